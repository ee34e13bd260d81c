/*
 * Shows the pending and processed destination-change tabs. Each time the processed tab is
 * selected, it posts a DesProcessedRefresh event with an empty payload on RxBus so that tab can
 * reload.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.v4.view.ViewPager;

import com.belrovio.baserx.RxBus;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.DesPendingFragment;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.DesProcessedFragment;

/** 目的地变更: the owners' destination-change requests to approve or refuse, and those dealt with (reloaded when shown). */
public class DesActivity extends TabPagerActivity {

    @Override
    public void initView() {
        setTitle("目的地变更");
        showTabs(new String[]{"待处理", "已处理"}, new DesPendingFragment(), new DesProcessedFragment());
        ((ViewPager) findViewById(R.id.view_pager)).addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position 1 is the processed tab; switching back to the pending tab at position 0
                // posts nothing.
                if (position == 1) RxBus.getInstance().post("DesProcessedRefresh", "");
            }
        });
    }
}
