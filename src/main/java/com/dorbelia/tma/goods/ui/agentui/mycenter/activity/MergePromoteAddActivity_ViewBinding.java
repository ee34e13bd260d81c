/*
 * Binds MergePromoteAddActivity's seven view fields by id and sends clicks on four views to its
 * onViewClicked. The constructor assigns the fields and keeps the clickable views, and unbind
 * clears both once, throwing on a repeated call.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class MergePromoteAddActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind is detected.
   */
  private MergePromoteAddActivity target;

  /**
   * Kept only so unbind can detach their listeners. tv_sure and tv_cancel have no activity field.
   */
  private View llZhuangView;
  private View llShouView;
  private View tvSureView;
  private View tvCancelView;

  /**
   * Looks views up from the decor view, so the activity's layout must be set first.
   */
  public MergePromoteAddActivity_ViewBinding(MergePromoteAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MergePromoteAddActivity_ViewBinding(final MergePromoteAddActivity target, View source) {
    this.target = target;

    View view;
    target.tv_zhuang1 = Utils.findRequiredViewAsType(source, R.id.tv_zhuang1, "field 'tv_zhuang1'", TextView.class);
    // ll_zhuang is both stored in a field and wired to onViewClicked, and the lookup fails if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.ll_zhuang, "field 'll_zhuang' and method 'onViewClicked'");
    target.ll_zhuang = Utils.castView(view, R.id.ll_zhuang, "field 'll_zhuang'", LinearLayout.class);
    llZhuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_zhuang2 = Utils.findRequiredViewAsType(source, R.id.tv_zhuang2, "field 'tv_zhuang2'", TextView.class);
    target.tv_shou1 = Utils.findRequiredViewAsType(source, R.id.tv_shou1, "field 'tv_shou1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shou, "field 'll_shou' and method 'onViewClicked'");
    target.ll_shou = Utils.castView(view, R.id.ll_shou, "field 'll_shou'", LinearLayout.class);
    llShouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_shou2 = Utils.findRequiredViewAsType(source, R.id.tv_shou2, "field 'tv_shou2'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    // The confirm and cancel views are bound only for their listeners.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MergePromoteAddActivity target = this.target;
    // A repeated unbind throws here because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_zhuang1 = null;
    target.ll_zhuang = null;
    target.tv_zhuang2 = null;
    target.tv_shou1 = null;
    target.ll_shou = null;
    target.tv_shou2 = null;
    target.et_remark = null;

    // Removing the listeners stops these views from still calling into the activity after unbind.
    llZhuangView.setOnClickListener(null);
    llZhuangView = null;
    llShouView.setOnClickListener(null);
    llShouView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
