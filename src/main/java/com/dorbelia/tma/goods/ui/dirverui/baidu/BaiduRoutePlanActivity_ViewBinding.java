/*
 * ButterKnife binding for BaiduRoutePlanActivity. The constructor finds each required view under
 * the given root and casts it into the activity's fields. It gives the five tappable views
 * debounced click listeners that all forward to onViewClicked. It keeps its own references to
 * those five views so unbind can detach their listeners and then null every field it set; unbind
 * may run only once per binding.
 */
package com.dorbelia.tma.goods.ui.dirverui.baidu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class BaiduRoutePlanActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind call is detected.
   */
  private BaiduRoutePlanActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View dingweiView;

  private View quanpingView;

  private View qudanSeeView;

  private View startSeeView;

  private View endSeeView;

  public BaiduRoutePlanActivity_ViewBinding(BaiduRoutePlanActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BaiduRoutePlanActivity_ViewBinding(final BaiduRoutePlanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and quotes the description string in the
    // error; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_dingwei, "field 'mIvDingwei' and method 'onViewClicked'");
    target.mIvDingwei = Utils.castView(view, R.id.iv_dingwei, "field 'mIvDingwei'", ImageView.class);
    dingweiView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_quanping, "field 'mIvQuanping' and method 'onViewClicked'");
    target.mIvQuanping = Utils.castView(view, R.id.iv_quanping, "field 'mIvQuanping'", ImageView.class);
    quanpingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.mTvPlaceQudan = Utils.findRequiredViewAsType(source, R.id.tv_place_qudan, "field 'mTvPlaceQudan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_place_qudan_see, "field 'mTvPlaceQudanSee' and method 'onViewClicked'");
    target.mTvPlaceQudanSee = Utils.castView(view, R.id.tv_place_qudan_see, "field 'mTvPlaceQudanSee'", TextView.class);
    qudanSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPlaceStart = Utils.findRequiredViewAsType(source, R.id.tv_place_start, "field 'mTvPlaceStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_place_start_see, "field 'mTvPlaceStartSee' and method 'onViewClicked'");
    target.mTvPlaceStartSee = Utils.castView(view, R.id.tv_place_start_see, "field 'mTvPlaceStartSee'", TextView.class);
    startSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPlaceEnd = Utils.findRequiredViewAsType(source, R.id.tv_place_end, "field 'mTvPlaceEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_place_end_see, "field 'mTvPlaceEndSee' and method 'onViewClicked'");
    target.mTvPlaceEndSee = Utils.castView(view, R.id.tv_place_end_see, "field 'mTvPlaceEndSee'", TextView.class);
    endSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlPositionCard = Utils.findRequiredViewAsType(source, R.id.ll_position_card, "field 'mLlPositionCard'", LinearLayout.class);
    target.mBaiduMapProgressBar = Utils.findRequiredViewAsType(source, R.id.baidu_map_progress_bar, "field 'mBaiduMapProgressBar'", ProgressBar.class);
    target.mBaiduMapHintLayout = Utils.findRequiredViewAsType(source, R.id.baidu_map_hint_layout, "field 'mBaiduMapHintLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BaiduRoutePlanActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.mIvDingwei = null;
    target.mIvQuanping = null;
    target.mTvPlaceQudan = null;
    target.mTvPlaceQudanSee = null;
    target.mTvPlaceStart = null;
    target.mTvPlaceStartSee = null;
    target.mTvPlaceEnd = null;
    target.mTvPlaceEndSee = null;
    target.mLlPositionCard = null;
    target.mBaiduMapProgressBar = null;
    target.mBaiduMapHintLayout = null;

    // Listeners are removed before the view references are dropped, so these views no longer call
    // back into the activity.
    dingweiView.setOnClickListener(null);
    dingweiView = null;
    quanpingView.setOnClickListener(null);
    quanpingView = null;
    qudanSeeView.setOnClickListener(null);
    qudanSeeView = null;
    startSeeView.setOnClickListener(null);
    startSeeView = null;
    endSeeView.setOnClickListener(null);
    endSeeView = null;
  }
}
