/*
 * Runs a complaint form where the user describes an issue, picks its city, and gives a name and
 * phone number before sending it to the server. On first resume the activity starts a one-shot
 * device location fix, while loadCityList fetches the list of supported cities; both feed
 * setCityText, which shows an error banner when the displayed city is not in that list.
 * submitIssue validates the fields in a fixed order and sends them. On success it swaps the input
 * view for a finished view whose detail button opens the progress screen with the just-submitted
 * record. The location client is replaced on each new fix and released in onDestroy.
 */
package com.ht.cicoapp.ui.feedback;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.rxbus.RxBus;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityServiceSupervisionBinding;
import com.ht.cicoapp.net.request.IssueSubmitRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.IssueListResponseModel;
import com.ht.cicoapp.net.response.IssueLocationCityResponseModel;
import com.ht.cicoapp.ui.dialog.IssueLocationDialog;
import com.ht.cicoapp.ui.widget.FloatOnKeyboardLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.KeyboardUtils2;
import app.util.NaviUtils;
import app.util.PermissionHelper;
import util.StringUtils;
import app.util.ToastHelper;
import app.util.AnalyticsUtils;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

public class ServiceSupervisionActivity extends MyBaseActivity {
    public ActivityServiceSupervisionBinding binding;
    /**
     * Built locally in submitIssue before the request is sent, with id 0, and handed to the
     * progress screen by the view-detail button.
     */
    public IssueListResponseModel issueRecord;
    /**
     * City groups exactly as the server returned them; replaced wholesale, not refilled, on each
     * successful load.
     */
    public List<IssueLocationCityResponseModel> cityModels = new ArrayList<>();
    /**
     * Flat list of every city name across all groups, used to decide whether a displayed city is
     * supported. It stays empty until loadCityList succeeds, so any city counts as unsupported
     * before then.
     */
    public List<String> cityNames = new ArrayList<>();
    /**
     * Last city from a location fix, or the fallback; this can differ from the displayed text
     * after the user picks another city in the dialog.
     */
    public String city = "";
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;

    /**
     * The listener stops its own client first because it was set for a single fix. On any
     * failure, or a null result, it falls back to the default city.
     */
    private void handleLocation(AMapLocation location) {
        // A non-zero error code counts as a failed fix in the same way as a null result.
        if (location != null && location.getErrorCode() == 0) {
            city = location.getCity();
        } else {
            city = "杭州市";
        }
        // This runs for both a real fix and the fallback, so the error banner is re-evaluated
        // against cityNames each time.
        setCityText(city);
    }

    public final void showLocationDialog() {
        // The dialog receives the current list references, so one opened before loadCityList
        // finishes holds the old empty lists, not the later ones.
        hideKeyboard(binding.btnViewDetail);
        IssueLocationDialog.newInstance(city, binding.tvIssueLocation.getText().toString(), cityNames, cityModels, new IssueLocationDialog.Callback() {
            @Override
            public void onLocateRequested() {
                // Asking to locate from the dialog starts a fresh client; the result arrives later
                // through handleLocation, not through this callback.
                startLocation();
            }

            @Override
            public void onCitySelected(String city) {
                setCityText(city);
            }
        }).show(getSupportFragmentManager(), "IssueLocationDialog");
    }

    public final void setCityText(String city) {
        binding.tvIssueLocation.setText(city);
        // Example: with cityNames still empty, any city shows the banner; if loadCityList later
        // returns a list containing that name, it hides the banner again.
        if (NaviUtils.listContains(city, cityNames)) {
            binding.viewLocationError.setVisibility(View.GONE);
        } else {
            binding.viewLocationError.setVisibility(View.VISIBLE);
        }
    }

    public final void startLocation() {
        try {
            // Any earlier client is destroyed first, so at most one client is ever held and
            // delivering fixes.
            if (locationClient != null) {
                locationClient.onDestroy();
            }
            AMapLocationClient client = new AMapLocationClient(this);
            locationClient = client;
            locationClient.setLocationListener(location -> {
                // The lambda captures the local client rather than the field, so it stops the
                // client that produced this fix even if the field has since been replaced.
                client.stopLocation();
                handleLocation(location);
            });

            locationOption = new AMapLocationClientOption();
            locationOption.setOnceLocation(true);
            // A single fix with the cache disabled asks for a fresh position rather than a stored
            // one.
            locationOption.setLocationCacheEnable(false);

            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        } catch (Exception e) {
            NaviUtils.logError("unCatchException");
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initView() {
        loadCityList();
    }

    @Override
    public void initData() {
        binding.viewTitleBar.tvTitle.setText(getString(R.string.service_supervision));
        binding.viewTitleBar.ivBack.setOnClickListener(this::onBackClick);

        // Any exception while reading the stored user's phone is logged, and the phone field is
        // left empty for manual entry.
        try {
            binding.phoneNumberInput.setText(AppPreferences.getInstance().getHcUserInfo().getTelephone());
        } catch (Exception e) {
            NaviUtils.logError("unCatchException");
        }

        binding.btnSubmit.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                submitIssue();
            }
        });

        binding.btnBackHome.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
                // The screen finishes first, then an event with code 0 and that tag is posted on
                // the default bus for other subscribers to act on.
                RxBus.getDefault().post(0, "BACK_TO_HOME_PAGE");
            }
        });

        binding.btnViewDetail.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(ServiceSupervisionActivity.this, HandlingProgressActivity.class);
                // Passes the record built in submitIssue; it is null until a submission has been
                // attempted.
                intent.putExtra("handlingIssueRecordModel", issueRecord);
                AppNavigator.startIntentIfAllowed(ServiceSupervisionActivity.this, intent);
            }
        });

        binding.btnHandlingRecord.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AppNavigator.startActivityIfPermitted(ServiceSupervisionActivity.this, HandlingRecordsActivity.class);
            }
        });

        binding.viewIssueLocation.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showLocationDialog();
            }
        });

        binding.ivIssueLocationClose.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Closing the banner only hides it; submitIssue still rejects an unsupported city.
                binding.viewLocationError.setVisibility(View.GONE);
            }
        });

        binding.issueDetailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length against the 200 limit, e.g. 57 characters
                // gives "57/200". Typing past the limit is not blocked here; submitIssue rejects
                // it.
                binding.tvIssueDesCount.setText(StringUtils.getInputText(binding.issueDetailInput).length() + "/200");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // The send action on the keyboard runs the same validation and submission as the submit
        // button.
        binding.phoneNumberInput.setOnEditorActionListener(this::onEditorAction);

        binding.btnOpenLocation.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AppNavigator.openAppSettings(ServiceSupervisionActivity.this);
            }
        });

        FloatOnKeyboardLayout keyboardLayout = findViewById(R.id.keyboard_layout);
        // The name and phone inputs are registered with the layout, anchored on the phone field
        // with no extra margin.
        keyboardLayout.setEditTextList(Arrays.asList(binding.usernameInput, binding.phoneNumberInput));
        keyboardLayout.setAnchor(binding.phoneNumberInput);
        keyboardLayout.setMarginKeyboard(0);
    }

    public final void loadCityList() {
        HttpClientUtils.get("https://api.example:8083/api/cico-zhgs-app-user/app/complaint/city", new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    BaseResponse<List<IssueLocationCityResponseModel>> baseResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<List<IssueLocationCityResponseModel>>>() {
                    }.getType());
                    // Responses with any other code are ignored, so cityNames stays as it was.
                    if (baseResponse.getCode() == 200) {
                        cityModels = baseResponse.getData();
                        cityNames = new ArrayList<>();
                        for (IssueLocationCityResponseModel cityResponseModel : cityModels) {
                            // Each group's nested city list is flattened into names in server
                            // order.
                            for (IssueLocationCityResponseModel.IssueLocationItemModel itemModel : cityResponseModel.getCityList()) {
                                cityNames.add(itemModel.getCityName());
                            }
                        }
                        // The banner is only ever cleared here, never shown, since a late list can
                        // confirm a city that was flagged while the list was still empty.
                        if (binding.viewLocationError.getVisibility() == View.VISIBLE && NaviUtils.listContains(binding.tvIssueLocation.getText().toString(), cityNames)) {
                            binding.viewLocationError.setVisibility(View.GONE);
                        }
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

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.reportServerEvent("event_show_service_supervision");
        // The permission is rechecked on every resume, so returning from the app settings opened
        // by btnOpenLocation updates the hint at once.
        if (PermissionHelper.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            binding.viewLocationHint.setVisibility(View.GONE);
            binding.viewTopLine.setVisibility(View.VISIBLE);
        } else {
            binding.viewLocationHint.setVisibility(View.VISIBLE);
            binding.viewTopLine.setVisibility(View.GONE);
        }
        // The text is empty only on first display, so the fallback is shown at once and the fix is
        // requested a single time rather than on every resume.
        if (binding.tvIssueLocation.getText().toString().isEmpty()) {
            binding.tvIssueLocation.setText("杭州市");
            startLocation();
        }
    }

    public final void submitIssue() {
        hideKeyboard(binding.btnSubmit);
        String issueDes = StringUtils.getInputText(binding.issueDetailInput);
        String issueLocation = binding.tvIssueLocation.getText().toString().trim();
        String username = StringUtils.getInputText(binding.usernameInput);
        String phoneNumber = StringUtils.getInputText(binding.phoneNumberInput);
        // The checks run in order and only the first failing one shows a toast. The order is
        // description, length, characters, city presence, supported city, name, name characters,
        // phone presence, then phone format.
        if (StringUtils.isEmpty(issueDes)) {
            ToastHelper.showToastIfTopActivity(this, getString(R.string.please_input_issue_des));
        } else if (issueDes.length() > 200) {
            ToastHelper.showToastIfTopActivity(this, getString(R.string.issue_des_max_length_warning));
        } else if (NaviUtils.hasUnsupportedChars(issueDes)) {
            ToastHelper.showToastIfTopActivity(this, getString(R.string.please_input_right_des));
        } else if (StringUtils.isEmpty(issueLocation)) {
            ToastHelper.showToastIfTopActivity(this, getString(R.string.issue_location_hint));
        } else if (!NaviUtils.listContains(issueLocation, cityNames)) {
            ToastHelper.showToastIfTopActivity(this, getString(R.string.issue_location_warning));
        } else if (StringUtils.isEmpty(username)) {
            ToastHelper.showToastIfTopActivity(this, getString(R.string.please_input_username));
        } else if (NaviUtils.hasUnsupportedChars(username)) {
            ToastHelper.showToastIfTopActivity(this, getString(R.string.please_input_right_name));
        } else if (StringUtils.isEmpty(phoneNumber)) {
            ToastHelper.showToastIfTopActivity(this, getString(R.string.please_input_number));
        } else if (!StringUtils.isPhoneNumber(phoneNumber)) {
            ToastHelper.showToastIfTopActivity(this, getString(R.string.number_warning));
        } else {
            IssueSubmitRequestModel issueSubmitRequestModel = new IssueSubmitRequestModel(issueDes, issueLocation, username, phoneNumber);
            // The record is assigned before the request goes out, so it reflects the latest
            // attempt whatever the server replies.
            issueRecord = new IssueListResponseModel(0, issueDes, issueLocation, username, phoneNumber);
            showProgress(getString(R.string.loading_data));
            HttpClientUtils.putJson("https://api.example:8083/api/cico-zhgs-app-user/app/complaint", MyApplication.gson.toJson(issueSubmitRequestModel), new TokenStringCallback() {
                @Override
                public void onSuccess(String response) {
                    dismissProgressOnUiThread();
                    try {
                        BaseResponse baseResponse = MyApplication.gson.fromJson(response, BaseResponse.class);
                        // Only code 200 switches to the finished view and hides the record button;
                        // any other code shows the server's message and leaves the form editable.
                        if (baseResponse.getCode() == 200) {
                            binding.viewFinishIssue.setVisibility(View.VISIBLE);
                            binding.viewInputIssue.setVisibility(View.GONE);
                            binding.btnHandlingRecord.setVisibility(View.GONE);
                        } else {
                            ToastHelper.showToastIfTopActivity(ServiceSupervisionActivity.this, baseResponse.getMessage());
                        }
                    } catch (Exception e) {
                        NaviUtils.logError("unCatchException");
                        ToastHelper.showToastIfTopActivity(ServiceSupervisionActivity.this, getString(R.string.net_error_toast));
                    }
                }

                @Override
                public void onError(Call call, Exception e) {
                    dismissProgress();
                    ToastHelper.showToastIfTopActivity(ServiceSupervisionActivity.this, getString(R.string.net_error_toast));
                }
            });
        }
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            submitIssue();
            // Returning true consumes the action; other actions return false and keep the
            // keyboard's default handling.
            return true;
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a touch is checked, so the keyboard is hidden once per gesture; the
        // event is always passed on afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils2.hideKeyboardOnTouchOutside(ev, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPause() {
        // The keyboard is hidden before the activity leaves the foreground.
        hideKeyboard(binding.btnHandlingRecord);
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is created and set as content before super.onCreate, so binding is non-null
        // for anything that runs inside the base class's creation.
        binding = ActivityServiceSupervisionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (locationClient != null) {
            // Releasing the client and clearing the field ends location callbacks once the
            // activity is gone.
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }
}
