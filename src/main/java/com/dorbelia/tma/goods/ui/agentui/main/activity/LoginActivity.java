/*
 * Login screen that shows a password-login page and an SMS-login page in a ViewPager, kept in step
 * with a TabLayout. The three view fields are filled by LoginActivity_ViewBinding, which also
 * sends taps on the tourist text to onBindClick. Each time initView runs it clears the stored
 * cookies, builds the two pages and opens the page that matches the stored login_type. Back
 * presses follow a two-press rule that sends the user to the home screen instead of closing the
 * activity.
 */
package com.dorbelia.tma.goods.ui.agentui.main.activity;

import android.Manifest;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.agentui.main.fragment.PasswordLoginFragment;
import com.dorbelia.tma.goods.ui.agentui.main.fragment.SMSLoginFragment;
import com.dorbelia.tma.goods.utils.TabLayoutUtil;

import java.util.ArrayList;
import java.util.List;

/************************************************
 * 功能：       登录界面
 ************************************************/

public class LoginActivity extends BaseActivity {
    static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * These fields are package-private so LoginActivity_ViewBinding can assign them, and that
     * class sets them back to null in unbind.
     */
    TabLayout mToolbarTab;
    ViewPager mViewPager;
    TextView tv_tourist;

    private List<Fragment> mList;
    private PagerAdapter mPagerAdapter;
    /**
     * Time in milliseconds of the last back press that showed the toast. It starts at 0, so the
     * first press always shows the toast.
     */
    private long exitTime = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        // Both cookie entries are removed every time the screen is built, so no cookie from an
        // earlier session stays in preferences.
        SPUtils.remove("cookie");
        SPUtils.remove("cookie_oil");
        mList = new ArrayList<>();
        // The order of adding sets the page index: 0 is password login and 1 is SMS login. The
        // login_type check below depends on this order.
        mList.add(new PasswordLoginFragment());
        mList.add(new SMSLoginFragment());
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager(), mList);
        mViewPager.setAdapter(mPagerAdapter);

        // Together these two listeners keep pager and tabs in sync both ways: a swipe moves the
        // tab indicator, and a tab tap moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mToolbarTab));
        mToolbarTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        mToolbarTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        TabLayoutUtil.reflex(mToolbarTab);

        // Any other stored value, including the empty default, leaves the pager on page 0, the
        // password login.
        String loginType = (String) SPUtils.get("login_type", "");
        if (TextUtils.equals(loginType, "PASSWORD_LOGIN")) {
            mViewPager.setCurrentItem(0);
        } else if (TextUtils.equals(loginType, "SMS_LOGIN")) {
            mViewPager.setCurrentItem(1);
        }
    }

    public void onBindClick(View view){
        switch (view.getId()) {
            case R.id.tv_tourist:
                startActivity(TouristActivity.class);
                break;
        }
    }

    @Override
    public void onBackPressed() { // 两秒以内按返回键两次退出程序
        // Example: a press at 10000 ms is more than 2000 ms after exitTime 0, so it shows the
        // toast and stores 10000. A press at 11500 is only 1500 ms later and goes home. A press at
        // 12500 would instead show the toast again and restart the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            CommonUtil.showSingleToast("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            // A HOME intent in a new task sends the app to the background. finish and
            // super.onBackPressed are never called, so this activity stays in its task.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }

    /**
     * ViewPager数据适配器
     */
    private static class PagerAdapter extends FragmentPagerAdapter {
        /**
         * The same list instance the activity built, so page count and page order follow it
         * directly.
         */
        private List<Fragment> mList;

        public PagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            mList = list;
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


}
