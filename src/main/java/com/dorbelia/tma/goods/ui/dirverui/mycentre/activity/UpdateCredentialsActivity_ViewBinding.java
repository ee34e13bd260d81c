/*
 * Wires the seven rows ll_1 to ll_7 of an UpdateCredentialsActivity layout to the activity's
 * onViewClicked, and later takes that wiring apart. The constructor finds each row and gives it a
 * debouncing click listener that forwards the tapped view, so the activity has to tell the rows
 * apart by the view's id. The seven fields keep the rows only so that unbind can reach them.
 * unbind may run only once, after binding, and it drops the activity along with every listener.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class UpdateCredentialsActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, and a null here is how a second unbind call is detected.
   */
  private UpdateCredentialsActivity target;

  private View ll1View;
  private View ll2View;
  private View ll3View;
  private View ll4View;
  private View ll5View;
  private View ll6View;
  private View ll7View;

  @UiThread
  public UpdateCredentialsActivity_ViewBinding(UpdateCredentialsActivity target) {
    // Uses the window's decor view as the root, so each id is looked up in the whole activity view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateCredentialsActivity_ViewBinding(final UpdateCredentialsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if ll_1 is missing from source; the quoted text names this binding in that error
    // message.
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'onViewClicked'");
    ll1View = view;
    // The debouncing listener lets only one of several quick taps reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'onViewClicked'");
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "method 'onViewClicked'");
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4, "method 'onViewClicked'");
    ll4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_5, "method 'onViewClicked'");
    ll5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_6, "method 'onViewClicked'");
    ll6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_7, "method 'onViewClicked'");
    ll7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateCredentialsActivity target = this.target;
    // A second unbind fails here instead of running into the row fields that the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the row no
    // longer reaches it.
    ll1View.setOnClickListener(null);
    ll1View = null;

    ll2View.setOnClickListener(null);
    ll2View = null;

    ll3View.setOnClickListener(null);
    ll3View = null;

    ll4View.setOnClickListener(null);
    ll4View = null;

    ll5View.setOnClickListener(null);
    ll5View = null;

    ll6View.setOnClickListener(null);
    ll6View = null;

    ll7View.setOnClickListener(null);
    ll7View = null;
  }
}
