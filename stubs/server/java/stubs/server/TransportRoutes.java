package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static stubs.server.Backend.str;

/**
 * The broker's transport orders (运输单, kind "transport", seeded from transport-seed.json): the list
 * and its filters, detail (and the slip a driver opens from a broker's QR code), the broker fee check per order, cancel, QR remark, the truck
 * and driver to dispatch to, and the dispatch itself, which takes weight off each order and makes
 * a dispatch record (kind "dispatch", status "10") for the dispatch list.
 */
final class TransportRoutes {
    private static final String T = "carrier/pro/business/trans/";
    private final Backend b;
    private int seq = 8500;

    private TransportRoutes(Backend b) {
        this.b = b;
    }

    static void install(Backend b) {
        TransportRoutes r = new TransportRoutes(b);
        b.load("/transport-seed.json");
        b.on(T + "carrierTransportSlipQuery", r::list);
        b.on(T + "searchDetail", r::detail);
        b.on(T + "findTransDetails", c -> {
            JsonObject t = b.find("transport", "transId", c.str("transId"));
            if (t == null) throw new Backend.Fail("运输单不存在");
            return t;
        });
        b.on(T + "checkBrokerConfig", r::checkConfig);
        b.on(T + "stopTransOrder", r::stop);
        b.on(T + "findById/{}", c -> r.own(c, c.str("pathId")));
        b.on(T + "updateQrRemark", c -> {
            r.own(c, c.str("transId")).addProperty("qrRemark", c.str("qrRemark"));
            return null;
        });
        b.on(T + "searchDispatchVehiclePage", r::vehicles);
        b.on(T + "searchDispatchDriverPage", r::drivers);
        b.on(T + "dispatch", r::dispatch);
    }

    private static boolean waiting(JsonObject t) {
        return "10".equals(str(t, "valStatus")) || "20".equals(str(t, "valStatus")) && "1".equals(str(t, "toBeDispatch"));
    }

    private static BigDecimal num(String s) {
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            throw new Backend.Fail("请输入正确的数值");
        }
    }

    /** The user's transport by id; another broker's or a missing one is refused. */
    private JsonObject own(Backend.Call c, String transId) {
        JsonObject t = b.find("transport", "transId", transId);
        if (t == null || !str(t, "brokerId").equals(str(c.user, "userId"))) throw new Backend.Fail("运输单不存在");
        return t;
    }

    /** Filters on the request's fields; toBeDispatch "1" keeps the orders waiting for dispatch. */
    private Object list(Backend.Call c) {
        JsonObject filter = c.body.deepCopy();
        filter.remove("toBeDispatch");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject t : b.select(new Backend.Call(filter, c.user), "transport", "brokerId"))
            if (!"1".equals(c.str("toBeDispatch")) || waiting(t)) all.add(t);
        return Backend.page(all, c, 10);
    }

    /** The order with the driver and vehicle of its latest dispatch (one its broker made of it). */
    private Object detail(Backend.Call c) {
        JsonObject d = own(c, c.str("transId")).deepCopy();
        for (JsonObject p : b.records("dispatch"))
            if (str(p, "transId").equals(c.str("transId")) && str(p, "brokerId").equals(str(d, "brokerId")))
                for (String f : new String[]{"driverName", "driverPhone", "vehicleNum"}) d.add(f, p.get(f));
        return d;
    }

    /** Checks the chosen fee split (1 amount, 2 ratio 0-100, 3 amount plus a positive price difference) and keeps it on the order. */
    private Object checkConfig(Backend.Call c) {
        JsonObject t = own(c, c.str("transId"));
        String type = c.str("brokerTollType");
        if (!type.matches("[123]")) throw new Backend.Fail("请选择分润方式");
        BigDecimal value = num(c.str("2".equals(type) ? "brokerTollRatio" : "brokerTollAmount"));
        if (value.signum() < 0 || "2".equals(type) && value.compareTo(BigDecimal.valueOf(100)) > 0)
            throw new Backend.Fail("分润比例需在0-100之间");
        if ("3".equals(type) && num(c.str("brokerTollPriceDiff")).signum() <= 0) throw new Backend.Fail("价差单价必须大于0");
        for (String f : new String[]{"brokerTollType", "brokerTollAmount", "brokerTollRatio", "brokerTollPriceDiff"})
            t.addProperty(f, c.str(f));
        return null;
    }

    /** Ends a waiting order; answers its fee status, "1" when a paid info fee is to be refunded. */
    private Object stop(Backend.Call c) {
        JsonObject t = own(c, c.str("transId"));
        if (!waiting(t)) throw new Backend.Fail("该运输单不能撤销");
        t.addProperty("valStatus", "90");
        JsonObject d = new JsonObject();
        d.addProperty("feeStatus", str(t, "feeStatus"));
        return d;
    }

    /** The broker's audited vehicles, by part of the plate. */
    private Object vehicles(Backend.Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject v : b.records("vehicle"))
            if (str(v, "brokerId").equals(str(c.user, "userId")) && "1".equals(str(v, "valStatus"))
                    && str(v, "vehicleNum").contains(c.str("vehicleNum"))) all.add(v);
        return Backend.page(all, c, 10);
    }

    /** Drivers; red (getIfRed 1) is the chosen vehicle's own. ifRed true lists the red, false the others, a name all that match it. */
    private Object drivers(Backend.Call c) {
        JsonObject v = b.find("vehicle", "vehicleId", c.str("vehicleId"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject u : b.records("user")) {
            if (!"GR".equals(str(u, "userType"))) continue;
            boolean red = v != null && str(v, "driverId").equals(str(u, "userId"));
            if (c.str("name").isEmpty() ? red != "true".equals(c.str("ifRed")) : !str(u, "name").contains(c.str("name"))) continue;
            JsonObject d = new JsonObject();
            d.addProperty("driverId", str(u, "userId"));
            d.addProperty("driverName", str(u, "name"));
            d.addProperty("phone", str(u, "mobile"));
            d.addProperty("bankName", str(u, "bankName"));
            d.addProperty("bankNum", str(u, "bankNum"));
            d.addProperty("getIfRed", red ? 1 : 0);
            all.add(d);
        }
        return Backend.page(all, c, 10);
    }

    /** One dispatch of the vehicle and driver over the listed orders, each weight within what the order has left. */
    private Object dispatch(Backend.Call c) {
        JsonObject v = b.find("vehicle", "vehicleId", c.str("vehicleId")), u = b.find("user", "userId", c.str("driverId"));
        if (v == null || !str(v, "brokerId").equals(str(c.user, "userId"))) throw new Backend.Fail("请选择车辆!");
        if (u == null || !"GR".equals(str(u, "userType"))) throw new Backend.Fail("请选择司机!");
        JsonArray items = c.body.has("dispatchWeightList") ? c.body.getAsJsonArray("dispatchWeightList") : new JsonArray();
        if (items.size() == 0) throw new Backend.Fail("请选择运输单");
        List<JsonObject> orders = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : items) {
            JsonObject t = own(c, str(e.getAsJsonObject(), "transId"));
            BigDecimal w = num(str(e.getAsJsonObject(), "dispatchWeight"));
            if (!waiting(t)) throw new Backend.Fail("运输单" + str(t, "transNum") + "不是待调度状态");
            if (w.signum() <= 0) throw new Backend.Fail("请输入调度量!");
            if (w.compareTo(num(str(t, "deliveryWeight"))) > 0) throw new Backend.Fail("调度量不可大于剩余可调度量!");
            orders.add(t);
            total = total.add(w);
        }
        for (int i = 0; i < orders.size(); i++) {
            JsonObject t = orders.get(i);
            BigDecimal left = num(str(t, "deliveryWeight")).subtract(num(str(items.get(i).getAsJsonObject(), "dispatchWeight")));
            t.addProperty("deliveryWeight", left.toPlainString());
            t.addProperty("valStatus", "20");
            t.addProperty("toBeDispatch", left.signum() > 0 ? "1" : "0");
            if (!str(t, "unscheduledCarNum").isEmpty())
                t.addProperty("unscheduledCarNum", String.valueOf(Math.max(0, Integer.parseInt(str(t, "unscheduledCarNum")) - 1)));
        }
        JsonObject first = orders.get(0), d = new JsonObject();
        for (String f : new String[]{"transId", "publishId", "publishNum", "fromType", "prodDesc", "catalogName", "billPlate", "startPlate",
                "endPlate", "price", "carryPriceTax", "weightUnit", "valuMode", "clienter", "takeDeliveryDate"})
            if (first.has(f)) d.add(f, first.get(f));
        for (String f : new String[]{"brokerTollType", "brokerTollAmount", "brokerTollRatio", "brokerTollPriceDiff", "robDeliveryFlag",
                "prePublishFlag", "carrierRemark"})
            d.addProperty(f, c.str(f));
        String id = String.valueOf(++seq);
        d.addProperty("deliveryId", id);
        d.addProperty("deliveryNum", "PD" + id);
        d.addProperty("brokerId", str(c.user, "userId"));
        d.addProperty("driverId", str(u, "userId"));
        d.addProperty("driverName", str(u, "name"));
        d.addProperty("driverPhone", str(u, "mobile"));
        d.addProperty("vehicleId", str(v, "vehicleId"));
        d.addProperty("vehicleNum", str(v, "vehicleNum"));
        d.addProperty("weight", total.toPlainString());
        d.addProperty("valStatus", "10");
        d.add("dispatchWeightList", items);
        DispatchRoutes.add(b, d);
        return null;
    }
}
