package standin.amap;

import android.content.Context;

import com.amap.api.maps.MapsInitializer;
import com.amap.api.navi.NaviSetting;
import com.amap.api.services.core.ServiceSettings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the AMap SDKs' privacy-consent calls (MapsInitializer, NaviSetting,
 * ServiceSettings; AMapLocationClient's are in ShadowAMapLocationClient), which report the
 * consent to AMap's servers: the stand-ins need no consent report, so the calls only return.
 */
public final class ShadowPrivacy {

    private ShadowPrivacy() {
    }

    @Implements(value = MapsInitializer.class, isInAndroidSdk = false)
    public static class Maps {
        @Implementation
        protected static void updatePrivacyShow(Context context, boolean contains, boolean show) {
        }

        @Implementation
        protected static void updatePrivacyAgree(Context context, boolean agree) {
        }
    }

    @Implements(value = NaviSetting.class, isInAndroidSdk = false)
    public static class Navi {
        @Implementation
        protected static void updatePrivacyShow(Context context, boolean contains, boolean show) {
        }

        @Implementation
        protected static void updatePrivacyAgree(Context context, boolean agree) {
        }
    }

    @Implements(value = ServiceSettings.class, isInAndroidSdk = false)
    public static class Services {
        @Implementation
        protected static void updatePrivacyShow(Context context, boolean contains, boolean show) {
        }

        @Implementation
        protected static void updatePrivacyAgree(Context context, boolean agree) {
        }
    }
}
