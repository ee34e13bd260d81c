/*
 * Drives the seal screens of a broker and of a driver, the owner, provider and goods pickers they
 * open, and the seal list and detail. It checks the leadSeal record the backend stores. open seeds
 * a saved location, because both seal screens show it as the seal place. Each seal test then adds
 * a photo, picks what it needs and calls submit, which scans a code, submits and returns the first
 * stored leadSeal. Because submit reads record 0, it relies on no seal having been stored earlier
 * in the same test.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belrovio.baserx.RxBus;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.agent.responsebean.TransportDriverResponse;
import com.dorbelia.tma.goods.bean.agent.responsebean.TransportTruckChooseResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.DriverSealActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.JJRSealActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.OwnerCatalogActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.OwnerCompanyListActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.OwnerListActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.SealDetailActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.SealListActivity;
import com.dorbelia.tma.goods.utils.choosePhoto.GalleryActivity;
import com.google.gson.JsonObject;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static com.dorbelia.tma.goods.LocalBackend.text;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Lead seals without a bill (施封), by a broker and by a driver, the owner pickers, the seal list and a seal's detail. */
@RunWith(RobolectricTestRunner.class)
public class SealsTest extends FleetFlows {

    /**
     * The location is saved as JSON before launch, and the screen shows its addrStr in
     * tv_seal_place, as asserted.
     */
    private Activity open(Intent i) {
        SPUtils.put("location", "{\"addrStr\":\"河北省唐山市迁安市\"}");
        Activity a = launch(i);
        assertEquals("河北省唐山市迁安市", shown(a, R.id.tv_seal_place));
        return a;
    }

    /** A picture picked in the gallery for the add tile. */
    private static void photo(Activity a) throws Exception {
        // The file is created first so the path handed back names a real file. submit later checks
        // that the backend stored the uploaded picture.
        File f = new File(a.getCacheDir(), "storage/seal.jpg");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        // The first row is the add tile. Its tap must start GalleryActivity for a result, which is
        // answered with RESULT_OK and the path list under "path".
        rows(a).get(0).findViewById(R.id.iv_pic).performClick();
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        paths.add(f.getPath());
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().putStringArrayListExtra("path", paths));
    }

    /** Picks the row showing text on the picker screen that the tap on id opens. */
    private static void pick(Activity a, int id, Class<?> picker, String text) {
        // Taps id on the seal screen and asserts that the next intent targets picker. It launches
        // the picker, waits for the row holding text and clicks it. Idling the main looper
        // delivers the choice to the seal screen before the caller asserts on it.
        click(a, id);
        Intent i = next();
        assertEquals(picker.getName(), i.getComponent().getClassName());
        row(launch(i), text).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private JsonObject submit(Activity a) {
        // CAMERA is granted so that tapping ll_to_seal starts the scanner, whose intent must carry
        // type "seal_D".
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(a, R.id.ll_to_seal);
        Intent scan = next();
        assertEquals("seal_D", scan.getStringExtra("type"));
        ((ZXingView) launch(scan).findViewById(R.id.zxingview)).handResult("QF2024");
        shadowOf(getMainLooper()).idle();
        assertEquals("QF2024", shown(a, R.id.tv_seal_num));
        // A successful submit toasts, opens the seal list and stores a leadSeal whose closePic1
        // names a stored picture.
        click(a, R.id.btn_submission);
        assertTrue(toasted("提交成功"));
        assertEquals(SealListActivity.class.getName(), next().getComponent().getClassName());
        JsonObject seal = backend.records("leadSeal").get(0);
        assertEquals("QF2024", seal.get("leadSealNo").getAsString());
        assertTrue(backend.stored(seal.get("closePic1").getAsString()));
        return seal;
    }

    @Test
    public void aBrokerSealsAVehicleButNotWithoutAPhoto() throws Exception {
        // Submitting before any photo is refused with a toast. The photo is then added and the
        // owner picked.
        Activity a = open(intent(JJRSealActivity.class));
        click(a, R.id.btn_submission);
        assertTrue(toasted("至少要上传一张图片！"));
        photo(a);
        pick(a, R.id.ll_choose_owner, OwnerListActivity.class, "恒通物流有限公司");
        assertEquals("恒通物流有限公司", shown(a, R.id.tv_owner_name));
        // Truck and driver are not picked through screens. They are posted as response beans on
        // the two RxBus events, and the stored vehicleNum below confirms that the screen took
        // them.
        TransportTruckChooseResponse.DataBean.ContentBean truck = new TransportTruckChooseResponse.DataBean.ContentBean();
        truck.setVehicleId("5001");
        truck.setVehicleNum("冀A12345");
        RxBus.getInstance().post("J_TRANSPORT_TRAUCK_NUM_SEARCH", truck);
        TransportDriverResponse.DataBean.ContentBean driver = new TransportDriverResponse.DataBean.ContentBean();
        driver.setDriverId("1001");
        driver.setDriverName("张师傅");
        driver.setPhone("13800000001");
        RxBus.getInstance().post("J_TRANSPORT_DRIVER_SEARCH", driver);
        JsonObject seal = submit(a);
        // closePersonName comes from the logged-in broker 王经纪, not from the driver chosen.
        assertEquals("王经纪", seal.get("closePersonName").getAsString());
        assertEquals("冀A12345", seal.get("vehicleNum").getAsString());
    }

    @Test
    public void aDriverSealsWithOwnerSupplierAndGoods() throws Exception {
        // Logs in as the driver and sets USER_ID 1001. The phone, name and plate come as intent
        // extras and are shown joined as "13800000001(张师傅)/ 冀A12345".
        session("13800000001", "Zs135790");
        SPUtils.put("USER_ID", "1001");
        Activity a = open(intent(DriverSealActivity.class).putExtra("driver_phone", "13800000001").putExtra("driver_name", "张师傅")
                .putExtra("driver_car", "冀A12345").putExtra("driver_car_id", "5001"));
        assertEquals("13800000001(张师傅)/ 冀A12345", shown(a, R.id.tv_phone_name_car));
        // A provider can only be chosen after an owner, so this tap is refused with a toast. The
        // picks then follow the order owner, provider, goods.
        click(a, R.id.ll_choose_provider);
        assertTrue(toasted("请先选择货主"));
        pick(a, R.id.ll_choose_owner, OwnerListActivity.class, "恒通物流有限公司");
        pick(a, R.id.ll_choose_provider, OwnerCompanyListActivity.class, "滦州钢铁原料公司");
        // Choosing the provider fills the fence 滦州二号矿点 asynchronously, hence the wait before
        // picking goods.
        await(() -> "滦州二号矿点".equals(shown(a, R.id.tv_fence)));
        pick(a, R.id.ll_choose_goods, OwnerCatalogActivity.class, "球团矿");
        assertEquals("球团矿", shown(a, R.id.tv_goods));
        photo(a);
        JsonObject seal = submit(a);
        assertEquals("1001", seal.get("driverId").getAsString());
        assertEquals("滦州钢铁原料公司", seal.get("ownerCompanyName").getAsString());
        assertEquals("滦州二号矿点", seal.get("fenceDesc").getAsString());
        assertEquals("球团矿", seal.get("ownerCompanyCatalogName").getAsString());
    }

    @Test
    public void sealsAreListedAndOneShownWithItsPhotos() {
        // Seal QF0001 is listed as 已启封. Its detail shows status, condition and remark, and tapping
        // the first photo opens a dialog.
        Activity list = launch(intent(SealListActivity.class));
        View seal = row(list, "QF0001");
        assertTrue(text(seal).contains("已启封"));
        seal.performClick();
        Intent i = next();
        assertEquals(SealDetailActivity.class.getName(), i.getComponent().getClassName());
        Activity a = launch(i);
        assertEquals("已启封", shown(a, R.id.tv_qfzt));
        assertEquals("铅封损坏", shown(a, R.id.tv_qfzk));
        assertEquals("封条断裂", shown(a, R.id.tv_shbz));
        click(a, R.id.iv_pic1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
