package com.belrovio.base;

/** Marker for a screen that a presenter calls back. */
public interface BaseView {
}
