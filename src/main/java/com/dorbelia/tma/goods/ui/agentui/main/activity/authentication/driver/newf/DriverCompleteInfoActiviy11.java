package com.dorbelia.tma.goods.ui.agentui.main.activity.authentication.driver.newf;

import com.belrovio.base.BaseActivity;
import com.dorbelia.tma.goods.R;

/** The certification overview that the combined form saves back to: the identity form. */
public class DriverCompleteInfoActiviy11 extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_complete_info11;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("完善信息");
        findViewById(R.id.tv_driver_info).setOnClickListener(v -> startActivity(DriverInfoActivity.class));
    }
}
