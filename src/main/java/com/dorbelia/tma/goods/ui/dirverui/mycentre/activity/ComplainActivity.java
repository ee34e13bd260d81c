package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import com.belrovio.base.BaseActivity;
import com.dorbelia.tma.goods.R;

/**
 * Shell that my centre's grid opens; its screen comes with the messages/complaints issue.
 */
public class ComplainActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.layout_empty;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("投诉与反馈");
    }
}
