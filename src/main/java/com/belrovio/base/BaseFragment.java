/*
 * Subclasses name their presenter and model as type arguments. onCreateView inflates the layout
 * without attaching it, reads the saved user type, binds the views and wires the pair with the
 * hosting activity as context. It then runs the subclass hooks and returns the view.
 */
package com.belrovio.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belrovio.baserx.RxManager;
import com.belrovio.constant.SPConstant;
import com.belrovio.util.SPUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment: inflates getLayoutResource, binds it, makes and joins the presenter and model
 * named by the type arguments, then calls initPresenter and initView. A new view drops the RxBus
 * listeners of the one before, and all end with the fragment.
 */
public abstract class BaseFragment<T extends BasePresenter, E extends BaseModel> extends Fragment {
    public T mPresenter;
    public E mModel;
    public Context mContext;
    /**
     * Created once per fragment instance, so the clear in onCreateView and the one in onDestroy
     * act on the same listeners.
     */
    public RxManager mRxManager = new RxManager();
    public String userType;
    private Unbinder unbinder;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(getLayoutResource(inflater), container, false);
        mContext = getActivity();
        mRxManager.clear();
        userType = (String) SPUtils.get(SPConstant.USER_TYPE, "");
        unbinder = ButterKnife.bind(this, rootView);
        // Null when the subclass gives no type arguments; the presenter is then not wired.
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        if (mPresenter != null) {
            mPresenter.mContext = mContext;
            mPresenter.setVM(this, mModel);
        }
        initPresenter();
        initView();
        return rootView;
    }

    protected abstract int getLayoutResource(LayoutInflater inflater);

    public abstract void initPresenter();

    protected abstract void initView();

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        mRxManager.clear();
        // unbinder is null if onCreateView never ran, as when the fragment is destroyed before
        // showing a view.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
