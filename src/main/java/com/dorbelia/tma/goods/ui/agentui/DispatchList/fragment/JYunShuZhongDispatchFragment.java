/*
 * Shows a paged, pull-to-refresh list of dispatch entries loaded from dispatchList_J, using either
 * a default request or a filter request received over the event bus. initView builds the adapters
 * and listeners, then loads page 0. Refresh resets the page counter to 0 and load-more increments
 * it; both go to querySelect when a filter request is stored and to query otherwise. Both response
 * handlers replace the list on page 0 and append on later pages, toggle the empty view, and switch
 * load-more off when a page holds fewer than 10 items. Item buttons republish the tapped entry on
 * RxBus, a row tap opens a detail screen, and the call button fetches a phone number and offers to
 * open the dialer.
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

import butterknife.BindView;
import rx.functions.Action1;

public class JYunShuZhongDispatchFragment extends BaseFragment {
    @BindView(R.id.mRecyclerView) LRecyclerView mRecyclerView;
    @BindView(R.id.ll_empty) LinearLayout llEmpty;
    /**
     * Holds a page index, not a row offset. query passes it as the first constructor argument and
     * querySelect passes it to setPage. 0 is the first page, and each load-more adds 1.
     */
    private int fromRow;
    private JDispatchAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Backing list shared with JDispatchAdapter. The response handlers change it in place and then
     * notify the adapter, and every position-based callback indexes into it.
     */
    private List<JDisPatchContent> mList;
    /**
     * Filter request taken from the SELECT_DDD_DATA event. While it is non-null, refresh and
     * load-more go through querySelect; query resets it to null.
     */
    private DispatchListRequest2 request;

    @Override protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_j_yunshuzhong_dispatch;
    }

    @Override public void initPresenter() {

    }

    /**
     * Passed as the second argument of the default request. The response handlers compare page
     * size against the literal 10, so changing only this value puts that check out of step.
     */
    private int toRow = 10;
    /**
     * The order matters here. The adapters must exist before initListener and initCallback attach
     * to them, and the first query runs only after the listeners are in place.
     */
    @Override protected void initView() {
        fromRow = 0;

        mList = new ArrayList<>();
        mDataAdapter = new JDispatchAdapter(mContext, mList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);//设置下拉刷新Style
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        initListener();
        initCallback();
        query(fromRow);
    }

    private void initCallback() {
        // Reloads page 0 with the default request whenever this topic is posted; the string
        // payload is not used.
        mRxManager.on("J_DDD_REFRESH_YUNSHUZHONG", new Action1<String>() {
            @Override public void call(String s) {
                fromRow = 0;
                query(fromRow);
            }
        });
        mRxManager.on("SELECT_DDD_DATA", new Action1<DispatchListRequest2>() {
            @Override public void call(DispatchListRequest2 request) {
                // Acts only when the static tab position equals 1, so a filter posted while
                // another tab is selected is ignored here. Otherwise it stores the filter and
                // reloads page 0 through it.
                if (DispatchListFragment.tabPosition_ddd_j==1) {
                    JYunShuZhongDispatchFragment.this.request = request;
                    fromRow = 0;
                    querySelect(fromRow);
                }
            }
        });
        // Each button callback posts the entry at the tapped position on RxBus under its own
        // topic, and subscribers do the handling. callDriver is the exception: it fetches the
        // phone number in this class.
        mDataAdapter.setItemChildClick(new JDispatchAdapter.ItemChildClick() {
            @Override public void shangchuanhuidan(int position,String isChongxinshangchuan) {
                RxBus.getInstance().post("J_DDD_SHANGCHUAN_HUIDAN",mList.get(position));
            }

            @Override public void chaKanhuidan(int position) {
                RxBus.getInstance().post("J_DDD_CHAKAN_HUIDAN",mList.get(position));
            }

            @Override public void chakanyunfei(int position) {
                RxBus.getInstance().post("J_DDD_CHAKAN_YUNFEI",mList.get(position));
            }

            @Override public void querenqudan(int position) {
                RxBus.getInstance().post("J_DDD_QUEREN_QUDAN",mList.get(position));
            }

            @Override public void queRenZhuangHuo(int position) {
                RxBus.getInstance().post("J_DDD_QUEREN_ZHUANGHUO",mList.get(position));
            }

            @Override public void queRenShouHuo(int position) {
                RxBus.getInstance().post("J_DDD_QUEREN_SHOUHUO",mList.get(position));
            }

            @Override public void xiuGaiJiaGeItem(int position,String afterAmount) {

            }

            @Override public void callDriver(int position) {
                callDriverPhone(position);
            }

            @Override public void ceDanYuDiaoDu(int position) {
                RxBus.getInstance().post("J_DDD_CEXIAO_YUDIAODU",mList.get(position));
            }

            @Override public void xinXiFei(int position) {
                RxBus.getInstance().post("J_DDD_XINXIFEI",mList.get(position));
            }

            @Override public void xinXiFeiCeXiao(int position) {
                RxBus.getInstance().post("J_DDD_XINXIFEI_CEXIAO",mList.get(position));
            }
        });

    }

    private void query(final int fromRow) {
        // Clears the field, not the local declared below. After this runs, later refreshes and
        // load-mores fall back to the default query.
        request = null;
        DispatchListRequest2 request =
                new DispatchListRequest2(fromRow, toRow,
                        "1");
        ApiRef.getDefault().dispatchList_J(CommonUtil.getRequestBody(request)).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<JDispatchListResponse>(
                mContext) {
            @Override protected void _onNext(JDispatchListResponse o) {
                // Tests the captured page argument rather than the field. A response for page 0
                // replaces the list, and any later page appends to it.
                if (fromRow == 0) {
                    mList.clear();
                }
                mList.addAll(o.getData().getContent());
                mDataAdapter.notifyDataSetChanged();
                if (mList.size() == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                } else {
                    llEmpty.setVisibility(View.GONE);
                }
                mRecyclerView.refreshComplete(mList.size());
                // For example, a page of 7 items is under 10, so load-more is turned off. Exactly
                // 10 items keeps it on, even if the next page then comes back empty.
                if (o.getData().getContent().size() < 10) {
                    mRecyclerView.setNoMore(true);
                } else {
                    mRecyclerView.setNoMore(false);
                }
            }

            // Stops the refresh or load-more indicator and steps back a failed later page; the
            // list is left as it was.
            @Override protected void _onError(String message) {
                mRecyclerView.refreshComplete(0);
                // Example: at page 2, load-more sets the field to 3. If that page fails, the field
                // goes back to 2, but only if no refresh has reset it to 0 in the meantime. A
                // failed page 0 changes nothing.
                if (fromRow > 0 && JYunShuZhongDispatchFragment.this.fromRow == fromRow) {
                    JYunShuZhongDispatchFragment.this.fromRow = fromRow - 1;
                }
            }
        });
    }
    private void querySelect(final int fromRow) {
        // Requires request to be non-null; callers only route here when it is set. The page number
        // is written into the shared filter object, so that object keeps the last page requested.
        request.setPage(fromRow);
        ApiRef.getDefault().dispatchList_J(CommonUtil.getRequestBody(request)).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<JDispatchListResponse>(
                mContext) {
            @Override protected void _onNext(JDispatchListResponse o) {
                if (fromRow == 0) {
                    mList.clear();
                }
                mList.addAll(o.getData().getContent());
                mDataAdapter.notifyDataSetChanged();
                if (mList.size() == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                } else {
                    llEmpty.setVisibility(View.GONE);
                }
                mRecyclerView.refreshComplete(mList.size());
                if (o.getData().getContent().size() < 10) {
                    mRecyclerView.setNoMore(true);
                } else {
                    mRecyclerView.setNoMore(false);
                }
            }

            // Uses the same page step-back as the error handler in query, guarded by the same
            // equality check on the field.
            @Override protected void _onError(String message) {
                mRecyclerView.refreshComplete(0);
                if (fromRow > 0 && JYunShuZhongDispatchFragment.this.fromRow == fromRow) {
                    JYunShuZhongDispatchFragment.this.fromRow = fromRow - 1;
                }
            }
        });
    }

    private void initDivide() {
        DividerDecoration itemDecoration =
                new DividerDecoration.Builder(mContext).setHeight(R.dimen.default_divider_height)
                        .setPadding(R.dimen.default_divider_padding).setColorResource(R.color.background_color_gray)
                        .build();

        mRecyclerView.addItemDecoration(itemDecoration);

    }

    private void initListener() {
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh() {
                // A refresh always restarts at page 0 and keeps whichever request kind is
                // currently active.
                fromRow = 0;
                if (request!=null) {
                    querySelect(fromRow);
                }else {
                    query(fromRow);
                }
            }
        });
        // 加载更多
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore() {
                // The counter advances before the call so that the next page is requested. The
                // error handlers undo this step if the request fails.
                fromRow++;
                if (request!=null) {
                    querySelect(fromRow);
                }else {
                    query(fromRow);
                }
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                // position indexes mList directly. The detail screen receives only the deliveryId
                // extra.
                String deliveryId = mList.get(position).getDeliveryId();
                Intent intent = new Intent(mContext, JDispatchListDetailActivity.class);
                intent.putExtra("deliveryId",deliveryId);
                startActivity(intent);
            }
        });
    }

    @Override public void onDetach() {
        super.onDetach();
        // The null check covers a detach that happens before initView has created the adapter.
        if (mDataAdapter != null){
            mDataAdapter.onDestory();
        }
    }

    private void callDriverPhone(int position){
        GetDriverPhoneRequest request = new GetDriverPhoneRequest();
        // The lookup request carries only the deliveryId of the tapped entry.
        request.setDeliveryId(mList.get(position).getDeliveryId());
        ApiRef.getDefault().getDriverPhone(CommonUtil.getRequestBody(request)).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<GetDriverPhoneRespose>(mContext) {
            @Override protected void _onNext(GetDriverPhoneRespose o) {
                // Only a non-empty number opens the dialog. An empty result shows nothing at this
                // point.
                if (!TextUtils.isEmpty(o.getData())){
                    showPhoneDialog(o.getData());
                }
            }

            @Override protected void _onError(String message) {

            }
        });
    }

    private void showPhoneDialog(final String phone) {
        // If the number is empty, a toast is shown instead of the dialog.
        if (TextUtils.isEmpty(phone)) {
            CommonUtil.showSingleToast("抱歉，暂无联系方式");
        } else {
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            // The negative button is the one that dials. It dismisses the dialog and starts
            // ACTION_DIAL with a tel: URI, which opens the dialer with the number filled in rather
            // than placing the call. The positive button only dismisses.
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    startActivity(intent);
                }
            });
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }
}
