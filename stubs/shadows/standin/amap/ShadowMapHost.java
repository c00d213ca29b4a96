package standin.amap;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Stand-in for the map views' native part (TextureMapView, MapView): the view inflates as an
 * empty frame, and its map is the stand-in map (ShadowAMap), made on first use. The lifecycle
 * calls the app forwards have nothing to start or stop.
 */
public class ShadowMapHost extends ShadowViewGroup {

    private AMap map;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void __constructor__(Context context, AttributeSet attrs) {
    }

    @Implementation
    protected void __constructor__(Context context, AttributeSet attrs, int defStyle) {
    }

    @Implementation
    protected void __constructor__(Context context, AMapOptions options) {
    }

    @Implementation
    protected AMap getMap() {
        if (map == null) {
            map = ShadowAMap.create(realViewGroup);
        }
        return map;
    }

    @Implementation
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Implementation
    protected void onResume() {
    }

    @Implementation
    protected void onPause() {
    }

    @Implementation
    protected void onDestroy() {
    }

    @Implementation
    protected void onLowMemory() {
    }

    @Implementation
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Implementation
    protected void setVisibility(int visibility) {
        reflector(ViewVisibility.class, realViewGroup).setVisibility(visibility);
    }

    @ForType(View.class)
    interface ViewVisibility {
        @Direct
        void setVisibility(int visibility);
    }
}
