/*
 * Shows a list of bank names, one per row: each string is put into the tv_bank_name text of an
 * item_bank_type row.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;

import java.util.List;

/**
 * 开户银行列表: one bank name a row.
 */
public class MyBankTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MyBankTypeAdapter(List<String> data) {
        super(R.layout.item_bank_type, data);
    }

    /**
     * Called once for each row that is shown; a null item leaves the row's text empty.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((TextView) helper.getView(R.id.tv_bank_name)).setText(item);
    }
}
