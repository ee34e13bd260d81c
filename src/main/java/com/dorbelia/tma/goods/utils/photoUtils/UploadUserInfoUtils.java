/*
 * Uploads a local photo as a multipart "file" part plus four plain-text form fields, to one of two
 * endpoints obtained from ApiRef, and reports the result through a caller-supplied listener. The
 * static fields licencePicType and ifhandcar are shared by both upload methods and by every
 * caller, so whatever value was last assigned is sent with each later upload. Upload looks at the
 * response's warningType: for "1" it shows a dialog listing the recognised values picked by
 * picType, and for "2" it shows a toast. UploadUpdateCredentials only shows a toast. Both then
 * call onSuccess, and both toast and forward the message through onFail on error.
 */
package com.dorbelia.tma.goods.utils.photoUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.google.gson.Gson;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.responsebean.UploadRegisterResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.UploadUpdateCredentialsResponse;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadUserInfoUtils {
    /**
     * Callback for Upload. onSuccess runs after any warning dialog or toast has been shown, and
     * onFail receives the error message that the subscriber passes in.
     */
    public interface  uploadListener{
        public void onSuccess(UploadRegisterResponse uploadRegisterResponse);
        public void onFail(String error);
    }
    /**
     * Callback for UploadUpdateCredentials, with the same order: the toast first, then the
     * listener.
     */
    public interface uploadUpdateCredentialsListener{
        public void onSuccess(UploadUpdateCredentialsResponse uploadUpdateCredentialsResponse);
        public void onFail(String error);
    }
    /**
     * Mutable static state, sent as the licencePicType form field by both upload methods. A change
     * made here by one caller also applies to uploads started by any other caller.
     */
    public static  String  licencePicType="0";
    /**
     * Also mutable static state, sent as the ifHandCar field on every upload. It starts as "1".
     */
    public static  String  ifhandcar="1";
    /**
     * path must name a readable file. picType is sent to the server and also selects which
     * recognised fields the warning dialog shows ("3", "18", "19", "4" or "10"). Any other value
     * shows no dialog.
     */
    public static void  Upload(final Context mcontext, String  path, final uploadListener uploadListener ,String picType){
        Map<String, RequestBody> map = new HashMap<>();
        // Each form field is a separate text part keyed by its field name. The platform field is
        // always "1".
        map.put("deviceInfo.platform", RequestBody.create(MediaType.parse("x-www-form-urlencoded"), "1"));
        map.put("picType", RequestBody.create(MediaType.parse("x-www-form-urlencoded"), picType));
        map.put("ifHandCar",  RequestBody.create(MediaType.parse("x-www-form-urlencoded"), ifhandcar));
        map.put("licencePicType",  RequestBody.create(MediaType.parse("x-www-form-urlencoded"), licencePicType));
        //图片以 multipart 的 file 字段上传
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(path));
        // The file name is trimmed and passed through getValueEncoded, so a name with non-ASCII
        // characters is percent-encoded in the part header. For example, "é.jpg" becomes
        // "%C3%A9.jpg".
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", getValueEncoded(new File(path).getName().trim()), requestBody);
        RxSubscriber<UploadRegisterResponse> rxsubscriber = new RxSubscriber<UploadRegisterResponse>(mcontext,true) {
            @Override
            protected void _onNext(UploadRegisterResponse o) {
                // When warningType is null or empty, no warning handling runs at all, but the
                // listener below is still called.
                if (!TextUtils.isEmpty(  o.getData().getWarningType())) {
                    switch (  o.getData().getWarningType()) {
                        case "0":
                            break;
                        case "1":
                            // Any exception thrown while building a message, for example from a
                            // missing nested result, is swallowed. The dialog is then skipped, but
                            // onSuccess still runs.
                            try {
                                // picType "3" and "18" show the licence holder's name and
                                // permitted vehicle class, "19" shows the issuing authority, "4"
                                // shows the main vehicle's plate and identification code, and "10"
                                // shows the trailer's plate and identification code.
                                if (picType.equals("3") ) {
                                    String  mes="确认识别出来的是否正确?不正确可以重新上传." + "驾驶证姓名："+o.getData().getDriverLicenseResult().getName() + "准驾车型：" + o.getData().getDriverLicenseResult().getDrive_type();
                                    showDialogTips(mes,mcontext);
                                }
                                if (picType.equals("18") ) {
                                    String  mes="确认识别出来的是否正确?不正确可以重新上传." + "驾驶证姓名："+o.getData().getDriverLicenseResult().getName() + "准驾车型：" + o.getData().getDriverLicenseResult().getDrive_type();
                                    showDialogTips(mes,mcontext);
                                }
                                if (picType.equals("19") ) {
                                    String  mes="确认识别出来的是否正确?不正确可以重新上传." + "驾驶证发证机关："+o.getData().getLicenceIssuingAuthority();
                                    showDialogTips(mes,mcontext);
                                }
                                if (picType.equals("4") ) {
                                    String  mes="确认识别出来的是否正确?不正确可以重新上传." + "主车车牌号：" +  o.getData().getVehicleNum() + "主车车辆识别代号：" +  o.getData().getVehicleIdentificationCode();
                                    showDialogTips(mes,mcontext);
                                }
                                if (picType.equals("10") ) {
                                    String    mes="确认识别出来的是否正确?不正确可以重新上传." + "挂车车牌号：" +  o.getData().getHandCarNo() + "挂车车辆识别代码：" +  o.getData().getGcIdentificationCode();
                                    showDialogTips(mes,mcontext);
                                }
                            } catch (Exception e) {
                            }
                            break;
                        case "2":
                            // When warningType is "2", the server's warning message is shown as a
                            // toast, or a default success text if that message is empty.
                            if (TextUtils.isEmpty(o.getData().getWarningMessage())) {
                                CommonUtil.showSingleToast("上传成功");
                            }else
                                CommonUtil.showSingleToast(o.getData().getWarningMessage());
                            break;
                    }
                }
                // A null listener is allowed. The listener is notified whatever the warningType
                // was.
                if (uploadListener!=null){
                    uploadListener.onSuccess(o);
                }
                if (picType.equals("11") ) {
                    return;
                }
            }

            @Override
            protected void _onError(String message) {
                // The base class handles the error first. Only after that is the message logged, a
                // retry toast shown and the message forwarded to onFail.
                super._onError(message);
                Log.e("上传失败",message);
                CommonUtil.showSingleToast("识别失败，请重新上传");
                if (uploadListener!=null){
                    uploadListener.onFail(  message);
                }
            }
        };
        rxsubscriber.setCancelable(false);
        ApiRef.getDefault().driverUploadPictureRegister(body,map).compose(RxSchedulers.io_main()).
                subscribe(rxsubscriber);
    }
    /**
     * Builds the same four form fields and the same file part as Upload, but sends them to the
     * UploadUpdateCredentials endpoint. It shows no recognition dialog.
     */
    public static void  UploadUpdateCredentials(final Context mcontext, String  path, final uploadUpdateCredentialsListener uploadListener, String picType){
        Map<String, RequestBody> map = new HashMap<>();
        map.put("deviceInfo.platform", RequestBody.create(MediaType.parse("x-www-form-urlencoded"), "1"));
        map.put("picType", RequestBody.create(MediaType.parse("x-www-form-urlencoded"), picType));
        map.put("ifHandCar",  RequestBody.create(MediaType.parse("x-www-form-urlencoded"), ifhandcar));
        map.put("licencePicType",  RequestBody.create(MediaType.parse("x-www-form-urlencoded"), licencePicType));
        //图片以 multipart 的 file 字段上传
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(path));
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", getValueEncoded(new File(path).getName().trim()), requestBody);
        RxSubscriber<UploadUpdateCredentialsResponse> rxsubscriber = new RxSubscriber<UploadUpdateCredentialsResponse>(mcontext,true) {
            @Override
            protected void _onNext(UploadUpdateCredentialsResponse o) {
               // If the server msg is empty, a default toast asks the user to submit for review.
               // Otherwise the server's msg is shown.
               if (TextUtils.isEmpty(o.getMsg())){
                   CommonUtil.showSingleToast("上传成功请点击提交审核");
               }else
                   CommonUtil.showSingleToast(o.getMsg());
                if (uploadListener!=null){
                    uploadListener.onSuccess(o);
                }

            }
            @Override
            protected void _onError(String message) {
                super._onError(message);
                Log.e("上传失败",message);
                CommonUtil.showSingleToast("识别失败，请重新上传");
                if (uploadListener!=null){
                    uploadListener.onFail(  message);
                }
            }
        };
        rxsubscriber.setCancelable(false);
        ApiRef.getDefault().UploadUpdateCredentials(body,map).compose(RxSchedulers.io_main()).
                subscribe(rxsubscriber);
    }
    /**
     * Returns the literal "null" for null input and strips newlines. If any character is a control
     * character (≤ 0x1F) or is 0x7F or above, the whole string is URL-encoded as UTF-8; plain
     * ASCII names come back unchanged. URLEncoder's output is all ASCII, so the checks after an
     * encoding never trigger a second one.
     */
    private static String getValueEncoded(String value) {

        if (value == null) return "null";
        value = value.replace("\n", "");

        for (int i = 0, length = value.length(); i < length; i++) {
            char c = value.charAt(i);
            if (c <= '\u001F' || c >= '\u007F') {
                try {

                    value = URLEncoder.encode(value, "UTF-8");
                } catch ( UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }


    /**
     * Shows a cancelable dialog with the message under a fixed title. mContext must be able to
     * host a dialog, such as an Activity, and the call must be made on the UI thread.
     */
    public static void showDialogTips(String    mes, Context mContext) {
        AlertDialog.Builder   builder=new AlertDialog.Builder(mContext);
        builder.setTitle("提示：");
        Gson gson = new Gson();
        builder.setMessage(mes);
        builder.setCancelable(true);
        builder.create();
        builder.create().show();
    }
}
