/*
 * Copies the views of a Status10ViewHolder's item layout into its fields by resource id, and sets
 * them back to null on unbind. The constructor runs once per holder view. Each lookup throws an
 * exception naming the field if the id is missing or, for the TextView fields, if the view is of
 * another type. unbind may be called only once.
 */
package com.dorbelia.tma.goods.ui.agentui.homepage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class HomePageTransportAdapter$Status10ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on that.
   */
  private HomePageTransportAdapter.Status10ViewHolder target;

  @UiThread
  public HomePageTransportAdapter$Status10ViewHolder_ViewBinding(HomePageTransportAdapter.Status10ViewHolder target, View source) {
    this.target = target;

    // The layouts, the root and the divider are bound as plain View, so no type check is made for
    // them.
    target.ll_price_info = Utils.findRequiredView(source, R.id.ll_price_info, "field 'll_price_info'");
    target.ll_price_info_baoche = Utils.findRequiredView(source, R.id.ll_price_info_baoche, "field 'll_price_info_baoche'");
    target.tv_start_plate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'tv_start_plate'", TextView.class);
    target.tv_end_plate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'tv_end_plate'", TextView.class);
    target.tv_cheshu_weidiaodu = Utils.findRequiredViewAsType(source, R.id.tv_cheshu_weidiaodu, "field 'tv_cheshu_weidiaodu'", TextView.class);
    target.tv_zhonglei = Utils.findRequiredViewAsType(source, R.id.tv_zhonglei, "field 'tv_zhonglei'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_weight_baoche = Utils.findRequiredViewAsType(source, R.id.tv_weight_baoche, "field 'tv_weight_baoche'", TextView.class);
    target.tv_price_baoche = Utils.findRequiredViewAsType(source, R.id.tv_price_baoche, "field 'tv_price_baoche'", TextView.class);
    target.tv_diaodu = Utils.findRequiredViewAsType(source, R.id.tv_diaodu, "field 'tv_diaodu'", TextView.class);
    target.tv_daojishi = Utils.findRequiredViewAsType(source, R.id.tv_daojishi, "field 'tv_daojishi'", TextView.class);
    target.ll_root = Utils.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageTransportAdapter.Status10ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call fails at the check above instead of nulling the
    // fields again.
    this.target = null;

    // After this the holder keeps no view references; using one of these fields afterwards gives a
    // NullPointerException.
    target.ll_price_info = null;
    target.ll_price_info_baoche = null;
    target.tv_start_plate = null;
    target.tv_end_plate = null;
    target.tv_cheshu_weidiaodu = null;
    target.tv_zhonglei = null;
    target.tv_weight = null;
    target.tv_price = null;
    target.tv_weight_baoche = null;
    target.tv_price_baoche = null;
    target.tv_diaodu = null;
    target.tv_daojishi = null;
    target.ll_root = null;
    target.view_line = null;
  }
}
