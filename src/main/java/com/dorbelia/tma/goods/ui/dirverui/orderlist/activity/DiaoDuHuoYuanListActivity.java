/*
 * Shows a paged list of dispatch items for one carrier, loaded with allTransportQr into a
 * DiaoDuDanHuoYuanAdapter inside a SmartRefreshLayout. initView takes the carrier id from the
 * "trans" extra, builds the request and adapter, registers listeners and loads page 0. Each
 * response fills or extends the list and rebuilds a header with the broker's name and phone.
 * fromRow is the shared page cursor: refresh resets it, load-more advances it, and a failed load
 * rolls it back. A tap on ll_qiangdan or ll_transport_diaodu sends qTransport, and on success the
 * screen closes itself through an event it subscribes to.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.agent.requestbean.DiaoDuHuoYuanListRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.QTransportRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.DiaoDuHuoYuanListResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.QTransportResposeBean;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter.DiaoDuDanHuoYuanAdapter;
import com.dorbelia.tma.goods.widget.dialog.DiaoDuDanHuoYuanDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 经纪人调度货源
 */

public class DiaoDuHuoYuanListActivity extends BaseActivity {
    /**
     * Package-private, so the view binding can assign srl and rv directly.
     */
    SmartRefreshLayout srl;
    RecyclerView rv;

    private List<JYunShuDanContent> mList;
    private DiaoDuHuoYuanListRequest request;
    private DiaoDuDanHuoYuanAdapter adapter;
    /**
     * Zero-based page index sent as the request page; it starts at 0 and moves by one per load.
     */
    private int fromRow;
    /**
     * Used as the page size, despite its name.
     */
    private int toRow = 10;
    /**
     * Row last picked through a child-view click; qiangDan reads it, so it must be set first.
     */
    private JYunShuDanContent mBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_diaoduhuoyuan_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("经纪人调度货源");
        String trans = getIntent().getStringExtra("trans");
        // Takes the text after the last slash: for "abc/123" the carrier id is "123". A value with
        // no slash is used whole, because lastIndexOf returns -1. The "trans" extra must be
        // present, or substring is called on null.
        String carrierId = trans.substring(trans.lastIndexOf("/") + 1);

        fromRow = 0;
        mList = new ArrayList<>();

        // The adapter and layout manager are set on rv before the first query, so the response
        // always has an adapter to fill.
        request = new DiaoDuHuoYuanListRequest(fromRow, toRow);
        request.setCarrierId(carrierId);
        adapter = new DiaoDuDanHuoYuanAdapter(mList);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);

        // The success subscription is registered before any request is made, so the
        // close-on-success event can always be caught.
        initCallBack();

        initListener();
        querry();
    }



    private void querry() {
        ApiRef.getDefault().allTransportQr(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<DiaoDuHuoYuanListResponse>io_main())
                .subscribe(new RxSubscriber<DiaoDuHuoYuanListResponse>(mContext) {
                    @Override
                    protected void _onNext(DiaoDuHuoYuanListResponse listResponse) {
                        // The list is filled before the header is rebuilt; both read from the same
                        // response.
                        initData(listResponse.getData().getTransOut().getContent());
                        addHeader(listResponse);
                    }

                    @Override
                    protected void _onError(String message) {
                        srl.finishRefresh();
                        srl.finishLoadMore();
                        // Undoes the load-more increment so the next attempt asks for the same
                        // page. If page 1 fails, fromRow returns to 0 and the next load-more
                        // requests page 1 again.
                        if (fromRow > 0) {
                            fromRow--;
                            request.setPage(fromRow);
                        }
                    }
                });
    }

    public void initData(List<JYunShuDanContent> list) {
        // A non-empty first page replaces the list. Later pages, and an empty first page, are
        // appended instead.
        if (fromRow == 0 && list.size() != 0) {
            adapter.setNewData(list);

        } else {
            adapter.addData(list);
        }
        srl.finishRefresh();
        srl.finishLoadMore();
        // An empty first page clears the data and shows the layout_empty view instead of a blank
        // list.
        boolean listEmpty = fromRow == 0 & list.size() == 0;
        if (listEmpty) {
            adapter.setNewData(null);
            adapter.setEmptyView(R.layout.layout_empty, rv);
            srl.setEnableLoadMore(false);
        }

        // Fewer than 10 rows is treated as the last page. For example, 7 rows turns load-more off,
        // while exactly 10 leaves it on for one more request.
        if (list.size() < 10) {
            srl.setEnableLoadMore(false);
        } else {
            srl.setEnableLoadMore(true);
        }

    }

    private void addHeader(DiaoDuHuoYuanListResponse listResponse) {
        View view = View.inflate(mContext, R.layout.item_header_diaoduhuoyuan, null);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_phone = view.findViewById(R.id.tv_phone);
        tv_name.setText("经纪人：" + listResponse.getData().getBrokerName());
        tv_phone.setText("联系方式：" + listResponse.getData().getBrokerPhone());
        // Old headers are removed first; otherwise every page load would stack another broker
        // header above the list.
        adapter.removeAllHeaderView();
        adapter.addHeaderView(view);
    }


    private void initCallBack() {
        mRxManager.on("DIAODUHUOYUAN_QIANGDAN_SUCCESS", new Action1<String>() {
            @Override
            public void call(String s) {
                // Fires after qiangDan2 posts this event, closing the list once a dispatch
                // succeeds.
                finish();
            }
        });
    }

    private void initListener() {
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before querying; the error handler reverts the step if the
                // request fails.
                fromRow++;
                request.setPage(fromRow);
                request.setSizePerPage(toRow);
                querry();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always goes back to page 0, which makes initData replace the list rather
                // than append.
                fromRow = 0;
                request.setPage(fromRow);
                request.setSizePerPage(toRow);
                querry();
            }

        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens DiaoDuHuoYuanDetailActivity for the tapped row, passing only its transId.
                JYunShuDanContent dataBean = (JYunShuDanContent) adapter.getData().get(position);
                if ("JK_U12".equals(dataBean.getFromType())) {
                    Intent intent = new Intent(mContext, DiaoDuHuoYuanDetailActivity.class);
                    intent.putExtra("transId", dataBean.getTransId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, DiaoDuHuoYuanDetailActivity.class);
                    intent.putExtra("transId", dataBean.getTransId());
                    startActivity(intent);
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is stored in mBean so qiangDan can build its request from it.
                mBean = (JYunShuDanContent) adapter.getData().get(position);

                if (view.getId() == R.id.ll_qiangdan) {
                    qiangDan();
                } else if (view.getId() == R.id.ll_transport_diaodu) {
                    qiangDan();
                }
            }
        });
    }

    private void qiangDan() {
        // This local request shadows the list request field and carries only the transId, quantity
        // and weight.
        QTransportRequest request = new QTransportRequest();
        request.setTransId(mBean.getTransId());
        request.setDispatchQty(mBean.getQty());
        // When the flag is "1", the weight comes from the dialog's agree callback. Otherwise the
        // row's own delivery weight is sent right away.
        if ("1".equals(mBean.getRobDeliveryFlag())) {
            DiaoDuDanHuoYuanDialog dialog = new DiaoDuDanHuoYuanDialog(mContext);
            dialog.setListener(new DiaoDuDanHuoYuanDialog.ClickListener() {
                @Override
                public void agreeClick(String weight) {
                    request.setDispatchWeight(weight);
                    qiangDan2(request);
                }
            });
        } else {
            request.setDispatchWeight(mBean.getDeliveryWeight());
            qiangDan2(request);
        }
    }

    private void qiangDan2(QTransportRequest request) {
        ApiRef.getDefault().qTransport(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<QTransportResposeBean>io_main())
                .subscribe(new RxSubscriber<QTransportResposeBean>(mContext) {
                    @Override
                    protected void _onNext(QTransportResposeBean transportResposeBean) {
                        CommonUtil.showSingleToast("抢单成功");
                        // Two events go out: one for the transport list elsewhere, and one caught
                        // by initCallBack to finish this screen.
                        RxBus.getInstance().post("TO_DISPATCH__YUNSHUZHONG_LIST", "");
                        RxBus.getInstance().post("DIAODUHUOYUAN_QIANGDAN_SUCCESS", "");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    /**
     * Receives clicks forwarded by the view binding from rv, and matches on the clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }
}
