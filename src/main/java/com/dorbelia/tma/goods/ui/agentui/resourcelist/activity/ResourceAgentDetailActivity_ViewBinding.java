/*
 * Connects a ResourceAgentDetailActivity to its layout. The constructor looks up each required
 * view by id and stores it in a field of the activity. It attaches click listeners that all
 * forward to the activity's single onViewClicked method. The six clickable views are also kept in
 * this object's own fields so that unbind can later detach their listeners. unbind clears the
 * activity's view fields and this object's references, and it may run only once; a missing or
 * mistyped view makes the constructor throw.
 */
package com.dorbelia.tma.goods.ui.agentui.resourcelist.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.widget.SaleProgressView;

public class ResourceAgentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value is how unbind detects
   * that it already ran.
   */
  private ResourceAgentDetailActivity target;

  /**
   * Each of these six fields keeps one view that received a click listener, so unbind can remove
   * that listener without searching the layout again.
   */
  private View view2131296777;

  private View view2131298252;

  private View view2131298194;

  private View view2131296865;

  private View view2131296668;

  private View view2131296704;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view; otherwise the required lookups below find nothing and throw.
   */
  public ResourceAgentDetailActivity_ViewBinding(ResourceAgentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view containing all the listed ids. target is final because the anonymous
   * listeners below capture it, and they keep it reachable for as long as they stay attached.
   */
  public ResourceAgentDetailActivity_ViewBinding(final ResourceAgentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent under source or the view is not of the given
    // class, and the quoted text names the field in that error. Binding runs in this order, so a
    // failure part way leaves the later fields unset.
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
    // Clickable views are first fetched as plain View so the same object can be cast into the
    // activity field and also kept here for unbind. The description names both the field and the
    // method because this one lookup serves both.
    view = Utils.findRequiredView(source, R.id.iv_phone_dial, "field 'mIvPhoneDial' and method 'onViewClicked'");
    target.mIvPhoneDial = Utils.castView(view, R.id.iv_phone_dial, "field 'mIvPhoneDial'", ImageView.class);
    view2131296777 = view;
    // Every listener forwards to the same handler, so the activity must tell the views apart by
    // p0, usually by its id. The debouncing base class shares one enabled flag across all its
    // listeners, so a click on any of these views is dropped while an earlier click's re-enable is
    // still pending on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvGetOrderPlate = Utils.findRequiredViewAsType(source, R.id.tv_get_order_plate, "field 'mTvGetOrderPlate'", TextView.class);
    target.mTvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'mTvStartPlate'", TextView.class);
    target.mTvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'mTvEndPlate'", TextView.class);
    target.mTvEstimateKm = Utils.findRequiredViewAsType(source, R.id.tv_estimate_km, "field 'mTvEstimateKm'", TextView.class);
    target.ll_grab = Utils.findRequiredViewAsType(source, R.id.ll_grab, "field 'll_grab'", LinearLayout.class);
    // The submission view gets both an activity field and a listener, in the same way as the phone
    // dial view above.
    view = Utils.findRequiredView(source, R.id.tv_submission, "field 'mTvSubmission' and method 'onViewClicked'");
    target.mTvSubmission = Utils.castView(view, R.id.tv_submission, "field 'mTvSubmission'", TextView.class);
    view2131298252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onViewClicked'");
    target.mTvShare = Utils.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
    view2131298194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvInvalidation = Utils.findRequiredViewAsType(source, R.id.tv_invalidation, "field 'mTvInvalidation'", TextView.class);
    target.mTvPickupDate = Utils.findRequiredViewAsType(source, R.id.tv_pickup_date, "field 'mTvPickupDate'", TextView.class);
    target.mTvRobbing = Utils.findRequiredViewAsType(source, R.id.tv_robbing, "field 'mTvRobbing'", TextView.class);
    target.mLinearRobbing = Utils.findRequiredViewAsType(source, R.id.linear_robbing, "field 'mLinearRobbing'", LinearLayout.class);
    target.mTvPublishNo = Utils.findRequiredViewAsType(source, R.id.tv_publish_no, "field 'mTvPublishNo'", TextView.class);
    target.mTvRobTips = Utils.findRequiredViewAsType(source, R.id.tv_rob_tips, "field 'mTvRobTips'", TextView.class);
    target.mTvTotalTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_title, "field 'mTvTotalTitle'", TextView.class);
    target.mTvSplitPrice = Utils.findRequiredViewAsType(source, R.id.tv_split_price, "field 'mTvSplitPrice'", TextView.class);
    target.mTvSingleCarWeight = Utils.findRequiredViewAsType(source, R.id.tv_single_car_weight, "field 'mTvSingleCarWeight'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mLinearRob = Utils.findRequiredViewAsType(source, R.id.linear_rob, "field 'mLinearRob'", LinearLayout.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", TextView.class);
    target.mLinearTextPrompt = Utils.findRequiredViewAsType(source, R.id.linear_text_prompt, "field 'mLinearTextPrompt'", LinearLayout.class);
    target.mGoodTypeName = Utils.findRequiredViewAsType(source, R.id.good_type_name, "field 'mGoodTypeName'", TextView.class);
    // A LinearLayout is made clickable here, so the whole row, not just one child, triggers
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.linear_see_map, "field 'mLinearSeeMap' and method 'onViewClicked'");
    target.mLinearSeeMap = Utils.castView(view, R.id.linear_see_map, "field 'mLinearSeeMap'", LinearLayout.class);
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitleShipment = Utils.findRequiredViewAsType(source, R.id.tv_title_shipment, "field 'mTvTitleShipment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_share, "field 'mImgShare' and method 'onViewClicked'");
    target.mImgShare = Utils.castView(view, R.id.img_share, "field 'mImgShare'", ImageView.class);
    view2131296668 = view;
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
    target.tv_zheng = Utils.findRequiredViewAsType(source, R.id.tv_zheng, "field 'tv_zheng'", TextView.class);
    target.tv_jiayou_tips = Utils.findRequiredViewAsType(source, R.id.tv_jiayou_tips, "field 'tv_jiayou_tips'", TextView.class);
    target.tv_yufu_tips = Utils.findRequiredViewAsType(source, R.id.tv_yufu_tips, "field 'tv_yufu_tips'", TextView.class);
    target.tvDingxiang = Utils.findRequiredViewAsType(source, R.id.tv_dingxiang, "field 'tvDingxiang'", TextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // The back view gets a listener but no activity field, so view2131296704 is the only reference
    // to it that this object keeps for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the rest of the method can still
    // reach the activity.
    ResourceAgentDetailActivity target = this.target;
    // A second call finds target null and throws rather than clearing the views again. Clearing
    // target before the other steps is what makes that check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be collected even while the activity object lives
    // on. Any activity code that reads these fields after unbind gets null.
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
    target.ll_grab = null;
    target.mTvSubmission = null;
    target.mTvShare = null;
    target.mTvInvalidation = null;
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
    target.mTvPrompt = null;
    target.mLinearTextPrompt = null;
    target.mGoodTypeName = null;
    target.mLinearSeeMap = null;
    target.mTvTitleShipment = null;
    target.mImgShare = null;
    target.tv_ding = null;
    target.tv_yufu = null;
    target.tv_plan = null;
    target.tv_fee = null;
    target.tv_zheng = null;
    target.tv_jiayou_tips = null;
    target.tv_yufu_tips = null;
    target.tvDingxiang = null;
    target.tvPriceUnit = null;
    target.llContent = null;
    target.llEmpty = null;

    // Removing each listener detaches the anonymous listener, which holds the activity through the
    // captured target, from its view. The field is then cleared so this object stops holding the
    // view as well.
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131298252.setOnClickListener(null);
    view2131298252 = null;
    view2131298194.setOnClickListener(null);
    view2131298194 = null;
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
    // The back view is released last; since the activity has no field for it, this is where its
    // only binding reference ends.
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
  }
}
