/*
 * Binds a BaojiaDetailActivity's view fields to the views in its layout and sends clicks from five
 * of those views to the activity's onViewClicked method. The constructor looks up every view by id
 * under a root view, casts it to the field's declared type and stores it on the activity. The five
 * clickable views get debounced listeners, and this object keeps its own references to them. The
 * constructor must run once the layout exists, and unbind must run exactly once afterwards to null
 * the fields and detach the listeners.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity;

import android.support.v7.widget.RecyclerView;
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

public class BaojiaDetailActivity_ViewBinding implements Unbinder {
	/**
	 * Activity whose fields are filled; set to null by unbind, and that null is what marks the
	 * bindings as cleared.
	 */
	private BaojiaDetailActivity target;

	/**
	 * Phone-dial image view, held only so unbind can remove its click listener; the four fields
	 * below do the same for the submit button, see-map row, share image and back view.
	 */
	private View view2131296777;

	private View view2131296362;

	private View view2131296865;

	private View view2131296668;

	private View view2131296704;

	/**
	 * Searches from the window's decor view, so the activity's content view must already be set;
	 * otherwise the required lookups fail.
	 */
	public BaojiaDetailActivity_ViewBinding(BaojiaDetailActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Every lookup below is required: a missing id or a view of the wrong class throws, and the
	 * quoted description names the field so the error points at the culprit.
	 */
	public BaojiaDetailActivity_ViewBinding(final BaojiaDetailActivity target, View source) {
		this.target = target;

		// Scratch variable reused for each view that needs both a field and a listener, or only a
		// listener.
		View view;
		// Finds the view under source and casts it in one step; the cast target must match the
		// field's declared type or the binding fails.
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
		// Looked up and cast as two steps because the same view is also wired to a listener; the
		// description mentions both the field and the method it serves.
		view = Utils.findRequiredView(source, R.id.iv_phone_dial, "field 'mIvPhoneDial' and method 'onViewClicked'");
		target.mIvPhoneDial = Utils.castView(view, R.id.iv_phone_dial, "field 'mIvPhoneDial'", ImageView.class);
		view2131296777 = view;
		// The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
		// double tap produces one onViewClicked call.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// All five clickable views call this same method, so the activity must tell them
				// apart by the id of the view passed in.
				target.onViewClicked(p0);
			}
		});
		target.mTvGetOrderPlate = Utils.findRequiredViewAsType(source, R.id.tv_get_order_plate, "field 'mTvGetOrderPlate'", TextView.class);
		target.mTvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'mTvStartPlate'", TextView.class);
		target.mTvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'mTvEndPlate'", TextView.class);
		target.mTvEstimateKm = Utils.findRequiredViewAsType(source, R.id.tv_estimate_km, "field 'mTvEstimateKm'", TextView.class);
		// Submit button; bound with a listener the same way as the phone-dial view above.
		view = Utils.findRequiredView(source, R.id.btn_submission, "field 'mBtnSubmission' and method 'onViewClicked'");
		target.mBtnSubmission = Utils.castView(view, R.id.btn_submission, "field 'mBtnSubmission'", Button.class);
		view2131296362 = view;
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
		target.mEtDeclarationUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_declaration_unit_price, "field 'mEtDeclarationUnitPrice'", EditText.class);
		target.mTvTotalPriceOfQuotation = Utils.findRequiredViewAsType(source, R.id.tv_total_price_of_quotation, "field 'mTvTotalPriceOfQuotation'", TextView.class);
		target.mLinearOffer = Utils.findRequiredViewAsType(source, R.id.linear_offer, "field 'mLinearOffer'", LinearLayout.class);
		target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", TextView.class);
		target.mLinearTextPrompt = Utils.findRequiredViewAsType(source, R.id.linear_text_prompt, "field 'mLinearTextPrompt'", LinearLayout.class);
		target.mTv_weight_unit1 = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit1, "field 'mTv_weight_unit1'", TextView.class);
		target.mTv_weight_unit2 = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit2, "field 'mTv_weight_unit2'", TextView.class);
		target.mGoodTypeName = Utils.findRequiredViewAsType(source, R.id.good_type_name, "field 'mGoodTypeName'", TextView.class);
		// The see-map row is a LinearLayout, so the whole row, not just a child, receives the
		// click.
		view = Utils.findRequiredView(source, R.id.linear_see_map, "field 'mLinearSeeMap' and method 'onViewClicked'");
		target.mLinearSeeMap = Utils.castView(view, R.id.linear_see_map, "field 'mLinearSeeMap'", LinearLayout.class);
		view2131296865 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.img_share, "field 'mImgShare' and method 'onViewClicked'");
		target.mImgShare = Utils.castView(view, R.id.img_share, "field 'mImgShare'", ImageView.class);
		view2131296668 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// These fields use names without the m prefix, yet they bind exactly like the ones above.
		target.tv_quoteType = Utils.findRequiredViewAsType(source, R.id.tv_quoteType, "field 'tv_quoteType'", TextView.class);
		target.tv_ding = Utils.findRequiredViewAsType(source, R.id.tv_ding, "field 'tv_ding'", TextView.class);
		target.tv_yufu = Utils.findRequiredViewAsType(source, R.id.tv_yufu, "field 'tv_yufu'", TextView.class);
		target.tv_plan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tv_plan'", TextView.class);
		target.tv_yufu_tips = Utils.findRequiredViewAsType(source, R.id.tv_yufu_tips, "field 'tv_yufu_tips'", TextView.class);
		target.tv_jiayou_tips = Utils.findRequiredViewAsType(source, R.id.tv_jiayou_tips, "field 'tv_jiayou_tips'", TextView.class);
		target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
		target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
		// Only the RecyclerView itself is bound here; nothing in this class sets its adapter or
		// layout manager.
		target.rvZafei = Utils.findRequiredViewAsType(source, R.id.rv_zafei, "field 'rvZafei'", RecyclerView.class);
		target.llZafeiInfo = Utils.findRequiredViewAsType(source, R.id.ll_zafei_info, "field 'llZafeiInfo'", LinearLayout.class);
		// The back view has no field on the activity; it is bound only for its click, and
		// view2131296704 is the sole reference to it, kept for unbind.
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
		BaojiaDetailActivity target = this.target;
		// A second call finds target already null and throws, so unbind must be paired with
		// exactly one construction.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields so that any later call fails fast instead of nulling fields
		// again.
		this.target = null;

		// After this the activity's view fields are null, so any code touching them after unbind
		// will hit a NullPointerException.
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
		target.tv_jiayou_tips = null;
		target.llContent = null;
		target.llEmpty = null;
		target.rvZafei = null;
		target.llZafeiInfo = null;

		// Each anonymous listener captures the activity, so leaving it attached would keep the
		// activity reachable from its views after teardown; removing it and dropping the view
		// reference breaks that link.
		view2131296777.setOnClickListener(null);
		view2131296777 = null;
		view2131296362.setOnClickListener(null);
		view2131296362 = null;
		view2131296865.setOnClickListener(null);
		view2131296865 = null;
		view2131296668.setOnClickListener(null);
		view2131296668 = null;
		// The back view is handled the same way even though it never had a field to null.
		view2131296704.setOnClickListener(null);
		view2131296704 = null;
	}
}
