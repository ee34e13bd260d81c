/*
 * Lets the user dispatch one or more transport-order entries, passed in the launching intent, to a
 * chosen truck and driver, and submits the dispatch to the server. initView reads the entries and
 * a broker configuration, then preselects one of three fee modes and fills its fields. Two bus
 * subscriptions receive the truck and driver picked on the chooser screens, and onResume shows
 * their sections once their texts are filled. On submit, diandu checks the inputs, writes the
 * chosen fee mode into the shared mConfig data, and diaoDuMore builds and posts the request. A
 * successful post broadcasts refresh events and closes the screen.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.InputFilterMinMax;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.agent.requestbean.TransportDriverRequest;
import com.dorbelia.tma.goods.bean.agent.requestbean.TransprotDiaoduRequest;
import com.dorbelia.tma.goods.bean.agent.responsebean.TransportDriverResponse;
import com.dorbelia.tma.goods.bean.agent.responsebean.TransportTruckChooseResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.TransportGetBorkerConfigResponse;
import com.dorbelia.tma.goods.ui.agentui.transportList.adapter.CWTransportDiaoDuAdapter;
import com.dorbelia.tma.goods.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

public class TransportDiaoDuLiangActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_transport_dinge)
    EditText etTransportDinge;
    @BindView(R.id.iv_dinge)
    ImageView ivDinge;
    @BindView(R.id.ll_dinge)
    LinearLayout llDinge;
    @BindView(R.id.et_transport_dinglv)
    EditText etTransportDinglv;
    @BindView(R.id.iv_dinglv)
    ImageView ivDinglv;
    @BindView(R.id.ll_denglv)
    LinearLayout llDinglv;
    @BindView(R.id.tv_cai_you_ling_shou_pu_du)
    TextView tvHedingduowei;
    @BindView(R.id.tv_truck_license)
    TextView tvTruckNum;
    @BindView(R.id.ll_truck_info)
    LinearLayout llTruckInfo;
    @BindView(R.id.tv_truck_license2)
    TextView tvTruckType;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.tv_driver_phone)
    TextView tvDriverPhone;
    @BindView(R.id.ll_driver_info)
    LinearLayout llDriverInfo;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_shengcheng_diaodudan)
    TextView tvShengchengDiaodudan;
    @BindView(R.id.et_beizhu)
    EditText et_beizhu;
    @BindView(R.id.ll_dinge_chajia)
    View             ll_dinge_chajia;
    @BindView(R.id.ll_root_chajia)
    LinearLayout     ll_root_chajia;
    @BindView(R.id.iv_dinge_chajia)
    ImageView        iv_dinge_chajia;
    @BindView(R.id.et_chajia1)
    EditText         et_chajia1;
    @BindView(R.id.et_chajia2)
    EditText         et_chajia2;
    @BindView(R.id.ll_fenrunfangshi)
    View             ll_fenrunfangshi;

    private CWTransportDiaoDuAdapter mDataAdapter;
    private List<JYunShuDanContent>  mList;
    private String                   driverPhone;
    private String                   truckNum;
    private String                   driverId;
    private String                   vehicleId;
    /**
     * The default of 1 matches the fee type "1" that initView puts into a config it has to create,
     * and each of the three *Choose methods overwrites it.
     */
    private int dinglv_or_dinge = 1;//0是定率,1是定额,2是差价
    /**
     * Holds the broker fee settings from the intent. diandu later overwrites its type, ratio,
     * amount and price-difference fields with the user's input, and diaoDuMore reads them back
     * from here rather than from the views.
     */
    private TransportGetBorkerConfigResponse mConfig;
    @BindView(R.id.ll_bankcard)
    LinearLayout ll_bankcard;
    @BindView(R.id.tv_bankcard)
    TextView     tv_bankcard;

    @Override
    public int getLayoutId() {
        return R.layout.activity_transport_diaodu_liang;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The bus callbacks are registered before the views are filled, so a truck or driver
        // selection is never missed.
        initCallBack();
        tvTitle.setText("运输单调度");
        // Both extras are read without a null check on getExtras(), so this screen needs an intent
        // that carries a bundle. The "list" extra is expected to be a List of JYunShuDanContent
        // entries.
        mList = (List<JYunShuDanContent>) getIntent().getExtras().get("list");
        mConfig = (TransportGetBorkerConfigResponse) getIntent().getExtras().get("mConfig");
        // When no config is passed, an empty one with fee type "1" is created, so the later
        // branches pick the fixed-amount mode with blank fields.
        if (mConfig == null || mConfig.getData() == null) {
            mConfig = new TransportGetBorkerConfigResponse();
            mConfig.setData(new TransportGetBorkerConfigResponse.DataBean());
            mConfig.getData().setBrokerTollType("1");
        }
        //限制输入的数值范围和小数位数
        etTransportDinge.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000",2)});
        et_chajia1.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000",2)});
        et_chajia2.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000",2)});
        etTransportDinglv.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "100", 1)});//过滤
        mDataAdapter = new CWTransportDiaoDuAdapter(mContext, mList);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mDataAdapter);
        // Returning true keeps the RecyclerView's own onTouchEvent from running, so the list
        // cannot be scrolled by dragging on it.
        mRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // The fee-mode block is shown only for user type "JJR"; the fee checks in diandu and the
        // fee fields in diaoDuMore are limited to the same user type.
        if("JJR".equals(userType)) {
            ll_fenrunfangshi.setVisibility(View.VISIBLE);
        } else {
            ll_fenrunfangshi.setVisibility(View.GONE);
        }

        // When the config marks a special case, only the rate mode is offered and it is fixed at
        // 100. dinglvChoose re-enables the rate field, so it has to be disabled again after the
        // text is set.
        if ("1".equals(mConfig.getData().getIfSpecialCase())) {
            llDinge.setVisibility(View.GONE);
            ll_root_chajia.setVisibility(View.GONE);
            etTransportDinglv.setEnabled(false);
            dinglvChoose();
            etTransportDinglv.setText("100");
            etTransportDinglv.setEnabled(false);
        } else {
            // Each branch calls its *Choose method before filling the fields, because those
            // methods clear the inputs and would wipe any value set earlier.
            if ("2".equals(mConfig.getData().getBrokerTollType())) {
                dinglvChoose();
                if (TextUtils.isEmpty(mConfig.getData().getBrokerTollRatio())) {
                    etTransportDinglv.setText("");
                } else {
                    // The stored ratio is a fraction and is scaled to a percentage for display,
                    // and the scaled value is written back into mConfig. For example, "0.15"
                    // becomes "15.0", which is shown as "15" once strDeleteDecimalPoint drops the
                    // fraction.
                    mConfig.getData().setBrokerTollRatio("" + Double.parseDouble(mConfig.getData().getBrokerTollRatio()) * 100);
                    etTransportDinglv.setText(StringUtils.strDeleteDecimalPoint("" + Double.parseDouble(mConfig.getData().getBrokerTollRatio()), false));
                }
            } else if ("1".equals(mConfig.getData().getBrokerTollType())) {
                dingeChoose();
                if (TextUtils.isEmpty(mConfig.getData().getBrokerTollAmount())) {
                    etTransportDinge.setText("");
                } else {
                    etTransportDinge.setText(StringUtils.strDeleteDecimalPoint("" + mConfig.getData().getBrokerTollAmount(), false));
                }
            } else { // 差价
                chaJiaChoose();
                if (TextUtils.isEmpty(mConfig.getData().getBrokerTollAmount())) {
                    et_chajia1.setText("");
                } else {
                    et_chajia1.setText(StringUtils.strDeleteDecimalPoint("" + mConfig.getData().getBrokerTollAmount(), false));
                }
                if (TextUtils.isEmpty(mConfig.getData().getBrokerTollPriceDiff())) {
                    et_chajia2.setText("");
                } else {
                    et_chajia2.setText(StringUtils.strDeleteDecimalPoint("" + mConfig.getData().getBrokerTollPriceDiff(), false));
                }
            }
        }
    }

    private void initCallBack() {
        // A newly chosen truck clears any earlier driver, bank card and driver section, because a
        // driver belongs to the previous vehicle. For entries whose first item has fromType
        // "JK_U11", queryDriver is then called to try to preselect a driver for this vehicle.
        mRxManager.on("J_TRANSPORT_TRAUCK_NUM_SEARCH", new Action1<TransportTruckChooseResponse.DataBean.ContentBean>() {
            @Override
            public void call(TransportTruckChooseResponse.DataBean.ContentBean bean) {
                tvTruckNum.setText(bean.getVehicleNum() + "");
                tvTruckType.setText(bean.getVehicleType() + "");
                tvHedingduowei.setText("" + bean.getTonnage());
                vehicleId = "" + bean.getVehicleId();
                tvDriverName.setText("");
                tvDriverPhone.setText("");
                driverId = "";
                tv_bankcard.setText("--");
                llDriverInfo.setVisibility(View.GONE);
                if("JK_U11".equals(mList.get(0).getFromType())) {
                    queryDriver();
                }
            }
        });
        // Fills the driver section from the chosen driver. The bank card text changes only when
        // both bank name and number are present; otherwise it keeps its previous text, which is
        // "--" after a truck change.
        mRxManager.on("J_TRANSPORT_DRIVER_SEARCH", new Action1<TransportDriverResponse.DataBean.ContentBean>() {
            @Override
            public void call(TransportDriverResponse.DataBean.ContentBean bean) {
                tvDriverName.setText("" + bean.getDriverName());
                tvDriverPhone.setText("" + bean.getPhone());
                driverId = "" + bean.getDriverId();
                if (!TextUtils.isEmpty(bean.getBankName()) && !TextUtils.isEmpty(bean.getBankNum())) {
                    tv_bankcard.setText(bean.getBankName() + "/" + StringUtils.bankNum(bean.getBankNum()));
                }
                if("JJR".equals(userType)) {
                    ll_bankcard.setVisibility(View.VISIBLE);
                } else {
                    ll_bankcard.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(tvTruckNum.getText().toString())) {
            llTruckInfo.setVisibility(View.GONE);
        } else {
            llTruckInfo.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(tvDriverName.getText().toString())) {
            llDriverInfo.setVisibility(View.GONE);
        } else {
            llDriverInfo.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ll_dinge, R.id.ll_denglv, R.id.tv_shengcheng_diaodudan, R.id.ll_truck_choose, R.id.ll_driver_choose, R.id.ll_dinge_chajia})
    public void onViewClicked(View view) {
        // Besides submitting and opening the choosers, taps on the three fee rows switch the fee
        // mode.
        switch (view.getId()) {
            case R.id.ll_dinge:
                dingeChoose();
                break;
            case R.id.ll_denglv:
                dinglvChoose();
                break;
            case R.id.tv_shengcheng_diaodudan:
                diandu();
                break;
            case R.id.ll_truck_choose:
                toTruckChooseActivity();
                break;
            case R.id.ll_driver_choose:
                toDriverChooseActivity();
                break;
            case R.id.ll_dinge_chajia:
                chaJiaChoose();
            default:
                break;
        }
    }

    /**
     * Selects the price-difference mode (2). It disables the other inputs and clears its own two
     * fields and the fixed-amount field. It does not clear the rate field, which is only disabled.
     */
    private void chaJiaChoose() {
        ivDinge.setImageResource(R.drawable.j_transport_diaodu_check);
        ivDinglv.setImageResource(R.drawable.j_transport_diaodu_check);
        iv_dinge_chajia.setImageResource(R.drawable.j_transport_diaodu_check_s);
        dinglv_or_dinge = 2;
        etTransportDinge.setText("");
        etTransportDinge.setEnabled(false);
        etTransportDinglv.setEnabled(false);
        et_chajia1.setEnabled(true);
        et_chajia2.setEnabled(true);
        et_chajia1.setText("");
        et_chajia2.setText("");
    }

    /**
     * Selects the rate mode (0). It enables only the rate field, clears the fixed-amount and both
     * price-difference fields, and leaves the rate text as it was.
     */
    private void dinglvChoose() {
        ivDinge.setImageResource(R.drawable.j_transport_diaodu_check);
        ivDinglv.setImageResource(R.drawable.j_transport_diaodu_check_s);
        iv_dinge_chajia.setImageResource(R.drawable.j_transport_diaodu_check);
        dinglv_or_dinge = 0;
        etTransportDinge.setText("");
        etTransportDinge.setEnabled(false);
        etTransportDinglv.setEnabled(true);
        et_chajia1.setEnabled(false);
        et_chajia2.setEnabled(false);
        et_chajia1.setText("");
        et_chajia2.setText("");
    }

    /**
     * Selects the fixed-amount mode (1). It clears the rate and price-difference fields and
     * enables only the amount field, whose text is kept.
     */
    private void dingeChoose() {
        ivDinge.setImageResource(R.drawable.j_transport_diaodu_check_s);
        ivDinglv.setImageResource(R.drawable.j_transport_diaodu_check);
        iv_dinge_chajia.setImageResource(R.drawable.j_transport_diaodu_check);
        dinglv_or_dinge = 1;
        etTransportDinglv.setText("");
        etTransportDinglv.setEnabled(false);
        etTransportDinge.setEnabled(true);
        et_chajia1.setEnabled(false);
        et_chajia2.setEnabled(false);
        et_chajia1.setText("");
        et_chajia2.setText("");
    }

    /**
     * Validation stops at the first failure and shows a toast, in this order: driver, truck, each
     * entry's weight, remaining weight, and the fee fields for "JJR". The request is sent only
     * when all of them pass and the list is non-empty.
     */
    private void diandu() {
        String driverName = tvDriverName.getText().toString().trim();
        driverPhone = tvDriverPhone.getText().toString().trim();
        truckNum = tvTruckNum.getText().toString().trim();
        String dinge = etTransportDinge.getText().toString().trim();
        String dingLv = etTransportDinglv.getText().toString().trim();
        String dinge_chajia1 = et_chajia1.getText().toString().trim();
        String dinge_chajia2 = et_chajia2.getText().toString().trim();
        // A driver counts as chosen only when both name and phone text are non-blank. Both cases
        // show the same message.
        if ("".equals(driverName)) {
            CommonUtil.showSingleToast("请选择司机!");
            return;
        }
        if ("".equals(driverPhone)) {
            CommonUtil.showSingleToast("请选择司机!");
            return;
        }
        if ("".equals(truckNum)) {
            CommonUtil.showSingleToast("请选择车辆!");
            return;
        }
        // All entries are checked for an empty weight before any numbers are compared, so the
        // second loop never compares an empty input against the remaining weight.
        for (int i = 0; i < mList.size(); i++) {
            if (TextUtils.isEmpty(mList.get(i).getWeightInput())) {
                CommonUtil.showSingleToast("请输入调度量!");
                return;
            }
        }
        for (int i = 0; i < mList.size(); i++) {
            String deliveryWeight = mList.get(i).getDeliveryWeight();   //剩余可调度量
            String transQty = mList.get(i).getWeightInput();  //当前输入框重量
            // The comparison is skipped when the remaining weight is empty. For example, remaining
            // "10" with input "12" is rejected, and input "10" passes. A non-numeric string in
            // either field would throw NumberFormatException, which is not caught here.
            if (!TextUtils.isEmpty(deliveryWeight) && !TextUtils.isEmpty(transQty) && Double.parseDouble(transQty) > Double.parseDouble(deliveryWeight)) {
                CommonUtil.showSingleToast("调度量不可大于剩余可调度量!");
                return;
            }
        }
        if("JJR".equals(userType)) {
            if (dinglv_or_dinge == 0) {
                if (TextUtils.isEmpty(dingLv)) {
                    CommonUtil.showSingleToast("请输入分润!");
                    return;
                }
                // mConfig is updated before the range check below, so a rejected rate still stays
                // in mConfig until the next submit overwrites it.
                mConfig.getData().setBrokerTollType("2");
                double dinglv_input = Double.parseDouble(dingLv);
                mConfig.getData().setBrokerTollRatio(dinglv_input + "");
                mConfig.getData().setBrokerTollPriceDiff("0");
                mConfig.getData().setBrokerTollAmount("0");
                // The entered value is a percentage: 15 gives 0.15 and passes, while 150 gives 1.5
                // and is rejected. The value sent is the percentage itself, not the fraction.
                if (Double.parseDouble(mConfig.getData().getBrokerTollRatio()) / 100 > 1) {
                    CommonUtil.showSingleToast("定率请输入0-1范围内的比例");
                    return;
                }
            }
            if (dinglv_or_dinge == 1) {
                if (TextUtils.isEmpty(dinge)) {
                    CommonUtil.showSingleToast("请输入分润!");
                    return;
                }
                mConfig.getData().setBrokerTollType("1");
                mConfig.getData().setBrokerTollAmount(dinge);
                mConfig.getData().setBrokerTollRatio("0");
                mConfig.getData().setBrokerTollPriceDiff("0");
            }
            // Mode 2 needs both values. The price difference must be above zero, but the first
            // amount may be zero.
            if (dinglv_or_dinge == 2) {
                if (TextUtils.isEmpty(dinge_chajia1)) {
                    CommonUtil.showSingleToast("请输入定额金额!");
                    return;
                }
                if (TextUtils.isEmpty(dinge_chajia2)) {
                    CommonUtil.showSingleToast("请输入价差单价!");
                    return;
                }
                if (Double.parseDouble(dinge_chajia2) <= 0) {
                    CommonUtil.showSingleToast("价差单价必须大于0！");
                    return;
                }
                mConfig.getData().setBrokerTollType("3");
                mConfig.getData().setBrokerTollRatio("0");
                mConfig.getData().setBrokerTollAmount(dinge_chajia1);
                mConfig.getData().setBrokerTollPriceDiff(dinge_chajia2);
            }
        }
        // With an empty entry list, the checks above pass without doing anything and nothing is
        // sent.
        if (mList.size() > 0) {
            diaoDuMore();
        }
    }

    private void diaoDuMore() {
        TransprotDiaoduRequest mRequest = new TransprotDiaoduRequest();
        // Only "JJR" users send fee fields. Other users leave them unset in the request.
        if("JJR".equals(userType)) {
            mRequest.setBrokerTollAmount(mConfig.getData().getBrokerTollAmount());
            mRequest.setBrokerTollRatio(mConfig.getData().getBrokerTollRatio());
            mRequest.setBrokerTollType(mConfig.getData().getBrokerTollType());
            mRequest.setBrokerTollPriceDiff(mConfig.getData().getBrokerTollPriceDiff());
        }
        mRequest.setDriverId(driverId);
        mRequest.setVehicleId(vehicleId);
        List<TransprotDiaoduRequest.DispatchWeightListBean> dispatchWeightList = new ArrayList<>();
        // Each entry becomes one dispatch item made of its qty, the weight validated in diandu,
        // and its transId, sent in list order.
        for (int i = 0; i < mList.size(); i++) {
            TransprotDiaoduRequest.DispatchWeightListBean dispatchWeightListBean = new TransprotDiaoduRequest.DispatchWeightListBean();
            dispatchWeightListBean.setDispatchQty(mList.get(i).getQty()); // 发货量
            dispatchWeightListBean.setDispatchWeight(mList.get(i).getWeightInput());
            dispatchWeightListBean.setTransId(mList.get(i).getTransId());
            dispatchWeightList.add(dispatchWeightListBean);
        }
        mRequest.setDispatchWeightList(dispatchWeightList);

        // The remark is attached only when it is non-blank, so blank text leaves it unset rather
        // than sending an empty string.
        if (!TextUtils.isEmpty(et_beizhu.getText().toString().trim()))
        { mRequest.setCarrierRemark(et_beizhu.getText().toString().trim()); }

        ApiRef.getDefault().transportDiaodu(CommonUtil.getRequestBody(mRequest)).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {
                // On success, refresh events are posted for the list and home screens, along with
                // an event that closes the transport detail screen, before this screen finishes.
                // On error, _onError does nothing, so the screen and its inputs stay as they are
                // for another try.
                RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
                RxBus.getInstance().post("J_DDD_REFRESH_YUNSHUZHONG", "");
                RxBus.getInstance().post("J_DDD_REFRESH_YISHOUHUO", "");
                RxBus.getInstance().post("J_DDD_REFRESH_DAIZHIFU", "");
                RxBus.getInstance().post("REFRESH_HOME_PAGE", "");
                RxBus.getInstance().post("REFRESH_ALL_TRANSPORT", "");
                RxBus.getInstance().post("REFRESH_WAIT_TRANSPORT", "");
                RxBus.getInstance().post("DIANDUSUCCESS_FINISH_TRANSPORTDETAIL", "");
                CommonUtil.showSingleToast("调度成功!");
                finish();
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Asks for the first page of up to 10 drivers marked red for the chosen vehicle. Without a
     * vehicleId, the vehicle filter is not set.
     */
    private void queryDriver() {
        TransportDriverRequest mDriverRequest = new TransportDriverRequest();
        mDriverRequest.setPage(0);
        mDriverRequest.setSizePerPage(10);
        mDriverRequest.setIfRed(true);
        if(!TextUtils.isEmpty(vehicleId)){
            mDriverRequest.setVehicleId(vehicleId);
        }
        //根据车辆查询司机，只有一个标红司机时自动选中
        ApiRef.getDefault().transportDriverChoose(CommonUtil.getRequestBody(mDriverRequest)).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<TransportDriverResponse>(mContext) {
            @Override
            protected void _onNext(TransportDriverResponse transportDriverChooseResponse) {
                List<TransportDriverResponse.DataBean.ContentBean> list = transportDriverChooseResponse.getData().getContent();
                int i = 0;
                // Counts the red-marked drivers in the returned page. Exactly one leads to
                // auto-selection, while zero or several clear the driver. For example, flags [0,1]
                // select the second driver, and [1,0,1] give a count of 2 and clear it. Only the
                // first page of 10 is considered.
                for (int j = 0; j < list.size(); j++) {
                    if(list.get(j).getGetIfRed() == 1){
                        i++;
                    }
                }
                if(i == 1){
                    for (int j = 0; j < list.size(); j++) {
                        if(list.get(j).getGetIfRed() == 1){
                            // An auto-selected driver fills only name, phone and id. The bank card
                            // text stays as the truck callback left it, "--".
                            tvDriverName.setText(""+list.get(j).getDriverName());
                            tvDriverPhone.setText(""+list.get(j).getPhone());
                            driverId = ""+list.get(j).getDriverId();
                        }
                    }
                } else {
                    tvDriverName.setText("");
                    tvDriverPhone.setText("");
                    driverId = "";
                }


                // The driver section is shown here directly because this response can arrive after
                // onResume has already run.
                if(TextUtils.isEmpty(tvDriverName.getText().toString())){
                    llDriverInfo.setVisibility(View.GONE);
                }else {
                    llDriverInfo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    private void toDriverChooseActivity() {
        Intent intent = new Intent(mContext, DriverChooseActivity.class);
        // vehicleId is still null when no truck has been chosen yet, and it is passed as-is.
        intent.putExtra("vehicleId",vehicleId);
        startActivity(intent);
    }

    private void toTruckChooseActivity() {
        Intent intent = new Intent(mContext, TruckChooseActivity.class);
        // The chooser flags are taken from the first entry only: a delivery flag of "2" sends
        // isLiang "0", and any other value sends "1". extPlatCode, fromType and publishType are
        // also copied from that first entry, so an empty list would throw here.
        if ("2".equals(mList.get(0).getRobDeliveryFlag())) {
            intent.putExtra("isLiang", "0");
        } else {
            intent.putExtra("isLiang", "1");
        }
        intent.putExtra("extPlatCode", mList.get(0).getExtPlatCode());
        intent.putExtra("fromType", mList.get(0).getFromType());
        intent.putExtra("publishType", mList.get(0).getPublishType());
        startActivity(intent);
    }
}
