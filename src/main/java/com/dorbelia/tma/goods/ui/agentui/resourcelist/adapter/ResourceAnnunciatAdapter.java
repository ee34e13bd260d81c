/*
 * Binds vehicle entries into a checkable list whose checkbox state is stored on each entry, so
 * selections survive row recycling and can be read back from the data list.
 */
package com.dorbelia.tma.goods.ui.agentui.resourcelist.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.ResourceAnnunciatResponse;

import java.util.List;

public class ResourceAnnunciatAdapter extends BaseQuickAdapter<ResourceAnnunciatResponse.Data.Content, BaseViewHolder> {

    public ResourceAnnunciatAdapter(List<ResourceAnnunciatResponse.Data.Content> mList) {
        super(R.layout.item_resource_annunciat, mList);
    }

    /**
     * The box is set from the entry before the listener is attached. A click listener is used, not
     * a checked-change listener, so only user taps write the state back; setChecked during binding
     * does not.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final ResourceAnnunciatResponse.Data.Content item) {
        ((TextView) helper.getView(R.id.tv_chepaihao)).setText(item.getVehicleNum());//车牌号
        ((CheckBox) helper.getView(R.id.cb_select)).setChecked(item.isCheck());//选中状态
        ((CheckBox) helper.getView(R.id.cb_select)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setCheck(((CheckBox) helper.getView(R.id.cb_select)).isChecked());//同步选中状态
            }
        });
    }

}
