/*
 * Wires TouristTipsFragment to its layout. The constructor looks up three required views by id,
 * stores them in the fragment's public TextView fields and routes their clicks through
 * DebouncingOnClickListener to onBindClick. unbind clears those fields and removes the listeners.
 */
package com.dorbelia.tma.goods.ui.agentui.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class TouristTipsFragment_ViewBinding implements Unbinder {
  private TouristTipsFragment target;

  private View tvLoginView;
  private View tvDriverRegisterView;
  private View tvJjrRegisterView;

  public TouristTipsFragment_ViewBinding(final TouristTipsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, with a message naming both
    // the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onBindClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    // The view is also kept here, so unbind can remove its listener after the fragment field has
    // been nulled.
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driver_register, "field 'tv_driver_register' and method 'onBindClick'");
    target.tv_driver_register = Utils.castView(view, R.id.tv_driver_register, "field 'tv_driver_register'", TextView.class);
    tvDriverRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jjr_register, "field 'tv_jjr_register' and method 'onBindClick'");
    target.tv_jjr_register = Utils.castView(view, R.id.tv_jjr_register, "field 'tv_jjr_register'", TextView.class);
    tvJjrRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TouristTipsFragment target = this.target;
    // unbind works only once: target is nulled on the first call, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_login = null;
    target.tv_driver_register = null;
    target.tv_jjr_register = null;

    // Removing the listeners drops the references they hold to the fragment.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvDriverRegisterView.setOnClickListener(null);
    tvDriverRegisterView = null;
    tvJjrRegisterView.setOnClickListener(null);
    tvJjrRegisterView = null;
  }
}
