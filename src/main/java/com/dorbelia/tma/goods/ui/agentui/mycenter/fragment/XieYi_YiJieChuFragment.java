/*
 * Shows one paged, filterable list of agreements from xieYiList, and each request carries the
 * fixed filter value "3". initView creates the adapter, attaches the refresh and row listeners,
 * subscribes to the "J_REFRESH_XIEYI_YIJIECHU" bus event and loads the first page. query passes
 * each response to initData, which replaces or appends rows and decides whether more pages may
 * load. fromRow is the shared page cursor: refresh, the bus event and a successful faQiQianYue set
 * it to 0, load-more raises it by one, and a failed query lowers it again.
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
 * 描述： 协议管理 - 已解除
 */

public class XieYi_YiJieChuFragment extends BaseFragment {

    RecyclerView mRv;
    SmartRefreshLayout mSrl;
    private XieYi_Adapter mAdapter = null;
    private int fromRow;
    /**
     * Sent as the request's second argument; the checks against 10 in onLoadMore and initData
     * assume pages of this size.
     */
    private int toRow = 10;
    private boolean isSelectAll;
    /**
     * Only the adapter's first backing list; rows are read back through mAdapter.getData().
     */
    private List<XieYiResponse.DataBean.ContentBean> mList;

    /**
     * Last filters received from the bus event, reused for every later page; null until an event
     * arrives or when an event carries null.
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
        // The adapter must exist before initListener, which attaches the row-click listener to it.
        mAdapter = new XieYi_Adapter(mList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));

        initListener();
        initCallback();
        query();
    }

    /**
     * Reads fromRow and toRow at call time, so callers set fromRow before calling.
     */
    private void query() {
        //查询列表接口
        XieYiRequest xieYiRequest = new XieYiRequest(fromRow, toRow, "3");
        // A null or blank filter becomes "", so the request never carries null filter fields.
        if (mXieYiRequest != null){
            xieYiRequest.setDriverName(TextUtils.isEmpty(mXieYiRequest.getDriverName()) ? "" : mXieYiRequest.getDriverName());
            xieYiRequest.setVehicleNum(TextUtils.isEmpty(mXieYiRequest.getVehicleNum()) ? "" : mXieYiRequest.getVehicleNum() );
            xieYiRequest.setPhone(TextUtils.isEmpty(mXieYiRequest.getPhone()) ? "" : mXieYiRequest.getPhone());
        }else {
            xieYiRequest.setDriverName("");
            xieYiRequest.setVehicleNum("");
            xieYiRequest.setPhone("");
        }
        // io_main runs the call off the main thread and delivers results on it, which lets the
        // callbacks touch views.
        ApiRef.getDefault().xieYiList(CommonUtil.getRequestBody(xieYiRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<XieYiResponse>(mContext) {
                    @Override
                    protected void _onNext(XieYiResponse xieYiResponse) {
                        initData(xieYiResponse.getData().getContent());
                    }

                    @Override
                    protected void _onError(String message) {
                        // Undoes the load-more increment: a failed fetch of page 2 sets fromRow
                        // back to 1, so the next load-more asks for page 2 again. Both indicators
                        // are stopped so no spinner stays on.
                        if (fromRow > 0) {
                            fromRow -= 1;
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();

                    }
                });
    }

    private void initCallback() {
        // New filters restart from page 0; load-more is re-enabled because an earlier short or
        // empty page may have turned it off.
        mRxManager.on("J_REFRESH_XIEYI_YIJIECHU", new Action1<XieYiRequest>() {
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
                // A count that is not a multiple of 10 means the last page was short. For example,
                // 23 rows gives 3, so loading stops. With 20 rows, fromRow goes from 1 to 2.
                if (mAdapter.getData().size() % 10 != 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                fromRow += 1;
                toRow = 10;
                query();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mSrl.setEnableLoadMore(true);
                fromRow = 0;
                query();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mAdapter.getData(); each child view gets its own action.
                if (view.getId() == R.id.tv_jiechuqianyue){
                    BasicDialog mBasicDialog = new BasicDialog(mContext);
                    mBasicDialog.setMyContent("是否确认解除签约");
                    mBasicDialog.setListener(new BasicDialog.ClickListener() {
                        @Override
                        public void agreeClick() {
                            // Runs only when the dialog is confirmed, and sends "3" as agmFlag.
                            faQiQianYue(position, "3");
                        }
                    });
                    mBasicDialog.hideTitle();
                    mBasicDialog.show();
                }else if (view.getId() == R.id.iv_is_check){
                    // Flips the row's check flag and then redraws the whole list.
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
        // Only a non-empty first page replaces the rows. Later pages are appended, and so is an
        // empty first page, which the next check then clears.
        if (fromRow == 0 && records.size() != 0) {
            mAdapter.setNewData(records);
        } else {
            mAdapter.addData(records);
        }

        mSrl.finishRefresh();
        mSrl.finishLoadMore();

        // An empty first page clears the list, shows the empty layout and stops load-more.
        if (fromRow == 0 & records.size() == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(R.layout.layout_empty,mRv);
            mSrl.setEnableLoadMore(false);
        }

        // A page with fewer than 10 rows ends paging. A full page of 10 leaves it on, and
        // onLoadMore's modulo check then decides.
        if (records.size() < 10) {
            mSrl.setEnableLoadMore(false);
        }
    }
    
    /**
     * Opens JuJianXieYiActivity for the tapped row, passing agmFlag, brokerId and driverId as
     * strings built by concatenation.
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
     * Sends agmFlag and the row's driver id. On success it reloads from page 0, so the changed row
     * is refetched rather than edited in place.
     */
    private void faQiQianYue(int position, String agreed){
        XieYiResponse.DataBean.ContentBean bean = mAdapter.getData().get(position);
        FaQiQianYueRequest request = new FaQiQianYueRequest();
        request.setAgmFlag(agreed);
        request.setDriverId(bean.getDriverId() + "");
        ApiRef.getDefault().faQiQianYue(CommonUtil.getRequestBody(request)).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<com.belrovio.basebean.BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(com.belrovio.basebean.BaseResposeBean b) {
                        mSrl.setEnableLoadMore(true);
                        fromRow = 0;
                        query();
                    }
                });
    }
}
