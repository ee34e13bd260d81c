/*
 * Butter Knife binding that finds the WebView with id wv in the activity's view tree and stores it
 * in the activity's mWv field; unbind nulls that field and the held target.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class CommonHtmlXieYiActivity_ViewBinding implements Unbinder {
  private CommonHtmlXieYiActivity target;

  @UiThread
  public CommonHtmlXieYiActivity_ViewBinding(CommonHtmlXieYiActivity target) {
    // With no root view given, the window's decor view is used, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonHtmlXieYiActivity_ViewBinding(CommonHtmlXieYiActivity target, View source) {
    this.target = target;

    // Butter Knife throws here if the layout has no view with this id or it is not a WebView.
    target.mWv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'mWv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonHtmlXieYiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the exception above.
    this.target = null;

    target.mWv = null;
  }
}
