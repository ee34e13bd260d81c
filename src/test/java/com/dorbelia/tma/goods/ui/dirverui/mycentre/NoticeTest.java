/*
 * Walks the message centre end to end. MessageCentreActivity shows unread badges by type,
 * MyNoticeActivity lists one type's messages, and NoticeDetailActivity shows one message. Each
 * later screen is opened with the intent the previous one started, so extras travel as they do in
 * the app. The test then checks the stored webMessage record, the list row and a fresh centre
 * after the read.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.MessageCentreActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.MyNoticeActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.NoticeDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.MyNoticeAdapter;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Unread counts by type; a type's messages; reading one lowers the count. */
public class NoticeTest extends CentreBase {

    /**
     * Types count from 1 while ll_types children count from 0, so type 3 maps to getChildAt(2);
     * each child must hold a tv_count.
     */
    private static TextView count(MessageCentreActivity a, int type) {
        return ((LinearLayout) a.findViewById(R.id.ll_types)).getChildAt(type - 1).findViewById(R.id.tv_count);
    }

    @Test
    public void readingAMessageLowersItsTypesUnreadCount() throws Exception {
        MessageCentreActivity centre = open(MessageCentreActivity.class, new Intent());
        await(() -> count(centre, 1).getVisibility() == View.VISIBLE);
        assertEquals("1", count(centre, 1).getText().toString());
        // A type with no unread messages hides its badge rather than showing 0.
        assertEquals(View.GONE, count(centre, 3).getVisibility());
        click(((LinearLayout) centre.findViewById(R.id.ll_types)).getChildAt(0));
        Intent toList = shadowOf(centre).getNextStartedActivity();
        // Opened with the captured intent, so the list receives whatever extras the centre put in
        // it.
        MyNoticeActivity list = open(MyNoticeActivity.class, toList);
        assertEquals("系统消息", text(list, R.id.tv_title));
        RecyclerView rv = list.findViewById(R.id.rv);
        await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("未读", ((TextView) row(rv, 0).findViewById(R.id.tv_status)).getText().toString());
        click(row(rv, 0));
        NoticeDetailActivity detail = open(NoticeDetailActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("平台将于今晚22点升级维护。", text(detail, R.id.tv_detail_content));
        // Waiting on the stored record proves the detail screen sent the read request, not only
        // that the UI changed.
        await(() -> "2".equals(field("webMessage", "gtMesId", "7001", "readFlag")));
        // The isEmpty check avoids an index error while the adapter is reloading; the list must
        // show the new flag without being reopened.
        await(() -> !((MyNoticeAdapter) rv.getAdapter()).getData().isEmpty()
                && "2".equals(((MyNoticeAdapter) rv.getAdapter()).getData().get(0).getReadFlag()));
        assertEquals("已读", ((TextView) row(rv, 0).findViewById(R.id.tv_status)).getText().toString());
        // A freshly opened centre must recount: type 1's badge is gone while type 2 still has
        // unread messages.
        MessageCentreActivity again = open(MessageCentreActivity.class, new Intent());
        await(() -> count(again, 2).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, count(again, 1).getVisibility());
    }
}
