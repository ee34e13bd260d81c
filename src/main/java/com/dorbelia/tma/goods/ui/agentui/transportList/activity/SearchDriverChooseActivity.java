/*
 * Searches drivers by name, optionally limited to one vehicle, and shows the results in a paged,
 * pull-to-refresh list. The search button and pull-down both reset page to 0, clear the list and
 * request again. Load-more advances page and requests the next page until totalPages is reached.
 * Each response is appended to mSearchList, which the adapter shows, and is kept in
 * mTransportDriverResponse so that load-more can check paging.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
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
import com.dorbelia.tma.goods.ui.agentui.transportList.adapter.SearchDriverChooseAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchDriverChooseActivity extends BaseActivity {

    EditText etTruckNum;
    TextView tvSousuo;
    TextView tvTitle;
    RecyclerView lrvContent;
    SmartRefreshLayout mSrl;

    private SearchDriverChooseAdapter mSearchAdapter;
    private List<TransportDriverResponse.DataBean.ContentBean> mSearchList;
    private String condition;
    /**
     * Overwritten in initView by the intent extra, which may be null; search only sends it when it
     * is non-empty.
     */
    private String vehicleId = "";

    /**
     * Zero-based index of the last requested page; sizePerPage fixes 20 entries per request.
     */
    private int page = 0;
    private int sizePerPage = 20;

    private TransportDriverResponse mTransportDriverResponse;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_driver_choose;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        tvTitle.setText("搜索司机");
        vehicleId = getIntent().getStringExtra("vehicleId");

        mSearchList = new ArrayList<>();
        mSearchAdapter = new SearchDriverChooseAdapter(mSearchList,userType);
        lrvContent.setAdapter(mSearchAdapter);
        lrvContent.setLayoutManager(new LinearLayoutManager(mContext));

        initListener();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sousuo:
                // condition is captured only here, so pull-to-refresh repeats the last submitted
                // text even if the box has changed since.
                condition = etTruckNum.getText().toString().trim();
                page = 0;
                mSearchList.clear();
                search(0);
                break;
            default:
                break;
        }
    }

    private void initListener() {
        //刷新
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                mSearchList.clear();
                search(page);
            }
        });
        // 加载更多
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Before any successful response there is no paging info, so load-more just stops
                // the spinner.
                if (mTransportDriverResponse == null) {
                    mSrl.finishLoadMore();
                } else {
                    page++;
                    if (mTransportDriverResponse.getData() != null) {
                        // Pages are zero-based: with totalPages 2, the first load-more moves page
                        // to 1 and fetches it, and the next moves it to 2 and stops. page keeps
                        // its advanced value, so later attempts stop as well until a search or
                        // refresh resets it.
                        if (mTransportDriverResponse.getData().getTotalPages() <= page) {
                            mSrl.finishLoadMore();
                        } else {
                            search(page);
                        }
                    }else {
                        // Without data the page count is unknown, so the next page is requested
                        // anyway.
                        search(page);
                    }

                }
            }
        });
    }

    /**
     * The page argument shadows the field; callers pass the index to fetch, and the error callback
     * below reads this argument.
     */
    private void search(int page){
        TransportDriverRequest searchDriverRequest = new TransportDriverRequest();
        searchDriverRequest.setPage(page);
        searchDriverRequest.setSizePerPage(sizePerPage);
        searchDriverRequest.setName(condition);
        if (!TextUtils.isEmpty(vehicleId)) {
            searchDriverRequest.setVehicleId(vehicleId);
        }

        ApiRef.getDefault().transportDriverChoose(CommonUtil.getRequestBody(searchDriverRequest))
                .compose(RxSchedulers.<TransportDriverResponse>io_main())
                .subscribe(new RxSubscriber<TransportDriverResponse>(mContext) {
                    @Override
                    protected void _onNext(TransportDriverResponse transportDriverResponse) {
                        mTransportDriverResponse = transportDriverResponse;
                        if (mTransportDriverResponse.getData() != null) {
                            // Results accumulate across pages; the list is emptied only by search
                            // or refresh before they request page 0.
                            mSearchList.addAll(mTransportDriverResponse.getData().getContent());
                        }
                        mSearchAdapter.setNewData(mSearchList);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        // Re-enabled on each success because an empty page turns it off just
                        // below.
                        mSrl.setEnableLoadMore(true);
                        // When the page just returned has no entries, the adapter data is dropped,
                        // the empty layout is shown and load-more is turned off.
                        if (mTransportDriverResponse.getData() != null
                                && mTransportDriverResponse.getData().getContent().size() == 0) {
                            mSearchAdapter.setNewData(null);
                            mSearchAdapter.setEmptyView(R.layout.layout_empty, lrvContent);
                            mSrl.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // On error, the invalid layout replaces the list, and a failed load-more
                        // page is rolled back so it is requested again.
                        if (page > 0) {
                            // The qualified name writes the field, while the bare page is the
                            // argument captured from search.
                            SearchDriverChooseActivity.this.page = page - 1;
                        }
                        mSearchAdapter.setNewData(null);
                        mSearchAdapter.setEmptyView(R.layout.layout_invalid, lrvContent);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

}
