/*
 * Plain holder of an index and a position, both ints starting at 0, with no request base class.
 */
package com.dorbelia.tma.goods.bean.agent.requestbean;

public class GaiJiaMingXiBean {
    private int index;
    private int position;
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
}
