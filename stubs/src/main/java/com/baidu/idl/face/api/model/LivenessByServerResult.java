package com.baidu.idl.face.api.model;

import org.json.JSONObject;

/** Stand-in for the Baidu face SDK's server-side liveness settings: keeps what is set on it. */
public class LivenessByServerResult {

    private String logid;

    public void setLogid(String logid) {
        this.logid = logid;
    }

    public static class ResultBean {

        public static class AppconfigBean {
            private boolean realtime;
            private int useOCR;
            private boolean displayTimeoutPopup;
            private boolean useBuryingPoint;
            private JSONObject saveMedia;
            private boolean localConfiguration;
            private int useResultPage;
            private boolean useColorLiveness;
            private String appId;
            private int collectionQualityLevel;
            private JSONObject actionLiveness;
            private int timeoutLimit;

            public void setRealtime(boolean realtime) {
                this.realtime = realtime;
            }

            public void setUseOCR(int useOCR) {
                this.useOCR = useOCR;
            }

            public void setDisplayTimeoutPopup(boolean displayTimeoutPopup) {
                this.displayTimeoutPopup = displayTimeoutPopup;
            }

            public void setUseBuryingPoint(boolean useBuryingPoint) {
                this.useBuryingPoint = useBuryingPoint;
            }

            public void setSaveMedia(JSONObject saveMedia) {
                this.saveMedia = saveMedia;
            }

            public void setLocalConfiguration(boolean localConfiguration) {
                this.localConfiguration = localConfiguration;
            }

            public void setUseResultPage(int useResultPage) {
                this.useResultPage = useResultPage;
            }

            public void setUseColorLiveness(boolean useColorLiveness) {
                this.useColorLiveness = useColorLiveness;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setCollectionQualityLevel(int collectionQualityLevel) {
                this.collectionQualityLevel = collectionQualityLevel;
            }

            public void setActionLiveness(JSONObject actionLiveness) {
                this.actionLiveness = actionLiveness;
            }

            public void setTimeoutLimit(int timeoutLimit) {
                this.timeoutLimit = timeoutLimit;
            }
        }
    }
}
