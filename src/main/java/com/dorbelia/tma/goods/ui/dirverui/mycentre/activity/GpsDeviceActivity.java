/*
 * Lists GPS device bindings returned by findBindConfigList in a RecyclerView inside a
 * SmartRefreshLayout. initView attaches the adapter to mList, loads once, and then installs
 * pull-to-refresh. A refresh clears mList and the adapter, shows the empty layout, and queries
 * again. Responses are appended to mList, so clearing it before each refresh query is what keeps
 * entries from repeating.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.responsebean.BindConfigListResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.GpsDeviceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * GPS设备
 */
public class GpsDeviceActivity extends BaseActivity {
    SmartRefreshLayout srl;
    RecyclerView rv;
    GpsDeviceAdapter adapter;
    /**
     * Backing list shared by the adapter and every response; only a refresh clears it.
     */
    private List<BindConfigListResponse.Data> mList = new ArrayList<>();
    BindConfigListResponse mConfigListResponse;
    @Override
    public int getLayoutId() {
        return R.layout.activity_gps_device;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("GPS设备");
        adapter = new GpsDeviceAdapter(mList);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        query();
        initListener();
    }

    private void query() {
        ApiRef.getDefault()
                .findBindConfigList(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<BindConfigListResponse>io_main())
                .subscribe(new RxSubscriber<BindConfigListResponse>(mContext) {
                    @Override
                    protected void _onNext(BindConfigListResponse response) {
                        mConfigListResponse = response;
                        if (mConfigListResponse != null && mConfigListResponse.getData() != null) {
                            mList.addAll(mConfigListResponse.getData());
                        }
                        // Hands the same accumulated list back to the adapter, then ends both
                        // refresh indicators.
                        adapter.setNewData(mList);
                        srl.finishRefresh();
                        srl.finishLoadMore();
                        srl.setEnableLoadMore(true);
                        // Only a non-null, empty data list switches to the empty layout and turns
                        // off load-more; a null response or null data keeps whatever mList already
                        // holds.
                        if (mConfigListResponse != null && mConfigListResponse.getData() != null && mConfigListResponse.getData().size() == 0) {
                            adapter.setNewData(null);
                            adapter.setEmptyView(R.layout.layout_empty, rv);
                            srl.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure the invalid layout replaces the rows, while mList itself is
                        // left as it is.
                        adapter.setNewData(null);
                        adapter.setEmptyView(R.layout.layout_invalid, rv);
                        srl.finishRefresh();
                        srl.finishLoadMore();
                    }
                });
    }


    private void initListener() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Must run before query, because _onNext appends to mList rather than replacing
                // it.
                mList.clear();
                clearUi();
                query();
            }
        });
    }

    /**
     * Ends the refresh animation at once instead of waiting for the response, and shows the empty
     * layout until new data arrives.
     */
    private void clearUi() {
        adapter.setNewData(null);
        adapter.setEmptyView(R.layout.layout_empty, rv);
        srl.finishRefresh();
        srl.finishLoadMore();
    }
}
