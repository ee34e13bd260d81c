/*
 * Binds SealActivity's back icon, title and list, and the texts tv_seal_place, tv_seal_num and
 * tv_seal_car. Taps on the ll_to_seal row and on the btn_submission button go to onViewClicked.
 * Those two clickable views have no activity field, so the binding holds them itself and unbind
 * can remove their listeners after clearing the six fields.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.view.View;
import android.widget.ImageView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class SealActivity_ViewBinding implements Unbinder {
  private SealActivity target;
  private View view_ll_to_seal;
  private View view_btn_submission;

  public SealActivity_ViewBinding(SealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SealActivity_ViewBinding(final SealActivity target, View source) {
    this.target = target;

    View view;
    // Here the back icon is only stored; it gets no listener from this binding.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tv_seal_place = Utils.findRequiredViewAsType(source, R.id.tv_seal_place, "field 'tv_seal_place'", TextView.class);
    target.tv_seal_num = Utils.findRequiredViewAsType(source, R.id.tv_seal_num, "field 'tv_seal_num'", TextView.class);
    target.tv_seal_car = Utils.findRequiredViewAsType(source, R.id.tv_seal_car, "field 'tv_seal_car'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_to_seal, "method 'onViewClicked'");
    view_ll_to_seal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This click reaches onViewClicked with the tapped view as p0, the same method the ll_to_seal
    // row uses.
    view = Utils.findRequiredView(source, R.id.btn_submission, "method 'onViewClicked'");
    view_btn_submission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent, so a second unbind throws
    // IllegalStateException.
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRv = null;
    target.tv_seal_place = null;
    target.tv_seal_num = null;
    target.tv_seal_car = null;

    // The listeners are removed from the views held here because no activity field ever pointed at
    // these two views.
    view_ll_to_seal.setOnClickListener(null);
    view_ll_to_seal = null;
    view_btn_submission.setOnClickListener(null);
    view_btn_submission = null;
  }
}
