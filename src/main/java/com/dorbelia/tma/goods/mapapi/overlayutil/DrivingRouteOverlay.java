package com.dorbelia.tma.goods.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;

/** A driving route's overlay on a map; a subclass picks the start and end icons. */
public class DrivingRouteOverlay {

    protected final BaiduMap mBaiduMap;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
    }

    /** The start icon; null keeps the map's own. */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    /** The end icon; null keeps the map's own. */
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }
}
