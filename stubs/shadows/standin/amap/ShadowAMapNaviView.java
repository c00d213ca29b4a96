package standin.amap;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.amap.api.maps.AMap;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Stand-in for the navigation view (com.amap.api.navi.AMapNaviView), whose map and guidance
 * panels are native: an empty frame with a stand-in map (ShadowAMap). It keeps the options and
 * listeners the app sets, tells the view listener that the view has loaded after onCreate, and
 * passes a test's or the start command's taps on the map (touch) and the exit button (clickExit)
 * to the app's listeners.
 */
@Implements(value = AMapNaviView.class, isInAndroidSdk = false)
public class ShadowAMapNaviView extends ShadowViewGroup {

    private AMap map;
    private AMapNaviViewOptions options;
    private AMapNaviViewListener listener;
    private AMap.OnMapTouchListener touchListener;
    private int showMode = 1;
    private boolean trafficLightsVisible;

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
    protected void __constructor__(Context context, AMapNaviViewOptions options) {
        this.options = options;
    }

    @Implementation
    protected AMap getMap() {
        if (map == null) {
            map = ShadowAMap.create(realViewGroup);
        }
        return map;
    }

    @Implementation
    protected AMapNaviViewOptions getViewOptions() {
        if (options == null) {
            options = new AMapNaviViewOptions();
        }
        return options;
    }

    @Implementation
    protected void setViewOptions(AMapNaviViewOptions options) {
        this.options = options;
    }

    @Implementation
    protected void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void setOnMapTouchListener(AMap.OnMapTouchListener listener) {
        touchListener = listener;
    }

    @Implementation
    protected void setShowMode(int mode) {
        showMode = mode;
    }

    public int getShowMode() {
        return showMode;
    }

    @Implementation
    protected void setTrafficLightsVisible(boolean visible) {
        trafficLightsVisible = visible;
    }

    public boolean isTrafficLightsVisible() {
        return trafficLightsVisible;
    }

    @Implementation
    protected void onCreate(Bundle savedInstanceState) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNaviViewLoaded();
            }
        });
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
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Implementation
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Implementation
    protected void onConfigurationChanged(Configuration configuration) {
    }

    /** A touch on the map. */
    public void touch(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(event);
        }
    }

    /** The exit button: the app's back handler first; if it doesn't take it, navigation is cancelled. */
    public void clickExit() {
        if (listener != null && !listener.onNaviBackClick()) {
            listener.onNaviCancel();
        }
    }
}
