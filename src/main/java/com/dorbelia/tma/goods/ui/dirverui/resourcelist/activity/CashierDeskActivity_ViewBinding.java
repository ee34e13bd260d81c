/*
 * Binds CashierDeskActivity's order summary texts, price rows and payment controls. Taps on the
 * back icon, the two payment rows, their check boxes and the submit button all go to one handler,
 * onViewClicked, which receives the tapped view. Each clickable view is kept in a field so unbind
 * can remove its listener after nulling the activity's references. Construct the binding after the
 * content view is set, and call unbind only once.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;

public class CashierDeskActivity_ViewBinding implements Unbinder {
  private CashierDeskActivity target;

  /**
   * One reference per clickable view; these outlive the nulling of the activity fields and are
   * used only by unbind.
   */
  private View ivBackView;
  private View btnPaySubmitView;
  private View llWxView;
  private View llZfbView;
  private View rbWxView;
  private View rbZfbView;

  /**
   * Uses the window's decor view as the search root, so it works only after setContentView, when
   * the ids already exist in the hierarchy.
   */
  @UiThread
  public CashierDeskActivity_ViewBinding(CashierDeskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashierDeskActivity_ViewBinding(final CashierDeskActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup: findRequiredView fetches the view, castView narrows it for
    // the field, and the same view then gets the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced: all such listeners share one enabled flag, so a tap is ignored until the main
    // thread has run its next pass after the previous tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rb_wx and rb_zfb are CheckBoxes, and a CheckBox toggles itself before calling its click
    // listener, so onViewClicked already sees the new checked state.
    view = Utils.findRequiredView(source, R.id.rb_wx, "field 'rbWx' and method 'onViewClicked'");
    target.rbWx = Utils.castView(view, R.id.rb_wx, "field 'rbWx'", CheckBox.class);
    rbWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_zfb, "field 'rbZfb' and method 'onViewClicked'");
    target.rbZfb = Utils.castView(view, R.id.rb_zfb, "field 'rbZfb'", CheckBox.class);
    rbZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener and need no reference for unbind.
    target.tvNoticePay = Utils.findRequiredViewAsType(source, R.id.tv_noticePay, "field 'tvNoticePay'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_payMoney, "field 'tvPayMoney'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_startAddress, "field 'tvStartAddress'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_endAddress, "field 'tvEndAddress'", TextView.class);
    target.tvWeightName = Utils.findRequiredViewAsType(source, R.id.tv_weightName, "field 'tvWeightName'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weightUnit, "field 'tvWeightUnit'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_priceUnit, "field 'tvPriceUnit'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'tvCarNumber'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // Submit reaches the same onViewClicked as the payment choices, so that method has to branch
    // on the view id.
    view = Utils.findRequiredView(source, R.id.btn_pay_submit, "field 'btnPaySubmit' and method 'onViewClicked'");
    target.btnPaySubmit = Utils.castView(view, R.id.btn_pay_submit, "field 'btnPaySubmit'", Button.class);
    btnPaySubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both ll_wx and rb_wx are clickable and reach the handler with different views, so any id
    // check for this choice must cover both; the same holds for ll_zfb and rb_zfb.
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    llWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'onViewClicked'");
    target.llZfb = Utils.castView(view, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    llZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining price and title views are only written by the activity and carry no listener.
    target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    target.tvTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_totalprice, "field 'tvTotalprice'", TextView.class);
    target.tvTotalpriceName = Utils.findRequiredViewAsType(source, R.id.tv_totalpriceName, "field 'tvTotalpriceName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPriceName = Utils.findRequiredViewAsType(source, R.id.tv_priceName, "field 'tvPriceName'", TextView.class);
  }

  /**
   * Runs on the UI thread, once: the target is copied to a local and the field is cleared first,
   * so a repeat call hits the null check and throws.
   */
  @Override
  @UiThread
  public void unbind() {
    CashierDeskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 23 activity fields are nulled, so the activity no longer holds these views.
    target.ivBack = null;
    target.rbWx = null;
    target.rbZfb = null;
    target.tvNoticePay = null;
    target.tvPayMoney = null;
    target.tvGoods = null;
    target.tvStartAddress = null;
    target.tvEndAddress = null;
    target.tvWeightName = null;
    target.tvWeight = null;
    target.tvWeightUnit = null;
    target.tvPrice = null;
    target.tvPriceUnit = null;
    target.tvCarNumber = null;
    target.tvRemark = null;
    target.btnPaySubmit = null;
    target.llWx = null;
    target.llZfb = null;
    target.rlPrice = null;
    target.tvTotalprice = null;
    target.tvTotalpriceName = null;
    target.tvTitle = null;
    target.tvPriceName = null;

    // Listeners are cleared in a different order than they were set; the order does not matter
    // because each view is handled on its own.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnPaySubmitView.setOnClickListener(null);
    btnPaySubmitView = null;
    llWxView.setOnClickListener(null);
    llWxView = null;
    llZfbView.setOnClickListener(null);
    llZfbView = null;
    rbWxView.setOnClickListener(null);
    rbWxView = null;
    rbZfbView.setOnClickListener(null);
    rbZfbView = null;
  }
}
