/*
 * Binds SparePhoneCodeActivity's et_spare_phone input and tv_commit button from a root view, and
 * routes tv_commit clicks to onViewClicked with the clicked view. unbind clears both fields and
 * the listener, and can run once.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class SparePhoneCodeActivity_ViewBinding implements Unbinder {
  private SparePhoneCodeActivity target;

  /**
   * Holds every view with a listener so unbind can detach them; only tv_commit here.
   */
  private View[] clickViews;

  @UiThread
  public SparePhoneCodeActivity_ViewBinding(SparePhoneCodeActivity target) {
    // Uses the decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SparePhoneCodeActivity_ViewBinding(final SparePhoneCodeActivity target, View source) {
    this.target = target;

    // Throws if et_spare_phone is missing or is not an EditText, so layout mismatches fail at bind
    // time.
    target.et_spare_phone = Utils.findRequiredViewAsType(source, R.id.et_spare_phone, "field 'et_spare_phone'", EditText.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'", TextView.class);
    // tv_commit is looked up again by id for its listener, separately from the field.
    int[] ids = {R.id.tv_commit};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // Debounced, so a quick second tap does not submit again.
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
    SparePhoneCodeActivity target = this.target;
    // A null target means unbind already ran, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_spare_phone = null;
    target.tv_commit = null;

    // Detaches listeners through the kept views, since the fields are already null.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
