/*
 * Binds the views of PaiduiActivity from a root view and sends clicks on its cancel, refresh and
 * start views to the activity's single onViewClicked method, then undoes all of it in unbind. The
 * one-argument constructor searches the activity window's decor view. Each required lookup throws
 * if the id is missing or the view has the wrong type, so binding fails as soon as the layout does
 * not match. unbind can run only once: a second call finds target already null and throws
 * IllegalStateException.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

/**
 * @describe 司机排队
 */

public class PaiduiActivity_ViewBinding implements Unbinder {
  private PaiduiActivity target;

  private View view2131297652;

  private View view2131297866;

  private View view2131298230;

  public PaiduiActivity_ViewBinding(PaiduiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaiduiActivity_ViewBinding(final PaiduiActivity target, View source) {
    this.target = target;

    View view;
    target.valStatus = Utils.findRequiredViewAsType(source, R.id.valStatus, "field 'valStatus'", TextView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_paidui_info = Utils.findRequiredViewAsType(source, R.id.ll_paidui_info, "field 'll_paidui_info'", LinearLayout.class);
    // Each clickable view is looked up once, cast into its field, kept in a holder field and given
    // a debouncing listener. All three listeners pass the clicked view to the same onViewClicked
    // method.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    // Kept apart from the target field, because unbind nulls that field before it detaches the
    // listener.
    view2131297652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fresh, "field 'tv_fresh' and method 'onViewClicked'");
    target.tv_fresh = Utils.castView(view, R.id.tv_fresh, "field 'tv_fresh'", TextView.class);
    view2131297866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'onViewClicked'");
    target.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", TextView.class);
    view2131298230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nodeName = Utils.findRequiredViewAsType(source, R.id.nodeName, "field 'nodeName'", TextView.class);
    target.queueName = Utils.findRequiredViewAsType(source, R.id.queueName, "field 'queueName'", TextView.class);
    target.deliveryNum = Utils.findRequiredViewAsType(source, R.id.deliveryNum, "field 'deliveryNum'", TextView.class);
  }

  @Override
  public void unbind() {
    PaiduiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the null check instead of nulling the fields
    // twice.
    this.target = null;

    target.valStatus = null;
    target.ll_empty = null;
    target.ll_paidui_info = null;
    target.tv_cancel = null;
    target.tv_fresh = null;
    target.tv_start = null;
    target.nodeName = null;
    target.queueName = null;
    target.deliveryNum = null;

    // The anonymous listeners capture target, so removing them stops the views from holding on to
    // the activity after unbind.
    view2131297652.setOnClickListener(null);
    view2131297652 = null;
    view2131297866.setOnClickListener(null);
    view2131297866 = null;
    view2131298230.setOnClickListener(null);
    view2131298230 = null;
  }
}
