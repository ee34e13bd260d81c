/*
 * Binds crime-question records to item_crime_question rows, with one title shown per row.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.CrimeQuestionResponse;

import java.util.List;

public class CrimeQuestionAdapter extends BaseQuickAdapter<CrimeQuestionResponse.Data, BaseViewHolder> {
    public CrimeQuestionAdapter(List<CrimeQuestionResponse.Data> data) {
        super(R.layout.item_crime_question, data);
    }

    /**
     * Shows the title in tv_rule, or "--" when it is null or empty, because TextUtils.isEmpty
     * treats both alike. Rows are recycled, so the text is set again on every bind.
     */
    @Override
    protected void convert(BaseViewHolder helper, CrimeQuestionResponse.Data item) {
        ((TextView) helper.getView(R.id.tv_rule)).setText(TextUtils.isEmpty(item.getTitle()) ? "--" : item.getTitle());
    }


}
