/*
 * Binds IsTransportDetailFragment's gallery list, found under id rv, to mRecyclerView and sets it
 * back to null on unbind.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;
import com.ryan.rv_gallery.GalleryRecyclerView;

public class IsTransportDetailFragment_ViewBinding implements Unbinder {
  private IsTransportDetailFragment target;

  @UiThread
  public IsTransportDetailFragment_ViewBinding(IsTransportDetailFragment target, View source) {
    this.target = target;

    // The lookup casts to GalleryRecyclerView; a view of another type under rv makes it throw
    // instead of binding.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", GalleryRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IsTransportDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
