package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.belrovio.base.BaseActivity;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.UpdateRecordListFragment;

/**
 * A screen of tabbed fragments: the weighing screen and the seven credential updates (the form and
 * its update records, by the card type the form submits). Photo results go on to the fragments.
 */
public abstract class TabPagerActivity extends BaseActivity {
    private static final String[] CARDS = {"身份证", "驾驶证", "从业资格证", "主车行驶证", "主车道路运输证", "挂车行驶证", "挂车道路运输证"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_pager;
    }

    @Override
    public void initPresenter() {
    }

    protected void showTabs(String[] titles, Fragment... pages) {
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return pages[i];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int i) {
                return titles[i];
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(pager);
    }

    /** 证件更新: the form of card type cardType and that type's update records. */
    protected void credentials(int cardType, Fragment form) {
        setTitle(CARDS[cardType] + "更新");
        showTabs(new String[]{"证件更新", "更新记录"}, form,
                new UpdateRecordListFragment(String.valueOf(cardType), getIntent().getStringExtra("vehicleId")));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment f : getSupportFragmentManager().getFragments()) f.onActivityResult(requestCode, resultCode, data);
    }
}
