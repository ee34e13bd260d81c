/*
 * Shows a paged list of the driver's trading records for a chosen period, plus the payout and
 * refund totals. Each row offers refund, fee-detail and price-supplement actions. initView wires
 * the adapter to mList, installs the listeners and loads page 0. Pull-to-refresh and onDateSet
 * clear the list and reload page 0, while load-more advances page unless the previous response was
 * the last page. queryList turns the text in tvMonth into a trade time, and query sends it and
 * appends each returned page to mList. The shared state is mList, page, mTradingRecordResponse and
 * the single reused tradingRecordRequest.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.SupplePriceTextRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.SupplePriceTextResponse;
import com.dorbelia.tma.goods.bean.ref.requestbean.DriverRefundRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.QueryBillDetailRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.TradingRecordRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryBillDetailResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.TradingRecordResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.TradingRecordAdapter;
import com.dorbelia.tma.goods.utils.DateTimeDialogOnlyYMD;
import com.dorbelia.tma.goods.utils.MiniProgramUtil;
import com.dorbelia.tma.goods.widget.dialog.DriverFeeDetailDialog;
import com.dorbelia.tma.goods.widget.dialog.DriverRefundComitDialog;
import com.dorbelia.tma.goods.widget.dialog.DriverRefundDialog;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class TradingRecordActivity extends BaseActivity implements DateTimeDialogOnlyYMD.MyOnDateSetListener {
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_month_pick)
    ImageView ivMonthPick;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_pay_sum)
    TextView tvPaySum;
    @BindView(R.id.tv_receive_sum)
    TextView tvReceiveSum;
    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrl;


    /**
     * Created once in initView; iv_month_pick and tv_month both toggle it with hideOrShow, and the
     * picked value comes back through onDateSet.
     */
    private DateTimeDialogOnlyYMD dateTimeDialogOnlyYM;
    /**
     * Most recent successful response, or null before the first one arrives; load-more reads its
     * last-page flag to decide whether to request another page.
     */
    private TradingRecordResponse mTradingRecordResponse;
    /**
     * "yyyy-MM" pattern used both to send the current month and to split the date returned by the
     * picker.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM");
    /**
     * Rows from every page loaded so far, appended in order. The adapter holds this same list, and
     * the row click handlers index it by adapter position, so it must stay in step with what is
     * displayed.
     */
    private List<TradingRecordResponse.DataBean.SocialPayResultAppVoPageBean.ContentBean> mList = new ArrayList<>();
    /**
     * One request object reused by every query; size, page and trade time are overwritten on each
     * call.
     */
    private TradingRecordRequest tradingRecordRequest = new TradingRecordRequest();
    private TradingRecordAdapter tradRecordAdapter=null;
    /**
     * Zero-based index of the page most recently requested. Load-more increments it before
     * querying, a failed later page steps it back, and queryList(0) resets it.
     */
    private int page=0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_trad_record;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("交易记录");
        tradRecordAdapter=new TradingRecordAdapter(mList);
        mRecyclerView.setAdapter(tradRecordAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        dateTimeDialogOnlyYM = new DateTimeDialogOnlyYMD(this, this, false,true,true);
        //监听一些事件
        initListener();
        // First load uses whatever tvMonth shows from the layout; the literal text 本月 is sent as
        // the current month.
        queryList(0);

    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before requesting page 0, because query appends to mList;
                // otherwise page 0 would be added after the old rows.
                mList.clear();
                clearUi();
                queryList(0);
            }
        });
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no response yet there is no last-page flag to check, so the load-more
                // indicator is simply stopped.
                if (mTradingRecordResponse==null){
                    mSrl.finishLoadMore();
                    return;
                }
                // The page is advanced before the last-page check. Example: pages 0 and 1 are
                // loaded and page 1 reported isLast. The next pull raises page to 2, sees last,
                // resets it to 0, stops the indicator and toasts without sending a request.
                page++;//页数增加
                if (mTradingRecordResponse.getData()!=null){
                    if (mTradingRecordResponse.getData().getSocialPayResultAppVoPage().isLast()){
                        page=0;//设置请求标志为0
                        mSrl.finishLoadMore();
                        CommonUtil.showSingleToast("已无更多数据!");
                    }else{
                        queryList(page);
                    }
                }else{
                    // When the previous response had no data there is nothing to say it was the
                    // last page, so the next page is requested anyway.
                    queryList(page);
                }
            }
        });
        // position is captured here and used later inside async callbacks to read mList, so those
        // reads assume the list has not been cleared or reloaded meanwhile.
        tradRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //退款
                if (view.getId()==R.id.tv_tuikuan){
                    DriverRefundDialog driverRefundDialog = new DriverRefundDialog();
                    driverRefundDialog.show(mContext);
                    driverRefundDialog.setListener(new DriverRefundDialog.AgreeClickListener() {
                        @Override
                        public void agreeClick(String reason) {
                            // Sends the reason typed in the dialog together with the clicked row's
                            // SocialBillDId; runs only after the user agrees.
                            ApiRef.getDefault().refund(CommonUtil.getRequestBody(new DriverRefundRequest(reason,mList.get(position).getSocialBillDId())))
                                    .compose(RxSchedulers.<BaseResposeBean>io_main())
                                    .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                                        @Override
                                        protected void _onNext(BaseResposeBean baseResposeBean) {
                                            DriverRefundComitDialog driverRefundDialog = new DriverRefundComitDialog();
                                            driverRefundDialog.show(mContext);
                                            // After a successful refund the whole list is rebuilt
                                            // from page 0, so the refunded row shows its new
                                            // state.
                                            mList.clear();
                                            clearUi();
                                            queryList(0);
                                        }
                                    });

                        }
                    });
                }else if (view.getId()==R.id.tv_fee_detail){
                    //查看费用明细
                    ApiRef.getDefault().queryBillDetail(CommonUtil.getRequestBody(new QueryBillDetailRequest(mList.get(position).getBusinessNumber(),mList.get(position).getUnloadingRefundFlag())))
                            .compose(RxSchedulers.<QueryBillDetailResponse>io_main())
                            .subscribe(new RxSubscriber<QueryBillDetailResponse>(mContext) {
                                @Override
                                protected void _onNext(QueryBillDetailResponse billDetailResponse) {
                                    // A null response, null data, or a null or empty amount list
                                    // all lead to a toast instead of the detail dialog.
                                    if (billDetailResponse==null || billDetailResponse.getData()==null||billDetailResponse.getData().getAmountList()==null||billDetailResponse.getData().getAmountList().size()<=0){
                                        CommonUtil.showSingleToast("暂无费用明细!");
                                    }else {
                                        DriverFeeDetailDialog detailDialog = new DriverFeeDetailDialog();
                                        detailDialog.show(mContext, billDetailResponse.getData());
                                    }
                                }
                            });
                }else if (view.getId()==R.id.tv_chajia){
                    //查询补价提示信息
                    ApiRef.getDefault().supplementPriceText(CommonUtil.getRequestBody(new SupplePriceTextRequest(mList.get(position).getBusinessNumber())))
                            .compose(RxSchedulers.<SupplePriceTextResponse>io_main())
                            .subscribe(new RxSubscriber<SupplePriceTextResponse>(mContext) {
                                @Override
                                protected void _onNext(SupplePriceTextResponse priceTextResponse) {
                                    // The confirmation dialog appears only when the server returns
                                    // non-empty prompt text; otherwise the click does nothing
                                    // visible.
                                    if (priceTextResponse!=null && !TextUtils.isEmpty(priceTextResponse.getData())){
                                        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                                        builder.setContent(priceTextResponse.getData());
                                        // The positive button only dismisses. The negative button
                                        // dismisses and then submits the supplement price for the
                                        // same row.
                                        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                submitSupplementPrice(position);
                                            }
                                        });
                                        builder.create().show();

                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * Submits the supplement price for the row at position, then opens a mini program by business
     * number type. Type "10" opens "jjrTransport" and type "11" opens "dispatch", each with the
     * row's business id; any other type stops after the submit.
     */
    private void submitSupplementPrice(int position) {
        ApiRef.getDefault().submitSupplementPrice(CommonUtil.getRequestBody(new SupplePriceTextRequest(mList.get(position).getBusinessNumber())))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        if (TextUtils.equals(mList.get(position).getBusinessNumberType(),"10")){
                            MiniProgramUtil.openMiniProgram(mContext,"jjrTransport",mList.get(position).getBusinessId(),"","");
                        }else if (TextUtils.equals(mList.get(position).getBusinessNumberType(),"11")){
                            MiniProgramUtil.openMiniProgram(mContext,"dispatch",mList.get(position).getBusinessId(),"","");
                        }

                    }
                });
    }

    /**
     * Passing 0 resets the page field as well, so later load-mores count from the first page.
     * tvMonth holds either the literal 本月, which is sent as the current month formatted "yyyy-MM",
     * or the text written by onDateSet, which is sent unchanged.
     */
    private void queryList(int page){
        if (page==0) this.page=0;
        if (TextUtils.equals(tvMonth.getText().toString(), "本月")) {
            query(page,mFormatter.format(new Date()));
        } else {
            query(page,tvMonth.getText().toString());
        }

    }

    /**
     * Asks for 20 records per page. The page and trade time are copied into the shared request
     * before it is serialized.
     */
    private void query(int page,String tradeTime){
        tradingRecordRequest.setSizePerPage(20);//每页显示条数
        tradingRecordRequest.setPage(page);//页数
        tradingRecordRequest.setTradeTime(tradeTime);
        ApiRef.getDefault().queryTradingRecord(CommonUtil.getRequestBody(tradingRecordRequest))
                .compose(RxSchedulers.<TradingRecordResponse>io_main())
                .subscribe(new RxSubscriber<TradingRecordResponse>(mContext,true) {
                    @Override
                    protected void _onNext(TradingRecordResponse tradingRecordResponse) {
                        // Stored even when data is null, so load-more will then request the next
                        // page instead of treating the list as finished.
                        mTradingRecordResponse=tradingRecordResponse;
                        if (mTradingRecordResponse.getData()!=null){
                            if (!TextUtils.isEmpty(tradingRecordResponse.getData().getSumPayoutAmount())){
                                // The totals are shown as absolute values of the parsed float.
                                // Example: "-125.5" shows "¥125.5", and "100" shows "¥100.0"
                                // because of Float's string form. Empty strings leave the previous
                                // text in place.
                                tvPaySum.setText("¥"+Math.abs(Float.parseFloat(tradingRecordResponse.getData().getSumPayoutAmount())));
                            }
                            if (!TextUtils.isEmpty(tradingRecordResponse.getData().getSumRefundAmount())){
                                tvReceiveSum.setText("¥"+Math.abs(Float.parseFloat(tradingRecordResponse.getData().getSumRefundAmount())));
                            }
                            if (mTradingRecordResponse.getData().getSocialPayResultAppVoPage()!=null && mTradingRecordResponse.getData().getSocialPayResultAppVoPage().getContent()!=null && mTradingRecordResponse.getData().getSocialPayResultAppVoPage().getContent().size()>0){
                                // New rows are appended to the accumulated list and the same list
                                // is handed back to the adapter, which redraws all pages so far.
                                mList.addAll(mTradingRecordResponse.getData().getSocialPayResultAppVoPage().getContent());
                                tradRecordAdapter.setNewData(mList);
                                mSrl.setEnableLoadMore(true);
                            }else{
                                // An empty page turns load-more off. On page 0 the adapter is
                                // emptied and shows the empty layout. On a later page the rows
                                // already shown stay and only a toast appears.
                                mSrl.setEnableLoadMore(false);
                                if(page==0) {
                                    tradRecordAdapter.setNewData(null);
                                    tradRecordAdapter.setEmptyView(R.layout.layout_empty,mRecyclerView);
                                }else {
                                    CommonUtil.showSingleToast("已无更多数据!");
                                    Log.e("加载更多：","last非true,但content无数据");
                                }
                            }
                        }
                        // Both indicators are stopped because this callback serves refresh and
                        // load-more alike.
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();

                    }

                    @Override
                    protected void _onError(String message) {
                        // On a first-page error the adapter is emptied and shows the invalid layout
                        // instead of the empty one. A later page keeps its rows and steps back.
                        if (page>0){
                            // The page is stepped back only if it still equals this request's
                            // page, so a reset or newer request made meanwhile is not undone.
                            // Example: load-more asks for page 2 and fails, the field drops to 1,
                            // and the next pull retries page 2.
                            if (TradingRecordActivity.this.page==page) TradingRecordActivity.this.page--;
                        }else{
                            tradRecordAdapter.setNewData(null);
                            tradRecordAdapter.setEmptyView(R.layout.layout_invalid,mRecyclerView);
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    /**
     * Resets both totals to placeholders, empties the adapter with the empty layout, and stops
     * both indicators. mList is left alone, so callers clear it themselves before reloading.
     */
    private void clearUi(){
        tvPaySum.setText("¥--");
        tvReceiveSum.setText("¥--");
        tradRecordAdapter.setNewData(null);
        tradRecordAdapter.setEmptyView(R.layout.layout_empty,mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }

    @OnClick({R.id.iv_back, R.id.iv_month_pick, R.id.tv_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_month_pick:
                dateTimeDialogOnlyYM.hideOrShow();
                break;
            case R.id.tv_month:
                dateTimeDialogOnlyYM.hideOrShow();
                break;
        }
    }

    /**
     * Splitting the "yyyy-MM" text on "-" gives year and month. Type 1 shows the year alone and
     * type 2 shows year-month. The new text in tvMonth is then used as the trade time by the
     * page-0 reload that follows.
     */
    @Override
    public void onDateSet(Date date, int type) {
        String times = mFormatter.format(date);
        String[] mTimes = times.split("-");
        if(type==1){
            tvMonth.setText(mTimes[0]);
        }else if(type==2){
            tvMonth.setText(mTimes[0]+"-"+mTimes[1]);
        }else if(type==3){
            tvMonth.setText(mTimes[0]+"-"+mTimes[1]+"-"+mTimes[2]);
        }
        clearUi();
        mList.clear();
        queryList(0);
    }
}
