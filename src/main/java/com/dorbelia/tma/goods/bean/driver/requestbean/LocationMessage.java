package com.dorbelia.tma.goods.bean.driver.requestbean;

/** The screens' name for the stored location; the same JSON as the base one. */
public class LocationMessage extends com.belrovio.basebean.LocationMessage {
}
