/*
 * Assigns MergePromoteDetailActivity's RecyclerView and refresh layout from its view tree by id,
 * and nulls both in unbind. No click handlers are attached. The one-argument constructor searches
 * from the window's decor view.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MergePromoteDetailActivity_ViewBinding implements Unbinder {
  private MergePromoteDetailActivity target;

  public MergePromoteDetailActivity_ViewBinding(MergePromoteDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MergePromoteDetailActivity_ViewBinding(final MergePromoteDetailActivity target, View source) {
    this.target = target;

    // Both views must exist with these types, or the constructor throws.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MergePromoteDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mSrl = null;
  }
}
