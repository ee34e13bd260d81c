/*
 * Connects GuaranteePayDetailActivity's view fields and its click handler. The constructors look
 * up each required view by id under a given root, which defaults to the window's decor view, and
 * assign it to the activity's fields. Clicks on tv_submission are routed to onBindClick. unbind
 * reverses this by nulling those fields and detaching the listener, and it may run only once.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.widget.MedinumTextView;

public class GuaranteePayDetailActivity_ViewBinding implements Unbinder {
  private GuaranteePayDetailActivity target;

  private View view7f0907cc;

  @UiThread
  public GuaranteePayDetailActivity_ViewBinding(GuaranteePayDetailActivity target) {
    // The whole window is used as the search root, so the activity's content must already be
    // inflated or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuaranteePayDetailActivity_ViewBinding(final GuaranteePayDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_delivery_num = Utils.findRequiredViewAsType(source, R.id.tv_delivery_num, "field 'tv_delivery_num'", MedinumTextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_publish_num = Utils.findRequiredViewAsType(source, R.id.tv_publish_num, "field 'tv_publish_num'", MedinumTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    // This one view serves as both a field and a click source, so it is looked up once, cast, and
    // kept in view7f0907cc for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submission, "field 'tv_submission' and method 'onBindClick'");
    target.tv_submission = Utils.castView(view, R.id.tv_submission, "field 'tv_submission'", TextView.class);
    view7f0907cc = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which limits duplicate pay applications
    // from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuaranteePayDetailActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_delivery_num = null;
    target.tv_status = null;
    target.tv_publish_num = null;
    target.tv_time = null;
    target.mRecyclerView = null;
    target.mSrl = null;
    target.tv_submission = null;

    // Detaching the listener stops the button from keeping the activity reachable through the
    // anonymous listener's captured target.
    view7f0907cc.setOnClickListener(null);
    view7f0907cc = null;
  }
}
