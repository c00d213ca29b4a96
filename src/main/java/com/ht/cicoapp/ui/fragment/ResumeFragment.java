/*
 * Shows a web page under a title bar whose back button is visible only while the WebView has
 * history. When the fragment resumes and NaviUtils.isMainActivityShowing(activity, 2) is true, it
 * binds the activity and loads the home URL from StringUtils on the first such resume, or reports
 * an analytics event on later ones. After either step it warns if the stored location is outside a
 * fixed list. setupWebView, run from onViewCreated, installs a WebChromeClient for geolocation and
 * file-chooser requests and a WebViewClient that tracks load errors. onDestroyView destroys the
 * WebView and drops the binding.
 */
package com.ht.cicoapp.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.FragmentResumeBinding;
import com.ht.cicoapp.ui.dialog.CameraDialog;
import com.ht.cicoapp.ui.dialog.CommonConfirmDialog3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.AppNavigator;
import app.util.WebViewUtils;
import app.util.AppPreferences;
import util.StringUtils;
import app.util.ToastHelper;
import app.util.NaviUtils;
import app.util.AnalyticsUtils;
import app.util.DebouncedClickListener;
import app.util.PermissionHelper;
import app.util.KeyboardWorkaround;

public class ResumeFragment extends BaseFragment{
    /**
     * Assigned from the binding in setupWebView and nulled in onDestroyView; goBack,
     * updateBackButton and canGoBack check for null, but loadUrl expects setupWebView to have run.
     */
    public WebView webView;

    public boolean isLoaded = false;

    public FragmentResumeBinding binding;

    /**
     * At most one pending file-chooser callback; it is completed with null before being replaced
     * or cleared.
     */
    public ValueCallback<Uri[]> fileCallback;

    /**
     * Set by bindActivity on a qualifying onResume. The file chooser and tel: dialing read it, so
     * they depend on onResume having run first.
     */
    public Activity activity;
    /**
     * onCreateView sets this back to true, so a recreated view loads the home URL again on its
     * next qualifying resume.
     */
    public boolean firstLoad = true;

    public String url;
    public String title;

    @Override
    public void onResume() {
        super.onResume();
        // Nothing below runs unless NaviUtils reports the main activity showing with argument 2,
        // so binding, loading and the warning wait for that.
        if (NaviUtils.isMainActivityShowing(requireActivity(), 2)) {
            NaviUtils.logError("=====main===home3 resume");
            bindActivity(requireActivity());

            if (firstLoad) {
                loadUrl(StringUtils.getHomeUrl());
                firstLoad = false;
            } else {
                AnalyticsUtils.reportServerEvent("event_show_rescue");
            }

            // Runs on every qualifying resume, so the warning can appear each time the page is
            // shown, not only on the first load.
            showRegionWarning();
        }
    }

    /**
     * Reads the AMapLocation stored in AppPreferences and shows the warning dialog only when
     * neither its province nor its city is in the list. For example, a province outside the list
     * with city "青岛市" matches on the city, so no dialog appears.
     */
    public final void showRegionWarning() {
        AMapLocation location = AppPreferences.getInstance().getCurrentLocation();
        // The list mixes provinces and cities; city entries can only match through getCity in the
        // check below.
        List<String> allowedProvinces = Arrays.asList(
                "浙江省", // 浙江
                "上海市", // 上海
                "江苏省", // 江苏
                "安徽省", // 安徽
                "江西省", // 江西
                "福建省", // 福建
                "广州市", // 广州
                "青岛市", // 青岛
                "北京市", // 北京
                "张家口市" // 张家口
        );
        if (!allowedProvinces.contains(location.getProvince()) && !allowedProvinces.contains(location.getCity())) {
            // Shown on the activity's fragment manager under the tag "WarningDialog"; the text,
            // button label, colour and image come from resources.
            CommonConfirmDialog3.createDialog(getString(R.string.resume_webview_warning), true, getString(R.string.dialog_confirm), requireActivity().getColor(R.color.text_black), false, R.mipmap.bg_bindcar_warning)
                    .show(requireActivity().getSupportFragmentManager(), "WarningDialog");
        }
    }

    /**
     * Does nothing when there is no history. After stepping back, it refreshes the back button;
     * onPageFinished refreshes it again when the earlier page loads.
     */
    public void goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            updateBackButton();
        }
    }

    public final void setupWebView() {
        webView = binding.webView;

        // The back button starts hidden; updateBackButton shows it once the WebView has history.
        binding.titleBar.btnBack.setVisibility(View.GONE);
        binding.titleBar.btnBack.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                goBack();
            }
        });

        // Settings and the chrome client are applied before the WebViewClient is set; loading
        // starts only later, from onResume.
        configureWebSettings();
        webView.setWebViewClient(new ResumeWebViewClient());
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void configureWebSettings() {
        WebSettings settings = webView.getSettings();
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // With LOAD_NO_CACHE every load goes to the network, so offline loads fail and reach
        // onReceivedError.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(false);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Page geolocation requests then reach onGeolocationPermissionsShowPrompt below, which
        // hands them to WebViewUtils.askLocation.
        settings.setGeolocationEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                WebViewUtils.askLocation(requireContext(), origin, callback);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (fileCallback != null) {
                    fileCallback.onReceiveValue(null); // clear the old callback
                }
                fileCallback = filePathCallback;
                // If permission is not granted, onResult completes fileCallback with null and
                // clears it.
                PermissionHelper.requestPermission(activity, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(boolean isGranted) {
                        resetFileCallback();
                    }

                    @Override
                    public void onAllGranted() {
                        // Opens CameraDialog in picker-only mode; dismissing it completes any
                        // still-pending callback with null. The cast needs the bound activity to
                        // be a FragmentActivity.
                        CameraDialog dialog = new CameraDialog();
                        dialog.setHostActivity(activity);
                        dialog.setPickerOnly(true);
                        dialog.setDismissCallback(this::resetFileCallback);
                        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "CameraDialog");
                    }

                    // Completes the pending callback with null and then clears the field, so a
                    // second call does nothing.
                    private void resetFileCallback() {
                        if (fileCallback != null) {
                            fileCallback.onReceiveValue(null);
                        }
                        fileCallback = null;
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                return true;
            }

            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
                return super.onJsAlert(webView, url, message, jsResult);
            }

            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
                return super.onJsConfirm(webView, url, message, jsResult);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
            }
        });
    }

    /**
     * One pageError flag per load: onPageStarted clears it, onReceivedError may set it for
     * main-frame failures, and onPageFinished reads it. The view stays disabled from page start
     * and is enabled again only when a page finishes without the flag.
     */
    public class ResumeWebViewClient extends WebViewClient {
        public boolean pageError = false;

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Example: a main-frame failure with code -2 and description
            // "net::ERR_INTERNET_DISCONNECTED" sets the flag. The toast then shows, while the view
            // stays disabled and the back button is not refreshed.
            if (pageError) {
                ToastHelper.showToastIfTopActivity(MyApplication.getInstance(), MyApplication.getInstance().getString(R.string.net_error_toast));
            } else {
                updateBackButton();
                view.setEnabled(true);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Clearing the flag here stops an error from the previous load from affecting this
            // one.
            view.setEnabled(false);
            pageError = false;
            super.onPageStarted(view, url, favicon);
        }

        /**
         * Subresource errors are ignored. Any main-frame error disables the view. Only host-lookup (-2, ERROR_HOST_LOOKUP) with the
         * two listed descriptions, or timeout (-8, ERROR_TIMEOUT), sets pageError. Any other error
         * clears a flag an earlier error set.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (!request.isForMainFrame()) {
                return;
            }

            view.setEnabled(false);
            // The descriptions must match exactly, because contains and contentEquals compare
            // whole strings.
            List<String> errorStringList = new ArrayList<>();
            errorStringList.add("net::ERR_NAME_NOT_RESOLVED"); //域名解析错误
            errorStringList.add("net::ERR_INTERNET_DISCONNECTED"); //断网
            if (error.getErrorCode() == -2 &&
                    errorStringList.contains(error.getDescription())) {
                pageError = true;
            } else if (error.getErrorCode() == -8 && "net::ERR_CONNECTION_TIMED_OUT".contentEquals(error.getDescription())) {
                pageError = true;
            } else {
                pageError = false;
            }
        }

        /**
         * Returns false only for http/https, which the WebView then opens itself. tel: goes to the
         * dialer, and other schemes are dropped.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel:")) {
                // Uses the activity bound in onResume; the method still returns true, so the
                // WebView does not try to load the tel: URL.
                AppNavigator.dialUri(activity, url);
            }
            else if (url.startsWith("http:") || url.startsWith("https:") ) {
                return false;
            }
            return true;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        binding = FragmentResumeBinding.inflate(inflater, container, false);
        firstLoad = true;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setupWebView must run here, before any onResume load, because it assigns webView and the
        // settings.
        setupWebView();
        setTitleText("一键救援");
    }

    @Override
    public void onDestroyView() {
        // After destroy the field is nulled, so the null checks in goBack, updateBackButton and
        // canGoBack skip the dead view.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        binding = null;
        super.onDestroyView();
    }

    /**
     * Runs on every qualifying onResume and attaches a new KeyboardWorkaround to the activity each
     * time.
     */
    public void bindActivity(Activity activity) {
        this.activity = activity;
        KeyboardWorkaround keyboardWorkaround = new KeyboardWorkaround();
        keyboardWorkaround.attach(activity);
    }

    public static ResumeFragment newInstance() {
        return new ResumeFragment();
    }

    /**
     * The title is stored even when empty, but the text view changes only for non-empty text, so
     * an empty title leaves the previous text showing.
     */
    public void setTitleText(String title) {
        this.title = title;
        if (!StringUtils.isEmpty(this.title)) {
            binding.titleBar.tvTitle.setText(title);
        }
    }

    /**
     * The URL is stored even when empty but loaded only when non-empty; webView must already be
     * set by setupWebView.
     */
    public void loadUrl(String url) {
        this.url = url;
        if (!StringUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * Called after goBack and after each page that finishes without pageError, so the button
     * tracks the WebView history.
     */
    public final void updateBackButton() {
        if (webView != null && webView.canGoBack()) {
            binding.titleBar.btnBack.setVisibility(View.VISIBLE);
        } else {
            binding.titleBar.btnBack.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false once the view has been destroyed, because webView is then null.
     */
    public boolean canGoBack() {
        return webView != null && webView.canGoBack();
    }
}
