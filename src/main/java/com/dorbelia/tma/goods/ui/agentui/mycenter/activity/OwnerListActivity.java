/*
 * Shows a paged list of owners fetched from the server, in a RecyclerView wrapped by a
 * SmartRefreshLayout. initView builds the adapter, installs the refresh and load-more listener,
 * then requests page 0. Pull-to-refresh resets to page 0, and load-more moves on to the next page.
 * The field fromRow holds the current page and is shared by the listener and getList's callbacks,
 * which use it to decide whether a response replaces or extends the list.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.OwnerListRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.OwnerPageRespose;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.OwnerListAdapter;

import java.util.ArrayList;
import java.util.List;

public class OwnerListActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    private List<OwnerPageRespose.DataBean.ContentBean> mList;
    private OwnerListAdapter mAdapter;
    /**
     * Current page index sent to the server; starts at 0 and is stepped back by one when a later
     * page fails to load.
     */
    private int fromRow = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner;
    }

    @Override
    public void initView() {
        setTitle("选择货主");
        initList();
        initListener();
        getList(fromRow);

    }

    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new OwnerListAdapter(mList);
        mRv.setAdapter(mAdapter);
        // The adapter is bound to mList here, and every later change goes through the adapter
        // rather than through the list directly.
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
    }

     /**
      * Requests one page. The response handler tests the field fromRow, not this argument, so
      * callers pass the field itself to keep the two in step.
      */
     public void getList(int fromRow){
         OwnerListRequest bean = new OwnerListRequest();
         bean.setPage(fromRow);
         bean.setDriverId("");
         ApiRef.getDefault().queryAllowWithoutBillOwnerPage(CommonUtil.getRequestBody(bean))
                 .compose(RxSchedulers.<OwnerPageRespose>io_main())
                 .subscribe(new RxSubscriber<OwnerPageRespose>(mContext,false) {
                     @Override
                     protected void _onNext(OwnerPageRespose ownerPageRespose) {
                         // A non-empty first page replaces the whole list and re-enables
                         // load-more, which an earlier empty first page may have switched off.
                         if(OwnerListActivity.this.fromRow==0&&ownerPageRespose.getData().getContent().size()!=0){
                             mAdapter.setNewData(ownerPageRespose.getData().getContent());
                             mSrl.setEnableLoadMore(true);
                         }else {
                             // Later pages are appended. An empty first page also lands here,
                             // appending nothing before the empty-view branch below replaces the
                             // data.
                             mAdapter.addData(ownerPageRespose.getData().getContent());
                         }
                         // Both the refresh and the load-more indicators are closed, because the
                         // same callback serves both gestures.
                         mSrl.finishRefresh();
                         mSrl.finishLoadMore();
                         if (OwnerListActivity.this.fromRow==0&&ownerPageRespose.getData().getContent().size()==0){
                             mAdapter.setNewData(null);
                             mAdapter.setEmptyView(R.layout.layout_empty,mRv);
                             mSrl.setEnableLoadMore(false);
                         }
                     }

                     @Override
                     protected void _onError(String message) {
                         // Stepping the page back means the next load-more asks for the same page
                         // again; page 0 stays at 0.
                         if (OwnerListActivity.this.fromRow > 0) {
                             OwnerListActivity.this.fromRow--;
                         }
                         mSrl.finishRefresh();
                         mSrl.finishLoadMore();
                     }
                 });
     }

    @Override
    public void initPresenter() {

    }

    private void initListener() {
        mSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Paging stops when the row count is not a multiple of 10. For example, 23 rows
                // ends with no more data, while 20 rows lets the page advance and another request
                // go out.
                if(mAdapter.getData().size()%10!=0){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                fromRow++;
                getList(fromRow);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the no-more-data state left by onLoadMore, so paging works again after a
                // refresh.
                refreshLayout.resetNoMoreData();
                fromRow = 0;
                getList(fromRow);
            }
        });
    }


}
