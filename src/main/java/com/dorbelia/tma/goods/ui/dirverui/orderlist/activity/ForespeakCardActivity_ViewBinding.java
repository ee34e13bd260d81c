/*
 * Binds ForespeakCardActivity's annotated view fields to views in its layout and routes clicks on
 * the picture and the commit button to onViewClicked. The constructor looks up each id and fails
 * if a view is absent or of the wrong type. unbind nulls those fields and detaches both listeners,
 * and it can run only once.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class ForespeakCardActivity_ViewBinding implements Unbinder {
  private ForespeakCardActivity target;

  private View ivPicView;

  private View tvCommitView;

  public ForespeakCardActivity_ViewBinding(ForespeakCardActivity target) {
    // This constructor searches from the window's decor view, so it needs the activity's content
    // view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public ForespeakCardActivity_ViewBinding(final ForespeakCardActivity target, View source) {
    this.target = target;

    View view;
    target.rg_car_type = Utils.findRequiredViewAsType(source, R.id.rg_car_type, "field 'rg_car_type'", RadioGroup.class);
    target.rb_car1 = Utils.findRequiredViewAsType(source, R.id.rb_car1, "field 'rb_car1'", RadioButton.class);
    target.rb_car2 = Utils.findRequiredViewAsType(source, R.id.rb_car2, "field 'rb_car2'", RadioButton.class);
    target.rg_zhihuan_type = Utils.findRequiredViewAsType(source, R.id.rg_zhihuan_type, "field 'rg_zhihuan_type'", RadioGroup.class);
    target.rb_zhihuan1 = Utils.findRequiredViewAsType(source, R.id.rb_zhihuan1, "field 'rb_zhihuan1'", RadioButton.class);
    target.rb_zhihuan2 = Utils.findRequiredViewAsType(source, R.id.rb_zhihuan2, "field 'rb_zhihuan2'", RadioButton.class);
    target.rb_zhihuan3 = Utils.findRequiredViewAsType(source, R.id.rb_zhihuan3, "field 'rb_zhihuan3'", RadioButton.class);
    target.et_mao = Utils.findRequiredViewAsType(source, R.id.et_mao, "field 'et_mao'", EditText.class);
    target.et_jing = Utils.findRequiredViewAsType(source, R.id.et_jing, "field 'et_jing'", EditText.class);
    // The picture and commit views are fetched untyped because one view feeds both the field and
    // the click listener. Each is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'iv_pic' and method 'onViewClicked'");
    target.iv_pic = Utils.castView(view, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    ivPicView = view;
    // DebouncingOnClickListener ignores a click that arrives before handling of the previous click
    // has been released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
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
    ForespeakCardActivity target = this.target;
    // Calling this a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_car_type = null;
    target.rb_car1 = null;
    target.rb_car2 = null;
    target.rg_zhihuan_type = null;
    target.rb_zhihuan1 = null;
    target.rb_zhihuan2 = null;
    target.rb_zhihuan3 = null;
    target.et_mao = null;
    target.et_jing = null;
    target.iv_pic = null;
    target.tv_commit = null;

    // The anonymous listeners capture target, so removing them stops these views from holding the
    // activity after unbinding.
    ivPicView.setOnClickListener(null);
    ivPicView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
