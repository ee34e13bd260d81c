/*
 * Preference keys that code passes to SPUtils to store and read app state such as login identity,
 * driver details, polling intervals and feature toggles; as interface fields they are implicitly
 * public static final, and each string equals its constant's name.
 */
package com.belrovio.constant;

public interface SPConstant {
    String PINGANFLAG = "PINGANFLAG";//是否已投保


    String USER_TYPE = "USER_TYPE"; //用户类型

    String LOGIN_NAME = "LOGIN_NAME";
    String LOGIN_ID = "LOGIN_ID";
    String USER_ID = "USER_ID";
    String ossDomain = "ossDomain";
    String PASSWORD = "PASSWORD";
    String catalogFlag = "catalogFlag";
    String itmAgmFlag = "itmAgmFlag";


    String DELIVERY_ID = "DELIVERY_ID";
    String IS_SIGNED = "IS_SIGNED";//是否已签约
    String IfSpecial = "IfSpecial";



    String OIL_USER_ID = "OIL_USER_ID";//加油卡的用户ID

    String PollingSec = "PollingSec";//定位上传轮询时间
    String PollingSecGPS = "PollingSecGPS";//国标的定位上传轮询时间


    String COMMON_QUESTION = "COMMON_QUESTION";//常见问题
    String IS_XIEYI_CHANGE = "IS_XIEYI_CHANGE";


    /**
     * BaseRequestBean fills app version, SDK level and device UUID only while this key holds true.
     */
    String PRIVACYPOLICYFLAG = "PRIVACYPOLICYFLAG";

    String DATA_CACHE_TOGGLE = "DATA_CACHE_TOGGLE";

    String DRIVER_NAME = "DRIVER_NAME";//司机名称
    String DRIVER_MOBILE = "DRIVER_MOBILE";//司机手机号
    String DRIVER_ALTER_MOBILE = "DRIVER_ALTER_MOBILE";//司机替换手机号
    String IF_ADMIN = "IF_ADMIN";//是否是管理员
    String USER_MOBILE = "USER_MOBILE";//用户手机号

    String BROKER_TYPE = "BROKER_TYPE";//代理人类型

    String NET_FREIGHT_TOGGLE = "NET_FREIGHT_TOGGLE";//网络子母单开关

}
