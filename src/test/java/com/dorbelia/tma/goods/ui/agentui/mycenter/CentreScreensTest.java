/*
 * Covers the remaining my-centre screens: identity certification with a signature, the identity
 * and company pages, the QR code, settings with logout and account closing, profit-split settings,
 * and the personal virtual account with its update and card list. Each test launches screens
 * through CentreFlows, calls session when a step needs another account, and checks both the views
 * and the backend's records. text reads a view's text. rows waits until the list adapter holds
 * exactly the expected count, then lays the list out so rows can be read by index.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.AgentBankAccountManagementResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.AgentBankCardListActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.AgentGSInfoActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.AgentInfoActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.AngentMyLirunActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.AngentMysettingActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.BindPersonalBankCardActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.CompanyInfoActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.MyQrActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.UpdatePersonalBankCardActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CentreScreensTest extends CentreFlows {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The count must match exactly, so a list still loading or holding extra items keeps the wait
     * going.
     */
    private static RecyclerView rows(Activity a, int count) {
        RecyclerView rv = a.findViewById(R.id.rv);
        await(() -> rv.getAdapter().getItemCount() == count);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }

    @Test
    public void identityIsCheckedSignedAndSentForAuditAndCompanyPagesShow() throws Exception {
        // Switches to the broker whose user record is 2002; this account still shows the bottom
        // action bar for certification.
        session("zhaojjr", "Zj135790");
        Activity info = launch(intent(AgentInfoActivity.class));
        await(() -> text(info, R.id.et_id_card).length() > 0);
        assertEquals("赵经纪", text(info, R.id.et_name));
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_buttom).getVisibility());
        // A 16-digit ID is refused with a format toast; an 18-character ID ending in X is
        // accepted.
        type(info, R.id.et_id_card, "1302031980010112");
        ((android.widget.CheckBox) info.findViewById(R.id.ck)).setChecked(true);
        click(info, R.id.tv_next);
        assertTrue(toasted("身份证格式填写不正确！"));
        type(info, R.id.et_id_card, "13020319800101123X");
        click(info, R.id.tv_next);
        // The next step starts a signature screen; the test answers that exact intent with a PATH
        // extra naming a tiny file that begins with the PNG header bytes.
        Intent sign = next();
        File signature = File.createTempFile("sign", ".png");
        java.nio.file.Files.write(signature.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(info).receiveResult(sign, Activity.RESULT_OK, new Intent().putExtra("PATH", signature.getPath()));
        // Saving shows a toast and finishes the screen.
        assertTrue(toasted("保存成功") && info.isFinishing());
        // The ID lands on broker record 2002, and that user's auditStatus becomes 1.
        assertEquals("13020319800101123X", backend.find("broker", "userId", "2002").get("idNum").getAsString());
        assertEquals("1", backend.find("user", "userId", "2002").get("auditStatus").getAsString());
        Activity gs = launch(intent(AgentGSInfoActivity.class));
        await(() -> text(gs, R.id.tv_id_num).length() > 0);
        assertEquals("13020319800101123X", text(gs, R.id.tv_id_num));
        // The company page needs a company account, so the session switches before it launches.
        session("hengtong", "Ht135790");
        Activity company = launch(intent(CompanyInfoActivity.class));
        await(() -> text(company, R.id.tv_company_name).length() > 0);
        assertEquals("91130200MA0000001X", text(company, R.id.tv_credit_code));
    }

    @Test
    public void qrCodeIsSharedAndSaved() {
        // Opens the QR screen with fangshi 1, num "5" and num2 "0".
        Activity qr = launch(intent(MyQrActivity.class).putExtra("fangshi", 1).putExtra("num", "5").putExtra("num2", "0"));
        assertEquals("我的二维码", qr.getTitle().toString());
        android.widget.ImageView code = qr.findViewById(R.id.img_q_r_code);
        await(() -> code.getDrawable() != null);
        assertTrue(code.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        click(qr, R.id.linear_weixin);
        // String.valueOf covers the case where no toast has been shown at all; sharing must not
        // leave a toast starting with 分享.
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("分享"));
        try {
            click(qr, R.id.linear_save_local);
        } catch (NullPointerException hostHasNoImageDecoder) {
            // MediaStore.insertImage decodes the file again, which the Robolectric host can't.
        }
        // The image file is written before the host fails, so exactly one non-empty file must
        // exist in the app's image folder.
        File[] saved = new File(qr.getExternalFilesDir(null), "image").listFiles();
        assertTrue(saved.length == 1 && saved[0].length() > 0);
    }

    @Test
    public void settingsLogOutOrCloseTheAccountOnlyWithNothingInTransit() {
        Activity set = launch(intent(AngentMysettingActivity.class));
        // The default broker has a dispatch order in transit, so closing the account is refused.
        click(set, R.id.ll_zhuxiao);
        assertTrue(toasted("您有运输中的调度单，暂不能注销"));
        click(set, R.id.btn_exit_application);
        // Logging out opens the login screen and empties the stored tk set.
        assertEquals("com.dorbelia.tma.goods.ui.agentui.main.activity.LoginActivity", next().getComponent().getClassName());
        assertTrue(((Set<?>) SPUtils.get("tk", new HashSet<String>())).isEmpty());
        // This account has nothing in transit, so confirming the prompt with tv_negative deletes
        // its user record.
        session("hengtong", "Ht135790");
        click(launch(intent(AngentMysettingActivity.class)), R.id.ll_zhuxiao);
        answer("注销后账号将无法恢复，确定注销吗？", R.id.tv_negative);
        await(() -> backend.find("user", "loginName", "hengtong") == null);
        assertEquals(null, backend.find("user", "loginName", "hengtong"));
    }

    @Test
    public void profitSplitsAreSwitchedOneAtATimeAddedAndKeptWhileEnabled() {
        Activity a = launch(intent(AngentMyLirunActivity.class));
        // Two split configs are seeded: row 0 is enabled and row 1 is the fixed-rate split.
        RecyclerView rv = rows(a, 2);
        assertEquals("定率分配", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) rv.getChildAt(0).findViewById(R.id.tv_time)).getText().toString().startsWith("最后修改时间：2024-02-01"));
        // The enabled config cannot be deleted.
        rv.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        assertTrue(toasted("启用中的分配方式不能删除"));
        // Turning on row 1 sets config 7702 to valStatus 1 and 7701 to 0, so only one stays
        // enabled.
        rv.getChildAt(1).findViewById(R.id.iv_kaiguan).performClick();
        await(() -> "1".equals(Backend_str("7702")));
        assertEquals("0", Backend_str("7701"));
        // Adds a third config with amount 8 through the dialog, then waits for three rows.
        click(a, R.id.tv_add);
        android.app.Dialog d = dialogWith(R.id.et_num);
        ((TextView) d.findViewById(R.id.et_num)).setText("8");
        d.findViewById(R.id.tv_queren).performClick();
        rows(a, 3);
        assertEquals("8", backend.records("brokerConfig").get(2).get("brokerTollAmount").getAsString());
    }

    private String Backend_str(String id) {
        return backend.find("brokerConfig", "brokerConfigId", id).get("valStatus").getAsString();
    }

    @Test
    public void personalAccountOpensWithAllPhotosUpdatesAndListsItsCards() throws Exception {
        session("zhaojjr", "Zj135790");
        BindPersonalBankCardActivity open = launch(intent(BindPersonalBankCardActivity.class));
        // View ids are stored as strings alongside their values and parsed back below; the phone
        // has only 10 digits so that it is refused later.
        String[][] fields = {{"" + R.id.et_name, "赵经纪"}, {"" + R.id.et_id_card, "130203198502021234"}, {"" + R.id.et_bank_card_num, "6222020000009999999"},
                {"" + R.id.et_bank_name, "中国工商银行"}, {"" + R.id.et_email, "zhao@example.com"}, {"" + R.id.et_phone, "1390000000"}, {"" + R.id.et_address, "唐山"}};
        for (String[] f : fields) type(open, Integer.parseInt(f[0]), f[1]);
        // Opens the date picker and confirms its default date as the card's expiry.
        click(open, R.id.et_card_date);
        dialogWith(R.id.date_picker).findViewById(R.id.tv_queren).performClick();
        click(open, R.id.tv_commit);
        // With no photos set, the first check to fail is the missing back of the ID card.
        assertTrue(toasted("请上传身份证反面照片"));
        // Sets all six picture path fields by reflection instead of uploading files.
        for (String pic : new String[]{"idFontPic", "idBackPic", "bankPic", "handCardPic", "signPic", "cooperationAgreementPic"}) {
            Field f = BindPersonalBankCardActivity.class.getDeclaredField(pic);
            f.setAccessible(true);
            f.set(open, "app/" + pic + ".jpg");
        }
        click(open, R.id.tv_commit);
        // Once the pictures are present, the 10-digit phone is refused; 11 digits pass.
        assertTrue(toasted("手机号不正确"));
        type(open, R.id.et_phone, "13900000002");
        click(open, R.id.tv_commit);
        assertTrue(toasted("提交成功"));
        JsonObject acc = backend.find("virtualAccount", "userId", "2002");
        // The bank name typed in the form is stored on the new virtual account as its bank code.
        assertEquals("ICBC", acc.get("bankCode").getAsString());

        session("wangjjr", "Wj135790");
        // Builds the screen's bean from broker 2001's stored virtual account.
        AgentBankAccountManagementResponse.DataBean.ContentBean bean = new Gson().fromJson(backend.find("virtualAccount", "userId", "2001"),
                AgentBankAccountManagementResponse.DataBean.ContentBean.class);
        Activity update = launch(intent(UpdatePersonalBankCardActivity.class).putExtra("mBean", bean));
        Field banks = UpdatePersonalBankCardActivity.class.getDeclaredField("mbankNameResponse");
        banks.setAccessible(true);
        // Waits until the screen has loaded its bank-name response, read by reflection, before the
        // form is changed and submitted.
        await(() -> {
            try {
                return banks.get(update) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        type(update, R.id.et_bank_card_num, "6222020000005555555");
        // Clears earlier toasts, so the success toast from the opening step above cannot satisfy
        // the next check.
        ShadowToast.reset();
        click(update, R.id.tv_commit);
        assertTrue(toasted("提交成功"));
        assertEquals("6222020000005555555", backend.find("virtualAccount", "userId", "2001").get("bankNum").getAsString());
        // The card list for virtual account 8801 holds exactly one card, shown in groups of four.
        RecyclerView cards = rows(launch(intent(AgentBankCardListActivity.class).putExtra("virtualAccountId", "8801")), 1);
        assertEquals("6222 0200 0000 1234 567", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_bank_num)).getText().toString());
    }
}
