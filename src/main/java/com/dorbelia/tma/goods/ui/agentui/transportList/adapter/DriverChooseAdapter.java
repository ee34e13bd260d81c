/*
 * Package-private base for the public driver-picker adapters, which only forward their constructor
 * here. All row binding and the pick-and-close click live in this class.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.belrovio.baserx.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.agent.responsebean.TransportDriverResponse;
import com.dorbelia.tma.goods.utils.StringUtils;

import java.util.List;

/**
 * 调度选择司机的条目：点击后以J_TRANSPORT_DRIVER_SEARCH交回所选司机并关闭选择页；经纪人另显示司机银行卡
 */
class DriverChooseAdapter extends BaseQuickAdapter<TransportDriverResponse.DataBean.ContentBean, BaseViewHolder> {

    private final String userType;

    DriverChooseAdapter(List<TransportDriverResponse.DataBean.ContentBean> data, String userType) {
        super(R.layout.item_driver_choose, data);
        this.userType = userType;
        // Set once in the constructor, so every subclass shares it. The cast needs the adapter's
        // context to be an Activity, or it throws ClassCastException.
        setOnItemClickListener((adapter, view, position) -> {
            RxBus.getInstance().post("J_TRANSPORT_DRIVER_SEARCH", getData().get(position));
            ((Activity) mContext).finish();
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, TransportDriverResponse.DataBean.ContentBean item) {
        // getIfRed equal to 1 appends （常用） to the name; any other value leaves the name bare.
        helper.<TextView>getView(R.id.tv_driver_name).setText(item.getDriverName() + (item.getGetIfRed() == 1 ? "（常用）" : ""));
        helper.<TextView>getView(R.id.tv_driver_phone).setText(item.getPhone());
        // Only JJR users with a non-empty card number see bank details. Otherwise an empty string
        // is set, which also clears text left from a recycled row.
        helper.<TextView>getView(R.id.tv_bankcard).setText("JJR".equals(userType) && !TextUtils.isEmpty(item.getBankNum())
                ? item.getBankName() + "/" + StringUtils.bankNum(item.getBankNum()) : "");
    }
}
