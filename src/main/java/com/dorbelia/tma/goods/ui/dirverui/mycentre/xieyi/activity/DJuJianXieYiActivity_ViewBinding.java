/*
 * Binds the WebView with id wv and the TextView with id tv_status to the activity's mWv and
 * tv_status. Either lookup throws when the view is missing or has another type, and unbind clears
 * both fields once.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.xieyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class DJuJianXieYiActivity_ViewBinding implements Unbinder {
  private DJuJianXieYiActivity target;

  @UiThread
  public DJuJianXieYiActivity_ViewBinding(DJuJianXieYiActivity target) {
    // The decor view is used as the search root, so the activity's content must already be set
    // when this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DJuJianXieYiActivity_ViewBinding(final DJuJianXieYiActivity target, View source) {
    this.target = target;

    target.mWv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'mWv'", WebView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DJuJianXieYiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWv = null;
    target.tv_status = null;
  }
}
