/*
 * Binds a fragment's toolbar, tab bar, title, pager and two clickable views, and routes their
 * clicks to the fragment. The two clickable views are kept in their own fields because unbind must
 * detach their listeners as well as null the fragment's fields. The listeners are ButterKnife
 * debouncing listeners, so a click arriving in the same frame as the last one is dropped. unbind
 * may run only once.
 */
package com.dorbelia.tma.goods.ui.agentui.resourcelist.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;

public class ResourceListFragment_ViewBinding implements Unbinder {
  private ResourceListFragment target;

  private View viewTvSelect;

  private View viewTvScanning;

  public ResourceListFragment_ViewBinding(final ResourceListFragment target, View source) {
    this.target = target;

    View view;
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mToolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'mToolbarTab'", TabLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The select view calls the no-argument onClick, so the fragment needs that overload alongside
    // the one taking a View.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'mTvSelect' and method 'onClick'");
    target.mTvSelect = Utils.castView(view, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    viewTvSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scanning, "field 'mTvScanning' and method 'onClick'");
    // tv_scanning must be an ImageView in the layout, whatever its id suggests; a different type
    // fails the cast here.
    target.mTvScanning = Utils.castView(view, R.id.tv_scanning, "field 'mTvScanning'", ImageView.class);
    viewTvScanning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This click passes the tapped view, letting the fragment's onClick(View) branch on its
        // id.
        target.onClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ResourceListFragment target = this.target;
    // A null target marks bindings already released, and a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mToolbarTab = null;
    target.mTvTitle = null;
    target.mTvSelect = null;
    target.mTvScanning = null;
    target.mViewPager = null;

    // Detaching the listeners stops later clicks from reaching a fragment whose fields are now
    // null.
    viewTvSelect.setOnClickListener(null);
    viewTvSelect = null;
    viewTvScanning.setOnClickListener(null);
    viewTvScanning = null;
  }
}
