package com.google.android.flexbox;

/** Stand-in for flexbox's JustifyContent values that the app sets. */
public interface JustifyContent {
    int FLEX_START = 0;
}
