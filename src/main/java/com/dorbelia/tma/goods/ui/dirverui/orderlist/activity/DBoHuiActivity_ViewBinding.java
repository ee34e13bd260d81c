/*
 * Binds the views of a DBoHuiActivity layout onto the activity's fields and routes clicks on two
 * of them to the activity, then undoes all of it in unbind. The one-argument constructor passes
 * the window's decor view to the two-argument one. That constructor looks up each id under source,
 * casts it and assigns the matching field. tv_save and tv_yuanfa_time also get debouncing click
 * listeners and are kept in fields of their own so unbind can detach those listeners. unbind may
 * run once, because it clears target first and a second call then throws.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class DBoHuiActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private DBoHuiActivity target;

  /**
   * Untyped handle on the tv_save view, kept only so unbind can remove its click listener after
   * the activity's field is cleared.
   */
  private View tvSaveView;
  private View tvYuanfaTimeView;

  @UiThread
  public DBoHuiActivity_ViewBinding(DBoHuiActivity target) {
    // Uses the decor view as the lookup root, so every id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DBoHuiActivity_ViewBinding(final DBoHuiActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the given class; the
    // quoted description is used only in that error message.
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.et_weight_zhuangche = Utils.findRequiredViewAsType(source, R.id.et_weight_zhuangche, "field 'et_weight_zhuangche'", EditText.class);
    target.et_weight_shouhuo = Utils.findRequiredViewAsType(source, R.id.et_weight_shouhuo, "field 'et_weight_shouhuo'", TextView.class);

    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // same view is needed twice, typed for the field and untyped for the listener handle.
    View view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    // Both listeners forward the clicked view to the same target.onViewClicked, so the activity
    // gets the view it needs to tell tv_save and tv_yuanfa_time apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tv_zhuangCheZhongLiang = Utils.findRequiredViewAsType(source, R.id.tv_zhuangche_weight, "field 'tv_zhuangCheZhongLiang'", TextView.class);
    target.tv_shouHuoZhongLiang = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo_weight, "field 'tv_shouHuoZhongLiang'", TextView.class);
    target.ll_zhuang_weight = Utils.findRequiredViewAsType(source, R.id.ll_zhuang_weight, "field 'll_zhuang_weight'", LinearLayout.class);
    target.ll_shou_weight = Utils.findRequiredViewAsType(source, R.id.ll_show_weight, "field 'll_shou_weight'", LinearLayout.class);

    target.et_yuanfa_time = Utils.findRequiredViewAsType(source, R.id.et_yuanfa_time, "field 'et_yuanfa_time'", TextView.class);
    // Reuses the local view variable for the second clickable view and follows the same find,
    // cast, store and listen steps.
    view = Utils.findRequiredView(source, R.id.tv_yuanfa_time, "field 'tv_yuanfa_time' and method 'onViewClicked'");
    target.tv_yuanfa_time = Utils.castView(view, R.id.tv_yuanfa_time, "field 'tv_yuanfa_time'", TextView.class);
    tvYuanfaTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_yuanfa_time = Utils.findRequiredViewAsType(source, R.id.ll_yuanfa_time, "field 'll_yuanfa_time'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DBoHuiActivity target = this.target;
    // target is cleared before the fields are nulled, so a second call fails here instead of
    // running the rest again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReason = null;
    target.et_weight_zhuangche = null;
    target.et_weight_shouhuo = null;
    target.tv_save = null;
    target.mRv = null;
    target.tv_zhuangCheZhongLiang = null;
    target.tv_shouHuoZhongLiang = null;
    target.ll_zhuang_weight = null;
    target.ll_shou_weight = null;
    target.et_yuanfa_time = null;
    target.tv_yuanfa_time = null;
    target.ll_yuanfa_time = null;

    // The listeners are detached through the stored handles because the activity's own fields were
    // already set to null above.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvYuanfaTimeView.setOnClickListener(null);
    tvYuanfaTimeView = null;
  }
}
