/*
 * Stores YunShuZhongOrderFragment's list view and empty layout, both looked up by id under the
 * given root, and clears them on a single unbind.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.fragment;

import android.view.View;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class YunShuZhongOrderFragment_ViewBinding implements Unbinder {
  private YunShuZhongOrderFragment target;

  public YunShuZhongOrderFragment_ViewBinding(final YunShuZhongOrderFragment target, View source) {
    this.target = target;

    // Lookups run in order; if this id is missing, the exception stops binding before llEmpty is
    // set.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", LRecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YunShuZhongOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llEmpty = null;
  }
}
