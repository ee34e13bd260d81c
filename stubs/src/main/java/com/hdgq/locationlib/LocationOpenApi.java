package com.hdgq.locationlib;

import android.app.Application;

/**
 * Stand-in for the freight-monitoring location plugin, which reports a vehicle's trips to the
 * national freight platform; that platform can't be reached from here.
 */
public class LocationOpenApi {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
