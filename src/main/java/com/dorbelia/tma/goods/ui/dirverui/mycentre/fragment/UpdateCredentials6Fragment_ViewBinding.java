/*
 * Binds the views of an UpdateCredentials6Fragment and routes their clicks back to it. The
 * constructor looks up three views under the given root, stores two of them in the fragment's
 * fields and gives all three a debouncing click listener that calls the fragment's single
 * onViewClicked, so that method must tell them apart by view id. unbind undoes this once: it
 * clears the fragment's fields and removes each listener through the View references kept here.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.widget.UploadPicImageView;

import com.dorbelia.tma.goods.R;

public class UpdateCredentials6Fragment_ViewBinding implements Unbinder {
  private UpdateCredentials6Fragment target;

  /**
   * These references exist only so unbind can remove the listeners; for the commit view this is
   * the only reference held, as the fragment has no field for it.
   */
  private View iv4View;
  private View tvCommitView;
  private View tvYouxiaoqi2View;

  @UiThread
  public UpdateCredentials6Fragment_ViewBinding(final UpdateCredentials6Fragment target, View source) {
    this.target = target;

    View view;
    target.tv_youxiaoqi1 = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi1, "field 'tv_youxiaoqi1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv4, "field 'iv4' and method 'onViewClicked'");
    target.iv4 = Utils.castView(view, R.id.iv4, "field 'iv4'", UploadPicImageView.class);
    iv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_commit is looked up for its click only and is not assigned to the fragment, so the
    // fragment must reach it through onViewClicked's argument.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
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
  }

  @Override
  public void unbind() {
    // The fragment is copied into a local before the field is nulled, so the rest of unbind can
    // still clear it; a second call finds target null and throws.
    UpdateCredentials6Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv4 = null;
    target.tv_youxiaoqi1 = null;
    target.tv_youxiaoqi2 = null;

    iv4View.setOnClickListener(null);
    iv4View = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;

    tvYouxiaoqi2View.setOnClickListener(null);
    tvYouxiaoqi2View = null;
  }
}
