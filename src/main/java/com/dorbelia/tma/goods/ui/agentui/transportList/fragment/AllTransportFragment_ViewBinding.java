/*
 * Binds the views of the all-transport list fragment. The constructor looks up each required view
 * under source and stores it in a fragment field. Taps on the select-all icon and on the
 * dispatch-count text both go to the fragment's one onViewClicked, which has to tell them apart by
 * view id. unbind undoes all of this and may run only once.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class AllTransportFragment_ViewBinding implements Unbinder {
  private AllTransportFragment target;

  /**
   * Kept only so unbind can detach the click listener; the fragment's own field is cleared
   * separately.
   */
  private View view_iv_select_all;
  private View view_tv_diaodu_num;

  public AllTransportFragment_ViewBinding(final AllTransportFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source, and the quoted text names the field in
    // the message, so a layout without these views fails here rather than later with a null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.ll_cw_show = Utils.findRequiredViewAsType(source, R.id.ll_cw_show, "field 'll_cw_show'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_select_all, "field 'iv_select_all' and method 'onViewClicked'");
    target.iv_select_all = Utils.castView(view, R.id.iv_select_all, "field 'iv_select_all'", ImageView.class);
    view_iv_select_all = view;
    // The debouncing listener filters out a rapid second tap, so one gesture does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diaodu_num, "field 'tv_diaodu_num' and method 'onViewClicked'");
    target.tv_diaodu_num = Utils.castView(view, R.id.tv_diaodu_num, "field 'tv_diaodu_num'", TextView.class);
    view_tv_diaodu_num = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllTransportFragment target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llEmpty = null;
    target.ll_cw_show = null;
    target.iv_select_all = null;
    target.tv_diaodu_num = null;

    view_iv_select_all.setOnClickListener(null);
    view_iv_select_all = null;
    view_tv_diaodu_num.setOnClickListener(null);
    view_tv_diaodu_num = null;
  }
}
