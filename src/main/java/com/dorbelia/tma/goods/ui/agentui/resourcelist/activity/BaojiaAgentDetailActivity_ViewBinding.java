/*
 * Looks up each view that BaojiaAgentDetailActivity uses by its resource id, stores it in the
 * activity's fields, and sends taps on five views to the activity's single onViewClicked method.
 * The constructor does all the lookups and listener wiring in one pass over the given root view.
 * Lookups fail with an exception if any id is missing or the view has an unexpected class. unbind
 * undoes this by nulling the activity's view fields and detaching the five listeners. unbind can
 * run only once per binding instance.
 */
package com.dorbelia.tma.goods.ui.agentui.resourcelist.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.widget.SaleProgressView;

/**
 * Holds the bound activity and every clickable view, because unbind needs them later to clear
 * fields and remove listeners.
 */
public class BaojiaAgentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the binding as already
   * released.
   */
  private BaojiaAgentDetailActivity target;

  /**
   * Kept only so unbind can remove the listener from this view; the activity's own field for it is
   * nulled separately.
   */
  private View viewIvPhoneDial;

  private View viewBtnSubmission;

  private View viewLinearSeeMap;

  private View viewImgShare;

  /**
   * The back view gets no field on the activity, so this reference is the only handle unbind has
   * for detaching its listener.
   */
  private View viewIvBack;

  /**
   * Searches the whole window from the decor view, so the activity's content must already be set
   * or the required lookups below will throw.
   */
  public BaojiaAgentDetailActivity_ViewBinding(BaojiaAgentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups start from source, so every id below must sit somewhere under that view. If any id is
   * missing, the constructor stops at that point with an exception, leaving later fields unset.
   */
  public BaojiaAgentDetailActivity_ViewBinding(final BaojiaAgentDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it in one call. The quoted text only names
    // the field in the error message if the view is missing or has the wrong type.
    target.mSpvRobbingProgress = Utils.findRequiredViewAsType(source, R.id.spv_robbing_progress, "field 'mSpvRobbingProgress'", SaleProgressView.class);
    target.mTvPlaceForCollectionTips = Utils.findRequiredViewAsType(source, R.id.tv_place_for_collection_tips, "field 'mTvPlaceForCollectionTips'", TextView.class);
    target.mTvLoadingPlaceTips = Utils.findRequiredViewAsType(source, R.id.tv_loading_place_tips, "field 'mTvLoadingPlaceTips'", TextView.class);
    target.mTvDestinationTips = Utils.findRequiredViewAsType(source, R.id.tv_destination_tips, "field 'mTvDestinationTips'", TextView.class);
    target.mTvDetachable = Utils.findRequiredViewAsType(source, R.id.tv_detachable, "field 'mTvDetachable'", TextView.class);
    target.mTvBillSource = Utils.findRequiredViewAsType(source, R.id.tv_bill_source, "field 'mTvBillSource'", TextView.class);
    target.mTvSourceId = Utils.findRequiredViewAsType(source, R.id.tv_source_id, "field 'mTvSourceId'", TextView.class);
    target.mTvDependNum = Utils.findRequiredViewAsType(source, R.id.tv_dependNum, "field 'mTvDependNum'", TextView.class);
    target.mTvZhuangIime = Utils.findRequiredViewAsType(source, R.id.tv_zhuang_time, "field 'mTvZhuangIime'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mLinearRemark = Utils.findRequiredViewAsType(source, R.id.linear_remark, "field 'mLinearRemark'", LinearLayout.class);
    target.mTvBillSender = Utils.findRequiredViewAsType(source, R.id.tv_bill_sender, "field 'mTvBillSender'", TextView.class);
    // The lookup and the cast are split here because this view needs both a typed field on the
    // activity and a click listener on the raw view.
    view = Utils.findRequiredView(source, R.id.iv_phone_dial, "field 'mIvPhoneDial' and method 'onViewClicked'");
    target.mIvPhoneDial = Utils.castView(view, R.id.iv_phone_dial, "field 'mIvPhoneDial'", ImageView.class);
    viewIvPhoneDial = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes it. ButterKnife's debouncing listener drops repeat taps that arrive before
    // the current one has finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same method, so onViewClicked must tell them apart by
        // the id of the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.mTvGetOrderPlate = Utils.findRequiredViewAsType(source, R.id.tv_get_order_plate, "field 'mTvGetOrderPlate'", TextView.class);
    target.mTvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'mTvStartPlate'", TextView.class);
    target.mTvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'mTvEndPlate'", TextView.class);
    target.mTvEstimateKm = Utils.findRequiredViewAsType(source, R.id.tv_estimate_km, "field 'mTvEstimateKm'", TextView.class);
    // Submission goes through the same shared handler, so a change to its click behaviour belongs
    // in the activity's onViewClicked, not here.
    view = Utils.findRequiredView(source, R.id.btn_submission, "field 'mBtnSubmission' and method 'onViewClicked'");
    target.mBtnSubmission = Utils.castView(view, R.id.btn_submission, "field 'mBtnSubmission'", Button.class);
    viewBtnSubmission = view;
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
    target.mTvInfoWeight = Utils.findRequiredViewAsType(source, R.id.tv_info_weight, "field 'mTvInfoWeight'", TextView.class);
    target.mLl_CheShu = Utils.findRequiredViewAsType(source, R.id.ll_cheshu, "field 'mLl_CheShu'", LinearLayout.class);
    target.mTvInfoCheShu = Utils.findRequiredViewAsType(source, R.id.tv_info_cheshu, "field 'mTvInfoCheShu'", TextView.class);
    // Bound as an EditText, so the layout must declare this id with an EditText or a subclass of
    // it, or the cast fails.
    target.mEtDeclarationUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_declaration_unit_price, "field 'mEtDeclarationUnitPrice'", EditText.class);
    target.mTvTotalPriceOfQuotation = Utils.findRequiredViewAsType(source, R.id.tv_total_price_of_quotation, "field 'mTvTotalPriceOfQuotation'", TextView.class);
    target.mLinearOffer = Utils.findRequiredViewAsType(source, R.id.linear_offer, "field 'mLinearOffer'", LinearLayout.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", TextView.class);
    target.mLinearTextPrompt = Utils.findRequiredViewAsType(source, R.id.linear_text_prompt, "field 'mLinearTextPrompt'", LinearLayout.class);
    target.mTv_weight_unit1 = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit1, "field 'mTv_weight_unit1'", TextView.class);
    target.mTv_weight_unit2 = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit2, "field 'mTv_weight_unit2'", TextView.class);
    target.mGoodTypeName = Utils.findRequiredViewAsType(source, R.id.good_type_name, "field 'mGoodTypeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_see_map, "field 'mLinearSeeMap' and method 'onViewClicked'");
    target.mLinearSeeMap = Utils.castView(view, R.id.linear_see_map, "field 'mLinearSeeMap'", LinearLayout.class);
    viewLinearSeeMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "field 'mImgShare' and method 'onViewClicked'");
    target.mImgShare = Utils.castView(view, R.id.img_share, "field 'mImgShare'", ImageView.class);
    viewImgShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_quoteType = Utils.findRequiredViewAsType(source, R.id.tv_quoteType, "field 'tv_quoteType'", TextView.class);
    target.tv_ding = Utils.findRequiredViewAsType(source, R.id.tv_ding, "field 'tv_ding'", TextView.class);
    target.tv_yufu = Utils.findRequiredViewAsType(source, R.id.tv_yufu, "field 'tv_yufu'", TextView.class);
    target.tv_plan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tv_plan'", TextView.class);
    target.tv_yufu_tips = Utils.findRequiredViewAsType(source, R.id.tv_yufu_tips, "field 'tv_yufu_tips'", TextView.class);
    target.tv_quoto_range = Utils.findRequiredViewAsType(source, R.id.tv_quoto_range, "field 'tv_quoto_range'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.ll_zafei_info = Utils.findRequiredViewAsType(source, R.id.ll_zafei_info, "field 'll_zafei_info'", LinearLayout.class);
    // The description names only the method, not a field, because this view is found just to
    // attach the listener and is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local first, so the guard and the clearing can use it after
    // this.target has been nulled.
    BaojiaAgentDetailActivity target = this.target;
    // A second unbind call reaches this check with a null target and fails instead of silently
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree after it is released.
    target.mSpvRobbingProgress = null;
    target.mTvPlaceForCollectionTips = null;
    target.mTvLoadingPlaceTips = null;
    target.mTvDestinationTips = null;
    target.mTvDetachable = null;
    target.mTvBillSource = null;
    target.mTvSourceId = null;
    target.mTvDependNum = null;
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
    target.mTvInfoWeight = null;
    target.mLl_CheShu = null;
    target.mTvInfoCheShu = null;
    target.mEtDeclarationUnitPrice = null;
    target.mTvTotalPriceOfQuotation = null;
    target.mLinearOffer = null;
    target.mTvPrompt = null;
    target.mLinearTextPrompt = null;
    target.mTv_weight_unit1 = null;
    target.mTv_weight_unit2 = null;
    target.mGoodTypeName = null;
    target.mLinearSeeMap = null;
    target.mImgShare = null;
    target.tv_quoteType = null;
    target.tv_ding = null;
    target.tv_yufu = null;
    target.tv_plan = null;
    target.tv_yufu_tips = null;
    target.tv_quoto_range = null;
    target.llContent = null;
    target.llEmpty = null;
    target.ll_zafei_info = null;

    // Listeners are removed after the fields are cleared. Because each listener holds target, a
    // view that outlives the activity would otherwise keep it in memory.
    viewIvPhoneDial.setOnClickListener(null);
    viewIvPhoneDial = null;
    viewBtnSubmission.setOnClickListener(null);
    viewBtnSubmission = null;
    viewLinearSeeMap.setOnClickListener(null);
    viewLinearSeeMap = null;
    viewImgShare.setOnClickListener(null);
    viewImgShare = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
