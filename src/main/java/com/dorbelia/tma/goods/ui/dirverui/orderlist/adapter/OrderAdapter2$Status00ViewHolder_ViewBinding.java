/*
 * Binds the views of OrderAdapter2's Status00ViewHolder. The number header, route, weight, price,
 * amount, goods and status texts, the tv_baoche views and the two price-info blocks are looked up
 * in the holder's item view and stored on the holder. No listeners are attached, so unbind only
 * nulls the same fields and then refuses a second call.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class OrderAdapter2$Status00ViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter2.Status00ViewHolder target;

  /**
   * The only constructor takes source, the holder's row view. The lookups are confined to that
   * row, so each holder gets its own views for the same ids.
   */
  public OrderAdapter2$Status00ViewHolder_ViewBinding(final OrderAdapter2.Status00ViewHolder target, View source) {
    this.target = target;

    target.mIvNumTitle = Utils.findRequiredViewAsType(source, R.id.iv_num_title, "field 'mIvNumTitle'", ImageView.class);
    target.mTvNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_num_title, "field 'mTvNumTitle'", TextView.class);
    target.mTvDependNum = Utils.findRequiredViewAsType(source, R.id.tv_depend_num, "field 'mTvDependNum'", TextView.class);
    // The field mTvIsDirectional comes from the id tv_lingizhou. The id and the field name differ
    // here, so a search for one will not find the other.
    target.mTvIsDirectional = Utils.findRequiredViewAsType(source, R.id.tv_lingizhou, "field 'mTvIsDirectional'", TextView.class);
    target.mTvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'mTvStartPlate'", TextView.class);
    target.mTvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'mTvEndPlate'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvGoodsTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_type_desc, "field 'mTvGoodsTypeDesc'", TextView.class);
    target.mTvStatusDis = Utils.findRequiredViewAsType(source, R.id.tv_status_dis, "field 'mTvStatusDis'", TextView.class);
    target.tv_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei, "field 'tv_weight_danwei'", TextView.class);
    // The id tv_price_info is bound to the LinearLayout field ll_price_info, so in the row layout
    // that id must be a LinearLayout or the type check throws.
    target.ll_price_info = Utils.findRequiredViewAsType(source, R.id.tv_price_info, "field 'll_price_info'", LinearLayout.class);
    target.tv_danjia_unit = Utils.findRequiredViewAsType(source, R.id.tv_danjia_unit, "field 'tv_danjia_unit'", TextView.class);
    target.tv_diaodu_id = Utils.findRequiredViewAsType(source, R.id.tv_diaodu_id, "field 'tv_diaodu_id'", TextView.class);
    // findRequiredView without a type returns a plain View with no cast check, so ll_weight_danche
    // and ll_price_info_2 may be any kind of view.
    target.ll_weight_danche = Utils.findRequiredView(source, R.id.ll_weight_danche, "field 'll_weight_danche'");
    target.tv_jihua = Utils.findRequiredViewAsType(source, R.id.tv_jihua, "field 'tv_jihua'", TextView.class);
    target.tv_baoche_price = Utils.findRequiredViewAsType(source, R.id.tv_baoche_price, "field 'tv_baoche_price'", TextView.class);
    target.tv_baoche_weight = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight, "field 'tv_baoche_weight'", TextView.class);
    target.ll_price_info_2 = Utils.findRequiredView(source, R.id.ll_price_info_2, "field 'll_price_info_2'");
    target.tv_baoche_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight_danwei, "field 'tv_baoche_weight_danwei'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAdapter2.Status00ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw. The holder's twenty-one fields are then
    // cleared in the order they were bound.
    this.target = null;

    target.mIvNumTitle = null;
    target.mTvNumTitle = null;
    target.mTvDependNum = null;
    target.mTvIsDirectional = null;
    target.mTvStartPlate = null;
    target.mTvEndPlate = null;
    target.mTvWeight = null;
    target.mTvPrice = null;
    target.mTvAmount = null;
    target.mTvGoodsTypeDesc = null;
    target.mTvStatusDis = null;
    target.tv_weight_danwei = null;
    target.ll_price_info = null;
    target.tv_danjia_unit = null;
    target.tv_diaodu_id = null;
    target.ll_weight_danche = null;
    target.tv_jihua = null;
    target.tv_baoche_price = null;
    target.tv_baoche_weight = null;
    target.ll_price_info_2 = null;
    target.tv_baoche_weight_danwei = null;
  }
}
