/*
 * Connects a dispatch-list detail activity to the views of its layout. The constructor looks up
 * each view by id inside a source view, checks its type, stores it in a field of the activity, and
 * attaches a click listener to many of them, each handing the click on to the activity's one
 * onClick method. Views that take clicks are also kept in this object's own fields, so unbind can
 * later clear every activity field, remove each of those listeners and drop its own references.
 * Build it only after the layout has been inflated into the source, and call unbind exactly once;
 * a second call throws.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

/**
 * Implementing Unbinder lets the activity keep this object as a single handle and release every
 * view reference and click listener through one unbind call.
 */
public class DispatchListDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which treats a null value as proof that the
   * bindings were already released.
   */
  private DispatchListDetailActivity target;

  // Views with click listeners, kept so unbind() can detach them.
  private View viewIvBack;
  /**
   * Each of these fields is written once in the constructor, right after its view is found, and is
   * read again only in unbind, which removes the listener and nulls the field.
   */
  private View viewTvQrCode;
  private View viewTvShowAllMap;
  private View viewTvOffer;
  private View viewLlCancelOrder;
  private View viewTvEnsureOrder;
  private View viewTvChakanbangdan;
  private View viewTvShangchuanxiugaibangdan;
  private View viewTvChakanhuidan1;
  private View viewTvShangchuanhuidanAgin;
  private View viewTvEnsureOrder20;
  private View viewTvQuxiaoYuyue;
  private View viewTvYuyue;
  private View viewTvQiandao;
  private View viewTvEnsureOrder30;
  private View viewTvRefresh;
  private View viewTvChakanhuidan2;
  private View viewTvShangchuanhuidan20;
  private View viewTvShangchuanhuidan30;
  private View viewTvBohuiXiugai;
  private View viewTvEstimerCorriger;
  private View viewEtWeightZhuangche;
  private View viewTvWeightChangeZhuangche;
  private View viewEtWeightShouhuo;
  private View viewTvWeightChangeShouhuo;
  private View viewTvYunshuxieyi;
  private View viewTvChangeZhuangchePic;
  private View viewTvShouhuoChangeCheshu;
  private View viewTvChangeShouhuoPic;
  private View viewTvXiugaiTihuodanhao;
  private View viewTvChangeYinhangka;
  private View viewTvJoomla;
  private View viewLlStatusXinxifei;
  private View viewTvQuxiaopaidui;
  private View viewTvChakanhuidan3;
  private View viewTvCexiaodingdan;
  private View viewTvAddNotice2;
  private View viewTvYyzkYyzk;
  private View viewTvYyzkCxyy;
  private View viewTvChajia;
  private View viewTvTuikuan;
  private View viewTvFeeDetail;
  private View viewLlToSeal;
  private View viewTvUnloadQRcode;
  private View viewCbToggle;
  private View viewCbToggle2;
  private View viewTvIfPhone;
  private View viewTvIfPhone2;
  private View viewTvProduceDetail;
  private View viewTvYuanfaTimeChange;
  private View viewTvLoadUnloadRoutePic;
  private View viewTvPhotoGps;
  private View viewTvZcsx;
  private View viewTvPdqh;
  private View viewTvQxpd;
  private View viewTvSxpdxx;
  /**
   * From here down the fields hold views bound only for their click listener, with no matching
   * field on the activity, so these fields are the only references through which unbind can reach
   * those views.
   */
  private View viewIvBillSender;
  private View viewIvBillTaker;
  private View viewIvSender;
  private View viewIvReceiver;
  private View viewTvShangchuanhuidan;
  private View viewIvPhoneZhuangxiegong;
  private View viewTvChakanyunfeiYufu;
  private View viewTvPaiduiquhao;
  private View viewTvYichangshangbao;
  private View viewTvWeituoSee;
  private View viewTvDuilieDetail;
  private View viewTvZhuanghuoDetail;
  private View viewTvQurenlingqu;
  private View viewTvFreshLineup;
  private View viewTvToEarnestMoney;
  private View viewTvPaiduiMap;

  /**
   * Uses the activity's whole window as the search root, so the activity's content view must
   * already be set; otherwise the first required lookup finds nothing and throws.
   */
  public DispatchListDetailActivity_ViewBinding(DispatchListDetailActivity target) {
    // Delegates to the two-argument constructor so both entry points share one lookup sequence and
    // one set of rules.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view must contain every id looked up below, because none of the lookups is
   * optional. The target's fields are assigned directly, so they must be visible from this
   * package.
   */
  public DispatchListDetailActivity_ViewBinding(DispatchListDetailActivity target, View source) {
    // The target is stored before any lookup. If a later lookup throws, the constructor aborts,
    // leaving the fields and listeners already set in place, and no binding is returned on which
    // unbind could be called.
    this.target = target;

    // One local is reused for every view that gets a listener, so each block must finish with that
    // view before the next lookup overwrites it.
    View view;
    // findRequiredView searches the source's subtree by id and throws IllegalStateException when
    // nothing matches. The quoted description goes into that exception's message. If the layout
    // holds two views with this id, the first one the search reaches is the one bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    // castView checks the view against the class given here and throws IllegalStateException if it
    // is another type. Any subclass passes, so a view extending ImageView is accepted.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // Keeping the view here is what lets unbind remove the listener later, even after the
    // activity's own field has been nulled.
    viewIvBack = view;
    // DebouncingOnClickListener shares one static flag across all its instances. Accepting a click
    // clears the flag and posts a re-enable to the clicked view, so a second click on any
    // debounced view before that post runs is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler calls through the constructor's target parameter, not this.target, so
        // clearing the field in unbind does not stop it. That is why unbind must also remove the
        // listener itself.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It is used here
    // because this title view takes no clicks and needs no copy in this object.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvStatusDis = Utils.findRequiredViewAsType(source, R.id.tv_status_dis, "field 'mTvStatusDis'", TextView.class);
    target.mTvDiaodudanNum = Utils.findRequiredViewAsType(source, R.id.tv_diaodudan_num, "field 'mTvDiaodudanNum'", TextView.class);
    // Each clickable view follows the same order: look up, cast and store on the activity, keep a
    // copy here, then attach the listener. Dropping the copy would leave unbind with no way to
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_qr_code, "field 'mTvQrCode' and method 'onClick'");
    target.mTvQrCode = Utils.castView(view, R.id.tv_qr_code, "field 'mTvQrCode'", TextView.class);
    viewTvQrCode = view;
    // Every listener calls the same onClick, so that method receives the clicked view and must
    // tell the views apart itself, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same lookup-and-listen pattern as the block above, but with its own id. A click here arrives
    // in onClick as this view.
    view = Utils.findRequiredView(source, R.id.tv_show_all_map, "field 'mTvShowAllMap' and method 'onClick'");
    target.mTvShowAllMap = Utils.castView(view, R.id.tv_show_all_map, "field 'mTvShowAllMap'", TextView.class);
    viewTvShowAllMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The run of plain text fields that follows gets no listeners. unbind only nulls these on the
    // activity, and none of them has a copy kept here.
    target.mTvOrderPlate = Utils.findRequiredViewAsType(source, R.id.tv_order_plate, "field 'mTvOrderPlate'", TextView.class);
    target.mTvStartPlate = Utils.findRequiredViewAsType(source, R.id.tv_start_plate, "field 'mTvStartPlate'", TextView.class);
    target.mTvEndPlate = Utils.findRequiredViewAsType(source, R.id.tv_end_plate, "field 'mTvEndPlate'", TextView.class);
    target.mTvGoodsTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_type_desc, "field 'mTvGoodsTypeDesc'", TextView.class);
    // The field name and the text inside the quotes are separate. The quoted name only appears in
    // error messages, so renaming the activity field means editing both the assignment and, for
    // clear messages, the description.
    target.tv_qty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tv_qty'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvPlanDate = Utils.findRequiredViewAsType(source, R.id.tv_plan_date, "field 'mTvPlanDate'", TextView.class);
    target.mTvBillTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_time, "field 'mTvBillTime'", TextView.class);
    target.mTvPickupDate = Utils.findRequiredViewAsType(source, R.id.tv_pickup_date, "field 'mTvPickupDate'", TextView.class);
    // Cast to TextView, so the view with this id must be a TextView or a subclass of it, whatever
    // the field name suggests. A list widget at this id would make castView throw.
    target.mDeliveryList = Utils.findRequiredViewAsType(source, R.id.delivery_list, "field 'mDeliveryList'", TextView.class);
    target.mTvBillSender = Utils.findRequiredViewAsType(source, R.id.tv_bill_sender, "field 'mTvBillSender'", TextView.class);
    target.mTvBillTaker = Utils.findRequiredViewAsType(source, R.id.tv_bill_taker, "field 'mTvBillTaker'", TextView.class);
    target.mTvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'mTvSender'", TextView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
    // Bound with a listener. When it is clicked, the debounced handler passes this view to the
    // activity's onClick.
    view = Utils.findRequiredView(source, R.id.tv_offer, "field 'mTvOffer' and method 'onClick'");
    target.mTvOffer = Utils.castView(view, R.id.tv_offer, "field 'mTvOffer'", TextView.class);
    viewTvOffer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A LinearLayout with its own click listener receives touches that land on parts of it not
    // consumed by a clickable child, so a click on such a child does not reach this handler.
    view = Utils.findRequiredView(source, R.id.ll_cancel_order, "field 'll_cancel_order' and method 'onClick'");
    target.ll_cancel_order = Utils.castView(view, R.id.ll_cancel_order, "field 'll_cancel_order'", LinearLayout.class);
    viewLlCancelOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No listener is attached, so this field exists only so the activity can write text or change
    // visibility.
    target.tv_chexiaodingdan_time = Utils.findRequiredViewAsType(source, R.id.tv_chexiaodingdan_time, "field 'tv_chexiaodingdan_time'", TextView.class);
    // This is one of three separately bound ensure-order views, each with its own id and its own
    // kept copy. onClick receives whichever was clicked and must branch on it.
    view = Utils.findRequiredView(source, R.id.tv_ensure_order, "field 'mTvEnsureOrder' and method 'onClick'");
    target.mTvEnsureOrder = Utils.castView(view, R.id.tv_ensure_order, "field 'mTvEnsureOrder'", TextView.class);
    viewTvEnsureOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container is looked up as a LinearLayout and kept without a listener. A layout that
    // wraps this id in another ViewGroup type would fail the cast.
    target.mLlStatus10 = Utils.findRequiredViewAsType(source, R.id.ll_status_10, "field 'mLlStatus10'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_chakanbangdan, "field 'tv_chakanbangdan' and method 'onClick'");
    target.tv_chakanbangdan = Utils.castView(view, R.id.tv_chakanbangdan, "field 'tv_chakanbangdan'", TextView.class);
    viewTvChakanbangdan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Another clickable text view. Its copy is kept so unbind can detach it in the same pass as
    // the others.
    view = Utils.findRequiredView(source, R.id.tv_shangchuanxiugaibangdan, "field 'tv_shangchuanxiugaibangdan' and method 'onClick'");
    target.tv_shangchuanxiugaibangdan = Utils.castView(view, R.id.tv_shangchuanxiugaibangdan, "field 'tv_shangchuanxiugaibangdan'", TextView.class);
    viewTvShangchuanxiugaibangdan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the first of three view-receipt style views, numbered 1 to 3, bound at separate
    // places in this constructor. Each is its own view with its own listener.
    view = Utils.findRequiredView(source, R.id.tv_chakanhuidan_1, "field 'tv_chakanhuidan_1' and method 'onClick'");
    target.tv_chakanhuidan_1 = Utils.castView(view, R.id.tv_chakanhuidan_1, "field 'tv_chakanhuidan_1'", TextView.class);
    viewTvChakanhuidan1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field names mix two styles here. Only the Java field name on the left binds, so the id and
    // the field do not need to match.
    target.mLlStatus90_1 = Utils.findRequiredViewAsType(source, R.id.ll_status_90_1, "field 'mLlStatus90_1'", LinearLayout.class);
    target.ll_status_90_2 = Utils.findRequiredViewAsType(source, R.id.ll_status_90_2, "field 'll_status_90_2'", LinearLayout.class);
    // The id and the field share the same spelling, and the kept copy uses camel case. All three
    // must stay in step when renaming.
    view = Utils.findRequiredView(source, R.id.tv_shangchuanhuidan_agin, "field 'tv_shangchuanhuidan_agin' and method 'onClick'");
    target.tv_shangchuanhuidan_agin = Utils.castView(view, R.id.tv_shangchuanhuidan_agin, "field 'tv_shangchuanhuidan_agin'", TextView.class);
    viewTvShangchuanhuidanAgin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The third container of this numbered group, bound like the first two as a LinearLayout with
    // no listener.
    target.mLlStatus90_3 = Utils.findRequiredViewAsType(source, R.id.ll_status_90_3, "field 'mLlStatus90_3'", LinearLayout.class);
    // The second ensure-order view. It is bound independently of the first, so each can be shown
    // or hidden on its own.
    view = Utils.findRequiredView(source, R.id.tv_ensure_order_20, "field 'mTvEnsureOrder20' and method 'onClick'");
    target.mTvEnsureOrder20 = Utils.castView(view, R.id.tv_ensure_order_20, "field 'mTvEnsureOrder20'", TextView.class);
    viewTvEnsureOrder20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound with a listener like its neighbours. The order of these blocks decides only the order
    // of lookups, not any click priority.
    view = Utils.findRequiredView(source, R.id.tv_quxiao_yuyue, "field 'tv_quxiao_yuyue' and method 'onClick'");
    target.tv_quxiao_yuyue = Utils.castView(view, R.id.tv_quxiao_yuyue, "field 'tv_quxiao_yuyue'", TextView.class);
    viewTvQuxiaoYuyue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lookup fails with an exception if the layout lacks this id, even if the view would never
    // be shown for a given order state.
    view = Utils.findRequiredView(source, R.id.tv_yuyue, "field 'tv_yuyue' and method 'onClick'");
    target.tv_yuyue = Utils.castView(view, R.id.tv_yuyue, "field 'tv_yuyue'", TextView.class);
    viewTvYuyue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clickable text view. Repeated fast clicks are filtered by the shared debounce flag before
    // they reach onClick.
    view = Utils.findRequiredView(source, R.id.tv_qiandao, "field 'tv_qiandao' and method 'onClick'");
    target.tv_qiandao = Utils.castView(view, R.id.tv_qiandao, "field 'tv_qiandao'", TextView.class);
    viewTvQiandao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener. unbind later clears it together with the other status containers.
    target.mLlStatus20 = Utils.findRequiredViewAsType(source, R.id.ll_status_20, "field 'mLlStatus20'", LinearLayout.class);
    // The third ensure-order view, alongside the other two. If a new one is added, it needs its
    // own kept field and a matching removal in unbind.
    view = Utils.findRequiredView(source, R.id.tv_ensure_order_30, "field 'mTvEnsureOrder30' and method 'onClick'");
    target.mTvEnsureOrder30 = Utils.castView(view, R.id.tv_ensure_order_30, "field 'mTvEnsureOrder30'", TextView.class);
    viewTvEnsureOrder30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Container bound as a LinearLayout with no listener. The two number text views that follow
    // are bound right after it and are also display-only.
    target.mLlStatus30 = Utils.findRequiredViewAsType(source, R.id.ll_status_30, "field 'mLlStatus30'", LinearLayout.class);
    target.tv_paidui_num1 = Utils.findRequiredViewAsType(source, R.id.tv_paidui_num1, "field 'tv_paidui_num1'", TextView.class);
    target.tv_paidui_num2 = Utils.findRequiredViewAsType(source, R.id.tv_paidui_num2, "field 'tv_paidui_num2'", TextView.class);
    // The field uses camel case without the m prefix. As with the others, only the Java field name
    // matters for the assignment.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onClick'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    viewTvRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Container bound without a listener. It can be shown or hidden only through this activity
    // field.
    target.ll_paidui = Utils.findRequiredViewAsType(source, R.id.ll_paidui, "field 'll_paidui'", LinearLayout.class);
    // The step views do not share one type: this one and the third are cast to TextView, the
    // second to ImageView. The layout must keep each type, or castView throws for that id.
    target.ivStep1 = Utils.findRequiredViewAsType(source, R.id.iv_step1, "field 'ivStep1'", TextView.class);
    // findRequiredView with no type check accepts any View, so this separator line can be any
    // widget. It cannot be used as a more specific type without a cast.
    target.viewLineStep1 = Utils.findRequiredView(source, R.id.view_line_step1, "field 'viewLineStep1'");
    target.ivStep2 = Utils.findRequiredViewAsType(source, R.id.iv_step2, "field 'ivStep2'", ImageView.class);
    target.viewLineStep2 = Utils.findRequiredView(source, R.id.view_line_step2, "field 'viewLineStep2'");
    target.ivStep3 = Utils.findRequiredViewAsType(source, R.id.iv_step3, "field 'ivStep3'", TextView.class);
    target.viewLineStep3 = Utils.findRequiredView(source, R.id.view_line_step3, "field 'viewLineStep3'");
    target.tvStep4 = Utils.findRequiredViewAsType(source, R.id.tv_step4, "field 'tvStep4'", TextView.class);
    target.tvStep1Time = Utils.findRequiredViewAsType(source, R.id.tv_step1_time, "field 'tvStep1Time'", TextView.class);
    // The check-mark image views for the four steps are each checked against ImageView separately.
    // A missing one fails the whole binding, not just its step.
    target.ivDuihaoStep1 = Utils.findRequiredViewAsType(source, R.id.iv_duihao_step1, "field 'ivDuihaoStep1'", ImageView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvStep2Qudan = Utils.findRequiredViewAsType(source, R.id.tv_step2_qudan, "field 'tvStep2Qudan'", TextView.class);
    target.ivDuihaoStep2 = Utils.findRequiredViewAsType(source, R.id.iv_duihao_step2, "field 'ivDuihaoStep2'", ImageView.class);
    target.tvStep3Zhuanghuo = Utils.findRequiredViewAsType(source, R.id.tv_step3_zhuanghuo, "field 'tvStep3Zhuanghuo'", TextView.class);
    target.ivDuihaoStep3 = Utils.findRequiredViewAsType(source, R.id.iv_duihao_step3, "field 'ivDuihaoStep3'", ImageView.class);
    target.tvStep4Songda = Utils.findRequiredViewAsType(source, R.id.tv_step4_songda, "field 'tvStep4Songda'", TextView.class);
    target.ivDuihaoStep4 = Utils.findRequiredViewAsType(source, R.id.iv_duihao_step4, "field 'ivDuihaoStep4'", ImageView.class);
    // The second of the numbered view-receipt views, with its own listener and kept copy.
    view = Utils.findRequiredView(source, R.id.tv_chakanhuidan_2, "field 'tv_chakanhuidan_2' and method 'onClick'");
    target.tv_chakanhuidan_2 = Utils.castView(view, R.id.tv_chakanhuidan_2, "field 'tv_chakanhuidan_2'", TextView.class);
    viewTvChakanhuidan2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored as a plain View with no cast, so the field accepts whatever layout type sits at this
    // id.
    target.ll_yunfen_show = Utils.findRequiredView(source, R.id.ll_yunfen_show, "field 'll_yunfen_show'");
    target.tv_tidanhao = Utils.findRequiredViewAsType(source, R.id.tv_tidanhao, "field 'tv_tidanhao'", TextView.class);
    // The upload views with suffixes 20 and 30 are separate views. A click on either reaches
    // onClick with the view that was actually clicked.
    view = Utils.findRequiredView(source, R.id.tv_shangchuanhuidan_20, "field 'tv_shangchuanhuidan_20' and method 'onClick'");
    target.tv_shangchuanhuidan_20 = Utils.castView(view, R.id.tv_shangchuanhuidan_20, "field 'tv_shangchuanhuidan_20'", TextView.class);
    viewTvShangchuanhuidan20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shangchuanhuidan_30, "field 'tv_shangchuanhuidan_30' and method 'onClick'");
    target.tv_shangchuanhuidan_30 = Utils.castView(view, R.id.tv_shangchuanhuidan_30, "field 'tv_shangchuanhuidan_30'", TextView.class);
    viewTvShangchuanhuidan30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only field. A text view is required at this id, or castView throws.
    target.tv_huoyuandan_num = Utils.findRequiredViewAsType(source, R.id.tv_huoyuandan_num, "field 'tv_huoyuandan_num'", TextView.class);
    target.tv_lp_or_ck = Utils.findRequiredViewAsType(source, R.id.tv_lp_or_ck, "field 'tv_lp_or_ck'", TextView.class);
    target.tv_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tv_warehouse'", TextView.class);
    // Plain View lookup for the container, while the text inside it is bound with a TextView check
    // on the next line.
    target.ll_beizhu = Utils.findRequiredView(source, R.id.ll_beizhu, "field 'll_beizhu'");
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    // Plain View lookup with no listener. The clickable child below is bound separately.
    target.ll_bohui = Utils.findRequiredView(source, R.id.ll_bohui, "field 'll_bohui'");
    // The view is stored on the activity without castView. The field therefore accepts a plain
    // View, and no type mismatch is caught at this point.
    view = Utils.findRequiredView(source, R.id.tv_bohui_xiugai, "field 'tv_bohui_xiugai' and method 'onClick'");
    // Because no cast happens, any widget type at this id binds. Code that needs it as a TextView
    // would have to cast it itself.
    target.tv_bohui_xiugai = view;
    viewTvBohuiXiugai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.tv_estimer_time = Utils.findRequiredViewAsType(source, R.id.tv_estimer_time, "field 'tv_estimer_time'", TextView.class);
    // Clickable text view. Its copy is kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_estimer_corriger, "field 'tv_estimer_corriger' and method 'onClick'");
    target.tv_estimer_corriger = Utils.castView(view, R.id.tv_estimer_corriger, "field 'tv_estimer_corriger'", TextView.class);
    viewTvEstimerCorriger = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_bohui = Utils.findRequiredViewAsType(source, R.id.tv_bohui, "field 'tv_bohui'", TextView.class);
    target.tv_weight_danwei = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei, "field 'tv_weight_danwei'", TextView.class);
    target.tv_danjia = Utils.findRequiredViewAsType(source, R.id.tv_danjia, "field 'tv_danjia'", TextView.class);
    // The baoche price container and the plain price container are both bound every time, so both
    // ids must exist in the layout even if only one is shown.
    target.ll_price_baoche = Utils.findRequiredViewAsType(source, R.id.ll_price_baoche, "field 'll_price_baoche'", LinearLayout.class);
    target.tv_weight_danwei_baoche = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei_baoche, "field 'tv_weight_danwei_baoche'", TextView.class);
    target.tv_price_baoche = Utils.findRequiredViewAsType(source, R.id.tv_price_baoche, "field 'tv_price_baoche'", TextView.class);
    target.tv_weight_baoche = Utils.findRequiredViewAsType(source, R.id.tv_weight_baoche, "field 'tv_weight_baoche'", TextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    // Bound as a plain View. The phone icon for the same section is bound near the end of the
    // constructor, with a listener only.
    target.ll_zhuangxiegong = Utils.findRequiredView(source, R.id.ll_zhuangxiegong, "field 'll_zhuangxiegong'");
    target.tv_name_zhuangxiegong = Utils.findRequiredViewAsType(source, R.id.tv_name_zhuangxiegong, "field 'tv_name_zhuangxiegong'", TextView.class);
    target.tv_baofeng_yuzhuangche_weight = Utils.findRequiredViewAsType(source, R.id.tv_baofeng_yuzhuangche_weight, "field 'tv_baofeng_yuzhuangche_weight'", TextView.class);
    target.ll_weight_zhuangche = Utils.findRequiredViewAsType(source, R.id.ll_weight_zhuangche, "field 'll_weight_zhuangche'", LinearLayout.class);
    // An EditText is given a click listener. setOnClickListener makes the view clickable, and taps
    // reach onClick through the debounce like any other view.
    view = Utils.findRequiredView(source, R.id.et_weight_zhuangche, "field 'et_weight_zhuangche' and method 'onClick'");
    target.et_weight_zhuangche = Utils.castView(view, R.id.et_weight_zhuangche, "field 'et_weight_zhuangche'", EditText.class);
    viewEtWeightZhuangche = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_weight_danwei_zhuangche = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei_zhuangche, "field 'tv_weight_danwei_zhuangche'", TextView.class);
    // The change view sits next to the editable field above. Both go through the same onClick,
    // each as its own view.
    view = Utils.findRequiredView(source, R.id.tv_weight_change_zhuangche, "field 'tv_weight_change_zhuangche' and method 'onClick'");
    target.tv_weight_change_zhuangche = Utils.castView(view, R.id.tv_weight_change_zhuangche, "field 'tv_weight_change_zhuangche'", TextView.class);
    viewTvWeightChangeZhuangche = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_weight_shouhuo = Utils.findRequiredViewAsType(source, R.id.ll_weight_shouhuo, "field 'll_weight_shouhuo'", LinearLayout.class);
    // The second EditText with a listener. It is treated the same way as the first, with its own
    // kept copy.
    view = Utils.findRequiredView(source, R.id.et_weight_shouhuo, "field 'et_weight_shouhuo' and method 'onClick'");
    target.et_weight_shouhuo = Utils.castView(view, R.id.et_weight_shouhuo, "field 'et_weight_shouhuo'", EditText.class);
    viewEtWeightShouhuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_weight_danwei_shuohuo = Utils.findRequiredViewAsType(source, R.id.tv_weight_danwei_shuohuo, "field 'tv_weight_danwei_shuohuo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_weight_change_shouhuo, "field 'tv_weight_change_shouhuo' and method 'onClick'");
    target.tv_weight_change_shouhuo = Utils.castView(view, R.id.tv_weight_change_shouhuo, "field 'tv_weight_change_shouhuo'", TextView.class);
    viewTvWeightChangeShouhuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clickable text view, bound and kept like the others.
    view = Utils.findRequiredView(source, R.id.tv_yunshuxieyi, "field 'tv_yunshuxieyi' and method 'onClick'");
    target.tv_yunshuxieyi = Utils.castView(view, R.id.tv_yunshuxieyi, "field 'tv_yunshuxieyi'", TextView.class);
    viewTvYunshuxieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The group of display fields that follows has no listeners. unbind clears each of them on the
    // activity.
    target.ll_yufu = Utils.findRequiredViewAsType(source, R.id.ll_yufu, "field 'll_yufu'", LinearLayout.class);
    target.tv_yunfei_yufu = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_yufu, "field 'tv_yunfei_yufu'", TextView.class);
    target.tv_status_yufu = Utils.findRequiredViewAsType(source, R.id.tv_status_yufu, "field 'tv_status_yufu'", TextView.class);
    target.ll_zhuangche_pic = Utils.findRequiredViewAsType(source, R.id.ll_zhuangche_pic, "field 'll_zhuangche_pic'", LinearLayout.class);
    target.iv_zhuangche = Utils.findRequiredViewAsType(source, R.id.iv_zhuangche, "field 'iv_zhuangche'", ImageView.class);
    target.ll_shouhuo_pic = Utils.findRequiredViewAsType(source, R.id.ll_shouhuo_pic, "field 'll_shouhuo_pic'", LinearLayout.class);
    target.iv_shouhuo = Utils.findRequiredViewAsType(source, R.id.iv_shouhuo, "field 'iv_shouhuo'", ImageView.class);
    target.ll_shouhuo_cheshu = Utils.findRequiredViewAsType(source, R.id.ll_shouhuo_cheshu, "field 'll_shouhuo_cheshu'", LinearLayout.class);
    // Unlike the two weight fields, this EditText gets no click listener, so it stays only a text
    // field as far as this binding is concerned.
    target.et_shouhuo_cheshu = Utils.findRequiredViewAsType(source, R.id.et_shouhuo_cheshu, "field 'et_shouhuo_cheshu'", EditText.class);
    // Each change view for a picture or count gets its own listener. They are told apart in
    // onClick only by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_change_zhuangche_pic, "field 'tv_change_zhuangche_pic' and method 'onClick'");
    target.tv_change_zhuangche_pic = Utils.castView(view, R.id.tv_change_zhuangche_pic, "field 'tv_change_zhuangche_pic'", TextView.class);
    viewTvChangeZhuangchePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shouhuo_change_cheshu, "field 'tv_shouhuo_change_cheshu' and method 'onClick'");
    target.tv_shouhuo_change_cheshu = Utils.castView(view, R.id.tv_shouhuo_change_cheshu, "field 'tv_shouhuo_change_cheshu'", TextView.class);
    viewTvShouhuoChangeCheshu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_shouhuo_pic, "field 'tv_change_shouhuo_pic' and method 'onClick'");
    target.tv_change_shouhuo_pic = Utils.castView(view, R.id.tv_change_shouhuo_pic, "field 'tv_change_shouhuo_pic'", TextView.class);
    viewTvChangeShouhuoPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Ids are case sensitive, so the mixed-case id here must match the layout exactly. It is bound
    // as a plain View.
    target.ll_tiHuoDanHao = Utils.findRequiredView(source, R.id.ll_tiHuoDanHao, "field 'll_tiHuoDanHao'");
    target.tv_tihuodanhao = Utils.findRequiredViewAsType(source, R.id.tv_tihuodanhao, "field 'tv_tihuodanhao'", TextView.class);
    // Clickable text view next to the displayed number above, kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_xiugai_tihuodanhao, "field 'tv_xiugai_tihuodanhao' and method 'onClick'");
    target.tv_xiugai_tihuodanhao = Utils.castView(view, R.id.tv_xiugai_tihuodanhao, "field 'tv_xiugai_tihuodanhao'", TextView.class);
    viewTvXiugaiTihuodanhao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_jihua = Utils.findRequiredViewAsType(source, R.id.tv_jihua, "field 'tv_jihua'", TextView.class);
    // Clickable text view. The text fields about the current card are bound right after it with no
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_change_yinhangka, "field 'tv_change_yinhangka' and method 'onClick'");
    target.tv_change_yinhangka = Utils.castView(view, R.id.tv_change_yinhangka, "field 'tv_change_yinhangka'", TextView.class);
    viewTvChangeYinhangka = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_dangqianshoukuanka = Utils.findRequiredViewAsType(source, R.id.tv_dangqianshoukuanka, "field 'tv_dangqianshoukuanka'", TextView.class);
    target.tv_moren_yinhangka = Utils.findRequiredViewAsType(source, R.id.tv_moren_yinhangka, "field 'tv_moren_yinhangka'", TextView.class);
    target.tv_chikaren = Utils.findRequiredViewAsType(source, R.id.tv_chikaren, "field 'tv_chikaren'", TextView.class);
    target.tv_huowudanjia = Utils.findRequiredViewAsType(source, R.id.tv_huowudanjia, "field 'tv_huowudanjia'", TextView.class);
    target.tv_lushun = Utils.findRequiredViewAsType(source, R.id.tv_lushun, "field 'tv_lushun'", TextView.class);
    target.ll_yunfen_qingkuang = Utils.findRequiredView(source, R.id.ll_yunfen_qingkuang, "field 'll_yunfen_qingkuang'");
    target.tv_beizhu_huoyuandan = Utils.findRequiredViewAsType(source, R.id.tv_beizhu_huoyuandan, "field 'tv_beizhu_huoyuandan'", TextView.class);
    target.ll_yinhangka = Utils.findRequiredView(source, R.id.ll_yinhangka, "field 'll_yinhangka'");
    // The notice container is bound as a LinearLayout, and the text view inside it separately.
    target.ll_card_notice = Utils.findRequiredViewAsType(source, R.id.ll_card_notice, "field 'll_card_notice'", LinearLayout.class);
    target.tv_card_notice = Utils.findRequiredViewAsType(source, R.id.tv_card_notice, "field 'tv_card_notice'", TextView.class);
    // Bound and kept like the other clickable text views. The name is used as it stands in the id,
    // the field and the kept copy.
    view = Utils.findRequiredView(source, R.id.tv_joomla, "field 'tv_joomla' and method 'onClick'");
    target.tv_joomla = Utils.castView(view, R.id.tv_joomla, "field 'tv_joomla'", TextView.class);
    viewTvJoomla = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_xinxifei_time = Utils.findRequiredView(source, R.id.ll_xinxifei_time, "field 'll_xinxifei_time'");
    target.tv_xinxifei_time = Utils.findRequiredViewAsType(source, R.id.tv_xinxifei_time, "field 'tv_xinxifei_time'", TextView.class);
    // Like the bohui view, this container is stored without castView, so the activity field must
    // accept a plain View.
    view = Utils.findRequiredView(source, R.id.ll_status_xinxifei, "field 'll_status_xinxifei' and method 'onClick'");
    target.ll_status_xinxifei = view;
    viewLlStatusXinxifei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_xinxifei_price = Utils.findRequiredViewAsType(source, R.id.tv_xinxifei_price, "field 'tv_xinxifei_price'", TextView.class);
    // Two plain View lookups with no listeners. Both ids are still required.
    target.ll_paidui1 = Utils.findRequiredView(source, R.id.ll_paidui1, "field 'll_paidui1'");
    target.ll_paidui2 = Utils.findRequiredView(source, R.id.ll_paidui2, "field 'll_paidui2'");
    target.tv_paidui_time = Utils.findRequiredViewAsType(source, R.id.tv_paidui_time, "field 'tv_paidui_time'", TextView.class);
    target.tv_paiduihao = Utils.findRequiredViewAsType(source, R.id.tv_paiduihao, "field 'tv_paiduihao'", TextView.class);
    target.tv_duiLieMingCheng = Utils.findRequiredViewAsType(source, R.id.tv_duiLieMingCheng, "field 'tv_duiLieMingCheng'", TextView.class);
    target.tv_weijinchang_num = Utils.findRequiredViewAsType(source, R.id.tv_weijinchang_num, "field 'tv_weijinchang_num'", TextView.class);
    target.tv_paidui_status = Utils.findRequiredViewAsType(source, R.id.tv_paidui_status, "field 'tv_paidui_status'", TextView.class);
    // Clickable text view, kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_quxiaopaidui, "field 'tv_quxiaopaidui' and method 'onClick'");
    target.tv_quxiaopaidui = Utils.castView(view, R.id.tv_quxiaopaidui, "field 'tv_quxiaopaidui'", TextView.class);
    viewTvQuxiaopaidui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These plain View lookups have no type check. Any widget type at these ids binds.
    target.view_quxiaopaidui = Utils.findRequiredView(source, R.id.view_quxiaopaidui, "field 'view_quxiaopaidui'");
    target.view_cheliangshu = Utils.findRequiredView(source, R.id.view_cheliangshu, "field 'view_cheliangshu'");
    target.ll_cheliangshu = Utils.findRequiredView(source, R.id.ll_cheliangshu, "field 'll_cheliangshu'");
    target.ll_paidui_yangmeifengxi = Utils.findRequiredView(source, R.id.ll_paidui_yangmeifengxi, "field 'll_paidui_yangmeifengxi'");
    target.tv_chepaihao = Utils.findRequiredViewAsType(source, R.id.tv_chepaihao, "field 'tv_chepaihao'", TextView.class);
    target.ll_yichangxinxi = Utils.findRequiredView(source, R.id.ll_yichangxinxi, "field 'll_yichangxinxi'");
    target.ll_duiliexinxi = Utils.findRequiredView(source, R.id.ll_duiliexinxi, "field 'll_duiliexinxi'");
    // Plain View container. The amount text inside is type checked on the next line.
    target.ll_picc = Utils.findRequiredView(source, R.id.ll_picc, "field 'll_picc'");
    target.tv_picc_money = Utils.findRequiredViewAsType(source, R.id.tv_picc_money, "field 'tv_picc_money'", TextView.class);
    target.ll_stop = Utils.findRequiredView(source, R.id.ll_stop, "field 'll_stop'");
    target.tv_stop_reason = Utils.findRequiredViewAsType(source, R.id.tv_stop_reason, "field 'tv_stop_reason'", TextView.class);
    // The third numbered view-receipt view. The three are separate and each must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_chakanhuidan_3, "field 'tv_chakanhuidan_3' and method 'onClick'");
    target.tv_chakanhuidan_3 = Utils.castView(view, R.id.tv_chakanhuidan_3, "field 'tv_chakanhuidan_3'", TextView.class);
    viewTvChakanhuidan3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_weituo = Utils.findRequiredView(source, R.id.ll_weituo, "field 'll_weituo'");
    target.tv_weituo_name = Utils.findRequiredViewAsType(source, R.id.tv_weituo_name, "field 'tv_weituo_name'", TextView.class);
    target.tv_weituo_phone = Utils.findRequiredViewAsType(source, R.id.tv_weituo_phone, "field 'tv_weituo_phone'", TextView.class);
    // Container bound as a LinearLayout with no listener. It is cleared in unbind like the other
    // status containers.
    target.ll_status_08 = Utils.findRequiredViewAsType(source, R.id.ll_status_08, "field 'll_status_08'", LinearLayout.class);
    // Clickable text view. The debounce flag is shared with every other listener here, so two
    // views tapped almost together yield one callback.
    view = Utils.findRequiredView(source, R.id.tv_cexiaodingdan, "field 'tv_cexiaodingdan' and method 'onClick'");
    target.tv_cexiaodingdan = Utils.castView(view, R.id.tv_cexiaodingdan, "field 'tv_cexiaodingdan'", TextView.class);
    viewTvCexiaodingdan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_lianxiren_all = Utils.findRequiredViewAsType(source, R.id.ll_lianxiren_all, "field 'll_lianxiren_all'", LinearLayout.class);
    target.ll_yichang = Utils.findRequiredViewAsType(source, R.id.ll_yichang, "field 'll_yichang'", LinearLayout.class);
    // Clickable text view with a digit suffix in its id. The id must match the layout exactly.
    view = Utils.findRequiredView(source, R.id.tv_add_notice2, "field 'tv_add_notice2' and method 'onClick'");
    target.tv_add_notice2 = Utils.castView(view, R.id.tv_add_notice2, "field 'tv_add_notice2'", TextView.class);
    viewTvAddNotice2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    // A run of LinearLayout containers, each paired with a text or image view, all display-only.
    // Any one missing from the layout aborts the binding.
    target.l_yuyuezhika = Utils.findRequiredViewAsType(source, R.id.l_yuyuezhika, "field 'l_yuyuezhika'", LinearLayout.class);
    target.tv_yyzk_shenhe = Utils.findRequiredViewAsType(source, R.id.tv_yyzk_shenhe, "field 'tv_yyzk_shenhe'", TextView.class);
    target.iv_exclamation = Utils.findRequiredViewAsType(source, R.id.iv_exclamation, "field 'iv_exclamation'", ImageView.class);
    target.tv_yyzk_tishi = Utils.findRequiredViewAsType(source, R.id.tv_yyzk_tishi, "field 'tv_yyzk_tishi'", TextView.class);
    target.ll_yyzk_cheliangleixing = Utils.findRequiredViewAsType(source, R.id.ll_yyzk_cheliangleixing, "field 'll_yyzk_cheliangleixing'", LinearLayout.class);
    target.tv_yyzk_cllx = Utils.findRequiredViewAsType(source, R.id.tv_yyzk_cllx, "field 'tv_yyzk_cllx'", TextView.class);
    target.ll_yyzk_zhihuanleixing = Utils.findRequiredViewAsType(source, R.id.ll_yyzk_zhihuanleixing, "field 'll_yyzk_zhihuanleixing'", LinearLayout.class);
    target.tv_yyzk_zhlx = Utils.findRequiredViewAsType(source, R.id.tv_yyzk_zhlx, "field 'tv_yyzk_zhlx'", TextView.class);
    target.ll_yyzk_maozhong = Utils.findRequiredViewAsType(source, R.id.ll_yyzk_maozhong, "field 'll_yyzk_maozhong'", LinearLayout.class);
    target.tv_yyzk_mz = Utils.findRequiredViewAsType(source, R.id.tv_yyzk_mz, "field 'tv_yyzk_mz'", TextView.class);
    target.ll_yyzk_jingzhong = Utils.findRequiredViewAsType(source, R.id.ll_yyzk_jingzhong, "field 'll_yyzk_jingzhong'", LinearLayout.class);
    target.tv_yyzk_jz = Utils.findRequiredViewAsType(source, R.id.tv_yyzk_jz, "field 'tv_yyzk_jz'", TextView.class);
    target.ll_yyzk_kahao = Utils.findRequiredViewAsType(source, R.id.ll_yyzk_kahao, "field 'll_yyzk_kahao'", LinearLayout.class);
    target.tv_yyzk_kh = Utils.findRequiredViewAsType(source, R.id.tv_yyzk_kh, "field 'tv_yyzk_kh'", TextView.class);
    target.ll_yyzk_yuyuezhika = Utils.findRequiredViewAsType(source, R.id.ll_yyzk_yuyuezhika, "field 'll_yyzk_yuyuezhika'", LinearLayout.class);
    target.iv_yyzk_yyzk = Utils.findRequiredViewAsType(source, R.id.iv_yyzk_yyzk, "field 'iv_yyzk_yyzk'", ImageView.class);
    // The image view just above and this text view share a name stem, but only this text view gets
    // a listener.
    view = Utils.findRequiredView(source, R.id.tv_yyzk_yyzk, "field 'tv_yyzk_yyzk' and method 'onClick'");
    target.tv_yyzk_yyzk = Utils.castView(view, R.id.tv_yyzk_yyzk, "field 'tv_yyzk_yyzk'", TextView.class);
    viewTvYyzkYyzk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clickable text view, bound and kept like the others.
    view = Utils.findRequiredView(source, R.id.tv_yyzk_cxyy, "field 'tv_yyzk_cxyy' and method 'onClick'");
    target.tv_yyzk_cxyy = Utils.castView(view, R.id.tv_yyzk_cxyy, "field 'tv_yyzk_cxyy'", TextView.class);
    viewTvYyzkCxyy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_pay_time = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'll_pay_time'", LinearLayout.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.ll_yuntuantuan = Utils.findRequiredViewAsType(source, R.id.ll_yuntuantuan, "field 'll_yuntuantuan'", LinearLayout.class);
    // Clickable text view. onClick receives this view and nothing else identifies the source.
    view = Utils.findRequiredView(source, R.id.tv_chajia, "field 'tv_chajia' and method 'onClick'");
    target.tv_chajia = Utils.castView(view, R.id.tv_chajia, "field 'tv_chajia'", TextView.class);
    viewTvChajia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clickable text view, kept so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.tv_tuikuan, "field 'tv_tuikuan' and method 'onClick'");
    target.tv_tuikuan = Utils.castView(view, R.id.tv_tuikuan, "field 'tv_tuikuan'", TextView.class);
    viewTvTuikuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clickable text view, kept so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.tv_fee_detail, "field 'tv_fee_detail' and method 'onClick'");
    target.tv_fee_detail = Utils.castView(view, R.id.tv_fee_detail, "field 'tv_fee_detail'", TextView.class);
    viewTvFeeDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A clickable LinearLayout. Taps on non-clickable children also reach this listener, while
    // clickable children take their own taps.
    view = Utils.findRequiredView(source, R.id.ll_to_seal, "field 'll_to_seal' and method 'onClick'");
    target.ll_to_seal = Utils.castView(view, R.id.ll_to_seal, "field 'll_to_seal'", LinearLayout.class);
    viewLlToSeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The qf2 and qf3 text fields are bound one by one with no listeners. Each id must exist even
    // when its section is hidden.
    target.tv_qf2_qfh = Utils.findRequiredViewAsType(source, R.id.tv_qf2_qfh, "field 'tv_qf2_qfh'", TextView.class);
    target.tv_qf2_sfr = Utils.findRequiredViewAsType(source, R.id.tv_qf2_sfr, "field 'tv_qf2_sfr'", TextView.class);
    target.tv_qf2_sfsj = Utils.findRequiredViewAsType(source, R.id.tv_qf2_sfsj, "field 'tv_qf2_sfsj'", TextView.class);
    target.tv_qf2_qfdd = Utils.findRequiredViewAsType(source, R.id.tv_qf2_qfdd, "field 'tv_qf2_qfdd'", TextView.class);
    target.tv_qf3_qfh = Utils.findRequiredViewAsType(source, R.id.tv_qf3_qfh, "field 'tv_qf3_qfh'", TextView.class);
    target.tv_qf3_qfr = Utils.findRequiredViewAsType(source, R.id.tv_qf3_qfr, "field 'tv_qf3_qfr'", TextView.class);
    target.tv_qf3_qfsj = Utils.findRequiredViewAsType(source, R.id.tv_qf3_qfsj, "field 'tv_qf3_qfsj'", TextView.class);
    target.tv_qf3_qfdd = Utils.findRequiredViewAsType(source, R.id.tv_qf3_qfdd, "field 'tv_qf3_qfdd'", TextView.class);
    target.tv_qf3_qfzk = Utils.findRequiredViewAsType(source, R.id.tv_qf3_qfzk, "field 'tv_qf3_qfzk'", TextView.class);
    target.tv_qf3_shbz = Utils.findRequiredViewAsType(source, R.id.tv_qf3_shbz, "field 'tv_qf3_shbz'", TextView.class);
    target.ll_qf3_shbz = Utils.findRequiredViewAsType(source, R.id.ll_qf3_shbz, "field 'll_qf3_shbz'", LinearLayout.class);
    target.ll_seal = Utils.findRequiredViewAsType(source, R.id.ll_seal, "field 'll_seal'", LinearLayout.class);
    target.ll_seal2 = Utils.findRequiredViewAsType(source, R.id.ll_seal2, "field 'll_seal2'", LinearLayout.class);
    target.ll_seal3 = Utils.findRequiredViewAsType(source, R.id.ll_seal3, "field 'll_seal3'", LinearLayout.class);
    // Cast against the RecyclerView from the support library import. A layout using another
    // RecyclerView class at this id fails castView.
    target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'mRv2'", RecyclerView.class);
    target.mRv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'mRv3'", RecyclerView.class);
    target.ll_freight = Utils.findRequiredViewAsType(source, R.id.ll_freight, "field 'll_freight'", LinearLayout.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.ll_warehouse = Utils.findRequiredViewAsType(source, R.id.ll_warehouse, "field 'll_warehouse'", LinearLayout.class);
    target.ll_sgxx = Utils.findRequiredViewAsType(source, R.id.ll_sgxx, "field 'll_sgxx'", LinearLayout.class);
    target.tv_sgxx = Utils.findRequiredViewAsType(source, R.id.tv_sgxx, "field 'tv_sgxx'", TextView.class);
    // Clickable text view with mixed case in its id, which must match the layout exactly.
    view = Utils.findRequiredView(source, R.id.tv_unload_QRcode, "field 'tv_unload_QRcode' and method 'onClick'");
    target.tv_unload_QRcode = Utils.castView(view, R.id.tv_unload_QRcode, "field 'tv_unload_QRcode'", TextView.class);
    viewTvUnloadQRcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // For a CheckBox, a click first toggles the checked state and then calls the listener, so
    // onClick already sees the new state.
    view = Utils.findRequiredView(source, R.id.cb_toggle, "field 'mCbToggle' and method 'onClick'");
    target.mCbToggle = Utils.castView(view, R.id.cb_toggle, "field 'mCbToggle'", CheckBox.class);
    viewCbToggle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second CheckBox gets its own debounced listener. A click filtered out by the debounce
    // has still toggled the box, because toggling happens before the listener runs.
    view = Utils.findRequiredView(source, R.id.cb_toggle2, "field 'mCbToggle2' and method 'onClick'");
    target.mCbToggle2 = Utils.castView(view, R.id.cb_toggle2, "field 'mCbToggle2'", CheckBox.class);
    viewCbToggle2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clickable text view. Its twin with suffix 2 is bound right after with a separate listener.
    view = Utils.findRequiredView(source, R.id.tv_if_phone, "field 'tv_if_phone' and method 'onClick'");
    target.tv_if_phone = Utils.castView(view, R.id.tv_if_phone, "field 'tv_if_phone'", TextView.class);
    viewTvIfPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_if_phone2, "field 'tv_if_phone2' and method 'onClick'");
    target.tv_if_phone2 = Utils.castView(view, R.id.tv_if_phone2, "field 'tv_if_phone2'", TextView.class);
    viewTvIfPhone2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clickable text view, bound and kept like the others.
    view = Utils.findRequiredView(source, R.id.tv_produce_detail, "field 'tv_produce_detail' and method 'onClick'");
    target.tv_produce_detail = Utils.castView(view, R.id.tv_produce_detail, "field 'tv_produce_detail'", TextView.class);
    viewTvProduceDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cast to TextView. castView accepts subclasses, so an EditText at this id would also pass.
    target.et_yuanfa_time = Utils.findRequiredViewAsType(source, R.id.et_yuanfa_time, "field 'et_yuanfa_time'", TextView.class);
    target.ll_yuanfa_time = Utils.findRequiredViewAsType(source, R.id.ll_yuanfa_time, "field 'll_yuanfa_time'", LinearLayout.class);
    // Clickable text view that sits next to the field above, kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_yuanfa_time_change, "field 'tv_yuanfa_time_change' and method 'onClick'");
    target.tv_yuanfa_time_change = Utils.castView(view, R.id.tv_yuanfa_time_change, "field 'tv_yuanfa_time_change'", TextView.class);
    viewTvYuanfaTimeChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clickable text view with mixed case in its id.
    view = Utils.findRequiredView(source, R.id.tv_loadUnloadRoutePic, "field 'tv_loadUnloadRoutePic' and method 'onClick'");
    target.tv_loadUnloadRoutePic = Utils.castView(view, R.id.tv_loadUnloadRoutePic, "field 'tv_loadUnloadRoutePic'", TextView.class);
    viewTvLoadUnloadRoutePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_paidui_map = Utils.findRequiredViewAsType(source, R.id.ll_paidui_map, "field 'll_paidui_map'", LinearLayout.class);
    // Clickable text view. The container on the line above it is bound without a listener.
    view = Utils.findRequiredView(source, R.id.tv_photo_gps, "field 'tv_photo_gps' and method 'onClick'");
    target.tv_photo_gps = Utils.castView(view, R.id.tv_photo_gps, "field 'tv_photo_gps'", TextView.class);
    viewTvPhotoGps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each short-named container below is paired with a clickable text view of the same stem, and
    // only the text view gets a listener.
    target.ll_zcsx = Utils.findRequiredViewAsType(source, R.id.ll_zcsx, "field 'll_zcsx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_zcsx, "field 'tv_zcsx' and method 'onClick'");
    target.tv_zcsx = Utils.castView(view, R.id.tv_zcsx, "field 'tv_zcsx'", TextView.class);
    viewTvZcsx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_pdqh = Utils.findRequiredViewAsType(source, R.id.ll_pdqh, "field 'll_pdqh'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pdqh, "field 'tv_pdqh' and method 'onClick'");
    target.tv_pdqh = Utils.castView(view, R.id.tv_pdqh, "field 'tv_pdqh'", TextView.class);
    viewTvPdqh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only group. These text views are type checked, and the containers are LinearLayouts.
    target.ll_lining = Utils.findRequiredViewAsType(source, R.id.ll_lining, "field 'll_lining'", LinearLayout.class);
    target.tv_dqpdh = Utils.findRequiredViewAsType(source, R.id.tv_dqpdh, "field 'tv_dqpdh'", TextView.class);
    target.tv_pdzt = Utils.findRequiredViewAsType(source, R.id.tv_pdzt, "field 'tv_pdzt'", TextView.class);
    target.tv_dlmc = Utils.findRequiredViewAsType(source, R.id.tv_dlmc, "field 'tv_dlmc'", TextView.class);
    target.ll_line_info = Utils.findRequiredViewAsType(source, R.id.ll_line_info, "field 'll_line_info'", LinearLayout.class);
    // Clickable text view, kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_qxpd, "field 'tv_qxpd' and method 'onClick'");
    target.tv_qxpd = Utils.castView(view, R.id.tv_qxpd, "field 'tv_qxpd'", TextView.class);
    viewTvQxpd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last clickable view in this constructor that also has an activity field.
    view = Utils.findRequiredView(source, R.id.tv_sxpdxx, "field 'tv_sxpdxx' and method 'onClick'");
    target.tv_sxpdxx = Utils.castView(view, R.id.tv_sxpdxx, "field 'tv_sxpdxx'", TextView.class);
    viewTvSxpdxx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last activity field bound. From here on, views get listeners but are not stored on the
    // activity.
    target.ll_new_paidui = Utils.findRequiredViewAsType(source, R.id.ll_new_paidui, "field 'll_new_paidui'", LinearLayout.class);
    // The description only names the method, because no field is assigned. A missing id still
    // throws, with that description in the message.
    view = Utils.findRequiredView(source, R.id.iv_bill_sender, "method 'onClick'");
    // This kept copy is the only reference to the view outside the layout, which is what lets
    // unbind detach its listener.
    viewIvBillSender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Listener-only binding. The activity sees this view only as the argument of onClick.
    view = Utils.findRequiredView(source, R.id.iv_bill_taker, "method 'onClick'");
    viewIvBillTaker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sender, "method 'onClick'");
    viewIvSender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_receiver, "method 'onClick'");
    viewIvReceiver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This upload view has no suffix, unlike the upload views with suffixes 20 and 30 that are
    // stored on the activity. It exists here only for its click.
    view = Utils.findRequiredView(source, R.id.tv_shangchuanhuidan, "method 'onClick'");
    viewTvShangchuanhuidan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Listener-only binding for the image view inside the section whose container is stored above.
    view = Utils.findRequiredView(source, R.id.iv_phone_zhuangxiegong, "method 'onClick'");
    viewIvPhoneZhuangxiegong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chakanyunfei_yufu, "method 'onClick'");
    viewTvChakanyunfeiYufu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paiduiquhao, "method 'onClick'");
    viewTvPaiduiquhao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Listener-only binding. As with the others, the view must be present or construction throws.
    view = Utils.findRequiredView(source, R.id.tv_yichangshangbao, "method 'onClick'");
    viewTvYichangshangbao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weituo_see, "method 'onClick'");
    viewTvWeituoSee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_duilie_detail, "method 'onClick'");
    viewTvDuilieDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhuanghuo_detail, "method 'onClick'");
    viewTvZhuanghuoDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Listener-only binding, reached in onClick only through the view passed to it.
    view = Utils.findRequiredView(source, R.id.tv_qurenlingqu, "method 'onClick'");
    viewTvQurenlingqu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fresh_lineup, "method 'onClick'");
    viewTvFreshLineup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id mixes cases and must match the layout exactly.
    view = Utils.findRequiredView(source, R.id.tv_to_EarnestMoney, "method 'onClick'");
    viewTvToEarnestMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last binding. If a view is added after it, unbind also needs a matching removal, or that
    // listener outlives the binding.
    view = Utils.findRequiredView(source, R.id.tv_paidui_map, "method 'onClick'");
    viewTvPaiduiMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases what the constructor set up, in two passes: the activity's view fields first, then
   * the listeners kept here.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so the field can be cleared at once while the rest of the
    // method still reaches the activity.
    DispatchListDetailActivity target = this.target;
    // A second call finds null and throws, so callers must unbind exactly once, and never for a
    // binding that was never constructed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so any later call fails at the null check above instead of
    // repeating the clearing.
    this.target = null;

    // After this pass, any activity code that reads one of these fields gets null. Work that may
    // run later must check the fields or stop first.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvStatusDis = null;
    target.mTvDiaodudanNum = null;
    target.mTvQrCode = null;
    target.mTvShowAllMap = null;
    target.mTvOrderPlate = null;
    target.mTvStartPlate = null;
    target.mTvEndPlate = null;
    target.mTvGoodsTypeDesc = null;
    target.tv_qty = null;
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
    target.tv_chexiaodingdan_time = null;
    target.mTvEnsureOrder = null;
    target.mLlStatus10 = null;
    target.tv_chakanbangdan = null;
    target.tv_shangchuanxiugaibangdan = null;
    target.tv_chakanhuidan_1 = null;
    target.mLlStatus90_1 = null;
    target.ll_status_90_2 = null;
    target.tv_shangchuanhuidan_agin = null;
    target.mLlStatus90_3 = null;
    target.mTvEnsureOrder20 = null;
    target.tv_quxiao_yuyue = null;
    target.tv_yuyue = null;
    target.tv_qiandao = null;
    target.mLlStatus20 = null;
    target.mTvEnsureOrder30 = null;
    target.mLlStatus30 = null;
    target.tv_paidui_num1 = null;
    target.tv_paidui_num2 = null;
    target.tvRefresh = null;
    target.ll_paidui = null;
    target.ivStep1 = null;
    target.viewLineStep1 = null;
    target.ivStep2 = null;
    target.viewLineStep2 = null;
    target.ivStep3 = null;
    target.viewLineStep3 = null;
    target.tvStep4 = null;
    target.tvStep1Time = null;
    target.ivDuihaoStep1 = null;
    target.tvOrderTime = null;
    target.tvStep2Qudan = null;
    target.ivDuihaoStep2 = null;
    target.tvStep3Zhuanghuo = null;
    target.ivDuihaoStep3 = null;
    target.tvStep4Songda = null;
    target.ivDuihaoStep4 = null;
    target.tv_chakanhuidan_2 = null;
    target.ll_yunfen_show = null;
    target.tv_tidanhao = null;
    target.tv_shangchuanhuidan_20 = null;
    target.tv_shangchuanhuidan_30 = null;
    target.tv_huoyuandan_num = null;
    target.tv_lp_or_ck = null;
    target.tv_warehouse = null;
    target.ll_beizhu = null;
    target.tv_beizhu = null;
    target.ll_bohui = null;
    target.tv_bohui_xiugai = null;
    target.tv_reason = null;
    target.tv_estimer_time = null;
    target.tv_estimer_corriger = null;
    target.tv_bohui = null;
    target.tv_weight_danwei = null;
    target.tv_danjia = null;
    target.ll_price_baoche = null;
    target.tv_weight_danwei_baoche = null;
    target.tv_price_baoche = null;
    target.tv_weight_baoche = null;
    target.ll_price = null;
    target.ll_zhuangxiegong = null;
    target.tv_name_zhuangxiegong = null;
    target.tv_baofeng_yuzhuangche_weight = null;
    target.ll_weight_zhuangche = null;
    // Nulling the field leaves the EditText and its typed text untouched. Only the activity's
    // reference to it goes away.
    target.et_weight_zhuangche = null;
    target.tv_weight_danwei_zhuangche = null;
    target.tv_weight_change_zhuangche = null;
    target.ll_weight_shouhuo = null;
    target.et_weight_shouhuo = null;
    target.tv_weight_danwei_shuohuo = null;
    target.tv_weight_change_shouhuo = null;
    target.tv_yunshuxieyi = null;
    target.ll_yufu = null;
    target.tv_yunfei_yufu = null;
    target.tv_status_yufu = null;
    target.ll_zhuangche_pic = null;
    target.iv_zhuangche = null;
    target.ll_shouhuo_pic = null;
    target.iv_shouhuo = null;
    target.ll_shouhuo_cheshu = null;
    target.et_shouhuo_cheshu = null;
    target.tv_change_zhuangche_pic = null;
    target.tv_shouhuo_change_cheshu = null;
    target.tv_change_shouhuo_pic = null;
    target.ll_tiHuoDanHao = null;
    target.tv_tihuodanhao = null;
    target.tv_xiugai_tihuodanhao = null;
    target.tv_jihua = null;
    target.tv_change_yinhangka = null;
    target.tv_dangqianshoukuanka = null;
    target.tv_moren_yinhangka = null;
    target.tv_chikaren = null;
    target.tv_huowudanjia = null;
    target.tv_lushun = null;
    target.ll_yunfen_qingkuang = null;
    target.tv_beizhu_huoyuandan = null;
    target.ll_yinhangka = null;
    target.ll_card_notice = null;
    target.tv_card_notice = null;
    target.tv_joomla = null;
    target.ll_xinxifei_time = null;
    target.tv_xinxifei_time = null;
    target.ll_status_xinxifei = null;
    target.tv_xinxifei_price = null;
    target.ll_paidui1 = null;
    target.ll_paidui2 = null;
    target.tv_paidui_time = null;
    target.tv_paiduihao = null;
    target.tv_duiLieMingCheng = null;
    target.tv_weijinchang_num = null;
    target.tv_paidui_status = null;
    target.tv_quxiaopaidui = null;
    target.view_quxiaopaidui = null;
    target.view_cheliangshu = null;
    target.ll_cheliangshu = null;
    target.ll_paidui_yangmeifengxi = null;
    target.tv_chepaihao = null;
    target.ll_yichangxinxi = null;
    target.ll_duiliexinxi = null;
    target.ll_picc = null;
    target.tv_picc_money = null;
    target.ll_stop = null;
    target.tv_stop_reason = null;
    target.tv_chakanhuidan_3 = null;
    target.ll_weituo = null;
    target.tv_weituo_name = null;
    target.tv_weituo_phone = null;
    target.ll_status_08 = null;
    target.tv_cexiaodingdan = null;
    target.ll_lianxiren_all = null;
    target.ll_yichang = null;
    target.tv_add_notice2 = null;
    target.tv_pay_type = null;
    target.l_yuyuezhika = null;
    target.tv_yyzk_shenhe = null;
    target.iv_exclamation = null;
    target.tv_yyzk_tishi = null;
    target.ll_yyzk_cheliangleixing = null;
    target.tv_yyzk_cllx = null;
    target.ll_yyzk_zhihuanleixing = null;
    target.tv_yyzk_zhlx = null;
    target.ll_yyzk_maozhong = null;
    target.tv_yyzk_mz = null;
    target.ll_yyzk_jingzhong = null;
    target.tv_yyzk_jz = null;
    target.ll_yyzk_kahao = null;
    target.tv_yyzk_kh = null;
    target.ll_yyzk_yuyuezhika = null;
    target.iv_yyzk_yyzk = null;
    target.tv_yyzk_yyzk = null;
    target.tv_yyzk_cxyy = null;
    target.ll_pay_time = null;
    target.tv_pay_time = null;
    target.ll_yuntuantuan = null;
    target.tv_chajia = null;
    target.tv_tuikuan = null;
    target.tv_fee_detail = null;
    target.ll_to_seal = null;
    target.tv_qf2_qfh = null;
    target.tv_qf2_sfr = null;
    target.tv_qf2_sfsj = null;
    target.tv_qf2_qfdd = null;
    target.tv_qf3_qfh = null;
    target.tv_qf3_qfr = null;
    target.tv_qf3_qfsj = null;
    target.tv_qf3_qfdd = null;
    target.tv_qf3_qfzk = null;
    target.tv_qf3_shbz = null;
    target.ll_qf3_shbz = null;
    target.ll_seal = null;
    target.ll_seal2 = null;
    target.ll_seal3 = null;
    // Nulling these fields does not detach adapters from the RecyclerViews. It only removes the
    // activity's references.
    target.mRv2 = null;
    target.mRv3 = null;
    target.ll_freight = null;
    target.tv_freight = null;
    target.ll_warehouse = null;
    target.ll_sgxx = null;
    target.tv_sgxx = null;
    target.tv_unload_QRcode = null;
    target.mCbToggle = null;
    target.mCbToggle2 = null;
    target.tv_if_phone = null;
    target.tv_if_phone2 = null;
    target.tv_produce_detail = null;
    target.et_yuanfa_time = null;
    target.ll_yuanfa_time = null;
    target.tv_yuanfa_time_change = null;
    target.tv_loadUnloadRoutePic = null;
    target.ll_paidui_map = null;
    target.tv_photo_gps = null;
    target.ll_zcsx = null;
    target.tv_zcsx = null;
    target.ll_pdqh = null;
    target.tv_pdqh = null;
    target.ll_lining = null;
    target.tv_dqpdh = null;
    target.tv_pdzt = null;
    target.tv_dlmc = null;
    target.ll_line_info = null;
    target.tv_qxpd = null;
    target.tv_sxpdxx = null;
    target.ll_new_paidui = null;

    // Each listener holds the activity through the constructor parameter, and each view holds its
    // listener. Removing them breaks that chain, so the views no longer keep the activity
    // reachable.
    viewIvBack.setOnClickListener(null);
    // Nulling the kept view drops this object's own reference once its listener is gone.
    viewIvBack = null;
    viewTvQrCode.setOnClickListener(null);
    viewTvQrCode = null;
    viewTvShowAllMap.setOnClickListener(null);
    viewTvShowAllMap = null;
    viewTvOffer.setOnClickListener(null);
    viewTvOffer = null;
    viewLlCancelOrder.setOnClickListener(null);
    viewLlCancelOrder = null;
    viewTvEnsureOrder.setOnClickListener(null);
    viewTvEnsureOrder = null;
    viewTvChakanbangdan.setOnClickListener(null);
    viewTvChakanbangdan = null;
    viewTvShangchuanxiugaibangdan.setOnClickListener(null);
    viewTvShangchuanxiugaibangdan = null;
    viewTvChakanhuidan1.setOnClickListener(null);
    viewTvChakanhuidan1 = null;
    viewTvShangchuanhuidanAgin.setOnClickListener(null);
    viewTvShangchuanhuidanAgin = null;
    viewTvEnsureOrder20.setOnClickListener(null);
    viewTvEnsureOrder20 = null;
    viewTvQuxiaoYuyue.setOnClickListener(null);
    viewTvQuxiaoYuyue = null;
    viewTvYuyue.setOnClickListener(null);
    viewTvYuyue = null;
    viewTvQiandao.setOnClickListener(null);
    viewTvQiandao = null;
    viewTvEnsureOrder30.setOnClickListener(null);
    viewTvEnsureOrder30 = null;
    viewTvRefresh.setOnClickListener(null);
    viewTvRefresh = null;
    viewTvChakanhuidan2.setOnClickListener(null);
    viewTvChakanhuidan2 = null;
    viewTvShangchuanhuidan20.setOnClickListener(null);
    viewTvShangchuanhuidan20 = null;
    viewTvShangchuanhuidan30.setOnClickListener(null);
    viewTvShangchuanhuidan30 = null;
    viewTvBohuiXiugai.setOnClickListener(null);
    viewTvBohuiXiugai = null;
    viewTvEstimerCorriger.setOnClickListener(null);
    viewTvEstimerCorriger = null;
    // Passing null removes the listener but leaves the EditText clickable, because
    // setOnClickListener does not clear the clickable flag.
    viewEtWeightZhuangche.setOnClickListener(null);
    viewEtWeightZhuangche = null;
    viewTvWeightChangeZhuangche.setOnClickListener(null);
    viewTvWeightChangeZhuangche = null;
    viewEtWeightShouhuo.setOnClickListener(null);
    viewEtWeightShouhuo = null;
    viewTvWeightChangeShouhuo.setOnClickListener(null);
    viewTvWeightChangeShouhuo = null;
    viewTvYunshuxieyi.setOnClickListener(null);
    viewTvYunshuxieyi = null;
    viewTvChangeZhuangchePic.setOnClickListener(null);
    viewTvChangeZhuangchePic = null;
    viewTvShouhuoChangeCheshu.setOnClickListener(null);
    viewTvShouhuoChangeCheshu = null;
    viewTvChangeShouhuoPic.setOnClickListener(null);
    viewTvChangeShouhuoPic = null;
    viewTvXiugaiTihuodanhao.setOnClickListener(null);
    viewTvXiugaiTihuodanhao = null;
    viewTvChangeYinhangka.setOnClickListener(null);
    viewTvChangeYinhangka = null;
    viewTvJoomla.setOnClickListener(null);
    viewTvJoomla = null;
    viewLlStatusXinxifei.setOnClickListener(null);
    viewLlStatusXinxifei = null;
    viewTvQuxiaopaidui.setOnClickListener(null);
    viewTvQuxiaopaidui = null;
    viewTvChakanhuidan3.setOnClickListener(null);
    viewTvChakanhuidan3 = null;
    viewTvCexiaodingdan.setOnClickListener(null);
    viewTvCexiaodingdan = null;
    viewTvAddNotice2.setOnClickListener(null);
    viewTvAddNotice2 = null;
    viewTvYyzkYyzk.setOnClickListener(null);
    viewTvYyzkYyzk = null;
    viewTvYyzkCxyy.setOnClickListener(null);
    viewTvYyzkCxyy = null;
    viewTvChajia.setOnClickListener(null);
    viewTvChajia = null;
    viewTvTuikuan.setOnClickListener(null);
    viewTvTuikuan = null;
    viewTvFeeDetail.setOnClickListener(null);
    viewTvFeeDetail = null;
    viewLlToSeal.setOnClickListener(null);
    viewLlToSeal = null;
    viewTvUnloadQRcode.setOnClickListener(null);
    viewTvUnloadQRcode = null;
    // Removing the listener does not stop the CheckBox from toggling when tapped. Only the
    // callback to the activity ends.
    viewCbToggle.setOnClickListener(null);
    viewCbToggle = null;
    viewCbToggle2.setOnClickListener(null);
    viewCbToggle2 = null;
    viewTvIfPhone.setOnClickListener(null);
    viewTvIfPhone = null;
    viewTvIfPhone2.setOnClickListener(null);
    viewTvIfPhone2 = null;
    viewTvProduceDetail.setOnClickListener(null);
    viewTvProduceDetail = null;
    viewTvYuanfaTimeChange.setOnClickListener(null);
    viewTvYuanfaTimeChange = null;
    viewTvLoadUnloadRoutePic.setOnClickListener(null);
    viewTvLoadUnloadRoutePic = null;
    viewTvPhotoGps.setOnClickListener(null);
    viewTvPhotoGps = null;
    viewTvZcsx.setOnClickListener(null);
    viewTvZcsx = null;
    viewTvPdqh.setOnClickListener(null);
    viewTvPdqh = null;
    viewTvQxpd.setOnClickListener(null);
    viewTvQxpd = null;
    viewTvSxpdxx.setOnClickListener(null);
    viewTvSxpdxx = null;
    // These views were never stored on the activity, so this is the only place their listeners are
    // removed.
    viewIvBillSender.setOnClickListener(null);
    viewIvBillSender = null;
    viewIvBillTaker.setOnClickListener(null);
    viewIvBillTaker = null;
    viewIvSender.setOnClickListener(null);
    viewIvSender = null;
    viewIvReceiver.setOnClickListener(null);
    viewIvReceiver = null;
    viewTvShangchuanhuidan.setOnClickListener(null);
    viewTvShangchuanhuidan = null;
    viewIvPhoneZhuangxiegong.setOnClickListener(null);
    viewIvPhoneZhuangxiegong = null;
    viewTvChakanyunfeiYufu.setOnClickListener(null);
    viewTvChakanyunfeiYufu = null;
    viewTvPaiduiquhao.setOnClickListener(null);
    viewTvPaiduiquhao = null;
    viewTvYichangshangbao.setOnClickListener(null);
    viewTvYichangshangbao = null;
    viewTvWeituoSee.setOnClickListener(null);
    viewTvWeituoSee = null;
    viewTvDuilieDetail.setOnClickListener(null);
    viewTvDuilieDetail = null;
    viewTvZhuanghuoDetail.setOnClickListener(null);
    viewTvZhuanghuoDetail = null;
    viewTvQurenlingqu.setOnClickListener(null);
    viewTvQurenlingqu = null;
    viewTvFreshLineup.setOnClickListener(null);
    viewTvFreshLineup = null;
    viewTvToEarnestMoney.setOnClickListener(null);
    viewTvToEarnestMoney = null;
    // The last removal. Every view kept by the constructor is detached and nulled exactly once, in
    // the same order it was bound.
    viewTvPaiduiMap.setOnClickListener(null);
    viewTvPaiduiMap = null;
  }
}
