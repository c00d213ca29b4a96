package com.ht.cicoapp.ui.map;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Poi;
import com.amap.api.services.help.Tip;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.bean.MyTip;
import com.ht.cicoapp.databinding.ActivityRouteSubscribeMapBinding;

import java.util.List;

import app.map.MapMarkerManager;
import app.map.MapNaviController;
import app.map.MarkerRotationSensor;
import app.util.ApiConstants;
import app.util.AppPreferences;

/**
 * Shows a traffic-enabled map centred on the stored current position, with a location marker that
 * a sensor helper keeps rotated, and a finish-navigation panel filled from intent extras. Location
 * fixes come in through MapNaviController's listener. Each fix updates currentLatLng, moves the
 * marker and camera, and stores a successful fix in AppPreferences. A failed or missing fix falls
 * back to a fixed city centre instead. Map lifecycle calls are forwarded to the helper, and the
 * sensor is unregistered on destroy. All other map and search callbacks are empty.
 */
public class RouteSubscribeMapActivity extends MyBaseActivity implements MapNaviController.MapEventListener {

    public ActivityRouteSubscribeMapBinding binding;

    public MapNaviController mapHelper;
    public MapMarkerManager routeHelper;
    public AMap aMap;
    public MapNaviController.MapEventListener mapListener = this;
    public MarkerRotationSensor markerOverlay;

    /**
     * Both start from the last values saved in AppPreferences, so the map opens at the previous
     * position before any new fix arrives.
     */
    public LatLng currentLatLng = AppPreferences.getInstance().getCurrentLatLng();

    public AMapLocation lastLocation = AppPreferences.getInstance().getCurrentLocation();
    public Marker locationMarker;

    public boolean locateFirst = false;

    /**
     * Must run after the binding is set, since it builds the map helper on binding.mapView.
     * Creates the helper, map, camera, sensor and marker in that order, because the marker has to
     * exist before it is handed to the sensor.
     */
    public final void initMap(Bundle savedInstanceState) {
        mapHelper = new MapNaviController(this, binding.mapView, mapListener);
        aMap = mapHelper.getMap();
        aMap.showBuildings(false);
        mapHelper.onCreate(savedInstanceState);
        int width = ScreenUtils.getScreenWidth();
        // The map's centre point is moved above mid-screen. For a 2000 px screen at density 3, 150
        // dp is 450 px, so the centre y is 1000 - 450 = 550.
        int height = ScreenUtils.getScreenHeight() / 2 - SizeUtils.dp2px(150.0F);
        mapHelper.getMap().setPointToCenter(width / 2, height);
        aMap.setTrafficEnabled(true);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 12));
        markerOverlay = new MarkerRotationSensor(this);
        // Registered here and unregistered in onDestroy.
        markerOverlay.register();

        routeHelper = new MapMarkerManager(this, aMap, currentLatLng);
        // These receive the screen height and width, respectively.
        routeHelper.setState(ScreenUtils.getScreenHeight());
        routeHelper.setMode(ScreenUtils.getScreenWidth());
        locationMarker = routeHelper.addLocationMarker(currentLatLng);
        markerOverlay.setMarker(locationMarker);

    }

    public final void updateMarker() {
        // Does nothing while another activity is on top. currentLatLng has still been updated by
        // the caller, so the next call catches up.
        if (ActivityUtils.getTopActivity() != this) {
            return;
        }
        // Reuses the existing marker when there is one; otherwise it creates a marker and rebinds
        // the sensor to it.
        if (locationMarker != null) {
            locationMarker.setPosition(currentLatLng);
        } else {
            locationMarker = routeHelper.addLocationMarker(currentLatLng);
            markerOverlay.setMarker(locationMarker);
        }
        // newLatLng pans the camera without changing the zoom set in initMap.
        mapHelper.getMap().moveCamera(CameraUpdateFactory.newLatLng(currentLatLng));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityRouteSubscribeMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        super.onCreate(savedInstanceState);

        initMap(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (markerOverlay != null) {
            markerOverlay.unregister();
        }
        super.onDestroy();
        binding.mapView.onDestroy();
        mapHelper.destroy();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // With no location client or no fix, the marker goes to the fallback centre, and nothing
        // is written to preferences.
        if (mapHelper.getLocationClient() == null || location == null) {
            currentLatLng = ApiConstants.HANGZHOU_CENTER;
            updateMarker();
            return;
        }
        int errorCode = location.getErrorCode();
        // An error code of 0 is a successful fix in the AMap location SDK. Only then are
        // lastLocation and the stored location, real position and city code updated.
        if (errorCode == 0) {
            lastLocation = location;
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            updateMarker();
            AppPreferences.getInstance().setCurrentLocation(location);
            AppPreferences.getInstance().setCurrentRealLocation(currentLatLng);
            AppPreferences.getInstance().setCurrentCityCode(location.getAdCode());
        } else {
            // A failed fix moves the marker to the fallback centre but keeps lastLocation and the
            // stored values unchanged.
            currentLatLng = ApiConstants.HANGZHOU_CENTER;
            updateMarker();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapHelper.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapHelper.resume();
    }

    @Override
    public void initView() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // Absent extras default to 0, so the panel then shows zeros.
        int currentRealDriveDis = getIntent().getIntExtra("currentRealDriveDis", 0);
        float maxSpeed = getIntent().getFloatExtra("maxSpeed", 0);
        long driveTime = getIntent().getLongExtra("driveTime", 0);

        // Closing the info panel ends this screen.
        binding.viewFinishNavi.setInfoViewInterface(this::onInfoViewClose);
        binding.viewFinishNavi.updateInfo(currentRealDriveDis, maxSpeed, driveTime);
    }

    private void onInfoViewClose() {
        finish();
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ids) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the marker click to the map's default handling.
        return false;
    }

    @Override
    public void onPOIClick(Poi poi) {

    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {

    }

    @Override
    public void onRoutePoiSearched(RoutePOISearchResult routePOISearchResult, int i) {

    }

    @Override
    public void onTipClick(MyTip tip, int targetType) {

    }
}
