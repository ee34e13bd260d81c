/*
 * Lets the user pick a vehicle for dispatch. initView builds an adapter whose rows show plate,
 * type and rated load, wires the search button, and runs a first search. search() sends the typed
 * plate, along with four string extras from the launching intent, as a fixed first page. The
 * response replaces the rows, and tapping one posts it on RxBus and closes the screen.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.agent.requestbean.TransportTruckChooseRequest;
import com.dorbelia.tma.goods.bean.agent.responsebean.TransportTruckChooseResponse;

/**
 * 调度选择车辆（extras isLiang、extPlatCode、fromType、publishType），按车牌号搜索；选中后以J_TRANSPORT_TRAUCK_NUM_SEARCH交回
 */
public class TruckChooseActivity extends BaseActivity {

    private EditText etTruckNum;
    private BaseQuickAdapter<TransportTruckChooseResponse.DataBean.ContentBean, BaseViewHolder> mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_truck_choose;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("选择车辆");
        // Must be assigned before the first search() call below, which reads its text.
        etTruckNum = findViewById(R.id.et_truck_num);
        RecyclerView rv = findViewById(R.id.lrv_content);
        // Starts with null data, so the list is empty until the first response calls setNewData.
        mAdapter = new BaseQuickAdapter<TransportTruckChooseResponse.DataBean.ContentBean, BaseViewHolder>(R.layout.item_driver_choose, null) {
            @Override
            protected void convert(BaseViewHolder helper, TransportTruckChooseResponse.DataBean.ContentBean item) {
                // Reuses the driver row layout, so its name, phone and bank card views hold plate,
                // vehicle type and tonnage.
                helper.<TextView>getView(R.id.tv_driver_name).setText(item.getVehicleNum());
                helper.<TextView>getView(R.id.tv_driver_phone).setText(item.getVehicleType());
                helper.<TextView>getView(R.id.tv_bankcard).setText("核定载重" + item.getTonnage());
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, which is whatever the latest search
            // set.
            RxBus.getInstance().post("J_TRANSPORT_TRAUCK_NUM_SEARCH", mAdapter.getData().get(position));
            finish();
        });
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mAdapter);
        findViewById(R.id.tv_sousuo).setOnClickListener(v -> search());
        // The first load runs with the blank field, so it sends an empty plate filter.
        search();
    }

    private void search() {
        TransportTruckChooseRequest request = new TransportTruckChooseRequest();
        // Each search asks only for page 0 with up to 50 vehicles; no further pages are requested.
        request.setPage(0);
        request.setSizePerPage(50);
        // Trimmed so surrounding spaces don't change the query; an empty string is sent as is.
        request.setVehicleNum(etTruckNum.getText().toString().trim());
        // The extras are read again on every search; an absent extra is sent as null.
        request.setIsLiang(getIntent().getStringExtra("isLiang"));
        request.setExtPlatCode(getIntent().getStringExtra("extPlatCode"));
        request.setFromType(getIntent().getStringExtra("fromType"));
        request.setPublishType(getIntent().getStringExtra("publishType"));
        ApiRef.getDefault().transportTruckChoose(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<TransportTruckChooseResponse>io_main())
                .subscribe(new RxSubscriber<TransportTruckChooseResponse>(mContext) {
                    @Override
                    protected void _onNext(TransportTruckChooseResponse body) {
                        // Replaces rather than appends, so each search shows only its own results.
                        mAdapter.setNewData(body.getData().getContent());
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }
}
