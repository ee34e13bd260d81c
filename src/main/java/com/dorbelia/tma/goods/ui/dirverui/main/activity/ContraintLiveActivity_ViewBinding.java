/*
 * Connects the real-name notice activity to its layout. The text view goes into tvContent, and the
 * go-verify button only forwards debounced taps to onViewClicked. The one-argument constructor
 * binds against the window's decor view, so the content view must already be set.
 */
package com.dorbelia.tma.goods.ui.dirverui.main.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class ContraintLiveActivity_ViewBinding implements Unbinder {
  private ContraintLiveActivity target;

  /**
   * Held so unbind can detach the button's listener, because the activity has no field for that
   * button.
   */
  private View tvGoLiveView;

  @UiThread
  public ContraintLiveActivity_ViewBinding(ContraintLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContraintLiveActivity_ViewBinding(final ContraintLiveActivity target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_live, "method 'onViewClicked'");
    tvGoLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContraintLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    tvGoLiveView.setOnClickListener(null);
    tvGoLiveView = null;
  }
}
