/*
 * Robolectric tests of the driver's first tab. setUp hosts a fresh ResourceListFragment, whose
 * child fragments hold the grab list (ResourceRobFragment) and the quote list
 * (ResourceOfferFragment). The page and list helpers find a child page once its view exists and
 * read its adapter data, because pages are built and filled asynchronously. Filters, scanned codes
 * and refreshes reach the tab as RxBus posts under string tags, and the tests post these directly
 * instead of going through the drawer or the camera. The last test forces one page request to fail
 * by swapping a backend route, then checks that paging recovers and starts over when the tab's
 * view is rebuilt.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.belrovio.baserx.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbelia.tma.goods.LocalBackend;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.CaptureActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DispatchListDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.MegerPromoteScanlistActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.ResourceDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.ResourceScanninglistActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.fragment.ResourceListFragment;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.fragment.ResourceOfferFragment;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.fragment.ResourceRobFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.server.Backend;

import static com.dorbelia.tma.goods.ui.dirverui.resourcelist.Hall.await;
import static com.dorbelia.tma.goods.ui.dirverui.resourcelist.Hall.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The driver's first tab: the grab list, its filter, the guarantee line, the scan router, the quote tab. */
@RunWith(RobolectricTestRunner.class)
public class ResourceListTest {
    private Backend backend;
    /**
     * tip() replaces this together with the backend when it logs in as another user.
     */
    private ResourceListFragment tab;

    @Before
    public void setUp() throws Exception {
        backend = Hall.driver();
        tab = Hall.host(new ResourceListFragment());
    }

    @After
    public void tearDown() throws Exception {
        Hall.close(backend);
    }

    /**
     * Polls until the child page has a view, because child pages may not exist right after the tab
     * is hosted.
     */
    private RecyclerView list(Class<? extends Fragment> page) throws InterruptedException {
        await(() -> page(page) != null);
        return page(page).getView().findViewById(R.id.recycler_view);
    }

    private Fragment page(Class<? extends Fragment> page) {
        // Matches by class and also requires a built view, so a page whose view has been destroyed
        // is skipped.
        for (Fragment f : tab.getChildFragmentManager().getFragments()) if (page.isInstance(f) && f.getView() != null) return f;
        return null;
    }

    private static List<?> rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    @Test
    public void grabListShowsTheGrabbableResourcesAndTheQuoteTabTheOthers() throws Exception {
        // The grab tab holds 3 resources and the quote tab 1; LNHY20240004 appears only on the
        // quote tab.
        RecyclerView rob = list(ResourceRobFragment.class), offer = list(ResourceOfferFragment.class);
        await(() -> rows(rob).size() == 3 && rows(offer).size() == 1);
        assertEquals("LNHY20240001", text(Hall.row(rob, 0), R.id.tv_publish_no));
        assertEquals("LNHY20240004", text(Hall.row(offer, 0), R.id.tv_publish_no));
    }

    @Test
    public void theDrawersFilterIsCarriedInTheListRequest() throws Exception {
        RecyclerView rob = list(ResourceRobFragment.class);
        await(() -> rows(rob).size() == 3);
        Bundle byPlace = new Bundle();
        byPlace.putString("endPlate", "河北");
        // A drawer filter is a Bundle posted under "SCREEN_SUCCESS_CALLBACK". Here the list
        // reloads with it, and an end place narrows 3 rows to 2.
        RxBus.getInstance().post("SCREEN_SUCCESS_CALLBACK", byPlace);
        await(() -> rows(rob).size() == 2);
        Bundle filter = new Bundle();
        // A goods-order id together with a different end place leaves only LNHY20240003.
        filter.putString("goodOrderId", "20240003");
        filter.putString("endPlate", "天津");
        RxBus.getInstance().post("SCREEN_SUCCESS_CALLBACK", filter);
        await(() -> rows(rob).size() == 1);
        assertEquals("LNHY20240003", text(Hall.row(rob, 0), R.id.tv_publish_no));
    }

    @Test
    public void theGuaranteeLineDialsTheOwnersPlatformPhone() throws Exception {
        // CALL_PHONE is granted first so the tap goes straight to the confirm dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        RecyclerView rob = list(ResourceRobFragment.class);
        await(() -> rows(rob).size() == 3);
        Hall.row(rob, 0).findViewById(R.id.ll_pt_phone).performClick();
        // Hall.dialog(null) is polled for the showing dialog's text; Hall.dialog with a button
        // label then presses that button.
        await(() -> "确定拨打电话吗？".equals(Hall.dialog(null)));
        Hall.dialog("确定");
        Intent dial = Hall.next(tab.getActivity());
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the platform phone of the row's owner, as a tel: URI.
        assertEquals("tel:13700000001", dial.getDataString());
    }

    /**
     * Posts a code as if the camera screen had returned it, then waits for the tab's activity to
     * start its next screen.
     */
    private Intent scan(String code) throws InterruptedException {
        RxBus.getInstance().post("RESOURCE_SWEEP_CODE_CALLBACK", code);
        Activity host = tab.getActivity();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = Hall.next(host)) != null);
        return next[0];
    }

    @Test
    public void scannedCodesOpenTheScreenTheirTextNames() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // With CAMERA granted, the scan button opens CaptureActivity with type "resources".
        Hall.click(tab.getView(), R.id.tv_scanning);
        Intent capture = Hall.next(tab.getActivity());
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        assertEquals("resources", capture.getStringExtra("type"));

        // Codes are routed by path. A merge code passes its qrcode id and grabBillSource "9", and
        // a query code passes its goods-order id. A detail code opens the driver's dispatch if the
        // resource is already grabbed (6001 to delivery 7001), and otherwise the resource detail
        // with grabBillSource "3" (6003).
        Intent merge = scan("https://h5.example/publishMergeQrcode/Q100");
        assertEquals(MegerPromoteScanlistActivity.class.getName(), merge.getComponent().getClassName());
        assertEquals("Q100", merge.getStringExtra("qrcodeId"));
        assertEquals("9", merge.getStringExtra("grabBillSource"));

        Intent query = scan("https://h5.example/query/GO20240001");
        assertEquals(ResourceScanninglistActivity.class.getName(), query.getComponent().getClassName());
        assertEquals("GO20240001", query.getStringExtra("goodOrderId"));

        Intent grabbed = scan("https://h5.example/detail/6001");
        assertEquals(DispatchListDetailActivity.class.getName(), grabbed.getComponent().getClassName());
        assertEquals("7001", grabbed.getStringExtra("deliveryId"));

        Intent open = scan("https://h5.example/detail/6003");
        assertEquals(ResourceDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("6003", open.getStringExtra("PUBLISHID"));
        assertEquals("3", open.getStringExtra("grabBillSource"));

        // Text in none of these forms only raises the parse-error toast and starts no screen.
        RxBus.getInstance().post("RESOURCE_SWEEP_CODE_CALLBACK", "hello");
        Hall.await(() -> "非抢单二维码,解析错误".equals(Hall.toast()));
    }

    @Test
    public void aDriverNotYetCertifiedIsToldToCompleteOrResubmitHisInformation() throws Exception {
        // The two logins have different certification states, so the tip line must show the
        // matching message for each.
        assertEquals("您的认证资料未完善，请完善资料", tip("13800000002", "Ls135790"));
        assertEquals("您的认证资料未审核通过，请前去重新提交", tip("13800000004", "Cs135790"));
    }

    private String tip(String phone, String password) throws Exception {
        // The current backend is closed before logging in, then a new tab is hosted under the new
        // login.
        Hall.close(backend);
        backend = Hall.login(phone, password);
        tab = Hall.host(new ResourceListFragment());
        View tips = tab.getView().findViewById(R.id.rl_state_tips);
        await(() -> tips.getVisibility() == View.VISIBLE);
        return text(tab.getView(), R.id.tv_tips_content);
    }

    @Test
    public void theGrabListAsksAgainForAFailedPageAndStartsOverWhenItsViewIsRebuilt() throws Exception {
        RecyclerView first = list(ResourceRobFragment.class);
        await(() -> rows(first).size() == 3);
        // Eighteen copies of publish 6003 bring the grab records to 3 + 18 = 21. A refresh then
        // stops at 20, so the 21st needs a second page.
        for (int i = 1; i <= 18; i++) {
            JsonObject copy = Hall.record(backend, "publish", "publishId", "6003").deepCopy();
            copy.addProperty("publishId", "69" + i);
            backend.records("publish").add(copy);
        }
        RxBus.getInstance().post("REFRESH_ROB_LIST", "");
        await(() -> rows(first).size() == 20);
        String path = "carrier/business/publish/grabList";
        // The real grabList route is kept so it can be put back after the forced failure.
        Backend.Op grabList = backend.op(path);
        backend.on(path, c -> {
            throw new Backend.Fail("系统繁忙");
        });
        LocalBackend.scrollToEnd(first);
        // When the next-page request fails, the list is expected to empty rather than keep its 20
        // rows.
        await(() -> rows(first).isEmpty());
        backend.on(path, grabList);
        View srl = page(ResourceRobFragment.class).getView().findViewById(R.id.srl);
        // An upward drag from y 1000 to y 100 on the refresh layout asks again, and the list must
        // then hold all 21 records.
        for (int a : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            srl.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, 100, a == MotionEvent.ACTION_DOWN ? 1000 : 100, 0));
        await(() -> rows(first).size() == 21);

        // Detaching and reattaching the tab rebuilds its view and child pages. The rebuilt grab
        // list must start over at the first page of 20 and reach 21 only after scrolling to the
        // end.
        tab.getFragmentManager().beginTransaction().detach(tab).commitNow();
        tab.getFragmentManager().beginTransaction().attach(tab).commitNow();
        RecyclerView rebuilt = list(ResourceRobFragment.class);
        await(() -> rows(rebuilt).size() == 20);
        LocalBackend.scrollToEnd(rebuilt);
        await(() -> rows(rebuilt).size() == 21);
    }
}
