/*
 * Shows a paged, pull-to-refresh list of transport orders and lets the user dispatch, share or
 * batch-dispatch them. initView builds the adapter over mList, wires the list listeners and
 * event-bus handlers, then asks the presenter for page 0. The presenter answers through
 * CallblackAllTransport, which replaces or appends to mList depending on fromRow. One shared
 * request object carries the query filters between refresh, load-more and the
 * SELECT_TRANSPORT_DATA search event. Checkbox state lives on the list items themselves, and
 * showSelectNum, checkIsSelectAll and isShowSelectAll recount it from mList after each change to
 * update the batch-dispatch bar.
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

import rx.functions.Action1;

public class AllTransportFragment extends BaseFragment<AllTransportPresenter, AllTransportModel> implements AllTransportContract.View {

    LRecyclerView mRecyclerView;
    /**
     * Zero means "replace": CallblackAllTransport clears mList only when this is 0, so refresh and
     * new searches reset it before requesting, and load-more increments it so the response is
     * appended.
     */
    private int fromRow; // 页码
    private TransportAdapter mCWDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Handed to TransportAdapter in initCWRv and never reassigned afterwards, only cleared and
     * appended to, so adapter positions index straight into it.
     */
    private List<JYunShuDanContent> mList;
    /**
     * The end-of-data check in CallblackAllTransport compares against the literal 10, so it agrees
     * with this page size only while both stay equal.
     */
    private int toRow = 10; // 条目数
    /**
     * Null until initView; REFRESH_ALL_TRANSPORT replaces it with an empty request, dropping
     * filters, and SELECT_TRANSPORT_DATA replaces it with the posted bean.
     */
    private TransportListRequest request; // 查询条件
    /**
     * Holds the most recently built share dialog builder; the REMARK_ALL handler calls
     * create().dismiss() on it, so a share dialog must have been built before that event arrives.
     */
    private YunShuDanShareDialog.Builder builder;
    LinearLayout llEmpty;
    LinearLayout ll_cw_show;
    ImageView iv_select_all;
    TextView tv_diaodu_num;
    /**
     * Written only by checkIsSelectAll and read by clickSelectAll to decide whether a tap clears
     * or fills the selection.
     */
    private boolean isSelectAll;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_j_all_dispatch;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        fromRow = 0;
        mList = new ArrayList<JYunShuDanContent>();
        // Must run before initListener, which registers the item click on mLRecyclerViewAdapter
        // created here.
        initCWRv();
        ll_cw_show.setVisibility(View.VISIBLE);
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        //空页面显示或隐藏
        if (mList.size() == 0) {
            // mList was just created empty, so on first setup the empty view is shown;
            // CallblackAllTransport hides it once a non-empty page arrives.
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        initListener();
        initCallback();
        // An existing request is kept, so filters set earlier on this instance survive a second
        // initView, while fromRow is reset to 0 regardless.
        if (request == null) {
            request = new TransportListRequest();
        }
        request.setPage(fromRow);
        request.setSizePerPage(toRow);
        mPresenter.allTransportPresenter(request);
    }

    private void initCWRv() {
        mCWDataAdapter = new TransportAdapter(mContext, mList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mCWDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mCWDataAdapter.setDiaoDuClick(new TransportAdapter.DiaoDuClick() {
            @Override
            public void click(int position) {
                // The first matching branch wins: infoFeeFlag "1" with infoFeeStatus "0" opens
                // jjrTransport; otherwise infoFeeSkipWXFlag "1" opens jjrTranDispatch; otherwise
                // feeFlag "1" with feeStatus not "1" posts J_YUNSHUDAN_XINXIFEI; otherwise
                // robDeliveryFlag "1" or "2" goes to getDiaoduDataLiang and any other value to
                // getDiaoduData. Example: all fee flags unset and robDeliveryFlag "2" ends in
                // getDiaoduDataLiang.
                if ("1".equals(mList.get(position).getInfoFeeFlag()) && "0".equals(mList.get(position).getInfoFeeStatus())) {
                    MiniProgramUtil.openMiniProgram(mContext, "jjrTransport", mList.get(position).getTransId(), mList.get(position).getPublishShareId(), "");
                } else if ("1".equals(mList.get(position).getInfoFeeSkipWXFlag())) {
                    MiniProgramUtil.openMiniProgram(mContext, "jjrTranDispatch", mList.get(position).getTransId(), mList.get(position).getPublishShareId(), "");
                } else if ("1".equals(mList.get(position).getFeeFlag()) && !"1".equals(mList.get(position).getFeeStatus())) {
                    RxBus.getInstance().post("J_YUNSHUDAN_XINXIFEI", mList.get(position));
                } else if (!"1".equals(mList.get(position).getRobDeliveryFlag()) && !"2".equals(mList.get(position).getRobDeliveryFlag())) {
                    mPresenter.getDiaoduData(mList.get(position));
                } else {
                    mPresenter.getDiaoduDataLiang(mList.get(position));
                }
            }

            @Override
            public void checkClick(int position) {
                // Unchecking is always allowed; checking is allowed only while fewer than 10 rows
                // are counted. showSelectNum counts only rows passing isDaiDiaoDu with
                // robDeliveryFlag "1" and no spellList, so checked rows outside that set do not
                // use up the limit.
                if (mList.get(position).isCheck()) {
                    mList.get(position).setCheck(false);
                } else {
                    if (showSelectNum() < 10) {
                        mList.get(position).setCheck(true);
                    } else {
                        CommonUtil.showSingleToast("拼单调度不能超过10条！");
                    }
                }
                mCWDataAdapter.notifyDataSetChanged();
                // Called again to rewrite the button label with the count after the toggle; the
                // earlier call in the branch saw the count before it.
                showSelectNum();
                checkIsSelectAll();
            }

            @Override
            public void xinXiFeiCeXiao(int position) {
                RxBus.getInstance().post("J_YUNSHUDAN_XINXIFEI_CEXIAO", mList.get(position));
            }

            @Override
            public void erWeiMa(int position) {
                // yongNaGe 0 marks a fresh share; the YSD_XIUGAIJIAGE handler reopens the same
                // flow with 1.
                queryFenRun(position, 0);
            }

            @Override
            public void erWerMaSee(int position) {
                // "GS" users get the share dialog at once in mode 4 with empty amounts; everyone
                // else goes through getErWeiMa with the row's stored amount and price diff and no
                // server check, which also attaches the remark listener.
                if (TextUtils.equals(userType, "GS")) {
                    builder = new YunShuDanShareDialog.Builder(mContext);
                    builder.setData(mList.get(position), 4, "", "");
                    builder.create().show();
                } else {
                    getErWeiMa(4, mList.get(position).getBrokerTollAmount(), mList.get(position).getBrokerTollPriceDiff(), position, false);
                }
            }
        });
    }

    /**
     * Starts the share flow for one row. With the IfSpecial preference set it shows the share
     * dialog directly in mode 2 with amount "1" and diff "0"; otherwise it fetches the broker
     * config and lets FenRunFangShi_Dialog collect the mode and amounts, which are then validated
     * by getErWeiMa.
     */
    private void queryFenRun(final int position, final int yongNaGe) {
        GaiJiaMingXiBean gaiJiaMingXiBean = new GaiJiaMingXiBean();
        // Index 0 is the value the YSD_XIUGAIJIAGE handler below reacts to, and the position lets
        // it reopen this flow for the same row.
        gaiJiaMingXiBean.setIndex(0);
        gaiJiaMingXiBean.setPosition(position);
        // SPUtils.get returns the stored value as Object; false is the default when the key was
        // never written.
        boolean ifSpecial = (boolean) SPUtils.get("IfSpecial", false);
        if (ifSpecial) {
            builder = new YunShuDanShareDialog.Builder(mContext);
            builder.setData(mList.get(position), 2, "1", "0");
            builder.setData(gaiJiaMingXiBean);
            builder.create().show();
        } else {
            ApiRef.getDefault().transportGetBrokerConfig(CommonUtil.getRequestBody(new BaseRequestBean()))
                    .compose(RxSchedulers.<TransportGetBorkerConfigResponse>io_main())
                    .subscribe(new RxSubscriber<TransportGetBorkerConfigResponse>(mContext) {
                        @Override
                        protected void _onNext(TransportGetBorkerConfigResponse body) {
                            FenRunFangShi_Dialog.Builder builder = new FenRunFangShi_Dialog.Builder(mContext);
                            builder.setmBean(body.getData(), mList.get(position), yongNaGe);
                            builder.create().show();
                            builder.canChange(true);
                            // The chosen mode and values go to getErWeiMa with ifNeedCheck true,
                            // so the server validates them before any share dialog appears.
                            builder.setListener(new FenRunFangShi_Dialog.MyItemClickListener() {
                                @Override
                                public void fengRun(int fangshi, String num, String jiacha) {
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
     * fangshi decides which request fields carry num and jiacha: 1 sends num as the amount, 2
     * sends num as the ratio, 3 sends num as the amount and jiacha as the price diff, and any
     * other value, such as 4, sets none of the three. Example: fangshi 2 with num "5" sends amount
     * "0", ratio "5", price diff "0".
     */
    private void getErWeiMa(final int fangshi, final String num, final String jiacha, final int position, final boolean ifNeedCheck) {
        final GaiJiaMingXiBean gaiJiaMingXiBean = new GaiJiaMingXiBean();
        gaiJiaMingXiBean.setIndex(0);
        gaiJiaMingXiBean.setPosition(position);
        if (ifNeedCheck) {
            CheckBrokerConfigRequest request = new CheckBrokerConfigRequest();
            request.setTransId(mList.get(position).getTransId());
            // String concatenation turns the int into its decimal text, e.g. 3 becomes "3".
            request.setBrokerTollType(fangshi + "");
            if (fangshi == 1) {
                request.setBrokerTollAmount(num);
                request.setBrokerTollRatio("0");
                request.setBrokerTollPriceDiff("0");
            } else if (fangshi == 2) {
                request.setBrokerTollAmount("0");
                request.setBrokerTollRatio(num);
                request.setBrokerTollPriceDiff("0");
            } else if (fangshi == 3) {
                request.setBrokerTollAmount(num);
                request.setBrokerTollRatio("0");
                request.setBrokerTollPriceDiff(jiacha);
            }
            ApiRef.getDefault().checkBrokerConfig(CommonUtil.getRequestBody(request)).compose(RxSchedulers.<BaseResposeBean>io_main())
                    .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                        @Override
                        protected void _onNext(BaseResposeBean body) {
                            // The dialog opens only after checkBrokerConfig succeeds, and this
                            // branch attaches no remark listener to it.
                            builder = new YunShuDanShareDialog.Builder(mContext);
                            builder.setData(mList.get(position), fangshi, num, jiacha);
                            builder.setData(gaiJiaMingXiBean);
                            builder.create().show();
                        }

                        @Override
                        protected void _onError(String message) {
                        }
                    });
        } else {
            builder = new YunShuDanShareDialog.Builder(mContext);
            // The remark path hands the row position to RemarkActivity as text; REMARK_ALL later
            // carries that text back and the handler parses it to rebuild this dialog.
            builder.setListener(new YunShuDanShareDialog.RemarkClickListener() {
                @Override
                public void remark() {
                    Intent intent = new Intent(mContext, RemarkActivity.class);
                    intent.putExtra("transid", mList.get(position).getTransId());
                    intent.putExtra("position", String.valueOf(position));
                    intent.putExtra("origin", "all");
                    startActivity(intent);
                }
            });
            builder.setData(mList.get(position), fangshi, num, jiacha);
            builder.setData(gaiJiaMingXiBean);
            builder.create().show();
        }
    }

    /**
     * Subscriptions go through mRxManager, so each handler runs whenever another screen posts the
     * matching event name.
     */
    private void initCallback() {
        //刷新界面
        mRxManager.on("REFRESH_ALL_TRANSPORT", new Action1<String>() {
            @Override
            public void call(String newTransport) {
                // Builds a fresh empty request, so any search filters are dropped and the list
                // restarts from page 0.
                request = null;
                request = new TransportListRequest();
                fromRow = 0;
                // 查询条件
                request.setPage(fromRow);
                request.setSizePerPage(toRow);
                mPresenter.allTransportPresenter(request);
            }
        });
        //查询
        mRxManager.on("SELECT_TRANSPORT_DATA", new Action1<TransportListRequest>() {
            @Override
            public void call(TransportListRequest beans) {
                // Only tab 0 of TransportListFragment reacts; the posted bean becomes the shared
                // request and is mutated with page and size, so later refreshes and load-mores
                // keep its filters.
                if (TransportListFragment.tab_Transport == 0) {
                    request = beans;
                    fromRow = 0;
                    request.setPage(fromRow);
                    request.setSizePerPage(toRow);
                    mPresenter.allTransportPresenter(beans);
                }
            }
        });
        mRxManager.on("YSD_XIUGAIJIAGE", new Action1<GaiJiaMingXiBean>() {
            @Override
            public void call(GaiJiaMingXiBean beans) {
                // Beans with any other index are ignored here; yongNaGe 1 marks this reopened flow
                // as distinct from the first share.
                if (beans.getIndex() == 0) {
                    queryFenRun(beans.getPosition(), 1);
                }
            }
        });
        mRxManager.on("REMARK_ALL", new Action1<String>() {
            @Override
            public void call(String position_s) {
                // Integer.parseInt throws on text that is not a decimal integer; the value is the
                // position extra written in getErWeiMa.
                int position = Integer.parseInt(position_s);
                // Reuses the stored builder, so a share dialog must already have been built; the
                // row is then reopened the same way erWerMaSee does it.
                builder.create().dismiss();
                if (TextUtils.equals(userType, "GS")) {
                    builder = new YunShuDanShareDialog.Builder(mContext);
                    builder.setData(mList.get(position), 4, "", "");
                    builder.create().show();
                } else {
                    getErWeiMa(4, mList.get(position).getBrokerTollAmount(), mList.get(position).getBrokerTollPriceDiff(), position, false);
                }
            }
        });
    }

    /**
     * item的分割线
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
        // 刷新监听。
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh keeps the current filters and only resets the page, so the response
                // replaces the list.
                fromRow = 0; // 页码
                if (request != null) {
                    request.setPage(fromRow);
                    request.setSizePerPage(toRow);
                    mPresenter.allTransportPresenter(request);
                } else {
                    request = new TransportListRequest();
                    // 查询条件
                    request.setPage(fromRow);
                    request.setSizePerPage(toRow);
                    mPresenter.allTransportPresenter(request);
                }
            }
        });
        mRecyclerView.setLoadMoreEnabled(true);
        // 加载更多
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The increment stays in fromRow, which is what makes CallblackAllTransport append
                // the next page instead of clearing.
                fromRow = fromRow + 1; // 页码
                if (request != null) {
                    request.setPage(fromRow);
                    request.setSizePerPage(toRow);
                    mPresenter.allTransportPresenter(request);
                } else {
                    request = new TransportListRequest();
                    request.setPage(fromRow);
                    request.setSizePerPage(toRow);
                    mPresenter.allTransportPresenter(request);
                }
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                JYunShuDanContent dataBean = mList.get(position);
                // Rows whose fromType is "JK_U12" open DBTransportDetailActivity; all others open
                // TransportDetailActivity, each receiving only the transId.
                if ("JK_U12".equals(mList.get(position).getFromType())) {
                    Intent intent = new Intent(mContext, DBTransportDetailActivity.class);
                    intent.putExtra("transId", dataBean.getTransId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, TransportDetailActivity.class);
                    intent.putExtra("transId", dataBean.getTransId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The adapter is null if initView never ran, hence the check.
        if (mCWDataAdapter != null) {
            mCWDataAdapter.onDestory();
        }
    }

    @Override
    public void CallblackAllTransport(TransportListResponse body) {
        // Page 0 replaces the list, later pages append. Example: after two load-mores fromRow is
        // 2, so the new rows are added after the 20 already shown.
        if (fromRow == 0) {
            mList.clear();
        }
        List<JYunShuDanContent> data = body.getData().getContent();
        mList.addAll(data);
        if (mCWDataAdapter != null) {
            mCWDataAdapter.notifyDataSetChanged();
        }
        //空页面显示或隐藏
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        // LRecyclerView is given the total row count, not the size of this page.
        mRecyclerView.refreshComplete(mList.size());
        // 当查询出来的条目数小于既定条目数的时候、就禁用上拉加载
        if (body.getData().getContent().size() < 10) {
            mRecyclerView.setNoMore(true);
        } else {
            mRecyclerView.setNoMore(false);
        }
        // New rows may be eligible and unchecked, so the select-all icon, button count and bar
        // visibility are all recomputed.
        checkIsSelectAll();
        showSelectNum();
        isShowSelectAll();
    }

    @Override
    public void CallbackBankCardStatus(AgentBankCardStatusResponse response) {
    }

    /**
     * Routes taps on the select-all icon and on the batch-dispatch button; other ids do nothing.
     */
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

    private void pinDanDiaodu() {
        final List<JYunShuDanContent> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            // Uses the same eligibility test as showSelectNum, so the rows sent are exactly the
            // ones counted on the button.
            if (isDaiDiaoDu(mList.get(i)) && "1".equals(mList.get(i).getRobDeliveryFlag())) {
                if (mList.get(i).getSpellList() == null || mList.get(i).getSpellList().size() == 0) {
                    if (mList.get(i).isCheck()) {
                        list.add(mList.get(i));
                    }
                }
            }
        }
        if (list.size() == 0) {
            CommonUtil.showSingleToast("请先选择运输单！");
        } else {
            // Batch dispatch needs matching fromType, extPlatCode and publishType across all
            // picked rows; otherwise a toast is shown and nothing is sent.
            if (isAllSameCode(list)) {
                ApiRef.getDefault().transportGetBrokerConfig(CommonUtil.getRequestBody(new BaseRequestBean()))
                        .compose(RxSchedulers.<TransportGetBorkerConfigResponse>io_main())
                        .subscribe(new RxSubscriber<TransportGetBorkerConfigResponse>(mContext) {
                            @Override
                            protected void _onNext(TransportGetBorkerConfigResponse body) {
                                Intent intent = new Intent(mContext, TransportDiaoDuLiangActivity.class);
                                // The ArrayList is serializable, and its elements are serialized
                                // along with it when the intent is delivered.
                                intent.putExtra("list", (Serializable) list);
                                intent.putExtra("mConfig", body);
                                mContext.startActivity(intent);
                            }

                            @Override
                            protected void _onError(String message) {
                            }
                        });
            } else {
                CommonUtil.showSingleToast("单据类型不匹配");
            }
        }
    }

    private void clickSelectAll() {
        // Clearing unchecks every row, eligible or not; filling checks rows in list order and
        // rechecks the count before each one.
        if (isSelectAll) {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setCheck(false);
            }
        } else {
            for (int i = 0; i < mList.size(); i++) {
                // Rows outside the counted set are still checked but do not raise the count.
                // Example: with 15 eligible rows, the first 10 eligible ones are checked, and at
                // the 11th the count is 10, so the toast shows and the loop stops.
                if (showSelectNum() < 10) {
                    mList.get(i).setCheck(true);
                } else {
                    CommonUtil.showSingleToast("拼单调度不能超过10条！");
                    // The early return skips the refresh steps at the end of the method, so they
                    // are repeated here.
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
     * Returns the number of checked eligible rows and, as a side effect, rewrites the button
     * label, so every caller that only needs the count also refreshes the text.
     */
    private int showSelectNum() {
        int num = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (isDaiDiaoDu(mList.get(i)) && "1".equals(mList.get(i).getRobDeliveryFlag())) {
                if (mList.get(i).getSpellList() == null || mList.get(i).getSpellList().size() == 0) {
                    if (mList.get(i).isCheck()) {
                        num++;
                    }
                }
            }
        }
        if (num == 0) {
            // With nothing counted the label carries no number; otherwise the count is appended in
            // parentheses.
            tv_diaodu_num.setText("拼单调度");
        } else {
            tv_diaodu_num.setText("拼单调度(" + num + ")");
        }
        return num;
    }

    private void checkIsSelectAll() {
        // An empty list shows the unchecked icon but leaves isSelectAll at its previous value.
        if (mList.size() == 0) {
            iv_select_all.setImageResource(R.drawable.ysd_uncheck);
        } else {
            iv_select_all.setImageResource(R.drawable.ysd_check);
            // Starts from "all selected" and clears it at the first eligible unchecked row, so a
            // list with no eligible rows shows the checked icon and sets isSelectAll true.
            isSelectAll = true;
            lbq:
            for (int i = 0; i < mList.size(); i++) {
                if (isDaiDiaoDu(mList.get(i)) && "1".equals(mList.get(i).getRobDeliveryFlag())) {
                    if (mList.get(i).getSpellList() == null || mList.get(i).getSpellList().size() == 0) {
                        if (!mList.get(i).isCheck()) {
                            iv_select_all.setImageResource(R.drawable.ysd_uncheck);
                            isSelectAll = false;
                            break lbq;
                        }
                    }
                }
            }
        }
    }

    private void isShowSelectAll() {
        boolean show = false;
        // The bar appears if at least one row passes isDaiDiaoDu with robDeliveryFlag "1"; unlike
        // counting, spellList is not considered here.
        for (int i = 0; i < mList.size(); i++) {
            if (isDaiDiaoDu(mList.get(i)) && "1".equals(mList.get(i).getRobDeliveryFlag())) {
                show = true;
            }
        }
        if (show) {
            ll_cw_show.setVisibility(View.VISIBLE);
        } else {
            ll_cw_show.setVisibility(View.GONE);
        }
    }

    private boolean isAllSameCode(List<JYunShuDanContent> list) {
        // Reads list.get(0), so the list must be non-empty; pinDanDiaodu calls this only after
        // checking that. For each of the three fields, null and "" count as the same empty value:
        // an empty first value requires all to be empty, otherwise all must equal the first.
        // Example: fromType values null and "" pass, but "A", "A", "" fail.
        if (TextUtils.isEmpty(list.get(0).getFromType())) {
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getFromType())) {
                    return false;
                }
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(0).getFromType().equals(list.get(i).getFromType())) {
                    return false;
                }
            }
        }
        if (TextUtils.isEmpty(list.get(0).getExtPlatCode())) {
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getExtPlatCode())) {
                    return false;
                }
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(0).getExtPlatCode().equals(list.get(i).getExtPlatCode())) {
                    return false;
                }
            }
        }
        if (TextUtils.isEmpty(list.get(0).getPublishType())) {
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getPublishType())) {
                    return false;
                }
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(0).getPublishType().equals(list.get(i).getPublishType())) {
                    return false;
                }
            }
        }
        return true;
    }

    private boolean isDaiDiaoDu(JYunShuDanContent transport) {
        // && binds tighter than ||, so valStatus "10" is enough on its own, while valStatus "20"
        // also needs toBeDispatch "1".
        return "10".equals(transport.getValStatus()) || "20".equals(transport.getValStatus()) && "1".equals(transport.getToBeDispatch());
    }
}
