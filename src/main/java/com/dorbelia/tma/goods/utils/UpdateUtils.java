/*
 * Asks the server for the latest version of app "TDZY", compares it with the installed
 * versionCode, and when the remote number is higher starts a download through AllenVersionChecker.
 * Flag "1" is a forced update whose listener finishes all activities, and flag "0" is optional;
 * any other flag downloads nothing. checkUpdate subscribes with two extra false arguments and
 * shows no result when up to date. checkUpdate1 uses the one-argument subscriber and shows "暂无新版本"
 * when the version is not newer and the flag is "9".
 */
package com.dorbelia.tma.goods.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.belrovio.baseapp.ActivityManager;
import com.belrovio.baseapp.BaseApplication;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.CheckUpdateRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.CheckUpdateResponse;

public class UpdateUtils {

    public static void checkUpdate(Context mContext) {
        ApiRef.getDefault().checkUpdate(CommonUtil.getRequestBody(new CheckUpdateRequest("TDZY")))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CheckUpdateResponse>(mContext, false, false) {
                    @Override
                    protected void _onNext(CheckUpdateResponse baseResposeBean) {
                        PackageManager pm = BaseApplication.getAppContext().getPackageManager();
                        PackageInfo packInfo;
                        try {
                            packInfo = pm.getPackageInfo(BaseApplication.getAppContext().getPackageName(), 0);
                            int localVersion = packInfo.versionCode;
                            // versionNum is parsed from a string. A non-numeric value throws
                            // NumberFormatException, which the NameNotFoundException catch below
                            // does not handle.
                            Integer remoteVersion = new Integer(baseResposeBean.getData().getVersionNum());
                            // For example, local 12 and remote 13 start a download, while equal
                            // numbers do nothing here.
                            if (localVersion < remoteVersion) {

                                if (baseResposeBean.getData().getVersionAppUpdate().equals("1")) {
                                    // Forced path: the same download setup as the optional branch,
                                    // plus a listener that closes every activity via
                                    // ActivityManager when the library signals that the update is
                                    // required.
                                    AllenVersionChecker
                                            .getInstance()
                                            .downloadOnly(
                                                    UIData.create().setDownloadUrl(baseResposeBean.getData().getApkUrl())
                                                            .setTitle("有新版本可以用")
                                                            .setContent(baseResposeBean.getData().getRemark() != null ? baseResposeBean.getData().getRemark() : "有新版本可用"))
                                            .setForceRedownload(true)//是否下载前强制删除原先安装包
                                            .setForceUpdateListener(new ForceUpdateListener() {
                                                @Override
                                                public void onShouldForceUpdate() {//需要强制更新
                                                    ActivityManager.getAppManager().finishAllActivity();
                                                }
                                            })//强制更新监听
                                            .executeMission(mContext);
                                } else if (baseResposeBean.getData().getVersionAppUpdate().equals("0")) {//0是非强制
                                    //是否下载前强制删除原先安装包
                                    AllenVersionChecker.getInstance().downloadOnly(
                                            UIData.create().setDownloadUrl(baseResposeBean.getData().getApkUrl())
                                                    .setTitle("有新版本可以用")
                                                    .setContent(baseResposeBean.getData().getRemark() != null ? baseResposeBean.getData().getRemark() : "有新版本可用"))
                                            .setForceRedownload(true).executeMission(mContext);
                                }
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            // Looking up the app's own package info is the only call caught here;
                            // on failure the stack trace is printed and no update is offered.
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Same request and download logic as checkUpdate, but the subscriber takes only the context,
     * and an up-to-date result can show a toast.
     */
    public static void checkUpdate1(Context mContext) {
        ApiRef.getDefault().checkUpdate(CommonUtil.getRequestBody(new CheckUpdateRequest("TDZY")))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CheckUpdateResponse>(mContext) {
                    @Override
                    protected void _onNext(CheckUpdateResponse baseResposeBean) {
                        PackageManager pm = BaseApplication.getAppContext().getPackageManager();
                        PackageInfo packInfo;
                        try {
                            packInfo = pm.getPackageInfo(BaseApplication.getAppContext().getPackageName(), 0);
                            int localVersion = packInfo.versionCode;
                            Integer remoteVersion = new Integer(baseResposeBean.getData().getVersionNum());


                            if (localVersion < remoteVersion) {

                                if (baseResposeBean.getData().getVersionAppUpdate().equals("1")) {
                                    AllenVersionChecker
                                            .getInstance()
                                            .downloadOnly(
                                                    UIData.create().setDownloadUrl(baseResposeBean.getData().getApkUrl())
                                                            .setTitle("有新版本可以用")
                                                            .setContent(baseResposeBean.getData().getRemark() != null ? baseResposeBean.getData().getRemark() : "有新版本可用"))
                                            .setForceRedownload(true)//是否下载前强制删除原先安装包
                                            .setForceUpdateListener(new ForceUpdateListener() {
                                                @Override
                                                public void onShouldForceUpdate() {//需要强制更新
                                                    ActivityManager.getAppManager().finishAllActivity();
                                                }
                                            })//强制更新监听
                                            .executeMission(mContext);
                                } else if (baseResposeBean.getData().getVersionAppUpdate().equals("0")) {//0是非强制
                                    //是否下载前强制删除原先安装包
                                    AllenVersionChecker.getInstance().downloadOnly(
                                            UIData.create().setDownloadUrl(baseResposeBean.getData().getApkUrl())
                                                    .setTitle("有新版本可以用")
                                                    .setContent(baseResposeBean.getData().getRemark() != null ? baseResposeBean.getData().getRemark() : "有新版本可用"))
                                            .setForceRedownload(true).executeMission(mContext);
                                }
                            } else {
                                // Only flag "9" produces the toast; an up-to-date result with any
                                // other flag stays silent.
                                if (baseResposeBean.getData().getVersionAppUpdate().equals("9")) {//暂无新版本
                                    CommonUtil.showSingleToast("暂无新版本");
                                }
                            }

                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
}
