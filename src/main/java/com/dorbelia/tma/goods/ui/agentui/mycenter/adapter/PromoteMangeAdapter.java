/*
 * Binds promotion-management records to item_promote_manage rows. Each bind sets a colour-coded
 * status badge and fills the text fields straight from the item. It also picks which fee panel to
 * show from the charge type, formats two epoch-millisecond times, and registers child clicks.
 * Whether the operate button shows is fixed per adapter by the flag passed to the constructor.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.view.whelldialog.utils.ResUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.PromoteManageResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PromoteMangeAdapter extends BaseQuickAdapter<PromoteManageResponse.Data.Content, BaseViewHolder> {

    /**
     * One formatter serves the whole adapter, using the device's default locale and time zone. The
     * created time and the effective-end time both go through it.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * This flag is unboxed in convert, so passing null to the constructor makes binding throw
     * NullPointerException.
     */
    private final Boolean mOperateVisable;

    public PromoteMangeAdapter(List<PromoteManageResponse.Data.Content> data, Boolean operateVisable) {
        super(R.layout.item_promote_manage, data);
        mOperateVisable = operateVisable;
    }

    /**
     * Both time fields parse their strings with new Long as decimal milliseconds. An empty or null
     * string shows "--", while a non-numeric one throws NumberFormatException.
     */
    @Override
    protected void convert(BaseViewHolder helper, final PromoteManageResponse.Data.Content item) {

        ((TextView) helper.getView(R.id.tv_resource_num)).setText(item.getPublishNum());
        // The view is held once because the status branches below set its background, colour and
        // text.
        TextView tv_status = (TextView) helper.getView(R.id.tv_status);
        // The label stays "--" when the status code matches none of "0" to "3", null included.
        String status = "--";
        //货源状态 0作废 1生效 2停用 3终止
        if (TextUtils.equals(item.getValStatus(), "0")) {
            status = "作废";
            // Each status code pairs a bg_promote_statusN background with the matching
            // color_promote_statusN text colour, where N is the code.
            tv_status.setBackgroundResource(R.drawable.bg_promote_status0);
            tv_status.setTextColor(ResUtil.getResources().getColor(R.color.color_promote_status0));
        } else if (TextUtils.equals(item.getValStatus(), "1")) {
            status = "生效";
            tv_status.setBackgroundResource(R.drawable.bg_promote_status1);
            tv_status.setTextColor(ResUtil.getResources().getColor(R.color.color_promote_status1));
        } else if (TextUtils.equals(item.getValStatus(), "2")) {
            status = "停用";
            tv_status.setBackgroundResource(R.drawable.bg_promote_status2);
            tv_status.setTextColor(ResUtil.getResources().getColor(R.color.color_promote_status2));
        } else if (TextUtils.equals(item.getValStatus(), "3")) {
            status = "终止";
            tv_status.setBackgroundResource(R.drawable.bg_promote_status3);
            tv_status.setTextColor(ResUtil.getResources().getColor(R.color.color_promote_status3));
        }
        tv_status.setText(status);
        //接单链id
        ((TextView) helper.getView(R.id.tv_link_id)).setText(item.getInitShareId());
        //发布编号
        ((TextView) helper.getView(R.id.tv_publish_id)).setText(item.getPublishId());
        //提车数
        ((TextView) helper.getView(R.id.tv_che_shu)).setText(item.getTotVehicleNum());
        //推车数量
        ((TextView) helper.getView(R.id.tv_tui_che_shu)).setText(item.getVehicleMaxLimit());
        //司机能否抢单
        ((TextView) helper.getView(R.id.tv_drive_use)).setText(TextUtils.equals(item.getDriverGrabFlag(), "1") ? "是" : "否");
        //抢单情况
        ((TextView) helper.getView(R.id.tv_chakan)).setText(item.getViewTimes());
        ((TextView) helper.getView(R.id.tv_grab_cheshu)).setText(item.getVehicleGrabCount());
        ((TextView) helper.getView(R.id.tv_shou_fee)).setText(item.getTotalInfoFeeAmount());
        ((TextView) helper.getView(R.id.tv_fee)).setText(item.getCurInfoFeeAmount());
        ((TextView) helper.getView(R.id.tv_fee_desc)).setText(item.getBrokerFeeDesc());
        //单车运费
        ((TextView) helper.getView(R.id.tv_price)).setText(item.getPrice());
        //创建人
        ((TextView) helper.getView(R.id.tv_creat_name)).setText(item.getCreatedName());

        //收费方式 0先抢单后付费 1先付费后抢单 2收取（支付运费后）
        ((LinearLayout) helper.getView(R.id.ll_fee_single)).setVisibility(View.GONE);
        ((LinearLayout) helper.getView(R.id.ll_fee_desc)).setVisibility(View.GONE);
        // Both fee panels were hidden just above. After that reset, codes "0" and "1" show the
        // single-fee panel, "2" shows the description panel, and any other code shows neither.
        // Without the reset, a recycled row could keep the panel from its previous item.
        if (TextUtils.equals(item.getInfoFeeChargeType(), "0")) {
            ((LinearLayout) helper.getView(R.id.ll_fee_single)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_charge_type)).setText("先抢单后付费");
        } else if (TextUtils.equals(item.getInfoFeeChargeType(), "1")) {
            ((LinearLayout) helper.getView(R.id.ll_fee_single)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_charge_type)).setText("先付费后抢单");
        } else if (TextUtils.equals(item.getInfoFeeChargeType(), "2")) {
            ((LinearLayout) helper.getView(R.id.ll_fee_desc)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_charge_type)).setText("支付运费后收取");
        } else {
            ((TextView) helper.getView(R.id.tv_charge_type)).setText("--");
        }
        //出发地 目的地
        ((TextView) helper.getView(R.id.tv_start_plate)).setText(item.getStartPlate());
        ((TextView) helper.getView(R.id.tv_end_plate)).setText(item.getEndPlate());

        ((TextView) helper.getView(R.id.tv_remark)).setText(item.getRemark());

        ((TextView) helper.getView(R.id.tv_tui_time))
                .setText(TextUtils.isEmpty(item.getCreatedTime()) ? "--" : sdf.format(new Date(new Long(item.getCreatedTime()))));
        ((TextView) helper.getView(R.id.tv_youxiao_time))
                .setText(!TextUtils.isEmpty(item.getEffectiveEndTime())
                        ? sdf.format(new Date(new Long(item.getEffectiveEndTime()))) : "--");

        // Taps on the resource number, the copy text and the link id reach the adapter's
        // OnItemChildClickListener with this row's position.
        helper.addOnClickListener(R.id.tv_resource_num);
        helper.addOnClickListener(R.id.tv_copy_num);
        helper.addOnClickListener(R.id.tv_link_id);
        // Visibility is set in both branches because rows are recycled and must not keep the
        // previous row's state.
        if (mOperateVisable) {
            helper.getView(R.id.tv_oprate).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_oprate).setVisibility(View.GONE);
        }
        // The listener is registered even when the button is hidden. A GONE view takes no taps, so
        // it only fires when the flag is true.
        helper.addOnClickListener(R.id.tv_oprate);
    }
}
