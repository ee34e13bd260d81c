/*
 * Connects TouristActivity's annotated fields to the views in its layout and routes seven
 * clickable views to its onClick. The constructor looks up each view under a root, throwing if a
 * required id is missing or of the wrong type, and stores it on the activity. It also keeps the
 * clickable views so unbind can detach their listeners. unbind ends the binding: it nulls every
 * bound field and listener and may run only once.
 */
package com.dorbelia.tma.goods.ui.agentui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.view.NoScrollViewPager;
import com.dorbelia.tma.goods.R;

public class TouristActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private TouristActivity target;

  /**
   * These views are kept only so unbind can remove the listeners they hold.
   */
  private View llLoadAddressView;
  private View llEndAddressView;
  private View tvScreenProvinceView;
  private View tvScreenCityView;
  private View tvScreenDetailSureView;
  private View tvScreenDetailResetView;
  private View tvScreenAddressView;

  /**
   * Uses the window's decor view as the root, so any id in the activity's window can be found.
   */
  @UiThread
  public TouristActivity_ViewBinding(TouristActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TouristActivity_ViewBinding(final TouristActivity target, View source) {
    this.target = target;

    View view;
    target.mRbResourceList = Utils.findRequiredViewAsType(source, R.id.rb_resource_list, "field 'mRbResourceList'", RadioButton.class);
    target.mMainNoscrollViewpager = Utils.findRequiredViewAsType(source, R.id.main_noscroll_viewpager, "field 'mMainNoscrollViewpager'", NoScrollViewPager.class);
    target.mMainBottomRg = Utils.findRequiredViewAsType(source, R.id.main_bottom_rg, "field 'mMainBottomRg'", RadioGroup.class);
    target.mDlScreen = Utils.findRequiredViewAsType(source, R.id.dl_screen, "field 'mDlScreen'", DrawerLayout.class);
    target.mTvLoadAddress = Utils.findRequiredViewAsType(source, R.id.tv_load_address, "field 'mTvLoadAddress'", TextView.class);
    target.mTvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'mTvEndAddress'", TextView.class);
    // Looked up as a plain View first because the same view is both stored on a field after a
    // checked cast and given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_load_address, "field 'mLlLoadAddress' and method 'onClick'");
    target.mLlLoadAddress = Utils.castView(view, R.id.ll_load_address, "field 'mLlLoadAddress'", LinearLayout.class);
    llLoadAddressView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so a quick
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_address, "field 'mLlEndAddress' and method 'onClick'");
    target.mLlEndAddress = Utils.castView(view, R.id.ll_end_address, "field 'mLlEndAddress'", LinearLayout.class);
    llEndAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_ownerName = Utils.findRequiredViewAsType(source, R.id.et_ownerName, "field 'et_ownerName'", EditText.class);
    target.mRvScreenAddress = Utils.findRequiredViewAsType(source, R.id.rv_screen_address, "field 'mRvScreenAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_screen_province, "field 'mTvScreenProvince' and method 'onClick'");
    target.mTvScreenProvince = Utils.castView(view, R.id.tv_screen_province, "field 'mTvScreenProvince'", TextView.class);
    tvScreenProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen_city, "field 'mTvScreenCity' and method 'onClick'");
    target.mTvScreenCity = Utils.castView(view, R.id.tv_screen_city, "field 'mTvScreenCity'", TextView.class);
    tvScreenCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvScreenArea = Utils.findRequiredViewAsType(source, R.id.tv_screen_area, "field 'mTvScreenArea'", TextView.class);
    // Plain Views: the activity only changes their visibility, so no cast is needed.
    target.mViewScreenProvince = Utils.findRequiredView(source, R.id.view_screen_province, "field 'mViewScreenProvince'");
    target.mViewScreenCity = Utils.findRequiredView(source, R.id.view_screen_city, "field 'mViewScreenCity'");
    target.mViewScreenArea = Utils.findRequiredView(source, R.id.view_screen_area, "field 'mViewScreenArea'");
    target.mEdScreenAddress = Utils.findRequiredViewAsType(source, R.id.et_screen_address, "field 'mEdScreenAddress'", EditText.class);
    target.mTvScreenAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_screen_address_title, "field 'mTvScreenAddressTitle'", TextView.class);
    target.mLlScreenDetailInclude = Utils.findRequiredViewAsType(source, R.id.ll_screen_detail_include, "field 'mLlScreenDetailInclude'", LinearLayout.class);
    target.mLlScreenAddressInclude = Utils.findRequiredViewAsType(source, R.id.ll_screen_address_include, "field 'mLlScreenAddressInclude'", LinearLayout.class);
    // These three ids have no field in the activity; they are looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_screen_detail_sure, "method 'onClick'");
    tvScreenDetailSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen_detail_reset, "method 'onClick'");
    tvScreenDetailResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen_address, "method 'onClick'");
    tvScreenAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor. The null check makes a second call fail fast instead of touching
   * views that were already released.
   */
  @Override
  @CallSuper
  public void unbind() {
    TouristActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released even if a later step throws.
    this.target = null;

    target.mRbResourceList = null;
    target.mMainNoscrollViewpager = null;
    target.mMainBottomRg = null;
    target.mDlScreen = null;
    target.mTvLoadAddress = null;
    target.mTvEndAddress = null;
    target.mLlLoadAddress = null;
    target.mLlEndAddress = null;
    target.et_ownerName = null;
    target.mRvScreenAddress = null;
    target.mTvScreenProvince = null;
    target.mTvScreenCity = null;
    target.mTvScreenArea = null;
    target.mViewScreenProvince = null;
    target.mViewScreenCity = null;
    target.mViewScreenArea = null;
    target.mEdScreenAddress = null;
    target.mTvScreenAddressTitle = null;
    target.mLlScreenDetailInclude = null;
    target.mLlScreenAddressInclude = null;

    // Removing the listeners drops the anonymous handlers' references to target, so these views no
    // longer keep the activity reachable.
    llLoadAddressView.setOnClickListener(null);
    llLoadAddressView = null;
    llEndAddressView.setOnClickListener(null);
    llEndAddressView = null;
    tvScreenProvinceView.setOnClickListener(null);
    tvScreenProvinceView = null;
    tvScreenCityView.setOnClickListener(null);
    tvScreenCityView = null;
    tvScreenDetailSureView.setOnClickListener(null);
    tvScreenDetailSureView = null;
    tvScreenDetailResetView.setOnClickListener(null);
    tvScreenDetailResetView = null;
    tvScreenAddressView.setOnClickListener(null);
    tvScreenAddressView = null;
  }
}
