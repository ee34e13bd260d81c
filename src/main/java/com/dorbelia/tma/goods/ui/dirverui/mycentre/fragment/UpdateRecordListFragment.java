/*
 * Shows a driver's submitted update records for one card type and vehicle and lets a record be
 * revoked. Pull-to-refresh, a successful revoke and a VEHICLE_DATE_CALLBACK event each reload the
 * list from page 0. The card type and vehicle id travel through the fragment arguments into each
 * getList request. getList appends the results to mList, the list the adapter shows, so every
 * reload clears mList first. Load-more never requests another page, so only page 0, asked for with
 * a size of 100, is ever loaded.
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
import com.dorbelia.tma.goods.bean.ref.requestbean.CancelAuditDriverRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.QueryDriverPageRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryDriverPageResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.UpdateRecordListAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.functions.Action1;

public class UpdateRecordListFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView        mRv;
    @BindView(R.id.srl)
    SmartRefreshLayout  srl;
    /**
     * Reset to 0 on each reload; getList receives its page as a parameter that shadows this field.
     */
    private int                          page    = 0;
    private UpdateRecordListAdapter      mAdapter;
    private List<QueryDriverPageResponse.DataBean> mList;
    private QueryDriverPageResponse             mDriverPageResponse;
    private String vehicleId;
    private String cardType;

    public UpdateRecordListFragment() {
    }

    /**
     * Stores both values in the arguments bundle so onCreate can read them back, also when Android
     * recreates the fragment from its saved arguments.
     */
    public UpdateRecordListFragment(String type, String vehicleId) {
        super();
        Bundle args = new Bundle();
        args.putString("cardType", type);
        args.putString("vehicleId", vehicleId);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both reads rely on the arguments having been set, as the two-argument constructor does.
        cardType = getArguments().getString("cardType");
        vehicleId = getArguments().getString("vehicleId");
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_update_record_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // initList must run first, because it creates mList and the adapter that the clear and the
        // load below use.
        initList();
        initListener();
        mList.clear();
        getList(0);
        initCallback();
    }

    private void initCallback() {

        // The Bundle payload is ignored; the event only rebuilds the list from page 0.
        mRxManager.on("VEHICLE_DATE_CALLBACK", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                page = 0;
                mList.clear();
                getList(0);
            }
        });
    }

    //添加适配器
    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new UpdateRecordListAdapter(mList);
        // Only the revoke button is handled; any other child id falls through the switch with no
        // action.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.bt_revocation:
                        new PromptCommDialog().getCommDialog(mContext, "提示", "是否确认撤销?", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The row is read only when the dialog is confirmed, from the
                                // adapter's current data at the position captured at click time.
                                QueryDriverPageResponse.DataBean dataBean = mAdapter.getData().get(position);
                                undoToApplyFor(dataBean.getExpireAuditId());
                            }
                        });
                        break;
                }
            }
        });
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        // Lets the footer sit right after the last row when the layout is in the no-more-data
        // state.
        srl.setEnableFooterFollowWhenNoMoreData(true);
    }

    //更改列表中撤销按钮的触发
    public void undoToApplyFor(final String driverAuditId){
                // Sends the audit id together with this fragment's card type. On success the list
                // is cleared and page 0 reloaded so the record's new state shows. On failure
                // _onError adds nothing beyond what RxSubscriber does.
                ApiRef.getDefault()
                .cancelAuditDriver(CommonUtil.getRequestBody(
                    new CancelAuditDriverRequest(driverAuditId,cardType)))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("撤销成功!");
                        mList.clear();
                            getList(0);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * Requests up to 100 records for the stored card type and vehicle and appends them to mList,
     * so callers clear mList first to get a fresh list.
     */
    public void getList(final int page) {
        //根据type 请求和初始适配器
        ApiRef.getDefault()
                .queryDriverPage(CommonUtil.getRequestBody(
                        new QueryDriverPageRequest(100, page, cardType, vehicleId)))
                .compose(RxSchedulers.<QueryDriverPageResponse>io_main())
                .subscribe(new RxSubscriber<QueryDriverPageResponse>(mContext, true) {
                    @Override
                    protected void _onNext(QueryDriverPageResponse driverPageResponse) {
                        // When the data field is null, mList and the adapter are left untouched,
                        // but the animations below still finish.
                        if (driverPageResponse.getData() != null) {
                            mList.addAll(driverPageResponse.getData());
                        }
                        mDriverPageResponse = driverPageResponse;
                        if (driverPageResponse.getData() != null) {
                            mAdapter.setNewData(mList);
                            mAdapter.setCardType(cardType);
                        }
                        srl.finishRefresh();
                        srl.finishLoadMore();
                        srl.setEnableLoadMore(true);

                        // A non-null but empty page replaces the rows with the empty layout and
                        // turns load-more off, so a vehicle with no records shows the empty view
                        // rather than a blank list.
                        if (driverPageResponse.getData() != null && driverPageResponse.getData().size() == 0) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
                            srl.setEnableLoadMore(false);
                        }
                        // Runs after every success, so the footer enters the no-more-data state
                        // even after a non-empty page; onRefresh resets it before the next load.
                        srl.finishRefreshWithNoMoreData();
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure the adapter drops its rows and shows the invalid layout,
                        // while mList keeps its rows until the next reload clears it.
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(R.layout.layout_invalid, mRv);
                        srl.finishRefresh();
                        srl.finishLoadMore();
                    }
                });
    }

    //设置刷新监听
    private void initListener() {
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only stops the load-more animation; no further page is fetched.
                srl.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state that finishRefreshWithNoMoreData leaves, before
                // reloading.
                srl.resetNoMoreData();
                mList.clear();
                page = 0;
                getList(0);
            }
        });
    }
}
