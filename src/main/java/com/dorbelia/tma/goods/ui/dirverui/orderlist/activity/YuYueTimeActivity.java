/*
 * Lets the user pick one appointment slot for a deliveryId from a paged list and submit it.
 * initView builds the list and adapter, installs the refresh listeners, reads deliveryId and loads
 * page 0 through getList. Tapping a row copies its id, date, start and end time into the shared
 * appointRequest and marks only that row as selected; the commit button requires a chosen slot id,
 * sends appointRequest, and on success posts refresh tags and closes. fromRow holds the current
 * page: refresh resets it, load-more advances it and a failed load rolls it back, and every
 * successful load clears the chosen slot.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseActivity;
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
import com.dorbelia.tma.goods.bean.driver.requestbean.AppointRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.QueryAppointResponse;
import com.dorbelia.tma.goods.bean.ref.requestbean.DeliveryRequest;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter.YuYueTimeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约时间
 */

public class YuYueTimeActivity extends BaseActivity {
    RecyclerView mRv;
    SmartRefreshLayout mSrl;
    /**
     * Page number sent with getList: 0 is the first page, incremented by onLoadMore, reset by
     * onRefresh and decremented when a load fails.
     */
    private int fromRow = 0;


    private List<QueryAppointResponse.Data> mList;
    private YuYueTimeAdapter mAdapter;
    private String deliveryId;

    /**
     * One request object reused for the whole screen: deliveryId is set once in initView, the slot
     * fields are overwritten by each tap and cleared after every page load.
     */
    private AppointRequest appointRequest = new AppointRequest();

    @Override
    public int getLayoutId() {
        return R.layout.activity_yuyue_time_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("选择预约时间");
        initList();
        initListener();
        // Must be read before the first getList, which builds its DeliveryRequest from this field.
        deliveryId = getIntent().getStringExtra("deliveryId");
        appointRequest.setDeliveryId(deliveryId);
        getList(fromRow);
    }

    private void initList() {
        mList = new ArrayList<>();
        // The adapter starts on mList but setNewData later swaps in other lists, so rows are
        // always read through mAdapter.getData() rather than mList.
        mAdapter = new YuYueTimeAdapter(mList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                appointRequest.setApptDatailId(mAdapter.getData().get(position).getId());
                appointRequest.setApptDate(mAdapter.getData().get(position).getApptDate());
                appointRequest.setStartTime(mAdapter.getData().get(position).getStartTime());
                appointRequest.setEndTime(mAdapter.getData().get(position).getEndTime());
                // Single selection: the tapped row gets flag true and every other row false, then
                // the whole list is redrawn.
                mAdapter.getData().get(position).setFlag(true);
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (i != position) {
                        mAdapter.getData().get(i).setFlag(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // A slot id must be chosen; it is null or empty until a row is tapped and is
                // emptied again after any page load.
                if (TextUtils.isEmpty(appointRequest.getApptDatailId())) {
                    CommonUtil.showSingleToast("请选择预约时间");
                    return;
                }
                commit();
                break;
        }
    }

    /**
     * 预约
     */
    private void commit() {
        ApiRef.getDefault().appoint(CommonUtil.getRequestBody(appointRequest)).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResposeBean body) {
                        CommonUtil.showSingleToast("提交成功");
                        // Posts the same refresh tags the other order screens listen for, then
                        // finishes.
                        RxBus.getInstance().post("D_REFRESH_DIAODUDAN_DETAIL","");
                        RxBus.getInstance().post("REFRESH_ALL_ORDER","");
                        RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER","");
                        RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER","");
                        RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER","");
                        finish();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    public void getList(int from) {
        DeliveryRequest request = new DeliveryRequest(deliveryId);
        request.setPage(from);
        ApiRef.getDefault().queryAppoint(CommonUtil.getRequestBody(request)).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<QueryAppointResponse>(mContext, false) {
                    @Override
                    protected void _onNext(QueryAppointResponse body) {
                        // Page 0 with rows replaces the list and re-enables load-more; every other
                        // case appends, so a later page with no rows adds nothing.
                        if (fromRow == 0 && body.getData().size()!=0) {
                            mAdapter.setNewData(body.getData());
                            mSrl.setEnableLoadMore(true);
                        } else {
                            mAdapter.addData(body.getData());
                        }
                        // Both indicators are stopped because the response may answer either a
                        // pull-to-refresh or a load-more.
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();

                        // An empty first page clears the list, shows the empty layout and turns
                        // load-more off.
                        if (fromRow == 0 && body.getData().size() == 0) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
                            mSrl.setEnableLoadMore(false);
                        }
                        // The chosen slot is cleared after each load, so the user must tap a row
                        // again before commit is accepted.
                        appointRequest.setApptDatailId("");
                        appointRequest.setApptDate("");
                        appointRequest.setStartTime("");
                        appointRequest.setEndTime("");
                    }

                    @Override
                    protected void _onError(String message) {
                        // Undoing the increment makes the next load-more retry the same page; page
                        // 0 is never decremented.
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        if (fromRow > 0) {
                            fromRow--;
                        }
                    }
                });
    }

    private void initListener() {
        mSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Assumes pages of 10 rows: 25 rows gives 25 % 10 = 5, a short last page, so
                // loading stops; 20 rows gives 0, so page 2 is requested.
                if (mAdapter.getData().size() % 10 != 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                fromRow++;
                getList(fromRow);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state set by load-more so paging works again after the
                // reload.
                refreshLayout.resetNoMoreData();
                fromRow = 0;
                getList(fromRow);
            }
        });
    }
}
