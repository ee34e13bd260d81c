package com.dorbelia.tma.goods.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import android.support.v4.app.ActivityCompat;

/**
 * Asks for the location permissions; the answer reaches the activity's
 * onRequestPermissionsResult with the given request code.
 */
public class PermissionUtil {
    private final Context context;

    public PermissionUtil(Context context) {
        this.context = context;
    }

    public void requestLocationPermission(int requestCode) {
        ActivityCompat.requestPermissions((Activity) context, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, requestCode);
    }
}
