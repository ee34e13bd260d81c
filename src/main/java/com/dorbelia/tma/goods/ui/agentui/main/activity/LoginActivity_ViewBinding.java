/*
 * Binds LoginActivity's TabLayout, ViewPager and tourist TextView to views found by id, and sends
 * taps on the tourist view to onBindClick. The one-argument constructor searches the activity
 * window's decor view. The required lookups throw if an id is missing or has the wrong type.
 * unbind reverses everything once: it nulls the target's fields and removes the click listener.
 */
package com.dorbelia.tma.goods.ui.agentui.main.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * This reference is kept so unbind can detach the click listener after the target's own field
   * has been cleared.
   */
  private View tvTouristView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'mToolbarTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_tourist, "field 'tv_tourist' and method 'onBindClick'");
    target.tv_tourist = Utils.castView(view, R.id.tv_tourist, "field 'tv_tourist'", TextView.class);
    tvTouristView = view;
    // The debouncing listener filters out rapid repeat clicks before it forwards the view to
    // onBindClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTab = null;
    target.mViewPager = null;
    target.tv_tourist = null;

    tvTouristView.setOnClickListener(null);
    tvTouristView = null;
  }
}
