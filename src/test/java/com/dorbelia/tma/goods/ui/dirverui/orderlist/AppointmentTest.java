package com.dorbelia.tma.goods.ui.dirverui.orderlist;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.CertFlows;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DispatchListDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.ForespeakCardActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.YuYueTimeActivity;
import com.dorbelia.tma.goods.utils.photoUtils.UploadImageUtils;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import stubs.server.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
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
        until(() -> rv.getAdapter().getItemCount() == 4 && rv.findViewHolderForAdapterPosition(3) != null);
        return a;
    }

    private static void pick(YuYueTimeActivity a, int row) {
        click(((RecyclerView) a.findViewById(R.id.rv)).findViewHolderForAdapterPosition(row).itemView);
        click(a.findViewById(R.id.tv_commit));
    }

    private void appointed(String day) {
        order("7103").addProperty("appointmentFlag", "1");
        order("7103").addProperty("apptDatailId", "8103");
        order("7103").addProperty("apptDate", day);
    }

    @Test
    public void booksAnOpenSlot() throws Exception {
        YuYueTimeActivity a = slots();
        pick(a, 0);
        until(a::isFinishing);
        assertEquals(LocalDate.now().plusDays(1).toString(), field("7103", "apptDate"));
        assertEquals("3", Backend.str(backend.find("apptSlot", "id", "8101"), "apptVehicleNum"));
        click(detail("7103").findViewById(R.id.tv_qiandao));
        until(() -> toasted("请在预约当天签到"));
    }

    @Test
    public void aSlotMustBePickedAndHaveRoom() throws Exception {
        YuYueTimeActivity a = slots();
        click(a.findViewById(R.id.tv_commit));
        assertTrue(toasted("请选择预约时间"));
        pick(a, 1);
        until(() -> toasted("该时段预约已满"));
        assertEquals("", field("7103", "appointmentFlag"));
    }

    @Test
    public void cancellingFreesTheSlot() throws Exception {
        appointed(LocalDate.now().toString());
        backend.find("apptSlot", "id", "8103").addProperty("apptVehicleNum", "1");
        click(detail("7103").findViewById(R.id.tv_quxiao_yuyue));
        until(() -> "0".equals(field("7103", "appointmentFlag")));
        assertEquals("0", Backend.str(backend.find("apptSlot", "id", "8103"), "apptVehicleNum"));
    }

    @Test
    public void signsInOnTheAppointedDay() throws Exception {
        YuYueTimeActivity s = slots();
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
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        a.onDateSet(java.sql.Date.valueOf(LocalDate.now().plusDays(1)), 3);
        ((EditText) pop.findViewById(R.id.et_estimer_reason)).setText("道路封闭");
        click(pop.findViewById(R.id.tv_estimer_xiugai));
        until(() -> "道路封闭".equals(field("7103", "expectReason")));
        assertEquals(LocalDate.now().plusDays(1).toString(), field("7103", "expectTime"));
    }

    @Test
    public void appointmentCardUploadsThePoundPictureTakenAndShowsIt() throws Exception {
        DispatchListDetailActivity d = detail("7104");
        click(d.findViewById(R.id.tv_yyzk_yyzk));
        ForespeakCardActivity a = launch(ForespeakCardActivity.class, shadowOf(d).getNextStartedActivity());
        ShadowEnvironment.addExternalDir(Files.createTempDirectory("sd").toString());
        Robolectric.setupContentProvider(CertFlows.MediaScanner.class, MediaStore.AUTHORITY);
        click(a.findViewById(R.id.iv_pic));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.two));
        Intent camera = shadowOf(a).getNextStartedActivity();
        try (FileOutputStream out = new FileOutputStream(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent());
        until(() -> toasted("上传成功"));
        assertEquals(8, ((ImageView) a.findViewById(R.id.iv_pic)).getDrawable().getIntrinsicWidth());
        ((EditText) a.findViewById(R.id.et_mao)).setText("49.5");
        ((EditText) a.findViewById(R.id.et_jing)).setText("34.5");
        click(a.findViewById(R.id.tv_commit));
        until(a::isFinishing);
        assertTrue(backend.stored(order("7104").getAsJsonObject("appointmentInfo").get("poundPicPath").getAsString()));
    }

    @Test
    public void appointmentCardIsRedoneWithTheEarlierValues() throws Exception {
        File pound = File.createTempFile("pound", ".jpg");
        Files.write(pound.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, (byte) 0xFF, (byte) 0xD9});
        String[] path = new String[1];
        UploadImageUtils.Upload(pound.getAbsolutePath(), new UploadImageUtils.uploadListener() {
            @Override
            public void onSuccess(String p) {
                path[0] = p;
            }

            @Override
            public void onFail(String m) {
            }
        });
        until(() -> path[0] != null);
        order("7104").add("appointmentInfo", new JsonParser().parse("{\"vehicleType\":\"2\",\"vehicleChangeType\":\"1\",\"grossWeight\":\"49.5\",\"netWeight\":\"34.5\",\"poundPicPath\":\"" + path[0] + "\"}"));
        DispatchListDetailActivity d = detail("7104");
        click(d.findViewById(R.id.tv_yyzk_cxyy));
        ForespeakCardActivity a = launch(ForespeakCardActivity.class, shadowOf(d).getNextStartedActivity());
        ((EditText) a.findViewById(R.id.et_jing)).setText("50");
        click(a.findViewById(R.id.tv_commit));
        until(() -> toasted("净重须大于0且小于毛重"));
        ((EditText) a.findViewById(R.id.et_jing)).setText("34.4");
        click(a.findViewById(R.id.tv_commit));
        until(a::isFinishing);
        assertEquals("{\"vehicleType\":\"2\",\"vehicleChangeType\":\"1\",\"grossWeight\":\"49.5\",\"netWeight\":\"34.4\",\"poundPicPath\":\"" + path[0] + "\"}",
                order("7104").get("appointmentInfo").toString());
    }
}
