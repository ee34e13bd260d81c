/*
 * Two inflated buttons step the zoom of a Baidu MapView by one level. A click calls zoom(+1) or
 * zoom(-1), which reads the current map status and sets a new one with the same centre and the
 * clamped level. Until setMapView has been called, clicks do nothing.
 */
package com.dorbelia.tma.goods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.dorbelia.tma.goods.R;

/**
 * "+" and "-" buttons that zoom the given map one level in or out, within levels 4 to 21.
 */
public class ZoomControlsView extends LinearLayout {
    private MapView mapView;

    public ZoomControlsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_zoom_controls, this);
        findViewById(R.id.tv_zoom_in).setOnClickListener(v -> zoom(1));
        findViewById(R.id.tv_zoom_out).setOnClickListener(v -> zoom(-1));
    }

    public void setMapView(MapView mapView) {
        this.mapView = mapView;
    }

    private void zoom(int step) {
        if (mapView == null) return;
        BaiduMap map = mapView.getMap();
        MapStatus status = map.getMapStatus();
        // Clamps to the range 4 to 21, keeping any fraction. For example, 12.5 + 1 gives 13.5,
        // 20.5 + 1 gives 21, and 3.5 - 1 gives 4.
        float zoom = Math.max(4, Math.min(21, status.zoom + step));
        // Only the target and the zoom are copied from the old status into the builder.
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(status.target).zoom(zoom).build()));
    }
}
