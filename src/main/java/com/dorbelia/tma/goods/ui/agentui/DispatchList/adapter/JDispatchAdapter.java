/*
 * Binds a RecyclerView list of dispatch orders (JDisPatchContent) to one of seven card layouts,
 * chosen per item by getItemViewType from the order status, the stored USER_TYPE and the unpaid
 * information-fee fields. onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder routes each holder by its class to an initStatusXXData method. That method
 * fills the shared route, goods and driver fields, passes price rendering to a matching
 * initDebangViewXX method, and wires each tappable view to the ItemChildClick callback with the
 * bound position. Pay-deadline and loading-deadline countdowns run as CountDownTimer objects held
 * on the view holders and also recorded in mArray, so onDestory can cancel them all.
 * setItemChildClick has to be called before any item is tapped, and the owner has to call
 * onDestory when the list goes away.
 */
package com.dorbelia.tma.goods.ui.agentui.DispatchList.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrovio.commonwidget.SuperViewHolder;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.InputFilterMinMax;
import com.belrovio.util.SPUtils;
import com.belrovio.util.SoftInputUtil;
import com.belrovio.util.TimeUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.JDisPatchContent;
import com.dorbelia.tma.goods.utils.PayDeadlines;
import com.dorbelia.tma.goods.utils.StringUtils;

import java.util.List;

/**
 * Because RecyclerView reuses holders, a view that a bind method does not set keeps the state
 * written for the item that holder showed before. That is why most visibility switches here set
 * both the shown and the hidden case.
 */
public class JDispatchAdapter extends RecyclerView.Adapter<SuperViewHolder> {
    /**
     * Backing list supplied by the caller; the reference is stored as given. Positions handed to
     * ItemChildClick index into it and getItemCount reports its size, so the caller must notify
     * the adapter after changing it.
     */
    private List<JDisPatchContent> mList;
    private Context mContext;
    /**
     * Registry of countdowns keyed by the hashCode of the TextView each timer writes to. A holder
     * rebound to a new item overwrites its own entry instead of adding one, and onDestory walks
     * the registry to cancel the timers.
     */
    private SparseArray<CountDownTimer> mArray;
    /**
     * Computes the remaining pay time for an item's information fee in milliseconds; startPayTime
     * receives that result divided by 1000.
     */
    private final PayDeadlines mPayDeadlines = new PayDeadlines();
    /**
     * Visibility applied to the confirm-loading row of type 20 and the confirm-receipt row of type
     * 30. Nothing in this class reassigns it, so those rows stay GONE and their click listeners
     * get no taps.
     */
    private int zhuangShou = View.GONE;//是否隐藏装卸货
    /**
     * Visibility applied to the ll_xiangqing row in types 20 and 30; it is never reassigned here,
     * so that row is always shown.
     */
    private int xiangQing = View.VISIBLE;

    /**
     * Stores the caller's context and list. mContext is used only to raise the soft keyboard when
     * the price box is unlocked, since layouts are inflated from the parent's context.
     */
    public JDispatchAdapter(Context mContext, List<JDisPatchContent> mList) {
        this.mContext = mContext;
        this.mList = mList;

        // 避免强制退出后倒计时还在后台进行
        mArray = new SparseArray<>();
    }

    /**
     * Receiver for every tap in the list. The listeners call it without a null check, so it must
     * be set before the user can tap an item.
     */
    private ItemChildClick itemChildClick;

    /**
     * Listeners already attached read this field at click time, so a new receiver takes effect
     * without rebinding.
     */
    public void setItemChildClick(ItemChildClick itemChildClick) {
        this.itemChildClick = itemChildClick;
    }

    /**
     * Inflates the layout for the type returned by getItemViewType. It passes attachToRoot false
     * because RecyclerView attaches the item view itself.
     */
    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SuperViewHolder holder = null;
        switch (viewType) {
            // The default label shares the 00 branch, so any type value not listed falls back to
            // the cancelled/terminated layout; holder therefore can never be returned as null.
            case TaskOrderType_00:// 已取消/已终止
            default:
                holder = new Status00ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diapatch_00_j, parent, false));
                break;
            case TaskOrderType_02:// 待支付
                holder = new Status02ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diapatch_02_j, parent, false));
                break;
            case TaskOrderType_08:
                holder = new Status08ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diapatch_08_j, parent, false));
                break;
            case TaskOrderType_10:
                holder = new Status10ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diapatch_10_j, parent, false));
                break;
            case TaskOrderType_20:
                holder = new Status20ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diapatch_20_j, parent, false));
                break;
            case TaskOrderType_30:// 待收货
                holder = new Status30ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diapatch_30_j, parent, false));
                break;
            case TaskOrderType_90:
                holder = new Status90ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diapatch_90_j, parent, false));
                break;
        }
        return holder;
    }

    /**
     * Fetches the item and picks the init method by testing the holder's class. Each type maps to
     * exactly one holder class in onCreateViewHolder, and none of these classes extends another,
     * so exactly one branch runs.
     */
    @Override
    public void onBindViewHolder(SuperViewHolder holder, final int position) {
        final JDisPatchContent dataBean = mList.get(position);
        if (holder instanceof Status00ViewHolder) {
            initStatus00Data((Status00ViewHolder) holder, dataBean, position);
        } else if (holder instanceof Status02ViewHolder) {//待支付
            initStatus02Data((Status02ViewHolder) holder, dataBean, position);
        } else if (holder instanceof Status08ViewHolder) {
            initStatus08Data((Status08ViewHolder) holder, dataBean, position);
        } else if (holder instanceof Status10ViewHolder) {
            initStatus10Data((Status10ViewHolder) holder, dataBean, position);
        } else if (holder instanceof Status20ViewHolder) {
            initStatus20Data((Status20ViewHolder) holder, dataBean, position);
        } else if (holder instanceof Status30ViewHolder) {
            initStatus30Data((Status30ViewHolder) holder, dataBean, position);
        } else if (holder instanceof Status90ViewHolder) {
            initStatus90Data((Status90ViewHolder) holder, dataBean, position);
        }
    }

    /** 已取消/已终止 */
    private void initStatus00Data(Status00ViewHolder holder, JDisPatchContent dataBean, final int position) {
        // Unit label for the per-unit price; for example, a weight unit of "吨" gives "元/吨". A null
        // unit would print "元/null".
        holder.tv_danjia_unit.setText("元/" + dataBean.getWeightUnit());

        // Status "05" reads 已终止. "00" and every other status that getItemViewType sends to this
        // card read 已取消, including unknown codes and "08" for users whose USER_TYPE is not "JJR".
        if ("05".equals(dataBean.getValStatus())) {
            holder.tv_status_dis.setText("已终止");
        } else {
            holder.tv_status_dis.setText("已取消");
        }

        holder.mTvStartPlate.setText(dataBean.getStartPlate());
        holder.mTvEndPlate.setText(dataBean.getEndPlate());
        // The goods line shows the catalog name alone, or "catalog(desc)" when a product
        // description exists; for example, name A with description B gives "A(B)".
        if (TextUtils.isEmpty(dataBean.getProdDesc())) {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName());
        } else {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName() + "(" + dataBean.getProdDesc() + ")");
        }

        // Concatenating with "" turns the value, whatever its type, into text; a null object would
        // display as "null".
        holder.mTvDependNum.setText("" + dataBean.getDeliveryNum());


        holder.tv_diaodu_id.setText("调度单ID：" + dataBean.getDeliveryId());
        holder.tv_driver.setText("" + dataBean.getDriverName());
        holder.tv_truck_num.setText("" + dataBean.getVehicleNum());
        // The listener captures the position from bind time, so it stays correct only while the
        // list is rebound after items move or are removed.
        holder.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.callDriver(position);
            }
        });
        // tv_jihua is shown only when carrierCarryMode is exactly "1"; null or any other value
        // hides it.
        if("1".equals(dataBean.getCarrierCarryMode())){
            holder.tv_jihua.setVisibility(View.VISIBLE);
        }else {
            holder.tv_jihua.setVisibility(View.GONE);
        }

        //调单
        initDebangView00(holder, dataBean, position);
    }


    /** 待支付 */
    private void initStatus02Data(Status02ViewHolder holder, JDisPatchContent dataBean, final int position) {

        // This is the unpaid-fee test repeated throughout the class: flag "1", status "0", and a
        // charge type other than "2". TextUtils.equals treats null as not "2", so a missing charge
        // type passes.
        if ("1".equals(dataBean.getInfoFeeFlag()) && "0".equals(dataBean.getInfoFeeStatus()) && !TextUtils.equals("2", dataBean.getInfoFeeChargeType())) {
            holder.tv_pay_02.setVisibility(View.VISIBLE);
            // The button text embeds the amount; for example, an amount of 50 reads "去支付50元费用>".
            holder.tv_pay_02.setText("去支付" + dataBean.getInfoFeeAmount() + "元费用>");
        } else {
            holder.tv_pay_02.setVisibility(View.GONE);
        }

        holder.tv_danjia_unit.setText("元/" + dataBean.getWeightUnit());

        holder.mTvStartPlate.setText(dataBean.getStartPlate());
        holder.mTvEndPlate.setText(dataBean.getEndPlate());
        if (TextUtils.isEmpty(dataBean.getProdDesc())) {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName());
        } else {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName() + "(" + dataBean.getProdDesc() + ")");
        }
        holder.mTvDependNum.setText("" + dataBean.getDeliveryNum());
        holder.tv_diaodu_id.setText("调度单ID：" + dataBean.getDeliveryId());
        holder.tv_driver.setText("" + dataBean.getDriverName());
        holder.tv_truck_num.setText("" + dataBean.getVehicleNum());
        holder.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.callDriver(position);
            }
        });

        //信息费
        if ("1".equals(dataBean.getInfoFeeFlag()) && "0".equals(dataBean.getInfoFeeStatus()) && !TextUtils.equals("2", dataBean.getInfoFeeChargeType())) {
            // getItemViewType returns 02 only when this same fee condition holds, so for items it
            // typed the amount is always written here. Otherwise the view keeps whatever text it
            // had.
            holder.tv_xinxifei_price.setText(dataBean.getInfoFeeAmount() + "元");
        }

        holder.tv_pay_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.xinXiFei(position);
            }
        });
        // In this layout both the pay link and the ll_querenqudan row trigger xinXiFei. Type 10
        // routes its ll_querenqudan to querenqudan instead.
        holder.ll_querenqudan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.xinXiFei(position);
            }
        });

        // The fee-revoke row forwards to xinXiFeiCeXiao. Unlike type 10, its visibility is not
        // changed here, so the layout's own setting applies.
        holder.ll_xinxifei_cexiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.xinXiFeiCeXiao(position);
            }
        });

        // Starts the pay countdown in whole seconds. For example, 125800 ms left becomes 125 s,
        // which startPayTime turns back into 125000 ms, dropping the fraction.
        if ("1".equals(dataBean.getInfoFeeFlag()) && "0".equals(dataBean.getInfoFeeStatus()) && !TextUtils.equals("2", dataBean.getInfoFeeChargeType())) {
            startPayTime(holder, mPayDeadlines.millisLeft(dataBean, dataBean.getInfoFeeDeadline()) / 1000);
        }

        // An empty take-delivery date hides the loading countdown row. Otherwise the string must
        // hold a millisecond timestamp, because Long.parseLong throws NumberFormatException on
        // anything else.
        if (TextUtils.isEmpty(dataBean.getTakeDeliveryDate())) {
            holder.ll_daojishi_zhuangche.setVisibility(View.GONE);
        } else {
            startLoadingTimeStatus02(holder, Long.parseLong(dataBean.getTakeDeliveryDate()));
            holder.ll_daojishi_zhuangche.setVisibility(View.VISIBLE);
        }
        if("1".equals(dataBean.getCarrierCarryMode())){
            holder.tv_jihua.setVisibility(View.VISIBLE);
        }else {
            holder.tv_jihua.setVisibility(View.GONE);
        }

        // Renders either the price box for "JK_U12" orders or one of the two read-only price
        // layouts.
        initDebangView02(holder, dataBean, position);
    }

    /**
     * Layout for status "08", which getItemViewType produces only when USER_TYPE is "JJR". It has
     * no loading countdown and no tv_jihua, and offers ll_cexiao to revoke the dispatch.
     */
    private void initStatus08Data(Status08ViewHolder holder, JDisPatchContent dataBean, final int position) {
        if ("1".equals(dataBean.getInfoFeeFlag()) && "0".equals(dataBean.getInfoFeeStatus()) && !TextUtils.equals("2", dataBean.getInfoFeeChargeType())) {
            holder.tv_pay_08.setVisibility(View.VISIBLE);
            holder.tv_pay_08.setText("去支付" + dataBean.getInfoFeeAmount() + "元费用>");
        } else {
            holder.tv_pay_08.setVisibility(View.GONE);
        }

        holder.tv_danjia_unit.setText("元/" + dataBean.getWeightUnit());

        holder.mTvStartPlate.setText(dataBean.getStartPlate());
        holder.mTvEndPlate.setText(dataBean.getEndPlate());
        if (TextUtils.isEmpty(dataBean.getProdDesc())) {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName());
        } else {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName() + "(" + dataBean.getProdDesc() + ")");
        }

        holder.mTvDependNum.setText("" + dataBean.getDeliveryNum());
        holder.tv_diaodu_id.setText("调度单ID：" + dataBean.getDeliveryId());
        holder.tv_driver.setText("" + dataBean.getDriverName());
        holder.tv_truck_num.setText("" + dataBean.getVehicleNum());
        //调单
        initDebangView08(holder, dataBean, position);

        holder.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.callDriver(position);
            }
        });

        holder.tv_pay_08.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.xinXiFei(position);
            }
        });
        // ll_cexiao is the only route to ceDanYuDiaoDu in this adapter.
        holder.ll_cexiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //撤销调度单
                itemChildClick.ceDanYuDiaoDu(position);
            }
        });
    }

    /**
     * Layout for status "10" when no fee is owed or the fee's charge type is not "1". It adds the
     * confirm-order row, the fee-revoke row and the loading countdown.
     */
    private void initStatus10Data(Status10ViewHolder holder, JDisPatchContent dataBean, final int position) {
        if ("1".equals(dataBean.getInfoFeeFlag()) && "0".equals(dataBean.getInfoFeeStatus()) && !TextUtils.equals("2", dataBean.getInfoFeeChargeType())) {
            holder.tv_pay_10.setVisibility(View.VISIBLE);
            holder.tv_pay_10.setText("去支付" + dataBean.getInfoFeeAmount() + "元费用>");

            // Both branches hide ll_xinxifei_cexiao, and so does the outer else, so the fee-revoke
            // row is GONE for every item bound here.
            if (TextUtils.equals(dataBean.getInfoFeeChargeType(), "1")) {
                holder.ll_xinxifei_cexiao.setVisibility(View.GONE);
            } else {
                holder.ll_xinxifei_cexiao.setVisibility(View.GONE);
            }
        } else {
            holder.ll_xinxifei_cexiao.setVisibility(View.GONE);
            holder.tv_pay_10.setVisibility(View.GONE);
        }
        holder.tv_danjia_unit.setText("元/" + dataBean.getWeightUnit());

        holder.mTvStartPlate.setText(dataBean.getStartPlate());
        holder.mTvEndPlate.setText(dataBean.getEndPlate());
        if (TextUtils.isEmpty(dataBean.getProdDesc())) {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName());
        } else {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName() + "(" + dataBean.getProdDesc() + ")");
        }

        holder.mTvDependNum.setText("" + dataBean.getDeliveryNum());
        holder.tv_diaodu_id.setText("调度单ID：" + dataBean.getDeliveryId());
        holder.tv_driver.setText("" + dataBean.getDriverName());
        holder.tv_truck_num.setText("" + dataBean.getVehicleNum());


        //调单
        initDebangView10(holder, dataBean, position);

        holder.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.callDriver(position);
            }
        });

        holder.tv_pay_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.xinXiFei(position);
            }
        });
        // In this layout ll_querenqudan confirms the order through querenqudan rather than opening
        // the fee flow.
        holder.ll_querenqudan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.querenqudan(position);
            }
        });

        holder.ll_xinxifei_cexiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 信息费撤销
                itemChildClick.xinXiFeiCeXiao(position);
            }
        });

        // Same empty-or-parse rule as type 02. A non-empty date starts startLoadingTimeStatus10,
        // which cancels the holder's earlier timer first.
        if (TextUtils.isEmpty(dataBean.getTakeDeliveryDate())) {
            holder.ll_daojishi_zhuangche.setVisibility(View.GONE);
        } else {
            startLoadingTimeStatus10(holder, Long.parseLong(dataBean.getTakeDeliveryDate()));
            holder.ll_daojishi_zhuangche.setVisibility(View.VISIBLE);
        }
        if("1".equals(dataBean.getCarrierCarryMode())){
            holder.tv_jihua.setVisibility(View.VISIBLE);
        }else {
            holder.tv_jihua.setVisibility(View.GONE);
        }

    }

    /**
     * Layout for status "20". It applies the adapter-wide zhuangShou and xiangQing visibilities,
     * wires the confirm-loading row to queRenZhuangHuo and runs the loading countdown.
     */
    private void initStatus20Data(Status20ViewHolder holder, JDisPatchContent dataBean, final int position) {
        // Set at the start of every bind so a recycled holder cannot keep a visibility from
        // elsewhere.
        holder.ll_querenzhuanghuo.setVisibility(zhuangShou);
        holder.ll_xiangqing.setVisibility(xiangQing);
        if ("1".equals(dataBean.getInfoFeeFlag()) && "0".equals(dataBean.getInfoFeeStatus()) && !TextUtils.equals("2", dataBean.getInfoFeeChargeType())) {
            holder.tv_pay_20.setVisibility(View.VISIBLE);
            holder.tv_pay_20.setText("去支付" + dataBean.getInfoFeeAmount() + "元费用>");
        } else {
            holder.tv_pay_20.setVisibility(View.GONE);
        }

        holder.tv_danjia_unit.setText("元/" + dataBean.getWeightUnit());

        holder.mTvStartPlate.setText(dataBean.getStartPlate());
        holder.mTvEndPlate.setText(dataBean.getEndPlate());
        if (TextUtils.isEmpty(dataBean.getProdDesc())) {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName());
        } else {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName() + "(" + dataBean.getProdDesc() + ")");
        }

        holder.mTvDependNum.setText("" + dataBean.getDeliveryNum());
        holder.tv_diaodu_id.setText("调度单ID：" + dataBean.getDeliveryId());
        holder.tv_driver.setText("" + dataBean.getDriverName());
        holder.tv_truck_num.setText("" + dataBean.getVehicleNum());


        holder.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.callDriver(position);
            }
        });

        holder.tv_pay_20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.xinXiFei(position);
            }
        });

        holder.ll_querenzhuanghuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.queRenZhuangHuo(position);
            }
        });

        initDebangView20(holder, dataBean, position);

        // The loading countdown follows the same empty-or-parse rule as types 02 and 10.
        if (TextUtils.isEmpty(dataBean.getTakeDeliveryDate())) {
            holder.ll_daojishi_zhuangche.setVisibility(View.GONE);
        } else {
            startLoadingTimeStatus20(holder, Long.parseLong(dataBean.getTakeDeliveryDate()));
            holder.ll_daojishi_zhuangche.setVisibility(View.VISIBLE);
        }
        if("1".equals(dataBean.getCarrierCarryMode())){
            holder.tv_jihua.setVisibility(View.VISIBLE);
        }else {
            holder.tv_jihua.setVisibility(View.GONE);
        }

    }

    /** 待收货 */
    private void initStatus30Data(Status30ViewHolder holder, JDisPatchContent dataBean, final int position) {
        // Type 30 applies the shared visibilities to its confirm-receipt row and details row.
        // Unlike types 10 and 20 it starts no loading countdown, so its ll_daojishi_zhuangche row
        // is left as the layout defines it.
        holder.ll_querenshouhuo.setVisibility(zhuangShou);
        holder.ll_xiangqing.setVisibility(xiangQing);
        if ("1".equals(dataBean.getInfoFeeFlag()) && "0".equals(dataBean.getInfoFeeStatus()) && !TextUtils.equals("2", dataBean.getInfoFeeChargeType())) {
            holder.tv_pay_30.setVisibility(View.VISIBLE);
            holder.tv_pay_30.setText("去支付" + dataBean.getInfoFeeAmount() + "元费用>");
        } else {
            holder.tv_pay_30.setVisibility(View.GONE);
        }

        holder.tv_danjia_unit.setText("元/" + dataBean.getWeightUnit());

        holder.mTvStartPlate.setText(dataBean.getStartPlate());
        holder.mTvEndPlate.setText(dataBean.getEndPlate());
        if (TextUtils.isEmpty(dataBean.getProdDesc())) {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName());
        } else {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName() + "(" + dataBean.getProdDesc() + ")");
        }

        holder.mTvDependNum.setText("" + dataBean.getDeliveryNum());
        holder.tv_diaodu_id.setText("调度单ID：" + dataBean.getDeliveryId());
        holder.tv_driver.setText("" + dataBean.getDriverName());
        holder.tv_truck_num.setText("" + dataBean.getVehicleNum());

        holder.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.callDriver(position);
            }
        });

        holder.tv_pay_30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.xinXiFei(position);
            }
        });

        holder.ll_querenshouhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.queRenShouHuo(position);
            }
        });
        if("1".equals(dataBean.getCarrierCarryMode())){
            holder.tv_jihua.setVisibility(View.VISIBLE);
        }else {
            holder.tv_jihua.setVisibility(View.GONE);
        }
        initDebangView30(holder, dataBean, position);
    }

    /**
     * Completed-order card. The settlement status decides between two variants: a read-only price
     * with a freight link and a payment-state label, or a possibly editable price with a receipt
     * link.
     */
    private void initStatus90Data(Status90ViewHolder holder, final JDisPatchContent dataBean, final int position) {
        if ("1".equals(dataBean.getInfoFeeFlag()) && "0".equals(dataBean.getInfoFeeStatus()) && !TextUtils.equals("2", dataBean.getInfoFeeChargeType())) {
            holder.tv_pay_90.setVisibility(View.VISIBLE);
            holder.tv_pay_90.setText("去支付" + dataBean.getInfoFeeAmount() + "元费用>");
        } else {
            holder.tv_pay_90.setVisibility(View.GONE);
        }

        holder.tv_danjia_unit.setText("元/" + dataBean.getWeightUnit());

        holder.mTvStartPlate.setText(dataBean.getStartPlate());
        holder.mTvEndPlate.setText(dataBean.getEndPlate());
        if (TextUtils.isEmpty(dataBean.getProdDesc())) {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName());
        } else {
            holder.mTvGoodsTypeDesc.setText(dataBean.getCatalogName() + "(" + dataBean.getProdDesc() + ")");
        }
        if("1".equals(dataBean.getCarrierCarryMode())){
            holder.tv_jihua.setVisibility(View.VISIBLE);
        }else {
            holder.tv_jihua.setVisibility(View.GONE);
        }
        holder.mTvDependNum.setText("" + dataBean.getDeliveryNum());


        holder.tv_diaodu_id.setText("调度单ID：" + dataBean.getDeliveryId());
        holder.tv_driver.setText("" + dataBean.getDriverName());
        holder.tv_truck_num.setText("" + dataBean.getVehicleNum());

        holder.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.callDriver(position);
            }
        });

        holder.tv_pay_90.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClick.xinXiFei(position);
            }
        });
        // Read once and captured by the click listener below, so a tap uses the settlement status
        // seen at bind time. The photo list, by contrast, is re-read at tap time.
        final String settleStatus = dataBean.getSettleStatus();
        // Settled orders ("1") never allow price edits, because initDebangView90NoChange hides the
        // modify button in both of its branches.
        if ("1".equals(settleStatus)) {
            holder.tv_huidan_or_yunfei.setText("查看运费");
            initDebangView90NoChange(holder, dataBean, position);
            String billStatus = dataBean.getPayBillStatus();

            // The pay-bill status picks the label: "30" gives 支付中 and "10" gives 待支付, both in
            // #F05252; "20" gives 已支付 in #dd524d. Anything else, null included, falls back to 已卸货
            // in #333333.
            if ("30".equals(billStatus)) {
                holder.mTvStatusDis.setText("支付中");
                holder.mTvStatusDis.setTextColor(Color.parseColor("#F05252"));
            } else if ("10".equals(billStatus)) {
                holder.mTvStatusDis.setText("待支付");
                holder.mTvStatusDis.setTextColor(Color.parseColor("#F05252"));
            } else if ("20".equals(billStatus)) {
                holder.mTvStatusDis.setText("已支付");
                holder.mTvStatusDis.setTextColor(Color.parseColor("#dd524d"));

            } else {
                holder.mTvStatusDis.setText("已卸货");
                holder.mTvStatusDis.setTextColor(Color.parseColor("#333333"));
            }
        } else {
            // Unsettled orders always read 已卸货 and go through initDebangView90, which unlocks
            // price editing for "JK_U12" orders.
            holder.mTvStatusDis.setText("已卸货");
            initDebangView90(holder, dataBean, position);
            holder.mTvStatusDis.setTextColor(Color.parseColor("#333333"));
            // The receipt link reads 查看回单 when at least one photo URL exists, and 上传回单 when the
            // list is null or empty.
            if (dataBean.getPicUrlList() != null && dataBean.getPicUrlList().size() > 0) {
                holder.tv_huidan_or_yunfei.setText("查看回单");
            } else {
                holder.tv_huidan_or_yunfei.setText("上传回单");
            }
        }

        holder.ll_huidan_or_yunfei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing on tap: a settled order goes to chakanyunfei. Otherwise, existing photos
                // go to chaKanhuidan and no photos go to shangchuanhuidan.
                if ("1".equals(settleStatus)) {
                    itemChildClick.chakanyunfei(position);
                } else {
                    if (dataBean.getPicUrlList() != null && dataBean.getPicUrlList().size() > 0) {
                        itemChildClick.chaKanhuidan(position);
                    } else {
                        // Inside this branch the photo list is null or empty, so the ternary
                        // always passes "0".
                        itemChildClick.shangchuanhuidan(position, dataBean.getPicUrlList() == null || dataBean.getPicUrlList().size() <= 0 ? "0" : "1");
                    }
                }

            }
        });


    }

    /**
     * For "JK_U12" orders, shows the price in a locked EditText with a two-step modify button. For
     * other orders, hides both and fills the read-only layouts in the same way as the other
     * initDebangView methods.
     */
    private void initDebangView90(final Status90ViewHolder holder, final JDisPatchContent dataBean, final int position) {
        if ("JK_U12".equals(dataBean.getFromType())) {
            holder.ll_xiugaijiage.setVisibility(View.VISIBLE);
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_2.setVisibility(View.GONE);
            holder.ll_debang.setVisibility(View.VISIBLE);
            // Prefills the box with the price formatted by strDeleteDecimalPoint(..., false).
            // Disabling it on every bind also relocks a box left enabled by an earlier edit in a
            // recycled holder.
            holder.et_pirce_debang.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
            // Resetting the label on every bind puts the two-step button back to its first step
            // for the new item.
            holder.tv_xiugaijiage.setText("修改价格");
            holder.et_pirce_debang.setEnabled(false);

            //过滤器
            InputFilterMinMax minMax;
            // The bounds "0" and "55000" go to InputFilterMinMax. The 55000 matches the limit
            // quoted in the toast below, so the two must change together.
            minMax = new InputFilterMinMax("0", "55000", 2);
            // setFilters replaces any filters already on the view, so rebinding does not stack
            // them.
            holder.et_pirce_debang.setFilters(new InputFilterMinMax[]{minMax});

            // The button's own label holds the state: 修改价格 means locked and 确定修改 means editing.
            // The handler reads the label to decide which step to run.
            holder.ll_xiugaijiage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("修改价格".equals(holder.tv_xiugaijiage.getText().toString())) {
                        // First step: unlock the box, focus it, move the cursor to the end, raise
                        // the keyboard, then relabel the button to 确定修改.
                        holder.et_pirce_debang.setEnabled(true);

                        holder.et_pirce_debang.requestFocus();
                        //将光标移至文字末尾
                        holder.et_pirce_debang.setSelection(holder.et_pirce_debang.getText().toString().length());

                        SoftInputUtil.showSoftInput(mContext);
                        holder.tv_xiugaijiage.setText("确定修改");
                    } else {
                        // The second step rejects empty text and the exact strings "0", "0.",
                        // "0.0" and "0.00"; for example, "12.5" is sent and "0.00" shows the range
                        // toast. The label stays 确定修改 after sending, so further taps send again
                        // until the item is rebound.
                        if (!TextUtils.isEmpty(holder.et_pirce_debang.getText().toString())
                                && !"0".equals(holder.et_pirce_debang.getText().toString())
                                && !"0.".equals(holder.et_pirce_debang.getText().toString())
                                && !"0.0".equals(holder.et_pirce_debang.getText().toString())
                                && !"0.00".equals(holder.et_pirce_debang.getText().toString())) {
                            // The new price goes to the owner as the entered text; nothing here
                            // writes it back into dataBean.
                            itemChildClick.xiuGaiJiaGeItem(position, holder.et_pirce_debang.getText().toString());
                        } else {
                            String zhuanHuan = "请先输入价格范围为1-" + "55000" + "元";
                            CommonUtil.showSingleToast(zhuanHuan);
                        }
                    }
                }
            });
        } else {

            holder.ll_xiugaijiage.setVisibility(View.GONE);

            holder.ll_debang.setVisibility(View.GONE);
            // Both unit labels are filled no matter which price layout ends up visible.
            holder.tv_weight_danwei.setText(dataBean.getWeightUnit());
            holder.tv_baoche_weight_danwei.setText(dataBean.getWeightUnit());
            // Valuation mode "2" shows ll_price_info_2 with weight and price only. Any other
            // value, null included, shows ll_price_info with weight, amount and price.
            if ("2".equals(dataBean.getValuMode())) {
                holder.ll_price_info.setVisibility(View.GONE);
                holder.ll_price_info_2.setVisibility(View.VISIBLE);
                holder.tv_baoche_weight.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));

                // USER_TYPE is read from SPUtils on every bind. "JJR" users see getPrice, and
                // every other user type sees getCarryPriceTax.
                if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                    holder.tv_baoche_price.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));//价格
                } else {
                    holder.tv_baoche_price.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getCarryPriceTax(), false));//价格
                }
            } else {
                holder.ll_price_info.setVisibility(View.VISIBLE);
                holder.ll_price_info_2.setVisibility(View.GONE);
                holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
                // The amount is the only value formatted with strDeleteDecimalPoint(..., true);
                // weight and price pass false.
                holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPayAmount(), true));
                if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                    holder.mTvPrice.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));//价格
                } else {
                    holder.mTvPrice.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getCarryPriceTax(), false));//价格
                }
            }
        }
    }

    /**
     * Read-only price block for the cancelled/terminated card. It branches like initDebangView90,
     * except that "JK_U12" orders just show the price box with no modify button and no listener.
     */
    private void initDebangView00(final Status00ViewHolder holder, final JDisPatchContent dataBean, final int position) {

        // On the "JK_U12" path the unit labels are left untouched, because the layouts holding
        // them are hidden.
        if ("JK_U12".equals(dataBean.getFromType())) {
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_2.setVisibility(View.GONE);
            holder.ll_debang.setVisibility(View.VISIBLE);
            holder.et_pirce_debang.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
        } else {

            holder.ll_debang.setVisibility(View.GONE);
            holder.tv_weight_danwei.setText(dataBean.getWeightUnit());
            holder.tv_baoche_weight_danwei.setText(dataBean.getWeightUnit());
            if ("2".equals(dataBean.getValuMode())) {
                holder.ll_price_info.setVisibility(View.GONE);
                holder.ll_price_info_2.setVisibility(View.VISIBLE);
                holder.tv_baoche_weight.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));

                if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                    holder.tv_baoche_price.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));//价格
                } else {
                    holder.tv_baoche_price.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getCarryPriceTax(), false));//价格
                }
            } else {
                holder.ll_price_info.setVisibility(View.VISIBLE);
                holder.ll_price_info_2.setVisibility(View.GONE);
                holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
                holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPayAmount(), true));
                if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                    holder.mTvPrice.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));//价格
                } else {
                    holder.mTvPrice.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getCarryPriceTax(), false));//价格
                }
            }
        }

    }

    /**
     * Same price rendering as initDebangView00, applied to the pay-first card; position is not
     * used.
     */
    private void initDebangView02(Status02ViewHolder holder, JDisPatchContent dataBean, int position) {

        if ("JK_U12".equals(dataBean.getFromType())) {
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_2.setVisibility(View.GONE);
            holder.ll_debang.setVisibility(View.VISIBLE);
            holder.et_pirce_debang.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
        } else {
            holder.ll_debang.setVisibility(View.GONE);

            holder.tv_weight_danwei.setText(dataBean.getWeightUnit());
            holder.tv_baoche_weight_danwei.setText(dataBean.getWeightUnit());

            if ("2".equals(dataBean.getValuMode())) {
                holder.ll_price_info.setVisibility(View.GONE);
                holder.ll_price_info_2.setVisibility(View.VISIBLE);
                holder.tv_baoche_weight.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));

                if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                    holder.tv_baoche_price.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));//价格
                } else {
                    holder.tv_baoche_price.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getCarryPriceTax(), false));//价格
                }
            } else {
                holder.ll_price_info.setVisibility(View.VISIBLE);
                holder.ll_price_info_2.setVisibility(View.GONE);
                holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
                holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPayAmount(), true));

                if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                    holder.mTvPrice.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));//价格
                } else {
                    holder.mTvPrice.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getCarryPriceTax(), false));//价格
                }
            }
        }
    }

    /**
     * Same price rendering, applied to the "08" card.
     */
    private void initDebangView08(Status08ViewHolder holder, JDisPatchContent dataBean, int position) {
        if ("JK_U12".equals(dataBean.getFromType())) {
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_2.setVisibility(View.GONE);
            holder.ll_debang.setVisibility(View.VISIBLE);
            holder.et_pirce_debang.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
        } else {

            holder.ll_debang.setVisibility(View.GONE);
            holder.tv_weight_danwei.setText(dataBean.getWeightUnit());
            holder.tv_baoche_weight_danwei.setText(dataBean.getWeightUnit());

            if ("2".equals(dataBean.getValuMode())) {
                holder.ll_price_info.setVisibility(View.GONE);
                holder.ll_price_info_2.setVisibility(View.VISIBLE);
                holder.tv_baoche_weight.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
                if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                    holder.tv_baoche_price.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));//价格
                } else {
                    holder.tv_baoche_price.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getCarryPriceTax(), false));//价格
                }
            } else {
                holder.ll_price_info.setVisibility(View.VISIBLE);
                holder.ll_price_info_2.setVisibility(View.GONE);
                holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
                holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPayAmount(), true));
                if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                    holder.mTvPrice.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));//价格
                } else {
                    holder.mTvPrice.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getCarryPriceTax(), false));//价格
                }
            }
        }
    }

    /**
     * Same price rendering, applied to the "10" card.
     */
    private void initDebangView10(Status10ViewHolder holder, JDisPatchContent dataBean, int position) {
        if ("JK_U12".equals(dataBean.getFromType())) {
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_2.setVisibility(View.GONE);
            holder.ll_debang.setVisibility(View.VISIBLE);
            holder.et_pirce_debang.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
        } else {


            holder.ll_debang.setVisibility(View.GONE);

            holder.tv_weight_danwei.setText(dataBean.getWeightUnit());
            holder.tv_baoche_weight_danwei.setText(dataBean.getWeightUnit());

            if ("2".equals(dataBean.getValuMode())) {
                holder.ll_price_info.setVisibility(View.GONE);
                holder.ll_price_info_2.setVisibility(View.VISIBLE);
                holder.tv_baoche_weight.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
                if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                    holder.tv_baoche_price.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));//价格
                } else {
                    holder.tv_baoche_price.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getCarryPriceTax(), false));//价格
                }
            } else {
                holder.ll_price_info.setVisibility(View.VISIBLE);
                holder.ll_price_info_2.setVisibility(View.GONE);
                holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
                holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPayAmount(), true));
                if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                    holder.mTvPrice.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));//价格
                } else {
                    holder.mTvPrice.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getCarryPriceTax(), false));//价格
                }

            }
        }
    }

    /**
     * Same price rendering, applied to the "20" card.
     */
    private void initDebangView20(final Status20ViewHolder holder, final JDisPatchContent dataBean, final int position) {
        if ("JK_U12".equals(dataBean.getFromType())) {
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_2.setVisibility(View.GONE);
            holder.ll_debang.setVisibility(View.VISIBLE);
            holder.et_pirce_debang.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
        } else {

            holder.ll_debang.setVisibility(View.GONE);

            holder.tv_weight_danwei.setText(dataBean.getWeightUnit());
            holder.tv_baoche_weight_danwei.setText(dataBean.getWeightUnit());

            if ("2".equals(dataBean.getValuMode())) {
                holder.ll_price_info.setVisibility(View.GONE);
                holder.ll_price_info_2.setVisibility(View.VISIBLE);
                holder.tv_baoche_weight.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
                if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                    holder.tv_baoche_price.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));//价格
                } else {
                    holder.tv_baoche_price.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getCarryPriceTax(), false));//价格
                }
            } else {
                holder.ll_price_info.setVisibility(View.VISIBLE);
                holder.ll_price_info_2.setVisibility(View.GONE);
                holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
                holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPayAmount(), true));

                if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                    holder.mTvPrice.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));//价格
                } else {
                    holder.mTvPrice.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getCarryPriceTax(), false));//价格
                }
            }

        }
    }

    /**
     * Same price rendering, applied to the "30" card. These six methods differ only in holder
     * type, so a change to the price rules has to be repeated in each of them and in the two type
     * 90 variants.
     */
    private void initDebangView30(Status30ViewHolder holder, JDisPatchContent dataBean, int position) {
        if ("JK_U12".equals(dataBean.getFromType())) {
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_2.setVisibility(View.GONE);
            holder.ll_debang.setVisibility(View.VISIBLE);
            holder.et_pirce_debang.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
        } else {

            holder.ll_debang.setVisibility(View.GONE);

            holder.tv_weight_danwei.setText(dataBean.getWeightUnit());
            holder.tv_baoche_weight_danwei.setText(dataBean.getWeightUnit());

            if ("2".equals(dataBean.getValuMode())) {
                holder.ll_price_info.setVisibility(View.GONE);
                holder.ll_price_info_2.setVisibility(View.VISIBLE);
                holder.tv_baoche_weight.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
                if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                    holder.tv_baoche_price.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));//价格
                } else {
                    holder.tv_baoche_price.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getCarryPriceTax(), false));//价格
                }
            } else {
                holder.ll_price_info.setVisibility(View.VISIBLE);
                holder.ll_price_info_2.setVisibility(View.GONE);
                holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
                holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPayAmount(), true));
                if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                    holder.mTvPrice.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));//价格
                } else {
                    holder.mTvPrice.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getCarryPriceTax(), false));//价格
                }
            }
        }
    }


    /** 已结算时的价格显示，不可修改价格 */
    private void initDebangView90NoChange(final Status90ViewHolder holder, JDisPatchContent dataBean, int position) {
        // Settled variant of initDebangView90. It makes the same layout choice, but hides the
        // modify button in both branches and attaches no filter or listener.
        if ("JK_U12".equals(dataBean.getFromType())) {
            holder.ll_price_info.setVisibility(View.GONE);
            holder.ll_price_info_2.setVisibility(View.GONE);
            holder.ll_debang.setVisibility(View.VISIBLE);
            holder.et_pirce_debang.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
            holder.ll_xiugaijiage.setVisibility(View.GONE);
        } else {

            holder.ll_xiugaijiage.setVisibility(View.GONE);
            holder.ll_debang.setVisibility(View.GONE);

            holder.tv_weight_danwei.setText(dataBean.getWeightUnit());
            holder.tv_baoche_weight_danwei.setText(dataBean.getWeightUnit());

            if ("2".equals(dataBean.getValuMode())) {
                holder.ll_price_info.setVisibility(View.GONE);
                holder.ll_price_info_2.setVisibility(View.VISIBLE);
                holder.tv_baoche_weight.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
                if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                    holder.tv_baoche_price.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));//价格
                } else {
                    holder.tv_baoche_price.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getCarryPriceTax(), false));//价格
                }
            } else {
                holder.ll_price_info.setVisibility(View.VISIBLE);
                holder.ll_price_info_2.setVisibility(View.GONE);
                holder.mTvWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
                holder.mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPayAmount(), true));

                if ("JJR".equals(SPUtils.get("USER_TYPE", ""))) {
                    holder.mTvPrice.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));//价格
                } else {
                    holder.mTvPrice.setText("" + StringUtils.strDeleteDecimalPoint(dataBean.getCarryPriceTax(), false));//价格
                }
            }
        }
    }

    /** 信息费支付倒计时，billTime 为秒数 */
    private void startPayTime(final Status02ViewHolder holder, long billTime) {
        // Cancel first: the holder may still run the timer of the item it showed before, which
        // would otherwise keep overwriting tv_cexiao.
        if (holder.timer_pay != null) holder.timer_pay.cancel();
        // Seconds go back to milliseconds for CountDownTimer; for example, 300 s runs for 300000
        // ms with a tick each second.
        final long time = billTime * 1000;
        // Zero or negative time, meaning the deadline has passed, skips the timer and shows the
        // expired state at once.
        if (time > 0) {
            holder.timer_pay = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Only elements 2 and 3 of the split time appear, labelled 分 and 秒. Elements 0
                    // and 1, labelled 天 and 时 in the loading countdowns, are not shown here.
                    long[] countDown = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);
                    holder.tv_cexiao.setText(countDown[2] + "分" + countDown[3] + "秒内未支付，订单将自动取消。");
                    holder.iv_zhifu.setImageResource(R.drawable.ddd_xinxifei);
                    // The icon and button are reset on every tick because a recycled holder may
                    // still show the disabled state from an expired item.
                    holder.ll_querenqudan.setEnabled(true);

                }

                @Override
                public void onFinish() {
                    // On expiry the order is shown as auto-cancelled and the confirm row is
                    // disabled; no callback tells the owner.
                    holder.tv_cexiao.setText("此订单因长时间未支付，订单已自动取消");
                    holder.iv_zhifu.setImageResource(R.drawable.ddd_xinxifei_no);
                    holder.ll_querenqudan.setEnabled(false);
                }
            };
            holder.timer_pay.start();
        } else {
            // Same expired state as onFinish, without creating a timer. timer_pay keeps its
            // earlier, already cancelled value or null.
            holder.tv_cexiao.setText("此订单因长时间未支付，订单已自动取消");
            holder.iv_zhifu.setImageResource(R.drawable.ddd_xinxifei_no);
            holder.ll_querenqudan.setEnabled(false);
        }

        // Registered even in the expired case, where the stored value may be null or a cancelled
        // timer. onDestory skips null, and cancelling again has no further effect.
        mArray.put(holder.tv_cexiao.hashCode(), holder.timer_pay);

    }


    /**
     * Card for cancelled or terminated orders and for any status getItemViewType does not
     * recognise.
     */
    public static class Status00ViewHolder extends SuperViewHolder {

        @BindView(R.id.tv_status_dis)
        TextView tv_status_dis;
        @BindView(R.id.mIvNumTitle)
        ImageView mIvNumTitle;
        @BindView(R.id.mTvStartPlate)
        TextView mTvStartPlate;
        @BindView(R.id.mTvEndPlate)
        TextView mTvEndPlate;
        @BindView(R.id.mTvGoodsTypeDesc)
        TextView mTvGoodsTypeDesc;

        @BindView(R.id.mTvDependNum)
        TextView mTvDependNum;

        @BindView(R.id.mTvNumTitle)
        TextView mTvNumTitle;
        @BindView(R.id.mTvAmount)
        TextView mTvAmount;
        @BindView(R.id.mTvWeight)
        TextView mTvWeight;
        @BindView(R.id.mTvPrice)
        TextView mTvPrice;
        @BindView(R.id.mTvIsDirectional)
        TextView mTvIsDirectional;

        /**
         * ll_price_info, ll_price_info_2 and ll_debang are the three price blocks the
         * initDebangView methods toggle; each bind leaves exactly one of them visible.
         */
        @BindView(R.id.ll_price_info)
        LinearLayout ll_price_info;
        @BindView(R.id.ll_price_info_2)
        View ll_price_info_2;
        @BindView(R.id.ll_debang)
        View ll_debang;

        @BindView(R.id.tv_baoche_weight)
        TextView tv_baoche_weight;
        @BindView(R.id.tv_weight_danwei)
        TextView tv_weight_danwei;
        @BindView(R.id.tv_baoche_weight_danwei)
        TextView tv_baoche_weight_danwei;
        @BindView(R.id.tv_baoche_price)
        TextView tv_baoche_price;
        @BindView(R.id.et_pirce_debang)
        EditText et_pirce_debang;


        @BindView(R.id.tv_diaodu_id)
        TextView tv_diaodu_id;
        @BindView(R.id.tv_driver)
        TextView tv_driver;
        @BindView(R.id.tv_truck_num)
        TextView tv_truck_num;
        @BindView(R.id.tv_phone)
        View tv_phone;

        @BindView(R.id.tv_danjia_unit)
        TextView tv_danjia_unit;

        @BindView(R.id.tv_jihua)
        TextView tv_jihua;

        public Status00ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills every @BindView field from the holder's root view. A required id
            // missing from the inflated layout makes this throw when the holder is created.
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Pay-first card, used for any status from 08 (for "JJR" users) to 90 while a fee with charge
     * type "1" is unpaid. It carries both the pay countdown and the loading countdown.
     */
    public static class Status02ViewHolder extends SuperViewHolder {

        @BindView(R.id.tv_danjia_unit)
        TextView tv_danjia_unit;

        @BindView(R.id.mIvNumTitle)
        ImageView mIvNumTitle;
        @BindView(R.id.mTvStatusDis)
        TextView mTvStatusDis;
        @BindView(R.id.mTvStartPlate)
        TextView mTvStartPlate;
        @BindView(R.id.mTvEndPlate)
        TextView mTvEndPlate;
        @BindView(R.id.mTvGoodsTypeDesc)
        TextView mTvGoodsTypeDesc;

        @BindView(R.id.mTvDependNum)
        TextView mTvDependNum;

        @BindView(R.id.mTvNumTitle)
        TextView mTvNumTitle;
        @BindView(R.id.mTvAmount)
        TextView mTvAmount;
        @BindView(R.id.mTvWeight)
        TextView mTvWeight;
        @BindView(R.id.mTvPrice)
        TextView mTvPrice;
        @BindView(R.id.mTvIsDirectional)
        TextView mTvIsDirectional;

        // 去支付
        @BindView(R.id.tv_pay_02)
        TextView tv_pay_02;

        @BindView(R.id.ll_price_info)
        LinearLayout ll_price_info;
        @BindView(R.id.ll_price_info_2)
        View ll_price_info_2;
        @BindView(R.id.ll_debang)
        View ll_debang;

        @BindView(R.id.tv_baoche_weight)
        TextView tv_baoche_weight;
        @BindView(R.id.tv_weight_danwei)
        TextView tv_weight_danwei;
        @BindView(R.id.tv_baoche_weight_danwei)
        TextView tv_baoche_weight_danwei;
        @BindView(R.id.tv_baoche_price)
        TextView tv_baoche_price;
        @BindView(R.id.et_pirce_debang)
        EditText et_pirce_debang;

        @BindView(R.id.tv_diaodu_id)
        TextView tv_diaodu_id;
        @BindView(R.id.tv_driver)
        TextView tv_driver;
        @BindView(R.id.tv_truck_num)
        TextView tv_truck_num;
        @BindView(R.id.tv_phone)
        View tv_phone;

        @BindView(R.id.ll_daojishi_zhuangche)
        View ll_daojishi_zhuangche;
        @BindView(R.id.mTvPickupDate)
        TextView mTvPickupDate;


        @BindView(R.id.tv_xinxifei_price)
        TextView tv_xinxifei_price;

        @BindView(R.id.ll_querenqudan)
        LinearLayout ll_querenqudan;

        @BindView(R.id.ll_xinxifei_cexiao)
        View ll_xinxifei_cexiao;

        @BindView(R.id.iv_zhifu)
        ImageView iv_zhifu;

        @BindView(R.id.tv_cexiao)
        TextView tv_cexiao;
        /**
         * Plain fields, not bound views. Each holder owns at most one timer of each kind, and the
         * start methods cancel the old timer before replacing it.
         */
        CountDownTimer timerZhuangche;
        CountDownTimer timer_pay;

        @BindView(R.id.tv_jihua)
        TextView tv_jihua;

        @BindView(R.id.rl_cexiao)
        View rl_cexiao;
        /**
         * Bound to rl_zhuangche_jiezhi_shijian here, whereas the type 10 holder binds a field of
         * the same name to rl_zhuangche_jiezhi.
         */
        @BindView(R.id.rl_zhuangche_jiezhi_shijian)
        View rl_zhuangche_jiezhi;

        public Status02ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }


    /**
     * Card for status "08" shown to "JJR" users; its timerZhuangche is never started by this
     * adapter.
     */
    public static class Status08ViewHolder extends SuperViewHolder {

        @BindView(R.id.tv_danjia_unit)
        TextView tv_danjia_unit;

        @BindView(R.id.mIvNumTitle)
        ImageView mIvNumTitle;
        @BindView(R.id.mTvStatusDis)
        TextView mTvStatusDis;
        @BindView(R.id.mTvStartPlate)
        TextView mTvStartPlate;
        @BindView(R.id.mTvEndPlate)
        TextView mTvEndPlate;
        @BindView(R.id.mTvGoodsTypeDesc)
        TextView mTvGoodsTypeDesc;

        @BindView(R.id.mTvDependNum)
        TextView mTvDependNum;

        @BindView(R.id.mTvNumTitle)
        TextView mTvNumTitle;
        @BindView(R.id.mTvAmount)
        TextView mTvAmount;
        @BindView(R.id.mTvWeight)
        TextView mTvWeight;
        @BindView(R.id.mTvPrice)
        TextView mTvPrice;
        @BindView(R.id.mTvIsDirectional)
        TextView mTvIsDirectional;

        @BindView(R.id.mTvFromType)
        TextView mTvFromType;

        @BindView(R.id.ll_price_info)
        LinearLayout ll_price_info;
        @BindView(R.id.ll_price_info_2)
        View ll_price_info_2;
        @BindView(R.id.ll_debang)
        View ll_debang;

        @BindView(R.id.tv_baoche_weight)
        TextView tv_baoche_weight;
        @BindView(R.id.tv_weight_danwei)
        TextView tv_weight_danwei;
        @BindView(R.id.tv_baoche_weight_danwei)
        TextView tv_baoche_weight_danwei;
        @BindView(R.id.tv_baoche_price)
        TextView tv_baoche_price;
        @BindView(R.id.et_pirce_debang)
        EditText et_pirce_debang;


        @BindView(R.id.tv_diaodu_id)
        TextView tv_diaodu_id;
        @BindView(R.id.tv_driver)
        TextView tv_driver;
        @BindView(R.id.tv_truck_num)
        TextView tv_truck_num;
        @BindView(R.id.tv_phone)
        View tv_phone;

        @BindView(R.id.tv_pay_08)
        TextView tv_pay_08;

        @BindView(R.id.rl_zhuangche_jiezhi_shijian)
        View rl_zhuangche_jiezhi;
        CountDownTimer timerZhuangche;

        @BindView(R.id.ll_cexiao)
        LinearLayout ll_cexiao;


        public Status08ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }


    /**
     * Card for status "10". ll_xinxifei_cexiao is bound as a LinearLayout here but as a plain View
     * in the type 02 holder.
     */
    public static class Status10ViewHolder extends SuperViewHolder {

        @BindView(R.id.tv_danjia_unit)
        TextView tv_danjia_unit;

        @BindView(R.id.mIvNumTitle)
        ImageView mIvNumTitle;
        @BindView(R.id.mTvStatusDis)
        TextView mTvStatusDis;
        @BindView(R.id.mTvStartPlate)
        TextView mTvStartPlate;
        @BindView(R.id.mTvEndPlate)
        TextView mTvEndPlate;
        @BindView(R.id.mTvGoodsTypeDesc)
        TextView mTvGoodsTypeDesc;
        @BindView(R.id.mTvDependNum)
        TextView mTvDependNum;
        @BindView(R.id.mTvNumTitle)
        TextView mTvNumTitle;
        @BindView(R.id.mTvAmount)
        TextView mTvAmount;
        @BindView(R.id.mTvWeight)
        TextView mTvWeight;
        @BindView(R.id.mTvPrice)
        TextView mTvPrice;
        @BindView(R.id.mTvIsDirectional)
        TextView mTvIsDirectional;

        @BindView(R.id.mTvFromType)
        TextView mTvFromType;

        //去支付
        @BindView(R.id.tv_pay_10)
        TextView tv_pay_10;

        @BindView(R.id.ll_price_info)
        LinearLayout ll_price_info;
        @BindView(R.id.ll_price_info_2)
        View ll_price_info_2;
        @BindView(R.id.ll_debang)
        View ll_debang;

        @BindView(R.id.tv_baoche_weight)
        TextView tv_baoche_weight;
        @BindView(R.id.tv_weight_danwei)
        TextView tv_weight_danwei;
        @BindView(R.id.tv_baoche_weight_danwei)
        TextView tv_baoche_weight_danwei;
        @BindView(R.id.tv_baoche_price)
        TextView tv_baoche_price;
        @BindView(R.id.et_pirce_debang)
        EditText et_pirce_debang;


        @BindView(R.id.tv_diaodu_id)
        TextView tv_diaodu_id;
        @BindView(R.id.tv_driver)
        TextView tv_driver;
        @BindView(R.id.tv_truck_num)
        TextView tv_truck_num;
        @BindView(R.id.tv_phone)
        View tv_phone;

        @BindView(R.id.ll_querenqudan)
        LinearLayout ll_querenqudan;

        @BindView(R.id.ll_xinxifei_cexiao)
        LinearLayout ll_xinxifei_cexiao;

        @BindView(R.id.rl_zhuangche_jiezhi)
        View rl_zhuangche_jiezhi;
        CountDownTimer timerZhuangche;
        @BindView(R.id.ll_daojishi_zhuangche)
        View ll_daojishi_zhuangche;
        @BindView(R.id.mTvPickupDate)
        TextView mTvPickupDate;

        @BindView(R.id.tv_jihua)
        TextView tv_jihua;


        public Status10ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }


    /**
     * Card for status "20"; ll_querenzhuanghuo and ll_xiangqing take their visibility from the
     * adapter-wide fields.
     */
    public static class Status20ViewHolder extends SuperViewHolder {

        @BindView(R.id.tv_danjia_unit)
        TextView tv_danjia_unit;

        @BindView(R.id.mIvNumTitle)
        ImageView mIvNumTitle;
        @BindView(R.id.mTvStatusDis)
        TextView mTvStatusDis;
        @BindView(R.id.mTvStartPlate)
        TextView mTvStartPlate;
        @BindView(R.id.mTvEndPlate)
        TextView mTvEndPlate;
        @BindView(R.id.mTvGoodsTypeDesc)
        TextView mTvGoodsTypeDesc;
        @BindView(R.id.mTvDependNum)
        TextView mTvDependNum;
        @BindView(R.id.mTvNumTitle)
        TextView mTvNumTitle;
        @BindView(R.id.mTvAmount)
        TextView mTvAmount;
        @BindView(R.id.mTvWeight)
        TextView mTvWeight;
        @BindView(R.id.mTvPrice)
        TextView mTvPrice;

        @BindView(R.id.mTvIsDirectional)
        TextView mTvIsDirectional;

        @BindView(R.id.mTvFromType)
        TextView mTvFromType;

        // 去支付
        @BindView(R.id.tv_pay_20)
        TextView tv_pay_20;


        @BindView(R.id.ll_price_info)
        LinearLayout ll_price_info;
        @BindView(R.id.ll_price_info_2)
        View ll_price_info_2;
        @BindView(R.id.ll_debang)
        View ll_debang;

        @BindView(R.id.tv_baoche_weight)
        TextView tv_baoche_weight;
        @BindView(R.id.tv_weight_danwei)
        TextView tv_weight_danwei;
        @BindView(R.id.tv_baoche_weight_danwei)
        TextView tv_baoche_weight_danwei;
        @BindView(R.id.tv_baoche_price)
        TextView tv_baoche_price;
        @BindView(R.id.et_pirce_debang)
        EditText et_pirce_debang;


        @BindView(R.id.tv_diaodu_id)
        TextView tv_diaodu_id;
        @BindView(R.id.tv_driver)
        TextView tv_driver;
        @BindView(R.id.tv_truck_num)
        TextView tv_truck_num;
        @BindView(R.id.tv_phone)
        View tv_phone;

        @BindView(R.id.ll_querenzhuanghuo)
        LinearLayout ll_querenzhuanghuo;
        @BindView(R.id.ll_xiangqing)
        LinearLayout ll_xiangqing;

        @BindView(R.id.rl_zhuangche_jiezhi_shijian)
        RelativeLayout rl_zhuangche_jiezhi_shijian;
        CountDownTimer timerZhuangche;
        @BindView(R.id.ll_daojishi_zhuangche)
        View ll_daojishi_zhuangche;
        @BindView(R.id.mTvPickupDate)
        TextView mTvPickupDate;

        @BindView(R.id.tv_jihua)
        TextView tv_jihua;


        public Status20ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Card for status "30", whose confirm-receipt row ll_querenshouhuo is governed by zhuangShou.
     */
    public static class Status30ViewHolder extends SuperViewHolder {

        @BindView(R.id.tv_danjia_unit)
        TextView tv_danjia_unit;

        @BindView(R.id.mIvNumTitle)
        ImageView mIvNumTitle;
        @BindView(R.id.mTvStatusDis)
        TextView mTvStatusDis;
        @BindView(R.id.mTvStartPlate)
        TextView mTvStartPlate;
        @BindView(R.id.mTvEndPlate)
        TextView mTvEndPlate;
        @BindView(R.id.mTvGoodsTypeDesc)
        TextView mTvGoodsTypeDesc;
        @BindView(R.id.mTvDependNum)
        TextView mTvDependNum;
        @BindView(R.id.mTvNumTitle)
        TextView mTvNumTitle;
        @BindView(R.id.mTvAmount)
        TextView mTvAmount;
        @BindView(R.id.mTvWeight)
        TextView mTvWeight;
        @BindView(R.id.mTvPrice)
        TextView mTvPrice;
        @BindView(R.id.mTvIsDirectional)
        TextView mTvIsDirectional;

        @BindView(R.id.mTvFromType)
        TextView mTvFromType;

        // 去支付
        @BindView(R.id.tv_pay_30)
        TextView tv_pay_30;


        @BindView(R.id.ll_price_info)
        LinearLayout ll_price_info;
        @BindView(R.id.ll_price_info_2)
        View ll_price_info_2;
        @BindView(R.id.ll_debang)
        View ll_debang;

        @BindView(R.id.tv_baoche_weight)
        TextView tv_baoche_weight;
        @BindView(R.id.tv_weight_danwei)
        TextView tv_weight_danwei;
        @BindView(R.id.tv_baoche_weight_danwei)
        TextView tv_baoche_weight_danwei;
        @BindView(R.id.tv_baoche_price)
        TextView tv_baoche_price;
        @BindView(R.id.et_pirce_debang)
        EditText et_pirce_debang;


        @BindView(R.id.tv_diaodu_id)
        TextView tv_diaodu_id;
        @BindView(R.id.tv_driver)
        TextView tv_driver;
        @BindView(R.id.tv_truck_num)
        TextView tv_truck_num;
        @BindView(R.id.tv_phone)
        View tv_phone;

        @BindView(R.id.ll_querenshouhuo)
        LinearLayout ll_querenshouhuo;
        @BindView(R.id.ll_xiangqing)
        LinearLayout ll_xiangqing;

        @BindView(R.id.tv_jihua)
        TextView tv_jihua;

        @BindView(R.id.ll_daojishi_zhuangche)
        LinearLayout mLlPlan;
        @BindView(R.id.mTvPickupDate)
        TextView mTvPickupDate;


        public Status30ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Card for status "90", the only one with a modify-price button and a combined receipt/freight
     * link.
     */
    public static class Status90ViewHolder extends SuperViewHolder {

        @BindView(R.id.tv_danjia_unit)
        TextView tv_danjia_unit;

        @BindView(R.id.mIvNumTitle)
        ImageView mIvNumTitle;
        @BindView(R.id.mTvStatusDis)
        TextView mTvStatusDis;
        @BindView(R.id.mTvStartPlate)
        TextView mTvStartPlate;
        @BindView(R.id.mTvEndPlate)
        TextView mTvEndPlate;
        @BindView(R.id.mTvGoodsTypeDesc)
        TextView mTvGoodsTypeDesc;
        @BindView(R.id.mTvDependNum)
        TextView mTvDependNum;
        @BindView(R.id.mTvNumTitle)
        TextView mTvNumTitle;
        @BindView(R.id.mTvAmount)
        TextView mTvAmount;
        @BindView(R.id.mTvWeight)
        TextView mTvWeight;
        @BindView(R.id.mTvPrice)
        TextView mTvPrice;
        @BindView(R.id.mTvIsDirectional)
        TextView mTvIsDirectional;

        @BindView(R.id.mTvFromType)
        TextView mTvFromType;

        @BindView(R.id.ll_price_info)
        LinearLayout ll_price_info;
        @BindView(R.id.ll_price_info_2)
        View ll_price_info_2;
        @BindView(R.id.ll_debang)
        View ll_debang;

        @BindView(R.id.tv_baoche_weight)
        TextView tv_baoche_weight;
        @BindView(R.id.tv_weight_danwei)
        TextView tv_weight_danwei;
        @BindView(R.id.tv_baoche_weight_danwei)
        TextView tv_baoche_weight_danwei;
        @BindView(R.id.tv_baoche_price)
        TextView tv_baoche_price;
        @BindView(R.id.et_pirce_debang)
        EditText et_pirce_debang;

        /**
         * ll_xiugaijiage is the button and tv_xiugaijiage is its label, whose text doubles as the
         * edit state.
         */
        @BindView(R.id.ll_xiugaijiage)
        LinearLayout ll_xiugaijiage;
        @BindView(R.id.tv_xiugaijiage)
        TextView tv_xiugaijiage;


        @BindView(R.id.tv_diaodu_id)
        TextView tv_diaodu_id;
        @BindView(R.id.tv_driver)
        TextView tv_driver;
        @BindView(R.id.tv_truck_num)
        TextView tv_truck_num;
        @BindView(R.id.tv_phone)
        View tv_phone;

        @BindView(R.id.tv_pay_90)
        TextView tv_pay_90;

        /**
         * ll_huidan_or_yunfei leads to freight, receipt viewing or receipt upload, depending on
         * settlement status and photos.
         */
        @BindView(R.id.ll_huidan_or_yunfei)
        LinearLayout ll_huidan_or_yunfei;

        @BindView(R.id.tv_huidan_or_yunfei)
        TextView tv_huidan_or_yunfei;

        @BindView(R.id.tv_jihua)
        TextView tv_jihua;


        public Status90ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Type values mirror the status codes they stand for. 00 and 02 are octal literals with the
     * values 0 and 2.
     */
    static final int TaskOrderType_00 = 00;
    static final int TaskOrderType_02 = 02;
    /**
     * Written as 8 because 08 would not compile: a leading zero makes an octal literal, and 8 is
     * not an octal digit.
     */
    static final int TaskOrderType_08 = 8;
    static final int TaskOrderType_10 = 10;
    static final int TaskOrderType_20 = 20;
    static final int TaskOrderType_30 = 30;
    static final int TaskOrderType_90 = 90;

    /**
     * Chooses the card for an item, checking in this order: cancelled or terminated first, so such
     * orders never get the pay card. Then status 08, but only for "JJR" users; then 10, 20, 30 and
     * 90. Anything else, including 08 for other users, maps to 00.
     */
    @Override
    public int getItemViewType(int position) {
        JDisPatchContent dataBean = mList.get(position);
        if (dataBean.getValStatus().equals("00") || "05".equals(dataBean.getValStatus())) {// 已取消或已终止
            return TaskOrderType_00;
        }
        else if ("JJR".equals(SPUtils.get("USER_TYPE", "")) && dataBean.getValStatus().equals("08")) {
            // Within each known status the unpaid-fee test decides the card. Charge type "1" moves
            // the item to the pay-first card 02; any other passing charge type keeps the status
            // card with its pay link shown. For example, with status "30", flag "1" and fee status
            // "0": charge "1" gives 02, charge null gives 30 with tv_pay_30 visible, and charge
            // "2" gives 30 with it hidden.
            if ("1".equals(dataBean.getInfoFeeFlag()) && "0".equals(dataBean.getInfoFeeStatus()) && !TextUtils.equals("2", dataBean.getInfoFeeChargeType())) { // 去支付
                if (TextUtils.equals(dataBean.getInfoFeeChargeType(), "1")) {
                    return TaskOrderType_02;
                } else {
                    return TaskOrderType_08;
                }
            } else {
                return TaskOrderType_08;
            }
        } else if (dataBean.getValStatus().equals("10")) {
            // The same rule is repeated for each status branch, so a change to the fee rules must
            // be made in all five and in the bind methods.
            if ("1".equals(dataBean.getInfoFeeFlag()) && "0".equals(dataBean.getInfoFeeStatus()) && !TextUtils.equals("2", dataBean.getInfoFeeChargeType())) { // 去支付
                if (TextUtils.equals(dataBean.getInfoFeeChargeType(), "1")) {
                    return TaskOrderType_02;
                } else {
                    return TaskOrderType_10;
                }
            } else {
                return TaskOrderType_10;
            }
        } else if (dataBean.getValStatus().equals("20")) {
            if ("1".equals(dataBean.getInfoFeeFlag()) && "0".equals(dataBean.getInfoFeeStatus()) && !TextUtils.equals("2", dataBean.getInfoFeeChargeType())) { // 去支付
                if (TextUtils.equals(dataBean.getInfoFeeChargeType(), "1")) {
                    return TaskOrderType_02;
                } else {
                    return TaskOrderType_20;
                }
            } else {
                return TaskOrderType_20;
            }
        } else if (dataBean.getValStatus().equals("30")) { // 待收货
            if ("1".equals(dataBean.getInfoFeeFlag()) && "0".equals(dataBean.getInfoFeeStatus()) && !TextUtils.equals("2", dataBean.getInfoFeeChargeType())) { // 去支付
                if (TextUtils.equals(dataBean.getInfoFeeChargeType(), "1")) {
                    return TaskOrderType_02;
                } else {
                    return TaskOrderType_30;
                }
            } else {
                return TaskOrderType_30;
            }
        } else if (dataBean.getValStatus().equals("90")) {
            if ("1".equals(dataBean.getInfoFeeFlag()) && "0".equals(dataBean.getInfoFeeStatus()) && !TextUtils.equals("2", dataBean.getInfoFeeChargeType())) { // 去支付
                if (TextUtils.equals(dataBean.getInfoFeeChargeType(), "1")) {
                    return TaskOrderType_02;
                } else {
                    return TaskOrderType_90;
                }
            } else {
                return TaskOrderType_90;
            }
        } else {
            // Fallback for unlisted statuses; together with the default label in
            // onCreateViewHolder, it keeps every item bindable.
            return TaskOrderType_00;
        }
    }


    /**
     * mArray 避免强制退出后倒计时还在后台进行
     */
    public void onDestory() {

        // mArray is assigned in the constructor and never cleared to null, so this guard does not
        // fire here.
        if (mArray == null) return;
        // Cancels each stored timer but keeps the entries, so a second call has no further effect.
        // Nothing in this class calls it, so the owner must call it when the screen goes away, or
        // running timers keep updating views.
        for (int i = 0; i < mArray.size(); i++) {
            CountDownTimer value = mArray.get(mArray.keyAt(i));
            if (value != null) {
                value.cancel();
            }
        }
    }


    /** 装车倒计时，takeDeliveryDate 为装车截止时间戳（毫秒） */
    private void startLoadingTimeStatus20(final Status20ViewHolder holder, final long takeDeliveryDate) {
        // Cancel first so a recycled holder stops the countdown of its previous item before
        // starting one for this deadline.
        if (holder.timerZhuangche != null) holder.timerZhuangche.cancel();
        // Milliseconds left until the deadline. For example, a deadline 1 day, 2 h, 30 min and 15
        // s ahead starts a timer that ticks each second and shows 1 天 2 时 30 分.
        long time = takeDeliveryDate - System.currentTimeMillis();
        if (time > 0) {
            holder.timerZhuangche = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long[] time = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);
                    // Only days, hours and minutes are printed, each number coloured #f05252 via
                    // Html.fromHtml, so the visible text changes once a minute although it is
                    // rewritten every second.
                    holder.mTvPickupDate.setText(Html.fromHtml("装车倒计时：<font color=\"#f05252\">" + time[0] +
                            "</font> 天 <font color=\"#f05252\">" + time[1] + "</font> 时 <font color=\"#f05252\">" + time[2] + "</font> 分"));

                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the label switches to the absolute deadline
                    // formatted by TimeUtils.getTimeString.
                    holder.mTvPickupDate.setText("装车截止时间：" + TimeUtils.getTimeString(takeDeliveryDate));
                }
            };
            holder.timerZhuangche.start();
        } else {
            // A deadline that has already passed shows the absolute time straight away and starts
            // no timer.
            holder.mTvPickupDate.setText("装车截止时间：" + TimeUtils.getTimeString(takeDeliveryDate));
        }

        // Keyed on mTvPickupDate rather than tv_cexiao, so a type 02 holder keeps one entry per
        // countdown.
        mArray.put(holder.mTvPickupDate.hashCode(), holder.timerZhuangche);

    }

    /**
     * Same countdown as startLoadingTimeStatus20, for the type 10 holder; the three copies differ
     * only in holder type.
     */
    private void startLoadingTimeStatus10(final Status10ViewHolder holder, final long takeDeliveryDate) {
        if (holder.timerZhuangche != null) holder.timerZhuangche.cancel();
        long time = takeDeliveryDate - System.currentTimeMillis();
        if (time > 0) {
            holder.timerZhuangche = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long[] time = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);
                    holder.mTvPickupDate.setText(Html.fromHtml("装车倒计时：<font color=\"#f05252\">" + time[0] +
                            "</font> 天 <font color=\"#f05252\">" + time[1] + "</font> 时 <font color=\"#f05252\">" + time[2] + "</font> 分"));

                }

                @Override
                public void onFinish() {
                    holder.mTvPickupDate.setText("装车截止时间：" + TimeUtils.getTimeString(takeDeliveryDate));
                }
            };
            holder.timerZhuangche.start();
        } else {
            holder.mTvPickupDate.setText("装车截止时间：" + TimeUtils.getTimeString(takeDeliveryDate));
        }

        mArray.put(holder.mTvPickupDate.hashCode(), holder.timerZhuangche);

    }

    /**
     * Same countdown for the pay-first holder, which runs it alongside the pay timer.
     */
    private void startLoadingTimeStatus02(final Status02ViewHolder holder, final long takeDeliveryDate) {
        if (holder.timerZhuangche != null)
            holder.timerZhuangche.cancel();
        long time = takeDeliveryDate - System.currentTimeMillis();
        if (time > 0) {
            holder.timerZhuangche = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long[] time = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);
                    holder.mTvPickupDate.setText(Html.fromHtml("装车倒计时：<font color=\"#f05252\">" + time[0] +
                            "</font> 天 <font color=\"#f05252\">" + time[1] + "</font> 时 <font color=\"#f05252\">" + time[2] + "</font> 分"));


                }

                @Override
                public void onFinish() {
                    holder.mTvPickupDate.setText("装车截止时间：" + TimeUtils.getTimeString(takeDeliveryDate));
                }
            };
            holder.timerZhuangche.start();
        } else {
            holder.mTvPickupDate.setText("装车截止时间：" + TimeUtils.getTimeString(takeDeliveryDate));
        }

        mArray.put(holder.mTvPickupDate.hashCode(), holder.timerZhuangche);

    }


    /**
     * Callbacks through which the adapter hands every tap to its owner. Each receives the position
     * from bind time and none returns a value, so any resulting change must reach the list and be
     * followed by a notify call.
     */
    public interface ItemChildClick {


        /**
         * Reached only from the type 30 confirm-receipt row, which zhuangShou keeps hidden.
         */
        void queRenShouHuo(int position);

        void chaKanhuidan(int position);

        /**
         * isChongxinshangchuan is "0" on every call this adapter makes.
         */
        void shangchuanhuidan(int position, String isChongxinshangchuan);

        void chakanyunfei(int position);

        /**
         * Reached only from the type 20 confirm-loading row, which zhuangShou keeps hidden.
         */
        void queRenZhuangHuo(int position);

        /** 确认取单 */
        void querenqudan(int position);

        /** 信息费 */
        void xinXiFei(int position);

        /**
         * Sent only from the ll_cexiao row of the type 08 card.
         */
        void ceDanYuDiaoDu(int position);

        /** 信息费撤销 */
        void xinXiFeiCeXiao(int position);

        /** 修改价格 */
        void xiuGaiJiaGeItem(int position, String price);

        /** 点击电话 */
        void callDriver(int position);

    }
}
