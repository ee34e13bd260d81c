/*
 * Binds DXieYi_DaiQianYueFragment's views from its layout. The constructor looks up the refresh
 * layout, the list, a container, a count label and a select-all icon by id and stores them in the
 * fragment's fields. It then attaches debounced click listeners to three views, and all three
 * forward to the fragment's onViewClicked. Those three views are also kept here so that unbind can
 * detach their listeners. unbind must run once after the constructor, and it nulls both the
 * fragment's fields and the held views.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.xieyi.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorbelia.tma.goods.R;

public class DXieYi_DaiQianYueFragment_ViewBinding implements Unbinder {
  private DXieYi_DaiQianYueFragment target;

  /**
   * Held only so unbind can remove its click listener, and the same holds for the two fields
   * below.
   */
  private View piliangNumView;

  private View selectAllView;

  private View quanxuanView;

  public DXieYi_DaiQianYueFragment_ViewBinding(final DXieYi_DaiQianYueFragment target,
      View source) {
    this.target = target;

    View view;
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.ll_cw_show = Utils.findRequiredViewAsType(source, R.id.ll_cw_show, "field 'll_cw_show'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_piliang_num, "field 'tv_piliang_num' and method 'onViewClicked'");
    target.tv_piliang_num = Utils.castView(view, R.id.tv_piliang_num, "field 'tv_piliang_num'", TextView.class);
    piliangNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_all, "field 'iv_select_all' and method 'onViewClicked'");
    target.iv_select_all = Utils.castView(view, R.id.iv_select_all, "field 'iv_select_all'", ImageView.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_quanxuan gets a click handler but no fragment field, so on unbind only its listener is
    // cleared.
    view = Utils.findRequiredView(source, R.id.tv_quanxuan, "method 'onViewClicked'");
    quanxuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DXieYi_DaiQianYueFragment target = this.target;
    // Because target is nulled first, a second unbind call fails with this exception instead of
    // touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRv = null;
    target.ll_cw_show = null;
    target.tv_piliang_num = null;
    target.iv_select_all = null;

    piliangNumView.setOnClickListener(null);
    piliangNumView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    quanxuanView.setOnClickListener(null);
    quanxuanView = null;
  }
}
