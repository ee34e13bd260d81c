/*
 * Connects AddLongRunRouteActivity's view fields and click handling to an inflated view tree, and
 * later undoes that link. The constructor looks up each required id under source, casts it to the
 * field's type and stores it on the target. Ten of the views also get a debouncing click listener
 * that forwards to target.onViewClicked, and a private copy of each is kept here. unbind nulls
 * every target field, then detaches those listeners through the kept copies. After unbind, this
 * object can't be used again.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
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

public class AddLongRunRouteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private AddLongRunRouteActivity target;

  /**
   * These ten references are kept apart from the target's fields so unbind can still remove their
   * listeners after the target fields are set to null.
   */
  private View ivBackView;
  private View linearStartingPlaceView;
  private View linearDestinationView;
  private View linearAscriptionCompanyView;
  private View btnAddSubmissionView;
  private View screenNameBackView;
  private View tvScreenNameSearchView;
  private View tvScreenDetailSureView;
  private View tvScreenDetailResetView;
  private View screenAddressBackView;

  @UiThread
  public AddLongRunRouteActivity_ViewBinding(AddLongRunRouteActivity target) {
    // With no source given, the window's decor view is searched, so every id in the activity's
    // window, drawer panels included, can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLongRunRouteActivity_ViewBinding(final AddLongRunRouteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with the description string in its message,
    // when the id is missing from source; castView throws when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each listener captures the final target and passes the clicked view on, so onViewClicked has
    // to tell the ten sources apart by id. DebouncingOnClickListener drops a click that comes
    // before the previous debounced click has been reset, which blocks double taps across all of
    // these listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step and get no entry in the
    // private fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_starting_place, "field 'linearStartingPlace' and method 'onViewClicked'");
    target.linearStartingPlace = Utils.castView(view, R.id.linear_starting_place, "field 'linearStartingPlace'", LinearLayout.class);
    linearStartingPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_destination, "field 'linearDestination' and method 'onViewClicked'");
    target.linearDestination = Utils.castView(view, R.id.linear_destination, "field 'linearDestination'", LinearLayout.class);
    linearDestinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_ascription_company, "field 'linearAscriptionCompany' and method 'onViewClicked'");
    target.linearAscriptionCompany = Utils.castView(view, R.id.linear_ascription_company, "field 'linearAscriptionCompany'", LinearLayout.class);
    linearAscriptionCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_submission, "field 'btnAddSubmission' and method 'onViewClicked'");
    target.btnAddSubmission = Utils.castView(view, R.id.btn_add_submission, "field 'btnAddSubmission'", Button.class);
    btnAddSubmissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back, search, confirm and reset controls inside the name-search panel share the same
    // onViewClicked entry point as the main form's controls.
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
    view = Utils.findRequiredView(source, R.id.tv_screen_name_search, "field 'tvScreenNameSearch' and method 'onViewClicked'");
    target.tvScreenNameSearch = Utils.castView(view, R.id.tv_screen_name_search, "field 'tvScreenNameSearch'", TextView.class);
    tvScreenNameSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mRvScreenName is bound here only; any adapter or layout manager it needs is set up
    // elsewhere.
    target.mRvScreenName = Utils.findRequiredViewAsType(source, R.id.rv_screen_name, "field 'mRvScreenName'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_screen_detail_sure, "field 'tvScreenDetailSure' and method 'onViewClicked'");
    target.tvScreenDetailSure = Utils.castView(view, R.id.tv_screen_detail_sure, "field 'tvScreenDetailSure'", TextView.class);
    tvScreenDetailSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen_detail_reset, "field 'tvScreenDetailReset' and method 'onViewClicked'");
    target.tvScreenDetailReset = Utils.castView(view, R.id.tv_screen_detail_reset, "field 'tvScreenDetailReset'", TextView.class);
    tvScreenDetailResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlScreenNameInclude = Utils.findRequiredViewAsType(source, R.id.ll_screen_name_include, "field 'mLlScreenNameInclude'", LinearLayout.class);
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
    target.mTvScreenProvince = Utils.findRequiredViewAsType(source, R.id.tv_screen_province, "field 'mTvScreenProvince'", TextView.class);
    target.mTvScreenCity = Utils.findRequiredViewAsType(source, R.id.tv_screen_city, "field 'mTvScreenCity'", TextView.class);
    target.mTvScreenArea = Utils.findRequiredViewAsType(source, R.id.tv_screen_area, "field 'mTvScreenArea'", TextView.class);
    // These three indicator views are bound as plain View, so no cast is done and any view type
    // with these ids is accepted.
    target.mViewScreenProvince = Utils.findRequiredView(source, R.id.view_screen_province, "field 'mViewScreenProvince'");
    target.mViewScreenCity = Utils.findRequiredView(source, R.id.view_screen_city, "field 'mViewScreenCity'");
    target.mViewScreenArea = Utils.findRequiredView(source, R.id.view_screen_area, "field 'mViewScreenArea'");
    target.mRvScreenAddress = Utils.findRequiredViewAsType(source, R.id.rv_screen_address, "field 'mRvScreenAddress'", RecyclerView.class);
    target.mLlScreenAddressInclude = Utils.findRequiredViewAsType(source, R.id.ll_screen_address_include, "field 'mLlScreenAddressInclude'", LinearLayout.class);
    // The drawer, both panel containers and the main form fields are all found under the same
    // source, so the layout must hold every one of these ids or construction fails part way.
    target.mDlScreen = Utils.findRequiredViewAsType(source, R.id.dl_screen, "field 'mDlScreen'", DrawerLayout.class);
    target.tvStartingPlace = Utils.findRequiredViewAsType(source, R.id.tv_starting_place, "field 'tvStartingPlace'", TextView.class);
    target.tvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tvDestination'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.linearOperation = Utils.findRequiredViewAsType(source, R.id.linear_operation, "field 'linearOperation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLongRunRouteActivity target = this.target;
    // A second call to unbind throws here; the target field is cleared at once so any later call
    // fails the same way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding; code that touches
    // these fields after unbind will hit null.
    target.ivBack = null;
    target.tvTitle = null;
    target.linearStartingPlace = null;
    target.linearDestination = null;
    target.linearAscriptionCompany = null;
    target.btnAddSubmission = null;
    target.screenNameBack = null;
    target.tvScreenNameTitle = null;
    target.etScreenNameContent = null;
    target.tvScreenNameSearch = null;
    target.mRvScreenName = null;
    target.tvScreenDetailSure = null;
    target.tvScreenDetailReset = null;
    target.mLlScreenNameInclude = null;
    target.screenAddressBack = null;
    target.tvScreenAddressTitle = null;
    target.mTvScreenProvince = null;
    target.mTvScreenCity = null;
    target.mTvScreenArea = null;
    target.mViewScreenProvince = null;
    target.mViewScreenCity = null;
    target.mViewScreenArea = null;
    target.mRvScreenAddress = null;
    target.mLlScreenAddressInclude = null;
    target.mDlScreen = null;
    target.tvStartingPlace = null;
    target.tvDestination = null;
    target.tvCompanyName = null;
    target.linearOperation = null;

    // Removing each listener drops the captured target reference, so clicks after unbind no longer
    // reach onViewClicked; the kept view references are then released too.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    linearStartingPlaceView.setOnClickListener(null);
    linearStartingPlaceView = null;
    linearDestinationView.setOnClickListener(null);
    linearDestinationView = null;
    linearAscriptionCompanyView.setOnClickListener(null);
    linearAscriptionCompanyView = null;
    btnAddSubmissionView.setOnClickListener(null);
    btnAddSubmissionView = null;
    screenNameBackView.setOnClickListener(null);
    screenNameBackView = null;
    tvScreenNameSearchView.setOnClickListener(null);
    tvScreenNameSearchView = null;
    tvScreenDetailSureView.setOnClickListener(null);
    tvScreenDetailSureView = null;
    tvScreenDetailResetView.setOnClickListener(null);
    tvScreenDetailResetView = null;
    screenAddressBackView.setOnClickListener(null);
    screenAddressBackView = null;
  }
}
