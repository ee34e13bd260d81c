/*
 * Binds MyQrActivity's image, tip text, a container and three clickable rows: linear_weixin,
 * linear_weixin_circle and linear_save_local. Taps on the rows go to onViewClicked. Each clickable
 * row is both an activity field and a private field here, so unbind can detach listeners after
 * nulling the activity's fields. A second unbind throws.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MyQrActivity_ViewBinding implements Unbinder {
  private MyQrActivity target;
  /**
   * These are private references to the three clickable rows, used only by unbind.
   */
  private View linearWeixinView;
  private View linearWeixinCircleView;
  private View linearSaveLocalView;

  @UiThread
  public MyQrActivity_ViewBinding(MyQrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQrActivity_ViewBinding(final MyQrActivity target, View source) {
    this.target = target;

    View view;
    // imgQrCode and the two fields bound after the rows are display-only; only the three rows
    // carry listeners.
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.img_q_r_code, "field 'imgQrCode'", ImageView.class);
    // The row is found once and cast to LinearLayout for the activity field, and the same view
    // instance receives the listener.
    view = Utils.findRequiredView(source, R.id.linear_weixin, "field 'linearWeixin' and method 'onViewClicked'");
    target.linearWeixin = Utils.castView(view, R.id.linear_weixin, "field 'linearWeixin'", LinearLayout.class);
    linearWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_weixin_circle, "field 'linearWeixinCircle' and method 'onViewClicked'");
    target.linearWeixinCircle = Utils.castView(view, R.id.linear_weixin_circle, "field 'linearWeixinCircle'", LinearLayout.class);
    linearWeixinCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_save_local, "field 'linearSaveLocal' and method 'onViewClicked'");
    target.linearSaveLocal = Utils.castView(view, R.id.linear_save_local, "field 'linearSaveLocal'", LinearLayout.class);
    linearSaveLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two lookups are independent of the listeners above, so their place in the order does
    // not matter.
    target.linearShearContext = Utils.findRequiredViewAsType(source, R.id.linear_shear_context, "field 'linearShearContext'", LinearLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgQrCode = null;
    target.linearWeixin = null;
    target.linearWeixinCircle = null;
    target.linearSaveLocal = null;
    target.linearShearContext = null;
    target.tv_tips = null;

    // Listeners are removed through the private fields because the activity's fields were already
    // nulled above.
    linearWeixinView.setOnClickListener(null);
    linearWeixinView = null;
    linearWeixinCircleView.setOnClickListener(null);
    linearWeixinCircleView = null;
    linearSaveLocalView.setOnClickListener(null);
    linearSaveLocalView = null;
  }
}
