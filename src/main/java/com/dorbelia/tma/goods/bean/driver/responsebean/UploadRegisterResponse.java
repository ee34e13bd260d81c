/*
 * Returns one DataBean that extends IdCardInfo. It carries all of that type's members plus its own
 * warning type and message, driver details, recognized numbers, a licence issuing authority,
 * vehicle and hand-car identifiers, flags and a nested driver licence result. Only driverName and
 * vehicleNum can be set here, and every flag is a String.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import com.dorbelia.tma.goods.bean.ref.responsebean.IdCardInfo;

public class UploadRegisterResponse extends BaseResposeBean {
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    /**
     * Subclassing IdCardInfo means any field added there also appears on every DataBean, and a
     * same-named field declared here would hide it.
     */
    public static class DataBean extends IdCardInfo {
        /**
         * The warning type and message are two independent strings, and either may be null on its
         * own.
         */
        private String warningType;
        private String warningMessage;
        private String driverName;
        private String recognizeOccupNum;
        private String recognizeLicenceIdNo;
        private String licenceIssuingAuthority;
        private String uploadCardVicePicFlag;
        private String ifHandCar;
        private String vehicleNum;
        private String vehicleIdentificationCode;
        private String handCarNo;
        private String gcIdentificationCode;
        private String dangerousFlag;
        private DriverLicenseResultBean driverLicenseResult;
        public String getWarningType() { return warningType; }
        public String getWarningMessage() { return warningMessage; }
        public String getDriverName() { return driverName; }
        public void setDriverName(String driverName) { this.driverName = driverName; }
        public String getRecognizeOccupNum() { return recognizeOccupNum; }
        public String getRecognizeLicenceIdNo() { return recognizeLicenceIdNo; }
        public String getLicenceIssuingAuthority() { return licenceIssuingAuthority; }
        public String getUploadCardVicePicFlag() { return uploadCardVicePicFlag; }
        public String getIfHandCar() { return ifHandCar; }
        public String getVehicleNum() { return vehicleNum; }
        public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
        public String getVehicleIdentificationCode() { return vehicleIdentificationCode; }
        public String getHandCarNo() { return handCarNo; }
        public String getGcIdentificationCode() { return gcIdentificationCode; }
        /**
         * Returns the stored String as is, so callers compare its text rather than using it as a
         * boolean.
         */
        public String isDangerousFlag() { return dangerousFlag; }
        public DriverLicenseResultBean getDriverLicenseResult() { return driverLicenseResult; }
        /**
         * A nested licence result with a name and drive_type, both read-only. drive_type keeps its
         * underscore spelling.
         */
        public static class DriverLicenseResultBean {
            private String name;
            private String drive_type;
            public String getName() { return name; }
            public String getDrive_type() { return drive_type; }
        }
    }
}
