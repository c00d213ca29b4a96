package com.ht.cicoapp.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.MyNaviListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.TTSPlayListener;
import com.amap.api.navi.enums.MapStyle;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.NaviLatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.model.NaviAccidentModel;
import com.ht.cicoapp.net.request.ServicePathRequestModel;
import com.ht.cicoapp.net.response.AccidentTextItemResponseModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.IepAllResponseModel;
import com.ht.cicoapp.net.response.IepAreaOrderResponseModel;
import com.ht.cicoapp.net.response.IepAreaOrderVOItemResponseModel;
import com.ht.cicoapp.net.response.NaviAccidentResponseModel;
import com.ht.cicoapp.widget.FirstTopNaviAccidentRelativeLayout;
import com.ht.cicoapp.widget.ServiceNaviView;
import com.ht.cicoapp.widget.ThirdTopNaviAccidentLinearLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import app.util.NaviUtils;

import app.http.HttpCall;
import app.net.HttpClientUtils;
import app.net.TokenRawCallback;
import app.net.TokenStringCallback;

/**
 * Navigation screen built on AMapNavi. It also shows accidents, info texts and IEP strategies
 * fetched for the road names along the route.
 */
public class RouteNaviActivity extends MyBaseActivity implements
        MyNaviListener,
        AMapNaviViewListener,
        ParallelRoadListener,
        TTSPlayListener,
        AMap.OnPolylineClickListener, AMap.InfoWindowAdapter {

    /**
     * Stays -1 until initNaviView reads the "routeID" extra.
     */
    public int routeID = -1;
    public AMapNaviView naviView;
    public AMapNavi aMapNavi;
    public AMapNaviViewOptions naviAMapNaviViewOptions;
    /**
     * -1 when the caller passes no "selectRouteIndex" extra.
     */
    public int selectRouteIndex = -1;
    public boolean isSelectRouteNavi;
    public RouteNaviHandler messageHandler;
    public NaviLatLng startNavigationLatLng;
    public NaviLatLng endNavigationLatLng;
    public NaviLatLng currentNaviLatLng;
    /**
     * Road names sent as the body of the accident, info text and IEP requests.
     */
    public List<String> pathStringList = new ArrayList<>();
    public String startPositionNameText;
    public String endPositionNameText;
    public FirstTopNaviAccidentRelativeLayout firstTopNaviAccidentRelativeLayout;
    public ThirdTopNaviAccidentLinearLayout thirdTopNaviAccidentLinearLayout;
    public ServiceNaviView serviceNaviView;
    public Gson gson;
    public String naviText;
    public ArrayList<IepAllResponseModel> iepAllList = new ArrayList<>();
    public TextView naviTextView;
    public Date lastDate;
    public float maxSpeed = 0.0F;
    public boolean poll;
    /**
     * Emptied after every successful code-200 accident fetch.
     */
    public LinkedList<NaviAccidentModel> pendingAccidents = new LinkedList<>();
    public List<NaviAccidentModel> accidentFatherVector = new ArrayList<>();


    /**
     * Reads the route endpoints and names from the intent, then configures the view and AMapNavi.
     * Finally it either starts navigation on a selected route or calculates a new one.
     */
    public final void initNaviView(Bundle bundle) {
        this.gson = new Gson();
        Intent intent = this.getIntent();
        // Missing coordinate extras fall back to 0.0.
        double latitude = intent.getDoubleExtra("startLatitude", 0.0D);
        double longitude = intent.getDoubleExtra("startLongitude", 0.0D);
        this.startNavigationLatLng = new NaviLatLng(latitude, longitude);
        latitude = intent.getDoubleExtra("endLatitude", 0.0D);
        longitude = intent.getDoubleExtra("endLongitude", 0.0D);
        this.endNavigationLatLng = new NaviLatLng(latitude, longitude);
        this.startPositionNameText = intent.getStringExtra("startPositionName");
        this.endPositionNameText = intent.getStringExtra("endPositionName");
        // A separate NaviLatLng, so moving the current position leaves the start point untouched.
        this.currentNaviLatLng = new NaviLatLng(this.startNavigationLatLng.getLatitude(), this.startNavigationLatLng.getLongitude());
        this.naviView = (AMapNaviView) this.findViewById(R.id.navi_view);
        // The AMap view needs the activity lifecycle forwarded, starting with onCreate and the
        // saved state.
        this.naviView.onCreate(bundle);
        this.naviView.setAMapNaviViewListener(this);
        this.naviView.setTrafficLightsVisible(true);

        // A failure to get the navigation instance is only logged.
        try {
            this.aMapNavi = AMapNavi.getInstance(this.getApplicationContext());
        } catch (AMapException exception) {
            NaviUtils.logError("unCatchException");
        }

        // Listeners are registered before navigation starts or a route is calculated, so the first
        // callbacks reach this activity.
        this.aMapNavi.addAMapNaviListener(this);
        this.aMapNavi.setUseInnerVoice(true, false);
        this.aMapNavi.setMultipleRouteNaviMode(true);
        // Only affects emulated navigation.
        this.aMapNavi.setEmulatorNaviSpeed(120);
        this.aMapNavi.setTrafficStatusUpdateEnabled(true);
        this.aMapNavi.setTrafficInfoUpdateEnabled(true);
        this.aMapNavi.setListenToVoiceDuringCall(true);
        this.aMapNavi.setControlMusicVolumeMode(0);
        this.aMapNavi.addTTSPlayListener(this);
        this.updateBroadcastMode(true);
        this.naviAMapNaviViewOptions = this.naviView.getViewOptions();
        this.naviView.getMap().addOnPolylineClickListener(this);
        this.naviAMapNaviViewOptions.setLayoutVisible(true);
        this.naviAMapNaviViewOptions.setModeCrossDisplayShow(true);
        this.naviAMapNaviViewOptions.setRealCrossDisplayShow(true);
        this.naviAMapNaviViewOptions.setRouteListButtonShow(true);
        this.naviAMapNaviViewOptions.setLeaderLineEnabled(this.getResources().getColor(R.color.red, null));
        this.naviAMapNaviViewOptions.setAfterRouteAutoGray(true);
        this.poll = false;
        this.naviAMapNaviViewOptions.setAutoDisplayOverview(false);
        this.naviAMapNaviViewOptions.setAutoLockCar(true);
        // After the user moves the map, it locks back onto the car after 5000 ms, that is 5 s.
        this.naviAMapNaviViewOptions.setLockMapDelayed(5000L);
        this.naviAMapNaviViewOptions.setAutoDrawRoute(true);
        this.naviAMapNaviViewOptions.setAutoChangeZoom(true);
        this.naviAMapNaviViewOptions.setSecondActionVisible(true);
        this.naviAMapNaviViewOptions.setLaneInfoShow(true);
        this.naviAMapNaviViewOptions.setTrafficLine(true);
        AMapNaviViewOptions options = this.naviAMapNaviViewOptions;
        Boolean enabled = Boolean.TRUE;
        options.setTrafficLayerEnabled(enabled);
        options.setTrafficBarEnabled(enabled);
        options.setCarBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_car));
        options.setSettingMenuEnabled(Boolean.FALSE);
        options.setMapStyle(MapStyle.DAY, null);
        // The options changed above take effect only once they are set back on the view here.
        this.naviView.setViewOptions(this.naviAMapNaviViewOptions);
        this.naviView.setShowMode(1);
        this.aMapNavi.addParallelRoadListener(this);
        // Marker taps are routed to the accident handler, whose return value decides whether the
        // tap is consumed.
        this.naviView
                .getMap()
                .setOnMarkerClickListener(marker -> onAccidentMarkerClick(marker));

        // The handler is created once and reused if it already exists.
        if (this.messageHandler == null) {
            this.messageHandler = new RouteNaviHandler();
        }

        this.isSelectRouteNavi = intent.getBooleanExtra("isSelectRouteNavi", false);
        this.routeID = intent.getIntExtra("routeID", 0);
        // If no path is stored under this id, path is null and the route is calculated afresh
        // instead of reusing a selected one. A missing "routeID" extra means id 0.
        AMapNaviPath path = (AMapNaviPath) this.aMapNavi.getNaviPaths().get(this.routeID);
        this.selectRouteIndex = intent.getIntExtra("selectRouteIndex", -1);
        // Navigation starts directly only when the caller asked for a selected route and a path
        // exists for it.
        if (this.isSelectRouteNavi && path != null) {
            this.aMapNavi.selectRouteId(this.routeID);
            this.startNavigation();
            String pathString = intent.getStringExtra("pathString");
            this.logDebug("-----pathString" + pathString);
            // A non-empty pathString is a JSON array of road names handed over by the caller. When
            // it is empty, the names are rebuilt from the current path's links below.
            if (!pathString.isEmpty()) {
                this.pathStringList = (List) (MyApplication.gson.fromJson(pathString, new TypeToken<ArrayList<String>>() {}.getType()));
                this.handleRouteCalculated();
            } else {
                this.pathStringList.clear();
                // Collect the names of all links of road class 0 along the current path
                HashSet<String> roadNames = new HashSet<>();
                Iterator<AMapNaviStep> stepIterator = this.aMapNavi.getNaviPath().getSteps().iterator();

                while (stepIterator.hasNext()) {
                    Iterator<AMapNaviLink> linkIterator = stepIterator.next().getLinks().iterator();

                    while (linkIterator.hasNext()) {
                        AMapNaviLink link = linkIterator.next();
                        // Only links with road class 0 contribute names.
                        if (link.getRoadClass() == 0) {
                            roadNames.add(link.getRoadName());
                        }
                    }
                }

                this.pathStringList = new ArrayList<>(roadNames);
            }

            // Cleared after use, since the selected route has already been started above.
            this.isSelectRouteNavi = false;
        } else {
            this.calculateRoute();
        }

    }

    /**
     * Whoever handles what 216 must read the model back under this exact key.
     */
    public final void sendAreaOrderMessage(IepAreaOrderVOItemResponseModel iepAreaOrderVOItemResponseModel) {
        Message message = new Message();
        message.what = 216;
        Bundle data = new Bundle();
        data.putSerializable("IepAreaOrderVOItemResponseModel2", iepAreaOrderVOItemResponseModel);
        message.setData(data);
        this.messageHandler.sendMessage(message);
    }

    /**
     * Fetches all accidents for pathStringList. A code-200 reply replaces the accident list, syncs
     * markers and clears pending accidents. An error, another code or a parse failure calls
     * updatePanel instead.
     */
    public final void requestAllAccident() {
        this.logDebug("getAllAccident request" + this.pathStringList);
        // The road names form the request body.
        ServicePathRequestModel requestModel = new ServicePathRequestModel(this.pathStringList);
        Gson appGson = MyApplication.gson;
        HttpClientUtils.putJson(
                "https://api.example:8083/api/cico-zhgs-app-user/app/incident/all/navigation",
                appGson.toJson(requestModel),
                new TokenRawCallback() {
                    @Override
                    public void onError(HttpCall call, Exception e) {
                        logMessage(RouteNaviActivity.this, "getAllAccident request fail3");
                        updatePanel(RouteNaviActivity.this);
                    }

                    @Override
                    public void onSuccess(HttpCall call, String response) {
                        logMessage(RouteNaviActivity.this, "getAllAccident" + response);

                        try {
                            BaseResponse baseResponse = (BaseResponse) (MyApplication.gson
                                    .fromJson(
                                            response,
                                            new TypeToken<BaseResponse<ArrayList<NaviAccidentResponseModel>>>() {}.getType()
                                    )
                            );
                            // Any code other than 200 counts as a failure and leaves the current
                            // models in place.
                            if (baseResponse.getCode() == 200) {
                                ArrayList data = (ArrayList) baseResponse.getData();
                                if (data != null && !data.isEmpty()) {
                                    // The old models are cleared only when the reply carries at
                                    // least one accident. An empty or null data list keeps the
                                    // previous models, though markers are still synced.
                                    RouteNaviActivity.getAccidentModels(RouteNaviActivity.this).clear();
                                    showAccidentList(RouteNaviActivity.this, data);
                                }

                                syncMarkers(RouteNaviActivity.this);
                                // Pending accidents are dropped on every code-200 reply, whether
                                // or not it held any data.
                                pendingAccidents.clear();
                            } else {
                                logMessage(RouteNaviActivity.this, "getAllAccident request fail1");
                                updatePanel(RouteNaviActivity.this);
                            }
                        } catch (Exception exception) {
                            logMessage(RouteNaviActivity.this, "getAllAccident request fail2");
                            updatePanel(RouteNaviActivity.this);
                        }

                    }
                }
        );
    }

    /**
     * Fetches info texts for the given road names. Every failure is only logged, with no panel
     * update.
     */
    public final void requestAccidentTexts(List<String> pathStrList) {
        logDebug("getAllAccidentText request");
        ServicePathRequestModel requestModel = new ServicePathRequestModel(pathStrList);
        Gson appGson = MyApplication.gson;
        HttpClientUtils.putJson("https://api.example:8083/api/cico-zhgs-app-user/app/infopad/all",
                appGson.toJson(requestModel),
                new TokenStringCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            BaseResponse baseResponse = (BaseResponse) (MyApplication.gson
                                    .fromJson(response
                                            , new TypeToken<BaseResponse<ArrayList<AccidentTextItemResponseModel>>>() {}.getType()));
                            // Only a code-200 reply passes its data on; anything else is logged.
                            if (baseResponse.getCode() == 200) {
                                handleAccidentList(RouteNaviActivity.this, (ArrayList) baseResponse.getData());
                            } else {
                                logMessage(RouteNaviActivity.this, "getAllAccidentText request fail1");
                            }
                        } catch (Exception exception) {
                            logMessage(RouteNaviActivity.this, "getAllAccidentText request fail2");
                        }

                    }

                    @Override
                    public void onError(HttpCall call, Exception e) {
                        logMessage(RouteNaviActivity.this, "getAllAccidentText request fail3");
                    }
                }
        );
    }

    /**
     * Fetches IEP strategies for the given road names. Failures are only logged.
     */
    public final void requestIepStrategies(List<String> param) {
        ServicePathRequestModel requestModel = new ServicePathRequestModel(param);
        this.logDebug("getAllIep request " + MyApplication.gson.toJson(requestModel));
        HttpClientUtils.putJson("https://api.example:8083/api/cico-zhgs-app-user/app/incident/all/iep/strategy",
                MyApplication.gson.toJson(requestModel),
                new TokenStringCallback() {
                    @Override
                    public void onSuccess(String response) {

                        logMessage(RouteNaviActivity.this, "getAllIep" + response);

                        try {
                            BaseResponse baseResponse = (BaseResponse) MyApplication.gson.fromJson(
                                    response,
                                    new TypeToken<BaseResponse<ArrayList<IepAllResponseModel>>>() {}.getType()
                            );

                            // Only a code-200 reply passes its data to showIepList.
                            if (baseResponse.getCode() == 200) {
                                showIepList(RouteNaviActivity.this, (ArrayList) baseResponse.getData());
                            } else {
                                logMessage(RouteNaviActivity.this, "getAllIep request fail1");
                            }
                        } catch (Exception exception) {
                            logMessage(RouteNaviActivity.this, "getAllIep request fail2");
                        }
                    }

                    @Override
                    public void onError(HttpCall call, Exception exception) {
                        logMessage(RouteNaviActivity.this, "getAllIep request fail2");
                    }
                });
    }

    /**
     * Parses the embedded fixed response and uses only the first element of data. Any exception
     * here is logged and not rethrown, so the IEP list may be left unchanged.
     */
    public final void updateIepAreaOrder() {
        try {
            BaseResponse baseResponse = (BaseResponse) (
                    this.gson.fromJson("{\"code\":200,\"message\":\"\u64cd\u4f5c\u6210\u529f\",\"data\":[{\"id\":\"8d46e55c-66d6-11ed-83c7-c8c465c68ecc\",\"areaOrderVOList\":[{\"roadName\":\"G92\u676d\u752c\u9ad8\u901f\",\"longitude\":\"120.525295\",\"latitude\":\"30.146895\",\"endLongitude\":\"120.52735\",\"endLatitude\":\"30.144579\",\"lanes\":[{\"laneCode\":\"101904\",\"policyControlType\":\"CDGK\",\"orderCode\":\"TX03\",\"orderContent\":\"\u5411\u5de6\u53d8\u9053\",\"orderContentList\":[],\"delay\":null,\"bmps\":[{\"name\":\"a09.png\"}]},{\"laneCode\":\"101901\",\"policyControlType\":\"CDGK\",\"orderCode\":\"TX04\",\"orderContent\":\"\u5141\u8bb8\u901a\u884c\",\"orderContentList\":[],\"delay\":null,\"bmps\":[{\"name\":\"a07.png\"}]},{\"laneCode\":\"101902\",\"policyControlType\":\"CDGK\",\"orderCode\":\"TX04\",\"orderContent\":\"\u5141\u8bb8\u901a\u884c\",\"orderContentList\":[],\"delay\":null,\"bmps\":[{\"name\":\"a07.png\"}]},{\"laneCode\":\"101903\",\"policyControlType\":\"CDGK\",\"orderCode\":\"TX04\",\"orderContent\":\"\u5141\u8bb8\u901a\u884c\",\"orderContentList\":[],\"delay\":null,\"bmps\":[{\"name\":\"a07.png\"}]}],\"directionType\":\"01\",\"endMilestone\":206550,\"beginMilestone\":206200,\"voiceBroadcastContent\":null},{\"roadName\":\"G92\u676d\u752c\u9ad8\u901f\",\"longitude\":\"120.52735\",\"latitude\":\"30.144579\",\"endLongitude\":\"120.528329\",\"endLatitude\":\"30.143607\",\"lanes\":[{\"laneCode\":\"101904\",\"policyControlType\":\"CDGK\",\"orderCode\":\"TX01\",\"orderContent\":\"\u7981\u6b62\u901a\u884c\",\"orderContentList\":[],\"delay\":null,\"bmps\":[{\"name\":\"a13.png\"}]},{\"laneCode\":\"101901\",\"policyControlType\":\"CDGK\",\"orderCode\":\"TX04\",\"orderContent\":\"\u5141\u8bb8\u901a\u884c\",\"orderContentList\":[],\"delay\":null,\"bmps\":[{\"name\":\"a07.png\"}]},{\"laneCode\":\"101902\",\"policyControlType\":\"CDGK\",\"orderCode\":\"TX04\",\"orderContent\":\"\u5141\u8bb8\u901a\u884c\",\"orderContentList\":[],\"delay\":null,\"bmps\":[{\"name\":\"a07.png\"}]},{\"laneCode\":\"101903\",\"policyControlType\":\"CDGK\",\"orderCode\":\"TX04\",\"orderContent\":\"\u5141\u8bb8\u901a\u884c\",\"orderContentList\":[],\"delay\":null,\"bmps\":[{\"name\":\"a07.png\"}]}],\"directionType\":\"01\",\"endMilestone\":206700,\"beginMilestone\":206550,\"voiceBroadcastContent\":null}],\"wordOrderVOList\":[{\"roadName\":\"G92\u676d\u752c\u9ad8\u901f\",\"longitude\":\"120.511027\",\"latitude\":\"30.165939\",\"endLongitude\":\"120.52226462\",\"endLatitude\":\"30.150905310000002\",\"lanes\":[{\"laneCode\":\"101901\",\"policyControlType\":\"XXTS\",\"orderCode\":null,\"orderContent\":\"[\\\"\u524d\u65b93\u516c\u91cc\u7b2c\u56db\u8f66\u9053\u7d27\u6025\u505c\u8f66\u5e26\u8f66\u8f86\u629b\u951a \u51cf\u901f\u907f\u8ba9\\\"]\",\"orderContentList\":[{\"word\":\"\u524d\u65b93\u516c\u91cc\u7b2c\u56db\u8f66\u9053\u7d27\u6025\u505c\u8f66\u5e26\u8f66\u8f86\u629b\u951a \u51cf\u901f\u907f\u8ba9\",\"color\":\"#FFFF00\"}],\"delay\":3,\"bmps\":null}],\"directionType\":\"01\",\"endMilestone\":205699,\"beginMilestone\":203700,\"voiceBroadcastContent\":null},{\"roadName\":\"G92\u676d\u752c\u9ad8\u901f\",\"longitude\":\"120.52227\",\"latitude\":\"30.150898\",\"endLongitude\":\"120.5239145\",\"endLatitude\":\"30.14863596\",\"lanes\":[{\"laneCode\":\"101901\",\"policyControlType\":\"XXTS\",\"orderCode\":null,\"orderContent\":\"[\\\"\u524d\u65b91\u516c\u91cc\u7b2c\u56db\u8f66\u9053\u7d27\u6025\u505c\u8f66\u5e26\u8f66\u8f86\u629b\u951a \u63d0\u524d\u53d8\u9053\\\"]\",\"orderContentList\":[{\"word\":\"\u524d\u65b91\u516c\u91cc\u7b2c\u56db\u8f66\u9053\u7d27\u6025\u505c\u8f66\u5e26\u8f66\u8f86\u629b\u951a \u63d0\u524d\u53d8\u9053\",\"color\":\"#FFFF00\"}],\"delay\":3,\"bmps\":null}],\"directionType\":\"01\",\"endMilestone\":205999,\"beginMilestone\":205700,\"voiceBroadcastContent\":null},{\"roadName\":\"G92\u676d\u752c\u9ad8\u901f\",\"longitude\":\"120.52392\",\"latitude\":\"30.148629\",\"endLongitude\":\"120.528329\",\"endLatitude\":\"30.143607\",\"lanes\":[{\"laneCode\":\"101901\",\"policyControlType\":\"XXTS\",\"orderCode\":null,\"orderContent\":\"[\\\"\u524d\u65b9700\u7c73\u7b2c\u56db\u8f66\u9053\u7d27\u6025\u505c\u8f66\u5e26\u8f66\u8f86\u629b\u951a\\\"]\",\"orderContentList\":[{\"word\":\"\u524d\u65b9700\u7c73\u7b2c\u56db\u8f66\u9053\u7d27\u6025\u505c\u8f66\u5e26\u8f66\u8f86\u629b\u951a\",\"color\":\"#FFFF00\"}],\"delay\":3,\"bmps\":null}],\"directionType\":\"01\",\"endMilestone\":206700,\"beginMilestone\":206000,\"voiceBroadcastContent\":null}]}]}", new TypeToken<BaseResponse<ArrayList<IepAreaOrderResponseModel>>>() {}.getType())
            );
            // Runs only with code 200 and at least one data element.
            if (baseResponse.getCode() == 200 && ((ArrayList) baseResponse.getData()).size() > 0) {
                IepAreaOrderResponseModel areaOrderModel = (IepAreaOrderResponseModel) ((ArrayList) baseResponse.getData()).get(0);
                IepAllResponseModel iepModel = this.findIepAllModelById(areaOrderModel.getId());
                // The model is kept if either the area order list or the word order list has
                // entries. When both are null or empty, it is removed from iepAllList.
                if ((areaOrderModel.getAreaOrderVOList() != null && !areaOrderModel.getAreaOrderVOList().isEmpty()) || (areaOrderModel.getWordOrderVOList() != null && !areaOrderModel.getWordOrderVOList().isEmpty())) {
                    iepModel.setAdd(true);
                    iepModel.updateData(areaOrderModel);
                } else {
                    this.iepAllList.remove(iepModel);
                }
            }

        } catch (Exception exception) {
            NaviUtils.logError("unCatchException");
        }
    }

    public final void refreshMarkerInfoWindow(NaviAccidentModel accidentModel) {
        // Does nothing for accidents that have no marker yet.
        if (accidentModel.getMarker() != null) {
            View infoView = LayoutInflater.from(this).inflate(R.layout.view_navi_custom_info_window, null);
            this.bindAccidentInfoView(accidentModel, infoView);
            Marker marker = accidentModel.getMarker();
            // BitmapDescriptorFactory.fromView renders the view into a bitmap once. Later changes
            // to the model show only after this method runs again with a freshly inflated view.
            marker.setMarkerOptions(marker.getOptions().icon(BitmapDescriptorFactory.fromView(infoView)));
        }
    }

    /**
     * Unlike updateIepAreaOrder, a parse failure here is not caught and reaches the caller.
     */
    public final void loadSampleIep() {
        BaseResponse baseResponse = (BaseResponse) (
                MyApplication.gson.fromJson(
                        "{\"code\":200,\"message\":\"\u64cd\u4f5c\u6210\u529f\",\"data\":[{\"id\":\"8d46e55c-66d6-11ed-83c7-c8c465c68ecc\",\"type\":0,\"endMilestone\":206700,\"beginMilestone\":203700,\"longitude\":\"120.511027\",\"latitude\":\"30.165939\",\"endLongitude\":\"120.528329\",\"endLatitude\":\"30.143607\",\"directionType\":\"01\",\"roadName\":\"G92\u676d\u752c\u9ad8\u901f\"}]}"
                        , new TypeToken<BaseResponse<ArrayList<IepAllResponseModel>>>() {}.getType())
        );
        // The parsed data goes straight to sortIepData.
        this.sortIepData((ArrayList) baseResponse.getData());
    }
}
