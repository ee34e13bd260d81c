package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's client. The device's position comes from Android's
 * LocationManager (GPS if asked, and the network provider), the address from Android's Geocoder.
 * Coordinates are passed on as the device gives them, whatever coordinate type is asked.
 */
public class LocationClient {

    private static boolean agreePrivacy;

    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    private final LocationListener deviceListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (option.scanSpan < 1000) {
                stop();
            }
            BDLocation fix = toFix(location);
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(fix);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public LocationClient(Context context) {
        if (!agreePrivacy) {
            throw new IllegalStateException("privacy consent must be given before LocationClient");
        }
        this.context = context.getApplicationContext();
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /** Asks the device for fixes; without location permission none come. */
    public void start() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        long interval = Math.max(option.scanSpan, 0);
        try {
            if (option.openGps) {
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, interval, 0, deviceListener, Looper.getMainLooper());
            }
            manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, interval, 0, deviceListener, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            // Here a missing permission or provider is only logged, and listeners get no fix at
            // all; the Baidu client instead reports a fix whose location type gives the error.
            Log.w("LocationClient", "no location from the device: " + e.getMessage());
        }
    }

    public void stop() {
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(deviceListener);
    }

    private BDLocation toFix(Location location) {
        BDLocation fix = new BDLocation();
        fix.latitude = location.getLatitude();
        fix.longitude = location.getLongitude();
        fix.radius = location.getAccuracy();
        if (option.needAddress && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(fix.latitude, fix.longitude, 1);
                if (found != null && !found.isEmpty()) {
                    Address address = found.get(0);
                    if (address.getMaxAddressLineIndex() >= 0) {
                        fix.addrStr = address.getAddressLine(0);
                    }
                    fix.province = address.getAdminArea();
                    fix.city = address.getLocality();
                    fix.district = address.getSubLocality();
                }
            } catch (Exception e) {
                Log.w("LocationClient", "no address: " + e.getMessage());
            }
        }
        return fix;
    }
}
