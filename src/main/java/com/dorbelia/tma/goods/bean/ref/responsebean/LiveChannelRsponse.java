/*
 * Response whose data holds one directly chosen channel, a list of channels, and several text
 * flags and messages. The single channel and the list entries share the LiveChannelList type.
 * Inside DataBean, only an entry's channel code can be changed afterwards.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class LiveChannelRsponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        /**
         * Same type as the list entries, so code written for one list entry also handles this
         * field.
         */
        private LiveChannelList directChannelInfo;
        private String directFlag;
        private String ifCanAuth;
        private String liveAuthPrompt;
        private List<LiveChannelList> liveChannelList;
        private String liveResultFlag;
        private String msg;

        public LiveChannelList getDirectChannelInfo() { return directChannelInfo; }
        public String getDirectFlag() { return directFlag; }
        public String getIfCanAuth() { return ifCanAuth; }
        public String getLiveAuthPrompt() { return liveAuthPrompt; }
        public List<LiveChannelList> getLiveChannelList() { return liveChannelList; }
        public String getLiveResultFlag() { return liveResultFlag; }
        public String getMsg() { return msg; }

        public static class LiveChannelList implements Serializable {
            private String liveCode;
            private String channelCode;
            private String sysCompanyId;
            private String channelName;

            public String getLiveCode() { return liveCode; }
            public String getChannelCode() { return channelCode; }
            /**
             * The only setter inside DataBean and its nested type; it overwrites the channel code
             * on an entry in place.
             */
            public void setChannelCode(String channelCode) { this.channelCode = channelCode; }
            public String getSysCompanyId() { return sysCompanyId; }
            public String getChannelName() { return channelName; }
        }
    }
}
