/*
 * Covers loading appointments for delivery 7103 in YuYueTimeActivity, the appointment card for
 * 7104 in ForespeakCardActivity, sign-in, and the revised arrival time on the detail screen.
 * slots() opens the slot list and waits until its four rows are bound, and pick() selects one row
 * and commits it. Results are read from the stored delivery through field() and order(), and from
 * apptSlot records, whose apptVehicleNum counts bookings. Some tests add or copy Gson records
 * directly to set up paging and capacity cases.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dorbelia.tma.goods.LocalBackend;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.CertFlows;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DispatchListDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.ForespeakCardActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.YuYueTimeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import stubs.server.Backend;

import java.io.OutputStream;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Loading appointments (7103 waits for loading at a mine that takes them), the card, sign-in and the revised arrival. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTest extends OrdersTestBase {

    private YuYueTimeActivity slots() throws Exception {
        YuYueTimeActivity a = launch(YuYueTimeActivity.class, new Intent().putExtra("deliveryId", "7103"));
        RecyclerView rv = a.findViewById(R.id.rv);
        // Waiting for a view holder at position 3 as well as the count makes sure the last row is
        // laid out, so pick can click any row from 0 to 3.
        until(() -> rv.getAdapter().getItemCount() == 4 && rv.findViewHolderForAdapterPosition(3) != null);
        return a;
    }

    private static void pick(YuYueTimeActivity a, int row) {
        // Clicking the row's itemView selects the slot, and tv_commit then sends the selection.
        click(((RecyclerView) a.findViewById(R.id.rv)).findViewHolderForAdapterPosition(row).itemView);
        click(a.findViewById(R.id.tv_commit));
    }

    @Test
    public void booksAnOpenSlot() throws Exception {
        YuYueTimeActivity a = slots();
        pick(a, 0);
        until(a::isFinishing);
        // Row 0 is slot 8101, dated tomorrow; booking stores that date on the delivery, and the
        // slot's count afterwards reads "3".
        assertEquals(LocalDate.now().plusDays(1).toString(), field("7103", "apptDate"));
        assertEquals("3", Backend.str(backend.find("apptSlot", "id", "8101"), "apptVehicleNum"));
        // Sign-in from the detail screen is refused, because the booking is not for today.
        click(detail("7103").findViewById(R.id.tv_qiandao));
        until(() -> toasted("请在预约当天签到"));
    }

    @Test
    public void slotsPageOnByTen() throws Exception {
        for (int i = 0; i < 7; i++) {
            // Seven copies of slot 8103, with ids 8200 to 8206, plus the four existing slots make
            // 11. The first page of ten therefore leaves exactly one for the next page.
            JsonObject slot = backend.find("apptSlot", "id", "8103").deepCopy();
            slot.addProperty("id", "820" + i);
            backend.records("apptSlot").add(slot);
        }
        RecyclerView rv = launch(YuYueTimeActivity.class, new Intent().putExtra("deliveryId", "7103")).findViewById(R.id.rv);
        until(() -> rv.getAdapter().getItemCount() == 10);
        // Scrolling to the end loads the next page, which brings the count from 10 to 11.
        LocalBackend.scrollToEnd(rv);
        until(() -> rv.getAdapter().getItemCount() == 11);
    }

    @Test
    public void aSlotMustBePickedAndHaveRoom() throws Exception {
        YuYueTimeActivity a = slots();
        // Committing with no row selected only toasts.
        click(a.findViewById(R.id.tv_commit));
        assertTrue(toasted("请选择预约时间"));
        // Row 1 is full, so the booking is refused and appointmentFlag stays "".
        pick(a, 1);
        until(() -> toasted("该时段预约已满"));
        assertEquals("", field("7103", "appointmentFlag"));
    }

    @Test
    public void cancellingFreesTheSlot() throws Exception {
        YuYueTimeActivity s = slots();
        pick(s, 3);
        until(s::isFinishing);
        // The booked slot's id comes from the delivery's apptDatailId; its count is read before
        // cancelling so it can be compared afterwards.
        String slot = field("7103", "apptDatailId"), taken = Backend.str(backend.find("apptSlot", "id", slot), "apptVehicleNum");
        click(detail("7103").findViewById(R.id.tv_quxiao_yuyue));
        until(() -> "0".equals(field("7103", "appointmentFlag")));
        // Cancelling must lower the slot's count by exactly one; for example, a taken count of "2"
        // becomes 1.
        assertEquals(Integer.parseInt(taken) - 1, Integer.parseInt(Backend.str(backend.find("apptSlot", "id", slot), "apptVehicleNum")));
    }

    @Test
    public void signsInOnTheAppointedDay() throws Exception {
        YuYueTimeActivity s = slots();
        // Sign-in succeeds after booking row 3, unlike row 0 in booksAnOpenSlot, so this slot
        // falls on the appointed day.
        pick(s, 3);
        until(s::isFinishing);
        DispatchListDetailActivity a = detail("7103");
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_qiandao).getVisibility());
        click(a.findViewById(R.id.tv_qiandao));
        until(() -> "1".equals(field("7103", "signInFlag")));
    }

    @Test
    public void revisedArrivalIsReported() throws Exception {
        DispatchListDetailActivity a = detail("7103");
        click(a.findViewById(R.id.tv_estimer_corriger));
        // The revised-arrival button opens a popup, whose content view is taken from the latest
        // popup window.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // onDateSet is called directly with tomorrow's date instead of working a picker.
        a.onDateSet(java.sql.Date.valueOf(LocalDate.now().plusDays(1)), 3);
        ((EditText) pop.findViewById(R.id.et_estimer_reason)).setText("道路封闭");
        click(pop.findViewById(R.id.tv_estimer_xiugai));
        until(() -> "道路封闭".equals(field("7103", "expectReason")));
        // The stored expectTime must equal the ISO date set above.
        assertEquals(LocalDate.now().plusDays(1).toString(), field("7103", "expectTime"));
    }

    @Test
    public void appointmentCardUploadsThePoundPictureTakenAndShowsIt() throws Exception {
        DispatchListDetailActivity d = detail("7104");
        click(d.findViewById(R.id.tv_yyzk_yyzk));
        ForespeakCardActivity a = launch(ForespeakCardActivity.class, shadowOf(d).getNextStartedActivity());
        // Registers external storage and a media provider, so the camera option can create an
        // output Uri.
        ShadowEnvironment.addExternalDir(CertFlows.SD);
        Robolectric.setupContentProvider(CertFlows.MediaScanner.class, MediaStore.AUTHORITY);
        click(a.findViewById(R.id.iv_pic));
        // Option "two" in the popup is the camera choice, as the intent started next carries
        // EXTRA_OUTPUT.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.two));
        Intent camera = shadowOf(a).getNextStartedActivity();
        // An 8×8 JPEG is written to the Uri the camera intent asked for, then RESULT_OK is
        // delivered, so the screen uploads that file.
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent());
        until(() -> toasted("上传成功"));
        // An intrinsic width of 8 confirms that the image shown is the uploaded picture.
        assertEquals(8, ((ImageView) a.findViewById(R.id.iv_pic)).getDrawable().getIntrinsicWidth());
        ((EditText) a.findViewById(R.id.et_mao)).setText("49.5");
        ((EditText) a.findViewById(R.id.et_jing)).setText("34.5");
        // Gross 49.5 with net 34.5 is accepted; the commit saves the card and closes the screen.
        click(a.findViewById(R.id.tv_commit));
        until(a::isFinishing);
        // The stored poundPicPath must name a file that the backend actually holds.
        String pound = order("7104").getAsJsonObject("appointmentInfo").get("poundPicPath").getAsString();
        assertTrue(backend.stored(pound));
        DispatchListDetailActivity again = detail("7104");
        // Once a card is saved, the detail screen offers re-booking through tv_yyzk_cxyy.
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_yyzk_cxyy).getVisibility());
        click(again.findViewById(R.id.tv_yyzk_cxyy));
        ForespeakCardActivity redo = launch(ForespeakCardActivity.class, shadowOf(again).getNextStartedActivity());
        ((EditText) redo.findViewById(R.id.et_jing)).setText("50");
        // A net weight of 50 against a gross of 49.5 is refused, because net must be above 0 and
        // below gross.
        click(redo.findViewById(R.id.tv_commit));
        until(() -> toasted("净重须大于0且小于毛重"));
        ((EditText) redo.findViewById(R.id.et_jing)).setText("34.4");
        click(redo.findViewById(R.id.tv_commit));
        until(redo::isFinishing);
        JsonObject card = order("7104").getAsJsonObject("appointmentInfo");
        // Gross weight and picture path carry over from the first card, and only net changes to
        // 34.4; joining the three values checks them in one assertion.
        assertEquals("49.5|34.4|" + pound, Backend.str(card, "grossWeight") + "|" + Backend.str(card, "netWeight") + "|" + Backend.str(card, "poundPicPath"));
    }
}
