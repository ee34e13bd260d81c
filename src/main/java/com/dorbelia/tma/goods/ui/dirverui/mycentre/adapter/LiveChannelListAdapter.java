/*
 * Binds each verification channel's name and routes taps on its 去认证 button to the adapter's
 * child-click listener, which receives the row position and uses it to find the channel.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.LiveChannelRsponse;

import java.util.List;

/** 实名认证渠道: one channel a row, with its 去认证 button. */
public class LiveChannelListAdapter extends BaseQuickAdapter<LiveChannelRsponse.DataBean.LiveChannelList, BaseViewHolder> {

    public LiveChannelListAdapter(List<LiveChannelRsponse.DataBean.LiveChannelList> list) {
        super(R.layout.item_live_channel, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveChannelRsponse.DataBean.LiveChannelList item) {
        ((TextView) helper.getView(R.id.tv_channel_name)).setText(item.getChannelName());
        // The owner of the adapter sets that listener; until one is set, taps on the button do
        // nothing.
        helper.addOnClickListener(R.id.tv_renzheng);
    }
}
