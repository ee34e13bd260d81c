/*
 * Fills one item_yunzafei row per fee entry with the entry's field name and field value, both set
 * as text.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.GrabConfirmInfoResponse;

import java.util.List;

/** The freight's extra fees: each row a fee name and its amount. */
public class YunZaFeiAdapter extends BaseQuickAdapter<GrabConfirmInfoResponse.Data.FeeVoListBean, BaseViewHolder> {
    public YunZaFeiAdapter(List<GrabConfirmInfoResponse.Data.FeeVoListBean> data) {
        super(R.layout.item_yunzafei, data);
    }

    /**
     * Both views are overwritten on each bind, so a recycled row cannot keep the previous fee; a
     * null name or value shows as empty text.
     */
    @Override
    protected void convert(BaseViewHolder helper, GrabConfirmInfoResponse.Data.FeeVoListBean item) {
        ((TextView) helper.getView(R.id.tv_feeName)).setText(item.getFieldName());
        ((TextView) helper.getView(R.id.tv_fee)).setText(item.getFieldValue());
    }
}
