/*
 * Loads one transport slip by the transId in the starting Intent and fills the detail screen from
 * it. initView sends the request and subscribes. On a response with data, show writes each value
 * into its view, decides which optional blocks are visible and keeps the slip in mBean.
 * onViewClicked reads mBean to open the dialer for the contact, or closes the screen, so until the
 * response has landed the dial button only shows a toast.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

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
import com.dorbelia.tma.goods.bean.ref.requestbean.QTransportRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.DiaoDuHuoYuanDetailResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.JYunShuDanContent;

/** A broker's transport slip (运输单) opened by its transId: route, goods, weights, price. */
public class DiaoDuHuoYuanDetailActivity extends BaseActivity {

    ImageView    ivBack;
    TextView     tvTitle;
    TextView     tv_yunshu_num;
    TextView     tvStatusDis;
    TextView     tvGoodsTypeDesc;
    TextView     tv_prod_desc;
    TextView     tvBillSource;
    TextView     tvPublishNo;
    TextView     tvPickupDate;
    TextView     tvRemark;
    LinearLayout linearRemark;
    TextView     tvBillSender;
    ImageView    ivPhoneDial;
    TextView     tvPlaceForCollectionTips;
    TextView     tvGetOrderPlate;
    TextView     tvLoadingPlaceTips;
    TextView     tvStartPlate;
    TextView     tvDestinationTips;
    TextView     tvEndPlate;
    TextView     tv_gongli;
    View         tv_diaodu;
    View         ll_danjia;
    TextView     tv_danjia;
    View         ll_beizhu;
    TextView     tv_beizhu;
    View         dv;
    View         ll_zhuangche_time;
    TextView     tv_yunfei_yufu;
    LinearLayout ll_yufu;
    TextView     tv_yufu;
    TextView     tv_jihua;
    TextView     tv_weight;
    TextView     tv_weight_can;
    TextView     tv_weight_danwei;
    TextView     tv_price;
    LinearLayout ll_price;
    TextView     tv_xieyi;

    /**
     * Slip last passed to show. It stays null until a response with non-null data arrives, which
     * is why onViewClicked checks it before dialing.
     */
    private JYunShuDanContent mBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_diaoduhuoyuan_detail;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        tvTitle.setText("运输单详情");
        QTransportRequest request = new QTransportRequest();
        // getStringExtra gives null when the caller put no transId, and the request is still sent
        // with that null.
        request.setTransId(getIntent().getStringExtra("transId"));
        ApiRef.getDefault().transportDetail(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<DiaoDuHuoYuanDetailResponse>io_main())
                .subscribe(new RxSubscriber<DiaoDuHuoYuanDetailResponse>(mContext) {
                    @Override
                    protected void _onNext(DiaoDuHuoYuanDetailResponse response) {
                        // A response whose data is null leaves every view as it was and mBean
                        // null.
                        if (response.getData() != null) show(response.getData());
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    private void show(JYunShuDanContent b) {
        mBean = b;
        tv_yunshu_num.setText(b.getTransNum());
        tvGoodsTypeDesc.setText(b.getCatalogName());
        tv_prod_desc.setText(b.getProdDesc());
        tvPublishNo.setText(b.getPublishNum());
        tvPickupDate.setText(b.getTakeDeliveryDate());
        tvBillSender.setText(b.getContactPerson());
        tvStartPlate.setText(b.getStartPlate());
        tvEndPlate.setText(b.getEndPlate());
        // The weight and its unit are joined with no space, e.g. 30 and 吨 read 30吨, while the next
        // two lines show the delivery weight and the unit in separate views.
        tv_weight.setText(b.getRobWeight() + b.getWeightUnit());
        tv_weight_can.setText(b.getDeliveryWeight());
        tv_weight_danwei.setText(b.getWeightUnit());
        // String.valueOf turns whatever getPrice returns into text before it reaches setText.
        tv_price.setText(String.valueOf(b.getPrice()));
        // The comparisons are written as "1".equals(...) so a null flag just hides the view: only
        // "1" shows it, while "0", null or any other value gives GONE.
        tv_yufu.setVisibility("1".equals(b.getPrepayFlag()) ? View.VISIBLE : View.GONE);
        tv_jihua.setVisibility("1".equals(b.getCarrierCarryMode()) ? View.VISIBLE : View.GONE);
        // An empty or null remark hides the whole remark row, but the text is set on the next line
        // either way.
        ll_beizhu.setVisibility(TextUtils.isEmpty(b.getPublishRemark()) ? View.GONE : View.VISIBLE);
        tv_beizhu.setText(b.getPublishRemark());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_phone_dial:
                // A missing slip and a slip without a mobile number end in the same toast instead
                // of a dial.
                if (mBean == null || TextUtils.isEmpty(mBean.getContactMobile())) {
                    CommonUtil.showSingleToast("抱歉，暂无联系方式");
                } else {
                    // ACTION_DIAL only opens the dialer with the number filled in. The user still
                    // has to place the call, so no call permission is needed.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mBean.getContactMobile())));
                }
                break;
            case R.id.tv_diaodu:
                finish();
                break;
        }
    }
}
