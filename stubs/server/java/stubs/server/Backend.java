package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stands in for the app's backend, which can't be had: an in-memory server on 127.0.0.1. The table
 * in routes() maps each path (a last segment "{}" takes a path id, handed on as "pathId") to an
 * operation on one kind of record; state starts from
 * backend-seed.json and each route file's own seed. Every answer is the app's envelope {code, msg, businessParam?, data}: code
 * "0" is success, "1" a refusal. A call without a valid "tk" header gets HTTP 401 (not logged in).
 */
public class Backend {
    public static final String OK = "0", FAIL = "1";

    /** One endpoint's work: returns the envelope's data (bytes go out as a PNG image), or throws Fail. */
    public interface Op {
        Object run(Call c);
    }

    /** A request: its fields (JSON body and query), the logged-in user, a token to hand out. */
    public static final class Call {
        public final JsonObject body, user;
        String token;
        /** The file part of a multipart upload, or null. */
        public byte[] file;
        public String fileName;

        Call(JsonObject body, JsonObject user) {
            this.body = body;
            this.user = user;
        }


        public String str(String key) {
            return Backend.str(body, key);
        }

        public int num(String key, int def) {
            String v = str(key);
            return v.isEmpty() ? def : Integer.parseInt(v);
        }
    }

    /** A refusal, answered with its code, message and business parameter. */
    public static class Fail extends RuntimeException {
        final String code, businessParam;

        public Fail(String msg) {
            this(FAIL, msg, null);
        }

        public Fail(String code, String msg, String businessParam) {
            super(msg);
            this.code = code;
            this.businessParam = businessParam;
        }
    }

    /** An answer sent as it is (an HTML page), not in the envelope. */
    public static final class Html {
        final String text;

        public Html(String text) {
            this.text = text;
        }
    }

    private final Gson gson = new Gson();
    private final MockWebServer web = new MockWebServer();
    private final Map<String, List<JsonObject>> db = new HashMap<>();
    private final Map<String, Op> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private int seq = 1000, users;
    private final Map<String, byte[]> files = new HashMap<>();

    public Backend() {
        load("/backend-seed.json");
        routes();
        // Registration numbers its users on from the highest seeded id.
        for (JsonObject u : records("user")) users = Math.max(users, Integer.parseInt(str(u, "userId")));
    }

    /** The table: each path and its operation. Area work adds its paths here. */
    private void routes() {
        open("login", this::login);
        open("sms/sendVerifyCode", c -> sendCode(c, false));
        open("sms/sendLoginVerifyCode", c -> sendCode(c, true));
        open("sms/validMobileCode", c -> c.str("verifyCode").equals(smsCodes.get(c.str("mobilePhone"))));
        open("forgotPassword", this::forgotPassword);
        open("carrier/register/registerUser", c -> register(c, "GR", c.str("mobile")));
        open("carrier/register/registerBrokerApp", c -> register(c, "JJR", c.str("loginName")));
        open("carrier/checkLoginPassword", check(c -> !weak(c.str("password"))));
        open("basicData/appVersion", first("appVersion"));
        on("getLoginUserInfo", c -> publicUser(c.user));
        on("logout", c -> {
            sessions.values().removeIf(u -> u == c.user);
            return null;
        });
        on("oss/domain", c -> url() + "oss/");
        open("pro/business/publish/carrier/goodsList", c -> {
            c.body.addProperty("valStatus", "1");
            c.body.addProperty("takeMode", "1");
            return page("publish", null).run(c);
        });
        on("carrier/junyuLive/getLiveInfo", this::liveInfo);
        on("qrcode/login/check", c -> str(c.user, "qrDevice").isEmpty() ? "0" : "1");
        on("qrcode/login", c -> scanLogin(c, "app:login:qrcode:", "qrDevice"));
        on("pub/linkApp/scan", c -> scanLogin(c, "linkApp", "linkApp"));
        on("oss/uploadFile", this::store);
        on("oss/uploadVirtualAccountFile", this::store);
        on("oss/uploadWatermarkFile", c -> {
            if (c.str("address").isEmpty()) throw new Fail("缺少拍摄位置");
            return store(c);
        });
        on("pro/userBusiRecord/record", save("busiRecord", "recordId", "userId"));
        ResourceRoutes.install(this);
        AgentResourceRoutes.install(this);
        OrderRoutes.install(this);
        TransportRoutes.install(this);
        DispatchRoutes.install(this);
        AgentCentreRoutes.install(this);
        AgentFleetRoutes.install(this);
        ResourceRoutes.shared(this);
        CentreRoutes.install(this);
        CertRoutes.install(this);
        AgentRecordsRoutes.install(this);
        DriverInfoRoutes.install(this);
        NoticeRoutes.install(this);
        AgentMainRoutes.install(this);
        MoneyRoutes.install(this);
        OrderMoreRoutes.install(this);
        QueueRoutes.install(this);
    }

    /** The operation a path has now, for a later table to hand calls on to. */
    public Op op(String path) {
        return routes.get(path);
    }

    /** Adds a path that needs a logged-in user. */
    public void on(String path, Op op) {
        routes.put(path, op);
    }

    /** Adds a path that answers without a token. */
    public void open(String path, Op op) {
        on(path, op);
        open.add(path);
    }

    public String start() throws IOException {
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        web.start(InetAddress.getByName("127.0.0.1"), 0);
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + web.getPort() + "/";
    }

    public void stop() throws IOException {
        web.shutdown();
    }

    /** The SMS code last issued for a phone or login name, as the log shows it. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** A seed file among the test resources. */
    static JsonObject seed(String file) {
        return new JsonParser().parse(new InputStreamReader(Backend.class.getResourceAsStream(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Adds each kind's records of a seed file to the state. */
    void load(String file) {
        for (Entry<String, JsonElement> kind : seed(file).entrySet())
            for (JsonElement r : kind.getValue().getAsJsonArray()) records(kind.getKey()).add(r.getAsJsonObject());
    }

    public synchronized List<JsonObject> records(String kind) {
        return db.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    private synchronized MockResponse answer(RecordedRequest r) {
        HttpUrl url = r.getRequestUrl();
        String path = url.encodedPath().substring(1);
        if (files.containsKey(path)) return new MockResponse().setBody(new Buffer().write(files.get(path)));
        byte[] raw = r.getBody().readByteArray();
        String text = new String(raw, StandardCharsets.UTF_8);
        JsonObject body = text.trim().startsWith("{") ? new JsonParser().parse(text).getAsJsonObject() : new JsonObject();
        for (String name : url.queryParameterNames()) body.addProperty(name, url.queryParameter(name));
        Op op = routes.get(path);
        int slash = path.lastIndexOf('/');
        if (op == null && slash > 0 && (op = routes.get(path.substring(0, slash) + "/{}")) != null)
            body.addProperty("pathId", path.substring(slash + 1));
        if (op == null) return envelope(404, FAIL, "未知接口: " + path, null, null);
        JsonObject user = null;
        for (String tk : r.getHeaders().values("tk")) if (user == null) user = sessions.get(tk);
        if (user == null && !open.contains(path)) return envelope(401, "401", "登录已失效，请重新登录", null, null);
        Call call = new Call(body, user);
        String type = String.valueOf(r.getHeader("Content-Type"));
        if (type.startsWith("multipart/")) parts(raw, type.substring(type.indexOf("boundary=") + 9), call);
        try {
            Object data = op.run(call);
            MockResponse ok = data instanceof byte[] ? new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write((byte[]) data))
                    : data instanceof Html ? new MockResponse().setHeader("Content-Type", "text/html;charset=UTF-8").setBody(((Html) data).text)
                    : envelope(200, OK, "成功", null, data);
            return call.token == null ? ok : ok.addHeader("tk", call.token);
        } catch (Fail f) {
            return envelope(200, f.code, f.getMessage(), f.businessParam, null);
        }
    }

    private MockResponse envelope(int status, String code, String msg, String businessParam, Object data) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("msg", msg);
        if (businessParam != null) e.addProperty("businessParam", businessParam);
        e.add("data", gson.toJsonTree(data));
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json;charset=UTF-8").setBody(e.toString());
    }

    // ---- operations of the table ----

    /** Records of a kind whose fields match the request's own (non-empty) fields; owner: the field holding the user's id. */
    public List<JsonObject> select(Call c, String kind, String owner) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : records(kind)) {
            boolean match = owner == null || str(rec, owner).equals(str(c.user, "userId"));
            for (Entry<String, JsonElement> f : c.body.entrySet()) {
                String v = str(c.body, f.getKey());
                if (!f.getKey().equals("page") && !f.getKey().equals("sizePerPage") && !v.isEmpty() && rec.has(f.getKey()))
                    match &= v.equals(str(rec, f.getKey()));
            }
            if (match) out.add(rec);
        }
        return out;
    }

    /** A page of select(), numbered from 0 by the request's page and sizePerPage. */
    public Op page(String kind, String owner) {
        return c -> page(select(c, kind, owner), c, 10);
    }

    /** The records of the request's page, numbered from 0 by its page and sizePerPage (size by default). */
    static List<JsonObject> slice(List<JsonObject> all, Call c, int size) {
        size = c.num("sizePerPage", size);
        int from = Math.min(all.size(), c.num("page", 0) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /** A page of the records, numbered from 0 by the request's page and sizePerPage (size by default). */
    static JsonObject page(List<JsonObject> all, Call c, int size) {
        int page = c.num("page", 0);
        size = c.num("sizePerPage", size);
        int pages = (all.size() + size - 1) / size;
        JsonArray content = new JsonArray();
        for (JsonObject o : slice(all, c, size)) content.add(o);
        JsonObject p = new JsonObject();
        p.add("content", content);
        p.addProperty("totalElements", all.size());
        p.addProperty("totalPages", pages);
        p.addProperty("number", page);
        p.addProperty("size", size);
        p.addProperty("first", page == 0);
        p.addProperty("last", page >= pages - 1);
        return p;
    }

    /** All of select(), unpaged. */
    public Op list(String kind, String owner) {
        return c -> select(c, kind, owner);
    }

    /** The first record of select(). */
    public Op first(String kind) {
        return c -> {
            List<JsonObject> all = select(c, kind, null);
            if (all.isEmpty()) throw new Fail("记录不存在");
            return all.get(0);
        };
    }

    /** Writes the request's fields into the record it names by id, or into a new one owned by the user. */
    public Op save(String kind, String id, String owner) {
        return c -> {
            JsonObject rec = c.str(id).isEmpty() ? null : find(kind, id, c.str(id));
            if (rec == null) {
                rec = new JsonObject();
                rec.addProperty(id, String.valueOf(++seq));
                if (owner != null) rec.addProperty(owner, str(c.user, "userId"));
                records(kind).add(rec);
            }
            for (Entry<String, JsonElement> f : c.body.entrySet())
                if (!f.getKey().equals("deviceInfo") && !f.getKey().equals(id)) rec.add(f.getKey(), f.getValue());
            return rec.get(id).getAsString();
        };
    }

    /** Answers whether the request passes. */
    public Op check(Predicate<Call> test) {
        return test::test;
    }

    public JsonObject find(String kind, String key, String value) {
        for (JsonObject rec : records(kind)) if (str(rec, key).equals(value)) return rec;
        return null;
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    // ---- files ----

    /** Splits a multipart body: text parts become request fields, the file part the call's file. */
    private static void parts(byte[] raw, String boundary, Call c) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String value = part.substring(head + 4, part.length() - 2);
            String name = between(headers, "name=\"");
            String fileName = between(headers, "filename=\"");
            if (fileName != null) {
                c.file = value.getBytes(StandardCharsets.ISO_8859_1);
                c.fileName = fileName;
            } else if (name != null) {
                c.body.addProperty(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String between(String s, String start) {
        int i = s.indexOf(start);
        return i < 0 ? null : s.substring(i + start.length(), s.indexOf('"', i + start.length()));
    }

    /** Whether a path that store() answered holds a file. */
    public synchronized boolean stored(String path) {
        return files.containsKey("oss/" + path);
    }

    /** Serves the bytes under ossDomain ("oss/") at the path. */
    synchronized void put(String path, byte[] bytes) {
        files.put("oss/" + path, bytes);
    }

    /** Keeps the uploaded file and answers its path under ossDomain ("oss/"), e.g. "app/1001.jpg". */
    Object store(Call c) {
        if (c.file == null || c.file.length == 0) throw new Fail("请选择文件");
        String ext = c.fileName.contains(".") ? c.fileName.substring(c.fileName.lastIndexOf('.')) : "";
        String path = "app/" + (++seq) + ext;
        files.put("oss/" + path, c.file);
        return path;
    }

    /**
     * The face-verification channels: Baidu liveness (liveCode 3), the WeChat mini program (2), Fujian's page (1).
     * A business node (businessParam) goes straight to Baidu. liveResultFlag "0" (LoginEngine's and
     * the resource list's cue to verify, with liveAuthPrompt) while the user's liveStatus is "0".
     */
    private Object liveInfo(Call c) {
        JsonObject d = new JsonObject();
        boolean required = "0".equals(str(c.user, "liveStatus"));
        d.addProperty("ifCanAuth", "1");
        d.addProperty("directFlag", c.str("businessParam").isEmpty() ? "0" : "1");
        d.addProperty("liveResultFlag", required ? "0" : "1");
        d.addProperty("liveAuthPrompt", required ? "根据平台要求，请先完成实名认证" : "已完成实名认证");
        JsonArray list = new JsonArray();
        for (String[] ch : new String[][]{{"3", "BAIDU", "百度活体认证"}, {"2", "WECHAT", "微信小程序认证"}, {"1", "FUJIAN", "福建实名认证"}}) {
            JsonObject o = new JsonObject();
            o.addProperty("liveCode", ch[0]);
            o.addProperty("channelCode", ch[1]);
            o.addProperty("channelName", ch[2]);
            o.addProperty("sysCompanyId", "");
            list.add(o);
        }
        d.add("liveChannelList", list);
        d.add("directChannelInfo", list.get(0));
        return d;
    }

    // ---- session ----

    private JsonObject user(String name) {
        JsonObject u = find("user", "loginName", name);
        return u != null || name.isEmpty() ? u : find("user", "mobile", name);
    }

    JsonObject publicUser(JsonObject u) {
        JsonObject p = u.deepCopy();
        p.remove("password");
        return p;
    }

    private boolean takeCode(String phone, String code) {
        boolean ok = !code.isEmpty() && code.equals(smsCodes.get(phone));
        if (ok) smsCodes.remove(phone);
        return ok;
    }

    private Object login(Call c) {
        String name = c.str("loginName"), password = c.str("password");
        JsonObject u = user(name);
        if (u == null) throw new Fail("用户不存在");
        if (password.isEmpty() ? !takeCode(name, c.str("smsCode")) : !password.equals(str(u, "password")))
            throw new Fail(password.isEmpty() ? "验证码错误" : "用户名或密码错误");
        c.token = UUID.randomUUID().toString();
        sessions.put(c.token, u);
        JsonObject d = new JsonObject();
        JsonArray roles = new JsonArray();
        roles.add(str(u, "userType"));
        d.add("roles", roles);
        d.addProperty("loginName", str(u, "loginName"));
        d.addProperty("userId", str(u, "userId"));
        return d;
    }

    /** Issues a six-digit code to the phone or login name; a login code needs a user, a register code ("1") a new mobile. */
    private Object sendCode(Call c, boolean login) {
        String phone = c.str("mobile").isEmpty() ? c.str("loginName") : c.str("mobile");
        if (phone.isEmpty()) throw new Fail("请输入手机号");
        if (login && user(phone) == null) throw new Fail("用户不存在");
        if (c.str("operation").equals("1") && user(phone) != null) throw new Fail("该手机号已注册");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return null;
    }

    private Object forgotPassword(Call c) {
        JsonObject u = user(c.str("loginName"));
        if (u == null) throw new Fail("用户不存在");
        if (!takeCode(c.str("loginName"), c.str("smsCode"))) throw new Fail("验证码错误");
        u.addProperty("password", c.str("newPassword"));
        return null;
    }

    private Object register(Call c, String userType, String loginName) {
        String mobile = c.str("mobile");
        if (loginName.isEmpty() || c.str("password").isEmpty()) throw new Fail("请填写完整注册信息");
        if (user(mobile) != null || user(loginName) != null) throw new Fail("该账号已注册");
        if (!takeCode(mobile, c.str("smsCode"))) throw new Fail("验证码错误");
        JsonObject u = new JsonObject();
        for (Entry<String, JsonElement> f : c.body.entrySet())
            if (!f.getKey().equals("deviceInfo") && !f.getKey().equals("smsCode")) u.add(f.getKey(), f.getValue());
        String id = String.valueOf(++users);
        u.addProperty("userId", id);
        u.addProperty("loginId", id);
        u.addProperty("loginName", loginName);
        u.addProperty("userType", userType);
        u.addProperty("auditStatus", "0");
        u.addProperty("signatureFlag", "0");
        u.addProperty("createdTime", System.currentTimeMillis());
        records("user").add(u);
        return null;
    }

    /** Binds the user's session to a scanned QR key of the given kind. */
    private Object scanLogin(Call c, String kind, String field) {
        String key = c.str("qrCodeKey");
        if (!key.contains(kind)) throw new Fail("二维码无效");
        c.user.addProperty(field, key);
        return null;
    }

    /** Six equal or consecutive digits in a row. */
    static boolean weak(String p) {
        for (int i = 0; i + 6 <= p.length(); i++) {
            String w = p.substring(i, i + 6);
            int step = w.charAt(1) - w.charAt(0);
            boolean run = w.matches("\\d{6}") && Math.abs(step) <= 1;
            for (int j = 2; j < 6; j++) run &= w.charAt(j) - w.charAt(j - 1) == step;
            if (run) return true;
        }
        return false;
    }
}
