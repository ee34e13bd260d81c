/*
 * Lets an agent look up a driver by phone number and add that driver to their list. A query tap
 * calls the selectCarDrivar API directly through ApiRef and fills the detail fields, keeping the
 * result in mDataBean, or clears the fields and mDataBean on error. An admission tap needs that
 * stored result. JJR users must accept an agreement dialog before the insertCar call, while other
 * users call it directly. On success the screen posts AGENT_LIST_CALLBACK on RxBus so the driver
 * list reloads, then closes.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.TimeUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.AgentInsertMyDriverRequest;
import com.dorbelia.tma.goods.bean.driver.requestbean.AgentMyDriverQueryRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.AgentMyDriverQueryResponse;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;
import com.dorbelia.tma.goods.widget.span.MyClickableSpan;

/**
 * @desc 经纪人收纳司机
 */
public class AngentDriverAdmissionActivity extends BaseActivity {
    EditText mEtDeclarationUnitPrice;
    TextView mTvCancelInput;
    TextView mTvVehicleAscription;
    TextView mTvVehiclePhone;
    TextView mTvDriverNum;
    TextView mTvDriverStatus;
    TextView mTvDriverCreateDate;
    TextView mTvAdmissionDriver;
    /**
     * Driver from the last successful query. It is null before any query and after a failed one,
     * and admission is refused while it is null.
     */
    private AgentMyDriverQueryResponse.DataBean mDataBean;
    /**
     * Phone number last read from the input box when a query was attempted.
     */
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_angent_driver_admission;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * The generated binding routes taps on tv_admission_driver and tv_cancel_input here.
     * tv_cancel_input runs the driver lookup.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_admission_driver:

                // Blocks admission until a query has succeeded.
                if (mDataBean == null) {
                    CommonUtil.showSingleToast("请先查询再收纳!");
                    return;
                }
                if ("JJR".equals(userType)) {
                    shouNa();

                } else {
                    shouNaRequest();

                }

                break;
            case R.id.tv_cancel_input:
                phone = mEtDeclarationUnitPrice.getText().toString();
                // Only the exact empty string is rejected; any other text, including spaces, is
                // sent as the query.
                if ("".equals(phone)) {
                    CommonUtil.showSingleToast("请输入司机手机号码");
                    return;
                }

                ApiRef.getDefault().selectCarDrivar(CommonUtil.getRequestBody(new AgentMyDriverQueryRequest(phone)))
                        .compose(RxSchedulers.<AgentMyDriverQueryResponse>io_main())
                        .subscribe(new RxSubscriber<AgentMyDriverQueryResponse>(mContext) {
                            @Override
                            protected void _onNext(AgentMyDriverQueryResponse bean) {
                                // The result is stored first, so a later admission tap uses this
                                // driver.
                                mDataBean = bean.getData();
                                mTvVehicleAscription.setText(bean.getData().getDriverName());
                                mTvVehiclePhone.setText(bean.getData().getPhone());
                                mTvDriverNum.setText(bean.getData().getIdNum());
                                // An onRoadFlag other than "1" or "0" clears the status text.
                                if ("1".equals(bean.getData().getOnRoadFlag())) {
                                    mTvDriverStatus.setText("装载");
                                } else if ("0".equals(bean.getData().getOnRoadFlag())) {
                                    mTvDriverStatus.setText("空闲");
                                } else {
                                    mTvDriverStatus.setText("");
                                }
                                mTvDriverCreateDate.setText(TimeUtils.getTimeString(bean.getData().getCreatedTime()));
                            }

                            @Override
                            protected void _onError(String message) {
                                mTvVehicleAscription.setText("");
                                mTvVehiclePhone.setText("");
                                mTvDriverNum.setText("");
                                mTvDriverStatus.setText("");
                                mTvDriverCreateDate.setText("");
                                // With the stored result cleared, admission stays blocked until a
                                // new query succeeds.
                                mDataBean = null;
                            }
                        });
                break;
        }
    }

    /**
     * Builds the same agreement prompt as the driver list. The last 8 characters link to the
     * agreement screen for the queried driver, and agreeing performs the insert.
     */
    private void shouNa() {
        SpannableString span = new SpannableString("    即日起在示例平台添加司机承运业务时时需签订《委托收款协议》");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_blue));
        span.setSpan(colorSpan, span.length() - 8, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        MyClickableSpan myClickableSpan = new MyClickableSpan();
        myClickableSpan.setMySpanClick(new MyClickableSpan.MySpanClick() {
            @Override
            public void click() {

                Intent intent = new Intent(mContext, JuJianXieYiActivity.class);
                intent.putExtra("driverId", mDataBean.getDriverId());
                intent.putExtra("agmFlag", "4");
                startActivity(intent);

            }
        });
        span.setSpan(myClickableSpan, span.length() - 8, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        final BasicDialog dialog = new BasicDialog(mContext);
        dialog.setSpanContent("提示", span, "同意并签订", "取消");
        dialog.show();
        dialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                shouNaRequest();
            }
        });
    }

    /**
     * Sends the stored driver's id to insertCar. On success it shows a toast, posts an empty
     * AGENT_LIST_CALLBACK event that the driver list subscribes to, and finishes. _onError has no
     * body, so after an error the screen stays open.
     */
    private void shouNaRequest() {
        ApiRef.getDefault().insertCar(CommonUtil.getRequestBody(new AgentInsertMyDriverRequest(mDataBean.getDriverId())))
                .compose(RxSchedulers.<BaseResposeBean>io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {

                CommonUtil.showSingleToast("收纳成功!");
                RxBus.getInstance().post("AGENT_LIST_CALLBACK", "");
                finish();
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void initView() {
        setTitle("收纳司机");
    }
}
