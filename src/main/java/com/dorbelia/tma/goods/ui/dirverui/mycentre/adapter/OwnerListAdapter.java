/*
 * Lists owners by name for OwnerListActivity to pick from. Tapping a row posts that row's item on
 * RxBus with the tag "SEAL_OWNER_D" and then closes the activity, so the selection travels over
 * the bus to whichever screen listens for that tag.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.baserx.RxBus;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.driver.responsebean.OwnerPageRespose;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.OwnerListActivity;

import java.util.List;

public class OwnerListAdapter extends BaseQuickAdapter<OwnerPageRespose.DataBean.ContentBean, BaseViewHolder> {


    public OwnerListAdapter(List<OwnerPageRespose.DataBean.ContentBean> data) {
        super(R.layout.item_owner_list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, OwnerPageRespose.DataBean.ContentBean item) {

        ((TextView) helper.getView(R.id.tv_owner_name)).setText(item.getOwnerName());
        helper.addOnClickListener(R.id.ll_item);

        // The click listener is replaced on every bind, so a reused row posts the owner it is
        // currently showing.
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is posted first and the activity is finished after it; the cast
                // means only an OwnerListActivity may host this adapter, or the click throws
                // ClassCastException.
                RxBus.getInstance().post("SEAL_OWNER_D", item);
                OwnerListActivity activity = (OwnerListActivity) mContext;
                activity.finish();
            }
        });
    }
}
