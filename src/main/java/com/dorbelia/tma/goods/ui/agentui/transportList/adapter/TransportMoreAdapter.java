/*
 * Binds a list of JYunShuDanContent records into RecyclerView rows showing route, goods
 * description, weight and price figures, unscheduled car count, shipper and a phone action.
 * getItemViewType gives a view type, onCreateViewHolder inflates the matching layout into a
 * ButterKnife-bound holder, and onBindViewHolder dispatches by holder class to initStatus00Data or
 * initStatus10Data. Both bind methods choose one of two price layouts from the valuation mode and
 * the USER_TYPE value in shared preferences, and pass row taps to the ItemClick listener by
 * position. onDestory cancels any CountDownTimer kept in mArray.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrovio.commonwidget.SuperViewHolder;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.SPUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.dorbelia.tma.goods.utils.StringUtils;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.util.List;

/**
 * Holders are recycled between positions, so the bind methods set both the shown and the hidden
 * state of toggled views, and clear text when a value is empty.
 */
public class TransportMoreAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    /**
     * Used for colour lookups, building the confirmation dialog and starting the dialer activity.
     */
    private Context mContext;
    private List<JYunShuDanContent> mList;
    /**
     * Timers keyed by int; onDestory walks this array and cancels each one it finds.
     */
    private SparseArray<CountDownTimer> mArray;

    /**
     * Receives the position that was passed to the bind method when the tapped row was last bound.
     */
    public interface ItemClick {
        void click(int position);
    }

    private ItemClick itemClick;

    /**
     * Must be set before a row is tapped, since both bind methods call the listener straight from
     * their tap handlers.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Keeps the caller's list by reference, so later edits to that list appear once RecyclerView
     * is notified; mArray starts empty.
     */
    public TransportMoreAdapter(Context context, List<JYunShuDanContent> list) {
        this.mContext = context;
        this.mList = list;
        mArray = new SparseArray<>();
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SuperViewHolder holder = null;
        // viewType comes from getItemViewType: 0 inflates the 00 layout into
        // Status00MoreItemViewHolder, 10 inflates the 10 layout into Status10ViewHolder, and any
        // other value leaves holder null.
        switch (viewType) {
            case 0:// 00
                holder = new Status00MoreItemViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_transport_00_more_item, parent, false));
                break;
            case 10:
                holder = new Status10ViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_transport_10_more_item, parent, false));

                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        final JYunShuDanContent dataBean = mList.get(position);
        // Dispatch goes by the holder's runtime class rather than by viewType, so each init method
        // only gets the holder type it casts to.
        if (holder instanceof Status00MoreItemViewHolder) {
            initStatus00Data((Status00MoreItemViewHolder) holder, dataBean, position);
        } else if (holder instanceof Status10ViewHolder) {
            initStatus10Data((Status10ViewHolder) holder, dataBean, position);
        }
    }

    /**
     * 加载 00 类型条目数据
     *
     * @param holder
     * @param dataBean
     * @param position
     */
    private void initStatus00Data(final Status00MoreItemViewHolder holder, final JYunShuDanContent dataBean, final int position) {

        // 只有第一条显示状态
        if (position == 0) {
            // Only position 0 shows the status text and icon; the else branch hides them again
            // because a holder recycled from position 0 would otherwise keep them visible.
            holder.mTvStatusDis.setVisibility(View.VISIBLE);
            holder.iv_more_status.setVisibility(View.VISIBLE);
        } else {
            holder.mTvStatusDis.setVisibility(View.GONE);
            holder.iv_more_status.setVisibility(View.GONE);

        }

        // 单据状态 00无效，10/20生效，30完成，90终止
        if ("00".equals(dataBean.getValStatus())) {// 无效
            // Codes map to text, colour and icon: 00 grey, 10 and 20 share the yellow style, 30
            // blue, 90 red; any other code leaves what an earlier bind set on this holder.
            holder.mTvStatusDis.setTextColor(mContext.getResources().getColor(R.color.color_999));
            holder.iv_more_status.setImageResource(R.drawable.more_999);
            holder.mTvStatusDis.setText("无效");
        } else if ("20".equals(dataBean.getValStatus())||"10".equals(dataBean.getValStatus())) {// 生效
            holder.mTvStatusDis.setTextColor(mContext.getResources().getColor(R.color.yellow_ff));
            holder.iv_more_status.setImageResource(R.drawable.more_ff8);
            holder.mTvStatusDis.setText("生效");
        } else if ("30".equals(dataBean.getValStatus())) {// 完成
            holder.mTvStatusDis.setTextColor(mContext.getResources().getColor(R.color.main_blue));
            holder.iv_more_status.setImageResource(R.drawable.more_528);
            holder.mTvStatusDis.setText("完成");
        } else if ("90".equals(dataBean.getValStatus())) {// 终止
            holder.mTvStatusDis.setTextColor(mContext.getResources().getColor(R.color.red_ff1));
            holder.iv_more_status.setImageResource(R.drawable.more_ff1);
            holder.mTvStatusDis.setText("终止");
        }

        // 起始地
        holder.mTvStartPlate.setText(dataBean.getStartPlate());
        // 目的地
        holder.mTvEndPlate.setText(dataBean.getEndPlate());
        // 未调度车数
        if (!TextUtils.isEmpty(dataBean.getUnscheduledCarNum())) {
            // Example: a value of "3" writes 3 into both tv_cheshu_weidiaodu and
            // tv_cheshu_weidiaodu_baoche; null or "" clears both so a recycled row does not keep
            // another record's count.
            holder.tv_cheshu_weidiaodu.setText("" + dataBean.getUnscheduledCarNum());
            holder.tv_cheshu_weidiaodu_baoche.setText("" + dataBean.getUnscheduledCarNum());
        } else {
            holder.tv_cheshu_weidiaodu.setText("");
            holder.tv_cheshu_weidiaodu_baoche.setText("");
        }

        // 物品描述
        if ("".equals(dataBean.getProdDesc())) {
            // Only an exactly empty description drops the brackets: catalog A with description ""
            // shows A, with description B shows A(B).
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName());
        } else {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName() + "(" + dataBean.getProdDesc() + ")");
        }

        // 重量单位
        holder.tv_weight_danwei.setText(dataBean.getWeightUnit() + "");
        // All three unit labels get the same string, whichever price layout ends up visible.
        holder.tv_weight_danwei2.setText(dataBean.getWeightUnit() + "");
        holder.tv_baoche_weight_danwei.setText(dataBean.getWeightUnit() + "");

        // 计价方式为 2 时显示另一种样式
        if ("2".equals(dataBean.getValuMode())) {
            // Valuation mode "2" hides ll_price_info and shows ll_price_info_2; any other value,
            // null included, takes the else branch with the opposite visibility.
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_2.setVisibility(View.VISIBLE);
            // 经纪人显示单价，其他用户显示含税运价
            if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                // Only a stored USER_TYPE of "JJR" shows getPrice here; every other stored value
                // shows getCarryPriceTax.
                holder.tv_baoche_price.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
            } else {
                holder.tv_baoche_price.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getCarryPriceTax(), false));
            }
            // In this layout the price depends on user type, while the weight always comes from
            // getRobWeight.
            holder.tv_baoche_weight.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getRobWeight(), false));
        } else {
            // 普通样式
            holder.ll_price_info.setVisibility(View.VISIBLE);
            holder.ll_price_info_2.setVisibility(View.GONE);

            // 抢单重量
            holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getRobWeight(), false));

            // 单价
            holder.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), true));

            // 发货重量
            holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getDeliveryWeight(), true));
        }

        // 运单数
        holder.mTvDependNum.setText("" + dataBean.getTransNum());

        // 货主
        holder.tv_shipper.setText("货主：" + dataBean.getContactPerson());
        // 拨打电话
        holder.ll_phone.setOnClickListener(new View.OnClickListener() {// 拨打电话
            @Override
            public void onClick(View v) {
                // The dialog is built inline here; the negative-slot button labelled 确定 dismisses
                // and opens the dialer, the positive-slot 取消 only dismisses.
                SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                builder.setContent("确定拨打电话吗？");
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // ACTION_DIAL opens the dialer with the number filled in and leaves
                        // placing the call to the user, so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                                .parse("tel:" + dataBean.getContactMobile()));
                        mContext.startActivity(intent);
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
        });

        // 点击条目
        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position is the value captured at bind time, not looked up again when the tap
                // happens.
                itemClick.click(position);
            }
        });

    }

    /**
     * Binds the same fields as initStatus00Data except the status text and icon, which this holder
     * does not have, and sends phone taps through call() instead of an inline dialog.
     */
    private void initStatus10Data(final Status10ViewHolder holder, final JYunShuDanContent dataBean, final int position) {
        // 起始地
        holder.mTvStartPlate.setText(dataBean.getStartPlate());

        // 目的地
        holder.mTvEndPlate.setText(dataBean.getEndPlate());

        // 物品描述
        if ("".equals(dataBean.getProdDesc())) {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName());
        } else {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName() + "(" + dataBean.getProdDesc() + ")");
        }

        // 重量单位
        holder.tv_weight_danwei.setText(dataBean.getWeightUnit() + "");
        holder.tv_weight_danwei2.setText(dataBean.getWeightUnit() + "");
        holder.tv_baoche_weight_danwei.setText(dataBean.getWeightUnit() + "");

        // 计价方式为 2 时显示另一种样式
        if ("2".equals(dataBean.getValuMode())) {
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_2.setVisibility(View.VISIBLE);
            // 经纪人显示单价，其他用户显示含税运价
            if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                holder.tv_baoche_price.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
            } else {
                holder.tv_baoche_price.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getCarryPriceTax(), false));
            }
            holder.tv_baoche_weight.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getRobWeight(), false));
        } else {
            // 普通样式
            holder.ll_price_info.setVisibility(View.VISIBLE);
            holder.ll_price_info_2.setVisibility(View.GONE);

            // 抢单重量
            holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getRobWeight(), false));

            // 单价
            holder.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), true));

            // 发货重量
            holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getDeliveryWeight(), true));
        }

        // 运单数
        holder.mTvDependNum.setText("" + dataBean.getTransNum());

        // 货主
        holder.tv_shipper.setText("货主：" + dataBean.getContactPerson());

        // 未调度车数
        if (!TextUtils.isEmpty(dataBean.getUnscheduledCarNum())) {
            holder.tv_cheshu_weidiaodu.setText("" + dataBean.getUnscheduledCarNum());
            holder.tv_cheshu_weidiaodu_baoche.setText("" + dataBean.getUnscheduledCarNum());
        } else {
            holder.tv_cheshu_weidiaodu.setText("");
            holder.tv_cheshu_weidiaodu_baoche.setText("");
        }
        // 拨打电话
        holder.ll_phone.setOnClickListener(new View.OnClickListener() {// 拨打电话
            @Override
            public void onClick(View v) {
                // The number is read from dataBean when tapped; call() deals with the empty case
                // before any dialog appears.
                call(dataBean.getContactMobile());
            }
        });

        // 点击条目
        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same bind-time position rule as the 00 rows.
                itemClick.click(position);
            }
        });
    }

    /**
     * 拨打电话
     */
    private void call(final String phone) {
        // A null or empty number only shows a toast and returns, so no dialog or dialer is opened.
        if (TextUtils.isEmpty(phone)) {
            CommonUtil.showSingleToast("抱歉，暂无联系方式");
            return;
        }

        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定拨打电话吗？");
        // As in the 00 rows, 确定 sits in the negative slot and is the button that dials.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                        .parse("tel:" + phone));
                mContext.startActivity(intent);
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

    @Override
    public int getItemCount() {
        // One row per list entry; an empty list shows no rows.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        JYunShuDanContent bean = mList.get(position);
        int status = 10;
        // The returned value is the viewType onCreateViewHolder switches on, where 10 selects
        // Status10ViewHolder.
        return status;
    }

    /**
     * 界面销毁调用
     */
    public void onDestory() {
        // Returns at once if mArray is null; otherwise each timer is found by index through keyAt,
        // because SparseArray keys need not run 0..size-1, and null entries are skipped.
        if (mArray == null) return;
        for (int i = 0; i < mArray.size(); i++) {
            CountDownTimer mTimer = mArray.get(mArray.keyAt(i));
            if (null != mTimer) {
                // Timers are cancelled but stay in mArray.
                mTimer.cancel();
            }
        }
    }

    /**
     * ButterKnife holder for the 00 layout; unlike Status10ViewHolder it also binds the status
     * text and icon views.
     */
    public static class Status00MoreItemViewHolder extends SuperViewHolder {

        @BindView(R.id.ll_root)
        View ll_root;
        /**
         * 发货地、收货地
         */
        @BindView(R.id.tv_start_plate)
        TextView mTvStartPlate;
        @BindView(R.id.tv_end_plate)
        TextView mTvEndPlate;
        /**
         * 物品描述
         */
        @BindView(R.id.tv_goods_type_desc)
        TextView mTvGoodsTypeDesc;
        @BindView(R.id.tv_num_title)
        TextView mTvNumTitle;
        @BindView(R.id.tv_cheshu_weidiaodu)
        TextView tv_cheshu_weidiaodu;
        @BindView(R.id.tv_weight_danwei2)
        TextView tv_weight_danwei2;
        /**
         * 抢单重量
         */
        @BindView(R.id.tv_baoche_weight)
        TextView mTvWeight;

        /**
         * Bound to the same view id as tv_baoche_price below, just as mTvWeight and
         * tv_baoche_weight share one id, so both price-layout branches write into the same
         * TextViews.
         */
        @BindView(R.id.tv_baoche_price)
        TextView mTvPrice;
        @BindView(R.id.tv_baoche_amount)
        TextView mTvAmount;

        @BindView(R.id.tv_weight_danwei)
        TextView tv_weight_danwei;
        @BindView(R.id.tv_baoche_weight_danwei)
        TextView tv_baoche_weight_danwei;
        @BindView(R.id.tv_depend_num)
        TextView mTvDependNum;

        /**
         * 拨打电话
         */
        @BindView(R.id.ll_phone)
        View ll_phone;
        /**
         * 货主文本
         */
        @BindView(R.id.tv_shipper)
        TextView tv_shipper;
        @BindView(R.id.ll_price_info)
        LinearLayout ll_price_info;
        @BindView(R.id.ll_price_info_2)
        View ll_price_info_2;

        @BindView(R.id.tv_baoche_price)
        TextView tv_baoche_price;
        @BindView(R.id.tv_baoche_weight)
        TextView tv_baoche_weight;
        /**
         * Receives the same unscheduled-car text as tv_cheshu_weidiaodu on every bind.
         */
        @BindView(R.id.tv_cheshu_weidiaodu_baoche)
        TextView tv_cheshu_weidiaodu_baoche;
        /**
         * 状态文字
         */
        @BindView(R.id.tv_status_dis_green)
        TextView mTvStatusDis;
        /**
         * 状态图标
         */
        @BindView(R.id.iv_more_status)
        ImageView iv_more_status;

        public Status00MoreItemViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from views under the root given by getRootView;
            // ButterKnife fails the bind if a required id is missing from the inflated layout.
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Holder for the 10 layout with the same fields as Status00MoreItemViewHolder minus the status
     * text and icon, so that layout needs every id listed here.
     */
    public static class Status10ViewHolder extends SuperViewHolder {

        @BindView(R.id.ll_root)
        View ll_root;
        /**
         * 发货地、收货地
         */
        @BindView(R.id.tv_start_plate)
        TextView mTvStartPlate;
        @BindView(R.id.tv_end_plate)
        TextView mTvEndPlate;
        /**
         * 物品描述
         */
        @BindView(R.id.tv_goods_type_desc)
        TextView mTvGoodsTypeDesc;
        @BindView(R.id.tv_num_title)
        TextView mTvNumTitle;
        @BindView(R.id.tv_cheshu_weidiaodu)
        TextView tv_cheshu_weidiaodu;
        @BindView(R.id.tv_weight_danwei2)
        TextView tv_weight_danwei2;
        /**
         * 抢单重量
         */
        @BindView(R.id.tv_baoche_weight)
        TextView mTvWeight;

        @BindView(R.id.tv_baoche_price)
        TextView mTvPrice;
        @BindView(R.id.tv_baoche_amount)
        TextView mTvAmount;

        @BindView(R.id.tv_weight_danwei)
        TextView tv_weight_danwei;

        @BindView(R.id.tv_baoche_weight_danwei)
        TextView tv_baoche_weight_danwei;
        @BindView(R.id.tv_depend_num)
        TextView mTvDependNum;

        /**
         * 拨打电话
         */
        @BindView(R.id.ll_phone)
        View ll_phone;
        /**
         * 货主文本
         */
        @BindView(R.id.tv_shipper)
        TextView tv_shipper;
        @BindView(R.id.ll_price_info)
        LinearLayout ll_price_info;
        @BindView(R.id.ll_price_info_2)
        View ll_price_info_2;

        @BindView(R.id.tv_baoche_price)
        TextView tv_baoche_price;
        @BindView(R.id.tv_baoche_weight)
        TextView tv_baoche_weight;
        @BindView(R.id.tv_cheshu_weidiaodu_baoche)
        TextView tv_cheshu_weidiaodu_baoche;

        public Status10ViewHolder(View itemView) {
            super(itemView);
            // Binding happens once per holder, so the bind methods only set values and listeners
            // on already-found views.
            ButterKnife.bind(this, getRootView());
        }

    }

    /**
     * Binds a nested LRecyclerView and the ll_transport_diaodu view from its item view, the same
     * way the other holders bind their fields.
     */
    public static class Status10MoreViewHolder extends SuperViewHolder {

        @BindView(R.id.transport_foot_fl)
        LRecyclerView lrv_content;
        @BindView(R.id.ll_transport_diaodu)
        View ll_transport_diaodu;

        public Status10MoreViewHolder(View itemView) {
            super(itemView);
            // The layout given to this holder must contain both transport_foot_fl and
            // ll_transport_diaodu for the bind to succeed.
            ButterKnife.bind(this, getRootView());
        }

    }
}
