/*
 * Tests for how order list hosting reacts to a request to start 网络货运 reporting for delivery 7104.
 * startReporting turns the toggle on, marks the order as a net-freight order under a given
 * shipper, hosts OrderListFragment, and posts the start event. The shipper name alone decides
 * which outcome each test sees: an auth failure that starts no service, or a toast saying the
 * shipper lacks the feature.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist;

import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.fragment.OrderListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** 网络货运 reporting as loading 7104 starts it (debug builds: with the toggle on). */
@RunWith(RobolectricTestRunner.class)
public class NetFreightTest extends OrdersTestBase {

    private void startReporting(String shipper) {
        SPUtils.put("NET_FREIGHT_TOGGLE", true);
        // netFreightFlag "1" marks 7104 as a net-freight order, and clienter sets its shipper.
        // Both are written on the backend record before any screen loads it.
        order("7104").addProperty("netFreightFlag", "1");
        order("7104").addProperty("clienter", shipper);
        host(new OrderListFragment());
        // The event is posted only after the fragment is hosted, so the fragment exists to handle
        // it.
        post("NET_FREIGHT_START", "7104");
    }

    @Test
    public void withoutThePlatformsAuthorisationNoReportingStarts() throws Exception {
        startReporting("恒通物流有限公司");
        // The test waits for exactly two log lines beginning with "网络货运auth失败". Only then does it
        // check that no service was started, so the check runs after the auth attempts have ended.
        until(() -> ShadowLog.getLogs().stream().filter(l -> l.msg.startsWith("网络货运auth失败")).count() == 2);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void aShipperWithoutThePluginIsToldSo() throws Exception {
        startReporting("远达贸易有限公司");
        until(() -> toasted("货主未开通网络货运"));
    }
}
