/*
 * Resolves the base URL for one of four API kinds from a host mode kept in SPUtils preferences.
 * getHost reads the mode on every call and picks one of seven per-environment tables. Each table
 * maps the ApiType to a fixed URL, except the picture host, which every table reads from the
 * stored ossDomain value. Nothing is cached, so a change to HOST_TYPE or TYPE_LOCATION_HOST takes
 * effect on the next call.
 */
package com.dorbelia.tma.goods.api;

import com.belrovio.util.SPUtils;

public class ApiHostFact {


    /**
     * The service a URL is wanted for; every host table checks these four values in this same
     * order.
     */
    public enum ApiType {
        DRIVER,PICTPURE,OIL,CACHE
    }

    /**
     * Maps the stored HOST_TYPE to a table; for example, mode 2 gives getTestHost and mode 4 gives
     * getLocationHost. A missing key uses the default 1, the formal table.
     */
    public static String getHost(ApiType hostType) {
        int hostMode = (int) SPUtils.get("HOST_TYPE",1);

        if (hostMode==1){
            return getFormalHost(hostType);
        }
        if (hostMode==2){
            return getTestHost(hostType);
        }
        if (hostMode==3){
            return getTESTFormalHoest(hostType);
        }
        if (hostMode==4){
            // DRIVER host supplied at runtime from preferences; when none is stored it defaults to
            // an empty string, which getLocationHost passes through unchanged.
            String locationHost = (String) SPUtils.get("TYPE_LOCATION_HOST","");
            return getLocationHost(hostType,locationHost);
        }
        if (hostMode==5){
            return getDevHost(hostType);
        }
        if (hostMode==6){
            return getDingZhiHost(hostType);
        }
        if (hostMode==7){
            return getYUFABUHost(hostType);
        }



        // Reached for any mode outside 1 to 7, such as 0 or 8, so an unknown value behaves like
        // mode 1.
        return getFormalHost(hostType);
    }

    /**
     * Every table returns an empty string when hostType matches none of the four branches, for
     * example when it is null, so callers get "" rather than an exception.
     */
    private static String getFormalHost(ApiType hostType) {
        //正式地址
        if (hostType==ApiType.DRIVER){
            return "https://formal-api.example:4445/api/";
        }else if (hostType==ApiType.PICTPURE){
            // The picture host comes from the stored ossDomain value in all seven tables, so it is
            // empty until that key has been saved.
            return (String) SPUtils.get("ossDomain","");
        }else if (hostType==ApiType.OIL){
            return "https://oil-api.example/app/";
        }else if (hostType==ApiType.CACHE){
            return "https://track-api.example/";
        }
        return "";
    }

    private static String getTestHost(ApiType hostType) {
        //测试地址
        if (hostType==ApiType.DRIVER){
            return "http://10.0.161.101:21032/";
        }else if (hostType==ApiType.PICTPURE){
            return (String) SPUtils.get("ossDomain","");
        }else if (hostType==ApiType.OIL){
            return "http://10.0.161.60:9003/app/";
        }else if (hostType==ApiType.CACHE){
            return "http://10.0.161.60:21007/";
        }
        return "";
    }

    /**
     * Shares its OIL and CACHE hosts with getTestHost and differs only in the DRIVER host.
     */
    private static String getDevHost(ApiType hostType) {
      if (hostType==ApiType.DRIVER){
            return "Http://10.0.161.30:21022/";
        }else if (hostType==ApiType.PICTPURE){
            return (String) SPUtils.get("ossDomain","");
        }else if (hostType==ApiType.OIL){
            return "http://10.0.161.60:9003/app/";
        }else if (hostType==ApiType.CACHE){
            return "http://10.0.161.60:21007/";
        }
        return "";
    }

    /**
     * The CACHE host matches the test tables, while DRIVER and OIL have hosts of their own.
     */
    private static String getTESTFormalHoest(ApiType hostType) {
        //正式测试地址
        if (hostType==ApiType.DRIVER){
            return "http://203.0.113.10:49980/v1/";
        }else if (hostType==ApiType.PICTPURE){
            return (String) SPUtils.get("ossDomain","");
        }else if (hostType==ApiType.OIL){
            return "https://oil-test-api.example/";
        }else if (hostType==ApiType.CACHE){
            return "http://10.0.161.60:21007/";
        }
        return "";
    }

    /**
     * locationHost is returned as-is for DRIVER only, while the other types keep fixed hosts.
     */
    private static String getLocationHost(ApiType hostType,String locationHost) {
        if (hostType==ApiType.DRIVER){
            return locationHost;
        }else if (hostType==ApiType.PICTPURE){
            return (String) SPUtils.get("ossDomain","");
        }else if (hostType==ApiType.OIL){
            return "http://10.0.161.60:9003/app/";
        }else if (hostType==ApiType.CACHE){
            return "http://10.0.161.60:21007/";
        }
        return "";
    }

    /**
     * OIL and CACHE match getTestHost; only the DRIVER host differs.
     */
    private static String getDingZhiHost(ApiType hostType) {
        //定制的
        if (hostType==ApiType.DRIVER){
            return "http://203.0.113.20:39980/v1/";
        }else if (hostType==ApiType.PICTPURE){
            return (String) SPUtils.get("ossDomain","");
        }else if (hostType==ApiType.OIL){
            return "http://10.0.161.60:9003/app/";
        }else if (hostType==ApiType.CACHE){
            return "http://10.0.161.60:21007/";
        }
        return "";
    }

    /**
     * Uses the same OIL host as getFormalHost but the shared internal CACHE host of the test
     * tables.
     */
    private static String getYUFABUHost(ApiType hostType) {
        //预发布环境
        if (hostType==ApiType.DRIVER){
            return "https://pre-api.example/v1/";
        }else if (hostType==ApiType.PICTPURE){
            return (String) SPUtils.get("ossDomain","");
        }else if (hostType==ApiType.OIL){
            return "https://oil-api.example/app/";
        }else if (hostType==ApiType.CACHE){
            return "http://10.0.161.60:21007/";
        }
        return "";
    }



}
