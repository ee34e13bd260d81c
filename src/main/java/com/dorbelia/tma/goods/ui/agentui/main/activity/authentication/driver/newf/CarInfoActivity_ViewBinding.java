/*
 * Wires the views of a car-information layout into fields of a CarInfoActivity and routes clicks
 * on fourteen of them to its single onViewClicked method. The constructor looks up each id under a
 * root view and stores a typed reference on the target. For each clickable view it also keeps its
 * own reference and installs a debouncing listener. unbind reverses this by clearing the target's
 * view fields and then detaching every listener it installed. It may run only once per binding.
 * Every lookup is required, so the binding can only be built once the target's layout is already
 * in the view tree.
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

public class CarInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private CarInfoActivity target;

  /**
   * Each of these View fields keeps one clickable view so unbind can remove its listener. They are
   * held here rather than read back from the target because the target's fields are nulled before
   * the listeners are detached, and ll_guache_ck has no field on the target at all.
   */
  private View ck1View;

  private View iv5View;

  private View iv6View;

  private View iv7View;

  private View iv8View;

  private View iv9View;

  private View iv10View;

  private View iv11View;

  private View iv12View;

  private View tvChangeCarView;

  private View ivFuye1View;

  private View ivFuye2View;

  private View tvChezhoushuView;

  private View llGuacheCkView;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the activity's
   * whole view tree; the content layout must already be set on the window.
   */
  public CarInfoActivity_ViewBinding(CarInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order and each is required: if an id is missing from source, or a view
   * is not of the expected class, ButterKnife throws and the fields after it stay unset. Plain
   * fields are fetched and type-checked in one call, while clickable ones are fetched untyped,
   * cast into the field, and then given a listener.
   */
  public CarInfoActivity_ViewBinding(final CarInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error message when ck1 is absent. The listener is
    // ButterKnife's DebouncingOnClickListener, which suppresses rapid repeat clicks, so a quick
    // double tap does not reach onViewClicked twice.
    view = Utils.findRequiredView(source, R.id.ck1, "field 'ck1' and method 'onViewClicked'");
    target.ck1 = Utils.castView(view, R.id.ck1, "field 'ck1'", CheckBox.class);
    ck1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share one handler, and the target tells them apart by view id, so
        // the clicked view is passed through unchanged.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv5, "field 'iv5' and method 'onViewClicked'");
    target.iv5 = Utils.castView(view, R.id.iv5, "field 'iv5'", UploadPicImageView.class);
    iv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv6, "field 'iv6' and method 'onViewClicked'");
    target.iv6 = Utils.castView(view, R.id.iv6, "field 'iv6'", UploadPicImageView.class);
    iv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_9 gets no click handler, so it is looked up and cast in a single step; the same applies
    // to every other plain field below.
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv9'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv7, "field 'iv7' and method 'onViewClicked'");
    target.iv7 = Utils.castView(view, R.id.iv7, "field 'iv7'", UploadPicImageView.class);
    iv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv8, "field 'iv8' and method 'onViewClicked'");
    target.iv8 = Utils.castView(view, R.id.iv8, "field 'iv8'", UploadPicImageView.class);
    iv8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv9, "field 'iv9' and method 'onViewClicked'");
    target.iv9 = Utils.castView(view, R.id.iv9, "field 'iv9'", UploadPicImageView.class);
    iv9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv10, "field 'iv10' and method 'onViewClicked'");
    target.iv10 = Utils.castView(view, R.id.iv10, "field 'iv10'", UploadPicImageView.class);
    iv10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHazardous = Utils.findRequiredViewAsType(source, R.id.ll_hazardous, "field 'llHazardous'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv11, "field 'iv11' and method 'onViewClicked'");
    target.iv11 = Utils.castView(view, R.id.iv11, "field 'iv11'", UploadPicImageView.class);
    iv11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv12, "field 'iv12' and method 'onViewClicked'");
    target.iv12 = Utils.castView(view, R.id.iv12, "field 'iv12'", UploadPicImageView.class);
    iv12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_car, "field 'tv_change_car' and method 'onViewClicked'");
    target.tv_change_car = Utils.castView(view, R.id.tv_change_car, "field 'tv_change_car'", TextView.class);
    tvChangeCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_shiyongquan1 = Utils.findRequiredViewAsType(source, R.id.ll_shiyongquan1, "field 'll_shiyongquan1'", LinearLayout.class);
    target.ll_shiyongquan2 = Utils.findRequiredViewAsType(source, R.id.ll_shiyongquan2, "field 'll_shiyongquan2'", LinearLayout.class);
    target.ll_fuye1 = Utils.findRequiredViewAsType(source, R.id.ll_fuye1, "field 'll_fuye1'", LinearLayout.class);
    target.ll_fuye2 = Utils.findRequiredViewAsType(source, R.id.ll_fuye2, "field 'll_fuye2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fuye_1, "field 'iv_fuye_1' and method 'onViewClicked'");
    target.iv_fuye_1 = Utils.castView(view, R.id.iv_fuye_1, "field 'iv_fuye_1'", UploadPicImageView.class);
    ivFuye1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fuye_2, "field 'iv_fuye_2' and method 'onViewClicked'");
    target.iv_fuye_2 = Utils.castView(view, R.id.iv_fuye_2, "field 'iv_fuye_2'", UploadPicImageView.class);
    ivFuye2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chezhoushu, "field 'tv_chezhoushu' and method 'onViewClicked'");
    target.tv_chezhoushu = Utils.castView(view, R.id.tv_chezhoushu, "field 'tv_chezhoushu'", TextView.class);
    tvChezhoushuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.ll_zhuche_number = Utils.findRequiredViewAsType(source, R.id.ll_zhuche_number, "field 'll_zhuche_number'", LinearLayout.class);
    target.ll_guache_number = Utils.findRequiredViewAsType(source, R.id.ll_guache_number, "field 'll_guache_number'", LinearLayout.class);
    target.et_zhuche_number = Utils.findRequiredViewAsType(source, R.id.et_zhuche_number, "field 'et_zhuche_number'", EditText.class);
    target.et_guache_number = Utils.findRequiredViewAsType(source, R.id.et_guache_number, "field 'et_guache_number'", EditText.class);
    // ll_guache_ck only gets a click listener. No target field receives it, so its description
    // names just the method, and llGuacheCkView is the only reference kept.
    view = Utils.findRequiredView(source, R.id.ll_guache_ck, "method 'onViewClicked'");
    llGuacheCkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target before anything else makes a repeat call fail with IllegalStateException
    // instead of clearing an already cleared binding.
    CarInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields drops its references into the view tree. Any activity code that
    // reads these fields after unbind will see null.
    target.ck1 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.tv9 = null;
    target.iv7 = null;
    target.iv8 = null;
    target.tv8 = null;
    target.iv9 = null;
    target.iv10 = null;
    target.llHazardous = null;
    target.iv11 = null;
    target.iv12 = null;
    target.tv_change_car = null;
    target.ll_shiyongquan1 = null;
    target.ll_shiyongquan2 = null;
    target.ll_fuye1 = null;
    target.ll_fuye2 = null;
    target.iv_fuye_1 = null;
    target.iv_fuye_2 = null;
    target.tv_chezhoushu = null;
    target.tv_commit = null;
    target.ll_zhuche_number = null;
    target.ll_guache_number = null;
    target.et_zhuche_number = null;
    target.et_guache_number = null;

    // Listeners are removed from the views themselves because each anonymous listener holds the
    // target, which would otherwise stay reachable from the view tree.
    ck1View.setOnClickListener(null);
    ck1View = null;
    iv5View.setOnClickListener(null);
    iv5View = null;
    iv6View.setOnClickListener(null);
    iv6View = null;
    iv7View.setOnClickListener(null);
    iv7View = null;
    iv8View.setOnClickListener(null);
    iv8View = null;
    iv9View.setOnClickListener(null);
    iv9View = null;
    iv10View.setOnClickListener(null);
    iv10View = null;
    iv11View.setOnClickListener(null);
    iv11View = null;
    iv12View.setOnClickListener(null);
    iv12View = null;
    tvChangeCarView.setOnClickListener(null);
    tvChangeCarView = null;
    ivFuye1View.setOnClickListener(null);
    ivFuye1View = null;
    ivFuye2View.setOnClickListener(null);
    ivFuye2View = null;
    tvChezhoushuView.setOnClickListener(null);
    tvChezhoushuView = null;
    llGuacheCkView.setOnClickListener(null);
    llGuacheCkView = null;
  }
}
