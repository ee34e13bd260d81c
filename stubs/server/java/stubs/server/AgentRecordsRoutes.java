package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The broker's records: agreements (starting the signing, agmFlag "0" to "2", single or up to 10;
 * other moves go on to the shared agreement table); guarantee bills ("guaranteeBill",
 * payApplyStatus "0" not applied, "1" applied) with their payments ("settleBillPay"); the
 * promotions ("publishShare", made by promoting a publish) by valStatus with their fee totals, and those of a merged
 * promotion's publishes, and merging the valid ones of one route under a new QR code; the report records ("repNum", valStatus "10" reported, "00" not drawn).
 * Seed: backend-seed-records.json.
 */
final class AgentRecordsRoutes {
    private AgentRecordsRoutes() {
    }

    static void install(Backend b) {
        b.load("/backend-seed-records.json");

        Backend.Op one = b.op("carrier/agreement/updateAgmInfo"), batch = b.op("carrier/agreement/updateAgmBatch");
        b.on("carrier/agreement/updateAgmInfo", c -> "2".equals(c.str("agmFlag")) ? start(b, c, new String[]{c.str("driverId")}) : one.run(c));
        b.on("carrier/agreement/updateAgmBatch", c -> "2".equals(c.str("agmFlag")) ? start(b, c, c.str("driverIds").split(",")) : batch.run(c));

        b.on("pro/finance/guarantee/queryForBroker", c -> {
            JsonObject d = (JsonObject) b.page("guaranteeBill", "brokerId").run(c), all = new JsonObject();
            BigDecimal fee = BigDecimal.ZERO, pay = BigDecimal.ZERO;
            for (JsonObject g : b.select(c, "guaranteeBill", "brokerId")) {
                fee = fee.add(new BigDecimal(Backend.str(g, "guarantorAmount")));
                pay = pay.add(new BigDecimal(Backend.str(g, "payAmount")));
            }
            all.addProperty("guarantorAmountSum", fee.toPlainString());
            all.addProperty("payAmountSum", pay.toPlainString());
            d.add("all", all);
            return d;
        });
        b.on("pro/finance/guarantee/guarantorAndBrokerPayApply", c -> apply(b, c));
        b.on("pro/finance/settleBillPay/findSettleBillPayByBillId", b.list("settleBillPay", null));
        b.on("pro/business/publishShare/queryPublishSharePage", b.page("publishShare", "brokerId"));
        b.on("pro/business/publishShare/queryPublishShareStatic", c -> {
            BigDecimal[] sum = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            String[] f = {"accountFeeAmount", "refundFeeAmount", "withdrawFeeAmount"};
            for (JsonObject s : b.select(c, "publishShare", "brokerId"))
                for (int i = 0; i < 3; i++) if (s.has(f[i])) sum[i] = sum[i].add(new BigDecimal(Backend.str(s, f[i])));
            JsonObject d = new JsonObject();
            d.addProperty("totAccountFeeAmount", sum[0].toPlainString());
            d.addProperty("totRefundFeeAmount", sum[1].toPlainString());
            d.addProperty("totWithdrawFeeAmount", sum[2].toPlainString());
            return d;
        });
        b.on("pro/business/publishQrcode/queryPublishShareList", c -> {
            JsonObject qr = b.find("publishQrcode", "qrcodeId", c.str("qrcodeId"));
            if (qr == null) throw new Backend.Fail("推广码不存在");
            JsonArray content = new JsonArray();
            for (JsonObject s : b.records("publishShare"))
                if (Backend.str(s, "brokerId").equals(Backend.str(c.user, "userId")) && qr.getAsJsonArray("publishIds").contains(s.get("publishId"))) content.add(s);
            JsonObject d = new JsonObject();
            d.add("content", content);
            d.addProperty("last", true);
            return d;
        });
        b.on("pro/business/publishQrcode/addQrcode", c -> addQrcode(b, c));
        b.on("pro/publishRepNum/query", b.page("repNum", "brokerId"));
        b.on("pro/publishRepNum/findRepNumInfoByPublishId/{}", c -> {
            for (JsonObject r : b.select(c, "repNum", "brokerId"))
                if (Backend.str(r, "publishId").equals(c.str("pathId")) && "10".equals(Backend.str(r, "valStatus"))) return r;
            throw new Backend.Fail("暂无报号信息");
        });
    }

    /** Merges the broker's valid promotions whose publish loads in startPlate and unloads in endPlate under a new QR code. */
    private static Object addQrcode(Backend b, Backend.Call c) {
        if (c.str("startPlate").isEmpty() || c.str("endPlate").isEmpty()) throw new Backend.Fail("请选择装卸货地");
        JsonArray ids = new JsonArray();
        for (JsonObject s : b.records("publishShare")) {
            JsonObject p = b.find("publish", "publishId", Backend.str(s, "publishId"));
            if (Backend.str(s, "brokerId").equals(Backend.str(c.user, "userId")) && "1".equals(Backend.str(s, "valStatus")) && p != null && Backend.str(p, "startPlate").startsWith(c.str("startPlate"))
                    && Backend.str(p, "endPlate").startsWith(c.str("endPlate"))) ids.add(s.get("publishId"));
        }
        if (ids.size() == 0) throw new Backend.Fail("该线路暂无有效的推广单");
        JsonObject qr = new JsonObject();
        qr.addProperty("qrcodeId", "Q" + (100 + b.records("publishQrcode").size()));
        qr.addProperty("brokerId", Backend.str(c.user, "userId"));
        for (String f : new String[]{"startPlate", "endPlate", "remark"}) qr.addProperty(f, c.str(f));
        qr.add("publishIds", ids);
        b.records("publishQrcode").add(qr);
        return null;
    }

    /** Applies for payment of the broker's unapplied bills: each gets a payment record and moves to "1". */
    private static Object apply(Backend b, Backend.Call c) {
        JsonArray ids = c.body.has("settleBillIdList") ? c.body.getAsJsonArray("settleBillIdList") : new JsonArray();
        if (ids.size() == 0) throw new Backend.Fail("请选择要申请付款的单据");
        List<JsonObject> bills = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject g = b.find("guaranteeBill", "settleBillId", id.getAsString());
            if (g == null || !Backend.str(g, "brokerId").equals(Backend.str(c.user, "userId"))) throw new Backend.Fail("单据不存在");
            if (!"0".equals(Backend.str(g, "payApplyStatus"))) throw new Backend.Fail("运单" + Backend.str(g, "deliveryNum") + "已申请付款");
            bills.add(g);
        }
        JsonObject bank = b.find("bankCard", "userId", Backend.str(c.user, "userId"));
        for (JsonObject g : bills) {
            g.addProperty("payApplyStatus", "1");
            JsonObject p = new JsonObject();
            p.addProperty("settleBillId", Backend.str(g, "settleBillId"));
            p.addProperty("billPayNum", "ZF" + Backend.str(g, "deliveryNum"));
            p.addProperty("valStatus", "0");
            p.addProperty("receBankOwner", Backend.str(c.user, "name"));
            p.addProperty("receBankName", Backend.str(bank, "bankName"));
            p.addProperty("receBankNum", Backend.str(bank, "bankNum"));
            p.addProperty("totAmount", Backend.str(g, "payAmount"));
            p.addProperty("payAmount", Backend.str(g, "payAmount"));
            p.addProperty("payStartDate", String.valueOf(System.currentTimeMillis()));
            b.records("settleBillPay").add(p);
        }
        return null;
    }

    /** The broker offers the agreements with these drivers; all must be unsigned, at most 10. */
    private static Object start(Backend b, Backend.Call c, String[] driverIds) {
        if (!"JJR".equals(Backend.str(c.user, "userType"))) throw new Backend.Fail("仅经纪人可发起签约");
        if (driverIds.length > 10) throw new Backend.Fail("批量发起签约不能超过10条！");
        JsonObject[] found = new JsonObject[driverIds.length];
        for (int i = 0; i < driverIds.length; i++) {
            for (JsonObject a : b.records("agreement"))
                if (Backend.str(a, "driverId").equals(driverIds[i]) && Backend.str(a, "brokerId").equals(Backend.str(c.user, "userId"))) found[i] = a;
            if (found[i] == null || !"0".equals(Backend.str(found[i], "agmFlag"))) throw new Backend.Fail("协议状态已变更，请刷新");
        }
        for (JsonObject a : found) {
            a.addProperty("agmFlag", "2");
            a.addProperty("itmAgmApplyType", "2");
        }
        return null;
    }
}
