/*
 * Binds an AnnunciatAllFragment's recyclerView and srl views into mRecyclerView and mSrl from the
 * root view the caller passes, and clears both on unbind.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AnnunciatAllFragment_ViewBinding implements Unbinder {
  private AnnunciatAllFragment target;

  /**
   * There is no decor-view overload here, because a fragment has no window of its own, so the
   * caller must pass the inflated root.
   */
  public AnnunciatAllFragment_ViewBinding(final AnnunciatAllFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AnnunciatAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSrl = null;
  }
}
