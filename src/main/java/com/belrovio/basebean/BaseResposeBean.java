package com.belrovio.basebean;

import java.io.Serializable;

/**
 * The backend's answer envelope: a code, its message, and the business parameter that some codes
 * carry. Response beans extend it with their own data field.
 */
public class BaseResposeBean implements Serializable {

    private String code;
    private String msg;
    private String businessParam;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getBusinessParam() {
        return businessParam;
    }
}
