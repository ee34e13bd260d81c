package com.hdgq.locationlib;

import android.app.Application;
import android.content.Context;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;

/**
 * Stand-in for the freight-monitoring location plugin, which reports a vehicle's trips to the
 * national freight platform; that platform can't be reached from here. Every call needs it (auth
 * checks the codes there, the others upload), so each one answers its listener with a failure.
 */
public class LocationOpenApi {

    /** The failure code for an unreachable platform. */
    public static final String UNREACHABLE = "-1";

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static void auth(Context context, String appId, String appSecurity, String enterpriseSenderCode,
                            String environment, OnResultListener listener) {
        fail("auth", listener);
    }

    public static void start(Context context, String vehicleNumber, String driverName, String remark,
                             ShippingNoteInfo[] notes, OnResultListener listener) {
        fail("start", listener);
    }

    public static void pause(Context context, String vehicleNumber, String driverName, String remark,
                             ShippingNoteInfo[] notes, OnResultListener listener) {
        fail("pause", listener);
    }

    public static void restart(Context context, String vehicleNumber, String driverName, String remark,
                               ShippingNoteInfo[] notes, OnResultListener listener) {
        fail("restart", listener);
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] notes, OnResultListener listener) {
        fail("stop", listener);
    }

    public static void send(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] notes, OnResultListener listener) {
        fail("send", listener);
    }

    private static void fail(String call, OnResultListener listener) {
        listener.onFailure(UNREACHABLE, application == null ? call + ": plugin not initialised"
                : call + ": freight platform unreachable");
    }
}
