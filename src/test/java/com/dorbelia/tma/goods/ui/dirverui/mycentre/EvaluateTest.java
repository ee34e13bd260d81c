/*
 * Rates a finished delivery through the rating dialog opened from the pending tab of the
 * evaluation screen. Both tabs must first hold one row each, and the done row must show a 5.0
 * result. A zero-star score is refused with a toast. After that score is raised to four stars and
 * the middle level is chosen, the submit must store the comment for delivery 8101 and empty the
 * pending list.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbelia.tma.goods.LocalBackend;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.EvaluateActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Rating a completed delivery; every score needs a star. */
public class EvaluateTest extends CentreBase {

    @Test
    public void aDeliveryIsRatedOnceEachScoreHasAStar() throws Exception {
        EvaluateActivity a = open(EvaluateActivity.class, new Intent());
        RecyclerView will = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv);
        RecyclerView done = a.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv);
        await(() -> LocalBackend.rows(will) == 1 && LocalBackend.rows(done) == 1);
        assertEquals("5.0", ((TextView) row(done, 0).findViewById(R.id.tv_evaluate_result)).getText().toString());
        click(row(will, 0).findViewById(R.id.tv_evaluate));
        // The rating dialog is a fragment found by its tag, so its views are read from the
        // fragment's view rather than from a window.
        Fragment dialog = a.getSupportFragmentManager().findFragmentByTag("complain");
        View v = dialog.getView();
        ((RatingBar) v.findViewById(R.id.describe_score2)).setRating(0);
        click(v.findViewById(R.id.btn_commit));
        // The star check runs on the click itself, so the toast is read at once.
        assertEquals("评分最低为1颗星", ShadowToast.getTextOfLatestToast());
        ((RatingBar) v.findViewById(R.id.describe_score2)).setRating(4);
        click(v.findViewById(R.id.rb_middle));
        click(v.findViewById(R.id.btn_commit));
        awaitToast("评价成功");
        // By these expectations, the bar set to 4 is stored as reasonableprice, the untouched
        // efficiency bar keeps 5, and rb_middle gives commentLevel 2.
        assertEquals("2", field("comment", "deliveryId", "8101", "valStatus"));
        assertEquals("4", field("comment", "deliveryId", "8101", "reasonableprice"));
        assertEquals("5", field("comment", "deliveryId", "8101", "handlingEfficiency"));
        assertEquals("2", field("comment", "deliveryId", "8101", "commentLevel"));
        await(() -> ((BaseQuickAdapter) will.getAdapter()).getData().isEmpty());
        assertEquals(0, ((BaseQuickAdapter) will.getAdapter()).getData().size());
    }
}
