/*
 * Loads the user's vehicles from the server into a list and returns the tapped vehicle's vehicleId
 * and vehicleNum to the calling activity as a RESULT_OK result. initView builds the adapter over
 * the shared mList, wires the refresh listener, then clears and fetches. Each pull-to-refresh
 * repeats the same clear-then-fetch steps. The whole list arrives in one request, so loading more
 * only closes its indicator.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.responsebean.GrabChageCarResponse;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.adapter.GrabChageCarAdapter;

import java.util.ArrayList;
import java.util.List;

public class GrabChageCarActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView mRv;
    private List<GrabChageCarResponse.DataBean> mList;
    private GrabChageCarAdapter mAdapter;
    @BindView(R.id.srl_one)
    SmartRefreshLayout srl;



    @Override
    public int getLayoutId() {
        return R.layout.activity_grab_change_car;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("选择车辆");
        // initList must run before clearUi and getList, which use mList and mAdapter created
        // there.
        initList();
        initListener();
        mList.clear();
        clearUi();
        getList();

    }
    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new GrabChageCarAdapter(mList);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        srl.setEnableFooterFollowWhenNoMoreData(true);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ticks the row's checkbox as feedback just before the screen closes.
                CheckBox mcb = view.findViewById(R.id.rb_select);
                mcb.setChecked(true);
                // The launching intent is reused as the result, so its original extras go back
                // along with the two added here.
                Intent intent = getIntent();
                intent.putExtra("vehicleId",mAdapter.getData().get(position).getVehicleId());
                intent.putExtra("vehicleNum",mAdapter.getData().get(position).getVehicleNum());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    public void getList() {
        BaseRequestBean bean = new BaseRequestBean();
        ApiRef.getDefault().grabChageCargList(CommonUtil.getRequestBody(bean))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<GrabChageCarResponse>(mContext,true) {
                    @Override
                    protected void _onNext(GrabChageCarResponse resp) {
                        // A null data field leaves the list untouched, but the indicators below
                        // are still closed.
                        if (resp.getData()!=null){
                            // Callers clear mList first, so after this append it holds only this
                            // response's vehicles.
                            mList.addAll(resp.getData());
                            mAdapter.setNewData(mList);
                        }
                        srl.finishRefresh();
                        srl.finishLoadMore();
                        srl.setEnableLoadMore(true);
                        if (resp.getData()!=null){
                            // An empty but non-null list switches to the empty layout and turns
                            // load-more off.
                            if (resp.getData().size()==0){
                                mAdapter.setNewData(null);
                                mAdapter.setEmptyView(R.layout.layout_empty,mRv);
                                srl.setEnableLoadMore(false);
                            }
                        }
                        // This runs after every successful response, since no further pages are
                        // requested.
                        srl.finishRefreshWithNoMoreData();
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure the rows are dropped and the invalid layout replaces the
                        // list.
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(R.layout.layout_invalid,mRv);
                        srl.finishRefresh();
                        srl.finishLoadMore();
                    }
                });

    }

    private void initListener() {
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                srl.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Undoes the no-more-data state set by the previous load, so the footer starts
                // fresh.
                srl.resetNoMoreData();
                mList.clear();
                clearUi();
                getList();
            }
        });
    }


    /**
     * Empties the adapter and shows the empty layout while a request is pending, and closes both
     * indicators.
     */
    private void clearUi() {
        mAdapter.setNewData(null);

        mAdapter.setEmptyView(R.layout.layout_empty, mRv);
        srl.finishRefresh();
        srl.finishLoadMore();
    }

}
