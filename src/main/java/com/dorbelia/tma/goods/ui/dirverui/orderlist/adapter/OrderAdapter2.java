/*
 * Binds a list of dispatch-order records to RecyclerView rows and picks one of seven row layouts
 * from each record's status and fee fields. getItemViewType maps a record to a type code,
 * onCreateViewHolder inflates the matching layout into a ButterKnife-bound holder, and
 * onBindViewHolder passes the record to the fill method for that holder class. Each fill method
 * sets texts and visibilities and attaches click listeners that report the row position to an
 * ItemChildClick callback supplied by the host. Three row kinds run CountDownTimers that live on
 * their holders and are also registered in a shared SparseArray, which onDestory walks to cancel
 * them.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.belrovio.util.TimeUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.dorbelia.tma.goods.utils.PayDeadlines;
import com.dorbelia.tma.goods.utils.StringUtils;

import java.util.List;

public class OrderAdapter2 extends RecyclerView.Adapter<SuperViewHolder> {

    /**
     * Backing data, stored as the very list the constructor received. getItemCount,
     * getItemViewType and onBindViewHolder all read it by position, so its order and size define
     * the rows.
     */
    private List<DDisPatchContent> mList;  //调度单列表
    /**
     * Timers started for rows, keyed by the hashCode of the TextView each timer writes to. A
     * rebind of the same holder reuses that key and replaces the entry; onDestory walks the values
     * to cancel them.
     */
    private SparseArray<CountDownTimer> mArray;
    /**
     * Gives the milliseconds left before a pay deadline of a record; initStatus02Data cuts its
     * result to whole seconds before handing it to startPayTime.
     */
    private final PayDeadlines mPayDeadlines = new PayDeadlines();
    /**
     * Host callback for row buttons. Every click listener in this adapter calls it without a null
     * check, so it has to be set before a bound row can be clicked.
     */
    private ItemChildClick itemChildClick;

    /**
     * Can be called at any time: the listeners read this field when clicked, not when bound, so a
     * later set also reaches rows already on screen.
     */
    public void setItemChildClick(ItemChildClick itemChildClick) {
        this.itemChildClick = itemChildClick;
    }

    /**
     * The timer registry is created here and never reassigned, so mArray is non-null for the
     * adapter's whole lifetime.
     */
    public OrderAdapter2(List<DDisPatchContent> list) {
        mList = list;
        mArray = new SparseArray<>();
    }

    /**
     * Turns a type code from getItemViewType into a holder: 0, 2, 8, 10, 20, 30 and 90 each have
     * their own layout and holder class. Any other code falls to the default and gets the same
     * layout and holder as type 0, though getItemViewType only ever returns the seven listed
     * codes.
     */
    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SuperViewHolder holder;
        switch (viewType) {
            case 0: //已取消 已终止
                holder = new Status00ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_00, parent, false));
                break;
            case 2: //待付费
                holder = new Status02ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_02, parent, false));
                break;
            case 10: //待取单
                holder = new Status10ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_10, parent, false));
                break;
            case 20: //待装货
                holder = new Status20ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_20, parent, false));
                break;
            case 30: //待卸货
                holder = new Status30ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_30, parent, false));
                break;
            case 90: //已完成
                holder = new Status90ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_90, parent, false));
                break;
            case 8: //报号未确认 已报号
                holder = new Status08ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_08, parent, false));
                break;
            default:
                holder = new Status00ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_00, parent, false));
                break;
        }

        return holder;
    }

    /**
     * Dispatches on the holder's runtime class instead of the view type; this works because each
     * type code creates exactly one holder class. Position is passed on for the click listeners;
     * the type 0 rows have no listeners and so get no position.
     */
    @Override
    public void onBindViewHolder(final SuperViewHolder holder, final int position) {
        final DDisPatchContent dataBean = mList.get(position);
        //局部逻辑写到各个分改变逻辑的方法中去
        if (holder instanceof Status00ViewHolder) {
            initStatus00Data(((Status00ViewHolder) holder), dataBean);
        } else if (holder instanceof Status02ViewHolder) {
            initStatus02Data(((Status02ViewHolder) holder), dataBean, position);
        } else if (holder instanceof Status08ViewHolder) {
            initStatus08Data(((Status08ViewHolder) holder), dataBean, position);
        } else if (holder instanceof Status10ViewHolder) {
            initStatus10Data(((Status10ViewHolder) holder), dataBean, position);
        } else if (holder instanceof Status20ViewHolder) {
            initStatus20Data(((Status20ViewHolder) holder), dataBean, position);
        } else if (holder instanceof Status30ViewHolder) {
            initStatus30Data(((Status30ViewHolder) holder), dataBean, position);
        } else if (holder instanceof Status90ViewHolder) {
            initStatus90Data(((Status90ViewHolder) holder), dataBean, position);
        }


    }

    /**
     * 已取消 已终止
     */
    private void initStatus00Data(Status00ViewHolder holder, DDisPatchContent dataBean) {
        // Fills a row for a cancelled or terminated order; these rows carry no buttons and no
        // timers. The unit label is a fixed prefix followed by the record's weight unit, as in
        // every other row kind.
        holder.tv_danjia_unit.setText("元/" + dataBean.getWeightUnit());

        // Only 00 and 05 set a label; for other codes, which getItemViewType also maps to type 0,
        // this step sets no text.
        if ("00".equals(dataBean.getValStatus())) {
            holder.mTvStatusDis.setText("已取消");
        } else if ("05".equals(dataBean.getValStatus())) {
            holder.mTvStatusDis.setText("已终止");
        }

        holder.mTvStartPlate.setText(dataBean.getStartPlate());
        holder.mTvEndPlate.setText(dataBean.getEndPlate());

        // The goods line is the catalog name alone when prodDesc is null or empty, otherwise the
        // catalog name with prodDesc in parentheses, so catalog X with description Y shows X(Y).
        if (TextUtils.isEmpty(dataBean.getProdDesc())) {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName());
        } else {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName() + "(" + dataBean.getProdDesc() + ")");
        }

        // Price rows appear only for carrier type 1; for any other type both price blocks are
        // hidden. Within type 1, valuation mode 2 uses ll_price_info_2 with a single price and
        // weight, and every other mode uses ll_price_info with unit price, total amount and
        // weight. Each branch sets both blocks' visibility because a recycled holder keeps the
        // previous row's state.
        if ("1".equals(dataBean.getCarrierType())) {
            holder.tv_weight_danwei.setText(dataBean.getWeightUnit());
            holder.tv_baoche_weight_danwei.setText(dataBean.getWeightUnit());

            if ("2".equals(dataBean.getValuMode())) {
                holder.ll_price_info.setVisibility(View.GONE);
                holder.ll_price_info_2.setVisibility(View.VISIBLE);
                // An ifHidePrice of 1 replaces the price with a placeholder; the weight below is
                // still shown with its real value.
                if (TextUtils.equals(dataBean.getIfHidePrice(), "1")) {
                    holder.tv_baoche_price.setText("-");
                } else {
                    holder.tv_baoche_price.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
                }
                holder.tv_baoche_weight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
            } else {
                holder.ll_price_info.setVisibility(View.VISIBLE);
                holder.ll_price_info_2.setVisibility(View.GONE);
                if (TextUtils.equals(dataBean.getIfHidePrice(), "1")) {
                    holder.mTvPrice.setText("电议");
                    holder.mTvAmount.setText("-");

                } else {
                    //变动单价和变动总运费都去除小数点位
                    holder.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
                    // The total goes through strDeleteDecimalPoint with true while price and
                    // weight use false; that flag is the only difference in how the three figures
                    // are formatted here.
                    holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPayAmount(), true));
                }

                holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
            }
        } else {
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_2.setVisibility(View.GONE);
        }

        // Appending an empty string turns whatever getDeliveryNum returns into a String, so
        // setText takes it as text and never as a resource id.
        holder.mTvDependNum.setText(dataBean.getDeliveryNum() + "");

        holder.tv_diaodu_id.setText("调度单ID：" + dataBean.getDeliveryId());

        //集货
        if ("1".equals(dataBean.getCarrierCarryMode())) {
            holder.tv_jihua.setVisibility(View.VISIBLE);
        } else {
            holder.tv_jihua.setVisibility(View.GONE);
        }
        // isShowWeight hides ll_weight_danche only when disPlayFlag is exactly 0; null or any
        // other value shows it.
        isShowWeight(holder.ll_weight_danche, dataBean.getDisPlayFlag());

    }


    /**
     * 待付费
     */
    private void initStatus02Data(Status02ViewHolder holder, final DDisPatchContent dataBean, final int position) {

        // Rows of type 2. A record gets here either through feeFlag 1 with feeStatus not 1, or
        // through an unpaid info fee of charge type 1, so both cases must render. The
        // unpaid-info-fee test used here (infoFeeFlag 1, infoFeeStatus 0, charge type not 2)
        // recurs through this method and decides the pay link, the amount in tv_xinxifei_price and
        // which deadline drives the countdown.
        if ("1".equals(dataBean.getInfoFeeFlag()) && "0".equals(dataBean.getInfoFeeStatus())
                && !TextUtils.equals("2", dataBean.getInfoFeeChargeType())) {
            //信息费未支付
            holder.tv_pay_02.setVisibility(View.VISIBLE);
            // The amount is concatenated exactly as getInfoFeeAmount returns it, with no number
            // formatting applied.
            holder.tv_pay_02.setText("去支付" + dataBean.getInfoFeeAmount() + "元费用>");
        } else {
            holder.tv_pay_02.setVisibility(View.GONE);
        }

        // From here on the row repeats the shared fields: unit label, start and end place, goods
        // line, price blocks, delivery number and dispatch id.
        holder.tv_danjia_unit.setText("元/" + dataBean.getWeightUnit());
        holder.mTvStartPlate.setText(dataBean.getStartPlate());
        holder.mTvEndPlate.setText(dataBean.getEndPlate());

        if (TextUtils.isEmpty(dataBean.getProdDesc())) {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName());
        } else {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName() + "(" + dataBean.getProdDesc() + ")");
        }

        if ("1".equals(dataBean.getCarrierType())) {
            holder.tv_weight_danwei.setText(dataBean.getWeightUnit());
            holder.tv_baoche_weight_danwei.setText(dataBean.getWeightUnit());

            if ("2".equals(dataBean.getValuMode())) {
                holder.ll_price_info.setVisibility(View.GONE);
                holder.ll_price_info_2.setVisibility(View.VISIBLE);
                if (TextUtils.equals(dataBean.getIfHidePrice(), "1")) {
                    holder.tv_baoche_price.setText("-");
                } else {
                    holder.tv_baoche_price.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
                }
                holder.tv_baoche_weight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
            } else {
                holder.ll_price_info.setVisibility(View.VISIBLE);
                holder.ll_price_info_2.setVisibility(View.GONE);
                if (TextUtils.equals(dataBean.getIfHidePrice(), "1")) {
                    holder.mTvPrice.setText("电议");
                    holder.mTvAmount.setText("-");

                } else {
                    //变动单价和变动总运费都去除小数点位
                    holder.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
                    holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPayAmount(), true));
                }

                holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
            }
        } else {
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_2.setVisibility(View.GONE);
        }

        holder.mTvDependNum.setText(dataBean.getDeliveryNum() + "");

        holder.tv_diaodu_id.setText("调度单ID：" + dataBean.getDeliveryId());

        // Same test as for the pay link: the info-fee amount is shown when the info fee is unpaid,
        // otherwise getFeeAmount.
        if ("1".equals(dataBean.getInfoFeeFlag()) && "0".equals(dataBean.getInfoFeeStatus())
                && !TextUtils.equals("2", dataBean.getInfoFeeChargeType())) {
            //信息费
            holder.tv_xinxifei_price.setText(dataBean.getInfoFeeAmount() + "元");
        } else {
            //平台服务费
            holder.tv_xinxifei_price.setText(dataBean.getFeeAmount() + "元");
        }


        // Both the pay link and ll_querenqudan report xinXiFei, so either starts the same step for
        // this position. ll_querenqudan is enabled or disabled by the countdown in startPayTime,
        // and a disabled view does not fire its listener.
        holder.tv_pay_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.xinXiFei(position);

            }
        });

        holder.ll_querenqudan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.xinXiFei(position);
            }
        });

        // ll_xinxifei_cexiao reports xinXiFeiCeXiao; its visibility is left to the layout in this
        // row kind.
        holder.ll_xinxifei_cexiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.xinXiFeiCeXiao(position);
            }
        });

        // millisLeft returns milliseconds and is cut to whole seconds here; startPayTime
        // multiplies back by 1000. For 90,500 ms left this passes 90 and the timer runs 90,000 ms,
        // dropping the 500 ms remainder; anything under 1,000 ms becomes 0 and the row shows its
        // expired state at once. The deadline field follows the same unpaid-info-fee test as the
        // pay link.
        if ("1".equals(dataBean.getInfoFeeFlag()) && "0".equals(dataBean.getInfoFeeStatus())
                && !TextUtils.equals("2", dataBean.getInfoFeeChargeType())) {
            startPayTime(holder, mPayDeadlines.millisLeft(dataBean, dataBean.getInfoFeeDeadline()) / 1000);
        } else {
            startPayTime(holder, mPayDeadlines.millisLeft(dataBean, dataBean.getFeeDeadline()) / 1000);
        }

        //保丰标识
        if ("1".equals(dataBean.getBusinessMode()) && !"1".equals(dataBean.getSettleStatus())) {
            // tv_tip_baofeng shows for business mode 1 unless settleStatus is already 1; the same
            // rule repeats in the type 10, 20, 30 and 90 rows.
            holder.tv_tip_baofeng.setVisibility(View.VISIBLE);
        } else {
            holder.tv_tip_baofeng.setVisibility(View.GONE);
        }

        //集货
        if ("1".equals(dataBean.getCarrierCarryMode())) {
            holder.tv_jihua.setVisibility(View.VISIBLE);
        } else {
            holder.tv_jihua.setVisibility(View.GONE);
        }
        // Unlike type 8, this row has ll_weight_danche, so disPlayFlag decides its visibility
        // here.
        isShowWeight(holder.ll_weight_danche, dataBean.getDisPlayFlag());
    }

    /**
     * 已报号
     */
    private void initStatus08Data(Status08ViewHolder holder, final DDisPatchContent dataBean, final int position) {

        // Rows of type 8. tv_paiduiview shows only when activeQueue is 1. This row kind has no
        // countdown, no tip and no ll_weight_danche; it sets its pay link, status label and
        // ll_querenqudan, which reports queRenLingQu.
        if (TextUtils.equals(dataBean.getActiveQueue(), "1")) {
            holder.tv_paiduiview.setVisibility(View.VISIBLE);
        } else {
            holder.tv_paiduiview.setVisibility(View.GONE);
        }

        // An unpaid info fee of charge type 1 never reaches this holder because getItemViewType
        // sends it to type 2, so when this branch is taken the charge type is neither 1 nor 2.
        if ("1".equals(dataBean.getInfoFeeFlag()) && "0".equals(dataBean.getInfoFeeStatus())
                && !TextUtils.equals("2", dataBean.getInfoFeeChargeType())) {
            //信息费未支付
            holder.tv_pay_08.setVisibility(View.VISIBLE);
            holder.tv_pay_08.setText("去支付" + dataBean.getInfoFeeAmount() + "元费用>");
        } else {
            holder.tv_pay_08.setVisibility(View.GONE);
        }

        holder.tv_danjia_unit.setText("元/" + dataBean.getWeightUnit());

        // registerFlag 1 picks one label and shows ll_querenqudan only when preAuditStatus is 1;
        // any other registerFlag, null included, picks the other label and always shows
        // ll_querenqudan.
        if (TextUtils.equals(dataBean.getRegisterFlag(), "1")) {
            holder.mTvStatusDis.setText("已报号");
            if (TextUtils.equals(dataBean.getPreAuditStatus(), "1")) {
                holder.ll_querenqudan.setVisibility(View.VISIBLE);
            } else {
                holder.ll_querenqudan.setVisibility(View.GONE);
            }

        } else {
            holder.mTvStatusDis.setText("待确认");
            holder.ll_querenqudan.setVisibility(View.VISIBLE);

        }

        holder.mTvStartPlate.setText(dataBean.getStartPlate());
        holder.mTvEndPlate.setText(dataBean.getEndPlate());

        if (TextUtils.isEmpty(dataBean.getProdDesc())) {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName());
        } else {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName() + "(" + dataBean.getProdDesc() + ")");
        }

        if ("1".equals(dataBean.getCarrierType())) {
            holder.tv_weight_danwei.setText(dataBean.getWeightUnit());
            holder.tv_baoche_weight_danwei.setText(dataBean.getWeightUnit());

            if ("2".equals(dataBean.getValuMode())) {
                holder.ll_price_info.setVisibility(View.GONE);
                holder.ll_price_info_2.setVisibility(View.VISIBLE);
                if (TextUtils.equals(dataBean.getIfHidePrice(), "1")) {
                    holder.tv_baoche_price.setText("-");
                } else {
                    holder.tv_baoche_price.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
                }
                holder.tv_baoche_weight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
            } else {
                holder.ll_price_info.setVisibility(View.VISIBLE);
                holder.ll_price_info_2.setVisibility(View.GONE);
                if (TextUtils.equals(dataBean.getIfHidePrice(), "1")) {
                    holder.mTvPrice.setText("电议");
                    holder.mTvAmount.setText("-");

                } else {
                    //变动单价和变动总运费都去除小数点位
                    holder.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
                    holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPayAmount(), true));
                }

                holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
            }
        } else {
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_2.setVisibility(View.GONE);
        }

        holder.mTvDependNum.setText(dataBean.getDeliveryNum() + "");

        holder.tv_diaodu_id.setText("调度单ID：" + dataBean.getDeliveryId());

        holder.tv_pay_08.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.xinXiFei(position);

            }
        });

        // Here ll_querenqudan reports queRenLingQu, whereas the same id reports xinXiFei on type 2
        // rows and querenqudan on type 10 rows.
        holder.ll_querenqudan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.queRenLingQu(position);
            }
        });

    }

    /**
     * 待取单
     */
    private void initStatus10Data(Status10ViewHolder holder, final DDisPatchContent dataBean, final int position) {

        // Rows of type 10. tv_paiduiview shows only when activeQueue is 1, as in types 8, 20 and
        // 30.
        if (TextUtils.equals(dataBean.getActiveQueue(), "1")) {
            holder.tv_paiduiview.setVisibility(View.VISIBLE);
        } else {
            holder.tv_paiduiview.setVisibility(View.GONE);
        }

        // Since getItemViewType routes an unpaid info fee of charge type 1 to type 2, inside this
        // branch the charge type is never 1 or 2 and ll_xinxifei_cexiao ends up visible; the inner
        // check still hides it for charge type 1.
        if ("1".equals(dataBean.getInfoFeeFlag()) && "0".equals(dataBean.getInfoFeeStatus())
                && !TextUtils.equals("2", dataBean.getInfoFeeChargeType())) {
            //信息费未支付
            holder.tv_pay_10.setVisibility(View.VISIBLE);
            holder.tv_pay_10.setText("去支付" + dataBean.getInfoFeeAmount() + "元费用>");

            if (TextUtils.equals(dataBean.getInfoFeeChargeType(), "1")) {
                //待支付撤单
                holder.ll_xinxifei_cexiao.setVisibility(View.GONE);
            } else {
                holder.ll_xinxifei_cexiao.setVisibility(View.VISIBLE);
            }

        } else {
            holder.ll_xinxifei_cexiao.setVisibility(View.GONE);
            // Both views are hidden here so a recycled holder that last showed an unpaid row does
            // not keep them.
            holder.tv_pay_10.setVisibility(View.GONE);
        }

        holder.tv_danjia_unit.setText("元/" + dataBean.getWeightUnit());

        // Type 10 is only produced for valStatus 10, so this label is always set for rows in this
        // holder.
        if ("10".equals(dataBean.getValStatus())) {
            holder.mTvStatusDis.setText("待取单");
        }
        holder.mTvStartPlate.setText(dataBean.getStartPlate());
        holder.mTvEndPlate.setText(dataBean.getEndPlate());

        if (TextUtils.isEmpty(dataBean.getProdDesc())) {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName());
        } else {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName() + "(" + dataBean.getProdDesc() + ")");
        }

        if ("1".equals(dataBean.getCarrierType())) {
            holder.tv_weight_danwei.setText(dataBean.getWeightUnit());
            holder.tv_baoche_weight_danwei.setText(dataBean.getWeightUnit());

            if ("2".equals(dataBean.getValuMode())) {
                holder.ll_price_info.setVisibility(View.GONE);
                holder.ll_price_info_2.setVisibility(View.VISIBLE);
                if (TextUtils.equals(dataBean.getIfHidePrice(), "1")) {
                    holder.tv_baoche_price.setText("-");
                } else {
                    holder.tv_baoche_price.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
                }
                holder.tv_baoche_weight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
            } else {
                holder.ll_price_info.setVisibility(View.VISIBLE);
                holder.ll_price_info_2.setVisibility(View.GONE);
                if (TextUtils.equals(dataBean.getIfHidePrice(), "1")) {
                    holder.mTvPrice.setText("电议");
                    holder.mTvAmount.setText("-");

                } else {
                    //变动单价和变动总运费都去除小数点位
                    holder.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
                    holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPayAmount(), true));
                }

                holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
            }
        } else {
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_2.setVisibility(View.GONE);
        }

        holder.mTvDependNum.setText(dataBean.getDeliveryNum() + "");

        holder.tv_diaodu_id.setText("调度单ID：" + dataBean.getDeliveryId());

        holder.tv_pay_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.xinXiFei(position);

            }
        });

        // ll_querenqudan reports querenqudan here; the pay link and ll_xinxifei_cexiao report
        // xinXiFei and xinXiFeiCeXiao.
        holder.ll_querenqudan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.querenqudan(position);
            }
        });

        holder.ll_xinxifei_cexiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.xinXiFeiCeXiao(position);
            }
        });

        // The cancel strip is hidden when orderCancelMinTime is null or empty, business mode is 1,
        // or grabCancelFlag is 1; otherwise it shows only for carrier type 1. The value is parsed
        // as epoch milliseconds with Long.parseLong, which throws NumberFormatException for
        // non-numeric text, and startCancleOrderTime hides the strip again once that moment has
        // passed.
        if (TextUtils.isEmpty(dataBean.getOrderCancelMinTime()) || "1".equals(dataBean.getBusinessMode())
                || TextUtils.equals(dataBean.getGrabCancelFlag(), "1")) {
            //不能撤销订单
            holder.rl_cexiao.setVisibility(View.GONE);
        } else {
            if ("1".equals(dataBean.getCarrierType())) {
                holder.rl_cexiao.setVisibility(View.VISIBLE);
                startCancleOrderTime(holder, Long.parseLong(dataBean.getOrderCancelMinTime()));
            } else {
                holder.rl_cexiao.setVisibility(View.GONE);
            }

        }

        //保丰标识
        if ("1".equals(dataBean.getBusinessMode()) && !"1".equals(dataBean.getSettleStatus())) {
            holder.tv_tip_baofeng.setVisibility(View.VISIBLE);
        } else {
            holder.tv_tip_baofeng.setVisibility(View.GONE);
        }
        //集货
        if ("1".equals(dataBean.getCarrierCarryMode())) {
            holder.tv_jihua.setVisibility(View.VISIBLE);
        } else {
            holder.tv_jihua.setVisibility(View.GONE);
        }

        // The tip, the collection label and the weight toggle follow the same rules as in the type
        // 2 row.
        isShowWeight(holder.ll_weight_danche, dataBean.getDisPlayFlag());
    }

    /**
     * 待装货
     */
    private void initStatus20Data(Status20ViewHolder holder, final DDisPatchContent dataBean, final int position) {

        // Exactly one of ll_querenzhuanghuo, ll_yuyue and ll_qiandao ends up visible. With
        // mineJoinFlag 1: appointmentFlag not 1 shows ll_yuyue, appointmentFlag 1 with signInFlag
        // not 1 shows ll_qiandao, and both flags 1 show ll_querenzhuanghuo. Any other mineJoinFlag
        // shows ll_querenzhuanghuo directly. The three GONE calls at the start are overwritten by
        // every inner branch.
        if(TextUtils.equals(dataBean.getMineJoinFlag(), "1")){
            holder.ll_querenzhuanghuo.setVisibility(View.GONE);
            holder.ll_yuyue.setVisibility(View.GONE);
            holder.ll_qiandao.setVisibility(View.GONE);
            if(TextUtils.equals(dataBean.getAppointmentFlag(), "1")){
                if(TextUtils.equals(dataBean.getSignInFlag(), "1")){
                    holder.ll_querenzhuanghuo.setVisibility(View.VISIBLE);
                    holder.ll_yuyue.setVisibility(View.GONE);
                    holder.ll_qiandao.setVisibility(View.GONE);
                }else{
                    holder.ll_qiandao.setVisibility(View.VISIBLE);
                    holder.ll_querenzhuanghuo.setVisibility(View.GONE);
                    holder.ll_yuyue.setVisibility(View.GONE);
                }
            }else{
                holder.ll_querenzhuanghuo.setVisibility(View.GONE);
                holder.ll_yuyue.setVisibility(View.VISIBLE);
                holder.ll_qiandao.setVisibility(View.GONE);
            }
        }else{
            holder.ll_querenzhuanghuo.setVisibility(View.VISIBLE);
            holder.ll_yuyue.setVisibility(View.GONE);
            holder.ll_qiandao.setVisibility(View.GONE);
        }

        // activeQueue 1 shows tv_paiduiview, anything else hides it.
        if (TextUtils.equals(dataBean.getActiveQueue(), "1")) {
            holder.tv_paiduiview.setVisibility(View.VISIBLE);
        } else {
            holder.tv_paiduiview.setVisibility(View.GONE);
        }

        if ("1".equals(dataBean.getInfoFeeFlag()) && "0".equals(dataBean.getInfoFeeStatus())
                && !TextUtils.equals("2", dataBean.getInfoFeeChargeType())) {
            //信息费未支付
            holder.tv_pay_20.setVisibility(View.VISIBLE);
            holder.tv_pay_20.setText("去支付" + dataBean.getInfoFeeAmount() + "元费用>");

        } else {
            holder.tv_pay_20.setVisibility(View.GONE);
        }

        holder.tv_danjia_unit.setText("元/" + dataBean.getWeightUnit());

        // applyCancelFlag 1 greys out and disables ll_querenzhuanghuo and hides ll_cedan, and a
        // disabled view does not fire its click listener. The else branch restores icon, colour
        // and enabled state, which a recycled holder needs after showing a row with the flag set;
        // ll_cedan then shows only when billCancelFlag is 1.
        if ("1".equals(dataBean.getApplyCancelFlag())) {
            holder.mTvStatusDis.setText("已申请撤单");
            holder.mTvStatusDis.setTextColor(Color.parseColor("#333333"));
            holder.ll_cedan.setVisibility(View.GONE);
            holder.iv_zhuanghuo.setImageResource(R.drawable.ddd_queren_huise);
            holder.tv_zhuanghuo.setTextColor(Color.parseColor("#999999"));
            holder.ll_querenzhuanghuo.setEnabled(false);
        } else {
            holder.mTvStatusDis.setText("待装货");
            holder.mTvStatusDis.setTextColor(Color.parseColor("#0FBDBB"));
            holder.iv_zhuanghuo.setImageResource(R.drawable.new_diaodu);
            holder.tv_zhuanghuo.setTextColor(Color.parseColor("#2070D3"));
            holder.ll_querenzhuanghuo.setEnabled(true);

            if ("1".equals(dataBean.getBillCancelFlag())) {
                holder.ll_cedan.setVisibility(View.VISIBLE);
            } else {
                holder.ll_cedan.setVisibility(View.GONE);
            }
        }
        holder.mTvStartPlate.setText(dataBean.getStartPlate());
        holder.mTvEndPlate.setText(dataBean.getEndPlate());

        if (TextUtils.isEmpty(dataBean.getProdDesc())) {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName());
        } else {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName() + "(" + dataBean.getProdDesc() + ")");
        }

        if ("1".equals(dataBean.getCarrierType())) {
            holder.tv_weight_danwei.setText(dataBean.getWeightUnit());
            holder.tv_baoche_weight_danwei.setText(dataBean.getWeightUnit());

            if ("2".equals(dataBean.getValuMode())) {
                holder.ll_price_info.setVisibility(View.GONE);
                holder.ll_price_info_2.setVisibility(View.VISIBLE);
                if (TextUtils.equals(dataBean.getIfHidePrice(), "1")) {
                    holder.tv_baoche_price.setText("-");
                } else {
                    holder.tv_baoche_price.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
                }
                holder.tv_baoche_weight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
            } else {
                holder.ll_price_info.setVisibility(View.VISIBLE);
                holder.ll_price_info_2.setVisibility(View.GONE);
                if (TextUtils.equals(dataBean.getIfHidePrice(), "1")) {
                    holder.mTvPrice.setText("电议");
                    holder.mTvAmount.setText("-");

                } else {
                    //变动单价和变动总运费都去除小数点位
                    holder.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
                    holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPayAmount(), true));
                }

                holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
            }
        } else {
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_2.setVisibility(View.GONE);
        }

        holder.mTvDependNum.setText(dataBean.getDeliveryNum() + "");

        holder.tv_diaodu_id.setText("调度单ID：" + dataBean.getDeliveryId());

        holder.tv_pay_20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.xinXiFei(position);

            }
        });

        // Each action view reports its own callback with the position captured at bind time; only
        // the visible one can be clicked.
        holder.ll_querenzhuanghuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.queRenZhuangHuo(position);
            }
        });
        holder.ll_yuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.yuyue(position);
            }
        });
        holder.ll_qiandao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.qiandao(position);
            }
        });

        holder.ll_cedan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.ceDan(position);
            }
        });

        //装车倒计时
        if (TextUtils.isEmpty(dataBean.getTakeDeliveryDate())) {
            // An empty or null takeDeliveryDate hides the countdown area. Otherwise the value is
            // parsed as epoch milliseconds with Long.parseLong, which throws on non-numeric text,
            // and startLoadingTime either counts down or shows the formatted deadline.
            holder.ll_daojishi_zhuangche.setVisibility(View.GONE);
        } else {
            startLoadingTime(holder, Long.parseLong(dataBean.getTakeDeliveryDate()));
            holder.ll_daojishi_zhuangche.setVisibility(View.VISIBLE);
        }

        //保丰标识
        if ("1".equals(dataBean.getBusinessMode()) && !"1".equals(dataBean.getSettleStatus())) {
            holder.tv_tip_baofeng.setVisibility(View.VISIBLE);
        } else {
            holder.tv_tip_baofeng.setVisibility(View.GONE);
        }
        //集货
        if ("1".equals(dataBean.getCarrierCarryMode())) {
            holder.tv_jihua.setVisibility(View.VISIBLE);
        } else {
            holder.tv_jihua.setVisibility(View.GONE);
        }
        isShowWeight(holder.ll_weight_danche, dataBean.getDisPlayFlag());
    }

    /**
     * 待卸货
     */
    private void initStatus30Data(Status30ViewHolder holder, final DDisPatchContent dataBean, final int position) {

        // Rows of type 30; the shared fields and the pay link follow the same rules as in the
        // other row kinds.
        if (TextUtils.equals(dataBean.getActiveQueue(), "1")) {
            holder.tv_paiduiview.setVisibility(View.VISIBLE);
        } else {
            holder.tv_paiduiview.setVisibility(View.GONE);
        }

        if ("1".equals(dataBean.getInfoFeeFlag()) && "0".equals(dataBean.getInfoFeeStatus())
                && !TextUtils.equals("2", dataBean.getInfoFeeChargeType())) {
            //信息费未支付
            holder.tv_pay_30.setVisibility(View.VISIBLE);
            holder.tv_pay_30.setText("去支付" + dataBean.getInfoFeeAmount() + "元费用>");

        } else {
            holder.tv_pay_30.setVisibility(View.GONE);
        }

        holder.tv_danjia_unit.setText("元/" + dataBean.getWeightUnit());

        // Type 30 is only produced for valStatus 30, so this label is always set.
        if ("30".equals(dataBean.getValStatus())) {
            holder.mTvStatusDis.setText("待卸货");
        }
        holder.mTvStartPlate.setText(dataBean.getStartPlate());
        holder.mTvEndPlate.setText(dataBean.getEndPlate());

        if (TextUtils.isEmpty(dataBean.getProdDesc())) {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName());
        } else {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName() + "(" + dataBean.getProdDesc() + ")");
        }

        if ("1".equals(dataBean.getCarrierType())) {
            holder.tv_weight_danwei.setText(dataBean.getWeightUnit());
            holder.tv_baoche_weight_danwei.setText(dataBean.getWeightUnit());

            if ("2".equals(dataBean.getValuMode())) {
                holder.ll_price_info.setVisibility(View.GONE);
                holder.ll_price_info_2.setVisibility(View.VISIBLE);
                if (TextUtils.equals(dataBean.getIfHidePrice(), "1")) {
                    holder.tv_baoche_price.setText("-");
                } else {
                    holder.tv_baoche_price.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
                }
                holder.tv_baoche_weight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
            } else {
                holder.ll_price_info.setVisibility(View.VISIBLE);
                holder.ll_price_info_2.setVisibility(View.GONE);
                if (TextUtils.equals(dataBean.getIfHidePrice(), "1")) {
                    holder.mTvPrice.setText("电议");
                    holder.mTvAmount.setText("-");

                } else {
                    //变动单价和变动总运费都去除小数点位
                    holder.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
                    holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPayAmount(), true));
                }

                holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
            }
        } else {
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_2.setVisibility(View.GONE);
        }

        holder.mTvDependNum.setText(dataBean.getDeliveryNum() + "");

        holder.tv_diaodu_id.setText("调度单ID：" + dataBean.getDeliveryId());

        holder.tv_pay_30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.xinXiFei(position);

            }
        });

        // ll_querenshouhuo reports queRenShouHuo and ll_baofengjicheng reports tiDanJiaoYan; the
        // visibility logic further down decides which of the two can be tapped.
        holder.ll_querenshouhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.queRenShouHuo(position);
            }
        });

        holder.ll_baofengjicheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.tiDanJiaoYan(position);
            }
        });

        //保丰标识
        if ("1".equals(dataBean.getBusinessMode()) && !"1".equals(dataBean.getSettleStatus())) {
            holder.tv_tip_baofeng.setVisibility(View.VISIBLE);
        } else {
            holder.tv_tip_baofeng.setVisibility(View.GONE);
        }
        //集货
        if ("1".equals(dataBean.getCarrierCarryMode())) {
            holder.tv_jihua.setVisibility(View.VISIBLE);
        } else {
            holder.tv_jihua.setVisibility(View.GONE);
        }
        //判断保丰 保丰券，和集成保丰的
        if ("1".equals(dataBean.getBfjkFlag())) {
            // Exactly one of ll_querenshouhuo and ll_baofengjicheng is visible: the second only
            // when bfjkFlag is 1 and extPlatCode is bf or bf.ykt; any other combination shows the
            // first.
            if ("bf".equals(dataBean.getExtPlatCode()) || "bf.ykt".equals(dataBean.getExtPlatCode())) {
                holder.ll_querenshouhuo.setVisibility(View.GONE);
                holder.ll_baofengjicheng.setVisibility(View.VISIBLE);
            } else {
                holder.ll_querenshouhuo.setVisibility(View.VISIBLE);
                holder.ll_baofengjicheng.setVisibility(View.GONE);
            }
        } else {
            holder.ll_querenshouhuo.setVisibility(View.VISIBLE);
            holder.ll_baofengjicheng.setVisibility(View.GONE);
        }
        isShowWeight(holder.ll_weight_danche, dataBean.getDisPlayFlag());

    }

    /**
     * 已完成
     */
    private void initStatus90Data(final Status90ViewHolder holder, final DDisPatchContent dataBean, final int position) {

        // Rows of type 90. Both branches hide tv_paiduiview, so it is hidden for every row of this
        // kind whatever activeQueue holds.
        if (TextUtils.equals(dataBean.getActiveQueue(), "1")) {
            holder.tv_paiduiview.setVisibility(View.GONE);
        } else {
            holder.tv_paiduiview.setVisibility(View.GONE);
        }

        if ("1".equals(dataBean.getInfoFeeFlag()) && "0".equals(dataBean.getInfoFeeStatus())
                && !TextUtils.equals("2", dataBean.getInfoFeeChargeType())) {
            //信息费未支付
            holder.tv_pay_90.setVisibility(View.VISIBLE);
            holder.tv_pay_90.setText("去支付" + dataBean.getInfoFeeAmount() + "元费用>");

        } else {
            holder.tv_pay_90.setVisibility(View.GONE);
        }

        holder.tv_danjia_unit.setText("元/" + dataBean.getWeightUnit());

        // Type 90 is only produced for valStatus 90; the label set here is replaced further down
        // in every path by the settlement or payment label.
        if ("90".equals(dataBean.getValStatus())) {
            holder.mTvStatusDis.setText("已完成");
        }
        // tv_yichang shows only for settleErrorFlag exactly 1; the emptiness check keeps equals
        // from being called on null.
        if (!TextUtils.isEmpty(dataBean.getSettleErrorFlag())) {
            if (dataBean.getSettleErrorFlag().equals("1")) {
                //展示异常
                holder.tv_yichang.setVisibility(View.VISIBLE);
            } else {
                holder.tv_yichang.setVisibility(View.GONE);
            }
        } else {
            holder.tv_yichang.setVisibility(View.GONE);
        }


        holder.mTvStartPlate.setText(dataBean.getStartPlate());
        holder.mTvEndPlate.setText(dataBean.getEndPlate());

        // The end place gets the take-fence name in parentheses when that name is non-empty and
        // autoGrabRouteType is 2, so end place A with fence F shows A(F). An empty end place skips
        // both setText calls and keeps the plain value set just before.
        if (!TextUtils.isEmpty(dataBean.getTakeFenceName()) && TextUtils.equals(dataBean.getAutoGrabRouteType(), "2")) {
            if (!TextUtils.isEmpty(dataBean.getEndPlate())) {
                holder.mTvEndPlate.setText(dataBean.getEndPlate() + "(" + dataBean.getTakeFenceName() + ")");
            }
        } else {
            if (!TextUtils.isEmpty(dataBean.getEndPlate())) {
                holder.mTvEndPlate.setText(dataBean.getEndPlate());
            }
        }

        if (TextUtils.isEmpty(dataBean.getProdDesc())) {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName());
        } else {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName() + "(" + dataBean.getProdDesc() + ")");
        }

        if ("1".equals(dataBean.getCarrierType())) {
            holder.tv_weight_danwei.setText(dataBean.getWeightUnit());
            holder.tv_baoche_weight_danwei.setText(dataBean.getWeightUnit());

            if ("2".equals(dataBean.getValuMode())) {
                holder.ll_price_info.setVisibility(View.GONE);
                holder.ll_price_info_2.setVisibility(View.VISIBLE);
                if (TextUtils.equals(dataBean.getIfHidePrice(), "1")) {
                    holder.tv_baoche_price.setText("-");
                } else {
                    holder.tv_baoche_price.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
                }
                holder.tv_baoche_weight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
            } else {
                holder.ll_price_info.setVisibility(View.VISIBLE);
                holder.ll_price_info_2.setVisibility(View.GONE);
                if (TextUtils.equals(dataBean.getIfHidePrice(), "1")) {
                    holder.mTvPrice.setText("电议");
                    holder.mTvAmount.setText("-");

                } else {
                    //变动单价和变动总运费都去除小数点位
                    holder.mTvPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
                    holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPayAmount(), true));
                }

                holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
            }
        } else {
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_2.setVisibility(View.GONE);
        }

        // settleStatus is read once into a final local, so the click listener acts on the value
        // seen at bind time, while the other fields it checks are read from dataBean when clicked.
        final String settleStatus = dataBean.getSettleStatus();

        // Settled rows always show ll_huidan_or_yunfei, because isShowHuiDan with null never
        // hides, and carrier type 3 replaces the label set just before. Unsettled rows with at
        // least one receipt picture, or with business mode other than 1, follow disPlayFlag;
        // business mode 1 without pictures always shows it.
        if ("1".equals(settleStatus)) {
            //已结算
            holder.tv_huidan_or_yunfei.setText("查看运费");
            isShowHuiDan(holder.ll_huidan_or_yunfei, null);
            if ("3".equals(dataBean.getCarrierType())) {
                holder.tv_huidan_or_yunfei.setText("查看详情");
                isShowHuiDan(holder.ll_huidan_or_yunfei, null);
            }

            /***
             * 运费付款状态 10(待付款) 20(已付款) 30(支付中)
             */
            String payBillStatus = dataBean.getPayBillStatus();
            // payBillStatus drives the status label for settled rows; any value other than 30, 10
            // or 20, null included, falls back to the same label and colour as unsettled rows.
            if ("30".equals(payBillStatus)) {
                holder.mTvStatusDis.setText("支付中");
                holder.mTvStatusDis.setTextColor(Color.parseColor("#F05252"));
            } else if ("10".equals(payBillStatus)) {
                holder.mTvStatusDis.setText("待支付");
                holder.mTvStatusDis.setTextColor(Color.parseColor("#F05252"));
            } else if ("20".equals(payBillStatus)) {
                holder.mTvStatusDis.setText("已支付");
                holder.mTvStatusDis.setTextColor(Color.parseColor("#dd524d"));
            } else {
                holder.mTvStatusDis.setText("已卸货");
                holder.mTvStatusDis.setTextColor(Color.parseColor("#333333"));

            }
        } else {
            holder.mTvStatusDis.setText("已卸货");
            holder.mTvStatusDis.setTextColor(Color.parseColor("#333333"));

            if (dataBean.getPicUrlList() != null && dataBean.getPicUrlList().size() > 0) {
                holder.tv_huidan_or_yunfei.setText("查看回单");
                isShowHuiDan(holder.ll_huidan_or_yunfei, dataBean.getDisPlayFlag());
            } else {
                if ("1".equals(dataBean.getBusinessMode())) {
                    holder.tv_huidan_or_yunfei.setText("查看详情");
                    isShowHuiDan(holder.ll_huidan_or_yunfei, null);
                } else {
                    holder.tv_huidan_or_yunfei.setText("上传回单");
                    isShowHuiDan(holder.ll_huidan_or_yunfei, dataBean.getDisPlayFlag());
                }
            }
        }
        // The routing mirrors the label choice with one extra case: an unsettled row with
        // signStatus 2 reports xiuGaiXinXi before the picture and business-mode checks. So an
        // unsettled row with signStatus 2, no pictures and business mode 0 carries the label of
        // the shangchuanhuidan case, yet a click reports xiuGaiXinXi.
        holder.ll_huidan_or_yunfei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(settleStatus)) {
                    if ("3".equals(dataBean.getCarrierType())) {
                        itemChildClick.chakanXiangQing(position);
                    } else {
                        itemChildClick.chakanyunfei(position);
                    }

                } else if ("2".equals(dataBean.getSignStatus())) {
                    itemChildClick.xiuGaiXinXi(position);
                } else {
                    // The picture list may be null; both null and empty count as having no receipt
                    // pictures.
                    if (dataBean.getPicUrlList() != null && dataBean.getPicUrlList().size() > 0) {
                        itemChildClick.chaKanhuidan(position);
                    } else {
                        if ("1".equals(dataBean.getBusinessMode())) {
                            itemChildClick.chakanXiangQing(position);
                        } else {
                            itemChildClick.shangchuanhuidan(position, "0");
                        }

                    }

                }

            }
        });

        // Same pay link routing as every other row kind: it reports xinXiFei.
        holder.tv_pay_90.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.xinXiFei(position);

            }
        });

        holder.mTvDependNum.setText(dataBean.getDeliveryNum() + "");

        holder.tv_diaodu_id.setText("调度单ID：" + dataBean.getDeliveryId());
        //保丰标识
        if ("1".equals(dataBean.getBusinessMode()) && !"1".equals(dataBean.getSettleStatus())) {
            holder.tv_tip_baofeng.setVisibility(View.VISIBLE);
        } else {
            holder.tv_tip_baofeng.setVisibility(View.GONE);
        }
        //集货
        if ("1".equals(dataBean.getCarrierCarryMode())) {
            holder.tv_jihua.setVisibility(View.VISIBLE);
        } else {
            holder.tv_jihua.setVisibility(View.GONE);
        }
        isShowWeight(holder.ll_weight_danche, dataBean.getDisPlayFlag());
    }

    private void isShowHuiDan(LinearLayout ll_huidan_or_yunfei, String disPlayFlag) {
        // Hides the view only for disPlayFlag exactly 0; null, which callers pass to force it
        // visible, or any other value shows it.
        if ("0".equals(disPlayFlag)) {
            ll_huidan_or_yunfei.setVisibility(View.GONE);
        } else {
            ll_huidan_or_yunfei.setVisibility(View.VISIBLE);
        }
    }

    private void isShowWeight(View ll_weight_danche, String disPlayFlag) {
        // Same rule as isShowHuiDan, applied to ll_weight_danche in every row kind except type 8,
        // which has no such view.
        if ("0".equals(disPlayFlag)) {
            ll_weight_danche.setVisibility(View.GONE);
        } else {
            ll_weight_danche.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Maps a record to one of 0, 2, 8, 10, 20, 30 and 90. Status 00 and 05 give 0. For 08, 10,
        // 20, 30 and 90, an unpaid fee (feeFlag 1, feeStatus not 1) gives 2, an unpaid info fee of
        // charge type 1 also gives 2, and anything else gives the status code as a number.
        // Example: status 20 with feeFlag 0, infoFeeFlag 1, infoFeeStatus 0 and charge type 1
        // returns 2; the same record with charge type 3 returns 20.
        int type = 0;
        DDisPatchContent dataBean = mList.get(position);
        if ("00".equals(dataBean.getValStatus()) || "05".equals(dataBean.getValStatus())) {
            return 0;
        } else if ("08".equals(dataBean.getValStatus())) {
            // Checked first, so an unpaid fee wins over the info-fee test below whatever the
            // info-fee fields hold.
            if ("1".equals(dataBean.getFeeFlag()) && !"1".equals(dataBean.getFeeStatus())) {
                //待支付
                return 2;

            } else {
                // Charge type 2 never counts as an unpaid info fee, and other charge types besides
                // 1 keep the status type even when unpaid; only charge type 1 moves the row to
                // type 2.
                if ("1".equals(dataBean.getInfoFeeFlag()) && "0".equals(dataBean.getInfoFeeStatus())
                        && !TextUtils.equals("2", dataBean.getInfoFeeChargeType())) {
                    //信息费未支付
                    if (TextUtils.equals(dataBean.getInfoFeeChargeType(), "1")) {
                        //待支付撤单
                        return 2;
                    } else {
                        return 8;
                    }

                } else {
                    return 8;

                }
            }

        } else if ("10".equals(dataBean.getValStatus())) {
            // Same two-step test as for status 08, returning 10 when neither fee case leads to 2.
            if ("1".equals(dataBean.getFeeFlag()) && !"1".equals(dataBean.getFeeStatus())) {
                //待支付
                return 2;

            } else {
                if ("1".equals(dataBean.getInfoFeeFlag()) && "0".equals(dataBean.getInfoFeeStatus())
                        && !TextUtils.equals("2", dataBean.getInfoFeeChargeType())) {
                    //信息费未支付
                    if (TextUtils.equals(dataBean.getInfoFeeChargeType(), "1")) {
                        //待支付撤单
                        return 2;
                    } else {
                        return 10;
                    }

                } else {
                    return 10;

                }
            }

        } else if ("20".equals(dataBean.getValStatus())) {
            if ("1".equals(dataBean.getFeeFlag()) && !"1".equals(dataBean.getFeeStatus())) {
                //待支付
                return 2;

            } else {
                if ("1".equals(dataBean.getInfoFeeFlag()) && "0".equals(dataBean.getInfoFeeStatus())
                        && !TextUtils.equals("2", dataBean.getInfoFeeChargeType())) {
                    //信息费未支付
                    if (TextUtils.equals(dataBean.getInfoFeeChargeType(), "1")) {
                        //待支付撤单
                        return 2;
                    } else {
                        return 20;
                    }

                } else {
                    return 20;

                }
            }

        } else if ("30".equals(dataBean.getValStatus())) {
            if ("1".equals(dataBean.getFeeFlag()) && !"1".equals(dataBean.getFeeStatus())) {
                //待支付
                return 2;

            } else {
                if ("1".equals(dataBean.getInfoFeeFlag()) && "0".equals(dataBean.getInfoFeeStatus())
                        && !TextUtils.equals("2", dataBean.getInfoFeeChargeType())) {
                    //信息费未支付
                    if (TextUtils.equals(dataBean.getInfoFeeChargeType(), "1")) {
                        //待支付撤单
                        return 2;
                    } else {
                        return 30;
                    }

                } else {
                    return 30;

                }
            }

        } else if ("90".equals(dataBean.getValStatus())) {
            if ("1".equals(dataBean.getFeeFlag()) && !"1".equals(dataBean.getFeeStatus())) {
                //待支付
                return 2;

            } else {
                if ("1".equals(dataBean.getInfoFeeFlag()) && "0".equals(dataBean.getInfoFeeStatus())
                        && !TextUtils.equals("2", dataBean.getInfoFeeChargeType())) {
                    //信息费未支付
                    if (TextUtils.equals(dataBean.getInfoFeeChargeType(), "1")) {
                        //待支付撤单
                        return 2;
                    } else {
                        return 90;
                    }

                } else {
                    return 90;

                }
            }

        }
        // Reached only for statuses outside the listed codes, null included, which then render
        // with the type 0 layout.
        return type;
    }


    public void onDestory() {
        // Cancels every timer the start methods registered; CountDownTimer keeps posting ticks to
        // the holders' views until cancelled or finished, so this belongs in the host's teardown.
        // Entries stay in mArray, and null entries from holders that never started a timer are
        // skipped.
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

    private void startLoadingTime(final Status20ViewHolder holder, final long billTime) {

        // Cancelling the holder's previous timer first matters because holders are recycled:
        // without it an old row's timer would keep writing into mTvPickupDate alongside the new
        // one.
        if (holder.timerZhuangche != null) {
            holder.timerZhuangche.cancel();
        }

        // billTime is an absolute epoch-millisecond deadline. Example: a deadline 2 days, 3 hours
        // and 10 minutes ahead gives a diff of 184,200,000 ms; the timer ticks once a second,
        // splits the remaining time with TimeUtils and labels indexes 0, 1 and 2 as days, hours
        // and minutes.
        long diff = billTime - System.currentTimeMillis();
        if (diff > 0) {
            holder.timerZhuangche = new CountDownTimer(diff, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long[] day = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);
                    // Html.fromHtml lets the three numbers take the colour given in the markup
                    // while the surrounding words keep the view's own colour.
                    holder.mTvPickupDate.setText(Html.fromHtml("装车倒计时：<font color=\"#f05252\">" + day[0] + "</font> 天 <font color=\"#f05252\">" + day[1] + "</font> 时 <font color=\"#f05252\">" + day[2] + "</font> 分"));
                }

                public void onFinish() {
                    // At the end, and in the else branch when the deadline has already passed, the
                    // view shows the deadline formatted by TimeUtils.getTimeString instead of a
                    // countdown.
                    holder.mTvPickupDate.setText("装车截止时间：" + TimeUtils.getTimeString(billTime));
                }
            };
            holder.timerZhuangche.start();
        } else {
            holder.mTvPickupDate.setText("装车截止时间：" + TimeUtils.getTimeString(billTime));
        }

        // Registered under the view's hashCode even when no new timer was created; the value is
        // then the holder's earlier, already cancelled timer or null, and onDestory handles
        // either.
        mArray.put(holder.mTvPickupDate.hashCode(), holder.timerZhuangche);
    }

    private void startPayTime(final Status02ViewHolder holder, final long billTime) {

        // billTime here is a count of seconds left, not a deadline as in the other two start
        // methods; it is turned back into milliseconds below.
        if (holder.timer_pay != null) {
            holder.timer_pay.cancel();
        }
        // Example: billTime 125 gives a 125,000 ms timer ticking once a second; 0 or a negative
        // value takes the expired branch straight away.
        long diff = 1000 * billTime;
        if (diff > 0) {
            holder.timer_pay = new CountDownTimer(diff, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long[] day = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);
                    // Each tick re-enables ll_querenqudan and resets the icon, so a recycled
                    // holder that last showed an expired row is restored on the first tick, which
                    // CountDownTimer delivers right after start. Only indexes 2 and 3 of the split
                    // are shown, labelled as minutes and seconds.
                    holder.tv_cexiao.setText(day[2] + "分" + day[3] + "秒内未支付，订单将自动取消。");
                    holder.iv_zhifu.setImageResource(R.drawable.ddd_xinxifei);
                    holder.ll_querenqudan.setEnabled(true);

                }

                // Expired state: message, greyed icon and ll_querenqudan disabled, so its xinXiFei
                // listener no longer fires. The else branch below applies the same state when no
                // time is left at bind.
                public void onFinish() {
                    holder.tv_cexiao.setText("此订单因长时间未支付，订单已自动取消");
                    holder.iv_zhifu.setImageResource(R.drawable.ddd_xinxifei_no);
                    holder.ll_querenqudan.setEnabled(false);
                }
            };
            holder.timer_pay.start();
        } else {
            holder.tv_cexiao.setText("此订单因长时间未支付，订单已自动取消");
            holder.iv_zhifu.setImageResource(R.drawable.ddd_xinxifei_no);
            holder.ll_querenqudan.setEnabled(false);
        }
        // Keyed by this holder's tv_cexiao; a type 10 holder registers its own tv_cexiao, a
        // different view, in startCancleOrderTime.
        mArray.put(holder.tv_cexiao.hashCode(), holder.timer_pay);
    }

    private void startCancleOrderTime(final Status10ViewHolder holder, final long billTime) {

        // Same recycle-driven cancel as in startLoadingTime. billTime is the epoch-millisecond
        // moment until which the order can be cancelled; 4 minutes 30 seconds ahead gives a diff
        // of 270,000 ms.
        if (holder.timerCancleOrder != null) {
            holder.timerCancleOrder.cancel();
        }
        long diff = billTime - System.currentTimeMillis();
        if (diff > 0) {
            holder.timerCancleOrder = new CountDownTimer(diff, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long[] day = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);
                    // Only indexes 2 and 3 of the split are shown, labelled as minutes and
                    // seconds, as in the pay countdown.
                    holder.tv_cexiao.setText("您可在" + day[2] + "分" + day[3] + "秒内撤销该单");
                }

                // When time runs out the whole cancel strip is hidden rather than showing a final
                // message; a moment already past hides it without creating a timer, even though
                // initStatus10Data made it visible just before.
                public void onFinish() {
                    holder.rl_cexiao.setVisibility(View.GONE);
                }
            };
            holder.timerCancleOrder.start();
        } else {
            holder.rl_cexiao.setVisibility(View.GONE);
        }
        // Same registration rule as the other start methods: the holder's current, earlier or null
        // timer is stored under tv_cexiao's hashCode.
        mArray.put(holder.tv_cexiao.hashCode(), holder.timerCancleOrder);
    }


    public static class Status00ViewHolder extends SuperViewHolder {
        @BindView(R.id.iv_num_title)
        ImageView mIvNumTitle;
        @BindView(R.id.tv_num_title)
        TextView mTvNumTitle;
        @BindView(R.id.tv_depend_num)
        TextView mTvDependNum;
        @BindView(R.id.tv_lingizhou)
        TextView mTvIsDirectional;
        @BindView(R.id.tv_start_plate)
        TextView mTvStartPlate;
        @BindView(R.id.tv_end_plate)
        TextView mTvEndPlate;
        @BindView(R.id.tv_weight)
        TextView mTvWeight;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_amount)
        TextView mTvAmount;
        @BindView(R.id.tv_goods_type_desc)
        TextView mTvGoodsTypeDesc;
        @BindView(R.id.tv_status_dis)
        TextView mTvStatusDis;
        @BindView(R.id.tv_weight_danwei)
        TextView tv_weight_danwei;
        @BindView(R.id.tv_price_info)
        LinearLayout ll_price_info;
        @BindView(R.id.tv_danjia_unit)
        TextView tv_danjia_unit;
        @BindView(R.id.tv_diaodu_id)
        TextView tv_diaodu_id;
        @BindView(R.id.ll_weight_danche)
        View ll_weight_danche;
        @BindView(R.id.tv_jihua)
        TextView tv_jihua;
        @BindView(R.id.tv_baoche_price)
        TextView tv_baoche_price;
        @BindView(R.id.tv_baoche_weight)
        TextView tv_baoche_weight;
        @BindView(R.id.ll_price_info_2)
        View ll_price_info_2;
        @BindView(R.id.tv_baoche_weight_danwei)
        TextView tv_baoche_weight_danwei;

        public Status00ViewHolder(View itemView) {
            super(itemView);
            // Binding happens in the constructor, so every @BindView field is set before
            // onBindViewHolder first touches it; the root view comes from SuperViewHolder's
            // getRootView.
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Holder for type 2 rows, with the pay countdown views tv_cexiao, iv_zhifu and ll_querenqudan
     * that startPayTime updates. R.id.ll_bohui is bound into a field named tv_bohui.
     */
    public static class Status02ViewHolder extends SuperViewHolder {
        @BindView(R.id.iv_num_title)
        ImageView mIvNumTitle;
        @BindView(R.id.tv_num_title)
        TextView mTvNumTitle;
        @BindView(R.id.tv_depend_num)
        TextView mTvDependNum;
        @BindView(R.id.tv_lingizhou)
        TextView mTvIsDirectional;
        @BindView(R.id.tv_start_plate)
        TextView mTvStartPlate;
        @BindView(R.id.tv_end_plate)
        TextView mTvEndPlate;
        @BindView(R.id.tv_weight)
        TextView mTvWeight;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_amount)
        TextView mTvAmount;
        @BindView(R.id.tv_goods_type_desc)
        TextView mTvGoodsTypeDesc;
        @BindView(R.id.tv_status_dis)
        TextView mTvStatusDis;
        @BindView(R.id.ll_querenqudan)
        LinearLayout ll_querenqudan;
        @BindView(R.id.ll_xinxifei_cexiao)
        View ll_xinxifei_cexiao;
        @BindView(R.id.ll_bohui)
        View tv_bohui;
        @BindView(R.id.tv_tip_baofeng)
        TextView tv_tip_baofeng;
        /**
         * Not view-bound: set and replaced only by startPayTime, and kept across rebinds so the
         * next bind can cancel it.
         */
        CountDownTimer timer_pay;
        @BindView(R.id.tv_weight_danwei)
        TextView tv_weight_danwei;
        @BindView(R.id.tv_price_info)
        LinearLayout ll_price_info;
        @BindView(R.id.tv_danjia_unit)
        TextView tv_danjia_unit;
        @BindView(R.id.tv_pay_02)
        TextView tv_pay_02;
        @BindView(R.id.iv_zhifu)
        ImageView iv_zhifu;
        @BindView(R.id.tv_cexiao)
        TextView tv_cexiao;
        @BindView(R.id.rl_cexiao)
        View rl_cexiao;
        @BindView(R.id.tv_diaodu_id)
        TextView tv_diaodu_id;
        @BindView(R.id.ll_weight_danche)
        View ll_weight_danche;
        @BindView(R.id.tv_jihua)
        TextView tv_jihua;
        @BindView(R.id.tv_xinxifei_price)
        TextView tv_xinxifei_price;
        @BindView(R.id.tv_baoche_price)
        TextView tv_baoche_price;
        @BindView(R.id.tv_baoche_weight)
        TextView tv_baoche_weight;
        @BindView(R.id.ll_price_info_2)
        View ll_price_info_2;
        @BindView(R.id.tv_baoche_weight_danwei)
        TextView tv_baoche_weight_danwei;

        public Status02ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Holder for type 8 rows; it has no ll_weight_danche, tv_jihua or tv_tip_baofeng, matching
     * what initStatus08Data sets.
     */
    public static class Status08ViewHolder extends SuperViewHolder {

        @BindView(R.id.iv_num_title)
        ImageView mIvNumTitle;
        @BindView(R.id.tv_num_title)
        TextView mTvNumTitle;
        @BindView(R.id.tv_depend_num)
        TextView mTvDependNum;
        @BindView(R.id.tv_lingizhou)
        TextView mTvIsDirectional;
        @BindView(R.id.tv_start_plate)
        TextView mTvStartPlate;
        @BindView(R.id.tv_end_plate)
        TextView mTvEndPlate;
        @BindView(R.id.tv_weight)
        TextView mTvWeight;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_amount)
        TextView mTvAmount;
        @BindView(R.id.tv_goods_type_desc)
        TextView mTvGoodsTypeDesc;

        @BindView(R.id.ll_bohui)
        View tv_bohui;
        @BindView(R.id.tv_status_dis)
        TextView mTvStatusDis;
        @BindView(R.id.ll_querenqudan)
        LinearLayout ll_querenqudan;
        CountDownTimer timerCancleOrder;
        @BindView(R.id.tv_pay_08)
        TextView tv_pay_08;
        @BindView(R.id.tv_weight_danwei)
        TextView tv_weight_danwei;
        @BindView(R.id.tv_price_info)
        LinearLayout ll_price_info;
        @BindView(R.id.tv_danjia_unit)
        TextView tv_danjia_unit;
        @BindView(R.id.tv_paiduiview)
        TextView tv_paiduiview;
        @BindView(R.id.tv_diaodu_id)
        TextView tv_diaodu_id;
        @BindView(R.id.tv_baoche_price)
        TextView tv_baoche_price;
        @BindView(R.id.tv_baoche_weight)
        TextView tv_baoche_weight;
        @BindView(R.id.ll_price_info_2)
        View ll_price_info_2;
        @BindView(R.id.tv_baoche_weight_danwei)
        TextView tv_baoche_weight_danwei;

        public Status08ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Holder for type 10 rows; tv_cexiao here carries the cancel countdown rather than the pay
     * countdown of the type 2 holder, and ll_xinxifei_cexiao is a LinearLayout here but a plain
     * View there.
     */
    public static class Status10ViewHolder extends SuperViewHolder {
        @BindView(R.id.iv_num_title)
        ImageView mIvNumTitle;
        @BindView(R.id.tv_num_title)
        TextView mTvNumTitle;
        @BindView(R.id.tv_depend_num)
        TextView mTvDependNum;
        @BindView(R.id.tv_lingizhou)
        TextView mTvIsDirectional;
        @BindView(R.id.tv_start_plate)
        TextView mTvStartPlate;
        @BindView(R.id.tv_end_plate)
        TextView mTvEndPlate;
        @BindView(R.id.tv_weight)
        TextView mTvWeight;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_amount)
        TextView mTvAmount;
        @BindView(R.id.tv_goods_type_desc)
        TextView mTvGoodsTypeDesc;
        @BindView(R.id.ll_bohui)
        View tv_bohui;
        @BindView(R.id.tv_status_dis)
        TextView mTvStatusDis;
        @BindView(R.id.ll_querenqudan)
        LinearLayout ll_querenqudan;
        @BindView(R.id.ll_xinxifei_cexiao)
        LinearLayout ll_xinxifei_cexiao;
        /**
         * Not view-bound; startCancleOrderTime cancels and replaces it on each bind that shows the
         * cancel strip.
         */
        CountDownTimer timerCancleOrder;
        @BindView(R.id.tv_pay_10)
        TextView tv_pay_10;
        @BindView(R.id.rl_cexiao)
        View rl_cexiao;
        @BindView(R.id.tv_cexiao)
        TextView tv_cexiao;
        @BindView(R.id.tv_tip_baofeng)
        TextView tv_tip_baofeng;
        @BindView(R.id.tv_weight_danwei)
        TextView tv_weight_danwei;
        @BindView(R.id.tv_price_info)
        LinearLayout ll_price_info;
        @BindView(R.id.tv_danjia_unit)
        TextView tv_danjia_unit;
        @BindView(R.id.tv_paiduiview)
        TextView tv_paiduiview;
        @BindView(R.id.tv_diaodu_id)
        TextView tv_diaodu_id;
        @BindView(R.id.ll_weight_danche)
        View ll_weight_danche;
        @BindView(R.id.tv_jihua)
        TextView tv_jihua;
        @BindView(R.id.tv_baoche_price)
        TextView tv_baoche_price;
        @BindView(R.id.tv_baoche_weight)
        TextView tv_baoche_weight;
        @BindView(R.id.ll_price_info_2)
        View ll_price_info_2;
        @BindView(R.id.tv_baoche_weight_danwei)
        TextView tv_baoche_weight_danwei;

        public Status10ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Holder for type 20 rows. ll_cedan is bound from R.id.tv_cedan as a plain View, so only its
     * visibility and clicks are used.
     */
    public static class Status20ViewHolder extends SuperViewHolder {
        @BindView(R.id.iv_num_title)
        ImageView mIvNumTitle;
        @BindView(R.id.tv_num_title)
        TextView mTvNumTitle;
        @BindView(R.id.tv_depend_num)
        TextView mTvDependNum;
        @BindView(R.id.tv_lingizhou)
        TextView mTvIsDirectional;
        @BindView(R.id.tv_start_plate)
        TextView mTvStartPlate;
        @BindView(R.id.tv_end_plate)
        TextView mTvEndPlate;
        @BindView(R.id.tv_weight)
        TextView mTvWeight;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_amount)
        TextView mTvAmount;
        @BindView(R.id.tv_goods_type_desc)
        TextView mTvGoodsTypeDesc;
        @BindView(R.id.tv_pickup_date)
        TextView mTvPickupDate;
        @BindView(R.id.ll_bohui)
        View tv_bohui;

        @BindView(R.id.tv_status_dis)
        TextView mTvStatusDis;

        @BindView(R.id.ll_querenzhuanghuo)
        LinearLayout ll_querenzhuanghuo;
        @BindView(R.id.iv_zhuanghuo)
        ImageView iv_zhuanghuo;
        @BindView(R.id.tv_zhuanghuo)
        TextView tv_zhuanghuo;
        @BindView(R.id.ll_yuyue)
        LinearLayout ll_yuyue;
        @BindView(R.id.ll_qiandao)
        LinearLayout ll_qiandao;
        @BindView(R.id.ll_daojishi_zhuangche)
        View ll_daojishi_zhuangche;
        @BindView(R.id.tv_cedan)
        View ll_cedan;
        /**
         * Not view-bound; owned by startLoadingTime, which cancels it before starting a new one.
         */
        CountDownTimer timerZhuangche;
        @BindView(R.id.tv_pay_20)
        TextView tv_pay_20;
        @BindView(R.id.tv_tip_baofeng)
        TextView tv_tip_baofeng;
        @BindView(R.id.tv_weight_danwei)
        TextView tv_weight_danwei;
        @BindView(R.id.tv_price_info)
        LinearLayout ll_price_info;
        @BindView(R.id.tv_danjia_unit)
        TextView tv_danjia_unit;
        @BindView(R.id.tv_paiduiview)
        TextView tv_paiduiview;
        @BindView(R.id.tv_diaodu_id)
        TextView tv_diaodu_id;
        @BindView(R.id.ll_weight_danche)
        View ll_weight_danche;
        @BindView(R.id.tv_jihua)
        TextView tv_jihua;
        @BindView(R.id.tv_baoche_price)
        TextView tv_baoche_price;
        @BindView(R.id.tv_baoche_weight)
        TextView tv_baoche_weight;
        @BindView(R.id.ll_price_info_2)
        View ll_price_info_2;
        @BindView(R.id.tv_baoche_weight_danwei)
        TextView tv_baoche_weight_danwei;

        public Status20ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Holder for type 30 rows; ll_querenshouhuo and ll_baofengjicheng are the two alternative
     * actions, only one of them visible at a time.
     */
    public static class Status30ViewHolder extends SuperViewHolder {

        @BindView(R.id.iv_num_title)
        ImageView mIvNumTitle;
        @BindView(R.id.tv_num_title)
        TextView mTvNumTitle;
        @BindView(R.id.tv_depend_num)
        TextView mTvDependNum;
        @BindView(R.id.tv_lingizhou)
        TextView mTvIsDirectional;
        @BindView(R.id.tv_start_plate)
        TextView mTvStartPlate;
        @BindView(R.id.tv_end_plate)
        TextView mTvEndPlate;
        @BindView(R.id.tv_weight)
        TextView mTvWeight;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_amount)
        TextView mTvAmount;
        @BindView(R.id.tv_goods_type_desc)
        TextView mTvGoodsTypeDesc;
        @BindView(R.id.ll_bohui)
        View tv_bohui;
        @BindView(R.id.tv_status_dis)
        TextView mTvStatusDis;

        @BindView(R.id.ll_querenshouhuo)
        LinearLayout ll_querenshouhuo;

        @BindView(R.id.ll_baofengjicheng)
        LinearLayout ll_baofengjicheng;
        @BindView(R.id.tv_pay_30)
        TextView tv_pay_30;
        @BindView(R.id.tv_tip_baofeng)
        TextView tv_tip_baofeng;
        @BindView(R.id.tv_weight_danwei)
        TextView tv_weight_danwei;
        @BindView(R.id.tv_price_info)
        LinearLayout ll_price_info;
        @BindView(R.id.tv_danjia_unit)
        TextView tv_danjia_unit;
        @BindView(R.id.tv_paiduiview)
        TextView tv_paiduiview;
        @BindView(R.id.tv_diaodu_id)
        TextView tv_diaodu_id;
        @BindView(R.id.ll_weight_danche)
        View ll_weight_danche;
        @BindView(R.id.tv_jihua)
        TextView tv_jihua;
        @BindView(R.id.tv_baoche_price)
        TextView tv_baoche_price;
        @BindView(R.id.tv_baoche_weight)
        TextView tv_baoche_weight;
        @BindView(R.id.ll_price_info_2)
        View ll_price_info_2;
        @BindView(R.id.tv_baoche_weight_danwei)
        TextView tv_baoche_weight_danwei;

        public Status30ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Holder for type 90 rows; ll_huidan_or_yunfei with its text tv_huidan_or_yunfei is the single
     * action whose label and click target change with settlement state.
     */
    public static class Status90ViewHolder extends SuperViewHolder {
        @BindView(R.id.iv_num_title)
        ImageView mIvNumTitle;
        @BindView(R.id.tv_num_title)
        TextView mTvNumTitle;
        @BindView(R.id.tv_depend_num)
        TextView mTvDependNum;
        @BindView(R.id.tv_lingizhou)
        TextView mTvIsDirectional;
        @BindView(R.id.tv_start_plate)
        TextView mTvStartPlate;
        @BindView(R.id.tv_end_plate)
        TextView mTvEndPlate;
        @BindView(R.id.tv_weight)
        TextView mTvWeight;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_amount)
        TextView mTvAmount;
        @BindView(R.id.tv_goods_type_desc)
        TextView mTvGoodsTypeDesc;
        @BindView(R.id.ll_bohui)
        View tv_bohui;
        @BindView(R.id.ll_huidan_or_yunfei)
        LinearLayout ll_huidan_or_yunfei;
        @BindView(R.id.tv_status_dis)
        TextView mTvStatusDis;

        @BindView(R.id.tv_huidan_or_yunfei)
        TextView tv_huidan_or_yunfei;
        @BindView(R.id.ll_main)
        LinearLayout ll_main;
        @BindView(R.id.tv_pay_90)
        TextView tv_pay_90;
        @BindView(R.id.tv_tip_baofeng)
        TextView tv_tip_baofeng;
        @BindView(R.id.tv_weight_danwei)
        TextView tv_weight_danwei;
        @BindView(R.id.tv_yichang)
        TextView tv_yichang;
        @BindView(R.id.tv_price_info)
        LinearLayout ll_price_info;
        @BindView(R.id.tv_danjia_unit)
        TextView tv_danjia_unit;
        @BindView(R.id.tv_paiduiview)
        TextView tv_paiduiview;
        @BindView(R.id.tv_diaodu_id)
        TextView tv_diaodu_id;
        @BindView(R.id.ll_weight_danche)
        View ll_weight_danche;
        @BindView(R.id.tv_jihua)
        TextView tv_jihua;
        @BindView(R.id.tv_baoche_price)
        TextView tv_baoche_price;
        @BindView(R.id.tv_baoche_weight)
        TextView tv_baoche_weight;
        @BindView(R.id.ll_price_info_2)
        View ll_price_info_2;
        @BindView(R.id.tv_baoche_weight_danwei)
        TextView tv_baoche_weight_danwei;

        public Status90ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Callbacks from row buttons, each given the adapter position captured when the row was bound;
     * the host looks the record up itself in its list.
     */
    public interface ItemChildClick {
        /**
         * Sent by ll_querenzhuanghuo on type 20 rows; unreachable while applyCancelFlag is 1
         * because the view is disabled then.
         */
        void queRenZhuangHuo(int position);

        /**
         * Sent by ll_querenshouhuo on type 30 rows where ll_baofengjicheng is not the visible
         * action.
         */
        void queRenShouHuo(int position);

        /**
         * Sent by ll_huidan_or_yunfei on settled type 90 rows whose carrier type is not 3.
         */
        void chakanyunfei(int posiotion);

        /**
         * Sent by ll_querenqudan on type 8 rows.
         */
        void queRenLingQu(int position);

        /**
         * Sent by the pay link of every row kind except type 0, and by ll_querenqudan on type 2
         * rows.
         */
        void xinXiFei(int position);

        /**
         * Sent by ll_cedan on type 20 rows, shown only when applyCancelFlag is not 1 and
         * billCancelFlag is 1.
         */
        void ceDan(int position);

        /**
         * Sent by ll_querenqudan on type 10 rows.
         */
        void querenqudan(int position);

        /**
         * Sent by ll_yuyue on type 20 rows with mineJoinFlag 1 and appointmentFlag not 1.
         */
        void yuyue(int position);

        /**
         * Sent by ll_qiandao on type 20 rows with mineJoinFlag 1, appointmentFlag 1 and signInFlag
         * not 1.
         */
        void qiandao(int position);

        /**
         * Sent by ll_huidan_or_yunfei on type 90 rows that are settled with carrier type 3, or
         * unsettled with signStatus not 2, no receipt pictures and business mode 1.
         */
        void chakanXiangQing(int position);

        /**
         * Sent by ll_baofengjicheng on type 30 rows with bfjkFlag 1 and extPlatCode bf or bf.ykt.
         */
        void tiDanJiaoYan(int position);

        /**
         * Sent by ll_huidan_or_yunfei on unsettled type 90 rows with signStatus 2, before any
         * picture check.
         */
        void xiuGaiXinXi(int position);

        /**
         * Sent by ll_huidan_or_yunfei on unsettled type 90 rows with signStatus not 2 and at least
         * one receipt picture.
         */
        void chaKanhuidan(int posiotion);

        /**
         * Sent by ll_huidan_or_yunfei for the remaining unsettled type 90 case, no pictures and
         * business mode not 1, always with the type argument 0.
         */
        void shangchuanhuidan(int posiotion, String type);

        /**
         * Sent by ll_xinxifei_cexiao on type 2 and type 10 rows.
         */
        void xinXiFeiCeXiao(int posiotion);

    }
}
