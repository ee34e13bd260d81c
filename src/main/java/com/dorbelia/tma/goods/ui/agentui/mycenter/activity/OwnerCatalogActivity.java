/*
 * Lists the goods categories of one owner company, chosen by the ownerCompanyId intent extra, in a
 * refreshable list. initView sets up the adapter, attaches the combined refresh and load-more
 * listener, then fetches once. getList is the single request path for the first load, refresh and
 * load-more. The request carries only the company id, so each call asks for the same data, and a
 * non-empty result replaces the rows rather than appending. An empty result switches to the empty
 * layout and turns load-more off.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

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
import com.dorbelia.tma.goods.bean.driver.requestbean.OwnerCatalogAndFenceRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.OwnerCompanyCatalogResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.OwnerCatalogAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 选择货物品种
 */

public class OwnerCatalogActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;

    /**
     * The sole request parameter, sent as received; it is null if the extra is missing.
     */
    private String ownerCompanyId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("选择货物品种");
        ownerCompanyId=getIntent().getStringExtra("ownerCompanyId");
        initList();
        initListener();
        getList();
    }

    /**
     * Starts as the adapter's backing list; setNewData later replaces the adapter's data with the
     * response list.
     */
    private List<OwnerCompanyCatalogResponse.DataDTO> mList;
    private OwnerCatalogAdapter mAdapter;

    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new OwnerCatalogAdapter(mList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    public void getList() {
        OwnerCatalogAndFenceRequest ownerRequest = new OwnerCatalogAndFenceRequest();
        ownerRequest.setOwnerCompanyId(ownerCompanyId);
        ApiRef.getDefault().ownerCompanyCatalog(CommonUtil.getRequestBody(ownerRequest)).compose(RxSchedulers.<OwnerCompanyCatalogResponse>io_main())
                .subscribe(new RxSubscriber<OwnerCompanyCatalogResponse>(mContext, false) {
                    @Override
                    protected void _onNext(OwnerCompanyCatalogResponse body) {
                        // A non-empty result replaces all rows; an empty one adds nothing, and the
                        // block below then clears the list.
                        if (body.getData().size() != 0) {
                            mAdapter.setNewData(body.getData());
                        } else {
                            mAdapter.addData(body.getData());
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        // An empty result clears the rows, shows the empty layout and turns
                        // load-more off. Refresh only resets the no-more-data state, so load-more
                        // stays off for this screen after that.
                        if(body.getData().size() == 0) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
                            mSrl.setEnableLoadMore(false);
                        }
                    }

                    // Errors leave the list as it is and finish the refresh indicators.
                    @Override
                    protected void _onError(String message) {
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    private void initListener() {
        mSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A row count that is not a multiple of ten means the last result was short, so
                // paging stops. For example, 7 rows ends with no more data, while 10 rows sends
                // the same request again.
                if (mAdapter.getData().size() % 10 != 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                getList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the no-more-data state set by onLoadMore so paging can resume after the
                // reload.
                refreshLayout.resetNoMoreData();
                getList();
            }
        });
    }
}
