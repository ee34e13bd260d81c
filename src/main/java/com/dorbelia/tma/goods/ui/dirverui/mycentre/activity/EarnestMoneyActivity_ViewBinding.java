/*
 * Binds the deposit screen. The deposit and withdraw buttons, four amount and card labels, the
 * detail link and the ckLookMoney check box become activity fields. The two buttons, the check box
 * and the detail link send clicks to onViewClicked. unbind nulls all eight fields and removes the
 * four listeners.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class EarnestMoneyActivity_ViewBinding implements Unbinder {
  private EarnestMoneyActivity target;

  private View[] clickViews;

  @UiThread
  public EarnestMoneyActivity_ViewBinding(EarnestMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarnestMoneyActivity_ViewBinding(final EarnestMoneyActivity target, View source) {
    this.target = target;

    // btnEarnest and btnWithdraw are TextViews despite their names; a Button in the layout would
    // still pass, since Button extends TextView.
    target.btnEarnest = Utils.findRequiredViewAsType(source, R.id.btn_earnest, "field 'btnEarnest' and method 'onViewClicked'", TextView.class);
    target.btnWithdraw = Utils.findRequiredViewAsType(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'", TextView.class);
    // The four labels from tv_earnest_name to tv_earnest_money_withdraw are display-only and get
    // no listener.
    target.tvEarnestName = Utils.findRequiredViewAsType(source, R.id.tv_earnest_name, "field 'tvEarnestName'", TextView.class);
    target.tvEarnestCards = Utils.findRequiredViewAsType(source, R.id.tv_earnest_cards, "field 'tvEarnestCards'", TextView.class);
    target.tvEarnestMoney = Utils.findRequiredViewAsType(source, R.id.tv_earnest_money, "field 'tvEarnestMoney'", TextView.class);
    target.tvEarnestMoneyWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_earnest_money_withdraw, "field 'tvEarnestMoneyWithdraw'", TextView.class);
    target.tvEarnestDetail = Utils.findRequiredViewAsType(source, R.id.tv_earnest_detail, "field 'tvEarnestDetail' and method 'onViewClicked'", TextView.class);
    // Clicks on the check box reach onViewClicked after the box has toggled, so the handler can
    // read its new checked state.
    target.ckLookMoney = Utils.findRequiredViewAsType(source, R.id.ck_look_money, "field 'ckLookMoney' and method 'onViewClicked'", CheckBox.class);
    // There are four clickable ids, each also stored as a field above, so clickViews and the
    // fields refer to the same views.
    int[] ids = {R.id.btn_earnest, R.id.btn_withdraw, R.id.ck_look_money, R.id.tv_earnest_detail};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    EarnestMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of reaching the null
    // clickViews array.
    this.target = null;

    target.btnEarnest = null;
    target.btnWithdraw = null;
    target.tvEarnestName = null;
    target.tvEarnestCards = null;
    target.tvEarnestMoney = null;
    target.tvEarnestMoneyWithdraw = null;
    target.tvEarnestDetail = null;
    target.ckLookMoney = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
