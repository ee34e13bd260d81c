package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map.Entry;

/**
 * The broker's side of the agreements: starting the signing (agmFlag "0" to "2", awaiting the
 * driver), single or up to 10 at once; other moves go on to the shared agreement table. Seed:
 * backend-seed-records.json.
 */
final class AgentRecordsRoutes {
    private AgentRecordsRoutes() {
    }

    static void install(Backend b) {
        JsonObject seed = new JsonParser().parse(new InputStreamReader(
                AgentRecordsRoutes.class.getResourceAsStream("/backend-seed-records.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Entry<String, JsonElement> kind : seed.entrySet())
            for (JsonElement r : kind.getValue().getAsJsonArray()) b.records(kind.getKey()).add(r.getAsJsonObject());

        Backend.Op one = b.op("carrier/agreement/updateAgmInfo"), batch = b.op("carrier/agreement/updateAgmBatch");
        b.on("carrier/agreement/updateAgmInfo", c -> "2".equals(c.str("agmFlag")) ? start(b, c, new String[]{c.str("driverId")}) : one.run(c));
        b.on("carrier/agreement/updateAgmBatch", c -> "2".equals(c.str("agmFlag")) ? start(b, c, c.str("driverIds").split(",")) : batch.run(c));
    }

    /** The broker offers the agreements with these drivers; all must be unsigned, at most 10. */
    private static Object start(Backend b, Backend.Call c, String[] driverIds) {
        if (!"JJR".equals(Backend.str(c.user, "userType"))) throw new Backend.Fail("仅经纪人可发起签约");
        if (driverIds.length > 10) throw new Backend.Fail("批量发起签约不能超过10条！");
        JsonObject[] found = new JsonObject[driverIds.length];
        for (int i = 0; i < driverIds.length; i++) {
            for (JsonObject a : b.records("agreement"))
                if (Backend.str(a, "driverId").equals(driverIds[i]) && Backend.str(a, "brokerId").equals(Backend.str(c.user, "userId"))) found[i] = a;
            if (found[i] == null || !"0".equals(Backend.str(found[i], "agmFlag"))) throw new Backend.Fail("协议状态已变更，请刷新");
        }
        for (JsonObject a : found) {
            a.addProperty("agmFlag", "2");
            a.addProperty("itmAgmApplyType", "2");
        }
        return null;
    }
}
