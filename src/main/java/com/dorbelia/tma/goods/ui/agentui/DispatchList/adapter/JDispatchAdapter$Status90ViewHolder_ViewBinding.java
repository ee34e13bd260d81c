/*
 * Connects a Status90ViewHolder to the views of its row. The constructor fills thirty-one holder
 * fields from source by resource id, and unbind sets the same thirty-one fields back to null. The
 * binding keeps only the holder reference, which both methods share; it is non-null between
 * construction and the first unbind. A missing id or a view of the wrong class makes the
 * constructor throw, and a second unbind throws because the reference is already gone.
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

public class JDispatchAdapter$Status90ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the only state of the binding: unbind reads it and then replaces it with null.
   */
  private JDispatchAdapter.Status90ViewHolder target;

  /**
   * source is searched for every id below, so it must be the row view that holds all of them;
   * target receives each view found.
   */
  public JDispatchAdapter$Status90ViewHolder_ViewBinding(JDispatchAdapter.Status90ViewHolder target,
      View source) {
    this.target = target;

    // The typed lookup finds the id within source and checks the view against the given class. The
    // quoted field name appears only in the failure message.
    target.tv_pay_90 = Utils.findRequiredViewAsType(source, R.id.tv_pay_90, "field 'tv_pay_90'", TextView.class);
    target.tv_danjia_unit = Utils.findRequiredViewAsType(source, R.id.tv_danjia_unit, "field 'tv_danjia_unit'", TextView.class);
    target.mTvNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_num_title, "field 'mTvNumTitle'", TextView.class);
    target.mTvDependNum = Utils.findRequiredViewAsType(source, R.id.tv_depend_num, "field 'mTvDependNum'", TextView.class);
    target.mIvNumTitle = Utils.findRequiredViewAsType(source, R.id.iv_num_title, "field 'mIvNumTitle'", ImageView.class);
    target.mTvStatusDis = Utils.findRequiredViewAsType(source, R.id.tv_status_dis, "field 'mTvStatusDis'", TextView.class);
    target.mTvGoodsTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_type_desc, "field 'mTvGoodsTypeDesc'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    // mTvFromType is read before mTvAmount here, but each lookup is independent, so the order only
    // affects which failure is reported first.
    target.mTvFromType = Utils.findRequiredViewAsType(source, R.id.tv_from_type, "field 'mTvFromType'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvIsDirectional = Utils.findRequiredViewAsType(source, R.id.tv_is_directional, "field 'mTvIsDirectional'", TextView.class);
    target.mTvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'mTvStartPlate'", TextView.class);
    target.mTvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'mTvEndPlate'", TextView.class);
    target.ll_price_info = Utils.findRequiredViewAsType(source, R.id.ll_price_info, "field 'll_price_info'", LinearLayout.class);
    target.tv_driver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tv_driver'", TextView.class);
    target.tv_truck_num = Utils.findRequiredViewAsType(source, R.id.tv_truck_num, "field 'tv_truck_num'", TextView.class);
    // This field is stored as a View with no class check, as are ll_debang and ll_price_info_2
    // below.
    target.tv_phone = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    // tv_huidan_or_yunfei and ll_huidan_or_yunfei, and the ll_xiugaijiage pair below, are required
    // like every other id, so a row layout without them cannot be bound.
    target.tv_huidan_or_yunfei = Utils.findRequiredViewAsType(source, R.id.tv_huidan_or_yunfei, "field 'tv_huidan_or_yunfei'", TextView.class);
    target.ll_huidan_or_yunfei = Utils.findRequiredViewAsType(source, R.id.ll_huidan_or_yunfei, "field 'll_huidan_or_yunfei'", LinearLayout.class);
    target.ll_xiugaijiage = Utils.findRequiredViewAsType(source, R.id.ll_xiugaijiage, "field 'll_xiugaijiage'", LinearLayout.class);
    target.tv_xiugaijiage = Utils.findRequiredViewAsType(source, R.id.tv_xiugaijiage, "field 'tv_xiugaijiage'", TextView.class);
    // EditText is checked here, so the view under et_pirce_debang must be an EditText or a
    // subclass of it.
    target.et_pirce_debang = Utils.findRequiredViewAsType(source, R.id.et_pirce_debang, "field 'et_pirce_debang'", EditText.class);
    target.ll_debang = Utils.findRequiredView(source, R.id.ll_debang, "field 'll_debang'");
    target.tv_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei, "field 'tv_weight_danwei'", TextView.class);
    target.ll_price_info_2 = Utils.findRequiredView(source, R.id.ll_price_info_2, "field 'll_price_info_2'");
    target.tv_baoche_price = Utils.findRequiredViewAsType(source, R.id.tv_baoche_price, "field 'tv_baoche_price'", TextView.class);
    target.tv_baoche_weight = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight, "field 'tv_baoche_weight'", TextView.class);
    target.tv_baoche_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_baoche_weight_danwei, "field 'tv_baoche_weight_danwei'", TextView.class);
    target.tv_diaodu_id = Utils.findRequiredViewAsType(source, R.id.tv_diaodu_id, "field 'tv_diaodu_id'", TextView.class);
    target.tv_jihua = Utils.findRequiredViewAsType(source, R.id.tv_jihua, "field 'tv_jihua'", TextView.class);
  }

  /**
   * This must follow a successful constructor, and it throws on a repeat call instead of clearing
   * the fields again.
   */
  @Override
  public void unbind() {
    JDispatchAdapter.Status90ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Forgetting the holder here is what makes the guard above trip on a second call.
    this.target = null;

    // Fields are nulled in the constructor's order. Keep both lists matched when adding or
    // removing a view, or that view stays reachable through the holder after unbind.
    target.tv_pay_90 = null;
    target.tv_danjia_unit = null;
    target.mTvNumTitle = null;
    target.mTvDependNum = null;
    target.mIvNumTitle = null;
    target.mTvStatusDis = null;
    target.mTvGoodsTypeDesc = null;
    target.mTvPrice = null;
    target.mTvWeight = null;
    target.mTvFromType = null;
    target.mTvAmount = null;
    target.mTvIsDirectional = null;
    target.mTvStartPlate = null;
    target.mTvEndPlate = null;
    target.ll_price_info = null;
    target.tv_driver = null;
    target.tv_truck_num = null;
    target.tv_phone = null;
    target.tv_huidan_or_yunfei = null;
    target.ll_huidan_or_yunfei = null;
    target.ll_xiugaijiage = null;
    target.tv_xiugaijiage = null;
    target.et_pirce_debang = null;
    target.ll_debang = null;
    target.tv_weight_danwei = null;
    target.ll_price_info_2 = null;
    target.tv_baoche_price = null;
    target.tv_baoche_weight = null;
    target.tv_baoche_weight_danwei = null;
    target.tv_diaodu_id = null;
    // After this last write, neither the binding nor the thirty-one holder fields it set keeps a
    // reference to the row's views.
    target.tv_jihua = null;
  }
}
