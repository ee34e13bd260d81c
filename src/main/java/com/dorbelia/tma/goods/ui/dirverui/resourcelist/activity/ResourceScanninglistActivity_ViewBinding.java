/*
 * Binds ResourceScanninglistActivity's list (id recyclerview) and refresh layout (id srl) onto the
 * activity and nulls them on unbind; it sets up no clicks.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ResourceScanninglistActivity_ViewBinding implements Unbinder {
  private ResourceScanninglistActivity target;

  @UiThread
  public ResourceScanninglistActivity_ViewBinding(ResourceScanninglistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResourceScanninglistActivity_ViewBinding(final ResourceScanninglistActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing or the view is not of the given
    // class, so a layout change shows up at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
  }

  @Override
  @UiThread
  public void unbind() {
    ResourceScanninglistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled after the target reference is dropped, and the activity must not use
    // them afterwards.
    target.mRecyclerView = null;
    target.mSrl = null;
  }
}
