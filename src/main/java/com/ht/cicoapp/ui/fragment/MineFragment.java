/*
 * Drives a user profile screen: it inflates a view binding, attaches click handlers that log
 * analytics events and open other screens, and redraws login-dependent parts whenever it resumes
 * while the main-activity check passes. On such a resume the header is first redrawn from cached
 * user info in AppPreferences. For a logged-in user it then sends two token-authenticated
 * requests, for today's sign-in status and for weekly points, and their callbacks update the
 * binding and the signedToday and signDays fields. Tapping sign-in either checks in over the
 * network or only shows the sign dialog, depending on signedToday. Two RxBus topics keep the
 * car-search and car-benefit entries in step with flags stored in SPUtils and AppPreferences.
 */
package com.ht.cicoapp.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.FragmentMineBinding;
import com.ht.cicoapp.model.JumpLinkModel;
import com.ht.cicoapp.net.response.AboutUsResponseModel;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.net.response.HCUserInfoResponseModel;
import com.ht.cicoapp.net.response.HCUserSingResponseModel;
import com.ht.cicoapp.net.response.TotalPointsResponseModel;
import com.ht.cicoapp.ui.actions.CarSearchActivity;
import com.ht.cicoapp.ui.activity.MessageCenterActivity;
import com.ht.cicoapp.ui.car.CarManageActivity;
import com.ht.cicoapp.ui.dialog.SignDialog;
import com.ht.cicoapp.ui.feedback.ServiceSupervisionActivity;
import com.ht.cicoapp.ui.login.LoginActivity;
import com.ht.cicoapp.ui.member.MyCouponsActivity;
import com.ht.cicoapp.ui.member.MyOrderListActivity;
import com.ht.cicoapp.ui.member.PointsCenterActivity;
import com.ht.cicoapp.ui.pointActions.PointsActionActivity;
import com.ht.cicoapp.ui.setting.EditPersonalInfoActivity;
import com.ht.cicoapp.ui.setting.SettingActivity;

import java.lang.reflect.Type;

import com.bumptech.glide.request.RequestOptions;

import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import app.util.PermissionHelper;
import util.StringUtils;
import app.util.ToastHelper;
import app.util.AnalyticsUtils;

import app.login.CarBenefitHelper;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

public class MineFragment extends BaseFragment
{

    /**
     * Created in onCreateView, and every other method dereferences it, so none of them may run
     * before the view exists.
     */
    public FragmentMineBinding binding;
    /**
     * Set from the status request (status 1 means true) or forced to true after a successful
     * check-in, and mirrored to SPUtils under "USER_SIGN"; it decides whether a sign-in tap checks
     * in or only opens the dialog.
     */
    public boolean signedToday = false;
    /**
     * Consecutive-day count from the last successful status request, handed to SignDialog; it
     * stays 0 until that request succeeds, and a check-in does not update it.
     */
    public int signDays = 0;
    /**
     * Makes the first qualifying resume after each view creation skip the "event_show_personal"
     * server report.
     */
    public boolean firstResume = true;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMineBinding.inflate(inflater, container, false);
        // Reset with each new view, so every recreated view again skips the report on its first
        // qualifying resume.
        firstResume = true;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupClickListeners also subscribes to RxBus, so the subscriptions are made once per
        // view creation rather than once per resume.
        setupClickListeners();
    }

    public final void setupClickListeners() {
        // Registers with this fragment as the subscriber before any listener exists, so bus events
        // can reach the binding as soon as the view is set up.
        subscribeRxBus();

        binding.ivSignIn.setOnClickListener(v -> onSignInClick(v));
        binding.login.setOnClickListener(v -> onLoginClick(v));
        binding.ivSetting.setOnClickListener(v -> onSettingClick(v));
        binding.ivAvatar.setOnClickListener(v -> onEditInfoClick(v));
        binding.scanCode.setOnClickListener(v -> onScanCodeClick(v));
        binding.messageCenter.setOnClickListener(v -> onMessageCenterClick(v));
        binding.pointsCenter.setOnClickListener(v -> onPointsCenterClick(v));
        binding.driveMore.setOnClickListener(v -> onDriveMoreClick(v));
        binding.myCar.setOnClickListener(v -> onMyCarClick(v));
        binding.trafficRecords.setOnClickListener(v -> onTrafficRecordsClick(v));
        binding.electronicInvoice.setOnClickListener(v -> onElectronicInvoiceClick(v));
        binding.inviteFriends.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                AnalyticsUtils.trackEvent(requireContext(), "event_invite_friends");
                // The intent goes into the inherited intent field with actionType 4, and the
                // brace-placeholder URL template is passed through StringUtils.formatUrl before it
                // becomes the actionUrl extra.
                intent = new Intent(MyApplication.application, PointsActionActivity.class);
                intent.putExtra("actionType", 4);
                intent.putExtra("actionUrl", StringUtils
                        .formatUrl("https://portal.example:10001/h5prod/#/invite/inviteFriends?name={userName}&avatar={avatar}&ticket={accessToken}"));
                AppNavigator.startIntentIfAllowed(requireContext(), intent);
            }
        });
        binding.serviceSupervision.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                NaviUtils.reportPageView(11);
                AnalyticsUtils.trackEvent(requireContext(), "event_service_supervision");
                // Like the other gated entries below, it assigns the target class to the inherited
                // activityClass field before asking AppNavigator to start it.
                activityClass = ServiceSupervisionActivity.class;
                AppNavigator.startActivityIfPermitted(getContext(), ServiceSupervisionActivity.class);
            }
        });
        binding.myCoupons.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                activityClass = MyCouponsActivity.class;
                AnalyticsUtils.trackEvent(requireContext(), "event_my_coupons");
                AppNavigator.startActivityIfPermitted(getContext(), MyCouponsActivity.class);
            }
        });
        binding.myOrder.setVisibility(View.GONE);
        binding.myOrder.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AnalyticsUtils.trackEvent(requireContext(), "event_my_order");
                activityClass = MyOrderListActivity.class;
                AppNavigator.startActivityIfPermitted(requireContext(), activityClass);
            }
        });
        binding.publicServiceKpi.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AppNavigator.openWebPageNoCache( requireContext(), "https://portal.example:10000/hsy/phone", "公众服务KPI", false ,true);
            }
        });
        binding.carSearch.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AppNavigator.startActivityIfPermitted(requireContext(), CarSearchActivity.class);
            }
        });
    }

        /**
         * Both callbacks compare the incoming flag with the stored one and act only on a change,
         * so a repeated identical event writes nothing and touches no views.
         */
        public final void subscribeRxBus() {
            RxBus.getDefault().subscribe(this, "UPDATE_CAR_SEARCH_PERMISSION", new RxBus.Callback<Boolean>() {
                @Override
                public void onEvent(Boolean isAudit) {
                    SPUtils spUtils = SPUtils.getInstance();
                    // Example: stored false and event true means true is stored and the car-search
                    // entry is shown if the screen check passes; a second true event is then
                    // ignored.
                    if (spUtils.getBoolean("KEY_IS_SEARCH_CAR_PERMISSION", false) != isAudit) {
                        SPUtils.getInstance().put("KEY_IS_SEARCH_CAR_PERMISSION", isAudit);
                        // When the check fails, the new value is still saved, and the next
                        // qualifying onResume applies it from SPUtils.
                        if (NaviUtils.isMainActivityShowing(requireActivity(), 4)) {
                            binding.carSearch.setVisibility(isAudit ? View.VISIBLE : View.GONE);
                        }
                    }
                }
            });
            RxBus.getDefault().subscribe(this, "UPDATE_CAR_BENEFIT_AUDIT", new RxBus.Callback<Boolean>() {
                @Override
                public void onEvent(Boolean isAudit) {
                    // After the stored audit flag changes, updateCarBenefit re-derives the benefit
                    // entry's visibility from the car count and the new flag.
                    if (AppPreferences.getInstance().isUserCarAudit() != isAudit) {
                        AppPreferences.getInstance().setUserCarIsAudit(isAudit);
                        updateCarBenefit();
                    }
                }
            });
        }


        /**
         * Works in both login states. A logged-in user gets a circle-cropped avatar and a name,
         * while a logged-out user gets the placeholder avatar, the login button, a hidden sign-in
         * icon and placeholder points text. Both branches end by re-evaluating the car benefit
         * entry and setting the action title.
         */
        @SuppressLint("SetTextI18n")
        public final void refreshUserInfo() {
            RequestOptions options = new RequestOptions();
            // Both avatar loads below share this circle-crop option.
            options = RequestOptions.circleCropTransform();
            HCUserInfoResponseModel hcUserInfo = AppPreferences.getInstance().getHcUserInfo();
            if (CarBenefitHelper.isLoggedIn()) {
                // If the login check passes but no cached user info exists, the avatar and name
                // keep their old content while the groups below are still switched.
                if (hcUserInfo != null) {
                    String tel = hcUserInfo.getTelephone();
                    com.bumptech.glide.Glide.with(this)
                            .load(StringUtils.toFullUrl(hcUserInfo.getHeadImageUrl()))
                            .apply(options)
                            .error(R.mipmap.icon_load_fail_round)
                            .into(binding.ivAvatar);

                    if (TextUtils.isEmpty(hcUserInfo.getUsername())) {
                        // With no username the phone number is masked, keeping its first three
                        // characters and everything from index 7 on, so "12345678901" becomes
                        // "123****8901"; this relies on the telephone having at least seven
                        // characters.
                        binding.tvUserName.setText(tel.substring(0, 3) + "****" + tel.substring(7));
                    } else {
                        binding.tvUserName.setText(hcUserInfo.getUsername());
                    }
                }
                binding.loggedInGroup.setVisibility(View.VISIBLE);
                binding.login.setVisibility(View.GONE);
            } else {
                binding.tvUserName.setText("");
                com.bumptech.glide.Glide.with(this)
                        .load(R.mipmap.icon_my_head_unlogin)
                        .apply(options)
                        .into(binding.ivAvatar);
                binding.loggedInGroup.setVisibility(View.GONE);
                binding.login.setVisibility(View.VISIBLE);
                // Only loadSignStatus and dailyCheckIn make the sign-in icon visible again.
                binding.ivSignIn.setVisibility(View.GONE);
                // Placeholder text at 16sp; loadWeekPoints replaces it with the number at 20sp.
                binding.tvPoints.setText("多跑多得");
                binding.tvPoints.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
            updateCarBenefit();
            binding.tvActionTitle.setText(AppPreferences.getInstance().getActionTitleName());
        }

        /**
         * Shows the benefit entry only for a logged-in user with zero stored cars and no audit
         * flag. Example: count 0 and flag false make it visible, and a stored benefit image value
         * makes loadBenefitImage run. Count 2, or the flag true, hides it.
         */
        public final void updateCarBenefit() {
            // 车主福利按钮是否可见（取决于用户是否登录以及是否已经绑定车牌号）
            if (CarBenefitHelper.isLoggedIn()) {
                NaviUtils.logError("=====carcount:" + AppPreferences.getInstance().getUserCarCount());
                NaviUtils.logError("=====carcount111:" + AppPreferences.getInstance().isUserCarAudit());
                // 已有车辆或车牌信息已提交审核时视为真
                boolean isAudit = AppPreferences.getInstance().getUserCarCount() > 0 || AppPreferences.getInstance().isUserCarAudit();
                NaviUtils.logError("=====carcount:isCarBenefit:" + isAudit);
                binding.carBenefit.setVisibility(isAudit
                        ? View.GONE
                        : View.VISIBLE);
                // The benefit image is loaded only while the entry is shown and a non-empty image
                // value is stored.
                if (!isAudit && StringUtils.hasValue(SPUtils.getInstance().getString("KEY_CAR_BENEFIT_IMAGE"))) {
                    CarBenefitHelper.loadBenefitImage();
                }
            } else {
                binding.carBenefit.setVisibility(View.GONE);
            }
        }

        /**
         * Swaps the settings icon for its notice variant when the stored version info is published
         * and its edition compares greater than the stored public version. It dereferences
         * getVersionInfo directly, so that value must be present.
         */
        public void updateSettingNoticeIcon() {
            AboutUsResponseModel versionInfo = AppPreferences.getInstance().getVersionInfo();
            boolean isUpdate = versionInfo.isPublish()
                    && NaviUtils.isVersionGreater(versionInfo.getEdition(), AppPreferences.getInstance().getPublicVersion());
            if (isUpdate) {
                binding.ivSetting.setImageResource(R.mipmap.icon_setting_notice);
            } else {
                binding.ivSetting.setImageResource(R.mipmap.icon_setting);
            }
        }

        /**
         * A logged-in user opens the invoice link at once with link type 2. A logged-out user has
         * the same arguments saved as JumpLinkModel JSON in the inherited fragmentName field, and
         * then checkLoginForResult is called with 2010. The two argument lists must stay
         * identical.
         */
        private void onElectronicInvoiceClick(View v) {
            AnalyticsUtils.trackEvent(requireContext(), "event_electronic_invoice");
            if (CarBenefitHelper.isLoggedIn()) {
                // 已经登录则直接跳转
                AppNavigator.handleActionLink(requireContext(),
                        2,
                        "",
                        MyApplication.application.getString(R.string.etc_link_url),
                        null,
                        false,
                        "",
                        "",
                        "");
            } else {
                // 未登录需要跳转到登录界面
                fragmentName = MyApplication.gson.toJson(new JumpLinkModel(2, "",
                        MyApplication.application.getString(R.string.etc_link_url),
                        null,
                        false,
                        "",
                        "",
                        ""));
                CarBenefitHelper.checkLoginForResult(requireContext(), 2010);
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            // Every step below is skipped while this check fails, and that includes clearing
            // firstResume.
            if (NaviUtils.isMainActivityShowing(requireActivity(), 4)) {
                // The header is redrawn before the network requests start, so their callbacks
                // overwrite the placeholder or cached values when they arrive.
                refreshUserInfo();
                NaviUtils.logError("=====main===home5 resume");
                CarBenefitHelper.loadAuditResult();
                updateSettingNoticeIcon();
                if (CarBenefitHelper.isLoggedIn()) {
                    loadSignStatus();
                    loadWeekPoints();
                }
                // 非第一次进入才记录
                if (firstResume) {
                    // firstResume is cleared only inside this guarded block, so a resume while the
                    // screen check fails does not use up the skip.
                    firstResume = false;
                } else {
                    AnalyticsUtils.reportServerEvent("event_show_personal");
                }
                CarBenefitHelper.loadSearchPermission();
                // Visibility is set at once from the currently stored flag; if a changed value
                // later comes through UPDATE_CAR_SEARCH_PERMISSION, the subscriber updates it.
                binding.carSearch.setVisibility(SPUtils.getInstance().getBoolean("KEY_IS_SEARCH_CAR_PERMISSION", false) ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * Sends a PUT with an empty body through the token callback. A successful response with a
         * non-null result shows the weekly value at 20sp and stores the total value in
         * AppPreferences. A response that is not successful leaves the text as it was, while a
         * parse failure or a network error shows the network-error toast.
         */
        public final void loadWeekPoints() {
            HttpClientUtils.putJson("https://crm.example/mobile/integralController/getIntegralWeek", "", new TokenStringCallback() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onSuccess(String response) {
                    try {
                        Type responseType = new TypeToken<HCBaseResponse<TotalPointsResponseModel>>() {
                        }.getType();
                        HCBaseResponse<TotalPointsResponseModel> totalPointsResponse = MyApplication.gson.fromJson(response, responseType);
                        if (totalPointsResponse.isSuccess() && totalPointsResponse.getResult() != null) {
                            // Two different numbers are used here: getIntegral is displayed, and
                            // getTotalIntegral is what gets stored.
                            binding.tvPoints.setText(String.valueOf(((TotalPointsResponseModel) totalPointsResponse.getResult()).getIntegral()));
                            binding.tvPoints.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                            AppPreferences.getInstance().setUserTotalPoints(
                                    ((TotalPointsResponseModel) totalPointsResponse.getResult()).getTotalIntegral());
                        }
                    } catch (Exception e) {
                        NaviUtils.logError("unCatchException");
                        ToastHelper.showToastIfTopActivity(getContext(), MyApplication.getInstance().getString(R.string.net_error_toast));
                    }
                }

                @Override
                public void onError(Call call, Exception e) {
                    ToastHelper.showToastIfTopActivity(getContext(), MyApplication.getInstance().getString(R.string.net_error_toast));
                }
            });
        }

        /**
         * On success it sets signedToday from status 1, saves it, records signDays and shows the
         * matching icon. Otherwise it redraws the header through refreshUserInfo. Parse and
         * network errors are only logged, with no toast, unlike the points request.
         */
        public final void loadSignStatus() {
            HttpClientUtils.putJson("https://crm.example/mobile/wxSignInRecordController/queryIntegralToday", "", new TokenStringCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        Type responseType = new TypeToken<HCBaseResponse<HCUserSingResponseModel>>() {
                        }.getType();
                        HCBaseResponse<HCUserSingResponseModel> signResponseModelHCBaseResponse = MyApplication.gson.fromJson(response, responseType);
                        if (signResponseModelHCBaseResponse.isSuccess() && signResponseModelHCBaseResponse.getResult() != null) {
                            signedToday = ((HCUserSingResponseModel) signResponseModelHCBaseResponse.getResult()).getStatus() == 1;
                            SPUtils.getInstance().put("USER_SIGN", signedToday);
                            signDays = ((HCUserSingResponseModel) signResponseModelHCBaseResponse.getResult()).getDays();
                            binding.ivSignIn.setVisibility(View.VISIBLE);
                            binding.ivSignIn.setImageResource(signedToday
                                    ? R.mipmap.icon_have_sigh_in
                                    : R.mipmap.icon_sign_in);

                        } else {
                            // If the login check now fails, this hides the sign-in icon and shows
                            // the login button; for a logged-in user the icon is left as it was.
                            refreshUserInfo();
                        }
                    } catch (Exception e) {
                        NaviUtils.logError("unCatchException");
                    }
                }

                @Override
                public void onError(Call call, Exception e) {
                    NaviUtils.logError("unCatchException");
                }
            });
        }

        public final void dailyCheckIn() {
            HttpClientUtils.putJson("https://crm.example/mobile/wxSignInRecordController/dailyCheckIn", "", new TokenStringCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        // The response is parsed as a raw HCBaseResponse because only its success
                        // flag is read.
                        Type responseType = HCBaseResponse.class;
                        HCBaseResponse signResponseModelHCBaseResponse = MyApplication.gson.fromJson(response,
                                responseType);
                        if (signResponseModelHCBaseResponse.isSuccess()) {
                            AnalyticsUtils.trackEventOnly(requireContext(), "event_sign_in_for_points");
                            signedToday = true;
                            SPUtils.getInstance().put("USER_SIGN", signedToday);
                            binding.ivSignIn.setVisibility(View.VISIBLE);
                            // Uses the same icon choice as loadSignStatus; since signedToday was
                            // just set to true, it resolves to the checked-in icon.
                            binding.ivSignIn.setImageResource(signedToday
                                    ? R.mipmap.icon_have_sigh_in
                                    : R.mipmap.icon_sign_in);

                            // Points are refetched and the dialog opens without waiting for that
                            // fetch, so the dialog shows the signDays from the last status
                            // request.
                            loadWeekPoints();
                            showSignDialog();
                        } else {
                            // A response that is not successful gets its own retry message, while
                            // parse and network failures get the generic network-error toast.
                            ToastHelper.showToastIfTopActivity(getContext(), "签到未成功，再试一下吧");
                        }
                    } catch (Exception e) {
                        NaviUtils.logError("unCatchException");
                        ToastHelper.showToastIfTopActivity(getContext(), MyApplication.getInstance().getString(R.string.net_error_toast));
                    }
                }

                @Override
                public void onError(Call call, Exception e) {
                    ToastHelper.showToastIfTopActivity(getContext(), MyApplication.getInstance().getString(R.string.net_error_toast));
                }
            });
        }

        private void onSignInClick(View v) {
            AnalyticsUtils.trackEvent(requireContext(), "event_sign_in_for_points1");
            // Once signed in, a tap only reopens the dialog, so at most one check-in request comes
            // from a tap after the status is known.
            if (signedToday) {
                showSignDialog();
            } else {
                dailyCheckIn();
            }
        }

        public final void showSignDialog() {
            // A new dialog is made on each call and shown with the tag "SignDialog";
            // requireActivity means the fragment must still be attached when a network callback
            // calls this.
            SignDialog dialog = new SignDialog();
            dialog.setSignedDays(signDays);
            dialog.show(requireActivity().getSupportFragmentManager(), "SignDialog");
        }

        private void onLoginClick(View v) {
            AnalyticsUtils.trackEvent(requireContext(), "event_click_to_log_in");
            // Opens the login screen directly, without going through the AppNavigator gate used by
            // the other entries.
            Intent LoginIntent = new Intent(getContext(), LoginActivity.class);
            startActivity(LoginIntent);
        }

        private void onSettingClick(View v) {
            AnalyticsUtils.trackEvent(requireContext(), "event_set_up");
            ActivityUtils.startActivity(new Intent(getContext(), SettingActivity.class));
        }

        private void onEditInfoClick(View v) {
            AnalyticsUtils.trackEvent(requireContext(), "event_edit_information");
            activityClass = EditPersonalInfoActivity.class;
            AppNavigator.startActivityIfPermitted(getContext(), EditPersonalInfoActivity.class);
        }

        private void onScanCodeClick(View v) {
            AnalyticsUtils.trackEvent(requireContext(), "event_scan_code");
            // Asks for storage and camera permission together; ScanPermissionListener starts the
            // scanner only after all of them are granted.
            PermissionHelper.requestPermissions(requireActivity(), new ScanPermissionListener(this),
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }

        private void onMessageCenterClick(View v) {
            activityClass = MessageCenterActivity.class;
            // Unlike most handlers, this one logs no analytics event before navigating.
            AppNavigator.startActivityIfPermitted(getContext(), MessageCenterActivity.class);
        }

        private void onPointsCenterClick(View v) {
            activityClass = PointsCenterActivity.class;
            NaviUtils.reportPageView(10);
            AnalyticsUtils.trackEvent(requireContext(), "event_point_center");
            AppNavigator.startActivityIfPermitted(getContext(), PointsCenterActivity.class);
        }

        private void onDriveMoreClick(View v) {
            AnalyticsUtils.trackEvent(requireContext(), "event_dirve_for_more_action");
            // Opens the action list directly, with no activityClass assignment.
            AppNavigator.openActionList(requireContext());
        }

        private void onMyCarClick(View v) {
            activityClass = CarManageActivity.class;
            AnalyticsUtils.trackEvent(requireContext(), "event_my_car");
            NaviUtils.reportPageView(7);
            // Logs the analytics event and page view before the gated start, so they are recorded
            // even if navigation is refused.
            AppNavigator.startActivityIfPermitted(getContext(), CarManageActivity.class);
        }

        private void onTrafficRecordsClick(View v) {
            AnalyticsUtils.trackEvent(requireContext(), "event_traffic_records");
            NaviUtils.reportPageView(1);
            // Opens the pass record through AppNavigator after the tracking calls, with no login
            // check here.
            AppNavigator.openPassRecord(getContext());
        }

}
