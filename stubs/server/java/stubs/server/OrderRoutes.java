package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map.Entry;

/**
 * The driver's dispatch orders (调度单, kind "dispatch", owned by driverId): the list by tab and date range, the
 * detail, the status moves 08→10→20→30→90, cancelling (at 20 an application, applyCancelFlag "1")
 * and the edits of weights, pictures and times. Its seed records come from backend-seed-orders.json.
 */
final class OrderRoutes {
    private static final List<String> FLOW = Arrays.asList("08", "10", "20", "30", "90");

    private OrderRoutes() {
    }

    static void install(Backend b) {
        b.load("/backend-seed-orders.json");

        b.on("carrier/pro/business/delivery/search", c -> {
            JsonObject body = c.body.deepCopy();
            String tab = Backend.str(body, "status");
            body.remove("status");
            List<JsonObject> all = b.select(new Backend.Call(body, c.user), "dispatch", "driverId");
            all.removeIf(d -> !inTab(tab, d) || DispatchRoutes.outside(c, d));
            return Backend.page(all, c, 10);
        });
        b.on("carrier/pro/business/delivery/getDeliveryDetail", c -> withCard(b, mine(b, c)));
        b.on("carrier/pro/business/delivery/changeStatus", c -> move(b, c));
        b.on("carrier/pro/business/delivery/carrier/truckLoad", c -> move(b, c));
        b.on("pro/business/delivery/getDeliveryRuleShow", c -> rules(mine(b, c)));
        b.on("carrier/pro/business/delivery/uploadPic", c -> {
            mine(b, c).add("1".equals(c.str("picType")) ? "bdPicUrlList" : "picUrlList", pics(c.str("picUrl")));
            return null;
        });
        b.on("pro/business/delivery/updateWeightPic", c -> {
            JsonObject d = editable(b, c);
            copy(c, d, "truckLoadingWeight", "takeDeliveryWeight", "originalTime");
            d.add("picUrlList", pics(c.str("picUrl")));
            resubmit(d);
            return null;
        });
        b.on("pro/business/delivery/updateBaoFengWeightPic", c -> {
            JsonObject d = mine(b, c);
            copy(c, d, "truckLoadingWeight", "takeDeliveryWeight", "loadingBillId");
            if (!c.str("bdPicUrl").isEmpty()) d.add("bdPicUrlList", pics(c.str("bdPicUrl")));
            if (!c.str("picUrl").isEmpty()) d.add("picUrlList", pics(c.str("picUrl")));
            resubmit(d);
            return null;
        });
        b.on("carrier/pro/business/delivery/updateWeight", c -> {
            JsonObject d = editable(b, c);
            d.addProperty("1".equals(c.str("type")) ? "truckLoadingWeight" : "takeDeliveryWeight", weight(c, d));
            copy(c, d, "planCarNum");
            return null;
        });
        b.on("pro/business/delivery/updateOriginalTime", c -> {
            copy(c, editable(b, c), "originalTime");
            return null;
        });
        b.on("pro/business/delivery/revokeCount", c -> String.valueOf(Math.max(0, 3 - b.select(cancelled(c), "dispatch", "driverId").size())));
        b.on("carrier/pro/business/delivery/cancelDeliveryOrder", c -> {
            JsonObject d = mine(b, c);
            String s = Backend.str(d, "valStatus");
            if (s.equals("20")) d.addProperty("applyCancelFlag", "1");
            else if (!s.equals("02") && !s.equals("08") && !s.equals("10")) throw new Backend.Fail("当前状态不可撤单");
            else d.addProperty("valStatus", "00");
            JsonObject r = new JsonObject();
            r.addProperty("feeStatus", "1".equals(Backend.str(d, "infoFeeStatus")) ? "1" : "0");
            return r;
        });
        b.on("carrier/pro/business/delivery/transBillInfo", c -> DispatchRoutes.bill(mine(b, c)));
        b.on("pro/user/collBroker/collAgreement", c -> {
            JsonObject broker = b.find("user", "userId", c.str("brokerId"));
            if (broker == null) throw new Backend.Fail("经纪人不存在");
            return "<h3>代收协议</h3><p>承运人" + Backend.str(c.user, "name") + "委托经纪人" + Backend.str(broker, "name") + "代收本单运费。</p>";
        });
        b.on("pro/business/delivery/poundRecognizeResultList", c -> b.select(c, "poundRecognize", null));
        b.on("pro/business/delivery/savePoundRecognizeResult", b.save("poundRecognize", "recognizeId", null));
    }

    /**
     * The list's status field: a tab ("1" on the road 08-30, "2" unloaded, "9" unloaded and waiting
     * for payment, "98" paid, "99" cancelled, "5" terminated), a status code, or any other for all.
     */
    private static boolean inTab(String tab, JsonObject d) {
        String s = Backend.str(d, "valStatus"), pay = Backend.str(d, "payBillStatus");
        switch (tab) {
            case "1":
                return FLOW.indexOf(s) >= 0 && !s.equals("90");
            case "2":
                return s.equals("90");
            case "9":
                return s.equals("90") && pay.equals("10");
            case "98":
                return s.equals("90") && pay.equals("20");
            case "99":
                return s.equals("00");
            case "5":
                return s.equals("05");
            default:
                return tab.length() != 2 || s.equals(tab);
        }
    }

    /** The order named by deliveryId, if it is the user's. */
    private static JsonObject mine(Backend b, Backend.Call c) {
        JsonObject d = b.find("dispatch", "deliveryId", c.str("deliveryId"));
        if (d == null || !Backend.str(d, "driverId").equals(Backend.str(c.user, "userId"))) throw new Backend.Fail("调度单不存在");
        return d;
    }

    /** The order with the bank, number, holder and default mark of the payee card its bankCardId names. */
    private static JsonObject withCard(Backend b, JsonObject d) {
        JsonObject o = d.deepCopy(), card = b.find("bankCard", "tblId", Backend.str(d, "bankCardId"));
        if (card != null) for (String k : new String[]{"bankName", "bankNum", "cardHolderName", "defaultFlag"}) o.add(k, card.get(k));
        return o;
    }

    /** An order whose weights may still change: loaded or unloaded, not settled. */
    private static JsonObject editable(Backend b, Backend.Call c) {
        JsonObject d = mine(b, c);
        String s = Backend.str(d, "valStatus");
        if (!(s.equals("30") || s.equals("90")) || "1".equals(Backend.str(d, "settleStatus"))) throw new Backend.Fail("当前状态不可修改");
        return d;
    }

    /**
     * The one step forward of FLOW; a load or unload needs a weight above 0 and at most 1.5 times the
     * planned one, unless an unload rests on a recognized pound ticket.
     */
    private static Object move(Backend b, Backend.Call c) {
        JsonObject d = mine(b, c);
        String from = Backend.str(d, "valStatus"), to = c.str("status");
        int i = FLOW.indexOf(from);
        if (i < 0 || i + 1 >= FLOW.size() || !FLOW.get(i + 1).equals(to)) throw new Backend.Fail("调度单状态已变更，请刷新后重试");
        if (to.equals("30") || to.equals("90")) {
            boolean byTicket = to.equals("90") && c.str("weight").isEmpty() && b.find("poundRecognize", "deliveryId", c.str("deliveryId")) != null;
            if (!byTicket) d.addProperty(to.equals("30") ? "truckLoadingWeight" : "takeDeliveryWeight", weight(c, d));
            if (!c.str("picUrl").isEmpty()) d.add("1".equals(c.str("picType")) ? "bdPicUrlList" : "picUrlList", pics(c.str("picUrl")));
        }
        copy(c, d, "loadingBillId", "grossWeight", "tareWeight", "originalTime", "planCarNum");
        d.addProperty("valStatus", to);
        return null;
    }

    private static String weight(Backend.Call c, JsonObject d) {
        BigDecimal w;
        try {
            w = new BigDecimal(c.str("weight"));
        } catch (NumberFormatException e) {
            throw new Backend.Fail("请输入重量");
        }
        BigDecimal plan = new BigDecimal(num(d, "weight", "0"));
        if (w.signum() <= 0 || plan.signum() > 0 && w.compareTo(plan.multiply(new BigDecimal("1.5"))) > 0)
            throw new Backend.Fail("重量超出范围");
        return w.stripTrailingZeros().toPlainString();
    }

    /** A rejected order (signStatus "2") goes back to review once fixed. */
    private static void resubmit(JsonObject d) {
        if ("2".equals(Backend.str(d, "signStatus"))) d.addProperty("signStatus", "0");
    }

    private static JsonObject rules(JsonObject d) {
        JsonObject r = new JsonObject();
        for (String k : new String[]{"deliveryTimeShowFlag", "truckLoadingWeightShowFlag", "takeDeliveryWeightShowFlag", "truckLoadingWeightActFlag", "takeDeliveryWeightActFlag",
                "deliveryPicUploadFlag", "truckLoadingBdpicShowFlag", "takeDeliveryPicShowFlag"})
            r.addProperty(k, "1");
        r.addProperty("deliveryTimeActFlag", "0");
        if (d.has("deliveryRule")) for (Entry<String, JsonElement> e : d.getAsJsonObject("deliveryRule").entrySet()) r.add(e.getKey(), e.getValue());
        return r;
    }

    private static Backend.Call cancelled(Backend.Call c) {
        JsonObject body = new JsonObject();
        body.addProperty("valStatus", "00");
        return new Backend.Call(body, c.user);
    }

    private static JsonArray pics(String joined) {
        JsonArray a = new JsonArray();
        for (String p : joined.split(",")) if (!p.trim().isEmpty()) a.add(p.trim());
        return a;
    }

    private static void copy(Backend.Call c, JsonObject d, String... keys) {
        for (String k : keys) if (!c.str(k).isEmpty()) d.addProperty(k, c.str(k));
    }

    private static String num(JsonObject d, String key, String def) {
        String v = Backend.str(d, key);
        return v.isEmpty() ? def : v;
    }
}
