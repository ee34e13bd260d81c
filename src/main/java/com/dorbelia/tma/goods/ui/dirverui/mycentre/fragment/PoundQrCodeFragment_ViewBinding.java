/*
 * Connects PoundQrCodeFragment to its layout: the constructor finds img_qr_code in the source view
 * and fails if it is missing or not an ImageView, while unbind clears it and throws if called a
 * second time.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class PoundQrCodeFragment_ViewBinding implements Unbinder {
  private PoundQrCodeFragment target;

  public PoundQrCodeFragment_ViewBinding(PoundQrCodeFragment target, View source) {
    this.target = target;

    target.img_qr_code = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'img_qr_code'", ImageView.class);
  }

  @Override
  public void unbind() {
    PoundQrCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_qr_code = null;
  }
}
