/*
 * Declares nothing of its own, so it offers only what BaseResposeBean provides.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class CarTypeResposeRef extends BaseResposeBean {
}
