/*
 * Wires a ComplainPlatformFragment to its layout. The constructor finds six views in the root view
 * and stores each one in the fragment. Taps on the add-image icon and on the commit button share
 * the fragment's onViewClicked, so that method must branch on the view it receives. Those two
 * views are kept in this binding, so unbind can strip their listeners once the fragment's fields
 * are cleared. Unbind may run only once.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class ComplainPlatformFragment_ViewBinding implements Unbinder {
  private ComplainPlatformFragment target;

  /**
   * Add-image icon, kept only so unbind can remove its listener.
   */
  private View view2131296720;

  /**
   * Commit button, kept for the same reason.
   */
  private View view2131296380;

  @UiThread
  public ComplainPlatformFragment_ViewBinding(final ComplainPlatformFragment target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Found as a plain View, so one lookup serves both the typed field and the listener. A missing
    // id stops binding with this description.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131296380 = view;
    // A debouncing listener: a second tap that arrives before it re-arms is dropped, so one fast
    // double tap gives one call.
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
    ComplainPlatformFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.ivAdd = null;
    target.mRv = null;
    target.tvLength = null;
    target.etPhone = null;
    target.btnCommit = null;

    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
  }
}
