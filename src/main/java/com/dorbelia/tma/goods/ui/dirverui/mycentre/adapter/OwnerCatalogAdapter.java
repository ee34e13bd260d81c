/*
 * Lists owner company catalogs by name for OwnerCatalogActivity to pick from. Tapping a row posts
 * the chosen item on RxBus under the tag "SEAL_OWNER_CATALOG" and then closes the activity, so the
 * choice reaches any subscriber to that tag instead of going back as an activity result.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.baserx.RxBus;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.driver.responsebean.OwnerCompanyCatalogResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.OwnerCatalogActivity;

import java.util.List;

public class OwnerCatalogAdapter extends BaseQuickAdapter<OwnerCompanyCatalogResponse.DataDTO, BaseViewHolder> {


    public OwnerCatalogAdapter(List<OwnerCompanyCatalogResponse.DataDTO> data) {
        super(R.layout.item_owner_catalog, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, OwnerCompanyCatalogResponse.DataDTO item) {

        ((TextView) helper.getView(R.id.tv_owner_catalog)).setText(item.getOwnerCompanyCatalogName());
        helper.addOnClickListener(R.id.ll_item);

        // The listener is set again on every bind, so a recycled row always posts the item it
        // currently shows.
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is posted before finishing, so subscribers receive it while the picker
                // is still closing; mContext must be an OwnerCatalogActivity, or the cast throws
                // ClassCastException.
                RxBus.getInstance().post("SEAL_OWNER_CATALOG", item);
                OwnerCatalogActivity activity = (OwnerCatalogActivity) mContext;
                activity.finish();
            }
        });
    }
}
