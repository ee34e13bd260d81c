/*
 * Connects ReportCrimeActivity to its layout. The constructor looks up each required view by id
 * under a root view, stores it in the activity's matching field, and routes clicks on the two
 * "more" links to onViewClicked. unbind undoes this by nulling those fields and detaching the
 * click listeners, and may run only once.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class ReportCrimeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private ReportCrimeActivity target;

  /**
   * Kept only so unbind can remove the listener attached to it.
   */
  private View viewBuyRecordMore;

  private View viewIndemnityRecordMore;

  public ReportCrimeActivity_ViewBinding(ReportCrimeActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReportCrimeActivity_ViewBinding(final ReportCrimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or of the
    // wrong type.
    target.tv_buy_number = Utils.findRequiredViewAsType(source, R.id.tv_buy_number, "field 'tv_buy_number'", TextView.class);
    target.tv_buy_amount = Utils.findRequiredViewAsType(source, R.id.tv_buy_amount, "field 'tv_buy_amount'", TextView.class);
    target.tv_indemnity_number = Utils.findRequiredViewAsType(source, R.id.tv_indemnity_number, "field 'tv_indemnity_number'", TextView.class);
    target.tv_indemnity_amount = Utils.findRequiredViewAsType(source, R.id.tv_indemnity_amount, "field 'tv_indemnity_amount'", TextView.class);
    target.rv_buy = Utils.findRequiredViewAsType(source, R.id.rv_buy, "field 'rv_buy'", RecyclerView.class);
    target.rv_indemnity = Utils.findRequiredViewAsType(source, R.id.rv_indemnity, "field 'rv_indemnity'", RecyclerView.class);
    target.rv_request = Utils.findRequiredViewAsType(source, R.id.rv_request, "field 'rv_request'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_record_more, "method 'onViewClicked'");
    viewBuyRecordMore = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap does not open
    // the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_indemnity_record_more, "method 'onViewClicked'");
    viewIndemnityRecordMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportCrimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_buy_number = null;
    target.tv_buy_amount = null;
    target.tv_indemnity_number = null;
    target.tv_indemnity_amount = null;
    target.rv_buy = null;
    target.rv_indemnity = null;
    target.rv_request = null;

    // Removing the listeners drops their references to the activity.
    viewBuyRecordMore.setOnClickListener(null);
    viewBuyRecordMore = null;
    viewIndemnityRecordMore.setOnClickListener(null);
    viewIndemnityRecordMore = null;
  }
}
