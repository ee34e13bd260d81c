/*
 * Shows one claim record, passed in by the list screen under the "CrimeDetailInfo" extra. initView
 * reads the record and initData fills the views. The claim status decides which timeline rows are
 * made visible and which time fields fill them. Timestamps arrive as strings of epoch milliseconds
 * and are formatted with one shared pattern. Empty values are shown as "--".
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.CrimeInfoResponse;
import com.dorbelia.tma.goods.widget.MedinumTextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import butterknife.BindView;

public class CrimeIndemnityDetailActivity extends BaseActivity {


    @BindView(R.id.tv_createdTime)
    TextView tv_createdTime;
    /**
     * initData only ever sets status rows to VISIBLE and never hides them, so any row not used for
     * a status keeps the visibility the layout gives it.
     */
    @BindView(R.id.ll_claimStatus0)
    LinearLayout ll_claimStatus0;

    @BindView(R.id.tv_acceptTime)
    TextView tv_acceptTime;
    @BindView(R.id.ll_claimStatus1)
    LinearLayout ll_claimStatus1;

    @BindView(R.id.tv_completeTime)
    TextView tv_completeTime;
    @BindView(R.id.ll_claimStatus2)
    LinearLayout ll_claimStatus2;

    /**
     * One reject-time row serves both status 3 and status 4. It is filled from the platform reject
     * time for 3 and the insurance-company reject time for 4.
     */
    @BindView(R.id.tv_RejectTime)
    TextView tv_RejectTime;
    @BindView(R.id.ll_claimStatus3_4)
    LinearLayout ll_claimStatus3_4;

    @BindView(R.id.tv_catalogName)
    MedinumTextView tv_catalogName;
    @BindView(R.id.tv_cargoDamageTime)
    MedinumTextView tv_cargoDamageTime;
    @BindView(R.id.tv_cargoDamageAddress)
    MedinumTextView tv_cargoDamageAddress;
    @BindView(R.id.tv_applyClaimAmount)
    MedinumTextView tv_applyClaimAmount;
    @BindView(R.id.tv_deductibleAmount)
    MedinumTextView tv_deductibleAmount;
    @BindView(R.id.tv_estimateClaimAmount)
    MedinumTextView tv_estimateClaimAmount;
    @BindView(R.id.tv_reporterActCollectAmount)
    MedinumTextView tv_reporterActCollectAmount;
    @BindView(R.id.tv_rejectReason)
    TextView tv_rejectReason;
    @BindView(R.id.ll_rejectReason)
    LinearLayout ll_rejectReason;

    /**
     * Formats in the device's default time zone. For example, a value of "0" gives "1970-01-01
     * 00:00:00" only when that zone is UTC.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Set from the intent extras in initView before initData reads it. Every getter call in
     * initData assumes it is non-null.
     */
    private CrimeInfoResponse.Data.ClaimRespVoList mData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_crime_indemnity_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("赔付详情");
        // Throws if the intent has no extras; if the key is missing, mData is null and initData
        // fails on its first getter call.
        mData = (CrimeInfoResponse.Data.ClaimRespVoList) getIntent().getExtras().getSerializable("CrimeDetailInfo");
        initData();
    }

    private void initData() {
        // The status is compared as a string. Any value other than "0" to "4" makes no timeline
        // row visible but still fills the fields below.
        if (TextUtils.equals(mData.getClaimStatus(), "0")) {
            //按理赔状态显示各节点时间；3为平台拒绝，4为保险公司拒绝
            ll_claimStatus0.setVisibility(View.VISIBLE);
            // Long.valueOf parses the string as decimal milliseconds, so a non-numeric value
            // throws NumberFormatException. For example, "60000" formats to one minute after the
            // epoch.
            tv_createdTime.setText(TextUtils.isEmpty(mData.getCreatedTime()) ? "--" : sdf.format(new Date(Long.valueOf(mData.getCreatedTime()))));
        } else if (TextUtils.equals(mData.getClaimStatus(), "1")) {
            // Statuses 0 to 2 build up the timeline step by step: status n shows rows 0 through n,
            // each with its own time.
            ll_claimStatus0.setVisibility(View.VISIBLE);
            tv_createdTime.setText(TextUtils.isEmpty(mData.getCreatedTime()) ? "--" : sdf.format(new Date(Long.valueOf(mData.getCreatedTime()))));
            ll_claimStatus1.setVisibility(View.VISIBLE);
            tv_acceptTime.setText(TextUtils.isEmpty(mData.getAcceptTime()) ? "--" : sdf.format(new Date(Long.valueOf(mData.getAcceptTime()))));
        } else if (TextUtils.equals(mData.getClaimStatus(), "2")) {
            ll_claimStatus0.setVisibility(View.VISIBLE);
            tv_createdTime.setText(TextUtils.isEmpty(mData.getCreatedTime()) ? "--" : sdf.format(new Date(Long.valueOf(mData.getCreatedTime()))));
            ll_claimStatus1.setVisibility(View.VISIBLE);
            tv_acceptTime.setText(TextUtils.isEmpty(mData.getAcceptTime()) ? "--" : sdf.format(new Date(Long.valueOf(mData.getAcceptTime()))));
            ll_claimStatus2.setVisibility(View.VISIBLE);
            tv_completeTime.setText(TextUtils.isEmpty(mData.getCompleteTime()) ? "--" : sdf.format(new Date(Long.valueOf(mData.getCompleteTime()))));
        } else if (TextUtils.equals(mData.getClaimStatus(), "3")) {
            // Status 3 skips the accepted row and goes straight from the created time to the
            // rejection.
            ll_claimStatus0.setVisibility(View.VISIBLE);
            tv_createdTime.setText(TextUtils.isEmpty(mData.getCreatedTime()) ? "--" : sdf.format(new Date(Long.valueOf(mData.getCreatedTime()))));
            ll_claimStatus3_4.setVisibility(View.VISIBLE);
            tv_RejectTime.setText(TextUtils.isEmpty(mData.getPlatformRejectTime()) ? "--" : sdf.format(new Date(Long.valueOf(mData.getPlatformRejectTime()))));
            ll_rejectReason.setVisibility(View.VISIBLE);
            // The reject reason is shown as it is, with no "--" fallback, unlike the other fields.
            tv_rejectReason.setText(mData.getRejectReason());
        } else if (TextUtils.equals(mData.getClaimStatus(), "4")) {
            // Status 4 shows the accepted row before the rejection, unlike status 3.
            ll_claimStatus0.setVisibility(View.VISIBLE);
            tv_createdTime.setText(TextUtils.isEmpty(mData.getCreatedTime()) ? "--" : sdf.format(new Date(Long.valueOf(mData.getCreatedTime()))));
            ll_claimStatus1.setVisibility(View.VISIBLE);
            tv_acceptTime.setText(TextUtils.isEmpty(mData.getAcceptTime()) ? "--" : sdf.format(new Date(Long.valueOf(mData.getAcceptTime()))));
            ll_claimStatus3_4.setVisibility(View.VISIBLE);
            tv_RejectTime.setText(TextUtils.isEmpty(mData.getInsuranceCompanyRejectTime()) ? "--" : sdf.format(new Date(Long.valueOf(mData.getInsuranceCompanyRejectTime()))));
            ll_rejectReason.setVisibility(View.VISIBLE);
            tv_rejectReason.setText(mData.getRejectReason());
        }

        // These fields are filled for every status, whether or not a timeline branch matched.
        tv_catalogName.setText(TextUtils.isEmpty(mData.getCatalogName()) ? "--" : mData.getCatalogName());
        tv_cargoDamageTime.setText(TextUtils.isEmpty(mData.getCargoDamageTime()) ? "--" : sdf.format(new Date(Long.valueOf(mData.getCargoDamageTime()))));
        tv_cargoDamageAddress.setText(TextUtils.isEmpty(mData.getCargoDamageAddress()) ? "--" : mData.getCargoDamageAddress());
        tv_applyClaimAmount.setText(TextUtils.isEmpty(mData.getApplyClaimAmount()) ? "--" : mData.getApplyClaimAmount());
        tv_deductibleAmount.setText(TextUtils.isEmpty(mData.getDeductibleAmount()) ? "--" : mData.getDeductibleAmount());
        tv_estimateClaimAmount.setText(TextUtils.isEmpty(mData.getEstimateClaimAmount()) ? "--" : mData.getEstimateClaimAmount());
        // Applies the same "--" rule as the lines above, written with the condition inverted.
        tv_reporterActCollectAmount.setText(!TextUtils.isEmpty(mData.getReporterActCollectAmount()) ? mData.getReporterActCollectAmount() : "--");

    }
}
