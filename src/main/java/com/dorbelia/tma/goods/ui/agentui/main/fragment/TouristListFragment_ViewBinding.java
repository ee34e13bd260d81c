/*
 * Binds a TouristListFragment to views under the given root. The list, its SmartRefreshLayout, a
 * back image and a title text go into fragment fields. ll_select and tv_name send debounced clicks
 * to onClick without being stored on the fragment, and a single unbind call reverses both.
 */
package com.dorbelia.tma.goods.ui.agentui.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TouristListFragment_ViewBinding implements Unbinder {
  private TouristListFragment target;

  private View llSelectView;
  private View tvNameView;

  public TouristListFragment_ViewBinding(final TouristListFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    // iv_back is stored but gets no listener in this class.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Click-only ids are kept in private fields purely so unbind can detach their listeners. Both
    // route to the same onClick, which has to tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onClick'");
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "method 'onClick'");
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TouristListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSrl = null;
    target.iv_back = null;
    target.tv_title = null;

    // Detaching the listeners frees the captured fragment from the two clickable views.
    llSelectView.setOnClickListener(null);
    llSelectView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
  }
}
