/*
 * Binds UpdateCredentials4Fragment's iv4, tv_youxiaoqi1 and tv_youxiaoqi2 fields to views in its
 * layout, and routes clicks on those three views and on tv_commit to onViewClicked. The
 * constructor looks up each view by id, casts the bound ones to the field types, and keeps every
 * clicked view. unbind uses those kept views to clear the fragment's fields and remove each
 * listener. unbind may run only once.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.widget.UploadPicImageView;

public class UpdateCredentials4Fragment_ViewBinding implements Unbinder {
  private UpdateCredentials4Fragment target;

  private View iv4View;
  private View tvYouxiaoqi1View;
  private View tvYouxiaoqi2View;
  private View tvCommitView;

  public UpdateCredentials4Fragment_ViewBinding(final UpdateCredentials4Fragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.iv4, "field 'iv4' and method 'onViewClicked'");
    target.iv4 = Utils.castView(view, R.id.iv4, "field 'iv4'", UploadPicImageView.class);
    iv4View = view;
    // Uses a debouncing listener so repeated rapid taps on one view are not all delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_youxiaoqi1, "field 'tv_youxiaoqi1' and method 'onViewClicked'");
    target.tv_youxiaoqi1 = Utils.castView(view, R.id.tv_youxiaoqi1, "field 'tv_youxiaoqi1'", TextView.class);
    tvYouxiaoqi1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_youxiaoqi2, "field 'tv_youxiaoqi2' and method 'onViewClicked'");
    target.tv_youxiaoqi2 = Utils.castView(view, R.id.tv_youxiaoqi2, "field 'tv_youxiaoqi2'", TextView.class);
    tvYouxiaoqi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_commit has no field, only the click handler, so only the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateCredentials4Fragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so it no longer refers to the unbound layout.
    target.iv4 = null;
    target.tv_youxiaoqi1 = null;
    target.tv_youxiaoqi2 = null;

    // Removing the listeners stops clicks from reaching onViewClicked after the fields are null.
    tvYouxiaoqi1View.setOnClickListener(null);
    tvYouxiaoqi1View = null;
    tvYouxiaoqi2View.setOnClickListener(null);
    tvYouxiaoqi2View = null;
    iv4View.setOnClickListener(null);
    iv4View = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
