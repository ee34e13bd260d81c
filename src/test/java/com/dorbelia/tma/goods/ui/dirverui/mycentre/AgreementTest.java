/*
 * Drives the agreement screens against a fresh local backend with driver 1001 logged in, unless a
 * test logs in as someone else. Each test opens a screen through open(). It then waits with
 * await() until list rows, a toast, a dialog or a web page appear, and clicks through rows and the
 * dialog's agree button. Finally it reads the agmFlag of the matching stored agreement record to
 * see what the backend recorded. The web-page tests read the HTML that the screen handed to its
 * WebView, through Robolectric's shadow.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorbelia.tma.goods.LocalBackend;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.BrokerPageActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.xieyi.activity.DJuJianXieYiActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.xieyi.activity.DXieYiGuanLiActivity;
import com.dorbelia.tma.goods.widget.tab.DXieYiGuanLiTab;

import com.google.gson.JsonObject;

import org.junit.Test;

import stubs.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agreement lists, one agreement's text, signing with a scanned broker, the grab-time pages. */
public class AgreementTest extends CentreBase {

    /**
     * Reaches the rv list of one pager page by asking the FragmentPagerAdapter for its fragment at
     * that index and searching that fragment's view. Callers use it inside await() or only after a
     * wait.
     */
    private RecyclerView list(DXieYiGuanLiActivity a, int page) {
        ViewPager pager = a.findViewById(R.id.viewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.rv);
    }

    @Test
    public void signingAPendingAgreementMovesItToSigned() throws Exception {
        DXieYiGuanLiActivity a = open(DXieYiGuanLiActivity.class, new Intent());
        DXieYiGuanLiTab tab = a.findViewById(R.id.tb_xieyi);
        // Both the pending tab label (child 0) and the pending list's row count must have arrived
        // before the signed tab is checked. The start state is one pending agreement and one
        // signed.
        await(() -> "待签约(1)".equals(((TextView) tab.getChildAt(0)).getText().toString()) && LocalBackend.rows(list(a, 0)) == 1);
        assertEquals("已签约(1)", ((TextView) tab.getChildAt(1)).getText().toString());
        // tv_qianyue on the first pending row starts signing, and agree() presses tv_agree in the
        // confirmation dialog that follows.
        click(row(list(a, 0), 0).findViewById(R.id.tv_qianyue));
        agree();
        awaitToast("同意签约成功！");
        // The record for driver 1001 and broker 2002 now holds agmFlag "1", and the signed tab
        // count rises from 1 to 2.
        assertEquals("1", agreement("1001", "2002"));
        await(() -> "已签约(2)".equals(((TextView) tab.getChildAt(1)).getText().toString()));
    }

    @Test
    public void riskPromptOpensTheSignedListWhereOneIsReleased() throws Exception {
        // FLAG "YIQIANYUE" makes the screen open on page 1, the signed list, as the next assert
        // checks.
        DXieYiGuanLiActivity a = open(DXieYiGuanLiActivity.class, new Intent().putExtra("FLAG", "YIQIANYUE"));
        assertEquals(1, ((ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem());
        await(() -> LocalBackend.rows(list(a, 1)) == 1);
        // tv_jiechuqianyue releases the signed agreement with broker 2001. After the dialog and
        // the toast, that record's agmFlag reads "3".
        click(row(list(a, 1), 0).findViewById(R.id.tv_jiechuqianyue));
        agree();
        awaitToast("解除签约成功！");
        assertEquals("3", agreement("1001", "2001"));
    }

    /**
     * Waits until the wv WebView has been given content through loadDataWithBaseURL, then returns
     * that HTML. Both agreement screens use it.
     */
    private static String page(Activity a) throws InterruptedException {
        WebView wv = a.findViewById(R.id.wv);
        await(() -> shadowOf(wv).getLastLoadDataWithBaseURL() != null);
        return shadowOf(wv).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void agreementTextIsShown() throws Exception {
        // agmFlag, brokerId and driverId together pick one agreement, and the test checks only
        // that the broker's name appears in the text.
        assertTrue(page(open(DJuJianXieYiActivity.class, new Intent()
                .putExtra("agmFlag", "1").putExtra("brokerId", "2001").putExtra("driverId", "1001"))).contains("王经纪"));
    }

    @Test
    public void grabTimeAgreementsShowTheOwnersAndTheLoadsPages() throws Exception {
        // cls() skips the test through Assume when this class is not in the build.
        Class<Activity> screen = cls("ui.dirverui.resourcelist.activity.CommonHtmlXieYiActivity");
        // type "1" with ownerId shows the owner's page, and type "2" with only publishId shows the
        // load's page. Each is checked for one value it must contain.
        assertTrue(page(open(screen, new Intent().putExtra("type", "1").putExtra("ownerId", "3001").putExtra("publishId", "6001"))).contains("恒通物流有限公司"));
        assertTrue(page(open(screen, new Intent().putExtra("type", "2").putExtra("publishId", "6001"))).contains("铁精粉"));
    }

    @Test
    public void agreementWithoutIdsCannotBeViewed() throws Exception {
        // With agmFlag set but no brokerId or driverId, the screen shows a dialog instead of the
        // text. Pressing agree there finishes the activity.
        DJuJianXieYiActivity a = open(DJuJianXieYiActivity.class, new Intent().putExtra("agmFlag", "1"));
        assertEquals("无法查看该协议", ((TextView) inDialog(R.id.tv_content)).getText().toString());
        agree();
        assertTrue(a.isFinishing());
    }

    @Test
    public void scannedBrokerIsAskedToSignDriverAndVehicle() throws Exception {
        // Replaces the session with user 1002, then passes broker 2002 as the "result" extra, the
        // way a scan result arrives.
        login("13800000002", "Ls135790", "1002");
        BrokerPageActivity a = open(BrokerPageActivity.class, new Intent().putExtra("result", "2002"));
        RecyclerView rv = a.findViewById(R.id.rv);
        await(() -> LocalBackend.rows(rv) == 1);
        assertEquals("赵经纪", ((TextView) row(rv, 0).findViewById(R.id.tv_name)).getText().toString());
        // tv_qianyue_car asks the scanned broker to sign for driver and vehicle. The 1002/2002
        // record gets agmFlag "2" and the screen finishes.
        click(row(rv, 0).findViewById(R.id.tv_qianyue_car));
        awaitToast("发起成功!");
        assertEquals("2", agreement("1002", "2002"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void scanningANonBrokerShowsNoOne() throws Exception {
        // Here 1002 is a scan result while 1001 is logged in. The single row is the empty-state
        // view, whose first child holds the no-data text, so a row count of 1 does not mean one
        // broker.
        BrokerPageActivity a = open(BrokerPageActivity.class, new Intent().putExtra("result", "1002"));
        RecyclerView rv = a.findViewById(R.id.rv);
        await(() -> LocalBackend.rows(rv) == 1);
        assertEquals("暂无数据", ((TextView) ((ViewGroup) row(rv, 0)).getChildAt(0)).getText().toString());
    }

    /**
     * Scans the agreement records and returns the agmFlag of the first one whose driverId and
     * brokerId both match, or null when none matches.
     */
    private String agreement(String driverId, String brokerId) {
        for (JsonObject r : backend.records("agreement"))
            if (Backend.str(r, "driverId").equals(driverId) && Backend.str(r, "brokerId").equals(brokerId)) return Backend.str(r, "agmFlag");
        return null;
    }
}
