/*
 * Lists cancelled-order records in pages inside a pull-to-refresh layout. The fromRow field is the
 * page counter shared by the request and the listener: refresh sets it to 0 and reloads, load-more
 * advances it by one, and a failed request steps it back so the same page is asked for again. The
 * first page replaces the adapter's data and later pages are appended. An empty later page ends
 * loading, and an empty first page shows the empty view and turns load-more off until the next
 * refresh.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.RevokeListRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.OrderCancleListResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.RevokeListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 撤单记录
 */
public class RevokeActivity extends BaseActivity {

    RecyclerView mRv;
    SmartRefreshLayout mSrl;

    private List<OrderCancleListResponse.DataBean.ContentBean> mList;
    private RevokeListAdapter mAdapter;
    /**
     * Zero-based page index; 0 means a reply with rows replaces the list rather than appending.
     */
    private int fromRow = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_revoke;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("撤单记录");

        initList();
        initListener();
        getList(fromRow);
    }

    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new RevokeListAdapter(mList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    public void getList(int from) {
        RevokeListRequest revokeListRequest = new RevokeListRequest();
        // The page sent is read from fromRow, the value the listener has just updated.
        revokeListRequest.setPage(fromRow);
        revokeListRequest.setDriverId("");
        ApiRef.getDefault().getRevokeList(CommonUtil.getRequestBody(revokeListRequest))
                .compose(RxSchedulers.<OrderCancleListResponse>io_main())
                .subscribe(new RxSubscriber<OrderCancleListResponse>(mContext,false) {
                    @Override
                    protected void _onNext(OrderCancleListResponse body) {
                        // A first page with rows replaces the data; every other reply, including
                        // later pages and an empty first page, is appended.
                        if (fromRow == 0 && body.getData().getContent().size()!=0){
                            mAdapter.setNewData(body.getData().getContent());
                        }else{
                            mAdapter.addData(body.getData().getContent());
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        if (fromRow > 0 && body.getData().getContent().size() == 0){
                            mSrl.finishLoadMoreWithNoMoreData();
                        }
                        // An empty first page is replaced by the empty layout and load-more is
                        // disabled; onRefresh turns it back on.
                        if (fromRow == 0 && body.getData().getContent().size()==0){
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(R.layout.layout_empty,mRv);
                            mSrl.setEnableLoadMore(false);
                        }

                    }
                    @Override
                    protected void _onError(String message) {
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        // Rolling back the counter means the next load-more requests the failed
                        // page again; page 0 is never decremented.
                        if (fromRow > 0){
                            fromRow --;
                        }
                    }
                });
    }

    private void initListener() {
        mSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // 不足一页说明没有更多数据
                if (mAdapter.getData().size() % 10 != 0){
                    refreshlayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                fromRow ++;
                getList(fromRow);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears the no-more-data state and re-enables load-more, both possibly set by
                // earlier replies, before reloading page 0.
                refreshlayout.resetNoMoreData();
                mSrl.setEnableLoadMore(true);
                fromRow = 0;
                getList(fromRow);
            }
        });
    }
}
