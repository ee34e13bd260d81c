/*
 * Links AddMyBankActivity's annotated fields to views found by id under a root view, and routes
 * clicks on five of them to its OnClick method. The constructor looks up each required view and
 * casts it to the field's type. It also keeps the clickable views, so unbind can detach their
 * listeners before clearing every field and reference. The fields are usable only after
 * construction, and unbind may run once: a second call throws IllegalStateException.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.activity;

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

public class AddMyBankActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null value is how a repeated unbind is detected.
   */
  private AddMyBankActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View btnNextStepView;
  private View btnBackView;
  private View btnShanchuView;
  private View ivXieyiCheckView;
  private View tvAddNotice2View;

  public AddMyBankActivity_ViewBinding(AddMyBankActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AddMyBankActivity_ViewBinding(final AddMyBankActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has a different type.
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
    View view;
    // Each clickable view is found once, cast into its field and kept for unbind; the description
    // string names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'OnClick'");
    target.mBtnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'mBtnNextStep'", Button.class);
    btnNextStepView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap on next step does not start two verifications.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'OnClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", Button.class);
    btnBackView = view;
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
    btnShanchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_xieyi_check, "field 'iv_xieyi_check' and method 'OnClick'");
    target.iv_xieyi_check = Utils.castView(view, R.id.iv_xieyi_check, "field 'iv_xieyi_check'", ImageView.class);
    ivXieyiCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // ll_xieyi is declared as a plain View, so no cast is needed.
    target.ll_xieyi = Utils.findRequiredView(source, R.id.ll_xieyi, "field 'll_xieyi'");
    target.tv_add_notice1 = Utils.findRequiredViewAsType(source, R.id.tv_add_notice1, "field 'tv_add_notice1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_notice2, "field 'tv_add_notice2' and method 'OnClick'");
    target.tv_add_notice2 = Utils.castView(view, R.id.tv_add_notice2, "field 'tv_add_notice2'", TextView.class);
    tvAddNotice2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMyBankActivity target = this.target;
    // A second call fails here instead of on a null field further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so the binding no longer holds the activity.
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
    target.tv_add_notice1 = null;
    target.tv_add_notice2 = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the activity.
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnShanchuView.setOnClickListener(null);
    btnShanchuView = null;
    ivXieyiCheckView.setOnClickListener(null);
    ivXieyiCheckView = null;
    tvAddNotice2View.setOnClickListener(null);
    tvAddNotice2View = null;
  }
}
