package standin.server;

import static standin.server.ServiceAreaRoutes.array;
import static standin.server.ServiceAreaRoutes.find;
import static standin.server.StandInServer.data;
import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend (its servers can't be had here): home and road conditions:
 * banners of running campaigns, quick links and the business centre, the unread flag of the user's
 * subscriptions, the user's place in a charging queue, search history per device, toll gates by distance and
 * state, service areas by map state, road events by class, distance and time, the events, counts and entry/exit
 * gates along a route, toll-gate and route subscriptions with their events, and the push settings.
 * Event times in roads.json count in minutes back from the server's start.
 * Data: stubs/data/home.json, roads.json; toll.json (roads, gates), service-areas.json, activities.json.
 * Points of a route are placed on the roads of toll.json by milestone (its gates'), for the road direction.
 * Shared list "navigation" {cid, roadName}: devices driving on a road (end/navigation takes them off).
 */
final class HomeRoutes {
    static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final AtomicInteger NEXT_ROUTE_ID = new AtomicInteger(1);

    static void register(StandInServer s) {
        long since = System.currentTimeMillis();
        // home
        s.route("GET", "/app/banner/all", r -> ok(banners()));
        s.route("GET", "/app/link/quick", r -> ok(links(home().getAsJsonArray("quick"))));
        s.route("GET", "/app/link/business/center", r -> {
            JsonArray groups = new JsonArray();
            for (JsonElement e : home().getAsJsonArray("businessCenter")) {
                JsonObject group = copy(e.getAsJsonObject(), new JsonObject(), "classificationName");
                group.add("businessCenterLinkVOList", links(e.getAsJsonObject().getAsJsonArray("links")));
                groups.add(group);
            }
            return ok(groups);
        });
        s.user("GET", "/app/road/condition/status", r -> ok(unread(r, since).isEmpty()));
        s.user("GET", "/online/order/h5/charging", r -> ok(chargingQueue(r.phone)));
        s.user("PUT", "/app/statistic/upload/site", r -> {
            copy(r.obj(), one(r, "site"), "latitude", "longitude", "city", "address").addProperty("time", now(System.currentTimeMillis()));
            return ok(null);
        });

        // search history of a device (uuid), newest first
        s.route("PUT", "/app/search/history/save", r -> {
            JsonObject entry = copy(r.obj(), new JsonObject(), "uuid", "searchInfo");
            r.shared("searchHistory").remove(entry);
            r.shared("searchHistory").add(0, entry);
            return ok(null);
        });
        s.route("GET", "/app/search/history", r -> {
            List<String> mine = new ArrayList<>();
            r.shared("searchHistory").stream().filter(entry -> entry.get("uuid").getAsString().equals(r.param("uuid")))
                    .forEach(entry -> mine.add(entry.get("searchInfo").getAsString()));
            return ok(page(mine, r.intParam("pageNum", 1), r.intParam("pageSize", 10)));
        });
        s.route("GET", "/app/search/history/delete", r -> {
            r.shared("searchHistory").removeIf(entry -> entry.get("uuid").getAsString().equals(r.param("uuid")));
            return ok(null);
        });

        // map layers, route inquiry, notices, events
        s.route("PUT", "/app/toll/all", r -> {
            Set<String> wanted = strings(r.obj().getAsJsonArray("statusList"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : tolls()) {
                JsonObject toll = e.getAsJsonObject(), vo = tollVO(toll);
                int metres = distance(r.param("latitude"), r.param("longitude"), toll);
                JsonObject item = copy(vo, copy(toll, new JsonObject(), "latitude", "longitude"), "id", "name", "status", "tollControlDes");
                item.addProperty("metres", metres);
                item.addProperty("distance", metres < 1000 ? metres + "m" : String.format(Locale.ROOT, "%.1fkm", metres / 1000.0));
                item.addProperty("buttonShow", vo.get("status").getAsInt() != 0);
                item.add("onlineOrderingVO", ServiceAreaRoutes.tollDetail(toll).get("onlineOrderingVO"));
                if (wanted.isEmpty() || wanted.contains(vo.get("status").getAsString())) {
                    out.add(item);
                }
            }
            out.sort(Comparator.comparingInt(item -> item.get("metres").getAsInt()));
            out.forEach(item -> item.remove("metres"));
            return ok(out);
        });
        s.route("GET", "/app/service/map/query/v1.2", r -> {
            JsonArray saturation = data("service-areas.json").getAsJsonObject().getAsJsonArray("saturation"), out = new JsonArray();
            int full = saturation.get(saturation.size() - 2).getAsJsonObject().get("below").getAsInt();
            for (JsonElement e : ServiceAreaRoutes.areas()) {
                // map states: 0 closed, 1 open, 2/3 fuel partly/fully on sale, 4/5 parking full/free
                JsonObject area = e.getAsJsonObject();
                Set<String> states = new HashSet<>();
                states.add(area.get("serviceStatus").getAsInt() == 0 ? "0" : "1");
                if (area.get("serviceStatus").getAsInt() != 0 && array(area, "oilList").size() > 0) {
                    states.add(area.toString().contains("\"oilFlag\":false") ? "2" : "3");
                }
                if (area.get("serviceStatus").getAsInt() != 0 && array(area, "parkingList").size() > 0) {
                    states.add(area.get("parkingUsedPercent").getAsInt() >= full ? "4" : "5");
                }
                String status = Arrays.stream(String.valueOf(r.param("statusList")).split(",")).filter(states::contains).findFirst().orElse(null);
                if (status != null) {
                    JsonObject path = ServiceAreaRoutes.servicePath(area);
                    path.addProperty("status", Integer.parseInt(status));
                    out.add(path);
                }
            }
            return ok(out);
        });
        for (String path : new String[]{"/app/incident/along/incident/v1.1", "/app/incident/along/incident"}) {
            s.route("PUT", path, r -> {
                Set<String> classes = strings(r.obj().getAsJsonArray("eventTypeList")), ids = strings(r.obj().getAsJsonArray("roadConditionHighSpeedIds"));
                List<JsonObject> routes = new ArrayList<>(), out = new ArrayList<>();
                if (!ids.isEmpty() && r.signIn()) {
                    r.list("routeSubscriptions").stream().filter(sub -> ids.contains(sub.get("id").getAsString())).forEach(routes::add);
                }
                for (JsonObject event : events(since)) {
                    boolean onRoutes = ids.isEmpty();
                    for (JsonObject route : routes) {
                        onRoutes |= along(route, event) >= 0;
                    }
                    if (onRoutes && (classes.isEmpty() || classes.contains(event.get("eventClass").getAsString()))) {
                        out.add(event);
                    }
                }
                return ok(out);
            });
        }
        // the province overview: every event going on
        s.route("GET", "/app/incident/all/incident", r -> ok(events(since)));
        s.route("PUT", "/app/incident/notice/v1.1", r -> {
            Set<String> classes = strings(r.obj().getAsJsonArray("eventTypeList"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject event : events(since)) {
                if (classes.isEmpty() || classes.contains(event.get("eventClass").getAsString())) {
                    event.addProperty("distance", distance(r.param("latitude"), r.param("longitude"), event));
                    out.add(event);
                }
            }
            out.sort(r.intParam("sortType", 0) == 1 ? Comparator.comparingInt(event -> event.get("distance").getAsInt())
                    : Comparator.comparing((JsonObject event) -> event.get("beginTime").getAsString()).reversed());
            return ok(out);
        });
        s.route("PUT", "/app/incident/end/navigation", r -> {
            r.shared("navigation").removeIf(entry -> entry.get("cid").getAsString().equals(r.param("cid"))
                    && (r.param("roadName") == null || entry.get("roadName").getAsString().equals(r.param("roadName"))));
            return ok(null);
        });
        s.route("PUT", "/app/road/condition/home/page/v2.0", r -> {
            JsonObject route = r.obj(), out = new JsonObject();
            JsonArray items = new JsonArray();
            int[] counts = new int[9];
            for (JsonObject event : events(since)) {
                if (along(route, event) >= 0) {
                    counts[Integer.parseInt(event.get("eventClass").getAsString())]++;
                    JsonObject item = copy(event, new JsonObject(), "latitude", "longitude");
                    item.addProperty("itemType", 1);
                    item.add("incidentInfoVO", event);
                    items.add(item);
                }
            }
            out.addProperty("siteIncidentCount", counts[1]);
            out.addProperty("trafficIncidentCount", counts[2]);
            out.addProperty("roadAmbleIncidentCount", counts[3]);
            // entry and exit: the first and the last gate along the route (by stretch, then by milestone in the road's direction)
            List<JsonObject> gates = new ArrayList<>();
            for (JsonElement e : tolls()) {
                JsonObject vo = tollVO(e.getAsJsonObject());
                int at = along(route, vo);
                if (at >= 0) {
                    vo.addProperty("position", at * 1e7 + sense(route, vo) * e.getAsJsonObject().get("milestone").getAsInt());
                    gates.add(vo);
                }
            }
            gates.sort(Comparator.comparingDouble(vo -> vo.get("position").getAsDouble()));
            gates.forEach(vo -> vo.remove("position"));
            if (!gates.isEmpty()) {
                out.add("entranceTollVO", gates.get(0));
            }
            if (gates.size() > 1) {
                out.add("exportTollVO", gates.get(gates.size() - 1));
            }
            out.add("listArray", items);
            return ok(out);
        });
        // road direction of a route: each sampled point's road and milestone, as the app reads them (CoordinateItemResponseModel)
        s.route("PUT", "/coordinate/to/milestone/batch", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : array(r.obj(), "roadCoordinateDTOList")) {
                JsonObject road = copy(e.getAsJsonObject(), new JsonObject(), "roadName");
                JsonArray stakes = new JsonArray();
                for (JsonElement point : array(e.getAsJsonObject(), "coordinateList")) {
                    stakes.add(milestone(point.getAsJsonObject()));
                }
                road.add("milestoneList", stakes);
                out.add(road);
            }
            JsonObject data = new JsonObject();
            data.add("roadMilestoneVOList", out);
            return ok(data);
        });
        s.user("GET", "/app/high/road/condition/detail/v1.1/{id}", r -> {
            one(r, "read").addProperty("time", now(System.currentTimeMillis()));
            JsonObject sub = byId(subscriptions(r), r.vars.get("id"));
            List<JsonObject> out = sub != null ? eventsOn(sub, since) : new ArrayList<>();
            if (sub == null) {
                events(since).stream().filter(event -> event.get("id").getAsString().equals(r.vars.get("id"))).forEach(out::add);
            }
            return ok(out);
        });

        // subscriptions and push settings
        s.user("PUT", "/app/high/road/condition/add", r -> {
            JsonObject sub = r.obj().deepCopy();
            List<JsonObject> routes = r.list("routeSubscriptions");
            JsonObject old = byId(routes, sub.has("id") && !sub.get("id").isJsonNull() ? sub.get("id").getAsString() : null);
            int max = roads().get("maxRoutes").getAsInt();
            if (old == null && routes.size() >= max) {
                return fail(400, "最多订阅" + max + "条路线");
            }
            sub.addProperty("id", old == null ? String.valueOf(NEXT_ROUTE_ID.getAndIncrement()) : old.get("id").getAsString());
            sub.addProperty("status", old == null ? 1 : old.get("status").getAsInt());
            for (String end : new String[]{"start", "end"}) {
                // a route between two gates takes their names and places
                JsonObject toll = sub.has(end + "TollId") ? find(tolls(), "id", sub.get(end + "TollId").getAsString()) : null;
                sub.add(end + "TollName", toll != null ? toll.get("name") : sub.get(end + "Location"));
                if (toll != null && !sub.has(end + "NodeDTO")) {
                    sub.add(end + "NodeDTO", copy(toll, new JsonObject(), "latitude", "longitude"));
                }
            }
            if (old != null) {
                routes.set(routes.indexOf(old), sub);
            } else {
                routes.add(sub);
            }
            return ok(sub.get("id").getAsString());
        });
        s.user("GET", "/app/high/road/condition/get/toll", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject sub : r.list("routeSubscriptions")) {
                JsonObject o = copy(sub, new JsonObject(), "id", "routeId", "startTollName", "endTollName", "startNodeDTO", "endNodeDTO", "routePreferences");
                o.add("routePlannings", sub.get("roadNameList"));
                out.add(o);
            }
            return ok(out);
        });
        s.user("PUT", "/app/high/road/condition/delete", r -> {
            Set<String> ids = new HashSet<>();
            r.json().getAsJsonArray().forEach(e -> ids.add(e.getAsJsonObject().get("id").getAsString()));
            r.list("routeSubscriptions").removeIf(sub -> ids.contains(sub.get("id").getAsString()));
            return ok(null);
        });
        s.user("PUT", "/app/road/condition/add", r -> {
            for (String id : strings(r.obj().getAsJsonArray("tollIds"))) {
                if (find(tolls(), "id", id) == null) {
                    return fail(404, "收费站不存在");
                }
                if (byId(r.list("tollSubscriptions"), id) == null) {
                    JsonObject sub = new JsonObject();
                    sub.addProperty("id", id);
                    sub.addProperty("status", 1);
                    r.list("tollSubscriptions").add(sub);
                }
            }
            return ok(null);
        });
        s.user("PUT", "/app/road/condition/delete", r -> {
            Set<String> ids = strings(r.obj().getAsJsonArray("tollIds"));
            r.list("tollSubscriptions").removeIf(sub -> ids.contains(sub.get("id").getAsString()));
            return ok(null);
        });
        for (String[] kind : new String[][]{{"/app/high/road/condition/update/{id}/{status}", "routeSubscriptions"}, {"/app/road/condition/update/{id}/{status}", "tollSubscriptions"}}) {
            s.user("PUT", kind[0], r -> {
                JsonObject sub = byId(r.list(kind[1]), r.vars.get("id"));
                if (sub == null) {
                    return fail(404, "订阅不存在");
                }
                sub.addProperty("status", Integer.parseInt(r.vars.get("status")));
                return ok(null);
            });
        }
        s.user("PUT", "/app/road/condition/search/toll", r -> {
            String name = r.param("searchToll") == null ? "" : r.param("searchToll").trim();
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : tolls()) {
                JsonObject toll = e.getAsJsonObject(), vo = tollVO(toll);
                if (toll.get("name").getAsString().contains(name) || vo.get("roadName").getAsString().contains(name)) {
                    JsonObject o = copy(vo, copy(toll, new JsonObject(), "id", "name", "latitude", "longitude"), "entranceStatus");
                    o.addProperty("metrics", distance(r.param("latitude"), r.param("longitude"), toll));
                    o.addProperty("subscribeStatus", byId(r.list("tollSubscriptions"), toll.get("id").getAsString()) != null);
                    out.add(o);
                }
            }
            out.sort(Comparator.comparingInt(o -> o.get("metrics").getAsInt()));
            return ok(out);
        });
        s.user("GET", "/app/road/condition/info/order", r -> {
            JsonArray infos = new JsonArray();
            for (JsonObject sub : subscriptions(r)) {
                JsonObject info = copy(sub, new JsonObject(), "id", "status", "type", "name", "entranceStatus", "roadName",
                        "startTollId", "startTollName", "endTollId", "endTollName");
                if (sub.get("type").getAsInt() == 0) {
                    info.addProperty("name", sub.get("startTollName").getAsString() + "-" + sub.get("endTollName").getAsString());
                }
                info.addProperty("count", eventsOn(sub, since).size());
                infos.add(info);
            }
            JsonObject out = new JsonObject();
            out.add("roadConditionInfoList", infos);
            out.add("roadConditionSettingVO", setting(r));
            one(r, "read").addProperty("time", now(System.currentTimeMillis()));
            return ok(out);
        });
        s.user("GET", "/app/road/condition/set/detail/v1.1", r -> ok(setting(r)));
        s.user("PUT", "/app/road/condition/set/v1.1", r -> {
            Set<String> keys = new HashSet<>(roads().getAsJsonObject("defaultSetting").keySet());
            keys.add("cid");
            copy(r.obj(), one(r, "setting"), keys.toArray(new String[0]));
            return ok(null);
        });
    }

    static JsonObject home() throws IOException {
        return data("home.json").getAsJsonObject();
    }

    static JsonObject roads() throws IOException {
        return data("roads.json").getAsJsonObject();
    }

    static JsonArray tolls() throws IOException {
        return data("toll.json").getAsJsonObject().getAsJsonArray("tolls");
    }

    /** Banners by sort; a campaign's banner (activityId) only while it runs, carrying the campaign and its detail. */
    static List<JsonObject> banners() throws IOException {
        List<JsonObject> out = new ArrayList<>();
        String now = now(System.currentTimeMillis());
        for (JsonElement e : home().getAsJsonArray("banners")) {
            JsonObject banner = e.getAsJsonObject().deepCopy();
            JsonObject activity = banner.has("activityId") ? find(data("activities.json").getAsJsonArray(), "id", banner.remove("activityId").getAsString()) : null;
            if (activity != null && (activity.get("startTime").getAsString().compareTo(now) > 0 || activity.get("endTime").getAsString().compareTo(now) < 0)) {
                continue;
            }
            if (activity != null) {
                banner.add("activity", activity);
                activity.add("activityConfigDetailVO", banner.remove("detail"));
            }
            out.add(banner);
        }
        out.sort(Comparator.comparingInt(banner -> banner.get("sort").getAsInt()));
        return out;
    }

    /** HomeFunctionItemResponseModel of each link id, in the order given. */
    static JsonArray links(JsonArray ids) throws IOException {
        JsonObject home = home();
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject link = find(home.getAsJsonArray("links"), "id", id.getAsString()).deepCopy();
            link.add("imageUrl", link.has("imageUrl") ? link.get("imageUrl") : home.get("linkIcon"));
            link.addProperty("isDefaultVar", false);
            link.addProperty("sort", out.size() + 1);
            out.add(link);
        }
        return out;
    }

    /** ServiceAreaChargeH5ResponseModel: the user's number in a charging queue and the cars ahead, else null. */
    static JsonObject chargingQueue(String phone) throws IOException {
        JsonArray queues = home().getAsJsonArray("chargingQueues");
        JsonObject mine = find(queues, "telephone", phone);
        if (mine == null) {
            return null;
        }
        int ahead = 0;
        for (JsonElement e : queues) {
            JsonObject q = e.getAsJsonObject();
            ahead += q.get("serviceId").equals(mine.get("serviceId")) && q.get("number").getAsInt() < mine.get("number").getAsInt() ? 1 : 0;
        }
        JsonObject area = find(ServiceAreaRoutes.areas(), "serviceId", mine.get("serviceId").getAsString());
        JsonObject o = copy(mine, new JsonObject(), "number", "serviceId");
        o.add("serviceName", area.get("name"));
        o.add("status", area.get("serviceStatus"));
        o.addProperty("waitingCarNum", ahead);
        return o;
    }

    /** NaviAccidentDetailResponseModel of each event begun and not yet over, with its road name and times. */
    static List<JsonObject> events(long since) throws IOException {
        JsonArray roadList = data("toll.json").getAsJsonObject().getAsJsonArray("roads");
        long now = System.currentTimeMillis();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : roads().getAsJsonArray("events")) {
            JsonObject event = e.getAsJsonObject().deepCopy();
            long begin = since - event.remove("beganMinutesAgo").getAsLong() * 60000, lasts = event.remove("lastsMinutes").getAsLong() * 60000;
            if (begin > now || lasts > 0 && begin + lasts < now) {
                continue;
            }
            JsonObject road = find(roadList, "code", event.remove("road").getAsString());
            event.addProperty("roadName", road.get("code").getAsString() + road.get("name").getAsString());
            event.addProperty("beginTime", now(begin));
            event.addProperty("expectedTime", lasts > 0 ? now(begin + lasts) : "");
            event.addProperty("jeeves", lasts > 0 ? "预计" + now(begin + lasts).substring(11, 16) + "恢复" : "");
            out.add(event);
        }
        return out;
    }

    /**
     * Where a place on a road lies along a route (RouteEventOrderRequestModel or a stored route subscription): the
     * index of the first stretch (latLngBounds, widened by boundsMargin) holding it, 0 when the route has none,
     * -1 when it is off the route's roads, outside every stretch or on the other carriageway ("00": either).
     */
    static int along(JsonObject route, JsonObject place) throws IOException {
        String roadName = place.get("roadName").getAsString(), direction = place.has("directionType") ? place.get("directionType").getAsString() : "00";
        boolean onRoad = strings(route.getAsJsonArray("roadNameList")).stream().anyMatch(name -> sameRoad(name, roadName));
        for (JsonElement e : array(route, "roadDirectionTypeList")) {
            JsonObject d = e.getAsJsonObject();
            String wanted = d.has("directionType") ? d.get("directionType").getAsString() : "00";
            if (sameRoad(d.get("roadName").getAsString(), roadName) && !"00".equals(direction) && !"00".equals(wanted) && !direction.equals(wanted)) {
                return -1;
            }
        }
        JsonArray bounds = array(route, "latLngBounds");
        if (!onRoad || bounds.size() == 0) {
            return onRoad ? 0 : -1;
        }
        double margin = roads().get("boundsMargin").getAsDouble(), lat = place.get("latitude").getAsDouble(), lng = place.get("longitude").getAsDouble();
        for (int i = 0; i < bounds.size(); i++) {
            JsonObject sw = bounds.get(i).getAsJsonObject().getAsJsonObject("southwest"), ne = bounds.get(i).getAsJsonObject().getAsJsonObject("northeast");
            if (lat >= sw.get("latitude").getAsDouble() - margin && lat <= ne.get("latitude").getAsDouble() + margin
                    && lng >= sw.get("longitude").getAsDouble() - margin && lng <= ne.get("longitude").getAsDouble() + margin) {
                return i;
            }
        }
        return -1;
    }

    /** -1 when the route runs on the place's road towards falling milestones (direction "02"), else 1. */
    static int sense(JsonObject route, JsonObject place) {
        for (JsonElement e : array(route, "roadDirectionTypeList")) {
            JsonObject d = e.getAsJsonObject();
            if (sameRoad(d.get("roadName").getAsString(), place.get("roadName").getAsString()) && d.has("directionType") && "02".equals(d.get("directionType").getAsString())) {
                return -1;
            }
        }
        return 1;
    }

    /**
     * MilestoneItem of a point: the nearest road of toll.json within milestoneRadius, and the milestone there, interpolated
     * between its two gates (by milestone) nearest the point; roadId "-1" and milestone -1 off every road. Rising
     * milestones are direction "01", falling "02".
     */
    static JsonObject milestone(JsonObject point) throws IOException {
        JsonObject stake = new JsonObject();
        stake.addProperty("roadId", "-1");
        stake.addProperty("name", "");
        stake.addProperty("milestone", -1);
        double lat = point.get("latitude").getAsDouble(), lng = point.get("longitude").getAsDouble(), best = roads().get("milestoneRadius").getAsDouble();
        for (JsonElement e : data("toll.json").getAsJsonObject().getAsJsonArray("roads")) {
            String code = e.getAsJsonObject().get("code").getAsString();
            List<JsonObject> gates = new ArrayList<>();
            tolls().forEach(toll -> gates.add(toll.getAsJsonObject()));
            gates.removeIf(toll -> !toll.get("road").getAsString().equals(code));
            gates.sort(Comparator.comparingInt(toll -> toll.get("milestone").getAsInt()));
            for (int i = 0; i + 1 < gates.size(); i++) {
                JsonObject a = gates.get(i), b = gates.get(i + 1);
                // the point's share t along the stretch a-b (clamped), longitudes scaled to latitude degrees
                double ay = a.get("latitude").getAsDouble(), ax = a.get("longitude").getAsDouble(), k = Math.cos(Math.toRadians(ay));
                double dy = b.get("latitude").getAsDouble() - ay, dx = (b.get("longitude").getAsDouble() - ax) * k, py = lat - ay, px = (lng - ax) * k;
                double t = Math.max(0, Math.min(1, (px * dx + py * dy) / (dx * dx + dy * dy)));
                double metres = Math.hypot(px - t * dx, py - t * dy) * 111195;
                if (metres < best) {
                    best = metres;
                    stake.addProperty("roadId", code);
                    stake.addProperty("name", code + e.getAsJsonObject().get("name").getAsString());
                    stake.addProperty("milestone", (int) Math.round(a.get("milestone").getAsInt() + t * (b.get("milestone").getAsInt() - a.get("milestone").getAsInt())));
                }
            }
        }
        return stake;
    }

    /** Same road: the full name, or the code in front of it (G60 of "G60沪昆高速"), as the app compares them. */
    static boolean sameRoad(String name, String roadName) {
        return name.equals(roadName) || !code(name).isEmpty() && code(name).equals(code(roadName));
    }

    static String code(String roadName) {
        Matcher m = Pattern.compile("^[A-Za-z0-9][0-9]+").matcher(roadName.split("（")[0]);
        return m.find() ? m.group() : "";
    }

    /**
     * TollItemResponseModel: road name, entrance and exit state (the gate's own, else the first of its directions),
     * the map state (0 entrance closed, 1 exit closed, 2 limited, 3 diverted, 4 open) and the control notes.
     */
    static JsonObject tollVO(JsonObject toll) throws IOException {
        JsonObject names = roads().getAsJsonObject("tollStatusNames"), o = copy(toll, new JsonObject(), "id", "name");
        JsonObject road = find(data("toll.json").getAsJsonObject().getAsJsonArray("roads"), "code", toll.get("road").getAsString());
        Set<String> all = new HashSet<>();
        JsonArray notes = new JsonArray();
        for (String side : new String[]{"entrance", "export"}) {
            JsonArray states = new JsonArray();
            states.add(copy(toll, new JsonObject(), side + "Status"));
            states.addAll(array(toll, side + "List"));
            int first = 0;
            for (JsonElement e : states) {
                JsonObject d = e.getAsJsonObject();
                int status = d.has("status") ? d.get("status").getAsInt() : d.has(side + "Status") ? d.get(side + "Status").getAsInt() : 0;
                if (status != 0) {
                    first = first == 0 ? status : first;
                    all.add(side + status);
                    notes.add((d.has("directionName") ? d.get("directionName").getAsString() : "") + (side.equals("entrance") ? "入口" : "出口")
                            + names.get(String.valueOf(status)).getAsString() + (d.has("endTime") ? "，至" + d.get("endTime").getAsString() : ""));
                }
            }
            o.addProperty(side + "Status", first);
        }
        o.addProperty("status", all.contains("entrance10202") ? 0 : all.contains("export10202") ? 1
                : all.toString().contains("10203") ? 2 : all.toString().contains("10204") ? 3 : 4);
        o.addProperty("roadName", road.get("code").getAsString() + road.get("name").getAsString());
        o.addProperty("latitude", toll.get("latitude").getAsDouble());
        o.addProperty("longitude", toll.get("longitude").getAsDouble());
        o.add("tollControlDes", notes);
        return o;
    }

    /** The user's toll-gate (type 1, with the gate's state) and route (type 0) subscriptions. */
    static List<JsonObject> subscriptions(Req r) throws IOException {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sub : r.list("tollSubscriptions")) {
            JsonObject o = copy(sub, tollVO(find(tolls(), "id", sub.get("id").getAsString())), "status");
            o.addProperty("type", 1);
            out.add(o);
        }
        for (JsonObject sub : r.list("routeSubscriptions")) {
            JsonObject o = sub.deepCopy();
            o.addProperty("type", 0);
            out.add(o);
        }
        return out;
    }

    /** Events along a route subscription, or on a subscribed gate's road within tollRadius of it. */
    static List<JsonObject> eventsOn(JsonObject sub, long since) throws IOException {
        List<JsonObject> out = new ArrayList<>();
        int radius = roads().get("tollRadius").getAsInt();
        for (JsonObject event : events(since)) {
            if (sub.get("type").getAsInt() == 0 ? along(sub, event) >= 0
                    : event.get("roadName").equals(sub.get("roadName")) && distance(sub.get("latitude").getAsString(), sub.get("longitude").getAsString(), event) <= radius) {
                out.add(event);
            }
        }
        return out;
    }

    /** Events of the pushed classes on switched-on subscriptions, begun since the user last looked at them. */
    static List<JsonObject> unread(Req r, long since) throws IOException {
        Set<String> classes = strings(setting(r).getAsJsonArray("eventTypeList"));
        String read = one(r, "read").has("time") ? one(r, "read").get("time").getAsString() : "";
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sub : subscriptions(r)) {
            for (JsonObject event : sub.get("status").getAsInt() == 1 ? eventsOn(sub, since) : new ArrayList<JsonObject>()) {
                if (classes.contains(event.get("eventClass").getAsString()) && event.get("beginTime").getAsString().compareTo(read) > 0) {
                    out.add(event);
                }
            }
        }
        return out;
    }

    /** RoadConditionSettingVO: the user's settings over the defaults, with the chosen days as text. */
    static JsonObject setting(Req r) throws IOException {
        JsonObject o = roads().getAsJsonObject("defaultSetting").deepCopy();
        one(r, "setting").entrySet().forEach(entry -> o.add(entry.getKey(), entry.getValue()));
        o.addProperty("id", "setting-" + r.phone);
        String[] days = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"}, names = {"一", "二", "三", "四", "五", "六", "日"};
        StringBuilder on = new StringBuilder();
        for (int i = 0; i < days.length; i++) {
            on.append(o.get(days[i]).getAsInt() == 1 ? names[i] : "");
        }
        String text = on.toString();
        o.addProperty("sendDayTime", text.equals("一二三四五六日") ? "每天" : text.equals("一二三四五") ? "工作日" : text.equals("六日") ? "周末" : "周" + String.join("、周", text.split("")));
        return o;
    }

    /** The single object kept under key for the user (settings, last read time, last place). */
    static JsonObject one(Req r, String key) {
        List<JsonObject> list = r.list(key);
        if (list.isEmpty()) {
            list.add(new JsonObject());
        }
        return list.get(0);
    }

    /** Copies the keys that from has into to; returns to. */
    static JsonObject copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            if (from.has(key) && !from.get(key).isJsonNull()) {
                to.add(key, from.get(key));
            }
        }
        return to;
    }

    static JsonObject byId(List<JsonObject> list, String id) {
        return list.stream().filter(o -> o.get("id").getAsString().equals(id)).findFirst().orElse(null);
    }

    static Set<String> strings(JsonArray array) {
        Set<String> out = new HashSet<>();
        (array == null ? new JsonArray() : array).forEach(e -> out.add(e.getAsString()));
        return out;
    }

    /** Metres from the given point to a place with latitude/longitude (0 when the point is missing). */
    static int distance(String lat, String lng, JsonObject place) {
        if (lat == null || lng == null || lat.isEmpty() || lng.isEmpty()) {
            return 0;
        }
        double p1 = Math.toRadians(Double.parseDouble(lat)), p2 = Math.toRadians(place.get("latitude").getAsDouble());
        double dp = p2 - p1, dl = Math.toRadians(place.get("longitude").getAsDouble() - Double.parseDouble(lng));
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return (int) Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    static String now(long millis) {
        return new SimpleDateFormat(TIME_PATTERN).format(new Date(millis));
    }
}
