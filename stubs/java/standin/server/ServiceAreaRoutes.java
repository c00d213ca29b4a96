/*
 * Registers routes that read service-areas.json, toll.json and toll-policies.json through data on
 * each request and build response objects from them. servicePath and tollDetail derive tags,
 * charger sums, crowding tags and action items, and store works out its open state and ratings
 * from the current clock. Toll estimates build a Network per request: a Dijkstra search over road
 * milestones and zero-cost interchange links gives a route split into per-road segments, priced by
 * distance, vehicle rate and road factor. A shared list keeps charging reminders, and a per-user
 * list keeps the policy class last listed, which the detail route reads.
 */
package standin.server;

import static standin.server.StandInServer.data;
import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.TreeMap;

/**
 * Stand-in for the app's backend (its servers can't be had here): service areas, tolls and
 * policies: the service-area list and detail with tags, counts and crowding worked
 * out from the facilities, stores with their open state and ratings, review pages, the user's
 * open meal and charging orders, the stations that take online orders, toll gates with their
 * tags and counts, charging prices and reminders, the toll estimate (shortest route over the
 * road network, per-kilometre rate of the vehicle class) and the charging policies in force.
 * Data: stubs/data/service-areas.json, toll.json, toll-policies.json.
 */
final class ServiceAreaRoutes {
    /** Tag names the app filters on (strings all/gas_station/service_area_2/driver_house/park_station, and the toll tags). */
    static final String OIL = "加油站", CHARGING = "充电桩", DRIVER_HOME = "司机之家", PARKING = "停车场";
    static final String[][] TOLL_TAGS = {{"charging", CHARGING}, {"serviceDesk", "便民服务台"}, {"zzt", "通行优惠活动"},
            {"etc", "办理ETC"}, {"bathroom", "卫生间"}, {"driverHome", DRIVER_HOME}, {"emergencyFacilities", "应急设施"}};

    static void register(StandInServer s) {
        // service areas
        s.route("GET", "/app/service/all/v1.2", r -> serviceList(r.param("serviceName")));
        s.route("GET", "/app/service/detail/{id}", r -> {
            JsonObject area = find(areas(), "serviceId", r.vars.get("id"));
            return area == null ? fail(404, "服务区不存在") : ok(servicePath(area));
        });
        s.user("GET", "/online/order/meal", r -> ok(mealOrder(r.phone)));
        s.user("GET", "/online/order/charging", r -> ok(chargingOrder(r.phone)));
        // stores and their reviews
        s.route("PUT", "/app/service/detail/store", r -> {
            JsonObject area = find(areas(), "serviceId", r.param("serviceId"));
            if (area == null) {
                return fail(404, "服务区不存在");
            }
            JsonArray stores = new JsonArray();
            for (JsonElement e : array(area, "stores")) {
                JsonObject store = e.getAsJsonObject();
                if (matches(r.param("storeName"), store, "name") && matches(r.param("id"), store, "id")) {
                    stores.add(store(store));
                }
            }
            return ok(stores);
        });
        s.route("PUT", "/app/service/evaluate/page/{code}", r ->
                ok(page(ratings(r.vars.get("code")), r.intParam("pageNum", 1), r.intParam("pageSize", 20))));
        // stations that take online orders (all, or the one of a service area / toll gate)
        s.route("GET", "/app/serviceStation/list", r -> ok(orderStations(r.param("tollId"))));
        // toll gates, charging prices and reminders
        s.route("GET", "/app/toll/list", r -> tollList(r.param("tollName")));
        s.route("GET", "/app/toll/detail/{id}", r -> {
            JsonObject toll = toll(r.vars.get("id"));
            return toll == null ? fail(404, "收费站不存在") : ok(tollDetail(toll));
        });
        s.route("GET", "/app/toll/charging/price", r -> {
            JsonObject toll = toll(r.param("facilityId"));
            return toll == null ? fail(404, "收费站不存在") : ok(prices(toll));
        });
        s.route("PUT", "/app/toll/charging/reminder", r -> {
            String time = r.param("reminderTime"), phone = r.param("phone");
            JsonObject toll = toll(r.param("facilityId"));
            if (toll == null || time == null || !time.matches("([01]\\d|2[0-3]):[0-5]\\d")) {
                return fail(400, "请选择提醒时间");
            }
            if (phone == null || !phone.matches("1\\d{10}")) {
                return fail(400, "请输入11位手机号码");
            }
            List<JsonObject> reminders = r.shared("tollChargingReminders");
            reminders.removeIf(o -> phone.equals(o.get("phone").getAsString()) && toll.get("id").equals(o.get("tollId")));
            JsonObject reminder = new JsonObject();
            reminder.addProperty("phone", phone);
            reminder.add("tollId", toll.get("id"));
            reminder.addProperty("reminderTime", time);
            reminders.add(reminder);
            return ok(null);
        });
        // toll estimation
        s.route("GET", "/app/fee/entry/station", r -> {
            Network net = new Network();
            return ok(byInitial(net, net.reachable(null)));
        });
        s.route("GET", "/app/fee/exit/station", r -> {
            Network net = new Network();
            JsonObject entry = net.station(r.param("entryStationName"));
            return entry == null ? fail(400, "请选择出发收费站") : ok(byInitial(net, net.reachable(entry)));
        });
        s.route("GET", "/app/fee/vehicle", r -> {
            Network net = new Network();
            List<Network.Segment> route = net.route(r.param("entryStationName"), r.param("exitStationName"));
            if (route == null) {
                return fail(400, "两站之间没有可通行的路线");
            }
            JsonArray vehicles = new JsonArray();
            for (JsonElement e : array(net.toll, "vehicles")) {
                if (net.allowed(route, e.getAsJsonObject())) {
                    JsonObject v = new JsonObject();
                    v.add("exFeeVehicleType", e.getAsJsonObject().get("exFeeVehicleType"));
                    v.add("description", e.getAsJsonObject().get("description"));
                    vehicles.add(v);
                }
            }
            return ok(vehicles);
        });
        s.route("PUT", "/app/fee/cost", r -> {
            Network net = new Network();
            List<Network.Segment> route = net.route(r.param("entryStationName"), r.param("exitStationName"));
            JsonObject vehicle = find(array(net.toll, "vehicles"), "exFeeVehicleType", r.param("exFeeVehicleType"));
            if (route == null) {
                return fail(400, "两站之间没有可通行的路线");
            }
            if (vehicle == null || !net.allowed(route, vehicle)) {
                return fail(400, "该车型不能通行此路线");
            }
            return ok(net.estimate(route, vehicle.get("ratePerKm").getAsDouble()));
        });
        // charging policies (the detail covers the class the user last listed)
        s.user("PUT", "/app/charging/policy/list", r -> {
            int model = r.intParam("model", 0);
            JsonObject last = new JsonObject();
            last.addProperty("model", model);
            r.list("policyModel").clear();
            r.list("policyModel").add(last);
            JsonObject policies = data("toll-policies.json").getAsJsonObject();
            JsonObject out = new JsonObject();
            out.add("appChargingPolicyVOList", policiesInForce(policies, model));
            out.add("chargingPolicyTypeVOList", policies.get("types"));
            return ok(out);
        });
        s.user("GET", "/app/charging/policy/detail", r -> {
            int model = r.list("policyModel").isEmpty() ? 0 : r.list("policyModel").get(0).get("model").getAsInt();
            JsonObject policies = data("toll-policies.json").getAsJsonObject();
            StringBuilder html = new StringBuilder();
            for (JsonElement e : policiesInForce(policies, model)) {
                JsonObject p = e.getAsJsonObject();
                html.append("<h4>").append(p.get("roadName").getAsString()).append("</h4><p>").append(p.get("policy").getAsString())
                        .append("</p><p>实施时间：").append(p.get("policyTime").getAsString()).append("</p>");
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("title", find(array(policies, "types"), "model", String.valueOf(model)).get("modelName").getAsString() + "车辆通行费优惠政策");
            detail.addProperty("content", html.toString());
            detail.add("source", policies.get("source"));
            detail.add("linkUrl", policies.get("linkUrl"));
            return ok(detail);
        });
    }

    // ---- service areas

    static JsonArray areas() throws IOException {
        return array(data("service-areas.json").getAsJsonObject(), "areas");
    }

    static String serviceList(String name) throws IOException {
        JsonArray list = new JsonArray();
        Map<String, Integer> counts = new HashMap<>();
        for (JsonElement e : areas()) {
            JsonObject area = e.getAsJsonObject();
            if (name == null || area.get("name").getAsString().contains(name) || area.get("roadName").getAsString().contains(name)) {
                JsonObject path = servicePath(area);
                for (JsonElement tag : path.getAsJsonArray("tags")) {
                    counts.merge(tag.getAsString(), 1, Integer::sum);
                }
                list.add(path);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("allNum", list.size());
        out.addProperty("oilNum", counts.getOrDefault(OIL, 0));
        out.addProperty("chargeNum", counts.getOrDefault(CHARGING, 0));
        out.addProperty("carerHomeNum", counts.getOrDefault(DRIVER_HOME, 0));
        out.addProperty("parkingNum", counts.getOrDefault(PARKING, 0));
        out.add("serviceList", list);
        return ok(out);
    }

    /** ServicePathResponseModel: tags from the facilities, crowding from parking use, charger sums, stores. */
    static JsonObject servicePath(JsonObject area) throws IOException {
        JsonObject cfg = data("service-areas.json").getAsJsonObject();
        JsonObject o = area.deepCopy();
        o.remove("stores");
        o.remove("onlineOrder");
        o.addProperty("id", area.get("serviceId").getAsString());
        int status = area.get("serviceStatus").getAsInt();
        o.addProperty("status", status);
        String tag = "暂停营业", color = "#999999";
        for (JsonElement e : array(cfg, "saturation")) {
            if (status != 0 && area.get("parkingUsedPercent").getAsInt() < e.getAsJsonObject().get("below").getAsInt()) {
                tag = e.getAsJsonObject().get("tag").getAsString();
                color = e.getAsJsonObject().get("color").getAsString();
                break;
            }
        }
        o.addProperty("statusTag", tag);
        o.addProperty("tag", tag);
        o.addProperty("statusTagColor", color);
        String[] sums = {"totalChargingNum", "totalFreeChargingNum", "totalDCChargingNum", "totalFreeDCChargingNum", "totalACChargingNum", "totalFreeACChargingNum"};
        for (String key : sums) {
            int sum = 0;
            for (JsonElement band : array(area, "chargeList")) {
                sum += band.getAsJsonObject().get(key).getAsInt();
            }
            o.addProperty(key, sum);
        }
        JsonArray tags = new JsonArray();
        if (array(area, "oilList").size() > 0) {
            tags.add(OIL);
        }
        if (o.get("totalChargingNum").getAsInt() > 0) {
            tags.add(CHARGING);
        }
        if (area.has("carerHomeVO")) {
            tags.add(DRIVER_HOME);
        }
        if (array(area, "parkingList").size() > 0) {
            tags.add(PARKING);
        }
        o.add("tags", tags);
        if (area.get("onlineOrder").getAsBoolean()) {
            o.add("onlineOrderingVO", action(1, cfg.get("h5Order").getAsString() + area.get("serviceId").getAsString()));
        }
        JsonArray stores = new JsonArray();
        for (JsonElement e : array(area, "stores")) {
            stores.add(store(e.getAsJsonObject()));
        }
        o.add("stores", stores);
        return o;
    }

    /** ServiceStoreModel: open now or resting, average rating, the two newest reviews. */
    static JsonObject store(JsonObject store) {
        JsonObject o = store.deepCopy();
        o.remove("evaluations");
        LocalTime now = LocalTime.now();
        boolean open = !now.isBefore(LocalTime.parse(store.get("businessStartTime").getAsString()))
                && !now.isAfter(LocalTime.parse(store.get("businessEndTime").getAsString()));
        o.addProperty("businessFlag", open ? 0 : 1);
        o.addProperty("flag", true);
        for (JsonElement e : array(o, "commodityList")) {
            e.getAsJsonObject().add("storeCode", store.get("code"));
        }
        List<JsonObject> ratings = ratings(store);
        double total = 0;
        for (JsonObject rating : ratings) {
            total += rating.get("totalScore").getAsInt();
        }
        o.addProperty("star", ratings.isEmpty() ? 0 : Math.round(total / ratings.size() * 10) / 10.0);
        o.add("showEvalutaeList", StandInServer.GSON.toJsonTree(StandInServer.slice(ratings, 1, 2)));
        return o;
    }

    static List<JsonObject> ratings(String storeCode) throws IOException {
        for (JsonElement area : areas()) {
            JsonObject store = find(array(area.getAsJsonObject(), "stores"), "code", storeCode);
            if (store != null) {
                return ratings(store);
            }
        }
        return new ArrayList<>();
    }

    /** BusinessRatingResponseModel, newest first; the total is the rounded mean of the three scores. */
    static List<JsonObject> ratings(JsonObject store) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(store, "evaluations")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            int sum = o.get("tasteScore").getAsInt() + o.get("environmentScore").getAsInt() + o.get("serviceScore").getAsInt();
            o.addProperty("totalScore", Math.round(sum / 3f));
            list.add(o);
        }
        list.sort(Comparator.comparing((JsonObject o) -> o.get("createDay").getAsString()).reversed());
        return list;
    }

    /** The user's newest meal order that is not yet finished (ServiceAreaPopupResponseModel), else null. */
    static JsonObject mealOrder(String phone) throws IOException {
        JsonObject cfg = data("service-areas.json").getAsJsonObject();
        JsonObject found = null;
        for (JsonElement e : array(cfg, "orders")) {
            JsonObject order = e.getAsJsonObject();
            if (phone.equals(order.get("telephone").getAsString()) && "meal".equals(order.get("kind").getAsString())
                    && order.get("orderStatus").getAsInt() < cfg.get("mealDoneStatus").getAsInt()) {
                found = order;
            }
        }
        if (found == null) {
            return null;
        }
        JsonObject area = find(areas(), "serviceId", found.get("serviceId").getAsString());
        JsonObject o = found.deepCopy();
        o.remove("kind");
        o.addProperty("from", "SERVICE_AREA");
        o.add("serviceName", area.get("name"));
        o.add("serviceDirection", area.get("directionName"));
        o.add("orderStatusName", cfg.getAsJsonObject("mealStatus").get(found.get("orderStatus").getAsString()));
        o.add("orderTypeName", cfg.getAsJsonObject("mealType").get(found.get("orderType").getAsString()));
        o.addProperty("jumpUrl", cfg.get("h5Order").getAsString() + area.get("serviceId").getAsString() + "&orderId=" + found.get("orderId").getAsString());
        return o;
    }

    /** When the stand-in first started in this JVM: the charging booking's times count from it. */
    static final LocalDateTime STARTED = LocalDateTime.now();
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** The user's charging booking that has not ended (ServiceAreaChargeResponseModel), else null; it starts and lasts the minutes its order gives, counted from STARTED. */
    static JsonObject chargingOrder(String phone) throws IOException {
        JsonObject cfg = data("service-areas.json").getAsJsonObject();
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement e : array(cfg, "orders")) {
            JsonObject order = e.getAsJsonObject();
            if (!phone.equals(order.get("telephone").getAsString()) || !"charging".equals(order.get("kind").getAsString())) {
                continue;
            }
            LocalDateTime start = STARTED.plusMinutes(order.get("startsAfterMinutes").getAsLong()), end = start.plusMinutes(order.get("minutes").getAsLong());
            if (now.isAfter(end)) {
                continue;
            }
            JsonObject area = find(areas(), "serviceId", order.get("serviceId").getAsString());
            JsonObject o = order.deepCopy();
            o.remove("kind");
            o.addProperty("startTime", start.format(MINUTE));
            o.addProperty("endTime", end.format(MINUTE));
            o.addProperty("orderStatus", now.isBefore(start) ? 0 : 1);
            o.addProperty("orderStatusName", now.isBefore(start) ? "已预约" : "充电中");
            o.add("serviceName", area.get("name"));
            o.add("serviceDirection", area.get("directionName"));
            o.addProperty("jumpUrl", cfg.get("h5Charging").getAsString() + order.get("orderId").getAsString());
            return o;
        }
        return null;
    }

    /** OnlineOrderResponseModel: service areas (SERVICE_AREA) and toll gates (SERVICE_STATION) that take orders. */
    static JsonArray orderStations(String id) throws IOException {
        JsonArray out = new JsonArray();
        for (JsonElement e : areas()) {
            JsonObject path = servicePath(e.getAsJsonObject());
            if (path.has("onlineOrderingVO") && matches(id, path, "serviceId")) {
                out.add(orderStation(path.get("serviceId"), path.get("name"), "SERVICE_AREA", path, path.get("milestone").getAsString(), path.get("onlineOrderingVO")));
            }
        }
        JsonObject cfg = data("service-areas.json").getAsJsonObject();
        for (JsonElement e : array(data("toll.json").getAsJsonObject(), "tolls")) {
            JsonObject toll = tollDetail(e.getAsJsonObject());
            if (toll.has("onlineOrderingVO") && matches(id, toll, "id")) {
                out.add(orderStation(toll.get("id"), toll.get("name"), "SERVICE_STATION", toll, toll.get("milestoneStr").getAsString(),
                        action(1, cfg.get("h5Order").getAsString() + toll.get("id").getAsString())));
            }
        }
        return out;
    }

    static JsonObject orderStation(JsonElement id, JsonElement name, String type, JsonObject place, String position, JsonElement action) {
        JsonObject o = new JsonObject();
        o.add("stationId", id);
        o.add("stationName", name);
        o.addProperty("stationType", type);
        o.add("directionName", place.get("directionName"));
        o.add("roadName", place.get("roadName"));
        o.addProperty("relativePosition", position);
        o.add("latitude", place.get("latitude"));
        o.add("longitude", place.get("longitude"));
        o.add("onlineOrderingVO", action);
        return o;
    }

    /** ServiceActionItemModel opening a page (type 1) or an app screen named by path (type 2), sign-in required. */
    static JsonObject action(int type, String path) {
        JsonObject o = new JsonObject();
        o.addProperty("flag", true);
        o.addProperty("type", type);
        o.addProperty("path", path);
        o.addProperty("needLogin", true);
        return o;
    }

    // ---- toll gates

    static JsonObject toll(String id) throws IOException {
        for (JsonElement e : array(data("toll.json").getAsJsonObject(), "tolls")) {
            JsonObject toll = e.getAsJsonObject();
            if (toll.get("id").getAsString().equals(id) || toll.get("facilityId").getAsString().equals(id)) {
                return toll;
            }
        }
        return null;
    }

    static String tollList(String name) throws IOException {
        JsonArray list = new JsonArray();
        Map<String, Integer> counts = new HashMap<>();
        for (JsonElement e : array(data("toll.json").getAsJsonObject(), "tolls")) {
            JsonObject toll = tollDetail(e.getAsJsonObject());
            if (name == null || toll.get("name").getAsString().contains(name) || toll.get("roadName").getAsString().contains(name)) {
                for (String key : new String[]{"charging", "serviceDesk", "zzt", "etc", "bathroom", "driverHome", "emergencyFacilities", "goodsRetail", "selfPrinter"}) {
                    counts.merge(key, toll.has(key) && toll.get(key).getAsBoolean() ? 1 : 0, Integer::sum);
                }
                list.add(toll);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("allNum", list.size());
        for (Map.Entry<String, Integer> count : counts.entrySet()) {
            out.addProperty(count.getKey() + "Num", count.getValue());
        }
        out.add("tollList", list);
        return ok(out);
    }

    /** TollDetailResponseModel: road name, milestone text, tags from the facilities, facility tag lists and actions. */
    static JsonObject tollDetail(JsonObject toll) throws IOException {
        JsonObject net = data("toll.json").getAsJsonObject();
        JsonObject o = toll.deepCopy();
        for (String key : new String[]{"initial", "road", "prices", "onlineOrder"}) {
            o.remove(key);
        }
        JsonObject road = find(array(net, "roads"), "code", toll.get("road").getAsString());
        o.add("roadId", toll.get("road"));
        o.addProperty("roadName", road.get("code").getAsString() + road.get("name").getAsString());
        o.addProperty("milestoneStr", milestone(toll.get("milestone").getAsInt()));
        int total = toll.has("totalChargingNum") ? toll.get("totalChargingNum").getAsInt() : 0;
        o.addProperty("charging", total > 0);
        o.addProperty("totalFreeChargingNum", (toll.has("chargingNum") ? toll.get("chargingNum").getAsInt() : 0)
                + (toll.has("slowChargingNum") ? toll.get("slowChargingNum").getAsInt() : 0));
        for (String lane : new String[]{"entranceManualLane", "entranceEtcLane", "entranceMixedLane", "exportManualLane", "exportEtcLane", "exportMixedLane"}) {
            if (!o.has(lane)) {
                o.addProperty(lane, "-");
            }
        }
        JsonArray tags = new JsonArray();
        for (String[] tag : TOLL_TAGS) {
            if (o.has(tag[0]) && o.get(tag[0]).getAsBoolean()) {
                tags.add(tag[1]);
            }
        }
        o.add("tags", tags);
        for (String facility : new String[]{"serviceDesk", "driverHome", "heartWarm", "emergencyFacilities", "babyCare"}) {
            if (o.has(facility + "Tags")) {
                JsonObject vo = new JsonObject();
                vo.add("tags", o.remove(facility + "Tags"));
                o.add(facility + "Vo", vo);
            }
        }
        if (toll.has("onlineOrder") && toll.get("onlineOrder").getAsBoolean()) {
            o.add("onlineOrderingVO", action(2, "在线点餐"));
        }
        if (o.has("etc") && o.get("etc").getAsBoolean()) {
            o.add("etcServerVO", action(1, net.get("h5Etc").getAsString() + toll.get("id").getAsString()));
        }
        if (array(toll, "prices").size() > 0) {
            o.add("scheduleChargingVO", action(2, "收费提醒"));
        }
        return o;
    }

    /** TollChargeReminderResponseModel per time band: total = electricity + service fee. */
    static JsonArray prices(JsonObject toll) {
        JsonArray out = new JsonArray();
        int sort = 0;
        for (JsonElement e : array(toll, "prices")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            double total = o.get("powerTariff").getAsDouble() + o.get("serviceFee").getAsDouble();
            o.addProperty("totalPrice", String.format(Locale.ROOT, "%.2f", total));
            o.add("facilityId", toll.get("facilityId"));
            o.addProperty("sort", sort++);
            out.add(o);
        }
        return out;
    }

    static String milestone(int metres) {
        return String.format(Locale.ROOT, "K%d+%03d", metres / 1000, metres % 1000);
    }

    // ---- toll estimation over the road network of toll.json

    /** Stations by initial (TollEstimationStationResponseModel), letters in order. */
    static JsonArray byInitial(Network net, List<JsonObject> stations) {
        TreeMap<String, JsonArray> groups = new TreeMap<>();
        for (JsonObject station : stations) {
            groups.computeIfAbsent(station.get("initial").getAsString(), k -> new JsonArray()).add(station.get("name"));
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("initial", group.getKey());
            o.add("tolls", group.getValue());
            out.add(o);
        }
        return out;
    }

    /**
     * Points on each road are its toll gates and interchange ends, ordered by milestone; driving
     * between neighbours costs their distance, changing roads at an interchange costs nothing.
     */
    static final class Network {
        final JsonObject toll;
        final Map<String, Map<String, Integer>> edges = new HashMap<>();

        static final class Segment {
            final String road;
            final int from;
            final int to;

            Segment(String road, int from, int to) {
                this.road = road;
                this.from = from;
                this.to = to;
            }
        }

        Network() throws IOException {
            toll = data("toll.json").getAsJsonObject();
            Map<String, TreeMap<Integer, String>> roads = new HashMap<>();
            for (JsonElement e : array(toll, "tolls")) {
                point(roads, e.getAsJsonObject());
            }
            for (JsonElement junction : array(toll, "junctions")) {
                List<String> ends = new ArrayList<>();
                for (JsonElement link : array(junction.getAsJsonObject(), "links")) {
                    ends.add(point(roads, link.getAsJsonObject()));
                }
                for (String a : ends) {
                    for (String b : ends) {
                        if (!a.equals(b)) {
                            link(a, b, 0);
                        }
                    }
                }
            }
            for (TreeMap<Integer, String> points : roads.values()) {
                Map.Entry<Integer, String> previous = null;
                for (Map.Entry<Integer, String> point : points.entrySet()) {
                    if (previous != null) {
                        link(previous.getValue(), point.getValue(), point.getKey() - previous.getKey());
                        link(point.getValue(), previous.getValue(), point.getKey() - previous.getKey());
                    }
                    previous = point;
                }
            }
        }

        private String point(Map<String, TreeMap<Integer, String>> roads, JsonObject at) {
            String key = at.get("road").getAsString() + "@" + at.get("milestone").getAsInt();
            roads.computeIfAbsent(at.get("road").getAsString(), k -> new TreeMap<>()).put(at.get("milestone").getAsInt(), key);
            edges.computeIfAbsent(key, k -> new HashMap<>());
            return key;
        }

        private void link(String a, String b, int metres) {
            edges.get(a).merge(b, metres, Math::min);
        }

        static String key(JsonObject station) {
            return station.get("road").getAsString() + "@" + station.get("milestone").getAsInt();
        }

        JsonObject station(String name) {
            return name == null ? null : find(array(toll, "tolls"), "name", name);
        }

        /** Shortest distances (Dijkstra) and the point each is reached from. */
        Map<String, String> shortest(String from, Map<String, Integer> distance) {
            Map<String, String> previous = new HashMap<>();
            PriorityQueue<String> queue = new PriorityQueue<>(Comparator.comparing(distance::get));
            distance.put(from, 0);
            queue.add(from);
            while (!queue.isEmpty()) {
                String point = queue.poll();
                for (Map.Entry<String, Integer> next : edges.get(point).entrySet()) {
                    int d = distance.get(point) + next.getValue();
                    if (d < distance.getOrDefault(next.getKey(), Integer.MAX_VALUE)) {
                        queue.remove(next.getKey());
                        distance.put(next.getKey(), d);
                        previous.put(next.getKey(), point);
                        queue.add(next.getKey());
                    }
                }
            }
            return previous;
        }

        /** All stations, or those that can be reached from the entry (the entry itself included). */
        List<JsonObject> reachable(JsonObject entry) {
            Map<String, Integer> distance = new HashMap<>();
            if (entry != null) {
                shortest(key(entry), distance);
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : array(toll, "tolls")) {
                if (entry == null || distance.containsKey(key(e.getAsJsonObject()))) {
                    out.add(e.getAsJsonObject());
                }
            }
            return out;
        }

        /** The shortest route as one segment per road driven, or null when there is none. */
        List<Segment> route(String entryName, String exitName) {
            JsonObject entry = station(entryName), exit = station(exitName);
            if (entry == null || exit == null) {
                return null;
            }
            Map<String, Integer> distance = new HashMap<>();
            Map<String, String> previous = shortest(key(entry), distance);
            if (!distance.containsKey(key(exit))) {
                return null;
            }
            List<String> points = new ArrayList<>();
            for (String p = key(exit); p != null; p = previous.get(p)) {
                points.add(0, p);
            }
            List<Segment> segments = new ArrayList<>();
            for (int i = 1; i < points.size(); i++) {
                String[] a = points.get(i - 1).split("@"), b = points.get(i).split("@");
                if (!a[0].equals(b[0])) {
                    continue; // changing roads at an interchange
                }
                Segment last = segments.isEmpty() ? null : segments.get(segments.size() - 1);
                if (last != null && last.road.equals(a[0]) && last.to == Integer.parseInt(a[1])) {
                    segments.set(segments.size() - 1, new Segment(a[0], last.from, Integer.parseInt(b[1])));
                } else {
                    segments.add(new Segment(a[0], Integer.parseInt(a[1]), Integer.parseInt(b[1])));
                }
            }
            return segments;
        }

        boolean allowed(List<Segment> route, JsonObject vehicle) {
            for (Segment segment : route) {
                JsonObject road = find(array(toll, "roads"), "code", segment.road);
                if (road.has("restricted") && road.getAsJsonArray("restricted").contains(vehicle.get("exFeeVehicleType"))) {
                    return false;
                }
            }
            return true;
        }

        /** TollEstimationResultResponseModel: fee = sum of km x rate x road factor; events met on each road. */
        JsonObject estimate(List<Segment> route, double ratePerKm) {
            double fee = 0;
            JsonArray routes = new JsonArray();
            for (Segment segment : route) {
                JsonObject road = find(array(toll, "roads"), "code", segment.road);
                double factor = road.has("rateFactor") ? road.get("rateFactor").getAsDouble() : 1;
                fee += Math.abs(segment.to - segment.from) / 1000.0 * ratePerKm * factor;
                JsonArray events = new JsonArray();
                for (JsonElement e : array(toll, "events")) {
                    JsonObject event = e.getAsJsonObject();
                    int at = event.get("milestone").getAsInt();
                    if (event.get("road").getAsString().equals(segment.road) && at >= Math.min(segment.from, segment.to) && at <= Math.max(segment.from, segment.to)) {
                        JsonObject o = new JsonObject();
                        o.add("eventClass", event.get("eventClass"));
                        o.addProperty("mileStoneStr", milestone(at));
                        events.add(o);
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("isToll", false);
                o.addProperty("roadGBCode", road.get("code").getAsString() + road.get("name").getAsString());
                o.addProperty("gantryName", milestone(segment.from) + "-" + milestone(segment.to));
                o.add("events", events);
                routes.add(o);
            }
            JsonObject out = new JsonObject();
            out.addProperty("fee", String.format(Locale.ROOT, "%.2f", fee));
            out.add("routes", routes);
            return out;
        }
    }

    // ---- policies

    /** ChargePolicyItemResponseModel of one class whose period covers today. */
    static JsonArray policiesInForce(JsonObject policies, int model) {
        String today = LocalDate.now().toString();
        JsonArray out = new JsonArray();
        for (JsonElement e : array(policies, "policies")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("model").getAsInt() == model && p.get("start").getAsString().compareTo(today) <= 0 && p.get("end").getAsString().compareTo(today) >= 0) {
                JsonObject o = p.deepCopy();
                o.remove("start");
                o.remove("end");
                o.addProperty("policyTime", p.get("start").getAsString() + "至" + p.get("end").getAsString());
                out.add(o);
            }
        }
        return out;
    }

    // ---- JSON helpers

    static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** An absent or empty filter matches everything. */
    static boolean matches(String filter, JsonObject o, String key) {
        return filter == null || filter.isEmpty() || filter.equals(o.get(key).getAsString());
    }
}
