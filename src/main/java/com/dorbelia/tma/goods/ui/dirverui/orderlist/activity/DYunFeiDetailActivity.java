/*
 * Shows a driver's freight payment breakdown built from one QueryPayBill_D_Response.DataBean,
 * which arrives in the launching Intent under "data" together with a "carrierType" string.
 * initView reads both and passes the bean to initData. initData fills the bank rows, fee lines,
 * formula text, and the insurance, rebate and card-notice rows, and it picks visibility from the
 * bill's valStatus ("20" is the paid branch) and from carrierType. initData sets
 * isShowTransAmount, and that flag decides whether the fee-item list gets an adapter. handMore
 * folds and unfolds that list, once at the end of initData and again on each tap of ll_yunzafei.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.BaseActivity;
import com.belrovio.util.TimeUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryPayBill_D_Response;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.CueillirCardInfoActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter.YunZaFeiAdapter;
import com.dorbelia.tma.goods.utils.StringUtils;

/**
 * 货司机运费明细
 */
public class DYunFeiDetailActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_bankname)
    TextView tvBankname;
    @BindView(R.id.tv_chikaren)
    TextView tvChikaren;
    @BindView(R.id.tv_banknum)
    TextView tvBanknum;
    @BindView(R.id.tv_yunshufeiyong)
    TextView tvYunshuFeiyong;
    @BindView(R.id.tv_shouxvfei)
    TextView tvShouxvfei;

    @BindView(R.id.tv_yingdeyunfei)
    TextView tv_yingdeyunfei;
    @BindView(R.id.tv_kuidunkouchu)
    TextView tv_kuidunkouchu;
    @BindView(R.id.tv_yunzafei)
    TextView tv_yunzafei;

    @BindView(R.id.ll_shouxvfei)
    LinearLayout ll_shouxvfei;
    @BindView(R.id.ll_diaodu_hide)
    LinearLayout ll_diaodu_hide;
    @BindView(R.id.ll_jisuangongshi)
    LinearLayout ll_jisuangongshi;
    @BindView(R.id.ll_dianka)
    LinearLayout ll_dianka;


    @BindView(R.id.tv_tishi)
    TextView tv_tishi;
    @BindView(R.id.tv_dianka)
    TextView tv_dianka;

    @BindView(R.id.tv_yunfeigongshi)
    TextView tv_yunfeigongshi;
    @BindView(R.id.tv_yunfei)
    TextView tv_yunfei;
    @BindView(R.id.ll_xiechefei)
    View ll_xiechefei;
    @BindView(R.id.tv_xiechefei)
    TextView tv_xiechefei;
    @BindView(R.id.tv_daozhangshijian)
    TextView tv_daozhangshijian;

    @BindView(R.id.rv_yunzafei)
    RecyclerView rv_yunzafei;
    @BindView(R.id.iv_yunzafei_more)
    ImageView iv_yunzafei_more;

    @BindView(R.id.ll_time_zhifudaozhang)
    View ll_time_zhifudaozhang;
    @BindView(R.id.ll_yunzafei)
    View ll_yunzafei;
    @BindView(R.id.ll_picc)
    View ll_picc;
    @BindView(R.id.tv_picc_money)
    TextView tv_picc_money;
    @BindView(R.id.tv_rebateAmount)
    TextView tv_rebateAmount;

    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.ll_type)
    LinearLayout ll_type;
    @BindView(R.id.ll_daikuan)
    LinearLayout ll_daikuan;
    @BindView(R.id.tv_daikuan)
    TextView tv_daikuan;

    @BindView(R.id.tv_card_notice)
    TextView tv_card_notice;

    @BindView(R.id.tv_joomla)
    TextView tv_joomla;


    /**
     * Created only when the fee-item list is populated; otherwise it stays null.
     */
    private YunZaFeiAdapter adapter = null;

    /**
     * Read from the Intent in initView; only the value "1" enables the loan-interest row, and any
     * other value, null included, hides the dispatch and formula rows.
     */
    private String carrierType;

    /**
     * Set in initData to true only when transAmount parses to a number above zero; it is one of
     * the three conditions for filling the fee-item list.
     */
    private boolean isShowTransAmount = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_d_yunfei_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("运费明细");
        // getExtras() is dereferenced without a check, so launching without extras throws
        // NullPointerException; the "data" extra must hold a DataBean or the cast fails.
        QueryPayBill_D_Response.DataBean data = (QueryPayBill_D_Response.DataBean) getIntent().getExtras().get("data");
        // May be null; every later test compares through a literal's equals or TextUtils.equals,
        // so null simply takes the non-"1" branches.
        carrierType = getIntent().getStringExtra("carrierType");
        //收款账户
        initData(data);
    }

    private void initData(QueryPayBill_D_Response.DataBean data) {
        String bank_name = data.getReceBankName();
        String bank_num = data.getReceBankNum();
        String bank_owner = data.getReceBankOwner();


        // Each of the three bank fields shows "--" when its value is null or empty.
        if (TextUtils.isEmpty(bank_name)) {
            tvBankname.setText("--");
        } else {
            tvBankname.setText(bank_name);
        }
        if (TextUtils.isEmpty(bank_num)) {
            tvBanknum.setText("--");
        } else {
            tvBanknum.setText(bank_num);
        }
        if (TextUtils.isEmpty(bank_owner)) {
            tvChikaren.setText("--");
        } else {
            tvChikaren.setText(bank_owner);
        }
        /**
         * 手续费
         */
        if (data.getPayFeeAmount() > 0.00) {
            ll_shouxvfei.setVisibility(View.VISIBLE);
            tvShouxvfei.setText("-" + StringUtils.strDeleteDecimalPoint(data.getPayFeeAmount(), false));
        } else {
            ll_shouxvfei.setVisibility(View.GONE);
        }

        // A valStatus of "20" takes the paid layout with the actual paid amount; any other value,
        // null included, takes the receivable layout at 303.
        if ("20".equals(data.getValStatus())) {//已支付
            ll_dianka.setVisibility(View.GONE);
            tv_yunfei.setText("已收运费");
            tv_yunfeigongshi.setText("已收运费=运输费用-亏损扣除-运杂费-手续费=已收运费+已收点卡");
            // The "" + concatenation prints the raw value with Java's default conversion rather
            // than through strDeleteDecimalPoint.
            tv_yingdeyunfei.setText("" + data.getPayAmountAct());
            ll_time_zhifudaozhang.setVisibility(View.VISIBLE);
            ll_type.setVisibility(View.GONE);


            // Only carrierType "1" combined with settlePayType "2" shows the loan-interest row;
            // other carriers get the same type label but no interest row.
            if (TextUtils.equals(carrierType, "1")) {

                if (TextUtils.equals(data.getSettlePayType(), "2")) {//金融贷款

                    tv_type.setText("金融贷款");
                    ll_daikuan.setVisibility(View.VISIBLE);
                    tv_daikuan.setText("-" + StringUtils.strDeleteDecimalPoint(data.getLoansInterest(), true));
                } else {
                    tv_type.setText("网银支付");
                }

            } else {
                if (TextUtils.equals(data.getSettlePayType(), "2")) {//金融贷款
                    tv_type.setText("金融贷款");
                } else {
                    tv_type.setText("网银支付");
                }
            }
            /**
             * 卸车费
             */

            if (TextUtils.isEmpty(data.getDumpAmount())) {
                ll_xiechefei.setVisibility(View.GONE);
            } else {
                // dumpAmount is a string, so a non-numeric value throws NumberFormatException
                // here. For example, "0" or "0.00" hides the row, while "12.50" shows "-12.50"
                // using the original string without reformatting.
                double dumpAmount = Double.parseDouble(data.getDumpAmount());
                if (0.0 == dumpAmount) {
                    ll_xiechefei.setVisibility(View.GONE);
                } else {
                    ll_xiechefei.setVisibility(View.VISIBLE);
                    tv_xiechefei.setText("-" + data.getDumpAmount());
                }
            }
        } else {
            // In the unpaid branch the point-card, unloading-fee and payment-time rows are hidden
            // whatever the data holds, and payAmount is shown in place of payAmountAct.
            tv_yunfei.setText("应收运费");
            ll_dianka.setVisibility(View.GONE);
            ll_xiechefei.setVisibility(View.GONE);
            tv_yingdeyunfei.setText("" + data.getPayAmount());
            ll_time_zhifudaozhang.setVisibility(View.GONE);
        }
        /**
         * 运杂费
         */
        String transAmount = data.getTransAmount();
        if (TextUtils.isEmpty(transAmount)) {
            ll_yunzafei.setVisibility(View.GONE);
            isShowTransAmount = false;
        } else {
            // Parsing throws on non-numeric text. For example, "0" or "-5" hides the row and
            // leaves the flag false, while "30" shows "-" plus the formatted amount and sets the
            // flag true.
            double transAmount_ = Double.parseDouble(transAmount);
            if (transAmount_ > 0) {
                tv_yunzafei.setText("-" + StringUtils.strDeleteDecimalPoint(data.getTransAmount(), true));
                ll_yunzafei.setVisibility(View.VISIBLE);
                isShowTransAmount = true;
            } else {
                ll_yunzafei.setVisibility(View.GONE);
                isShowTransAmount = false;
            }
        }

        /**
         * 亏损扣除
         */
        tv_kuidunkouchu.setText("-" + StringUtils.strDeleteDecimalPoint(data.getDeductAmount(), true));
        /**
         * 运输费用
         */
        tvYunshuFeiyong.setText("" + StringUtils.strDeleteDecimalPoint(data.getTransAmount(), false));
        /**
         * 点卡面值
         */
        tv_dianka.setText("" + StringUtils.strDeleteDecimalPoint(data.getOilAmount(), true));
        /**
         * 承运方类型不是 1 时隐藏调度费与计算公式
         */
        if (!"1".equals(carrierType)) {
            ll_diaodu_hide.setVisibility(View.GONE);
            ll_jisuangongshi.setVisibility(View.GONE);
        }
        /**
         * 到账时间
         */
        if (data.getPayFinishDate() > 0) {
            tv_daozhangshijian.setText(TimeUtils.getTimeString(data.getPayFinishDate()));
        }
        /**
         * 运杂费详情
         */
        if (isShowTransAmount && data.getFeeVoList() != null && data.getFeeVoList().size() > 0) {
            rv_yunzafei.setVisibility(View.VISIBLE);
            adapter = new YunZaFeiAdapter(data.getFeeVoList());
            rv_yunzafei.setLayoutManager(new LinearLayoutManager(mContext));
            rv_yunzafei.setAdapter(adapter);
            iv_yunzafei_more.setVisibility(View.VISIBLE);
        } else {
            rv_yunzafei.setVisibility(View.GONE);
            iv_yunzafei_more.setVisibility(View.INVISIBLE);
        }

        // Inverts the visibility set just above. A populated list ends up folded (GONE, icon
        // more_1), and one set to GONE above ends up VISIBLE with icon more_2.
        handMore();


        /**
         * 货物保险金额
         */

        if ("20".equals(data.getValStatus())
                && "2".equals(data.getGoodsInsurancePayerType())
                && "1".equals(data.getGoodsInsuranceFlag())//投保
                && !TextUtils.isEmpty(data.getGoodsInsuranceAmount())) {//金额不为空
            ll_picc.setVisibility(View.VISIBLE);
            tv_picc_money.setText(StringUtils.strDeleteDecimalPoint(data.getGoodsInsuranceAmount(), false));

        } else {
            ll_picc.setVisibility(View.GONE);
        }

        /**
         * 集团返点
         */

        tv_rebateAmount.setText(TextUtils.isEmpty(data.getRebateAmount()) ? "0" : data.getRebateAmount());

        /**
         * 卡油信息
         */

        if(TextUtils.equals(data.getOneselfAndFiveFlag(),"1")){
            tv_card_notice.setVisibility(View.VISIBLE);
            tv_joomla.setVisibility(View.VISIBLE);
            tv_card_notice.setText("注："+data.getOneselfAndFiveContent());
        }else{
            tv_card_notice.setVisibility(View.GONE);
            tv_joomla.setVisibility(View.GONE);
        }


    }


    @OnClick({R.id.ll_yunzafei,R.id.tv_joomla})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_yunzafei:
                // Each tap on the fee header flips the list between folded and unfolded through
                // handMore.
                handMore();
                break;
            case R.id.tv_joomla:
                startActivity(new Intent(mContext, CueillirCardInfoActivity.class));
                break;

        }
    }

    /**
     * Decides only by whether the list is GONE, so an INVISIBLE list counts as open and gets
     * folded. The icon more_2 marks the open state and more_1 marks the folded state.
     */
    private void handMore() {
        if (rv_yunzafei.getVisibility() == View.GONE) {
            iv_yunzafei_more.setImageResource(R.drawable.more_2);
            rv_yunzafei.setVisibility(View.VISIBLE);
        } else {
            iv_yunzafei_more.setImageResource(R.drawable.more_1);

            rv_yunzafei.setVisibility(View.GONE);

        }
    }
}
