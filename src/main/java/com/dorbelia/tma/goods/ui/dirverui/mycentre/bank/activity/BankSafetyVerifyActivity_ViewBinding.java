/*
 * Binds a BankSafetyVerifyActivity to its layout. The phone text, a VerifyEditView code field and
 * the next-step button are stored in the activity's fields. Taps on the button reach onViewClicked
 * after debouncing. unbind undoes all of this and may run only once.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.dorbelia.tma.goods.widget.VerifyEditView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class BankSafetyVerifyActivity_ViewBinding implements Unbinder {
  private BankSafetyVerifyActivity target;

  private View[] clickViews;

  @UiThread
  public BankSafetyVerifyActivity_ViewBinding(BankSafetyVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankSafetyVerifyActivity_ViewBinding(final BankSafetyVerifyActivity target, View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // findRequiredViewAsType casts the view to VerifyEditView and throws if the view at
    // reset_txt_verify is missing or of another type.
    target.resetTxtVerify = Utils.findRequiredViewAsType(source, R.id.reset_txt_verify, "field 'resetTxtVerify'", VerifyEditView.class);
    target.btnNextStep = Utils.findRequiredViewAsType(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'", Button.class);
    // The button is found again here so its listener can be attached, and clickViews keeps it for
    // unbind.
    int[] ids = {R.id.btn_next_step};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    BankSafetyVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.resetTxtVerify = null;
    target.btnNextStep = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
