/*
 * Binds the driver-class screen. The class-type row and the RecyclerView are stored in the
 * activity, and the labels tv_aqkt and tv_xsjc each get their own debouncing listener that calls
 * onViewClicked. The clickable views are kept in two separate fields rather than an array, so
 * unbind detaches each one explicitly.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class DriverClassActivity_ViewBinding implements Unbinder {
  private DriverClassActivity target;

  /**
   * Holds the tv_aqkt view only so that its listener can be removed.
   */
  private View view2131297288;

  /**
   * Holds the tv_xsjc view for the same reason.
   */
  private View view2131297530;

  @UiThread
  public DriverClassActivity_ViewBinding(DriverClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverClassActivity_ViewBinding(final DriverClassActivity target, View source) {
    this.target = target;

    View view;
    target.ll_classType = Utils.findRequiredViewAsType(source, R.id.ll_classType, "field 'll_classType'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Neither clickable view is stored in an activity field, so the handler must tell them apart
    // from the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_aqkt, "method 'onViewClicked'");
    view2131297288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xsjc, "method 'onViewClicked'");
    view2131297530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind throws.
    this.target = null;

    target.ll_classType = null;
    target.mRecyclerView = null;

    view2131297288.setOnClickListener(null);
    view2131297288 = null;
    view2131297530.setOnClickListener(null);
    view2131297530 = null;
  }
}
