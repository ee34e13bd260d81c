/*
 * Shows a driver's order list as 10-row pages in a pull-to-refresh LRecyclerView backed by mList
 * and OrderAdapter2, using the fixed third request argument "9". The shared fromRow counter tracks
 * the last requested page. query fetches the unfiltered list and clears request, while querySelect
 * re-sends the filter received on the D_SELECT_DDD_DATA bus event with the page set on it. Refresh
 * and load-more choose between the two by whether request is null. Failures are handled the
 * opposite way from AllOrderFragment: a failed unfiltered first page leaves the list untouched,
 * while a failed filtered first page empties it.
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

public class DaiZhiFuOrderFragment extends BaseFragment {
    /**
     * initView and the response handlers use these views without null checks, so they need to be
     * set before initView.
     */
    LRecyclerView mRecyclerView;
    LinearLayout llEmpty;
    private OrderAdapter2 mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * The adapter renders this same instance, and every load clears or appends to it in place.
     * Click handlers read from it by adapter position.
     */
    private List<DDisPatchContent> mList;

    /**
     * Holds the last requested page number, not a row offset. It goes to 0 on refresh, goes up on
     * load-more, and goes back down when a later page fails.
     */
    private int fromRow;
    /**
     * This is the page size sent with unfiltered requests. The success handlers compare against a
     * literal 10, which must match it.
     */
    private int toRow = 10;
    /**
     * A non-null value means refresh and load-more re-send this filter through querySelect. query
     * resets it to null.
     */
    private DispatchListRequest2 request;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_order_daizhifu;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
        fromRow = 0;
        mList = new ArrayList<>();

        mDataAdapter = new OrderAdapter2(mList);
        // Row buttons post the tapped mList item under a tag per action for subscribers elsewhere.
        // The details button opens DispatchListDetailActivity instead.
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
            }

            @Override
            public void queRenLingQu(int i) {
                RxBus.getInstance().post("DDD_DRIVER_LINGQU", mList.get(i));
            }
        });
        // The wrapper adapter is created before initListener, which attaches the item-click
        // listener to it.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);

        // The list is always empty at this point because it was just created, so the empty view
        // shows until the first load finishes.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        initListener();
        initCallback();
        query(fromRow);
    }

    private void initCallback() {
        // An outside refresh request always reloads the unfiltered list from page 0; query drops
        // any active filter.
        mRxManager.on("REFRESH_DAIZHIFU_ORDER", new Action1<String>() {
            @Override
            public void call(String s) {
                fromRow = 0;
                query(fromRow);
            }
        });
        // The filter event is shared across tabs. This fragment takes it only while
        // OrderListFragment's static tabPosition_ddd_d equals 3, and then restarts at page 0 with
        // that filter.
        mRxManager.on("D_SELECT_DDD_DATA", new Action1<DispatchListRequest2>() {
            @Override
            public void call(DispatchListRequest2 dispatchListRequest2) {
                if (OrderListFragment.tabPosition_ddd_d == 3) {
                    DaiZhiFuOrderFragment.this.request = dispatchListRequest2;
                    fromRow = 0;
                    querySelect(fromRow);
                }
            }
        });
    }

    /**
     * The parameter hides the field. The callbacks compare the page this call requested with
     * DaiZhiFuOrderFragment.this.fromRow, the live counter that load-more or refresh may have
     * changed meanwhile.
     */
    private void query(int fromRow) {
        // Clearing the filter here keeps the next refresh and load-more in unfiltered mode.
        request = null;
        ApiRef.getDefault()
                .dispatchList(CommonUtil.getRequestBody(new DispatchListRequest2(fromRow, toRow, "9")))
                .compose(RxSchedulers.<DispatchListResponse>io_main())
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext, false, false) {
                               @Override
                               protected void _onNext(DispatchListResponse dispatchListResponse) {
                                   // Only page 0 clears the list; later pages add to the end. For
                                   // example, 10 rows on page 0 followed by 3 on page 1 shows 13
                                   // rows.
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
                                   // Fewer than 10 returned rows means the last page was reached,
                                   // so load-more is switched off. Exactly 10 leaves it on, even
                                   // if the next page turns out empty.
                                   if (dispatchListResponse.getData().getContent().size() < 10) {
                                       mRecyclerView.setNoMore(true);
                                   } else {
                                       mRecyclerView.setNoMore(false);
                                   }
                               }

                               // A failed first page keeps the current rows and empty view as they
                               // are. A failed later page steps the counter back only if it still
                               // matches, so the next load-more retries that page.
                               @Override
                               protected void _onError(String message) {
                                   if (fromRow > 0 && DaiZhiFuOrderFragment.this.fromRow == fromRow) {
                                       DaiZhiFuOrderFragment.this.fromRow = fromRow - 1;
                                   }
                                   mRecyclerView.refreshComplete(0);
                               }
                           }
                );
    }

    /**
     * Callers guarantee request is non-null. The page is written into the shared filter object
     * itself, so the object carries the current page number between calls.
     */
    private void querySelect(int fromRow) {
        request.setPage(fromRow);
        ApiRef.getDefault().dispatchList(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<DispatchListResponse>io_main())
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext, false, false) {
                               @Override
                               protected void _onNext(DispatchListResponse dispatchListResponse) {
                                   // Same replace-or-append rule as query, based on this call's
                                   // requested page.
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
                                   // Uses the same end-of-list rule as query: a short page stops
                                   // further load-more calls.
                                   if (dispatchListResponse.getData().getContent().size() < 10) {
                                       mRecyclerView.setNoMore(true);
                                   } else {
                                       mRecyclerView.setNoMore(false);
                                   }
                               }

                               // A failed filtered first page empties the list and shows the empty
                               // view; a failed load-more page keeps the list.
                               @Override
                               protected void _onError(String message) {
                                   if (fromRow > 0 && DaiZhiFuOrderFragment.this.fromRow == fromRow) {
                                       DaiZhiFuOrderFragment.this.fromRow = fromRow - 1;
                                   }
                                   if (fromRow == 0) {
                                       mList.clear();
                                       mDataAdapter.notifyDataSetChanged();
                                       llEmpty.setVisibility(View.VISIBLE);
                                   }
                                   mRecyclerView.refreshComplete(0);
                               }
                           }
                );
    }

    /**
     * Adds a gray divider between rows, using the default divider height and padding resources.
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
        // Pulling down restarts at page 0 in whichever mode is active, so a filter stays applied.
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
                // The counter is advanced before the call. For example, if page 3 fails and the
                // field is still 3, the handler resets it to 2, so the next scroll requests page 3
                // again.
                fromRow++;
                if (request != null) {
                    querySelect(fromRow);
                } else {
                    query(fromRow);
                }
            }
        });
        // Tapping the row body behaves like the details button: it opens the detail screen with
        // that row's deliveryId.
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // item 点击事件
                Intent intent = new Intent(mContext, DispatchListDetailActivity.class);
                intent.putExtra("deliveryId", mList.get(position).getDeliveryId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // mDataAdapter stays null until initView builds it, so a detach before that skips
        // onDestory.
        if (mDataAdapter != null) {
            mDataAdapter.onDestory();
        }
    }
}
