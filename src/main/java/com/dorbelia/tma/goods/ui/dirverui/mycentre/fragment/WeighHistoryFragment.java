/*
 * Lists weighing bills, 20 per page, for the car number held in WeighActivity.carNum.
 * Pull-to-refresh and a WeighHistoryRefresh event each clear mList and the adapter, reset page and
 * call query(0). Load-more increments page and calls query, which appends the returned rows to
 * mList and hands mList to the adapter. Tapping a row opens the bill's detail screen, and tapping
 * its tv_chakan child previews the bill image. A failed page request rolls page back, so the next
 * load-more asks for that page again.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.dorbelia.tma.goods.bean.driver.requestbean.PoundListRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.PoundListResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.PoundListDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.WeighActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.WeighHistoryAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.functions.Action1;

/**
 * @desc 历史磅单
 */

public class WeighHistoryFragment extends BaseFragment {
    @BindView(R.id.srl)
    SmartRefreshLayout  mSrl;
    @BindView(R.id.rv_weigh)
    RecyclerView        mRecyclerView;


    /**
     * Shared with the adapter; the click handlers index into it by adapter position, and that
     * position matches while the adapter shows this list.
     */
    private   List<PoundListResponse.DataDTO> mList            = new ArrayList<>();
    private PoundListResponse poundListResponse;
    /**
     * One request object is reused, and query overwrites its paging and car fields on each call.
     */
    private PoundListRequest poundListRequest = new PoundListRequest();
    private WeighHistoryAdapter weighHistoryAdapter = null;
    /**
     * Index of the last requested page; load-more increments it before calling query.
     */
    private int  page = 0;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_weigh_history;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // The adapter must exist before initListener, which attaches the click listeners to it,
        // and before clearUi, which resets it.
        weighHistoryAdapter = new WeighHistoryAdapter(mList);
        mRecyclerView.setAdapter(weighHistoryAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        initCallBack();
        mList.clear();
        clearUi();
        page =0;
        query(0);
    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                mList.clear();
                clearUi();
                page =0;
                query(0);
            }
        });
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                query(page);
            }
        });
        weighHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle = new Bundle();
                // The whole row is passed as a Serializable extra under the key PoundListData, so
                // the cast requires DataDTO to implement Serializable.
                PoundListResponse.DataDTO data =  mList.get(position);
                bundle.putSerializable("PoundListData", (Serializable) data);
                startActivity(PoundListDetailActivity.class, bundle);
            }
        });
        weighHistoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_chakan){
                    // The row's weightBill value is given to the image preview as the image. The
                    // preview offers a close button and drag-to-close but no download button.
                    String pic =mList.get(position).getWeightBill();
                    ImagePreview.getInstance()
                            .setContext(mContext)
                            .setShowCloseButton(true)
                            .setEnableDragClose(true)
                            .setShowDownButton(false)
                            .setImage(pic)
                            .start();
                }
            }
        });


    }

    private void initCallBack() {
        //刷新磅单历史
        mRxManager.on("WeighHistoryRefresh", new Action1<String>() {
            @Override
            public void call(String s) {
                mList.clear();
                clearUi();
                page =0;
                query(0);
            }
        });
    }
    /**
     * The parameter is the page to fetch and shadows the field, so _onError adjusts the field
     * through the outer instance.
     */
    private void query(final int page) {
        poundListRequest.setSizePerPage(20);
        poundListRequest.setPage(page);
        poundListRequest.setRows("0");
        // The car number is read from a static field of WeighActivity when each request is built,
        // so that field must be set before this fragment queries.
        poundListRequest.setCarNum(WeighActivity.carNum);
            ApiRef.getDefault().PoundList(CommonUtil.getRequestBody(poundListRequest))
                    .compose(RxSchedulers.<PoundListResponse>io_main())
                    .subscribe(new RxSubscriber<PoundListResponse>(mContext) {
                        @Override
                        protected void _onNext(PoundListResponse data) {
                            poundListResponse = data;
                            // A null data field changes nothing except the animations, which
                            // finish below.
                            if (poundListResponse.getData() != null) {
                                // A non-empty page is appended and load-more stays on. An empty
                                // page turns load-more off, then shows the empty layout on page 0
                                // or a toast on a later page.
                                if (poundListResponse.getData() != null && poundListResponse.getData().size() >0) {
                                    mList.addAll(poundListResponse.getData());
                                    weighHistoryAdapter.setNewData(mList);
                                    mSrl.setEnableLoadMore(true);
                                } else {
                                    mSrl.setEnableLoadMore(false);
                                    if (page == 0) {
                                        weighHistoryAdapter.setNewData(null);
                                        weighHistoryAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                                    } else {
                                        CommonUtil.showSingleToast("已无更多数据!");
                                        Log.e("加载更多：", "last非true,但content无数据");
                                    }
                                }
                            }
                            mSrl.finishRefresh();
                            mSrl.finishLoadMore();
                        }

                        @Override
                        protected void _onError(String message) {
                            // The adapter is emptied and shows the invalid layout even when a
                            // later page fails, while mList keeps the rows already loaded.
                            weighHistoryAdapter.setNewData(null);
                            weighHistoryAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                            // Rolls page back so the next load-more retries the same page; for
                            // example, a failed query(3) leaves page at 2, and the next load-more
                            // increments it to 3 again.
                            if (page > 0) {
                                WeighHistoryFragment.this.page = page - 1;
                            }
                            mSrl.finishRefresh();
                            mSrl.finishLoadMore();
                        }
                    });
    }

    /**
     * 清空ui
     */
    private void clearUi() {
        //适配器清空,显示空视图
        weighHistoryAdapter.setNewData(null);
        weighHistoryAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        // Stops any running refresh or load-more animation so that a reset leaves the layout idle.
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }
}
