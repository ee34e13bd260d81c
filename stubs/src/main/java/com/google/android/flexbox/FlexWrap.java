package com.google.android.flexbox;

/** Stand-in for flexbox's FlexWrap values that the app sets. */
public interface FlexWrap {
    int WRAP = 1;
}
