package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Baidu map view. The map renderer can't be had here: the view draws nothing,
 * and its BaiduMap keeps what is set on it.
 */
public class MapView extends View {

    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** The renderer's own zoom buttons, which this view does not draw. */
    public void showZoomControls(boolean show) {
    }

    /** Nothing renders, so the host's lifecycle has nothing to pause or free. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
