package com.dorbelia.tma.goods.ui.dirverui.mycentre.xieyi.activity;

import com.belrovio.base.BaseActivity;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.xieyi.fragment.DXieYiGuanLiListFragment;

/**
 * 协议管理: hosts the three agreement lists; the fragment reads the "FLAG" extra of this intent.
 */
public class DXieYiGuanLiActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_d_xieyiguanli;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("协议管理");
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new DXieYiGuanLiListFragment()).commit();
    }
}
