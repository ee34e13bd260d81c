/*
 * Binds the iv_pic view to the activity's ivPic field and clears that field on unbind. The
 * single-argument constructor searches the window's decor view.
 */
package com.dorbelia.tma.goods.ui.agentui.DispatchList.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class PictureSeeActivity_ViewBinding implements Unbinder {
  private PictureSeeActivity target;

  @UiThread
  public PictureSeeActivity_ViewBinding(PictureSeeActivity target) {
    // Uses the whole window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureSeeActivity_ViewBinding(PictureSeeActivity target, View source) {
    this.target = target;

    // Throws an exception naming 'ivPic' if the id is missing or the view is not an ImageView.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureSeeActivity target = this.target;
    // Unbinding twice throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
  }
}
