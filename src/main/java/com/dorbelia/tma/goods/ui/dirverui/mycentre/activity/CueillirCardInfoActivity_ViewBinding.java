/*
 * Fills the payee-card screen's lvDetail field from the layout so the card list can receive its
 * adapter, and clears it on unbind.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;

public class CueillirCardInfoActivity_ViewBinding implements Unbinder {
  private CueillirCardInfoActivity target;

  @UiThread
  public CueillirCardInfoActivity_ViewBinding(CueillirCardInfoActivity target) {
    // Binds against the decor view, the root of the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CueillirCardInfoActivity_ViewBinding(final CueillirCardInfoActivity target, View source) {
    this.target = target;

    // Throws if lv_detail is missing or is not a ListView.
    target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", ListView.class);
  }

  @Override
  @UiThread
  public void unbind() {
    CueillirCardInfoActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvDetail = null;
  }
}
