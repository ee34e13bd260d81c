/*
 * Connects the bank-card form of an UpdatePersonalBankCardActivity to its fields: six
 * UploadPicImageView pickers, the text inputs, a LinearLayout and a commit button. Nine views get
 * a click listener that forwards to the activity's single onClick(View): the six pickers, the
 * card-date input, commit and the et_bank_name view. That method therefore has to branch on the
 * clicked view's id. The constructor does every lookup at once; unbind() nulls the activity's
 * fields, then detaches those nine listeners, and it can run only once.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.widget.UploadPicImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class UpdatePersonalBankCardActivity_ViewBinding implements Unbinder {
  private UpdatePersonalBankCardActivity target;
  /**
   * These keep the clickable views so that unbind can remove their listeners; the binding writes
   * no field on the activity for etBankNameView.
   */
  private View iv1View;
  private View iv2View;
  private View iv3View;
  private View tvCommitView;
  private View etCardDateView;
  private View iv4View;
  private View iv5View;
  private View iv6View;
  private View etBankNameView;

  @UiThread
  public UpdatePersonalBankCardActivity_ViewBinding(UpdatePersonalBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePersonalBankCardActivity_ViewBinding(final UpdatePersonalBankCardActivity target, View source) {
    this.target = target;

    View view;
    // The view is found as a plain View first, so the same object can be cast into the field and
    // also kept for detaching the listener.
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onClick'");
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", UploadPicImageView.class);
    iv1View = view;
    // DebouncingOnClickListener ignores a second click that arrives before the main thread has
    // re-enabled it, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onClick'");
    target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", UploadPicImageView.class);
    iv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv3, "field 'iv3' and method 'onClick'");
    target.iv3 = Utils.castView(view, R.id.iv3, "field 'iv3'", UploadPicImageView.class);
    iv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These inputs get no listener, so only their fields are set and unbind only nulls them.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.etBankCardNum = Utils.findRequiredViewAsType(source, R.id.et_bank_card_num, "field 'etBankCardNum'", EditText.class);
    // The field et_bank_name is filled from the view with id et_card_name, not from the view with
    // id et_bank_name; that view is bound only for clicks further down.
    target.et_bank_name = Utils.findRequiredViewAsType(source, R.id.et_card_name, "field 'et_bank_name'", EditText.class);
    // The card-date input is clickable, so a tap on it reaches onClick the same way a picker tap
    // does.
    view = Utils.findRequiredView(source, R.id.et_card_date, "field 'et_card_date' and method 'onClick'");
    target.et_card_date = Utils.castView(view, R.id.et_card_date, "field 'et_card_date'", EditText.class);
    etCardDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // dlScreen is looked up as a LinearLayout, so a layout that gives this id to another view type
    // fails here.
    target.dlScreen = Utils.findRequiredViewAsType(source, R.id.dl_screen, "field 'dlScreen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv4, "field 'iv4' and method 'onClick'");
    target.iv4 = Utils.castView(view, R.id.iv4, "field 'iv4'", UploadPicImageView.class);
    iv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv5, "field 'iv5' and method 'onClick'");
    target.iv5 = Utils.castView(view, R.id.iv5, "field 'iv5'", UploadPicImageView.class);
    iv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv6, "field 'iv6' and method 'onClick'");
    target.iv6 = Utils.castView(view, R.id.iv6, "field 'iv6'", UploadPicImageView.class);
    iv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here; the lookup still fails if the layout lacks et_bank_name,
    // but no field on the activity is written.
    view = Utils.findRequiredView(source, R.id.et_bank_name, "method 'onClick'");
    etBankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePersonalBankCardActivity target = this.target;
    // Calling unbind twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first, then listeners; the two groups touch different objects, but every
    // listener view below must be non-null, which holds only after the constructor has run
    // through.
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.etName = null;
    target.etIdCard = null;
    target.etBankCardNum = null;
    target.et_bank_name = null;
    target.et_card_date = null;
    target.etEmail = null;
    target.etPhone = null;
    target.etAddress = null;
    target.dlScreen = null;
    target.tvCommit = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;

    iv1View.setOnClickListener(null);
    iv1View = null;
    iv2View.setOnClickListener(null);
    iv2View = null;
    iv3View.setOnClickListener(null);
    iv3View = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    etCardDateView.setOnClickListener(null);
    etCardDateView = null;
    iv4View.setOnClickListener(null);
    iv4View = null;
    iv5View.setOnClickListener(null);
    iv5View = null;
    iv6View.setOnClickListener(null);
    iv6View = null;
    etBankNameView.setOnClickListener(null);
    etBankNameView = null;
  }
}
