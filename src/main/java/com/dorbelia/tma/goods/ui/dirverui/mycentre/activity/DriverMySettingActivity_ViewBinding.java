/*
 * Binds the driver settings screen. Nine views, from the exit button and back icon to the phone
 * labels and the bind-status text, become activity fields. Ten views send clicks to the single
 * onViewClicked handler. unbind nulls the nine fields, detaches all ten listeners and throws if it
 * is called a second time.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class DriverMySettingActivity_ViewBinding implements Unbinder {
  private DriverMySettingActivity target;

  private View[] clickViews;

  @UiThread
  public DriverMySettingActivity_ViewBinding(DriverMySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverMySettingActivity_ViewBinding(final DriverMySettingActivity target, View source) {
    this.target = target;

    target.btnExitApplication = Utils.findRequiredViewAsType(source, R.id.btn_exit_application, "field 'btnExitApplication' and method 'onViewClicked'", Button.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'", ImageView.class);
    // The title and the title bar use the camel-case ids tvTitle and rlTitle, unlike the
    // snake-case ids used elsewhere on this screen.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    // layoutTesting, the title views and the three text labels get no listener.
    target.layoutTesting = Utils.findRequiredViewAsType(source, R.id.layout_testing, "field 'layoutTesting'", LinearLayout.class);
    target.linear_psd_setup = Utils.findRequiredViewAsType(source, R.id.linear_psd_setup, "field 'linear_psd_setup' and method 'onViewClicked'", LinearLayout.class);
    target.tv_bind_status = Utils.findRequiredViewAsType(source, R.id.tv_bind_status, "field 'tv_bind_status'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_spare_phone = Utils.findRequiredViewAsType(source, R.id.tv_spare_phone, "field 'tv_spare_phone'", TextView.class);
    // There are ten clickable ids. Back, exit and the password row are also fields, while the
    // other seven, such as ll_zhuxiao, ll_change_phone and LL_privacy_policy, exist only in
    // clickViews.
    int[] ids = {R.id.iv_back, R.id.btn_exit_application, R.id.linear_psd_setup, R.id.ll_zhuxiao, R.id.ll_bind_status, R.id.LL_privacy, R.id.layout_updata, R.id.ll_change_phone, R.id.ll_spare_phone, R.id.LL_privacy_policy};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Every id must be present in the layout; a single missing row stops the whole binding with
      // an exception.
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The handler receives the clicked view, its only clue to which of the ten rows was
          // pressed.
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverMySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnExitApplication = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.layoutTesting = null;
    target.linear_psd_setup = null;
    target.tv_bind_status = null;
    target.tv_phone = null;
    target.tv_spare_phone = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
