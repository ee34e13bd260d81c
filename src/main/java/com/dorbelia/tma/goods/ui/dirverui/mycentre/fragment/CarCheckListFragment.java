/*
 * Shows the vehicle audit records as a paged list with pull-to-refresh and load-more. getList
 * requests one page and appends its content to mList, which the adapter displays. Pull-to-refresh,
 * a "VEHICLE_DATE_CALLBACK" event from mRxManager and a successful revocation each clear mList,
 * set page to 0 and request page 0 again. mCarsCheckResponse keeps the latest reply so onLoadMore
 * can read isLast before fetching. Revoking a row first asks for confirmation, then sends that
 * row's audit id.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseFragment;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.view.PromptCommDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.CarsCheckRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.VehicleUndoYearDateRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.CarsCheckResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.CarAnnualReviewAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class CarCheckListFragment extends BaseFragment {
    RecyclerView      mRv;
    SmartRefreshLayout srl;
    private CarAnnualReviewAdapter mAdapter;
    /**
     * Backing list shared with the adapter. getList only appends to it, so every reload path
     * clears it first, or old rows would show twice.
     */
    private List<CarsCheckResponse.DataBean.ContentBean> mList;
    /**
     * Zero-based index of the page most recently requested. onLoadMore raises it, _onError steps
     * it back, and each reload resets it to 0.
     */
    private int               page             = 0;

    /**
     * Latest successful reply. It is null until the first page arrives, and onLoadMore relies on
     * that to skip paging.
     */
    private CarsCheckResponse mCarsCheckResponse;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_car_check_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // initList creates mList and mAdapter, which the listeners and getList use, so it runs
        // first.
        initList();
        initListener();
        mList.clear();
        getList(0);

        initCallback();
    }

    private void initCallback() {
        // When this event is posted, the whole list reloads from page 0.
        mRxManager.on("VEHICLE_DATE_CALLBACK", (Action1<Bundle>) (Bundle bundle) -> {
            page = 0;
            mList.clear();
            getList(0);
        });
    }

    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new CarAnnualReviewAdapter(mList);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.bt_revocation:
                        PromptCommDialog mPromptCommDialog=new PromptCommDialog();
                        mPromptCommDialog.getCommDialog(mContext, "提示", "是否确认撤销?", (DialogInterface.OnClickListener) (dialog, which) -> {
                            // The audit id is stored as a string on the row and is parsed to int
                            // for the request. position is the row that was tapped when the dialog
                            // opened.
                            undoToApplyFor(Integer.parseInt(mAdapter.getData().get(position).getVehicleAuditId()));
                        });
                        break;
                }
            }
        });

        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        srl.setEnableFooterFollowWhenNoMoreData(true);
    }

    /**
     * Requests page pages with the fixed value 10 and updates the list, the adapter and the
     * refresh footer from the reply. Callers clear mList before asking for page 0.
     */
    public void getList(int pages) {
        ApiRef.getDefault().vehicleAudit(CommonUtil.getRequestBody(new CarsCheckRequest(10,pages)))
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<CarsCheckResponse>(mContext, true) {
            @Override
            protected void _onNext(CarsCheckResponse carsCheckResponse) {
                if (carsCheckResponse.getData() != null) {
                    mList.addAll(carsCheckResponse.getData().getContent());
                }
                mCarsCheckResponse = carsCheckResponse;
                if (carsCheckResponse.getData() != null) {
                    mAdapter.setNewData(mList);
                }

                // Both indicators are ended because this method answers either a refresh or a
                // load-more.
                srl.finishRefresh();
                srl.finishLoadMore();
                srl.setEnableLoadMore(true);

                // An empty content list on any page clears the shown rows, shows the empty layout
                // and stops load-more. For example, a later page that returns 0 items also
                // replaces the rows loaded earlier.
                if (carsCheckResponse.getData() != null && carsCheckResponse.getData().getContent().size() == 0) {
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(R.layout.layout_empty, mRv);
                    srl.setEnableLoadMore(false);
                }
                // Puts the footer into its no-more-data state. onRefresh undoes this with
                // resetNoMoreData.
                if (carsCheckResponse.getData() != null && carsCheckResponse.getData().isLast()) {
                    srl.finishRefreshWithNoMoreData();
                }
            }

            @Override
            protected void _onError(String message) {
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.layout_invalid, mRv);
                // Steps back so the next load-more asks for the failed page again. For example,
                // page 3 fails and page becomes 2, then the next onLoadMore raises it to 3 and
                // retries. Page 0 stays at 0.
                if (page > 0) {
                    page--;
                }
                srl.finishRefresh();
                srl.finishLoadMore();
            }
        });
    }

    private void initListener() {
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No reply yet means the first page has not arrived, so there is nothing to page
                // after.
                if (mCarsCheckResponse == null) {
                    srl.finishLoadMore();
                    return;
                }
                // page is raised before the isLast check, so the last-page branch sets it back to
                // 0 instead of fetching.
                page++;
                if (mCarsCheckResponse.getData() != null) {
                    if (mCarsCheckResponse.getData().isLast()) {
                        page = 0;
                        srl.finishLoadMore();
                    } else {
                        getList(page);
                    }
                } else {
                    getList(page);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state so that load-more works again after a refresh.
                srl.resetNoMoreData();
                mList.clear();
                page = 0;
                getList(0);
            }
        });
    }

    /**
     * Sends the revocation for one audit record. On success it shows a toast and reloads from page
     * 0. A failure leaves the list as it was.
     */
    public void undoToApplyFor(int vehicleAuditId) {
        ApiRef.getDefault().cancellationvehicleAuditAudit(CommonUtil.getRequestBody(new VehicleUndoYearDateRequest(vehicleAuditId)))
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {
                CommonUtil.showSingleToast("撤销成功!");
                page = 0;
                mList.clear();
                getList(0);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
