/*
 * A plain holder of a position and its address, with one getter and one setter per field. There
 * are no checks, so any value is stored as given. A field never set reads as 0.0 or null.
 */
package com.belrovio.basebean;

/** The device's last location, kept as JSON under SPUtils "location". */
public class LocationMessage {

    /**
     * A stored 0.0 cannot be told apart from a coordinate that was never set, since a primitive
     * cannot be null.
     */
    private double locationLat;
    private double locationLng;
    private String province;
    private String city;
    private String district;
    private String addrStr;

    public double getLocationLat() {
        return locationLat;
    }

    public void setLocationLat(double locationLat) {
        this.locationLat = locationLat;
    }

    public double getLocationLng() {
        return locationLng;
    }

    public void setLocationLng(double locationLng) {
        this.locationLng = locationLng;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }
}
