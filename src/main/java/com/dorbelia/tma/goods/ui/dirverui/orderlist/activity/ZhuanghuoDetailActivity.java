/*
 * Shows the loading details of one delivery: header text views for date, driver, vehicle, delivery
 * number, customer, phone and remark, plus a paged RecyclerView of detail rows. initView reads the
 * deliveryNum extra, wires the adapter and the refresh/load-more listener, then asks for the first
 * page. Every request goes through getList, which posts the fromRow field as the page. The
 * pull-to-refresh and load-more callbacks change fromRow before calling getList, and the response
 * handler uses fromRow to decide whether to replace or append rows. When a request fails, the page
 * counter is stepped back so the same page can be asked for again.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.ZhuanghuoDetailRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.DeliveryLoadResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.ZhuanghuoDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class ZhuanghuoDetailActivity extends BaseActivity {


    SmartRefreshLayout mSrl;
    RecyclerView mRv;
    TextView tv_zhrq;
    TextView tv_sjxm;
    TextView tv_cph;
    TextView tv_ysdh;
    TextView tv_khmc;
    TextView tv_khdh;
    TextView tv_bz;
    private ZhuanghuoDetailAdapter mAdapter;
    private List<DeliveryLoadResponse.DataDTO.DeliveryCollageDetailListDTO> mList;
    /**
     * Zero-based page index sent with each request: set to 0 on refresh, raised by one on load
     * more, and lowered again when a request fails.
     */
    private int fromRow=0;
    /**
     * Delivery number from the launching Intent, sent with every page request, so it must be read
     * before the first getList call.
     */
    private String deliveryNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuanghuo_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("装货明细");
        deliveryNum = getIntent().getStringExtra("deliveryNum");
        initList();
        initListener();
        getList(fromRow);
    }

    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new ZhuanghuoDetailAdapter(mList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    public void getList(int fromRow){
        ZhuanghuoDetailRequest zhuanghuoDetailRequest = new ZhuanghuoDetailRequest();
        // The page is taken from the fromRow field, which the refresh and load-more listeners
        // update before calling here.
        zhuanghuoDetailRequest.setPage(this.fromRow);
        zhuanghuoDetailRequest.setDeliveryNum(deliveryNum);
        ApiRef.getDefault().queryDeliveryLoad(CommonUtil.getRequestBody(zhuanghuoDetailRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DeliveryLoadResponse>(mContext, false) {
                    @Override
                    protected void _onNext(DeliveryLoadResponse s) {
                        String zhuanghuoriqi = s.getData().getLoadDateStr();
                        // Each header field is set only when it is non-empty, so an empty value
                        // keeps whatever text the view already shows, for example text set by an
                        // earlier response.
                        if (!TextUtils.isEmpty(zhuanghuoriqi)){
                            tv_zhrq.setText(zhuanghuoriqi);
                        }
                        String driverName = s.getData().getDriverName();
                        if (!TextUtils.isEmpty(driverName)){
                            tv_sjxm.setText(driverName);
                        }
                        String vehicleNum = s.getData().getVehicleNum();
                        if (!TextUtils.isEmpty(vehicleNum)){
                            tv_cph.setText(vehicleNum);
                        }
                        String deliveryNum = s.getData().getDeliveryNum();
                        if (!TextUtils.isEmpty(deliveryNum)){
                            tv_ysdh.setText(deliveryNum);
                        }
                        String customerName = s.getData().getCustomerName();
                        if (!TextUtils.isEmpty(customerName)){
                            tv_khmc.setText(customerName);
                        }
                        String receiverMobile = s.getData().getReceiverMobile();
                        if (!TextUtils.isEmpty(receiverMobile)){
                            tv_khdh.setText(receiverMobile);
                        }
                        String remark = s.getData().getRemark();
                        if (!TextUtils.isEmpty(remark)){
                            tv_bz.setText(remark);
                        }
                        //目的是确保此次是否为下拉刷新的请求，如果不是刷新，mAdapter.addData(获取到的实体你类集合);
                        if (ZhuanghuoDetailActivity.this.fromRow == 0 && s.getData().getDeliveryCollageDetailList().size()!=0){
                            // A first page with rows replaces the whole list and turns load more
                            // back on after an earlier empty result.
                            mAdapter.setNewData(s.getData().getDeliveryCollageDetailList());
                            mSrl.setEnableLoadMore(true);

                        }else {
                            // Later pages are appended. A first page with no rows also lands here
                            // and adds nothing, then the empty-state check below handles it.
                            mAdapter.addData(s.getData().getDeliveryCollageDetailList());
                        }
                        // Both are stopped because this one handler serves refresh and load more
                        // alike, and either of them may have started the request.
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();


                        // Page 0 with no rows clears the list, shows the empty layout and disables
                        // load more, so an empty screen does not go on to ask for page 1.
                        if (ZhuanghuoDetailActivity.this.fromRow==0&&s.getData().getDeliveryCollageDetailList().size()==0){
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(R.layout.layout_empty,mRv);
                            mSrl.setEnableLoadMore(false);

                        }

                    }

                    @Override
                    protected void _onError(String message) {
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        // Undoes the increment from onLoadMore so the next pull-up asks for the
                        // same page again. For example, a failed page 2 sets fromRow back to 1,
                        // and the next load more raises it to 2 again. Page 0 is never taken below
                        // zero.
                        if (ZhuanghuoDetailActivity.this.fromRow > 0) {
                            ZhuanghuoDetailActivity.this.fromRow--;
                        }
                    }
                });
    }

    private void initListener() {
        mSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A row count that is not a multiple of 10 is taken to mean the last page came
                // back short, so loading stops. For example, 23 rows gives 3 and ends paging,
                // while 20 rows asks for the next page.
                if (mAdapter.getData().size()%10  != 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                ZhuanghuoDetailActivity.this.fromRow++;
                getList(fromRow);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the no-more-data state set in onLoadMore, so paging works again after a
                // refresh.
                refreshLayout.resetNoMoreData();
                ZhuanghuoDetailActivity.this.fromRow = 0;
                getList(fromRow);
            }
        });
    }

}
