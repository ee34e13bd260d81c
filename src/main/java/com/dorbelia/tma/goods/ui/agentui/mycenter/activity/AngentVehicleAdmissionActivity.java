/*
 * Lets an agent look up a vehicle by plate number and take it under management. Entering a plate
 * in the top menu view runs queryVehicle, which checks the plate format, asks the server for the
 * vehicle, stores the result in mDataBean and fills the detail text views. Both action buttons
 * reach OnClick through the view binding, and neither acts until mDataBean is set. The first
 * button posts carForm; the second posts carFormAllDriver, after an agreement dialog when the user
 * type is "JJR". On success either path shows a confirmation dialog, posts an RxBus event and
 * closes the screen.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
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
import com.dorbelia.tma.goods.bean.driver.responsebean.AngentVehicleAdmissionResponse;
import com.dorbelia.tma.goods.bean.ref.requestbean.ReceiveCarQuerryNum;
import com.dorbelia.tma.goods.bean.ref.requestbean.ReceiveCarRequest;
import com.dorbelia.tma.goods.utils.StringUtils;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;
import com.dorbelia.tma.goods.widget.span.MyClickableSpan;
import com.dorbelia.tma.goods.widget.topmenu.SelectMenuView;

/**
 * 代理人  车辆收纳
 */
public class AngentVehicleAdmissionActivity extends BaseActivity {

    /**
     * Bound by AngentVehicleAdmissionActivity_ViewBinding; its onSortChanged callback delivers the
     * plate string that starts a query.
     */
    SelectMenuView mSelectMentView;
    TextView mTvVehicleAscription;
    TextView mTvVehiclePhone;
    TextView mTvVehicleNum;
    TextView mTvVehicleType;
    TextView mTvVehicleTonnage;
    /**
     * Holds the plate text sent with each admission request; initView limits typed input to
     * StringUtils.filter and 10 characters.
     */
    EditText mEtVehicleNo;
    TextView mTvAdmissionVehicle;
    TextView mTvAdmissionVehicleToDriver;

    /**
     * Holds the last vehicle returned by queryVehicle and stays null until a query succeeds.
     * OnClick checks it before either button sends anything, and a later successful query replaces
     * it.
     */
    private AngentVehicleAdmissionResponse.DataBean mDataBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_angent_vehicle_admission;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Handles clicks on both admission buttons, wired by the view binding with debounced
     * listeners. Each case returns early with a toast when no vehicle has been queried yet.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_admission_vehicle:
                if (mDataBean == null) {
                    CommonUtil.showSingleToast("请先查询车辆!");
                    return;
                }
                // A queried vehicle with an empty id is treated as not found, so no request is
                // sent and a failure toast is shown instead.
                if (!TextUtils.isEmpty(mDataBean.getVehicleId())) {
                    ReceiveCarRequest request = new ReceiveCarRequest();
                    request.setVehicleId(mDataBean.getVehicleId());
                    // The plate comes from the edit text at click time, not from the queried
                    // vehicle, so editing the field after a query changes what is sent.
                    request.setVehicleNo(mEtVehicleNo.getText().toString().trim());
                    ApiRef.getDefault().carForm(CommonUtil.getRequestBody(request))
                            .compose(RxSchedulers.io_main())
                            .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                                @Override
                                protected void _onNext(BaseResposeBean baseRequestBean) {
                                    SimpleDialog.Builder mBuilder = new SimpleDialog.Builder(mContext);
                                    mBuilder.setContent("收纳成功！");
                                    mBuilder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Notifies any RxBus subscriber on the
                                            // AGENT_LIST_CALLBACK tag before this screen finishes.
                                            RxBus.getInstance().post("AGENT_LIST_CALLBACK", "");
                                            RxBus.getInstance().post("AGENT_LIST_CALLBACK", "");
                                            dialog.dismiss();
                                            finish();
                                        }
                                    });
                                    mBuilder.create().show();
                                }

                                @Override
                                protected void _onError(String message) {

                                }
                            });
                } else {
                    CommonUtil.showSingleToast("收纳失败，没有该车辆！");
                }

                break;
            case R.id.tv_admission_vehicle_to_driver:
                if (mDataBean == null) {
                    CommonUtil.showSingleToast("请先查询车辆!");
                    return;
                }
                //所有 经纪人
                if ("JJR".equals(userType)) {
                    shouNaAll();
                } else {
                    shouNaRequest();
                }
                break;
        }
    }


    /**
     * Builds a prompt whose trailing agreement title is blue and clickable, and sends the
     * admission request from the dialog's agree callback.
     */
    private void shouNaAll() {
        SpannableString span = new SpannableString("    即日起在示例运输添加司机承运业务时时需签订《委托收款协议》");
        final ForegroundColorSpan span_blue = new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_blue));
        // The last 8 characters are the bracketed agreement title 《委托收款协议》, so the colour span and
        // the click span cover exactly that title; changing the text means changing this offset
        // too.
        span.setSpan(span_blue, span.length() - 8, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        MyClickableSpan myClickableSpan = new MyClickableSpan();
        myClickableSpan.setMySpanClick(new MyClickableSpan.MySpanClick() {
            @Override
            public void click() {
                // Opens the agreement screen with the extras driverId "0" and agmFlag "4".
                Intent intent = new Intent(mContext, JuJianXieYiActivity.class);
                intent.putExtra("driverId", "0");
                intent.putExtra("agmFlag", "4");
                startActivity(intent);
            }
        });
        span.setSpan(myClickableSpan, span.length() - 8, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        BasicDialog basicDialog = new BasicDialog(mContext);
        basicDialog.setSpanContent("提示", span, "同意并签订", "取消");
        basicDialog.show();
        // Only agreeClick leads on to shouNaRequest here.
        basicDialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                shouNaRequest();
            }
        });
    }


    @Override
    public void initView() {
        setTitle("收纳车辆");

        // The menu view reports a plate string through onSortChanged; onViewClicked does nothing.
        mSelectMentView.setOnMenuSelectDataChangedListener(
                new SelectMenuView.OnMenuSelectDataChangedListener() {
                    @Override
                    public void onViewClicked(View view) {

                    }

                    @Override
                    public void onSortChanged(String sortType) {
                        queryVehicle(sortType);
                    }
                });
        mEtVehicleNo.setFilters(new InputFilter[]{StringUtils.filter, new InputFilter.LengthFilter(10)});
    }

    /**
     * Validates the plate locally, then fetches the vehicle. On success it stores the vehicle for
     * the buttons and fills the five detail fields; on error the previous mDataBean and texts stay
     * as they were.
     */
    private void queryVehicle(String vehicleNum) {
        if (!checkShopSign(vehicleNum)) {
            CommonUtil.showSingleToast("请输入正确的车牌号码!");
            return;
        }
        ApiRef.getDefault().driverForm(CommonUtil.getRequestBody(new ReceiveCarQuerryNum(vehicleNum)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<AngentVehicleAdmissionResponse>(mContext) {
                    @Override
                    protected void _onNext(AngentVehicleAdmissionResponse baseResposeBean) {
                        // Overwrites any earlier vehicle, so the buttons act on the most recently
                        // returned one.
                        mDataBean = baseResposeBean.getData();
                        mTvVehicleAscription.setText(baseResposeBean.getData().getContactPerson());
                        mTvVehiclePhone.setText(baseResposeBean.getData().getContactMobile());
                        mTvVehicleNum.setText(baseResposeBean.getData().getVehicleNum());
                        mTvVehicleType.setText(baseResposeBean.getData().getVehicleStyleCode());
                        mTvVehicleTonnage.setText(baseResposeBean.getData().getTonnage());
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    //司机车辆收纳
    private void shouNaRequest() {
        // Requires mDataBean to be set; OnClick checks this before calling here, either directly
        // or through the agreement dialog.
        if (!TextUtils.isEmpty(mDataBean.getVehicleId())) {
            final ReceiveCarRequest request = new ReceiveCarRequest();
            request.setVehicleId(mDataBean.getVehicleId());
            request.setVehicleNo(mEtVehicleNo.getText().toString().trim());
            // Uses carFormAllDriver rather than carForm. On success any server message is appended
            // to the confirmation text, so a msg of X shows as 收纳成功！X.
            ApiRef.getDefault().carFormAllDriver(CommonUtil.getRequestBody(request))
                    .compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                        @Override
                        protected void _onNext(BaseResposeBean baseRequestBean) {
                            SimpleDialog.Builder mBuilder = new SimpleDialog.Builder(mContext);
                            if (TextUtils.isEmpty(baseRequestBean.getMsg())) {
                                mBuilder.setContent("收纳成功！");
                            } else {
                                mBuilder.setContent("收纳成功！" + baseRequestBean.getMsg());

                            }
                            mBuilder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    RxBus.getInstance().post("AGENT_LIST_CALLBACK", "");
                                    dialog.dismiss();
                                    finish();
                                }
                            });
                            mBuilder.create().show();
                        }

                        @Override
                        protected void _onError(String message) {

                        }
                    });
        } else {
            CommonUtil.showSingleToast("收纳失败，没有该车辆！");

        }
    }


    /**
     * Accepts 7 or 8 characters: a region character or capital letter, a capital letter, 4 or 5
     * capitals or digits, then one capital, digit or suffix character. For example, 京A12345 (7
     * characters) passes, 京A1234 (6) fails the length check, and 京a12345 fails the pattern because
     * lower-case letters are not allowed.
     */
    public static boolean checkShopSign(String shopSign) {
        if (TextUtils.isEmpty(shopSign)) return false;
        if (shopSign.length() != 7 && shopSign.length() != 8) return false;
        return shopSign.matches("^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}[A-Z0-9]{4,5}[A-Z0-9挂学警港澳]{1}$");
    }
}
