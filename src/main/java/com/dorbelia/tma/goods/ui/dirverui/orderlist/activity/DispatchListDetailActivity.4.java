package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.belrovio.base.BaseActivity;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.dorbelia.tma.goods.utils.DateTimeDialogOnlyYMD;

public class DispatchListDetailActivity extends BaseActivity implements DateTimeDialogOnlyYMD.MyOnDateSetListener {


    TextView mTvStatusDis;


    View ll_stop;
    TextView tv_stop_reason;


    View ll_xinxifei_time;
    TextView tv_xinxifei_time;
    TextView tv_xinxifei_price;
    View ll_status_xinxifei;

    LinearLayout mLlStatus10;

    LinearLayout ll_card_notice;
    TextView tv_card_notice;

    LinearLayout mLlStatus20;

    TextView mTvEnsureOrder20;


    TextView tv_shangchuanhuidan_20;

    TextView tv_quxiao_yuyue;

    LinearLayout mLlStatus30;


    LinearLayout mLlStatus90_1;

    LinearLayout ll_status_90_2;
    TextView tv_shangchuanhuidan_agin;

    LinearLayout mLlStatus90_3;


    TextView mTvOffer;
    TextView tv_chexiaodingdan_time;
    LinearLayout ll_cancel_order;

    View ll_yinhangka;


    TextView tv_yuyue;
    TextView tv_qiandao;


    TextView tv_chakanhuidan_1;
    TextView tv_chakanbangdan;
    private DDisPatchContent mBean;

    private void initMapData(DDisPatchContent bean) {

    }

    private void oneselfAndFive(String flag, String content) {
        if (TextUtils.equals(flag, "1")) {
            ll_card_notice.setVisibility(View.GONE);
            // The text is only refreshed for flag "1"; for any other flag the previous text stays
            // in the view.
            tv_card_notice.setText("注：" + content);
        } else {
            ll_card_notice.setVisibility(View.GONE);
        }
    }


    private void initStatus08() {
        // Only register flag "1" picks the first label; null or any other value shows the second.
        // The colour is the same either way.
        if (TextUtils.equals(mBean.getRegisterFlag(), "1")) {
            mTvStatusDis.setText("已报号");
        } else {
            mTvStatusDis.setText("待确认");
        }
        mTvStatusDis.setTextColor(getResources().getColor(R.color.yellow_ff));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_yello_ff_rad3);
    }

    private void initStatus90(DDisPatchContent bean) {
        // The label reads the settlement status from mBean while the row choice below reads it
        // from bean; both must describe the same record for label and rows to agree.
        String settleStatus = mBean.getSettleStatus();
        if ("1".equals(settleStatus)) {
            String payBillStatus = bean.getPayBillStatus();
            // The payment status only matters when settled is "1"; any value other than "10", "20"
            // or "30" falls back to the unloaded label.
            if ("30".equals(payBillStatus)) {
                mTvStatusDis.setText("支付中");
                mTvStatusDis.setTextColor(Color.parseColor("#F05252"));
                mTvStatusDis.setBackgroundResource(R.drawable.bg_box_red_f0_rad3);
            } else if ("10".equals(payBillStatus)) {
                mTvStatusDis.setText("待支付");
                mTvStatusDis.setTextColor(Color.parseColor("#F05252"));
                mTvStatusDis.setBackgroundResource(R.drawable.bg_box_red_f0_rad3);
            } else if ("20".equals(payBillStatus)) {
                mTvStatusDis.setText("已支付");
                mTvStatusDis.setTextColor(Color.parseColor("#dd524d"));
                mTvStatusDis.setBackgroundResource(R.drawable.bg_box_blue_52_rad3);
            } else {
                mTvStatusDis.setText("已卸货");
                mTvStatusDis.setTextColor(Color.parseColor("#333333"));
                mTvStatusDis.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
            }
        } else {
            mTvStatusDis.setText("已卸货");
            mTvStatusDis.setTextColor(Color.parseColor("#333333"));
            mTvStatusDis.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
        }

        // Carrier type "3" hides the offer view. Nothing here shows it again, so other types keep
        // whatever state it already had.
        if ("3".equals(bean.getCarrierType())) {
            mTvOffer.setVisibility(View.GONE);
        }
        //结算已卸货
        if ("1".equals(bean.getSettleStatus())) {
            mLlStatus90_1.setVisibility(View.GONE);
            ll_status_90_2.setVisibility(View.GONE);
            mLlStatus90_3.setVisibility(View.VISIBLE);
        }
        //是否需要上传回单图片
        else if ("1".equals(bean.getDeliveryPicMode())) {
            mLlStatus90_1.setVisibility(View.GONE);
            ll_status_90_2.setVisibility(View.GONE);
            mLlStatus90_3.setVisibility(View.VISIBLE);
        } else {
            // A null list and an empty list are treated the same: no receipt pictures.
            if (bean.getPicUrlList() != null && bean.getPicUrlList().size() > 0) {
                mLlStatus90_1.setVisibility(View.GONE);
                ll_status_90_2.setVisibility(View.VISIBLE);
                if ("1".equals(mBean.getBusinessMode())) {
                    tv_shangchuanhuidan_agin.setVisibility(View.GONE);
                } else {
                    tv_shangchuanhuidan_agin.setVisibility(View.GONE);
                }
            } else {
                if ("2".equals(mBean.getSignStatus())) {
					mLlStatus90_1.setVisibility(View.GONE);
                } else if ("1".equals(mBean.getBusinessMode())) {
                    mLlStatus90_1.setVisibility(View.GONE);
                } else {
                    mLlStatus90_1.setVisibility(View.GONE);
                }
                ll_status_90_2.setVisibility(View.GONE);
            }
        }


        if (bean.getBdPicUrlList() != null && bean.getBdPicUrlList().size() > 0) {
            tv_chakanbangdan.setVisibility(View.VISIBLE);

        } else {
            tv_chakanbangdan.setVisibility(View.GONE);
        }
        if (bean.getPicUrlList() != null && bean.getPicUrlList().size() > 0) {
            tv_chakanhuidan_1.setVisibility(View.VISIBLE);
        } else {
            tv_chakanhuidan_1.setVisibility(View.GONE);
        }



        // Runs after every visibility change above, so its effect is applied last.
        disPlayFlag(mBean.getDisPlayFlag());

    }



    private void initStatus30(DDisPatchContent bean) {
        ll_status_xinxifei.setVisibility(View.GONE);
        tv_xinxifei_time.setVisibility(View.GONE);
        if (bean.getBdPicUrlList() != null && bean.getBdPicUrlList().size() > 0) {
            tv_chakanbangdan.setVisibility(View.VISIBLE);

        } else {
            tv_chakanbangdan.setVisibility(View.GONE);
        }
        if (bean.getPicUrlList() != null && bean.getPicUrlList().size() > 0) {
            tv_chakanhuidan_1.setVisibility(View.VISIBLE);
        } else {
            tv_chakanhuidan_1.setVisibility(View.GONE);
        }
        mTvStatusDis.setText("待卸货");
        mTvStatusDis.setTextColor(getResources().getColor(R.color.blue_49));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_blue_49_rad3);

        // The row is hidden only when the flag is "1" and the platform code is exactly "bf" or
        // "bf.ykt"; the comparison is case-sensitive and null counts as no match.
        if ("1".equals(mBean.getBfjkFlag()) && ("bf".equals(bean.getExtPlatCode()) || "bf.ykt".equals(bean.getExtPlatCode()))) {
            mLlStatus30.setVisibility(View.GONE);
        } else {
            mLlStatus30.setVisibility(View.VISIBLE);
        }


    }

    private void initStatus20(DDisPatchContent bean) {
        ll_status_xinxifei.setVisibility(View.GONE);
        tv_xinxifei_time.setVisibility(View.GONE);
        if (bean.getBdPicUrlList() != null && bean.getBdPicUrlList().size() > 0) {
            tv_chakanbangdan.setVisibility(View.VISIBLE);

        } else {
            tv_chakanbangdan.setVisibility(View.GONE);
        }
        if (bean.getPicUrlList() != null && bean.getPicUrlList().size() > 0) {
            tv_chakanhuidan_1.setVisibility(View.VISIBLE);
        } else {
            tv_chakanhuidan_1.setVisibility(View.GONE);
        }
        mLlStatus20.setVisibility(View.VISIBLE);
        // Button set by join, appointment and sign-in flags: not joined shows confirm and upload;
        // joined without appointment shows appointment and upload; appointed but not signed in
        // shows sign-in and cancel-appointment; signed in leaves only confirm. Every branch sets
        // all five views so a re-render never keeps a stale button.
        if (TextUtils.equals(bean.getMineJoinFlag(), "1")) {
            if (TextUtils.equals(bean.getAppointmentFlag(), "1")) {
                if (TextUtils.equals(bean.getSignInFlag(), "1")) {
                    mTvEnsureOrder20.setVisibility(View.VISIBLE);
                    tv_yuyue.setVisibility(View.GONE);
                    tv_qiandao.setVisibility(View.GONE);
                    tv_shangchuanhuidan_20.setVisibility(View.GONE);
                    tv_quxiao_yuyue.setVisibility(View.GONE);

                } else {
                    tv_qiandao.setVisibility(View.VISIBLE);
                    mTvEnsureOrder20.setVisibility(View.GONE);
                    tv_shangchuanhuidan_20.setVisibility(View.GONE);
                    tv_quxiao_yuyue.setVisibility(View.VISIBLE);
                    tv_yuyue.setVisibility(View.GONE);
                }
            } else {
                tv_yuyue.setVisibility(View.VISIBLE);
                mTvEnsureOrder20.setVisibility(View.GONE);
                tv_qiandao.setVisibility(View.GONE);
                tv_shangchuanhuidan_20.setVisibility(View.VISIBLE);
                tv_quxiao_yuyue.setVisibility(View.GONE);
            }
        } else {
            mTvEnsureOrder20.setVisibility(View.VISIBLE);
            tv_shangchuanhuidan_20.setVisibility(View.VISIBLE);
            tv_quxiao_yuyue.setVisibility(View.GONE);
            tv_yuyue.setVisibility(View.GONE);
            tv_qiandao.setVisibility(View.GONE);
        }

        // Both branches set text, colours and clickability of the confirm button. A record that
        // drops its cancel request must become clickable again, so the else side cannot be
        // trimmed.
        if ("1".equals(bean.getApplyCancelFlag())) {
            //有撤单申请
            mTvStatusDis.setText("已申请撤单");
            mTvStatusDis.setTextColor(Color.parseColor("#666666"));
            mTvStatusDis.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
            mTvEnsureOrder20.setTextColor(Color.parseColor("#333333"));
            mTvEnsureOrder20.setBackgroundColor(getResources().getColor(R.color.color_999));
            mTvEnsureOrder20.setClickable(false);
        } else {
            //普通  待装货
            mTvStatusDis.setText("待装货");
            mTvStatusDis.setTextColor(getResources().getColor(R.color.green_statuszz));
            mTvStatusDis.setBackgroundResource(R.drawable.bg_box_lvse_36c_rad3);
            mTvEnsureOrder20.setTextColor(getResources().getColor(R.color.white));
            mTvEnsureOrder20.setBackgroundColor(getResources().getColor(R.color.main_blue));
            mTvEnsureOrder20.setClickable(true);
        }

    }





    private void initStatus02(DDisPatchContent bean) {
        mTvStatusDis.setText("待付费");
        mTvStatusDis.setTextColor(getResources().getColor(R.color.red_f0));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_red_f0_rad3);
        // A fee row and countdown appear only when a fee is required ("1") and its status is not
        // "1"; any other fee flag hides both rows.
        if ("1".equals(mBean.getFeeFlag())) {
            if ("1".equals(mBean.getFeeStatus())) {
                //已支付
                ll_status_xinxifei.setVisibility(View.GONE);
                ll_xinxifei_time.setVisibility(View.GONE);
            } else {
				//未支付
                ll_status_xinxifei.setVisibility(View.VISIBLE);
                ll_xinxifei_time.setVisibility(View.VISIBLE);
                tv_xinxifei_price.setText("支付费用" + mBean.getFeeAmount() + "元");
                startPayTime(mBean.getFeeDeadline());
            }

        } else {
			//不需要支付
            ll_xinxifei_time.setVisibility(View.GONE);
            ll_status_xinxifei.setVisibility(View.GONE);
        }


    }



    private void initStatus10(DDisPatchContent bean) {
        mTvStatusDis.setText("待取单");
        mTvStatusDis.setTextColor(getResources().getColor(R.color.red_f0));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_red_f0_rad3);
        mLlStatus10.setVisibility(View.VISIBLE);
        ll_status_xinxifei.setVisibility(View.GONE);
        tv_xinxifei_time.setVisibility(View.GONE);
        // The cancel row appears without a countdown when business mode is "1" or the grab-cancel
        // flag is "1". Otherwise an empty or null minimum time hides it, and only carrier type "1"
        // starts the countdown.
        if ("1".equals(bean.getBusinessMode()) || TextUtils.equals(bean.getGrabCancelFlag(), "1")) {
            ll_cancel_order.setVisibility(View.VISIBLE);
            tv_chexiaodingdan_time.setVisibility(View.GONE);
        } else {
            // TextUtils.isEmpty treats null and "" alike.
            if (TextUtils.isEmpty(bean.getOrderCancelMinTime())) {
                ll_cancel_order.setVisibility(View.GONE);
            } else {
                if ("1".equals(mBean.getCarrierType())) {
                    // Long.parseLong throws NumberFormatException on a non-numeric value, so the
                    // minimum time must be digits only. This branch leaves the row's visibility to
                    // startCeXiaoDingDanTime.
                    startCeXiaoDingDanTime(Long.parseLong(bean.getOrderCancelMinTime()));
                } else {
                    ll_cancel_order.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initStatus00() {
        mTvStatusDis.setText("已取消");
        mTvStatusDis.setTextColor(Color.parseColor("#999999"));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
        ll_yinhangka.setVisibility(View.GONE);
    }


    private void initStatus05(DDisPatchContent bean) {
        mTvStatusDis.setText("已终止");
        mTvStatusDis.setTextColor(Color.parseColor("#999999"));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
        ll_stop.setVisibility(View.VISIBLE);
        // A null or empty reason shows a fixed placeholder instead of an empty suffix.
        tv_stop_reason.setText(TextUtils.isEmpty(bean.getTerminationReason()) ? "终止原因：无" : "终止原因：" + bean.getTerminationReason());
    }

}
