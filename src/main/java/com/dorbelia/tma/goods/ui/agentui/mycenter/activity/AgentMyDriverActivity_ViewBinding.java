/*
 * Binds an AgentMyDriverActivity to a price input, two input images, a RecyclerView, a
 * SmartRefreshLayout and a button, sending debounced clicks on the two images and the button to
 * OnClick. The three clickable views are also kept in the private fields view2131296400,
 * view2131296401 and view2131296402. This lets unbind detach their listeners after the activity
 * fields are nulled. A second unbind call throws.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgentMyDriverActivity_ViewBinding implements Unbinder {
  private AgentMyDriverActivity target;

  /**
   * Holds the view found for tv_cancel_input; the next two fields hold tv_confirm_input and
   * btn_dmission_driver in the same way.
   */
  private View view2131296400;

  private View view2131296401;

  private View view2131296402;

  @UiThread
  public AgentMyDriverActivity_ViewBinding(AgentMyDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentMyDriverActivity_ViewBinding(final AgentMyDriverActivity target, View source) {
    this.target = target;

    View view;
    target.mEtDeclarationUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_declaration_unit_price, "field 'mEtDeclarationUnitPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_input, "field 'mTvCancelInput' and method 'OnClick'");
    // tv_cancel_input and tv_confirm_input must be ImageViews in the layout, or castView throws
    // even though the lookup found them.
    target.mTvCancelInput = Utils.castView(view, R.id.tv_cancel_input, "field 'mTvCancelInput'", ImageView.class);
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_input, "field 'mTvConfirmInput' and method 'OnClick'");
    target.mTvConfirmInput = Utils.castView(view, R.id.tv_confirm_input, "field 'mTvConfirmInput'", ImageView.class);
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    // Lookups run in order, so if this id is missing the two input listeners above are already
    // attached while this button gets none.
    view = Utils.findRequiredView(source, R.id.btn_dmission_driver, "field 'mBtnDmissionDriver' and method 'OnClick'");
    target.mBtnDmissionDriver = Utils.castView(view, R.id.btn_dmission_driver, "field 'mBtnDmissionDriver'", Button.class);
    view2131296402 = view;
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
    AgentMyDriverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtDeclarationUnitPrice = null;
    target.mTvCancelInput = null;
    target.mTvConfirmInput = null;
    target.mRv = null;
    target.mSrl = null;
    target.mBtnDmissionDriver = null;

    // Each listener captured the activity, so removing it stops these views from keeping the
    // activity reachable.
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
  }
}
