/*
 * Connects four rows of AngentMysettingActivity's layout to its single onViewClicked method, each
 * through its own debouncing listener, and keeps each row so unbind can detach it. No activity
 * fields are set, so the activity tells the rows apart only by view id. The one-argument
 * constructor searches from the window's decor view.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AngentMysettingActivity_ViewBinding implements Unbinder {
  private AngentMysettingActivity target;
  /**
   * These four views are held only for unbind; the activity keeps none of them.
   */
  private View linearPsdSetupView;
  private View LLPrivacyPolicyView;
  private View llZhuxiaoView;
  private View btnExitApplicationView;

  @UiThread
  public AngentMysettingActivity_ViewBinding(AngentMysettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AngentMysettingActivity_ViewBinding(final AngentMysettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.linear_psd_setup, "method 'onViewClicked'");
    linearPsdSetupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LL_privacy_policy, "method 'onViewClicked'");
    LLPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhuxiao, "method 'onViewClicked'");
    llZhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit_application, "method 'onViewClicked'");
    btnExitApplicationView = view;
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
    AngentMysettingActivity target = this.target;
    // Guards against a repeat unbind, which would otherwise call into view fields already nulled
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners stops the views from holding anonymous classes that reference the
    // activity.
    linearPsdSetupView.setOnClickListener(null);
    linearPsdSetupView = null;
    LLPrivacyPolicyView.setOnClickListener(null);
    LLPrivacyPolicyView = null;
    llZhuxiaoView.setOnClickListener(null);
    llZhuxiaoView = null;
    btnExitApplicationView.setOnClickListener(null);
    btnExitApplicationView = null;
  }
}
