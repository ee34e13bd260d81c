/*
 * Checks, under Robolectric, the text helpers the screens use: trimming of amounts and weights,
 * joined picture paths, bank-card grouping and masking, time formatting, and pinyin sorting of
 * names. Each test ties concrete inputs to their exact outputs.
 */
package com.dorbelia.tma.goods.utils;

import com.belrovio.util.TimeUtils;
import com.dorbelia.tma.goods.widget.maillist.MedicineBean;
import com.dorbelia.tma.goods.widget.maillist.PinyinComparator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FormatsTest {

    @Test
    public void amountsAndWeightsDropTrailingZeros() {
        // BaojiaDetailActivity parses these with Integer.parseInt, so whole values carry no point.
        assertEquals("100", StringUtils.strDeleteDecimalPoint(100.00, true));
        // These two calls differ in both argument type and flag, and give 12.35 and 12.34 for the
        // same digits.
        assertEquals("12.35", StringUtils.strDeleteDecimalPoint("12.345", true));
        assertEquals("12.34", StringUtils.strDeleteDecimalPoint(12.345, false));
        // The product's string form may carry floating-point noise; trimmed to three places it
        // must still read 0.2.
        assertEquals("0.2", StringUtils.strDeleteDecimalPoint(0.002 * 100.0 + "", false, 3));
        // Screens format optional amounts: a missing one reads as 0.
        assertEquals("0", StringUtils.strDeleteDecimalPoint((String) null, true));
        assertEquals("0", StringUtils.strDeleteDecimalPoint(" ", true));
        // Trailing zeros are dropped along with a dot left bare: 30.500 becomes 30.5 and 30.0
        // becomes 30.
        assertEquals("30.5", StringUtils.subZeroAndDot("30.500"));
        assertEquals("30", StringUtils.subZeroAndDot("30.0"));
    }

    @Test
    public void picturePathsSurviveTheRoundTrip() {
        // Uploaded paths are joined for the RxBus events, shown under the picture host and sent
        // back after getSubStr.
        String joined = StringUtils.listChangeDotString(Arrays.asList("20240101/a.jpg", "20240101/b.jpg"));
        assertEquals("20240101/a.jpg,20240101/b.jpg", joined);
        assertEquals("20240101/a.jpg", StringUtils.subBeforeDotString(joined));
        // With 2, getSubStr keeps the last two path segments, the date folder and the file name,
        // and drops the host and oss prefix.
        assertEquals("20240101/b.jpg", StringUtils.getSubStr("http://127.0.0.1:8080/oss/20240101/b.jpg", 2));
    }

    @Test
    public void cardNumbersAreGroupedAndMasked() {
        // Digits are grouped in fours from the left, with the one left over standing alone; the
        // masked form keeps only the last four digits.
        assertEquals("6222 0200 1234 5678 9", StringUtils.addSpaceByCredit("62220200123456789"));
        assertEquals("**** 6789", StringUtils.bankNum("62220200123456789"));
    }

    @Test
    public void timesReadAsTheScreensSplitThem() {
        // GregorianCalendar months start at zero, so 0 is January.
        long t = new GregorianCalendar(2023, 0, 5, 8, 9, 10).getTimeInMillis();
        assertEquals("2023-01-05 08:09:10", TimeUtils.getTimeString(t));
        assertEquals("2023-01-05", TimeUtils.getTimeNianYueRi(t));
        assertEquals("01-05 08:09:10", TimeUtils.getTimeStringOnlyYueRi(t));
        // 86400 + 7200 + 180 + 4 seconds is 1 day, 2 hours, 3 minutes and 4 seconds, passed in
        // milliseconds.
        assertArrayEquals(new long[]{1, 2, 3, 4}, TimeUtils.getReduceDayHourMinitusSecond(((86400 + 7200 + 180 + 4) * 1000L)));
    }

    @Test
    public void namesSortByPinyinWithHashLast() {
        List<MedicineBean> list = new ArrayList<>();
        for (String[] n : new String[][]{{"#", "1号矿"}, {"C", "成都"}, {"B", "北京"}, {"C", "重庆"}, {"B", "包头"}}) {
            MedicineBean b = new MedicineBean();
            b.setLetter(n[0]);
            b.setName(n[1]);
            list.add(b);
        }
        // Names sort first by letter, B before C, with "#" after every letter. Within a letter
        // they follow the pinyin of the name: bao before bei, cheng before chong.
        Collections.sort(list, new PinyinComparator());
        List<String> names = new ArrayList<>();
        for (MedicineBean b : list) names.add(b.getName());
        assertEquals(Arrays.asList("包头", "北京", "成都", "重庆", "1号矿"), names);
    }
}
