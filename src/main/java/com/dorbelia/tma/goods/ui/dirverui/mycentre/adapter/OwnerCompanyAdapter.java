/*
 * Lists owner companies by name for OwnerCompanyListActivity to pick from. A tap sends the row's
 * item on RxBus under "SEAL_OWNER_COMPANY" and then finishes the activity, so whichever screen
 * subscribed to that tag receives the chosen company and the user returns to it.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.baserx.RxBus;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.driver.responsebean.OwnerCompanyResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.OwnerCompanyListActivity;

import java.util.List;

public class OwnerCompanyAdapter extends BaseQuickAdapter<OwnerCompanyResponse.DataDTO, BaseViewHolder> {


    public OwnerCompanyAdapter(List<OwnerCompanyResponse.DataDTO> data) {
        super(R.layout.item_owner_company, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, OwnerCompanyResponse.DataDTO item) {

        ((TextView) helper.getView(R.id.tv_owner_company)).setText(item.getOwnerCompanyName());
        helper.addOnClickListener(R.id.ll_item);

        // Binding a fresh listener on each convert keeps recycled rows tied to their current item,
        // not one shown earlier.
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The post happens before finish, and the cast requires the adapter's context to
                // be an OwnerCompanyListActivity; any other host throws ClassCastException.
                RxBus.getInstance().post("SEAL_OWNER_COMPANY", item);
                OwnerCompanyListActivity activity = (OwnerCompanyListActivity) mContext;
                activity.finish();
            }
        });
    }
}
