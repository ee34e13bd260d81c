/*
 * Lists the brokers returned for the id passed in the "result" extra and lets the user send a
 * signing request to one of them. initView binds the shared list to the adapter, runs the page
 * query once, then wires the row buttons. The query either fills the list or swaps in an empty or
 * error layout. Each row button calls acceptBroker, which reuses one request object, posts it and
 * closes the screen on success. The same "result" value serves as the query argument and as the
 * broker id in the signing request.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.AcceptBrokerRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.BrokerPageQueryRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.BrokerPageQueryRespose;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.BrokerPageQueryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 经纪人页面
 */

public class BrokerPageActivity extends BaseActivity {

    RecyclerView rv;
    /**
     * Id read from the launching intent's "result" extra, used both to query the page and as the
     * broker id when signing; getStringExtra gives null if the extra is absent.
     */
    private String result;
    /**
     * Backing list held by the adapter; brokerPageQuery appends to it in place, so new rows show
     * only after notifyDataSetChanged.
     */
    List<BrokerPageQueryRespose.Data.Content> list = new ArrayList<>();
    private BrokerPageQueryAdapter adapter;

    /**
     * One request object reused for every signing attempt; acceptBroker overwrites both of its
     * fields before each send.
     */
    AcceptBrokerRequest acceptBrokerRequest = new AcceptBrokerRequest();

    @Override
    public int getLayoutId() {
        return R.layout.activity_broker_page;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("发起签约");
        result = getIntent().getStringExtra("result");

        adapter = new BrokerPageQueryAdapter(list);
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        rv.setLayoutManager(llm);
        rv.setAdapter(adapter);

        brokerPageQuery();

        initListrner();

    }

    /**
     * Maps the two row buttons to a scope code: tv_qianyue sends "1" and tv_qianyue_car sends "2".
     * The row position is not read, so the request carries only the broker id from the intent.
     */
    private void initListrner() {

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_qianyue) {
                    acceptBroker("1");
                } else if (view.getId() == R.id.tv_qianyue_car) {
                    acceptBroker("2");
                }
            }
        });

    }

    //发起签约
    private void acceptBroker(String itmAgmApplyScope) {
        acceptBrokerRequest.setBrokerId(result);
        acceptBrokerRequest.setItmAgmApplyScope(itmAgmApplyScope);

        ApiRef.getDefault().acceptBroker(CommonUtil.getRequestBody(acceptBrokerRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {

                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("发起成功!");
                        finish();
                    }
                });
    }

    private void brokerPageQuery() {
        BrokerPageQueryRequest request = new BrokerPageQueryRequest(result);
        ApiRef.getDefault().brokerPageQuery(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BrokerPageQueryRespose>(mContext) {
                    @Override
                    protected void _onNext(BrokerPageQueryRespose queryRespose) {
                        if (queryRespose != null && queryRespose.getData() != null) {
                            // An empty content list clears the adapter and shows the empty layout
                            // instead of a blank list.
                            if (queryRespose.getData().getContent().size() == 0) {
                                adapter.setNewData(null);
                                adapter.setEmptyView(R.layout.layout_empty, rv);
                            } else {
                                // Appends rather than replaces; the query runs once from initView,
                                // so the list starts empty.
                                list.addAll(queryRespose.getData().getContent());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // On a failed request the list is cleared and the invalid layout is shown
                        // in its place.
                        adapter.setNewData(null);
                        adapter.setEmptyView(R.layout.layout_invalid, rv);
                    }
                });
    }
}
