/*
 * Links each view field of CrimeIndemnityDetailActivity to its view by id when the binding is
 * created, and sets them all back to null in unbind. Lookups go through Butterknife's Utils, using
 * the field description for error messages.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.widget.MedinumTextView;

public class CrimeIndemnityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. It is null once unbind has run.
   */
  private CrimeIndemnityDetailActivity target;

  public CrimeIndemnityDetailActivity_ViewBinding(CrimeIndemnityDetailActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public CrimeIndemnityDetailActivity_ViewBinding(CrimeIndemnityDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or has the wrong type,
    // naming the field in the message.
    target.tv_createdTime = Utils.findRequiredViewAsType(source, R.id.tv_createdTime, "field 'tv_createdTime'", TextView.class);
    target.ll_claimStatus0 = Utils.findRequiredViewAsType(source, R.id.ll_claimStatus0, "field 'll_claimStatus0'", LinearLayout.class);
    target.tv_acceptTime = Utils.findRequiredViewAsType(source, R.id.tv_acceptTime, "field 'tv_acceptTime'", TextView.class);
    target.ll_claimStatus1 = Utils.findRequiredViewAsType(source, R.id.ll_claimStatus1, "field 'll_claimStatus1'", LinearLayout.class);
    target.tv_completeTime = Utils.findRequiredViewAsType(source, R.id.tv_completeTime, "field 'tv_completeTime'", TextView.class);
    target.ll_claimStatus2 = Utils.findRequiredViewAsType(source, R.id.ll_claimStatus2, "field 'll_claimStatus2'", LinearLayout.class);
    target.tv_RejectTime = Utils.findRequiredViewAsType(source, R.id.tv_RejectTime, "field 'tv_RejectTime'", TextView.class);
    target.ll_claimStatus3_4 = Utils.findRequiredViewAsType(source, R.id.ll_claimStatus3_4, "field 'll_claimStatus3_4'", LinearLayout.class);
    // These lookups must match the custom MedinumTextView type that the activity declares for
    // these fields.
    target.tv_catalogName = Utils.findRequiredViewAsType(source, R.id.tv_catalogName, "field 'tv_catalogName'", MedinumTextView.class);
    target.tv_cargoDamageTime = Utils.findRequiredViewAsType(source, R.id.tv_cargoDamageTime, "field 'tv_cargoDamageTime'", MedinumTextView.class);
    target.tv_cargoDamageAddress = Utils.findRequiredViewAsType(source, R.id.tv_cargoDamageAddress, "field 'tv_cargoDamageAddress'", MedinumTextView.class);
    target.tv_applyClaimAmount = Utils.findRequiredViewAsType(source, R.id.tv_applyClaimAmount, "field 'tv_applyClaimAmount'", MedinumTextView.class);
    target.tv_deductibleAmount = Utils.findRequiredViewAsType(source, R.id.tv_deductibleAmount, "field 'tv_deductibleAmount'", MedinumTextView.class);
    target.tv_estimateClaimAmount = Utils.findRequiredViewAsType(source, R.id.tv_estimateClaimAmount, "field 'tv_estimateClaimAmount'", MedinumTextView.class);
    target.tv_reporterActCollectAmount = Utils.findRequiredViewAsType(source, R.id.tv_reporterActCollectAmount, "field 'tv_reporterActCollectAmount'", MedinumTextView.class);
    target.tv_rejectReason = Utils.findRequiredViewAsType(source, R.id.tv_rejectReason, "field 'tv_rejectReason'", TextView.class);
    target.ll_rejectReason = Utils.findRequiredViewAsType(source, R.id.ll_rejectReason, "field 'll_rejectReason'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CrimeIndemnityDetailActivity target = this.target;
    // A second call to unbind fails here instead of clearing fields silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    // Nulling each view reference stops the activity from keeping its views after unbind.
    target.tv_createdTime = null;
    target.ll_claimStatus0 = null;
    target.tv_acceptTime = null;
    target.ll_claimStatus1 = null;
    target.tv_completeTime = null;
    target.ll_claimStatus2 = null;
    target.tv_RejectTime = null;
    target.ll_claimStatus3_4 = null;
    target.tv_catalogName = null;
    target.tv_cargoDamageTime = null;
    target.tv_cargoDamageAddress = null;
    target.tv_applyClaimAmount = null;
    target.tv_deductibleAmount = null;
    target.tv_estimateClaimAmount = null;
    target.tv_reporterActCollectAmount = null;
    target.tv_rejectReason = null;
    target.ll_rejectReason = null;
  }
}
