/*
 * Drives the broker's agreement-management screen through its four status tabs and checks the
 * backend's agreement records after each action. row launches a fresh screen, takes the tab's
 * fragment by index, and keeps laying out its list until some row's text contains the driver's
 * name. Each test then clicks a button in that row, confirms the prompt, and asserts the toast.
 * flag reads agmFlag straight from the backend records for broker 2001, so the checks cover stored
 * state rather than only what the screen shows.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorbelia.tma.goods.LocalBackend;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.JuJianXieYiActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.XieYiGuanLiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.dorbelia.tma.goods.LocalBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** The broker's agreements by status, signing single and batch, accepting, releasing, reading. */
@RunWith(RobolectricTestRunner.class)
public class AgreementsTest extends FleetFlows {

    /** Tab i of 协议管理 (未签约, 待确认, 已签约, 已解除): its row showing the driver's name. */
    private View row(int tab, String driver) {
        XieYiGuanLiActivity a = launch(intent(XieYiGuanLiActivity.class));
        // The fragment list index is used as the tab index, so this depends on the fragments being
        // added in tab order.
        View root = a.getSupportFragmentManager().getFragments().get(tab).getView();
        RecyclerView rv = root.findViewById(R.id.rv);
        // A one-slot array lets the lambda below record the match, because the lambda can only
        // capture effectively final locals.
        View[] found = new View[1];
        await(() -> {
            // Measuring and laying out on every poll turns newly loaded items into child views the
            // loop can search; the 4000-pixel height leaves room for many rows.
            rv.measure(0, 0);
            rv.layout(0, 0, 1000, 4000);
            for (int i = 0; i < rv.getChildCount(); i++) if (text(rv.getChildAt(i)).contains(driver)) found[0] = rv.getChildAt(i);
            return found[0] != null;
        });
        // If the wait ends without a match, the test fails here with the driver's name instead of
        // with a null pointer later.
        if (found[0] == null) throw new AssertionError("no row " + driver);
        return found[0];
    }

    private static void tap(View v) {
        // Advances the main looper one second first, so a click-debounce check does not treat this
        // tap as a quick repeat of the previous one.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
    }

    /**
     * Returns the flag of the first record pairing this driver with broker 2001, or null when no
     * such record exists.
     */
    private String flag(String driverId) {
        for (com.google.gson.JsonObject o : backend.records("agreement"))
            if (driverId.equals(o.get("driverId").getAsString()) && "2001".equals(o.get("brokerId").getAsString())) return o.get("agmFlag").getAsString();
        return null;
    }

    @Test
    public void tabsListByStatus() {
        // Each tab's row must carry that tab's action text; the last tab's row must have no text
        // containing 签约 at all.
        assertTrue(text(row(0, "孙师傅")).contains("发起签约"));
        assertTrue(text(row(1, "周师傅")).contains("拒绝签约"));
        assertTrue(text(row(2, "张师傅")).contains("解除签约"));
        assertFalse(text(row(3, "李师傅")).contains("签约"));
    }

    @Test
    public void startSigningOne() {
        row(0, "孙师傅").findViewById(R.id.tv_qianyue).performClick();
        agree("是否确认发起签约");
        assertTrue(toasted("发起签约成功!"));
        // Only driver 1003 moves, to flag 2; driver 1004 keeps flag 0, which shows that a single
        // signing touches one record.
        assertEquals("2", flag("1003"));
        assertEquals("0", flag("1004"));
    }

    @Test
    public void selectAllStopsAtTenAndTheBatchMovesThoseTen() {
        // Adds ten unsigned agreements for broker 2001, copying the other fields from the first
        // record; with the seeded ones this makes twelve, as the wait for 12 rows below confirms.
        for (int i = 0; i < 10; i++) {
            com.google.gson.JsonObject o = backend.records("agreement").get(0).deepCopy();
            o.addProperty("driverId", "91" + i);
            o.addProperty("driverName", "司机" + i);
            o.addProperty("brokerId", "2001");
            o.addProperty("agmFlag", "0");
            backend.records("agreement").add(o);
        }
        XieYiGuanLiActivity a = launch(intent(XieYiGuanLiActivity.class));
        View root = a.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView rv = root.findViewById(R.id.rv);
        // The first load shows 10 rows, and scrolling to the end loads the remaining 2.
        await(() -> LocalBackend.rows(rv) == 10);
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_cw_show).getVisibility());
        LocalBackend.scrollToEnd(rv);
        await(() -> LocalBackend.rows(rv) == 12);
        // The batch button with nothing ticked still asks for confirmation, and then refuses with
        // "tick at least one agreement".
        tap(root.findViewById(R.id.tv_piliang_num));
        agree("是否确认批量发起签约");
        assertTrue(toasted("至少勾选一条协议！"));
        // Select-all over 12 loaded rows ticks only 10, warns about the ten-row limit, and the
        // button label shows the count (10).
        tap(root.findViewById(R.id.tv_quanxuan));
        assertTrue(toasted("批量发起签约不能超过10条！"));
        assertEquals("批量发起签约(10)", shown(a, R.id.tv_piliang_num));
        tap(root.findViewById(R.id.tv_piliang_num));
        agree("是否确认批量发起签约");
        assertTrue(toasted("批量发起签约成功!"));
        // 12 unsigned minus the 10 batched leaves 2 records for broker 2001 at flag 0.
        assertEquals(2, backend.records("agreement").stream().filter(o -> "2001".equals(o.get("brokerId").getAsString()) && "0".equals(o.get("agmFlag").getAsString())).count());
    }

    @Test
    public void acceptDriversRequestSignsIt() {
        row(1, "周师傅").findViewById(R.id.tv_qianyue).performClick();
        agree("是否确认签约");
        assertTrue(toasted("同意签约成功！"));
        // Accepting the driver's request stores flag 1 for driver 1005.
        assertEquals("1", flag("1005"));
    }

    @Test
    public void releaseSigned() {
        row(2, "张师傅").findViewById(R.id.tv_jiechuqianyue).performClick();
        agree("是否确认解除签约");
        assertTrue(toasted("解除签约成功!"));
        // Releasing a signed agreement stores flag 3 for driver 1001.
        assertEquals("3", flag("1001"));
    }

    @Test
    public void readOpensTheAgreementOfThatDriver() {
        row(3, "李师傅").findViewById(R.id.tv_xieyi).performClick();
        // The read button starts the agreement screen and passes that row's driver and broker ids
        // as string extras.
        Intent next = next();
        assertEquals(JuJianXieYiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("driverId"));
        assertEquals("2001", next.getStringExtra("brokerId"));
    }
}
