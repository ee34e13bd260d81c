/*
 * Assigns the DXieYiGuanLiTab with id tb_xieyi and the ViewPager with id viewPager to the
 * fragment's tb_xieyi and mViewPager. A missing or mistyped view makes the lookup throw; unbind
 * clears both fields once.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.xieyi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.widget.tab.DXieYiGuanLiTab;
import com.dorbelia.tma.goods.R;

public class DXieYiGuanLiListFragment_ViewBinding implements Unbinder {
  private DXieYiGuanLiListFragment target;

  @UiThread
  public DXieYiGuanLiListFragment_ViewBinding(final DXieYiGuanLiListFragment target, View source) {
    this.target = target;

    target.tb_xieyi = Utils.findRequiredViewAsType(source, R.id.tb_xieyi, "field 'tb_xieyi'", DXieYiGuanLiTab.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DXieYiGuanLiListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_xieyi = null;
    target.mViewPager = null;
  }
}
