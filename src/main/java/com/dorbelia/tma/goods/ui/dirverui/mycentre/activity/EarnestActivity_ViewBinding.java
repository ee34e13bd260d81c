/*
 * Binds the widgets of an EarnestActivity payment screen to that activity's fields, and sends
 * clicks on the two pay-method rows and the submit button to target.onViewClicked. The constructor
 * looks up each view by id inside the given source view and casts it to its field's type. It keeps
 * the three clickable views so that unbind can detach their listeners later. unbind may run only
 * once; after it, the target's bound fields are null.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class EarnestActivity_ViewBinding implements Unbinder {
  private EarnestActivity target;

  /**
   * Holds the ll_wx row so that unbind can clear its click listener; the two fields below do the
   * same for ll_zfb and btn_pay_submit.
   */
  private View view2131297159;

  private View view2131297190;

  private View view2131296350;

  /**
   * With no source given, lookups run against the activity window's decor view, so the activity's
   * content view must already be set.
   */
  public EarnestActivity_ViewBinding(EarnestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EarnestActivity_ViewBinding(final EarnestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.rbWx = Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'rbWx'", CheckBox.class);
    // The view is looked up once and used both as the field value and as the click target.
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    view2131297159 = view;
    // DebouncingOnClickListener drops a second click that arrives in quick succession before
    // forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbZfb = Utils.findRequiredViewAsType(source, R.id.rb_zfb, "field 'rbZfb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'onViewClicked'");
    target.llZfb = Utils.castView(view, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_submit, "field 'btnPaySubmit' and method 'onViewClicked'");
    target.btnPaySubmit = Utils.castView(view, R.id.btn_pay_submit, "field 'btnPaySubmit'", Button.class);
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EarnestActivity target = this.target;
    // A second call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayMoney = null;
    target.rbWx = null;
    target.llWx = null;
    target.rbZfb = null;
    target.llZfb = null;
    target.btnPaySubmit = null;

    // The listeners are removed because each anonymous listener captures target; the view fields
    // are then dropped.
    view2131297159.setOnClickListener(null);
    view2131297159 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
  }
}
