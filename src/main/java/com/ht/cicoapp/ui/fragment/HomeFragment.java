/*
 * Runs the home screen: an AMap map with a location marker, a quick-link grid, a banner carousel
 * and a road-condition panel with subscribed-route, route-inquiry and road-map tabs. An inquiry
 * goes from onTipClick into startLatLng and endLatLng, then calculateCurrentRoute asks the navi
 * engine for a route. onCalculateRouteSuccess keeps road-class-0 links as names and bounds, and
 * the GET_ROAD_DIRECTION handler calls loadRouteEvents, which renders events into the panel chosen
 * by isQueryRouteCalc or isMyRouteCalc. Subscribed routes from loadSubscribedTolls go through
 * calculateSubscribeRoute the same way. onResume triggers refreshHomeData, which reloads the
 * panels and starts a location-upload timer.
 */
package com.ht.cicoapp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.help.Tip;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.BannerImageAdapter;
import com.ht.cicoapp.adapter.FunctionListAdapter;
import com.ht.cicoapp.adapter.SubscribeMyRouteAdapter;
import com.ht.cicoapp.bean.LatLngBean;
import com.ht.cicoapp.bean.MyTip;
import com.ht.cicoapp.databinding.FragmentHomeBinding;
import com.ht.cicoapp.model.GetuiReceiveMessageRoadConditionModel;
import com.ht.cicoapp.model.GetuiReceiveRoadConditionModel;
import com.ht.cicoapp.model.JumpLinkModel;
import com.ht.cicoapp.model.StrategyModel;
import com.ht.cicoapp.net.request.CoordinateItemRequestModel;
import com.ht.cicoapp.net.request.HighSpeedRoadConditionRequestModel;
import com.ht.cicoapp.net.request.MapAccidentRequestModel;
import com.ht.cicoapp.net.request.RouteEventOrderRequestModel;
import com.ht.cicoapp.net.request.StopNavigationRequestModel;
import com.ht.cicoapp.net.request.UploadLocationRequestModel;
import com.ht.cicoapp.net.response.ActionItemResponseModel;
import com.ht.cicoapp.net.response.BannerResponseModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.HCBaseDataResponse;
import com.ht.cicoapp.net.response.HomeFunctionItemResponseModel;
import com.ht.cicoapp.net.response.NaviAccidentDetailResponseModel;
import com.ht.cicoapp.net.response.RouteEventOrderResponseModel;
import com.ht.cicoapp.net.response.ServiceAreaChargeH5ResponseModel;
import com.ht.cicoapp.net.response.ServiceAreaPopupResponseModel;
import com.ht.cicoapp.net.response.ServicePathResponseModel;
import com.ht.cicoapp.net.response.SubscribeRoadResponseModel;
import com.ht.cicoapp.net.response.TollOrServiceItemResponseModel;
import com.ht.cicoapp.ui.actions.ActionListActivity;
import com.ht.cicoapp.ui.activity.RouteNaviActivity;
import com.ht.cicoapp.ui.ai.AiMainActivity;
import com.ht.cicoapp.ui.dialog.SearchDialog;
import com.ht.cicoapp.ui.map.RoutePlanActivity;
import com.ht.cicoapp.ui.member.PointsMallActivity;
import com.igexin.sdk.PushManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;

import okhttp3.Call;
import callback.MainTabCallback;
import app.login.CarBenefitHelper;
import app.map.MapMarkerManager;
import app.map.MapNaviController;
import app.map.MarkerRotationSensor;
import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.ApiConstants;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.CoordinateUtils;
import app.util.DebouncedClickListener;
import app.util.LocationCache;
import app.util.MarkerType;
import app.util.NaviUtils;
import app.util.RoadConditionLoader;
import app.util.RoutePrefs;
import util.StringUtils;
import app.util.ToastHelper;
import app.util.AnalyticsUtils;

public class HomeFragment extends BaseFragment implements MapNaviController.MapEventListener, SearchDialog.TipSelectListener {

    /**
     * The fragment itself, handed to MapNaviController in setupMap so map, location and
     * route-calculation callbacks land in this class.
     */
    public final MapNaviController.MapEventListener mapEventListener = this;
    public FragmentHomeBinding binding;

    /**
     * Created in onViewCreated right after setupMap because it needs the map; network callbacks
     * check it for null before adding or clearing markers.
     */
    public MapMarkerManager mapDataManager;

    public FunctionListAdapter functionListAdapter;

    /**
     * Must be set through setListener before the view is created: updateLocationMarker reads its
     * status during onViewCreated, and map taps and the mode-switch views call switchMode(1) on
     * it.
     */
    public MainTabCallback listener;

    public TextView locationNameView;

    /**
     * Null until updateLocationMarker first runs with this screen on top; after that the same
     * marker is only moved.
     */
    public Marker locationMarker;

    public MarkerRotationSensor rotationSensor;

    /**
     * Registered in onViewCreated; startRouteNavigation launches navigation through it, and its
     * callback handles result code 2003.
     */
    public ActivityResultLauncher<Intent> activityLauncher;

    /**
     * Display size in pixels, read once in setupMap; the width places the map's anchor point at
     * the horizontal centre.
     */
    public int screenHeight;
    public int screenWidth;

    /**
     * Start point of the route inquiry; it comes from saved preferences, a chosen tip, a location
     * fix or the swap button, and is null when nothing was saved.
     */
    public NaviLatLng startLatLng;

    /**
     * End point of the route inquiry, filled from the same sources as startLatLng.
     */
    public NaviLatLng endLatLng;

    public SubscribeMyRouteAdapter subscribeRouteAdapter;

    public LinearLayoutManager routeLayoutManager;

    /**
     * Measured widths of subscribed-route cards, indexed by adapter position. recordItemWidth
     * fills it while scrolling and may leave null entries for positions never measured; the snap
     * logic in onScrollStateChanged reads two neighbouring entries.
     */
    public List<Integer> itemWidths = new ArrayList<>();

    /**
     * Reused by calculateCurrentRoute, which clears both lists and adds one point each;
     * calculateRoute and calculateSubscribeRoute build their own local lists.
     */
    public List<NaviLatLng> startPoints = new ArrayList<>();

    public List<NaviLatLng> endPoints = new ArrayList<>();

    /**
     * Passed as the via-point list to calculateCurrentRoute and calculateSubscribeRoute.
     */
    public List<NaviLatLng> wayPoints = new ArrayList<>();

    /**
     * Seven route-preference flags; indices 0, 5, 2 and 3 are passed, in that order, as the four
     * flags of strategyConvert. The default list has only index 3 set.
     */
    public List<Boolean> routePreferences = new ArrayList<>();

    /**
     * Engine strategy computed from routePreferences in calculateCurrentRoute.
     */
    public int routeStrategy = 0;

    /**
     * True while a calculation started by calculateCurrentRoute or calculateSubscribeRoute is
     * pending. onCalculateRouteSuccess uses it to tell these apart from calculateRoute requests,
     * whose results go back over RxBus instead of into the panels.
     */
    public boolean isCalculatingRoute = false;

    /**
     * Set for inquiry calculations; loadRouteEvents fills the inquiry panel only when this is true
     * and that panel is visible.
     */
    public boolean isQueryRouteCalc = false;

    /**
     * Set for subscribed-route calculations; loadRouteEvents fills the my-route panel only when
     * this is true and that panel is visible.
     */
    public boolean isMyRouteCalc = false;

    /**
     * One bounding box and one road name per road-class-0 link of currentPath, added in the same
     * order, so both lists line up and are sent together with roadDirectionTypes.
     */
    public List<LatLngBounds> latLngBoundsList = new ArrayList<>();
    public List<String> roadNameList = new ArrayList<>();
    /**
     * First path of the latest own calculation; read by loadRouteEvents, handleRouteMatch and
     * updateRouteResultPanel.
     */
    public AMapNaviPath currentPath = null;

    public SearchDialog searchDialog;

    public NaviLatLng naviStartLatLng;
    /**
     * The chained assignment sets naviStartLatLng and naviEndLatLng to the same
     * ApiConstants.HANGZHOU_NAVI_CENTER object. naviStartLatLng is replaced on each successful
     * location fix, naviEndLatLng keeps the constant, and both go into the navigation intent.
     */
    public NaviLatLng naviEndLatLng = naviStartLatLng = ApiConstants.HANGZHOU_NAVI_CENTER;
    /**
     * -1 until a calculation starts; calculateCurrentRoute sets 0, calculateSubscribeRoute takes
     * the model's id, and a successful own calculation replaces it with the first id the engine
     * returns.
     */
    public int routeId = -1;
    public List<HomeFunctionItemResponseModel> functionList = new ArrayList<>();

    /**
     * Seeded from saved preferences when the fragment is built; onLocationChanged replaces it with
     * each fix, or with ApiConstants.HANGZHOU_CENTER when locating fails.
     */
    public LatLng currentLatLng = AppPreferences.getInstance().getCurrentLatLng();

    public AMapLocation currentLocation = AppPreferences.getInstance().getCurrentLocation();

    public String cityName;

    /**
     * Set once the camera has been moved to the first location marker.
     */
    public boolean hasMovedCamera = false;
    public MapNaviController mapNaviController = null;

    public List<String> bannerImageUrls = new ArrayList<>();
    public List<BannerResponseModel> bannerList = new ArrayList<>();
    public Timer refreshTimer;

    /**
     * Written by calculateRoute; onCalculateRouteFailure posts a null result on RxBus only for
     * calculateRoute failures made while this is false. Defaults to true.
     */
    public boolean isShowProgress = true;

    /**
     * Position in functionList of the entry that carries the road-condition badge: -1 means
     * unknown, 0 after loading the defaults, and the indexOf result after loading quick links, so
     * it stays -1 when no link matches.
     */
    public int subscribeFunctionIndex = -1;

    /**
     * Subscribed routes in display order; the checked one is selectedRoute. The subscribe button
     * allows adding only while fewer than five are present.
     */
    public List<SubscribeRoadResponseModel> subscribeRoutes = new ArrayList<>();
    /**
     * The route shown in the my-route panel; switchTab, loadRouteEvents and
     * onCalculateRouteSuccess dereference it whenever that panel is visible.
     */
    public SubscribeRoadResponseModel selectedRoute = null;
    /**
     * Registered for the "data-loaded" action in onViewCreated and unregistered in onDestroy.
     */
    public BroadcastReceiver dataLoadedReceiver = new GetuiMessageReceiver(this);

    /**
     * Latest map received with GET_ROAD_DIRECTION; roadDirectionTypes holds the same key and value
     * pairs as request objects.
     */
    public HashMap<String, String> roadDirectionMap = new HashMap<>();
    public List<HighSpeedRoadConditionRequestModel.RoadDirectionType> roadDirectionTypes = new ArrayList<>();

    /**
     * Subscription built from the current inquiry path by handleRouteMatch; its id is copied from
     * a similar existing subscription, and it is reset to null when the path uses no highway.
     */
    public SubscribeRoadResponseModel matchedRoute = null;

    public void setListener(MainTabCallback homeListener) {
        listener = homeListener;
    }

    /**
     * Turns the AMap traffic layer on or off; it needs mapNaviController, so call it only after
     * setupMap.
     */
    public final void setTrafficEnabled2(boolean enable) {
        mapNaviController.getMap().setTrafficEnabled(enable);
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Used as a method reference in onSubscribeRouteClick to clear each route's check before one
     * is checked again.
     */
    public static void uncheckRoute(SubscribeRoadResponseModel route) {
        route.setChecked(false);
    }

    /**
     * Called by the navi engine after a route calculation. For own calculations it takes the first
     * returned path, collects road-class-0 links into roadNameList and latLngBoundsList, then
     * either asks for road directions or, when no such link exists, shows the path without events.
     * For requests from calculateRoute it serialises the first path with Gson and posts it as
     * CALCULATE_DRIVE_ROUTE_CALL_BACK.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onCalculateRouteSuccess(int[] routeIds) {
        // Read before the branch because only the RxBus branch uses it; the own-calculation branch
        // reads the paths again.
        HashMap<Integer, AMapNaviPath> naviPaths = mapNaviController.getNavi().getNaviPaths();
        if (isCalculatingRoute) {
            // Cleared first so a later callback from calculateRoute is not mistaken for an own
            // calculation.
            isCalculatingRoute = false;
            HashMap<Integer, AMapNaviPath> naviPaths2 = mapNaviController.getNavi().getNaviPaths();
            if (routeIds.length > 0 && !naviPaths2.isEmpty()) {
                routeId = routeIds[0];
                currentPath = naviPaths2.get(routeIds[0]);
                roadNameList.clear();
                latLngBoundsList.clear();
                for (int i = 0; i < currentPath.getSteps().size(); i++) {
                    List<AMapNaviLink> links = currentPath.getSteps().get(i).getLinks();
                    for (int k = 0; k < links.size(); k++) {
                        AMapNaviLink aMapNaviLink = links.get(k);
                        // Only links with road class 0 are kept; each kept link adds one name and
                        // one box, so a road spanning several links appears several times.
                        if (aMapNaviLink.getRoadClass() == 0) {
                            roadNameList.add(aMapNaviLink.getRoadName());
                            LatLngBounds.Builder builder = LatLngBounds.builder();
                            List<NaviLatLng> coords = aMapNaviLink.getCoords();
                            for (NaviLatLng point : coords) {
                                // Each coordinate goes through CoordinateUtils.wgsToGcj02 before
                                // it widens the bounds.
                                builder.include(CoordinateUtils.wgsToGcj02(CoordinateUtils.toLatLng(point).latitude, CoordinateUtils.toLatLng(point).longitude));
                            }
                            LatLngBounds bounds = builder.build();
                            latLngBoundsList.add(bounds);
                        }
                    }
                }
                // With at least one kept link the progress stays shown; loadRouteEvents hides it
                // once its request ends.
                if (roadNameList.size() > 0) {
                    NaviUtils.requestRoadDirectionsSimple(currentPath);
                } else {
                    hideProgressDelayed();
                    if (binding.inquiryLayout.getVisibility() == View.VISIBLE) {
                        binding.routeResultLayout.setVisibility(View.VISIBLE);
                        binding.inquiryResultView.bindRoute(currentPath, null, false);
                        // hasHighSpeed is false here, so setRouteResultVisibility hides both the
                        // subscribed and subscribe layouts whatever the login state.
                        setRouteResultVisibility(CarBenefitHelper.isLoggedIn(), false, false);
                    } else if (binding.myRouteLayout.getVisibility() == View.VISIBLE) {
                        // selectedRoute must be non-null whenever the my-route panel is visible.
                        binding.myRouteResultView.renderEvents(currentPath, null, selectedRoute.getStartTollName(), selectedRoute.getEndTollName(), selectedRoute.getRoutePreferences(), true);
                    }
                }
            }
        } else {
            // Calculations started through calculateRoute end here; the
            // CALCULATE_DRIVE_ROUTE_CALL_BACK listener receives the path as JSON.
            if (routeIds.length > 0 && !naviPaths.isEmpty()) {
                String json = MyApplication.gson.toJson(naviPaths.get(routeIds[0]));
                RxBus.getDefault().post(json, "CALCULATE_DRIVE_ROUTE_CALL_BACK");
            }
        }
    }

    /**
     * Own calculations get their flag cleared, progress hidden and a toast. A calculateRoute
     * request made with isShowProgress false gets a null payload posted so its listener learns of
     * the failure; any other case does nothing.
     */
    @Override
    public void onCalculateRouteFailure(int errorCode) {
        if (isCalculatingRoute) {
            isCalculatingRoute = false;
            hideProgressDelayed();
            ToastUtils.showShort("\u8ba1\u7b97\u8def\u5f84\u51fa\u9519\uff0c\u8bf7\u91cd\u8bd5\uff01");
        } else if (!isShowProgress) {
            RxBus.getDefault().post(null, "CALCULATE_DRIVE_ROUTE_CALL_BACK");
        }
    }

    /**
     * Shows the news tip with the exact count for 1 to 5 and a generic text above 5; zero or
     * negative hides it. Example: 3 gives the count text, 8 the generic one.
     */
    @SuppressLint("SetTextI18n")
    public final void updateNewsCount(int count) {
        if (count <= 0) {
            binding.newsTipLayout.setVisibility(View.GONE);
        } else {
            if (count <= 5) {
                binding.newsTipText.setText("\u9ad8\u901f\u8d44\u8baf\uff1a\u65b0\u53d1\u5e03\u4e86" + count + "\u6761\u4fe1\u606f");
            } else {
                binding.newsTipText.setText("\u9ad8\u901f\u8d44\u8baf\uff1a\u6709\u65b0\u4fe1\u606f\u53d1\u5e03\u5566");
            }
            binding.newsTipLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The my-route tab follows login state, and its layout stays visible only if it was the active
     * tab. Logging out while that tab is active, with the inquiry content hidden, falls back to
     * tab 1.
     */
    public final void setSubscribePanelVisible(boolean isLogin) {
        binding.myRoadTab.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        binding.myRouteLayout.setVisibility(isLogin && binding.myRouteContent.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        if (!isLogin && binding.myRouteContent.getVisibility() == View.VISIBLE && binding.inquiryContent.getVisibility() == View.GONE) {
            switchTab(1);
        }
    }

    /**
     * Derives the third flag from currentPath, not from a path supplied by the caller.
     */
    public final void updateRouteResultPanel(boolean hasRoute, boolean hasSubscribe) {
        setRouteResultVisibility(hasRoute, hasSubscribe, NaviUtils.isHighSpeedPath(currentPath));
    }

    /**
     * The subscribed layout shows only when all three flags hold; otherwise the subscribe layout
     * shows exactly when the path uses a highway. Example: (true, false, true) shows subscribe;
     * (false, false, false) hides both.
     */
    public final void setRouteResultVisibility(boolean showSubscribe, boolean showEmpty, boolean hasHighSpeed) {
        if (showSubscribe && showEmpty && hasHighSpeed) {
            binding.subscribedLayout.setVisibility(View.VISIBLE);
            binding.subscribeLayout.setVisibility(View.GONE);
        } else {
            binding.subscribedLayout.setVisibility(View.GONE);
            binding.subscribeLayout.setVisibility(hasHighSpeed ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Index 0 shows subscribed routes, 1 the route inquiry and 2 the road map, as the visibility
     * changes below show. Without login, index 0 becomes 1 and the my-route tab is hidden.
     */
    public final void switchTab(int index) {
        ConstraintLayout.LayoutParams topLayoutParams = (ConstraintLayout.LayoutParams) binding.topLayout.getLayoutParams();
        if (!CarBenefitHelper.isLoggedIn()) {
            binding.myRoadTab.setVisibility(View.GONE);
            if (index == 0) {
                index = 1;
            }
        }
        if (index == 2) {
            binding.topLayout.setBackgroundResource(R.drawable.bg_f9fbff_top_rounded_rect_16);
            // The map tab gets a top margin of minus 10 dp, shifting the top bar upward; the other
            // tabs reset the margin to 0.
            topLayoutParams.topMargin = com.blankj.utilcode.util.SizeUtils.dp2px(-10.0f);
            binding.contentLayout.setBackgroundResource(R.color.white);
            binding.routeInputLayout.setVisibility(View.GONE);
            binding.routeInputDivider.setVisibility(View.GONE);
            binding.inquiryLayout.setVisibility(View.GONE);
            binding.roadMapLayout.setVisibility(View.VISIBLE);
            binding.myRouteLayout.setVisibility(View.GONE);
        } else {
            binding.topLayout.setBackgroundResource(R.color.transparent);
            binding.topLayout.getLayoutParams();
            topLayoutParams.topMargin = 0;
            binding.contentLayout.setBackgroundResource(R.color.color_F8FAFE);
            binding.routeInputLayout.setVisibility(View.VISIBLE);
            binding.routeInputDivider.setVisibility(View.VISIBLE);
            binding.roadMapLayout.setVisibility(View.GONE);
            if (index == 0) {
                binding.myRouteLayout.setVisibility(View.VISIBLE);
                binding.inquiryLayout.setVisibility(View.GONE);
                binding.roadMapTab.setVisibility(View.GONE);
                binding.myRouteContent.setVisibility(View.VISIBLE);
                binding.myRouteTabText.setTextColor(requireActivity().getColor(R.color.color_ff363737));
                binding.inquiryContent.setVisibility(View.GONE);
                binding.inquiryTabText.setTextColor(requireActivity().getColor(R.color.color_65333333));
                // The route is recalculated when no result is shown yet or when the shown result's
                // start or end name differs from selectedRoute, so returning to this tab reuses a
                // matching result.
                if (binding.myRouteResultView.getDataModel() == null) {
                    calculateSubscribeRoute(selectedRoute);
                } else if (!binding.myRouteResultView.getStartName().equals(selectedRoute.getStartTollName()) || !binding.myRouteResultView.getEndName().equals(selectedRoute.getEndTollName())) {
                    calculateSubscribeRoute(selectedRoute);
                }
            } else {
                binding.myRouteLayout.setVisibility(View.GONE);
                binding.inquiryLayout.setVisibility(View.VISIBLE);
                binding.roadMapTab.setVisibility(View.VISIBLE);
                binding.myRouteContent.setVisibility(View.GONE);
                binding.myRouteTabText.setTextColor(requireActivity().getColor(R.color.color_65333333));
                binding.inquiryContent.setVisibility(View.VISIBLE);
                binding.inquiryTabText.setTextColor(requireActivity().getColor(R.color.color_ff363737));
                // Re-checks the shown inquiry result against the subscriptions so the subscribe or
                // subscribed layout reflects them.
                if (binding.routeResultLayout.getVisibility() == View.VISIBLE) {
                    if (!subscribeRoutes.isEmpty()) {
                        handleRouteMatch(currentPath, -1);
                    }
                }
            }
        }
    }

    /**
     * Reloads every home panel; onResume calls it while the home tab shows.
     */
    public void refreshHomeData() {
        loadQuickLinks();
        loadBanners();
        // On the first run functionList is empty and loadQuickLinks requests the status itself
        // after its response; later runs also refresh it right away from the existing list.
        if (!functionList.isEmpty()) {
            loadRoadConditionStatus();
        }
        binding.informationView.getInformationTags();
        int[] pos = new int[2];
        binding.informationView.getLocationInWindow(pos);
        // The news count is fetched only while informationView's window y is greater than its
        // layout top minus SizeUtils.dp2px(50.0f).
        if (pos[1] > binding.informationView.getTop() - com.blankj.utilcode.util.SizeUtils.dp2px(50.0f)) {
            loadHighSpeedNewsCount();
        }
        // loadHighSpeedNewsCount already read the previous time when it built its parameters, so
        // this only moves the mark for the next refresh.
        AppPreferences.getInstance().setLatestViewNewsTime(StringUtils.getCurrentDate());
        // Restarts the location-upload timer cancelled in onPause or startRouteNavigation.
        startRefreshTimer();
        RoadConditionLoader.fetchRoadConditions();
        loadMealInfo();
        loadChargeInfo();
        loadSubscribedTolls();
        // Accident and facility markers are loaded only while the map tab is visible.
        if (binding.roadMapLayout.getVisibility() == View.VISIBLE) {
            loadMapAccidents();
        }
    }

    /**
     * Fallback list of five built-in entries, used when the quick-link request fails, returns no
     * data or cannot be parsed. The first entry carries the badge, so subscribeFunctionIndex
     * becomes 0 before the status request.
     */
    public void loadDefaultFunctions() {
        functionList.clear();
        functionList.add(new HomeFunctionItemResponseModel(true, 1, getString(R.string.pass_record), R.mipmap.icon_pass_record, "event_jingang_default_1", true, false, 2, getString(R.string.pass_record), "", false, "", ""));
        functionList.add(new HomeFunctionItemResponseModel(true, 2, getString(R.string.service_area), R.mipmap.icon_more_service_area, "event_jingang_default_2", false, false, 2, getString(R.string.service_area), "", false, "", ""));
        functionList.add(new HomeFunctionItemResponseModel(true, 3, getString(R.string.etc), R.mipmap.icon_etc_home, "event_jingang_default_3", false, false, 4, "", "2019052365378086", false, "", ""));
        functionList.add(new HomeFunctionItemResponseModel(true, 4, getString(R.string.charge_policy), R.mipmap.icon_charge_policy, "event_jingang_default_4", false, false, 2, getString(R.string.charge_policy), "", false, "", ""));
        functionList.add(new HomeFunctionItemResponseModel(true, 5, getString(R.string.more), R.mipmap.icon_more, "event_jingang_default_5", false, false, 2, getString(R.string.more), "", false, "", ""));
        functionListAdapter.setNewData(functionList);
        subscribeFunctionIndex = 0;
        loadRoadConditionStatus();
    }

    /**
     * Sends the road name to the end-navigation endpoint with PUT; the outcome is only logged.
     */
    public final void stopNavigation(String roadName) {
        NaviUtils.logInfo("=", "---\u9000\u51fa\u9ad8\u901f---" + "https://service.example:8083/api/cico-zhgs-app-user/app/incident/end/navigation");
        StopNavigationRequestModel request = new StopNavigationRequestModel(roadName);
        HttpClientUtils.putJson("https://service.example:8083/api/cico-zhgs-app-user/app/incident/end/navigation", MyApplication.gson.toJson(request, StopNavigationRequestModel.class), new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                NaviUtils.logError("unCatchException");
                NaviUtils.logInfo("Request failed", "---\u9000\u51fa\u9ad8\u901f---logoutNavi Fail" + e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(String response) {
                try {
                    if (MyApplication.gson.fromJson(response, BaseResponse.class).getCode() == 200) {
                        NaviUtils.logInfo("Request Success", "---\u9000\u51fa\u9ad8\u901f---logoutNavi Success");
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                }
            }
        });
    }

    /**
     * Starts an inquiry calculation between startLatLng and endLatLng. Preferences come from the
     * saved JSON under KEY_ROUTE_PREFERENCE; a missing value or a parse error yields the default
     * list, which passes (false, false, false, true) to strategyConvert. A field reading
     * my_location uses currentLatLng instead of its stored point.
     */
    public final void calculateCurrentRoute() {
        showProgress("\u6b63\u5728\u67e5\u8be2\u8def\u51b5");
        try {
            String strategyJson = SPUtils.getInstance().getString("KEY_ROUTE_PREFERENCE");
            StrategyModel strategyModel = MyApplication.gson.fromJson(strategyJson, StrategyModel.class);
            if (strategyModel != null) {
                routePreferences = strategyModel.toList();
            } else {
                routePreferences.clear();
                for (int i = 0; i < 7; i++) {
                    if (i == 3) {
                        routePreferences.add(true);
                    } else {
                        routePreferences.add(false);
                    }
                }
            }
        } catch (Exception e) {
            NaviUtils.logError("unCatchException");
            routePreferences.clear();
            for (int i2 = 0; i2 < 7; i2++) {
                if (i2 == 3) {
                    routePreferences.add(true);
                } else {
                    routePreferences.add(false);
                }
            }
        }
        boolean isAvoidHignSpeed = routePreferences.get(0);
        boolean isAvoidToll = routePreferences.get(5);
        boolean isAvoidCongestion = routePreferences.get(2);
        boolean isHighway = routePreferences.get(3);
        routeStrategy = mapNaviController.getNavi().strategyConvert(isAvoidHignSpeed, isAvoidToll, isAvoidCongestion, isHighway, true);
        if (binding.startLocationText.getText().equals(getString(R.string.my_location))) {
            startLatLng = new NaviLatLng(currentLatLng.latitude, currentLatLng.longitude);
        }
        if (binding.endLocationText.getText().equals(getString(R.string.my_location))) {
            endLatLng = new NaviLatLng(currentLatLng.latitude, currentLatLng.longitude);
        }
        startPoints.clear();
        endPoints.clear();
        startPoints.add(startLatLng);
        endPoints.add(endLatLng);
        // Stays 0 until onCalculateRouteSuccess replaces it with the engine's first route id.
        routeId = 0;
        mapNaviController.getNavi().calculateDriveRoute(startPoints, endPoints, wayPoints, routeStrategy);
        // These flags route the result: onCalculateRouteSuccess handles it locally, and
        // loadRouteEvents targets the inquiry panel.
        isCalculatingRoute = true;
        isQueryRouteCalc = true;
        isMyRouteCalc = false;
    }

    /**
     * Serves CALCULATE_DRIVE_ROUTE events with fresh single-point lists, no via points and a fixed
     * strategy value. It leaves isCalculatingRoute untouched, so the result is posted back over
     * RxBus rather than shown; isShowProgress is kept for the failure path.
     */
    public final void calculateRoute(LatLng from, LatLng to, Boolean isShowProgress) {
        this.isShowProgress = isShowProgress;
        List<NaviLatLng> startPoints = new ArrayList<>();
        List<NaviLatLng> endPoints = new ArrayList<>();
        startPoints.add(new NaviLatLng(from.latitude, from.longitude));
        endPoints.add(new NaviLatLng(to.latitude, to.longitude));
        mapNaviController.getNavi().calculateDriveRoute(startPoints, endPoints, null, 19);
    }

    /**
     * Calculates a subscribed route and makes it selectedRoute. The strategy comes from the
     * model's own preferences; if they are missing or too short, the exception is logged and
     * strategy 0 is used. routeId takes the model's id, and the flags make loadRouteEvents fill
     * the my-route panel.
     */
    public final void calculateSubscribeRoute(SubscribeRoadResponseModel model) {
        NaviUtils.logError("aaaa===========cccc====calculateMyRoute:" + model.getStartTollName() + "," + model.getEndTollName());
        selectedRoute = model;
        showProgress("\u6b63\u5728\u67e5\u8be2\u8def\u51b5");
        int strategyConvert = 0;
        try {
            List<Boolean> preferences = model.getRoutePreferences();
            boolean isAvoidHignSpeed = preferences.get(0);
            boolean isAvoidToll = preferences.get(5);
            boolean isAvoidCongestion = preferences.get(2);
            boolean isHighway = preferences.get(3);
            strategyConvert = mapNaviController.getNavi().strategyConvert(isAvoidHignSpeed, isAvoidToll, isAvoidCongestion, isHighway, true);
        } catch (Exception e) {
            NaviUtils.logError("unCatchException");
        }
        List<NaviLatLng> startPoints = new ArrayList<>();
        List<NaviLatLng> endPoints = new ArrayList<>();
        startPoints.add(model.getStartNodeDTO().getNaviLatlng());
        endPoints.add(model.getEndNodeDTO().getNaviLatlng());
        routeId = model.getRouteId();
        mapNaviController.getNavi().calculateDriveRoute(startPoints, endPoints, wayPoints, strategyConvert);
        isCalculatingRoute = true;
        isQueryRouteCalc = false;

        isMyRouteCalc = true;
    }

    /**
     * Needs fine-location permission; without it only a permission hint is shown. The upload timer
     * is stopped while navigating and restarted by the launcher callback for result code 2003.
     */
    public final void startRouteNavigation() {
        if (PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
            if (refreshTimer != null) {
                refreshTimer.cancel();
                refreshTimer = null;
            }
            Intent navigationIntent = new Intent(requireContext(), RouteNaviActivity.class);
            navigationIntent.putExtra("startLatitude", naviStartLatLng.getLatitude());
            navigationIntent.putExtra("startLongitude", naviStartLatLng.getLongitude());
            navigationIntent.putExtra("endLatitude", naviEndLatLng.getLatitude());
            navigationIntent.putExtra("endLongitude", naviEndLatLng.getLongitude());
            navigationIntent.putExtra("strategyFlag", 0);
            navigationIntent.putExtra("isSelectRouteNavi", false);
            navigationIntent.putExtra("routeID", routeId);
            // The start name is the AOI of the cached location, not of startLatLng.
            navigationIntent.putExtra("startPositionName", AppPreferences.getInstance().getCurrentLocation().getAoiName());
            NaviUtils.logInfo("==", "=======\u65e0\u8d77\u70b9\u8bbe\u7f6e\u5f00\u59cb\u5bfc\u822a========");
            NaviUtils.logInfo("==", "\u5bfc\u822a\u5f00\u59cb\u5750\u6807\uff1a" + naviStartLatLng.getLatitude() + "," + naviStartLatLng.getLongitude());
            NaviUtils.logInfo("==", "\u5bfc\u822a\u7ec8\u70b9\u5750\u6807\uff1a" + naviEndLatLng.getLatitude() + "," + naviEndLatLng.getLongitude());
            activityLauncher.launch(navigationIntent);
            return;
        }
        AppNavigator.showLocationPermissionHint(requireContext());
    }

    /**
     * Cancels any running timer first so only one exists. The task runs on the Timer's background
     * thread after 1 s and then every 20 s, checking login on each tick before uploading.
     */
    public final void startRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        refreshTimer = new Timer();
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (CarBenefitHelper.isLoggedIn()) {
                    uploadLocation();
                }
            }
        }, 1000L, 20000L);
    }

    /**
     * Sends currentLocation with PUT; skipped before the first fix, and both outcomes are ignored.
     */
    public final void uploadLocation() {
        if (currentLocation != null) {
            UploadLocationRequestModel requestModel = new UploadLocationRequestModel(currentLocation);
            HttpClientUtils.putJson("https://service.example:8083/api/cico-zhgs-app-user/app/statistic/upload/site", MyApplication.gson.toJson(requestModel), new TokenStringCallback() {
                @Override
                public void onSuccess(String response) {
                }

                @Override
                public void onError(Call call, Exception e) {
                }
            });
        }
    }

    /**
     * Opens the shared SearchDialog in mode 1 to pick a start (type 0) or an end (type 1),
     * prefilled with both current names and any known points, and returns early if the dialog is
     * already showing. The picked tip comes back through onTipClick.
     */
    public final void showRouteSearchDialog(int type) {
        if (searchDialog == null) {
            searchDialog = new SearchDialog();
        }
        if (NaviUtils.isDialogShowing(searchDialog)) {
            return;
        }
        searchDialog.setPointIndex(type);
        searchDialog.setListener(this);
        if (startLatLng != null) {
            searchDialog.setStartLatLng(new LatLng(startLatLng.getLatitude(), startLatLng.getLongitude()));
        }
        if (endLatLng != null) {
            searchDialog.setEndLatLng(new LatLng(endLatLng.getLatitude(), endLatLng.getLongitude()));
        }
        searchDialog.setStartName(binding.startLocationText.getText().toString());
        searchDialog.setEndName(binding.endLocationText.getText().toString());
        searchDialog.setCity(cityName);
        searchDialog.setMode(1);
        // The current location is passed as the reference point whatever the fields contain.
        searchDialog.setStartPoint(new NaviLatLng(currentLatLng.latitude, currentLatLng.longitude));
        searchDialog.show(getActivity().getSupportFragmentManager(), "SearchDialog");
    }

    /**
     * Opens the same dialog in mode 0 with only the city and the current location; the POI search
     * button calls it with 1.
     */
    public final void showStartSearchDialog(int type) {
        if (searchDialog == null) {
            searchDialog = new SearchDialog();
        }
        if (NaviUtils.isDialogShowing(searchDialog)) {
            return;
        }
        searchDialog.setPointIndex(type);
        searchDialog.setCity(cityName);
        searchDialog.setMode(0);
        searchDialog.setStartPoint(new NaviLatLng(currentLatLng.latitude, currentLatLng.longitude));
        searchDialog.show(requireActivity().getSupportFragmentManager(), "SearchDialog");
    }

    /**
     * Asks for service areas filtered by the saved statuses, joined with commas, so [1, 3] becomes
     * "1,3". On code 200 the previous service paths are replaced and markers added; errors are
     * ignored.
     */
    public final void loadServiceAreas() {
        Map<String, String> params = new HashMap<>();
        params.put("statusList", TextUtils.join(",", AppPreferences.getInstance().getServiceNearSelectStatus()));
        HttpClientUtils.getWithQuery("https://service.example:8083/api/cico-zhgs-app-user/app/service/map/query/v1.2", params, new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onSuccess(String response) {
                try {
                    Type type = new TypeToken<BaseResponse<ArrayList<ServicePathResponseModel>>>() {}.getType();
                    BaseResponse<ArrayList<ServicePathResponseModel>> baseResponse = MyApplication.gson.fromJson(response, type);
                    if (baseResponse.getCode() == 200 && mapDataManager != null) {
                        mapDataManager.clearServicePaths();
                        mapDataManager.setServicePaths(baseResponse.getData());
                        mapDataManager.addMarkers(getString(R.string.service_area), MarkerType.SERVICE_AREA);
                    }
                } catch (Exception e2) {
                }
            }
        });
    }

    /**
     * Rebuilds the map tab: clears markers, then requests events, toll gates and service areas.
     * Event types come from KEY_EVENT_STRING, default "01,02,03"; an empty saved string leaves the
     * array at length 0, since "".split(",") would give one empty element.
     */
    public final void loadMapAccidents() {
        if (mapDataManager != null) {
            mapDataManager.clearMarkers(currentLatLng);
        }
        String[] eventArray = new String[0];
        String eventStr = SPUtils.getInstance().getString("KEY_EVENT_STRING", "01,02,03");
        if (!eventStr.isEmpty()) {
            eventArray = eventStr.split(",");
        }
        loadAccidentEvents(eventArray, AppPreferences.getInstance().getEventNearSelectRoadIds().toArray(new String[0]));
        loadServiceItems(getString(R.string.toll_gate), 2);
        loadServiceItems(getString(R.string.service_area), 3);
    }

    /**
     * Without a location it only shows a toast; with no event types it clears accident markers
     * without a request. Otherwise the accidents along the selected roads replace the existing
     * ones.
     */
    public final void loadAccidentEvents(String[] eventTypes, String[] roadIds) {
        if (currentLatLng == null) {
            ToastHelper.showToastIfTopActivity(requireContext(), "\u8bf7\u5148\u5f00\u542f\u5b9a\u4f4d\u6743\u9650");
        } else if (eventTypes.length <= 0) {
            mapDataManager.clearAccidents();
        } else {
            MapAccidentRequestModel request = new MapAccidentRequestModel();
            request.setEventTypeList(eventTypes);
            request.setRoadConditionHighSpeedIds(roadIds);
            HttpClientUtils.putJson("https://service.example:8083/api/cico-zhgs-app-user/app/incident/along/incident/v1.1", MyApplication.gson.toJson(request), new TokenStringCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        Type type = new TypeToken<BaseResponse<ArrayList<NaviAccidentDetailResponseModel>>>() {}.getType();
                        BaseResponse<ArrayList<NaviAccidentDetailResponseModel>> baseResponse = MyApplication.gson.fromJson(response, type);
                        if (baseResponse.getCode() == 200) {
                            ArrayList<NaviAccidentDetailResponseModel> data = baseResponse.getData();
                            if (mapDataManager != null) {
                                mapDataManager.clearAccidents();
                                mapDataManager.setAccidents(data);
                                mapDataManager.addMarkers("event", MarkerType.EVENT);
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError(Call call, Exception e) {
                }
            });
        }
    }

    /**
     * Requests all toll gates around currentLatLng, with the coordinates as strings and type 2;
     * loadServiceItems clears the old items before calling it.
     */
    public final void loadTollGates() {
        CoordinateItemRequestModel param = new CoordinateItemRequestModel(String.valueOf(currentLatLng.latitude), String.valueOf(currentLatLng.longitude), 2);
        HttpClientUtils.putJson("https://service.example:8083/api/cico-zhgs-app-user/app/toll/all", MyApplication.gson.toJson(param), new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onSuccess(String response) {
                try {
                    Type type = new TypeToken<BaseResponse<ArrayList<TollOrServiceItemResponseModel>>>() {}.getType();
                    BaseResponse<ArrayList<TollOrServiceItemResponseModel>> baseResponse = MyApplication.gson.fromJson(response, type);
                    if (baseResponse.getCode() == 200 && mapDataManager != null) {
                        mapDataManager.setTollOrServiceItems(baseResponse.getData());
                        mapDataManager.addMarkers(getString(R.string.toll_gate), MarkerType.TOLL);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Sends the kept road names, boxes and directions of currentPath and renders the returned
     * events. Success and error both hide the progress first. On code 200 the result goes to the
     * inquiry panel when it is visible and isQueryRouteCalc holds, or to the my-route panel when
     * isMyRouteCalc holds; otherwise it is dropped.
     */
    public final void loadRouteEvents() {
        if (currentPath == null) {
            return;
        }
        RouteEventOrderRequestModel requestModel = new RouteEventOrderRequestModel();
        requestModel.setLatLngBounds(latLngBoundsList);
        requestModel.setRoadDirectionTypeList(roadDirectionTypes);
        requestModel.setRoadNameList(roadNameList);
        HttpClientUtils.putJson("https://service.example:8083/api/cico-zhgs-app-user/app/road/condition/home/page/v2.0", MyApplication.gson.toJson(requestModel), new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                hideProgressDelayed();
                ToastUtils.showShort(getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String response) {
                hideProgressDelayed();
                try {
                    Type type = new TypeToken<BaseResponse<RouteEventOrderResponseModel>>() {}.getType();
                    BaseResponse<RouteEventOrderResponseModel> baseResponse = MyApplication.gson.fromJson(response, type);
                    if (baseResponse.getCode() == 200) {
                        if (binding.inquiryLayout.getVisibility() == View.VISIBLE && isQueryRouteCalc) {
                            binding.routeResultLayout.setVisibility(View.VISIBLE);
                            // When logged in, both subscribe layouts stay hidden until
                            // loadSubscribedTolls returns and handleRouteMatch decides which one
                            // to show.
                            if (CarBenefitHelper.isLoggedIn()) {
                                binding.subscribeLayout.setVisibility(View.GONE);
                                binding.subscribedLayout.setVisibility(View.GONE);
                                loadSubscribedTolls();
                            } else {
                                binding.subscribedLayout.setVisibility(View.GONE);
                                binding.subscribeLayout.setVisibility(View.VISIBLE);
                            }
                            binding.inquiryResultView.bindRoute(currentPath, baseResponse.getData(), false);
                        } else if (binding.myRouteLayout.getVisibility() == View.VISIBLE && isMyRouteCalc) {
                            binding.myRouteResultView.renderEvents(currentPath, baseResponse.getData(), selectedRoute.getStartTollName(), selectedRoute.getEndTollName(), selectedRoute.getRoutePreferences(), true);
                        }
                    } else {
                        ToastHelper.showToast(baseResponse.getMessage());
                    }
                } catch (Exception e) {
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
            }
        });
    }

    /**
     * Loads banners for the app version, drops those that fail isVisibleBanner and shows the rest,
     * hiding the carousel when none remain or on any error.
     */
    public final void loadBanners() {
        String url = "https://service.example:8083/api/cico-zhgs-app-user/app/banner/all?version=" + AppPreferences.getInstance().getVersionName();
        NaviUtils.logError("===");
        HttpClientUtils.get(url, new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    Type type = new TypeToken<BaseResponse<List<BannerResponseModel>>>() {}.getType();
                    BaseResponse<List<BannerResponseModel>> baseResponse = MyApplication.gson.fromJson(response, type);
                    if (baseResponse.getCode() == 200) {
                        // bannerList and bannerImageUrls stay parallel, so a carousel position
                        // indexes bannerList in onBannerClick.
                        bannerList = baseResponse.getData().stream().filter(banner -> isVisibleBanner(banner)).collect(Collectors.toList());
                        // Cleared and refilled in place because the banner adapter received this
                        // same list in setupBanner.
                        bannerImageUrls.clear();
                        bannerImageUrls.addAll(bannerList.stream().map(BannerResponseModel::getImageUrl).collect(Collectors.toList()));
                        if (bannerImageUrls.isEmpty()) {
                            binding.banner.setVisibility(View.GONE);
                            return;
                        }
                        binding.banner.setDatas(bannerImageUrls);
                        binding.banner.start();
                        binding.banner.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    binding.banner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                NaviUtils.logError("unCatchException");
                binding.banner.setVisibility(View.GONE);
            }

            // Only link-type-2 banners are checked; all others pass.
            private boolean isVisibleBanner(BannerResponseModel model) {
                return model.getLinkType() != 2 || !NaviUtils.isInsuranceChannel(requireContext(), "xiaomi", model.getLinkUrl());
            }
        });
    }

    /**
     * Runs only when logged in. Data true hides the badge and resets the push badge count to 0;
     * false shows the badge and replays the saved road-condition message. If
     * subscribeFunctionIndex is -1, get throws and the exception is only logged, leaving the list
     * as it was.
     */
    public final void loadRoadConditionStatus() {
        if (CarBenefitHelper.isLoggedIn()) {
            HttpClientUtils.get("https://service.example:8083/api/cico-zhgs-app-user/app/road/condition/status", new TokenStringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                }

                @Override
                public void onSuccess(String response) {
                    try {
                        Type type = new TypeToken<BaseResponse<Boolean>>() {}.getType();
                        BaseResponse<Boolean> baseResponse = MyApplication.gson.fromJson(response, type);
                        if (baseResponse.getCode() == 200) {
                            if (baseResponse.getData()) {
                                functionList.get(subscribeFunctionIndex).setReadButtonShow(false);
                                PushManager.getInstance().setBadgeNum(requireContext(), 0);
                            } else {
                                functionList.get(subscribeFunctionIndex).setReadButtonShow(true);
                                handleRoadConditionMessage(RoutePrefs.getRoadConditionHome());
                            }
                            functionListAdapter.setNewData(functionList);
                        }
                    } catch (Exception e) {
                        NaviUtils.logError("unCatchException");
                    }
                }
            });
        }
    }

    /**
     * Charging popup (type 1): filled only for a logged-in user and a 200 response with data;
     * every other path hides it.
     */
    public final void loadChargeInfo() {
        if (CarBenefitHelper.isLoggedIn()) {
            HttpClientUtils.get("https://service.example:8083/api/cico-zhgs-app-user/online/order/h5/charging", new TokenStringCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        Type type = new TypeToken<BaseResponse<ServiceAreaChargeH5ResponseModel>>() {}.getType();
                        BaseResponse<ServiceAreaChargeH5ResponseModel> baseResponse = MyApplication.gson.fromJson(response, type);
                        if (baseResponse.getCode() == 200 && baseResponse.getData() != null) {
                            binding.serviceAreaPopup.bindWaitingCar(baseResponse.getData());
                            return;
                        }
                        binding.serviceAreaPopup.setTypeVisible(1, false);
                    } catch (Exception e) {
                        binding.serviceAreaPopup.setTypeVisible(1, false);
                    }
                }

                @Override
                public void onError(Call call, Exception e) {
                    binding.serviceAreaPopup.setTypeVisible(1, false);
                }
            });
        } else {
            binding.serviceAreaPopup.setTypeVisible(1, false);
        }
    }

    /**
     * Meal popup (type 0), following the same rules as loadChargeInfo.
     */
    public final void loadMealInfo() {
        if (CarBenefitHelper.isLoggedIn()) {
            HttpClientUtils.get("https://service.example:8083/api/cico-zhgs-app-user/online/order/meal", new TokenStringCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        Type type = new TypeToken<BaseResponse<ServiceAreaPopupResponseModel>>() {}.getType();
                        BaseResponse<ServiceAreaPopupResponseModel> baseResponse = MyApplication.gson.fromJson(response, type);
                        if (baseResponse.getCode() == 200 && baseResponse.getData() != null) {
                            binding.serviceAreaPopup.bindPopupInfo(baseResponse.getData());
                            return;
                        }
                        binding.serviceAreaPopup.setTypeVisible(0, false);
                    } catch (Exception e) {
                        binding.serviceAreaPopup.setTypeVisible(0, false);
                    }
                }

                @Override
                public void onError(Call call, Exception e) {
                    binding.serviceAreaPopup.setTypeVisible(0, false);
                }
            });
        } else {
            binding.serviceAreaPopup.setTypeVisible(0, false);
        }
    }

    /**
     * Reloads the subscriptions and keeps the selection by id, and a selection that was first in
     * the old list stays first. Example: old [A, B] with A selected, new [B, A]: A matches at 1,
     * moves to the front at index 0, and no recalculation runs. If nothing matches, index 0 is
     * selected and recalculated when the my-route panel is visible. No data, errors or logout
     * clear the panels.
     */
    public final void loadSubscribedTolls() {
        if (CarBenefitHelper.isLoggedIn()) {
            HttpClientUtils.get("https://service.example:8083/api/cico-zhgs-app-user/app/high/road/condition/get/toll", new TokenStringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    NaviUtils.logError("unCatchException");
                    setSubscribePanelVisible(false);
                    updateRouteResultPanel(false, false);
                }

                @Override
                public void onSuccess(String response) {
                    try {
                        Type type = new TypeToken<BaseResponse<List<SubscribeRoadResponseModel>>>() {}.getType();
                        BaseResponse<List<SubscribeRoadResponseModel>> baseResponse = MyApplication.gson.fromJson(response, type);
                        if (baseResponse.getCode() == 200 && baseResponse.getData() != null && !baseResponse.getData().isEmpty()) {
                            setSubscribePanelVisible(true);
                            int selectedIndex = 0;
                            boolean needReloadRoute = true;
                            if (selectedRoute != null) {
                                List<SubscribeRoadResponseModel> matchList = baseResponse.getData().stream().filter(item ->
                                        item.getId().equals(selectedRoute.getId())).collect(Collectors.toList());
                                if (!matchList.isEmpty()) {
                                    selectedIndex = baseResponse.getData().indexOf(matchList.get(0));
                                    needReloadRoute = false;
                                    if (subscribeRoutes.indexOf(selectedRoute) == 0) {
                                        baseResponse.getData().remove(selectedIndex);
                                        baseResponse.getData().add(0, matchList.get(0));
                                        selectedIndex = 0;
                                    }
                                }
                            }
                            NaviUtils.logError(" aaaa===========ccccc--" + "index:" + selectedIndex + "   shouldReload:" + needReloadRoute);
                            subscribeRoutes = baseResponse.getData();
                            // collect makes the stream run, so peek clears every check; the
                            // collected list itself is not kept.
                            subscribeRoutes.stream().peek(route -> route.setChecked(false)).collect(Collectors.toList());
                            subscribeRoutes.get(selectedIndex).setChecked(true);
                            selectedRoute = subscribeRoutes.get(selectedIndex);
                            subscribeRouteAdapter.setNewData(subscribeRoutes);
                            binding.subscribeRouteRecycler.scrollToPosition(selectedIndex);
                            NaviUtils.logError(" aaaa===========ccccc--" + "indexaa:" + (binding.myRouteLayout.getVisibility() == View.VISIBLE));
                            // A shown inquiry result is matched again against the new list.
                            if (binding.routeResultLayout.getVisibility() == View.VISIBLE) {
                                handleRouteMatch(currentPath, -1);
                            }
                            if (binding.myRouteLayout.getVisibility() == View.VISIBLE && needReloadRoute) {
                                NaviUtils.logError(" aaaa===========ccccc--" + "index1111111111");
                                calculateSubscribeRoute(selectedRoute);
                            }
                            return;
                        }
                        // Reached on a 200 with empty data or on any other code.
                        subscribeRoutes.clear();
                        setSubscribePanelVisible(false);
                        updateRouteResultPanel(false, false);
                    } catch (Exception e) {
                        NaviUtils.logError("unCatchException");
                        setSubscribePanelVisible(false);
                        updateRouteResultPanel(false, false);
                    }
                }
            });
        } else {
            setSubscribePanelVisible(false);
            updateRouteResultPanel(false, false);
        }
    }

    /**
     * Reloads one facility type unless mapDataManager.removeTipsByKeyword returns true for the
     * keyword. Type 2 clears toll items and requests them unless the saved toll status is -1; type
     * 3 requests service areas when at least one status is selected. Exceptions are ignored.
     */
    public final void loadServiceItems(String keyword, int type) {
        try {
            if (mapDataManager != null && !mapDataManager.removeTipsByKeyword(keyword)) {
                if (type == 2) {
                    mapDataManager.clearTollOrServiceItems();
                    if (AppPreferences.getInstance().getTollNearSelectStatus() != -1) {
                        loadTollGates();
                    }
                } else if (type == 3) {
                    if (!AppPreferences.getInstance().getServiceNearSelectStatus().isEmpty()) {
                        loadServiceAreas();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends the last view time as multipart and shows the returned count; the data is a string, so
     * a non-numeric value throws and is only logged.
     */
    public final void loadHighSpeedNewsCount() {
        HashMap<String, String> params = new HashMap<>();
        params.put("publishTime", AppPreferences.getInstance().getLatestViewNewsTime());
        HttpClientUtils.putMultipartWithToken("https://portal.example/mobile/openApi/infoController/updateNum", params, new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    Type type = new TypeToken<HCBaseDataResponse<String>>() {}.getType();
                    HCBaseDataResponse<String> baseResponse = MyApplication.gson.fromJson(response, type);
                    if (baseResponse.isSuccess()) {
                        updateNewsCount(Integer.parseInt(baseResponse.getData()));
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                }
            }

            @Override
            public void onError(Call call, Exception e) {
            }
        });
    }

    /**
     * Loads the quick-link grid; the filtered list replaces functionList, so the adapter receives
     * the new reference. The badge entry is the one whose link URL equals the
     * subscribe_to_road_conditions string. A failed request, a non-200 code, empty data or a parse
     * error fall back to loadDefaultFunctions.
     */
    public void loadQuickLinks() {
        HttpClientUtils.get("https://service.example:8083/api/cico-zhgs-app-user/app/link/quick", new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    Type type = new TypeToken<BaseResponse<List<HomeFunctionItemResponseModel>>>() {}.getType();
                    BaseResponse<List<HomeFunctionItemResponseModel>> baseResponse = MyApplication.gson.fromJson(response, type);
                    if (baseResponse.getCode() == 200 && !baseResponse.getData().isEmpty()) {
                        functionList = baseResponse.getData().stream().filter(item -> isVisibleFunction(item)).collect(Collectors.toList());
                        functionListAdapter.setNewData(functionList);
                        List<String> linkUrls = functionList.stream().map(HomeFunctionItemResponseModel::getLinkUrl).collect(Collectors.toList());
                        subscribeFunctionIndex = linkUrls.indexOf(getString(R.string.subscribe_to_road_conditions));
                        loadRoadConditionStatus();
                    } else {
                        loadDefaultFunctions();
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    loadDefaultFunctions();
                }
            }

            // Items whose name NaviUtils.isInsuranceChannel flags are dropped from the grid.
            private boolean isVisibleFunction(HomeFunctionItemResponseModel model) {
                return !NaviUtils.isInsuranceChannel(requireContext(), "xiaomi", model.getName());
            }

            @Override
            public void onError(Call call, Exception e) {
                loadDefaultFunctions();
            }
        });
    }

    /**
     * The map is resumed on every call, but data reloads only when NaviUtils.isMainActivityShowing
     * reports index 0. The net_work_available event also calls this method directly.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapNaviController.onResume();
        if (NaviUtils.isMainActivityShowing(requireActivity(), 0)) {
            AnalyticsUtils.reportServerEvent("event_show_home");
            refreshHomeData();
        }
    }

    /**
     * Stops uploads while the fragment is paused; refreshHomeData restarts them.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapNaviController.onPause();
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /**
     * Releases the map, the rotation sensor, the timer, the RxBus subscriptions and the receiver
     * registered in onViewCreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapNaviController.onDestroy();
        if (rotationSensor != null) {
            rotationSensor.unregister();
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        RxBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(dataLoadedReceiver);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        binding = FragmentHomeBinding.inflate(layoutInflater, viewGroup, false);
        return binding.getRoot();
    }

    /**
     * Order matters: setupMap creates mapNaviController and rotationSensor, which mapDataManager
     * and updateLocationMarker need; registerForActivityResult must run before the fragment
     * starts; setupFunctionList creates the adapter that loadQuickLinks later fills.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupMap(bundle);
        setupClickListeners();
        subscribeRxBusEvents();
        registerActivityLauncher();
        mapDataManager = new MapMarkerManager(getContext(), mapNaviController.getMap(), currentLatLng);
        updateLocationMarker();
        // Hides the news tip until a count arrives.
        updateNewsCount(0);
        binding.informationView.setPageView(false);
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(dataLoadedReceiver, new IntentFilter("data-loaded"));
        setupFunctionList();
        setupBanner();
        binding.aiAgentEntry.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AnalyticsUtils.trackEvent(requireContext(), "ai_agent_click");
                if (CarBenefitHelper.checkLoginOrRedirect(requireContext())) {
                    AppNavigator.startIntentIfLoggedIn(requireContext(), new Intent(requireContext(), AiMainActivity.class));
                }
            }
        });
    }

    /**
     * Handles the navigation screen's result: code 2003 with data carries the road name passed to
     * stopNavigation, and the upload timer stopped in startRouteNavigation is restarted; other
     * results change nothing.
     */
    public final void registerActivityLauncher() {
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getData() != null && result.getResultCode() == 2003) {
                    String roadName = result.getData().getStringExtra("logoutRoadName");
                    if (!roadName.isEmpty()) {
                        stopNavigation(roadName);
                    }
                    startRefreshTimer();
                }
            }
        });
    }

    public final void setupBanner() {
        binding.banner.setAdapter(new BannerImageAdapter(requireContext(), bannerImageUrls, R.mipmap.bg_banner_load_placeholder, R.mipmap.bg_banner_load_placeholder, true));
        binding.banner.setOnBannerListener((data, index) -> onBannerItemClick(data, index));
    }

    /**
     * Five columns with vertical scrolling disabled, so the grid sits inside the outer scroll
     * view. Clicks on item children go to onFunctionItemClick.
     */
    public final void setupFunctionList() {
        functionListAdapter = new FunctionListAdapter(R.layout.item_home_function, functionList);
        binding.functionRecycler.setLayoutManager(new GridLayoutManager(this.getContext(), 5, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.functionRecycler.setAdapter(functionListAdapter);
        functionListAdapter.setOnItemChildClickListener((adapter, view, position) -> onFunctionItemClick(adapter, view, position));
    }

    /**
     * Reads the screen size, starts the rotation sensor, creates the map controller and opens the
     * camera at the saved location with zoom 8 and traffic shown.
     */
    public final void setupMap(Bundle bundle) {
        screenHeight = requireActivity().getWindowManager().getDefaultDisplay().getHeight();
        screenWidth = requireActivity().getWindowManager().getDefaultDisplay().getWidth();
        rotationSensor = new MarkerRotationSensor(requireContext());
        rotationSensor.register();
        mapNaviController = new MapNaviController(getContext(), binding.mapView, mapEventListener);
        mapNaviController.onCreate(bundle);
        mapNaviController.getMap().getUiSettings().setAllGesturesEnabled(true);
        // The map anchor is centred horizontally and SizeUtils.dp2px(120.0f) from the top.
        mapNaviController.getMap().setPointToCenter(screenWidth / 2, com.blankj.utilcode.util.SizeUtils.dp2px(120.0f));
        mapNaviController.getMap().moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(AppPreferences.getInstance().getCurrentLatLng(), 8.0f, 0.0f, 0.0f)));
        setTrafficEnabled2(true);
        mapNaviController.getMap().setAMapGestureListener(new AMapGestureListener() {
            @Override
            public void onDoubleTap(float x, float y) {
                NaviUtils.logError("===scroll===onDoubleTap");
            }

            @Override
            public void onSingleTap(float x, float y) {
                NaviUtils.logError("===scroll===onSingleTap");
                // A single tap on the map asks the host to switch to mode 1.
                listener.switchMode(1);
            }

            @Override
            public void onFling(float x, float y) {
                NaviUtils.logError("===scroll===onFling");
            }

            @Override
            public void onScroll(float x, float y) {
                NaviUtils.logError("===scroll===onScroll");
            }

            @Override
            public void onLongPress(float x, float y) {
                NaviUtils.logError("===scroll===onLongPress");
            }

            @Override
            public void onDown(float x, float y) {
                NaviUtils.logError("===scroll===onDown");
                // Stops the parent from intercepting the gesture, so dragging the map does not
                // scroll the page.
                binding.mapView.getParent().requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void onUp(float x, float y) {
                NaviUtils.logError("===scroll===onUp");
            }

            @Override
            public void onMapStable() {
                NaviUtils.logError("===scroll===onMapStable");
            }
        });
    }

    /**
     * Location callback. Without a client, without a location or with a non-zero error code,
     * currentLatLng falls back to ApiConstants.HANGZHOU_CENTER, and the start field becomes
     * my_location only when both fields are empty.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (mapNaviController.getLocationClient() == null || aMapLocation == null) {
            currentLatLng = ApiConstants.HANGZHOU_CENTER;
            if (locationMarker == null) {
                updateLocationMarker();
            }
            if (binding.startLocationText.getText().toString().isEmpty() && binding.endLocationText.getText().toString().isEmpty()) {
                startLatLng = new NaviLatLng(currentLatLng.latitude, currentLatLng.longitude);
                binding.startLocationText.setText(getString(R.string.my_location));
            }
        } else if (aMapLocation.getErrorCode() != 0) {
            currentLatLng = ApiConstants.HANGZHOU_CENTER;
            if (locationMarker == null) {
                updateLocationMarker();
            }
            if (binding.startLocationText.getText().toString().isEmpty() && binding.endLocationText.getText().toString().isEmpty()) {
                startLatLng = new NaviLatLng(currentLatLng.latitude, currentLatLng.longitude);
                binding.startLocationText.setText(getString(R.string.my_location));
            }
        } else {
            // A valid fix updates the cached location, the navigation start and, where a field
            // reads my_location, that field's point.
            currentLocation = aMapLocation;
            currentLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            naviStartLatLng = new NaviLatLng(currentLatLng.latitude, currentLatLng.longitude);
            // The start follows the fix when it already reads my_location, or when it is empty and
            // the end is not my_location. Example: an empty start with the end reading my_location
            // leaves the start empty, and only endLatLng is updated below.
            if ((binding.startLocationText.getText().toString().isEmpty() && !getString(R.string.my_location).equals(binding.endLocationText.getText().toString())) || getString(R.string.my_location).equals(binding.startLocationText.getText().toString())) {
                startLatLng = new NaviLatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                binding.startLocationText.setText(getString(R.string.my_location));
            }
            if (getString(R.string.my_location).equals(binding.endLocationText.getText().toString())) {
                endLatLng = new NaviLatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            }

            LocationCache.update(currentLatLng);
            if (locationNameView != null) {
                // Shows the AOI name stored by the previous fix, since setCurrentLocation runs a
                // few lines later.
                locationNameView.setText(AppPreferences.getInstance().getCurrentLocation().getAoiName());
            }
            cityName = aMapLocation.getCity();
            AppPreferences.getInstance().setCurrentLocation(aMapLocation);
            updateLocationMarker();
            AppPreferences.getInstance().setCurrentRealLocation(currentLatLng);
            AppPreferences.getInstance().setCurrentCityCode(aMapLocation.getAdCode());
        }
    }

    /**
     * Acts only while this fragment's activity is on top and the listener status is 0. The first
     * call centres the camera, creates the marker and hands it to the rotation sensor; later calls
     * just move it.
     */
    public final void updateLocationMarker() {
        if (ActivityUtils.getTopActivity() == requireActivity() && listener.getStatus() == 0) {
            if (locationMarker == null) {
                hasMovedCamera = true;
                mapNaviController.getMap().moveCamera(CameraUpdateFactory.newLatLng(currentLatLng));
                locationMarker = mapDataManager.addLocationMarker(currentLatLng);
                rotationSensor.setMarker(locationMarker);
                return;
            }
            locationMarker.setPosition(currentLatLng);
        }
    }

    /**
     * Tracks the click, then opens the link. A logged-out click on an item needing login stores
     * the serialised JumpLinkModel in the inherited fragmentName and starts login with request
     * code 2007 instead.
     */
    private void onFunctionItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeFunctionItemResponseModel item = functionList.get(position);
        NaviUtils.logError("_______jumplink_________" + MyApplication.gson.toJson(item));
        ActionItemResponseModel actionDetail = item.getActivity() != null ? item.getActivity().getActivityConfigDetailVO() : null;
        if (!StringUtils.isEmpty(item.getDataBurialPointLinkUrl())) {
            // Default items report their name, server items their id.
            if (item.isDefaultVar()) {
                AnalyticsUtils.trackEventWithParam(requireContext(), item.getDataBurialPointLinkUrl(), "jingang_default_name", item.getName());
            } else {
                AnalyticsUtils.trackEventWithParam(requireContext(), item.getDataBurialPointLinkUrl(), "jingang_district_id", item.getId());
            }
        }
        if (!CarBenefitHelper.isLoggedIn() && item.isNeedLogin()) {
            fragmentName = MyApplication.gson.toJson(new JumpLinkModel(item.getLinkType(), item.getAppId(), item.getLinkUrl(), actionDetail, item.isJumpWeb(), item.getJumpWebUrl(), item.getTelephone(), item.getName()));
            CarBenefitHelper.checkLoginForResult(requireContext(), 2007);
            return;
        }
        AppNavigator.handleActionLink(requireContext(), item.getLinkType(), item.getAppId(), item.getLinkUrl(), actionDetail, item.isJumpWeb(), item.getJumpWebUrl(), item.getTelephone(), item.getName());
    }

    private void onBannerItemClick(Object data, int position) {
        onBannerClick(position);
    }

    /**
     * Same flow as onFunctionItemClick for a banner, with isLoginShow deciding whether login is
     * needed and no phone number or name passed.
     */
    public final void onBannerClick(int position) {
        BannerResponseModel banner = bannerList.get(position);
        if (!StringUtils.isEmpty(banner.getDataBurialPointLinkUrl())) {
            AnalyticsUtils.trackEventWithParam(requireContext(), banner.getDataBurialPointLinkUrl(), "banner_id", banner.getId());
        }
        ActionItemResponseModel actionDetail = banner.getActivity() != null ? banner.getActivity().getActivityConfigDetailVO() : null;
        if (!CarBenefitHelper.isLoggedIn() && banner.isLoginShow()) {
            fragmentName = MyApplication.gson.toJson(new JumpLinkModel(banner.getLinkType(), banner.getAppId(), banner.getLinkUrl(), actionDetail, banner.isJumpWeb(), banner.getJumpWebUrl(), null, ""));
            CarBenefitHelper.checkLoginForResult(requireContext(), 2007);
            return;
        }
        AppNavigator.handleActionLink(requireContext(), banner.getLinkType(), banner.getAppId(), banner.getLinkUrl(), actionDetail, banner.isJumpWeb(), banner.getJumpWebUrl(), null, "");
    }

    /**
     * Any scroll hides a visible news tip.
     */
    private void onContentScrollChanged(View scrollView, int x2, int y2, int oldX, int oldY) {
        if (binding.newsTipLayout.getVisibility() == View.VISIBLE) {
            updateNewsCount(0);
        }
    }

    /**
     * Moves the tapped route to the front, checks it and recalculates it. Example: [A, B, C] with
     * C tapped becomes [C, A, B]. A tap on position 0, or a list of one route, does nothing.
     */
    private void onSubscribeRouteClick(BaseQuickAdapter adapter, View view, int position) {
        if (subscribeRoutes.size() > 1 && position > 0) {
            SubscribeRoadResponseModel clickedRoute = subscribeRoutes.get(position);
            subscribeRoutes.remove(clickedRoute);
            subscribeRoutes.add(0, clickedRoute);
            subscribeRoutes.stream().peek(HomeFragment::uncheckRoute).collect(Collectors.toList());
            subscribeRoutes.get(0).setChecked(true);
            subscribeRouteAdapter.setNewData(subscribeRoutes);
            binding.subscribeRouteRecycler.scrollToPosition(0);
            calculateSubscribeRoute(subscribeRoutes.get(0));
        }
    }

    /**
     * Index 0 sets the start and 1 the end, from the tip's name and point; a tip without a point
     * only shows a toast.
     */
    @Override // com.ht.cicoapp.ui.dialog.SearchDialog.TipSelectListener
    public void onTipClick(MyTip tip, int index) {
        if (tip.getTip().getPoint() != null) {
            if (index == 0) {
                binding.startLocationText.setText(tip.getTip().getName());
                startLatLng = new NaviLatLng(tip.getTip().getPoint().getLatitude(), tip.getTip().getPoint().getLongitude());
            } else if (index == 1) {
                binding.endLocationText.setText(tip.getTip().getName());
                endLatLng = new NaviLatLng(tip.getTip().getPoint().getLatitude(), tip.getTip().getPoint().getLongitude());
            }
        } else {
            ToastHelper.showToastIfTopActivity(requireContext(), "\u627e\u4e0d\u5230\u8be5\u5730\u70b9");
        }
        // With both fields filled, a field reading my_location takes currentLatLng; the start is
        // checked first, so only one side is refreshed per call.
        if (!binding.startLocationText.getText().toString().trim().isEmpty() && !binding.endLocationText.getText().toString().trim().isEmpty()) {
            new Intent(getContext(), RoutePlanActivity.class).putExtra("fromJump", "route");
            if (getString(R.string.my_location).equals(binding.startLocationText.getText().toString().trim())) {
                startLatLng = new NaviLatLng(currentLatLng.latitude, currentLatLng.longitude);
            } else if (getString(R.string.my_location).equals(binding.endLocationText.getText().toString().trim())) {
                endLatLng = new NaviLatLng(currentLatLng.latitude, currentLatLng.longitude);
            }
        }
    }

    /**
     * Decides the subscribe panel for a path. A logged-in user with subscriptions and a highway
     * path gets matchedRoute built and, when i is negative, a similar subscription searched; any i
     * of 0 or more marks the path as subscribed, so a match at 2 shows the subscribed layout.
     * Without login, a path or subscriptions both flags are false, and updateRouteResultPanel
     * still shows the subscribe layout when currentPath uses a highway.
     */
    public final void handleRouteMatch(AMapNaviPath aMapNaviPath, int i) {
        if (aMapNaviPath != null && CarBenefitHelper.isLoggedIn() && !subscribeRoutes.isEmpty()) {
            boolean hasHighSpeed = NaviUtils.isHighSpeedPath(aMapNaviPath);
            NaviUtils.logError("searchroute===hasHighRoute====" + hasHighSpeed);
            if (hasHighSpeed) {
                matchedRoute = buildSubscribeRoute(true, routeId, NaviUtils.getHighSpeedRoadNames(aMapNaviPath));
                if (i < 0) {
                    i = NaviUtils.findSimilarRoadIndex(matchedRoute, subscribeRoutes);
                }
                boolean hasSubscribe = false;
                if (i >= 0) {
                    matchedRoute.setId(subscribeRoutes.get(i).getId());
                    hasSubscribe = true;
                }
                NaviUtils.logError("searchroute=====matchIndex==" + hasHighSpeed);
                updateRouteResultPanel(true, hasSubscribe);
                return;
            }
            matchedRoute = null;
            updateRouteResultPanel(true, false);
            return;
        }
        updateRouteResultPanel(false, false);
    }

    /**
     * Uses the current field names and points; a my_location name is replaced with the POI name of
     * the cached location.
     */
    public final SubscribeRoadResponseModel buildSubscribeRoute(boolean isClicked, int routeId, List<String> roadNames) {
        SubscribeRoadResponseModel route = new SubscribeRoadResponseModel(isClicked, routeId, binding.startLocationText.getText().toString(), startLatLng, binding.endLocationText.getText().toString(), endLatLng, roadNames);
        if (route.getStartTollName().equals(getString(R.string.my_location))) {
            route.setStartTollName(AppPreferences.getInstance().getCurrentLocation().getPoiName());
        }
        if (route.getEndTollName().equals(getString(R.string.my_location))) {
            route.setEndTollName(AppPreferences.getInstance().getCurrentLocation().getPoiName());
        }
        return route;
    }

    /**
     * Subscribes the current inquiry route with its names, points, boxes and directions; the id is
     * sent as given, and the subscribe button passes null. my_location names are replaced with the
     * cached POI name. A 200 shows success and reloads the subscriptions.
     */
    public final void submitSubscribeRoad(String id) {
        HighSpeedRoadConditionRequestModel request = new HighSpeedRoadConditionRequestModel(routeId, routePreferences, startLatLng, endLatLng);
        request.setLatLngBounds(latLngBoundsList);
        request.setRoadNameList(roadNameList);
        request.setRoadDirectionTypeList(roadDirectionTypes);
        request.setStartLocation(binding.startLocationText.getText().toString());
        request.setEndLocation(binding.endLocationText.getText().toString());
        request.setId(id);
        if (binding.startLocationText.getText().equals(getString(R.string.my_location))) {
            request.setStartLocation(AppPreferences.getInstance().getCurrentLocation().getPoiName());
        }
        if (binding.endLocationText.getText().equals(getString(R.string.my_location))) {
            request.setEndLocation(AppPreferences.getInstance().getCurrentLocation().getPoiName());
        }
        showProgress(getString(R.string.subscribing));
        HttpClientUtils.putJson("https://service.example:8083/api/cico-zhgs-app-user/app/high/road/condition/add", MyApplication.gson.toJson(request), new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                hideProgressDelayed();
                ToastUtils.showShort(getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String response) {
                hideProgressDelayed();
                try {
                    Type type = new TypeToken<BaseResponse<String>>() {}.getType();
                    BaseResponse<String> baseResponse = MyApplication.gson.fromJson(response, type);
                    if (baseResponse.getCode() == 200) {
                        ToastHelper.showToast(getString(R.string.subscribe_success));
                        loadSubscribedTolls();
                    } else {
                        ToastHelper.showToast(baseResponse.getMessage());
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
            }
        });
    }

    /**
     * The params carry the home message as a nested JSON string, which is parsed again here. Only
     * the badge flag in functionList changes; loadRoadConditionStatus refreshes the adapter after
     * calling this.
     */
    public final void handleRoadConditionMessage(GetuiReceiveMessageRoadConditionModel message) {
        if (message != null && message.getParams() != null && !TextUtils.isEmpty(message.getParams().getHomePageSendMessage())) {
            GetuiReceiveRoadConditionModel.HomePageSendMessage homeMessage = MyApplication.gson.fromJson(message.getParams().getHomePageSendMessage(), GetuiReceiveRoadConditionModel.HomePageSendMessage.class);
            // Type 1 shows the badge only with a non-empty message, type 0 always shows it, and
            // other types are ignored. Nothing is shown while no badge entry is known.
            if (homeMessage.getType() == 1) {
                if (!TextUtils.isEmpty(homeMessage.getMessage()) && subscribeFunctionIndex >= 0 && subscribeFunctionIndex < functionList.size()) {
                    functionList.get(subscribeFunctionIndex).setReadButtonShow(true);
                }
            } else if (homeMessage.getType() == 0) {
                List<GetuiReceiveRoadConditionModel.HighSpeedEvent> events = MyApplication.gson.fromJson(homeMessage.getMessage(), new TypeToken<ArrayList<GetuiReceiveRoadConditionModel.HighSpeedEvent>>() {}.getType());
                if (subscribeFunctionIndex >= 0 && subscribeFunctionIndex < functionList.size()) {
                    functionList.get(subscribeFunctionIndex).setReadButtonShow(true);
                }
            }
        }
    }

    /**
     * Reports every marker click as handled.
     */
    @Override // app.map.MapNaviController.MapEventListener
    @SuppressLint("SetTextI18n")
    public boolean onMarkerClick(Marker marker) {
        return true;
    }

    @Override // app.map.MapNaviController.MapEventListener
    public void onPOIClick(Poi poi) {
    }

    @Override // app.map.MapNaviController.MapEventListener
    public void onRoutePoiSearched(RoutePOISearchResult routePOISearchResult, int i) {
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
    }

    @Override
    public void deactivate() {
    }

    /**
     * Hides the progress. On success it removes duplicate tips and tips sharing a name, then drops
     * tips without a point; a failure shows a long toast with the code.
     */
    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        hideProgressDelayed();
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            List<Tip> tips = (List) list.stream().distinct().filter(NaviUtils.distinctByKey(Tip::getName)).collect(Collectors.toList());
            String key = tips.isEmpty() ? null : tips.get(0).getName();
            Iterator<Tip> it = tips.iterator();
            while (it.hasNext()) {
                if (it.next().getPoint() == null) {
                    it.remove();
                }
            }
            return;
        }
        Toast.makeText(getContext(), "\u67e5\u8be2\u5931\u8d25\uff1a" + rCode, Toast.LENGTH_LONG).show();
    }

    /**
     * Wires the home controls and restores the last inquiry fields from preferences, then selects
     * the inquiry tab and sets up the subscribed-route strip.
     */
    public final void setupClickListeners() {
        binding.searchPoiButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AnalyticsUtils.trackEvent(requireContext(), "event_home_search_poi");
                NaviUtils.uploadLoginLog(8);
                showStartSearchDialog(1);
            }
        });
        binding.moreActions.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AnalyticsUtils.trackEvent(requireContext(), "event_dirve_for_more_action1");
                AppNavigator.startActivityIfLoggedIn(requireContext(), ActionListActivity.class);
            }
        });
        binding.pointsBenefits.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AnalyticsUtils.trackEvent(requireContext(), "event_point_benefits");
                // The inherited activityClass is set before the permission-gated start.
                activityClass = PointsMallActivity.class;
                AppNavigator.startActivityIfPermitted(getContext(), PointsMallActivity.class);
            }
        });
        binding.newsTipLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                updateNewsCount(0);
                binding.scrollView.smoothScrollTo(0, binding.informationView.getTop());
            }
        });
        binding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldX, oldY) ->
                onContentScrollChanged(v, scrollX, scrollY, oldX, oldY));
        binding.informationView.setPageView(false);
        // The last queried names and points are restored; the points are null when nothing was
        // saved.
        binding.startLocationText.setText(AppPreferences.getInstance().getHomeSearchStartName());
        binding.endLocationText.setText(AppPreferences.getInstance().getHomeSearchEndName());
        startLatLng = AppPreferences.getInstance().getHomeSearchStartPosition();
        endLatLng = AppPreferences.getInstance().getHomeSearchEndPosition();
        // Swaps texts and points; copies keep the two fields from sharing a point object, and a
        // null side stays null after the swap.
        binding.swapButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                String startText = binding.startLocationText.getText().toString();
                binding.startLocationText.setText(binding.endLocationText.getText().toString());
                binding.endLocationText.setText(startText);
                NaviLatLng startPoint = null;
                if (startLatLng != null) {
                    startPoint = new NaviLatLng(startLatLng.getLatitude(), startLatLng.getLongitude());
                }
                if (endLatLng != null) {
                    startLatLng = new NaviLatLng(endLatLng.getLatitude(), endLatLng.getLongitude());
                } else {
                    startLatLng = null;
                }
                if (startPoint != null) {
                    endLatLng = new NaviLatLng(startPoint.getLatitude(), startPoint.getLongitude());
                } else {
                    endLatLng = null;
                }
            }
        });
        binding.startLocationText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showRouteSearchDialog(0);
            }
        });
        binding.endLocationText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showRouteSearchDialog(1);
            }
        });
        // Both names must be non-empty; they and their points are saved for the next start, then
        // the route is calculated.
        binding.queryButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AnalyticsUtils.trackEvent(requireContext(), "event_road_condition_inquiry_inquiry");
                String startName = binding.startLocationText.getText().toString();
                String endName = binding.endLocationText.getText().toString();
                if (startName.isEmpty()) {
                    ToastUtils.showShort("\u8bf7\u8f93\u5165\u8d77\u70b9");
                } else if (endName.isEmpty()) {
                    ToastUtils.showShort("\u8bf7\u8f93\u5165\u7ec8\u70b9");
                } else {
                    AppPreferences.getInstance().setHomeSearchStartName(startName);
                    AppPreferences.getInstance().setHomeSearchStartPosition(startLatLng);
                    AppPreferences.getInstance().setHomeSearchEndName(endName);
                    AppPreferences.getInstance().setHomeSearchEndPosition(endLatLng);
                    calculateCurrentRoute();
                }
            }
        });
        // The result panel stays hidden until a route result is shown.
        binding.routeResultLayout.setVisibility(View.GONE);
        binding.myRoadTab.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AnalyticsUtils.trackEvent(requireContext(), "event_my_road");
                switchTab(0);
            }
        });
        binding.roadInquiryTab.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AnalyticsUtils.trackEvent(requireContext(), "event_road_condition_inquiry");
                switchTab(1);
            }
        });
        binding.roadMapTab.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AnalyticsUtils.trackEvent(requireContext(), "event_road_condition_map");
                switchTab(2);
                loadMapAccidents();
            }
        });
        binding.modeSwitchLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                listener.switchMode(1);
            }
        });
        binding.modeSwitchIcon.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                listener.switchMode(1);
            }
        });
        binding.backToInquiry.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switchTab(1);
            }
        });
        binding.locateButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                mapNaviController.getMap().animateCamera(CameraUpdateFactory.changeLatLng(currentLatLng));
            }
        });
        // Starts on the inquiry tab; the subscription adapter below is created afterwards.
        switchTab(1);
        // The adapter starts with this list; loadSubscribedTolls later replaces the reference and
        // passes it with setNewData.
        subscribeRouteAdapter = new SubscribeMyRouteAdapter(R.layout.adapter_subscribe_my_route, subscribeRoutes);
        routeLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.subscribeRouteRecycler.setLayoutManager(routeLayoutManager);
        binding.subscribeRouteRecycler.setAdapter(subscribeRouteAdapter);
        subscribeRouteAdapter.setOnItemClickListener((adapter, view, position) -> onSubscribeRouteClick(adapter, view, position));
        binding.subscribeRouteRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int i) {
                super.onScrollStateChanged(recyclerView, i);
                NaviUtils.logError("aaaa===========cccc=====" + "bbbb:" + (float) binding.subscribeRouteRecycler.getRight() + "  ccc:" + (float) binding.myRouteLayout.getWidth());
                // State 0 is the idle state, so this runs once scrolling stops, and only when the
                // strip's right edge reaches the panel width.
                if (i == 0 && binding.subscribeRouteRecycler.getRight() >= binding.myRouteLayout.getWidth()) {
                    NaviUtils.logError("aaaa===========cccc=====" + "dx滚动停止");
                    try {
                        // the indicator's centre decides which route card is selected once scrolling stops
                        float viewWidth = binding.routeIndicator.getX() + (binding.routeIndicator.getMeasuredWidth() / 2);
                        // Starts from the current selection, which is kept when the indicator
                        // centre falls in a gap.
                        int position = subscribeRoutes.indexOf(selectedRoute);
                        int firstItem = routeLayoutManager.findFirstVisibleItemPosition();
                        View firstItemView = routeLayoutManager.findViewByPosition(firstItem);
                        // An unmeasured width, a null entry or a missing next card throws here and
                        // is caught below, keeping the selection.
                        int width0 = itemWidths.get(firstItem);
                        int width00 = itemWidths.get(firstItem);
                        int width1 = width00 + itemWidths.get(firstItem + 1);
                        // Offset of the indicator centre from the left edge of the first visible
                        // card. Example: indicator centre at x=200 and first card at x=-50 give
                        // 250. With card widths 180 and 200 and m being SizeUtils.dp2px(22.0f), 250
                        // lies above 180 and below 380 - m, so the second card is chosen. A value
                        // below 180 - m picks the first card. Values in the gaps keep the current
                        // selection.
                        float dxDuibi = viewWidth - firstItemView.getX();
                        if (dxDuibi < width0 - com.blankj.utilcode.util.SizeUtils.dp2px(22.0f)) {
                            position = firstItem;
                        } else if (dxDuibi > width0 && dxDuibi < width1 - com.blankj.utilcode.util.SizeUtils.dp2px(22.0f)) {
                            position = firstItem + 1;
                        }
                        // A new position becomes the only checked route, the new selection and a
                        // new calculation.
                        if (subscribeRoutes.indexOf(selectedRoute) != position) {
                            NaviUtils.logError("aaaa===========ccccc----" + "changeposition" + position);
                            subscribeRoutes.stream().peek(route -> route.setChecked(false)).collect(Collectors.toList());
                            subscribeRoutes.get(position).setChecked(true);
                            subscribeRouteAdapter.setNewData(subscribeRoutes);
                            selectedRoute = subscribeRoutes.get(position);
                            calculateSubscribeRoute(subscribeRoutes.get(position));
                        }
                    } catch (Exception e) {
                        NaviUtils.logError("unCatchException");
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int i, int i2) {
                super.onScrolled(recyclerView, i, i2);
                // Records both the first visible and the first completely visible card, so a
                // partly scrolled card also gets a width.
                recordItemWidth(true);
                recordItemWidth(false);
            }
        });
        binding.subscribeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AnalyticsUtils.trackEvent(requireContext(), "event_road_condition_inquiry_subscribe");
                if (CarBenefitHelper.checkLoginOrRedirect(requireContext())) {
                    // Subscribing needs login and fewer than five existing subscriptions.
                    if (subscribeRoutes != null && subscribeRoutes.size() < 5) {
                        submitSubscribeRoad(null);
                    } else {
                        ToastUtils.showShort(getString(R.string.subscribe_route_hint_message));
                    }
                }
            }
        });
    }

    /**
     * Stores the measured width of one card by adapter position: true measures the first visible
     * card, false the first completely visible one. An existing slot is replaced; otherwise nulls
     * pad the list up to the position. Example: size 1 and position 3 add two nulls, then the
     * width at index 3.
     */
    public final void recordItemWidth(boolean isCompletelyVisible) {
        int position = isCompletelyVisible ? routeLayoutManager.findFirstVisibleItemPosition() : routeLayoutManager.findFirstCompletelyVisibleItemPosition();
        View itemView = routeLayoutManager.findViewByPosition(position);
        if (itemView != null) {
            int width = itemView.getMeasuredWidth();
            if (itemWidths.size() >= position + 1) {
                itemWidths.remove(position);
                itemWidths.add(position, width);
            } else {
                while (itemWidths.size() < position) {
                    itemWidths.add(null);
                }
                itemWidths.add(position, width);
            }
        }
    }

    /**
     * Subscribes this fragment to five RxBus tags; onDestroy unregisters them all.
     */
    public final void subscribeRxBusEvents() {
        RxBus.getDefault().subscribe(this, "GET_ROAD_CONDITION_NOTIFICATION", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String json) {
                LogUtils.dTag("home_road_condition", json);
                // The JSON is saved first and read back through RoutePrefs, and it is handled only
                // when its active field equals the fixed literal.
                SPUtils.getInstance().put("KEY_ROAD_CONDITION_HOME", json);
                GetuiReceiveMessageRoadConditionModel message = RoutePrefs.getRoadConditionHome();
                if ("路况订阅数据".equals(message.getActive())) {
                    handleRoadConditionMessage(message);
                }
            }
        });
        RxBus.getDefault().subscribe(this, "CALCULATE_DRIVE_ROUTE", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String json) {
                LatLngBean latLng = MyApplication.gson.fromJson(json, new TypeToken<LatLngBean>() { }.getType());
                // Passing false makes a failure report back with a null payload.
                calculateRoute(latLng.getStartLatLng(), latLng.getEndLatLng(), false);
            }
        });

        RxBus.getDefault().subscribe(this, "GET_ROAD_DIRECTION", new RxBus.Callback<HashMap<String, String>>() {
            @Override
            public void onEvent(HashMap<String, String> map) {
                // Ignored unless this fragment's activity is on top; the map becomes request
                // objects before the route events are loaded.
                if (ActivityUtils.getTopActivity() == requireActivity()) {
                    NaviUtils.logError("getRoadDirectionMap= response=home");
                    roadDirectionMap = map;
                    roadDirectionTypes.clear();
                    for (String key : roadDirectionMap.keySet()) {
                        roadDirectionTypes.add(new HighSpeedRoadConditionRequestModel.RoadDirectionType(key, roadDirectionMap.get(key)));
                    }
                    loadRouteEvents();
                }
            }
        });

        RxBus.getDefault().subscribe(this, "net_work_available", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String broadcastStr) {
                NaviUtils.logError("aaa=====1=======is==");
                // Calls the lifecycle method directly, resuming the map and refreshing data as
                // onResume would.
                onResume();
            }
        });

        RxBus.getDefault().subscribe(this, "KEY_PERMISSION_AND_START_LOCATION", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String events) {
                if (mapNaviController != null) {
                    // Resumes the map controller once permission is granted and location starts.
                    mapNaviController.onResume();
                }
            }
        });
    }
}
