/*
 * Shows a bottom popup for choosing how to get a picture, launches the camera, album picker or a
 * card scan activity chosen by TakePhotoType, and converts the matching activity result into a
 * path or a scan ResultData. Control runs showPopWindow, then a button listener, then useCamera or
 * the album intent, and the host Activity later passes its result to onActivityResult. The popup
 * window, the optional ImageView and the camera output file are instance state shared between
 * these steps, so the instance that opened the popup should also handle the camera result. Static
 * helpers load server images and cut file names.
 */
package com.dorbelia.tma.goods.utils.photoUtils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belrovio.MyApplication;
import com.belrovio.util.CommonUtil;
import com.intsig.vlcardscansdk.ISCardScanActivity;
import com.intsig.vlcardscansdk.ResultData;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.api.ApiHostFact;
import com.dorbelia.tma.goods.utils.MIUIUtils;
import com.dorbelia.tma.goods.utils.idcardscancaller.TwoRecognizePreviewActivity;
import com.dorbelia.tma.goods.widget.UploadPicImageView;

import java.io.File;
import java.util.ArrayList;

public class PictureManager {

    /**
     * Folder handed to the driving licence scanner for its images; avatorpath is the folder
     * createFolder makes.
     */
    private String mImageFolder = MyApplication.getAppContext().getExternalFilesDir(null) + "/dorbelia/images/dlcardscan/";
    private final String avatorpath = MyApplication.getAppContext().getExternalFilesDir(null) + "/dorbelia/images/";
    private ImageView imageView;

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * 拍照的类型
     */
    public enum TakePhotoType {
        /**
         * Each constant picks one branch of useCamera and so one request code: ID front 102, ID
         * back 103, driving licence 101, phone photo 104, vehicle licence 77.
         */
        DRIVERS_LICENSE,  //国内驾驶证
        ID_IS_POSITIVE,  //身份证正面
        ID_IS_OPPOSITE,    //身份证反面
        TAKE_PHOTOS_WITH_MOBILE_PHONE, //手机拍照
        VEHICLE_LICENSE    //行驶证
    }

    /**
     * 加载网络图片，并返回图片文件名
     */

    public static String getWebImageToView(String url, ImageView imageView, int errorResId) {
        // An empty url loads nothing and returns an empty string; otherwise the picture host is
        // prefixed and the last path segment is returned, so 'upload/2/a.jpg' gives 'a.jpg'.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Log.e("图片地址", ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + url);
        // Glide shows errorResId in the view if the load fails.
        Glide.with(MyApplication.getAppContext())
                .load(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + url)
                .apply(new RequestOptions().error(errorResId))
                .into(imageView);
        if (!TextUtils.isEmpty(url)) {
            String[] split = url.split("/");
            String fileName = split[split.length - 1];
            return fileName;
        }
        return "";
    }

    /**
     * Loads host plus url with memory and disk caching off, so a replaced image at the same url is
     * fetched again; for an UploadPicImageView it also records the full url and ALREADY status,
     * which showPopWindow checks before offering the preview button.
     */
    public static <T extends ImageView> void getWebImageToView(String url, T imageView) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Log.e("pic111", ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + url);
        Glide.with(MyApplication.getAppContext()).load(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + url).skipMemoryCache(true)//不使用缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
        if (imageView instanceof UploadPicImageView) {
            UploadPicImageView picImageView = (UploadPicImageView) imageView;
            picImageView.setPicPath(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE)+url);
            picImageView.setImaegStatus(UploadPicImageView.ImageStatusType.ALREADY);

        }
    }
    /**
     * Returns the text after the last slash, e.g. 'a/b/c.png' gives 'c.png'; because split drops
     * trailing empty pieces, 'a/b/' gives 'b'; null or empty gives an empty string.
     */
    public  static  String getFileName(String  path){
        if (!TextUtils.isEmpty(path)) {
            String[] split = path.split("/");
            String fileName = split[split.length - 1];
            return fileName;
        }
        return "";
    }
    /**
     * 检查相机权限
     */
    private boolean checkPhotoPermission(Activity mContext) {
        // showPopWindow stops before inflating anything when this returns false.
        if (!CommonUtil.jurisductionCamera(mContext)) {
            return false;
        }
        return true;
    }

    /**
     * Only these two codes are public; the scan codes 77, 101, 102 and 103 appear as literals in
     * both useCamera and onActivityResult and must stay in step.
     */
    public static final int PHOTO_ALBUM_PHOTO = 1;
    public static final int CAMERA_PHOTO_REQUEST = 104;
    /**
     * window lets a second showPopWindow call close the open popup; file keeps the camera output
     * between useCamera and onActivityResult.
     */
    private PopupWindow window;
    private File file;
    /**
     * Sent to every scan activity as EXTRA_KEY_APP_KEY.
     */
    public String INTSIG_APP_KEY ="YOUR_INTSIG_APP_KEY";
    /***
     * 显示popWindow
     */
    public void showPopWindow(final Activity activity, boolean isHidePhotoAlbum, final TakePhotoType takePhotoType, int ResId) {

        // A call while the popup is showing only closes it, so the method toggles.
        if (window != null && window.isShowing()) {
            window.dismiss();
            return;
        }
        // The folder is made before the permission check, so it may exist even when no popup
        // appears.
        createFolder();
        if (!checkPhotoPermission(activity))
            return;
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.popwindowlayout, null);
        window = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //背景变暗
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Dims the whole Activity window; the dismiss listener below restores alpha 1, so every
        // way of leaving the popup must go through dismiss.
        params.alpha = 0.7f;
        activity.getWindow().setAttributes(params);
        //设置可以获取焦点
        window.setFocusable(true);
        //设置背景，点击外部区域消失
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(dw);
        //添加弹入弹出动画
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Anchored at the bottom of the content view, full width and as tall as its content.
        window.showAtLocation((View)activity.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        Button bt_look_big_pic = view.findViewById(R.id.bt_look_big_pic);
        //传入的 imageView 不为空 并且是上传图片自定义imageview 并且图片地址不为空的时候执行
        if (imageView != null && imageView instanceof UploadPicImageView && ((UploadPicImageView) imageView).getPicPath() != null) {
            bt_look_big_pic.setVisibility(View.VISIBLE);
            bt_look_big_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imageView != null & imageView instanceof UploadPicImageView) {
                        UploadPicImageView uploadPicImageView = (UploadPicImageView) imageView;
                        // The click re-checks the view, which setImageView may have replaced since
                        // the popup opened, and also requires a status other than NOUPLOAD before
                        // previewing the single path.
                        boolean canPreview = uploadPicImageView.getType() != null & uploadPicImageView.getType() != UploadPicImageView.ImageStatusType.NOUPLOAD & uploadPicImageView.getPicPath() != null;
                        if (canPreview) {
                            ArrayList<String>  strings=new ArrayList<>();
                            strings.add(uploadPicImageView.getPicPath());
                            ImagePreview.getInstance()
                                    .setContext(activity)
                                    .setShowCloseButton(true)
                                    .setEnableDragClose(true)
                                    .setShowDownButton(false)
                                    .setImageList(strings)
                                    .start();


                        }
                    }
                }
            });


        } else {
            bt_look_big_pic.setVisibility(View.GONE);

        }

        Button btn_paizhao = view.findViewById(R.id.two);
        btn_paizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first restores the dimmed window before the next screen opens.
                window.dismiss();
                useCamera( activity, takePhotoType);
            }
        });
        // A ResId of 0 keeps the sample image and tip hidden; any other value shows that drawable
        // as a guide.
        if (ResId!=0){
            view.findViewById(R.id.iv).setVisibility(View.VISIBLE);

            view.findViewById(R.id.tv_tips).setVisibility(View.VISIBLE);
            ImageView iv = view.findViewById(R.id.iv);
            iv.setImageResource(ResId);

        }

        Button btn_xiangce = view.findViewById(R.id.one);
        if (isHidePhotoAlbum) {
            btn_xiangce.setVisibility(View.GONE);
        }
        btn_xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();

                Intent intentFromGallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intentFromGallery.setType("image/*");
                // The picked image comes back under PHOTO_ALBUM_PHOTO and is resolved to a path by
                // the album branch of onActivityResult.
                activity.startActivityForResult(intentFromGallery, PHOTO_ALBUM_PHOTO);
            }
        });
        Button btn_cancel = view.findViewById(R.id.third);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                System.out.println("popWindow消失");
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });
    }

    /****
     * 创建文件夹
     */
    private void createFolder() {
        // Runs only when external storage is mounted; mkdirs also creates missing parents, and its
        // failure is ignored.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File fileDir = new File(avatorpath);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
        }
    }

    /****
     * 调用相机
     */
    private void useCamera(Activity mActivity, TakePhotoType takePhotoType) {
        Activity activity = mActivity;
        // Each branch starts a different activity for a result; the request code chosen here is
        // what onActivityResult switches on.
        switch (takePhotoType) {

            case ID_IS_POSITIVE: {//身份证正面
                Intent intent = new Intent(mActivity, TwoRecognizePreviewActivity.class);
                intent.putExtra("EXTRA_SCAN_IDCARD_TYPE", 1);//扫描正面
                intent.putExtra("EXTRA_KEY_APP_KEY",INTSIG_APP_KEY);
                activity.startActivityForResult(intent, 102);

            }
            break;
            case ID_IS_OPPOSITE: {//身份证反面
                Intent intent = new Intent(mActivity, TwoRecognizePreviewActivity.class);
                intent.putExtra("EXTRA_SCAN_IDCARD_TYPE", 2);//扫描反面
                intent.putExtra("EXTRA_KEY_APP_KEY", INTSIG_APP_KEY);
                activity.startActivityForResult(intent, 103);

            }
            break;
            case DRIVERS_LICENSE: {//驾驶证
                Intent intent = new Intent(mActivity, com.intsig.dlcardscansdk.ISCardScanActivity.class);
                intent.putExtra("EXTRA_KEY_IMAGE_FOLDER", mImageFolder);//图片保存路径
                intent.putExtra("EXTRA_KEY_COLOR_MATCH", 0xFFFF0000);//颜色修改
                intent.putExtra("EXTRA_KEY_COLOR_NORMAL", 0xFF00FF00);//颜色修改
                intent.putExtra("EXTRA_KEY_APP_KEY", INTSIG_APP_KEY);
                intent.putExtra("EXTRA_KEY_TIPS", "请将驾驶证放在框内识别");//扫描区域提示语
                activity.startActivityForResult(intent, 101);

            }
            break;
            case TAKE_PHOTOS_WITH_MOBILE_PHONE: {//手机拍照

                // The current time in milliseconds makes each capture a new file named
                // takephoto<millis>.jpg in the first external media directory.
                String filename = "takephoto"+System.currentTimeMillis()+".jpg";
                file = new File(mActivity.getExternalMediaDirs()[0].getAbsolutePath() +
                        File.separator + filename);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes through a FileProvider content URI; getUriForFile throws if
                // this authority or the file's folder is not configured for the provider.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mActivity, "com.dorbelia.tma.goods.fileprovider", file));
                // Without the write grant the camera app could not save to the URI.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                activity.startActivityForResult(intent, CAMERA_PHOTO_REQUEST);
            }
            break;
            case VEHICLE_LICENSE: {//行驶证
                Intent intent = new Intent(activity, ISCardScanActivity.class);
                // Vehicle licence images go to their own folder, not mImageFolder.
                intent.putExtra("EXTRA_KEY_IMAGE_FOLDER", MyApplication.getAppContext().getExternalFilesDir(null) + "/dorbelia/images/vehicle");//图片保存路径
                intent.putExtra("EXTRA_KEY_COLOR_MATCH", 0xFFFF0000);//颜色修改
                intent.putExtra("EXTRA_KEY_COLOR_NORMAL", 0xFF00FF00);//颜色修改
                intent.putExtra("EXTRA_KEY_APP_KEY", INTSIG_APP_KEY);
                intent.putExtra("EXTRA_KEY_TIPS", "请将行驶证放在框内识别");//扫描区域提示语
                // 77 is checked before the switch in onActivityResult.
                activity.startActivityForResult(intent, 77);
                break;
            }
        }
    }

    /**
     * 拍照完成回调
     */
    public Object onActivityResult(int requestCode, int resultCode, Intent myData) {
        // A cancelled or failed result returns null, the same as an unknown code.
        if (resultCode != Activity.RESULT_OK) return null;

        // Code 77 returns the vlcardscansdk ResultData imported at the top; codes 101 to 103 name
        // their own ResultData types in full.
        if (requestCode == 77) {
            ResultData resultData = (ResultData) myData.getSerializableExtra("EXTRA_KEY_RESULT");
            return resultData;

        }
        switch (requestCode) {
            case CAMERA_PHOTO_REQUEST:
                // file is set only by useCamera on this instance. If the result reaches a
                // different instance, handling falls through to the album branch and reads the
                // Intent's data URI.
                if (file != null) {

                    return file.getAbsolutePath();
                }
                // 没有拍照文件时按相册结果处理
            case PHOTO_ALBUM_PHOTO: {
                // ACTION_PICK returns the chosen image's URI as the Intent data.
                Uri originalUri = myData.getData(); // 获得图片的URI

                // On MIUI only, getPictureUri replaces a file URI with a media content URI so the
                // _data query below can find it.
                boolean isMiui = MIUIUtils.isMIUI();
                if (isMiui) {
                    //如果是小米手机的话 则需要专门处理一下
                    originalUri = getPictureUri(myData, MyApplication.getAppContext());
                }
                ContentResolver cr = MyApplication.getAppContext().getContentResolver();
                // The path is read from the _data column of the first row; if there is no row or
                // no such column, null is returned.
                Cursor cursor = cr.query(originalUri, null, null, null, null);
                String path = null;
                try {
                    if (cursor.moveToNext()) {
                        int dataIndex = cursor.getColumnIndex("_data");
                        if (dataIndex >= 0) {
                            path = cursor.getString(dataIndex);
                        }
                    }
                } finally {
                    cursor.close();
                }
                return path;
            }
            case 101: {//驾照回调
                com.intsig.dlcardscansdk.ResultData resultData = (com.intsig.dlcardscansdk.ResultData) myData.getSerializableExtra("EXTRA_KEY_RESULT");
                return resultData;
            }
            case 102: {//身份证 识别回调
                com.intsig.idcardscan.sdk.ResultData resultData = (com.intsig.idcardscan.sdk.ResultData) myData.getSerializableExtra("EXTRA_KEY_RESULT");
                // A back-side card under the front-side code shows a toast and returns null, so
                // callers see it as no result.
                if (!resultData.isFront()) {//正面需要拍照正面
                    CommonUtil.showSingleToast("请拍摄身份证正面照!");
                    return null;
                }
                return resultData;
            }
            case 103: {//身份证反面 识别回调
                com.intsig.idcardscan.sdk.ResultData resultData = (com.intsig.idcardscan.sdk.ResultData) myData.getSerializableExtra("EXTRA_KEY_RESULT");
                // The back-side code rejects a front-side card the same way.
                if (resultData.isFront()) {//反面需要拍照反面
                    CommonUtil.showSingleToast("请拍摄身份证反面照!");
                    return null;
                }
                return resultData;
            }

        }
        return null;
    }

    /**
     * Maps a file URI of type image/jpeg to its media content URI by looking up the MediaStore row
     * whose DATA equals the decoded path; any other URI or type is returned unchanged.
     */
    public static Uri getPictureUri(Intent data, Context context) {
        Uri uri = data.getData();
        String type = data.getType();
        if (uri.getScheme().equals("file") && (type.contains("image/jpeg"))) {
            String path = uri.getEncodedPath();
            if (path != null) {
                path = Uri.decode(path);
                ContentResolver cr = context.getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=")
                        .append("?")
                        .append(")");
                // Asks only for _ID, matching the DATA column against the path as a selection
                // argument.
                Cursor cur = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID},
                        buff.toString(), new String[]{path}, null);
                int index = 0;
                // index first holds the column position and then the row's id; with several rows
                // the last id wins, and with none it stays 0.
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    index = cur.getColumnIndex(MediaStore.Images.ImageColumns._ID);
                    index = cur.getInt(index);
                }
                cur.close();
                if (index != 0) {
                    Uri uriTemp = Uri.parse("content://media/external/images/media/"
                            + index);
                    if (uriTemp != null) {
                        uri = uriTemp;
                    }
                }
            }
        }
        return uri;
    }
}
