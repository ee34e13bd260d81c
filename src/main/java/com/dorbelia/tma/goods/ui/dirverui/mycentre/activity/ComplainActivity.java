package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.ComplainOwnerFragment;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.ComplainPlatformFragment;

/**
 * 投诉与反馈: the complaint about an owner and the one about the platform, both pre-filled with the
 * phone my centre passes ("phoneNumber").
 */
public class ComplainActivity extends TabPagerActivity {

    @Override
    public void initView() {
        setTitle("投诉与反馈");
        String phone = getIntent().getStringExtra("phoneNumber");
        showTabs(new String[]{"投诉货主", "投诉平台"}, new ComplainOwnerFragment(phone), new ComplainPlatformFragment(phone));
    }
}
