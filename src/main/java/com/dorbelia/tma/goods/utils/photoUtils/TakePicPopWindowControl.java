package com.dorbelia.tma.goods.utils.photoUtils;

import android.app.Activity;
import android.content.Intent;

/**
 * A picture source behind the photo popup: show() opens the popup with an optional sample image
 * (0 for none), onActivityResult() turns the matching result into this source's value, or null.
 */
public interface TakePicPopWindowControl {
    void show(Activity mActivity, int ResId);

    Object onActivityResult(int requestCode, int resultCode, Intent myData);
}
