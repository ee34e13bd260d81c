/*
 * Drives the driver-side confirmation dialogs that move a dispatch order to its next status, and
 * turns the driver's input into an UpdateStatusRequest handed to ClickListener.upDateStatus.
 * handleDialog picks a flow by target status: 08 asks a yes/no question, and 20 may first collect
 * a number and car count. For 30 and 90 a QuZhuangShouDialog collects values whose queDing
 * callback stores them in fields, then a final confirm dialog calls go2ZhuangChe or go2ShouHuo to
 * copy them into the request. Picture upload, source-time picking and destination picking go out
 * through ClickListener and come back through the public setters. Those setters write into the
 * open builders, so the matching dealWith method must have run first.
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
import com.dorbelia.tma.goods.bean.ref.responsebean.DeliveryRuleShowResponse;
import com.dorbelia.tma.goods.utils.StringUtils;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;
import com.dorbelia.tma.goods.widget.dialog.QuZhuangShouDialog;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

//统一管理司机端订单状态改变弹窗
public class DDialogCheckChangeOrderStatus {
    /**
     * One instance is reused for every status change. Values the driver enters stay in these
     * fields between calls; handleDialog only replaces the request object and clears the picked
     * picture type and the uploaded picture address.
     */
    private Context mContext;
    //修改后的状态
    private String mStatus;
    /**
     * Rebuilt on each handleDialog call, so setters from an earlier status change never reach a
     * new request. Most fields below are not cleared, though, and still feed go2ZhuangChe and
     * go2ShouHuo.
     */
    private UpdateStatusRequest requestUpdateStatus;
    /**
     * Order being changed; the request builders read its delivery id, business mode, from type and
     * stored picture lists.
     */
    private DDisPatchContent mBean;
    /**
     * Picture type chosen in the dialog through picType or shangChuan; empty means none was
     * chosen, which makes go2ZhuangChe fall back to the pictures already stored on the order.
     */
    private String bangDanOrHuiDan = "";
    /**
     * Number entered in the step-20 dialog or given through showTiDanHao; go2QuDan sends it as the
     * loading bill id and dealWithQuDan pre-fills the dialog with it.
     */
    private String tiDanHao;
    /**
     * Kept after showing so a repeat call can hide the previous dialog and the public setters can
     * write into the dialog currently open.
     */
    private QuZhuangShouDialog.Builder quDanBuilder, zhuangCheBuilder, shouHuoBuilder;
    /**
     * Receives every finished request and every upload, time and destination request; it is null
     * until setClickListener, and every confirm and upload path calls it.
     */
    private ClickListener clickListener;
// 车数
    private String mCheshu;
    //装货重量
    private String zhuangWeight;
    //卸货重量
    private String shouWeight;
//    毛重
    private String maoZhong;
    //皮重
    private String piZhong;
    //与原发地时间比较时间
    private String yuanFaTime;
    /**
     * Set from the step-90 dialog's queDing and sent by go2ShouHuo as the auto-grab fence id even
     * when it is null or empty.
     */
    private String fenceid;

    /**
     * Only the step-20 dialog gets this rule object; the 30 and 90 dialogs are created with null.
     */
    private DeliveryRuleShowResponse mDeliveryRuleShowResponse;
    //上传成功后的图片地址
    private String picUrl;




    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    // status修改后的状态
    public void handleDialog(String status, DDisPatchContent bean, DeliveryRuleShowResponse mDeliveryRuleShowResponse, Context context, boolean ischange) {
        this.mStatus = status;
        this.mBean = bean;
        this.mContext = context;
        requestUpdateStatus = new UpdateStatusRequest();
        // Without this reset a picture type or uploaded address from the previous status change
        // would override the order's stored pictures in go2ZhuangChe and go2ShouHuo.
        bangDanOrHuiDan = "";
        picUrl = null;
        this.mDeliveryRuleShowResponse = mDeliveryRuleShowResponse;
        switch (status) {
            case "08":  //领取
                showStatus08Dialog();
                break;
            case "20": //确认取单
                dealWithQuDan(ischange);
                break;

            case "30": //确认装货
                dealWithZhuangChe(ischange);
                break;

            case "90": //确认卸货
                dealWithShouHuo(ischange);
                break;
        }
    }


//     * 领取订单

    private void showStatus08Dialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确认领取？");
        // The positive slot carries the cancel label and only dismisses; the negative slot carries
        // the confirm label and sends the request.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                requestUpdateStatus.setDeliveryId(mBean.getDeliveryId());
                // The dialog is opened for target 08, but the request carries status "10".
                requestUpdateStatus.setStatus("10");
                clickListener.upDateStatus(requestUpdateStatus, "已领取!!");
            }
        });
        builder.create().show();
    }

//    * 确认取单

    private void dealWithQuDan(boolean ischange) {
        // Business mode "1" first shows the input dialog for a number and car count; any other
        // mode goes straight to the confirmation text.
        if("1".equals(mBean.getBusinessMode())){
            // Hiding the previous instance keeps two input dialogs from stacking when the step is
            // opened again.
            if (quDanBuilder != null) {
                quDanBuilder.hideDialog();
            }
            quDanBuilder = new QuZhuangShouDialog.Builder(mContext);
            quDanBuilder.setListener(new QuZhuangShouDialog.DialogClickListener() {

                @Override
                public void shouhuo() {

                }
                @Override
                public void queDing(String number, String cheShu, String yuanfatime, String maozhong, String pizhong, String fenceId) {
                    // Only the number and car count are kept here; the weight, time and fence
                    // arguments are ignored for this step.
                    tiDanHao = number;
                    mCheshu = cheShu;
                    // With ischange the request is posted at once, skipping the confirmation text
                    // and the JK_U12 check in showStatus20Dialog.
                    if(ischange){
                        go2QuDan();
                    }else{
                        showStatus20Dialog();
                    }
                }
                @Override
                public void shangChuan(String type) {

                }

                @Override
                public void yuanfatime() {

                }

                @Override
                public void picType(String type) {

                }


            });
            quDanBuilder.create("20", mDeliveryRuleShowResponse, ischange).show();
            // Fills the shown dialog with the last known number, which is null if none has been
            // entered or set yet.
            quDanBuilder.setTiDanHao(tiDanHao);
        }else{
            showStatus20Dialog();
        }
    }


 //   * 确认装货(30)
    private void dealWithZhuangChe(boolean ischange) {
        if (zhuangCheBuilder != null) {
            zhuangCheBuilder.hideDialog();
        }
        zhuangCheBuilder = new QuZhuangShouDialog.Builder(mContext);
        // The weight unit from the order is given to the dialog before it is created.
        zhuangCheBuilder.weightUnit(mBean.getWeightUnit())
                .setListener(new QuZhuangShouDialog.DialogClickListener() {
                    @Override
                    public void shouhuo() {

                    }
                    @Override
                    public void queDing(String number, String cheshu, String yuanfatime, String maozhong, String pizhong, String fenceId) {
                        // Values are only stored here; they reach the request when the driver
                        // presses confirm in showStatus30Dialog, and cancelling there leaves them
                        // in place for the next attempt.
                        mCheshu = cheshu;
                        zhuangWeight = number;
                        maoZhong = maozhong;
                        piZhong = pizhong;
                        yuanFaTime = yuanfatime;
                        showStatus30Dialog();
                    }
                    @Override
                    public void shangChuan(String type) {
                        // Records the picture type, then passes the dialog's root view to the host
                        // so it can start picking and uploading; the uploaded address returns
                        // through setDialogPic.
                        bangDanOrHuiDan = type;
                        clickListener.zhuangCheDan(zhuangCheBuilder.getdialog().getWindow().getDecorView());
                    }

                    @Override
                    public void yuanfatime() {
                        // The host picks the source time and returns it through setYuanFaTime and
                        // setYuanFaTimeStamp, which write into zhuangCheBuilder.
                        toloadFromTime();
                    }

                    @Override
                    public void picType(String type) {
                        bangDanOrHuiDan = type;
                    }


                });
        zhuangCheBuilder.create("30", null, ischange).show();
        // Pre-fills the dialog with the order's loading weight after passing it through
        // strDeleteDecimalPoint with false; an empty value leaves the field as created.
        if (!TextUtils.isEmpty(mBean.getTruckLoadingWeight())) {
            zhuangCheBuilder.setWeight(StringUtils.strDeleteDecimalPoint(mBean.getTruckLoadingWeight(), false));
        }
    }

//     * 确认卸货

    private void dealWithShouHuo(boolean ischange) {
        if (shouHuoBuilder != null) {
            shouHuoBuilder.hideDialog();
        }
        shouHuoBuilder = new QuZhuangShouDialog.Builder(mContext);
        shouHuoBuilder.weightUnit(mBean.getWeightUnit())
                .setListener(new QuZhuangShouDialog.DialogClickListener() {
                    @Override
                    public void shouhuo() {
                        // Asks the host to pick a destination; the choice returns through
                        // setFenceId and setFenceName into shouHuoBuilder.
                        clickListener.shouhuodi();
                    }

                    @Override
                    public void queDing(String number, String cheshu, String yuanfatime, String maozhong, String pizhong, String fenceId) {
                        // number is the unloading weight here; fenceId is kept for go2ShouHuo's
                        // auto-grab fence id.
                        shouWeight = number;
                        mCheshu = cheshu;
                        maoZhong = maozhong;
                        piZhong = pizhong;
                        fenceid = fenceId;
                        showStatus90Dialog();
                    }

                    @Override
                    public void shangChuan(String type) {
                        // go2ShouHuo only checks this type for emptiness, so any chosen type
                        // becomes picture type "2".
                        bangDanOrHuiDan = type;
                        clickListener.shouHuoDan(shouHuoBuilder.getdialog().getWindow().getDecorView());
                    }

                    @Override
                    public void yuanfatime() {

                    }

                    @Override
                    public void picType(String type) {

                    }
                });
        shouHuoBuilder.create("90", null,ischange).show();
    }

    private void showStatus20Dialog() {
        // Orders whose from type is JK_U12 only get a toast and no request is sent.
        if("JK_U12".equals(mBean.getFromType())){
            CommonUtil.showSingleToast("该调度单不可手动取单");
        }else{
            BasicDialog dialog = new BasicDialog(mContext);
        // Each order field is wrapped in red font tags, and an empty value shows as "--"; for
        // example an empty start plate reads "由--拉往".
        String dialogContent =
                "您承运是<font color=\"#f05252\">" + (TextUtils.isEmpty(mBean.getClienter()) ? "--" : mBean.getClienter()) +
                        "</font>由<font color=\"#f05252\">" + (TextUtils.isEmpty(mBean.getStartPlate()) ? "--" : mBean.getStartPlate()) +
                        "</font>拉往<font color=\"#f05252\">" + (TextUtils.isEmpty(mBean.getEndPlate()) ? "--" : mBean.getEndPlate()) +
                        "</font>的<font color=\"#f05252\">" + (TextUtils.isEmpty(mBean.getCatalogName()) ? "--" : mBean.getCatalogName()) +
                        "(" + (!TextUtils.isEmpty(mBean.getProdDesc()) ? mBean.getProdDesc() : "--") +
                        ")</font>，请确认运输信息是否正确，确认取单后不可撤销！";

        // Html.fromHtml turns the font tags into coloured spans for the dialog body.
        dialog.setMyContentHtml("确认取单", Html.fromHtml(dialogContent));
        dialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                // go2QuDan sends the number kept from the input dialog, if one was entered.
                go2QuDan();
            }
        });
        dialog.show();
        }

    }

    private void showStatus30Dialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确认装货？未实际装货前请不要确认装货！");
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // Builds and posts the request from the fields stored by the loading dialog's
                // queDing and any later picture choice.
                go2ZhuangChe();
            }
        });
        builder.create().show();
    }

    private void toloadFromTime() {
        // Delegates source-time picking to the host.
        clickListener.yuanfatime();
    }

    //    * 确认卸货
    private void showStatus90Dialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确认卸货？卸货人未确认卸货前请不要按确认卸货！");
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // Builds and posts the request from the fields stored by the unloading dialog's
                // queDing.
                go2ShouHuo();
            }
        });
        builder.create().show();
    }
    /**
     * Host callbacks: upDateStatus gets each finished request with a message to show, zhuangCheDan
     * and shouHuoDan get the dialog root view for picture upload, huiDanCW gets the request when a
     * receipt picture is still needed, and yuanfatime and shouhuodi ask the host to pick a time or
     * destination.
     */
    public interface ClickListener {
        void upDateStatus(UpdateStatusRequest updateStatusRequest, String message);

        void zhuangCheDan(View view);

        void shouHuoDan(View view);

        void huiDanCW(UpdateStatusRequest updateStatusRequest);

        void yuanfatime();
        void shouhuodi();
    }

//    * 去取单
    private void go2QuDan() {
        // An empty number leaves the loading bill id unset rather than sending an empty string.
        if (!TextUtils.isEmpty(tiDanHao)) {
            requestUpdateStatus.setLoadingBillId(tiDanHao);
        }
        requestUpdateStatus.setDeliveryId(mBean.getDeliveryId());
        requestUpdateStatus.setStatus("20");
        clickListener.upDateStatus(requestUpdateStatus, "已确认取单!");
    }

 //   * 去装车
    private void go2ZhuangChe() {
        // A type chosen in the dialog wins: "1" or "2" sets the picture type, any other value sets
        // none, and the order's stored lists are skipped, so the URL then comes only from an
        // upload.
        if(!TextUtils.isEmpty(bangDanOrHuiDan)){
            if (TextUtils.equals(bangDanOrHuiDan, "1")) {
                requestUpdateStatus.setPicType("1");
            } else if (TextUtils.equals(bangDanOrHuiDan, "2")) {
                requestUpdateStatus.setPicType("2");
            }
        }else{


        // Mode "1" sends the bd picture list with type "1"; other modes send the general picture
        // list with type "2"; an empty list sets neither.
        if ("1".equals(mBean.getBusinessMode())) {
            if (mBean.getBdPicUrlList().size() > 0) {
                String ds = "";
                // Joins with commas and no trailing comma; for example ["a","b","c"] becomes
                // "a,b,c".
                for (int i = 0; i < mBean.getBdPicUrlList().size(); i++) {
                    if (i == mBean.getBdPicUrlList().size() - 1) {
                        ds += mBean.getBdPicUrlList().get(i);
                    } else {
                        ds += mBean.getBdPicUrlList().get(i) + ",";
                    }
                }
                requestUpdateStatus.setPicUrl(ds);
                requestUpdateStatus.setPicType("1");
            }
        } else {
            if (mBean.getPicUrlList() != null && mBean.getPicUrlList().size() > 0) {
                String ds = "";
                for (int i = 0; i < mBean.getPicUrlList().size(); i++) {
                    if (i == mBean.getPicUrlList().size() - 1) {
                        ds += mBean.getPicUrlList().get(i);
                    } else {
                        ds += mBean.getPicUrlList().get(i) + ",";
                    }
                }
                requestUpdateStatus.setPicUrl(ds);
                requestUpdateStatus.setPicType("2");
            }
        }
        }
        // Each value is copied only when non-empty, so a blank input leaves the request field
        // unset.
        if (!TextUtils.isEmpty(zhuangWeight)) {
            requestUpdateStatus.setWeight(zhuangWeight);
        }
        if (!TextUtils.isEmpty(maoZhong)) {
            requestUpdateStatus.setGrossWeight(maoZhong);
        }
        if (!TextUtils.isEmpty(piZhong)) {
            requestUpdateStatus.setTareWeight(piZhong);
        }
        if (!TextUtils.isEmpty(yuanFaTime)) {
            requestUpdateStatus.setOriginalTime(yuanFaTime);
        }
        // An uploaded address replaces any joined list URL but keeps the picture type chosen
        // above.
        if(!TextUtils.isEmpty(picUrl)){
            requestUpdateStatus.setPicUrl(picUrl);
        }
        requestUpdateStatus.setDeliveryId(mBean.getDeliveryId());
        requestUpdateStatus.setStatus("30");
        clickListener.upDateStatus(requestUpdateStatus, "已确认装货!");

    }

//    * 去卸货
    private void go2ShouHuo() {
        // Any non-empty chosen type maps to picture type "2" for unloading.
        if (!TextUtils.isEmpty(bangDanOrHuiDan)) {
            requestUpdateStatus.setPicType("2");
        }
        if (!TextUtils.isEmpty(shouWeight)) {
            requestUpdateStatus.setWeight(shouWeight);
        }
            // Unlike loading, the stored list is joined even when a type was chosen, and it also
            // sets type "2".
            if (mBean.getPicUrlList() != null && mBean.getPicUrlList().size() > 0) {
                String ds = "";
                for (int i = 0; i < mBean.getPicUrlList().size(); i++) {
                    if (i == mBean.getPicUrlList().size() - 1) {
                        ds += mBean.getPicUrlList().get(i);
                    } else {
                        ds += mBean.getPicUrlList().get(i) + ",";
                    }
                }
                requestUpdateStatus.setPicUrl(ds);
                requestUpdateStatus.setPicType("2");
            }

        // An uploaded address set through setDialogPic replaces the joined list.
        if(!TextUtils.isEmpty(picUrl)){
            requestUpdateStatus.setPicUrl(picUrl);
        }
        if (!TextUtils.isEmpty(mCheshu)) {
            // The car count is cut at the first dot: "3.0" becomes "3", "12" stays "12", and ".5"
            // becomes an empty string.
            if (mCheshu.contains(".")) {
                requestUpdateStatus.setPlanCarNum(mCheshu.substring(0, mCheshu.indexOf(".")));
            } else {
                requestUpdateStatus.setPlanCarNum(mCheshu);
            }
        }
        if (!TextUtils.isEmpty(maoZhong)) {
            requestUpdateStatus.setGrossWeight(maoZhong);
        }
        if (!TextUtils.isEmpty(piZhong)) {
            requestUpdateStatus.setTareWeight(piZhong);
        }
        requestUpdateStatus.setDeliveryId(mBean.getDeliveryId());
        requestUpdateStatus.setStatus("90");
        // Set without an emptiness check, unlike the other fields.
        requestUpdateStatus.setAutoGrabFenceId(fenceid);
        clickListener.upDateStatus(requestUpdateStatus, "已确认卸货!");

    }

    /**
     * For from type JK_U11 with no stored pictures, a hint dialog is shown and agreeing hands the
     * request to huiDanCW; otherwise the request is posted with hintMsg.
     */
    private void checkCWisUploadPic(String hintMsg) {
        //未上传回单时先提示上传回单
        if ("JK_U11".equals(mBean.getFromType()) && mBean.getPicUrlList().size() == 0) {
            BasicDialog myHintDialog = new BasicDialog(mContext);
            myHintDialog.hideTitle();
            myHintDialog.setMyContent("卸货前请先上传回单");
            myHintDialog.show();
            myHintDialog.setListener(new BasicDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    clickListener.huiDanCW(requestUpdateStatus);
                }
            });
        } else {
            clickListener.upDateStatus(requestUpdateStatus, hintMsg);
        }
    }

    //  *  选择原发地时间后回填弹窗
    public void setYuanFaTime(String msg) {
        String yuanfatime = msg;
        // Needs dealWithZhuangChe to have created zhuangCheBuilder first, or this throws
        // NullPointerException.
        zhuangCheBuilder.setyuanfatime(yuanfatime);
    }

    public void setYuanFaTimeStamp(String msg) {
        String yuanfatimestamp = msg;
        // Also writes into zhuangCheBuilder, so the same ordering applies.
        zhuangCheBuilder.setyuanfatimestamp(yuanfatimestamp);
    }

    public void setFenceId(String id){
        String fenceId = id;
        // Needs dealWithShouHuo to have created shouHuoBuilder first.
        shouHuoBuilder.setFenceId(fenceId);
    }

    public void setFenceName(String name){
        String fenceName = name;
        shouHuoBuilder.setFenceName(fenceName);
    }
    // * 选取或者拍照结束图片上传成功后调取的方法(picurl为上传成功后获取的地址)
    public void setDialogPic(String picurl){
        // The full address is kept for the request, while the dialog shows the part returned by
        // subBeforeDotString.
        picUrl = picurl;
        String url = StringUtils.subBeforeDotString(picurl);


        // The target builder is chosen by the current status; for other statuses the address is
        // only stored.
        if(TextUtils.equals(mStatus,"30")){
            zhuangCheBuilder.setPic(url);
        }else if(TextUtils.equals(mStatus,"90")){
            shouHuoBuilder.setPic(url);
        }
    }

      //  * 显示提单号
    public void showTiDanHao(String TiDanHao) {
        // Used by the next step-20 dialog to pre-fill the number and by go2QuDan as the loading
        // bill id.
        tiDanHao = TiDanHao;
    }



}
