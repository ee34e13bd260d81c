/*
 * Each screen names its presenter and model as type arguments. onCreate adds the activity to
 * ActivityManager, reads the saved user type, id and login name, sets the layout and binds it,
 * then builds and wires the pair before the subclass hooks run. onDestroy dismisses the progress
 * dialog, drops the listeners, unbinds the views and leaves ActivityManager.
 */
package com.belrovio.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.belrovio.baseapp.ActivityManager;
import com.belrovio.baserx.RxManager;
import com.belrovio.constant.SPConstant;
import com.belrovio.util.SPUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base screen: sets the layout, binds its views, makes the presenter and model named by the type
 * arguments and joins them, then calls initPresenter and initView. Its RxBus listeners end with it.
 */
public abstract class BaseActivity<T extends BasePresenter, E extends BaseModel> extends AppCompatActivity {
    public T mPresenter;
    public E mModel;
    public Context mContext;
    public RxManager mRxManager;
    public String userType;
    public String userId;
    public String loginName;
    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added first so ActivityManager.finishAllActivity can close this screen even while it is
        // still being created.
        ActivityManager.getAppManager().addActivity(this);
        mContext = this;
        mRxManager = new RxManager();
        // Read once per creation, so a login or logout while this screen is open does not change
        // these fields.
        userType = (String) SPUtils.get(SPConstant.USER_TYPE, "");
        userId = (String) SPUtils.get(SPConstant.USER_ID, "");
        loginName = getLoginName();
        // The layout must be set before ButterKnife.bind, which looks up the bound views in it.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // getT returns null when the subclass extends BaseActivity without type arguments, so the
        // presenter and model may both be null. Index 0 is T and index 1 is E.
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        // The presenter gets this activity as both its context and its view before initPresenter
        // runs, so subclass code there can already use it.
        if (mPresenter != null) {
            mPresenter.mContext = this;
            mPresenter.setVM(this, mModel);
        }
        initPresenter();
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();

    public String getLoginName() {
        return (String) SPUtils.get(SPConstant.LOGIN_NAME, "");
    }

    public String getLoginMobile() {
        return (String) SPUtils.get(SPConstant.DRIVER_MOBILE, "");
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startProgressDialog() {
        // Made once and reused. It is not cancelable, so only stopProgressDialog closes it, not
        // the back key.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    /**
     * Does nothing if the dialog was never shown.
     */
    public void stopProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed here so the dialog does not outlive the activity's window.
        stopProgressDialog();
        // Unregisters this screen's RxBus listeners, so later posts no longer reach it.
        mRxManager.clear();
        unbinder.unbind();
        ActivityManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
