/*
 * Wires a JDispatchAdapter.Status20ViewHolder to the child views of one row and later releases
 * them. The constructor looks up thirty-two views by resource id inside source and stores each one
 * in a field of the holder. unbind then sets those same thirty-two fields to null and drops the
 * holder reference. Construction must come first, and unbind may run only once per instance. If
 * any id is missing from source or names a view of the wrong class, construction stops with an
 * exception and no later field is set.
 */
package com.dorbelia.tma.goods.ui.agentui.DispatchList.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class JDispatchAdapter$Status20ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields receive the views. It is non-null from construction until the first unbind
   * and null afterwards, which is how unbind detects a repeat call.
   */
  private JDispatchAdapter.Status20ViewHolder target;

  public JDispatchAdapter$Status20ViewHolder_ViewBinding(JDispatchAdapter.Status20ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup searches source for the id and checks the result against the given class.
    // The quoted text only names the holder field in the error raised when the id is absent or the
    // class does not match.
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
    target.mTvFromType = Utils.findRequiredViewAsType(source, R.id.tv_from_type, "field 'mTvFromType'", TextView.class);
    target.mTvIsDirectional = Utils.findRequiredViewAsType(source, R.id.tv_is_directional, "field 'mTvIsDirectional'", TextView.class);
    target.mTvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'mTvStartPlate'", TextView.class);
    target.mTvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'mTvEndPlate'", TextView.class);
    target.mTvPickupDate = Utils.findRequiredViewAsType(source, R.id.tv_pickup_date, "field 'mTvPickupDate'", TextView.class);
    target.rl_zhuangche_jiezhi_shijian = Utils.findRequiredViewAsType(source, R.id.rl_zhuangche_jiezhi_shijian, "field 'rl_zhuangche_jiezhi_shijian'", RelativeLayout.class);
    target.ll_price_info = Utils.findRequiredViewAsType(source, R.id.ll_price_info, "field 'll_price_info'", LinearLayout.class);
    target.tv_driver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tv_driver'", TextView.class);
    target.tv_truck_num = Utils.findRequiredViewAsType(source, R.id.tv_truck_num, "field 'tv_truck_num'", TextView.class);
    // This lookup performs no class check, so the field takes whatever view the layout has under
    // this id. The same holds for ll_debang, ll_price_info_2 and ll_daojishi_zhuangche below.
    target.tv_phone = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.ll_querenzhuanghuo = Utils.findRequiredViewAsType(source, R.id.ll_querenzhuanghuo, "field 'll_querenzhuanghuo'", LinearLayout.class);
    target.ll_xiangqing = Utils.findRequiredViewAsType(source, R.id.ll_xiangqing, "field 'll_xiangqing'", LinearLayout.class);
    // The check here is against EditText, so a plain TextView under this id fails construction
    // even though EditText extends TextView.
    target.et_pirce_debang = Utils.findRequiredViewAsType(source, R.id.et_pirce_debang, "field 'et_pirce_debang'", EditText.class);
    target.ll_debang = Utils.findRequiredView(source, R.id.ll_debang, "field 'll_debang'");
    target.tv_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei, "field 'tv_weight_danwei'", TextView.class);
    target.ll_price_info_2 = Utils.findRequiredView(source, R.id.ll_price_info_2, "field 'll_price_info_2'");
    target.tv_baoche_price = Utils.findRequiredViewAsType(source, R.id.tv_baoche_price, "field 'tv_baoche_price'", TextView.class);
    target.tv_baoche_weight = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight, "field 'tv_baoche_weight'", TextView.class);
    target.tv_baoche_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight_danwei, "field 'tv_baoche_weight_danwei'", TextView.class);
    target.ll_daojishi_zhuangche = Utils.findRequiredView(source, R.id.ll_daojishi_zhuangche, "field 'll_daojishi_zhuangche'");
    target.tv_diaodu_id = Utils.findRequiredViewAsType(source, R.id.tv_diaodu_id, "field 'tv_diaodu_id'", TextView.class);
    // Reaching here means all thirty-two lookups succeeded. When a lookup fails, the fields set
    // before it are left in place, because the exception path runs no cleanup.
    target.tv_jihua = Utils.findRequiredViewAsType(source, R.id.tv_jihua, "field 'tv_jihua'", TextView.class);
  }

  @Override
  public void unbind() {
    JDispatchAdapter.Status20ViewHolder target = this.target;
    // Guards against a second unbind: after the first call target is null, so calling again throws
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is reached through the local copy from here on, so its fields can still be
    // cleared after the binding forgets it.
    this.target = null;

    // Every field is nulled so the row's views are no longer held through the holder. Code that
    // reads these fields after unbind will see null.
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
    target.mTvFromType = null;
    target.mTvIsDirectional = null;
    target.mTvStartPlate = null;
    target.mTvEndPlate = null;
    target.mTvPickupDate = null;
    target.rl_zhuangche_jiezhi_shijian = null;
    target.ll_price_info = null;
    target.tv_driver = null;
    target.tv_truck_num = null;
    target.tv_phone = null;
    target.ll_querenzhuanghuo = null;
    target.ll_xiangqing = null;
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
