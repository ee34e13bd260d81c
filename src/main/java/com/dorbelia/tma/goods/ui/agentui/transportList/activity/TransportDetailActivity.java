/*
 * Shows one transport order, loaded by the transId extra, and lets the user act on it. initView
 * first registers an RxBus listener that closes the screen, then requests the detail. The response
 * is stored in mBean, and show() fills every view from it. Clicks do nothing until mBean is set.
 * They dial a contact or the driver, post mBean on RxBus, or, through diaoDu(), fetch the broker
 * config and open one of two dispatch screens.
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
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.TimeUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.agent.requestbean.TransportDetailRequest;
import com.dorbelia.tma.goods.bean.agent.responsebean.TransportDetailResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.TransportGetBorkerConfigResponse;
import com.dorbelia.tma.goods.utils.StringUtils;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * 运输单详情（extra transId）：待调度的可调度或终止，未付信息费的去支付；调度成功后关闭
 */
public class TransportDetailActivity extends BaseActivity {

    /**
     * initView and show() use these views directly, so all of them must be non-null by the time
     * initView runs.
     */
    ImageView ivBack, ivPhoneDial, ivDriverPhone;
    TextView tvTitle, tv_yunshu_num, tvStatusDis, tvGoodsTypeDesc, tv_prod_desc, tvBillSource, tvPublishNo, tv_dependNum,
            tvPickupDate, tvRemark, tvBillSender, tvPlaceForCollectionTips, tvGetOrderPlate, tvLoadingPlaceTips, tvStartPlate,
            tvDestinationTips, tvEndPlate, tvDriver, tvTruckNum, tvPrice, tvQty, tvAmount, tv_weigth, tv_weigth_weidiaodu, tv_gongli,
            tv_danjia, tv_beizhu, tv_weight_danwei, tv_weight_danwei_baoche, tv_price_baoche, tv_weight_baoche, tv_yunfei_yufu, tv_yufu,
            tv_jihua, tv_zhongzhi, tv_xinxifei_time, tv_pay, tv_weigth_danche, tv_cheshu_weidiaodu;
    LinearLayout linearRemark, ll_price_baoche, ll_yufu;
    View ll_driver_info, tv_diaodu, ll_danjia, ll_beizhu, ll_zhuangche_time, ll_price, ll_xinxifei_time, ll_status_diaodu,
            ll_status_xinxifei, tv_zhengdan, tv_zhengdan_tip;

    /**
     * Null until the detail request in initView succeeds; onViewClicked uses that to ignore taps
     * that come before the data.
     */
    private TransportDetailResponse.DataBean mBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_transport_detail;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        tvTitle.setText("运输单详情");
        // Registered before the request, so a DIANDUSUCCESS_FINISH_TRANSPORTDETAIL post closes
        // this screen even while the detail is still loading.
        mRxManager.on("DIANDUSUCCESS_FINISH_TRANSPORTDETAIL", (Action1<String>) s -> finish());
        // transId comes from the launching intent; TransportAdapter sends the transId of a tapped
        // spell sub-order here.
        ApiRef.getDefault().transportDetail_j(CommonUtil.getRequestBody(new TransportDetailRequest(getIntent().getStringExtra("transId"))))
                .compose(RxSchedulers.<TransportDetailResponse>io_main())
                .subscribe(new RxSubscriber<TransportDetailResponse>(mContext) {
                    @Override
                    protected void _onNext(TransportDetailResponse body) {
                        // show() reads mBean without checks, so it must run after this assignment;
                        // on error neither runs and the views keep their layout defaults.
                        mBean = body.getData();
                        show();
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    private void show() {
        // Parsed as status 10, or status 20 together with toBeDispatch 1; for example, status 20
        // with toBeDispatch 0 gives false. TransportAdapter uses the same expression for list
        // rows.
        boolean daiDiaoDu = "10".equals(mBean.getValStatus()) || "20".equals(mBean.getValStatus()) && "1".equals(mBean.getToBeDispatch());
        // The fee is unpaid when feeFlag is 1 and feeStatus is anything but 1, including null.
        boolean unpaid = "1".equals(mBean.getFeeFlag()) && !"1".equals(mBean.getFeeStatus());
        String unit = mBean.getWeightUnit();
        tv_yunshu_num.setText(mBean.getTransNum());
        // Values 00, 30 and 90 map directly; anything else, null included, shows 待调度 when
        // daiDiaoDu is true and 生效 otherwise.
        tvStatusDis.setText("00".equals(mBean.getValStatus()) ? "无效" : "30".equals(mBean.getValStatus()) ? "完成"
                : "90".equals(mBean.getValStatus()) ? "终止" : daiDiaoDu ? "待调度" : "生效");
        tvGoodsTypeDesc.setText(mBean.getCatalogName());
        tv_prod_desc.setText(mBean.getProdDesc());
        tvPublishNo.setText(mBean.getPublishNum());
        tv_dependNum.setText(mBean.getDependNum());
        tvBillSender.setText(mBean.getContactPerson());
        tvGetOrderPlate.setText(mBean.getBillPlate());
        tvStartPlate.setText(mBean.getStartPlate());
        tvEndPlate.setText(mBean.getEndPlate());
        tv_gongli.setText(mBean.getDistance());
        // The remark row hides when the remark is null or empty, but the text is set either way.
        linearRemark.setVisibility(TextUtils.isEmpty(mBean.getPublishRemark()) ? View.GONE : View.VISIBLE);
        tvRemark.setText(mBean.getPublishRemark());
        ll_zhuangche_time.setVisibility(TextUtils.isEmpty(mBean.getTakeDeliveryDate()) ? View.GONE : View.VISIBLE);
        // takeDeliveryDate is parsed as a long for TimeUtils, so it must be a numeric string; a
        // non-numeric value throws NumberFormatException here.
        if (!TextUtils.isEmpty(mBean.getTakeDeliveryDate()))
            tvPickupDate.setText(TimeUtils.getTimeString(Long.parseLong(mBean.getTakeDeliveryDate())));
        // Driver row visibility depends on driverName alone; the vehicle number inside the row is
        // filled regardless.
        ll_driver_info.setVisibility(TextUtils.isEmpty(mBean.getDriverName()) ? View.GONE : View.VISIBLE);
        tvDriver.setText(mBean.getDriverName());
        tvTruckNum.setText(mBean.getVehicleNum());
        //经纪人显示运费价格，其他显示含税价格
        String price = StringUtils.strDeleteDecimalPoint("JJR".equals(userType) ? mBean.getPrice() : mBean.getCarryPriceTax(), false);
        // Valuation mode 2 swaps the per-unit price row for the lump-sum row. Both texts are
        // filled either way: price 120 with unit 吨 gives 120元/吨 and 120元.
        boolean baoChe = "2".equals(mBean.getValuMode());
        ll_price.setVisibility(baoChe ? View.GONE : View.VISIBLE);
        ll_price_baoche.setVisibility(baoChe ? View.VISIBLE : View.GONE);
        tvPrice.setText(price + "元/" + unit);
        tv_price_baoche.setText(price + "元");
        tv_weight_baoche.setText(StringUtils.strDeleteDecimalPoint(mBean.getRobWeight(), false) + unit);
        tvQty.setText(mBean.getQty());
        tvAmount.setText(mBean.getSum());
        // robWeight fills both this field and the lump-sum weight above; deliveryWeight below is
        // the amount not yet dispatched.
        tv_weigth.setText(StringUtils.strDeleteDecimalPoint(mBean.getRobWeight(), false) + unit);
        tv_weigth_weidiaodu.setText(StringUtils.strDeleteDecimalPoint(mBean.getDeliveryWeight(), false) + unit);
        tv_weigth_danche.setText(StringUtils.strDeleteDecimalPoint(mBean.getSingleCarWeight(), false) + unit);
        tv_cheshu_weidiaodu.setText(mBean.getUnscheduledCarNum());
        ll_yufu.setVisibility("1".equals(mBean.getPrepayFlag()) ? View.VISIBLE : View.GONE);
        tv_zhengdan.setVisibility("1".equals(mBean.getDetachable()) ? View.GONE : View.VISIBLE);
        // These entries exclude each other. An order awaiting dispatch with an unpaid fee shows
        // the pay entry and deadline; otherwise it shows the dispatch entry. Any order not
        // awaiting dispatch shows neither.
        ll_status_diaodu.setVisibility(daiDiaoDu && !unpaid ? View.VISIBLE : View.GONE);
        ll_status_xinxifei.setVisibility(daiDiaoDu && unpaid ? View.VISIBLE : View.GONE);
        ll_xinxifei_time.setVisibility(daiDiaoDu && unpaid ? View.VISIBLE : View.GONE);
        tv_pay.setText("支付信息费" + mBean.getFeeAmount() + "元");
        // The deadline is divided by 60 and shown as minutes: 1800 shows 30分钟. TransportAdapter
        // shows the same deadline as a live countdown instead.
        tv_xinxifei_time.setText(mBean.getFeeDeadline() / 60 + "分钟内未支付，订单将自动取消。");
    }

    public void onViewClicked(View view) {
        if (mBean == null) return;
        switch (view.getId()) {
            case R.id.iv_phone_dial:
                call(mBean.getContactMobile());
                break;
            case R.id.iv_driver_phone:
                call(mBean.getDriverPhone());
                break;
            case R.id.ll_status_xinxifei:
                // Posts the bean for the J_YUNSHUDAN_XINXIFEI subscriber; unlike the tv_zhongzhi
                // case, this screen stays open.
                RxBus.getInstance().post("J_YUNSHUDAN_XINXIFEI", mBean);
                break;
            case R.id.tv_zhongzhi:
                RxBus.getInstance().post("J_YUNSHUDAN_XINXIFEI_CEXIAO", mBean);
                // Closes right after posting, without waiting for any result from the subscriber.
                finish();
                break;
            case R.id.tv_diaodu:
                diaoDu();
                break;
        }
    }

    private void call(String phone) {
        // A null or empty number shows a toast instead of starting an intent.
        if (TextUtils.isEmpty(phone)) {
            CommonUtil.showSingleToast("抱歉，暂无联系方式");
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * 获取经纪人配置后进入调度页面：robDeliveryFlag为1、2按车调度，否则按吨调度
     */
    private void diaoDu() {
        // The config is fetched again on every tap and passed on as the mConfig extra; if the
        // request fails, no dispatch screen opens.
        ApiRef.getDefault().transportGetBrokerConfig(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<TransportGetBorkerConfigResponse>io_main())
                .subscribe(new RxSubscriber<TransportGetBorkerConfigResponse>(mContext) {
                    @Override
                    protected void _onNext(TransportGetBorkerConfigResponse body) {
                        Intent intent;
                        // robDeliveryFlag 1 or 2 wraps mBean in a one-element list under the list
                        // extra. Any other value, null included, sends the bean alone under mBean.
                        if ("1".equals(mBean.getRobDeliveryFlag()) || "2".equals(mBean.getRobDeliveryFlag())) {
                            ArrayList<JYunShuDanContent> list = new ArrayList<>();
                            list.add(mBean);
                            intent = new Intent(mContext, TransportDiaoDuLiangActivity.class).putExtra("list", list);
                        } else {
                            intent = new Intent(mContext, TransportDiaoDuActivity.class).putExtra("mBean", mBean);
                        }
                        startActivity(intent.putExtra("mConfig", body));
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }
}
