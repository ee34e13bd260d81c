/*
 * ButterKnife binding for the admission screen. It looks up each view by id in the given root,
 * assigns it to the activity's fields, and wires the query and admission views to the activity's
 * OnClick through debouncing listeners. unbind reverses this by nulling the fields and removing
 * both listeners, and it may run only once.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class AngentDriverAdmissionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private AngentDriverAdmissionActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View mTvCancelInputView;
  private View mTvAdmissionDriverView;

  @UiThread
  public AngentDriverAdmissionActivity_ViewBinding(AngentDriverAdmissionActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AngentDriverAdmissionActivity_ViewBinding(final AngentDriverAdmissionActivity target,
      View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if the layout lacks the id, and the field name in the string
    // appears in the error message.
    target.mEtDeclarationUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_declaration_unit_price, "field 'mEtDeclarationUnitPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_input, "field 'mTvCancelInput' and method 'OnClick'");
    target.mTvCancelInput = Utils.castView(view, R.id.tv_cancel_input, "field 'mTvCancelInput'", TextView.class);
    mTvCancelInputView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one quick double tap triggers
    // OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvVehicleAscription = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_ascription, "field 'mTvVehicleAscription'", TextView.class);
    target.mTvVehiclePhone = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_phone, "field 'mTvVehiclePhone'", TextView.class);
    target.mTvDriverNum = Utils.findRequiredViewAsType(source, R.id.tv_driver_num, "field 'mTvDriverNum'", TextView.class);
    target.mTvDriverStatus = Utils.findRequiredViewAsType(source, R.id.tv_driver_status, "field 'mTvDriverStatus'", TextView.class);
    target.mTvDriverCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_driver_create_date, "field 'mTvDriverCreateDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_admission_driver, "field 'mTvAdmissionDriver' and method 'OnClick'");
    target.mTvAdmissionDriver = Utils.castView(view, R.id.tv_admission_driver, "field 'mTvAdmissionDriver'", TextView.class);
    mTvAdmissionDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AngentDriverAdmissionActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtDeclarationUnitPrice = null;
    target.mTvCancelInput = null;
    target.mTvVehicleAscription = null;
    target.mTvVehiclePhone = null;
    target.mTvDriverNum = null;
    target.mTvDriverStatus = null;
    target.mTvDriverCreateDate = null;
    target.mTvAdmissionDriver = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener after unbinding.
    mTvCancelInputView.setOnClickListener(null);
    mTvCancelInputView = null;
    mTvAdmissionDriverView.setOnClickListener(null);
    mTvAdmissionDriverView = null;
  }
}
