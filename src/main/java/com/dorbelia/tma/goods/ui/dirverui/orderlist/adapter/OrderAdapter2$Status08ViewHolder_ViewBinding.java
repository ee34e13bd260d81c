/*
 * Wires the views of an OrderAdapter2.Status08ViewHolder to widgets found under one item view, and
 * later releases them. The constructor looks up 23 ids below the given source view and stores each
 * result in the matching holder field. unbind() sets those same 23 fields back to null. The
 * binding keeps the holder in its own field, and that field is also the guard that lets unbind()
 * succeed only once.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class OrderAdapter2$Status08ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind() sets it to null, which is how a second
   * unbind() call is detected.
   */
  private OrderAdapter2.Status08ViewHolder target;

  /**
   * Every lookup searches only below source, so the layout for this holder must contain each id
   * used here. If one is missing, the library throws an IllegalStateException naming the field,
   * and fields assigned before that point stay set.
   */
  public OrderAdapter2$Status08ViewHolder_ViewBinding(OrderAdapter2.Status08ViewHolder target,
      View source) {
    this.target = target;

    // Typed lookups cast to the class the holder field expects. An id that resolves to a different
    // widget class therefore fails here, during binding, rather than later in the adapter.
    target.tv_paiduiview = Utils.findRequiredViewAsType(source, R.id.tv_paiduiview, "field 'tv_paiduiview'", TextView.class);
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
    target.mTvIsDirectional = Utils.findRequiredViewAsType(source, R.id.tv_is_directional, "field 'mTvIsDirectional'", TextView.class);
    target.mTvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'mTvStartPlate'", TextView.class);
    target.mTvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'mTvEndPlate'", TextView.class);
    target.ll_price_info = Utils.findRequiredViewAsType(source, R.id.ll_price_info, "field 'll_price_info'", LinearLayout.class);
    target.ll_querenqudan = Utils.findRequiredViewAsType(source, R.id.ll_querenqudan, "field 'll_querenqudan'", LinearLayout.class);
    // tv_bohui and, below, ll_price_info_2 use the untyped lookup, so whatever view carries the id
    // is accepted with no cast.
    target.tv_bohui = Utils.findRequiredView(source, R.id.tv_bohui, "field 'tv_bohui'");
    target.tv_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei, "field 'tv_weight_danwei'", TextView.class);
    target.ll_price_info_2 = Utils.findRequiredView(source, R.id.ll_price_info_2, "field 'll_price_info_2'");
    target.tv_baoche_price = Utils.findRequiredViewAsType(source, R.id.tv_baoche_price, "field 'tv_baoche_price'", TextView.class);
    target.tv_baoche_weight = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight, "field 'tv_baoche_weight'", TextView.class);
    target.tv_baoche_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight_danwei, "field 'tv_baoche_weight_danwei'", TextView.class);
    target.tv_diaodu_id = Utils.findRequiredViewAsType(source, R.id.tv_diaodu_id, "field 'tv_diaodu_id'", TextView.class);
  }

  /**
   * Drops the holder's references to the widgets of this item view. It may run only once per
   * binding.
   */
  @Override
  public void unbind() {
    OrderAdapter2.Status08ViewHolder target = this.target;
    // A null target means unbind() already ran. The check comes before any field is touched, so a
    // repeated call throws without changing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above is already armed while the fields below are cleared
    // through the local copy.
    this.target = null;

    // Clears exactly the 23 fields the constructor set. A field added to the constructor needs a
    // matching line here, or its view stays referenced after unbind().
    target.tv_paiduiview = null;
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
    target.mTvIsDirectional = null;
    target.mTvStartPlate = null;
    target.mTvEndPlate = null;
    target.ll_price_info = null;
    target.ll_querenqudan = null;
    target.tv_bohui = null;
    target.tv_weight_danwei = null;
    target.ll_price_info_2 = null;
    target.tv_baoche_price = null;
    target.tv_baoche_weight = null;
    target.tv_baoche_weight_danwei = null;
    target.tv_diaodu_id = null;
  }
}
