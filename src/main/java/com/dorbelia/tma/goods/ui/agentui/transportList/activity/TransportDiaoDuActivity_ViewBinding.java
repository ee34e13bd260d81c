/*
 * Attaches the views of a TransportDiaoDuActivity layout to the activity's fields and sends the
 * clicks of nine views to the activity's single onViewClicked method. The constructor finds each
 * view by resource id under a source view and checks that it has the expected type. If a required
 * view is missing or has the wrong type, construction fails with the quoted field or method
 * description. Views that get a click listener are also kept in this object's own fields, so
 * unbind can detach their listeners. unbind then clears everything and can run only once per
 * binding.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class TransportDiaoDuActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private TransportDiaoDuActivity target;

  /**
   * This field and the eight like it hold each view that got a click listener, whether or not the
   * activity has a field for it, so unbind can remove every listener.
   */
  private View llDingeView;

  private View llDenglvView;

  private View tvShengchengDiaodanView;

  private View llDingeChajiaView;

  private View tvYudiaoduView;

  private View ivCarpoolingYesView;

  private View ivCarpoolingNoView;

  private View llTruckChooseView;

  private View llDriverChooseView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   * Otherwise the required lookups fail.
   */
  public TransportDiaoDuActivity_ViewBinding(TransportDiaoDuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it. They call the activity
   * directly, not through this.target.
   */
  public TransportDiaoDuActivity_ViewBinding(final TransportDiaoDuActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTruckNum = Utils.findRequiredViewAsType(source, R.id.tv_truck_num, "field 'tvTruckNum'", TextView.class);
    target.tvTruckType = Utils.findRequiredViewAsType(source, R.id.tv_truck_type, "field 'tvTruckType'", TextView.class);
    target.tvHedingduowei = Utils.findRequiredViewAsType(source, R.id.tv_hedingduowei, "field 'tvHedingduowei'", TextView.class);
    target.llTruckInfo = Utils.findRequiredViewAsType(source, R.id.ll_truck_info, "field 'llTruckInfo'", LinearLayout.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
    target.llDriverInfo = Utils.findRequiredViewAsType(source, R.id.ll_driver_info, "field 'llDriverInfo'", LinearLayout.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.etTransportDinge = Utils.findRequiredViewAsType(source, R.id.et_transport_dinge, "field 'etTransportDinge'", EditText.class);
    // The description names both the field and the click method, so a failed lookup reports both
    // uses of this id.
    View view = Utils.findRequiredView(source, R.id.ll_dinge, "field 'llDinge' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout before it is stored in the activity's
    // field.
    target.llDinge = Utils.castView(view, R.id.ll_dinge, "field 'llDinge'", LinearLayout.class);
    // Keeps the view itself so unbind can clear its listener even after the activity's field has
    // been set to null.
    llDingeView = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before it re-enables
    // itself, so fast double taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click listener passes the clicked view to the same handler, so onViewClicked has
        // to tell the nine sources apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.ll_root_chajia = Utils.findRequiredViewAsType(source, R.id.ll_root_chajia, "field 'll_root_chajia'", LinearLayout.class);
    target.etTransportDinglv = Utils.findRequiredViewAsType(source, R.id.et_transport_dinglv, "field 'etTransportDinglv'", EditText.class);
    // The local view variable is reused for each clickable view. Its value is copied to the
    // matching field right after each lookup.
    view = Utils.findRequiredView(source, R.id.ll_denglv, "field 'llDenglv' and method 'onViewClicked'");
    target.llDenglv = Utils.castView(view, R.id.ll_denglv, "field 'llDenglv'", LinearLayout.class);
    llDenglvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id and the field are spelled "diaodudan", but the listener field is
    // tvShengchengDiaodanView. Both refer to this same view.
    view = Utils.findRequiredView(source, R.id.tv_shengcheng_diaodudan, "field 'tvShengchengDiaodudan' and method 'onViewClicked'");
    target.tvShengchengDiaodudan = Utils.castView(view, R.id.tv_shengcheng_diaodudan, "field 'tvShengchengDiaodudan'", TextView.class);
    tvShengchengDiaodanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDinge = Utils.findRequiredViewAsType(source, R.id.iv_dinge, "field 'ivDinge'", ImageView.class);
    target.ivDinglv = Utils.findRequiredViewAsType(source, R.id.iv_dinglv, "field 'ivDinglv'", ImageView.class);
    // Stored as a plain View with no type check, unlike most neighbouring lookups.
    target.ll_fenrunfangshi = Utils.findRequiredView(source, R.id.ll_fenrunfangshi, "field 'll_fenrunfangshi'");
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_bankcard = Utils.findRequiredViewAsType(source, R.id.tv_bankcard, "field 'tv_bankcard'", TextView.class);
    target.tv_weight_miaoshu = Utils.findRequiredViewAsType(source, R.id.tv_weight_miaoshu, "field 'tv_weight_miaoshu'", TextView.class);
    target.tv_price_miaoshu = Utils.findRequiredViewAsType(source, R.id.tv_price_miaoshu, "field 'tv_price_miaoshu'", TextView.class);
    target.ll_bankcard = Utils.findRequiredViewAsType(source, R.id.ll_bankcard, "field 'll_bankcard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_dinge_chajia, "field 'll_dinge_chajia' and method 'onViewClicked'");
    // Assigned directly without castView, so no type is checked for this clickable view.
    target.ll_dinge_chajia = view;
    llDingeChajiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_dinge_chajia = Utils.findRequiredViewAsType(source, R.id.iv_dinge_chajia, "field 'iv_dinge_chajia'", ImageView.class);
    target.et_chajia1 = Utils.findRequiredViewAsType(source, R.id.et_chajia1, "field 'et_chajia1'", EditText.class);
    target.et_chajia2 = Utils.findRequiredViewAsType(source, R.id.et_chajia2, "field 'et_chajia2'", EditText.class);
    target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_yudiaodu, "field 'tv_yudiaodu' and method 'onViewClicked'");
    target.tv_yudiaodu = Utils.castView(view, R.id.tv_yudiaodu, "field 'tv_yudiaodu'", TextView.class);
    tvYudiaoduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_danwei_dinge_chajia = Utils.findRequiredViewAsType(source, R.id.tv_danwei_dinge_chajia, "field 'tv_danwei_dinge_chajia'", TextView.class);
    // The yes and no carpooling images each get their own listener, but both lead to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_carpooling_yes, "field 'iv_carpooling_yes' and method 'onViewClicked'");
    target.iv_carpooling_yes = Utils.castView(view, R.id.iv_carpooling_yes, "field 'iv_carpooling_yes'", ImageView.class);
    ivCarpoolingYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_carpooling_no, "field 'iv_carpooling_no' and method 'onViewClicked'");
    target.iv_carpooling_no = Utils.castView(view, R.id.iv_carpooling_no, "field 'iv_carpooling_no'", ImageView.class);
    ivCarpoolingNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_carpooling_dispatch = Utils.findRequiredViewAsType(source, R.id.ll_carpooling_dispatch, "field 'll_carpooling_dispatch'", LinearLayout.class);
    // This view gets only a click listener and no activity field, so llTruckChooseView is its only
    // reference here.
    view = Utils.findRequiredView(source, R.id.ll_truck_choose, "method 'onViewClicked'");
    llTruckChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the truck chooser above, this view is bound only for clicks.
    view = Utils.findRequiredView(source, R.id.ll_driver_choose, "method 'onViewClicked'");
    llDriverChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's view fields and this object's listener views. Call it only after a
   * successful construction.
   */
  @Override
  public void unbind() {
    // Reads target into a local first, because the field is set to null before the activity's
    // fields are cleared.
    TransportDiaoDuActivity target = this.target;
    // A second call finds target already null and throws, so unbind runs its body once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity no longer holds the views after unbinding. Any
    // later use of them in the activity will hit null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTruckNum = null;
    target.tvTruckType = null;
    target.tvHedingduowei = null;
    target.llTruckInfo = null;
    target.tvDriverName = null;
    target.tvDriverPhone = null;
    target.llDriverInfo = null;
    target.tv_weight = null;
    target.etTransportDinge = null;
    target.llDinge = null;
    target.ll_root_chajia = null;
    target.etTransportDinglv = null;
    target.llDenglv = null;
    target.tvShengchengDiaodudan = null;
    target.ivDinge = null;
    target.ivDinglv = null;
    target.ll_fenrunfangshi = null;
    target.tv_price = null;
    target.tv_bankcard = null;
    target.tv_weight_miaoshu = null;
    target.tv_price_miaoshu = null;
    target.ll_bankcard = null;
    target.ll_dinge_chajia = null;
    target.iv_dinge_chajia = null;
    target.et_chajia1 = null;
    target.et_chajia2 = null;
    target.et_beizhu = null;
    target.tv_yudiaodu = null;
    target.tv_danwei_dinge_chajia = null;
    target.iv_carpooling_yes = null;
    target.iv_carpooling_no = null;
    target.ll_carpooling_dispatch = null;

    // Each listener captures the activity, so removing them stops these views from keeping it
    // reachable. Every listener view is set in the constructor, so none of these calls sees null
    // after a normal bind.
    llDingeView.setOnClickListener(null);
    llDingeView = null;
    llDenglvView.setOnClickListener(null);
    llDenglvView = null;
    tvShengchengDiaodanView.setOnClickListener(null);
    tvShengchengDiaodanView = null;
    llDingeChajiaView.setOnClickListener(null);
    llDingeChajiaView = null;
    tvYudiaoduView.setOnClickListener(null);
    tvYudiaoduView = null;
    ivCarpoolingYesView.setOnClickListener(null);
    ivCarpoolingYesView = null;
    ivCarpoolingNoView.setOnClickListener(null);
    ivCarpoolingNoView = null;
    // The truck and driver chooser listeners are removed here too, although the activity has no
    // field for those views.
    llTruckChooseView.setOnClickListener(null);
    llTruckChooseView = null;
    llDriverChooseView.setOnClickListener(null);
    llDriverChooseView = null;
  }
}
