/*
 * Looks up the fragment's refresh layout, list and three total text views in the inflated view and
 * assigns them to its fields, then sets those fields back to null on unbind. Each lookup uses
 * ButterKnife's findRequiredViewAsType, which throws if the id is absent or the view has a
 * different type.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorbelia.tma.goods.R;

public class PromoteInvalideFragment_ViewBinding implements Unbinder {
  private PromoteInvalideFragment target;

  public PromoteInvalideFragment_ViewBinding(PromoteInvalideFragment target, View source) {
    this.target = target;

    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_daitixian = Utils.findRequiredViewAsType(source, R.id.tv_daitixian, "field 'tv_daitixian'", TextView.class);
    target.tv_yituikuan = Utils.findRequiredViewAsType(source, R.id.tv_yituikuan, "field 'tv_yituikuan'", TextView.class);
    target.tv_yidaozhang = Utils.findRequiredViewAsType(source, R.id.tv_yidaozhang, "field 'tv_yidaozhang'", TextView.class);
  }

  @Override
  public void unbind() {
    PromoteInvalideFragment target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRecyclerView = null;
    target.tv_daitixian = null;
    target.tv_yituikuan = null;
    target.tv_yidaozhang = null;
  }
}
