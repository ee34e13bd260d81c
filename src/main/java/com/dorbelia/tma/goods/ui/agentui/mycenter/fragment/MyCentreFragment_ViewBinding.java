/*
 * Attaches the personal-centre fragment's header, status and list views to its fields under the
 * root it is given. Taps on three icons, settings, customer service and QR code, go to the
 * fragment's onViewClicked(View), which must tell them apart by view id because they share one
 * handler. unbind() clears the fields, then removes the three listeners, and it throws if called
 * twice.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.fragment;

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
import java.lang.IllegalStateException;
import java.lang.Override;

public class MyCentreFragment_ViewBinding implements Unbinder {
  private MyCentreFragment target;
  /**
   * These are held only so that unbind can detach their listeners.
   */
  private View ivSetView;
  private View ivQrcodeView;
  private View ivKefuView;

  @UiThread
  public MyCentreFragment_ViewBinding(final MyCentreFragment target, View source) {
    this.target = target;

    // This variable is reused for each clickable view: the view is found once, cast into the
    // fragment's field, kept for unbind, then given a listener.
    View view;
    // Views without a listener are stored directly by type; a missing id or wrong type throws with
    // the field named in the message.
    target.mIvHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_head_picture, "field 'mIvHeadPic'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTipsContent = Utils.findRequiredViewAsType(source, R.id.tv_tips_content, "field 'mTvTipsContent'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_set, "field 'mIvSet' and method 'onViewClicked'");
    target.mIvSet = Utils.castView(view, R.id.iv_set, "field 'mIvSet'", ImageView.class);
    ivSetView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.mIvBlackUser = Utils.findRequiredViewAsType(source, R.id.iv_blackUser, "field 'mIvBlackUser'", ImageView.class);
    // iv_status carries no @BindView in the fragment, yet initUserStatus sets its image.
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_userphone, "field 'tvUserPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_kefu, "field 'ivKefu' and method 'onViewClicked'");
    target.ivKefu = Utils.castView(view, R.id.iv_kefu, "field 'ivKefu'", ImageView.class);
    ivKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.tv_zhushou = Utils.findRequiredViewAsType(source, R.id.tv_zhushou, "field 'tv_zhushou'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode' and method 'onViewClicked'");
    target.ivQrcode = Utils.castView(view, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    ivQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCentreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target goes null first, so a repeated unbind stops at the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.mIvHeadPic = null;
    target.mTvName = null;
    target.mTvTipsContent = null;
    target.rv = null;
    target.mIvSet = null;
    target.mLl = null;
    target.mIvBlackUser = null;
    target.iv_status = null;
    target.tvUserPhone = null;
    target.ivKefu = null;
    target.mTvTitle = null;
    target.tv_zhushou = null;
    target.ivQrcode = null;

    // Listeners are detached after the fields are cleared; these calls need the three views held
    // above, which the constructor sets on every run that completes.
    ivSetView.setOnClickListener(null);
    ivSetView = null;
    ivQrcodeView.setOnClickListener(null);
    ivQrcodeView = null;
    ivKefuView.setOnClickListener(null);
    ivKefuView = null;
  }
}
