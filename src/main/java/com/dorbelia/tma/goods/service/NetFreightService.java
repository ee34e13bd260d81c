/*
 * Turns the start intent's order list into ShippingNoteInfo entries once, then sends that same
 * array with the vehicle number and driver name on each timer tick. One static subscription is
 * shared by every instance, and at most one schedule runs at a time. Each start cancels any
 * earlier schedule before it builds a new one. Send results are only logged, so a failed send
 * neither retries nor stops later ticks.
 */
package com.dorbelia.tma.goods.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.dorbelia.tma.goods.bean.ref.responsebean.IfUploadLocationResponse;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Reports the vehicle's position for the orders in transit to the freight-monitoring platform
 * every five minutes, through the location plugin, until stopPollingResource or the service
 * stops. The orders come in the "data" extra (IfUploadLocationResponse.Data).
 */
public class NetFreightService extends Service {
    /**
     * Static so stopPollingResource can be called without a service instance; it is null whenever
     * no schedule is active.
     */
    private static Subscription subscription;

    /**
     * Safe to call repeatedly, because after a cancel the field is null and the next call does
     * nothing.
     */
    public static void stopPollingResource() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Clears the previous timer first, so repeated starts never stack timers, and a start
        // without data leaves nothing polling.
        stopPollingResource();
        // A null intent is handled the same way as a missing "data" extra.
        IfUploadLocationResponse.Data data = intent == null ? null : (IfUploadLocationResponse.Data) intent.getSerializableExtra("data");
        // START_NOT_STICKY tells Android not to recreate the service after it is killed, so
        // polling resumes only on an explicit start.
        if (data == null) return START_NOT_STICKY;
        List<IfUploadLocationResponse.Data.ShippingNoteInfosBean> notes = data.getShippingNoteInfos();
        ShippingNoteInfo[] infos = new ShippingNoteInfo[notes.size()];
        for (int i = 0; i < infos.length; i++) {
            IfUploadLocationResponse.Data.ShippingNoteInfosBean n = notes.get(i);
            infos[i] = new ShippingNoteInfo();
            infos[i].setShippingNoteNumber(n.getShippingNoteNumber());
            infos[i].setSerialNumber(n.getSerialNumber());
            infos[i].setStartCountrySubdivisionCode(n.getStartCountrySubdivisionCode());
            infos[i].setEndCountrySubdivisionCode(n.getEndCountrySubdivisionCode());
        }
        // interval(5, 5, MINUTES) waits five minutes before the first tick and then fires every
        // five minutes on the main thread; the lambda reuses the captured data and infos on each
        // tick.
        subscription = Observable.interval(5, 5, TimeUnit.MINUTES, AndroidSchedulers.mainThread())
                .subscribe(tick -> LocationOpenApi.send(this, data.getVehicleNumber(), data.getDriverName(), "", infos, new OnResultListener() {
                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        Log.d("网络货运", "send成功");
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // The failure is only logged, and the interval keeps running.
                        Log.e("网络货运", "send失败" + code + ";" + msg);
                    }
                }));
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Cancels the timer before teardown so ticks stop reaching a destroyed service.
        stopPollingResource();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only, so it cannot be bound.
        return null;
    }
}
