/*
 * Binds a BankCardTipsActivity to its layout. The back button, the title and the iv_shengming
 * image are stored in the activity's fields. Taps on the back button reach onViewClicked through a
 * debouncing listener. unbind clears the fields and the listener, and a second call to it throws.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class BankCardTipsActivity_ViewBinding implements Unbinder {
  private BankCardTipsActivity target;

  private View[] clickViews;

  @UiThread
  public BankCardTipsActivity_ViewBinding(BankCardTipsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardTipsActivity_ViewBinding(final BankCardTipsActivity target, View source) {
    this.target = target;

    // ivBack is both a field and, further down, a click view, so iv_back is looked up twice.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv_shengming = Utils.findRequiredViewAsType(source, R.id.iv_shengming, "field 'iv_shengming'", ImageView.class);
    // The array holds a single id, and unbind walks the same array, so new click ids belong here.
    int[] ids = {R.id.iv_back};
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
    BankCardTipsActivity target = this.target;
    // The target is set to null first, so a repeated unbind stops at this check instead of
    // clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.iv_shengming = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
