package com.ht.cicoapp.ui.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.net.response.AboutUsResponseModel;
import com.ht.cicoapp.net.response.BaseResponse;

import java.lang.reflect.Type;

import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import app.util.PermissionHelper;
import util.StringUtils;
import app.util.ToastHelper;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

public class AboutUsActivity extends MyBaseActivity {
    public long[] clickTimes = new long[6];
    public TextView tvNewVersion;
    public String currentVersion;
    public TextView tvCopyright;
    public TextView tvNewIcon;
    /**
     * Starts as the cached copy from AppPreferences and is replaced by the server copy when
     * loadAboutUs succeeds.
     */
    public AboutUsResponseModel aboutUsInfo;
    /**
     * Recomputed by updateVersionViews as whether the server edition is newer than currentVersion;
     * loadAboutUs sets it to true before its request is sent.
     */
    public boolean hasUpdate;
    public boolean naviMarkerVisible;
    public View naviInfoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_about_us);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        View viewTitleBack = findViewById(R.id.view_about_us_title);
        ImageView ivTitleBack = viewTitleBack.findViewById(R.id.iv_title_back);
        ivTitleBack.setOnClickListener(this::onBackClick);
        TextView tvTitle = viewTitleBack.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.about_us);
        aboutUsInfo = AppPreferences.getInstance().getVersionInfo();
        currentVersion = AppPreferences.getInstance().getVersionName();
        tvNewVersion = findViewById(R.id.tv_new_version);
        TextView tvCurrentVersion = findViewById(R.id.tv_current_version);
        tvCurrentVersion.setText(getString(R.string.current_version) + this.currentVersion);
        View viewService = findViewById(R.id.view_service);
        TextView tvServiceName = viewService.findViewById(R.id.tv_item);
        tvServiceName.setText(R.string.service_terms);
        View viewPolicy = findViewById(R.id.view_policy);
        TextView tvPolicyName = viewPolicy.findViewById(R.id.tv_item);
        tvPolicyName.setText(R.string.privacy_policy);
        viewPolicy.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                String url = "http://portal.example:10001/zhgsh5prod/#/privacyTerms";
                AppNavigator.openWebPageIfValid(AboutUsActivity.this, url, getString(R.string.privacy_policy));
            }
        });
        viewService.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                String url = "http://portal.example:10001/zhgsh5prod/#/serviceTerms";
                AppNavigator.openWebPageIfValid(AboutUsActivity.this, url, getString(R.string.service_terms));
            }
        });

        naviInfoView = findViewById(R.id.view_navi_info);
        naviMarkerVisible = AppPreferences.getInstance().isOpenNaviMarker();
        // Visibility follows the persisted flag, so once the panel is enabled it stays visible on
        // later visits until the close button clears the flag.
        naviInfoView.setVisibility(naviMarkerVisible ? View.VISIBLE : View.GONE);
        Button btnClose = findViewById(R.id.btn_close_navi_marker);
        btnClose.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                AppPreferences.getInstance().setOpenNaviMarker(false);
                naviMarkerVisible = false;
                naviInfoView.setVisibility(View.GONE);
            }
        });
        Button btnShow = findViewById(R.id.btn_view_navi_info);
        btnShow.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                startActivity(new Intent(AboutUsActivity.this, NaviMarkerDataActivity.class));
            }
        });

        tvCopyright = findViewById(R.id.tv_copy_right);
        String versionText = getString(R.string.copyright1) + StringUtils.getVersionText() +
                " " + getString(R.string.copyright2);
        tvCopyright.setText(versionText);
        tvCopyright.setOnClickListener(this::onCopyrightClick);
        findViewById(R.id.view_update_version).setOnClickListener(this::onUpdateVersionClick);
        tvNewIcon = findViewById(R.id.tv_new_icon);
        // A blank cached edition means no usable version info is stored, so it is fetched;
        // otherwise the cached values are shown without a request.
        if (StringUtils.isBlank(AppPreferences.getInstance().getVersionInfo().getEdition())) {
            loadAboutUs();
        } else {
            updateVersionViews();
        }
    }

    private void onCopyrightClick(View view) {
        // While the panel is open, taps are ignored and clickTimes is left unchanged.
        if (naviMarkerVisible) return;
        handleRapidTaps(6, 10000L);
    }

    // Turns on the navigation marker panel once the last taps all fall within timeoutMs.
    public final void handleRapidTaps(int maxCount, long timeoutMs) {
        // Shifts every stored time one slot left, dropping the oldest, and stores the newest last.
        // With six slots, taps at uptimes 20000 to 25000 leave 20000 in slot 0, and 20000 >= 25000
        // - 10000, so the panel opens. If the first of those taps had been at 14000, then 14000 <
        // 15000 and nothing happens until later taps push it out.
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
            clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
            if (clickTimes[0] >= (SystemClock.uptimeMillis() - timeoutMs)) {
                // A fresh array of maxCount zeros restarts counting, so another unlock needs a
                // full new set of taps.
                clickTimes = new long[maxCount];
                AppPreferences.getInstance().setOpenNaviMarker(true);
                naviMarkerVisible = true;
                naviInfoView.setVisibility(View.VISIBLE);
            }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onUpdateVersionClick(View view) {
        // A newer edition that is not marked as published is treated as up to date and never
        // downloaded.
        if (hasUpdate && aboutUsInfo.isPublish()) {
            downloadUpdate();
        } else {
            ToastHelper.showToastIfTopActivity(this, "当前已是最新版本");
        }
    }

    public final void downloadUpdate() {
        PermissionHelper.requestPermissions(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onAllGranted() {
                // The download dialog opens only from onAllGranted, after write access to external
                // storage is granted.
                NaviUtils.showDownloadDialog(getSupportFragmentManager(), false);
            }

            @Override
            public void onResult(boolean all) {
                AppNavigator.showLocationPermissionHint(AboutUsActivity.this);
            }
        }, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public final void loadAboutUs() {
        hasUpdate = true;
        String url = "https://portal.example:8083/api/cico-zhgs-app-user/app/about/us/get/info?publishingPlatform=1";
        showProgress(getString(R.string.net_error_toast));
        HttpClientUtils.get(url, new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                dismissProgress();
                try {
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
                    // an AboutUsResponseModel for the data field.
                    Type type = new TypeToken<BaseResponse<AboutUsResponseModel>>(){}.getType();
                    BaseResponse<AboutUsResponseModel> result = gson.fromJson(response, type);
                    // Only code 200 changes anything; other codes are just logged and the screen
                    // keeps its cached values. A parse failure or null body lands in the catch
                    // below.
                    if (result.getCode() == 200) {
                        aboutUsInfo = result.getData();
                        AppPreferences.getInstance().setVersionInfo(aboutUsInfo);
                        // The edition is stored as the public version only when the server marks
                        // the release as published.
                        if (aboutUsInfo.isPublish()) {
                            AppPreferences.getInstance().setPublicVersion(aboutUsInfo.getEdition());
                        }
                        updateVersionViews();
                    } else {
                        NaviUtils.logErrorWithTag("Request Fail",result.getCode()+"");
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    NaviUtils.logErrorWithTag("Request Fail",e.getMessage());
                }
            }

            @Override
            public void onError(Call call, Exception exception) {
                dismissProgress();
                NaviUtils.logError("unCatchException");
                NaviUtils.logErrorWithTag("Request Fail",exception.getMessage());
            }
        });
    }

    public final void updateVersionViews() {
        // Compares the server edition against the installed version name, overriding the value
        // loadAboutUs set before its request.
        hasUpdate = NaviUtils.isVersionGreater(aboutUsInfo.getEdition(), currentVersion);
        // A newer but unpublished edition goes to the else branch and shows the installed version
        // with no new-version badge.
        if (hasUpdate && aboutUsInfo.isPublish()) {
            tvNewVersion.setText(aboutUsInfo.getEdition());
            tvNewIcon.setVisibility(View.VISIBLE);
        } else {
            tvNewVersion.setText(currentVersion);
            tvNewIcon.setVisibility(View.GONE);
        }
        tvCopyright.setText(aboutUsInfo.getCopyrightInformation());
    }
}
