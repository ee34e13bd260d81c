/*
 * Binds JJRSealActivity's views by id with ButterKnife's Utils and sends clicks on six views to
 * the activity's onViewClicked. The constructor looks up each required view in source, assigns the
 * activity's fields and keeps the clickable views so unbind can later detach their listeners.
 * unbind works only once: it clears the fields and listeners, and a second call throws
 * IllegalStateException.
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

public class JJRSealActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses that null to detect a repeated call.
   */
  private JJRSealActivity target;

  /**
   * Held only so unbind can remove their listeners. ll_to_seal and btn_submission have no activity
   * field, so these are the only references to them here.
   */
  private View rvView;
  private View llChooseOwnerView;
  private View llChooseDriverView;
  private View llChooseTrunckView;
  private View llToSealView;
  private View btnSubmissionView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * when this runs.
   */
  public JJRSealActivity_ViewBinding(JJRSealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JJRSealActivity_ViewBinding(final JJRSealActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.tv_seal_place = Utils.findRequiredViewAsType(source, R.id.tv_seal_place, "field 'tv_seal_place'", TextView.class);
    // findRequiredView fails when the id is absent from source, and its message names the quoted
    // field and method.
    view = Utils.findRequiredView(source, R.id.rv, "field 'mRv' and method 'onViewClicked'");
    target.mRv = Utils.castView(view, R.id.rv, "field 'mRv'", RecyclerView.class);
    rvView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_seal_num = Utils.findRequiredViewAsType(source, R.id.tv_seal_num, "field 'tv_seal_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_owner, "field 'll_choose_owner' and method 'onViewClicked'");
    target.ll_choose_owner = Utils.castView(view, R.id.ll_choose_owner, "field 'll_choose_owner'", LinearLayout.class);
    llChooseOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_owner_name = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tv_owner_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_driver, "field 'll_choose_driver' and method 'onViewClicked'");
    target.ll_choose_driver = Utils.castView(view, R.id.ll_choose_driver, "field 'll_choose_driver'", LinearLayout.class);
    llChooseDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_trunck, "field 'll_choose_trunck' and method 'onViewClicked'");
    target.ll_choose_trunck = Utils.castView(view, R.id.ll_choose_trunck, "field 'll_choose_trunck'", LinearLayout.class);
    llChooseTrunckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_choose_driver = Utils.findRequiredViewAsType(source, R.id.tv_choose_driver, "field 'tv_choose_driver'", TextView.class);
    target.tv_choose_trunck = Utils.findRequiredViewAsType(source, R.id.tv_choose_trunck, "field 'tv_choose_trunck'", TextView.class);
    // These two views are bound only for their click listeners; the activity has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.ll_to_seal, "method 'onViewClicked'");
    llToSealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submission, "method 'onViewClicked'");
    btnSubmissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JJRSealActivity target = this.target;
    // Guards against a second unbind, since target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.tv_seal_place = null;
    target.mRv = null;
    target.tv_seal_num = null;
    target.ll_choose_owner = null;
    target.tv_owner_name = null;
    target.ll_choose_driver = null;
    target.ll_choose_trunck = null;
    target.tv_choose_driver = null;
    target.tv_choose_trunck = null;

    // Listeners are removed as well as fields nulled, so these views no longer refer to the
    // activity.
    rvView.setOnClickListener(null);
    rvView = null;
    llChooseOwnerView.setOnClickListener(null);
    llChooseOwnerView = null;
    llChooseDriverView.setOnClickListener(null);
    llChooseDriverView = null;
    llChooseTrunckView.setOnClickListener(null);
    llChooseTrunckView = null;
    llToSealView.setOnClickListener(null);
    llToSealView = null;
    btnSubmissionView.setOnClickListener(null);
    btnSubmissionView = null;
  }
}
