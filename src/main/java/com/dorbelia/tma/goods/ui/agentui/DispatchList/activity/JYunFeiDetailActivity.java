/*
 * Shows the agent freight bill from the "data" extra. The static show helper fills the shared
 * layout and is also called by the logistics-company screen. The bill's only role is to supply the
 * paid flag ("20" status) and the amount.
 */
package com.dorbelia.tma.goods.ui.agentui.DispatchList.activity;

import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryPayBill_J_Response;
import com.dorbelia.tma.goods.utils.StringUtils;

/**
 * 经纪人运费明细：extra data 为运费单，"20" 为已支付
 */
public class JYunFeiDetailActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_j_yunfei_detail;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        QueryPayBill_J_Response.DataBean data = (QueryPayBill_J_Response.DataBean) getIntent().getSerializableExtra("data");
        show(this, "20".equals(data.getValStatus()), data.getPayAmount());
    }

    /**
     * Package-private and static so any BaseActivity using this layout can fill it. The paid flag
     * picks both the status text and the freight caption. The amount goes through
     * strDeleteDecimalPoint with true, and "元" is appended.
     */
    static void show(BaseActivity a, boolean paid, String payAmount) {
        ((TextView) a.findViewById(R.id.tv_title)).setText("运费明细");
        a.findViewById(R.id.iv_back).setOnClickListener(v -> a.finish());
        ((TextView) a.findViewById(R.id.tv_pay_status)).setText(paid ? "已支付" : "待支付");
        ((TextView) a.findViewById(R.id.tv_yunfei_)).setText(paid ? "已付运费" : "应付运费");
        ((TextView) a.findViewById(R.id.tv_yunfei)).setText(StringUtils.strDeleteDecimalPoint(payAmount, true) + "元");
    }
}
