/*
 * Lets the user edit a spare phone number, pre-filled from the "sparePhone" intent extra, and
 * saves it through the API. check validates the text and builds a SparePhoneRequest. After a
 * successful save, the screen shows a toast and calls LoginEngine.autoLogin.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.SparePhoneRequest;
import com.dorbelia.tma.goods.utils.LoginEngine;

import butterknife.BindView;
import butterknife.OnClick;

public class SparePhoneCodeActivity extends BaseActivity {
    @BindView(R.id.et_spare_phone)
    EditText et_spare_phone;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    /**
     * Value of the "sparePhone" extra read in initView; it is only used to pre-fill the box, and
     * check always reads the live text instead.
     */
    private String sparePhone;
    @Override
    public int getLayoutId() {
        return R.layout.activity_spare_phone;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("备用手机号");
        sparePhone = getIntent().getStringExtra("sparePhone");
        et_spare_phone.setText(sparePhone);
    }

    @OnClick({R.id.tv_commit})
    public void onViewClicked(View view) {
        if (view.getId()==R.id.tv_commit){
            //验证备用手机号是否合法
            check();
        }
    }

    /**
     * An empty (after trim) box skips validation and is saved as an empty string. A non-empty
     * value must be exactly 11 characters and start with "1": "13800000000" passes, "2380000000"
     * fails on both counts. Only length and the first character are checked here.
     */
    private void check() {
        if (!TextUtils.isEmpty(et_spare_phone.getText().toString().trim())){
            if ((et_spare_phone.getText().toString().trim().length()!=11)||(!TextUtils.equals(et_spare_phone.getText().toString().trim().substring(0,1),"1"))){
                CommonUtil.showSingleToast("请输入正确的手机号");
                return;
            }
        }
        SparePhoneRequest request = new SparePhoneRequest();
        // An empty box sets the field to an empty string rather than leaving it unset on the
        // request.
        if (!TextUtils.isEmpty(et_spare_phone.getText().toString().trim())){
            request.setAlternatePhone(et_spare_phone.getText().toString().trim());
        }else {
            request.setAlternatePhone("");
        }
        // The toast and autoLogin run only in _onNext, so a failed save is left to RxSubscriber's
        // own handling and the user stays on this screen.
        ApiRef.getDefault().saveAlternatePhone(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("成功保存");
                        LoginEngine loginEngine = new LoginEngine();
                        loginEngine.autoLogin(mContext);

                    }
                });
    }
}
