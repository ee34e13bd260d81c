/*
 * Reuses RevokeListRequest unchanged, including its default page size of 10.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

public class SealListRequest extends RevokeListRequest {}
