/*
 * Binds an OrderAdapter2.Status10ViewHolder to widgets found under one item view, then releases
 * them on request. The constructor resolves 29 ids below source and writes each into the holder
 * field of the same name. unbind() nulls those 29 fields. The set largely repeats the Status08
 * binding, adding ll_xinxifei_cexiao, tv_cexiao, rl_cexiao, tv_tip_baofeng, tv_jihua and
 * ll_weight_danche. The stored target is the only state, and it makes a second unbind() call fail.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class OrderAdapter2$Status10ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is non-null from construction until unbind(), and null afterwards.
   */
  private OrderAdapter2.Status10ViewHolder target;

  /**
   * Lookups are scoped to source, so the layout for this holder must contain all 29 ids. A missing
   * id makes the library throw an IllegalStateException naming the field. Fields assigned before
   * the failing one keep their values.
   */
  public OrderAdapter2$Status10ViewHolder_ViewBinding(OrderAdapter2.Status10ViewHolder target,
      View source) {
    this.target = target;

    // The typed lookups check the widget class against the field's type. A layout that swaps, for
    // example, a TextView for another widget under the same id fails at binding time.
    target.tv_paiduiview = Utils.findRequiredViewAsType(source, R.id.tv_paiduiview, "field 'tv_paiduiview'", TextView.class);
    target.tv_pay_10 = Utils.findRequiredViewAsType(source, R.id.tv_pay_10, "field 'tv_pay_10'", TextView.class);
    // ll_xinxifei_cexiao is resolved here, between the pay text and the unit text. The Status08
    // binding has no such field.
    target.ll_xinxifei_cexiao = Utils.findRequiredViewAsType(source, R.id.ll_xinxifei_cexiao, "field 'll_xinxifei_cexiao'", LinearLayout.class);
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
    target.tv_cexiao = Utils.findRequiredViewAsType(source, R.id.tv_cexiao, "field 'tv_cexiao'", TextView.class);
    // rl_cexiao is bound untyped, so any view class under that id is accepted. This matches
    // tv_bohui, ll_price_info_2 and ll_weight_danche below.
    target.rl_cexiao = Utils.findRequiredView(source, R.id.rl_cexiao, "field 'rl_cexiao'");
    target.ll_price_info = Utils.findRequiredViewAsType(source, R.id.ll_price_info, "field 'll_price_info'", LinearLayout.class);
    target.ll_querenqudan = Utils.findRequiredViewAsType(source, R.id.ll_querenqudan, "field 'll_querenqudan'", LinearLayout.class);
    target.tv_bohui = Utils.findRequiredView(source, R.id.tv_bohui, "field 'tv_bohui'");
    target.tv_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei, "field 'tv_weight_danwei'", TextView.class);
    target.ll_price_info_2 = Utils.findRequiredView(source, R.id.ll_price_info_2, "field 'll_price_info_2'");
    target.tv_baoche_price = Utils.findRequiredViewAsType(source, R.id.tv_baoche_price, "field 'tv_baoche_price'", TextView.class);
    target.tv_baoche_weight = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight, "field 'tv_baoche_weight'", TextView.class);
    target.tv_baoche_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight_danwei, "field 'tv_baoche_weight_danwei'", TextView.class);
    target.tv_diaodu_id = Utils.findRequiredViewAsType(source, R.id.tv_diaodu_id, "field 'tv_diaodu_id'", TextView.class);
    // tv_tip_baofeng, tv_jihua and ll_weight_danche close the list. The Status20 binding also
    // resolves these three fields.
    target.tv_tip_baofeng = Utils.findRequiredViewAsType(source, R.id.tv_tip_baofeng, "field 'tv_tip_baofeng'", TextView.class);
    target.tv_jihua = Utils.findRequiredViewAsType(source, R.id.tv_jihua, "field 'tv_jihua'", TextView.class);
    // Untyped lookup, so no cast is applied to the view found under ll_weight_danche.
    target.ll_weight_danche = Utils.findRequiredView(source, R.id.ll_weight_danche, "field 'll_weight_danche'");
  }

  /**
   * Ends the binding by nulling every field set above. The binding cannot be reused afterwards.
   */
  @Override
  public void unbind() {
    OrderAdapter2.Status10ViewHolder target = this.target;
    // Guards against a second call. A cleared target means the fields were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set before the field clearing so the guard is armed even if a later line throws.
    this.target = null;

    // Mirrors the constructor field for field, 29 in all. Keeping the two lists in step is what
    // ensures no widget reference survives unbind().
    target.tv_paiduiview = null;
    target.tv_pay_10 = null;
    target.ll_xinxifei_cexiao = null;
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
    target.tv_cexiao = null;
    target.rl_cexiao = null;
    target.ll_price_info = null;
    target.ll_querenqudan = null;
    target.tv_bohui = null;
    target.tv_weight_danwei = null;
    target.ll_price_info_2 = null;
    target.tv_baoche_price = null;
    target.tv_baoche_weight = null;
    target.tv_baoche_weight_danwei = null;
    target.tv_diaodu_id = null;
    target.tv_tip_baofeng = null;
    target.tv_jihua = null;
    target.ll_weight_danche = null;
  }
}
