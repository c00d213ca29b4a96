/*
 * Shows the title, HTML body and source link of one fee policy fetched with a single GET request.
 * initData wires the views, configures the WebView and sets the source button's initial state;
 * initView then calls loadDetail. Its callbacks switch between the content layout and the error
 * view and, on success, fill the title, the WebView and linkUrl. refreshSourceButton enables the
 * source button only when linkUrl is non-empty, and a tap hands that link to
 * AppNavigator.openWebPageIfValid.
 */
package com.ht.cicoapp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.ChargePolicyResponseModel;

import okhttp3.Call;
import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AppNavigator;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import util.StringUtils;
import app.util.ToastHelper;

/**
 * 收费政策详情.
 */
public class ChargePolicyDetailActivity extends MyBaseActivity {
    public Gson gson = new Gson();
    /**
     * Stays empty until a successful load; both refreshSourceButton and the click handler treat
     * empty as having no link.
     */
    public String linkUrl = "";

    public View netErrorView;
    public LinearLayout contentLayout;
    public TextView titleView;
    public WebView contentWebView;
    public TextView sourceButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_charge_policy_detail);
        // The layout is set before super.onCreate, so it exists when the base class's onCreate
        // runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        netErrorView = findViewById(R.id.view_net_error);
        contentLayout = findViewById(R.id.ll_content);

        View view = findViewById(R.id.view_charge_policy_detail_title);
        ImageView iv_title_back = view.findViewById(R.id.iv_title_back);
        iv_title_back.setOnClickListener(this::onBackClicked);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(R.string.charge_policy);

        titleView = findViewById(R.id.tv_charge_detail_title);
        sourceButton = findViewById(R.id.btn_source);
        contentWebView = findViewById(R.id.webView_content);
        configureWebView();
        // Runs while linkUrl is still empty, so the button starts disabled and grey until a load
        // supplies a link.
        refreshSourceButton();
        sourceButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Checked again on click, in addition to the button's enabled state.
                if (!StringUtils.isEmpty(linkUrl)) {
                    AppNavigator.openWebPageIfValid(ChargePolicyDetailActivity.this, linkUrl, getString(R.string.charge_policy));
                }
            }
        });

        netErrorView.findViewById(R.id.tv_refresh).setOnClickListener(this::onRetryClicked);
    }

    @Override
    public void initView() {
        loadDetail();
    }

    // 获取详情
    public final void loadDetail() {
        showProgress(getString(R.string.loading_data));
        // No parameters are sent, so the response alone decides which policy is shown.
        HttpClientUtils.get("https://api.example:8083/api/cico-zhgs-app-user/app/charging/policy/detail", new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                NaviUtils.logError("unCatchException");
                contentLayout.setVisibility(View.GONE);
                netErrorView.setVisibility(View.VISIBLE);
                // The toast uses the application context, not this activity.
                ToastHelper.showToastIfTopActivity(MyApplication.getInstance(), MyApplication.getInstance().getString(R.string.net_error_toast));
                dismissProgress();
            }

            @Override
            public void onSuccess(String json) {
                dismissProgress();
                // Content is shown and the error view hidden before parsing; the non-200 and
                // exception branches switch them back.
                contentLayout.setVisibility(View.VISIBLE);
                netErrorView.setVisibility(View.GONE);
                try {
                    BaseResponse<ChargePolicyResponseModel> response = gson.fromJson(json, new TypeToken<BaseResponse<ChargePolicyResponseModel>>() {}.getType());
                    if (response.getCode() == 200) {
                        ChargePolicyResponseModel model = response.getData();
                        titleView.setText(model.getTitle());
                        // 适应webview
                        contentWebView.loadDataWithBaseURL(
                                null,
                                StringUtils.wrapHtml(model.getContent()),
                                "text/html",
                                "utf-8",
                                null);
                        // linkUrl must be set before refreshSourceButton runs, so the button's
                        // enabled state matches the new link.
                        linkUrl = model.getLinkUrl();
                        sourceButton.setText(model.getSource());
                        refreshSourceButton();
                    } else {
                        // A non-200 code hides the content layout, so any earlier loaded detail is
                        // no longer visible.
                        contentLayout.setVisibility(View.GONE);
                        netErrorView.setVisibility(View.VISIBLE);
                        ToastHelper.showToastIfTopActivity(MyApplication.getInstance(), MyApplication.getInstance().getString(R.string.net_error_toast));
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    dismissProgress();
                    contentLayout.setVisibility(View.GONE);
                    netErrorView.setVisibility(View.VISIBLE);
                    ToastHelper.showToastIfTopActivity(MyApplication.getInstance(), MyApplication.getInstance().getString(R.string.net_error_toast));
                }
            }
        });
    }

    // 配置WebView
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public final void configureWebView() {
        WebSettings settings = contentWebView.getSettings();
        // Allowing network images and loads lets the HTML fetch the remote resources it
        // references.
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);

        // Lets scripts in the policy HTML run and open windows without a user gesture.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // A wide viewport with overview mode scales the page to fit the WebView's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        // Pinch zoom stays available, while setDisplayZoomControls(false) hides the on-screen zoom
        // buttons.
        settings.setBuiltInZoomControls(true); // 设置支持缩放
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(false); // 禁止访问文件
        settings.setAllowFileAccessFromFileURLs(false); // 禁止文件URL访问其他文件
        settings.setAllowUniversalAccessFromFileURLs(false); // 禁止文件URL跨域访问
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onRetryClicked(View view) {
        loadDetail();
    }

    // 更新来源按钮
    public final void refreshSourceButton() {
        // An empty linkUrl disables the button and greys its text; any other value enables it and
        // turns it blue.
        if (StringUtils.isEmpty(linkUrl)) {
            sourceButton.setEnabled(false);
            sourceButton.setTextColor(getColor(R.color.text_99));
        } else {
            sourceButton.setEnabled(true);
            sourceButton.setTextColor(getColor(R.color.blue_3799FF));
        }
    }
}
