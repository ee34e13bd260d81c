/*
 * Binds transport-order rows on the agent home page: route, goods, unscheduled car count, and
 * price shown either per car (valuMode "2") or per unit, with broker users ("JJR") seeing the
 * freight price and others the tax-inclusive price. The dispatch button runs a chain of checks in
 * order, each of which can end the click: info-fee mini program, mini-program dispatch, cashier
 * desk for an unpaid fee, a toast for zero remaining weight or terminated status "90". When all
 * checks pass, it fetches the broker config and opens one of two dispatch screens. Each holder
 * owns one CountDownTimer, which is either the fee-payment countdown or the loading countdown.
 * Timers are also recorded in mArray so that onDestory can cancel them; the owning screen has to
 * call onDestory.
 */
package com.dorbelia.tma.goods.ui.agentui.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.commonwidget.SuperViewHolder;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.SPUtils;
import com.belrovio.util.TimeUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.dorbelia.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.TransportGetBorkerConfigResponse;
import com.dorbelia.tma.goods.ui.agentui.transportList.activity.DBTransportDetailActivity;
import com.dorbelia.tma.goods.ui.agentui.transportList.activity.TransportDetailActivity;
import com.dorbelia.tma.goods.ui.agentui.transportList.activity.TransportDiaoDuActivity;
import com.dorbelia.tma.goods.ui.agentui.transportList.activity.TransportDiaoDuLiangActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.CashierDeskActivity;
import com.dorbelia.tma.goods.utils.MiniProgramUtil;
import com.dorbelia.tma.goods.utils.PayDeadlines;
import com.dorbelia.tma.goods.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomePageTransportAdapter extends RecyclerView.Adapter<SuperViewHolder> {


    private Context mContext;
    private List<JYunShuDanContent> mList;
    /**
     * Timers are keyed by the hashCode of each holder's tv_daojishi, so a rebound holder
     * overwrites its own entry rather than adding a new one.
     */
    private SparseArray<CountDownTimer> mArray;
    /**
     * millisLeft gives the milliseconds still left to pay for a transId and fee deadline. Its
     * result is divided by 1000 here and multiplied back in startPayTime, so remainders under a
     * second are dropped: 125,700 ms becomes 125 s and then 125,000 ms.
     */
    private final PayDeadlines mPayDeadlines = new PayDeadlines();

    public HomePageTransportAdapter(Context context, List<JYunShuDanContent> list) {
        this.mContext = context;
        this.mList = list;
        this.mArray = new SparseArray<>();
    }


    @NonNull
    @Override
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SuperViewHolder holder = null;

        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage_transport, parent, false);
        // viewType is not consulted, so every row uses the same layout and Status10ViewHolder; the
        // casts in onBindViewHolder rely on this.
        holder = new Status10ViewHolder(layout);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, int position) {
        JYunShuDanContent dataBean = mList.get(position);
        initStatus10Data(((Status10ViewHolder) holder), dataBean);
        // The divider is hidden only under the last row, and shown again for any other position
        // because holders are recycled.
        if (position == mList.size() - 1) {
            ((Status10ViewHolder) holder).view_line.setVisibility(View.GONE);
        } else {
            ((Status10ViewHolder) holder).view_line.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 初始化状态为10的界面
     *
     * @param holder
     * @param bean
     */
    private void initStatus10Data(Status10ViewHolder holder, JYunShuDanContent bean) {


        holder.tv_start_plate.setText(bean.getStartPlate());


        holder.tv_end_plate.setText(bean.getEndPlate());


        if (!TextUtils.isEmpty(bean.getUnscheduledCarNum())) {

            holder.tv_cheshu_weidiaodu.setText(bean.getUnscheduledCarNum() + "车");
        } else {
            holder.tv_cheshu_weidiaodu.setText("");
        }


        if (TextUtils.isEmpty(bean.getProdDesc())) {


            holder.tv_zhonglei.setText("" + bean.getCatalogName());
        } else {

            holder.tv_zhonglei.setText("" + bean.getCatalogName() + "（" + bean.getProdDesc() + "）");
        }


        // valuMode "2" is per-car pricing: it shows the baoche block with robWeight and a flat
        // price. Any other mode shows deliveryWeight with a price per weight unit.
        if ("2".equals(bean.getValuMode())) {
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_baoche.setVisibility(View.VISIBLE);


            holder.tv_weight_baoche.setText(StringUtils.strDeleteDecimalPoint("" + bean.getRobWeight(), false) + bean.getWeightUnit());


            //经纪人显示运费价格，其他显示含税价格
            if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                holder.tv_price_baoche.setText(StringUtils.strDeleteDecimalPoint("" + bean.getPrice(), false) + "元");
            } else {
                holder.tv_price_baoche.setText(StringUtils.strDeleteDecimalPoint("" + bean.getCarryPriceTax(), false) + "元");
            }


        } else {
            holder.ll_price_info.setVisibility(View.VISIBLE);
            holder.ll_price_info_baoche.setVisibility(View.GONE);

            //单价计价
            holder.tv_weight.setText(StringUtils.strDeleteDecimalPoint("" + bean.getDeliveryWeight(), true) + bean.getWeightUnit());
            //经纪人显示运费价格，其他显示含税价格
            if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                holder.tv_price.setText(StringUtils.strDeleteDecimalPoint("" + bean.getPrice(), false) + "元/" + bean.getWeightUnit());
            } else {
                holder.tv_price.setText(StringUtils.strDeleteDecimalPoint("" + bean.getCarryPriceTax(), false) + "元/" + bean.getWeightUnit());
            }

        }

        // The checks below run in order and each one returns early, so a row with an unpaid info
        // fee never reaches the fee, weight or status checks.
        holder.tv_diaodu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if ("1".equals(bean.getInfoFeeFlag()) && "0".equals(bean.getInfoFeeStatus())) {
                    //跳转小程序去支付信息费
                    MiniProgramUtil.openMiniProgram(mContext, "jjrTransport", bean.getTransId(), bean.getPublishShareId(), "");
                    return;
                }

                if ("1".equals(bean.getInfoFeeSkipWXFlag())) {
                    //跳转小程序去调度 任务号 transId  发布人id publishShareId
                    MiniProgramUtil.openMiniProgram(mContext, "jjrTranDispatch", bean.getTransId(), bean.getPublishShareId(), "");
                    return;
                }

                // This is the same condition that labels the button "支付信息费" further down, so a
                // button showing a fee opens the cashier desk.
                if ("1".equals(bean.getFeeFlag()) && !"1".equals(bean.getFeeStatus())) {

                    startShouYinTai(bean);
                    return;

                }
                //运力剩余量为0时提示 没有可调度的量
                if (!TextUtils.isEmpty(bean.getDeliveryWeight())) {
                    // deliveryWeight must be numeric when it is not empty, because
                    // Double.parseDouble throws on any other text.
                    if (Double.parseDouble(bean.getDeliveryWeight()) <= 0) {
                        CommonUtil.showSingleToast("没有可调度的量!");
                        return;
                    }
                }

                //90运输终止不能调度
                if ("90".equals(bean.getValStatus())) {
                    CommonUtil.showSingleToast("该运输订单经被终止，不能调度!");
                    return;
                }

                //获取经纪人配置信息后进入调度页面
                ApiRef.getDefault()
                        .transportGetBrokerConfig(CommonUtil.getRequestBody(new BaseRequestBean()))
                        .compose(RxSchedulers.<TransportGetBorkerConfigResponse>io_main())
                        .subscribe(new RxSubscriber<TransportGetBorkerConfigResponse>(mContext) {
                            @Override
                            protected void _onNext(TransportGetBorkerConfigResponse body) {

                                // robDeliveryFlag "1" or "2" opens the per-car dispatch screen;
                                // any other value opens the per-weight screen. Both receive the
                                // config just fetched.
                                if ("1".equals(bean.getRobDeliveryFlag()) || "2".equals(bean.getRobDeliveryFlag())) {
                                    //显示报车页面

                                    diaoDuCw(bean, body);

                                } else {
                                    //显示价格页面
                                    diaoDu(bean, body);

                                }
                            }

                            // On failure no screen opens and the row stays as it is.
                            @Override
                            protected void _onError(String message) {

                            }
                        });


            }
        });
        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rows with fromType "JK_U12" open DBTransportDetailActivity and all others open
                // TransportDetailActivity; both get from=1 and the transId.
                if ("JK_U12".equals(bean.getFromType())) {
                    Intent intent = new Intent(mContext, DBTransportDetailActivity.class);
                    intent.putExtra("from", 1);
                    intent.putExtra("transId", bean.getTransId());
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, TransportDetailActivity.class);
                    intent.putExtra("from", 1);
                    intent.putExtra("transId", bean.getTransId());
                    mContext.startActivity(intent);
                }

            }
        });


        // Exactly one countdown is chosen per binding: the payment timer when the fee is unpaid,
        // otherwise the loading timer when takeDeliveryDate is set, otherwise none.
        if ("1".equals(bean.getFeeFlag()) && !"1".equals(bean.getFeeStatus())) {
            holder.tv_diaodu.setText("支付信息费" + bean.getFeeAmount() + "元");
            startPayTime(holder, mPayDeadlines.millisLeft(bean.getTransId(), bean.getFeeDeadline()) / 1000);
        } else {
            holder.tv_diaodu.setText("调度");
            // The enabled state and blue background are reset here because a recycled holder may
            // still be greyed out from an expired payment countdown.
            holder.tv_diaodu.setEnabled(true);
            holder.tv_diaodu.setBackgroundColor(mContext.getResources().getColor(R.color.main_blue));
            if (!TextUtils.isEmpty(bean.getTakeDeliveryDate())) {
                // takeDeliveryDate is parsed as epoch milliseconds, because startLoadingTime
                // subtracts System.currentTimeMillis from it; it must be numeric.
                startLoadingTime(holder, Long.parseLong(bean.getTakeDeliveryDate()));
            } else {
                // The recycled holder's old timer is cancelled so it cannot keep writing into
                // tv_daojishi for a row it no longer shows.
                if (holder.timerZhuangche != null) {
                    holder.timerZhuangche.cancel();
                }
                holder.tv_daojishi.setText("");
            }

        }

    }


    /**
     * Fills a CashierDeskInfo from the row and opens CashierDeskActivity with it under the key
     * "CASHIERDESKINFO". For per-car pricing the total is the price itself; otherwise it is
     * getSum. Both weight fields take robWeight, and the order-number type is fixed to "YS".
     */
    private void startShouYinTai(JYunShuDanContent mBean) {

        CashierDeskInfo cashierDeskInfo = new CashierDeskInfo();


        cashierDeskInfo.setPayMoney(mBean.getFeeAmount());
        cashierDeskInfo.setCatalogName(mBean.getCatalogName());//商品类目名称
        cashierDeskInfo.setProdDesc(mBean.getProdDesc());//商品描述
        cashierDeskInfo.setStartPlate(mBean.getStartPlate());//始发地

        cashierDeskInfo.setEndPlate(mBean.getEndPlate());//目的地


        //订单单位和计算方式
        cashierDeskInfo.setValuMode(mBean.getValuMode());//计价方式，2 按车计价
        cashierDeskInfo.setPrice("" + mBean.getPrice());//价格
        cashierDeskInfo.setSingleCarWeight("" + mBean.getRobWeight());//每车载重量
        cashierDeskInfo.setWeight("" + mBean.getRobWeight());//重量车数量
        if ("2".equals(mBean.getValuMode())) {
            cashierDeskInfo.setTotalPrice(mBean.getPrice());//总计金额
        } else {
            cashierDeskInfo.setTotalPrice(mBean.getSum());//总计金额
        }


        cashierDeskInfo.setWeightUnit(mBean.getWeightUnit());//计量单位
        cashierDeskInfo.setRemark(mBean.getPublishRemark());//备注

        cashierDeskInfo.setDanhao("" + mBean.getTransNum());//单号
        cashierDeskInfo.setDanHaoType("YS");


        Bundle bundle = new Bundle();

        bundle.putSerializable("CASHIERDESKINFO", cashierDeskInfo);
        Intent intent = new Intent(mContext, CashierDeskActivity.class);
        intent.putExtras(bundle);

        mContext.startActivity(intent);
    }


    /**
     * 调度车辆
     *
     * @param bean
     */
    private void diaoDuCw(JYunShuDanContent bean, TransportGetBorkerConfigResponse body) {
        // The single row is wrapped in an ArrayList so it can travel as the Serializable extra
        // "list", alongside the config under "mConfig".
        List<JYunShuDanContent> list = new ArrayList<>();
        list.add(bean);
        Intent intent = new Intent(mContext, TransportDiaoDuLiangActivity.class);
        intent.putExtra("list", ((Serializable) list));
        intent.putExtra("mConfig", body);
        mContext.startActivity(intent);

    }

    /**
     * 调度吨
     *
     * @param bean
     */
    private void diaoDu(JYunShuDanContent bean, TransportGetBorkerConfigResponse body) {
        // The row goes as "mBean" and the broker config as "mConfig".
        Intent intent = new Intent(mContext, TransportDiaoDuActivity.class);
        intent.putExtra("mBean", bean);
        intent.putExtra("mConfig", body);
        mContext.startActivity(intent);
    }





    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Statuses "10" and "20" map to 10 and every other status maps to 0. onCreateViewHolder
     * ignores this value, so it does not change the layout.
     */
    @Override
    public int getItemViewType(int position) {
        JYunShuDanContent dataBean = mList.get(position);
        if ("00".equals(dataBean.getValStatus())) {
            return 0;
        } else if ("10".equals(dataBean.getValStatus())) {
            return 10;
        } else if ("20".equals(dataBean.getValStatus())) {
            return 10;
        } else if ("30".equals(dataBean.getValStatus())) {
            return 0;
        } else if ("60".equals(dataBean.getValStatus())) {
            return 0;
        } else {
            return 0;
        }

    }

    /**
     * Cancels every timer recorded by startPayTime and startLoadingTime. Entries can be null when
     * a holder reached the expired branch without ever having started a timer, which is why each
     * one is checked before cancel.
     */
    public void onDestory() {
        if (mArray == null) {
            return;
        }
        for (int i = 0; i < mArray.size(); i++) {
            CountDownTimer countDownTimer = mArray.get(mArray.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }

    }

    /**
     * Views are bound with ButterKnife on the root view. timerZhuangche is the single timer this
     * holder owns, shared by the payment and loading countdowns; whichever is started last cancels
     * the other.
     */
    public static class Status10ViewHolder extends SuperViewHolder {


        @BindView(R.id.ll_price_info)
        View ll_price_info;
        @BindView(R.id.ll_price_info_baoche)
        View ll_price_info_baoche;
        @BindView(R.id.tv_start_plate)
        TextView tv_start_plate;
        @BindView(R.id.tv_end_plate)
        TextView tv_end_plate;
        @BindView(R.id.tv_cheshu_weidiaodu)
        TextView tv_cheshu_weidiaodu;
        @BindView(R.id.tv_zhonglei)
        TextView tv_zhonglei;
        @BindView(R.id.tv_weight)
        TextView tv_weight;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_weight_baoche)
        TextView tv_weight_baoche;
        @BindView(R.id.tv_price_baoche)
        TextView tv_price_baoche;

        @BindView(R.id.tv_diaodu)
        TextView tv_diaodu;
        @BindView(R.id.tv_daojishi)
        TextView tv_daojishi;
        @BindView(R.id.ll_root)
        View ll_root;
        @BindView(R.id.view_line)
        View view_line;

        CountDownTimer timerZhuangche;


        public Status10ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());

        }
    }

    /**
     * billTime is in seconds and is turned back into milliseconds. If it is 0 or less, for example
     * when the deadline has already passed, no timer starts and the row goes straight to the
     * cancelled, disabled state.
     */
    private void startPayTime(Status10ViewHolder holder, long billTime) {

        if (holder.timerZhuangche != null) {
            holder.timerZhuangche.cancel();
        }
        long time = billTime * 1000;
        if (time > 0) {

            holder.timerZhuangche = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    long[] hourMinitusSeconds = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);
                    holder.tv_daojishi.setText(hourMinitusSeconds[2] + "分" + hourMinitusSeconds[3] + "秒内未支付，订单将自动取消。");
                    // Each tick re-enables the button and turns it blue, which undoes a disabled
                    // state left by an earlier binding of this holder.
                    holder.tv_diaodu.setEnabled(true);
                    holder.tv_diaodu.setBackgroundColor(mContext.getResources().getColor(R.color.main_blue));


                }

                @Override
                public void onFinish() {
                    holder.tv_diaodu.setEnabled(false);
                    holder.tv_diaodu.setBackgroundColor(mContext.getResources().getColor(R.color.color_999));
                    holder.tv_daojishi.setText("此订单因长时间未支付，订单已自动取消");

                }
            };
            holder.timerZhuangche.start();
        } else {
            holder.tv_daojishi.setText("此订单因长时间未支付，订单已自动取消");
            holder.tv_diaodu.setEnabled(false);
            holder.tv_diaodu.setBackgroundColor(mContext.getResources().getColor(R.color.color_999));


        }
        // In the expired branch the holder's field keeps its previous timer (already cancelled) or
        // null, and that is what gets recorded.
        mArray.put(holder.tv_daojishi.hashCode(), holder.timerZhuangche);

    }


    /**
     * takeDeliveryDate is an absolute time in milliseconds, and the countdown length is that time
     * minus now. For a deadline 2 days and 3 hours away, each one-second tick shows day, hour and
     * minute, taken from indices 0, 1 and 2 of the TimeUtils result.
     */
    private void startLoadingTime(Status10ViewHolder holder, long takeDeliveryDate) {

        if (holder.timerZhuangche != null) {
            holder.timerZhuangche.cancel();
        }
        long time = takeDeliveryDate - System.currentTimeMillis();
        if (time > 0) {

            holder.timerZhuangche = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    long[] hourMinitusSeconds = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);

                    holder.tv_daojishi.setText(Html.fromHtml("装车倒计时：<font color=\"#f05252\">" + hourMinitusSeconds[0] +
                            "</font> 天 <font color=\"#f05252\">" + hourMinitusSeconds[1] + "</font> 时 <font color=\"#f05252\">" + hourMinitusSeconds[2] + "</font> 分"));


                }

                @Override
                public void onFinish() {
                    // When the countdown finishes, the text switches to the formatted deadline and
                    // a REFRESH_HOME_PAGE event is posted on RxBus.
                    holder.tv_daojishi.setText(Html.fromHtml("<font color=\"#666666\">装车截止时间：" + TimeUtils.getTimeString(takeDeliveryDate) + "</font>"));
                    //刷新首页


                    RxBus.getInstance().post("REFRESH_HOME_PAGE", "");

                }
            };
            holder.timerZhuangche.start();
        } else {
            // A deadline that has already passed shows only its formatted time; no timer is
            // started and no refresh event is posted.
            holder.tv_daojishi.setText(Html.fromHtml("<font color=\"#666666\">装车截止时间：" + TimeUtils.getTimeString(takeDeliveryDate) + "</font>"));
        }
        mArray.put(holder.tv_daojishi.hashCode(), holder.timerZhuangche);


    }


}
