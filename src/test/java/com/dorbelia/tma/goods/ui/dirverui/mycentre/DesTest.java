/*
 * Exercises the destination-change review screen, whose pager holds a pending tab and a handled
 * tab, each with its own RecyclerView. One pending change is agreed, which must set auditedStatus
 * 1 on record 8301 and drop the pending list to one row. The other is refused through a popup with
 * a reason, which must set status 2 and store the reason on record 8302. The handled tab then
 * lists both changes, the agreed one first.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.DesActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static com.dorbelia.tma.goods.LocalBackend.rows;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Destination changes agreed or refused with a reason, then listed as dealt with. */
public class DesTest extends CentreBase {

    @Test
    public void aChangeIsAgreedAnotherRefusedWithItsReasonAndBothShowAsDealtWith() throws Exception {
        DesActivity a = open(DesActivity.class, new Intent());
        RecyclerView pending = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        // The pending list loads asynchronously, so its row count is awaited rather than read
        // once.
        await(() -> rows(pending) == 2);
        assertEquals("唐山市丰南区", ((TextView) row(pending, 0).findViewById(R.id.tv_newEndPlate)).getText().toString());
        // Opening the detail only queues an intent; its target class and deliveryId are checked
        // without starting the screen.
        click(row(pending, 0).findViewById(R.id.ll_detail));
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(".ui.dirverui.orderlist.activity.DispatchListDetailActivity", detail.getComponent().getShortClassName());
        assertEquals("8101", detail.getStringExtra("deliveryId"));
        click(row(pending, 0).findViewById(R.id.tv_agree));
        await(() -> "1".equals(field("addrMod", "modId", "8301", "auditedStatus")) && rows(pending) == 1);
        // Advancing the clock 300 ms lets any delayed refresh run, and the pending list must still
        // hold exactly the one remaining change.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, rows(pending));
        // After the agree, the change still to be refused has moved up to row 0.
        click(row(pending, 0).findViewById(R.id.tv_refuse));
        // The refusal reason is typed into the newest popup window, not into a dialog.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.et_refuse_reason)).setText("收货人未确认");
        click(pop.findViewById(R.id.tv_confirm));
        await(() -> "2".equals(field("addrMod", "modId", "8302", "auditedStatus")) && rows(pending) == 0);
        assertEquals("收货人未确认", field("addrMod", "modId", "8302", "auditedRemark"));
        // The handled tab's list is taken before the pager switches to it, and its two rows are
        // awaited after the switch.
        RecyclerView done = a.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycler_view);
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(1);
        await(() -> rows(done) == 2);
        assertEquals("同意", ((TextView) row(done, 0).findViewById(R.id.tv_result)).getText().toString());
        assertEquals("驳回", ((TextView) row(done, 1).findViewById(R.id.tv_result)).getText().toString());
    }
}
