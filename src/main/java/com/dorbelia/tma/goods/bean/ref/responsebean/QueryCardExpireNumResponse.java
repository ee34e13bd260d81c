/*
 * Parses JSON text with Gson into a response, or into just its data part, and exposes the parsed
 * count and flags through accessors. Both classes are Serializable because the response holds the
 * data object in a field.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import com.google.gson.Gson;

import java.io.Serializable;

public class QueryCardExpireNumResponse extends BaseResposeBean implements Serializable {

    private DataBean data;


    /**
     * Creates a new Gson on each call. Gson matches JSON keys to field names, so the key must be
     * idNumFlag, not limitEndDateFlag. Malformed text makes fromJson throw JsonSyntaxException.
     */
    public static QueryCardExpireNumResponse objectFromData(String str) {

        return new Gson().fromJson(str, QueryCardExpireNumResponse.class);
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int count;
        /**
         * These Boolean wrappers stay null when a key is absent, so unboxing a getter result into
         * a boolean can throw NullPointerException.
         */
        private Boolean idNumFlag;
        private Boolean occupNumFlag;
        private Boolean zcCardViceFlag;
        private Boolean gcCardViceFlag;
        private Boolean gcTransFlag;
        private Boolean zcTransFlag;
        private Boolean licenceFlag;

        /**
         * gcTransFlag and zcTransFlag have getters but no setters, so only Gson's field reflection
         * fills them.
         */
        public Boolean getGcTransFlag() {
            return gcTransFlag;
        }

        public Boolean getGcCardViceFlag() {
            return gcCardViceFlag;
        }

        public void setGcCardViceFlag(Boolean gcCardViceFlag) {
            this.gcCardViceFlag = gcCardViceFlag;
        }

        public Boolean getZcTransFlag() {
            return zcTransFlag;
        }

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Reads idNumFlag. In the same way, isOccupEffeEndDateFlag reads occupNumFlag and
         * isAnnualDateFlag reads zcCardViceFlag.
         */
        public Boolean isLimitEndDateFlag() {
            return idNumFlag;
        }

        /**
         * Takes a primitive boolean, so this setter can set true or false but can never restore
         * null.
         */
        public void setIdNumFlag(boolean limitEndDateFlag) {
            this.idNumFlag = limitEndDateFlag;
        }

        public Boolean getLicenceFlag() {
            return licenceFlag;
        }

        public void setLicenceFlag(Boolean licenceFlag) {
            this.licenceFlag = licenceFlag;
        }

        public Boolean isOccupEffeEndDateFlag() {
            return occupNumFlag;
        }

        public void setOccupNumFlag(boolean occupEffeEndDateFlag) {
            this.occupNumFlag = occupEffeEndDateFlag;
        }

        public Boolean isAnnualDateFlag() {
            return zcCardViceFlag;
        }

        public void setZcCardViceFlag(boolean annualDateFlag) {
            this.zcCardViceFlag = annualDateFlag;
        }
    }
}
