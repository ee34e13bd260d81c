/*
 * Shows the broker's profit-sharing entries in a refreshable list and lets the user toggle, delete
 * or add one. Every change goes through send, which posts the request. On success, send shows a
 * toast and calls query, so the list is refetched after each successful change rather than edited
 * in place. query requests page 0 with up to 50 entries and replaces the adapter's data. Both
 * pull-to-refresh and the end of initView call it.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.agent.responsebean.MyFenRunListResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.TransportGetBorkerConfigResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.adapter.JLiRunAdapter;
import com.dorbelia.tma.goods.widget.dialog.FenRunFangShi_Dialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Observable;

/**
 * 利益分配：经纪人的分润方式列表，启用/停用、删除、新增
 */
public class AngentMyLirunActivity extends BaseActivity {
    /**
     * Filled by ButterKnife from the layout ids; query ends this layout's refresh on both success
     * and error.
     */
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private JLiRunAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_my_lirun;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("利益分配");
        // Starts with an empty list; query later swaps in the server list through setNewData.
        mAdapter = new JLiRunAdapter(new ArrayList<MyFenRunListResponse.Data.Content>());
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                query();
            }
        });
        // Treats a child click on iv_kaiguan as a status toggle and any other reported child click
        // as a delete of that row's brokerConfigId.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyFenRunListResponse.Data.Content item = mAdapter.getData().get(position);
                Map<String, Object> body = new HashMap<>();
                body.put("brokerConfigId", item.getBrokerConfigId());
                if (view.getId() == R.id.iv_kaiguan) {
                    // Flips the status: "1" becomes "0", and any other value, including null,
                    // becomes "1". Calling equals on the literal keeps a null status from
                    // throwing.
                    body.put("valStatus", "1".equals(item.getValStatus()) ? "0" : "1");
                    send(ApiRef.getDefault().fenRunKaiGuanStatus(CommonUtil.getRequestBody(body)));
                } else {
                    send(ApiRef.getDefault().fenRunDelete(CommonUtil.getRequestBody(body)));
                }
            }
        });
        query();
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked(View view) {
        FenRunFangShi_Dialog.Builder builder = new FenRunFangShi_Dialog.Builder(mContext);
        builder.setmBean(new TransportGetBorkerConfigResponse.DataBean(), null, 0);
        // Nothing is sent when the dialog opens; the request is built only when the dialog calls
        // fengRun.
        builder.setListener(new FenRunFangShi_Dialog.MyItemClickListener() {
            @Override
            public void fengRun(int fangshi, String num, String jiacha) {
                Map<String, Object> body = new HashMap<>();
                body.put("brokerTollType", String.valueOf(fangshi));
                // Method 2 sends num as brokerTollRatio, and any other method sends it as
                // brokerTollAmount. For example, fangshi 2, num "5" and jiacha "0" give
                // brokerTollType "2", brokerTollRatio "5" and brokerTollPriceDiff "0".
                body.put(fangshi == 2 ? "brokerTollRatio" : "brokerTollAmount", num);
                body.put("brokerTollPriceDiff", jiacha);
                send(ApiRef.getDefault().addFenRun(CommonUtil.getRequestBody(body)));
            }
        });
        builder.create().show();
    }

    /**
     * Shared by toggle, delete and add. Only success is handled here; no _onError is overridden,
     * so a failed change does not reload the list.
     */
    private void send(Observable<BaseResposeBean> call) {
        call.compose(RxSchedulers.<BaseResposeBean>io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean bean) {
                CommonUtil.showSingleToast("操作成功");
                query();
            }
        });
    }

    private void query() {
        Map<String, Object> body = new HashMap<>();
        // Requests page 0 with sizePerPage 50, and nothing asks for further pages, so at most 50
        // entries appear.
        body.put("page", 0);
        body.put("sizePerPage", 50);
        ApiRef.getDefault().fenRunList(CommonUtil.getRequestBody(body))
                .compose(RxSchedulers.<MyFenRunListResponse>io_main())
                .subscribe(new RxSubscriber<MyFenRunListResponse>(mContext) {
                    @Override
                    protected void _onNext(MyFenRunListResponse body) {
                        // setNewData replaces the whole list, so a deleted entry disappears on the
                        // reload rather than by local removal.
                        mAdapter.setNewData(body.getData().getContent());
                        mSrl.finishRefresh();
                        // The empty view is set only when the reply holds no entries.
                        if (mAdapter.getData().isEmpty()) mAdapter.setEmptyView(R.layout.layout_empty, mRv);
                    }

                    @Override
                    protected void _onError(String message) {
                        // On error the old list stays, but the refresh is still finished so the
                        // pull-to-refresh indicator does not stay open.
                        mSrl.finishRefresh();
                    }
                });
    }
}
