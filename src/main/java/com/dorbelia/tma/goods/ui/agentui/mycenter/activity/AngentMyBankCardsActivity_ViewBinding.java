/*
 * Assigns AngentMyBankCardsActivity's refresh layout and list from views found by id, and sends
 * clicks on rl_title and tv_shanchu_jilu through debouncing listeners to onViewClicked. unbind
 * undoes this, and a second call throws because target is already null.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorbelia.tma.goods.R;

public class AngentMyBankCardsActivity_ViewBinding implements Unbinder {
  private AngentMyBankCardsActivity target;

  private View rlTitleView;

  private View tvShanchuJiluView;

  public AngentMyBankCardsActivity_ViewBinding(AngentMyBankCardsActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public AngentMyBankCardsActivity_ViewBinding(final AngentMyBankCardsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, so layout
    // changes surface here.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_title, "method 'onViewClicked'");
    rlTitleView = view;
    // Debouncing drops repeated clicks that arrive close together before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shanchu_jilu, "method 'onViewClicked'");
    tvShanchuJiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AngentMyBankCardsActivity target = this.target;
    // Clearing target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRv = null;

    // Listeners are removed so the views no longer hold the activity.
    rlTitleView.setOnClickListener(null);
    rlTitleView = null;
    tvShanchuJiluView.setOnClickListener(null);
    tvShanchuJiluView = null;
  }
}
