/*
 * Shows the driver's deposit account: the owner name, bank card number, withdrawable amount and
 * total amount, all fetched through findByDriver. It also leads to paying a deposit, withdrawing,
 * and the trade-record screen. queryInfo runs on start, and again whenever
 * "EARNEST_MONEY_INFO_CALLBACK" arrives through mRxManager, so other screens can ask for a
 * refresh. totUseAmount is state shared between the query response, which sets it, and the
 * withdraw button, which forwards it to WithdrawActivity.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.responsebean.EarnestMoneyInfoReponse;
import com.dorbelia.tma.goods.widget.dialog.SelectPayMoneyDialog;

import java.math.BigDecimal;

import rx.functions.Action1;

/**
 * 保证金
 */
public class EarnestMoneyActivity extends BaseActivity {
    /**
     * Stays null until a response carries both blockOutAmout and totUseAmount; a later response
     * lacking either field leaves the previous value in place.
     */
    BigDecimal totUseAmount;//使用金额

    TextView btnEarnest;
    TextView btnWithdraw;
    TextView tvEarnestName;
    TextView tvEarnestCards;
    TextView tvEarnestMoney;
    TextView tvEarnestMoneyWithdraw;
    TextView tvEarnestDetail;
    CheckBox ckLookMoney;
    @Override
    public int getLayoutId() {
        return R.layout.activity_earnest_money;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("保证金");
        initCallback();
        queryInfo();
    }

    private void initCallback() {
        // Any post of this event re-runs the query, so the shown amounts update after an action
        // finishes on another screen.
        mRxManager.on("EARNEST_MONEY_INFO_CALLBACK", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                queryInfo();
            }
        });
    }

    private void queryInfo() {
        ApiRef.getDefault()
                .findByDriver(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<EarnestMoneyInfoReponse>io_main())
                .subscribe(new RxSubscriber<EarnestMoneyInfoReponse>(mContext,true) {
                    @Override
                    protected void _onNext(EarnestMoneyInfoReponse response) {
                        if (response != null && response.getData() != null) {
                            if (!TextUtils.isEmpty(response.getData().getCarrierName())) {
                                tvEarnestName.setText(response.getData().getCarrierName() + "的保证金");
                            }
                            // The total is computed only when blockOutAmout is present; for
                            // example, "100.50" and "20" display as 120.50. The BigDecimal
                            // constructor throws NumberFormatException on a non-numeric string.
                            if (!TextUtils.isEmpty(response.getData().getBlockOutAmout())) {
                                tvEarnestMoneyWithdraw.setText(response.getData().getBlockOutAmout());
                                if (!TextUtils.isEmpty(response.getData().getTotUseAmount())) {//使用金额

                                    BigDecimal blockOutAmout = new BigDecimal(response.getData().getBlockOutAmout());
                                    totUseAmount = new BigDecimal(response.getData().getTotUseAmount());
                                    tvEarnestMoney.setText(String.valueOf(blockOutAmout.add(totUseAmount)));
                                }
                            }
                            // Set whether or not the amount fields were present.
                            tvEarnestCards.setText(response.getData().getCarrierBankNum());
                        } else {
                            CommonUtil.showSafeToast(mContext, "暂无司机保证金数据!");
                        }
                    }
                });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_earnest:
                showSelectPayMoneyDialog();
                break;
            case R.id.btn_withdraw:
                Intent intent = new Intent(mContext, WithdrawActivity.class);
                // Sends "0" when no amount has been parsed yet, so WithdrawActivity always
                // receives a string extra.
                if(totUseAmount != null){
                    intent.putExtra("totUseAmount", totUseAmount.toString());
                } else {
                    intent.putExtra("totUseAmount", "0");
                }
                startActivity(intent);
                break;
            case R.id.ck_look_money:
                // The checkbox has already toggled when the click arrives: unchecked masks both
                // amounts as password text, while checked switches them to the visible-password
                // variation.
                if(!ckLookMoney.isChecked()){
                    tvEarnestMoney.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    tvEarnestMoneyWithdraw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }else {
                    tvEarnestMoney.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    tvEarnestMoneyWithdraw.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.tv_earnest_detail:
                startActivity(EarnestDetailActivity.class);
                break;
        }
    }

    private void showSelectPayMoneyDialog() {
        // The listener is attached after show; that works because agreeClick runs only on a later
        // user action, which then passes the chosen amount string to EarnestActivity as
        // "SelectMoney".
        final SelectPayMoneyDialog dialog = new SelectPayMoneyDialog();
        dialog.show(mContext);
        dialog.setListener(new SelectPayMoneyDialog.AgreeClickListener() {
            @Override
            public void agreeClick(String selectMoney) {
                Intent intent = new Intent(mContext, EarnestActivity.class);
                intent.putExtra("SelectMoney", selectMoney);
                startActivity(intent);
            }
        });
    }
}
