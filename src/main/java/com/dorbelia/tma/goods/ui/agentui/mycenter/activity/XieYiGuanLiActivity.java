package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import com.belrovio.base.BaseActivity;
import com.dorbelia.tma.goods.R;

/**
 * 协议管理. A shell so that my centre's grid and the main screen can open it; its agreement tabs
 * (the XieYi_* fragments) come with the agreements area.
 */
public class XieYiGuanLiActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_xieyi_guanli;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("协议管理");
    }
}
