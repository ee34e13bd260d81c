/*
 * Binds the views of one dispatch list row to the 35 view fields of
 * JDispatchAdapter.Status02ViewHolder, and later releases them. The constructor takes the holder
 * and the row's root view, looks up each field's view by resource id, and writes it straight into
 * the holder. unbind() sets those same 35 fields back to null. The only state the binding owns is
 * target, and calls must come in a fixed order: construct once, then unbind at most once.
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

/**
 * Implements Unbinder so callers can release all of the holder's views with one call, without
 * knowing which fields exist.
 */
public class JDispatchAdapter$Status02ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(). A null value marks the bindings as already
   * released.
   */
  private JDispatchAdapter.Status02ViewHolder target;

  /**
   * Every lookup searches source, so source must be the inflated row that contains all of these
   * ids. If an id is missing, ButterKnife throws IllegalStateException naming the field from the
   * description string, and the constructor stops with the fields assigned so far still set.
   */
  public JDispatchAdapter$Status02ViewHolder_ViewBinding(JDispatchAdapter.Status02ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType also casts to the given class. A layout whose tv_pay_02 is not a
    // TextView therefore fails here, not later when the holder uses the field.
    target.tv_pay_02 = Utils.findRequiredViewAsType(source, R.id.tv_pay_02, "field 'tv_pay_02'", TextView.class);
    target.tv_danjia_unit = Utils.findRequiredViewAsType(source, R.id.tv_danjia_unit, "field 'tv_danjia_unit'", TextView.class);
    target.mTvNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_num_title, "field 'mTvNumTitle'", TextView.class);
    target.mTvDependNum = Utils.findRequiredViewAsType(source, R.id.tv_depend_num, "field 'mTvDependNum'", TextView.class);
    target.mIvNumTitle = Utils.findRequiredViewAsType(source, R.id.iv_num_title, "field 'mIvNumTitle'", ImageView.class);
    target.mTvStatusDis = Utils.findRequiredViewAsType(source, R.id.tv_status_dis, "field 'mTvStatusDis'", TextView.class);
    target.mTvGoodsTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_type_desc, "field 'mTvGoodsTypeDesc'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvIsDirectional = Utils.findRequiredViewAsType(source, R.id.tv_is_directional, "field 'mTvIsDirectional'", TextView.class);
    target.mTvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'mTvStartPlate'", TextView.class);
    target.mTvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'mTvEndPlate'", TextView.class);
    // findRequiredView returns a plain View with no type check. That is all this field is given,
    // unlike the typed lookups around it.
    target.rl_zhuangche_jiezhi = Utils.findRequiredView(source, R.id.rl_zhuangche_jiezhi, "field 'rl_zhuangche_jiezhi'");
    target.mTvPickupDate = Utils.findRequiredViewAsType(source, R.id.tv_pickup_date, "field 'mTvPickupDate'", TextView.class);
    target.ll_price_info = Utils.findRequiredViewAsType(source, R.id.ll_price_info, "field 'll_price_info'", LinearLayout.class);
    target.tv_driver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tv_driver'", TextView.class);
    target.tv_truck_num = Utils.findRequiredViewAsType(source, R.id.tv_truck_num, "field 'tv_truck_num'", TextView.class);
    target.tv_phone = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.ll_querenqudan = Utils.findRequiredViewAsType(source, R.id.ll_querenqudan, "field 'll_querenqudan'", LinearLayout.class);
    // Typed as EditText, so the holder gets an editable view. The field name and the id must match
    // the layout exactly as written.
    target.et_pirce_debang = Utils.findRequiredViewAsType(source, R.id.et_pirce_debang, "field 'et_pirce_debang'", EditText.class);
    target.ll_debang = Utils.findRequiredView(source, R.id.ll_debang, "field 'll_debang'");
    target.tv_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei, "field 'tv_weight_danwei'", TextView.class);
    target.ll_price_info_2 = Utils.findRequiredView(source, R.id.ll_price_info_2, "field 'll_price_info_2'");
    target.tv_baoche_price = Utils.findRequiredViewAsType(source, R.id.tv_baoche_price, "field 'tv_baoche_price'", TextView.class);
    target.tv_baoche_weight = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight, "field 'tv_baoche_weight'", TextView.class);
    target.tv_baoche_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight_danwei, "field 'tv_baoche_weight_danwei'", TextView.class);
    target.ll_daojishi_zhuangche = Utils.findRequiredView(source, R.id.ll_daojishi_zhuangche, "field 'll_daojishi_zhuangche'");
    target.tv_diaodu_id = Utils.findRequiredViewAsType(source, R.id.tv_diaodu_id, "field 'tv_diaodu_id'", TextView.class);
    target.tv_jihua = Utils.findRequiredViewAsType(source, R.id.tv_jihua, "field 'tv_jihua'", TextView.class);
    target.tv_xinxifei_price = Utils.findRequiredViewAsType(source, R.id.tv_xinxifei_price, "field 'tv_xinxifei_price'", TextView.class);
    target.iv_zhifu = Utils.findRequiredViewAsType(source, R.id.iv_zhifu, "field 'iv_zhifu'", ImageView.class);
    target.ll_xinxifei_cexiao = Utils.findRequiredView(source, R.id.ll_xinxifei_cexiao, "field 'll_xinxifei_cexiao'");
    target.tv_cexiao = Utils.findRequiredViewAsType(source, R.id.tv_cexiao, "field 'tv_cexiao'", TextView.class);
    target.rl_cexiao = Utils.findRequiredView(source, R.id.rl_cexiao, "field 'rl_cexiao'");
  }

  /**
   * Releases the views so the holder no longer keeps the row's view tree reachable. It may run
   * only once per binding.
   */
  @Override
  public void unbind() {
    JDispatchAdapter.Status02ViewHolder target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind() hits the check above. The local copy keeps
    // the holder available for the nulling below.
    this.target = null;

    // After these assignments the holder's view fields are null, so holder code that touches them
    // after unbind() throws NullPointerException. This list mirrors the constructor field for
    // field.
    target.tv_pay_02 = null;
    target.tv_danjia_unit = null;
    target.mTvNumTitle = null;
    target.mTvDependNum = null;
    target.mIvNumTitle = null;
    target.mTvStatusDis = null;
    target.mTvGoodsTypeDesc = null;
    target.mTvPrice = null;
    target.mTvWeight = null;
    target.mTvAmount = null;
    target.mTvIsDirectional = null;
    target.mTvStartPlate = null;
    target.mTvEndPlate = null;
    target.rl_zhuangche_jiezhi = null;
    target.mTvPickupDate = null;
    target.ll_price_info = null;
    target.tv_driver = null;
    target.tv_truck_num = null;
    target.tv_phone = null;
    target.ll_querenqudan = null;
    target.et_pirce_debang = null;
    target.ll_debang = null;
    target.tv_weight_danwei = null;
    target.ll_price_info_2 = null;
    target.tv_baoche_price = null;
    target.tv_baoche_weight = null;
    target.tv_baoche_weight_danwei = null;
    target.ll_daojishi_zhuangche = null;
    target.tv_diaodu_id = null;
    target.tv_jihua = null;
    target.tv_xinxifei_price = null;
    target.iv_zhifu = null;
    target.ll_xinxifei_cexiao = null;
    target.tv_cexiao = null;
    target.rl_cexiao = null;
  }
}
