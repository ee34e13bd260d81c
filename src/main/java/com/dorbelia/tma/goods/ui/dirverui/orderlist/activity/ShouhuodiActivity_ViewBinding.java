/*
 * Connects the close icon and list view of ShouhuodiActivity to their layout ids, searching the
 * window's decor view unless another root is passed. findRequiredViewAsType fails when a view is
 * missing or of the wrong type. unbind clears both fields and throws if called again.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class ShouhuodiActivity_ViewBinding implements Unbinder {
  private ShouhuodiActivity target;

  @UiThread
  public ShouhuodiActivity_ViewBinding(ShouhuodiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouhuodiActivity_ViewBinding(ShouhuodiActivity target, View source) {
    this.target = target;

    target.iv_transitclose = Utils.findRequiredViewAsType(source, R.id.iv_transitclose, "field 'iv_transitclose'", ImageView.class);
    target.lv_transitdetail = Utils.findRequiredViewAsType(source, R.id.lv_transitdetail, "field 'lv_transitdetail'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouhuodiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_transitclose = null;
    target.lv_transitdetail = null;
  }
}
