package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map.Entry;

/**
 * The driver's my centre: assist data (audit state, kind "driverAudit"; blacklist flags on the user), phone and
 * spare phone, WeChat binding, closing the account, cancellation records ("deliveryCancel"),
 * broker agreements ("agreement": agmFlag 2 to sign, 1 signed, 3 released), signing with a scanned
 * broker, the agreement pages, regular routes ("driverRoute") with their companies ("ownershipCompany"), preferred cargo
 * ("driverCatalog") from the cargo catalog ("catalog", layer 1 kinds, 2 varieties). Seed:
 * backend-seed-centre.json.
 */
final class CentreRoutes {
    private CentreRoutes() {
    }

    static void install(Backend b) {
        b.load("/backend-seed-centre.json");

        Backend.Op resourceAssist = b.op("carrier/pro/user/driver/getDriverAssistData");
        b.on("carrier/pro/user/driver/getDriverAssistData", c -> assist(b, c, resourceAssist));
        b.on("pro/user/changePhoneByDriverOrBroker", c -> {
            String phone = c.str("newPhone");
            if (b.find("user", "mobile", phone) != null || b.find("user", "loginName", phone) != null) throw new Backend.Fail("该手机号已注册");
            code(b, phone, c.str("messCode"));
            if (Backend.str(c.user, "loginName").equals(Backend.str(c.user, "mobile"))) c.user.addProperty("loginName", phone);
            c.user.addProperty("mobile", phone);
            return null;
        });
        b.on("pro/user/driver/saveAlternatePhone", c -> {
            c.user.addProperty("alternatePhone", c.str("alternatePhone"));
            return null;
        });
        b.on("pro/user/driver/bindWechat", c -> {
            if (c.str("jsCode").isEmpty()) throw new Backend.Fail("微信授权失败");
            c.user.addProperty("ifBindWechat", "1");
            c.user.addProperty("nickName", "微信用户" + c.str("jsCode"));
            return null;
        });
        b.on("pro/user/driver/unBindWechat", c -> {
            if (!"1".equals(Backend.str(c.user, "ifBindWechat"))) throw new Backend.Fail("尚未绑定微信");
            c.user.addProperty("ifBindWechat", "0");
            c.user.remove("nickName");
            return null;
        });
        b.on("carrier/pro/user/driver/driverLogOff", c -> {
            String name = "JJR".equals(Backend.str(c.user, "userType")) ? "loginName" : "mobile";
            code(b, Backend.str(c.user, name), c.str("verifyCode"));
            b.records("user").remove(c.user);
            b.sessions.values().removeIf(u -> u == c.user);
            return null;
        });
        b.on("carrier/pro/business/deliveryCancel/searchByDriver", b.page("deliveryCancel", "driverId"));

        b.on("carrier/agreement/getAgreementCount", c -> {
            int[] n = new int[4];
            for (JsonObject a : b.select(c, "agreement", owner(c))) n[Integer.parseInt(Backend.str(a, "agmFlag"))]++;
            JsonObject d = new JsonObject();
            d.addProperty("waitConfirmCount", n[2]);
            d.addProperty("signedCount", n[1]);
            d.addProperty("removeCount", n[3]);
            return d;
        });
        b.on("carrier/agreement/getAgreementPage", c -> b.page("agreement", owner(c)).run(c));
        b.on("carrier/agreement/updateAgmInfo", c -> agm(b, c, c.str(other(c))));
        b.on("carrier/agreement/updateAgmBatch", c -> {
            for (String id : c.str(other(c) + "S").split(",")) agm(b, c, id);
            return null;
        });
        b.on("carrier/agreement/getAgmPic", c -> {
            if ("0".equals(c.str("driverId")) && "0".equals(c.str("brokerId"))) { // the blank template, the caller's own party filled
                String me = Backend.str(c.user, "name");
                return new Backend.Html(html("居间服务协议", "经纪人：" + ("brokerId".equals(owner(c)) ? me : ""), "司机：" + ("driverId".equals(owner(c)) ? me : "")));
            }
            JsonObject a = agreement(b, c.str("driverId"), c.str("brokerId"));
            JsonObject driver = b.find("user", "userId", c.str("driverId"));
            return new Backend.Html(html("居间服务协议", "经纪人：" + Backend.str(a, "brokerName"), "司机：" + Backend.str(driver, "name"),
                    "状态：" + ("1".equals(Backend.str(a, "agmFlag")) ? "已签约" : "2".equals(Backend.str(a, "agmFlag")) ? "待签约" : "已解除")));
        });
        b.on("user/sysSettleSelfFeeConfig/findByProtocolOwnerId", c -> {
            JsonObject d = new JsonObject();
            JsonObject publish = b.find("publish", "publishId", c.str("publishId"));
            d.addProperty("protocolContent", html("承运须知及运输要求", "货主：" + name(b, c.str("ownerId")),
                    "货物：" + Backend.str(publish, "prodDesc"), "运输要求：按约定时间装卸，途中不得换车"));
            return d;
        });
        b.on("user/sysSettleSelfFeeConfig/findCommitmentByOwnerId", c -> {
            JsonObject d = new JsonObject();
            d.addProperty("commitmentContent", html("承诺书", "本人承诺如实承运" + name(b, c.str("ownerId")) + "的货物", "承诺人：" + Backend.str(c.user, "name")));
            return d;
        });
        b.on("carrier/business/agreement/transportContract", c -> {
            JsonObject p = b.find("publish", "publishId", c.str("publishId"));
            if (p == null) throw new Backend.Fail("货源不存在");
            return new Backend.Html(html("货物运输合同", "托运方：" + Backend.str(p, "clienter"), "承运方：" + Backend.str(c.user, "name"),
                    "货物：" + Backend.str(p, "prodDesc"), "线路：" + Backend.str(p, "startPlate") + " → " + Backend.str(p, "endPlate"), "运价：" + Backend.str(p, "price") + "元/吨"));
        });
        b.on("carrier/agreement/consignation", c -> new Backend.Html(html("委托收款协议", "委托人：" + Backend.str(c.user, "name"), "委托平台代收运费至委托人的收款账户")));
        b.on("carrier/pro/user/broker/pageQuery", c -> {
            JsonObject broker = b.find("user", "userId", c.str("brokerId"));
            JsonArray content = new JsonArray();
            if (broker != null && "JJR".equals(Backend.str(broker, "userType"))) {
                JsonObject o = new JsonObject();
                o.addProperty("brokerId", Backend.str(broker, "userId"));
                o.addProperty("name", Backend.str(broker, "name"));
                o.addProperty("mobile", Backend.str(broker, "mobile"));
                content.add(o);
            }
            JsonObject p = new JsonObject();
            p.add("content", content);
            return p;
        });
        b.on("carrier/carrierDriverManager/acceptBroker", c -> {
            String id = Backend.str(c.user, "userId"), brokerId = c.str("brokerId");
            JsonObject broker = b.find("user", "userId", brokerId);
            if (broker == null || !"JJR".equals(Backend.str(broker, "userType"))) throw new Backend.Fail("经纪人不存在");
            JsonObject a = agreementOrNull(b, id, brokerId);
            if (a != null && !"3".equals(Backend.str(a, "agmFlag"))) throw new Backend.Fail("已与该经纪人发起或完成签约");
            if (a == null) b.records("agreement").add(a = new JsonObject());
            a.addProperty("driverId", id);
            a.addProperty("driverName", Backend.str(c.user, "name"));
            a.addProperty("brokerId", brokerId);
            a.addProperty("brokerName", Backend.str(broker, "name"));
            a.addProperty("agmFlag", "2");
            a.addProperty("itmAgmApplyType", "1");
            a.addProperty("itmAgmApplyScope", c.str("itmAgmApplyScope"));
            return null;
        });

        b.on("basicData/getCatalogList", b.list("catalog", null));
        b.on("pro/user/ownershipcompany/l", b.list("ownershipCompany", null));
        b.on("pro/user/driverRoute/l", b.page("driverRoute", "driverId"));
        b.on("pro/user/driverRoute/c", b.save("driverRoute", "routeId", "driverId"));
        b.on("pro/user/driverRoute/d", c -> {
            if (!b.records("driverRoute").removeIf(r -> Backend.str(r, "routeId").equals(c.str("routeId"))
                    && Backend.str(r, "driverId").equals(Backend.str(c.user, "userId")))) throw new Backend.Fail("线路不存在");
            return null;
        });
        b.on("pro/user/driverCatalog/l", b.list("driverCatalog", "driverId"));
        b.on("pro/user/driverCatalog/c", c -> {
            String id = Backend.str(c.user, "userId");
            b.records("driverCatalog").removeIf(r -> Backend.str(r, "driverId").equals(id));
            for (JsonElement e : c.body.getAsJsonArray("data")) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                r.addProperty("driverId", id);
                b.records("driverCatalog").add(r);
            }
            return null;
        });
    }

    private static String html(String title, String... lines) {
        StringBuilder s = new StringBuilder("<html><body><h3>").append(title).append("</h3>");
        for (String line : lines) s.append("<p>").append(line).append("</p>");
        return s.append("</body></html>").toString();
    }

    private static String name(Backend b, String userId) {
        return Backend.str(b.find("user", "userId", userId), "name");
    }

    /** Refuses unless code is the SMS code last issued to phone. */
    private static void code(Backend b, String phone, String code) {
        if (code.isEmpty() || !code.equals(b.smsCode(phone))) throw new Backend.Fail("验证码错误");
    }

    /** The field of an agreement that holds the logged-in user's id. */
    private static String owner(Backend.Call c) {
        return "GR".equals(Backend.str(c.user, "userType")) ? "driverId" : "brokerId";
    }

    private static JsonObject agreementOrNull(Backend b, String driverId, String brokerId) {
        for (JsonObject a : b.records("agreement"))
            if (Backend.str(a, "driverId").equals(driverId) && Backend.str(a, "brokerId").equals(brokerId)) return a;
        return null;
    }

    private static JsonObject agreement(Backend b, String driverId, String brokerId) {
        JsonObject a = agreementOrNull(b, driverId, brokerId);
        if (a == null) throw new Backend.Fail("协议不存在");
        return a;
    }

    /** The field of an agreement that holds the other party's id. */
    private static String other(Backend.Call c) {
        return owner(c).equals("driverId") ? "brokerId" : "driverId";
    }

    /** One party's answer to the other: "1" signs a pending one, "-1" rejects or withdraws it, "3" releases a signed one. */
    private static Object agm(Backend b, Backend.Call c, String otherId) {
        String me = Backend.str(c.user, "userId");
        JsonObject a = owner(c).equals("driverId") ? agreement(b, me, otherId) : agreement(b, otherId, me);
        String to = c.str("agmFlag"), from = Backend.str(a, "agmFlag");
        if (!("3".equals(to) ? "1" : "2").equals(from)) throw new Backend.Fail("协议状态已变更，请刷新");
        if ("-1".equals(to)) b.records("agreement").remove(a);
        else a.addProperty("agmFlag", to);
        return null;
    }

    /** The resource list's assist data (if installed before) with the driver's audit states, account state and vehicle. */
    private static Object assist(Backend b, Backend.Call c, Backend.Op before) {
        String id = Backend.str(c.user, "userId");
        Object base = before == null ? null : before.run(c);
        JsonObject d = base instanceof JsonObject ? (JsonObject) base : new JsonObject();
        JsonObject audit = b.find("driverAudit", "userId", id);
        if (audit != null) for (Entry<String, JsonElement> f : audit.entrySet()) d.add(f.getKey(), f.getValue());
        for (String f : new String[]{"auditStatus", "driverAuditStatus", "vehicAuditStatus", "vehicleLvesAuditedStatus"})
            if (!d.has(f)) d.addProperty(f, "0");
        for (String f : new String[]{"blackFlag", "vehicleFlag"})
            if (!d.has(f)) d.addProperty(f, "Y".equals(Backend.str(c.user, f)) ? "Y" : "N");
        d.addProperty("valStatus", Backend.str(c.user, "valStatus"));
        JsonObject vehicle = b.find("vehicle", "driverId", id);
        d.addProperty("vehicleId", Backend.str(vehicle, "vehicleId"));
        d.addProperty("vehicleNum", Backend.str(vehicle, "vehicleNum"));
        return d;
    }
}
