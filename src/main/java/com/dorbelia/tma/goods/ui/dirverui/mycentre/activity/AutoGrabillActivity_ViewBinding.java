/*
 * Connects the annotated view fields of AutoGrabillActivity to views found under a root view. It
 * also wires the stop and phone containers to the activity's onClick. Each lookup fails if a
 * required id is missing or has the wrong type. unbind clears every field and detaches both click
 * listeners, and it can run only once because it nulls target on the first call.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorbelia.tma.goods.R;

public class AutoGrabillActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private AutoGrabillActivity target;

  /**
   * Kept so unbind can remove the click listener from the stop container.
   */
  private View view2131297112;

  /**
   * Kept so unbind can remove the click listener from the phone container.
   */
  private View view2131297039;

  @UiThread
  public AutoGrabillActivity_ViewBinding(AutoGrabillActivity target) {
    // Uses the window's decor view as the root, so every bound id must be in the activity's own
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoGrabillActivity_ViewBinding(final AutoGrabillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the given class; the
    // quoted text names the field in that error.
    target.tvNumHuoyuandan = Utils.findRequiredViewAsType(source, R.id.tv_num_huoyuandan, "field 'tvNumHuoyuandan'", TextView.class);
    target.tvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'tvStartPlate'", TextView.class);
    target.tvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'tvEndPlate'", TextView.class);
    target.tvGoodsTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_type_desc, "field 'tvGoodsTypeDesc'", TextView.class);
    target.tvTitlePrice = Utils.findRequiredViewAsType(source, R.id.tv_title_price, "field 'tvTitlePrice'", TextView.class);
    target.tvTitleShipment = Utils.findRequiredViewAsType(source, R.id.tv_title_shipment, "field 'tvTitleShipment'", TextView.class);
    target.tvTitleAmount = Utils.findRequiredViewAsType(source, R.id.tv_title_amount, "field 'tvTitleAmount'", TextView.class);
    target.goodUnitPrice = Utils.findRequiredViewAsType(source, R.id.good_unit_price, "field 'goodUnitPrice'", TextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    target.llPriceUnit = Utils.findRequiredViewAsType(source, R.id.ll_price_unit, "field 'llPriceUnit'", LinearLayout.class);
    target.totalWeight = Utils.findRequiredViewAsType(source, R.id.total_weight, "field 'totalWeight'", TextView.class);
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'totalAmount'", TextView.class);
    // The stop container is both a field and a click target, so it is found once, cast, stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_stop, "field 'llStop' and method 'onClick'");
    target.llStop = Utils.castView(view, R.id.ll_stop, "field 'llStop'", LinearLayout.class);
    view2131297112 = view;
    // DebouncingOnClickListener ignores a click that follows too closely on one already handled,
    // so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both containers call the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onClick'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    view2131297039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoGrabillActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.tvNumHuoyuandan = null;
    target.tvStartPlate = null;
    target.tvEndPlate = null;
    target.tvGoodsTypeDesc = null;
    target.tvTitlePrice = null;
    target.tvTitleShipment = null;
    target.tvTitleAmount = null;
    target.goodUnitPrice = null;
    target.tvPriceUnit = null;
    target.llPriceUnit = null;
    target.totalWeight = null;
    target.tvWeightUnit = null;
    target.totalAmount = null;
    target.llStop = null;
    target.tvShipper = null;
    target.llPhone = null;
    target.llContent = null;
    target.llNotice = null;
    target.rv = null;
    target.srl = null;

    // Removing the listeners drops the handlers that refer to the activity from these views.
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
    view2131297039.setOnClickListener(null);
    view2131297039 = null;
  }
}
