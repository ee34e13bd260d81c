/*
 * Hosts the agent's cargo-order screen: a two-page ViewPager holding a grab-order list at position
 * 0 and an offer list at position 1, kept in step with a TabLayout. Each page switch posts a
 * refresh event over RxBus to the matching list. Filter results arrive through an RxBus
 * subscription, are folded into one shared ResoureListRequest and forwarded to both lists.
 * onClick() sends that same request back, so the filter drawer opens with the last choices.
 * Scanned code strings also arrive over RxBus and are routed, by the markers they contain, to a
 * detail or scan-list activity.
 */
package com.dorbelia.tma.goods.ui.agentui.resourcelist.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.base.BaseFragment;
import com.belrovio.baserx.RxBus;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.driver.requestbean.ResoureListRequest;
import com.dorbelia.tma.goods.ui.agentui.resourcelist.activity.AgentResourceScanninglistActivity;
import com.dorbelia.tma.goods.ui.agentui.resourcelist.activity.ResourceAgentDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ResourceListFragment extends BaseFragment {


    ImageView mIvBack;
    TabLayout mToolbarTab;
    TextView mTvTitle;
    TextView mTvSelect;
    ImageView mTvScanning;
    ViewPager mViewPager;

    /**
     * The list is built once in initView and handed by reference to the adapter, so its order
     * fixes which page is which.
     */
    List<Fragment> mFragmentList;
    PagerAdapter mPagerAdapter;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_resource_list_agent;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

        mIvBack.setVisibility(View.GONE);
        mTvTitle.setText("货源单");
        mFragmentList = new ArrayList<>();
        // Index 0 is the grab list and index 1 the offer list; onPageSelected relies on this order
        // when it picks which refresh event to post.
        mFragmentList.add(new ResourceAgentRobFragment());
        mFragmentList.add(new ResourceAgentOfferFragment());
        initCallback();
        // The child fragment manager nests both pages under this fragment, so their lifecycle
        // follows it.
        mPagerAdapter = new PagerAdapter(getChildFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mPagerAdapter);
        // These two listeners sync in both directions: swiping moves the tab indicator, and
        // tapping a tab scrolls the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mToolbarTab));
        mToolbarTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 exist; any other position posts nothing.
                if (position == 0) {
                    //抢单刷新
                    RxBus.getInstance().post("REFRESH_ROB_LIST", "");
                    mTvSelect.setClickable(true);
                } else if (position == 1) {
                    //报价刷新
                    RxBus.getInstance().post("REFRESH_OFF_LIST", "");
                    mTvSelect.setClickable(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Opens on the grab-order page.
        mViewPager.setCurrentItem(0);
    }

    /**
     * Shared between the filter callback, which fills it, and onClick(), which ships it to the
     * drawer; it stays null until one of them first runs.
     */
    private ResoureListRequest resoureListRequest;
    /**
     * Reused by every onClick() call, which overwrites the same key each time.
     */
    private Bundle bundle;

    //请求参数回调
    private void initCallback() {
        // Bundle keys map one-to-one onto request setters, except that qbType is always fixed to
        // "1" and goodName is read from the goodTypeDesc entry. A missing key gives null from
        // getString and overwrites any earlier value. The received bundle itself, not the request,
        // is then re-posted to the offer and grab lists.
        mRxManager.on("AGENT_SCREEN_SUCCESS_CALLBACK", new Action1<Bundle>() {

            @Override
            public void call(Bundle bundle) {
                if (resoureListRequest == null) {
                    resoureListRequest = new ResoureListRequest();
                }
                resoureListRequest.setStartPlate(bundle.getString("startPlate"));
                resoureListRequest.setGetOrderPlate(bundle.getString("getOrderPlate"));

                resoureListRequest.setEndPlate(bundle.getString("endPlate"));
                resoureListRequest.setGoodTypeDesc(bundle.getString("goodTypeDesc"));
                resoureListRequest.setProdDesc(bundle.getString("prodDesc"));
                resoureListRequest.setProdDescId(bundle.getString("prodDescId"));
                resoureListRequest.setOwnershipId(bundle.getString("ownershipId"));
                resoureListRequest.setQbType("1");
                resoureListRequest.setCatlogId(bundle.getString("catlogId"));
                resoureListRequest.setGoodOrderId(bundle.getString("goodOrderId"));
                resoureListRequest.setPublishId(bundle.getString("publishId"));
                resoureListRequest.setDependNum(bundle.getString("dependNum"));
                resoureListRequest.setGoodName(bundle.getString("goodTypeDesc"));
                resoureListRequest.setCompanyName(bundle.getString("companyName"));
                resoureListRequest.setEmitCargonName(bundle.getString("emitCargonName"));
                resoureListRequest.setGetOrderNewPlte(bundle.getString("orderNewPlte"));
                resoureListRequest.setOwnerName(bundle.getString("ownerName"));
                resoureListRequest.setStartNewPlte(bundle.getString("startNewPlte"));
                resoureListRequest.setEndNewPlte(bundle.getString("endNewPlte"));
                resoureListRequest.setPickupDetaSotr(bundle.getString("pickupDetaSotr"));

                RxBus.getInstance().post("AGENT_SCREEN_SUCCESS_OFFER", bundle);
                RxBus.getInstance().post("AGENT_SCREEN_SUCCESS_GRAB", bundle);

            }

        });

        //返回抢单列表
        mRxManager.on("CHECK_TO_GRAB", new Action1<String>() {

            @Override
            public void call(String s) {
                // When the pager is on another page, this switch also triggers onPageSelected and
                // thus the grab-list refresh.
                mViewPager.setCurrentItem(0);
            }

        });
        //扫码解析回调
        mRxManager.on("RESOURCE_SWEEP_CODE_CALLBACK", new Action1<String>() {

            @Override
            public void call(String s) {
                // data is everything after the last slash, or the whole string when there is no
                // slash; for example "a/b/42" gives "42".
                String data = s.substring(s.lastIndexOf("/") + 1);
                // The markers are tested in this order and the first match wins, so a string that
                // contains both "detail" and "query" opens the detail page.
                if (s.contains("detail")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PUBLISHID", data);
                    startActivity(ResourceAgentDetailActivity.class, bundle);
                } else if (s.contains("publishShareQrCode")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("publishShareId", data);
                    //截取订单id 跳转到详情
                    String orderId = s.substring(s.lastIndexOf("/", s.lastIndexOf("/") - 1) + 1, s.lastIndexOf("/"));
                    bundle.putString("PUBLISHID", orderId);
                    startActivity(ResourceAgentDetailActivity.class, bundle);
                } else if (s.contains("query")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodOrderId", data);
                    startActivity(AgentResourceScanninglistActivity.class, bundle);

                } else if (s.contains("changhong")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodOrderId", data);
                    bundle.putString("ScanlistType", "changhong");

                    startActivity(AgentResourceScanninglistActivity.class, bundle);
                } else if (s.contains("aosen")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ownerId", data);
                    bundle.putString("ScanlistType", "aosen");

                    startActivity(AgentResourceScanninglistActivity.class, bundle);
                } else {
                    // A string matching none of the markers only shows this toast and opens
                    // nothing.
                    CommonUtil.showSingleToast("非抢单二维码,解析错误");
                }


            }

        });

    }

    // 筛选页面跳转
    public void onClick() {
        // Both objects are created lazily, so the drawer always receives a non-null request, which
        // is empty until a filter result has arrived.
        if (resoureListRequest == null) {
            resoureListRequest = new ResoureListRequest();
        }
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("AGENT_SHOW_SCREEN_DRAWLAYOUT", resoureListRequest);
        RxBus.getInstance().post("AGENT_SHOW_SCREEN_DRAWLAYOUT", bundle);
    }

    //扫描
    public void onClick(View view) {
        // Acts only for the tv_scanning view, and only when CommonUtil.jurisductionCamera returns
        // true; the capture screen is told its type is "resources".
        if (view.getId() == R.id.tv_scanning && CommonUtil.jurisductionCamera((Activity) mContext)) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "resources");
            startActivity(CaptureActivity.class, bundle);
        }
    }


    /**
     * Serves the prebuilt fragments by position from the shared list; getCount follows the list
     * size, two here.
     */
    private static class PagerAdapter extends FragmentPagerAdapter {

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
