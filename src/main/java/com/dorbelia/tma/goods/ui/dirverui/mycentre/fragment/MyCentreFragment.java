/*
 * Runs the driver's personal-centre screen. It loads the driver's profile, verification and
 * blacklist state through ApiRef, paints them onto the bound header views and MixTextImage
 * entries, and sends taps on to other activities. initView builds the six-item function grid and
 * registers two event listeners, and onResume reloads the profile and the unread count each time
 * the fragment resumes. The assist-data reply holds most of the shared state: it sets isRenZheng,
 * which gates most entries behind a toast, and vehicleId, which it uses at once to fetch the
 * credential-expiry badge and which two screens later receive as an extra. The login-info reply
 * separately fills userInfo, which supplies extras for the settings screen.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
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
import com.dorbelia.tma.goods.bean.driver.responsebean.DriverHeadInfoResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.GetDriverAssistDataResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.LoginUserInfoResponse;
import com.dorbelia.tma.goods.bean.ref.requestbean.CardExpireNumRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.GetcountNoReadResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.OssDomainResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryCardExpireNumResponse;
import com.dorbelia.tma.goods.ui.agentui.main.activity.authentication.driver.newf.CarInfoActivity;
import com.dorbelia.tma.goods.ui.agentui.main.activity.authentication.driver.newf.DriverInfoActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.ComplainActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.DriverMySettingActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.EvaluateActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.MessageCentreActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.PaiduiActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.RevokeActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.UpdateCredentialsActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.VehicleEmissionsActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.WebViewXinCheXiaoShouActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.DMyInfoAdapter;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.activity.MyBankCardsActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.xieyi.activity.DXieYiGuanLiActivity;
import com.dorbelia.tma.goods.utils.LiveChannelUtil;
import com.dorbelia.tma.goods.widget.MixTextImage;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

public class MyCentreFragment extends BaseFragment {


    private DriverHeadInfoResponse driverInfoResponse;
    @BindView(R.id.ivHeadPic)
    ImageView ivHeadPic;
    @BindView(R.id.mti_myinfo)
    MixTextImage mti_myinfo;
    @BindView(R.id.mti_mycar)
    MixTextImage mti_mycar;
    @BindView(R.id.mti_update)
    MixTextImage mti_update;
    @BindView(R.id.mti_paifang)
    MixTextImage mti_paifang;
    @BindView(R.id.mti_paidui)
    MixTextImage mti_paidui;
    @BindView(R.id.mti_shenfen)
    MixTextImage mti_shenfen;
    @BindView(R.id.ivSet)
    ImageView ivSet;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    private View itemView;
    private RecyclerView.ViewHolder viewHolder;
    @BindView(R.id.tv_car_number)
    TextView tv_car_number;
    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Starts false, so gated entries only show a toast until the assist-data reply arrives. Only
     * the auditStatus "2" branch sets it to true; any other status sets it back to false.
     */
    private boolean isRenZheng = false;
    /**
     * Null until the first assist-data reply; after that it holds that reply's vehicle id and is
     * passed on as the "vehicleId" extra to UpdateCredentialsActivity and PaiduiActivity.
     */
    private String vehicleId;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.iv_kefu)
    ImageView mIvKefu;
    @BindView(R.id.iv_black_user)
    ImageView iv_black_user;

    private List<DMyInfoFunctionBean> myInfoFunctions = new ArrayList<>();

    private DMyInfoAdapter myInfoAdapter = null;

    /**
     * Null until the login-info reply arrives, so putWechat adds no extras if the settings screen
     * is opened before then.
     */
    private LoginUserInfoResponse.DataBean userInfo;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_my_centre;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // initMyFunction runs first so myInfoAdapter exists before either listener registered by
        // initCallback can reach initMessageCount, which dereferences it.
        initMyFunction();
        initCallback();
        getOSSdomain();
    }

    private void getOSSdomain() {
        // Caches the reply's data in SPUtils under the key "ossDomain"; this class never reads
        // that key back.
        ApiRef.getDefault().getOSSdomain(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<OssDomainResponse>(mContext) {
                    @Override
                    protected void _onNext(OssDomainResponse baseResposeBean) {
                        SPUtils.put("ossDomain", baseResposeBean.getData());
                    }
                });
    }

    private void initUpdateCount(String vehicleId) {
        // Looks up a count for the given vehicle id and shows it as the red badge on mti_update; a
        // null reply or null data leaves the earlier badge as it is.
        ApiRef.getDefault().queryCardExpireNum(CommonUtil.getRequestBody(new CardExpireNumRequest(vehicleId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<QueryCardExpireNumResponse>(mContext) {
                    @Override
                    protected void _onNext(QueryCardExpireNumResponse baseResposeBean) {
                        if (baseResposeBean != null && baseResposeBean.getData() != null) {
                            mti_update.setRedCount(baseResposeBean.getData().getCount());
                        }
                    }
                });
    }

    private void initCallback() {
        // Each listener ignores the String it receives: a "MY_CENTRERAGMENT" event reloads the
        // profile and assist data, and a "MY_MESSAGE_COUNT1" event recomputes the unread total.
        mRxManager.on("MY_CENTRERAGMENT", new Action1<String>() {
            @Override
            public void call(String s) {
                ininTest();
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
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<GetcountNoReadResponse>(mContext, false, false) {
            @Override
            protected void _onNext(GetcountNoReadResponse getcountNoReadResponse) {
                int count = 0;
                // Adds up the totals of all entries, so entries with totals 2, 0 and 3 give a
                // badge of 5; an empty list gives 0.
                for (GetcountNoReadResponse.DataBean datum : getcountNoReadResponse.getData()) {
                    count += datum.getTotal();
                }
                myInfoAdapter.notifyMessageCount(count);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both loads repeat on every resume, so state changed on screens opened from here
        // (settings, verification, messages) shows up when the user comes back.
        ininTest();
        initMessageCount();
    }

    private void initMyFunction() {
        // The labels do two jobs: they are display text and also the keys the click handler below
        // compares against, so changing a label here without changing the matching branch makes
        // that tile do nothing.
        myInfoFunctions.add(new DMyInfoFunctionBean("个性设置", R.drawable.my_setting));
        myInfoFunctions.add(new DMyInfoFunctionBean("消息中心", R.drawable.my_notice));
        myInfoFunctions.add(new DMyInfoFunctionBean("撤单记录", R.drawable.my_cancle_list));
        myInfoFunctions.add(new DMyInfoFunctionBean("评价中心", R.drawable.evaluate));
        myInfoFunctions.add(new DMyInfoFunctionBean("投诉与反馈", R.drawable.complain));
        myInfoFunctions.add(new DMyInfoFunctionBean("联系客服", R.drawable.driver_kefu));

        myInfoAdapter = new DMyInfoAdapter(mContext, myInfoFunctions);

        // Four columns for six items gives two rows: four tiles, then two.
        rv.setLayoutManager(new GridLayoutManager(mContext, 4));

        rv.setAdapter(myInfoAdapter);

        myInfoAdapter.setItemClick(new DMyInfoAdapter.ItemClick() {
            @Override
            public void click(int position) {
                // position indexes myInfoFunctions, the same list the adapter was built on, so the
                // two must not be reordered separately.
                DMyInfoFunctionBean myInfoFunctionBean = myInfoFunctions.get(position);
                String name = myInfoFunctionBean.getName();
                if ("撤单记录".equals(name)) {
                    // Until an assist-data reply with auditStatus "2" arrives, this and the other
                    // gated tiles only show the toast and open nothing.
                    if (!isRenZheng) {
                        CommonUtil.showSingleToast("账户未通过审核");
                        return;
                    }
                    Intent intent = new Intent(mContext, RevokeActivity.class);
                    startActivity(intent);
                } else if ("消息中心".equals(name)) {
                    if (!isRenZheng) {
                        CommonUtil.showSingleToast("账户未通过审核");
                        return;
                    }
                    Intent intent = new Intent(mContext, MessageCentreActivity.class);
                    startActivity(intent);
                } else if ("个性设置".equals(name)) {
                    Intent intent = new Intent(mContext, DriverMySettingActivity.class);
                    // Adds the WeChat-binding extras only when userInfo has loaded; otherwise the
                    // activity starts without them.
                    putWechat(intent);
                    startActivity(intent);
                } else if ("评价中心".equals(name)) {
                    if (!isRenZheng) {
                        CommonUtil.showSingleToast("账户未通过审核");
                        return;
                    }
                    Intent intent = new Intent(mContext, EvaluateActivity.class);
                    startActivity(intent);
                } else if ("投诉与反馈".equals(name)) {
                    if (!isRenZheng) {
                        CommonUtil.showSingleToast("账户未通过审核");
                        return;
                    }
                    Intent intent = new Intent(mContext, ComplainActivity.class);
                    // Passes whatever the phone label shows, which is "--" when the login reply
                    // had no mobile number or has not arrived yet.
                    intent.putExtra("phoneNumber", tv_user_phone.getText().toString());
                    startActivity(intent);
                } else if ("联系客服".equals(name)) {
                    // The support tile is not gated by isRenZheng; it goes through the same
                    // permission and confirmation flow as iv_kefu.
                    phoneCall();
                }
            }
        });
    }

    /**
     * Sends two independent requests whose replies can arrive in either order; nothing here waits
     * for both, and each reply updates only its own views and fields.
     */
    private void ininTest() {
        ApiRef.getDefault().getLoginUserInfo(CommonUtil.getRequestBody(new BaseRequestBean())).compose(RxSchedulers.<LoginUserInfoResponse>io_main()).
                subscribe(new RxSubscriber<LoginUserInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(LoginUserInfoResponse o) {
                        userInfo = o.getData();
                        // Falls back to "尊敬的司机" when the name is null or empty, and to "--" for a
                        // missing mobile number.
                        tvName.setText(TextUtils.isEmpty(o.getData().getName()) ? "尊敬的司机" : o.getData().getName());
                        tv_user_phone.setText(TextUtils.isEmpty(o.getData().getMobile()) ? "--" : o.getData().getMobile());
                    }
                });
        ApiRef.getDefault().getDriverAssistData(CommonUtil.getRequestBody(new BaseRequestBean())).compose(RxSchedulers.<GetDriverAssistDataResponse>io_main()).
                subscribe(new RxSubscriber<GetDriverAssistDataResponse>(mContext) {
                    @Override
                    protected void _onNext(GetDriverAssistDataResponse o) {
                        // Stored before the audit checks so that the gated UpdateCredentials and
                        // Paidui screens get the id from the latest reply.
                        vehicleId = o.getData().getVehicleId();
                        tv_car_number.setText(TextUtils.isEmpty(o.getData().getVehicleNum()) ? "--" : o.getData().getVehicleNum());
                        // Only auditStatus "2" counts as passed; within it, valStatus "2" picks
                        // the tingyong drawable and any other value picks the certified one.
                        if (o.getData().getAuditStatus().equals("2")) {
                            if ("2".equals(o.getData().getValStatus())) {
                                iv_status.setImageResource(R.drawable.tingyong);
                            } else {
                                iv_status.setImageResource(R.drawable.certified);
                            }
                            isRenZheng = true;
                            //司机
                            if (o.getData().getBlackFlag().equals("Y")) {
                                iv_black_user.setVisibility(View.VISIBLE);
                                CommonUtil.showSingleToast("您的账号已被列为黑名单");
                                if (!TextUtils.isEmpty(o.getData().getBlackDriverTime())) {
                                    // The time string is parsed as a long and divided by 1000, so
                                    // "5000" becomes 5; a null or empty time passes 0 instead.
                                    blacklist(mti_myinfo, Long.parseLong(o.getData().getBlackDriverTime()) / 1000);
                                } else {
                                    blacklist(mti_myinfo, 0);
                                }
                            } else {
                                iv_black_user.setVisibility(View.GONE);
                                blacklist(mti_myinfo, 0);
                            }

                            //车辆
                            if (o.getData().getVehicleFlag().equals("Y")) {
                                // This runs after the driver check and writes the same
                                // iv_black_user icon. The icon stays visible if either the driver
                                // or the vehicle is blacklisted.
                                iv_black_user.setVisibility(View.VISIBLE);
                                CommonUtil.showSingleToast("您的车辆已被列为黑名单");
                                if (!TextUtils.isEmpty(o.getData().getBlackVehicleTime())) {
                                    blacklist(mti_mycar, Long.parseLong(o.getData().getBlackVehicleTime()) / 1000);
                                } else {
                                    blacklist(mti_mycar, 0);
                                }
                            } else {
                                // Checks the driver flag again so that a clean vehicle does not
                                // hide the icon the driver branch has just shown.
                                if (!o.getData().getBlackFlag().equals("Y")) {
                                    iv_black_user.setVisibility(View.GONE);
                                }
                                blacklist(mti_mycar, 0);
                            }

                        } else {
                            // Any auditStatus other than "2" marks the account uncertified, closes
                            // the gated entries and passes 0 as the time for both entries.
                            iv_status.setImageResource(R.drawable.uncertified);
                            isRenZheng = false;
                            blacklist(mti_myinfo, 0);
                            blacklist(mti_mycar, 0);
                        }

//                        司机
                        if ("9".equals(o.getData().getDriverAuditStatus())) {
                            addPerfect(mti_myinfo, true, R.drawable.icon_not_pass);
                        } else if ("1".equals(o.getData().getDriverAuditStatus())) {
                            addPerfect(mti_myinfo, true, R.drawable.icon_in_audit);
                        } else if ("0".equals(o.getData().getDriverAuditStatus())) {
                            addPerfect(mti_myinfo, true, R.drawable.icon_imperfect);
                        } else {
                            addPerfect(mti_myinfo, false, -1);
                        }
//                       车辆
                        if ("9".equals(o.getData().getVehicAuditStatus())) {
                            addPerfect(mti_mycar, true, R.drawable.icon_not_pass);
                        } else if ("1".equals(o.getData().getVehicAuditStatus())) {
                            addPerfect(mti_mycar, true, R.drawable.icon_in_audit);
                        } else if ("0".equals(o.getData().getVehicAuditStatus())) {
                            addPerfect(mti_mycar, true, R.drawable.icon_imperfect);
                        } else {
                            addPerfect(mti_mycar, false, -1);
                        }
//                        排放
                        if ("9".equals(o.getData().getVehicleLvesAuditedStatus())) {
                            addPerfect(mti_paifang, true, R.drawable.icon_not_pass);
                        } else if ("1".equals(o.getData().getVehicleLvesAuditedStatus())) {
                            addPerfect(mti_paifang, true, R.drawable.icon_in_audit);
                        } else if ("0".equals(o.getData().getVehicleLvesAuditedStatus())) {
                            addPerfect(mti_paifang, true, R.drawable.icon_imperfect);
                        } else {
                            addPerfect(mti_paifang, false, -1);
                        }
                        // Runs on every assist-data reply, whatever the audit result, so the
                        // expiry badge is fetched with this reply's vehicle id.
                        initUpdateCount(o.getData().getVehicleId());
                    }
                });
    }

    @OnClick({R.id.iv_set, R.id.mti_myinfo, R.id.mti_mycar, R.id.mti_paifang, R.id.mti_paidui, R.id.mti_shenfen, R.id.mti_update, R.id.iv_kefu, R.id.mti_myicard, R.id.mti_xieyi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_set:
                Bundle bundle = new Bundle();
                Intent intent1 = new Intent(mContext, DriverMySettingActivity.class);
                putWechat(intent1);

                startActivity(intent1);

                break;
            case R.id.mti_myicard:
                // If unverified, this tile shows a toast and opens the driver-info screen instead,
                // where the other gated tiles just return.
                if (isRenZheng) {
                    Intent intent2 = new Intent(mContext, MyBankCardsActivity.class);

                    startActivity(intent2);
                } else {
                    CommonUtil.showSingleToast("您还未认证，请先完善我的信息！");
                    startActivity(new Intent(mContext, DriverInfoActivity.class));
                }
                break;
            case R.id.mti_myinfo:
                Intent intent3 = new Intent(mContext, DriverInfoActivity.class);

                startActivity(intent3);
                break;
            case R.id.mti_mycar:
                Intent intent4 = new Intent(mContext, CarInfoActivity.class);
                mContext.startActivity(intent4);
                break;
            case R.id.mti_update:
                //证件更新
                if (!isRenZheng) {
                    CommonUtil.showSingleToast("账户未通过审核");
                    return;
                }
                Intent intent0 = new Intent(mContext, UpdateCredentialsActivity.class);
                // vehicleId is still null if the assist-data reply has not arrived, but isRenZheng
                // is false in that case too, so the gate above returns first.
                intent0.putExtra("vehicleId", vehicleId);
                startActivity(intent0);
                break;
            case R.id.mti_paifang:
                if (!isRenZheng) {
                    CommonUtil.showSingleToast("账户未通过审核");
                    return;
                }
                Intent intent = new Intent(mContext, VehicleEmissionsActivity.class);
                startActivity(intent);
                break;
            case R.id.mti_paidui:
                if (!isRenZheng) {
                    CommonUtil.showSingleToast("账户未通过审核");
                    return;
                }
                Intent intent2 = new Intent(mContext, PaiduiActivity.class);
                intent2.putExtra("vehicleId", vehicleId);
                startActivity(intent2);
                break;
            case R.id.mti_xieyi:
                if (!isRenZheng) {
                    CommonUtil.showSingleToast("账户未通过审核");
                    return;
                }
                toDXieYiGuanLiActivity();
                break;
            case R.id.mti_shenfen:
                if (!isRenZheng) {
                    CommonUtil.showSingleToast("账户未通过审核");
                    return;
                }
                // The identity tile hands off to the LiveChannelUtil singleton built from mContext
                // instead of starting an activity directly.
                LiveChannelUtil.getInstance(mContext).liveListChoice();
                break;
            case R.id.iv_kefu:
                phoneCall();
                break;
        }
    }

    private void putWechat(Intent intent) {
        // userInfo is the only source for both extras, so it must be refreshed by ininTest before
        // settings can show the current binding state.
        if (userInfo != null) {
            intent.putExtra("ifBindWechat", userInfo.getIfBindWechat()).putExtra("nickName", userInfo.getNickName());
        }
    }

    /**
     * 登入新车销售
     */
    private void toXinCheXiaoShouActivity() {
        Intent intent = new Intent(mContext, WebViewXinCheXiaoShouActivity.class);
        startActivity(intent);
    }

    /**
     * 登入合同、协议管理
     */
    private void toDXieYiGuanLiActivity() {
        Intent intent = new Intent(mContext, DXieYiGuanLiActivity.class);
        startActivity(intent);
    }

    private void phoneCall() {
        // Needs mContext to be an Activity because of the casts below. Without the CALL_PHONE
        // permission, a tap only shows the rationale toast or requests the permission with request
        // code 1; the dialog opens on a later tap, once the permission is granted.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.CALL_PHONE)) {
                CommonUtil.showSingleToast("未获取拨打电话权限！");
            } else {
                ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        } else {
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            // The button labelled "确定" is the one that opens the dialer; the button labelled "取消"
            // only dismisses the dialog.
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // ACTION_DIAL opens the dialer with the number already filled in; the user
                    // still has to place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:010-55550100"));
                    mContext.startActivity(intent);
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
    }

    private void blacklist(MixTextImage mti, long time) {
        // Always passes true as the flag, so callers differ only in the time they give; 0 is what
        // every caller passes when there is no time or no blacklist entry.
        mti.setBlack(true, time);
    }

    private void addPerfect(MixTextImage mti, boolean addPerfect, int resource) {
        // Passes the flag and drawable straight through; callers use false with -1 to mean no
        // status icon.
        mti.setPerfect(addPerfect, resource);
    }

    private void removeFunction(String functionName) {
        for (int i = 0; i < myInfoFunctions.size(); i++) {
            if (myInfoFunctions.get(i).getName().equals(functionName)) {
                myInfoFunctions.remove(i);
            }
        }
        myInfoAdapter.notifyDataSetChanged();
    }

}
