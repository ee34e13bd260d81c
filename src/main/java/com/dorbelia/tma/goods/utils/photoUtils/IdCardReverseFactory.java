/*
 * Wraps one PictureManager to scan the reverse side of an ID card. setView names the ImageView
 * that shows the picture, and show opens the popup in ID_IS_OPPOSITE mode. onActivityResult hands
 * only request code 103 to the manager and casts its result to the scan SDK's ResultData.
 */
package com.dorbelia.tma.goods.utils.photoUtils;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.intsig.idcardscan.sdk.ResultData;

/**
 * Popup factory for scanning the back of an ID card; the scan comes back under request code 103.
 */
public class IdCardReverseFactory implements TakePicPopWindowControl {
    private final PictureManager pictureManager = new PictureManager();

    public void setView(ImageView view) {
        pictureManager.setImageView(view);
    }

    @Override
    public void show(Activity mActivity, int ResId) {
        pictureManager.showPopWindow(mActivity, true, PictureManager.TakePhotoType.ID_IS_OPPOSITE, ResId);
    }

    @Override
    public ResultData onActivityResult(int requestCode, int resultCode, Intent myData) {
        // Any other request code yields null without reaching the manager.
        if (requestCode != 103) return null;
        return (ResultData) pictureManager.onActivityResult(requestCode, resultCode, myData);
    }
}
