package standin.amap;

import com.amap.api.maps.TextureMapView;

import org.robolectric.annotation.Implements;

/** Stand-in for the native part of com.amap.api.maps.TextureMapView: see ShadowMapHost. */
@Implements(value = TextureMapView.class, isInAndroidSdk = false)
public class ShadowTextureMapView extends ShadowMapHost {
}
