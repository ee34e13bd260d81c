/*
 * Shows a list of driver lesson articles for one of two categories and opens a chosen article in a
 * detail screen. One shared request object carries the selected category id. Startup and each tab
 * click set that id and call query(). Each reply replaces the adapter's whole data set. Item
 * selection does not come from a click listener here: a DataBean arrives on the bus under
 * "DRIVER_CLASS", and its title and content are forwarded to PartiActivity.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.DriverNewsListRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.DriverNewsListResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.DriverClassAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

/**
 * 司机课堂
 */
public class DriverClassActivity extends BaseActivity {


    @BindView(R.id.ll_classType)
    LinearLayout ll_classType;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * The one request reused by every query; only its newsTypeId changes, so each call sends
     * whichever category was selected last.
     */
    private DriverNewsListRequest request = new DriverNewsListRequest();
    /**
     * Starts as an empty list so the adapter can be built before any data exists; after a reply it
     * points at the response's list rather than being filled in place.
     */
    private List<DriverNewsListResponse.DataBean> mList;

    private DriverClassAdapter driverClassAdapter = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_class;
    }


    @Override
    public void initPresenter() {

    }


    @Override
    public void initView() {
        setTitle("司机课堂");
        request.setNewsTypeId("5");//初始新手上路
        mList = new ArrayList<>();

        driverClassAdapter = new DriverClassAdapter(mList);
        mRecyclerView.setAdapter(driverClassAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // query() runs only after the adapter and layout manager are attached, so the first reply
        // always has an adapter to push into.
        query();
        initCallback();
    }


    /**
     * 查询当前类型的课堂资讯列表
     */
    private void query() {


        // The request is serialized into a body, the call runs off the main thread, and the result
        // is delivered on it; _onNext hands the new list to setNewData, so switching tabs replaces
        // the rows instead of appending. Errors leave the previous rows showing.
        ApiRef.getDefault().driverNewsList(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DriverNewsListResponse>(mContext) {
                    @Override
                    protected void _onNext(DriverNewsListResponse driverNewsListResponse) {

                        mList = driverNewsListResponse.getData();
                        driverClassAdapter.setNewData(mList);
                    }

                    @Override
                    protected void _onError(String error) {

                    }
                });

    }


    private void initCallback() {
        // Subscribes on the base class's RxManager to DataBean objects posted under the key
        // "DRIVER_CLASS"; each one launches the detail screen with that item's type name as title
        // and its news content.
        mRxManager.on("DRIVER_CLASS", new Action1<DriverNewsListResponse.DataBean>() {
            @Override
            public void call(DriverNewsListResponse.DataBean dataBean) {
                Intent intent = new Intent(mContext, PartiActivity.class);
                intent.putExtra("title", dataBean.getTypeDName());//标题名称
                intent.putExtra("newsContent", dataBean.getNewsContent());//新闻内容
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.tv_aqkt, R.id.tv_xsjc})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_aqkt://安全课堂
                safetyClass();
                break;
            case R.id.tv_xsjc://新手上路
                newPlayer();
                break;
        }
    }

    /**
     * Both tab handlers follow the same three steps: swap the header background, change the
     * category id on the shared request, then re-query. Rows from the old tab stay visible until
     * the new reply arrives.
     */
    private void newPlayer() {//新手上路
        ll_classType.setBackgroundResource(R.drawable.driver_class1);
        request.setNewsTypeId("5");
        query();

    }

    private void safetyClass() {//安全课堂
        ll_classType.setBackgroundResource(R.drawable.driver_class2);
        request.setNewsTypeId("6");
        query();


    }
}
