/*
 * Binds the views of one Status90ViewHolder row. The constructor resolves each required child of
 * the row's root view by resource id into a holder field, and unbind() nulls the same fields. The
 * field set overlaps with the Status30 binding. This one adds tv_yichang, ll_main and the
 * tv_huidan_or_yunfei/ll_huidan_or_yunfei pair, and has no ll_querenshouhuo or ll_baofengjicheng.
 * The layout inflated for this holder must therefore contain every id listed here. Binding and
 * unbinding are meant to happen once each, in that order.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class OrderAdapter2$Status90ViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. It is non-null only between construction and the first unbind(), and the
   * null check in unbind() relies on this.
   */
  private OrderAdapter2.Status90ViewHolder target;

  public OrderAdapter2$Status90ViewHolder_ViewBinding(OrderAdapter2.Status90ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, citing the quoted field, when the id is
    // absent or the found view is not the requested class. A layout missing any of these ids
    // therefore fails at bind time rather than later in the adapter.
    target.tv_paiduiview = Utils.findRequiredViewAsType(source, R.id.tv_paiduiview, "field 'tv_paiduiview'", TextView.class);
    target.tv_pay_90 = Utils.findRequiredViewAsType(source, R.id.tv_pay_90, "field 'tv_pay_90'", TextView.class);
    target.mTvNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_num_title, "field 'mTvNumTitle'", TextView.class);
    target.mTvDependNum = Utils.findRequiredViewAsType(source, R.id.tv_depend_num, "field 'mTvDependNum'", TextView.class);
    target.mIvNumTitle = Utils.findRequiredViewAsType(source, R.id.iv_num_title, "field 'mIvNumTitle'", ImageView.class);
    target.mTvStatusDis = Utils.findRequiredViewAsType(source, R.id.tv_status_dis, "field 'mTvStatusDis'", TextView.class);
    // tv_yichang and the later ll_main exist only in this holder, not in the Status30 one, so code
    // shared between the two holders cannot assume them.
    target.tv_yichang = Utils.findRequiredViewAsType(source, R.id.tv_yichang, "field 'tv_yichang'", TextView.class);
    target.mTvGoodsTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_type_desc, "field 'mTvGoodsTypeDesc'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvIsDirectional = Utils.findRequiredViewAsType(source, R.id.tv_is_directional, "field 'mTvIsDirectional'", TextView.class);
    target.mTvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'mTvStartPlate'", TextView.class);
    target.mTvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'mTvEndPlate'", TextView.class);
    target.ll_price_info = Utils.findRequiredViewAsType(source, R.id.ll_price_info, "field 'll_price_info'", LinearLayout.class);
    target.tv_huidan_or_yunfei = Utils.findRequiredViewAsType(source, R.id.tv_huidan_or_yunfei, "field 'tv_huidan_or_yunfei'", TextView.class);
    target.ll_huidan_or_yunfei = Utils.findRequiredViewAsType(source, R.id.ll_huidan_or_yunfei, "field 'll_huidan_or_yunfei'", LinearLayout.class);
    // Untyped lookup: it verifies presence only, and any View subclass is accepted. The same
    // applies to ll_price_info_2 and ll_weight_danche.
    target.tv_bohui = Utils.findRequiredView(source, R.id.tv_bohui, "field 'tv_bohui'");
    target.tv_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei, "field 'tv_weight_danwei'", TextView.class);
    target.ll_price_info_2 = Utils.findRequiredView(source, R.id.ll_price_info_2, "field 'll_price_info_2'");
    target.tv_baoche_price = Utils.findRequiredViewAsType(source, R.id.tv_baoche_price, "field 'tv_baoche_price'", TextView.class);
    target.tv_baoche_weight = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight, "field 'tv_baoche_weight'", TextView.class);
    target.tv_baoche_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight_danwei, "field 'tv_baoche_weight_danwei'", TextView.class);
    target.tv_diaodu_id = Utils.findRequiredViewAsType(source, R.id.tv_diaodu_id, "field 'tv_diaodu_id'", TextView.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.tv_tip_baofeng = Utils.findRequiredViewAsType(source, R.id.tv_tip_baofeng, "field 'tv_tip_baofeng'", TextView.class);
    target.tv_jihua = Utils.findRequiredViewAsType(source, R.id.tv_jihua, "field 'tv_jihua'", TextView.class);
    target.ll_weight_danche = Utils.findRequiredView(source, R.id.ll_weight_danche, "field 'll_weight_danche'");
    // tv_danjia_unit is looked up last here but third in the Status30 binding. Each lookup is
    // independent of the others, so their order has no effect.
    target.tv_danjia_unit = Utils.findRequiredViewAsType(source, R.id.tv_danjia_unit, "field 'tv_danjia_unit'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is kept in a local before this.target is cleared, so the field clearing below
    // still has a reference to work on.
    OrderAdapter2.Status90ViewHolder target = this.target;
    // A second call finds target already null and throws, which makes double release visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every reference set in the constructor is nulled here, so the holder no longer points at the
    // row's views. Any later read of these fields gets null.
    target.tv_paiduiview = null;
    target.tv_pay_90 = null;
    target.mTvNumTitle = null;
    target.mTvDependNum = null;
    target.mIvNumTitle = null;
    target.mTvStatusDis = null;
    target.tv_yichang = null;
    target.mTvGoodsTypeDesc = null;
    target.mTvPrice = null;
    target.mTvWeight = null;
    target.mTvAmount = null;
    target.mTvIsDirectional = null;
    target.mTvStartPlate = null;
    target.mTvEndPlate = null;
    target.ll_price_info = null;
    target.tv_huidan_or_yunfei = null;
    target.ll_huidan_or_yunfei = null;
    target.tv_bohui = null;
    target.tv_weight_danwei = null;
    target.ll_price_info_2 = null;
    target.tv_baoche_price = null;
    target.tv_baoche_weight = null;
    target.tv_baoche_weight_danwei = null;
    target.tv_diaodu_id = null;
    target.ll_main = null;
    target.tv_tip_baofeng = null;
    target.tv_jihua = null;
    target.ll_weight_danche = null;
    target.tv_danjia_unit = null;
  }
}
