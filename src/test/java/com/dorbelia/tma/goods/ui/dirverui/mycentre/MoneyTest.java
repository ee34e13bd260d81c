/*
 * Covers the driver's deposit, withdrawal, ledger, bank-card and payment-record screens against a
 * local backend that is started fresh for each test, with Robolectric driving the activities.
 * login starts the backend, disarms the app's click guards through reflection, logs in over the
 * real API and stores the user type and phone in SPUtils. Every screen is then opened through
 * launch, so stop can clear its Rx subscriptions before the backend goes down. Card changes pass
 * through verify, which types the SMS code the backend generated, and confirmation dialogs are
 * answered by matching their text. Assertions check both the screens and the backend's stored
 * records.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.NoDoubleClickUtils;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.LocalBackend;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.LoginRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.MyBankCardListResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.BankCardDeleteActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.DriverBindCardTipsActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.EarnestActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.EarnestDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.EarnestMoneyActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.TradingRecordActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.WithdrawActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.activity.AddMyBankActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.activity.BankSafetyVerifyActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.activity.MyBankCardsActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.activity.MyBankTypeActivity;
import com.dorbelia.tma.goods.utils.ButtonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import stubs.server.Backend;

import static com.dorbelia.tma.goods.LocalBackend.await;
import static com.dorbelia.tma.goods.LocalBackend.text;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The driver's deposit, withdrawals and bank cards, as 张师傅 (13800000001) against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    /**
     * The logged-in driver's phone; verify reads the SMS code the backend stored for it.
     */
    private static final String PHONE = "13800000001";
    private Backend backend;
    /**
     * Every controller built by launch, kept so that stop can reach each screen's Rx
     * subscriptions.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void login() throws Exception {
        // The backend must be running before the login request below is sent.
        backend = LocalBackend.start();
        Field last = NoDoubleClickUtils.class.getDeclaredField("lastClickTime"), enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        last.setAccessible(true);
        // lastClickTime is static, hence null as the target, and its value would otherwise carry
        // over from an earlier test in the same class loader; it is reset to zero here.
        last.setLong(null, 0);
        // fast must be set here, because click writes through it on every click.
        fast = ButtonUtils.class.getDeclaredField("lastButtonId");
        fast.setAccessible(true);
        enabled.setAccessible(true);
        // Butter Knife's debouncing listener turns this static flag off on each click and back on
        // from a posted runnable; forcing it on clears any value left by a previous test.
        enabled.setBoolean(null, true);
        // toBlocking().first() waits for the login response, so the session exists before any
        // screen starts.
        ApiRef.getDefault().login(CommonUtil.getRequestBody(LoginRequest.passwordlogin(PHONE, "Zs135790"))).toBlocking().first();
        SPUtils.put("USER_TYPE", "GR");
        SPUtils.put("DRIVER_MOBILE", PHONE);
    }

    @After
    public void stop() throws Exception {
        // Only BaseActivity subclasses own an mRxManager; other screens are skipped.
        for (ActivityController<?> c : screens) if (c.get() instanceof BaseActivity) ((BaseActivity<?, ?>) c.get()).mRxManager.clear();
        // The subscriptions are cleared first, so no screen is still waiting on the server when it
        // stops.
        backend.stop();
    }

    private <T extends Activity> T launch(Class<T> screen, Bundle extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        // A null bundle launches the screen with no extras, as several tests do.
        if (extras != null) i.putExtras(extras);
        ActivityController<T> c = Robolectric.buildActivity(screen, i);
        // The controller is recorded before setup, so a screen that throws during setup is still
        // cleared in stop.
        screens.add(c);
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views and any requests sent at start exist on return.
        return c.setup().get();
    }

    /**
     * Turns alternating key and value arguments into a Bundle. An odd count throws
     * ArrayIndexOutOfBoundsException on the missing value, and a value that is neither an Integer,
     * a String nor Serializable throws ClassCastException. For example, extras("bank", 2,
     * "bankInfo", bean, "number", 2) puts two ints and one serializable card.
     */
    private static Bundle extras(Object... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2)
            if (kv[i + 1] instanceof Integer) b.putInt((String) kv[i], (Integer) kv[i + 1]);
            else if (kv[i + 1] instanceof String) b.putString((String) kv[i], (String) kv[i + 1]);
            else b.putSerializable((String) kv[i], (java.io.Serializable) kv[i + 1]);
        return b;
    }

    private static Intent next(Class<?> screen) {
        // Peeking waits without consuming, so the intent popped next is the one the screen queued.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Pops the oldest queued intent, so any stray intent queued earlier makes this class-name
        // check fail.
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    private static void toasted(String text) {
        // The assertion repeats the check, so a mismatch is reported with both texts.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /**
     * ButtonUtils' lastButtonId field, looked up once in login.
     */
    private static Field fast;

    private static void click(View v) {
        // One second of looper time passes before each click, so delayed work from the previous
        // action has run and the simulated clock moves on between clicks.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        try {
            // The button id that ButtonUtils last recorded is set to -1 before every click.
            fast.setInt(null, -1);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        v.performClick();
        // Idling afterwards runs the work the click posted, including Butter Knife's re-enabling
        // of its listener.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Sets the text directly, so text watchers fire but no key events are sent.
     */
    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** A list's rows, laid out. */
    private static RecyclerView rows(RecyclerView rv) {
        // Without a measure and layout pass the RecyclerView has no child views and getChildAt
        // returns null; the 4000-pixel height limits how many rows are created. The same list is
        // returned for chaining.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }

    /** The verify screen as started: asks for a code and types the one the backend sent. */
    private void verify(Intent started, String modfyt) {
        // The tests expect modfyt 7 when setting a default card, 6 when adding one and 8 when
        // deleting one.
        assertEquals(modfyt, started.getStringExtra("modfyt"));
        // Only the extras are passed on, because launch builds its own intent for the class.
        Activity v = launch(BankSafetyVerifyActivity.class, started.getExtras());
        click(v.findViewById(R.id.btn_next_step));
        // The code exists only once the backend has handled the request that btn_next_step sent.
        await(() -> backend.smsCode(PHONE) != null);
        type(v, R.id.reset_txt_verify, backend.smsCode(PHONE));
        // Nothing is clicked after typing; idling runs what the text change sets off before the
        // caller checks the outcome.
        shadowOf(getMainLooper()).idle();
    }

    private static void answer(String content, int button) {
        // Waits for the newest dialog whose content, with text()'s | separators removed, matches,
        // so an older dialog is not taken by mistake.
        await(() -> ShadowDialog.getLatestDialog() != null && content.equals(text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).replace("|", "")));
        click(ShadowDialog.getLatestDialog().findViewById(button));
    }

    /** Picks the given month in the screen's month picker. */
    private static void month(Activity a, YearMonth month) {
        click(a.findViewById(R.id.tv_month));
        // DatePicker months are zero-based, so for March updateDate gets 2, and the day is fixed
        // at 1.
        Dialog d = ShadowDialog.getLatestDialog();
        ((DatePicker) d.findViewById(R.id.date_picker)).updateDate(month.getYear(), month.getMonthValue() - 1, 1);
        click(d.findViewById(R.id.tv_queren));
        // YearMonth.toString gives the year, a dash and a two-digit month, and the label must show
        // exactly that.
        assertEquals(month.toString(), ((TextView) a.findViewById(R.id.tv_month)).getText().toString());
    }

    private JsonObject card(String id) {
        // Returns null once the card has been deleted, which the deletion test relies on.
        return backend.find("bankCard", "tblId", id);
    }

    private static MyBankCardListResponse.DataBean bean(JsonObject card) {
        // Converts the stored record into the list bean that AddMyBankActivity takes as its
        // bankInfo extra; extras passes the bean as Serializable.
        return new Gson().fromJson(card, MyBankCardListResponse.DataBean.class);
    }

    @Test
    public void depositShowsTotalsMasksAndHandsTheUsableAmountToWithdraw() {
        Activity a = launch(EarnestMoneyActivity.class, null);
        TextView total = a.findViewById(R.id.tv_earnest_money);
        // The amounts arrive asynchronously, so the total is awaited before the other labels are
        // read.
        await(() -> "600.00".equals(total.getText().toString()));
        assertEquals("张师傅的保证金", ((TextView) a.findViewById(R.id.tv_earnest_name)).getText().toString());
        assertEquals("100.00", ((TextView) a.findViewById(R.id.tv_earnest_money_withdraw)).getText().toString());
        assertEquals("2", ((TextView) a.findViewById(R.id.tv_earnest_cards)).getText().toString());
        click(a.findViewById(R.id.ck_look_money));
        // The visibility toggle masks the total by switching its input type to password text.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, total.getInputType());
        click(a.findViewById(R.id.btn_withdraw));
        // The amount handed to the withdraw screen is 500.00, which is neither the 600.00 total
        // nor the 100.00 shown.
        assertEquals("500.00", next(WithdrawActivity.class).getStringExtra("totUseAmount"));
        click(a.findViewById(R.id.tv_earnest_detail));
        next(EarnestDetailActivity.class);
    }

    @Test
    public void topUpGoesToAlipayWhichAnswersUnpaidAndTheDepositStays() {
        Activity a = launch(EarnestMoneyActivity.class, null);
        click(a.findViewById(R.id.btn_earnest));
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.tv_queren));
        // Confirming before an amount is picked is refused and the dialog stays open, so the same
        // dialog is used next.
        toasted("请选择充值金额!");
        RadioGroup rg = d.findViewById(R.id.rg_money);
        // The fourth radio button is the one expected to produce an amount of 20.
        rg.check(rg.getChildAt(3).getId());
        click(d.findViewById(R.id.tv_queren));
        Intent pay = next(EarnestActivity.class);
        assertEquals("20", pay.getStringExtra("SelectMoney"));
        Activity e = launch(EarnestActivity.class, pay.getExtras());
        assertEquals("20元", ((TextView) e.findViewById(R.id.tv_pay_money)).getText().toString());
        click(e.findViewById(R.id.btn_pay_submit));
        // With no channel chosen, the submit stops at the app-install prompt.
        toasted("请先安装微信app!!!");
        click(e.findViewById(R.id.ll_zfb));
        click(e.findViewById(R.id.btn_pay_submit));
        await(e::isFinishing);
        assertTrue(e.isFinishing());
        // The order made through ll_zfb is stored unpaid with payStatus 0, and the usable deposit
        // is still 500.00.
        JsonObject order = backend.records("depositPay").get(0);
        assertEquals("20", Backend.str(order, "amount"));
        assertEquals("11", Backend.str(order, "channelCode"));
        assertEquals("0", Backend.str(order, "payStatus"));
        assertEquals("500.00", Backend.str(backend.find("capital", "driverId", "1001"), "totUseAmount"));
    }

    @Test
    public void withdrawRefusesMoreThanTheBalanceThenLowersItAndAddsALedgerRow() {
        Activity a = launch(WithdrawActivity.class, extras("totUseAmount", "500.00"));
        // 600 exceeds the 500.00 handed in, so the first submit is refused.
        type(a, R.id.et_withdraw_money, "600");
        click(a.findViewById(R.id.btn_withdraw_submit));
        toasted("可提现金额不足!!");
        type(a, R.id.et_withdraw_money, "200");
        // The button label follows the typed amount without a click.
        assertEquals("确认提现金额200元", ((TextView) a.findViewById(R.id.btn_withdraw_submit)).getText().toString());
        click(a.findViewById(R.id.btn_withdraw_submit));
        toasted("请选择提现银行卡!!");
        click(a.findViewById(R.id.rl_card_pick));
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView cards = pop.getContentView().findViewById(R.id.lv_detail);
        assertEquals(2, cards.getCount());
        // Position 1 selects the second of the two cards, and the label then shows the bank name
        // and the card number on two lines.
        cards.performItemClick(null, 1, 1);
        assertEquals("中国农业银行\n6228480010007654321", ((TextView) a.findViewById(R.id.tv_card_info)).getText().toString());
        click(a.findViewById(R.id.btn_withdraw_submit));
        await(a::isFinishing);
        // 500.00 minus the 200 withdrawn leaves 300.00 usable, and a ledger row with depositType 2
        // records the amount and the account.
        assertEquals("300.00", Backend.str(backend.find("capital", "driverId", "1001"), "totUseAmount"));
        JsonObject row = backend.find("ledger", "depositType", "2");
        assertEquals("200", Backend.str(row, "amount"));
        assertEquals("6228480010007654321", Backend.str(row, "bankAccount"));
    }

    @Test
    public void ledgerListsEachKindForThePickedMonth() {
        AppCompatActivity a = launch(EarnestDetailActivity.class, null);
        List<Fragment> tabs = a.getSupportFragmentManager().getFragments();
        // The pager's three fragments attach asynchronously, so the tabs are read only after all
        // of them exist.
        await(() -> a.getSupportFragmentManager().getFragments().size() == 3);
        // The screen's default month does not include the recharge CZ5001, which appears only
        // after the older month is picked.
        assertFalse(text(tabs.get(0).getView()).contains("CZ5001"));
        month(a, YearMonth.of(2024, 3));
        await(() -> text(tabs.get(0).getView()).contains("CZ5001"));
        assertTrue(text(tabs.get(0).getView()).contains("充值|+600.00|CZ5001|2024-03-01"));
        await(() -> text(tabs.get(1).getView()).contains("违约扣除"));
        assertTrue(text(tabs.get(1).getView()).contains("扣除理由：|未按约定时间装货"));
        // The third tab lists no withdrawal for that month.
        assertFalse(text(tabs.get(2).getView()).contains("提现"));
    }

    @Test
    public void settingAnotherDefaultCardNeedsTheSmsCodeAndMovesTheMark() {
        Activity a = launch(MyBankCardsActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.rv);
        // More than two items must load before the row texts are read.
        await(() -> rv.getAdapter().getItemCount() > 2);
        // The default card's number is masked and shows the holder, while the other card offers
        // the set-default action.
        assertTrue(text(rows(rv)).contains("中国建设银行|6217 **** **** **** 4567|(张师傅)|中国农业银行|设为默认|6228"));
        // Row 1 is the non-default card, and its set-default action first requires the SMS code.
        click(rows(rv).getChildAt(1).findViewById(R.id.tv_set_default));
        verify(next(BankSafetyVerifyActivity.class), "7");
        toasted("设置成功");
        // Only one card keeps the default mark: 9002 gains it and 9001 loses it.
        assertEquals("1", Backend.str(card("9002"), "defaultFlag"));
        assertEquals("0", Backend.str(card("9001"), "defaultFlag"));
        // Tapping the default card's row opens the card screen.
        click(rows(rv).getChildAt(0));
        next(AddMyBankActivity.class);
    }

    @Test
    public void addingACardChecksItsNumberPicksTheBankAndMayMakeItDefault() {
        // bank 0 opens the screen for adding a card; the deletion test passes 2 along with the
        // card itself.
        Activity a = launch(AddMyBankActivity.class, extras("bank", 0));
        type(a, R.id.et_peoplename, "张师傅");
        type(a, R.id.et_shenfenzheng, "130203198501011234");
        // Eight digits fail the length check before the bank name is looked at.
        type(a, R.id.et_banknum, "6222 0200");
        click(a.findViewById(R.id.btn_next_step));
        toasted("银行卡位数不正确");
        type(a, R.id.et_banknum, "6222020000001234567");
        click(a.findViewById(R.id.btn_next_step));
        toasted("请选择开户银行");
        click(a.findViewById(R.id.et_bankname));
        // The bank picker is launched with the extras it was started with, and its choice lands
        // back on the add screen a.
        Activity pick = launch(MyBankTypeActivity.class, next(MyBankTypeActivity.class).getExtras());
        type(pick, R.id.et_bank_name, "工商");
        click(pick.findViewById(R.id.btn_search));
        RecyclerView rv = pick.findViewById(R.id.rv);
        // The search leaves a single row, whose text is just the bank name followed by its
        // separator.
        assertEquals("中国工商银行|", text(rows(rv).getChildAt(0)));
        click(rv.getChildAt(0));
        assertEquals("中国工商银行", ((TextView) a.findViewById(R.id.et_bankname)).getText().toString());
        click(a.findViewById(R.id.btn_next_step));
        verify(next(BankSafetyVerifyActivity.class), "6");
        // tv_negative is the button these tests use to accept a dialog; accepting here also makes
        // the new card the default.
        answer("添加成功，是否同时设置为默认收款银行卡？", R.id.tv_negative);
        toasted("设置成功");
        // The card is stored under its undivided number with defaultFlag 1, while 9001 drops to 0.
        JsonObject added = backend.find("bankCard", "bankNum", "6222020000001234567");
        assertEquals("1", Backend.str(added, "defaultFlag"));
        assertEquals("0", Backend.str(card("9001"), "defaultFlag"));
        click(a.findViewById(R.id.tv_add_notice2));
        next(DriverBindCardTipsActivity.class);
    }

    @Test
    public void aCardIsDeletedWithTheCodeUnlessDefaultOrLastAndShowsInTheHistory() {
        // number carries how many cards the user has: 2 lets the deletion reach its other checks,
        // while 1 stops it because the card would be the last one.
        Activity def = launch(AddMyBankActivity.class, extras("bank", 2, "bankInfo", bean(card("9001")), "number", 2));
        click(def.findViewById(R.id.btn_shanchu));
        // The default card is refused before any SMS step.
        toasted("当前银行卡为默认银行卡，不可删除");
        Activity last = launch(AddMyBankActivity.class, extras("bank", 2, "bankInfo", bean(card("9002")), "number", 1));
        click(last.findViewById(R.id.btn_shanchu));
        toasted("至少保留一张银行卡");
        Activity a = launch(AddMyBankActivity.class, extras("bank", 2, "bankInfo", bean(card("9002")), "number", 2));
        // The stored 19-digit number is shown in groups of four, with the last three digits
        // standing alone.
        assertEquals("6228 4800 1000 7654 321", ((TextView) a.findViewById(R.id.et_banknum)).getText().toString());
        click(a.findViewById(R.id.btn_shanchu));
        verify(next(BankSafetyVerifyActivity.class), "8");
        answer("是否删除该银行卡？", R.id.tv_negative);
        toasted("删除成功");
        // The deleted card's record is gone, and the deleted-card history must list its number and
        // bank.
        assertNull(card("9002"));
        Activity history = launch(BankCardDeleteActivity.class, null);
        await(() -> text(history.getWindow().getDecorView()).contains("6228480010007654321"));
        assertTrue(text(history.getWindow().getDecorView()).contains("中国农业银行"));
    }

    @Test
    public void bindCardTipsCopyTheWebAddress() {
        Activity a = launch(DriverBindCardTipsActivity.class, null);
        // The copy button puts the bind-card web address on the clipboard, which is read back
        // below.
        click(a.findViewById(R.id.btn_copy));
        toasted("复制到剪切板成功");
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://carrier.example/#/login?redirect=%2Fdrawingboard%2Fhome", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void paymentRecordsOfAMonthWithRefundAndPriceDifference() {
        Activity a = launch(TradingRecordActivity.class, null);
        // Adding ten minutes makes the picked month the one in which records 7001 and 7002 were
        // paid, even near a month boundary.
        month(a, YearMonth.from(LocalDateTime.now().minusMonths(1).plusMinutes(10))); // 7001 and 7002 were made a month ago, paid ten minutes after
        RecyclerView rv = a.findViewById(R.id.rv_content);
        await(() -> rv.getAdapter().getItemCount() == 2);
        // The monthly totals are 20.0 paid out and 3.0 received.
        assertEquals("¥20.0", ((TextView) a.findViewById(R.id.tv_pay_sum)).getText().toString());
        assertEquals("¥3.0", ((TextView) a.findViewById(R.id.tv_receive_sum)).getText().toString());
        assertTrue(text(rows(rv).getChildAt(0)).startsWith("调度单号：YD7001|已支付|"));
        // rv's children already exist from the rows call on the line above, so the list is read
        // again without another layout.
        assertTrue(text(rv.getChildAt(0)).contains("信息费支付|-20.00|王经纪|"));
        click(rv.getChildAt(0).findViewById(R.id.tv_chajia));
        // Accepting the 5.00 price difference must set supplementStatus 10 on YD7001 in the
        // backend, even though the payment itself cannot start.
        answer("需补差价5.00元，确定支付吗？", R.id.tv_negative);
        await(() -> "10".equals(Backend.str(backend.find("payRecord", "businessNumber", "YD7001"), "supplementStatus")));
        assertEquals("10", Backend.str(backend.find("payRecord", "businessNumber", "YD7001"), "supplementStatus"));
        toasted("该操作需要进行微信支付，请先安装微信app！");
        click(rows(rv).getChildAt(0).findViewById(R.id.tv_tuikuan));
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.tv_agree));
        // An empty refund reason is refused before anything is sent.
        toasted("请输入退款原因");
        ((TextView) d.findViewById(R.id.et_record_reason)).setText("货主取消");
        click(d.findViewById(R.id.tv_agree));
        await(() -> text(rows(rv)).contains("退款中"));
        // The row shows the refund as in progress, while the stored refundFlag for SB7001 is 0.
        assertEquals("0", Backend.str(backend.find("payRecord", "socialBillDId", "SB7001"), "refundFlag"));
    }
}
