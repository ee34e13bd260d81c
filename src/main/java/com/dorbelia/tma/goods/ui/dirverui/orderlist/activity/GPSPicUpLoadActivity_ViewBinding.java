/*
 * Ties GPSPicUpLoadActivity to its layout with ButterKnife. The back icon, title, picture list and
 * current-position text are stored on the activity, and clicks on the photo button go to
 * onViewClicked. unbind clears those fields, takes the listener off the photo button and marks the
 * binding as used.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.view.View;
import android.widget.ImageView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class GPSPicUpLoadActivity_ViewBinding implements Unbinder {
  private GPSPicUpLoadActivity target;
  private View view_tv_photo_gps;

  public GPSPicUpLoadActivity_ViewBinding(GPSPicUpLoadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GPSPicUpLoadActivity_ViewBinding(final GPSPicUpLoadActivity target, View source) {
    this.target = target;

    View view;
    // The field mIvBack is filled from the id iv_icon_back, so the layout must carry that id as an
    // ImageView or the lookup throws.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_icon_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_gps_pic, "field 'mRv'", RecyclerView.class);
    target.tv_now_position = Utils.findRequiredViewAsType(source, R.id.tv_now_position, "field 'tv_now_position'", TextView.class);
    // Only the method is named here. The photo button has no field on the activity, and this
    // binding keeps the only reference to it.
    view = Utils.findRequiredView(source, R.id.tv_photo_gps, "method 'onViewClicked'");
    view_tv_photo_gps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GPSPicUpLoadActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRv = null;
    target.tv_now_position = null;

    view_tv_photo_gps.setOnClickListener(null);
    view_tv_photo_gps = null;
  }
}
