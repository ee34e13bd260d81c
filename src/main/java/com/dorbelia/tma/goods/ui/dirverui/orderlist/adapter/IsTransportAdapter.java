/*
 * Binds dispatch orders to RecyclerView rows and routes taps either to the MyItemClick host or to
 * local actions such as a dial dialog. onBindViewHolder takes texts, visibility and the
 * status-dependent action button from the row's DDisPatchContent, reads the queue state set by
 * setPaiDuiStatus, and loads a QR image through getQrPic. For unpaid fees it starts a countdown
 * via startPayTime. Each countdown lives on its MyVH, so a recycled holder cancels the old one
 * before rebinding, and mArray also records it so onDestory can cancel all of them. setMyItemClick
 * must be called before any forwarding view is tapped.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.belrovio.MyApplication;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.SPUtils;
import com.belrovio.util.TimeUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.utils.PayDeadlines;
import com.dorbelia.tma.goods.api.ApiHostFact;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.PaiDuiQuHaoResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.EarnestMoneyActivity;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;
import java.util.List;

/**
 * Row adapter for dispatch orders. Each row binds one DDisPatchContent from `list`. The queue
 * fields come from one shared PaiDuiQuHaoResponse.DataBean, so every row shows the same queue
 * data.
 */
public class IsTransportAdapter extends RecyclerView.Adapter<IsTransportAdapter.MyVH> {
    /**
     * 叫号通知选择标记
     */
    private String callPhoneNoticeCallFlag = "0";
    /**
     * Used for colours, the call dialog and for starting EarnestMoneyActivity and the dialer.
     */
    private Context context;
    /**
     * Held by reference: getItemCount and onBindViewHolder read it live, so the caller must notify
     * the adapter after changing it.
     */
    private List<DDisPatchContent> list;
    /**
     * 1 shows the ll_huoQuPaiDuiHao1 panel; any other value shows ll_huoQuPaiDuiHao2, filled from
     * mPaiDuiQuHaoResponse. It stays 0 until setPaiDuiStatus is called.
     */
    private int paiDuiStatus;
    /**
     * Every countdown started by startPayTime, keyed by the hash of that holder's tv_do; a
     * recycled holder keeps the same tv_do, so its new entry replaces its old one instead of
     * adding another.
     */
    private SparseArray<CountDownTimer> mArray;
    /**
     * Supplies the value that onBindViewHolder divides by 1000 before passing it to startPayTime
     * as seconds.
     */
    private final PayDeadlines mPayDeadlines = new PayDeadlines();
    private MyItemClick myItemClick;
    /**
     * May be null, and then the second queue panel's texts are left as the previous bind set them.
     */
    private PaiDuiQuHaoResponse.DataBean mPaiDuiQuHaoResponse;


    public IsTransportAdapter(Context context, List<DDisPatchContent> list) {
        this.context = context;
        this.list = list;
        // This is the only assignment of mArray, so it is never null once the adapter exists.
        mArray = new SparseArray<>();
    }

    /**
     * Required before any forwarding tap: the listeners call myItemClick without a null check.
     */
    public void setMyItemClick(MyItemClick myItemClick) {
        this.myItemClick = myItemClick;
    }

    /**
     * Only stores the values; rows use them at their next bind, so the caller has to notify the
     * adapter for rows already on screen to change.
     */
    public void setPaiDuiStatus(int paiDuiStatus, PaiDuiQuHaoResponse.DataBean paiduihao) {
        this.paiDuiStatus = paiDuiStatus;
        this.mPaiDuiQuHaoResponse = paiduihao;
    }

    @Override
    public MyVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_is_transportting, parent, false);
        return new MyVH(view);
    }

    /**
     * Holders are reused, so every view that varies by row must be set on each bind; a branch that
     * leaves a view untouched shows what the previous row set.
     */
    @Override
    public void onBindViewHolder(final MyVH holder, final int position) {
        final DDisPatchContent bean = list.get(position);

        if (!TextUtils.isEmpty(bean.getExtPlatCode()) && TextUtils.equals(bean.getExtPlatCode(), "wg.aosen.com")) {
            holder.ll_duiliexinxi.setVisibility(View.GONE);
        } else {
            holder.ll_duiliexinxi.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(bean.getRemark())) {
            holder.ll_beizhu.setVisibility(View.GONE);
        } else {
            holder.ll_beizhu.setVisibility(View.VISIBLE);
            holder.tv_beizhu.setText(bean.getRemark());
        }
        // Tab 0 shows only ll_tab0; any other index shows ll_tab1, plus ll_tab2 when ActiveQueue
        // is the string "1".
        if (bean.getTabIndex() == 0) {
            holder.ll_tab0.setVisibility(View.VISIBLE);
            holder.ll_tab1.setVisibility(View.GONE);
            holder.ll_tab2.setVisibility(View.GONE);
        } else {
            holder.ll_tab0.setVisibility(View.GONE);
            holder.ll_tab1.setVisibility(View.VISIBLE);

            if ("1".equals(bean.getActiveQueue())) {
                holder.ll_tab2.setVisibility(View.VISIBLE);
            } else {
                holder.ll_tab2.setVisibility(View.GONE);
            }

        }
        // 确认按钮添加点击
        holder.tv_do.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myItemClick.queRenClick(position);
            }
        });

        // paiDuiStatus 1 picks the first queue panel. Otherwise the second panel is shown and
        // filled only when a queue record is present.
        if (paiDuiStatus == 1) {
            holder.ll_huoQuPaiDuiHao1.setVisibility(View.VISIBLE);
            holder.ll_huoQuPaiDuiHao2.setVisibility(View.GONE);
        } else {
            holder.ll_huoQuPaiDuiHao1.setVisibility(View.GONE);
            holder.ll_huoQuPaiDuiHao2.setVisibility(View.VISIBLE);

            if (mPaiDuiQuHaoResponse != null) {
                holder.tv_paiduihao.setText(mPaiDuiQuHaoResponse.getNodeName());
                holder.tv_time.setText(TimeUtils.getTimeStringOnlyYueRi(mPaiDuiQuHaoResponse.getSignTime()));
                holder.tv_weijinchang_num.setText(mPaiDuiQuHaoResponse.getNoneCount());
                // ValStatus chooses which queue views show: 30 and 60 show the status text and
                // hide the cancel button and vehicle count, 10 and 20 do the reverse, and 90 hides
                // all of them. Any other value leaves these views as the recycled holder had them.
                if ("30".equals(mPaiDuiQuHaoResponse.getValStatus())) {
                    holder.tv_paidui_status.setText("已进厂");
                    holder.tv_quxiaopaidui.setVisibility(View.GONE);
                    holder.view_cheliangshu.setVisibility(View.GONE);
                    holder.ll_cheliangshu.setVisibility(View.GONE);
                    holder.tv_paidui_status.setVisibility(View.VISIBLE);
                } else if ("60".equals(mPaiDuiQuHaoResponse.getValStatus())) {
                    holder.tv_paidui_status.setText("已出厂");
                    holder.tv_quxiaopaidui.setVisibility(View.GONE);
                    holder.view_cheliangshu.setVisibility(View.GONE);
                    holder.ll_cheliangshu.setVisibility(View.GONE);
                    holder.tv_paidui_status.setVisibility(View.VISIBLE);
                } else if ("10".equals(mPaiDuiQuHaoResponse.getValStatus())) {
                    holder.tv_quxiaopaidui.setVisibility(View.VISIBLE);
                    holder.tv_paidui_status.setText("待叫号");
                    holder.view_cheliangshu.setVisibility(View.VISIBLE);
                    holder.ll_cheliangshu.setVisibility(View.VISIBLE);
                    holder.tv_paidui_status.setVisibility(View.GONE);
                } else if ("20".equals(mPaiDuiQuHaoResponse.getValStatus())) {
                    holder.tv_quxiaopaidui.setVisibility(View.VISIBLE);
                    holder.tv_paidui_status.setText("已叫号");
                    holder.view_cheliangshu.setVisibility(View.VISIBLE);
                    holder.ll_cheliangshu.setVisibility(View.VISIBLE);
                    holder.tv_paidui_status.setVisibility(View.GONE);
                } else if ("90".equals(mPaiDuiQuHaoResponse.getValStatus())) {
                    holder.tv_paidui_status.setText("已取消");
                    holder.tv_quxiaopaidui.setVisibility(View.GONE);
                    holder.view_cheliangshu.setVisibility(View.GONE);
                    holder.ll_cheliangshu.setVisibility(View.GONE);
                    holder.tv_paidui_status.setVisibility(View.GONE);
                }
                holder.tv_duiLieMingCheng.setText(mPaiDuiQuHaoResponse.getQueueName());
            }
        }


        // Starts a fresh QR request for this row each bind; see getQrPic for the retry on failure.
        getQrPic(holder, bean);
        // Example: catalog name X with description Y gives 货物名称：X(Y); an empty description drops
        // the parentheses.
        if (TextUtils.isEmpty(bean.getProdDesc())) {
            holder.tv_zhonglei.setText("货物名称：" + bean.getCatalogName());
        } else {
            holder.tv_zhonglei.setText("货物名称：" + bean.getCatalogName() + "(" + bean.getProdDesc() + ")");
        }

        // String concatenation turns a null getter result into the text "null" in these labels.
        holder.tv_place_qudan.setText("取：" + bean.getBillPlate());
        holder.tv_place_start.setText("起：" + bean.getStartPlate());
        holder.tv_place_end.setText("终：" + bean.getEndPlate());
        holder.tv_huoyuandan_num.setText("货源单号：" + bean.getPublishNum());
        holder.tv_diaodu_num.setText("调度单号：" + bean.getDeliveryNum());
        holder.tv_bill_sender.setText(bean.getBillSender());
        holder.tv_bill_taker.setText(bean.getBiller());
        holder.tv_sender.setText(bean.getSender());
        holder.tv_receiver.setText(bean.getReceiver());


        // The stevedore row is hidden when there is no name; with one, the mobile is appended
        // after a slash when present, as in name/mobile.
        if (TextUtils.isEmpty(bean.getStevedoreName())) {
            holder.ll_zhuangxiegong.setVisibility(View.GONE);
        } else {
            holder.ll_zhuangxiegong.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(bean.getStevedoreMobile())) {
                holder.tv_name_zhuangxiegong.setText(bean.getStevedoreName());
            } else {
                holder.tv_name_zhuangxiegong.setText(bean.getStevedoreName() + "/" + bean.getStevedoreMobile());
            }
        }
        // Each call icon opens the dial dialog with its own party's number; showPhoneDialog turns
        // a missing number into a toast.
        holder.iv_bill_sender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhoneDialog(bean.getBillSenderMobile());
            }
        });
        holder.iv_bill_taker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhoneDialog(bean.getBillerMobile());
            }
        });
        holder.iv_sender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhoneDialog(bean.getSenderMobile());
            }
        });
        holder.iv_receiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhoneDialog(bean.getReceiverMobile());
            }
        });
        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // The whole stevedore row, not only its phone icon, opens the dial dialog.
        holder.ll_zhuangxiegong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPhoneDialog(bean.getStevedoreMobile());
            }
        });
        // Sends callPhoneNoticeCallFlag as it stands at tap time, not at bind time.
        holder.tv_paiduiquhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myItemClick.paiDuiQuHao(position, callPhoneNoticeCallFlag);
            }
        });


        holder.tv_to_EarnestMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myItemClick.chongzhi(position);
            }
        });

        holder.tv_duilie_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myItemClick.duilieDetail(position);
            }
        });


        // The toggle writes the adapter-wide flag, so the last row toggled decides what any row's
        // queue request sends; other rows' checkbox and label are not refreshed until they rebind.
        holder.mCbToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.mCbToggle.isChecked()) {
                    holder.mCbToggle.setChecked(true);
                    callPhoneNoticeCallFlag = "1";
                    holder.tv_if_phone.setText("是");
                } else {
                    holder.mCbToggle.setChecked(false);
                    callPhoneNoticeCallFlag = "0";
                    holder.tv_if_phone.setText("否");
                }
            }
        });

        holder.tv_if_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EarnestMoneyActivity.class);
                context.startActivity(intent);
            }
        });

        holder.tv_quxiaopaidui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myItemClick.quXiaoPaiDui(position);
            }
        });

        // Cancels a countdown left over from the row this holder showed before, so it cannot keep
        // changing tv_do for the new row.
        if (holder.timer_pay != null) {
            holder.timer_pay.cancel();
        }
        // An unpaid fee takes priority over ValStatus: FeeFlag "1" with any FeeStatus other than
        // "1" shows the fee text even when ValStatus is, for example, "20".
        if ("1".equals(bean.getFeeFlag()) && !"1".equals(bean.getFeeStatus())) {
            holder.tv_status.setText("待支付信息费");
            holder.tv_do.setText("支付信息费" + bean.getFeeAmount() + "元");
            // Integer division truncates to whole seconds, e.g. 90500 becomes 90; startPayTime
            // multiplies back, so the sub-second remainder is dropped.
            startPayTime(holder, mPayDeadlines.millisLeft(bean, bean.getFeeDeadline()) / 1000);
        } else if ("08".equals(bean.getValStatus())) {
            holder.tv_do.setText("确认领取");
            if (TextUtils.equals(bean.getRegisterFlag(), "1")) {
                holder.tv_status.setText("已报号");
            } else {
                holder.tv_status.setText("待确认");
            }

        } else if ("10".equals(bean.getValStatus())) {
            holder.tv_do.setText("确认取单");
            holder.tv_status.setText("待取单");
        } else if ("20".equals(bean.getValStatus())) {
            holder.tv_do.setText("确认装货");
            // ApplyCancelFlag "1" greys out and disables tv_do. The other case sets every colour
            // and re-enables it, so a holder reused from a cancelled row is restored.
            if ("1".equals(bean.getApplyCancelFlag())) {
                holder.tv_status.setText("已申请撤单");
                holder.tv_status.setTextColor(Color.parseColor("#666666"));
                holder.tv_status.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
                holder.tv_do.setTextColor(Color.parseColor("#333333"));
                holder.tv_do.setBackgroundColor(context.getResources().getColor(R.color.color_999));
                holder.tv_do.setEnabled(false);
            } else {
                holder.tv_status.setText("待装货");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.green_statuszz));
                holder.tv_status.setBackgroundResource(R.drawable.bg_box_lvse_36c_rad3);
                holder.tv_do.setTextColor(context.getResources().getColor(R.color.white));
                holder.tv_do.setBackgroundColor(context.getResources().getColor(R.color.main_blue));
                holder.tv_do.setEnabled(true);
            }
        } else if ("30".equals(bean.getValStatus())) {
            holder.tv_do.setText("确认收货");
            holder.tv_status.setText("待收货");
            // tv_do is hidden only when BfjkFlag is "1" and ExtPlatCode is exactly "bf" or
            // "bf.ykt".
            if ("1".equals(bean.getBfjkFlag())
                    && ("bf".equals(bean.getExtPlatCode()) || "bf.ykt".equals(bean.getExtPlatCode()))) {
                holder.tv_do.setVisibility(View.GONE);
            } else {
                holder.tv_do.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * feemin counts whole seconds. A positive count starts a timer ticking about once a second
     * that keeps tv_do clickable and blue, then greys it and makes it unclickable at the end; zero
     * or less does that at once. Example: 90 runs for 90000 ms.
     */
    private void startPayTime(final MyVH holder, long feemin) {
        if (holder.timer_pay != null) {
            holder.timer_pay.cancel();
        }

        long count = feemin * 1000;
        // Zero or a negative count, such as a deadline already past, skips the timer.
        if (count > 0) {
            holder.timer_pay = new CountDownTimer(feemin * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    long[] time = TimeUtils.getReduceDayHourMinitusSecond(l);
                    holder.tv_do.setClickable(true);
                    holder.tv_do.setBackgroundColor(context.getResources().getColor(R.color.main_blue));
                }

                @Override
                public void onFinish() {
                    holder.tv_do.setClickable(false);
                    holder.tv_do.setBackgroundColor(context.getResources().getColor(R.color.color_999));
                }
            };
            holder.timer_pay.start();
        } else {
            holder.tv_do.setClickable(false);
            holder.tv_do.setBackgroundColor(context.getResources().getColor(R.color.color_999));
        }

        mArray.put(holder.tv_do.hashCode(), holder.timer_pay);
    }

    /**
     * Requests the delivery's QR image from the driver API host, passing deliveryId as a query
     * parameter. Memory and disk caching are both turned off, so each bind fetches the image
     * again.
     */
    private void getQrPic(final MyVH holder, final DDisPatchContent bean) {
        try {
            LazyHeaders.Builder builder = new LazyHeaders.Builder();
            HashSet<String> cookie = (HashSet<String>) SPUtils.get("cookie", new HashSet<String>());
            String url = ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER) + "pub/qrCode?deliveryId=" + bean.getDeliveryId();

            GlideUrl glideUrl = new GlideUrl(new URL(url),
                    builder.build());
            Glide
                    .with(MyApplication.getAppContext())
                    .load(glideUrl)
                    .error(R.drawable.qr_error)
                    .listener(new RequestListener<Drawable>() {
                        // On failure a tap calls getQrPic again with the same holder and row;
                        // returning false lets Glide show the qr_error drawable.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // 加载失败时点击二维码重新加载
                            holder.iv_erweima.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getQrPic(holder, bean);
                                }
                            });
                            return false;
                        }

                        // On success the retry listener is replaced with one that does nothing, so
                        // a later tap does not reload; false lets Glide put the image into
                        // iv_erweima.
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.iv_erweima.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                            return false;
                        }
                    })
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(new RequestOptions())
                    .into(holder.iv_erweima);

        } catch (MalformedURLException e) {
            // Only new URL throws here; no request is made, so iv_erweima keeps whatever it showed
            // before.
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * An empty or null number only shows a toast. Otherwise the dialog's negative button carries
     * the confirm text and opens the dialer with the number filled in via ACTION_DIAL, which does
     * not place the call; the positive button carries the cancel text and only dismisses.
     */
    private void showPhoneDialog(final String billSender) {
        if (TextUtils.isEmpty(billSender)) {
            CommonUtil.showSingleToast("抱歉，暂无联系方式");
            return;
        }
        SimpleDialog.Builder builder = new SimpleDialog.Builder(context);
        builder.setContent("确定拨打电话吗？");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + billSender);
                intent.setData(data);
                context.startActivity(intent);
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
     * Holds one row's views plus that row's countdown; timer_pay stays with the holder through
     * recycling, which lets onBindViewHolder and startPayTime cancel the previous timer.
     */
    class MyVH extends RecyclerView.ViewHolder {

        /**
         * Null until a fee row with time left is first bound into this holder.
         */
        CountDownTimer timer_pay;

        @BindView(R.id.tv_zhonglei)
        TextView tv_zhonglei;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_place_qudan)
        TextView tv_place_qudan;
        @BindView(R.id.tv_place_start)
        TextView tv_place_start;
        @BindView(R.id.tv_place_end)
        TextView tv_place_end;
        @BindView(R.id.iv_erweima)
        ImageView iv_erweima;
        @BindView(R.id.ll_tab0)
        View ll_tab0;
        @BindView(R.id.ll_tab1)
        View ll_tab1;
        @BindView(R.id.iv_bill_sender)
        View iv_bill_sender;
        @BindView(R.id.iv_bill_taker)
        View iv_bill_taker;
        @BindView(R.id.iv_sender)
        View iv_sender;
        @BindView(R.id.iv_receiver)
        View iv_receiver;
        @BindView(R.id.tv_bill_sender)
        TextView tv_bill_sender;
        @BindView(R.id.tv_bill_taker)
        TextView tv_bill_taker;
        @BindView(R.id.tv_sender)
        TextView tv_sender;
        @BindView(R.id.tv_receiver)
        TextView tv_receiver;
        @BindView(R.id.tv_huoyuandan_num)
        TextView tv_huoyuandan_num;
        @BindView(R.id.tv_diaodu_num)
        TextView tv_diaodu_num;
        @BindView(R.id.ll_root)
        View ll_root;
        @BindView(R.id.tv_do)
        TextView tv_do;
        @BindView(R.id.ll_beizhu)
        View ll_beizhu;
        @BindView(R.id.tv_beizhu)
        TextView tv_beizhu;
        @BindView(R.id.ll_zhuangxiegong)
        View ll_zhuangxiegong;
        @BindView(R.id.tv_name_zhuangxiegong)
        TextView tv_name_zhuangxiegong;
        @BindView(R.id.iv_phone_zhuangxiegong)
        View iv_phone_zhuangxiegong;
        @BindView(R.id.ll_paidui)
        View ll_paidui;
        @BindView(R.id.tv_paidui_num1)
        TextView tv_paidui_num1;
        @BindView(R.id.tv_paidui_num2)
        TextView tv_paidui_num2;
        @BindView(R.id.tv_paiduiquhao)
        View tv_paiduiquhao;
        @BindView(R.id.ll_duiliexinxi)
        View ll_duiliexinxi;
        @BindView(R.id.ll_huoQuPaiDuiHao1)
        View ll_huoQuPaiDuiHao1;
        @BindView(R.id.ll_huoQuPaiDuiHao2)
        View ll_huoQuPaiDuiHao2;
        @BindView(R.id.tv_paidui_status)
        TextView tv_paidui_status;
        @BindView(R.id.tv_paiduihao)
        TextView tv_paiduihao;
        @BindView(R.id.tv_duiLieMingCheng)
        TextView tv_duiLieMingCheng;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_weijinchang_num)
        TextView tv_weijinchang_num;
        @BindView(R.id.tv_quxiaopaidui)
        TextView tv_quxiaopaidui;
        @BindView(R.id.ll_cheliangshu)
        View ll_cheliangshu;
        @BindView(R.id.view_cheliangshu)
        View view_cheliangshu;
        @BindView(R.id.ll_tab2)
        View ll_tab2;
        @BindView(R.id.cb_toggle)
        CheckBox mCbToggle;
        @BindView(R.id.tv_if_phone)
        TextView tv_if_phone;
        @BindView(R.id.tv_duilie_detail)
        TextView tv_duilie_detail;
        @BindView(R.id.tv_to_EarnestMoney)
        TextView tv_to_EarnestMoney;

        public MyVH(View itemView) {
            super(itemView);
            // Runs once per holder, so views are looked up when a row is created, not on every
            // bind.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Cancels every recorded countdown so none keeps firing onTick on views after the host is
     * gone; the entries stay in mArray.
     */
    public void onDestory() {
        if (mArray == null) {
            return;
        }
        for (int i = 0; i < mArray.size(); i++) {
            CountDownTimer timer = mArray.get(mArray.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Host callbacks; each receives the adapter position captured when the row was bound.
     */
    public interface MyItemClick {
        void itemClick(int position);

        void queRenClick(int position);

        void paiDuiQuHao(int position, String callPhoneNoticeCallFlag);

        void chongzhi(int position);

        void quXiaoPaiDui(int position);

        void duilieDetail(int position);
    }
}
