/*
 * Extends IdCardRequest with driverName and licencePicType, so it carries everything that parent
 * holds plus these two strings, which default to null.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.dorbelia.tma.goods.bean.ref.requestbean.IdCardRequest;

public class SaveDriverInfoRequest extends IdCardRequest {
    private String driverName;
    private String licencePicType;
    public String getDriverName() { return driverName; }
    public void setDriverName(String driverName) { this.driverName = driverName; }
    public String getLicencePicType() { return licencePicType; }
    public void setLicencePicType(String licencePicType) { this.licencePicType = licencePicType; }
}
