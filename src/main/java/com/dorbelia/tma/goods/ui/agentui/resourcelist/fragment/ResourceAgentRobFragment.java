/*
 * Shows a paged list of resource listings that an agent can grab, with pull-to-refresh, load-more,
 * filtering, dialing the owner and sharing. The request object holds the filter fields and the
 * page index, and queryResourceList sends it and appends each returned page to mList, which the
 * adapter displays. The fields page, mList and mResourceRobListResponse are shared by the refresh,
 * load-more and bus handlers, and every reload resets all three to page 0 in the same order. A
 * grab runs in three steps: a child click stores mPosition, a confirm dialog reads it, and grab()
 * posts bus events that reload this same list.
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
import com.dorbelia.tma.goods.bean.ref.requestbean.ResourceRobListRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.GrabillResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.ResourceRobListResponse;
import com.dorbelia.tma.goods.ui.agentui.resourcelist.activity.PromoteAgentResourceActivity;
import com.dorbelia.tma.goods.ui.agentui.resourcelist.activity.ResourceAgentDetailActivity;
import com.dorbelia.tma.goods.ui.agentui.resourcelist.adapter.AgentResourceAdapter;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.CashierDeskActivity;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.functions.Action1;

    /**
     * 描述：抢单
     */
    public class ResourceAgentRobFragment extends BaseFragment {
        @BindView(R.id.recycler_view)
        RecyclerView mRecyclerView;
        /**
         * Holds every item loaded so far across pages. Each successful page is appended here and
         * the whole list is handed back to the adapter. The list is only emptied when a reload
         * restarts from page 0.
         */
        private List<ResourceRobListResponse.DataBean.ContentBean> mList = new ArrayList<>();
        private AgentResourceAdapter mRobAdapter = null;
        /**
         * Zero-based page index of the last page that was requested. Load-more increments it
         * before sending the request, and a failed load-more rolls it back.
         */
        private int page = 0;
        @BindView(R.id.srl)
        SmartRefreshLayout mSrl;
        /**
         * Latest successful response, or null until the first request succeeds. Load-more reads
         * its isLast flag to decide whether to request another page.
         */
        private ResourceRobListResponse mResourceRobListResponse;
        private ResourceRobListRequest resourceRobListRequest;
        /**
         * Index of the item whose grab button was last tapped. It is set before the confirm dialog
         * opens, so the dialog and grab() both act on that row.
         */
        private int mPosition;
        CashierDeskInfo cashierDeskInfo = new CashierDeskInfo();

        @Override
        public void initPresenter() {

        }

        @Override
        protected int getLayoutResource(LayoutInflater inflater) {
            return R.layout.fragment_agent_rob;

        }

        /**
         * The adapter is created here before initListener runs, because initListener attaches
         * click listeners to it. The first page is requested before the listeners exist.
         */
        @Override
        protected void initView() {
            //加载数据
            mRobAdapter = new AgentResourceAdapter(mList);
            mRecyclerView.setAdapter(mRobAdapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            //请求list的时候的参数
            if (resourceRobListRequest == null) {
                resourceRobListRequest = new ResourceRobListRequest();
            }
            // Same reset sequence as a refresh: empty the stored items and the displayed rows,
            // then load page 0.
            mList.clear();
            clearUi();
            page = 0;
            queryResourceList(0);
            //listener
            initListener();
            //callback
            initCallback();
        }

        /**
         * Subscribes to two bus events, and both of them restart the list from page 0.
         */
        private void initCallback() {
            // Posted by grab() after a successful grab, so the grabbed listing is reloaded out of
            // the list.
            mRxManager.on("REFRESH_ROB_LIST", new Action1<String>() {
                @Override
                public void call(String s) {
                    mList.clear();
                    clearUi();
                    page = 0;
                    queryResourceList(page);
                }
            });
            // Copies the filter screen's values into the shared request. A key missing from the
            // bundle yields null from getString, which clears that filter.
            mRxManager.on("AGENT_SCREEN_SUCCESS_GRAB", new Action1<Bundle>() {
                @Override
                public void call(Bundle bundle) {
                    //赋值条件
                    resourceRobListRequest.setStartPlate(bundle.getString("startPlate"));
                    resourceRobListRequest.setCatalogId(bundle.getString("prodDescId"));
                    resourceRobListRequest.setClienter(bundle.getString("emitCargonName"));
                    resourceRobListRequest.setEndPlate(bundle.getString("endPlate"));
                    resourceRobListRequest.setOwnershipId(bundle.getString("ownershipId"));
                    resourceRobListRequest.setParentCatalogId(bundle.getString("catlogId"));
                    resourceRobListRequest.setProdDesc(bundle.getString("huopinmiaoshu"));
                    resourceRobListRequest.setOwnerName(bundle.getString("ownerName"));
                    // An exactly empty order id is passed through unchanged. Any other value is
                    // sent with the fixed "LNHY" prefix, so "123" becomes "LNHY123".
                    if (TextUtils.equals(bundle.getString("goodOrderId"), "")) {
                        resourceRobListRequest.setPublishNum(bundle.getString("goodOrderId"));
                    } else {
                        resourceRobListRequest.setPublishNum("LNHY" + bundle.getString("goodOrderId"));
                    }
                    resourceRobListRequest.setPublishId(bundle.getString("publishId"));
                    resourceRobListRequest.setDependNum(bundle.getString("dependNum"));
                    resourceRobListRequest.setBillPlate(bundle.getString("getOrderPlate"));
                    // The new filters only take effect from page 0, so the old items are discarded
                    // first.
                    mList.clear();
                    clearUi();
                    page = 0;
                    queryResourceList(0);
                }
            });
        }

        private void initListener() {
            //下拉刷新
            mSrl.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    mList.clear();
                    clearUi();
                    page = 0;
                    queryResourceList(page);
                }
            });
            //上拉加载更多
            mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    // No response has arrived yet, because the first load is pending or failed, so
                    // there is no isLast flag to consult. The spinner is just stopped.
                    if (mResourceRobListResponse == null) {
                        mSrl.finishLoadMore();
                    } else {
                        // The counter advances before the isLast check. On the last page it is
                        // reset to 0 instead of being left one past the end.
                        page++;
                        if (mResourceRobListResponse.getData() != null) {
                            // Example: page 2 came back with isLast true. The counter goes to 3,
                            // is reset to 0, no request is sent and the no-more-data toast is
                            // shown.
                            if (mResourceRobListResponse.getData().isLast() == true) {
                                page = 0;
                                mSrl.finishLoadMore();
                                CommonUtil.showSingleToast("已无更多数据!");
                            } else {
                                queryResourceList(page);
                            }
                        } else {
                            queryResourceList(page);
                        }

                    }

                }
            });
            //内部每一项点击事件
            mRobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // The detail screen receives only the publish id of the tapped row, under the
                    // key PUBLISHID.
                    bundle.putSerializable("PUBLISHID", mRobAdapter.getData().get(position).getPublishId());
                    startActivity(ResourceAgentDetailActivity.class, bundle);
                }
            });
            //内部每一项子控件点击事件
            mRobAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    //联系对方
                    if (view.getId() == R.id.iv_phone_dial) {
                        callNum(position);
                    } else if (view.getId() == R.id.linear_confirm_robbing) {
                        //抢单
                        mPosition = position;
                        getDialog();

                    } else if (view.getId() == R.id.linear_confirm_share) {
                        // Sharing copies the row's display fields into a bundle for the promote
                        // screen. The screen needs no further request for them.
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

        //请求货源列表
        private void queryResourceList(int page) {
            resourceRobListRequest.setSizePerPage(20);
            resourceRobListRequest.setPage(page);
            ApiRef.getDefault().resoureList(CommonUtil.getRequestBody(resourceRobListRequest))
                    .compose(RxSchedulers.<ResourceRobListResponse>io_main())
                    .subscribe(new RxSubscriber<ResourceRobListResponse>(mContext) {
                        @Override
                        protected void _onNext(ResourceRobListResponse resourceRobListResponse) {
                            //数据已获取到
                            mResourceRobListResponse = resourceRobListResponse;
                            //先判断getData是否为null
                            if (mResourceRobListResponse.getData() != null) {
                                //getData不为null
                                if (mResourceRobListResponse.getData().getContent() != null && mResourceRobListResponse.getData().getContent().size() > 0) {
                                    mList.addAll(mResourceRobListResponse.getData().getContent());
                                    mRobAdapter.setNewData(mList);
                                    mSrl.setEnableLoadMore(true);
                                } else {
                                    // An empty page disables load-more. On page 0 it means no
                                    // results at all, so the empty layout is shown; on a later
                                    // page only a toast is shown.
                                    mSrl.setEnableLoadMore(false);
                                    if (page == 0) {
                                        mRobAdapter.setNewData(null);
                                        mRobAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                                    } else {
                                        CommonUtil.showSingleToast("已无更多数据!");
                                        Log.e("加载更多：", "last非true,但content无数据");
                                    }

                                }

                            }
                            // Both spinners are stopped, whichever gesture started the request.
                            // This also happens when the response has no data object.
                            mSrl.finishRefresh();
                            mSrl.finishLoadMore();
                        }

                        @Override
                        protected void _onError(String message) {
                            // The rollback only happens for a load-more that failed while no newer
                            // request had changed the field. Example: requesting page 3 fails with
                            // the field still 3, so it drops to 2 and the next load-more retries
                            // page 3.
                            if (page > 0 && ResourceAgentRobFragment.this.page == page) {
                                ResourceAgentRobFragment.this.page--;
                            }
                            // The adapter is emptied and the invalid layout is shown, but mList
                            // keeps its items. The next successful page re-displays them together
                            // with the new ones.
                            mRobAdapter.setNewData(null);
                            mRobAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                            mSrl.finishRefresh();
                            mSrl.finishLoadMore();
                        }
                    });
        }

        //清空数据
        private void clearUi() {
            mRobAdapter.setNewData(null);
            mRobAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
            mSrl.finishRefresh();
            mSrl.finishLoadMore();
        }

        /**
         * Asks for confirmation before grabbing the row at mPosition. When the row has a non-empty
         * remark, it is appended after a blank line.
         */
        private void getDialog() {
            final SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            String mesg = "是否确认抢单?";
            if (!TextUtils.isEmpty(mRobAdapter.getData().get(mPosition).getRemark())) {
                mesg = mesg + "\n\n货主备注：" + mRobAdapter.getData().get(mPosition).getRemark();
            }
            builder.setContent(mesg);
            // The confirm action is registered on the negative button and cancel on the positive
            // one. Only the confirm button leads to grab().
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
            cashierDeskInfo.setDanHaoType("HY");
            Bundle bundle = new Bundle();
            bundle.putSerializable("CASHIERDESKINFO",cashierDeskInfo);
            startActivity(CashierDeskActivity.class,bundle);

        }

        /**
         * The publish id must be a decimal integer string. Otherwise Integer.parseInt throws
         * NumberFormatException before any request is sent.
         */
        private void grab(int position) {
            GrabBillRequest grabBillRequest = new GrabBillRequest();
            // Fixed flag values sent with every grab, as the request expects them.
            grabBillRequest.setSpecialVersion("1");
            grabBillRequest.setIfZntsFlag("0");
            grabBillRequest.setOperateType("APP");
            grabBillRequest.setPublishId(Integer.parseInt(mRobAdapter.getData().get(position).getPublishId()));
            ApiRef.getDefault().grabBill(CommonUtil.getRequestBody(grabBillRequest))
                    .compose(RxSchedulers.<GrabillResponse>io_main())
                    .subscribe(new RxSubscriber<GrabillResponse>(mContext, true) {
                        @Override
                        protected void _onNext(GrabillResponse bean) {
                            CommonUtil.showSingleToast("抢单成功！");
                            // The first event makes this fragment reload from page 0. The second
                            // is sent with an empty string for the home page to handle.
                            RxBus.getInstance().post("REFRESH_ROB_LIST", null);//刷新抢单列表
                            RxBus.getInstance().post("CLICK_HOME_PAGE_DAIDIAODU", "");//通知首页替换界面

                        }
                    });
        }

        /**
         * Without CALL_PHONE permission it only requests the permission, with request code 1, and
         * does not dial, so the user must tap again once it is granted. The cast requires mContext
         * to be an Activity.
         */
        private void callNum(int position) {
            //判断权限
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
            } else {
                final SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                builder.setContent("确定拨打电话吗？");
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // ACTION_DIAL opens the dialer with the owner's mobile number filled in,
                        // taken from the adapter row at the clicked position.
                        Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mRobAdapter.getData().get(position).getClienterMobile()));
                        mContext.startActivity(i);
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
