/*
 * Binds the two password inputs of a ResetPasswordActivity2 and routes commit clicks through a
 * debouncing listener to onViewClicked. unbind clears the inputs and the listener, and throws if
 * it runs twice.
 */
package com.dorbelia.tma.goods.ui.agentui.main.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class ResetPasswordActivity2_ViewBinding implements Unbinder {
  private ResetPasswordActivity2 target;

  private View tvCommitView;

  @UiThread
  public ResetPasswordActivity2_ViewBinding(ResetPasswordActivity2 target) {
    // Needs the content view to be set already, since the lookups start at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity2_ViewBinding(final ResetPasswordActivity2 target, View source) {
    this.target = target;

    View view;
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'etPassword2'", EditText.class);
    // The commit view has no activity field, so the reference kept here is the only way unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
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
    ResetPasswordActivity2 target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword = null;
    target.etPassword2 = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
