/*
 * Fills each row of a freight listing with one Content entry: price, weight, route and tag badges,
 * chosen from the entry's string flags. When an entry has a non-empty spell list, its row embeds a
 * RobSubAdapter in an inner RecyclerView and swaps its header area. Phone taps from that header
 * and from the nested rows go through callNum, which checks the CALL_PHONE permission, asks for
 * confirmation and then opens the dialer. Taps on iv_phone_dial and linear_confirm_robbing in
 * outer rows are only registered here and reach the host's child-click listener. Because rows are
 * recycled, most branches set both visible and gone states.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist.adapter;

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
import com.dorbelia.tma.goods.bean.ref.responsebean.MergePromoteScanResponse;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.ResourceDetailActivity;
import com.dorbelia.tma.goods.utils.StringUtils;
import com.dorbelia.tma.goods.widget.SaleProgressView;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.util.List;

/**
 * 并单
 */

public class MergePromoteScanAdapter extends BaseQuickAdapter<MergePromoteScanResponse.Data.Content, BaseViewHolder> {

    /**
     * The list passed in becomes the adapter's backing data, so later changes to it show only
     * after the adapter is notified.
     */
    public MergePromoteScanAdapter(List<MergePromoteScanResponse.Data.Content> datas) {
        // Every outer row inflates the same layout, so both the plain and the spell-list forms of
        // a row must exist as views in it and are switched by visibility.
        super(R.layout.item_resource_list_data_two_phase, datas);
    }

    /**
     * Runs on every bind, including rebinding a recycled holder, so each view it touches must be
     * set for the current item rather than left as the previous item set it.
     */
    @Override
    protected void convert(BaseViewHolder helper, final MergePromoteScanResponse.Data.Content item) {
        ((TextView) helper.getView(R.id.tv_publish_no)).setText(item.getPublishNum());
        ((TextView) helper.getView(R.id.tv_weight_unit)).setText(item.getWeightUnit());
        ((TextView) helper.getView(R.id.tv_price_unit)).setText("元/" + item.getWeightUnit());
        // TextUtils.equals is null-safe, so a null ifHidePrice falls to the else branch and shows
        // the numeric price and total; only the exact string "1" shows the negotiable label and a
        // dash.
        if (TextUtils.equals(item.getIfHidePrice(),"1")){
            ((TextView) helper.getView(R.id.good_unit_price)).setText("电议");
            ((TextView) helper.getView(R.id.total_amount)).setText("-");
        }else {
            ((TextView) helper.getView(R.id.good_unit_price)).setText(StringUtils.strDeleteDecimalPoint(item.getPrice(), true));
            ((TextView) helper.getView(R.id.total_amount)).setText(StringUtils.strDeleteDecimalPoint(item.getTotalPrice(), true));
        }

        // In valuMode "2" the unit price column is hidden and the titles switch to whole-vehicle
        // wording. The else branch turns those views back on and resets the titles, because a
        // recycled holder may still carry this state.
        if (TextUtils.equals(item.getValuMode(),"2")){
            ((TextView) helper.getView(R.id.tv_title_price)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.good_unit_price)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.ll_price_unit)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_title_shipment)).setText("包车量");
            ((TextView) helper.getView(R.id.tv_title_amount)).setText("包车总价");
            // For a splittable entry the weight field shows the single-car weight, and the
            // progress bar shows the grab ratio. For example, a grab ratio of "40" gives text
            // starting "已抢40% , 剩余", followed by the formatted remaining weight and the unit.
            if (TextUtils.equals(item.getDetachable(), "1")) {
                //是否可拆，0 不可拆；1 可拆
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("拆单");
                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getSingleCarWeight(), true));
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.VISIBLE);
                // The dotted line belongs with the progress block, so it is shown and hidden
                // together with it in every branch.
                helper.getView(R.id.view_dotted_line).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setText("已抢" + item.getGrabRatio() + "% , 剩余" + StringUtils.strDeleteDecimalPoint(item.getWeight(), true) + item.getWeightUnit());
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setScale(Float.valueOf(item.getGrabRatio()));
            } else {
                //是否可拆，0 不可拆；1 可拆
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("不可拆");
                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getWeight(), true));
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.GONE);
                // A non-splittable entry has no progress to show, so the weight field gets the
                // full weight and the progress views are removed from the layout.
                helper.getView(R.id.view_dotted_line).setVisibility(View.GONE);
            }

        }else {
            ((TextView) helper.getView(R.id.tv_title_price)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.good_unit_price)).setVisibility(View.VISIBLE);
            ((LinearLayout) helper.getView(R.id.ll_price_unit)).setVisibility(View.VISIBLE);
            // Each inner branch sets the shipment and amount titles itself, since the valuMode "2"
            // path may have overwritten them on a recycled holder.
            if (TextUtils.equals(item.getDetachable(), "1")) {
                //是否可拆，0 不可拆；1 可拆
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("拆单");
                ((TextView) helper.getView(R.id.tv_title_shipment)).setText("单车量");
                ((TextView) helper.getView(R.id.tv_title_amount)).setText("总价");
                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getSingleCarWeight(), true));
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.VISIBLE);
                // Same progress setup as the valuMode "2" splittable case, so a change to the
                // progress text format has to be made in both places.
                helper.getView(R.id.view_dotted_line).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setText("已抢" + item.getGrabRatio() + "% , 剩余" + StringUtils.strDeleteDecimalPoint(item.getWeight(), true) + item.getWeightUnit());
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setScale(Float.valueOf(item.getGrabRatio()));
            } else {
                //是否可拆，0 不可拆；1 可拆
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("不可拆");
                ((TextView) helper.getView(R.id.tv_title_shipment)).setText("货物总量");
                ((TextView) helper.getView(R.id.tv_title_amount)).setText("总价");
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.GONE);
                helper.getView(R.id.view_dotted_line).setVisibility(View.GONE);

                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.GONE);
                helper.getView(R.id.view_dotted_line).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getWeight(), true));

            }
        }

        //1: '一拖一', 2: '一拖二',3:'一拖三'
        if (TextUtils.equals(item.getDocuType(), "2")) {
            ((TextView) helper.getView(R.id.tv_ping)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_ping_count)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_ping_count)).setText("(" +  item.getCombinedNumber() + "张)");
        } else {
            ((TextView) helper.getView(R.id.tv_ping)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_ping_count)).setVisibility(View.GONE);
        }
        //预付标识，1 预付 2 现付
        ((TextView) helper.getView(R.id.tv_yufu)).setVisibility(TextUtils.equals(item.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_yufu1)).setVisibility(TextUtils.equals(item.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);
        //允许争抢送货 1正常2跟抢3争抢
        ((TextView) helper.getView(R.id.tv_zheng)).setVisibility(TextUtils.equals(item.getRobDeliveryFlag(),"3") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_zheng1)).setVisibility(TextUtils.equals(item.getRobDeliveryFlag(),"3") ? View.VISIBLE : View.GONE);
        //费用标识，1 含费用 2 不含费用
        ((TextView) helper.getView(R.id.tv_fee)).setVisibility(TextUtils.equals(item.getFeeFlag(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_fee1)).setVisibility(TextUtils.equals(item.getFeeFlag(), "1") ? View.VISIBLE : View.GONE);
        //是否加油站,1-否，2-是
        ((ImageView) helper.getView(R.id.iv_jiayouzhan)).setVisibility(TextUtils.equals(item.getJsType(), "2") ? View.VISIBLE : View.GONE);
        ((ImageView) helper.getView(R.id.iv_jiayouzhan1)).setVisibility(TextUtils.equals(item.getJsType(), "2") ? View.VISIBLE : View.GONE);
        //货主公司简称
        ((TextView) helper.getView(R.id.publish_company_name)).setText(item.getClienter());
        //车主货代即是车主也是货代
        ((TextView) helper.getView(R.id.tv_ding)).setVisibility(TextUtils.equals(item.getAppointTeamType(), "5")?View.GONE:View.VISIBLE);
        ((TextView) helper.getView(R.id.tv_ding1)).setVisibility(TextUtils.equals(item.getAppointTeamType(), "5")?View.GONE:View.VISIBLE);
        //是否车安计划，0否 1是
        ((TextView) helper.getView(R.id.tv_plan)).setVisibility(TextUtils.equals(item.getCarrierCarryMode(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_plan1)).setVisibility(TextUtils.equals(item.getCarrierCarryMode(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.start_place_of_loading)).setText(item.getStartPlate());
        ((TextView) helper.getView(R.id.end_destination)).setText(item.getEndPlate());
        ((TextView) helper.getView(R.id.good_type_name)).setText(item.getCatalogName());
        ((TextView) helper.getView(R.id.good_prod_desc)).setText(TextUtils.isEmpty(item.getProdDesc())?"":"(" +  item.getProdDesc() + ")");
        // Registering these ids routes their taps to whatever OnItemChildClickListener the host
        // sets on this adapter; nothing in this class handles them.
        helper.addOnClickListener(R.id.iv_phone_dial);
        helper.addOnClickListener(R.id.linear_confirm_robbing);
        // A null or empty spell list both take the else branch, which restores the plain
        // single-entry layout.
        if (item.getSpellList() != null && item.getSpellList().size() > 0) {
            // A new nested adapter is built on every bind; it is final so that the listeners below
            // can read its data by position.
            final   RobSubAdapter robSubAdapter = new RobSubAdapter(item.getSpellList());
            // The inner RecyclerView is part of the outer row layout, so it is reused with the
            // holder and gets a fresh adapter each time.
            RecyclerView subRv = helper.getView(R.id.resoure_recycler_view);
            subRv.setVisibility(View.VISIBLE);
            subRv.setAdapter(robSubAdapter);
            // A new LinearLayoutManager is attached on each bind, giving the nested rows a
            // vertical list.
            subRv.setLayoutManager(new LinearLayoutManager(mContext));

            ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.ll_1)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.linear_phone_dial)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.ll_2)).setVisibility(View.VISIBLE);
            // Swapping title_line for sub_line marks the row as a group header, with the nested
            // rows listed beneath it.
            helper.getView(R.id.title_line).setVisibility(View.GONE);
            // The else branch reverses these two, so the pair always has exactly one line visible.
            helper.getView(R.id.sub_line).setVisibility(View.VISIBLE);

            ((TextView) helper.getView(R.id.tv_publish_no1)).setText(item.getPublishNum());
            ((TextView) helper.getView(R.id.tv_ping_count1)).setText("(" +  item.getCombinedNumber() + "张)");
            ((TextView) helper.getView(R.id.publish_company_name1)).setText(item.getClienter());

            ((LinearLayout) helper.getView(R.id.linear_phone_dial1)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The header dial area calls the outer entry's clienter mobile, not any nested
                    // entry's number.
                    callNum(item.getClienterMobile());
                }
            });
            // Nested rows register only iv_phone_dial as a child click, so this listener sees only
            // that id.
            robSubAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The id check ensures other child ids added to the nested layout later would
                    // not trigger a call.
                    if (view.getId() == R.id.iv_phone_dial) {
                        // The position indexes into the nested adapter's own data, so each nested
                        // row dials its own entry's number.
                        callNum(    robSubAdapter.getData().get(position).getClienterMobile() );
                    }
                }
            });

            // Tapping the body of a nested row opens the detail screen for that sub-entry rather
            // than the outer entry.
            robSubAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, ResourceDetailActivity.class);
                    Bundle resourceDetailsBundle = new Bundle();
                    // The nested entry's publishId is passed under the key "PUBLISHID", which the
                    // detail screen reads back.
                    resourceDetailsBundle.putSerializable("PUBLISHID", robSubAdapter.getData().get(position).getPublishId());
                    // The position is sent as a string. For example, tapping the third nested row
                    // sends "2".
                    resourceDetailsBundle.putString("curPublishSortNum",String.valueOf(position));
                    intent.putExtras(resourceDetailsBundle);
                    // The activity is started directly from the adapter's context, so no result
                    // comes back to this adapter.
                    mContext.startActivity(intent);
                }
            });

        } else {
            ((LinearLayout) helper.getView(R.id.ll_1)).setVisibility(View.VISIBLE);
            ((LinearLayout) helper.getView(R.id.linear_phone_dial)).setVisibility(View.VISIBLE);
            ((LinearLayout) helper.getView(R.id.ll_2)).setVisibility(View.GONE);
            // Restores the plain header views that the spell-list branch hid, in case this holder
            // last showed a grouped entry.
            helper.getView(R.id.title_line).setVisibility(View.VISIBLE);
            helper.getView(R.id.sub_line).setVisibility(View.GONE);
            ((RecyclerView) helper.getView(R.id.resoure_recycler_view)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
        }

    }

    /**
     * Casting mContext to Activity means the adapter must be created with an Activity context, or
     * the cast throws before any dialog appears.
     */
    private void callNum(final String phone) {
        // Without the permission nothing is dialed on this tap; the user must tap again after
        // granting it.
        if ( ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // When the system reports that a rationale should be shown, which happens after an
            // earlier denial, only a toast appears and the permission is not requested again.
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.CALL_PHONE)) {
                // The toast is the only feedback on this path; no dialog opens and the dialer is
                // not launched.
                CommonUtil.showSingleToast("未获取拨打电话权限！");
            } else {
                //申请权限
                ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        } else {
            // The confirmation dialog appears only once the permission is held, so a granted user
            // always confirms before the dialer opens.
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            // The negative-button slot carries the confirm label and the dial action, while the
            // positive slot below is cancel; keep the pairing if the labels are swapped.
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call. A null phone becomes the text "tel:null" through string
                    // concatenation.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    mContext.startActivity(intent);
                }
            });
            // Cancel only dismisses the dialog, so no dialer opens and no state changes.
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // The dialog is built and shown on each confirmed tap; nothing keeps a reference to
            // it.
            builder.create().show();
        }
    }

    /**
     * Binds one sub-entry of a spell list into the nested list. It is an inner class so that its
     * rows share the outer adapter's context. Unlike the outer rows, it always shows the full
     * weight and has no split or progress views.
     */
    public class RobSubAdapter extends BaseQuickAdapter<MergePromoteScanResponse.Data.Content.SpellListBean, BaseViewHolder> {

        public RobSubAdapter(List<MergePromoteScanResponse.Data.Content.SpellListBean> datas) {
            // The nested rows use their own layout, so the ids looked up in this convert refer to
            // views in that layout, not in the outer row.
            super(R.layout.item_rob_docu_pri, datas);
        }

        /**
         * Each flag check here has a matching visible and gone result, so recycled nested rows do
         * not keep badges from a previous entry.
         */
        @Override
        protected void convert(BaseViewHolder helper, MergePromoteScanResponse.Data.Content.SpellListBean item) {
            ((TextView) helper.getView(R.id.tv_publish_no)).setText(item.getPublishNum());
            ((TextView) helper.getView(R.id.tv_weight_unit)).setText(item.getWeightUnit());
            ((TextView) helper.getView(R.id.tv_price_unit)).setText("元/" + item.getWeightUnit());
            // Uses the same hidden-price rule as the outer rows: only "1" hides the numbers.
            if (TextUtils.equals(item.getIfHidePrice(),"1")){
                ((TextView) helper.getView(R.id.good_unit_price)).setText("电议");
                ((TextView) helper.getView(R.id.total_amount)).setText("-");
            }else {
                ((TextView) helper.getView(R.id.good_unit_price)).setText(StringUtils.strDeleteDecimalPoint(item.getPrice(), true));
                ((TextView) helper.getView(R.id.total_amount)).setText(StringUtils.strDeleteDecimalPoint(item.getTotalPrice(), true));
            }
            ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getWeight(), true));
            ((TextView) helper.getView(R.id.tv_ping)).setVisibility(TextUtils.equals(item.getDocuType(), "2") ? View.VISIBLE : View.GONE);
            ((TextView) helper.getView(R.id.tv_ding1)).setVisibility(  TextUtils.equals(item.getAppointTeamType(), "5")?View.GONE:View.VISIBLE);
            //预付标识，1 预付 2 现付
            ((TextView) helper.getView(R.id.tv_yufu)).setVisibility(TextUtils.equals(item.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);
            ((TextView) helper.getView(R.id.tv_fee)).setVisibility(TextUtils.equals(item.getFeeFlag(), "1") ? View.VISIBLE : View.GONE);
            ((TextView) helper.getView(R.id.tv_zheng)).setVisibility(TextUtils.equals(item.getRobDeliveryFlag(),"3") ? View.VISIBLE : View.GONE);
            ((ImageView) helper.getView(R.id.iv_jiayouzhan)).setVisibility(TextUtils.equals(item.getJsType(), "2") ? View.VISIBLE : View.GONE);
            ((TextView) helper.getView(R.id.publish_company_name)).setText(item.getClienter());
            ((TextView) helper.getView(R.id.start_place_of_loading)).setText(item.getStartPlate());
            ((TextView) helper.getView(R.id.end_destination)).setText(item.getEndPlate());
            ((TextView) helper.getView(R.id.good_type_name)).setText(item.getCatalogName());
            ((TextView) helper.getView(R.id.good_prod_desc)).setText(TextUtils.isEmpty(item.getProdDesc()) ? "" : "(" + item.getProdDesc() + ")");
            // This registration is what lets the outer adapter's child-click listener receive
            // phone taps from nested rows.
            helper.addOnClickListener(R.id.iv_phone_dial);
        }
    }
}
