/*
 * Tests for the screens that change an order's pictures and weights: receipts, pound slips, fixes
 * to rejected orders and pound tickets. open starts a screen with the same deliveryId and mBean
 * extras its callers pass, plus any key and value pairs given, then waits for the loading dialog
 * to close. Every test acts on the screen and then checks the order's picture lists or status
 * fields in the backend. deleteFirstPicture and doneText cover the shared steps of removing a
 * picture and reading the completion message.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.dorbelia.tma.goods.LocalBackend;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.ScaleScanActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.ChangePoundListActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DBaoFengBoHuiActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DBoHuiActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DispatchListDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.ScaleActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.ShangChuanHuiDaiActivity;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;
import com.google.gson.JsonParser;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The receipt, pound-slip, reject-fix and pound-ticket screens, opened with their starters' extras. */
@RunWith(RobolectricTestRunner.class)
public class OrderPicturesTest extends OrdersTestBase {

    /**
     * The extras are read as key then value pairs. For example ("title", "1", "cWFirst", "0") puts
     * title=1 and cWFirst=0 on the intent, and an odd count would throw when extras[i + 1] is
     * read.
     */
    private <A extends Activity> A open(Class<A> type, String deliveryId, String... extras) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("deliveryId", deliveryId).putExtra("mBean", bean(deliveryId));
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        A a = launch(type, intent);
        // Waiting until no ProgressDialog is left means the screen's data has loaded before the
        // test touches its views.
        until(() -> dialog(ProgressDialog.class) == null);
        return a;
    }

    private static void deleteFirstPicture(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv);
        // Idling the main looper lets the RecyclerView bind its rows. Without it the holder at
        // position 0 could still be null when its delete icon is clicked.
        shadowOf(getMainLooper()).idle();
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete));
    }

    private static String doneText() {
        return ((TextView) dialog(BasicDialog.class).findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void removedReceiptLeavesTheOrder() throws Exception {
        ShangChuanHuiDaiActivity a = open(ShangChuanHuiDaiActivity.class, "7105", "title", "1", "cWFirst", "0");
        deleteFirstPicture(a);
        click(a.findViewById(R.id.btn_commit));
        // Receipt 7105 starts with one picture, so deleting the first and committing leaves
        // picUrlList empty. The completion message counts that one deletion.
        until(() -> order("7105").getAsJsonArray("picUrlList").size() == 0);
        until(() -> dialog(BasicDialog.class) != null);
        assertEquals("你删除了1张图片", doneText());
    }

    @Test
    public void aSettledOrderTakesNoReceipt() throws Exception {
        // Marking 7105 as settled makes the commit refuse with a toast, and the picture list on
        // the backend keeps its one entry.
        order("7105").addProperty("settleStatus", "1");
        ShangChuanHuiDaiActivity a = open(ShangChuanHuiDaiActivity.class, "7105", "title", "1", "cWFirst", "0");
        deleteFirstPicture(a);
        click(a.findViewById(R.id.btn_commit));
        assertTrue(toasted("不可上传回单！"));
        assertEquals(1, order("7105").getAsJsonArray("picUrlList").size());
    }

    @Test
    public void removedPoundSlipLeavesTheOrder() throws Exception {
        Intent toDetail = new Intent(RuntimeEnvironment.getApplication(), DispatchListDetailActivity.class).putExtra("deliveryId", "7107");
        DispatchListDetailActivity detail = launch(DispatchListDetailActivity.class, toDetail);
        until(() -> dialog(ProgressDialog.class) == null);
        // The pound-slip edit button must be visible on 7107's detail before it is clicked. Its
        // started intent carries the title "修改磅单" into ChangePoundListActivity.
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.tv_shangchuanxiugaibangdan).getVisibility());
        click(detail.findViewById(R.id.tv_shangchuanxiugaibangdan));
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals("修改磅单", intent.getStringExtra("title"));
        ChangePoundListActivity a = launch(ChangePoundListActivity.class, intent);
        deleteFirstPicture(a);
        click(a.findViewById(R.id.btn_commit));
        // Removing the only pound slip and committing empties the order's bdPicUrlList, not its
        // picUrlList.
        until(() -> order("7107").getAsJsonArray("bdPicUrlList").size() == 0);
    }

    @Test
    public void rejectedOrderIsFixedAndGoesBackToReview() throws Exception {
        DBoHuiActivity a = open(DBoHuiActivity.class, "7106");
        // The screen shows the backend's reject reason for 7106.
        assertEquals("回单不清晰", ((TextView) a.findViewById(R.id.tv_reason)).getText().toString());
        ((TextView) a.findViewById(R.id.et_weight_shouhuo)).setText("34.5");
        click(a.findViewById(R.id.tv_save));
        until(() -> "0".equals(field("7106", "signStatus")));
        // Saving sends the order back to review as signStatus "0" and stores the typed unloading
        // weight.
        assertEquals("34.5", field("7106", "takeDeliveryWeight"));
    }

    @Test
    public void baoFengFixNeedsBothSlips() throws Exception {
        DBaoFengBoHuiActivity a = open(DBaoFengBoHuiActivity.class, "7107");
        ((EditText) a.findViewById(R.id.et_weight_zhuangche)).setText("33.2");
        click(a.findViewById(R.id.iv_delete_bangdan));
        // Saving without the pound slip is refused with a toast.
        click(a.findViewById(R.id.tv_save));
        assertTrue(toasted("请上传磅单和回单"));
        // A fresh screen is opened because the deletion only affected the first screen: the
        // backend still holds both slips, so saving now succeeds.
        a = open(DBaoFengBoHuiActivity.class, "7107");
        ((EditText) a.findViewById(R.id.et_weight_zhuangche)).setText("33.2");
        click(a.findViewById(R.id.tv_save));
        until(() -> "33.2".equals(field("7107", "truckLoadingWeight")));
        // Besides the loading weight, the fix resets signStatus to "0".
        assertEquals("0", field("7107", "signStatus"));
    }

    @Test
    public void unloadingOnARecognizedPoundTicket() throws Exception {
        // A picture is given to 7104's picUrlList before the pound-ticket screen opens.
        order("7104").add("picUrlList", new JsonParser().parse("[\"pound/7104.jpg\"]"));
        ScaleActivity a = open(ScaleActivity.class, "7104");
        click(a.findViewById(R.id.ll_scan));
        ScaleScanActivity scan = launch(ScaleScanActivity.class, shadowOf(a).getNextStartedActivity());
        ((ZXingView) scan.findViewById(R.id.zxingview)).handResult("BD7104");
        assertTrue(scan.isFinishing());
        RecyclerView tickets = a.findViewById(R.id.rv_scale_content);
        // The recognized ticket appears as one row, and submitting it moves 7104 to status "90"
        // with a success toast.
        until(() -> LocalBackend.rows(tickets) == 1);
        click(a.findViewById(R.id.btn_submit));
        until(() -> "90".equals(field("7104", "valStatus")));
        until(() -> toasted("收货成功"));
    }
}
