/*
 * Connects UpdateCredentials7Fragment's views to its fields and click handler, and detaches them
 * again on unbind. The constructor looks up each view by id in source and assigns iv4 and the two
 * date fields to the fragment. It also keeps every clickable view in a field of its own so that
 * unbind can clear its listener.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.widget.UploadPicImageView;

/**
 * Wires the fragment's views, and routes iv4, date and tv_commit clicks to onViewClicked.
 */
public class UpdateCredentials7Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private UpdateCredentials7Fragment target;

  /**
   * Kept only so that unbind can remove the listener from iv4.
   */
  private View view2131296693;

  private View tvYouxiaoqi1View;

  private View tvYouxiaoqi2View;

  private View view2131297707;

  public UpdateCredentials7Fragment_ViewBinding(final UpdateCredentials7Fragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and castView fails if the view is
    // not of the given class; the description strings name the field and method in that message.
    view = Utils.findRequiredView(source, R.id.iv4, "field 'iv4' and method 'onViewClicked'");
    target.iv4 = Utils.castView(view, R.id.iv4, "field 'iv4'", UploadPicImageView.class);
    view2131296693 = view;
    // Each debounced listener ignores a click that comes too soon after a previous one. It then
    // hands the view to onViewClicked, which tells the sources apart by id.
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
    // tv_commit only gets a listener, because the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view2131297707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateCredentials7Fragment target = this.target;
    // Calling unbind a second time throws instead of touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv4 = null;
    target.tv_youxiaoqi1 = null;
    target.tv_youxiaoqi2 = null;

    tvYouxiaoqi1View.setOnClickListener(null);
    tvYouxiaoqi1View = null;
    tvYouxiaoqi2View.setOnClickListener(null);
    tvYouxiaoqi2View = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131297707.setOnClickListener(null);
    view2131297707 = null;
  }
}
