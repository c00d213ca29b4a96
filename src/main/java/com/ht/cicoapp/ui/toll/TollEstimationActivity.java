/*
 * Lets the user pick an entry and an exit toll station and a vehicle type, then requests a fee
 * estimate and shows it in a result dialog. The picker rows are gated in order: the exit row and
 * the car row do not open until the earlier choices show text, and the estimate button checks all
 * three. Picking an entry station opens the exit picker at once, and only the exit callback writes
 * the route state. startStation, endStation, carType and stationGroup are the shared state that
 * the dialogs and requestEstimate read.
 */
package com.ht.cicoapp.ui.toll;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityTollEstimationBinding;
import com.ht.cicoapp.net.request.TollEstimationResultRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.TollEstimationResultResponseModel;
import com.ht.cicoapp.ui.dialog.TollEstimationCarDialog;
import com.ht.cicoapp.ui.dialog.TollEstimationResultDialog;
import com.ht.cicoapp.ui.dialog.TollEstimationStationDialog;

import java.util.ArrayList;
import java.util.List;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AppNavigator;
import app.util.DebouncedClickListener;
import util.StringUtils;
import app.util.ToastHelper;
import app.util.AnalyticsUtils;

import okhttp3.Call;

public class TollEstimationActivity extends MyBaseActivity {

    /**
     * Empty until onCarTypeChosen runs, and reset to empty each time a new exit station is stored.
     */
    public String carType = "";
    public String startStation = "";
    public String endStation = "";
    /**
     * Group code handed to the station and car dialogs; it is replaced by the e_incode that comes
     * back with the exit pick.
     */
    public String stationGroup = "A";
    public ActivityTollEstimationBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityTollEstimationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // A station or car dialog the system brought back with the screen reports its pick here
        // again.
        TollEstimationStationDialog stationDialog = (TollEstimationStationDialog) getSupportFragmentManager().findFragmentByTag("TollEstimationStationDialog");
        // These tag strings must stay identical to the ones passed to show() in showStationDialog
        // and showCarDialog, or restored dialogs are not found and their picks reach no callback.
        if (stationDialog != null) {
            stationDialog.callback = this::onStationChosen;
        }
        TollEstimationCarDialog carDialog = (TollEstimationCarDialog) getSupportFragmentManager().findFragmentByTag("TollEstimationCarDialog");
        if (carDialog != null) {
            carDialog.confirmListener = this::onCarTypeChosen;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.reportServerEvent("event_show_tollestimate_page");
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        binding.backButton.setOnClickListener(this::onBackClicked);
        binding.estimationButton.setOnClickListener(this::onEstimateClicked);
        binding.startTollLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AnalyticsUtils.trackEvent(TollEstimationActivity.this,
                        "event_select_departure_tollstation");
                // The entry picker gets an empty end station, so any earlier exit choice is not
                // passed into it.
                showStationDialog(true, stationGroup, startStation, "");
            }
        });
        binding.endTollLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AnalyticsUtils.trackEvent(TollEstimationActivity.this,
                        "event_select_arrival_tollstation");
                // The check reads the displayed text rather than startStation; onStationChosen
                // sets both together.
                if (StringUtils.isEmpty(binding.startTollText.getText().toString())) {
                    ToastHelper.showToast(getString(R.string.please_choose_start_toll));
                } else {
                    // Opens the exit picker directly with the stored group and start station,
                    // skipping the entry step.
                    showStationDialog(false, stationGroup, startStation, endStation);
                }
            }
        });
        binding.carChooseLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AnalyticsUtils.trackEvent(TollEstimationActivity.this,
                        "event_select_vehicle_type");
                if (StringUtils.isEmpty(binding.startTollText.getText().toString())) {
                    ToastHelper.showToast(getString(R.string.please_choose_start_toll));
                } else if (StringUtils.isEmpty(binding.endTollText.getText().toString())) {
                    ToastHelper.showToast(getString(R.string.please_choose_end_toll));
                } else {
                    showCarDialog(stationGroup, startStation, endStation, carType);
                }
            }
        });
        // The colours and onRuleClicked are passed along with the rate_query text;
        // LinkMovementMethod, set just below, is what lets a clickable span in a TextView receive
        // taps.
        binding.tipText.setText(StringUtils.createLinkSpan(getString(R.string.estimation_tip),
                getString(R.string.rate_query),
                getColor(R.color.color_41),
                getColor(R.color.color_004DE1),
                this::onRuleClicked));
        binding.tipText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onRuleClicked(View v) {
        AppNavigator.openAlipayMiniApp(this, "YOUR_APP_ID", null);
    }

    /**
     * Uses the same start, end and car order as the picker rows, so the first missing choice is
     * the one reported.
     */
    private void onEstimateClicked(View v) {
        AnalyticsUtils.trackEvent(TollEstimationActivity.this, "event_click_estimate");
        if (StringUtils.isEmpty(binding.startTollText.getText().toString())) {
            ToastHelper.showToast(getString(R.string.please_choose_start_toll));
        } else if (StringUtils.isEmpty(binding.endTollText.getText().toString())) {
            ToastHelper.showToast(getString(R.string.please_choose_end_toll));
        } else if (StringUtils.isEmpty(binding.carTypeText.getText().toString())) {
            ToastHelper.showToast(getString(R.string.please_choose_car_type2));
        } else {
            requestEstimate();
        }
    }

    /**
     * Only vehicleFullName is kept; it is both the text shown and the carType sent in the estimate
     * request.
     */
    private void onCarTypeChosen(String e_code, String e_name, String he_name, String vehicleFullName) {
        carType = vehicleFullName;
        binding.carTypeText.setText(vehicleFullName);
    }

    /**
     * With isEntry true, the arguments go on to the exit picker as group, start and end, and no
     * field changes yet. So if that second picker is left without a pick, the previous route stays
     * as it was.
     */
    private void onStationChosen(boolean isEntry, String e_incode, String e_name, String he_name) {
        if (isEntry) {
            // after the entry station, go on to pick the exit station
            showStationDialog(false, e_incode, e_name, he_name);
        } else {
            startStation = e_name;
            stationGroup = e_incode;
            binding.startTollText.setText(e_name);
            endStation = he_name;
            binding.endTollText.setText(he_name);
            // Clearing the car type forces a fresh car pick for the new route, because
            // carChooseLayout and onEstimateClicked both check carTypeText.
            carType = "";
            binding.carTypeText.setText(carType);
        }
    }

    /**
     * PUTs the JSON form of start, end and car type to the cost endpoint; progress is dismissed at
     * the start of both callbacks.
     */
    public final void requestEstimate() {
        showProgress(getString(R.string.loading_data));
        TollEstimationResultRequestModel model = new TollEstimationResultRequestModel(startStation, endStation, carType);
        String url = "https://toll-api.example:8083/api/cico-zhgs-app-user/app/fee/cost";
        HttpClientUtils.putJson(url, MyApplication.gson.toJson(model), new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissProgressOnUiThread();
                ToastHelper.showToast(getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String message) {
                dismissProgressOnUiThread();
                // Failures inside this block show the generic error toast; progress is already
                // dismissed before it.
                try {
                    BaseResponse<TollEstimationResultResponseModel> response = MyApplication.gson.fromJson(message,
                            new TypeToken<BaseResponse<TollEstimationResultResponseModel>>() {
                            }.getType());
                    // A 200 reply with no data shows the generic error; a non-200 reply shows the
                    // server message, with the generic text as the fallback.
                    if (response.getCode() == 200) {
                        if (response.getData() != null) {
                            TollEstimationResultResponseModel data = response.getData();
                            // Stores the query values on the result model before it is handed to
                            // the dialog.
                            data.setSearchData(startStation, endStation, carType);
                            List<TollEstimationResultResponseModel.TollEstimationResultAccidentModel> routes = data.getRoutes();
                            // Wraps the server routes with a first and a last entry, each built
                            // from a fixed prefix plus the start or end station name, flagged
                            // true, with an empty list. For example, server routes [r1, r2] become
                            // [entry, r1, r2, exit]. If getRoutes returns null, add throws and the
                            // catch shows the generic toast.
                            routes.add(0, new TollEstimationResultResponseModel.TollEstimationResultAccidentModel(true,
                                    "\u9a76\u5165" + startStation,
                                    new ArrayList<>()));
                            routes.add(new TollEstimationResultResponseModel.TollEstimationResultAccidentModel(true,
                                    "\u9a76\u51fa" + endStation,
                                    new ArrayList<>()));
                            data.setRoutes(routes);
                            showResultDialog(data);
                        } else {
                            ToastHelper.showToast(getString(R.string.net_error_toast));
                        }
                    } else {
                        ToastHelper.showToast(
                                StringUtils.orDefault(response.getMessage(), getString(R.string.net_error_toast)));
                    }
                } catch (Exception e) {
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
            }
        });
    }

    /**
     * The tag given to show() is the one onCreate looks up to re-attach the callback.
     */
    public final void showStationDialog(boolean isEntry, String stationGroup, String startStation, String endStation) {
        TollEstimationStationDialog.newInstance(isEntry, stationGroup, startStation, endStation,
                this::onStationChosen).show(getSupportFragmentManager(), "TollEstimationStationDialog");
    }

    public final void showCarDialog(String stationGroup, String startStation, String endStation, String carType) {
        TollEstimationCarDialog.newInstance(stationGroup, startStation, endStation, carType,
                this::onCarTypeChosen).show(getSupportFragmentManager(), "TollEstimationCarDialog");
    }

    /**
     * This dialog needs no re-binding in onCreate, because it takes only the data and no callback.
     */
    public final void showResultDialog(TollEstimationResultResponseModel data) {
        TollEstimationResultDialog.newInstance(data).show(getSupportFragmentManager(), "TollEstimationResultDialog");
    }
}
