/*
 * Wires ScaleActivity's two lists, its scan row and its submit button to the layout with
 * ButterKnife. Taps on the scan row and on the submit button both go to one onViewClicked. unbind
 * nulls the four fields, removes both listeners and refuses any second call.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class ScaleActivity_ViewBinding implements Unbinder {
  private ScaleActivity target;
  /**
   * These views are held apart from the activity's fields so unbind can detach the listeners even
   * after it has nulled llScan and btnSubmit.
   */
  private View view_ll_scan;
  private View view_btn_submit;

  public ScaleActivity_ViewBinding(ScaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScaleActivity_ViewBinding(final ScaleActivity target, View source) {
    this.target = target;

    View view;
    target.rvScaleContent = Utils.findRequiredViewAsType(source, R.id.rv_scale_content, "field 'rvScaleContent'", RecyclerView.class);
    target.rvScalePhone = Utils.findRequiredViewAsType(source, R.id.rv_scale_phone, "field 'rvScalePhone'", RecyclerView.class);
    // findRequiredView finds the view once. castView then checks that it is a LinearLayout before
    // it is stored, and the same view object gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onViewClicked'");
    target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    view_ll_scan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view_btn_submit = view;
    // onViewClicked receives p0, the clicked view, and that is all that tells the scan row from
    // the submit button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llScan = null;
    target.rvScaleContent = null;
    target.rvScalePhone = null;
    target.btnSubmit = null;

    view_ll_scan.setOnClickListener(null);
    view_ll_scan = null;
    view_btn_submit.setOnClickListener(null);
    view_btn_submit = null;
  }
}
