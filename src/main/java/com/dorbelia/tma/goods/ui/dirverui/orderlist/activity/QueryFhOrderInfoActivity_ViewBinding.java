/*
 * Binds the list of QueryFhOrderInfoActivity and its SmartRefreshLayout wrapper by id, and clears
 * both in unbind. No click listeners are attached.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.view.View;
import android.support.v7.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class QueryFhOrderInfoActivity_ViewBinding implements Unbinder {
  private QueryFhOrderInfoActivity target;

  public QueryFhOrderInfoActivity_ViewBinding(QueryFhOrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QueryFhOrderInfoActivity_ViewBinding(final QueryFhOrderInfoActivity target, View source) {
    this.target = target;

    // Both ids are required: if rv or srl is missing from the layout, or has another type,
    // construction throws.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    QueryFhOrderInfoActivity target = this.target;
    // unbind may run once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSrl = null;
  }
}
