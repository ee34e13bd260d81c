/*
 * Shows dispatch records in a pull-to-refresh, load-more LRecyclerView. Records come from
 * ApiRef.dispatchList_J in pages of ten, either unfiltered through query or with a filter request
 * received over the RxManager bus through querySelect. The request field decides the mode: query
 * sets it to null and a SELECT_DDD_DATA event sets it, so later refreshes and load-mores stay in
 * the last mode used. Both loaders share fromRow as the page index and mList as the rows shown,
 * and mList is cleared only when page 0 arrives. Most row buttons are forwarded as RxBus events
 * carrying the row, while price edits and driver calls are handled here with dialogs and their own
 * API calls.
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
import com.belrovio.basebean.BaseResposeBean;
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
import com.dorbelia.tma.goods.bean.agent.requestbean.XiuGaiBaoJiaRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.DispatchListRequest2;
import com.dorbelia.tma.goods.bean.ref.requestbean.GetDriverPhoneRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.GetDriverPhoneRespose;
import com.dorbelia.tma.goods.bean.ref.responsebean.JDisPatchContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.JDispatchListResponse;
import com.dorbelia.tma.goods.ui.agentui.DispatchList.activity.JDispatchListDetailActivity;
import com.dorbelia.tma.goods.ui.agentui.DispatchList.adapter.JDispatchAdapter;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class JAllDispatchFragment extends BaseFragment {
    LRecyclerView mRecyclerView;
    LinearLayout llEmpty;

    private JDispatchAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Current page index. Refreshes and bus events reset it to 0 and each load-more raises it by
     * one; a failed later page steps it back so the next load-more asks for the same page again.
     */
    private int fromRow;
    /**
     * Page size sent with unfiltered requests; the loaders compare against a literal 10, not this
     * field, when deciding whether more pages exist.
     */
    private int toRow = 10;
    /**
     * Rows shown by the adapter, in server order; the positions passed to the adapter's callbacks
     * index into this list.
     */
    private List<JDisPatchContent> mList;
    /**
     * Filter for list mode: when non-null, refresh and load-more call querySelect with it, and
     * when null they call query. It is read at call time, so a later bus event changes which
     * filter the next page uses.
     */
    private DispatchListRequest2 request;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_j_all_dispatch;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

        // Starting at page 0 makes the first load clear mList and set the empty view and no-more
        // state from scratch.
        fromRow = 0;
        mList = new ArrayList<>();
        mDataAdapter = new JDispatchAdapter(mContext, mList);

        // The LRecyclerViewAdapter wraps the plain adapter so the LRecyclerView can add its
        // refresh header and load-more footer; item clicks are registered on this wrapper in
        // initListener.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        initDivide();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        initListener();
        // initCallback registers its child-click handler on mDataAdapter, so it must run after the
        // adapter is built above.
        initCallback();
        // The first load is always unfiltered page 0.
        query(fromRow);
    }

    //初始化回调
    private void initCallback() {
        // A refresh event reloads page 0 through query, which also clears request, so a filtered
        // list returns to the unfiltered one.
        mRxManager.on("J_DDD_REFRESH_QUANBU", new Action1<String>() {
            @Override
            public void call(String s) {

                fromRow = 0;
                query(fromRow);
            }
        });
        mRxManager.on("SELECT_DDD_DATA", new Action1<DispatchListRequest2>() {
            @Override
            public void call(DispatchListRequest2 request) {

                // The filter applies only when DispatchListFragment.tabPosition_ddd_j is 0;
                // otherwise the event is ignored here and request keeps its old value.
                if (DispatchListFragment.tabPosition_ddd_j == 0) {
                    JAllDispatchFragment.this.request = request;

                    fromRow = 0;
                    querySelect(fromRow);
                }
            }
        });
        mRxManager.on("J_DDD_JIANPAN_HIDE", new Action1<String>() {
            @Override
            public void call(String s) {
                // Only redraws the existing rows; mList and the page state are untouched.
                mDataAdapter.notifyDataSetChanged();
            }
        });
        // Each callback receives an adapter position. Except for price edits and driver calls, it
        // reposts the row at that position on RxBus under its own event name, and subscribers
        // elsewhere handle it.
        mDataAdapter.setItemChildClick(new JDispatchAdapter.ItemChildClick() {
            @Override
            public void shangchuanhuidan(int position, String isChongxinshangchuan) {
                RxBus.getInstance().post("J_DDD_SHANGCHUAN_HUIDAN", mList.get(position));
            }

            @Override
            public void chaKanhuidan(int position) {
                RxBus.getInstance().post("J_DDD_CHAKAN_HUIDAN", mList.get(position));
            }

            @Override
            public void chakanyunfei(int position) {
                RxBus.getInstance().post("J_DDD_CHAKAN_YUNFEI", mList.get(position));
            }

            @Override
            public void querenqudan(int position) {
                RxBus.getInstance().post("J_DDD_QUEREN_QUDAN", mList.get(position));
            }

            @Override
            public void queRenZhuangHuo(int position) {
                RxBus.getInstance().post("J_DDD_QUEREN_ZHUANGHUO", mList.get(position));
            }

            @Override
            public void queRenShouHuo(int position) {
                RxBus.getInstance().post("J_DDD_QUEREN_SHOUHUO", mList.get(position));
            }

            @Override
            public void xiuGaiJiaGeItem(int position, String et_price) {
                // et_price is passed on as the new amount exactly as typed; nothing checks it here
                // before the confirm dialog.
                xiugaiBaojia(position, et_price);
            }

            @Override
            public void callDriver(int position) {
                callDriverPhone(position);
            }

            @Override
            public void ceDanYuDiaoDu(int position) {
                RxBus.getInstance().post("J_DDD_CEXIAO_YUDIAODU", mList.get(position));
            }

            @Override
            public void xinXiFei(int position) {
                RxBus.getInstance().post("J_DDD_XINXIFEI", mList.get(position));
            }

            @Override
            public void xinXiFeiCeXiao(int position) {
                RxBus.getInstance().post("J_DDD_XINXIFEI_CEXIAO", mList.get(position));
            }
        });
    }

    /**
     * The fromRow parameter shadows the field, so the callbacks see the page this call asked for
     * even if the field changes before the response arrives.
     */
    private void query(final int fromRow) {

        // Clearing request puts the fragment in unfiltered mode for later refreshes and
        // load-mores.
        request = null;
        ApiRef.getDefault().dispatchList_J(CommonUtil.getRequestBody(new DispatchListRequest2(fromRow, toRow)))
                .compose(RxSchedulers.<JDispatchListResponse>io_main())
                .subscribe(new RxSubscriber<JDispatchListResponse>(mContext) {
                    @Override
                    protected void _onNext(JDispatchListResponse body) {
                        // Only page 0 replaces the list and later pages append; for example, pages
                        // 0 and 1 with ten rows each give twenty rows.
                        if (fromRow == 0) {
                            mList.clear();
                        }
                        mList.addAll(body.getData().getContent());
                        mDataAdapter.notifyDataSetChanged();
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        // refreshComplete is given the total row count after the new page has been
                        // added.
                        mRecyclerView.refreshComplete(mList.size());
                        // A short page ends paging: page 0 with 10 rows leaves load-more on, then
                        // page 1 with 4 rows gives 14 rows and sets no-more.
                        if (body.getData().getContent().size() < 10) {
                            mRecyclerView.setNoMore(true);
                        } else {
                            mRecyclerView.setNoMore(false);
                        }
                    }


                    @Override
                    protected void _onError(String message) {
                        // A failed first page empties the whole list and shows the empty view; a
                        // failed later page keeps the rows shown and steps the page index back.
                        if (fromRow > 0) {
                            // Writing through JAllDispatchFragment.this updates the field, because
                            // a plain fromRow here names the final parameter. For example, a
                            // failure on page 2 sets the field to 1, so the next load-more asks
                            // for page 2 again.
                            JAllDispatchFragment.this.fromRow = fromRow - 1;
                            mRecyclerView.refreshComplete(mList.size());
                            return;
                        }
                        mList.clear();
                        mDataAdapter.notifyDataSetChanged();
                        mRecyclerView.refreshComplete(0);
                        llEmpty.setVisibility(View.VISIBLE);

                    }
                });
    }

    private void querySelect(final int fromRow) {

        // The filter object itself carries the page. The same request is updated in place and
        // reused for every page until a bus event replaces it or query clears it.
        request.setPage(fromRow);

        ApiRef.getDefault().dispatchList_J(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<JDispatchListResponse>io_main())
                .subscribe(new RxSubscriber<JDispatchListResponse>(mContext) {
                    @Override
                    protected void _onNext(JDispatchListResponse body) {
                        // Same page handling as query: page 0 replaces the list, later pages
                        // append, and fewer than 10 rows sets no-more.
                        if (fromRow == 0) {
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
                        // Same error handling as query: a failed later page rolls the field back,
                        // and a failed page 0 empties the list and shows the empty view.
                        if (fromRow > 0) {
                            JAllDispatchFragment.this.fromRow = fromRow - 1;
                            mRecyclerView.refreshComplete(mList.size());
                            return;
                        }
                        mList.clear();
                        mDataAdapter.notifyDataSetChanged();
                        mRecyclerView.refreshComplete(0);
                        llEmpty.setVisibility(View.VISIBLE);
                    }
                });
    }

    //修改报价
    private void xiugaiBaojia(final int position, final String et_price) {
        // Nothing is sent until the user confirms in this dialog.
        BasicDialog dialog = new BasicDialog(mContext);
        dialog.hideTitle();

        dialog.setMyContent("确定要修改该报价？");
        dialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                XiuGaiBaoJiaRequest request = new XiuGaiBaoJiaRequest();
                // The row is read when the user confirms, so it uses whatever mList holds at that
                // position at that moment. Ids and the current price become strings by
                // concatenation with an empty string.
                request.setDeliveryId(mList.get(position).getDeliveryId() + "");
                request.setTransId(mList.get(position).getTransId() + "");
                request.setPublishId(mList.get(position).getPublishId() + "");
                request.setBeforeAmount(mList.get(position).getPrice() + "");
                request.setAfterAmount(et_price);
                ApiRef.getDefault().xiuGaiBaoJia(CommonUtil.getRequestBody(request)).compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean body) {
                                CommonUtil.showSingleToast("修改成功！");
                                // This fragment handles J_DDD_REFRESH_QUANBU itself by reloading
                                // page 0 through query, which drops any active filter; the second
                                // event is left to other subscribers.
                                RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
                                RxBus.getInstance().post("J_DDD_REFRESH_YISHOUHUO", "");
                            }
                        });
            }
        });
        dialog.show();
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

                // Pull-to-refresh resets to page 0 but keeps the current mode, filtered or
                // unfiltered.
                fromRow = 0;

                if (request != null) {
                    querySelect(fromRow);
                } else {
                    query(fromRow);
                }
            }
        });

        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more raises the page before the call; if that page fails, the loader's
                // error handler lowers it again.
                fromRow++;
                if (request != null) {
                    querySelect(fromRow);
                } else {
                    query(fromRow);
                }
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                //调度单详情
                String deliveryId = mList.get(position).getDeliveryId();
                // Opens the detail screen for the clicked row, passing only its deliveryId as an
                // extra.
                Intent intent = new Intent(mContext, JDispatchListDetailActivity.class);
                intent.putExtra("deliveryId", deliveryId);
                startActivity(intent);

            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The null check covers onDetach running before initView has built the adapter.
        if (mDataAdapter != null) {
            mDataAdapter.onDestory();
        }
    }


    /**
     * 调用司机电话
     *
     * @param position
     */
    private void callDriverPhone(int position) {
        // Only the row's deliveryId is sent; the phone number comes back as the response data.
        GetDriverPhoneRequest getDriverPhoneRequest = new GetDriverPhoneRequest();
        getDriverPhoneRequest.setDeliveryId(mList.get(position).getDeliveryId());
        ApiRef.getDefault().getDriverPhone(CommonUtil.getRequestBody(getDriverPhoneRequest))
                .compose(RxSchedulers.<GetDriverPhoneRespose>io_main())
                .subscribe(new RxSubscriber<GetDriverPhoneRespose>(mContext) {
                    @Override
                    protected void _onNext(GetDriverPhoneRespose body) {
                        // An empty number is ignored, and _onError below is empty, so a failed
                        // lookup shows nothing from this fragment.
                        if (!TextUtils.isEmpty(body.getData())) {
                            showPhoneDialog(body.getData());
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }

    /**
     * 显示司机电话
     *
     * @param phone
     */
    private void showPhoneDialog(final String phone) {
        if (TextUtils.isEmpty(phone)) {
            CommonUtil.showSingleToast("抱歉，暂无联系方式");
            return;
        }

        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定拨打电话吗？");
        // The dial action is attached to the negative-button slot and the dismiss-only action to
        // the positive slot.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                //用intent启动拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in; the user
                // still has to place the call.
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
