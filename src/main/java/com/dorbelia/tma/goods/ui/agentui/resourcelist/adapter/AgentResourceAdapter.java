/*
 * Binds freight-listing entries to rows of a RecyclerView. Each row's labels, prices, weights and
 * badges are set from string flags on the entry. An entry that carries a non-empty spell list
 * becomes a group row: it hides its own header views and shows a nested list drawn by
 * RobSubAdapter. Taps on the dial, confirm and share views are registered as child clicks, so the
 * owner's listener receives them. Phone taps coming from inside this adapter go through callNum,
 * which checks the call permission and asks the user to confirm before the dialer opens.
 */
package com.dorbelia.tma.goods.ui.agentui.resourcelist.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.ResourceRobListResponse;
import com.dorbelia.tma.goods.ui.agentui.resourcelist.activity.ResourceAgentDetailActivity;
import com.dorbelia.tma.goods.utils.StringUtils;
import com.dorbelia.tma.goods.widget.SaleProgressView;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.util.List;

/**
 * Row adapter built on BaseQuickAdapter. Its data list holds ContentBean entries, and each entry
 * fills one item_resource_list_data_agent row.
 */
public class AgentResourceAdapter extends BaseQuickAdapter<ResourceRobListResponse.DataBean.ContentBean, BaseViewHolder> {

    /**
     * The list is handed to the base adapter, which draws one row per element. Changes to the list
     * appear only after the base adapter's notify or set-data calls.
     */
    public AgentResourceAdapter(List<ResourceRobListResponse.DataBean.ContentBean> data) {
        super(R.layout.item_resource_list_data_agent, data);
    }

    /**
     * Runs for every row that is bound. The holder may be reused from another entry, so each
     * optional view gets its visibility set in both branches. If one branch skipped a view, that
     * view would keep the visibility it had for the earlier entry.
     */
    @Override
    protected void convert(BaseViewHolder helper, final ResourceRobListResponse.DataBean.ContentBean item) {

        ((TextView) helper.getView(R.id.tv_publish_no)).setText(item.getPublishNum()); //发布单号
        ((TextView) helper.getView(R.id.tv_weight_unit)).setText(item.getWeightUnit());
        ((TextView) helper.getView(R.id.tv_price_unit)).setText("元/" + item.getWeightUnit());

        //包车计价
        if (TextUtils.equals(item.getValuMode(), "2")) {
            ((TextView) helper.getView(R.id.tv_title_price)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.good_unit_price)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.ll_price_unit)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_title_shipment)).setText("包车量");
            ((TextView) helper.getView(R.id.tv_title_amount)).setText("包车总价");
            // Valuation mode "2" is charter pricing. The unit price column is hidden and the
            // titles change. A detachable entry ("1") shows the weight per car plus the grab
            // progress. Any other value shows the full weight and hides the progress.
            if (TextUtils.equals(item.getDetachable(), "1")) {//可拆
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("拆单");

                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getSingleCarWeight(), true));

                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.VISIBLE);
                // The dotted line shows and hides together with the progress bar and its caption,
                // so the divider appears only when progress is shown.
                helper.getView(R.id.view_dotted_line).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setText("已抢" + item.getGrabRatio() + "% , 剩余" +
                        StringUtils.strDeleteDecimalPoint(item.getWeight(), true) + item.getWeightUnit());
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setScale(Float.valueOf(item.getGrabRatio()));
            } else { //不可拆
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("不可拆");
                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getWeight(), true)); //总量

                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.GONE);
                // These three views must be hidden here as well, or a reused row would still show
                // the progress from a detachable entry bound before it.
                helper.getView(R.id.view_dotted_line).setVisibility(View.GONE);
            }
            ((TextView) helper.getView(R.id.total_amount)).setText(TextUtils.equals(item.getIfHidePrice(), "1") ? "-" : StringUtils.strDeleteDecimalPoint(item.getTotalPrice(), true));
        } else {
            ((TextView) helper.getView(R.id.tv_title_price)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.good_unit_price)).setVisibility(View.VISIBLE);
            ((LinearLayout) helper.getView(R.id.ll_price_unit)).setVisibility(View.VISIBLE);
            // Every valuation mode other than "2" is priced per unit, so the unit price views are
            // made visible again. A reused charter row may have hidden them.
            if (TextUtils.equals(item.getDetachable(), "1")) {//可拆
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("拆单");
                ((TextView) helper.getView(R.id.tv_title_shipment)).setText("单车量");
                ((TextView) helper.getView(R.id.tv_title_amount)).setText("总价");
                // ifHidePrice "1" shows "电议" in place of the unit price and "-" as the total. Any
                // other value, including null, shows the formatted price and total.
                if (TextUtils.equals(item.getIfHidePrice(), "1")) {//隐藏价格
                    ((TextView) helper.getView(R.id.good_unit_price)).setText("电议");
                    ((TextView) helper.getView(R.id.total_amount)).setText("-");
                } else {
                    ((TextView) helper.getView(R.id.good_unit_price)).setText(StringUtils.strDeleteDecimalPoint(item.getPrice(), true));
                    ((TextView) helper.getView(R.id.total_amount)).setText(StringUtils.strDeleteDecimalPoint(item.getTotalPrice(), true));
                }
                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getSingleCarWeight(), true));

                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.VISIBLE);
                // getGrabRatio must be a numeric string, because Float.valueOf on the next lines
                // throws for null or non-numeric text. For a ratio of "40", the caption starts
                // "已抢40% , 剩余", followed by the formatted remaining weight and its unit.
                helper.getView(R.id.view_dotted_line).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setText("已抢" + item.getGrabRatio() + "% , 剩余" +
                        StringUtils.strDeleteDecimalPoint(item.getWeight(), true) + item.getWeightUnit());
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setScale(Float.valueOf(item.getGrabRatio()));
            } else { //不可拆
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("不可拆");
                ((TextView) helper.getView(R.id.tv_title_shipment)).setText("货物总量");
                ((TextView) helper.getView(R.id.tv_title_amount)).setText("总价");

                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.GONE);
                // A non-detachable per-unit entry shows the full weight under the "货物总量" title,
                // and no grab progress.
                helper.getView(R.id.view_dotted_line).setVisibility(View.GONE);

                // The same price-hiding rule as the detachable branch. The unit price and total
                // both come from this entry's price fields.
                if (TextUtils.equals(item.getIfHidePrice(), "1")) {//隐藏价格
                    ((TextView) helper.getView(R.id.good_unit_price)).setText("电议");
                    ((TextView) helper.getView(R.id.total_amount)).setText("-");
                } else {
                    ((TextView) helper.getView(R.id.good_unit_price)).setText(StringUtils.strDeleteDecimalPoint(item.getPrice(), true));
                    ((TextView) helper.getView(R.id.total_amount)).setText(StringUtils.strDeleteDecimalPoint(item.getTotalPrice(), true));
                }

                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.GONE);
                helper.getView(R.id.view_dotted_line).setVisibility(View.GONE);

                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getWeight(), true));
            }
        }
        // docuType "2" marks a combined order. Its count is shown in brackets, so a combinedNumber
        // of 3 reads "(3张)". All other types hide both labels.
        if (TextUtils.equals(item.getDocuType(), "2")) {//拼单
            ((TextView) helper.getView(R.id.tv_ping)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_ping_count)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_ping_count)).setText("(" + item.getCombinedNumber() + "张)");
        } else {
            ((TextView) helper.getView(R.id.tv_ping)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_ping_count)).setVisibility(View.GONE);
        }
        ((TextView) helper.getView(R.id.tv_yufu)).setVisibility(TextUtils.equals(item.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_yufu1)).setVisibility(TextUtils.equals(item.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_zheng)).setVisibility(TextUtils.equals(item.getRobDeliveryFlag(), "3") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_zheng1)).setVisibility(TextUtils.equals(item.getRobDeliveryFlag(), "3") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_fee)).setVisibility(TextUtils.equals(item.getFeeFlag(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_fee1)).setVisibility(TextUtils.equals(item.getFeeFlag(), "1") ? View.VISIBLE : View.GONE);
        ((ImageView) helper.getView(R.id.iv_jiayouzhan)).setVisibility(TextUtils.equals(item.getJsType(), "2") ? View.VISIBLE : View.GONE);
        ((ImageView) helper.getView(R.id.iv_jiayouzhan1)).setVisibility(TextUtils.equals(item.getJsType(), "2") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.publish_company_name)).setText(item.getClienter());
        ((TextView) helper.getView(R.id.tv_ding)).setVisibility(TextUtils.equals(item.getAppointTeamType(), "5") ? View.GONE : View.VISIBLE);
        ((TextView) helper.getView(R.id.tv_ding1)).setVisibility(TextUtils.equals(item.getAppointTeamType(), "5") ? View.GONE : View.VISIBLE);
        ((TextView) helper.getView(R.id.tv_plan)).setVisibility(TextUtils.equals(item.getCarrierCarryMode(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_plan1)).setVisibility(TextUtils.equals(item.getCarrierCarryMode(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.start_place_of_loading)).setText(item.getStartPlate());
        ((TextView) helper.getView(R.id.end_destination)).setText(item.getEndPlate());
        ((TextView) helper.getView(R.id.good_type_name)).setText(item.getCatalogName());
        ((TextView) helper.getView(R.id.good_prod_desc)).setText(TextUtils.isEmpty(item.getProdDesc()) ? "" : "(" + item.getProdDesc() + ")");

        // This only registers the click. The dial icon on an ungrouped row is handled by whatever
        // OnItemChildClickListener the owner sets on this adapter, not by callNum here.
        helper.addOnClickListener(R.id.iv_phone_dial);

        ((TextView) helper.getView(R.id.confirm_robbing)).setText(TextUtils.equals(item.getTakeMode(), "3") ? "报号" : "抢单");
        // The caption reads "报号" when takeMode is "3" and "抢单" otherwise. The tap itself goes to
        // the owner's child-click listener.
        helper.addOnClickListener(R.id.linear_confirm_robbing);

        // The share button is visible only when ifCanShare is "1". It is still registered for
        // clicks in either case, but a hidden view receives no taps.
        if (TextUtils.equals(item.getIfCanShare(), "1")) {
            helper.getView(R.id.linear_confirm_share).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.linear_confirm_share).setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.linear_confirm_share);

        // A non-empty spell list turns this row into a group. A null or empty list falls to the
        // plain-row branch below.
        if (item.getSpellList() != null && item.getSpellList().size() > 0) {
            // A new sub-adapter is created on every bind. Its listeners close over this instance,
            // so taps inside the nested list always refer to the spell list bound most recently.
            RobSubAdapter robSubAdapter = new RobSubAdapter(item.getSpellList());
            RecyclerView subRv = helper.getView(R.id.resoure_recycler_view);
            subRv.setVisibility(View.VISIBLE);
            subRv.setAdapter(robSubAdapter);
            // The nested list is laid out vertically, using the adapter's own context.
            subRv.setLayoutManager(new LinearLayoutManager(mContext));

            ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.ll_1)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.linear_phone_dial)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.ll_2)).setVisibility(View.VISIBLE);
            // In a group row, the single-entry header block, dial button and split tag give way to
            // the group header block (ll_2) and the sub-list divider.
            helper.getView(R.id.title_line).setVisibility(View.GONE);
            helper.getView(R.id.sub_line).setVisibility(View.VISIBLE);


            ((TextView) helper.getView(R.id.tv_publish_no1)).setText(item.getPublishNum());
            ((TextView) helper.getView(R.id.tv_ping_count1)).setText("(" + item.getCombinedNumber() + "张)");
            ((TextView) helper.getView(R.id.publish_company_name1)).setText(item.getClienter());
            ((LinearLayout) helper.getView(R.id.linear_phone_dial1)).setOnClickListener(new View.OnClickListener() {
                // The group header's dial button calls the parent entry's clienter mobile, not a
                // sub-entry's.
                @Override
                public void onClick(View v) {
                    // The number goes through the permission check and confirmation dialog in
                    // callNum.
                    callNum(item.getClienterMobile());
                }
            });

            // Sub-row child clicks arrive here. Only iv_phone_dial is registered, in
            // RobSubAdapter.convert, so that is the only case handled.
            robSubAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Any other child id falls through the switch and does nothing.
                    switch (view.getId()) {
                        case R.id.iv_phone_dial:
                            // The position is relative to the nested list, so the number is read
                            // from that sub-row's own entry.
                            callNum(robSubAdapter.getData().get(position).getClienterMobile());
                            break;
                    }
                }
            });

            // Tapping anywhere on a sub-row opens the detail screen for that sub-entry.
            robSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The activity class is set explicitly with mContext. Here mContext is the
                    // Context held by the base adapter.
                    Intent intent = new Intent();
                    intent.setClass(mContext, ResourceAgentDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The detail screen reads the publish id under the "PUBLISHID" key. Renaming
                    // the key on either side breaks the lookup.
                    bundle.putSerializable("PUBLISHID", robSubAdapter.getData().get(position).getPublishId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });


        } else {
            ((LinearLayout) helper.getView(R.id.ll_1)).setVisibility(View.VISIBLE);
            ((LinearLayout) helper.getView(R.id.linear_phone_dial)).setVisibility(View.VISIBLE);
            ((LinearLayout) helper.getView(R.id.ll_2)).setVisibility(View.GONE);
            // These lines restore the plain-row layout. A holder that last showed a group row
            // would otherwise keep ll_2, the sub-list and the hidden split tag.
            helper.getView(R.id.title_line).setVisibility(View.VISIBLE);
            helper.getView(R.id.sub_line).setVisibility(View.GONE);
            ((RecyclerView) helper.getView(R.id.resoure_recycler_view)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
        }
    }


    /**
     * Dials a phone number after the CALL_PHONE permission is held and the user confirms. mContext
     * is cast to Activity, so this adapter must run with an Activity context or the cast throws.
     */
    private void callNum(final String phone) {
        // Without the permission, no dialog is shown on this tap. Once permission is granted, the
        // user has to tap again to reach the confirmation.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {//未授权，申请授权（从弹出的对话框中）
            // If a rationale should be shown, the user has already refused once. In that case only
            // a toast appears and no new request is made.
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.CALL_PHONE)) {
                CommonUtil.showSingleToast("未获取拨打电话权限！");
            } else {
                // Request code 1 is passed to the Activity's onRequestPermissionsResult. Nothing
                // in this adapter reads the result.
                ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        } else {//已授权
            // The dialog asks the user to confirm the call before any intent is sent.
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            // The negative slot carries the "确定" label and starts dialing. The positive slot is
            // labeled "取消" and only dismisses, so the slot roles are reversed on purpose.
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    // ACTION_DIAL opens the dialer with "tel:" plus the number filled in. The user
                    // still has to press call there.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    mContext.startActivity(intent);
                    //用intent启动拨打电话
                }
            });
            // Cancelling closes the dialog and nothing else happens.
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            // The dialog is built and shown every time this branch runs.
            builder.create().show();
        }
    }


    /**
     * Inner adapter for the sub-entries of a combined order. It is non-static, so each instance is
     * tied to the outer adapter. Rows use item_rob_docu_agent and have no valuation-mode or
     * progress branches.
     */
    public class RobSubAdapter extends BaseQuickAdapter<ResourceRobListResponse.DataBean.ContentBean.SpellListBean, BaseViewHolder> {

        /**
         * The spell list of the parent entry becomes this adapter's data, one row per sub-entry.
         */
        public RobSubAdapter(List<ResourceRobListResponse.DataBean.ContentBean.SpellListBean> data) {
            super(R.layout.item_rob_docu_agent, data);
        }

        /**
         * Each sub-row shows its own number, prices, weight, route and badges. Every optional view
         * is set both ways, for the same reuse reason as the outer convert.
         */
        @Override
        protected void convert(BaseViewHolder helper, ResourceRobListResponse.DataBean.ContentBean.SpellListBean item) {


            ((TextView) helper.getView(R.id.tv_publish_no)).setText(item.getPublishNum()); //发布单号
            ((TextView) helper.getView(R.id.tv_weight_unit)).setText(item.getWeightUnit());
            ((TextView) helper.getView(R.id.tv_price_unit)).setText("元/" + item.getWeightUnit());

            // ifHidePrice "1" shows "电议" and "-". Otherwise the unit price and total are formatted
            // from this sub-entry.
            if (TextUtils.equals(item.getIfHidePrice(), "1")) {//隐藏价格
                ((TextView) helper.getView(R.id.good_unit_price)).setText("电议");
                ((TextView) helper.getView(R.id.total_amount)).setText("-");
            } else {
                ((TextView) helper.getView(R.id.good_unit_price)).setText(StringUtils.strDeleteDecimalPoint(item.getPrice(), true));
                ((TextView) helper.getView(R.id.total_amount)).setText(StringUtils.strDeleteDecimalPoint(item.getTotalPrice(), true));//总价
            }
            ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getWeight(), true)); //总量

            ((TextView) helper.getView(R.id.tv_ping)).setVisibility(TextUtils.equals(item.getDocuType(), "2") ? View.VISIBLE : View.GONE);
            ((TextView) helper.getView(R.id.tv_ding1)).setVisibility(TextUtils.equals(item.getAppointTeamType(), "5") ? View.GONE : View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_yufu)).setVisibility(TextUtils.equals(item.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);
            ((TextView) helper.getView(R.id.tv_fee)).setVisibility(TextUtils.equals(item.getFeeFlag(), "1") ? View.VISIBLE : View.GONE);
            ((TextView) helper.getView(R.id.tv_zheng)).setVisibility(TextUtils.equals(item.getRobDeliveryFlag(), "3") ? View.VISIBLE : View.GONE);
            ((ImageView) helper.getView(R.id.iv_jiayouzhan)).setVisibility(TextUtils.equals(item.getJsType(), "2") ? View.VISIBLE : View.GONE);

            ((TextView) helper.getView(R.id.publish_company_name)).setText(item.getClienter());
            ((TextView) helper.getView(R.id.start_place_of_loading)).setText(item.getStartPlate()); //起始地
            ((TextView) helper.getView(R.id.end_destination)).setText(item.getEndPlate());  //目的地
            ((TextView) helper.getView(R.id.good_type_name)).setText(item.getCatalogName());//货物名称
            ((TextView) helper.getView(R.id.good_prod_desc)).setText(TextUtils.isEmpty(item.getProdDesc()) ? "" : "(" + item.getProdDesc() + ")");//货物规格属性

            // The dial icon is routed to the child-click listener that the outer convert attaches,
            // and that listener calls callNum.
            helper.addOnClickListener(R.id.iv_phone_dial);
        }
    }

}
