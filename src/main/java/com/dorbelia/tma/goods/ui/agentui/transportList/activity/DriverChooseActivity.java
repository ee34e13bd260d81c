/*
 * Lets the user pick a driver for a vehicle from two tabbed pages, related drivers and other
 * drivers. A search button opens a separate search screen. Both pages get the vehicleId extra and
 * the inherited userType. The screen closes itself when a J_TRANSPORT_DRIVER_SEARCH event arrives.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.agent.responsebean.TransportDriverResponse;
import com.dorbelia.tma.goods.ui.agentui.transportList.fragment.AboutDriverFragment;
import com.dorbelia.tma.goods.ui.agentui.transportList.fragment.OtherDriverFragment;

import rx.functions.Action1;

/**
 * 调度选择司机（extra vehicleId）：相关司机与其他司机两页，可按姓名搜索；选中的司机由条目以J_TRANSPORT_DRIVER_SEARCH交回后关闭
 */
public class DriverChooseActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_choose;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("选择司机");
        final String vehicleId = getIntent().getStringExtra("vehicleId");
        // Both pages are created once and kept in the array. getItem returns the same instances,
        // and the pager's fragment manager reuses fragments it already holds.
        final Fragment[] pages = {new AboutDriverFragment(vehicleId, userType), new OtherDriverFragment(vehicleId, userType)};
        ViewPager vp = findViewById(R.id.vp);
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles follow the array order: position 0 is the related-driver page.
                return position == 0 ? "相关司机" : "其他司机";
            }
        });
        ((TabLayout) findViewById(R.id.tab)).setupWithViewPager(vp);
        // The search screen gets the same vehicleId so it can run the same kind of query.
        findViewById(R.id.tv_sousuo).setOnClickListener(v ->
                startActivity(new Intent(mContext, SearchDriverChooseActivity.class).putExtra("vehicleId", vehicleId)));
        // The chosen bean is not read here; any event on this tag simply closes the screen.
        mRxManager.on("J_TRANSPORT_DRIVER_SEARCH", (Action1<TransportDriverResponse.DataBean.ContentBean>) bean -> finish());
    }
}
