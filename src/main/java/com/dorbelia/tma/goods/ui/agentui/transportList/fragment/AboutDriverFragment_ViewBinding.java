/*
 * Finds AboutDriverFragment's RecyclerView and SmartRefreshLayout in the given view and stores
 * them; unbind nulls both and throws if called twice.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AboutDriverFragment_ViewBinding implements Unbinder {
  private AboutDriverFragment target;

  public AboutDriverFragment_ViewBinding(final AboutDriverFragment target, View source) {
    this.target = target;

    // Both ids are required; a missing id or a view of the wrong type throws IllegalStateException
    // naming the field.
    target.lrvContent = Utils.findRequiredViewAsType(source, R.id.lrv_content, "field 'lrvContent'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AboutDriverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrvContent = null;
    target.mSrl = null;
  }
}
