/*
 * Binds a RegisterActivity to its layout. Each required view is found by id under the root, cast
 * and stored in an activity field. The back button, the verify-code text, the register and
 * to-login views and the two password checkboxes get debouncing listeners, and each listener calls
 * the activity's onClick with the clicked view. Unlike JJRRegisterActivity_ViewBinding, every
 * clickable view here also has an activity field. The binding keeps its own references to the six
 * clickable views so that unbind can detach their listeners after clearing the fields. unbind
 * works only once.
 */
package com.dorbelia.tma.goods.ui.agentui.main.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Saved only for unbind, which removes each listener through them.
   */
  private View ckLookPassword1View;
  private View ckLookPassword2View;
  private View ivBackView;
  private View tvRegisterView;
  private View tvToLoginView;
  private View tvVerifyCodeView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Roots the lookups at the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // findRequiredView first gets the view without a type check, so the same view can be cast into
    // the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // A click dropped by the debounce never reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Typed lookups such as this one throw if the view's class does not match EditText.
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'mTvVerifyCode' and method 'onClick'");
    target.mTvVerifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'mTvVerifyCode'", TextView.class);
    tvVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.et_password2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'et_password2'", EditText.class);
    target.mEtReferee = Utils.findRequiredViewAsType(source, R.id.et_referee, "field 'mEtReferee'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onClick'");
    target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_login, "field 'mTvToLogin' and method 'onClick'");
    target.mTvToLogin = Utils.castView(view, R.id.tv_to_login, "field 'mTvToLogin'", TextView.class);
    tvToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCbRule = Utils.findRequiredViewAsType(source, R.id.cb_rule, "field 'mCbRule'", CheckBox.class);
    target.mSaleRual = Utils.findRequiredViewAsType(source, R.id.sale_rual, "field 'mSaleRual'", TextView.class);
    target.mTvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'mTvVersionCode'", TextView.class);
    // A CheckBox toggles its checked state before click listeners run, so onClick sees the box's
    // new checked state.
    view = Utils.findRequiredView(source, R.id.ck_look_password1, "field 'ck_look_password1' and method 'onClick'");
    target.ck_look_password1 = Utils.castView(view, R.id.ck_look_password1, "field 'ck_look_password1'", CheckBox.class);
    ckLookPassword1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the first checkbox; both boxes call the same onClick, with the clicked view
    // as its argument.
    view = Utils.findRequiredView(source, R.id.ck_look_password2, "field 'ck_look_password2' and method 'onClick'");
    target.ck_look_password2 = Utils.castView(view, R.id.ck_look_password2, "field 'ck_look_password2'", CheckBox.class);
    ckLookPassword2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen fields are nulled, so the activity holds no views after unbind.
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mEtPhoneNumber = null;
    target.mEtVerifyCode = null;
    target.mTvVerifyCode = null;
    target.mEtPassword = null;
    target.et_password2 = null;
    target.mEtReferee = null;
    target.mTvRegister = null;
    target.mTvToLogin = null;
    target.mCbRule = null;
    target.mSaleRual = null;
    target.mTvVersionCode = null;
    target.ck_look_password1 = null;
    target.ck_look_password2 = null;

    // Listeners are detached in a different order than they were bound; the order does not matter,
    // as each view is independent.
    ckLookPassword1View.setOnClickListener(null);
    ckLookPassword1View = null;
    ckLookPassword2View.setOnClickListener(null);
    ckLookPassword2View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvToLoginView.setOnClickListener(null);
    tvToLoginView = null;
    tvVerifyCodeView.setOnClickListener(null);
    tvVerifyCodeView = null;
  }
}
