/*
 * Drives the driver's queueing screens, the order detail, the order map, the resource route and
 * the in-transit pager against the stub backend, checking both on-screen text and the backend's
 * "queue" records. Each test reuses the base class's logged-in driver and launches every follow-on
 * screen from the intent the previous one started, through next(), so navigation runs as it does
 * in the app. fix() starts LocationService and feeds it a GPS position, and forgetFix, which runs
 * before and after every test, destroys that service and clears its static last location so that
 * no position carries over between tests. Replies arrive on io threads, so each check that depends
 * on the backend polls with until().
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.util.CommonUtil;
import com.belrovio.view.whelldialog.widget.dialog.WheelDialogFragment;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.LoginRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.FindQueueDetailResponse.DataBean.QueueDataVosDTO;
import com.dorbelia.tma.goods.service.LocationService;
import com.dorbelia.tma.goods.ui.dirverui.baidu.BaiduRoutePlanActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.CardInfoActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.CompletePaiduiActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.DddCardInfoActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.PaiduiActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.MyCentreFragment;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DispatchListDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DispatchMapActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DuiLieDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.fragment.IsTransportDetailFragment;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.ResourceDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.fragment.ResourceListFragment;
import com.dorbelia.tma.goods.widget.dialog.AllMapDialog;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;

import stubs.server.Backend;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A driver's queueing, the order map and in-transit pager, the route preview and location. */
@RunWith(RobolectricTestRunner.class)
public class QueueTest extends OrdersTestBase {
    /**
     * The service controller from fix(); it stays null in tests that never call fix, so forgetFix
     * only destroys a service that was actually started.
     */
    private ServiceController<LocationService> location;

    /** No fix known before a test, nor left to the next (the service keeps its last one statically). */
    @Before
    @After
    public void forgetFix() throws Exception {
        if (location != null) location.destroy();
        // The field is static, so it outlives both the service instance and the test instance;
        // set(null, null) clears it without a receiver, and a renamed field makes this fail with
        // NoSuchFieldException in every test.
        Field last = LocationService.class.getDeclaredField("lastLocation");
        last.setAccessible(true);
        last.set(null, null);
    }

    /** The location service as MainActivity starts it, and the host's position. */
    private void fix(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        // The fine-location permission is granted before the service is created, so it is already
        // present when the service starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // startCommand(0, 1) delivers the start with no flags and start id 1, as a single
        // startService call would.
        location = Robolectric.buildService(LocationService.class, new Intent(app, LocationService.class)).create().startCommand(0, 1);
        // Runs whatever the service posted on create and start before the location is simulated,
        // then idles again so the listeners receive the fix; test queueNumberIsTaken checks that
        // request beans then report latitude 39.27.
        shadowOf(getMainLooper()).idle();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        shadowOf(getMainLooper()).idle();
    }

    private JsonObject node(String driverId) {
        // Keeps the last match, so a driver queued more than once yields the newest record; it is
        // null when none exists, which the GPS-off test asserts.
        JsonObject last = null;
        for (JsonObject n : backend.records("queue")) if (Backend.str(n, "driverId").equals(driverId)) last = n;
        return last;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void gpsOff() {
        // Turning the GPS provider off on the shadow manager is what makes the screens show their
        // "turn GPS on" prompts.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    }

    private <A extends Activity> A open(Class<A> type, String key, String value) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value));
    }

    /** The next screen started, once one is. */
    private static Intent next() throws Exception {
        // Polls with peek so nothing is consumed while waiting, then takes the intent off the
        // queue, so consecutive next() calls return successive starts.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Confirms the wheel picker a tap opened, at its first item. */
    private static void pick(AppCompatActivity a) throws Exception {
        // The positive button is pressed without turning the wheel, so the first item is the one
        // chosen; the idle lets the selection reach the form.
        until(() -> wheel(a) != null);
        ((AlertDialog) wheel(a).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static WheelDialogFragment wheel(AppCompatActivity a) {
        // Returns the first showing WheelDialogFragment among the support fragments, or null
        // before the picker appears, which is what pick() waits on.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof WheelDialogFragment && ((WheelDialogFragment) f).getDialog().isShowing()) return (WheelDialogFragment) f;
        return null;
    }

    /**
     * With GPS off and no queue card, pressing start must not create a queue record; it toasts,
     * shows the GPS prompt, and the prompt's agree button opens the location settings screen.
     */
    @Test
    public void noKnownLocationStopsQueueingWithItsToast() throws Exception {
        gpsOff();
        backend.records("queueCard").clear(); // an owner without a queue card: the number is taken on this screen
        PaiduiActivity a = open(PaiduiActivity.class, "vehicleId", "5001");
        until(() -> a.findViewById(R.id.tv_start).getVisibility() == View.VISIBLE);
        click(a.findViewById(R.id.tv_start));
        until(() -> toasted("没有获取到位置"));
        assertNull(node("1001"));
        BasicDialog gps = dialog(BasicDialog.class);
        assertEquals("GPS位置未开启，前去开启", ((TextView) gps.findViewById(R.id.tv_content)).getText().toString());
        click(gps.findViewById(R.id.tv_agree));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next().getAction());
    }

    /**
     * With GPS off, the hosted resource hall shows its GPS bar at once, and its setup button
     * starts the location settings intent.
     */
    @Test
    public void resourceHallAsksToTurnGpsOn() throws Exception {
        gpsOff();
        AppCompatActivity hall = host(new ResourceListFragment());
        assertEquals(View.VISIBLE, hall.findViewById(R.id.linear_setting_gps).getVisibility());
        click(hall.findViewById(R.id.tv_setup));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next().getAction());
    }

    @Test
    public void queueNumberIsTakenForTheLoadedOrderAndCancelled() throws Exception {
        // Sets the fix at the loading place, and the latitude check confirms that request beans
        // pick it up before any screen sends a request.
        fix(39.27, 118.46);
        assertEquals(39.27, new BaseRequestBean().getDeviceInfo().getLatitude(), 0);
        PaiduiActivity a = open(PaiduiActivity.class, "vehicleId", "5001");
        until(() -> a.findViewById(R.id.tv_start).getVisibility() == View.VISIBLE);
        click(a.findViewById(R.id.tv_start));
        CardInfoActivity card = launch(CardInfoActivity.class, next());
        assertEquals("恒通物流排队交底卡", card.getTitle().toString());
        click(card.findViewById(R.id.tv_start));
        until(() -> "待叫号".equals(text(a, R.id.valStatus)));
        assertEquals("A002", text(a, R.id.nodeName));
        assertEquals("PD20240002", text(a, R.id.deliveryNum));
        // The queue record stores the latitude as the string "39.27", which shows that the
        // simulated fix reached the backend.
        assertEquals("39.27", Backend.str(node("1001"), "latitude"));
        click(a.findViewById(R.id.tv_cancel));
        until(() -> "已取消".equals(text(a, R.id.valStatus)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_start).getVisibility());
    }

    @Test
    public void withoutALoadedOrderTheFormQueuesThroughTheOwnersCard() throws Exception {
        // Logs in again as the account whose driverId is 1005, replacing the base class's session
        // for this test only.
        ApiRef.getDefault().login(CommonUtil.getRequestBody(LoginRequest.passwordlogin("13800000005", "Zh135790"))).toBlocking().first();
        AppCompatActivity centre = host(new MyCentreFragment());
        until(() -> "冀D13579".equals(text(centre, R.id.tv_car_number)));
        click(centre.findViewById(R.id.mti_paidui));
        PaiduiActivity a = launch(PaiduiActivity.class, next());
        until(() -> a.findViewById(R.id.tv_start).getVisibility() == View.VISIBLE);
        click(a.findViewById(R.id.tv_start));
        CompletePaiduiActivity c = launch(CompletePaiduiActivity.class, next());
        click(c.findViewById(R.id.tv_start));
        // Pressing start with nothing picked is stopped by the first required field.
        assertTrue(toasted("请选择电厂名称"));
        // Each of the three fields is tapped and its first wheel item confirmed, in this order.
        for (int id : new int[]{R.id.tv_dcmc, R.id.tv_hwmc, R.id.tv_cysmc}) {
            click(c.findViewById(id));
            pick(c);
        }
        assertEquals("恒通物流有限公司", text(c, R.id.tv_dcmc));
        click(c.findViewById(R.id.tv_start));
        Intent card = next();
        assertEquals(CardInfoActivity.class.getName(), card.getComponent().getClassName());
        CardInfoActivity info = launch(CardInfoActivity.class, card);
        assertEquals("恒通物流排队交底卡", info.getTitle().toString());
        click(info.findViewById(R.id.tv_start));
        // The form finishes only after the card is confirmed and the 1005 queue record exists; its
        // logisId of 9401 comes from the first picked item.
        until(() -> node("1005") != null && c.isFinishing());
        assertEquals("9401", Backend.str(node("1005"), "logisId"));
        // The queue screen opened earlier picks up the new number while still open, without being
        // relaunched.
        until(() -> "待叫号".equals(text(a, R.id.valStatus)));
    }

    @Test
    public void orderDetailTakesANumberAndShowsItsQueue() throws Exception {
        fix(39.27, 118.46);
        // detail() waits until the order number shows and no progress dialog remains, so the
        // buttons act on a loaded order.
        DispatchListDetailActivity a = detail("7104");
        click(a.findViewById(R.id.tv_pdqh));
        // Confirms the card screen that the take-number tap started.
        click(launch(DddCardInfoActivity.class, next()).findViewById(R.id.tv_start));
        until(() -> "待叫号".equals(text(a, R.id.tv_pdzt)));
        assertEquals("A002", text(a, R.id.tv_dqpdh));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_paidui_map).getVisibility());
        click(a.findViewById(R.id.tv_paidui_map));
        // Reaches into the queue map dialog: the first child of its content, then that child's
        // first child, the image whose drawable becomes a BitmapDrawable once loaded.
        ViewGroup map = (ViewGroup) ((ViewGroup) dialog(Dialog.class).findViewById(android.R.id.content)).getChildAt(0);
        until(() -> ((ViewGroup) map.getChildAt(0)).getChildCount() > 0
                && ((ImageView) ((ViewGroup) map.getChildAt(0)).getChildAt(0)).getDrawable() instanceof BitmapDrawable);
        dialog(Dialog.class).dismiss();
        click(a.findViewById(R.id.tv_duilie_detail));
        // The queue detail screen receives the order's deliveryId; its first group is the
        // unloading queue, with two entries.
        Intent detail = next();
        assertEquals("7104", detail.getStringExtra("deliveryId"));
        DuiLieDetailActivity d = launch(DuiLieDetailActivity.class, detail);
        ExpandableListView list = d.findViewById(R.id.mexpendablelistview);
        until(() -> list.getExpandableListAdapter() != null);
        assertEquals("曹妃甸卸货1号队列", ((QueueDataVosDTO) list.getExpandableListAdapter().getGroup(0)).getQueueName());
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
        click(a.findViewById(R.id.tv_qxpd));
        // Cancelling asks for confirmation first; after agreeing, the record's valStatus is "90"
        // and the screen shows cancelled.
        click(dialog(BasicDialog.class).findViewById(R.id.tv_agree));
        until(() -> "已取消".equals(text(a, R.id.tv_pdzt)));
        assertEquals("90", Backend.str(node("1001"), "valStatus"));
    }

    @Test
    public void orderMapHandsTheUnloadingPlaceToNavigation() throws Exception {
        // The fix is placed away from the destination, so the map has a start and an end to draw.
        fix(39.9, 116.4);
        DispatchListDetailActivity a = detail("7104");
        click(a.findViewById(R.id.tv_show_all_map));
        DispatchMapActivity m = launch(DispatchMapActivity.class, next());
        BaiduMap map = ((MapView) m.findViewById(R.id.map_view)).getMap();
        // Waits for three overlays, then checks that the Baidu choice passes the unloading
        // coordinates and address as a driving route.
        until(() -> map.getOverlays().size() == 3);
        assertEquals("河北省唐山市曹妃甸区", text(m, R.id.tv_place_daohang));
        click(m.findViewById(R.id.iv_daohang));
        click(dialog(AllMapDialog.class).findViewById(R.id.tv_baidu));
        assertEquals("baidumap://map/direction?destination=latlng:39.2734,118.4605|name:河北省唐山市曹妃甸区&mode=driving&src=com.dorbelia.tma.goods",
                next().getDataString());
    }

    @Test
    public void resourceRouteShowsItsThreeLegs() throws Exception {
        fix(39.9, 116.4);
        // Opens resource 6001 by its PUBLISHID extra and waits until its number is shown before
        // asking for the route.
        ResourceDetailActivity r = open(ResourceDetailActivity.class, "PUBLISHID", "6001");
        until(() -> text(r, R.id.tv_publish_no).length() > 0);
        click(r.findViewById(R.id.linear_see_map));
        BaiduRoutePlanActivity p = launch(BaiduRoutePlanActivity.class, next());
        // No until() here: the five overlays are already drawn by the time the launch returns.
        assertEquals(5, ((MapView) p.findViewById(R.id.map_view)).getMap().getOverlays().size());
        assertEquals(View.GONE, p.findViewById(R.id.baidu_map_hint_layout).getVisibility());
        click(p.findViewById(R.id.tv_place_end_see));
        // The tv_gaode choice starts an intent pinned to that app's package, carrying the
        // destination as lat=39.2734&lon=118.4605.
        click(dialog(AllMapDialog.class).findViewById(R.id.tv_gaode));
        Intent gaode = next();
        assertEquals("com.autonavi.minimap", gaode.getPackage());
        assertTrue(gaode.getDataString().contains("lat=39.2734&lon=118.4605"));
    }

    @Test
    public void inTransitPagerTakesAQueueNumber() throws Exception {
        // The pager is filled once its adapter reports seven items.
        RecyclerView pager = host(new IsTransportDetailFragment()).findViewById(R.id.rv);
        until(() -> pager.getAdapter().getItemCount() == 7);
        // Posting tab "1" on the bus, as the tab row does, makes each card show its ll_tab2
        // buttons.
        post("IS_TRANSPORT_ACTIVITY_TAB", "1");
        // The RecyclerView only creates view holders during layout, so it is measured and laid out
        // at 1080 wide and up to 4000 tall before row 0 is looked up.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        pager.layout(0, 0, 1080, 4000);
        View card = pager.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_tab2).getVisibility());
        click(card.findViewById(R.id.tv_paiduiquhao));
        // Without a fix the first tap only toasts; after fix() the same card, not rebound, queues
        // for deliveryId 7001.
        until(() -> toasted("没有获取到位置"));
        fix(39.27, 118.46);
        click(card.findViewById(R.id.tv_paiduiquhao));
        until(() -> node("1001") != null);
        assertEquals("7001", Backend.str(node("1001"), "deliveryId"));
    }
}
