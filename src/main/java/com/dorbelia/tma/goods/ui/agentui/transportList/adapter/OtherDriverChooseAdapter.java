/*
 * Public subclass of package-private DriverChooseAdapter with no changes of its own, usable
 * outside this package.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.adapter;

import com.dorbelia.tma.goods.bean.agent.responsebean.TransportDriverResponse;

import java.util.List;

public class OtherDriverChooseAdapter extends DriverChooseAdapter {
    public OtherDriverChooseAdapter(List<TransportDriverResponse.DataBean.ContentBean> data, String userType) {
        super(data, userType);
    }
}
