/*
 * Robolectric tests of the driver's quote screens: the quote tab list, the quote form, auto-grab
 * management and the dispatch-resource detail. setUp takes a Backend from Hall.driver() and
 * tearDown hands it to Hall.close, so each test has its own backend. Each test seeds or edits
 * backend records where it needs to, then opens a real fragment or activity against that backend.
 * It polls with await until the asynchronous load shows, and then checks view text, the Intent the
 * screen starts next, or the records the backend now holds.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.AutoGrabillActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DispatchListDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.BaojiaDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.PaiDanDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.ResourceInfoCheckActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.fragment.ResourceOfferFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Backend;

import static com.dorbelia.tma.goods.ui.dirverui.resourcelist.Hall.await;
import static com.dorbelia.tma.goods.ui.dirverui.resourcelist.Hall.launch;
import static com.dorbelia.tma.goods.ui.dirverui.resourcelist.Hall.text;
import static org.junit.Assert.assertEquals;

/** The quote tab and a quote, auto-grab management and the dispatch-resource detail. */
@RunWith(RobolectricTestRunner.class)
public class QuoteTabTest {
    /**
     * The backend the screens call. Tests add to or read its record lists by kind name, such as
     * "quote" and "autoGrab".
     */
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
    public void theQuoteTabListsQuoteResourcesAndMarksTheQuotedOnes() throws Exception {
        // This is a quote by driver 1001 on publish 6004. Adding it to the "quote" records is what
        // should make the tab mark that resource as quoted.
        JsonObject quote = new JsonObject();
        quote.addProperty("publishId", "6004");
        quote.addProperty("driverId", "1001");
        quote.addProperty("quotePrice", "55");
        backend.records("quote").add(quote);
        RecyclerView list = Hall.host(new ResourceOfferFragment()).getView().findViewById(R.id.recycler_view);
        // The list fills asynchronously, so the test polls until the adapter holds exactly one row
        // before reading any view.
        await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        assertEquals("LNHY20240004", text(Hall.row(list, 0), R.id.tv_publish_no));
        // The confirm label reads as quoted only because of the quote record added above.
        assertEquals("已报价", text(Hall.row(list, 0), R.id.tv_confirm_robbing));
    }

    @Test
    public void aQuoteNeedsAPriceAndGoesOnToTheCarriageConfirmation() throws Exception {
        // The quote form takes its publish id from the "PUBLISHID" extra.
        BaojiaDetailActivity detail = launch(BaojiaDetailActivity.class, "PUBLISHID", "6004");
        View screen = detail.findViewById(android.R.id.content);
        // The test treats the content layout turning visible as the sign that the detail has
        // loaded; clicking earlier would act on an empty form.
        await(() -> screen.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        // With no unit price typed, submitting must stop at a toast.
        Hall.click(screen, R.id.btn_submission);
        assertEquals("上报单价，不能为空！", Hall.toast());
        ((EditText) screen.findViewById(R.id.et_declaration_unit_price)).setText("55");
        // With a price of 55 the form moves on to the carriage confirmation and passes publishId
        // 6004, quotePrice 55 and feeFlag "0".
        Hall.click(screen, R.id.btn_submission);
        Intent next = Hall.next(detail);
        assertEquals(ResourceInfoCheckActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6004", next.getStringExtra("publishId"));
        assertEquals("55", next.getStringExtra("quotePrice"));
        assertEquals("0", next.getStringExtra("feeFlag"));
    }

    @Test
    public void autoGrabShowsItsResourceAndOrdersUntilStopped() throws Exception {
        AutoGrabillActivity auto = launch(AutoGrabillActivity.class);
        View screen = auto.findViewById(android.R.id.content);
        RecyclerView rows = screen.findViewById(R.id.rv);
        // Both conditions are polled together, so neither the header nor the order list is read
        // before it has data.
        await(() -> screen.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        assertEquals("LNHY20240001", text(screen, R.id.tv_num_huoyuandan));
        assertEquals("35", text(screen, R.id.total_weight));
        assertEquals("PD20240001", text(Hall.row(rows, 0), R.id.tv_delivery_num));
        // Tapping the single order row opens its dispatch detail, keyed by deliveryId 7001.
        Hall.row(rows, 0).performClick();
        Intent next = Hall.next(auto);
        assertEquals(DispatchListDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7001", next.getStringExtra("deliveryId"));
        // Stopping auto-grab is checked three ways: the toast, the autoGrab record for publish
        // 6001 set to valStatus "0", and the notice layout becoming visible.
        Hall.click(screen, R.id.ll_stop);
        await(() -> "已停止自动抢单".equals(Hall.toast()));
        assertEquals("0", Backend.str(Hall.record(backend, "autoGrab", "publishId", "6001"), "valStatus"));
        await(() -> screen.findViewById(R.id.ll_notice).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theDispatchResourceDetailShowsThePublish() throws Exception {
        // The await is this test's only check: it waits for publish 6003 to show its number on the
        // detail.
        PaiDanDetailActivity detail = launch(PaiDanDetailActivity.class, "PUBLISHID", "6003");
        await(() -> "LNHY20240003".equals(text(detail.findViewById(android.R.id.content), R.id.tv_publish_no)));
    }
}
