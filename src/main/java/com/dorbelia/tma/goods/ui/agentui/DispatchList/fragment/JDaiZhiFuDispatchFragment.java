/*
 * Shows a paged, pull-to-refresh list of dispatch records loaded from the dispatchList_J endpoint.
 * initView builds the adapter over the shared mList, wires the list listeners and bus callbacks,
 * then loads page 0. Two loaders share that list and the page counter: query sends a fresh default
 * request and clears the saved filter, while querySelect reuses a filter request received over
 * RxBus. Refresh and load-more pick between them by whether request is non-null. Most row buttons
 * post the tapped record on RxBus for other code to handle; the phone button fetches a driver
 * number and offers to dial it.
 */
package com.dorbelia.tma.goods.ui.agentui.DispatchList.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.belrovio.base.BaseFragment;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.DispatchListRequest2;
import com.dorbelia.tma.goods.bean.ref.requestbean.GetDriverPhoneRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.GetDriverPhoneRespose;
import com.dorbelia.tma.goods.bean.ref.responsebean.JDisPatchContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.JDispatchListResponse;
import com.dorbelia.tma.goods.ui.agentui.DispatchList.activity.JDispatchListDetailActivity;
import com.dorbelia.tma.goods.ui.agentui.DispatchList.adapter.JDispatchAdapter;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class JDaiZhiFuDispatchFragment extends BaseFragment {


    LRecyclerView mRecyclerView;
    LinearLayout llEmpty;


    private JDispatchAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Backing list shared by both adapters and indexed by every click position; a page-0 response
     * replaces its contents and later pages append to it.
     */
    private List<JDisPatchContent> mList;
    /**
     * Despite the name this is a page counter, not a row offset: it is reset to 0 on refresh or
     * filter and increased by one per load-more.
     */
    private int fromRow;
    /**
     * Sent as the second argument of the default request; the last-page checks in the loaders
     * compare against the literal 10 instead.
     */
    private int toRow = 10;
    /**
     * Filter request from the last SELECT_DDD_DATA event; while non-null, refresh and load-more go
     * through querySelect, and query sets it back to null.
     */
    private DispatchListRequest2 request;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_j_daizhifu_dispatch;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        fromRow = 0;
        mList = new ArrayList<>();
        // The adapter holds mList itself, so the loaders only mutate the list and call
        // notifyDataSetChanged.
        mDataAdapter = new JDispatchAdapter(mContext, mList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        initDivide();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);//设置下拉刷新Progress的样式
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);//设置下拉刷新箭头
        mRecyclerView.setLoadingMoreProgressStyle(22);//设置上拉刷新Progress的样式

        initListener();

        initCallback();

        // request is still null here, so this first load and later refreshes use the default
        // request until a filter arrives.
        query(fromRow);
    }

    private void initCallback() {
        // Reloads page 0 through query, which also drops any active filter.
        mRxManager.on("J_DDD_REFRESH_DAIZHIFU", new Action1<String>() {
            @Override
            public void call(String s) {
                fromRow = 0;
                query(fromRow);
            }
        });

        mRxManager.on("SELECT_DDD_DATA", new Action1<DispatchListRequest2>() {
            @Override
            public void call(DispatchListRequest2 selectRequest) {
                //防止其它搜索影响
                if (DispatchListFragment.tabPosition_ddd_j == 3){
                    // Keeping the filter lets later refresh and load-more calls page through the
                    // same filtered results.
                    request = selectRequest;
                    fromRow = 0;
                    querySelect(fromRow);
                }

            }
        });

        // Every callback gets an adapter position used directly as an index into mList; the posted
        // object is the record itself.
        mDataAdapter.setItemChildClick(new JDispatchAdapter.ItemChildClick() {
            @Override
            public void shangchuanhuidan(int position, String isChongxinshangchuan) {//上传回单
                RxBus.getInstance().post("J_DDD_SHANGCHUAN_HUIDAN", mList.get(position));
            }

            @Override
            public void chaKanhuidan(int position) {//查看回单
                RxBus.getInstance().post("J_DDD_CHAKAN_HUIDAN", mList.get(position));
            }

            @Override
            public void chakanyunfei(int position) {//查看运费
                RxBus.getInstance().post("J_DDD_CHAKAN_YUNFEI", mList.get(position));
            }

            @Override
            public void querenqudan(int position) {//确认取单
                RxBus.getInstance().post("J_DDD_QUEREN_QUDAN", mList.get(position));
            }

            @Override
            public void queRenZhuangHuo(int position) {//确认装货
                RxBus.getInstance().post("J_DDD_QUEREN_ZHUANGHUO", mList.get(position));
            }

            @Override
            public void queRenShouHuo(int position) {//确认收货
                RxBus.getInstance().post("J_DDD_QUEREN_SHOUHUO", mList.get(position));
            }

            @Override
            public void xiuGaiJiaGeItem(int position, String afterAmount) {//修改价格

            }

            @Override
            public void callDriver(int position) {//打电话
                // Makes a network call first; the dial dialog only appears if a number comes back.
                callDriverPhone(position);
            }

            @Override
            public void ceDanYuDiaoDu(int position) {//撤单
                RxBus.getInstance().post("J_DDD_CEXIAO_YUDIAODU", mList.get(position));
            }

            @Override
            public void xinXiFei(int position) {//信息费
                RxBus.getInstance().post("J_DDD_XINXIFEI", mList.get(position));
            }

            @Override
            public void xinXiFeiCeXiao(int position) {//取消信息费
                RxBus.getInstance().post("J_DDD_XINXIFEI_CEXIAO", mList.get(position));
            }

        });

    }

    private void query(int fromRow) {
        // Clearing the filter here means a default reload also switches pull-to-refresh and
        // load-more back to the default request.
        request = null;
        ApiRef.getDefault().dispatchList_J(CommonUtil.getRequestBody(new DispatchListRequest2(fromRow, toRow, "9")))
                .compose(RxSchedulers.<JDispatchListResponse>io_main())
                .subscribe(new RxSubscriber<JDispatchListResponse>(mContext) {
                    @Override
                    protected void _onNext(JDispatchListResponse body) {
                        // This fromRow is the method parameter captured for this call, not the
                        // field, so the check reflects the page actually requested: refresh sends
                        // 0 and replaces the list, load-more sends 1, 2 and so on and appends.
                        if(fromRow == 0) {
                            mList.clear();
                        }
                        mList.addAll(body.getData().getContent());
                        mDataAdapter.notifyDataSetChanged();
                        // The empty view depends on the combined list, so an empty later page
                        // leaves earlier rows visible.
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }

                        mRecyclerView.refreshComplete(mList.size());
                        // A page with fewer than 10 items is treated as the last one, e.g. 7 items
                        // turns load-more off; exactly 10 keeps it on, and if the next page is
                        // empty that request turns it off.
                        if (body.getData().getContent().size() < 10) {
                            mRecyclerView.setNoMore(true);
                        } else {
                            mRecyclerView.setNoMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Only ends the refresh or loading indicator; the list stays as it was.
                        mRecyclerView.refreshComplete(0);
                    }
                });
    }

    private void querySelect(int fromRow) {
        // The same stored request object is reused for every page, with only its page overwritten;
        // callers reach this only after request has been set.
        request.setPage(fromRow);
        ApiRef.getDefault().dispatchList_J(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<JDispatchListResponse>io_main())
                .subscribe(new RxSubscriber<JDispatchListResponse>(mContext) {
                    @Override
                    protected void _onNext(JDispatchListResponse body) {
                        // Same page-0-replaces, later-pages-append rule as in query, using the
                        // captured parameter.
                        if(fromRow == 0) {
                            mList.clear();
                        }
                        mList.addAll(body.getData().getContent());
                        mDataAdapter.notifyDataSetChanged();
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }

                        mRecyclerView.refreshComplete(mList.size());
                        if (body.getData().getContent().size() < 10) {
                            mRecyclerView.setNoMore(true);
                        } else {
                            mRecyclerView.setNoMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        mRecyclerView.refreshComplete(0);
                    }
                });
    }

    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }

    private void initListener() {
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 0 but keeps whichever request type, filtered or
                // default, is currently active.
                fromRow = 0;
                if(request != null) {
                    querySelect(fromRow);
                }else {
                    query(fromRow);
                }

            }
        });

        mRecyclerView.setLoadMoreEnabled(true);

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter advances before the call, so the request asks for the next page.
                fromRow++;
                if(request != null) {
                    querySelect(fromRow);
                }else {
                    query(fromRow);
                }
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, JDispatchListDetailActivity.class);
                // Opens the detail screen for the tapped record, identified only by its
                // deliveryId.
                intent.putExtra("deliveryId", mList.get(position).getDeliveryId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // mDataAdapter is created only in initView, so it may still be null here.
        if (mDataAdapter != null) {
            mDataAdapter.onDestory();
        }
    }


    private void callDriverPhone(int position) {
        // This local request shadows the field, so the saved filter is left untouched.
        GetDriverPhoneRequest request = new GetDriverPhoneRequest();
        request.setDeliveryId(mList.get(position).getDeliveryId());
        ApiRef.getDefault().getDriverPhone(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<GetDriverPhoneRespose>io_main())
                .subscribe(new RxSubscriber<GetDriverPhoneRespose>(mContext) {
                    @Override
                    protected void _onNext(GetDriverPhoneRespose body) {
                        // Empty numbers are dropped here, so the toast in showPhoneDialog is not
                        // reached from this path.
                        if(!TextUtils.isEmpty(body.getData())) {
                            showPhoneDialog(body.getData());
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }

    private void showPhoneDialog(String phone) {
        if(TextUtils.isEmpty(phone)) {
            CommonUtil.showSingleToast("抱歉，暂无联系方式");
            return;
        }
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定拨打电话吗？");

        // The confirming label sits on the negative button and the cancel label on the positive
        // one, so dialing is wired to setNegativeButton.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent();
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                intent.setAction(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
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
