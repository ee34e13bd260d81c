/*
 * Shows one text row per recognised pound-ticket entry by putting the entry's recognition result
 * into tv_content of item_scale_content.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.ScaleContentResponse;

import java.util.List;

/** The pound tickets recognised for a delivery: one scanned content a row. */
public class ScaleContentAdapter extends BaseQuickAdapter<ScaleContentResponse.DataBean, BaseViewHolder> {
    public ScaleContentAdapter(List<ScaleContentResponse.DataBean> data) {
        super(R.layout.item_scale_content, data);
    }

    /**
     * Runs for each row as it is bound, and a recycled row has its text overwritten here, so a row
     * never shows the previous entry's result.
     */
    @Override
    protected void convert(BaseViewHolder helper, ScaleContentResponse.DataBean item) {
        ((TextView) helper.getView(R.id.tv_content)).setText(item.getRecognizeResult());
    }
}
