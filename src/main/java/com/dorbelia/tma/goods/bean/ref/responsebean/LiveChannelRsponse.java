package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class LiveChannelRsponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private LiveChannelList directChannelInfo;
        private String directFlag;
        private String ifCanAuth;
        private String liveAuthPrompt;
        private List<LiveChannelList> liveChannelList;
        private String liveResultFlag;
        private String msg;

        public LiveChannelList getDirectChannelInfo() { return directChannelInfo; }
        public void setDirectChannelInfo(LiveChannelList directChannelInfo) { this.directChannelInfo = directChannelInfo; }
        public String getDirectFlag() { return directFlag; }
        public void setDirectFlag(String directFlag) { this.directFlag = directFlag; }
        public String getIfCanAuth() { return ifCanAuth; }
        public void setIfCanAuth(String ifCanAuth) { this.ifCanAuth = ifCanAuth; }
        public String getLiveAuthPrompt() { return liveAuthPrompt; }
        public void setLiveAuthPrompt(String liveAuthPrompt) { this.liveAuthPrompt = liveAuthPrompt; }
        public List<LiveChannelList> getLiveChannelList() { return liveChannelList; }
        public void setLiveChannelList(List<LiveChannelList> liveChannelList) { this.liveChannelList = liveChannelList; }
        public String getLiveResultFlag() { return liveResultFlag; }
        public void setLiveResultFlag(String liveResultFlag) { this.liveResultFlag = liveResultFlag; }
        public String getMsg() { return msg; }
        public void setMsg(String msg) { this.msg = msg; }

        public static class LiveChannelList implements Serializable {
            private String liveCode;
            private String channelCode;
            private String sysCompanyId;
            private String channelName;

            public String getLiveCode() { return liveCode; }
            public void setLiveCode(String liveCode) { this.liveCode = liveCode; }
            public String getChannelCode() { return channelCode; }
            public void setChannelCode(String channelCode) { this.channelCode = channelCode; }
            public String getSysCompanyId() { return sysCompanyId; }
            public void setSysCompanyId(String sysCompanyId) { this.sysCompanyId = sysCompanyId; }
            public String getChannelName() { return channelName; }
        }
    }
}
