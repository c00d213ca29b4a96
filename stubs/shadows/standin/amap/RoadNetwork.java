/*
 * Builds a two-way graph from roads.json when constructed; plan then runs a Dijkstra search for
 * each leg between consecutive points, first adding connector edges from the leg's start and end
 * to their three nearest nodes, and repeats the whole search with each road section's cost
 * multiplied by 1.4 per earlier use to find alternatives. path turns a route's edges into the
 * AMapNaviPath fields the app reads, set by reflection. Times come only from the fixed speed of
 * each road class, so no traffic enters any cost.
 */
package standin.amap;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.navi.enums.IconType;
import com.amap.api.navi.enums.RoadType;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteGuideGroup;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.NaviLatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

/**
 * Stand-in for AMap's route-planning server (it can't be reached here): drive routes on the small
 * road network of stubs/data/amap/roads.json. The points the app gives join the network by
 * straight connector roads to their nearest nodes (or to each other); Dijkstra finds the cheapest
 * way for the strategy (time, or distance; highways or tolls avoided or preferred), and further
 * routes come from the same search with the edges already used made dearer. Lengths come from the
 * coordinates, times from each road class's speed, tolls from the highway rate per km and the
 * fixed tolls of single links.
 */
final class RoadNetwork {

    /** One way along a road between two points. */
    static final class Edge {
        final int from;
        final int to;
        final NaviLatLng a;
        final NaviLatLng b;
        final String road;
        final int roadClass;
        final int linkType;
        final double length;
        final double seconds;
        final double toll;

        Edge(int from, int to, NaviLatLng a, NaviLatLng b, String road, int roadClass, int linkType, double speedKmh, double toll) {
            this.from = from;
            this.to = to;
            this.a = a;
            this.b = b;
            this.road = road;
            this.roadClass = roadClass;
            this.linkType = linkType;
            this.length = distance(a, b);
            this.seconds = length / (speedKmh / 3.6);
            this.toll = toll;
        }
    }

    /** What a strategy asks of the route. */
    static final class Strategy {
        boolean avoidHighway;
        boolean avoidToll;
        boolean preferHighway;
        boolean shortest;
        boolean multiple;
    }

    private final JsonObject data = AMapData.read("roads.json");
    private final List<NaviLatLng> nodes = new ArrayList<>();
    private final List<Edge> edges = new ArrayList<>();

    RoadNetwork() {
        Map<String, Integer> index = new HashMap<>();
        for (Map.Entry<String, JsonElement> node : data.getAsJsonObject("nodes").entrySet()) {
            JsonArray at = node.getValue().getAsJsonArray();
            index.put(node.getKey(), nodes.size());
            nodes.add(new NaviLatLng(at.get(0).getAsDouble(), at.get(1).getAsDouble()));
        }
        for (JsonObject road : AMapData.list(data.getAsJsonArray("roads"))) {
            JsonArray through = road.getAsJsonArray("nodes");
            for (int i = 0; i + 1 < through.size(); i++) {
                String a = through.get(i).getAsString();
                String b = through.get(i + 1).getAsString();
                JsonObject special = special(road.get("name").getAsString(), a, b);
                link(index.get(a), index.get(b), road.get("name").getAsString(), road.get("class").getAsInt(),
                        special == null ? 0 : special.get("linkType").getAsInt(), special == null ? 0 : special.get("toll").getAsDouble());
            }
        }
    }

    private JsonObject special(String road, String a, String b) {
        for (JsonObject link : AMapData.list(data.getAsJsonArray("links"))) {
            if (link.get("road").getAsString().equals(road) && Arrays.asList(a, b).containsAll(Arrays.asList(
                    link.get("from").getAsString(), link.get("to").getAsString()))) {
                return link;
            }
        }
        return null;
    }

    private void link(int a, int b, String road, int roadClass, int linkType, double fixedToll) {
        JsonObject perKm = data.getAsJsonObject("tollPerKm");
        double toll = fixedToll + distance(nodes.get(a), nodes.get(b)) / 1000
                * (perKm.has(String.valueOf(roadClass)) ? perKm.get(String.valueOf(roadClass)).getAsDouble() : 0);
        edges.add(new Edge(a, b, nodes.get(a), nodes.get(b), road, roadClass, linkType, speed(roadClass), toll));
        edges.add(new Edge(b, a, nodes.get(b), nodes.get(a), road, roadClass, linkType, speed(roadClass), toll));
    }

    private double speed(int roadClass) {
        return data.getAsJsonObject("speedsKmh").get(String.valueOf(roadClass)).getAsDouble();
    }

    static double distance(NaviLatLng a, NaviLatLng b) {
        return AMapData.distance(new LatLng(a.getLatitude(), a.getLongitude()), new LatLng(b.getLatitude(), b.getLongitude()));
    }

    /**
     * The routes through the points (start, way points, end): one, or up to three different ones
     * when the strategy asks for several (at most 1.6 times as dear as the best). Each is a list of
     * edges from the first point to the last.
     */
    List<List<Edge>> plan(List<NaviLatLng> points, Strategy strategy) {
        List<List<Edge>> routes = new ArrayList<>();
        Map<String, Integer> used = new HashMap<>();
        // At most six searches are run, so a strategy asking for several routes can still get only
        // one or two when the penalised searches keep finding the same roads or routes too dear.
        for (int attempt = 0; attempt < 6 && routes.size() < (strategy.multiple ? 3 : 1); attempt++) {
            List<Edge> route = new ArrayList<>();
            for (int i = 0; i + 1 < points.size(); i++) {
                route.addAll(leg(points.get(i), points.get(i + 1), strategy, used));
            }
            boolean fresh = routes.stream().noneMatch(r -> keys(r).equals(keys(route)));
            if (fresh && (routes.isEmpty() || cost(route, strategy) < 1.6 * cost(routes.get(0), strategy))) {
                routes.add(route);
            }
            for (String key : keys(route)) {
                used.merge(key, 1, Integer::sum);
            }
        }
        return routes;
    }

    private static List<String> keys(List<Edge> route) {
        List<String> keys = new ArrayList<>();
        for (Edge e : route) {
            keys.add(key(e));
        }
        return keys;
    }

    /** The same for both ways along a road. */
    private static String key(Edge e) {
        return e.road + ":" + Math.min(e.from, e.to) + "-" + Math.max(e.from, e.to);
    }

    private double cost(List<Edge> route, Strategy strategy) {
        return route.stream().mapToDouble(e -> cost(e, strategy, Map.of())).sum();
    }

    private double cost(Edge e, Strategy s, Map<String, Integer> used) {
        double cost = s.shortest ? e.length : e.seconds;
        if (s.avoidHighway && e.roadClass == 0 || s.avoidToll && e.toll > 0) {
            cost *= 10;
        }
        if (s.preferHighway && e.roadClass == 0) {
            cost *= 0.7;
        }
        return cost * Math.pow(1.4, used.getOrDefault(key(e), 0));
    }

    /**
     * One leg: the start joins its three nearest nodes, the end its three nearest; a straight road
     * joins start and end when they are near each other (or both far from the network).
     */
    private List<Edge> leg(NaviLatLng start, NaviLatLng end, Strategy strategy, Map<String, Integer> used) {
        int s = nodes.size();
        int t = s + 1;
        List<Edge> all = new ArrayList<>(edges);
        JsonObject connector = data.getAsJsonObject("connector");
        String name = connector.get("name").getAsString();
        int roadClass = connector.get("class").getAsInt();
        double apart = distance(start, end);
        if (apart < 30000 || apart < distance(start, nodes.get(nearest(start, 1).get(0))) + distance(end, nodes.get(nearest(end, 1).get(0)))) {
            all.add(new Edge(s, t, start, end, name, roadClass, 0, speed(roadClass), 0));
        }
        for (int i : nearest(start, 3)) {
            all.add(new Edge(s, i, start, nodes.get(i), name, roadClass, 0, speed(roadClass), 0));
        }
        for (int i : nearest(end, 3)) {
            all.add(new Edge(i, t, nodes.get(i), end, name, roadClass, 0, speed(roadClass), 0));
        }
        double[] best = new double[t + 1];
        Edge[] via = new Edge[t + 1];
        Arrays.fill(best, Double.MAX_VALUE);
        best[s] = 0;
        PriorityQueue<double[]> queue = new PriorityQueue<>(Comparator.comparingDouble(q -> q[1]));
        queue.add(new double[] {s, 0});
        while (!queue.isEmpty()) {
            double[] q = queue.poll();
            int n = (int) q[0];
            if (q[1] > best[n] || n == t) {
                continue;
            }
            for (Edge e : all) {
                double c = e.from == n ? q[1] + cost(e, strategy, used) : Double.MAX_VALUE;
                if (c < best[e.to]) {
                    best[e.to] = c;
                    via[e.to] = e;
                    queue.add(new double[] {e.to, c});
                }
            }
        }
        List<Edge> leg = new ArrayList<>();
        for (Edge e = via[t]; e != null; e = via[e.from]) {
            leg.add(0, e);
        }
        return leg;
    }

    private List<Integer> nearest(NaviLatLng point, int count) {
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < nodes.size(); i++) {
            order.add(i);
        }
        order.sort(Comparator.comparingDouble(i -> distance(point, nodes.get(i))));
        return order.subList(0, count);
    }

    /**
     * The path the app reads: one step per road run (one link per edge), the guide groups, the
     * coordinates, and the length, time and toll summed over the edges.
     */
    AMapNaviPath path(int id, String label, List<NaviLatLng> points, List<Edge> route) {
        List<NaviLatLng> coords = new ArrayList<>();
        List<AMapNaviStep> steps = new ArrayList<>();
        List<AMapNaviRouteGuideGroup> groups = new ArrayList<>();
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        double length = 0;
        double seconds = 0;
        double toll = 0;
        for (int i = 0; i < route.size(); i++) {
            Edge e = route.get(i);
            NaviLatLng from = e.a;
            NaviLatLng to = e.b;
            if (coords.isEmpty()) {
                coords.add(from);
            }
            coords.add(to);
            bounds.include(new LatLng(from.getLatitude(), from.getLongitude())).include(new LatLng(to.getLatitude(), to.getLongitude()));
            AMapNaviLink link = new AMapNaviLink();
            link.setRoadName(e.road);
            link.setRoadClass(e.roadClass);
            // Every link gets the main-road type, whatever its road class.
            link.setRoadType(RoadType.MAIN_ROAD);
            link.setLinkType(e.linkType);
            link.setLength((int) Math.round(e.length));
            link.setTime((int) Math.round(e.seconds));
            link.setCoords(new ArrayList<>(Arrays.asList(from, to)));
            AMapNaviStep step = steps.isEmpty() ? null : steps.get(steps.size() - 1);
            if (step == null || !step.getLinks().get(0).getRoadName().equals(e.road)) {
                if (step != null) {
                    step.setIconType(turn(route.get(i - 1), e));
                }
                step = new AMapNaviStep();
                step.setLinks(new ArrayList<>());
                step.setCoords(new ArrayList<>(List.of(from)));
                step.setStartIndex(coords.size() - 2);
                steps.add(step);
                AMapNaviRouteGuideGroup group = new AMapNaviRouteGuideGroup();
                group.setGroupName(e.road);
                group.setGroupEnterCoord(from);
                group.setGroupIconType(steps.size() == 1 ? IconType.DEFAULT : steps.get(steps.size() - 2).getIconType());
                groups.add(group);
            }
            step.getLinks().add(link);
            step.getCoords().add(to);
            step.setEndIndex(coords.size() - 1);
            step.setLength(step.getLength() + link.getLength());
            step.setTime(step.getTime() + link.getTime());
            step.setTollCost(step.getTollCost() + (int) Math.round(e.toll));
            step.setChargeLength(step.getChargeLength() + (e.toll > 0 ? link.getLength() : 0));
            AMapNaviRouteGuideGroup group = groups.get(groups.size() - 1);
            group.setGroupLen(step.getLength());
            group.setGroupTime(step.getTime());
            length += e.length;
            seconds += e.seconds;
            toll += e.toll;
        }
        if (!steps.isEmpty()) {
            steps.get(steps.size() - 1).setIconType(IconType.ARRIVED_DESTINATION);
        }
        LatLngBounds box = bounds.build();
        AMapNaviPath path = new AMapNaviPath();
        ReflectionHelpers.setField(path, "pathId", (long) id);
        ReflectionHelpers.setField(path, "labels", label);
        ReflectionHelpers.setField(path, "allLength", (int) Math.round(length));
        ReflectionHelpers.setField(path, "allTime", (int) Math.round(seconds));
        ReflectionHelpers.setField(path, "tollCost", (int) Math.round(toll));
        ReflectionHelpers.setField(path, "stepsCount", steps.size());
        ReflectionHelpers.setField(path, "mSteps", steps);
        ReflectionHelpers.setField(path, "guideGroups", groups);
        ReflectionHelpers.setField(path, "list", coords);
        ReflectionHelpers.setField(path, "startPoi", points.get(0));
        ReflectionHelpers.setField(path, "endPoi", points.get(points.size() - 1));
        ReflectionHelpers.setField(path, "wayPoi", new ArrayList<>(points.subList(1, points.size() - 1)));
        ReflectionHelpers.setField(path, "bounds", box);
        ReflectionHelpers.setField(path, "center", new NaviLatLng((box.northeast.latitude + box.southwest.latitude) / 2,
                (box.northeast.longitude + box.southwest.longitude) / 2));
        // No traffic lights are ever reported on a route: the list stays empty.
        ReflectionHelpers.setField(path, "lightList", new ArrayList<NaviLatLng>());
        return path;
    }

    /** The turn from one edge onto the next, from the change of heading. */
    private static int turn(Edge in, Edge out) {
        double delta = (bearing(out.a, out.b) - bearing(in.a, in.b) + 540) % 360 - 180;
        double size = Math.abs(delta);
        if (size < 20) {
            return IconType.STRAIGHT;
        }
        if (size > 150) {
            return IconType.LEFT_TURN_AROUND;
        }
        return size < 60 ? (delta > 0 ? IconType.RIGHT_FRONT : IconType.LEFT_FRONT) : (delta > 0 ? IconType.RIGHT : IconType.LEFT);
    }

    static double bearing(NaviLatLng a, NaviLatLng b) {
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double la = Math.toRadians(a.getLatitude());
        double lb = Math.toRadians(b.getLatitude());
        double y = Math.sin(dLng) * Math.cos(lb);
        double x = Math.cos(la) * Math.sin(lb) - Math.sin(la) * Math.cos(lb) * Math.cos(dLng);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }
}
