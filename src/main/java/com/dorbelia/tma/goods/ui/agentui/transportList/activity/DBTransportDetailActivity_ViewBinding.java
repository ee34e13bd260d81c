/*
 * Butter Knife binding for DBTransportDetailActivity. The constructor looks up each view by id in
 * the source view and stores it in the activity's matching field. It also wires the bill-sender
 * text and the driver-phone icon to the activity's onViewClicked through debouncing listeners.
 * unbind() reverses this by nulling every field and detaching both listeners. A view missing from
 * the layout makes the lookup throw an IllegalStateException naming the field, so layout ids and
 * these calls must change together.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class DBTransportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the marker that the bindings are already cleared.
   */
  private DBTransportDetailActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these two views.
   */
  private View tvBillSenderView;
  private View ivDriverPhoneView;

  public DBTransportDetailActivity_ViewBinding(DBTransportDetailActivity target) {
    // The activity form binds against its window's decor view, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DBTransportDetailActivity_ViewBinding(final DBTransportDetailActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.good_type_name = Utils.findRequiredViewAsType(source, R.id.good_type_name, "field 'good_type_name'", TextView.class);
    target.linearRemark = Utils.findRequiredViewAsType(source, R.id.linear_remark, "field 'linearRemark'", LinearLayout.class);
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // the raw view is also needed for the click listener; the description names both the field and
    // the method for error messages.
    View view = Utils.findRequiredView(source, R.id.tv_bill_sender, "field 'tvBillSender' and method 'onViewClicked'");
    target.tvBillSender = Utils.castView(view, R.id.tv_bill_sender, "field 'tvBillSender'", TextView.class);
    tvBillSenderView = view;
    // DebouncingOnClickListener drops further clicks until a re-enable that it posts to the view
    // has run, and that gate is shared by all such listeners, so two rapid taps on either view
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoadingPlaceTips = Utils.findRequiredViewAsType(source, R.id.tv_loading_place_tips, "field 'tvLoadingPlaceTips'", TextView.class);
    target.tvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'tvStartPlate'", TextView.class);
    target.tvDestinationTips = Utils.findRequiredViewAsType(source, R.id.tv_destination_tips, "field 'tvDestinationTips'", TextView.class);
    target.tvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'tvEndPlate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_driver_phone, "field 'ivDriverPhone' and method 'onViewClicked'");
    target.ivDriverPhone = Utils.castView(view, R.id.iv_driver_phone, "field 'ivDriverPhone'", ImageView.class);
    ivDriverPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
    target.tvTruckNum = Utils.findRequiredViewAsType(source, R.id.tv_truck_num, "field 'tvTruckNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tv_weigth = Utils.findRequiredViewAsType(source, R.id.tv_weigth, "field 'tv_weigth'", TextView.class);
    // These two are bound as plain View with no cast, so any view type at that id is accepted.
    target.ll_driver_info = Utils.findRequiredView(source, R.id.ll_driver_info, "field 'll_driver_info'");
    target.tv_diaodu = Utils.findRequiredView(source, R.id.tv_diaodu, "field 'tv_diaodu'");
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_baojia = Utils.findRequiredViewAsType(source, R.id.tv_baojia, "field 'tv_baojia'", TextView.class);
  }

  @Override
  public void unbind() {
    DBTransportDetailActivity target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.good_type_name = null;
    target.linearRemark = null;
    target.tvBillSender = null;
    target.tvLoadingPlaceTips = null;
    target.tvStartPlate = null;
    target.tvDestinationTips = null;
    target.tvEndPlate = null;
    target.ivDriverPhone = null;
    target.tvDriver = null;
    target.tvTruckNum = null;
    target.tvPrice = null;
    target.tvQty = null;
    target.tvAmount = null;
    target.tv_weigth = null;
    target.ll_driver_info = null;
    target.tv_diaodu = null;
    target.tv_remark = null;
    target.tv_baojia = null;

    // The saved view references are used here because the target fields were just nulled.
    tvBillSenderView.setOnClickListener(null);
    tvBillSenderView = null;
    ivDriverPhoneView.setOnClickListener(null);
    ivDriverPhoneView = null;
  }
}
