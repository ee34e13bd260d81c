/*
 * Binds AngentMyLirunActivity's refresh layout and RecyclerView fields from its view tree, sends
 * taps on tv_add to its onViewClicked, and undoes both in unbind. The one-argument constructor
 * searches from the window's decor view, so it must run after the activity's content view is set,
 * or the required lookups throw.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AngentMyLirunActivity_ViewBinding implements Unbinder {
  private AngentMyLirunActivity target;
  /**
   * Kept only so that unbind can detach the click listener, because the activity has no field for
   * this view.
   */
  private View tvAddView;

  @UiThread
  public AngentMyLirunActivity_ViewBinding(AngentMyLirunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AngentMyLirunActivity_ViewBinding(final AngentMyLirunActivity target, View source) {
    this.target = target;

    View view;
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    // The debouncing listener drops further taps until a re-enable it posts on the main thread has
    // run, so a fast double tap reaches onViewClicked once.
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
    AngentMyLirunActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRv = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
