/*
 * Shows a paged list of offer records for the agent side. It fetches them 20 at a time through
 * ApiRef.baojiaList and appends them to one shared list that backs the adapter. A full reset
 * (clear the list, clearUi, set page to 0, query page 0) runs on the first view setup, on
 * pull-to-refresh, on the REFRESH_OFF_LIST event and on the AGENT_SCREEN_SUCCESS_OFFER filter
 * event, which first copies filter values into the reused request. Load-more asks for the next
 * page unless the last response said it was the last page, and a generation counter lets responses
 * from before a reset be dropped.
 */
package com.dorbelia.tma.goods.ui.agentui.resourcelist.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseFragment;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.ResourceRobListRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.BaoJiaResponse;
import com.dorbelia.tma.goods.ui.agentui.resourcelist.activity.BaojiaAgentDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.adapter.BaoJiaAdapter;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 报价Fragment
 */
public class ResourceAgentOfferFragment extends BaseFragment {

    /**
     * Refresh container whose refresh and load-more callbacks drive paging; its spinners are
     * stopped after every response, error or reset.
     */
    SmartRefreshLayout mSrl;
    RecyclerView mRecyclerView;

    /**
     * Zero-based index of the last page requested; load-more increments it before querying, and
     * every reset sets it back to 0.
     */
    private int page = 0;
    /**
     * Rows gathered across all loaded pages; the adapter is handed this same list, so clicks read
     * rows from here by adapter position.
     */
    private List<BaoJiaResponse.DataBean.ContentBean> mList = new ArrayList<>();
    //货源适配器
    private BaoJiaAdapter mBaoJiaAdapter;
    //货源请求实体类
    private ResourceRobListRequest resourceRobListRequest;
    //货源实体类
    private BaoJiaResponse mBaoJiaResponse;
    // Bumped whenever page 0 is requested, so responses from before a list reset are ignored.
    private int mQueryGeneration = 0;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_offer;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // The request is created once and kept, so filter values set by the filter event stay in
        // effect across later resets and re-runs of this method.
        if (resourceRobListRequest == null) {
            resourceRobListRequest = new ResourceRobListRequest();
        }
        // The adapter must exist before clearUi and initListener run, because both call into it.
        mBaoJiaAdapter = new BaoJiaAdapter(mList);
        mRecyclerView.setAdapter(mBaoJiaAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mList.clear();
        clearUi();
        page = 0;
        queryResourceList(0);
        initCallback();
        initListener();
    }

    private void initCallback() {
        // Lets other screens force a full reset of the list with the current filters unchanged.
        mRxManager.on("REFRESH_OFF_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                mList.clear();
                clearUi();
                page = 0;
                queryResourceList(0);
            }
        });

        mRxManager.on("AGENT_SCREEN_SUCCESS_OFFER", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                // Copies each filter field from the bundle into the shared request; pages later
                // fetched by load-more keep these filters until the next filter event.
                resourceRobListRequest.setStartPlate(bundle.getString("startPlate"));
                resourceRobListRequest.setCatalogId(bundle.getString("prodDescId"));
                resourceRobListRequest.setClienter(bundle.getString("emitCargonName"));
                resourceRobListRequest.setEndPlate(bundle.getString("endPlate"));
                resourceRobListRequest.setOwnershipId(bundle.getString("ownershipId"));
                resourceRobListRequest.setParentCatalogId(bundle.getString("catlogId"));
                resourceRobListRequest.setProdDesc(bundle.getString("huopinmiaoshu"));
                resourceRobListRequest.setOwnerName(bundle.getString("ownerName"));
                // An empty order id is sent unchanged, while a non-empty one gets a prefix, so 123
                // is sent as HY123.
                if (TextUtils.equals(bundle.getString("goodOrderId"), "")){
                    resourceRobListRequest.setPublishNum(bundle.getString("goodOrderId"));
                }else {
                    resourceRobListRequest.setPublishNum("HY"+bundle.getString("goodOrderId"));
                }

                resourceRobListRequest.setPublishId(bundle.getString("publishId"));
                resourceRobListRequest.setDependNum(bundle.getString("dependNum"));
                resourceRobListRequest.setBillPlate(bundle.getString("getOrderPlate"));
                mList.clear();
                clearUi();
                page = 0;
                queryResourceList(0);
            }
        });
    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mList.clear();
                clearUi();
                page = 0;
                queryResourceList(0);
            }
        });

        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No response has arrived yet, so there is no last-page flag to check and only the
                // spinner is stopped.
                if (mBaoJiaResponse == null) {
                    mSrl.finishLoadMore();
                    return;
                }
                // The page advances before the check; after page 0 came back with isLast false,
                // this goes on to query page 1.
                page++;
                //获取外层数据
                if (mBaoJiaResponse.getData() != null) {
                    //判断是否最后一页
                    if (mBaoJiaResponse.getData().isLast()) {
                        // On the last page the counter is set back to 0 and no request is made.
                        page = 0;
                        mSrl.finishLoadMore();
                        CommonUtil.showSingleToast("已无更多数据!");
                    } else {
                        //加载下一页
                        queryResourceList(page);
                    }
                } else {
                    // With no data object to inspect, the next page is requested anyway.
                    queryResourceList(page);
                }
            }
        });

        mBaoJiaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Only the publish id is passed to the detail screen, under the key PUBLISHID.
                bundle.putSerializable("PUBLISHID", mList.get(position).getPublishId());
                startActivity(BaojiaAgentDetailActivity.class, bundle);
            }
        });

        mBaoJiaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int i = view.getId();
                //电话
                if (i == R.id.iv_phone_dial) {
                    // The phone icon is the only child view handled; other child clicks do
                    // nothing.
                    callNum(position);
                }
            }
        });
    }

    //报价列表
    private void queryResourceList(int offerPage) {
        // Pages hold 20 rows; the page index is set per call while the filter fields stay as last
        // set.
        resourceRobListRequest.setSizePerPage(20);
        resourceRobListRequest.setPage(offerPage);
        // Only a page-0 query starts a new generation, and load-more reuses the current one. So if
        // a refresh (generation 1) is followed by a filter change (generation 2) before its reply,
        // the refresh reply is ignored.
        final int generation = offerPage == 0 ? ++mQueryGeneration : mQueryGeneration;
        ApiRef.getDefault().baojiaList(CommonUtil.getRequestBody(resourceRobListRequest))
                .compose(RxSchedulers.<BaoJiaResponse>io_main())
                .subscribe(new RxSubscriber<BaoJiaResponse>(mContext) {
                    @Override
                    protected void _onNext(BaoJiaResponse baoJiaResponse) {
                        // Drops replies from before the latest reset, so stale rows are not
                        // appended to a list that was cleared.
                        if (generation != mQueryGeneration) {
                            return;
                        }
                        //保存报价响应
                        mBaoJiaResponse = baoJiaResponse;
                        //判断外层源内容是否存在
                        if (mBaoJiaResponse.getData() != null) {
                            //判断源数据里面的货源是否存在
                            if (mBaoJiaResponse.getData().getContent() != null && mBaoJiaResponse.getData().getContent().size() > 0) {
                                //拿到货源数据之后
                                mList.addAll(mBaoJiaResponse.getData().getContent());
                                //设置数据
                                mBaoJiaAdapter.setNewData(mList);
                                // Non-empty content allows another load-more, even when this page
                                // was the last; the isLast check in onLoadMore stops it there.
                                mSrl.setEnableLoadMore(true);
                            } else {
                                //禁止上拉加载功能
                                mSrl.setEnableLoadMore(false);
                                // An empty first page means there are no results, so the empty
                                // layout is shown. An empty later page only shows a toast and
                                // keeps the rows already loaded.
                                if (offerPage == 0) {
                                    mBaoJiaAdapter.setNewData(mList);
                                    mBaoJiaAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                                } else {
                                    CommonUtil.showSingleToast("已无更多数据!");
                                    Log.e("加载更多：", "last非true,但content无数据");
                                }
                            }
                        }
                        // Both spinners are stopped on every path, including when data is null and
                        // the list is left unchanged.
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed load-more that is still current rolls the page back, so from
                        // page 1 it returns to 0 and the next pull asks for page 1 again. If a
                        // reset or another request has moved on, the page is left alone.
                        if (offerPage > 0 && generation == mQueryGeneration && page == offerPage) {
                            page = offerPage - 1;
                        }
                        //清空列表数据
                        mBaoJiaAdapter.setNewData(null);
                        //使用失效页面作为展示界面
                        mBaoJiaAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    private void clearUi() {
        // Shows the empty layout and stops both spinners; callers clear mList and reset page
        // themselves before querying page 0.
        mBaoJiaAdapter.setNewData(null);
        mBaoJiaAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }

    /**
     * The host context must be an Activity for the permission request. Without CALL_PHONE
     * permission, the permission is only requested with code 1 and no dialog opens, so the user
     * has to tap again once it is granted.
     */
    private void callNum(int position) {
        //判断是否已有拨打电话权限
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            //动态请求权限
            ActivityCompat.requestPermissions((Activity) mContext, new String[]
                    {Manifest.permission.CALL_PHONE}, 1);
        } else {
            //拨打电话逻辑
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            // The negative slot carries the confirm label and does the dialing; the positive slot
            // carries cancel.
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // ACTION_DIAL opens the dialer with the number filled in rather than placing
                    // the call. The row is read from the adapter when the button is pressed.
                    Intent intent = new Intent(android.content.Intent.ACTION_DIAL, Uri.parse("tel:" +
                            mBaoJiaAdapter.getData().get(position).getClienterMobile()));
                    mContext.startActivity(intent);
                }
            });

            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // The dialog is built fresh on each tap and shown right away.
            SimpleDialog simpleDialog = builder.create();
            simpleDialog.show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
