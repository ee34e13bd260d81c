/*
 * Attaches a MyCentreFragment to its layout in two passes. First, sixteen views are looked up and
 * stored in the fragment's fields. Then a list of ten ids is walked, and each of those views gets
 * a debouncing listener that calls the fragment's onClick; the views are kept in an array. Unbind
 * clears the sixteen fields and then removes the listener from every kept view. Because all ten
 * views share onClick, that method must tell its sources apart by the view it is given.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.widget.MixTextImage;

public class MyCentreFragment_ViewBinding implements Unbinder {
  private MyCentreFragment target;

  /**
   * Each view that got a click listener, in the order of the ids array, so that unbind can detach
   * every one.
   */
  private View[] clickViews;

  @UiThread
  public MyCentreFragment_ViewBinding(final MyCentreFragment target, View source) {
    this.target = target;

    target.ivHeadPic = Utils.findRequiredViewAsType(source, R.id.ivHeadPic, "field 'ivHeadPic'", ImageView.class);
    // The description string only labels the error if the view is missing or of the wrong type;
    // the click handler itself is attached in the loop below.
    target.mti_myinfo = Utils.findRequiredViewAsType(source, R.id.mti_myinfo, "field 'mti_myinfo' and method 'onClick'", MixTextImage.class);
    target.mti_mycar = Utils.findRequiredViewAsType(source, R.id.mti_mycar, "field 'mti_mycar' and method 'onClick'", MixTextImage.class);
    target.mti_update = Utils.findRequiredViewAsType(source, R.id.mti_update, "field 'mti_update' and method 'onClick'", MixTextImage.class);
    target.mti_paifang = Utils.findRequiredViewAsType(source, R.id.mti_paifang, "field 'mti_paifang' and method 'onClick'", MixTextImage.class);
    target.mti_paidui = Utils.findRequiredViewAsType(source, R.id.mti_paidui, "field 'mti_paidui' and method 'onClick'", MixTextImage.class);
    target.mti_shenfen = Utils.findRequiredViewAsType(source, R.id.mti_shenfen, "field 'mti_shenfen' and method 'onClick'", MixTextImage.class);
    target.ivSet = Utils.findRequiredViewAsType(source, R.id.ivSet, "field 'ivSet'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_car_number = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tv_car_number'", TextView.class);
    target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.mIvKefu = Utils.findRequiredViewAsType(source, R.id.iv_kefu, "field 'mIvKefu' and method 'onClick'", ImageView.class);
    target.iv_black_user = Utils.findRequiredViewAsType(source, R.id.iv_black_user, "field 'iv_black_user'", ImageView.class);
    // mti_myicard and mti_xieyi have no field in this binding; they are used here only as click
    // sources.
    int[] ids = {R.id.iv_set, R.id.mti_myinfo, R.id.mti_mycar, R.id.mti_paifang, R.id.mti_paidui, R.id.mti_shenfen, R.id.mti_update, R.id.iv_kefu, R.id.mti_myicard, R.id.mti_xieyi};
    // The array is sized from the id list, so one more id there is enough to wire a view and later
    // unwire it.
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Each lookup throws if the id is absent from the layout, so every id in the list must exist
      // in the fragment's view.
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
      // Debounced, so a quick double tap on one entry calls onClick once.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCentreFragment target = this.target;
    // Throws on a repeat call, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadPic = null;
    target.mti_myinfo = null;
    target.mti_mycar = null;
    target.mti_update = null;
    target.mti_paifang = null;
    target.mti_paidui = null;
    target.mti_shenfen = null;
    target.ivSet = null;
    target.rv = null;
    target.ll_content = null;
    target.tv_car_number = null;
    target.tv_user_phone = null;
    target.tvName = null;
    target.iv_status = null;
    target.mIvKefu = null;
    target.iv_black_user = null;

    // Needs the array filled by the constructor; once the listeners are off, the array itself is
    // dropped.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
