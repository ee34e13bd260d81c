/*
 * Connects an activity's layout to its view fields and click handling, in the form ButterKnife's
 * Unbinder contract expects. The constructor looks up each required view by resource id under a
 * root view, casts it to the declared widget type and stores it on the target activity. For the
 * widgets that are clickable, it also keeps a private reference and attaches a debouncing listener
 * that forwards every click to the target's single onViewClicked method. unbind() later reverses
 * all of this: it clears the target's fields, detaches those listeners and drops the private
 * references, so it must run once and only after construction.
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

/**
 * Holds the binding state for one activity instance; the host creates it when its views exist and
 * calls unbind when they go away.
 */
public class DriverCompleteInfoActiviy22_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks that bindings were already
   * cleared, which unbind uses to reject a second call.
   */
  private DriverCompleteInfoActiviy22 target;

  /**
   * Each of these fields keeps a view that received a click listener, so unbind can later remove
   * that listener without looking the view up again; widgets bound without a listener have no such
   * field.
   */
  private View iv1View;
  private View iv2View;
  private View iv3View;
  private View iv4View;
  private View ck1View;
  private View iv5View;
  private View iv6View;
  private View iv7View;
  private View iv8View;
  private View iv9View;
  private View iv10View;
  private View iv11View;
  private View iv12View;
  private View ck2View;
  private View tvCommitView;
  private View iv_fuye_1View;
  private View iv_fuye_2View;
  private View iv4_1View;
  private View iv4_2View;
  private View ck_driver_licenceView;
  private View tv_chezhoushuView;

  /**
   * Uses the window's decor view as the search root, so every id below must be somewhere in the
   * activity's content; call this only after the layout has been set, or the lookups fail.
   */
  public DriverCompleteInfoActiviy22_ViewBinding(DriverCompleteInfoActiviy22 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, so the same bindings can be resolved against any view tree that
   * contains all the listed ids; target is final because the anonymous listeners capture it.
   */
  public DriverCompleteInfoActiviy22_ViewBinding(final DriverCompleteInfoActiviy22 target,
      View source) {
    this.target = target;

    // Reused for each clickable widget in turn, holding the untyped view between lookup, cast and
    // listener registration.
    View view;
    // findRequiredView throws if the id is absent from the source tree; the description string
    // names the field and method so the error message points at what failed to bind.
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onViewClicked'");
    // castView checks the found view against the expected class and fails with the same field
    // description if the layout uses a different widget type for this id.
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", UploadPicImageView.class);
    iv1View = view;
    // The debouncing listener collapses rapid repeated taps into one call, so a double tap does
    // not start two picture uploads or two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable widget forwards to the same onViewClicked, passing the clicked view; the
        // handler must tell them apart, typically by view id.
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
    // Plain field bindings with no listener are looked up and cast in one step, and they get no
    // private reference because unbind only needs to null the target's field.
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
    // Checkbox taps also go through onViewClicked rather than a checked-change listener, so the
    // handler sees clicks, not programmatic state changes.
    view = Utils.findRequiredView(source, R.id.ck1, "field 'ck1' and method 'onViewClicked'");
    target.ck1 = Utils.castView(view, R.id.ck1, "field 'ck1'", CheckBox.class);
    ck1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // Bound as a layout only; the activity presumably toggles visibility or contents through the
    // field, since no listener is attached here.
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
    view = Utils.findRequiredView(source, R.id.ck2, "field 'ck2' and method 'onViewClicked'");
    target.ck2 = Utils.castView(view, R.id.ck2, "field 'ck2'", CheckBox.class);
    ck2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button shares the common click handler, so submission logic lives in the target's
    // onViewClicked branch for this id.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These container layouts come in numbered pairs and are bound without listeners; only the
    // picture views inside them, bound below, react to clicks.
    target.ll_shiyongquan1 = Utils.findRequiredViewAsType(source, R.id.ll_shiyongquan1, "field 'll_shiyongquan1'", LinearLayout.class);
    target.ll_shiyongquan2 = Utils.findRequiredViewAsType(source, R.id.ll_shiyongquan2, "field 'll_shiyongquan2'", LinearLayout.class);
    target.ll_fuye1 = Utils.findRequiredViewAsType(source, R.id.ll_fuye1, "field 'll_fuye1'", LinearLayout.class);
    target.ll_fuye2 = Utils.findRequiredViewAsType(source, R.id.ll_fuye2, "field 'll_fuye2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fuye_1, "field 'iv_fuye_1' and method 'onViewClicked'");
    target.iv_fuye_1 = Utils.castView(view, R.id.iv_fuye_1, "field 'iv_fuye_1'", UploadPicImageView.class);
    iv_fuye_1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fuye_2, "field 'iv_fuye_2' and method 'onViewClicked'");
    target.iv_fuye_2 = Utils.castView(view, R.id.iv_fuye_2, "field 'iv_fuye_2'", UploadPicImageView.class);
    iv_fuye_2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_driver_licence1 = Utils.findRequiredViewAsType(source, R.id.ll_driver_licence1, "field 'll_driver_licence1'", LinearLayout.class);
    target.ll_driver_licence2 = Utils.findRequiredViewAsType(source, R.id.ll_driver_licence2, "field 'll_driver_licence2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv4_1, "field 'iv4_1' and method 'onViewClicked'");
    target.iv4_1 = Utils.castView(view, R.id.iv4_1, "field 'iv4_1'", UploadPicImageView.class);
    iv4_1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv4_2, "field 'iv4_2' and method 'onViewClicked'");
    target.iv4_2 = Utils.castView(view, R.id.iv4_2, "field 'iv4_2'", UploadPicImageView.class);
    iv4_2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the other checkboxes, this one forwards its clicks to onViewClicked and keeps a private
    // reference for unbinding.
    view = Utils.findRequiredView(source, R.id.ck_driver_licence, "field 'ck_driver_licence' and method 'onViewClicked'");
    target.ck_driver_licence = Utils.castView(view, R.id.ck_driver_licence, "field 'ck_driver_licence'", CheckBox.class);
    ck_driver_licenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_hint1 = Utils.findRequiredViewAsType(source, R.id.ll_hint1, "field 'll_hint1'", LinearLayout.class);
    target.ll_hint2 = Utils.findRequiredViewAsType(source, R.id.ll_hint2, "field 'll_hint2'", LinearLayout.class);
    // A text view bound with a click listener, unlike the other text views here, so tapping it
    // reaches onViewClicked while the time text views below stay passive.
    view = Utils.findRequiredView(source, R.id.tv_chezhoushu, "field 'tv_chezhoushu' and method 'onViewClicked'");
    target.tv_chezhoushu = Utils.castView(view, R.id.tv_chezhoushu, "field 'tv_chezhoushu'", TextView.class);
    tv_chezhoushuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rest of the fields are display or input widgets with no click wiring; adding a listener
    // to any of them would also need a matching private field and a detach step in unbind.
    target.ll_zhuche_number = Utils.findRequiredViewAsType(source, R.id.ll_zhuche_number, "field 'll_zhuche_number'", LinearLayout.class);
    target.ll_guache_number = Utils.findRequiredViewAsType(source, R.id.ll_guache_number, "field 'll_guache_number'", LinearLayout.class);
    target.et_zhuche_number = Utils.findRequiredViewAsType(source, R.id.et_zhuche_number, "field 'et_zhuche_number'", EditText.class);
    target.et_guache_number = Utils.findRequiredViewAsType(source, R.id.et_guache_number, "field 'et_guache_number'", EditText.class);
    target.ll_congye_tips = Utils.findRequiredViewAsType(source, R.id.ll_congye_tips, "field 'll_congye_tips'", LinearLayout.class);
    target.tv_congye_time_beg = Utils.findRequiredViewAsType(source, R.id.tv_congye_time_beg, "field 'tv_congye_time_beg'", TextView.class);
    target.tv_congye_time_end = Utils.findRequiredViewAsType(source, R.id.tv_congye_time_end, "field 'tv_congye_time_end'", TextView.class);
    target.et_congye_number = Utils.findRequiredViewAsType(source, R.id.et_congye_number, "field 'et_congye_number'", EditText.class);
  }

  /**
   * Clears every binding made by the constructor; calling it twice throws instead of failing
   * silently.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fields can be nulled through it after the instance field is
    // cleared.
    DriverCompleteInfoActiviy22 target = this.target;
    // A null target means unbind already ran, and repeating it would hit null private view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work so this binding no longer retains the activity, even if a
    // later step throws.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be released while the activity object
    // may still be referenced elsewhere; code that reads these fields after unbind sees null.
    target.iv1 = null;
    target.iv2 = null;
    target.etName = null;
    target.etIdCardNum = null;
    target.iv3 = null;
    target.iv4 = null;
    target.ck1 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.iv7 = null;
    target.iv8 = null;
    target.iv9 = null;
    target.iv10 = null;
    target.llHazardous = null;
    target.iv11 = null;
    target.iv12 = null;
    target.ck2 = null;
    target.tvCommit = null;
    target.ll_shiyongquan1 = null;
    target.ll_shiyongquan2 = null;
    target.ll_fuye1 = null;
    target.ll_fuye2 = null;
    target.iv_fuye_1 = null;
    target.iv_fuye_2 = null;
    target.ll_driver_licence1 = null;
    target.ll_driver_licence2 = null;
    target.iv4_1 = null;
    target.iv4_2 = null;
    target.ck_driver_licence = null;
    target.ll_hint1 = null;
    target.ll_hint2 = null;
    target.tv_chezhoushu = null;
    target.ll_zhuche_number = null;
    target.ll_guache_number = null;
    target.et_zhuche_number = null;
    target.et_guache_number = null;
    target.ll_congye_tips = null;
    target.tv_congye_time_beg = null;
    target.tv_congye_time_end = null;
    target.et_congye_number = null;

    // Detaching listeners breaks the link from each view back to the target held by the anonymous
    // listener; each reference is then nulled so the binding holds no views either.
    iv1View.setOnClickListener(null);
    iv1View = null;
    iv2View.setOnClickListener(null);
    iv2View = null;
    iv3View.setOnClickListener(null);
    iv3View = null;
    iv4View.setOnClickListener(null);
    iv4View = null;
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
    ck2View.setOnClickListener(null);
    ck2View = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    iv_fuye_1View.setOnClickListener(null);
    iv_fuye_1View = null;
    iv_fuye_2View.setOnClickListener(null);
    iv_fuye_2View = null;
    iv4_1View.setOnClickListener(null);
    iv4_1View = null;
    iv4_2View.setOnClickListener(null);
    iv4_2View = null;
    ck_driver_licenceView.setOnClickListener(null);
    ck_driver_licenceView = null;
    tv_chezhoushuView.setOnClickListener(null);
    // Every private view field set in the constructor is cleared here; a new clickable binding
    // must add its own pair of lines or its listener will outlive unbind.
    tv_chezhoushuView = null;
  }
}
