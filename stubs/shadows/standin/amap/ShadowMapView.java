package standin.amap;

import com.amap.api.maps.MapView;

import org.robolectric.annotation.Implements;

/** Stand-in for the native part of com.amap.api.maps.MapView: see ShadowMapHost. */
@Implements(value = MapView.class, isInAndroidSdk = false)
public class ShadowMapView extends ShadowMapHost {
}
