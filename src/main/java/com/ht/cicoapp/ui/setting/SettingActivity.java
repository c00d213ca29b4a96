/*
 * Runs the settings screen. initData wires each row to navigation, analytics events or a dialog,
 * and onResume refreshes the update badge and shows the logout controls only for a logged-in user.
 * Logout is a two-request sequence started the same way by LogoutConfirmCallback and by the titled
 * dialog: both flags are reset, then a server logout and a CRM logout are started. Each callback
 * sets its own flag and calls finishIfBothLoggedOut, so the screen closes only after both have
 * reported. The server flag is set on any outcome, but the CRM flag is set only on a successful
 * response.
 */
package com.ht.cicoapp.ui.setting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivitySettingBinding;
import com.ht.cicoapp.model.ToWebViewPageDataModel;
import com.ht.cicoapp.net.response.AboutUsResponseModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.ui.dialog.CommonConfirmDialog;
import com.ht.cicoapp.ui.dialog.CommonConfirmTitleDialog;
import com.ht.cicoapp.ui.pointActions.ShippingAddressListActivity;
import com.ht.cicoapp.ui.roadConditionSubscribe.RoadConditionSubscribeManagerActivity;
import com.umeng.analytics.MobclickAgent;

import okhttp3.Call;
import app.login.CarBenefitHelper;
import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import app.util.ToastHelper;
import app.util.AnalyticsUtils;

public class SettingActivity extends MyBaseActivity {

    public ActivitySettingBinding binding;
    /**
     * Completion flags for the two logout requests. They are public because LogoutConfirmCallback
     * resets them before it starts the requests, and finishIfBothLoggedOut closes the screen only
     * when both are true.
     */
    public boolean serverLoggedOut = false;
    public boolean crmLoggedOut = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is inflated and set before super.onCreate, so binding is already non-null for
        // anything the base onCreate runs.
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This check runs again on every resume, so a public version saved by openAboutUs shows up
        // in the badge on return.
        updateVersionBadge();
        // The account-logout group and the logout button both follow the login state, while the
        // verified group is hidden either way.
        if (CarBenefitHelper.isLoggedIn()) {
            binding.groupLogoutAccount.setVisibility(View.VISIBLE);
            binding.tvLogout.setVisibility(View.VISIBLE);
        } else {
            binding.groupLogoutAccount.setVisibility(View.GONE);
            binding.tvLogout.setVisibility(View.GONE);
        }
        binding.groupVerified.setVisibility(View.GONE);
    }

    public final void updateVersionBadge() {
        AboutUsResponseModel model = AppPreferences.getInstance().getVersionInfo();
        // The badge needs two things: the cached version info must be marked published, and its
        // edition must rank above the stored public version by NaviUtils.isVersionGreater.
        // openAboutUs overwrites that stored public version with the edition.
        boolean isUpdate = model.isPublish() && NaviUtils.isVersionGreater(model.getEdition(), AppPreferences.getInstance().getPublicVersion());
        if (isUpdate) {
            binding.ivAboutUsIcon.setVisibility(View.VISIBLE);
        } else {
            binding.ivAboutUsIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {

    }

    /**
     * 数据初始化
     */
    @Override
    public void initData() {
        // This sets the title and attaches every listener. Login-dependent visibility is handled
        // in onResume instead.
        binding.settingTitleBar.titleText.setText(getString(R.string.setting));
        setupClickListeners();
    }

    public final void setupClickListeners() {
        binding.settingTitleBar.backButton.setOnClickListener(this::goBack);
        binding.tvVerified.setOnClickListener(SettingActivity::onEmptyClick);
        binding.rlytCommonRoute.setOnClickListener(this::openRoadConditionSubscribe);
        binding.tvLogout.setOnClickListener(this::showLogoutDialog);
        //地址管理
        binding.rlytShippingAddress.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AnalyticsUtils.trackEvent(SettingActivity.this, "event_address");
                // The destination is stored in the inherited targetClass field and is also passed
                // to startActivityIfPermitted, the same as in openRoadConditionSubscribe.
                targetClass = ShippingAddressListActivity.class;
                AppNavigator.startActivityIfPermitted(SettingActivity.this, ShippingAddressListActivity.class);
            }
        });
        binding.rlytAboutUs.setOnClickListener(this::openAboutUs);
        binding.rlytPersonalInfo.setOnClickListener(this::openPersonalInfo);
        binding.rlytThirdInfo.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AppNavigator.openWebPageNoCache(SettingActivity.this, "http://service.example:10001/h5/#/thirdParty", getString(R.string.share_info), false, true);
            }
        });

        binding.bgSettingView3.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AnalyticsUtils.trackEvent(SettingActivity.this, "event_cancel_account");
                // This titled dialog is tracked as event_cancel_account, but confirming it runs
                // the same reset-then-logout sequence as LogoutConfirmCallback.
                CommonConfirmTitleDialog.createDialogSimple(getString(R.string.logout_title), getString(R.string.logout_message), getString(R.string.dialog_confirm), getString(R.string.dialog_cancel), new CommonConfirmTitleDialog.TitleConfirmListener() {
                    // The flags are cleared before the two requests start, so a flag left true by
                    // an earlier attempt cannot let the screen finish after only one new response.
                    @Override
                    public void onConfirm() {
                        //退出登录
                        serverLoggedOut = false;
                        crmLoggedOut = false;
                        logoutFromServer();
                        logoutFromCrm();
                    }

                    @Override
                    public void cancel() {

                    }
                }).show(getSupportFragmentManager(), "CommonConfirmDialog");
            }
        });
        //导航设置入口
        binding.rlytNaviSetting.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AppNavigator.startActivity(SettingActivity.this, NavigationSettingActivity.class);
            }
        });
        //消息通知
        binding.viewNotificationMessage.setVisibility(View.GONE);
        // The notification row is hidden just above, but a listener is still attached to it. When
        // notifications are enabled it opens NotificationMessageActivity; otherwise it calls
        // NaviUtils.checkNotificationPermission and does not open the page.
        binding.viewNotificationMessage.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AnalyticsUtils.trackEvent(SettingActivity.this, "event_message_notification");
                boolean areNotificationsEnabled = NotificationManagerCompat.from(SettingActivity.this).areNotificationsEnabled();
                if (areNotificationsEnabled) {
                    AppNavigator.startActivity(SettingActivity.this, NotificationMessageActivity.class);
                } else {
                    NaviUtils.checkNotificationPermission(SettingActivity.this);
                }
            }
        });
        // The config test button opens ConfigTestActivity directly, with no login or permission
        // check.
        binding.btnTestConfig.setOnClickListener(this::openConfigTest);
    }

    private void openRoadConditionSubscribe(View view) {
        AnalyticsUtils.trackEvent(this, "event_my_route");
        targetClass = RoadConditionSubscribeManagerActivity.class;
        AppNavigator.startActivityIfPermitted(SettingActivity.this, RoadConditionSubscribeManagerActivity.class);
    }

    private void showLogoutDialog(View view) {
        AnalyticsUtils.trackEvent(this, "event_log_out1");
        // The untitled confirm dialog passes its result to LogoutConfirmCallback, which holds this
        // activity so it can reset the flags and start both logout requests.
        CommonConfirmDialog.createDialog(getString(R.string.logout_tips), getString(R.string.dialog_confirm), getString(R.string.dialog_cancel), new LogoutConfirmCallback(this)).show(getSupportFragmentManager(), "CommonConfirmDialog");
    }

    private void openAboutUs(View view) {
        AboutUsResponseModel model = AppPreferences.getInstance().getVersionInfo();
        // Unlike updateVersionBadge, this checks only that the two strings differ. When they do,
        // the current edition becomes the stored public version, which is the value the badge
        // check reads on the next onResume.
        boolean isUpdate = model.isPublish() && !model.getEdition().equals(AppPreferences.getInstance().getPublicVersion());
        if (isUpdate) {
            AppPreferences.getInstance().setPublicVersion(AppPreferences.getInstance().getVersionInfo().getEdition());
        }
        AppNavigator.startActivity(this, AboutUsActivity.class);
    }

    private void goBack(View view) {
        finish();
    }
    /**
     * This static no-op is the click handler for the verified row.
     */
    public static void onEmptyClick(View view) {

    }
    private void openConfigTest(View view) {
        AppNavigator.startActivity(this, ConfigTestActivity.class);
    }

    private void openPersonalInfo(View view) {
        // The page path ends with the stored hcUserId; for example, an id of 42 ends it in
        // personalTerms/42.
        ToWebViewPageDataModel data = new ToWebViewPageDataModel(getString(R.string.personal_info), "http://service.example:10001/h5/#/personalTerms/" + AppPreferences.getInstance().getHcUserId(), false);
        // When no user is logged in, the page data is also saved as JSON in the inherited
        // pendingWebViewJson field before openWebPageWithPermission is called.
        if (!CarBenefitHelper.isLoggedIn()) {
            pendingWebViewJson = MyApplication.gson.toJson(data);
        }
        AppNavigator.openWebPageWithPermission(this, data.getUrl(), data.getTitle());
    }

    public final void logoutFromServer() {
        // Both onError and onSuccess mark the server side as done, so a failed server logout does
        // not hold the screen open. The flag is set and the finish check runs before the body is
        // parsed.
        HttpClientUtils.get("https://service.example:8083/api/app-user/app/user/logout", new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                serverLoggedOut = true;
                finishIfBothLoggedOut();
            }

            @Override
            public void onSuccess(String response) {
                serverLoggedOut = true;
                finishIfBothLoggedOut();
                try {
                    // A body that fails to parse is only logged, because the flag has already been
                    // set above.
                    BaseResponse baseResponse = MyApplication.gson.fromJson(response, BaseResponse.class);
                    baseResponse.getCode();
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                }
            }
        });
    }

    public final void logoutFromCrm() {
        // The CRM logout is a PUT with an empty JSON body. Only a response whose isSuccess is true
        // runs onLogoutSuccess and sets crmLoggedOut. A failure code, an unparsable body or a
        // network error shows a toast and leaves the flag false, so the screen stays open;
        // confirming again resets both flags and repeats both requests.
        HttpClientUtils.putJson("https://portal.example/mobile/app/user/logout", "", new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    HCBaseResponse baseResponse = MyApplication.gson.fromJson(response, HCBaseResponse.class);
                    if (baseResponse.isSuccess()) {
                        onLogoutSuccess();
                        // The flag is set after onLogoutSuccess, so the success toast and the
                        // sign-off happen before finishIfBothLoggedOut can close the screen.
                        crmLoggedOut = true;
                        finishIfBothLoggedOut();
                    } else {
                        ToastHelper.showToastIfTopActivity(SettingActivity.this, getString(R.string.logout_fail));
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(SettingActivity.this, getString(R.string.logout_fail));
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastHelper.showToastIfTopActivity(SettingActivity.this, getString(R.string.net_error_toast));
            }
        });
    }

    public final void finishIfBothLoggedOut() {
        // Both request callbacks call this, so whichever response arrives last finishes the
        // activity. For example, if the server errors first, serverLoggedOut is true and
        // crmLoggedOut is false, so nothing happens. A later CRM success makes both true, and
        // finish runs.
        if (crmLoggedOut && serverLoggedOut) {
            finish();
        }
    }
    public final void onLogoutSuccess() {
        // The success toast appears only if this screen is on top. After the analytics sign-off,
        // the navigation state is reset through NaviUtils.
        ToastHelper.showToastIfTopActivity(SettingActivity.this, getString(R.string.logout_success));
        //删除友盟统计用户id
        MobclickAgent.onProfileSignOff();
        NaviUtils.resetNaviState();
    }
}
