/*
 * Hosts a two-tab pager over AllTransportFragment and WaitTransportFragment, keeping the tab strip
 * and pager in step and posting a refresh tag for whichever page gets selected. Bus handlers
 * registered in initCallBack let other screens switch to the second tab, set that tab's count
 * label, open the cashier for a fee, or cancel a transport. The fee and cancel handlers store the
 * event's item in mBean before calling startShouYinTai or cancleDispatch, and both of those
 * methods read it, so mBean must be set before either runs.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.fragment;

import android.content.Intent;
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
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.agent.requestbean.RxDDDStatusNum;
import com.dorbelia.tma.goods.bean.ref.requestbean.CancleYunShuDanRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.dorbelia.tma.goods.bean.ref.responsebean.CeDanResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.dorbelia.tma.goods.ui.agentui.transportList.activity.TransportSelectActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.CashierDeskActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.RequestBody;
import rx.functions.Action1;

public class TransportListFragment extends BaseFragment {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbarTabAllTransport)
    TabLayout mToolbarTab;
    @BindView(R.id.vpAllTransport)
    ViewPager mViewPager;

    private PagerAdapter mPagerAdapter;
    private List<Fragment> mList;
    private String status;
    /**
     * Static, so it holds the last selected page index across instances and can be read without a
     * reference to this fragment; set only in onPageSelected and 0 until a page change.
     */
    public static int tab_Transport = 0;

    /**
     * Written by the two fee-related bus handlers just before each use; null until one of them
     * fires.
     */
    private JYunShuDanContent mBean;//信息费相关的运单数据

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_transport_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.GONE);
        tvTitle.setText("运输单");

        initCallBack();

        mList = new ArrayList<>();
        // The order here fixes the indexes used below: 0 is the all-transport page and 1 the page
        // that the tab handlers and the count label address.
        mList.add(new AllTransportFragment());//全部
        mList.add(new WaitTransportFragment());//待调度

        //绑定adapter
        mPagerAdapter = new PagerAdapter(getChildFragmentManager(), mList);
        mViewPager.setAdapter(mPagerAdapter);
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild them.
        mViewPager.setOffscreenPageLimit(2);
        // These two listeners link tab strip and pager both ways: swiping moves the indicator and
        // tapping a tab moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mToolbarTab));
        mToolbarTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each selection reloads the newly shown page through its bus tag instead of
                // calling the fragment directly.
                tab_Transport = position;
                if (position == 0) {
                    RxBus.getInstance().post("REFRESH_ALL_TRANSPORT", "");
                } else if (position == 1) {
                    RxBus.getInstance().post("REFRESH_WAIT_TRANSPORT", "");
                }
                TransportSelectActivity.resetAllDataOpen();
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Serves the prebuilt fragments by index. FragmentPagerAdapter calls getItem only for a page
     * the fragment manager does not already hold, so these instances are used on first creation.
     * Being static, it holds no reference to the outer fragment.
     */
    private static class PagerAdapter extends FragmentPagerAdapter {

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

    private void initCallBack() {
        mRxManager.on("CLICK_HOME_PAGE_DAIDIAODU", new Action1<String>() {
            @Override
            public void call(String s) {
                // Moves the tab indicator directly, then the pager; when the current page actually
                // changes, onPageSelected also posts REFRESH_WAIT_TRANSPORT.
                mToolbarTab.setScrollPosition(1, 0f, false);
                mViewPager.setCurrentItem(1);//待调度
            }
        });
        //刷新待调度角标数量
        mRxManager.on("J_YUNSHUDAN_STATUS_READ_NUM", new Action1<RxDDDStatusNum>() {
            @Override
            public void call(RxDDDStatusNum bean) {
                // Only position 1 is handled. A count of "0" shows the bare label; any other
                // value, say "5", is appended to it as "(5)". getTabAt(1) relies on the pager
                // having two tabs.
                if (bean.getPosition() == 1) {
                    mToolbarTab.getTabAt(1).setText("0".equals(bean.getNum()) ? "待调度" :
                            "待调度(" + bean.getNum() + ")");
                }
            }
        });
        //信息费
        mRxManager.on("J_YUNSHUDAN_XINXIFEI", new Action1<JYunShuDanContent>() {
            @Override
            public void call(JYunShuDanContent bean) {
                mBean = bean;
                startShouYinTai();
            }
        });
        mRxManager.on("J_YUNSHUDAN_XINXIFEI_CEXIAO", new Action1<JYunShuDanContent>() {
            @Override
            public void call(JYunShuDanContent bean) {
                // The cancel response handler uses the fee flag read from mBean when the request
                // is sent.
                mBean = bean;
                cancleDispatch();
            }
        });
    }

    @OnClick(R.id.ll_select)
    public void onViewClicked(View view) {
        // Only ll_select is bound by the annotation, so the switch has a single case.
        switch (view.getId()) {
            case R.id.ll_select:
                openTransportSelectActivity();//筛选
                break;
        }
    }

    //撤单
    private void cancleDispatch() {
        // Copied into a final local so the anonymous subscriber can read it after the reply
        // arrives.
        final String feeFlag = mBean.getFeeFlag();
        RequestBody body = CommonUtil.getRequestBody(new CancleYunShuDanRequest(mBean.getTransId()));
        ApiRef.getDefault().cancleDispatchJ(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CeDanResponse>(mContext) {
                    @Override
                    protected void _onNext(CeDanResponse bean) {
                        //1：代表含有信息费
                        if ("1".equals(feeFlag)) {
                            if ("1".equals(bean.getData().getFeeStatus()))
                                CommonUtil.showSingleToast("撤销订单后，系统将在48小时内将服务费原路退回到您的账户！");
                            else
                                CommonUtil.showSingleToast("取消订单成功！");
                        } else {
                            CommonUtil.showSingleToast("撤单成功！");
                        }

                        // After any successful cancel, the home page and both tabs are told to
                        // reload; on error nothing is posted and no toast is shown here.
                        RxBus.getInstance().post("REFRESH_HOME_PAGE", "");
                        RxBus.getInstance().post("REFRESH_ALL_TRANSPORT", "");
                        RxBus.getInstance().post("REFRESH_WAIT_TRANSPORT", "");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * 跳转到收银台
     */
    private void startShouYinTai() {
        CashierDeskInfo cashierDeskInfo = new CashierDeskInfo();
        // Copies the stored item field by field into the request for the cashier screen; numeric
        // values become strings by concatenation with "".
        cashierDeskInfo.setPayMoney(mBean.getFeeAmount());
        cashierDeskInfo.setCatalogName(mBean.getCatalogName());
        cashierDeskInfo.setProdDesc(mBean.getProdDesc());
        cashierDeskInfo.setStartPlate(mBean.getStartPlate());
        cashierDeskInfo.setEndPlate(mBean.getEndPlate());
        cashierDeskInfo.setValuMode(mBean.getValuMode());
        cashierDeskInfo.setPrice(mBean.getPrice() + "");
        // Single-car weight and weight both take robWeight.
        cashierDeskInfo.setSingleCarWeight(mBean.getRobWeight()+"");
        cashierDeskInfo.setWeight(mBean.getRobWeight() + "");
        //计价方式为2时总价取价格
        if ("2".equals(mBean.getValuMode())) {
            cashierDeskInfo.setTotalPrice(mBean.getPrice());
        } else {
            cashierDeskInfo.setTotalPrice(mBean.getSum());
        }
        cashierDeskInfo.setWeightUnit(mBean.getWeightUnit());
        cashierDeskInfo.setRemark(mBean.getPublishRemark());
        cashierDeskInfo.setDanhao(mBean.getTransNum()+"");
        cashierDeskInfo.setDanHaoType("YS");

        Bundle mBundle = new Bundle();
        // CashierDeskInfo must be Serializable for putSerializable; CashierDeskActivity receives
        // it as an extra under this key.
        mBundle.putSerializable("CASHIERDESKINFO", cashierDeskInfo);
        Intent intent = new Intent(mContext, CashierDeskActivity.class);
        intent.putExtras(mBundle);
        startActivity(intent);
    }


    //筛选
    private void openTransportSelectActivity() {
        Intent intent = new Intent(mContext, TransportSelectActivity.class);
        mContext.startActivity(intent);
    }

}
