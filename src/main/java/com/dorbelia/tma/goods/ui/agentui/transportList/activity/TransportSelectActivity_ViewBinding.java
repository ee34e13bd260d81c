/*
 * Connects the views of a TransportSelectActivity layout to the activity's fields and sends their
 * clicks to it. The binding constructor looks up each required view by resource id under a root
 * view, stores it in the matching activity field, and gives each clickable view a listener that
 * calls the activity's single onViewClicked handler. It keeps its own references to the clickable
 * views so that unbind can later detach their listeners. Call unbind once, when the activity no
 * longer needs its views; a second call throws.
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

/**
 * Implements ButterKnife's Unbinder so the activity can hold this object and release all bindings
 * through one unbind call.
 */
public class TransportSelectActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null here is how unbind detects that it
   * already ran.
   */
  private TransportSelectActivity target;

  /**
   * These fields hold only the views that got a click listener, one per listener, so unbind can
   * reset each listener to null; views bound without a listener have no field here.
   */
  private View ivScreenBackView;
  private View linearContactView;
  private View llDddNumView;
  private View llFromAddressView;
  private View llLoadAddressView;
  private View llEndAddressView;
  private View llVarietyView;
  private View llDescriptView;
  private View llCompanyView;
  private View llOrderStatusView;
  private View llScreenDetailIncludeView;
  private View screenAddressBackView;
  private View llScreenAddressIncludeView;
  private View screenNameBackView;
  private View tvDddSureView;
  private View tvDddResetView;
  private View linearOperationView;
  private View llScreenNameIncludeView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's current content hierarchy. Call it only after the activity has set its content
   * view, or the required lookups fail.
   */
  public TransportSelectActivity_ViewBinding(TransportSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, so the same bindings can be made against a view other than the
   * decor view. Every lookup is required: ButterKnife throws an IllegalStateException that quotes
   * the description string when an id is missing or the view is not of the requested type, so a
   * layout change that drops or retypes one of these ids fails here.
   */
  public TransportSelectActivity_ViewBinding(TransportSelectActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the same reference is cast into the activity field, kept in
    // this binding's field and given the listener.
    View view;
    // The description text only feeds the exception message; it names both the field and the click
    // method so a failure points at what needs the view.
    view = Utils.findRequiredView(source, R.id.iv_screen_back, "field 'ivScreenBack' and method 'onViewClicked'");
    target.ivScreenBack = Utils.castView(view, R.id.iv_screen_back, "field 'ivScreenBack'", ImageView.class);
    ivScreenBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, which keeps a fast double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this class routes to this same onViewClicked method with the
        // clicked view, so the activity must tell views apart by their id. Adding a clickable view
        // means adding its id case there as well.
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener, so no field in this class refers to
    // them; unbind clears only the activity field.
    target.et_weituo_ren = Utils.findRequiredViewAsType(source, R.id.et_weituo_ren, "field 'et_weituo_ren'", EditText.class);
    view = Utils.findRequiredView(source, R.id.linear_contact, "field 'linearContact' and method 'onViewClicked'");
    target.linearContact = Utils.castView(view, R.id.linear_contact, "field 'linearContact'", LinearLayout.class);
    linearContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_huoyuanbianhao = Utils.findRequiredViewAsType(source, R.id.et_huoyuanbianhao, "field 'et_huoyuanbianhao'", EditText.class);
    target.etDddNum = Utils.findRequiredViewAsType(source, R.id.et_ddd_num, "field 'etDddNum'", EditText.class);
    target.et_danjuhao = Utils.findRequiredViewAsType(source, R.id.et_danjuhao, "field 'et_danjuhao'", EditText.class);
    target.et_huopinmiaoshu = Utils.findRequiredViewAsType(source, R.id.et_huopinmiaoshu, "field 'et_huopinmiaoshu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_ddd_num, "field 'llDddNum' and method 'onViewClicked'");
    target.llDddNum = Utils.castView(view, R.id.ll_ddd_num, "field 'llDddNum'", LinearLayout.class);
    llDddNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFromAddress = Utils.findRequiredViewAsType(source, R.id.tv_from_address, "field 'tvFromAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_from_address, "field 'llFromAddress' and method 'onViewClicked'");
    target.llFromAddress = Utils.castView(view, R.id.ll_from_address, "field 'llFromAddress'", LinearLayout.class);
    llFromAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoadAddress = Utils.findRequiredViewAsType(source, R.id.tv_load_address, "field 'tvLoadAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_load_address, "field 'llLoadAddress' and method 'onViewClicked'");
    target.llLoadAddress = Utils.castView(view, R.id.ll_load_address, "field 'llLoadAddress'", LinearLayout.class);
    llLoadAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_address, "field 'llEndAddress' and method 'onViewClicked'");
    target.llEndAddress = Utils.castView(view, R.id.ll_end_address, "field 'llEndAddress'", LinearLayout.class);
    llEndAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'tvVariety'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_variety, "field 'llVariety' and method 'onViewClicked'");
    target.llVariety = Utils.castView(view, R.id.ll_variety, "field 'llVariety'", LinearLayout.class);
    llVarietyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDescript = Utils.findRequiredViewAsType(source, R.id.tv_descript, "field 'tvDescript'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_descript, "field 'llDescript' and method 'onViewClicked'");
    target.llDescript = Utils.castView(view, R.id.ll_descript, "field 'llDescript'", LinearLayout.class);
    llDescriptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'llCompany' and method 'onViewClicked'");
    target.llCompany = Utils.castView(view, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    llCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    // The layout id ll_order_status is stored in the activity field llOrderCanuseTime, while this
    // class keeps it as llOrderStatusView; renaming either side must keep this pairing of id,
    // activity field and unbind entry in step.
    view = Utils.findRequiredView(source, R.id.ll_order_status, "field 'llOrderCanuseTime' and method 'onViewClicked'");
    target.llOrderCanuseTime = Utils.castView(view, R.id.ll_order_status, "field 'llOrderCanuseTime'", LinearLayout.class);
    llOrderStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the container views get a listener; this label is bound without one, so a tap on it
    // reaches onViewClicked only through its clickable parent, if it has one.
    target.tvScreenDetailSure = Utils.findRequiredViewAsType(source, R.id.tv_screen_detail_sure, "field 'tvScreenDetailSure'", TextView.class);
    // The container also gets a click listener, so taps on empty parts of the panel also reach
    // onViewClicked with this container's id.
    view = Utils.findRequiredView(source, R.id.ll_screen_detail_include, "field 'llScreenDetailInclude' and method 'onViewClicked'");
    target.llScreenDetailInclude = Utils.castView(view, R.id.ll_screen_detail_include, "field 'llScreenDetailInclude'", LinearLayout.class);
    llScreenDetailIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address-picker panel starts here; its back icon, title, input, province, city and area
    // labels, marker views and list are all required, so the layout must include this panel even
    // when it is hidden.
    view = Utils.findRequiredView(source, R.id.screen_address_back, "field 'screenAddressBack' and method 'onViewClicked'");
    target.screenAddressBack = Utils.castView(view, R.id.screen_address_back, "field 'screenAddressBack'", ImageView.class);
    screenAddressBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvScreenAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_screen_address_title, "field 'tvScreenAddressTitle'", TextView.class);
    target.etScreenAddress = Utils.findRequiredViewAsType(source, R.id.et_screen_address, "field 'etScreenAddress'", EditText.class);
    target.tvScreenAddress = Utils.findRequiredViewAsType(source, R.id.tv_screen_address, "field 'tvScreenAddress'", TextView.class);
    target.tvScreenProvince = Utils.findRequiredViewAsType(source, R.id.tv_screen_province, "field 'tvScreenProvince'", TextView.class);
    target.tvScreenCity = Utils.findRequiredViewAsType(source, R.id.tv_screen_city, "field 'tvScreenCity'", TextView.class);
    target.tvScreenArea = Utils.findRequiredViewAsType(source, R.id.tv_screen_area, "field 'tvScreenArea'", TextView.class);
    // These marker views are bound as plain View with no cast, so any view type at these ids is
    // accepted.
    target.viewScreenProvince = Utils.findRequiredView(source, R.id.view_screen_province, "field 'viewScreenProvince'");
    target.viewScreenCity = Utils.findRequiredView(source, R.id.view_screen_city, "field 'viewScreenCity'");
    target.viewScreenArea = Utils.findRequiredView(source, R.id.view_screen_area, "field 'viewScreenArea'");
    // Only the RecyclerView is bound here; the activity must attach its layout manager and adapter
    // itself, after this constructor has run.
    target.rvScreenAddress = Utils.findRequiredViewAsType(source, R.id.rv_screen_address, "field 'rvScreenAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_screen_address_include, "field 'llScreenAddressInclude' and method 'onViewClicked'");
    target.llScreenAddressInclude = Utils.castView(view, R.id.ll_screen_address_include, "field 'llScreenAddressInclude'", LinearLayout.class);
    llScreenAddressIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_name_back, "field 'screenNameBack' and method 'onViewClicked'");
    target.screenNameBack = Utils.castView(view, R.id.screen_name_back, "field 'screenNameBack'", ImageView.class);
    screenNameBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvScreenNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_screen_name_title, "field 'tvScreenNameTitle'", TextView.class);
    target.etScreenNameContent = Utils.findRequiredViewAsType(source, R.id.et_screen_name_content, "field 'etScreenNameContent'", EditText.class);
    target.tvScreenNameSearch = Utils.findRequiredViewAsType(source, R.id.tv_screen_name_search, "field 'tvScreenNameSearch'", TextView.class);
    target.rvScreenName = Utils.findRequiredViewAsType(source, R.id.rv_screen_name, "field 'rvScreenName'", RecyclerView.class);
    // The confirm and reset actions both use the shared handler, so their behavior depends
    // entirely on the id case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_ddd_sure, "field 'tv_ddd_sure' and method 'onViewClicked'");
    target.tv_ddd_sure = Utils.castView(view, R.id.tv_ddd_sure, "field 'tv_ddd_sure'", TextView.class);
    tvDddSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ddd_reset, "field 'tv_ddd_reset' and method 'onViewClicked'");
    target.tv_ddd_reset = Utils.castView(view, R.id.tv_ddd_reset, "field 'tv_ddd_reset'", TextView.class);
    tvDddResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound after the two panel buttons; the lookup order has no effect on the result, since each
    // lookup searches the same root.
    view = Utils.findRequiredView(source, R.id.linear_operation, "field 'linearOperation' and method 'onViewClicked'");
    target.linearOperation = Utils.castView(view, R.id.linear_operation, "field 'linearOperation'", LinearLayout.class);
    linearOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last required view; if any lookup above throws, the listeners already set stay attached and
    // this binding was never returned, so there is nothing to unbind.
    view = Utils.findRequiredView(source, R.id.ll_screen_name_include, "field 'llScreenNameInclude' and method 'onViewClicked'");
    target.llScreenNameInclude = Utils.castView(view, R.id.ll_screen_name_include, "field 'llScreenNameInclude'", LinearLayout.class);
    llScreenNameIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the steps below can still reach
    // the activity.
    TransportSelectActivity target = this.target;
    // Guards against a second call, which would otherwise fail later on a null field; the check
    // relies on the field being cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call to unbind takes the exception path above.
    this.target = null;

    // Nulls every activity field that the constructor set, including the ones without listeners,
    // so the activity holds no view references once unbinding is done.
    target.ivScreenBack = null;
    target.et_weituo_ren = null;
    target.linearContact = null;
    target.et_huoyuanbianhao = null;
    target.etDddNum = null;
    target.et_danjuhao = null;
    target.et_huopinmiaoshu = null;
    target.llDddNum = null;
    target.tvFromAddress = null;
    target.llFromAddress = null;
    target.tvLoadAddress = null;
    target.llLoadAddress = null;
    target.tvEndAddress = null;
    target.llEndAddress = null;
    target.tvVariety = null;
    target.llVariety = null;
    target.tvDescript = null;
    target.llDescript = null;
    target.tvCompany = null;
    target.llCompany = null;
    target.tv_order_status = null;
    target.llOrderCanuseTime = null;
    target.tvScreenDetailSure = null;
    target.llScreenDetailInclude = null;
    target.screenAddressBack = null;
    target.tvScreenAddressTitle = null;
    target.etScreenAddress = null;
    target.tvScreenAddress = null;
    target.tvScreenProvince = null;
    target.tvScreenCity = null;
    target.tvScreenArea = null;
    target.viewScreenProvince = null;
    target.viewScreenCity = null;
    target.viewScreenArea = null;
    target.rvScreenAddress = null;
    target.llScreenAddressInclude = null;
    target.screenNameBack = null;
    target.tvScreenNameTitle = null;
    target.etScreenNameContent = null;
    target.tvScreenNameSearch = null;
    target.rvScreenName = null;
    target.tv_ddd_sure = null;
    target.tv_ddd_reset = null;
    target.linearOperation = null;
    target.llScreenNameInclude = null;

    // Removing each listener drops the reference from the view to the listener, and through it to
    // the activity, since each listener holds the target passed to the constructor.
    ivScreenBackView.setOnClickListener(null);
    ivScreenBackView = null;
    linearContactView.setOnClickListener(null);
    linearContactView = null;
    llDddNumView.setOnClickListener(null);
    llDddNumView = null;
    llFromAddressView.setOnClickListener(null);
    llFromAddressView = null;
    llLoadAddressView.setOnClickListener(null);
    llLoadAddressView = null;
    llEndAddressView.setOnClickListener(null);
    llEndAddressView = null;
    llVarietyView.setOnClickListener(null);
    llVarietyView = null;
    llDescriptView.setOnClickListener(null);
    llDescriptView = null;
    llCompanyView.setOnClickListener(null);
    llCompanyView = null;
    llOrderStatusView.setOnClickListener(null);
    llOrderStatusView = null;
    llScreenDetailIncludeView.setOnClickListener(null);
    llScreenDetailIncludeView = null;
    screenAddressBackView.setOnClickListener(null);
    screenAddressBackView = null;
    llScreenAddressIncludeView.setOnClickListener(null);
    llScreenAddressIncludeView = null;
    screenNameBackView.setOnClickListener(null);
    screenNameBackView = null;
    tvDddSureView.setOnClickListener(null);
    tvDddSureView = null;
    tvDddResetView.setOnClickListener(null);
    tvDddResetView = null;
    linearOperationView.setOnClickListener(null);
    linearOperationView = null;
    // After this point every field in this binding is null and the object cannot be bound again; a
    // new binding needs a new constructor call.
    llScreenNameIncludeView.setOnClickListener(null);
    llScreenNameIncludeView = null;
  }
}
