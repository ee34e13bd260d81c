/*
 * Binds DuiLieDetailActivity's expandable list to the view with id mexpendablelistview, using the
 * window's decor view when no source view is given, and sets that field back to null on unbind.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class DuiLieDetailActivity_ViewBinding implements Unbinder {
  private DuiLieDetailActivity target;

  public DuiLieDetailActivity_ViewBinding(DuiLieDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DuiLieDetailActivity_ViewBinding(DuiLieDetailActivity target, View source) {
    this.target = target;

    target.mexpendablelistview = Utils.findRequiredViewAsType(source, R.id.mexpendablelistview, "field 'mexpendablelistview'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    DuiLieDetailActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mexpendablelistview = null;
  }
}
