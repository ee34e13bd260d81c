/*
 * Connects the fragment to its layout. It looks up each required view by id and writes iv1, iv2,
 * tv_id_card_num and the two date text views into the fragment's fields. Clicks on iv1, iv2 and
 * tv_commit are routed to onViewClicked through debouncing listeners. unbind undoes all of this
 * and may run only once.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.widget.UploadPicImageView;

public class UpdateCredentials1Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings have already been released.
   */
  private UpdateCredentials1Fragment target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View iv1View;
  private View iv2View;
  private View tvCommitView;

  public UpdateCredentials1Fragment_ViewBinding(final UpdateCredentials1Fragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onViewClicked'");
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", UploadPicImageView.class);
    iv1View = view;
    // A debouncing listener keeps rapid repeated taps from reaching onViewClicked in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onViewClicked'");
    target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", UploadPicImageView.class);
    iv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_id_card_num = Utils.findRequiredViewAsType(source, R.id.tv_id_card_num, "field 'tv_id_card_num'", TextView.class);
    target.tv_youxiaoqi1 = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi1, "field 'tv_youxiaoqi1'", TextView.class);
    target.tv_youxiaoqi2 = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi2, "field 'tv_youxiaoqi2'", TextView.class);
    // tv_commit is bound only for its click and has no field in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateCredentials1Fragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.iv2 = null;
    target.tv_id_card_num = null;
    target.tv_youxiaoqi1 = null;
    target.tv_youxiaoqi2 = null;

    // Clearing the listeners means the views no longer hold the fragment through them.
    iv1View.setOnClickListener(null);
    iv1View = null;
    iv2View.setOnClickListener(null);
    iv2View = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
