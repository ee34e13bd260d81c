package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

/**
 * The driver's notices: messages ("webMessage": type "1" to "5", receiverId, readFlag "2" once read),
 * their unread totals by type, reading one; complaints ("complain", complainType 1 owner, 2
 * platform); deliveries to rate ("comment": driverId, valStatus "1" to rate, "2" rated with its three scores);
 * cargo insurance bought ("goodsInsurance": driverId, cargoValue, claimFlag "0" until a case is
 * reported) and its claims ("insuranceClaim": claimStatus "0" reported), the claim questions
 * ("crimeQuestion") and the materials a reported case needs ("claimMaterials"); the driver class
 * articles ("driverNews" by newsTypeId: "5" new drivers, "6" safety); destination changes the
 * owner asks of the driver ("addrMod": dealFlag "0" pending, "1" dealt with; auditedStatus "1"
 * agreed, "2" refused). Seed: backend-seed-notice.json.
 */
final class NoticeRoutes {
    private NoticeRoutes() {
    }

    static void install(Backend b) {
        b.load("/backend-seed-notice.json");

        b.on("carrier/contact/webMessage/countNoRead", c -> {
            JsonArray out = new JsonArray();
            for (int t = 1; t <= 5; t++) {
                int n = 0;
                for (JsonObject m : b.select(c, "webMessage", "receiverId"))
                    if (Backend.str(m, "type").equals(String.valueOf(t)) && !"2".equals(Backend.str(m, "readFlag"))) n++;
                JsonObject d = new JsonObject();
                d.addProperty("type", String.valueOf(t));
                d.addProperty("total", n);
                out.add(d);
            }
            return out;
        });
        b.on("carrier/pro/user/complain/c", c -> {
            if (c.str("complainContent").isEmpty()) throw new Backend.Fail("投诉内容不能为空");
            return b.save("complain", "complainId", "userId").run(c);
        });
        b.on("carrier/pro/business/commentNew/queryCommentForDriver", b.page("comment", "driverId"));
        b.on("carrier/pro/business/commentNew/driverAppraise", c -> {
            JsonObject d = b.find("comment", "deliveryId", c.str("deliveryId"));
            if (d == null || !Backend.str(d, "driverId").equals(Backend.str(c.user, "userId"))) throw new Backend.Fail("运单不存在");
            if (!"1".equals(Backend.str(d, "valStatus"))) throw new Backend.Fail("该运单已评价");
            int sum = 0;
            for (String k : new String[]{"cooperationSatisfaction", "handlingEfficiency", "reasonableprice"}) {
                int n = c.num(k, 0);
                if (n < 1 || n > 5) throw new Backend.Fail("评分最低为1颗星");
                d.addProperty(k, n);
                sum += n;
            }
            d.addProperty("anonFlagDriver", c.str("anonFlagDriver"));
            d.addProperty("commentLevel", c.str("commentLevel"));
            d.addProperty("commentScore", String.format("%.1f", sum / 3.0));
            d.addProperty("valStatus", "2");
            return null;
        });
        b.on("pro/deliveryGoodsInsurance/query", b.page("goodsInsurance", "driverId"));
        b.on("pro/insuranceClaim/query", b.page("insuranceClaim", "driverId"));
        b.on("pro/insuranceClaim/agreement", b.list("crimeQuestion", null));
        b.on("pro/insuranceClaim/statistics", c -> {
            JsonObject d = new JsonObject();
            for (String[] k : new String[][]{{"goodsInsurance", "insurance"}, {"insuranceClaim", "claim"}}) {
                BigDecimal sum = BigDecimal.ZERO;
                List<JsonObject> all = b.select(c, k[0], "driverId");
                for (JsonObject r : all) sum = sum.add(new BigDecimal(Backend.str(r, "cargoValue")));
                d.addProperty(k[1] + "Total", String.valueOf(all.size()));
                d.addProperty(k[1] + "CargoValueTotal", sum.toPlainString());
            }
            return d;
        });
        b.on("pro/insuranceClaim/info", c -> {
            JsonObject d = new JsonObject();
            d.add("insuranceVoList", latest(b.select(c, "goodsInsurance", "driverId")));
            d.add("claimRespVoList", latest(b.select(c, "insuranceClaim", "driverId")));
            return d;
        });
        b.on("pro/insuranceClaim/apply", c -> {
            JsonObject g = b.find("goodsInsurance", "goodsInsuranceId", c.str("goodsInsuranceId"));
            if (g == null || !Backend.str(g, "driverId").equals(Backend.str(c.user, "userId"))) throw new Backend.Fail("保单不存在");
            if (!"0".equals(Backend.str(g, "claimFlag"))) throw new Backend.Fail("该保单已报案");
            g.addProperty("claimFlag", "1");
            JsonObject claim = g.deepCopy();
            claim.addProperty("claimStatus", "0");
            claim.addProperty("createdTime", String.valueOf(System.currentTimeMillis()));
            b.records("insuranceClaim").add(0, claim);
            return null;
        });
        b.on("pro/insuranceClaim/query/materials", c -> {
            JsonObject d = b.records("claimMaterials").get(0).deepCopy();
            if (b.find("insuranceClaim", "deliveryId", c.str("deliveryId")) == null) d.add("materialsList", new JsonArray());
            return d;
        });
        b.on("pub/base/newsConsultation/driverNewsList", b.list("driverNews", null));
        b.on("pro/business/deliveryAddrMod/query", b.page("addrMod", "driverId"));
        b.on("pro/business/deliveryAddrMod/auditPass", c -> audit(b, c, "1"));
        b.on("pro/business/deliveryAddrMod/auditReject", c -> audit(b, c, "2"));
        b.on("carrier/contact/webMessage/pageQuery", b.page("webMessage", "receiverId"));
        b.on("carrier/contact/webMessage/update", c -> {
            JsonObject m = b.find("webMessage", "gtMesId", c.str("seqId"));
            if (m == null || !Backend.str(m, "receiverId").equals(Backend.str(c.user, "userId"))) throw new Backend.Fail("消息不存在");
            m.addProperty("readFlag", c.str("readFlag"));
            return null;
        });
    }

    private static Object audit(Backend b, Backend.Call c, String status) {
        JsonObject m = b.find("addrMod", "modId", c.str("modId"));
        if (m == null || !Backend.str(m, "driverId").equals(Backend.str(c.user, "userId"))) throw new Backend.Fail("变更申请不存在");
        if (!"0".equals(Backend.str(m, "dealFlag"))) throw new Backend.Fail("该申请已处理");
        m.addProperty("dealFlag", "1");
        m.addProperty("auditedStatus", status);
        m.addProperty("auditedRemark", c.str("auditedRemark"));
        m.addProperty("auditedTime", String.valueOf(System.currentTimeMillis()));
        return null;
    }

    /** The two newest records, as the claims overview shows them. */
    private static JsonArray latest(List<JsonObject> all) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(2, all.size()); i++) out.add(all.get(i));
        return out;
    }
}
