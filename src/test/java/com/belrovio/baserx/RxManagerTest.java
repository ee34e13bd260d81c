/*
 * Checks that an RxManager listener hears only events posted under its own tag, and hears nothing
 * after clear.
 */
package com.belrovio.baserx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RxManagerTest {

    @Test
    public void postedEventReachesListenerUntilCleared() {
        List<String> got = new ArrayList<>();
        RxManager manager = new RxManager();
        manager.on("REFRESH", (String s) -> got.add(s));

        RxBus.getInstance().post("REFRESH", "a");
        RxBus.getInstance().post("OTHER", "b");
        // Delivery goes through the main looper; idling here lets "a" arrive before clear
        // unsubscribes the listener.
        shadowOf(getMainLooper()).idle();
        manager.clear();
        RxBus.getInstance().post("REFRESH", "c");
        // Idling again gives "c" the chance to arrive, so its absence from the list shows that
        // clear took effect.
        shadowOf(getMainLooper()).idle();

        assertEquals(asList("a"), got);
    }
}
