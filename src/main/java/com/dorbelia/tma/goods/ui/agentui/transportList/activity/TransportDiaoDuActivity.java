/*
 * Lets a user assign a truck and a driver to one transport order and submit the dispatch, either
 * directly or as a pre-dispatch. initView reads the order bean and the broker fee config from the
 * launching intent. It fills the read-only price and weight labels and preselects one of three fee
 * modes from the config. Truck and driver choices arrive as mRxManager events from the picker
 * screens this activity starts, and onResume shows their rows once text is present. diandu checks
 * the inputs, writes the chosen fee mode into the shared mConfig data, builds the request, and on
 * success posts refresh events and closes.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.activity;

import android.content.Intent;
import android.text.TextUtils;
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
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.agent.requestbean.TransportDriverRequest;
import com.dorbelia.tma.goods.bean.agent.requestbean.TransprotDiaoduRequest;
import com.dorbelia.tma.goods.bean.agent.responsebean.TransportDriverResponse;
import com.dorbelia.tma.goods.bean.agent.responsebean.TransportTruckChooseResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.TransportGetBorkerConfigResponse;
import com.dorbelia.tma.goods.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

/**
 * dinglv_or_dinge is changed only by the three choose methods. Each of them swaps the check icons,
 * enables the inputs of its own mode and disables the inputs of the other modes.
 */
public class TransportDiaoDuActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_truck_num)
    TextView tvTruckNum;
    @BindView(R.id.tv_truck_type)
    TextView tvTruckType;
    @BindView(R.id.tv_hedingduowei)
    TextView tvHedingduowei;
    @BindView(R.id.ll_truck_info)
    LinearLayout llTruckInfo;
    @BindView(R.id.tv_driver_phone)
    TextView tvDriverPhone;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.ll_driver_info)
    LinearLayout llDriverInfo;
    @BindView(R.id.iv_dinge)
    ImageView ivDinge;
    @BindView(R.id.et_transport_dinge)
    EditText etTransportDinge;
    @BindView(R.id.iv_dinglv)
    ImageView ivDinglv;
    @BindView(R.id.et_transport_dinglv)
    EditText etTransportDinglv;
    @BindView(R.id.ll_dinge)
    LinearLayout llDinge;
    @BindView(R.id.ll_denglv)
    LinearLayout llDenglv;
    @BindView(R.id.tv_shengcheng_diaodudan)
    TextView tvShengchengDiaodudan;
    @BindView(R.id.ll_fenrunfangshi)
    View ll_fenrunfangshi;
    @BindView(R.id.iv_carpooling_yes)
    ImageView iv_carpooling_yes;
    @BindView(R.id.iv_carpooling_no)
    ImageView iv_carpooling_no;
    @BindView(R.id.ll_carpooling_dispatch)
    LinearLayout ll_carpooling_dispatch;
    @BindView(R.id.et_beizhu)
    EditText et_beizhu;
    @BindView(R.id.ll_bankcard)
    LinearLayout ll_bankcard;
    @BindView(R.id.tv_bankcard)
    TextView tv_bankcard;
    @BindView(R.id.ll_root_chajia)
    LinearLayout ll_root_chajia;
    @BindView(R.id.iv_dinge_chajia)
    ImageView iv_dinge_chajia;
    @BindView(R.id.ll_dinge_chajia)
    View ll_dinge_chajia;
    @BindView(R.id.tv_danwei_dinge_chajia)
    TextView tv_danwei_dinge_chajia;
    @BindView(R.id.et_chajia1)
    EditText et_chajia1;
    @BindView(R.id.et_chajia2)
    EditText et_chajia2;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_weight_miaoshu)
    TextView tv_weight_miaoshu;
    @BindView(R.id.tv_price_miaoshu)
    TextView tv_price_miaoshu;
    @BindView(R.id.tv_yudiaodu)
    TextView tv_yudiaodu;

    /**
     * These are set only by the bus callbacks and queryDriver, and are sent as they are in the
     * request. Both are null until a choice is made, and driverId is reset to an empty string
     * whenever a new truck is picked.
     */
    private String vehicleId;
    private String driverId;

    /**
     * The default is fixed amount, which matches the fallback config type "1". When an order bean
     * is present, initView overrides it through one of the choose methods.
     */
    private int dinglv_or_dinge = 1; //0定率，1定额, 2差价

    /**
     * The order being dispatched, read from the intent extras under "mBean". It feeds the labels,
     * the truck-screen extras and the dispatch weight list.
     */
    private JYunShuDanContent mBean;
    /**
     * Its DataBean is changed in place, both when initView turns the ratio into a percentage and
     * when diandu writes the chosen mode. diandu then reads the request fee fields back from it.
     */
    private TransportGetBorkerConfigResponse mConfig;

    /**
     * The outgoing carpool flag, "0" by default and "5" after carpoolingYes. It is separate from
     * the order's getRobDeliveryFlag, which only drives the labels and the truck-screen extras.
     */
    private String robDeliveryFlag = "0";
    @Override
    public int getLayoutId() {
        return R.layout.activity_transport_diaodu;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Registers the truck and driver handlers first, because picks made on the selector
        // screens reach this activity through them.
        initCallBack();
        tvTitle.setText("运输单调度");
        mBean = (JYunShuDanContent) getIntent().getExtras().get("mBean");
        mConfig = (TransportGetBorkerConfigResponse) getIntent().getExtras().get("mConfig");

        tv_danwei_dinge_chajia.setText("元/"+mBean.getWeightUnit());

        //预调度按钮的显示
        if ("JJR".equals(userType) && "1".equals(mBean.getPrePublishFlag())) {
            tv_yudiaodu.setVisibility(View.VISIBLE);
        } else {
            tv_yudiaodu.setVisibility(View.GONE);
        }
        // Without a usable config, the screen falls back to an empty one of toll type "1". The
        // rest of this method and diandu can then call getData() safely, and the fee section opens
        // in fixed-amount mode.
        if(mConfig == null || mConfig.getData() == null){
            mConfig = new TransportGetBorkerConfigResponse();
            mConfig.setData(new TransportGetBorkerConfigResponse.DataBean());
            mConfig.getData().setBrokerTollType("1");
        }

        // The three money inputs get InputFilterMinMax bounds of 0 to 10000000000. The ratio input
        // gets 0 to 100 because it is typed as a percentage, and diandu checks the ratio again on
        // submit.
        etTransportDinge.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000",2)});
        et_chajia1.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000",2)});
        et_chajia2.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000",2)});
        etTransportDinglv.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "100",1)});
        if (mBean == null)
            return;
        // Value mode "2" prices the whole vehicle, so the label and price show a total. Other
        // modes show a unit price followed by the weight unit. Users whose stored USER_TYPE is
        // "JJR" see getPrice; everyone else sees getCarryPriceTax.
        if ("2".equals(mBean.getValuMode())) {
            if ("2".equals(mBean.getRobDeliveryFlag())) {
                tv_weight_miaoshu.setText("单车量");
                tv_price_miaoshu.setText("单车总价");
            } else {
                tv_weight_miaoshu.setText("包车量");
                tv_price_miaoshu.setText("包车总价");
            }
            if("JJR".equals(SPUtils.get("USER_TYPE", ""))){
                tv_price.setText(StringUtils.strDeleteDecimalPoint(mBean.getPrice(),false) + "元");
            }else{
                tv_price.setText(StringUtils.strDeleteDecimalPoint(mBean.getCarryPriceTax(),false) + "元");
            }
        } else {
            tv_weight_miaoshu.setText("运输量");
            tv_price_miaoshu.setText("单价");
            if("JJR".equals(SPUtils.get("USER_TYPE", ""))){
                tv_price.setText(StringUtils.strDeleteDecimalPoint(mBean.getPrice(),false)+"元/" + mBean.getWeightUnit());
            }else{
                tv_price.setText(StringUtils.strDeleteDecimalPoint(mBean.getCarryPriceTax(),false)+"元/" + mBean.getWeightUnit());
            }
        }
        // Delivery flags "2" and "3" show the per-vehicle weight. Any other flag shows the order's
        // full delivery weight, which is also the weight diandu sends.
        if ("2".equals(mBean.getRobDeliveryFlag()) || "3".equals(mBean.getRobDeliveryFlag())) {
            tv_weight.setText(StringUtils.strDeleteDecimalPoint(mBean.getSingleCarWeight(),false) + mBean.getWeightUnit());
        } else {
            tv_weight.setText(StringUtils.strDeleteDecimalPoint(mBean.getDeliveryWeight(),false) + mBean.getWeightUnit());
        }

        // Only "JJR" users see the fee section, which matches diandu: only for them does it check
        // and rewrite the fee fields.
        if ("JJR".equals(userType)) {
            ll_fenrunfangshi.setVisibility(View.VISIBLE);
        } else {
            ll_fenrunfangshi.setVisibility(View.GONE);
        }

        // In the special case, the fixed-amount and price-difference rows are hidden and the ratio
        // is locked at 100. A "JJR" submit then sends toll type "2" with ratio "100.0", which
        // passes the check because 100 / 100 = 1 is not above 1.
        if ("1".equals(mConfig.getData().getIfSpecialCase())) {//特殊情况
            llDinge.setVisibility(View.GONE);
            ll_root_chajia.setVisibility(View.GONE);
            etTransportDinglv.setEnabled(false);
            dinglvChoose();
            etTransportDinglv.setText("100");
            // dinglvChoose() re-enables the ratio input, so the setEnabled(false) call above is undone. It
            // has to be repeated here to keep the forced 100 read-only.
            etTransportDinglv.setEnabled(false);
        } else {
            if ("2".equals(mConfig.getData().getBrokerTollType())) {
                dinglvChoose();
                if (TextUtils.isEmpty(mConfig.getData().getBrokerTollRatio())) {
                    etTransportDinglv.setText("");
                } else {
                    // The config holds the ratio as a fraction while the input shows a percentage.
                    // For example, "0.5" becomes 50.0 and is written back into mConfig as "50.0",
                    // so a non-"JJR" submit, which skips the fee rewrite in diandu, sends that
                    // percentage form.
                    mConfig.getData().setBrokerTollRatio(""+(Double.parseDouble(mConfig.getData().getBrokerTollRatio()) * 100));
                    etTransportDinglv.setText(StringUtils.strDeleteDecimalPoint(""+Double.parseDouble(mConfig.getData().getBrokerTollRatio()),false));
                }
            } else if ("1".equals(mConfig.getData().getBrokerTollType())){
                dingeChoose();
                if (TextUtils.isEmpty(mConfig.getData().getBrokerTollAmount())) {
                    etTransportDinge.setText("");
                } else {
                    etTransportDinge.setText(StringUtils.strDeleteDecimalPoint(""+mConfig.getData().getBrokerTollAmount(),false));
                }
            } else {
                // chaJiaChoose clears both price-difference inputs, so their values must be set
                // after this call or they would be wiped.
                chaJiaChoose();
                if (TextUtils.isEmpty(mConfig.getData().getBrokerTollAmount())) {
                    et_chajia1.setText("");
                } else {
                    et_chajia1.setText(StringUtils.strDeleteDecimalPoint(""+mConfig.getData().getBrokerTollAmount(),false));
                }
                if (TextUtils.isEmpty(mConfig.getData().getBrokerTollPriceDiff())) {
                    et_chajia2.setText("");
                } else {
                    et_chajia2.setText(StringUtils.strDeleteDecimalPoint(""+mConfig.getData().getBrokerTollPriceDiff(),false));
                }
            }
        }
    }

    private void initCallBack() {

        // When a truck is picked, this fills the truck row and vehicleId. For orders whose
        // fromType is "JK_U11", it then calls queryDriver. That call comes after vehicleId is set,
        // so the driver lookup is filtered by the new truck.
        mRxManager.on("J_TRANSPORT_TRAUCK_NUM_SEARCH",
                new Action1<TransportTruckChooseResponse.DataBean.ContentBean>() {
                    @Override
                    public void call(TransportTruckChooseResponse.DataBean.ContentBean data) {
                        tvTruckNum.setText("" + data.getVehicleNum());
                        tvTruckType.setText("" + data.getVehicleType());
                        tvHedingduowei.setText("" + data.getTonnage());
                        vehicleId = "" + data.getVehicleId();
                        //选择车辆后，司机就都置空了
                        tvDriverName.setText("");
                        tvDriverPhone.setText("");
                        driverId = "";
                        // Reset to "--" rather than empty. The driver handler replaces it only
                        // when both a bank name and a bank number are present.
                        tv_bankcard.setText("--");
                        llDriverInfo.setVisibility(View.GONE);
                        if ("JK_U11".equals(mBean.getFromType())){
                            queryDriver();
                        }

                    }
                });

        // When a driver is picked, this stores the name, phone and driverId. If the driver lacks a
        // bank name or number, the card text keeps its earlier value, and the card row is shown
        // only to "JJR" users.
        mRxManager.on("J_TRANSPORT_DRIVER_SEARCH",
                new Action1<TransportDriverResponse.DataBean.ContentBean>() {
                    @Override
                    public void call(TransportDriverResponse.DataBean.ContentBean data) {
                        tvDriverName.setText("" + data.getDriverName());
                        tvDriverPhone.setText("" + data.getPhone());
                        driverId = "" + data.getDriverId();
                        if (!TextUtils.isEmpty(data.getBankName()) && !TextUtils.isEmpty(data.getBankNum())){
                            tv_bankcard.setText(data.getBankName() + "/" + StringUtils.bankNum(data.getBankNum()));
                        }
                        if("JJR".equals(userType)){
                            ll_bankcard.setVisibility(View.VISIBLE);
                        }else{
                            ll_bankcard.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Row visibility follows the text fields on every resume. This is how a pick made on a
        // selector screen becomes visible once the user comes back here.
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

    @OnClick({R.id.ll_truck_choose, R.id.ll_driver_choose,
            R.id.ll_dinge, R.id.ll_denglv, R.id.tv_shengcheng_diaodudan, R.id.tv_yudiaodu,
            R.id.iv_carpooling_yes, R.id.iv_carpooling_no,R.id.ll_dinge_chajia})
    public void onViewClicked(View view) {
        // The generate button and the pre-dispatch button both go through diandu. Only the
        // argument differs, "" or "1", and it decides the prePublishFlag sent.
        switch (view.getId()) {
            case R.id.iv_carpooling_yes:
                carpoolingYes();
                break;
            case R.id.iv_carpooling_no:
                carpoolingNo();
                break;
            case R.id.ll_truck_choose:
                toTruckChooseActivity();
                break;
            case R.id.ll_driver_choose:
                toDriverChooseActivity();
                break;
            case R.id.ll_dinge:
                dingeChoose();
                break;
            case R.id.ll_denglv:
                dinglvChoose();
                break;
            case R.id.ll_dinge_chajia:
                chaJiaChoose();
                break;
            case R.id.tv_shengcheng_diaodudan:
                diandu("");
                break;
            case R.id.tv_yudiaodu:
                diandu("1");
                break;
        }
    }

    private void carpoolingNo() {
        // The two carpool icons work as a radio pair. Each method swaps the selected drawable and
        // sets robDeliveryFlag to "0" for no or "5" for yes.
        iv_carpooling_yes.setImageResource(R.drawable.j_transport_diaodu_check);
        iv_carpooling_no.setImageResource(R.drawable.j_transport_diaodu_check_s);
        robDeliveryFlag = "0";
    }

    private void carpoolingYes() {
        iv_carpooling_yes.setImageResource(R.drawable.j_transport_diaodu_check_s);
        iv_carpooling_no.setImageResource(R.drawable.j_transport_diaodu_check);
        robDeliveryFlag = "5";
    }

    /**
     * 差价按钮选中
     */
    private void chaJiaChoose(){
        // The ratio input is disabled but not cleared. diandu reads only the selected mode's
        // inputs, so a leftover ratio is ignored.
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
     * 定率按钮选中
     */
    private void dinglvChoose() {
        // The ratio text is left unchanged here, so a value set by initView just before or after
        // this call stays in place.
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
     * 定额按钮选中
     */
    private void dingeChoose() {
        // The ratio input is cleared here, so switching back to ratio mode later starts from an
        // empty field.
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
     * 生成调度单或预调度
     */
    private void diandu(String yudiaodu) {
        // Fields are trimmed, so input that is only spaces counts as empty. A driver filled by
        // queryDriver passes these checks without the user opening the driver screen.
        String driverName = tvDriverName.getText().toString().trim();
        String driverPhone = tvDriverPhone.getText().toString().trim();
        String truckNum = tvTruckNum.getText().toString().trim();
        String dinge = etTransportDinge.getText().toString().trim();
        String dingLv = etTransportDinglv.getText().toString().trim();
        String chajia1 = et_chajia1.getText().toString().trim();
        String chajia2 = et_chajia2.getText().toString().trim();
        if ("".equals(driverName)) {
            CommonUtil.showSingleToast("请选择司机!");
            return;
        } else if ("".equals(driverPhone)) {
            CommonUtil.showSingleToast("请选择司机!");
            return;
        } else if ("".equals(truckNum)) {
            CommonUtil.showSingleToast("请选择车辆!");
            return;
        }
        //填写对应的金额或者比例
        if ("JJR".equals(userType)) {
            if (dinglv_or_dinge == 0) {
                if (TextUtils.isEmpty(dingLv)) {
                    CommonUtil.showSingleToast("请输入分润!");
                    return;
                }

                // The chosen mode's type is written and the unused fee fields are set to "0"
                // before the values are taken from the request below.
                mConfig.getData().setBrokerTollType("2");
                mConfig.getData().setBrokerTollPriceDiff("0");
                mConfig.getData().setBrokerTollAmount("0");

                // The ratio is kept as a percentage. Input "12.5" is stored as "12.5", and 12.5 /
                // 100 = 0.125 passes the check, while 150 would give 1.5 and be refused.
                double dinglvDouble = Double.parseDouble(dingLv);
                mConfig.getData().setBrokerTollRatio(dinglvDouble+"");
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
                mConfig.getData().setBrokerTollPriceDiff("0");
                mConfig.getData().setBrokerTollRatio("0");
                mConfig.getData().setBrokerTollAmount(dinge);
            }

            // Price-difference mode needs both fields. The fixed part may be 0, but the per-unit
            // difference must be above 0, so "0" or "0.00" is refused.
            if (dinglv_or_dinge == 2) {
                if (TextUtils.isEmpty(chajia1)) {
                    CommonUtil.showSingleToast("请输入定额金额!");
                    return;
                }
                if (TextUtils.isEmpty(chajia2)) {
                    CommonUtil.showSingleToast("请输入价差单价!");
                    return;
                }
                if (Double.parseDouble(chajia2) <= 0) {
                    CommonUtil.showSingleToast("价差单价必须大于0！");
                    return;
                }

                mConfig.getData().setBrokerTollType("3");
                mConfig.getData().setBrokerTollRatio("0");
                mConfig.getData().setBrokerTollAmount(chajia1);
                mConfig.getData().setBrokerTollPriceDiff(chajia2);
            }
        }

        // The four fee fields are copied from mConfig, not from the inputs, which is why the
        // branches above must write into it first.
        TransprotDiaoduRequest request = new TransprotDiaoduRequest();
        request.setBrokerTollAmount(mConfig.getData().getBrokerTollAmount());
        request.setBrokerTollRatio(mConfig.getData().getBrokerTollRatio());
        request.setBrokerTollType(mConfig.getData().getBrokerTollType());
        request.setBrokerTollPriceDiff(mConfig.getData().getBrokerTollPriceDiff());
        request.setDriverId(driverId);
        request.setVehicleId(vehicleId);
        request.setRobDeliveryFlag(robDeliveryFlag);
        if ("1".equals(yudiaodu)) {
            request.setPrePublishFlag("1");
        } else {
            request.setPrePublishFlag("0");
        }

        // The whole order goes as a single entry: its quantity, full delivery weight and transId.
        // This holds even when the label shows the per-vehicle weight for flags "2" and "3".
        List<TransprotDiaoduRequest.DispatchWeightListBean> list = new ArrayList<>();
        TransprotDiaoduRequest.DispatchWeightListBean dispatchWeightListBean =
                new TransprotDiaoduRequest.DispatchWeightListBean();
        dispatchWeightListBean.setDispatchQty(mBean.getQty());
        dispatchWeightListBean.setDispatchWeight(mBean.getDeliveryWeight());
        dispatchWeightListBean.setTransId(mBean.getTransId());
        list.add(dispatchWeightListBean);
        request.setDispatchWeightList(list);

        // The remark is set only when it is not blank; otherwise the field stays unset on the
        // request.
        if (!TextUtils.isEmpty(et_beizhu.getText().toString().trim())){
            request.setCarrierRemark(et_beizhu.getText().toString().trim());
        }

        ApiRef.getDefault().transportDiaodu(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean body) {
                        // On success, listeners for these keys are told to refresh, including the
                        // one keyed DIANDUSUCCESS_FINISH_TRANSPORTDETAIL, and then this screen
                        // finishes.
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

                    // Nothing more happens here on failure. finish is not called, so the screen
                    // stays open with its inputs and the user can submit again.
                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * 根据车辆查询司机
     */
    private void queryDriver() {
        // Asks for page 0 with 10 drivers per page and ifRed set, filtered by vehicleId when one
        // is known.
        TransportDriverRequest request = new TransportDriverRequest();
        request.setPage(0);
        request.setSizePerPage(10);
        request.setIfRed(true);
        if (!TextUtils.isEmpty(vehicleId)) {
            request.setVehicleId(vehicleId);
        }

        ApiRef.getDefault().transportDriverChoose(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<TransportDriverResponse>io_main())
                .subscribe(new RxSubscriber<TransportDriverResponse>(mContext) {
                    @Override
                    protected void _onNext(TransportDriverResponse body) {
                        List<TransportDriverResponse.DataBean.ContentBean> data = body.getData().getContent();
                        // A driver is filled in only when exactly one returned entry has
                        // getIfRed() == 1, and then that entry's details are copied. With no match
                        // or several matches (say two), the driver fields are cleared. Only the
                        // returned page is counted.
                        int num = 0;
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getGetIfRed() == 1) {
                                num++;
                            }
                        }
                        if (num == 1) {
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).getGetIfRed() == 1) {
                                    tvDriverName.setText("" + data.get(i).getDriverName());
                                    tvDriverPhone.setText("" + data.get(i).getPhone());
                                    driverId = "" + data.get(i).getDriverId();
                                }
                            }
                        } else {
                            tvDriverName.setText("");
                            tvDriverPhone.setText("");
                            driverId = "";
                        }
                        // Visibility is set here directly, because the response can arrive while
                        // the activity is already resumed and onResume will not run again.
                        if (TextUtils.isEmpty(tvDriverName.getText().toString())) {
                            llDriverInfo.setVisibility(View.GONE);
                        } else {
                            llDriverInfo.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * 跳转到司机选择页面
     */
    private void toDriverChooseActivity() {
        Intent intent = new Intent(mContext, DriverChooseActivity.class);
        // vehicleId is passed even while it is still null, before any truck is picked. The chosen
        // driver comes back through the J_TRANSPORT_DRIVER_SEARCH handler, since this uses
        // startActivity and not a result callback.
        intent.putExtra("vehicleId", vehicleId);
        startActivity(intent);
    }

    /**
     * 跳转到车辆选择页面
     */
    private void toTruckChooseActivity() {
        Intent intent = new Intent(mContext, TruckChooseActivity.class);
        // Orders with delivery flag "1" open the truck list with isLiang "1" plus the order's
        // extPlatCode, fromType and publishType. All other orders send only isLiang "0".
        if("1".equals(mBean.getRobDeliveryFlag())){
            intent.putExtra("isLiang", "1");
            intent.putExtra("extPlatCode", mBean.getExtPlatCode());
            intent.putExtra("fromType", mBean.getFromType());
            intent.putExtra("publishType", mBean.getPublishType());
        }else{
            intent.putExtra("isLiang", "0");
        }
        startActivity(intent);
    }
}
