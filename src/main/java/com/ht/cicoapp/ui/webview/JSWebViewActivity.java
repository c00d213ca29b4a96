/*
 * Hosts a WebView that loads either an address or an HTML string taken from the intent, with a
 * title bar, a network-error overlay with a refresh action, and Umeng page tracking under a name
 * from the intent. initData looks up the views, then initWebSettings configures the WebView,
 * installs a WebChromeClient for geolocation prompts, title changes and file uploads, and
 * registers JsBridge as "zzxJsObj". Only after that is MyWebViewClient set and the page loaded. A
 * file-input request stores its ValueCallback in filePathCallback, which the permission result,
 * the picker dialog's dismiss callback and onActivityResult answer and clear.
 */
package com.ht.cicoapp.ui.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.model.JsInterationModel;
import com.ht.cicoapp.ui.dialog.CameraDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import app.util.AppNavigator;
import app.util.DebouncedClickListener;
import app.util.KeyboardWorkaround;
import app.util.NaviUtils;
import app.util.PermissionHelper;
import util.StringUtils;
import app.util.ToastHelper;

public class JSWebViewActivity extends MyBaseActivity {
    public WebView webView;

    public View netErrorView;
    public TextView titleView;
    public String pageName3 = "CustomWebViewActivity";

    /**
     * Set only in onShowFileChooser and reset to null by each path that answers it, so a non-null
     * value means the page is still waiting for a file.
     */
    public ValueCallback<Uri[]> filePathCallback;

    /**
     * Must run after initData has assigned webView, because every call here dereferences it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebSettings() {

        WebSettings settings = webView.getSettings();
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);

        // 设置支持 JavaScript
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 加载适合屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 不显示缩放控件
        settings.setBuiltInZoomControls(false);
        // 禁止缩放
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);

        // File URLs are blocked, while DOM storage and the web database stay on for page scripts.
        settings.setAllowFileAccess(false);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        //定位设置
        webView.getSettings().setGeolocationEnabled(true);

        // 可用于支持定位
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String s, GeolocationPermissions.Callback callback) {


                // The user's choice answers the callback with retain set to false, so the answer
                // is not remembered and the next request prompts again; cancelling the dialog
                // counts as a refusal.
                new AlertDialog.Builder(JSWebViewActivity.this)
                        .setMessage(s + " 请求获取您的位置信息")
                        .setPositiveButton("允许", (d, w) -> callback.invoke(s, true, false))
                        .setNegativeButton("拒绝", (d, w) -> callback.invoke(s, false, false))
                        .setOnCancelListener(d -> callback.invoke(s, false, false))
                        .show();
                super.onGeolocationPermissionsShowPrompt(s, callback);
            }


            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Only a page titled "隐私政策" replaces the header text; any other title leaves the
                // name from the intent in place.
                if ("隐私政策".equals(title)) {
                    titleView.setText(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true below commits this activity to answering the callback later, so a
                // chooser opened while an earlier one is still pending first answers the old
                // callback with null before storing the new one.
                if (JSWebViewActivity.this.filePathCallback != null) {
                    JSWebViewActivity.this.filePathCallback.onReceiveValue(null);
                }
                JSWebViewActivity.this.filePathCallback = filePathCallback;


                // Asks for storage write permission. onAllGranted opens a picker-only
                // CameraDialog, and onResult answers any pending callback with null and clears it.
                PermissionHelper.requestPermission(JSWebViewActivity.this, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(boolean allGranted) {
                        if (JSWebViewActivity.this.filePathCallback != null) {
                            JSWebViewActivity.this.filePathCallback.onReceiveValue(null);
                            JSWebViewActivity.this.filePathCallback = null;
                        }
                    }

                    @Override
                    public void onAllGranted() {
                        CameraDialog cameraDialog = new CameraDialog();
                        cameraDialog.setHostActivity(JSWebViewActivity.this);
                        cameraDialog.setPickerOnly(true);
                        // If the dialog closes while the callback is still pending, the page gets
                        // null, which frees its file input for another try.
                        cameraDialog.setDismissCallback(new CameraDialog.DismissCallback() {
                            @Override
                            public void onDismiss() {
                                if (JSWebViewActivity.this.filePathCallback != null) {
                                    JSWebViewActivity.this.filePathCallback.onReceiveValue(null);
                                }
                                JSWebViewActivity.this.filePathCallback = null;
                            }
                        });
                        cameraDialog.show(getSupportFragmentManager(), "CameraDialog");
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);


                // 表示已经处理
                return true;
            }

        };

        webView.setWebChromeClient(webChromeClient);

        JsBridge jsBridge = new JsBridge(this);

        webView.addJavascriptInterface(jsBridge, "zzxJsObj");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or data-less result answers any pending callback with null, so the page's
        // file input stays usable.
        if (resultCode != RESULT_OK || data == null) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = null;
            return;
        }

        if (filePathCallback == null) return;

        // Request code 4002 reads the picker's selection list and sends only the first item's
        // path, parsed as a single Uri.
        if (requestCode == 4002) {
            try {
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList.size() > 0) {
                    String path = selectList.get(0).getPath();
                    Uri[] uris = new Uri[]{Uri.parse(path)};
                    filePathCallback.onReceiveValue(uris);
                }
            } catch (Exception e) {
                NaviUtils.logError("unCatchException");
                filePathCallback.onReceiveValue(null);
            }
        } else if (requestCode == 4001) {
            // Request code 4001 takes a Bitmap from the "data" extra, inserts it into MediaStore
            // with the title "upload", and sends the returned string parsed as a Uri; a missing
            // extra or any exception is answered with null.
            try {
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "upload", "");

                Uri[] uris = new Uri[]{Uri.parse(path)};
                filePathCallback.onReceiveValue(uris);
            } catch (Exception e) {
                NaviUtils.logError("unCatchException");
                filePathCallback.onReceiveValue(null);
            }
        } else {
            filePathCallback.onReceiveValue(null);
        }

        // 标记已经处理
        filePathCallback = null;
    }

    /**
     * Tracks whether the current main-frame load failed on a network error. onPageStarted resets
     * the flag, onReceivedError may set it, and onPageFinished reads it to choose between the
     * error overlay and enabling the WebView again.
     */
    public class MyWebViewClient extends WebViewClient {

        public boolean loadFailed = false;

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            dismissProgress();
            // Example: a main-frame error -2 described as "net::ERR_INTERNET_DISCONNECTED" sets
            // loadFailed, so this shows the overlay and a toast and leaves the WebView disabled; a
            // load without such an error enables it again.
            if (loadFailed) {
                netErrorView.setVisibility(View.VISIBLE);
                ToastHelper.showToastIfTopActivity(MyApplication.getInstance(), MyApplication.getInstance().getString(R.string.net_error_toast));
            } else {
                view.setEnabled(true);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Every load, including a refresh or a followed link, starts disabled with the overlay
            // hidden, so an earlier failure does not linger.
            showProgress("网页加载中，请稍后。。。");
            view.setEnabled(false);
            loadFailed = false;
            netErrorView.setVisibility(View.GONE);
            super.onPageStarted(view, url, favicon);
        }


        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Failures of images, scripts and other subresources are ignored; only the main
            // document decides the page state.
            if (!request.isForMainFrame()) {
                return;
            }
            view.setEnabled(false);


            List<String> errArray = new ArrayList<>();
            errArray.add("net::ERR_NAME_NOT_RESOLVED");
            errArray.add("net::ERR_INTERNET_DISCONNECTED");

            // Only code -2 (WebViewClient.ERROR_HOST_LOOKUP) with one of the two listed
            // descriptions, or code -8 (ERROR_TIMEOUT) described as a connection timeout, counts
            // as a network failure. Any other main-frame error clears the flag, so onPageFinished
            // enables the WebView again.
            if (error.getErrorCode() == -2 && errArray.contains(error.getDescription())) {
                loadFailed = true;
            } else if (error.getErrorCode() == -8 && "net::ERR_CONNECTION_TIMED_OUT".contentEquals(error.getDescription())) {
                loadFailed = true;
            } else {
                loadFailed = false;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            NaviUtils.logError("====url====" + url);
            // tel: links go to the dialer, http and https links load in this same WebView, and any
            // other scheme is dropped; returning true in every case keeps the WebView from
            // handling the URL itself.
            if (url.startsWith("tel:")) {
                AppNavigator.dialUri(JSWebViewActivity.this, url);
            } else if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
            }
            return true;
        }

    }

    public class JsBridge {

        public Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        /**
         * 跳转微信
         */
        @JavascriptInterface
        public void ZzxOpenWeChat(String Json) {
            // The page passes a JSON string that Gson maps to JsInterationModel; its appId, path
            // and type are shown in a long toast and then handed to AppNavigator to open the
            // WeChat mini program.
            NaviUtils.logError("======================00000===" + Json);
            try {
                JsInterationModel result = MyApplication.gson.fromJson(Json, JsInterationModel.class);
                NaviUtils.logError("======================00000===" + result.getAppId());
                NaviUtils.logError("======================00000===" + result.getPath());
                NaviUtils.logError("======================00000===" + result.getType());
                ToastUtils.showLong("收到JS信息：" + "AppId" + result.getAppId() + "  " + "path:" + result.getPath() + "  " + "环境：" + result.getType());

                AppNavigator.launchWeChatMiniProgram(context, result.getAppId(), result.getPath(), result.getType());
            } catch (Exception e) {
                // Malformed JSON, or a JSON null that yields a null model and fails on the first
                // getter, ends here with a data-error toast.
                NaviUtils.logError("unCatchException");
                ToastHelper.showToastIfTopActivity(context, "数据错误");
            }

        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_js_web_view);
        super.onCreate(savedInstanceState);
        // Sets the inherited pageTrackingDisabled flag; this screen's page start and end are
        // reported to MobclickAgent in onResume and onPause under pageName3.
        pageTrackingDisabled = true;
        new KeyboardWorkaround().attach(this);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's history first and leaves the activity only when there
        // is no history; the header back button uses this same path.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName3);
    }

    @Override
    public void onResume() {
        super.onResume();
        // pageName3 holds "CustomWebViewActivity" until initData replaces it with the intent's
        // "name" extra, which is null when that extra is absent.
        MobclickAgent.onPageStart(pageName3);
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        pageName3 = getIntent().getStringExtra("name");
        // Views are looked up before initWebSettings, which needs webView, and the client is set
        // before loading so the first page start and finish reach it.
        webView = findViewById(R.id.webView);
        netErrorView = findViewById(R.id.view_net_error);
        ImageButton backBtn = findViewById(R.id.btn_webview_back);
        backBtn.setOnClickListener(this::onBackClick);
        ImageButton closeBtn = findViewById(R.id.btn_close);
        // Close finishes at once without stepping back through WebView history, and repeated taps
        // are debounced.
        closeBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });

        titleView = findViewById(R.id.tv_webview_title);
        titleView.setText(pageName3);

        initWebSettings();

        webView.setWebViewClient(new MyWebViewClient());

        // The boolean extra "orientation" picks the load mode: true wraps the url extra with
        // StringUtils.toHtml and loads it as HTML data with no base URL, and false loads it as an
        // address.
        boolean isHTML = getIntent().getBooleanExtra("orientation", false);
        if (isHTML) {
            webView.loadDataWithBaseURL(null, StringUtils.toHtml(url), "text/html", "utf-8", null);
        } else {
            webView.loadUrl(url);
        }

        netErrorView.findViewById(R.id.tv_refresh).setOnClickListener(this::onRefreshClick);

    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRefreshClick(View view) {
        // A reload goes through onPageStarted, which hides the error overlay before retrying.
        webView.reload();
    }

}
