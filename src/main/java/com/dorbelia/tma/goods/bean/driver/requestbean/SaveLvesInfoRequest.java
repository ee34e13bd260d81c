/*
 * Collects the strings for one vehicle save: lvesDesc, an engine number, a vehicle identification
 * code and two picture values, epipic and zcCardPic. All of them default to null. lvesDesc has
 * only a setter, so the class gives no way to read it back.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class SaveLvesInfoRequest extends BaseRequestBean {
    private String lvesDesc;
    private String engineNo;
    private String vehicleIdentificationCode;
    private String epipic;
    private String zcCardPic;
    public void setLvesDesc(String lvesDesc) { this.lvesDesc = lvesDesc; }
    public String getEngineNo() { return engineNo; }
    public void setEngineNo(String engineNo) { this.engineNo = engineNo; }
    public String getVehicleIdentificationCode() { return vehicleIdentificationCode; }
    public void setVehicleIdentificationCode(String vehicleIdentificationCode) { this.vehicleIdentificationCode = vehicleIdentificationCode; }
    public String getEpipic() { return epipic; }
    public void setEpipic(String epipic) { this.epipic = epipic; }
    public String getZcCardPic() { return zcCardPic; }
    public void setZcCardPic(String zcCardPic) { this.zcCardPic = zcCardPic; }
}
