package com.dorbelia.tma.goods.widget.maillist;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.Comparator;

/**
 * Orders rows by group letter, with "#" last, and within a letter by the pinyin of the name, so
 * 北京 comes before 长沙 and 长沙 before 成都.
 */
public class PinyinComparator implements Comparator<MedicineBean> {

    @Override
    public int compare(MedicineBean o1, MedicineBean o2) {
        boolean h1 = "#".equals(o1.getLetter()), h2 = "#".equals(o2.getLetter());
        if (h1 != h2) return h1 ? 1 : -1;
        int c = String.valueOf(o1.getLetter()).compareTo(String.valueOf(o2.getLetter()));
        return c != 0 ? c : pinyin(o1.getName()).compareTo(pinyin(o2.getName()));
    }

    private static String pinyin(String name) {
        StringBuilder sb = new StringBuilder();
        for (char ch : String.valueOf(name).toCharArray()) {
            String[] p = PinyinHelper.toHanyuPinyinStringArray(ch);
            sb.append(p == null || p.length == 0 ? String.valueOf(ch) : p[0]).append(' ');
        }
        return sb.toString().toLowerCase();
    }
}
