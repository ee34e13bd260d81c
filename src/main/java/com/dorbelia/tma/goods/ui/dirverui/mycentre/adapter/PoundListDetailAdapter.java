/*
 * Fills one item_poundlist_detail row for each detail entry of a pound-list response: plan id,
 * material name, source name, target name, ratio and split suttle. Each value goes straight into
 * its TextView, with "--" in place of a missing value, so every field is rewritten on each bind.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.PoundListResponse;

import java.util.List;

public class PoundListDetailAdapter extends BaseQuickAdapter<PoundListResponse.DataDTO.DetailDTO, BaseViewHolder> {
    public PoundListDetailAdapter(List<PoundListResponse.DataDTO.DetailDTO> data) {
        super(R.layout.item_poundlist_detail, data);
    }

    /**
     * Called by BaseQuickAdapter for each bound position. All six fields use the same
     * TextUtils.isEmpty test, so null and "" both become "--", while a non-empty value such as " "
     * is shown as it is.
     */
    @Override
    protected void convert(BaseViewHolder helper, PoundListResponse.DataDTO.DetailDTO item) {
        ((TextView) helper.getView(R.id.tv_jhh)).setText(TextUtils.isEmpty(item.getPlanId()) ? "--" : item.getPlanId());
        ((TextView) helper.getView(R.id.tv_wlmc)).setText(TextUtils.isEmpty(item.getMaterialName()) ? "--" : item.getMaterialName());
        ((TextView) helper.getView(R.id.tv_ghdwmc)).setText(TextUtils.isEmpty(item.getSourceName()) ? "--" : item.getSourceName());
        ((TextView) helper.getView(R.id.tv_shdwmc)).setText(TextUtils.isEmpty(item.getTargetName()) ? "--" : item.getTargetName());
        ((TextView) helper.getView(R.id.tv_zlzb)).setText(TextUtils.isEmpty(item.getRatio()) ? "--" : item.getRatio());
        ((TextView) helper.getView(R.id.tv_cfjz)).setText(TextUtils.isEmpty(item.getSplitSuttle()) ? "--" : item.getSplitSuttle());

    }

}
