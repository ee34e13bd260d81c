/*
 * Shows one transport order's details and lets the user phone the sender or the driver. initView
 * requests the detail by the transId extra, and the success callback fills the text views and
 * keeps the result in mBean. The tap handler reads mBean, so calling only works once the detail
 * has arrived. A failed load leaves the views empty and mBean null.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.agent.requestbean.TransportDetailRequest;
import com.dorbelia.tma.goods.bean.agent.responsebean.TransportDetailResponse;
import com.dorbelia.tma.goods.utils.StringUtils;

/**
 * 外部平台（fromType JK_U12）运输单的详情，只供查看（extra transId）
 */
public class DBTransportDetailActivity extends BaseActivity {

    ImageView ivBack, ivDriverPhone;
    TextView tvTitle, good_type_name, tvBillSender, tvLoadingPlaceTips, tvStartPlate, tvDestinationTips, tvEndPlate, tvDriver,
            tvTruckNum, tvPrice, tvQty, tvAmount, tv_weigth, tv_remark, tv_baojia;
    LinearLayout linearRemark;
    View ll_driver_info, tv_diaodu;

    private TransportDetailResponse.DataBean mBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_db_transport_detail;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        tvTitle.setText("运输单详情");
        // This screen never shows the dispatch entry.
        tv_diaodu.setVisibility(View.GONE);
        ApiRef.getDefault().transportDetail_j(CommonUtil.getRequestBody(new TransportDetailRequest(getIntent().getStringExtra("transId"))))
                .compose(RxSchedulers.<TransportDetailResponse>io_main())
                .subscribe(new RxSubscriber<TransportDetailResponse>(mContext) {
                    @Override
                    protected void _onNext(TransportDetailResponse body) {
                        // Kept in a field because the tap handler reads the phone numbers from it.
                        mBean = body.getData();
                        String unit = mBean.getWeightUnit();
                        // Adds the product description in brackets only when it is present. For
                        // example, a catalog "钢材" with description "卷钢" shows "钢材(卷钢)".
                        good_type_name.setText(mBean.getCatalogName() + (TextUtils.isEmpty(mBean.getProdDesc()) ? "" : "(" + mBean.getProdDesc() + ")"));
                        tvBillSender.setText(mBean.getContactPerson());
                        tvStartPlate.setText(mBean.getStartPlate());
                        tvEndPlate.setText(mBean.getEndPlate());
                        // With no driver name the whole driver block is hidden, so its call button
                        // cannot be reached.
                        ll_driver_info.setVisibility(TextUtils.isEmpty(mBean.getDriverName()) ? View.GONE : View.VISIBLE);
                        tvDriver.setText(mBean.getDriverName());
                        tvTruckNum.setText(mBean.getVehicleNum());
                        // Valuation mode "2" shows the price as a flat 元 amount; any other mode
                        // shows it per weight unit, such as "元/吨" when the unit is 吨.
                        tvPrice.setText(StringUtils.strDeleteDecimalPoint(mBean.getPrice(), false) + ("2".equals(mBean.getValuMode()) ? "元" : "元/" + unit));
                        tvQty.setText(mBean.getQty());
                        tvAmount.setText(mBean.getSum());
                        tv_weigth.setText(StringUtils.strDeleteDecimalPoint(mBean.getRobWeight(), false) + unit);
                        // The remark row appears only when there is a remark to show.
                        linearRemark.setVisibility(TextUtils.isEmpty(mBean.getPublishRemark()) ? View.GONE : View.VISIBLE);
                        tv_remark.setText(mBean.getPublishRemark());
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    public void onViewClicked(View view) {
        // Tapping the sender view dials the contact mobile, and every other view dials the
        // driver's phone. Before the detail loads, mBean is null and the toast is shown instead.
        String phone = mBean == null ? null : view.getId() == R.id.tv_bill_sender ? mBean.getContactMobile() : mBean.getDriverPhone();
        if (TextUtils.isEmpty(phone)) {
            CommonUtil.showSingleToast("抱歉，暂无联系方式");
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in, so no call happens without
        // the user pressing call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
