/*
 * Shows the fee list from the grab-confirm response, one row for each entry, with the entry's
 * field name and field value as text in the row's two labels.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.GrabConfirmInfoResponse;

import java.util.List;

public class ZafeiListAdapter extends BaseQuickAdapter<GrabConfirmInfoResponse.Data.FeeVoListBean, BaseViewHolder> {
    public ZafeiListAdapter(List<GrabConfirmInfoResponse.Data.FeeVoListBean> data) {
        super(R.layout.item_resource_zafei, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GrabConfirmInfoResponse.Data.FeeVoListBean item) {
        ((TextView) helper.getView(R.id.tv_feeName)).setText(item.getFieldName());
        ((TextView) helper.getView(R.id.tv_fee)).setText(item.getFieldValue());
    }
}
