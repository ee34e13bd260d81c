package stubs.server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The driver's identity certification: the stored form ("r"), a picture upload that files the
 * picture under its type and reads the identity card (the stand-in recognises the card that kind
 * "idCard" holds for the user, else fails), and the save, which needs both card sides and answers
 * complateFlag "0" once the licence and the signature are there too. The fields live on the user.
 * The vehicle: the driver's own ("r", its axle count), the check that no waybill is under way before
 * changing it, and letting it go ("stopDriver"); its certificate pictures, filed on it awaiting audit
 * (a driving licence is read off the vehicle: plate, and a trailer when it is a tractor).
 */
final class DriverInfoRoutes {
    private static final Map<String, String> PICS = new HashMap<>(), VEHICLE_PICS = new HashMap<>();

    static {
        String[] p = {"1", "idFontPic", "2", "idBackPic", "13", "occupPic", "3", "licencePic", "18", "licenceFontPic", "19", "licenceBackPic", "11", "signaturePic"};
        for (int i = 0; i < p.length; i += 2) PICS.put(p[i], p[i + 1]);
        String[] v = {"4", "zcCard", "10", "gcCard", "5", "zcTrans", "9", "gcTrans", "7", "hazardousTrans", "8", "hazardousVehicle", "6", "vehicle", "15", "vehicleUserPic", "16", "zcCardVice", "17", "gcCardVice"};
        for (int i = 0; i < v.length; i += 2) VEHICLE_PICS.put(v[i], v[i + 1]);
    }

    private DriverInfoRoutes() {
    }

    static void install(Backend b) {
        b.on("carrier/pro/user/driver/r", c -> {
            JsonObject d = c.user.deepCopy();
            d.remove("password");
            d.addProperty("driverName", Backend.str(c.user, "name"));
            d.addProperty("update", !"1".equals(Backend.str(c.user, "auditStatus")));
            return d;
        });
        Backend.Op store = b.op("oss/uploadFile");
        b.on("carrier/pro/user/driver/driverUploadPictureRegister", c -> upload(b, c, (String) store.run(c)));
        b.on("carrier/pro/user/driver/saveOrUpdateRgtDriver", c -> save(c));
        b.on("carrier/pro/user/vehicle/r", c -> {
            JsonObject v = b.find("vehicle", "driverId", Backend.str(c.user, "userId"));
            JsonObject d = v == null ? new JsonObject() : v.deepCopy();
            d.addProperty("update", v == null || !"1".equals(Backend.str(v, "valStatus")));
            return d;
        });
        b.on("carrier/pro/user/vehicle/vehicleAxle", c -> {
            JsonObject v = b.find("vehicle", "driverId", Backend.str(c.user, "userId"));
            if (v == null) throw new Backend.Fail("请先上传行驶证");
            v.addProperty("carAxle", c.str("vehicleAxle"));
            return null;
        });
        b.on("carrier/pro/user/driver/isDriverOnWay", c -> {
            for (JsonObject d : b.records("dispatch"))
                if (Backend.str(d, "driverId").equals(Backend.str(c.user, "userId")) && Backend.str(d, "valStatus").matches("08|10|20|30"))
                    throw new Backend.Fail("您有未完成的运单，暂不能切换车辆");
            return null;
        });
        b.on("carrier/pro/user/driver/stopDriver", c -> {
            JsonObject v = b.find("vehicle", "driverId", Backend.str(c.user, "userId"));
            if (v != null) v.remove("driverId");
            return null;
        });
    }

    private static Object upload(Backend b, Backend.Call c, String path) {
        String type = c.str("picType"), field = PICS.get(type);
        JsonObject d = new JsonObject(), card = b.find("idCard", "userId", Backend.str(c.user, "userId"));
        d.addProperty("warningType", "0");
        if (("1".equals(type) || "2".equals(type)) && card == null) return d;
        if (VEHICLE_PICS.containsKey(type)) return vehiclePic(b, c, type, path, d);
        if (field != null) {
            c.user.addProperty(field, path);
            d.addProperty(field, path);
        }
        if ("1".equals(type)) {
            d.addProperty("driverName", Backend.str(c.user, "name"));
            for (String f : new String[]{"idNum", "sex", "national", "birthDay", "address"}) d.addProperty(f, Backend.str(card, f));
            d.addProperty("avatarPic", path);
        } else if ("2".equals(type)) {
            for (String f : new String[]{"issueauthority", "limitBegDate", "limitEndDate"}) d.addProperty(f, Backend.str(card, f));
        }
        return d;
    }

    /** Files a vehicle picture on the driver's vehicle (a new one after a change), awaiting audit; a driving licence is read off that vehicle. */
    private static Object vehiclePic(Backend b, Backend.Call c, String type, String path, JsonObject d) {
        JsonObject v = b.find("vehicle", "driverId", Backend.str(c.user, "userId"));
        if (v == null) {
            v = new JsonObject();
            v.addProperty("vehicleId", "V" + Backend.str(c.user, "userId") + b.records("vehicle").size());
            v.addProperty("driverId", Backend.str(c.user, "userId"));
            v.addProperty("valStatus", "0");
            b.records("vehicle").add(v);
        }
        String f = VEHICLE_PICS.get(type);
        v.addProperty(f.endsWith("Pic") ? f : f + "Pic", path);
        v.addProperty(f + (f.endsWith("Vice") ? "Auditedstatus" : "AuditStatus"), "0");
        if ("4".equals(type) || "10".equals(type)) d.addProperty("warningType", "1");
        if ("4".equals(type)) {
            d.addProperty("vehicleNum", Backend.str(v, "vehicleNum"));
            d.addProperty("vehicleIdentificationCode", Backend.str(v, "vehicleIdentificationCode"));
            d.addProperty("ifHandCar", Backend.str(v, "vehicleType").contains("牵引") ? "1" : "0");
            d.addProperty("dangerousFlag", String.valueOf("1".equals(Backend.str(v, "dangerousFlag"))));
            v.addProperty("ifHandCar", Backend.str(d, "ifHandCar"));
        } else if ("10".equals(type)) {
            d.addProperty("handCarNo", Backend.str(v, "handCarNo"));
            d.addProperty("gcIdentificationCode", Backend.str(v, "gcIdentificationCode"));
        }
        return d;
    }

    private static Object save(Backend.Call c) {
        for (String f : new String[]{"idFontPic", "idBackPic"})
            if (c.str(f).isEmpty()) throw new Backend.Fail("请上传身份证正反面");
        if (c.str("driverName").isEmpty() || c.str("idNum").isEmpty()) throw new Backend.Fail("请填写姓名和身份证号");
        for (String f : c.body.keySet()) if (!f.equals("deviceInfo") && !c.str(f).isEmpty()) c.user.add(f, c.body.get(f));
        c.user.addProperty("name", c.str("driverName"));
        c.user.addProperty("auditStatus", "0");
        boolean licence = "1".equals(c.str("licencePicType"))
                ? has(c.user, "licenceFontPic") && has(c.user, "licenceBackPic") : has(c.user, "licencePic");
        JsonObject d = new JsonObject();
        d.addProperty("complateFlag", licence && has(c.user, "signaturePic") ? "0" : "1");
        return d;
    }

    private static boolean has(JsonObject o, String f) {
        return !Backend.str(o, f).isEmpty();
    }
}
