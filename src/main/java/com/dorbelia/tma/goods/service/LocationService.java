/*
 * Runs a location client whose listener stores each fix both in a static field and as JSON in
 * shared preferences. onCreate builds and configures the client once, with a scan span of 0.
 * onStartCommand replaces any running timer with one that restarts the client at once and then on
 * each tick, on the main thread. The static subscription is shared, so the static unsubscribe
 * stops the timer from anywhere. onDestroy stops the timer first and then the client.
 */
package com.dorbelia.tma.goods.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.belrovio.basebean.LocationMessage;
import com.belrovio.util.SPUtils;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Takes a position fix now and every minute while it runs. The last fix is kept for
 * getLastLocation, and stored as LocationMessage JSON under SPUtils "location", where the request
 * beans read it.
 */
public class LocationService extends Service {
    private static BDLocation lastLocation;
    /**
     * Static, so only one timer exists across repeated starts; unsubscribe sets it back to null,
     * so a second call does nothing.
     */
    private static Subscription subscription;
    private LocationClient client;

    /** The last fix, or null before the first one. */
    public static BDLocation getLastLocation() {
        return lastLocation;
    }

    /** Ends the periodic fixes. */
    public static void unsubscribe() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the client is constructed on the next line.
        LocationClient.setAgreePrivacy(true);
        client = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        // The latitude and longitude stored below are in this bd09ll coordinate type.
        option.setCoorType("bd09ll");
        // The address is requested so that getAddrStr, getProvince, getCity and getDistrict have
        // values to store.
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setScanSpan(0);
        client.setLocOption(option);
        client.registerLocationListener(location -> {
            lastLocation = location;
            LocationMessage message = new LocationMessage();
            message.setLocationLat(location.getLatitude());
            message.setLocationLng(location.getLongitude());
            message.setAddrStr(location.getAddrStr());
            message.setProvince(location.getProvince());
            message.setCity(location.getCity());
            message.setDistrict(location.getDistrict());
            // The value under "location" is overwritten on every fix, so only the newest one is
            // kept.
            SPUtils.put("location", new Gson().toJson(message));
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The old timer is dropped first, so repeated start commands never stack timers.
        unsubscribe();
        // An initial delay of 0 requests the first fix at once, and then one each minute.
        subscription = Observable.interval(0, 1, TimeUnit.MINUTES, AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // Stopping before starting makes each tick begin a fresh request, even while
                    // the client is still running.
                    client.stop();
                    client.start();
                });
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // The timer is cleared before the client stops, so no later tick can restart the client.
        unsubscribe();
        client.stop();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is driven only through start commands.
        return null;
    }
}
