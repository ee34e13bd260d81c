/*
 * Binds ResourceListFragment's title bar, tabs, pager, tip and status views, and sends taps on
 * seven views to a single onClick that receives the tapped view. Five of those seven are also
 * fields on the fragment; tv_go2live and iv_set_close are only clickable. Each clickable view is
 * kept here so unbind can detach its listener after the fragment's fields are nulled.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;

public class ResourceListFragment_ViewBinding implements Unbinder {
  private ResourceListFragment target;

  /**
   * Held for unbind only; for tv_go2live and iv_set_close these are the only references, because
   * the fragment has no field for them.
   */
  private View ivMessageView;
  private View tvGo2liveView;
  private View ivSetCloseView;
  private View ivTipsCloseView;
  private View tvSetupView;
  private View tvSelectView;
  private View tvScanningView;

  /**
   * There is no decor-view overload: the caller passes the fragment's inflated root, and every id
   * below must exist in it, or binding stops with an exception.
   */
  public ResourceListFragment_ViewBinding(final ResourceListFragment target, View source) {
    this.target = target;

    View view;
    // The field mIvSetClose holds the view with id iv_tips_close, not iv_set_close; iv_set_close
    // is bound further down for clicks only.
    view = Utils.findRequiredView(source, R.id.iv_tips_close, "field 'mIvSetClose' and method 'onClick'");
    target.mIvSetClose = Utils.castView(view, R.id.iv_tips_close, "field 'mIvSetClose'", ImageView.class);
    ivTipsCloseView = view;
    // All seven listeners call the same onClick, so it must branch on p0's id; debouncing shares
    // one flag, so only the first of several near-simultaneous taps on any of them is delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setup, "field 'mTvSetUp' and method 'onClick'");
    target.mTvSetUp = Utils.castView(view, R.id.tv_setup, "field 'mTvSetUp'", TextView.class);
    tvSetupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'mTvSelect' and method 'onClick'");
    target.mTvSelect = Utils.castView(view, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scanning, "field 'mTvScanning' and method 'onClick'");
    // tv_scanning is cast to ImageView and stored in mTvScanning; if the layout makes it another
    // view type, castView throws.
    target.mTvScanning = Utils.castView(view, R.id.tv_scanning, "field 'mTvScanning'", ImageView.class);
    tvScanningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLinearSettingGps = Utils.findRequiredViewAsType(source, R.id.linear_setting_gps, "field 'mLinearSettingGps'", LinearLayout.class);
    target.mTvTipsContent = Utils.findRequiredViewAsType(source, R.id.tv_tips_content, "field 'mTvTipsContent'", TextView.class);
    target.mRlStateTips = Utils.findRequiredViewAsType(source, R.id.rl_state_tips, "field 'mRlStateTips'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'iv_message' and method 'onClick'");
    target.iv_message = Utils.castView(view, R.id.iv_message, "field 'iv_message'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mLllivestatus = Utils.findRequiredViewAsType(source, R.id.ll_live_status, "field 'mLllivestatus'", LinearLayout.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    // Found with findRequiredView only, because there is no field to cast it into.
    view = Utils.findRequiredView(source, R.id.tv_go2live, "method 'onClick'");
    tvGo2liveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set_close, "method 'onClick'");
    ivSetCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since the target reference is cleared before anything else.
    ResourceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen fields are nulled, so the fragment no longer holds these views.
    target.mIvSetClose = null;
    target.mTvSetUp = null;
    target.tabLayout = null;
    target.mViewPager = null;
    target.mTvSelect = null;
    target.mTvScanning = null;
    target.mLinearSettingGps = null;
    target.mTvTipsContent = null;
    target.mRlStateTips = null;
    target.tvTitle = null;
    target.iv_message = null;
    target.tv_count = null;
    target.mTvContent = null;
    target.mLllivestatus = null;
    target.mRlTitle = null;

    // Listeners are detached through the references held here, since the fragment fields are
    // already null; each reference is then dropped.
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    tvGo2liveView.setOnClickListener(null);
    tvGo2liveView = null;
    ivSetCloseView.setOnClickListener(null);
    ivSetCloseView = null;
    ivTipsCloseView.setOnClickListener(null);
    ivTipsCloseView = null;
    tvSetupView.setOnClickListener(null);
    tvSetupView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    tvScanningView.setOnClickListener(null);
    tvScanningView = null;
  }
}
