/*
 * Binds each entry of a scan-rob list into a row of item_resource_list_data_agent, choosing the
 * labels, the values and which views show from flag strings on the entry. convert first picks one
 * of four price and weight layouts from valuMode and detachable, then sets the badges, the route
 * and goods text, and the rob, dial and share buttons. When an entry has a non-empty spell list,
 * the row switches to a grouped form and fills a nested RobSubAdapter. Its dial taps and the row's
 * own grouped dial button go through callNum, and tapping a sub row opens the detail screen for
 * that sub entry. callNum checks the CALL_PHONE permission and asks for confirmation before
 * opening the dialer.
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
import com.dorbelia.tma.goods.bean.ref.responsebean.ScanRobListResponse;
import com.dorbelia.tma.goods.ui.agentui.resourcelist.activity.ResourceAgentDetailActivity;
import com.dorbelia.tma.goods.utils.StringUtils;
import com.dorbelia.tma.goods.widget.SaleProgressView;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.util.List;

/**
 * 描述: 报号列表适配器
 */
public class AgentScanRobAdapter extends BaseQuickAdapter<ScanRobListResponse.DataBean,BaseViewHolder>{

    /**
     * Every row uses the same layout. Recycled holders keep whatever visibility and text the last
     * bind left, so convert sets each view it touches on every branch rather than only on the
     * branch where the view differs from the layout default.
     */
    public AgentScanRobAdapter(List<ScanRobListResponse.DataBean> data) {
        super(R.layout.item_resource_list_data_agent,data);
    }

    /**
     * The first split is valuMode: "2" is a charter row, where unit-price views are hidden and the
     * titles become 包车量 and 包车总价. Any other value, including null, takes the per-ton branch.
     * Inside each branch, detachable "1" shows the grab progress; anything else hides it. For
     * example, valuMode "2", detachable "1" and grabRatio "40" show single-car weight, the total
     * or "-" when ifHidePrice is "1", the text "已抢40% , 剩余" plus the formatted remaining weight
     * and unit, and a progress scale of 40.0f. Float.valueOf throws for a null or non-numeric
     * grabRatio.
     */
    @Override
    protected void convert(BaseViewHolder helper, ScanRobListResponse.DataBean item) {
        //公共部分
        //单号
        ((TextView) helper.getView(R.id.tv_publish_no)).setText(item.getPublishNum());
        //重量单位
        ((TextView) helper.getView(R.id.tv_weight_unit)).setText(item.getWeightUnit());
        //价格单位
        ((TextView) helper.getView(R.id.tv_price_unit)).setText("元/"+item.getWeightUnit());
        //按包车
        if (TextUtils.equals(item.getValuMode(),"2")){
            //包车金额隐藏单价
            ((TextView) helper.getView(R.id.tv_title_price)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.good_unit_price)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.ll_price_unit)).setVisibility(View.GONE);

            ((TextView) helper.getView(R.id.tv_title_shipment)).setText("包车量");
            ((TextView) helper.getView(R.id.tv_title_amount)).setText("包车总价");

            //包车可拆...拆单需要显示抢单部分
            if (TextUtils.equals(item.getDetachable(),"1")){
                //拆单or不可拆
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("拆单");
                //包车量就是最小拆单量
                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getSingleCarWeight(),true));
                //包车总价
                ((TextView) helper.getView(R.id.total_amount)).setText(TextUtils.equals(item.getIfHidePrice(), "1") ? "-" : StringUtils.strDeleteDecimalPoint(item.getTotalPrice(),true));
                //包车拆单需要显示进度..
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.VISIBLE);
                // The dotted line, the progress bar and the progress text are shown or hidden as a
                // group. The non-detachable branch below hides all three, so a recycled row never
                // keeps another entry's progress.
                helper.getView(R.id.view_dotted_line).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setText("已抢"+item.getGrabRatio()+"% , 剩余"+StringUtils.strDeleteDecimalPoint(item.getWeight(),true)+item.getWeightUnit()) ;
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setScale(Float.valueOf(item.getGrabRatio()));
            }else {
                //不可拆
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("不可拆");
                //包车不可拆单货物总量
                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getWeight(),true));
                //包车不可拆单包车总价
                ((TextView) helper.getView(R.id.total_amount)).setText(TextUtils.equals(item.getIfHidePrice(), "1") ? "-" : StringUtils.strDeleteDecimalPoint(item.getTotalPrice(),true));
                //不可拆单
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.GONE);
                // In a non-detachable charter row, total_weight holds the whole weight rather than
                // the single-car weight, and the 包车量 title set above still applies.
                helper.getView(R.id.view_dotted_line).setVisibility(View.GONE);
            }
        }
        //按吨
        else {
            //按吨显示单价
            ((TextView) helper.getView(R.id.tv_title_price)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.good_unit_price)).setVisibility(View.VISIBLE);
            ((LinearLayout) helper.getView(R.id.ll_price_unit)).setVisibility(View.VISIBLE);
            //可拆
            if (TextUtils.equals(item.getDetachable(),"1")){
                //拆单or不可拆
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("拆单");
                ((TextView) helper.getView(R.id.tv_title_shipment)).setText("单车量");
                ((TextView) helper.getView(R.id.tv_title_amount)).setText("总价");
                // When the hidden-price flag is "1", the row shows "电议" for the unit price and "-"
                // for the total, as the valuMode "2" path shows "-" for its total.
                if (TextUtils.equals(item.getIfHidePrice(),"1")){
                    //电询
                    ((TextView) helper.getView(R.id.good_unit_price)).setText("电议");
                    //总价
                    ((TextView) helper.getView(R.id.total_amount)).setText("-");
                }else {
                    //单价
                    ((TextView) helper.getView(R.id.good_unit_price)).setText(StringUtils.strDeleteDecimalPoint(item.getPrice(),true));
                    //总价
                    ((TextView) helper.getView(R.id.total_amount)).setText(StringUtils.strDeleteDecimalPoint(item.getTotalPrice(),true));
                }
                //单车量
                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getSingleCarWeight(),true));

                //拆单需要显示进度
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.VISIBLE);
                // In a detachable per-ton row, total_weight shows the single-car weight under the
                // 单车量 title. The progress text and scale are built exactly as in the charter
                // branch.
                helper.getView(R.id.view_dotted_line).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setText("已抢"+item.getGrabRatio()+"% , 剩余"+StringUtils.strDeleteDecimalPoint(item.getWeight(),true)+item.getWeightUnit()) ;
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setScale(Float.valueOf(item.getGrabRatio()));


            }//不可拆
            else {
                //拆单or不可拆
                ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_split)).setText("不可拆");
                ((TextView) helper.getView(R.id.tv_title_shipment)).setText("货物总量");
                ((TextView) helper.getView(R.id.tv_title_amount)).setText("总价");
                //不可拆不显示抢单进度
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.GONE);
                helper.getView(R.id.view_dotted_line).setVisibility(View.GONE);

                if (TextUtils.equals(item.getIfHidePrice(),"1")){
                    //电询
                    ((TextView) helper.getView(R.id.good_unit_price)).setText("电议");
                    //总价
                    ((TextView) helper.getView(R.id.total_amount)).setText("-");
                }else {
                    //单价
                    ((TextView) helper.getView(R.id.good_unit_price)).setText(StringUtils.strDeleteDecimalPoint(item.getPrice(),true));
                    //总价
                    ((TextView) helper.getView(R.id.total_amount)).setText(StringUtils.strDeleteDecimalPoint(item.getTotalPrice(),true));
                }
                //不可拆金额隐藏进度信息
                ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.GONE);
                // After the progress views are hidden, total_weight gets the whole weight rather
                // than the single-car weight, matching the 货物总量 title set above.
                helper.getView(R.id.view_dotted_line).setVisibility(View.GONE);
                //货物总量
                ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getWeight(),true));
            }
        }
        //拼单
        if (TextUtils.equals(item.getDocuType(),"2")){
            ((TextView) helper.getView(R.id.tv_ping)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_ping_count)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_ping_count)).setText("("+item.getCombinedNumber()+"张)");
        }else {
            ((TextView) helper.getView(R.id.tv_ping)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_ping_count)).setVisibility(View.GONE);
        }
        //预付
        ((TextView) helper.getView(R.id.tv_yufu)).setVisibility(TextUtils.equals(item.getPrepayFlag(),"1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_yufu1)).setVisibility(TextUtils.equals(item.getPrepayFlag(),"1") ? View.VISIBLE : View.GONE);
        //正单
        ((TextView) helper.getView(R.id.tv_zheng)).setVisibility(TextUtils.equals(item.getRobDeliveryFlag(),"3") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_zheng1)).setVisibility(TextUtils.equals(item.getRobDeliveryFlag(),"3") ? View.VISIBLE : View.GONE);
        //计扣
        ((TextView) helper.getView(R.id.tv_fee)).setVisibility(TextUtils.equals(item.getFeeFlag(),"1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_fee1)).setVisibility(TextUtils.equals(item.getFeeFlag(),"1") ? View.VISIBLE : View.GONE);
        //加油站标识
        ((ImageView) helper.getView(R.id.iv_jiayouzhan)).setVisibility(TextUtils.equals(item.getJsType(),"2") ? View.VISIBLE : View.GONE);
        ((ImageView) helper.getView(R.id.iv_jiayouzhan1)).setVisibility(TextUtils.equals(item.getJsType(),"2") ? View.VISIBLE : View.GONE);
        //发布企业昵称
        ((TextView) helper.getView(R.id.publish_company_name)).setText(item.getClienter());
        //定向车队
        ((TextView) helper.getView(R.id.tv_ding)).setVisibility(!TextUtils.equals(item.getAppointTeamType(),"5") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_ding1)).setVisibility(!TextUtils.equals(item.getAppointTeamType(),"5") ? View.VISIBLE : View.GONE);
        //计划车
        ((TextView) helper.getView(R.id.tv_plan)).setVisibility(TextUtils.equals(item.getCarrierCarryMode(),"1") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_plan1)).setVisibility(TextUtils.equals(item.getCarrierCarryMode(),"1") ? View.VISIBLE : View.GONE);


        ((TextView) helper.getView(R.id.start_place_of_loading)).setText(item.getStartPlate());
        ((TextView) helper.getView(R.id.end_destination)).setText(item.getEndPlate());
        ((TextView) helper.getView(R.id.good_type_name)).setText(item.getCatalogName());
        ((TextView) helper.getView(R.id.good_prod_desc)).setText(TextUtils.isEmpty(item.getProdDesc()) ? "" : "(" +item.getProdDesc()+")");
        // Only the view id is registered here. The tap reaches whatever OnItemChildClickListener
        // the owner of this adapter sets, together with the row position. In grouped rows this
        // button's container is hidden, and linear_phone_dial1 dials directly instead.
        helper.addOnClickListener(R.id.iv_phone_dial);
        //取货方式为3时显示报号，否则显示抢单
        ((TextView) helper.getView(R.id.confirm_robbing)).setText(TextUtils.equals(item.getTakeMode(),"3") ? "报号" : "抢单");
        // The label reads 报号 when takeMode is "3" and 抢单 otherwise, but both report the same child
        // id. A click handler that needs to tell them apart has to check takeMode on the entry at
        // that position.
        helper.addOnClickListener(R.id.linear_confirm_robbing);

        //是否可以转发货源
        if (TextUtils.equals(item.getIfCanShare(),"1")){
            helper.getView(R.id.linear_confirm_share).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.linear_confirm_share).setVisibility(View.GONE);
        }
        // The click is registered whether or not the share button is visible. A hidden button
        // takes no taps, so only entries with ifCanShare "1" can raise it.
        helper.addOnClickListener(R.id.linear_confirm_share);




        //拼单子列表
        if (item.getSpellList() != null && item.getSpellList().size() > 0) {
            // A new RobSubAdapter and layout manager are made on every bind of a grouped row. The
            // listeners set below capture this row's item and this sub adapter, so they always act
            // on the data shown in this row. tv_split, made visible earlier in convert, is hidden
            // again here so grouped rows carry no split badge.
            RobSubAdapter robSubAdapter = new RobSubAdapter(item.getSpellList());
            RecyclerView subRv = helper.getView(R.id.resoure_recycler_view);
            subRv.setVisibility(View.VISIBLE);
            subRv.setAdapter(robSubAdapter);
            subRv.setLayoutManager(new LinearLayoutManager(mContext));

            ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.ll_1)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.linear_phone_dial)).setVisibility(View.GONE);
            ((LinearLayout) helper.getView(R.id.ll_2)).setVisibility(View.VISIBLE);
            // Grouped rows swap title_line for sub_line and fill the ll_2 header with the group's
            // number, count and publisher. The else branch reverses every one of these changes for
            // plain rows.
            helper.getView(R.id.title_line).setVisibility(View.GONE);
            helper.getView(R.id.sub_line).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_publish_no1)).setText(item.getPublishNum());
            ((TextView) helper.getView(R.id.tv_ping_count1)).setText("("+item.getCombinedNumber()+"张)");
            ((TextView) helper.getView(R.id.publish_company_name1)).setText(item.getClienter());
            // 拨号点击事件
            ((LinearLayout) helper.getView(R.id.linear_phone_dial1)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The header dial button uses the group entry's own clienterMobile, not that
                    // of any sub entry.
                    callNum(item.getClienterMobile());
                }
            });
            // 拨号点击事件
            robSubAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only iv_phone_dial is handled. It is the only child id that RobSubAdapter
                    // registers, so no other child click reaches this switch.
                    switch (view.getId()) {
                        case R.id.iv_phone_dial:
                            // The number comes from the sub entry at the tapped position in the
                            // sub adapter's data, so each sub row dials its own publisher.
                            callNum(robSubAdapter.getData().get(position).getClienterMobile());

                            break;
                    }
                }
            });
            robSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping a whole sub row opens the detail screen for that sub entry. The
                    // publish id travels as a serializable extra under the key PUBLISHID, which
                    // the receiving activity must read with the same key.
                    Intent intent = new Intent();
                    intent.setClass(mContext,ResourceAgentDetailActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("PUBLISHID",robSubAdapter.getData().get(position).getPublishId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });

        } else {
            ((LinearLayout) helper.getView(R.id.ll_1)).setVisibility(View.VISIBLE);
            ((LinearLayout) helper.getView(R.id.linear_phone_dial)).setVisibility(View.VISIBLE);
            ((LinearLayout) helper.getView(R.id.ll_2)).setVisibility(View.GONE);
            // For plain rows, the single-row header, the dial container and title_line come back.
            // The nested list is hidden so a recycled grouped holder does not show stale sub rows.
            helper.getView(R.id.title_line).setVisibility(View.VISIBLE);
            helper.getView(R.id.sub_line).setVisibility(View.GONE);
            ((RecyclerView)helper.getView(R.id.resoure_recycler_view)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
        }

    }

    /**
     * There are three outcomes. If the permission is missing and a rationale is due, only a toast
     * shows. If it is missing with no rationale due, the permission is requested with request code
     * 1; the result goes to the activity and the call is not retried here, so the user must tap
     * again. If it is granted, a confirm dialog opens. The casts need mContext to be an Activity,
     * or they throw ClassCastException.
     */
    private void callNum(final String phone){
        //是否有权限
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext,
                    Manifest.permission.CALL_PHONE)) {
                CommonUtil.showSingleToast("未获取拨打电话权限！");
            } else {
                ActivityCompat.requestPermissions((Activity) mContext,  new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        } else {
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            // The confirm action sits in the negative slot and cancel in the positive slot.
            // Changing a label means moving its listener along with it.
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // ACTION_DIAL opens the dialer with the number filled in and places no call
                    // itself. A null phone turns into the text "tel:null" through string
                    // concatenation.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phone));
                    mContext.startActivity(intent);
                }
            });
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // Both buttons dismiss the dialog themselves before doing anything else.
            builder.create().show();
        }
    }


    /**
     * Binds one spell-list entry into item_rob_docu_agent. It applies the same hidden-price and
     * badge rules as the parent row, but always shows the whole weight and has no progress views.
     * It is an inner class, so each instance keeps a reference to the enclosing adapter.
     */
    public class RobSubAdapter extends BaseQuickAdapter<ScanRobListResponse.DataBean.SpellListBean,BaseViewHolder> {

        public RobSubAdapter(List<ScanRobListResponse.DataBean.SpellListBean> data) {
            super(R.layout.item_rob_docu_agent, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ScanRobListResponse.DataBean.SpellListBean item) {
            //单号
            ((TextView) helper.getView(R.id.tv_publish_no)).setText(item.getPublishNum());
            //重量单位
            ((TextView) helper.getView(R.id.tv_weight_unit)).setText(item.getWeightUnit());
            //价格单位
            ((TextView) helper.getView(R.id.tv_price_unit)).setText("元/"+item.getWeightUnit());
            // When ifHidePrice is "1", the unit price reads 电议 and the total reads "-". Any other
            // value, including null, shows the formatted price and total.
            if (TextUtils.equals(item.getIfHidePrice(),"1")){
                //电询
                ((TextView) helper.getView(R.id.good_unit_price)).setText("电议");
                //总价
                ((TextView) helper.getView(R.id.total_amount)).setText("-");
            }else {
                //单价
                ((TextView) helper.getView(R.id.good_unit_price)).setText(StringUtils.strDeleteDecimalPoint(item.getPrice(),true));
                //总价
                ((TextView) helper.getView(R.id.total_amount)).setText(StringUtils.strDeleteDecimalPoint(item.getTotalPrice(),true));
            }
            //货物总量
            ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getWeight(),true));
            //拼
            ((TextView) helper.getView(R.id.tv_ping)).setVisibility(TextUtils.equals(item.getDocuType(),"2") ? View.VISIBLE : View.GONE);
            //定向车队
            ((TextView) helper.getView(R.id.tv_ding1)).setVisibility(!TextUtils.equals(item.getAppointTeamType(),"5") ? View.VISIBLE : View.GONE);
            //预付
            ((TextView) helper.getView(R.id.tv_yufu)).setVisibility(TextUtils.equals(item.getPrepayFlag(),"1") ? View.VISIBLE : View.GONE);
            //计扣
            ((TextView) helper.getView(R.id.tv_fee)).setVisibility(TextUtils.equals(item.getFeeFlag(),"1") ? View.VISIBLE : View.GONE);
            //正
            ((TextView) helper.getView(R.id.tv_zheng)).setVisibility(TextUtils.equals(item.getRobDeliveryFlag(),"3") ? View.VISIBLE : View.GONE);
            //加油站标识
            ((ImageView) helper.getView(R.id.iv_jiayouzhan)).setVisibility(!TextUtils.equals(item.getJsType(),"2") ? View.GONE : View.VISIBLE);
            //发布企业昵称
            ((TextView) helper.getView(R.id.publish_company_name)).setText(item.getClienter());
            //出发地
            ((TextView) helper.getView(R.id.start_place_of_loading)).setText(item.getStartPlate());
            //目的地
            ((TextView) helper.getView(R.id.end_destination)).setText(item.getEndPlate());
            //货物类型
            ((TextView) helper.getView(R.id.good_type_name)).setText(item.getCatalogName());
            //货物描述
            ((TextView) helper.getView(R.id.good_prod_desc)).setText(TextUtils.isEmpty(item.getProdDesc()) ? "" : "(" +item.getProdDesc()+")");
            // 拨号点击事件
            helper.addOnClickListener(R.id.iv_phone_dial);
        }
    }
}
