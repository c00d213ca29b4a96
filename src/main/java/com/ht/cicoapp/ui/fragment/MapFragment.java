/*
 * Drives the main map screen: it builds the map through a MapNaviController, places the user's
 * location marker, and wires side-bar buttons that switch traffic, map type, incident, toll-gate
 * and service-area layers. Marker data is fetched over HTTP and handed to a MapMarkerManager.
 * Tapping a marker fills either a place panel, whose distance and time come from an asynchronous
 * drive-route calculation, or an incident panel; resetPanel restores the default layout. Route
 * search fills start and end points through SearchDialog and opens route planning or navigation
 * through one shared ActivityResultLauncher. State shared across methods includes myLocation,
 * startLatLng/endLatLng, selectedMarker, overviewShown and the selected flags of the side-bar
 * views, which record which layers are active.
 */
package com.ht.cicoapp.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.help.Tip;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.bean.MarkerExterInfo;
import com.ht.cicoapp.bean.MyTip;
import com.ht.cicoapp.databinding.FragmentMapBinding;
import com.ht.cicoapp.net.request.CoordinateItemRequestModel;
import com.ht.cicoapp.net.request.MapAccidentRequestModel;
import com.ht.cicoapp.net.request.StopNavigationRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.NaviAccidentDetailResponseModel;
import com.ht.cicoapp.net.response.ServicePathResponseModel;
import com.ht.cicoapp.net.response.TollOrServiceItemResponseModel;
import com.ht.cicoapp.ui.activity.NoticeActivity;
import com.ht.cicoapp.ui.activity.RouteNaviActivity;
import com.ht.cicoapp.ui.dialog.EventDialog;
import com.ht.cicoapp.ui.dialog.OverlayDialog;
import com.ht.cicoapp.ui.dialog.SearchDialog;
import com.ht.cicoapp.ui.dialog.ServiceChooseDialog;
import com.ht.cicoapp.ui.dialog.TollChooseDialog;
import com.ht.cicoapp.ui.map.RoutePlanActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import callback.MainTabCallback;
import okhttp3.Call;
import app.map.DistrictBoundaryOverlay;
import app.map.MapMarkerManager;
import app.map.MapNaviController;
import app.map.MarkerRotationSensor;
import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.ApiConstants;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.DistanceUtils;
import app.util.EventCodes2;
import app.util.MarkerType;
import app.util.NaviUtils;
import app.util.StatusViewBinder;
import util.StringUtils;
import app.util.ToastHelper;

/**
 * 地图Fragment，包含地图交互和功能按钮
 */
public class MapFragment extends BaseFragment implements WeatherSearch.OnWeatherSearchListener, OverlayDialog.MapTypeListener, EventDialog.SelectionListener, MapNaviController.MapEventListener, SearchDialog.TipSelectListener {

    // ==================== 成员变量 ====================

    // 数据绑定
    public FragmentMapBinding binding;

    // 地图
    public AMap aMap;
    /**
     * Created in initMapView. It supplies the AMap instance and the navigation engine that
     * calculateRoute uses, and the fragment forwards its lifecycle calls to it in onResume,
     * onPause and onDestroy.
     */
    public MapNaviController mapManager; // 管理地图、定位和导航
    /**
     * Read once in initViews. The height goes to markerManager through setScreenHeight and the
     * width through setMode.
     */
    public int screenWidth, screenHeight;
    /**
     * Null until a location is known. initMarkers builds it when a cached location exists;
     * otherwise updateLocationMarker builds it on the first fix, so most callers check it for null
     * first.
     */
    public MapMarkerManager markerManager; // 标记管理类
    /**
     * toggleOverview shows its boundary in overview mode and hides it when leaving, and checks it
     * for null each time.
     */
    public DistrictBoundaryOverlay overlayListener; // 区域边界图层

    // 定位与路线
    public MarkerRotationSensor locationTracker; // 蓝点传感器
    public boolean firstLocate = false; // 首次定位标志
    public boolean mapLoaded = false; // 地图是否加载完成

    // 进度对话框
    public ProgressDialog progressDialog2 = null;

    // 地图状态
    public MapNaviController.MapEventListener mapListener = this;
    /**
     * The user's own location marker, also handed to locationTracker. Whether it is null decides
     * if updateLocationMarker creates a marker or moves the existing one.
     */
    public Marker currentMarker;
    public SparseArray<RouteOverLay> routeOverlays = new SparseArray<>();
    /**
     * 1 selects the satellite map, 2 the night map, and any other value the standard map;
     * setMapType persists it under KEY_OVERLAY_TYPE.
     */
    public int overlayType; // 当前地图类型
    /**
     * Compared in refreshOverlays with the toll selection stored in AppPreferences, so toll
     * markers are reloaded only when that stored id differs.
     */
    public int selectedTollId; // 当前选中的收费站ID
    /**
     * Passed unchanged to RouteNaviActivity as the strategyFlag extra.
     */
    public int strategyFlag = 0; // 默认路线策略
    /**
     * Stays -1 until onCalculateRouteSuccess stores the id of the first calculated route;
     * startNavigation sends it as the routeID extra.
     */
    public int routeId = -1;
    /**
     * The marker whose panel is open. resetPanel restores its icon and clears it, and later taps
     * pass it to resetSelectedMarkers so the previous highlight is undone.
     */
    public Marker selectedMarker = null;
    public Handler handler = new Handler();
    /**
     * Flipped by toggleOverview(true). resetPanel reads it to decide whether the overview card is
     * shown, so it must be updated before resetPanel runs.
     */
    public Boolean overviewShown = false;
    /**
     * Replaced by the list chosen in ServiceChooseDialog through onServiceSelected, and compared
     * in refreshOverlays with the service selection stored in AppPreferences.
     */
    public List<String> serviceIds = new ArrayList<>(); // 服务区站点

    // 位置相关
    public LatLng myLocation = AppPreferences.getInstance().getCurrentLatLng();
    /**
     * Replaced on each successful fix; startNavigation sends its AOI name as the start place name.
     */
    public AMapLocation myAMapLocation = AppPreferences.getInstance().getCurrentLocation();
    /**
     * Overwritten by the city code of each successful fix.
     */
    public String cityCode = "0571"; // 默认杭州城市代码
    /**
     * Null until the first successful fix; queryWeather uses it as the region of the live-weather
     * query.
     */
    public String adCode; // 区域代码
    /**
     * Taken from each successful fix and passed to SearchDialog through setCity.
     */
    public String cityName; // 城市名称
    /**
     * initMarkers seeds both points with the current location. Picked search tips, the swap button
     * and marker taps (end point only) replace them, and startNavigation and the route dialogs
     * read them.
     */
    public NaviLatLng startLatLng; // 起点坐标
    public NaviLatLng endLatLng; // 终点坐标

    // 天气相关
    public WeatherSearch weatherSearch;
    /**
     * Rebuilt on each queryWeather call from the current adCode.
     */
    public WeatherSearchQuery weatherQuery;

    // 筛选条件
    public String[] eventTypes; // 事件类型
    /**
     * With eventTypes, the last incident filter that was applied. refreshOverlays compares both
     * with the stored preferences to decide whether incidents must be reloaded.
     */
    public String[] roadConditionIds; // 路况ID

    // 弹窗
    public SearchDialog searchDialog; // 搜索对话框

    // Activity Result Launcher
    public ActivityResultLauncher<Intent> resultLauncher;

    // Overlay回调
    public MainTabCallback overlayCallback; // 图层回调接口

    /**
     * 设置Overlay回调
     */
    public void setOverlayCallback(MainTabCallback callback) {
        // Must be set before the first location fix reaches updateLocationMarker, which calls
        // getCurrentPage on it directly.
        this.overlayCallback = callback;
    }

    /**
     * The close buttons of the place panel and of the incident panel both go to resetPanel, which
     * hides both panels and brings back the full search bar.
     */
    private void onCloseClick(View v) {
        resetPanel();
    }

    private void onCloseRouteClick(View v) {
        resetPanel();
    }

    // ==================== 初始化 ====================

    /**
     * Fragment 工厂方法
     */
    public static MapFragment newInstance() {
        // Takes no arguments; the fragment's starting state comes from AppPreferences and later
        // location callbacks.
        return new MapFragment();
    }

    /**
     * 生命周期：视图创建
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { // 绑定Fragment视图
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentMapBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * 生命周期：视图创建完成
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All map, marker and listener setup happens here, once the binding's views exist.
        initViews(savedInstanceState);
    }

    /**
     * 初始化视图
     */
    public final void initViews(Bundle savedInstanceState) {
        // registerForActivityResult must be called while the fragment is being created, before it
        // is started, so the launcher is registered first.
        registerResultLauncher();
        // Must run before initMarkers, which needs aMap and locationTracker.
        initMapView(savedInstanceState);

        // The screen size is read before initMarkers because the marker manager is configured with
        // it.
        screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();    //手机屏幕的宽度
        screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();  //手机屏幕的高度

        // Listeners are bound last, after the map and markers they act on exist.
        initMarkers();
        bindClickListeners();
    }

    /**
     * 初始化地图
     */
    public final void initMapView(Bundle savedInstanceState) {
        // Passing mapListener (this fragment) makes the controller deliver its MapEventListener
        // callbacks, such as route results, here.
        mapManager = new MapNaviController(getContext(), binding.mapView, mapListener);
        aMap = mapManager.getMap();
        aMap.showBuildings(false);  // 禁用3D建筑物显示
        // 调用MapManager的生命周期
        mapManager.onCreate(savedInstanceState);
        locationTracker = new MarkerRotationSensor(getContext());
        // Registered here and unregistered in onDestroy.
        locationTracker.register();
    }

    /**
     * 初始化markers
     */
    public final void initMarkers() {
        // Without a cached location nothing but traffic is set up here; the marker manager and
        // location marker are created on the first successful fix in updateLocationMarker.
        if (myLocation != null) {
            markerManager = new MapMarkerManager(getContext(), aMap, myLocation);
            markerManager.setScreenHeight(screenHeight);
            markerManager.setMode(screenWidth);
            // Start and end are both seeded with the current location, so the route dialogs have
            // coordinates before the user picks any point.
            startLatLng = new NaviLatLng(myLocation.latitude,myLocation.longitude);
            endLatLng = new NaviLatLng(myLocation.latitude,myLocation.longitude);
            currentMarker = markerManager.addLocationMarker(myLocation);
            locationTracker.setMarker(currentMarker);
            // Zoom 12 around myLocation is the home view the fragment returns to in refreshMap,
            // toggleOverview, refreshOverlays and loadItems.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 12));
        }
        // Traffic is switched on whether or not a location is known; toggleTraffic flips it later.
        aMap.setTrafficEnabled(true);
    }

    /**
     * 绑定点击方法监听事件
     */
    public final void bindClickListeners() {
        binding.llytNotice.setOnClickListener(this::onNoticeClick);      // Notice弹窗
        binding.ivOverlay.setOnClickListener(new DebouncedClickListener() {  // 图层按钮
            @Override
            public void onDebouncedClick(View v) {
                // 打开图层选择对话框
                OverlayDialog dialog = new OverlayDialog();
                // The dialog gets the current overlayType so it can mark the active map type, and
                // reports a choice back through onMapTypeChanged.
                dialog.setMapType(overlayType);
                dialog.setListener(MapFragment.this);
                dialog.show(getActivity().getSupportFragmentManager(), "Overlay");
            }
        });
        binding.tv3D.setOnClickListener(MapFragment::onNoOpClick);                   // 3D切换（暂未实现）
        binding.llOverview.setOnClickListener(new DebouncedClickListener() {  // 总览按钮
            @Override
            public void onDebouncedClick(View v) {
                // Passing true flips overviewShown before the layout is switched.
                toggleOverview(true);
            }
        });
        binding.flReset.setOnClickListener(this::onLocateClick);         // 回到当前位置按钮
        binding.tvRoadCondition.setOnClickListener(this::onTrafficClick); // 路况文字
        binding.ivRoadCondition.setOnClickListener(this::onTrafficToggleClick); // 路况开关按钮
        binding.tvEvent.setOnClickListener(new DebouncedClickListener() {  // 事件筛选按钮
            @Override
            public void onDebouncedClick(View v) {
                                boolean isLongPress = false; // 是否长按
                // showEventDialog(true) leaves the dialog open; the chosen filters come back
                // through onSelectionChanged.
                showEventDialog(!isLongPress);
            }
        });
        binding.ivEvent.setOnClickListener(new DebouncedClickListener() {  // 事件筛选按钮
            @Override
            public void onDebouncedClick(View v) {
                                boolean isLongPress = false; // 是否长按
                showEventDialog(!isLongPress);
            }
        });
        // The toll text and icon both open the toll chooser with item type 2. The toll-gate string
        // is the keyword under which markerManager groups these markers.
        binding.tvToll.setOnClickListener(this::onTollGateClick);         // 收费站筛选
        binding.ivToll.setOnClickListener(this::onTollClick);
        binding.tvServiceArea.setOnClickListener(this::onServiceClick);    // 服务区筛选
        binding.ivServiceArea.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Item type 3 with the service-area string as the keyword, matching what
                // onServiceClick does for the text.
                showChooser(3, getResources().getString(R.string.service_area));
            }
        });
        binding.llDoSearch.setOnClickListener(new DebouncedClickListener() {   // 搜索框
            @Override
            public void onDebouncedClick(View v) {
                // The full and mini search boxes both open the search dialog in plain search mode.
                showSearchDialog(1);
            }
        });
        binding.llMiniSearch.setOnClickListener(new DebouncedClickListener() {   // 小搜索框
            @Override
            public void onDebouncedClick(View v) {
                showSearchDialog(1);
            }
        });
        // Navigation starts from startLatLng to endLatLng; a marker tap sets endLatLng before this
        // button becomes visible.
        binding.viewPoiBottom.btnPoiStartNavigation.setOnClickListener(this::onNaviClick);  // POI导航按钮
        binding.viewPoiBottom.closeButton.setOnClickListener(this::onCloseClick); // POI关闭按钮
        binding.viewAccidentBottom.closeButton.setOnClickListener(this::onCloseRouteClick); // 事件关闭按钮
    }

    /**
     * 绑定路线点击方法监听事件
     */
    public final void bindRouteListeners() {
        // Called from refreshMap on each resume rather than from bindClickListeners.
        binding.viewEventSearch.routeStartText.setOnClickListener(this::onStartSearchClick);
        binding.viewEventSearch.routeEndText.setOnClickListener(this::onEndSearchClick);
        binding.viewEventSearch.routeExchangePoints.setOnClickListener(this::onSwapClick);
    }

    /**
     * 重新绑定路线监听并将地图视角重置到当前位置
     */
    public void refreshMap() {
        bindRouteListeners();

        // Returns to the home view: zoom 12 on myLocation, then bearing 0 and tilt 0, so the map
        // is north-up and flat.
        if (aMap != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 12));
            aMap.moveCamera(CameraUpdateFactory.changeBearing(0));
            aMap.moveCamera(CameraUpdateFactory.changeTilt(0));
        }
    }

    /**
     * 注册结果处理
     */
    public final void registerResultLauncher() {
        // Results from both RouteNaviActivity and RoutePlanActivity arrive in this one callback
        // and are told apart by result code.
        resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {

                    // A result without an Intent is ignored, even when its result code matches one
                    // of the cases below.
                    if (result.getData() == null) {
                        return;
                    }

                    // 退出高速
                    if (result.getResultCode() == 2003) {
                        // For result code 2003 the road-name extra is sent to stopNavigation
                        // unless it is empty.
                        String cacheRoadName = result.getData().getStringExtra("logoutRoadName");
                        result.getData().getIntExtra("logoutRoadDriveDistance", 0);
                        if (!cacheRoadName.isEmpty()) {
                            stopNavigation(cacheRoadName);
                        }
                    }

                    // 切换到我的位置
                    if (result.getResultCode() == 5003) {
                        // Result code 5003 resets the start field to the my-location label and
                        // clears the end field; onTipClick later maps that label back to the
                        // current coordinates.
                        binding.viewEventSearch.routeStartText.setText(getText(R.string.my_location));
                        binding.viewEventSearch.routeEndText.setText("");
                    }
                }
            }
        );
    }

    /**
     * 重置底部Panel
     */
    public final void resetPanel() {
        // Undoes a marker tap: the highlighted marker gets its normal icon back and the
        // search-result marker held by markerManager is removed from the map.
        if (markerManager != null)  {
            if (selectedMarker != null) {
                markerManager.resetMarkerIcon(selectedMarker);
                selectedMarker = null;
            }
            if (markerManager.poiMarker != null) {
                markerManager.poiMarker.remove();
            }
        }
        // The overview card is visible only outside overview mode.
        if (!overviewShown) {
            binding.clOverview.setVisibility(View.VISIBLE);
        } else {
            binding.clOverview.setVisibility(View.GONE);
        }
        binding.llSearch.setVisibility(View.VISIBLE);
        binding.llMiniSearch.setVisibility(View.GONE);
        // Both bottom panels become INVISIBLE here, while marker taps hide the unused one with
        // GONE.
        binding.viewPoiBottom.container.setVisibility(View.INVISIBLE);
        binding.viewAccidentBottom.container.setVisibility(View.INVISIBLE);
        // The side bar is anchored back above the search bar; marker taps anchor it above the
        // panel that is open.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llSideBar.getLayoutParams();
        params.removeRule(RelativeLayout.ABOVE);
        params.addRule(RelativeLayout.ABOVE, R.id.ll_search);
    }

    /**
     * Sends the exited road name as a JSON PUT; the reply is only logged and changes no state on
     * screen.
     */
    public final void stopNavigation (String roadName) {
        NaviUtils.logInfo("--", "---退出高速---" + "https://gateway.example:8083/api/app-user/app/incident/end/navigation");
        StopNavigationRequestModel requestModel = new StopNavigationRequestModel(roadName);

        HttpClientUtils.putJson(
            "https://gateway.example:8083/api/app-user/app/incident/end/navigation",
            MyApplication.gson.toJson(requestModel, StopNavigationRequestModel.class),
            new TokenStringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                NaviUtils.logError("unCatchException");
                NaviUtils.logErrorWithTag("Request failed", "---退出高速---logoutNavi Fail");
            }

            @Override
            public void onSuccess(String response) {
                try {
                    // Only a response code of 200 is logged as success; other codes pass silently
                    // and parse errors are logged.
                    BaseResponse naviRouteDetailResponse = MyApplication.gson.fromJson(response, BaseResponse.class);
                    if (naviRouteDetailResponse.getCode() == 200) {
                        NaviUtils.logErrorWithTag("Request Success", "---退出高速---logoutNavi Success");
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                }
            }
        });
    }

    // ==================== 业务功能区 - POI交互 ====================

    private void onNaviClick(View v) {
        // Opens in-app navigation to the point the place panel shows.
        startNavigation();
    }

    // 计算路线规划
    public final void calculateRoute(LatLng start, LatLng end) {
        // 创建起点终点列表
        List<NaviLatLng> startList = new ArrayList<>();
        List<NaviLatLng> endList = new ArrayList<>();
        // The navigation API takes lists of start and end points; one of each is passed, with null
        // waypoints and the strategy constant 10. The result arrives asynchronously in
        // onCalculateRouteSuccess.
        startList.add(new NaviLatLng(start.latitude,start.longitude));
        endList.add(new NaviLatLng(end.latitude,end.longitude));

        // 计算驾车路线
        mapManager.getNavi().calculateDriveRoute(startList, endList, null, 10);
    }

    /**
     * 打开应用内导航界面
     */
    public final void startNavigation() {
        // Navigation opens only with fine-location permission; without it the user sees a
        // permission hint and nothing is launched.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            Intent intent = new Intent(getContext().getApplicationContext(), RouteNaviActivity.class);
            intent.putExtra("startLatitude", startLatLng.getLatitude());
            intent.putExtra("startLongitude", startLatLng.getLongitude());
            intent.putExtra("endLatitude", endLatLng.getLatitude());
            intent.putExtra("endLongitude", endLatLng.getLongitude());
            intent.putExtra("strategyFlag", strategyFlag);
            intent.putExtra("isSelectRouteNavi", false);
            // -1 when no route has been calculated yet.
            intent.putExtra("routeID", routeId);

            // 传入实际的位置名称
            String startPlaceName = myAMapLocation.getAoiName();
            // The start name is the AOI name of the last successful fix.
            intent.putExtra("startPositionName", startPlaceName);
            String endPlaceName = "";
            // The end name comes from whichever title view of the place panel is visible,
            // titleText first, and stays an empty string if neither is.
            if (binding.viewPoiBottom.titleText.getVisibility() == View.VISIBLE) {
                endPlaceName = (String) binding.viewPoiBottom.titleText.getText();
            } else if (binding.viewPoiBottom.tvPoiName2.getVisibility() == View.VISIBLE) {
                endPlaceName = (String) binding.viewPoiBottom.tvPoiName2.getText();
            }
            intent.putExtra("endPositionName", endPlaceName);
            NaviUtils.logInfo("==", "=======无起点设置开始导航========");
            NaviUtils.logInfo("==", "导航开始坐标：" + startLatLng.getLatitude() + "," + startLatLng.getLongitude());
            NaviUtils.logInfo("==", "导航终点坐标：" + endLatLng.getLatitude() + "," + endLatLng.getLongitude());

            // Launched through resultLauncher so the exit result (code 2003) comes back to
            // registerResultLauncher.
            resultLauncher.launch(intent);
        } else {
            // 没有定位权限，询问用户
            AppNavigator.showLocationPermissionHint(requireContext());
        }
    }

    // ==================== 业务功能区 - 定位功能 ====================

    /**
     * 处理位置变化
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only a fix with error code 0 updates the stored location and the marker. A missing
        // client, a null fix or any error code sets myLocation to the fallback constant without
        // moving the marker.
        if (mapManager.getLocationClient() != null) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    this.myAMapLocation = aMapLocation;
                    // Any progress dialog still showing is closed once a good fix arrives.
                    dismissProgress();
                    // 更新区域信息
                    this.adCode = aMapLocation.getAdCode();
                    this.cityCode = aMapLocation.getCityCode();
                    this.cityName = aMapLocation.getCity();
                    // 设置当前位置
                    myLocation = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    // 更新位置标记
                    updateLocationMarker();
                } else {
                    // 定位失败
                    myLocation = ApiConstants.HANGZHOU_CENTER;
                }
            } else {
                // 定位失败
                myLocation = ApiConstants.HANGZHOU_CENTER;
            }
        } else {
            // 定位客户端丢失
            myLocation = ApiConstants.HANGZHOU_CENTER;
        }

    }

    /**
     * 更新位置标记
     */
    public final void updateLocationMarker() {

        // 仅在本页处于前台时更新
        if (ActivityUtils.getTopActivity() == requireActivity() && overlayCallback.getCurrentPage() == 1) {
            // Reached only when the host activity is on top and overlayCallback reports page 1;
            // otherwise the new position is stored but the marker is left alone.
            if (currentMarker == null) {
                // 第一次定位，添加标记
                firstLocate = true;
                // The first fix centres the camera without changing its zoom.
                mapManager.getMap().moveCamera(CameraUpdateFactory.newLatLng(myLocation));
                // The manager is missing here when there was no cached location at startup.
                if (markerManager == null) {
                    markerManager = new MapMarkerManager(getContext(), aMap, myLocation);
                    markerManager.setScreenHeight(screenHeight);
                    markerManager.setMode(screenWidth);
                }
                currentMarker = markerManager.addLocationMarker(myLocation);
                locationTracker.setMarker(currentMarker);
            } else {
                // 更新标记位置
                currentMarker.setPosition(myLocation);
            }
        }

    }

    /**
     * 路况文字点击
     */
    private void onTrafficClick(View v) {
        toggleTraffic();
    }

    /**
     * 左侧路况开关按钮点击（与文字一样，切换路况）
     */
    private void onTrafficToggleClick(View v) {
        toggleTraffic();
    }

    /**
     * 切换交通状况图层显示
     */
    public final void toggleTraffic() {
        // The new state is read back from the map, so the traffic text and the traffic icon both
        // flip the same layer; the selected look of these buttons is not changed here.
        boolean newState = !aMap.isTrafficEnabled();
        aMap.setTrafficEnabled(newState);

    }

    /**
     * 事件筛选点击
     */
    public final void showEventDialog(boolean isNormal) {
        // A new dialog is built for each call; with isNormal false it is dismissed right after
        // being shown.
        EventDialog dialog = new EventDialog();
        dialog.setListener(this);
        dialog.show(getActivity().getSupportFragmentManager(), "Event");
        if (!isNormal) {
            dialog.dismiss();
        }
    }


    /**
     * 收费站筛选点击
     */
    private void onTollGateClick(View v) {
        // Same as onTollClick: the toll text and the toll icon open the same chooser.
        showChooser(2, getResources().getString(R.string.toll_gate));
    }

    /**
     * 收费站图标点击
     */
    private void onTollClick(View v) {
        showChooser(2, getResources().getString(R.string.toll_gate));
    }

    private void onSwapClick(View v) {
        // Swaps both the field labels and the coordinates, so the two stay paired.
        String title1 = binding.viewEventSearch.routeStartText.getText().toString();
        binding.viewEventSearch.routeStartText.setText(binding.viewEventSearch.routeEndText.getText().toString());
        binding.viewEventSearch.routeEndText.setText(title1);
        // latLng1 keeps a copy of the old start, because startLatLng is replaced before endLatLng
        // is set.
        NaviLatLng latLng1 = new NaviLatLng(startLatLng.getLatitude(),startLatLng.getLongitude());
        startLatLng = new NaviLatLng(endLatLng.getLatitude(),endLatLng.getLongitude());
        endLatLng = new NaviLatLng(latLng1.getLatitude(),latLng1.getLongitude());
    }

    private void onStartSearchClick(View v) {
        // Index 0 means the start field and 1 the end field; onTipClick uses the same values.
        showRouteSearchDialog(0);
    }

    private void onEndSearchClick(View v) {
        showRouteSearchDialog(1);
    }

    /**
     * 服务区筛选点击
     */
    private void onServiceClick(View v) {
        showChooser(3, getResources().getString(R.string.service_area));
    }

    /**
     * 读取已保存的地图类型
     */
    public final int getOverlayType() {
        // Caches the stored map type in overlayType. A missing key yields SPUtils's default, which
        // setMapType treats as the standard map.
        return overlayType = SPUtils.getInstance().getInt("KEY_OVERLAY_TYPE");
    }

    /**
     * 回到当前位置
     */
    private void onLocateClick(View v) {
        if (aMap != null) {
            // changeLatLng keeps the current zoom, unlike refreshMap, which also resets zoom,
            // bearing and tilt.
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(myLocation));
        }
    }

    /**
     * 公告入口点击
     */
    private void onNoticeClick(View v) {
        Intent intent = new Intent(getContext(), NoticeActivity.class);
        // The notice screen receives the current coordinates as latitude and longitude extras.
        intent.putExtra("latitude", myLocation.latitude);
        intent.putExtra("longitude", myLocation.longitude);
        startActivity(intent);
    }

    /**
     * 3D切换（暂未实现）
     */
    public static void onNoOpClick(View v) {
    }

    /**
     * 显示总览
     * @param onclick 是否为点击操作
     */
    public final void toggleOverview(boolean onclick) {
        // With onclick false the current mode is applied again without being flipped.
        if (onclick) {
            overviewShown = !overviewShown;
        } 
        // The search bar's layout params are changed in both branches, so the bar sits differently
        // in overview mode and in normal mode.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llSearch.getLayoutParams();
        if (overviewShown) {
            if (overlayListener != null) {
                overlayListener.setBoundaryVisible(true);
            }
            // In overview mode all incidents are loaded; loadAllAccidents clears every marker type
            // before drawing them.
            loadAllAccidents();
            binding.llOverview.setBackgroundResource(R.drawable.bg_gradient_province);
            binding.tv3D.setVisibility(View.INVISIBLE);
            // resetPanel runs after overviewShown has flipped, so it hides the overview card in
            // this branch and shows it in the other.
            resetPanel();
            // The search bar is pinned to the bottom with an 80-pixel bottom margin.
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
            params.setMargins(0, 0, 0, 80);
            // 更新左侧按钮组的位置
            RelativeLayout.LayoutParams sidebarParams = (RelativeLayout.LayoutParams) binding.llSideBar.getLayoutParams();
            sidebarParams.removeRule(RelativeLayout.ABOVE);
            sidebarParams.addRule(RelativeLayout.ABOVE, R.id.ll_search);
        } else {
            binding.llOverview.setBackgroundResource(R.drawable.bg_white_rounded_rect);
            binding.tv3D.setVisibility(View.VISIBLE);
            if (overlayListener != null) {
                overlayListener.setBoundaryVisible(false);
            }
            if (markerManager != null) {
                markerManager.setState(2);
            }
            // Leaving overview returns the camera to the home view, and refreshOverlays reloads
            // any filters that changed in the meantime.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 12));
            refreshOverlays();
            resetPanel();
            // The search bar is anchored above the overview card again with a 30-pixel margin.
            params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.ABOVE, R.id.cl_overview);
            params.setMargins(0, 0, 0, 30);
        }
    }

    /**
     * 事件筛选回调
     */
    @Override
    public void onSelectionChanged(String[] eventTypes, String[] roadConditionIds) {

        // The filters are stored so that refreshOverlays can later tell whether the saved
        // preferences differ from them.
        this.eventTypes = eventTypes;
        this.roadConditionIds = roadConditionIds;

        // The incident button is selected only when at least one type was chosen; with an empty
        // array, loadAccidents clears the incident markers.
        setOverlaySelected(1, eventTypes.length != 0);
        loadAccidents(eventTypes, roadConditionIds);
    }

    /**
     * 图层选择监听实现
     */
    @Override
    public void onMapTypeChanged(int mapType) {
        setMapType(mapType);
    }

    /**
     * 图层选择
     */
    public final void setMapType(int mapType) {
        // For example, 1 gives the satellite map, 2 the night map, and 0 or -1 the standard map.
        this.overlayType = mapType;
        switch (overlayType) {
            case 1:
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                break; // 卫星地图
            case 2:
                aMap.setMapType(AMap.MAP_TYPE_NIGHT);
                break; // 夜间地图
            default:
                aMap.setMapType(AMap.MAP_TYPE_NORMAL); // 默认标准地图
                break;
        }
        // Persisted so that getOverlayType can read it back later.
        SPUtils.getInstance().put("KEY_OVERLAY_TYPE", overlayType);
    }

    // ==================== 业务功能区 - 路线导航 ====================

    /**
     * 显示路线搜索对话框
     */
    public final void showRouteSearchDialog(int pointIndex) {
        // Route-search mode: the dialog receives both points' coordinates and names and reports a
        // pick through onTipClick with the same pointIndex.
        NaviUtils.logErrorWithTag("======", "goToSearchPageWithRoute" + pointIndex);
        
        // 初始化 SearchDialog 实例（如果未创建）
        if (searchDialog == null) {
            // One SearchDialog instance is reused by both the route search and the plain search.
            searchDialog = new SearchDialog();
        }
        
        searchDialog.setPointIndex(pointIndex);
        searchDialog.setListener(this);
        
        // 设置起点和终点坐标
        searchDialog.setStartLatLng(new LatLng(startLatLng.getLatitude(), startLatLng.getLongitude()));
        searchDialog.setEndLatLng(new LatLng(endLatLng.getLatitude(), endLatLng.getLongitude()));

        // 设置起点和终点名称
        searchDialog.setStartName(binding.viewEventSearch.routeStartText.getText().toString());
        searchDialog.setEndName(binding.viewEventSearch.routeEndText.getText().toString());
        
        searchDialog.setCity(cityName);
        searchDialog.setMode(1); // 路线搜索模式
        // The reference point is the current location whatever the pointIndex.
        searchDialog.setStartPoint(new NaviLatLng(myLocation.latitude, myLocation.longitude));
        searchDialog.show(getActivity().getSupportFragmentManager(), "SearchDialog");
    }

    /**
     * 搜索结果选中回调，起终点都已填写时打开路线规划页面
     */
    @Override
    public void onTipClick(MyTip tip, int pointIndex) {
        // A tip without coordinates only shows a toast and leaves the fields unchanged; the check
        // for two filled fields below still runs.
        if (tip.getTip().getPoint() != null) {
            // Index 0 fills the start field and point, and 1 the end field and point; any other
            // index changes neither.
            if (pointIndex == 0) {
                binding.viewEventSearch.routeStartText.setText(tip.getTip().getName());
                startLatLng = new NaviLatLng(tip.getTip().getPoint().getLatitude(), tip.getTip().getPoint().getLongitude());
            } else if (pointIndex == 1) {
                binding.viewEventSearch.routeEndText.setText(tip.getTip().getName());
                endLatLng = new NaviLatLng(tip.getTip().getPoint().getLatitude(), tip.getTip().getPoint().getLongitude());
            }
        } else {
            ToastHelper.showToastIfTopActivity(requireContext(), "找不到该地点");
        }
        // Route planning opens only when both fields are non-blank after trimming.
        if (!binding.viewEventSearch.routeStartText.getText().toString().trim().isEmpty()
                && !binding.viewEventSearch.routeEndText.getText().toString().trim().isEmpty()) {
            Intent intent = new Intent(getContext(), RoutePlanActivity.class);
            intent.putExtra("fromJump", "route");
            // “我的位置”使用当前定位坐标
            if (getString(R.string.my_location).equals(binding.viewEventSearch.routeStartText.getText().toString().trim())) {
                // A field that reads the my-location label gets the current coordinates. The start
                // field is checked first, so when both read the label only the start point is
                // replaced.
                startLatLng = new NaviLatLng(myLocation.latitude, myLocation.longitude);
            } else if (getString(R.string.my_location).equals(binding.viewEventSearch.routeEndText.getText().toString().trim())) {
                endLatLng = new NaviLatLng(myLocation.latitude, myLocation.longitude);
            }
            intent.putExtra("startRouteName", binding.viewEventSearch.routeStartText.getText().toString().trim());
            // Both points are sent as Gson JSON of the NaviLatLng objects, next to their trimmed
            // names.
            intent.putExtra("startRouteLatlng", MyApplication.gson.toJson(startLatLng));
            intent.putExtra("endRouteName", binding.viewEventSearch.routeEndText.getText().toString().trim());
            intent.putExtra("endRouteLatlng", MyApplication.gson.toJson(endLatLng));
            // Launched through resultLauncher so that result code 5003 can reset the fields.
            resultLauncher.launch(intent);
        }
    }

    /**
     * 路线计算成功，更新POI面板的距离和时间
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onCalculateRouteSuccess(int[] ids) {
        // Closes any progress dialog, then reads the calculated paths from the navigation engine.
        dismissProgress();
        HashMap<Integer, AMapNaviPath> paths = mapManager.getNavi().getNaviPaths();

        // 只使用第一条路线
        if (ids.length > 0 && !paths.isEmpty()) {
            // Only the first route id is used; it is kept in routeId for startNavigation.
            routeId = ids[0];
            // The distance and time texts are updated only while the place panel is visible;
            // otherwise only routeId changes.
            if (binding.viewPoiBottom.container.getVisibility() == View.VISIBLE) {
                binding.viewPoiBottom.distanceText.setText("距您" + DistanceUtils.formatDistance(paths.get(ids[0]).getAllLength()));
                binding.viewPoiBottom.tvPoiDistance2.setText("距您" + DistanceUtils.formatDistance(paths.get(ids[0]).getAllLength()));
                binding.viewPoiBottom.tvPoiDriveTime.setText("开车约" + DistanceUtils.formatDuration(paths.get(ids[0]).getAllTime()));
            }
        }
    }

    @Override
    public void onPOIClick(Poi poi) {

    }

    @Override
    public void onCalculateRouteFailure(int routeId) {

    }

    @Override
    public void onRoutePoiSearched(RoutePOISearchResult result, int rCode) {

    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {

    }

    @Override
    public void deactivate() {

    }

    // ==================== 业务功能区 - 搜索功能 ====================

    /**
     * 显示搜索对话框
     * @param pointIndex 搜索点类型
     */
    public final void showSearchDialog(int pointIndex) {
        // 初始化 SearchDialog 实例（如果未创建）
        if (searchDialog == null) {
            searchDialog = new SearchDialog();
        }

        // Returns without changing anything if the dialog is already on screen, so a second tap
        // can't show it twice.
        if (NaviUtils.isDialogShowing(searchDialog)) {
            return;
        }
        
        // Plain search mode scoped to the current city, with the current location as reference
        // point.
        searchDialog.setPointIndex(pointIndex);
        searchDialog.setCity(cityName);
        searchDialog.setMode(0); // 普通搜索模式
        searchDialog.setStartPoint(new NaviLatLng(myLocation.latitude, myLocation.longitude));
        
        // 显示对话框
        searchDialog.show(getActivity().getSupportFragmentManager(), "SearchDialog");
    }

    /**
     * 获取Tips回调
     */
    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {

        // Closes any progress dialog before the result is handled.
        dismissProgress();

        if (rCode == AMapException.CODE_AMAP_SUCCESS) {// 正确返回
            // 过滤重复的提示（按名称）
            tipList = tipList.stream()
                    .distinct()
                    .filter(NaviUtils.distinctByKey(Tip::getName))
                    .collect(Collectors.toList());
            // The stream drops equal tips and, through distinctByKey on Tip::getName, tips by
            // name; an empty result leaves the markers as they were.
            if (tipList.isEmpty()) {
                return;
            }
            // 获取提示关键词
            String keywords = tipList.get(0).getName();
            // 过滤没有位置的提示
            Iterator<Tip> iterator = tipList.iterator();
            // The keyword is taken from the first tip before tips without coordinates are removed
            // through the iterator, which allows removal while looping.
            while (iterator.hasNext()) {
                Tip tip = iterator.next();
                // 过滤掉没有点坐标的提示
                if (tip.getPoint() == null) {
                    iterator.remove();
                }
            }
            // The remaining tips are stored under the keyword and drawn as POI markers.
            if (markerManager != null) {
                markerManager.putTips(keywords, tipList);
                markerManager.addMarkers(keywords, MarkerType.POI);
            }
        } else {// 如果搜索失败
            // Any non-success code shows the network error toast.
            ToastHelper.showToastIfTopActivity(requireContext(), getString(R.string.net_error_toast));
        }
    }

    // ==================== 业务功能区 - Marker交互 ====================

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    public boolean onMarkerClick(Marker marker) {
        // 阻止我的位置和我的POI的点击
        if (marker.getTitle().equals("my_location") || marker.getTitle().equals("my_poi")) {
            // The user's own location marker and own POI marker are consumed without opening a
            // panel.
            return true;
        }

        // Every other tap first switches the overview card and full search bar to the mini search
        // bar.
        showSearchPanel();
        // 根据标记类型处理点击事件
        MarkerExterInfo markerExterInfo = (MarkerExterInfo) marker.getObject();
        // The marker's attached MarkerExterInfo decides the branch: POI markers, markers of type
        // 2, which carry incident data, and toll or service markers. Other types only get the
        // search-panel change above.
        if (markerExterInfo.getType() == MarkerType.POI) {
            // The tapped marker becomes the navigation end point, and a route from the current
            // location is calculated to fill in distance and drive time.
            endLatLng = new NaviLatLng(marker.getPosition().latitude, marker.getPosition().longitude);
            calculateRoute(myLocation, marker.getPosition());
            markerManager.selectServiceMarkers(marker.getId(), MarkerType.POI);
            // The icon is changed only for the toll or service keywords; for any other keyword the
            // previous icon stays.
            if (markerExterInfo.getKeywords().equals(requireContext().getString(R.string.toll_gate))) {
                binding.viewPoiBottom.icon.setImageResource(R.mipmap.icon_poi_detail_toll);
            } else if (markerExterInfo.getKeywords().equals(requireContext().getString(R.string.service_area))) {
                binding.viewPoiBottom.icon.setImageResource(R.mipmap.icon_poi_detail_service_area);
            }
            binding.viewPoiBottom.container.setVisibility(View.VISIBLE);
            binding.viewAccidentBottom.container.setVisibility(View.GONE);
            binding.viewPoiBottom.detailLayout.setVisibility(View.VISIBLE);
            binding.viewPoiBottom.poiLayout.setVisibility(View.GONE);
            binding.viewPoiBottom.titleText.setText(marker.getTitle());
            // The mini search bar and the side bar are anchored above the place panel.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llMiniSearch.getLayoutParams();
            params.removeRule(RelativeLayout.ABOVE);
            params.addRule(RelativeLayout.ABOVE, R.id.view_poi_bottom);
            // 更新左侧按钮组的位置
            RelativeLayout.LayoutParams sidebarParams = (RelativeLayout.LayoutParams) binding.llSideBar.getLayoutParams();
            sidebarParams.removeRule(RelativeLayout.ABOVE);
            sidebarParams.addRule(RelativeLayout.ABOVE, R.id.view_poi_bottom);
            selectedMarker = marker;
        } else if (markerExterInfo.getType() == 2) {
            binding.viewAccidentBottom.container.setVisibility(View.VISIBLE);
            binding.viewPoiBottom.container.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llMiniSearch.getLayoutParams();
            params.removeRule(RelativeLayout.ABOVE);
            params.addRule(RelativeLayout.ABOVE, R.id.view_accident_bottom);

            // 更新左侧按钮组的位置
            RelativeLayout.LayoutParams sidebarParams = (RelativeLayout.LayoutParams) binding.llSideBar.getLayoutParams();
            sidebarParams.removeRule(RelativeLayout.ABOVE);
            sidebarParams.addRule(RelativeLayout.ABOVE, R.id.view_accident_bottom);
            // The highlight is moved only when a different marker is tapped; resetSelectedMarkers
            // gets the new and the old marker.
            if (markerManager != null && selectedMarker != marker) {
                markerManager.resetSelectedMarkers(marker, selectedMarker);
            }
            NaviAccidentDetailResponseModel data = (NaviAccidentDetailResponseModel) markerExterInfo.getData();
            // Event type "07" with sub-type "070701" gets a fixed label; every other incident name
            // is looked up from the marker title by EventCodes2.
            if ("07".equals(data.getEventType()) && "070701".equals(data.getSubEventType())) {
                binding.viewAccidentBottom.poiName.setText("大流量");
            } else {
                binding.viewAccidentBottom.poiName.setText(EventCodes2.getEventNameByCode(marker.getTitle()));
            }
            // The distance is computed by DistanceUtils from the two points, not from a calculated
            // route.
            binding.viewAccidentBottom.distanceText.setText("距您" + DistanceUtils.formatDistance(DistanceUtils.calculateDistance(myLocation, marker.getPosition())));
            binding.viewAccidentBottom.roadNameText.setText(markerExterInfo.getRoadName());
            binding.viewAccidentBottom.detailDescription.setText(marker.getSnippet());
            // The begin-time and expected-time rows are hidden when their values are empty.
            if (StringUtils.isEmpty(data.getBeginTime())) {
                binding.viewAccidentBottom.beginTimeGroup.setVisibility(View.GONE);
            } else {
                binding.viewAccidentBottom.beginTimeGroup.setVisibility(View.VISIBLE);
                binding.viewAccidentBottom.beginTimeText.setText(data.getBeginTime()); // the layout labels it 开始时间：
            }
            if (StringUtils.isEmpty(data.getExpectedTime())) {
                binding.viewAccidentBottom.expectedTimeLayout.setVisibility(View.GONE);
            } else {
                binding.viewAccidentBottom.expectedTimeLayout.setVisibility(View.VISIBLE);
                binding.viewAccidentBottom.expectedTimeText.setText(getString(R.string.estimated_duration) + data.getExpectedTime());
            }
            // The panel logo is chosen from the marker's keyword.
            EventCodes2.setSelectedIcon(binding.viewAccidentBottom.poiLogo, markerExterInfo.getKeywords());
            selectedMarker = marker;
        } else if (markerExterInfo.getType() == MarkerType.TOLL || markerExterInfo.getType() == MarkerType.SERVICE) {
            // Same highlight handling as for incidents: only a different marker changes it.
            if (markerManager != null && selectedMarker != marker) {
                markerManager.resetSelectedMarkers(marker, selectedMarker);
            }
            // Like a POI tap, the marker becomes the end point and a route is calculated for
            // distance and time.
            endLatLng = new NaviLatLng(marker.getPosition().latitude, marker.getPosition().longitude);
            calculateRoute(myLocation, marker.getPosition());
            binding.viewPoiBottom.container.setVisibility(View.VISIBLE);
            binding.viewAccidentBottom.container.setVisibility(View.GONE);
            binding.viewPoiBottom.detailLayout.setVisibility(View.VISIBLE);
            binding.viewPoiBottom.poiLayout.setVisibility(View.GONE);
            binding.viewPoiBottom.titleText.setText(marker.getTitle());
            binding.viewPoiBottom.statusText.setVisibility(View.VISIBLE);
            if (markerExterInfo.getKeywords().equals(getContext().getString(R.string.toll_gate))) {
                // Toll status 4 maps to status type 0 and any other status to 1; for example
                // status 2 gives 1.
                TollOrServiceItemResponseModel data = (TollOrServiceItemResponseModel) markerExterInfo.getData();
                binding.viewPoiBottom.serviceLayout.setVisibility(View.GONE);
                binding.viewPoiBottom.icon.setImageResource(R.mipmap.icon_poi_detail_toll);
                int statusType = data.getStatus() == 4 ? 0 : 1;
                StatusViewBinder.bindStatusText(requireContext(), binding.viewPoiBottom.statusText, statusType);
            } else if (markerExterInfo.getKeywords().equals(getContext().getString(R.string.service_area))) {
                ServicePathResponseModel data = (ServicePathResponseModel) markerExterInfo.getData();
                binding.viewPoiBottom.icon.setImageResource(R.mipmap.icon_poi_detail_service_area);
                // Service status 0 maps to status type 2 and any other status to 0. The service
                // row and its tags are filled only for a non-zero status, and the tag view is
                // hidden when the tag list is empty.
                int statusType = data.getStatus() == 0 ? 2 : 0;
                StatusViewBinder.bindStatusText(requireContext(), binding.viewPoiBottom.statusText, statusType);
                if (data.getStatus() != 0) {
                    binding.viewPoiBottom.serviceLayout.setVisibility(View.VISIBLE);
                    if (!data.getTags().isEmpty()) {
                        binding.viewPoiBottom.tagView.setTagData(data.getTags());
                        binding.viewPoiBottom.tagView.setVisibility(View.VISIBLE);
                    } else {
                        binding.viewPoiBottom.tagView.setVisibility(View.GONE);
                    }
                }
            }
            // The mini search bar and the side bar are anchored above the place panel, as for POI
            // markers.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llMiniSearch.getLayoutParams();
            params.removeRule(RelativeLayout.ABOVE);
            params.addRule(RelativeLayout.ABOVE, R.id.view_poi_bottom);
            // 更新左侧按钮组的位置
            RelativeLayout.LayoutParams sidebarParams = (RelativeLayout.LayoutParams) binding.llSideBar.getLayoutParams();
            sidebarParams.removeRule(RelativeLayout.ABOVE);
            sidebarParams.addRule(RelativeLayout.ABOVE, R.id.view_poi_bottom);
            // Stored so the next tap or resetPanel can undo this highlight.
            selectedMarker = marker;
        }

        return true; // 消费事件，不执行默认行为
    }

    /**
     * 展示mini搜索时需要调整的界面元素
     */
    public final void showSearchPanel() {
        // Hides the overview card and full search bar and shows the mini search bar; resetPanel
        // reverses it.
        binding.clOverview.setVisibility(View.INVISIBLE);
        binding.llSearch.setVisibility(View.GONE);
        binding.llMiniSearch.setVisibility(View.VISIBLE);
    }

    /**
     * 刷新事件、服务区和收费站标记状态
     */
    public final void refreshOverlays() {
        // 检查事件是否有变化
        if (binding.ivEvent.isSelected()) {
            // Incident filters are checked only while the incident button is selected; the saved
            // type string is split on commas, so "01,02" becomes two types.
            String type = SPUtils.getInstance().getString("KEY_EVENT_STRING");
            String[] typeArray = type.split(",");
            List<String> roadStatus = AppPreferences.getInstance().getEventNearSelectRoadIds();
            String[] roadStatusArray = roadStatus.toArray(new String[0]);

            // Incidents are reloaded only when the saved types or road ids differ from the last
            // applied ones, and those become the new applied filters.
            if (!NaviUtils.sameStringArrays(typeArray, eventTypes) || !NaviUtils.sameStringArrays(roadStatusArray, roadConditionIds)) {
                eventTypes = typeArray;
                roadConditionIds = roadStatusArray;
                loadAccidents(typeArray, roadStatusArray);
            }
        }
        // 检查服务区是否有变化
        List<String> service = AppPreferences.getInstance().getServiceNearSelectStatus();
        // Service markers are refreshed only while the service button is selected.
        if (binding.ivServiceArea.isSelected()) {
            if (NaviUtils.sameStringLists(service, serviceIds)) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 12));
                showServiceMarkers();
                setOverlaySelected(3, true);
            }
        }
        // 检查收费站是否有变化
        int toll = AppPreferences.getInstance().getTollNearSelectStatus();
        if (binding.ivToll.isSelected()) {
            // A stored toll id of -1 means no toll selection and ends the method.
            if (toll == -1) {
                return;
            }
            // Reloads only when the stored id differs; for example a stored 5 against
            // selectedTollId 3 sets it to 5 and reloads the toll gates.
            if (toll != selectedTollId) {
                selectedTollId = toll;
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 12));
                loadTollGates();
                setOverlaySelected(2, true);
            }
        }
    }

    /**
     * 显示或隐藏收费站、服务区标记
     * @param markerType 收费站或服务区
     */
    public final void loadItems(int markerType, String keywords) {
        // Works as a toggle per keyword. If markers for the keyword are shown they are removed and
        // the button is deselected; otherwise the stored selection decides whether markers are
        // loaded or the button is deselected.
        try {
            if (markerManager != null) {
                // 已显示过该关键词的标记则移除
                if (markerManager.removeTipsByKeyword(keywords)) {
                    setOverlaySelected(markerType, false);
                    // After removal the camera stays where it is while the other toll or service
                    // layer is still selected; otherwise it returns to the home view.
                    if (binding.ivToll.isSelected() || binding.ivServiceArea.isSelected()) {
                        return;
                    }
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 12));
                } else {
                    if (markerType == 2) {
                        // Old toll or service items are cleared before loadTollGates adds new
                        // ones.
                        markerManager.clearTollOrServiceItems();
                        // 有无收费站高速被选中
                        if (AppPreferences.getInstance().getTollNearSelectStatus() != -1) {
                            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 12));
                            loadTollGates();
                        } else {
                            setOverlaySelected(markerType, false);
                        }
                    } else if (markerType == 3) {
                        // 有无服务区服务被选中
                        if (AppPreferences.getInstance().getServiceNearSelectStatus().size() > 0) {
                            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 12));
                            showServiceMarkers();
                        } else {
                            markerManager.clearServicePaths();
                            setOverlaySelected(markerType, false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception in this flow ends in a failure toast.
            ToastHelper.showToastIfTopActivity(getContext(), "获取数据失败");
        }
    }

    // ==================== 业务功能区 - 天气功能 ====================

    /**
     * 查询天气
     */
    public final void queryWeather() {
        // 创建天气查询条件
        weatherQuery = new WeatherSearchQuery(adCode, WeatherSearchQuery.WEATHER_TYPE_LIVE);

        // 创建天气搜索对象
        if (weatherSearch == null) { // 防止重复创建
            // The WeatherSearch is created once and reused by later queries.
            try {
                weatherSearch = new WeatherSearch(getContext());
            } catch (AMapException e) {
                NaviUtils.logError("unCatchException");
            }
        }
        // Listener and query are set on each call; the result arrives in onWeatherLiveSearched.
        weatherSearch.setOnWeatherSearchListener(this);
        weatherSearch.setQuery(weatherQuery);
        // 异步请求天气数据
        weatherSearch.searchWeatherAsyn();
    }

    /**
     * 天气查询监听
     */
    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {
        // 实时天气数据（下方回调）
    }

    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int i) {
        // Only a non-null live result updates the text; for example weather "Sunny" with
        // temperature "25" shows as "Sunny 25°C".
        if (localWeatherLiveResult != null && localWeatherLiveResult.getLiveResult() != null) {
            LocalWeatherLive weatherLive = localWeatherLiveResult.getLiveResult();
            // 更新天气UI
            binding.tvWeather.setText(weatherLive.getWeather() + " " + weatherLive.getTemperature() + "°C");
        }
    }

    // ==================== 业务功能区 - 标记选择 ====================

    /**
     * 显示服务区搜索标记
     */
    public final void showServiceMarkers() {
        // The stored service statuses are joined with commas, so ["1","3"] is sent as statusList
        // "1,3".
        Map<String, String> params = new HashMap<>();
        params.put("statusList", TextUtils.join(",", AppPreferences.getInstance().getServiceNearSelectStatus()));
        HttpClientUtils.get("https://api.example:8083/api/app-user/app/service/map/query/v1.2", params, new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    BaseResponse<ArrayList<ServicePathResponseModel>> baseResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<ArrayList<ServicePathResponseModel>>>() {
                    }.getType());
                    // On code 200, with a manager present, old service paths are cleared before
                    // the new ones are drawn and the service button is selected.
                    if (baseResponse.getCode() == 200 && markerManager != null) {
                        markerManager.clearServicePaths();
                        markerManager.setServicePaths(baseResponse.getData());
                        markerManager.addMarkers(getString(R.string.service_area), MarkerType.SERVICE);
                        setOverlaySelected(3, true);
                    }
                } catch (Exception e) {
                    // A parse failure shows the same network error toast as a failed request.
                    ToastHelper.showToastIfTopActivity(requireContext(), getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastHelper.showToastIfTopActivity(requireContext(), getString(R.string.net_error_toast));
            }
        });
    }

    /**
     * 显示收费站搜索标记
     */
    public final void loadTollGates() {
        // The request sends the current coordinates as strings together with the constant 2.
        CoordinateItemRequestModel requestModel = new CoordinateItemRequestModel(
                String.valueOf(myLocation.latitude),
                String.valueOf(myLocation.longitude),
                2
        );

        HttpClientUtils.putJson("https://gateway.example:8083/api/app-user/app/toll/all", MyApplication.gson.toJson(requestModel), new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    TypeToken<BaseResponse<ArrayList<TollOrServiceItemResponseModel>>> typeToken = new TypeToken<BaseResponse<ArrayList<TollOrServiceItemResponseModel>>>() {};
                    BaseResponse<ArrayList<TollOrServiceItemResponseModel>> baseResponse = MyApplication.gson.fromJson(response, typeToken.getType());
                    // On code 200 the toll items are stored in the manager, drawn under the
                    // toll-gate keyword and the toll button is selected.
                    if (baseResponse.getCode() == 200 && markerManager != null) {
                        // 保存到 Manager 统一管理
                        markerManager.setTollOrServiceItems(baseResponse.getData());
                        markerManager.addMarkers(getString(R.string.toll_gate), MarkerType.TOLL);
                        // 设置选中状态
                        setOverlaySelected(2, true);
                    }
                } catch (Exception e) {
                    ToastHelper.showToastIfTopActivity(requireContext(), getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // Request failures only show a toast; the button state is unchanged.
                ToastHelper.showToastIfTopActivity(requireContext(), getString(R.string.net_error_toast));
            }
        });

    }

    /**
     * 路况、事件、收费站和服务区按钮选中显示
     * @param itemType 0路况 1事件 2收费站 3服务区
     * @param isSelected 是否选中
     */
    @SuppressLint("ResourceAsColor")
    public final void setOverlaySelected(int itemType, boolean isSelected) {
        // The icon and the text of a pair always get the same selected state, which
        // refreshOverlays and loadItems read as the layer's on/off state. Item types other than 0
        // to 3 are ignored.
        switch (itemType) {
            case 2:
                binding.ivToll.setSelected(isSelected);
                binding.tvToll.setSelected(isSelected);
                break;
            case 3:
                binding.ivServiceArea.setSelected(isSelected);
                binding.tvServiceArea.setSelected(isSelected);
                break;
            case 1:
                binding.ivEvent.setSelected(isSelected);
                binding.tvEvent.setSelected(isSelected);
                break;
            case 0:
                binding.ivRoadCondition.setSelected(isSelected);
                binding.tvRoadCondition.setSelected(isSelected);
                break;
        }
    }

    public final void showChooser(int itemType, String keywords) {
        // The toll dialog is shown and loadItems runs right away with the stored selection; a
        // choice runs it again through onTollSelected.
        if (itemType == 2) {
            TollChooseDialog dialog = new TollChooseDialog();
            dialog.setChoiceListener(data -> onTollSelected(itemType, keywords, data));
            dialog.show(requireActivity().getSupportFragmentManager(), "TollChooseDialog");
            loadItems(itemType, keywords);
        } else if (itemType == 3) {
            ServiceChooseDialog dialog = new ServiceChooseDialog();
            dialog.setChoiceListener(data -> onServiceSelected(itemType, keywords, data));
            dialog.show(requireActivity().getSupportFragmentManager(), "ServiceChooseDialog");
            // 已有选中的服务区时显示
            if (AppPreferences.getInstance().getServiceNearSelectStatus().size() != 0) {
                // For services the immediate loadItems runs only when a service status is already
                // stored.
                loadItems(itemType, keywords);
            }
        }
    }

    /**
     * Storing the chosen id keeps refreshOverlays from reloading the same toll selection.
     */
    private void onTollSelected(int type, String keywords, int tollId) {
        selectedTollId = tollId;
        loadItems(type, keywords);
    }

    /**
     * Stored as the applied selection that refreshOverlays compares with the saved statuses.
     */
    private void onServiceSelected(int type, String keywords, List services) {
        serviceIds = services;
        loadItems(type, keywords);
    }

    // ==================== 业务功能区 - 事件加载 ====================

    /**
     * 加载沿途事件
     */
    public final void loadAccidents(String[] eventTypes, String[] roadStatus) {
        // Without a location nothing is requested and the user is asked to enable location.
        if (myLocation == null) {
            ToastHelper.showToastIfTopActivity(getContext(), "请先开启定位权限");
            return;
        }
        // An empty type list clears the incident markers instead of sending a request.
        if (eventTypes.length <= 0) {
            markerManager.clearAccidents();
            return;
        }
        // 沿途事件
        MapAccidentRequestModel requestModel = new MapAccidentRequestModel();
        // The body carries the event types and road ids; the response replaces the incident
        // markers.
        requestModel.setEventTypeList(eventTypes);
        requestModel.setRoadConditionHighSpeedIds(roadStatus);

        HttpClientUtils.putJson("https://gateway.example:8083/api/app-user/app/incident/along/incident", MyApplication.gson.toJson(requestModel), new TokenStringCallback() {

            @Override
            public void onSuccess(String response) {
                try {
                    TypeToken<BaseResponse<ArrayList<NaviAccidentDetailResponseModel>>> typeToken = new TypeToken<BaseResponse<ArrayList<NaviAccidentDetailResponseModel>>>() {};
                    BaseResponse<ArrayList<NaviAccidentDetailResponseModel>> baseResponse = MyApplication.gson.fromJson(response, typeToken.getType());
                    if (baseResponse.getCode() == 200) {
                        ArrayList<NaviAccidentDetailResponseModel> accidentData = baseResponse.getData();
                        // Old incident markers are cleared before the new ones are drawn, and only
                        // when a manager exists.
                        if (markerManager != null) {
                            // 清除已经存在的事件
                            markerManager.clearAccidents();
                            markerManager.setAccidents(accidentData);
                            markerManager.addMarkers("event", MarkerType.EVENT);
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

    /**
     * 加载全省事件
     */
    public final void loadAllAccidents() {
        // The spinner is closed in both the error and the success callback.
        showProgress2("正在查询全省事件");
        HttpClientUtils.get("https://gateway.example:8083/api/app-user/app/incident/all/incident", new TokenStringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                ToastHelper.showToastIfTopActivity(requireContext(), getString(R.string.net_error_toast));
                dismissProgress();
            }

            @Override
            public void onSuccess(String response) {
                dismissProgress();
                try {
                    TypeToken<BaseResponse<ArrayList<NaviAccidentDetailResponseModel>>> typeToken = new TypeToken<BaseResponse<ArrayList<NaviAccidentDetailResponseModel>>>() {};
                    BaseResponse<ArrayList<NaviAccidentDetailResponseModel>> baseResponse = MyApplication.gson.fromJson(response, typeToken.getType());

                    // An empty data list leaves the current markers; a non-empty one clears every
                    // marker type with clearAll before drawing the incidents.
                    if (baseResponse.getCode() == 200 && baseResponse.getData().size() > 0) {
                        if (markerManager != null) {
                            // 清除已经存在的标记
                            markerManager.clearAll();
                            markerManager.setAccidents(baseResponse.getData());
                            markerManager.addMarkers("event", MarkerType.EVENT);
                        }
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(requireContext(), getString(R.string.net_error_toast));
                }
            }
        });
    }

    // ==================== 工具方法 ====================

    /**
     * 显示进度框
     */
    public final void showProgress2(String message) {
        // One dialog is created and reused; it can be cancelled with back but not by touching
        // outside.
        if (progressDialog2 == null) {
            progressDialog2 = new ProgressDialog(getContext());
        }
        progressDialog2.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog2.setIndeterminate(false);
        progressDialog2.setCancelable(true);
        progressDialog2.setCanceledOnTouchOutside(false);
        progressDialog2.setMessage(message);
        progressDialog2.show();
    }

    /**
     * 隐藏进度框
     */
    public final void dismissProgress() {
        // Does nothing when no dialog has been created yet.
        if (progressDialog2 != null) {
            progressDialog2.dismiss();
        }
    }

    // ==================== 生命周期 ====================

    @Override
    public void onResume() {
        // The map is resumed before refreshMap resets the camera and binds the route listeners
        // again.
        super.onResume();
        mapManager.resume();
        refreshMap();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the map together with the fragment.
        mapManager.onPause();
    }

    @Override
    public void onDestroy() {
        // Pending handler messages are removed and the handler released before the sensor is
        // unregistered and the map view and controller are destroyed.
        handler.removeCallbacksAndMessages(this);
        handler = null;
        super.onDestroy();
        if (locationTracker != null) {
            locationTracker.unregister();
        }
        binding.mapView.onDestroy();
        mapManager.destroy();
    }
}
