/*
 * Follows delivery 7103 on the road: SealActivity for the lead seal, GPSPicUpLoadActivity for
 * monitor photos, and YiChangShangBaoActivity for an exception report. Pictures are fed back with
 * receiveResult on the intent the screen started, and the seal number arrives as a "SEAL_NUMBER"
 * event through post(). Each test then checks the records written to the backend.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.LocalBackend;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.GPSPicUpLoadActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.SealActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.YiChangShangBaoActivity;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** On the road with 7103: the lead seal, the GPS photos and an exception report. */
@RunWith(RobolectricTestRunner.class)
public class EnRouteTest extends OrdersTestBase {

    @Test
    public void sealsTheLoadWhereTheDriverIs() throws Exception {
        // The cached location JSON supplies addrStr, which the seal record later stores as
        // closePlace.
        SPUtils.put("location", "{\"addrStr\":\"河北省唐山市迁安市钢城大街\"}");
        SealActivity a = launch(SealActivity.class, new Intent().putExtra("VehicleNum", "冀A12345").putExtra("deliveryId", "7103").putExtra("startPlate", "河北省唐山市迁安市"));
        File photo = new File(Files.createTempDirectory("storage").toFile(), "seal.jpg");
        // A five-byte file is written to a temporary directory, so the picker result points at a
        // real path.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 7, (byte) 0xFF, (byte) 0xD9});
        click(((RecyclerView) a.findViewById(R.id.rv)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_pic));
        // The started picker intent is answered with a one-item path list under "path".
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("path", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        click(a.findViewById(R.id.btn_submission));
        // Without a seal number, the submit stops with a toast.
        assertTrue(toasted("未获取到铅封号"));
        // Posting SEAL_NUMBER supplies the number, and the next submit stores the seal and sets
        // leadSealStatus to "2".
        post("SEAL_NUMBER", "QF0012");
        click(a.findViewById(R.id.btn_submission));
        until(() -> "2".equals(field("7103", "leadSealStatus")));
        JsonObject seal = order("7103").getAsJsonObject("deliveryLeadSealInfoVo");
        assertEquals("QF0012", seal.get("leadSealNo").getAsString());
        assertEquals("河北省唐山市迁安市钢城大街", seal.get("closePlace").getAsString());
        // The first closing picture must have been uploaded to backend storage.
        assertTrue(backend.stored(seal.getAsJsonArray("closePics").get(0).getAsString()));
    }

    @Test
    public void gpsPhotoIsDeletedAndNoneTakenWithoutAPosition() throws Exception {
        // One stored photo for 7103 is added before launch. The list then has two rows: row 0's
        // iv_pic starts a new photo, and row 1 is the stored one.
        JsonObject pic = new JsonObject();
        pic.addProperty("deliveryMonitorId", "8401");
        pic.addProperty("deliveryId", "7103");
        pic.addProperty("monitorPicUrl", "gps/8401.jpg");
        pic.addProperty("monitorAddress", "迁安市");
        pic.addProperty("createdTime", 1704326400000L);
        backend.records("gpsPic").add(pic);
        GPSPicUpLoadActivity a = launch(GPSPicUpLoadActivity.class, new Intent().putExtra("deliveryId", "7103").putExtra("flagGpsPic", "1"));
        RecyclerView rv = a.findViewById(R.id.rv_gps_pic);
        until(() -> rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(1) != null);
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_pic));
        // With no position available, taking a photo is refused with a toast.
        assertTrue(toasted("未获取到位置信息！"));
        click(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete));
        click(dialog(BasicDialog.class).findViewById(R.id.tv_agree));
        // Deletion is confirmed in a BasicDialog; it must remove the stored record and leave one
        // row on screen.
        until(() -> backend.records("gpsPic").isEmpty() && LocalBackend.rows(rv) == 1);
    }

    @Test
    public void exceptionIsReportedFromAPickedPhrase() throws Exception {
        // The order bean for 7103 is passed as the "mBean" extra.
        YiChangShangBaoActivity a = launch(YiChangShangBaoActivity.class, new Intent().putExtra("mBean", bean("7103")));
        // Saving with empty text only toasts.
        click(a.findViewById(R.id.tv_save));
        assertTrue(toasted("请输入上报信息"));
        RecyclerView rv = a.findViewById(R.id.rv);
        until(() -> rv.getAdapter().getItemCount() == 4 && rv.findViewHolderForAdapterPosition(1) != null);
        // Tapping phrase row 1 copies that phrase into the edit text.
        click(rv.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("道路拥堵", ((EditText) a.findViewById(R.id.et_shangbao)).getText().toString());
        click(a.findViewById(R.id.tv_save));
        until(a::isFinishing);
        JsonObject w = backend.records("warning").get(0);
        // The warning record must carry both the vehicle number and the picked phrase; joining
        // them checks both in one assertion.
        assertEquals("冀A12345道路拥堵", w.get("vehicleNum").getAsString() + w.get("warnDetail").getAsString());
    }
}
