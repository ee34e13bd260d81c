/*
 * Connects SealDetailActivity's annotated view fields and its onViewClicked handler to the views
 * of the inflated layout, and undoes this in unbind. The constructor looks up each field's view by
 * id and assigns it into the activity. For the six image views it also installs a click listener
 * that forwards to onViewClicked. Those image views are kept in fields of their own so that unbind
 * can detach their listeners after clearing the activity's references. unbind may run only once
 * per binding.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class SealDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind sets it to null, and that null also marks the binding as cleared.
   */
  private SealDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other five view fields serve
   * the same purpose.
   */
  private View ivPic1View;

  private View ivPic2View;

  private View ivPic3View;

  private View ivPic4View;

  private View ivPic5View;

  private View ivPic6View;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public SealDetailActivity_ViewBinding(SealDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SealDetailActivity_ViewBinding(final SealDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable image, because the raw View is needed both for the type cast and
    // for attaching the listener.
    View view;
    // Each lookup throws an exception naming the field when the id is absent from the layout or
    // the view has another type. A layout change that drops a view therefore fails here rather
    // than later in initdata.
    target.ll_ydxx = Utils.findRequiredViewAsType(source, R.id.ll_ydxx, "field 'll_ydxx'", LinearLayout.class);
    target.ll_qfxx = Utils.findRequiredViewAsType(source, R.id.ll_qfxx, "field 'll_qfxx'", LinearLayout.class);
    target.ll_shbz = Utils.findRequiredViewAsType(source, R.id.ll_shbz, "field 'll_shbz'", LinearLayout.class);
    target.tv_qfh = Utils.findRequiredViewAsType(source, R.id.tv_qfh, "field 'tv_qfh'", TextView.class);
    target.tv_hz = Utils.findRequiredViewAsType(source, R.id.tv_hz, "field 'tv_hz'", TextView.class);
    target.tv_sjcph = Utils.findRequiredViewAsType(source, R.id.tv_sjcph, "field 'tv_sjcph'", TextView.class);
    target.tv_qfsj = Utils.findRequiredViewAsType(source, R.id.tv_qfsj, "field 'tv_qfsj'", TextView.class);
    target.tv_qfdd = Utils.findRequiredViewAsType(source, R.id.tv_qfdd, "field 'tv_qfdd'", TextView.class);
    target.tv_dddh = Utils.findRequiredViewAsType(source, R.id.tv_dddh, "field 'tv_dddh'", TextView.class);
    target.tv_hpzl = Utils.findRequiredViewAsType(source, R.id.tv_hpzl, "field 'tv_hpzl'", TextView.class);
    target.tv_zczl = Utils.findRequiredViewAsType(source, R.id.tv_zczl, "field 'tv_zczl'", TextView.class);
    target.tv_zhd = Utils.findRequiredViewAsType(source, R.id.tv_zhd, "field 'tv_zhd'", TextView.class);
    target.tv_shd = Utils.findRequiredViewAsType(source, R.id.tv_shd, "field 'tv_shd'", TextView.class);
    target.tv_fhr = Utils.findRequiredViewAsType(source, R.id.tv_fhr, "field 'tv_fhr'", TextView.class);
    target.tv_cysj = Utils.findRequiredViewAsType(source, R.id.tv_cysj, "field 'tv_cysj'", TextView.class);
    target.tv_cph = Utils.findRequiredViewAsType(source, R.id.tv_cph, "field 'tv_cph'", TextView.class);
    target.tv_qifr = Utils.findRequiredViewAsType(source, R.id.tv_qifr, "field 'tv_qifr'", TextView.class);
    target.tv_qifsj = Utils.findRequiredViewAsType(source, R.id.tv_qifsj, "field 'tv_qifsj'", TextView.class);
    target.tv_qifdd = Utils.findRequiredViewAsType(source, R.id.tv_qifdd, "field 'tv_qifdd'", TextView.class);
    target.tv_qfzk = Utils.findRequiredViewAsType(source, R.id.tv_qfzk, "field 'tv_qfzk'", TextView.class);
    target.tv_shbz = Utils.findRequiredViewAsType(source, R.id.tv_shbz, "field 'tv_shbz'", TextView.class);
    // The description names both the field and the method, because a missing view here would break
    // both.
    view = Utils.findRequiredView(source, R.id.iv_pic1, "field 'iv_pic1' and method 'onViewClicked'");
    // The type is checked in a separate step because the view was first fetched as a plain View
    // for the listener.
    target.iv_pic1 = Utils.castView(view, R.id.iv_pic1, "field 'iv_pic1'", ImageView.class);
    ivPic1View = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap opens a single preview.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, so onViewClicked can switch on its id to pick the photo.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic2, "field 'iv_pic2' and method 'onViewClicked'");
    target.iv_pic2 = Utils.castView(view, R.id.iv_pic2, "field 'iv_pic2'", ImageView.class);
    ivPic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic3, "field 'iv_pic3' and method 'onViewClicked'");
    target.iv_pic3 = Utils.castView(view, R.id.iv_pic3, "field 'iv_pic3'", ImageView.class);
    ivPic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic4, "field 'iv_pic4' and method 'onViewClicked'");
    target.iv_pic4 = Utils.castView(view, R.id.iv_pic4, "field 'iv_pic4'", ImageView.class);
    ivPic4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic5, "field 'iv_pic5' and method 'onViewClicked'");
    target.iv_pic5 = Utils.castView(view, R.id.iv_pic5, "field 'iv_pic5'", ImageView.class);
    ivPic5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic6, "field 'iv_pic6' and method 'onViewClicked'");
    target.iv_pic6 = Utils.castView(view, R.id.iv_pic6, "field 'iv_pic6'", ImageView.class);
    ivPic6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining text and layout fields are looked up the same way, with no listeners attached.
    target.tv_qfzt = Utils.findRequiredViewAsType(source, R.id.tv_qfzt, "field 'tv_qfzt'", TextView.class);
    target.tv_sfr = Utils.findRequiredViewAsType(source, R.id.tv_sfr, "field 'tv_sfr'", TextView.class);
    target.tv_ghs = Utils.findRequiredViewAsType(source, R.id.tv_ghs, "field 'tv_ghs'", TextView.class);
    target.tv_kdwl = Utils.findRequiredViewAsType(source, R.id.tv_kdwl, "field 'tv_kdwl'", TextView.class);
    target.tv_hwpz = Utils.findRequiredViewAsType(source, R.id.tv_hwpz, "field 'tv_hwpz'", TextView.class);
    target.ll_ghs = Utils.findRequiredViewAsType(source, R.id.ll_ghs, "field 'll_ghs'", LinearLayout.class);
    target.ll_kdwl = Utils.findRequiredViewAsType(source, R.id.ll_kdwl, "field 'll_kdwl'", LinearLayout.class);
    target.ll_hwpz = Utils.findRequiredViewAsType(source, R.id.ll_hwpz, "field 'll_hwpz'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SealDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the check above.
    this.target = null;

    // Nulls every view field set in the constructor, so the activity no longer holds these views.
    target.ll_ydxx = null;
    target.ll_qfxx = null;
    target.ll_shbz = null;
    target.tv_qfh = null;
    target.tv_hz = null;
    target.tv_sjcph = null;
    target.tv_qfsj = null;
    target.tv_qfdd = null;
    target.tv_dddh = null;
    target.tv_hpzl = null;
    target.tv_zczl = null;
    target.tv_zhd = null;
    target.tv_shd = null;
    target.tv_fhr = null;
    target.tv_cysj = null;
    target.tv_cph = null;
    target.tv_qifr = null;
    target.tv_qifsj = null;
    target.tv_qifdd = null;
    target.tv_qfzk = null;
    target.tv_shbz = null;
    target.iv_pic1 = null;
    target.iv_pic2 = null;
    target.iv_pic3 = null;
    target.iv_pic4 = null;
    target.iv_pic5 = null;
    target.iv_pic6 = null;
    target.tv_qfzt = null;
    target.tv_sfr = null;
    target.tv_ghs = null;
    target.tv_kdwl = null;
    target.tv_hwpz = null;
    target.ll_ghs = null;
    target.ll_kdwl = null;
    target.ll_hwpz = null;

    // Removing each listener drops the view's link back to the activity through the target the
    // listener captured.
    ivPic1View.setOnClickListener(null);
    ivPic1View = null;
    ivPic2View.setOnClickListener(null);
    ivPic2View = null;
    ivPic3View.setOnClickListener(null);
    ivPic3View = null;
    ivPic4View.setOnClickListener(null);
    ivPic4View = null;
    ivPic5View.setOnClickListener(null);
    ivPic5View = null;
    ivPic6View.setOnClickListener(null);
    ivPic6View = null;
  }
}
