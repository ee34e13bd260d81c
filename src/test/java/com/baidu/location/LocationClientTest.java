package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class LocationClientTest {

    @Test
    public void hostPositionReachesRegisteredListener() {
        Context app = RuntimeEnvironment.getApplication();
        LocationClient.setAgreePrivacy(true);
        LocationClient client = new LocationClient(app);
        final List<BDLocation> fixes = new ArrayList<>();
        client.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                fixes.add(location);
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setScanSpan(1000);
        client.setLocOption(option);
        client.start();

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.5);
        here.setLongitude(114.3);
        here.setAccuracy(8f);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        idleMainLooper();

        assertEquals(1, fixes.size());
        assertEquals(30.5, fixes.get(0).getLatitude(), 0);
        assertEquals(114.3, fixes.get(0).getLongitude(), 0);
        assertEquals(8f, fixes.get(0).getRadius(), 0);
    }
}
