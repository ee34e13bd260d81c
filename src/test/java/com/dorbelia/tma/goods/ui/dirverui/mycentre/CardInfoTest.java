/*
 * Opens the queue card screen with a request for owner 3001 and catalog 51, starts queueing, and
 * checks the queue record stored for driver 1001. A second screen opened with the same intent must
 * refuse with a toast and stay open until it is cancelled.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre;

import android.content.Intent;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.requestbean.NewPaiduiQuHaoRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.CardInfoResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.CardInfoActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The owner's queue card shown before queueing; starting queues, once. */
public class CardInfoTest extends CentreBase {

    @Test
    public void startingFromTheCardQueuesAndASecondEntryIsRefused() throws Exception {
        NewPaiduiQuHaoRequest r = new NewPaiduiQuHaoRequest();
        r.setOwnerId("3001");
        r.setCatalogId("51");
        // The card is parsed from a literal, so only cardName and content are set. The cardName
        // becomes the activity title.
        CardInfoResponse.Data card = new Gson().fromJson("{\"cardName\":\"迁安矿区交底卡\",\"content\":\"<p>进厂限速20公里</p>\"}", CardInfoResponse.Data.class);
        Intent intent = new Intent().putExtra("request", r).putExtra("cardInfo", card);
        CardInfoActivity a = open(CardInfoActivity.class, intent);
        assertEquals("迁安矿区交底卡", a.getTitle().toString());
        click(a.findViewById(R.id.tv_start));
        // The screen finishes once queueing succeeds. The stored queue row then holds valStatus
        // "10" and the requested catalogId 51.
        await(a::isFinishing);
        assertEquals("10", field("queue", "driverId", "1001", "valStatus"));
        assertEquals("51", field("queue", "driverId", "1001", "catalogId"));
        // Reuses the same intent while the queue entry already exists, so starting again is
        // refused.
        CardInfoActivity again = open(CardInfoActivity.class, intent);
        click(again.findViewById(R.id.tv_start));
        awaitToast("您已在排队中");
        assertEquals("您已在排队中", ShadowToast.getTextOfLatestToast());
        // A refusal leaves the screen open, and only tv_cancel closes it.
        assertFalse(again.isFinishing());
        click(again.findViewById(R.id.tv_cancel));
        assertTrue(again.isFinishing());
    }
}
