/*
 * Binds an activity's list view and its pull-to-refresh layout into the activity's fields, and
 * clears them again. Lookups go by id with a required type. unbind must be called only once, after
 * which the fields are null.
 */
package com.dorbelia.tma.goods.ui.agentui.resourcelist.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgentResourceScanninglistActivity_ViewBinding implements Unbinder {
  private AgentResourceScanninglistActivity target;

  /**
   * Uses the window's decor view as the search root, so it must run after the content view is set
   * or the required lookups fail.
   */
  public AgentResourceScanninglistActivity_ViewBinding(AgentResourceScanninglistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgentResourceScanninglistActivity_ViewBinding(final AgentResourceScanninglistActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AgentResourceScanninglistActivity target = this.target;
    // A null target marks bindings already released; a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSrl = null;
  }
}
