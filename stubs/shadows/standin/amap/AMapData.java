package standin.amap;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

/**
 * Stand-in for AMap's search and location servers (they can't be reached here): the small data
 * files in stubs/data/amap (system property standin.data names stubs/data) and the look-ups the
 * stand-in searches and the stand-in location device make in them: places matched by name,
 * districts by name or code, the place and district nearest to a position.
 */
final class AMapData {

    private AMapData() {
    }

    static File file(String name) {
        return new File(System.getProperty("standin.data", "stubs/data"), "amap/" + name);
    }

    static JsonObject read(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(file(name).toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static List<JsonObject> list(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    static List<JsonObject> places() {
        return list(read("places.json").getAsJsonArray("places"));
    }

    /** Every district of districts.json, provinces first, then their children. */
    static List<JsonObject> districts() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject province : list(read("districts.json").getAsJsonArray("districts"))) {
            all.add(province);
            if (province.has("children")) {
                all.addAll(list(province.getAsJsonArray("children")));
            }
        }
        return all;
    }

    static String text(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    static LatLng latLng(JsonObject o, String key) {
        JsonArray a = o.getAsJsonArray(key);
        return new LatLng(a.get(0).getAsDouble(), a.get(1).getAsDouble());
    }

    static float distance(LatLng a, LatLng b) {
        return AMapUtils.calculateLineDistance(a, b);
    }

    /** The district whose adcode is the given one, or null. */
    static JsonObject district(String adcode) {
        for (JsonObject d : districts()) {
            if (text(d, "adcode").equals(adcode)) {
                return d;
            }
        }
        return null;
    }

    /** The city holding a district adcode (its first four digits, then 00). */
    static JsonObject cityOf(String adcode) {
        return adcode.length() == 6 ? district(adcode.substring(0, 4) + "00") : null;
    }

    /**
     * The city that a query names: by name (with or without 市), city code or adcode (a district
     * adcode gives its city). Null when nothing matches, e.g. for an empty name (all of China).
     */
    static JsonObject city(String name) {
        if (name == null || name.trim().isEmpty()) {
            return null;
        }
        String key = name.trim();
        for (JsonObject d : districts()) {
            if (text(d, "level").equals("city") && (text(d, "name").equals(key) || text(d, "name").equals(key + "市")
                    || text(d, "citycode").equals(key) || text(d, "adcode").equals(key))) {
                return d;
            }
        }
        return cityOf(key);
    }

    static boolean inCity(JsonObject place, JsonObject city) {
        JsonObject c = cityOf(text(place, "adcode"));
        return c != null && text(c, "adcode").equals(text(city, "adcode"));
    }

    /**
     * Input tips: the places whose name (or else address or district) holds the keyword; with
     * cityLimit only those of the city, otherwise the city's first. Nearest first when the query
     * has a location. At most ten, as the service gives.
     */
    static List<Tip> tips(String keyword, String cityName, boolean cityLimit, LatLonPoint near) {
        String key = keyword == null ? "" : keyword.trim();
        JsonObject city = city(cityName);
        List<JsonObject> found = new ArrayList<>();
        if (!key.isEmpty()) {
            for (JsonObject p : places()) {
                boolean byName = text(p, "name").contains(key);
                if ((byName || text(p, "address").contains(key) || text(p, "district").contains(key))
                        && (!cityLimit || city == null || inCity(p, city))) {
                    found.add(p);
                }
            }
        }
        Comparator<JsonObject> order = Comparator.comparing(p -> city != null && !inCity(p, city));
        order = order.thenComparing(p -> !text(p, "name").contains(key));
        if (near != null) {
            LatLng from = new LatLng(near.getLatitude(), near.getLongitude());
            order = order.thenComparing(p -> distance(from, latLng(p, "location")));
        }
        return found.stream().sorted(order).limit(10).map(AMapData::tip).collect(Collectors.toList());
    }

    static Tip tip(JsonObject p) {
        Tip tip = new Tip();
        LatLng at = latLng(p, "location");
        tip.setID(text(p, "id"));
        tip.setName(text(p, "name"));
        tip.setPostion(new LatLonPoint(at.latitude, at.longitude));
        tip.setDistrict(text(p, "district"));
        tip.setAdcode(text(p, "adcode"));
        tip.setAddress(text(p, "address"));
        tip.setTypeCode(text(p, "type"));
        return tip;
    }

    /**
     * What the location service answers for a position: the nearest place within 2 km names the
     * address, POI and AOI (within 500 m) and gives the district; else the nearest city centre.
     */
    static AMapLocation locate(LatLng at, float accuracy) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(at.latitude);
        location.setLongitude(at.longitude);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        location.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
        location.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        JsonObject place = places().stream().min(Comparator.comparing(p -> distance(at, latLng(p, "location")))).orElse(null);
        float placeDistance = place == null ? Float.MAX_VALUE : distance(at, latLng(place, "location"));
        JsonObject city;
        if (placeDistance < 2000) {
            city = cityOf(text(place, "adcode"));
            location.setAdCode(text(place, "adcode"));
            location.setPoiName(text(place, "name"));
            location.setAoiName(placeDistance < 500 ? text(place, "name") : "");
            location.setAddress(text(place, "district") + text(place, "address") + "靠近" + text(place, "name"));
        } else {
            city = districts().stream().filter(d -> text(d, "level").equals("city"))
                    .min(Comparator.comparing(d -> distance(at, latLng(d, "center")))).orElse(null);
            location.setAdCode(text(city, "adcode"));
        }
        JsonObject province = district(text(city, "adcode").substring(0, 2) + "0000");
        location.setCity(text(city, "name"));
        location.setCityCode(text(city, "citycode"));
        location.setProvince(province == null ? "" : text(province, "name"));
        location.setCountry("中国");
        if (location.getAddress() == null || location.getAddress().isEmpty()) {
            location.setAddress(location.getProvince() + (location.getProvince().equals(location.getCity()) ? "" : location.getCity()));
        }
        return location;
    }

    /** The stand-in device's position: system property cicoapp.location, else device.properties. */
    static AMapLocation deviceLocation() {
        Properties device = new Properties();
        try (java.io.Reader in = Files.newBufferedReader(file("device.properties").toPath(), StandardCharsets.UTF_8)) {
            device.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String[] at = System.getProperty("cicoapp.location", device.getProperty("location")).split(",");
        return locate(new LatLng(Double.parseDouble(at[0].trim()), Double.parseDouble(at[1].trim())),
                Float.parseFloat(device.getProperty("accuracy", "30")));
    }
}
