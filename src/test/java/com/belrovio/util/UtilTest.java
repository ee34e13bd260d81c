/*
 * Covers two utilities: logging out must remove the stored token set and role but keep the login
 * name, and InputFilterMinMax must reject input that breaks its range or its decimal limit.
 */
package com.belrovio.util;

import android.text.SpannedString;

import com.belrovio.constant.SPConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void logOutForgetsSessionButKeepsLoginName() {
        SPUtils.put("tk", Collections.singleton("t1"));
        SPUtils.put(SPConstant.USER_TYPE, "GR");
        SPUtils.put(SPConstant.LOGIN_NAME, "13800000000");

        // Called with null; the asserts look only at what remains in preferences.
        CommonUtil.logOut(null);

        assertEquals(new HashSet<String>(), SPUtils.get("tk", new HashSet<String>()));
        assertEquals("", SPUtils.get(SPConstant.USER_TYPE, ""));
        assertEquals("13800000000", SPUtils.get(SPConstant.LOGIN_NAME, ""));
    }

    @Test
    public void inputFilterKeepsRangeAndDecimals() {
        InputFilterMinMax filter = new InputFilterMinMax("0", "10000", 2);
        SpannedString dest = new SpannedString("12.3");

        // Appending "4" to "12.3" gives "12.34", which has two decimals and lies within 0 to
        // 10000, so null accepts the input unchanged.
        assertNull(filter.filter("4", 0, 1, dest, 4, 4));
        // Appending "45" gives "12.345", which has three decimals, so the empty string drops the
        // typed text.
        assertEquals("", filter.filter("45", 0, 2, dest, 4, 4));
        // Inserting "00000" at index 2 gives "1200000.3", which is above 10000, so it is dropped
        // as well.
        assertEquals("", filter.filter("00000", 0, 5, dest, 2, 2));
    }
}
