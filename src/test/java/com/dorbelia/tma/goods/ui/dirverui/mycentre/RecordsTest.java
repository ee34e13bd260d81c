/*
 * Checks the cancellation records in RevokeActivity and two parts of PersonalSettingActivity: the
 * regular-route list with delete, and the choice of cargo type. It also checks
 * AddLongRunRouteActivity's refusal to submit without a start place. Each test opens its screen
 * fresh with an empty intent. Most tests assert both the rendered rows and what remains in the
 * backend records.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorbelia.tma.goods.LocalBackend;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.AddLongRunRouteActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.PersonalSettingActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.RevokeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Cancellation records; regular routes and preferred cargo. */
public class RecordsTest extends CentreBase {

    @Test
    public void cancellationRecordsNameWhoAsked() throws Exception {
        RevokeActivity a = open(RevokeActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rv);
        await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("调度单号：PD20230901", ((TextView) row(rv, 0).findViewById(R.id.tv_is_directional)).getText().toString());
        // Row 0 was asked for by the shipper, with the company in parentheses after two spaces;
        // row 1 was asked for by the driver, with the driver's name.
        assertEquals("申请人：货主  (恒通物流有限公司)", ((TextView) row(rv, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("申请人：司机  (张师傅)", ((TextView) row(rv, 1).findViewById(R.id.tv_name)).getText().toString());
        // An empty remark is shown as "--".
        assertEquals("备注：--", ((TextView) row(rv, 1).findViewById(R.id.tv_remark)).getText().toString());
    }

    @Test
    public void aRegularRouteIsDeleted() throws Exception {
        PersonalSettingActivity a = open(PersonalSettingActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rv_normal_line);
        // Waits for the single stored route to be bound before its tv_line text is read.
        await(() -> LocalBackend.rows(rv) == 1);
        assertEquals("河北省唐山市迁安市 → 河北省唐山市曹妃甸区", ((TextView) row(rv, 0).findViewById(R.id.tv_line)).getText().toString());
        click(row(rv, 0).findViewById(R.id.tv_delete));
        // Deletion needs confirming in the dialog, and tv_negative is the button that confirms it
        // here.
        click(inDialog(R.id.tv_negative));
        awaitToast("删除成功");
        await(() -> rv.getAdapter().getItemCount() == 0);
        // Proves the route record was deleted on the backend, not only removed from the adapter.
        assertNull(backend.find("driverRoute", "routeId", "9301"));
    }

    @Test
    public void preferredCargoIsSavedOnlyWithOneChosen() throws Exception {
        PersonalSettingActivity a = open(PersonalSettingActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rv_tran_type);
        await(() -> rv.getAdapter().getItemCount() == 3);
        // Row 0 starts selected from the stored choice; clicking it again deselects it, leaving
        // none chosen, so the commit is refused with a toast.
        assertTrue(row(rv, 0).isSelected());
        click(row(rv, 0));
        click(a.findViewById(R.id.tv_commit));
        assertEquals("请选择货物类型", ShadowToast.getTextOfLatestToast());
        // With row 1 chosen, exactly one type is selected. The save stores catalogId "12", and the
        // single driverCatalog record shows the old choice was replaced rather than added to.
        click(row(rv, 1));
        click(a.findViewById(R.id.tv_commit));
        awaitToast("修改成功");
        assertEquals("12", field("driverCatalog", "driverId", "1001", "catalogId"));
        assertEquals(1, backend.records("driverCatalog").size());
    }

    @Test
    public void aRouteNeedsItsStart() {
        AddLongRunRouteActivity a = open(AddLongRunRouteActivity.class, new Intent());
        click(a.findViewById(R.id.btn_add_submission));
        // Submitting with nothing picked is stopped at once with a toast naming the missing start
        // place.
        assertEquals("请选择出发地", ShadowToast.getTextOfLatestToast());
    }
}
