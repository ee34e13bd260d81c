/*
 * Shows one paged, filterable list of agreements from xieYiList, and each request carries the
 * fixed filter value "1". initView builds the adapter, attaches the refresh and row listeners,
 * subscribes to "J_REFRESH_XIEYI_YIQIANYUE" and loads page 0. query hands each response to
 * initData, which replaces or appends rows and turns load-more off after a short page. A confirmed
 * row action calls faQiQianYue; on success it reloads this list, shows a toast and posts bus
 * events that make XieYi_YiJieChuFragment and other listeners refresh.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseFragment;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.agent.requestbean.FaQiQianYueRequest;
import com.dorbelia.tma.goods.bean.agent.requestbean.XieYiRequest;
import com.dorbelia.tma.goods.bean.agent.responsebean.XieYiResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.JuJianXieYiActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.adapter.XieYi_Adapter;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 描述： 协议管理 - 已签约
 */

public class XieYi_YiQianYueFragment extends BaseFragment {

    RecyclerView mRv;
    SmartRefreshLayout mSrl;
    private XieYi_Adapter mAdapter = null;
    private int fromRow;
    /**
     * Second request argument; onLoadMore and initData compare row counts against 10, matching
     * this value.
     */
    private int toRow = 10;
    private boolean isSelectAll;
    /**
     * Only the adapter's initial list; rows are later read through mAdapter.getData().
     */
    private List<XieYiResponse.DataBean.ContentBean> mList;
    /**
     * Filters from the last bus event, reused when loading later pages; null means every filter is
     * sent as "".
     */
    private XieYiRequest mXieYiRequest;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_j_xieyi_daiqueren;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        fromRow = 0;
        mList = new ArrayList<>();
        // Created before initListener, which needs mAdapter to attach the child-click listener.
        mAdapter = new XieYi_Adapter(mList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));

        initListener();
        initCallback();
        query();
    }

    /**
     * Builds the request from the current fromRow, so refresh and load-more set fromRow before
     * calling.
     */
    private void query() {
        //查询列表接口
        XieYiRequest xieYiRequest = new XieYiRequest(fromRow, toRow, "1");
        // Null or blank filters are normalised to "" in both branches.
        if (mXieYiRequest != null){
            xieYiRequest.setDriverName(TextUtils.isEmpty(mXieYiRequest.getDriverName()) ? "" : mXieYiRequest.getDriverName());
            xieYiRequest.setVehicleNum(TextUtils.isEmpty(mXieYiRequest.getVehicleNum()) ? "" : mXieYiRequest.getVehicleNum() );
            xieYiRequest.setPhone(TextUtils.isEmpty(mXieYiRequest.getPhone()) ? "" : mXieYiRequest.getPhone());
        }else {
            xieYiRequest.setDriverName("");
            xieYiRequest.setVehicleNum("");
            xieYiRequest.setPhone("");
        }
        // Network work runs off the main thread and results arrive on it, so the callbacks may
        // update views.
        ApiRef.getDefault().xieYiList(CommonUtil.getRequestBody(xieYiRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<XieYiResponse>(mContext) {
                    @Override
                    protected void _onNext(XieYiResponse xieYiResponse) {
                        // initData reads fromRow to choose between replacing and appending.
                        initData(xieYiResponse.getData().getContent());
                    }

                    @Override
                    protected void _onError(String message) {
                        // Rolls back load-more's increment, so a retry requests the same page:
                        // failing on page 3 leaves fromRow at 2. At 0 there is nothing to undo.
                        if (fromRow > 0) {
                            fromRow -= 1;
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    private void initCallback() {
        // The payload replaces the stored filters. A null payload clears them, and paging restarts
        // with load-more re-enabled.
        mRxManager.on("J_REFRESH_XIEYI_YIQIANYUE", new Action1<XieYiRequest>() {
            @Override
            public void call(XieYiRequest xieYiRequest) {
                mXieYiRequest = xieYiRequest;
                mSrl.setEnableLoadMore(true);
                fromRow = 0;
                query();
            }
        });
    }

    private void initListener() {
        mSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Row count not divisible by 10 means the last page was short: 17 rows gives 7 and
                // ends loading, while 30 rows moves fromRow from 2 to 3.
                if (mAdapter.getData().size() % 10 != 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                fromRow += 1;
                query();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh re-enables load-more, which a short page may have disabled, and restarts
                // at page 0.
                mSrl.setEnableLoadMore(true);
                fromRow = 0;
                query();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mAdapter.getData(). The confirm dialog calls faQiQianYue with
                // "3" only when agreed.
                if (view.getId() == R.id.tv_jiechuqianyue){
                    BasicDialog mBasicDialog = new BasicDialog(mContext);
                    mBasicDialog.setMyContent("是否确认解除签约");
                    mBasicDialog.setListener(new BasicDialog.ClickListener() {
                        @Override
                        public void agreeClick() {
                            faQiQianYue(position, "3");
                        }
                    });
                    mBasicDialog.hideTitle();
                    mBasicDialog.show();
                }else if (view.getId() == R.id.iv_is_check){
                    // Toggles the row's check flag and redraws every row.
                    if (mAdapter.getData().get(position).isCheck()){
                        mAdapter.getData().get(position).setCheck(false);
                    }else {
                        mAdapter.getData().get(position).setCheck(true);
                    }
                    mAdapter.notifyDataSetChanged();
                }else if (view.getId() == R.id.tv_xieyi){
                    chaKanXieyi(position);
                }
            }
        });
    }

    public void initData(List<XieYiResponse.DataBean.ContentBean> records) {
        // A non-empty first page replaces the rows; anything else is appended, including an empty
        // first page, which is cleared just below.
        if (fromRow == 0 && records.size() != 0) {
            mAdapter.setNewData(records);
        } else {
            mAdapter.addData(records);
        }

        mSrl.finishRefresh();
        mSrl.finishLoadMore();

        // For an empty first page, the list is emptied, the empty layout is shown and load-more is
        // disabled.
        if (fromRow == 0 & records.size() == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(R.layout.layout_empty,mRv);
            mSrl.setEnableLoadMore(false);
        }

        // Fewer than 10 rows means no further page; exactly 10 leaves load-more on.
        if (records.size() < 10) {
            mSrl.setEnableLoadMore(false);
        }
    }
    
    /**
     * Starts JuJianXieYiActivity with the row's agmFlag, brokerId and driverId converted to
     * strings.
     */
    private void chaKanXieyi(int position){
        XieYiResponse.DataBean.ContentBean bean = mAdapter.getData().get(position);
        Intent intent = new Intent(mContext, JuJianXieYiActivity.class);
        intent.putExtra("agmFlag", bean.getAgmFlag() + "");
        intent.putExtra("brokerId", bean.getBrokerId() + "");
        intent.putExtra("driverId", bean.getDriverId() + "");
        startActivity(intent);
    }
    
    /**
     * Sends the given agmFlag with the row's driver id.
     */
    private void faQiQianYue(int position, String agreed){
        XieYiResponse.DataBean.ContentBean bean = mAdapter.getData().get(position);
        FaQiQianYueRequest request = new FaQiQianYueRequest();
        request.setAgmFlag(agreed);
        request.setDriverId(bean.getDriverId() + "");
        ApiRef.getDefault().faQiQianYue(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        // Reloads this list from page 0 so the changed row is refetched.
                        mSrl.setEnableLoadMore(true);
                        fromRow = 0;
                        query();
                        CommonUtil.showSingleToast("解除签约成功!");
                        // The null payload makes XieYi_YiJieChuFragment clear its stored filters
                        // before it reloads from page 0.
                        RxBus.getInstance().post("J_REFRESH_XIEYI_YIJIECHU", null);
                        RxBus.getInstance().post("J_REFRESH_XIEYI_WEIQIANYUE", null);
                        // Posted with an empty string rather than null.
                        RxBus.getInstance().post("J_XIEYI_READ_NUM", "");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
