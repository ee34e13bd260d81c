package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class WeiTuoXieYiSeeResponse extends BaseResposeBean {
}
