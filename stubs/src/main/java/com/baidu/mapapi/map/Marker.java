package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK's marker; nothing is drawn. */
public class Marker extends Overlay {
}
