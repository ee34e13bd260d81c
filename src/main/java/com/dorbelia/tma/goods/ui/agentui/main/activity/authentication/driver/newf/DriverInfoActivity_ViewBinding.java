/*
 * Binds the views of a DriverInfoActivity layout to the activity's fields and sends clicks on nine
 * of them to the activity's single onViewClicked handler, using ButterKnife's Utils lookups. The
 * constructor looks up each view by id and casts it into a target field. Each clickable view is
 * also kept in a field of this class and given a DebouncingOnClickListener. unbind is meant to run
 * once, after construction: it nulls the target's fields, removes the listeners from the views and
 * drops every reference held here.
 */
package com.dorbelia.tma.goods.ui.agentui.main.activity.authentication.driver.newf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.widget.UploadPicImageView;

public class DriverInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared and makes a second unbind
   * throw.
   */
  private DriverInfoActivity target;

  /**
   * The clickable views are kept here as well as in target fields because unbind nulls the target
   * fields before it removes the listeners, and the commit view has no target field at all.
   */
  private View iv1View;

  private View iv2View;

  private View iv3View;

  private View iv4View;

  private View iv11View;

  private View iv41View;

  private View iv42View;

  private View ckDriverLicenceView;

  private View tvCommitView;

  /**
   * The window decor view is the lookup root, so this must run after the activity's content view
   * is set; findRequiredView throws on a missing id, and the description string names the field or
   * method in that error.
   */
  public DriverInfoActivity_ViewBinding(DriverInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverInfoActivity_ViewBinding(final DriverInfoActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched untyped first so that the same reference can be cast for the field and
    // kept in iv1View for the listener; castView checks that it really is an UploadPicImageView.
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onViewClicked'");
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", UploadPicImageView.class);
    iv1View = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the re-enable from the
    // previous click has been posted back to the main thread, so a fast double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onViewClicked'");
    target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", UploadPicImageView.class);
    iv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fields have no click method, so findRequiredViewAsType looks up and casts in one step
    // and nothing is stored in this class.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCardNum = Utils.findRequiredViewAsType(source, R.id.et_id_card_num, "field 'etIdCardNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv3, "field 'iv3' and method 'onViewClicked'");
    target.iv3 = Utils.castView(view, R.id.iv3, "field 'iv3'", UploadPicImageView.class);
    iv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv4, "field 'iv4' and method 'onViewClicked'");
    target.iv4 = Utils.castView(view, R.id.iv4, "field 'iv4'", UploadPicImageView.class);
    iv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv11, "field 'iv11' and method 'onViewClicked'");
    target.iv11 = Utils.castView(view, R.id.iv11, "field 'iv11'", UploadPicImageView.class);
    iv11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ck2 = Utils.findRequiredViewAsType(source, R.id.ck2, "field 'ck2'", CheckBox.class);
    target.llCk = Utils.findRequiredViewAsType(source, R.id.ll_ck, "field 'llCk'", LinearLayout.class);
    target.ll_driver_licence1 = Utils.findRequiredViewAsType(source, R.id.ll_driver_licence1, "field 'll_driver_licence1'", LinearLayout.class);
    target.ll_driver_licence2 = Utils.findRequiredViewAsType(source, R.id.ll_driver_licence2, "field 'll_driver_licence2'", LinearLayout.class);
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
    // The listener runs after CompoundButton has toggled the box, so onViewClicked already sees
    // the new checked state of ck_driver_licence.
    view = Utils.findRequiredView(source, R.id.ck_driver_licence, "field 'ck_driver_licence' and method 'onViewClicked'");
    target.ck_driver_licence = Utils.castView(view, R.id.ck_driver_licence, "field 'ck_driver_licence'", CheckBox.class);
    ckDriverLicenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_hint1 = Utils.findRequiredViewAsType(source, R.id.ll_hint1, "field 'll_hint1'", LinearLayout.class);
    target.ll_hint2 = Utils.findRequiredViewAsType(source, R.id.ll_hint2, "field 'll_hint2'", LinearLayout.class);
    target.ll_congye_tips = Utils.findRequiredViewAsType(source, R.id.ll_congye_tips, "field 'll_congye_tips'", LinearLayout.class);
    target.tv_congye_time_beg = Utils.findRequiredViewAsType(source, R.id.tv_congye_time_beg, "field 'tv_congye_time_beg'", TextView.class);
    target.tv_congye_time_end = Utils.findRequiredViewAsType(source, R.id.tv_congye_time_end, "field 'tv_congye_time_end'", TextView.class);
    target.et_congye_number = Utils.findRequiredViewAsType(source, R.id.et_congye_number, "field 'et_congye_number'", EditText.class);
    // tv_commit is bound only for its click: no target field is assigned, so tvCommitView is the
    // only reference to it.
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
    // The field is copied to a local and nulled before any other work, so a repeated call fails at
    // the check instead of clearing twice.
    DriverInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any activity code that reads these fields gets null.
    target.iv1 = null;
    target.iv2 = null;
    target.etName = null;
    target.etIdCardNum = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv11 = null;
    target.ck2 = null;
    target.llCk = null;
    target.ll_driver_licence1 = null;
    target.ll_driver_licence2 = null;
    target.iv4_1 = null;
    target.iv4_2 = null;
    target.ck_driver_licence = null;
    target.ll_hint1 = null;
    target.ll_hint2 = null;
    target.ll_congye_tips = null;
    target.tv_congye_time_beg = null;
    target.tv_congye_time_end = null;
    target.et_congye_number = null;

    // Removing the listeners stops the views from holding inner classes that reference the
    // activity.
    iv1View.setOnClickListener(null);
    iv1View = null;
    iv2View.setOnClickListener(null);
    iv2View = null;
    iv3View.setOnClickListener(null);
    iv3View = null;
    iv4View.setOnClickListener(null);
    iv4View = null;
    iv11View.setOnClickListener(null);
    iv11View = null;
    iv41View.setOnClickListener(null);
    iv41View = null;
    iv42View.setOnClickListener(null);
    iv42View = null;
    ckDriverLicenceView.setOnClickListener(null);
    ckDriverLicenceView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
