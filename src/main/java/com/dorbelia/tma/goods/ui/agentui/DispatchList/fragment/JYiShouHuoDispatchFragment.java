/*
 * Shows one status tab of the agent's dispatch-order list as a paged list with pull-to-refresh and
 * load-more. Each page comes from dispatchList_J and lands in the shared mList that the adapter
 * displays. fromRow counts pages, and the request field holds an optional filter: while it is set,
 * refresh and load-more go through querySelect, otherwise through query. RxBus events reload the
 * list or apply a filter. Most item buttons are re-posted on RxBus with the tapped item, while
 * price changes and driver calls are handled here.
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

import butterknife.BindView;
import rx.functions.Action1;

/**
 * 调度单列表-已收货
 */

public class JYiShouHuoDispatchFragment extends BaseFragment {


    @BindView(R.id.mRecyclerView)
    LRecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Inner adapter that renders mList; mLRecyclerViewAdapter wraps it so the LRecyclerView can
     * add its refresh and load-more views.
     */
    private JDispatchAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Page index, not a row offset: load-more raises it by one and it is sent as the page number.
     * Together with toRow (page size 10) it drives paging.
     */
    private int fromRow;
    private int toRow = 10;
    /**
     * Created once in initView and handed to the adapter, then only changed in place with clear
     * and addAll, so the adapter always sees the current rows.
     */
    private List<JDisPatchContent> mList;
    /**
     * Filter bean from SELECT_DDD_DATA; null means unfiltered. query resets it to null, so a plain
     * reload drops any active filter.
     */
    private DispatchListRequest2 request;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_j_yishouhuo_dispatch;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Starting at page 0 makes the first response replace the list instead of appending to it.
        fromRow = 0;
        mList = new ArrayList<>();
        // The adapters must exist before initListener and initCallback run, because both attach
        // listeners to them.
        mDataAdapter = new JDispatchAdapter(mContext, mList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        initListener();
        initCallback();

        //请求列表数据
        query(fromRow);
    }

    private void initCallback() {
        // Reloads page 0 without a filter. xiugaiBaojia posts this same event after a successful
        // price change.
        mRxManager.on("J_DDD_REFRESH_YISHOUHUO", new Action1<String>() {
            @Override
            public void call(String o) {
                fromRow = 0;
                query(fromRow);
            }
        });

        //条件筛选，仅当前处于已收货标签时处理
        mRxManager.on("SELECT_DDD_DATA", new Action1<DispatchListRequest2>() {
            @Override
            public void call(DispatchListRequest2 bean) {
                // The filter event is shared by every tab, so only this tab position takes it.
                // Storing the bean keeps the filter for later refreshes and load-mores.
                if (DispatchListFragment.tabPosition_ddd_j == 2) {
                    request = bean;
                    fromRow = 0;
                    querySelect(fromRow);
                }
            }
        });



        //键盘收起时刷新列表显示
        mRxManager.on("J_DDD_JIANPAN_HIDE", new Action1<String>() {
            @Override
            public void call(String str) {
                mDataAdapter.notifyDataSetChanged();
            }
        });


        // Positions index mList directly. Most actions only post the tapped item on RxBus under
        // their own event name for a handler elsewhere; price changes and driver calls are handled
        // in this class.
        mDataAdapter.setItemChildClick(new JDispatchAdapter.ItemChildClick() {
            @Override
            public void shangchuanhuidan(int position,String isChongxinshangchuan) {
                RxBus.getInstance().post("J_DDD_SHANGCHUAN_HUIDAN",mList.get(position));
            }

            @Override
            public void chaKanhuidan(int position) {
                RxBus.getInstance().post("J_DDD_CHAKAN_HUIDAN",mList.get(position));
            }

            @Override
            public void chakanyunfei(int position) {
                RxBus.getInstance().post("J_DDD_CHAKAN_YUNFEI",mList.get(position));
            }

            @Override
            public void querenqudan(int position) {
                RxBus.getInstance().post("J_DDD_QUEREN_QUDAN",mList.get(position));
            }

            @Override
            public void queRenZhuangHuo(int position) {
                RxBus.getInstance().post("J_DDD_QUEREN_ZHUANGHUO",mList.get(position));
            }

            @Override
            public void queRenShouHuo(int position) {
                RxBus.getInstance().post("J_DDD_QUEREN_SHOUHUO",mList.get(position));
            }

            @Override
            public void xiuGaiJiaGeItem(int position, String agent_scheme_price) {
                xiugaiBaojia(position,agent_scheme_price);
            }

            @Override
            public void callDriver(int position) {
                callDriverPhone(position);
            }

            @Override
            public void ceDanYuDiaoDu(int position) {
                RxBus.getInstance().post("J_DDD_CEXIAO_YUDIAODU",mList.get(position));
            }

            @Override
            public void xinXiFei(int position) {
                RxBus.getInstance().post("J_DDD_XINXIFEI",mList.get(position));
            }

            @Override
            public void xinXiFeiCeXiao(int position) {
                RxBus.getInstance().post("J_DDD_XINXIFEI_CEXIAO",mList.get(position));
            }


        });
    }

    /**
     * 查询列表数据（无筛选条件）
     */
    private void query(final int fromRow) {
        // Clears the field so later refreshes and load-mores stay unfiltered. The local variable
        // below shadows the field.
        request = null;
        // Page fromRow and size toRow, with a fixed third argument "2".
        DispatchListRequest2 request = new DispatchListRequest2(fromRow, toRow,"2");
        ApiRef.getDefault().dispatchList_J(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<JDispatchListResponse>(mContext) {
                    @Override
                    protected void _onNext(JDispatchListResponse body) {
                        // Page 0 replaces the rows and later pages append. For example, page 0
                        // brings 10 rows, then load-more sets fromRow to 1 and adds its rows after
                        // them.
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

                        // A page shorter than 10 rows counts as the last one. If the total is an
                        // exact multiple of 10, one more load-more returns an empty page, and only
                        // then is no-more set.
                        if (body.getData().getContent().size() <10) {
                            mRecyclerView.setNoMore(true);
                        } else {
                            mRecyclerView.setNoMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Ends the refresh or load-more spinner even on failure.
                        mRecyclerView.refreshComplete(0);
                        // Undoes load-more's increment so the same page is retried next time. For
                        // example, page 2 fails, fromRow goes back to 1, and the next load-more
                        // asks for 2 again. The equality check stops this from changing a counter
                        // that a refresh has already reset to 0.
                        if (fromRow > 0 && JYiShouHuoDispatchFragment.this.fromRow == fromRow) {
                            JYiShouHuoDispatchFragment.this.fromRow--;
                        }
                    }
                });
    }

    /**
     * 封装条件筛选
     */
    private void querySelect(final int fromRow) {
        // Writes the page into the stored filter bean, so every page request reuses that one
        // object.
        request.setPage(fromRow);
        ApiRef.getDefault().dispatchList_J(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<JDispatchListResponse>(mContext) {
                    @Override
                    protected void _onNext(JDispatchListResponse body) {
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

                        if (body.getData().getContent().size() <10) {
                            mRecyclerView.setNoMore(true);
                        } else {
                            mRecyclerView.setNoMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        mRecyclerView.refreshComplete(0);
                        if (fromRow > 0 && JYiShouHuoDispatchFragment.this.fromRow == fromRow) {
                            JYiShouHuoDispatchFragment.this.fromRow--;
                        }
                    }
                });
    }

    //修改报价
    private void xiugaiBaojia(final int position, final String afterAmount){
        // Nothing is sent unless the user confirms in this dialog.
        BasicDialog dialog = new BasicDialog(mContext);
        dialog.setMyContent("确定要修改该报价？");
        dialog.hideTitle();
        dialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                XiuGaiBaoJiaRequest request = new XiuGaiBaoJiaRequest();
                // Identifies the order by the item's ids and sends its current price as the before
                // amount alongside the newly entered one.
                request.setDeliveryId(mList.get(position).getDeliveryId()+"");
                request.setTransId(mList.get(position).getTransId()+"");
                request.setPublishId(mList.get(position).getPublishId()+"");
                request.setBeforeAmount(mList.get(position).getPrice()+"");
                request.setAfterAmount(afterAmount);
                ApiRef.getDefault().xiuGaiBaoJia(CommonUtil.getRequestBody(request)).compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean body) {
                                CommonUtil.showSingleToast("修改成功！");
                                // Refreshes the all-orders tab and this tab; the second post
                                // reaches this fragment's own J_DDD_REFRESH_YISHOUHUO handler.
                                RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
                                RxBus.getInstance().post("J_DDD_REFRESH_YISHOUHUO", "");
                            }
                        });
            }
        });
        dialog.show();
    }

    /**
     * RecyclerView 加下划线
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
        // 刷新监听
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh goes back to page 0 but keeps any active filter, unlike the
                // RxBus refresh event.
                fromRow = 0;
                if(request != null){
                    querySelect(fromRow);
                }else{
                    query(fromRow);
                }
            }
        });

        // 加载更多监听
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before the request is sent; _onError lowers it again if that page fails.
                fromRow++;
                if(request != null){
                    querySelect(fromRow);
                }else{
                    query(fromRow);
                }
            }
        });

        // item的点击监听，进入详情界面
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The detail screen loads the order by deliveryId alone.
                final String deliveryId = mList.get(position).getDeliveryId();
                Intent intent = new Intent(mContext,JDispatchListDetailActivity.class);
                intent.putExtra("deliveryId",deliveryId);
                startActivity(intent);

            }
        });
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // The null check covers a detach that happens before initView has created the adapter.
        if (mDataAdapter != null) {
            mDataAdapter.onDestory();
        }
    }


    //获取司机号码
    private void callDriverPhone(int position){
        GetDriverPhoneRequest request = new GetDriverPhoneRequest();
        // The number is fetched from the server on every tap rather than read from the list item.
        request.setDeliveryId(mList.get(position).getDeliveryId());
        ApiRef.getDefault().getDriverPhone(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<GetDriverPhoneRespose>io_main())
                .subscribe(new RxSubscriber<GetDriverPhoneRespose>(mContext) {
                    @Override
                    protected void _onNext(GetDriverPhoneRespose body) {
                        // An empty number leads to no dialog and no message, and request errors
                        // are ignored as well.
                        if(!TextUtils.isEmpty(body.getData())){
                            showPhoneDialog(body.getData());
                        }
                    }
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void showPhoneDialog(final String phone) {
        if (TextUtils.isEmpty(phone)) {
            CommonUtil.showSingleToast("抱歉，暂无联系方式");
            return;
        }

        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定拨打电话吗？");//设置提示框提示内容
        // The confirm text sits on the negative button. ACTION_DIAL only opens the dialer with the
        // number filled in; it does not place the call, so no call permission is needed.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            }
        });
        // The cancel text sits on the positive button, which only closes the dialog.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });//设置提示框取消按钮
        builder.create().show();
    }

}
