/*
 * Wires a JJRRegisterActivity to its layout. The constructor looks up each view by id under a root
 * view and stores the typed views in the activity's fields. It gives the back button, the
 * verify-code text, the register view and the to-login view debouncing click listeners, and each
 * of these calls the activity's onClick with the clicked view. The clickable views are also kept
 * here, because unbind needs them to remove the listeners after it nulls the activity's fields.
 * unbind may run only once.
 */
package com.dorbelia.tma.goods.ui.agentui.main.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class JJRRegisterActivity_ViewBinding implements Unbinder {
  private JJRRegisterActivity target;

  /**
   * Kept to detach listeners in unbind; for register and to-login these are the only references,
   * since the activity has no field for them.
   */
  private View ivBackView;
  private View tvVerifyCodeView;
  private View tvRegisterView;
  private View tvToLoginView;

  @UiThread
  public JJRRegisterActivity_ViewBinding(JJRRegisterActivity target) {
    // Uses the window's decor view as root, so the content view must already be set, or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JJRRegisterActivity_ViewBinding(final JJRRegisterActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, and is used only in the exception
    // message if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled after the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'mTvVerifyCode' and method 'onClick'");
    target.mTvVerifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'mTvVerifyCode'", TextView.class);
    tvVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    // Plain typed lookups with no listener; a view of another class than the one given makes the
    // call throw.
    target.et_jjr_login_name = Utils.findRequiredViewAsType(source, R.id.et_jjr_login_name, "field 'et_jjr_login_name'", EditText.class);
    target.et_jjr_name = Utils.findRequiredViewAsType(source, R.id.et_jjr_name, "field 'et_jjr_name'", EditText.class);
    target.et_password2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'et_password2'", EditText.class);
    target.mCbRule = Utils.findRequiredViewAsType(source, R.id.cb_rule, "field 'mCbRule'", CheckBox.class);
    target.mTvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'mTvVersionCode'", TextView.class);
    target.mSaleRual = Utils.findRequiredViewAsType(source, R.id.sale_rual, "field 'mSaleRual'", TextView.class);
    target.radiobutton1 = Utils.findRequiredViewAsType(source, R.id.radiobutton1, "field 'radiobutton1'", RadioButton.class);
    target.radiobutton2 = Utils.findRequiredViewAsType(source, R.id.radiobutton2, "field 'radiobutton2'", RadioButton.class);
    target.rg_yewu = Utils.findRequiredViewAsType(source, R.id.rg_yewu, "field 'rg_yewu'", RadioGroup.class);
    // Bound for its click only; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_login, "method 'onClick'");
    tvToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JJRRegisterActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mEtPhoneNumber = null;
    target.mTvVerifyCode = null;
    target.mEtVerifyCode = null;
    target.mEtPassword = null;
    target.et_jjr_login_name = null;
    target.et_jjr_name = null;
    target.et_password2 = null;
    target.mCbRule = null;
    target.mTvVersionCode = null;
    target.mSaleRual = null;
    target.radiobutton1 = null;
    target.radiobutton2 = null;
    target.rg_yewu = null;

    // Listeners are removed so that the views no longer reference the activity through their
    // handlers.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvVerifyCodeView.setOnClickListener(null);
    tvVerifyCodeView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvToLoginView.setOnClickListener(null);
    tvToLoginView = null;
  }
}
