// A stand-in for the app's remote REST API (ServiceApi) and its file-upload host, for runs and tests on this machine.
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps in memory what it is sent and answers from that, in the app's ResResult shape. A new user has no VIP and no
 * points; nothing here grants either (tests do, through {@link #user(int)}). Payment outside points answers unpaid.
 */
public final class ApiServer {
    public static final int ADMIN = 1000;
    /** Points one member exchange costs, and the days of VIP it gives. */
    public static final int EXCHANGE_POINTS = 100, EXCHANGE_DAYS = 30;

    public static final class User {
        public String avatar = "", code = "", email = "", name = "", nickname = "", openid = "", phone = "";
        public long expire, start;
        public int id, lastlogin, register, score, type;
    }

    public static final class Book {
        public int id, count, price, discount;
        public String name, desc, cover = "", author, uuid;
        transient int sid;
        transient List<JsonObject> cards;
    }

    public static final class Subject {
        public int id, pid, is_have_child;
        public String code, name;
    }

    public static final class Order {
        public int id, bid, uid, time, price;
    }

    public static final class Score {
        public int id, time;
        public String event, state;
    }

    record Reply(int code, String msg, Object data) {}

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final byte[] key = new byte[32];
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<Integer, String> shareCodes = new HashMap<>();
    private final Map<Integer, Book> books = new LinkedHashMap<>();
    private final Map<Integer, Subject> subjects = new LinkedHashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final Map<Integer, List<Score>> scoresOf = new HashMap<>();
    private final Map<Integer, JsonObject> cards = new LinkedHashMap<>();
    private final List<JsonObject> statistics = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Integer> downloads = new HashMap<>();
    private HttpServer http;
    private int ids;

    public static void main(String[] args) throws IOException {
        String env = System.getenv("STUBS_PORT");
        int port = Integer.parseInt(args.length > 0 ? args[0] : env != null ? env : "8765");
        ApiServer server = new ApiServer().start(port);
        System.out.println("API stand-in on " + server.url());
    }

    public ApiServer start(int port) throws IOException {
        random.nextBytes(key);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL to point the app at: http://127.0.0.1:PORT/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The device statistics posted so far. */
    public synchronized List<JsonObject> statistics() {
        return new ArrayList<>(statistics);
    }

    /** The last code handed out for a phone number (what the SMS would carry). */
    public synchronized String codeFor(String phone) {
        return captchas.get(phone);
    }

    /** The stored user, which tests may change (points, VIP, type); null when there is none. */
    public synchronized User user(int id) {
        return users.get(id);
    }

    public synchronized Subject addSubject(String name, int pid) {
        Subject s = new Subject();
        s.id = ++ids;
        s.name = name;
        s.code = "S" + s.id;
        s.pid = pid;
        if (subjects.containsKey(pid)) subjects.get(pid).is_have_child = 1;
        subjects.put(s.id, s);
        return s;
    }

    /** A card others shared, in the app's Card JSON, found by card/search and card/{id}. */
    public synchronized JsonObject addCard(JsonObject card) {
        card.addProperty("id", ++ids);
        cards.put(ids, card);
        return card;
    }

    /** A book of the store; cards are the app's Card JSON objects that its .kit pack carries. */
    public synchronized Book addBook(int sid, String name, String desc, String author, int price, int discount,
                                     List<JsonObject> cardList) {
        Book b = new Book();
        b.id = ++ids;
        b.sid = sid;
        b.name = name;
        b.desc = desc;
        b.author = author;
        b.price = price;
        b.discount = discount;
        b.cards = cardList;
        b.count = cardList.size();
        b.uuid = java.util.UUID.randomUUID().toString();
        books.put(b.id, b);
        return b;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/v1/", "/").substring(1);
            Map<String, String> q = params(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            if (path.startsWith("group1/")) {
                files(ex, method, path);
                return;
            }
            if (path.startsWith("kit/")) {
                byte[] kit = kit(path.substring(4));
                send(ex, kit == null ? 404 : 200, kit == null ? new byte[0] : kit, "application/zip");
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            if ("application/x-www-form-urlencoded".equals(ex.getRequestHeaders().getFirst("Content-Type")))
                q.putAll(params(new String(body, StandardCharsets.UTF_8)));
            Reply r;
            synchronized (this) {
                r = route(method + " " + path, q, body, caller(ex.getRequestHeaders().getFirst("Authorization")));
            }
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("data", r.data);
            res.put("code", r.code);
            res.put("msg", r.msg);
            res.put("count", r.data instanceof List<?> l ? l.size() : 0);
            send(ex, 200, gson.toJson(res).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            send(ex, 400, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        } finally {
            ex.close();
        }
    }

    private Reply route(String call, Map<String, String> q, byte[] body, User me) {
        String[] p = call.split("[ /]");
        String id = p.length > 2 ? p[2] : "";
        switch (call) {
            case "POST oauth/captcha": return captcha(q.get("phone"));
            case "POST oauth/login": return login(q.get("phone"), q.get("captcha"));
            case "GET book/": return ok(new ArrayList<>(books.values()));
            case "GET book/list": return ok(filter(books.values(), b -> b.sid == num(q.get("sid"))));
            case "GET subject/list": return ok(filter(subjects.values(), s -> s.pid == num(q.get("pid"))));
            case "GET card/search": return ok(filter(cards.values(), c -> c.toString().contains(q.getOrDefault("q", ""))));
            case "POST statistic/": statistics.add(gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class)); return ok("ok");
        }
        if (call.matches("GET book/\\d+")) return found(books.get(num(id)));
        if (call.matches("GET card/\\d+")) return found(cards.get(num(id)));
        if (me == null) return fail(401, "未登录");
        switch (call) {
            case "GET user/": return admin(me, ok(filter(users.values(), u -> matches(u, q.get("query")))));
            case "GET user/code": return ok(shareCodes.get(me.id));
            case "POST user/code": return referral(me, q.get("code"));
            case "GET user/score": return ok(scoresOf.getOrDefault(me.id, List.of()));
            case "POST user/member": return member(me, q.get("action"));
            case "POST user/avatar": me.avatar = q.get("avatar"); return ok("ok");
            case "POST user/nickname": me.nickname = q.get("nickname"); return ok("ok");
            case "POST user/phone": return phone(me, q.get("phone"));
            case "GET user/books", "GET order/list": {
                int uid = num(q.getOrDefault("id", q.get("userId")));
                return uid == me.id || me.type == ADMIN ? ok(booksOf(uid)) : fail(403, "无权限");
            }
            case "POST order/": return order(me, books.get(num(q.get("bid"))));
            case "GET book/download": return download(me, num(q.get("id")));
            case "POST card/upload": return upload(q.get("text"), q.get("type"));
        }
        if (call.matches("GET user/\\d+")) return me.id == num(id) || me.type == ADMIN ? found(users.get(num(id))) : fail(403, "无权限");
        if (call.matches("PUT user/\\d+")) return admin(me, update(users.get(num(id)), body));
        if (call.matches("GET order/\\d+")) {
            Order o = orders.stream().filter(x -> x.id == num(id) && (x.uid == me.id || me.type == ADMIN)).findFirst().orElse(null);
            return o == null ? fail(404, "订单不存在") : found(users.get(o.uid));
        }
        return fail(404, "没有这个接口");
    }

    private Reply captcha(String phone) {
        if (phone == null || !phone.matches("\\d{5,15}")) return fail(400, "手机号不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        captchas.put(phone, code);
        return ok(code);
    }

    private Reply login(String phone, String captcha) {
        if (captcha == null || !captcha.equals(captchas.get(phone))) return refuse("验证码错误");
        captchas.remove(phone);
        int now = (int) (System.currentTimeMillis() / 1000);
        User u = users.values().stream().filter(x -> phone.equals(x.phone)).findFirst().orElse(null);
        if (u == null) {
            u = new User();
            u.id = ++ids;
            u.phone = phone;
            u.register = now;
            users.put(u.id, u);
            shareCodes.put(u.id, Integer.toString(u.id * 7919 + 100000, 36).toUpperCase());
        }
        u.lastlogin = now;
        return ok(token(u, now + 30L * 24 * 3600));
    }

    private Reply referral(User me, String code) {
        if (!me.code.isEmpty()) return refuse("已填写过推荐码");
        Integer from = shareCodes.entrySet().stream().filter(e -> e.getValue().equalsIgnoreCase(code))
                .map(Map.Entry::getKey).findFirst().orElse(null);
        if (from == null || from == me.id) return refuse("推荐码无效");
        me.code = shareCodes.get(from);
        return ok("ok");
    }

    private Reply member(User me, String action) {
        if (!"exchange".equals(action)) return fail(402, "未支付");
        if (me.score < EXCHANGE_POINTS) return fail(402, "积分不足");
        long now = System.currentTimeMillis() / 1000;
        me.expire = Math.max(me.expire, now) + EXCHANGE_DAYS * 24L * 3600;
        if (me.start == 0) me.start = now;
        spend(me, EXCHANGE_POINTS, "兑换会员");
        return ok("ok");
    }

    private Reply phone(User me, String phone) {
        if (phone == null || users.values().stream().anyMatch(u -> phone.equals(u.phone))) return fail(400, "手机号已使用");
        me.phone = phone;
        return ok("ok");
    }

    private Reply order(User me, Book b) {
        if (b == null) return fail(404, "书不存在");
        if (!booksOf(me.id).contains(b)) {
            int price = me.expire * 1000 > System.currentTimeMillis() ? b.discount : b.price;
            if (me.score < price) return fail(402, "积分不足");
            spend(me, price, "购买《" + b.name + "》");
            Order o = new Order();
            o.id = ++ids;
            o.bid = b.id;
            o.uid = me.id;
            o.price = price;
            o.time = (int) (System.currentTimeMillis() / 1000);
            orders.add(o);
        }
        return ok(orders.stream().filter(o -> o.uid == me.id && o.bid == b.id).findFirst().get());
    }

    private Reply download(User me, int bid) {
        if (!booksOf(me.id).contains(books.get(bid))) return fail(402, "未购买");
        String k = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        downloads.put(k, bid);
        return ok(url() + "kit/" + k);
    }

    private Reply upload(String text, String type) {
        JsonObject c = new JsonObject();
        c.addProperty("id", ++ids);
        c.addProperty("type", type);
        c.addProperty("text", text);
        cards.put(ids, c);
        return ok(c);
    }

    private Reply update(User u, byte[] body) {
        if (u == null) return fail(404, "用户不存在");
        User v = gson.fromJson(new String(body, StandardCharsets.UTF_8), User.class);
        v.id = u.id;
        users.put(u.id, v);
        return ok("ok");
    }

    private void spend(User me, int points, String event) {
        me.score -= points;
        Score s = new Score();
        s.id = ++ids;
        s.event = event;
        s.state = "-" + points;
        s.time = (int) (System.currentTimeMillis() / 1000);
        scoresOf.computeIfAbsent(me.id, k -> new ArrayList<>()).add(s);
    }

    private List<Book> booksOf(int uid) {
        return filter(books.values(), b -> orders.stream().anyMatch(o -> o.uid == uid && o.bid == b.id));
    }

    private static boolean matches(User u, String query) {
        if (query == null || query.isEmpty()) return true;
        String[] kv = query.split(":", 2);
        String v = kv[kv.length - 1];
        return switch (kv[0]) {
            case "id" -> String.valueOf(u.id).equals(v);
            case "phone" -> u.phone.equals(v);
            default -> (u.id + " " + u.phone + " " + u.nickname + " " + u.name).contains(v);
        };
    }

    /** The .kit pack of a bought book: a zip holding document.json, as the app's importer reads it. */
    private synchronized byte[] kit(String k) throws IOException {
        Book b = books.get(downloads.remove(k));
        if (b == null) return null;
        Map<String, Object> doc = new LinkedHashMap<>();
        doc.put("name", b.name);
        doc.put("description", b.desc);
        doc.put("version", 1);
        doc.put("author", b.author);
        doc.put("cover", b.cover);
        doc.put("cards", b.cards.stream().map(ApiServer::exported).toList());
        for (String none : new String[]{"exercises", "chapters", "medias"}) doc.put(none, List.of());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("document.json"));
            zip.write(gson.toJson(doc).getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    /**
     * A card as the app's book export (BookExportCoroutine, plain Gson of its Card) writes it: every field, the study
     * history zeroed, its notes listed (empty when none); the store's id 0 makes it a new card where it is imported.
     */
    private static JsonObject exported(JsonObject given) {
        JsonObject c = new JsonObject();
        for (String f : new String[]{"title", "text", "type", "typeAlias"}) c.addProperty(f, "");
        c.addProperty("id", 0);
        c.addProperty("uuid", "");
        c.addProperty("created", System.currentTimeMillis());
        c.addProperty("tags", "");
        c.addProperty("hash", "");
        c.addProperty("isMemory", false);
        for (String f : new String[]{"memoryMode", "familiarity", "lastTime", "nextTime", "simple", "general",
                "difficult", "again", "incorrect", "correct"}) c.addProperty(f, 0);
        c.addProperty("accuracy", 0.0);
        c.addProperty("records", "");
        c.addProperty("status", 1);
        c.addProperty("catalogue", "");
        c.addProperty("exercise", "");
        c.add("notes", new JsonArray());
        given.entrySet().forEach(e -> c.add(e.getKey(), e.getValue().deepCopy()));
        return c;
    }

    /** The upload host: POST group1/upload (multipart, one file) answers an Upload JSON; GET group1/NAME serves it. */
    private void files(HttpExchange ex, String method, String path) throws IOException {
        if (method.equals("GET")) {
            byte[] f;
            synchronized (this) { f = files.get(path); }
            send(ex, f == null ? 404 : 200, f == null ? new byte[0] : f, "application/octet-stream");
            return;
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] data = multipartFile(body, type.replaceFirst(".*boundary=", ""));
        String name = "group1/" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        synchronized (this) { files.put(name, data); }
        Map<String, Object> up = new LinkedHashMap<>();
        up.put("url", url() + name);
        up.put("md5", "");
        up.put("path", "/" + name);
        up.put("domain", url());
        up.put("scene", "default");
        up.put("size", data.length);
        up.put("mtime", System.currentTimeMillis() / 1000);
        up.put("scenes", "default");
        up.put("retmsg", "");
        up.put("retcode", 0);
        up.put("src", "/" + name);
        send(ex, 200, gson.toJson(up).getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private static byte[] multipartFile(byte[] body, String boundary) {
        String s = new String(body, StandardCharsets.ISO_8859_1);
        int part = s.indexOf("filename=");
        if (part < 0) return body;
        int start = s.indexOf("\r\n\r\n", part) + 4;
        int end = s.indexOf("\r\n--" + boundary, start);
        return s.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    private String token(User u, long exp) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("id", u.id);
        claims.put("exp", exp);
        claims.put("user", u);
        String signed = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(gson.toJson(claims).getBytes(StandardCharsets.UTF_8));
        return signed + "." + b64.encodeToString(sign(signed));
    }

    /** The user whose unexpired token signed by this server the request carries; else null. */
    private synchronized User caller(String token) {
        String[] parts = token == null ? new String[0] : token.replaceFirst("^Bearer ", "").split("\\.");
        if (parts.length != 3 || !java.security.MessageDigest.isEqual(sign(parts[0] + "." + parts[1]),
                Base64.getUrlDecoder().decode(parts[2]))) return null;
        JsonObject claims = gson.fromJson(new InputStreamReader(new java.io.ByteArrayInputStream(
                Base64.getUrlDecoder().decode(parts[1])), StandardCharsets.UTF_8), JsonObject.class);
        if (claims.get("exp").getAsLong() * 1000 < System.currentTimeMillis()) return null;
        return users.get(claims.get("id").getAsInt());
    }

    private byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> List<T> filter(Iterable<T> all, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T t : all) if (keep.test(t)) out.add(t);
        return out;
    }

    private static Reply admin(User me, Reply r) {
        return me.type == ADMIN ? r : fail(403, "无权限");
    }

    private static Reply ok(Object data) {
        return new Reply(200, "ok", data);
    }

    private static Reply found(Object data) {
        return data == null ? fail(404, "不存在") : ok(data);
    }

    private static Reply fail(int code, String msg) {
        return new Reply(code, msg, null);
    }

    /** A refusal whose text the app's caller shows from data (the login's debug dialog, the referral toast). */
    private static Reply refuse(String msg) {
        return new Reply(400, msg, msg);
    }

    private static int num(String s) {
        return s == null || !s.matches("-?\\d+") ? -1 : Integer.parseInt(s);
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null && !raw.isEmpty()) for (String kv : raw.split("&")) {
            String[] p = kv.split("=", 2);
            m.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8),
                    p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        return m;
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }
}
