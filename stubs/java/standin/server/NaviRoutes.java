package standin.server;

import static standin.server.HomeRoutes.along;
import static standin.server.HomeRoutes.code;
import static standin.server.HomeRoutes.copy;
import static standin.server.ServiceAreaRoutes.array;
import static standin.server.ServiceAreaRoutes.find;
import static standin.server.StandInServer.data;
import static standin.server.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the app's backend (its servers can't be had here): route planning and navigation:
 * events, service areas, road events and toll gates along the highway stretches of a planned route, road
 * directions from milestones (projected between the toll gates of a road), the user's trips (start, samples of
 * the position and distance driven, end), what the app meets while driving (events, info boards, control strategies,
 * the exit toll ahead), today's mileage and the drive points, granted once a day into the points ledger.
 * Data: roads.json (events), toll.json (gates, milestones), service-areas.json, amap/roads.json (towns),
 * navigation.json (mileage campaign, info boards, control strategies, exit-toll alert radius and payment apps), mall.json (task points). Per user: "trips" {id, day, startName, endName, trace, miles (metres)}.
 */
final class NaviRoutes {

    static void register(StandInServer s) {
        long since = System.currentTimeMillis();
        // what lies along a planned route (roadNameList, latLngBounds, roadDirectionTypeList)
        s.route("PUT", "/app/incident/path/planning/v1.1", r -> ok(onRoute(r.obj(), HomeRoutes.events(since))));
        s.route("PUT", "/app/service/path/v1.2", r -> {
            List<JsonObject> areas = new ArrayList<>(), out = new ArrayList<>();
            for (JsonElement e : ServiceAreaRoutes.areas()) {
                JsonObject area = e.getAsJsonObject().deepCopy();
                area.addProperty("directionType", direction(area));
                areas.add(area);
            }
            for (JsonObject area : onRoute(r.obj(), areas)) {
                out.add(ServiceAreaRoutes.servicePath(area));
            }
            return ok(out);
        });
        s.route("PUT", "/app/road/condition/path/planning/v2.0", r -> {
            JsonObject out = new JsonObject();
            JsonArray items = new JsonArray();
            for (JsonObject event : onRoute(r.obj(), HomeRoutes.events(since))) {
                JsonObject item = copy(event, new JsonObject(), "latitude", "longitude");
                item.addProperty("itemType", 1);
                item.add("incidentInfoVO", event);
                items.add(item);
            }
            out.add("listArray", items);
            return ok(out);
        });
        s.route("PUT", "/app/toll/path/planning/v2.0", r -> ok(onRoute(r.obj(), tollVOs())));
        // gates on the roads of the path being driven; trips
        s.route("PUT", "/app/toll/path", r -> ok(onRoute(r.obj(), tollVOs())));
        s.user("PUT", "/app/navigation/start", r -> {
            JsonObject trip = new JsonObject();
            trip.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
            trip.addProperty("day", today());
            trip.addProperty("miles", 0);
            trip.add("trace", new JsonArray());
            trip.add("startName", r.obj().get("name"));
            drove(trip, r.obj(), 0);
            r.list("trips").add(trip);
            return ok(trip.get("id").getAsString());
        });
        for (String path : new String[]{"/app/navigation/upload/info", "/app/navigation/upload/abnormal/info"}) {
            s.user("PUT", path, r -> {
                JsonObject trip = trip(r, null);
                if (trip != null && !trip.has("endName")) {
                    drove(trip, r.obj(), r.intParam("miles", 0));
                }
                return ok(null);
            });
        }
        s.user("PUT", "/app/navigation/end", r -> {
            JsonObject trip = trip(r, r.param("id"));
            if (trip != null && !trip.has("endName")) {
                drove(trip, r.obj(), 0);
                trip.add("endName", r.obj().get("name"));
            }
            return ok(null);
        });
        // while driving: events, info boards and control strategies on the roads of the path, an event's or
        // strategy's detail, the exit toll ahead
        s.route("PUT", "/app/incident/start/navigation", r -> {
            JsonObject road = new JsonObject(), out = new JsonObject();
            road.add("roadNameList", new JsonArray());
            road.getAsJsonArray("roadNameList").add(r.obj().get("roadName"));
            out.addProperty("tollFlag", !onRoute(road, tollVOs()).isEmpty());
            out.add("incidentIdVOList", accidents(onRoute(road, HomeRoutes.events(since))));
            out.add("trafficStrategyIds", accidents(onRoute(road, roadside("strategies"))));
            return ok(out);
        });
        s.route("PUT", "/app/incident/all/navigation", r -> ok(accidents(onRoute(r.obj(), HomeRoutes.events(since)))));
        s.route("GET", "/app/incident/get/incident/by/id/v1.1", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject event : HomeRoutes.events(since)) {
                if (List.of(r.param("incidentIds").split(",")).contains(event.get("id").getAsString())) {
                    out.add(event);
                }
            }
            return ok(out);
        });
        s.route("PUT", "/app/infopad/all", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject pad : onRoute(r.obj(), roadside("infopads"))) {
                JsonObject item = copy(pad, new JsonObject(), "deviceId", "directionName", "roadName", "type", "latitude", "longitude");
                item.add("directionTypeId", pad.get("directionType"));
                item.add("milestone", milestone(pad.get("roadName").getAsString(), pad).get("milestone"));
                out.add(item);
            }
            return ok(out);
        });
        s.route("GET", "/app/infopad/all/detail/{id}/{userId}", r -> {
            JsonObject pad = roadside("infopads").stream().filter(o -> o.get("deviceId").getAsString().equals(r.vars.get("id"))).findFirst().orElse(null);
            return ok(pad == null ? null : copy(pad, new JsonObject(), "deviceId", "type", "playlist"));
        });
        s.route("PUT", "/app/incident/all/iep/strategy", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject strategy : onRoute(r.obj(), roadside("strategies"))) {
                JsonObject item = copy(strategy, new JsonObject(), "id", "roadName", "directionType", "latitude", "longitude", "endLatitude", "endLongitude");
                item.addProperty("type", 0);
                milestones(strategy, item);
                out.add(item);
            }
            return ok(out);
        });
        s.route("GET", "/app/incident/get/iep/strategy/by/id", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject strategy : roadside("strategies")) {
                if (List.of(r.param("iepStrategyIds").split(",")).contains(strategy.get("id").getAsString())) {
                    JsonObject item = copy(strategy, new JsonObject(), "id");
                    for (String orders : new String[]{"areaOrderVOList", "wordOrderVOList"}) {
                        JsonArray list = new JsonArray();
                        for (JsonElement e : array(strategy, orders)) {
                            JsonObject order = copy(strategy, e.getAsJsonObject().deepCopy(), "roadName", "directionType");
                            milestones(order, order);
                            order.add("voiceBroadcastContent", null);
                            list.add(order);
                        }
                        item.add(orders, list);
                    }
                    out.add(item);
                }
            }
            return ok(out);
        });
        // the last gate of the path on its last road, in the direction of travel (milestones rise on "01")
        s.route("PUT", "/app/toll/charge", r -> {
            JsonArray roads = r.obj().getAsJsonArray("roadNameList");
            JsonObject exit = null;
            for (JsonObject gate : onRoute(r.obj(), tollVOs())) {
                JsonObject toll = find(HomeRoutes.tolls(), "id", gate.get("id").getAsString());
                String direction = "00";
                for (JsonElement e : array(r.obj(), "roadDirectionTypeList")) {
                    if (HomeRoutes.sameRoad(e.getAsJsonObject().get("roadName").getAsString(), gate.get("roadName").getAsString())) {
                        direction = e.getAsJsonObject().get("directionType").getAsString();
                    }
                }
                int rise = direction.equals("02") ? -1 : 1;
                if (roads.size() > 0 && HomeRoutes.sameRoad(roads.get(roads.size() - 1).getAsString(), gate.get("roadName").getAsString())
                        && (exit == null || rise * toll.get("milestone").getAsInt() > rise * exit.get("milestone").getAsInt())) {
                    exit = toll;
                }
            }
            List<JsonObject> out = new ArrayList<>();
            if (exit != null) {
                JsonObject o = copy(exit, new JsonObject(), "name", "latitude", "longitude");
                o.addProperty("alias", exit.get("name").getAsString() + "收费站");
                o.addProperty("distance", campaign().get("exitTollRadius").getAsInt());
                o.addProperty("exportStatus", exit.has("exportStatus") ? exit.get("exportStatus").getAsInt() : 0);
                o.add("charges", campaign().get("payApps"));
                out.add(o);
            }
            return ok(out);
        });
        // today's mileage and the daily drive points
        s.user("GET", "/calc/point/integral/get/user/drive/mile", r -> ok(todayInfo(r)));
        s.user("GET", "/calc/point/integral", r -> {
            JsonObject info = todayInfo(r);
            if (info.get("todayDriveMile").getAsInt() < info.get("consumeMile").getAsInt()) {
                return ok(false);
            }
            if (r.list("drivePoints").stream().noneMatch(day -> day.get("day").getAsString().equals(today()))) {
                JsonObject day = new JsonObject();
                day.addProperty("day", today());
                r.list("drivePoints").add(day);
                PointsRoutes.book(r, "导航出行", campaign().get("task").getAsString(), 1, info.get("bonusIntegral").getAsInt(), null);
            }
            return ok(true);
        });
    }

    /**
     * The places (with roadName, latitude, longitude, directionType) that lie along the route, in the order of
     * the route's stretches.
     */
    static List<JsonObject> onRoute(JsonObject route, List<JsonObject> places) throws IOException {
        List<JsonObject> out = new ArrayList<>();
        List<Integer> at = new ArrayList<>();
        for (JsonObject place : places) {
            int i = along(route, place);
            if (i >= 0) {
                out.add(place);
                at.add(i);
            }
        }
        List<JsonObject> sorted = new ArrayList<>(out);
        sorted.sort(Comparator.comparingInt(place -> at.get(out.indexOf(place))));
        return sorted;
    }

    static List<JsonObject> tollVOs() throws IOException {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : HomeRoutes.tolls()) {
            out.add(HomeRoutes.tollVO(e.getAsJsonObject()));
        }
        return out;
    }

    /**
     * MilestoneItem of a point on a road: its place projected on the line through the road's two nearest gates,
     * as a milestone between theirs; -1 where the road has fewer than two gates.
     */
    static JsonObject milestone(String roadName, JsonObject point) throws IOException {
        List<JsonObject> gates = new ArrayList<>();
        for (JsonElement e : HomeRoutes.tolls()) {
            if (e.getAsJsonObject().get("road").getAsString().equals(code(roadName))) {
                gates.add(e.getAsJsonObject());
            }
        }
        String lat = point.get("latitude").getAsString(), lng = point.get("longitude").getAsString();
        gates.sort(Comparator.comparingInt(gate -> HomeRoutes.distance(lat, lng, gate)));
        JsonObject o = new JsonObject();
        o.addProperty("name", roadName);
        o.addProperty("roadId", gates.size() < 2 ? "-1" : code(roadName));
        if (gates.size() < 2) {
            o.addProperty("milestone", -1);
            return o;
        }
        JsonObject a = gates.get(0), b = gates.get(1);
        double ax = a.get("longitude").getAsDouble(), ay = a.get("latitude").getAsDouble();
        double dx = b.get("longitude").getAsDouble() - ax, dy = b.get("latitude").getAsDouble() - ay;
        double t = ((Double.parseDouble(lng) - ax) * dx + (Double.parseDouble(lat) - ay) * dy) / (dx * dx + dy * dy);
        int ma = a.get("milestone").getAsInt(), mb = b.get("milestone").getAsInt();
        o.addProperty("milestone", Math.max(0, (int) Math.round(ma + t * (mb - ma))));
        return o;
    }

    /**
     * A position of a trip (start, sample, end): the trip's length is the longer of the distance the app
     * reports and the length of its trace of positions.
     */
    static void drove(JsonObject trip, JsonObject at, int reported) {
        JsonArray trace = trip.getAsJsonArray("trace");
        JsonObject point = copy(at, new JsonObject(), "latitude", "longitude");
        int length = 0;
        for (int i = 1; i <= trace.size(); i++) {
            JsonObject a = trace.get(i - 1).getAsJsonObject(), b = i < trace.size() ? trace.get(i).getAsJsonObject() : point;
            length += HomeRoutes.distance(a.get("latitude").getAsString(), a.get("longitude").getAsString(), b);
        }
        trace.add(point);
        trip.addProperty("miles", Math.max(trip.get("miles").getAsInt(), Math.max(reported, length)));
    }

    /**
     * The carriageway of a place named by where it leads ("往上海"): "01" where the milestones rise towards that
     * town (a node of the road network, amap/roads.json), "02" where they fall, "00" for both ways.
     */
    static String direction(JsonObject place) throws IOException {
        String name = place.get("directionName").getAsString();
        JsonElement town = data("amap/roads.json").getAsJsonObject().getAsJsonObject("nodes").get(name.replaceFirst("^往", ""));
        if (!name.startsWith("往") || town == null) {
            return "00";
        }
        JsonObject to = new JsonObject();
        to.add("latitude", town.getAsJsonArray().get(0));
        to.add("longitude", town.getAsJsonArray().get(1));
        String road = place.get("roadName").getAsString();
        int here = milestone(road, place).get("milestone").getAsInt(), there = milestone(road, to).get("milestone").getAsInt();
        return here < 0 || here == there ? "00" : there > here ? "01" : "02";
    }

    /** Info boards or control strategies of navigation.json, with their road's full name (roadName). */
    static List<JsonObject> roadside(String key) throws IOException {
        JsonArray roadList = data("toll.json").getAsJsonObject().getAsJsonArray("roads");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : campaign().getAsJsonArray(key)) {
            JsonObject place = e.getAsJsonObject().deepCopy();
            JsonObject road = find(roadList, "code", place.remove("road").getAsString());
            place.addProperty("roadName", road.get("code").getAsString() + road.get("name").getAsString());
            out.add(place);
        }
        return out;
    }

    /** NaviAccidentResponseModel of each event or strategy: added (type 0), where it is. */
    static JsonArray accidents(List<JsonObject> places) {
        JsonArray out = new JsonArray();
        for (JsonObject place : places) {
            JsonObject o = copy(place, new JsonObject(), "id", "roadName", "directionType", "latitude", "longitude", "cameraIndexCode");
            o.addProperty("type", 0);
            out.add(o);
        }
        return out;
    }

    /** beginMilestone and endMilestone of a stretch from (latitude, longitude) to (endLatitude, endLongitude) on its road. */
    static void milestones(JsonObject stretch, JsonObject to) throws IOException {
        JsonObject end = new JsonObject();
        end.add("latitude", stretch.get("endLatitude"));
        end.add("longitude", stretch.get("endLongitude"));
        to.add("beginMilestone", milestone(stretch.get("roadName").getAsString(), stretch).get("milestone"));
        to.add("endMilestone", milestone(stretch.get("roadName").getAsString(), end).get("milestone"));
    }

    /** The user's trip with the id, else the last one started. */
    static JsonObject trip(Req r, String id) {
        List<JsonObject> trips = r.list("trips");
        for (int i = trips.size() - 1; i >= 0; i--) {
            if (id == null || id.isEmpty() || trips.get(i).get("id").getAsString().equals(id)) {
                return trips.get(i);
            }
        }
        return null;
    }

    /** UserTodayNaviInfoResponseModel: whole kilometres navigated today, the campaign's target and its points. */
    static JsonObject todayInfo(Req r) throws IOException {
        int metres = 0;
        for (JsonObject trip : r.list("trips")) {
            metres += trip.get("day").getAsString().equals(today()) ? trip.get("miles").getAsInt() : 0;
        }
        JsonObject task = find(PointsRoutes.mall().getAsJsonArray("tasks"), "taskNo", campaign().get("task").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("todayDriveMile", metres / 1000);
        o.addProperty("consumeMile", campaign().get("consumeMile").getAsInt());
        o.add("id0001", r.user.get("id0001"));
        o.addProperty("bonusIntegral", task.get("integral").getAsInt());
        return o;
    }

    static JsonObject campaign() throws IOException {
        return data("navigation.json").getAsJsonObject();
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
