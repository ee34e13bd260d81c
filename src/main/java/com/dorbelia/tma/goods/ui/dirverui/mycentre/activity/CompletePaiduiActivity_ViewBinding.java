/*
 * Binds a queue-completion form. Four name labels and two check boxes are stored in the activity.
 * Those six views, plus cancel and start, all send clicks to the one onViewClicked handler. unbind
 * clears the six fields and the eight listeners.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class CompletePaiduiActivity_ViewBinding implements Unbinder {
  private CompletePaiduiActivity target;

  private View[] clickViews;

  @UiThread
  public CompletePaiduiActivity_ViewBinding(CompletePaiduiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompletePaiduiActivity_ViewBinding(final CompletePaiduiActivity target, View source) {
    this.target = target;

    target.tv_dcmc = Utils.findRequiredViewAsType(source, R.id.tv_dcmc, "field 'tv_dcmc'", TextView.class);
    target.tv_hwmc = Utils.findRequiredViewAsType(source, R.id.tv_hwmc, "field 'tv_hwmc'", TextView.class);
    target.tv_cysmc = Utils.findRequiredViewAsType(source, R.id.tv_cysmc, "field 'tv_cysmc'", TextView.class);
    target.tv_kdmc = Utils.findRequiredViewAsType(source, R.id.tv_kdmc, "field 'tv_kdmc'", TextView.class);
    // Field names and ids differ here: cb_1 binds the view with id cb1, and cb_2 binds cb2.
    target.cb_1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb_1'", CheckBox.class);
    target.cb_2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb_2'", CheckBox.class);
    // There are eight ids in total. The four labels and the two boxes are found a second time
    // here, so clickViews holds the same instances as the fields.
    int[] ids = {R.id.tv_dcmc, R.id.tv_hwmc, R.id.tv_cysmc, R.id.tv_kdmc, R.id.tv_cancel, R.id.tv_start, R.id.cb1, R.id.cb2};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // Clicks on the check boxes also reach onViewClicked, so the handler sees each toggle as
      // well as each button press.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletePaiduiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dcmc = null;
    target.tv_hwmc = null;
    target.tv_cysmc = null;
    target.tv_kdmc = null;
    target.cb_1 = null;
    target.cb_2 = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
