/*
 * Binds the deposit-detail screen. The month label, month-picker icon, tab strip and view pager
 * become activity fields, and both the month label and the picker icon send clicks to
 * onViewClicked. unbind nulls the four fields and detaches both listeners.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class EarnestDetailActivity_ViewBinding implements Unbinder {
  private EarnestDetailActivity target;

  private View[] clickViews;

  @UiThread
  public EarnestDetailActivity_ViewBinding(EarnestDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarnestDetailActivity_ViewBinding(final EarnestDetailActivity target, View source) {
    this.target = target;

    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'", TextView.class);
    target.ivMonthPick = Utils.findRequiredViewAsType(source, R.id.iv_month_pick, "field 'ivMonthPick' and method 'onViewClicked'", ImageView.class);
    // The tab strip and the pager are bound without listeners; any pairing between them is left to
    // the activity.
    target.mToolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'mToolbarTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // The picker icon comes first in this array, the reverse of the field order above, so
    // clickViews[0] is the icon and clickViews[1] is the month label.
    int[] ids = {R.id.iv_month_pick, R.id.tv_month};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // Each view gets its own debouncing listener, which passes that view to the handler.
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
    EarnestDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.ivMonthPick = null;
    target.mToolbarTab = null;
    target.mViewPager = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
