/*
 * Binds an AgentBankSafetyVerifyActivity to its phone text, VerifyEditView and next-step button,
 * sending debounced button clicks to onViewClicked. A single permitted unbind call undoes all of
 * it.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.widget.VerifyEditView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AgentBankSafetyVerifyActivity_ViewBinding implements Unbinder {
  private AgentBankSafetyVerifyActivity target;
  private View btnNextStepView;

  @UiThread
  public AgentBankSafetyVerifyActivity_ViewBinding(AgentBankSafetyVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentBankSafetyVerifyActivity_ViewBinding(final AgentBankSafetyVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.resetTxtVerify = Utils.findRequiredViewAsType(source, R.id.reset_txt_verify, "field 'resetTxtVerify'", VerifyEditView.class);
    // The button is stored on the activity and also kept here as btnNextStepView, so unbind can
    // still reach it after the activity field has been cleared.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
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
    AgentBankSafetyVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.resetTxtVerify = null;
    target.btnNextStep = null;

    // Detaching the listener lets the button drop the anonymous listener that captured the
    // activity.
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}
