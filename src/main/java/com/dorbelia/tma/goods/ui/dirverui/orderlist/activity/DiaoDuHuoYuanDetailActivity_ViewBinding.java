/*
 * Binds views from the DiaoDuHuoYuanDetailActivity layout into the activity's fields by resource
 * id, and routes clicks on iv_phone_dial, tv_diaodu and tv_xieyi to the activity's onViewClicked.
 * The two-argument constructor does all lookups in one pass, so the layout must already be set on
 * the activity before it runs. unbind reverses this: it nulls every field, detaches the three
 * listeners and leaves the binder unusable.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class DiaoDuHuoYuanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private DiaoDuHuoYuanDetailActivity target;

  /**
   * The three clickable views are also kept here, so unbind can still reach them after it has
   * nulled the activity's own fields.
   */
  private View ivPhoneDialView;

  private View tvDiaoduView;

  private View tvXieyiView;

  public DiaoDuHuoYuanDetailActivity_ViewBinding(DiaoDuHuoYuanDetailActivity target) {
    // Searches the window's decor view, so any id anywhere in the activity's view hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public DiaoDuHuoYuanDetailActivity_ViewBinding(DiaoDuHuoYuanDetailActivity target, View source) {
    this.target = target;

    // Temporary holder for each view that needs both a field assignment and a click listener.
    View view;
    // Each required lookup throws an IllegalStateException if the id is missing or the view is of
    // the wrong type; the quoted description names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_yunshu_num = Utils.findRequiredViewAsType(source, R.id.tv_yunshu_num, "field 'tv_yunshu_num'", TextView.class);
    target.tvStatusDis = Utils.findRequiredViewAsType(source, R.id.tv_status_dis, "field 'tvStatusDis'", TextView.class);
    target.tvGoodsTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_type_desc, "field 'tvGoodsTypeDesc'", TextView.class);
    target.tv_prod_desc = Utils.findRequiredViewAsType(source, R.id.tv_prod_desc, "field 'tv_prod_desc'", TextView.class);
    target.tvBillSource = Utils.findRequiredViewAsType(source, R.id.tv_bill_source, "field 'tvBillSource'", TextView.class);
    target.tvPublishNo = Utils.findRequiredViewAsType(source, R.id.tv_publish_no, "field 'tvPublishNo'", TextView.class);
    target.tvPickupDate = Utils.findRequiredViewAsType(source, R.id.tv_pickup_date, "field 'tvPickupDate'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.linearRemark = Utils.findRequiredViewAsType(source, R.id.linear_remark, "field 'linearRemark'", LinearLayout.class);
    target.tvBillSender = Utils.findRequiredViewAsType(source, R.id.tv_bill_sender, "field 'tvBillSender'", TextView.class);
    // The view is found untyped first and then cast, so the same instance goes into the field, the
    // kept reference and the listener.
    view = Utils.findRequiredView(source, R.id.iv_phone_dial, "field 'ivPhoneDial' and method 'onViewClicked'");
    target.ivPhoneDial = Utils.castView(view, R.id.iv_phone_dial, "field 'ivPhoneDial'", ImageView.class);
    ivPhoneDialView = view;
    // The debouncing listener ignores a rapid repeat click, so a double tap on the dial icon
    // triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked, so that method must tell the sources
        // apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.tvPlaceForCollectionTips = Utils.findRequiredViewAsType(source, R.id.tv_place_for_collection_tips, "field 'tvPlaceForCollectionTips'", TextView.class);
    target.tvGetOrderPlate = Utils.findRequiredViewAsType(source, R.id.tv_get_order_plate, "field 'tvGetOrderPlate'", TextView.class);
    target.tvLoadingPlaceTips = Utils.findRequiredViewAsType(source, R.id.tv_loading_place_tips, "field 'tvLoadingPlaceTips'", TextView.class);
    target.tvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'tvStartPlate'", TextView.class);
    target.tvDestinationTips = Utils.findRequiredViewAsType(source, R.id.tv_destination_tips, "field 'tvDestinationTips'", TextView.class);
    target.tvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'tvEndPlate'", TextView.class);
    target.tv_gongli = Utils.findRequiredViewAsType(source, R.id.tv_gongli, "field 'tv_gongli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_diaodu, "field 'tv_diaodu' and method 'onViewClicked'");
    // tv_diaodu is assigned with no cast, unlike the other two clickable views.
    target.tv_diaodu = view;
    tvDiaoduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These lookups check only that the id exists, not its type, so ll_danjia, ll_beizhu, dv and
    // ll_zhuangche_time are bound as plain Views.
    target.ll_danjia = Utils.findRequiredView(source, R.id.ll_danjia, "field 'll_danjia'");
    target.tv_danjia = Utils.findRequiredViewAsType(source, R.id.tv_danjia, "field 'tv_danjia'", TextView.class);
    target.ll_beizhu = Utils.findRequiredView(source, R.id.ll_beizhu, "field 'll_beizhu'");
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    target.dv = Utils.findRequiredView(source, R.id.dv, "field 'dv'");
    target.ll_zhuangche_time = Utils.findRequiredView(source, R.id.ll_zhuangche_time, "field 'll_zhuangche_time'");
    target.tv_yunfei_yufu = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_yufu, "field 'tv_yunfei_yufu'", TextView.class);
    target.ll_yufu = Utils.findRequiredViewAsType(source, R.id.ll_yufu, "field 'll_yufu'", LinearLayout.class);
    target.tv_yufu = Utils.findRequiredViewAsType(source, R.id.tv_yufu, "field 'tv_yufu'", TextView.class);
    target.tv_jihua = Utils.findRequiredViewAsType(source, R.id.tv_jihua, "field 'tv_jihua'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_weight_can = Utils.findRequiredViewAsType(source, R.id.tv_weight_can, "field 'tv_weight_can'", TextView.class);
    target.tv_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei, "field 'tv_weight_danwei'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tv_xieyi' and method 'onViewClicked'");
    target.tv_xieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second unbind call hits
    // the null check and throws.
    DiaoDuHuoYuanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views from this layout.
    target.ivBack = null;
    target.tvTitle = null;
    target.tv_yunshu_num = null;
    target.tvStatusDis = null;
    target.tvGoodsTypeDesc = null;
    target.tv_prod_desc = null;
    target.tvBillSource = null;
    target.tvPublishNo = null;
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
    target.tv_gongli = null;
    target.tv_diaodu = null;
    target.ll_danjia = null;
    target.tv_danjia = null;
    target.ll_beizhu = null;
    target.tv_beizhu = null;
    target.dv = null;
    target.ll_zhuangche_time = null;
    target.tv_yunfei_yufu = null;
    target.ll_yufu = null;
    target.tv_yufu = null;
    target.tv_jihua = null;
    target.tv_weight = null;
    target.tv_weight_can = null;
    target.tv_weight_danwei = null;
    target.tv_price = null;
    target.ll_price = null;
    target.tv_xieyi = null;

    // Listeners are removed through the kept views, because the activity fields pointing at them
    // are already null by this point.
    ivPhoneDialView.setOnClickListener(null);
    ivPhoneDialView = null;
    tvDiaoduView.setOnClickListener(null);
    tvDiaoduView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
  }
}
