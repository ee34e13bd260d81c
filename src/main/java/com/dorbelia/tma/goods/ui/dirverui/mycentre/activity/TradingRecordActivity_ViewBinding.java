/*
 * Looks up TradingRecordActivity's title bar, back button, month picker, month label, payment and
 * receipt totals, list and refresh layout from a root view. It routes clicks on three views to
 * onViewClicked with the clicked view. unbind nulls every field and detaches each listener, and
 * throws when called a second time.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class TradingRecordActivity_ViewBinding implements Unbinder {
  private TradingRecordActivity target;

  /**
   * Views with listeners, kept so unbind can detach them; three entries: iv_back, iv_month_pick
   * and tv_month.
   */
  private View[] clickViews;

  @UiThread
  public TradingRecordActivity_ViewBinding(TradingRecordActivity target) {
    // The default root is the decor view, which holds the layout only once the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradingRecordActivity_ViewBinding(final TradingRecordActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent or of another type, so layout
    // mismatches fail here.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Both ivMonthPick and tvMonth are click targets, so onViewClicked must handle either to open
    // the month choice.
    target.ivMonthPick = Utils.findRequiredViewAsType(source, R.id.iv_month_pick, "field 'ivMonthPick' and method 'onViewClicked'", ImageView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'", TextView.class);
    target.tvPaySum = Utils.findRequiredViewAsType(source, R.id.tv_pay_sum, "field 'tvPaySum'", TextView.class);
    target.tvReceiveSum = Utils.findRequiredViewAsType(source, R.id.tv_receive_sum, "field 'tvReceiveSum'", TextView.class);
    // Bound from rv_content and srl_refresh; the field names differ from the ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrl'", SmartRefreshLayout.class);
    // These ids are looked up a second time for their listeners, apart from the fields above.
    int[] ids = {R.id.iv_back, R.id.iv_month_pick, R.id.tv_month};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // Debouncing drops a click that closely follows another, so one quick double tap runs the
      // handler once.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // One handler for all three views; it has to branch on the view passed in.
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    TradingRecordActivity target = this.target;
    // target works as the bound flag; a null value means unbinding already happened.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMonthPick = null;
    target.tvMonth = null;
    target.tvPaySum = null;
    target.tvReceiveSum = null;
    target.mRecyclerView = null;
    target.mSrl = null;

    // Runs after the fields are cleared, using the views kept in clickViews.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Dropping the array releases the last references this binding holds.
    clickViews = null;
  }
}
