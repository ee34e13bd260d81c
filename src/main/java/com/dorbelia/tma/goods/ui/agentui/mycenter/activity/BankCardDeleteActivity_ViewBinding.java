/*
 * Fills BankCardDeleteActivity's refresh layout, RecyclerView and title fields from the layout by
 * id, and nulls them again in unbind. No click handlers are attached. Each lookup throws an
 * exception naming the field if the id is missing or the view has a different type.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class BankCardDeleteActivity_ViewBinding implements Unbinder {
  private BankCardDeleteActivity target;

  @UiThread
  public BankCardDeleteActivity_ViewBinding(BankCardDeleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardDeleteActivity_ViewBinding(BankCardDeleteActivity target, View source) {
    this.target = target;

    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardDeleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above instead of touching the
    // activity again.
    this.target = null;

    target.mSrl = null;
    target.mRv = null;
    target.tvTitle = null;
  }
}
