/*
 * Walks a driver through the confirmation dialogs that move a dispatch order to pickup ("20"),
 * loading ("30") or unloading ("90"), and fills one UpdateStatusRequest that is finally handed to
 * the caller's ClickListener. handleDialog is the entry point: it stores the order and context,
 * then branches on the status and on the order's business mode and truck flag. Each branch either
 * shows a form dialog (bill number, weight, receipt photo) or goes straight to a yes/no
 * confirmation. Form callbacks write into shared fields that the update methods later copy into
 * the request. A receipt upload is handed to the caller, which reports the resulting URL back
 * through setDialogPic.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.bean.driver.requestbean.UpdateStatusRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.dorbelia.tma.goods.widget.dialog.BaoFengQuDanDialog;
import com.dorbelia.tma.goods.widget.dialog.BaoFengShouHuoDialog;
import com.dorbelia.tma.goods.widget.dialog.BaoFengZhuangCheDialog;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;
import com.dorbelia.tma.goods.widget.dialog.DDiaoDuWeightDialog;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;
import com.dorbelia.tma.goods.widget.dialog.ZongHengZhuangCheDialog;

/**
 *  代驾订单不同状态修改 弹窗实现
 */
public class DDialogCheckChangeOrderStatus2 {

    /**
     * These builders are kept as fields so setDialogPic can reach the open form dialog, and so a
     * later handleDialog call can hide the previous dialog before building a new one.
     */
    private BaoFengShouHuoDialog.Builder builderBaoFengShouHuo;
    private BaoFengZhuangCheDialog.Builder builderBaoFengZhuangChe;
    private ZongHengZhuangCheDialog.Builder builderZongHengZhuangChe;
    /**
     * Every finished path ends in one of this listener's methods, so it must be set before any
     * dialog shown by handleDialog is answered.
     */
    private ClickListener clickListener;
    /**
     * Filled by dialog callbacks and copied into the request by the update methods. The baoFeng
     * values serve business mode "1" and the zongHeng values serve truck flag "1".
     */
    private String baoFengTiDanHao;
    private String baoFengPicUrl;
    private String zongHengPicUrl;
    private String baoFengWeight;
    private String zongHengWeight;
    private Context mContext;
    private DDisPatchContent mBean;
    /**
     * Tells setDialogPic which BaoFeng dialog asked for the upload: 0 is the loading dialog and 1
     * is the receiving dialog opened for status "90".
     */
    private int bangDanOrHuiDan = 0;//0为装货回单
    private UpdateStatusRequest requestUpdateStatus;

    //设置回调，修改订单状态
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A status other than "20", "30" or "90" matches no branch, so nothing is shown, although the
     * fields are still reset. The three status checks are separate ifs, but at most one can match
     * a given value.
     */
    public void handleDialog(String status, DDisPatchContent bean, Context context) {
        this.mBean = bean;
        this.mContext = context;
        // A fresh request is built on every call, and the weight and picture fields are reset
        // here. The tidanhao is not reset; a value from an earlier order stays until a dialog
        // callback overwrites it.
        this.requestUpdateStatus = new UpdateStatusRequest();
        this.baoFengPicUrl = null;
        this.zongHengPicUrl = null;
        this.baoFengWeight = null;
        this.zongHengWeight = null;

        // Business mode "1" first asks for a bill number; any other mode goes straight to the
        // pickup confirmation.
        if ("20".equals(status)) {//取单 按钮点击 可能出现的状态
            if ("1".equals(mBean.getBusinessMode())) {//1 宝丰 0.综合业务
                BaoFengQuDanDialog.Builder builderBaoFengQuDan = new BaoFengQuDanDialog.Builder(mContext);
                builderBaoFengQuDan.setListener(new BaoFengQuDanDialog.DialogClickListener() {
                    @Override
                    public void queDing(String tiDanHao) {
                        // The bill number is stored before the confirmation so that
                        // updateBaoFengDispatchStatus can put it into the request when the status
                        // is "20".
                        baoFengTiDanHao = tiDanHao;
                        showStatus10Dialog();//确认取单 弹窗
                    }
                });
                // 设置取消按钮，null表示隐藏按钮
                builderBaoFengQuDan.setNegativeButton(new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builderBaoFengQuDan.create().show();
            } else {//综合业务
                showStatus10Dialog();
            }
        }
        if ("30".equals(status)) {//确认装货 弹窗
            if ("1".equals(mBean.getBusinessMode())) {//宝丰 回单
                // Any dialog left from an earlier call is hidden before the builder field is
                // replaced, so setDialogPic only ever targets the newest dialog.
                if (builderBaoFengZhuangChe != null) builderBaoFengZhuangChe.hideDialog();
                builderBaoFengZhuangChe = new BaoFengZhuangCheDialog.Builder(mContext);
                builderBaoFengZhuangChe.weightUnit(mBean.getWeightUnit());
                builderBaoFengZhuangChe.setListener(new BaoFengZhuangCheDialog.DialogClickListener() {
                    @Override
                    public void queDing(String weight) {
                        baoFengWeight = weight;
                        showStatus20Dialog(); //判断是否继续确认装货 弹窗
                    }

                    @Override
                    public void shangChuanHuiDan() {// 调用 回单弹窗
                        bangDanOrHuiDan = 0;
                        // Hands the dialog's root window view to the caller, which does the upload
                        // and is expected to call setDialogPic with the resulting URL.
                        clickListener.huiDanBaoFeng(builderBaoFengZhuangChe.getdialog().getWindow().getDecorView());
                    }
                });
                builderBaoFengZhuangChe.setNegativeButton(new DialogInterface.OnClickListener() {  // 设置取消按钮，null表示隐藏按钮
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builderBaoFengZhuangChe.create().show();
            } else if ("1".equals(mBean.getTruckFlag())) {//综合车 回单
                if (builderZongHengZhuangChe != null) builderZongHengZhuangChe.hideDialog();
                builderZongHengZhuangChe = new ZongHengZhuangCheDialog.Builder(mContext);
                builderZongHengZhuangChe.weightUnit(mBean.getWeightUnit());
                builderZongHengZhuangChe.setListener(new ZongHengZhuangCheDialog.DialogClickListener() {
                    @Override
                    public void queDing(String weight) {
                        zongHengWeight = weight;
                        showStatus20Dialog();
                    }

                    @Override
                    public void shangChuanHuiDan() {
                        clickListener.huiDanZongHeng(builderZongHengZhuangChe.getdialog().getWindow().getDecorView());
                    }
                });
                builderZongHengZhuangChe.setNegativeButton(new DialogInterface.OnClickListener() {  // 设置取消按钮，null表示隐藏按钮
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builderZongHengZhuangChe.create().show();
                // The order's first existing picture is preloaded into the dialog and into
                // zongHengPicUrl, so confirming without a new upload still sends it. Only element
                // 0 is used.
                if (mBean.getPicUrlList() != null && mBean.getPicUrlList().size() > 0) {
                    zongHengPicUrl = mBean.getPicUrlList().get(0);
                    builderZongHengZhuangChe.setPic(zongHengPicUrl);
                }

            } else {
                // Orders with neither flag skip the form; for these, any weight is collected later
                // in checkWeightDialog.
                showStatus20Dialog();
            }
        }
        if ("90".equals(status)) {//确认卸货
            if ("1".equals(mBean.getBusinessMode())) {// 回单
                if (builderBaoFengShouHuo != null) builderBaoFengShouHuo.hideDialog();
                builderBaoFengShouHuo = new BaoFengShouHuoDialog.Builder(mContext);
                builderBaoFengShouHuo.weightUnit(mBean.getWeightUnit());
                builderBaoFengShouHuo.setListener(new BaoFengShouHuoDialog.DialogClickListener() {
                    @Override
                    public void queDing(String weight) {
                        baoFengWeight = weight;
                        showStatus30Dialog();
                    }
                    @Override
                    public void shangChuanHuiDan() {
                        // Routes the next setDialogPic call to the receiving dialog instead of the
                        // loading dialog.
                        bangDanOrHuiDan = 1;
                        clickListener.huiDanBaoFeng(builderBaoFengShouHuo.getdialog().getWindow().getDecorView());
                    }
                });
                builderBaoFengShouHuo.setNegativeButton(new DialogInterface.OnClickListener() {  // 设置取消按钮，null表示隐藏按钮
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builderBaoFengShouHuo.create().show();
            } else {
                showStatus30Dialog();
            }
        }
    }

    // 确认取单 弹窗
    private void showStatus10Dialog() {
        // Orders of this source stop here with a toast, and no request is sent.
        if ("JK_U12".equals(mBean.getFromType())) { //JK_U12 来源的调度单 不可手动 取单
            CommonUtil.showSingleToast("该调度单不可手动取单");
            return;
        }
        BasicDialog dialog = new BasicDialog(mContext);
        // Any empty field is shown as "--" in red. For example, an empty clienter with start plate
        // "A" gives "您承运是<font…>--</font>由<font…>A</font>…". Html.fromHtml then renders the font
        // tags.
        String content = "您承运是" + "<font color=\"#f05252\">"
                + (TextUtils.isEmpty(mBean.getClienter()) ? "--" : mBean.getClienter())
                + "</font>由"
                + "<font color=\"#f05252\">"
                + (TextUtils.isEmpty(mBean.getStartPlate()) ? "--" : mBean.getStartPlate())
                + "</font>"
                + "拉往"
                + "<font color=\"#f05252\">"
                + (TextUtils.isEmpty(mBean.getEndPlate()) ? "--" : mBean.getEndPlate())
                + "</font>"
                + "的"
                + "<font color=\"#f05252\">"
                + (TextUtils.isEmpty(mBean.getCatalogName()) ? "--" : mBean.getCatalogName())
                + "(" + (TextUtils.isEmpty(mBean.getProdDesc()) ? "--" : mBean.getProdDesc()) + ")"
                + "</font>"
                + "，请确认运输信息是否正确，确认取单后不可撤销！";
        dialog.setMyContentHtml("确认取单", Html.fromHtml(content));
        dialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                // Mode "1" sends at once; other modes pass through checkWeightDialog, which may
                // first ask for a weight or a receipt.
                if ("1".equals(mBean.getBusinessMode())) {
                    updateBaoFengDispatchStatus("20", "已确认取单!");
                } else {
                    checkWeightDialog("20", "已确认取单!");
                }
            }
        });
        dialog.show();
    }
    //确认装货 弹窗
    private void showStatus20Dialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确认装货？未实际装货前请不要确认装货！");
        //"取消"为按钮文本；null为按钮不显示
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        //"确定"为按钮文本；null为按钮不显示
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Uses the same branch order as the "30" case in handleDialog, so each order
                // reaches the update method that matches the form it filled.
                if ("1".equals(mBean.getBusinessMode())) {
                    updateBaoFengDispatchStatus("30", "已确认装货!");
                } else if ("1".equals(mBean.getTruckFlag())) {
                    updateZongHengDispatchStatus("30", "已确认装货!");
                } else {
                    checkWeightDialog("30", "已确认装货!!");
                }
            }
        });
        builder.create().show();
    }

    // 确认卸货 弹窗
    private void showStatus30Dialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确认卸货？收货人未确认卸货前请不要按确认卸货！");
        //"取消"为按钮文本；null为按钮不显示
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        //"确定"为按钮文本；null为按钮不显示
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Mode "1" sends the BaoFeng request directly; every other order goes through
                // checkWeightDialog.
                if ("1".equals(mBean.getBusinessMode())) {
                    updateBaoFengDispatchStatus("90", "已确认卸货!");
                } else {
                    checkWeightDialog("90", "已确认卸货!");
                }
            }
        });
        builder.create().show();
    }
    // 宝丰 取单 装货 卸货 请求更新 状态值
    private void updateBaoFengDispatchStatus(String status, String tishi) {
        // Only the field for the given status is set here. The weight and delivery id below are
        // set for all three statuses, and the weight may be null for "20" because handleDialog
        // reset it.
        if ("20".equals(status)) {
            requestUpdateStatus.setLoadingBillId(baoFengTiDanHao);
        }
        if ("30".equals(status)) {
            requestUpdateStatus.setPicType("1");  //1.装货 2.卸货
            // baoFengPicUrl stays null unless setDialogPic ran after the latest handleDialog call.
            requestUpdateStatus.setPicUrl(baoFengPicUrl);
        }
        if ("90".equals(status)) {
            requestUpdateStatus.setPicType("2");  //1.装货 2.卸货
            requestUpdateStatus.setPicUrl(baoFengPicUrl);
        }
        requestUpdateStatus.setDeliveryId(mBean.getDeliveryId());
        requestUpdateStatus.setWeight(baoFengWeight);
        requestUpdateStatus.setStatus(status);  //订单状态
        clickListener.upDateStatus(requestUpdateStatus, tishi);
    }
    // 综合车 装货
    private void updateZongHengDispatchStatus(String status, String tishi) {
        // Only status "30" reaches this method, from showStatus20Dialog. The picture is either the
        // preloaded first URL or one set by setDialogPic.
        if ("30".equals(status)) {
            requestUpdateStatus.setPicType("2");
            requestUpdateStatus.setPicUrl(zongHengPicUrl);
        }
        requestUpdateStatus.setDeliveryId(mBean.getDeliveryId());
        requestUpdateStatus.setWeight(zongHengWeight);
        requestUpdateStatus.setStatus(status);  //订单状态
        clickListener.upDateStatus(requestUpdateStatus, tishi);
    }

    // 拼接图片地址，PT 来源的装货/卸货需先填写重量，再判断是否需要上传回单
    private void checkWeightDialog(String status, String tishi) {
        // Returns before touching the request if no order has been stored.
        if (mBean == null) return;
        requestUpdateStatus.setDeliveryId(mBean.getDeliveryId());
        requestUpdateStatus.setStatus(status);
        // Joins every URL with commas and no trailing comma: ["a","b","c"] becomes "a,b,c". When
        // the list is null or empty, picUrl is left unset.
        if (mBean.getPicUrlList() != null && mBean.getPicUrlList().size() > 0) {//拼接 图片地址
            String url = "";
            for (int i = 0; i < mBean.getPicUrlList().size(); i++) {
                if (i == mBean.getPicUrlList().size() - 1) {
                    url += mBean.getPicUrlList().get(i);
                } else {
                    url += mBean.getPicUrlList().get(i) + ",";
                }
            }
            requestUpdateStatus.setPicUrl(url);
        }

        // 确认装货
        if ("30".equals(status) && "PT".equals(mBean.getFromType())) {
            // For PT orders a weight is collected first: the second argument is 0 for loading here
            // and 1 for unloading below. The request is only sent from agreeClick, so closing the
            // weight dialog sends nothing.
            DDiaoDuWeightDialog dialog = new DDiaoDuWeightDialog();
            dialog.show(mContext, 0, "0");
            dialog.setListener(new DDiaoDuWeightDialog.AgreeClickListener() {
                @Override
                public void agreeClick(String weight) {
                    requestUpdateStatus.setWeight(weight);
                    //判断是否 承卸货物 上传回单 运输图片
                    checkCWisUploadPic(status, tishi);
                }
            });
            // Returning here keeps the request from going out before a weight has been entered.
            return;
        }
        //确认卸货
        if ("90".equals(status) && "PT".equals(mBean.getFromType())) {
            DDiaoDuWeightDialog dialog = new DDiaoDuWeightDialog();
            dialog.show(mContext, 1, "0");
            dialog.setListener(new DDiaoDuWeightDialog.AgreeClickListener() {
                @Override
                public void agreeClick(String weight) {
                    requestUpdateStatus.setWeight(weight);
                    //判断是否 承卸货物 上传回单 运输图片
                    checkCWisUploadPic(status, tishi);
                }
            });
            return;
        }
        // Non-PT orders, and every status "20" order, go on without a weight set by this method.
        checkCWisUploadPic(status, tishi);//判断是否 承卸货物 上传回单 运输图片
    }

    //判断是否 承卸货物 上传回单 运输图片
    private void checkCWisUploadPic(String status, String tishi) {
        //确认 卸货 弹窗  承卸货物 必须上传回单 并且运输图片
        if ("90".equals(status) && "JK_U11".equals(mBean.getFromType())
                && (mBean.getPicUrlList() == null || mBean.getPicUrlList().size() == 0)) {
            // A JK_U11 unloading with no pictures shows a prompt. Agreeing passes the partly
            // filled request to huiDanCW instead of upDateStatus, which leaves the upload and the
            // final send to the caller.
            BasicDialog dialog = new BasicDialog(mContext);
            dialog.hideTitle();
            dialog.setMyContent("收货前请先上传回单");
            dialog.show();
            dialog.setListener(new BasicDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    clickListener.huiDanCW(requestUpdateStatus);
                }
            });
            return;
        }
        // Every other case sends the request straight away together with the toast text.
        clickListener.upDateStatus(requestUpdateStatus, tishi);
    }

    // 弹窗 控制按钮，设置图片
    public void setDialogPic(String picUrl) {
        // Routing mirrors handleDialog. It needs the matching builder to have been created by an
        // earlier "30" or "90" call for the same kind of order; if neither flag is "1", the URL is
        // ignored.
        if ("1".equals(mBean.getBusinessMode())) {
            baoFengPicUrl = picUrl;
            if (bangDanOrHuiDan == 0) {//装货
                builderBaoFengZhuangChe.setPic(picUrl);
            } else {//卸货
                builderBaoFengShouHuo.setPic(picUrl);
            }
        } else if ("1".equals(mBean.getTruckFlag())) {
            zongHengPicUrl = picUrl;
            builderZongHengZhuangChe.setPic(picUrl);
        }
    }

    /**
     * 调用者 实现
     */
    public interface ClickListener {
        /**
         * Receives the open BaoFeng form dialog's root view; bangDanOrHuiDan tells which of the
         * two dialogs it came from.
         */
        void huiDanBaoFeng(View currentview);

        /**
         * Receives the open ZongHeng loading dialog's root view. The URL that results should come
         * back through setDialogPic.
         */
        void huiDanZongHeng(View currentview);

        /**
         * Receives the request with delivery id, status, any joined picture URLs and any weight
         * already set, for a JK_U11 unloading that still needs a receipt.
         */
        void huiDanCW(UpdateStatusRequest requestUpdateStatus);

        /**
         * Receives the finished request and the message text meant for a toast; this is where the
         * status change is actually submitted.
         */
        void upDateStatus(UpdateStatusRequest request, String tishi);
    }

}
