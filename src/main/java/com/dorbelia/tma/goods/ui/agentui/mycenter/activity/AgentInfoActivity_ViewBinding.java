/*
 * Binds an AgentInfoActivity, in layout order, to two images, the name, ID-number and address
 * inputs, a next text and a checkbox. The two images and the next text are also kept here as
 * private views. They forward debounced clicks to the activity's single onViewClicked, which must
 * distinguish them by the view passed in. unbind is allowed once; it nulls all seven activity
 * fields before detaching the three listeners.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AgentInfoActivity_ViewBinding implements Unbinder {
  private AgentInfoActivity target;
  private View ivIdCard1View;
  private View ivIdCard2View;
  private View tvNextView;

  @UiThread
  public AgentInfoActivity_ViewBinding(AgentInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentInfoActivity_ViewBinding(final AgentInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found raw, cast with castView and then stored both on the activity
    // and in a private field. A missing id or wrong type throws at that point, and later lookups
    // do not run.
    view = Utils.findRequiredView(source, R.id.iv_id_card_1, "field 'ivIdCard1' and method 'onViewClicked'");
    target.ivIdCard1 = Utils.castView(view, R.id.iv_id_card_1, "field 'ivIdCard1'", ImageView.class);
    ivIdCard1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card_2, "field 'ivIdCard2' and method 'onViewClicked'");
    target.ivIdCard2 = Utils.castView(view, R.id.iv_id_card_2, "field 'ivIdCard2'", ImageView.class);
    ivIdCard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox is only stored and gets no listener, so this class reports none of its changes.
    target.ck = Utils.findRequiredViewAsType(source, R.id.ck, "field 'ck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIdCard1 = null;
    target.ivIdCard2 = null;
    target.etName = null;
    target.etIdCard = null;
    target.etAddress = null;
    target.tvNext = null;
    target.ck = null;

    // The private copies are still set here even though the activity fields were just nulled,
    // which is what lets unbind detach the listeners.
    ivIdCard1View.setOnClickListener(null);
    ivIdCard1View = null;
    ivIdCard2View.setOnClickListener(null);
    ivIdCard2View = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
