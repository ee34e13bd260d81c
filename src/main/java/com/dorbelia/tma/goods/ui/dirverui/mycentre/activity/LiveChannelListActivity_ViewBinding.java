/*
 * Stores LiveChannelListActivity's mSrl refresh layout and mRecyclerView list from a root view,
 * and nulls both again in unbind; there are no click bindings.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.dorbelia.tma.goods.R;

public class LiveChannelListActivity_ViewBinding implements Unbinder {
  private LiveChannelListActivity target;

  @UiThread
  public LiveChannelListActivity_ViewBinding(LiveChannelListActivity target) {
    // Defaults the root to the decor view, which holds the layout only after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveChannelListActivity_ViewBinding(LiveChannelListActivity target, View source) {
    this.target = target;

    // The lookup requires the view to exist and be a SmartRefreshLayout, otherwise binding throws.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.mSrl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveChannelListActivity target = this.target;
    // unbind may run once; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRecyclerView = null;
  }
}
