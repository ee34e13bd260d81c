/*
 * Models a response whose payload nests a list of broker toll entries under data.content,
 * extending BaseResposeBean. Callers reach an entry through getData().getContent().get(i). Both
 * data and content are null until set, so each step needs a null check.
 */
package com.dorbelia.tma.goods.bean.agent.responsebean;

import com.belrovio.basebean.BaseResposeBean;

import java.util.List;

public class MyFenRunListResponse extends BaseResposeBean {

    /**
     * Null until setData is called or the response is populated; getData then returns null.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Wrapper holding only the entry list, which may be null or empty.
     */
    public static class Data {
        private List<Content> content;

        public List<Content> getContent() {
            return content;
        }

        public void setContent(List<Content> content) {
            this.content = content;
        }


        /**
         * One entry: unset numeric fields read as 0, 0.0 or 0L by type, while unset String fields
         * read as null.
         */
        public static class Content {
            private int brokerConfigId;
            private String brokerTollType;
            /**
             * Amount and ratio are separate doubles; nothing in this class ties either of them to
             * brokerTollType.
             */
            private double brokerTollAmount;
            private double brokerTollRatio;
            private String valStatus;
            private long updatedTime;

            /**
             * Stored as a String, unlike brokerTollAmount and brokerTollRatio, so callers must
             * parse it before doing any arithmetic.
             */
            private String brokerTollPriceDiff;


            public String getBrokerTollPriceDiff() {
                return brokerTollPriceDiff;
            }

            public void setBrokerTollPriceDiff(String brokerTollPriceDiff) {
                this.brokerTollPriceDiff = brokerTollPriceDiff;
            }

            public int getBrokerConfigId() {
                return brokerConfigId;
            }

            public void setBrokerConfigId(int brokerConfigId) {
                this.brokerConfigId = brokerConfigId;
            }

            public String getBrokerTollType() {
                return brokerTollType;
            }

            public void setBrokerTollType(String brokerTollType) {
                this.brokerTollType = brokerTollType;
            }

            public double getBrokerTollAmount() {
                return brokerTollAmount;
            }

            public void setBrokerTollAmount(double brokerTollAmount) {
                this.brokerTollAmount = brokerTollAmount;
            }

            public double getBrokerTollRatio() {
                return brokerTollRatio;
            }

            public void setBrokerTollRatio(double brokerTollRatio) {
                this.brokerTollRatio = brokerTollRatio;
            }

            public String getValStatus() {
                return valStatus;
            }

            public void setValStatus(String valStatus) {
                this.valStatus = valStatus;
            }

            public long getUpdatedTime() {
                return updatedTime;
            }

            public void setUpdatedTime(long updatedTime) {
                this.updatedTime = updatedTime;
            }
        }

    }
}
