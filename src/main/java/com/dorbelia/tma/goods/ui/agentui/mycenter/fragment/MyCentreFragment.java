package com.dorbelia.tma.goods.ui.agentui.mycenter.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.base.BaseFragment;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.agent.requestbean.MyInfoFunction;
import com.dorbelia.tma.goods.bean.driver.responsebean.LoginUserInfoResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.GetcountNoReadResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.OssDomainResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.TransportGetBorkerConfigResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.AgentGSInfoActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.AgentInfoActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.AgentMyDriverActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.AngentMyBankCardsActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.AngentMyCarActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.AngentMyLirunActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.AngentMysettingActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.CompanyInfoActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.MyQrActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.XieYiGuanLiActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.adapter.MyInfoAdapter;
import com.dorbelia.tma.goods.widget.dialog.FenRunFangShi_Dialog;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

/**
 * 中介端我的
 */

public class MyCentreFragment extends BaseFragment {


    @BindView(R.id.iv_head_picture)
    ImageView mIvHeadPic;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_tips_content)
    TextView mTvTipsContent;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_set)
    ImageView mIvSet;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.iv_blackUser)
    ImageView mIvBlackUser;
    ImageView iv_status;
    @BindView(R.id.tv_userphone)
    TextView tvUserPhone;
    @BindView(R.id.iv_kefu)
    ImageView ivKefu;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_zhushou)
    TextView tv_zhushou;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    private boolean isRenZheng = false;
    private List<MyInfoFunction> myInfoFunctions = new ArrayList<>();

    private MyInfoAdapter myInfoAdapter = null;
    private String status;
    private String valStatus;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_my_agent_centre;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // initMyFunction runs first because it creates myInfoAdapter. The responses to the
        // requests started below call the adapter through showPerfect and notifyMessageCount.
        initMyFunction();
        initUserStatus();
        initUserHeadPic();
        initCallback();
        getOSSdomain();
    }

    private void getOSSdomain() {
        // On success the response data is stored under "ossDomain" in SPUtils, replacing the
        // previous value each time initView runs.
        ApiRef.getDefault().getOSSdomain(CommonUtil.getRequestBody(new BaseRequestBean())).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<OssDomainResponse>(mContext) {
            @Override
            protected void _onNext(OssDomainResponse baseResposeBean) {
                SPUtils.put("ossDomain", baseResposeBean.getData());
            }
        });
    }

    private void initMyFunction() {
        myInfoFunctions.add(new MyInfoFunction("我的信息", R.drawable.new_my_info));
        myInfoFunctions.add(new MyInfoFunction("我的车辆", R.drawable.new_my_car));
        myInfoFunctions.add(new MyInfoFunction("我的司机", R.drawable.new_my_driver));
        myInfoFunctions.add(new MyInfoFunction("银行信息", R.drawable.new_icon_bank));
        myInfoFunctions.add(new MyInfoFunction("利益分配", R.drawable.new_my_fenpei));
        myInfoFunctions.add(new MyInfoFunction("协议管理", R.drawable.new_my_xieyi_agent));

        myInfoAdapter = new MyInfoAdapter(mContext, myInfoFunctions);
        // A four-column grid, so the six items added above fill two rows: four on the first and
        // two on the second.
        rv.setLayoutManager(new GridLayoutManager(mContext, 4));



        rv.setAdapter(myInfoAdapter);


        myInfoAdapter.setItemClick(new MyInfoAdapter.ItemClick() {
            @Override
            public void click(int position) {

                // A valStatus of "2" blocks every grid item before the name is checked. valStatus
                // is only set when the initUserStatus response arrives. Until then it is null, so
                // this check lets the click through.
                if (TextUtils.equals(valStatus, "2")) {
                    CommonUtil.showSingleToast("经纪人已停用");
                    return;
                }
                MyInfoFunction myInfoFunction = myInfoFunctions.get(position);
                String name = myInfoFunction.getName();
                // Items are told apart by their label text. These strings must match the names
                // added in initMyFunction and the "我的信息" passed to showPerfect.
                if ("我的信息".equals(name)) {
                    if (userType.equals("GS")) {
                        Intent intent = new Intent(mContext, CompanyInfoActivity.class);
                        startActivity(intent);

                    } else {
                        // BROKER_TYPE is read from SPUtils with "" as the default. Only the value
                        // "1" opens AgentGSInfoActivity; anything else, including a missing key,
                        // opens AgentInfoActivity.
                        if (((String) SPUtils.get("BROKER_TYPE", "")).equals("1")) {
                            Intent intent = new Intent(mContext, AgentGSInfoActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, AgentInfoActivity.class);
                            startActivity(intent);
                        }
                    }


                } else if ("我的车辆".equals(name)) {
                    // This item and the ones below open only when status is exactly "2". Any other
                    // value, including null before the first status response, shows the toast
                    // instead.
                    if ("2".equals(status)) {
                        Intent intent = new Intent(mContext, AngentMyCarActivity.class);
                        startActivity(intent);
                    } else {
                        CommonUtil.showSingleToast("你的信息未审核通过");
                    }
                } else if ("我的司机".equals(name)) {
                    if ("2".equals(status)) {
                        Intent intent = new Intent(mContext, AgentMyDriverActivity.class);
                        startActivity(intent);
                    } else {
                        CommonUtil.showSingleToast("你的信息未审核通过");
                    }
                } else if ("银行信息".equals(name)) {
                    if ("2".equals(status)) {
                        startActivity(new Intent(mContext, AngentMyBankCardsActivity.class));
                    } else {
                        CommonUtil.showSingleToast("你的信息未审核通过");
                    }
                } else if ("利益分配".equals(name)) {
                    if ("2".equals(status)) {
                        Intent intent = new Intent(mContext, AngentMyLirunActivity.class);
                        startActivity(intent);
                    } else {
                        CommonUtil.showSingleToast("你的信息未审核通过");
                    }
                }  else if ("协议管理".equals(name)) {

                    if ("2".equals(status)) {
                        Intent intent = new Intent(mContext, XieYiGuanLiActivity.class);
                        startActivity(intent);
                    } else {
                        CommonUtil.showSingleToast("你的信息未审核通过");
                    }

                }


            }
        });


    }

    @Override
    public void onStart() {
        super.onStart();
        // initView already calls initUserHeadPic and initUserStatus. On first display each request
        // is therefore sent twice, once from initView and once from here. Both methods fetch
        // getLoginUserInfo separately.
        initUserHeadPic();
        initUserStatus();
        initMessageCount();
    }

    private void initCallback() {
        // The event payload is ignored. Any post on this key reloads the name, phone and audit
        // status.
        mRxManager.on("AGENT_MY_INFO", new Action1<String>() {
            @Override
            public void call(String s) {
                initUserHeadPic();
                initUserStatus();
            }
        });
        mRxManager.on("MY_MESSAGE_COUNT1", new Action1<String>() {
            @Override
            public void call(String s) {
                initMessageCount();
            }
        });
    }


    private void initMessageCount() {

        ApiRef.getDefault().getCountNoRead(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<GetcountNoReadResponse>io_main())
                .subscribe(new RxSubscriber<GetcountNoReadResponse>(mContext, false, false) {
                    @Override
                    protected void _onNext(GetcountNoReadResponse getcountNoReadResponse) {
                        // Unread totals from every entry are added into one badge count. For
                        // example, entries with totals 3 and 2 pass 5. An empty list passes 0.
                        int sum = 0;
                        for (GetcountNoReadResponse.DataBean datum : getcountNoReadResponse.getData()) {
                            sum += datum.getTotal();
                        }
                        myInfoAdapter.notifyMessageCount(sum);

                    }
                });

    }

    private void initUserHeadPic() {

        ApiRef.getDefault().getLoginUserInfo(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<LoginUserInfoResponse>io_main())
                .subscribe(new RxSubscriber<LoginUserInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(LoginUserInfoResponse o) {
                        // Blank values fall back to placeholders. A missing broker name shows
                        // "尊敬的经纪人" and a missing mobile shows "--".
                        mTvName.setText(TextUtils.isEmpty(o.getData().getBrokerName()) ? "尊敬的经纪人" : o.getData().getBrokerName());
                        tvUserPhone.setText(TextUtils.isEmpty(o.getData().getMobile()) ? "--" : o.getData().getMobile());
                    }
                });

    }


    private void initUserStatus() {

        ApiRef.getDefault().getLoginUserInfo(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<LoginUserInfoResponse>io_main())
                .subscribe(new RxSubscriber<LoginUserInfoResponse>(mContext, false) {
                    @Override
                    protected void _onNext(LoginUserInfoResponse bean) {
                        status = bean.getData().getAuditStatus();
                        valStatus = bean.getData().getValStatus();
                        // Only the "我的信息" item gets a marker. "0", "1" and "9" use icon_imperfect,
                        // icon_in_audit and icon_not_pass and are not marked perfect. "2" uses yrz
                        // and is marked perfect. Any other value is marked perfect but keeps
                        // icon_imperfect.
                        if ("0".equals(status)) {
                            showPerfect("我的信息", false, R.drawable.icon_imperfect);
                        } else if ("1".equals(status)) {
                            showPerfect("我的信息", false, R.drawable.icon_in_audit);
                        } else if ("9".equals(status)) {
                            showPerfect("我的信息", false, R.drawable.icon_not_pass);
                        } else if ("2".equals(status)) {
                            showPerfect("我的信息", true, R.drawable.yrz);
                        } else {
                            showPerfect("我的信息", true, R.drawable.icon_imperfect);
                        }

                        // The certified image appears only for status "2". Within that case, a
                        // valStatus of "2" shows tingyong instead. Every other status shows wrz.
                        if ("2".equals(status)) {
                            isRenZheng = true;
                            if ("2".equals(bean.getData().getValStatus())) {
                                iv_status.setImageResource(R.drawable.tingyong);
                            } else {
                                iv_status.setImageResource(R.drawable.certified);
                            }
                        } else {
                            iv_status.setImageResource(R.drawable.wrz);
                        }
                    }

                    // Errors are swallowed, so status and valStatus keep whatever values the last
                    // successful response set.
                    @Override
                    protected void _onError(String message) {

                    }
                });

    }

    /**
     * One handler serves the settings, QR code and customer-service views, chosen by view id.
     */
    @OnClick({R.id.iv_set, R.id.iv_qrcode, R.id.iv_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_kefu:
                phoneCall();
                break;
            case R.id.iv_qrcode:
                getErWeiMa();
                break;
            case R.id.iv_set:
                Intent intent = new Intent(mContext, AngentMysettingActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void getErWeiMa() {
        // IfSpecial defaults to false when unset. When it is true no request is made: the QR
        // screen opens with fangshi 2 and num "1", and no num2 extra is sent.
        Boolean ifSpecial = (Boolean) SPUtils.get("IfSpecial", false);
        if (ifSpecial) {
            Intent intent = new Intent(mContext, MyQrActivity.class);
            intent.putExtra("fangshi", 2);//固定比率
            intent.putExtra("num", "1");
            startActivity(intent);
        }else {
            ApiRef.getDefault().transportGetBrokerConfig(CommonUtil.getRequestBody(new BaseRequestBean()))
                    .compose(RxSchedulers.<TransportGetBorkerConfigResponse>io_main())
                    .subscribe(new RxSubscriber<TransportGetBorkerConfigResponse>(mContext) {
                        @Override
                        protected void _onNext(TransportGetBorkerConfigResponse body) {
                            TransportGetBorkerConfigResponse.DataBean bean = body.getData();
                            // A config with a null or "0" valStatus opens AngentMyLirunActivity
                            // instead of the QR screen.
                            if (bean.getValStatus() == null || "0".equals(bean.getValStatus())) {
                                Intent intent = new Intent(mContext, AngentMyLirunActivity.class);
                                startActivity(intent);
                            } else if ("1".equals(bean.getBrokerTollType())) {
                                int fangshi = 1;
                                String num = bean.getBrokerTollAmount();
                                String jiacha = "0";
                                Intent intent = new Intent(mContext, MyQrActivity.class);
                                intent.putExtra("fangshi", fangshi);
                                intent.putExtra("num", num);
                                intent.putExtra("num2", jiacha);//加差价
                                startActivity(intent);
                            } else if ("2".equals(bean.getBrokerTollType())) {
                                int fangshi = 2;
                                String num = bean.getBrokerTollRatio();
                                String jiacha = "0";
                                Intent intent = new Intent(mContext, MyQrActivity.class);
                                intent.putExtra("fangshi", fangshi);
                                intent.putExtra("num", num);
                                intent.putExtra("num2", jiacha);//加差价
                                startActivity(intent);
                            } else if ("3".equals(bean.getBrokerTollType())) {
                                int fangshi = 3;
                                String num = bean.getBrokerTollAmount();
                                String jiacha = bean.getBrokerTollPriceDiff();

                                Intent intent = new Intent(mContext, MyQrActivity.class);
                                intent.putExtra("fangshi", fangshi);
                                intent.putExtra("num", num);
                                intent.putExtra("num2", jiacha);//加差价
                                startActivity(intent);
                            } else {
                                //弹出框
                                FenRunFangShi_Dialog.Builder builder = new
                                        FenRunFangShi_Dialog.Builder(mContext);
                                // Any other toll type lets the user choose in
                                // FenRunFangShi_Dialog. canChange(false) is applied after show().
                                builder.setmBean(body.getData(), null, 0);
                                builder.create().show();
                                builder.canChange(false);
                                builder.setListener(new FenRunFangShi_Dialog.MyItemClickListener() {
                                    @Override
                                    public void fengRun(int fangshi, String num, String jiacha) {
                                        // Only this path adds the "type" extra, set to "geren".
                                        // The fixed toll-type paths above leave it out.
                                        Intent intent = new Intent(mContext, MyQrActivity.class);
                                        String type = "geren";
                                        intent.putExtra("type", type);
                                        intent.putExtra("fangshi", fangshi);
                                        intent.putExtra("num", num);
                                        intent.putExtra("num2", jiacha);
                                        startActivity(intent);
                                    }
                                });
                            }
                        }

                        @Override
                        protected void _onError(String message) {

                        }
                    });



        }


    }

    private void phoneCall() {
        // The cast requires mContext to be an Activity. After a permission request this method
        // shows nothing. The dialog opens only on a tap made while CALL_PHONE is already granted.
        // The request code is 1.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            showPhoneDialog("000-55501234");
        }
    }


    private void showPhoneDialog(final String phone) {
        // An empty number shows a toast and opens no dialog.
        if (TextUtils.isEmpty(phone)) {
            CommonUtil.showSingleToast("抱歉，暂无联系方式");
            return;
        }
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定拨打电话吗？");
        // "确定" is set as the negative button and "取消" as the positive one. Only the "确定" handler
        // opens the dialer.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // ACTION_DIAL opens the dialer with the number filled in. The user still has to
                // place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);

            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Every item whose label equals the given name is removed, then the whole grid is redrawn.
     */
    private void removeFunction(String function) {
        for (int i = 0; i < myInfoFunctions.size(); i++) {
            if (myInfoFunctions.get(i).getName().equals(function)) {
                myInfoFunctions.remove(i);
            }
        }
        myInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Every item whose label equals the given name gets the perfect flag and marker drawable. The
     * whole grid is then redrawn rather than a single cell.
     */
    private void showPerfect(String function, boolean isPerfect, int drawble) {
        for (int i = 0; i < myInfoFunctions.size(); i++) {
            if (myInfoFunctions.get(i).getName().equals(function)) {
                myInfoFunctions.get(i).setPerfect(isPerfect);
                myInfoFunctions.get(i).setPirfectDrawble(drawble);
            }
        }
        myInfoAdapter.notifyDataSetChanged();
    }

}
