/*
 * Holds one response whose data carries an apk URL, remark, update field and version number, all
 * strings; only remark has a setter.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;

public class CheckUpdateResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private String apkUrl;
        private String remark;
        private String versionAppUpdate;
        /**
         * versionNum is text, so comparing it against a local version needs parsing, since string
         * order differs from numeric order: "10" sorts before "9".
         */
        private String versionNum;

        public String getApkUrl() { return apkUrl; }
        public String getRemark() { return remark; }
        public void setRemark(String remark) { this.remark = remark; }
        public String getVersionAppUpdate() { return versionAppUpdate; }
        public String getVersionNum() { return versionNum; }
    }
}
