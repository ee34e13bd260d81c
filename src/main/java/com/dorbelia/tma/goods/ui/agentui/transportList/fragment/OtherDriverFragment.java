/*
 * Shows a paged list of drivers in a RecyclerView inside a pull-to-refresh layout, fetching pages
 * of 20 from transportDriverChoose with ifRed set to false, plus the vehicle id when one was
 * given. initView creates the list and OtherDriverChooseAdapter, wires pull-to-refresh, load-more
 * and the REFRESH_OTHER_DRIVER bus tag, then requests page 0. The page counter, mOtherList and the
 * last response are shared by every path into query, and replies are appended to the list the
 * adapter holds.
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
import com.dorbelia.tma.goods.ui.agentui.transportList.adapter.OtherDriverChooseAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import okhttp3.RequestBody;
import rx.functions.Action1;

public class OtherDriverFragment extends BaseFragment {

    @BindView(R.id.lrv_content)
    RecyclerView lrvContent;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;

    /**
     * The adapter is constructed with this very list, so clearing or appending here is what the
     * adapter displays.
     */
    private List<TransportDriverResponse.DataBean.ContentBean> mOtherList;
    /**
     * Most recent reply; its total page count bounds load-more. Null before the first reply, in
     * which case load-more only stops its spinner.
     */
    private TransportDriverResponse mTransportDriverResponse;

    /**
     * Zero-based index of the last page requested.
     */
    private int page = 0;
    private int sizePerPage = 20;//每页显示的数量

    /**
     * Set from the arguments in onCreate; these defaults are replaced there.
     */
    private String vehicleId = "";
    private String userType = "";

    //适配器
    private OtherDriverChooseAdapter mOtherAdapter = null;

    public OtherDriverFragment() {
    }

    /**
     * Stored as arguments so they survive the framework recreating the fragment through the empty
     * constructor.
     */
    public OtherDriverFragment(String vehicleId, String userType) {
        super();
        Bundle args = new Bundle();
        args.putString("vehicleId", vehicleId);
        args.putString("userType", userType);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments were set; a fragment made with the empty constructor alone has none
        // and getArguments() returns null.
        vehicleId = getArguments().getString("vehicleId");
        userType = getArguments().getString("userType");
    }


    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_other_driver;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Created before the adapter because the adapter keeps this instance.
        mOtherList = new ArrayList<>();
        mOtherAdapter = new OtherDriverChooseAdapter(mOtherList,userType);
        lrvContent.setAdapter(mOtherAdapter);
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
                // Resetting page and emptying the list before querying keeps the page 0 reply from
                // landing after rows of the previous load.
                page = 0;
                mOtherList.clear();
                mOtherAdapter.notifyDataSetChanged();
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
                // Incremented before comparing: with totalPages 2 and page 1 loaded, page becomes
                // 2, 2 <= 2 holds, so no request is made. If the last reply carried no data, the
                // next page is requested without a bound.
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
        // Another screen can post this tag to trigger the same full reset as pulling down.
        mRxManager.on("REFRESH_OTHER_DRIVER", new Action1<String>() {
            @Override
            public void call(String s) {
                page = 0;
                mOtherList.clear();
                mOtherAdapter.notifyDataSetChanged();
                query(0);
            }
        });
    }

    /**
     * The parameter hides the page field; the caller chooses the index.
     */
    private void query(int page) {
        TransportDriverRequest baseRequestBean = new TransportDriverRequest();
        baseRequestBean.setPage(page);
        baseRequestBean.setSizePerPage(sizePerPage);
        baseRequestBean.setIfRed(false);
        // Null or empty ids are omitted from the request.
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
                            // Appending lets successive load-more replies build up the list; only
                            // the refresh paths clear it.
                            mOtherList.addAll(mTransportDriverResponse.getData().getContent());
                        }
                        mOtherAdapter.setNewData(mOtherList);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        mSrl.setEnableLoadMore(true);
                        // A reply with zero items, even on a later page, clears the adapter, shows
                        // the empty layout and turns load-more off until a non-empty reply enables
                        // it again.
                        if (mTransportDriverResponse.getData() != null && mTransportDriverResponse.getData().getContent().size() == 0) {
                            mOtherAdapter.setNewData(null);
                            mOtherAdapter.setEmptyView(R.layout.layout_empty, lrvContent);
                            mSrl.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure the invalid layout is shown, and both spinners are stopped
                        // since either could have started the request.
                        mOtherAdapter.setNewData(null);
                        mOtherAdapter.setEmptyView(R.layout.layout_invalid, lrvContent);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }
}
