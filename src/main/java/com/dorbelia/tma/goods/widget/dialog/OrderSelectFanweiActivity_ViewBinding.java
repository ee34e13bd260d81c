/*
 * Wires the range-selection screen's views to the activity. The constructor looks up each view by
 * id in the source view and stores the six CheckBoxes in the activity's fields. It gives all eight
 * views one shared click handler, onViewClicked, behind a debouncing listener. Each view that got
 * a listener is also kept in a field here so unbind can detach it. unbind is meant to be called
 * once, after the constructor: it clears the activity's fields and the listeners and drops the
 * target, and a second call throws IllegalStateException.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class OrderSelectFanweiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a repeated unbind is detected.
   */
  private OrderSelectFanweiActivity target;
  /**
   * Each of these fields keeps one clicked view, in the order bound below, so unbind can remove
   * its listener; nothing else reads them.
   */
  private View view2131297000;
  private View view2131297001;
  private View view2131297002;
  private View view2131297003;
  private View view2131297004;
  private View view2131297005;
  private View view2131297006;
  private View view2131297007;

  /**
   * Binds against the window's decor view, so the ids are searched in the whole window hierarchy
   * of the activity.
   */
  public OrderSelectFanweiActivity_ViewBinding(OrderSelectFanweiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderSelectFanweiActivity_ViewBinding(final OrderSelectFanweiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.cb_time1, "field 'cb_time1' and method 'onViewClicked'");
    target.cb_time1 = Utils.castView(view, R.id.cb_time1, "field 'cb_time1'", CheckBox.class);
    view2131297000 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on one another, so a quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight views share this handler, so onViewClicked has to tell them apart by the id of
        // p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_time2, "field 'cb_time2' and method 'onViewClicked'");
    target.cb_time2 = Utils.castView(view, R.id.cb_time2, "field 'cb_time2'", CheckBox.class);
    view2131297001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_time3, "field 'cb_time3' and method 'onViewClicked'");
    target.cb_time3 = Utils.castView(view, R.id.cb_time3, "field 'cb_time3'", CheckBox.class);
    view2131297002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_time4, "field 'cb_time4' and method 'onViewClicked'");
    target.cb_time4 = Utils.castView(view, R.id.cb_time4, "field 'cb_time4'", CheckBox.class);
    view2131297003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel and confirm views only get listeners and have no field in the activity, so unbind
    // clears no target field for them.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131297004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_queren, "method 'onViewClicked'");
    view2131297005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_time_start, "field 'cb_time_start' and method 'onViewClicked'");
    target.cb_time_start = Utils.castView(view, R.id.cb_time_start, "field 'cb_time_start'", CheckBox.class);
    view2131297006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_time_end, "field 'cb_time_end' and method 'onViewClicked'");
    target.cb_time_end = Utils.castView(view, R.id.cb_time_end, "field 'cb_time_end'", CheckBox.class);
    view2131297007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderSelectFanweiActivity target = this.target;
    // A second unbind lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer refers to the CheckBoxes; code that uses them after unbind
    // would get NullPointerException.
    target.cb_time1 = null;
    target.cb_time2 = null;
    target.cb_time3 = null;
    target.cb_time4 = null;
    target.cb_time_start = null;
    target.cb_time_end = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the activity.
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131297001.setOnClickListener(null);
    view2131297001 = null;
    view2131297002.setOnClickListener(null);
    view2131297002 = null;
    view2131297003.setOnClickListener(null);
    view2131297003 = null;
    view2131297004.setOnClickListener(null);
    view2131297004 = null;
    view2131297005.setOnClickListener(null);
    view2131297005 = null;
    view2131297006.setOnClickListener(null);
    view2131297006 = null;
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
  }
}
