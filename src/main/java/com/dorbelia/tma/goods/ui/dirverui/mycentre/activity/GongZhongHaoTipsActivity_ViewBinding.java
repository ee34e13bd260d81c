/*
 * Looks up GongZhongHaoTipsActivity's back button, title and img_introduct views in a root view
 * and stores them in the activity's fields, routing back-button clicks to onViewClicked. unbind
 * reverses this: it clears the fields and detaches the listeners, and it may run only once.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class GongZhongHaoTipsActivity_ViewBinding implements Unbinder {
  private GongZhongHaoTipsActivity target;

  /**
   * Keeps every view given a listener so unbind can detach them; here the only entry is iv_back.
   */
  private View[] clickViews;

  @UiThread
  public GongZhongHaoTipsActivity_ViewBinding(GongZhongHaoTipsActivity target) {
    // Without an explicit root the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GongZhongHaoTipsActivity_ViewBinding(final GongZhongHaoTipsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if iv_back is absent or is not an ImageView, so a layout
    // mismatch fails here at bind time.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.img_introduct = Utils.findRequiredViewAsType(source, R.id.img_introduct, "field 'img_introduct'", ImageView.class);
    // Click targets are handled by id in a loop; iv_back is looked up a second time for its
    // listener.
    int[] ids = {R.id.iv_back};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // DebouncingOnClickListener drops a click that follows another too closely, so a quick
      // double tap calls onViewClicked once.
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
    GongZhongHaoTipsActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.img_introduct = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
