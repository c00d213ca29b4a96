package app.util;

import com.amap.api.maps.model.LatLng;

/**
 * Last position reported by the map pages' location callbacks, for screens that need a start
 * point without running a location client of their own.
 */
public class LocationCache {

    public static LatLng lastLocation;

    public static void update(LatLng latLng) {
        lastLocation = latLng;
    }

    public static void broadcast(LatLng latLng) {
        lastLocation = latLng;
    }

    /**
     * Falls back to the stored location when no callback has run in this process yet.
     */
    public static LatLng getLastLocation() {
        return lastLocation != null ? lastLocation : AppPreferences.getInstance().getCurrentLatLng();
    }
}
