/*
 * Plans driving routes between a start and an end point on an AMap map, draws every candidate
 * route, and for the chosen route lists accidents, road-condition events, service areas and toll
 * stations fetched from the backend. A change of endpoints (search tip, intent arguments, swap,
 * preference toggle, subscribed route) calls requestRoutePlan, and the navi SDK answers in
 * onCalculateRouteSuccess, which draws overlays and calls NaviUtils.requestRoadDirection. The
 * GET_ROAD_DIRECTION RxBus handler in initData stores the direction map and calls loadPathRoads,
 * which starts four requests for the chosen route's class-0 road segments. The event, service-area
 * and toll requests each report through updateBottomTags, and the bottom-sheet tabs are rebuilt
 * only after all three have reported. Logged-in users can subscribe the chosen route, and
 * navigation is launched into RouteNaviActivity, whose result may award points.
 */
package com.ht.cicoapp.ui.map;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.RouteOverlayOptions;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.help.Tip;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.CommonTagAdapter;
import com.ht.cicoapp.adapter.PoiAlongAdapter;
import com.ht.cicoapp.adapter.RouteEventAdapter;
import com.ht.cicoapp.adapter.SearchAlongTollAdapter;
import com.ht.cicoapp.adapter.ServiceAreaAdapter;
import com.ht.cicoapp.adapter.SubEventAdapter;
import com.ht.cicoapp.adapter.SubscribePlanAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.bean.MyRoutePath;
import com.ht.cicoapp.bean.MyTip;
import com.ht.cicoapp.bean.PathChooseBean;
import com.ht.cicoapp.bean.RouteAlongBean;
import com.ht.cicoapp.bean.SubEventItem;
import com.ht.cicoapp.databinding.ActivityRoutePlanBinding;
import com.ht.cicoapp.model.CommonTagModel;
import com.ht.cicoapp.model.StrategyModel;
import com.ht.cicoapp.net.request.HighSpeedRoadConditionRequestModel;
import com.ht.cicoapp.net.request.RouteAccidentRequestModel;
import com.ht.cicoapp.net.request.RouteEventOrderRequestModel;
import com.ht.cicoapp.net.request.StopNavigationRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.HCUserInfoResponseModel;
import com.ht.cicoapp.net.response.NaviAccidentDetailResponseModel;
import com.ht.cicoapp.net.response.RouteEventOrderItemResponseModel;
import com.ht.cicoapp.net.response.RouteEventOrderResponseModel;
import com.ht.cicoapp.net.response.ServicePathResponseModel;
import com.ht.cicoapp.net.response.SubscribeRoadResponseModel;
import com.ht.cicoapp.net.response.TollItemResponseModel;
import com.ht.cicoapp.net.response.UserTodayNaviInfoResponseModel;
import com.ht.cicoapp.ui.activity.RouteNaviActivity;
import com.ht.cicoapp.ui.dialog.CommonConfirmDialog2;
import com.ht.cicoapp.ui.dialog.ReceivePointsSuccessDialog;
import com.ht.cicoapp.ui.dialog.SearchDialog;

import app.adapter.RouteLineAdapter;
import okhttp3.Call;
import app.login.CarBenefitHelper;
import app.map.MapMarkerManager;
import app.map.MapNaviController;
import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.ApiConstants;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.CoordinateUtils;
import app.util.DebouncedClickListener;
import app.util.DistanceUtils;
import app.util.MarkerType;
import app.util.NaviUtils;
import app.util.RoutePrefs;
import util.StringUtils;
import app.util.ToastHelper;
import app.util.AnalyticsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;

/**
 * 路径规划
 */

public class RoutePlanActivity extends MyBaseActivity implements SearchDialog.TipSelectListener, MapNaviController.MapEventListener {
    /**
     * View binding inflated in onCreate before anything else; every view access in this class goes
     * through it.
     */
    public ActivityRoutePlanBinding binding;
    /**
     * Starts from the last location stored in AppPreferences, then is replaced by
     * onLocationChanged on a fix with error code 0, or by the "currentLocation" intent extra in
     * onTipClick. Whenever a start or end label shows the my_location string, requestRoutePlan
     * takes that endpoint from this value.
     */
    public LatLng myLatLng = new LatLng(AppPreferences.getInstance().getCurrentLocation().getLatitude(), AppPreferences.getInstance().getCurrentLocation().getLongitude());
    public String cityName;
    public static final String MY_LOCATION = "my location";
    /**
     * Holds the calculated paths keyed by SDK route id plus the id array from the last
     * calculation; a grid position is turned into a route id through getPathIndexes.
     */
    public RouteLineAdapter pathAdapter;
    /**
     * Registered in initActivityLauncher during initData; its result is handled by
     * onRouteNaviResult.
     */
    public ActivityResultLauncher<Intent> routeNaviLauncher;

    /**
     * Persisted form of preferenceChecked, written to SPUtils under KEY_ROUTE_PREFERENCE by
     * togglePreference and read back by loadPreferences.
     */
    public StrategyModel strategyModel;
    /**
     * tagViews, preferenceChecked and preferenceNames are parallel lists sharing the preference
     * positions 0 to 6; loadPreferences fills them in the order the tag views are added.
     */
    public List<View> tagViews = new ArrayList<>();
    public List<Boolean> preferenceChecked = new ArrayList<>();
    public List<String> preferenceNames = new ArrayList<>();
    /**
     * Read once when the activity is built; checkCommonRoute compares against its path, and
     * initMapHelper uses its end point when opened with fromJump "home".
     */
    public MyRoutePath commonRoute = RoutePrefs.getCommonRoute();
    /**
     * Both endpoints start at the Hangzhou centre constant until an intent, tip, subscription or
     * swap replaces them.
     */
    public NaviLatLng startPoint = ApiConstants.HANGZHOU_NAVI_CENTER;
    public NaviLatLng endPoint = ApiConstants.HANGZHOU_NAVI_CENTER;
    /**
     * Rebuilt as single-element lists before each calculateDriveRoute call; waypointList is passed
     * to every calculation as it stands.
     */
    public List<NaviLatLng> startPointList = new ArrayList<>();
    public List<NaviLatLng> waypointList = new ArrayList<>();
    public List<NaviLatLng> endPointList = new ArrayList<>();
    /**
     * Overlays currently on the map, keyed by SDK route id; clearRouteOverlays removes and
     * destroys all of them before each redraw.
     */
    public SparseArray<RouteOverLay> routeOverlays = new SparseArray<>();
    /**
     * Result of the last successful strategyConvert call; a failed conversion leaves the previous
     * value, and the value is also passed to navigation.
     */
    public int strategyFlag = 0;
    /**
     * selectedRouteId is the SDK route id taken from the calculated id array, while
     * selectedRouteIndex is the position in the route grid; the initial -1 makes startNavigation
     * do nothing until a route has been planned.
     */
    public int selectedRouteId = -1;
    public int selectedRouteIndex = -1;

    /**
     * Last location fix with error code 0; null until the first such fix, so its readers check it
     * first.
     */
    public AMapLocation currentLocation;
    public MapNaviController naviManager;
    /**
     * The location marker; it is removed and re-added after each planning and moved by
     * onLocationChanged.
     */
    public Marker currentMarker;
    public MapMarkerManager mapHelper;
    public AMapNaviPath selectedPath = null;//当前选择路径
    public List<PathChooseBean> pathChooseList = new ArrayList<>();

    //服务区
    public ServiceAreaAdapter serviceAreaAdapter;
    /**
     * serviceAreaList holds every service area from the last response after direction filtering;
     * filteredServiceAreaList is what the adapter shows after the sub-event chip filter.
     */
    public ArrayList<ServicePathResponseModel> serviceAreaList = new ArrayList<>();
    public ArrayList<ServicePathResponseModel> filteredServiceAreaList = new ArrayList<>();

    //子事件
    public SubEventAdapter subEventAdapter;
    /**
     * subEventItems is the list the chip adapter shows; subEventTypeList is rebuilt and sorted in
     * refreshServiceTags and then copied into it.
     */
    public List<SubEventItem> subEventItems = new ArrayList<>();
    public List<SubEventItem> subEventTypeList = new ArrayList<>();
    /**
     * Sort key for the chips: refreshServiceTags places names with a higher position first, so 全部
     * (last here) leads and tags not listed (position -1) trail.
     */
    public static final List<String> subEventOrder = Arrays.asList(
            "加水点", "洗车点", "开水间", "加气站", "卫生间", "汽修站",
            "洗衣房", "淋浴房", "司机之家", "母婴室", "餐饮", "换电站",
            "充电桩", "停车场", "加油站", "全部"
    );

    public List<RouteAlongBean> routeAlongList = new ArrayList<>();
    /**
     * accidentList holds the direction-filtered accidents of the last response; alongBeanList
     * keeps a copy so showRoadEvents can redraw the markers later.
     */
    public List<RouteAlongBean> accidentList = new ArrayList<>();
    public List<RouteAlongBean> alongBeanList = new ArrayList<>();

    public int eventType = 1;
    public RouteEventAdapter routeEventAdapter;
    public PoiAlongAdapter poiAlongAdapter;
    public BottomSheetBehavior<View> bottomSheetBehavior;
    /**
     * JSON array of the distinct class-0 road names from loadPathRoads, forwarded to navigation as
     * the "pathString" extra.
     */
    public String pathJson = "";
    /**
     * roadNames and roadBounds are parallel, one entry per class-0 link, so a road name repeats
     * once for each of its links; both go into every along-route request.
     */
    public List<String> roadNames = new ArrayList<>();
    public List<LatLngBounds> roadBounds = new ArrayList<>();
    /**
     * Built from the RxBus direction map, one entry per road name, and sent with the event, toll
     * and subscribe requests.
     */
    public List<HighSpeedRoadConditionRequestModel.RoadDirectionType> roadDirectionTypes = new ArrayList<>();

    /**
     * True when the chosen route matches a saved subscription; it decides whether the subscribe
     * button offers to subscribe or to cancel.
     */
    public boolean hasSubscribedRoute = false;
    public SubscribePlanAdapter gridSubscribeAdapter;
    public SubscribePlanAdapter listSubscribeAdapter;
    /**
     * Subscriptions returned by the server; both subscribe adapters read this list, and
     * loadSubscribeRoutes replaces the reference on each load.
     */
    public List<SubscribeRoadResponseModel> subscribeRoutes = new ArrayList<>();
    //当前选择路径是否包含高速
    public boolean hasTollOnRoute = false;
    //编辑选择路径后，待订阅选择的
    public boolean awaitingSubscribeRoute = false;
    /**
     * Candidate subscription for the chosen route, built in updateSubscribeButton; it carries the
     * id of the matching saved subscription when there is one, which deleteSubscribe sends.
     */
    public SubscribeRoadResponseModel selectedSubscribe;
    /**
     * Map from SDK route id to path from the latest calculation; the previous map is kept until
     * the next result so the two can be compared.
     */
    public HashMap<Integer, AMapNaviPath> naviPaths;
    /**
     * Road name to direction type from the RxBus event; it filters service areas and accidents to
     * the direction being driven.
     */
    public HashMap<String, String> roadDirectionMap;
    /**
     * Grid position of the chosen route; position 0 marks the default route when building
     * subscription models.
     */
    public int selectedPathIndex = 0;//记录当前路径规划用哪个路径

    public CommonTagAdapter commonTagAdapter;
    public List<CommonTagModel> bottomTags = new ArrayList<>();
    public List<View> bottomTagViews = new ArrayList<>();
    /**
     * Three fixed tab models with indexes 0 (road conditions), 1 (service areas) and 2 (toll
     * stations); bottomTags holds those that have data, and bottomTagViews holds their content
     * views in the same order.
     */
    public CommonTagModel roadEventTag;
    public CommonTagModel serviceAreaTag;
    public CommonTagModel tollTag;

    /**
     * Backing lists of the road-event and toll adapters, refilled by their load methods.
     */
    public List<RouteEventOrderItemResponseModel> routeEventList = new ArrayList<>();
    public List<TollItemResponseModel> tollList = new ArrayList<>();
    public SearchAlongTollAdapter searchAlongTollAdapter;

    /**
     * Reset to false for every newly chosen route and set by updateBottomTags as each request
     * reports; the tabs are rebuilt only when all three are true.
     */
    public boolean serviceAreaLoaded = false;
    public boolean roadEventLoaded = false;
    public boolean tollLoaded = false;

    /**
     * Screen size read in initData; the width sizes the camera fit in drawRouteOverlays and the
     * marker manager mode.
     */
    public int screenWidth;
    public int screenHeight;

    //地图监听
    public final MapNaviController.MapEventListener mapListener = this;

    /**
     * Exchanges both labels and both coordinates through fresh NaviLatLng copies, then plans
     * again. A side whose label is now my_location is then re-read from myLatLng by
     * requestRoutePlan.
     */
    private void swapStartEnd(View v) {
        String tempContent = binding.tvRouteStart.getText().toString();

        binding.tvRouteStart.setText(binding.tvRouteEnd.getText().toString());
        binding.tvRouteEnd.setText(tempContent);

        NaviLatLng startLatlng = startPoint;
        NaviLatLng endLatlng = endPoint;
        startPoint = new NaviLatLng(endLatlng.getLatitude(), endLatlng.getLongitude());
        endPoint = new NaviLatLng(startLatlng.getLatitude(), startLatlng.getLongitude());

        requestRoutePlan();
    }

    /**
     * The result is set before finish so a caller that opened the screen with fromJump "route"
     * still receives it.
     */
    private void clearAndFinish(View v) {
        binding.tvRouteStart.setText("");
        binding.tvRouteEnd.setText("");
        clearRouteOverlays();
        finishWithRouteResult();
        finish();
    }

    /**
     * Bound to the collapsed preference summary: re-selects the tag views whose preference is
     * checked (it only sets, never clears), plans again, and swaps the summary for the full
     * preference panel.
     */
    private void applyPreferences(View v) {
        for (int i = 0; i < preferenceChecked.size(); i++) {
            if (preferenceChecked.get(i)) {
                tagViews.get(i).setSelected(true);
            }
        }
        requestRoutePlan();
        binding.tvExpandRoutePreference.setVisibility(View.GONE);
        binding.bgRoutePreference.setVisibility(View.VISIBLE);
    }

    /**
     * Refreshes the summary text first so the collapsed label matches the current choices, then
     * hides the full panel.
     */
    private void showPreferencePanel(View v) {
        updatePreferenceText();
        binding.tvExpandRoutePreference.setVisibility(View.VISIBLE);
        binding.bgRoutePreference.setVisibility(View.GONE);
    }

    private void onRoadEventClick(View v) {
        showRoadEvents();
    }

    /**
     * Each onPreferenceClick handler passes the position of its tag view in tagViews, matching the
     * order set in loadPreferences.
     */
    private void onPreferenceClick0(View v) {
        togglePreference(v, 0);
    }

    private void onPreferenceClick1(View v) {
        togglePreference(v, 1);
    }

    private void onPreferenceClick2(View v) {
        togglePreference(v, 2);
    }

    private void onPreferenceClick3(View v) {
        togglePreference(v, 3);
    }

    private void onPreferenceClick4(View v) {
        togglePreference(v, 4);
    }

    private void onPreferenceClick5(View v) {
        togglePreference(v, 5);
    }

    private void onPreferenceClick6(View v) {
        togglePreference(v, 6);
    }

    private void onRouteRefreshClick(View v) {
        requestRoutePlan();
    }

    /**
     * Moves the camera to myLatLng and keeps the zoom level.
     */
    private void onLocateClick(View v) {
        naviManager.getMap().moveCamera(CameraUpdateFactory.changeLatLng(myLatLng));
    }

    /**
     * The selected state of ivRouteInfo holds whether traffic is shown, so this flips the traffic
     * layer.
     */
    private void onTrafficClick(View v) {
        setTrafficEnabled3(!binding.ivRouteInfo.isSelected());
    }

    /**
     * Handles only result code 2003 with data. It reports the expressway left during navigation,
     * then for a logged-in user may show the points dialog and refresh mileage and points.
     */
    private void onRouteNaviResult(ActivityResult result) {
        if (result.getData() != null && result.getResultCode() == 2003) {
            Intent data = result.getData();
            String logoutRoad = data.getStringExtra("logoutRoadName");
            int driveDistance = data.getIntExtra("logoutRoadDriveDistance", 0);
            // A non-empty road name means navigation ended on that road, so the server is told it
            // was left.
            if (!logoutRoad.isEmpty()) {
                //退出高速
                reportNavigationStop(logoutRoad);
            }
            if (CarBenefitHelper.isLoggedIn()) {
                UserTodayNaviInfoResponseModel userTodayNaviInfo = AppPreferences.getInstance().getUserTodayNaviInfo();
                NaviUtils.logError("driveDistance===" + driveDistance);
                NaviUtils.logError(MyApplication.gson.toJson(userTodayNaviInfo));
                // The bonus dialog needs stored info that is for today and whose isMatchDistance
                // accepts the reported drive distance; both branches refresh the daily mileage.
                if (userTodayNaviInfo != null && userTodayNaviInfo.isToday() && userTodayNaviInfo.isMatchDistance(driveDistance)) {
                    ReceivePointsSuccessDialog notNaviDialog = new ReceivePointsSuccessDialog();
                    notNaviDialog.setBonusIntegral(userTodayNaviInfo.getBonusIntegral());
                    notNaviDialog.show(getSupportFragmentManager(), "receivePointsSuccess");
                    //更新当天驾驶里程
                    NaviUtils.fetchDailyDriveMileage();
                } else {
                    NaviUtils.fetchDailyDriveMileage();
                }
                // dailyDrivePoint holds the yyyy-MM-dd date of the last successful
                // recalculatePoints, so the recalculation runs at most once per day when it
                // succeeds.
                String dailyDrivePoint = AppPreferences.getInstance().getDailyDrivePoint();
                String todayDate = StringUtils.formatDate(new Date(), "yyyy-MM-dd");
                if (!todayDate.equals(dailyDrivePoint)) {
                    NaviUtils.logError("driveDistance===recalculatePoints");
                    recalculatePoints();
                }
            }
        }
    }

    /**
     * Maps the grid position to the SDK route id: with ids {12, 13, 14}, position 1 gives id 13
     * and the path stored under key 13. refreshRouteUi then redraws and restarts the
     * road-direction and along-route loading for that path.
     */
    private void onPathItemClick(AdapterView<?> parent, View view, int position, long id) {
        pathAdapter.setSelectedIndex(position);
        selectedRouteId = pathAdapter.getPathIndexes()[position];
        selectedRouteIndex = position;
        selectedPath = pathAdapter.getPaths().get(selectedRouteId);

        eventType = MarkerType.EVENT;
        selectedPathIndex = position;
        refreshRouteUi();
    }

    private void onBottomTagClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // bottomTags and bottomTagViews are kept in the same sorted order by updateBottomTags, so
        // one position selects both the tab and the only content view left visible.
        if (position < bottomTags.size()) {
            commonTagAdapter.setSelectedIndex(bottomTags.get(position).getIndex());
            for (int i = 0; i < bottomTagViews.size(); i++) {
                if (i == position) {
                    bottomTagViews.get(i).setVisibility(View.VISIBLE);
                } else {
                    bottomTagViews.get(i).setVisibility(View.GONE);
                }
            }
            String bottomTabTitle = bottomTags.get(position).getName();
            // Each tab title, compared as a literal, sends its own analytics event.
            if ("路况".equals(bottomTabTitle)) {
                AnalyticsUtils.trackEvent(this, "event_road_conditions");
            } else if ("服务区".equals(bottomTabTitle)) {
                AnalyticsUtils.trackEvent(this, "event_service_area");
            } else if ("收费站".equals(bottomTabTitle)) {
                AnalyticsUtils.trackEvent(this, "event_toll_station");
            }
        }
    }

    /**
     * Reacts only to taps on the chip name. After toggling the chip it collects the selected chips
     * and shows every service area for position 0 (the 全部 chip after sorting) or when 全部 is the
     * only selection; otherwise an area stays if it has any selected tag.
     */
    private void onSubEventClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.tv_sub_event_name) {
            subEventAdapter.selectPosition(position);

            List<SubEventItem> selectedItems = new ArrayList<>();
            for (int i = 0; i < subEventAdapter.getSelectedPositions().size(); i++) {
                selectedItems.add(subEventItems.get(subEventAdapter.getSelectedPositions().get(i)));
            }

            filteredServiceAreaList.clear();
            if (position == 0 || (selectedItems.size() == 1 && "全部".equals(selectedItems.get(0).getName()))) {
                filteredServiceAreaList.addAll(serviceAreaList);
            } else {
                // 使用Java 8 Stream进行过滤
                filteredServiceAreaList.addAll(serviceAreaList.stream().filter(e -> {
                    //子事件只要满足一个就行
                    return matchesSubEvents(selectedItems, e);
                }).collect(Collectors.toList()));
            }
            serviceAreaAdapter.setNewData(filteredServiceAreaList);
        }
    }

    /**
     * Returns true as soon as one selected sub-event type appears in the area's tags, so the chips
     * combine as OR; an empty selection matches no area.
     */
    public static boolean matchesSubEvents(List<SubEventItem> selectedSubEvents, ServicePathResponseModel bean) {
        for (SubEventItem subEvent : selectedSubEvents) {
            if (bean.getTags().contains(subEvent.getSubEventType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 动态更新BottomSheet的peekHeight
     *
     * @param hasTags 是否有服务区或者路况信息等
     */
    public final void updateBottomSheetPeek(boolean hasTags) {
        if (bottomSheetBehavior == null) {
            bottomSheetBehavior = BottomSheetBehavior.from(binding.bgRoutePlans);
        }
        int peekHeightDp = hasTags ? 210 : 100;
        bottomSheetBehavior.setPeekHeight(SizeUtils.dp2px(peekHeightDp));

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.bgRoutePlans.getLayoutParams();
        // A layout height of MATCH_PARENT or WRAP_CONTENT is negative, so the maximum then falls
        // back to the peek height.
        bottomSheetBehavior.setExpandedOffset(Math.max(params.height, bottomSheetBehavior.getPeekHeight()));

        //设置右侧功能按钮距底部距离
        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) binding.viewRefreshRelocation.getLayoutParams();
        params1.bottomMargin = SizeUtils.dp2px(peekHeightDp + 60);
        binding.viewRefreshRelocation.requestLayout();

        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) binding.bgExpandRoutePreference.getLayoutParams();
        params2.bottomMargin = SizeUtils.dp2px(peekHeightDp + 60);
        binding.bgExpandRoutePreference.requestLayout();

        ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) binding.bgRoutePreference.getLayoutParams();
        params3.bottomMargin = SizeUtils.dp2px(peekHeightDp + 60);
        binding.bgRoutePreference.requestLayout();
    }


    /**
     * Walks every link of every step and keeps links with road class 0, which the code's own
     * comments treat as expressway. Each kept link adds its name and a bounds box of its
     * coordinates converted with CoordinateUtils.wgsToGcj02; the HashSet gives the distinct names
     * for pathJson.
     */
    public final void loadPathRoads(AMapNaviPath aMapNaviPath, int eventType) {
        roadNames.clear();
        roadBounds.clear();
        List<AMapNaviStep> aMapNaviSteps = aMapNaviPath.getSteps();
        HashSet<String> roadSets = new HashSet<>();
        for (AMapNaviStep aMapNaviStep : aMapNaviSteps) {
            List<AMapNaviLink> mAMapNaviLinks = aMapNaviStep.getLinks();
            for (AMapNaviLink link : mAMapNaviLinks) {
                if (link.getRoadClass() == 0) {
                    roadSets.add(link.getRoadName());
                    roadNames.add(link.getRoadName());

                    //高速经纬度范围
                    LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
                    List<NaviLatLng> linkCoords = link.getCoords();
                    for (NaviLatLng naviLatLng : linkCoords) {
                        boundsBuilder.include(CoordinateUtils.wgsToGcj02(CoordinateUtils.toLatLng(naviLatLng).latitude, CoordinateUtils.toLatLng(naviLatLng).longitude));
                    }
                    roadBounds.add(boundsBuilder.build());

                }
            }
        }
        pathJson = MyApplication.gson.toJson(roadSets);
        // With at least one such link the four along-route requests start; without any, the three
        // loaded flags are set directly so nothing waits on updateBottomTags, and the sheet is
        // collapsed and locked.
        if (roadNames.size() > 0) {
            hasTollOnRoute = true;
            //路线中有高速才能查询
            binding.viewServiceContent.setVisibility(View.VISIBLE);
            loadAccidentsAlongRoute(roadNames, roadBounds);
            loadServiceAreas(roadNames, roadBounds, true);
            loadRoadConditionEvents();
            loadTollsAlongRoute();
        } else {
            hasTollOnRoute = false;
            //没有高速路线时，将标签置为已加载
            serviceAreaLoaded = true;
            roadEventLoaded = true;
            tollLoaded = true;
            dismissProgress();
            binding.viewServiceContent.setVisibility(View.GONE);
            updateBottomSheetPeek(false);
            collapseBottomSheet();
            bottomSheetBehavior.setDraggable(false);
        }
    }

    /**
     * Collapses only from the expanded state, but always restores the side controls through
     * setBottomPanelVisible(true).
     */
    public final void collapseBottomSheet() {
        if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        setBottomPanelVisible(true);
    }

    /**
     * Replaces the map markers with the accidents kept in alongBeanList and shows the route view
     * again.
     */
    public final void showRoadEvents() {
        binding.clRouteView.setVisibility(View.VISIBLE);
        binding.groupBackPoiList.setVisibility(View.GONE);
        if (mapHelper != null) {
            mapHelper.clearAll();
            mapHelper.setAccidentsFromRouteAlong(alongBeanList);
            mapHelper.addMarkers("event", MarkerType.EVENT);
        }
    }

    /**
     * true is passed when the sheet rests collapsed: the top view returns to Y 0 and the map
     * controls come back. false hides the controls and both preference panels and shows the back
     * button.
     */
    public final void setBottomPanelVisible(boolean show) {
        if (show) {
            binding.bgRoutePlansTop.setY(0);
            updatePreferenceText();
            //根据bottomSheet滑动情况显示
            binding.tvExpandRoutePreference.setVisibility(View.VISIBLE);
            binding.bgSideBar.setVisibility(View.VISIBLE);
            binding.viewRefreshRelocation.setVisibility(View.VISIBLE);
            binding.bgExpandRoutePreference.setVisibility(View.VISIBLE);
            binding.btnPlanBack.setVisibility(View.GONE);
        } else {
            binding.bgSideBar.setVisibility(View.GONE);
            binding.viewRefreshRelocation.setVisibility(View.GONE);
            binding.bgExpandRoutePreference.setVisibility(View.GONE);
            binding.bgRoutePreference.setVisibility(View.GONE);
            binding.btnPlanBack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Converts preference positions 0, 5, 2 and 3 into the SDK strategy, so preferenceChecked
     * needs at least six entries; if conversion throws, the previous strategyFlag is used.
     * Endpoints labelled my_location are re-read from myLatLng before the calculation starts.
     */
    public final void requestRoutePlan() {
        showProgress("正在规划路径");
        try {
            strategyFlag = naviManager.getNavi().strategyConvert(preferenceChecked.get(0), preferenceChecked.get(5), preferenceChecked.get(2), preferenceChecked.get(3), true);
        } catch (Exception e) {
            NaviUtils.logError("unCatchException");
        }

        if (binding.tvRouteStart.getText().equals(getString(R.string.my_location))) {
            startPoint = new NaviLatLng(myLatLng.latitude, myLatLng.longitude);
        }
        if (binding.tvRouteEnd.getText().equals(getString(R.string.my_location))) {
            endPoint = new NaviLatLng(myLatLng.latitude, myLatLng.longitude);
        }
        // Each calculation uses exactly one start and one end point.
        startPointList.clear();
        endPointList.clear();
        startPointList.add(startPoint);
        endPointList.add(endPoint);
        //默认选择第一条，后面再去更改
        selectedRouteId = 0;
        selectedRouteIndex = 0;
        naviManager.getNavi().calculateDriveRoute(startPointList, endPointList, waypointList, strategyFlag);
    }

    /**
     * Resets the service list to every area, then builds one chip per distinct tag plus 全部 and
     * sorts them by descending position in subEventOrder. For tags {卫生间, 餐饮} at positions 4 and 10
     * the order is 全部, 餐饮, 卫生间. The chip adapter is refreshed only when notifyAdapter is true.
     */
    public final void refreshServiceTags(boolean notifyAdapter) {
        NaviUtils.logError("=======servicelist==========" + serviceAreaList.size());
        serviceAreaAdapter.setNewData(serviceAreaList);
        filteredServiceAreaList.clear();
        filteredServiceAreaList.addAll(serviceAreaList);

        HashSet<String> templist = new HashSet<>();
        //收集服务区标签
        for (ServicePathResponseModel e : serviceAreaList) {
            for (String tag : e.getTags()) {
                templist.add(tag);
            }
        }

        subEventTypeList.clear();
        subEventTypeList.add(new SubEventItem("999", "全部"));
        for (String i : templist) {
            subEventTypeList.add(new SubEventItem(i, i));
        }
        //对子事件排序
        subEventTypeList = subEventTypeList.stream().sorted((item1, item2) -> {
            // 字符串到整数的映射逻辑
            int value1 = subEventOrder.indexOf(item1.getName());
            int value2 = subEventOrder.indexOf(item2.getName());
            return value1 - value2 > 0 ? -1 : 1;
        }).collect(Collectors.toList());

        // subEventItems keeps its identity because the chip adapter was built on it; only its
        // contents are replaced.
        subEventItems.clear();
        subEventItems.addAll(subEventTypeList);
        if (notifyAdapter) {
            subEventAdapter.setNewData(subEventItems);
        }
    }

    /**
     * Does nothing unless both stored endpoints exist. It restores the subscription's preferences,
     * endpoints and labels, uses route id 0 when the stored id is -1, and sets
     * awaitingSubscribeRoute so onCalculateRouteSuccess looks for the path matching a
     * subscription.
     */
    public final void applySubscribeRoute(SubscribeRoadResponseModel model) {
        if (model.getStartNodeDTO() != null && model.getEndNodeDTO() != null) {
            showProgress("正在规划路径");
            // The list is replaced by the subscription's own list; the tag views are not
            // re-selected here.
            preferenceChecked = model.getRoutePreferences();
            try {
                strategyFlag = naviManager.getNavi().strategyConvert(preferenceChecked.get(0), preferenceChecked.get(5), preferenceChecked.get(2), preferenceChecked.get(3), true);
            } catch (Exception e) {
                NaviUtils.logError("unCatchException");
            }

            startPoint = new NaviLatLng(model.getStartLatitudeNum(), model.getStartLongitudeNum());
            endPoint = new NaviLatLng(model.getEndLatitudeNum(), model.getEndLongitudeNum());
            binding.tvRouteStart.setText(model.getStartTollName());
            binding.tvRouteEnd.setText(model.getEndTollName());
            startPointList.clear();
            endPointList.clear();
            startPointList.add(startPoint);
            endPointList.add(endPoint);
            if (model.getRouteId() == -1) {
                selectedRouteId = 0;
            } else {
                selectedRouteId = model.getRouteId();
            }
            awaitingSubscribeRoute = true;
            naviManager.getNavi().calculateDriveRoute(startPointList, endPointList, waypointList, strategyFlag);
        }
    }

    /**
     * The side bar sits 143 dp from the top, or 197 dp (54 + 143) while either subscription bar is
     * visible.
     */
    public final void adjustMapTopMargin() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.bgSideBar.getLayoutParams();
        if (binding.viewSubscribeLine.getVisibility() == View.VISIBLE || binding.viewSubscribeList.getVisibility() == View.VISIBLE) {
            params.topMargin = SizeUtils.dp2px(54 + 143);
        } else {
            params.topMargin = SizeUtils.dp2px(143);
        }
    }

    /**
     * Joins the names of checked preferences with "+": with positions 1 and 3 checked the label
     * reads name1+name3. With none checked it falls back to the route_preference_best string.
     */
    public final void updatePreferenceText() {
        String preferenceStr = "";
        int preferenceCount = 0;
        for (int i = 0; i < preferenceChecked.size(); i++) {
            boolean checked = preferenceChecked.get(i);
            if (checked) {
                preferenceCount++;
                if (preferenceCount > 1) {
                    preferenceStr = preferenceStr + "+" + preferenceNames.get(i);
                } else {
                    preferenceStr = preferenceNames.get(i);
                }
            }
        }
        if (preferenceStr.isEmpty()) {
            binding.tvExpandRoutePreference.setText(getResources().getString(R.string.route_preference_best));
        } else {
            binding.tvExpandRoutePreference.setText(preferenceStr);
        }
    }

    /**
     * true shows the two-column grid of all subscriptions; false shows the single horizontal line.
     * Whichever view appears gets its adapter refreshed.
     */
    public final void switchSubscribeList(boolean visible) {
        if (visible) {
            binding.viewSubscribeList.setVisibility(View.VISIBLE);
            binding.viewSubscribeLine.setVisibility(View.GONE);
            gridSubscribeAdapter.setNewData(subscribeRoutes);
        } else {
            binding.viewSubscribeList.setVisibility(View.GONE);
            binding.viewSubscribeLine.setVisibility(View.VISIBLE);
            listSubscribeAdapter.setNewData(subscribeRoutes);
        }
    }

    /**
     * Clears every checked flag (peek is run by collect only for that side effect). Position -1
     * means the default selection and drops the id from selectedSubscribe; otherwise that
     * subscription is marked and scrolled into view. With shouldApply the route is planned again
     * from that subscription.
     */
    public final void selectSubscribeRoute(int position, boolean shouldApply) {
        subscribeRoutes.stream().peek(e -> {
            e.setChecked(false);
        }).collect(Collectors.toList());
        if (position == -1) {
            //默认
            if (selectedSubscribe != null) selectedSubscribe.setId(null);
        } else {
            selectedSubscribe = subscribeRoutes.get(position);
            subscribeRoutes.get(position).setChecked(true);
            binding.rcvSubscribeListLine.scrollToPosition(position);
        }
        gridSubscribeAdapter.setNewData(subscribeRoutes);
        listSubscribeAdapter.setNewData(subscribeRoutes);
        if (subscribeRoutes.isEmpty()) {
            binding.viewSubscribeList.setVisibility(View.GONE);
            binding.viewSubscribeLine.setVisibility(View.GONE);
        }
        if (shouldApply) {
            applySubscribeRoute(subscribeRoutes.get(position));
        }
    }

    /**
     * index 0 is road events, 1 service areas and 2 toll stations. Each call marks its request as
     * loaded and adds or removes its tab. Once all three have reported, tabs are sorted by
     * CommonTagModel's natural order and their views rebuilt in the same order. For example, with
     * areas and tolls but no events, the tabs become service areas and toll stations and only
     * viewService shows.
     */
    public final void updateBottomTags(int index, boolean isAdd) {
        NaviUtils.logError("===========se===:" + index + "=========isAdd:" + isAdd);
        if (index == 0) {
            roadEventLoaded = true;
            if (isAdd) {
                if (!bottomTags.contains(roadEventTag)) {
                    bottomTags.add(roadEventTag);
                }
            } else {
                if (bottomTags.contains(roadEventTag)) {
                    binding.rcvEventList.setVisibility(View.GONE);
                    bottomTags.remove(roadEventTag);
                }
            }
        } else if (index == 1) {
            serviceAreaLoaded = true;
            if (isAdd) {
                if (!bottomTags.contains(serviceAreaTag)) {
                    bottomTags.add(serviceAreaTag);
                }
            } else {
                if (bottomTags.contains(serviceAreaTag)) {
                    binding.viewService.setVisibility(View.GONE);
                    bottomTags.remove(serviceAreaTag);
                }
            }
        } else if (index == 2) {
            tollLoaded = true;
            if (isAdd) {
                if (!bottomTags.contains(tollTag)) {
                    bottomTags.add(tollTag);
                }
            } else {
                if (bottomTags.contains(tollTag)) {
                    binding.rcvTollList.setVisibility(View.GONE);
                    bottomTags.remove(tollTag);
                }
            }
        }
        // Cleared on every call and refilled only when all three have loaded, so it is valid only
        // after the last report.
        bottomTagViews.clear();
        NaviUtils.logError("===========se============updateBottomTagList");
        NaviUtils.logError("===========se============" + bottomTags.size());
        if (serviceAreaLoaded && roadEventLoaded && tollLoaded) {
            //判断标签是否为空
            NaviUtils.logError("===========se============updateUI");
            if (bottomTags.size() > 0) {
                updateBottomSheetPeek(true);
                binding.viewServiceContent.setVisibility(View.VISIBLE);
                //排序
                Collections.sort(bottomTags);
                commonTagAdapter.setNewData(bottomTags);
                commonTagAdapter.setSelectedIndex(bottomTags.get(0).getIndex());
                for (CommonTagModel t : bottomTags) {
                    if (t.getIndex() == 0) {
                        binding.rcvEventList.setVisibility(View.GONE);
                        bottomTagViews.add(binding.rcvEventList);
                    } else if (t.getIndex() == 1) {
                        binding.viewService.setVisibility(View.GONE);
                        bottomTagViews.add(binding.viewService);
                    } else if (t.getIndex() == 2) {
                        binding.rcvTollList.setVisibility(View.GONE);
                        bottomTagViews.add(binding.rcvTollList);
                    }
                }
                bottomTagViews.get(0).setVisibility(View.VISIBLE);
                bottomSheetBehavior.setDraggable(true);
            } else {
                binding.viewServiceContent.setVisibility(View.GONE);
                updateBottomSheetPeek(false);
                collapseBottomSheet();
            }
        }
        NaviUtils.logError("===========se============" + (binding.viewService.getVisibility() == View.VISIBLE ? "true" : "false"));
    }

    /**
     * Results arriving while another activity is on top are ignored. The old path map is compared
     * with the new one first, a route is then selected, the overlays drawn, and along-route
     * loading restarted for the selected path.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        // 只在当前界面处于前台时处理算路结果
        if (ActivityUtils.getTopActivity() == RoutePlanActivity.this) {
            binding.btnStartNavigation.setVisibility(View.VISIBLE);
            clearRouteOverlays();

            // Runs before naviPaths is replaced, so the first route's guide list of the previous
            // result is compared with the new one and a toast says the recalculated route is
            // unchanged.
            if (naviPaths != null && ints.length > 0 && naviPaths.get(ints[0]) != null) {
                //用真正路径来对比
                if (DistanceUtils.isSameGuideList(naviPaths.get(ints[0]).getNaviGuideList(), naviManager.getNavi().getNaviPaths().get(ints[0]).getNaviGuideList())) {
                    ToastUtils.showLong("重算路径与当前一致");
                }
            }

            naviPaths = this.naviManager.getNavi().getNaviPaths();

            if (ints.length <= 0 || naviPaths.isEmpty()) {
                dismissProgress();
            } else {
                //根据选中的订阅路线，选择路线展示，默认是0
                int awaintingPathIndex = -1;
                int isReplace = -1;
                // A pending subscription (logged in only) picks the first path whose built model
                // matches a saved subscription. With none found, a toast is shown and the first
                // path is used; the flag is then cleared.
                if (awaitingSubscribeRoute && CarBenefitHelper.isLoggedIn()) {
                    for (int i = 0; i < naviPaths.size(); i++) {
                        // Only the first path is built as the default route (i == 0); the match
                        // index is kept in isReplace so updateSubscribeButton need not search
                        // again.
                        SubscribeRoadResponseModel newModel = buildSubscribeModel(i == 0, ints[i], NaviUtils.getHighSpeedRoadNames(naviPaths.get(ints[i])));
                        isReplace = NaviUtils.findSimilarRoadIndex(newModel, subscribeRoutes);
                        if (isReplace >= 0) {
                            awaintingPathIndex = i;
                            break;
                        }
                    }
                    if (awaintingPathIndex < 0) {
                        //没找到以前订阅过的路径，默认选第一条
                        ToastHelper.showToastIfTopActivity(RoutePlanActivity.this, getString(R.string.has_no_subscribe_route));
                        awaintingPathIndex = 0;
                    }
                    awaitingSubscribeRoute = false;
                } else {
                    //普通
                    awaintingPathIndex = 0;
                }
                selectedPathIndex = awaintingPathIndex;
                selectedRouteId = ints[awaintingPathIndex];
                selectedRouteIndex = awaintingPathIndex;
                selectedPath = naviPaths.get(ints[awaintingPathIndex]);
                eventType = MarkerType.EVENT;

                pathAdapter.setPaths(naviPaths);
                pathAdapter.setPathIndexes(ints);
                pathAdapter.setSelectedIndex(awaintingPathIndex);
                pathAdapter.notifyDataSetChanged();
                // One column per path keeps all candidate routes in a single row.
                binding.gvRouteLines.setNumColumns(naviPaths.size());
                drawRouteOverlays(ints[awaintingPathIndex]);

                naviManager.getMap().setMapType(4);

                // The tabs start over for the new route, and the sheet stays locked until
                // updateBottomTags rebuilds them; the GET_ROAD_DIRECTION handler in initData is
                // what calls loadPathRoads.
                serviceAreaLoaded = false;
                roadEventLoaded = false;
                tollLoaded = false;
                bottomSheetBehavior.setDraggable(false);
                NaviUtils.requestRoadDirection(selectedPath);
                updateSubscribeButton(selectedPath, isReplace);
                if (mapHelper != null) {
                    mapHelper.clearAccidents();
                }
            }
            if (currentMarker != null) {
                currentMarker.remove();
            }
            // The location marker is redrawn from the stored location rather than from myLatLng.
            LatLng latLng = new LatLng(AppPreferences.getInstance().getCurrentLocation().getLatitude(), AppPreferences.getInstance().getCurrentLocation().getLongitude());

            if (mapHelper != null) {
                currentMarker = mapHelper.addLocationMarker(latLng);
            }
        }
    }


    /**
     * Adds one overlay for each path in the adapter: the route with the given id is opaque and the
     * others use transparency 0.3. The start bitmap is dropped when the start is my location,
     * since the location marker already shows it. Each overlay is stored by route id so
     * clearRouteOverlays can remove it.
     */
    public final void drawRouteOverlays(int routeId) {
        for (int i = 0; i < pathAdapter.getCount(); i++) {
            RouteOverLay routeOverlay = new RouteOverLay(this.naviManager.getMap(), pathAdapter.getPaths().get(pathAdapter.getPathIndexes()[i]), this);
            try {
                RouteOverlayOptions options = new RouteOverlayOptions();
                options.setLineWidth(60);
                routeOverlay.setRouteOverlayOptions(options);
            } catch (Exception e) {
                NaviUtils.logError("unCatchException");
            }
            if (routeId == pathAdapter.getPathIndexes()[i]) {
                routeOverlay.setTransparency(1);
            } else {
                routeOverlay.setTransparency(0.3f);
            }
            if (binding.tvRouteStart.getText().toString().equals(getString(R.string.my_location))) {
                routeOverlay.setStartPointBitmap(null);
            }
            routeOverlay.setTrafficLine(true);
            routeOverlay.setLightsVisible(false);
            routeOverlay.addToMap();
            routeOverlays.put(pathAdapter.getPathIndexes()[i], routeOverlay);
        }

        // The camera fits the start and end points into a box of screen width minus 100 by half
        // the map height minus 100, with 100 px padding.
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        boundsBuilder.include(new LatLng(startPoint.getLatitude(), startPoint.getLongitude()));
        boundsBuilder.include(new LatLng(endPoint.getLatitude(), endPoint.getLongitude()));
        naviManager.getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), screenWidth - 100, binding.planMap.getHeight() / 2 - 100, 100));
    }

    /**
     * Each overlay is removed from the map and destroyed before the map is cleared, so a redraw
     * does not stack lines.
     */
    public final void clearRouteOverlays() {
        for (int i = 0; i < routeOverlays.size(); i++) {
            int key = routeOverlays.keyAt(i);
            RouteOverLay routeOverlay = routeOverlays.get(key);
            routeOverlay.removeFromMap();
            routeOverlay.destroy();
        }
        routeOverlays.clear();
    }

    /**
     * Flips the tapped tag. Position 0 is exclusive and clears every other tag. Position 1 clears
     * only position 0, so it combines with the others. Any other position clears everything except
     * itself and 1. With 1 and 3 selected, tapping 2 leaves 1 and 2. The new state is copied into
     * preferenceChecked, planned, and persisted.
     */
    public final void togglePreference(View v, int prefMark) {
        v.setSelected(!v.isSelected());
        //取消其他标签
        if (prefMark == 0) {
            for (int i = 0; i < tagViews.size(); i++) {
                if (prefMark != i) {
                    tagViews.get(i).setSelected(false);
                }
            }
        } else if (prefMark == 1) {
            tagViews.get(0).setSelected(false);
        } else {
            for (int i = 0; i < tagViews.size(); i++) {
                if (prefMark != i && i != 1) {
                    tagViews.get(i).setSelected(false);
                }
            }
        }

        for (int i = 0; i < tagViews.size(); i++) {
            preferenceChecked.set(i, tagViews.get(i).isSelected());
        }
        requestRoutePlan();
        strategyModel = new StrategyModel(preferenceChecked);
        SPUtils.getInstance().put("KEY_ROUTE_PREFERENCE", MyApplication.gson.toJson(strategyModel));
    }

    /**
     * 判断路径是否与常用路线一致，并更新常用路线按钮
     *
     * @param path 当前路径
     */
    public final Boolean checkCommonRoute(AMapNaviPath path) {
        if (commonRoute != null && commonRoute.getPath() != null && commonRoute.getPath().getNaviGuideList() != null) {
            if (DistanceUtils.isSameGuideList(commonRoute.getPath().getNaviGuideList(), path.getNaviGuideList())) {
                binding.ivSetCommonRoute.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_setted_common_route));
                binding.tvSetCommonRoute.setText(getString(R.string.setted_common_route));
                return Boolean.TRUE;
            }
            binding.ivSetCommonRoute.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_set_common_route));
            binding.tvSetCommonRoute.setText(getString(R.string.set_common_route));
            return Boolean.FALSE;
        }
        return Boolean.FALSE;
    }


    /**
     * fromJump "route" supplies names and Gson-encoded NaviLatLng endpoints and plans at once. Any
     * other entry supplies a MyTip and point index, handled as if picked in the search dialog.
     */
    public final void readIntentArgs() {
        Intent intent = getIntent();
        String fromJump = intent.getStringExtra("fromJump");
        if ("route".equals(fromJump)) {
            //自定义常用路线
            binding.tvRouteStart.setText(intent.getStringExtra("startRouteName"));
            startPoint = MyApplication.gson.fromJson(getIntent().getStringExtra("startRouteLatlng"), NaviLatLng.class);
            binding.tvRouteEnd.setText(intent.getStringExtra("endRouteName"));
            endPoint = MyApplication.gson.fromJson(getIntent().getStringExtra("endRouteLatlng"), NaviLatLng.class);
            requestRoutePlan();
        } else {
            MyTip myTip = MyApplication.gson.fromJson(intent.getStringExtra("tip"), MyTip.class);
            int index = intent.getIntExtra("index", 0);
            onTipClick(myTip, index);
        }
    }


    /**
     * Keeps the map's traffic layer and the selected state of both traffic views in step;
     * onTrafficClick reads that state back.
     */
    public final void setTrafficEnabled3(boolean enabled) {
        naviManager.getMap().setTrafficEnabled(enabled);
        binding.ivRouteInfo.setSelected(enabled);
        binding.tvRouteInfo.setSelected(enabled);
    }


    /**
     * Sends the left road name by PUT; the outcome is only logged.
     */
    public final void reportNavigationStop(String roadName) {
        String url = "https://api.example:8083/api/app-user/app/incident/end/navigation";
        NaviUtils.logInfo("--", "---退出高速---" + url);
        StopNavigationRequestModel body = new StopNavigationRequestModel(roadName);
        HttpClientUtils.putJson(url, MyApplication.gson.toJson(body, StopNavigationRequestModel.class), new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                BaseResponse<String> baseResponse = MyApplication.gson.fromJson(response, BaseResponse.class);
                if (baseResponse.getCode() == 200) {
                    NaviUtils.logErrorWithTag("Request Success", "---退出高速---logoutNavi Success");
                }
            }

            @Override
            public void onError(Call call, Exception exception) {
                NaviUtils.logError("unCatchException");
                NaviUtils.logErrorWithTag("Request failed", "---退出高速---logoutNavi Fail" + exception.getLocalizedMessage());
            }
        });
    }

    /**
     * Sets result 5003 only when the screen was opened with fromJump "route"; every exit path
     * calls it before finishing.
     */
    public final void finishWithRouteResult() {
        Intent intent = getIntent();
        String fromJump = intent.getStringExtra("fromJump");
        if ("route".equals(fromJump)) {
            setResult(5003, new Intent());
        }
    }

    /**
     * pointIndex 0 sets the start and 1 sets the end. A tip without a point shows a toast but
     * still changes the label and keeps the old coordinate. An empty opposite label becomes my
     * location at myLatLng. A route is planned in every case.
     */
    @Override
    public void onTipClick(MyTip tip, int pointIndex) {
        // A parseable "currentLocation" extra replaces myLatLng before the endpoints are set.
        if (MyApplication.gson.fromJson(getIntent().getStringExtra("currentLocation"), LatLng.class) != null) {
            myLatLng = MyApplication.gson.fromJson(getIntent().getStringExtra("currentLocation"), LatLng.class);
        }
        if (pointIndex == 0) {
            if (tip.getTip().getPoint() != null) {
                startPoint = new NaviLatLng(tip.getTip().getPoint().getLatitude(), tip.getTip().getPoint().getLongitude());
            } else {
                ToastHelper.showToastIfTopActivity(this, "找不到该地点");
            }
            binding.tvRouteStart.setText(tip.getTip().getName());
            if (binding.tvRouteEnd.getText().toString().equals("")) {
                binding.tvRouteEnd.setText(R.string.my_location);
                endPoint = new NaviLatLng(myLatLng.latitude, myLatLng.longitude);
            }
        } else if (pointIndex == 1) {
            if (tip.getTip().getPoint() != null) {
                endPoint = new NaviLatLng(tip.getTip().getPoint().getLatitude(), tip.getTip().getPoint().getLongitude());
            } else {
                ToastHelper.showToastIfTopActivity(this, "找不到该地点");
            }
            binding.tvRouteEnd.setText(tip.getTip().getName());
            if (binding.tvRouteStart.getText().toString().equals("")) {
                binding.tvRouteStart.setText(R.string.my_location);
                startPoint = new NaviLatLng(myLatLng.latitude, myLatLng.longitude);
            }
        }
        requestRoutePlan();
    }


    /**
     * Sends the class-0 road names and bounds. Each returned area gets its distance from the
     * stored location and is dropped when its direction does not match. Survivors are sorted and
     * then feed the tab and the sub-event chips.
     */
    public final void loadServiceAreas(List<String> roadNames, List<LatLngBounds> roadBounds, boolean notifyAdapter) {
        RouteAccidentRequestModel body = new RouteAccidentRequestModel(roadNames, roadBounds);
        HttpClientUtils.putJson("https://api.example:8083/api/app-user/app/service/path/v1.2", MyApplication.gson.toJson(body), new TokenStringCallback() {
            // Looks up the direction by exact road name first, then by the name reduced with
            // NaviUtils.extractRoadPrefix. With no direction map, or an empty one, every area is
            // kept.
            private ServicePathResponseModel toServiceBean(ServicePathResponseModel responseModel) {
                responseModel.updateLatlng();
                responseModel.setDistance(DistanceUtils.calculateDistance(new LatLng(AppPreferences.getInstance().getCurrentLocation().getLatitude(), AppPreferences.getInstance().getCurrentLocation().getLongitude()), new LatLng(Double.parseDouble(responseModel.getLatitude()), Double.parseDouble(responseModel.getLongitude()))));
                //过滤方向
                if (roadDirectionMap != null && !roadDirectionMap.isEmpty()) {
                    //判断方向是否匹配
                    String direction = responseModel.getDirectionType();
                    if (roadDirectionMap.containsKey(responseModel.getRoadName())) {
                        if (NaviUtils.isSameRoadDirection(direction, roadDirectionMap.get(responseModel.getRoadName()))) {
                            return responseModel;
                        } else {
                            return null;
                        }
                    } else {
                        if (NaviUtils.isSameRoadDirection(direction, roadDirectionMap.get(NaviUtils.extractRoadPrefix(responseModel.getRoadName())))) {
                            return responseModel;
                        } else {
                            return null;
                        }
                    }
                } else {
                    return responseModel;
                }
            }


            @Override
            public void onError(Call call, Exception exception) {
                NaviUtils.logError("unCatchException");
                // Every failure path reports tab 1 as empty, so the wait on all three loaded flags
                // still ends.
                updateBottomTags(1, false);
                dismissProgress();
                ToastHelper.showToastIfTopActivity(RoutePlanActivity.this, getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String response) {
                dismissProgress();
                try {
                    BaseResponse<ArrayList<ServicePathResponseModel>> baseResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<ArrayList<ServicePathResponseModel>>>() {
                    }.getType());
                    if (baseResponse.getCode() == 200) {
                        serviceAreaList.clear();
                        serviceAreaList.addAll(baseResponse.getData().stream().map(e -> toServiceBean(e)).collect(Collectors.toList()));
                        // Nulls from rejected directions are removed here; this builds a new list,
                        // and refreshServiceTags then hands it to the adapter.
                        serviceAreaList = (ArrayList<ServicePathResponseModel>) serviceAreaList.stream().filter(Objects::nonNull).collect(Collectors.toList());
                        Collections.sort(serviceAreaList);

                        NaviUtils.logError("===========serviceAreaList===:" + serviceAreaList.size());
                        updateBottomTags(1, serviceAreaList.size() > 0);
                        //服务区标签刷新
                        refreshServiceTags(notifyAdapter);
                    } else {
                        updateBottomTags(1, false);
                        NaviUtils.logErrorWithTag("Request Fail", baseResponse.getMessage() + "");
                    }
                } catch (Exception e) {
                    updateBottomTags(1, false);
                    NaviUtils.logErrorWithTag("Request Fail", "");
                }
            }
        });
    }

    /**
     * Accidents only become map markers and the list behind showRoadEvents; they are not a tab and
     * do not report through updateBottomTags.
     */
    public final void loadAccidentsAlongRoute(List<String> roadNames, List<LatLngBounds> roadBounds) {
        RouteAccidentRequestModel body = new RouteAccidentRequestModel(roadNames, roadBounds);
        HttpClientUtils.putJson("https://api.example:8083/api/app-user/app/incident/path/planning/v1.1", MyApplication.gson.toJson(body), new TokenStringCallback() {
            // With a direction map, an accident is kept only if it has a latitude, passes notNull,
            // and some mapped road shares its prefix with a matching direction. An empty map
            // therefore drops every accident, and without a map all are kept.
            private RouteAlongBean toAlongBean(NaviAccidentDetailResponseModel model) {
                //过滤方向
                if (roadDirectionMap != null && roadDirectionMap.keySet() != null) {
                    for (String roadName : roadDirectionMap.keySet()) {
                        if (model.getLatitude() != null && model.notNull()) {
                            //判断方向是否匹配
                            String direction = model.getDirectionType();
                            if (NaviUtils.extractRoadPrefix(model.getRoadName()).equals(NaviUtils.extractRoadPrefix(roadName))) {
                                if (NaviUtils.isSameRoadDirection(direction, roadDirectionMap.get(roadName))) {
                                    return new RouteAlongBean(null, 2, model);
                                }
                            }
                        }
                    }
                    return null;
                }
                return new RouteAlongBean(null, 2, model);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    BaseResponse<ArrayList<NaviAccidentDetailResponseModel>> baseResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<ArrayList<NaviAccidentDetailResponseModel>>>() {
                    }.getType());
                    if (baseResponse.getCode() == 200) {
                        accidentList.clear();
                        accidentList.addAll(baseResponse.getData().stream().map(e -> toAlongBean(e)).collect(Collectors.toList()));
                        //过滤掉不符合条件的
                        accidentList = accidentList.stream().filter(Objects::nonNull).collect(Collectors.toList());
                        // 地图标记
                        if (mapHelper == null) {
                            initMapHelper();
                        }
                        mapHelper.clearAll();
                        mapHelper.setAccidentsFromRouteAlong(accidentList);
                        mapHelper.addMarkers("event", MarkerType.EVENT);
                        //子事件
                        subEventAdapter.selectPosition(0);
                        alongBeanList.clear();
                        alongBeanList.addAll(accidentList);
                        poiAlongAdapter.setUserLocation(myLatLng);
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                }
            }

            @Override
            public void onError(Call call, Exception exception) {
                NaviUtils.logError("unCatchException");
            }
        });
    }

    /**
     * Sends the bounds, direction types and road names collected for the selected route. Events
     * get their distance from the stored location and are sorted before the adapter sees them. The
     * result reports tab 0.
     */
    public final void loadRoadConditionEvents() {
        RouteEventOrderRequestModel body = new RouteEventOrderRequestModel();
        body.setLatLngBounds(roadBounds);
        body.setRoadDirectionTypeList(roadDirectionTypes);
        body.setRoadNameList(roadNames);
        HttpClientUtils.putJson("https://api.example:8083/api/app-user/app/road/condition/path/planning/v2.0", MyApplication.gson.toJson(body), new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception exception) {
                dismissProgress();
                updateBottomTags(0, false);
                ToastUtils.showShort(getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String response) {
                dismissProgressOnUiThread();
                try {
                    BaseResponse<RouteEventOrderResponseModel> baseResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<RouteEventOrderResponseModel>>() {
                    }.getType());
                    if (baseResponse.getCode() == 200 && baseResponse.getData() != null) {
                        routeEventList.clear();
                        if (baseResponse.getData().getListArray() != null) {
                            for (RouteEventOrderItemResponseModel model : baseResponse.getData().getListArray()) {
                                model.updateLatlng();
                                model.setDistance(DistanceUtils.calculateDistance(AppPreferences.getInstance().getCurrentLatLng(), new LatLng(Double.parseDouble(model.getLatitude()), Double.parseDouble(model.getLongitude()))));
                                routeEventList.add(model);
                            }
                            if (routeEventList.size() > 0) Collections.sort(routeEventList);
                        }
                        routeEventAdapter.setNewData(routeEventList);
                        updateBottomTags(0, routeEventList.size() > 0);
                    } else {
                        updateBottomTags(0, false);
                        ToastHelper.showToast(baseResponse.getMessage());
                    }
                } catch (Exception e) {
                    updateBottomTags(0, false);
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
            }
        });
    }

    /**
     * Same request body as the road-event call, sent to the toll endpoint. Each toll runs
     * uploadLatlng and the list is shown in server order; the result reports tab 2.
     */
    public final void loadTollsAlongRoute() {
        RouteEventOrderRequestModel body = new RouteEventOrderRequestModel();
        body.setLatLngBounds(roadBounds);
        body.setRoadDirectionTypeList(roadDirectionTypes);
        body.setRoadNameList(roadNames);
        HttpClientUtils.putJson("https://api.example:8083/api/app-user/app/toll/path/planning/v2.0", MyApplication.gson.toJson(body), new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception exception) {
                dismissProgress();
                updateBottomTags(2, false);
                ToastUtils.showShort(getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String response) {
                dismissProgressOnUiThread();
                try {
                    BaseResponse<List<TollItemResponseModel>> baseResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<List<TollItemResponseModel>>>() {
                    }.getType());
                    if (baseResponse.getCode() == 200 && baseResponse.getData() != null) {
                        tollList.clear();
                        for (TollItemResponseModel responseModel : baseResponse.getData()) {
                            responseModel.uploadLatlng();
                            tollList.add(responseModel);
                        }
                        searchAlongTollAdapter.setNewData(tollList);
                        updateBottomTags(2, tollList.size() > 0);
                    } else {
                        updateBottomTags(2, false);
                        ToastHelper.showToast(baseResponse.getMessage());
                    }
                } catch (Exception e) {
                    updateBottomTags(2, false);
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
            }
        });
    }

    public final void setSubscribeLoaded(boolean hasSubscribe, boolean loaded) {
    }

    /**
     * Needs the fine-location permission and a planned route, and does nothing while
     * RouteNaviActivity is the current activity. It passes the endpoints, strategy, route id and
     * position, road JSON and names. When the start is my location and a fix exists, the start
     * name becomes that fix's AOI name.
     */
    public final void startNavigation() {
        if (PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
            if (selectedRouteId == -1 || MyApplication.currentActivityName.equals("RouteNaviActivity")) {
                return;
            }
            Intent intent = new Intent(RoutePlanActivity.this, RouteNaviActivity.class);
            intent.putExtra("startLatitude", startPoint.getLatitude());
            intent.putExtra("startLongitude", startPoint.getLongitude());

            intent.putExtra("endLatitude", endPoint.getLatitude());
            intent.putExtra("endLongitude", endPoint.getLongitude());
            //选点导航
            intent.putExtra("isSelectRouteNavi", true);
            intent.putExtra("strategyFlag", strategyFlag);
            intent.putExtra("routeID", selectedRouteId);
            intent.putExtra("selectRouteIndex", selectedRouteIndex);
            intent.putExtra("pathString", pathJson);

            //定位成功时起点名称使用定位地址
            if (binding.tvRouteStart.getText().equals(getString(R.string.my_location)) && currentLocation != null) {
                intent.putExtra("startPositionName", currentLocation.getAoiName());
            } else {
                intent.putExtra("startPositionName", binding.tvRouteStart.getText());
            }
            intent.putExtra("endPositionName", binding.tvRouteEnd.getText());
            NaviUtils.logInfo("==", "=======路径规划开始导航========");
            NaviUtils.logInfo("==", "导航开始坐标：" + startPoint.getLatitude() + "," + startPoint.getLongitude());
            NaviUtils.logInfo("==", "导航终点坐标：" + endPoint.getLatitude() + "," + endPoint.getLongitude());
            AnalyticsUtils.trackEvent(RoutePlanActivity.this, "event_start_navi");
            routeNaviLauncher.launch(intent);
        } else {
            AppNavigator.showLocationPermissionHint(this);
        }
    }

    /**
     * The result is set first; an expanded sheet collapses instead of leaving the screen.
     */
    @Override
    public void onBackPressed() {
        finishWithRouteResult();
        if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            collapseBottomSheet();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * binding and naviManager are created before super.onCreate, so they exist for initView and
     * initData, which use both.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityRoutePlanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initNavi(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    /**
     * readIntentArgs may start planning at once. Daily mileage is refetched when stored info is
     * missing, not from today, below its consume mileage, or for a different user.
     */
    @Override
    public void initView() {
        readIntentArgs();
        loadSubscribeRoutes();
        //检查当天驾驶里程
        HCUserInfoResponseModel hcUserInfo = AppPreferences.getInstance().getHcUserInfo();
        if (hcUserInfo != null && hcUserInfo.getId() != null) {
            UserTodayNaviInfoResponseModel userTodayNaviInfoResponseModel = AppPreferences.getInstance().getUserTodayNaviInfo();
            if (userTodayNaviInfoResponseModel == null || !userTodayNaviInfoResponseModel.isToday()
                    || userTodayNaviInfoResponseModel.getTodayDriveMile() < userTodayNaviInfoResponseModel.getConsumeMile() || !hcUserInfo.getId0001().equals(userTodayNaviInfoResponseModel.getId0001())) {
                NaviUtils.fetchDailyDriveMileage();
            }
        }
    }

    /**
     * initMapHelper follows loadPreferences because its "home" branch plans a route, and
     * requestRoutePlan reads preferenceChecked.
     */
    @Override
    public void initData() {
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();

        initActivityLauncher();
        initAdapters();
        bindClickListeners();
        initBottomSheet();
        loadPreferences();
        initMapHelper();

        // Handles direction maps only while this activity is on top. It rebuilds
        // roadDirectionTypes and then loads the along-route data for the selected path; onDestroy
        // unregisters it.
        RxBus.getDefault().subscribe(this, "GET_ROAD_DIRECTION", new RxBus.Callback<HashMap<String, String>>() {
            @Override
            public void onEvent(HashMap<String, String> map) {
                if (ActivityUtils.getTopActivity() == RoutePlanActivity.this) {
                    NaviUtils.logError("getRoadDirectionMap= response=plan");
                    roadDirectionMap = map;
                    roadDirectionTypes.clear();
                    for (String keyName : roadDirectionMap.keySet()) {
                        roadDirectionTypes.add(new HighSpeedRoadConditionRequestModel.RoadDirectionType(keyName, roadDirectionMap.get(keyName)));
                    }
                    loadPathRoads(selectedPath, eventType);
                }
            }
        });
    }

    public final void initActivityLauncher() {
        routeNaviLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onRouteNaviResult(result));
    }

    /**
     * The three tab models are created once with fixed indexes 0, 1 and 2; updateBottomTags later
     * adds and removes these same instances.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void initAdapters() {
        pathAdapter = new RouteLineAdapter(this);
        binding.gvRouteLines.setOnItemClickListener((parent, view, position, id) -> onPathItemClick(parent, view, position, id));
        binding.gvRouteLines.setAdapter(pathAdapter);

        binding.rcvRouteTag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bottomTags.clear();
        roadEventTag = new CommonTagModel(0, "路况");
        serviceAreaTag = new CommonTagModel(1, "服务区");
        tollTag = new CommonTagModel(2, "收费站");
        commonTagAdapter = new CommonTagAdapter(R.layout.adapter_route_plan_tag, bottomTags, false);
        binding.rcvRouteTag.setAdapter(commonTagAdapter);
        commonTagAdapter.setOnItemClickListener((adapter, view, position) -> onBottomTagClick(adapter, view, position));

        binding.rcvEventList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        routeEventAdapter = new RouteEventAdapter(routeEventList, 2);
        binding.rcvEventList.setAdapter(routeEventAdapter);
        binding.rcvEventList.setNestedScrollingEnabled(false);
        //触摸点在条目的 ll_parent 内时，禁止父布局拦截事件
        binding.rcvEventList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                View child = binding.rcvEventList.findChildViewUnder(e.getX(), e.getY());
                if (rv == null || child == null) {
                    return false;
                }
                BaseViewHolder vh = (BaseViewHolder) rv.getChildViewHolder(child);
                boolean isInSlideRegion = NaviUtils.isPointInView(vh.getView(R.id.ll_parent), e.getRawX(), e.getRawY());
                binding.rcvEventList.requestDisallowInterceptTouchEvent(isInSlideRegion);
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });

        serviceAreaAdapter = new ServiceAreaAdapter(R.layout.adapter_plan_service_list_item, serviceAreaList);
        binding.rcvServiceArea.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rcvServiceArea.setAdapter(serviceAreaAdapter);
        binding.rcvServiceArea.setNestedScrollingEnabled(false);
        //触摸点在条目的 ll_parent 内时，禁止父布局拦截事件
        binding.rcvServiceArea.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                View child = binding.rcvServiceArea.findChildViewUnder(e.getX(), e.getY());
                if (rv == null || child == null) {
                    return false;
                }
                BaseViewHolder vh = (BaseViewHolder) rv.getChildViewHolder(child);
                boolean isInSlideRegion = NaviUtils.isPointInView(vh.getView(R.id.ll_parent), e.getRawX(), e.getRawY());
                binding.rcvServiceArea.requestDisallowInterceptTouchEvent(isInSlideRegion);
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });

        // The first chip starts selected, matching the chip that shows every service area.
        subEventAdapter = new SubEventAdapter(R.layout.item_sub_event, subEventItems);
        subEventAdapter.selectPosition(0);
        binding.rcvSubEvent.setAdapter(subEventAdapter);
        binding.rcvSubEvent.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        subEventAdapter.setOnItemChildClickListener((adapter, view, position) -> onSubEventClick(adapter, view, position));

        //高速订阅
        listSubscribeAdapter = new SubscribePlanAdapter(subscribeRoutes);
        binding.rcvSubscribeListLine.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rcvSubscribeListLine.setAdapter(listSubscribeAdapter);

        gridSubscribeAdapter = new SubscribePlanAdapter(subscribeRoutes);
        gridSubscribeAdapter.setSingleMode(false);
        binding.rcvSubscribeList.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        binding.rcvSubscribeList.setAdapter(gridSubscribeAdapter);

        listSubscribeAdapter.setOnItemClickListener((adapter, view, position) -> onSubscribeListClick(adapter, view, position));
        gridSubscribeAdapter.setOnItemClickListener((adapter, view, position) -> onSubscribeGridClick(adapter, view, position));

        //收费站列表
        binding.rcvTollList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        searchAlongTollAdapter = new SearchAlongTollAdapter(R.layout.adapter_route_event_toll, tollList);
        binding.rcvTollList.setAdapter(searchAlongTollAdapter);
    }

    private void onSubscribeListClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectSubscribeRoute(position, true);
    }

    private void onSubscribeGridClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectSubscribeRoute(position, true);
    }

    /**
     * Runs from initData and again from loadAccidentsAlongRoute when no manager exists yet. A
     * non-zero "index" extra with a fix moves the start to it, and opening from "home" plans from
     * my location to the stored common route's end.
     */
    public final void initMapHelper() {
        if (getIntent().getIntExtra("index", 0) != 0 && currentLocation != null) {
            startPoint = new NaviLatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        }
        if (myLatLng != null) {
            mapHelper = new MapMarkerManager(this, this.naviManager.getMap(), myLatLng);
            mapHelper.setState(binding.planMap.getHeight());
            mapHelper.setMode(screenWidth);
            if (currentMarker != null) {
                currentMarker.remove();
            }
            currentMarker = mapHelper.addLocationMarker(myLatLng);
        }
        if ("home".equals(getIntent().getStringExtra("fromJump"))) {
            startPoint = new NaviLatLng(myLatLng.latitude, myLatLng.longitude);
            endPoint = commonRoute.getEndLocation();
            binding.tvRouteStart.setText(currentLocation != null ? currentLocation.getAoiName() : getString(R.string.my_location));
            binding.tvRouteEnd.setText(commonRoute.getEndName());
            requestRoutePlan();
        }
    }

    /**
     * The start and end labels open the search dialog for point 0 and 1 with a debounce. The
     * start-navigation button stays hidden until onCalculateRouteSuccess shows it.
     */
    public final void bindClickListeners() {
        binding.bgResetLocation.setOnClickListener(v -> onLocateClick(v));
        binding.bgSideBar.setOnClickListener(v -> onTrafficClick(v));
        binding.tvRouteStart.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                openSearchDialog(0);
            }
        });
        binding.tvRouteEnd.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                openSearchDialog(1);
            }
        });
        binding.ivRouteExchangePoints.setOnClickListener(v -> swapStartEnd(v));
        binding.ivRouteBack.setOnClickListener(v -> clearAndFinish(v));
        binding.bgRefreshMap.setOnClickListener(v -> onRouteRefreshClick(v));
        binding.bgExpandRoutePreference.setOnClickListener(v -> applyPreferences(v));
        binding.tvPackupRoutePreference.setOnClickListener(v -> showPreferencePanel(v));
        binding.btnStartNavigation.setVisibility(View.GONE);
        binding.btnStartNavigation.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                startNavigation();
            }
        });
        binding.bgBackPoiList.setOnClickListener(v -> onRoadEventClick(v));
        binding.bgRoutePreferenceRecommend.setOnClickListener(v -> onPreferenceClick0(v));
        binding.tvRoutePreferenceCongestion.setOnClickListener(v -> onPreferenceClick1(v));
        binding.tvRoutePreferenceCost.setOnClickListener(v -> onPreferenceClick2(v));
        binding.tvRoutePreferenceHighSpeed.setOnClickListener(v -> onPreferenceClick3(v));
        binding.tvRoutePreferenceBigRoad.setOnClickListener(v -> onPreferenceClick4(v));
        binding.tvRoutePreferenceNoHighSpeed.setOnClickListener(v -> onPreferenceClick5(v));
        binding.tvRoutePreferenceFast.setOnClickListener(v -> onPreferenceClick6(v));
        binding.btnPlanBack.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finishWithRouteResult();
                RoutePlanActivity.this.finish();
            }
        });

    }

    /**
     * The controller owns the map view and reports to this activity; onCreate is forwarded so the
     * map view gets its lifecycle, and traffic starts on.
     */
    public final void initNavi(Bundle savedInstanceState) {
        this.naviManager = new MapNaviController(this, binding.planMap, mapListener);
        this.naviManager.onCreate(savedInstanceState);
        setTrafficEnabled3(true);
    }

    /**
     * Preference names come from the array resource, and the order of tag views here defines
     * positions 0 to 6. A stored StrategyModel is restored; otherwise seven defaults are used with
     * only position 3 (the high-speed tag) checked.
     */
    public final void loadPreferences() {
        preferenceNames.addAll(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.route_preference_array))));
        tagViews.add(binding.bgRoutePreferenceRecommend);
        tagViews.add(binding.tvRoutePreferenceCongestion);
        tagViews.add(binding.tvRoutePreferenceCost);
        tagViews.add(binding.tvRoutePreferenceHighSpeed);
        tagViews.add(binding.tvRoutePreferenceBigRoad);
        tagViews.add(binding.tvRoutePreferenceNoHighSpeed);
        tagViews.add(binding.tvRoutePreferenceFast);
        preferenceChecked.clear();
        strategyModel = MyApplication.gson.fromJson(SPUtils.getInstance().getString("KEY_ROUTE_PREFERENCE"), StrategyModel.class);
        if (strategyModel != null) {
            preferenceChecked = strategyModel.toList();
        } else {
            for (int i = 0; i < 7; i++) {
                if (i == 3) {
                    preferenceChecked.add(true);
                } else {
                    preferenceChecked.add(false);
                }
            }
        }

        updatePreferenceText();
    }

    /**
     * Starts collapsed with the 100 dp peek. The top view slides up with the sheet, and the map
     * controls show only while it rests collapsed. The subscribe button's current text decides
     * whether a tap subscribes or cancels.
     */
    public final void initBottomSheet() {
        binding.viewServiceContent.setVisibility(View.GONE);
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bgRoutePlans);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        updateBottomSheetPeek(false);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // 父视图的高度
                float parentViewHeight = binding.bottomRootView.getHeight();
                // 计算顶部视图应该移动的距离
                float translationY = -slideOffset * parentViewHeight;
                binding.bgRoutePlansTop.setY(translationY);
                setBottomPanelVisible(slideOffset == 0);
            }
        });

        binding.viewArrowSubscribe.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switchSubscribeList(false);
            }
        });

        binding.viewArrowSubscribeLine.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switchSubscribeList(true);
            }
        });

        //订阅线路
        binding.viewAddSubscribe.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (binding.tvAddSubscribe.getText().toString().equals(getString(R.string.subscribe_route))) {
                    //订阅
                    AnalyticsUtils.trackEvent(RoutePlanActivity.this, "event_add_high_speed_subscribe1");
                    // A saved subscription with the same start and end offers replacement.
                    // Otherwise a new one is added only while fewer than five exist, else a hint
                    // is shown.
                    int replaceResult = NaviUtils.findMatchingSubscribedRoad(startPoint, endPoint, subscribeRoutes);
                    if (replaceResult >= 0) {
                        //替换已订阅的
                        showReplaceSubscribeDialog(replaceResult);
                    } else if (subscribeRoutes.size() < 5) {
                        subscribeRoute(null);
                    } else {
                        ToastHelper.showToastIfTopActivity(RoutePlanActivity.this, getString(R.string.subscribe_route_hint_message));
                    }
                } else if (binding.tvAddSubscribe.getText().toString().equals(getString(R.string.cancel_subscribe))) {
                    if (selectedSubscribe != null) {
                        AnalyticsUtils.trackEvent(RoutePlanActivity.this, "event_cancel_high_speed_subscribe1");
                        showCancelSubscribeDialog();
                    }
                }
            }
        });
        // Hides the subscribe button and reminder until a route is planned, and shows the
        // subscription line only when routes are already loaded.
        refreshSubscribeState();
    }

    /**
     * 规划路线后，更新订阅按钮状态
     *
     * @param path        当前路径
     * @param selectIndex 已匹配的订阅下标，小于0时重新查找
     */
    public final void updateSubscribeButton(AMapNaviPath path, int selectIndex) {
        if (path != null && CarBenefitHelper.isLoggedIn()) {
            // The candidate model describes the chosen route; a matching saved subscription lends
            // it its id so cancel can delete that record.
            selectedSubscribe = buildSubscribeModel(selectedPathIndex == 0, selectedRouteId, NaviUtils.getHighSpeedRoadNames(path));
            if (subscribeRoutes.size() == 0) {
                hasSubscribedRoute = false;
            } else {
                int replaceResult = selectIndex;
                if (replaceResult < 0) {
                    replaceResult = NaviUtils.findSimilarRoadIndex(selectedSubscribe, subscribeRoutes);
                }
                selectSubscribeRoute(replaceResult, false);
                if (replaceResult >= 0) {
                    hasSubscribedRoute = true;
                    selectedSubscribe.setId(subscribeRoutes.get(replaceResult).getId());
                } else {
                    hasSubscribedRoute = false;
                }
            }
            hasTollOnRoute = NaviUtils.isHighSpeedPath(path);
            binding.viewAddSubscribe.setVisibility(CarBenefitHelper.isLoggedIn() && hasTollOnRoute ? View.VISIBLE : View.GONE);
            if (!hasSubscribedRoute && hasTollOnRoute) {
                binding.tvAddSubscribe.setText(getString(R.string.subscribe_route));
                binding.ivAddSubscribe.setImageResource(R.mipmap.icon_add_subscribe);
            } else if (hasSubscribedRoute) {
                binding.tvAddSubscribe.setText(getString(R.string.cancel_subscribe));
                binding.ivAddSubscribe.setImageResource(R.mipmap.icon_cancel_subscribe);
            }

            // The first-time reminder stays for 3 seconds; the Timer thread clears the stored flag
            // and cancels itself, and the view is hidden on the UI thread.
            if (CarBenefitHelper.isLoggedIn() && AppPreferences.getInstance().isFirstRoadConditionReminder() && !hasSubscribedRoute && hasTollOnRoute) {
                binding.ivFirstSubscribeRemind.setVisibility(View.VISIBLE);
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        //设置不再显示该提醒
                        AppPreferences.getInstance().setFirstRoadConditionReminder(false);
                        runOnUiThread(() -> {
                            binding.ivFirstSubscribeRemind.setVisibility(View.GONE);
                        }); // 必须在UI线程更新View
                        timer.cancel();
                    }
                }, 3000);
            } else {
                binding.ivFirstSubscribeRemind.setVisibility(View.GONE);
            }
        } else {
            binding.viewAddSubscribe.setVisibility(View.GONE);
            binding.ivFirstSubscribeRemind.setVisibility(View.GONE);
        }
        dismissProgress();
    }

    /**
     * A null id adds a subscription, while the id passed from the replace dialog replaces that
     * record. Labels showing my location are sent as the stored POI name. On success the button
     * flips to cancel and the list reloads, which rechecks the match.
     */
    public final void subscribeRoute(String subscribeId) {
        HighSpeedRoadConditionRequestModel model = new HighSpeedRoadConditionRequestModel(selectedRouteId, preferenceChecked, startPoint, endPoint);
        model.setLatLngBounds(roadBounds);
        model.setRoadNameList(roadNames);
        model.setRoadDirectionTypeList(roadDirectionTypes);
        model.setStartLocation(binding.tvRouteStart.getText().toString());
        model.setEndLocation(binding.tvRouteEnd.getText().toString());
        model.setId(subscribeId);
        if (binding.tvRouteStart.getText().equals(getString(R.string.my_location))) {
            model.setStartLocation(AppPreferences.getInstance().getCurrentLocation().getPoiName());
        }
        if (binding.tvRouteEnd.getText().equals(getString(R.string.my_location))) {
            model.setEndLocation(AppPreferences.getInstance().getCurrentLocation().getPoiName());
        }
        HttpClientUtils.putJson("https://api.example:8083/api/app-user/app/high/road/condition/add", MyApplication.gson.toJson(model), new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception exception) {
                dismissProgress();
                ToastHelper.showToastIfTopActivity(RoutePlanActivity.this, getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String response) {
                dismissProgress();
                try {
                    BaseResponse<String> baseResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<String>>() {
                    }.getType());
                    if (baseResponse.getCode() == 200) {
                        ToastHelper.showToastIfTopActivity(RoutePlanActivity.this, "订阅成功");
                        binding.tvAddSubscribe.setText(getString(R.string.cancel_subscribe));
                        binding.ivAddSubscribe.setImageResource(R.mipmap.icon_cancel_subscribe);
                        loadSubscribeRoutes();
                    } else {
                        ToastHelper.showToastIfTopActivity(RoutePlanActivity.this, baseResponse.getMessage());
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(RoutePlanActivity.this, getString(R.string.net_error_toast));
                }
            }
        });
    }

    /**
     * The list reference is replaced, and the adapters pick it up through switchSubscribeList or
     * selectSubscribeRoute. After a load with a planned route, the subscribe button is matched
     * again, and every path ends by adjusting the side bar margin.
     */
    public final void loadSubscribeRoutes() {
        if (CarBenefitHelper.isLoggedIn()) {
            HttpClientUtils.get("https://api.example:8083/api/app-user/app/high/road/condition/get/toll", new TokenStringCallback() {
                @Override
                public void onError(Call call, Exception exception) {
                    NaviUtils.logError("unCatchException");
                    binding.viewSubscribeLine.setVisibility(View.GONE);
                    adjustMapTopMargin();
                }

                @Override
                public void onSuccess(String response) {
                    try {
                        BaseResponse<List<SubscribeRoadResponseModel>> baseResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<List<SubscribeRoadResponseModel>>>() {
                        }.getType());
                        if (baseResponse.getCode() == 200) {
                            subscribeRoutes = baseResponse.getData();
                            if (subscribeRoutes.size() > 0) {
                                switchSubscribeList(false);
                            } else {
                                binding.viewSubscribeList.setVisibility(View.GONE);
                                binding.viewSubscribeLine.setVisibility(View.GONE);
                            }
                            if (selectedPath != null) {
                                updateSubscribeButton(selectedPath, -1);
                            }
                        } else {
                            binding.viewSubscribeLine.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        NaviUtils.logError("unCatchException");
                        binding.viewSubscribeLine.setVisibility(View.GONE);
                    }
                    adjustMapTopMargin();
                }
            });
        } else {
            binding.viewSubscribeLine.setVisibility(View.GONE);
            adjustMapTopMargin();
        }
    }

    /**
     * The request body is a one-item JSON array carrying selectedSubscribe's id. On success the
     * button returns to "subscribe", that entry is removed, and the selection resets to default.
     */
    public final void deleteSubscribe() {
        String url = "https://api.example:8083/api/app-user/app/high/road/condition/delete";
        HttpClientUtils.putJson(url, "[{\"id\": " + selectedSubscribe.getId() + "}]", new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    BaseResponse<String> baseResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<String>>() {
                    }.getType());
                    if (baseResponse.getCode() == 200) {
                        binding.tvAddSubscribe.setText(getString(R.string.subscribe_route));
                        binding.ivAddSubscribe.setImageResource(R.mipmap.icon_add_subscribe);
                        subscribeRoutes.remove(selectedSubscribe);
                        selectSubscribeRoute(-1, false);
                    } else {
                        ToastHelper.showToastIfTopActivity(RoutePlanActivity.this, getString(R.string.net_error_toast));
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(RoutePlanActivity.this, getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call call, Exception exception) {
                ToastHelper.showToastIfTopActivity(RoutePlanActivity.this, getString(R.string.net_error_toast));
            }
        });
    }

    /**
     * Today's date is stored only when the server answers 200 with data true, which limits
     * onRouteNaviResult's daily check to one successful run.
     */
    public final void recalculatePoints() {
        HttpClientUtils.get("https://api.example:8083/api/app-navigation/calc/point/integral", new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    BaseResponse baseResponse = MyApplication.gson.fromJson(response, BaseResponse.class);
                    if (baseResponse.getCode() == 200 && (Boolean) baseResponse.getData()) {
                        AppPreferences.getInstance().setDailyDrivePoint(StringUtils.formatDate(new Date(), "yyyy-MM-dd"));
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                }
            }

            @Override
            public void onError(Call call, Exception exception) {
                NaviUtils.logError("unCatchException");
            }
        });
    }

    public final void refreshSubscribeState() {
        if (subscribeRoutes.size() == 0) {
            binding.viewSubscribeLine.setVisibility(View.GONE);
        } else {
            binding.viewSubscribeLine.setVisibility(View.VISIBLE);
            listSubscribeAdapter.setNewData(subscribeRoutes);
        }
        hasSubscribedRoute = false;
        binding.viewAddSubscribe.setVisibility(View.GONE);
        binding.ivFirstSubscribeRemind.setVisibility(View.GONE);
    }

    /**
     * Deletion runs from the listener's cancel() callback, and onConfirm does nothing.
     */
    public final void showCancelSubscribeDialog() {
        CommonConfirmDialog2.createDialogWithBold(getString(R.string.cancel_subscribe_confirm_title), getString(R.string.think_again), getString(R.string.cancel_subscribe), true, new CommonConfirmDialog2.Confirm2Listener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void cancel() {
                deleteSubscribe();
            }
        }).show(getSupportFragmentManager(), "CommonConfirmDialog");
    }

    public final void showReplaceSubscribeDialog(int replaceResult) {
        // The index is captured when the dialog opens; the try block turns an index that no longer
        // exists into a toast.
        CommonConfirmDialog2.createDialogWithBold("您已订阅该路线的其他方案，是否替换？", "确定", "取消", true, new CommonConfirmDialog2.Confirm2Listener() {
            @Override
            public void onConfirm() {
                try {
                    subscribeRoute(subscribeRoutes.get(replaceResult).getId());
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(RoutePlanActivity.this, "出错了，请稍后重试");
                }
            }

            @Override
            public void cancel() {
            }
        }).show(getSupportFragmentManager(), "CommonConfirmDialog");
    }

    /**
     * Built from the current labels and points; my-location labels become the stored POI name, so
     * comparisons with server records use place names.
     */
    public final SubscribeRoadResponseModel buildSubscribeModel(boolean isDefaultRoute, int pathId, List<String> highSpeedRoadNames) {
        SubscribeRoadResponseModel result = new SubscribeRoadResponseModel(isDefaultRoute, pathId, binding.tvRouteStart.getText().toString(), startPoint, binding.tvRouteEnd.getText().toString(), endPoint, highSpeedRoadNames);
        if (result.getStartTollName().equals(getString(R.string.my_location))) {
            result.setStartTollName(AppPreferences.getInstance().getCurrentLocation().getPoiName());
        }
        if (result.getEndTollName().equals(getString(R.string.my_location))) {
            result.setEndTollName(AppPreferences.getInstance().getCurrentLocation().getPoiName());
        }
        return result;
    }

    /**
     * Passes the current endpoints, names, city and my location to the search dialog, which
     * reports back through onTipClick with the same point index.
     */
    public final void openSearchDialog(int pointIndex) {
        SearchDialog dialog = new SearchDialog();
        dialog.setPointIndex(pointIndex);
        dialog.setListener(this);
        dialog.setStartLatLng(new LatLng(startPoint.getLatitude(), startPoint.getLongitude()));
        dialog.setEndLatLng(new LatLng(endPoint.getLatitude(), endPoint.getLongitude()));
        dialog.setStartName(binding.tvRouteStart.getText().toString());
        dialog.setEndName(binding.tvRouteEnd.getText().toString());
        dialog.setCity(cityName);
        dialog.setMode(1);
        dialog.setStartPoint(new NaviLatLng(myLatLng.latitude, myLatLng.longitude));
        dialog.show(getSupportFragmentManager(), "SearchDialog");
    }

    /**
     * 切换路线后刷新地图与订阅状态
     */
    public final void refreshRouteUi() {
        clearRouteOverlays();
        drawRouteOverlays(selectedRouteId);
        updateSubscribeButton(selectedPath, -1);
        mapHelper.clearAccidents();
        serviceAreaLoaded = false;
        roadEventLoaded = false;
        tollLoaded = false;
        bottomSheetBehavior.setDraggable(false);
        NaviUtils.requestRoadDirection(selectedPath);
        if (currentMarker != null) {
            currentMarker.remove();
        }
        if (mapHelper != null) {
            currentMarker = mapHelper.addLocationMarker(myLatLng);
        }
    }

    /**
     * Pause and resume are forwarded to the map controller.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.naviManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.naviManager.resume();
        hideKeyboard(binding.getRoot());
        AnalyticsUtils.reportServerEvent("event_show_planning");
    }

    /**
     * Unregistering stops the direction handler from running after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.planMap.onDestroy();
        naviManager.destroy();
        RxBus.getDefault().unregister(this);
    }

    /**
     * Only ends the spinner and shows a toast; routes already drawn stay on the map.
     */
    @Override
    public void onCalculateRouteFailure(int i) {
        dismissProgress();
        ToastUtils.showShort("路径规划错误，请重试！");
    }

    @Override
    public void onPOIClick(Poi poi) {

    }

    @Override
    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n", "NotifyDataSetChanged"})
    public boolean onMarkerClick(Marker marker) {
        return true;
    }

    /**
     * 定位监听
     *
     * @param location 定位结果
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null && !location.getAoiName().isEmpty()) {
            AppPreferences.getInstance().setCurrentLocation(location);
            if (location.getErrorCode() == 0) {
                currentLocation = location;
                cityName = location.getCity();
                location.getCity();
                myLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                if (currentMarker != null) {
                    currentMarker.setPosition(myLatLng);
                }
                AppPreferences.getInstance().setCurrentRealLocation(myLatLng);
                AppPreferences.getInstance().setCurrentCityCode(location.getAdCode());
            }
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int i) {

    }

    @Override
    public void deactivate() {

    }


    @Override
    public void onRoutePoiSearched(RoutePOISearchResult routePOISearchResult, int i) {

    }

}
