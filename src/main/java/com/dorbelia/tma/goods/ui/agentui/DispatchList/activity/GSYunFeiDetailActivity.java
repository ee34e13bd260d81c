/*
 * Shows the logistics-company freight bill through the agent screen's layout and its static show
 * helper, passing only the paid flag and the amount.
 */
package com.dorbelia.tma.goods.ui.agentui.DispatchList.activity;

import com.belrovio.base.BaseActivity;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryPayBill_GS_Response;

/**
 * 物流公司运费明细：extra data 为运费单，"20" 为已支付
 */
public class GSYunFeiDetailActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_j_yunfei_detail;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        QueryPayBill_GS_Response.DataBean data = (QueryPayBill_GS_Response.DataBean) getIntent().getSerializableExtra("data");
        // This works because both activities inflate activity_j_yunfei_detail, so show finds the
        // same view ids.
        JYunFeiDetailActivity.show(this, "20".equals(data.getValStatus()), data.getPayAmount());
    }
}
