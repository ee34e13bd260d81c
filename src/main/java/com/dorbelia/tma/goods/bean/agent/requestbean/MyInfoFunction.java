package com.dorbelia.tma.goods.bean.agent.requestbean;

/**
 * One entry of a function list: name and icon are fixed by the constructor, and a perfect flag and
 * a pirfectDrawble int can be set later.
 */
public class MyInfoFunction {
    private String name;
    private int icon;
    /**
     * perfect has a setter but no getter here, so of the two later values only pirfectDrawble can
     * be read back.
     */
    private boolean perfect;
    private int pirfectDrawble;
    public MyInfoFunction(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }
    public String getName() { return name; }
    public int getIcon() { return icon; }
    public void setPerfect(boolean perfect) { this.perfect = perfect; }
    public int getPirfectDrawble() { return pirfectDrawble; }
    public void setPirfectDrawble(int pirfectDrawble) { this.pirfectDrawble = pirfectDrawble; }
}
