/*
 * Binds an indemnity list screen. Its SmartRefreshLayout and RecyclerView go into the activity's
 * fields, there are no click handlers, and unbind sets both back to null.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CrimeIndemnityActivity_ViewBinding implements Unbinder {
  private CrimeIndemnityActivity target;

  @UiThread
  public CrimeIndemnityActivity_ViewBinding(CrimeIndemnityActivity target) {
    // Searches from the decor view, so any view in the window can match.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrimeIndemnityActivity_ViewBinding(CrimeIndemnityActivity target, View source) {
    this.target = target;

    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    // The list is looked up by the id reclerview, not rv as on the purchase-record screen.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrimeIndemnityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call throw.
    this.target = null;

    target.mSrl = null;
    target.mRecyclerView = null;
  }
}
