package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/** Stand-in for the Baidu map SDK's polyline options. */
public class PolylineOptions extends OverlayOptions {

    public PolylineOptions width(int width) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }

    /**
     * Points ignored here; the SDK draws through them.
     */
    public PolylineOptions points(List<LatLng> points) {
        return this;
    }

    @Override
    Overlay create() {
        return new Polyline();
    }
}
