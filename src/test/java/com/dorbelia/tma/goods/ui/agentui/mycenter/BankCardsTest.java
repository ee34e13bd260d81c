/*
 * Exercises the broker's bank-card screens: the card list with masked numbers and set-default,
 * adding with form checks, deleting with its refusals and its history, and editing. Every change
 * passes through the verify screen, which CentreFlows.verify drives by requesting a code from the
 * backend and typing the right one or a wrong one. The tests expect a different modfyt extra on
 * that screen's intent for each action: 7 to set the default, 6 to add, 8 to delete, and empty to
 * edit. Outcomes are checked on the backend's brokerCard records through card, which looks records
 * up by tblId.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.MyBankCardListResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.AgentAddBankActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.AgentBankSafetyVerifyActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.AngentMyBankCardsActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.BankCardDeleteActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BankCardsTest extends CentreFlows {

    /**
     * The wait is for more than one item, so the tests can reach the row at index 1; layout then
     * creates the child views.
     */
    private static RecyclerView list(android.app.Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv);
        await(() -> rv.getAdapter().getItemCount() > 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }

    private AgentAddBankActivity addScreen(String name, String id, String num) {
        // Extra bank 0 opens the form in add mode; the bank-name field is filled directly, without
        // its picker.
        AgentAddBankActivity a = launch(intent(AgentAddBankActivity.class).putExtra("bank", 0));
        type(a, R.id.et_peoplename, name);
        type(a, R.id.et_shenfenzheng, id);
        type(a, R.id.et_banknum, num);
        ((TextView) a.findViewById(R.id.et_bankname)).setText("中国农业银行");
        return a;
    }

    private Intent cardScreen(String id, int count) {
        // Converts the backend's card record into the bean the screen expects, then opens it in
        // edit mode (bank 1) with number telling the screen how many cards the broker has.
        MyBankCardListResponse.DataBean bean = new Gson().fromJson(card(id), MyBankCardListResponse.DataBean.class);
        return intent(AgentAddBankActivity.class).putExtra("bank", 1).putExtra("bankInfo", bean).putExtra("number", count);
    }

    @Test
    public void listShowsMaskedCardsAndOnlyTheOthersOfferDefault() {
        RecyclerView rv = list(launch(intent(AngentMyBankCardsActivity.class)));
        TextView num = rv.getChildAt(0).findViewById(R.id.tv_bank_num);
        // The list keeps the first and last four digits and replaces the three middle groups with
        // asterisks.
        assertEquals("6222 **** **** **** 4567", num.getText().toString());
        // The first card, which is the default, hides its set-default button.
        assertEquals(android.view.View.GONE, rv.getChildAt(0).findViewById(R.id.tv_set_default).getVisibility());
        rv.getChildAt(1).findViewById(R.id.tv_set_default).performClick();
        Intent verify = next();
        assertEquals("7", verify.getStringExtra("modfyt"));
        verify(verify, true);
        // A correct code moves the default from 9101 to 9102.
        await(() -> "1".equals(backend.find("brokerCard", "tblId", "9102").get("defaultFlag").getAsString()));
        assertEquals("0", card("9101").get("defaultFlag").getAsString());
    }

    @Test
    public void addingChecksTheFormThenTheCodeAndCanMakeTheNewCardDefault() {
        // A 17-character ID number is refused; an 18-character one passes, and then an 8-digit
        // card number is refused.
        AgentAddBankActivity a = addScreen("王经纪", "13020319800101123", "6228480000002222222");
        click(a, R.id.btn_next_step);
        assertTrue(toasted("身份证不正确"));
        type(a, R.id.et_shenfenzheng, "130203198001011234");
        type(a, R.id.et_banknum, "62284800");
        click(a, R.id.btn_next_step);
        assertTrue(toasted("银行卡不正确"));
        // A card number typed with spaces between the groups is accepted.
        type(a, R.id.et_banknum, "6228 4800 0000 2222 222");
        click(a, R.id.btn_next_step);
        Intent verify = next();
        assertEquals(AgentBankSafetyVerifyActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("6", verify.getStringExtra("modfyt"));
        // A wrong code (000000) gives the wrong-code toast and adds no card, so the count stays at
        // the seeded 2.
        verify(verify, false);
        assertTrue(toasted("验证码错误"));
        assertEquals(2, backend.records("brokerCard").size());
        // The retry goes back through the form, so a fresh code is requested.
        click(a, R.id.btn_next_step);
        verify(next(), true);
        // The assertions below expect tv_negative on this prompt to leave the new third card with
        // defaultFlag 1 and clear 9101.
        answer("添加成功，是否同时设置为默认收款银行卡？", R.id.tv_negative);
        await(() -> backend.records("brokerCard").size() == 3 && "0".equals(card("9101").get("defaultFlag").getAsString()));
        assertEquals("1", backend.records("brokerCard").get(2).get("defaultFlag").getAsString());
        assertEquals("0", card("9101").get("defaultFlag").getAsString());
    }

    @Test
    public void deletingRefusesTheDefaultOrLastCardThenUnbindsIntoTheHistory() {
        // 9101 is the default, so it is refused; 9102 with number 1 is refused as the last card;
        // 9102 with number 2 goes on to verify.
        click(launch(cardScreen("9101", 2)), R.id.btn_shanchu);
        assertTrue(toasted("当前银行卡为默认银行卡，不可删除"));
        click(launch(cardScreen("9102", 1)), R.id.btn_shanchu);
        assertTrue(toasted("至少保留一张银行卡"));
        click(launch(cardScreen("9102", 2)), R.id.btn_shanchu);
        Intent verify = next();
        assertEquals("8", verify.getStringExtra("modfyt"));
        verify(verify, true);
        // The wait below expects tv_negative on this prompt to remove the card.
        answer("是否删除该银行卡？", R.id.tv_negative);
        await(() -> card("9102") == null);
        assertNull(card("9102"));
        click(launch(intent(AngentMyBankCardsActivity.class)), R.id.tv_shanchu_jilu);
        Intent opened = next();
        assertEquals(BankCardDeleteActivity.class.getName(), opened.getComponent().getClassName());
        RecyclerView history = list(launch(opened));
        TextView num = history.getChildAt(1).findViewById(R.id.tv_bank_num);
        // The history shows the removed number in groups of four, unmasked; index 1 means the
        // history holds at least two rows.
        assertEquals("6217 0000 0000 7654 321", num.getText().toString());
    }

    @Test
    public void editingSendsTheCodeBackAndUpdatesTheCard() {
        AgentAddBankActivity a = launch(cardScreen("9102", 2));
        type(a, R.id.et_peoplename, "王小经");
        // Calls the save method directly rather than tapping a button; editing opens verify with
        // an empty modfyt.
        a.addMyBankCards();
        Intent verify = next();
        assertEquals("", verify.getStringExtra("modfyt"));
        verify(verify, true);
        // Here tv_positive is tapped, and the holder name is then updated on card 9102.
        answer("修改成功，是否同时设置为默认收款银行卡？", R.id.tv_positive);
        assertTrue(toasted("修改成功"));
        assertEquals("王小经", card("9102").get("cardHolderName").getAsString());
    }
}
