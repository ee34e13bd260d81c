package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK's map move: the status to move to. */
public class MapStatusUpdate {

    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
