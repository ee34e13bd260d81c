/*
 * Tests CashierDeskActivity, which receives a CashierDeskInfo extra and shows the fee and the
 * single-car weight. Before it grabs, it checks the payment choice: with no choice it toasts, and
 * the WeChat choice toasts because that app is absent. The Alipay choice relabels the button, then
 * grabs, creates a payment, queries it and finishes, and the payment stays unpaid.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist;

import android.content.Intent;
import android.view.View;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.CashierDeskActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Backend;

import static com.dorbelia.tma.goods.ui.dirverui.resourcelist.Hall.await;
import static com.dorbelia.tma.goods.ui.dirverui.resourcelist.Hall.text;
import static org.junit.Assert.assertEquals;

/** Paying the information fee and grabbing at the cashier desk: no payment channel answers paid here. */
@RunWith(RobolectricTestRunner.class)
public class CashierDeskTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Hall.driver();
    }

    @After
    public void tearDown() throws Exception {
        Hall.close(backend);
    }

    @Test
    public void theFeeIsGrabbedFirstThenLeftUnpaid() throws Exception {
        // tv_weight shows the single-car weight of 34, not the total of 500.
        CashierDeskInfo info = new CashierDeskInfo();
        info.setDanhao("6003");
        info.setDanHaoType("HY");
        info.setGrabBillSource("1");
        info.setPayMoney("50");
        info.setPrice("60");
        info.setTotalPrice("30000");
        info.setWeight("500");
        info.setSingleCarWeight("34");
        info.setDetachable("1");
        CashierDeskActivity desk = Hall.launch(CashierDeskActivity.class, new Intent().putExtra("CASHIERDESKINFO", info));
        View screen = desk.findViewById(android.R.id.content);
        assertEquals("¥50", text(screen, R.id.tv_payMoney));
        assertEquals("34", text(screen, R.id.tv_weight));

        Hall.click(screen, R.id.btn_pay_submit);
        assertEquals("请选择支付方式!", Hall.toast());
        Hall.click(screen, R.id.ll_wx);
        Hall.click(screen, R.id.btn_pay_submit);
        assertEquals("请先安装微信app!!!", Hall.toast());
        Hall.click(screen, R.id.ll_zfb);
        assertEquals("抢单并支付宝支付50元", text(screen, R.id.btn_pay_submit));

        Hall.click(screen, R.id.btn_pay_submit);
        // A payment record marked queried "1" shows that the screen checked the payment status
        // after the grab; the screen finishes only after that.
        await(() -> Hall.record(backend, "payment", "queried", "1") != null);
        await(desk::isFinishing);
        assertEquals("抢单成功,请尽快支付!", Hall.toast());
        JsonObject payment = Hall.record(backend, "payment", "queried", "1");
        JsonObject dispatch = Hall.record(backend, "dispatch", "publishId", "6003");
        // The payment is tied to the dispatch by its deliveryNum; channel "11" is the Alipay
        // choice, and both payStatus and infoFeeStatus stay "0".
        assertEquals(Backend.str(dispatch, "deliveryNum"), Backend.str(payment, "businessNumber"));
        assertEquals("11", Backend.str(payment, "channelCode"));
        assertEquals("0", Backend.str(payment, "payStatus"));
        assertEquals("1", Backend.str(dispatch, "infoFeeFlag"));
        assertEquals("0", Backend.str(dispatch, "infoFeeStatus"));
    }
}
