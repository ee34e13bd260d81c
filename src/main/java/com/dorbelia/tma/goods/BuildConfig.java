package com.dorbelia.tma.goods;

/** What the debug variant of the app's build would generate. */
public final class BuildConfig {
    public static final boolean DEBUG = true;
}
