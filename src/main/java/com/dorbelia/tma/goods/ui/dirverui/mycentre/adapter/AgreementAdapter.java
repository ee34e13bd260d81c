/*
 * Binds agreement entries to rows that show each entry's title. A tap opens PartiActivity and
 * passes the title under the extra key "title" and, under "agreement", an address made of a fixed
 * page plus the entry's agreement type.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.driver.responsebean.AgreementGetResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.PartiActivity;

import java.util.List;

public class AgreementAdapter extends BaseQuickAdapter<AgreementGetResponse.DataDTO, BaseViewHolder> {


    public AgreementAdapter(List<AgreementGetResponse.DataDTO> data) {
        super(R.layout.item_agreement, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgreementGetResponse.DataDTO item) {
        TextView tv_agreement = helper.getView(R.id.tv_agreement);
        tv_agreement.setText(item.getTitle());
        // The listener is set again on every bind and replaces the one from the previous item when
        // the row is recycled, so a tap always uses the item currently shown.
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PartiActivity.class);
                intent.putExtra("title", item.getTitle());
                // The agreement type is appended as the last query parameter without encoding, so
                // its string form goes into the address as is.
                intent.putExtra("agreement", "https://carrier.example/files/protocolRules.html?platSource=TDZY&agreementType=" + item.getAgreementType());

                mContext.startActivity(intent);
            }
        });
    }
}
