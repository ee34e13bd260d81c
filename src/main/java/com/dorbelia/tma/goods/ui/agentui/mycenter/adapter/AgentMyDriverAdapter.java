/*
 * Fills one row per driver in the broker's driver list, taking the on/off state from acceptStatus
 * and choosing the status label by user type; taps on the phone and switch icons are reported
 * through the adapter's child-click listener.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.driver.responsebean.AgentMyDriverResponse;

import java.util.List;

/**
 * 我的司机 rows: name, phone and the switch. acceptStatus "0" is off; for a broker (JJR) that means
 * no collection agreement, so the label says 未签约 instead of 停用.
 */
public class AgentMyDriverAdapter extends BaseQuickAdapter<AgentMyDriverResponse.DataBean.ContentBean, BaseViewHolder> {
    /**
     * The viewer's user type; only "JJR" changes the label text.
     */
    private final String userType;

    public AgentMyDriverAdapter(List<AgentMyDriverResponse.DataBean.ContentBean> list, String userType) {
        super(R.layout.item_agent_my_driver, list);
        this.userType = userType;
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentMyDriverResponse.DataBean.ContentBean item) {
        // Only the exact string "0" counts as off, so null or any other value shows the driver as
        // enabled; for example, "1" hides the label and shows the enabled icon.
        boolean off = "0".equals(item.getAcceptStatus());
        ((TextView) helper.getView(R.id.tv_driver_name)).setText(item.getDriverName());
        ((TextView) helper.getView(R.id.tv_driver_phone)).setText(item.getPhone());
        ((TextView) helper.getView(R.id.tv_tingyong)).setText("JJR".equals(userType) ? "未签约" : "停用");
        helper.getView(R.id.tv_tingyong).setVisibility(off ? View.VISIBLE : View.GONE);
        ((ImageView) helper.getView(R.id.iv_switch)).setImageResource(off ? R.drawable.icon_vehicle_discontinue_use : R.drawable.icon_vehicle_enable);
        helper.addOnClickListener(R.id.iv_phone);
        helper.addOnClickListener(R.id.iv_switch);
    }
}
