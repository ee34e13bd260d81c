/*
 * Fills GpsDeviceActivity's srl refresh layout and rv list from a root view and clears both on
 * unbind; no clicks are wired.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.dorbelia.tma.goods.R;

public class GpsDeviceActivity_ViewBinding implements Unbinder {
  private GpsDeviceActivity target;

  @UiThread
  public GpsDeviceActivity_ViewBinding(GpsDeviceActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GpsDeviceActivity_ViewBinding(GpsDeviceActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or of another type, so a broken layout fails at bind time.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GpsDeviceActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv = null;
  }
}
