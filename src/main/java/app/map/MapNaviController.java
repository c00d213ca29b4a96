/*
 * Connects a TextureMapView's AMap to the device location client and the AMapNavi instance, and
 * relays their events to a single MapEventListener supplied by the hosting screen. The constructor
 * registers with navigation and configures the map once. activate and deactivate create and tear
 * down the location client when the map, as LocationSource, asks for it. resume starts location
 * updates, and destroy releases navigation, the map view and the location client. Only location
 * fixes, POI and marker clicks and the int-based route results are forwarded; the other
 * navigation, input-tip and route POI callbacks are empty.
 */
package app.map;

import android.content.Context;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.routepoisearch.RoutePOISearch;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;
import com.ht.cicoapp.bean.MyTip;

import java.util.List;

import app.util.AppPreferences;
import app.util.NaviUtils;

public class MapNaviController implements LocationSource, AMapLocationListener, AMap.OnPOIClickListener, AMap.OnMarkerClickListener
        , AMapNaviListener, Inputtips.InputtipsListener, RoutePOISearch.OnRoutePOISearchListener {

    /**
     * Callbacks the hosting screen implements; each forwarding method here calls the matching one
     * with the same arguments. Nothing in this class calls onGetInputtips, onRoutePoiSearched or
     * onTipClick on it.
     */
    public interface MapEventListener {
        void onLocationChanged(AMapLocation amapLocation);

        void activate(OnLocationChangedListener onLocationChangedListener);

        void deactivate();

        void onPOIClick(Poi poi);

        boolean onMarkerClick(Marker marker);

        void onGetInputtips(List<Tip> tipList, int i);

        void onRoutePoiSearched(RoutePOISearchResult routePOISearchResult, int i);

        void onCalculateRouteFailure(int i);

        void onCalculateRouteSuccess(int[] ints);

        void onTipClick(MyTip tip, int adapterPosition);
    }

    public AMap map;
    /**
     * The map's receiver for location fixes, held between activate and deactivate; this class
     * never pushes locations to it itself, and the MapEventListener is handed it in activate.
     */
    public OnLocationChangedListener locationListener;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    public AMapNavi navi;
    public TextureMapView mapView;

    public MapEventListener listener;
    public Context context;

    public MapNaviController(Context context, TextureMapView mapView, MapEventListener listener) {
        this.context = context;
        this.mapView = mapView;
        this.listener = listener;
        try {
            // If obtaining the navigation instance throws, navi stays null and destroy skips
            // navigation cleanup; the map is still set up.
            navi = AMapNavi.getInstance(context);
            navi.addAMapNaviListener(this);
        } catch (AMapException e) {
            NaviUtils.logError("unCatchException");
        }
        map = mapView.getMap();
        initMap();
    }

    /**
     * Runs from the constructor. setLocationSource(this) makes the map call activate and
     * deactivate here, and the final camera move centres on the stored current position at zoom 12
     * with no tilt or bearing.
     */
    public final void initMap() {
        // This object handles marker and POI taps so that they reach the listener.
        map.setTrafficEnabled(true);
        map.setOnMarkerClickListener(this);
        map.setOnPOIClickListener((AMap.OnPOIClickListener) this);

        // 设置定位监听
        map.setLocationSource(this);
        // 设置是否显示定位按钮
        map.getUiSettings().setMyLocationButtonEnabled(true);
        // 显示定位层并且可以触发定位
        map.setMyLocationEnabled(true);
        // 设置地图上定位的我的位置
        MyLocationStyle myLocationStyle = new MyLocationStyle();// 设置定位蓝点的Style
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationType(4);
        // Later UI calls override earlier ones: setMyLocationButtonEnabled(false) below wins over
        // the true set above, so the button ends up hidden.
        map.setMyLocationStyle(myLocationStyle);// 设置定位蓝点的Style
        // 设置地图缩放控件按钮是否可见(+ 和 -)
        map.getUiSettings().setZoomControlsEnabled(false);
        // 设置指南针不可见
        map.getUiSettings().setCompassEnabled(false);
        // 设置是否显示定位按钮
        map.getUiSettings().setMyLocationButtonEnabled(false);
        // 设置显示定位按钮 并且可以点击
        map.setMyLocationEnabled(true);
        // 设置底层地图比例尺控制按钮不可见
        map.getUiSettings().setScaleControlsEnabled(false);
        // 以地图中心点为缩放中心
        map.getUiSettings().setGestureScaleByMapCenter(true);
        // 允许所有手势
        map.getUiSettings().setAllGesturesEnabled(true);
        // 移动到当前位置
        map.moveCamera(CameraUpdateFactory
                .newCameraPosition(new CameraPosition(AppPreferences.getInstance().getCurrentLatLng(),
                12f, 0, 0)));
    }


    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The client is built only once per activate and deactivate cycle. It is configured for
        // high accuracy but not started here; location updates start only when resume later runs.
        locationListener = onLocationChangedListener;
        if (null == locationClient) {
            try {
                locationClient = new AMapLocationClient(context);
                locationOption = new AMapLocationClientOption();
                //设置定位监听
                locationClient.setLocationListener(this);
                //设置为高精度定位模式
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置定位参数
                locationClient.setLocationOption(locationOption);
            } catch (Exception e) {
                // A failure is only logged, and the listener is still told to activate.
                NaviUtils.logError("unCatchException");
            }
        }
        listener.activate(onLocationChangedListener);
    }

    @Override
    public void deactivate() {
        // Stops and destroys the client and nulls it so that the next activate builds a fresh one.
        locationListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
        listener.deactivate();
        // The listener is kept so that a later activate() and map callbacks can still reach it.
    }

    public void destroy() {
        // After this the forwarding methods have no listener to reach; navigation is detached and
        // stopped before the map view and location client are destroyed.
        listener = null;
        if (navi != null) {
            navi.removeAMapNaviListener(this);
            navi.stopNavi();
        }
        if (null != mapView) {
            mapView.onDestroy();
        }
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    /**
     * POI taps go straight to the listener, as do location fixes below. For marker clicks the
     * boolean from the listener is returned to the map unchanged.
     */
    @Override
    public void onPOIClick(Poi poi) {
        listener.onPOIClick(poi);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        listener.onLocationChanged(amapLocation);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return listener.onMarkerClick(marker);
    }

    /**
     * The navigation callbacks from here on are required by AMapNaviListener but are left empty,
     * except the int-based route failure and success, which are forwarded.
     */
    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    /**
     * Forwards the route calculation error code. The AMapCalcRouteResult overload further down is
     * empty, so only this variant reaches the listener.
     */
    @Override
    public void onCalculateRouteFailure(int i) {
        listener.onCalculateRouteFailure(i);
    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    /**
     * The calculated route ids are forwarded unchanged.
     */
    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        listener.onCalculateRouteSuccess(ints);
    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    /**
     * Input tip and route POI search results received here are not passed on, even though
     * MapEventListener declares methods of the same shape.
     */
    @Override
    public void onGetInputtips(List<Tip> list, int i) {

    }

    @Override
    public void onRoutePoiSearched(RoutePOISearchResult routePOISearchResult, int i) {

    }

    public AMap getMap() {
        return map;
    }

    /**
     * Null outside an activate and deactivate cycle, or when client creation failed.
     */
    public AMapLocationClient getLocationClient() {
        return locationClient;
    }

    public AMapNavi getNavi() {
        return navi;
    }

    /**
     * Forwards the host's onCreate and saved state to the map view, as the MapView lifecycle
     * requires before the map is shown.
     */
    public void onCreate(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
    }


    /**
     * Resumes the map view and, if activate has already created a client, starts location updates;
     * this is the only place in the class that starts them.
     */
    public void resume() {
        mapView.onResume();
        if (null != locationClient) {
            locationClient.startLocation();
        }
    }


    /**
     * Only the map view is paused; the location client keeps running.
     */
    public void onPause() {
        mapView.onPause();
    }

    /**
     * Lifecycle names used by HomeFragment for resume() and destroy().
     */
    public void onResume() {
        // These aliases only delegate, so onResume behaves exactly like resume and onDestroy like
        // destroy.
        resume();
    }

    public void onDestroy() {
        destroy();
    }
}
