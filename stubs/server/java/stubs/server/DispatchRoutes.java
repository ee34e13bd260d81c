package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;
import java.util.Map.Entry;

/**
 * The broker's dispatch orders (调度单, kind "dispatch", owned by brokerId): the list by tab, newest
 * first; the detail; the moves 10→20 (取单), 20→30 (装货), 30→90 (卸货); cancelling, weights, price,
 * fee split, receipts, freight bills and refunds. Paths the driver shares keep the driver's own
 * operation for a driver (GR). Seed records come from backend-seed-dispatch.json: its base fields
 * and each record's own; the numbers follow the id.
 */
final class DispatchRoutes {
    private static final List<String> FLOW = Arrays.asList("08", "10", "20", "30", "90");

    private DispatchRoutes() {
    }

    static void install(Backend b) {
        JsonObject seed = Backend.seed("/backend-seed-dispatch.json");
        for (JsonElement r : seed.getAsJsonArray("dispatch")) {
            JsonObject d = seed.getAsJsonObject("base").deepCopy();
            for (Entry<String, JsonElement> f : r.getAsJsonObject().entrySet()) d.add(f.getKey(), f.getValue());
            String id = Backend.str(d, "deliveryId");
            d.addProperty("deliveryNum", "LNDD2024" + id);
            d.addProperty("businessNumber", "YD" + id);
            d.addProperty("socialBillDId", "SB" + id);
            b.records("dispatch").add(d);
        }

        broker(b, "carrier/pro/business/delivery/search", c -> {
            JsonObject body = c.body.deepCopy();
            String tab = Backend.str(body, "status");
            body.remove("status");
            List<JsonObject> all = b.select(new Backend.Call(body, c.user), "dispatch", "brokerId");
            all.removeIf(d -> !inTab(tab, d) || outside(c, d));
            all.sort((x, y) -> Backend.str(y, "deliveryId").compareTo(Backend.str(x, "deliveryId")));
            return Backend.page(all, c, 10);
        });
        broker(b, "carrier/pro/business/delivery/getDeliveryDetail", c -> mine(b, c, "deliveryId"));
        broker(b, "carrier/pro/business/delivery/changeStatus", c -> move(b, c));
        broker(b, "carrier/pro/business/delivery/carrier/truckLoad", c -> move(b, c));
        broker(b, "carrier/pro/business/delivery/cancelDeliveryOrder", c -> {
            JsonObject d = mine(b, c, "deliveryId");
            if (!unpaidFee(d)) throw new Backend.Fail("该调度单无待支付的信息费");
            d.addProperty("valStatus", "00");
            JsonObject r = new JsonObject();
            r.addProperty("feeStatus", Backend.str(d, "infoFeeStatus"));
            return r;
        });
        b.on("pro/business/delivery/broker/broker/cancleDelivery", c -> {
            JsonObject d = mine(b, c, "deliveryId");
            if (!Arrays.asList("08", "10").contains(Backend.str(d, "valStatus"))) throw new Backend.Fail("已取单的调度单不可撤销");
            d.addProperty("valStatus", "00");
            return null;
        });
        broker(b, "carrier/pro/business/delivery/transBillInfo", c -> bill(mine(b, c, "deliveryId")));
        b.on("pro/business/delivery/logisBillInfo", c -> bill(mine(b, c, "deliveryId")));
        b.on("pro/business/delivery/getDriverPhone", c -> Backend.str(mine(b, c, "deliveryId"), "driverPhone"));
        broker(b, "carrier/pro/business/delivery/uploadPic", c -> {
            JsonObject d = mine(b, c, "deliveryId");
            if (!Arrays.asList("30", "90").contains(Backend.str(d, "valStatus")) || "1".equals(Backend.str(d, "settleStatus"))) throw new Backend.Fail("当前状态不可上传回单");
            d.add("picUrlList", pics(c.str("picUrl")));
            return null;
        });
        b.on("pro/business/delivery/broker/brokerUpdateWeight", c -> {
            JsonObject d = mine(b, c, "deliveryId");
            String s = Backend.str(d, "valStatus");
            if (!(s.equals("30") || s.equals("90")) || "1".equals(Backend.str(d, "settleStatus")) || "2".equals(Backend.str(d, "signStatus")))
                throw new Backend.Fail("当前状态不可修改重量");
            d.addProperty("truckLoadingWeight", weight(c.str("truckLoadingWeight"), d));
            if (s.equals("90")) d.addProperty("takeDeliveryWeight", weight(c.str("takeDeliveryWeight"), d));
            if ("1".equals(Backend.str(d, "carrierCarryMode")) && !c.str("planCarNum").isEmpty()) d.addProperty("planCarNum", c.str("planCarNum"));
            return null;
        });
        b.on("pro/business/delivery/broker/updatePrice", c -> {
            JsonObject d = mine(b, c, "deliveryId");
            if ("1".equals(Backend.str(d, "settleStatus"))) throw new Backend.Fail("已结算的调度单不可修改价格");
            if (new BigDecimal(c.str("beforeAmount")).compareTo(new BigDecimal(Backend.str(d, "price"))) != 0)
                throw new Backend.Fail("价格已变更，请刷新后重试");
            BigDecimal after = number(c.str("afterAmount"));
            if (after.compareTo(BigDecimal.ONE) < 0 || after.compareTo(new BigDecimal(55000)) > 0) throw new Backend.Fail("价格范围为1-55000元");
            d.addProperty("price", after.toPlainString());
            freight(d);
            return null;
        });
        b.on("pro/business/delivery/updateChargeNew", c -> {
            JsonObject d = mine(b, c, "deliveryId");
            if ("1".equals(Backend.str(d, "settleStatus")) || Arrays.asList("00", "05").contains(Backend.str(d, "valStatus")))
                throw new Backend.Fail("当前状态不可修改分润");
            String type = c.str("brokerTollType");
            BigDecimal value = number(type.equals("2") ? c.str("brokerTollRatio") : c.str("brokerTollAmount"));
            if (!Arrays.asList("1", "2", "3").contains(type) || value.signum() <= 0 || type.equals("2") && value.compareTo(BigDecimal.ONE) > 0)
                throw new Backend.Fail("分润设置有误");
            for (String k : new String[]{"brokerTollType", "brokerTollAmount", "brokerTollRatio", "brokerTollPriceDiff"}) d.addProperty(k, c.str(k));
            return null;
        });
        b.on("pro/finance/socialRequestFinance/queryBillDetailNew", c -> {
            JsonObject d = mine(b, c, "businessNumber"), r = new JsonObject();
            JsonArray list = new JsonArray();
            for (String[] f : new String[][]{{"运费", "transAmount"}, {"信息费", "infoFeeAmount"}}) {
                if (Backend.str(d, f[1]).isEmpty()) continue;
                JsonObject a = new JsonObject();
                a.addProperty("amountText", f[0]);
                a.addProperty("amountTypeText", "支出");
                a.addProperty("amount", Backend.str(d, f[1]));
                list.add(a);
            }
            r.add("amountList", list);
            r.addProperty("totalAmount", list.size() == 0 ? "0" : Backend.str(d, "transAmount"));
            for (String k : new String[]{"startPlate", "endPlate", "vehicleNum", "createdTime", "valStatus"}) r.addProperty(k, Backend.str(d, k));
            JsonObject paid = b.find("payRecord", "socialBillDId", Backend.str(d, "socialBillDId"));
            r.addProperty("appPayedStatus", Backend.str(paid, "appPayedStatus"));
            r.addProperty("payedTime", Backend.str(paid, "tradeTime"));
            return r;
        });
        b.on("pro/finance/socialRequestFinance/refund", c -> {
            if (c.str("reason").trim().isEmpty()) throw new Backend.Fail("请填写退款原因");
            JsonObject d = mine(b, c, "socialBillDId");
            if (!"1".equals(Backend.str(d, "refundButtonFlag"))) throw new Backend.Fail("该调度单不可退款");
            MoneyRoutes.refunding(b, Backend.str(d, "socialBillDId"));
            return null;
        });
        b.on("pro/business/publishShare/supplementPriceTextNew", c -> {
            JsonObject d = mine(b, c, "businessNumber"), r = new JsonObject();
            r.addProperty("windowType", "1");
            r.addProperty("text", "需补差价" + Backend.str(d, "supplementAmount") + "元，确定支付吗？");
            return r;
        });
        b.on("pro/business/publishShare/submitSupplementPrice", c -> {
            JsonObject d = mine(b, c, "businessNumber");
            if (!"1".equals(Backend.str(d, "supplementPriceButtonFlag"))) throw new Backend.Fail("无需补差价");
            d.addProperty("supplementStatus", "10");
            return null;
        });
    }

    /** Adds a broker's path; a driver keeps the operation the path had before. */
    private static void broker(Backend b, String path, Backend.Op op) {
        Backend.Op driver = b.op(path);
        b.on(path, c -> driver != null && "GR".equals(Backend.str(c.user, "userType")) ? driver.run(c) : op.run(c));
    }

    /** Whether the dispatch was made before the search's startTime or after its endTime (the filter's range), which leaves it out of the driver's and the broker's lists. */
    static boolean outside(Backend.Call c, JsonObject d) {
        long made = Long.parseLong(Backend.str(d, "createdTime"));
        return !c.str("startTime").isEmpty() && made < Long.parseLong(c.str("startTime"))
                || !c.str("endTime").isEmpty() && made > Long.parseLong(c.str("endTime"));
    }

    /**
     * The list's status field: a tab ("1" on the road 08-30, "2" unloaded, "9" waiting for the
     * broker's payment: an unpaid info fee or an unloaded order's unpaid bill, "98" paid, "99"
     * cancelled, "5" terminated), a status code, or any other for all.
     */
    private static boolean inTab(String tab, JsonObject d) {
        String s = Backend.str(d, "valStatus");
        switch (tab) {
            case "1":
                return FLOW.indexOf(s) >= 0 && !s.equals("90");
            case "2":
                return s.equals("90");
            case "9":
                return unpaidFee(d) || s.equals("90") && "10".equals(Backend.str(d, "payBillStatus"));
            case "98":
                return s.equals("90") && "20".equals(Backend.str(d, "payBillStatus"));
            case "99":
                return s.equals("00");
            case "5":
                return s.equals("05");
            default:
                return tab.length() != 2 || s.equals(tab);
        }
    }

    private static boolean unpaidFee(JsonObject d) {
        return "1".equals(Backend.str(d, "infoFeeFlag")) && "0".equals(Backend.str(d, "infoFeeStatus"))
                && !Arrays.asList("00", "05").contains(Backend.str(d, "valStatus"));
    }

    /** The order whose key field equals the request's, if it is the broker's. */
    private static JsonObject mine(Backend b, Backend.Call c, String key) {
        JsonObject d = b.find("dispatch", key, c.str(key));
        if (d == null || !Backend.str(d, "brokerId").equals(Backend.str(c.user, "userId"))) throw new Backend.Fail("调度单不存在");
        return d;
    }

    /** One step forward from 10, 20 or 30; loading and unloading need a weight in range. */
    private static Object move(Backend b, Backend.Call c) {
        JsonObject d = mine(b, c, "deliveryId");
        String from = Backend.str(d, "valStatus"), to = c.str("status");
        int i = FLOW.indexOf(from);
        if (i < 1 || i + 1 >= FLOW.size() || !FLOW.get(i + 1).equals(to)) throw new Backend.Fail("调度单状态已变更，请刷新后重试");
        if (unpaidFee(d)) throw new Backend.Fail("请先支付信息费");
        if (to.equals("30")) d.addProperty("truckLoadingWeight", weight(c.str("weight"), d));
        if (to.equals("90")) d.addProperty("takeDeliveryWeight", weight(c.str("weight"), d));
        if ("1".equals(Backend.str(d, "carrierCarryMode")) && !c.str("planCarNum").isEmpty()) d.addProperty("planCarNum", c.str("planCarNum"));
        d.addProperty("valStatus", to);
        return null;
    }

    /** A weight above 0 and at most 1.5 times the planned one. */
    private static String weight(String text, JsonObject d) {
        BigDecimal w = number(text), plan = number(Backend.str(d, "weight"));
        if (w.signum() <= 0 || w.compareTo(plan.multiply(new BigDecimal("1.5"))) > 0) throw new Backend.Fail("重量超出范围");
        return w.stripTrailingZeros().toPlainString();
    }

    private static BigDecimal number(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            throw new Backend.Fail("请输入正确的数值");
        }
    }

    /** Keeps a dispatch made now, with its freight and its creation time. */
    static void add(Backend b, JsonObject d) {
        freight(d);
        d.addProperty("createdTime", String.valueOf(System.currentTimeMillis()));
        b.records("dispatch").add(d);
    }

    /** A dispatch row's freight, payAmount: its weight times its price. */
    private static void freight(JsonObject d) {
        d.addProperty("payAmount", amount(Backend.str(d, "weight"), Backend.str(d, "price")).toPlainString());
    }

    /** An amount in yuan: a weight times a price, a missing one read as 0. */
    private static BigDecimal amount(String weight, String price) {
        return number(weight.isEmpty() ? "0" : weight).multiply(number(price.isEmpty() ? "0" : price)).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * The freight bill of a settled order, for driver and broker alike: the loaded weight times
     * the price, less the shortage to the unloaded weight (deductAmount) and the goods insurance
     * the driver pays (payer "2"); no handling fee or loan. "20" once paid.
     */
    static Object bill(JsonObject d) {
        if (!"1".equals(Backend.str(d, "settleStatus"))) return null;
        String price = Backend.str(d, "price"), loaded = Backend.str(d, "truckLoadingWeight").isEmpty() ? Backend.str(d, "weight") : Backend.str(d, "truckLoadingWeight");
        String unloaded = Backend.str(d, "takeDeliveryWeight").isEmpty() ? loaded : Backend.str(d, "takeDeliveryWeight");
        BigDecimal trans = amount(loaded, price), deduct = trans.subtract(amount(unloaded, price)).max(BigDecimal.ZERO);
        boolean insured = "1".equals(Backend.str(d, "goodsInsuranceFlag")) && "2".equals(Backend.str(d, "goodsInsurancePayerType"));
        BigDecimal insurance = amount(insured ? "1" : "0", Backend.str(d, "goodsInsuranceAmount")); // the fee itself, or 0
        JsonObject r = new JsonObject();
        r.addProperty("transAmount", trans.toPlainString());
        r.addProperty("deductAmount", deduct.toPlainString());
        r.addProperty("payFeeAmount", 0);
        r.addProperty("loansInterest", "0");
        for (String k : new String[]{"goodsInsuranceFlag", "goodsInsurancePayerType"}) r.addProperty(k, Backend.str(d, k));
        r.addProperty("goodsInsuranceAmount", insurance.toPlainString());
        r.addProperty("payAmount", trans.subtract(deduct).subtract(insurance).toPlainString());
        r.addProperty("valStatus", "20".equals(Backend.str(d, "payBillStatus")) ? "20" : "10");
        return r;
    }

    private static JsonArray pics(String joined) {
        JsonArray a = new JsonArray();
        for (String p : joined.split(",")) if (!p.trim().isEmpty()) a.add(p.trim());
        return a;
    }
}
