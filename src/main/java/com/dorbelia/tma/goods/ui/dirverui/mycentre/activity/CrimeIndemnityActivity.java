/*
 * Shows the user's claim records as a paged list that loads 20 items per request, with
 * pull-to-refresh and load-more. initView builds the adapter over mList, registers the listeners
 * and requests page 0. A refresh clears the list and starts again from page 0. Load-more moves to
 * the next page unless the last response said it was the last one. Each response is appended to
 * mList, and the newest one is kept in mCrimeIndemnityResponse for the next load-more check.
 * Tapping a row opens CrimeIndemnityDetailActivity with that record.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.dorbelia.tma.goods.bean.ref.requestbean.CrimeIndemnityRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.CrimeIndemnityResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CrimeInfoResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.adapter.CrimeIndemnityAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 赔付记录
 */
public class CrimeIndemnityActivity extends BaseActivity  {
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.reclerview)
    RecyclerView mRecyclerView;

    /**
     * Backing list that the adapter shows and that item clicks index into. Each non-empty response
     * is appended to it, and refresh or initView clear it before requesting page 0.
     */
    private List<CrimeInfoResponse.Data.ClaimRespVoList> mList = new ArrayList<>();
    /**
     * Most recent successful response, read by load-more for its last-page flag. It stays null
     * until the first success, so load-more before then only stops the spinner.
     */
    private CrimeIndemnityResponse mCrimeIndemnityResponse;
    private  CrimeIndemnityAdapter  crimeIndemnityAdapter = null;
    /**
     * Zero-based page index sent to the server. Load-more increments it before querying, and a
     * failed query rolls it back by one.
     */
    private int page = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_crime_indemnity;
    }

    @Override
    public void initPresenter() {

    }



    @Override
    public void initView() {
        setTitle("赔付记录");
        // The adapter must exist before initListener runs, because initListener registers the item
        // click listener on it; calling it earlier would throw a NullPointerException.
        crimeIndemnityAdapter = new CrimeIndemnityAdapter(mList);
        mRecyclerView.setAdapter(crimeIndemnityAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        // Resets the list, the view and the page so the first request starts from an empty page-0
        // state, the same as a pull-to-refresh.
        mList.clear();
        clearUi();
        page = 0;
        query(page);
    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mList.clear();
                clearUi();
                page = 0;
                query(page);
            }
        });
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without a previous response there is no last-page flag to check, so the
                // load-more indicator is just stopped.
                if (mCrimeIndemnityResponse == null) {
                    mSrl.finishLoadMore();
                    return;
                }
                // The page is incremented before the last-page check. For example, if page 2 was
                // marked last, page becomes 3 and is then reset to 0 without a request.
                page++;
                if (null != mCrimeIndemnityResponse.getData()) {
                    if (mCrimeIndemnityResponse.getData().getLast()) {
                        page = 0;
                        mSrl.finishLoadMore();
                        CommonUtil.showSingleToast("已无更多数据!");
                    } else {
                        query(page);
                    }
                } else {
                    // If the response had no data object, there is no flag to consult, so the next
                    // page is requested anyway.
                    query(page);
                }
            }
        });
        //条目点击进入详情
        crimeIndemnityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The cast throws ClassCastException at runtime unless the list element implements
                // Serializable. The detail screen reads the record back under this same key.
                bundle.putSerializable("CrimeDetailInfo", (Serializable) mList.get(position));
                startActivity(CrimeIndemnityDetailActivity.class, bundle);
            }
        });
    }

    /**
     * 获取数据
     */
    private void query(int page) {
        // Sends the requested page and a page size of 20 in the request body. The io_main
        // transformer is applied before subscribing, so the callbacks below update views.
        ApiRef.getDefault()
                .queryCrimeIndemnity(CommonUtil.getRequestBody(new CrimeIndemnityRequest(page, 20)))
                .compose(RxSchedulers.<CrimeIndemnityResponse>io_main())
                .subscribe(new RxSubscriber<CrimeIndemnityResponse>(mContext, true) {

                    @Override
                    protected void _onNext(CrimeIndemnityResponse mCrimeIndemnityResponse) {
                        // The parameter shadows the field, so the qualified this is needed to
                        // store the response for the next load-more.
                        CrimeIndemnityActivity.this.mCrimeIndemnityResponse = mCrimeIndemnityResponse;
                        if (mCrimeIndemnityResponse.getData() != null) {
                            // Non-empty content is appended, and the same mList is handed back to
                            // the adapter so it shows every page loaded so far.
                            if (null != mCrimeIndemnityResponse.getData().getContent() && mCrimeIndemnityResponse.getData().getContent().size() > 0) {
                                mList.addAll(mCrimeIndemnityResponse.getData().getContent());
                                crimeIndemnityAdapter.setNewData(mList);
                                mSrl.setEnableLoadMore(true);
                            } else {
                                // Empty content turns load-more off. Here page is the query
                                // argument, so an empty page 0 shows the empty layout, while an
                                // empty later page only shows a toast and a log line.
                                mSrl.setEnableLoadMore(false);
                                if (page == 0){
                                    crimeIndemnityAdapter.setNewData(null);
                                    crimeIndemnityAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                                }  else {
                                    CommonUtil.showSingleToast("已无更多数据!");
                                    Log.e("加载更多：", "last非true,但content无数据");
                                }
                            }
                        }
                        // Both indicators are stopped because either a refresh or a load-more may
                        // have started this request.
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();

                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure, whatever was shown is replaced by the invalid-data layout,
                        // even if earlier pages had loaded.
                        crimeIndemnityAdapter.setNewData(null);
                        crimeIndemnityAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        // Rolls the page field back to one below the failed page, never below 0.
                        // For example, if loading page 3 fails, page becomes 2, so the next
                        // load-more asks for page 3 again.
                        CrimeIndemnityActivity.this.page = page > 0 ? page - 1 : 0;
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    /**
     * Empties the adapter, shows the empty layout and stops both indicators. It runs before each
     * page-0 request so the screen shows the empty state while waiting.
     */
    private void clearUi() {
        crimeIndemnityAdapter.setNewData(null);
        crimeIndemnityAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }

}
