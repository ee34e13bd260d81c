package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** Stand-in for Umeng share's image; ShareAction only checks that there is one. */
public class UMImage {

    public UMImage(Context context, Bitmap bitmap) {
    }
}
