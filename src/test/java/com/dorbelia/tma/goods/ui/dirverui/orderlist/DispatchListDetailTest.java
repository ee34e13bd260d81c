/*
 * Tests DispatchListDetailActivity against the stored orders, chosen by deliveryId. It covers the
 * header fields, which action buttons each status shows, confirming the bill pickup, correcting
 * the loading weight, cancelling, the blacklist block and the collection agreement page. open()
 * builds the intent the way a list row does and waits until the dispatch number is filled, so
 * every assertion runs on loaded data. shown() flattens the visible texts into a list, so the set
 * of actions can be compared by exact label.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dorbelia.tma.goods.LocalBackend;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.activity.DaiShouXieYiActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DispatchListDetailActivity;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order detail as a row's "查看详情" opens it (extra deliveryId). */
@RunWith(RobolectricTestRunner.class)
public class DispatchListDetailTest extends OrdersTestBase {

    private DispatchListDetailActivity open(String deliveryId) throws Exception {
        // An explicit component plus the deliveryId extra is all this screen is given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DispatchListDetailActivity.class).putExtra("deliveryId", deliveryId);
        DispatchListDetailActivity a = launch(DispatchListDetailActivity.class, intent);
        // A non-empty dispatch number shows that the detail request has returned.
        until(() -> ((TextView) a.findViewById(R.id.tv_diaodudan_num)).getText().length() > 0);
        return a;
    }

    @Test
    public void showsTheOrder() throws Exception {
        DispatchListDetailActivity a = open("7104");
        assertEquals("LNDD20240104", ((TextView) a.findViewById(R.id.tv_diaodudan_num)).getText().toString());
        assertEquals("河北省唐山市迁安市", ((TextView) a.findViewById(R.id.tv_start_plate)).getText().toString());
        assertEquals("货源单号：LNHY20240001", ((TextView) a.findViewById(R.id.tv_huoyuandan_num)).getText().toString());
        // Only the date prefix is compared, because the order time is placed relative to now and
        // its time of day is not fixed.
        assertTrue(((TextView) a.findViewById(R.id.tv_order_time)).getText().toString().startsWith(LocalDate.now().minusMonths(2).toString())); // made 2 months ago
    }

    /** The words a user sees on the screen, one per visible view. */
    private static List<String> shown(DispatchListDetailActivity a) {
        // LocalBackend.text joins the texts with '|', which is split back here; a text containing
        // '|' itself would come back as several entries.
        return Arrays.asList(LocalBackend.text(a.getWindow().getDecorView()).split("\\|"));
    }

    @Test
    public void eachStatusShowsOnlyItsOwnActions() throws Exception {
        // contains compares whole texts, so each button's full label must match. Order 7101 must
        // show the claim action and none of the other six labels listed.
        List<String> at08 = shown(open("7101"));
        assertTrue(at08.contains("确认领取"));
        // The label passed as the message names whichever action wrongly appeared.
        for (String other : new String[]{"确认取单", "确认装货", "确认卸货", "签到", "取消预约", "上传回单"}) assertFalse(other, at08.contains(other));
        List<String> at30 = shown(open("7104"));
        assertTrue(at30.contains("确认卸货"));
        // Order 7104 must show the unload action but not the claim, load or re-book actions.
        for (String other : new String[]{"确认领取", "确认装货", "重新预约"}) assertFalse(other, at30.contains(other));
    }

    @Test
    public void billPickupIsConfirmedFromTheDetail() throws Exception {
        DispatchListDetailActivity a = open("7001");
        assertTrue(shown(a).contains("确认取单"));
        click(a.findViewById(R.id.tv_ensure_order));
        // Confirming opens a BasicDialog naming the carrier company; tv_agree accepts, and the
        // stored status becomes "20".
        until(() -> dialog(BasicDialog.class) != null);
        assertTrue(((TextView) dialog(BasicDialog.class).findViewById(R.id.tv_content)).getText().toString().startsWith("您承运是恒通物流有限公司由"));
        click(dialog(BasicDialog.class).findViewById(R.id.tv_agree));
        until(() -> "20".equals(field("7001", "valStatus")));
    }

    @Test
    public void loadWeightIsCorrectedWithinItsRange() throws Exception {
        DispatchListDetailActivity a = open("7002");
        EditText weight = a.findViewById(R.id.et_weight_zhuangche);
        assertEquals("34.5", weight.getText().toString());
        // 60 is refused with a toast and the stored weight stays 34.5, while 34 is then accepted
        // and stored.
        weight.setText("60");
        click(a.findViewById(R.id.tv_weight_change_zhuangche));
        until(() -> toasted("修改失败"));
        assertEquals("34.5", field("7002", "truckLoadingWeight"));
        weight.setText("34");
        click(a.findViewById(R.id.tv_weight_change_zhuangche));
        until(() -> "34".equals(field("7002", "truckLoadingWeight")));
    }

    @Test
    public void cancelAt10TellsTheChancesLeftAt20IsAnApplication() throws Exception {
        DispatchListDetailActivity a = open("7001");
        // isShown is true only if the view and all its ancestors are visible.
        assertTrue(a.findViewById(R.id.ll_cancel_order).isShown());
        click(a.findViewById(R.id.ll_cancel_order));
        until(() -> dialog(BasicDialog.class) != null);
        BasicDialog d = dialog(BasicDialog.class);
        // At status "10" the dialog states the cancellations left (2 here); agreeing sets
        // valStatus to "00" directly.
        assertEquals("您还有2次撤单机会，超过撤单次数将进入黑名单不可再次抢单，确认撤单吗？", ((TextView) d.findViewById(R.id.tv_content)).getText().toString());
        click(d.findViewById(R.id.tv_agree));
        until(() -> "00".equals(field("7001", "valStatus")));
        DispatchListDetailActivity b = open("7103");
        assertTrue(b.findViewById(R.id.tv_shangchuanhuidan_20).isShown());
        // For order 7103, the same button only files a request: the status text changes to the
        // applied state while valStatus stays "20".
        click(b.findViewById(R.id.tv_shangchuanhuidan_20));
        until(() -> "已申请撤单".equals(((TextView) b.findViewById(R.id.tv_status_dis)).getText().toString()));
        assertEquals("20", field("7103", "valStatus"));
    }

    @Test
    public void aBlacklistedDriverCannotCancel() throws Exception {
        // blackFlag "Y" is set on both the user and the driverAudit record, skipping whichever
        // does not exist.
        for (String kind : new String[]{"user", "driverAudit"}) {
            JsonObject u = backend.find(kind, "userId", "1001");
            if (u != null) u.addProperty("blackFlag", "Y");
        }
        DispatchListDetailActivity a = open("7001");
        click(a.findViewById(R.id.ll_cancel_order));
        until(() -> toasted("您的账号已被列为黑名单"));
        // The block leaves the order untouched at status "10".
        assertEquals("10", field("7001", "valStatus"));
    }

    @Test
    public void collectionAgreementNamesTheBroker() throws Exception {
        // flag "0" and brokerId 2001 select the agreement; the page arrives through
        // loadDataWithBaseURL and must contain the broker's name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DaiShouXieYiActivity.class).putExtra("flag", "0").putExtra("brokerId", "2001");
        WebView web = launch(DaiShouXieYiActivity.class, intent).findViewById(R.id.web_view);
        until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("委托经纪人王经纪"));
    }
}
