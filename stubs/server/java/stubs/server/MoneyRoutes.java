package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static stubs.server.Backend.str;

/**
 * The driver's money: the deposit ("capital", one per driver: blocked-out and usable amounts) and
 * its ledger ("ledger": depositType 1 top-up, 2 withdrawal, 3 deduction), top-up orders
 * ("depositPay", never paid: no payment provider can be reached), withdrawals, which lower the
 * usable amount and add a ledger row; the driver's bank cards ("bankCard", owned by driverId, one
 * default; changes checked against the SMS code last sent to the user's mobile; deleted ones go to
 * "cardHistory"; the cards are seeded in backend-seed.json); payment records ("payRecord") with refund and
 * price difference (appPayedStatus 1 paying, 2 paid, 3 refunded, 4 refunding). Seed:
 * money-seed.json (each record's tradeTime is set ten minutes after its order's creation, by OrderMoreRoutes).
 */
final class MoneyRoutes {
    private static final String CAP = "pro/finance/carrierCapital/", CARD = "carrier/pro/driver/bankCard/",
            FIN = "pro/finance/socialRequestFinance/";
    private final Backend b;
    private int seq = 5300;

    private MoneyRoutes(Backend b) {
        this.b = b;
    }

    static void install(Backend b) {
        b.load("/money-seed.json");
        MoneyRoutes r = new MoneyRoutes(b);
        b.on(CAP + "findByDriver", r::deposit);
        b.on("depositRequest/depositPayment", r::prepay);
        b.on("depositRequest/queryDepositPaymentResult", c -> {
            JsonObject pay = r.mine("depositPay", "businessNumber", c);
            if (!"1".equals(str(pay, "payStatus"))) throw new Backend.Fail("支付未完成");
            return null;
        });
        b.on("pro/user/bankCard/findWBKJMargin", b.list("bankCard", "driverId"));
        b.on(CAP + "driverWithdraw", r::withdraw);
        b.on(CAP + "appQuery", r::ledger);
        b.on(CARD + "list", b.list("bankCard", "driverId"));
        b.on(CARD + "add", r::addCard);
        b.on(CARD + "setDefaultBankCard", c -> r.setDefault(c, false));
        b.on(CARD + "setDefaultBankCardWithCode", c -> r.setDefault(c, true));
        b.on(CARD + "delete", r::deleteCard);
        b.on(FIN + "queryByApp", r::payments);
        b.on("pro/business/publishShare/supplementPriceText", c -> {
            String diff = str(r.mine("payRecord", "businessNumber", c), "supplementAmount");
            return diff.isEmpty() ? null : "需补差价" + diff + "元，确定支付吗？";
        });
        driver(b, FIN + "queryBillDetailNew", r::bill);
        driver(b, FIN + "refund", r::refund);
        driver(b, "pro/business/publishShare/submitSupplementPrice", c -> {
            JsonObject p = r.mine("payRecord", "businessNumber", c);
            if (str(p, "supplementAmount").isEmpty()) throw new Backend.Fail("无需补差价");
            p.addProperty("supplementStatus", "10");
            return null;
        });
    }

    /** A driver's path; other users keep the operation the path had before. */
    private static void driver(Backend b, String path, Backend.Op op) {
        Backend.Op other = b.op(path);
        b.on(path, c -> other != null && !"GR".equals(str(c.user, "userType")) ? other.run(c) : op.run(c));
    }

    private JsonObject mine(String kind, String key, Backend.Call c) {
        JsonObject rec = b.find(kind, key, c.str(key));
        if (rec == null || !str(rec, "driverId").equals(str(c.user, "userId"))) throw new Backend.Fail("记录不存在");
        return rec;
    }

    private List<JsonObject> cards(Backend.Call c) {
        return b.select(new Backend.Call(new JsonObject(), c.user), "bankCard", "driverId");
    }

    private static BigDecimal money(String s) {
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            throw new Backend.Fail("请输入正确的金额");
        }
    }

    private static String month(long time) {
        return new SimpleDateFormat("yyyy-MM").format(new Date(time));
    }

    private static JsonObject page(List<JsonObject> all, Backend.Call c) {
        all.sort((x, y) -> Long.compare(y.get("time").getAsLong(), x.get("time").getAsLong()));
        return Backend.page(all, c, 20);
    }

    private Object deposit(Backend.Call c) {
        JsonObject cap = b.find("capital", "driverId", str(c.user, "userId"));
        if (cap == null) return null;
        JsonObject d = cap.deepCopy();
        d.addProperty("carrierBankNum", String.valueOf(cards(c).size()));
        return d;
    }

    /** A top-up order of the chosen channel (10 WeChat, 11 Alipay), answered with what that SDK is handed. */
    private Object prepay(Backend.Call c) {
        if (money(c.str("amount")).signum() <= 0) throw new Backend.Fail("请选择充值金额");
        String channel = c.str("channelCode");
        if (!channel.equals("10") && !channel.equals("11")) throw new Backend.Fail("请选择支付方式");
        JsonObject pay = new JsonObject(), d = new JsonObject();
        String no = "DP" + (++seq), time = String.valueOf(System.currentTimeMillis() / 1000);
        pay.addProperty("businessNumber", no);
        pay.addProperty("driverId", str(c.user, "userId"));
        pay.addProperty("amount", c.str("amount"));
        pay.addProperty("channelCode", channel);
        pay.addProperty("payStatus", "0");
        b.records("depositPay").add(pay);
        d.addProperty("businessNumber", no);
        if (channel.equals("10")) {
            String[][] f = {{"appid", "YOUR_WECHAT_APP_ID"}, {"partnerid", "1900000109"}, {"prepayId", "wx" + time + seq},
                    {"packageName", "Sign=WXPay"}, {"nonceStr", Long.toHexString(System.nanoTime())}, {"timeStamp", time}};
            StringBuilder s = new StringBuilder();
            for (String[] kv : f) {
                d.addProperty(kv[0], kv[1]);
                s.append(kv[0]).append('=').append(kv[1]).append('&');
            }
            d.addProperty("paySign", sign(s.toString()));
        } else {
            String order = "app_id=2021000000000000&out_trade_no=" + no + "&total_amount=" + c.str("amount") + "&subject=保证金充值";
            d.addProperty("orderInfo", order + "&sign=" + sign(order));
        }
        return d;
    }

    /**
     * The paySign and the Alipay sign here are only an uppercase hex SHA-256 digest of the joined
     * fields, made with no merchant key. WeChat Pay and Alipay check signatures made with the
     * merchant's key (RSA2 for Alipay), so their SDKs would not accept these orders as signed.
     */
    private static String sign(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02X", x));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Takes the amount off the usable deposit to one of the driver's cards, as a ledger row. */
    private Object withdraw(Backend.Call c) {
        JsonObject cap = b.find("capital", "driverId", str(c.user, "userId"));
        BigDecimal amount = money(c.str("amount")), left = cap == null ? BigDecimal.ZERO : money(str(cap, "totUseAmount"));
        if (amount.signum() <= 0) throw new Backend.Fail("提现金额必须大于0");
        if (amount.compareTo(left) > 0) throw new Backend.Fail("可提现金额不足");
        JsonObject card = b.find("bankCard", "tblId", c.str("payeeBankId"));
        if (card == null || !str(card, "driverId").equals(str(c.user, "userId"))) throw new Backend.Fail("请选择提现银行卡");
        cap.addProperty("totUseAmount", left.subtract(amount).toPlainString());
        JsonObject row = new JsonObject();
        long now = System.currentTimeMillis();
        row.addProperty("depositDetailNo", "TX" + (++seq));
        row.addProperty("driverId", str(c.user, "userId"));
        row.addProperty("depositType", "2");
        row.addProperty("amount", amount.toPlainString());
        row.addProperty("depositValStatus", "处理中");
        row.addProperty("valStatus", "1");
        row.addProperty("bankAccount", str(card, "bankNum"));
        row.addProperty("updatedTime", String.valueOf(now));
        b.records("ledger").add(row);
        return null;
    }

    /** Ledger rows of one depositType in the month (yyyy-MM) or year of queryTime, newest first. */
    private Object ledger(Backend.Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject row : b.records("ledger")) {
            long t = Long.parseLong(str(row, "updatedTime"));
            if (str(row, "driverId").equals(str(c.user, "userId")) && str(row, "depositType").equals(c.str("depositType"))
                    && month(t).startsWith(c.str("queryTime"))) {
                JsonObject o = row.deepCopy();
                o.addProperty("time", t);
                all.add(o);
            }
        }
        return page(all, c);
    }

    private JsonObject card(Backend.Call c, boolean code) {
        JsonObject card = mine("bankCard", "tblId", c);
        if (code) code(c);
        return card;
    }

    private void code(Backend.Call c) {
        if (c.str("smsCode").isEmpty() || !c.str("smsCode").equals(b.smsCode(str(c.user, "mobile")))) throw new Backend.Fail("验证码错误");
    }

    /** A new card of the driver's; the first one becomes the default. Answers its tblId. */
    private Object addCard(Backend.Call c) {
        if (c.str("cardHolderName").isEmpty()) throw new Backend.Fail("请输入持卡人姓名");
        if (c.str("cardHolderNum").length() != 18) throw new Backend.Fail("身份证不正确");
        if (!c.str("bankNum").matches("\\d{15,21}")) throw new Backend.Fail("银行卡位数不正确");
        if (c.str("bankName").isEmpty()) throw new Backend.Fail("请选择开户银行");
        code(c);
        List<JsonObject> mine = cards(c);
        for (JsonObject o : mine) if (str(o, "bankNum").equals(c.str("bankNum"))) throw new Backend.Fail("该银行卡已绑定");
        JsonObject card = new JsonObject();
        card.addProperty("tblId", String.valueOf(++seq));
        card.addProperty("driverId", str(c.user, "userId"));
        for (String f : new String[]{"cardHolderName", "cardHolderNum", "bankNum", "bankName"}) card.addProperty(f, c.str(f));
        card.addProperty("defaultFlag", mine.isEmpty() ? "1" : "0");
        card.addProperty("authorityFlag", "1");
        b.records("bankCard").add(card);
        JsonObject d = new JsonObject();
        d.addProperty("tblId", str(card, "tblId"));
        return d;
    }

    private Object setDefault(Backend.Call c, boolean code) {
        JsonObject card = card(c, code);
        for (JsonObject o : cards(c)) o.addProperty("defaultFlag", o == card ? "1" : "0");
        return null;
    }

    /** Unbinds a card that is neither the default nor the last one; it goes to the deleted-card history. */
    private Object deleteCard(Backend.Call c) {
        JsonObject card = card(c, true);
        if ("1".equals(str(card, "defaultFlag"))) throw new Backend.Fail("当前银行卡为默认银行卡，不可删除");
        if (cards(c).size() <= 1) throw new Backend.Fail("至少保留一张银行卡");
        b.records("bankCard").remove(card);
        card.addProperty("userId", str(c.user, "userId"));
        card.addProperty("deleteTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        b.records("cardHistory").add(card);
        return null;
    }

    /** Payment records of the month or year in tradeTime, with the sums paid out and refunded. */
    private Object payments(Backend.Call c) {
        List<JsonObject> all = new ArrayList<>();
        BigDecimal out = BigDecimal.ZERO, back = BigDecimal.ZERO;
        for (JsonObject p : b.records("payRecord")) {
            long t = Long.parseLong(str(p, "tradeTime"));
            if (!str(p, "driverId").equals(str(c.user, "userId")) || !month(t).startsWith(c.str("tradeTime"))) continue;
            JsonObject o = p.deepCopy();
            o.addProperty("time", t);
            all.add(o);
            if ("1".equals(str(p, "tradeType"))) out = out.add(money(str(p, "amount")));
            else back = back.add(money(str(p, "amount")));
        }
        JsonObject d = new JsonObject();
        d.add("socialPayResultAppVoPage", page(all, c));
        d.addProperty("sumPayoutAmount", out.negate().toPlainString());
        d.addProperty("sumRefundAmount", back.toPlainString());
        return d;
    }

    private Object bill(Backend.Call c) {
        JsonObject p = mine("payRecord", "businessNumber", c), d = new JsonObject(), a = new JsonObject();
        JsonArray list = new JsonArray();
        a.addProperty("amountText", "2".equals(str(p, "feeType")) ? "信息费" : "服务费");
        a.addProperty("amountTypeText", "支出");
        a.addProperty("amount", str(p, "amount"));
        list.add(a);
        d.add("amountList", list);
        d.addProperty("totalAmount", str(p, "amount"));
        for (String k : new String[]{"startPlate", "endPlate", "appPayedStatus"}) d.addProperty(k, str(p, k));
        d.addProperty("payedTime", str(p, "tradeTime"));
        JsonObject order = b.find("dispatch", "deliveryId", str(p, "businessId"));
        for (String k : new String[]{"valStatus", "vehicleNum", "createdTime"}) d.addProperty(k, str(order, k));
        return d;
    }

    /** A refund of a paid record that allows one. */
    private Object refund(Backend.Call c) {
        if (c.str("reason").trim().isEmpty()) throw new Backend.Fail("请填写退款原因");
        JsonObject p = mine("payRecord", "socialBillDId", c);
        if (!"1".equals(str(p, "refundFlag"))) throw new Backend.Fail("该笔费用不可退款");
        refunding(b, str(p, "socialBillDId"));
        return null;
    }

    /** A bill's refund, asked by its driver or its broker: its payment record shows as refunding, and its order offers no more refund. */
    static void refunding(Backend b, String bill) {
        JsonObject p = b.find("payRecord", "socialBillDId", bill), order = b.find("dispatch", "socialBillDId", bill);
        if (p != null) {
            p.addProperty("refundFlag", "0");
            p.addProperty("appPayedStatus", "4");
            p.addProperty("appPayedStatusText", "退款中");
        }
        if (order != null) order.addProperty("refundButtonFlag", "0");
    }
}
