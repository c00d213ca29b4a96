/*
 * Hosts a DWebView page whose address, title and options come from the launching Intent, and wires
 * a JsBridge object into it. It either loads the address directly or, when the orientation extra
 * is set, renders HTML built by StringUtils.buildHtml. PageClient drives each load: it shows
 * progress on start, records main-frame network failures in netError, and on finish shows the
 * error view or toggles the close button and the optional image-scaling script. File chooser
 * requests from the page wait in filePathCallback until onActivityResult answers them, or until
 * the permission or picker dialog flow releases them with null. Back presses go first to the
 * bridge's keyboard handling, then to web history, then to the activity.
 */
package com.ht.cicoapp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.dsbridge.DWebView;
import com.ht.cicoapp.dsbridge.JsBridge;
import com.ht.cicoapp.ui.dialog.CameraDialog;
import com.ht.cicoapp.ui.dialog.CommonConfirmDialog3;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import callback.BaseActivityCallback;

import app.util.AppNavigator;
import app.util.WebViewUtils;
import app.util.AppPreferences;
import app.util.KeyboardWorkaround;
import app.util.NaviUtils;
import app.util.PermissionHelper;
import util.StringUtils;
import app.util.ToastHelper;
import app.util.AnalyticsUtils;

/**
 * 通用WebView页面，接入dsbridge
 */
public class CustomWebViewActivity extends MyBaseActivity implements BaseActivityCallback {

    //初始网页地址
    private String url;
    /**
     * Passed as the bridge namespace to both JsBridge and addJavascriptObject, and as the
     * description when a captured photo is saved.
     */
    public static final String EMPTY_STRING = "";
    //webview框架 title页面标识
    private String pageName2 = "CustomWebViewActivity";
    /**
     * Starts with pageName2; onReceivedTitle overwrites it for only one specific page title.
     */
    private TextView titleView;
    /**
     * Hidden at every page start and shown in onPageFinished when netError is set; its refresh
     * button reloads the WebView.
     */
    private View netErrorView;
    /**
     * Pending answer for the page's file input; at most one is held, and a new chooser request
     * first answers the old one with null.
     */
    private ValueCallback<Uri[]> filePathCallback;
    //为true时不使用缓存
    private boolean cacheEnabled = true;

    /**
     * Set visible in onPageFinished only when the WebView has history to go back through.
     */
    private ImageButton closeButton;

    private DWebView webView;

    //是否开启重置富文本图片机制
    private boolean needResetImage = false;

    /**
     * Created after the WebView is configured; onBackPressed asks it whether the keyboard is
     * showing.
     */
    private JsBridge dsBridge;


    /**
     * Reads every page option from the Intent before configureWebView runs, because
     * configureWebView picks the cache mode from cacheEnabled.
     */
    @Override
    public void initData() {
        url = getIntent().getStringExtra("url");
        pageName2 = getIntent().getStringExtra("name");
        // The default of true means LOAD_NO_CACHE is used unless the caller passes false.
        cacheEnabled = getIntent().getBooleanExtra("webview_has_no_cache", true);
        needResetImage = getIntent().getBooleanExtra("webview_need_reset_image", false);
        webView = findViewById(R.id.webView);
        netErrorView = findViewById(R.id.view_net_error);
        ImageView backView = findViewById(R.id.btn_webview_back);
        backView.setOnClickListener(this::onBackButtonClick);
        closeButton = findViewById(R.id.btn_webview_close);
        closeButton.setOnClickListener(this::onCloseClick);
        titleView = findViewById(R.id.tv_webview_title);
        titleView.setText(pageName2);

        // Settings, clients and the bridge object are all installed before the first load below,
        // so the first page already runs with them.
        configureWebView();
        webView.setWebViewClient(new PageClient());
        dsBridge = new JsBridge(CustomWebViewActivity.this, this, webView, EMPTY_STRING, null);
        webView.addJavascriptObject(dsBridge, EMPTY_STRING);

        // With the orientation extra, the url extra is treated as content: buildHtml turns it into
        // an HTML string that is loaded with no base URL. Without the extra it is loaded as an
        // address.
        if (getIntent().getBooleanExtra("orientation", false)) {
            String addStyleUrl = StringUtils.buildHtml(url, getIntent().getBooleanExtra("webview_need_reset_image", false));
            webView.loadDataWithBaseURL(null, addStyleUrl, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(url);
        }

        View divideView = findViewById(R.id.view_divider);
        boolean hideDividerLine = getIntent().getBooleanExtra("hide_divider_line", false);
        if (hideDividerLine) {
            divideView.setVisibility(View.GONE);
        }
        //错误页面重试
        netErrorView.findViewById(R.id.tv_refresh).setOnClickListener(this::onRefreshClick);
        NaviUtils.logError("mUrl:" + url);
        // Only the page named 一键救援 checks the stored location against the supported regions.
        if ("一键救援".equals(pageName2)) {
            showRescueWarning();
        }
    }

    /**
     * Matches either the province or the city of the last stored location against a fixed list. A
     * match does nothing; anything else hides the progress dialog and shows a one-button warning
     * dialog. For example, a location in 江苏省 passes on its province, and one in the city 青岛市
     * passes on its city even though its province is not listed.
     */
    private void showRescueWarning() {
        AMapLocation location = AppPreferences.getInstance().getCurrentLocation();
        List<String> proviceList = Arrays.asList("浙江省", "上海市", "江苏省", "安徽省", "江西省", "福建省", "广州市", "青岛市", "北京市", "张家口市"); //可开展救援的省市
        if (proviceList.contains(location.getProvince()) || proviceList.contains(location.getCity())) {
            //当前位置可开展救援
        } else {
            //当前位置不可开展救援
            dismissProgress();
            CommonConfirmDialog3 dialog = CommonConfirmDialog3.createDialog(getString(R.string.resume_webview_warning),
                    true,
                    getString(R.string.dialog_confirm),
                    getColor(R.color.text_black),
                        false, R.mipmap.bg_bindcar_warning);
            dialog.show(getSupportFragmentManager(), "WarningDialog");
        }

    }

    /**
     * 关闭当前WebView页面
     *
     * @param view close button
     */
    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Reloading fires onPageStarted again, which hides the error view and resets netError.
     */
    private void onRefreshClick(View v) {
        webView.reload();
    }

    @Override
    public void initView() {

    }

    /**
     * Applies the WebView settings and installs the chrome client. It reads cacheEnabled, so it
     * must run after the Intent extras are read.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView() {
        WebSettings settings = webView.getSettings();
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (cacheEnabled) {
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(false);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        // Chrome client handles geolocation prompts, title updates and file inputs.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                WebViewUtils.askLocation(CustomWebViewActivity.this, origin, callback);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Only the page titled 隐私政策 replaces the title from the Intent; every other page
                // keeps it.
                if ("隐私政策".equals(title)) {
                    titleView.setText(title);
                }
            }

            // Returning true tells the WebView the request is handled here, so filePathCallback
            // must later receive either URIs in onActivityResult or null.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Without this, a second request made while one is pending would leave the first
                // unanswered.
                if (CustomWebViewActivity.this.filePathCallback != null) {
                    CustomWebViewActivity.this.filePathCallback.onReceiveValue(null);
                }
                CustomWebViewActivity.this.filePathCallback = filePathCallback;
                // Only write-storage permission is requested. Once it is granted, a picker-only
                // CameraDialog opens, and dismissing that dialog releases the callback with null.
                PermissionHelper.request(CustomWebViewActivity.this, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onAllGranted() {
                        CameraDialog cameraDialog = new CameraDialog();
                        cameraDialog.setHostActivity(CustomWebViewActivity.this);
                        cameraDialog.setPickerOnly(true);
                        cameraDialog.setDismissCallback(() -> clearFilePathCallback());
                        cameraDialog.show(getSupportFragmentManager(), "CameraDialog");
                    }

                    @Override
                    public void onResult(boolean granted) {
                        clearFilePathCallback();
                    }

                    // Answers with null and drops the reference so the next chooser request starts
                    // fresh; a second call finds it null and does nothing.
                    private void clearFilePathCallback() {
                        if (CustomWebViewActivity.this.filePathCallback != null) {
                            CustomWebViewActivity.this.filePathCallback.onReceiveValue(null);
                        }
                        CustomWebViewActivity.this.filePathCallback = null;
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                return true;
            }
        });
    }

    /**
     * Keeps per-load state in netError: it is reset on start, set from main-frame errors and read
     * on finish.
     */
    public class PageClient extends WebViewClient {
        private boolean netError = false;


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showProgress("网页加载中，请稍后。。。");
            // The webview is disabled while the page is loading
            view.setEnabled(false);
            netError = false;
            netErrorView.setVisibility(View.GONE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
            // Errors from subresources such as images or scripts are ignored; only main-frame
            // failures decide whether the error view appears.
            if (!request.isForMainFrame()) {
                return;
            }
            // The WebView stays disabled here; onPageFinished re-enables it only when netError is
            // false.
            webView.setEnabled(false);
            List<String> erroHint = new ArrayList<>();
            erroHint.add("net::ERR_NAME_NOT_RESOLVED");
            erroHint.add("net::ERR_INTERNET_DISCONNECTED");
            // Only offline-style failures count: a host lookup error with one of the two listed
            // descriptions, or a timeout with the connection-timed-out description. Any other
            // main-frame error, such as a host lookup with a different description, leaves
            // netError false, so the page is re-enabled on finish.
            if (error.getErrorCode() == WebViewClient.ERROR_HOST_LOOKUP && erroHint.contains(error.getDescription())) {
                netError = true;
            } else if (error.getErrorCode() == ERROR_TIMEOUT && "net::ERR_CONNECTION_TIMED_OUT".contentEquals(error.getDescription())) {
                netError = true;
            } else {
                netError = false;
            }
        }

        /**
         * Relies on the netError value that onReceivedError set during this same load.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            //The webview enabled after refresh web page when finished.
            dismissProgress();
            if (netError) {
                netErrorView.setVisibility(View.VISIBLE);
                ToastHelper.showToastIfTopActivity(MyApplication.getInstance(), MyApplication.getInstance().getString(R.string.net_error_toast));
            } else {
                //有返回记录则显示关闭按钮，否则则不显示
                if (webView != null && webView.canGoBack()) {
                    closeButton.setVisibility(View.VISIBLE);
                } else {
                    closeButton.setVisibility(View.GONE);
                }
                view.setEnabled(true);
                // Image scaling is injected only when there is no back history, that is, on the
                // first page loaded.
                if (needResetImage && !webView.canGoBack()) {
                    //注入js缩放图片，防止图片超出屏幕
                    injectImageStyleScript();
                }
            }
        }

        /**
         * Returns true for tel:, http:, https: and the listed app schemes, handling them itself;
         * any other URL goes to the default client behaviour.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            NaviUtils.logError("url:" + url);
            if (url.startsWith("tel:")) {
                // 如果是电话链接，使用系统拨号器
                AppNavigator.dialUri(CustomWebViewActivity.this, url);
                return true;
            } else if (url.startsWith("http:") || url.startsWith("https:")) {
                // On the high-speed consult page, a link back to the starting address reloads the
                // current page instead of loading that address again.
                if (url.equals(CustomWebViewActivity.this.url) && pageName2.equals(getString(R.string.highspeed_consult))) {
                    view.reload();
                } else {
                    // The schedule-charge page adds a fixed Referer header to every http or https
                    // load it intercepts.
                    if (CustomWebViewActivity.this.pageName2.equals(CustomWebViewActivity.this.getString(R.string.schedule_charge))) {
                        HashMap<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("Referer", "https://charging.example");
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url);
                    }
                }
                return true;
            } else if (CustomWebViewActivity.this.pageName2.equals(CustomWebViewActivity.this.getString(R.string.schedule_charge)) && url.startsWith("weixin://")) {
                Intent intent;
                try {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    return true;
                }
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.putExtra(Intent.EXTRA_REFERRER, "https://charging.example");
                intent.setComponent(null);

                try {
                    startActivity(intent);
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                }
                return true;
            } else if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("baiduboxapp://")) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                }
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.setContentView(R.layout.activity_custom_web_view);
        super.onCreate(savedInstanceState);
        // Page analytics for this screen are reported under pageName2 in onResume and onPause
        // instead.
        pageTrackingDisabled = true;
        new KeyboardWorkaround().attach(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume so each visible period is reported under the same
        // page name.
        MobclickAgent.onPageEnd(pageName2);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName2);
        if (getString(R.string.highspeed_consult).equals(pageName2)) {
            // 上报高速咨询页面展示事件
            AnalyticsUtils.onEvent("event_show_high_speed_consultation");
        }
    }

    /**
     * 注入js
     */
    private void injectImageStyleScript() {
        // The script caps each img at the container width and keeps its aspect ratio through an
        // auto height; loading a javascript: URL runs it in the current page.
        String JavaScript = "javascript:(function(){" + "var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++)" + " {var img = objs[i];  img.style.maxWidth = '100%'; img.style.height = 'auto'; }" + "})()";
        webView.loadUrl(JavaScript);
    }

    /**
     * Delivers the result of the pending file chooser. Every path that finds a pending callback
     * sets it back to null at the end, so the next chooser request starts clean.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && null != data && null != filePathCallback) {
            // 4002：相册选择，4001：拍照
            if (requestCode == 4002) {
                try {
                    ArrayList<LocalMedia> localMediaArrayList = PictureSelector.obtainSelectorList(data);
                    if (localMediaArrayList.size() > 0) {
                        // Only the first selected item's path is returned, even if several were
                        // chosen.
                        Uri[] results = new Uri[]{Uri.parse(localMediaArrayList.get(0).getPath())};
                        filePathCallback.onReceiveValue(results);
                    }
                } catch (final Exception e) {
                    NaviUtils.logError("unCatchException");
                    filePathCallback.onReceiveValue(null);
                }
            } else if (requestCode == 4001) {
                try {
                    // The camera result carries a bitmap in the data extra. It is saved to the
                    // media store, and the returned URI string is passed to the page. If
                    // insertImage returns null, Uri.parse throws and the catch answers null.
                    final Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    final String imgPath = MediaStore.Images.Media.insertImage(this.getContentResolver(), bitmap, "upload", EMPTY_STRING);
                    final Uri[] results = new Uri[]{Uri.parse(imgPath)};
                    filePathCallback.onReceiveValue(results);
                } catch (final Exception e) {
                    NaviUtils.logError("unCatchException");
                    filePathCallback.onReceiveValue(null);
                }
            } else {
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = null;
        } else {
            if (null != filePathCallback) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }

    }

    /**
     * The title-bar back arrow behaves exactly like the hardware back key.
     */
    private void onBackButtonClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // While the bridge reports the keyboard as visible, back only triggers the bridge's
        // key-off handling and does nothing else.
        if (this.dsBridge != null && this.dsBridge.isKeyboardVisible()) {
            this.dsBridge.registerKeyOffHandler();
            return;
        }

        WebBackForwardList list = webView.copyBackForwardList();
        if (webView != null && webView.canGoBack()) {
            //预约充电页面当前为“智慧充电”页时直接退出，不再回退网页
            if (pageName2.equals(getString(R.string.schedule_charge)) && list.getSize() > 0 && list.getCurrentItem().getTitle().equals("智慧充电")) {
                super.onBackPressed();
            } else {
                webView.goBack();
            }
        } else {
            super.onBackPressed();
        }
    }
}
