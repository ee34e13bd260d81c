package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;

/**
 * Queueing to unload (排队): each owner's queues at its unloading place ("queueLine"), the drivers'
 * numbers in them ("queue": 10 waiting, 20 called, 30 in, 60 out, 90 cancelled), the owners'
 * queue cards and the form's pickers; each queue's map (navigationFileUrl) is served under oss/. Orders' and resources' plates get map coordinates from "plate";
 * orders unloading where a queue is are marked activeQueue.
 * Seed: queue-seed.json.
 */
final class QueueRoutes {
    private static final List<String> ACTIVE = Arrays.asList("10", "20", "30");

    private QueueRoutes() {
    }

    static void install(Backend b) {
        b.load("/queue-seed.json");
        for (JsonObject q : b.records("queueLine"))
            if (!Backend.str(q, "navigationFileUrl").isEmpty()) b.put(Backend.str(q, "navigationFileUrl"), map());
        for (String kind : new String[]{"dispatch", "publish"})
            for (JsonObject d : b.records(kind))
                for (String p : new String[]{"startPlate", "endPlate", "billPlate"}) {
                    JsonObject at = b.find("plate", "plate", Backend.str(d, p));
                    if (at != null && !d.has(p + "Lat")) {
                        d.add(p + "Lat", at.get("lat"));
                        d.add(p + "Lng", at.get("lng"));
                    }
                }
        for (JsonObject d : b.records("dispatch"))
            if (b.find("queueLine", "endPlate", Backend.str(d, "endPlate")) != null) d.addProperty("activeQueue", "1");

        Backend.Op info = c -> {
            JsonObject n = mine(b, c);
            return n == null ? new JsonObject() : answer(b, n);
        };
        b.on("carrier/queue/vehicleNode/info", info);
        b.on("vehicleNode/findQueueInfo", info);
        b.on("carrier/queue/vehicleNode/isExistDelivery", c -> {
            JsonObject r = new JsonObject(), d = null;
            for (JsonObject o : b.records("dispatch"))
                if (d == null && driver(c, o) && "30".equals(Backend.str(o, "valStatus"))) d = o;
            r.addProperty("deliveryFlag", d != null);
            if (d != null) {
                r.addProperty("deliveryId", Backend.str(d, "deliveryId"));
                r.addProperty("ownerId", Backend.str(d, "ownerId"));
            }
            return r;
        });
        b.on("carrier/queue/vehicleNode/getCardInfo", c -> c.str("ownerId").isEmpty() ? null : b.find("queueCard", "ownerId", c.str("ownerId")));
        b.on("carrier/queue/vehicleNode/add", c -> add(b, c));
        b.on("vehicleNode/add", c -> {
            c.body.addProperty("deliveryFlag", "1");
            return add(b, c);
        });
        Backend.Op cancel = c -> {
            JsonObject n = c.str("nodeId").isEmpty() ? mine(b, c) : b.find("queue", "nodeId", c.str("nodeId"));
            if (n == null || !driver(c, n)) throw new Backend.Fail("排队记录不存在");
            if (!waiting(n)) throw new Backend.Fail("当前排队状态不可取消");
            n.addProperty("valStatus", "90");
            return null;
        };
        b.on("carrier/queue/vehicleNode/cancel", cancel);
        b.on("vehicleNode/cancel", cancel);
        b.on("vehicleNode/findQueueDetail", c -> {
            JsonObject n = mine(b, c), r = new JsonObject();
            JsonArray groups = new JsonArray();
            if (n != null) {
                JsonObject q = queue(b, n), g = new JsonObject();
                JsonArray nodes = new JsonArray();
                int in = 0;
                for (JsonObject o : b.records("queue")) {
                    boolean active = ACTIVE.contains(Backend.str(o, "valStatus"));
                    if (!Backend.str(o, "queueId").equals(Backend.str(n, "queueId")) || !active && o != n) continue;
                    if (active) in++;
                    JsonObject x = o.deepCopy();
                    x.addProperty("isHighlight", o == n ? "1" : "0");
                    nodes.add(x);
                }
                g.add("queueName", q.get("queueName"));
                g.add("queueCapacity", q.get("queueCapacity"));
                g.addProperty("actualCapacity", String.valueOf(in));
                g.add("nodes", nodes);
                groups.add(g);
            }
            r.add("queueDataVos", groups);
            return r;
        });
        b.on("basicData/getOwnerList", c -> {
            JsonArray owners = new JsonArray();
            for (JsonObject u : b.records("user"))
                if ("GS".equals(Backend.str(u, "userType"))) {
                    JsonObject o = new JsonObject();
                    o.add("ownerId", u.get("userId"));
                    o.add("ownerName", u.get("name"));
                    owners.add(o);
                }
            return owners;
        });
        b.on("basicData/base/baseQuery/companyName", b.list("company", null));
        b.on("basicData/oreSpot/list", b.list("oreSpot", null));
    }

    /** A queue's map: a plain placeholder, one solid shape, as a PNG. */
    private static byte[] map() {
        BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x9CCC65));
        g.fillRect(0, 0, 320, 240);
        g.dispose();
        return AgentCentreRoutes.png(img);
    }

    /** The user's latest number, for the request's deliveryId when it names one. */
    private static JsonObject mine(Backend b, Backend.Call c) {
        JsonObject last = null;
        for (JsonObject n : b.records("queue"))
            if (driver(c, n) && (c.str("deliveryId").isEmpty() || c.str("deliveryId").equals(Backend.str(n, "deliveryId")))) last = n;
        return last;
    }

    private static boolean driver(Backend.Call c, JsonObject r) {
        return Backend.str(r, "driverId").equals(Backend.str(c.user, "userId"));
    }

    private static boolean waiting(JsonObject n) {
        return "10".equals(Backend.str(n, "valStatus")) || "20".equals(Backend.str(n, "valStatus"));
    }

    private static JsonObject queue(Backend b, JsonObject n) {
        return b.find("queueLine", "queueId", Backend.str(n, "queueId"));
    }

    /** A number with its queue's name and map, and how many wait before it. */
    private static JsonObject answer(Backend b, JsonObject n) {
        JsonObject a = n.deepCopy(), q = queue(b, n);
        for (String k : new String[]{"queueName", "navigationFlag", "navigationFileUrl"}) a.add(k, q.get(k));
        int ahead = 0;
        for (JsonObject o : b.records("queue")) {
            if (o == n) break;
            if (waiting(o) && Backend.str(o, "queueId").equals(Backend.str(n, "queueId"))) ahead++;
        }
        a.addProperty("noneCount", String.valueOf(ahead));
        return a;
    }

    /**
     * Takes a number: for the user's order (deliveryFlag "1", in its owner's queue or the queue at its
     * unloading place) or else in the named owner's queue; one active number a driver.
     */
    private static Object add(Backend b, Backend.Call c) {
        for (JsonObject n : b.records("queue"))
            if (driver(c, n) && ACTIVE.contains(Backend.str(n, "valStatus"))) throw new Backend.Fail("您已在排队中");
        JsonObject d = null, q = null;
        if ("1".equals(c.str("deliveryFlag"))) {
            d = b.find("dispatch", "deliveryId", c.str("deliveryId"));
            if (d == null || !driver(c, d)) throw new Backend.Fail("调度单不存在");
        } else if (c.str("ownerId").isEmpty()) throw new Backend.Fail("请选择电厂名称");
        String owner = c.str("ownerId").isEmpty() && d != null ? Backend.str(d, "ownerId") : c.str("ownerId");
        for (JsonObject o : b.records("queueLine"))
            if (q == null && (owner.isEmpty() ? Backend.str(o, "endPlate").equals(Backend.str(d, "endPlate")) : Backend.str(o, "ownerId").equals(owner))) q = o;
        if (q == null) throw new Backend.Fail("暂无可排的队列");
        int count = 1;
        for (JsonObject o : b.records("queue")) if (Backend.str(o, "queueId").equals(Backend.str(q, "queueId"))) count++;
        JsonObject n = new JsonObject(), at = c.body.getAsJsonObject("deviceInfo");
        JsonObject car = d != null ? d : b.find("vehicle", "driverId", Backend.str(c.user, "userId"));
        n.addProperty("nodeId", String.valueOf(9200 + b.records("queue").size() + 1));
        n.add("queueId", q.get("queueId"));
        n.add("driverId", c.user.get("userId"));
        n.addProperty("deliveryId", d == null ? "" : Backend.str(d, "deliveryId"));
        n.addProperty("deliveryNum", d == null ? "" : Backend.str(d, "deliveryNum"));
        n.addProperty("vehicleNum", car == null ? "" : Backend.str(car, "vehicleNum"));
        n.addProperty("nodeName", Backend.str(q, "prefix") + String.format("%03d", count));
        for (String k : new String[]{"ownerId", "catalogId", "logisId", "oreSpotId"}) n.addProperty(k, c.str(k));
        if (at != null) for (String k : new String[]{"latitude", "longitude"}) n.add(k, at.get(k));
        n.addProperty("valStatus", "10");
        n.addProperty("signTime", System.currentTimeMillis());
        b.records("queue").add(n);
        return answer(b, n);
    }
}
