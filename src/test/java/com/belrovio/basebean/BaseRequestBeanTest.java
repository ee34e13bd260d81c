/*
 * Checks that a request bean collects device details only after the privacy-policy flag has been
 * stored.
 */
package com.belrovio.basebean;

import com.belrovio.constant.SPConstant;
import com.belrovio.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class BaseRequestBeanTest {

    @Test
    public void deviceInfoOnlyAfterPrivacyConsent() {
        BaseRequestBean.DeviceInfoBean before = new BaseRequestBean().getDeviceInfo();
        assertNull(before.getVersion());
        assertNull(before.getImeiCode());
        // Before consent no UUID is stored, so building a bean must not create one.
        assertEquals("", SPUtils.get("UUID", ""));

        SPUtils.put(SPConstant.PRIVACYPOLICYFLAG, true);
        BaseRequestBean.DeviceInfoBean after = new BaseRequestBean().getDeviceInfo();

        assertEquals("1", after.getVersion());
        assertEquals(SPUtils.get("UUID", ""), after.getImeiCode());
        // A second bean reports the same id, so the UUID is created once and then reused from
        // preferences.
        assertEquals(after.getImeiCode(), new BaseRequestBean().getDeviceInfo().getImeiCode());
    }
}
