/*
 * Binds 25 views from a list item view to Status00ViewHolder fields. unbind nulls those same 25
 * fields in the same order. There is no decor-view constructor or click listener, so the caller
 * must always pass the item view.
 */
package com.dorbelia.tma.goods.ui.agentui.DispatchList.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;

public class JDispatchAdapter$Status00ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call.
   */
  private JDispatchAdapter.Status00ViewHolder target;

  /**
   * The source is the row's item view, and each lookup searches only inside that row.
   */
  public JDispatchAdapter$Status00ViewHolder_ViewBinding(JDispatchAdapter.Status00ViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears in the exception text if the id is missing or the view has
    // another type.
    target.tv_status_dis = Utils.findRequiredViewAsType(source, R.id.tv_status_dis, "field 'tv_status_dis'", TextView.class);
    target.mIvNumTitle = Utils.findRequiredViewAsType(source, R.id.mIvNumTitle, "field 'mIvNumTitle'", ImageView.class);
    target.mTvStartPlate = Utils.findRequiredViewAsType(source, R.id.mTvStartPlate, "field 'mTvStartPlate'", TextView.class);
    target.mTvEndPlate = Utils.findRequiredViewAsType(source, R.id.mTvEndPlate, "field 'mTvEndPlate'", TextView.class);
    target.mTvGoodsTypeDesc = Utils.findRequiredViewAsType(source, R.id.mTvGoodsTypeDesc, "field 'mTvGoodsTypeDesc'", TextView.class);
    target.mTvDependNum = Utils.findRequiredViewAsType(source, R.id.mTvDependNum, "field 'mTvDependNum'", TextView.class);
    target.mTvNumTitle = Utils.findRequiredViewAsType(source, R.id.mTvNumTitle, "field 'mTvNumTitle'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.mTvAmount, "field 'mTvAmount'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.mTvWeight, "field 'mTvWeight'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);
    target.mTvIsDirectional = Utils.findRequiredViewAsType(source, R.id.mTvIsDirectional, "field 'mTvIsDirectional'", TextView.class);
    // Typed as a LinearLayout, so a different view type under ll_price_info fails here.
    target.ll_price_info = Utils.findRequiredViewAsType(source, R.id.ll_price_info, "field 'll_price_info'", LinearLayout.class);
    // Uses findRequiredView without a type check, so any view with this id is accepted; the same
    // applies to ll_debang and tv_phone.
    target.ll_price_info_2 = Utils.findRequiredView(source, R.id.ll_price_info_2, "field 'll_price_info_2'");
    target.ll_debang = Utils.findRequiredView(source, R.id.ll_debang, "field 'll_debang'");
    target.tv_baoche_weight = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight, "field 'tv_baoche_weight'", TextView.class);
    target.tv_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei, "field 'tv_weight_danwei'", TextView.class);
    target.tv_baoche_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight_danwei, "field 'tv_baoche_weight_danwei'", TextView.class);
    target.tv_baoche_price = Utils.findRequiredViewAsType(source, R.id.tv_baoche_price, "field 'tv_baoche_price'", TextView.class);
    // The only editable field in the row; et_pirce_debang is bound as an EditText.
    target.et_pirce_debang = Utils.findRequiredViewAsType(source, R.id.et_pirce_debang, "field 'et_pirce_debang'", EditText.class);
    target.tv_diaodu_id = Utils.findRequiredViewAsType(source, R.id.tv_diaodu_id, "field 'tv_diaodu_id'", TextView.class);
    target.tv_driver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tv_driver'", TextView.class);
    target.tv_truck_num = Utils.findRequiredViewAsType(source, R.id.tv_truck_num, "field 'tv_truck_num'", TextView.class);
    // tv_phone is bound without a type check, like ll_price_info_2 and ll_debang.
    target.tv_phone = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_danjia_unit = Utils.findRequiredViewAsType(source, R.id.tv_danjia_unit, "field 'tv_danjia_unit'", TextView.class);
    target.tv_jihua = Utils.findRequiredViewAsType(source, R.id.tv_jihua, "field 'tv_jihua'", TextView.class);
  }

  @Override
  public void unbind() {
    JDispatchAdapter.Status00ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so any later unbind call detects the repeat.
    this.target = null;

    // Nulling every view lets the holder object outlive its views without keeping them alive.
    target.tv_status_dis = null;
    target.mIvNumTitle = null;
    target.mTvStartPlate = null;
    target.mTvEndPlate = null;
    target.mTvGoodsTypeDesc = null;
    target.mTvDependNum = null;
    target.mTvNumTitle = null;
    target.mTvAmount = null;
    target.mTvWeight = null;
    target.mTvPrice = null;
    target.mTvIsDirectional = null;
    target.ll_price_info = null;
    target.ll_price_info_2 = null;
    target.ll_debang = null;
    target.tv_baoche_weight = null;
    target.tv_weight_danwei = null;
    target.tv_baoche_weight_danwei = null;
    target.tv_baoche_price = null;
    target.et_pirce_debang = null;
    target.tv_diaodu_id = null;
    target.tv_driver = null;
    target.tv_truck_num = null;
    target.tv_phone = null;
    target.tv_danjia_unit = null;
    target.tv_jihua = null;
  }
}
