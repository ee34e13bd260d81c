/*
 * Connects a ChangeCarSafetyVerifyActivity to its layout. The constructor looks up the phone text,
 * the VerifyEditView and the next-step button by id and stores them in the activity's fields. It
 * also sends button clicks to onViewClicked, and unbind reverses all of this once. A missing id or
 * a view of the wrong type makes the lookup throw, so the activity's layout must contain all three
 * ids.
 */
package com.dorbelia.tma.goods.ui.agentui.main.activity.authentication.driver.newf;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.widget.VerifyEditView;

public class ChangeCarSafetyVerifyActivity_ViewBinding implements Unbinder {
  private ChangeCarSafetyVerifyActivity target;

  private View btnNextStepView;

  /**
   * Uses the window's decor view as the search root, so the three views may sit anywhere in the
   * activity's window.
   */
  public ChangeCarSafetyVerifyActivity_ViewBinding(ChangeCarSafetyVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeCarSafetyVerifyActivity_ViewBinding(final ChangeCarSafetyVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.resetTxtVerify = Utils.findRequiredViewAsType(source, R.id.reset_txt_verify, "field 'resetTxtVerify'", VerifyEditView.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    // The debouncing listener ignores clicks that arrive before clicks are re-enabled on the main
    // thread, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeCarSafetyVerifyActivity target = this.target;
    // A second unbind fails with an exception because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.resetTxtVerify = null;
    target.btnNextStep = null;

    // The anonymous listener captured the activity, so removing it stops the button from keeping
    // the activity reachable.
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}
