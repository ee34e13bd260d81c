/*
 * Wires the views of the activity's layout to its fields and routes six click targets to one
 * handler, using Butter Knife. The constructor looks up each view by resource id, casts it to the
 * field's type and stores it in the activity. Clickable views also get a debouncing listener and
 * are kept in this object, so that unbind can later remove those listeners and null every field it
 * set. The constructor must run once the layout is in place, and unbind may run only once.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class TransportDiaoDuLiangActivity_ViewBinding implements Unbinder {
  private TransportDiaoDuLiangActivity target;

  /**
   * These six views are held only so that unbind can detach their click listeners. Two of them,
   * the truck and driver choosers, have no field in the activity, so this object holds the only
   * reference to them.
   */
  private View llDinglvView;

  private View llDingeView;

  private View tvShengchengDiaodudanView;

  private View ll_dinge_chajiaView;

  private View ll_truck_chooseView;

  private View ll_driver_chooseView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window. The content view must already be set, or the required lookups fail.
   */
  public TransportDiaoDuLiangActivity_ViewBinding(TransportDiaoDuLiangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup gets a description string that is used only to build the error message if the id
   * is missing or has the wrong view type.
   */
  public TransportDiaoDuLiangActivity_ViewBinding(final TransportDiaoDuLiangActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTruckNum = Utils.findRequiredViewAsType(source, R.id.tv_truck_num, "field 'tvTruckNum'", TextView.class);
    target.tvTruckType = Utils.findRequiredViewAsType(source, R.id.tv_truck_type, "field 'tvTruckType'", TextView.class);
    target.tvHedingduowei = Utils.findRequiredViewAsType(source, R.id.tv_hedingduowei, "field 'tvHedingduowei'", TextView.class);
    target.llTruckInfo = Utils.findRequiredViewAsType(source, R.id.ll_truck_info, "field 'llTruckInfo'", LinearLayout.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
    target.llDriverInfo = Utils.findRequiredViewAsType(source, R.id.ll_driver_info, "field 'llDriverInfo'", LinearLayout.class);
    target.etTransportDinglv = Utils.findRequiredViewAsType(source, R.id.et_transport_dinglv, "field 'etTransportDinglv'", EditText.class);
    target.etTransportDinge = Utils.findRequiredViewAsType(source, R.id.et_transport_dinge, "field 'etTransportDinge'", EditText.class);
    // One lookup serves both the field and the click target: findRequiredView gets the view, and
    // castView then checks that it is a LinearLayout before it is assigned.
    view = Utils.findRequiredView(source, R.id.ll_denglv, "field 'llDinglv' and method 'onViewClicked'");
    target.llDinglv = Utils.castView(view, R.id.ll_denglv, "field 'llDinglv'", LinearLayout.class);
    llDinglvView = view;
    // The debouncing listener drops clicks that come in quick succession, which keeps a double tap
    // from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six click targets call the same onViewClicked, so the activity must tell them apart
        // by the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dinge, "field 'llDinge' and method 'onViewClicked'");
    target.llDinge = Utils.castView(view, R.id.ll_dinge, "field 'llDinge'", LinearLayout.class);
    llDingeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_root_chajia = Utils.findRequiredViewAsType(source, R.id.ll_root_chajia, "field 'll_root_chajia'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shengcheng_diaodudan, "field 'tvShengchengDiaodudan' and method 'onViewClicked'");
    target.tvShengchengDiaodudan = Utils.castView(view, R.id.tv_shengcheng_diaodudan, "field 'tvShengchengDiaodudan'", TextView.class);
    tvShengchengDiaodudanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDinglv = Utils.findRequiredViewAsType(source, R.id.iv_dinglv, "field 'ivDinglv'", ImageView.class);
    target.ivDinge = Utils.findRequiredViewAsType(source, R.id.iv_dinge, "field 'ivDinge'", ImageView.class);
    // Looked up without a type check, so the activity sees this field as a plain View.
    target.ll_fenrunfangshi = Utils.findRequiredView(source, R.id.ll_fenrunfangshi, "field 'll_fenrunfangshi'");
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tv_bankcard = Utils.findRequiredViewAsType(source, R.id.tv_bankcard, "field 'tv_bankcard'", TextView.class);
    target.ll_bankcard = Utils.findRequiredViewAsType(source, R.id.ll_bankcard, "field 'll_bankcard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_dinge_chajia, "field 'll_dinge_chajia' and method 'onViewClicked'");
    // Stored uncast as well: the same View object becomes the activity field and the click target.
    target.ll_dinge_chajia = view;
    ll_dinge_chajiaView = view;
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
    // Only the click is bound here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_truck_choose, "method 'onViewClicked'");
    ll_truck_chooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_driver_choose, "method 'onViewClicked'");
    ll_driver_chooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second call to unbind
    // hits the null check and throws instead of running again.
    TransportDiaoDuLiangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field in the activity is null, so any activity code that reads
    // these views after unbind will get a NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTruckNum = null;
    target.tvTruckType = null;
    target.tvHedingduowei = null;
    target.llTruckInfo = null;
    target.tvDriverName = null;
    target.tvDriverPhone = null;
    target.llDriverInfo = null;
    target.etTransportDinglv = null;
    target.etTransportDinge = null;
    target.llDinglv = null;
    target.llDinge = null;
    target.ll_root_chajia = null;
    target.tvShengchengDiaodudan = null;
    target.ivDinglv = null;
    target.ivDinge = null;
    target.ll_fenrunfangshi = null;
    target.mRv = null;
    target.tv_bankcard = null;
    target.ll_bankcard = null;
    target.ll_dinge_chajia = null;
    target.iv_dinge_chajia = null;
    target.et_chajia1 = null;
    target.et_chajia2 = null;
    target.et_beizhu = null;

    // Each anonymous listener holds the activity through the captured target. Removing the
    // listeners stops views that outlive the activity from keeping it in memory and from calling a
    // handler whose fields are already null.
    llDinglvView.setOnClickListener(null);
    llDinglvView = null;
    llDingeView.setOnClickListener(null);
    llDingeView = null;
    tvShengchengDiaodudanView.setOnClickListener(null);
    tvShengchengDiaodudanView = null;
    ll_dinge_chajiaView.setOnClickListener(null);
    ll_dinge_chajiaView = null;
    ll_truck_chooseView.setOnClickListener(null);
    ll_truck_chooseView = null;
    ll_driver_chooseView.setOnClickListener(null);
    ll_driver_chooseView = null;
  }
}
