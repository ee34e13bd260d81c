/*
 * Loads a paged list of agreement records requested with status "2". It lets the user confirm or
 * reject a single record, or batch-confirm the checked ones, and reloads from the first page after
 * each success. The paging counter fromRow is shared by query(), the refresh/load-more listener,
 * the RxBus filter callback and both sign calls. Every successful response goes through initData,
 * which replaces or appends adapter rows and then recomputes the select-all icon, the batch button
 * label and the footer's visibility. Filters arrive through the "J_REFRESH_XIEYI_DAIQUEREN" event
 * and are kept for every later query.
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
import com.dorbelia.tma.goods.bean.agent.requestbean.XieYiRequest;
import com.dorbelia.tma.goods.bean.agent.responsebean.XieYiResponse;
import com.dorbelia.tma.goods.bean.driver.requestbean.DFaQiQianYueMoreRequest;
import com.dorbelia.tma.goods.bean.driver.requestbean.DFaQiQianYueRequest;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.JuJianXieYiActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.adapter.XieYi_Adapter;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class XieYi_DaiQueRenFragment extends BaseFragment {
    /**
     * Assigned by the binding class before initView runs, and set back to null by its unbind.
     */
    SmartRefreshLayout mSrl;
    RecyclerView mRv;
    LinearLayout ll_cw_show;
    TextView tv_piliang_num;
    ImageView iv_select_all;
    private XieYi_Adapter mAdapter = null;
    /**
     * Only seeds the adapter; every other method reads rows through mAdapter.getData(), because
     * initData swaps the data with setNewData.
     */
    private List<XieYiResponse.DataBean.ContentBean> mList;
    private XieYiRequest mXieYiRequest;
    /**
     * Reset to 0 on refresh and on reload, and raised by one per load-more, so it counts pages.
     * toRow stays 10, matching the page size of 10 that onLoadMore and initData test against.
     */
    private int fromRow;
    private int toRow = 10;
    /**
     * Recomputed by checkIsSelectAll; clickSelectAll reads it to choose between clearing and
     * setting every check.
     */
    private boolean isSelectAll;
    /**
     * Row of the last child click; faQiQianYue reads it later, when the dialog is confirmed.
     */
    private int mPosition;

    @Override
    public void initPresenter() {

    }


    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_jjr_xieyi_daiqueren;
    }

    @Override
    protected void initView() {
        fromRow = 0;

        mList = new ArrayList<>();
        mAdapter = new XieYi_Adapter(mList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));

        initListener();
        initCallback();
        // First load: mXieYiRequest is still null, so all three filters are sent as empty strings.
        query();
    }

    /**
     * Builds the request from the current fromRow/toRow and the stored filters, then hands the
     * returned content list to initData on the main thread.
     */
    private void query() {
        XieYiRequest xieYiRequest = new XieYiRequest(fromRow, toRow, "2");
        if (mXieYiRequest != null) {
            // A null or empty filter becomes "", so the request always carries all three fields.
            xieYiRequest.setDriverName(TextUtils.isEmpty(mXieYiRequest.getDriverName()) ? "" : mXieYiRequest.getDriverName());
            xieYiRequest.setVehicleNum(TextUtils.isEmpty(mXieYiRequest.getVehicleNum()) ? "" : mXieYiRequest.getVehicleNum());
            xieYiRequest.setPhone(TextUtils.isEmpty(mXieYiRequest.getPhone()) ? "" : mXieYiRequest.getPhone());
        } else {
            xieYiRequest.setDriverName("");
            xieYiRequest.setVehicleNum("");
            xieYiRequest.setPhone("");
        }

        ApiRef.getDefault().xieYiList(
                CommonUtil.getRequestBody(xieYiRequest)
        ).compose(RxSchedulers.<XieYiResponse>io_main()).subscribe(new RxSubscriber<XieYiResponse>(mContext) {

            @Override
            protected void _onNext(XieYiResponse response) {
                initData(response.getData().getContent());
            }

            @Override
            protected void _onError(String message) {
                // Steps the counter back after a failed load-more so the next attempt asks for the
                // same page, e.g. 3 back to 2. A failed refresh leaves it at 0. Both spinners are
                // stopped whichever gesture started the call.
                if (fromRow > 0) {
                    fromRow--;
                }
                mSrl.finishRefresh();
                mSrl.finishLoadMore();
            }
        });

    }

    /**
     * Opens JuJianXieYiActivity for the tapped row. Appending "" turns each value into a String
     * extra.
     */
    private void chaKanXieyi(int position) {
        XieYiResponse.DataBean.ContentBean contentBean = mAdapter.getData().get(position);
        Intent intent = new Intent(mContext, JuJianXieYiActivity.class);
        intent.putExtra("agmFlag", contentBean.getAgmFlag() + "");
        intent.putExtra("brokerId", contentBean.getBrokerId() + "");
        intent.putExtra("driverId", contentBean.getDriverId() + "");
        startActivity(intent);
    }

    private void initCallback() {
        // A new filter is stored and the list reloads from page 0, with load-more re-enabled
        // because initData may have turned it off.
        mRxManager.on("J_REFRESH_XIEYI_DAIQUEREN", new Action1<XieYiRequest>() {
            @Override
            public void call(XieYiRequest xieYiRequest) {
                mXieYiRequest = xieYiRequest;
                mSrl.setEnableLoadMore(true);
                fromRow = 0;
                query();
            }
        });
    }

    private void initListener() {
        mSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // a partly filled last page means there is nothing more to load
                if (mAdapter.getData().size() % 10 != 0) {
                    // Example: 23 rows gives 23 % 10 = 3, so paging stops; 20 rows gives 0, so the
                    // next page is requested.
                    refreshlayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                fromRow++;
                query();

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Re-enabled here because initData turns load-more off after any page shorter than
                // 10.
                mSrl.setEnableLoadMore(true);
                fromRow = 0;
                query();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored because the sign request runs later, from the dialog callback, and cannot
                // take the position directly.
                mPosition = position;
                // tv_qianyue sends status "1" and tv_jujue sends "-1", each only after the dialog
                // is confirmed.
                if (view.getId() == R.id.tv_qianyue) {
                    BasicDialog dialog = new BasicDialog(mContext);
                    dialog.setMyContent("是否确认签约");
                    dialog.setListener(new BasicDialog.ClickListener() {
                        @Override
                        public void agreeClick() {
                            faQiQianYue("1");
                        }
                    });
                    dialog.hideTitle();
                    dialog.show();
                } else if (view.getId() == R.id.tv_jujue) {
                    BasicDialog dialog = new BasicDialog(mContext);
                    dialog.setMyContent("是否确认拒绝签约");
                    dialog.setListener(new BasicDialog.ClickListener() {
                        @Override
                        public void agreeClick() {
                            faQiQianYue("-1");
                        }
                    });
                    dialog.hideTitle();
                    dialog.show();
                } else if (view.getId() == R.id.iv_is_check) {
                    if (mAdapter.getData().get(position).isCheck()) {
                        mAdapter.getData().get(position).setCheck(false);
                    } else {
                        mAdapter.getData().get(position).setCheck(true);
                    }
                    mAdapter.notifyDataSetChanged();
                    // showSelectNum counts only checked rows whose itmAgmApplyType is "1", while
                    // checkIsSelectAll looks at every row.
                    showSelectNum();
                    checkIsSelectAll();
                } else if (view.getId() == R.id.tv_xieyi) {
                    chaKanXieyi(position);
                }
            }
        });
    }

    /**
     * Sends the given status and the driverId of the row at mPosition. On success it reloads from
     * page 0, shows a toast matching the status, and posts three RxBus events. The two refresh
     * events carry the current filter, which is null before any filter event.
     */
    private void faQiQianYue(String status) {
        XieYiResponse.DataBean.ContentBean contentBean = mAdapter.getData().get(mPosition);
        DFaQiQianYueRequest request = new DFaQiQianYueRequest();
        request.setAgmFlag(status);
        request.setDriverId(contentBean.getDriverId());

        ApiRef.getDefault().faQiQianYue(
                CommonUtil.getRequestBody(request)
        ).compose(RxSchedulers.<BaseResposeBean>io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean response) {
                mSrl.setEnableLoadMore(true);
                fromRow = 0;
                query();
                if ("1".equals(status)) {
                    CommonUtil.showSingleToast("同意签约成功！");
                }
                if ("-1".equals(status)) {
                    CommonUtil.showSingleToast("拒绝签约成功！");
                }
                // Other lists subscribed to these keys reload with the same filter; the read-num
                // event carries an empty string.
                RxBus.getInstance().post("J_REFRESH_XIEYI_YIJIECHU", mXieYiRequest);
                RxBus.getInstance().post("J_REFRESH_XIEYI_YIQIANYUE", mXieYiRequest);
                RxBus.getInstance().post("J_XIEYI_READ_NUM", "");
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Example: fromRow 0 with 10 rows replaces the data; fromRow 2 with 4 rows appends them and
     * turns load-more off because 4 < 10.
     */
    public void initData(List<XieYiResponse.DataBean.ContentBean> list) {
        if (fromRow == 0 && list.size() != 0) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        mSrl.finishRefresh();
        mSrl.finishLoadMore();

        // An empty first page clears the rows, shows the empty layout and stops paging.
        if ((fromRow == 0) & (list.size() == 0)) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
            mSrl.setEnableLoadMore(false);
        }

        // Stays off until a pull-to-refresh, a filter event or a successful sign call turns it
        // back on.
        if (list.size() < 10) {
            mSrl.setEnableLoadMore(false);
        }

        // Rows may have changed, so the icon, the label and the footer are all recomputed.
        checkIsSelectAll();
        showSelectNum();
        isShowSelectAll();
    }


    /**
     * Bound by the binding class to iv_select_all, tv_quanxuan and tv_piliang_num; the last one
     * asks for confirmation before the batch request.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_select_all:
            case R.id.tv_quanxuan:
                clickSelectAll();
                break;
            case R.id.tv_piliang_num:
                BasicDialog dialog = new BasicDialog(mContext);
                dialog.setMyContent("是否确认批量签约");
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
     * Joins the driverIds of checked rows whose itmAgmApplyType is "1" with commas and sends them
     * with flag "1". Example: ids 7 and 9 give "7,9," and are trimmed to "7,9".
     */
    private void faQiQianYueMore() {
        DFaQiQianYueMoreRequest request = new DFaQiQianYueMoreRequest();
        String driverIdS = "";
        int selectNum = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isCheck() && TextUtils.equals(mAdapter.getData().get(i).getItmAgmApplyType(), "1")) {
                selectNum++;
                driverIdS = driverIdS + mAdapter.getData().get(i).getDriverId() + ",";
            }
        }
        // With nothing eligible checked, only a toast is shown and no request is made.
        if (selectNum == 0) {
            CommonUtil.showSingleToast("至少勾选一条协议！");
            return;
        } else {
            // selectNum > 0 means at least one id was appended, so the string ends in a comma that
            // can be cut.
            driverIdS = driverIdS.substring(0, driverIdS.length() - 1);
        }
        request.setAgmFlag("1");
        request.setDriverIdS(driverIdS);

        ApiRef.getDefault().faQiQianYueMore(
                CommonUtil.getRequestBody(request)
        ).compose(RxSchedulers.<BaseResposeBean>io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean response) {
                // Same follow-up as a single sign: reload from page 0, then notify the other lists
                // and the count.
                mSrl.setEnableLoadMore(true);
                fromRow = 0;
                query();
                CommonUtil.showSingleToast("批量同意签约成功！");
                RxBus.getInstance().post("J_REFRESH_XIEYI_YIJIECHU", mXieYiRequest);
                RxBus.getInstance().post("J_REFRESH_XIEYI_YIQIANYUE", mXieYiRequest);
                RxBus.getInstance().post("J_XIEYI_READ_NUM", "");
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * If every row is already checked, all are cleared. Otherwise rows are checked in order,
     * recounting before each one. Example: with 15 unchecked eligible rows, rows 0 to 9 get
     * checked; at i = 10 the count is 10, so a toast is shown and the rest stay unchecked.
     */
    private void clickSelectAll() {
        if (isSelectAll) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setCheck(false);
            }
        } else {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                // The count also rewrites the button label on each pass.
                int selectNum = showSelectNum();
                if (selectNum < 10) {
                    mAdapter.getData().get(i).setCheck(true);
                } else {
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
     * Counts checked rows whose itmAgmApplyType is "1" and puts the count in the batch button
     * label, using the plain label when it is 0. The count is returned for the cap in
     * clickSelectAll.
     */
    private int showSelectNum() {
        int selectNum = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (TextUtils.equals(mAdapter.getData().get(i).getItmAgmApplyType(), "1")) {
                if (mAdapter.getData().get(i).isCheck()) {
                    selectNum++;
                }
            }
        }
        if (selectNum == 0) {
            tv_piliang_num.setText("批量同意签约");
        } else {
            tv_piliang_num.setText("批量同意签约(" + selectNum + ")");
        }
        return selectNum;
    }

    /**
     * The icon shows checked only when the list is non-empty and every row is checked. An empty
     * list sets the unchecked icon but leaves isSelectAll as it was.
     */
    private void checkIsSelectAll() {
        if (mAdapter.getData().size() == 0) {
            iv_select_all.setImageResource(R.drawable.ysd_uncheck);
        } else {
            iv_select_all.setImageResource(R.drawable.ysd_check);
            isSelectAll = true;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (!mAdapter.getData().get(i).isCheck()) {
                    iv_select_all.setImageResource(R.drawable.ysd_uncheck);
                    isSelectAll = false;
                    break;
                }
            }
        }
    }

    /**
     * The batch footer is shown if at least one row has itmAgmApplyType "1", and hidden otherwise.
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
        if (isShow) {
            ll_cw_show.setVisibility(View.VISIBLE);
        } else {
            ll_cw_show.setVisibility(View.GONE);
        }
    }
}
