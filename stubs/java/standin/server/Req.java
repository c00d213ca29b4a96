/*
 * Wraps one HTTP exchange for a handler. The constructor reads the method, the normalised path
 * tail, the decoded query, the whole body and the Authorization header. It also fills form fields
 * from a urlencoded body, or fields and files from a multipart body. signIn looks the header up in
 * the server's sessions and, when the session has not expired and its phone still has a user, sets
 * phone and user. list is keyed by that phone, while shared lists are common to all callers. param
 * looks in the query, then the form, then the JSON body.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's backend (its servers can't be had here): one request as a handler sees it.
 * tail is the path without host and service prefix (see StandInServer); user is the signed-in user's
 * stored profile on routes registered with user(...).
 */
public final class Req {
    final StandInServer server;
    public final String method;
    public final String tail;
    public final Map<String, String> query;
    public final Map<String, String> vars = new HashMap<>();
    public final Map<String, String> form = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final byte[] body;
    public final String authorization;
    public JsonObject user;
    public String phone;

    Req(StandInServer server, HttpExchange ex) throws IOException {
        this.server = server;
        method = ex.getRequestMethod();
        tail = tail(ex.getRequestURI().getRawPath());
        query = decode(ex.getRequestURI().getRawQuery());
        body = ex.getRequestBody().readAllBytes();
        authorization = ex.getRequestHeaders().getFirst("Authorization");
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            multipart(type.substring(type.indexOf("boundary=") + 9));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form.putAll(decode(text()));
        }
    }

    /** Host dropped; /api/{service} dropped; /mobilepst -> /mobile; double slashes folded. */
    static String tail(String rawPath) {
        String p = rawPath.replaceAll("/{2,}", "/");
        if (p.startsWith("/mobilepst/")) {
            p = "/mobile/" + p.substring(11);
        }
        if (p.startsWith("/api/")) {
            int i = p.indexOf('/', 5);
            p = i < 0 ? "/" : p.substring(i);
        }
        return p;
    }

    boolean signIn() {
        StandInServer.Session s = authorization == null ? null : server.sessions.get(authorization);
        if (s == null || System.currentTimeMillis() / 1000 > s.expiresAt || !server.users.containsKey(s.phone)) {
            return false;
        }
        phone = s.phone;
        user = server.users.get(phone);
        return true;
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The JSON body (JsonNull when empty). */
    public JsonElement json() {
        String t = text().trim();
        return t.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(t);
    }

    /** The JSON body as an object (empty object when it is not one). */
    public JsonObject obj() {
        JsonElement e = json();
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** A value from the query, the form / multipart fields or the JSON object body, in that order. */
    public String param(String name) {
        if (query.containsKey(name)) {
            return query.get(name);
        }
        if (form.containsKey(name)) {
            return form.get(name);
        }
        JsonElement e = obj().get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public int intParam(String name, int def) {
        String v = param(name);
        return v == null || v.isEmpty() ? def : Integer.parseInt(v);
    }

    /** A list kept in memory for the signed-in user. */
    public List<JsonObject> list(String key) {
        return server.userLists.computeIfAbsent(phone, k -> new ConcurrentHashMap<>()).computeIfAbsent(key, k -> new CopyOnWriteArrayList<>());
    }

    /** A list kept in memory for everyone (e.g. per device, filtered by uuid). */
    public List<JsonObject> shared(String key) {
        return server.sharedLists.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>());
    }

    private static Map<String, String> decode(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String key = i < 0 ? pair : pair.substring(0, i);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private void multipart(String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = attribute(head, "name");
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (attribute(head, "filename") != null) {
                files.put(name, bytes);
            } else {
                form.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int start = i + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }
}
