package com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment;

/**
 * One entry of the my-centre grid: its label (also its click key) and icon.
 */
public class DMyInfoFunctionBean {
    private String name;
    private int icon;

    public DMyInfoFunctionBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
