/*
 * Sets up the agreement screen as a ViewPager of four fragments with a TabLayout strip; the
 * fragment array and TITLES are indexed together, so tab i shows TITLES[i] above tabs[i].
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.belrovio.base.BaseActivity;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.agentui.mycenter.fragment.XieYi_DaiQueRenFragment;
import com.dorbelia.tma.goods.ui.agentui.mycenter.fragment.XieYi_WeiQianYueFragment;
import com.dorbelia.tma.goods.ui.agentui.mycenter.fragment.XieYi_YiJieChuFragment;
import com.dorbelia.tma.goods.ui.agentui.mycenter.fragment.XieYi_YiQianYueFragment;

/** 协议管理: the broker's agreements in four tabs, not signed, awaiting confirmation, signed and released. */
public class XieYiGuanLiActivity extends BaseActivity {
    /**
     * This order must match the fragment array in initView, so adding a tab means extending both.
     */
    private static final String[] TITLES = {"未签约", "待确认", "已签约", "已解除"};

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
        Fragment[] tabs = {new XieYi_WeiQianYueFragment(), new XieYi_DaiQueRenFragment(), new XieYi_YiQianYueFragment(), new XieYi_YiJieChuFragment()};
        ViewPager vp = findViewById(R.id.vp);
        // With the limit equal to the page count, no page ever falls out of range, so no
        // fragment's view is torn down when the user switches tabs.
        vp.setOffscreenPageLimit(tabs.length);
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // Returns the instance built in initView; FragmentPagerAdapter calls this only
                // when no fragment for that position is already attached.
                return tabs[i];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int i) {
                return TITLES[i];
            }
        });
        ((TabLayout) findViewById(R.id.tl_tabs)).setupWithViewPager(vp);
    }
}
