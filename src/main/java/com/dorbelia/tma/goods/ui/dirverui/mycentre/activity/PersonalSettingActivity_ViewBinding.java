/*
 * Looks up PersonalSettingActivity's back button, title, add-line button, two lists, commit button
 * and scroll view from a root view and stores them in its fields. The same root supplies four
 * click targets that all call onClick with the clicked view. unbind clears the fields and
 * listeners, and may run only once.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class PersonalSettingActivity_ViewBinding implements Unbinder {
  private PersonalSettingActivity target;

  /**
   * Every view that got a listener, kept so unbind can detach each one; four entries here.
   */
  private View[] clickViews;

  @UiThread
  public PersonalSettingActivity_ViewBinding(PersonalSettingActivity target) {
    // Defaults to the window's decor view, which holds the layout only after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalSettingActivity_ViewBinding(final PersonalSettingActivity target, View source) {
    this.target = target;

    // Any required lookup throws when the id is missing or the type differs, so layout errors show
    // at bind time.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvAddLine = Utils.findRequiredViewAsType(source, R.id.tv_add_line, "field 'mTvAddLine' and method 'onClick'", TextView.class);
    target.mRvNormalLine = Utils.findRequiredViewAsType(source, R.id.rv_normal_line, "field 'mRvNormalLine'", RecyclerView.class);
    target.mRvTranType = Utils.findRequiredViewAsType(source, R.id.rv_tran_type, "field 'mRvTranType'", RecyclerView.class);
    target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mTvCommit' and method 'onClick'", TextView.class);
    // sv is bound as a field only; it gets no click listener.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    // tv_skip gets a click listener but no field, so onClick must recognise it by the view passed
    // in.
    int[] ids = {R.id.iv_back, R.id.tv_add_line, R.id.tv_commit, R.id.tv_skip};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
      // Clicks close behind another are dropped by the debouncing listener.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // One handler serves all four ids, so onClick must branch on the view or its id.
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalSettingActivity target = this.target;
    // Guards against unbinding twice: a null target throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvAddLine = null;
    target.mRvNormalLine = null;
    target.mRvTranType = null;
    target.mTvCommit = null;
    target.sv = null;

    // Detaches listeners from the views kept at bind time, which stay reachable after the fields
    // are cleared.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
