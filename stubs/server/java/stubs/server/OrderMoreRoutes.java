package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map.Entry;

import static stubs.server.Backend.str;

/**
 * The driver's order, part 2 (kind "dispatch", owned by driverId): appointment slots ("apptSlot",
 * per publishId, dated dayOffset days from today) booked, cancelled and signed in; the appointment
 * card; the revised arrival; the lead seal; GPS photos ("gpsPic"); exception reports ("warning",
 * phrases from "dict"); pausing payment; the price difference and payee card; the cargo insurance
 * offer (cargo value per catalog from "cargoValue"); loading details ("deliveryLoad"), release
 * orders ("fhOrder"), destination fences ("fence"), the transport contract, the unloading-charge
 * QR code; the 网络货运 plugin settings per shipper ("pluginConfig"). Seed: backend-seed-orders2.json, whose
 * "dispatch" records add (or set) their fields on the orders of the same deliveryId (createdMonthsAgo sets createdTime, and
 * the trade time of the order's payment record follows it).
 */
final class OrderMoreRoutes {
    private static final List<String> ON_ROAD = Arrays.asList("08", "10", "20", "30");

    private OrderMoreRoutes() {
    }

    static void install(Backend b) {
        JsonObject seed = Backend.seed("/backend-seed-orders2.json");
        for (Entry<String, JsonElement> kind : seed.entrySet())
            for (JsonElement r : kind.getValue().getAsJsonArray()) {
                JsonObject rec = r.getAsJsonObject(), d = kind.getKey().equals("dispatch") ? b.find("dispatch", "deliveryId", str(rec, "deliveryId")) : null;
                if (d == null) b.records(kind.getKey()).add(rec);
                else for (Entry<String, JsonElement> f : rec.entrySet()) d.add(f.getKey(), f.getValue());
            }
        // an order seeded createdMonthsAgo was made that many months before today, so the date ranges of the filters list other rows
        LocalDateTime now = LocalDateTime.now();
        for (JsonObject d : b.records("dispatch"))
            if (d.has("createdMonthsAgo"))
                d.addProperty("createdTime", String.valueOf(now.minusMonths(d.remove("createdMonthsAgo").getAsLong()).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        // a seeded payment record (money-seed.json) was paid ten minutes after its order was made
        for (JsonObject p : b.records("payRecord"))
            p.addProperty("tradeTime", String.valueOf(Long.parseLong(str(b.find("dispatch", "deliveryId", str(p, "businessId")), "createdTime")) + 600000));

        b.on("carrier/pro/business/delivery/queryAppoint", c -> {
            JsonObject d = mine(b, c, "deliveryId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : b.records("apptSlot"))
                if (str(s, "publishId").equals(str(d, "publishId")) && !past(s)) {
                    JsonObject o = s.deepCopy();
                    o.addProperty("apptDate", date(s));
                    out.add(o);
                }
            return Backend.slice(out, c, 10);
        });
        b.on("carrier/pro/business/delivery/appoint", c -> {
            JsonObject d = mine(b, c, "deliveryId"), s = b.find("apptSlot", "id", c.str("apptDatailId"));
            if (!"20".equals(str(d, "valStatus")) || !"1".equals(str(d, "mineJoinFlag"))) throw new Backend.Fail("当前状态不可预约");
            if ("1".equals(str(d, "appointmentFlag"))) throw new Backend.Fail("已预约，请勿重复预约");
            if (s == null || !str(s, "publishId").equals(str(d, "publishId"))) throw new Backend.Fail("请选择预约时间");
            if (!date(s).equals(c.str("apptDate")) || !str(s, "startTime").equals(c.str("startTime")) || !str(s, "endTime").equals(c.str("endTime")))
                throw new Backend.Fail("预约时段已变更，请刷新后重试");
            if (past(s)) throw new Backend.Fail("该时段已过，请重新选择");
            int booked = Integer.parseInt(str(s, "apptVehicleNum"));
            if (booked >= Integer.parseInt(str(s, "vehicleNum"))) throw new Backend.Fail("该时段预约已满");
            s.addProperty("apptVehicleNum", String.valueOf(booked + 1));
            d.addProperty("appointmentFlag", "1");
            for (String k : new String[]{"apptDatailId", "apptDate", "startTime", "endTime"}) d.addProperty(k, c.str(k));
            return null;
        });
        b.on("carrier/pro/business/delivery/cancelAppoint", c -> {
            JsonObject d = mine(b, c, "deliveryId"), s = b.find("apptSlot", "id", str(d, "apptDatailId"));
            if (!"1".equals(str(d, "appointmentFlag")) || "1".equals(str(d, "signInFlag"))) throw new Backend.Fail("当前状态不可取消预约");
            if (s != null) s.addProperty("apptVehicleNum", String.valueOf(Integer.parseInt(str(s, "apptVehicleNum")) - 1));
            d.addProperty("appointmentFlag", "0");
            d.remove("apptDatailId");
            return null;
        });
        b.on("carrier/pro/business/delivery/driverSign", c -> {
            JsonObject d = mine(b, c, "deliveryId");
            if (!"1".equals(str(d, "appointmentFlag")) || "1".equals(str(d, "signInFlag"))) throw new Backend.Fail("请先预约");
            if (!LocalDate.now().toString().equals(str(d, "apptDate"))) throw new Backend.Fail("请在预约当天签到");
            d.addProperty("signInFlag", "1");
            return null;
        });
        b.on("pro/business/deliveryAppcard/add", c -> {
            JsonObject d = mine(b, c, "deliveryId");
            if (!Arrays.asList("20", "30").contains(str(d, "valStatus"))) throw new Backend.Fail("当前状态不可制卡");
            if (!Arrays.asList("1", "2").contains(c.str("vehicleType")) || !Arrays.asList("0", "1", "2").contains(c.str("vehicleChangeType")))
                throw new Backend.Fail("请选择车辆类型");
            BigDecimal net = number(c.str("netWeight"));
            if (net.signum() <= 0 || net.compareTo(number(c.str("grossWeight"))) >= 0) throw new Backend.Fail("净重须大于0且小于毛重");
            if (!b.stored(c.str("poundPicPath"))) throw new Backend.Fail("请上传磅单!");
            JsonObject card = new JsonObject();
            for (String k : new String[]{"vehicleType", "vehicleChangeType", "grossWeight", "netWeight", "poundPicPath"}) card.addProperty(k, c.str(k));
            d.add("appointmentInfo", card);
            return null;
        });
        b.on("pro/business/delivery/updateDriverReport", c -> {
            JsonObject d = mine(b, c, "deliveryId");
            if (!ON_ROAD.contains(str(d, "valStatus"))) throw new Backend.Fail("当前状态不可修改预计送达时间");
            LocalDate day;
            try {
                day = LocalDate.parse(c.str("estimerTime"));
            } catch (DateTimeParseException e) {
                throw new Backend.Fail("请选择预计送达时间");
            }
            if (day.isBefore(LocalDate.now())) throw new Backend.Fail("预计送达时间不能早于今天");
            if (c.str("estimerReason").trim().isEmpty()) throw new Backend.Fail("请输入原因");
            d.addProperty("expectTime", day.toString());
            d.addProperty("expectReason", c.str("estimerReason"));
            return null;
        });
        b.on("pro/business/delivery/closeLeadSeal", c -> {
            JsonObject d = mine(b, c, "deliveryId");
            if (!Arrays.asList("20", "30").contains(str(d, "valStatus")) || d.has("deliveryLeadSealInfoVo")) throw new Backend.Fail("当前状态不可施封");
            if (c.str("leadSealNo").isEmpty()) throw new Backend.Fail("未获取到铅封号");
            JsonArray pics = new JsonArray();
            for (String p : c.str("closePics").split(","))
                if (!p.isEmpty()) {
                    if (!b.stored(p)) throw new Backend.Fail("施封照片无效");
                    pics.add(p);
                }
            JsonObject seal = new JsonObject();
            seal.addProperty("leadSealNo", c.str("leadSealNo"));
            seal.add("closePics", pics);
            seal.addProperty("closePlace", c.str("closePlace"));
            seal.addProperty("closeTime", String.valueOf(System.currentTimeMillis()));
            seal.addProperty("closePersonName", str(c.user, "name"));
            d.add("deliveryLeadSealInfoVo", seal);
            d.addProperty("leadSealStatus", "2");
            return null;
        });

        b.on("pro/business/deliveryMonitor/findAllByDeliveryId", c -> {
            mine(b, c, "deliveryId");
            return b.select(c, "gpsPic", null);
        });
        b.on("pro/business/deliveryMonitor/save", c -> {
            JsonObject d = mine(b, c, "deliveryId");
            if (!ON_ROAD.contains(str(d, "valStatus")) && !("90".equals(str(d, "valStatus")) && !"1".equals(str(d, "settleStatus"))))
                throw new Backend.Fail("当前状态不可上传GPS照片");
            if (!b.stored(c.str("monitorPicUrl"))) throw new Backend.Fail("请上传照片");
            if (c.str("monitorAddress").isEmpty()) throw new Backend.Fail("未获取到位置信息！");
            if (b.records("gpsPic").stream().filter(g -> str(g, "deliveryId").equals(c.str("deliveryId"))).count() >= 20) throw new Backend.Fail("最多上传20张GPS照片");
            String id = (String) b.save("gpsPic", "deliveryMonitorId", null).run(c);
            b.find("gpsPic", "deliveryMonitorId", id).addProperty("createdTime", System.currentTimeMillis());
            return null;
        });
        b.on("pro/business/deliveryMonitor/deleteById", c -> {
            JsonObject p = b.find("gpsPic", "deliveryMonitorId", c.str("deliveryMonitorId"));
            if (p == null) throw new Backend.Fail("记录不存在");
            c.body.addProperty("deliveryId", str(p, "deliveryId"));
            mine(b, c, "deliveryId");
            b.records("gpsPic").remove(p);
            return null;
        });

        b.on("carrier/pts/dict/queryDictByKey", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject w : b.records("dict")) if (str(w, "dictKey").equals(c.str("warnFrom"))) out.add(str(w, "value"));
            return out;
        });
        b.on("carrier/pts/warning/abnormalReport", c -> {
            JsonObject d = mine(b, c, "deliveryId");
            String text = c.str("warnDetail").trim();
            if (text.isEmpty()) throw new Backend.Fail("请输入上报信息");
            if (text.length() > 100) throw new Backend.Fail("上报信息不能超过100字");
            if (!c.str("vehicleNum").equals(str(d, "vehicleNum"))) throw new Backend.Fail("车牌号与调度单不符");
            JsonObject w = new JsonObject();
            for (String k : new String[]{"deliveryId", "vehicleNum"}) w.addProperty(k, c.str(k));
            w.addProperty("warnDetail", text);
            w.addProperty("driverId", str(c.user, "userId"));
            w.addProperty("createdTime", System.currentTimeMillis());
            b.records("warning").add(w);
            return null;
        });

        Backend.Op bill = b.op("carrier/pro/business/delivery/transBillInfo");
        b.on("carrier/pro/business/delivery/transBillInfo", c -> {
            Object r = bill.run(c);
            JsonObject d = b.find("dispatch", "deliveryId", c.str("deliveryId"));
            if (!(r instanceof JsonObject) || !"GR".equals(str(c.user, "userType"))) return r;
            JsonObject p = (JsonObject) r;
            p.addProperty("pauseBillPayFlag", "10".equals(str(d, "payBillStatus")) && !"1".equals(str(d, "pausePayFlag")) ? "1" : "0");
            p.addProperty("oilAmount", str(d, "oilAmount").isEmpty() ? "0" : str(d, "oilAmount"));
            p.addProperty("payAmountAct", str(p, "payAmount"));
            return p;
        });
        b.on("pro/business/delivery/deliveryPausePay", c -> {
            JsonObject d = mine(b, c, "deliveryId");
            if (!"90".equals(str(d, "valStatus")) || "20".equals(str(d, "payBillStatus")) || "1".equals(str(d, "pausePayFlag")))
                throw new Backend.Fail("当前状态不可申请暂不支付");
            if (c.str("reason").trim().isEmpty()) throw new Backend.Fail("请输入暂不支付原因");
            d.addProperty("pausePayFlag", "1");
            d.addProperty("pausePayReason", c.str("reason").trim());
            return null;
        });
        Backend.Op brokerDiff = b.op("pro/business/publishShare/supplementPriceTextNew");
        b.on("pro/business/publishShare/supplementPriceTextNew", c -> {
            if (!"GR".equals(str(c.user, "userType"))) return brokerDiff.run(c);
            JsonObject p = b.find("payRecord", "businessNumber", c.str("businessNumber"));
            if (p == null || !str(p, "driverId").equals(str(c.user, "userId"))) throw new Backend.Fail("记录不存在");
            if (str(p, "supplementAmount").isEmpty()) throw new Backend.Fail("无需补差价");
            JsonObject r = new JsonObject();
            r.addProperty("windowType", "1");
            r.addProperty("text", "需补差价" + str(p, "supplementAmount") + "元，确定支付吗？");
            return r;
        });
        b.on("carrier/pro/driver/bankCard/noDefaultCard", c -> {
            JsonObject d = mine(b, c, "deliveryId");
            JsonArray out = new JsonArray();
            for (JsonObject card : b.select(new Backend.Call(new JsonObject(), c.user), "bankCard", "driverId")) {
                JsonObject o = card.deepCopy();
                o.addProperty("ifBindCard", str(card, "tblId").equals(str(d, "bankCardId")) ? "1" : "0");
                out.add(o);
            }
            return out;
        });
        b.on("carrier/pro/business/delivery/bindDeliveryCard", c -> {
            JsonObject d = mine(b, c, "deliveryId"), card = b.find("bankCard", "tblId", c.str("tblId"));
            if (card == null || !str(card, "driverId").equals(str(c.user, "userId"))) throw new Backend.Fail("银行卡不存在");
            if ("1".equals(str(d, "settleStatus"))) throw new Backend.Fail("已结算的调度单不可更换收款卡");
            if (!c.str("verifyCode").equals(b.smsCode(str(c.user, "mobile")))) throw new Backend.Fail("验证码错误");
            d.addProperty("bankCardId", c.str("tblId"));
            return null;
        });

        b.on("pro/business/insurance/driver/getInsuranceInfo", c -> insurance(b, mine(b, c, "deliveryId")));
        b.on("pro/business/insurance/driver/insuranceApply", c -> {
            JsonObject d = mine(b, c, "deliveryId");
            if (!"1".equals(insurance(b, d).get("insuranceFlag").getAsString())) throw new Backend.Fail("该调度单不可投保");
            d.addProperty("insuranceStatus", "1");
            return null;
        });
        b.on("pro/user/agreement/insuranceAgreementForDriver", c -> {
            JsonObject d = mine(b, c, "deliveryId"), i = insurance(b, d);
            return new Backend.Html("<h3>安心运服务协议</h3><p>调度单" + str(d, "deliveryNum") + "（" + str(d, "vehicleNum") + "）货值"
                    + str(i, "insuranceCargoAmount") + "元，保费" + str(i, "insuranceAmount") + "元。</p>");
        });

        b.on("pro/business/delivery/queryDeliveryLoad", c -> {
            JsonObject d = mine(b, c, "deliveryNum"), load = b.find("deliveryLoad", "deliveryNum", c.str("deliveryNum")), r = new JsonObject();
            for (String k : new String[]{"deliveryNum", "vehicleNum"}) r.addProperty(k, str(d, k));
            r.addProperty("driverName", str(c.user, "name"));
            r.addProperty("customerName", str(d, "clienter"));
            JsonArray rows = new JsonArray();
            if (load != null) {
                for (String k : new String[]{"loadDateStr", "receiverMobile", "remark"}) r.addProperty(k, str(load, k));
                JsonArray all = load.getAsJsonArray("rows");
                int page = c.num("page", 0);
                for (int i = page * 10; i < Math.min(all.size(), page * 10 + 10); i++) rows.add(all.get(i));
            }
            r.add("deliveryCollageDetailList", rows);
            return r;
        });
        b.on("pro/business/delivery/queryFhOrderInfo", c -> {
            mine(b, c, "deliveryId");
            return Backend.slice(b.select(c, "fhOrder", null), c, 10);
        });
        b.on("business/receiverDelivery/findAllEndFenceByDeliveryId/{}", c -> {
            c.body.addProperty("deliveryId", c.str("pathId"));
            JsonObject d = mine(b, c, "deliveryId");
            JsonArray out = new JsonArray();
            for (JsonObject f : b.records("fence")) if (str(f, "endPlate").equals(str(d, "endPlate"))) out.add(f);
            return out;
        });
        b.on("basicData/business/agreement/transportContract", c -> {
            JsonObject d = party(b, c, "deliveryId");
            JsonObject driver = b.find("user", "userId", str(d, "driverId"));
            return new Backend.Html("<h3>运输协议</h3><p>托运人：" + str(d, "clienter") + "</p><p>承运人：" + str(driver, "name") + "（" + str(d, "vehicleNum")
                    + "）</p><p>" + str(d, "catalogName") + str(d, "weight") + str(d, "weightUnit") + "，自" + str(d, "startPlate") + "运至" + str(d, "endPlate")
                    + "，运费单价" + str(d, "price") + "元/" + str(d, "weightUnit") + "。</p>");
        });
        b.on("unloadingChargeQrcodeImg", c -> {
            JsonObject d = party(b, c, "deliveryNum");
            if (!"1".equals(str(d, "unloadingChargeQrcodeButton"))) throw new Backend.Fail("该调度单无卸车费");
            return AgentCentreRoutes.qr("unloadingCharge?deliveryNum=" + str(d, "deliveryNum"));
        });

        b.on("pro/business/delivery/ifUploadLocationV2", c -> {
            boolean all = "-1".equals(c.str("deliveryId"));
            JsonObject d = all ? null : mine(b, c, "deliveryId");
            List<JsonObject> configs = b.records("pluginConfig");
            JsonObject p = all ? (configs.isEmpty() ? null : configs.get(0)) : b.find("pluginConfig", "clienter", str(d, "clienter"));
            JsonObject r = new JsonObject(), cfg = new JsonObject();
            cfg.addProperty("haveFlag", p == null ? "0" : str(p, "haveFlag"));
            cfg.addProperty("remark", p == null ? "货主未开通网络货运" : str(p, "remark"));
            for (String k : new String[]{"androidSecurityCode", "sendingCode"}) cfg.addProperty(k, str(p, k));
            cfg.addProperty("deliverId", c.str("deliveryId"));
            r.add("trafficPluginConfigInfo", cfg);
            r.addProperty("ifUploadLocation", d != null && "1".equals(str(d, "netFreightFlag")));
            JsonArray notes = new JsonArray();
            if (d != null) {
                JsonObject n = new JsonObject();
                n.addProperty("shippingNoteNumber", str(d, "deliveryNum"));
                n.addProperty("serialNumber", "0000");
                n.addProperty("startCountrySubdivisionCode", str(p, "startCode"));
                n.addProperty("endCountrySubdivisionCode", str(p, "endCode"));
                n.addProperty("startLocationText", str(d, "startPlate"));
                n.addProperty("endLocationText", str(d, "endPlate"));
                for (String[] k : new String[][]{{"startLatitude", "startPlateLat"}, {"startLongitude", "startPlateLng"}, {"endLatitude", "endPlateLat"}, {"endLongitude", "endPlateLng"}})
                    n.addProperty(k[0], str(d, k[1]).isEmpty() ? "0" : str(d, k[1]));
                notes.add(n);
                r.addProperty("vehicleNumber", str(d, "vehicleNum"));
                r.addProperty("driverName", str(c.user, "name"));
            }
            r.add("shippingNoteInfos", notes);
            return r;
        });
        b.on("business/deliverySdk/saveLog", b.save("sdkLog", "logId", "driverId"));
    }

    /** The order whose key field equals the request's, if it is the user's. */
    private static JsonObject mine(Backend b, Backend.Call c, String key) {
        JsonObject d = b.find("dispatch", key, c.str(key));
        if (d == null || !str(d, "driverId").equals(str(c.user, "userId"))) throw new Backend.Fail("调度单不存在");
        return d;
    }

    /** The order whose key field equals the request's, if the user is its driver or its broker. */
    private static JsonObject party(Backend b, Backend.Call c, String key) {
        JsonObject d = b.find("dispatch", key, c.str(key));
        String me = str(c.user, "userId");
        if (d == null || !me.equals(str(d, "driverId")) && !me.equals(str(d, "brokerId"))) throw new Backend.Fail("调度单不存在");
        return d;
    }

    private static String date(JsonObject slot) {
        return LocalDate.now().plusDays(slot.get("dayOffset").getAsLong()).toString();
    }

    private static boolean past(JsonObject slot) {
        return LocalDateTime.of(LocalDate.parse(date(slot)), LocalTime.parse(str(slot, "endTime"))).isBefore(LocalDateTime.now());
    }

    private static BigDecimal number(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            throw new Backend.Fail("请输入正确的重量");
        }
    }

    /** The offer: cargo value = weight × the catalog's unit value; premium 0.05% of it; open while not yet taken. */
    private static JsonObject insurance(Backend b, JsonObject d) {
        JsonObject v = b.find("cargoValue", "catalogName", str(d, "catalogName")), r = new JsonObject();
        BigDecimal cargo = number(str(d, "weight")).multiply(v == null ? BigDecimal.ZERO : number(str(v, "unitValue"))).setScale(2, RoundingMode.HALF_UP);
        r.addProperty("insuranceFlag", "1".equals(str(d, "insuranceFlag")) && !"1".equals(str(d, "insuranceStatus")) ? "1" : "0");
        r.addProperty("insuranceCargoAmount", cargo.toPlainString());
        r.addProperty("insuranceAmount", cargo.multiply(new BigDecimal("0.0005")).setScale(2, RoundingMode.HALF_UP).toPlainString());
        return r;
    }
}
