/*
 * Robolectric puts this shadow behind every AMap, and create builds one around a null delegate.
 * Overlays are kept by id in the order they were added, and removing one comes back through the
 * proxy layer each Marker and Polyline is built on. Camera changes are worked out here with plain
 * Mercator math. The my-location state moves between enabled, source set and active, so a source
 * is activated once and deactivated when the layer is disabled or the source replaced.
 */
package standin.amap;

import android.graphics.Point;
import android.location.Location;
import android.util.DisplayMetrics;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.interfaces.IGlOverlayLayer;
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.VirtualEarthProjection;
import com.autonavi.amap.mapcore.interfaces.IAMap;
import com.autonavi.amap.mapcore.interfaces.IUiSettings;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the AMap map (com.amap.api.maps.AMap), whose renderer is native code: it draws
 * nothing, keeps what the app puts on the map (markers, polylines, camera, map type, layers, the
 * my-location layer) and hands it back, and calls the app's listeners when a test or the start
 * command clicks a marker, a polyline or a POI (clickMarker, clickPolyline, clickPoi). The
 * my-location layer activates the app's LocationSource and follows the fixes it is given.
 */
@Implements(value = AMap.class, isInAndroidSdk = false)
public class ShadowAMap {

    private final Map<String, Object> overlays = new LinkedHashMap<>();
    private final IGlOverlayLayer layer = proxy(IGlOverlayLayer.class, new HashMap<>());
    private final List<AMap.OnPolylineClickListener> polylineClickListeners = new ArrayList<>();
    private View host;
    private UiSettings uiSettings;
    private CameraPosition camera = new CameraPosition(new LatLng(39.924216, 116.3978653), 10, 0, 0);
    private Point centerPoint;
    private int mapType = AMap.MAP_TYPE_NORMAL;
    private int ids;
    private boolean trafficEnabled;
    private boolean buildingsShown = true;
    private AMap.OnMarkerClickListener markerClickListener;
    private AMap.OnPOIClickListener poiClickListener;
    private AMapGestureListener gestureListener;
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private boolean locationActive;
    private Location myLocation;

    /** A map for the given map view (its size frames newLatLngBounds). */
    static AMap create(View host) {
        AMap map = ReflectionHelpers.callConstructor(AMap.class, ReflectionHelpers.ClassParameter.from(IAMap.class, null));
        ((ShadowAMap) Shadow.extract(map)).host = host;
        return map;
    }

    @Implementation
    protected void __constructor__(IAMap delegate) {
    }

    @Implementation
    protected Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(layer, options, "Marker" + ++ids);
        overlays.put(marker.getId(), marker);
        return marker;
    }

    @Implementation
    protected Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(layer, options, "Polyline" + ++ids);
        overlays.put(polyline.getId(), polyline);
        return polyline;
    }

    @Implementation
    protected List<Marker> getMapScreenMarkers() {
        List<Marker> markers = new ArrayList<>();
        for (Object o : overlays.values()) {
            if (o instanceof Marker && ((Marker) o).isVisible()) {
                markers.add((Marker) o);
            }
        }
        return markers;
    }

    /** The polylines on the map, in the order they were added. */
    public List<Polyline> getPolylines() {
        List<Polyline> polylines = new ArrayList<>();
        for (Object o : overlays.values()) {
            if (o instanceof Polyline) {
                polylines.add((Polyline) o);
            }
        }
        return polylines;
    }

    @Implementation
    protected void moveCamera(CameraUpdate update) {
        AbstractCameraUpdateMessage m = update.getCameraUpdateFactoryDelegate();
        if (m.bounds != null) {
            camera = fit(m.bounds, m.width, m.height, m.paddingLeft);
            return;
        }
        LatLng target = camera.target;
        if (m.cameraPosition != null) {
            target = m.cameraPosition.target;
        } else if (m.geoPoint != null) {
            DPoint p = VirtualEarthProjection.pixelsToLatLong(m.geoPoint.x, m.geoPoint.y, 20);
            target = new LatLng(p.y, p.x);
        }
        camera = new CameraPosition(target, Float.isNaN(m.zoom) ? camera.zoom : Math.max(3, Math.min(20, m.zoom)),
                Float.isNaN(m.tilt) ? camera.tilt : m.tilt, Float.isNaN(m.bearing) ? camera.bearing : m.bearing);
    }

    /** The camera that shows the bounds in a width x height box (the map's size if 0) less padding. */
    private CameraPosition fit(LatLngBounds bounds, int width, int height, int padding) {
        if (width <= 0 || height <= 0) {
            DisplayMetrics screen = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
            width = host != null && host.getWidth() > 0 ? host.getWidth() : screen.widthPixels;
            height = host != null && host.getHeight() > 0 ? host.getHeight() : screen.heightPixels;
        }
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        double ySpan = mercator(bounds.northeast.latitude) - mercator(bounds.southwest.latitude);
        double zoomX = log2(Math.max(1, width - 2 * padding) * 360.0 / 256 / Math.max(lngSpan, 1e-6));
        double zoomY = log2(Math.max(1, height - 2 * padding) * 2 * Math.PI / 256 / Math.max(ySpan, 1e-6));
        LatLng center = new LatLng((bounds.northeast.latitude + bounds.southwest.latitude) / 2,
                (bounds.northeast.longitude + bounds.southwest.longitude) / 2);
        return new CameraPosition(center, (float) Math.max(3, Math.min(20, Math.min(zoomX, zoomY))), camera.tilt, camera.bearing);
    }

    private static double mercator(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    /**
     * Moves the camera at once, with no animation and no frames in between, unlike the real map,
     * which animates the move.
     */
    @Implementation
    protected void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    @Implementation
    protected CameraPosition getCameraPosition() {
        return camera;
    }

    @Implementation
    protected void setPointToCenter(int x, int y) {
        centerPoint = new Point(x, y);
    }

    /** The screen point set as the map's centre, or null for the view's middle. */
    public Point getPointToCenter() {
        return centerPoint;
    }

    @Implementation
    protected UiSettings getUiSettings() {
        if (uiSettings == null) {
            // Any setting not yet set reads false or zero here, whatever default the real map
            // would give.
            uiSettings = new UiSettings(proxy(IUiSettings.class, new HashMap<>()));
        }
        return uiSettings;
    }

    @Implementation
    protected void setMapType(int type) {
        mapType = type;
    }

    @Implementation
    protected int getMapType() {
        return mapType;
    }

    @Implementation
    protected void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    @Implementation
    protected boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    @Implementation
    protected void showBuildings(boolean shown) {
        buildingsShown = shown;
    }

    public boolean isBuildingsShown() {
        return buildingsShown;
    }

    @Implementation
    protected void setOnMarkerClickListener(AMap.OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    @Implementation
    protected void setOnPOIClickListener(AMap.OnPOIClickListener listener) {
        poiClickListener = listener;
    }

    @Implementation
    protected void addOnPolylineClickListener(AMap.OnPolylineClickListener listener) {
        polylineClickListeners.add(listener);
    }

    @Implementation
    protected void setAMapGestureListener(AMapGestureListener listener) {
        gestureListener = listener;
    }

    public AMapGestureListener getGestureListener() {
        return gestureListener;
    }

    /** A tap on a marker: the app's listener decides; unhandled, the map centres on it. */
    public boolean clickMarker(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) {
            return true;
        }
        camera = new CameraPosition(marker.getPosition(), camera.zoom, camera.tilt, camera.bearing);
        return false;
    }

    public void clickPolyline(Polyline polyline) {
        for (AMap.OnPolylineClickListener listener : new ArrayList<>(polylineClickListeners)) {
            listener.onPolylineClick(polyline);
        }
    }

    public void clickPoi(Poi poi) {
        if (poiClickListener != null) {
            poiClickListener.onPOIClick(poi);
        }
    }

    @Implementation
    protected void setLocationSource(LocationSource source) {
        if (locationActive && locationSource != null) {
            locationSource.deactivate();
        }
        locationActive = false;
        locationSource = source;
        setMyLocationEnabled(myLocationEnabled);
    }

    @Implementation
    protected void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled && locationSource != null && !locationActive) {
            locationActive = true;
            locationSource.activate(this::onMyLocation);
        } else if (!enabled && locationActive) {
            locationActive = false;
            locationSource.deactivate();
        }
    }

    @Implementation
    protected void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    @Implementation
    protected Location getMyLocation() {
        return myLocation;
    }

    /** The my-location layer: shows the fix and, as its style says, moves the camera to it. */
    private void onMyLocation(Location location) {
        int type = myLocationStyle.getMyLocationType();
        boolean first = myLocation == null;
        myLocation = location;
        if (type != MyLocationStyle.LOCATION_TYPE_SHOW && type < MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER
                && (first || type != MyLocationStyle.LOCATION_TYPE_LOCATE)) {
            camera = new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()), camera.zoom, camera.tilt, camera.bearing);
        }
    }

    /**
     * An implementation of one of the map's internal interfaces that keeps what is set on it
     * (setX/isX/getX) and removes overlays; other calls answer the type's default.
     */
    private <T> T proxy(Class<T> type, Map<String, Object> values) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
            String name = method.getName();
            if (name.equals("removeOverlay")) {
                return overlays.remove((String) args[0]) != null;
            }
            if (name.startsWith("set") && args != null && args.length == 1) {
                values.put(name.substring(3), args[0]);
                return null;
            }
            Object value = values.get(name.replaceFirst("^(is|get)", ""));
            Class<?> r = method.getReturnType();
            if (value != null || !r.isPrimitive() || r == void.class) {
                return value;
            }
            return r == boolean.class ? Boolean.FALSE : r == float.class ? 0f : r == double.class ? 0d : r == long.class ? 0L : 0;
        }));
    }
}
