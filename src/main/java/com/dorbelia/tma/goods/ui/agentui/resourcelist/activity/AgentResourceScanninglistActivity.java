/*
 * Shows the list of goods sources found by a scan for an agent and lets the agent open, share,
 * call about or grab one. initView reads the publish id, owner id and list type from the launching
 * intent, then queryResourceList picks one of three endpoints by type and hands the reply to
 * querySuccess or queryError. Each reload, whether from the initial start, a pull-to-refresh or a
 * "REFRESH_SCAN_LIST" bus event, clears mList and the adapter first, then appends the new reply. A
 * grab confirmed through the dialog posts a grab request and, on success, broadcasts refresh
 * events and closes the screen.
 */
package com.dorbelia.tma.goods.ui.agentui.resourcelist.activity;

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
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseActivity;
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
import com.dorbelia.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.dorbelia.tma.goods.bean.ref.requestbean.GrabBillRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.ResourceRobListDetailRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.GrabillResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.ScanRobListResponse;
import com.dorbelia.tma.goods.ui.agentui.resourcelist.adapter.AgentScanRobAdapter;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.CashierDeskActivity;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 描述::   扫描获取的货源详情
 */
public class AgentResourceScanninglistActivity extends BaseActivity {
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSrl;
    /**
     * Backing list for the adapter; every reload path clears it before the reply is appended, so
     * it holds only the latest result.
     */
    private List<ScanRobListResponse.DataBean> mList = new ArrayList<>();
    /**
     * Last reply from any of the three scan endpoints, read by querySuccess to choose between the
     * list and the empty view.
     */
    private ScanRobListResponse mRecommendRobListResponse;
    private AgentScanRobAdapter mRobAdapter = null;

    /**
     * The next three values come from intent extras in initView; a missing extra leaves them null,
     * not the empty string set here.
     */
    private String publishId = "";
    private String ownerId = "";
    private String scanlistType = "";

    /**
     * Row chosen for grabbing; set in the child click handler before getDialog, which reads it
     * again, as does the confirm click.
     */
    private int mPosition;
    CashierDeskInfo cashierDeskInfo = new CashierDeskInfo();


    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_scanninglist;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The adapter must exist before initListener, because that method registers click
        // listeners on mRobAdapter.
        setTitle("为您找到以下货源");
        mRobAdapter = new AgentScanRobAdapter(mList);
        mRecyclerView.setAdapter(mRobAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        initListener();

        initCallback();
        // Reset the list and show the empty view before the first query, so nothing stale is
        // visible while the request is in flight.
        mList.clear();
        clearUi();
        Intent intent = getIntent();
        publishId = intent.getStringExtra("goodOrderId");
        ownerId = intent.getStringExtra("ownerId");
        // Type selects the endpoint: "changhong", "aosen", or any other value including null,
        // which falls to the default endpoint.
        scanlistType = intent.getStringExtra("ScanlistType");
        queryResourceList();
    }

    private void initCallback() {
        // Lets other screens force a reload through the bus; it runs the same clear-then-query
        // steps as pull-to-refresh.
        mRxManager.on("REFRESH_SCAN_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                // Clearing first matters because querySuccess appends with addAll; without it a
                // reload would duplicate rows.
                mList.clear();
                clearUi();
                queryResourceList();
            }
        });

        /**
         * 抢单成功后 应该销毁当前的activity
         */
        mRxManager.on("GRAB_SUCCESS_FINISH", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                finish();
            }
        });
    }

    private void initListener() {
        // Pull-to-refresh reloads the whole list from scratch, since there is only one page.
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mList.clear();
                clearUi();
                queryResourceList();
            }
        });

        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more is ended at once so the footer spinner does not stay visible; nothing
                // more is fetched.
                mSrl.finishLoadMore();
                //目前没有分页
            }
        });

        mRobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row opens its detail screen keyed by the row's publish id under
                // "PUBLISHID".
                Bundle bundle = new Bundle();
                bundle.putSerializable("PUBLISHID", mRobAdapter.getData().get(position).getPublishId());
                startActivity(ResourceAgentDetailActivity.class, bundle);
            }
        });


        mRobAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are dispatched by view id: the phone icon dials, the grab button
                // confirms a grab, and the share button opens the promote screen.
                if (view.getId() == R.id.iv_phone_dial) {
                    callNum(position);
                } else if (view.getId() == R.id.linear_confirm_robbing) {
                    mPosition = position;
                    getDialog();
                } else if (view.getId() == R.id.linear_confirm_share) {
                    // The share screen receives the row's id, number, owner name, start and end
                    // plates, catalog name and description as separate extras.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PUBLISHID", mRobAdapter.getData().get(position).getPublishId());
                    bundle.putSerializable("publishNum", mRobAdapter.getData().get(position).getPublishNum());
                    bundle.putSerializable("ownerName", mRobAdapter.getData().get(position).getOwnerName());
                    bundle.putSerializable("endPlate", mRobAdapter.getData().get(position).getEndPlate());
                    bundle.putSerializable("startPlate", mRobAdapter.getData().get(position).getStartPlate());
                    bundle.putSerializable("catalogName", mRobAdapter.getData().get(position).getCatalogName());
                    bundle.putSerializable("prodDesc", mRobAdapter.getData().get(position).getProdDesc());
                    startActivity(PromoteAgentResourceActivity.class, bundle);
                }
            }
        });
    }

    /**
     * All three branches report to the same two handlers, so the list rendering does not depend on
     * which endpoint answered.
     */
    private void queryResourceList() {  //代找货源的详情页面查询
        if (TextUtils.equals(scanlistType, "changhong")) {
            ApiRef.getDefault().resoureListScanCh(CommonUtil.getRequestBody(new ResourceRobListDetailRequest(publishId)))
                    .compose(RxSchedulers.<ScanRobListResponse>io_main())
                    .subscribe(new RxSubscriber<ScanRobListResponse>(mContext) {
                        @Override
                        protected void _onNext(ScanRobListResponse scanRobListResponse) {
                            querySuccess(scanRobListResponse);
                        }

                        @Override
                        protected void _onError(String message) {
                            queryError();
                        }
                    });
        } else if (TextUtils.equals(scanlistType, "aosen")) {

            // The "aosen" endpoint is the only one that also sends the owner id; the other two
            // send only the publish id.
            ResourceRobListDetailRequest resourceRobListDetailRequest = new ResourceRobListDetailRequest(publishId);
            resourceRobListDetailRequest.setOwnerId(ownerId);
            ApiRef.getDefault().resoureListScanAs(CommonUtil.getRequestBody(resourceRobListDetailRequest))
                    .compose(RxSchedulers.<ScanRobListResponse>io_main())
                    .subscribe(new RxSubscriber<ScanRobListResponse>(mContext) {
                        @Override
                        protected void _onNext(ScanRobListResponse scanRobListResponse) {
                            querySuccess(scanRobListResponse);
                        }

                        @Override
                        protected void _onError(String message) {
                            queryError();
                        }
                    });

        } else {
            ApiRef.getDefault().resoureListScan(CommonUtil.getRequestBody(new ResourceRobListDetailRequest(publishId)))
                    .compose(RxSchedulers.<ScanRobListResponse>io_main())
                    .subscribe(new RxSubscriber<ScanRobListResponse>(mContext) {
                        @Override
                        protected void _onNext(ScanRobListResponse scanRobListResponse) {
                            querySuccess(scanRobListResponse);
                        }

                        @Override
                        protected void _onError(String message) {
                            queryError();
                        }
                    });
        }


    }

    /**
     * Any failure shows the invalid-data layout instead of the empty layout and stops both refresh
     * indicators.
     */
    private void queryError() {
        mRobAdapter.setNewData(null);
        mRobAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }

    /**
     * Appends the reply to mList; a null data field adds nothing, and an empty or null data field
     * then replaces the list with the empty view.
     */
    private void querySuccess(ScanRobListResponse scanRobListResponse) {
        mRecommendRobListResponse = scanRobListResponse;
        if (scanRobListResponse.getData() != null) {
            mList.addAll(mRecommendRobListResponse.getData());
        }

        //一般的没有加分页请求
        mRobAdapter.setNewData(mList);

        // Refresh and load-more indicators are stopped on every successful reply, whether or not
        // it has rows.
        mSrl.finishRefresh();
        mSrl.finishLoadMore();

        // For example, a reply with data of size 0 and one with data null both end here with no
        // rows, the empty layout and load-more turned off; a reply with 3 rows keeps those 3 rows
        // shown.
        if (mRecommendRobListResponse.getData() != null && mRecommendRobListResponse.getData().size() == 0) {
            mRobAdapter.setNewData(null);
            mRobAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
            mSrl.setEnableLoadMore(false);
        } else if (mRecommendRobListResponse.getData() == null) {
            mRobAdapter.setNewData(null);
            mRobAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
            mSrl.setEnableLoadMore(false);
        }

    }

    /**
     * Builds the grab confirmation; when the selected row has a non-empty remark, it is appended
     * after a blank line, so "是否确认抢单?" becomes "是否确认抢单?\n\n货主备注：<remark>".
     */
    private void getDialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        String content = "是否确认抢单?";
        if (!TextUtils.isEmpty(mRobAdapter.getData().get(mPosition).getRemark())) {
            content = content + "\n\n货主备注：" + mRobAdapter.getData().get(mPosition).getRemark();
        }
        builder.setContent(content);

        // The confirming label sits on the negative button slot, so grab runs from that button and
        // the positive slot only dismisses.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                grab(mPosition);
            }
        });

        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    private void pinParam() {
        cashierDeskInfo.setPayMoney(mList.get(mPosition).getFeeAmount());
        cashierDeskInfo.setCatalogName(mList.get(mPosition).getCatalogName());
        cashierDeskInfo.setProdDesc(mList.get(mPosition).getProdDesc());
        cashierDeskInfo.setStartPlate(mList.get(mPosition).getStartPlate());
        cashierDeskInfo.setEndPlate(mList.get(mPosition).getEndPlate());
        cashierDeskInfo.setValuMode(mList.get(mPosition).getValuMode());
        cashierDeskInfo.setDetachable(mList.get(mPosition).getDetachable());
        cashierDeskInfo.setIfHidePrice(mList.get(mPosition).getIfHidePrice());
        cashierDeskInfo.setPrice(mList.get(mPosition).getPrice());
        cashierDeskInfo.setSingleCarWeight(mList.get(mPosition).getSingleCarWeight());
        cashierDeskInfo.setWeight(mList.get(mPosition).getWeight());
        cashierDeskInfo.setTotalPrice(mList.get(mPosition).getTotalPrice());
        cashierDeskInfo.setWeightUnit(mList.get(mPosition).getWeightUnit());
        cashierDeskInfo.setRemark(mList.get(mPosition).getRemark());
        cashierDeskInfo.setDanhao(mList.get(mPosition).getPublishId());
        cashierDeskInfo.setDanHaoType("HY"); //货源


        Bundle bundle = new Bundle();
        bundle.putSerializable("CASHIERDESKINFO", cashierDeskInfo);
        startActivity(CashierDeskActivity.class, bundle);

    }

    /**
     * The publish id must parse as a decimal int, for example "1024" becomes 1024; otherwise
     * parseInt throws before any request is built or sent.
     */
    private void grab(int position) {
        GrabBillRequest request = new GrabBillRequest();
        // Fixed request flags: special version "1", the flag with the same name as its setter set
        // to "0", and operate type "APP".
        request.setSpecialVersion("1");
        request.setIfZntsFlag("0");
        request.setOperateType("APP");
        request.setPublishId(Integer.parseInt(mRobAdapter.getData().get(position).getPublishId()));

        ApiRef.getDefault().grabBill(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<GrabillResponse>io_main())
                .subscribe(new RxSubscriber<GrabillResponse>(mContext, true) {
                    @Override
                    protected void _onNext(GrabillResponse bean) {
                        // On success this screen tells the rob list to refresh, posts the
                        // home-page event and closes itself; no error handler is overridden here.
                        CommonUtil.showSingleToast("抢单成功！");
                        RxBus.getInstance().post("REFRESH_ROB_LIST", null);
                        RxBus.getInstance().post("CLICK_HOME_PAGE_DAIDIAODU", "");
                        finish();
                    }
                });
    }


    /**
     * Empties the adapter, shows the empty layout and stops both indicators; used before each
     * reload so the screen starts blank.
     */
    private void clearUi() {
        mRobAdapter.setNewData(null);
        mRobAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }


    /**
     * Requires mContext to be an Activity for the permission request cast. Without CALL_PHONE it
     * only asks for the permission with request code 1 and returns, so the user must tap again
     * after granting.
     */
    private void callNum(int position) {
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext,
                    new String[]{Manifest.permission.CALL_PHONE},
                    1);
        } else {
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // ACTION_DIAL with a "tel:" URI built from the row's mobile opens the dialer
                    // with the number filled in; the call itself is left to the user.
                    Intent phoneIntent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + mRobAdapter.getData().get(position).getClienterMobile()));
                    mContext.startActivity(phoneIntent);
                }
            });

            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }
}
