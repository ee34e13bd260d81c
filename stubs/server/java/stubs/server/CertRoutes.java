package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import stubs.server.Backend.Call;
import stubs.server.Backend.Fail;

/**
 * The driver's certification: face verification, expiring credentials and their update
 * audits, vehicle audit records, emission standard, insurance policy, GPS devices, pound records.
 * Its seed records come from backend-seed-cert.json.
 */
final class CertRoutes {
    private static final long DAY = 86400000L;
    /** The seven credentials by card type: where the expiry date is kept, and the flag that reports it. */
    private static final String[][] CARDS = {{"user", "idEndDate", "idNumFlag"}, {"user", "licenceEndDate", "licenceFlag"},
            {"user", "occupEndDate", "occupNumFlag"}, {"vehicle", "zcCardEndDate", "zcCardViceFlag"}, {"vehicle", "zcTransEndDate", "zcTransFlag"},
            {"vehicle", "gcCardEndDate", "gcCardViceFlag"}, {"vehicle", "gcTransEndDate", "gcTransFlag"}};
    private static final List<String> LVES = Arrays.asList("5", "其他", "10", "国三", "20", "国四", "30", "国五", "40", "国六", "99", "新能源");

    private final Backend b;
    private int seq = 8000;

    private CertRoutes(Backend b) {
        this.b = b;
    }

    static void install(Backend b) {
        b.load("/backend-seed-cert.json");
        // 张师傅's qualification certificate ends in 20 days, whatever the day, so it is always due for update
        b.find("user", "userId", "1001").addProperty("occupEndDate", String.valueOf(System.currentTimeMillis() + 20 * DAY));
        new CertRoutes(b).routes();
    }

    private void routes() {
        b.on("carrier/baiduLive/certification", this::certification);
        b.on("user/live/taiyuan/applyOrderNum", c -> {
            c.user.addProperty("liveOrderNum", "TY" + (++seq));
            JsonObject d = new JsonObject();
            d.addProperty("orderNumber", Backend.str(c.user, "liveOrderNum"));
            return d;
        });
        b.on("lifeVerification/getHtml/fj", c -> {
            if (realName(c.user)) c.user.addProperty("liveStatus", "1");
            return "<html><body><h3>福建实名认证</h3><p>" + Backend.str(c.user, "name") + "</p><p>" + c.str("channelCode") + "</p></body></html>";
        });
        b.on("lifeVerification/getResult", c -> liveResult(realName(c.user) && !"0".equals(Backend.str(c.user, "liveStatus")), "尚未完成人脸核验"));
        b.on("carrier/cardExpireAudit/queryCardExpireNum", this::cardExpireNum);
        b.on("carrier/pro/user/hehe/upload", c -> {
            JsonObject d = new JsonObject(), id = new JsonObject();
            d.addProperty("url", (String) b.store(c));
            d.addProperty("avatarPic", d.get("url").getAsString());
            d.addProperty("startDate", "");
            d.addProperty("endDate", "");
            id.addProperty("id_number", Backend.str(c.user, "idNum"));
            id.addProperty("issue_authority", "");
            d.add("idCardResult", id);
            d.add("vehicleLicenseResult", new JsonObject());
            return d;
        });
        b.on("carrier/cardExpireAudit/saveCardExpire", this::saveCardExpire);
        b.on("carrier/cardExpireAudit/driverExpireAuditList", b.list("cardAudit", "userId"));
        b.on("carrier/cardExpireAudit/cancelCardExpire", c -> revoke("cardAudit", "expireAuditId", c.str("driverAuditId")));
        b.on("pro/user/vehicleAudit/l", b.page("vehicleAudit", "userId"));
        b.on("pro/user/vehicleAudit/d", c -> revoke("vehicleAudit", "vehicleAuditId", c.str("vehicleAuditId")));
        b.on("carrier/pro/user/vehicle/lvesInfo", c -> b.find("lves", "vehicleId", Backend.str(vehicle(c), "vehicleId")));
        b.on("carrier/pro/user/vehicle/lvesInfo/u", this::saveLves);
        b.on("vehicleInsurance/getVehicleInsurance", c -> b.find("insurance", "userId", Backend.str(c.user, "userId")));
        b.on("vehicleInsurance/save", this::saveInsurance);
        b.on("pro/user/vehicleHaoyunbao/findBindConfigList", this::gpsDevices);
        b.on("pro/business/deliveryPound/poundList", c -> Backend.slice(b.select(c, "pound", null), c, 20));
    }

    /** A face photo (base64 of a JPEG or PNG) passes and marks the user verified; anything else fails. */
    private Object certification(Call c) {
        byte[] photo;
        try {
            photo = Base64.getMimeDecoder().decode(c.str("dataPhoto"));
        } catch (IllegalArgumentException e) {
            photo = new byte[0];
        }
        // Only the leading bytes are tested: 0xFF 0xD8 for a JPEG, or 0x89 then 'P' for a PNG,
        // with at least four bytes in all. No face is looked for in the image, so any such picture
        // passes, whereas a face verification service judges the face itself. Text that is not
        // valid base64 is decoded to the empty array above and so fails here.
        boolean ok = photo.length > 3 && ((photo[0] & 0xff) == 0xff && (photo[1] & 0xff) == 0xd8 || photo[0] == (byte) 0x89 && photo[1] == 'P');
        if (ok) c.user.addProperty("liveStatus", "1");
        return liveResult(ok, "未检测到有效人脸照片");
    }

    /** What the 福建 channel checks without its face device: a name and a valid 18-digit ID number (check character) on record. */
    private static boolean realName(JsonObject u) {
        String id = Backend.str(u, "idNum");
        if (Backend.str(u, "name").isEmpty() || !id.matches("\\d{17}[\\dX]")) return false;
        int sum = 0;
        // The weights (2^(17-i)) mod 11 come out as 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8,
        // 4, 2, which is the ISO 7064 MOD 11-2 check of the 18-digit resident ID number. Only the
        // number's form and this check character are tested, not whether the number belongs to the
        // named person. A lowercase x as the last character already fails the match above.
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11);
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private JsonObject liveResult(boolean ok, String failMsg) {
        JsonObject d = new JsonObject();
        d.addProperty("liveResult", ok ? "1" : "0");
        d.addProperty("msg", ok ? "认证通过" : failMsg);
        d.addProperty("requestId", String.valueOf(++seq));
        return d;
    }

    /** The request's vehicle, else the user's own. */
    private JsonObject vehicle(Call c) {
        JsonObject v = b.find("vehicle", "vehicleId", c.str("vehicleId"));
        return v != null ? v : b.find("vehicle", "driverId", Backend.str(c.user, "userId"));
    }

    private static long millis(JsonObject o, String key) {
        String v = Backend.str(o, key);
        return v.isEmpty() ? 0 : Long.parseLong(v.trim());
    }

    /** A credential is flagged when it ends within 30 days and no update of it awaits audit. */
    private Object cardExpireNum(Call c) {
        JsonObject d = new JsonObject(), v = vehicle(c);
        int count = 0;
        for (int type = 0; type < CARDS.length; type++) {
            long end = millis(CARDS[type][0].equals("user") ? c.user : v, CARDS[type][1]);
            boolean pending = false;
            for (JsonObject a : b.records("cardAudit"))
                pending |= Backend.str(a, "userId").equals(Backend.str(c.user, "userId"))
                        && Backend.str(a, "cardType").equals("" + type) && Backend.str(a, "auditStatus").equals("0");
            boolean flag = end > 0 && end < System.currentTimeMillis() + 30 * DAY && !pending;
            d.addProperty(CARDS[type][2], flag);
            if (flag) count++;
        }
        d.addProperty("count", count);
        return d;
    }

    private Object saveCardExpire(Call c) {
        if (c.str("fontPic").isEmpty()) throw new Fail("请上传证件照片");
        if (millis(c.body, "limitEndDate") <= System.currentTimeMillis()) throw new Fail("证件有效期已过，请上传有效证件");
        JsonObject a = new JsonObject();
        a.addProperty("expireAuditId", String.valueOf(++seq));
        a.addProperty("userId", Backend.str(c.user, "userId"));
        a.addProperty("vehicleId", c.str("vehicleId"));
        a.addProperty("vehicleNum", Backend.str(vehicle(c), "vehicleNum"));
        a.addProperty("cardType", c.str("cardType"));
        a.addProperty("auditStatus", 0);
        a.addProperty("driverName", Backend.str(c.user, "name"));
        a.addProperty("cardBegDate", c.str("limitBegDate"));
        a.addProperty("cardEndDate", c.str("limitEndDate"));
        a.addProperty("createdTime", String.valueOf(System.currentTimeMillis()));
        a.add("fontPic", c.body.get("fontPic"));
        b.records("cardAudit").add(a);
        return null;
    }

    /** Revokes a record still awaiting audit (status 0 becomes 3). */
    private Object revoke(String kind, String id, String value) {
        JsonObject rec = b.find(kind, id, value);
        if (rec == null || !Backend.str(rec, "auditStatus").equals("0")) throw new Fail("该记录不可撤销");
        rec.addProperty("auditStatus", 3);
        return null;
    }

    /** Registers the emission standard of the driver's vehicle; it then awaits audit and can't be edited. */
    private Object saveLves(Call c) {
        int code = LVES.indexOf(c.str("lvesDesc"));
        if (code < 0 || code % 2 == 1) throw new Fail("请选择车辆排放标准");
        if (c.str("epipic").isEmpty()) throw new Fail("请上传环保信息随车清单");
        String vehicleId = Backend.str(vehicle(c), "vehicleId");
        JsonObject rec = b.find("lves", "vehicleId", vehicleId);
        if (rec == null) b.records("lves").add(rec = new JsonObject());
        for (String f : new String[]{"engineNo", "vehicleIdentificationCode", "epipic", "zcCardPic"}) rec.addProperty(f, c.str(f));
        rec.addProperty("vehicleId", vehicleId);
        rec.addProperty("lvesName", LVES.get(code + 1));
        rec.addProperty("auditedStatus", "1");
        rec.addProperty("canEdit", "1");
        return null;
    }

    private Object saveInsurance(Call c) {
        if (c.str("insurancePath").isEmpty() || c.str("vehicleNum").isEmpty()) throw new Fail("请上传保险单并填写车牌号");
        if (millis(c.body, "invalidTime") <= millis(c.body, "validTime")) throw new Fail("截止日期须晚于生效日期");
        JsonObject rec = b.find("insurance", "userId", Backend.str(c.user, "userId"));
        if (rec == null) b.records("insurance").add(rec = new JsonObject());
        for (String f : new String[]{"vehicleNum", "insurancePath", "validTime", "invalidTime"}) rec.addProperty(f, c.str(f));
        rec.addProperty("userId", Backend.str(c.user, "userId"));
        rec.addProperty("auditStatus", "0");
        return null;
    }

    /** The user's GPS devices, each with its days to expiry and a warning within 30 days. */
    private Object gpsDevices(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject dev : b.select(c, "gpsDevice", "userId")) {
            JsonObject d = dev.deepCopy();
            long left = millis(dev, "expireDate") - System.currentTimeMillis();
            d.addProperty("expireFlag", left < 0);
            d.addProperty("expireDay", left < 0 ? "" : String.valueOf(left / DAY));
            d.addProperty("showWarningFlag", left < 30 * DAY);
            out.add(d);
        }
        return out;
    }
}
