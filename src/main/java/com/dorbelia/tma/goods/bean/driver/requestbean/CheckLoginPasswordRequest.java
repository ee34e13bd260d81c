/*
 * Holds one password string, set only through the constructor, with no getter or setter.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class CheckLoginPasswordRequest extends BaseRequestBean {
    private String password;
    public CheckLoginPasswordRequest(String password) {
        this.password = password;
    }
}
