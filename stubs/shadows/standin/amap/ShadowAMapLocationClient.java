package standin.amap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for AMap's location client (com.amap.api.location.AMapLocationClient), whose
 * positioning is native and talks to AMap's servers: a device that stands at the position of the
 * setting cicoapp.location (default in stubs/data/amap/device.properties) and reports it, with
 * the address looked up in the stand-in data, on the app's listener on the main thread: once, or
 * every interval of the option until stopped.
 */
@Implements(value = AMapLocationClient.class, isInAndroidSdk = false)
public class ShadowAMapLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    @Implementation
    protected void __constructor__(Context context) {
    }

    /** The consent report goes to AMap's servers: see ShadowPrivacy. */
    @Implementation
    protected static void updatePrivacyShow(Context context, boolean contains, boolean show) {
    }

    @Implementation
    protected static void updatePrivacyAgree(Context context, boolean agree) {
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    @Implementation
    protected void startLocation() {
        handler.removeCallbacks(report);
        started = true;
        handler.post(report);
    }

    @Implementation
    protected void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    @Implementation
    protected void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (!started || listener == null) {
            return;
        }
        listener.onLocationChanged(AMapData.deviceLocation());
        if (option.isOnceLocation()) {
            started = false;
        } else {
            handler.postDelayed(report, option.getInterval());
        }
    }
}
