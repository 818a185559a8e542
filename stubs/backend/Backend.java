// Stands in for the app's REST backend (its server can't be had): one HTTP server on the JDK's
// com.sun.net.httpserver, started in-process on a loopback port, with its state in memory, seeded
// from stubs/backend/seed.json. Routes.java holds the route table; each route does its real work
// on the store; a route answers JSON, or a PNG as bytes. Errors answer HTTP 4xx with {"code": "...", "message": "..."}.
package backend;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class Backend {

    /** Settings: the API base URL and the upload host, both set by start(); the seed file's path. */
    public static final String API_BASE = "yidao.api.base";
    public static final String UPLOAD_HOST = "yidao.upload.host";
    public static final String SEED = "yidao.backend.seed";
    /** The demo screens' fixed video and image addresses (demo/Api, demo/ViewTypeActivity), pointed at this server by start(). */
    public static final String DEMO_VIDEO = "yidao.demo.video";
    public static final String DEMO_IMAGE = "yidao.demo.image";
    /** Prefix of the app's paths (PlatformUrl.PLATFORM_USER). */
    public static final String API = "/api/app/";
    /** Request header with the signed-in user's token (HeaderInterceptor). */
    public static final String TOKEN = "token";

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final List<Object[]> routes = new ArrayList<>();
    private static HttpServer server;
    private static JsonObject db;
    static final Map<String, Long> tokens = new HashMap<>();
    static final Map<String, String> smsCodes = new HashMap<>();
    private static final List<String> served = new ArrayList<>();

    static {
        Routes.register();
    }

    /** Starts the server once, points the settings at it and returns the API base URL. */
    public static synchronized String start() {
        try {
            if (server == null) {
                reset();
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/", Backend::serve);
                server.start();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String host = "127.0.0.1:" + server.getAddress().getPort();
        System.setProperty(UPLOAD_HOST, host);
        System.setProperty(API_BASE, "http://" + host + API);
        System.setProperty(DEMO_VIDEO, "http://" + host + "/demo/qyz.mp4");
        System.setProperty(DEMO_IMAGE, "http://" + host + "/demo/view_type.jpg");
        return System.getProperty(API_BASE);
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Reloads the seed: every change made since is dropped, tokens and SMS codes too. */
    public static synchronized void reset() {
        try {
            String path = System.getProperty(SEED, "stubs/backend/seed.json");
            db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        tokens.clear();
        smsCodes.clear();
        served.clear();
    }

    /** The store: kind name to array of items (or an object). Lock on Backend.class while reading it from another thread. */
    public static synchronized JsonObject db() {
        return db;
    }

    /** The requests served since the last reset, as "METHOD /path?query". */
    public static synchronized List<String> served() {
        return new ArrayList<>(served);
    }

    /** The SMS code last sent to this phone (what the user reads on the phone). */
    public static synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The id of the user whom this token signs in, or null (signed out). */
    public static synchronized Long signedIn(String token) {
        return tokens.get(token);
    }

    /** Adds a route; a path without a leading slash lies under API; {name} matches one segment. */
    public static void route(String method, String path, Handler handler) {
        routes.add(new Object[]{method, (path.startsWith("/") ? path : API + path).split("/"), handler});
    }

    private static void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object result;
        try {
            Req r = new Req(ex);
            Object[] route = null;
            int best = -1;
            boolean pathKnown = false;
            String[] segs = r.path.split("/");
            for (Object[] candidate : routes) {
                int score = match((String[]) candidate[1], segs, null);
                if (score < 0) continue;
                pathKnown = true;
                if (candidate[0].equals(r.method) && score > best) {
                    best = score;
                    route = candidate;
                }
            }
            if (route == null) {
                throw pathKnown ? fail(405, "405000", "不支持的请求方法") : fail(404, "404000", "接口不存在: " + r.path);
            }
            match((String[]) route[1], segs, r.params);
            synchronized (Backend.class) {
                served.add(r.method + " " + ex.getRequestURI());
                result = ((Handler) route[2]).handle(r);
            }
        } catch (Fail f) {
            status = f.status;
            result = obj("code", f.code, "message", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            result = obj("code", "500000", "message", "服务器错误: " + e);
        }
        boolean image = result instanceof byte[];
        byte[] out = image ? (byte[]) result
                : new GsonBuilder().disableHtmlEscaping().create().toJson(result == null ? new JsonObject() : result).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", image ? "image/png" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Number of literal segments matched, or -1; fills params when given. */
    private static int match(String[] pattern, String[] segs, Map<String, String> params) {
        if (pattern.length != segs.length) return -1;
        int score = 0;
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{")) {
                if (params != null) params.put(pattern[i].substring(1, pattern[i].length() - 1), segs[i]);
            } else if (pattern[i].equals(segs[i])) {
                score++;
            } else {
                return -1;
            }
        }
        return score;
    }

    /** One request: path parameters, query, JSON body, raw bytes and the caller's token. */
    public static class Req {
        public final String method, path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> query = new HashMap<>();
        public final Headers headers;
        public final byte[] raw;
        private JsonObject body;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            headers = ex.getRequestHeaders();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int i = pair.indexOf('=');
                    query.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
                }
            }
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
                raw = bytes.toByteArray();
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        /** Path parameter. */
        public String p(String name) {
            String v = params.get(name);
            return v == null ? null : decode(v);
        }

        public long pl(String name) {
            try {
                return Long.parseLong(p(name));
            } catch (NumberFormatException e) {
                throw fail(400, "400001", "参数错误: " + name);
            }
        }

        /** Query parameter, "" when absent. */
        public String q(String name) {
            String v = query.get(name);
            return v == null ? "" : v;
        }

        public long ql(String name, long def) {
            try {
                return q(name).isEmpty() ? def : Long.parseLong(q(name));
            } catch (NumberFormatException e) {
                throw fail(400, "400001", "参数错误: " + name);
            }
        }

        public JsonObject body() {
            if (body == null) {
                String s = new String(raw, StandardCharsets.UTF_8).trim();
                body = s.startsWith("{") ? JsonParser.parseString(s).getAsJsonObject() : new JsonObject();
            }
            return body;
        }

        /** Body field as text, "" when absent. */
        public String b(String name) {
            return str(body(), name);
        }

        public long bl(String name) {
            return num(body(), name);
        }

        /** Body field that must be present. */
        public String need(String name) {
            String v = b(name);
            if (v.isEmpty()) throw fail(400, "400001", "缺少参数: " + name);
            return v;
        }

        public String token() {
            String t = headers.getFirst(TOKEN);
            return t == null ? "" : t;
        }

        /** The signed-in user, or null. */
        public JsonObject userOrNull() {
            Long id = tokens.get(token());
            return id == null ? null : find("users", "userId", id);
        }

        /** The signed-in user; a call without a valid token is refused. */
        public JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) throw fail(401, "401001", "请先登录");
            return u;
        }

        public long userId() {
            return num(user(), "userId");
        }
    }

    /** A refusal: HTTP status, the code and message that ErrorResult carries. */
    public static class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    public static Fail fail(int status, String code, String message) {
        return new Fail(status, code, message);
    }

    // ---- store helpers ----

    public static JsonArray list(String kind) {
        JsonElement e = db.get(kind);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            db.add(kind, e);
        }
        return e.getAsJsonArray();
    }

    public static List<JsonObject> where(String kind, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(kind)) {
            if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    public static JsonObject first(String kind, Predicate<JsonObject> test) {
        List<JsonObject> found = where(kind, test);
        return found.isEmpty() ? null : found.get(0);
    }

    public static JsonObject find(String kind, String idKey, long id) {
        return first(kind, o -> num(o, idKey) == id);
    }

    /** The item; missing answers 404, deleted answers 403044. */
    public static JsonObject get(String kind, String idKey, long id) {
        JsonObject o = find(kind, idKey, id);
        if (o == null) throw fail(404, "404001", "内容不存在");
        if (o.has("deleted") && o.get("deleted").getAsBoolean()) throw fail(403, "403044", "该内容已被删除");
        return o;
    }

    /** Stores a new item under the next id and returns it. */
    public static JsonObject add(String kind, String idKey, JsonObject item) {
        long max = 10000;
        for (JsonElement e : list(kind)) max = Math.max(max, num(e.getAsJsonObject(), idKey));
        item.addProperty(idKey, max + 1);
        if (!item.has("createTime")) item.addProperty("createTime", System.currentTimeMillis());
        list(kind).add(item);
        return item;
    }

    public static boolean remove(String kind, JsonObject item) {
        return list(kind).remove(item);
    }

    /** One page by the query's offset and limit (default 15), with the total. */
    public static JsonObject page(List<JsonObject> items, Req r) {
        int offset = (int) Math.max(0, r.ql("offset", 0));
        int limit = (int) r.ql("limit", 15);
        JsonArray page = new JsonArray();
        for (int i = offset; i < items.size() && i < offset + limit; i++) page.add(items.get(i));
        return obj("items", page, "total", items.size());
    }

    /** Sorts by a numeric field; desc unless order is ASC. */
    public static void sort(List<JsonObject> items, String field, String order) {
        Comparator<JsonObject> c = Comparator.comparingDouble(o -> dbl(o, field));
        items.sort("ASC".equals(order) ? c : c.reversed());
    }

    public static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    /** A JSON object from key, value pairs. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    public static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) a.add(json(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    public static JsonObject ok() {
        return obj("status", true);
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static long num(JsonObject o, String key) {
        return (long) dbl(o, key);
    }

    public static double dbl(JsonObject o, String key) {
        try {
            String s = str(o, key);
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Field equals the value as text; an empty value matches all. */
    public static boolean eq(JsonObject o, String key, String value) {
        return value == null || value.isEmpty() || value.equals(str(o, key));
    }

    /** Adds n to a numeric field. */
    public static void inc(JsonObject o, String key, long n) {
        o.addProperty(key, num(o, key) + n);
    }

    public static String newToken(long userId) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, userId);
        return t;
    }
}
