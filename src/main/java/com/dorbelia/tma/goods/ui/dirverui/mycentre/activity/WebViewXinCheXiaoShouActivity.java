package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import com.belrovio.base.BaseActivity;
import com.dorbelia.tma.goods.R;

/**
 * 新车销售: my centre keeps a launcher for it but no entry opens it, and the code names no page.
 */
public class WebViewXinCheXiaoShouActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.layout_empty;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("新车销售");
    }
}
