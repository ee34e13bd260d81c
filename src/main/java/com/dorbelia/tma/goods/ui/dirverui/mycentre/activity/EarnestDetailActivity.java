/*
 * Shows trade records in three swipeable tabs (earnest, withhold and withdraw fragments), plus a
 * period picker whose choice is broadcast on the RxBus. initView builds the fragment list, backs a
 * ViewPager with it, and links the pager to the TabLayout. onViewClicked toggles the date dialog.
 * onDateSet writes the picked date into tvMonth at the granularity its flag asks for, then posts
 * that text under "REFRESH_TRAD_DETAIL" so listeners can reload.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxBus;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.EarnestDetailFragment;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.WithdrawDetailFragment;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.WithholdDetailFragment;
import com.dorbelia.tma.goods.utils.DateTimeDialogOnlyYMD;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 交易记录
 */
public class EarnestDetailActivity extends BaseActivity
        implements DateTimeDialogOnlyYMD.MyOnDateSetListener {
    private PagerAdapter mPagerAdapter;
    TextView tvMonth;
    ImageView ivMonthPick;
    TabLayout mToolbarTab;
    ViewPager mViewPager;

    private List<Fragment> mList;
    private DateTimeDialogOnlyYMD dateTimeDialogOnlyYM;
    /**
     * Gives a four-digit year, a hyphen and a two-digit month, so splitting the result on "-"
     * yields exactly two parts.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM");

    @Override
    public int getLayoutId() {
        return R.layout.activity_earnest_detail;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("交易记录");
        // This activity is passed both as the context and as the MyOnDateSetListener that receives
        // onDateSet; the dialog is built once and reused.
        dateTimeDialogOnlyYM =new DateTimeDialogOnlyYMD(this,this,false,true,true);

        // List order fixes tab order: index 0 is earnest, 1 is withhold, 2 is withdraw.
        mList = new ArrayList<>();
        mList.add(new EarnestDetailFragment());
        mList.add(new WithholdDetailFragment());
        mList.add(new WithdrawDetailFragment());

        mPagerAdapter = new PagerAdapter(getSupportFragmentManager(), mList);
        mViewPager.setAdapter(mPagerAdapter);

        // These two listeners keep selection in step both ways: swiping selects the tab, and
        // tapping a tab moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mToolbarTab));
        mToolbarTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mViewPager.setCurrentItem(0);
        // A limit of 3 with only three pages keeps every fragment alive once it is created, so
        // switching tabs does not rebuild their views.
        mViewPager.setOffscreenPageLimit(3);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The icon and the label share one action, and hideOrShow toggles the dialog's
            // visibility.
            case R.id.iv_month_pick:
            case R.id.tv_month:
                dateTimeDialogOnlyYM.hideOrShow();
                break;
        }
    }

    /**
     * Serves pages straight from the list it is given; getItem returns the existing instances
     * rather than creating new ones.
     */
    private static class PagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mList;

        public PagerAdapter(FragmentManager fm, List<Fragment> data) {
            super(fm);
            mList = data;
        }

        @Override
        public Fragment getItem(int position) {
            return mList.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }
    }

    @Override
    public void onDateSet(Date datetime, int flag) {
        String[] times = mFormatter.format(datetime).split("-");
        if (flag == 1) {
            tvMonth.setText(times[0]);
        } else if(flag == 2){
            tvMonth.setText(times[0] + "-" + times[1]);
        } else if(flag == 3){
            tvMonth.setText(new SimpleDateFormat("yyyy-MM-dd").format(datetime));
        }
        // Reading back the displayed text makes the posted value match the screen; for a flag
        // other than 1–3, the old text is posted again.
        String s = tvMonth.getText().toString();
        RxBus.getInstance().post("REFRESH_TRAD_DETAIL",s);
    }
}
