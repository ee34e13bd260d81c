package com.baidu.idl.face.api.model;

import org.json.JSONObject;

/** Stand-in for the Baidu face SDK's server-side liveness settings; nothing here reads them. */
public class LivenessByServerResult {

    /**
     * Every setter in this stub drops its argument, whereas the SDK's model stores each value.
     */
    public void setLogid(String logid) {
    }

    public static class ResultBean {

        public static class AppconfigBean {

            public void setRealtime(boolean realtime) {
            }

            public void setUseOCR(int useOCR) {
            }

            public void setDisplayTimeoutPopup(boolean displayTimeoutPopup) {
            }

            public void setUseBuryingPoint(boolean useBuryingPoint) {
            }

            public void setSaveMedia(JSONObject saveMedia) {
            }

            public void setLocalConfiguration(boolean localConfiguration) {
            }

            public void setUseResultPage(int useResultPage) {
            }

            public void setUseColorLiveness(boolean useColorLiveness) {
            }

            public void setAppId(String appId) {
            }

            public void setCollectionQualityLevel(int collectionQualityLevel) {
            }

            public void setActionLiveness(JSONObject actionLiveness) {
            }

            public void setTimeoutLimit(int timeoutLimit) {
            }
        }
    }
}
