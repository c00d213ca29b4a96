package standin.server;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the push server (Getui; it can't be had here): the push SDK stand-in (com.igexin.sdk.PushManager)
 * registers a device and gets a client id, then polls for the messages held for it; whoever sends a push
 * (a test, or a route of this server) posts it to /push/send: {cid, payload} is a transmission,
 * {cid, title, content, intent} a notification (intent: an Intent URI the tap starts). Receipts the app sends
 * back are kept with their message. Shared lists: "pushClients" {cid, pkg}; "push:{cid}" the messages not yet
 * fetched; "pushReceipts" {cid, taskId, messageId, actionId}.
 */
final class PushRoutes {

    static void register(StandInServer s) {
        s.route("POST", "/push/register", r -> {
            String cid = r.param("cid");
            if (cid == null || cid.isEmpty() || client(r, cid) == null) {
                JsonObject client = new JsonObject();
                cid = UUID.randomUUID().toString().replace("-", "");
                client.addProperty("cid", cid);
                client.addProperty("pkg", r.param("pkg"));
                r.shared("pushClients").add(client);
            }
            JsonObject out = new JsonObject();
            out.addProperty("cid", cid);
            return ok(out);
        });
        s.route("POST", "/push/send", r -> {
            JsonObject message = r.obj().deepCopy();
            String cid = message.has("cid") ? message.remove("cid").getAsString() : null;
            if (client(r, cid) == null) {
                return fail(404, "unknown cid");
            }
            message.addProperty("taskId", UUID.randomUUID().toString().replace("-", ""));
            message.addProperty("messageId", UUID.randomUUID().toString().replace("-", ""));
            r.shared("push:" + cid).add(message);
            return ok(message);
        });
        s.route("GET", "/push/poll", r -> {
            List<JsonObject> held = r.shared("push:" + r.param("cid"));
            List<JsonObject> out = new ArrayList<>(held);
            held.removeAll(out);
            return ok(out);
        });
        s.route("POST", "/push/feedback", r -> {
            r.shared("pushReceipts").add(r.obj());
            return ok(null);
        });
    }

    static JsonObject client(Req r, String cid) {
        return r.shared("pushClients").stream().filter(c -> c.get("cid").getAsString().equals(cid)).findFirst().orElse(null);
    }
}
