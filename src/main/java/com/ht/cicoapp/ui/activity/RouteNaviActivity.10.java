package com.ht.cicoapp.ui.activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.MyNaviListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.TTSPlayListener;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviCongestionInfo;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPath;
import com.blankj.rxbus.RxBus;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.model.NaviAccidentModel;
import com.ht.cicoapp.net.request.HighSpeedRoadConditionRequestModel;
import com.ht.cicoapp.net.response.AccidentTextItemResponseModel;
import com.ht.cicoapp.net.response.IepAllResponseModel;
import com.ht.cicoapp.net.response.NaviExitTollResponseModel;
import com.ht.cicoapp.net.response.ServicePathResponseModel;
import com.ht.cicoapp.net.response.TollItemResponseModel;
import com.ht.cicoapp.ui.setting.ScanActivity;
import com.ht.cicoapp.widget.FirstTopNaviAccidentRelativeLayout;
import com.ht.cicoapp.widget.NaviTollReminderView;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import app.map.MapMarkerManager;
import app.net.HttpCall;
import app.util.AccidentNaviItem;
import app.util.AppConfig;
import app.util.AppPreferences;
import app.util.NaviSpeechUtil;
import app.util.NaviUtils;
import app.util.PermissionHelper;
import app.util.PlayTask;

public class RouteNaviActivity extends MyBaseActivity implements
        MyNaviListener, AMapNaviViewListener, ParallelRoadListener, TTSPlayListener, AMap.OnPolylineClickListener, AMap.InfoWindowAdapter {

    public Gson gson;
    public NaviTollReminderView naviReminderView;
    public NaviExitTollResponseModel naviExitTollModel;
    public MapMarkerManager markerManager;
    public int accidentCount;
    public Timer routeAccidentRefreshTask;
    public Timer routeRefreshTask;
    public Timer tmcTimer;
    public AMapNaviView naviView;
    public AMapNavi mAMapNavi;
    public AMapNaviViewOptions viewOptions;
    public FirstTopNaviAccidentRelativeLayout firstTopNaviAccidentLayout;
    public GestureDetector gestureDetector;
    public HashMap<String, String> directionMap;
    public String currentRoadName;
    public NaviLatLng startLatLng;
    public NaviLatLng endLatLng;
    public Date naviStartTime;
    public TextView naviRoadTextView;
    public List<String> roadNames;
    public List<NaviLatLng> sList = new ArrayList<>();
    public int currentMarkerIndex = 0;
    public ArrayList<Marker> bitList = new ArrayList<>();
    public View emptyInfoWindow = null;
    public boolean isMute = false;
    public String lastRoadName = "";
    public String nowRoadName = "";
    public String nextRoadName = "";
    public List<String> tips = new ArrayList<>();
    public ArrayList<ServicePathResponseModel> servicePathAllList = new ArrayList<>();
    public ArrayList<ServicePathResponseModel> servicePathList = new ArrayList<>();
    public ArrayList<AccidentTextItemResponseModel> accidentTextList = new ArrayList<>();
    public ArrayList<AccidentTextItemResponseModel> laneList = new ArrayList<>();
    public ArrayList<TollItemResponseModel> tollList = new ArrayList<>();
    public ArrayList<IepAllResponseModel> iepAllList = new ArrayList<>();
    public boolean isStopNaviFromListener = false;
    public int mDrivedLength = 0;
    public long mDrivedTime = 0L;
    public boolean isPassedHighSpeed = false;
    public int itemNum = 0;
    public boolean isPlaying = false;
    public AppConfig mptHelper = AppConfig.getInstance();
    public boolean stopAccidentDetector = false;
    public int accidentIndex = 0;
    public int laneIndex = 0;
    // minimum downward fling distance that closes the top accident layout
    public int flingThreshold = 10;

    /**
     * These static helpers take the activity as an explicit argument and give other code access to
     * its fields and methods.
     */
    public static NaviExitTollResponseModel getNaviExitTollModel(RouteNaviActivity activity) {
        return activity.naviExitTollModel;
    }

    public static boolean getStopNaviFromListener(RouteNaviActivity activity) {
        return activity.isStopNaviFromListener;
    }

    /**
     * Returns the value it just assigned, so the call can be used inside an expression.
     */
    public static NaviExitTollResponseModel setNaviExitTollModel(RouteNaviActivity activity, NaviExitTollResponseModel model) {
        activity.naviExitTollModel = model;
        return model;
    }

    /**
     * Like setNaviExitTollModel, this returns the value it just assigned.
     */
    public static boolean setStopNaviFromListener(RouteNaviActivity activity, boolean stopNavi) {
        activity.isStopNaviFromListener = stopNavi;
        return stopNavi;
    }

    public static void callRefreshNaviTollReminderLayout(RouteNaviActivity activity) {
        activity.refreshNaviTollReminderLayout();
    }

    public static void callShowIepAccident(RouteNaviActivity activity, IepAllResponseModel model, boolean show) {
        activity.showIepAccident(model, show);
    }

    public static void callUpdateAccidentTextList(RouteNaviActivity activity, ArrayList list) {
        activity.updateAccidentTextList(list);
    }

    public static AccidentTextItemResponseModel callFindLaneItem(RouteNaviActivity activity, String id) {
        return activity.findLaneItem(id);
    }

    public static void callUpdateServicePathList(RouteNaviActivity activity, ArrayList list) {
        activity.updateServicePathList(list);
    }

    public static void callShowTextAccident(RouteNaviActivity activity, AccidentTextItemResponseModel model) {
        activity.showTextAccident(model);
    }

    public static int getFlingThreshold(RouteNaviActivity activity) {
        return activity.flingThreshold;
    }

    public static AccidentTextItemResponseModel callFindAccidentTextItem(RouteNaviActivity activity, String id) {
        return activity.findAccidentTextItem(id);
    }

    public static Timer getTmcTimer(RouteNaviActivity activity) {
        return activity.tmcTimer;
    }

    /**
     * Each of these wrappers passes one fixed code to sendNaviMessage and adds no logic of its
     * own.
     */
    public final void sendNaviMessage215() {
        sendNaviMessage(215);
    }

    public final void sendNaviMessage222() {
        sendNaviMessage(222);
    }

    public final void sendNaviMessage224() {
        sendNaviMessage(224);
    }

    public final void sendNaviMessage217() {
        sendNaviMessage(217);
    }

    public final void sendNaviMessage229() {
        sendNaviMessage(229);
    }

    public final void sendNaviMessage207() {
        sendNaviMessage(207);
    }

    public final void sendNaviMessage201() {
        sendNaviMessage(201);
    }

    public final void sendNaviMessage209() {
        sendNaviMessage(209);
    }

    public final void initPlayQueue() {
        mptHelper.setOnPlayListener(new AppConfig.OnPlayListener() {
            @Override
            public void onPlay(PlayTask task) {
                // Each task gets a new thread, so speaking and the queue updates run off the
                // caller's thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Every task passed to this listener must be an AccidentNaviItem, or the
                        // cast throws ClassCastException on the worker thread.
                        NaviAccidentModel model = ((AccidentNaviItem) task).getModel();
                        RouteNaviActivity.logMessage(RouteNaviActivity.this,
                                "添加播放的队列" + model.getId()
                                + "=播放语音=" + RouteNaviActivity.this.isPlaying + model.getId());
                        // Speech is skipped when the navi type is 2. The queue head is still
                        // removed and the task is still finished below.
                        if (RouteNaviActivity.getNaviType(RouteNaviActivity.this) != 2) {
                            NaviSpeechUtil.speak(RouteNaviActivity.getAMapNavi(RouteNaviActivity.this), model);
                        }
                        // removeFirst is called only when the queue exists and holds at least one
                        // element.
                        if (RouteNaviActivity.getSpeechQueue(RouteNaviActivity.this) != null
                                && RouteNaviActivity.getSpeechQueue(RouteNaviActivity.this).size() > 0) {
                            RouteNaviActivity.getSpeechQueue(RouteNaviActivity.this).removeFirst();
                        }
                        // finish runs last for every task, after speaking and dequeuing, including
                        // tasks whose speech was skipped.
                        RouteNaviActivity.this.mptHelper.finish(task);
                    }
                }).start();
            }

            @Override
            public void onEmpty() {}
        });
    }

    /**
     * Emulated navigation speed. 20, 60 and 120 are used for slow, normal and fast.
     */
    public final void setEmulatorSpeedNormal() {
        mAMapNavi.setEmulatorNaviSpeed(60);
    }

    public final void setEmulatorSpeedSlow() {
        mAMapNavi.setEmulatorNaviSpeed(20);
    }

    public final void setEmulatorSpeedFast() {
        mAMapNavi.setEmulatorNaviSpeed(120);
    }

    public final void initGestureDetector() {
        gestureDetector = new GestureDetector(this, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onFling(MotionEvent event, MotionEvent event1, float velocityX, float velocityY) {
                // Both events are needed to measure the swipe. If either is missing, the fling is
                // not consumed.
                if (event != null && event1 != null) {
                    // Visibility 0 is View.VISIBLE. Screen y grows downward, so the difference is
                    // positive for a downward swipe. For example, down at y=100 and up at y=115
                    // gives 15, which is above the default threshold of 10 and hides the layout.
                    // An upward swipe gives a negative value and never hides it.
                    if (RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this).getVisibility() == 0
                            && event1.getY() - event.getY() > RouteNaviActivity.getFlingThreshold(RouteNaviActivity.this)) {
                        RouteNaviActivity.hideFirstTopLayout(RouteNaviActivity.this);
                    }
                    // The fling is reported as consumed whenever both events exist, even if the
                    // layout was not hidden.
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDown(MotionEvent event) {
                RouteNaviActivity.logMessage(RouteNaviActivity.this, "aaa=======onDown");
                return true;
            }

            @Override
            public void onLongPress(MotionEvent event) {
                RouteNaviActivity.logMessage(RouteNaviActivity.this, "aaa=======onLongPress");
            }

            @Override
            public boolean onScroll(MotionEvent event, MotionEvent event1, float distanceX, float distanceY) {
                RouteNaviActivity.logMessage(RouteNaviActivity.this, "aaa=======onScroll" + distanceY + "---");
                return true;
            }

            @Override
            public void onShowPress(MotionEvent event) {
                RouteNaviActivity.logMessage(RouteNaviActivity.this, "aaa=======onShowPress");
            }

            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                RouteNaviActivity.logMessage(RouteNaviActivity.this, "onSingleTapUp");
                return false;
            }
        });
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Every marker gets the same emptyInfoWindow view, and that field starts as null.
        return emptyInfoWindow;
    }

    @Override
    public void hideCross() {
        log("-----hideCross");
    }

    @Override
    public void hideLaneInfo() {
        log("-----hideLaneInfo");
    }

    @Override
    public void hideModeCross() {
        log("-----hideModeCross");
    }

    /**
     * The navigation and view callbacks in this class that call this only log with the tag "--"
     * and change no state.
     */
    public final void log(String message) {
        NaviUtils.logErrorWithTag("--", message);
    }

    public final void sendNaviMessage218() {
        sendNaviMessage(218);
    }

    @Override
    public void onArrivedWayPoint(int i) {
        log("-----onArrivedWayPoint" + i);
    }

    @Override
    public void onGpsOpenStatus(boolean b) {
        log("-----onGpsOpenStatus");
    }

    @Override
    public void onGpsSignalWeak(boolean b) {
        log("调用方法，" + "======onGpsSignalWeak========" + "GPS信号差数据:" + b);
    }

    @Override
    public void onInitNaviSuccess() {
        log("=============onInitNaviSuccess");
    }

    @Override
    public void onMapTypeChanged(int i) {
        log("调用方法，" + "======onMapTypeChanged======" + "地图type更改=======" + "参数回调:" + i);
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        log("-----onNaviInfoUpdate");
    }

    @Override
    public void onNaviMapMode(int i) {
        log("调用方法，" + "======onNaviMapMode========" + "获取模式=====" + "回调参数：" + i);
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {
        log("调用方法，" + "======onNaviRouteNotify========");
    }

    @Override
    public void onNaviSetting() {
        log("调用方法，" + "======onNaviSetting========" + "无参数回调");
    }

    @Override
    public void onNaviTurnClick() {
        log("调用方法，" + "======onNaviTurnClick========" + "转弯=====" + "无参数回调");
    }

    @Override
    public void onNaviViewLoaded() {
        log("调用方法，" + "======onNaviViewLoaded======" + "地图加载完成=======" + "无参数回调");
    }

    @Override
    public void onNaviViewShowMode(int i) {
        log("调用方法，" + "======" + "onNaviViewShowMode" + "=============" + "参数回调:" + i);
    }

    @Override
    public void onNextRoadClick() {
        log("调用方法，" + "======" + "onNextRoadClick" + "=============" + "无参数回调");
    }

    @Override
    public void onPlayRing(int i) {
        log("-----onPlayRing");
    }

    @Override
    public void onPolylineClick(Polyline polyline) {
        log("调用方法，" + "======onPolylineClick======" + "切换路线=======" + "参数回调:" + polyline.getId());
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
        log("-----onReCalculateRouteForTrafficJam");
    }

    @Override
    public void onReCalculateRouteForYaw() {
        log("-----onReCalculateRouteForYaw");
    }

    @Override
    public void onStopNavi() {
        log("调用方法，" + "======onStopNavi============" + "参数回调");
    }

    @Override
    public void onSuggestChangePath(long l, long l1, int i, String s) {
        log("===========onSuggestChangePath");
    }

    @Override
    public void onTrafficStatusUpdate() {
        log("=============onTrafficStatusUpdate");
    }

    @Override
    public void onUpdateGpsSignalStrength(int i) {
        log("=============onUpdateGpsSignalStrength");
    }

    @Override
    public void onUpdateNaviPath() {
        log("=============onUpdateNaviPath");
    }

    @Override
    public void onUpdateTmcStatus(NaviCongestionInfo naviCongestionInfo) {
        log("调用方法，" + "======onUpdateTmcStatus============" + "参数回调");
    }

    public final void doNothing() {}

    /**
     * The call argument is unused, so any completed call triggers a full reload of the route data.
     */
    public final void reloadRouteData(HttpCall call) {
        loadRouteData();
    }

    /**
     * Returns the straight-line distance in metres between the two points, not the distance along
     * the route. The points are converted because AMapUtils takes LatLng.
     */
    public final float calculateDistance(NaviLatLng from, NaviLatLng to) {
        return AMapUtils.calculateLineDistance(new LatLng(from.getLatitude(), from.getLongitude()),
                new LatLng(to.getLatitude(), to.getLongitude()));
    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
        log("-----showCross");
    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {
        log("-----showModeCross");
    }

    @Override
    public void initView() {
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
        log("-----updateAimlessModeCongestionInfo");
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
        log("-----updateAimlessModeStatistics");
    }

    @Override
    public void updateBackupPath(NaviPath[] naviPaths) {
        log("调用方法，" + "======updateBackupPath=======" + "切换路线=====" + "参数回调：");
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
        log("-----updateCameraInfo");
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {
        log("-----updateIntervalCameraInfo");
    }

    @Override
    public void initData() {

        // Each GET_ROAD_DIRECTION event replaces directionMap and then filters every cached list
        // against it in place. Items loaded before the directions arrive are trimmed here, and
        // removed items are not kept anywhere.
        RxBus.getDefault().subscribe(this, "GET_ROAD_DIRECTION", new RxBus.Callback<HashMap<String, String>>() {
            @Override
            public void onEvent(HashMap<String, String> mDirectionMap) {

                RouteNaviActivity.logMessage(RouteNaviActivity.this,
                        "filter一遍数据 direction" + MyApplication.gson.toJson(mDirectionMap));

                RouteNaviActivity activity = RouteNaviActivity.this;
                activity.directionMap = mDirectionMap;

                // The direction list is cleared before it is refilled, so it has exactly one entry
                // per key of the latest map and nothing left from an earlier event.
                RouteNaviActivity.getDirectionList(activity).clear();

                for (String key : RouteNaviActivity.this.directionMap.keySet()) {

                    RouteNaviActivity.getDirectionList(RouteNaviActivity.this)
                            .add(new HighSpeedRoadConditionRequestModel.RoadDirectionType(key,
                            RouteNaviActivity.this.directionMap.get(key)));
                }
                // Toll reminder state is reset only when the reminder preference is on. With it
                // off, the toll index, toll list and exit direction keep their earlier values.
                if (AppPreferences.getInstance().isReminderNaviToll()) {
                    RouteNaviActivity.setTollIndex(RouteNaviActivity.this, 0);
                    RouteNaviActivity.setTollList(RouteNaviActivity.this, null);
                    RouteNaviActivity.setLaneExitDirection(RouteNaviActivity.this, null);
                    RouteNaviActivity.resetTollExit(RouteNaviActivity.this);
                }

                // Removal goes through the iterator, because calling remove on the list itself
                // inside this loop would throw ConcurrentModificationException. The iterator is
                // raw, so every element must be a NaviAccidentModel or the cast throws.
                Iterator iterator = RouteNaviActivity.getEventList(RouteNaviActivity.this).iterator();
                while (iterator.hasNext() && !RouteNaviActivity.getEventList(RouteNaviActivity.this).isEmpty()) {
                    NaviAccidentModel eventModel = (NaviAccidentModel) iterator.next();
                    // An item stays only if isSearchKeywords accepts its direction and road name
                    // for the current map.
                    if (!RouteNaviActivity.isSearchKeywords(RouteNaviActivity.this, eventModel.getDirectionType(), eventModel.getRoadName())) {
                        iterator.remove();
                    }
                }
                RouteNaviActivity.logMessage(RouteNaviActivity.this,
                        "filter一遍数据事件：" + MyApplication.gson.toJson(RouteNaviActivity.getEventList(RouteNaviActivity.this)));

                Iterator<IepAllResponseModel> iterator2 = RouteNaviActivity.this.iepAllList.iterator();
                while (iterator2.hasNext() && !RouteNaviActivity.this.iepAllList.isEmpty()) {
                    IepAllResponseModel iep = iterator2.next();
                    if (!RouteNaviActivity.isSearchKeywords(RouteNaviActivity.this, iep.getDirectionType(), iep.getRoadName())) {
                        iterator2.remove();
                    }
                }
                RouteNaviActivity.logMessage(RouteNaviActivity.this,
                        "filter一遍数据管控区:" + MyApplication.gson.toJson(RouteNaviActivity.this.iepAllList));

                Iterator<AccidentTextItemResponseModel> iterator3 = RouteNaviActivity.this.accidentTextList.iterator();
                while (iterator3.hasNext() && !RouteNaviActivity.this.accidentTextList.isEmpty()) {
                    AccidentTextItemResponseModel accident = iterator3.next();
                    // Text boards and lane boards are matched on getDirectionTypeId instead of
                    // getDirectionType.
                    if (!RouteNaviActivity.isSearchKeywords(RouteNaviActivity.this, accident.getDirectionTypeId(), accident.getRoadName())) {
                        iterator3.remove();
                    }
                }
                RouteNaviActivity.logMessage(RouteNaviActivity.this,
                        "filter一遍数据文字情报板:" + MyApplication.gson.toJson(RouteNaviActivity.this.accidentTextList));

                Iterator<AccidentTextItemResponseModel> iterator4 = RouteNaviActivity.this.laneList.iterator();
                while (iterator4.hasNext() && !RouteNaviActivity.this.laneList.isEmpty()) {
                    AccidentTextItemResponseModel lane = iterator4.next();
                    if (!RouteNaviActivity.isSearchKeywords(RouteNaviActivity.this, lane.getDirectionTypeId(), lane.getRoadName())) {
                        iterator4.remove();
                    }
                }
                RouteNaviActivity.logMessage(RouteNaviActivity.this,
                        "filter一遍数据车道情报板:" + MyApplication.gson.toJson(RouteNaviActivity.this.laneList));

                Iterator<ServicePathResponseModel> iterator5 = RouteNaviActivity.this.servicePathAllList.iterator();
                while (iterator5.hasNext() && !RouteNaviActivity.this.servicePathAllList.isEmpty()) {
                    ServicePathResponseModel servicePathModel = iterator5.next();
                    if (!RouteNaviActivity.isSearchKeywords(RouteNaviActivity.this, servicePathModel.getDirectionType(), servicePathModel.getRoadName())) {
                        iterator5.remove();
                    }
                }

                // servicePathList is rebuilt only after servicePathAllList has been filtered, so
                // both hold the same items. Clearing it first keeps repeated events from adding
                // duplicates.
                RouteNaviActivity.this.servicePathList.clear();
                RouteNaviActivity activity1 = RouteNaviActivity.this;
                activity1.servicePathList.addAll(activity1.servicePathAllList);
                RouteNaviActivity.logMessage(RouteNaviActivity.this,
                        "filter一遍数据服务区:" + MyApplication.gson.toJson(RouteNaviActivity.this.servicePathAllList));

            }
        });

    }

    public final void startScan() {
        // The scanner starts only after both permissions are granted. On denial nothing happens,
        // including when the user has chosen never to be asked again.
        PermissionHelper.request(this, new PermissionHelper.OnPermissionListener() {
            @Override
            public void onGranted() {
                // Scanning is limited to QR formats and uses ScanActivity as the capture screen.
                // IntentIntegrator returns the result to this activity's onActivityResult.
                new IntentIntegrator(RouteNaviActivity.this).setDesiredBarcodeFormats(IntentIntegrator.QR_CODE_TYPES)
                        .setCameraId(0).setPrompt("").setBeepEnabled(true).setBarcodeImageEnabled(true)
                        .setCaptureActivity(ScanActivity.class).initiateScan();
            }

            @Override
            public void onDenied(boolean neverAsk) {}
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
    }
}
