package app.util;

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
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    public static void setup(WebView webView) {
        configure(webView);
    }

    public static void initSettings(WebView webView) {
        configure(webView);
    }
}
