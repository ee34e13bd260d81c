/*
 * Tests for the orders tab. They host OrderListFragment, read the tab pages it keeps as child
 * fragments, and count each page's adapter rows. Row-button actions are driven in two ways: some
 * by clicking the real row views, others by posting the same event name and bean a row would post.
 * After the confirming dialog is answered, each test checks the order's valStatus and other fields
 * in the backend. The filter screens are launched on their own next to the hosted fragment, and
 * their results must reload the fragment's shown tab. open() must run first in every test, since
 * it also sets the activity field that later checks of started activities read.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.LocalBackend;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.OrderSelectActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.fragment.OrderListFragment;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.CashierDeskActivity;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;
import com.dorbelia.tma.goods.widget.dialog.OrderSelectFanweiActivity;
import com.dorbelia.tma.goods.widget.dialog.QuZhuangShouDialog;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;
import com.dorbelia.tma.goods.widget.dialog.ToEvaluateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The orders tab (OrderListFragment): its lists, and the row buttons' jobs as the rows post them. */
@RunWith(RobolectricTestRunner.class)
public class OrderListFragmentTest extends OrdersTestBase {

    /**
     * This is the activity that open() hosts the fragment in. Tests read the activities it started
     * through shadowOf(activity), such as the upload screen or the cashier desk.
     */
    private AppCompatActivity activity;

    private OrderListFragment open() throws Exception {
        OrderListFragment f = new OrderListFragment();
        activity = host(f);
        // Waiting for rows on tab 0 means each test starts with the first list already loaded from
        // the backend.
        until(() -> rows(f, 0) > 0);
        return f;
    }

    private static RecyclerView list(OrderListFragment f, int tab) {
        // Tabs are looked up by their position in the child fragment manager's list. Tab index 1,
        // for example, is the second page fragment the fragment added.
        Fragment page = f.getChildFragmentManager().getFragments().get(tab);
        return page.getView().findViewById(R.id.mRecyclerView);
    }

    private static int rows(OrderListFragment f, int tab) {
        // This counts adapter items, not laid-out views, so it holds even for rows that were never
        // scrolled into view.
        return list(f, tab).getAdapter().getItemCount();
    }

    @Test
    public void listsMyOrdersByTab() throws Exception {
        OrderListFragment f = open();
        // The three tabs hold 7, 4 and 1 orders. Tab 0 lists all 10, so tab 0 is not simply the
        // sum of the other three.
        until(() -> rows(f, 1) == 7 && rows(f, 2) == 4 && rows(f, 3) == 1);
        assertEquals(10, rows(f, 0));
        // Loading the lists leaves the first order's id, 7001, in shared preferences under
        // DELIVERY_ID.
        assertEquals("7001", SPUtils.get("DELIVERY_ID", ""));
    }

    @Test
    public void filterReloadsTheShownTab() throws Exception {
        OrderListFragment f = open();
        OrderSelectActivity s = launch(OrderSelectActivity.class, new Intent());
        ((EditText) s.findViewById(R.id.et_ddd_num)).setText("20240103");
        // Confirming a dispatch number on the separately launched filter screen must reload the
        // list of the hosting fragment, which drops to the single matching order.
        click(s.findViewById(R.id.tv_ddd_sure));
        until(() -> rows(f, 0) == 1);
    }

    @Test
    public void theRangeListsOnlyOrdersMadeWithinIt() throws Exception {
        OrderListFragment f = open();
        OrderSelectActivity none = launch(OrderSelectActivity.class, new Intent());
        // Resetting before confirming clears every picked filter, so the default three-month
        // window applies.
        click(none.findViewById(R.id.tv_ddd_reset));
        click(none.findViewById(R.id.tv_ddd_sure));
        until(() -> rows(f, 0) == 9); // 3 months when none is picked: 7101, 7102 and 7109 are older
        OrderSelectActivity s = launch(OrderSelectActivity.class, new Intent());
        click(s.findViewById(R.id.ll_fanwei));
        OrderSelectFanweiActivity range = launch(OrderSelectFanweiActivity.class, LocalBackend.next());
        click(range.findViewById(R.id.cb_time4));
        click(range.findViewById(R.id.tv_queren));
        // cb_time4 is the "近2年" choice, and confirming it writes that label back into the filter
        // screen.
        assertEquals("近2年", ((TextView) s.findViewById(R.id.tv_fanwei)).getText().toString());
        click(s.findViewById(R.id.ll_fanwei));
        // Reopening the range screen and confirming without a pick must keep the earlier choice,
        // not clear it.
        click(launch(OrderSelectFanweiActivity.class, LocalBackend.next()).findViewById(R.id.tv_queren));
        assertEquals("近2年", ((TextView) s.findViewById(R.id.tv_fanwei)).getText().toString()); // reopened, kept
        click(s.findViewById(R.id.tv_ddd_sure));
        // All 10 orders were made within two years, so the widened range brings back the three
        // that the default window left out.
        until(() -> rows(f, 0) == 10);
        OrderSelectActivity custom = launch(OrderSelectActivity.class, new Intent());
        click(custom.findViewById(R.id.ll_fanwei));
        OrderSelectFanweiActivity days = launch(OrderSelectFanweiActivity.class, LocalBackend.next());
        // The custom range runs from 10 months back to 3 months back, so only orders made between
        // those two days are kept.
        pickDay(days, R.id.cb_time_start, 10);
        pickDay(days, R.id.cb_time_end, 3);
        click(days.findViewById(R.id.tv_queren));
        click(custom.findViewById(R.id.tv_ddd_sure));
        until(() -> rows(f, 0) == 2); // 7101 (4 months back) and 7102 (9); 7109 is older, the rest newer
    }

    /** Picks the day the given months back in the range screen's date picker for the given box. */
    private static void pickDay(OrderSelectFanweiActivity range, int box, int monthsBack) {
        click(range.findViewById(box));
        // Clicking a date box opens an AlertDialog whose custom area holds the DatePicker as its
        // first child.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Calendar.add lets the year roll back. For example, 10 months back from March lands in
        // May of the year before.
        day.add(Calendar.MONTH, -monthsBack);
        ((DatePicker) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0))
                .updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void claimMovesTheOrderTo10() throws Exception {
        OrderListFragment f = open();
        until(() -> rows(f, 1) == 7);
        list(f, 1).scrollToPosition(2); // 7101, after 7001 and 7002
        // Scrolling does not bind the row at once, so the test waits until a view holder exists at
        // position 2 before clicking it.
        until(() -> list(f, 1).findViewHolderForAdapterPosition(2) != null);
        click(list(f, 1).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_querenqudan));
        // As in the other confirmations, tv_negative is the button that carries out the action.
        click(dialog(SimpleDialog.class).findViewById(R.id.tv_negative));
        until(() -> "10".equals(field("7101", "valStatus")));
        until(() -> toasted("已领取!!"));
    }

    @Test
    public void aStaleRowCannotMoveTheOrderTwice() throws Exception {
        open();
        // The event is posted with 7101's bean, just as a row would post it. The backend refuses
        // because the status has already changed, and the order keeps status "08".
        post("DDD_QUEREN_QUDAN", bean("7101"));
        click(dialog(BasicDialog.class).findViewById(R.id.tv_agree));
        until(() -> toasted("调度单状态已变更，请刷新后重试"));
        assertEquals("08", field("7101", "valStatus"));
    }

    @Test
    public void billPickupMovesTheOrderTo20() throws Exception {
        open();
        // The same event moves 7102 to "20", while a claim on 7101 moves it to "10", so the target
        // status depends on which order is confirmed.
        post("DDD_QUEREN_QUDAN", bean("7102"));
        click(dialog(BasicDialog.class).findViewById(R.id.tv_agree));
        until(() -> "20".equals(field("7102", "valStatus")));
    }

    @Test
    public void loadingNeedsTheSlipAndAWeight() throws Exception {
        open();
        post("DDD_QUEREN_ZHUANGHUO", bean("7103"));
        QuZhuangShouDialog d = dialog(QuZhuangShouDialog.class);
        ((EditText) d.findViewById(R.id.et_input)).setText("34.6");
        click(d.findViewById(R.id.tv_queren));
        assertTrue(toasted("请上传装车回单"));
        click(d.findViewById(R.id.ll_shangchuan));
        Intent upload = shadowOf(activity).getNextStartedActivity();
        // The upload screen is started with cWFirst "5", the value this loading step passes.
        assertEquals("5", upload.getStringExtra("cWFirst"));
        // Posting D_PIC_LIST with an image path gives the dialog an uploaded slip, so the second
        // confirm goes through.
        post("D_PIC_LIST", "pound/7103.jpg");
        click(d.findViewById(R.id.tv_queren));
        click(dialog(SimpleDialog.class).findViewById(R.id.tv_negative));
        until(() -> "30".equals(field("7103", "valStatus")));
        // The weight is stored exactly as typed, as the string "34.6".
        assertEquals("34.6", field("7103", "truckLoadingWeight"));
    }

    @Test
    public void unloadingMovesTheOrderTo90AndOffersAnEvaluation() throws Exception {
        open();
        post("DDD_QUEREN_SHOUHUO", bean("7104"));
        QuZhuangShouDialog d = dialog(QuZhuangShouDialog.class);
        ((EditText) d.findViewById(R.id.et_input)).setText("34.1");
        click(d.findViewById(R.id.tv_queren));
        click(dialog(SimpleDialog.class).findViewById(R.id.tv_negative));
        until(() -> "90".equals(field("7104", "valStatus")));
        assertEquals("34.1", field("7104", "takeDeliveryWeight"));
        // The evaluation offer appears after the status change, so the test waits for a
        // ToEvaluateDialog that has this exact content text.
        until(() -> dialog(ToEvaluateDialog.class) != null && "确认卸货成功!您可以选择:".equals(((TextView) dialog(ToEvaluateDialog.class).findViewById(R.id.tv_content)).getText().toString()));
    }

    @Test
    public void cancelAfterConfirming() throws Exception {
        open();
        post("DDD_CEDAN", bean("7102"));
        click(dialog(BasicDialog.class).findViewById(R.id.tv_agree));
        // Cancelling 7102 after the dialog is agreed sets its status to "00".
        until(() -> "00".equals(field("7102", "valStatus")));
        until(() -> toasted("撤单成功！"));
    }

    @Test
    public void infoFeeChargedAsPublishedGoesToTheCashierDesk() throws Exception {
        OrderListFragment f = open();
        RecyclerView rv = list(f, 1);
        until(() -> rows(f, 1) == 7);
        // Measuring the list and laying it out 100000 pixels tall gives every one of the 7 rows a
        // view holder, including the last one at position 6.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 100000);
        android.view.View row = rv.findViewHolderForAdapterPosition(6).itemView;
        assertEquals("调度单ID：7108", ((TextView) row.findViewById(R.id.tv_diaodu_id)).getText().toString());
        // The row's button must be enabled, because this order's info fee is still to be paid.
        assertTrue(row.findViewById(R.id.ll_querenqudan).isEnabled());
        click(row.findViewById(R.id.ll_querenqudan));
        Intent pay = shadowOf(activity).getNextStartedActivity();
        // Clicking leads to the cashier desk, not to a confirmation dialog. The desk is started
        // with a serialized CashierDeskInfo under CASHIERDESKINFO, whose type is "DD" and whose
        // amount is "20.00".
        assertEquals(CashierDeskActivity.class.getName(), pay.getComponent().getClassName());
        CashierDeskInfo info = (CashierDeskInfo) pay.getSerializableExtra("CASHIERDESKINFO");
        assertEquals("DD", info.getDanHaoType());
        assertEquals("20.00", info.getPayMoney());
    }
}
