/*
 * Hosts a three-page ViewPager of agreement lists with a custom tab bar above it, and keeps the
 * tab bar's per-page count badges current. Swiping or tapping a tab changes the page. Each page
 * change posts an RxBus refresh event that the matching child fragment listens for, then
 * re-fetches all three counts. The counts are also re-fetched whenever any code posts
 * "J_XIEYI_READ_NUM", which the child fragments do after a sign or reject succeeds. The initial
 * page comes from the hosting activity's "FLAG" intent extra.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.xieyi.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.belrovio.base.BaseFragment;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.responsebean.XieYiNumResponse;
import com.dorbelia.tma.goods.widget.tab.DXieYiGuanLiTab;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.functions.Action1;

public class DXieYiGuanLiListFragment extends BaseFragment {


    @BindView(R.id.tb_xieyi)
    DXieYiGuanLiTab tb_xieyi;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Created once in initView and kept for the fragment's lifetime; it shares the same list
     * instance as mList.
     */
    private PagerAdapter mPagerAdapter;
    /**
     * Page order here fixes the meaning of indexes 0, 1 and 2 in both onPageSelected and the badge
     * updates in queryNum.
     */
    private List<Fragment> mList;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_xieyiguanli_d_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // The bus subscription is registered before the first count query, so a count event posted
        // while setup is running is not missed.
        initCallBack();
        mList = new ArrayList<>();
        mList.add(new DXieYi_DaiQianYueFragment());
        mList.add(new DXieYi_YiQianYueFragment());
        mList.add(new DXieYi_YiJieChuFragment());
        // The child fragment manager is used because the pages are nested inside this fragment
        // rather than in the activity.
        mPagerAdapter = new PagerAdapter(getChildFragmentManager(), mList);
        mViewPager.setAdapter(mPagerAdapter);
        // With three pages and a limit of 3, all pages stay alive once created, so each keeps its
        // list and scroll position when the user swipes away; they refresh only through the bus
        // events below.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if(position==0){
                    RxBus.getInstance().post("D_REFRESH_XIEYI_WEIQIANYUE","");
                }else if(position==1){
                    RxBus.getInstance().post("D_REFRESH_XIEYI_YIQIANYUE","");
                }else if(position==2){
                    RxBus.getInstance().post("D_REFRESH_XIEYI_YIJIECHU","");
                }
                tb_xieyi.setIndex(position);
                // Counts are re-fetched on every page change, so the badges reflect changes made
                // on other pages.
                queryNum();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tb_xieyi.setTabShiPinPosition(new DXieYiGuanLiTab.TabShiPinPosition() {
            @Override
            public void position_now(int position) {
                // A tab tap only moves the pager; the tab highlight, refresh event and count query
                // then come from onPageSelected once the page actually changes.
                mViewPager.setCurrentItem(position);
            }
        });
        // The tab and counts are set up directly for page 0, because showing the first page at
        // startup does not go through the page-change listener.
        tb_xieyi.setIndex(0);
        queryNum();
        // TextUtils.equals tolerates a missing extra, so without "FLAG" the pager stays on page 0.
        // With "YIQIANYUE" it moves to page 1, which fires onPageSelected(1).
        if (TextUtils.equals(getActivity().getIntent().getStringExtra("FLAG"),"YIQIANYUE")){
            mViewPager.setCurrentItem(1);
        }else {
            mViewPager.setCurrentItem(0);
        }

    }

    private void initCallBack() {
        // Any component can trigger a badge refresh by posting this event; the payload string is
        // ignored.
        mRxManager.on("J_XIEYI_READ_NUM", new Action1<String>() {
            @Override
            public void call(String s) {
                queryNum();
            }
        });
    }
    private void queryNum() {
        // An empty base request is sent, so the counts depend only on the session. Failures are
        // swallowed and the badges keep their previous numbers.
        ApiRef.getDefault().xieYiNum(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(
                        new RxSubscriber<XieYiNumResponse>(mContext) {
                            @Override
                            protected void _onNext(XieYiNumResponse response) {
                                // Badge indexes 0, 1 and 2 line up with the page order built in
                                // initView.
                                tb_xieyi.setIndexNum(0,response.getData().getWaitConfirmCount());
                                tb_xieyi.setIndexNum(1,response.getData().getSignedCount());
                                tb_xieyi.setIndexNum(2,response.getData().getRemoveCount());
                            }

                            @Override
                            protected void _onError(String message) {

                            }
                        }
                );
    }




    /**
     * Returns the prebuilt fragment instances instead of creating new ones, so getItem must only
     * be called with positions below the list size.
     */
    private static class PagerAdapter extends FragmentPagerAdapter{
        private List<Fragment> mList;

        public PagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.mList = list;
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
