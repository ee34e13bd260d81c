/*
 * Shows a paged, pull-to-refresh list of dispatch orders loaded from the dispatchList endpoint,
 * using either a plain query or a filter request received over the bus. initView builds the
 * adapter and recycler view, wires the listeners and bus callbacks, then loads page 0. Refresh
 * resets the shared page cursor fromRow to 0 and load-more increments it; both call querySelect
 * while a filter request is held and query otherwise. Both queries replace mList for page 0 and
 * append to it for later pages. Most item buttons do not act here: each posts the tapped order on
 * RxBus under its own event name, while the details action opens DispatchListDetailActivity.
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
import com.belrovio.util.SPUtils;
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
 *  运输中订单
 */
public class YunShuZhongOrderFragment extends BaseFragment {
    /**
     * Orders currently shown. A page-0 response replaces its contents and later pages append to
     * it.
     */
    private List<DDisPatchContent> mList;      //全部数据

    @BindView(R.id.mRecyclerView)
    LRecyclerView mRecyclerView;

    private OrderAdapter2 mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * Zero-based page index sent to the server, not a row offset. Refresh sets it to 0, load-more
     * adds 1, and a failed load-more steps it back.
     */
    private int fromRow;
    /**
     * Page size sent with the plain query. The end-of-list checks in both queries compare with a
     * literal 10, so they assume this value.
     */
    private int toRow = 10;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * 筛选请求数据
     */
    private DispatchListRequest2 request;

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_order_yunshuzhong;
    }

    @Override
    protected void initView() {
        fromRow = 0;
        mList = new ArrayList<>();
        // The adapter is built from mList, and both queries mutate mList and then call
        // notifyDataSetChanged to redraw.
        mDataAdapter = new OrderAdapter2(mList);
        // Each button handler looks up the order at the given position in mList and hands it on.
        // All but the details action post it on RxBus under a distinct event name, for a
        // subscriber outside this class to handle.
        mDataAdapter.setItemChildClick(new OrderAdapter2.ItemChildClick() {
            @Override
            public void yuyue(int position) {
                RxBus.getInstance().post("YUYUE",mList.get(position));
            }

            @Override
            public void qiandao(int position) {
                RxBus.getInstance().post("QIANDAO",mList.get(position));
            }

            //上传回单
            @Override
            public void shangchuanhuidan(int position, String isChongxinshangchuan) {
                RxBus.getInstance().post("DDD_SHANGCHUAN_HUIDAN",mList.get(position));
            }

            //查看回单
            @Override
            public void chaKanhuidan(int position) {
                RxBus.getInstance().post("DDD_CHAKAN_HUIDAN",mList.get(position));
            }

            //查看运费
            @Override
            public void chakanyunfei(int position) {
                RxBus.getInstance().post("DDD_CHAKAN_YUNFEI",mList.get(position));
            }

            //查看详情
            @Override
            public void chakanXiangQing(int position) {
                // Same navigation as the row click in initListener: the order's deliveryId is
                // passed under the extra key deliveryId.
                String deliveryId = mList.get(position).getDeliveryId();
                Intent intent = new Intent(mContext, DispatchListDetailActivity.class);
                intent.putExtra("deliveryId", deliveryId);
                startActivity(intent);
            }

            //确认取单
            @Override
            public void querenqudan(int position) {
                RxBus.getInstance().post("DDD_QUEREN_QUDAN",mList.get(position));
            }

            //确认装货
            @Override
            public void queRenZhuangHuo(int position) {
                RxBus.getInstance().post("DDD_QUEREN_ZHUANGHUO",mList.get(position));
            }

            //确认收货
            @Override
            public void queRenShouHuo(int position) {
                RxBus.getInstance().post("DDD_QUEREN_SHOUHUO",mList.get(position));
            }


            @Override
            public void xiuGaiXinXi(int position) {
                RxBus.getInstance().post("DDD_XIUGAIXINXI",mList.get(position));
            }

            @Override
            public void ceDan(int position) {
                RxBus.getInstance().post("DDD_CEDAN",mList.get(position));
            }

            @Override
            public void xinXiFei(int position) {
                RxBus.getInstance().post("DDD_XINXIFEI",mList.get(position));
            }

            @Override
            public void xinXiFeiCeXiao(int position) {
                RxBus.getInstance().post("DDD_XINXIFEI_CEXIAO",mList.get(position));
            }

            @Override
            public void tiDanJiaoYan(int position) {
                RxBus.getInstance().post("DDD_TIDANJIAOYAN",mList.get(position));
            }

            @Override
            public void queRenLingQu(int position) {
                RxBus.getInstance().post("DDD_DRIVER_LINGQU",mList.get(position));
            }
        });
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        // mList was just created, so this always shows the empty view until the first response
        // arrives.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        initListener();
        initCallback();
        // The first load is a plain, unfiltered query for page 0.
        query(fromRow);
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initCallback() {
        // An external refresh event goes back to page 0 with a plain query, which also drops any
        // held filter.
        mRxManager.on("REFRESH_YUNSHUZHONG_ORDER", new Action1<String>() {
            @Override
            public void call(String s) {
                fromRow = 0;
                query(fromRow);
            }
        });

        mRxManager.on("D_SELECT_DDD_DATA", new Action1<DispatchListRequest2>() {
            @Override
            public void call(DispatchListRequest2 request) {
                // Filter events are acted on only while the order-list tab position is 1. The
                // filter is stored so that later refreshes and load-mores keep using it.
                if(OrderListFragment.tabPosition_ddd_d==1) {
                    YunShuZhongOrderFragment.this.request = request;
                    fromRow = 0;
                    querySelect(fromRow);
                }
            }
        });
    }

    //正常查询
    private void query(int fromRow) {
        // Clearing the held filter means refresh and load-more go back to plain queries after this
        // call.
        request = null;
        DispatchListRequest2 dispatchListRequest2 = new DispatchListRequest2(fromRow, toRow, "1");
        ApiRef.getDefault().dispatchList(CommonUtil.getRequestBody(dispatchListRequest2))
                .compose(RxSchedulers.<DispatchListResponse>io_main())
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext, false,false) {
                    @Override
                    protected void _onNext(DispatchListResponse  body) {
                        // This fromRow is the method parameter captured by the callback, not the
                        // field, so a late response still knows which page it answered.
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

                        // A page shorter than 10 ends paging. For example, 7 results turn
                        // load-more off, while exactly 10 keep it on; an empty next page then
                        // turns it off.
                        if (body.getData().getContent().size() < 10) {
                            mRecyclerView.setNoMore(true);
                        } else {
                            mRecyclerView.setNoMore(false);
                        }

                        // Every successful plain query overwrites DELIVERY_ID with the first order
                        // of that response, load-more pages included, and removes the key when the
                        // page is empty.
                        if(body.getData().getContent().size()>=1) {
                            SPUtils.put("DELIVERY_ID",body.getData().getContent().get(0).getDeliveryId());
                        }else{
                            SPUtils.remove("DELIVERY_ID");
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        mRecyclerView.refreshComplete(0);
                        // Rolls back a failed load-more so the next scroll retries the same page.
                        // If page 2 fails while the field is still 2, the field returns to 1 and
                        // the next load-more asks for 2 again. A field already moved by a newer
                        // refresh or load is left alone.
                        if (fromRow > 0 && YunShuZhongOrderFragment.this.fromRow == fromRow) {
                            YunShuZhongOrderFragment.this.fromRow = fromRow - 1;
                        }
                    }
                });
    }

    //筛选查询
    private void querySelect(int fromRow) {
        // Requires a held filter request. The page is written into that shared request object, so
        // the object keeps the last requested page afterward.
        request.setPage(fromRow);
        ApiRef.getDefault().dispatchList(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<DispatchListResponse>io_main())
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext, false,false) {
                    @Override
                    protected void _onNext(DispatchListResponse  body) {
                        // Same replace-on-page-0, append-otherwise logic as query, but DELIVERY_ID
                        // is not touched here.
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
                        // Unlike the normal query, a failed filtered first page empties the list
                        // and shows the empty view; a failed load-more page keeps the list.
                        if (fromRow == 0) {
                            mList.clear();
                            mDataAdapter.notifyDataSetChanged();
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                        mRecyclerView.refreshComplete(0);
                        // Same load-more rollback as in query.
                        if (fromRow > 0 && YunShuZhongOrderFragment.this.fromRow == fromRow) {
                            YunShuZhongOrderFragment.this.fromRow = fromRow - 1;
                        }
                    }
                });
    }

    /**
     * 添加分割线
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
        //下拉刷新
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh keeps the current mode: a held filter is re-sent from page 0, otherwise
                // a plain query runs.
                fromRow = 0;
                if(request!=null) {
                    querySelect(fromRow);
                }else{
                    query(fromRow);
                }
            }
        });
        //上拉加载
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The cursor moves before the request is sent, and the error handlers undo the
                // move if that page fails.
                fromRow++;
                if(request!=null) {
                    querySelect(fromRow);
                }else{
                    query(fromRow);
                }
            }
        });

        //item点击事件
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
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
        // mDataAdapter is only assigned in initView, so the null check covers a detach that
        // happens before the view was set up.
        if (mDataAdapter != null) {
            mDataAdapter.onDestory();
        }
    }
}
