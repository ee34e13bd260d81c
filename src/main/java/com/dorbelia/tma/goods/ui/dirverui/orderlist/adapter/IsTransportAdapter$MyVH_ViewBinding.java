/*
 * Connects a row's views to the fields of the adapter's MyVH holder. MyVH's constructor calls
 * ButterKnife.bind(this, itemView), which runs this constructor to find each view by its R.id and
 * store it in the matching holder field. unbind() later clears those same fields and drops the
 * holder. The constructor and unbind() must name the same set of fields, or a view stays
 * referenced or is never assigned. unbind() can succeed only once; a second call throws because
 * the holder reference is already gone.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbelia.tma.goods.R;

/**
 * Implements Unbinder so that whatever keeps the result of ButterKnife.bind can release the view
 * references later; the instance holds the holder only until unbind() runs.
 */
public class IsTransportAdapter$MyVH_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is set in the constructor and nulled by unbind(), and that null is
   * how a repeated unbind() is detected.
   */
  private IsTransportAdapter.MyVH target;

  /**
   * source is the inflated row passed to ButterKnife.bind, so every field below is assigned before
   * the adapter first binds data. Each lookup searches source's view tree by id, and the quoted
   * string only names the field in the error raised when that id is missing.
   */
  public IsTransportAdapter$MyVH_ViewBinding(IsTransportAdapter.MyVH target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts the found view to the given class, so a layout with the
    // wrong widget type under one of these ids fails here at holder creation instead of at first
    // use.
    target.tv_zhonglei = Utils.findRequiredViewAsType(source, R.id.tv_zhonglei, "field 'tv_zhonglei'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_place_qudan = Utils.findRequiredViewAsType(source, R.id.tv_place_qudan, "field 'tv_place_qudan'", TextView.class);
    target.tv_place_start = Utils.findRequiredViewAsType(source, R.id.tv_place_start, "field 'tv_place_start'", TextView.class);
    target.tv_place_end = Utils.findRequiredViewAsType(source, R.id.tv_place_end, "field 'tv_place_end'", TextView.class);
    target.iv_erweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'iv_erweima'", ImageView.class);
    // Plain findRequiredView returns an untyped View and is used where MyVH declares the field as
    // View, such as the tab containers and the call icons.
    target.ll_tab0 = Utils.findRequiredView(source, R.id.ll_tab0, "field 'll_tab0'");
    target.ll_tab1 = Utils.findRequiredView(source, R.id.ll_tab1, "field 'll_tab1'");
    target.iv_bill_sender = Utils.findRequiredView(source, R.id.iv_bill_sender, "field 'iv_bill_sender'");
    target.iv_bill_taker = Utils.findRequiredView(source, R.id.iv_bill_taker, "field 'iv_bill_taker'");
    target.iv_sender = Utils.findRequiredView(source, R.id.iv_sender, "field 'iv_sender'");
    target.iv_receiver = Utils.findRequiredView(source, R.id.iv_receiver, "field 'iv_receiver'");
    target.tv_bill_sender = Utils.findRequiredViewAsType(source, R.id.tv_bill_sender, "field 'tv_bill_sender'", TextView.class);
    target.tv_bill_taker = Utils.findRequiredViewAsType(source, R.id.tv_bill_taker, "field 'tv_bill_taker'", TextView.class);
    target.tv_sender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'tv_sender'", TextView.class);
    target.tv_receiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tv_receiver'", TextView.class);
    target.tv_huoyuandan_num = Utils.findRequiredViewAsType(source, R.id.tv_huoyuandan_num, "field 'tv_huoyuandan_num'", TextView.class);
    target.tv_diaodu_num = Utils.findRequiredViewAsType(source, R.id.tv_diaodu_num, "field 'tv_diaodu_num'", TextView.class);
    target.ll_root = Utils.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    target.tv_do = Utils.findRequiredViewAsType(source, R.id.tv_do, "field 'tv_do'", TextView.class);
    target.ll_beizhu = Utils.findRequiredView(source, R.id.ll_beizhu, "field 'll_beizhu'");
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    target.ll_zhuangxiegong = Utils.findRequiredView(source, R.id.ll_zhuangxiegong, "field 'll_zhuangxiegong'");
    target.tv_name_zhuangxiegong = Utils.findRequiredViewAsType(source, R.id.tv_name_zhuangxiegong, "field 'tv_name_zhuangxiegong'", TextView.class);
    target.iv_phone_zhuangxiegong = Utils.findRequiredView(source, R.id.iv_phone_zhuangxiegong, "field 'iv_phone_zhuangxiegong'");
    target.ll_paidui = Utils.findRequiredView(source, R.id.ll_paidui, "field 'll_paidui'");
    target.tv_paidui_num1 = Utils.findRequiredViewAsType(source, R.id.tv_paidui_num1, "field 'tv_paidui_num1'", TextView.class);
    target.tv_paidui_num2 = Utils.findRequiredViewAsType(source, R.id.tv_paidui_num2, "field 'tv_paidui_num2'", TextView.class);
    target.tv_paiduiquhao = Utils.findRequiredView(source, R.id.tv_paiduiquhao, "field 'tv_paiduiquhao'");
    target.ll_duiliexinxi = Utils.findRequiredView(source, R.id.ll_duiliexinxi, "field 'll_duiliexinxi'");
    target.ll_huoQuPaiDuiHao1 = Utils.findRequiredView(source, R.id.ll_huoQuPaiDuiHao1, "field 'll_huoQuPaiDuiHao1'");
    target.ll_huoQuPaiDuiHao2 = Utils.findRequiredView(source, R.id.ll_huoQuPaiDuiHao2, "field 'll_huoQuPaiDuiHao2'");
    target.tv_paidui_status = Utils.findRequiredViewAsType(source, R.id.tv_paidui_status, "field 'tv_paidui_status'", TextView.class);
    target.tv_paiduihao = Utils.findRequiredViewAsType(source, R.id.tv_paiduihao, "field 'tv_paiduihao'", TextView.class);
    target.tv_duiLieMingCheng = Utils.findRequiredViewAsType(source, R.id.tv_duiLieMingCheng, "field 'tv_duiLieMingCheng'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_weijinchang_num = Utils.findRequiredViewAsType(source, R.id.tv_weijinchang_num, "field 'tv_weijinchang_num'", TextView.class);
    target.tv_quxiaopaidui = Utils.findRequiredViewAsType(source, R.id.tv_quxiaopaidui, "field 'tv_quxiaopaidui'", TextView.class);
    target.ll_cheliangshu = Utils.findRequiredView(source, R.id.ll_cheliangshu, "field 'll_cheliangshu'");
    target.view_cheliangshu = Utils.findRequiredView(source, R.id.view_cheliangshu, "field 'view_cheliangshu'");
    target.ll_tab2 = Utils.findRequiredView(source, R.id.ll_tab2, "field 'll_tab2'");
    // Id cb_toggle is stored in the field mCbToggle, the one entry whose field name differs from
    // its id name.
    target.mCbToggle = Utils.findRequiredViewAsType(source, R.id.cb_toggle, "field 'mCbToggle'", CheckBox.class);
    target.tv_if_phone = Utils.findRequiredViewAsType(source, R.id.tv_if_phone, "field 'tv_if_phone'", TextView.class);
    target.tv_duilie_detail = Utils.findRequiredViewAsType(source, R.id.tv_duilie_detail, "field 'tv_duilie_detail'", TextView.class);
    target.tv_to_EarnestMoney = Utils.findRequiredViewAsType(source, R.id.tv_to_EarnestMoney, "field 'tv_to_EarnestMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before nulling the field, so the clearing below still reaches the
    // holder.
    IsTransportAdapter.MyVH target = this.target;
    // A second call finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields the constructor set, in the same order, so the holder no longer
    // references the row's views; any field added to the constructor needs a matching line here.
    target.tv_zhonglei = null;
    target.tv_status = null;
    target.tv_place_qudan = null;
    target.tv_place_start = null;
    target.tv_place_end = null;
    target.iv_erweima = null;
    target.ll_tab0 = null;
    target.ll_tab1 = null;
    target.iv_bill_sender = null;
    target.iv_bill_taker = null;
    target.iv_sender = null;
    target.iv_receiver = null;
    target.tv_bill_sender = null;
    target.tv_bill_taker = null;
    target.tv_sender = null;
    target.tv_receiver = null;
    target.tv_huoyuandan_num = null;
    target.tv_diaodu_num = null;
    target.ll_root = null;
    target.tv_do = null;
    target.ll_beizhu = null;
    target.tv_beizhu = null;
    target.ll_zhuangxiegong = null;
    target.tv_name_zhuangxiegong = null;
    target.iv_phone_zhuangxiegong = null;
    target.ll_paidui = null;
    target.tv_paidui_num1 = null;
    target.tv_paidui_num2 = null;
    target.tv_paiduiquhao = null;
    target.ll_duiliexinxi = null;
    target.ll_huoQuPaiDuiHao1 = null;
    target.ll_huoQuPaiDuiHao2 = null;
    target.tv_paidui_status = null;
    target.tv_paiduihao = null;
    target.tv_duiLieMingCheng = null;
    target.tv_time = null;
    target.tv_weijinchang_num = null;
    target.tv_quxiaopaidui = null;
    target.ll_cheliangshu = null;
    target.view_cheliangshu = null;
    target.ll_tab2 = null;
    target.mCbToggle = null;
    target.tv_if_phone = null;
    target.tv_duilie_detail = null;
    target.tv_to_EarnestMoney = null;
  }
}
