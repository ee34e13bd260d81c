/*
 * Turns a server JSON response into an AppconfigBean by reading the optional fields of
 * result.appConfig one by one. Each setter is called only when its key is present, so absent keys
 * leave the bean's defaults. A missing result or appConfig object yields an empty bean, and only a
 * response that is not valid JSON yields null.
 */
package com.baidu.idl.face.api.utils;

import android.util.Log;

import com.baidu.idl.face.api.model.LivenessByServerResult;
import com.baidu.ocr.sdk.utils.Parser;

import org.json.JSONException;
import org.json.JSONObject;

public class ByServerResultParser implements Parser<LivenessByServerResult.ResultBean.AppconfigBean> {
    @Override
    public LivenessByServerResult.ResultBean.AppconfigBean parse(String response) {
        // Logs the full raw response at info level.
        Log.i("ByServerResultParser", "LivenessByServerResult->" + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("error_code")) {

            }
            LivenessByServerResult result = new LivenessByServerResult();
            result.setLogid(jsonObject.optString("logId"));

            LivenessByServerResult.ResultBean.AppconfigBean appresult =
                    new LivenessByServerResult.ResultBean.AppconfigBean();

            // optJSONObject returns null both when "result" is missing and when it is not an
            // object, so either case returns the empty bean.
            JSONObject resultObject = jsonObject.optJSONObject("result");
            if (resultObject == null) {
                return appresult;
            }
            JSONObject appConfig = resultObject.optJSONObject("appConfig");
            if (appConfig == null) {
                return appresult;
            }
            if (appConfig.has("realtime")) {
                // opt getters coerce rather than throw: a present but non-boolean value reads as
                // false, and optInt gives 0 when the value cannot be read as a number, so a
                // malformed field still calls the setter with that fallback.
                boolean realtime = appConfig.optBoolean("realtime");
                appresult.setRealtime(realtime);
            }

            if (appConfig.has("useOCR")) {
                int useOCR = appConfig.optInt("useOCR");
                appresult.setUseOCR(useOCR);
            }

            if (appConfig.has("displayTimeoutPopup")) {
                boolean displayTimeoutPopup = appConfig.optBoolean("displayTimeoutPopup");
                appresult.setDisplayTimeoutPopup(displayTimeoutPopup);
            }
            if (appConfig.has("useBuryingPoint")) {
                boolean useBuryingPoint = appConfig.optBoolean("useBuryingPoint");
                appresult.setUseBuryingPoint(useBuryingPoint);
            }
            if (appConfig.has("saveMedia")) {
                // optJSONObject returns null for a non-object value, so setSaveMedia can receive
                // null even though the key exists.
                JSONObject saveMedia = appConfig.optJSONObject("saveMedia");
                appresult.setSaveMedia(saveMedia);
            }
            if (appConfig.has("localConfiguration")) {
                boolean localConfiguration = appConfig.optBoolean("localConfiguration");
                appresult.setLocalConfiguration(localConfiguration);
            }
            if (appConfig.has("useResultPage")) {
                int useResultPage = appConfig.optInt("useResultPage");
                appresult.setUseResultPage(useResultPage);
            }
            if (appConfig.has("useColorLiveness")) {
                boolean useColorLiveness =appConfig.optBoolean("useColorLiveness");
                appresult.setUseColorLiveness(useColorLiveness);
            }
            if (appConfig.has("appId")) {
                // optString turns a non-string value, such as a number, into its text form.
                String appId =appConfig.optString("appId");
                appresult.setAppId(appId);
            }
            if (appConfig.has("collectionQualityLevel")) {
                int collectionQualityLevel =appConfig.optInt("collectionQualityLevel");
                appresult.setCollectionQualityLevel(collectionQualityLevel);
            }
            if (appConfig.has("actionLiveness")) {
                JSONObject actionLiveness = appConfig.optJSONObject("actionLiveness");
                appresult.setActionLiveness(actionLiveness);
            }
            if (appConfig.has("timeoutLimit")) {
                int timeoutLimit =appConfig.optInt("timeoutLimit");
                appresult.setTimeoutLimit(timeoutLimit);
            }
            // The returned bean may have none, some or all of the twelve fields set.
            return appresult;
        } catch (JSONException e) {
            // Reached when the response string is not parseable JSON; the method then falls
            // through to return null, so callers must handle null.
            e.printStackTrace();
        }
        return null;
    }

}
