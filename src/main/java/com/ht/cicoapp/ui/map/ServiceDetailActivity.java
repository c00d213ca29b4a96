/*
 * Shows one service area's details along with its meal and charging order popups. The path model
 * arrives as JSON in the intent and is shown at once. initData then requests fresh detail and the
 * user's current meal and charging orders, and shows each popup only when the order matches this
 * page's service id. The receiver built in the constructor is registered for "data-loaded" local
 * broadcasts in onCreate and removed in onDestroy. It reads binding and servicePathId from this
 * activity to show the same popups from pushed messages.
 */
package com.ht.cicoapp.ui.map;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityServiceDetailBinding;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.ServiceAreaChargeResponseModel;
import com.ht.cicoapp.net.response.ServiceAreaPopupResponseModel;
import com.ht.cicoapp.net.response.ServicePathResponseModel;

import app.login.CarBenefitHelper;
import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import okhttp3.Call;
import app.util.AppPreferences;
import app.util.NaviUtils;
import app.util.AnalyticsUtils;

public class ServiceDetailActivity extends MyBaseActivity {

    /**
     * Public so ServiceDataReceiver can reach the popup view through it.
     */
    public ActivityServiceDetailBinding binding;

    /**
     * Set in initData from the "ServicePathResponseModelId" extra; ServiceDataReceiver compares
     * meal pushes against it, so it is null until initData runs.
     */
    public String servicePathId;

    /**
     * Created in the constructor so that the same instance is registered in onCreate and
     * unregistered in onDestroy.
     */
    public BroadcastReceiver dataReceiver;

    public ServiceDetailActivity() {
        this.dataReceiver = new ServiceDataReceiver(ServiceDetailActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityServiceDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        NaviUtils.reportPageView(14);

        // Pairs with the unregister in onDestroy; only local broadcasts with the action
        // "data-loaded" reach the receiver.
        LocalBroadcastManager.getInstance(ServiceDetailActivity.this).registerReceiver(dataReceiver, new IntentFilter("data-loaded"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(ServiceDetailActivity.this).unregisterReceiver(dataReceiver);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.reportServerEvent("event_show_service_area_details");
    }

    @Override
    public void initData() {
        // A parse failure leaves this null, which skips the title and the first setData;
        // loadServiceDetail can still fill the content.
        ServicePathResponseModel servicePathResponseModel = null;
        try {
            servicePathResponseModel = MyApplication.gson.fromJson(getIntent().getStringExtra("ServicePathResponseModel"), ServicePathResponseModel.class);
        } catch (Exception e) {
            NaviUtils.logError("unCatchException");
        }
        binding.mainContentView.setHideNavi(false);
        binding.titleBarBinding.ivBack.setOnClickListener(this::onBackClick);

        if (servicePathResponseModel != null) {
            binding.titleBarBinding.tvTitle.setText(servicePathResponseModel.getName());

            binding.mainContentView.setData(servicePathResponseModel);
        }

        // The id comes from its own extra, not from the parsed model, so all three requests still
        // run when the model JSON could not be parsed.
        servicePathId = getIntent().getStringExtra("ServicePathResponseModelId");
        loadServiceDetail(servicePathId);

        loadPopup(servicePathId);
        loadCharging(servicePathId);

        // Hides the charging popup at start; showChargePopup, called from loadCharging's success
        // or from a pushed message, can show it again.
        binding.popupView.setPopupVisible(1, false);
    }

    /**
     * Fetches the detail for the id and the app's version name. It replaces the content view's
     * data only when the code is 200 and data is present. The progress shown here is dismissed on
     * both success and error.
     */
    private void loadServiceDetail(String servicePathResponseModelId) {
        showProgress(getString(R.string.loading_data));

        final String url = "https://app.example:8083/api/cico-zhgs-app-user/app/service/detail/" + servicePathResponseModelId + "?version=" + AppPreferences.getInstance().getVersionName();
        HttpClientUtils.get(url, new TokenStringCallback() {
            @Override
            public void onSuccess(String content) {
                dismissProgressOnUiThread();
                try {
                    BaseResponse<ServicePathResponseModel> baseResponse = MyApplication.gson.fromJson(content, new TypeToken<BaseResponse<ServicePathResponseModel>>() {
                    }.getType());

                    ServicePathResponseModel servicePathResponseModel = baseResponse.getData();
                    if (baseResponse.getCode() == 200 && servicePathResponseModel != null) {
                        servicePathResponseModel.updateLatlng();

                        binding.mainContentView.setData(servicePathResponseModel);
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                }
            }

            @Override
            public void onError(Call request, Exception exception) {
                dismissProgress();
            }
        });
    }

    // Popup type 0 is the meal order popup
    private void loadPopup(String servicePathId) {
        // A logged-out user gets no request, and the meal popup stays hidden.
        if (!CarBenefitHelper.isLoggedIn()) {
            binding.popupView.setPopupVisible(0, false);
            return;
        }

        final String url = "https://app.example:8083/api/cico-zhgs-app-user/online/order/meal";
        HttpClientUtils.get(url, new TokenStringCallback() {
            @Override
            public void onSuccess(String content) {
                try {
                    BaseResponse<ServiceAreaPopupResponseModel> baseResponse = MyApplication.gson.fromJson(content, new TypeToken<BaseResponse<ServiceAreaPopupResponseModel>>() {
                    }.getType());
                    ServiceAreaPopupResponseModel model = baseResponse.getData();
                    if (baseResponse.getCode() == 200 &&
                            baseResponse.getData() != null) {
                        // The meal popup shows only for an order from "SERVICE_AREA" whose service
                        // id equals this page's id; an order for another area hides it. A null
                        // servicePathId throws here, and the catch hides the popup.
                        if (servicePathId.equals(model.getServiceId()) && "SERVICE_AREA".equals(model.getFrom())) {
                            binding.popupView.showMealPopup(baseResponse.getData());
                        } else {
                            binding.popupView.setPopupVisible(0, false);
                        }
                    } else {
                        // A non-200 code or empty data ends the same way as a parse failure or
                        // network error: popup 0 hidden.
                        binding.popupView.setPopupVisible(0, false);
                    }
                } catch (Exception e) {
                    binding.popupView.setPopupVisible(0, false);
                }
            }

            @Override
            public void onError(Call request, Exception exception) {
                binding.popupView.setPopupVisible(0, false);
            }
        });
    }

    // Popup type 1 is the charging order popup
    private void loadCharging(String servicePathId) {
        // Same login gate as loadPopup, applied to popup type 1.
        if (!CarBenefitHelper.isLoggedIn()) {
            binding.popupView.setPopupVisible(1, false);
            return;
        }

        final String url = "https://app.example:8083/api/cico-zhgs-app-user/online/order/charging";
        HttpClientUtils.get(url, new TokenStringCallback() {
            @Override
            public void onSuccess(String content) {
                try {
                    BaseResponse<ServiceAreaChargeResponseModel> baseResponse = MyApplication.gson.fromJson(content, new TypeToken<BaseResponse<ServiceAreaChargeResponseModel>>() {
                    }.getType());
                    if (baseResponse.getCode() == 200 &&
                            baseResponse.getData() != null) {
                        // Unlike the meal popup, the charging order is matched by service id
                        // alone, with no source check.
                        if (servicePathId.equals(baseResponse.getData().getServiceId())) {
                            binding.popupView.showChargePopup(baseResponse.getData());
                        } else {
                            binding.popupView.setPopupVisible(1, false);
                        }
                    } else {
                        binding.popupView.setPopupVisible(1, false);
                    }
                } catch (Exception e) {
                    binding.popupView.setPopupVisible(1, false);
                }
            }

            @Override
            public void onError(Call request, Exception exception) {
                binding.popupView.setPopupVisible(1, false);
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

}
