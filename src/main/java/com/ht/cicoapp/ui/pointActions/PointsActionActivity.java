/*
 * Hosts a web page, chosen by the launching intent, inside a DWebView that has a JsBridge
 * attached, along with native title and error views. initData wires the title bar and reads
 * actionType and actionUrl. loadPage then builds the page address and loads it, and the web title
 * bar is hidden by default. The bridge can later call setWebViewTitle to switch between the web
 * title bar and the native back image. PageWebViewClient records main-frame load failures between
 * page start and page finish to toggle the error view, and it routes phone, web and app-scheme
 * links. A back press first dismisses the bridge keyboard, then walks web history, and only then
 * leaves the screen.
 */
package com.ht.cicoapp.ui.pointActions;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.dsbridge.DWebView;
import com.ht.cicoapp.dsbridge.JsBridge;
import com.ht.cicoapp.net.response.HCUserInfoResponseModel;

import java.util.ArrayList;
import java.util.List;

import callback.BaseActivityCallback;

import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.KeyboardWorkaround;
import app.util.NaviUtils;
import util.StringUtils;
import app.util.ToastHelper;
import app.util.WebViewUtils;

public class PointsActionActivity extends MyBaseActivity implements BaseActivityCallback {
    /**
     * Serves both as the bridge namespace and as the starting address; an address left empty means
     * loadPage loads nothing.
     */
    public static final String EMPTY_URL = "";

    public TextView titleText;
    public RelativeLayout titleBar;//标题栏
    public ImageView backImage;//标题栏返回按钮
    public DWebView webView;
    public JsBridge jsBridge;
    public View errorView; //错误页面
    public ImageButton closeButton;
    /**
     * Stays 0 when the intent has no extra, and loadPage builds no address for 0; only the values
     * 1 to 4 select a page.
     */
    public int actionType = 0;
    public String actionUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, because initData's findViewById lookups need
        // these views to be inflated.
        setContentView(R.layout.activity_points_action);
        super.onCreate(savedInstanceState);
        KeyboardWorkaround kbWorkaround = new KeyboardWorkaround();
        kbWorkaround.attach(this);
    }

    @Override
    public void initView() {



    }

    @Override
    public void initData() {
        // Must run before the setWebViewTitle call at the end of this method, since it assigns
        // titleBar and titleText, which that method dereferences.
        initViews();
        webView = findViewById(R.id.action_webView);
        actionType = getIntent().getIntExtra("actionType",0);
        actionUrl = getIntent().getStringExtra("actionUrl");
        // The client's callbacks that touch errorView arrive asynchronously after this method has
        // assigned it, so the lookup below is still in time.
        loadPage();
        //错误页面
        errorView = findViewById(R.id.view_error);
        errorView.setVisibility(View.GONE);


        //返回按钮
        backImage = findViewById(R.id.iv_back);
        // This field is the native back image; it is separate from the web title bar's back button
        // wired in initViews, and both end in onBackPressed.
        backImage.setOnClickListener(this::onBackClick);
        TextView tv_refresh = findViewById(R.id.view_net_error).findViewById(R.id.tv_refresh);
        tv_refresh.setOnClickListener(this::onRetryClick);
        // Starts in native mode: the web title bar is hidden, the native back image is shown and
        // the title text is cleared.
        setWebViewTitle(false,null);
    }
    public final void initViews() {
        //返回按钮
        ImageView backImage = findViewById(R.id.btn_webview_back);
        backImage.setOnClickListener(view -> onBackImageClick(view));

        //标题栏
        titleBar = findViewById(R.id.view_page_title);
        closeButton = findViewById(R.id.btn_webview_close);
        //标题栏标题
        titleText = findViewById(R.id.tv_webview_title);
        closeButton.setOnClickListener(view -> onCloseClick(view));
        titleBar.setVisibility(View.GONE);
    }

    private void onBackImageClick(View view) {
        onBackPressed();
    }
    private void onCloseClick(View view) {
        finish();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void loadPage() {

        WebViewUtils.initSettings(webView);
        webView.setWebViewClient(new PageWebViewClient());
        // The bridge receives setWebViewTitle as its callback, so the page's scripts can switch
        // between the web and native title bars.
        jsBridge = new JsBridge(this, this, webView, EMPTY_URL, this::setWebViewTitle);
        webView.addJavascriptObject(jsBridge,EMPTY_URL);
        String url = EMPTY_URL;

        // The user id is appended for 1, the token for 2, name/avatar/ticket query parameters for
        // 3, and for 4 the caller's actionUrl is used as given.
        if(actionType == 1){
            url = "http://h5.example:10001/h5prod/#/actcenter/" + AppPreferences.getInstance().getHcUserId();
        }else if (actionType == 2){
            //新人领取
            url = "http://h5.example:10001/h5prod/#/newcomerGift/" +  AppPreferences.getInstance().getUserToken();
        }else if (actionType == 3){
            //邀请好友

            HCUserInfoResponseModel hcUserInfoResponseModel = AppPreferences.getInstance().getHcUserInfo();
            // Without cached user info, the invite page opens with no query parameters.
            if(hcUserInfoResponseModel!=null){
                url =   "http://h5.example:10001/h5prod/#/inviteFriends?name=" + StringUtils.urlEncode(StringUtils.nullToEmpty(hcUserInfoResponseModel.getUsername())) +
                        "&avatar=" + StringUtils.urlEncode(hcUserInfoResponseModel.getHeadImageUrl()) +
                        "&ticket=" + StringUtils.nullToEmpty(AppPreferences.getInstance().getUserToken()) ;
            }else {
                url = "http://h5.example:10001/h5prod/#/inviteFriends";
            }
        }else if (actionType == 4){
            if (!StringUtils.isEmpty(actionUrl)){
                url = actionUrl;
            }
        }
        // the user token is part of these addresses, so it is kept out of the log
        NaviUtils.logError("url======"+(actionType == 2 || actionType == 3 ? "[hidden]" : url));
        // Nothing is loaded when no branch set an address, for example actionType 0, or 4 with an
        // empty actionUrl; the web view then stays blank.
        if (!url.isEmpty()) {
            webView.loadUrl(url);
        }
    }
    public void setWebViewTitle(boolean isHasTitle,String showTitle) {
        NaviUtils.logError("111111111111111111111setWebViewTitle"+isHasTitle);
        NaviUtils.logError("111111111111111111111setWebViewTitle"+showTitle);


        NaviUtils.logError("111111111111111111111setWebViewTitle22"+(titleBar==null));
        // The bridge may invoke this callback off the main thread, and views may only be touched
        // on the main thread.
        runOnUiThread(() -> {
            titleBar.setVisibility(isHasTitle ? View.VISIBLE : View.GONE);
            titleText.setText(StringUtils.nullToEmpty(showTitle));
            //除此之外都显示原生标题栏
            backImage.setVisibility(isHasTitle ? View.GONE : View.VISIBLE);
        });


    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRetryClick(View view) {
        webView.reload();
    }
    @Override
    public void onBackPressed() {
        // The order matters: an open bridge keyboard is handled first, then web history, and the
        // activity is finished only when neither applies.
        if (jsBridge != null && jsBridge.isKeyboardVisible()) {
            jsBridge.registerKeyOffHandler();
        } else if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public class PageWebViewClient extends WebViewClient {
        /**
         * Reset at every page start, set only by main-frame errors, and read once the page
         * finishes.
         */
        public boolean hasError = false;

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (hasError) {
                // The web view stays disabled in this case; a retry reload goes through
                // onPageStarted, which clears the flag and hides this view.
                errorView.setVisibility(View.VISIBLE);
                ToastHelper.showToastIfTopActivity(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_error_toast));
            } else {
                // The close button appears only once there is web history to leave, so the first
                // page shows just the back control.
                if (webView != null && webView.canGoBack()){
                    closeButton.setVisibility(View.VISIBLE);
                }else {
                    closeButton.setVisibility(View.GONE);
                }
                view.setEnabled(true);
            }
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            // Input is blocked while a page loads; onPageFinished re-enables it only if the load
            // did not fail.
            webView.setEnabled(false);
            hasError = false;
            errorView.setVisibility(View.GONE);
            super.onPageStarted(webView, url, favicon);
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError e) {
            super.onReceivedError(webView, webResourceRequest, e);
            // Failures of images, scripts or other sub-resources are ignored, so only a failed
            // page load can show the error view.
            if (!webResourceRequest.isForMainFrame()) {
                return;
            }
            webView.setEnabled(false);
            List<String> firstCodeList = new ArrayList<>();
            firstCodeList.add("net::ERR_NAME_NOT_RESOLVED");
            firstCodeList.add("net::ERR_INTERNET_DISCONNECTED");
            // Example: host-lookup code with description net::ERR_NAME_NOT_RESOLVED counts as an
            // error; the same code with any other description does not.
            if (e.getErrorCode() == WebViewClient.ERROR_HOST_LOOKUP && firstCodeList.contains(e.getDescription())) {
                hasError = true;
            } else if (e.getErrorCode() == -8 &&
                    "net::ERR_CONNECTION_TIMED_OUT".contentEquals(e.getDescription())) {
                hasError = true;
            } else {
                // Any other main-frame error clears the flag, so the page is treated as loaded and
                // the error view is not shown.
                hasError = false;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel:")) {
                // mobile phone
                AppNavigator.dialUri(PointsActionActivity.this, url);
                // Returning true stops the web view from trying to load the dialer address itself.
                return true;
            }
            if (url.startsWith("http:") || url.startsWith("https:")) {
                // a normal web page
                view.loadUrl(url);
                return true;
            }

            //Intercept the wechat\alipay\baidu's jump request
            if (url.startsWith("weixin://")
                    || url.startsWith("alipays://")
                    || url.startsWith("baiduboxapp://")) {
                // When no installed app handles the scheme, starting the activity throws; the
                // failure is logged and the link is still consumed.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                }
                return true;
            }

            // Every other scheme falls back to the default WebViewClient handling.
            return super.shouldOverrideUrlLoading(view, url);
        }

    }
}
