/*
 * Holds the reply describing the logged-in user: the BaseResposeBean fields plus one nested
 * DataBean payload accessed through getData and setData. Every user attribute is kept as a string
 * and handed back unchanged, including flags such as adminFlag, signatureFlag and ifBindWechat.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class LoginUserInfoResponse extends BaseResposeBean {


    /**
     * Stays null until setData runs or the reply populates it, so read it with a null check.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Read-only from outside the package: each field has a getter but none has a setter, so values
     * come only from direct field writes when the reply is built.
     */
    public static class DataBean {

        String loginId;
        String loginName;
        String userId;
        String userType;
        String mobile;
        String name;
        String adminFlag;
        String auditStatus;
        String valStatus;
        String brokerName;
        String signatureFlag;
        String ifBindWechat;
        String nickName;
        String alternatePhone;

        public String getBrokerName() {
            return brokerName;
        }

        public String getValStatus() {
            return valStatus;
        }

        public String getLoginId() {
            return loginId;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserType() {
            return userType;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getAdminFlag() {
            return adminFlag;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getSignatureFlag() {
            return signatureFlag;
        }

        public String getIfBindWechat() {
            return ifBindWechat;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAlternatePhone() {
            return alternatePhone;
        }
    }
}
