/*
 * Applies one fixed set of WebSettings to a WebView. It also asks the user, through a dialog,
 * whether a page origin may use geolocation. setup and initSettings only forward to configure.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.webkit.GeolocationPermissions;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The common WebView settings of the embedded H5 pages.
 */
public class WebViewUtils {

    public static void configure(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        // Lets a page loaded over HTTPS still load HTTP resources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    public static void setup(WebView webView) {
        configure(webView);
    }

    public static void initSettings(WebView webView) {
        configure(webView);
    }

    /**
     * Asks the user before a page gets the location; the answer is not remembered.
     */
    public static void askLocation(Context context, String origin, GeolocationPermissions.Callback callback) {
        // Both buttons pass retain=false, so the answer applies only to this request.
        // setCancelable(false) stops back or an outside touch from closing the dialog without an
        // answer.
        new AlertDialog.Builder(context)
                .setMessage(origin + " 请求获取您的位置信息")
                .setPositiveButton(android.R.string.ok, (d, w) -> callback.invoke(origin, true, false))
                .setNegativeButton(android.R.string.cancel, (d, w) -> callback.invoke(origin, false, false))
                .setCancelable(false)
                .show();
    }
}
