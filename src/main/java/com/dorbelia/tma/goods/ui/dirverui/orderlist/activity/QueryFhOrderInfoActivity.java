/*
 * Shows the loading order for one delivery as a paged list with pull-to-refresh and load-more.
 * initView reads the delivery id from the intent, binds the adapter, installs the refresh listener
 * and requests page 0. Each getList call posts a request and, back on the main thread, either
 * replaces or appends the adapter data. fromRow is the shared page counter: load-more increments
 * it, refresh resets it to 0, and the response handler reads it to choose between replacing and
 * appending.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.support.annotation.NonNull;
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
import com.dorbelia.tma.goods.bean.driver.requestbean.QueryFhOrderInfoRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.QueryFhOrderResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.QueryFhOrderAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class QueryFhOrderInfoActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;

    private List<QueryFhOrderResponse.DataDTO> mList;
    private QueryFhOrderAdapter mAdapter;
    /**
     * Page number passed to setPage, not a row offset; 0 is the first page.
     */
    private int fromRow = 0;

    private String deliveryId; //提货单号

    @Override
    public int getLayoutId() {
        return R.layout.activity_queryfhorderinfo;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("装车顺序");
        deliveryId = getIntent().getStringExtra("deliveryId");
        initList();
        initListener();
        getList(fromRow);
    }

    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new QueryFhOrderAdapter(mList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    public void getList(int from) {
        QueryFhOrderInfoRequest request = new QueryFhOrderInfoRequest();
        request.setDeliveryId(deliveryId);
        request.setPage(from);
        ApiRef.getDefault().queryFhOrderInfo(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<QueryFhOrderResponse>(mContext, false) {
            @Override
            protected void _onNext(QueryFhOrderResponse body) {
                // A first page with rows replaces the list; any later page is appended, so an
                // empty later page adds nothing.
                if (fromRow == 0 && body.getData().size() != 0) {
                    mAdapter.setNewData(body.getData());
                } else {
                    mAdapter.addData((body.getData()));
                }
                // Both spinners are stopped whichever gesture started the request.
                mSrl.finishRefresh();
                mSrl.finishLoadMore();
                // An empty first page clears the list, shows the empty layout and turns load-more
                // off until the next refresh turns it back on.
                if (fromRow == 0 && body.getData().size() == 0) {
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(R.layout.layout_empty, mRv);
                    mSrl.setEnableLoadMore(false);
                }
            }

            @Override
            protected void _onError(String message) {
                // On failure only the spinners stop; the list and fromRow are left as they are.
                mSrl.finishRefresh();
                mSrl.finishLoadMore();
            }
        });
    }

    private void initListener() {
        mSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pages are taken to hold 10 rows. With 23 rows loaded the remainder is 3, so no
                // more data is shown; with 20 rows it divides evenly, so page fromRow+1 is
                // requested.
                if (mAdapter.getData().size() % 10 != 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fromRow++;
                    getList(fromRow);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh clears the no-more-data state and re-enables load-more, which an empty
                // first page may have turned off, then reloads from page 0.
                refreshLayout.resetNoMoreData();
                mSrl.setEnableLoadMore(true);
                fromRow = 0;
                getList(fromRow);
            }
        });
    }

}
