/*
 * Shows an insurance summary (four totals, purchase records, claim records and a list of help
 * articles), each filled by its own network request. initView builds the three adapters over the
 * activity's own lists, attaches the listeners, and runs query(), which resets the screen and
 * fires the three requests. The same query() runs again on a CRIME_REFRESH event and after a
 * successful report. Purchase rows can file a report after a confirmation dialog, or fetch the
 * materials needed for a claim. Claim and help rows open detail screens, and the two "more" links
 * open the full record lists.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiHostFact;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.ApplyCrimeRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.CrimeMaterialsRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.CrimeInfoResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CrimeMaterialsResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CrimeQuestionResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.StatisticsResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.adapter.CrimeBuyRecordAdapter;
import com.dorbelia.tma.goods.ui.agentui.mycenter.adapter.CrimeIndemnityAdapter;
import com.dorbelia.tma.goods.ui.agentui.mycenter.adapter.CrimeQuestionAdapter;
import com.dorbelia.tma.goods.widget.dialog.CrimeMaterialsDialog;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 安心运
 */
public class ReportCrimeActivity extends BaseActivity {
    /**
     * View fields stay package-visible because ReportCrimeActivity_ViewBinding assigns them
     * directly from the layout; they are null before binding and after unbind.
     */
    TextView tv_buy_number;
    TextView tv_buy_amount;
    TextView tv_indemnity_number;
    TextView tv_indemnity_amount;
    RecyclerView rv_buy;
    RecyclerView rv_indemnity;
    RecyclerView rv_request;

    /**
     * Backing list handed to the adapter at construction; click handlers index into it by adapter
     * position, so it must hold the rows the adapter shows.
     */
    private List<CrimeInfoResponse.Data.InsuranceVoList> crimeBuyList = new ArrayList<>();
    private CrimeBuyRecordAdapter crimeBuyRecordAdapter = null;

    /**
     * Claim rows; a tapped row is serialized whole into the detail screen's bundle.
     */
    private List<CrimeInfoResponse.Data.ClaimRespVoList> crimeIndemnityList = new ArrayList<>();
    private CrimeIndemnityAdapter crimeIndemnityAdapter = null;

    /**
     * Help articles; each entry supplies a title and a relative path that the click handler joins
     * to the host.
     */
    private List<CrimeQuestionResponse.Data> crimeQuestionList = new ArrayList<>();
    private CrimeQuestionAdapter crimeQuestionAdapter = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_crime;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("安心运");
        // 购买记录
        crimeBuyRecordAdapter = new CrimeBuyRecordAdapter(crimeBuyList);
        // The adapter is created over crimeBuyList itself, so clearing or refilling that list and
        // notifying the adapter changes the rows shown.
        rv_buy.setAdapter(crimeBuyRecordAdapter);
        rv_buy.setLayoutManager(new LinearLayoutManager(mContext));

        // 理赔记录
        crimeIndemnityAdapter = new CrimeIndemnityAdapter(crimeIndemnityList);
        rv_indemnity.setAdapter(crimeIndemnityAdapter);
        rv_indemnity.setLayoutManager(new LinearLayoutManager(mContext));

        // 安心运基础知识
        crimeQuestionAdapter = new CrimeQuestionAdapter(crimeQuestionList);
        rv_request.setAdapter(crimeQuestionAdapter);
        rv_request.setLayoutManager(new LinearLayoutManager(mContext));

        // Order matters: the listeners are set on the adapters created above, and query() begins
        // with clear(), which notifies those adapters, so both calls must come after the adapters
        // exist.
        initCallBack();
        initListener();
        query();
    }

    // 收到刷新事件时重新查询
    private void initCallBack() {
        // Any event posted under the CRIME_REFRESH tag reruns the full query; the string payload
        // is ignored.
        mRxManager.on("CRIME_REFRESH", new Action1<String>() {
            @Override
            public void call(String s) {
                query();
            }
        });
    }

    private void initListener() {
        // 购买记录报案、申请
        crimeBuyRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // One row has two clickable children; the id of the tapped child chooses between
                // filing a report for the row's insurance id and fetching claim materials for its
                // delivery id.
                if (view.getId() == R.id.tv_baoan) {
                    showBaoAnDialog(crimeBuyList.get(position).getGoodsInsuranceId());
                } else if (view.getId() == R.id.tv_shenqing) {
                    showShenQingDialg(crimeBuyList.get(position).getDeliveryId());
                }
            }
        });

        // 理赔记录详情
        crimeIndemnityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The whole claim row goes into the bundle under the CrimeDetailInfo key; the cast
                // fails at runtime unless ClaimRespVoList implements Serializable.
                bundle.putSerializable("CrimeDetailInfo", (Serializable) crimeIndemnityList.get(position));
                startActivity(CrimeIndemnityDetailActivity.class, bundle);
            }
        });

        // 安心运基础问题
        crimeQuestionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, CrimeQuestionWebActivity.class);
                intent.putExtra("title", crimeQuestionList.get(position).getTitle());
                // The link is built from the driver API host cut at its first "/v1": for a host of
                // the form A/v1/B, split yields A and the item's path is appended to it; a host
                // without "/v1" is used whole.
                intent.putExtra("questionUrl", ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER).split("/v1")[0] + crimeQuestionList.get(position).getPath());
                startActivity(intent);
            }
        });
    }

    /**
     * clear() must come first. Each reply empties its list again before appending, so overlapping
     * refreshes do not duplicate rows. The three requests are independent and may finish in any order.
     */
    private void query() {
        clear();
        queryCrimesStatistics();
        queryCrimeInfo();
        queryCrimeQuestion();
    }

    // 安心运数据统计
    private void queryCrimesStatistics() {
        // Each of the three queries sends a body built from a bare BaseRequestBean with no per-row
        // fields.
        ApiRef.getDefault().queryCrimesStatistics(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<StatisticsResponse>io_main())
                .subscribe(new RxSubscriber<StatisticsResponse>(mContext) {
                    @Override
                    protected void _onNext(StatisticsResponse response) {
                        if (response != null && response.getData() != null) {
                            // TextUtils.isEmpty treats null and "" alike, so a missing total falls
                            // back to "--", the same placeholder clear() writes; a null response
                            // or data leaves those placeholders in place.
                            tv_buy_number.setText(TextUtils.isEmpty(response.getData().getInsuranceTotal()) ? "--" : response.getData().getInsuranceTotal());
                            tv_buy_amount.setText(TextUtils.isEmpty(response.getData().getInsuranceCargoValueTotal()) ? "--" : response.getData().getInsuranceCargoValueTotal());
                            tv_indemnity_number.setText(TextUtils.isEmpty(response.getData().getClaimTotal()) ? "--" : response.getData().getClaimTotal());
                            tv_indemnity_amount.setText(TextUtils.isEmpty(response.getData().getClaimCargoValueTotal()) ? "--" : response.getData().getClaimCargoValueTotal());
                        }
                    }

                    // A failed request changes nothing, so the totals keep the "--" written by
                    // clear().
                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    // 安心运详细数据
    private void queryCrimeInfo() {
        ApiRef.getDefault().queryCrimeInfo(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<CrimeInfoResponse>io_main())
                .subscribe(new RxSubscriber<CrimeInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(CrimeInfoResponse response) {
                        // When the reply or its data is null, neither list is touched, leaving
                        // them as clear() left them.
                        if (response != null && response.getData() != null) {
                            // 购买记录
                            if (response.getData().getInsuranceVoList() != null && response.getData().getInsuranceVoList().size() > 0) {
                                // Empties the list and appends the reply. Passing the same
                                // instance back re-links it to the adapter even after an earlier
                                // setNewData(null).
                                crimeBuyList.clear();
                                crimeBuyList.addAll(response.getData().getInsuranceVoList());
                                crimeBuyRecordAdapter.setNewData(crimeBuyList);
                            } else {
                                // An absent or empty list shows the layout_empty view, while the
                                // error path below shows layout_invalid, so no records and a
                                // failed load look different.
                                crimeBuyRecordAdapter.setNewData(null);
                                crimeBuyRecordAdapter.setEmptyView(R.layout.layout_empty, rv_buy);
                            }
                            // 理赔记录
                            if (response.getData().getClaimRespVoList() != null && response.getData().getClaimRespVoList().size() > 0) {
                                crimeIndemnityList.clear();
                                crimeIndemnityList.addAll(response.getData().getClaimRespVoList());
                                crimeIndemnityAdapter.setNewData(crimeIndemnityList);
                            } else {
                                crimeIndemnityAdapter.setNewData(null);
                                crimeIndemnityAdapter.setEmptyView(R.layout.layout_empty, rv_indemnity);
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // 购买记录
                        crimeBuyRecordAdapter.setNewData(null);
                        crimeBuyRecordAdapter.setEmptyView(R.layout.layout_invalid, rv_buy);
                        // 理赔记录
                        crimeIndemnityAdapter.setNewData(null);
                        crimeIndemnityAdapter.setEmptyView(R.layout.layout_invalid, rv_indemnity);
                    }
                });
    }


    // 安心运基础知识
    private void queryCrimeQuestion() {
        ApiRef.getDefault().queryCrimeQuestion(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<CrimeQuestionResponse>io_main())
                .subscribe(new RxSubscriber<CrimeQuestionResponse>(mContext) {
                    @Override
                    protected void _onNext(CrimeQuestionResponse response) {
                        // Unlike the record lists, a non-null but empty data list goes through the
                        // first branch, so it gives an empty adapter and does not set the
                        // layout_empty view here.
                        if (response != null && response.getData() != null) {
                            // Empties crimeQuestionList before appending the reply.
                            crimeQuestionList.clear();
                            crimeQuestionList.addAll(response.getData());
                            crimeQuestionAdapter.setNewData(crimeQuestionList);
                        } else {
                            crimeQuestionAdapter.setNewData(null);
                            crimeQuestionAdapter.setEmptyView(R.layout.layout_empty, rv_request);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Failure swaps in layout_invalid, matching the record lists' error
                        // handling.
                        crimeQuestionAdapter.setNewData(null);
                        crimeQuestionAdapter.setEmptyView(R.layout.layout_invalid, rv_request);
                    }
                });
    }

    // 报案提示框
    private void showBaoAnDialog(final String goodsInsuranceId) {
        // Confirmation before filing a report: confirming dismisses the dialog and calls apply
        // with the captured insurance id; cancelling only dismisses.
        final SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        String mesg = "是否确认报案？";
        builder.setContent(mesg);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                apply(goodsInsuranceId);
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    // 申请材料
    private void showShenQingDialg(String deliveryId) {
        // Materials are fetched per delivery id on each tap; the dialog opens only when the reply
        // holds at least one material, otherwise a toast says there is none.
        ApiRef.getDefault().queryCrimeMaterials(CommonUtil.getRequestBody(new CrimeMaterialsRequest(deliveryId)))
                .compose(RxSchedulers.<CrimeMaterialsResponse>io_main())
                .subscribe(new RxSubscriber<CrimeMaterialsResponse>(mContext) {
                    @Override
                    protected void _onNext(CrimeMaterialsResponse response) {
                        if (response != null && response.getData() != null && response.getData().getMaterialsList() != null && response.getData().getMaterialsList().size() > 0) {
                            CrimeMaterialsDialog detailDialog = new CrimeMaterialsDialog();
                            detailDialog.show(mContext, response.getData());
                        } else {
                            CommonUtil.showSingleToast("暂无报案材料申请书!");
                        }
                    }
                });
    }

    // 报案
    private void apply(final String goodsInsuranceId) {
        // On success a toast points to the materials button, and query() fetches the totals and
        // both lists again.
        ApiRef.getDefault().applyCrime(CommonUtil.getRequestBody(new ApplyCrimeRequest(goodsInsuranceId)))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean response) {
                        CommonUtil.showSingleToast("报案成功，点击申请材料查看所需材料！");
                        query();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Public because ReportCrimeActivity_ViewBinding routes clicks on the two "more" links here;
     * ids not listed are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buy_record_more: {
                // 购买记录更多
                startActivity(CrimeBuyRecordActivity.class);
                break;
            }
            case R.id.tv_indemnity_record_more: {
                // 理赔记录更多
                startActivity(CrimeIndemnityActivity.class);
                break;
            }
        }
    }

    // 数据清空
    private void clear() {
        // Resets the totals to the same "--" placeholder used for empty values. The lists are
        // emptied and the adapters notified; each response then calls setNewData.
        tv_buy_number.setText("--");
        tv_buy_amount.setText("--");
        tv_indemnity_number.setText("--");
        tv_indemnity_amount.setText("--");
        crimeBuyList.clear();
        crimeIndemnityList.clear();
        crimeQuestionList.clear();
        crimeBuyRecordAdapter.notifyDataSetChanged();
        crimeIndemnityAdapter.notifyDataSetChanged();
        crimeQuestionAdapter.notifyDataSetChanged();
    }
}
