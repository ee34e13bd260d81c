/*
 * Turns server result codes into prompts for real-name verification. getInstance stores the
 * context in a static field, and showLiveDialog reads that field and then clears it, so
 * getInstance must be called before each showLiveDialog. Code "6" shows a simple two-button
 * dialog. Codes "7", "10" and "11" show a CommonLiveDialog with code-specific text and actions,
 * and any other code shows nothing. A non-empty businessParam makes the dialog soft: its dismiss
 * button reads "稍后再做", and choosing it posts an operation record.
 */
package com.dorbelia.tma.goods.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.LiveOprateRecordResquest;
import com.dorbelia.tma.goods.ui.dirverui.main.activity.HtmlActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.activity.MyBankCardsActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.xieyi.activity.DXieYiGuanLiActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.CommonHtmlXieYiActivity;
import com.dorbelia.tma.goods.widget.dialog.CommonLiveDialog;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

public class RxCodeLiveDialogUtil {

    private static RxCodeLiveDialogUtil  instance;
    /**
     * The context is shared through a static field; it is replaced on every getInstance call and
     * set to null after each showLiveDialog.
     */
    private static Context mContext;
    private RxCodeLiveDialogUtil(){};

    /**
     * The instance is created lazily once, but the context is overwritten on every call, even when
     * the instance already exists.
     */
    public static RxCodeLiveDialogUtil getInstance(Context context) {
        mContext=context;
        if (instance == null) {
            instance = new RxCodeLiveDialogUtil();
        }
        return instance;
    }

    public void showLiveDialog(String code, String businessParam, String msg) {
        // Copied to a local final so the button listeners keep the context after mContext is
        // cleared at the end of this method.
        final Context context = mContext;
        if (TextUtils.equals(code, "6")) {
            //没有实名认证
            SimpleDialog.Builder builder = new SimpleDialog.Builder(context);
            builder.setContent(msg);
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("前去实名认证", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // businessParam is passed through to start the chosen verification channel.
                    LiveChannelUtil.getInstance(context).liveChannelChoice(businessParam);
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } else if (TextUtils.equals(code, "7") || TextUtils.equals(code, "10") || TextUtils.equals(code, "11")) {
            // softNotice is true when businessParam is non-empty; for example, code "10" with
            // businessParam "x" shows the "稍后再做" button and records on cancel.
            strongOrWeakDialog(code, !TextUtils.isEmpty(businessParam), businessParam);
        }
        // This must stay after the strongOrWeakDialog call, which reads mContext synchronously;
        // clearing it earlier would hand that method a null context.
        mContext = null;
    }

    private void strongOrWeakDialog(String code, boolean softNotice, String businessParam) {
        final Context context = mContext;
        // Only code "7" sets redContent; the other codes pass empty strings for whichever parts
        // they leave unset.
        String content = "";
        String blueContent = "";
        String redContent = "";
        if (TextUtils.equals(code, "7")) {
            content = "系统检测出绑定的非本人银行卡未做实名认证，根据平台风控要求需要注册司机本人线上签署《委托收款协议》并进行实名认证!";
            blueContent = "《委托收款协议》";
            redContent = "注册司机本人";
        } else if (TextUtils.equals(code, "10")) {
            content = "根据平台风控要求,经纪人需要签署《担保函》并进行实名认证!";
            blueContent = "《担保函》";
        } else if (TextUtils.equals(code, "11")) {
            content = "系统检测出历史您与经纪人存在的签约关系未实名认证，根据平台风控要求，司机与经纪人签约需要签署《委托收款协议》并实名认证!";
            blueContent = "《委托收款协议》";
        }

        CommonLiveDialog dialog = new CommonLiveDialog();
        dialog.setListener(new CommonLiveDialog.AgreeClickListener() {
                               @Override
                               public void cancelClick() {
                                   // A cancel is recorded on the server only in soft mode; a hard
                                   // notice records nothing.
                                   if (softNotice) {
                                       liveOprateRecord(context, businessParam);
                                   }
                               }

                               @Override
                               public void agreeClick() {
                                   if (TextUtils.equals(code, "7")) {
                                       // Code "7" sends the user to the bank card list, code "10"
                                       // starts direct verification with type "3", and code "11"
                                       // opens protocol management with FLAG "YIQIANYUE".
                                       context.startActivity(new Intent(context, MyBankCardsActivity.class));
                                   } else if (TextUtils.equals(code, "10")) {
                                       LiveChannelUtil.getInstance(context).liveDirectChoice("3", "", "", "");
                                   } else if (TextUtils.equals(code, "11")) {
                                       Intent intent = new Intent();
                                       intent.putExtra("FLAG", "YIQIANYUE");
                                       intent.setClass(context, DXieYiGuanLiActivity.class);
                                       context.startActivity(intent);
                                   }
                               }

                               @Override
                               public void xieYiClick() {
                                   // Codes "7" and "11" share protocol page type "4", while code
                                   // "10" opens a different HTML page.
                                   if (TextUtils.equals(code, "7") || TextUtils.equals(code, "11")) {
                                       Intent intent = new Intent();
                                       intent.putExtra("type", "4");
                                       intent.setClass(context, CommonHtmlXieYiActivity.class);
                                       context.startActivity(intent);
                                   } else if (TextUtils.equals(code, "10")) {
                                       Intent intent = new Intent();
                                       intent.putExtra("HTML_PAGE", "rual_page8");
                                       intent.setClass(context, HtmlActivity.class);
                                       context.startActivity(intent);
                                   }
                               }
                           }, softNotice ? "稍后再做" : "取消"
        );

        dialog.show(context, content, blueContent, redContent);
    }

    /**
     * Posts businessParam as a record that verification was postponed. The toast appears only when
     * the call succeeds; errors are left to RxSubscriber.
     */
    private void liveOprateRecord(Context context, String businessParam) {
        ApiRef.getDefault().liveOprateRecord(CommonUtil.getRequestBody(new LiveOprateRecordResquest(businessParam)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(context) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("您已选择稍后再做实名认证，请继续完成您未完成的操作。");
                    }
                });
    }
}
