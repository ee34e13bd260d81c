package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;
import com.belrovio.base.BaseActivity;
import com.belrovio.util.TimeUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.api.ApiHostFact;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter.SealAdapter;
import com.dorbelia.tma.goods.utils.DateTimeDialogOnlyYMD;
import com.dorbelia.tma.goods.utils.StringUtils;
import java.util.ArrayList;

/**
 * Detail screen for one dispatch order. The date-set callback comes from DateTimeDialogOnlyYMD.
 * All display state is pushed from a DDisPatchContent in initData.
 */
public class DispatchListDetailActivity extends BaseActivity implements DateTimeDialogOnlyYMD.MyOnDateSetListener {

    private DDisPatchContent mBean;
    private boolean canChangeFlag;
    private boolean isSettleFlag;
    private String flagGpsPic;
    private SealAdapter mAdapter;

    EditText et_weight_shouhuo;
    EditText et_weight_zhuangche;
    TextView et_yuanfa_time;
    ImageView ivDuihaoStep1;
    ImageView ivDuihaoStep2;
    ImageView ivDuihaoStep3;
    ImageView ivDuihaoStep4;
    TextView ivStep1;
    ImageView ivStep2;
    TextView ivStep3;
    View ll_duiliexinxi;
    LinearLayout ll_freight;
    LinearLayout ll_lianxiren_all;
    View ll_paidui_yangmeifengxi;
    LinearLayout ll_pay_time;
    View ll_picc;
    LinearLayout ll_price;
    LinearLayout ll_price_baoche;
    LinearLayout ll_qf3_shbz;
    LinearLayout ll_seal;
    LinearLayout ll_seal2;
    LinearLayout ll_seal3;
    LinearLayout ll_sgxx;
    LinearLayout ll_status_08;
    View ll_tiHuoDanHao;
    LinearLayout ll_warehouse;
    LinearLayout ll_weight_shouhuo;
    LinearLayout ll_weight_zhuangche;
    View ll_weituo;
    LinearLayout ll_yichang;
    View ll_yichangxinxi;
    View ll_yinhangka;
    LinearLayout ll_yufu;
    View ll_yunfen_qingkuang;
    View ll_yunfen_show;
    LinearLayout ll_yuntuantuan;
    LinearLayout ll_zcsx;
    View ll_zhuangxiegong;
    TextView mDeliveryList;
    LinearLayout mLlStatus10;
    LinearLayout mLlStatus20;
    LinearLayout mLlStatus30;
    LinearLayout mLlStatus90_3;
    RecyclerView mRv2;
    RecyclerView mRv3;
    TextView mTvAmount;
    TextView mTvBillSender;
    TextView mTvBillTaker;
    TextView mTvBillTime;
    TextView mTvDiaodudanNum;
    TextView mTvEndPlate;
    TextView mTvGoodsTypeDesc;
    TextView mTvOrderPlate;
    TextView mTvPickupDate;
    TextView mTvPlanDate;
    TextView mTvPrice;
    TextView mTvReceiver;
    TextView mTvSender;
    TextView mTvStartPlate;
    TextView tvOrderTime;
    TextView tvStep1Time;
    TextView tvStep2Qudan;
    TextView tvStep3Zhuanghuo;
    TextView tvStep4;
    TextView tvStep4Songda;
    TextView tv_baofeng_yuzhuangche_weight;
    TextView tv_beizhu;
    TextView tv_beizhu_huoyuandan;
    TextView tv_cexiaodingdan;
    TextView tv_chajia;
    TextView tv_change_yinhangka;
    TextView tv_chepaihao;
    TextView tv_chikaren;
    TextView tv_dangqianshoukuanka;
    TextView tv_danjia;
    TextView tv_estimer_corriger;
    TextView tv_estimer_time;
    TextView tv_fee_detail;
    TextView tv_freight;
    TextView tv_huowudanjia;
    TextView tv_huoyuandan_num;
    TextView tv_jihua;
    TextView tv_loadUnloadRoutePic;
    TextView tv_lushun;
    TextView tv_moren_yinhangka;
    TextView tv_name_zhuangxiegong;
    TextView tv_pay_time;
    TextView tv_pay_type;
    TextView tv_photo_gps;
    TextView tv_picc_money;
    TextView tv_price_baoche;
    TextView tv_produce_detail;
    TextView tv_qf2_qfdd;
    TextView tv_qf2_qfh;
    TextView tv_qf2_sfr;
    TextView tv_qf2_sfsj;
    TextView tv_qf3_qfdd;
    TextView tv_qf3_qfh;
    TextView tv_qf3_qfr;
    TextView tv_qf3_qfsj;
    TextView tv_qf3_qfzk;
    TextView tv_qf3_shbz;
    TextView tv_qty;
    TextView tv_sgxx;
    TextView tv_shangchuanxiugaibangdan;
    TextView tv_shouhuo_change_cheshu;
    TextView tv_status_yufu;
    TextView tv_tidanhao;
    TextView tv_tihuodanhao;
    TextView tv_tuikuan;
    TextView tv_unload_QRcode;
    TextView tv_warehouse;
    TextView tv_weight_baoche;
    TextView tv_weight_change_shouhuo;
    TextView tv_weight_change_zhuangche;
    TextView tv_weight_danwei;
    TextView tv_weight_danwei_baoche;
    TextView tv_weight_danwei_shuohuo;
    TextView tv_weight_danwei_zhuangche;
    TextView tv_weituo_name;
    TextView tv_weituo_phone;
    TextView tv_xiugai_tihuodanhao;
    TextView tv_yuanfa_time_change;
    TextView tv_yunfei_yufu;

    /**
     * Fills every section from the order. It reads both the bean argument and the mBean field, so
     * mBean must be non-null and hold the same order before this is called. Otherwise the first
     * line throws. The per-status initStatus call and initMapData run last, so any visibility or
     * text they set overrides what is set earlier here.
     */
    private void initData(DDisPatchContent bean) {
        // An empty unit leaves whatever unit text the layout already holds in both weight rows.
        if (!TextUtils.isEmpty(mBean.getWeightUnit())) {
            tv_weight_danwei_zhuangche.setText(mBean.getWeightUnit());
            tv_weight_danwei_shuohuo.setText(mBean.getWeightUnit());
        }
        // The loading-weight row appears only from status "30" onward ("30" or "90"). The
        // receiving-weight row below appears only at "90".
        if(TextUtils.equals("30", mBean.getValStatus()) || TextUtils.equals("90", mBean.getValStatus())){
            ll_weight_zhuangche.setVisibility(View.VISIBLE);
        }else{
            ll_weight_zhuangche.setVisibility(View.GONE);
        }
        // Weights are written only when present, so an empty value keeps the previous field text
        // rather than clearing it.
        if (!TextUtils.isEmpty(mBean.getTruckLoadingWeight())){
            et_weight_zhuangche.setText(StringUtils.subZeroAndDot(mBean.getTruckLoadingWeight()));
        }
        if (!TextUtils.isEmpty(mBean.getTakeDeliveryWeight())){
            et_weight_shouhuo.setText(StringUtils.subZeroAndDot(mBean.getTakeDeliveryWeight()));
        }
        if(TextUtils.equals("90", mBean.getValStatus())){
            ll_weight_shouhuo.setVisibility(View.VISIBLE);
        }else{
            ll_weight_shouhuo.setVisibility(View.GONE);
        }


        // Sign status "1" locks both weight fields and greys both change buttons. Any other value
        // takes the editable path below.
        if (TextUtils.equals(mBean.getSignStatus(), "1")) {
            et_weight_zhuangche.setEnabled(false);
            et_weight_shouhuo.setEnabled(false);
            tv_weight_change_zhuangche.setClickable(false);
            tv_weight_change_shouhuo.setClickable(false);
            tv_weight_change_zhuangche.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
            tv_weight_change_zhuangche.setTextColor(getResources().getColor(R.color.color_999));
            tv_weight_change_shouhuo.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
            tv_weight_change_shouhuo.setTextColor(getResources().getColor(R.color.color_999));
        } else {
            // With mineJoinFlag "1", the loading-weight change button stays unclickable and grey,
            // while the receiving-weight one is still enabled.
            if (TextUtils.equals(mBean.getMineJoinFlag(), "1")) {
                et_weight_zhuangche.setEnabled(false);
                tv_weight_change_zhuangche.setClickable(false);
                tv_weight_change_zhuangche.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
                tv_weight_change_zhuangche.setTextColor(getResources().getColor(R.color.color_999));
            } else {
                tv_weight_change_zhuangche.setText("修改");
                tv_weight_change_zhuangche.setClickable(true);
                tv_weight_change_zhuangche.setBackgroundResource(R.drawable.bg_box_blue_52_rad3);
                tv_weight_change_zhuangche.setTextColor(getResources().getColor(R.color.main_blue));
            }

            tv_shouhuo_change_cheshu.setText("修改");
            et_weight_zhuangche.setEnabled(true);
            et_weight_shouhuo.setEnabled(true);
            tv_weight_change_shouhuo.setClickable(true);
            tv_weight_change_shouhuo.setBackgroundResource(R.drawable.bg_box_blue_52_rad3);
            tv_weight_change_shouhuo.setTextColor(getResources().getColor(R.color.main_blue));

        }
        if (TextUtils.equals(bean.getTruckLoadingOrderFlag(), "1")) {
            ll_zcsx.setVisibility(View.GONE);
        } else {
            ll_zcsx.setVisibility(View.GONE);
        }
        // flagGpsPic records which GPS photo action applies. "1" covers statuses 08 through 30,
        // and 90 while not settled. "2" covers status 90 once settleStatus is "1". It is left
        // unchanged when gpsUploadStatus is not "1".
        if (TextUtils.equals(bean.getGpsUploadStatus(), "1")) {
            if ("08".equals(mBean.getValStatus()) ||
                    "10".equals(mBean.getValStatus()) ||
                    "20".equals(mBean.getValStatus()) ||
                    "30".equals(mBean.getValStatus()) ||
                    ("90".equals(mBean.getValStatus()) && !"1".equals(mBean.getSettleStatus()))) {
                tv_photo_gps.setVisibility(View.GONE);
                tv_photo_gps.setText("GPS照片上传");
                flagGpsPic = "1";
            } else if ("90".equals(mBean.getValStatus()) && "1".equals(mBean.getSettleStatus())) {
                tv_photo_gps.setVisibility(View.GONE);
                tv_photo_gps.setText("GPS照片查看");
                flagGpsPic = "2";
            } else {
                tv_photo_gps.setVisibility(View.GONE);
            }
        } else {
            tv_photo_gps.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getExtPlatCode()) && TextUtils.equals(bean.getExtPlatCode(), "wg.aosen.com")) {
            ll_duiliexinxi.setVisibility(View.GONE);
        } else {
            ll_duiliexinxi.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getLoadUnloadRoutePic())) {
            tv_loadUnloadRoutePic.setVisibility(View.GONE);
        } else {
            tv_loadUnloadRoutePic.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getOriginalTime())) {
            // Timestamps arrive as numeric strings. Only emptiness is checked, so a non-numeric
            // value throws NumberFormatException from Long.parseLong. The same holds for every
            // parseLong call in this method.
            et_yuanfa_time.setText(TimeUtils.getTimeString(Long.parseLong(bean.getOriginalTime())));
        }
        if (!TextUtils.isEmpty(bean.getJnxsTruckInfoShowFlag()) && TextUtils.equals(bean.getJnxsTruckInfoShowFlag(), "1")) {
            tv_produce_detail.setVisibility(View.GONE);
        } else {
            tv_produce_detail.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getSgRemark())) {
            ll_sgxx.setVisibility(View.VISIBLE);
            tv_sgxx.setText(bean.getSgRemark());
        } else {
            ll_sgxx.setVisibility(View.GONE);
        }
        // Stockpile and warehouse are joined as "stockpile/warehouse" when both are present; for
        // example "A" and "B" give "A/B". When only one is present it is shown alone. When neither
        // is present the text is left untouched.
        if (TextUtils.isEmpty(bean.getWarehouse()) && !TextUtils.isEmpty(bean.getStockpileName())) {
            ll_warehouse.setVisibility(View.GONE);
            tv_warehouse.setText(bean.getStockpileName());
        } else if (!TextUtils.isEmpty(bean.getWarehouse()) && TextUtils.isEmpty(bean.getStockpileName())) {
            ll_warehouse.setVisibility(View.GONE);
            tv_warehouse.setText(bean.getWarehouse());
        } else if (!TextUtils.isEmpty(bean.getWarehouse()) && !TextUtils.isEmpty(bean.getStockpileName())) {
            ll_warehouse.setVisibility(View.GONE);
            tv_warehouse.setText(bean.getStockpileName() + "/" + bean.getWarehouse());
        } else {
            ll_warehouse.setVisibility(View.GONE);
        }

        // ifHidePrice other than "0" or "1" leaves ll_freight as it was.
        if (TextUtils.equals(mBean.getIfHidePrice(), "1")) {
            ll_freight.setVisibility(View.GONE);
        } else if (TextUtils.equals(mBean.getIfHidePrice(), "0")) {
            ll_freight.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(String.valueOf(mBean.getPrice()))) {
                tv_freight.setText(String.valueOf(mBean.getPrice()));
            }
        }
        // Seal photos are bound only when a seal info object exists. Status "2" shows the close
        // photos in mRv2, and status "3" shows the open photos in mRv3, each as a 3-column grid.
        // The outer condition limits entry to "2" or "3", so mAdapter is always assigned before
        // setItemCLick is called.
        if ((TextUtils.equals(mBean.getLeadSealStatus(), "2")||TextUtils.equals(mBean.getLeadSealStatus(), "3")) && mBean.getDeliveryLeadSealInfoVo() != null) {
            if(TextUtils.equals(mBean.getLeadSealStatus(), "2")) {
                mAdapter = new SealAdapter(mContext, mBean.getDeliveryLeadSealInfoVo().getClosePics());
                mRv2.setLayoutManager(new GridLayoutManager(mContext, 3));
                mRv2.setAdapter(mAdapter);
            }else if(TextUtils.equals(mBean.getLeadSealStatus(), "3")) {
                mAdapter = new SealAdapter(mContext, mBean.getDeliveryLeadSealInfoVo().getOpenPics());
                mRv3.setLayoutManager(new GridLayoutManager(mContext, 3));
                mRv3.setAdapter(mAdapter);
            }
            mAdapter.setItemCLick(new SealAdapter.ItemCLick() {
                @Override
                public void click(int position) {
                    // The seal status is read again at tap time, not captured at bind time. The
                    // preview list holds only the tapped image. Its URL is the picture host prefix
                    // joined with the relative path at that position in the matching list.
                    String LeadSealStatus = mBean.getLeadSealStatus();
                    ArrayList<String> picUrl = new ArrayList<>();
                    if(TextUtils.equals(LeadSealStatus,"2")){
                        picUrl.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE)+(String)mBean.getDeliveryLeadSealInfoVo().getClosePics().get(position));
                    }
                    if(TextUtils.equals(LeadSealStatus,"3")){
                        picUrl.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE)+(String)mBean.getDeliveryLeadSealInfoVo().getOpenPics().get(position));
                    }
                    ImagePreview
                            .getInstance()
                            .setContext(mContext)
                            .setShowCloseButton(true)
                            .setEnableDragClose(true)
                            .setShowDownButton(false)
                            .setImageList(picUrl)
                            .start();
                }
            });
        }

        // All three seal panels are hidden for every status. Only the text fields differ: "2"
        // fills the close-side fields and "3" fills the open-side fields.
        if (TextUtils.equals(mBean.getLeadSealStatus(), "1")) {
            ll_seal.setVisibility(View.GONE);
            ll_seal2.setVisibility(View.GONE);
            ll_seal3.setVisibility(View.GONE);
        } else if (TextUtils.equals(mBean.getLeadSealStatus(), "2")) {
            ll_seal.setVisibility(View.GONE);
            ll_seal2.setVisibility(View.GONE);
            ll_seal3.setVisibility(View.GONE);
            if (mBean.getDeliveryLeadSealInfoVo() != null) {
                if (!TextUtils.isEmpty(mBean.getDeliveryLeadSealInfoVo().getLeadSealNo())) {
                    tv_qf2_qfh.setText(mBean.getDeliveryLeadSealInfoVo().getLeadSealNo());
                }
                if (!TextUtils.isEmpty(mBean.getDeliveryLeadSealInfoVo().getClosePersonName())) {
                    tv_qf2_sfr.setText(mBean.getDeliveryLeadSealInfoVo().getClosePersonName());
                }
                if (!TextUtils.isEmpty(mBean.getDeliveryLeadSealInfoVo().getCloseTime())) {
                    tv_qf2_sfsj.setText(TimeUtils.getTimeString(Long.parseLong(mBean.getDeliveryLeadSealInfoVo().getCloseTime())));
                }
                if (!TextUtils.isEmpty(mBean.getDeliveryLeadSealInfoVo().getClosePlace())) {
                    tv_qf2_qfdd.setText(mBean.getDeliveryLeadSealInfoVo().getClosePlace());
                }
            }
        } else if (TextUtils.equals(mBean.getLeadSealStatus(), "3")) {
            ll_seal.setVisibility(View.GONE);
            ll_seal2.setVisibility(View.GONE);
            ll_seal3.setVisibility(View.GONE);
            if (mBean.getDeliveryLeadSealInfoVo() != null) {
                if (!TextUtils.isEmpty(mBean.getDeliveryLeadSealInfoVo().getLeadSealNo())) {
                    tv_qf3_qfh.setText(mBean.getDeliveryLeadSealInfoVo().getLeadSealNo());
                }
                if (!TextUtils.isEmpty(mBean.getDeliveryLeadSealInfoVo().getOpenPersonName())) {
                    tv_qf3_qfr.setText(mBean.getDeliveryLeadSealInfoVo().getOpenPersonName());
                }
                if (!TextUtils.isEmpty(mBean.getDeliveryLeadSealInfoVo().getOpenTime())) {
                    tv_qf3_qfsj.setText(TimeUtils.getTimeString(Long.parseLong(mBean.getDeliveryLeadSealInfoVo().getOpenTime())));
                }
                if (!TextUtils.isEmpty(mBean.getDeliveryLeadSealInfoVo().getOpenPlace())) {
                    tv_qf3_qfdd.setText(mBean.getDeliveryLeadSealInfoVo().getOpenPlace());
                }
                // Seal state "1" hides the damage-remark row. "0" shows it. Any other value leaves
                // the row and the condition text unchanged.
                if (!TextUtils.isEmpty(mBean.getLeadSealState())) {
                    if (TextUtils.equals(mBean.getLeadSealState(), "1")) {
                        tv_qf3_qfzk.setText("铅封正常");
                        ll_qf3_shbz.setVisibility(View.GONE);
                    } else if (TextUtils.equals(mBean.getLeadSealState(), "0")) {
                        tv_qf3_qfzk.setText("铅封损坏");
                        ll_qf3_shbz.setVisibility(View.VISIBLE);
                    }
                }
                if (!TextUtils.isEmpty(mBean.getDamageRemark())) {
                    tv_qf3_shbz.setText(mBean.getDamageRemark());
                }
            }
        } else {
            ll_seal.setVisibility(View.GONE);
            ll_seal2.setVisibility(View.GONE);
            ll_seal3.setVisibility(View.GONE);
        }
        // The refund, supplement, fee-detail and unload QR buttons are evaluated only while
        // transInfoButtonFlag is "1". Otherwise the whole ll_yuntuantuan row is hidden and their
        // visibility is left as it was.
        if (TextUtils.equals(bean.getTransInfoButtonFlag(), "1")) {
            ll_yuntuantuan.setVisibility(View.VISIBLE);
            if (TextUtils.equals(bean.getRefundButtonFlag(), "1")) {
                tv_tuikuan.setVisibility(View.VISIBLE);
            } else {
                tv_tuikuan.setVisibility(View.GONE);
            }
            if (TextUtils.equals(bean.getSupplementPriceButtonFlag(), "1")) {
                tv_chajia.setVisibility(View.VISIBLE);
            } else {
                tv_chajia.setVisibility(View.GONE);
            }
            if (TextUtils.equals(bean.getType(), "1")) {
                tv_fee_detail.setVisibility(View.VISIBLE);
            } else {
                tv_fee_detail.setVisibility(View.GONE);
            }
            if(TextUtils.equals(bean.getUnloadingChargeQrcodeButton(),"1")){
                tv_unload_QRcode.setVisibility(View.VISIBLE);
            }else{
                tv_unload_QRcode.setVisibility(View.GONE);
            }
        } else {
            ll_yuntuantuan.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getEsPaymentTime())) {
            tv_pay_time.setText(TimeUtils.getTimeNianYueRi(Long.parseLong(bean.getEsPaymentTime())));
            ll_pay_time.setVisibility(View.VISIBLE);
        } else {
            ll_pay_time.setVisibility(View.GONE);
        }
        // Only "1" and "0" set the payment type text. Other values leave the previous text.
        if (TextUtils.equals(bean.getIfTaxTransport(), "1")) {
            tv_pay_type.setText("平台线上支付");
        } else if (TextUtils.equals(bean.getIfTaxTransport(), "0")) {
            tv_pay_type.setText("货主线下支付");
        }
        // The bdPicUrlList check below relabels the same button whether or not it is visible. A
        // non-empty list means a weighbridge photo already exists, so the label switches to the
        // modify wording.
        if (TextUtils.equals(bean.getTruckPicUpdateFlag(), "1")) {
            tv_shangchuanxiugaibangdan.setVisibility(View.VISIBLE);
        } else {
            tv_shangchuanxiugaibangdan.setVisibility(View.GONE);
        }

        if (bean.getBdPicUrlList() != null && bean.getBdPicUrlList().size() > 0) {
            tv_shangchuanxiugaibangdan.setText("修改磅单");
        } else {
            tv_shangchuanxiugaibangdan.setText("上传磅单");
        }

        if(TextUtils.equals(mBean.getAgreementShowFlag(),"1")){
            tv_yunshuxieyi.setVisibility(View.VISIBLE);
        }else{
            tv_yunshuxieyi.setVisibility(View.GONE);
        }

        // Falls back to the placeholder text when no expected time is given.
        tv_estimer_time.setText(TextUtils.isEmpty(bean.getExpectTime()) == false ? bean.getExpectTime() : "暂无");
        oneselfAndFive(bean.getOneselfAndFiveFlag(), bean.getOneselfAndFiveContent());
        tv_weight_danwei.setText("单车量（" + bean.getWeightUnit() + "）");
        tv_danjia.setText("单价（元/" + bean.getWeightUnit() + "）");
        if (!TextUtils.isEmpty(bean.getSettleErrorFlag()) && bean.getSettleErrorFlag().equals("1")) {
            ll_yichang.setVisibility(View.VISIBLE);
        } else {
            ll_yichang.setVisibility(View.GONE);
        }
        // Carrier type "1" shows the price, quantity, goods price and loss details. Every other
        // carrier type skips that block and hides the cancel button.
        if ("1".equals(bean.getCarrierType())) {
            ll_yunfen_show.setVisibility(View.GONE);
            ll_yunfen_qingkuang.setVisibility(View.GONE);
            tv_cexiaodingdan.setVisibility(View.VISIBLE);
            tv_weight_danwei.setText("单车量（" + bean.getWeightUnit() + "）");
            tv_weight_danwei_baoche.setText("包车量（" + bean.getWeightUnit() + "）");
            // valuMode "2" switches to the ll_price_baoche row and hides ll_price. Any other mode
            // shows unit price, pay amount and quantity instead. In both modes ifHidePrice "1"
            // replaces the figures with placeholder text, while the weight is always shown.
            if ("2".equals(bean.getValuMode())) {
                ll_price.setVisibility(View.GONE);
                ll_price_baoche.setVisibility(View.VISIBLE);
                if (TextUtils.equals(bean.getIfHidePrice(), "1")) {
                    tv_price_baoche.setText("-");
                } else {
                    tv_price_baoche.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getPrice()), false));
                }
                tv_weight_baoche.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getWeight()), false));

            } else {
                ll_price.setVisibility(View.VISIBLE);
                ll_price_baoche.setVisibility(View.GONE);
                if (TextUtils.equals(bean.getIfHidePrice(), "1")) {
                    mTvPrice.setText("电议");
                    mTvAmount.setText("-");
                } else {
                    mTvPrice.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getPrice()), true));
                    mTvAmount.setText(StringUtils.strDeleteDecimalPoint(bean.getPayAmount(), true));
                }
                tv_qty.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getWeight()), false));

            }
            // An empty or "0" goods price leaves tv_huowudanjia untouched. When the price is set,
            // ifHiddenGoodsPrice "1" masks it.
            if (!TextUtils.isEmpty(mBean.getGoodPrice()) && !TextUtils.equals(mBean.getGoodPrice(), "0")) {
                if (TextUtils.equals(mBean.getIfHiddenGoodsPrice(), "1")) {
                    tv_huowudanjia.setText("****");
                } else {
                    tv_huowudanjia.setText(mBean.getGoodPrice() + "元/" + mBean.getWeightUnit());
                }
            }
            String lossRat;
            // lossType "1" is a fixed quantity per vehicle shown in the weight unit. Any other
            // type is a ratio scaled to a percent; for example 0.002 becomes 0.2 before
            // formatting.
            if ("1".equals(mBean.getLossType())) {
                lossRat = StringUtils.strDeleteDecimalPoint(mBean.getLossWeight(), false, 3);
                tv_lushun.setText("定额" + lossRat + "(" + mBean.getWeightUnit() + "/车)");
            } else {
                lossRat = StringUtils.strDeleteDecimalPoint(mBean.getLossRatio() * 100.0 + "", false, 3);
                tv_lushun.setText("定率:" + lossRat + "(%/车)");
            }
        } else {
            ll_yunfen_show.setVisibility(View.GONE);
            ll_yunfen_qingkuang.setVisibility(View.GONE);
            tv_cexiaodingdan.setVisibility(View.GONE);
        }
        mTvDiaodudanNum.setText(bean.getDeliveryNum() + "");
        tv_huoyuandan_num.setText("货源单号：" + bean.getPublishNum());


        if (TextUtils.isEmpty(bean.getProdDesc())) {
            mTvGoodsTypeDesc.setText(bean.getCatalogName());
        } else {
            mTvGoodsTypeDesc.setText(bean.getCatalogName() + "(" + bean.getProdDesc() + ")");
        }
        if (!TextUtils.isEmpty(bean.getBillPlate())) {
            mTvOrderPlate.setText(bean.getBillPlate());
        }
        if (!TextUtils.isEmpty(bean.getStartPlate())) {
            mTvStartPlate.setText(bean.getStartPlate());
        }
        // The fence name is appended in parentheses only for route type "2"; for example plate "X"
        // and fence "Y" give "X(Y)". In that branch an empty end plate leaves the text unchanged.
        if (!TextUtils.isEmpty(bean.getTakeFenceName()) && TextUtils.equals(bean.getAutoGrabRouteType(), "2")) {
            if (!TextUtils.isEmpty(bean.getEndPlate())) {
                mTvEndPlate.setText(bean.getEndPlate() + "(" + bean.getTakeFenceName() + ")");
            }
        } else if (!TextUtils.isEmpty(bean.getEndPlate())) {
            mTvEndPlate.setText(bean.getEndPlate());
        }
        // The planned pickup countdown runs only before loading, at status "10" or "20", and only
        // when a pickup date is present.
        if (!TextUtils.isEmpty(bean.getTakeDeliveryDate()) && ("10".equals(bean.getValStatus()) || "20".equals(bean.getValStatus()))) {
            mTvPlanDate.setVisibility(View.VISIBLE);
            startLoadingTime(Long.parseLong(bean.getTakeDeliveryDate()));
        } else {
            mTvPlanDate.setVisibility(View.GONE);
        }
        // Progress steps light up cumulatively. Step 1 is lit for anything past "00" and "05".
        // Step 2 is lit at "20", "30" and "90". Step 3 is lit at "30" and "90". The last step is
        // lit only at "90". Each later check relies on this status order.
        if (TextUtils.equals("00", bean.getValStatus()) || TextUtils.equals("05", bean.getValStatus())) {
            ivDuihaoStep1.setVisibility(View.INVISIBLE);
        } else {
            viewLineStep1.setBackgroundColor(getResources().getColor(R.color.main_blue));
            ivStep1.setBackgroundResource(R.drawable.cicle4_select);
            tvStep1Time.setTextColor(getResources().getColor(R.color.main_blue));
        }
        // createdTime is passed straight through, unlike the other times, which are parsed from
        // strings.
        tvOrderTime.setText(TimeUtils.getTimeString(bean.getCreatedTime()) + "抢单");
        if ("20".equals(bean.getValStatus()) || "30".equals(bean.getValStatus()) || "90".equals(bean.getValStatus())) {
            mTvBillTime.setVisibility(View.VISIBLE);
            ivDuihaoStep2.setVisibility(View.VISIBLE);
            viewLineStep2.setBackgroundColor(getResources().getColor(R.color.main_blue));
            ivStep2.setImageResource(R.drawable.ddd_step2_s);
            tvStep2Qudan.setTextColor(getResources().getColor(R.color.main_blue));
            if (!TextUtils.isEmpty(bean.getBillTime())) {
                mTvBillTime.setText(TimeUtils.getTimeString(Long.parseLong(bean.getBillTime())) + "  取单");
            }

        } else {
            mTvBillTime.setVisibility(View.GONE);
            ivDuihaoStep2.setVisibility(View.INVISIBLE);
            viewLineStep2.setBackgroundColor(getResources().getColor(R.color.huise_bdb));
            ivStep2.setImageResource(R.drawable.ddd_step2);
            tvStep2Qudan.setTextColor(getResources().getColor(R.color.color_999));
        }

        if ("30".equals(bean.getValStatus()) || "90".equals(bean.getValStatus())) {
            mTvPickupDate.setVisibility(View.VISIBLE);
            ivDuihaoStep3.setVisibility(View.VISIBLE);
            viewLineStep3.setBackgroundColor(getResources().getColor(R.color.main_blue));
            ivStep3.setBackgroundResource(R.drawable.cicle4_select);
            tvStep3Zhuanghuo.setTextColor(getResources().getColor(R.color.main_blue));
            if (!TextUtils.isEmpty(bean.getDeliveryTime())) {
                mTvPickupDate.setText(TimeUtils.getTimeString(Long.parseLong(bean.getDeliveryTime())) + " 装货");
            }
        } else {
            mTvPickupDate.setVisibility(View.GONE);
            ivDuihaoStep3.setVisibility(View.INVISIBLE);
            viewLineStep3.setBackgroundColor(getResources().getColor(R.color.huise_bdb));
            ivStep3.setBackgroundResource(R.drawable.cicle4_default);
            tvStep3Zhuanghuo.setTextColor(getResources().getColor(R.color.color_999));
        }

        if ("90".equals(bean.getValStatus())) {
            mDeliveryList.setVisibility(View.VISIBLE);
            ivDuihaoStep4.setVisibility(View.VISIBLE);
            tvStep4.setBackgroundResource(R.drawable.cicle4_select);
            // The last step is labelled "3" in both branches.
            tvStep4.setText("3");
            tvStep4Songda.setTextColor(getResources().getColor(R.color.main_blue));
            if (!TextUtils.isEmpty(bean.getFinishTime())) {
                mDeliveryList.setText(TimeUtils.getTimeString(Long.parseLong(bean.getFinishTime())) + " 卸货");
            }
        } else {
            mDeliveryList.setVisibility(View.GONE);
            ivDuihaoStep4.setVisibility(View.INVISIBLE);
            tvStep4.setBackgroundResource(R.drawable.cicle4_default);
            tvStep4.setText("3");
            tvStep4Songda.setTextColor(getResources().getColor(R.color.color_999));
        }
        if (!TextUtils.isEmpty(bean.getBillSender())) {
            mTvBillSender.setText(bean.getBillSender());
        }
        if (!TextUtils.isEmpty(bean.getBiller())) {
            mTvBillTaker.setText(bean.getBiller());
        }
        if (!TextUtils.isEmpty(bean.getSender())) {
            mTvSender.setText(bean.getSender());
        }
        if (!TextUtils.isEmpty(bean.getReceiver())) {
            mTvReceiver.setText(bean.getReceiver());
        }
        // Status "08" swaps the contact block for ll_status_08.
        if ("08".equals(mBean.getValStatus())) {
            ll_lianxiren_all.setVisibility(View.GONE);
            ll_status_08.setVisibility(View.VISIBLE);
        } else {
            ll_lianxiren_all.setVisibility(View.VISIBLE);
            ll_status_08.setVisibility(View.GONE);
        }
        // All four status panels are hidden here first. The status dispatch at the end of this
        // method runs afterwards.
        mLlStatus10.setVisibility(View.GONE);
        mLlStatus90_3.setVisibility(View.GONE);
        mLlStatus20.setVisibility(View.GONE);
        mLlStatus30.setVisibility(View.GONE);


        if (TextUtils.isEmpty(bean.getPoundNum())) {
            tv_tidanhao.setVisibility(View.GONE);
        } else {
            tv_tidanhao.setText("提单号：" + bean.getPoundNum());
        }

        // Business mode "1" is the only mode that fills the loading bill number and preloading
        // weight. The modify button greys out once settled, or when signStatus is "2".
        if ("1".equals(mBean.getBusinessMode())) {
            ll_tiHuoDanHao.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mBean.getLoadingBillId())) {
                tv_tihuodanhao.setText("" + mBean.getLoadingBillId());
            }
            if ("1".equals(mBean.getSettleStatus())) {
                tv_xiugai_tihuodanhao.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
                tv_xiugai_tihuodanhao.setTextColor(getResources().getColor(R.color.color_999));
            } else if ("2".equals(mBean.getSignStatus())) {
                tv_xiugai_tihuodanhao.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
                tv_xiugai_tihuodanhao.setTextColor(getResources().getColor(R.color.color_999));
            } else {
                tv_xiugai_tihuodanhao.setBackgroundResource(R.drawable.bg_box_blue_52_rad3);
                tv_xiugai_tihuodanhao.setTextColor(getResources().getColor(R.color.main_blue));
            }
        } else {
            ll_tiHuoDanHao.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(bean.getGoodsOwnerPs())) {
            tv_beizhu.setText("暂无");
        } else {
            tv_beizhu.setText(bean.getGoodsOwnerPs());
        }
        if (TextUtils.isEmpty(bean.getPuRemark())) {
            tv_beizhu_huoyuandan.setText("暂无");
        } else {
            tv_beizhu_huoyuandan.setText(bean.getPuRemark());
        }

        if (TextUtils.isEmpty(mBean.getStevedoreName())) {
            ll_zhuangxiegong.setVisibility(View.GONE);
        } else {
            ll_zhuangxiegong.setVisibility(View.GONE);
            if (TextUtils.isEmpty(mBean.getStevedoreMobile())) {
                tv_name_zhuangxiegong.setText(mBean.getStevedoreName());
            } else {
                tv_name_zhuangxiegong.setText(mBean.getStevedoreName() + "/" + mBean.getStevedoreMobile());
            }

        }

        if ("1".equals(mBean.getBusinessMode())) {
            if (TextUtils.isEmpty(mBean.getPreloadingWeight())) {
                tv_baofeng_yuzhuangche_weight.setText("预装车量：" + "--");
            } else {
                tv_baofeng_yuzhuangche_weight.setText("预装车量：" + StringUtils.strDeleteDecimalPoint(mBean.getPreloadingWeight(), false, 3) + mBean.getWeightUnit());
            }

            tv_baofeng_yuzhuangche_weight.setVisibility(View.VISIBLE);
        } else {
            tv_baofeng_yuzhuangche_weight.setVisibility(View.GONE);
        }

        // isSettleFlag must be set before the bank card block below, which reads it. canChangeFlag
        // is only ever cleared here, never set to true.
        if ("1".equals(mBean.getSettleStatus())) {
            canChangeFlag = false;
            isSettleFlag = true;
            tv_yuanfa_time_change.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
            tv_yuanfa_time_change.setTextColor(getResources().getColor(R.color.color_999));
        } else {
            isSettleFlag = false;
        }
        if ("1".equals(mBean.getPrepayFlag())) {
            ll_yufu.setVisibility(View.GONE);
            // Prepay status "0" and "2" use grey styling and "1" uses red. An unknown status
            // writes an empty label.
            tv_yunfei_yufu.setText(StringUtils.strDeleteDecimalPoint(mBean.getPrepayAmount(), false) + "元");
            String status = "";
            if ("0".equals(mBean.getPrepayPaystatus())) {
                status = "未分配";
                tv_status_yufu.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
                tv_status_yufu.setTextColor(getResources().getColor(R.color.color_999));
            } else if ("1".equals(mBean.getPrepayPaystatus())) {
                status = "已支付";
                tv_status_yufu.setTextColor(getResources().getColor(R.color.red_f0));
                tv_status_yufu.setBackgroundResource(R.drawable.bg_box_red_f0_rad3);
            } else if ("2".equals(mBean.getPrepayPaystatus())) {
                status = "已分配未支付";
                tv_status_yufu.setTextColor(getResources().getColor(R.color.color_999));
                tv_status_yufu.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
            }
            tv_status_yufu.setText(status);
        } else {
            ll_yufu.setVisibility(View.GONE);
        }

        if ("1".equals(mBean.getCarrierCarryMode())) {
            tv_jihua.setVisibility(View.GONE);
        } else {
            tv_jihua.setVisibility(View.GONE);
        }

        // The card number is passed through StringUtils.bankNum before display. Default flag "1"
        // marks the card as the default; any other value gets the other marker.
        tv_dangqianshoukuanka.setText("当前收款卡：" + StringUtils.bankNum(mBean.getBankNum()));
        tv_chikaren.setText("持卡人：" + mBean.getCardHolderName());
        if ("1".equals(mBean.getDefaultFlag())) {
            tv_moren_yinhangka.setText("默");
        } else {
            tv_moren_yinhangka.setText("特");
        }
        // A settled order disables changing the receiving card.
        if (isSettleFlag) {
            tv_change_yinhangka.setClickable(false);
            tv_change_yinhangka.setBackgroundResource(R.drawable.bg_card_huise_999_rad3);
            tv_change_yinhangka.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_change_yinhangka.setClickable(true);
            tv_change_yinhangka.setBackgroundResource(R.drawable.bg_card_white);
            tv_change_yinhangka.setTextColor(getResources().getColor(R.color.main_blue));
        }


        if ("1".equals(mBean.getActiveQueue())) {
            ll_paidui_yangmeifengxi.setVisibility(View.GONE);
        } else {
            ll_paidui_yangmeifengxi.setVisibility(View.GONE);
        }

        tv_chepaihao.setText(mBean.getVehicleNum());

        // ll_yichangxinxi is shown only at status "20" or "30".
        if (TextUtils.equals(mBean.getValStatus(), "20") || TextUtils.equals(mBean.getValStatus(), "30")) {
            ll_yichangxinxi.setVisibility(View.VISIBLE);
        } else {
            ll_yichangxinxi.setVisibility(View.GONE);
        }


        if ("2".equals(mBean.getGoodsInsurancePayerType()) && "1".equals(mBean.getGoodsInsuranceFlag()) && !TextUtils.isEmpty(mBean.getGoodsInsuranceAmount())){
            ll_picc.setVisibility(View.GONE);
            tv_picc_money.setText(mBean.getInsurancePromptContent());

        }else {
            ll_picc.setVisibility(View.GONE);

        }

        // collFlag "1" fills the broker name and phone and hides the bank card section. Any other
        // value shows the bank card section.
        if("1".equals(mBean.getCollFlag())){
            ll_weituo.setVisibility(View.GONE);
            tv_weituo_name.setText(""+mBean.getCollBrokerName());
            tv_weituo_phone.setText(""+mBean.getCollBrokerPhone());
            ll_yinhangka.setVisibility(View.GONE);
        }else{
            ll_yinhangka.setVisibility(View.VISIBLE);
            ll_weituo.setVisibility(View.GONE);
        }

        // Final per-status setup. For "10", "20" and "30", a required fee that is not yet paid
        // (feeFlag "1", feeStatus not "1") routes to initStatus02 instead of the normal status
        // init. An unrecognised status runs no init and leaves tv_estimer_corriger as it was.
        if ("00".equals(bean.getValStatus())) {
            initStatus00();
            tv_estimer_corriger.setVisibility(View.GONE);
        } else if ("05".equals(bean.getValStatus())) {
            initStatus05(bean);
            tv_estimer_corriger.setVisibility(View.GONE);
        } else if ("08".equals(bean.getValStatus())) {
            initStatus08();
            tv_estimer_corriger.setVisibility(View.VISIBLE);
        } else if ("10".equals(bean.getValStatus())) {
            if ("1".equals(bean.getFeeFlag()) && !"1".equals(bean.getFeeStatus())) {
                initStatus02(bean);
            } else {
                initStatus10(bean);
            }
            tv_estimer_corriger.setVisibility(View.VISIBLE);
        } else if ("20".equals(bean.getValStatus())) {
            if ("1".equals(bean.getFeeFlag()) && !"1".equals(bean.getFeeStatus())) {
                initStatus02(bean);
            } else {
                initStatus20(bean);
            }
            tv_estimer_corriger.setVisibility(View.VISIBLE);
        } else if ("30".equals(bean.getValStatus())) {
            if ("1".equals(bean.getFeeFlag()) && !"1".equals(bean.getFeeStatus())) {
                initStatus02(bean);
            } else {
                initStatus30(bean);
            }
            tv_estimer_corriger.setVisibility(View.VISIBLE);
        } else if ("90".equals(bean.getValStatus())) {
            // At "90" the correction button is hidden before initStatus90 runs, so initStatus90
            // can still change it.
            tv_estimer_corriger.setVisibility(View.GONE);
            initStatus90(bean);
        }
        // Map data is set up last, after all status-dependent views are settled.
        initMapData(bean);
    }
}
