/*
 * Lists the orders of a combined dispatch, with one weight input per row. Each row shows the order
 * number, route and remaining dispatchable weight. Typed text is written straight back into that
 * row's JYunShuDanContent through setWeightInput, so the caller reads the amounts from the same
 * list it passed in. Rows are recycled, so each bind detaches the previous watcher before
 * refilling the field.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belrovio.commonwidget.SuperViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.dorbelia.tma.goods.utils.StringUtils;

import java.util.List;

/**
 * 拼单调度的运输单：每条输入本次调度量，写入weightInput
 */
public class CWTransportDiaoDuAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    private Context mContext;
    /**
     * Held by reference: typing changes these entries, and the caller sees the changes.
     */
    private List<JYunShuDanContent> mList;

    public CWTransportDiaoDuAdapter(Context context, List<JYunShuDanContent> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuperViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_transport_diaodu_liang, parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        final JYunShuDanContent bean = mList.get(position);
        View v = holder.getRootView();
        ((TextView) v.findViewById(R.id.tv_yunshu_num)).setText(bean.getTransNum());
        ((TextView) v.findViewById(R.id.tv_start_plate)).setText(bean.getStartPlate() + " → " + bean.getEndPlate());
        ((TextView) v.findViewById(R.id.tv_weight)).setText("剩余可调度量：" + StringUtils.strDeleteDecimalPoint(bean.getDeliveryWeight(), false) + bean.getWeightUnit());
        EditText etWeight = v.findViewById(R.id.et_weight);
        // The tag holds the watcher from the last bind; removing it first keeps setText below, and
        // later typing, from writing into the previous row's bean.
        if (etWeight.getTag() != null) etWeight.removeTextChangedListener((TextWatcher) etWeight.getTag());
        // Restores this bean's own input on a recycled row; a null value shows an empty field.
        etWeight.setText(bean.getWeightInput());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the trimmed text, so clearing the field stores an empty string rather
                // than null.
                bean.setWeightInput(s.toString().trim());
            }
        };
        etWeight.addTextChangedListener(watcher);
        // Kept in the tag so the next bind of this view can remove it.
        etWeight.setTag(watcher);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
