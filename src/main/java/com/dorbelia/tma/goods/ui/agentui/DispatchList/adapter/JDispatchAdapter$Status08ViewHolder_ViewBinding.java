/*
 * Binds the 28 view fields of JDispatchAdapter.Status08ViewHolder from one row's root view, and
 * clears them later. Compared with the Status02 binding, it reads tv_pay_08 and adds mTvFromType
 * and ll_cexiao. It has no mTvPickupDate, ll_querenqudan, ll_daojishi_zhuangche, tv_jihua,
 * tv_xinxifei_price, iv_zhifu, ll_xinxifei_cexiao, tv_cexiao or rl_cexiao. The constructor fills
 * the holder, unbind() nulls the same fields, and target tracks whether that has already happened.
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

public class JDispatchAdapter$Status08ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(). Null means the bindings are already released.
   */
  private JDispatchAdapter.Status08ViewHolder target;

  /**
   * If the layout lacks any of these ids, the lookup throws IllegalStateException naming the
   * field, and the fields assigned before it stay set. The holder is written through the
   * parameter, not through the stored target.
   */
  public JDispatchAdapter$Status08ViewHolder_ViewBinding(JDispatchAdapter.Status08ViewHolder target,
      View source) {
    this.target = target;

    target.tv_pay_08 = Utils.findRequiredViewAsType(source, R.id.tv_pay_08, "field 'tv_pay_08'", TextView.class);
    target.tv_danjia_unit = Utils.findRequiredViewAsType(source, R.id.tv_danjia_unit, "field 'tv_danjia_unit'", TextView.class);
    target.mTvNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_num_title, "field 'mTvNumTitle'", TextView.class);
    target.mTvDependNum = Utils.findRequiredViewAsType(source, R.id.tv_depend_num, "field 'mTvDependNum'", TextView.class);
    target.mIvNumTitle = Utils.findRequiredViewAsType(source, R.id.iv_num_title, "field 'mIvNumTitle'", ImageView.class);
    target.mTvStatusDis = Utils.findRequiredViewAsType(source, R.id.tv_status_dis, "field 'mTvStatusDis'", TextView.class);
    target.mTvGoodsTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_type_desc, "field 'mTvGoodsTypeDesc'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    // Any layout used with this holder must include tv_from_type, which the Status02 binding does
    // not look up.
    target.mTvFromType = Utils.findRequiredViewAsType(source, R.id.tv_from_type, "field 'mTvFromType'", TextView.class);
    target.mTvIsDirectional = Utils.findRequiredViewAsType(source, R.id.tv_is_directional, "field 'mTvIsDirectional'", TextView.class);
    target.mTvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'mTvStartPlate'", TextView.class);
    target.mTvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'mTvEndPlate'", TextView.class);
    target.rl_zhuangche_jiezhi = Utils.findRequiredView(source, R.id.rl_zhuangche_jiezhi, "field 'rl_zhuangche_jiezhi'");
    target.ll_price_info = Utils.findRequiredViewAsType(source, R.id.ll_price_info, "field 'll_price_info'", LinearLayout.class);
    target.tv_driver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tv_driver'", TextView.class);
    target.tv_truck_num = Utils.findRequiredViewAsType(source, R.id.tv_truck_num, "field 'tv_truck_num'", TextView.class);
    // Bound untyped, as in the other two bindings, so any view class with this id is accepted.
    target.tv_phone = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    // ll_cexiao is cast to LinearLayout, so a view of another class with this id fails the cast
    // check here.
    target.ll_cexiao = Utils.findRequiredViewAsType(source, R.id.ll_cexiao, "field 'll_cexiao'", LinearLayout.class);
    target.et_pirce_debang = Utils.findRequiredViewAsType(source, R.id.et_pirce_debang, "field 'et_pirce_debang'", EditText.class);
    target.ll_debang = Utils.findRequiredView(source, R.id.ll_debang, "field 'll_debang'");
    target.tv_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei, "field 'tv_weight_danwei'", TextView.class);
    target.ll_price_info_2 = Utils.findRequiredView(source, R.id.ll_price_info_2, "field 'll_price_info_2'");
    target.tv_baoche_price = Utils.findRequiredViewAsType(source, R.id.tv_baoche_price, "field 'tv_baoche_price'", TextView.class);
    target.tv_baoche_weight = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight, "field 'tv_baoche_weight'", TextView.class);
    target.tv_baoche_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight_danwei, "field 'tv_baoche_weight_danwei'", TextView.class);
    target.tv_diaodu_id = Utils.findRequiredViewAsType(source, R.id.tv_diaodu_id, "field 'tv_diaodu_id'", TextView.class);
  }

  /**
   * May be called only once. It clears target first, then drops every bound view so the row's view
   * tree is no longer reachable through the holder.
   */
  @Override
  public void unbind() {
    JDispatchAdapter.Status08ViewHolder target = this.target;
    // Guards against a repeated call, which would otherwise null already-null fields without
    // complaint.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Same fields as the constructor, in the same order. A field added there must be added here
    // too, or it keeps its view after unbinding.
    target.tv_pay_08 = null;
    target.tv_danjia_unit = null;
    target.mTvNumTitle = null;
    target.mTvDependNum = null;
    target.mIvNumTitle = null;
    target.mTvStatusDis = null;
    target.mTvGoodsTypeDesc = null;
    target.mTvPrice = null;
    target.mTvWeight = null;
    target.mTvAmount = null;
    target.mTvFromType = null;
    target.mTvIsDirectional = null;
    target.mTvStartPlate = null;
    target.mTvEndPlate = null;
    target.rl_zhuangche_jiezhi = null;
    target.ll_price_info = null;
    target.tv_driver = null;
    target.tv_truck_num = null;
    target.tv_phone = null;
    target.ll_cexiao = null;
    target.et_pirce_debang = null;
    target.ll_debang = null;
    target.tv_weight_danwei = null;
    target.ll_price_info_2 = null;
    target.tv_baoche_price = null;
    target.tv_baoche_weight = null;
    target.tv_baoche_weight_danwei = null;
    target.tv_diaodu_id = null;
  }
}
