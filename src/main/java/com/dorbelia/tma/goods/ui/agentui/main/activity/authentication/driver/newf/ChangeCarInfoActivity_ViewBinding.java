/*
 * Binds a ChangeCarInfoActivity to its layout. The constructor stores ten views that need only
 * lookups. It then gives twelve clickable views a debouncing listener that calls the activity's
 * onViewClicked with the clicked view: the ck1 checkbox, the ll_guache_ck view, the upload images
 * iv5 to iv12 and the two iv_fuye images. Eleven of these clickable views also go into activity
 * fields, while ll_guache_ck is kept only here. unbind nulls all twenty-one activity fields and
 * then removes the twelve listeners through the references held by this binding; a second unbind
 * throws.
 */
package com.dorbelia.tma.goods.ui.agentui.main.activity.authentication.driver.newf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.widget.UploadPicImageView;

public class ChangeCarInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding is already unbound.
   */
  private ChangeCarInfoActivity target;

  /**
   * This field and the other eleven View fields exist only so that unbind can remove the
   * listeners.
   */
  private View ck1View;

  private View llGuacheCkView;

  private View iv5View;

  private View iv6View;

  private View iv7View;

  private View iv8View;

  private View iv9View;

  private View iv10View;

  private View iv11View;

  private View iv12View;

  private View ivFuye1View;

  private View ivFuye2View;

  /**
   * Starts the lookups at the window's decor view, so the activity's content must be set first.
   */
  public ChangeCarInfoActivity_ViewBinding(ChangeCarInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws, naming the quoted field or method, if its id is absent from
   * source.
   */
  public ChangeCarInfoActivity_ViewBinding(final ChangeCarInfoActivity target, View source) {
    this.target = target;

    View view;
    // tv9 through tv_commit are typed lookups with no listener; a view of another class makes the
    // lookup throw.
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv9'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv8'", TextView.class);
    // The ll_ fields and llHazardous are typed as LinearLayout, so a different container class in
    // the layout makes the lookup throw.
    target.llHazardous = Utils.findRequiredViewAsType(source, R.id.ll_hazardous, "field 'llHazardous'", LinearLayout.class);
    target.tv_change_car = Utils.findRequiredViewAsType(source, R.id.tv_change_car, "field 'tv_change_car'", TextView.class);
    target.ll_shiyongquan1 = Utils.findRequiredViewAsType(source, R.id.ll_shiyongquan1, "field 'll_shiyongquan1'", LinearLayout.class);
    target.ll_shiyongquan2 = Utils.findRequiredViewAsType(source, R.id.ll_shiyongquan2, "field 'll_shiyongquan2'", LinearLayout.class);
    target.ll_fuye1 = Utils.findRequiredViewAsType(source, R.id.ll_fuye1, "field 'll_fuye1'", LinearLayout.class);
    target.ll_fuye2 = Utils.findRequiredViewAsType(source, R.id.ll_fuye2, "field 'll_fuye2'", LinearLayout.class);
    target.tv_chezhoushu = Utils.findRequiredViewAsType(source, R.id.tv_chezhoushu, "field 'tv_chezhoushu'", TextView.class);
    // tv_commit gets only a field here; this binding sets no click listener on it.
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    // The view is found once, then cast into ck1 and given a listener, so the field and the
    // handler share the same view.
    view = Utils.findRequiredView(source, R.id.ck1, "field 'ck1' and method 'onViewClicked'");
    target.ck1 = Utils.castView(view, R.id.ck1, "field 'ck1'", CheckBox.class);
    ck1View = view;
    // A CheckBox toggles before its listeners run, so onViewClicked sees ck1's new checked state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_guache_ck, "method 'onViewClicked'");
    llGuacheCkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv5 to iv12 follow one pattern: each is cast to UploadPicImageView, saved for unbind, and
    // has its clicks routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv5, "field 'iv5' and method 'onViewClicked'");
    target.iv5 = Utils.castView(view, R.id.iv5, "field 'iv5'", UploadPicImageView.class);
    iv5View = view;
    // A repeat tap that comes before the debounce re-enables clicks is dropped.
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
    // The two iv_fuye images use the same pattern as iv5 to iv12.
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
  }

  @Override
  public void unbind() {
    ChangeCarInfoActivity target = this.target;
    // A second unbind throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in a different order than they were bound; each line is independent,
    // so the order has no effect.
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

    // Each listener is removed before its saved reference is dropped, leaving no handler that
    // points at the activity.
    ck1View.setOnClickListener(null);
    ck1View = null;
    llGuacheCkView.setOnClickListener(null);
    llGuacheCkView = null;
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
    ivFuye1View.setOnClickListener(null);
    ivFuye1View = null;
    ivFuye2View.setOnClickListener(null);
    ivFuye2View = null;
  }
}
