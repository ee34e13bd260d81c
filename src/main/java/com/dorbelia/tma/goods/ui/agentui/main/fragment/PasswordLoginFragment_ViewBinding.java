/*
 * Binds a PasswordLoginFragment to the views under a given root. The constructor looks up each id,
 * writes typed views into the fragment's fields and attaches debouncing click listeners that all
 * forward to the single onViewClicked method. Some ids are both stored and clickable, and some are
 * only stored. Seven are clickable only and are kept just in private fields here so that unbind
 * can detach them. unbind may be called only once: it clears the fragment's view fields and then
 * removes every listener this class attached.
 */
package com.dorbelia.tma.goods.ui.agentui.main.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class PasswordLoginFragment_ViewBinding implements Unbinder {
  private PasswordLoginFragment target;

  /**
   * There is one View per id that gets a listener below, thirteen in all, each held only so unbind
   * can remove that listener.
   */
  private View btFormalView;
  private View btTestView;
  private View btDevView;
  private View tvEditIpView;
  private View tvLoginView;
  private View cbToggleView;
  private View tvForgetThePasswordView;
  private View tvRegisterJjrView;
  private View llRememberPasswordView;
  private View tvBahView;
  private View cbCheckTagView;
  private View ckLookPasswordView;
  private View tvRegisterView;

  /**
   * The source view is the root searched for every id. Lookups run in order, and the first missing
   * or wrongly typed view throws. The fields before it stay assigned, and no later listener is
   * attached.
   */
  public PasswordLoginFragment_ViewBinding(final PasswordLoginFragment target, View source) {
    this.target = target;

    // This local is reused for each clickable lookup, carrying the raw view from findRequiredView
    // into castView and then into the private field.
    View view;
    target.mEditIp = Utils.findRequiredViewAsType(source, R.id.edit_ip, "field 'mEditIp'", EditText.class);
    target.llCheckHost = Utils.findRequiredViewAsType(source, R.id.ll_check_host, "field 'llCheckHost'", LinearLayout.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    // ck_look_password is a CheckBox, which toggles its own checked state before its click
    // listener runs, so onViewClicked sees the new state.
    view = Utils.findRequiredView(source, R.id.ck_look_password, "field 'ck_look_password' and method 'onViewClicked'");
    target.ck_look_password = Utils.castView(view, R.id.ck_look_password, "field 'ck_look_password'", CheckBox.class);
    ckLookPasswordView = view;
    // Every listener in this constructor forwards to the same onViewClicked, which has to tell the
    // sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_the_password, "field 'tvForgetThePassword' and method 'onViewClicked'");
    target.tvForgetThePassword = Utils.castView(view, R.id.tv_forget_the_password, "field 'tvForgetThePassword'", TextView.class);
    tvForgetThePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three are stored but get no listener here. The remember-password checkbox has no
    // listener of its own, while its container ll_remember_password below does.
    target.mCbRule = Utils.findRequiredViewAsType(source, R.id.cb_rule, "field 'mCbRule'", CheckBox.class);
    target.mSaleRual = Utils.findRequiredViewAsType(source, R.id.tv_sale_rual, "field 'mSaleRual'", TextView.class);
    target.ckRememberPassowrd = Utils.findRequiredViewAsType(source, R.id.ck_remember_passowrd, "field 'ckRememberPassowrd'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_remember_password, "field 'llRememberPassword' and method 'onViewClicked'");
    target.llRememberPassword = Utils.castView(view, R.id.ll_remember_password, "field 'llRememberPassword'", LinearLayout.class);
    llRememberPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mCbToggle is another CheckBox with a listener, so the same toggle-then-notify order applies
    // to it.
    view = Utils.findRequiredView(source, R.id.cb_toggle, "field 'mCbToggle' and method 'onViewClicked'");
    target.mCbToggle = Utils.castView(view, R.id.cb_toggle, "field 'mCbToggle'", CheckBox.class);
    cbToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    // From here on the ids are clickable only: the description names just the method, and no
    // fragment field receives the view.
    view = Utils.findRequiredView(source, R.id.bt_formal, "method 'onViewClicked'");
    btFormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_test, "method 'onViewClicked'");
    btTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_dev, "method 'onViewClicked'");
    btDevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_ip, "method 'onViewClicked'");
    tvEditIpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_jjr, "method 'onViewClicked'");
    tvRegisterJjrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bah, "method 'onViewClicked'");
    tvBahView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_check_tag, "method 'onViewClicked'");
    cbCheckTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordLoginFragment target = this.target;
    // Fails on a second call because this.target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls only the fragment fields that were assigned in the constructor; the click-only ids
    // have no fragment field to clear.
    target.mEditIp = null;
    target.llCheckHost = null;
    target.etPhoneNumber = null;
    target.etVerifyCode = null;
    target.ck_look_password = null;
    target.tvForgetThePassword = null;
    target.tvLogin = null;
    target.tvRegister = null;
    target.mCbRule = null;
    target.mSaleRual = null;
    target.ckRememberPassowrd = null;
    target.llRememberPassword = null;
    target.mCbToggle = null;
    target.tvVersionCode = null;

    // Detaching each listener drops the anonymous listener and the fragment it captured. The order
    // differs from the binding order, but each detach-and-null pair is independent of the others.
    btFormalView.setOnClickListener(null);
    btFormalView = null;
    btTestView.setOnClickListener(null);
    btTestView = null;
    btDevView.setOnClickListener(null);
    btDevView = null;
    tvEditIpView.setOnClickListener(null);
    tvEditIpView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    cbToggleView.setOnClickListener(null);
    cbToggleView = null;
    tvForgetThePasswordView.setOnClickListener(null);
    tvForgetThePasswordView = null;
    tvRegisterJjrView.setOnClickListener(null);
    tvRegisterJjrView = null;
    llRememberPasswordView.setOnClickListener(null);
    llRememberPasswordView = null;
    tvBahView.setOnClickListener(null);
    tvBahView = null;
    cbCheckTagView.setOnClickListener(null);
    cbCheckTagView = null;
    ckLookPasswordView.setOnClickListener(null);
    ckLookPasswordView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
