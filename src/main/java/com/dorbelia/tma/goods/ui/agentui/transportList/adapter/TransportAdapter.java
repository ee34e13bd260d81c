/*
 * Binds each transport order row (status, route, goods, price and remaining weight) along with its
 * action buttons. Taps go to the host's DiaoDuClick with the row position. An order awaiting
 * dispatch with an unpaid fee gets a pay button and a CountDownTimer whose length comes from
 * PayDeadlines. Timers are kept in the view tag and in mTimers, and onDestory cancels them. Spell
 * orders embed a TransportMoreAdapter whose taps open TransportDetailActivity.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.commonwidget.SuperViewHolder;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.dorbelia.tma.goods.ui.agentui.transportList.activity.TransportDetailActivity;
import com.dorbelia.tma.goods.utils.PayDeadlines;
import com.dorbelia.tma.goods.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 运输单列表条目：调度/支付信息费、撤单、二维码分享、拼单勾选；拼单的子单由TransportMoreAdapter显示
 */
public class TransportAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    /**
     * Every callback receives the adapter position. The listeners call diaoDuClick without a null
     * check, so it must be set before any row is tapped.
     */
    public interface DiaoDuClick {
        void click(int position);

        void checkClick(int position);

        void xinXiFeiCeXiao(int position);

        void erWeiMa(int position);

        void erWerMaSee(int position);
    }

    private Context mContext;
    private List<JYunShuDanContent> mList;
    private DiaoDuClick diaoDuClick;
    /**
     * Holds every timer started by any bind; entries are removed only by onDestory, even after a
     * rebind cancels a row's timer.
     */
    private List<CountDownTimer> mTimers = new ArrayList<>();
    private final PayDeadlines mPayDeadlines = new PayDeadlines();

    public TransportAdapter(Context context, List<JYunShuDanContent> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setDiaoDuClick(DiaoDuClick diaoDuClick) {
        this.diaoDuClick = diaoDuClick;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transport, parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, final int position) {
        final JYunShuDanContent bean = mList.get(position);
        View v = holder.getRootView();
        boolean daiDiaoDu = "10".equals(bean.getValStatus()) || "20".equals(bean.getValStatus()) && "1".equals(bean.getToBeDispatch());
        // A null or empty spell list means a single order.
        boolean spell = bean.getSpellList() != null && bean.getSpellList().size() > 0;
        String status = "00".equals(bean.getValStatus()) ? "无效" : "30".equals(bean.getValStatus()) ? "完成"
                : "90".equals(bean.getValStatus()) ? "终止" : daiDiaoDu ? "待调度" : "生效";
        ((TextView) v.findViewById(R.id.tv_status_dis)).setText(status);
        ((TextView) v.findViewById(R.id.tv_yunshu_num)).setText(bean.getTransNum());
        ((TextView) v.findViewById(R.id.tv_start_plate)).setText(bean.getStartPlate());
        ((TextView) v.findViewById(R.id.tv_end_plate)).setText(bean.getEndPlate());
        ((TextView) v.findViewById(R.id.tv_goods_type_desc)).setText(TextUtils.isEmpty(bean.getProdDesc())
                ? bean.getCatalogName() : bean.getCatalogName() + "(" + bean.getProdDesc() + ")");
        //经纪人显示运费价格，其他显示含税价格
        String price = "JJR".equals(SPUtils.get("USER_TYPE", "")) ? bean.getPrice() : bean.getCarryPriceTax();
        ((TextView) v.findViewById(R.id.tv_price)).setText(StringUtils.strDeleteDecimalPoint(price, false)
                + ("2".equals(bean.getValuMode()) ? "元" : "元/" + bean.getWeightUnit()));
        ((TextView) v.findViewById(R.id.tv_weight)).setText(StringUtils.strDeleteDecimalPoint(bean.getDeliveryWeight(), false) + bean.getWeightUnit());

        ImageView ivCheck = v.findViewById(R.id.iv_check);
        // Shown only for orders awaiting dispatch whose robDeliveryFlag is exactly 1 and that have
        // no spell list.
        ivCheck.setVisibility(daiDiaoDu && "1".equals(bean.getRobDeliveryFlag()) && !spell ? View.VISIBLE : View.GONE);
        // The checked state is stored on the bean, so it survives row recycling.
        ivCheck.setImageResource(bean.isCheck() ? R.drawable.ysd_check : R.drawable.ysd_uncheck);
        ivCheck.setOnClickListener(view -> diaoDuClick.checkClick(position));

        v.findViewById(R.id.ll_transport_diaodu).setVisibility(daiDiaoDu ? View.VISIBLE : View.GONE);
        final TextView tvDiaodu = v.findViewById(R.id.tv_diaodu);
        tvDiaodu.setOnClickListener(view -> diaoDuClick.click(position));
        TextView tvCexiao = v.findViewById(R.id.tv_cexiao);
        // Visibility depends on feeFlag alone, not on feeStatus.
        tvCexiao.setVisibility("1".equals(bean.getFeeFlag()) ? View.VISIBLE : View.GONE);
        tvCexiao.setOnClickListener(view -> diaoDuClick.xinXiFeiCeXiao(position));
        //已设置分润的查看二维码，否则先选分润方式
        final boolean see = "GS".equals(SPUtils.get("USER_TYPE", "")) || !TextUtils.isEmpty(bean.getBrokerTollAmount());
        TextView tvErweima = v.findViewById(R.id.tv_erweima);
        tvErweima.setText(see ? "查看二维码" : "分享二维码");
        tvErweima.setOnClickListener(view -> {
            if (see) diaoDuClick.erWerMaSee(position);
            else diaoDuClick.erWeiMa(position);
        });

        final TextView tvDaojishi = v.findViewById(R.id.tv_daojishi);
        // Cancels the timer a recycled row may still be running so it stops writing into this
        // TextView, then resets the text and button for the new bean.
        if (tvDaojishi.getTag() != null) ((CountDownTimer) tvDaojishi.getTag()).cancel();
        tvDaojishi.setTag(null);
        tvDaojishi.setText("");
        // Re-enabled on every bind, because an expired timer disables the shared button.
        tvDiaodu.setEnabled(true);
        if ("1".equals(bean.getFeeFlag()) && !"1".equals(bean.getFeeStatus())) {
            tvDiaodu.setText("支付信息费" + bean.getFeeAmount() + "元");
            // A deadline of 0 or less shows the pay button with no countdown.
            if (bean.getFeeDeadline() > 0) {
                // millisLeft gets the transId and feeDeadline; a negative result is clamped to 0,
                // so a lapsed order finishes at once.
                tvDaojishi.setTag(new CountDownTimer(Math.max(0, mPayDeadlines.millisLeft(bean.getTransId(), bean.getFeeDeadline())), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Minutes and remaining seconds: 125000 ms left shows 2分5秒.
                        tvDaojishi.setText(millisUntilFinished / 60000 + "分" + millisUntilFinished / 1000 % 60 + "秒内未支付，订单将自动取消。");
                    }

                    @Override
                    public void onFinish() {
                        tvDaojishi.setText("此订单因长时间未支付，订单已自动取消");
                        // Once time runs out, the pay button is disabled until the row is bound
                        // again.
                        tvDiaodu.setEnabled(false);
                    }
                }.start());
                // Tracked so onDestory can cancel it even after the row has scrolled away.
                mTimers.add((CountDownTimer) tvDaojishi.getTag());
            }
        } else {
            tvDiaodu.setText("调度");
        }

        RecyclerView rvMore = v.findViewById(R.id.transport_foot_fl);
        rvMore.setVisibility(spell ? View.VISIBLE : View.GONE);
        if (spell) {
            final List<JYunShuDanContent> spellList = bean.getSpellList();
            // A new nested adapter and layout manager are created on every bind of a spell row.
            TransportMoreAdapter moreAdapter = new TransportMoreAdapter(mContext, spellList);
            // p indexes spellList, the same list given to the nested adapter.
            moreAdapter.setItemClick(p -> mContext.startActivity(new Intent(mContext, TransportDetailActivity.class)
                    .putExtra("transId", spellList.get(p).getTransId())));
            rvMore.setLayoutManager(new LinearLayoutManager(mContext));
            rvMore.setAdapter(moreAdapter);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The host must call this when the list goes away; it cancels every tracked timer and empties
     * the list.
     */
    public void onDestory() {
        for (CountDownTimer timer : mTimers) timer.cancel();
        mTimers.clear();
    }
}
