/*
 * Fetches the signed-in user's profile from the server and opens the home screen that matches the
 * user type, and decides at startup whether such a login can run at all. login saves the login
 * name first and then requests the user info. On success it stores the profile fields. On both
 * success and error it turns the type code ("1"/"GR", "2"/"JJR", "3"/"GS") into a stored short
 * code and an activity to start. autoLogin reads back the "tk" set and the "USER_TYPE" and
 * "LOGIN_NAME" values, which login itself writes, to choose between calling login and returning to
 * LoginActivity.
 */
package com.dorbelia.tma.goods.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.responsebean.LoginUserInfoResponse;
import com.dorbelia.tma.goods.ui.agentui.AgentMainActivity;
import com.dorbelia.tma.goods.ui.agentui.main.activity.LoginActivity;
import com.dorbelia.tma.goods.ui.dirverui.MainActivity;
import com.dorbelia.tma.goods.ui.dirverui.main.activity.ContraintLiveActivity;

import java.util.HashSet;

public class LoginEngine {
    /**
     * userType may be a numeric or a short code, and both are stored as the short code. An empty
     * or unrecognised type leads to LoginActivity. The activity is started from the subscriber
     * callbacks, so this method returns before any navigation happens.
     */
    public void login(Context mContext, String userType, String userName) {
        // Saved before the request so a name is stored even if the call fails; on success it is
        // replaced by the server's login name when that is non-empty.
        SPUtils.put("LOGIN_NAME", userName);//登录名
        // The request body is built from a bare BaseRequestBean, so none of this method's
        // arguments are sent to the server.
        ApiRef.getDefault().getLoginUserInfo(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<LoginUserInfoResponse>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        // A failed profile fetch still routes by user type, with IF_ADMIN set to
                        // "N". Unlike the success path, type GR goes straight to MainActivity
                        // without the live-channel check.
                        super._onError(message);
                        SPUtils.put("IF_ADMIN", "N");
                        Intent intent;
                        if (TextUtils.isEmpty(userType)) {
                            intent = new Intent(mContext, LoginActivity.class);
                            // Storing "" here makes the next autoLogin send the user to
                            // LoginActivity.
                            SPUtils.put("USER_TYPE", "");
                        } else if (userType.equals("1") | userType.equals("GR")) {
                            SPUtils.put("USER_TYPE", "GR");
                            intent = new Intent(mContext, MainActivity.class);
                        } else if (userType.equals("2") | userType.equals("JJR")) {
                            SPUtils.put("USER_TYPE", "JJR");
                            intent = new Intent(mContext, AgentMainActivity.class);
                        } else if (userType.equals("3") | userType.equals("GS")) {
                            SPUtils.put("USER_TYPE", "GS");
                            intent = new Intent(mContext, AgentMainActivity.class);
                        } else{
                            // An unknown type leaves the previously stored USER_TYPE as it was.
                            intent = new Intent(mContext, LoginActivity.class);
                        }
                        mContext.startActivity(intent);
                    }

                    @Override
                    protected void _onNext(LoginUserInfoResponse userInfoResponse) {
                        // getData() is dereferenced without a null check on every line below.
                        if (!TextUtils.isEmpty(userInfoResponse.getData().getLoginName())) {
                            SPUtils.put("LOGIN_NAME", userInfoResponse.getData().getLoginName());//登录名
                        }
                        if (!TextUtils.isEmpty(userInfoResponse.getData().getLoginId())) {
                            SPUtils.put("LOGIN_ID", userInfoResponse.getData().getLoginId());//登录ID
                        }
                        // These fields are written unconditionally, so empty or null values from
                        // the server overwrite anything stored earlier.
                        SPUtils.put("USER_ID", userInfoResponse.getData().getUserId());//用户ID
                        SPUtils.put("DRIVER_NAME", userInfoResponse.getData().getName());//姓名
                        SPUtils.put("DRIVER_MOBILE", userInfoResponse.getData().getMobile());//手机号码
                        SPUtils.put("DRIVER_ALTER_MOBILE", userInfoResponse.getData().getAlternatePhone());
                        SPUtils.put("IS_SIGNED", userInfoResponse.getData().getSignatureFlag());//是否是签约司机或经纪人
                        Intent intent;
                        if (TextUtils.isEmpty(userType)) {
                            intent = new Intent(mContext, LoginActivity.class);
                            SPUtils.put("USER_TYPE", "");
                            mContext.startActivity(intent);
                        } else if (userType.equals("1") | userType.equals("GR")) {
                            SPUtils.put("USER_TYPE", "GR");
                            // Only type GR waits on the live-channel result. On success it opens
                            // ContraintLiveActivity and passes channelContent as an extra;
                            // otherwise it opens MainActivity.
                            LiveChannelUtil.getInstance(mContext).liveChannelShow(new LiveChannelUtil.ChannelShowCallBack() {
                                @Override
                                public void ChannelShowResult(boolean success, String channelContent) {
                                    if (success) {
                                        Intent intent = new Intent(mContext, ContraintLiveActivity.class);
                                        intent.putExtra("channelContent", channelContent);
                                        mContext.startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(mContext, MainActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                }
                            });

                        } else if (userType.equals("2") | userType.equals("JJR")) {
                            SPUtils.put("USER_TYPE", "JJR");
                            intent = new Intent(mContext, AgentMainActivity.class);
                            mContext.startActivity(intent);
                        } else if (userType.equals("3") | userType.equals("GS")) {
                            SPUtils.put("USER_TYPE", "GS");
                            intent = new Intent(mContext, AgentMainActivity.class);
                            mContext.startActivity(intent);
                        } else {
                            intent = new Intent(mContext, LoginActivity.class);
                            mContext.startActivity(intent);
                        }
                    }
                });
    }

    /**
     * 自动登录
     */
    public void autoLogin(Context mContext) {
        // "tk" is read as a HashSet, and the default empty set counts as having no token.
        HashSet<String> token = (HashSet<String>) SPUtils.get("tk", new HashSet<String>());
        if (!token.isEmpty()) {//token不为空，表示之前已经登录成功
            // A stored token without a user type, or without a login name, cannot drive login, so
            // the user is sent back to the login screen.
            if (TextUtils.isEmpty((String) SPUtils.get("USER_TYPE", ""))) {
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                // The current screen is finished only when the context is an Activity, so pressing
                // back does not return to it.
                if (mContext instanceof Activity) {
                    ((Activity) mContext).finish();
                }
                return;
            } else if (TextUtils.isEmpty((String) SPUtils.get("LOGIN_NAME", ""))) {
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                if (mContext instanceof Activity) {
                    ((Activity) mContext).finish();
                }
                return;
            } else {
                // Unlike the other branches, this path does not finish the current activity; login
                // starts the next screen once the request completes.
                login(mContext, (String) SPUtils.get("USER_TYPE", ""), (String) SPUtils.get("LOGIN_NAME", ""));
            }
        } else {
            // With no token, the user goes to the login screen.
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
            if (mContext instanceof Activity) {
                ((Activity) mContext).finish();
            }
        }
    }
}
