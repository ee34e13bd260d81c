/*
 * Checks the broker's guarantee bills and their payment requests, promotions and their totals,
 * merged promotions and report records under Robolectric, against the backend records held by the
 * FleetFlows base class. List fragments have no screen of their own here, so each is added to a
 * bare activity. Before asserting, the helpers wait until the RecyclerView has laid out the
 * expected rows. The waits force a measure and layout on every poll, so rows become child views
 * without a real screen pass. Actions are then checked both through toasts and through the changed
 * backend records.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dorbelia.tma.goods.LocalBackend;
import com.dorbelia.tma.goods.R;
import com.belrovio.baserx.RxBus;
import com.dorbelia.tma.goods.bean.ref.responsebean.PromoteManageResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.GuaranteePayDetailActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.MergePromoteAddActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.MergePromoteDetailActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.fragment.AnnunciatAllFragment;
import com.dorbelia.tma.goods.ui.agentui.mycenter.fragment.GuaranteeWeiDanBaoFragment;
import com.dorbelia.tma.goods.ui.agentui.mycenter.fragment.PromoteAllFragment;
import com.dorbelia.tma.goods.ui.agentui.mycenter.fragment.PromoteValideFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

/** Guarantee bills and payments, promotions, merged promotions, report records (lists without a host: shown in a bare activity). */
@RunWith(RobolectricTestRunner.class)
public class AgentRecordsTest extends FleetFlows {

    private static View host(Fragment f) {
        // The host activity is built directly and not stored anywhere, so it is never torn down by
        // these tests.
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so getView is ready on return.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f.getView();
    }

    /** The rows a list shows, once it shows n. */
    private static String rows(View root, int id, int n) {
        RecyclerView rv = root.findViewById(id);
        await(() -> {
            // Forces a layout pass into a 1000 by 8000 area on every poll so loaded rows become
            // child views.
            rv.measure(0, 0);
            rv.layout(0, 0, 1000, 8000);
            // Waits for exactly n: the adapter must hold n items and n must be laid out, so extra
            // or missing rows keep the wait going.
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() == n && rv.getChildCount() == n;
        });
        StringBuilder s = new StringBuilder();
        // Joins each row's text on its own line, so callers can check the rows with contains.
        for (int i = 0; i < rv.getChildCount(); i++) s.append(LocalBackend.text(rv.getChildAt(i))).append('\n');
        return s.toString();
    }

    /** Whether the list comes to show this text. */
    private static boolean shows(View root, int id, String text) {
        RecyclerView rv = root.findViewById(id);
        // A one-element array holds the flag, because the lambda cannot assign a local variable.
        boolean[] found = new boolean[1];
        await(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 1000, 8000);
            // The flag is OR-ed across polls, so once the text has been seen it stays true.
            for (int i = 0; i < rv.getChildCount(); i++) found[0] |= LocalBackend.text(rv.getChildAt(i)).contains(text);
            return found[0];
        });
        return found[0];
    }

    private static void tap(View root, int id) {
        // Runs one second of main-looper time before the click so delayed posts such as loaded
        // data are applied. Nothing is run after the click.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.findViewById(id).performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String bill(String id) {
        // Reads payApplyStatus of the guarantee bill with this settleBillId, where "0" is not
        // applied and "1" is applied in these tests.
        return backend.find("guaranteeBill", "settleBillId", id).get("payApplyStatus").getAsString();
    }

    @Test
    public void unappliedBillsWithTotalsThenApplyOne() {
        View v = host(new GuaranteeWeiDanBaoFragment());
        assertTrue(shows(v, R.id.rv, "PD9002"));
        rows(v, R.id.rv, 2);
        // The settlement and freight totals cover both unapplied bills.
        assertEquals("2975.00元", text(v, R.id.tv_jiesuan_heji));
        assertEquals("59.50元", text(v, R.id.tv_yunfei_heji));
        tap(v, R.id.tv_piliang_pay);
        // Batch apply with nothing ticked is refused with a toast.
        assertTrue(toasted("请至少选择一个单据!"));
        RecyclerView rv = v.findViewById(R.id.rv);
        rv.getChildAt(0).findViewById(R.id.rl_shenqing).performClick();
        assertTrue(toasted("支付申请发起成功！"));
        assertEquals("1", bill("S01"));
        assertEquals("0", bill("S02"));
        // Applying from the first row applies S01 only and creates exactly one settleBillPay
        // record for it; S02 stays "0".
        assertEquals(1, backend.records("settleBillPay").stream().filter(p -> "S01".equals(p.get("settleBillId").getAsString())).count());
    }

    @Test
    public void batchApplyOfAllTicked() {
        View v = host(new GuaranteeWeiDanBaoFragment());
        rows(v, R.id.rv, 2);
        // Select-all ticks both rows, so the batch applies S01 and S02.
        tap(v, R.id.tv_select_all);
        tap(v, R.id.tv_piliang_pay);
        assertTrue(toasted("支付申请发起成功！"));
        assertEquals("1", bill("S01"));
        assertEquals("1", bill("S02"));
    }

    @Test
    public void paymentDetailListsPaymentsAndAppliesFromThere() {
        GuaranteePayDetailActivity a = launch(intent(GuaranteePayDetailActivity.class).putExtra("settleBillId", "S03").putExtra("deliveryNum", "PD9003")
                .putExtra("payApplyStatus", "1").putExtra("publishNum", "LNHY20240001").putExtra("deliveryCreateTime", "1714521600000"));
        assertTrue(shows(a.getWindow().getDecorView(), R.id.rv, "ZFPD9003"));
        // The extras carry the bill state. With payApplyStatus "1" the submit button is hidden;
        // with "0", as for S02 below, it applies the bill.
        assertEquals(View.GONE, a.findViewById(R.id.tv_submission).getVisibility());
        GuaranteePayDetailActivity b = launch(intent(GuaranteePayDetailActivity.class).putExtra("settleBillId", "S02").putExtra("deliveryNum", "PD9002")
                .putExtra("payApplyStatus", "0").putExtra("publishNum", "LNHY20240001").putExtra("deliveryCreateTime", "1714521600000"));
        click(b, R.id.tv_submission);
        assertTrue(toasted("支付申请发起成功！"));
        assertEquals("1", bill("S02"));
    }

    /** Three of the broker's promotions (valid, stopped, invalid) with the fees on their account. */
    private void promotions() {
        // The columns follow the field names below. Summed over the three promotions, account fees
        // are 100 + 30 + 0 = 130, refunds 0 + 20 + 10 = 30 and withdrawals 50 + 0 + 0 = 50, the
        // totals the list shows.
        String[][] rows = {{"P01", "6001", "LNHY20240001", "1", "100", "0", "50"}, {"P02", "6003", "LNHY20240003", "3", "30", "20", "0"}, {"P03", "6002", "LNHY20240002", "2", "0", "10", "0"}};
        for (String[] r : rows) {
            JsonObject s = new JsonObject();
            String[] f = {"publishShareId", "publishId", "publishNum", "valStatus", "accountFeeAmount", "refundFeeAmount", "withdrawFeeAmount"};
            for (int i = 0; i < f.length; i++) s.addProperty(f[i], r[i]);
            // All three belong to broker 2001 and share one creation time in milliseconds.
            s.addProperty("brokerId", "2001");
            s.addProperty("createdTime", "1714521600000");
            backend.records("publishShare").add(s);
        }
    }

    @Test
    public void promotionsByStatusWithTotalsAndCopy() {
        promotions();
        View all = host(new PromoteAllFragment());
        rows(all, R.id.rv, 3);
        // The totals start as "--", so the wait is for the loaded values to replace them.
        await(() -> !"--".equals(text(all, R.id.tv_daitixian)));
        assertEquals("50", text(all, R.id.tv_daitixian));
        assertEquals("130", text(all, R.id.tv_yidaozhang));
        assertEquals("30", text(all, R.id.tv_yituikuan));
        View valid = host(new PromoteValideFragment());
        assertTrue(shows(valid, R.id.rv, "LNHY20240001"));
        rows(valid, R.id.rv, 1);
        ((RecyclerView) valid.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.tv_copy_num).performClick();
        ClipboardManager cm = (ClipboardManager) valid.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("LNHY20240001", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void actingOnAValidPromotionOffersStopAndPostsTheChoice() {
        promotions();
        List<Bundle> got = new ArrayList<>();
        // Subscribes before the fragment exists so the bundle the dialog posts on the
        // "OprateDialog" channel is captured.
        RxBus.getInstance().<Bundle>register("OprateDialog").subscribe(got::add);
        View v = host(new PromoteValideFragment());
        assertTrue(shows(v, R.id.rv, "LNHY20240001"));
        ((RecyclerView) v.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.tv_oprate).performClick();
        android.app.Dialog d = dialogWith(R.id.ll_type_1);
        // For a valid promotion only option 1 is offered; option 0 is hidden.
        assertEquals(View.GONE, d.findViewById(R.id.ll_type_0).getVisibility());
        d.findViewById(R.id.ll_type_1).performClick();
        // The posted bundle carries the chosen item "1" and the row's content, and the dialog
        // closes after the choice.
        assertEquals("1", got.get(0).getString("OprateDialogItem"));
        assertEquals("LNHY20240001", ((PromoteManageResponse.Data.Content) got.get(0).getSerializable("PromoteManageContent")).getPublishNum());
        assertTrue(!d.isShowing());
    }

    /** Picks these names on the wheels that show one after the other. */
    private static void wheel(MergePromoteAddActivity a, String... names) {
        for (String n : names) {
            shadowOf(getMainLooper()).idle();
            // Takes the newest fragment as the wheel dialog, because each confirmed wheel opens
            // the next one.
            List<Fragment> f = a.getSupportFragmentManager().getFragments();
            AlertDialog d = (AlertDialog) ((DialogFragment) f.get(f.size() - 1)).getDialog();
            // The NumberPicker is the first child of the AlertDialog's custom frame.
            NumberPicker p = (NumberPicker) ((ViewGroup) d.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0);
            // Selects the wheel position of the wanted name from the picker's displayed values,
            // then confirms with the positive button.
            p.setValue(Arrays.asList(p.getDisplayedValues()).indexOf(n));
            d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    @Test
    public void addMergedPromotionOfOneRoute() {
        promotions();
        MergePromoteAddActivity a = launch(intent(MergePromoteAddActivity.class));
        click(a, R.id.tv_sure);
        // Confirming before a loading place is chosen is refused.
        assertTrue(toasted("请选择装货地"));
        click(a, R.id.ll_zhuang);
        wheel(a, "河北省", "唐山市");
        click(a, R.id.ll_shou);
        wheel(a, "河北省", "唐山市");
        type(a, R.id.et_remark, "迁安-曹妃甸");
        click(a, R.id.tv_sure);
        assertTrue(toasted("添加成功"));
        assertTrue(a.isFinishing());
        JsonObject qr = backend.find("publishQrcode", "remark", "迁安-曹妃甸");
        // The saved QR record joins province and city into startPlate and holds only publishId
        // 6001, the valid promotion P01.
        assertEquals("河北省唐山市", qr.get("startPlate").getAsString());
        assertEquals("[\"6001\"]", qr.get("publishIds").toString());
    }

    @Test
    public void mergedPromotionShowsItsPublishes() {
        promotions();
        // Merged promotion Q100 lists two publishes, among them LNHY20240003 and LNHY20240001.
        MergePromoteDetailActivity a = launch(intent(MergePromoteDetailActivity.class).putExtra("qrcodeId", "Q100"));
        assertTrue(shows(a.getWindow().getDecorView(), R.id.recycler_view, "LNHY20240003"));
        assertTrue(rows(a.getWindow().getDecorView(), R.id.recycler_view, 2).contains("LNHY20240001"));
    }

    @Test
    public void reportRecordsAndTheDetailOfOne() {
        View v = host(new AnnunciatAllFragment());
        shows(v, R.id.recyclerView, "LNHY20240003");
        rows(v, R.id.recyclerView, 2);
        RecyclerView rv = v.findViewById(R.id.recyclerView);
        // Taps the detail button only on the row that holds LNHY20240001.
        for (int i = 0; i < 2; i++) if (LocalBackend.text(rv.getChildAt(i)).contains("LNHY20240001")) rv.getChildAt(i).findViewById(R.id.tv_detail).performClick();
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.tv_rep_num) != null));
        // The detail dialog for that record shows a count of 17.
        assertEquals("17人", ((TextView) dialogWith(R.id.tv_rep_num).findViewById(R.id.tv_rep_num)).getText().toString());
    }
}
