/*
 * Binds the "awaiting payment" fragment's LRecyclerView (id mRecyclerView) and empty-state
 * LinearLayout (id ll_empty) and nulls both on unbind.
 */
package com.dorbelia.tma.goods.ui.agentui.DispatchList.fragment;

import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class JDaiZhiFuDispatchFragment_ViewBinding implements Unbinder {
  private JDaiZhiFuDispatchFragment target;

  public JDaiZhiFuDispatchFragment_ViewBinding(JDaiZhiFuDispatchFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type throws, and the exception names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", LRecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JDaiZhiFuDispatchFragment target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llEmpty = null;
  }
}
