/*
 * Hosts a WebView page with a title bar, back arrow and network-error panel, and is meant to be
 * extended by concrete fragments. onCreateView inflates the binding and onViewCreated wires the
 * settings and clients. Callers then set the host activity, title and content; setTitleText and
 * loadContent touch views, so they must run after the view exists. WebPageClient keeps a per-load
 * error flag, set in onReceivedError and read in onPageFinished, which decides between showing the
 * error panel and enabling the page. A page's file-input request parks its callback in
 * filePathCallback, and onActivityResult or the permission callback answers it later.
 */
package com.ht.cicoapp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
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

import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.FragmentCustomWebviewBinding;
import com.ht.cicoapp.ui.dialog.CameraDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import app.util.AppNavigator;
import app.util.KeyboardWorkaround;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import app.util.PermissionHelper;
import util.StringUtils;
import app.util.ToastHelper;

public abstract class CustomWebViewFragment extends BaseFragment {
    /**
     * Set in onCreateView; every view access below goes through it, so nothing here works before
     * the view is created.
     */
    public FragmentCustomWebviewBinding binding;
    /**
     * When true, url holds HTML markup rather than an address.
     */
    public boolean htmlContent=false;
    /**
     * Must be set before any tel link, file chooser or permission request, since those read it;
     * the file chooser casts it to FragmentActivity.
     */
    public Activity hostActivity;
    /**
     * Compared in shouldOverrideUrlLoading, where it decides whether a click on the current URL
     * reloads.
     */
    public String titleText;
    public String url;
    public View errorView;
    public WebView webView;
    /**
     * Pending answer to a page's file input; each path that handles it answers once with a URI
     * array or null and then clears the field.
     */
    public ValueCallback<Uri[]> filePathCallback;



    public class WebPageClient extends WebViewClient {
        /**
         * Reset at each page start, set only by main-frame errors, and read when the page
         * finishes.
         */
        public boolean hasLoadError = false;

        public WebPageClient() {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Input is blocked while loading and is re-enabled only when the load ends without a
            // recognised network error.
            view.setEnabled(false);
            hasLoadError = false;
            // Hides the panel left by an earlier failed load, so a retry starts clean.
            errorView.setVisibility(View.GONE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // On error the page stays disabled and the panel stays visible until the refresh
            // button starts a new load.
            if (hasLoadError) {
                errorView.setVisibility(View.VISIBLE);
                ToastHelper.show(MyApplication.getInstance(), MyApplication.getInstance().getString(R.string.net_error_toast));
            } else {
                updateBackButton();
                view.setEnabled(true);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Failures of images, scripts or sub-frames do not mark the page as failed.
            if (!request.isForMainFrame()) {
                return;
            }
            view.setEnabled(false);
            List<String> netError = new ArrayList<>();
            netError.add("net::ERR_NAME_NOT_RESOLVED");
            netError.add("net::ERR_INTERNET_DISCONNECTED");
            // Only a DNS failure or lost connection under ERROR_HOST_LOOKUP, or a timeout under
            // ERROR_TIMEOUT, with exactly these descriptions counts as an error; for example,
            // ERROR_HOST_LOOKUP with any other description falls to the last branch.
            if (error.getErrorCode() == ERROR_HOST_LOOKUP && netError.contains(error.getDescription())) {
                // 域名无法解析或网络已断开
                hasLoadError = true;
            } else if (error.getErrorCode() == android.webkit.WebViewClient.ERROR_TIMEOUT && "net::ERR_CONNECTION_TIMED_OUT".contentEquals(error.getDescription())) {
                // 连接超时
                hasLoadError = true;
            } else {
                // Other main-frame errors clear the flag, so onPageFinished re-enables the view
                // instead of showing the panel.
                hasLoadError = false;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true below for every URL means the WebView never navigates by itself: tel
            // links go to the dialer, web links are loaded explicitly, and any other scheme is not
            // opened.
            if (url.startsWith("tel:")) {
                AppNavigator.dialUri(hostActivity, url);
            } else if (url.startsWith("http:") || url.startsWith("https:")) {
                // Reloads only when the link equals the fragment's own url and the title is the
                // highspeed_consult string; a different link, or the same link under another
                // title, is loaded normally.
                if (!url.equals(CustomWebViewFragment.this.url) || !titleText.equals(getString(com.ht.cicoapp.R.string.highspeed_consult))) {
                    view.loadUrl(url);
                } else {
                    view.reload();
                }
            }
            return true;
        }
    }

    /**
     * Shows the back arrow only while the WebView has history; called after each successful page
     * load and after goBack.
     */
    public final void updateBackButton() {
        if (webView != null && webView.canGoBack()) {
            binding.viewTitle.ivBack.setVisibility(View.VISIBLE);
        } else {
            binding.viewTitle.ivBack.setVisibility(View.GONE);
        }
    }

    /**
     * Routes picker results back to the pending file-input callback. Every branch answers it, and
     * the field is then cleared so the next chooser starts fresh.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (this.filePathCallback != null) {
                // Results with request code 4002 are read as a PictureSelector list, and only the
                // first entry is passed on; picking three files yields one URI.
                if (requestCode == 4002) {
                    try {
                        ArrayList<LocalMedia> selectedGallery = PictureSelector.obtainSelectorList(data);
                        // An empty selection answers null, which the WebView treats as a cancelled
                        // chooser.
                        if (selectedGallery.size() > 0) {
                            Uri[] resultsArr = new Uri[1];
                            resultsArr[0] = Uri.parse(selectedGallery.get(0).getPath());
                            this.filePathCallback.onReceiveValue(resultsArr);
                        } else {
                            this.filePathCallback.onReceiveValue(null);
                        }
                    } catch (Exception unCatchException) {
                        NaviUtils.logError("unCatchException");
                        this.filePathCallback.onReceiveValue(null);
                    }
                } else if (requestCode == 4001) {
                    try {
                        // For request code 4001, the Bitmap in the "data" extra is saved to the
                        // media store and the URI string it returns goes to the page; any failure
                        // answers null.
                        Bitmap photo = (Bitmap) data.getExtras().get("data");
                        String tempPath = MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), photo, "upload", "upload");
                        Uri[] resultArr = new Uri[1];
                        resultArr[0] = Uri.parse(tempPath);
                        this.filePathCallback.onReceiveValue(resultArr);
                    } catch (Exception unCatchException) {
                        NaviUtils.logError("unCatchException");
                        this.filePathCallback.onReceiveValue(null);
                    }
                } else {
                    // Unknown request codes still answer null so the callback is not left pending.
                    this.filePathCallback.onReceiveValue(null);
                }
            }
            this.filePathCallback = null;
        } else {
            // Cancelled results, or results without data, also answer null.
            if (this.filePathCallback != null) {
                this.filePathCallback.onReceiveValue(null);
            }
            this.filePathCallback = null;
        }
    }

    /**
     * Does nothing without history; callers can check canGoBack first to decide whether to handle
     * back themselves.
     */
    public void goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            updateBackButton();
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCustomWebviewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Runs from onViewCreated; the arrow starts hidden until a load with history updates it.
     */
    public final void initViews() {
        webView = binding.webView;
        errorView = binding.viewNetError.layoutNetError;
        binding.viewTitle.ivBack.setVisibility(View.GONE);
        binding.viewTitle.ivBack.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                goBack();
            }
        });
        // Settings and the chrome client are applied before the page client, and all of them
        // before any load.
        initWebSettings();
        webView.setWebViewClient(new WebPageClient());
        // Reloading restarts onPageStarted, which hides this panel again.
        errorView.findViewById(R.id.tv_refresh).setOnClickListener(v -> {
            onRefreshClicked(v);
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebSettings() {
        // JavaScript, DOM storage, database and geolocation are on and file access is off. Wide
        // viewport with overview mode lays the page out at its viewport width and zooms out to
        // fit, and all zoom is disabled.
        WebSettings ws = webView.getSettings();
        ws.setBlockNetworkImage(false);
        ws.setBlockNetworkLoads(false);
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setBuiltInZoomControls(false);
        ws.setSupportZoom(false);
        ws.setDisplayZoomControls(false);
        ws.setAllowFileAccess(false);
        ws.setAppCacheEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setDatabaseEnabled(true);
        ws.setGeolocationEnabled(true);
        webView .setWebChromeClient(new WebChromeClient() {
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                    }

                    @Override
                    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                        return super.onJsAlert(view, url, message, result);
                    }

                    @Override
                    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                        return super.onJsConfirm(view, url, message, result);
                    }

                    @Override
                    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                        // Shows the requesting origin as the message; OK grants and remembers the
                        // choice, while Cancel or dismissing denies without remembering.
                        new AlertDialog.Builder(requireActivity())
                                .setMessage(origin)
                                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.invoke(origin, true, true))
                                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.invoke(origin, false, false))
                                .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                                .show();
                    }

                    @Override
                    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                        // A request that is still pending is answered with null first, so the
                        // WebView is not left waiting on it.
                        if (CustomWebViewFragment.this.filePathCallback != null) {
                            CustomWebViewFragment.this.filePathCallback.onReceiveValue(null);
                        }
                        CustomWebViewFragment.this.filePathCallback = filePathCallback;
                        // The chooser dialog opens only after this storage permission is granted.
                        String permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
                        PermissionHelper.PermissionCallback callback = new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onAllGranted() {
                                CameraDialog cameraDialog = new CameraDialog();
                                cameraDialog.setHostActivity(hostActivity);
                                cameraDialog.setPickerOnly(true);
                                // Dismissing the dialog answers null only if onActivityResult has
                                // not already answered and cleared the callback.
                                cameraDialog.setDismissCallback(()-> clearFilePathCallback());
                                cameraDialog.show(((FragmentActivity) hostActivity).getSupportFragmentManager(), "CameraDialog");
                            }

                            @Override
                            public void onResult(boolean allGranted) {
                                // Answers null and drops the pending callback whatever allGranted
                                // is.
                                clearFilePathCallback();
                            }

                            private void clearFilePathCallback() {
                                if (CustomWebViewFragment.this.filePathCallback != null) {
                                    CustomWebViewFragment.this.filePathCallback.onReceiveValue(null);
                                }
                                CustomWebViewFragment.this.filePathCallback = null;
                            }
                        };
                        PermissionHelper.request(hostActivity, callback, permission);
                        // True tells the WebView that this fragment handles the chooser and will
                        // answer the callback.
                        return true;
                    }
                });
    }

    private void onRefreshClicked(View v) {
        webView.reload();
    }

    /**
     * Does nothing before initViews has assigned the WebView.
     */
    public void reload() {
        if (webView != null) {
            webView.reload();
        }
    }

    public void setHostActivity(Activity hostActivity) {
        this.hostActivity = hostActivity;
        new KeyboardWorkaround().attach(hostActivity);
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        // An empty title is stored but leaves the title view unchanged.
        if(!StringUtils.isEmpty(this.titleText)){
            binding.viewTitle.tvTitle.setText(this.titleText);
        }
    }

    /**
     * Stores url and mode even when url is empty, in which case nothing loads; HTML mode formats
     * the markup and loads it with a null base URL.
     */
    public void loadContent(String url, boolean htmlContent) {
        this.url = url;
        this.htmlContent = htmlContent;
        if (!StringUtils.isEmpty(url)) {
            if (this.htmlContent) {
                webView.loadDataWithBaseURL(null, StringUtils.formatHtml(this.url), "text/html", "utf-8", null);
            } else {
                webView.loadUrl(this.url);
            }
        }
    }

    public void loadContentWithCache(String url, boolean htmlContent, boolean noCache) {
        this.url = url;
        this.htmlContent = htmlContent;
        if (!StringUtils.isEmpty(url)) {
            // LOAD_NO_CACHE stays in effect for later loads on this WebView, since only
            // initWebSettings sets LOAD_DEFAULT.
            if (noCache) {
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            }
            if (this.htmlContent) {
                webView.loadDataWithBaseURL(null, StringUtils.formatHtml(this.url), "text/html", "utf-8", null);
            } else {
                webView.loadUrl(this.url);
            }
        }
    }

    /**
     * Reveals the call button and binds it to the service hotline; calling this again only rebinds
     * the listener.
     */
    public void showContactButton() {
        binding.btnConsultCall.setVisibility(View.VISIBLE);
        binding.btnConsultCall.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AppNavigator.callServiceHotline(requireContext());
            }
        });
    }

    /**
     * Uses the same history check as goBack, so callers can decide whether back should navigate
     * the page.
     */
    public boolean canGoBack() {
        return webView != null && webView.canGoBack();
    }
}
