/*
 * Public, unchanged subclass of package-private DriverChooseAdapter, giving code outside the
 * package access to its driver rows.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.adapter;

import com.dorbelia.tma.goods.bean.agent.responsebean.TransportDriverResponse;

import java.util.List;

public class SearchDriverChooseAdapter extends DriverChooseAdapter {
    public SearchDriverChooseAdapter(List<TransportDriverResponse.DataBean.ContentBean> data, String userType) {
        super(data, userType);
    }
}
