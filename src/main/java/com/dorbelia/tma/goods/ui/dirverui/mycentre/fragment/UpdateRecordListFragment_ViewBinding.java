/*
 * Looks up the RecyclerView with id rv and the SmartRefreshLayout with id srl under the fragment's
 * root view and assigns them to mRv and srl. findRequiredViewAsType throws if either id is missing
 * or has another type. unbind clears both fields and may run only once.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.dorbelia.tma.goods.R;

public class UpdateRecordListFragment_ViewBinding implements Unbinder {
  private UpdateRecordListFragment target;

  @UiThread
  public UpdateRecordListFragment_ViewBinding(UpdateRecordListFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UpdateRecordListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.srl = null;
  }
}
