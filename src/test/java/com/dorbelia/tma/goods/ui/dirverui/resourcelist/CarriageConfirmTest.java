/*
 * Tests ResourceInfoCheckActivity, the carriage confirmation screen, for the logged-in driver: a
 * grab paid out to a card picked from a popup, a number report, the phone check for a local order,
 * and a quote. Each test launches the screen with string extras, waits until its content is shown
 * after the detail loads, submits, and then checks the toast and the backend's dispatch, publish
 * or quote records. setUp and tearDown pair Hall.driver with Hall.close, so each test starts with
 * a fresh backend and no screens left open.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.ResourceInfoCheckActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Backend;

import static com.dorbelia.tma.goods.ui.dirverui.resourcelist.Hall.await;
import static com.dorbelia.tma.goods.ui.dirverui.resourcelist.Hall.launch;
import static com.dorbelia.tma.goods.ui.dirverui.resourcelist.Hall.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Carriage confirmation: grab with the chosen card, report a number, a local order's contact phone; a quote. */
@RunWith(RobolectricTestRunner.class)
public class CarriageConfirmTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Hall.driver();
    }

    @After
    public void tearDown() throws Exception {
        Hall.close(backend);
    }

    private ResourceInfoCheckActivity confirm(String publishId, String... extras) throws InterruptedException {
        // Places publishId and grabBillSource "1" ahead of the caller's pairs; confirm("6002")
        // gives {"publishId","6002","grabBillSource","1"}, and Hall.launch reads the array two
        // entries at a time, so extras must come in key/value pairs.
        String[] all = new String[extras.length + 4];
        System.arraycopy(new String[]{"publishId", publishId, "grabBillSource", "1"}, 0, all, 0, 4);
        System.arraycopy(extras, 0, all, 4, extras.length);
        ResourceInfoCheckActivity check = launch(ResourceInfoCheckActivity.class, all);
        // ll_content is visible only once the detail has loaded, and submitting earlier would act
        // on an empty form.
        await(() -> check.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        return check;
    }

    /** The newest dispatch of the publish in the status. */
    private JsonObject dispatchOf(String publishId, String status) {
        JsonObject last = null;
        // Records are scanned in stored order and the last match is kept, giving the newest; null
        // means that no dispatch in that status exists.
        for (JsonObject d : backend.records("dispatch"))
            if (Backend.str(d, "publishId").equals(publishId) && Backend.str(d, "valStatus").equals(status)) last = d;
        return last;
    }

    @Test
    public void confirmingCarriageGrabsWithTheChosenCardAndMakesTheDispatch() throws Exception {
        ResourceInfoCheckActivity check = confirm("6001", "publishNum", "LNHY20240001", "ifTaxTransport", "1");
        View screen = check.findViewById(android.R.id.content);
        assertEquals("冀A12345", text(screen, R.id.tv_car_number));
        Hall.click(screen, R.id.tv_change_bankcard);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        ListView cards = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_detail);
        // Selects position 1, the second card, whose number then replaces the one shown on the
        // screen.
        cards.performItemClick(cards.getAdapter().getView(1, null, cards), 1, 1);
        assertEquals("6228480010007654321", text(screen, R.id.tv_bank_number));
        Hall.click(screen, R.id.ll_submission);
        await(check::isFinishing);
        assertEquals("抢单成功！", Hall.toast());
        // A grab leaves a dispatch in status "10" that holds the chosen card and a weight of 35;
        // the publish's weight reads 965 afterwards.
        JsonObject d = dispatchOf("6001", "10");
        assertEquals("9002", Backend.str(d, "bankCardId"));
        assertEquals("35", Backend.str(d, "weight"));
        assertEquals("965", Backend.str(Hall.record(backend, "publish", "publishId", "6001"), "weight"));
    }

    @Test
    public void aNumberReportWaitsForTheOwner() throws Exception {
        ResourceInfoCheckActivity check = confirm("6002");
        View screen = check.findViewById(android.R.id.content);
        assertEquals("同意并报号", text(screen, R.id.tv_submission));
        Hall.click(screen, R.id.ll_submission);
        await(check::isFinishing);
        assertEquals("报号成功！", Hall.toast());
        // A number report leaves a dispatch in status "08", not the "10" that a grab leaves.
        assertTrue(dispatchOf("6002", "08") != null);
    }

    @Test
    public void aLocalOrderNeedsAFullContactPhone() throws Exception {
        // Built by hand because BaoFengTag is a boolean extra, which the string-pair launch cannot
        // carry.
        Intent intent = new Intent().putExtra("publishId", "6001").putExtra("grabBillSource", "1").putExtra("BaoFengTag", true);
        ResourceInfoCheckActivity check = launch(ResourceInfoCheckActivity.class, intent);
        View screen = check.findViewById(android.R.id.content);
        await(() -> screen.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        EditText phone = screen.findViewById(R.id.et_baofeng_phone);
        phone.setText("1380000");
        Hall.click(screen, R.id.ll_submission);
        // A seven-digit number is refused with a toast and the screen stays open; the eleven-digit
        // one is stored as driverContactMobile.
        assertEquals("司机联系电话输入有误!", Hall.toast());
        phone.setText("13800000009");
        Hall.click(screen, R.id.ll_submission);
        await(check::isFinishing);
        assertEquals("13800000009", Backend.str(dispatchOf("6001", "10"), "driverContactMobile"));
    }

    @Test
    public void aQuoteIsRecordedForTheOwnerInsteadOfAGrab() throws Exception {
        // With quotePrice and feeFlag "0", submitting writes a quote record holding the price and
        // makes no status-"10" dispatch.
        ResourceInfoCheckActivity check = confirm("6004", "quotePrice", "55", "feeFlag", "0");
        Hall.click(check.findViewById(android.R.id.content), R.id.ll_submission);
        await(() -> Hall.record(backend, "quote", "publishId", "6004") != null);
        assertEquals("55", Backend.str(Hall.record(backend, "quote", "publishId", "6004"), "quotePrice"));
        assertNull(dispatchOf("6004", "10"));
    }
}
