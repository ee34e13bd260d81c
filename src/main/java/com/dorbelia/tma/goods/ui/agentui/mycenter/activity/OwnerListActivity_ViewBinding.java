/*
 * Wires an OwnerListActivity's rv list and srl refresh layout into its mRv and mSrl fields when
 * constructed, and drops those references in unbind(), which throws if called twice.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OwnerListActivity_ViewBinding implements Unbinder {
  private OwnerListActivity target;

  @UiThread
  public OwnerListActivity_ViewBinding(OwnerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnerListActivity_ViewBinding(OwnerListActivity target, View source) {
    // The binding keeps the activity until unbind, which uses this reference both to reach the
    // fields and to detect a repeated call.
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSrl = null;
  }
}
