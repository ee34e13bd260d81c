/*
 * Opens the tourist screen with no session and works through its two fragments, which page() finds
 * by simple class name.
 */
package com.dorbelia.tma.goods.start;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;

import org.junit.Test;

import stubs.server.Backend;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Goods as a tourist; the tips' way to login or registration. */
@RunWith(RobolectricTestRunner.class)
public class TouristTest extends StartFlows {

    @Test
    public void touristSeesOpenGoodsAndIsAskedToLogIn() throws Exception {
        Activity tourist = launch(MAIN + "TouristActivity");
        RecyclerView list = page(tourist, "TouristListFragment").findViewById(R.id.rv);
        await(() -> list.getAdapter().getItemCount() > 0);
        // The expected count is the publish records whose valStatus and takeMode are both "1", and
        // the list must match it exactly.
        long open = backend.records("publish").stream().filter(p -> "1".equals(Backend.str(p, "valStatus")) && "1".equals(Backend.str(p, "takeMode"))).count();
        assertEquals(open, list.getAdapter().getItemCount());
        // Robolectric lays out no children on its own, so the list is measured and laid out before
        // row 0 is read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        assertEquals("LNHY20240001", ((TextView) row.findViewById(R.id.tv_publish_no)).getText().toString());

        // The row click raises an AlertDialog, and its positive button finishes the tourist
        // screen.
        row.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(tourist::isFinishing);
        assertTrue(tourist.isFinishing());
    }

    @Test
    public void tipsLeadToRegistration() throws Exception {
        Activity tourist = launch(MAIN + "TouristActivity");
        // The registration link starts REGISTER and closes the tourist screen.
        click(page(tourist, "TouristTipsFragment"), R.id.tv_driver_register);
        assertEquals(REGISTER, nextName());
        assertTrue(tourist.isFinishing());
    }
}
