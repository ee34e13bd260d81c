/*
 * Shows a remark editor for one transport record in a window sized like a dialog. On start it
 * reads transid, origin and position from the intent, resizes the window and fetches the current
 * remark to prefill the text box. Confirm sends the trimmed text with transid through
 * updateQrRemark. Only after the server answers does it post a refresh event for the list named by
 * origin, carrying position, and close.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.RemarkRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.QrRemarkResponse;

public class RemarkActivity extends BaseActivity {

    EditText et_remark;
    TextView tv_confirm;
    TextView tv_cancel;

    /**
     * Created once and reused, so a second confirm resends the same object with its fields
     * overwritten.
     */
    private RemarkRequest remarkRequest = new RemarkRequest();
    private String transid;
    /**
     * position and origin are only passed through to the RxBus event; origin selects REMARK_ALL
     * for "all" or REMARK_WAIT for "wait".
     */
    private String position;
    private String origin;

    @Override
    public int getLayoutId() {
        return R.layout.remark_pop;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {

        Intent intent = getIntent();
        transid = intent.getStringExtra("transid");
        origin = intent.getStringExtra("origin");
        position = intent.getStringExtra("position");

        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Integer math on the default display: on a 1080 by 1920 display the window becomes 972
        // wide (1080 * 9 / 10) and 480 high (1920 / 4).
        lp.width = this.getWindowManager().getDefaultDisplay().getWidth() * 9 / 10; //设置宽
        lp.height = this.getWindowManager().getDefaultDisplay().getHeight() / 4; //设置高度
        this.getWindow().setAttributes(lp);

        initList();

    }

    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_confirm:
                // Blank or whitespace-only input is sent as the empty string, so confirming an
                // empty box clears the remark.
                if(!TextUtils.isEmpty(et_remark.getText().toString().trim())){
                    remarkRequest.setQrRemark(et_remark.getText().toString().trim());
                }else {
                    remarkRequest.setQrRemark("");
                }
                remarkRequest.setTransId(transid);
                ApiRef.getDefault().updateQrRemark(CommonUtil.getRequestBody(remarkRequest)).compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean s) {
                                //通知目前模块刷新页面
                                if(TextUtils.equals(origin , "all")){
                                    RxBus.getInstance().post("REMARK_ALL", position);
                                }else if(TextUtils.equals(origin , "wait")){
                                    RxBus.getInstance().post("REMARK_WAIT", position);
                                }
                                // Any other origin posts no event but still closes the screen.
                                finish();

                            }
                        });
                break;
            default:
                break;
        }
    }


    private void initList(){
        ApiRef.getDefault().qrRemark(transid).compose(RxSchedulers.<QrRemarkResponse>io_main())
                .subscribe(new RxSubscriber<QrRemarkResponse>(mContext) {
                    @Override
                    protected void _onNext(QrRemarkResponse data) {
                        // An empty stored remark leaves the box as the layout set it.
                        if(!TextUtils.isEmpty(data.getData().getQrRemark())){
                            et_remark.setText(data.getData().getQrRemark());
                        }
                    }
                });
    }

}
