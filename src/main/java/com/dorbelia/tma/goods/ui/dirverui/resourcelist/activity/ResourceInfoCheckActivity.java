/*
 * Runs the carrier confirmation screen for one order, identified by publishId. It loads confirm
 * details from the server and lets the driver swap vehicle or bank card. It then submits one of
 * three ways: a report-number request, a direct grab request, or a hand-off to the cashier desk.
 * Launch extras read in initView seed two request objects and an optional CashierDeskInfo, and
 * each vehicle or card change is written into both grabBillRequest and mCashierDeskInfo so
 * whichever submit path runs carries the same choice. queryInfo must succeed before details,
 * agreement links and the protocol list are drawn, since those steps read dataBean. Success events
 * are posted on the RxBus so other screens refresh, and page-stay and grab records are cached
 * through DataCacheUtils.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.SPUtils;
import com.belrovio.util.cacheutils.DataBuriedPointBean;
import com.belrovio.view.CommDialog;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.dorbelia.tma.goods.bean.ref.requestbean.GrabBillRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.GrabConfirmInfoRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.RepNumAddRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.GrabConfirmInfoResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.GrabillResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.MyBankCardListResponse;
import com.dorbelia.tma.goods.ui.dirverui.main.activity.HtmlActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.CaptureActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.CueillirCardInfoActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.adapter.ZaFeiCardInfoAdapter;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.adapter.ZafeiListAdapter;
import com.dorbelia.tma.goods.utils.AutoChangeLineTextView;
import com.dorbelia.tma.goods.utils.DataCacheUtils;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

/**
 * Keeps all screen state in fields; initPresenter is empty, so every network call is made directly
 * from the activity through ApiRef.
 */
public class ResourceInfoCheckActivity extends BaseActivity {

    private static final int SIGNATURE_REQUEST_CODE = 4;
    /**
     * Matched in onActivityResult for results from GrabChageCarActivity; results under any other
     * request code are ignored there.
     */
    private static final int GRABCHAGECAR_REQUEST_CODE = 100;

    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_car_status)
    TextView tvCarStatus;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_change_bankcard)
    TextView tvChangeBankcard;
    @BindView(R.id.tv_change_car)
    TextView tvChangeCar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_hetong)
    TextView tvHetong;
    @BindView(R.id.tv_submission)
    TextView tvSubmission;
    @BindView(R.id.tv_card_notice)
    TextView tv_card_notice;
    @BindView(R.id.tv_joomla)
    TextView tv_joomla;
    @BindView(R.id.tv_baohao_notice)
    TextView tv_baohao_notice;
    @BindView(R.id.ll_baofeng_info)
    LinearLayout ll_baofeng_info;
    @BindView(R.id.ll_baofeng_info2)
    LinearLayout ll_baofeng_info2;
    @BindView(R.id.tv_auto)
    AutoChangeLineTextView tv_auto;

    @BindView(R.id.rv_zafei)
    RecyclerView rvZafei;
    @BindView(R.id.ll_card_info)
    LinearLayout llCardInfo;
    @BindView(R.id.ll_zafei_info)
    LinearLayout llZafeiInfo;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Used for the single confirm-info query; publishShareId may be set on it in initView before
     * queryInfo adds the publish id.
     */
    GrabConfirmInfoRequest grabConfirmInfoReques = new GrabConfirmInfoRequest();
    /**
     * Collects the grab payload over the screen's life. It gets the share id at start, the vehicle
     * and bank card only if the driver changes them, the phone for BaoFeng orders, and the fixed
     * fields in grab().
     */
    GrabBillRequest grabBillRequest = new GrabBillRequest();
    /**
     * Set only by a successful queryInfo with non-null data; initDate, initXieYi,
     * initProtocolInfoList, the span clicks and the submit click all read it.
     */
    private GrabConfirmInfoResponse.Data dataBean;
    private PopupWindow popupWindow;
    private MyBankCardListResponse mMyBankCardListResponse;
    private View contentView;
    /**
     * Null when the launch intent carries no cashierDeskInfo, which is why every update to it is
     * guarded.
     */
    private CashierDeskInfo mCashierDeskInfo;
    private String mPublishId;
    private String mPublishNum;
    private String mAssignId;
    private String mFeeFlag;
    private String mIfTaxTransport;
    private String mQuotePrice;
    private String takeType;
    private String publishShareId;//共享Id
    /**
     * Epoch millis as text, refreshed on each onResume so each pause record covers only the latest
     * visit.
     */
    private String enterPageTime;
    private String grabBillSource;
    private boolean baoFengTag;
    @BindView(R.id.et_baofeng_phone)
    EditText et_baofeng_phone;



    private RepNumAddRequest repNumAddRequest = new RepNumAddRequest();

    @Override
    public int getLayoutId() {
        return R.layout.activity_resourceinfo_check;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onResume() {
        super.onResume();
        enterPageTime = String.valueOf(System.currentTimeMillis());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause caches one stay record with entry source, entry time and exit time; the two
        // constructor codes are passed as given.
        DataBuriedPointBean dataBuriedPointBean = new DataBuriedPointBean("8","2");
        dataBuriedPointBean.setEntryPageSource(grabBillSource);
        dataBuriedPointBean.setEnterPageTime(enterPageTime);
        dataBuriedPointBean.setExitPageTime(String.valueOf(System.currentTimeMillis()));//退出当前界面时间
        DataCacheUtils.setDataToList(dataBuriedPointBean);//缓存并保存到内存

    }

    @Override
    public void initView() {
        setTitle("承运确认");
        rvZafei.setLayoutManager(new LinearLayoutManager(mContext));
        mFeeFlag = getIntent().getStringExtra("feeFlag");//0正常下单，走原流程。1:有费用项，需要补充费用信息;2：有费用信息，但是不需要补充费用信息，点击抢单时直接调抢单接口
        mCashierDeskInfo = (CashierDeskInfo) getIntent().getSerializableExtra("cashierDeskInfo");
        mPublishId = getIntent().getStringExtra("publishId");
        mPublishNum = getIntent().getStringExtra("publishNum");
        mAssignId = getIntent().getStringExtra("assignId");
        mIfTaxTransport = getIntent().getStringExtra("ifTaxTransport");//0：不含税物流费 1：含税物流费
        mQuotePrice = getIntent().getStringExtra("quotePrice");
        baoFengTag = getIntent().getBooleanExtra("BaoFengTag",false);//true：报丰本地单
        takeType = getIntent().getStringExtra("TakeType");
        publishShareId = getIntent().getStringExtra("publishShareId");
        grabBillSource = getIntent().getStringExtra("grabBillSource");
        // The phone rows appear only for BaoFeng orders; defaultSubmisson checks that field under
        // the same flag.
        if (baoFengTag){
            ll_baofeng_info.setVisibility(View.VISIBLE);
            ll_baofeng_info2.setVisibility(View.VISIBLE);
        }
        if ( !TextUtils.isEmpty(publishShareId)){
            //共享池抢单需要多传递两个字段到接口
            grabConfirmInfoReques.setPublishShareId(publishShareId);
            grabBillRequest.setPublishShareId(publishShareId);
        }
        // queryInfo returns before its response arrives, so the event handlers registered next can
        // be live before any details have loaded.
        queryInfo();
        initCallback();
    }

    /**
     * Registers two handlers for the activity's lifetime. GRAB_SUCCESS_FINISH closes this screen
     * whichever flow posted it, and CHANGE_CAR_SCAN_CALLBACK applies a scanned vehicle.
     */
    private void initCallback() {
        //抢单成功后finish当前界面
        mRxManager.on("GRAB_SUCCESS_FINISH", new Action1<String>() {
            @Override
            public void call(String s) {
                finish();
            }
        });
        //更换配货车--扫码更换已注册车辆
        mRxManager.on("CHANGE_CAR_SCAN_CALLBACK",new Action1<String>(){
            @Override
            public void call(String s) {
                // The scan text is split on '#'. For example, 'replacevehicle#V1#PLATE' yields
                // vehicle id V1 and displayed plate PLATE. Text without the marker, or with any
                // piece count other than three, only shows a toast and changes nothing.
                String[] split = s.split("#");
                if (s.contains("replacevehicle") && split.length == 3){
                    grabBillRequest.setVehicleId(split[1]);
                    if (mCashierDeskInfo != null){
                        mCashierDeskInfo.setVehicleId(split[1]);
                    }
                    tvCarNumber.setText(split[2]);
                    // Same visibility change that onActivityResult makes after a vehicle is picked
                    // from the list.
                    tvCarStatus.setVisibility(View.VISIBLE);
                    if (mCashierDeskInfo != null){
                        mCashierDeskInfo.setCarNumber(split[2]);
                    }
                }else {
                    CommonUtil.showSingleToast("非车辆二维码,请重新扫码!");
                }
            }
        });

    }

    private void queryInfo(){
        grabConfirmInfoReques.setPublishId(mPublishId);
        ApiRef.getDefault().grabConfirmInfo(CommonUtil.getRequestBody(grabConfirmInfoReques))
                .compose(RxSchedulers.<GrabConfirmInfoResponse>io_main())
                .subscribe(new RxSubscriber<GrabConfirmInfoResponse>(mContext,true) {
                    @Override
                    protected void _onNext(GrabConfirmInfoResponse grabConfirmInfoResponse) {
                        // Only non-null data swaps the empty layout for the content; otherwise
                        // views keep their layout defaults and dataBean stays null.
                        if (grabConfirmInfoResponse != null && grabConfirmInfoResponse.getData() != null){
                            dataBean = grabConfirmInfoResponse.getData();
                            llContent.setVisibility(View.VISIBLE);
                            llEmpty.setVisibility(View.GONE);
                            initDate();
                            initXieYi();
                            initProtocolInfoList();
                        }
                    }
                });
    }

    private void initDate() {
        // Take mode 3 is treated as a report-number order: the button text changes here and
        // onViewClicked routes the submit to baoHao.
        if (TextUtils.equals(dataBean.getTakeMode(),"3")){
            //报号抢单
            tvSubmission.setText("同意并报号");
            tv_baohao_notice.setVisibility(View.VISIBLE);
        }else {
            tv_baohao_notice.setVisibility(View.GONE);
        }
        if (TextUtils.equals(mIfTaxTransport,"0")){
            //不含税物流费时隐藏卡片信息
            llCardInfo.setVisibility(View.GONE);
        }
        // Vehicle and card fields start from the server's current values; grabBillRequest gets a
        // vehicle or card id only if the driver changes them.
        tvCarNumber.setText(dataBean.getVehicleNum());
        tvBankNumber.setText(dataBean.getBankNum());
        tvBankName.setText(dataBean.getBankName());
        tvName.setText(dataBean.getCardHolderName());
        if (!TextUtils.isEmpty(dataBean.getDriverContactMobile())){
            et_baofeng_phone.setText(dataBean.getDriverContactMobile());
        }
        // With a null or empty fee list the whole fee section hides; otherwise the list is shown
        // through a new ZafeiListAdapter.
        if (dataBean.getFeeVoList() != null && dataBean.getFeeVoList().size() > 0){
            ZafeiListAdapter zafeiListAdapter = new ZafeiListAdapter(dataBean.getFeeVoList());
            rvZafei.setAdapter(zafeiListAdapter);
            zafeiListAdapter.setNewData(dataBean.getFeeVoList());
        }else {
            llZafeiInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Settlement method "1" shows the notice, prefixed with "注：", together with the tv_joomla link
     * that opens CueillirCardInfoActivity; any other value, including null, hides both.
     */
    private void oneselfAndFive(String settleMentMethod, String content) {
        if (TextUtils.equals(settleMentMethod,"1")){
            tv_card_notice.setVisibility(View.VISIBLE);
            tv_joomla.setVisibility(View.VISIBLE);
            tv_card_notice.setText("注：" + content);
        }else  {
            tv_card_notice.setVisibility(View.GONE);
            tv_joomla.setVisibility(View.GONE);
        }
    }



    /**
     * Builds one string of notice text plus agreement titles, and attaches a ClickableSpan to each
     * title by character offsets. settleSelfFeeConfigStatus true adds the first title, and
     * commitmentSignedFlag equal to "1" adds the commitment title.
     */
    private void initXieYi() {
        String shengming1 = "为了向您提供更优质的服务，保障您的切身利益，请阅读并同意";
        String hetong1 = "《承运须知及运输要求》";
        String hetong2 = "《货物运输合同》";
        String hetong3 = "《承诺书》";
        // Cleared first because the spannable below is added with append, not set.
        tvHetong.setText("");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //将文字颜色改为蓝色
                ds.setColor(Color.parseColor("#2070D3"));
                //去掉下划线
                ds.setUnderlineText(false);
            }

            //可以响应点击事件的方法
            @Override
            public void onClick(View view) {
                // The first link opens type 1 with both owner and publish ids; the type 2 link
                // passes only the publish id and the type 3 link only the owner id.
                Intent intent = new Intent();
                intent.putExtra("type","1");
                intent.putExtra("ownerId",dataBean.getOwnerId());
                intent.putExtra("publishId",mPublishId);
                intent.setClass(mContext, CommonHtmlXieYiActivity.class);
                startActivity(intent);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //将文字颜色改为蓝色
                ds.setColor(Color.parseColor("#2070D3"));
                //去掉下划线
                ds.setUnderlineText(false);
            }

            //可以响应点击事件的方法
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("type","2");
                intent.putExtra("publishId",mPublishId);
                intent.setClass(mContext, CommonHtmlXieYiActivity.class);
                startActivity(intent);
            }
        };

        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //将文字颜色改为蓝色
                ds.setColor(Color.parseColor("#2070D3"));
                //去掉下划线
                ds.setUnderlineText(false);
            }

            //可以响应点击事件的方法
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("type","3");
                intent.putExtra("ownerId",dataBean.getOwnerId());
                intent.setClass(mContext, CommonHtmlXieYiActivity.class);
                startActivity(intent);
            }
        };

        // LinkMovementMethod is what lets the ClickableSpans receive taps; the transparent
        // highlight stops a tapped link from showing a colored background.
        tvHetong.setHighlightColor(Color.TRANSPARENT);
        tvHetong.setMovementMethod(LinkMovementMethod.getInstance());
        //①设置控制开关=false  那么判断承诺书是否签署    已签署则显示
        if (!dataBean.isSettleSelfFeeConfigStatus()){
            SpannableString spannableStringHetong;
            if (TextUtils.equals(dataBean.getCommitmentSignedFlag(),"1")){
                spannableStringHetong = new SpannableString(shengming1 + hetong2 + hetong3);
                // With lengths 28, 8 and 5, the contract link covers characters 28 to 36 and the
                // commitment link 36 to 41; SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either
                // edge out of the span.
                spannableStringHetong.setSpan(clickableSpan2, shengming1.length(), shengming1.length() + hetong2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringHetong.setSpan(clickableSpan3, shengming1.length() + hetong2.length(), shengming1.length() + hetong2.length() + hetong3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                spannableStringHetong = new SpannableString(shengming1 + hetong2);
                spannableStringHetong.setSpan(clickableSpan2, shengming1.length(), shengming1.length() + hetong2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvHetong.append(spannableStringHetong);
        }else {//②设置控制开关=true  那么判断承诺书是否签署   已签署则显示
            SpannableString spannableStringHetong;
            if (TextUtils.equals(dataBean.getCommitmentSignedFlag(),"1")){
                spannableStringHetong = new SpannableString(shengming1 + hetong1 + hetong2 + hetong3);
                // Here the 11-character requirements title takes 28 to 39, so the contract link
                // shifts to 39 to 47 and the commitment link to 47 to 52.
                spannableStringHetong.setSpan(clickableSpan1, shengming1.length(), shengming1.length() + hetong1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringHetong.setSpan(clickableSpan2, shengming1.length() + hetong1.length(), shengming1.length() + hetong1.length() + hetong2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringHetong.setSpan(clickableSpan3, shengming1.length() + hetong1.length() + hetong2.length(), shengming1.length() + hetong1.length() + hetong2.length() + hetong3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                spannableStringHetong = new SpannableString(shengming1 + hetong1 + hetong2);
                spannableStringHetong.setSpan(clickableSpan1, shengming1.length(), shengming1.length() + hetong1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringHetong.setSpan(clickableSpan2, shengming1.length() + hetong1.length(), shengming1.length() + hetong1.length() + hetong2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvHetong.append(spannableStringHetong);
        }
    }

    //动态解析协议列表
    private void initProtocolInfoList() {
        // Each pass appends one protocol name plus a comma and calls tv_auto.setTxt with the names
        // split so far, so the last call receives every name in list order. The index given to
        // doClick is applied straight to getGrabProtocolInfoList to fetch the name and URL sent to
        // HtmlActivity.
        if (dataBean.getGrabProtocolInfoList() != null && dataBean.getGrabProtocolInfoList().size() > 0){
            String dataStr = "";
            for (int i = 0; i < dataBean.getGrabProtocolInfoList().size(); i++) {
                dataStr = dataStr + dataBean.getGrabProtocolInfoList().get(i).getProtocolName() + ",";
                String[] split = dataStr.split(",");
                    tv_auto.setTxt( "根据货主要求，您还需要同意并签署 ", split, new AutoChangeLineTextView.ItemClickCallBack() {
                        @Override
                        public void doClick(int index) {
                            Intent intent = new Intent();
                            intent.putExtra("HTML_PAGE","rual_page_config");
                            intent.putExtra("protocolName",dataBean.getGrabProtocolInfoList().get(index).getProtocolName());
                            intent.putExtra("protocolUrl",dataBean.getGrabProtocolInfoList().get(index).getProtocolUrl());
                            intent.setClass(mContext, HtmlActivity.class);
                            startActivity(intent);
                        }
                    });

            }


        }
    }


    @OnClick({R.id.ll_submission,R.id.tv_change_car,R.id.tv_change_car_scan,R.id.tv_change_bankcard,R.id.tv_joomla})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_submission:
                // The submit decision reads dataBean again, so it follows the same take-mode rule
                // initDate used for the button text.
                if (TextUtils.equals(dataBean.getTakeMode(),"3")){
                    //报号抢单
                    baoHao();
                }else {
                    defaultSubmisson();
                }
                break;
            case R.id.tv_change_car:
                Intent intent = new Intent(mContext, GrabChageCarActivity.class);
                startActivityForResult(intent, GRABCHAGECAR_REQUEST_CODE);
                break;
            case R.id.tv_change_car_scan:
                // The scanner opens only if camera permission is already held; otherwise
                // permission is requested with request code 1 and this tap does nothing more.
                if (!CommonUtil.jurisductionCamera((Activity)mContext)){
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CAMERA},1);
                }else {
                    // 跳转更换车辆扫码界面
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "changecar");
                    startActivity(CaptureActivity.class, bundle);
                }
                break;
            case R.id.tv_change_bankcard:
                // Fetches the card list first; the picker opens only from that request's success
                // callback.
                getCardList();
                break;
            case R.id.tv_joomla:
                startActivity(new Intent(mContext,CueillirCardInfoActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 报号抢单--处理
     */
    private void baoHao() {
        // Sends only the publish id. On success it posts the rob and scan list refreshes and
        // GRAB_SUCCESS_FINISH, then also finishes itself directly.
        repNumAddRequest.setPublishId(mPublishId);
        ApiRef.getDefault().repNumAdd(CommonUtil.getRequestBody(repNumAddRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("报号成功！");
                        RxBus.getInstance().post("REFRESH_ROB_LIST", null);
                        RxBus.getInstance().post("REFRESH_SCAN_LIST", null);
                        RxBus.getInstance().post("GRAB_SUCCESS_FINISH", null);
                        finish();
                    }
                });
    }
    /**
     * 默认提交
     */
    private void defaultSubmisson() {
        if (baoFengTag) {
            // The trimmed phone must be non-empty and at least 11 characters: 10 digits is
            // rejected, 11 or more passes and is stored on the request. There is no upper bound or
            // digit check.
            if (TextUtils.isEmpty(et_baofeng_phone.getText().toString().trim())){
                CommonUtil.showSingleToast("请输入司机联系电话!");
                return;
            }
            if (et_baofeng_phone.getText().toString().trim().length() < 11){
                CommonUtil.showSingleToast("司机联系电话输入有误!");
                return;
            }else {
                grabBillRequest.setDriverContactMobile(et_baofeng_phone.getText().toString().trim());
            }
        }




        // Only fee flag "1" goes to the cashier desk; "0", "2", null or any other value calls the
        // grab API directly.
        if (TextUtils.equals(mFeeFlag, "1")){
            go2CashierDesk();
        }else {
            grab();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two extras are applied independently, so a result carrying only one updates only
        // that part, and an empty value keeps the current choice.
        if ((requestCode == GRABCHAGECAR_REQUEST_CODE) && (resultCode == RESULT_OK)) {
            if (!TextUtils.isEmpty(data.getStringExtra("vehicleNum"))){
                tvCarNumber.setText(data.getStringExtra("vehicleNum"));
                tvCarStatus.setVisibility(View.VISIBLE);
                if (mCashierDeskInfo != null){
                    mCashierDeskInfo.setCarNumber(data.getStringExtra("vehicleNum"));
                }
            }
            if (!TextUtils.isEmpty(data.getStringExtra("vehicleId"))){
                grabBillRequest.setVehicleId(data.getStringExtra("vehicleId"));
                if (mCashierDeskInfo != null){
                    mCashierDeskInfo.setVehicleId(data.getStringExtra("vehicleId"));
                }
            }
        }
    }

    /**
     * 获取可更换的银行卡列表
     */
    private void getCardList() {
        // An empty BaseRequestBean is sent. A null response shows a toast. A non-null response
        // with null data still opens the picker, but with no adapter, so the list is empty.
        ApiRef.getDefault().changeCardList(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<MyBankCardListResponse>io_main())
                .subscribe(new RxSubscriber<MyBankCardListResponse>(mContext,true) {
                    @Override
                    protected void _onNext(MyBankCardListResponse myBankCardListResponse) {
                        if (myBankCardListResponse != null){
                            mMyBankCardListResponse = myBankCardListResponse;
                            showPopwindow();
                        }else {
                            CommonUtil.showSingleToast("暂无银行卡信息!");
                        }
                    }
                });
    }

    /**
     * 跳转收银台
     */
    private void go2CashierDesk() {
        Bundle bundle = new Bundle();
        // The cashier desk receives mCashierDeskInfo with any vehicle and card changes already
        // written into it, or null when none was passed in.
        bundle.putSerializable("CASHIERDESKINFO", mCashierDeskInfo);
        startActivity(CashierDeskActivity.class, bundle);
    }

    /**
     * 底部弹出银行卡选择框
     */
    private void showPopwindow() {
        // Calling this while the picker is open closes it instead of stacking a second popup.
        if (popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
            return;
        }
        contentView = LayoutInflater.from(mContext).inflate(R.layout.change_card_pop, null);
        // Full width and half the display height, shown anchored to the bottom of the activity
        // window.
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, getWindowManager().getDefaultDisplay().getHeight() / 2);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        //弹出时背景变暗
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.4f;
        getWindow().setAttributes(params);
        ImageView iv_close = (ImageView) contentView.findViewById(R.id.iv_close);
        ListView lv_detail = (ListView) contentView.findViewById(R.id.lv_detail);
        // The adapter and setCardInfo index the same getData list, so a tapped position maps to
        // the matching card.
        if (mMyBankCardListResponse.getData() != null){
            ZaFeiCardInfoAdapter detailAdapter = new ZaFeiCardInfoAdapter(mMyBankCardListResponse.getData(), mContext);
            lv_detail.setAdapter(detailAdapter);
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        lv_detail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setCardInfo(position);
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //关闭时恢复背景
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
    }

    /**
     * 设置选中的银行卡信息
     */
    private void setCardInfo(int position) {
        // Updates the three displayed card fields. The chosen card's tblId goes to both the grab
        // request and the cashier desk info, so either submit path sends it.
        tvBankNumber.setText(mMyBankCardListResponse.getData().get(position).getBankNum());
        tvBankName.setText(mMyBankCardListResponse.getData().get(position).getBankName());
        tvName.setText(mMyBankCardListResponse.getData().get(position).getCardHolderName());
        grabBillRequest.setDriverBankCardId(mMyBankCardListResponse.getData().get(position).getTblId());
        if (mCashierDeskInfo != null){
            mCashierDeskInfo.setTblId(mMyBankCardListResponse.getData().get(position).getTblId());
        }
    }

    /**
     * 抢单
     */
    private void grab() {
        // These fixed fields are set on every call; everything else on the request is whatever the
        // screen collected. mPublishId must parse as a decimal int here.
        grabBillRequest.setSpecialVersion("1");
        grabBillRequest.setIfZntsFlag("0");
        grabBillRequest.setOperateType("APP");
        grabBillRequest.setPublishId(Integer.parseInt(mPublishId));
        if (!TextUtils.isEmpty(mQuotePrice)){
            grabBillRequest.setQuotePrice(mQuotePrice);
        }
        // The assign id is sent only together with take type "1".
        if (TextUtils.equals(takeType, "1")){
            grabBillRequest.setTakeType(takeType);
            grabBillRequest.setAssignId(mAssignId);
        }
        // The channel saved under GRABBILL_CHANNEL defaults to "0". It is sent with this grab and
        // reset to "0" after a success, so a stored channel applies to one successful grab.
        String chanel = (String) SPUtils.get("GRABBILL_CHANNEL", "0");
        grabBillRequest.setRecType(chanel);
        grabBillRequest.setGrabBillSource(grabBillSource);
        ApiRef.getDefault().grabBill(CommonUtil.getRequestBody(grabBillRequest))
                .compose(RxSchedulers.<GrabillResponse>io_main())
                .subscribe(new RxSubscriber<GrabillResponse>(mContext,true) {
                    @Override
                    protected void _onNext(GrabillResponse bean) {
                        SPUtils.put("GRABBILL_CHANNEL", "0");
                        // Quote-price grabs show the server message in a dialog and close only
                        // when its button is pressed. Plain grabs post GRAB_SUCCESS_FINISH, the
                        // event initCallback tied to finish(), and show a toast.
                        if (!TextUtils.isEmpty(mQuotePrice)){
                            //报价抢单，弹框提示结果
                            String tips = "提示";
                            String message = "\n" + bean.getMsg();
                            CommDialog commDialog = new CommDialog();
                            commDialog.getCommDialog(mContext, tips, message, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The quote flow refreshes REFRESH_OFF_LIST instead of the rob
                                    // and scan lists used by the plain flow.
                                    RxBus.getInstance().post("REFRESH_OFF_LIST", null);
                                    RxBus.getInstance().post("GRAB_SUCCESS_FINISH", null);
                                    finish();
                                }
                            });
                        }else {
                            RxBus.getInstance().post("REFRESH_ROB_LIST", null);
                            RxBus.getInstance().post("REFRESH_SCAN_LIST", null);
                            RxBus.getInstance().post("CHECK_TO_DISPATCH_LIST", "");
                            RxBus.getInstance().post("GRAB_SUCCESS_FINISH", null);
                            CommonUtil.showSingleToast("抢单成功！");
                        }
                        // Every successful grab caches one event record, with the delivery number
                        // read from the response data alongside the publish number and entry
                        // source.
                        DataBuriedPointBean dataBuriedPointBean = new DataBuriedPointBean("8","7");
                        dataBuriedPointBean.setEntryPageSource(grabBillSource);
                        dataBuriedPointBean.setPublishNum(mPublishNum);
                        dataBuriedPointBean.setDeliveryNum(bean.getData().getDeliveryNum());
                        dataBuriedPointBean.setClickCarrierDate(String.valueOf(System.currentTimeMillis()));
                        DataCacheUtils.setDataToList(dataBuriedPointBean);
                    }
                });
    }
}
