/*
 * Subclass of AnnunciatManageRequest that adds no fields or methods of its own.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

public class PromoteManageRequest extends AnnunciatManageRequest {}
