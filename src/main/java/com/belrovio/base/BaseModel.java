package com.belrovio.base;

/** Marker for a screen's model: the data calls a presenter makes. */
public interface BaseModel {
}
