/*
 * Binds every annotated view of DYunFeiDetailActivity onto its fields and routes clicks on
 * ll_yunzafei and tv_joomla to the activity's onViewClicked. The one-argument constructor passes
 * the window's decor view to the two-argument one, which looks up each id under source and assigns
 * the field. The two clickable views are also stored here so that unbind can detach their
 * listeners after the activity's fields are cleared. unbind may run once, because target is
 * cleared first and a second call throws.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

public class DYunFeiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private DYunFeiDetailActivity target;

  /**
   * Untyped handles on the two clickable views, kept only for removing their listeners in unbind.
   */
  private View llYunzafeiView;
  private View tvJoomlaView;

  @UiThread
  public DYunFeiDetailActivity_ViewBinding(DYunFeiDetailActivity target) {
    // Searches the whole window content through the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DYunFeiDetailActivity_ViewBinding(final DYunFeiDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is absent or the view has the
    // wrong class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvBankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'tvBankname'", TextView.class);
    target.tvChikaren = Utils.findRequiredViewAsType(source, R.id.tv_chikaren, "field 'tvChikaren'", TextView.class);
    target.tvBanknum = Utils.findRequiredViewAsType(source, R.id.tv_banknum, "field 'tvBanknum'", TextView.class);
    target.tvYunshuFeiyong = Utils.findRequiredViewAsType(source, R.id.tv_yunshufeiyong, "field 'tvYunshuFeiyong'", TextView.class);
    target.tvShouxvfei = Utils.findRequiredViewAsType(source, R.id.tv_shouxvfei, "field 'tvShouxvfei'", TextView.class);
    target.tv_yingdeyunfei = Utils.findRequiredViewAsType(source, R.id.tv_yingdeyunfei, "field 'tv_yingdeyunfei'", TextView.class);
    target.tv_kuidunkouchu = Utils.findRequiredViewAsType(source, R.id.tv_kuidunkouchu, "field 'tv_kuidunkouchu'", TextView.class);
    target.tv_yunzafei = Utils.findRequiredViewAsType(source, R.id.tv_yunzafei, "field 'tv_yunzafei'", TextView.class);
    target.ll_shouxvfei = Utils.findRequiredViewAsType(source, R.id.ll_shouxvfei, "field 'll_shouxvfei'", LinearLayout.class);
    target.ll_diaodu_hide = Utils.findRequiredViewAsType(source, R.id.ll_diaodu_hide, "field 'll_diaodu_hide'", LinearLayout.class);
    target.ll_jisuangongshi = Utils.findRequiredViewAsType(source, R.id.ll_jisuangongshi, "field 'll_jisuangongshi'", LinearLayout.class);
    target.ll_dianka = Utils.findRequiredViewAsType(source, R.id.ll_dianka, "field 'll_dianka'", LinearLayout.class);
    target.tv_tishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
    target.tv_dianka = Utils.findRequiredViewAsType(source, R.id.tv_dianka, "field 'tv_dianka'", TextView.class);
    target.tv_yunfeigongshi = Utils.findRequiredViewAsType(source, R.id.tv_yunfeigongshi, "field 'tv_yunfeigongshi'", TextView.class);
    target.tv_yunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tv_yunfei'", TextView.class);
    // findRequiredView is used without a type because the field is declared as a plain View, so no
    // cast is needed.
    target.ll_xiechefei = Utils.findRequiredView(source, R.id.ll_xiechefei, "field 'll_xiechefei'");
    target.tv_xiechefei = Utils.findRequiredViewAsType(source, R.id.tv_xiechefei, "field 'tv_xiechefei'", TextView.class);
    target.tv_daozhangshijian = Utils.findRequiredViewAsType(source, R.id.tv_daozhangshijian, "field 'tv_daozhangshijian'", TextView.class);
    target.rv_yunzafei = Utils.findRequiredViewAsType(source, R.id.rv_yunzafei, "field 'rv_yunzafei'", RecyclerView.class);
    target.iv_yunzafei_more = Utils.findRequiredViewAsType(source, R.id.iv_yunzafei_more, "field 'iv_yunzafei_more'", ImageView.class);
    target.ll_time_zhifudaozhang = Utils.findRequiredView(source, R.id.ll_time_zhifudaozhang, "field 'll_time_zhifudaozhang'");

    // ll_yunzafei is assigned directly as a View, with no cast, since its field is untyped; the
    // same object is kept for the listener handle.
    View view = Utils.findRequiredView(source, R.id.ll_yunzafei, "field 'll_yunzafei' and method 'onViewClicked'");
    target.ll_yunzafei = view;
    llYunzafeiView = view;
    // Taps arrive through a debouncing listener and are forwarded with the tapped view, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.ll_picc = Utils.findRequiredView(source, R.id.ll_picc, "field 'll_picc'");
    target.tv_picc_money = Utils.findRequiredViewAsType(source, R.id.tv_picc_money, "field 'tv_picc_money'", TextView.class);
    target.tv_rebateAmount = Utils.findRequiredViewAsType(source, R.id.tv_rebateAmount, "field 'tv_rebateAmount'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.ll_type = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    target.ll_daikuan = Utils.findRequiredViewAsType(source, R.id.ll_daikuan, "field 'll_daikuan'", LinearLayout.class);
    target.tv_daikuan = Utils.findRequiredViewAsType(source, R.id.tv_daikuan, "field 'tv_daikuan'", TextView.class);
    target.tv_card_notice = Utils.findRequiredViewAsType(source, R.id.tv_card_notice, "field 'tv_card_notice'", TextView.class);

    // tv_joomla needs a typed field, so it goes through castView while the untyped view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_joomla, "field 'tv_joomla' and method 'onViewClicked'");
    target.tv_joomla = Utils.castView(view, R.id.tv_joomla, "field 'tv_joomla'", TextView.class);
    tvJoomlaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DYunFeiDetailActivity target = this.target;
    // Fails on a repeated call, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvBankname = null;
    target.tvChikaren = null;
    target.tvBanknum = null;
    target.tvYunshuFeiyong = null;
    target.tvShouxvfei = null;
    target.tv_yingdeyunfei = null;
    target.tv_kuidunkouchu = null;
    target.tv_yunzafei = null;
    target.ll_shouxvfei = null;
    target.ll_diaodu_hide = null;
    target.ll_jisuangongshi = null;
    target.ll_dianka = null;
    target.tv_tishi = null;
    target.tv_dianka = null;
    target.tv_yunfeigongshi = null;
    target.tv_yunfei = null;
    target.ll_xiechefei = null;
    target.tv_xiechefei = null;
    target.tv_daozhangshijian = null;
    target.rv_yunzafei = null;
    target.iv_yunzafei_more = null;
    target.ll_time_zhifudaozhang = null;
    target.ll_yunzafei = null;
    target.ll_picc = null;
    target.tv_picc_money = null;
    target.tv_rebateAmount = null;
    target.tv_type = null;
    target.ll_type = null;
    target.ll_daikuan = null;
    target.tv_daikuan = null;
    target.tv_card_notice = null;
    target.tv_joomla = null;

    // The listeners are removed through the stored handles because the activity's fields are
    // already null at this point.
    llYunzafeiView.setOnClickListener(null);
    llYunzafeiView = null;
    tvJoomlaView.setOnClickListener(null);
    tvJoomlaView = null;
  }
}
