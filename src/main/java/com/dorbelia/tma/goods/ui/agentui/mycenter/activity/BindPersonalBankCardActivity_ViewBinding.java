/*
 * Wires up BindPersonalBankCardActivity's form. It fills the activity's header, text-entry and
 * picture fields by id. Taps on the bank-name and card-date entries, the six picture views, the
 * commit button and the upload notice row all go to one onClick method. A view that is both a
 * field and a click target is looked up once, cast to the field's type, and kept in a private
 * field for unbind. unbind nulls every activity field and detaches every listener, and a second
 * call throws.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.widget.UploadPicImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class BindPersonalBankCardActivity_ViewBinding implements Unbinder {
  private BindPersonalBankCardActivity target;
  /**
   * These are private copies of the clickable views. They let unbind remove listeners after the
   * activity's own fields have been nulled, and ll_upload_notice has no activity field at all.
   */
  private View etBankNameView;
  private View etCardDateView;
  private View iv1View;
  private View iv2View;
  private View iv3View;
  private View iv4View;
  private View iv5View;
  private View iv6View;
  private View llUploadNoticeView;
  private View tvCommitView;

  @UiThread
  public BindPersonalBankCardActivity_ViewBinding(BindPersonalBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPersonalBankCardActivity_ViewBinding(final BindPersonalBankCardActivity target, View source) {
    this.target = target;

    View view;
    // These are plain fields with no handler; each lookup throws if the id is missing or the view
    // is not of the requested type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.dlScreen = Utils.findRequiredViewAsType(source, R.id.dl_screen, "field 'dlScreen'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.etBankCardNum = Utils.findRequiredViewAsType(source, R.id.et_bank_card_num, "field 'etBankCardNum'", EditText.class);
    // The bank-name and card-date inputs are EditText fields that also receive taps through
    // onClick.
    view = Utils.findRequiredView(source, R.id.et_bank_name, "field 'tv_bank_name' and method 'onClick'");
    // castView checks the view already found against EditText, so the layout view at this id must
    // be an EditText or the constructor throws.
    target.tv_bank_name = Utils.castView(view, R.id.et_bank_name, "field 'tv_bank_name'", EditText.class);
    etBankNameView = view;
    // A DebouncingOnClickListener drops further taps until its posted re-enable runs on the main
    // thread, so a fast double tap on any of these views reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_card_date, "field 'et_card_date' and method 'onClick'");
    target.et_card_date = Utils.castView(view, R.id.et_card_date, "field 'et_card_date'", EditText.class);
    etCardDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // iv1 to iv6 are UploadPicImageView instances; all six go to the same onClick, with the tapped
    // view as its argument.
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onClick'");
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", UploadPicImageView.class);
    iv1View = view;
    // Each listener passes p0, the tapped view, unchanged to onClick.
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
    // tvCommit is bound both as a field and as a click target, unlike ll_upload_notice below,
    // which only has a handler.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the listener is kept for this row; the activity has no field for it, so unbind clears
    // no target field here.
    view = Utils.findRequiredView(source, R.id.ll_upload_notice, "method 'onClick'");
    llUploadNoticeView = view;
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
    BindPersonalBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so the throw above fires on any repeat call.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity no longer references
    // its views after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.dlScreen = null;
    target.etName = null;
    target.etIdCard = null;
    target.etBankCardNum = null;
    target.tv_bank_name = null;
    target.et_card_date = null;
    target.etAddress = null;
    target.etEmail = null;
    target.etPhone = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.tvCommit = null;

    // Listeners are removed through the private copies, since the matching activity fields were
    // nulled just above.
    etBankNameView.setOnClickListener(null);
    etBankNameView = null;
    etCardDateView.setOnClickListener(null);
    etCardDateView = null;
    iv1View.setOnClickListener(null);
    iv1View = null;
    iv2View.setOnClickListener(null);
    iv2View = null;
    iv3View.setOnClickListener(null);
    iv3View = null;
    iv4View.setOnClickListener(null);
    iv4View = null;
    iv5View.setOnClickListener(null);
    iv5View = null;
    iv6View.setOnClickListener(null);
    iv6View = null;
    llUploadNoticeView.setOnClickListener(null);
    llUploadNoticeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
