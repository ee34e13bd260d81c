/*
 * Shows a paged list of goods to a user who is not logged in, fetching 20 items per page with the
 * filters held in touristListRequest. initView, pull-to-refresh and the SCREEN_SUCCESS_CALLBACK
 * event all reset to page 0, while load-more increments pageNum and queries the next page. mList
 * collects every page and is handed to the adapter, and requestSeq lets only the newest query's
 * result touch the list and the refresh state. Tapping an item only offers a login dialog, and
 * onClick posts SHOW_SCREEN_DRAWLAYOUT over RxBus.
 */
package com.dorbelia.tma.goods.ui.agentui.main.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseFragment;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.TouristListRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.GoodsListResponse;
import com.dorbelia.tma.goods.ui.agentui.main.adapter.TouristListAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class TouristListFragment extends BaseFragment {
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSrl;
    /**
     * Reused across queries, so the filter fields persist from page to page; query() changes only
     * the page number and the page size.
     */
    TouristListRequest touristListRequest = new TouristListRequest();
    private Bundle bundle;
    private TouristListAdapter touristListAdapter;
    private GoodsListResponse mGoodsListResponse;
    /**
     * Zero-based index of the last page requested.
     */
    private int pageNum = 0;
    /**
     * Incremented by every query; each response compares it with its own captured copy to detect
     * that a newer query has started.
     */
    private int requestSeq = 0;
    private List<GoodsListResponse.DataBean.ContentBean> mList=new ArrayList<>();

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_tourist_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        touristListAdapter = new TouristListAdapter(mList);
        mRecyclerView.setAdapter(touristListAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        query(0);
        initListener();
        iv_back.setVisibility(View.GONE);
        tv_title.setText("货源单");
        initCallback();
    }
    public ImageView iv_back;
    public TextView tv_title;

    private void initCallback() {
        // Copies startPlate, endPlate and ownerName (into clienter) from the event bundle, then
        // resets the list and refetches page 0 with the new filters.
        mRxManager.on("SCREEN_SUCCESS_CALLBACK", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundleArguments) {
                touristListRequest.setStartPlate(bundleArguments.getString("startPlate"));
                touristListRequest.setEndPlate(bundleArguments.getString("endPlate"));
                touristListRequest.setClienter(bundleArguments.getString("ownerName"));
                // The list is cleared and the empty view shown before the query, so old rows never
                // mix with the filtered results.
                mList.clear();
                clearUi();
                pageNum = 0;
                query(0);
            }
        });
    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                mList.clear();
                clearUi();
                pageNum = 0;
                query(0);
            }
        });
        //上拉加载
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Before any successful response there is nothing to page through, so load-more
                // only stops its spinner.
                if(mGoodsListResponse==null){
                    mSrl.finishLoadMore();
                    return;
                }
                pageNum++;
                // When the last response had no content the next page is queried anyway; only a
                // response marked last stops paging.
                if (mGoodsListResponse.getData().getContent() != null){
                    if (mGoodsListResponse.getData().isLast()) {
                        pageNum=0;
                        mSrl.finishLoadMore();
                        CommonUtil.showSingleToast("已无更多数据!");
                    }else {
                        query(pageNum);
                    }
                }else {
                    query(pageNum);
                }
            }
        });
       touristListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
           @Override
           public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // Item data is not used: every tap shows the same dialog, and its positive button
               // finishes the host activity.
               AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
               builder.setMessage("您暂未登录，请登录后查看");
               builder.setPositiveButton("去登录", new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialogInterface, int i) {
                       dialogInterface.dismiss();
                       getActivity().finish();
                   }
               });
               builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialogInterface, int i) {
                       dialogInterface.dismiss();
                   }
               });
               builder.create().show();
           }
       });
    }

    /**
     * Bumps requestSeq and captures it as seq, and each callback drops itself once a newer query
     * exists. For example, if a refresh (seq 3) fires while page 2 (seq 2) is loading, the page-2
     * reply sees 2 != 3 and is ignored, so its rows are not added to the cleared list. Inside the
     * callbacks, pageNum is this parameter, not the field.
     */
    private void query(int pageNum) {
        touristListRequest.setSizePerPage(20);
        touristListRequest.setPage(pageNum);
        final int seq = ++requestSeq;
        ApiRef.getDefault().goodsList(CommonUtil.getRequestBody(touristListRequest)).compose(RxSchedulers.<GoodsListResponse>io_main())
                .subscribe(new RxSubscriber<GoodsListResponse>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // A failed page above 0 rolls the field back one so the next load-more
                        // asks for the same page again: if page 3 fails, the field becomes 2 and
                        // the next load-more requests page 3.
                        if (pageNum > 0) {
                            TouristListFragment.this.pageNum = pageNum - 1;
                        }
                        mSrl.finishLoadMore();
                    }

                    @Override
                    protected void _onNext(GoodsListResponse goodsListResponse) {
                        if (seq != requestSeq) {
                            return;
                        }
                        mGoodsListResponse = goodsListResponse;
                        // A non-empty page is appended to mList and the same list is passed back
                        // to the adapter, which re-enables load-more.
                        if (mGoodsListResponse.getData().getContent() != null && mGoodsListResponse.getData().getContent().size()>0) {
                            mList.addAll(mGoodsListResponse.getData().getContent());
                            touristListAdapter.setNewData(mList);
                            mSrl.setEnableLoadMore(true);
                        } else {
                            mSrl.setEnableLoadMore(false);
                            // An empty first page shows the empty view; an empty later page only
                            // toasts. Both cases disable load-more.
                            if ((pageNum) == 0) {
                                touristListAdapter.setNewData(null);
                                touristListAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                            } else {
                                CommonUtil.showSingleToast("已无更多数据!");
                                Log.e("加载更多：", "last非true,但content无数据");
                            }
                        }
                        // Both indicators are stopped whichever gesture started the query.
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }
    /**
     * Empties the adapter, shows the empty layout and stops both indicators; callers clear mList
     * before calling it.
     */
    private void clearUi() {
        touristListAdapter.setNewData(null);
        touristListAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }

    /**
     * Both the ll_select and tv_name ids post the same RxBus event with an empty payload.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
            case R.id.tv_name:
                RxBus.getInstance().post("SHOW_SCREEN_DRAWLAYOUT", "");
                break;
        }
    }
}
