/*
 * First step of changing the account phone: it proves ownership of the currently stored number
 * with an SMS code before opening ChangePhoneActivity. The number comes from saved preferences
 * rather than user input, and both sending and checking the code use it. Only when the server
 * confirms the code does the flow move on, and then this screen closes.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.NumberUtil;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.SendCodeMessageRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.VerifyCodeResponse;
import com.dorbelia.tma.goods.bean.ref.requestbean.CheckMobileCodeRequest;

public class ChangePhoneCodeActivity extends BaseActivity {


    TextView tv_phone;
    TextView tvVerifyCode;
    EditText etVerifyCode;

    /**
     * Stored account number loaded in initView; nothing on this screen edits it.
     */
    private String phoneNumber;
    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone_code;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        setTitle("修改手机号");

        phoneNumber = (String) SPUtils.get("DRIVER_MOBILE", "");

        tv_phone.setText("" + phoneNumber);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_verify_code:
                //发送验证码
                if (NumberUtil.isMobileNum(phoneNumber)) {

                    ApiRef.getDefault().sendCodeByPhone(CommonUtil.getRequestBody(new SendCodeMessageRequest(phoneNumber, "7")))
                            .compose(RxSchedulers.io_main())
                            .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                                @Override
                                protected void _onNext(BaseResposeBean baseResposeBean) {
                                    CommonUtil.showSingleToast("发送成功");
                                    CommonUtil.startCountDownTime(60, tvVerifyCode, R.drawable.register_gry, R.drawable.register);
                                }
                            });
                } else {
                    CommonUtil.showSingleToast("请输入正确的手机号");
                }
                break;



            case R.id.tv_commit:
                //校验验证码
                String validationCode = etVerifyCode.getText().toString();
                if (!TextUtils.isEmpty(validationCode)) {
                    // The code is checked against the same stored number it was sent to.
                    ApiRef.getDefault().checkMobileCode(CommonUtil.getRequestBody(new CheckMobileCodeRequest(phoneNumber, validationCode)))
                            .compose(RxSchedulers.io_main())
                            .subscribe(new RxSubscriber<VerifyCodeResponse>(mContext) {
                                @Override
                                protected void _onNext(VerifyCodeResponse baseResposeBean) {
                                    // A null response does nothing and shows no toast.
                                    if (baseResposeBean != null) {
                                        // getData() is the server's verdict. True opens the
                                        // new-number screen and closes this one; false keeps the
                                        // user here to retry.
                                        if (baseResposeBean.getData()) {
                                            Intent intent = new Intent(mContext, ChangePhoneActivity.class);
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            CommonUtil.showSingleToast("验证码有误，请重新输入");
                                        }
                                    }
                                }
                            });
                } else {
                    CommonUtil.showSingleToast("请输入验证码");
                }
                break;
        }
    }
}
