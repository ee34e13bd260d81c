/*
 * Stores RevokeActivity's mRv list and mSrl refresh layout from a root view and nulls both on
 * unbind; no clicks are wired.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorbelia.tma.goods.R;

public class RevokeActivity_ViewBinding implements Unbinder {
  private RevokeActivity target;

  @UiThread
  public RevokeActivity_ViewBinding(RevokeActivity target) {
    // The decor view holds the layout only after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RevokeActivity_ViewBinding(final RevokeActivity target, View source) {
    this.target = target;

    // The lookup throws if rv is missing or is not a RecyclerView, so layout errors appear at bind
    // time.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RevokeActivity target = this.target;
    // target works as the bound flag; unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSrl = null;
  }
}
