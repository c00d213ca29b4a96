package app.util;

import android.content.pm.ApplicationInfo;

import com.ht.cicoapp.MyApplication;

public class DebugUtils {

    /**
     * True for a debuggable build; log output is limited to those.
     */
    public static boolean isDebug() {
        return (MyApplication.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
