package app.util;

import com.ht.cicoapp.base.MyBaseActivity;

/**
 * Transparent status bar with dark icons, as MyBaseActivity sets it up.
 */
public class StatusBarUtils {

    public static void applyStatusBar(MyBaseActivity activity) {
        activity.initStatusBar();
    }

    public static void initStatusBar(MyBaseActivity activity) {
        activity.initStatusBar();
    }

    public static void setStatusBarStyle(MyBaseActivity activity) {
        activity.initStatusBar();
    }
}
