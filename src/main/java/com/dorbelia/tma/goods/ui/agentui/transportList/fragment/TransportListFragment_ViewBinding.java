/*
 * Wires the tabbed transport list fragment: the back icon, title, tab strip and pager are stored
 * in fields. The ll_select container gets no field, only a debounced click listener that forwards
 * to onViewClicked. unbind clears the four fields, detaches that listener and may run only once
 * per binding.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;

public class TransportListFragment_ViewBinding implements Unbinder {
  private TransportListFragment target;

  /**
   * The only handle on ll_select, because the fragment keeps no field for it; unbind needs it to
   * remove the listener.
   */
  private View view_ll_select;

  public TransportListFragment_ViewBinding(final TransportListFragment target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mToolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbarTabAllTransport, "field 'mToolbarTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vpAllTransport, "field 'mViewPager'", ViewPager.class);
    // Looked up without a cast because only its click is used; a missing id still throws, naming
    // the method that needs it.
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    view_ll_select = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransportListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mToolbarTab = null;
    target.mViewPager = null;

    view_ll_select.setOnClickListener(null);
    view_ll_select = null;
  }
}
