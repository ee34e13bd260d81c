/*
 * Binds a fragment's pull-to-refresh layout and its list view into the fragment's fields, and
 * later releases them. Each lookup requires the id to exist with the given type. unbind nulls both
 * fields and is allowed once.
 */
package com.dorbelia.tma.goods.ui.agentui.resourcelist.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ResourceAgentOfferFragment_ViewBinding implements Unbinder {
  private ResourceAgentOfferFragment target;

  public ResourceAgentOfferFragment_ViewBinding(final ResourceAgentOfferFragment target, View source) {
    this.target = target;

    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResourceAgentOfferFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRecyclerView = null;
  }
}
