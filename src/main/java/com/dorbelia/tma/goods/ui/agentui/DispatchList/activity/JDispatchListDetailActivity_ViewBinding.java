/*
 * Binds the views of JDispatchListDetailActivity's layout into that activity's own fields and
 * gives 29 of them click listeners that all forward to the activity's single onClick(View). All
 * binding happens in the constructor: each lookup either finds its id under the root view or
 * throws, so a layout missing a listed id, or holding a view of an incompatible type, fails at
 * construction and not on first use. Every view that gets a listener is also kept in a private
 * field here, and that is how unbind() can detach those listeners later. unbind() may run once per
 * instance; it clears the activity's view fields and these listeners, then rejects any further
 * call.
 */
package com.dorbelia.tma.goods.ui.agentui.DispatchList.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

/**
 * As an Unbinder, its unbind() is the one way to release what the constructor set up; until then
 * the instance holds the activity through target, and the attached listeners hold it too.
 */
public class JDispatchListDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind(), which reads a null here as "already
   * unbound" and throws.
   */
  private JDispatchListDetailActivity target;

  /**
   * This field and the 28 like it below each keep one view that received a click listener in the
   * constructor. Nothing in this class reads them except unbind(), which uses them to set each
   * listener back to null.
   */
  private View view2131296704;

  private View view2131298217;

  private View view2131297996;

  private View view2131296923;

  private View view2131297829;

  private View view2131297574;

  private View view2131297677;

  private View view2131298192;

  private View view2131297830;

  private View view2131297831;

  private View view2131296708;

  private View view2131296709;

  private View view2131296800;

  private View view2131296795;

  private View view2131298189;

  private View view2131297679;

  private View view2131296989;

  private View view2131298190;

  private View view2131298191;

  private View view2131297166;

  private View view2131298421;

  private View view2131298349;

  private View view2131297100;

  private View view2131297673;

  private View view2131298299;

  private View view2131297854;

  private View view2131298313;

  private View view2131296731;

  private View view2131297680;

  /**
   * Uses the window's decor view as the search root, so every lookup covers the activity's whole
   * window content.
   */
  public JDispatchListDetailActivity_ViewBinding(JDispatchListDetailActivity target) {
    // The activity's layout must already be in its window, because the first required lookup
    // (iv_back) throws if the id is not found under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Root-view form of the constructor: source may be any view whose subtree holds all the ids
   * below, and each lookup searches only inside it.
   */
  public JDispatchListDetailActivity_ViewBinding(final JDispatchListDetailActivity target,
      View source) {
    // The listeners below capture the final parameter target, not this field, so each listener
    // keeps its own reference to the activity until unbind() removes it from its view.
    this.target = target;

    // Scratch variable for each clickable view. It holds the untyped view so the same object can
    // be cast into the activity's field, kept in a viewNNN field for unbind(), and given a
    // listener.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source; the
    // description string serves only to name the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    // castView checks that the found view is an ImageView and throws with the "field 'mIvBack'"
    // description if it is not, so a layout type change shows up here at once.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // Kept only so unbind() can reach this exact view and clear its listener; the activity's
    // mIvBack field is set to null separately.
    view2131296704 = view;
    // ButterKnife's debouncing listener drops any click that arrives before it re-enables itself
    // on a later pass of the main thread. A quick double tap therefore runs onClick once, not
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and it is the only thing onClick gets for telling the 29 click
        // sources in this constructor apart.
        target.onClick(p0);
      }
    });
    // Views that need no listener use findRequiredViewAsType, which does the lookup and the type
    // check in one call and throws on either failure.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvStatusDis = Utils.findRequiredViewAsType(source, R.id.tv_status_dis, "field 'mTvStatusDis'", TextView.class);
    target.mTvDiaodudanNum = Utils.findRequiredViewAsType(source, R.id.tv_diaodudan_num, "field 'mTvDiaodudanNum'", TextView.class);
    target.tv_huoyuandan_num = Utils.findRequiredViewAsType(source, R.id.tv_huoyuandan_num, "field 'tv_huoyuandan_num'", TextView.class);
    // Same find, cast, keep, listen sequence as iv_back, with the field typed as TextView.
    view = Utils.findRequiredView(source, R.id.tv_show_all_map, "field 'mTvShowAllMap' and method 'onClick'");
    target.mTvShowAllMap = Utils.castView(view, R.id.tv_show_all_map, "field 'mTvShowAllMap'", TextView.class);
    view2131298217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // If any lookup in this constructor throws, the fields assigned and listeners attached before
    // it stay in place on the activity while later ones stay unset. No binding object is returned,
    // so unbind() cannot clean up that partial state.
    target.mTvOrderPlate = Utils.findRequiredViewAsType(source, R.id.tv_order_plate, "field 'mTvOrderPlate'", TextView.class);
    target.mTvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'mTvStartPlate'", TextView.class);
    target.mTvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'mTvEndPlate'", TextView.class);
    target.mTvGoodsTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_type_desc, "field 'mTvGoodsTypeDesc'", TextView.class);
    target.mTvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'mTvQty'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvPlanDate = Utils.findRequiredViewAsType(source, R.id.tv_plan_date, "field 'mTvPlanDate'", TextView.class);
    target.mTvBillTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_time, "field 'mTvBillTime'", TextView.class);
    target.mTvPickupDate = Utils.findRequiredViewAsType(source, R.id.tv_pickup_date, "field 'mTvPickupDate'", TextView.class);
    target.mDeliveryList = Utils.findRequiredViewAsType(source, R.id.delivery_list, "field 'mDeliveryList'", TextView.class);
    target.mTvBillSender = Utils.findRequiredViewAsType(source, R.id.tv_bill_sender, "field 'mTvBillSender'", TextView.class);
    target.mTvBillTaker = Utils.findRequiredViewAsType(source, R.id.tv_bill_taker, "field 'mTvBillTaker'", TextView.class);
    target.mTvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'mTvSender'", TextView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
    // tv_offer follows the clickable pattern and is kept for unbind() as view2131297996.
    view = Utils.findRequiredView(source, R.id.tv_offer, "field 'mTvOffer' and method 'onClick'");
    target.mTvOffer = Utils.castView(view, R.id.tv_offer, "field 'mTvOffer'", TextView.class);
    view2131297996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A LinearLayout container is made clickable here, so the layout must declare ll_cancel_order
    // as a LinearLayout or a subclass of it, or castView throws.
    view = Utils.findRequiredView(source, R.id.ll_cancel_order, "field 'll_cancel_order' and method 'onClick'");
    target.ll_cancel_order = Utils.castView(view, R.id.ll_cancel_order, "field 'll_cancel_order'", LinearLayout.class);
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ensure_order, "field 'mTvEnsureOrder' and method 'onClick'");
    target.mTvEnsureOrder = Utils.castView(view, R.id.tv_ensure_order, "field 'mTvEnsureOrder'", TextView.class);
    view2131297829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mLlStatus10 is only looked up and typed; it gets no listener and no viewNNN field.
    target.mLlStatus10 = Utils.findRequiredViewAsType(source, R.id.ll_status_10, "field 'mLlStatus10'", LinearLayout.class);
    // tv_Jchakanbangdan is another TextView that routes to onClick.
    view = Utils.findRequiredView(source, R.id.tv_Jchakanbangdan, "field 'tv_Jchakanbangdan' and method 'onClick'");
    target.tv_Jchakanbangdan = Utils.castView(view, R.id.tv_Jchakanbangdan, "field 'tv_Jchakanbangdan'", TextView.class);
    view2131297574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_chakanhuidan_1 has its own id and field; its clicks reach the same onClick as every other
    // clickable view.
    view = Utils.findRequiredView(source, R.id.tv_chakanhuidan_1, "field 'tv_chakanhuidan_1' and method 'onClick'");
    target.tv_chakanhuidan_1 = Utils.castView(view, R.id.tv_chakanhuidan_1, "field 'tv_chakanhuidan_1'", TextView.class);
    view2131297677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three ll_status_90 containers are typed as LinearLayout, and only mLlStatus90_1 and
    // mLlStatus90_2 are bound together here; mLlStatus90_3 is looked up after the
    // tv_shangchuanhuidan_agin listener below.
    target.mLlStatus90_1 = Utils.findRequiredViewAsType(source, R.id.ll_status_90_1, "field 'mLlStatus90_1'", LinearLayout.class);
    target.mLlStatus90_2 = Utils.findRequiredViewAsType(source, R.id.ll_status_90_2, "field 'mLlStatus90_2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shangchuanhuidan_agin, "field 'tv_shangchuanhuidan_agin' and method 'onClick'");
    target.tv_shangchuanhuidan_agin = Utils.castView(view, R.id.tv_shangchuanhuidan_agin, "field 'tv_shangchuanhuidan_agin'", TextView.class);
    view2131298192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlStatus90_3 = Utils.findRequiredViewAsType(source, R.id.ll_status_90_3, "field 'mLlStatus90_3'", LinearLayout.class);
    // tv_ensure_order, tv_ensure_order_20 and tv_ensure_order_30 are three separate views with
    // separate fields and kept references, yet all three call the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_ensure_order_20, "field 'mTvEnsureOrder20' and method 'onClick'");
    target.mTvEnsureOrder20 = Utils.castView(view, R.id.tv_ensure_order_20, "field 'mTvEnsureOrder20'", TextView.class);
    view2131297830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each ll_status_NN container is bound right after its matching button, but no lookup here
    // depends on another's result; only the throw-on-failure order matters.
    target.mLlStatus20 = Utils.findRequiredViewAsType(source, R.id.ll_status_20, "field 'mLlStatus20'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ensure_order_30, "field 'mTvEnsureOrder30' and method 'onClick'");
    target.mTvEnsureOrder30 = Utils.castView(view, R.id.tv_ensure_order_30, "field 'mTvEnsureOrder30'", TextView.class);
    view2131297831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlStatus30 = Utils.findRequiredViewAsType(source, R.id.ll_status_30, "field 'mLlStatus30'", LinearLayout.class);
    // ivStep1 is typed as ImageView, while ivStep2 and ivStep3 below are typed as TextView. The
    // layout must match these types exactly or the cast check throws.
    target.ivStep1 = Utils.findRequiredViewAsType(source, R.id.iv_step1, "field 'ivStep1'", ImageView.class);
    // The connector views use findRequiredView with no type argument, so any View subclass in the
    // layout is accepted for viewLineStep1 and viewLineStep2.
    target.viewLineStep1 = Utils.findRequiredView(source, R.id.view_line_step1, "field 'viewLineStep1'");
    target.ivStep2 = Utils.findRequiredViewAsType(source, R.id.iv_step2, "field 'ivStep2'", TextView.class);
    target.viewLineStep2 = Utils.findRequiredView(source, R.id.view_line_step2, "field 'viewLineStep2'");
    target.ivStep3 = Utils.findRequiredViewAsType(source, R.id.iv_step3, "field 'ivStep3'", TextView.class);
    target.tvStep1Qudan = Utils.findRequiredViewAsType(source, R.id.tv_step1_qudan, "field 'tvStep1Qudan'", TextView.class);
    // The three ivDuihaoStep views are ImageViews, each bound after the TextView that sits beside
    // it in this sequence.
    target.ivDuihaoStep1 = Utils.findRequiredViewAsType(source, R.id.iv_duihao_step1, "field 'ivDuihaoStep1'", ImageView.class);
    target.tvStep2Zhuanghuo = Utils.findRequiredViewAsType(source, R.id.tv_step2_zhuanghuo, "field 'tvStep2Zhuanghuo'", TextView.class);
    target.ivDuihaoStep2 = Utils.findRequiredViewAsType(source, R.id.iv_duihao_step2, "field 'ivDuihaoStep2'", ImageView.class);
    target.tvStep3Songda = Utils.findRequiredViewAsType(source, R.id.tv_step3_songda, "field 'tvStep3Songda'", TextView.class);
    target.ivDuihaoStep3 = Utils.findRequiredViewAsType(source, R.id.iv_duihao_step3, "field 'ivDuihaoStep3'", ImageView.class);
    // tvDriver and tvTruckNum are display-only. Clicks go to the listener-only iv_driver_phone
    // view bound near the end.
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
    target.tvTruckNum = Utils.findRequiredViewAsType(source, R.id.tv_truck_num, "field 'tvTruckNum'", TextView.class);
    // iv_bill_sender, iv_bill_taker, iv_sender and iv_receiver are all cast to LinearLayout
    // despite their prefix. The layout must supply LinearLayouts with these ids.
    view = Utils.findRequiredView(source, R.id.iv_bill_sender, "field 'ivBillSender' and method 'onClick'");
    target.ivBillSender = Utils.castView(view, R.id.iv_bill_sender, "field 'ivBillSender'", LinearLayout.class);
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bill_taker, "field 'ivBillTaker' and method 'onClick'");
    target.ivBillTaker = Utils.castView(view, R.id.iv_bill_taker, "field 'ivBillTaker'", LinearLayout.class);
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sender, "field 'ivSender' and method 'onClick'");
    target.ivSender = Utils.castView(view, R.id.iv_sender, "field 'ivSender'", LinearLayout.class);
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_receiver, "field 'ivReceiver' and method 'onClick'");
    target.ivReceiver = Utils.castView(view, R.id.iv_receiver, "field 'ivReceiver'", LinearLayout.class);
    view2131296795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvShangchuanhuidan is one of four clickable views whose ids start with tv_shangchuanhuidan
    // (plain, _agin, _20, _30); each is registered separately.
    view = Utils.findRequiredView(source, R.id.tv_shangchuanhuidan, "field 'tvShangchuanhuidan' and method 'onClick'");
    target.tvShangchuanhuidan = Utils.castView(view, R.id.tv_shangchuanhuidan, "field 'tvShangchuanhuidan'", TextView.class);
    view2131298189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only TextViews with no listener.
    target.tvShoufeifenrunNum = Utils.findRequiredViewAsType(source, R.id.tv_shoufeifenrun_num, "field 'tvShoufeifenrunNum'", TextView.class);
    target.tvShoufeifenrunType = Utils.findRequiredViewAsType(source, R.id.tv_shoufeifenrun_type, "field 'tvShoufeifenrunType'", TextView.class);
    // tv_chakanhuidan_2_j is clickable and kept as view2131297679.
    view = Utils.findRequiredView(source, R.id.tv_chakanhuidan_2_j, "field 'tv_chakanhuidan_2_j' and method 'onClick'");
    target.tv_chakanhuidan_2_j = Utils.castView(view, R.id.tv_chakanhuidan_2_j, "field 'tv_chakanhuidan_2_j'", TextView.class);
    view2131297679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_fenrun_xiugai is assigned the raw view without castView, so its field is a plain View and
    // no type check runs; any view with this id is accepted.
    view = Utils.findRequiredView(source, R.id.ll_fenrun_xiugai, "field 'll_fenrun_xiugai' and method 'onClick'");
    target.ll_fenrun_xiugai = view;
    view2131296989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_fenrunfangshi is also untyped and has no listener.
    target.ll_fenrunfangshi = Utils.findRequiredView(source, R.id.ll_fenrunfangshi, "field 'll_fenrunfangshi'");
    target.tv_tidanhao = Utils.findRequiredViewAsType(source, R.id.tv_tidanhao, "field 'tv_tidanhao'", TextView.class);
    // tv_shangchuanhuidan_20 and tv_shangchuanhuidan_30 follow the clickable pattern.
    view = Utils.findRequiredView(source, R.id.tv_shangchuanhuidan_20, "field 'tv_shangchuanhuidan_20' and method 'onClick'");
    target.tv_shangchuanhuidan_20 = Utils.castView(view, R.id.tv_shangchuanhuidan_20, "field 'tv_shangchuanhuidan_20'", TextView.class);
    view2131298190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shangchuanhuidan_30, "field 'tv_shangchuanhuidan_30' and method 'onClick'");
    target.tv_shangchuanhuidan_30 = Utils.castView(view, R.id.tv_shangchuanhuidan_30, "field 'tv_shangchuanhuidan_30'", TextView.class);
    view2131298191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_beizhu is bound as a plain View, while tv_beizhu next to it is typed as TextView.
    target.ll_beizhu = Utils.findRequiredView(source, R.id.ll_beizhu, "field 'll_beizhu'");
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    // The bank card group is display-only: one LinearLayout container and three TextViews, all
    // typed.
    target.ll_bankcard_moren = Utils.findRequiredViewAsType(source, R.id.ll_bankcard_moren, "field 'll_bankcard_moren'", LinearLayout.class);
    target.tv_bankcard_bankName = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_bankName, "field 'tv_bankcard_bankName'", TextView.class);
    target.tv_bankcard_name = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_name, "field 'tv_bankcard_name'", TextView.class);
    target.tv_bankcard_num = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_num, "field 'tv_bankcard_num'", TextView.class);
    // A second group of the same shape, with _yufu suffixes, is bound the same way and gets no
    // listeners.
    target.ll_yufu = Utils.findRequiredViewAsType(source, R.id.ll_yufu, "field 'll_yufu'", LinearLayout.class);
    target.tv_price_yufu = Utils.findRequiredViewAsType(source, R.id.tv_price_yufu, "field 'tv_price_yufu'", TextView.class);
    target.tv_yufu_status = Utils.findRequiredViewAsType(source, R.id.tv_yufu_status, "field 'tv_yufu_status'", TextView.class);
    target.tv_bankcard_bankName_yufu = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_bankName_yufu, "field 'tv_bankcard_bankName_yufu'", TextView.class);
    target.tv_bankcard_num_yufu = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_num_yufu, "field 'tv_bankcard_num_yufu'", TextView.class);
    target.tv_bankcard_name_yufu = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_name_yufu, "field 'tv_bankcard_name_yufu'", TextView.class);
    // ll_xiugaijiage is a clickable LinearLayout; tv_xiugaijiage, bound a few lines below, is a
    // separate display-only TextView.
    view = Utils.findRequiredView(source, R.id.ll_xiugaijiage, "field 'll_xiugaijiage' and method 'onClick'");
    target.ll_xiugaijiage = Utils.castView(view, R.id.ll_xiugaijiage, "field 'll_xiugaijiage'", LinearLayout.class);
    view2131297166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Containers and labels here are typed lookups with no listeners.
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.ll_debang_baojia = Utils.findRequiredViewAsType(source, R.id.ll_debang_baojia, "field 'll_debang_baojia'", LinearLayout.class);
    target.tv_xiugaijiage = Utils.findRequiredViewAsType(source, R.id.tv_xiugaijiage, "field 'tv_xiugaijiage'", TextView.class);
    // EditText fields are only typed here; this class attaches no text watcher or editor action to
    // them.
    target.et_pirce_debang = Utils.findRequiredViewAsType(source, R.id.et_pirce_debang, "field 'et_pirce_debang'", EditText.class);
    target.tv_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei, "field 'tv_weight_danwei'", TextView.class);
    target.ll_price_baoche = Utils.findRequiredViewAsType(source, R.id.ll_price_baoche, "field 'll_price_baoche'", LinearLayout.class);
    target.tv_weight_danwei_baoche = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei_baoche, "field 'tv_weight_danwei_baoche'", TextView.class);
    target.tv_price_baoche = Utils.findRequiredViewAsType(source, R.id.tv_price_baoche, "field 'tv_price_baoche'", TextView.class);
    target.tv_weight_baoche = Utils.findRequiredViewAsType(source, R.id.tv_weight_baoche, "field 'tv_weight_baoche'", TextView.class);
    // tv_yunshuxieyi is clickable and kept as view2131298421.
    view = Utils.findRequiredView(source, R.id.tv_yunshuxieyi, "field 'tv_yunshuxieyi' and method 'onClick'");
    target.tv_yunshuxieyi = Utils.castView(view, R.id.tv_yunshuxieyi, "field 'tv_yunshuxieyi'", TextView.class);
    view2131298421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_jihua and the weight containers are display-only typed lookups.
    target.tv_jihua = Utils.findRequiredViewAsType(source, R.id.tv_jihua, "field 'tv_jihua'", TextView.class);
    target.ll_weight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'll_weight'", LinearLayout.class);
    target.ll_weight_zhuangche = Utils.findRequiredViewAsType(source, R.id.ll_weight_zhuangche, "field 'll_weight_zhuangche'", LinearLayout.class);
    // et_weight_zhuangche is typed as EditText, the same as et_pirce_debang above.
    target.et_weight_zhuangche = Utils.findRequiredViewAsType(source, R.id.et_weight_zhuangche, "field 'et_weight_zhuangche'", EditText.class);
    target.tv_weight_danwei_zhuangche = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei_zhuangche, "field 'tv_weight_danwei_zhuangche'", TextView.class);
    // tv_weight_change is the only clickable view among the weight fields.
    view = Utils.findRequiredView(source, R.id.tv_weight_change, "field 'tv_weight_change' and method 'onClick'");
    target.tv_weight_change = Utils.castView(view, R.id.tv_weight_change, "field 'tv_weight_change'", TextView.class);
    view2131298349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_weight_shouhuo and ll_cheshu are untyped View lookups, while their EditText fields below
    // are typed.
    target.ll_weight_shouhuo = Utils.findRequiredView(source, R.id.ll_weight_shouhuo, "field 'll_weight_shouhuo'");
    target.ll_cheshu = Utils.findRequiredView(source, R.id.ll_cheshu, "field 'll_cheshu'");
    target.et_weight_shouhuo = Utils.findRequiredViewAsType(source, R.id.et_weight_shouhuo, "field 'et_weight_shouhuo'", EditText.class);
    target.et_cheshu = Utils.findRequiredViewAsType(source, R.id.et_cheshu, "field 'et_cheshu'", EditText.class);
    target.tv_weight_danwei_shuohuo = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei_shuohuo, "field 'tv_weight_danwei_shuohuo'", TextView.class);
    // tv_jiacha and tv_chajia2 are display-only; tv_chajia, bound later, is the clickable one.
    target.tv_jiacha = Utils.findRequiredViewAsType(source, R.id.tv_jiacha, "field 'tv_jiacha'", TextView.class);
    target.tv_chajia2 = Utils.findRequiredViewAsType(source, R.id.tv_chajia2, "field 'tv_chajia2'", TextView.class);
    target.ll_chajia = Utils.findRequiredView(source, R.id.ll_chajia, "field 'll_chajia'");
    // ll_picc is an untyped lookup; tv_picc_money is a typed TextView.
    target.ll_picc = Utils.findRequiredView(source, R.id.ll_picc, "field 'll_picc'");
    target.tv_picc_money = Utils.findRequiredViewAsType(source, R.id.tv_picc_money, "field 'tv_picc_money'", TextView.class);
    // ll_status_08 is both a typed LinearLayout field and a click source, unlike the other
    // ll_status containers, which have no listener.
    view = Utils.findRequiredView(source, R.id.ll_status_08, "field 'll_status_08' and method 'onClick'");
    target.ll_status_08 = Utils.castView(view, R.id.ll_status_08, "field 'll_status_08'", LinearLayout.class);
    view2131297100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_danjia and ll_yuntuantuan are display-only typed lookups.
    target.tv_danjia = Utils.findRequiredViewAsType(source, R.id.tv_danjia, "field 'tv_danjia'", TextView.class);
    target.ll_yuntuantuan = Utils.findRequiredViewAsType(source, R.id.ll_yuntuantuan, "field 'll_yuntuantuan'", LinearLayout.class);
    // tv_chajia follows the clickable pattern.
    view = Utils.findRequiredView(source, R.id.tv_chajia, "field 'tv_chajia' and method 'onClick'");
    target.tv_chajia = Utils.castView(view, R.id.tv_chajia, "field 'tv_chajia'", TextView.class);
    view2131297673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_tuikuan, tv_fee_detail and tv_unload_QRcode are clickable TextViews, each kept for
    // unbind().
    view = Utils.findRequiredView(source, R.id.tv_tuikuan, "field 'tv_tuikuan' and method 'onClick'");
    target.tv_tuikuan = Utils.castView(view, R.id.tv_tuikuan, "field 'tv_tuikuan'", TextView.class);
    view2131298299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fee_detail, "field 'tv_fee_detail' and method 'onClick'");
    target.tv_fee_detail = Utils.castView(view, R.id.tv_fee_detail, "field 'tv_fee_detail'", TextView.class);
    view2131297854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unload_QRcode, "field 'tv_unload_QRcode' and method 'onClick'");
    target.tv_unload_QRcode = Utils.castView(view, R.id.tv_unload_QRcode, "field 'tv_unload_QRcode'", TextView.class);
    view2131298313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Its description names only the method, and no activity field is assigned, so view2131296731
    // is this class's only reference to the view. Without it, unbind() could not clear the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_driver_phone, "method 'onClick'");
    view2131296731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Also listener-only: no activity field is set, and view2131297680 is the only path to clear
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_chakanhuidan_3, "method 'onClick'");
    view2131297680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Undoes the constructor by setting every activity field it assigned to null and removing all 29
   * listeners.
   */
  @Override
  public void unbind() {
    // A local copy keeps a usable reference after the field is set to null on the next lines.
    JDispatchListDetailActivity target = this.target;
    // A second call finds target already null and throws here. The check passes only once per
    // instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting this to null before any other cleanup ensures a repeat call hits the check above.
    this.target = null;

    // This list covers only the fields the constructor assigned on the activity. iv_driver_phone
    // and tv_chakanhuidan_3 have no such field and are handled with the kept views below. Any
    // activity code that reads these fields after unbind() gets null.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvStatusDis = null;
    target.mTvDiaodudanNum = null;
    target.tv_huoyuandan_num = null;
    target.mTvShowAllMap = null;
    target.mTvOrderPlate = null;
    target.mTvStartPlate = null;
    target.mTvEndPlate = null;
    target.mTvGoodsTypeDesc = null;
    target.mTvQty = null;
    target.mTvPrice = null;
    target.mTvAmount = null;
    target.mTvPlanDate = null;
    target.mTvBillTime = null;
    target.mTvPickupDate = null;
    target.mDeliveryList = null;
    target.mTvBillSender = null;
    target.mTvBillTaker = null;
    target.mTvSender = null;
    target.mTvReceiver = null;
    target.mTvOffer = null;
    target.ll_cancel_order = null;
    target.mTvEnsureOrder = null;
    target.mLlStatus10 = null;
    target.tv_Jchakanbangdan = null;
    target.tv_chakanhuidan_1 = null;
    target.mLlStatus90_1 = null;
    target.mLlStatus90_2 = null;
    target.tv_shangchuanhuidan_agin = null;
    target.mLlStatus90_3 = null;
    target.mTvEnsureOrder20 = null;
    target.mLlStatus20 = null;
    target.mTvEnsureOrder30 = null;
    target.mLlStatus30 = null;
    target.ivStep1 = null;
    target.viewLineStep1 = null;
    target.ivStep2 = null;
    target.viewLineStep2 = null;
    target.ivStep3 = null;
    target.tvStep1Qudan = null;
    target.ivDuihaoStep1 = null;
    target.tvStep2Zhuanghuo = null;
    target.ivDuihaoStep2 = null;
    target.tvStep3Songda = null;
    target.ivDuihaoStep3 = null;
    target.tvDriver = null;
    target.tvTruckNum = null;
    target.ivBillSender = null;
    target.ivBillTaker = null;
    target.ivSender = null;
    target.ivReceiver = null;
    target.tvShangchuanhuidan = null;
    target.tvShoufeifenrunNum = null;
    target.tvShoufeifenrunType = null;
    target.tv_chakanhuidan_2_j = null;
    target.ll_fenrun_xiugai = null;
    target.ll_fenrunfangshi = null;
    target.tv_tidanhao = null;
    target.tv_shangchuanhuidan_20 = null;
    target.tv_shangchuanhuidan_30 = null;
    target.ll_beizhu = null;
    target.tv_beizhu = null;
    target.ll_bankcard_moren = null;
    target.tv_bankcard_bankName = null;
    target.tv_bankcard_name = null;
    target.tv_bankcard_num = null;
    target.ll_yufu = null;
    target.tv_price_yufu = null;
    target.tv_yufu_status = null;
    target.tv_bankcard_bankName_yufu = null;
    target.tv_bankcard_num_yufu = null;
    target.tv_bankcard_name_yufu = null;
    target.ll_xiugaijiage = null;
    target.ll_price = null;
    target.ll_debang_baojia = null;
    target.tv_xiugaijiage = null;
    target.et_pirce_debang = null;
    target.tv_weight_danwei = null;
    target.ll_price_baoche = null;
    target.tv_weight_danwei_baoche = null;
    target.tv_price_baoche = null;
    target.tv_weight_baoche = null;
    target.tv_yunshuxieyi = null;
    target.tv_jihua = null;
    target.ll_weight = null;
    target.ll_weight_zhuangche = null;
    target.et_weight_zhuangche = null;
    target.tv_weight_danwei_zhuangche = null;
    target.tv_weight_change = null;
    target.ll_weight_shouhuo = null;
    target.ll_cheshu = null;
    target.et_weight_shouhuo = null;
    target.et_cheshu = null;
    target.tv_weight_danwei_shuohuo = null;
    target.tv_jiacha = null;
    target.tv_chajia2 = null;
    target.ll_chajia = null;
    target.ll_picc = null;
    target.tv_picc_money = null;
    target.ll_status_08 = null;
    target.tv_danjia = null;
    target.ll_yuntuantuan = null;
    target.tv_chajia = null;
    target.tv_tuikuan = null;
    target.tv_fee_detail = null;
    target.tv_unload_QRcode = null;

    // Setting the listener to null drops the anonymous listener, and with it that listener's
    // captured reference to the activity. The kept reference is then set to null as well.
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131298217.setOnClickListener(null);
    view2131298217 = null;
    view2131297996.setOnClickListener(null);
    view2131297996 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    view2131297829.setOnClickListener(null);
    view2131297829 = null;
    view2131297574.setOnClickListener(null);
    view2131297574 = null;
    view2131297677.setOnClickListener(null);
    view2131297677 = null;
    view2131298192.setOnClickListener(null);
    view2131298192 = null;
    view2131297830.setOnClickListener(null);
    view2131297830 = null;
    view2131297831.setOnClickListener(null);
    view2131297831 = null;
    // The four sender and receiver containers are cleared in the same order they were registered,
    // though the order here has no effect.
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131296795.setOnClickListener(null);
    view2131296795 = null;
    view2131298189.setOnClickListener(null);
    view2131298189 = null;
    view2131297679.setOnClickListener(null);
    view2131297679 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
    view2131298190.setOnClickListener(null);
    view2131298190 = null;
    view2131298191.setOnClickListener(null);
    view2131298191 = null;
    view2131297166.setOnClickListener(null);
    view2131297166 = null;
    // The remaining clickable views from the lower part of the layout are cleared the same way.
    view2131298421.setOnClickListener(null);
    view2131298421 = null;
    view2131298349.setOnClickListener(null);
    view2131298349 = null;
    view2131297100.setOnClickListener(null);
    view2131297100 = null;
    view2131297673.setOnClickListener(null);
    view2131297673 = null;
    view2131298299.setOnClickListener(null);
    view2131298299 = null;
    view2131297854.setOnClickListener(null);
    view2131297854 = null;
    view2131298313.setOnClickListener(null);
    view2131298313 = null;
    // These last two are the listener-only views; clearing them through the kept fields is the
    // only way this class can detach their listeners.
    view2131296731.setOnClickListener(null);
    view2131296731 = null;
    view2131297680.setOnClickListener(null);
    view2131297680 = null;
  }
}
