/*
 * Binds a remark screen's text field and its confirm and cancel buttons, sending both button
 * clicks to the activity's onViewClicked. The two buttons are kept in fields so unbind can detach
 * their listeners. Clicks go through debouncing listeners, which drop a second click in the same
 * frame. unbind is allowed once, and a second call throws.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;

public class RemarkActivity_ViewBinding implements Unbinder {
  private RemarkActivity target;

  private View view_tv_confirm;
  private View view_tv_cancel;

  @UiThread
  public RemarkActivity_ViewBinding(RemarkActivity target) {
    // Searches the window's decor view, so it must be called on the UI thread after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public RemarkActivity_ViewBinding(final RemarkActivity target, View source) {
    this.target = target;

    View view;
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onViewClicked'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view_tv_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons share one handler, which must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view_tv_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RemarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_remark = null;
    target.tv_confirm = null;
    target.tv_cancel = null;

    // Detaching the listeners stops clicks from reaching the activity after its fields are
    // cleared.
    view_tv_confirm.setOnClickListener(null);
    view_tv_confirm = null;
    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;
  }
}
