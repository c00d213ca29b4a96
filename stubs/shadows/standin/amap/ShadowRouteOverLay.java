package standin.amap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.RouteOverlayOptions;
import com.amap.api.navi.view.RouteOverLay;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the route overlay (com.amap.api.navi.view.RouteOverLay), whose drawing uses the
 * SDK's native resources: it puts the path on the stand-in map as one polyline (the options' line
 * width, the transparency) with start and end markers, and takes them off again.
 */
@Implements(value = RouteOverLay.class, isInAndroidSdk = false)
public class ShadowRouteOverLay {

    @RealObject
    private RouteOverLay realOverlay;
    private AMap map;
    private AMapNaviPath path;
    private RouteOverlayOptions options = new RouteOverlayOptions();
    private float transparency = 1;
    private Polyline line;
    private final List<Marker> markers = new ArrayList<>();

    /**
     * The ignored context and the 1x1 blank start and end icons mean the markers show nothing
     * visible, whereas the SDK's overlay draws its own start and end pictures.
     */
    @Implementation
    protected void __constructor__(AMap map, AMapNaviPath path, Context context) {
        this.map = map;
        this.path = path;
        Bitmap icon = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        ReflectionHelpers.setField(realOverlay, "startBitmap", icon);
        ReflectionHelpers.setField(realOverlay, "endBitmap", icon);
    }

    @Implementation
    protected void setRouteOverlayOptions(RouteOverlayOptions options) {
        this.options = options;
    }

    @Implementation
    protected void setTransparency(float transparency) {
        this.transparency = transparency;
        if (line != null) {
            line.setTransparency(transparency);
        }
    }

    @Implementation
    protected void addToMap() {
        removeFromMap();
        if (path == null) {
            return;
        }
        // The line always gets this one blue and a width of 40 unless the options give a width.
        // The SDK's overlay instead draws its route with its own textures and traffic colours.
        PolylineOptions polyline = new PolylineOptions().width(options.getLineWidth() > 0 ? options.getLineWidth() : 40)
                .color(Color.rgb(0x2B, 0x8C, 0xFF)).transparency(transparency);
        for (NaviLatLng p : path.getCoordList()) {
            polyline.add(new LatLng(p.getLatitude(), p.getLongitude()));
        }
        line = map.addPolyline(polyline);
        mark("startBitmap", path.getStartPoint());
        mark("endBitmap", path.getEndPoint());
    }

    private void mark(String icon, NaviLatLng at) {
        Bitmap bitmap = ReflectionHelpers.getField(realOverlay, icon);
        if (bitmap != null) {
            markers.add(map.addMarker(new MarkerOptions().position(new LatLng(at.getLatitude(), at.getLongitude()))
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap))));
        }
    }

    @Implementation
    protected void removeFromMap() {
        if (line != null) {
            line.remove();
            line = null;
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    @Implementation
    protected void destroy() {
        removeFromMap();
        path = null;
    }
}
