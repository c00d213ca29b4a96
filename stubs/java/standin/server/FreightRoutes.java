package standin.server;

import static standin.server.AccountRoutes.string;
import static standin.server.StandInServer.data;
import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.page;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's backend (its servers can't be had here): freight: the freight
 * identity of each role (0 shipper, 1 driver) and its review, photo upload, avatars, supplies that
 * shippers publish and edit, the open supplies listed to drivers, grabbing (code 333 at the limit of
 * a driver's running orders), loading, delivery and the shipper's confirmation with their photos,
 * cancelling, each party's orders by status, and one order by id.
 * No call of the app approves an identity: the review passes reviewSeconds after each submission,
 * as a reviewer would. Data: stubs/data/freight.json (reviewSeconds, activeOrderLimit, seed identities).
 */
final class FreightRoutes {
    private static final AtomicInteger ORDER_SEQ = new AtomicInteger();

    static void register(StandInServer s) throws IOException {
        for (JsonElement seed : cfg().getAsJsonArray("identities")) {
            JsonObject identity = seed.getAsJsonObject().deepCopy();
            identities(s, identity.remove("telephone").getAsString()).add(identity);
        }
        List<JsonObject> orders = s.sharedLists.computeIfAbsent("freightOrders", k -> new CopyOnWriteArrayList<>());

        // identity
        s.user("GET", "/cargo/identity/info", r -> ok(identity(s, r.phone, r.intParam("identity", 0))));
        s.user("PUT", "/cargo/file/upload", r -> {
            byte[] file = r.files.get("file");
            return file == null ? fail(500, "请选择图片") : ok(List.of(s.saveFile(file, "freight.jpg")));
        });
        s.user("PUT", "/cargo/owner/add", r -> submit(s, r, 0));
        s.user("PUT", "/cargo/owner/update", r -> submit(s, r, 0));
        s.user("PUT", "/cargo/driver/add", r -> submit(s, r, 1));
        s.user("PUT", "/cargo/driver/update", r -> submit(s, r, 1));
        s.user("PUT", "/cargo/owner/update/avatar", r -> avatar(s, r, 0));
        s.user("PUT", "/cargo/driver/update/avatar", r -> avatar(s, r, 1));

        // shipper: publish, edit, list
        s.user("PUT", "/cargo/owner/order/add", r -> {
            JsonObject owner = identity(s, r.phone, 0);
            if (owner == null || status(owner) != 1) {
                return fail(500, "请先完成货主认证");
            }
            JsonObject order = r.obj();
            order.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
            order.addProperty("orderCode", "HY" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                    + String.format("%03d", ORDER_SEQ.incrementAndGet() % 1000));
            order.addProperty("status", 0);
            order.addProperty("createTime", now());
            order.addProperty("ownerUser", r.phone);
            orders.add(0, order);
            return ok(null);
        });
        s.user("PUT", "/cargo/owner/order/update", r -> {
            JsonObject order = find(orders, r.param("id"));
            if (order == null || !r.phone.equals(string(order, "ownerUser"))) {
                return fail(404, "订单不存在");
            }
            synchronized (orders) {
                if (status(order) != 0) {
                    return fail(500, "订单已被接单，无法修改");
                }
                r.obj().entrySet().forEach(e -> order.add(e.getKey(), e.getValue()));
            }
            return ok(null);
        });
        s.user("PUT", "/cargo/owner/order/page", r -> ok(mine(orders, r, "ownerUser")));
        s.user("PUT", "/cargo/owner/order/cancel", r -> step(orders, r, "ownerUser", 0, -1, "timeQuxiao", null));
        s.user("PUT", "/cargo/owner/order/confirm", r -> step(orders, r, "ownerUser", 3, 4, "timeWancheng", "confirmFileList"));

        // driver: open supplies, grab, waybills
        s.user("PUT", "/cargo/driver/grabbing/page", r -> {
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject order : orders) {
                if (status(order) == 0) {
                    open.add(order);
                }
            }
            return ok(page(open, r.intParam("pageNum", 1), r.intParam("pageSize", 20)));
        });
        s.user("PUT", "/cargo/driver/order/grabbing", r -> {
            JsonObject driver = identity(s, r.phone, 1);
            if (driver == null || status(driver) != 1) {
                return fail(500, "请先完成司机认证");
            }
            JsonObject order = find(orders, r.param("id"));
            synchronized (orders) {
                long running = orders.stream().filter(o -> r.phone.equals(string(o, "driverUser"))
                        && status(o) >= 1 && status(o) <= 3).count();
                if (running >= cfg().get("activeOrderLimit").getAsInt()) {
                    return fail(333, "进行中的订单已达上限");
                }
                if (order == null || status(order) != 0) {
                    return fail(500, "该订单已被抢或已取消");
                }
                order.addProperty("status", 1);
                order.addProperty("driverUser", r.phone);
                order.add("driverRealName", driver.get("realName"));
                order.add("driverPhone", driver.get("phone"));
                order.add("driverVehicleplate", driver.get("vehicleplate"));
                order.add("driverAvatar", driver.get("avatar"));
                order.addProperty("timeQiangdan", now());
            }
            return ok(null);
        });
        s.user("PUT", "/cargo/driver/order/page", r -> ok(mine(orders, r, "driverUser")));
        s.user("PUT", "/cargo/driver/order/cancel", r -> step(orders, r, "driverUser", 1, -1, "timeQuxiao", null));
        s.user("PUT", "/cargo/driver/order/loading", r -> step(orders, r, "driverUser", 1, 2, "timeZhuanghuo", "loadingFileList"));
        s.user("PUT", "/cargo/driver/order/delivery", r -> step(orders, r, "driverUser", 2, 3, "timeSongda", "deliveryFileList"));

        s.user("GET", "/cargo/order/getById", r -> {
            JsonObject order = find(orders, r.param("id"));
            return order == null ? fail(404, "订单不存在") : ok(order);
        });
    }

    private static JsonObject cfg() throws IOException {
        return data("freight.json").getAsJsonObject();
    }

    private static List<JsonObject> identities(StandInServer s, String phone) {
        return s.userLists.computeIfAbsent(phone, k -> new ConcurrentHashMap<>())
                .computeIfAbsent("freightIdentities", k -> new CopyOnWriteArrayList<>());
    }

    /** FreightRoleChooseResponseModel of one role, or null when none was submitted; a review that is due passes (a seed without reviewAt stays under review). */
    private static JsonObject identity(StandInServer s, String phone, int role) {
        for (JsonObject identity : identities(s, phone)) {
            if (identity.get("identity").getAsInt() == role) {
                if (status(identity) == 0 && identity.has("reviewAt") && System.currentTimeMillis() >= identity.get("reviewAt").getAsLong()) {
                    identity.addProperty("status", 1);
                }
                return identity;
            }
        }
        return null;
    }

    /** First submission or a change (DriverIdVerifyRequestModel / ShipperIdVerifyRequestModel): stored and under review again. */
    private static String submit(StandInServer s, Req r, int role) throws IOException {
        JsonObject identity = identity(s, r.phone, role);
        if (identity == null) {
            identity = new JsonObject();
            identity.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
            identity.addProperty("identity", role);
            identity.addProperty("createTime", now());
            identities(s, r.phone).add(identity);
        } else if (status(identity) == -1) {
            return fail(500, "账号已被禁用");
        }
        JsonObject body = r.obj();
        for (String key : body.keySet()) {
            if (!key.equals("id")) {
                identity.add(key, body.get(key));
            }
        }
        identity.addProperty("status", 0);
        identity.addProperty("updateTime", now());
        identity.addProperty("reviewAt", System.currentTimeMillis() + cfg().get("reviewSeconds").getAsLong() * 1000);
        return ok(identity);
    }

    private static String avatar(StandInServer s, Req r, int role) {
        JsonObject identity = identity(s, r.phone, role);
        if (identity == null) {
            return fail(500, "请先完成认证");
        }
        identity.addProperty("avatar", r.param("avatar"));
        return ok(null);
    }

    /** The signed-in party's orders, of one status when the request names one (PageRequestModel + status). */
    private static JsonObject mine(List<JsonObject> orders, Req r, String party) {
        String wanted = r.param("status");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : orders) {
            if (r.phone.equals(string(order, party)) && (wanted == null || wanted.equals(String.valueOf(status(order))))) {
                list.add(order);
            }
        }
        return page(list, r.intParam("pageNum", 1), r.intParam("pageSize", 20));
    }

    /** A status change by the order's party (GrabOrderRequestModel or DriverOrderDeliveryRequestModel {id, fileList}). */
    private static String step(List<JsonObject> orders, Req r, String party, int from, int to, String timeKey, String filesKey) {
        JsonObject order = find(orders, r.param("id"));
        if (order == null || !r.phone.equals(string(order, party))) {
            return fail(404, "订单不存在");
        }
        synchronized (orders) {
            if (status(order) != from) {
                return fail(500, "订单状态已变化，请刷新");
            }
            order.addProperty("status", to);
            order.addProperty(timeKey, now());
            if (filesKey != null) {
                order.add(filesKey, r.obj().get("fileList"));
            }
        }
        return ok(null);
    }

    private static JsonObject find(List<JsonObject> orders, String id) {
        for (JsonObject order : orders) {
            if (order.get("id").getAsString().equals(id)) {
                return order;
            }
        }
        return null;
    }

    private static int status(JsonObject o) {
        return o.get("status").getAsInt();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
