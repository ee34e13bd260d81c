/*
 * Fills each row of a freight-listing RecyclerView from a ContentBean, using the two-phase item
 * layout. convert shows, hides and relabels price, weight and progress views from string flags on
 * the bean. When the bean has a non-empty spell list, convert switches the row to a second header
 * set and fills a nested RecyclerView through the inner RobSubAdapter, whose clicks come back to
 * this adapter's private helpers. Those helpers form a chain: showTrustDialog can call
 * getOwnerSysPhone, which fetches an owner phone from the API. That number, or one passed
 * directly, goes to callNum, which checks the CALL_PHONE permission and asks for confirmation
 * before opening the dialer. All of them use the adapter's mContext, which callNum casts to
 * Activity.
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
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.responsebean.OwnerSysResposeBean;
import com.dorbelia.tma.goods.bean.ref.responsebean.ResourceRobListResponse;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.ResourceDetailActivity;
import com.dorbelia.tma.goods.utils.StringUtils;
import com.dorbelia.tma.goods.widget.SaleProgressView;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.util.List;

public class RobAdapter extends BaseQuickAdapter<ResourceRobListResponse.DataBean.ContentBean, BaseViewHolder> {
    public RobAdapter(List<ResourceRobListResponse.DataBean.ContentBean> data) {
        // Every view id looked up in convert must exist in this layout, including the nested
        // RecyclerView, the second header set (ll_2, ll_22, the "1"-suffixed ids) and both divider
        // lines.
        super(R.layout.item_resource_list_data_two_phase, data);
    }

    /**
     * Holders are recycled, so each branch below sets visibility and text both ways; otherwise a
     * row could keep the state of the item it last showed. Later calls override earlier ones on
     * the same view: ll_11 set here is overridden again in both spell-list branches, and tv_split
     * is hidden later when a spell list exists.
     */
    @Override
    protected void convert(BaseViewHolder helper, ResourceRobListResponse.DataBean.ContentBean item) {
        ((TextView) helper.getView(R.id.tv_publish_no)).setText(item.getPublishNum());
        helper.getView(R.id.ll_11).setVisibility(TextUtils.equals(item.getTrustFlag(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_weight_unit)).setText(item.getWeightUnit());
        ((TextView) helper.getView(R.id.tv_price_unit)).setText("元/" + item.getWeightUnit() + "");
        // When ifHidePrice is "1", the unit price reads "电议" and the total reads "-". Any other
        // value, including null, shows both amounts formatted by
        // StringUtils.strDeleteDecimalPoint.
        if (TextUtils.equals(item.getIfHidePrice(), "1")) {
            ((TextView) helper.getView(R.id.good_unit_price)).setText("电议");
            ((TextView) helper.getView(R.id.total_amount)).setText("-");
        } else {
            ((TextView) helper.getView(R.id.good_unit_price)).setText(StringUtils.strDeleteDecimalPoint(item.getPrice(), true));
            ((TextView) helper.getView(R.id.total_amount)).setText(StringUtils.strDeleteDecimalPoint(item.getTotalPrice(), true));
        }
        // When valuMode is "2", the unit-price title, value and unit block are hidden, and the
        // shipment and amount titles become "包车量" and "包车总价". The detachable handling inside
        // matches the other branch, except that these titles stay fixed.
        if (TextUtils.equals(item.getValuMode(), "2")) {
            ((TextView) helper.getView(R.id.tv_title_price)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.good_unit_price)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.ll_price_unit)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_title_shipment)).setText("包车量");
            ((TextView) helper.getView(R.id.tv_title_amount)).setText("包车总价");
            // For a detachable item, total_weight shows the single-car weight, and the progress
            // bar, summary text and dotted line appear. The progress scale comes from
            // Float.valueOf on the grab ratio string, so that string must be numeric text.
            if (TextUtils.equals(item.getDetachable(), "1")) {
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("拆单");
                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getSingleCarWeight(), true));
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.VISIBLE);
                // Worked example: grabRatio "40" with unit "吨" gives "已抢40% , 剩余" followed by the
                // formatted remaining weight and "吨".
                helper.getView(R.id.view_dotted_line).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setText("已抢" + item.getGrabRatio() + "%" + " , 剩余" + StringUtils.strDeleteDecimalPoint(item.getWeight(), true) + item.getWeightUnit());
//                sale's value
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setScale(Float.valueOf(item.getGrabRatio()));

            } else {
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("不可拆");
                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getWeight(), true));
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.GONE);
                // For a non-detachable item, the label reads "不可拆", total_weight shows the full
                // weight, and the grab progress views are hidden.
                helper.getView(R.id.view_dotted_line).setVisibility(View.GONE);
            }


        } else {
            ((TextView) helper.getView(R.id.tv_title_price)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.good_unit_price)).setVisibility(View.VISIBLE);
            ((LinearLayout) helper.getView(R.id.ll_price_unit)).setVisibility(View.VISIBLE);
            // Outside valuMode "2", the three price views are made visible again, which a recycled
            // row hidden by the branch above needs. A detachable item gets the titles "单车量"/"总价";
            // a non-detachable one gets "货物总量"/"总价".
            if (TextUtils.equals(item.getDetachable(), "1")) {
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("拆单");
                ((TextView) helper.getView(R.id.tv_title_shipment)).setText("单车量");
                ((TextView) helper.getView(R.id.tv_title_amount)).setText("总价");
                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getSingleCarWeight(), true));
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.VISIBLE);
                // The summary text and progress scale are built exactly as in the valuMode "2"
                // branch, including the Float.valueOf parse of the grab ratio.
                helper.getView(R.id.view_dotted_line).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setText("已抢" + item.getGrabRatio() + "%" + " , 剩余" + StringUtils.strDeleteDecimalPoint(item.getWeight(), true) + item.getWeightUnit());
//                sale's value
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setScale(Float.valueOf(item.getGrabRatio()));

            } else {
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
        // When docuType is "2", the combined-document badge and its count are shown. For example,
        // a combinedNumber of 3 gives "(3张)".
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
        ((TextView) helper.getView(R.id.tv_fee)).setVisibility(TextUtils.equals(item.getFeeFlag(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_fee1)).setVisibility(TextUtils.equals(item.getFeeFlag(), "1") ? View.VISIBLE : View.GONE);
        ((ImageView) helper.getView(R.id.iv_jiayouzhan)).setVisibility(TextUtils.equals(item.getJsType(), "2") ? View.VISIBLE : View.GONE);
        ((ImageView) helper.getView(R.id.iv_jiayouzhan1)).setVisibility(TextUtils.equals(item.getJsType(), "2") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.publish_company_name)).setText(item.getClienter());
        ((TextView) helper.getView(R.id.tv_ding)).setVisibility(!TextUtils.equals(item.getAppointTeamType(), "5") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_ding1)).setVisibility(!TextUtils.equals(item.getAppointTeamType(), "5") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_plan)).setVisibility(TextUtils.equals(item.getCarrierCarryMode(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_plan1)).setVisibility(TextUtils.equals(item.getCarrierCarryMode(), "1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.start_place_of_loading)).setText(item.getStartPlate());
        ((TextView) helper.getView(R.id.end_destination)).setText(item.getEndPlate());
        ((TextView) helper.getView(R.id.good_type_name)).setText(item.getCatalogName());
        ((TextView) helper.getView(R.id.good_prod_desc)).setText(TextUtils.isEmpty(item.getProdDesc()) ? "" : "(" + item.getProdDesc() + ")");
        //信用担保
        helper.addOnClickListener(R.id.ll_pt_notice);
        // These registrations only make the views report to this adapter's item-child click
        // listener. Unlike the nested adapter below, this class sets no handler for them itself.
        helper.addOnClickListener(R.id.ll_pt_phone);
        helper.addOnClickListener(R.id.iv_phone_dial);
        //抢单
        ((TextView) helper.getView(R.id.confirm_robbing)).setText(TextUtils.equals(item.getTakeMode(), "3") ? "报号" : "抢单");
        // The button text set just above is "报号" when takeMode is "3" and "抢单" otherwise. A click
        // on the enclosing layout is reported like the child clicks above.
        helper.addOnClickListener(R.id.linear_confirm_robbing);
        //多个子货源
        if (item.getSpellList() != null && item.getSpellList().size() > 0) {
            // A new RobSubAdapter is built on every bind. Its listeners therefore close over the
            // current item, and a recycled row never keeps the previous item's spell list.
            RobSubAdapter robSubAdapter = new RobSubAdapter(item.getSpellList());
            RecyclerView subRv = helper.getView(R.id.resoure_recycler_view);
            subRv.setVisibility(View.VISIBLE);
            subRv.setAdapter(robSubAdapter);
            // A fresh LinearLayoutManager is attached on each bind, alongside the adapter.
            subRv.setLayoutManager(new LinearLayoutManager(mContext));
            //隐藏抬头数据
            ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.ll_1)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.ll_11)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.linear_phone_dial)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.ll_2)).setVisibility(View.VISIBLE);
            ((LinearLayout) helper.getView(R.id.ll_22)).setVisibility(TextUtils.equals(item.getTrustFlag(), "1") ? View.VISIBLE : View.GONE);
            // The divider lines swap roles: the title line is hidden and the sub line shown for
            // grouped rows, and the reverse happens in the else branch.
            helper.getView(R.id.title_line).setVisibility(View.GONE);
            helper.getView(R.id.sub_line).setVisibility(View.VISIBLE);
            //设置数据
            ((TextView) helper.getView(R.id.tv_publish_no1)).setText(item.getPublishNum());//编号
            ((TextView) helper.getView(R.id.tv_ping_count1)).setText("(" + item.getCombinedNumber() + "张)");//单据张数
            ((TextView) helper.getView(R.id.publish_company_name1)).setText(item.getClienter());//货主
            //设置子控件点击
            ((LinearLayout) helper.getView(R.id.ll_pt_notice2)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This header's trust and phone actions use the owner id and mobile of the
                    // outer item, not of any spell-list entry.
                    showTrustDialog(item.getOwnerId());
                }
            });
            ((LinearLayout) helper.getView(R.id.ll_pt_phone2)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This fetches the platform phone for the header owner and then goes through
                    // callNum's permission and confirmation steps.
                    getOwnerSysPhone(item.getOwnerId());
                }
            });
            ((LinearLayout) helper.getView(R.id.linear_phone_dial1)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This dials the header client's mobile directly, with no network fetch.
                    callNum(item.getClienterMobile());
                }
            });

            // Positions index item.getSpellList(), the same list handed to RobSubAdapter above, so
            // they line up only while that list is unchanged. The three view ids are the ones
            // registered in RobSubAdapter.convert.
            robSubAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The matched spell-list entry supplies the owner id or mobile, so each
                    // sub-row acts for its own owner.
                    if (view.getId() == R.id.ll_pt_notice) {//信用担保
                        showTrustDialog(item.getSpellList().get(position).getOwnerId());
                    } else if (view.getId() == R.id.ll_pt_phone) {
                        getOwnerSysPhone(item.getSpellList().get(position).getOwnerId());
                    } else if (view.getId() == R.id.iv_phone_dial) {
                        callNum(item.getSpellList().get(position).getClienterMobile());
                    }
                }
            });
            //Item点击
            robSubAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, ResourceDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The detail screen gets the tapped entry's publishId under "PUBLISHID" and
                    // its position as a string under "curPublishSortNum". For example, the third
                    // sub-row sends "2".
                    bundle.putSerializable("PUBLISHID", robSubAdapter.getData().get(position).getPublishId());
                    bundle.putString("curPublishSortNum", String.valueOf(position));
                    intent.putExtras(bundle);
                    // The activity starts from mContext, so the detail screen opens on top of
                    // whatever hosts this list.
                    mContext.startActivity(intent);
                }
            });
        } else {
            ((LinearLayout) helper.getView(R.id.ll_1)).setVisibility(View.VISIBLE);
            ((LinearLayout) helper.getView(R.id.ll_11)).setVisibility(TextUtils.equals(item.getTrustFlag(), "1") ? View.VISIBLE : View.GONE);
            ((LinearLayout) helper.getView(R.id.linear_phone_dial)).setVisibility(View.VISIBLE);
            ((LinearLayout) helper.getView(R.id.ll_2)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.ll_22)).setVisibility(View.GONE);
            // This branch undoes every change the spell-list branch makes to the header, lines and
            // nested list, so a recycled row returns to the single-listing form.
            helper.getView(R.id.title_line).setVisibility(View.VISIBLE);
            helper.getView(R.id.sub_line).setVisibility(View.GONE);
            ((RecyclerView) helper.getView(R.id.resoure_recycler_view)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
        }

    }

    /**
     * RobSubAdapter binds each spell-list entry into the item_rob_docu_pri layout. It covers only
     * a subset of the outer fields and has no valuation-mode, split or progress logic.
     */
    public class RobSubAdapter extends BaseQuickAdapter<ResourceRobListResponse.DataBean.ContentBean.SpellListBean, BaseViewHolder> {
        public RobSubAdapter(List<ResourceRobListResponse.DataBean.ContentBean.SpellListBean> data) {
            // Every id used in this convert must exist in this sub-item layout.
            super(R.layout.item_rob_docu_pri, data);
        }

        /**
         * total_weight always shows the entry's full weight here. The ding and fee flags each
         * drive a single view, not the paired views used in the outer row.
         */
        @Override
        protected void convert(BaseViewHolder helper, ResourceRobListResponse.DataBean.ContentBean.SpellListBean item) {
            ((TextView) helper.getView(R.id.tv_publish_no)).setText(item.getPublishNum());
            helper.getView(R.id.ll_11).setVisibility(TextUtils.equals(item.getTrustFlag(), "1") ? View.VISIBLE : View.GONE);
            ((TextView) helper.getView(R.id.tv_weight_unit)).setText(item.getWeightUnit());
            ((TextView) helper.getView(R.id.tv_price_unit)).setText("元/" + item.getWeightUnit() + "");
            if (TextUtils.equals(item.getIfHidePrice(), "1")) {
                ((TextView) helper.getView(R.id.good_unit_price)).setText("电议");
                ((TextView) helper.getView(R.id.total_amount)).setText("-");
            } else {
                ((TextView) helper.getView(R.id.good_unit_price)).setText(StringUtils.strDeleteDecimalPoint(item.getPrice(), true));
                ((TextView) helper.getView(R.id.total_amount)).setText(StringUtils.strDeleteDecimalPoint(item.getTotalPrice(), true));
            }

            ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getWeight(), true));
            ((TextView) helper.getView(R.id.tv_ping)).setVisibility(TextUtils.equals(item.getDocuType(), "2") ? View.VISIBLE : View.GONE);
            ((TextView) helper.getView(R.id.tv_ding1)).setVisibility(!TextUtils.equals(item.getAppointTeamType(), "5") ? View.VISIBLE : View.GONE);
            ((TextView) helper.getView(R.id.tv_yufu)).setVisibility(TextUtils.equals(item.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);
            ((TextView) helper.getView(R.id.tv_fee)).setVisibility(TextUtils.equals(item.getFeeFlag(), "1") ? View.VISIBLE : View.GONE);
            ((ImageView) helper.getView(R.id.iv_jiayouzhan)).setVisibility(TextUtils.equals(item.getJsType(), "2") ? View.VISIBLE : View.GONE);
            ((TextView) helper.getView(R.id.publish_company_name)).setText(item.getClienter());
            ((TextView) helper.getView(R.id.start_place_of_loading)).setText(item.getStartPlate());
            ((TextView) helper.getView(R.id.end_destination)).setText(item.getEndPlate());
            ((TextView) helper.getView(R.id.good_type_name)).setText(item.getCatalogName());
            ((TextView) helper.getView(R.id.good_prod_desc)).setText(TextUtils.isEmpty(item.getProdDesc()) ? "" : "(" + item.getProdDesc() + ")");

            //信用担保
            helper.addOnClickListener(R.id.ll_pt_notice);
            // These registrations feed the item-child listener that RobAdapter.convert attaches to
            // each RobSubAdapter. Without them, those notice and phone clicks would never reach
            // that listener.
            helper.addOnClickListener(R.id.ll_pt_phone);
            helper.addOnClickListener(R.id.iv_phone_dial);


        }
    }

    /**
     * This builds a fresh SimpleDialog with a fixed guarantee notice. The negative button,
     * labelled "拨打电话", starts the phone lookup, and the positive button, labelled "取消", only
     * closes the dialog.
     */
    private void showTrustDialog(String ownerId) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        String note = "提示\n\n平台保障货源,确保抢单即可承运,若有疑问可以直接拨打平台联系电话咨询!";
        builder.setContent(note);
        builder.setNegativeButton("拨打电话", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The dialog is dismissed before the request starts, so the phone confirmation
                // dialog from callNum appears on its own once the response arrives.
                getOwnerSysPhone(ownerId);
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    /**
     * This requests the platform contact phone for ownerId, applying the io_main transformer
     * before subscribing. Only a successful response reaches _onNext.
     */
    private void getOwnerSysPhone(String ownerId) {

        ApiRef.getDefault().findOwnerSysPhone(ownerId)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<OwnerSysResposeBean>(mContext) {

                    @Override
                    protected void _onNext(OwnerSysResposeBean sysResposeBean) {
                        // A null response or null data ends silently, with no dialog or dial.
                        // Otherwise the user phone goes to callNum.
                        if (sysResposeBean != null && sysResposeBean.getData() != null) {
                            callNum(sysResposeBean.getData().getUserPhone());
                        }
                    }
                });

    }

    /**
     * 拨打电话
     */
    private void callNum(String num) {
        // Without the CALL_PHONE permission, no dialog opens. If a rationale should be shown, only
        // a toast appears; otherwise a permission request is made, and the dial is not retried in
        // this method. Both calls cast mContext to Activity, so the adapter must be created with
        // an Activity context.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // 没有访问拨打电话的权限, 需要向用户申请该权限
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.CALL_PHONE)) {
                // In this case the permission is not requested again, so this tap ends with the
                // toast alone.
                CommonUtil.showSingleToast("未获取拨打电话权限！");
            } else {
                //申请拨打电话权限
                ActivityCompat.requestPermissions((Activity) mContext,
                        new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        } else {//拨打电话
            // Once permission is granted, a confirmation dialog is shown. Here too the negative
            // button, labelled "确定", performs the action, and the positive button, labelled "取消",
            // closes the dialog.
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            String note = "确定拨打电话吗？";
            builder.setContent(note);
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // ACTION_DIAL opens the dialer with "tel:" plus the number filled in. The user
                    // still places the call from there.
                    Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + num));
                    mContext.startActivity(intent1);
                }
            });
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.create().show();

        }
    }
}
