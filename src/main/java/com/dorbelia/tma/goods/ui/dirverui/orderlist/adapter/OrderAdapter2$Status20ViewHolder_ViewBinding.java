/*
 * Connects an OrderAdapter2.Status20ViewHolder to widgets found under one item view and later
 * disconnects it. The constructor resolves 33 ids below source and assigns each to the holder
 * field of the same name. unbind() nulls those same 33 fields once. Compared with the Status10
 * binding, this one has no cexiao views and no ll_querenqudan. In their place it adds ll_yuyue,
 * ll_qiandao, mTvPickupDate, ll_querenzhuanghuo, ll_daojishi_zhuangche, ll_cedan, iv_zhuanghuo and
 * tv_zhuanghuo. The stored target is both the object being filled and the guard against a repeated
 * unbind.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class OrderAdapter2$Status20ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views. It is nulled by unbind(), which makes any further unbind() call
   * throw.
   */
  private OrderAdapter2.Status20ViewHolder target;

  /**
   * All lookups are limited to descendants of source, so this holder's layout must define each of
   * the 33 ids. If any id is absent, the library throws an IllegalStateException naming the field.
   * Fields resolved before that point remain assigned.
   */
  public OrderAdapter2$Status20ViewHolder_ViewBinding(OrderAdapter2.Status20ViewHolder target,
      View source) {
    this.target = target;

    // ll_yuyue and ll_qiandao are resolved first, before the views this binding shares with the
    // Status08 and Status10 bindings.
    target.ll_yuyue = Utils.findRequiredViewAsType(source, R.id.ll_yuyue, "field 'll_yuyue'", LinearLayout.class);
    target.ll_qiandao = Utils.findRequiredViewAsType(source, R.id.ll_qiandao, "field 'll_qiandao'", LinearLayout.class);
    target.tv_paiduiview = Utils.findRequiredViewAsType(source, R.id.tv_paiduiview, "field 'tv_paiduiview'", TextView.class);
    target.tv_pay_20 = Utils.findRequiredViewAsType(source, R.id.tv_pay_20, "field 'tv_pay_20'", TextView.class);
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
    // mTvPickupDate is the one m-prefixed field this binding has beyond the common set. It sits
    // between the end plate and the price block.
    target.mTvPickupDate = Utils.findRequiredViewAsType(source, R.id.tv_pickup_date, "field 'mTvPickupDate'", TextView.class);
    target.ll_price_info = Utils.findRequiredViewAsType(source, R.id.ll_price_info, "field 'll_price_info'", LinearLayout.class);
    // ll_querenzhuanghuo occupies the slot that ll_querenqudan has in the other two bindings.
    target.ll_querenzhuanghuo = Utils.findRequiredViewAsType(source, R.id.ll_querenzhuanghuo, "field 'll_querenzhuanghuo'", LinearLayout.class);
    // Untyped lookup, so the view under tv_bohui is accepted whatever its class. The same holds
    // for ll_price_info_2, ll_daojishi_zhuangche, ll_cedan and ll_weight_danche.
    target.tv_bohui = Utils.findRequiredView(source, R.id.tv_bohui, "field 'tv_bohui'");
    target.tv_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei, "field 'tv_weight_danwei'", TextView.class);
    target.ll_price_info_2 = Utils.findRequiredView(source, R.id.ll_price_info_2, "field 'll_price_info_2'");
    target.tv_baoche_price = Utils.findRequiredViewAsType(source, R.id.tv_baoche_price, "field 'tv_baoche_price'", TextView.class);
    target.tv_baoche_weight = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight, "field 'tv_baoche_weight'", TextView.class);
    target.tv_baoche_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight_danwei, "field 'tv_baoche_weight_danwei'", TextView.class);
    target.ll_daojishi_zhuangche = Utils.findRequiredView(source, R.id.ll_daojishi_zhuangche, "field 'll_daojishi_zhuangche'");
    target.tv_diaodu_id = Utils.findRequiredViewAsType(source, R.id.tv_diaodu_id, "field 'tv_diaodu_id'", TextView.class);
    target.ll_cedan = Utils.findRequiredView(source, R.id.ll_cedan, "field 'll_cedan'");
    // iv_zhuanghuo is checked as an ImageView and tv_zhuanghuo as a TextView. A layout that swaps
    // those widget types fails here.
    target.iv_zhuanghuo = Utils.findRequiredViewAsType(source, R.id.iv_zhuanghuo, "field 'iv_zhuanghuo'", ImageView.class);
    target.tv_zhuanghuo = Utils.findRequiredViewAsType(source, R.id.tv_zhuanghuo, "field 'tv_zhuanghuo'", TextView.class);
    target.tv_tip_baofeng = Utils.findRequiredViewAsType(source, R.id.tv_tip_baofeng, "field 'tv_tip_baofeng'", TextView.class);
    target.tv_jihua = Utils.findRequiredViewAsType(source, R.id.tv_jihua, "field 'tv_jihua'", TextView.class);
    target.ll_weight_danche = Utils.findRequiredView(source, R.id.ll_weight_danche, "field 'll_weight_danche'");
  }

  /**
   * Releases the holder's widget references for this item view. It is valid only once per binding.
   */
  @Override
  public void unbind() {
    OrderAdapter2.Status20ViewHolder target = this.target;
    // A null target shows unbind() already ran. The exception is thrown before any field changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first keeps the guard in place while the fields below are cleared
    // through the local copy.
    this.target = null;

    // Clears the same 33 fields the constructor assigned, in the same order. A field added above
    // without a matching line here would keep its view referenced.
    target.ll_yuyue = null;
    target.ll_qiandao = null;
    target.tv_paiduiview = null;
    target.tv_pay_20 = null;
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
    target.mTvPickupDate = null;
    target.ll_price_info = null;
    target.ll_querenzhuanghuo = null;
    target.tv_bohui = null;
    target.tv_weight_danwei = null;
    target.ll_price_info_2 = null;
    target.tv_baoche_price = null;
    target.tv_baoche_weight = null;
    target.tv_baoche_weight_danwei = null;
    target.ll_daojishi_zhuangche = null;
    target.tv_diaodu_id = null;
    target.ll_cedan = null;
    target.iv_zhuanghuo = null;
    target.tv_zhuanghuo = null;
    target.tv_tip_baofeng = null;
    target.tv_jihua = null;
    target.ll_weight_danche = null;
  }
}
