/*
 * Binds srl and rv into DiaoDuHuoYuanListActivity by id, and forwards clicks on rv to the
 * activity's onViewClicked through a debouncing listener. unbind clears both fields, detaches the
 * listener and throws if it is called again.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorbelia.tma.goods.R;

public class DiaoDuHuoYuanListActivity_ViewBinding implements Unbinder {
  private DiaoDuHuoYuanListActivity target;

  private View rvView;

  public DiaoDuHuoYuanListActivity_ViewBinding(DiaoDuHuoYuanListActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public DiaoDuHuoYuanListActivity_ViewBinding(DiaoDuHuoYuanListActivity target, View source) {
    this.target = target;

    View view;
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rv, "field 'rv' and method 'onViewClicked'");
    target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
    rvView = view;
    // A debounced listener: a rapid repeat click reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiaoDuHuoYuanListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv = null;

    // Detached through rvView, because target.rv has already been set to null above.
    rvView.setOnClickListener(null);
    rvView = null;
  }
}
