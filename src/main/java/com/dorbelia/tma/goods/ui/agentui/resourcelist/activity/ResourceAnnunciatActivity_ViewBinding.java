/*
 * Binds the activity's views and click handling. The constructor looks up each annotated view by
 * id from the source view and assigns it to the activity's field. For five clickable views it
 * installs a debouncing listener that forwards to onBindClick. Those five views are kept in fields
 * so unbind can detach their listeners after clearing every view field on the activity. unbind may
 * run only once per binding.
 */
package com.dorbelia.tma.goods.ui.agentui.resourcelist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.widget.MedinumTextView;

public class ResourceAnnunciatActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call finds null and throws.
   */
  private ResourceAnnunciatActivity target;

  /**
   * Each of these five fields keeps one clickable view, assigned as it is bound, so unbind can
   * remove its listener.
   */
  private View view2131297976;

  private View view2131297080;

  private View view2131298252;

  private View view2131298172;

  private View view2131298173;

  @UiThread
  public ResourceAnnunciatActivity_ViewBinding(ResourceAnnunciatActivity target) {
    // Without an explicit source, views are searched from the window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResourceAnnunciatActivity_ViewBinding(final ResourceAnnunciatActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when the id is absent from source, so every bound id must
    // exist in the layout.
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onBindClick'");
    // castView checks the type of the view found on the line above, which serves both the field
    // and the click binding.
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    view2131297976 = view;
    // DebouncingOnClickListener ignores further clicks that arrive before it re-enables, then
    // passes the clicked view to onBindClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'll_select' and method 'onBindClick'");
    target.ll_select = Utils.castView(view, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    view2131297080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // Views without click handling are looked up and typed in one step.
    target.tv_che_shu = Utils.findRequiredViewAsType(source, R.id.tv_che_shu, "field 'tv_che_shu'", MedinumTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submission, "field 'tv_submission' and method 'onBindClick'");
    target.tv_submission = Utils.castView(view, R.id.tv_submission, "field 'tv_submission'", TextView.class);
    view2131298252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.et_chepai_number = Utils.findRequiredViewAsType(source, R.id.et_chepai_number, "field 'et_chepai_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_screen_reset, "field 'tv_screen_reset' and method 'onBindClick'");
    target.tv_screen_reset = Utils.castView(view, R.id.tv_screen_reset, "field 'tv_screen_reset'", TextView.class);
    view2131298172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen_sure, "field 'tv_screen_sure' and method 'onBindClick'");
    target.tv_screen_sure = Utils.castView(view, R.id.tv_screen_sure, "field 'tv_screen_sure'", TextView.class);
    view2131298173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.dl_screen = Utils.findRequiredViewAsType(source, R.id.dl_screen, "field 'dl_screen'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourceAnnunciatActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.iv_search = null;
    target.tv_name = null;
    target.ll_select = null;
    target.tv_che_shu = null;
    target.mRecyclerView = null;
    target.mSrl = null;
    target.tv_submission = null;
    target.et_chepai_number = null;
    target.tv_screen_reset = null;
    target.tv_screen_sure = null;
    target.dl_screen = null;

    // Listeners are removed so the views no longer hold callbacks that reference the activity.
    view2131297976.setOnClickListener(null);
    view2131297976 = null;
    view2131297080.setOnClickListener(null);
    view2131297080 = null;
    view2131298252.setOnClickListener(null);
    view2131298252 = null;
    view2131298172.setOnClickListener(null);
    view2131298172 = null;
    view2131298173.setOnClickListener(null);
    view2131298173 = null;
  }
}
