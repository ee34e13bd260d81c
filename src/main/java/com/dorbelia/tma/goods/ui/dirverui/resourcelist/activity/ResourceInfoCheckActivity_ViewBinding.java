/*
 * Binds the views of a ResourceInfoCheckActivity layout to that activity's fields and routes five
 * clickable views to its onViewClicked method, then undoes all of it in unbind. The constructor
 * looks up every id in a source view and throws if an id is missing or the view has the wrong
 * type, naming the field or method in the message. Each view that receives a listener is also kept
 * in this object's own fields, so unbind can detach the listeners after clearing the activity's
 * fields. unbind may run only once per binding; a second call throws.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.utils.AutoChangeLineTextView;

public class ResourceInfoCheckActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and cleared in unbind; a null value marks the binding as already released.
   */
  private ResourceInfoCheckActivity target;

  /**
   * Raw references to the views given click listeners, held only so unbind can remove those
   * listeners; the last two have no matching field on the activity.
   */
  private View tvChangeCarView;
  private View tvChangeBankcardView;
  private View tvJoomlaView;
  private View tvChangeCarScanView;
  private View llSubmissionView;

  public ResourceInfoCheckActivity_ViewBinding(ResourceInfoCheckActivity target) {
    // Uses the window's decor view as the search root, so every id must be present somewhere in
    // the activity's current content view.
    this(target, target.getWindow().getDecorView());
  }

  public ResourceInfoCheckActivity_ViewBinding(final ResourceInfoCheckActivity target,
                                               View source) {
    this.target = target;

    View view;
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field "
        + "'tvCarNumber'", TextView.class);
    target.tvCarStatus = Utils.findRequiredViewAsType(source, R.id.tv_car_status, "field "
        + "'tvCarStatus'", TextView.class);
    // Looks the view up untyped first, because the same instance is needed both as the typed field
    // and as the listener holder; the message names both uses for the error raised when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.tv_change_car, "field 'tvChangeCar' and method"
        + " 'onViewClicked'");
    target.tvChangeCar = Utils.castView(view, R.id.tv_change_car, "field 'tvChangeCar'", TextView.class);
    tvChangeCarView = view;
    // The debouncing listener drops extra clicks that arrive before the current one has been
    // handled, then passes the clicked view on, so the one shared handler can tell which of the
    // five controls fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field "
        + "'tvBankNumber'", TextView.class);
    // The cast checks only for TextView, so it also succeeds if the view at this id is a subclass
    // such as EditText.
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field "
        + "'tvBankName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'",
        TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_bankcard, "field 'tvChangeBankcard' "
        + "and method 'onViewClicked'");
    target.tvChangeBankcard = Utils.castView(view, R.id.tv_change_bankcard, "field "
        + "'tvChangeBankcard'", TextView.class);
    tvChangeBankcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCardInfo = Utils.findRequiredViewAsType(source, R.id.ll_card_info, "field "
        + "'llCardInfo'", LinearLayout.class);
    target.ll_baofeng_info = Utils.findRequiredViewAsType(source, R.id.ll_baofeng_info, "field "
        + "'ll_baofeng_info'", LinearLayout.class);
    target.ll_baofeng_info2 = Utils.findRequiredViewAsType(source, R.id.ll_baofeng_info2, "field "
        + "'ll_baofeng_info2'", LinearLayout.class);
    target.et_baofeng_phone = Utils.findRequiredViewAsType(source, R.id.et_baofeng_phone, "field "
        + "'et_baofeng_phone'", EditText.class);
    target.tv_card_notice = Utils.findRequiredViewAsType(source, R.id.tv_card_notice, "field "
        + "'tv_card_notice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_joomla, "field 'tv_joomla' and method "
        + "'onViewClicked'");
    target.tv_joomla = Utils.castView(view, R.id.tv_joomla, "field 'tv_joomla'", TextView.class);
    tvJoomlaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvZafei = Utils.findRequiredViewAsType(source, R.id.rv_zafei, "field 'rvZafei'",
        RecyclerView.class);
    target.llZafeiInfo = Utils.findRequiredViewAsType(source, R.id.ll_zafei_info, "field "
        + "'llZafeiInfo'", LinearLayout.class);
    target.tvHetong = Utils.findRequiredViewAsType(source, R.id.tv_hetong, "field 'tvHetong'",
        TextView.class);
    target.tvSubmission = Utils.findRequiredViewAsType(source, R.id.tv_submission, "field "
        + "'tvSubmission'", TextView.class);
    target.tv_baohao_notice = Utils.findRequiredViewAsType(source, R.id.tv_baohao_notice, "field "
        + "'tv_baohao_notice'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'",
        LinearLayout.class);
    target.tv_auto = Utils.findRequiredViewAsType(source, R.id.tv_auto, "field 'tv_auto'", AutoChangeLineTextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'",
        LinearLayout.class);
    // This view is looked up only to receive a listener; no activity field holds it, so only this
    // binding keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.tv_change_car_scan, "method 'onViewClicked'");
    tvChangeCarScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_submission, "method 'onViewClicked'");
    llSubmissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResourceInfoCheckActivity target = this.target;
    // Guards against a second call, which would otherwise call setOnClickListener on the listener
    // fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding counts as released from this point on.
    this.target = null;

    target.tvCarNumber = null;
    target.tvCarStatus = null;
    target.tvChangeCar = null;
    target.tvBankNumber = null;
    target.tvBankName = null;
    target.tvName = null;
    target.tvChangeBankcard = null;
    target.llCardInfo = null;
    target.ll_baofeng_info = null;
    target.ll_baofeng_info2 = null;
    target.et_baofeng_phone = null;
    target.tv_card_notice = null;
    target.tv_joomla = null;
    target.rvZafei = null;
    target.llZafeiInfo = null;
    target.tvHetong = null;
    target.tvSubmission = null;
    target.tv_baohao_notice = null;
    target.llContent = null;
    target.tv_auto = null;
    target.llEmpty = null;

    // Removing each listener drops the anonymous class, which holds a reference to the activity,
    // from the view; the reference is then nulled.
    tvChangeCarView.setOnClickListener(null);
    tvChangeCarView = null;
    tvChangeBankcardView.setOnClickListener(null);
    tvChangeBankcardView = null;
    tvJoomlaView.setOnClickListener(null);
    tvJoomlaView = null;
    tvChangeCarScanView.setOnClickListener(null);
    tvChangeCarScanView = null;
    llSubmissionView.setOnClickListener(null);
    llSubmissionView = null;
  }
}
