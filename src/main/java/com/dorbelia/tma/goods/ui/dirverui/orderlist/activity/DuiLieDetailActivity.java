/*
 * Shows a delivery's queue detail as a fully expanded list. initView reads the deliveryId extra,
 * sets the title and requests the queue detail. The queue entries from the response are appended
 * to groupData, then a footer is added, the adapter is set and every group is expanded. onResume
 * and onPause mark the start and end of the page for analytics.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.view.View;
import android.widget.ExpandableListView;

import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.umeng.analytics.MobclickAgent;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.DispatchListDetailRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.FindQueueDetailResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.DuiLieDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class DuiLieDetailActivity extends BaseActivity {


    ExpandableListView mexpendablelistview;

    private String deliveryId;
    /**
     * Backs the adapter; each response appends to it, and it is never cleared.
     */
    private List<FindQueueDetailResponse.DataBean.QueueDataVosDTO> groupData = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_duilie_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        deliveryId = this.getIntent().getStringExtra("deliveryId");
        setTitle("队列详情");
        initData();
    }

    private void initData() {
        ApiRef.getDefault().findQueueDetail(CommonUtil.getRequestBody(new DispatchListDetailRequest(deliveryId))).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<FindQueueDetailResponse>(mContext) {
            @Override
            protected void _onNext(FindQueueDetailResponse mDataBean) {
                groupData.addAll(mDataBean.getData().getQueueDataVos());
                View inflate = getLayoutInflater().inflate(R.layout.foot_question, null);
                // The footer is added before setAdapter, which is the order older ListView
                // versions require.
                mexpendablelistview.addFooterView(inflate);
                mexpendablelistview.setAdapter(new DuiLieDetailAdapter(groupData));
                // The group count is read from a second adapter over the same groupData, so it
                // matches the adapter that is shown.
                DuiLieDetailAdapter adapter = new DuiLieDetailAdapter(groupData);
                int count = adapter.getGroupCount();
                // Expanding every group index shows all child rows without a tap.
                for (int i = 0; i < count; i++) {
                    mexpendablelistview.expandGroup(i);
                }
                mexpendablelistview.setSelector(R.color.white);
            }


            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the onPageEnd call in onPause so that the analytics session
        // pairs up.
        MobclickAgent.onPageStart("DuiLieDetailActivity"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("DuiLieDetailActivity");
    }
}
