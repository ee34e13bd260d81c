/*
 * Lazily creates one shared manager that owns a single ConsoleConfig. The context argument is
 * never used, and the synchronized getter stops two threads from each creating an instance.
 */
package com.dorbelia.tma.goods.utils;

import android.content.Context;

/**
 * Holds the one face capture configuration of the app.
 */
public class ConsoleConfigManager {
    private static ConsoleConfigManager instance;
    private final ConsoleConfig config = new ConsoleConfig();

    public static synchronized ConsoleConfigManager getInstance(Context context) {
        if (instance == null) instance = new ConsoleConfigManager();
        return instance;
    }

    public ConsoleConfig getConfig() {
        return config;
    }
}
