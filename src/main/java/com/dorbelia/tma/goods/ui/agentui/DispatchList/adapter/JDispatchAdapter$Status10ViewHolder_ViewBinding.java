/*
 * Binds the 32 view fields of JDispatchAdapter.Status10ViewHolder from one row's root view, and
 * clears them on unbind(). Its field set is the Status02 set with tv_pay_10 in place of tv_pay_02,
 * plus mTvFromType. It drops tv_xinxifei_price, iv_zhifu, tv_cexiao and rl_cexiao. As in the other
 * bindings, construction fills the holder, and a single later unbind() nulls exactly the same
 * fields, using target to refuse a second release.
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

public class JDispatchAdapter$Status10ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind(). Null afterwards signals that the bindings
   * were cleared.
   */
  private JDispatchAdapter.Status10ViewHolder target;

  /**
   * source must contain all 32 ids. The first missing id or wrong view class makes the lookup
   * throw IllegalStateException, with the quoted field name in the message, and stops the
   * constructor there.
   */
  public JDispatchAdapter$Status10ViewHolder_ViewBinding(JDispatchAdapter.Status10ViewHolder target,
      View source) {
    this.target = target;

    target.tv_pay_10 = Utils.findRequiredViewAsType(source, R.id.tv_pay_10, "field 'tv_pay_10'", TextView.class);
    // The Status02 binding takes ll_xinxifei_cexiao as a plain View, but this lookup casts it to
    // LinearLayout. The view with this id in the layout must therefore be a LinearLayout.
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
    target.mTvFromType = Utils.findRequiredViewAsType(source, R.id.tv_from_type, "field 'mTvFromType'", TextView.class);
    target.mTvIsDirectional = Utils.findRequiredViewAsType(source, R.id.tv_is_directional, "field 'mTvIsDirectional'", TextView.class);
    target.mTvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'mTvStartPlate'", TextView.class);
    target.mTvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'mTvEndPlate'", TextView.class);
    // findRequiredView does no cast, so rl_zhuangche_jiezhi is only known to be a View.
    target.rl_zhuangche_jiezhi = Utils.findRequiredView(source, R.id.rl_zhuangche_jiezhi, "field 'rl_zhuangche_jiezhi'");
    target.mTvPickupDate = Utils.findRequiredViewAsType(source, R.id.tv_pickup_date, "field 'mTvPickupDate'", TextView.class);
    target.ll_price_info = Utils.findRequiredViewAsType(source, R.id.ll_price_info, "field 'll_price_info'", LinearLayout.class);
    target.tv_driver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tv_driver'", TextView.class);
    target.tv_truck_num = Utils.findRequiredViewAsType(source, R.id.tv_truck_num, "field 'tv_truck_num'", TextView.class);
    target.tv_phone = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.ll_querenqudan = Utils.findRequiredViewAsType(source, R.id.ll_querenqudan, "field 'll_querenqudan'", LinearLayout.class);
    // The EditText cast fails here if the layout's et_pirce_debang is a different widget.
    target.et_pirce_debang = Utils.findRequiredViewAsType(source, R.id.et_pirce_debang, "field 'et_pirce_debang'", EditText.class);
    target.ll_debang = Utils.findRequiredView(source, R.id.ll_debang, "field 'll_debang'");
    target.tv_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei, "field 'tv_weight_danwei'", TextView.class);
    target.ll_price_info_2 = Utils.findRequiredView(source, R.id.ll_price_info_2, "field 'll_price_info_2'");
    target.tv_baoche_price = Utils.findRequiredViewAsType(source, R.id.tv_baoche_price, "field 'tv_baoche_price'", TextView.class);
    target.tv_baoche_weight = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight, "field 'tv_baoche_weight'", TextView.class);
    target.tv_baoche_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight_danwei, "field 'tv_baoche_weight_danwei'", TextView.class);
    // Looked up with no cast, as in the Status02 binding. This holder has it, but the Status08
    // binding does not.
    target.ll_daojishi_zhuangche = Utils.findRequiredView(source, R.id.ll_daojishi_zhuangche, "field 'll_daojishi_zhuangche'");
    target.tv_diaodu_id = Utils.findRequiredViewAsType(source, R.id.tv_diaodu_id, "field 'tv_diaodu_id'", TextView.class);
    target.tv_jihua = Utils.findRequiredViewAsType(source, R.id.tv_jihua, "field 'tv_jihua'", TextView.class);
  }

  /**
   * Releases the views once. A second call throws instead of repeating the work.
   */
  @Override
  public void unbind() {
    JDispatchAdapter.Status10ViewHolder target = this.target;
    // The only failure path: target was already cleared by an earlier unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so the check above catches any later call. The local copy still
    // reaches the holder for the assignments below.
    this.target = null;

    // Each field set by the constructor is nulled here. Holder code running after unbind() that
    // reads any of them gets null, and throws if it calls a method on it.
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
    target.mTvFromType = null;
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
  }
}
