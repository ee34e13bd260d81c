/*
 * Shows a paged list of XieYi items with status "0" from the xieYiList call and lets the user
 * start faQiQianYue on one row or, after ticking up to 10 rows, on all of them at once. initView
 * builds the adapter, wires the listeners and the RxBus filter callback, then runs the first
 * query. query, initData and the pull-to-refresh listener share fromRow as the page cursor.
 * initData also refreshes the select-all icon, the batch button label and the visibility of
 * ll_cw_show. After any successful request it reloads page 0 and posts RxBus events so other
 * screens refresh.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseFragment;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.agent.requestbean.FaQiQianYueMoreRequest;
import com.dorbelia.tma.goods.bean.agent.requestbean.FaQiQianYueRequest;
import com.dorbelia.tma.goods.bean.agent.requestbean.XieYiRequest;
import com.dorbelia.tma.goods.bean.agent.responsebean.XieYiResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.JuJianXieYiActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.adapter.XieYi_Adapter;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

public class XieYi_WeiQianYueFragment extends BaseFragment {
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_cw_show)
    LinearLayout ll_cw_show;
    @BindView(R.id.tv_piliang_num)
    TextView tv_piliang_num;
    @BindView(R.id.iv_select_all)
    ImageView iv_select_all;
    private XieYi_Adapter mAdapter = null;
    /**
     * Backs the adapter; the adapter's getData() is read everywhere else, because setNewData swaps
     * in the server's list.
     */
    private List<XieYiResponse.DataBean.ContentBean> mList;
    /**
     * Page cursor sent to the server: 0 is the first page, and onLoadMore adds one per further
     * page.
     */
    private int fromRow;
    /**
     * Page size sent with each request; the 10s hard-coded in onLoadMore and initData assume this
     * value.
     */
    private int toRow = 10;
    /**
     * Latest filter received over RxBus; null until one arrives, and then every query sends empty
     * filter strings.
     */
    private XieYiRequest mXieYiRequest;
    /**
     * Cached by checkIsSelectAll and read by clickSelectAll to decide between clearing and
     * filling.
     */
    private boolean isSelectAll;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_j_xieyi_weiqianyue;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        //第一次加载，设置行号为0
        fromRow = 0;
        mList = new ArrayList<>();
        mAdapter = new XieYi_Adapter(mList);
        mRv.setAdapter(mAdapter);


        // Only the starting state; isShowSelectAll sets the real visibility once data arrives.
        ll_cw_show.setVisibility(View.VISIBLE);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter must exist before initListener, which registers its child-click listener on
        // it.
        initListener();
        initCallback();
        query();
    }

    private void initCallback() {
        // A new filter from elsewhere restarts paging at page 0, so the result replaces the list.
        mRxManager.on("J_REFRESH_XIEYI_WEIQIANYUE", new Action1<XieYiRequest>() {
            @Override
            public void call(XieYiRequest xieYiRequest) {
                mXieYiRequest = xieYiRequest;
                fromRow = 0;
                query();

            }
        });

    }

    private void initListener() {
        mSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A page count that is not a multiple of 10 means the last page was short. For
                // example, 23 rows stop here, while 20 rows request fromRow + 1.
                if (mAdapter.getData().size() % 10 != 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fromRow++;
                    query();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-enabled because initData turns load-more off after a short page.
                mSrl.setEnableLoadMore(true);
                fromRow = 0;
                query();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The request is sent only when the dialog's agree button is pressed.
                if (view.getId() == R.id.tv_qianyue) {//发起签约
                    final BasicDialog dialog = new BasicDialog(mContext);
                    dialog.setMyContent("是否确认发起签约");
                    dialog.setListener(new BasicDialog.ClickListener() {
                        @Override
                        public void agreeClick() {
                            faQiQianYue(position, "2");
                        }
                    });
                    dialog.hideTitle();
                    dialog.show();
                } else if (view.getId() == R.id.iv_is_check) {
                    // Ticking is refused once 10 rows are checked; unticking is always allowed.
                    if (mAdapter.getData().get(position).isCheck()) {
                        mAdapter.getData().get(position).setCheck(false);
                    } else if (showSelectNum() < 10)
                        mAdapter.getData().get(position).setCheck(true);
                    else
                        CommonUtil.showSingleToast("批量发起签约不能超过10条！");
                    mAdapter.notifyDataSetChanged();
                    // Called for its side effect of updating the batch button label.
                    showSelectNum();
                    checkIsSelectAll();
                } else if (view.getId() == R.id.tv_xieyi) {
                    chaKanXieyi(position);
                }
            }
        });
    }

    /**
     * The IDs are prefixed with "" so they are passed as String extras.
     */
    private void chaKanXieyi(int position) {
        XieYiResponse.DataBean.ContentBean xieYi = mAdapter.getData().get(position);
        Intent intent = new Intent(mContext, JuJianXieYiActivity.class);
        intent.putExtra("agmFlag", "" + xieYi.getAgmFlag());
        intent.putExtra("brokerId", "" + xieYi.getBrokerId());
        intent.putExtra("driverId", "" + xieYi.getDriverId());
        startActivity(intent);

    }

    /**
     * s becomes the request's agmFlag; the only caller passes "2".
     */
    private void faQiQianYue(int position, String s) {
        XieYiResponse.DataBean.ContentBean xieYi = mAdapter.getData().get(position);
        FaQiQianYueRequest request = new FaQiQianYueRequest();
        request.setAgmFlag(s);
        String driId = xieYi.getDriverId() + "";
        request.setDriverId(driId);
        ApiRef.getDefault().faQiQianYue(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        // Reloads from page 0, so the handled row drops out of this list if the
                        // server no longer returns it with status "0".
                        fromRow = 0;
                        query();
                        CommonUtil.showSingleToast("发起签约成功!");
                        RxBus.getInstance().post("J_REFRESH_XIEYI_DAIQUEREN", null);
                        RxBus.getInstance().post("J_XIEYI_READ_NUM", "");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Sends every checked row's driverId in one comma-joined request. With no rows checked, it
     * shows a toast and returns without calling the server.
     */
    private void faQiQianYueMore() {
        FaQiQianYueMoreRequest request = new FaQiQianYueMoreRequest();
        String driverIds = "";
        int selectNum = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isCheck()) {
                selectNum++;
                driverIds = driverIds + mAdapter.getData().get(i).getDriverId() + ",";
            }
        }
        if (selectNum == 0) {
            CommonUtil.showSingleToast("至少勾选一条协议！");
            return;
        }
        // Strips the trailing comma; for rows with driverIds 5 and 8 the string "5,8," becomes
        // "5,8".
        driverIds = driverIds.substring(0, driverIds.length()-1);
        request.setDriverIds(driverIds);
        request.setAgmFlag("2");
        ApiRef.getDefault().faQiQianYueMore(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        fromRow = 0;
                        query();
                        CommonUtil.showSingleToast("批量发起签约成功!");
                        RxBus.getInstance().post("J_REFRESH_XIEYI_DAIQUEREN", null);
                        RxBus.getInstance().post("J_XIEYI_READ_NUM", "");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void query() {
        // Empty filter fields are sent as "", never omitted.
        XieYiRequest request = new XieYiRequest(fromRow, toRow, "0");
        if (mXieYiRequest != null) {
            request.setDriverName(TextUtils.isEmpty(mXieYiRequest.getDriverName()) ? "" : mXieYiRequest.getDriverName());
            request.setVehicleNum(TextUtils.isEmpty(mXieYiRequest.getVehicleNum()) ? "" : mXieYiRequest.getVehicleNum());
            request.setPhone(TextUtils.isEmpty(mXieYiRequest.getPhone()) ? "" : mXieYiRequest.getPhone());
        } else {
            request.setDriverName("");
            request.setVehicleNum("");
            request.setPhone("");
        }
        ApiRef.getDefault().xieYiList(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<XieYiResponse>io_main())
                .subscribe(new RxSubscriber<XieYiResponse>(mContext) {
                    @Override
                    protected void _onNext(XieYiResponse xieYiResponse) {
                        initData(xieYiResponse.getData().getContent());
                    }

                    @Override
                    protected void _onError(String message) {
                        // Stops both spinners and undoes the increment from onLoadMore, so the
                        // next load-more asks for the same page again.
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        if (fromRow > 0) {
                            fromRow--;
                        }
                    }
                });
    }


    //刷新数据
    public void initData(List<XieYiResponse.DataBean.ContentBean> list) {
        // fromRow is read when the response arrives, so it reflects the page that query asked for.
        boolean isFirstPage = fromRow == 0;
        if (isFirstPage) {
            mSrl.setEnableLoadMore(true);
        }
        // A non-empty first page replaces the list. Later pages, and an empty first page, go to
        // addData.
        if (isFirstPage && list.size() != 0) {
            mAdapter.setNewData(list);
        } else
            mAdapter.addData(list);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
        // An empty first page clears the rows, shows the empty layout and disables load-more.
        if (isFirstPage & list.size() == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
            mSrl.setEnableLoadMore(false);
        }
        // A short page, such as 7 rows, means there is nothing further to load.
        if (list.size() < 10) {
            mSrl.setEnableLoadMore(false);
        }
        // Newly loaded rows may be unchecked, so the select-all state and the count are
        // recomputed.
        checkIsSelectAll();
        showSelectNum();
        isShowSelectAll();
    }

    @OnClick({R.id.iv_select_all, R.id.tv_piliang_num, R.id.tv_quanxuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_select_all:
            case R.id.tv_quanxuan:
                clickSelectAll();
                break;
            case R.id.tv_piliang_num:
                final BasicDialog dialog = new BasicDialog(mContext);
                dialog.setMyContent("是否确认批量发起签约");
                dialog.setListener(new BasicDialog.ClickListener() {
                    @Override
                    public void agreeClick() {
                        faQiQianYueMore();
                    }
                });
                dialog.hideTitle();
                dialog.show();
                break;
        }
    }

    /**
     * When every row is ticked, this unticks all of them. Otherwise it ticks rows from the top
     * until 10 are checked. For example, with 15 unticked rows, rows 0–9 are ticked, and at row 10
     * the count is 10, so it shows the limit toast and returns.
     */
    private void clickSelectAll() {
        if (isSelectAll) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setCheck(false);
            }
        } else {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                // The count is recomputed on each pass, so rows that were already ticked count
                // toward the limit of 10.
                if (showSelectNum() < 10)
                    mAdapter.getData().get(i).setCheck(true);
                else {
                    CommonUtil.showSingleToast("批量发起签约不能超过10条！");
                    mAdapter.notifyDataSetChanged();
                    checkIsSelectAll();
                    showSelectNum();
                    return;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        checkIsSelectAll();
        showSelectNum();
    }

    /**
     * Counts the checked rows, writes the count into the batch button label (plain when zero), and
     * returns it for limit checks.
     */
    private int showSelectNum() {
        int selectNum = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isCheck())
                selectNum++;
        }
        if (selectNum == 0) {
            tv_piliang_num.setText("批量发起签约");
        } else {
            tv_piliang_num.setText("批量发起签约(" + selectNum + ")");
        }
        return selectNum;
    }

    /**
     * Shows the checked icon only if the list is non-empty and every row is checked. The loop
     * stops at the first unchecked row.
     */
    private void checkIsSelectAll() {
        if (mAdapter.getData().size() == 0) {//如果整个列表都为空，不能为全选
            iv_select_all.setImageResource(R.drawable.ysd_uncheck);
        } else {
            iv_select_all.setImageResource(R.drawable.ysd_check);
            isSelectAll = true;
            //如果列表不为空
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (!mAdapter.getData().get(i).isCheck()) {//有一条没有被选中，全选变false
                    isSelectAll = false;
                    iv_select_all.setImageResource(R.drawable.ysd_uncheck);
                    break;
                }
            }
        }

    }

    /**
     * ll_cw_show stays visible only while at least one loaded row has itmAgmApplyType "1".
     */
    private void isShowSelectAll() {
        boolean isShow = false;
        if (mAdapter.getData().size() > 0) {
            for (XieYiResponse.DataBean.ContentBean contentBean : mAdapter.getData()) {
                if (TextUtils.equals(contentBean.getItmAgmApplyType(), "1")) {
                    isShow = true;
                    break;
                }
            }
        }
        if (isShow)
            ll_cw_show.setVisibility(View.VISIBLE);
        else
            ll_cw_show.setVisibility(View.GONE);
    }
}
