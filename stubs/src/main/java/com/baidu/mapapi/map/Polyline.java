package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK's polyline; nothing is drawn. */
public class Polyline extends Overlay {
}
