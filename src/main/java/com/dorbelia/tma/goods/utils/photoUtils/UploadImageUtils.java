/*
 * Uploads a local image file as a multipart part named 'file' and reports the server's data string
 * or the error message through uploadListener. Each of the three entry points builds the part the
 * same way, with the file name passed through getValueEncoded, sends it to an ApiRef endpoint,
 * composes with RxSchedulers.io_main and subscribes; they differ in endpoint, extra form fields
 * and toasts.
 */
package com.dorbelia.tma.goods.utils.photoUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.belrovio.MyApplication;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.umeng.analytics.MobclickAgent;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.responsebean.UploadResponse;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;

public class UploadImageUtils {
    /**
     * onSuccess receives UploadResponse.getData(); onFail receives the Throwable's message, which
     * may be null.
     */
    public interface uploadListener {
        void onSuccess(String resultData);

        void onFail(String errorInfo);
    }

    /**
     * Sends only the file; both success and failure show a toast before the listener is called.
     */
    public static void Upload(String imgPath, final uploadListener uploadListener) {
        RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), new File(imgPath));
        // The name is trimmed before encoding, so spaces at its ends never reach the part header.
        MultipartBody.Part photoPart = MultipartBody.Part.createFormData("file", getValueEncoded(new File(imgPath).getName().trim()), photo);

        // Single-argument img_upload; the address overload below calls the two-argument form.
        ApiRef.getDefault().img_upload(photoPart)
                .compose(RxSchedulers.<UploadResponse>io_main())
                .subscribe(new Subscriber<UploadResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("上传失败", e.toString());
                        CommonUtil.showSingleToast("上传失败，请重新上传");
                        // Errors are also reported through MobclickAgent with a fixed prefix
                        // before the listener runs.
                        MobclickAgent.reportError(MyApplication.getAppContext(), "上传失败51：" + e.toString());
                        uploadListener.onFail(e.getMessage());
                    }

                    @Override
                    public void onNext(UploadResponse responseBody) {
                        CommonUtil.showSingleToast("上传成功");
                        uploadListener.onSuccess(responseBody.getData());

                    }

                });
    }


    /**
     * 移除换行符，含控制字符或非ASCII字符时进行URL编码
     */
    private static String getValueEncoded(String value) {
        // A null value becomes the four-letter text 'null' rather than an exception.
        if (value == null) {
            return "null";
        }
        String trimStr = value.replace("\n", "");

        int length = trimStr.length();
        // One control character or any character at or above 0x7F makes the whole newline-free
        // string URL-encoded as UTF-8, e.g. 'é.jpg' becomes '%C3%A9.jpg'; plain ASCII names are
        // returned as they are, spaces included.
        for (int i = 0; i < length; i++) {
            char c = trimStr.charAt(i);
            if (c <= 0x1F || c >= 0x7F) {
                try {
                    return URLEncoder.encode(trimStr, "UTF-8");
                } catch (UnsupportedEncodingException ex) {
                    ex.printStackTrace();
                }
            }

        }
        return trimStr;
    }

    /**
     * An empty address shows a location-permission toast and returns without calling either
     * listener method.
     */
    public static void Upload(String imgPath, String address, final uploadListener uploadListener) {
        if (TextUtils.isEmpty(address)) {
            CommonUtil.showSingleToast("未获取到位置信息，请给予相关位置权限");
            return;
        }
        Map<String, RequestBody> params = new HashMap<>();
        //地址
        RequestBody addressRB =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), address);
        // The address travels as its own form field next to the file part.
        params.put("address", addressRB);
        RequestBody photo =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), new File(imgPath));

        MultipartBody.Part photoPart = MultipartBody.Part.createFormData("file", getValueEncoded(new File(imgPath).getName().trim()), photo);

        ApiRef.getDefault().img_upload(photoPart, params)
                .compose(RxSchedulers.<UploadResponse>io_main())
                .subscribe(new Subscriber<UploadResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("上传失败", e.toString());
                        CommonUtil.showSingleToast("上传失败，请重新上传");
                        MobclickAgent.reportError(MyApplication.getAppContext(), "上传失败52：" + e.toString());
                        uploadListener.onFail(e.getMessage());
                    }

                    @Override
                    public void onNext(UploadResponse responseBody) {
                        // Unlike the other two entry points, success shows no toast here.
                        uploadListener.onSuccess(responseBody.getData());

                    }

                });
    }
    /**
     * Uses RxSubscriber with the context and true, so success arrives via _onNext; onError is
     * overridden to toast, report and call onFail.
     */
    public static void uploadVirtualAccountFile(Context context,String imgPath, final uploadListener uploadListener) {
        RequestBody photo =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), new File(imgPath));

        MultipartBody.Part photoPart = MultipartBody.Part.createFormData("file", getValueEncoded(new File(imgPath).getName().trim()), photo);

        ApiRef.getDefault().uploadVirtualAccountFile(photoPart)
                .compose(RxSchedulers.<UploadResponse>io_main())
                .subscribe(new RxSubscriber<UploadResponse>(context, true) {
                    @Override
                    protected void _onNext(UploadResponse uploadResponse) {
                        CommonUtil.showSingleToast("上传成功");
                        uploadListener.onSuccess(uploadResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("上传失败", e.toString());
                        CommonUtil.showSingleToast("上传失败，请重新上传");
                        MobclickAgent.reportError(MyApplication.getAppContext(), "上传失败51：" + e.toString());
                        uploadListener.onFail(e.getMessage());
                    }

                });
    }


}
