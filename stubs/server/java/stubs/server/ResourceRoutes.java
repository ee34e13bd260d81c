package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;

import static stubs.server.Backend.str;

/**
 * The driver's resource hall: publishes to grab, quote or report a number on, the checks before a
 * grab, the dispatch a grab makes, and the information-fee payment, which no channel here ever
 * completes (it stays unpaid).
 */
final class ResourceRoutes {
    private final Backend b;
    private int seq = 8000;

    private ResourceRoutes(Backend b) {
        this.b = b;
    }

    static void install(Backend b) {
        ResourceRoutes r = new ResourceRoutes(b);
        b.on("carrier/business/publish/grabList", c -> Backend.page(r.publishes(c, false), c, 20));
        b.on("carrier/business/publish/quoteList", c -> Backend.page(r.publishes(c, true), c, 20));
        b.on("carrier/business/publish/info", c -> r.publishFor(c, c.str("publishId")));
        b.on("carrier/business/publish/scanList", c -> r.scan(c, "goodOrderId", c.str("publishId")));
        b.on("pro/business/publish/carrier/carrierPublishList/scan/ch", c -> r.scan(c, "goodOrderId", c.str("publishId")));
        b.on("pro/business/publish/carrier/carrierPublishList/scan/aosen", c -> r.scan(c, "ownerId", c.str("ownerId")));
        b.on("pro/business/publishQrcode/queryCarrierPublishPage", r::mergeQrcode);
        b.on("user/sysUser/findOwnerSysUser/{}", r::ownerPhone);
        b.on("carrier/business/order/grabBillCheck", r::grabBillCheck);
        b.on("carrier/business/order/confirmInfo", r::confirmInfo);
        b.on("carrier/user/bankCard/list", b.list("bankCard", "driverId"));
        b.on("carrier/user/vehicle/vehicleAvailableList", b.list("vehicle", "driverId"));
        b.on("carrier/business/order/grabBill", r::grabBill);
        b.on("pro/publishRepNum/add", r::repNum);
        b.on("carrier/pro/business/delivery/publishDeliveryInfo", r::hasDispatch);
        b.on("socialRequest/forSocialPayment", r::prepay);
        b.on("socialRequest/queryPaymentResult", r::payResult);
        b.on("publishQrCode", c -> AgentCentreRoutes.qr(b.url() + "detail/" + str(r.publishFor(c, c.str("publishId")), "publishId")));
        b.on("carrier/pro/business/trans/searchList", r::brokerSlips);
        b.on("carrier/pro/business/trans/grabBillTrans", r::grabSlip);
        b.on("pro/business/publish/auto/findAutoGrabbing", c -> r.publishFor(c, str(r.autoGrab(c, ""), "publishId")));
        b.on("pro/business/delivery/getAutoDeliveryList", r::autoDeliveries);
        b.on("pro/business/publish/auto/driverStopAutoGrabByPublish", r::stopAutoGrab);
    }

    /** The driver's data that the resource tab and the order list both read; CentreRoutes adds to it. */
    static void shared(Backend b) {
        b.on("carrier/pro/user/driver/getDriverAssistData", new ResourceRoutes(b)::assistData);
    }

    /** Publishes open to the driver (quote ones or the others), filtered by the request: places by containing, the rest by equality. */
    private List<JsonObject> publishes(Backend.Call c, boolean quote) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : b.records("publish")) {
            boolean match = quote == "2".equals(str(p, "takeMode")) && !"1".equals(str(p, "shareDisabled"));
            for (Entry<String, JsonElement> f : c.body.entrySet()) {
                String k = f.getKey(), v = c.str(k);
                if (v.isEmpty() || !p.has(k) || k.equals("page") || k.equals("sizePerPage")) continue;
                match &= k.endsWith("Plate") ? str(p, k).contains(v) : v.equals(str(p, k));
            }
            if (match) out.add(withQuote(p, c));
        }
        return out;
    }

    private JsonObject withQuote(JsonObject p, Backend.Call c) {
        JsonObject o = p.deepCopy();
        o.addProperty("ifQuote", quoteOf(c, str(p, "publishId")) == null ? "0" : "1");
        return o;
    }

    private JsonObject publishFor(Backend.Call c, String id) {
        JsonObject p = b.find("publish", "publishId", id);
        return p == null ? null : withQuote(p, c);
    }

    private Object scan(Backend.Call c, String field, String value) {
        if (value.isEmpty()) throw new Backend.Fail("二维码信息不完整");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : publishes(new Backend.Call(new JsonObject(), c.user), false))
            if (value.equals(str(p, field))) out.add(p);
        return out;
    }

    private Object mergeQrcode(Backend.Call c) {
        JsonObject qr = b.find("publishQrcode", "qrcodeId", c.str("qrcodeId"));
        if (qr == null) throw new Backend.Fail("推广码不存在");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : qr.getAsJsonArray("publishIds")) {
            JsonObject p = publishFor(c, id.getAsString());
            if (p == null) continue;
            p.addProperty("publishShareId", str(qr, "qrcodeId") + "-" + id.getAsString());
            out.add(p);
        }
        return Backend.page(out, c, 20);
    }

    private Object ownerPhone(Backend.Call c) {
        JsonObject owner = b.find("user", "userId", c.str("pathId"));
        if (owner == null) throw new Backend.Fail("货主不存在");
        JsonObject o = new JsonObject();
        o.addProperty("userPhone", str(owner, "mobile"));
        o.addProperty("userName", str(owner, "name"));
        return o;
    }

    private JsonObject vehicle(Backend.Call c, String id) {
        for (JsonObject v : b.records("vehicle"))
            if (str(v, "driverId").equals(str(c.user, "userId")) && (id.isEmpty() || id.equals(str(v, "vehicleId")))) return v;
        return null;
    }

    private JsonObject card(Backend.Call c, String id) {
        for (JsonObject k : b.records("bankCard"))
            if (str(k, "driverId").equals(str(c.user, "userId")) && (id.isEmpty() ? "1".equals(str(k, "defaultFlag")) : id.equals(str(k, "tblId"))))
                return k;
        return null;
    }

    /** Refuses an unverified account (6), unsigned agreements (11) or a driver with no vehicle; else tells the emission and bank card state. */
    private Object grabBillCheck(Backend.Call c) {
        JsonObject p = b.find("publish", "publishId", c.str("publishId"));
        if (p == null) throw new Backend.Fail("货源不存在");
        if (!"1".equals(str(c.user, "auditStatus")))
            throw new Backend.Fail("6", "您尚未完成实名认证，请先实名认证后再抢单", null);
        if (!"1".equals(str(c.user, "signatureFlag")))
            throw new Backend.Fail("11", "您尚未签署委托收款协议", null);
        JsonObject v = vehicle(c, "");
        if (v == null) throw new Backend.Fail("您还没有可用车辆，请先添加车辆");
        boolean anyCard = false;
        for (JsonObject k : b.records("bankCard")) anyCard |= str(k, "driverId").equals(str(c.user, "userId"));
        JsonObject o = new JsonObject();
        o.addProperty("lvesFlag", "1".equals(str(v, "lvesFlag")) ? "1" : "0");
        o.addProperty("bankCardStatus", !anyCard ? "0" : card(c, "") == null ? "1" : "2");
        o.addProperty("ownerName", str(p, "clienter"));
        return o;
    }

    private Object confirmInfo(Backend.Call c) {
        JsonObject p = b.find("publish", "publishId", c.str("publishId"));
        if (p == null) throw new Backend.Fail("货源不存在");
        JsonObject v = vehicle(c, ""), k = card(c, ""), o = new JsonObject();
        for (String f : new String[]{"takeMode", "ownerId", "feeVoList", "grabProtocolInfoList"}) if (p.has(f)) o.add(f, p.get(f));
        o.addProperty("vehicleNum", v == null ? "" : str(v, "vehicleNum"));
        o.addProperty("bankNum", k == null ? "" : str(k, "bankNum"));
        o.addProperty("bankName", k == null ? "" : str(k, "bankName"));
        o.addProperty("cardHolderName", k == null ? "" : str(k, "cardHolderName"));
        o.addProperty("driverContactMobile", str(c.user, "mobile"));
        o.addProperty("commitmentSignedFlag", str(c.user, "signatureFlag"));
        o.addProperty("settleSelfFeeConfigStatus", false);
        return o;
    }

    private JsonObject quoteOf(Backend.Call c, String publishId) {
        for (JsonObject q : b.records("quote"))
            if (str(q, "publishId").equals(publishId) && str(q, "driverId").equals(str(c.user, "userId"))) return q;
        return null;
    }

    private JsonObject openDispatch(Backend.Call c, String publishId) {
        for (JsonObject d : b.records("dispatch"))
            if (str(d, "publishId").equals(publishId) && str(d, "driverId").equals(str(c.user, "userId"))
                    && !str(d, "valStatus").matches("00|05|90")) return d;
        return null;
    }

    /** A quote is recorded; any other grab takes one car's load off the publish and makes a dispatch waiting to be picked up ("10"). */
    private Object grabBill(Backend.Call c) {
        JsonObject p = b.find("publish", "publishId", c.str("publishId"));
        if (p == null) throw new Backend.Fail("货源不存在");
        if ("1".equals(str(p, "shareDisabled"))) throw new Backend.Fail("货源单已失效");
        if (!c.str("quotePrice").isEmpty()) {
            if (quoteOf(c, str(p, "publishId")) != null) throw new Backend.Fail("您已报过价");
            JsonObject q = new JsonObject();
            q.addProperty("publishId", str(p, "publishId"));
            q.addProperty("driverId", str(c.user, "userId"));
            q.addProperty("quotePrice", c.str("quotePrice"));
            b.records("quote").add(q);
            return new JsonObject();
        }
        JsonObject v = vehicle(c, c.str("vehicleId"));
        if (v == null) throw new Backend.Fail("车辆信息不存在，请先添加车辆");
        JsonObject k = card(c, c.str("driverBankCardId"));
        BigDecimal left = num(p, "weight");
        BigDecimal load = "1".equals(str(p, "detachable")) ? num(p, "singleCarWeight").min(left) : left;
        if (left.signum() <= 0) throw new Backend.Fail("货源已被抢完");
        p.addProperty("weight", left.subtract(load).toPlainString());
        JsonObject d = dispatch(c, p, v, load, "10");
        d.addProperty("bankCardId", k == null ? "" : str(k, "tblId"));
        d.addProperty("grabBillSource", c.str("grabBillSource"));
        d.addProperty("recType", c.str("recType"));
        d.addProperty("driverContactMobile", c.str("driverContactMobile"));
        JsonObject o = new JsonObject();
        o.addProperty("deliveryId", str(d, "deliveryId"));
        o.addProperty("deliveryNum", str(d, "deliveryNum"));
        return o;
    }

    private static BigDecimal num(JsonObject o, String k) {
        String s = str(o, k);
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    private JsonObject dispatch(Backend.Call c, JsonObject p, JsonObject v, BigDecimal load, String status) {
        JsonObject d = new JsonObject();
        String id = String.valueOf(++seq);
        d.addProperty("deliveryId", id);
        d.addProperty("deliveryNum", "PD" + id);
        for (String f : new String[]{"publishId", "publishNum", "ownerId", "clienter", "prodDesc", "catalogName", "startPlate", "endPlate", "weightUnit", "price", "valuMode"})
            d.addProperty(f, str(p, f));
        d.addProperty("driverId", str(c.user, "userId"));
        d.addProperty("vehicleId", v == null ? "" : str(v, "vehicleId"));
        d.addProperty("vehicleNum", v == null ? "" : str(v, "vehicleNum"));
        d.addProperty("weight", load.toPlainString());
        d.addProperty("valStatus", status);
        boolean fee = num(p, "feeAmount").signum() > 0;
        d.addProperty("infoFeeFlag", fee ? "1" : "0");
        d.addProperty("infoFeeStatus", "0");
        d.addProperty("infoFeeAmount", str(p, "feeAmount"));
        DispatchRoutes.add(b, d);
        return d;
    }

    /** 报号: one waiting dispatch ("08") per driver and publish. */
    private Object repNum(Backend.Call c) {
        JsonObject p = b.find("publish", "publishId", c.str("publishId"));
        if (p == null) throw new Backend.Fail("货源不存在");
        if (!"3".equals(str(p, "takeMode"))) throw new Backend.Fail("该货源不支持报号");
        if (openDispatch(c, str(p, "publishId")) != null) throw new Backend.Fail("您已报号，请等待货主确认");
        dispatch(c, p, vehicle(c, ""), num(p, "singleCarWeight"), "08");
        return null;
    }

    private Object hasDispatch(Backend.Call c) {
        JsonObject d = openDispatch(c, c.str("publishId"));
        if (d == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("deliveryId", str(d, "deliveryId"));
        return o;
    }

    /** Opens an unpaid payment for the dispatch's (11) or transport's (10) fee (infoFeeAmount, or feeAmount where the order holds that), in the chosen channel's form. */
    private Object prepay(Backend.Call c) {
        boolean transport = "10".equals(c.str("businessNumberType"));
        JsonObject d = b.find(transport ? "transport" : "dispatch", transport ? "transNum" : "deliveryNum", c.str("businessNumber"));
        if (d == null) throw new Backend.Fail("单据不存在");
        if ("1".equals(str(d, transport ? "feeStatus" : "infoFeeStatus"))) throw new Backend.Fail("信息费已支付");
        JsonObject pay = new JsonObject();
        String id = String.valueOf(++seq), amount = str(d, d.has("infoFeeAmount") ? "infoFeeAmount" : "feeAmount");
        pay.addProperty("paymentId", id);
        pay.addProperty("businessNumber", c.str("businessNumber"));
        pay.addProperty("channelCode", c.str("channelCode"));
        pay.addProperty("amount", amount);
        pay.addProperty("payStatus", "0");
        b.records("payment").add(pay);
        JsonObject o = new JsonObject();
        if ("11".equals(c.str("channelCode"))) {
            // The Alipay order string built here is just out_trade_no, total_amount and subject
            // joined with "&". It has no app_id and no sign. Alipay's app payment needs an order
            // string signed by the merchant, so the Alipay SDK cannot pay with it.
            o.addProperty("orderInfo", "out_trade_no=" + id + "&total_amount=" + amount + "&subject=" + c.str("businessNumber"));
        } else {
            // These WeChat Pay parameters are built locally rather than taken from WeChat Pay. The
            // appid and partnerid are fixed strings, and prepayId is "wx" plus the local payment
            // id, not one issued by WeChat Pay's unified order. The nonce and paySign are Java
            // String.hashCode values in hex, not the merchant signature WeChat Pay checks, so the
            // WeChat app cannot complete this payment.
            String nonce = Integer.toHexString(id.hashCode()), time = String.valueOf(System.currentTimeMillis() / 1000);
            o.addProperty("appid", "YOUR_WECHAT_APP_ID");
            o.addProperty("partnerid", "stub-merchant");
            o.addProperty("prepayId", "wx" + id);
            o.addProperty("packageName", "Sign=WXPay");
            o.addProperty("nonceStr", nonce);
            o.addProperty("timeStamp", time);
            o.addProperty("paySign", Integer.toHexString((id + nonce + time).hashCode()));
        }
        return o;
    }

    /** Counts the query on the latest payment of the number; no channel pays here, so it stays "0". */
    private Object payResult(Backend.Call c) {
        JsonObject last = null;
        for (JsonObject p : b.records("payment")) if (str(p, "businessNumber").equals(c.str("businessNumber"))) last = p;
        if (last == null) throw new Backend.Fail("支付记录不存在");
        last.addProperty("queried", num(last, "queried").add(BigDecimal.ONE).toPlainString());
        JsonObject o = new JsonObject();
        o.addProperty("payStatus", str(last, "payStatus"));
        return o;
    }

    private static boolean waiting(JsonObject t) {
        return "10".equals(str(t, "valStatus")) || "1".equals(str(t, "toBeDispatch"));
    }

    /** The broker's transport slips still waiting for a truck, under his name and phone. */
    private Object brokerSlips(Backend.Call c) {
        JsonObject broker = b.find("user", "userId", c.str("carrierId"));
        if (broker == null || !"JJR".equals(str(broker, "userType"))) throw new Backend.Fail("经纪人不存在");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : b.records("transport")) if (str(t, "brokerId").equals(c.str("carrierId")) && waiting(t)) out.add(t);
        JsonObject o = new JsonObject();
        o.addProperty("brokerName", str(broker, "name"));
        o.addProperty("brokerPhone", str(broker, "mobile"));
        o.add("transOut", Backend.page(out, c, 20));
        return o;
    }

    /** Takes the weight off the slip and makes the driver's dispatch waiting to be picked up. */
    private Object grabSlip(Backend.Call c) {
        JsonObject t = b.find("transport", "transId", c.str("transId")), v = vehicle(c, "");
        if (t == null || !waiting(t)) throw new Backend.Fail("该运输单不可抢单");
        if (v == null) throw new Backend.Fail("您还没有可用车辆，请先添加车辆");
        BigDecimal w, left = num(t, "deliveryWeight");
        try {
            w = new BigDecimal(c.str("dispatchWeight"));
        } catch (NumberFormatException e) {
            throw new Backend.Fail("请输入正确的重量!");
        }
        if (w.signum() <= 0 || w.compareTo(left) > 0) throw new Backend.Fail("抢单重量不可大于剩余可抢量!");
        t.addProperty("deliveryWeight", left.subtract(w).toPlainString());
        t.addProperty("valStatus", "20");
        t.addProperty("toBeDispatch", left.compareTo(w) > 0 ? "1" : "0");
        JsonObject d = dispatch(c, t, v, w, "10");
        d.addProperty("transId", str(t, "transId"));
        d.addProperty("brokerId", str(t, "brokerId"));
        return null;
    }

    /** The driver's running auto-grab (of the publish, if one is named). */
    private JsonObject autoGrab(Backend.Call c, String publishId) {
        for (JsonObject a : b.records("autoGrab"))
            if (str(a, "driverId").equals(str(c.user, "userId")) && "1".equals(str(a, "valStatus"))
                    && (publishId.isEmpty() || publishId.equals(str(a, "publishId")))) return a;
        return null;
    }

    /** The dispatches that the driver's auto-grabs, running or stopped, have taken. */
    private Object autoDeliveries(Backend.Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : b.records("autoGrab"))
            if (str(a, "driverId").equals(str(c.user, "userId")))
                for (JsonElement id : a.getAsJsonArray("deliveryIds")) out.add(b.find("dispatch", "deliveryId", id.getAsString()));
        return Backend.page(out, c, 20);
    }

    private Object stopAutoGrab(Backend.Call c) {
        JsonObject a = autoGrab(c, c.str("publishId"));
        if (c.str("publishId").isEmpty() || a == null) throw new Backend.Fail("该货源没有进行中的自动抢单");
        a.addProperty("valStatus", "0");
        return null;
    }

    private Object assistData(Backend.Call c) {
        JsonObject v = vehicle(c, ""), o = new JsonObject();
        o.addProperty("auditStatus", str(c.user, "auditStatus"));
        o.addProperty("driverInfo", !"0".equals(str(c.user, "auditStatus")));
        o.addProperty("vehicleInfo", v != null);
        o.addProperty("rgtVehicleAudit", v != null && "1".equals(str(v, "valStatus")));
        for (String flag : new String[]{"blackFlag", "vehicleFlag"}) o.addProperty(flag, "Y".equals(str(c.user, flag)) ? "Y" : "N");
        return o;
    }
}
