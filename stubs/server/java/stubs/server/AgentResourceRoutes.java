package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import static stubs.server.Backend.str;

/**
 * The broker's side of the resource list. A broker's grab makes a transport order (运输单, kind
 * "transport" as TransportRoutes lists it) waiting for dispatch, 报号 reports chosen vehicles of the broker (each a dispatch waiting for the owner,
 * "08") up to the cars left, and a promotion (doShare) records a publish share. A driver's grab or
 * 报号 goes on to the routes installed before.
 */
final class AgentResourceRoutes {
    private final Backend b;
    private int seq = 9500;

    private AgentResourceRoutes(Backend b) {
        this.b = b;
    }

    static void install(Backend b) {
        AgentResourceRoutes r = new AgentResourceRoutes(b);
        Backend.Op grab = b.op("carrier/business/order/grabBill"), report = b.op("pro/publishRepNum/add");
        b.on("carrier/business/order/grabBill", c -> broker(c) && c.str("quotePrice").isEmpty() ? r.grab(c) : grab.run(c));
        b.on("pro/publishRepNum/add", c -> broker(c) ? r.report(c) : report.run(c));
        b.on("pro/publishRepNum/queryAllowReportVc", c -> String.valueOf(r.allowed(c, r.publish(c))));
        b.on("pro/publishRepNum/queryAllowReportVehicle", r::vehicles);
        b.on("pro/business/publishShare/doShare", r::share);
    }

    private static boolean broker(Backend.Call c) {
        return "JJR".equals(str(c.user, "userType"));
    }

    private JsonObject publish(Backend.Call c) {
        JsonObject p = b.find("publish", "publishId", c.str("publishId"));
        if (p == null) throw new Backend.Fail("货源不存在");
        return p;
    }

    private static BigDecimal num(JsonObject o, String k) {
        String s = str(o, k);
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    private String id() {
        return String.valueOf(++seq);
    }

    /** Takes one car's load (all of a publish that can't be split) off the publish into a transport waiting for dispatch ("10"). */
    private Object grab(Backend.Call c) {
        JsonObject p = publish(c);
        if ("1".equals(str(p, "shareDisabled"))) throw new Backend.Fail("货源单已失效");
        BigDecimal left = num(p, "weight");
        if (left.signum() <= 0) throw new Backend.Fail("货源已被抢完");
        BigDecimal load = "1".equals(str(p, "detachable")) ? num(p, "singleCarWeight").min(left) : left;
        p.addProperty("weight", left.subtract(load).toPlainString());
        JsonObject t = new JsonObject();
        for (String f : new String[]{"publishId", "publishNum", "publishType", "clienter", "prodDesc", "catalogName", "billPlate", "startPlate",
                "endPlate", "dependNum", "weightUnit", "price", "valuMode", "detachable", "prepayFlag", "robDeliveryFlag"})
            if (p.has(f)) t.add(f, p.get(f));
        String id = id();
        t.addProperty("transId", id);
        t.addProperty("transNum", "LNYS" + id);
        t.addProperty("brokerId", str(c.user, "userId"));
        t.addProperty("publishShareId", c.str("publishShareId"));
        for (String f : new String[]{"robWeight", "qty", "deliveryWeight"}) t.addProperty(f, load.toPlainString());
        t.addProperty("sum", load.multiply(num(p, "price")).toPlainString());
        t.addProperty("contactMobile", str(p, "clienterMobile"));
        t.addProperty("feeFlag", num(p, "feeAmount").signum() > 0 ? "1" : "0");
        t.addProperty("feeStatus", "0");
        t.addProperty("valStatus", "10");
        b.records("transport").add(t);
        JsonObject o = new JsonObject();
        o.addProperty("transId", id);
        o.addProperty("transNum", "LNYS" + id);
        return o;
    }

    /** The cars still open on the publish (one for a publish that can't be split) less the broker's reports on it. */
    private int allowed(Backend.Call c, JsonObject p) {
        BigDecimal car = num(p, "singleCarWeight");
        int cars = "1".equals(str(p, "detachable")) && car.signum() > 0 ? num(p, "weight").divide(car, 0, RoundingMode.CEILING).intValue() : 1;
        for (JsonObject d : b.records("dispatch"))
            if (str(d, "publishId").equals(str(p, "publishId")) && str(d, "brokerId").equals(str(c.user, "userId")) && "08".equals(str(d, "valStatus")))
                cars--;
        return Math.max(cars, 0);
    }

    /** The broker's verified vehicles whose plate holds the request's vehicleNum, a page at a time. */
    private Object vehicles(Backend.Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject v : b.records("vehicle"))
            if (str(v, "brokerId").equals(str(c.user, "userId")) && "1".equals(str(v, "valStatus")) && str(v, "vehicleNum").contains(c.str("vehicleNum")))
                all.add(v);
        return Backend.page(all, c, 20);
    }

    private Object report(Backend.Call c) {
        JsonObject p = publish(c);
        if (!"3".equals(str(p, "takeMode"))) throw new Backend.Fail("该货源不支持报号");
        JsonElement ids = c.body.get("vehicleIds");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) throw new Backend.Fail("请至少选择一辆车");
        if (ids.getAsJsonArray().size() > allowed(c, p)) throw new Backend.Fail("不能超过可报号车数");
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject v = b.find("vehicle", "vehicleId", id.getAsString());
            if (v == null || !str(v, "brokerId").equals(str(c.user, "userId"))) throw new Backend.Fail("车辆信息不存在");
            JsonObject d = new JsonObject();
            String n = id();
            d.addProperty("deliveryId", n);
            d.addProperty("deliveryNum", "PD" + n);
            for (String f : new String[]{"publishId", "publishNum", "ownerId", "clienter", "prodDesc", "catalogName", "startPlate", "endPlate", "weightUnit", "price"})
                d.addProperty(f, str(p, f));
            for (String f : new String[]{"driverId", "vehicleId", "vehicleNum"}) d.addProperty(f, str(v, f));
            JsonObject u = b.find("user", "userId", str(v, "driverId"));
            d.addProperty("driverName", str(u, "name"));
            d.addProperty("driverPhone", str(u, "mobile"));
            d.addProperty("brokerId", str(c.user, "userId"));
            d.addProperty("weight", str(p, "singleCarWeight"));
            d.addProperty("valStatus", "08");
            DispatchRoutes.add(b, d);
        }
        return null;
    }

    /** Records a promotion of the publish by the broker and answers its publishShareId. */
    private Object share(Backend.Call c) {
        JsonObject p = publish(c);
        if (!c.str("infoFeeChargeType").matches("[012]")) throw new Backend.Fail("请选择收费方式");
        if (c.num("vehicleMaxLimit", 0) <= 0) throw new Backend.Fail("请输入推广车数");
        if (c.str("effectiveEndTime").isEmpty() || Long.parseLong(c.str("effectiveEndTime")) < System.currentTimeMillis())
            throw new Backend.Fail("有效期须晚于当前时间");
        JsonObject s = new JsonObject(), from = b.find("publishShare", "publishShareId", c.str("publishShareId"));
        for (String f : new String[]{"publishNum", "startPlate", "endPlate", "price"}) s.addProperty(f, str(p, f));
        for (String f : c.body.keySet()) if (!f.equals("deviceInfo")) s.add(f, c.body.get(f));
        String id = id();
        s.addProperty("publishShareId", id);
        s.addProperty("initShareId", from == null ? id : str(from, "initShareId"));
        s.addProperty("brokerId", str(c.user, "userId"));
        s.addProperty("createdName", str(c.user, "name"));
        s.addProperty("createdTime", String.valueOf(System.currentTimeMillis()));
        s.addProperty("valStatus", "1");
        s.addProperty("viewTimes", "0");
        s.addProperty("vehicleGrabCount", "0");
        b.records("publishShare").add(s);
        return id;
    }
}
