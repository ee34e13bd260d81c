/*
 * Binds the fragment's five view fields to views in the inflated layout by resource id, and unbind
 * sets them back to null. Utils.findRequiredViewAsType fails when a view is missing or is not of
 * the given class, so the layout must contain each of the five ids. The string argument names the
 * field in that failure message.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.widget.MedinumTextView;

public class GuaranteeYiDanBaoFragment_ViewBinding implements Unbinder {
  private GuaranteeYiDanBaoFragment target;

  @UiThread
  public GuaranteeYiDanBaoFragment_ViewBinding(GuaranteeYiDanBaoFragment target, View source) {
    this.target = target;

    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_jiesuan_heji = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan_heji, "field 'tv_jiesuan_heji'", MedinumTextView.class);
    target.tv_yunfei_heji = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_heji, "field 'tv_yunfei_heji'", MedinumTextView.class);
    target.ll_piliang_pay = Utils.findRequiredViewAsType(source, R.id.ll_piliang_pay, "field 'll_piliang_pay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GuaranteeYiDanBaoFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets the fragment's view fields to null so it does not keep references to views after
    // unbinding.
    target.mSrl = null;
    target.mRecyclerView = null;
    target.tv_jiesuan_heji = null;
    target.tv_yunfei_heji = null;
    target.ll_piliang_pay = null;
  }
}
