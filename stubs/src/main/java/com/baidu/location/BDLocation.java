package com.baidu.location;

/** Stand-in for the Baidu location SDK's position fix: where, how exact (m), and the address with its province, city and district. */
public class BDLocation {

    double latitude;
    double longitude;
    float radius;
    String addrStr;
    String province;
    String city;
    String district;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    /** The address, or null when none is known. */
    public String getAddrStr() {
        return addrStr;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
