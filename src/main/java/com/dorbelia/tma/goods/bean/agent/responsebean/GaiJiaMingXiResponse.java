/*
 * Response envelope with no fields beyond those BaseResposeBean declares.
 */
package com.dorbelia.tma.goods.bean.agent.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class GaiJiaMingXiResponse extends BaseResposeBean {
}
