/*
 * Ties an UpdateCredentials2Fragment to its layout. Two linear layouts are only stored. Six views
 * (three upload image views, a check box and two text views) are stored and send taps to
 * onViewClicked, and tv_commit gets the same handler without a field. Each tapped view is kept in
 * a field here, so unbind can remove all seven listeners after it has nulled the fragment's eight
 * fields.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.widget.UploadPicImageView;

import com.dorbelia.tma.goods.R;

public class UpdateCredentials2Fragment_ViewBinding implements Unbinder {
  private UpdateCredentials2Fragment target;

  /**
   * This field and the six below hold the tapped views for unbind; nothing else in this class
   * reads them.
   */
  private View iv4View;
  private View ckDriverLicenceView;
  private View iv41View;
  private View iv42View;
  private View tvYouxiaoqi1View;
  private View tvYouxiaoqi2View;
  private View tvCommitView;

  @UiThread
  public UpdateCredentials2Fragment_ViewBinding(final UpdateCredentials2Fragment target, View source) {
    this.target = target;

    View view;
    // The two licence layouts are stored without a listener; only the views below handle taps.
    target.ll_driver_licence1 = Utils.findRequiredViewAsType(source, R.id.ll_driver_licence1, "field 'll_driver_licence1'", LinearLayout.class);
    target.ll_driver_licence2 = Utils.findRequiredViewAsType(source, R.id.ll_driver_licence2, "field 'll_driver_licence2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv4, "field 'iv4' and method 'onViewClicked'");
    // castView checks that the found view is an UploadPicImageView and fails with the field
    // description if it is not.
    target.iv4 = Utils.castView(view, R.id.iv4, "field 'iv4'", UploadPicImageView.class);
    iv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check box toggles in its own click handling before the listener runs, so onViewClicked
    // sees the new checked state.
    view = Utils.findRequiredView(source, R.id.ck_driver_licence, "field 'ck_driver_licence' and method 'onViewClicked'");
    target.ck_driver_licence = Utils.castView(view, R.id.ck_driver_licence, "field 'ck_driver_licence'", CheckBox.class);
    ckDriverLicenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv4_1, "field 'iv4_1' and method 'onViewClicked'");
    target.iv4_1 = Utils.castView(view, R.id.iv4_1, "field 'iv4_1'", UploadPicImageView.class);
    iv41View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv4_2, "field 'iv4_2' and method 'onViewClicked'");
    target.iv4_2 = Utils.castView(view, R.id.iv4_2, "field 'iv4_2'", UploadPicImageView.class);
    iv42View = view;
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
    // Looked up without a cast, since only its tap matters and the fragment has no field for it.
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
    UpdateCredentials2Fragment target = this.target;
    // Unbind works once; a second call throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ck_driver_licence = null;
    target.ll_driver_licence1 = null;
    target.ll_driver_licence2 = null;
    target.iv4 = null;
    target.tv_youxiaoqi1 = null;
    target.tv_youxiaoqi2 = null;
    target.iv4_1 = null;
    target.iv4_2 = null;

    // Each kept view loses both its listener and this reference, so after unbind the binding holds
    // no view.
    iv4View.setOnClickListener(null);
    iv4View = null;

    ckDriverLicenceView.setOnClickListener(null);
    ckDriverLicenceView = null;

    iv41View.setOnClickListener(null);
    iv41View = null;

    iv42View.setOnClickListener(null);
    iv42View = null;

    tvYouxiaoqi1View.setOnClickListener(null);
    tvYouxiaoqi1View = null;

    tvYouxiaoqi2View.setOnClickListener(null);
    tvYouxiaoqi2View = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
