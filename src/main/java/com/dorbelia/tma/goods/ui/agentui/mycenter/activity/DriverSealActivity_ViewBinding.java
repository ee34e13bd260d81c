/*
 * Binds the seal screen's views and click handlers in the ButterKnife generated style. The
 * constructor looks up every annotated view by id, stores it in the activity field and routes
 * clicks on seven views to onViewClicked through debouncing listeners. unbind() reverses this and
 * may run only once.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

/**
 * The target is held until unbind(); a null target marks the bindings as already cleared.
 */
public class DriverSealActivity_ViewBinding implements Unbinder {
  private DriverSealActivity target;

  /**
   * Clickable views are kept so that unbind() can detach their listeners, including the two that
   * have no field in the activity.
   */
  private View rvView;
  private View chooseOwnerView;
  private View chooseProviderView;
  private View chooseFenceView;
  private View chooseGoodsView;
  private View toSealView;
  private View submitView;

  /**
   * Uses the window's decor view as the root for all id lookups.
   */
  public DriverSealActivity_ViewBinding(DriverSealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an exception naming the field or method if the id is missing
   * from the layout, so the layout must contain every listed id.
   */
  public DriverSealActivity_ViewBinding(final DriverSealActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.tv_seal_place = Utils.findRequiredViewAsType(source, R.id.tv_seal_place, "field 'tv_seal_place'", TextView.class);
    target.tv_phone_name_car = Utils.findRequiredViewAsType(source, R.id.tv_phone_name_car, "field 'tv_phone_name_car'", TextView.class);
    // This view is both stored in mRv and given a click listener, although the activity's switch
    // has no case for R.id.rv.
    view = Utils.findRequiredView(source, R.id.rv, "field 'mRv' and method 'onViewClicked'");
    target.mRv = Utils.castView(view, R.id.rv, "field 'mRv'", RecyclerView.class);
    rvView = view;
    // The debouncing listener drops repeated clicks that come in quick succession, which keeps a
    // double tap from, for example, submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_seal_num = Utils.findRequiredViewAsType(source, R.id.tv_seal_num, "field 'tv_seal_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_owner, "field 'll_choose_owner' and method 'onViewClicked'");
    target.ll_choose_owner = Utils.castView(view, R.id.ll_choose_owner, "field 'll_choose_owner'", LinearLayout.class);
    chooseOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_owner_name = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tv_owner_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_provider, "field 'll_choose_provider' and method 'onViewClicked'");
    target.ll_choose_provider = Utils.castView(view, R.id.ll_choose_provider, "field 'll_choose_provider'", LinearLayout.class);
    chooseProviderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_provider = Utils.findRequiredViewAsType(source, R.id.tv_provider, "field 'tv_provider'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_fence, "field 'll_choose_fence' and method 'onViewClicked'");
    target.ll_choose_fence = Utils.castView(view, R.id.ll_choose_fence, "field 'll_choose_fence'", LinearLayout.class);
    chooseFenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_fence = Utils.findRequiredViewAsType(source, R.id.tv_fence, "field 'tv_fence'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_goods, "field 'll_choose_goods' and method 'onViewClicked'");
    target.ll_choose_goods = Utils.castView(view, R.id.ll_choose_goods, "field 'll_choose_goods'", LinearLayout.class);
    chooseGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_goods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tv_goods'", TextView.class);
    // Looked up only for its click listener; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_to_seal, "method 'onViewClicked'");
    toSealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submission, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every bound field and listener so the activity no longer references its views after
   * teardown.
   */
  @Override
  public void unbind() {
    DriverSealActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.tv_seal_place = null;
    target.tv_phone_name_car = null;
    target.mRv = null;
    target.tv_seal_num = null;
    target.ll_choose_owner = null;
    target.tv_owner_name = null;
    target.ll_choose_provider = null;
    target.tv_provider = null;
    target.ll_choose_fence = null;
    target.tv_fence = null;
    target.ll_choose_goods = null;
    target.tv_goods = null;

    // Listeners are removed before the saved references are dropped, so the views no longer call
    // back into the activity.
    rvView.setOnClickListener(null);
    rvView = null;
    chooseOwnerView.setOnClickListener(null);
    chooseOwnerView = null;
    chooseProviderView.setOnClickListener(null);
    chooseProviderView = null;
    chooseFenceView.setOnClickListener(null);
    chooseFenceView = null;
    chooseGoodsView.setOnClickListener(null);
    chooseGoodsView = null;
    toSealView.setOnClickListener(null);
    toSealView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
