package com.baidu.idl.face.api.utils;

/** Hands the collected face images to the verify screen, which is too much data for an Intent. */
public class IntentUtil {

    private static final IntentUtil INSTANCE = new IntentUtil();

    private String[] imageArray;

    public static IntentUtil getInstance() {
        return INSTANCE;
    }


    public void setImageArray(String[] imageArray) {
        this.imageArray = imageArray;
    }

    public String[] getImageArray() {
        return imageArray;
    }
}
