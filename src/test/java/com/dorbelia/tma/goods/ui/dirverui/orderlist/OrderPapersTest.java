/*
 * Tests for the cargo insurance offer that follows a bill pickup, and for the pages that order
 * detail buttons open. opened clicks a detail button and checks which activity class the detail
 * started. It then launches that activity with the very same intent, so the extras the detail put
 * in reach the new screen. page waits until a WebView has been given HTML through
 * loadDataWithBaseURL and returns that HTML. Several tests change an order's backend record before
 * opening its detail, so that the buttons and URLs under test appear.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorbelia.tma.goods.LocalBackend;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DispatchListDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.HuoYunXianXieYiActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.ProduceDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.QueryFhOrderInfoActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.ShouhuodiActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.YunShuXieYiActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.ZhuanghuoDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.unload_QRcode_Activity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.fragment.OrderListFragment;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;
import com.dorbelia.tma.goods.widget.dialog.PeaceFreightDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cargo insurance offer after pickup, and the papers the order detail opens. */
@RunWith(RobolectricTestRunner.class)
public class OrderPapersTest extends OrdersTestBase {

    /** The screen a detail button opens, started with the detail's intent. */
    private <A extends Activity> A opened(DispatchListDetailActivity detail, int button, Class<A> type) {
        click(detail.findViewById(button));
        // The started intent is taken from the detail's shadow and reused as is. Building a new
        // intent would lose the extras the page relies on.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    private static String page(Activity a, int web) throws Exception {
        WebView wv = a.findViewById(web);
        // The HTML arrives after a backend reply, so the test waits for loadDataWithBaseURL to
        // have been called before reading its data.
        until(() -> shadowOf(wv).getLastLoadDataWithBaseURL() != null);
        return shadowOf(wv).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void cargoInsuranceIsOfferedAfterPickup() throws Exception {
        AppCompatActivity host = host(new OrderListFragment());
        post("DDD_QUEREN_QUDAN", bean("7102"));
        click(dialog(BasicDialog.class).findViewById(R.id.tv_agree));
        // Agreeing to the pickup of 7102 is what brings up the insurance dialog, so the test waits
        // for that dialog after the click.
        until(() -> dialog(PeaceFreightDialog.class) != null);
        PeaceFreightDialog offer = dialog(PeaceFreightDialog.class);
        assertEquals("28000.00", ((TextView) offer.findViewById(R.id.tv_insuranceCargoAmount)).getText().toString());
        click(offer.findViewById(R.id.tv_xieyi));
        // The agreement intent is kept here and launched only at the end, to check the agreement
        // page against the same cargo value.
        Intent agreement = shadowOf(host).getNextStartedActivity();
        click(offer.findViewById(R.id.tv_agree));
        // Agreeing before the box is ticked is refused with a toast. Ticking it first is what lets
        // the second agree set insuranceStatus "1".
        assertTrue(toasted("请同意并勾选《安心运服务协议》"));
        click(offer.findViewById(R.id.iv_check));
        click(offer.findViewById(R.id.tv_agree));
        until(() -> "1".equals(field("7102", "insuranceStatus")));
        // The agreement page must state both the cargo value shown in the dialog and the premium
        // of 14.00.
        assertTrue(page(launch(HuoYunXianXieYiActivity.class, agreement), R.id.wv).contains("货值28000.00元，保费14.00元"));
    }

    @Test
    public void loadingDetailsListTheGoodsLoaded() throws Exception {
        ZhuanghuoDetailActivity a = opened(detail("7104"), R.id.tv_zhuanghuo_detail, ZhuanghuoDetailActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        // The test waits for 2 items and for the second row's holder to exist, so that row's
        // loading place can be read.
        until(() -> rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(1) != null);
        assertEquals("2号料场", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_zhdd)).getText().toString());
        assertEquals("恒通物流有限公司", ((TextView) a.findViewById(R.id.tv_khmc)).getText().toString());
    }

    @Test
    public void contractAndProductionPagesOpen() throws Exception {
        // The URL is written on the order before its detail loads. The production page then loads
        // it with loadUrl, which is why the test reads getLastLoadedUrl there.
        order("7104").addProperty("jnxsTruckInfoShowUrl", "http://127.0.0.1/truck?no=LNDD20240104");
        DispatchListDetailActivity d = detail("7104");
        // One detail screen is reused for both buttons, since each call to opened takes the next
        // activity it started.
        assertTrue(page(opened(d, R.id.tv_yunshuxieyi, YunShuXieYiActivity.class), R.id.wv).contains("承运人：张师傅（冀A12345）"));
        WebView produce = opened(d, R.id.tv_produce_detail, ProduceDetailActivity.class).findViewById(R.id.wv);
        assertEquals("http://127.0.0.1/truck?no=LNDD20240104", shadowOf(produce).getLastLoadedUrl());
    }

    @Test
    public void releaseOrderAndDestinationFence() throws Exception {
        RecyclerView rv = opened(detail("7104"), R.id.tv_zcsx, QueryFhOrderInfoActivity.class).findViewById(R.id.rv);
        until(() -> LocalBackend.rows(rv) == 1 && rv.findViewHolderForAdapterPosition(0) != null);
        // The fence screen is launched directly with a deliveryId extra rather than from the
        // detail.
        ShouhuodiActivity fences = launch(ShouhuodiActivity.class, new Intent().putExtra("deliveryId", "7104"));
        ListView lv = fences.findViewById(R.id.lv_transitdetail);
        until(() -> lv.getAdapter() != null);
        assertEquals(2, lv.getAdapter().getCount());
        shadowOf(lv).performItemClick(1);
        // Clicking the second fence returns its id, "8302", in the result intent under "Fenceid".
        assertEquals("8302", shadowOf(fences).getResultIntent().getStringExtra("Fenceid"));
    }

    @Test
    public void theLoadingOrderPagesOnByTen() throws Exception {
        // Ten deep copies of the first fhOrder record make 11 records, each one its own object
        // rather than the same one added many times.
        for (int i = 0; i < 10; i++) backend.records("fhOrder").add(backend.records("fhOrder").get(0).deepCopy());
        RecyclerView rv = opened(detail("7104"), R.id.tv_zcsx, QueryFhOrderInfoActivity.class).findViewById(R.id.rv);
        // The first page holds 10 rows. Scrolling to the end loads the 11th, so the list pages in
        // tens.
        until(() -> LocalBackend.rows(rv) == 10);
        LocalBackend.scrollToEnd(rv);
        until(() -> LocalBackend.rows(rv) == 11);
    }

    @Test
    public void unloadingChargeQrCodeIsShown() throws Exception {
        // Both flags are set on 7105 before its detail opens, so that the QR code button is shown.
        order("7105").addProperty("transInfoButtonFlag", "1");
        order("7105").addProperty("unloadingChargeQrcodeButton", "1");
        ImageView qr = opened(detail("7105"), R.id.tv_unload_QRcode, unload_QRcode_Activity.class).findViewById(R.id.iv_qr);
        // The QR image counts as shown once the ImageView holds a BitmapDrawable.
        until(() -> qr.getDrawable() instanceof BitmapDrawable);
    }
}
