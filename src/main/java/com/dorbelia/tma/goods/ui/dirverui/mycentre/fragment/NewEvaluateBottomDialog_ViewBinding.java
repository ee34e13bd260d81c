/*
 * Ties a NewEvaluateBottomDialog to its layout. The constructor finds a tag flow layout, three
 * radio buttons with their group, three rating bars with three tip texts, one more tip text, and
 * three tappable views: the select icon, the select text and the commit button. All three taps go
 * to the dialog's onViewClicked through debouncing listeners. The three views are also kept here,
 * so unbind can clear their listeners after nulling the dialog's fifteen fields.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewEvaluateBottomDialog_ViewBinding implements Unbinder {
  private NewEvaluateBottomDialog target;
  /**
   * Select icon, held only so that its listener can be removed in unbind.
   */
  private View view2131296731;
  /**
   * Select text, held the same way.
   */
  private View view2131297441;
  /**
   * Commit button, held the same way.
   */
  private View view2131296380;

  @UiThread
  public NewEvaluateBottomDialog_ViewBinding(final NewEvaluateBottomDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    target.rbHigh = Utils.findRequiredViewAsType(source, R.id.rb_high, "field 'rbHigh'", RadioButton.class);
    target.rbMiddle = Utils.findRequiredViewAsType(source, R.id.rb_middle, "field 'rbMiddle'", RadioButton.class);
    target.rbLow = Utils.findRequiredViewAsType(source, R.id.rb_low, "field 'rbLow'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    // The icon and the text after it share one handler, so onViewClicked receives whichever of the
    // two was tapped.
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    view2131296731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    view2131297441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A repeat tap on commit that comes before the debouncing listener re-arms is dropped, so one
    // fast double tap gives one onViewClicked call.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // The rating bars and tip texts get no listener here; any change handling has to be set by the
    // dialog itself.
    target.describe_score1 = Utils.findRequiredViewAsType(source, R.id.describe_score1, "field 'describe_score1'", RatingBar.class);
    target.describe_score2 = Utils.findRequiredViewAsType(source, R.id.describe_score2, "field 'describe_score2'", RatingBar.class);
    target.describe_score3 = Utils.findRequiredViewAsType(source, R.id.describe_score3, "field 'describe_score3'", RatingBar.class);
    target.describe_tip1 = Utils.findRequiredViewAsType(source, R.id.describe_tip1, "field 'describe_tip1'", TextView.class);
    target.describe_tip2 = Utils.findRequiredViewAsType(source, R.id.describe_tip2, "field 'describe_tip2'", TextView.class);
    target.describe_tip3 = Utils.findRequiredViewAsType(source, R.id.describe_tip3, "field 'describe_tip3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewEvaluateBottomDialog target = this.target;
    // A second unbind throws, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idFlowlayout = null;
    target.rbHigh = null;
    target.rbMiddle = null;
    target.rbLow = null;
    target.rg = null;
    target.ivSelect = null;
    target.tvSelect = null;
    target.btnCommit = null;
    target.tvTip = null;
    target.describe_score1 = null;
    target.describe_score2 = null;
    target.describe_score3 = null;
    target.describe_tip1 = null;
    target.describe_tip2 = null;
    target.describe_tip3 = null;

    // The listeners are removed after the fields, so no tap reaches the dialog once its fields are
    // null.
    view2131296731.setOnClickListener(null);
    view2131296731 = null;
    view2131297441.setOnClickListener(null);
    view2131297441 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
  }
}
