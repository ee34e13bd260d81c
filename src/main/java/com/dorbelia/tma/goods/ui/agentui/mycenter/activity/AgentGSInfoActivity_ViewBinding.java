/*
 * Binds AgentGSInfoActivity's four view fields to views found by id under a root view. unbind sets
 * those fields back to null, so the activity no longer holds the views.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class AgentGSInfoActivity_ViewBinding implements Unbinder {
  private AgentGSInfoActivity target;

  public AgentGSInfoActivity_ViewBinding(AgentGSInfoActivity target) {
    // With no root given, the window's decor view is searched, which contains the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public AgentGSInfoActivity_ViewBinding(AgentGSInfoActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view is not of the
    // given type. The quoted field name goes into that error message.
    target.ivIdCard1 = Utils.findRequiredViewAsType(source, R.id.iv_id_card_1, "field 'ivIdCard1'", ImageView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_id_num = Utils.findRequiredViewAsType(source, R.id.tv_id_num, "field 'tv_id_num'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentGSInfoActivity target = this.target;
    // A second unbind is rejected, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIdCard1 = null;
    target.tv_company_name = null;
    target.tv_id_num = null;
    target.tv_address = null;
  }
}
