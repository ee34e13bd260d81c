/*
 * Shows each exception phrase as plain text, reusing the pound-ticket row layout and its
 * tv_content view.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;

import java.util.ArrayList;

/** The exception phrases a driver can tap to add to the report. */
public class YiChangShangBaoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public YiChangShangBaoAdapter(ArrayList<String> data) {
        super(R.layout.item_scale_content, data);
    }

    /**
     * The text is replaced on every bind, so a recycled row never keeps a stale phrase.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((TextView) helper.getView(R.id.tv_content)).setText(item);
    }
}
