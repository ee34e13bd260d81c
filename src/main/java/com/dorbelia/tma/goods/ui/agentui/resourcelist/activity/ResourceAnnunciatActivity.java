/*
 * Shows a pageable list of vehicles that can be reported against the goods source whose id arrives
 * in the PUBLISHID extra. The user can filter that list by vehicle number from a right-hand drawer
 * and submit the checked vehicles. initView fetches the allowed vehicle count into cheShu and
 * loads page 0. Refresh, filter confirmation and load-more all go through query, which appends
 * into mList, the list the adapter shows. Submission is only sent when at least one row is checked
 * and the checked count does not exceed cheShu. On success it posts three RxBus events and closes
 * the screen.
 */
package com.dorbelia.tma.goods.ui.agentui.resourcelist.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.AllowReportVcRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.RepNumAddRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.ResourceAnnunciatRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.AllowReportVcResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.ResourceAnnunciatResponse;
import com.dorbelia.tma.goods.ui.agentui.resourcelist.adapter.ResourceAnnunciatAdapter;
import com.dorbelia.tma.goods.widget.MedinumTextView;

import java.util.ArrayList;
import java.util.List;

public class ResourceAnnunciatActivity extends BaseActivity {
    /**
     * Kept in step by the drawer listener set in initListener; onBackPressed reads it to close the
     * drawer instead of finishing the screen.
     */
    private boolean drawerFlag = false;//判断侧拉菜单是否打开状态
    /**
     * Zero-based index of the last page requested: reset to 0 on refresh and on filtering,
     * advanced by load-more, and stepped back when a later page fails.
     */
    private int page = 0;

    @BindView(R.id.iv_search)
    ImageView iv_search;//查询

    @BindView(R.id.tv_name)
    TextView tv_name;//打开筛选菜单

    @BindView(R.id.ll_select)
    LinearLayout ll_select;//打开筛选菜单

    @BindView(R.id.tv_che_shu)
    MedinumTextView tv_che_shu;//车数

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;//列表

    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;//刷新控件

    @BindView(R.id.tv_submission)
    TextView tv_submission;//提交

    @BindView(R.id.et_chepai_number)
    EditText et_chepai_number;//车牌号

    @BindView(R.id.tv_screen_reset)
    TextView tv_screen_reset;//重置

    @BindView(R.id.tv_screen_sure)
    TextView tv_screen_sure;//筛选（确定）

    @BindView(R.id.dl_screen)
    DrawerLayout dl_screen;//侧拉菜单控件

    /**
     * Latest list response; load-more reads its last flag to decide whether another page exists,
     * and while it is still null load-more only stops the indicator.
     */
    private ResourceAnnunciatResponse mResourceAnnunciatResponse;//返回data
    /**
     * Rows accumulated across pages; the adapter is built on this list and each successful page is
     * appended here before setNewData is called with it, so the selection check and submission
     * read the check state from here.
     */
    private List<ResourceAnnunciatResponse.Data.Content> mList = new ArrayList<>();
    /**
     * Reused for every list query, so the vehicle number filter set on confirmation stays in force
     * across refresh and load-more until it is reset.
     */
    private ResourceAnnunciatRequest resourceAnnunciatRequest = new ResourceAnnunciatRequest();
    private ResourceAnnunciatAdapter resourceAnnunciatAdapter = null;
    private String publishId;//货源id
    /**
     * Cleared and rebuilt from the checked rows on each submit tap before it is handed to the
     * submission request.
     */
    private List<String> vehicleIds = new ArrayList<>();//车辆id
    private RepNumAddRequest repNumAddRequest = new RepNumAddRequest();
    /**
     * Vehicle count allowed for reporting, parsed in queryCheShu; it stays 0 until that response
     * arrives, so any selection is rejected before then.
     */
    private int cheShu = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_annunciat;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("货源单报号");
        // getStringExtra gives null when the extra is absent; the value is sent as is with both
        // the count query and the submission.
        publishId = getIntent().getStringExtra("PUBLISHID");

        resourceAnnunciatAdapter = new ResourceAnnunciatAdapter(mList);
        mRecyclerView.setAdapter(resourceAnnunciatAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        initListener();

        // Neither request waits for the other; each fills its own fields and views when its
        // response arrives.
        queryCheShu();
        page = 0;
        query(page);//加载数据
    }

    private void initListener() {

        dl_screen.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                drawerFlag = true;
                Log.d("DriverMySettingActivity", "侧拉菜单打开了");
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                Log.d("DriverMySettingActivity", "侧拉菜单关闭了");
                drawerFlag = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        /**
         * 刷新事件
         */
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The accumulated rows are cleared before page 0 is fetched again, so refreshed
                // data replaces the list instead of being appended to it.
                mList.clear();
                clearUi();
                page = 0;
                query(page);
            }
        });

        //加载更多
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (mResourceAnnunciatResponse == null) {
                    mSrl.finishLoadMore();
                    return;
                }
                // Example: after page 0 came back with last false, page becomes 1 and page 1 is
                // requested; if the stored response says last, the counter returns to 0 and only a
                // toast is shown.
                page++;
                if (mResourceAnnunciatResponse.getData().getContent() != null) {
                    if (mResourceAnnunciatResponse.getData().getLast()) {
                        page = 0;
                        mSrl.finishLoadMore();
                        CommonUtil.showSingleToast("已无更多数据!");
                    } else {
                        query(page);
                    }
                } else {
                    // Without content the last flag is not consulted, and the next page is
                    // requested anyway.
                    query(page);
                }
            }
        });
    }

    /**
     * 查询车数
     */
    private void queryCheShu() {
        resourceAnnunciatRequest.setSizePerPage(20);
        resourceAnnunciatRequest.setPage(page);
        ApiRef.getDefault()
                .queryAllowReportVc(CommonUtil.getRequestBody(new AllowReportVcRequest(publishId)))
                .compose(RxSchedulers.<AllowReportVcResponse>io_main())
                .subscribe(new RxSubscriber<AllowReportVcResponse>(mContext) {
                    @Override
                    protected void _onNext(AllowReportVcResponse allowReportVcResponse) {
                        String data;
                        // An empty or missing value counts as zero; Integer.parseInt throws
                        // NumberFormatException for any non-numeric text.
                        if (TextUtils.isEmpty(allowReportVcResponse.getData())) {
                            data = "0";
                        } else {
                            data = allowReportVcResponse.getData();
                        }
                        cheShu = Integer.parseInt(data);
                        tv_che_shu.setText(data);
                    }
                });
    }

    /**
     * 查询
     */
    private void query(int page) {
        // Twenty rows per page; the callbacks below test the page argument, not the field, so each
        // callback knows which page it answered.
        resourceAnnunciatRequest.setSizePerPage(20);
        resourceAnnunciatRequest.setPage(page);

        ApiRef.getDefault()
                .queryAllowReportVehicle(CommonUtil.getRequestBody(resourceAnnunciatRequest))
                .compose(RxSchedulers.<ResourceAnnunciatResponse>io_main())
                .subscribe(new RxSubscriber<ResourceAnnunciatResponse>(mContext) {
                    @Override
                    protected void _onNext(ResourceAnnunciatResponse resourceAnnunciatResponse) {
                        mResourceAnnunciatResponse = resourceAnnunciatResponse;
                        // A non-empty page is appended and keeps load-more enabled; an empty one
                        // disables load-more.
                        if (mResourceAnnunciatResponse.getData().getContent() != null && mResourceAnnunciatResponse.getData().getContent().size() > 0) {
                            mList.addAll(mResourceAnnunciatResponse.getData().getContent());
                            resourceAnnunciatAdapter.setNewData(mList);
                            mSrl.setEnableLoadMore(true);
                        } else {
                            mSrl.setEnableLoadMore(false);
                            // An empty first page shows the empty layout; an empty later page only
                            // tells the user there is no more data.
                            if (page == 0) {
                                resourceAnnunciatAdapter.setNewData(null);
                                resourceAnnunciatAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                            } else {
                                CommonUtil.showSingleToast("已无更多数据!");
                                Log.e("加载更多：", "last非true,但content无数据");

                            }
                        }
                        // Both indicators are finished whichever gesture started the query.
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure the shown rows give way to the invalid layout, but mList
                        // keeps its items, so the next successful page appends to them.
                        // The page counter steps back so the failed page is requested again.
                        if (page > 0 && ResourceAnnunciatActivity.this.page == page) {
                            ResourceAnnunciatActivity.this.page = page - 1;
                        }
                        resourceAnnunciatAdapter.setNewData(null);
                        resourceAnnunciatAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    /**
     * Handles clicks for the five views wired in the generated binding; the title and the select
     * row both open the filter drawer.
     */
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tv_name:
            case R.id.ll_select:
                dl_screen.openDrawer(Gravity.RIGHT);
                break;
            case R.id.tv_screen_reset://重置
                resetAllData();
                break;
            case R.id.tv_screen_sure://筛选
                dl_screen.closeDrawer(Gravity.RIGHT);
                // Whitespace-only input passes the emptiness test but becomes an empty filter
                // through trim; filtering always restarts from page 0 with cleared rows.
                resourceAnnunciatRequest.setVehicleNum(TextUtils.isEmpty(et_chepai_number.getText().toString())
                        ? "" : et_chepai_number.getText().toString().trim());

                mList.clear();
                clearUi();
                page = 0;
                query(page);
                break;
            case R.id.tv_submission:
                vehicleIds.clear();
                if (checkSize()) {
                    for (ResourceAnnunciatResponse.Data.Content content : mList) {
                        if (content.isCheck()) {
                            vehicleIds.add(content.getVehicleId());
                        }
                    }
                    // Example: with cheShu 2, checking three rows gives size 3 > 2 and only a
                    // toast; two or fewer checked rows go on to submission.
                    if (vehicleIds.size() > cheShu) {
                        CommonUtil.showSingleToast("不能超过可报号车数!");
                    } else {
                        submission();
                    }
                } else {
                    CommonUtil.showSingleToast("请至少选择一辆车!");
                }
                break;
            default:

                break;
        }
    }

    /**
     * 提交
     */
    private void submission() {
        // The request object is reused; it carries the vehicleIds list built just before this
        // call.
        repNumAddRequest.setPublishId(publishId);
        repNumAddRequest.setVehicleIds(vehicleIds);
        ApiRef.getDefault()
                .repNumAdd(CommonUtil.getRequestBody(repNumAddRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("报号成功！");
                        // Posts three named events for any RxBus subscribers, then closes this
                        // screen.
                        RxBus.getInstance().post("REFRESH_ROB_LIST", null);
                        RxBus.getInstance().post("REFRESH_SCAN_LIST", null);
                        RxBus.getInstance().post("GRAB_SUCCESS_FINISH", null);
                        finish();
                    }
                });
    }

    /**
     * 重置筛选条件
     */
    private void resetAllData() {
        // Clears only the input and the filter on the reused request; the list is not queried
        // again until the filter is confirmed or the list is refreshed.
        et_chepai_number.setText("");
        resourceAnnunciatRequest.setVehicleNum("");
    }

    /**
     * 清除UI
     */
    private void clearUi() {
        // Shows the empty layout and stops both indicators; callers clear mList themselves before
        // calling this.
        resourceAnnunciatAdapter.setNewData(null);
        resourceAnnunciatAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }

    /**
     * 重写返回键
     */
    @Override
    public void onBackPressed() {

        // With the drawer open, back only closes it.
        if (drawerFlag) {
            dl_screen.closeDrawer(Gravity.RIGHT);
        } else {
            finish();
        }
    }

    /**
     * 判断是否至少选择了一辆车
     */
    private boolean checkSize() {
        // Returns true as soon as one row in mList is checked; an empty list gives false.
        if (mList.size() > 0) {
            for (ResourceAnnunciatResponse.Data.Content content : mList) {
                if (content.isCheck()) {
                    return true;
                }
            }
        }
        return false;
    }

}
