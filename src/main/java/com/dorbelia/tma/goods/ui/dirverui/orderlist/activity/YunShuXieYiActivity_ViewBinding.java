/*
 * Binds the single WebView of YunShuXieYiActivity and clears it again in unbind. There are no
 * listeners to remove.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class YunShuXieYiActivity_ViewBinding implements Unbinder {
  private YunShuXieYiActivity target;

  @UiThread
  public YunShuXieYiActivity_ViewBinding(YunShuXieYiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YunShuXieYiActivity_ViewBinding(YunShuXieYiActivity target, View source) {
    this.target = target;

    // The binding only stores the WebView; loading content is left to the activity.
    target.mWv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'mWv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YunShuXieYiActivity target = this.target;
    // Once target is null, another unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWv = null;
  }
}
