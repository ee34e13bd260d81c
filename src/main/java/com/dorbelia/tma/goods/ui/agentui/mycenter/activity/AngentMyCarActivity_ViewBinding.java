/*
 * Assigns AngentMyCarActivity's search box, refresh layout, list, three clickable views and title
 * bar from the window's views by id. The admission button and both icon views are looked up once,
 * cast into their fields and given debouncing listeners that call OnClick. unbind clears every
 * field and those three listeners, and throws if called twice.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorbelia.tma.goods.R;

public class AngentMyCarActivity_ViewBinding implements Unbinder {
  private AngentMyCarActivity target;

  private View btnDmissionVehicleView;

  private View tvCancelInputView;

  private View tvConfirmInputView;

  public AngentMyCarActivity_ViewBinding(AngentMyCarActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public AngentMyCarActivity_ViewBinding(final AngentMyCarActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of another type fails here at bind time rather than later on use.
    target.mEtDeclarationUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_declaration_unit_price, "field 'mEtDeclarationUnitPrice'", EditText.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // One lookup serves both the field and the click listener; the string names both so a failure
    // message points at each use.
    view = Utils.findRequiredView(source, R.id.btn_dmission_vehicle, "field 'mBtnDmissionVehicle' and method 'OnClick'");
    // castView checks the type of the view already found instead of searching again.
    target.mBtnDmissionVehicle = Utils.castView(view, R.id.btn_dmission_vehicle, "field 'mBtnDmissionVehicle'", Button.class);
    btnDmissionVehicleView = view;
    // Debouncing ignores rapid repeat taps, so a double tap on the admission button does not open
    // the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_input, "field 'mTvCancelInput' and method 'OnClick'");
    target.mTvCancelInput = Utils.castView(view, R.id.tv_cancel_input, "field 'mTvCancelInput'", ImageView.class);
    tvCancelInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_input, "field 'mTvConfirmInput' and method 'OnClick'");
    target.mTvConfirmInput = Utils.castView(view, R.id.tv_confirm_input, "field 'mTvConfirmInput'", ImageView.class);
    tvConfirmInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The title bar is bound only as a field and gets no click listener here.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AngentMyCarActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtDeclarationUnitPrice = null;
    target.mSrl = null;
    target.mRv = null;
    target.mBtnDmissionVehicle = null;
    target.mTvCancelInput = null;
    target.mTvConfirmInput = null;
    target.mRlTitle = null;

    // Only the three views given listeners need them removed; the other fields are simply set to
    // null.
    btnDmissionVehicleView.setOnClickListener(null);
    btnDmissionVehicleView = null;
    tvCancelInputView.setOnClickListener(null);
    tvCancelInputView = null;
    tvConfirmInputView.setOnClickListener(null);
    tvConfirmInputView = null;
  }
}
