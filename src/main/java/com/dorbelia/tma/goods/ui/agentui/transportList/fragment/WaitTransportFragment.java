/*
 * Shows the paged list of transport orders awaiting dispatch and lets the user dispatch, share or
 * dispatch them as a combined batch. Pages are requested through AllTransportPresenter with a
 * shared TransportListRequest whose toBeDispatch is always set to "1". CallblackAllTransport
 * replaces or appends rows in mList depending on whether fromRow is 0. Pull-to-refresh, load-more
 * and several RxManager events reset or advance fromRow before reissuing the request. Row buttons
 * route through TransportAdapter.DiaoDuClick to mini programs, RxBus posts, presenter calls or
 * share dialogs, and a selection bar tracks up to 10 checked eligible rows.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.base.BaseFragment;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.basebean.BaseResposeBean;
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
import com.dorbelia.tma.goods.bean.agent.requestbean.GaiJiaMingXiBean;
import com.dorbelia.tma.goods.bean.agent.requestbean.TransportListRequest;
import com.dorbelia.tma.goods.bean.agent.responsebean.TransportListResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.AgentBankCardStatusResponse;
import com.dorbelia.tma.goods.bean.ref.requestbean.CheckBrokerConfigRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.TransportGetBorkerConfigResponse;
import com.dorbelia.tma.goods.ui.agentui.transportList.activity.DBTransportDetailActivity;
import com.dorbelia.tma.goods.ui.agentui.transportList.activity.RemarkActivity;
import com.dorbelia.tma.goods.ui.agentui.transportList.activity.TransportDetailActivity;
import com.dorbelia.tma.goods.ui.agentui.transportList.activity.TransportDiaoDuLiangActivity;
import com.dorbelia.tma.goods.ui.agentui.transportList.adapter.TransportAdapter;
import com.dorbelia.tma.goods.ui.agentui.transportList.contract.AllTransportContract;
import com.dorbelia.tma.goods.ui.agentui.transportList.model.AllTransportModel;
import com.dorbelia.tma.goods.ui.agentui.transportList.presenter.AllTransportPresenter;
import com.dorbelia.tma.goods.utils.MiniProgramUtil;
import com.dorbelia.tma.goods.widget.dialog.FenRunFangShi_Dialog;
import com.dorbelia.tma.goods.widget.dialog.YunShuDanShareDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

/**
 * Implements AllTransportContract.View so the presenter can deliver list pages back through
 * CallblackAllTransport.
 */
public class WaitTransportFragment extends BaseFragment<AllTransportPresenter, AllTransportModel>
        implements AllTransportContract.View {

    @BindView(R.id.recycler_view)
    LRecyclerView mRecyclerView;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_cw_show)
    LinearLayout ll_cw_show;
    @BindView(R.id.iv_select_all)
    ImageView iv_select_all;
    @BindView(R.id.tv_diaodu_num)
    TextView tv_diaodu_num;

    /**
     * Zero-based page index sent as page. A value of 0 makes the next response replace mList; any
     * higher value makes it append.
     */
    private int fromRow;
    /**
     * Page size sent as sizePerPage. CallblackAllTransport compares against a literal 10, not this
     * field, to decide whether more pages exist.
     */
    private int toRow = 10;
    /**
     * Rows shown by the list. It is handed to TransportAdapter in initCWRv and mutated in place
     * afterwards, with the adapter notified after each change; the check flags on its items hold
     * the selection state.
     */
    private List<JYunShuDanContent> mList;

    private TransportAdapter mCWDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * Current query. It is kept across refresh and load-more so filters adopted from
     * SELECT_TRANSPORT_DATA persist. It is replaced by a fresh one only on REFRESH_WAIT_TRANSPORT
     * or when it is null.
     */
    private TransportListRequest request;
    /**
     * Set by checkIsSelectAll; true when every eligible row is checked, which makes clickSelectAll
     * clear the selection instead of selecting.
     */
    private boolean isSelectAll;

    /**
     * Builder of the most recent share dialog; REMARK_WAIT calls create().dismiss() on it before
     * building a new one.
     */
    private YunShuDanShareDialog.Builder builder;
    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_j_transport_wait;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        fromRow = 0;
        mList = new ArrayList<>();
        // Must run before initListener, which registers the item click listener on
        // mLRecyclerViewAdapter, created in this call.
        initCWRv();
        ll_cw_show.setVisibility(View.VISIBLE);
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        // mList was just rebuilt empty, so the empty view always starts visible until the first
        // page arrives.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        initListener();

        initCallback();
        // An existing request is reused so its filters survive a view re-creation; only the paging
        // fields and toBeDispatch are reset.
        if(request == null){
            request = new TransportListRequest();
        }
        request.setPage(fromRow);
        request.setSizePerPage(toRow);
        request.setToBeDispatch("1");
        mPresenter.allTransportPresenter(request);
    }

    /**
     * Wraps TransportAdapter in LRecyclerViewAdapter for refresh and load-more, and wires the row
     * button callbacks, each of which reads its row from mList by position.
     */
    private void initCWRv() {
        mCWDataAdapter = new TransportAdapter(mContext, mList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mCWDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        mCWDataAdapter.setDiaoDuClick(new TransportAdapter.DiaoDuClick() {
            @Override
            public void click(int position) {
                // Branch order decides precedence. An unpaid info fee (infoFeeFlag 1,
                // infoFeeStatus 0) opens the jjrTransport mini program. Otherwise
                // infoFeeSkipWXFlag 1 opens jjrTranDispatch, and otherwise feeFlag 1 with
                // feeStatus not 1 posts J_YUNSHUDAN_XINXIFEI. For example, a row with infoFeeFlag
                // 1, infoFeeStatus 0 and infoFeeSkipWXFlag 1 takes only the first branch.
                if("1".equals(mList.get(position).getInfoFeeFlag())&&"0".equals(mList.get(position).getInfoFeeStatus())){
                    //这里跳小程序
                    MiniProgramUtil.openMiniProgram(
                            mContext,
                            "jjrTransport",
                            mList.get(position).getTransId(),
                            mList.get(position).getPublishShareId(),
                            "");
                }else if("1".equals(mList.get(position).getInfoFeeSkipWXFlag())){
                    //这里跳调度小程序
                    MiniProgramUtil.openMiniProgram(
                            mContext,
                            "jjrTranDispatch",
                            mList.get(position).getTransId(),
                            mList.get(position).getPublishShareId(),
                            "");
                }
                else if("1".equals(mList.get(position).getFeeFlag())&&!"1".equals(mList.get(position).getFeeStatus())){
                    RxBus.getInstance().post("J_YUNSHUDAN_XINXIFEI", mList.get(position));
                }else if(!"1".equals(mList.get(position).getRobDeliveryFlag())&&!"2".equals(mList.get(position).getRobDeliveryFlag())){
                    mPresenter.getDiaoduData(mList.get(position));
                }else {
                    mPresenter.getDiaoduDataLiang(mList.get(position));
                }
            }

            @Override
            public void checkClick(int position) {
                // Unchecking is always allowed. Checking is refused once showSelectNum reports 10
                // checked rows, and that count includes only rows eligible for combined dispatch.
                if(mList.get(position).isCheck()){
                    mList.get(position).setCheck(false);
                }else {
                    if(showSelectNum() < 10){
                        mList.get(position).setCheck(true);
                    }else {
                        CommonUtil.showSingleToast("拼单调度不能超过10条！");
                    }
                }
                mCWDataAdapter.notifyDataSetChanged();
                // Called again after the change to refresh the counter label; its return value is
                // ignored here.
                showSelectNum();
                checkIsSelectAll();
            }

            @Override
            public void xinXiFeiCeXiao(int position) {
                RxBus.getInstance().post("J_YUNSHUDAN_XINXIFEI_CEXIAO", mList.get(position));
            }

            @Override
            public void erWeiMa(int position) {
                // yongNaGe 0 marks a call from the row button; the YSD_XIUGAIJIAGE handler passes
                // 1 instead.
                queryFenRun(position, 0);
            }

            @Override
            public void erWerMaSee(int position) {
                // GS users get the share dialog directly with type 4 and no remark handler. Others
                // go through getErWeiMa with fangshi 4, the row's brokerTollAmount and no server
                // check, and that path attaches the remark handler.
                if(TextUtils.equals(userType, "GS")){
                    builder = new YunShuDanShareDialog.Builder(mContext);
                    builder.setData(mList.get(position), 4, "", "");
                    builder.create().show();
                }else {
                    getErWeiMa(4,mList.get(position).getBrokerTollAmount(),"0",position,false);
                }
            }
        });
    }



    /**
     * Builds a GaiJiaMingXiBean with index 1, the value YSD_XIUGAIJIAGE reacts to. When the stored
     * IfSpecial preference is true, the share dialog opens at once with type 2 and values "1" and
     * "0". Otherwise the broker config is fetched and a FenRunFangShi_Dialog lets the user pick a
     * type. Its fengRun callback continues in getErWeiMa with ifNeedCheck true. A failed config
     * request shows nothing.
     */
    private void queryFenRun(int position, int yongNaGe) {
        GaiJiaMingXiBean bean = new GaiJiaMingXiBean();
        bean.setIndex(1);
        bean.setPosition(position);
        // false is passed as the default when the preference is read.
        boolean ifSpecial = (boolean) SPUtils.get("IfSpecial", false);
        if(ifSpecial){
            builder = new YunShuDanShareDialog.Builder(mContext);
            builder.setData(mList.get(position), 2, "1", "0");
            builder.setData(bean);
            builder.create().show();
        }else {
            ApiRef.getDefault().transportGetBrokerConfig(CommonUtil
                    .getRequestBody(new BaseRequestBean()))
                    .compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<TransportGetBorkerConfigResponse>(mContext) {
                        @Override
                        protected void _onNext(TransportGetBorkerConfigResponse body) {
                            // This local builder shadows the field, so the field still refers to
                            // the previous share dialog.
                            FenRunFangShi_Dialog.Builder builder = new FenRunFangShi_Dialog.Builder(mContext);
                            builder.setmBean(body.getData(), mList.get(position),yongNaGe);
                            builder.create().show();
                            builder.canChange(true);
                            builder.setListener(new FenRunFangShi_Dialog.MyItemClickListener() {
                                @Override
                                public void fengRun(final int fangshi, final String num, final String jiacha) {
                                    getErWeiMa(fangshi, num, jiacha, position, true);

                                }
                            });
                        }

                        @Override
                        protected void _onError(String message) {
                        }
                    });
        }
    }

    /**
     * Opens the share dialog for a row, with fangshi as the type and num and jiacha as values.
     * With ifNeedCheck, the values are first sent to checkBrokerConfig and the dialog opens only
     * on success. Without it, the dialog opens immediately with a remark handler. The bean carries
     * index 0, so YSD_XIUGAIJIAGE ignores it.
     */
    private void getErWeiMa(final int fangshi, final String num, final String jiacha, final int position, boolean ifNeedCheck) {
        GaiJiaMingXiBean bean = new GaiJiaMingXiBean();
        bean.setIndex(0);
        bean.setPosition(position);
        if(ifNeedCheck){
            CheckBrokerConfigRequest configRequest = new CheckBrokerConfigRequest();
            configRequest.setTransId(mList.get(position).getTransId());
            configRequest.setBrokerTollType(fangshi + "");
            // fangshi picks which fields carry num or jiacha, and the rest are sent as "0". Type 1
            // sends amount=num, type 2 sends ratio=num, and type 3 sends amount=num and
            // diff=jiacha. For example, fangshi 2 with num "5" sends amount "0", ratio "5", diff
            // "0". Any other fangshi sends only the type and leaves all three unset.
            if(fangshi == 1){
                configRequest.setBrokerTollAmount(num);
                configRequest.setBrokerTollRatio("0");
                configRequest.setBrokerTollPriceDiff("0");
            }else if(fangshi == 2){
                configRequest.setBrokerTollAmount("0");
                configRequest.setBrokerTollRatio(num);
                configRequest.setBrokerTollPriceDiff("0");
            }else if(fangshi == 3){
                configRequest.setBrokerTollAmount(num);
                configRequest.setBrokerTollRatio("0");
                configRequest.setBrokerTollPriceDiff(jiacha);
            }
            ApiRef.getDefault().checkBrokerConfig(CommonUtil
                    .getRequestBody(configRequest))
                    .compose(RxSchedulers.<BaseResposeBean>io_main())
                    .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                        @Override
                        protected void _onNext(BaseResposeBean body) {
                            // Assigned to the field so REMARK_WAIT can reach this dialog later.
                            builder = new YunShuDanShareDialog.Builder(mContext);
                            builder.setData(mList.get(position), fangshi, num, jiacha);
                            builder.setData(bean);
                            builder.create().show();
                        }

                        @Override
                        protected void _onError(String message) {

                        }
                    });

        }else {
            builder = new YunShuDanShareDialog.Builder(mContext);
            builder.setListener(new YunShuDanShareDialog.RemarkClickListener() {
                @Override
                public void remark() {
                    Intent intent = new Intent(mContext, RemarkActivity.class);
                    // The position travels as a string, together with origin "wait"; the
                    // REMARK_WAIT handler parses its payload back to an int index.
                    intent.putExtra("transid", mList.get(position).getTransId());
                    intent.putExtra("position", String.valueOf(position));
                    intent.putExtra("origin", "wait");
                    startActivity(intent);
                }
            });
            builder.setData(mList.get(position), fangshi, num, jiacha);
            builder.setData(bean);
            builder.create().show();
        }
    }

    /**
     * Registers RxManager subscriptions that reload the list or reopen dialogs. Each reload resets
     * fromRow to 0 so the response replaces the list instead of appending.
     */
    private void initCallback() {
        mRxManager.on("REFRESH_WAIT_TRANSPORT", new Action1<String>() {
            @Override
            public void call(String s) {
                // Drops any filters by replacing the request with a new one.
                request = null;
                request = new TransportListRequest();
                fromRow = 0;
                request.setPage(fromRow);
                request.setSizePerPage(toRow);
                request.setToBeDispatch("1");
                mPresenter.allTransportPresenter(request);
            }
        });
        mRxManager.on("CLICK_HOME_PAGE_DAIDIAODU", new Action1<String>() {
            @Override
            public void call(String s) {
                // Unlike REFRESH_WAIT_TRANSPORT, this keeps the current request's filters and only
                // resets paging. It expects request to be non-null, which initView ensures.
                fromRow = 0;
                request.setPage(fromRow);
                request.setSizePerPage(toRow);
                request.setToBeDispatch("1");
                mPresenter.allTransportPresenter(request);
            }
        });

        mRxManager.on("SELECT_TRANSPORT_DATA", new Action1<TransportListRequest>() {
            @Override
            public void call(TransportListRequest request) {
                // Reacts only while TransportListFragment.tab_Transport is 1. The posted request
                // becomes this fragment's request, so later refreshes and load-more keep its
                // filters.
                if(TransportListFragment.tab_Transport == 1){
                    WaitTransportFragment.this.request = request;
                    fromRow = 0;
                    WaitTransportFragment.this.request.setPage(fromRow);
                    WaitTransportFragment.this.request.setSizePerPage(toRow);
                    request.setToBeDispatch("1");
                    mPresenter.allTransportPresenter(request);
                }
            }
        });

        mRxManager.on("YSD_XIUGAIJIAGE", new Action1<GaiJiaMingXiBean>() {
            @Override
            public void call(GaiJiaMingXiBean bean) {
                // Only beans with index 1, as built by queryFenRun, reopen the type selection,
                // passing yongNaGe 1. Index 0 beans from getErWeiMa are ignored.
                if(bean.getIndex() == 1){
                    queryFenRun(bean.getPosition(), 1);
                }

            }
        });
        mRxManager.on("REMARK_WAIT", new Action1<String>() {
            @Override
            public void call(String s) {
                // The payload is a row index into mList; a non-numeric string throws
                // NumberFormatException. The previous dialog is dismissed, then the same GS or
                // non-GS choice as erWerMaSee is made.
                int position = Integer.parseInt(s);
                builder.create().dismiss();
                if(TextUtils.equals(userType, "GS")){
                    builder = new YunShuDanShareDialog.Builder(mContext);
                    builder.setData(mList.get(position), 4, "", "");
                    builder.create().show();
                }else {
                    getErWeiMa(4,mList.get(position).getBrokerTollAmount(),"0",position,false);
                }
            }
        });
    }

    /**
     * Adds a gray divider between rows using the default divider height and padding.
     */
    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();
        mRecyclerView.addItemDecoration(divider);

    }

    /**
     * Wires pull-to-refresh, which goes back to page 0 and creates the request if it is null. Also
     * wires load-more, which requests the next page, and row clicks, which open a detail screen.
     */
    private void initListener() {
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                fromRow = 0;
                if(request != null){
                    request.setPage(fromRow);
                    request.setSizePerPage(toRow);
                    request.setToBeDispatch("1");
                    mPresenter.allTransportPresenter(request);
                }else {
                    request = new TransportListRequest();
                    request.setPage(fromRow);
                    request.setSizePerPage(toRow);
                    request.setToBeDispatch("1");
                    mPresenter.allTransportPresenter(request);
                }


            }
        });

        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advancing fromRow makes CallblackAllTransport append instead of clear. For
                // example, after the first load fromRow becomes 1, and the second page of up to 10
                // rows is added below the first.
                fromRow++;
                request.setPage(fromRow);
                request.setSizePerPage(toRow);
                request.setToBeDispatch("1");
                mPresenter.allTransportPresenter(request);
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                JYunShuDanContent dataBean = mList.get(position);
                // Rows with fromType JK_U12 open DBTransportDetailActivity and all others open
                // TransportDetailActivity; both receive from=1 and the row's transId.
                if("JK_U12".equals(mList.get(position).getFromType())){
                    Intent intent = new Intent(mContext, DBTransportDetailActivity.class);
                    intent.putExtra("from", 1);
                    intent.putExtra("transId", dataBean.getTransId());
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext, TransportDetailActivity.class);
                    intent.putExtra("from", 1);
                    intent.putExtra("transId", dataBean.getTransId());
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void CallbackBankCardStatus(AgentBankCardStatusResponse body) {

    }

    /**
     * Receives a page from the presenter. Page 0 replaces mList and later pages append. The empty
     * view, refresh state, no-more flag and selection bar are then updated from the combined list.
     */
    @Override
    public void CallblackAllTransport(TransportListResponse body) {
        if (fromRow == 0) {
            mList.clear();
        }
        List<JYunShuDanContent> data = body.getData().getContent();
        mList.addAll(data);
        if (mCWDataAdapter != null) {
            mCWDataAdapter.notifyDataSetChanged();
        }
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        // Receives the total row count, not the size of this page.
        mRecyclerView.refreshComplete(mList.size());
        // A page shorter than 10 rows is taken as the last one. For example, 7 rows sets noMore to
        // true, while exactly 10 rows leaves load-more enabled even if no further rows exist.
        if (body.getData().getContent().size() < 10) {
            mRecyclerView.setNoMore(true);
        } else {
            mRecyclerView.setNoMore(false);
        }
        // Selection state is recomputed because the set of rows has changed.
        checkIsSelectAll();
        showSelectNum();
        isShowSelectAll();
    }
    @Override
    public void onDetach() {
        // Forwards the detach to the adapter's onDestory.
        super.onDetach();
        if (mCWDataAdapter != null) {
            mCWDataAdapter.onDestory();
        }
    }

    /**
     * ButterKnife routes the select-all icon and the combined-dispatch counter label to their
     * handlers.
     */
    @OnClick({R.id.iv_select_all, R.id.tv_diaodu_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_select_all:
                clickSelectAll();
                break;
            case R.id.tv_diaodu_num:
                pinDanDiaodu();
                break;
        }
    }

    // 拼单调度
    private void pinDanDiaodu() {
        // Collects the checked rows eligible for combined dispatch: awaiting dispatch per
        // isDaiDiaoDu, robDeliveryFlag 1 and no spellList entries. Checked rows that fail these
        // tests are left out.
        final List<JYunShuDanContent> list = new ArrayList<>();
        for(int i = 0; i < mList.size(); i++){
            if(isDaiDiaoDu(mList.get(i))&&"1".equals(mList.get(i).getRobDeliveryFlag())&&
                    (mList.get(i).getSpellList() == null || mList.get(i).getSpellList().size() == 0)){
                if(mList.get(i).isCheck()){
                    list.add(mList.get(i));
                }
            }
        }
        // This check also guarantees that isAllSameCode gets at least one element.
        if(list.size() == 0){
            CommonUtil.showSingleToast("请先选择运输单！");
            return;
        }
        // The rows must share fromType, extPlatCode and publishType. The broker config is then
        // fetched and passed with the rows to TransportDiaoDuLiangActivity. A failed config
        // request does nothing.
        if(isAllSameCode(list)){
            ApiRef.getDefault().transportGetBrokerConfig(CommonUtil
                    .getRequestBody(new BaseRequestBean()))
                    .compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<TransportGetBorkerConfigResponse>(mContext) {
                        @Override
                        protected void _onNext(TransportGetBorkerConfigResponse body) {
                            Intent intent = new Intent(mContext, TransportDiaoDuLiangActivity.class);
                            // The ArrayList is cast to Serializable so it can travel as an intent
                            // extra.
                            intent.putExtra("list", (Serializable) list);
                            intent.putExtra("mConfig", body);
                            mContext.startActivity(intent);
                        }

                        @Override
                        protected void _onError(String message) {

                        }
                    });


        }else {
            CommonUtil.showSingleToast("单据类型不匹配");
        }
    }

    /**
     * Toggles selection based on isSelectAll. Clearing unchecks every row. Selecting checks rows
     * in order, including ineligible ones, until 10 eligible rows are checked, then shows the
     * limit toast and stops. For example, with 12 eligible unchecked rows, rows 0 to 9 are checked
     * and the loop stops at row 10.
     */
    private void clickSelectAll() {
        if (isSelectAll) {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setCheck(false);
            }
        } else {
            for (int i = 0; i < mList.size(); i++) {
                // showSelectNum recounts on every iteration, so the limit takes in rows checked
                // earlier in this loop.
                if(showSelectNum() < 10){
                    mList.get(i).setCheck(true);
                }else {
                    CommonUtil.showSingleToast("拼单调度不能超过10条！");
                    mCWDataAdapter.notifyDataSetChanged();
                    checkIsSelectAll();
                    showSelectNum();
                    return;
                }

            }
        }
        mCWDataAdapter.notifyDataSetChanged();
        checkIsSelectAll();
        showSelectNum();
    }

    /**
     * Counts the checked rows eligible for combined dispatch and writes the count into the
     * dispatch label. A count of 0 shows 拼单调度 alone, and a count of three shows 拼单调度(3).
     */
    private int showSelectNum() {
        int num = 0;
        for(int i = 0; i < mList.size(); i++){
            if(isDaiDiaoDu(mList.get(i))&&"1".equals(mList.get(i).getRobDeliveryFlag())&&
                    (mList.get(i).getSpellList() == null || mList.get(i).getSpellList().size() == 0)){
                if(mList.get(i).isCheck()){
                    num ++;
                }
            }
        }
        if(num == 0){
            tv_diaodu_num.setText("拼单调度");
        }else {
            tv_diaodu_num.setText("拼单调度(" + num + ")");
        }
        return num;
    }

    /**
     * Shows the icon as checked and sets isSelectAll only when no eligible row is unchecked. The
     * first unchecked eligible row switches both back and stops the scan, and ineligible rows
     * never affect the result. An empty list shows the unchecked icon and leaves isSelectAll
     * unchanged.
     */
    private void checkIsSelectAll() {
        if (mList.size() == 0) {
            iv_select_all.setImageResource(R.drawable.ysd_uncheck);
            return;
        }
        iv_select_all.setImageResource(R.drawable.ysd_check);
        isSelectAll = true;
        for (int i = 0; i < mList.size(); i++) {
            if(isDaiDiaoDu(mList.get(i))&&"1".equals(mList.get(i).getRobDeliveryFlag())&&
                    (mList.get(i).getSpellList() == null || mList.get(i).getSpellList().size() == 0)){
                if(!mList.get(i).isCheck()){
                    iv_select_all.setImageResource(R.drawable.ysd_uncheck);
                    isSelectAll = false;
                    return;
                }
            }
        }

    }
    /**
     * Shows the selection bar when at least one row awaits dispatch with robDeliveryFlag 1. Unlike
     * the eligibility test elsewhere it ignores spellList, so the bar can show when no row is
     * selectable.
     */
    private void isShowSelectAll(){
        boolean show = false;
        for(int  i = 0; i < mList.size(); i ++){
            if(isDaiDiaoDu(mList.get(i))&&"1".equals(mList.get(i).getRobDeliveryFlag())){
                show = true;
            }
        }
        if(show){
            ll_cw_show.setVisibility(View.VISIBLE);
        }else {
            ll_cw_show.setVisibility(View.GONE);
        }
    }
    /**
     * Checks that fromType, extPlatCode and publishType each match across the list, in that order,
     * and returns false at the first mismatch. Null and empty strings count as the same empty
     * value, but an empty value never matches a non-empty one. Needs a non-empty list, since it
     * reads element 0.
     */
    private boolean isAllSameCode(List<JYunShuDanContent> list) {
        if(TextUtils.isEmpty(list.get(0).getFromType())){
            for(int i = 0; i < list.size(); i++){
                if(!TextUtils.isEmpty(list.get(i).getFromType())){
                    return false;
                }
            }
        }else {
            for(int i = 0; i < list.size(); i++){
                // When the first value is non-empty, equals also fails against a null value in a
                // later row.
                if(!list.get(0).getFromType().equals(list.get(i).getFromType())){
                    return false;
                }
            }
        }

        if(TextUtils.isEmpty(list.get(0).getExtPlatCode())){
            for(int i = 0; i < list.size(); i++){
                if(!TextUtils.isEmpty(list.get(i).getExtPlatCode())){
                    return false;
                }
            }
        }else {
            for(int i = 0; i < list.size(); i++){
                if(!list.get(0).getExtPlatCode().equals(list.get(i).getExtPlatCode())){
                    return false;
                }
            }
        }
        if(TextUtils.isEmpty(list.get(0).getPublishType())){
            for(int i = 0; i < list.size(); i++){
                if(!TextUtils.isEmpty(list.get(i).getPublishType())){
                    return false;
                }
            }
        }else {
            for(int i = 0; i < list.size(); i++){
                if(!list.get(0).getPublishType().equals(list.get(i).getPublishType())){
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * A row awaits dispatch when valStatus is "10", or when valStatus is "20" and toBeDispatch is
     * "1". For example, valStatus "20" with a null toBeDispatch returns false.
     */
    private boolean isDaiDiaoDu(JYunShuDanContent bean){
        if("10".equals(bean.getValStatus()) || ("20".equals(bean.getValStatus())&&"1".equals(bean.getToBeDispatch()))){
            return true;
        }
        return false;
    }
}
