/*
 * Opens the shared photo popup in front-side ID card mode, then turns the scan activity's result
 * into an ID card ResultData and keeps it for a confirmation dialog. Calls must run in order: show
 * stores the Activity, onActivityResult stores the result, and only then does showDialogTips
 * display the recognised name and ID number.
 */
package com.dorbelia.tma.goods.utils.photoUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.intsig.idcardscan.sdk.ResultData;

public class IdCardFrontFactory  implements  TakePicPopWindowControl {

    private PictureManager pictureManager = new PictureManager();

    public ImageView getView() {
        return view;
    }

    public void setView(ImageView view) {
        this.view = view;
        pictureManager.setImageView(view);
    }

    private ImageView view;
    private ResultData resultData;

    @Override
    public void show(Activity mActivity, int ResId) {
        this.mActivity = mActivity;
        // Passing true hides the album button, so only the scan entry is offered.
        pictureManager.showPopWindow(mActivity, true, PictureManager.TakePhotoType.ID_IS_POSITIVE,ResId);
    }
    private  Activity mActivity;

    @Override
    public ResultData onActivityResult(int requestCode, int resultCode, Intent myData) {
        // 102 is the code useCamera uses for front-side scans; a null from PictureManager, such as
        // for a back-side card, leaves the cached result unchanged.
        if (requestCode != 102) return null;
        PictureManager pictureManager = new PictureManager();
        Object object = pictureManager.onActivityResult(requestCode, resultCode, myData);
        if (object != null) {
             resultData= (ResultData) object ;
            return (ResultData) object;
        }
        return null;
    }
    public  void showDialogTips(){
        if (resultData ==null ) return;
        if (mActivity==  null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("提示：");
        Gson gson =new Gson();
        builder.setMessage("确认识别出来的是否正确?不正确可以重新上传。"+
                "姓名："+resultData.getName()+"   " +"身份证号："+ resultData.getId());
        builder.setCancelable(true);

        builder.create();
        builder.create().show();


    }
}
