/*
 * Lets the user pick an entry and an exit toll gate, then subscribes to conditions on the
 * expressway segments of the driving route between them. Submitting posts both gates' coordinates
 * on RxBus under "CALCULATE_DRIVE_ROUTE". The computed route returns as JSON on
 * "CALCULATE_DRIVE_ROUTE_CALL_BACK", where its expressway links fill the name and bounds lists
 * before NaviUtils is asked for road directions. The "GET_ROAD_DIRECTION" event then supplies the
 * directions and fires the PUT request, so the lists are shared state that one event writes and
 * the next reads.
 */
package com.ht.cicoapp.ui.roadConditionSubscribe;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.NaviLatLng;
import com.blankj.rxbus.RxBus;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.bean.LatLngBean;
import com.ht.cicoapp.databinding.ActivityHighSpeedRoadConditionBinding;
import com.ht.cicoapp.net.request.HighSpeedRoadConditionRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.RoadConditionTollResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.CoordinateUtils;
import app.util.NaviUtils;
import app.util.ToastHelper;

public class HighSpeedRoadConditionActivity extends MyBaseActivity implements TollGateSearchSimpleDialog.OnTollGateSelectedListener {

    public ActivityHighSpeedRoadConditionBinding binding;
    /**
     * Null until chosen in the toll dialog with tag 0. Submit refuses to proceed while it is null.
     */
    public RoadConditionTollResponseModel entryToll;
    /**
     * Filled by the dialog opened with tag 1. Like entryToll, it must be set before submitting.
     */
    public RoadConditionTollResponseModel exitToll;
    /**
     * Parallel to roadBounds: entry i of each list describes the same expressway link. Both lists
     * are cleared on every route callback.
     */
    public List<String> roadNames = new ArrayList<>();
    public List<LatLngBounds> roadBounds = new ArrayList<>();
    /**
     * Replaced by each GET_ROAD_DIRECTION event, then turned into the request's direction list.
     */
    public HashMap<String, String> roadDirections;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityHighSpeedRoadConditionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        bindClickListeners();
        subscribeRxEvents();
    }

    public final void bindClickListeners() {
        binding.viewTitle.ivBack.setOnClickListener(this::onBackClick);
        binding.tvSearchEntranceToll.setOnClickListener(this::showEntryTollDialog);
        binding.tvSearchExportToll.setOnClickListener(this::showExitTollDialog);
        binding.tvSubscribe.setOnClickListener(this::onSubmitClick);
    }

    private void showEntryTollDialog(View view) {
        TollGateSearchSimpleDialog dialog = new TollGateSearchSimpleDialog();
        // The int tag (0 here, 1 for the exit dialog) comes back in onTollGateSelected and decides
        // which field the chosen gate fills.
        dialog.setOnTollGateSelectedListener(this, 0);
        dialog.show(getSupportFragmentManager(), "");
    }

    private void showExitTollDialog(View view) {
        TollGateSearchSimpleDialog dialog = new TollGateSearchSimpleDialog();
        dialog.setOnTollGateSelectedListener(this, 1);
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void initData() {
        binding.viewTitle.tvTitle.setText(getString(R.string.road_condition_subscribe));
    }

    private void onSubmitClick(View view) {
        // Checks run in order: missing entry, missing exit, then identical gates. Objects.equals
        // also treats two null IDs as the same gate.
        if (entryToll == null) {
            ToastHelper.showToastIfTopActivity(this, "请选择入口收费站");
        } else if (exitToll == null) {
            ToastHelper.showToastIfTopActivity(this, "请选择出口收费站");
        } else if (Objects.equals(entryToll.getId(), exitToll.getId())) {
            ToastHelper.showToastIfTopActivity(this, "入口收费站与出口收费站不能相同");
        } else {
            // The progress indicator stays up across both RxBus round trips and is only dismissed
            // in postSubscribe's callbacks.
            showProgress("订阅中");
            // Coordinates arrive as strings and are parsed with Double.parseDouble, so a
            // non-numeric value throws NumberFormatException here.
            LatLngBean latLngBean = new LatLngBean(new LatLng(Double.parseDouble(entryToll.getLatitude()), Double.parseDouble(entryToll.getLongitude())), new LatLng(Double.parseDouble(exitToll.getLatitude()), Double.parseDouble(exitToll.getLongitude())));
            RxBus.getDefault().post(MyApplication.gson.toJson(latLngBean), "CALCULATE_DRIVE_ROUTE");
        }
    }

    @Override
    public void onTollGateSelected(RoadConditionTollResponseModel toll, int id) {
        // Any tag other than 0 is treated as the exit gate.
        if (id == 0) {
            entryToll = toll;
            binding.tvSearchEntranceToll.setText(toll.getName());
        } else {
            exitToll = toll;
            binding.tvSearchExportToll.setText(toll.getName());
        }
    }

    public final void subscribeRxEvents() {
        RxBus.getDefault().subscribe(this, "CALCULATE_DRIVE_ROUTE_CALL_BACK", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String json) {
                // The whole navigation path is rebuilt from JSON with Gson, which reflects over
                // AMapNaviPath's fields.
                AMapNaviPath bean = MyApplication.gson.fromJson(json, new TypeToken<AMapNaviPath>() {
                }.getType());
                roadNames.clear();
                roadBounds.clear();
                for (AMapNaviStep step : bean.getSteps()) {
                    for (AMapNaviLink link : step.getLinks()) {
                        // road class 0: expressway links, collected with their bounds
                        if (link.getRoadClass() == 0) {
                            roadNames.add(link.getRoadName());
                            LatLngBounds.Builder builder = LatLngBounds.builder();
                            for (NaviLatLng point : link.getCoords()) {
                                // Each link point is converted from WGS-84 to GCJ-02 before it
                                // widens the builder, so the stored bounds are in the map's GCJ-02
                                // frame.
                                builder.include(CoordinateUtils.wgsToGcj02(CoordinateUtils.toLatLng(point).latitude, CoordinateUtils.toLatLng(point).longitude));
                            }
                            roadBounds.add(builder.build());
                        }
                    }
                }
                // The direction result is not returned here. It arrives later as the
                // GET_ROAD_DIRECTION event handled below.
                NaviUtils.requestRoadDirectionsSimple(bean);
            }
        });
        RxBus.getDefault().subscribe(this, "GET_ROAD_DIRECTION", new RxBus.Callback<HashMap<String, String>>() {

            @Override
            public void onEvent(HashMap<String, String> stringStringHashMap) {
                roadDirections = stringStringHashMap;
                List<HighSpeedRoadConditionRequestModel.RoadDirectionType> roadDirectionTypes = new ArrayList<>();
                // Each map entry becomes one key/value RoadDirectionType. The order follows
                // HashMap iteration, not the order along the route.
                for (String key : roadDirections.keySet()) {
                    roadDirectionTypes.add(new HighSpeedRoadConditionRequestModel.RoadDirectionType(key, roadDirections.get(key)));
                }
                // Reads entryToll and exitToll at the moment the event arrives, together with the
                // lists filled by the previous route callback.
                postSubscribe(entryToll.getId(), exitToll.getId(), roadNames, roadBounds, roadDirectionTypes);
            }
        });
    }

    public final void postSubscribe(String inId, String outId, List<String> roadNames, List<LatLngBounds> roadBounds, List<HighSpeedRoadConditionRequestModel.RoadDirectionType> roadDirections) {
        String url = "https://server.example:8083/api/cico-zhgs-app-user/app/high/road/condition/add";
        HighSpeedRoadConditionRequestModel requestModel = new HighSpeedRoadConditionRequestModel(inId, outId, roadNames, roadBounds, roadDirections);
        // The request model, holding both gate IDs, road names, bounds and directions, is sent as
        // a JSON body in a PUT request.
        String params = MyApplication.gson.toJson(requestModel);
        HttpClientUtils.putJson(url, params, new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                dismissProgress();
                try {
                    BaseResponse<String> responseModel = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<String>>() {
                    }.getType());
                    // Only code 200 counts as success. It broadcasts a refresh to the subscription
                    // list, then closes this screen. Other codes show the server's message and
                    // keep the screen open.
                    if (responseModel.getCode() == 200) {
                        RxBus.getDefault().post(1, "REFRESH_ROAD_CONDITION_SUBSCRIBE");
                        ToastHelper.showToastIfTopActivity(HighSpeedRoadConditionActivity.this, "订阅成功");
                        finish();
                    } else {
                        ToastHelper.showToastIfTopActivity(HighSpeedRoadConditionActivity.this, responseModel.getMessage());
                    }
                } catch (Exception exception) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(HighSpeedRoadConditionActivity.this, getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call call, Exception exception) {
                // A transport failure also clears the progress indicator, so the user can submit
                // again.
                dismissProgress();
                ToastHelper.showToastIfTopActivity(HighSpeedRoadConditionActivity.this, getString(R.string.net_error_toast));
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }
}
