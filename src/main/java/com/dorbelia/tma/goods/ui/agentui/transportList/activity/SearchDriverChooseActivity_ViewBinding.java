/*
 * Looks up the views of a SearchDriverChooseActivity by resource id and stores them in its fields,
 * wiring clicks on the tv_sousuo view to the activity's onViewClicked(View). The constructor must
 * run after the activity's layout is in place; unbind() later clears every assignment and detaches
 * the listener, and it may be called only once.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorbelia.tma.goods.R;

public class SearchDriverChooseActivity_ViewBinding implements Unbinder {
  private SearchDriverChooseActivity target;

  /**
   * Held apart from target.tvSousuo so unbind() can still detach the listener after the activity's
   * own fields have been nulled.
   */
  private View tvSousuoView;

  public SearchDriverChooseActivity_ViewBinding(SearchDriverChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchDriverChooseActivity_ViewBinding(SearchDriverChooseActivity target, View source) {
    this.target = target;

    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etTruckNum = Utils.findRequiredViewAsType(source, R.id.et_truck_num, "field 'etTruckNum'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_sousuo, "field 'tvSousuo' and method 'onViewClicked'");
    target.tvSousuo = Utils.castView(view, R.id.tv_sousuo, "field 'tvSousuo'", TextView.class);
    tvSousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lrvContent = Utils.findRequiredViewAsType(source, R.id.lrv_content, "field 'lrvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchDriverChooseActivity target = this.target;
    // Because this.target is cleared first, a second unbind() throws here instead of silently
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.tvTitle = null;
    target.etTruckNum = null;
    target.tvSousuo = null;
    target.lrvContent = null;

    // The anonymous listener captured the activity, so leaving it on the view would keep the
    // activity reachable through the view.
    tvSousuoView.setOnClickListener(null);
    tvSousuoView = null;
  }
}
