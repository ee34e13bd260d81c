/*
 * Binds a MyBankTypeActivity to its layout. The bank-name input, the notice text and the
 * RecyclerView are stored as fields. The clear and search buttons send debounced taps to the
 * activity's OnClick. unbind clears all of this once, and a second call throws.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class MyBankTypeActivity_ViewBinding implements Unbinder {
  private MyBankTypeActivity target;

  private View[] clickViews;

  @UiThread
  public MyBankTypeActivity_ViewBinding(MyBankTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankTypeActivity_ViewBinding(final MyBankTypeActivity target, View source) {
    this.target = target;

    target.mEtBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'mEtBankName'", EditText.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    // Both buttons share OnClick, which must tell them apart by view id; neither button is kept as
    // a field, so clickViews is the only reference unbind has to them.
    int[] ids = {R.id.iv_clear, R.id.btn_search};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Throws if either id is missing from source.
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'OnClick'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtBankName = null;
    target.mTvNotice = null;
    target.mRecyclerView = null;

    // Detaching the listeners releases the activity that the anonymous listeners hold.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
