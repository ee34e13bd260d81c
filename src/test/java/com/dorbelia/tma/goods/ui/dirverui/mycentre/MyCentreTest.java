/*
 * Drives the my-centre fragment against the backend data kept by CentreBase. It checks the driver
 * overview, the badge on the second grid row, the refusal for an unverified driver, and the
 * customer-service call. tab() is the shared entry point: it hosts the fragment in a bare
 * AppCompatActivity and keeps that activity in host, so started intents and permission requests
 * can be read from it. Tests that change stored data or the login do so before tab(), because the
 * fragment reads that data while it loads.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The unread badge, the my-centre tab (hosted as MainActivity's third tab would be) and the service line. */
public class MyCentreTest extends CentreBase {
    /**
     * Set by each tab() call, so it must not be read before tab() runs.
     */
    private AppCompatActivity host;

    private View tab() throws Exception {
        // setup() takes the activity through create, start and resume, so the fragment added below
        // gets a live container.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The fragment class is found by name through cls and built reflectively, so it needs a
        // public no-argument constructor.
        Fragment f = (Fragment) cls("ui.dirverui.mycentre.fragment.MyCentreFragment").newInstance();
        // commitNow attaches the fragment synchronously, which is why getView() on the next line
        // already has a view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        View v = f.getView();
        // Returning only once the plate number is bound means the profile load has finished before
        // any test reads the view.
        await(() -> "冀A12345".equals(((TextView) v.findViewById(R.id.tv_car_number)).getText().toString()));
        return v;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void overviewShowsTheDriverAndOpensTheGrid() throws Exception {
        // Removed first, so the later ossDomain assertion proves the fragment wrote the value
        // during this load.
        SPUtils.remove("ossDomain");
        // Both properties are set on the stored user before tab(), so the first load sees them:
        // vehicleFlag "Y" brings up the blacklist icon and toast asserted below.
        backend.find("user", "userId", "1001").addProperty("vehicleFlag", "Y");
        backend.find("user", "userId", "1001").addProperty("nickName", "老张");
        View v = tab();
        await(() -> "张师傅".equals(text(v, R.id.tv_name)));
        assertEquals("13800000001", text(v, R.id.tv_user_phone));
        assertEquals(backend.url() + "oss/", SPUtils.get("ossDomain", ""));
        assertEquals(View.VISIBLE, v.findViewById(R.id.iv_black_user).getVisibility());
        assertEquals("您的车辆已被列为黑名单", ShadowToast.getTextOfLatestToast());
        // Row 1 is the second grid entry; its count arrives after the view is built, hence the
        // wait before the visibility check.
        await(() -> "2".equals(text(row(v.findViewById(R.id.rv), 1), R.id.tv_count)));
        assertEquals(View.VISIBLE, row(v.findViewById(R.id.rv), 1).findViewById(R.id.tv_count).getVisibility());
        click(row(v.findViewById(R.id.rv), 2));
        assertEquals(".ui.dirverui.mycentre.activity.RevokeActivity", next(host));
        click(v.findViewById(R.id.iv_set));
        assertEquals("老张", shadowOf(host).getNextStartedActivity().getStringExtra("nickName"));
    }

    @Test
    public void unverifiedDriverIsKeptOutOfRecords() throws Exception {
        // Switches the session to user 1002 before the tab loads, so the fragment shows that
        // account.
        login("13800000002", "Ls135790", "1002");
        View v = tab();
        click(row(v.findViewById(R.id.rv), 2));
        assertEquals("账户未通过审核", ShadowToast.getTextOfLatestToast());
        // The toast replaces navigation, so no next screen is started.
        assertNull(next(host));
    }

    @Test
    public void serviceLineIsDialledOnceCallsAreAllowed() throws Exception {
        View v = tab();
        click(v.findViewById(R.id.iv_kefu));
        // The first tap only asks for CALL_PHONE and starts nothing.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(host).getLastRequestedPermission().requestedPermissions[0]);
        // With the permission granted on the application shadow, the second tap passes the check
        // and shows a dialog; its tv_negative button leads to the ACTION_DIAL intent.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(v.findViewById(R.id.iv_kefu));
        click(inDialog(R.id.tv_negative));
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-55550100", dial.getDataString());
    }
}
