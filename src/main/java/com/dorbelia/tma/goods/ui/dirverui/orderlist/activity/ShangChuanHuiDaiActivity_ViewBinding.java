/*
 * Binds ShangChuanHuiDaiActivity's back icon, title, list and commit button with ButterKnife. Only
 * the commit button gets a click listener, which forwards to onViewClicked. unbind nulls the four
 * fields and detaches that listener.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class ShangChuanHuiDaiActivity_ViewBinding implements Unbinder {
  private ShangChuanHuiDaiActivity target;
  private View view_btn_commit;

  public ShangChuanHuiDaiActivity_ViewBinding(ShangChuanHuiDaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShangChuanHuiDaiActivity_ViewBinding(final ShangChuanHuiDaiActivity target, View source) {
    this.target = target;

    View view;
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // mTvTitle is looked up under the id tv_titlte, so that exact id must exist in the layout as a
    // TextView or construction throws.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titlte, "field 'mTvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    view_btn_commit = view;
    // The listener keeps target alive through the closure until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShangChuanHuiDaiActivity target = this.target;
    // A repeated unbind throws rather than nulling fields on an activity that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRv = null;
    target.mBtnCommit = null;

    view_btn_commit.setOnClickListener(null);
    view_btn_commit = null;
  }
}
