/*
 * Assigns the fragment's view fields from the inflated layout and sends clicks on three views to
 * onViewClicked, then undoes both in unbind. Each lookup goes through butterknife's Utils, which
 * throws if a required view is missing or has the wrong type. Clicks use
 * DebouncingOnClickListener, which drops quick repeated clicks. The clicked views are kept in
 * fields so that unbind can detach their listeners.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorbelia.tma.goods.R;

public class XieYi_DaiQueRenFragment_ViewBinding implements Unbinder {
  private XieYi_DaiQueRenFragment target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View view2131298053;

  private View view2131296799;

  private View view2131298120;

  @UiThread
  public XieYi_DaiQueRenFragment_ViewBinding(final XieYi_DaiQueRenFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error message when the view is missing.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.ll_cw_show = Utils.findRequiredViewAsType(source, R.id.ll_cw_show, "field 'll_cw_show'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_piliang_num, "field 'tv_piliang_num' and method 'onViewClicked'");
    target.tv_piliang_num = Utils.castView(view, R.id.tv_piliang_num, "field 'tv_piliang_num'", TextView.class);
    view2131298053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_all, "field 'iv_select_all' and method 'onViewClicked'");
    target.iv_select_all = Utils.castView(view, R.id.iv_select_all, "field 'iv_select_all'", ImageView.class);
    view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_quanxuan has no fragment field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tv_quanxuan, "method 'onViewClicked'");
    view2131298120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XieYi_DaiQueRenFragment target = this.target;
    // Clearing target makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references so it no longer holds these views after unbind.
    target.mSrl = null;
    target.mRv = null;
    target.ll_cw_show = null;
    target.tv_piliang_num = null;
    target.iv_select_all = null;

    // Detaches each listener, since every one of them holds the fragment through target.
    view2131298053.setOnClickListener(null);
    view2131298053 = null;
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131298120.setOnClickListener(null);
    view2131298120 = null;
  }
}
