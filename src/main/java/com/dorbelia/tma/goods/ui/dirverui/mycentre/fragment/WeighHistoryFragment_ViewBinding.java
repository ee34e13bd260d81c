/*
 * Looks up the SmartRefreshLayout with id srl and the RecyclerView with id rv_weigh under the
 * fragment's root and assigns them to mSrl and mRecyclerView. Either lookup throws if the id is
 * absent or of another type. unbind nulls both fields and throws on a second call.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.dorbelia.tma.goods.R;

public class WeighHistoryFragment_ViewBinding implements Unbinder {
  private WeighHistoryFragment target;

  @UiThread
  public WeighHistoryFragment_ViewBinding(WeighHistoryFragment target, View source) {
    this.target = target;

    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_weigh, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WeighHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRecyclerView = null;
  }
}
