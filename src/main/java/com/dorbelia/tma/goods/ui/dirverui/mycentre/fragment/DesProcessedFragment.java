/*
 * Shows a read-only paged list of processed records (dealFlag "1"), with the same paging scheme as
 * the pending list and no item actions. initView builds the adapter over mList, registers
 * pull-to-refresh, load-more and a "DesProcessedRefresh" bus handler, then loads page 0. Refresh
 * and the bus event clear mList and restart at page 0. Load-more advances the page counter unless
 * the previous response was flagged as the final page.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.dorbelia.tma.goods.bean.driver.requestbean.DesqueryRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.DesqueryResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.DesProcessedAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.functions.Action1;

public class DesProcessedFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;

    /**
     * Holds the rows from every loaded page. It is the list the adapter was built with, so
     * appending or clearing it changes what the adapter shows.
     */
    private List<DesqueryResponse.Data.Content> mList = new ArrayList<>();
    /**
     * Latest response, read by load-more for its last flag. It stays null until the first query
     * succeeds.
     */
    private DesqueryResponse desqueryResponse;
    private DesqueryRequest desqueryRequest = new DesqueryRequest();

    private DesProcessedAdapter desProcessedAdapter = null;
    /**
     * Zero-based page index, shared by refresh, load-more and the error rollback.
     */
    private int page = 0;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_des_processed;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        desProcessedAdapter = new DesProcessedAdapter(mList);
        mRecyclerView.setAdapter(desProcessedAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        initListener();
        initCallBack();

        // The rows are cleared before clearUi resets the adapter, so page 0 starts empty.
        mList.clear();
        clearUi();
        page = 0;
        query(page);
    }


    /**
     * 刷新、加载
     */
    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mList.clear();
                clearUi();
                page = 0;
                query(page);
            }
        });
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Before any response there is no last flag to read, so the load-more indicator is
                // just stopped.
                if (desqueryResponse == null){
                    mSrl.finishLoadMore();
                    return;
                }
                // The counter is advanced first, so after page 0 with last false, page 1 is
                // requested. If the previous response was flagged last, the counter goes back to 0
                // and a toast is shown instead of a query.
                page++;
                if (desqueryResponse.getData() != null) {
                    if (desqueryResponse.getData().getLast()) {
                        page = 0;
                        mSrl.finishLoadMore();
                        CommonUtil.showSingleToast("已无更多数据!");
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
        // Any post of this event on the bus clears the list and reloads from page 0.
        mRxManager.on("DesProcessedRefresh", new Action1<String>() {
            @Override
            public void call(String s) {
                mList.clear();
                clearUi();
                page = 0;
                query(page);
            }
        });
    }

    /**
     * 加载列表
     * @param page
     */
    private void query(final int page) {
        // Pages hold 20 rows. dealFlag "1" selects handled records.
        desqueryRequest.setSizePerPage(20);
        desqueryRequest.setPage(page);
        desqueryRequest.setDealFlag("1");//0-未处理，1-已处理
        ApiRef.getDefault().desquery(CommonUtil.getRequestBody(desqueryRequest))
                .compose(RxSchedulers.<DesqueryResponse>io_main())
                .subscribe(new RxSubscriber<DesqueryResponse>(mContext) {
                    @Override
                    protected void _onNext(DesqueryResponse data) {
                        desqueryResponse = data;
                        // Non-empty content is appended and keeps load-more enabled. An empty page
                        // disables load-more; on page 0 it shows the empty layout, and on later
                        // pages only a toast appears, so the loaded rows remain.
                        if (desqueryResponse.getData() != null) {
                            if (desqueryResponse.getData().getContent() != null && desqueryResponse.getData().getContent().size() > 0) {
                                mList.addAll(desqueryResponse.getData().getContent());
                                desProcessedAdapter.setNewData(mList);
                                mSrl.setEnableLoadMore(true);
                            } else {
                                mSrl.setEnableLoadMore(false);
                                if (page == 0) {
                                    desProcessedAdapter.setNewData(null);
                                    desProcessedAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                                } else {// last 非true,但content无数据
                                    CommonUtil.showSingleToast("已无更多数据!");
                                    Log.e("加载更多：","last非true,但content无数据");
                                }
                            }
                        }
                        // Both indicators are finished because this callback serves both refresh
                        // and load-more.
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure the rows are replaced by the invalid layout.
                        desProcessedAdapter.setNewData(null);
                        desProcessedAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        // The counter is set one below the requested page, which the final
                        // parameter holds. For example, a failed page 2 leaves page at 1, so the
                        // next load-more requests 2 again.
                        DesProcessedFragment.this.page = page - 1;
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }


    /**
     * 更新状态
     */
    private void clearUi(){
        // Clears the adapter rows, shows the empty layout and stops both indicators. Callers clear
        // mList and reset page themselves.
        desProcessedAdapter.setNewData(null);
        desProcessedAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }
}
