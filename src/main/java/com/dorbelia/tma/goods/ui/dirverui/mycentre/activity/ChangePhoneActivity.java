/*
 * Second step of changing the account phone: the user enters a new number, requests a verification
 * code for it, and submits the code and number together. initView only shows the currently stored
 * number, and both actions run from onViewClicked. A successful change shows a dialog. Its confirm
 * button opens the login screen, logs the user out and closes all tracked activities.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.baseapp.ActivityManager;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.NumberUtil;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.ChangePhoneRequest;
import com.dorbelia.tma.goods.bean.driver.requestbean.SendCodeMessageRequest;
import com.dorbelia.tma.goods.ui.agentui.main.activity.LoginActivity;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;

public class ChangePhoneActivity extends BaseActivity {

    EditText etPhoneNumber;
    TextView tvVerifyCode;
    EditText etVerifyCode;
    TextView tvCommit;
    TextView tv_phone;

    /**
     * Starts as the stored number for display, then is overwritten with the typed number when a
     * code is requested.
     */
    private String phoneNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        setTitle("修改手机号");

        // Empty string when no number is saved, so the label shows nothing.
        phoneNumber = (String) SPUtils.get("DRIVER_MOBILE", "");

        tv_phone.setText("" + phoneNumber);

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_verify_code:
                //获取手机号
                phoneNumber = etPhoneNumber.getText().toString();
                // A code is sent only for a valid mobile format. Code type "7" is the same one
                // ChangePhoneCodeActivity uses.
                if (NumberUtil.isMobileNum(phoneNumber)) {
                    ApiRef.getDefault().sendCodeByPhone(CommonUtil.getRequestBody(new SendCodeMessageRequest(phoneNumber, "7")))
                            .compose(RxSchedulers.io_main())
                            .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                                @Override
                                protected void _onNext(BaseResposeBean bean) {
                                    CommonUtil.showSingleToast("发送成功");
                                    // Runs a 60-second countdown on the send button, passing the
                                    // grey and normal drawables for its two states.
                                    CommonUtil.startCountDownTime(60, tvVerifyCode, R.drawable.register_gry, R.drawable.register);
                                }
                            });
                } else {
                    CommonUtil.showSingleToast("请输入正确的手机号");
                }
                break;
            case R.id.tv_commit:
                //提交新手机号
                String validationCode = etVerifyCode.getText().toString();
                // The number is read again from the input, so it can differ from the one the code
                // was sent to. Only emptiness of the code and number is checked before submitting.
                String phone = etPhoneNumber.getText().toString();

                ChangePhoneRequest changePhoneRequest = new ChangePhoneRequest();
                changePhoneRequest.setMessCode(validationCode);
                changePhoneRequest.setNewPhone(phone);

                if (!TextUtils.isEmpty(validationCode) && !TextUtils.isEmpty(phone)) {
                    ApiRef.getDefault().changePhoneByDriverOrBroker(CommonUtil.getRequestBody(changePhoneRequest))
                            .compose(RxSchedulers.io_main())
                            .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                                @Override
                                protected void _onNext(BaseResposeBean baseResposeBean) {
                                    BasicDialog dialog = new BasicDialog(mContext);
                                    dialog.hideTitle();
                                    dialog.setMyContent("手机号修改成功,退出后请使用新手机号进行登录");
                                    dialog.show();
                                    dialog.setListener(new BasicDialog.ClickListener() {
                                        @Override
                                        public void agreeClick() {
                                            // Login is started before the session is cleared and
                                            // all activities are finished.
                                            Intent intent = new Intent(mContext, LoginActivity.class);
                                            mContext.startActivity(intent);
                                            CommonUtil.logOut(mContext);
                                            ActivityManager.getAppManager().finishAllActivity();
                                        }
                                    });
                                }
                            });
                } else {
                    CommonUtil.showSingleToast("请输入账号或验证码");
                }
                break;
        }
    }
}
