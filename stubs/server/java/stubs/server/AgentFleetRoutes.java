package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubs.server.Backend.str;

/**
 * The broker's drivers (kind "brokerDriver": brokerId, driverId, acceptStatus "1" on / "0" off) and
 * vehicles ("vehicle" with its brokerId and valStatus), their admission by phone or plate, and lead
 * seals without a bill ("leadSeal") with the owner ("user" GS), supplier ("ownerCompany"), goods
 * ("ownerCompanyCatalog") and ore spot ("ownerCompanyOreSpot") pickers. Seed: backend-seed-fleet.json.
 */
final class AgentFleetRoutes {
    private static final String PLATE = "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z][A-Z][A-Z0-9]{4,5}[A-Z0-9挂学警港澳]$";
    private static final String SEAL = "pro/business/leadSeal/", VEHICLE = "carrier/pro/user/broker/vehicle/";
    private final Backend b;
    private int seq = 9500;

    private AgentFleetRoutes(Backend b) {
        this.b = b;
    }

    static void install(Backend b) {
        b.load("/backend-seed-fleet.json");
        AgentFleetRoutes r = new AgentFleetRoutes(b);
        b.on("carrier/carrierDriverManager/queryPage", r::drivers);
        b.on("carrier/carrierDriverManager/updateStatus", c -> {
            JsonObject rel = r.relation(c, c.str("driverId"));
            if (rel == null) throw new Backend.Fail("司机不存在");
            rel.addProperty("acceptStatus", "0".equals(str(rel, "acceptStatus")) ? "1" : "0");
            return null;
        });
        b.on("carrier/pro/user/driver/getAcceptDriver", r::findDriver);
        b.on("carrier/carrierDriverManager/acceptDriver", c -> r.accept(c, c.str("driverId")));
        b.on(VEHICLE + "search/page", r::vehicles);
        b.on(VEHICLE + "updateStatus", c -> {
            JsonObject v = b.find("vehicle", "vehicleId", c.str("vehicleId"));
            if (v == null || !str(v, "brokerId").equals(str(c.user, "userId"))) throw new Backend.Fail("车辆不存在");
            v.addProperty("valStatus", "1".equals(str(v, "valStatus")) ? "0" : "1");
            return null;
        });
        b.on("pro/user/vehicle/r/1", r::findVehicle);
        b.on(VEHICLE + "acceptVehicle", c -> r.acceptVehicle(c, false));
        b.on(VEHICLE + "acceptVehicleAndDriver", c -> r.acceptVehicle(c, true));
        b.on(SEAL + "queryAllowWithoutBillOwnerPage", r::owners);
        b.on("ownerCompany/usable", r.usable("ownerCompany", "ownerId"));
        b.on("ownerCompanyCatalog/usable", r.usable("ownerCompanyCatalog", "ownerCompanyId"));
        b.on("ownerCompanyOreSpot/usable", r.usable("ownerCompanyOreSpot", "ownerCompanyId"));
        b.on(SEAL + "brokerCloseLeadSealWithoutBill", r::seal);
        b.on(SEAL + "driverCloseLeadSealWithoutBill", r::seal);
        b.on(SEAL + "queryLeadSealList", c -> {
            List<JsonObject> all = new ArrayList<>();
            String me = str(c.user, "userId");
            for (JsonObject s : b.records("leadSeal")) if (me.equals(str(s, "closePersonId")) || me.equals(str(s, "driverId"))) all.add(s);
            return Backend.page(all, c, 10);
        });
    }

    private JsonObject relation(Backend.Call c, String driverId) {
        for (JsonObject rel : b.records("brokerDriver"))
            if (str(rel, "brokerId").equals(str(c.user, "userId")) && str(rel, "driverId").equals(driverId)) return rel;
        return null;
    }

    private JsonObject driver(JsonObject u) {
        JsonObject d = new JsonObject();
        d.addProperty("driverId", str(u, "userId"));
        d.addProperty("driverName", str(u, "name"));
        d.addProperty("phone", str(u, "mobile"));
        return d;
    }

    /** The broker's drivers, those whose name or phone holds phoneOrName. */
    private Object drivers(Backend.Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject rel : b.records("brokerDriver")) {
            JsonObject u = b.find("user", "userId", str(rel, "driverId"));
            if (u == null || !str(rel, "brokerId").equals(str(c.user, "userId"))) continue;
            JsonObject d = driver(u);
            d.add("acceptStatus", rel.get("acceptStatus"));
            if ((str(u, "name") + " " + str(u, "mobile")).contains(c.str("phoneOrName"))) all.add(d);
        }
        return Backend.page(all, c, 10);
    }

    private Object findDriver(Backend.Call c) {
        if (!c.str("phone").matches("1\\d{10}")) throw new Backend.Fail("请输入正确的手机号码");
        JsonObject u = b.find("user", "mobile", c.str("phone"));
        if (u == null || !"GR".equals(str(u, "userType"))) throw new Backend.Fail("该手机号未注册司机");
        JsonObject d = driver(u);
        d.addProperty("idNum", str(u, "idNum"));
        d.addProperty("onRoadFlag", "0");
        for (JsonObject v : b.records("vehicle"))
            if (str(v, "driverId").equals(str(u, "userId")) && "1".equals(str(v, "onRoadFlag"))) d.addProperty("onRoadFlag", "1");
        d.addProperty("createdTime", u.has("createdTime") ? u.get("createdTime").getAsLong() : 0L);
        return d;
    }

    /** Admits a driver, or switches a released one back on; one already on is refused. */
    private Object accept(Backend.Call c, String driverId) {
        JsonObject u = b.find("user", "userId", driverId), rel = relation(c, driverId);
        if (u == null || !"GR".equals(str(u, "userType"))) throw new Backend.Fail("司机不存在");
        if (rel != null && "1".equals(str(rel, "acceptStatus"))) throw new Backend.Fail("该司机已收纳");
        if (rel == null) {
            rel = new JsonObject();
            rel.addProperty("brokerId", str(c.user, "userId"));
            rel.addProperty("driverId", driverId);
            b.records("brokerDriver").add(rel);
        }
        rel.addProperty("acceptStatus", "1");
        return null;
    }

    private Object vehicles(Backend.Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject v : b.records("vehicle"))
            if (str(v, "brokerId").equals(str(c.user, "userId")) && str(v, "vehicleNum").contains(c.str("vehicleNum"))) all.add(v);
        return Backend.page(all, c, 10);
    }

    private Object findVehicle(Backend.Call c) {
        if (!c.str("vehicleNum").matches(PLATE)) throw new Backend.Fail("请输入正确的车牌号码!");
        JsonObject v = b.find("vehicle", "vehicleNum", c.str("vehicleNum"));
        if (v == null) throw new Backend.Fail("未查询到该车辆");
        JsonObject d = v.deepCopy();
        d.add("vehicleStyleCode", v.get("vehicleType"));
        return d;
    }

    /** Takes the vehicle into the broker's fleet (enabled), with its driver too when asked. */
    private Object acceptVehicle(Backend.Call c, boolean withDriver) {
        JsonObject v = b.find("vehicle", "vehicleId", c.str("vehicleId"));
        if (v == null) throw new Backend.Fail("收纳失败，没有该车辆！");
        if (str(v, "brokerId").equals(str(c.user, "userId"))) throw new Backend.Fail("该车辆已收纳");
        v.addProperty("brokerId", str(c.user, "userId"));
        v.addProperty("valStatus", "1");
        if (!c.str("vehicleNo").isEmpty()) v.addProperty("vehicleNo", c.str("vehicleNo"));
        JsonObject rel = relation(c, str(v, "driverId"));
        if (withDriver && !str(v, "driverId").isEmpty() && (rel == null || !"1".equals(str(rel, "acceptStatus")))) accept(c, str(v, "driverId"));
        return null;
    }

    private Object owners(Backend.Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject u : b.records("user"))
            if ("GS".equals(str(u, "userType")) && "1".equals(str(u, "valStatus"))) {
                JsonObject o = new JsonObject();
                o.addProperty("ownerId", str(u, "userId"));
                o.addProperty("ownerName", str(u, "name"));
                all.add(o);
            }
        return Backend.page(all, c, 10);
    }

    private Backend.Op usable(String kind, String parent) {
        return c -> {
            if (c.str(parent).isEmpty()) throw new Backend.Fail("请先选择上级");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject r : b.records(kind)) if (str(r, parent).equals(c.str(parent))) all.add(r);
            return all;
        };
    }

    /** Closes a seal without a bill: photos (1-3, uploaded), seal number, owner, driver and vehicle are required. */
    private Object seal(Backend.Call c) {
        String[] pics = c.str("closePics").isEmpty() ? new String[0] : c.str("closePics").split(",");
        if (pics.length == 0 || pics.length > 3) throw new Backend.Fail("请上传1-3张施封照片");
        for (String p : pics) if (!b.stored(p)) throw new Backend.Fail("照片未上传");
        if (c.str("leadSealNo").isEmpty()) throw new Backend.Fail("未获取到铅封号");
        JsonObject owner = b.find("user", "userId", c.str("ownerId"));
        if (owner == null || !"GS".equals(str(owner, "userType"))) throw new Backend.Fail("请选择货主");
        if (c.str("driverId").isEmpty() || c.str("vehicleNum").isEmpty()) throw new Backend.Fail("请选择司机和车辆");
        JsonObject s = c.body.deepCopy();
        s.remove("deviceInfo");
        s.remove("closePics");
        for (int i = 0; i < pics.length; i++) s.addProperty("closePic" + (i + 1), pics[i]);
        s.addProperty("leadSealId", String.valueOf(++seq));
        s.addProperty("leadSealStatus", "2");
        s.addProperty("loginName", str(owner, "loginName"));
        s.addProperty("closePersonId", str(c.user, "userId"));
        s.addProperty("closePersonName", str(c.user, "name"));
        s.addProperty("closeTime", String.valueOf(System.currentTimeMillis()));
        name(s, "ownerCompany", "ownerCompanyName");
        name(s, "ownerCompanyCatalog", "ownerCompanyCatalogName");
        name(s, "ownerCompanyOreSpot", "fenceDesc");
        b.records("leadSeal").add(0, s);
        return null;
    }

    private void name(JsonObject s, String kind, String field) {
        JsonObject r = b.find(kind, kind + "Id", str(s, kind + "Id"));
        if (r != null) s.add(field, r.get(field));
    }
}
