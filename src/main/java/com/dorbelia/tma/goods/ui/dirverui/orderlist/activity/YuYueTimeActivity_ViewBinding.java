/*
 * Binds YuYueTimeActivity's views: the constructor finds the refresh layout and recycler view by
 * id and stores them in the activity's fields, then routes tv_commit clicks to onViewClicked
 * through a debouncing listener. unbind clears those fields and the listener and may run only
 * once.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorbelia.tma.goods.R;

public class YuYueTimeActivity_ViewBinding implements Unbinder {
  private YuYueTimeActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View tvCommitView;

  @UiThread
  public YuYueTimeActivity_ViewBinding(YuYueTimeActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuYueTimeActivity_ViewBinding(final YuYueTimeActivity target, View source) {
    this.target = target;

    View view;
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat taps, so one quick double tap
    // submits only once.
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
    YuYueTimeActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRv = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
