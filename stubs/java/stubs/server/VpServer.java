/*
 * VpServer: a stand-in for the app's backend server (the real one can't be had here).
 * It keeps everything in memory (users, SMS codes, orders, feedback), does the real work
 * behind each endpoint, and listens only on 127.0.0.1 on a given port. It is used by the
 * tests and by the start command. Static content (banners, app config, VIP plans) is read
 * from the JSON file named by system property "vphone.server.data"
 * (default "stubs/server-data.json", relative to the working directory).
 *
 * Contract: every endpoint is POST /nb/api/<name> with a JSON body (possibly empty, possibly
 * gzip-compressed), answering {"code": int, "msg": string, "data": ...}; code 0 = success.
 * Billing rule: an order becomes paid only through markPaid(); only a paid order grants VIP.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

public final class VpServer {
    public static final String PREFIX = "/nb/api/";
    private static final long DAY_MS = 86_400_000L;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static final class User {
        long userId; String phone; String password; String token;
        int freeCount; long endTime; String vipName;
    }
    private static final class SmsCode { final String code; boolean verified; SmsCode(String c) { code = c; } }
    private static final class Order {
        String orderId; JsonObject plan; String phone; String payType; boolean paid; boolean granted;
    }
    /** Outcome of one endpoint call. */
    private record Result(int code, String msg, JsonElement data) {}

    private final HttpServer http;
    private final ExecutorService pool;
    private final SecureRandom random = new SecureRandom();
    private final JsonElement banners, appConfig, plans;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();   // key: phone + "|" + type
    private final Map<String, Order> orders = new HashMap<>();
    private final List<String> feedbacks = new ArrayList<>();
    private long nextUserId = 1, nextOrderSeq = 1;

    private VpServer(int port) throws IOException {
        JsonObject data = loadData();
        banners = data.has("banners") ? data.get("banners") : new JsonArray();
        appConfig = data.has("app_config") ? data.get("app_config") : new JsonObject();
        plans = data.has("vip_plans") ? data.get("vip_plans") : new JsonArray();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "vp-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static VpServer start(int port) {
        try {
            VpServer s = new VpServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException("cannot start VpServer on port " + port, e);
        }
    }

    public int getPort() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + getPort() + "/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        VpServer s = start(port);
        System.out.println("VpServer listening on " + s.baseUrl());
        // the HttpServer dispatcher thread is not a daemon, so the JVM keeps running
    }

    // ---------------------------------------------------------------- test helpers

    /** Marks an order paid. The only way an order becomes paid (billing rule). */
    public synchronized void markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("unknown order: " + orderId);
        o.paid = true;
    }

    /** The code last "sent" by SMS to phone for type ("N" or "F"), or null. */
    public synchronized String lastSmsCode(String phone, String type) {
        SmsCode c = smsCodes.get(phone + "|" + type);
        return c == null ? null : c.code;
    }

    public synchronized int feedbackCount() { return feedbacks.size(); }

    public synchronized List<String> feedbacks() { return new ArrayList<>(feedbacks); }

    // ---------------------------------------------------------------- HTTP plumbing

    private static JsonObject loadData() {
        Path p = Path.of(System.getProperty("vphone.server.data", "stubs/server-data.json"));
        try {
            return new JsonParser().parse(Files.readString(p, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read server data file " + p.toAbsolutePath()
                    + " (set -Dvphone.server.data=...)", e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith(PREFIX)) { send(ex, 404, new Result(404, "not found", JsonNull.INSTANCE)); return; }
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                send(ex, 405, new Result(405, "method not allowed", JsonNull.INSTANCE)); return;
            }
            JsonObject body;
            try {
                body = readBody(ex.getRequestBody());
            } catch (RuntimeException | IOException e) {
                send(ex, 400, new Result(1, "请求格式错误", JsonNull.INSTANCE)); return;
            }
            Result r = dispatch(path.substring(PREFIX.length()), body);
            if (r == null) send(ex, 404, new Result(404, "not found", JsonNull.INSTANCE));
            else send(ex, 200, r);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, new Result(500, "服务器错误", JsonNull.INSTANCE));
        }
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        byte[] raw = in.readAllBytes();
        if (raw.length >= 2 && (raw[0] & 0xff) == 0x1f && (raw[1] & 0xff) == 0x8b) {
            try (InputStream gz = new GZIPInputStream(new ByteArrayInputStream(raw))) { raw = gz.readAllBytes(); }
        }
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        JsonElement e = new JsonParser().parse(text);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static void send(HttpExchange ex, int status, Result r) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", r.code());
        o.addProperty("msg", r.msg());
        o.add("data", r.data() == null ? JsonNull.INSTANCE : r.data());
        byte[] bytes = GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    /** String value of a field (numbers are accepted too); null when absent, JSON null or blank. */
    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || !e.isJsonPrimitive()) return null;
        String s = e.getAsString().trim();
        return s.isEmpty() ? null : s;
    }

    private static Result ok(String msg, JsonElement data) { return new Result(0, msg, data); }
    private static Result fail(String msg) { return new Result(1, msg, JsonNull.INSTANCE); }

    // ---------------------------------------------------------------- endpoints

    private synchronized Result dispatch(String name, JsonObject b) {
        switch (name) {
            case "verify/get": return verifyGet(str(b, "phone"), str(b, "type"));
            case "verify/check": return verifyCheck(str(b, "phone"), str(b, "type"), str(b, "sms_code"));
            case "user/register": return register(str(b, "phone"), str(b, "password"));
            case "user/login": return login(str(b, "phone"), str(b, "pwd"));
            case "user/info": return info(str(b, "phone"), str(b, "token"));
            case "user/forget": return forget(str(b, "phone"), str(b, "password"));
            case "user/change": return change(str(b, "phone"), str(b, "old_pwd"), str(b, "new_pwd"), str(b, "token"));
            case "user/free": return useFree(str(b, "phone"), str(b, "token"));
            case "feed/add": return feedback(str(b, "phone"), str(b, "content"));
            case "banner/list": return ok("success", banners.deepCopy());
            case "privacy/list": return ok("success", appConfig.deepCopy());
            case "conf/list": return ok("success", plans.deepCopy());
            case "order/create": return createOrder(str(b, "order_conf_id"), str(b, "token"), str(b, "phone"), str(b, "pay_type"));
            case "order/check": return checkOrder(str(b, "order_id"), str(b, "token"), str(b, "phone"));
            default: return null;
        }
    }

    private Result verifyGet(String phone, String type) {
        if (phone == null) return fail("手机号不能为空");
        if (!"N".equals(type) && !"F".equals(type)) return fail("验证码类型错误");
        if ("N".equals(type) && users.containsKey(phone)) return fail("该手机号已注册");
        if ("F".equals(type) && !users.containsKey(phone)) return fail("用户不存在");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone + "|" + type, new SmsCode(code));
        // Printed to stdout, not texted; lastSmsCode() reads it back.
        System.out.println("[sms] to " + phone + " (" + type + "): " + code);
        return ok("验证码已发送", JsonNull.INSTANCE);
    }

    private Result verifyCheck(String phone, String type, String smsCode) {
        SmsCode c = smsCodes.get(phone + "|" + type);
        if (c == null || smsCode == null || !c.code.equals(smsCode)) return fail("验证码错误");
        c.verified = true;
        return ok("验证成功", JsonNull.INSTANCE);
    }

    private Result register(String phone, String password) {
        if (phone == null || password == null) return fail("手机号和密码不能为空");
        if (users.containsKey(phone)) return fail("该手机号已注册");
        User u = new User();
        u.userId = nextUserId++;
        u.phone = phone;
        u.password = password;
        users.put(phone, u);
        smsCodes.remove(phone + "|N");
        return ok("注册成功", userJson(u));
    }

    private Result login(String phone, String pwd) {
        User u = phone == null ? null : users.get(phone);
        if (u == null || pwd == null || !u.password.equals(pwd)) return fail("用户名或密码错误");
        u.token = newToken();
        return ok("登录成功", GSON.toJsonTree(u.token));
    }

    /** user/info; with a token it is the app's "delete account" call. */
    private Result info(String phone, String token) {
        User u = phone == null ? null : users.get(phone);
        if (u == null) return fail("用户不存在");
        if (token == null) return ok("success", userJson(u));
        if (!token.equals(u.token)) return fail("登录已失效");
        JsonObject before = userJson(u);
        users.remove(phone);
        smsCodes.remove(phone + "|N");
        smsCodes.remove(phone + "|F");
        return ok("账号已注销", before);
    }

    private Result forget(String phone, String password) {
        User u = phone == null ? null : users.get(phone);
        if (u == null) return fail("用户不存在");
        SmsCode c = smsCodes.get(phone + "|F");
        if (c == null || !c.verified) return fail("请先验证手机号");
        if (password == null) return fail("密码不能为空");
        u.password = password;
        u.token = null;                      // old sessions end with the old password
        smsCodes.remove(phone + "|F");       // one verification, one reset
        return ok("密码已重置", JsonNull.INSTANCE);
    }

    private Result change(String phone, String oldPwd, String newPwd, String token) {
        User u = phone == null ? null : users.get(phone);
        if (u == null) return fail("用户不存在");
        if (token == null || !token.equals(u.token)) return fail("登录已失效");
        if (oldPwd == null || !oldPwd.equals(u.password)) return fail("原密码错误");
        if (newPwd == null) return fail("新密码不能为空");
        u.password = newPwd;
        return ok("密码已修改", JsonNull.INSTANCE);
    }

    private Result useFree(String phone, String token) {
        User u = phone == null ? null : users.get(phone);
        if (u == null) return fail("用户不存在");
        if (token == null || !token.equals(u.token)) return fail("登录已失效");
        u.freeCount++;
        return ok("success", userJson(u));
    }

    private Result feedback(String phone, String content) {
        if (content == null) return fail("内容不能为空");
        feedbacks.add(content);
        System.out.println("[feedback] from " + phone + ": " + content);
        return ok("感谢您的反馈", JsonNull.INSTANCE);
    }

    private Result createOrder(String planId, String token, String phone, String payType) {
        User u = phone == null ? null : users.get(phone);
        if (u == null) return fail("用户不存在");
        if (token == null || !token.equals(u.token)) return fail("登录已失效");
        JsonObject plan = findPlan(planId);
        if (plan == null) return fail("套餐不存在");
        Order o = new Order();
        o.orderId = "VP" + System.currentTimeMillis() + String.format("%04d", nextOrderSeq++);
        o.plan = plan;
        o.phone = phone;
        o.payType = payType;
        orders.put(o.orderId, o);
        String price = plan.get("price").getAsString();
        String payInfo = Base64.getEncoder().encodeToString(("order_id=" + o.orderId + "&amount=" + price
                + "&pay_type=" + payType + "&subject=" + plan.get("name").getAsString() + "&nonce=" + newToken())
                .getBytes(StandardCharsets.UTF_8));
        JsonObject d = new JsonObject();
        d.addProperty("order_id", o.orderId);
        d.addProperty("order_conf_id", planId);
        d.addProperty("price", price);
        d.addProperty("pay_type", payType);
        d.addProperty("pay_info", payInfo);
        return ok("下单成功", d);
    }

    private Result checkOrder(String orderId, String token, String phone) {
        Order o = orderId == null ? null : orders.get(orderId);
        if (o == null) return fail("订单不存在");
        User u = users.get(o.phone);
        if (u == null) return fail("用户不存在");
        if (phone != null && !phone.equals(o.phone)) return fail("订单不存在");
        if (token == null || !token.equals(u.token)) return fail("登录已失效");
        if (!o.paid) return fail("订单未支付");
        if (!o.granted) {                    // grant VIP once, on the first check after payment
            o.granted = true;
            long now = System.currentTimeMillis();
            u.endTime = Math.max(now, u.endTime) + o.plan.get("days").getAsLong() * DAY_MS;
            u.vipName = o.plan.get("name").getAsString();
        }
        return ok("支付成功", userJson(u));
    }

    private JsonObject findPlan(String id) {
        if (id == null) return null;
        for (JsonElement e : plans.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            if (id.equals(str(p, "id"))) return p;
        }
        return null;
    }

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.userId);
        o.addProperty("phone", u.phone);
        o.addProperty("mobile", u.phone);
        o.addProperty("token", u.token);
        o.addProperty("free_count", u.freeCount);
        o.addProperty("end_time", u.endTime);
        o.addProperty("is_vip", u.endTime > System.currentTimeMillis() ? 1 : 0);
        o.addProperty("vip_name", u.vipName);
        o.addProperty("expires_at", u.endTime == 0 ? null
                : DATE.format(Instant.ofEpochMilli(u.endTime).atZone(ZoneId.systemDefault())));
        return o;
    }
}
