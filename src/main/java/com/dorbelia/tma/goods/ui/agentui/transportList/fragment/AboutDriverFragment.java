/*
 * Shows a paged list of drivers in a RecyclerView inside a pull-to-refresh layout, fetching pages
 * of 20 from transportDriverChoose with ifRed set to true, plus the vehicle id when one was given.
 * initView builds the list and adapter, wires pull-to-refresh, load-more and a bus refresh tag,
 * then fetches page 0. Every path into query shares page, mAboutList and the last response. Each
 * reply is appended to the same list the adapter already holds.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.belrovio.base.BaseFragment;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.agent.requestbean.TransportDriverRequest;
import com.dorbelia.tma.goods.bean.agent.responsebean.TransportDriverResponse;
import com.dorbelia.tma.goods.ui.agentui.transportList.adapter.AboutDriverChooseAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import okhttp3.RequestBody;
import rx.functions.Action1;

public class AboutDriverFragment extends BaseFragment {

    /**
     * Both are filled from the fragment arguments in onCreate; the empty defaults only last until
     * then.
     */
    private String vehicleId = "";
    private String userType = "";

    @BindView(R.id.lrv_content)
    RecyclerView lrvContent;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;

    /**
     * Same list object the adapter was built with, so clearing or appending to it changes what the
     * adapter shows.
     */
    private List<TransportDriverResponse.DataBean.ContentBean> mAboutList;
    /**
     * Last reply received; load-more reads its total page count to decide whether another page
     * exists. Stays null until the first reply, and load-more does nothing before then.
     */
    private TransportDriverResponse mTransportDriverResponse;

    /**
     * Zero-based index of the highest page requested so far.
     */
    private int page = 0;
    private int sizePerPage = 20;//每页显示的数量

    //适配器
    private AboutDriverChooseAdapter mAboutAdapter = null;

    public AboutDriverFragment() {
    }

    /**
     * Values go into the arguments bundle rather than fields because Android rebuilds a fragment
     * with the empty constructor and restores only its arguments.
     */
    public AboutDriverFragment(String vehicleId, String userType) {
        super();
        Bundle args = new Bundle();
        args.putString("vehicleId", vehicleId);
        args.putString("userType", userType);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by the two-argument constructor; with none set, getArguments()
        // returns null.
        vehicleId = getArguments().getString("vehicleId");
        userType = getArguments().getString("userType");
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_about_driver;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // The list must exist before the adapter is made, since the adapter is given this same
        // instance.
        mAboutList = new ArrayList<>();
        mAboutAdapter = new AboutDriverChooseAdapter(mAboutList,userType);
        lrvContent.setAdapter(mAboutAdapter);
        lrvContent.setLayoutManager(new LinearLayoutManager(mContext));

        initListener();
        initCallBack();

        query(0);
    }

    private void initListener() {
        //刷新
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page and list are reset and the adapter notified at once, so old rows vanish and
                // the page 0 reply is appended to an empty list instead of after stale rows.
                page = 0;
                mAboutList.clear();
                mAboutAdapter.notifyDataSetChanged();
                query(0);
            }
        });
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                if (null == mTransportDriverResponse) {
                    mSrl.finishLoadMore();
                    return;
                }
                // The counter advances before the check: with 3 total pages and page 2 loaded,
                // page becomes 3, 3 <= 3 holds and the spinner just stops. With no data in the
                // last reply the next page is requested anyway.
                page = page + 1;
                if (null != mTransportDriverResponse.getData()) {
                    if (mTransportDriverResponse.getData().getTotalPages() <= page) {
                        mSrl.finishLoadMore();
                    } else {
                        query(page);
                    }
                } else {
                    query(page);
                }
            }
        });
    }

    private void initCallBack() {
        // Lets other screens force a reload by posting this tag; it does the same reset as
        // pull-to-refresh.
        mRxManager.on("REFRESH_ABOUT_DRIVER", new Action1<String>() {
            @Override
            public void call(String s) {
                page = 0;
                mAboutList.clear();
                mAboutAdapter.notifyDataSetChanged();
                query(0);
            }
        });
    }

    /**
     * The parameter shadows the page field; callers pass the index they want.
     */
    private void query(int page) {
        TransportDriverRequest baseRequestBean = new TransportDriverRequest();
        baseRequestBean.setPage(page);
        baseRequestBean.setSizePerPage(sizePerPage);
        baseRequestBean.setIfRed(true);
        // An empty or null id is left out of the request rather than sent.
        if (!TextUtils.isEmpty(vehicleId))
            baseRequestBean.setVehicleId(vehicleId);

        RequestBody body = CommonUtil.getRequestBody(baseRequestBean);
        ApiRef.getDefault().transportDriverChoose(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<TransportDriverResponse>(mContext) {
                    @Override
                    protected void _onNext(TransportDriverResponse transportDriverResponse) {
                        mTransportDriverResponse = transportDriverResponse;
                        if (mTransportDriverResponse.getData() != null) {
                            // Appends rather than replaces, which is what makes load-more
                            // accumulate pages; the refresh paths empty the list first.
                            mAboutList.addAll(mTransportDriverResponse.getData().getContent());
                        }
                        mAboutAdapter.setNewData(mAboutList);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        mSrl.setEnableLoadMore(true);
                        // An empty content list in any reply, including a later page, clears the
                        // adapter, shows the empty layout and disables load-more until a later
                        // non-empty reply turns it back on.
                        if (mTransportDriverResponse.getData() != null && mTransportDriverResponse.getData().getContent().size() == 0) {
                            mAboutAdapter.setNewData(null);
                            mAboutAdapter.setEmptyView(R.layout.layout_empty, lrvContent);
                            mSrl.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed request swaps in the invalid layout; both finish calls stop
                        // whichever spinner started the request.
                        mAboutAdapter.setNewData(null);
                        mAboutAdapter.setEmptyView(R.layout.layout_invalid, lrvContent);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }

                });
    }
}
