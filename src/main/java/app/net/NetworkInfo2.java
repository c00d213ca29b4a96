/*
 * Reads the active network from the system ConnectivityManager and reports whether it is connected
 * and what type it is. Every public check goes through getActiveNetworkInfo. isConnected and
 * isNetworkConnected only delegate to isNetworkAvailable.
 */
package app.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

// 网络状态
public class NetworkInfo2 {

    public static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null, and callers then treat that null as no network.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    // 当前网络是否连接
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    // 网络类型：WIFI、MOBILE 等，无网络时为 NONE
    public static String getNetworkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // A network that exists but is not connected also reports NONE.
        return info != null && info.isConnected() ? info.getTypeName() : "NONE";
    }
}
