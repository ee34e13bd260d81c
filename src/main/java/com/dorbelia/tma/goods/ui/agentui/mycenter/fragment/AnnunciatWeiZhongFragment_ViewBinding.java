/*
 * Looks up the list and refresh layout of an AnnunciatWeiZhongFragment under the root it is given
 * and assigns them to mRecyclerView and mSrl; unbind() sets both back to null.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AnnunciatWeiZhongFragment_ViewBinding implements Unbinder {
  private AnnunciatWeiZhongFragment target;

  public AnnunciatWeiZhongFragment_ViewBinding(final AnnunciatWeiZhongFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here and names the field, so the fragment's layout
    // must contain both views.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AnnunciatWeiZhongFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSrl = null;
  }
}
