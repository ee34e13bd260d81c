/*
 * A phone verification step for closing an account. It shows the mobile number stored under
 * "DRIVER_MOBILE" and asks the server for a verification code. The request is sent by phone for
 * user type "GR" and by login name for "JJR", and a 60-second countdown starts on the send button
 * on success. On commit, it posts the entered code on the RxBus key "closeAccount" and finishes,
 * so checking the code is left to whoever subscribes to that key.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.NumberUtil;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.SendCodeByNameRequest;
import com.dorbelia.tma.goods.bean.driver.requestbean.SendCodeMessageRequest;

public class ZhuXiaoZhangHaoPhoneCodeActivity extends BaseActivity {


    TextView tv_phone;
    EditText etVerifyCode;
    TextView tvVerifyCode;
    private String phoneNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuxiaozhanghao_phone_code;

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        setTitle("修改手机号");
        // Falls back to an empty string when nothing is stored under the key.
        phoneNumber = (String) SPUtils.get("DRIVER_MOBILE", "");
        tv_phone.setText("" + phoneNumber);
    }


    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_verify_code:
                // The stored number must pass this check even for the "JJR" branch, which sends
                // loginName rather than the phone number.
                if (NumberUtil.isMobileNum(phoneNumber)) {
                    // Only "GR" and "JJR" send a request; any other userType value does nothing,
                    // with no message shown.
                    if ("GR".equals(userType)) {
                        //请求验证码信息
                        ApiRef.getDefault().sendCodeByPhone(CommonUtil.getRequestBody(new SendCodeMessageRequest(phoneNumber, "13")))
                                .compose(RxSchedulers.<BaseResposeBean>io_main())
                                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                                    @Override
                                    protected void _onNext(BaseResposeBean baseResposeBean) {
                                        CommonUtil.showSingleToast("发送成功");
                                        // Starts a 60-second countdown on the send-code view,
                                        // passing two drawables to CommonUtil.startCountDownTime.
                                        CommonUtil.startCountDownTime(60L, tvVerifyCode,
                                                R.drawable.register_gry, R.drawable.register);

                                    }
                                });
                    } else if (TextUtils.equals(userType, "JJR")) {
                        //请求验证码信息
                        ApiRef.getDefault().sendCodeByName(CommonUtil.getRequestBody(new SendCodeByNameRequest(loginName, "14")))
                                .compose(RxSchedulers.<BaseResposeBean>io_main())
                                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                                    @Override
                                    protected void _onNext(BaseResposeBean baseResposeBean) {
                                        CommonUtil.showSingleToast("发送成功");
                                        CommonUtil.startCountDownTime(60L, tvVerifyCode,
                                                R.drawable.register_gry, R.drawable.register);

                                    }
                                });
                    }

                } else {
                    CommonUtil.showSingleToast("请输入正确的手机号");
                }
                break;
            case R.id.tv_commit:
                // The code is posted as typed, even if empty; no local check is made before it is
                // sent on the bus.
                String code = etVerifyCode.getText().toString();
                RxBus.getInstance().post("closeAccount", code);
                // Closes right after posting, so the subscriber receives the code after this
                // screen is already finishing.
                finish();
                break;

        }
    }





}
