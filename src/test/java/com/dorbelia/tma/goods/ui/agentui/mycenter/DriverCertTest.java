package com.dorbelia.tma.goods.ui.agentui.mycenter;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.CheckBox;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.agentui.main.activity.authentication.driver.SignatureActivity;
import com.dorbelia.tma.goods.ui.agentui.main.activity.authentication.driver.newf.DriverCompleteInfoActiviy11;
import com.dorbelia.tma.goods.ui.agentui.main.activity.authentication.driver.newf.DriverCompleteInfoActiviy22;
import com.dorbelia.tma.goods.ui.agentui.main.activity.authentication.driver.newf.DriverInfoActivity;
import com.dorbelia.tma.goods.widget.UploadPicImageView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** G47, G50: the driver's identity certification with pictures read by the backend, and the combined form. */
@RunWith(RobolectricTestRunner.class)
public class DriverCertTest extends FleetFlows {
    private static File photo;

    /** The gallery: any content://pics uri is the one test photo. */
    public static class Pics extends ContentProvider {
        @Override
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{photo.getAbsolutePath()});
            return c;
        }

        public boolean onCreate() { return true; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void driver() throws Exception {
        photo = File.createTempFile("card", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ShadowContentResolver.registerProviderInternal("pics", new Pics());
        session("13800000001", "Zs135790");
    }

    /** Taps a picture slot and hands back the gallery's photo (or, for the signature, its file). */
    private static void pick(Activity a, int slot, int request, Intent data) throws Exception {
        click(a, slot);
        java.lang.reflect.Method m = a.getClass().getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        m.setAccessible(true);
        m.invoke(a, request, Activity.RESULT_OK, data);
        UploadPicImageView v = a.findViewById(slot);
        await(() -> v.getType() == UploadPicImageView.ImageStatusType.ALREADY);
    }

    private static void pick(Activity a, int slot) throws Exception {
        pick(a, slot, 1, new Intent().setData(Uri.parse("content://pics/1")));
    }

    private JsonObject me() {
        return backend.find("user", "userId", "1001");
    }

    @Test
    public void identityReadFromCardThenSaved() throws Exception {
        DriverInfoActivity a = launch(intent(DriverInfoActivity.class));
        await(() -> "张师傅".equals(shown(a, R.id.et_name)));
        pick(a, R.id.iv1);
        await(() -> "370102198503070011".equals(shown(a, R.id.et_id_card_num)));
        pick(a, R.id.iv2);
        pick(a, R.id.iv4);
        click(a, R.id.tv_commit);
        assertTrue(toasted("请同意勾选声明"));
        pick(a, R.id.iv11, 112, new Intent().putExtra("PATH", photo.getAbsolutePath()));
        ((CheckBox) a.findViewById(R.id.ck2)).setChecked(true);
        click(a, R.id.tv_commit);
        assertTrue(toasted("保存成功"));
        assertTrue(a.isFinishing());
        assertEquals("370102198503070011", me().get("idNum").getAsString());
        assertEquals("济南市公安局历下分局", me().get("issueauthority").getAsString());
        assertEquals("1985-03-07", me().get("birthDay").getAsString());
        assertEquals("0", me().get("auditStatus").getAsString());
    }

    @Test
    public void withoutCardPicturesTheSaveIsRefused() {
        DriverInfoActivity a = launch(intent(DriverInfoActivity.class));
        ((CheckBox) a.findViewById(R.id.ck2)).setChecked(true);
        click(a, R.id.tv_commit);
        assertTrue(toasted("请上传身份证正反面"));
        assertTrue(!me().has("idNum"));
    }

    @Test
    public void unknownCardIsNotRecognised() throws Exception {
        session("13800000002", "Ls135790");
        DriverInfoActivity a = launch(intent(DriverInfoActivity.class));
        pick(a, R.id.iv1);
        assertTrue(toasted("识别失败，请重新上传"));
        assertTrue(!backend.find("user", "userId", "1002").has("idFontPic"));
    }

    @Test
    public void combinedFormSavesThenSignsAndBackSavesToOverview() throws Exception {
        DriverCompleteInfoActiviy22 a = launch(intent(DriverCompleteInfoActiviy22.class));
        pick(a, R.id.iv1);
        await(() -> "370102198503070011".equals(shown(a, R.id.et_id_card_num)));
        pick(a, R.id.iv2);
        ((CheckBox) a.findViewById(R.id.ck2)).setChecked(true);
        click(a, R.id.tv_commit);
        assertTrue(toasted("请输入主车道路运输证号"));
        type(a, R.id.et_zhuche_number, "370100001111");
        type(a, R.id.et_guache_number, "370100002222");
        while (org.robolectric.Shadows.shadowOf(a.getApplication()).getNextStartedActivity() != null) ;
        click(a, R.id.tv_commit);
        assertEquals(SignatureActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("370102198503070011", me().get("idNum").getAsString());
        a.onBackPressed();
        assertEquals(DriverCompleteInfoActiviy11.class.getName(), next().getComponent().getClassName());
    }
}
