package com.dorbelia.tma.goods.ui.dirverui.orderlist;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.belrovio.baserx.RxBus;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.ChangePoundListActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DBaoFengBoHuiActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DBoHuiActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.ScaleActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.ShangChuanHuiDaiActivity;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The receipt, pound-slip, reject-fix and pound-ticket screens, opened with their starters' extras. */
@RunWith(RobolectricTestRunner.class)
public class OrderPicturesTest extends OrdersTestBase {

    private <A extends Activity> A open(Class<A> type, String deliveryId, String... extras) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("deliveryId", deliveryId).putExtra("mBean", bean(deliveryId));
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        A a = Robolectric.buildActivity(type, intent).setup().get();
        until(() -> dialog(ProgressDialog.class) == null);
        return a;
    }

    private static void deleteFirstPicture(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv);
        shadowOf(getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
    }

    private static String doneText() {
        return ((TextView) dialog(BasicDialog.class).findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void removedReceiptLeavesTheOrder() throws Exception {
        ShangChuanHuiDaiActivity a = open(ShangChuanHuiDaiActivity.class, "7105", "title", "1", "cWFirst", "0");
        deleteFirstPicture(a);
        a.findViewById(R.id.btn_commit).performClick();
        until(() -> order("7105").getAsJsonArray("picUrlList").size() == 0);
        until(() -> dialog(BasicDialog.class) != null);
        assertEquals("你删除了1张图片", doneText());
    }

    @Test
    public void aSettledOrderTakesNoReceipt() throws Exception {
        order("7105").addProperty("settleStatus", "1");
        ShangChuanHuiDaiActivity a = open(ShangChuanHuiDaiActivity.class, "7105", "title", "1", "cWFirst", "0");
        deleteFirstPicture(a);
        a.findViewById(R.id.btn_commit).performClick();
        assertEquals("不可上传回单！", toast());
        assertEquals(1, order("7105").getAsJsonArray("picUrlList").size());
    }

    @Test
    public void removedPoundSlipLeavesTheOrder() throws Exception {
        ChangePoundListActivity a = open(ChangePoundListActivity.class, "7107", "title", "修改磅单", "deliveryNum", "PD20240107");
        deleteFirstPicture(a);
        a.findViewById(R.id.btn_commit).performClick();
        until(() -> order("7107").getAsJsonArray("bdPicUrlList").size() == 0);
    }

    @Test
    public void rejectedOrderIsFixedAndGoesBackToReview() throws Exception {
        DBoHuiActivity a = open(DBoHuiActivity.class, "7106");
        assertEquals("回单不清晰", ((TextView) a.findViewById(R.id.tv_reason)).getText().toString());
        ((TextView) a.findViewById(R.id.et_weight_shouhuo)).setText("34.5");
        a.findViewById(R.id.tv_save).performClick();
        until(() -> "0".equals(field("7106", "signStatus")));
        assertEquals("34.5", field("7106", "takeDeliveryWeight"));
    }

    @Test
    public void baoFengFixNeedsBothSlips() throws Exception {
        DBaoFengBoHuiActivity a = open(DBaoFengBoHuiActivity.class, "7107");
        ((EditText) a.findViewById(R.id.et_weight_zhuangche)).setText("33.2");
        a.findViewById(R.id.iv_delete_bangdan).performClick();
        a.findViewById(R.id.tv_save).performClick();
        assertEquals("请上传磅单和回单", toast());
        a = open(DBaoFengBoHuiActivity.class, "7107");
        ((EditText) a.findViewById(R.id.et_weight_zhuangche)).setText("33.2");
        a.findViewById(R.id.tv_save).performClick();
        until(() -> "33.2".equals(field("7107", "truckLoadingWeight")));
        assertEquals("0", field("7107", "signStatus"));
    }

    @Test
    public void unloadingOnARecognizedPoundTicket() throws Exception {
        ScaleActivity a = open(ScaleActivity.class, "7104");
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("至少要上传一张磅单/出库单！", toast());
        order("7104").add("picUrlList", new com.google.gson.JsonParser().parse("[\"pound/7104.jpg\"]"));
        a = open(ScaleActivity.class, "7104");
        RxBus.getInstance().post("SCALE_SCAN_CALLBACK", "BD7104");
        RecyclerView tickets = a.findViewById(R.id.rv_scale_content);
        until(() -> tickets.getAdapter().getItemCount() == 1);
        a.findViewById(R.id.btn_submit).performClick();
        until(() -> "90".equals(field("7104", "valStatus")));
        until(() -> "收货成功".equals(toast()));
    }
}
