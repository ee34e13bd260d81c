/*
 * Binds a login prompt activity that has the same controls as the trip login screen: notice text,
 * tv_login, tv_unlogin and a back icon. The last three forward debounced taps to one
 * onViewClicked. Constructing with the activity alone binds against its window's decor view, which
 * needs the layout set first. After unbind the binding is spent, and a second call throws.
 */
package com.dorbelia.tma.goods.ui.dirverui.main.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class YunLingLoginActivity_ViewBinding implements Unbinder {
  private YunLingLoginActivity target;

  /**
   * Held only so their listeners can be detached on unbind.
   */
  private View ivBackView;
  private View tvLoginView;
  private View tvUnloginView;

  @UiThread
  public YunLingLoginActivity_ViewBinding(YunLingLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YunLingLoginActivity_ViewBinding(final YunLingLoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // The debouncing listener keeps a rapid double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unlogin, "field 'tvUnlogin' and method 'onViewClicked'");
    target.tvUnlogin = Utils.castView(view, R.id.tv_unlogin, "field 'tvUnlogin'", TextView.class);
    tvUnloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YunLingLoginActivity target = this.target;
    // A null target means this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNotice = null;
    target.tvLogin = null;
    target.tvUnlogin = null;
    target.ivBack = null;

    // Removing the listeners stops taps from calling into the activity after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvUnloginView.setOnClickListener(null);
    tvUnloginView = null;
  }
}
