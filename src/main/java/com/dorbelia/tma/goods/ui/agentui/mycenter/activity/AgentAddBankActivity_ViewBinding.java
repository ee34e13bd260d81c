/*
 * Connects AgentAddBankActivity's bound fields and its OnClick handler to views in the activity's
 * layout. The constructor looks up each id and assigns it to the matching field, casting where the
 * field needs a subtype. For the four clickable ids it also installs a DebouncingOnClickListener
 * that forwards to target.OnClick, and it keeps those views so unbind can detach them. unbind
 * nulls every field and listener and works only once.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.widget.editext.BankCardEditText;

public class AgentAddBankActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private AgentAddBankActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the target's fields
   * are nulled.
   */
  private View viewBtnNextStep;

  private View viewBtnBack;

  private View viewBtnShanchu;

  private View viewIvXieyiCheck;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  public AgentAddBankActivity_ViewBinding(AgentAddBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgentAddBankActivity_ViewBinding(final AgentAddBankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or its view has the wrong type; the
    // quoted text names the field in that failure message.
    target.mEtPeoplename = Utils.findRequiredViewAsType(source, R.id.et_peoplename, "field 'mEtPeoplename'", EditText.class);
    target.mEtShenfenzheng = Utils.findRequiredViewAsType(source, R.id.et_shenfenzheng, "field 'mEtShenfenzheng'", EditText.class);
    target.mLlShenfenzheng = Utils.findRequiredViewAsType(source, R.id.ll_shenfenzheng, "field 'mLlShenfenzheng'", LinearLayout.class);
    target.mEtBanknum = Utils.findRequiredViewAsType(source, R.id.et_banknum, "field 'mEtBanknum'", BankCardEditText.class);
    target.mEtEstablishRegion = Utils.findRequiredViewAsType(source, R.id.et_establish_region, "field 'mEtEstablishRegion'", TextView.class);
    target.mLinearPromarkBut = Utils.findRequiredViewAsType(source, R.id.linear_promark_but, "field 'mLinearPromarkBut'", LinearLayout.class);
    target.mEtBankname = Utils.findRequiredViewAsType(source, R.id.et_bankname, "field 'mEtBankname'", TextView.class);
    target.mLinearPromarkBank = Utils.findRequiredViewAsType(source, R.id.linear_promark_bank, "field 'mLinearPromarkBank'", LinearLayout.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", TextView.class);
    target.mLinearTextPrompt = Utils.findRequiredViewAsType(source, R.id.linear_text_prompt, "field 'mLinearTextPrompt'", LinearLayout.class);
    // Clickable ids are found as plain views first, so the same view is cast into the field and
    // also receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'OnClick'");
    target.mBtnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'mBtnNextStep'", Button.class);
    viewBtnNextStep = view;
    // All four listeners call the same OnClick, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'OnClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", Button.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mLinearSuccessTips = Utils.findRequiredViewAsType(source, R.id.linear_success_tips, "field 'mLinearSuccessTips'", LinearLayout.class);
    target.mImg1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'mImg1'", ImageView.class);
    target.mImg2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'mImg2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_shanchu, "field 'btn_shanchu' and method 'OnClick'");
    target.btn_shanchu = Utils.castView(view, R.id.btn_shanchu, "field 'btn_shanchu'", TextView.class);
    viewBtnShanchu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_xieyi_check, "field 'iv_xieyi_check' and method 'OnClick'");
    target.iv_xieyi_check = Utils.castView(view, R.id.iv_xieyi_check, "field 'iv_xieyi_check'", ImageView.class);
    viewIvXieyiCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // ll_xieyi is declared as a plain View, so no cast is needed.
    target.ll_xieyi = Utils.findRequiredView(source, R.id.ll_xieyi, "field 'll_xieyi'");
  }

  @Override
  public void unbind() {
    AgentAddBankActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPeoplename = null;
    target.mEtShenfenzheng = null;
    target.mLlShenfenzheng = null;
    target.mEtBanknum = null;
    target.mEtEstablishRegion = null;
    target.mLinearPromarkBut = null;
    target.mEtBankname = null;
    target.mLinearPromarkBank = null;
    target.mTvPrompt = null;
    target.mLinearTextPrompt = null;
    target.mBtnNextStep = null;
    target.mBtnBack = null;
    target.mLinearSuccessTips = null;
    target.mImg1 = null;
    target.mImg2 = null;
    target.btn_shanchu = null;
    target.tv_xieyi = null;
    target.iv_xieyi_check = null;
    target.ll_xieyi = null;

    // The anonymous listeners capture the activity, so removing them leaves the views with no
    // reference back to it.
    viewBtnNextStep.setOnClickListener(null);
    viewBtnNextStep = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnShanchu.setOnClickListener(null);
    viewBtnShanchu = null;
    viewIvXieyiCheck.setOnClickListener(null);
    viewIvXieyiCheck = null;
  }
}
