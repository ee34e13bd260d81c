/*
 * Binds the views of a DBaoFengBoHuiActivity into that activity's fields by looking up each
 * required view id under a root view. It routes clicks on seven of those views to the activity's
 * onViewClicked through debouncing listeners. The clickable views are also kept in this object's
 * own fields, so that unbind can detach their listeners later. All lookups happen in the
 * constructor. unbind may run only once: it clears the activity's fields and the listeners, and a
 * second call throws IllegalStateException.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class DBaoFengBoHuiActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects a repeated
   * call.
   */
  private DBaoFengBoHuiActivity target;

  /**
   * The clickable views are held here as well as in the activity, so unbind can still remove their
   * listeners after it has nulled the activity's fields.
   */
  private View tvSaveView;
  private View ivPicBangdanView;
  private View llShangchuanBangdanView;
  private View ivDeleteBangdanView;
  private View ivPicHuidanView;
  private View llShangchuanHuidanView;
  private View ivDeleteHuidanView;

  public DBaoFengBoHuiActivity_ViewBinding(DBaoFengBoHuiActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public DBaoFengBoHuiActivity_ViewBinding(final DBaoFengBoHuiActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text only names the field in that error.
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.et_weight_zhuangche = Utils.findRequiredViewAsType(source, R.id.et_weight_zhuangche, "field 'et_weight_zhuangche'", EditText.class);
    // Bound as a TextView, not an EditText, so the activity's field must be declared with a type
    // that accepts a TextView.
    target.et_weight_shouhuo = Utils.findRequiredViewAsType(source, R.id.et_weight_shouhuo, "field 'et_weight_shouhuo'", TextView.class);
    // Clickable views use findRequiredView and then castView, so the same uncast View can be kept
    // for unbind and given a listener.
    View view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    // The debouncing listener filters rapid repeat clicks before it forwards the clicked view;
    // onViewClicked tells the seven sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic_bangdan, "field 'iv_pic_bangdan' and method 'onViewClicked'");
    target.iv_pic_bangdan = Utils.castView(view, R.id.iv_pic_bangdan, "field 'iv_pic_bangdan'", ImageView.class);
    ivPicBangdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shangchuan_bangdan, "field 'll_shangchuan_bangdan' and method 'onViewClicked'");
    // Stored uncast as a plain View, so the activity field needs no particular widget type.
    target.ll_shangchuan_bangdan = view;
    llShangchuanBangdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_bangdan, "field 'iv_delete_bangdan' and method 'onViewClicked'");
    target.iv_delete_bangdan = Utils.castView(view, R.id.iv_delete_bangdan, "field 'iv_delete_bangdan'", ImageView.class);
    ivDeleteBangdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic_huidan, "field 'iv_pic_huidan' and method 'onViewClicked'");
    target.iv_pic_huidan = Utils.castView(view, R.id.iv_pic_huidan, "field 'iv_pic_huidan'", ImageView.class);
    ivPicHuidanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shangchuan_huidan, "field 'll_shangchuan_huidan' and method 'onViewClicked'");
    target.ll_shangchuan_huidan = view;
    llShangchuanHuidanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_huidan, "field 'iv_delete_huidan' and method 'onViewClicked'");
    target.iv_delete_huidan = Utils.castView(view, R.id.iv_delete_huidan, "field 'iv_delete_huidan'", ImageView.class);
    ivDeleteHuidanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout ids here differ from the field names they fill; both must change together with
    // the layout.
    target.tv_zhuangCheZhongLiang = Utils.findRequiredViewAsType(source, R.id.tv_zhuangche_weight, "field 'tv_zhuangCheZhongLiang'", TextView.class);
    target.tv_shouHuoZhongLiang = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo_weight, "field 'tv_shouHuoZhongLiang'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the member is nulled, so the activity's fields can still be cleared
    // below.
    DBaoFengBoHuiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReason = null;
    target.et_weight_zhuangche = null;
    target.et_weight_shouhuo = null;
    target.tv_save = null;
    target.iv_pic_bangdan = null;
    target.ll_shangchuan_bangdan = null;
    target.iv_delete_bangdan = null;
    target.iv_pic_huidan = null;
    target.ll_shangchuan_huidan = null;
    target.iv_delete_huidan = null;
    target.tv_zhuangCheZhongLiang = null;
    target.tv_shouHuoZhongLiang = null;

    // Removing each listener drops the anonymous class that holds the final target, so the
    // activity is no longer referenced through these views.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivPicBangdanView.setOnClickListener(null);
    ivPicBangdanView = null;
    llShangchuanBangdanView.setOnClickListener(null);
    llShangchuanBangdanView = null;
    ivDeleteBangdanView.setOnClickListener(null);
    ivDeleteBangdanView = null;
    ivPicHuidanView.setOnClickListener(null);
    ivPicHuidanView = null;
    llShangchuanHuidanView.setOnClickListener(null);
    llShangchuanHuidanView = null;
    ivDeleteHuidanView.setOnClickListener(null);
    ivDeleteHuidanView = null;
  }
}
