// Backend replacement for tests and the start command: a small HTTP server (JDK com.sun.net.httpserver) that
// answers the app's endpoints in its Result envelope from in-memory users and state; what no action of the app
// creates comes from backend-data.json. The app reaches it as an HTTP proxy (useAsProxy), so it routes on the path.
package com.pritania.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String PACK = "static/json/pack.json";

    /** One endpoint; those opened without a token may get a null user. */
    interface Endpoint {
        Object answer(User user, Map<String, String> params);
    }

    /** Thrown by an endpoint to answer resultCode 0 with this message. */
    static class No extends RuntimeException {
        No(String msg) {
            super(msg);
        }
    }

    private final HttpServer http;
    private final Map<String, Endpoint> open = new HashMap<>();
    private final Map<String, Endpoint> forUser = new HashMap<>();
    private final Map<String, User> users = new HashMap<>(); // by platform:openId
    private final Map<String, User> tokens = new HashMap<>();
    private final Set<String> failing = new HashSet<>();
    JsonObject data;

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        reset();
        http.start();
    }

    public static BackendServer start() {
        try {
            return new BackendServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends every http:// request of this JVM (OkHttp follows these properties) through the server. */
    public static void useAsProxy(BackendServer server) {
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.http.getAddress().getPort()));
    }

    public void stop() {
        http.stop(0);
    }

    /** Forgets every user, token and order, and reads the data file again. */
    public synchronized void reset() {
        users.clear();
        tokens.clear();
        failing.clear();
        open.clear();
        forUser.clear();
        try (Reader r = new InputStreamReader(BackendServer.class.getResourceAsStream("/backend-data.json"), UTF_8)) {
            data = GSON.fromJson(r, JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        open("app/appLogin", this::login);
        open("config/getCommonConfig", (u, p) -> data.get("commonConfig"));
        open("app/getWaterfallFlowGroup", (u, p) -> data.get("waterfallFlowGroup"));
        open("app/getVersionInfo", (u, p) -> data.get("versionInfo"));
        new RewardEndpoints(this);
        new ExchangeEndpoints(this);
    }

    /** The loaded data file; a test may change it, later answers and new users follow. */
    public synchronized JsonObject data() {
        return data;
    }

    /** The user holding this token (null when unknown); its public fields can be read and seeded. */
    public synchronized User user(String token) {
        return tokens.get(token);
    }

    /** Answers the next request to path (e.g. "app/getCardList") with HTTP 500. */
    public synchronized void failNext(String path) {
        failing.add(path);
    }

    void open(String path, Endpoint e) {
        open.put(path, e);
    }

    void forUser(String path, Endpoint e) {
        forUser.put(path, e);
    }

    static Map<String, Object> body(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** Finds or creates the user by platform and openId and issues a new token; earlier ones stay valid. */
    private Object login(User none, Map<String, String> p) {
        String openId = p.get("openId"), platform = p.get("platform");
        if (openId == null || openId.isEmpty() || platform == null || platform.isEmpty()) throw new No("登录信息不全");
        User u = users.computeIfAbsent(platform + ":" + openId, k -> newUser(openId, platform, p.get("name")));
        u.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(u.token, u);
        return body("uid", u.uid, "regTime", u.regTime, "name", u.name, "telephone", "", "token", u.token,
                "integral", u.integral, "activity", u.activity);
    }

    /** A new user starts from the data file's "newUser", overlaid with its entry in "users" (by openId). */
    private User newUser(String openId, String platform, String name) {
        JsonObject seed = data.getAsJsonObject("newUser").deepCopy();
        JsonObject own = data.getAsJsonObject("users").getAsJsonObject(openId);
        if (own != null) own.entrySet().forEach(e -> seed.add(e.getKey(), e.getValue().deepCopy()));
        User u = GSON.fromJson(seed, User.class);
        u.uid = String.valueOf(10001 + users.size());
        u.openId = openId;
        u.platform = platform;
        u.name = name;
        u.regTime = now();
        // A won bid seeded without a date counts as won when the user was created
        u.wonBids.stream().filter(b -> !b.has("createDate")).forEach(b -> b.addProperty("createDate", u.regTime));
        return u;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // Proxy-style requests carry the absolute URI; only its path counts
            String path = ex.getRequestURI().getPath().replaceFirst("^/", "");
            Map<String, String> p = new HashMap<>();
            params(ex.getRequestURI().getRawQuery(), p);
            params(new String(ex.getRequestBody().readAllBytes(), UTF_8), p);
            int code = 200;
            String type = "application/json; charset=utf-8", out;
            synchronized (this) {
                Endpoint e = open.containsKey(path) ? open.get(path) : forUser.get(path);
                User u = tokens.get(p.get("token"));
                if (failing.remove(path)) {
                    code = 500;
                    type = "text/plain; charset=utf-8";
                    out = "server error";
                } else if (path.equals(PACK)) {
                    out = data.get("pack").toString();
                } else if (e == null) {
                    code = 404;
                    out = GSON.toJson(body("resultCode", 0, "resultMsg", "no endpoint " + path));
                } else if (u == null && !open.containsKey(path)) {
                    out = GSON.toJson(body("resultCode", 0, "resultMsg", "token失效"));
                } else {
                    out = GSON.toJson(answer(e, u, p));
                }
            }
            byte[] bytes = out.getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(code, bytes.length);
            ex.getResponseBody().write(bytes);
        } finally {
            ex.close();
        }
    }

    private static Map<String, Object> answer(Endpoint e, User u, Map<String, String> p) {
        try {
            return body("resultCode", 1, "resultMsg", "ok", "resultBody", e.answer(u, p));
        } catch (No no) {
            return body("resultCode", 0, "resultMsg", no.getMessage());
        } catch (NumberFormatException | NullPointerException bad) { // a missing or malformed number
            return body("resultCode", 0, "resultMsg", "参数错误");
        }
    }

    /** Adds the pairs of a query string or form body (UTF-8). */
    private static void params(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
    }
}
