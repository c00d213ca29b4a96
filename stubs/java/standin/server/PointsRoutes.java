package standin.server;

import static standin.server.AccountRoutes.flag;
import static standin.server.AccountRoutes.now;
import static standin.server.AccountRoutes.string;
import static standin.server.StandInServer.GSON;
import static standin.server.StandInServer.data;
import static standin.server.StandInServer.hc;
import static standin.server.StandInServer.hcFail;
import static standin.server.StandInServer.hcRows;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.page;
import static standin.server.StandInServer.slice;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's backend (its servers can't be had here): points, membership, mall,
 * coupons, orders, shipping addresses, invitations, campaigns, popups and the Asian Games guide.
 * A user's points are a ledger of records (check-in, received trip points, campaign gifts add;
 * exchanges spend); the balance is their sum and is kept in the user's currentIntegral, which
 * drives the member level (AccountRoutes). Orders, addresses, coupons, sign-ins and pending trip
 * points are kept per user; stock follows the orders of all users.
 * Data: stubs/data/mall.json (goods, categories, coupon types, tours, ads, tasks, Asian Games), activities.json.
 */
final class PointsRoutes {
    // The app's sources do not name the call that binds an inviter (InviteCodeDialog); this is the stand-in's.
    static final String BIND_INVITER = "/mobile/app/user/invite/bind";
    static final String CAN_RECEIVE = "可领取";
    static final String RECEIVED = "已领取";
    static final String OFFLINE = "已下线";

    private static final String DAY = "yyyy-MM-dd";

    static void register(StandInServer s) {
        // points
        s.user("PUT", "/mobile/integralController/getIntegralWeek", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("integral", balance(r));
            o.addProperty("totalIntegral", earnedSince(r, weekStart(), null));
            o.addProperty("startDate", format(weekStart(), DAY));
            o.addProperty("endDate", format(new Date(weekStart().getTime() + 6 * 86400000L), DAY));
            return hc(o);
        });
        s.user("PUT", "/mobile/integralDetail/detailList", r -> {
            List<JsonObject> records = newestFirst(ledger(r));
            return hc(slice(records, intArg(r, "pageNumber", 1), intArg(r, "limit", 20)), records.size());
        });
        s.user("PUT", "/mobile/integralDetail/wxOrderIntegralList", r -> {
            Map<String, JsonArray> months = new LinkedHashMap<>();
            for (JsonObject order : newestFirst(r.list("orders"))) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"prodName", "images", "createTime", "status"}) {
                    item.add(key, order.get(key));
                }
                item.add("integralChange", order.get("totalPriceIntegral"));
                item.addProperty("relatedOrderId", string(order, "id"));
                item.addProperty("actionType", 2);
                item.addProperty("type", "积分兑换");
                months.computeIfAbsent(string(order, "createTime").substring(0, 7), k -> new JsonArray()).add(item);
            }
            JsonArray result = new JsonArray();
            months.forEach((month, list) -> {
                JsonObject o = new JsonObject();
                o.addProperty("month", month);
                o.add("detailList", list);
                result.add(o);
            });
            return hc(result);
        });
        s.user("PUT", "/mobile/wxIntegralTaskController/getAllTask", r -> {
            JsonArray tasks = new JsonArray();
            for (JsonElement e : mall().getAsJsonArray("tasks")) {
                JsonObject task = e.getAsJsonObject().deepCopy();
                String type = string(task, "taskType");
                task.addProperty("integralTotal", earnedSince(r, null, type));
                task.addProperty("status", "1".equals(type) && signedToday(r) != null ? 1 : 0);
                task.addProperty("waitRecivieTxIntegral", "2".equals(type) ? pendingTotal(r) : 0);
                task.addProperty("navPartiFlg", 0);
                tasks.add(task);
            }
            return hc(tasks);
        });
        s.user("PUT", "/mobile/wxIntegralTaskController/queryWxIntegralTaskDailyCheckIn", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", 1);
            o.addProperty("integral", signInPoints().toString().replaceAll("[\\[\\] ]", ""));
            return hc(o);
        });
        s.user("PUT", "/mobile/wxSignInRecordController/queryIntegralToday", r -> {
            JsonObject today = signedToday(r);
            int days = today != null ? today.get("days").getAsInt() : streakBefore(r, 0);
            JsonObject o = new JsonObject();
            o.addProperty("status", today != null ? 1 : 0);
            o.addProperty("days", days);
            o.addProperty("integral", today != null ? today.get("integral").getAsInt() : signInPoint(days));
            return hc(o);
        });
        s.user("PUT", "/mobile/wxSignInRecordController/dailyCheckIn", r -> {
            synchronized (r.list("signIns")) {
                if (signedToday(r) != null) {
                    return hcFail("今日已签到");
                }
                int days = streakBefore(r, 0) + 1;
                JsonObject sign = new JsonObject();
                sign.addProperty("date", format(new Date(), DAY));
                sign.addProperty("days", days);
                sign.addProperty("integral", signInPoint(days - 1));
                r.list("signIns").add(sign);
                book(r, "每日签到", "1", 1, signInPoint(days - 1), null);
                return hc("签到成功");
            }
        });
        s.user("PUT", "/mobile/integralController/waitReceive/page/list", r -> {
            List<JsonObject> waiting = waiting(r);
            return hc(slice(waiting, intArg(r, "pageNumber", 1), intArg(r, "limit", 20)), waiting.size());
        });
        s.user("PUT", "/mobile/integralController/waitReceive/batchReceive", r -> {
            List<JsonObject> waiting = waiting(r);
            if (waiting.isEmpty()) {
                return hcFail("暂无待领取的积分");
            }
            int sum = 0;
            for (JsonObject trip : waiting) {
                trip.addProperty("received", true);
                sum += trip.get("integral").getAsInt();
            }
            book(r, "高速行程", "2", 1, sum, null);
            return hc("成功领取" + sum + "积分");
        });

        // member level: the levels of account.json against the user's points
        s.user("GET", "/app/member/info", r -> {
            JsonArray levels = data("account.json").getAsJsonObject().getAsJsonArray("memberLevels");
            int points = balance(r);
            int below = 0;
            for (JsonObject u : s.users.values()) {
                below += u != r.user && u.get("currentIntegral").getAsInt() < points ? 1 : 0;
            }
            JsonArray result = new JsonArray();
            for (int i = 0; i < levels.size(); i++) {
                JsonObject level = levels.get(i).getAsJsonObject();
                JsonObject next = i + 1 < levels.size() ? levels.get(i + 1).getAsJsonObject() : null;
                int from = level.get("points").getAsInt();
                int to = next == null ? from : next.get("points").getAsInt();
                JsonObject o = new JsonObject();
                o.add("name", level.get("name"));
                o.add("previousLevelName", i > 0 ? levels.get(i - 1).getAsJsonObject().get("name") : level.get("name"));
                o.add("nextLevelName", next == null ? level.get("name") : next.get("name"));
                o.addProperty("previousLevelPoint", i > 0 ? levels.get(i - 1).getAsJsonObject().get("points").getAsInt() : 0);
                o.addProperty("completedPoint", from);
                o.addProperty("nextLevelPoint", to);
                o.addProperty("uncompletedPoint", from);
                o.addProperty("currentPoint", points);
                o.addProperty("status", points < from ? 2 : next != null && points >= to ? 0 : 1);
                o.addProperty("ranking", s.users.size() > 1 ? (double) below / (s.users.size() - 1) : 1.0);
                result.add(o);
            }
            return ok(result);
        });
        s.user("GET", "/app/member/all/task", r -> {
            JsonArray tasks = new JsonArray();
            for (JsonElement e : mall().getAsJsonArray("memberTasks")) {
                JsonObject task = e.getAsJsonObject().deepCopy();
                int limit = task.get("weeklySumBonusPointUpperLimit").getAsInt();
                task.addProperty("weeklySumBonusPoint", Math.min(limit, earnedSince(r, weekStart(), string(task, "taskType"))));
                task.remove("taskType");
                tasks.add(task);
            }
            return ok(tasks);
        });

        // mall; browsing needs no sign-in, the exchange state of a goods item does
        s.route("PUT", "/mobile/openApi/common/loadAll", r -> hc(mall().get("categories")));
        s.route("PUT", "/mobile/app/wxGoods/selectGoodsList", r -> {
            r.signIn();
            JsonObject q = r.obj();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : mall().getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                int price = g.get("minPrice").getAsInt();
                if (matches(q, "payMethod", g) && matches(q, "parentType", g) && matches(q, "wxGoodsTypeId", g)
                        && (intOf(q, "integralFloor") < 0 || price >= intOf(q, "integralFloor"))
                        && (intOf(q, "integralCeil") < 0 || price <= intOf(q, "integralCeil"))
                        && (empty(q, "goodsName") || string(g, "name").contains(string(q, "goodsName")))) {
                    list.add(goods(r, g));
                }
            }
            if (!empty(q, "sortType")) {
                Comparator<JsonObject> order = Comparator.comparingDouble(g -> g.get(string(q, "sortType")).getAsDouble());
                list.sort("desc".equals(string(q, "sort")) ? order.reversed() : order);
            }
            return hc(list);
        });
        s.user("PUT", "/mobile/wxGoodsController/loadWxGoodsOne", r -> goodsDetail(r));
        s.route("PUT", "/mobile/openApi/common/loadWxGoodsOne", r -> goodsDetail(r));
        s.user("PUT", "/mobile/wxMallCouponController/loadMyGoodsCoupon", r -> {
            JsonArray coupons = new JsonArray();
            for (JsonObject c : coupons(r)) {
                if (string(c, "statusAlias").equals(arg(r, "status")) && usableFor(c, arg(r, "goodsId"))) {
                    coupons.add(c);
                }
            }
            JsonObject o = new JsonObject();
            o.add("优惠券", coupons);
            o.addProperty("数量", coupons.size());
            return hc(o);
        });
        s.user("PUT", "/mobile/mallCoupon/loadListByStatus", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : coupons(r)) {
                if (string(c, "statusAlias").equals(arg(r, "status"))) {
                    list.add(c);
                }
            }
            return hc(list);
        });
        s.user("PUT", "/mobile/wxOrderController/createWxGoodsOrder", r -> createOrder(r));
        s.user("PUT", "/mobile/wxOrderController/loadOne", r -> {
            for (JsonObject order : r.list("orders")) {
                if (string(order, "id").equals(arg(r, "id"))) {
                    return hc(order);
                }
            }
            return hcFail("订单不存在");
        });

        // shipping addresses
        s.user("PUT", "/mobile/wxShippingAddressController/load", r -> {
            List<JsonObject> all = r.list("addresses");
            return hcRows(slice(all, intArg(r, "pageNumber", 1), intArg(r, "limit", 20)), all.size());
        });
        s.user("PUT", "/mobile/wxShippingAddressController/saveOne", r -> {
            List<JsonObject> all = r.list("addresses");
            for (String key : new String[]{"receiver", "telphone", "pcd", "address"}) {
                if (arg(r, key) == null || arg(r, key).trim().isEmpty()) {
                    return hcFail("请填写完整的收货信息");
                }
            }
            synchronized (all) {
                JsonObject address = null;
                for (JsonObject a : all) {
                    address = string(a, "id").equals(arg(r, "id")) ? a : address;
                }
                if (address == null) {
                    if (all.size() >= mall().get("maxAddresses").getAsInt()) {
                        return hcFail("收货地址数量已达上限");
                    }
                    address = new JsonObject();
                    address.addProperty("id", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
                    all.add(address);
                }
                for (String key : new String[]{"receiver", "telphone", "pcd", "address"}) {
                    address.addProperty(key, arg(r, key));
                }
                boolean def = "true".equals(arg(r, "def"));
                if (def) {
                    all.forEach(a -> a.addProperty("def", false));
                }
                address.addProperty("def", def);
                return hc(address);
            }
        });
        s.user("PUT", "/mobile/wxShippingAddressController/delete", r -> {
            List<String> ids = Arrays.asList(String.valueOf(arg(r, "wxShippingAddressIds")).split(","));
            r.list("addresses").removeIf(a -> ids.contains(string(a, "id")));
            return hc("删除成功");
        });
        s.user("PUT", "/mobile/wxShippingAddressController/getLastNum", r -> hc(mall().get("maxAddresses").getAsInt()));

        // invitations
        s.user("PUT", "/mobile/app/user/invite/info", r -> {
            JsonObject o = new JsonObject();
            JsonObject inviter = s.users.get(String.valueOf(string(r.user, "inviterPhone")));
            o.addProperty("invitedFlag", inviter != null ? 1 : 0);
            o.addProperty("promotionCode", promotionCode(r.user));
            if (inviter != null) {
                JsonObject info = new JsonObject();
                info.add("inviterName", inviter.get("name"));
                info.add("headImageUrl", inviter.get("headImageUrl"));
                o.add("inviterInfo", info);
            }
            return hcAll(o);
        });
        s.user("PUT", "/mobile/app/user/invite/page", r -> {
            List<JsonObject> invitees = new ArrayList<>();
            for (JsonObject u : s.users.values()) {
                if (r.phone.equals(string(u, "inviterPhone"))) {
                    JsonObject o = new JsonObject();
                    o.add("inviteeId", u.get("id"));
                    o.add("inviteeName", u.get("name"));
                    o.add("headImageUrl", u.get("headImageUrl"));
                    o.add("inviteTime", u.get("invitedAt"));
                    invitees.add(o);
                }
            }
            invitees.sort(Comparator.comparing((JsonObject o) -> string(o, "inviteTime")).reversed());
            return hcAll(page(invitees, intArg(r, "pageNumber", 1), intArg(r, "limit", 20)));
        });
        s.user("PUT", BIND_INVITER, r -> {
            String code = String.valueOf(arg(r, "promotionCode")).trim();
            if (string(r.user, "inviterPhone") != null) {
                return hcFail("已绑定邀请人");
            }
            for (Map.Entry<String, JsonObject> u : s.users.entrySet()) {
                if (code.equalsIgnoreCase(promotionCode(u.getValue()))) {
                    if (u.getKey().equals(r.phone)) {
                        return hcFail("不能填写自己的邀请码");
                    }
                    r.user.addProperty("inviterPhone", u.getKey());
                    r.user.addProperty("invitedAt", now());
                    return hc("绑定成功");
                }
            }
            return hcFail("邀请码不存在");
        });

        // highway light tours; the list is also asked for with the app token, so the user is optional there
        s.route("PUT,GET", "/mobile/campaignController/loadForApp", r -> {
            boolean signedIn = r.signIn();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : mall().getAsJsonArray("tours")) {
                JsonObject tour = tour(r, signedIn, e.getAsJsonObject());
                if ((!"1".equals(arg(r, "status")) || !OFFLINE.equals(string(tour, "activityReceiveStatus")))
                        && (arg(r, "name") == null || string(tour, "name").contains(arg(r, "name")))) {
                    rows.add(tour);
                }
            }
            return hcRows(rows, rows.size());
        });
        s.route("GET", "/mobile/campaignController/loadOne", r -> {
            boolean signedIn = r.signIn();
            JsonObject tour = findTour(arg(r, "id"));
            return tour == null ? hcFail("活动不存在") : hc(tour(r, signedIn, tour));
        });
        s.user("POST", "/mobile/campaignController/check", r -> {
            JsonObject tour = findTour(arg(r, "campaignId"));
            return hc(tour != null && CAN_RECEIVE.equals(string(tour(r, true, tour), "activityReceiveStatus")));
        });
        s.user("POST", "/mobile/campaignController/coupons/receive", r -> receiveTour(r));
        s.user("PUT", "/mobile/campaignController/canReceiveImgUrl", r -> {
            for (JsonElement e : mall().getAsJsonArray("tours")) {
                JsonObject tour = e.getAsJsonObject();
                if (CAN_RECEIVE.equals(string(tour(r, true, tour), "activityReceiveStatus")) && !has(r.list("tourPopups"), "campaignId", string(tour, "id"))) {
                    r.user.addProperty("tourPopupOffered", string(tour, "id"));
                    return hc(string(tour, "popupImage"));
                }
            }
            return hc("");
        });
        s.user("PUT", "/mobile/campaignController/insertReceiveImgRecord", r -> {
            if (string(r.user, "tourPopupOffered") != null) {
                JsonObject seen = new JsonObject();
                seen.addProperty("campaignId", string(r.user, "tourPopupOffered"));
                r.list("tourPopups").add(seen);
            }
            return hc(null);
        });

        // popups per placement: the ads of mall.json for a placement until the user
        // (signed out: the device, by uuid) has been shown them once
        s.route("PUT", "/app/advertisement", r -> {
            List<JsonObject> ads = new ArrayList<>();
            if (!adShowed(r, arg(r, "placement"))) {
                for (JsonElement e : mall().getAsJsonArray("advertisements")) {
                    if (string(e.getAsJsonObject(), "placement").equals(arg(r, "placement"))) {
                        ads.add(e.getAsJsonObject());
                    }
                }
            }
            return ok(ads);
        });
        s.route("PUT", "/app/advertisement/showed", r -> {
            if (!adShowed(r, arg(r, "placement"))) {
                JsonObject seen = new JsonObject();
                seen.addProperty("placement", arg(r, "placement"));
                seen.addProperty("uuid", arg(r, "uuid"));
                adsShowed(r).add(seen);
            }
            return ok(null);
        });

        // "drive more, get more" campaigns: the campaigns of activities.json with their state now
        s.route("PUT", "/app/activity", r -> {
            List<JsonObject> list = new ArrayList<>();
            JsonObject extra = mall().getAsJsonObject("actions");
            String now = now();
            for (JsonElement e : data("activities.json").getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.addProperty("status", string(a, "startTime").compareTo(now) > 0 ? 1 : string(a, "endTime").compareTo(now) < 0 ? 2 : 0);
                if (extra.has(string(a, "id"))) {
                    extra.getAsJsonObject(string(a, "id")).entrySet().forEach(x -> a.add(x.getKey(), x.getValue()));
                }
                list.add(a);
            }
            list.sort(Comparator.comparingInt(a -> a.get("status").getAsInt()));
            return ok(page(list, intArg(r, "pageNum", 1), intArg(r, "pageSize", 20)));
        });

        // Asian Games guide
        s.route("GET", "/app/asian/games/news", r -> ok(mall().getAsJsonObject("asianGames").get("news")));
        s.route("GET", "/app/asian/games/city", r -> ok(mall().getAsJsonObject("asianGames").get("cities")));
        s.route("PUT", "/app/asian/games/by", r -> {
            List<String> cityIds = new ArrayList<>();
            JsonElement ids = r.obj().get("cityIds");
            if (ids != null && ids.isJsonArray()) {
                ids.getAsJsonArray().forEach(id -> cityIds.add(id.getAsString()));
            }
            JsonArray venues = new JsonArray();
            for (JsonElement e : mall().getAsJsonObject("asianGames").getAsJsonArray("venues")) {
                if (cityIds.contains(string(e.getAsJsonObject(), "cityId"))) {
                    venues.add(e);
                }
            }
            return ok(venues);
        });
    }

    // ---- popups: shown placements are kept per user, or per device when signed out
    static List<JsonObject> adsShowed(Req r) {
        return r.signIn() ? r.list("adsShowed") : r.shared("adsShowed");
    }

    static boolean adShowed(Req r, String placement) {
        for (JsonObject seen : adsShowed(r)) {
            if (string(seen, "placement").equals(placement) && (r.user != null || java.util.Objects.equals(string(seen, "uuid"), arg(r, "uuid")))) {
                return true;
            }
        }
        return false;
    }

    // ---- ledger: actionType 1 adds, 2 spends; integralChange is always the positive amount
    static List<JsonObject> ledger(Req r) {
        List<JsonObject> records = r.list("points");
        synchronized (records) {
            int opening = r.user.get("currentIntegral").getAsInt();
            if (records.isEmpty() && opening > 0) {
                records.add(record("历史积分", "0", 1, opening, opening, null));
            }
        }
        return records;
    }

    static int balance(Req r) {
        int sum = 0;
        for (JsonObject e : ledger(r)) {
            sum += (e.get("actionType").getAsInt() == 1 ? 1 : -1) * e.get("integralChange").getAsInt();
        }
        return sum;
    }

    /** Books a record and keeps the user's currentIntegral (member level) equal to the balance. */
    static void book(Req r, String type, String task, int actionType, int amount, String orderId) {
        List<JsonObject> records = ledger(r);
        synchronized (records) {
            int after = balance(r) + (actionType == 1 ? amount : -amount);
            records.add(record(type, task, actionType, amount, after, orderId));
            r.user.addProperty("currentIntegral", after);
        }
    }

    private static JsonObject record(String type, String task, int actionType, int amount, int after, String orderId) {
        JsonObject e = new JsonObject();
        e.addProperty("serialNo", UUID.randomUUID().toString().replace("-", ""));
        e.addProperty("type", type);
        e.addProperty("action", actionType == 1 ? "获得" : "使用");
        e.addProperty("actionType", actionType);
        e.addProperty("integralChange", amount);
        e.addProperty("availableIntegral", after);
        e.addProperty("createTime", now());
        e.addProperty("channel", "app");
        e.addProperty("relatedOrderId", orderId);
        e.addProperty("task", task);
        return e;
    }

    /** Points added since a day (null: ever), of one task type (null: any but the opening balance). */
    static int earnedSince(Req r, Date from, String task) {
        String since = from == null ? "" : format(from, DAY);
        int sum = 0;
        for (JsonObject e : ledger(r)) {
            if (e.get("actionType").getAsInt() == 1 && string(e, "createTime").compareTo(since) >= 0
                    && (task == null ? !"0".equals(string(e, "task")) : task.equals(string(e, "task")))) {
                sum += e.get("integralChange").getAsInt();
            }
        }
        return sum;
    }

    // ---- daily check-in: day n of an unbroken run earns signInPoints[(n - 1) % 7]
    static JsonArray signInPoints() throws IOException {
        return mall().getAsJsonArray("signInPoints");
    }

    static int signInPoint(int daysBefore) throws IOException {
        JsonArray points = signInPoints();
        return points.get(daysBefore % points.size()).getAsInt();
    }

    static JsonObject signedToday(Req r) {
        return find(r.list("signIns"), "date", format(new Date(), DAY));
    }

    /** Length of the run that ended the day before today minus back days. */
    static int streakBefore(Req r, int back) {
        JsonObject yesterday = find(r.list("signIns"), "date", format(new Date(System.currentTimeMillis() - (back + 1) * 86400000L), DAY));
        return yesterday == null ? 0 : yesterday.get("days").getAsInt();
    }

    // ---- trip points waiting to be received (from mall.json tripPoints, dated back from the user's first look)
    static List<JsonObject> waiting(Req r) throws IOException {
        List<JsonObject> trips = r.list("tripPoints");
        synchronized (trips) {
            if (trips.isEmpty() && r.user.get("tripPointsSeeded") == null) {
                r.user.addProperty("tripPointsSeeded", true);
                for (JsonElement e : mall().getAsJsonArray("tripPoints")) {
                    JsonObject t = e.getAsJsonObject().deepCopy();
                    long at = System.currentTimeMillis() - t.remove("daysAgo").getAsLong() * 86400000L;
                    t.addProperty("enTime", format(new Date(at), "yyyy-MM-dd HH:mm:ss"));
                    t.addProperty("exitTime", format(new Date(at + 3600000L), "yyyy-MM-dd HH:mm:ss"));
                    t.addProperty("expTime", format(new Date(at + t.remove("validDays").getAsLong() * 86400000L), DAY));
                    t.addProperty("type", "高速行程");
                    trips.add(t);
                }
            }
        }
        List<JsonObject> list = new ArrayList<>();
        String today = format(new Date(), DAY);
        for (JsonObject t : trips) {
            if (!flag(t, "received") && string(t, "expTime").compareTo(today) >= 0) {
                list.add(t);
            }
        }
        list.sort(Comparator.comparing((JsonObject t) -> string(t, "enTime")).reversed());
        return list;
    }

    static int pendingTotal(Req r) throws IOException {
        int sum = 0;
        for (JsonObject t : waiting(r)) {
            sum += t.get("integral").getAsInt();
        }
        return sum;
    }

    // ---- goods, coupons, orders
    static JsonObject mall() throws IOException {
        return data("mall.json").getAsJsonObject();
    }

    static JsonObject findGoods(String id) throws IOException {
        for (JsonElement e : mall().getAsJsonArray("goods")) {
            if (string(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A goods item with its stock and sales after all orders; activityStatus for the signed-in user. */
    static JsonObject goods(Req r, JsonObject g) throws IOException {
        JsonObject o = g.deepCopy();
        int sold = 0;
        int mine = 0;
        for (JsonObject order : r.shared("orders")) {
            if (string(order, "goodsId").equals(string(g, "id"))) {
                sold += order.get("num").getAsInt();
                mine += order.get("phone").getAsString().equals(r.phone) ? 1 : 0;
            }
        }
        o.addProperty("totalStock", g.get("totalStock").getAsInt() - sold);
        o.addProperty("totalSales", g.get("totalSales").getAsInt() + sold);
        o.addProperty("activityStatus", r.phone != null && mine >= g.get("limitPerUser").getAsInt() ? 4
                : o.get("totalStock").getAsInt() <= 0 ? 3 : r.phone != null && balance(r) < g.get("minPrice").getAsInt() ? 2 : 1);
        JsonObject sku = new JsonObject();
        sku.add("id", g.get("id"));
        JsonArray skus = new JsonArray();
        skus.add(sku);
        o.add("wxGoodsSkuVoList", skus);
        return o;
    }

    static String goodsDetail(Req r) throws IOException {
        if (r.user == null) {
            r.signIn();
        }
        JsonObject g = findGoods(arg(r, "id"));
        return g == null ? hcFail("商品不存在") : hc(goods(r, g));
    }

    /** The user's coupons; an unused coupon past its end reads as expired (C). */
    static List<JsonObject> coupons(Req r) {
        String now = now();
        for (JsonObject c : r.list("coupons")) {
            if ("A".equals(string(c, "statusAlias")) && string(c, "expiredTime").compareTo(now) < 0) {
                c.addProperty("statusAlias", "C");
            }
        }
        return newestFirst(r.list("coupons"), "effTime");
    }

    static boolean usableFor(JsonObject coupon, String goodsId) {
        return string(coupon, "goodsId") == null || string(coupon, "goodsId").isEmpty() || string(coupon, "goodsId").equals(goodsId);
    }

    static String createOrder(Req r) throws IOException {
        JsonObject q = r.obj();
        List<JsonObject> mine = r.list("orders");
        JsonObject g = findGoods(string(q, "goodsId"));
        if (g == null) {
            return hcFail("商品不存在");
        }
        List<JsonObject> all = r.shared("orders");
        synchronized (all) {
            JsonObject again = find(mine, "requestId", string(q, "requestId"));
            if (again != null) {
                return hc(orderResult(again));
            }
            JsonObject state = goods(r, g);
            if (state.get("activityStatus").getAsInt() == 4) {
                return hcFail("已达兑换上限");
            }
            if (state.get("activityStatus").getAsInt() == 3) {
                return hcFail("商品已抢光");
            }
            int price = g.get("minPrice").getAsInt();
            JsonObject coupon = find(coupons(r), "id", string(q, "couponsId"));
            if (string(q, "couponsId") != null && (coupon == null || !"A".equals(string(coupon, "statusAlias"))
                    || !usableFor(coupon, string(g, "id")) || string(coupon, "effTime").compareTo(now()) > 0)) {
                return hcFail("优惠券不可用");
            }
            int discount = coupon == null ? 0 : price;
            if (price - discount > balance(r)) {
                return hcFail("积分不足");
            }
            JsonObject order = new JsonObject();
            order.addProperty("id", 100000 + all.size() + 1);
            order.addProperty("orderCode", "WX" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (all.size() + 1));
            order.addProperty("phone", r.phone);
            order.add("requestId", q.get("requestId"));
            order.add("goodsId", g.get("id"));
            order.add("prodName", g.get("name"));
            order.add("wxGoodsName", g.get("name"));
            order.add("wxGoodsCode", g.get("code"));
            order.add("images", g.get("images"));
            order.addProperty("num", 1);
            order.addProperty("paymentType", "1");
            order.addProperty("totalPriceIntegral", price - discount);
            order.addProperty("discountIntegral", discount);
            order.addProperty("totalPriceAmount", 0);
            order.addProperty("discountAmount", 0);
            order.addProperty("createTime", now());
            order.addProperty("autoReceiveTime", 0);
            JsonObject addr = new JsonObject();
            for (String key : new String[]{"receiver", "telphone", "address"}) {
                addr.add(key, q.get(key));
            }
            order.add("pickAddr", addr);
            JsonObject sku = new JsonObject();
            sku.addProperty("pic", string(g, "images").split(",")[0]);
            JsonObject item = new JsonObject();
            item.add("wxGoodsSku", sku);
            JsonArray items = new JsonArray();
            items.add(item);
            order.add("orderItemVoList", items);
            JsonArray codes = new JsonArray();
            if ("2".equals(string(g, "extractMethod"))) {
                // Picked up with a code: the order is done at once and holds one unused code valid 90 days.
                JsonObject code = new JsonObject();
                code.addProperty("code", String.format("%012d", Math.abs(UUID.randomUUID().getMostSignificantBits()) % 1000000000000L));
                code.addProperty("status", 1);
                code.addProperty("createTime", now());
                code.addProperty("effTime", now());
                code.addProperty("expiredTime", format(new Date(System.currentTimeMillis() + 90 * 86400000L), "yyyy-MM-dd HH:mm:ss"));
                code.add("userId", r.user.get("id"));
                codes.add(code);
            }
            order.add("qrCodeList", codes);
            order.addProperty("status", codes.size() > 0 ? 3 : 1);
            all.add(order);
            mine.add(order);
            if (coupon != null) {
                coupon.addProperty("statusAlias", "B");
                coupon.addProperty("usedTime", now());
            }
            if (price - discount > 0) {
                book(r, "积分兑换", null, 2, price - discount, string(order, "id"));
            }
            return hc(orderResult(order));
        }
    }

    private static JsonObject orderResult(JsonObject order) {
        JsonObject o = new JsonObject();
        o.add("orderId", order.get("id"));
        o.add("status", order.get("status"));
        return o;
    }

    // ---- tours: a user receives a tour once, while it runs
    static JsonObject findTour(String id) throws IOException {
        for (JsonElement e : mall().getAsJsonArray("tours")) {
            if (string(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject tour(Req r, boolean signedIn, JsonObject tour) {
        JsonObject o = tour.deepCopy();
        String now = now();
        boolean running = string(tour, "startTime").compareTo(now) <= 0 && string(tour, "endTime").compareTo(now) >= 0;
        boolean received = signedIn && has(r.list("tourReceived"), "campaignId", string(tour, "id"));
        o.addProperty("activityReceiveStatus", !running ? OFFLINE : received ? RECEIVED : CAN_RECEIVE);
        return o;
    }

    /** Receives the chosen group (one of detailJsonN) and every free item: coupons by type code, or points. */
    static String receiveTour(Req r) throws IOException {
        JsonObject q = r.obj();
        JsonObject tour = findTour(string(q, "id"));
        if (tour == null || !CAN_RECEIVE.equals(string(tour(r, true, tour), "activityReceiveStatus"))) {
            return hcFail("当前不可领取");
        }
        List<String> codes = new ArrayList<>();
        if (q.has("typeCodes") && q.get("typeCodes").isJsonArray()) {
            q.getAsJsonArray("typeCodes").forEach(c -> codes.add(c.getAsString()));
        }
        List<JsonObject> items = new ArrayList<>();
        int groups = 0;
        for (Map.Entry<String, JsonElement> group : tour.getAsJsonObject("detailJsonN").entrySet()) {
            List<JsonObject> chosen = new ArrayList<>();
            group.getValue().getAsJsonArray().forEach(i -> chosen.add(i.getAsJsonObject()));
            if (chosen.stream().allMatch(i -> codes.contains(string(i, "typeCode")))) {
                items.addAll(chosen);
                groups++;
            }
        }
        if (groups != (tour.getAsJsonObject("detailJsonN").size() > 0 ? 1 : 0)) {
            return hcFail("请选择一种优惠券");
        }
        for (Map.Entry<String, JsonElement> free : tour.getAsJsonObject("detailJsons").entrySet()) {
            free.getValue().getAsJsonArray().forEach(i -> items.add(i.getAsJsonObject()));
        }
        JsonObject types = mall().getAsJsonObject("couponTypes");
        for (JsonObject item : items) {
            if ("1".equals(string(item, "giftModus"))) {
                book(r, string(tour, "name"), "4", 1, item.get("gift").getAsInt(), null);
            } else if (types.has(string(item, "typeCode"))) {
                JsonObject type = types.getAsJsonObject(string(item, "typeCode"));
                JsonObject c = new JsonObject();
                c.addProperty("id", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
                for (String key : new String[]{"name", "goodsId", "client", "payMethod", "discount"}) {
                    c.add(key, type.get(key));
                }
                c.addProperty("statusAlias", "A");
                c.addProperty("effTime", now());
                c.addProperty("expiredTime", format(new Date(System.currentTimeMillis() + type.get("days").getAsLong() * 86400000L), "yyyy-MM-dd HH:mm:ss"));
                r.list("coupons").add(c);
            }
        }
        JsonObject received = new JsonObject();
        received.addProperty("campaignId", string(tour, "id"));
        r.list("tourReceived").add(received);
        return hc("领取成功");
    }

    // ---- small helpers
    /** Req.param, but a form or multipart body is never read as JSON (it is not JSON). */
    static String arg(Req r, String key) {
        return r.query.containsKey(key) || r.form.containsKey(key) || r.text().trim().startsWith("{") ? r.param(key) : null;
    }

    static int intArg(Req r, String key, int def) {
        String v = arg(r, key);
        return v == null || v.isEmpty() ? def : Integer.parseInt(v);
    }

    /** HCBaseResponseAll: result (a String) and data. */
    static String hcAll(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("code", "200");
        o.addProperty("message", "操作成功");
        o.addProperty("result", "");
        o.add("data", GSON.toJsonTree(data));
        return o.toString();
    }

    static String promotionCode(JsonObject user) {
        return "YQ" + string(user, "id");
    }

    static List<JsonObject> newestFirst(List<JsonObject> list) {
        return newestFirst(list, "createTime");
    }

    static List<JsonObject> newestFirst(List<JsonObject> list, String key) {
        List<JsonObject> copy = new ArrayList<>(list);
        java.util.Collections.reverse(copy);
        copy.sort(Comparator.comparing((JsonObject o) -> String.valueOf(string(o, key))).reversed());
        return copy;
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (value != null && value.equals(string(o, key))) {
                return o;
            }
        }
        return null;
    }

    static boolean has(List<JsonObject> list, String key, String value) {
        return find(list, key, value) != null;
    }

    static boolean empty(JsonObject q, String key) {
        return string(q, key) == null || string(q, key).isEmpty();
    }

    static boolean matches(JsonObject q, String key, JsonObject g) {
        return empty(q, key) || string(q, key).equals(string(g, key));
    }

    static int intOf(JsonObject q, String key) {
        return empty(q, key) ? -1 : q.get(key).getAsInt();
    }

    static Date weekStart() {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
