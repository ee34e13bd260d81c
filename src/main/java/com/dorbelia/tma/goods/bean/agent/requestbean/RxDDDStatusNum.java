/*
 * Pairs a position with a num String; num has only a getter, so nothing here sets it.
 */
package com.dorbelia.tma.goods.bean.agent.requestbean;

public class RxDDDStatusNum {
    private int position;
    private String num;
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public String getNum() { return num; }
}
