/*
 * ButterKnife-style binder for MyBankCardsActivity. Looks up the refresh layout and list into the
 * activity's fields and sends clicks on rl_title and tv_shanchu_jilu to onViewClicked through
 * debouncing listeners. unbind reverses this once.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorbelia.tma.goods.R;

public class MyBankCardsActivity_ViewBinding implements Unbinder {
  private MyBankCardsActivity target;

  private View rlTitleView;

  private View tvShanchuJiluView;

  public MyBankCardsActivity_ViewBinding(MyBankCardsActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MyBankCardsActivity_ViewBinding(final MyBankCardsActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or has another type, so the layout must contain
    // both views.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_title, "method 'onViewClicked'");
    rlTitleView = view;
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
    MyBankCardsActivity target = this.target;
    // A second unbind call fails here because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRv = null;

    // Detaches the listeners so the views no longer call back into the released activity.
    rlTitleView.setOnClickListener(null);
    rlTitleView = null;
    tvShanchuJiluView.setOnClickListener(null);
    tvShanchuJiluView = null;
  }
}
