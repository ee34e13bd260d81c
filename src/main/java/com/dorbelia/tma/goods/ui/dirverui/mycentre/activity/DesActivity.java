package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.DesPendingFragment;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.DesProcessedFragment;

/** 目的地变更: the owners' destination-change requests still to approve or refuse, and those dealt with. */
public class DesActivity extends TabPagerActivity {

    @Override
    public void initView() {
        setTitle("目的地变更");
        showTabs(new String[]{"待处理", "已处理"}, new DesPendingFragment(), new DesProcessedFragment());
    }
}
