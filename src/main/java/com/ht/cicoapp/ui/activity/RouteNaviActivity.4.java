package com.ht.cicoapp.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.MyNaviListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.TTSPlayListener;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.NaviLatLng;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.model.NaviAccidentModel;
import com.ht.cicoapp.net.response.AccidentTextItemResponseModel;
import com.ht.cicoapp.net.response.IepAllResponseModel;
import com.ht.cicoapp.net.response.NaviExitTollResponseModel;
import com.ht.cicoapp.net.response.ServicePathResponseModel;
import com.ht.cicoapp.net.response.TollItemResponseModel;
import com.ht.cicoapp.net.response.TrackDetailResponseModel;
import com.ht.cicoapp.ui.map.RouteSubscribeMapActivity;
import com.ht.cicoapp.widget.FirstTopNaviAccidentRelativeLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.util.AccidentNaviItem;
import app.util.AppConfig;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.NaviUtils;
import app.util.UmengEventTracker;

public class RouteNaviActivity extends MyBaseActivity implements MyNaviListener, AMapNaviViewListener, ParallelRoadListener, TTSPlayListener,
        AMap.OnPolylineClickListener, AMap.InfoWindowAdapter {

    public String currentRoadName = ""; //  当前行驶道路名
    public String nextRoadName = ""; //下一个道路名称
    public String belongRoadName = ""; // 归属于的道路（下一个转向是否是对应的道路）

    public Date lastEventTime; // 导航计时起点

    public boolean isMarking = false;

    public LinkedList<NaviAccidentModel> pendingAccidents = new LinkedList<>(); // 规划路线上的事故

    public int accidentCount;

    // ---------fields---------------
    public NaviLatLng startLatLng, endLatLng;
    public ArrayList<Marker> markers = new ArrayList();

    public float currentSpeed;
    public boolean naviStarted = false;
    public float maxSpeed = 0;
    public int driveDistance = 0;
    public long driveTime = 0;
    public NaviLatLng currentLatLng;
    public HashMap<String, String> directionMap;
    public ArrayList<ServicePathResponseModel> servicePaths = new ArrayList();
    public ArrayList<ServicePathResponseModel> filteredServicePaths = new ArrayList(); // 重画用的服务区信息
    public ArrayList<AccidentTextItemResponseModel> accidentTexts = new ArrayList();
    public ArrayList<AccidentTextItemResponseModel> pendingTextAccidents = new ArrayList<>();
    public ArrayList<TollItemResponseModel> tollItems = new ArrayList();
    public ArrayList<IepAllResponseModel> iepList = new ArrayList();

    //当前显示在页面顶部的iep
    public IepAllResponseModel currentIep;
    public boolean accidentDisabled = false;
    //--------自定义的事故提示---------
    public FirstTopNaviAccidentRelativeLayout firstTopAccidentLayout;

    public List<NaviAccidentModel> accidentModels = new ArrayList();
    public NaviExitTollResponseModel exitToll;
    public Timer refreshTimer;
    public int markerCount = 0;
    public ArrayList<Marker> accidentMarkers = new ArrayList();
    public LinkedList<TrackDetailResponseModel> trackDetails = new LinkedList<>();
    public LinkedList eventQueue = new LinkedList();

    public Timer accidentPlanTimer;

    public int currentAccidentIndex = -1;

    public boolean currentIsExpress = false;

    public LinkedList<Marker> accidentMarkers2 = new LinkedList<>();
    public AccidentNaviItem accidentInfoWindow = null;
    public AppConfig accidentStore = AppConfig.getInstance();
    public int speedErrorCount = 0;

    public Timer cameraTimer2;
    public AMapNaviView naviView;
    public AMapNavi aMapNavi;

    public boolean autoRefresh = true;
    public Button acceptButton;
    public ArrayList<Marker> serviceMarkers = new ArrayList<>();
    public String lastAccidentId = "";
    public int cycleCount = 0;

    public final void checkAccidentTextInfo() {
        logDebug("----------checkTextInfo begin ");
        Iterator<AccidentTextItemResponseModel> it1 = accidentTexts.iterator();

        while (it1.hasNext() && !accidentTexts.isEmpty()) {
            AccidentTextItemResponseModel a = it1.next();
            if (a.isShouldDelete()) {
                logDebug("---------checkTextInfo--isShouldDelete");
                it1.remove();
                continue;
            }
            logDebug("----------checkTextInfo++++++" + a.getDeviceId() + " road " + a.getRoadName() + "====" + nextRoadName + "====" + currentRoadName);

            // An alert is checked when it is on the current or belong road, when it is not on the
            // next road, or when it is already showing.
            if (NaviUtils.isSameRoadAny(a.getRoadName(), currentRoadName, belongRoadName) || (!NaviUtils.isSameRoadName(a.getRoadName(), nextRoadName)) || a.isShow()) {
                float distance = calculateDistance(a.getLatLng(), currentLatLng);

                logDebug("----------checkTextInfo++++++" + distance + "===old===" + a.getDistance() + "----" + a.getDeviceId() + "====" + currentRoadName);

                // Text alerts may show only while currentAccidentIndex is 1 or 3; any other value
                // hides one that is already showing.
                if (a.isShow() && (currentAccidentIndex != 1 && currentAccidentIndex != 3)) {
                    a.setShow(false);
                    finishIepShow();
                }
                // getDistance() still holds the previous pass's distance, so a larger value now
                // means the car is moving away from the alert.
                if (distance > a.getDistance()) {
                    a.setDistance(distance);
                    logDebug("---------checkTextInfo--越来越远");
                    // A showing alert is hidden once it is being left behind and is under 50 m
                    // (just passed), beyond 500 m, or no longer on the current or belong road.
                    if (a.isShow() && (distance < 50 || distance > 500 || (!NaviUtils.isSameRoadAny(a.getRoadName(), currentRoadName, belongRoadName)))) { //隐藏
                        logDebug("---------checkTextInfo--隐藏");
                        a.setShow(false);
                        finishIepShow();
                    } else if (a.isHasShow() && distance > 1000) { //删除
                        logDebug("---------checkTextInfo--删除");
                        a.setShouldDelete(true);
                    }
                } else { //越来越近
                    logDebug("---------checkTextInfo--越来越近");
                    a.setDistance(distance);
                    // isAdd makes sure the detail request goes out only once per alert, the first
                    // time it comes within 2000 m.
                    if (!a.isAdd() && distance <= 2000) { //获取事故文本详情
                        logDebug("---------checkTextInfo--getAccidentTextDetail");
                        requestAccidentTextDetail(a.getDeviceId());
                        a.setAdd(true);

                    }
                    // The show radius is 500 m, but device "102106923" uses 300 m instead; both
                    // limits sit well inside the 2000 m detail-fetch radius, so the detail request
                    // has already been sent by the time an entry gets here.
                    if ((distance <= 500 && !a.getDeviceId().equals("102106923")) || (distance <= 300 && a.getDeviceId().equals("102106923"))) {
                        if (a.isAdd()) {
                            logDebug("---------checkTextInfo3333333");
                            if (a.getPlaylist() != null && !a.getPlaylist().isEmpty()) {
                                //显示
                                if (!a.isShow() && NaviUtils.isSameRoadAny(a.getRoadName(), currentRoadName, belongRoadName)) {
                                    if (currentAccidentIndex == 1 || currentAccidentIndex == 3) {
                                        // While the top accident layout is visible, this skips the
                                        // rest of this entry without setting show, so it is tried
                                        // again on the next pass instead of overlapping the
                                        // layout.
                                        if(firstTopAccidentLayout.getVisibility()==View.VISIBLE){continue;}
                                        a.setShow(true);
                                        showTextAccident(a);
                                    }
                                }
                            }
                        } else {
                            requestAccidentTextDetail(a.getDeviceId());
                            a.setAdd(true);
                        }
                    }
                }
            }
        }
        logDebug("----------checkTextInfo end ");

    }

    /**
     * 道路方向判断
     */
    public final boolean matchesRoadDirection(String roads, String roadName) {
        logDebug(roadName);
        HashMap<String, String> map = directionMap;
        // Falls back to the road prefix when the full name has no entry. directionMap must be
        // non-null here; filterServicePaths checks this before calling.
        String direction = directionMap.containsKey(roadName) ? map.get(roadName) : map.get(NaviUtils.extractRoadPrefix(roadName));
        return NaviUtils.isSameRoadDirection(roads, direction);

    }


    /**
     * 过滤方向
     */
    public final void filterServicePaths(ArrayList<ServicePathResponseModel> items) {

        servicePaths.clear();
        logDebug("服务区信息过滤前" + MyApplication.l.toJson(items));

        for (ServicePathResponseModel i : items) {
            // 道路方向判断
            if (directionMap != null && !(matchesRoadDirection(i.getDirectionType(), i.getRoadName())))

                continue;
            i.updateLatlng();
            //与当前坐标的距离
            i.setDistance(calculateDistance(i.getLatLng(), currentLatLng));
            servicePaths.add(i);
        }
        logDebug("服务区信息过滤后" + MyApplication.l.toJson(servicePaths));
        //排序数据---------------
        Collections.sort(servicePaths);
        //存储到重画list中
        filteredServicePaths.clear();
        // filteredServicePaths holds the same objects as servicePaths, not copies, in the order
        // the sort produced.
        filteredServicePaths.addAll(servicePaths);
    }

    /**
     * 更新收费站距离
     */
    public final void checkTollDistances() {
        Iterator<TollItemResponseModel> it1 = tollItems.iterator();
        // Tolls are only updated while servicePaths has entries.
        while (it1.hasNext() && servicePaths.size() > 0) {
            TollItemResponseModel a = it1.next();
            float distance = calculateDistance(a.getLatlng(), currentLatLng);
            // A stored distance of 0 means not yet measured. A toll whose distance has grown since
            // the last pass has been passed and is dropped.
            if (distance > a.getDistanceNum() && a.getDistanceNum() != 0f) {
                it1.remove();
            } else {
                a.setDistanceNum(distance);
                // Stopping at the first toll beyond 1000 m assumes tollItems runs nearest-first
                // along the route, so later entries keep their old distances.
                if (distance > 1000) {
                    break;
                }
            }
        }
    }

    /**
     * 服务区检查定时器(0.5秒循环一次)
     */
    public final void scheduleServiceAreaCheck() {
        if (accidentPlanTimer == null) {
            accidentPlanTimer = new Timer();
        }
        // Runs every 500 ms on the Timer's own thread, not the UI thread. Exceptions are caught
        // because an uncaught one would cancel the Timer and stop every later run. Each call adds
        // one more task to the same Timer.
        accidentPlanTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    resetCamera(RouteNaviActivity.this);
                } catch (Exception e) {
                    logMessage(RouteNaviActivity.this, "Exception checkServiceArea" + e.getMessage());
                }
            }
        }, 0, 500);
    }

    public final boolean isNearToll(NaviLatLng b) {
        for (TollItemResponseModel a : tollItems) {
            float distance = calculateDistance(b, new NaviLatLng(a.getLatitude(), a.getLongitude()));
            // True as soon as any toll is within 1000 m.
            if (distance <= 1000) {
                logDebug("checkSpeedError====Toll");
                return true;
            }
        }
        return false;
    }


    public final void startNavigation() {
        // Always starts in GPS mode. The mock/real text below only reports the preference.
        // startLatLng and endLatLng must be set before this is called.
        aMapNavi.startNavi(NaviType.GPS);
        logDebug("开启导航导航模式" + (AppPreferences.getInstance().isMockData() ? "模拟导航" : "真实导航"));
        logDebug("起点坐标：" + startLatLng.getLatitude() + "," + startLatLng.getLongitude() + "终点坐标" + endLatLng.getLatitude() + "," + endLatLng.getLongitude());
    }

    public final void clearAccidentState() {
        for (Marker a : accidentMarkers2) {
            a.remove();
        }
        pendingAccidents.clear();
        accidentCount = 0;
    }

    /**
     * 刷新事故文本marker
     */
    public final void refreshAccidentTextMarkers() {

        //显示Marker信息
        if (accidentMarkers.size() > 0) {
            for (Marker a : accidentMarkers) {
                a.remove();
            }
        }
        for (AccidentTextItemResponseModel i : accidentTexts) {
            // Latitude and longitude must be numeric strings; parseDouble throws on anything else,
            // and that ends the refresh part-way.
            double lat = Double.parseDouble(i.getLatitude());
            double lon = Double.parseDouble(i.getLongitude());

            Marker marker = naviView.getMap().addMarker(new MarkerOptions()
                    .position(new LatLng(lat, lon))
                    .title(i.getRoadName())
                    .snippet(i.getDeviceId() + i.getDirectionName() + i.getMilestone()));
            marker.setClickable(true);
            marker.showInfoWindow();
            accidentMarkers.add(marker);
        }
    }

    /**
     * 更新导航timer
     */
    public final void updateNaviTimer() {

        isMarking = true;
        sendMessage207();
        switch (speedErrorCount) {
            case 1:
                // isMarking was set just above, so this always passes.
                if (isMarking) {
                    if (cameraTimer2 == null) {
                        cameraTimer2 = new Timer();
                    }
                    // Fires once after 3 minutes (180000 ms). speedErrorCount values other than 1
                    // and 2 do nothing.
                    cameraTimer2.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            setRouteCalculated(RouteNaviActivity.this, false);
                        }
                    }, 3 * 60 * 1000);
                }
                break;

            case 2:
                if (refreshTimer != null) {
                    refreshTimer.cancel();
                    refreshTimer = null;
                }
                break;
        }

    }

    /*
     *------------------------------通用方法------------------------------------
     * */

    /**
     * 创建事故marker（默认隐藏）
     */
    public final Marker createAccidentMarker(NaviAccidentModel a) {
        View customView = LayoutInflater.from(this).inflate(R.layout.view_navi_custom_info_window, null);
        bindAccidentInfoView(a, customView);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(a.getAccidentLatitude(), a.getAccidentLongitude()));
        markerOptions.draggable(false);
        // The icon is a snapshot of the inflated view; changing the view afterwards does not
        // change the marker.
        markerOptions.icon(BitmapDescriptorFactory.fromView(customView));
        markerOptions.setFlat(false);
        markerOptions.setInfoWindowOffset(150, 50);

        Marker marker = naviView.getMap().addMarker(markerOptions);
        marker.setZIndex(1);
        // The model is attached to the marker so a click or info-window handler can get it back.
        marker.setObject(a);
        // Markers start hidden and must be shown explicitly.
        marker.setVisible(false);
        return marker;
    }

    /**
     * 刷新规划路线中的文本信息预警marker
     */
    public final void refreshPendingTextMarkers() {

        if (accidentMarkers.size() > 0) {
            for (Marker a : accidentMarkers) {
                a.remove();
            }
        }


        for (AccidentTextItemResponseModel i : pendingTextAccidents) {

            double lat = Double.parseDouble(i.getLatitude());
            double lon = Double.parseDouble(i.getLongitude());

            Marker marker = naviView.getMap().addMarker(new MarkerOptions()
                    .position(new LatLng(lat, lon))
                    .title(i.getRoadName())
                    .snippet(i.getDeviceId() + i.getDirectionName() + i.getMilestone()));
            marker.setClickable(true);
            accidentMarkers.add(marker);
        }
    }


    public final void deleteIep(String deviceId) {
        // currentIep must be non-null whenever accidentDisabled is true. A match is hidden right
        // away; otherwise the entry in iepList is only flagged for deletion.
        if (accidentDisabled && currentIep.getId().equals(deviceId)) {
            logDebug("----1个推删除iep成功-" + deviceId);
            hideCurrentIep();
        } else if (iepList != null && iepList.size() > 0) {
            logDebug("----2个推删除iep成功-" + deviceId);
            IepAllResponseModel iepAllResponseModel = findIepAllModelById(deviceId);
            if (iepAllResponseModel != null) {
                iepAllResponseModel.setShouldDelete(true);
            }
        }
    }

    /**
     * 刷新IEP事故marker
     */
    public final void refreshIepMarkers() {
        if (accidentMarkers.size() > 0) {
            for (Marker a : accidentMarkers) {
                a.remove();
            }
        }

        // Each IEP adds two markers: one at the accident and one at its end point.
        for (IepAllResponseModel i : iepList) {
            //事故位置
            Marker marker = naviView.getMap().addMarker(new MarkerOptions()
                    .position(new LatLng(i.getAccidentLatitude(), i.getAccidentLongitude()))
                    .title(i.getRoadName())
                    .snippet(i.getRoadName() + i.getId()));
            marker.setClickable(true);
            accidentMarkers.add(marker);

            //事故终点位置
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(new LatLng(i.getEndLatitudeNum(), i.getEndLongitudeNum()))
                    .title("" + markerCount);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_event_traffic_disaster)));
            Marker markerEnd = naviView.getMap().addMarker(markerOptions);
            accidentMarkers.add(markerEnd);
        }
    }

    /**
     * 继续导航
     */
    public void resumeNavigation() {
        // Does nothing when the navi view has not been created.
        if (naviView != null) {
            naviView.onResume();
            resumeSpeak();
            aMapNavi.resumeNavi();
        }
    }

    /**
     * 结束导航
     * =========================
     */
    public final void finishNavigation(boolean isExpress) {
        logDebug("========================================导航结束==========finishNavi=========" + naviStarted);
        int timerDelay = isExpress ? 5 : 2;

        // naviStarted makes this run only once; later calls only log.
        if (naviStarted) {
            // 停止导航，取消所有timer
            cancelAllTimers();
            // 初始化重置
            naviStarted = false;
            AppPreferences instance = AppPreferences.getInstance();
            instance.setNaviAction(false);
            Intent intent = new Intent();
            intent.putExtra("logoutRoadName", currentRoadName);
            intent.putExtra("logoutRoadDriveDistance", driveDistance);
            // Result code 2003 carries the road name and distance driven back to the caller.
            setResult(2003, intent);
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    refreshRoute(RouteNaviActivity.this);
                }
            }, timerDelay * 1000);
        }

    }


    /**
     * 刷新规划路线上事故预警marker
     */
    public final void refreshAccidentMarkers() {

        if (!accidentMarkers.isEmpty()) {
            for (Marker a : accidentMarkers) {
                a.remove();
            }
        }

        for (NaviAccidentModel i : accidentModels) {
            Marker marker = naviView.getMap().addMarker(new MarkerOptions()
                    .position(new LatLng(i.getAccidentLatitude(), i.getAccidentLongitude()))
                    .title(i.getRoadName() + i.getDirectionType())
                    .snippet(i.getId()));
            marker.setClickable(true);
            accidentMarkers.add(marker);
        }

        // The exit toll marker goes last; its snippet holds the export status.
        if (exitToll != null) {
            Marker marker = naviView.getMap().addMarker(new MarkerOptions()
                    .position(new LatLng(Double.parseDouble(exitToll.getLatitude()), Double.parseDouble(exitToll.getLongitude())))
                    .title(exitToll.getName() + exitToll.getDistance())
                    .snippet(exitToll.getExportStatus() + ""));
            marker.setClickable(true);
            accidentMarkers.add(marker);
        }
    }

    /**
     * 导航结束,页面关闭
     */
    public final void onNaviFinished() {
        logDebug("========================================导航结束===================");
        try {
            Date current = new Date();
            // If lastEventTime was never set, the exception is caught and driveTime keeps its
            // previous value.
            driveTime = current.getTime() - lastEventTime.getTime();
        } catch (Exception e) {
            NaviUtils.logError("unCatchException");
        }

        HashMap<String, Object> map = new HashMap<>();
        // Reported in whole seconds, e.g. 90500 ms gives "90".
        map.put("navigation_duration", String.valueOf(driveTime / 1000));
        UmengEventTracker.trackEventWithFields(this, "event_navi_time", map);

        //超过1分钟,打开行程页面
        if (driveTime > 60000) {
            logDebug("========================================导航结束====导航时长大于1分钟===============");
            Intent intent = new Intent(this, RouteSubscribeMapActivity.class);
            intent.putExtra("maxSpeed", maxSpeed);
            intent.putExtra("currentRealDriveDis", driveDistance);
            intent.putExtra("driveTime", driveTime);
            AppNavigator.startIntentIfLoggedIn(this, intent);
        }
        finish();
    }

    // ---------------------------------------------------
    public final void refreshServicePathMarkers() {
        //显示Marker信息
        if (accidentMarkers.size() > 0) {
            for (Marker a : accidentMarkers) {
                a.remove();
            }
        }
        for (ServicePathResponseModel i : servicePaths) {
            double lat = Double.parseDouble(i.getLatitude());
            double lon = Double.parseDouble(i.getLongitude());

            Marker marker = naviView.getMap().addMarker(new MarkerOptions()
                    .position(new LatLng(lat, lon))
                    .title(i.getName())
                    .snippet(i.getRoadName() + i.getDirectionName()));
            marker.setClickable(true);
            marker.showInfoWindow();
            accidentMarkers.add(marker);
        }
    }


}
