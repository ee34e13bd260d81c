/*
 * Binds GrabChageCarActivity's list (id rv) to mRv and its refresh layout (id srl_one) to srl,
 * then nulls both on unbind.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GrabChageCarActivity_ViewBinding implements Unbinder {
  private GrabChageCarActivity target;

  @UiThread
  public GrabChageCarActivity_ViewBinding(GrabChageCarActivity target) {
    // The one-argument form searches the window's decor view, so call it only after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrabChageCarActivity_ViewBinding(final GrabChageCarActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // Lookup is by id only: the field srl holds the view with id srl_one, so renaming either one
    // needs the other kept in step.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl_one, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @UiThread
  public void unbind() {
    GrabChageCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.srl = null;
  }
}
