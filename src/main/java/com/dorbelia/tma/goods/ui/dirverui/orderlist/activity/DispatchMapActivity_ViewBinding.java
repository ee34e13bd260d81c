/*
 * Connects DispatchMapActivity to its layout through ButterKnife. The second constructor finds the
 * map view, the navigation place text, the position card and the back icon and stores them on the
 * activity. It also sends clicks on the back icon and the navigation icon to the activity's
 * onViewClicked. unbind undoes each step and can run only once per binding.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dorbelia.tma.goods.R;

public class DispatchMapActivity_ViewBinding implements Unbinder {
  private DispatchMapActivity target;

  /**
   * The clickable views are kept here so unbind can take their listeners off again.
   */
  private View view_iv_back;

  private View view_iv_daohang;

  @UiThread
  public DispatchMapActivity_ViewBinding(DispatchMapActivity target) {
    // Lookups start from the window's decor view, so every required id may sit anywhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchMapActivity_ViewBinding(final DispatchMapActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.tv_place_daohang = Utils.findRequiredViewAsType(source, R.id.tv_place_daohang, "field 'tv_place_daohang'", TextView.class);
    target.llPositionCard = Utils.findRequiredViewAsType(source, R.id.ll_position_card, "field 'llPositionCard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    // DebouncingOnClickListener drops further debounced clicks until the main thread runs the
    // reset posted after the first one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The navigation icon feeds only the click method and is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_daohang, "method 'onViewClicked'");
    view_iv_daohang = view;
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
    DispatchMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.tv_place_daohang = null;
    target.llPositionCard = null;
    target.ivBack = null;

    // The listeners are removed because each anonymous listener holds target; left attached, they
    // would keep the finished activity reachable from the views.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_iv_daohang.setOnClickListener(null);
    view_iv_daohang = null;
  }
}
