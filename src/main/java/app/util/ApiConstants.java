package app.util;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;

/**
 * Default map centre (Hangzhou) used when no location fix is known yet.
 */
public class ApiConstants {

    public static final LatLng HANGZHOU_CENTER = new LatLng(30.274084, 120.15507);
    public static final NaviLatLng HANGZHOU_NAVI_CENTER = new NaviLatLng(30.274084, 120.15507);
}
