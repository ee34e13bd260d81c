package com.dorbelia.tma.goods.utils;

import com.baidu.mapapi.model.LatLng;
import com.belrovio.baserx.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Plans the line between two points and posts its points on RxBus under the given tag. No route
 * service can be reached here, so the line is the straight one from start to end.
 */
public class BaiduRoutePlanUtils {
    private final LatLng start;
    private final LatLng end;
    private final String tag;

    public BaiduRoutePlanUtils(LatLng start, LatLng end, String tag) {
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public void init() {
        List<LatLng> points = new ArrayList<>();
        if (start != null && end != null) {
            points.add(start);
            points.add(end);
        }
        RxBus.getInstance().post(tag, points);
    }

    /** Great-circle distance in km between two points. */
    public double Distance(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.toRadians(lat1), b = Math.toRadians(lat2);
        double h = Math.pow(Math.sin((b - a) / 2), 2)
                + Math.cos(a) * Math.cos(b) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371.0 * Math.asin(Math.sqrt(h));
    }
}
