/*
 * Binds unload_QRcode_Activity's QR image, title and back icon, and forwards taps on the back icon
 * to its onClick. unbind nulls the three fields, detaches the listener and can run only once.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class unload_QRcode_Activity_ViewBinding implements Unbinder {
  private unload_QRcode_Activity target;
  private View view_iv_back;

  public unload_QRcode_Activity_ViewBinding(unload_QRcode_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public unload_QRcode_Activity_ViewBinding(final unload_QRcode_Activity target, View source) {
    this.target = target;

    View view;
    target.mIvQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'mIvQr'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // One lookup serves both the mIvBack field and the click method, so the same view is stored
    // and also given the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument, so the tapped view p0 is not passed on. In this binding the
        // method is reached from this one view only.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    unload_QRcode_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvQr = null;
    target.mTvTitle = null;
    target.mIvBack = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
  }
}
