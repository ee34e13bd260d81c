/*
 * Binds a ResetPasswordActivity1 to its layout. The version text and the phone and code inputs are
 * stored as typed fields. The verify-code and commit views are stored too, and are given
 * debouncing listeners that both call onViewClicked with the clicked view. unbind nulls the five
 * fields, detaches both listeners through the references kept here, and throws if it is called
 * again.
 */
package com.dorbelia.tma.goods.ui.agentui.main.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class ResetPasswordActivity1_ViewBinding implements Unbinder {
  private ResetPasswordActivity1 target;

  private View tvVerifyCodeView;
  private View tvCommitView;

  @UiThread
  public ResetPasswordActivity1_ViewBinding(ResetPasswordActivity1 target) {
    // Uses the decor view as root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity1_ViewBinding(final ResetPasswordActivity1 target, View source) {
    this.target = target;

    View view;
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'tvVerifyCode' and method 'onViewClicked'");
    target.tvVerifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'tvVerifyCode'", TextView.class);
    tvVerifyCodeView = view;
    // Repeat taps that arrive before the debounce re-enables clicks are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same handler as the verify-code view; onViewClicked gets the clicked view as its only input.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity1 target = this.target;
    // Only one unbind is allowed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionCode = null;
    target.etPhoneNumber = null;
    target.etVerifyCode = null;
    target.tvVerifyCode = null;
    target.tvCommit = null;

    // The references kept by this binding let the listeners be removed even after the activity
    // fields are nulled.
    tvVerifyCodeView.setOnClickListener(null);
    tvVerifyCodeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
