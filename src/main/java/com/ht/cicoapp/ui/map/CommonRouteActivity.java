/*
 * Lets the user choose a start and an end, plan driving routes between them under a set of route
 * preferences, and keep one chosen route as the common route. The start and end come from saved
 * tips, from the first location fix, or from the search dialog through onTipClick. planRoute sends
 * them to the navi controller with a strategy built from flags, and the result comes back in
 * onCalculateRouteSuccess, which fills paths and draws one overlay per route. The handlers switch
 * between three panels: no route, route choice and confirmed route. startLocation, endLocation,
 * flags and overlays are shared by all handlers, and the start, end, preference and chosen route
 * are also written to SPUtils so a later visit can restore them.
 */
package com.ht.cicoapp.ui.map;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.RouteOverlayOptions;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.help.Tip;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.RoutePlanAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.bean.MyRoutePath;
import com.ht.cicoapp.bean.MyTip;
import com.ht.cicoapp.databinding.ActivityCommonRouteBinding;
import com.ht.cicoapp.model.StrategyModel;
import com.ht.cicoapp.ui.dialog.SearchDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.map.MapNaviController;
import app.util.ApiConstants;
import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.DistanceUtils;
import app.util.NaviUtils;
import app.util.RoutePrefs;
import app.util.ToastHelper;

public class CommonRouteActivity extends MyBaseActivity implements MapNaviController.MapEventListener {

    public ActivityCommonRouteBinding binding;

    /**
     * Passed to MapNaviController in initMapView, so this activity receives the location, route
     * and search callbacks overridden below.
     */
    public MapNaviController.MapEventListener listener = this;
    public MapNaviController naviController;

    public RoutePlanAdapter routeAdapter;

    /**
     * Routes from the last successful plan, one per key of the navi paths map; the adapter is
     * built over this same list, and onSaveRoute indexes it by the adapter's selected position.
     */
    public List<MyRoutePath> paths = new ArrayList<>();


    public StrategyModel prefs;
    /**
     * Holds ApiConstants.HANGZHOU_CENTER until the first fix arrives; onTipClick may replace it
     * with a location passed in the intent.
     */
    public LatLng location = ApiConstants.HANGZHOU_CENTER;
    /**
     * Start and end points sent by planRoute; onClearStart and onClearEnd reset them to an empty
     * NaviLatLng.
     */
    public NaviLatLng startLocation = new NaviLatLng();
    public NaviLatLng endLocation = new NaviLatLng();

    /**
     * Route overlays keyed by route id, so clearAllRouteOverlays can remove every line drawn by
     * showAllRoutes or showOneRoute.
     */
    public SparseArray<RouteOverLay> overlays = new SparseArray<>();

    /**
     * City handed to the search dialog; each location fix replaces it with that fix's city name.
     */
    public String cityCode = "杭州";

    /**
     * Set to false only once a fix has been used as the start in onLocationChanged.
     */
    public boolean isFirstLocation = true;


    /**
     * chooseViews, flags and methodNames are parallel by index: entry i is one preference button,
     * whether it is on, and its label.
     */
    public List<View> chooseViews = new ArrayList<>();
    public List<Boolean> flags = new ArrayList<>();

    public List<String> methodNames = new ArrayList<>();

    // 保存选中的路线
    public MyRoutePath savedRoutePath;


    @Override
    @SuppressLint("SetTextI18n")
    public void initData() {
        binding.viewRouteDetailTitle.tvTitle.setText(getString(R.string.common_route));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding and the map controller are created before super.onCreate, so they already
        // exist for anything the base class runs there.
        binding = ActivityCommonRouteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initMapView(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The map controller is paused, resumed and destroyed together with the activity.
        naviController.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        naviController.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.commonRouteMap.onDestroy();
        naviController.destroy();
        naviController.getNavi().stopNavi();
    }

    @Override
    public void initView() {
        // restoreLocations and initFlags run first because planRoute, called below, reads the
        // start and end names and the flags; initAdapter must run before any route result reaches
        // onCalculateRouteSuccess.
        restoreLocations();
        bindClickEvents();
        initFlags();
        initAdapter();

        // Without a saved route the empty panel shows, and a plan starts only if both a saved
        // start and a saved end exist; with a saved route the confirm panel shows that route
        // alone.
        if (RoutePrefs.getCommonRoute() == null) {//没有固定路线
            binding.clNoRoute.setVisibility(View.VISIBLE);
            binding.clCommonRoute.setVisibility(View.GONE);
            binding.clConfirmRoute.setVisibility(View.GONE);
            //有保存的起点和终点
            if (RoutePrefs.getCommonRouteStartLocation() != null && RoutePrefs.getCommonRouteEndLocation() != null) {
                planRoute();
            }
        } else {
            binding.clNoRoute.setVisibility(View.GONE);
            binding.clCommonRoute.setVisibility(View.GONE);
            binding.clConfirmRoute.setVisibility(View.VISIBLE);
            //保存当前的start和end,
            savedRoutePath = RoutePrefs.getCommonRoute();
            binding.tvRouteStart.setText(savedRoutePath.getStartName());
            binding.tvRouteEnd.setText(savedRoutePath.getEndName());
            // The saved route's own points replace whatever restoreLocations set, so the confirmed
            // route and any later replanning start from them.
            startLocation = savedRoutePath.getStartLocation();
            endLocation = savedRoutePath.getEndLocation();

            // The distance text is followed directly by the time text, with no separator added
            // here.
            binding.tvDistanceTime.setText(DistanceUtils.formatDistance(savedRoutePath.getPath().getAllLength()) +
                    DistanceUtils.formatTime(savedRoutePath.getPath().getAllTime()));
            //显示一条路线
            showOneRoute(savedRoutePath.getRouteId());
        }
    }

    /**
     * Restores the start and end names and points stored as tips; a missing tip leaves its field
     * and point untouched.
     */
    public final void restoreLocations() {
        MyTip start = RoutePrefs.getCommonRouteStartLocation();
        if (start != null) {
            binding.tvRouteStart.setText(start.getTip().getName());
            // onTipClick keeps a start or end without a point too; its name is shown, the location stays.
            if (start.getTip().getPoint() != null) {
                startLocation = new NaviLatLng(
                        start.getTip().getPoint().getLatitude(),
                        start.getTip().getPoint().getLongitude()
                );
            }
        }

        MyTip end = RoutePrefs.getCommonRouteEndLocation();
        if (end != null) {
            binding.tvRouteEnd.setText(end.getTip().getName());
            if (end.getTip().getPoint() != null) {
                endLocation = new NaviLatLng(
                        end.getTip().getPoint().getLatitude(),
                        end.getTip().getPoint().getLongitude()
                );
            }
        }
    }

    /**
     * Wires every button to its handler; tapping the start or end field opens the search dialog
     * with index 0 or 1, which onTipClick receives back.
     */
    public final void bindClickEvents() {
        binding.viewRouteDetailTitle.ivBack.setOnClickListener(this::onBackClick);
        binding.bgRefreshMap.setOnClickListener(this::onRecalculateClick);
        binding.tvConfirmRoute.setOnClickListener(this::onSaveRoute);
        binding.tvCancelRoute.setOnClickListener(this::onCloseRouteDetail);
        binding.tvDeleteRoute.setOnClickListener(this::onDeleteRoute);
        binding.tvResetRoute.setOnClickListener(this::onEditRoute);
        binding.ivMoreStart.setOnClickListener(this::showStartPanel);
        binding.ivMoreEnd.setOnClickListener(this::showEndPanel);
        binding.tvFixStart.setOnClickListener(this::onStartSearchClick);
        binding.tvDeleteStart.setOnClickListener(this::onClearStart);
        binding.tvCancelStart.setOnClickListener(this::hideStartPanel);
        binding.tvFixEnd.setOnClickListener(this::onEndSearchClick);
        binding.tvDeleteEnd.setOnClickListener(this::onClearEnd);
        binding.tvCancelEnd.setOnClickListener(this::hideEndPanel);
        binding.tvRouteStart.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showSearchDialog(0);
            }
        });
        binding.tvRouteEnd.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showSearchDialog(1);
            }
        });
        //展开偏好选择
        binding.bgExpandRoutePreference.setOnClickListener(this::onPreferenceConfirm);
        //收起偏好选择
        binding.tvPackupRoutePreference.setOnClickListener(this::onPreferenceClick);
        binding.bgRoutePreferenceRecommend.setOnClickListener(this::onOption0Click);
        binding.tvRoutePreferenceCongestion.setOnClickListener(this::onOption1Click);
        binding.tvRoutePreferenceCost.setOnClickListener(this::onOption2Click);
        binding.tvRoutePreferenceHighSpeed.setOnClickListener(this::onOption3Click);
        binding.tvRoutePreferenceBigRoad.setOnClickListener(this::onOption4Click);
        binding.tvRoutePreferenceNoHighSpeed.setOnClickListener(this::onOption5Click);
        binding.tvRoutePreferenceFast.setOnClickListener(this::onOption6Click);

    }

    public final void initAdapter() {
        // The adapter wraps the paths list itself, and onCalculateRouteSuccess refills that list
        // and hands it back with setNewData.
        routeAdapter = new RoutePlanAdapter(R.layout.item_route_plan, paths);
        binding.rcvCommonRouteChoose.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rcvCommonRouteChoose.setAdapter(routeAdapter);
        routeAdapter.setOnItemChildClickListener(this::onRouteItemClick);
    }

    /**
     * Adds the seven preference buttons in a fixed order, which the indexes 0 to 6 used by the
     * option handlers refer to, then loads flags.
     */
    public final void initFlags() {
        //初始化偏好
        chooseViews.add(binding.bgRoutePreferenceRecommend);
        chooseViews.add(binding.tvRoutePreferenceCongestion);
        chooseViews.add(binding.tvRoutePreferenceCost);
        chooseViews.add(binding.tvRoutePreferenceHighSpeed);
        chooseViews.add(binding.tvRoutePreferenceBigRoad);
        chooseViews.add(binding.tvRoutePreferenceNoHighSpeed);
        chooseViews.add(binding.tvRoutePreferenceFast);

        methodNames.addAll(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.route_preference_array))));

        flags.clear();
        //先在本地读取存储的preference
        prefs = MyApplication.gson.fromJson(SPUtils.getInstance().getString("KEY_ROUTE_PREFERENCE"), StrategyModel.class);
        // A stored StrategyModel, written by togglePreference, supplies the flags; with none
        // stored, the default is seven entries with only index 3 on.
        if (prefs != null) {
            flags = prefs.toList();
        } else {
            for (int i = 0; i < 7; i++) {
                if (i == 3) {
                    flags.add(true);
                } else {
                    flags.add(false);
                }
            }
        }
        // updatePreferenceDisplay needs methodNames to have an entry for each flag index.
        updatePreferenceDisplay();
    }

    public final void initMapView(Bundle savedInstanceState) {
        // listener is this activity, so map events come back to the overrides in this class.
        naviController = new MapNaviController(this, binding.commonRouteMap, listener);
        naviController.onCreate(savedInstanceState);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A fix that arrives without a location client, or a null fix, is ignored.
        if (naviController.getLocationClient() == null || aMapLocation == null) {
            return;
        }
        location = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        cityCode = aMapLocation.getCity();
        // Each fix is also published to AppPreferences as the current location, position and area
        // code.
        AppPreferences.getInstance().setCurrentLocation(aMapLocation);
        AppPreferences.getInstance().setCurrentRealLocation(location);
        AppPreferences.getInstance().setCurrentCityCode(aMapLocation.getAdCode());

        // The first fix that arrives with no saved start and a non-empty AOI name becomes the
        // start; after that isFirstLocation is false and later fixes only update location.
        if (isFirstLocation && RoutePrefs.getCommonRouteStartLocation() == null && !aMapLocation.getAoiName().isEmpty()) {
            isFirstLocation = false;
            //设置定位位置为起点
            binding.tvRouteStart.setText(aMapLocation.getAoiName());
            startLocation = new NaviLatLng(location.latitude, location.longitude);
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
    }

    @Override
    public void deactivate() {

    }

    // 搜索的tip点击回调
    @Override
    public void onTipClick(MyTip myTip, int point) {
        //使用页面传入的当前位置
        if (MyApplication.gson.fromJson(getIntent().getStringExtra("currentLocation"), LatLng.class) != null) {
            // A location passed by the opening page under currentLocation replaces the last fix;
            // it is parsed once for the test and again for the assignment.
            location = MyApplication.gson.fromJson(getIntent().getStringExtra("currentLocation"), LatLng.class);
        }

        // If a common route is saved, picking one end restores the other end's name and point from
        // that route, overriding what the field showed.
        MyRoutePath lastRoutePath = RoutePrefs.getCommonRoute();
        // point is the index given to showSearchDialog: 0 for the start, 1 for the end; any other
        // value changes nothing but still reaches the plan check below.
        if (point == 0) {
            // As for the end: with no point, the name is still shown and kept, and startLocation stays.
            if (myTip.getTip().getPoint() != null) {
                startLocation = new NaviLatLng(myTip.getTip().getPoint().getLatitude(), myTip.getTip().getPoint().getLongitude());
            } else {
                ToastHelper.showToastIfTopActivity(this, "找不到该地点");
            }
            binding.tvRouteStart.setText(myTip.getTip().getName());
            //保存起点位置
            SPUtils.getInstance().put("KEY_KEY_COMMON_ROUTE_START_LOCATION", MyApplication.gson.toJson(myTip));
            if (lastRoutePath != null) {
                binding.tvRouteEnd.setText(lastRoutePath.getEndName());
                endLocation = lastRoutePath.getEndLocation();
            }
        } else if (point == 1) { // 终点
            if (myTip.getTip().getPoint() != null) {
                endLocation = new NaviLatLng(myTip.getTip().getPoint().getLatitude(), myTip.getTip().getPoint().getLongitude());
            } else {
                ToastHelper.showToastIfTopActivity(this, "找不到该地点");
            }
            binding.tvRouteEnd.setText(myTip.getTip().getName());
            //保存终点位置
            SPUtils.getInstance().put("KEY_KEY_COMMON_ROUTE_END_LOCATION", MyApplication.gson.toJson(myTip));
            if (lastRoutePath != null) {
                binding.tvRouteStart.setText(lastRoutePath.getStartName());
                startLocation = lastRoutePath.getStartLocation();
            }
        }
        if (binding.tvRouteStart.getText().toString().isEmpty() || binding.tvRouteEnd.getText().toString().isEmpty()) {
            return;
        }
        planRoute();
    }

    /**
     * 计算路线
     */
    public final void planRoute() {
        // As in onTipClick, nothing is planned until both the start and the end are named.
        if (binding.tvRouteStart.getText().toString().isEmpty() || binding.tvRouteEnd.getText().toString().isEmpty()) {
            return;
        }
        // The result arrives asynchronously in onCalculateRouteSuccess or onCalculateRouteFailure,
        // which both dismiss the progress.
        showProgress("正在规划路径");
        // Only flags 0, 5, 2 and 3 go into the strategy, in that order; toggles 1, 4 and 6 change
        // the label and the stored preference but not this call.
        int strategy;
        strategy = naviController.getNavi().strategyConvert(
                flags.get(0), flags.get(5), flags.get(2), flags.get(3), true
        );

        // A field that shows the my-location label uses the latest fix as its point, replacing the
        // stored one.
        if (binding.tvRouteStart.getText().equals(getResources().getString(R.string.my_location))) {
            startLocation = new NaviLatLng(location.latitude, location.longitude);
        }
        if (binding.tvRouteEnd.getText().equals(getResources().getString(R.string.my_location))) {
            endLocation = new NaviLatLng(location.latitude, location.longitude);
        }

        // One start, one end and an empty waypoint list are sent.
        List<NaviLatLng> startPoints = new ArrayList<>();
        startPoints.add(startLocation);

        List<NaviLatLng> endPoints = new ArrayList<>();
        endPoints.add(endLocation);

        naviController.getNavi().calculateDriveRoute(startPoints, endPoints, new ArrayList<>(), strategy);
    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
        // The route-choice panel is shown first, so it stays visible even when the result below
        // turns out empty.
        binding.clCommonRoute.setVisibility(View.VISIBLE);
        binding.clConfirmRoute.setVisibility(View.GONE);
        binding.clNoRoute.setVisibility(View.GONE);
        dismissProgress();
        // Old overlays are removed before any new ones are drawn, so repeated plans do not stack
        // lines on the map.
        clearAllRouteOverlays();
        HashMap<Integer, AMapNaviPath> pathMap = naviController.getNavi().getNaviPaths();
        // With no ids or no paths, paths and the adapter keep their earlier contents.
        if (routeIds.length <= 0 || pathMap.isEmpty()) {
            return;
        }
        paths.clear();
        // One entry is added per key of the paths map, in the map's iteration order; routeIds[0]
        // below picks the route drawn as highlighted.
        for (Integer integer : pathMap.keySet()) {
            paths.add(new MyRoutePath(integer, pathMap.get(integer)));
        }
        //默认选择第一条路线
        routeAdapter.setSelectedPosition(0);
        routeAdapter.setNewData(paths);
        showAllRoutes(routeIds[0]);

        naviController.getMap().setMapType(4);
    }

    @Override
    public void onCalculateRouteFailure(int i) {
        dismissProgress();
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {

    }

    @Override
    public void onPOIClick(Poi poi) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public void onRoutePoiSearched(RoutePOISearchResult routePOISearchResult, int i) {

    }

    //更新偏好设置
    public final void updatePreferenceDisplay() {
        // Joins the labels of all true flags with a plus sign; for example, flags on at 1 and 3
        // give label1+label3. With none on, the recommend string is shown instead.
        int count = 0;
        String methodName = "";
        for (int i = 0; i < flags.size(); i++) {
            if (flags.get(i)) {
                count++;
                if (count > 1) {
                    methodName = methodName + "+" + methodNames.get(i);
                } else {
                    methodName = methodNames.get(i);
                }
            }
        }
        if (methodName.isEmpty()) {
            binding.tvExpandRoutePreference.setText(getResources().getString(R.string.route_preference_recommend));
        } else {
            binding.tvExpandRoutePreference.setText(methodName);
        }
    }

    // 清除所有路线覆盖物
    public final void clearAllRouteOverlays() {
        // Each overlay is removed from the map and destroyed before the array is cleared, so no
        // line stays drawn once its reference is dropped.
        for (int j = 0; j < overlays.size(); j++) {
            int key = overlays.keyAt(j);
            RouteOverLay temp = overlays.get(key);
            temp.removeFromMap();
            temp.destroy();
        }
        overlays.clear();
    }

    //地图显示所有路径
    public final void showAllRoutes(int pathId) {
        // Tilt is reset to 0 so the routes are seen flat from above.
        naviController.getMap().moveCamera(CameraUpdateFactory.changeTilt(0));
        // Ids run from the first path's id over paths.size() values, and id i reads index i minus
        // that first id; with a first id of 12 and three paths, ids 12, 13 and 14 read indexes 0,
        // 1 and 2.
        for (int i = paths.get(0).getRouteId(); i < (paths.get(0).getRouteId() + paths.size()); i++) {
            RouteOverLay routeOverLay = new RouteOverLay(naviController.getMap(), paths.get(i - paths.get(0).getRouteId()).getPath(), this);
            try {
                RouteOverlayOptions options = new RouteOverlayOptions();
                options.setLineWidth(60);
                routeOverLay.setRouteOverlayOptions(options);
            } catch (Exception ex) {
                // If setting the options throws, the error is logged and the overlay is still
                // drawn with its default options.
                NaviUtils.logError("unCatchException");
            }
            // The route whose id equals pathId is drawn opaque and the others at 0.3, which marks
            // the selected one.
            if (pathId == i) {
                routeOverLay.setTransparency(1);
            } else {
                routeOverLay.setTransparency((float) 0.3);
            }
            routeOverLay.setTrafficLine(true);
            routeOverLay.setLightsVisible(false);
            routeOverLay.addToMap();
            overlays.put(i, routeOverLay);
        }
        // The camera fits a box around the start and end points only; with offset 100 on a 1080 by
        // 2340 screen, the area is 980 wide and 780 high, padded by 100.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(new LatLng(startLocation.getLatitude(), startLocation.getLongitude()));
        builder.include(new LatLng(endLocation.getLatitude(), endLocation.getLongitude()));
        int offset = 100;
        naviController.getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), getWindowManager().getDefaultDisplay().getWidth() - offset, getWindowManager().getDefaultDisplay().getHeight() / 3, offset));
    }

    public final void showOneRoute(int pathId) {
        naviController.getMap().moveCamera(CameraUpdateFactory.changeTilt(0));
        // Draws only savedRoutePath, so it may run only after initView has set that field.
        RouteOverLay routeOverLay = new RouteOverLay(naviController.getMap(), savedRoutePath.getPath(), this);
        try {
            RouteOverlayOptions options = new RouteOverlayOptions();
            options.setLineWidth(60);
            routeOverLay.setRouteOverlayOptions(options);
        } catch (Exception ex) {
            NaviUtils.logError("unCatchException");
        }

        routeOverLay.setTransparency((float) 1);

        routeOverLay.setTrafficLine(true);
        routeOverLay.setLightsVisible(false);
        routeOverLay.addToMap();

        // start and end are reset to the saved route's points, which the camera box below uses.
        startLocation = savedRoutePath.getStartLocation();
        endLocation = savedRoutePath.getEndLocation();

        // Stored under pathId so that clearAllRouteOverlays, run by the next successful plan,
        // removes this line too.
        overlays.put(pathId, routeOverLay);

        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(new LatLng(startLocation.getLatitude(), startLocation.getLongitude()));
        builder.include(new LatLng(endLocation.getLatitude(), endLocation.getLongitude()));
        int offset = 100;
        // The height here is half the screen less 150: 1020 on a 2340-pixel screen.
        naviController.getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), getWindowManager().getDefaultDisplay().getWidth() - offset, getWindowManager().getDefaultDisplay().getHeight() / 2 - 150, offset));
    }

    /**
     * Opens the search dialog for one end; point 0 or 1 comes back unchanged to onTipClick with
     * the chosen tip. The dialog also receives both current names and points, cityCode and the
     * latest fix.
     */
    public final void showSearchDialog(int point) {
        SearchDialog dialog = new SearchDialog();
        dialog.setPointIndex(point);
        dialog.setListener(this::onTipClick);
        dialog.setStartLatLng(new LatLng(startLocation.getLatitude(), startLocation.getLongitude()));
        dialog.setEndLatLng(new LatLng(endLocation.getLatitude(), endLocation.getLongitude()));
        dialog.setStartName(binding.tvRouteStart.getText().toString());
        dialog.setEndName(binding.tvRouteEnd.getText().toString());
        dialog.setCity(cityCode);
        dialog.setMode(1);
        dialog.setStartPoint(new NaviLatLng(location.latitude, location.longitude));
        dialog.show(getSupportFragmentManager(), "SearchDialog");
    }

    /**
     * The start and end option panels are never open together; showing one hides the other.
     */
    private void showStartPanel(View view) {
        binding.llMoreStart.setVisibility(View.VISIBLE);
        binding.llMoreEnd.setVisibility(View.GONE);
    }

    private void showEndPanel(View view) {
        binding.llMoreEnd.setVisibility(View.VISIBLE);
        binding.llMoreStart.setVisibility(View.GONE);
    }

    /**
     * Rules: option 0 clears all others, option 1 clears only option 0, and options 2 to 6 clear
     * all others except 1. Example: with 1 and 3 on, tapping 5 turns 5 on and 3 off, leaving 1 and
     * 5; tapping an option that is on turns it off, and with all off the label shows recommend.
     */
    public final void togglePreference(View view, int i) {
        view.setSelected(!view.isSelected());
        //推荐与其它偏好互斥，选项1可与其它偏好同时选择
        if (i == 0) {
            for (int j = 0; j < chooseViews.size(); j++) {
                if (i != j) {
                    chooseViews.get(j).setSelected(false);
                }
            }
        } else if (i == 1) {
            chooseViews.get(0).setSelected(false);
        } else {
            for (int j = 0; j < chooseViews.size(); j++) {
                if (i != j && j != 1) {
                    chooseViews.get(j).setSelected(false);
                }
            }
        }
        //得到flags
        for (int j = 0; j < chooseViews.size(); j++) {
            // flags are copied from the buttons' selected states, so flags must hold at least as
            // many entries as chooseViews.
            flags.set(j, chooseViews.get(j).isSelected());
        }
        //重新规划路径
        planRoute();

        //更新preference
        prefs = new StrategyModel(flags);
        // The preference is stored even when planRoute returned early for a missing name;
        // initFlags reads it back on the next visit.
        SPUtils.getInstance().put("KEY_ROUTE_PREFERENCE", MyApplication.gson.toJson(prefs));
    }

    /**
     * Saves the route selected in the list: it is stamped with the current points and names and
     * stored as JSON, so paths must hold the adapter's selected position.
     */
    private void onSaveRoute(View view) {
        binding.clCommonRoute.setVisibility(View.GONE);
        binding.clConfirmRoute.setVisibility(View.VISIBLE);
        ToastHelper.showToastIfTopActivity(this, "设置路线成功");
        MyRoutePath path = paths.get(routeAdapter.getSelectedPosition());
        path.setStartLocation(startLocation);
        path.setEndLocation(endLocation);
        path.setStartName(binding.tvRouteStart.getText().toString());
        path.setEndName(binding.tvRouteEnd.getText().toString());
        //保存选中的路线
        SPUtils.getInstance().put("KEY_COMMON_ROUTE", MyApplication.gson.toJson(paths.get(routeAdapter.getSelectedPosition())));
        binding.tvDistanceTime.setText(DistanceUtils.formatTime(paths.get(routeAdapter.getSelectedPosition()).getPath().getAllTime()));
    }

    /**
     * Collapses the preference panel back to the one-line label, first refreshing that label from
     * flags.
     */
    private void onPreferenceClick(View view) {
        updatePreferenceDisplay();
        binding.tvExpandRoutePreference.setVisibility(View.VISIBLE);
        binding.bgRoutePreference.setVisibility(View.GONE);
    }

    /**
     * Opens the preference panel: buttons whose flags are on are marked, a plan runs with the
     * current flags, and the label gives way to the panel; buttons whose flags are off are not
     * deselected here.
     */
    private void onPreferenceConfirm(View view) {
        for (int i = 0; i < flags.size(); i++) {
            if (flags.get(i)) {
                chooseViews.get(i).setSelected(true);
            }
        }
        //根据选择的策略重新规划路线
        planRoute();
        binding.tvExpandRoutePreference.setVisibility(View.GONE);
        binding.bgRoutePreference.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the end: its name, its point and its stored tip are removed, and planRoute then does
     * nothing until a new end is named.
     */
    private void onClearEnd(View view) {
        binding.tvRouteEnd.setText("");
        endLocation = new NaviLatLng();
        binding.llMoreEnd.setVisibility(View.GONE);
        SPUtils.getInstance().remove("KEY_KEY_COMMON_ROUTE_END_LOCATION");
    }

    private void onEndSearchClick(View view) {
        showSearchDialog(1);
        binding.llMoreEnd.setVisibility(View.GONE);
    }

    /**
     * Same as onClearEnd, for the start.
     */
    private void onClearStart(View view) {
        binding.tvRouteStart.setText("");
        startLocation = new NaviLatLng();
        binding.llMoreStart.setVisibility(View.GONE);
        SPUtils.getInstance().remove("KEY_KEY_COMMON_ROUTE_START_LOCATION");
    }

    private void hideStartPanel(View view) {
        binding.llMoreStart.setVisibility(View.GONE);
    }

    private void hideEndPanel(View view) {
        binding.llMoreEnd.setVisibility(View.GONE);
    }

    private void onStartSearchClick(View view) {
        showSearchDialog(0);
        binding.llMoreStart.setVisibility(View.GONE);
    }

    /**
     * Switches from the confirmed route back to the route-choice panel and replans from the
     * current start, end and flags.
     */
    private void onEditRoute(View view) {
        binding.clCommonRoute.setVisibility(View.VISIBLE);
        binding.clConfirmRoute.setVisibility(View.GONE);
        planRoute();
    }

    /**
     * Selects the tapped route and redraws every route with that route's id opaque.
     */
    private void onRouteItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        routeAdapter.setSelectedPosition(position);
        clearAllRouteOverlays();
        showAllRoutes(paths.get(position).getRouteId());
    }

    //删除路线
    private void onDeleteRoute(View view) {
        // Only the saved route is removed; the stored start, end and preference keys stay.
        SPUtils.getInstance().remove("KEY_COMMON_ROUTE");
        ToastHelper.showToastIfTopActivity(this, "删除路线成功");
        finish();
    }

    /**
     * Without a saved route there is no confirm panel to return to, so the screen closes;
     * otherwise the confirm panel comes back.
     */
    private void onCloseRouteDetail(View view) {
        if (RoutePrefs.getCommonRoute() == null) {
            finish();
        } else {
            binding.clCommonRoute.setVisibility(View.GONE);
            binding.clConfirmRoute.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each option handler passes its button's index in chooseViews.
     */
    private void onOption0Click(View view) {
        togglePreference(view, 0);
    }

    private void onOption1Click(View view) {
        togglePreference(view, 1);
    }

    private void onOption2Click(View view) {
        togglePreference(view, 2);
    }

    private void onOption3Click(View view) {
        togglePreference(view, 3);
    }

    private void onOption4Click(View view) {
        togglePreference(view, 4);
    }

    private void onOption5Click(View view) {
        togglePreference(view, 5);
    }

    private void onOption6Click(View view) {
        togglePreference(view, 6);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRecalculateClick(View view) {
        planRoute();
    }

}
