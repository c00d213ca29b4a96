package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (its servers can't be had here): a small HTTP server on a free
 * loopback port. The app reaches it through the system property cicoapp.server, which
 * app.net.HttpClientUtils reads to send every request here. Requests are routed on the path tail:
 * the host and the service prefix (/api/{service}) are dropped; CRM paths keep "/mobile" in front
 * (/mobilepst and double slashes are folded). State (users, tokens, files, per-user lists) is kept
 * in memory; fixed data comes from the JSON files in stubs/data (system property standin.data).
 * Area routes live in one file each (AccountRoutes, ...) and are registered in the constructor.
 */
public final class StandInServer {

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A reply with its own status and content type; handlers otherwise return a JSON String or byte[]. */
    public static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        public Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static final class Route {
        final String method;
        final String[] parts;
        final boolean needsUser;
        final Handler handler;

        Route(String method, String tail, boolean needsUser, Handler handler) {
            this.method = method;
            this.parts = tail.split("/");
            this.needsUser = needsUser;
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || parts.length != path.length) {
                return null;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                } else if (!parts[i].equals(path[i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    static final class Session {
        final String phone;
        final String token;
        final String refreshToken;
        final long expiresAt;
        final long refreshExpiresAt;

        Session(String phone, long tokenSeconds, long refreshSeconds) {
            this.phone = phone;
            this.token = UUID.randomUUID().toString().replace("-", "");
            this.refreshToken = UUID.randomUUID().toString().replace("-", "");
            long now = System.currentTimeMillis() / 1000;
            this.expiresAt = now + tokenSeconds;
            this.refreshExpiresAt = now + refreshSeconds;
        }
    }

    public static final Gson GSON = new GsonBuilder().create();
    private static StandInServer running;

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    final Map<String, Session> refreshSessions = new ConcurrentHashMap<>();
    /** Users by telephone; the JsonObject is the stored profile (HCUserInfoResponseModel fields and flags). */
    final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    final Map<String, Map<String, List<JsonObject>>> userLists = new ConcurrentHashMap<>();
    final Map<String, List<JsonObject>> sharedLists = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        route("GET", "/files/{id}", r -> files.get(r.vars.get("id")));
        route("GET", "/static/{name}", r -> dataBytes("static/" + r.vars.get("name")));
        AccountRoutes.register(this);
        ConsultRoutes.register(this);
        VehicleRoutes.register(this);
        ServiceAreaRoutes.register(this);
        FreightRoutes.register(this);
        PointsRoutes.register(this);
        HomeRoutes.register(this);
        PushRoutes.register(this);
        NaviRoutes.register(this);
    }

    /** Starts the server once (free loopback port) and points the app at it through cicoapp.server. */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) {
            running = new StandInServer(0);
            running.http.start();
            System.setProperty("cicoapp.server", running.baseUrl());
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
            System.clearProperty("cicoapp.server");
        }
    }

    public static void main(String[] args) throws IOException {
        running = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        running.http.start();
        System.out.println("stand-in server at " + running.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The last SMS code sent to a telephone (there is no SMS here). */
    public static String lastSmsCode(String phone) {
        return running == null ? null : running.smsCodes.get(phone);
    }

    /** Makes a token unknown to the server, as an expired session is. */
    public static void expire(String token) {
        if (running != null) {
            running.sessions.remove(token);
        }
    }

    // ---- registry: method may list several ("PUT,POST"); tail as in the class comment, {name} = path variable
    public void route(String method, String tail, Handler handler) {
        add(method, tail, false, handler);
    }

    /** A route that needs a known, unexpired token (Authorization); else HTTP 401 in the family's envelope. */
    public void user(String method, String tail, Handler handler) {
        add(method, tail, true, handler);
    }

    private void add(String methods, String tail, boolean needsUser, Handler handler) {
        for (String method : methods.split(",")) {
            routes.add(new Route(method, tail, needsUser, handler));
        }
    }

    // ---- envelopes
    /** BaseResponse of the U, N and T families. */
    public static String ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", "success");
        o.add("data", GSON.toJsonTree(data));
        return o.toString();
    }

    public static String fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o.toString();
    }

    /** HCBaseResponse of the CRM family: result and total. */
    public static String hc(Object result, long total) {
        JsonObject o = hcHead(true, "操作成功");
        o.add("result", GSON.toJsonTree(result));
        o.addProperty("total", total);
        return o.toString();
    }

    public static String hc(Object result) {
        return hc(result, 0);
    }

    /** HCBaseDataResponse: data instead of result. */
    public static String hcData(Object data) {
        JsonObject o = hcHead(true, "操作成功");
        o.add("data", GSON.toJsonTree(data));
        return o.toString();
    }

    /** HCPageResponseModel: rows and total. */
    public static String hcRows(List<?> rows, long total) {
        JsonObject o = hcHead(true, "操作成功");
        o.addProperty("total", total);
        o.add("rows", GSON.toJsonTree(rows));
        return o.toString();
    }

    public static String hcFail(String message) {
        return hcHead(false, message).toString();
    }

    private static JsonObject hcHead(boolean success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("code", success ? "200" : "500");
        o.addProperty("message", message);
        return o;
    }

    /** PageResponseModel {list,total} of one page (pageNum from 1). */
    public static JsonObject page(List<?> all, int pageNum, int pageSize) {
        JsonObject o = new JsonObject();
        o.add("list", GSON.toJsonTree(slice(all, pageNum, pageSize)));
        o.addProperty("total", all.size());
        return o;
    }

    public static <T> List<T> slice(List<T> all, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + pageSize, all.size())));
    }

    // ---- data files, users, tokens, files
    /** A data file; "{server}" in it stands for this server's base URL (files it serves itself). */
    public static JsonElement data(String name) throws IOException {
        String text = new String(dataBytes(name), StandardCharsets.UTF_8);
        return JsonParser.parseString(running == null ? text : text.replace("{server}", running.baseUrl()));
    }

    public static byte[] dataBytes(String name) throws IOException {
        return Files.readAllBytes(new File(System.getProperty("standin.data", "stubs/data"), name).toPath());
    }

    /** Keeps bytes in memory and gives the address that serves them. */
    public String saveFile(byte[] bytes, String name) {
        String id = UUID.randomUUID().toString().replace("-", "") + "-" + name;
        files.put(id, bytes);
        return baseUrl() + "/files/" + id;
    }

    /** Issues a token pair for a user: UserLoginResponseModel {token, refreshToken, expiresIn (epoch s)}. */
    JsonObject login(String phone) throws IOException {
        JsonObject cfg = data("account.json").getAsJsonObject();
        Session s = new Session(phone, cfg.get("tokenSeconds").getAsLong(), cfg.get("refreshSeconds").getAsLong());
        sessions.put(s.token, s);
        refreshSessions.put(s.refreshToken, s);
        JsonObject o = new JsonObject();
        o.addProperty("token", s.token);
        o.addProperty("refreshToken", s.refreshToken);
        o.addProperty("expiresIn", s.expiresAt);
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        String crm = null;
        Object out;
        try {
            Req r = new Req(this, ex);
            crm = r.tail.startsWith("/mobile/") ? "" : null;
            Route found = null;
            String[] path = r.tail.split("/");
            for (int pass = 0; pass < 2 && found == null; pass++) { // plain paths before {variable} ones
                for (Route route : routes) {
                    Map<String, String> vars = route.match(r.method, path);
                    if (vars != null && vars.isEmpty() == (pass == 0)) {
                        found = route;
                        r.vars.putAll(vars);
                        break;
                    }
                }
            }
            if (found == null) {
                out = new Reply(404, "application/json;charset=utf-8", (crm != null ? hcFail("no route " + r.method + " " + r.tail) : fail(404, "no route " + r.method + " " + r.tail)).getBytes(StandardCharsets.UTF_8));
            } else if (found.needsUser && !r.signIn()) {
                // The exact spelling the app's session-expiry check looks for.
                out = new Reply(401, "application/json;charset=utf-8", (crm != null ? "{\"success\":false,\"code\": \"401\",\"message\":\"登录已失效\"}" : fail(401, "登录已失效")).getBytes(StandardCharsets.UTF_8));
            } else {
                synchronized (this) { // the app's calls run side by side on the server's threads; users' records are plain JSON
                    out = found.handler.handle(r);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = new Reply(500, "application/json;charset=utf-8", (crm != null ? hcFail(String.valueOf(e)) : fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
        Reply reply = out instanceof Reply ? (Reply) out
                : out instanceof byte[] ? new Reply(200, "application/octet-stream", (byte[]) out)
                : out == null ? new Reply(404, "text/plain", new byte[0])
                : new Reply(200, "application/json;charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply.body);
        }
    }
}
