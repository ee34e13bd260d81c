/*
 * Binds a fragment's list view and its pull-to-refresh layout into the fragment's fields, and
 * later releases them. The constructor looks up each view by id and required type under the given
 * root. unbind nulls both fields and may run only once.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XieYi_YiQianYueFragment_ViewBinding implements Unbinder {
  private XieYi_YiQianYueFragment target;

  public XieYi_YiQianYueFragment_ViewBinding(final XieYi_YiQianYueFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    XieYi_YiQianYueFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSrl = null;
  }
}
