/*
 * Shows a paged list of bank cards for the virtual account id passed in the intent, with
 * SmartRefreshLayout pull-to-refresh and load-more. initView builds one request object and then
 * calls query, which writes the current page and a size of 20 onto that same request before each
 * call. Each response is appended to mList, the list the adapter was built with. The response is
 * also kept so load-more can check whether the server marked the final page. Refresh empties the
 * list and starts again from page 0.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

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
import com.dorbelia.tma.goods.bean.ref.requestbean.AgentBankCardListRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.AgentBankCardListResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.AgentBankCardListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户管理页面
 */
public class AgentBankCardListActivity extends BaseActivity {
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSrl;
    private AgentBankCardListAdapter bankAccountManagementAdapter;
    /**
     * Zero-based page sent with the next query. Load-more raises it, and refresh or reaching the
     * last page sets it back to 0.
     */
    private int page = 0;
    /**
     * Used only when the request is first built; query overwrites the size with 20 on every call.
     */
    private int sizePerPage = 10;
    private List<AgentBankCardListResponse.DataBean.ContentBean> mList = new ArrayList<>();
    /**
     * Last response received. It stays null until the first query answers, and until then
     * load-more does nothing.
     */
    private AgentBankCardListResponse mAccountManagementResponse;
    private AgentBankCardListRequest bankAccountManagementRequest;
    private String virtualAccountId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_bank_account_management_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        setTitle("银行卡管理");

        virtualAccountId = getIntent().getStringExtra("virtualAccountId");


        // Must exist before query runs, because query only updates its page and size.
        bankAccountManagementRequest = new AgentBankCardListRequest(page, sizePerPage, virtualAccountId);
        initRecyclerView();
        // 设置数据
        query();
    }

    private void initRecyclerView() {
        bankAccountManagementAdapter = new AgentBankCardListAdapter(mList);
        mRecyclerView.setAdapter(bankAccountManagementAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is shared with the adapter, so it is cleared first to keep the new
                // first page from being appended after the old rows.
                mList.clear();
                clearUi();
                page = 0;
                query();
            }
        });
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With no response yet there is no last-page flag to check, so the spinner is
                // stopped and page is left unchanged.
                if (mAccountManagementResponse == null) {
                    mSrl.finishLoadMore();
                    return;
                }
                // Example: after page 0 came back not last, page becomes 1 and query sends page 1.
                page++;
                if (mAccountManagementResponse.getData() != null) {
                    if (mAccountManagementResponse.getData().isLast()) {
                        // On the final page nothing is sent. While the same response is held,
                        // every later load-more takes this branch again.
                        page = 0;
                        mSrl.finishLoadMore();
                    } else {
                        query();
                    }
                } else {
                    // Without data there is no last-page flag, so the next page is requested
                    // anyway.
                    query();
                }
            }
        });
    }



    private void query() {
        bankAccountManagementRequest.setSizePerPage(20);
        bankAccountManagementRequest.setPage(page);

        ApiRef.getDefault()
                .queryAgentBankInfo(CommonUtil.getRequestBody(bankAccountManagementRequest))
                .compose(RxSchedulers.<AgentBankCardListResponse>io_main())
                .subscribe(new RxSubscriber<AgentBankCardListResponse>(mContext) {
                    @Override
                    protected void _onNext(AgentBankCardListResponse bankAccountManagementResponse) {
                        mAccountManagementResponse = bankAccountManagementResponse;
                        if (bankAccountManagementResponse.getData() != null) {
                            // Appends rather than replaces, so the list grows across pages until a
                            // refresh clears it.
                            mList.addAll(bankAccountManagementResponse.getData().getContent());
                        }
                        bankAccountManagementAdapter.setNewData(mList);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        mSrl.setEnableLoadMore(true);
                    }
                });
    }

    private void clearUi() {
        // Empties the adapter at once, so the view is blank until the first page arrives. The
        // spinners are stopped here and again in _onNext.
        bankAccountManagementAdapter.setNewData(null);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }






}
