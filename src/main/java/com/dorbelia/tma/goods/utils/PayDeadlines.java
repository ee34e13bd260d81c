package com.dorbelia.tma.goods.utils;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Pay deadlines that list rows give as seconds left when they arrive. The end is fixed the first
 * time a row's key is seen, so a row bound again counts on from there instead of starting over.
 */
public class PayDeadlines {
    private final Map<Object, Long> ends = new HashMap<>();

    /** Milliseconds left before the deadline of the row with this key; negative once it is past. */
    public long millisLeft(Object key, long seconds) {
        Long end = ends.get(key);
        if (end == null) {
            end = SystemClock.elapsedRealtime() + seconds * 1000L;
            ends.put(key, end);
        }
        return end - SystemClock.elapsedRealtime();
    }
}
