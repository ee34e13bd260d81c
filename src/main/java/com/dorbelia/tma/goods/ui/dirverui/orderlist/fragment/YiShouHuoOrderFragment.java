/*
 * Shows a paged list of dispatch orders that are requested with the status value "2", with
 * pull-to-refresh, load-more and an empty-state view. initView builds the adapter around the
 * shared list mList, registers the list listeners and bus callbacks, then loads the first page.
 * The fragment works in two modes chosen by the field request: when it is null, query sends a
 * fixed unfiltered request, and when a filter event has stored a request, querySelect resends that
 * object with a new page. Both query paths fill mList the same way and keep fromRow, the page
 * counter, in step with what was loaded. Most item buttons do not act here; they post the tapped
 * order on RxBus for another component to handle.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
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
import com.dorbelia.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.DispatchListResponse;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DispatchListDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter.OrderAdapter2;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.functions.Action1;

/**
 * 订单
 */

public class YiShouHuoOrderFragment extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    LRecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private OrderAdapter2 mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * The adapter receives this same list object, so clearing or appending here and then calling
     * notifyDataSetChanged is what updates the screen; click positions also index straight into
     * it.
     */
    private List<DDisPatchContent> mList;

    /**
     * A page index, not a row offset: 0 is the first page, load-more adds one, refresh and filter
     * events reset it to 0, and a failed page load subtracts one again.
     */
    private int fromRow;
    /**
     * Page size sent with each unfiltered request; the end-of-list checks compare against a
     * literal 10, so changing this alone would desynchronize them.
     */
    private int toRow = 10;
    /**
     * Non-null means filtered mode; it is set by the filter event and cleared at the start of
     * every unfiltered query.
     */
    private DispatchListRequest2 request;


    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_order_yishouhuo;
    }

    @Override
    protected void initView() {
        fromRow = 0;
        mList = new ArrayList<DDisPatchContent>();
        // The adapter gets the list instance itself, not a copy made here, so it always reflects
        // mList.
        mDataAdapter = new OrderAdapter2((ArrayList) mList);
        // Apart from the detail button, each callback only posts the tapped order on RxBus under
        // its own tag, leaving the action to whatever subscribes to that tag.
        mDataAdapter.setItemChildClick(new OrderAdapter2.ItemChildClick() {
            @Override
            public void yuyue(int position) {
                RxBus.getInstance().post("YUYUE", mList.get(position));
            }

            @Override
            public void qiandao(int position) {
                RxBus.getInstance().post("QIANDAO", mList.get(position));
            }

            @Override
            public void shangchuanhuidan(int position, String isChongxinshangchuan) {
                RxBus.getInstance().post("DDD_SHANGCHUAN_HUIDAN", mList.get(position));
            }

            @Override
            public void chaKanhuidan(int position) {
                RxBus.getInstance().post("DDD_CHAKAN_HUIDAN", mList.get(position));
            }

            @Override
            public void chakanyunfei(int position) {
                RxBus.getInstance().post("DDD_CHAKAN_YUNFEI", mList.get(position));
            }

            @Override
            public void chakanXiangQing(int position) {
                // The detail button opens the same screen as a click on the whole row, passing
                // only the delivery id.
                DDisPatchContent dDisPatchContent = mList.get(position);
                String deliveryId = dDisPatchContent.getDeliveryId();
                Intent intent = new Intent(mContext, DispatchListDetailActivity.class);
                intent.putExtra("deliveryId", deliveryId);
                startActivity(intent);
            }

            @Override
            public void querenqudan(int position) {
                RxBus.getInstance().post("DDD_QUEREN_QUDAN", mList.get(position));
            }

            @Override
            public void queRenZhuangHuo(int position) {
                RxBus.getInstance().post("DDD_QUEREN_ZHUANGHUO", mList.get(position));
            }

            @Override
            public void queRenShouHuo(int position) {
                RxBus.getInstance().post("DDD_QUEREN_SHOUHUO", mList.get(position));
            }

            @Override
            public void xiuGaiXinXi(int position) {
                RxBus.getInstance().post("DDD_XIUGAIXINXI", mList.get(position));
            }

            @Override
            public void ceDan(int position) {
                RxBus.getInstance().post("DDD_CEDAN", mList.get(position));
            }

            @Override
            public void xinXiFei(int position) {
                RxBus.getInstance().post("DDD_XINXIFEI", mList.get(position));
            }

            @Override
            public void xinXiFeiCeXiao(int position) {
                RxBus.getInstance().post("DDD_XINXIFEI_CEXIAO", mList.get(position));
            }

            @Override
            public void tiDanJiaoYan(int position) {

            }

            @Override
            public void queRenLingQu(int position) {
                RxBus.getInstance().post("DDD_DRIVER_LINGQU", mList.get(position));
            }
        });
        // The wrapper adds the refresh header and load-more footer; the row click listener is set
        // on it in initListener, so that call must come after this line.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);

        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        initDivide();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);

        // mList was just created empty, so the empty view shows until the first response arrives.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }


        // Listeners and bus callbacks are registered before the first load so no refresh or filter
        // event is missed while it runs.
        initListener();
        initCallBack();
        query(fromRow);
    }

    private void initCallBack() {
        // A refresh request from elsewhere always returns to the unfiltered first page, because
        // query clears any stored filter.
        mRxManager.on("REFRESH_YISHOUHUO_ORDER", new Action1<String>() {
            @Override
            public void call(String data) {
                fromRow = 0;
                query(fromRow);
            }
        });

        mRxManager.on("D_SELECT_DDD_DATA", new Action1<DispatchListRequest2>() {
            @Override
            public void call(DispatchListRequest2 data) {
                // Only the tab at index 2 reacts; filter events sent while another tab is selected
                // leave this list unchanged.
                if (OrderListFragment.tabPosition_ddd_d == 2) {
                    // Keeping the filter makes later pull-to-refresh and load-more go through
                    // querySelect instead of query.
                    request = data;

                    fromRow = 0;
                    querySelect(fromRow);
                }
            }
        });
    }

    //查询调度单
    private void query(int fromRow) {
        // Clearing the filter switches the fragment back to unfiltered mode for all following
        // refresh and load-more calls.
        request = null;
        ApiRef.getDefault().dispatchList(CommonUtil.getRequestBody(new DispatchListRequest2(fromRow, toRow, "2")))
                .compose(RxSchedulers.<DispatchListResponse>io_main())
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext, false) {
                    @Override
                    protected void _onNext(DispatchListResponse t) {
                        // The captured parameter, not the field, decides this: page 0 replaces the
                        // list, any later page is appended.
                        if (fromRow == 0) {
                            mList.clear();
                        }
                        mList.addAll(t.getData().getContent());
                        mDataAdapter.notifyDataSetChanged();
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        mRecyclerView.refreshComplete(mList.size());
                        // A short page marks the end: 7 items disables load-more, while exactly 10
                        // keeps it on, and a following empty page then sets no-more.
                        if (t.getData().getContent().size() < 10) {
                            mRecyclerView.setNoMore(true);
                        } else {
                            mRecyclerView.setNoMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (fromRow > 0) {
                            // Rolls back the increment from load-more: after the field went from 2
                            // to 3 and page 3 failed, it returns to 2 so the next load-more asks
                            // for page 3 again. A failed first page keeps the rows already shown.
                            YiShouHuoOrderFragment.this.fromRow = fromRow - 1;
                        }
                        mRecyclerView.refreshComplete(0);
                    }
                });
    }

    //查询DDD筛选
    private void querySelect(int fromRow) {
        // The stored filter object is changed in place, so its filter fields stay the same and
        // only the page is replaced for each request.
        request.setPage(fromRow);
        ApiRef.getDefault().dispatchList(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<DispatchListResponse>io_main())
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext, false, false) {
                    @Override
                    protected void _onNext(DispatchListResponse t) {
                        // Same paging rule as query: page 0 replaces the list, later pages append,
                        // and a short page ends load-more.
                        if (fromRow == 0) {
                            mList.clear();
                        }
                        mList.addAll(t.getData().getContent());
                        mDataAdapter.notifyDataSetChanged();
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        mRecyclerView.refreshComplete(mList.size());
                        if (t.getData().getContent().size() < 10) {
                            mRecyclerView.setNoMore(true);
                        } else {
                            mRecyclerView.setNoMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed filtered first page empties the list and shows the empty view,
                        // while a failed load-more page or unfiltered query keeps what is shown.
                        if (fromRow > 0) {
                            YiShouHuoOrderFragment.this.fromRow = fromRow - 1;
                        } else {
                            mList.clear();
                            mDataAdapter.notifyDataSetChanged();
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                        mRecyclerView.refreshComplete(0);
                    }
                });
    }

    /**
     * Adds a divider between rows using the default divider height and padding and the gray
     * background color.
     */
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
                // Pull-to-refresh always restarts at page 0 and keeps the current mode, filtered
                // or not.
                fromRow = 0;
                if (request !=null){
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
                // The counter is raised before the request is sent; the error handlers lower it
                // again if the page fails.
                fromRow += 1;
                if (request !=null){
                    querySelect(fromRow);
                }else {
                    query(fromRow);
                }
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position reported by the wrapper adapter is used directly as an index into
                // mList.
                Intent intent = new Intent(mContext, DispatchListDetailActivity.class);
                intent.putExtra("deliveryId", mList.get(position).getDeliveryId());
                startActivity(intent);
            }
        });

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The adapter exists only after initView has run, so the check covers a fragment detached
        // before its view was set up.
        if (mDataAdapter != null)
            mDataAdapter.onDestory();
    }
}
