/*
 * Finds the views of TransportMoreAdapter.Status10ViewHolder by id in the given row and stores
 * them in its fields, and unbind nulls them again. The lookups throw IllegalStateException naming
 * the field when an id is absent or of the wrong type, so the row layout must contain every id
 * listed.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;

public class TransportMoreAdapter$Status10ViewHolder_ViewBinding implements Unbinder {
  private TransportMoreAdapter.Status10ViewHolder target;

  public TransportMoreAdapter$Status10ViewHolder_ViewBinding(final TransportMoreAdapter.Status10ViewHolder target, View source) {
    this.target = target;

    // Stored as a plain View, since the holder only needs its base View methods.
    target.ll_root = Utils.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    target.mTvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'mTvStartPlate'", TextView.class);
    target.mTvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'mTvEndPlate'", TextView.class);
    target.mTvGoodsTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_type_desc, "field 'mTvGoodsTypeDesc'", TextView.class);
    target.mTvNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_num_title, "field 'mTvNumTitle'", TextView.class);
    target.tv_cheshu_weidiaodu = Utils.findRequiredViewAsType(source, R.id.tv_cheshu_weidiaodu, "field 'tv_cheshu_weidiaodu'", TextView.class);
    target.tv_weight_danwei2 = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei2, "field 'tv_weight_danwei2'", TextView.class);
    // tv_baoche_weight is also bound to the tv_baoche_weight field below, so both fields point to
    // one TextView, and a write through either shows in the same view.
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight, "field 'mTvWeight'", TextView.class);
    // tv_baoche_price is likewise shared with the tv_baoche_price field, so mTvPrice and that
    // field refer to one view.
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_baoche_price, "field 'mTvPrice'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_baoche_amount, "field 'mTvAmount'", TextView.class);
    target.tv_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei, "field 'tv_weight_danwei'", TextView.class);
    target.tv_baoche_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight_danwei, "field 'tv_baoche_weight_danwei'", TextView.class);
    target.mTvDependNum = Utils.findRequiredViewAsType(source, R.id.tv_depend_num, "field 'mTvDependNum'", TextView.class);
    target.ll_phone = Utils.findRequiredView(source, R.id.ll_phone, "field 'll_phone'");
    target.tv_shipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tv_shipper'", TextView.class);
    // This field is typed LinearLayout, while ll_price_info_2 is held as a plain View.
    target.ll_price_info = Utils.findRequiredViewAsType(source, R.id.ll_price_info, "field 'll_price_info'", LinearLayout.class);
    target.ll_price_info_2 = Utils.findRequiredView(source, R.id.ll_price_info_2, "field 'll_price_info_2'");
    target.tv_baoche_price = Utils.findRequiredViewAsType(source, R.id.tv_baoche_price, "field 'tv_baoche_price'", TextView.class);
    target.tv_baoche_weight = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight, "field 'tv_baoche_weight'", TextView.class);
    target.tv_cheshu_weidiaodu_baoche = Utils.findRequiredViewAsType(source, R.id.tv_cheshu_weidiaodu_baoche, "field 'tv_cheshu_weidiaodu_baoche'", TextView.class);
  }

  @Override
  public void unbind() {
    TransportMoreAdapter.Status10ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder drop its view references after unbinding.
    target.ll_root = null;
    target.mTvStartPlate = null;
    target.mTvEndPlate = null;
    target.mTvGoodsTypeDesc = null;
    target.mTvNumTitle = null;
    target.tv_cheshu_weidiaodu = null;
    target.tv_weight_danwei2 = null;
    target.mTvWeight = null;
    target.mTvPrice = null;
    target.mTvAmount = null;
    target.tv_weight_danwei = null;
    target.tv_baoche_weight_danwei = null;
    target.mTvDependNum = null;
    target.ll_phone = null;
    target.tv_shipper = null;
    target.ll_price_info = null;
    target.ll_price_info_2 = null;
    target.tv_baoche_price = null;
    target.tv_baoche_weight = null;
    target.tv_cheshu_weidiaodu_baoche = null;
  }
}
