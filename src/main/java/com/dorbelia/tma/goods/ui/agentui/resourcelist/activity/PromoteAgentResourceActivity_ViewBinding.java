/*
 * Binds the views used by PromoteAgentResourceActivity: it looks each one up by id under a root
 * view, stores it in an activity field, and wires eight clickable views to the activity's shared
 * onViewClicked handler. Only ll_rule is both stored and clickable; the other seven click targets
 * get listeners but no field. The radio groups and their radio buttons are bound as separate
 * fields, so the activity can read a group's checked state or reach a single button directly.
 * unbind clears every field and listener once; calling it again throws.
 */
package com.dorbelia.tma.goods.ui.agentui.resourcelist.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

/**
 * Holds the activity and the eight clicked views across the binding's lifetime so unbind can undo
 * exactly what the constructor set up.
 */
public class PromoteAgentResourceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind call; unbind uses its null state to reject
   * a second call.
   */
  private PromoteAgentResourceActivity target;

  /**
   * ll_rule's view is held here and also in the activity's ll_rule field; unbind clears both.
   */
  private View viewLlRule;

  /**
   * The back, charge-type, time, driver-use, baozhang-select, sure and cancel views are held only
   * here, since the activity has no fields for them.
   */
  private View viewIvBack;

  private View viewIvChargeType;

  private View viewLlTime;

  private View viewLlDriverUse;

  private View viewLlBaozhangSelect;

  private View viewTvSure;

  private View viewTvCancel;

  /**
   * Uses the window's decor view as the search root, which works only once the activity's layout
   * has been inflated into its window.
   */
  public PromoteAgentResourceActivity_ViewBinding(PromoteAgentResourceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding stops at the first missing or wrongly typed view with an exception. Fields before that
   * point stay assigned and later ones stay unset.
   */
  public PromoteAgentResourceActivity_ViewBinding(final PromoteAgentResourceActivity target,
    View source) {
    this.target = target;

    View view;
    // The group and its three buttons are looked up separately, so each needs its own id in the
    // layout even though the buttons sit inside the group.
    target.rg_charge_type = Utils.findRequiredViewAsType(source, R.id.rg_charge_type, "field 'rg_charge_type'", RadioGroup.class);
    target.rb_charge_type1 = Utils.findRequiredViewAsType(source, R.id.rb_charge_type1, "field 'rb_charge_type1'", RadioButton.class);
    target.rb_charge_type2 = Utils.findRequiredViewAsType(source, R.id.rb_charge_type2, "field 'rb_charge_type2'", RadioButton.class);
    target.rb_charge_type3 = Utils.findRequiredViewAsType(source, R.id.rb_charge_type3, "field 'rb_charge_type3'", RadioButton.class);
    target.ll_toll_type = Utils.findRequiredViewAsType(source, R.id.ll_toll_type, "field 'll_toll_type'", LinearLayout.class);
    target.rg_toll_type = Utils.findRequiredViewAsType(source, R.id.rg_toll_type, "field 'rg_toll_type'", RadioGroup.class);
    target.rb_toll_type1 = Utils.findRequiredViewAsType(source, R.id.rb_toll_type1, "field 'rb_toll_type1'", RadioButton.class);
    target.rb_toll_type2 = Utils.findRequiredViewAsType(source, R.id.rb_toll_type2, "field 'rb_toll_type2'", RadioButton.class);
    target.rb_toll_type3 = Utils.findRequiredViewAsType(source, R.id.rb_toll_type3, "field 'rb_toll_type3'", RadioButton.class);
    target.ll_all_fee = Utils.findRequiredViewAsType(source, R.id.ll_all_fee, "field 'll_all_fee'", LinearLayout.class);
    target.tv_all_fee = Utils.findRequiredViewAsType(source, R.id.tv_all_fee, "field 'tv_all_fee'", TextView.class);
    target.et_get_number = Utils.findRequiredViewAsType(source, R.id.et_get_number, "field 'et_get_number'", EditText.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_driver_use = Utils.findRequiredViewAsType(source, R.id.tv_driver_use, "field 'tv_driver_use'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    // ck_rule and ll_rule are bound separately, and only ll_rule gets a listener here. Any link
    // between tapping the row and the checkbox state must come from onViewClicked.
    target.ck_rule = Utils.findRequiredViewAsType(source, R.id.ck_rule, "field 'ck_rule'", CheckBox.class);
    // The generic lookup is followed by castView because the same view object is needed both
    // untyped for the listener and as a LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.ll_rule, "field 'll_rule' and method 'onViewClicked'");
    target.ll_rule = Utils.castView(view, R.id.ll_rule, "field 'll_rule'", LinearLayout.class);
    viewLlRule = view;
    // The listener closes over the final target parameter, so the view references the activity
    // until unbind sets its listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to this one method with the tapped view, so
        // the activity has to branch on the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tv_rule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    target.ll_get_fee = Utils.findRequiredViewAsType(source, R.id.ll_get_fee, "field 'll_get_fee'", LinearLayout.class);
    target.et_get_fee = Utils.findRequiredViewAsType(source, R.id.et_get_fee, "field 'et_get_fee'", EditText.class);
    target.ll_fenrun_content = Utils.findRequiredViewAsType(source, R.id.ll_fenrun_content, "field 'll_fenrun_content'", LinearLayout.class);
    target.ll_toll_ratio = Utils.findRequiredViewAsType(source, R.id.ll_toll_ratio, "field 'll_toll_ratio'", LinearLayout.class);
    target.et_toll_ratio = Utils.findRequiredViewAsType(source, R.id.et_toll_ratio, "field 'et_toll_ratio'", EditText.class);
    target.ll_toll_amount = Utils.findRequiredViewAsType(source, R.id.ll_toll_amount, "field 'll_toll_amount'", LinearLayout.class);
    target.et_toll_amount = Utils.findRequiredViewAsType(source, R.id.et_toll_amount, "field 'et_toll_amount'", EditText.class);
    target.ll_toll_price_diff = Utils.findRequiredViewAsType(source, R.id.ll_toll_price_diff, "field 'll_toll_price_diff'", LinearLayout.class);
    target.et_toll_price_diff = Utils.findRequiredViewAsType(source, R.id.et_toll_price_diff, "field 'et_toll_price_diff'", EditText.class);
    target.ll_baozhang_type = Utils.findRequiredViewAsType(source, R.id.ll_baozhang_type, "field 'll_baozhang_type'", LinearLayout.class);
    target.tv_baozhang_type = Utils.findRequiredViewAsType(source, R.id.tv_baozhang_type, "field 'tv_baozhang_type'", TextView.class);
    target.ll_baozhang_amount = Utils.findRequiredViewAsType(source, R.id.ll_baozhang_amount, "field 'll_baozhang_amount'", LinearLayout.class);
    target.et_baozhang_amount = Utils.findRequiredViewAsType(source, R.id.et_baozhang_amount, "field 'et_baozhang_amount'", EditText.class);
    // From here on the clickable views are found only to attach listeners; each description
    // mentions just the method because no activity field receives the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_charge_type, "method 'onViewClicked'");
    viewIvChargeType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    viewLlTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_driver_use, "method 'onViewClicked'");
    viewLlDriverUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baozhang_select, "method 'onViewClicked'");
    viewLlBaozhangSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Sure and cancel use the same debounced forwarding as the rest, so a quick double tap on sure
    // is filtered before onViewClicked sees it.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the method null this.target first and still clear the activity's fields
    // through it.
    PromoteAgentResourceActivity target = this.target;
    // Throws on a second call, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all view fields on the activity, including ll_rule, so none of them point into the
    // released view tree.
    target.rg_charge_type = null;
    target.rb_charge_type1 = null;
    target.rb_charge_type2 = null;
    target.rb_charge_type3 = null;
    target.ll_toll_type = null;
    target.rg_toll_type = null;
    target.rb_toll_type1 = null;
    target.rb_toll_type2 = null;
    target.rb_toll_type3 = null;
    target.ll_all_fee = null;
    target.tv_all_fee = null;
    target.et_get_number = null;
    target.tv_time = null;
    target.tv_driver_use = null;
    target.et_remark = null;
    target.ck_rule = null;
    target.ll_rule = null;
    target.tv_rule = null;
    target.ll_get_fee = null;
    target.et_get_fee = null;
    target.ll_fenrun_content = null;
    target.ll_toll_ratio = null;
    target.et_toll_ratio = null;
    target.ll_toll_amount = null;
    target.et_toll_amount = null;
    target.ll_toll_price_diff = null;
    target.et_toll_price_diff = null;
    target.ll_baozhang_type = null;
    target.tv_baozhang_type = null;
    target.ll_baozhang_amount = null;
    target.et_baozhang_amount = null;

    // Listener removal runs for all eight views, including the seven with no activity field,
    // because each listener still holds the activity.
    viewLlRule.setOnClickListener(null);
    viewLlRule = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvChargeType.setOnClickListener(null);
    viewIvChargeType = null;
    viewLlTime.setOnClickListener(null);
    viewLlTime = null;
    viewLlDriverUse.setOnClickListener(null);
    viewLlDriverUse = null;
    viewLlBaozhangSelect.setOnClickListener(null);
    viewLlBaozhangSelect = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
