/*
 * Binds ResourceDetailActivity's view fields and five click targets to an inflated layout, and
 * releases them on unbind(). Construction walks the layout once, looking up each required id,
 * casting it to the field's declared type and assigning it on the activity; a missing or mistyped
 * view throws. Every clickable view, including the btn_submission Button, gets a debouncing
 * listener that forwards to the activity's single onViewClicked(View). The binder keeps its own
 * references to those five views so unbind() can strip their listeners after it has nulled the
 * activity's fields. Calling unbind() a second time throws.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.widget.SaleProgressView;

/**
 * Holds the activity only until unbind(); afterwards the instance is spent and cannot be rebound.
 */
public class ResourceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Serves both as the binding owner and as the marker checked by unbind(): null means the
   * bindings were already cleared.
   */
  private ResourceDetailActivity target;

  /**
   * The five View fields exist only so unbind() can reach the clickable views after the activity's
   * own fields are cleared; iv_back has no activity field at all, so backView is its only handle.
   */
  private View phoneDialView;

  private View btnSubmissionView;

  private View linearSeeMapView;

  private View imgShareView;

  private View backView;

  /**
   * Uses the decor view as the search root, so the activity's content view must be in place before
   * this runs.
   */
  public ResourceDetailActivity_ViewBinding(ResourceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any lookup below throws, construction stops there: earlier fields stay assigned, later
   * fields and listeners are never set, and no binder exists to call unbind() on.
   */
  public ResourceDetailActivity_ViewBinding(final ResourceDetailActivity target, View source) {
    this.target = target;

    // The quoted description only feeds the exception message when the id is missing or the view
    // is not a SaleProgressView; it has no effect on a successful lookup.
    target.mSpvRobbingProgress = Utils.findRequiredViewAsType(source, R.id.spv_robbing_progress, "field 'mSpvRobbingProgress'", SaleProgressView.class);
    target.mTvPlaceForCollectionTips = Utils.findRequiredViewAsType(source, R.id.tv_place_for_collection_tips, "field 'mTvPlaceForCollectionTips'", TextView.class);
    target.mTvLoadingPlaceTips = Utils.findRequiredViewAsType(source, R.id.tv_loading_place_tips, "field 'mTvLoadingPlaceTips'", TextView.class);
    target.mTvDestinationTips = Utils.findRequiredViewAsType(source, R.id.tv_destination_tips, "field 'mTvDestinationTips'", TextView.class);
    target.mTvDetachable = Utils.findRequiredViewAsType(source, R.id.tv_detachable, "field 'mTvDetachable'", TextView.class);
    target.mTvBillSource = Utils.findRequiredViewAsType(source, R.id.tv_bill_source, "field 'mTvBillSource'", TextView.class);
    target.mTvSourceId = Utils.findRequiredViewAsType(source, R.id.tv_source_id, "field 'mTvSourceId'", TextView.class);
    target.mTvDependNum = Utils.findRequiredViewAsType(source, R.id.tv_dependNum, "field 'mTvDependNum'", TextView.class);
    target.mTvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodPrice, "field 'mTvGoodPrice'", TextView.class);
    target.mTvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_ownerName, "field 'mTvOwnerName'", TextView.class);
    target.mTvZhuangIime = Utils.findRequiredViewAsType(source, R.id.tv_zhuang_time, "field 'mTvZhuangIime'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mLinearRemark = Utils.findRequiredViewAsType(source, R.id.linear_remark, "field 'mLinearRemark'", LinearLayout.class);
    target.mTvBillSender = Utils.findRequiredViewAsType(source, R.id.tv_bill_sender, "field 'mTvBillSender'", TextView.class);
    // Clickable views are found untyped first and then cast with castView, so one lookup serves
    // the typed field, the stored View and the listener.
    View view = Utils.findRequiredView(source, R.id.iv_phone_dial, "field 'mIvPhoneDial' and method 'onViewClicked'");
    target.mIvPhoneDial = Utils.castView(view, R.id.iv_phone_dial, "field 'mIvPhoneDial'", ImageView.class);
    phoneDialView = view;
    // DebouncingOnClickListener suppresses taps that arrive before its posted re-enable runs, and
    // that flag is shared by all debounced listeners, so a fast double tap across two of these
    // views fires only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this binder forwards here, so the activity must branch on the clicked
        // view to tell the phone dial, submit, see-map, share and back views apart.
        target.onViewClicked(p0);
      }
    });
    target.mTvGetOrderPlate = Utils.findRequiredViewAsType(source, R.id.tv_get_order_plate, "field 'mTvGetOrderPlate'", TextView.class);
    target.mTvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'mTvStartPlate'", TextView.class);
    target.mTvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'mTvEndPlate'", TextView.class);
    target.mTvEstimateKm = Utils.findRequiredViewAsType(source, R.id.tv_estimate_km, "field 'mTvEstimateKm'", TextView.class);
    // btn_submission is the only Button bound here; it shares the same onViewClicked path as the
    // image and layout click targets.
    view = Utils.findRequiredView(source, R.id.btn_submission, "field 'mBtnSubmission' and method 'onViewClicked'");
    target.mBtnSubmission = Utils.castView(view, R.id.btn_submission, "field 'mBtnSubmission'", Button.class);
    btnSubmissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPickupDate = Utils.findRequiredViewAsType(source, R.id.tv_pickup_date, "field 'mTvPickupDate'", TextView.class);
    target.mTvRobbing = Utils.findRequiredViewAsType(source, R.id.tv_robbing, "field 'mTvRobbing'", TextView.class);
    target.mLinearRobbing = Utils.findRequiredViewAsType(source, R.id.linear_robbing, "field 'mLinearRobbing'", LinearLayout.class);
    target.mTvPublishNo = Utils.findRequiredViewAsType(source, R.id.tv_publish_no, "field 'mTvPublishNo'", TextView.class);
    // These fields have the same required-lookup rule: a layout that drops any of these ids makes
    // binding throw.
    target.mTvRobTips = Utils.findRequiredViewAsType(source, R.id.tv_rob_tips, "field 'mTvRobTips'", TextView.class);
    target.mTvTotalTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_title, "field 'mTvTotalTitle'", TextView.class);
    target.mTvSplitPrice = Utils.findRequiredViewAsType(source, R.id.tv_split_price, "field 'mTvSplitPrice'", TextView.class);
    target.mTvSingleCarWeight = Utils.findRequiredViewAsType(source, R.id.tv_single_car_weight, "field 'mTvSingleCarWeight'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mLinearRob = Utils.findRequiredViewAsType(source, R.id.linear_rob, "field 'mLinearRob'", LinearLayout.class);
    target.mGoodTypeName = Utils.findRequiredViewAsType(source, R.id.good_type_name, "field 'mGoodTypeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_see_map, "field 'mLinearSeeMap' and method 'onViewClicked'");
    target.mLinearSeeMap = Utils.castView(view, R.id.linear_see_map, "field 'mLinearSeeMap'", LinearLayout.class);
    linearSeeMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitleShipment = Utils.findRequiredViewAsType(source, R.id.tv_title_shipment, "field 'mTvTitleShipment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_share, "field 'mImgShare' and method 'onViewClicked'");
    target.mImgShare = Utils.castView(view, R.id.img_share, "field 'mImgShare'", ImageView.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_ding = Utils.findRequiredViewAsType(source, R.id.tv_ding, "field 'tv_ding'", TextView.class);
    target.tv_yufu = Utils.findRequiredViewAsType(source, R.id.tv_yufu, "field 'tv_yufu'", TextView.class);
    target.tv_plan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tv_plan'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    target.tv_jiayou_tips = Utils.findRequiredViewAsType(source, R.id.tv_jiayou_tips, "field 'tv_jiayou_tips'", TextView.class);
    target.tv_yufu_tips = Utils.findRequiredViewAsType(source, R.id.tv_yufu_tips, "field 'tv_yufu_tips'", TextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rvZafei = Utils.findRequiredViewAsType(source, R.id.rv_zafei, "field 'rvZafei'", RecyclerView.class);
    target.llZafeiInfo = Utils.findRequiredViewAsType(source, R.id.ll_zafei_info, "field 'llZafeiInfo'", LinearLayout.class);
    target.mTvInvalidation = Utils.findRequiredViewAsType(source, R.id.tv_invalidation, "field 'mTvInvalidation'", TextView.class);
    // No castView here because the activity declares no field for iv_back; only the click listener
    // is wired.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target before any other work makes a second unbind()
    // throw at once rather than repeat the teardown.
    ResourceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is reset here, so activity code running after unbind()
    // sees null and must check for it.
    target.mSpvRobbingProgress = null;
    target.mTvPlaceForCollectionTips = null;
    target.mTvLoadingPlaceTips = null;
    target.mTvDestinationTips = null;
    target.mTvDetachable = null;
    target.mTvBillSource = null;
    target.mTvSourceId = null;
    target.mTvDependNum = null;
    target.mTvGoodPrice = null;
    target.mTvOwnerName = null;
    target.mTvZhuangIime = null;
    target.mTvRemark = null;
    target.mLinearRemark = null;
    target.mTvBillSender = null;
    target.mIvPhoneDial = null;
    target.mTvGetOrderPlate = null;
    target.mTvStartPlate = null;
    target.mTvEndPlate = null;
    target.mTvEstimateKm = null;
    target.mBtnSubmission = null;
    target.mTvPickupDate = null;
    target.mTvRobbing = null;
    target.mLinearRobbing = null;
    target.mTvPublishNo = null;
    target.mTvRobTips = null;
    target.mTvTotalTitle = null;
    target.mTvSplitPrice = null;
    target.mTvSingleCarWeight = null;
    target.mTvAmount = null;
    target.mLinearRob = null;
    target.mGoodTypeName = null;
    target.mLinearSeeMap = null;
    target.mTvTitleShipment = null;
    target.mImgShare = null;
    target.tv_ding = null;
    target.tv_yufu = null;
    target.tv_plan = null;
    target.tv_fee = null;
    target.tv_jiayou_tips = null;
    target.tv_yufu_tips = null;
    target.tvPriceUnit = null;
    target.llContent = null;
    target.llEmpty = null;
    target.rvZafei = null;
    target.llZafeiInfo = null;
    target.mTvInvalidation = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from keeping
    // the activity reachable; each stored view must be read before its field is set to null.
    phoneDialView.setOnClickListener(null);
    phoneDialView = null;
    btnSubmissionView.setOnClickListener(null);
    btnSubmissionView = null;
    linearSeeMapView.setOnClickListener(null);
    linearSeeMapView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
