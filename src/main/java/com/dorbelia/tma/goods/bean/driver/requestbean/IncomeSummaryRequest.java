/*
 * Holds a single showDefault flag, which is false until setShowDefault is called.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class IncomeSummaryRequest extends BaseRequestBean {
    private boolean showDefault;
    public void setShowDefault(boolean showDefault) { this.showDefault = showDefault; }
}
