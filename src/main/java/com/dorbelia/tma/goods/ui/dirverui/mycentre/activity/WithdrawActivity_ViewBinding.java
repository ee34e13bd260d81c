/*
 * Connects WithdrawActivity to its layout. It looks up each required view by id, assigns it to the
 * activity's field, and fails with a message naming the field if a view is missing or has the
 * wrong type. Clicks on the card picker row and the submit button are routed to onViewClicked
 * through ButterKnife debouncing listeners. Those two views are also kept here so that unbind can
 * detach their listeners, and unbind may be called only once.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View rlCardPickView;

  private View btnWithdrawSubmitView;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Uses the window's decor view as the root when searching for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    target.etWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.et_withdraw_money, "field 'etWithdrawMoney'", EditText.class);
    target.tvWithdrawMoneyNotice = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money_notice, "field 'tvWithdrawMoneyNotice'", TextView.class);
    target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_card_pick, "field 'rlCardPick' and method 'onViewClicked'");
    target.rlCardPick = Utils.castView(view, R.id.rl_card_pick, "field 'rlCardPick'", RelativeLayout.class);
    // Kept so unbind can remove the click listener after the activity's field has been cleared.
    rlCardPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both click targets share onViewClicked, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvCardInfo = Utils.findRequiredViewAsType(source, R.id.tv_card_info, "field 'tvCardInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw_submit, "field 'btnWithdrawSubmit' and method 'onViewClicked'");
    target.btnWithdrawSubmit = Utils.castView(view, R.id.btn_withdraw_submit, "field 'btnWithdrawSubmit'", Button.class);
    btnWithdrawSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etWithdrawMoney = null;
    target.tvWithdrawMoneyNotice = null;
    target.tvWithdrawMoney = null;
    target.rlCardPick = null;
    target.tvCardInfo = null;
    target.btnWithdrawSubmit = null;

    // Detaching the listeners drops the views' references to the activity through the anonymous
    // click handlers.
    rlCardPickView.setOnClickListener(null);
    rlCardPickView = null;
    btnWithdrawSubmitView.setOnClickListener(null);
    btnWithdrawSubmitView = null;
  }
}
