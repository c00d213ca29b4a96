/*
 * Lets the user choose a start and an end place and subscribe to expressway road-condition updates
 * for the driving route between them. initView sets the weekday flags, loads the user's existing
 * subscriptions and registers two RxBus listeners. A subscribe click rejects routes already
 * subscribed and otherwise posts a route calculation request. The route callback collects each
 * expressway link's name and bounding box and asks for road directions. The direction callback
 * then checks for similar routes and the five-route limit before submitSubscribe sends the
 * request. The two callbacks share startPoint, endPoint, subscribeList, roadNames, bounds,
 * directionTypes and subscribeModel, so the route callback must run before the direction callback.
 */
package com.ht.cicoapp.ui.roadConditionQuery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.amap.api.location.AMapLocation;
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
import com.ht.cicoapp.bean.MyTip;
import com.ht.cicoapp.databinding.ActivityRoadConditionInquiryBinding;
import com.ht.cicoapp.net.request.HighSpeedRoadConditionRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.SubscribeRoadResponseModel;
import com.ht.cicoapp.ui.dialog.SearchDialog;
import com.ht.cicoapp.ui.map.RoutePlanActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.login.CarBenefitHelper;
import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.CoordinateUtils;
import app.util.NaviUtils;
import app.util.ToastHelper;
import app.util.AnalyticsUtils;

import okhttp3.Call;

public class RoadConditionInquiryActivity extends MyBaseActivity implements SearchDialog.TipSelectListener{
    public ActivityRoadConditionInquiryBinding binding;

    /**
     * Both start at the cached current location in initLocations and stay null when none is
     * cached; search tips replace them and swapLocations exchanges them.
     */
    public NaviLatLng startPoint,endPoint;
    /**
     * These field initialisers read the cached location when the activity object is constructed,
     * before onCreate.
     */
    public LatLng myLatLng = AppPreferences.getInstance().getCurrentLatLng();
    public AMapLocation currentLocation = AppPreferences.getInstance().getCurrentLocation();

    public String city = AppPreferences.getInstance().getCurrentLocation().getCity();

    public SearchDialog searchDialog;

    public SubscribeRoadResponseModel subscribeModel;
    /**
     * Replaced by the server list on a successful load; used for the duplicate checks and for the
     * limit of five subscriptions.
     */
    public List<SubscribeRoadResponseModel>subscribeList=new ArrayList<>();
    /**
     * roadNames and bounds are parallel lists filled together, one entry per expressway link, so a
     * road name can repeat when the route crosses several of its links.
     */
    public List<String> roadNames=new ArrayList<>();
    public List<LatLngBounds>bounds=new ArrayList<>();
    public HashMap<String,String> roadDirections;
    public List<HighSpeedRoadConditionRequestModel.RoadDirectionType> directionTypes=new ArrayList<>();
    /**
     * Seven entries, the first true and the rest false, sent unchanged as the day flags of the
     * subscription request.
     */
    public List<Boolean>dayFlags=new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as content before super.onCreate, so it already exists
        // if the base class's onCreate reaches this activity's overrides.
        binding = ActivityRoadConditionInquiryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes both subscriptions made in registerRxBusCallbacks, which are registered with
        // this activity as the subscriber.
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        // Clearing first keeps the list at exactly seven entries (one true plus six false) if
        // initView runs again.
        dayFlags.clear();
        dayFlags.add(true);
        for (int i = 1; i < 7; i++) {
            dayFlags.add(false);
        }

        loadSubscribeRoads();
        registerRxBusCallbacks();
    }


    @Override
    public void initData() {
        binding.titleBar.backButton.setOnClickListener(this::onBackClick);
        binding.titleBar.titleText.setText(getString(R.string.road_condition_subscribe));
        initLocations();
        binding.btnSearch.setOnClickListener(this::onSubscribeClick);

    }

    public final void initLocations() {
        // Both points start at the current location so the search dialog and the route have
        // coordinates before the user picks a place.
        if(myLatLng!=null){
            startPoint=new NaviLatLng(myLatLng.latitude,myLatLng.longitude);
            endPoint=new NaviLatLng(myLatLng.latitude,myLatLng.longitude);
        }
        binding.eventSearchView.routeEndText.setHint(getString(R.string.input_destination));
        binding.eventSearchView.routeStartText.setOnClickListener(this::onStartFieldClick);

        binding.eventSearchView.routeEndText.setOnClickListener(this::onEndFieldClick);

        binding.eventSearchView.routeExchangePoints.setOnClickListener(this::swapLocations);
    }



    private void onStartFieldClick(View view) {
        showSearchDialog(0);
    }

    private void onEndFieldClick(View view) {
        showSearchDialog(1);
    }


    private void onBackClick(View view) {
        finish();
    }

    public final void openRoutePlan() {
        Intent intent = new Intent(this, RoutePlanActivity.class);
        intent.putExtra("fromJump","route");
        // Only one field is refreshed from the current location: if the start text shows the
        // my-location label the end is left untouched, even when it shows the label too.
        if(getString(R.string.my_location).equals(binding.eventSearchView.routeStartText.getText().toString().trim())){
            startPoint=new NaviLatLng(myLatLng.latitude,myLatLng.longitude);
        }else if(getString(R.string.my_location).equals(binding.eventSearchView.routeEndText.getText().toString().trim())){
            endPoint=new NaviLatLng(myLatLng.latitude,myLatLng.longitude);
        }
        intent.putExtra("startRouteName",binding.eventSearchView.routeStartText.getText().toString().trim());
        // Points travel as Gson JSON strings, paired with their display names.
        intent.putExtra("startRouteLatlng",MyApplication.gson.toJson(startPoint));
        intent.putExtra("endRouteName",binding.eventSearchView.routeEndText.getText().toString().trim());
        intent.putExtra("endRouteLatlng",MyApplication.gson.toJson(endPoint));
        AppNavigator.startIntentIfLoggedIn(this,intent);
    }



    public final void loadSubscribeRoads() {
        targetClass = RoadConditionInquiryActivity.class;
        // The subscription list is fetched only when the login check passes.
        if (CarBenefitHelper.checkLoginOrRedirect(this)) {
            HttpClientUtils.get("https://road-service.example:8083/api/cico-zhgs-app-user/app/high/road/condition/get/toll", new TokenStringCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        BaseResponse<List<SubscribeRoadResponseModel>> baseResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<List<SubscribeRoadResponseModel>>>() {}.getType());
                        // Only code 200 replaces subscribeList; any other code or a parse failure
                        // leaves the earlier list, which is empty on first load.
                        if (baseResponse.getCode() == 200) {
                            subscribeList=baseResponse.getData();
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
    }

    private void onSubscribeClick(View view) {
        // Nothing happens unless both fields hold non-blank text; the progress shown here stays up
        // until a later callback dismisses it.
        if(!binding.eventSearchView.routeStartText.getText().toString().trim().isEmpty()&&!binding.eventSearchView.routeEndText.getText().toString().trim().isEmpty()){
            AnalyticsUtils.trackEvent(RoadConditionInquiryActivity.this, "event_road_condition_add_subcribe");
            showProgress("订阅中");

            //已订阅该路线则提示，否则计算驾车路线
            int existIndex=NaviUtils.findMatchingSubscribedRoad(startPoint,endPoint,subscribeList);
            if (existIndex >= 0) {
                dismissProgress();
                ToastHelper.showToastIfTopActivity(this,getString(R.string.route_is_subscribe));
            }else{
                // The request carries only the two coordinates; the planned path comes back as
                // JSON through CALCULATE_DRIVE_ROUTE_CALL_BACK.
                LatLngBean latLngBean = new LatLngBean(new LatLng(startPoint.getLatitude(), startPoint.getLongitude()), new LatLng(endPoint.getLatitude(), endPoint.getLongitude()));
                RxBus.getDefault().post(MyApplication.gson.toJson(latLngBean), "CALCULATE_DRIVE_ROUTE");
            }
        }
    }

    public final void registerRxBusCallbacks() {

        //路线返回
        RxBus.getDefault()
                .subscribe(this, "CALCULATE_DRIVE_ROUTE_CALL_BACK",
                        new RxBus.Callback<String>() {
                            @Override
                            public void onEvent(String t) {
                                // A null payload signals that route planning failed, so the
                                // progress is closed and the flow stops.
                                if (t == null) {
                                    dismissProgress();
                                    ToastHelper.showToastIfTopActivity(RoadConditionInquiryActivity.this,getString(R.string.route_plan_fail));
                                    return;
                                }

                                AMapNaviPath naviPath = MyApplication.gson.fromJson(t, new TypeToken<AMapNaviPath>(){}.getType());
                                // Results of an earlier attempt are cleared so each subscription
                                // describes only the current route.
                                roadNames.clear();
                                bounds.clear();
                                for (AMapNaviStep aMapNaviStep : naviPath.getSteps()) {
                                    List<AMapNaviLink> aMapNaviLinks = aMapNaviStep.getLinks();
                                    for (AMapNaviLink aMapNaviLink : aMapNaviLinks) {
                                        if (aMapNaviLink.getRoadClass() == 0) {//高速公路标识
                                            roadNames.add(aMapNaviLink.getRoadName());
                                            // Each expressway link gets its own bounding box,
                                            // built from all of its coordinates.
                                            LatLngBounds.Builder boundsBuilder =LatLngBounds.builder();
                                            for (NaviLatLng coordinate : aMapNaviLink.getCoords()) {
                                                // Each coordinate is converted from WGS-84 to GCJ-02
                                                // before inclusion, so every box is in GCJ-02
                                                // coordinates.
                                                boundsBuilder.include(CoordinateUtils.wgsToGcj02(CoordinateUtils.toLatLng(coordinate).latitude, CoordinateUtils.toLatLng(coordinate).longitude));
                                            }
                                            bounds.add(boundsBuilder.build());
                                        }
                                    }
                                }

                                // A route without any expressway link cannot be subscribed; the
                                // user is told and the flow ends here.
                                if (roadNames.size() == 0) {
                                    dismissProgress();
                                    ToastHelper.showToastIfTopActivity(RoadConditionInquiryActivity.this,getString(R.string.has_no_high_speed));
                                    return;
                                }

                                // subscribeModel must be set here because the direction callback
                                // compares it with existing subscriptions.
                                subscribeModel=buildSubscribeModel(roadNames);
                                // The direction answer is consumed by the GET_ROAD_DIRECTION
                                // subscription below, which continues the flow.
                                NaviUtils.requestRoadDirectionsSimple(naviPath);
                            }
                        });


        //方向返回
        RxBus.getDefault().subscribe(this, "GET_ROAD_DIRECTION", new RxBus.Callback<HashMap<String, String>>() {
            @Override
            public void onEvent(HashMap<String, String> answer) {
                roadDirections = answer;
                // A fresh list gets one RoadDirectionType per map entry (key, value), in the
                // HashMap's unspecified iteration order.
                directionTypes = new ArrayList<>();
                for (String roadDirection : roadDirections.keySet()) {
                    directionTypes.add(new HighSpeedRoadConditionRequestModel.RoadDirectionType(roadDirection, roadDirections.get(roadDirection)));
                }

                //再次判断路线是否存在相似路段，否则申请订阅
                int existIndex=NaviUtils.findSimilarRoadIndex(subscribeModel,subscribeList);
                if (existIndex >= 0) {
                    dismissProgress();
                    ToastHelper.showToastIfTopActivity(RoadConditionInquiryActivity.this,getString(R.string.route_is_subscribe));
                    return;
                }

                // With five or more existing subscriptions the request is refused; for example
                // four existing entries let it through, five do not.
                if(subscribeList.size()>=5){
                    dismissProgress();
                    ToastHelper.showToastIfTopActivity(RoadConditionInquiryActivity.this,getString(R.string.subscribe_route_hint_message));
                    return;
                }

                submitSubscribe();
            }
        });

    }


    //构建高速路况订阅对象
    public final SubscribeRoadResponseModel buildSubscribeModel(List<String> roadNames){
        // The constructor receives true, 0, the raw field texts, both points and the collected
        // road names.
        SubscribeRoadResponseModel model=new SubscribeRoadResponseModel(true,0,binding.eventSearchView.routeStartText.getText().toString(),startPoint,binding.eventSearchView.routeEndText.getText().toString(),endPoint,roadNames);
        // The my-location label is swapped for the current location's POI name; the comparison
        // uses the exact, untrimmed field text.
        if (model.getStartTollName().equals(getString(R.string.my_location))) {
            model.setStartTollName(AppPreferences.getInstance().getCurrentLocation().getPoiName());
        }

        if (model.getEndTollName().equals(getString(R.string.my_location))) {
            model.setEndTollName(AppPreferences.getInstance().getCurrentLocation().getPoiName());
        }
        return model;
    }


    //发送订阅请求
    public final void submitSubscribe(){
        // The request takes 0, the seven day flags and the two points; the lists from the two
        // callbacks are attached next.
        HighSpeedRoadConditionRequestModel model = new HighSpeedRoadConditionRequestModel(0, dayFlags, startPoint, endPoint);
        model.setLatLngBounds(bounds);
        model.setRoadNameList(roadNames);
        model.setRoadDirectionTypeList(directionTypes);
        model.setStartLocation(binding.eventSearchView.routeStartText.getText().toString());
        model.setEndLocation(binding.eventSearchView.routeEndText.getText().toString());
        // Same label substitution as buildSubscribeModel, so the request and the model carry the
        // same place names.
        if (binding.eventSearchView.routeStartText.getText().toString().equals(getString(R.string.my_location))) {
            model.setStartLocation(AppPreferences.getInstance().getCurrentLocation().getPoiName());
        }
        if (binding.eventSearchView.routeEndText.getText().toString().equals(getString(R.string.my_location))) {
            model.setEndLocation(AppPreferences.getInstance().getCurrentLocation().getPoiName());
        }
        // The model goes to the server as a JSON body in a PUT request.
        HttpClientUtils.putJson("https://road-service.example:8083/api/cico-zhgs-app-user/app/high/road/condition/add", MyApplication.gson.toJson(model), new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                // Progress closes before parsing so it ends on every path, including a parse
                // failure.
                dismissProgress();
                try {
                    BaseResponse<String> baseResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<String>>() {}.getType());
                    if (baseResponse.getCode() == 200) {
                        ToastHelper.showToastIfTopActivity(RoadConditionInquiryActivity.this,"订阅成功");
                        // Posting 1 on REFRESH_ROAD_CONDITION_SUBSCRIBE lets listeners elsewhere
                        // reload their subscriptions before this screen closes.
                        RxBus.getDefault().post(1, "REFRESH_ROAD_CONDITION_SUBSCRIBE");
                        finish();
                    } else {
                        // On any code other than 200 the server's message is shown and the screen
                        // stays open for another try.
                        ToastHelper.showToastIfTopActivity(RoadConditionInquiryActivity.this,baseResponse.getMessage());
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(RoadConditionInquiryActivity.this,getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissProgress();
                ToastHelper.showToastIfTopActivity(RoadConditionInquiryActivity.this,getString(R.string.net_error_toast));
            }
        });
    }



    @Override
    public void onTipClick(MyTip myTip, int clickIndex) {
        // A tip without coordinates changes neither field nor point; the user only sees a
        // not-found toast.
        if(myTip.getTip().getPoint()!=null){
            // clickIndex matches the index given to showSearchDialog: 0 for the start field, 1 for
            // the end field.
            if (clickIndex == 0) {
                binding.eventSearchView.routeStartText.setText(myTip.getTip().getName());
                startPoint = new NaviLatLng(myTip.getTip().getPoint().getLatitude(), myTip.getTip().getPoint().getLongitude());
            } else if (clickIndex == 1) {
                binding.eventSearchView.routeEndText.setText(myTip.getTip().getName());
                endPoint = new NaviLatLng(myTip.getTip().getPoint().getLatitude(), myTip.getTip().getPoint().getLongitude());
            }
        }else{
            ToastHelper.showToastIfTopActivity(this,"找不到该地点");
        }

        // The button's selected state tracks whether both fields hold non-blank text, the same
        // condition onSubscribeClick checks.
        if(!binding.eventSearchView.routeStartText.getText().toString().trim().isEmpty()&&!binding.eventSearchView.routeEndText.getText().toString().trim().isEmpty()){
            binding.btnSearch.setSelected(true);
        }else{
            binding.btnSearch.setSelected(false);
        }
    }

    public final void showSearchDialog(int index) {
        // One dialog instance is created lazily and reused for both fields.
        if (searchDialog == null) {
            searchDialog = new SearchDialog();
        }
        // Returning early keeps a second tap from showing the dialog again while it is already
        // open.
        if (NaviUtils.isDialogShowing(searchDialog)) {
            return;
        }
        searchDialog.setPointIndex(index);
        searchDialog.setListener(this);
        // The dialog receives both current points and names, the city, mode 1 and the cached
        // current location.
        searchDialog.setStartLatLng(new LatLng(startPoint.getLatitude(), startPoint.getLongitude()));
        searchDialog.setEndLatLng(new LatLng(endPoint.getLatitude(), endPoint.getLongitude()));
        searchDialog.setStartName(binding.eventSearchView.routeStartText.getText().toString());
        searchDialog.setEndName(binding.eventSearchView.routeEndText.getText().toString());
        searchDialog.setCity(city);
        searchDialog.setMode(1);
        searchDialog.setStartPoint(new NaviLatLng(myLatLng.latitude,myLatLng.longitude));
        searchDialog.show(getSupportFragmentManager(), "SearchDialog");

    }

    private void swapLocations(View view) {
        String tempStart = binding.eventSearchView.routeStartText.getText().toString();
        binding.eventSearchView.routeStartText.setText(binding.eventSearchView.routeEndText.getText().toString());
        binding.eventSearchView.routeEndText.setText(tempStart);
        // New NaviLatLng copies are made so the swap does not depend on the old objects; for
        // example start (30,120) and end (31,121) become start (31,121) and end (30,120), with the
        // texts swapped to match.
        NaviLatLng tempLatLng = new NaviLatLng(startPoint.getLatitude(), startPoint.getLongitude());
        startPoint = new NaviLatLng(endPoint.getLatitude(), endPoint.getLongitude());
        endPoint = new NaviLatLng(tempLatLng.getLatitude(), tempLatLng.getLongitude());
    }
}
