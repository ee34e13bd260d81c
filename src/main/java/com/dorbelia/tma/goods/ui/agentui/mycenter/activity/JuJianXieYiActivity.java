package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import com.belrovio.base.BaseActivity;
import com.dorbelia.tma.goods.R;

/**
 * 委托收款协议 (extras driverId, agmFlag, brokerId). A shell so that the driver and vehicle admission
 * screens can open it; reading the agreement comes with the agreements area.
 */
public class JuJianXieYiActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_xieyi_guanli;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("委托收款协议");
    }
}
