/*
 * Fills the view fields of a TransportDetailActivity by resource id and routes clicks on five of
 * those views (iv_phone_dial, iv_driver_phone, tv_diaodu, tv_zhongzhi, ll_status_xinxifei) to the
 * activity's single onViewClicked(View), which must tell them apart by the view it receives.
 * Binding happens once, in the constructor. unbind() undoes it by nulling every field it set and
 * then removing the five listeners through private references held here. unbind() may run only
 * once; a second call throws.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class TransportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null once unbind() has run; the null check in unbind() relies on this to detect a
   * repeated call.
   */
  private TransportDetailActivity target;

  /**
   * These five fields keep the views that received click listeners, separate from the activity's
   * own fields, so the listeners can still be removed in unbind() after the activity's references
   * are nulled.
   */
  private View ivPhoneDialView;

  private View ivDriverPhoneView;

  private View tvDiaoduView;

  private View tvZhongzhiView;

  private View llStatusXinxifeiView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view has to be set
   * before this runs, or the required lookups below fail.
   */
  public TransportDetailActivity_ViewBinding(TransportDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id makes Utils throw with the quoted description (for
   * example "field 'ivBack'"). The layout must therefore contain every id listed here, and a view
   * of the wrong class fails the same way.
   */
  public TransportDetailActivity_ViewBinding(TransportDetailActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_yunshu_num = Utils.findRequiredViewAsType(source, R.id.tv_yunshu_num, "field 'tv_yunshu_num'", TextView.class);
    target.tvStatusDis = Utils.findRequiredViewAsType(source, R.id.tv_status_dis, "field 'tvStatusDis'", TextView.class);
    target.tvGoodsTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_type_desc, "field 'tvGoodsTypeDesc'", TextView.class);
    target.tv_prod_desc = Utils.findRequiredViewAsType(source, R.id.tv_prod_desc, "field 'tv_prod_desc'", TextView.class);
    target.tvBillSource = Utils.findRequiredViewAsType(source, R.id.tv_bill_source, "field 'tvBillSource'", TextView.class);
    target.tvPublishNo = Utils.findRequiredViewAsType(source, R.id.tv_publish_no, "field 'tvPublishNo'", TextView.class);
    target.tv_dependNum = Utils.findRequiredViewAsType(source, R.id.tv_dependNum, "field 'tv_dependNum'", TextView.class);
    target.tvPickupDate = Utils.findRequiredViewAsType(source, R.id.tv_pickup_date, "field 'tvPickupDate'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.linearRemark = Utils.findRequiredViewAsType(source, R.id.linear_remark, "field 'linearRemark'", LinearLayout.class);
    target.tvBillSender = Utils.findRequiredViewAsType(source, R.id.tv_bill_sender, "field 'tvBillSender'", TextView.class);
    // Clickable views are found once with findRequiredView and then cast, so the same View
    // instance is stored in the activity field and kept here for later listener removal. The
    // description names both the field and the method, so a failure points at either use.
    View view = Utils.findRequiredView(source, R.id.iv_phone_dial, "field 'ivPhoneDial' and method 'onViewClicked'");
    target.ivPhoneDial = Utils.castView(view, R.id.iv_phone_dial, "field 'ivPhoneDial'", ImageView.class);
    ivPhoneDialView = view;
    // The debouncing listener drops further clicks until the main thread has run its next queued
    // task, so a quick double tap on the dial icon reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlaceForCollectionTips = Utils.findRequiredViewAsType(source, R.id.tv_place_for_collection_tips, "field 'tvPlaceForCollectionTips'", TextView.class);
    target.tvGetOrderPlate = Utils.findRequiredViewAsType(source, R.id.tv_get_order_plate, "field 'tvGetOrderPlate'", TextView.class);
    target.tvLoadingPlaceTips = Utils.findRequiredViewAsType(source, R.id.tv_loading_place_tips, "field 'tvLoadingPlaceTips'", TextView.class);
    target.tvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'tvStartPlate'", TextView.class);
    target.tvDestinationTips = Utils.findRequiredViewAsType(source, R.id.tv_destination_tips, "field 'tvDestinationTips'", TextView.class);
    target.tvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'tvEndPlate'", TextView.class);
    // The local variable view is reused for each clickable view, so its value is copied into a
    // dedicated field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.iv_driver_phone, "field 'ivDriverPhone' and method 'onViewClicked'");
    target.ivDriverPhone = Utils.castView(view, R.id.iv_driver_phone, "field 'ivDriverPhone'", ImageView.class);
    ivDriverPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
    target.tvTruckNum = Utils.findRequiredViewAsType(source, R.id.tv_truck_num, "field 'tvTruckNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tv_weigth = Utils.findRequiredViewAsType(source, R.id.tv_weigth, "field 'tv_weigth'", TextView.class);
    target.tv_weigth_weidiaodu = Utils.findRequiredViewAsType(source, R.id.tv_weigth_weidiaodu, "field 'tv_weigth_weidiaodu'", TextView.class);
    target.tv_gongli = Utils.findRequiredViewAsType(source, R.id.tv_gongli, "field 'tv_gongli'", TextView.class);
    // Fields bound with findRequiredView and no class are only checked to exist, so they hold a
    // plain View and any widget type in the layout is accepted.
    target.ll_driver_info = Utils.findRequiredView(source, R.id.ll_driver_info, "field 'll_driver_info'");
    view = Utils.findRequiredView(source, R.id.tv_diaodu, "field 'tv_diaodu' and method 'onViewClicked'");
    // tv_diaodu is stored uncast, unlike tv_zhongzhi below, so the activity field it is assigned
    // to must accept a plain View.
    target.tv_diaodu = view;
    tvDiaoduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_danjia = Utils.findRequiredView(source, R.id.ll_danjia, "field 'll_danjia'");
    target.tv_danjia = Utils.findRequiredViewAsType(source, R.id.tv_danjia, "field 'tv_danjia'", TextView.class);
    target.ll_beizhu = Utils.findRequiredView(source, R.id.ll_beizhu, "field 'll_beizhu'");
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    target.ll_zhuangche_time = Utils.findRequiredView(source, R.id.ll_zhuangche_time, "field 'll_zhuangche_time'");
    target.ll_price = Utils.findRequiredView(source, R.id.ll_price, "field 'll_price'");
    target.tv_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei, "field 'tv_weight_danwei'", TextView.class);
    // ll_price_baoche is requested as a LinearLayout while ll_price above is a plain View, so only
    // this one fails at bind time if the layout uses another container type.
    target.ll_price_baoche = Utils.findRequiredViewAsType(source, R.id.ll_price_baoche, "field 'll_price_baoche'", LinearLayout.class);
    target.tv_weight_danwei_baoche = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei_baoche, "field 'tv_weight_danwei_baoche'", TextView.class);
    target.tv_price_baoche = Utils.findRequiredViewAsType(source, R.id.tv_price_baoche, "field 'tv_price_baoche'", TextView.class);
    target.tv_weight_baoche = Utils.findRequiredViewAsType(source, R.id.tv_weight_baoche, "field 'tv_weight_baoche'", TextView.class);
    target.tv_yunfei_yufu = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_yufu, "field 'tv_yunfei_yufu'", TextView.class);
    target.ll_yufu = Utils.findRequiredViewAsType(source, R.id.ll_yufu, "field 'll_yufu'", LinearLayout.class);
    target.tv_yufu = Utils.findRequiredViewAsType(source, R.id.tv_yufu, "field 'tv_yufu'", TextView.class);
    target.tv_jihua = Utils.findRequiredViewAsType(source, R.id.tv_jihua, "field 'tv_jihua'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zhongzhi, "field 'tv_zhongzhi' and method 'onViewClicked'");
    target.tv_zhongzhi = Utils.castView(view, R.id.tv_zhongzhi, "field 'tv_zhongzhi'", TextView.class);
    tvZhongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_xinxifei_time = Utils.findRequiredView(source, R.id.ll_xinxifei_time, "field 'll_xinxifei_time'");
    target.tv_xinxifei_time = Utils.findRequiredViewAsType(source, R.id.tv_xinxifei_time, "field 'tv_xinxifei_time'", TextView.class);
    target.ll_status_diaodu = Utils.findRequiredView(source, R.id.ll_status_diaodu, "field 'll_status_diaodu'");
    // Last of the five clickable views; here a whole container row, stored as a plain View,
    // receives the click rather than a single widget.
    view = Utils.findRequiredView(source, R.id.ll_status_xinxifei, "field 'll_status_xinxifei' and method 'onViewClicked'");
    target.ll_status_xinxifei = view;
    llStatusXinxifeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_zhengdan = Utils.findRequiredView(source, R.id.tv_zhengdan, "field 'tv_zhengdan'");
    target.tv_zhengdan_tip = Utils.findRequiredView(source, R.id.tv_zhengdan_tip, "field 'tv_zhengdan_tip'");
    target.tv_weigth_danche = Utils.findRequiredViewAsType(source, R.id.tv_weigth_danche, "field 'tv_weigth_danche'", TextView.class);
    target.tv_cheshu_weidiaodu = Utils.findRequiredViewAsType(source, R.id.tv_cheshu_weidiaodu, "field 'tv_cheshu_weidiaodu'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below still has the
    // activity to work on.
    TransportDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset, so the activity no longer holds views of
    // the layout after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.tv_yunshu_num = null;
    target.tvStatusDis = null;
    target.tvGoodsTypeDesc = null;
    target.tv_prod_desc = null;
    target.tvBillSource = null;
    target.tvPublishNo = null;
    target.tv_dependNum = null;
    target.tvPickupDate = null;
    target.tvRemark = null;
    target.linearRemark = null;
    target.tvBillSender = null;
    target.ivPhoneDial = null;
    target.tvPlaceForCollectionTips = null;
    target.tvGetOrderPlate = null;
    target.tvLoadingPlaceTips = null;
    target.tvStartPlate = null;
    target.tvDestinationTips = null;
    target.tvEndPlate = null;
    target.ivDriverPhone = null;
    target.tvDriver = null;
    target.tvTruckNum = null;
    target.tvPrice = null;
    target.tvQty = null;
    target.tvAmount = null;
    target.tv_weigth = null;
    target.tv_weigth_weidiaodu = null;
    target.tv_gongli = null;
    target.ll_driver_info = null;
    target.tv_diaodu = null;
    target.ll_danjia = null;
    target.tv_danjia = null;
    target.ll_beizhu = null;
    target.tv_beizhu = null;
    target.ll_zhuangche_time = null;
    target.ll_price = null;
    target.tv_weight_danwei = null;
    target.ll_price_baoche = null;
    target.tv_weight_danwei_baoche = null;
    target.tv_price_baoche = null;
    target.tv_weight_baoche = null;
    target.tv_yunfei_yufu = null;
    target.ll_yufu = null;
    target.tv_yufu = null;
    target.tv_jihua = null;
    target.tv_zhongzhi = null;
    target.ll_xinxifei_time = null;
    target.tv_xinxifei_time = null;
    target.ll_status_diaodu = null;
    target.ll_status_xinxifei = null;
    target.tv_pay = null;
    target.tv_zhengdan = null;
    target.tv_zhengdan_tip = null;
    target.tv_weigth_danche = null;
    target.tv_cheshu_weidiaodu = null;

    // Each anonymous listener captured the activity; removing it stops the views from keeping the
    // activity reachable. The view fields are then dropped so this binding holds nothing either.
    ivPhoneDialView.setOnClickListener(null);
    ivPhoneDialView = null;
    ivDriverPhoneView.setOnClickListener(null);
    ivDriverPhoneView = null;
    tvDiaoduView.setOnClickListener(null);
    tvDiaoduView = null;
    tvZhongzhiView.setOnClickListener(null);
    tvZhongzhiView = null;
    llStatusXinxifeiView.setOnClickListener(null);
    llStatusXinxifeiView = null;
  }
}
