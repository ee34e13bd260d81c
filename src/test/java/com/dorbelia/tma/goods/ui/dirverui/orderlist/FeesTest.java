/*
 * Robolectric tests for the fee features of the driver's order detail screen, run against a stub
 * backend. Each test opens a detail screen for one delivery id and clicks its buttons. It then
 * fills in whichever dialog appears and waits with until for the result. The result is checked
 * either as texts in the dialog or as a field in the backend's records. The shown helper gives
 * every test the same check that the button is visible before it is clicked. payRecord reads back
 * the pay record that the refund and price-difference tests change.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belrovio.constant.SPConstant;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.LoginRequest;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DispatchListDetailActivity;
import com.dorbelia.tma.goods.widget.dialog.DDDBankDialog;
import com.dorbelia.tma.goods.widget.dialog.DDDChangeBankYanZhengMaDialog;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;
import com.dorbelia.tma.goods.widget.dialog.YunFei_D_Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Freight and fees from the order detail: pausing payment, the fee list, refunds (7001 and 7002 paid under pay records YD7001, YD7002, 孙师傅's 7305 under YD7305; 7001 and 7305 show the fee buttons), the price difference, the payee card. */
@RunWith(RobolectricTestRunner.class)
public class FeesTest extends OrdersTestBase {

    /**
     * The lookup is fixed to the pay record whose socialBillDId is SB7001, so every caller reads
     * order 7001's payment whatever it is testing. The key argument only chooses which field
     * Backend.str returns as a string.
     */
    private String payRecord(String key) {
        return Backend.str(backend.find("payRecord", "socialBillDId", "SB7001"), key);
    }

    /** A button of the order's detail that the driver sees. */
    private View shown(String deliveryId, int id) throws Exception {
        View v = detail(deliveryId).findViewById(id);
        // The check sits here so that a button hidden for this order stops the test at the click
        // target. Without it the failure would show up later, as a wait for a dialog that never
        // opens.
        assertTrue(v.isShown());
        return v;
    }

    @Test
    public void payingIsPausedWithAReason() throws Exception {
        // On order 7110 the offer button opens the freight dialog, and the pause-pay button sits
        // inside that dialog. The test therefore waits for the dialog before looking for the
        // pause-pay button.
        click(detail("7110").findViewById(R.id.tv_offer));
        until(() -> dialog(YunFei_D_Dialog.class) != null);
        click(dialog(YunFei_D_Dialog.class).findViewById(R.id.tv_pause_pay));
        // The reason prompt is found as a plain Dialog, not a named dialog class, so whatever
        // Dialog the lookup returns at this point must be the one with et_reason.
        Dialog reason = dialog(Dialog.class);
        ((EditText) reason.findViewById(R.id.et_reason)).setText("货物短少待核实");
        click(reason.findViewById(R.id.tv_queren));
        until(() -> toasted("暂不支付申请提交成功!"));
        // The typed reason has to reach the order record unchanged, as the same string stored in
        // pausePayReason.
        assertEquals("货物短少待核实", field("7110", "pausePayReason"));
    }

    @Test
    public void feeDetailListsWhatWasPaid() throws Exception {
        click(shown("7001", R.id.tv_fee_detail));
        // Checking only that some Dialog exists is not enough here. The wait also requires
        // tv_amount, so the assertions below run against the dialog that holds the fee layout and
        // its filled-in values.
        until(() -> dialog(Dialog.class) != null && dialog(Dialog.class).findViewById(R.id.tv_amount) != null);
        Dialog d = dialog(Dialog.class);
        assertEquals("20.00", ((TextView) d.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("待取单", ((TextView) d.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("冀A12345", ((TextView) d.findViewById(R.id.tv_vehicleNum)).getText().toString());
        // The two time fields are only required to differ from "--". This proves they were filled
        // without fixing timestamps, which would change from run to run.
        assertFalse("--".equals(((TextView) d.findViewById(R.id.tv_pay_time)).getText().toString()));
        assertFalse("--".equals(((TextView) d.findViewById(R.id.tv_crete_time)).getText().toString()));
    }

    @Test
    public void anotherDriversPaidInfoFeeHasItsDetailAndDifference() throws Exception {
        // The test logs in through the real API call, blocking for its first reply, as a different
        // driver account. Setting USER_ID to 1003 afterwards makes the detail for 7305 load for
        // that driver, not for the default one.
        ApiRef.getDefault().login(CommonUtil.getRequestBody(LoginRequest.passwordlogin("13800000003", "Ss135790"))).toBlocking().first();
        SPUtils.put(SPConstant.USER_ID, "1003");
        click(shown("7305", R.id.tv_fee_detail));
        until(() -> dialog(Dialog.class) != null && dialog(Dialog.class).findViewById(R.id.tv_amount) != null);
        assertEquals("20.00", ((TextView) dialog(Dialog.class).findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("已收货", ((TextView) dialog(Dialog.class).findViewById(R.id.tv_status)).getText().toString());
        click(shown("7305", R.id.tv_chajia));
        until(() -> dialog(SimpleDialog.class) != null);
        // The same dialog text carries a different amount per order: 30.00 here for 7305, and 5.00
        // for 7001 in priceDifferenceIsSettled.
        assertEquals("需补差价30.00元，确定支付吗？", ((TextView) dialog(SimpleDialog.class).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void refundIsAskedWithAReason() throws Exception {
        click(shown("7001", R.id.tv_tuikuan));
        // The refund dialog is read at once, without a wait, so clicking tv_tuikuan must put it in
        // place synchronously.
        Dialog d = dialog(Dialog.class);
        ((EditText) d.findViewById(R.id.et_record_reason)).setText("未装货");
        click(d.findViewById(R.id.tv_agree));
        // A refundFlag of "0" on the 7001 pay record is the sign that the refund request was
        // accepted. The status text and the hidden refund button are checked only after that.
        until(() -> "0".equals(payRecord("refundFlag")));
        assertEquals("退款中", payRecord("appPayedStatusText"));
        // The detail is loaded again and the refund button must now be hidden, so one payment
        // cannot be asked to refund twice from the screen.
        assertFalse(detail("7001").findViewById(R.id.tv_tuikuan).isShown());
    }

    @Test
    public void priceDifferenceIsSettled() throws Exception {
        click(shown("7001", R.id.tv_chajia));
        until(() -> dialog(SimpleDialog.class) != null);
        assertEquals("需补差价5.00元，确定支付吗？", ((TextView) dialog(SimpleDialog.class).findViewById(R.id.tv_content)).getText().toString());
        // In this SimpleDialog tv_negative is the button that goes ahead with the payment. The
        // backend then marks the 7001 pay record with supplementStatus "10".
        click(dialog(SimpleDialog.class).findViewById(R.id.tv_negative));
        until(() -> "10".equals(payRecord("supplementStatus")));
    }

    @Test
    public void payeeCardChangesWithTheSmsCode() throws Exception {
        // The stored driver mobile decides which number the verification code is sent to.
        // backend.smsCode is then queried with that same number.
        SPUtils.put(SPConstant.DRIVER_MOBILE, "13800000001");
        DispatchListDetailActivity a = detail("7104");
        assertEquals("持卡人：张师傅", ((TextView) a.findViewById(R.id.tv_chikaren)).getText().toString());
        click(a.findViewById(R.id.tv_change_yinhangka));
        until(() -> dialog(DDDBankDialog.class) != null);
        // Child 1 is the second card in the list. The bankCardId 9002 that the test waits for at
        // the end belongs to that card.
        click(((ViewGroup) dialog(DDDBankDialog.class).findViewById(R.id.ll_cards)).getChildAt(1));
        click(dialog(DDDBankDialog.class).findViewById(R.id.tv_queren));
        DDDChangeBankYanZhengMaDialog code = dialog(DDDChangeBankYanZhengMaDialog.class);
        // The next-step button is what asks for the code, so the code field is only filled once
        // the backend holds a code for the number.
        click(code.findViewById(R.id.btn_next_step));
        until(() -> backend.smsCode("13800000001") != null);
        ((EditText) code.findViewById(R.id.resetTxtVerify)).setText(backend.smsCode("13800000001"));
        click(code.findViewById(R.id.tv_agree));
        until(() -> "9002".equals(field("7104", "bankCardId")));
    }
}
