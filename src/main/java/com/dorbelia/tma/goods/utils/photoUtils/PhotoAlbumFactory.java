/*
 * Drives the general photo popup, where the camera button saves a full-size photo and the album
 * button picks an existing image, and returns either choice as a file path string. The camera path
 * lives in the PictureManager field, so the same factory instance must receive the result for the
 * camera it launched.
 */
package com.dorbelia.tma.goods.utils.photoUtils;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

public class PhotoAlbumFactory implements TakePicPopWindowControl {
    private PictureManager pictureManager ;

    public PhotoAlbumFactory() {
        pictureManager = new PictureManager();
    }

    public ImageView getView() {
        return view;
    }

    private ImageView view;

    @Override
    public void show(Activity mActivity, int ResId) {
        pictureManager.showPopWindow(mActivity, false, PictureManager.TakePhotoType.TAKE_PHOTOS_WITH_MOBILE_PHONE,ResId);
    }
    public void show(Activity mActivity, boolean isHidePhotoAlbum, int ResId) {
        pictureManager.showPopWindow(mActivity, isHidePhotoAlbum, PictureManager.TakePhotoType.TAKE_PHOTOS_WITH_MOBILE_PHONE,ResId);
    }
    public void setView(ImageView view) {
        this.view = view;
        pictureManager.setImageView(view);
    }
    @Override
    public String onActivityResult(int requestCode, int resultCode, Intent myData) {
        if (pictureManager==null){
            pictureManager  =new PictureManager();
        }
        // Only codes 104 and 1 are handled; any other code returns null.
        if (requestCode!=PictureManager.CAMERA_PHOTO_REQUEST&requestCode!=PictureManager.PHOTO_ALBUM_PHOTO) return null;
        Object object = pictureManager.onActivityResult(requestCode, resultCode, myData);
        if (object != null) {
            return (String) object;
        }
        return null;
    }

}
