/*
 * Binds YiChangShangBaoActivity's list, text input and title, and sends taps on the save text to
 * onViewClicked. The save view is held only in view2131297845. unbind clears the three fields,
 * removes that view's listener and drops the view.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class YiChangShangBaoActivity_ViewBinding implements Unbinder {
  private YiChangShangBaoActivity target;

  private View view2131297845;

  @UiThread
  public YiChangShangBaoActivity_ViewBinding(YiChangShangBaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiChangShangBaoActivity_ViewBinding(final YiChangShangBaoActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // et_shangbao must be an EditText in the layout; a plain TextView under that id makes the cast
    // check throw.
    target.et_shangbao = Utils.findRequiredViewAsType(source, R.id.et_shangbao, "field 'et_shangbao'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view2131297845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YiChangShangBaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.et_shangbao = null;
    target.tv_title = null;

    view2131297845.setOnClickListener(null);
    view2131297845 = null;
  }
}
