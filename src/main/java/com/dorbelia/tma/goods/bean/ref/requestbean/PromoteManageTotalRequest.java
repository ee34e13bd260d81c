/*
 * Adds nothing to AnnunciatManageRequest; it only gives the request its own type.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

public class PromoteManageTotalRequest extends AnnunciatManageRequest {}
