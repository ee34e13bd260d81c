/*
 * Binds the scan-to-grab order list. Each row shows one published order's number, price, weight,
 * route, cargo and flag tags, and switches labels and columns by charter mode and by whether the
 * order can be split. When an order carries a non-empty spell list, the row swaps to a merged
 * header and fills a nested RecyclerView through the inner RobSubAdapter, which binds the same
 * fields for each sub-order. Phone icons in the merged header and in sub-rows go through callNum,
 * which checks the CALL_PHONE permission before a confirm dialog opens the dialer. Tapping a
 * sub-row opens ResourceDetailActivity for that sub-order.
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
import com.dorbelia.tma.goods.bean.ref.responsebean.ScanRobListResponse;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.ResourceDetailActivity;
import com.dorbelia.tma.goods.utils.StringUtils;
import com.dorbelia.tma.goods.widget.SaleProgressView;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.util.List;

/**
 * 扫码抢报价列表
 */
public class ScanRobAdapter extends BaseQuickAdapter<ScanRobListResponse.DataBean, BaseViewHolder> {
    public ScanRobAdapter(List<ScanRobListResponse.DataBean> data) {
        // The base adapter keeps this list as its data, so later changes to it show up only after
        // the adapter is notified.
        super(R.layout.item_resource_list_data_two_phase, data);
    }

    /**
     * Called by the base adapter for each row it binds, including recycled rows. For that reason
     * every flag below sets both VISIBLE and GONE, so no visibility is left over from the order
     * the row showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, ScanRobListResponse.DataBean
            item) {
        ((TextView) helper.getView(R.id.tv_publish_no)).setText(item.getPublishNum());
        ((TextView) helper.getView(R.id.tv_weight_unit)).setText(item.getWeightUnit());
        ((TextView) helper.getView(R.id.tv_price_unit)).setText("元/" + item.getWeightUnit());

        // With ifHidePrice "1" the unit price shows a text placeholder and the total shows "-".
        // Otherwise both come from strDeleteDecimalPoint with its flag set to true.
        if (TextUtils.equals(item.getIfHidePrice(), "1")) {
            ((TextView) helper.getView(R.id.good_unit_price)).setText("电议");
            ((TextView) helper.getView(R.id.total_amount)).setText("-");
        } else {
            ((TextView) helper.getView(R.id.good_unit_price)).setText(StringUtils.strDeleteDecimalPoint(item.getPrice(), true));
            ((TextView) helper.getView(R.id.total_amount)).setText(StringUtils.strDeleteDecimalPoint(item.getTotalPrice(), true));
        }

        // Charter mode (valuMode "2") hides the unit-price title, the value and its unit block,
        // because only a total applies. The shipment and amount titles are then relabelled for a
        // whole vehicle.
        if (TextUtils.equals(item.getValuMode(), "2")) {//包车
            ((TextView) helper.getView(R.id.tv_title_price)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.good_unit_price)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.ll_price_unit)).setVisibility(View.GONE);

            ((TextView) helper.getView(R.id.tv_title_shipment)).setText("包车量");
            ((TextView) helper.getView(R.id.tv_title_amount)).setText("包车总价");

            // A splittable charter shows the single-vehicle weight and the grab progress. For
            // example, grabRatio "40", weight "20" and unit "吨" give "已抢40% , 剩余20吨" and a
            // progress scale of 40.0f. grabRatio must parse as a float, or Float.valueOf throws
            // NumberFormatException.
            if (TextUtils.equals(item.getDetachable(), "1")) {//可拆单
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("拆单");
                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getSingleCarWeight(), true));

                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.VISIBLE);
                // The dotted line is shown and hidden together with the progress bar and its
                // caption, so the three always appear as one group.
                helper.getView(R.id.view_dotted_line).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setText("已抢" + item.getGrabRatio() + "% , 剩余" + StringUtils.strDeleteDecimalPoint(item.getWeight(), true) + item.getWeightUnit());
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setScale(Float.valueOf(item.getGrabRatio()));
            } else {// 不可拆单
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("不可拆");
                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getWeight(), true));

                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.GONE);
                // A non-splittable charter shows the full weight and hides the progress group,
                // since no partial grabbing is tracked.
                helper.getView(R.id.view_dotted_line).setVisibility(View.GONE);
            }
        } else {
            ((TextView) helper.getView(R.id.tv_title_price)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.good_unit_price)).setVisibility(View.VISIBLE);
            ((LinearLayout) helper.getView(R.id.ll_price_unit)).setVisibility(View.VISIBLE);

            // Non-charter orders restore the unit-price column that a recycled charter row may
            // have hidden. The titles then depend on whether the order can be split.
            if (TextUtils.equals(item.getDetachable(), "1")) {//可拆单
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("拆单");

                ((TextView) helper.getView(R.id.tv_title_shipment)).setText("单车量");
                ((TextView) helper.getView(R.id.tv_title_amount)).setText("总价");
                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getSingleCarWeight(), true));

                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.VISIBLE);
                // Same progress text and scale as the charter branch, so grabRatio must again be
                // numeric text.
                helper.getView(R.id.view_dotted_line).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setText("已抢" + item.getGrabRatio() + "% , 剩余" + StringUtils.strDeleteDecimalPoint(item.getWeight(), true) + item.getWeightUnit());
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setScale(Float.valueOf(item.getGrabRatio()));
            } else {// 不可拆单
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("不可拆");

                ((TextView) helper.getView(R.id.tv_title_shipment)).setText("货物总量");
                ((TextView) helper.getView(R.id.tv_title_amount)).setText("总价");
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.GONE);
                // Non-splittable orders hide the progress group and show the total cargo weight in
                // place of the single-vehicle weight.
                helper.getView(R.id.view_dotted_line).setVisibility(View.GONE);

                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.GONE);
                helper.getView(R.id.view_dotted_line).setVisibility(View.GONE);

                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getWeight(), true));
            }
        }

        // docuType "2" shows the tv_ping tag and the count in brackets. For example, a
        // combinedNumber of 3 gives "(3张)". After this, each tag pair is tied to one flag; tv_ding
        // is the reverse of the others and is hidden only when appointTeamType is "5".
        if (TextUtils.equals(item.getDocuType(), "2")) {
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

        ((TextView) helper.getView(R.id.tv_ding)).setVisibility(TextUtils.equals(item.getAppointTeamType(), "5") ? View.GONE :
                View.VISIBLE);
        ((TextView) helper.getView(R.id.tv_ding1)).setVisibility(TextUtils.equals(item.getAppointTeamType(), "5") ? View.GONE :
                View.VISIBLE);

        ((TextView) helper.getView(R.id.tv_plan)).setVisibility(TextUtils.equals(item.getCarrierCarryMode(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_plan1)).setVisibility(TextUtils.equals(item.getCarrierCarryMode(), "1") ? View.VISIBLE : View.GONE);

        ((TextView) helper.getView(R.id.start_place_of_loading)).setText(item.getStartPlate());
        ((TextView) helper.getView(R.id.end_destination)).setText(item.getEndPlate());
        ((TextView) helper.getView(R.id.good_type_name)).setText(item.getCatalogName());
        ((TextView) helper.getView(R.id.good_prod_desc)).setText(TextUtils.isEmpty(item.getProdDesc()) ? "" : "(" + item.getProdDesc() + ")");
        // Registers the phone icon as a child view, so taps go to this adapter's item-child click
        // listener. callNum is wired directly only for the merged layout below.
        helper.addOnClickListener(R.id.iv_phone_dial);

        ((TextView) helper.getView(R.id.confirm_robbing)).setText(TextUtils.equals(item.getTakeMode(), "3") ? "报号" : "抢单");
        // The button reads "报号" when takeMode is "3" and "抢单" otherwise. Taps on its container
        // arrive as an item-child click with this id.
        helper.addOnClickListener(R.id.linear_confirm_robbing);

        // A null or empty spellList means a single order: the ll_1 header, its phone block and the
        // split tag are shown, and the nested list is hidden.
        if (item.getSpellList() == null || item.getSpellList().size() <= 0) {//不是拼单
            ((LinearLayout) helper.getView(R.id.ll_1)).setVisibility(View.VISIBLE);
            ((LinearLayout) helper.getView(R.id.linear_phone_dial)).setVisibility(View.VISIBLE);
            ((LinearLayout) helper.getView(R.id.ll_2)).setVisibility(View.GONE);

            // The title line and sub line are always set opposite to each other, one for each
            // layout mode.
            helper.getView(R.id.title_line).setVisibility(View.VISIBLE);
            helper.getView(R.id.sub_line).setVisibility(View.GONE);

            ((RecyclerView) helper.getView(R.id.resoure_recycler_view)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);

        } else {//拼单
            // A fresh sub-adapter, with fresh listeners, is built on every bind, so the nested
            // list always reflects the current row's spellList even when the row view is reused.
            RobSubAdapter robSubAdapter = new RobSubAdapter(item.getSpellList());
            RecyclerView subRv = (RecyclerView) helper.getView(R.id.resoure_recycler_view);
            subRv.setVisibility(View.VISIBLE);
            subRv.setAdapter(robSubAdapter);
            // The default LinearLayoutManager stacks sub-orders vertically.
            subRv.setLayoutManager(new LinearLayoutManager(mContext));
            ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.GONE);

            ((LinearLayout) helper.getView(R.id.ll_1)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.linear_phone_dial)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.ll_2)).setVisibility(View.VISIBLE);

            helper.getView(R.id.title_line).setVisibility(View.GONE);
            helper.getView(R.id.sub_line).setVisibility(View.VISIBLE);

            ((TextView) helper.getView(R.id.tv_publish_no1)).setText(item.getPublishNum());
            ((TextView) helper.getView(R.id.tv_ping_count1)).setText("(" + item.getCombinedNumber() + "张)");
            ((TextView) helper.getView(R.id.publish_company_name1)).setText(item.getClienter());

            ((LinearLayout) helper.getView(R.id.linear_phone_dial1)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calls the merged order's own clienterMobile. The anonymous class captures
                    // item, which works because the parameter is never reassigned.
                    callNum(item.getClienterMobile());
                }
            });

            // Sub-rows register iv_phone_dial at their bind, so taps on it land here and dial that
            // sub-order's clienterMobile, looked up by adapter position.
            robSubAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the phone icon is handled; other child ids fall through without action.
                    switch (view.getId()) {
                        case R.id.iv_phone_dial:
                            callNum(robSubAdapter.getData().get(position).getClienterMobile());
                            break;
                    }
                }
            });

            // Tapping a sub-row opens its detail page. PUBLISHID carries that sub-order's
            // publishId, and curPublishSortNum carries its zero-based position as text; for
            // example, the second sub-row sends "1".
            robSubAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, ResourceDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PUBLISHID", robSubAdapter.getData().get(position).getPublishId());
                    bundle.putString("curPublishSortNum", String.valueOf(position));
                    intent.putExtras(bundle);
                    // The activity starts from the adapter's context with no extra flags, so that
                    // context is expected to be an Activity or otherwise able to start one.
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Dials only after the CALL_PHONE permission is granted and the user confirms. mContext is
     * cast to Activity, so this needs an Activity context or the cast throws.
     */
    private void callNum(String phone) {
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // When the system asks for a rationale, the code only shows a toast and does not ask
            // again. Otherwise it requests the permission with request code 1. In neither case
            // does it go on to dial, so the user must tap again once the permission is granted.
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission
                    .CALL_PHONE)) {
                CommonUtil.showSingleToast("未获取拨打电话权限！");
            } else {
                ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        } else {
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            // The "确定" label sits on the negative button, and this is the handler that dismisses
            // the dialog and opens the dialer.
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // ACTION_DIAL opens the dialer with the number filled in from the tel: URI;
                    // the user still places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    mContext.startActivity(intent);
                }
            });
            // The "取消" label sits on the positive button and only dismisses the dialog.
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    /**
     * Binds one sub-order of a merged row with its own layout. It fills the same price, weight,
     * route and tag fields as the outer row, but has no charter or split handling and no progress
     * display. As an inner class, each instance holds a reference to the enclosing ScanRobAdapter.
     */
    public class RobSubAdapter extends BaseQuickAdapter<ScanRobListResponse.DataBean.SpellListBean, BaseViewHolder> {
        public RobSubAdapter(List<ScanRobListResponse.DataBean.SpellListBean> data) {
            super(R.layout.item_rob_docu_pri, data);
        }

        /**
         * Weight always comes from getWeight here, and price hiding follows the same ifHidePrice
         * "1" rule as the outer row.
         */
        @Override
        protected void convert(BaseViewHolder helper, ScanRobListResponse.DataBean.SpellListBean item) {
            ((TextView) helper.getView(R.id.tv_publish_no)).setText(item.getPublishNum());
            ((TextView) helper.getView(R.id.tv_weight_unit)).setText(item.getWeightUnit());
            ((TextView) helper.getView(R.id.tv_price_unit)).setText("元/" + item.getWeightUnit());

            if (TextUtils.equals(item.getIfHidePrice(), "1")) {
                ((TextView) helper.getView(R.id.good_unit_price)).setText("电议");
                ((TextView) helper.getView(R.id.total_amount)).setText("-");
            } else {
                ((TextView) helper.getView(R.id.good_unit_price)).setText(StringUtils.strDeleteDecimalPoint(item.getPrice(), true));
                ((TextView) helper.getView(R.id.total_amount)).setText(StringUtils.strDeleteDecimalPoint(item.getTotalPrice(), true));
            }

            ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getWeight(), true));

            ((TextView) helper.getView(R.id.tv_ping)).setVisibility(TextUtils.equals(item.getDocuType(), "2") ? View.VISIBLE : View.GONE);
            ((TextView) helper.getView(R.id.tv_ding1)).setVisibility(TextUtils.equals(item.getAppointTeamType(), "5") ? View.GONE :
                    View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_yufu)).setVisibility(TextUtils.equals(item.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);
            ((TextView) helper.getView(R.id.tv_fee)).setVisibility(TextUtils.equals(item.getFeeFlag(), "1") ? View.VISIBLE : View.GONE);
            ((TextView) helper.getView(R.id.tv_zheng)).setVisibility(TextUtils.equals(item.getRobDeliveryFlag(), "3") ? View.VISIBLE : View.GONE);
            ((ImageView) helper.getView(R.id.iv_jiayouzhan)).setVisibility(TextUtils.equals(item.getJsType(), "2") ? View.VISIBLE : View.GONE);
            ((TextView) helper.getView(R.id.publish_company_name)).setText(item.getClienter());
            ((TextView) helper.getView(R.id.start_place_of_loading)).setText(item.getStartPlate());
            ((TextView) helper.getView(R.id.end_destination)).setText(item.getEndPlate());
            ((TextView) helper.getView(R.id.good_type_name)).setText(item.getCatalogName());
            ((TextView) helper.getView(R.id.good_prod_desc)).setText(TextUtils.isEmpty(item.getProdDesc()) ? "" : "(" + item.getProdDesc() + ")");

            // Makes the phone icon report through the sub-adapter's child click listener, which
            // the outer convert sets to call callNum.
            helper.addOnClickListener(R.id.iv_phone_dial);
        }
    }
}
