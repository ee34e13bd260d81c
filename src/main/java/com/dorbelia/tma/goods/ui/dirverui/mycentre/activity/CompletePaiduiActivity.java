/*
 * Lets a driver complete queue details by picking a power plant, goods type, carrier and ore spot
 * from server lists, then submits them as a queue request. Each picker click fetches one list,
 * keeps the response in a field, and shows its names in a wheel dialog. Confirming a wheel choice
 * writes the matching id into the shared request object. On start, required ids are checked and
 * card info is looked up for the owner. If card info exists, the request goes to CardInfoActivity;
 * otherwise it is submitted here and a refresh event is broadcast.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.view.whelldialog.widget.dialog.WheelDialogFragment;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.OwnerIdRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.CompanyRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.LayerRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.NewPaiduiQuHaoRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.CardInfoResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CatalogListResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CompanyNameResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.KuangDianResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.OwnerListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen holding the queue request being built across several picker dialogs before submission.
 */
public class CompletePaiduiActivity extends BaseActivity {
    /**
     * Assigned to this instance in initView and cleared in onDestroy if it still points at it.
     */
    public static CompletePaiduiActivity completePaiduiActivity;
    TextView tv_cysmc;
    TextView tv_dcmc;
    TextView tv_hwmc;
    TextView tv_kdmc;
    CheckBox cb_1;
    CheckBox cb_2;

    /**
     * The four last-fetched list responses below are read again when a wheel choice is confirmed,
     * to map the chosen position back to an id.
     */
    private OwnerListResponse ownerListResponse;
    private CatalogListResponse catalogListResponse;
    private CompanyNameResponse companyNameResponse;
    private KuangDianResponse kuangDianResponse;

    /**
     * Filled one id at a time by wheel confirmations and sent by start; it lives as long as the
     * activity, so earlier choices persist until overwritten.
     */
    private NewPaiduiQuHaoRequest request = new NewPaiduiQuHaoRequest();

    @Override
    public int getLayoutId() {
        return R.layout.activity_complete_paidui;
    }

    @Override
    public void initView() {
        setTitle("完善排队信息");
        initData();
        completePaiduiActivity = CompletePaiduiActivity.this;
    }

    private void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (completePaiduiActivity == this) {
            completePaiduiActivity = null;
        }
    }

    @Override
    public void initPresenter() {

    }

    //配置点击事件
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dcmc:
                getOwnerId();
                break;
            case R.id.tv_hwmc:
                getCatalog();
                break;
            case R.id.tv_cysmc:
                getCompanyId();
                break;
            case R.id.tv_kdmc:
                getkuangDian();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_start:
                start();
                break;
            // The two check boxes act as one exclusive pair: checking either one unchecks the
            // other, and a toast names the chosen transport type.
            case R.id.cb1:
                cb_1.setChecked(true);
                cb_2.setChecked(false);
                CommonUtil.showSingleToast("煤炭运输");
                break;
            case R.id.cb2:
                cb_1.setChecked(false);
                cb_2.setChecked(true);
                CommonUtil.showSingleToast("非煤炭运输");
        }
    }

    //实现点击事件需要的方法
    private void getOwnerId() {
        // Fetches owners with an empty base request body, then lists their names in the same order
        // as getData() so wheel positions line up with entries.
        ApiRef.getDefault().getOwnerList(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<OwnerListResponse>io_main())
                .subscribe(new RxSubscriber<OwnerListResponse>(mContext) {
                    @Override
                    protected void _onNext(OwnerListResponse Bean) {
                        ownerListResponse = Bean;
                        ArrayList<String> messagelist = new ArrayList<>();
                        for (int i = 0; i < Bean.getData().size(); i++) {
                            messagelist.add(Bean.getData().get(i).getOwnerName());
                        }
                        // The type tag "ownerId" must match a branch in the wheel listener, or the
                        // choice updates the text but sets no request field.
                        getWhellDialog(messagelist, tv_dcmc, "ownerId");
                    }
                });
    }

    private void getCatalog() {
        // Layer "2" is passed as-is to the catalog list request; the names shown come from
        // getCatalogName.
        ApiRef.getDefault().getCatalogList(CommonUtil.getRequestBody(new LayerRequest("2")))
                .compose(RxSchedulers.<CatalogListResponse>io_main())
                .subscribe(new RxSubscriber<CatalogListResponse>(mContext) {
                    @Override
                    protected void _onNext(CatalogListResponse Bean) {
                        catalogListResponse = Bean;
                        ArrayList<String> messagelist = new ArrayList<>();
                        for (int i = 0; i < Bean.getData().size(); i++) {
                            messagelist.add(Bean.getData().get(i).getCatalogName());
                        }
                        getWhellDialog(messagelist, tv_hwmc, "catalogId");
                    }
                });
    }

    private void getCompanyId() {
        // Carrier options come from a company request with argument "3"; each entry's label is
        // shown, and its value becomes the logistics id.
        ApiRef.getDefault().companyName(CommonUtil.getRequestBody(new CompanyRequest("3")))
                .compose(RxSchedulers.<CompanyNameResponse>io_main())
                .subscribe(new RxSubscriber<CompanyNameResponse>(mContext) {
                    @Override
                    protected void _onNext(CompanyNameResponse Bean) {
                        companyNameResponse = Bean;
                        ArrayList<String> messagelist = new ArrayList<>();
                        for (int i = 0; i < Bean.getData().size(); i++) {
                            messagelist.add(Bean.getData().get(i).getLabel());
                        }
                        getWhellDialog(messagelist, tv_cysmc, "companyId");
                    }
                });
    }


    private void getkuangDian() {
        ApiRef.getDefault().kuangDianlist(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<KuangDianResponse>io_main())
                .subscribe(new RxSubscriber<KuangDianResponse>(mContext) {
                    @Override
                    protected void _onNext(KuangDianResponse Bean) {
                        kuangDianResponse = Bean;
                        ArrayList<String> messagelist = new ArrayList<>();
                        for (int i = 0; i < Bean.getData().size(); i++) {
                            messagelist.add(Bean.getData().get(i).getOreSpotName());
                        }
                        getWhellDialog(messagelist, tv_kdmc, "kuangDianId");
                    }
                });
    }

    /**
     * Shared by all four pickers: builds a wheel of labels and, on confirm, writes both the label
     * into the given view and the matching id into request. The Type tag selects which stored
     * response and which request field are used.
     */
    private void getWhellDialog(final List<String> messagelist, final TextView text, final String Type) {
        String[] array = messagelist.toArray(new String[messagelist.size()]);
        Bundle args = new Bundle();
        // These bundle flags and button texts configure the wheel dialog; the label array under
        // "dialog_wheel" is what the user scrolls through.
        args.putBoolean("dialog_back", false);
        args.putBoolean("dialog_cancelable", false);
        args.putBoolean("dialog_cancelable_touch_out_side", true);
        args.putString("dialog_left", "取消");
        args.putString("dialog_right", "确定");
        args.putStringArray("dialog_wheel", array);
        final WheelDialogFragment dialog = WheelDialogFragment.newInstance(WheelDialogFragment.class, args);
        dialog.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
            @Override
            public void onClickLeft(DialogFragment dialog, String string) {
                dialog.dismiss();
            }

            @Override
            public void onClickRight(DialogFragment dialog, String value, int key) {
                dialog.dismiss();
                text.setText(value);
                if (TextUtils.equals(Type, "ownerId")) {
                    request.setOwnerId(ownerListResponse.getData().get(key).getOwnerId());
                } else if (TextUtils.equals(Type, "catalogId")) {
                    request.setCatalogId(catalogListResponse.getData().get(key).getCatalogId());
                } else if (TextUtils.equals(Type, "companyId")) {
                    request.setLogisId(companyNameResponse.getData().get(key).getValue());
                } else if (TextUtils.equals(Type, "kuangDianId")) {
                    request.setOreSpotId(kuangDianResponse.getData().get(key).getOreSpotId());
                }
            }

            @Override
            public void onValueChanged(DialogFragment dialog, String string) {

            }
        });
        // Shown with an empty tag, so nothing here looks the dialog up again later.
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * The delivery flag is fixed to "0" before validation. Checks run owner, goods type, carrier
     * in that order, so only the first missing one is reported. The ore spot id is not among the
     * checks.
     */
    private void start() {
        request.setDeliveryFlag("0");
        if (TextUtils.isEmpty(request.getOwnerId())) {
            CommonUtil.showSingleToast("请选择电厂名称");
            return;
        }
        if (TextUtils.isEmpty(request.getCatalogId())) {
            CommonUtil.showSingleToast("请选择货物品种");
            return;
        }
        if (TextUtils.isEmpty(request.getLogisId())) {
            CommonUtil.showSingleToast("请选择承运商名称");
            return;
        }
        getCardInfo(request);
    }

    /**
     * The owner id alone is copied into a separate request for the card lookup; the full queue
     * request is kept for whichever path follows.
     */
    private void getCardInfo(final NewPaiduiQuHaoRequest request) {
        OwnerIdRequest req = new OwnerIdRequest();
        req.setOwnerId(request.getOwnerId());
        ApiRef.getDefault()
                .getCardInfo(CommonUtil.getRequestBody(req))
                .compose(RxSchedulers.<CardInfoResponse>io_main())
                .subscribe(new RxSubscriber<CardInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(CardInfoResponse data) {
                        // A non-null data payload means card info exists. The full request and the
                        // card go to CardInfoActivity, and this screen stays open. Otherwise the
                        // queue request is submitted directly.
                        if (data != null && data.getData() != null) {
                            Intent intent = new Intent(mContext, CardInfoActivity.class);
                            intent.putExtra("request", request);
                            intent.putExtra("cardInfo", data.getData());
                            mContext.startActivity(intent);
                        } else {
                            toQuHao(request);
                        }
                    }
                });
    }

    private void toQuHao(NewPaiduiQuHaoRequest request) {
        ApiRef.getDefault().paiduiAdd(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(final BaseResposeBean body) {
                        // Posts "REFRESH_PAIDUI" through RxBus so any subscriber can reload queue
                        // data before this screen closes.
                        RxBus.getInstance().post("REFRESH_PAIDUI", "");
                        finish();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
