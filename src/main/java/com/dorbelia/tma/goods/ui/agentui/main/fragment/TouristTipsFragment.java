/*
 * Shows guest tips with three exits: login finishes the host activity, and each register option
 * starts its registration activity and then finishes the host. Taps reach onBindClick through the
 * generated view binding.
 */
package com.dorbelia.tma.goods.ui.agentui.main.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belrovio.base.BaseFragment;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.agentui.main.activity.JJRRegisterActivity;
import com.dorbelia.tma.goods.ui.agentui.main.activity.RegisterActivity;

public class TouristTipsFragment extends BaseFragment {
    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_tourist_tips;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

    }
    public TextView tv_login;
    public TextView tv_driver_register;
    public TextView tv_jjr_register;

    /**
     * Dispatches by view id; any other id does nothing.
     */
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                getActivity().finish();
                break;
            case R.id.tv_driver_register:
                startActivity(RegisterActivity.class);
                getActivity().finish();
                break;
            case R.id.tv_jjr_register:
                startActivity(JJRRegisterActivity.class);
                getActivity().finish();
                break;
            default:
                break;
        }
    }
}
