/*
 * Shows the page given by the "shareUrl" extra in a WebView and offers a button that shares the
 * related news item through WeChatShare. The share data comes either from a JSON "shareInfoModel"
 * extra or, when that is absent and a "shareNewsId" is given, from a server request in
 * loadShareInfo. ShareClickListener and ShareBitmapTask read shareInfo and call shareToPlatform
 * with a downloaded image. ShareWebViewClient tracks main-frame load errors in hasError and, when
 * a page finishes, shows either the error view, whose retry reloads the WebView, or the enabled
 * page.
 */
package com.ht.cicoapp.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityShareWebviewBinding;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.net.response.HCInformationListResponseModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.DebouncedClickListener;
import app.util.WebViewUtils;
import app.util.KeyboardWorkaround;
import app.util.NaviUtils;
import util.StringUtils;
import app.util.ToastHelper;
import app.util.WeChatShare;

import okhttp3.Call;

/**
 * 共享窗口
 */

public class ShareWebviewActivity extends MyBaseActivity {

    /**
     * The view binding is inflated in onCreate before anything else uses it.
     */
    public ActivityShareWebviewBinding binding;
    /**
     * This can stay null only on the fetch-by-id path until the request succeeds; the JSON path
     * always fills it, with an empty model if needed.
     */
    public HCInformationListResponseModel shareInfo;

    /**
     * 根据 ID 加载分享信息
     *
     * @param id 新闻 ID
     */
    public final void loadShareInfo(final String id) {
        // Sends the id as a multipart request with the token. Only a successful result sets
        // shareInfo; every failure just shows a toast.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        String url = "https://crm.office.example/mobile/openApi/infoController/loadOne";
        HttpClientUtils.putMultipartWithToken(url, params, new TokenStringCallback() {

            @Override
            public void onSuccess(String response) {
                try {
                    Type cType = new TypeToken<HCBaseResponse<HCInformationListResponseModel>>() {
                    }.getType();
                    HCBaseResponse<HCInformationListResponseModel> list = MyApplication.gson.fromJson(response, cType);
                    // A response whose success flag is false leaves shareInfo unchanged, so share
                    // attempts stay no-ops.
                    if (list.isSuccess()) {
                        shareInfo = list.getResult();
                    } else {
                        ToastHelper.showToastIfTopActivity(ShareWebviewActivity.this, getString(R.string.net_error_toast));
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(ShareWebviewActivity.this, ShareWebviewActivity.this.getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call httpCall, Exception e) {
                ToastHelper.showToastIfTopActivity(ShareWebviewActivity.this, getString(R.string.net_error_toast));
            }
        });
    }

    /**
     * The binding is inflated and set as the content view before super.onCreate, so binding fields
     * are ready for later setup.
     */
    @Override
    public void onCreate(Bundle arg0) {
        // 绑定视图
        binding = ActivityShareWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(arg0);
        new KeyboardWorkaround().attach(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        // Enables JavaScript, DOM storage, the database, caching and geolocation, blocks file
        // access, fits the page to the screen and turns zoom off.
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕大小
        webSettings.setBuiltInZoomControls(false);//隐藏缩放按钮
        webSettings.setSupportZoom(false);//不支持缩放
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        webSettings.setAllowFileAccess(false);//禁止访问文件
        webSettings.setAppCacheEnabled(true);//是否使用缓存
        webSettings.setDomStorageEnabled(true);//DOM Storage
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                // The location permission prompt is handed to WebViewUtils.askLocation with the
                // origin and callback.
                WebViewUtils.askLocation(ShareWebviewActivity.this, origin, callback);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            // Returns true and leaves filePathCallback uncalled, so no file chooser opens.
            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {

                return true;
            }

        });
    }

    // 返回键
    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history and closes the activity only when there is
        // none.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void onCloseClick(View v) {
        this.finish();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        {
            binding.viewTitleBar.tvTitle.setText("");
            binding.viewTitleBar.ivTitleBack.setOnClickListener(this::onCloseClick);
        }

        {
            binding.viewNetError.tvRefresh.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    binding.webView.reload();
                }
            });
        }

        //如果传递过来信息则不加载，否则加载
        String shareInfoModelJson = getIntent().getStringExtra("shareInfoModel");
        String shareNewsId = getIntent().getStringExtra("shareNewsId");
        // The server is used only when no JSON extra came in and an id did. Otherwise the JSON is
        // parsed; a missing extra makes Gson return null, and a parse error leaves shareInfo null.
        if (StringUtils.isEmpty(shareInfoModelJson) && !StringUtils.isEmpty(shareNewsId)) {
            loadShareInfo(shareNewsId);
        } else {
            try {
                shareInfo = MyApplication.gson.fromJson(shareInfoModelJson, HCInformationListResponseModel.class);
            } catch (Exception e) {
                NaviUtils.logError("unCatchException");
            }

            if (shareInfo == null) {
                // After this branch, shareInfo is never null on the JSON path, so shareToPlatform
                // can read its fields.
                shareInfo = new HCInformationListResponseModel();
            }
        }

        binding.btnShare.setOnClickListener(new ShareClickListener(this));

        // Settings and the client are applied before loadUrl, so the first load already runs with
        // them and fires onPageStarted.
        initWebView();
        binding.webView.setWebViewClient(new ShareWebViewClient());
        String url = getIntent().getStringExtra("shareUrl");
        binding.webView.loadUrl(url);
    }

    /**
     * Uses the item's introduction as the description, or a default text when it is empty. The
     * link is the fixed share base plus the item id, and the title is the item name.
     */
    public void shareToPlatform(int platform, Bitmap shareBitmap) {
        String shareDesc = shareInfo.getIntroduction();
        if (StringUtils.isEmpty(shareDesc)) {
            shareDesc = getString(R.string.wechat_share_default_content);
        }
        WeChatShare.shareWebpage(this, platform, "http://app.office.example:10001/zhgsh5prod/#/infoShare/" + shareInfo.getId(), shareInfo.getName(), shareDesc, shareBitmap);
    }

    public class ShareWebViewClient extends WebViewClient {

        /**
         * Reset at each page start, set only by the main-frame errors listed in onReceivedError,
         * and read when the page finishes.
         */
        public boolean hasError = false;

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // This closes the progress dialog opened in onPageStarted.
            dismissProgress();
            if (hasError) {
                binding.viewNetError.llytNetError.setVisibility(View.VISIBLE);
                String msg = MyApplication.getInstance().getString(R.string.net_error_toast);
                ToastHelper.showToastIfTopActivity(MyApplication.getInstance(), msg);
            } else {
                // The WebView, disabled at start and on any main-frame error, is enabled again
                // only when the page finishes without a counted error.
                view.setEnabled(true);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showProgress("网页加载中，请稍后。。。");
            view.setEnabled(false);
            hasError = false;
            binding.viewNetError.llytNetError.setVisibility(View.GONE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Errors in images, scripts and other subresources are ignored; only the main document
            // can raise the error view.
            if (!request.isForMainFrame()) {
                return;
            }
            view.setEnabled(false);
            List<String> errorList = new ArrayList<>();
            errorList.add("net::ERR_NAME_NOT_RESOLVED");
            errorList.add("net::ERR_INTERNET_DISCONNECTED");

            // Only a host-lookup error with one of these two descriptions, or a timeout described
            // as a timed-out connection, counts. For example, ERROR_TIMEOUT with any other
            // description sets false, so the page is later re-enabled with no error view.
            if (error.getErrorCode() == ERROR_HOST_LOOKUP && errorList.contains(error.getDescription())
            ) {
                hasError = true;
            } else if (error.getErrorCode() == ERROR_TIMEOUT && "net::ERR_CONNECTION_TIMED_OUT".contentEquals(error.getDescription())) {
                hasError = true;
            } else {
                hasError = false;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation is handled here. http and https links load in this same WebView,
            // and any other scheme is consumed without loading.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
            }
            return true;
        }
    }
}
