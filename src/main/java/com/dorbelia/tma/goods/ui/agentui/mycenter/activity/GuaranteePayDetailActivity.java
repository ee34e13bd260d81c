/*
 * Shows the payment detail of one settlement bill. initView reads the bill id and header values
 * from the launching Intent, fills the header, attaches the adapter to the shared mList and runs
 * query. query posts the bill id to guaranteePayDetail; on success it refills mList and the
 * adapter, and on error it shows an invalid-data view. Pull-to-refresh clears the list and shows
 * the empty layout before querying again. The submit button sends the bill id to guaranteePayAdd
 * and, on success, closes the page and posts two RxBus refresh events.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.GuaranteePayAddRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.GuaranteePayDetailRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.GuaranteePayDetailResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.adapter.GuaranteePayDetailAdapter;
import com.dorbelia.tma.goods.widget.MedinumTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 担保支付明细页面
 */
public class GuaranteePayDetailActivity extends BaseActivity {
    @BindView(R.id.tv_delivery_num)
    MedinumTextView tv_delivery_num;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_publish_num)
    MedinumTextView tv_publish_num;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.tv_submission)
    TextView tv_submission;
    private GuaranteePayDetailAdapter guaranteePayAdapter;
    /**
     * Formats epoch milliseconds as year, month and day with Chinese units plus 24-hour time; it
     * is used only for the header time.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
    private GuaranteePayDetailResponse mPayDetailResponse;
    /**
     * query's success callback clears and refills this same list, then passes it back to the
     * adapter.
     */
    private List<GuaranteePayDetailResponse.Data> mList = new ArrayList<>();
    private String settleBillId;//结算单id
    private String deliveryNum;//运单号
    private String payApplyStatus;//状态
    private String publishNum;//发布单号
    private String deliveryCreateTime;//运单时间
    /**
     * submit clears this list and adds the single settleBillId before each request, so repeated
     * clicks never send more than one id.
     */
    private List<String> settleBillIdList = new ArrayList<>();//发送给后台单号字段

    @Override
    public int getLayoutId() {
        return R.layout.activity_guarant_pay_detail;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("支付明细");
        // Any of these extras may be absent: a missing status leaves the status label blank, and a
        // missing creation time shows "--".
        settleBillId = getIntent().getStringExtra("settleBillId");
        deliveryNum = getIntent().getStringExtra("deliveryNum");
        payApplyStatus = getIntent().getStringExtra("payApplyStatus");
        publishNum = getIntent().getStringExtra("publishNum");
        deliveryCreateTime = getIntent().getStringExtra("deliveryCreateTime");
        setTitleData();
        guaranteePayAdapter = new GuaranteePayDetailAdapter(mList);
        // The adapter wraps mList, so refills in query reach the screen through setNewData.
        mRecyclerView.setAdapter(guaranteePayAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        query();
    }

    //刷新
    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Cleared first so the old rows are dropped as soon as the refresh starts;
                // _onNext replaces the list contents with each response.
                mList.clear();
                // clearUi shows the layout_empty view and stops the refresh indicator; if the new
                // query then fails, its error callback replaces that view with layout_invalid.
                clearUi();
                query();
            }
        });
    }

    //设置标题栏数据
    private void setTitleData() {
        tv_delivery_num.setText(deliveryNum);
        String valStatus = "";
        // Only statuses "0" and "1" change the label style and the button. Any other value leaves
        // valStatus empty and tv_submission at the visibility the layout gives it.
        if (TextUtils.equals(payApplyStatus, "0") ){
                valStatus = "未担保";
                tv_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_main_red_bg));
                tv_status.setTextColor(mContext.getResources().getColor(R.color.red));
                // The pay-application button is offered only in the unguaranteed state.
                tv_submission.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(payApplyStatus,"1") ){
                valStatus = "已担保";
                tv_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_main_green_bg));
                tv_status.setTextColor(mContext.getResources().getColor(R.color.status_green));
                tv_submission.setVisibility(View.GONE);
        }

        tv_status.setText(valStatus);
        tv_publish_num.setText(publishNum);
        // deliveryCreateTime is read as epoch milliseconds. A non-numeric string makes new Long
        // throw NumberFormatException, which is not caught here.
        tv_time.setText(TextUtils.isEmpty(deliveryCreateTime) ? "--" : format.format(new Date(new Long(deliveryCreateTime))));
    }

    //网络请求
    private void query() {
        // The request body is built from settleBillId alone.
        ApiRef.getDefault().guaranteePayDetail(CommonUtil.getRequestBody(new GuaranteePayDetailRequest(settleBillId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<GuaranteePayDetailResponse>(mContext) {
                    @Override
                    protected void _onNext(GuaranteePayDetailResponse payDetailResponse) {
                        mPayDetailResponse = payDetailResponse;
                        mList.clear();
                        mList.addAll(mPayDetailResponse.getData());
                        guaranteePayAdapter.setNewData(mList);
                        // Both refresh and load-more are finished on success and on error, so the
                        // indicator stops whether the call came from initView or from a pull.
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }

                    @Override
                    protected void _onError(String s) {
                        // On failure the rows are dropped and layout_invalid replaces any empty
                        // view that clearUi set.
                        guaranteePayAdapter.setNewData(null);
                        guaranteePayAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }


    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.tv_submission})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submission:
                submit();//支付申请
                break;
        }
    }

    //支付申请
    private void submit() {
        settleBillIdList.clear();
        settleBillIdList.add(settleBillId);
        // The request sends the one-element id list with the literal tag "Android". Only _onNext
        // is overridden, so failures go to RxSubscriber's own handling.
        ApiRef.getDefault().guaranteePayAdd(CommonUtil.getRequestBody(new GuaranteePayAddRequest(settleBillIdList, "Android")))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("支付申请发起成功！");
                        // The page closes first, then both refresh keys are posted with no payload
                        // to whatever subscribers listen for them.
                        finish();
                        RxBus.getInstance().post("GuaranteeAllFragmentRefresh", null);
                        RxBus.getInstance().post("GuaranteeWeiDanBaoFragmentRefresh", null);
                    }
                });
    }

    /**
     * Resets the list area to the layout_empty view and stops the refresh indicator. It runs at
     * the start of a pull, before the new query returns.
     */
    private void clearUi() {
        guaranteePayAdapter.setNewData(null);
        guaranteePayAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }
}
