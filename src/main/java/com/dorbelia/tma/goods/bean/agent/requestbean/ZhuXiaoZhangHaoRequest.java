/*
 * Holds only a verifyCode, set through its one setter and never read back here.
 */
package com.dorbelia.tma.goods.bean.agent.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class ZhuXiaoZhangHaoRequest extends BaseRequestBean {
    private String verifyCode;
    public void setVerifyCode(String verifyCode) { this.verifyCode = verifyCode; }
}
