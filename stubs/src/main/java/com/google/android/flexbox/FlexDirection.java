package com.google.android.flexbox;

/** Stand-in for flexbox's FlexDirection values that the app sets. */
public interface FlexDirection {
    int ROW = 0;
}
