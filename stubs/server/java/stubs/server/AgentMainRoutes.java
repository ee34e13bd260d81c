package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static stubs.server.Backend.str;

/**
 * The broker's main screen and home page: the count of drivers still to sign an agreement with
 * ("agreement", agmFlag 1 signed), the updated collection agreement's confirmation, the signature
 * saved on the broker, the dashboard (transports waiting for dispatch, dispatches on the road and
 * to pay), the broker's or company's verification state (a driver keeps the driver's answer) and
 * the income paid to each bank card this quarter and year.
 */
final class AgentMainRoutes {
    /** Quarterly and annual income above which the amount is flagged. */
    static final BigDecimal QUARTER_LIMIT = new BigDecimal(300000), YEAR_LIMIT = new BigDecimal(5000000);

    private AgentMainRoutes() {
    }

    static void install(Backend b) {
        String assist = "carrier/pro/user/driver/getDriverAssistData";
        Backend.Op driver = b.op(assist);
        b.on(assist, c -> {
            if ("GR".equals(str(c.user, "userType"))) return driver.run(c);
            JsonObject o = new JsonObject();
            boolean any = false, audited = false;
            for (JsonObject v : mine(b, c, "vehicle")) {
                any = true;
                audited |= "1".equals(str(v, "valStatus"));
            }
            o.addProperty("auditStatus", str(c.user, "auditStatus"));
            o.addProperty("driverInfo", !"0".equals(str(c.user, "auditStatus")));
            o.addProperty("vehicleInfo", any);
            o.addProperty("rgtVehicleAudit", audited);
            return o;
        });
        b.on("carrier/agreement/checkAgmFlag", c -> {
            Set<String> drivers = new LinkedHashSet<>();
            for (JsonObject d : mine(b, c, "dispatch")) if (!"00".equals(str(d, "valStatus"))) drivers.add(str(d, "driverId"));
            for (JsonObject a : mine(b, c, "agreement")) if ("1".equals(str(a, "agmFlag"))) drivers.remove(str(a, "driverId"));
            return drivers.size();
        });
        b.on("pro/user/agreement/versionChangeConfirm", c -> {
            c.user.addProperty("consignationConfirmed", "1");
            return null;
        });
        b.on("carrier/pro/user/broker/updateBrokerSignaturePic", c -> {
            if (c.str("signaturePic").isEmpty()) throw new Backend.Fail("请签名");
            JsonObject broker = b.find("broker", "userId", str(c.user, "userId"));
            if (broker == null) {
                b.records("broker").add(broker = new JsonObject());
                broker.addProperty("userId", str(c.user, "userId"));
            }
            broker.addProperty("signaturePic", c.str("signaturePic"));
            c.user.addProperty("signatureFlag", "0");
            return null;
        });
        b.on("pro/user/homePage/r", c -> {
            JsonArray waiting = new JsonArray(), road = new JsonArray();
            int pay = 0;
            for (JsonObject t : mine(b, c, "transport"))
                if ("10".equals(str(t, "valStatus")) || "20".equals(str(t, "valStatus")) && "1".equals(str(t, "toBeDispatch"))) waiting.add(t);
            for (JsonObject d : mine(b, c, "dispatch")) {
                String s = str(d, "valStatus");
                if (s.equals("08") || s.equals("10") || s.equals("20") || s.equals("30")) road.add(d);
                if ("1".equals(str(d, "infoFeeFlag")) && "0".equals(str(d, "infoFeeStatus")) || s.equals("90") && "10".equals(str(d, "payBillStatus"))) pay++;
            }
            JsonObject o = new JsonObject();
            o.add("awaitDriverList", waiting);
            o.add("unfinishedList", road);
            o.addProperty("awaitDriverSize", waiting.size());
            o.addProperty("unfinishedSize", road.size());
            o.addProperty("awaitPaySize", pay);
            return o;
        });
        b.on("pro/user/income/incomeSummary", c -> {
            JsonArray out = new JsonArray();
            Calendar now = Calendar.getInstance(), at = Calendar.getInstance();
            for (JsonObject card : b.records("brokerCard")) {
                if (!str(card, "userId").equals(str(c.user, "userId")) || "true".equals(c.str("showDefault")) && !"1".equals(str(card, "defaultFlag"))) continue;
                BigDecimal quarter = BigDecimal.ZERO, year = BigDecimal.ZERO;
                for (JsonObject d : mine(b, c, "dispatch")) {
                    if (!"20".equals(str(d, "payBillStatus")) || str(d, "finishTime").isEmpty() || !str(d, "receBankNum").equals(str(card, "bankNum"))) continue;
                    at.setTimeInMillis(Long.parseLong(str(d, "finishTime")));
                    if (at.get(Calendar.YEAR) != now.get(Calendar.YEAR)) continue;
                    year = year.add(new BigDecimal(str(d, "payAmount")));
                    if (at.get(Calendar.MONTH) / 3 == now.get(Calendar.MONTH) / 3) quarter = quarter.add(new BigDecimal(str(d, "payAmount")));
                }
                JsonObject o = new JsonObject();
                o.addProperty("bankOwner", str(card, "cardHolderName"));
                o.addProperty("quarterAmount", quarter.toPlainString());
                o.addProperty("yearAmount", year.toPlainString());
                o.addProperty("ifHideBankCard", !"1".equals(str(card, "authorityFlag")));
                o.addProperty("ifQuarterWarning", quarter.compareTo(QUARTER_LIMIT) > 0);
                o.addProperty("ifYearWarning", year.compareTo(YEAR_LIMIT) > 0);
                out.add(o);
            }
            return out;
        });
    }

    /** The user's records of a kind, owned through brokerId. */
    private static List<JsonObject> mine(Backend b, Backend.Call c, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : b.records(kind)) if (str(r, "brokerId").equals(str(c.user, "userId"))) out.add(r);
        return out;
    }
}
