/*
 * Binds the broker page's single RecyclerView into its rv field, from the activity's decor view or
 * from a given root, and clears it on an unbind that may run only once.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class BrokerPageActivity_ViewBinding implements Unbinder {
  private BrokerPageActivity target;

  @UiThread
  public BrokerPageActivity_ViewBinding(BrokerPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrokerPageActivity_ViewBinding(final BrokerPageActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrokerPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
