/*
 * Shows a driver's order list as a pull-to-refresh LRecyclerView that loads 10-row pages through
 * ApiRef.dispatchList and fills mList, which OrderAdapter2 renders. Two modes share the fromRow
 * page counter. query sends a fixed unfiltered request and clears request, while querySelect
 * re-sends a filter request received on the event bus. Refresh and load-more pick the mode by
 * whether request is null. Row buttons post the tapped item as tagged RxBus events, except
 * details, which opens DispatchListDetailActivity. initView has to run first because it builds the
 * adapter, registers listeners and bus callbacks, and then loads page 0.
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

import rx.functions.Action1;

/**
 * 司机 -  所有订单
 */
public class AllOrderFragment extends BaseFragment {
    /**
     * Both views are dereferenced in initView and the load handlers without null checks, so they
     * must be assigned before initView runs.
     */
    LRecyclerView mRecyclerView;
    LinearLayout llEmpty;
    private OrderAdapter2 mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * This list is handed to OrderAdapter2 and is only mutated in place after initView. The row
     * click handlers index into it by position, so it has to stay in step with what the adapter
     * shows.
     */
    private List<DDisPatchContent> mList;

    /**
     * Holds a page number, not a row offset; it is sent as the first constructor argument or
     * through setPage. Refresh resets it to 0, load-more increments it, and a failed later page
     * decrements it again.
     */
    private int fromRow;
    /**
     * This is the page size for unfiltered requests. The "< 10" end-of-list checks in the success
     * handlers assume this value, so change them together.
     */
    private int toRow = 10;
    /**
     * Holds the filter taken from the D_SELECT_DDD_DATA event. While it is non-null, refresh and
     * load-more go through querySelect; query sets it back to null.
     */
    private DispatchListRequest2 request;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_all_order;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
        fromRow = 0;
        mList = new ArrayList<>();

        mDataAdapter = new OrderAdapter2(mList);
        // Each row action posts mList.get(i) under its own RxBus tag for subscribers elsewhere to
        // handle. Only chakanXiangQing navigates directly, so i must be a valid index into mList.
        mDataAdapter.setItemChildClick(new OrderAdapter2.ItemChildClick() {
            @Override
            public void yuyue(int i) {
                RxBus.getInstance().post("YUYUE", mList.get(i));
            }

            @Override
            public void qiandao(int i) {
                RxBus.getInstance().post("QIANDAO", mList.get(i));
            }

            @Override
            public void shangchuanhuidan(int i, String isChongxinshangchuan) {
                RxBus.getInstance().post("DDD_SHANGCHUAN_HUIDAN", mList.get(i));
            }

            @Override
            public void chaKanhuidan(int i) {
                RxBus.getInstance().post("DDD_CHAKAN_HUIDAN", mList.get(i));
            }

            @Override
            public void chakanyunfei(int i) {
                RxBus.getInstance().post("DDD_CHAKAN_YUNFEI", mList.get(i));
            }

            @Override
            public void chakanXiangQing(int i) {
                String deliveryId = mList.get(i).getDeliveryId();
                Intent intent = new Intent(mContext, DispatchListDetailActivity.class);
                intent.putExtra("deliveryId", deliveryId);
                startActivity(intent);
            }

            @Override
            public void querenqudan(int i) {
                RxBus.getInstance().post("DDD_QUEREN_QUDAN", mList.get(i));

            }

            @Override
            public void queRenZhuangHuo(int i) {
                RxBus.getInstance().post("DDD_QUEREN_ZHUANGHUO", mList.get(i));
            }

            @Override
            public void queRenShouHuo(int i) {
                RxBus.getInstance().post("DDD_QUEREN_SHOUHUO", mList.get(i));
            }

            @Override
            public void xiuGaiXinXi(int i) {
                RxBus.getInstance().post("DDD_XIUGAIXINXI", mList.get(i));
            }


            @Override
            public void ceDan(int i) {
                RxBus.getInstance().post("DDD_CEDAN", mList.get(i));
            }

            @Override
            public void xinXiFei(int i) {
                RxBus.getInstance().post("DDD_XINXIFEI", mList.get(i));
            }

            @Override
            public void xinXiFeiCeXiao(int i) {
                RxBus.getInstance().post("DDD_XINXIFEI_CEXIAO", mList.get(i));

            }

            @Override
            public void tiDanJiaoYan(int i) {
                RxBus.getInstance().post("DDD_TIDANJIAOYAN", mList.get(i));
            }

            @Override
            public void queRenLingQu(int i) {
                RxBus.getInstance().post("DDD_DRIVER_LINGQU", mList.get(i));
            }
        });
        // The wrapper adapter must exist before initListener runs, because initListener registers
        // the item-click listener on it.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);

        // mList was created just above, so this always shows the empty view until the first
        // response arrives.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        initListener();
        initCallback();
        query(fromRow);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initCallback() {
        // An external refresh always returns to the unfiltered list, even while a filter is
        // active, because query clears request.
        mRxManager.on("REFRESH_ALL_ORDER", new Action1<String>() {
            @Override
            public void call(String s) {
                fromRow = 0;
                query(fromRow);
            }
        });
        // Several tabs receive the same filter event; this fragment applies it only while
        // OrderListFragment's static tabPosition_ddd_d is 0, then reloads from page 0 with the
        // filter.
        mRxManager.on("D_SELECT_DDD_DATA", new Action1<DispatchListRequest2>() {
            @Override
            public void call(DispatchListRequest2 dispatchListRequest2) {
                if (OrderListFragment.tabPosition_ddd_d == 0) {
                    AllOrderFragment.this.request = dispatchListRequest2;
                    fromRow = 0;
                    querySelect(fromRow);
                }
            }
        });
    }

    /**
     * The parameter shadows the field. The handlers below see the page this call requested, while
     * AllOrderFragment.this.fromRow is the live counter that later calls may already have moved.
     */
    private void query(int fromRow) {
        // Leaving filter mode here means the following refresh and load-more calls also stay
        // unfiltered.
        request = null;
        ApiRef.getDefault()
                .dispatchList(CommonUtil.getRequestBody(new DispatchListRequest2(fromRow, toRow, "0")))
                .compose(RxSchedulers.<DispatchListResponse>io_main())
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext) {
                               @Override
                               protected void _onNext(DispatchListResponse dispatchListResponse) {
                                   // Page 0 replaces the list and any other page is appended. For
                                   // example, page 0 with 10 items and then page 1 with 4 items
                                   // leaves 14 rows.
                                   if (fromRow == 0) {
                                       mList.clear();
                                   }
                                   mList.addAll(dispatchListResponse.getData().getContent());
                                   mDataAdapter.notifyDataSetChanged();
                                   if (mList.size() == 0) {
                                       llEmpty.setVisibility(View.VISIBLE);
                                   } else {
                                       llEmpty.setVisibility(View.GONE);
                                   }

                                   mRecyclerView.refreshComplete(mList.size());
                                   // A page shorter than 10 rows turns load-more off. For example,
                                   // 4 rows on page 1 calls setNoMore(true). A full page of
                                   // exactly 10 keeps it on, so the next page may come back empty.
                                   if (dispatchListResponse.getData().getContent().size() < 10) {
                                       mRecyclerView.setNoMore(true);
                                   } else {
                                       mRecyclerView.setNoMore(false);
                                   }

                               }

                               // A failed unfiltered first page empties the list and shows the
                               // empty view; a failed later page keeps the list and steps back.
                               @Override
                               protected void _onError(String message) {
                                   if (fromRow == 0) {
                                       mList.clear();
                                       mDataAdapter.notifyDataSetChanged();
                                       llEmpty.setVisibility(View.VISIBLE);
                                   } else if (AllOrderFragment.this.fromRow == fromRow) {
                                       AllOrderFragment.this.fromRow = fromRow - 1;
                                   }
                                   // Passing 0 ends the refresh or load-more indicator, whichever
                                   // one started this call.
                                   mRecyclerView.refreshComplete(0);
                               }
                           }
                );
    }

    /**
     * request must be non-null here; every caller either checks it or assigns it just before.
     * setPage writes the page into the same object received from the bus, so the stored filter
     * keeps the latest page number.
     */
    private void querySelect(int fromRow) {
        request.setPage(fromRow);
        ApiRef.getDefault().dispatchList(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<DispatchListResponse>io_main())
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext) {
                               @Override
                               protected void _onNext(DispatchListResponse dispatchListResponse) {
                                   // Uses the same replace-or-append rule as query, keyed on the
                                   // page this call asked for, not on the live counter.
                                   if (fromRow == 0) {
                                       mList.clear();
                                   }
                                   mList.addAll(dispatchListResponse.getData().getContent());
                                   mDataAdapter.notifyDataSetChanged();
                                   if (mList.size() == 0) {
                                       llEmpty.setVisibility(View.VISIBLE);
                                   } else {
                                       llEmpty.setVisibility(View.GONE);
                                   }

                                   mRecyclerView.refreshComplete(mList.size());
                                   if (dispatchListResponse.getData().getContent().size() < 10) {
                                       mRecyclerView.setNoMore(true);
                                   } else {
                                       mRecyclerView.setNoMore(false);
                                   }
                               }

                               // A failed filtered load keeps whatever is already shown, steps
                               // back a failed later page and ends the refresh spinner.
                               @Override
                               protected void _onError(String message) {
                                   if (fromRow > 0 && AllOrderFragment.this.fromRow == fromRow) {
                                       AllOrderFragment.this.fromRow = fromRow - 1;
                                   }
                                   mRecyclerView.refreshComplete(0);
                               }
                           }
                );
    }

    /**
     * Puts a gray divider, using the shared default height and padding dimensions, between rows.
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
        // A pull resets to page 0 and keeps the current mode, so an active filter survives a
        // refresh.
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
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
                // The counter moves before the request is sent. For example, if page 2 fails while
                // the field is still 2, the error handler sets it to 1, and the next load-more
                // asks for page 2 again.
                fromRow++;
                if (request != null) {
                    querySelect(fromRow);
                } else {
                    query(fromRow);
                }
            }
        });
        // Tapping the row body opens the same detail screen as the details button and passes the
        // row's deliveryId.
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // item 点击事件
                String deliveryId = mList.get(position).getDeliveryId();
                Intent intent = new Intent(mContext, DispatchListDetailActivity.class);
                intent.putExtra("deliveryId", deliveryId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The adapter is only created in initView, so it can still be null here if the view was
        // never built.
        if (mDataAdapter != null) {
            mDataAdapter.onDestory();
        }
    }
}
