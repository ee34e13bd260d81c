package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map.Entry;

/**
 * The driver's notices: messages ("webMessage": type "1" to "5", receiverId, readFlag "2" once read),
 * their unread totals by type, reading one. Seed: backend-seed-notice.json.
 */
final class NoticeRoutes {
    private NoticeRoutes() {
    }

    static void install(Backend b) {
        JsonObject seed = new JsonParser().parse(new InputStreamReader(
                NoticeRoutes.class.getResourceAsStream("/backend-seed-notice.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Entry<String, JsonElement> kind : seed.entrySet())
            for (JsonElement r : kind.getValue().getAsJsonArray()) b.records(kind.getKey()).add(r.getAsJsonObject());

        b.on("carrier/contact/webMessage/countNoRead", c -> {
            JsonArray out = new JsonArray();
            for (int t = 1; t <= 5; t++) {
                int n = 0;
                for (JsonObject m : b.select(c, "webMessage", "receiverId"))
                    if (Backend.str(m, "type").equals(String.valueOf(t)) && !"2".equals(Backend.str(m, "readFlag"))) n++;
                JsonObject d = new JsonObject();
                d.addProperty("type", String.valueOf(t));
                d.addProperty("total", n);
                out.add(d);
            }
            return out;
        });
        b.on("carrier/contact/webMessage/pageQuery", b.page("webMessage", "receiverId"));
        b.on("carrier/contact/webMessage/update", c -> {
            JsonObject m = b.find("webMessage", "gtMesId", c.str("seqId"));
            if (m == null || !Backend.str(m, "receiverId").equals(Backend.str(c.user, "userId"))) throw new Backend.Fail("消息不存在");
            m.addProperty("readFlag", c.str("readFlag"));
            return null;
        });
    }
}
