/*
 * A withdrawal screen. It shows the available balance passed in the "totUseAmount" intent extra,
 * lets the user type an amount, and fetches the bank cards over the network to list them in a
 * bottom popup. When submitted, it checks the input and sends a withdraw request. The shared
 * driverWithdrawRequest collects the payee bank id when a card row is tapped and the amount at
 * submit time, so a card must be picked before submitting. A successful submit posts an RxBus
 * event and closes the screen.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.InputFilterMinMax;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.DriverWithdrawRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.WithdrawCarinfoReponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.WithdrawCardInfoAdapter;
import com.dorbelia.tma.goods.utils.ButtonUtils;

public class WithdrawActivity extends BaseActivity {

    /**
     * These view fields are package-private so WithdrawActivity_ViewBinding can assign them by
     * layout id; they are set to null again on unbind.
     */
    EditText etWithdrawMoney;
    TextView tvWithdrawMoneyNotice;
    TextView tvWithdrawMoney;
    RelativeLayout rlCardPick;
    TextView tvCardInfo;
    Button btnWithdrawSubmit;

    /**
     * A single request object is reused for the whole screen: the popup's item click sets the
     * payee bank id, and go2Withdraw sets the amount just before sending.
     */
    DriverWithdrawRequest driverWithdrawRequest = new DriverWithdrawRequest();
    private View contentView;
    private PopupWindow popupWindow;
    /**
     * Holds the latest card list response; the popup's item click indexes its data list by row
     * position, so it must be the same list given to the adapter.
     */
    WithdrawCarinfoReponse mWithdrawCarinfoReponse;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("提现");

        //构造加粗文字
        tvWithdrawMoneyNotice.getPaint().setFakeBoldText(true);
        tvWithdrawMoney.getPaint().setFakeBoldText(true);
        tvCardInfo.getPaint().setFakeBoldText(true);


        // The balance is shown as text here and parsed back with Double.parseDouble in the submit
        // checks.
        String totUseAmount = getIntent().getStringExtra("totUseAmount");
        tvWithdrawMoney.setText(totUseAmount);

        etWithdrawMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reads the field rather than s, so the label always reflects the full current
                // text; for example, typing "12.5" puts 12.5 into the button label, and clearing
                // the field restores the plain label.
                String edMoney = etWithdrawMoney.getText().toString();
                if (!TextUtils.isEmpty(edMoney)) {
                    btnWithdrawSubmit.setText("确认提现金额" + edMoney + "元");
                } else {
                    btnWithdrawSubmit.setText("确认提现");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null)
                    return;
                // The filter array is replaced after every edit, so the InputFilterMinMax built
                // from "0", "10000000000" and 2 only applies to edits after the first change.
                etWithdrawMoney.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000", 2)});
            }
        });

    }


    /**
     * Wired to the card picker row and the submit button by WithdrawActivity_ViewBinding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_withdraw_submit:
                // Returns without any message when ButtonUtils reports a fast repeat click on the
                // submit id.
                if (ButtonUtils.isFastDoubleClick(R.id.btn_withdraw_submit))
                    return;
                //提现申请
                if (TextUtils.isEmpty(etWithdrawMoney.getText().toString())) {
                    CommonUtil.showSingleToast("请输入提现金额!!");
                    return;
                }
                // The empty check and this dot check run before any parseDouble, so inputs like
                // ".5" or "5." are rejected with a message here.
                if (etWithdrawMoney.getText().toString().startsWith(".") || etWithdrawMoney.getText().toString().endsWith(".")) {
                    CommonUtil.showSingleToast("请输入正确的提现金额!!");
                    return;
                }
                // Any form of zero, such as "0.00", parses to 0 and is rejected.
                if (Double.parseDouble(etWithdrawMoney.getText().toString()) == 0) {
                    CommonUtil.showSingleToast("提现金额必须大于0!!");
                    return;
                }
                if (Double.parseDouble(tvWithdrawMoney.getText().toString()) == 0) {
                    CommonUtil.showSingleToast("可提现金额为0!!");
                    return;
                }
                // An amount equal to the balance passes; for example, with a balance of 100.00, an
                // input of 100.00 is accepted and 100.01 is rejected.
                if (Double.parseDouble(tvWithdrawMoney.getText().toString()) < Double
                        .parseDouble(etWithdrawMoney.getText().toString())) {
                    CommonUtil.showSingleToast("可提现金额不足!!");
                    return;
                }
                // The card label keeps its placeholder text until a row in the popup is tapped, so
                // this detects that no payee bank id has been set yet.
                if (TextUtils.equals(tvCardInfo.getText().toString(), "请选择")) {
                    CommonUtil.showSingleToast("请选择提现银行卡!!");
                    return;
                }
                go2Withdraw();
                break;
            case R.id.rl_card_pick://选择银行卡
                getCardInfo();
                break;
        }
    }

    /**
     * 申请提现
     */
    private void go2Withdraw() {

        // The amount is sent as the typed string, not as the parsed double used for the checks.
        driverWithdrawRequest.setAmount(etWithdrawMoney.getText().toString());

        //提现请求
        ApiRef.getDefault().driverWithdraw(CommonUtil.getRequestBody(driverWithdrawRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResposeBean payeeInfoResponse) {
                        // Notifies subscribers of this event key with a null payload, then closes
                        // the screen; this runs only in _onNext.
                        RxBus.getInstance().post("EARNEST_MONEY_INFO_CALLBACK", null);
                        finish();
                    }
                });
    }

    /**
     * 获取银行卡信息
     */
    private void getCardInfo() {
        //银行卡列表请求
        ApiRef.getDefault().findWBKJMargin(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<WithdrawCarinfoReponse>io_main())
                .subscribe(new RxSubscriber<WithdrawCarinfoReponse>(mContext, true) {
                    @Override
                    protected void _onNext(WithdrawCarinfoReponse withdrawCarinfoReponse) {
                        // Stored before the emptiness check because showPopwindow and its item
                        // click read this field.
                        mWithdrawCarinfoReponse = withdrawCarinfoReponse;
                        if (mWithdrawCarinfoReponse == null ||
                                mWithdrawCarinfoReponse.getData() == null
                                || mWithdrawCarinfoReponse.getData().size() <= 0) {
                            CommonUtil.showSafeToast(mContext, "暂无银行卡数据!");
                            return;
                        }
                        showPopwindow();
                    }
                });

    }

    /**
     * 显示银行卡信息
     */
    private void showPopwindow() {
        // If the popup is already open, this call only closes it and does not rebuild it.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        contentView = LayoutInflater.from(mContext).
                inflate(R.layout.with_draw_pop, null);

        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, getWindowManager().getDefaultDisplay().getHeight() / 2);
        popupWindow.setFocusable(true);
        // The transparent background is set together with outside-touchable so that taps outside
        // the popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        // 设置可触摸
        popupWindow.setTouchable(true);
        // 设置弹出窗体的动画效果
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);

        //在底部显示
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        //设置背景半透明
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity window behind the popup; the dismiss listener restores it to 1.
        params.alpha = 0.4f;//0.0-1.0
        getWindow().setAttributes(params);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        final ListView lv_detail = contentView.findViewById(R.id.lv_detail);
        // Always true on the current call path, since getCardInfo only calls this after a
        // non-empty list check.
        if (mWithdrawCarinfoReponse != null && mWithdrawCarinfoReponse.getData() != null) {
            WithdrawCardInfoAdapter detailAdapter = new WithdrawCardInfoAdapter(mWithdrawCarinfoReponse.getData(), mContext);
            lv_detail.setAdapter(detailAdapter);
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        lv_detail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Builds a two-line label, the bank name and then the card number, and records
                // that row's tblId as the payee bank id for the next submit.
                String info = mWithdrawCarinfoReponse.getData().get(position).getBankName() + "\n"
                        + mWithdrawCarinfoReponse.getData().get(position).getBankNum();
                tvCardInfo.setText(info);
                driverWithdrawRequest.setPayeeBankId(mWithdrawCarinfoReponse.getData().get(position).getTblId());
                popupWindow.dismiss();
            }
        });

        //pop窗口 关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Runs on every kind of dismissal (close icon, row tap, outside tap, or the toggle
                // in showPopwindow), so the window dimming is always undone.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);

            }
        });

    }


}
