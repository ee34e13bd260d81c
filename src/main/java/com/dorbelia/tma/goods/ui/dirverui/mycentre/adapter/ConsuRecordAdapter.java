/*
 * Lists fuel purchase records. Each row shows the paid card points, order number, merchant,
 * product, unit price and scan time as labelled text. Only records whose payType is "2" show a
 * certificate link, which opens LookYouKaPhotoActivity with the record's third-party image address
 * under the extra key "path".
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.TimeUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.driver.responsebean.OilRecordResposeBean;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.LookYouKaPhotoActivity;
import com.dorbelia.tma.goods.utils.StringUtils;

import java.util.List;

public class ConsuRecordAdapter extends BaseQuickAdapter<OilRecordResposeBean.DataBean.ContentBean, BaseViewHolder> {

    public ConsuRecordAdapter(List<OilRecordResposeBean.DataBean.ContentBean> data) {
        super(R.layout.item_out_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OilRecordResposeBean.DataBean.ContentBean item) {

        TextView tv_dianka = helper.getView(R.id.tv_dianka);
        // The paid amount goes through StringUtils.strDeleteDecimalPoint with the flag false
        // before the points unit is appended.
        tv_dianka.setText("实付点卡：" + StringUtils.strDeleteDecimalPoint(item.getActPayAmount(), false) + " 点");
        TextView tv_id = helper.getView(R.id.tv_id);
        tv_id.setText("订单编号：" + item.getConsumeIdentify());
        TextView tv_jiayou_name = helper.getView(R.id.tv_jiayou_name);
        tv_jiayou_name.setText(item.getMerchantName());

        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText("油品名称" + item.getProductTypeName());
        TextView tv_price = helper.getView(R.id.tv_price);
        tv_price.setText("油品单价：" + item.getUnitPrice());
        TextView tv_time = helper.getView(R.id.tv_time);
        // The scan time is formatted by TimeUtils.getTimeString, not by a SimpleDateFormat held in
        // the adapter.
        tv_time.setText("消费时间：" + TimeUtils.getTimeString(item.getScanTime()));
        // The else branch hides the link again, which a recycled row needs because visibility
        // persists across binds. The listener set in this branch is replaced each time a payType
        // "2" row is bound.
        if (item.getPayType().equals("2")) {
            TextView tv_certificate = helper.getView(R.id.tv_certificate);
            tv_certificate.setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_certificate).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, LookYouKaPhotoActivity.class);
                    intent.putExtra("path", item.getThirdRefuelImgUrl());
                    mContext.startActivity(intent);
                }
            });
        } else {
            TextView tv_certificate = helper.getView(R.id.tv_certificate);
            tv_certificate.setVisibility(View.GONE);
        }
    }
}
