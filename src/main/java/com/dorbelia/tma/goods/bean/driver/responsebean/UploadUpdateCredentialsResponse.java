/*
 * Returns one DataBean with a URL, a number, an avatar picture, start and end dates and two nested
 * results. IdCardResultBean holds id_number and issue_authority, and VehicleLicenseResultBean
 * holds issue_date and test_valid. Only avatarPic has a setter.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class UploadUpdateCredentialsResponse extends BaseResposeBean {
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        private String url;
        private String num;
        private String avatarPic;
        private String startDate;
        private String endDate;
        /**
         * Each nested result is null until set, independently of the other, so check each before
         * reading its fields.
         */
        private IdCardResultBean idCardResult;
        private VehicleLicenseResultBean vehicleLicenseResult;
        public String getUrl() { return url; }
        public String getNum() { return num; }
        public String getAvatarPic() { return avatarPic; }
        public void setAvatarPic(String avatarPic) { this.avatarPic = avatarPic; }
        public String getStartDate() { return startDate; }
        public String getEndDate() { return endDate; }
        public IdCardResultBean getIdCardResult() { return idCardResult; }
        public VehicleLicenseResultBean getVehicleLicenseResult() { return vehicleLicenseResult; }
        public static class IdCardResultBean {
            /**
             * Underscore names are kept as written, so renaming them changes what a name-based
             * mapper looks for.
             */
            private String id_number;
            private String issue_authority;
            public String getId_number() { return id_number; }
            public String getIssue_authority() { return issue_authority; }
        }
        public static class VehicleLicenseResultBean {
            private String issue_date;
            private String test_valid;
            public String getIssue_date() { return issue_date; }
            public String getTest_valid() { return test_valid; }
        }
    }
}
