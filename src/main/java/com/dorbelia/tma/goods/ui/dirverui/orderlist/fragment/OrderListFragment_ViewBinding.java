/*
 * Connects OrderListFragment to its title, tabs, pager, count text and message icon, and routes
 * taps: the message icon goes to onClick and the ll_select area to onViewClicked. Each clickable
 * view is also kept here so that unbind can detach its listener.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;
  /**
   * Held so unbind can remove the listener after the fragment's iv_message field has been nulled.
   */
  private View view_iv_message;
  /**
   * ll_select has no field on the fragment, so this is the only reference unbind can use to detach
   * its listener.
   */
  private View view_ll_select;

  public OrderListFragment_ViewBinding(final OrderListFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mToolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'mToolbarTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'iv_message' and method 'onClick'");
    target.iv_message = Utils.castView(view, R.id.iv_message, "field 'iv_message'", ImageView.class);
    view_iv_message = view;
    // Debouncing listeners share one enabled flag, so a second tap on any bound view before the
    // main thread's next pass is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    OrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mToolbarTab = null;
    target.mViewPager = null;
    target.tv_count = null;
    target.iv_message = null;

    // Listeners are removed after the fields are nulled, through the views held here, which are
    // still reachable at that point.
    view_iv_message.setOnClickListener(null);
    view_iv_message = null;
    view_ll_select.setOnClickListener(null);
    view_ll_select = null;
  }
}
