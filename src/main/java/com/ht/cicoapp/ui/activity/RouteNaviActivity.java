package com.ht.cicoapp.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.os.Message;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.MyNaviListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.TTSPlayListener;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteGuideGroup;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.model.NaviAccidentModel;
import com.ht.cicoapp.net.request.HighSpeedRoadConditionRequestModel;
import com.ht.cicoapp.net.response.AccidentTextItemResponseModel;
import com.ht.cicoapp.net.response.IepAllResponseModel;
import com.ht.cicoapp.net.response.NaviAccidentDetailResponseModel;
import com.ht.cicoapp.net.response.NaviAccidentResponseModel;
import com.ht.cicoapp.net.response.NaviExitTollResponseModel;
import com.ht.cicoapp.net.response.ServicePathResponseModel;
import com.ht.cicoapp.net.response.TollItemResponseModel;
import com.ht.cicoapp.net.response.TrackDetailResponseModel;
import com.ht.cicoapp.ui.widget.CheckEventVideoView;
import com.ht.cicoapp.ui.widget.EventResumeProgressView;
import com.ht.cicoapp.widget.FirstTopNaviAccidentRelativeLayout;
import com.ht.cicoapp.widget.NaviBroadcastTypeView;
import com.ht.cicoapp.widget.NaviTollReminderView;
import com.ht.cicoapp.widget.SecondTopNaviAccidentLinearLayout;
import com.ht.cicoapp.widget.ServiceNaviView;
import com.ht.cicoapp.widget.ThirdTopNaviAccidentLinearLayout;

import app.adapter.RouteLineAdapter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import app.util.DistanceUtils;
import app.util.AppPreferences;
import app.util.AnalyticsUtils;
import app.util.EventCodes2;
import app.util.CoordinateUtils;
import app.util.AccidentNaviItem;
import app.util.AppConfig;

import app.map.MapMarkerManager;
import android.graphics.BitmapFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.ht.cicoapp.net.response.IepAreaOrderVOItemResponseModel;
import app.util.NaviUtils;
import util.StringUtils;
import java.util.Iterator;
import android.os.Build;
import android.widget.ImageButton;
import androidx.annotation.RequiresApi;
import android.content.Intent;
import android.view.LayoutInflater;
import com.amap.api.navi.enums.NaviType;
import com.ht.cicoapp.ui.map.RouteSubscribeMapActivity;
import app.util.AppNavigator;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.net.request.RequestLogRequestModel;
import com.ht.cicoapp.net.response.AccidentTextDetailResponseModel;
import com.ht.cicoapp.net.response.BaseResponse;
import app.util.LogUploader;
import app.net.TokenRawCallback;
import app.net.TokenStringCallback;
import app.net.HttpClientUtils;
import okhttp3.Call;
import com.amap.api.maps.AMapException;
import com.amap.api.navi.enums.MapStyle;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviStep;
import com.ht.cicoapp.net.request.ServicePathRequestModel;
import com.ht.cicoapp.net.response.IepAreaOrderResponseModel;
import java.util.HashSet;
import android.content.IntentFilter;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.InnerNaviInfo;
import com.blankj.rxbus.RxBus;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ht.cicoapp.model.GetuiReceiveMessageModel;
import com.ht.cicoapp.net.request.NaviAccidentRequestModel;
import com.ht.cicoapp.net.response.NaviGetAllRoadAccidentResponseModel;
import app.util.ToastHelper;
import java.util.Objects;
import com.amap.api.navi.model.AMapLaneInfo;
import com.ht.cicoapp.net.request.RouteAccidentRequestModel;
import com.ht.cicoapp.net.request.RouteEventOrderRequestModel;
import com.ht.cicoapp.net.request.UploadNaviInfoRequestModel;
import com.ht.cicoapp.net.request.UploadPositionNaviRequestModel;
import okhttp3.HttpUrl;
import app.login.CarBenefitHelper;
import android.view.MotionEvent;
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.blankj.utilcode.util.ActivityUtils;
import java.io.Serializable;
import util.NaviDataManager;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.Polyline;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviCongestionInfo;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviPath;
import com.ht.cicoapp.ui.setting.ScanActivity;
import app.util.NaviSpeechUtil;
import app.util.PermissionHelper;
import app.util.StringPair;
import android.os.Handler;

public class RouteNaviActivity extends MyBaseActivity implements MyNaviListener, AMapNaviViewListener, ParallelRoadListener, TTSPlayListener, AMap.OnPolylineClickListener, AMap.InfoWindowAdapter {
    /**
     * Latitude/longitude boxes sent with the exit-toll request. requestTollCharge fills this field
     * and roadNames from NaviUtils.collectHighSpeedRoads only when either is still null.
     */
    public List<LatLngBounds> boundsList;
    public Gson gson;
    public RelativeLayout accidentLayout;
    public Timer cameraTimer;
    public NaviTollReminderView tollReminderView;
    public TextView accidentDesText;
    /**
     * Queue of accidents waiting to be spoken. addAccidentModel appends to it each time it also
     * enqueues an AccidentNaviItem into accidentStore, and the play listener from
     * playQueuedAccident removes the head after speaking, so the two queues advance together.
     */
    public LinkedList<NaviAccidentModel> accidentList;
    /**
     * First exit toll returned by requestTollCharge. checkExitToll keeps the last measured
     * distance in its currentDistance to tell approach from departure. The field is null until
     * that request succeeds and is reset to null when a new road-direction map arrives in
     * initData.
     */
    public NaviExitTollResponseModel exitToll;
    /**
     * Number of accident markers currently revealed. showNextAccident stops revealing at 2, and
     * updateAccidentSort decrements it when a shown accident is passed or deleted, which frees a
     * slot for the next pending one.
     */
    public int accidentCount;
    public int lastIepTime;
    /**
     * Handler that applies view changes. initNaviView creates it from onCreate on the main thread,
     * so the no-argument Handler constructor binds it to the main looper, and Timer threads and
     * network callbacks can post to it safely in order.
     */
    public MainHandler messageHandler;
    public boolean showingText;
    public MapMarkerManager routeOverlay;
    public int shownAccidentCount;
    public Timer broadcastTimer;
    public Timer laneTimer;
    //MARK - Timer & Collections
    public Timer accidentTimer;
    public Timer countdownTimer;
    /**
     * Runs checkSpeedError2 every 500 ms once startTimers schedules it; updateNaviTimer cancels it
     * after the second help prompt.
     */
    public Timer refreshTimer; //开启计时器
    /**
     * Runs checkAccidentTextInfo every 500 ms through the startNavi bridge.
     */
    public Timer pollTimer;
    /**
     * Runs checkAccidentImages every 500 ms through the hideRoutes bridge.
     */
    public Timer imageInfoTimer;
    /**
     * Runs scanIepAreas every 500 ms through the closeDetail bridge.
     */
    public Timer iepAreaTimer;
    public Timer accidentCheckTimer;
    public Timer accidentCheckTimer2;
    public Timer cameraTimer2;
    public Timer countdownTimer2;
    /**
     * Each showIepArea call replaces this timer with a 100 ms task that runs checkIepAreaDetail;
     * checkIepAreaDetail cancels it when the car has left the area.
     */
    public Timer areaTimer;
    /**
     * One-second counter of consecutive zero-speed samples. checkSpeedError cancels it at the
     * second abnormal-speed detection, after which retryCount and gestureEnabled keep their last
     * values.
     */
    public Timer accidentRefreshTimer;
    /**
     * Polls checkExitToll every 500 ms. checkExitToll cancels it once the reminder is hidden or
     * the reminder preference is off, and a non-null value is also one of the conditions for
     * showing the reminder.
     */
    public Timer accidentPlanTimer;
    /**
     * One-shot 5 s timer that markAccidentLocation restarts on every tap.
     */
    public Timer checkTimer;
    /**
     * Most recent SDK fix, stored only while naviStarted is true. It is null until the first fix
     * arrives, and showBottomAccident, checkServiceAreas, checkSpeedError2 and
     * markAccidentLocation read it directly, so they need a fix to have arrived.
     */
    public AMapNaviLocation lastLocation;
    public TextView accidentTypeView;
    public TextView accidentEndTimeView;
    //MARK 导航
    public AMapNaviView naviView;
    public ImageView accidentLogoView;
    /**
     * SDK navigator from AMapNavi.getInstance. initNaviView registers this activity as navi, TTS
     * and parallel-road listener on it, and onDestroy removes those registrations.
     */
    public AMapNavi aMapNavi;
    public CheckEventVideoView eventVideoView;
    public AMapNaviViewOptions naviViewOptions;//导航对象配置类。
    public Button acceptButton;
    //当前显示在页面顶部的iep
    public IepAllResponseModel currentIep;
    //--------自定义的事故提示---------
    public FirstTopNaviAccidentRelativeLayout firstTopAccidentLayout;
    public EventResumeProgressView resumeProgressView;
    public SecondTopNaviAccidentLinearLayout secondTopAccidentLayout;
    public RelativeLayout bottomLayout;
    public boolean isNaviRunning;
    public TextView infoText;
    // ---------fields---------------
    public NaviLatLng startLatLng, endLatLng;
    public ServiceNaviView serviceNaviView;
    /**
     * Speed of the latest fix. The one-second timer counts samples where it is exactly 0, and
     * checkSpeedError2 treats a value of 30 or more as recovered.
     */
    public float currentSpeed;
    public ThirdTopNaviAccidentLinearLayout thirdTopAccidentLayout;
    /**
     * Start position name from the intent. startTimers sends it as the label of the
     * navigation-start upload and falls back to currentRoadName when it is empty.
     */
    public String cachedText;
    /**
     * Collapsible broadcast-mode panel. hideBroadcastType collapses it on map touch, map lock,
     * scan-view click, back click and accident-marker click; its own callback re-reads the
     * broadcast preference without a toast.
     */
    public NaviBroadcastTypeView broadcastTypeView;
    public GestureDetector gestureDetector;
    /**
     * End position name from the intent, used as the label of the navigation-end upload, with
     * currentRoadName as fallback when it is empty.
     */
    public String destinationName;
    /**
     * Maps a road name to its direction code; it arrives with the GET_ROAD_DIRECTION RxBus event
     * in initData. While it is null, every direction filter in this class lets items through;
     * markAccidentLocation and matchesRoadDirection read it directly and need it set.
     */
    public HashMap<String, String> directionMap;
    /**
     * Seconds left on the bottom accident card. showBottomAccident sets it to 5, its timer task
     * lowers it once a second, and MainHandler reads it for the button label.
     */
    public int countdownSeconds;
    public String lastEventId;
    public Timer dataTimer;
    /**
     * Current car position. initNaviView seeds it with the start point, each fix in
     * onLocationChange replaces it, and every distance check in the class measures from it.
     */
    public NaviLatLng currentLatLng;
    /**
     * Copy of the position before the latest fix, taken in onLocationChange before currentLatLng
     * is overwritten.
     */
    public NaviLatLng currentLatLng2;
    /**
     * onNaviFinished subtracts this from the current time. If onStartNavi never ran it is null,
     * the exception is swallowed, and driveTime keeps its previous value.
     */
    public Date lastEventTime; // 导航计时起点
    public TextView accidentFromTimeView;
    public RouteLineAdapter naviHelper;
    /**
     * Expressway road names of the chosen route from NaviUtils.getHighSpeedRoadNames.
     * requestTollCharge sends them and computes them itself when this is null.
     */
    public List<String> roadNames;
    /**
     * calculateRoute clears and refills routePoints and endPoints so each request carries exactly
     * one start and one end; pathPoints is passed as the waypoint list.
     */
    public List<NaviLatLng> routePoints = new ArrayList<NaviLatLng>();
    public List<NaviLatLng> pathPoints = new ArrayList<>();
    public List<NaviLatLng> endPoints = new ArrayList<>();
    public SparseArray<RouteOverLay> routeOverlays = new SparseArray<>();
    public int currentIndex = 0;
    public int routeId = -1;  // 路线ID
    /**
     * onSelectRouteId compares an incoming route id with this and ignores a reselection of the
     * same route.
     */
    public int currentRouteIndex = -1;  // 当前路线索引
    public ArrayList<RouteOverLay> routeOverlayList = new ArrayList<>();
    public ArrayList<Marker> markers = new ArrayList<>();
    public View emptyView = null;
    public boolean isMuted = false;
    /**
     * Road-name state kept by onInnerNaviInfoUpdate: the previous road, the current road, the
     * SDK's next road, and belongRoadName, the first differently named road after an expressway
     * link of type 2 or 3. The same-road checks for accidents, boards and areas accept a match on
     * either currentRoadName or belongRoadName.
     */
    public String lastRoadName = "", currentRoadName = "", nextRoadName = "", belongRoadName = "";
    /**
     * Accidents waiting for one of the two visible marker slots. showNextAccident drains it from
     * the head, and each entry must already carry a marker.
     */
    public LinkedList<NaviAccidentModel> pendingAccidents = new LinkedList<>();
    public boolean hasPendingUpdate = false;
    /**
     * Road names sent as the parameter of the service, toll, text-board and iep requests in
     * handleRouteCalculated. initNaviView makes it the same list object as pathStringList.
     */
    public List<String> pendingTips = new ArrayList<>();
    /**
     * Direction-filtered service areas in natural sort order. checkServiceAreas removes an entry
     * once it is passed, while filteredServicePaths keeps the full set for isNearService.
     */
    public ArrayList<ServicePathResponseModel> servicePaths = new ArrayList<>();
    public ArrayList<ServicePathResponseModel> passedServicePaths = new ArrayList<>();
    /**
     * accidentTexts holds text boards of type 1 on the route, checked by checkAccidentTextInfo;
     * pendingTextItems holds every other type, checked by checkAccidentImages.
     */
    public ArrayList<AccidentTextItemResponseModel> accidentTexts = new ArrayList<>();
    public ArrayList<AccidentTextItemResponseModel> pendingTextItems = new ArrayList<>();
    /**
     * Toll stations. requestAllTolls replaces this reference with the parsed list; isNearToll and
     * checkTollDistances read it.
     */
    public ArrayList<TollItemResponseModel> tollItems = new ArrayList<>();
    /**
     * Proactive-control areas. scanIepAreas removes entries flagged shouldDelete, and iepAllList,
     * declared later, refers to this same list object.
     */
    public ArrayList<IepAllResponseModel> iepList = new ArrayList<>();
    /** 事故处理是否被禁用 */
    public boolean accidentDisabled = false;
    /**
     * Positioned accidents from requestAccidentPathPlanning. updateEventMarkers adds one marker
     * per entry into serviceMarkers.
     */
    public ArrayList<NaviAccidentDetailResponseModel> accidentDetails = new ArrayList<>();
    /**
     * Set true in onStartNavi and false in finishNavigation. onLocationChange ignores fixes while
     * it is false, and finishNavigation acts only while it is true, so the shutdown path runs
     * once.
     */
    public boolean naviStarted = false;  // 是否启动导航
    public boolean isCameraShown = false;
    public float maxSpeedValue = 0.0F;
    public int messageCountValue = 0;
    /**
     * Milliseconds from lastEventTime to the finish, computed in onNaviFinished and reported in
     * seconds.
     */
    public long driveTime = 0L;
    public boolean expressDetected = false;
    // 为 2 时不播报语音
    public int broadcastMode = 0;
    public List<HighSpeedRoadConditionRequestModel.RoadDirectionType> roadDirectionTypes = new ArrayList<>();
    /**
     * Registered in onCreate for the local action "data-loaded" and unregistered in onDestroy;
     * what it does on receipt lives in NaviMessageReceiver.
     */
    public BroadcastReceiver naviReceiver = new NaviMessageReceiver(this);
    /**
     * Overlay markers shared by all refresh*Markers methods. Each of them first removes every
     * marker in this list from the map, so only the latest overlay is shown.
     */
    public ArrayList<Marker> accidentMarkers = new ArrayList<>();
    public int markerCount = 0;
    public int nextTipIndex = 0;
    public List<NaviAccidentModel> accidentModels = new ArrayList<>();
    public LinkedList<TrackDetailResponseModel> trackDetails = new LinkedList<>();
    public LinkedList<NaviAccidentModel> accidentQueue = new LinkedList<>();
    public boolean isAutoFollow = true;
    public boolean iepAreaPending = false;
    public int messageCount = 0;
    public boolean isTollShown = false;
    /**
     * Used as a delay in milliseconds, not as a distance. endIepArea sets it to 5000 or 300 and
     * schedules its follow-up after that many ms, and getRefreshIntervalMs returns it for that
     * follow-up.
     */
    public int alarmDistance = 5000;
    public boolean isServiceAreaShown = false;
    public String directTipsString = "";
    public boolean isCameraMode = false;
    public LinkedList eventQueue = new LinkedList<>();
    /**
     * True when the current SDK link has road class 0; checkSpeedError2 raises a prompt only then.
     */
    public boolean currentIsExpress = false;
    /**
     * Road type of the last expressway link seen in onInnerNaviInfoUpdate, -1 before any. Both
     * board checks show or keep a board only when it is 1 or 3.
     */
    public int currentAccidentIndex = -1;
    /**
     * Markers revealed by showNextAccident; clearAccidentState removes them from the map.
     */
    public LinkedList<Marker> accidentMarkers2 = new LinkedList<>();
    /**
     * Play queue from AppConfig.getInstance(). addAccidentModel enqueues into it and
     * loadIncidentDetail removes by id; playQueuedAccident registers its listener on mptHelper,
     * which comes from the same getInstance call.
     */
    public AppConfig accidentStore = AppConfig.getInstance();
    public AccidentNaviItem accidentInfoWindow = null;
    /**
     * Number of help prompts raised by recordSpeedError, never above 2. checkSpeedError picks its
     * first or second action from it.
     */
    public int speedErrorCount = 0;
    public boolean autoRefresh = true;
    public ArrayList<Marker> serviceMarkers = new ArrayList<>();
    /**
     * Session id returned by the navigation-start upload. The end upload sends it back when it is
     * non-empty, and each new start clears it.
     */
    public String lastAccidentId = "";
    /**
     * Set by the one-second timer: true once speed has been 0 for at least 5 consecutive samples.
     * checkSpeedError2 needs it true before it prompts.
     */
    public boolean gestureEnabled = false;
    /**
     * Consecutive one-second samples at zero speed. Above 55 it wraps back to 6, which keeps it at
     * 5 or more without growing without limit.
     */
    public int retryCount = 0;
    /**
     * Seconds left in checkSpeedNormal's countdown; 0 means no countdown is running, which
     * checkSpeedError2 requires before it starts one.
     */
    public int pendingRetries = 0;
    public Timer checkTimer2 = null;
    /**
     * Exit-toll request failure counter, read through getExitTollFailCount and raised by
     * incrementExitTollFailCount.
     */
    public int cycleCount = 0;
    // minimum downward fling distance that closes the top accident layout
    public int flingThreshold = 10;

    /**
     * Click handler of the bottom accident card's button. It stops the countdown started by
     * showBottomAccident and posts 201 so MainHandler hides the card and the second top layout at
     * once, instead of after the countdown.
     */
    private void cancelCountdown(View view) {
        if (dataTimer != null) {
            dataTimer.cancel();
            dataTimer = null;
        }

        sendMessage201();
    }

    /**
     * Saves the current road, its direction from directionMap and the latest fix coordinate to
     * preferences, then posts 230 so MainHandler shows the confirmation in infoTextView. It needs
     * lastLocation and directionMap set. checkTimer is cancelled and recreated so each tap starts
     * a new 5 s RouteTimerTask.
     */
    private void markAccidentLocation(View view) {
        AppPreferences.getInstance().addNaviMarker(currentRoadName, directionMap.get(currentRoadName), lastLocation.getCoord());
        sendMessageData(230, "标记成功\n经纬度：" + lastLocation.getCoord().getLongitude() + " , " + lastLocation.getCoord().getLatitude());
        if (checkTimer != null) {
            checkTimer.cancel();
            checkTimer = null;
        }
        checkTimer = new Timer();
        checkTimer.schedule(new RouteTimerTask(RouteNaviActivity.this), 5000L);
    }

    /**
     * Close callback of the toll reminder view. Cancelling accidentPlanTimer stops checkExitToll
     * until refreshNaviTollReminderLayout schedules it again.
     */
    private void cancelMarkerTimer() {
        if (accidentPlanTimer != null) {
            accidentPlanTimer.cancel();
            accidentPlanTimer = null;
         }
    }

    /**
     * Markers from createAccidentMarker and addAccidentMarker carry their NaviAccidentModel as the
     * object, so only those open the bottom card. Returning true tells AMap the click was handled.
     */
    private boolean onAccidentMarkerClick(Marker marker) {
        if (marker.getObject() != null) {
            showBottomAccident((NaviAccidentModel) marker.getObject());
        }

        hideBroadcastType();
        return true;
    }

    /**
     * Flattens an accident into the analytics field map sent when showNextAccident reveals it.
     * latlng is written as "latitude,longitude".
     */
    @NonNull
    public static HashMap<String, Object> buildEventParams(NaviAccidentModel naviAccidentModel) {
        HashMap<String, Object> param = new HashMap<>();

        param.put("roadName", naviAccidentModel.getRoadName());
        param.put("directionType", naviAccidentModel.getDirectionType());
        param.put("latlng", naviAccidentModel.getAccidentLatitude() + "," + naviAccidentModel.getAccidentLongitude());
        param.put("id", naviAccidentModel.getId());
        param.put("eventClass", naviAccidentModel.getEventClass());
        param.put("subEventType", naviAccidentModel.getSubEventType());
        param.put("des", naviAccidentModel.getDes());
        return param;
    }

    /**
     * Linear search of servicePaths by id; returns null when no entry matches. Each entry's id
     * must be non-null because equals is called on it.
     */
    public final ServicePathResponseModel findServicePath(String text) {
        for (int i = 0; i < servicePaths.size(); i++) {
            ServicePathResponseModel servicePathResponseModel = servicePaths.get(i);
            if (servicePathResponseModel.getId().equals(text)) {
                return servicePathResponseModel;
            }
        }
        return null;
    }

    /**
     * Stores the spoken-prompt preference in broadcastMode, sets the SDK mode and starts or stops
     * SDK speech. z only decides whether the quiet-mode toast is shown.
     */
    public final void updateBroadcastMode(boolean z) {
        int broadCastMode = broadcastMode = AppPreferences.getInstance().getNaviSpeakType();

        // Preference 1 maps to SDK broadcast mode 1 and every other value to mode 2, but only a
        // preference of 2 silences speech: for example, a preference of 0 gives SDK mode 2 with
        // speech still started.
        aMapNavi.setBroadcastMode(broadCastMode == 1 ? 1 : 2);
        if (broadcastMode == 2) {
            aMapNavi.stopSpeak();
            if (z) {
                ToastUtils.showShort(getString(R.string.navi_quiet_toast));
            }
        } else aMapNavi.startSpeak();
    }

    /**
     * Returns the first entry of trackDetails whose id equals text, or null.
     */
    public final TrackDetailResponseModel findTrackDetail(String text) {
        for (int i = 0; i < trackDetails.size(); i++) {
            TrackDetailResponseModel trackDetailResponseModel = trackDetails.get(i);
            if (trackDetailResponseModel.getId().equals(text)) {
                return trackDetailResponseModel;
            }
        }
        return null;
    }

    /**
     * Restarts SDK speech after showIepArea or onPause stopped it, unless the user chose the
     * silent mode 2.
     */
    public final void resumeSpeak() {
        if (broadcastMode != 2) {
            aMapNavi.startSpeak();
        }
    }

    /**
     * Posts code 203 with the accident stored under the key InfoModel.
     */
    public final void sendAccidentInfo(NaviAccidentModel naviAccidentModel) {
        Message msg = new Message();
        msg.what = UPDATE_ACCIDENT_INFO_VIEW_IMAGE_INFO;
        Bundle bundle = new Bundle();
        bundle.putSerializable("InfoModel", naviAccidentModel);
        msg.setData(bundle);
        postMessage(msg);
    }

    /**
     * Shows a lane board (a non-type-1 item). While an iep area is active, it first posts 217 to
     * hide the third top layout; handler messages run in order, so the hide runs before the 219
     * that fills the second top layout.
     */
    public void showTextItem(AccidentTextItemResponseModel accidentTextItemResponseModel) {
        if (accidentDisabled) {
            sendMessage217();
        }
        accidentTextItemResponseModel.setHasShow(true);
        Message msg = new Message();
        msg.what = UPDATE_ACCIDENT_INFO_TRAFFIC_INFO_START2;
        Bundle bundle = new Bundle();
        bundle.putSerializable("AccidentTextItemResponseModel", accidentTextItemResponseModel);
        msg.setData(bundle);
        messageHandler.sendMessage(msg);
    }

    /**
     * Posts 220 to hide the second top layout. While an iep area is active it then posts 215,
     * which shows the third top layout again only if the first and second layouts are both hidden.
     */
    public final void dismissTextTip() {
        sendNaviMessage(UPDATE_ACCIDENT_INFO_TEXT_INFO_END2);
        if (accidentDisabled) {
            sendCruiseMessage215();
        }
    }

    /**
     * Shows a type-1 text board in the first top layout via code 212. An item whose playlist is
     * null or empty is flagged shouldDelete instead, and the next checkAccidentTextInfo pass
     * removes it from accidentTexts.
     */
    public final void showTextAccident(AccidentTextItemResponseModel accidentTextItemResponseModel) {
        logDebug("======+++" + gson.toJson(accidentTextItemResponseModel));
        accidentTextItemResponseModel.setHasShow(true);
        if (accidentTextItemResponseModel.getPlaylist() != null && !accidentTextItemResponseModel.getPlaylist().isEmpty()) {
            if (accidentDisabled) {
                sendMessage217();
            }
            Message msg = new Message();
            msg.what = UPDATE_ACCIDENT_INFO_TEXT_INFO_START;
            Bundle bundle = new Bundle();
            bundle.putSerializable("AccidentTextItemResponseModel", accidentTextItemResponseModel);
            msg.setData(bundle);
            messageHandler.sendMessage(msg);
        } else accidentTextItemResponseModel.setShouldDelete(true);
    }

    /**
     * Called from onStartNavi. initTimers must run first because a cancelled java.util.Timer
     * cannot take new tasks, so cancelled timers have to be replaced. Every task runs on its
     * Timer's own thread and catches exceptions, since an exception escaping a TimerTask would end
     * that Timer's thread and silently stop that check.
     */
    public final void startTimers() {
        initTimers();
        laneTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    stopRefresh(RouteNaviActivity.this);
                } catch (Exception e3) {
                    logMessage(RouteNaviActivity.this, "Exception updateSortAccidentData" + e3.getMessage());
                }
            }
        }, 0L, 500L);
        // Service-area checks begin 5 s after the other checks; the task reaches checkServiceAreas
        // through resetFocus.
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    resetFocus(RouteNaviActivity.this);
                } catch (Exception e3) {
                    logMessage(RouteNaviActivity.this, "Exception checkServiceArea" + e3.getMessage());
                }
            }
        }, 5000L, 500L);
        // checkSpeedError2 through restartNavi, every 500 ms after an initial 500 ms.
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    restartNavi(RouteNaviActivity.this);
                } catch (Exception e3) {
                    logMessage(RouteNaviActivity.this, "Exception checkServiceArea" + e3.getMessage());
                }
            }
        }, 500L, 500L);
        pollTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    startNavi(RouteNaviActivity.this);
                } catch (Exception e3) {
                    logMessage(RouteNaviActivity.this, "Exception checkTextInfo" + e3.getMessage());
                }
            }
        }, 0L, 500L);
        imageInfoTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    hideRoutes(RouteNaviActivity.this);
                } catch (Exception e3) {
                    logMessage(RouteNaviActivity.this, "Exception checkImageInfo" + e3.getMessage());
                }
            }
        }, 0L, 500L);
        iepAreaTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    closeDetail(RouteNaviActivity.this);
                } catch (Exception e3) {
                    logMessage(RouteNaviActivity.this, "Exception checkIepArea" + e3.getMessage());
                }
            }
        }, 0L, 500L);
        retryCount = 0;
        // Each second, a zero speed raises retryCount and any other speed resets it to 0. For
        // example, five stationary seconds give 1 through 5, and at 5 gestureEnabled becomes true,
        // letting checkSpeedError2 consider a help prompt.
        accidentRefreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (currentSpeed == 0.0f) {
                    incrementRetryCount(RouteNaviActivity.this);
                } else {
                    setRetryCount(RouteNaviActivity.this, 0);
                }
                logMessage(RouteNaviActivity.this, "checkSpeedError Timer:speed---" + currentSpeed + " errorSpeedDuring: " + getRetryCount(RouteNaviActivity.this));
                if (getRetryCount(RouteNaviActivity.this) >= 5) {
                    logMessage(RouteNaviActivity.this, "checkSpeedError DuringTimer:VVVVVVVV");
                }
                // Wrapping from 56 back to 6 keeps the count at 5 or more, so gestureEnabled stays
                // true during a long stop.
                if (getRetryCount(RouteNaviActivity.this) > 55) {
                    setRetryCount(RouteNaviActivity.this, 6);
                }
                setDetailShown(RouteNaviActivity.this, getRetryCount(RouteNaviActivity.this) >= 5);
            }
        }, 0L, 1000L);
        // Reports the navigation start. The response's id is stored in lastAccidentId for the end
        // upload.
        uploadNaviPosition(true, startLatLng, cachedText.isEmpty() ? currentRoadName : cachedText);
    }

    /**
     * Posts 213 to hide the first top layout. While an iep area is active it then posts 215, so
     * the third top layout comes back if nothing else is showing.
     */
    public final void finishIepShow() {
        sendNaviMessage(UPDATE_ACCIDENT_INFO_TEXT_INFO_END);
        if (accidentDisabled) {
            sendCruiseMessage215();
        }
    }

    /**
     * With z true, adds one marker per accidentDetails entry and tracks it in serviceMarkers. With
     * z false, removes those markers from the map. Coordinates are parsed with Float.parseFloat,
     * which throws on a null or non-numeric string.
     */
    public final void updateEventMarkers(boolean z) {
        if (z) {
            if (!accidentDetails.isEmpty()) {
                for (NaviAccidentDetailResponseModel naviAccidentDetailResponseModel : accidentDetails) {
                    MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(Float.parseFloat(naviAccidentDetailResponseModel.getLatitude()),
                            Float.parseFloat(naviAccidentDetailResponseModel.getLongitude())));
                    markerOptions.setFlat(false);
                    EventCodes2.setMarkerOptionsIcon(RouteNaviActivity.this, markerOptions, naviAccidentDetailResponseModel.getEventType());
                    Marker addMarker = naviView.getMap().addMarker(markerOptions);
                    serviceMarkers.add(addMarker);
                }
            }
        } else if (!serviceMarkers.isEmpty()) {
            for (Marker marker : serviceMarkers) {
                marker.remove();
            }
        }
    }

    /**
     * Handles a pushed iep area. An id already in iepList is ignored; otherwise the new model gets
     * its distance from the car and the list is sorted again, so scanIepAreas sees it on its next
     * tick.
     */
    public final void addIepModel(NaviAccidentResponseModel event) {
        if (iepList == null) {
            iepList = new ArrayList<>();
        }
        if (findIepAllModelById(event.getId()) == null) {
            IepAllResponseModel r = new IepAllResponseModel(event);
            r.setDistance(calculateDistance(r.getLatlng(), currentLatLng));
            logDebug("----个推新增iep成功-" + MyApplication.gson.toJson(r));
            iepList.add(r);
            Collections.sort(iepList);
        }
    }

    /**
     * Hides every overlay view and clears the end flags of the first and second top layouts. If a
     * view is still null, the catch ends the method silently and the views after it keep their
     * state.
     */
    public final void hideAccidentViews() {
        try {
            secondTopAccidentLayout.setVisibility(View.GONE);
            secondTopAccidentLayout.setEnd(false);
            accidentLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            firstTopAccidentLayout.setVisibility(View.GONE);
            firstTopAccidentLayout.setEnd(false);
            serviceNaviView.setVisibility(View.GONE);
            thirdTopAccidentLayout.setVisibility(View.GONE);
        } catch (Exception ignored) {

        }


    }

    /**
     * Opens the bottom accident card with its description, type, distance from the latest fix,
     * media, rescue stage and icon. The countdown task posts 202 each second to refresh the button
     * label and posts 201 at 0 to hide the card.
     */
    @SuppressLint("SetTextI18n")
    public void showBottomAccident(NaviAccidentModel naviAccidentModel) {
        accidentLayout.setVisibility(View.VISIBLE);
        logDebug("=============showBottomAccident");
        accidentDesText.setText(naviAccidentModel.getDes());
        accidentTypeView.setText(naviAccidentModel.getEventTypeString());

        String disToEvent = DistanceUtils.formatDistance(DistanceUtils.getDistance(lastLocation.getCoord(), naviAccidentModel.getLatLng()));
        eventVideoView.setEventVideo(4, disToEvent, naviAccidentModel.getId(), naviAccidentModel.isCameraFirst(),
                naviAccidentModel.getCameraIndexCode(), naviAccidentModel.getPictureUrl(), naviAccidentModel.getVideoUrl());


        // 5秒后关闭动画
        countdownSeconds = 5;
        acceptButton.setText(getText(R.string.i_see) + "(" + countdownSeconds + "s)");
        resumeProgressView.setProgressStage(naviAccidentModel.getRescueStatus());

        EventCodes2.setSelectedIcon(accidentLogoView,naviAccidentModel.getEventType());


        // The task first runs at once: countdownSeconds goes 5 to 4, then to 3, 2 and 1 on later
        // ticks, and reaches 0 about 4 s after opening, when the card is hidden and dataTimer is
        // cancelled and cleared for reuse.
        if (dataTimer == null) {
            dataTimer = new Timer();
        }
        dataTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                countdownSeconds--;
                logMessage(RouteNaviActivity.this, "==============timeCount===" + countdownSeconds);
                if (countdownSeconds > 0) {
                    refreshMarkers(RouteNaviActivity.this);
                } else {
                    clearMarkers(RouteNaviActivity.this);
                    if (dataTimer != null) {
                        dataTimer.cancel();
                        dataTimer = null;
                    }



                }
            }
        }, 0L, 1000L);
    }

    /**
     * Reveals pending accidents until two are visible. Each call shows the head's marker, queues
     * it for speech through addAccidentModel, reports analytics, drops it from pendingAccidents
     * and recurses. For example, with accidentCount 0 and pending [A, B, C], A and B are shown,
     * accidentCount reaches 2 and C waits until updateAccidentSort frees a slot.
     */
    public final void showNextAccident() {
        if (accidentCount >= 2 || pendingAccidents.isEmpty()) return;
        //显示marker
        pendingAccidents.getFirst().getMarker().setVisible(true);
        accidentMarkers2.add(pendingAccidents.getFirst().getMarker());
        addAccidentModel(pendingAccidents.getFirst());
        accidentCount++;
        NaviAccidentModel naviAccidentModel = pendingAccidents.getFirst();
        if (naviAccidentModel != null) {
            logDebug("显示---事件id:" + naviAccidentModel.getId() + "-directionType:" + naviAccidentModel.getDirectionType() + "-message:" + naviAccidentModel.getMessage());
            AnalyticsUtils.reportServerEventFields("event_show_navigation_events", buildEventParams(naviAccidentModel));
        }
        pendingAccidents.pollFirst();
        showNextAccident();
    }

    public final void hideBroadcastType() {
        if (broadcastTypeView != null) broadcastTypeView.collapse();
    }

    /**
     * Reads the current view options, sets the route-camera flag and applies the options back to
     * the view. This runs through MainHandler for code 225, and directly from hideCurrentIep and
     * endIepArea.
     */
    public void setRouteCameShow(boolean z) {
        AMapNaviViewOptions options = naviView.getViewOptions();
        options.getRouteOverlayOptions().setOnRouteCameShow(z);
        naviView.setViewOptions(options);
    }

    /**
     * From 1 s after navigation starts, calls uploadNaviInfo every 10 s through the stopNavi
     * bridge.
     */
    public final void startBroadcastTimer() {
        if (broadcastTimer == null) {
            broadcastTimer = new Timer();
        }
        broadcastTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                stopNavi(RouteNaviActivity.this);
            }
        }, 1000L, 10000L);
    }

    /**
     * Ends the displayed iep area after a push deletion. It clears accidentDisabled so accidents
     * may be queued again, hides the third top layout, resumes speech and the route camera, and
     * flags the list entry so scanIepAreas drops it. currentIep must be non-null on entry.
     */
    public final void hideCurrentIep() {
        logDebug("----hideCurrentIepView");
        accidentDisabled = false;
        sendMessage217();
        resumeSpeak();
        setRouteCameShow(true);

        IepAllResponseModel iepModel = findIepAllModelById(currentIep.getId());
        if (iepModel != null) {
            iepModel.setShouldDelete(true);
        }
        currentIep = null;

    }

    /**
     * Splits the route into expressway legs for the accident path-planning request. Each group
     * whose name contains the literal 高速 contributes its name and entry point, and the path's end
     * point is appended after them.
     */
    public final void buildHighSpeedBounds(AMapNaviPath aMapNaviPath) {
        List<AMapNaviRouteGuideGroup> list = aMapNaviPath.getNaviGuideList();
        List<NaviLatLng> coords = new ArrayList<>();
        List<String> names = new ArrayList<>();
        List<LatLngBounds> boundsList = new ArrayList<>();
        for (AMapNaviRouteGuideGroup aMapNaviRouteGuideGroup : list) {
            if (aMapNaviRouteGuideGroup.getGroupName().contains("高速")) {
                names.add(aMapNaviRouteGuideGroup.getGroupName());
                coords.add(aMapNaviRouteGuideGroup.getGroupEnterCoord());
            }
        }
        coords.add(aMapNaviPath.getEndPoint());
        // With expressway entries P1 and P2 and end E, the points are [P1, P2, E] and the boxes
        // are P1–P2 and P2–E, one per road name. With no expressway group only E remains, so the
        // whole path's bounds are used with an empty name list.
        if (coords.size() > 1) {
            for (int i = 0; i < coords.size() - 1; i++) {
                LatLngBounds.Builder builder = LatLngBounds.builder();
                builder.include(CoordinateUtils.toLatLng(coords.get(i)));
                builder.include(CoordinateUtils.toLatLng(coords.get(i + 1)));
                boundsList.add(builder.build());
            }
        } else {
            boundsList.add(aMapNaviPath.getBoundsForPath());
        }

        requestAccidentPathPlanning(names, boundsList);
    }

    /**
     * SDK guidance icon type from onInnerNaviInfoUpdate; checkExitToll shows the reminder only
     * when it is 14 or 15.
     */
    public int eventCount;
    public Timer eventTimer;
    /**
     * While true, checkSpeedError2 raises no new help prompt. checkSpeedError and updateNaviTimer
     * set it, and updateNaviTimer's 3-minute task clears it.
     */
    public boolean isMarking = false;
    public int stepCount = 0;

    /**
     * Handles a confirmed abnormal stop. The first time (count 0) it uploads abnormal-driving
     * data; the second time (count 1) it cancels the zero-speed counter. recordSpeedError then
     * shows the help prompt and raises the count, and isMarking keeps checkSpeedError2 from
     * triggering again until cleared.
     */
    public final void checkSpeedError() {
        logDebug("checkSpeedError====车速异常并且不靠近服务区显示异常次数----" + speedErrorCount);
        if (speedErrorCount == 0) {
            uploadResumeData();
        } else if (speedErrorCount == 1) {
            if (accidentRefreshTimer != null) {
                accidentRefreshTimer.cancel();
                accidentRefreshTimer = null;
            }
        }

        recordSpeedError();
        isMarking = true;
        pendingRetries = 0;

    }

    /**
     * Requests a drive route from startLatLng to endLatLng; the result arrives asynchronously in
     * onCalculateRouteSuccess or onCalculateRouteFailure.
     */
    public final void calculateRoute() {
        routePoints.clear();
        endPoints.clear();
        routePoints.add(startLatLng);
        endPoints.add(endLatLng);

        // A strategy of 0 from the intent, meaning none was passed, is replaced by one built from
        // five boolean flags; if that call throws, 0 is passed to the SDK.
        int strategy = getIntent().getIntExtra("strategyFlag", 0);
        if (strategy == 0) {
            try {
                strategy = aMapNavi.strategyConvert(true, false, true, true, true);
            } catch (Exception e) {
                NaviUtils.logError("unCatchException");
            }
        }
        //计算驾车路径
        aMapNavi.calculateDriveRoute(routePoints, endPoints, pathPoints, strategy);
    }

    /**
     * Posts code 221 with a lane-order segment under the key IepAreaOrderVOItemResponseModel3;
     * MainHandler shows it in the third top layout.
     */
    public final void sendLineOrderItem(IepAreaOrderVOItemResponseModel mGetLine) {
        Message message = new Message();
        message.what = UPDATE_ACCIDENT_INFO_IEP_AREA_START;
        Bundle bundle = new Bundle();
        bundle.putSerializable("IepAreaOrderVOItemResponseModel3", mGetLine);
        message.setData(bundle);
        messageHandler.sendMessage(message);

    }

    /**
     * Cancels and nulls each field-held timer. Nulling matters because a cancelled java.util.Timer
     * rejects new tasks, and initTimers or the individual starters recreate a timer only when its
     * field is null. One-shot timers created inline in endIepArea and finishNavigation are not
     * held in fields and are not cancelled here.
     */
    public final void cancelAllTimers() {
        if (accidentTimer != null) {
            accidentTimer.cancel();
            accidentTimer = null;
        }

        if (laneTimer != null) {
            laneTimer.cancel();
            laneTimer = null;
        }

        if (accidentCheckTimer2 != null) {
            accidentCheckTimer2.cancel();
            accidentCheckTimer2 = null;
        }

        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }

        if (accidentPlanTimer != null) {
            accidentPlanTimer.cancel();
            accidentPlanTimer = null;
        }

        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }

        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }

        if (imageInfoTimer != null) {
            imageInfoTimer.cancel();
            imageInfoTimer = null;
        }

        if (broadcastTimer != null) {
            broadcastTimer.cancel();
            broadcastTimer = null;
        }

        if (iepAreaTimer != null) {
            iepAreaTimer.cancel();
            iepAreaTimer = null;
        }

        if (eventTimer != null) {
            eventTimer.cancel();
            eventTimer = null;
        }

        if (areaTimer != null) {
            areaTimer.cancel();
            areaTimer = null;
        }

        if (cameraTimer != null) {
            cameraTimer.cancel();
            cameraTimer = null;
        }

        if (accidentRefreshTimer != null) {
            accidentRefreshTimer.cancel();
            accidentRefreshTimer = null;
        }

        if (cameraTimer2 != null) {
            cameraTimer2.cancel();
            cameraTimer2 = null;
        }

        if (accidentCheckTimer != null) {
            accidentCheckTimer.cancel();
            accidentCheckTimer = null;
        }

        if (dataTimer != null) {
            dataTimer.cancel();
            dataTimer = null;
        }

        if (checkTimer2 != null) {
            checkTimer2.cancel();
            checkTimer2 = null;
        }

        if (checkTimer != null) {
            checkTimer.cancel();
            checkTimer = null;
        }
    }

    /**
     * Posts code 223 with a word-order segment under the key IepAreaOrderVOItemResponseModel4.
     */
    public final void sendWordOrderItem(IepAreaOrderVOItemResponseModel mGetWord) {
        Message message = new Message();
        message.what = UPDATE_ACCIDENT_INFO_IEP_AREA_START2;
        Bundle bundle = new Bundle();
        bundle.putSerializable("IepAreaOrderVOItemResponseModel4", mGetWord);
        message.setData(bundle);
        messageHandler.sendMessage(message);
    }

    /**
     * 管控结束
     */
    public final void endIepArea() {
        // Does nothing when no area is shown, so repeated calls are harmless. Posts 218, flags the
        // entry for removal, announces normal traffic, resumes speech and the route camera, then
        // schedules the follow-up that posts 217, and 229 in the short case.
        if (currentIep == null) {
            return;
        }

        logDebug("checkEndIepArea +++管控结束");
        accidentDisabled = false;
        sendMessage218();

        if (currentIep != null) {
            IepAllResponseModel endedIep = findIepAllModelById(currentIep.getId());
            if (endedIep != null) {
                endedIep.setShouldDelete(true);
            }
            currentIep = null;
        }

        speakText("前方恢复正常通行");
        resumeSpeak();
        setRouteCameShow(true);

        boolean firstEnd = firstTopAccidentLayout != null && firstTopAccidentLayout.isEnd();
        boolean secondEnd = secondTopAccidentLayout != null && secondTopAccidentLayout.getEnd();

        // Whether the first or second top layout was flagged as having content decides the delay.
        // For example, a flagged first layout gives 300 ms, after which 217 hides the third layout
        // and 229 shows the first layout again; with neither flagged the delay is 5000 ms and only
        // 217 is posted.
        alarmDistance = 5000;
        if (firstEnd || secondEnd) {
            alarmDistance = 300;
        }

        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                refreshAll(RouteNaviActivity.this);
                final int intervalMs = getRefreshIntervalMs(RouteNaviActivity.this);
                if (intervalMs == 300) {
                    finishLoading(RouteNaviActivity.this);
                }
            }
        }, alarmDistance);
    }

    /**
     * 展示管控区
     */
    public final void showIepArea(IepAllResponseModel model50, boolean flag) {
        // Makes model50 the displayed area. SDK speech stops until resumeSpeak runs in
        // hideCurrentIep or endIepArea, and code 225 hides the route camera, bottom card, service
        // view and help layout. flag false marks an area entered midway, which sets
        // iepAreaPending.
        aMapNavi.stopSpeak();
        currentIep = model50;
        autoRefresh = flag;
        logDebug("显示---currentIepResponseModel---model:----" + model50.getLatlng());
        logDebug("显示---currentIepResponseModel---model:----" + model50.getEndLatlng());
        sendNaviMessage(225);

        if (!autoRefresh) {
            iepAreaPending = true;
        }

        if (areaTimer != null) {
            areaTimer.cancel();
            areaTimer = null;
        }

        // The 100 ms areaTimer task runs checkIepAreaDetail only while this flag is true, so it is
        // set before the new timer starts.
        isStopNaviFromListener = true;
        areaTimer = new Timer();
        areaTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (isRouteActive(RouteNaviActivity.this)) {
                    updateRouteDisplay(RouteNaviActivity.this);
                }
            }
        }, 0, 100);
    }

    /**
     * 出口收费
     */
    public final void checkExitToll() {
        // Runs every 500 ms on accidentPlanTimer. With the reminder preference off, it cancels its
        // own timer and does nothing else.
        if (AppPreferences.getInstance().isReminderNaviToll()) {
            if (exitToll != null) {
                float distance = calculateDistance(exitToll.getLatLng(), currentLatLng);
                logDebug("checkExitTollData============" + distance + "===old====" + exitToll.getCurrentDistance() + "----" + eventCount);
                // Shown when the car gets closer, is within the toll's trigger distance, the view
                // is hidden, the timer is alive and eventCount is 14 or 15. For example, trigger
                // 2000 m, stored 2100 m and new 1950 m qualifies; the method speaks, posts 227 and
                // returns.
                if (distance < exitToll.getCurrentDistance() && distance <= exitToll.getDistance()
                        && tollReminderView.getVisibility() != View.VISIBLE && accidentPlanTimer != null) {
                    if (eventCount == 14 || eventCount == 15) {
                        exitToll.setCurrentDistance(distance);
                        logDebug("checkExitTollData==========到达收费站");
                        String str = "收费站";
                        speakText("您已到达" + StringUtils.valueOrDefault(exitToll.getAlias(), str) + "，请提前打开支付软件");
                        sendMessageData(NAVI_LAYOUT_EXIT_TOLL_WARNING_SHOW, exitToll);
                        return;
                    }
                }
                // Hidden when the distance grows while the view is visible and the car is under 30
                // m or beyond the trigger distance; the timer is then cancelled, so the reminder
                // appears once per route. Any other sample only stores the new distance.
                if (distance > exitToll.getCurrentDistance() && (distance < 30 || distance > exitToll.getDistance())
                        && tollReminderView.getVisibility() == View.VISIBLE) {
                    exitToll.setCurrentDistance(distance);
                    sendNaviMessage(NAVI_LAYOUT_EXIT_TOLL_WARNING_HIDE);
                    if (accidentPlanTimer != null) {
                        accidentPlanTimer.cancel();
                        accidentPlanTimer = null;
                    }
                } else {
                    exitToll.setCurrentDistance(distance);
                }
            }
        } else {
            if (accidentPlanTimer != null) {
                accidentPlanTimer.cancel();
                accidentPlanTimer = null;
            }
        }
    }

    /**
     * Builds a visible accident marker with the stock accident icon and opens its info window. The
     * snippet is the message with the %distanceString% placeholder removed, and the model is
     * attached so onAccidentMarkerClick can open the bottom card.
     */
    public final Marker addAccidentMarker(final NaviAccidentModel naviAccidentModel) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(new LatLng(naviAccidentModel.getAccidentLatitude(), naviAccidentModel.getAccidentLongitude()));
        markerOption.title("1").snippet("1" + naviAccidentModel.getMessage().replace("%distanceString%", ""));
        markerOption.draggable(false);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.accident)));
        markerOption.setFlat(false);
        markerOption.setInfoWindowOffset(150, 50);
        Marker build = naviView.getMap().addMarker(markerOption);
        build.setPeriod(100);
        build.setObject(naviAccidentModel);
        build.setVisible(true);
        build.showInfoWindow();
        return build;
    }

    /**
     * 根据车辆当前位置检查前方管控区
     */
    public final void scanIepAreas() {
        // Runs every 500 ms and does nothing while an area is displayed (accidentDisabled).
        // Entries flagged shouldDelete are removed through the iterator; the others are measured
        // to their start and end.
        logDebug("IepArea begin");
        Iterator<IepAllResponseModel> iepI = iepList.iterator();
        float distance50;
        float distance2;
        logDebug("----------getIepAreaDetail++++++" + accidentDisabled);

        if (accidentDisabled == false) {
            while (iepI.hasNext() && iepList.size() > 0) {
                IepAllResponseModel model4 = iepI.next();
                if (model4.isShouldDelete()) {
                    iepI.remove();
                } else {
                    distance50 = calculateDistance(model4.getLatlng(), currentLatLng);
                    // An area without a road name keeps an end distance of 2000, so only the start
                    // distance decides for it.
                    distance2 = 2000;

                    if (model4.getRoadName() != null) {
                        distance2 = calculateDistance(model4.getEndLatlng(), currentLatLng);
                    }

                    logDebug("----------getIepAreaDetail++++++"+distance50+"===="+distance2);
                    // The detail request is sent once per area, guarded by isAdd, when the car is
                    // within 2000 m of the start, under 2000 m from the end, or, for an unnamed
                    // area, under 4000 m from the start.
                    if ((!model4.isAdd() &&
                            (distance50 <= 2000 ||
                                    distance2 < 2000 ||
                                    (model4.getRoadName() == null && distance50 < 4000)))) {
                        requestIepAreaDetail(model4.getId());
                        model4.setAdd(true);
                    }

                    logDebug("----------getIepAreaDetail++++++"+distance50 + "===old===" + model4.getDistance()+"=++2=="+distance2+"===old2==="+model4.getDistance2()+"==="+model4.getId()+"===="+currentRoadName+"===="+nextRoadName+"===="+model4.getRoadName());

                    // Moving away from the start while closing on the end means the car entered
                    // the zone midway; if the orders are already loaded it is displayed at once
                    // with flag false. For example, start 120→150 m and end 900→870 m triggers it.
                    if ((distance50 > model4.getDistance()
                            && distance2 < model4.getDistance2()
                            && (model4.getAreaOrderVOList() != null
                            && !model4.getAreaOrderVOList().isEmpty()
                            || model4.getWordOrderVOList() != null
                            && !model4.getWordOrderVOList().isEmpty()))) {

                        logDebug("----------getIepAreaDetail++++++333333333333");

                        model4.setDistance2(distance2);
                        model4.setDistance(distance50);
                        model4.setShow(true);
                        accidentDisabled = true;
                        showIepArea(model4, false);
                    } else {

                        logDebug("----------getIepAreaDetail++++++5555555");
                        model4.setDistance(distance50);
                        model4.setDistance2(distance2);
                        // Otherwise an area is displayed with flag true when the car is within 50
                        // m of its start, orders are loaded, it has not been shown yet, and its
                        // road matches the current or belong road.
                        if (distance50 <= 50) {
                            logDebug("----------getIepAreaDetail++++++222222222");
                            if (((model4.getAreaOrderVOList() != null
                                    && model4.getAreaOrderVOList().size() > 0) || (model4.getWordOrderVOList() != null
                                    && model4.getWordOrderVOList().size() > 0))
                                    && !model4.isShow()) {
                                if (NaviUtils.isSameRoadAny(model4.getRoadName(), currentRoadName, belongRoadName)) {
                                    logDebug("IepArea show");
                                    model4.setShow(true);
                                    accidentDisabled = true;
                                    showIepArea(model4, true);
                                }
                            }
                        }
                    }
                }
            }
        }
        logDebug("IepArea end");
    }

    /**
     * Posts code 226 so MainHandler writes the recovery countdown, with toastSecond seconds left,
     * into the help layout.
     */
    public final void sendToastMessage(int toastSecond) {
        Message msg = new Message();
        msg.what = NAVI_LAYOUT_SPEED_RECOVER_COUNTDOWN;
        Bundle b = new Bundle();// 存放数据
        b.putInt("toastSecond", toastSecond);
        msg.setData(b);
        messageHandler.sendMessage(msg);
    }

    /**
     * Runs every 100 ms while an area is displayed. With no current area it only hides a visible
     * third top layout. Otherwise it stores new start and end distances, ends the area on
     * departure, and finds at most one word segment and one lane segment to show.
     */
    public final void checkIepAreaDetail() {
        float distance50, distance2, oldDistance2, oldDistance;
        logDebug("checkIepAreaDetail2===show");

        if (currentIep == null) {
            if (thirdTopAccidentLayout.getVisibility() == View.VISIBLE) {
                sendMessage217();
            }
            return;
        }

        distance50 = calculateDistance(currentIep.getLatlng(), currentLatLng);
        distance2 = calculateDistance(currentIep.getEndLatlng(), currentLatLng);
        oldDistance = currentIep.getDistance();
        oldDistance2 = currentIep.getDistance2();
        currentIep.setDistance(distance50);
        currentIep.setDistance2(distance2);

        // Both distances growing means the car has passed the whole area: endIepArea runs and this
        // polling timer stops.
        if ((distance50 > oldDistance && distance2 > oldDistance2)) {
            logDebug("checkIepAreaDetail2=离开管控区" + currentIep.getId());
            logDebug("checkIepAreaDetail2=" + distance50 + "===" + oldDistance + "===" + distance2 + "===" + oldDistance2);
            endIepArea();
            if (areaTimer != null) {
                areaTimer.cancel();
                areaTimer = null;
            }
        } else {
            IepAreaOrderVOItemResponseModel getWord = null;
            float distance501;

            // A word segment is shown when the car is within 50 m of its start. Each segment is
            // shown once and then skipped through isShow.
            if (currentIep.getWordOrderVOList() != null) {
                for (int i = 0; i < currentIep.getWordOrderVOList().size(); i++) {
                    IepAreaOrderVOItemResponseModel word = currentIep.getWordOrderVOList().get(i);
                    logDebug("checkIepAreaDetail2===show==word" + i + "--" + word.isShow());
                    if (!word.isShow()) {
                        distance501 = calculateDistance(word.getStartLatLng(), currentLatLng);
                        float distance2Item = calculateDistance(word.getEndLatLng(), currentLatLng);
                        word.setPrevBeginDistance(word.getCurrentBeginDistance());
                        word.setPrevEndDistance(word.getCurrentEndDistance());
                        word.setCurrentBeginDistance(distance501);
                        word.setCurrentEndDistance(distance2Item);
                        logDebug("checkIepAreaDetail2===show==word" + i + "--" + distance501 + "===old===" + word.getPrevBeginDistance());

                        if (distance501 < 50) {
                            logDebug("checkIepAreaDetail2===show==word0000000");
                            word.setShow(true);
                            sendWordOrderItem(word);
                            logDebug("checkIepAreaDetail2===show0");
                        } else {
                            // A zero previous distance counts as no sample yet. Otherwise, moving
                            // away from a segment's start while closing on its end means the car
                            // is inside it, and the first such segment in list order is shown. For
                            // example, begin 380→400 m and end 900→880 m selects it.
                            if (word.getPrevBeginDistance() == 0 ||
                                    distance501 <= word.getPrevBeginDistance() ||
                                    word.getPrevEndDistance() == 0 ||
                                    distance2Item >= word.getPrevEndDistance()) {
                                continue;
                            }

                            logDebug("checkIepAreaDetail2===远离起点");
                            if (getWord != null) {
                                continue;
                            }

                            logDebug("checkIepAreaDetail2===远离起点" + i);
                            getWord = word;
                        }
                    }
                }
                if (getWord != null) {
                    getWord.setShow(true);
                    sendWordOrderItem(getWord);
                }
            }
            IepAreaOrderVOItemResponseModel mGetLine = null;
            // Lane (area) segments follow the same rules as word segments: within 50 m of the
            // start, or the first segment the car is found inside.
            if (currentIep.getAreaOrderVOList() != null) {
                for (int i = 0; i < currentIep.getAreaOrderVOList().size(); i++) {
                    IepAreaOrderVOItemResponseModel line = currentIep.getAreaOrderVOList().get(i);
                    logDebug("checkIepAreaDetail2===show==line" + i + "--" + line.isShow());

                    if (!line.isShow()) {
                        distance501 = calculateDistance(line.getStartLatLng(), currentLatLng);
                        float distance501Item = calculateDistance(line.getEndLatLng(), currentLatLng);
                        line.setPrevBeginDistance(line.getCurrentBeginDistance());
                        line.setPrevEndDistance(line.getCurrentEndDistance());
                        line.setCurrentBeginDistance(distance501);
                        line.setCurrentEndDistance(distance501Item);
                        logDebug("checkIepAreaDetail2===show==line" + i + "--" + distance501 + "==old==" + line.getPrevBeginDistance());

                        if (distance501 < 50) {
                            logDebug("checkIepAreaDetail2 ==line==show0");
                            line.setShow(true);
                            sendLineOrderItem(line);
                            continue;
                        } else {
                            if (line.getPrevBeginDistance() == 0 ||
                                    distance501 <= line.getPrevBeginDistance() ||
                                    line.getPrevEndDistance() == 0 ||
                                    distance501Item >= line.getPrevEndDistance()) {
                                continue;
                            }
                            logDebug("checkIepAreaDetail2 ==line==show获取上一个分车道版");
                            if (mGetLine != null) {
                                continue;
                            }
                            mGetLine = line;
                        }
                    }
                }
                if (mGetLine != null) {
                    logDebug("checkIepAreaDetail2 ==line==中途进入,展示上一个分车道版" + MyApplication.gson.toJson(mGetLine));
                    mGetLine.setShow(true);
                    sendLineOrderItem(mGetLine);
                }
            }
        }
    }

    /**
     * Posts 206, which shows the help layout and speaks a prompt, and counts it; after two prompts
     * it does nothing.
     */
    public final void recordSpeedError() {
        if (speedErrorCount < 2) {
            sendNaviMessage(UPDATE_ACCIDENT_INFO_VIEW_REQUEST_HELP);
            speedErrorCount++;
        }
    }

    /**
     * SDK listener callback; only logs.
     */
    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfo) {
        logDebug("-----OnUpdateTrafficFacility");
    }

    /**
     * Copy of servicePaths taken when the list is loaded. checkServiceAreas does not remove from
     * it, so isNearService still sees areas that were already passed.
     */
    public ArrayList<ServicePathResponseModel> filteredServicePaths = new ArrayList(); // 重画用的服务区信息
    /**
     * Real driven distance from onInnerNaviInfoUpdate. It is sent in the uploads, setResult and
     * the trip summary, and checkSpeedError2 needs it above 100.
     */
    public int driveDistance = 0;

    //MARK Toast
    public TextView infoTextView;

    /**
     * Text of the utterance that started last; onPlayEnd clears isCameraMode only when the ending
     * text matches it.
     */
    public String lastSpokenText = "";


    /**
     * Runs every 500 ms over lane boards. Flagged items are removed; the rest are handled only
     * when relevant, by comparing the new distance with the stored one.
     */
    public final void checkAccidentImages() {
        logDebug("----------checkImageInfo begin"+pendingTextItems.size());

        Iterator<AccidentTextItemResponseModel> iterator = pendingTextItems.iterator();

        while (iterator.hasNext() && !pendingTextItems.isEmpty()) {
            AccidentTextItemResponseModel item = iterator.next();

            if (item.isShouldDelete()) {
                logDebug("---------checkImageInfo--isShouldDelete");
                iterator.remove();
            } else {
                logDebug("----------checkImageInfo++++++"+item.getDeviceId()+" road "+
                        item.getRoadName()+"===="+nextRoadName+"===="+currentRoadName);

                // An item is relevant when its road matches the current or belong road, matches
                // the next road, or while it is displayed.
                if (NaviUtils.isSameRoadAny(item.getRoadName(), currentRoadName, belongRoadName) ||
                        NaviUtils.isSameRoadName(item.getRoadName(), nextRoadName) || item.isShow()) {
                    float newDistance = calculateDistance(item.getLatLng(), currentLatLng);
                    logDebug("----------checkImageInfo++++++"+newDistance
                            +"===old==="+item.getDistance()+"==="+item.getDeviceId()+"===="+currentRoadName);

                    // 正在显示且currentAccidentIndex不为1或3时隐藏
                    if (item.isShow() && currentAccidentIndex != 1 && currentAccidentIndex != 3) {
                        item.setShow(false);
                        dismissTextTip();
                    }

                    // Moving away: a displayed board hides under 50 m, beyond 500 m or off its
                    // road, and a board shown before is deleted beyond 1000 m. For example, 40→60
                    // m hides it, and a later 1200 m flags it for removal.
                    if (newDistance > item.getDistance()) {
                        item.setDistance(newDistance);
                        logDebug("---------checkImageInfo--越来越远");

                        if (item.isShow() && (newDistance < 50.0F || newDistance > 500.0F ||
                                !NaviUtils.isSameRoadAny(item.getRoadName(), currentRoadName, belongRoadName))) {
                            logDebug("---------checkImageInfo--隐藏");
                            item.setShow(false);
                            dismissTextTip();
                        } else if (item.isHasShow() && newDistance > 1000.0F) {
                            logDebug("---------checkImageInfo--删除");
                            item.setShouldDelete(true);
                        }
                        continue;
                    }

                    logDebug("---------checkImageInfo--越来越近");
                    item.setDistance(newDistance);

                    // Approaching: details are fetched once within 2000 m. Within 500 m, a board
                    // with a playlist, on the same road, with road type 1 or 3, not displayed and
                    // with the second top layout hidden (0 is View.VISIBLE) is shown.
                    if (!item.isAdd() && newDistance <= 2000.0F) {
                        logDebug("---------checkImageInfo--getAccidentImageDetail");
                        checkAccidentImageInfo(item.getDeviceId());
                        item.setAdd(true);
                    }

                    if (newDistance <= 500.0F) {
                        if (item.isAdd()) {
                            logDebug("---------checkImageInfo3333333");
                            if (item.getPlaylist() == null || item.getPlaylist().isEmpty() ||
                                    item.isShow() ||
                                    !NaviUtils.isSameRoadAny(item.getRoadName(),
                                            currentRoadName, belongRoadName) ||
                                    (currentAccidentIndex != 1 && currentAccidentIndex != 3)) {
                                continue;
                            }
                            if (secondTopAccidentLayout.getVisibility() != 0) {
                                item.setShow(true);
                                showTextItem(item);
                            }
                        } else {
                            checkAccidentImageInfo(item.getDeviceId());
                            item.setAdd(true);
                        }
                    }
                }
            }
        }
        logDebug("----------checkImageInfo end ");
    }

    /**
     * Called from onStartNavi, so views and listeners exist only from navigation start. Binds the
     * bottom accident card, help layout, service view, top layouts, broadcast panel, toast text,
     * marker button and toll reminder, and registers the speech queue listener last.
     */
    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void initViews() {
        firstTopAccidentLayout = findViewById(R.id.rlyt_notify_message);
        secondTopAccidentLayout = findViewById(R.id.rlyt_notify_message2);


        // 底部事件悬浮窗
        accidentLayout = findViewById(R.id.rlyt_bottom_accident);
        acceptButton = accidentLayout.findViewById(R.id.btn_accident_know);
        accidentEndTimeView = accidentLayout.findViewById(R.id.tv_accident_endTime);
        accidentDesText = accidentLayout.findViewById(R.id.tv_accident_msg);
        accidentTypeView = accidentLayout.findViewById(R.id.tv_accident_type);
        accidentLogoView = accidentLayout.findViewById(R.id.iv_accident_logo);
        eventVideoView = accidentLayout.findViewById(R.id.view_event_video);
        resumeProgressView = accidentLayout.findViewById(R.id.view_event_resume_progress);

        // 知道了
        acceptButton.setOnClickListener(v -> {
            cancelCountdown(v);
        });

        // 恢复事件 底部悬浮窗
        bottomLayout = findViewById(R.id.rlyt_resume_accident);
        ImageButton resumeCloseButton = bottomLayout.findViewById(R.id.iv_close);
        resumeCloseButton.setOnClickListener(v -> {
            onRefreshClicked(v);
        });
        View phoneView = bottomLayout.findViewById(R.id.view_resume_call);
        phoneView.setOnClickListener(v -> {
            onHelpClicked(v);
        });
        View callView = bottomLayout.findViewById(R.id.view_resume_one_click);
        callView.setOnClickListener(v -> {
            onBackClicked(v);
        });

        ImageButton scanButton = bottomLayout.findViewById(R.id.btn_scan);
        scanButton.setOnClickListener(v -> {
            onLocateClicked(v);
        });
        TextView scanTextView = bottomLayout.findViewById(R.id.tv_scan);
        scanTextView.setOnClickListener(v -> {
            onRecenterClicked(v);
        });

        this.infoText = bottomLayout.findViewById(R.id.view_resume_toast);

        // The detector must exist before the help layout's touch listener feeds it events; a
        // downward fling there closes a visible first top layout.
        initGestureDetector();
        bottomLayout.setOnTouchListener((v, event) -> {
            return onMapTouched(v, event);
        });

        serviceNaviView = findViewById(R.id.view_service_navi);
        serviceNaviView.setViewInterface(() -> {
            sendMessage209();
        });

        // thirdTopAccidentLayout is looked up just before hideAccidentViews, which touches it
        // last, so the first call here hides every overlay.
        this.thirdTopAccidentLayout = findViewById(R.id.rlyt_notify_message3);
        hideAccidentViews();

        broadcastTypeView = findViewById(R.id.view_broadcast_mode);
        broadcastTypeView.setViewInterface(() -> {
            onStopNavClicked();
        });

        this.naviView.setOnMapTouchListener(event -> {
            onTouchEnded(event);
        });

        this.infoTextView = findViewById(R.id.tv_toast);

        // 标记事件控件
        ImageView addMarkerButton = findViewById(R.id.btn_add_marker);
        // The marker button appears only when the navi-marker preference is on.
        boolean showMarker = AppPreferences.getInstance().isOpenNaviMarker();
        if (!showMarker){
            addMarkerButton.setVisibility(View.GONE);
        }else {
            addMarkerButton.setVisibility(View.VISIBLE);
        }
        addMarkerButton.setOnClickListener(v -> markAccidentLocation(v));
        tollReminderView = findViewById(R.id.view_navi_toll_reminder);
        tollReminderView.setViewInterface(() -> {
            cancelMarkerTimer();
        });
        playQueuedAccident();
    }

    /**
     * Posts code 204 with the model under the key AccidentModel.
     */
    public final void sendAccidentMessage(NaviAccidentModel model) {
        Message message = new Message();
        message.what = UPDATE_ACCIDENT_INFO_VIEW_ACCIDENT_INFO;
        Bundle bundle = new Bundle();
        bundle.putSerializable("AccidentModel", model);
        message.setData(bundle);
        postMessage(message);
    }

    /**
     * Runs every 500 ms from 5 s after start. Walks service areas in sorted order, removing passed
     * ones, fetching details, and introducing an area when the car is close and slow.
     */
    public final void checkServiceAreas() {
        logDebug("checkServiceArea");

        Iterator<ServicePathResponseModel> iterator = servicePaths.iterator();

        while (iterator.hasNext() && servicePaths.size() > 0) {
            ServicePathResponseModel item = iterator.next();

            if (item.isShouldDelete()) {
                iterator.remove();
            } else {
                float newDistance = calculateDistance(item.getLatLng(), currentLatLng);
                logDebug("checkServiceArea-----new-----"+newDistance+"===old===="+item.getDistance()+item.getName()+"===="+currentRoadName);

                // Moving away from an area whose introduction is showing closes it and flags the
                // area: under 500 m only above speed 60, at 500 m or more in every case.
                if (newDistance > item.getDistance()) {
                    item.setDistance(newDistance);
                    if (item.isPlayed() && serviceNaviView.getVisibility() == View.VISIBLE){
                        if (item.getDistance() < 500.0F && lastLocation.getSpeed() > 60) {
                            sendMessage209();
                            item.setShouldDelete(true);
                            continue;
                        }
                        if (item.getDistance() >= 500.0F) {
                            sendMessage209();
                            item.setShouldDelete(true);
                            continue;
                        }
                    }
                    continue;
                }

                item.setDistance(newDistance);
                // The detail request is sent once per area, within 2000 m.
                if (!item.isAdd() && newDistance <= 2000.0F) {
                    item.setAdd(true);
                    queryServiceDetail(item.getServiceId());
                }
                // Within 500 m and below speed 30, an area not yet introduced is announced, shown
                // via 208 and marked played, and the loop stops; within 500 m otherwise the next
                // area is checked.
                if (newDistance <= 500.0F){
                    if (lastLocation.getSpeed() < 30.0F) {
                        logDebug("checkServiceArea在服务区-----new-----"+newDistance+"===old===="+item.getDistance()+item.getRoadName());
                        logDebug("checkServiceArea服务区信息："+item.getName());
                        if (!item.isPlayed()) {
                            logDebug("checkServiceArea getServiceItemDatacccc");
                            speakText("您已到达"+item.getName()+"，已自动为您展示服务区介绍");
                            sendServiceMessage(item);
                            logDebug("checkServiceArea getServiceItemDataddddd");
                            item.setPlayed(true);
                            logDebug("checkServiceArea getServiceItemDataeeeeee");
                            break;
                        }
                    }
                    continue;
                }
                logDebug("checkServiceArea接近服务区-----new-----"+newDistance+"===old===="+item.getDistance()+item.getRoadName());

                // The first area still farther than 500 m ends the scan, so areas beyond it are
                // not examined this tick.
                break;
            }
        }
    }

    /**
     * Creates any timer whose field is null, without scheduling tasks; tasks are added only by
     * startTimers and the individual starters. onResume calls it too, so timers cancelled
     * elsewhere are replaced.
     */
    public final void initTimers() {
        if (accidentTimer == null) {
            accidentTimer = new Timer();
        }
        if (laneTimer == null) {
            laneTimer = new Timer();
        }
        if (laneTimer == null) {
            laneTimer = new Timer();
        }
        if (accidentCheckTimer2 == null) {
            accidentCheckTimer2 = new Timer();
        }
        if (countdownTimer == null) {
            countdownTimer = new Timer();
        }
        if (accidentPlanTimer == null) {
            accidentPlanTimer = new Timer();
        }
        if (refreshTimer == null) {
            refreshTimer = new Timer();
        }
        if (pollTimer == null) {
            pollTimer = new Timer();
        }
        if (imageInfoTimer == null) {
            imageInfoTimer = new Timer();
        }
        if (broadcastTimer == null) {
            broadcastTimer = new Timer();
        }
        if (iepAreaTimer == null) {
            iepAreaTimer = new Timer();
        }
        if (eventTimer == null) {
            eventTimer = new Timer();
        }
        if (areaTimer == null) {
            areaTimer = new Timer();
        }
        if (cameraTimer == null) {
            cameraTimer = new Timer();
        }
        if (accidentRefreshTimer == null) {
            accidentRefreshTimer = new Timer();
        }
        if (cameraTimer2 == null) {
            cameraTimer2 = new Timer();
        }
        if (accidentCheckTimer == null) {
            accidentCheckTimer = new Timer();
        }
        if (dataTimer == null) {
            dataTimer = new Timer();
        }
        if(checkTimer2 == null){
            checkTimer2 = new Timer();
        }
    }

    /**
     * Posts code 208 so MainHandler shows the service view with this area, hiding the second top
     * layout if visible.
     */
    public final void sendServiceMessage(ServicePathResponseModel servicePathResponseModel) {
        Message message = new Message();
        message.what = UPDATE_ACCIDENT_INFO_SERVICE_CONTINUE;
        Bundle bundle = new Bundle();
        bundle.putSerializable("ServicePathResponseModelNavi", servicePathResponseModel);
        message.setData(bundle);
        messageHandler.sendMessage(message);
    }

    /**
     * True when latlng lies within 1000 m of any loaded service area; checkSpeedError2 uses it to
     * avoid prompting drivers stopped at one.
     */
    public final boolean isNearService(NaviLatLng latlng) {
        for (ServicePathResponseModel item : this.filteredServicePaths) {
            float distance = calculateDistance(latlng, item.getLatLng());
            if (distance <= 1000.0F) {
                logDebug("checkSpeedError====Service");
                return true;
            }
        }
        return false;
    }
    /**
     * Replaces both board lists from the server list. Items pass when no direction map exists yet
     * or the direction matches, and when their point lies on the current path. Type 1 goes to
     * accidentTexts, every other type to pendingTextItems, each with a starting distance and then
     * sorted.
     */
    public final void updateAccidentTextList(ArrayList<AccidentTextItemResponseModel> arrayList) {
        accidentTexts.clear();
        pendingTextItems.clear();
        logDebug("情报板事件排序前"+MyApplication.gson.toJson(arrayList));
        for (AccidentTextItemResponseModel item : arrayList) {
            if (directionMap == null || matchesRoadDirection(item.getDirectionTypeId(), item.getRoadName())) {

                item.updateLatlng();
                LatLng latLng = new LatLng(item.getLatitudeNum(), item.getLongitudeNum());
                if (NaviUtils.isLatLngOnPath(aMapNavi.getNaviPath(), latLng)){
                    item.setDistance(calculateDistance(item.getLatLng(),currentLatLng));
                    if(item.getType() == 1){
                        accidentTexts.add(item);
                    }else {
                        pendingTextItems.add(item);
                    }
                }
            }
        }
        logDebug("文字事件排序后"+MyApplication.gson.toJson(accidentTexts));
        Collections.sort(accidentTexts);
        logDebug("图片事件排序后"+MyApplication.gson.toJson(pendingTextItems));
        Collections.sort(pendingTextItems);

    }

    /**
     * Runs every 500 ms. A help prompt needs a stop of 5 s or more, over 100 driven, no hold,
     * fewer than two prompts, an expressway link, navigation started, no SDK service area within
     * 1000 m and no loaded service area or toll within 1000 m.
     */
    public final void checkSpeedError2() {
        logDebug("checkSpeedError===="+driveDistance);
        if(gestureEnabled && driveDistance > 100 && !isMarking && speedErrorCount < 2){
            if (currentIsExpress && naviStarted) {
                logDebug("checkSpeedError===="+"车速异常"+lastLocation.getSpeed());
                if(!isServiceAreaShown){
                    logDebug("checkSpeedError1==== NearServiceOrToll");
                    if (!isNearService(lastLocation.getCoord())
                            && !isNearToll(lastLocation.getCoord())) {
                        checkSpeedError();
                    }
                }
            }
        }
        //车速不低于30且恢复悬浮窗显示时，检查车速是否恢复正常
        if(currentSpeed >= 30 && bottomLayout.getVisibility() == View.VISIBLE){
            if (pendingRetries == 0) {
                checkSpeedNormal();
            }
        }
    }

    /**
     * Handles a pushed accident. Ids already present are ignored; new ones get a distance and the
     * list is sorted. Unlike updateAccidents, no direction or on-path filter is applied here.
     */
    public final void addAccident(NaviAccidentResponseModel naviAccidentResponseModel) {
        if (accidentModels == null) {
            accidentModels = new ArrayList<>();
        }
        NaviAccidentModel naviAccidentModel = findAccidentModelById(naviAccidentResponseModel.getId());
        if(naviAccidentModel == null){
            logDebug("个推添加事件成功"+MyApplication.gson.toJson(naviAccidentResponseModel));
            naviAccidentModel = new NaviAccidentModel(naviAccidentResponseModel);
            naviAccidentModel.setDistance(calculateDistance(naviAccidentModel.getLatLng(),currentLatLng));
            this.accidentModels.add(naviAccidentModel);
            Collections.sort(accidentModels);
        }
    }

    /**
     * Replaces iepList with the direction-filtered areas, storing start and end distances so
     * scanIepAreas's first comparison has a baseline.
     */
    public final void sortIepData(ArrayList<IepAllResponseModel> arrayList) {
        iepList.clear();
        logDebug("sortIepData前"+MyApplication.gson.toJson(arrayList));
        for (IepAllResponseModel item : arrayList) {
            if (directionMap == null || matchesRoadDirection(item.getDirectionType(), item.getRoadName())) {
                item.updateLatlng();
                item.setDistance(calculateDistance(item.getLatlng(),currentLatLng));
                item.setDistance2(calculateDistance(item.getEndLatlng(),currentLatLng));
                iepList.add(item);
            }
        }
        logDebug("sortIepData后"+MyApplication.gson.toJson(iepList));
        if (!(iepList.size() <= 0)) {
            Collections.sort(iepList);
        }
    }

    /**
     * Runs only while the help layout is visible. Setting pendingRetries to 3 keeps
     * checkSpeedError2 from starting a second countdown, and the 3 s text is posted at once.
     */
    public final void checkSpeedNormal() {
        logDebug("checkSpeedError===="+"checkSpeedNormal");
        if(bottomLayout.getVisibility() == View.VISIBLE){
            pendingRetries = 3;
            sendToastMessage(3);
            if(checkTimer2 == null){
                checkTimer2 = new Timer();
            }
            // 每秒倒计时一次，计数到1以下时停止计时器
            checkTimer2.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Ticks each second: 3→2 and 2→1 update the text; at 1 updateNaviTimer hides
                    // the help layout, the timer is cancelled and cleared, and the count returns
                    // to 0, about 3 s after the start.
                    if (getPendingRetries(RouteNaviActivity.this) <= 1) {
                        reloadData(RouteNaviActivity.this);
                        if(getMonitorTimer(RouteNaviActivity.this) != null){
                            getMonitorTimer(RouteNaviActivity.this).cancel();
                            setMonitorTimer(RouteNaviActivity.this, null);
                        }
                        setPendingRetries(RouteNaviActivity.this, 0);
                    } else {
                        decrementPendingRetries(RouteNaviActivity.this);
                        updateIndex(RouteNaviActivity.this, getPendingRetries(RouteNaviActivity.this));
                    }
                }
            },1000,1000);
        }

    }

    /**
     * Queues an accident for speech and records it in accidentList. While an iep area is displayed
     * the accident is dropped, not deferred.
     */
    public final void addAccidentModel(NaviAccidentModel naviAccidentModel) {
        if(!this.accidentDisabled){
            if(this.accidentList == null){
                this.accidentList = new LinkedList<>();
            }
            this.accidentList.add(naviAccidentModel);
            this.accidentStore.enqueue(new AccidentNaviItem(naviAccidentModel));
        }
    }

    /**
     * Merges a full accident list. Existing models get shouldDelete cleared, and
     * requestAllAccident clears the list before calling this. New entries need coordinates, the
     * direction matching the road name up to the first full-width bracket, and a point on the
     * path, then the list is sorted.
     */
    public final void updateAccidents(ArrayList<NaviAccidentResponseModel> arrayList) {
        for (NaviAccidentModel item : this.accidentModels) {
            item.setShouldDelete(false);
        }
        Iterator<NaviAccidentResponseModel> iterator = arrayList.iterator();

        while (iterator.hasNext() && !arrayList.isEmpty()) {
            NaviAccidentResponseModel item = iterator.next();
            if (item != null && item.getLatitude() != null && item.getLongitude() != null) {
                // With directionMap set, getRoadName must be non-null for the split.
                if (directionMap == null || NaviUtils.isSameRoadDirection(
                        item.getDirectionType(),
                        directionMap.get(item.getRoadName().split("（")[0]))) {
                    NaviAccidentModel naviAccidentModel = new NaviAccidentModel(item);
                    LatLng latLng = new LatLng(naviAccidentModel.getAccidentLatitude(), naviAccidentModel.getAccidentLongitude());
                    if (NaviUtils.isLatLngOnPath(this.aMapNavi.getNaviPath(), latLng)) {
                        naviAccidentModel.setDistance(calculateDistance(new NaviLatLng(naviAccidentModel.getAccidentLatitude(), naviAccidentModel.getAccidentLongitude()), currentLatLng));
                        this.accidentModels.add(naviAccidentModel);
                    }
                }
            }
        }
        if (!this.accidentModels.isEmpty()) {
            Collections.sort(this.accidentModels);
        }
    }

    /**
     * Highest fix speed seen, passed to the trip summary.
     */
    public float maxSpeed = 0.0F;
    /**
     * Source list for refreshPendingTextMarkers.
     */
    public ArrayList<AccidentTextItemResponseModel> pendingTextAccidents = new ArrayList<>();

    /**
     * Runs every 500 ms over type-1 text boards, following the same approach/departure rules as
     * checkAccidentImages with its own relevance test and show condition.
     */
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

            // An item qualifies when its road matches the current or belong road, when its road
            // differs from the next road, or while it is displayed.
            if (NaviUtils.isSameRoadAny(a.getRoadName(), currentRoadName, belongRoadName) || (!NaviUtils.isSameRoadName(a.getRoadName(), nextRoadName)) || a.isShow()) {
                float distance = calculateDistance(a.getLatLng(), currentLatLng);

                logDebug("----------checkTextInfo++++++" + distance + "===old===" + a.getDistance() + "----" + a.getDeviceId() + "====" + currentRoadName);

                if (a.isShow() && (currentAccidentIndex != 1 && currentAccidentIndex != 3)) {
                    a.setShow(false);
                    finishIepShow();
                }
                if (distance > a.getDistance()) {
                    a.setDistance(distance);
                    logDebug("---------checkTextInfo--越来越远");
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
                    if (!a.isAdd() && distance <= 2000) { //获取事故文本详情
                        logDebug("---------checkTextInfo--getAccidentTextDetail");
                        requestAccidentTextDetail(a.getDeviceId());
                        a.setAdd(true);

                    }
                    // Detail and show distance is 500 m except for one device id, which uses 300
                    // m.
                    if ((distance <= 500 && !a.getDeviceId().equals("102106923")) || (distance <= 300 && a.getDeviceId().equals("102106923"))) {
                        if (a.isAdd()) {
                            logDebug("---------checkTextInfo3333333");
                            if (a.getPlaylist() != null && !a.getPlaylist().isEmpty()) {
                                //显示
                                if (!a.isShow() && NaviUtils.isSameRoadAny(a.getRoadName(), currentRoadName, belongRoadName)) {
                                    if (currentAccidentIndex == 1 || currentAccidentIndex == 3) {
                                        // While the first top layout is visible, another text
                                        // board is not shown and is left for a later tick.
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
        // Looks up the direction for roadName, trying the exact name first and then
        // NaviUtils.extractRoadPrefix of it, and compares it with roads. directionMap must be
        // non-null.
        logDebug(roadName);
        HashMap<String, String> map = directionMap;
        String direction = directionMap.containsKey(roadName) ? map.get(roadName) : map.get(NaviUtils.extractRoadPrefix(roadName));
        return NaviUtils.isSameRoadDirection(roads, direction);

    }


    /**
     * 过滤方向
     */
    public final void updateServicePathList(ArrayList<ServicePathResponseModel> items) {

        // Replaces servicePaths with direction-matched areas, each with a starting distance, sorts
        // them, and copies the result into filteredServicePaths.
        servicePaths.clear();
        logDebug("服务区信息过滤前" + MyApplication.gson.toJson(items));

        for (ServicePathResponseModel i : items) {
            // 道路方向判断
            if (directionMap != null && !(matchesRoadDirection(i.getDirectionType(), i.getRoadName())))

                continue;
            i.updateLatlng();
            //与当前坐标的距离
            i.setDistance(calculateDistance(i.getLatLng(), currentLatLng));
            servicePaths.add(i);
        }
        logDebug("服务区信息过滤后" + MyApplication.gson.toJson(servicePaths));
        //排序数据---------------
        Collections.sort(servicePaths);
        //存储到重画list中
        filteredServicePaths.clear();
        filteredServicePaths.addAll(servicePaths);
    }

    /**
     * 更新收费站距离
     */
    public final void checkTollDistances() {
        // Drops tolls that were measured before and are now farther away; updates the rest and
        // stops at the first toll beyond 1000 m, so later entries keep older distances.
        Iterator<TollItemResponseModel> it1 = tollItems.iterator();
        while (it1.hasNext() && servicePaths.size() > 0) {
            TollItemResponseModel a = it1.next();
            float distance = calculateDistance(a.getLatlng(), currentLatLng);
            if (distance > a.getDistanceNum() && a.getDistanceNum() != 0f) {
                it1.remove();
            } else {
                a.setDistanceNum(distance);
                if (distance > 1000) {
                    break;
                }
            }
        }
    }

    /**
     * 服务区检查定时器(0.5秒循环一次)
     */
    public final void refreshNaviTollReminderLayout() {
        // Schedules checkExitToll every 500 ms through the resetCamera bridge, recreating
        // accidentPlanTimer when it was cancelled. requestTollCharge's success path calls it.
        if (accidentPlanTimer == null) {
            accidentPlanTimer = new Timer();
        }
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

    /**
     * True when b lies within 1000 m of any loaded toll station.
     */
    public final boolean isNearToll(NaviLatLng b) {
        for (TollItemResponseModel a : tollItems) {
            float distance = calculateDistance(b, new NaviLatLng(a.getLatitude(), a.getLongitude()));
            if (distance <= 1000) {
                logDebug("checkSpeedError====Toll");
                return true;
            }
        }
        return false;
    }


    /**
     * Starts GPS navigation on the selected route; the SDK then calls onStartNavi.
     */
    public final void startNavigation() {
        aMapNavi.startNavi(NaviType.GPS);
        logDebug("开启导航导航模式" + (AppPreferences.getInstance().isMockData() ? "模拟导航" : "真实导航"));
        logDebug("起点坐标：" + startLatLng.getLatitude() + "," + startLatLng.getLongitude() + "终点坐标" + endLatLng.getLatitude() + "," + endLatLng.getLongitude());
    }

    /**
     * Removes revealed accident markers, clears the pending queue and resets accidentCount to 0,
     * so showNextAccident can reveal two again after a reload.
     */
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
        // Draws one marker per text board with road name, device id, direction and milestone.
        // Double.parseDouble throws on a null or non-numeric coordinate, which ends the refresh
        // midway.
        for (AccidentTextItemResponseModel i : accidentTexts) {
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

        // Hides the help layout and sets isMarking. After the first prompt it clears isMarking 3
        // minutes later so one more prompt is possible; after the second it cancels refreshTimer,
        // which stops checkSpeedError2, including its recovery check.
        isMarking = true;
        sendMessage207();
        switch (speedErrorCount) {
            case 1:
                if (isMarking) {
                    if (cameraTimer2 == null) {
                        cameraTimer2 = new Timer();
                    }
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
        // Renders the info-window layout into the marker icon, showing the rounded distance and
        // event icon. The marker starts hidden until showNextAccident reveals it, and carries the
        // model for click handling.
        View customView = LayoutInflater.from(this).inflate(R.layout.view_navi_custom_info_window, null);
        bindAccidentInfoView(a, customView);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(a.getAccidentLatitude(), a.getAccidentLongitude()));
        markerOptions.draggable(false);
        markerOptions.icon(BitmapDescriptorFactory.fromView(customView));
        markerOptions.setFlat(false);
        markerOptions.setInfoWindowOffset(150, 50);

        Marker marker = naviView.getMap().addMarker(markerOptions);
        marker.setZIndex(1);
        marker.setObject(a);
        marker.setVisible(false);
        return marker;
    }

    /**
     * 刷新规划路线中的文本信息预警marker
     */
    public final void refreshPendingTextMarkers() {

        // Draws one marker per entry of pendingTextAccidents after clearing the shared overlay.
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


    /**
     * Handles a pushed iep deletion. If the displayed area matches, it is ended through
     * hideCurrentIep; otherwise the list entry is flagged. This relies on currentIep being set
     * whenever accidentDisabled is true.
     */
    public final void deleteIep(String deviceId) {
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
        // Draws two markers per area, one at its accident point and one at its end point, after
        // clearing the shared overlay.
        if (accidentMarkers.size() > 0) {
            for (Marker a : accidentMarkers) {
                a.remove();
            }
        }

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
        // Does the same work as onResume apart from recreating timers.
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
        // Runs only once, while naviStarted is true. It cancels timers, clears the navi-action
        // preference, returns code 2003 with the current road and driven distance, and schedules
        // onNaviFinished.
        logDebug("========================================导航结束==========finishNavi=========" + naviStarted);
        int timerDelay = isExpress ? 5 : 2;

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
            setResult(2003, intent);
            // onNaviFinished runs on the timer's thread after 5 s when isExpress is true (arrival
            // and emulator end) and after 2 s otherwise (cancel and route failure).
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

        // Draws markers for all accident models and, if loaded, the exit toll after clearing the
        // shared overlay.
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
        // Reports the drive time and closes the activity; the trip summary opens only for drives
        // over one minute.
        logDebug("========================================导航结束===================");
        try {
            Date current = new Date();
            driveTime = current.getTime() - lastEventTime.getTime();
        } catch (Exception e) {
            NaviUtils.logError("unCatchException");
        }

        // Example: finishing 150 000 ms after onStartNavi reports "150" seconds and opens
        // RouteSubscribeMapActivity with max speed, distance and time when the user is logged in.
        HashMap<String, Object> map = new HashMap<>();
        map.put("navigation_duration", String.valueOf(driveTime / 1000));
        AnalyticsUtils.trackEventWithFields(this, "event_navi_time", map);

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
        // Draws one marker per remaining service area after clearing the shared overlay.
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


    public int checkCount = 0;
    public int checkLimit = 10;

    /**
     * Fetches one accident's detail. Every failure goes to handleUpdateError, which clears isAdd
     * so updateAccidentSort requests it again on a later tick.
     */
    public final void loadIncidentDetail(String incidentId) {
        String url = "https://gateway.example:8083/api/cico-zhgs-app-user/app/incident/get/incident/by/id/v1.1?incidentIds=" + incidentId + "&cid=" + AppPreferences.getInstance().getCid();
        logDebug("updateSortAccidentData====getAccidentDetail: " + url);
        HttpClientUtils.get(url, new TokenRawCallback() {
            @Override
            public void onError(final Call call, final Exception e) {
                logMessage(RouteNaviActivity.this, "updateSortAccidentData Fail3");
                reportUpdateError(RouteNaviActivity.this, call, e.getClass().toString());
            }

            @Override
            public void onSuccess(final Call call, final String s) {
                logMessage(RouteNaviActivity.this, "updateSortAccidentData====getAccidentDetail2: " + s);
                try {
                    final BaseResponse<ArrayList<NaviAccidentDetailResponseModel>> baseResponse = gson.fromJson(s, new TypeToken<BaseResponse<ArrayList<NaviAccidentDetailResponseModel>>>() {}.getType());
                    if (baseResponse.getCode() == 200) {
                        final List<NaviAccidentDetailResponseModel> back = baseResponse.getData();
                        if (!back.isEmpty()) {
                            final NaviAccidentDetailResponseModel naviAccidentModel = back.get(0);
                            NaviAccidentModel myAccidentModel = getAccidentModelById(RouteNaviActivity.this, naviAccidentModel.getId());
                            // A detail without coordinates, or facing the other direction once a
                            // map exists, removes the model's marker, flags it, and drops it from
                            // accidentList and the play queue.
                            if (naviAccidentModel.getLatitude() == null || naviAccidentModel.getLongitude() == null || (directionMap != null && !isSearchKeywords(RouteNaviActivity.this, naviAccidentModel.getDirectionType(), naviAccidentModel.getRoadName()))) {
                                logMessage(RouteNaviActivity.this, "updateSortAccidentData---\u5730\u70b9\u7684\u8be6\u7ec6\u4fe1\u606f\u4e3a\u7a7a");
                                if (myAccidentModel != null) {
                                    if (myAccidentModel.getMarker() != null) myAccidentModel.getMarker().remove();
                                    myAccidentModel.setShouldDelete(true);
                                    if (getAccidentQueue(RouteNaviActivity.this) == null) {
                                        setAccidentQueue(RouteNaviActivity.this, new LinkedList<>());
                                    }
                                    getAccidentQueue(RouteNaviActivity.this).removeIf(it1 -> isSameIncident(naviAccidentModel, (NaviAccidentModel) it1));
                                    accidentStore.remove(myAccidentModel.getId());
                                }
                            } else {
                                logMessage(RouteNaviActivity.this, "updateSortAccidentData---********\u5730\u70b9\u7684\u8be6\u7ec6\u4fe1\u606f");
                                if (myAccidentModel == null) {
                                    myAccidentModel = new NaviAccidentModel();
                                    myAccidentModel.setAdd(true);
                                    logMessage(RouteNaviActivity.this, "updateSortAccidentData---********1111");
                                }
                                myAccidentModel.setNaviAccidentModel(naviAccidentModel);
                                logMessage(RouteNaviActivity.this, "updateSortAccidentData---********33333");
                                try { logMessage(RouteNaviActivity.this, MyApplication.gson.toJson(myAccidentModel)); } catch (Exception ex) {logMessage(RouteNaviActivity.this, "updateSortAccidentData---********222");}
                                logMessage(RouteNaviActivity.this, "updateSortAccidentData---********44444");
                                // A valid detail gets a new hidden marker. On the same road or
                                // expressway, within 550 m it gets playCount 2 and within 2050 m
                                // playCount 1, and in both cases it joins pendingAccidents and
                                // showNextAccident runs; farther away it waits with playCount 0.
                                myAccidentModel.setMarker(createMarker(RouteNaviActivity.this, myAccidentModel));
                                myAccidentModel.setPlayCount(0);
                                //距离在550内时，播报两遍
                                //距离在2050内时，只播报一次
                                //更远时不播报
                                if (NaviUtils.isSameRoadAny(myAccidentModel.getRoadName(), currentRoadName, belongRoadName) || NaviUtils.isSameExpressway(myAccidentModel.getRoadName(), currentRoadName)) {
                                    if (myAccidentModel.getDistance() <= 550.0F) {
                                        myAccidentModel.setPlayCount(2);
                                        pendingAccidents.add(myAccidentModel);
                                        prepareRoute(RouteNaviActivity.this);
                                    } else if (myAccidentModel.getDistance() <= 2050.0F) {
                                        myAccidentModel.setPlayCount(1);
                                        pendingAccidents.add(myAccidentModel);
                                        prepareRoute(RouteNaviActivity.this);
                                    } else {
                                        myAccidentModel.setPlayCount(0);
                                    }
                                }
                                logMessage(RouteNaviActivity.this, "updateSortAccidentData---********55555");
                            }
                        } else {
                            //地点的详细信息为空的情况
                            logMessage(RouteNaviActivity.this, "updateSortAccidentData Fail");
                            reportUpdateError(RouteNaviActivity.this, call, "empty data");
                        }
                    } else {
                        logMessage(RouteNaviActivity.this, "updateSortAccidentData Fail1");
                        reportUpdateError(RouteNaviActivity.this, call, "code:" + baseResponse.getCode() + ",message:" + baseResponse.getMessage());
                    }
                } catch (Exception ex) {
                    logMessage(RouteNaviActivity.this, "updateSortAccidentData Fail2");
                    reportUpdateError(RouteNaviActivity.this, call, ex.getClass().toString());
                }
            }

            // Matches a queued accident with the fetched detail by id.
            public static boolean isSameIncident(NaviAccidentDetailResponseModel naviAccidentModel, NaviAccidentModel it1) {
                return naviAccidentModel.getId().equals(it1.getId());
            }
        });
    }

    /**
     * Draws one marker per lane segment of the displayed area; currentIep's lane list must be
     * non-null when an area is set.
     */
    public final void refreshAreaMarkers() {
        if (this.accidentMarkers.size() > 0) {
            for (Marker marker : this.accidentMarkers) {
                marker.remove();
            }
        }
        if (this.currentIep != null) {
            for (int i = 0; i < this.currentIep.getAreaOrderVOList().size(); i++) {
                IepAreaOrderVOItemResponseModel iepAreaOrderVOItem = (IepAreaOrderVOItemResponseModel) this.currentIep.getAreaOrderVOList().get(i);
                Marker marker = this.naviView.getMap().addMarker(new MarkerOptions().position(new LatLng(iepAreaOrderVOItem.getStartLatLng().getLatitude(), iepAreaOrderVOItem.getStartLatLng().getLongitude())).title(iepAreaOrderVOItem.getRoadName() + "  " + i).snippet(iepAreaOrderVOItem.getRoadName()));
                marker.setClickable(true);
                marker.showInfoWindow();
                this.accidentMarkers.add(marker);
            }
        }
    }

    /**
     * Returns the lane board in pendingTextItems with this device id, or null.
     */
    public final AccidentTextItemResponseModel findLaneItem(String deviceId) {
        for (int i = 0; i < this.pendingTextItems.size(); i++) {
            AccidentTextItemResponseModel naviAccidentImageModel = this.pendingTextItems.get(i);
            if (naviAccidentImageModel.getDeviceId().equals(deviceId)) {
                return naviAccidentImageModel;
            }
        }
        return null;
    }

    /**
     * Draws one marker per word segment of the displayed area.
     */
    public final void refreshWordMarkers() {
        if (this.accidentMarkers.size() > 0) {
            for (Marker marker : this.accidentMarkers) {
                marker.remove();
            }
        }
        if (this.currentIep != null) {
            for (int i = 0; i < this.currentIep.getWordOrderVOList().size(); i++) {
                IepAreaOrderVOItemResponseModel iepAreaOrderVOItem = (IepAreaOrderVOItemResponseModel) this.currentIep.getWordOrderVOList().get(i);
                MarkerOptions title = new MarkerOptions().position(new LatLng(iepAreaOrderVOItem.getStartLatLng().getLatitude(), iepAreaOrderVOItem.getStartLatLng().getLongitude())).title(i + "");
                title.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_event_traffic_disaster)));
                Marker marker = this.naviView.getMap().addMarker(title);
                marker.setClickable(true);
                marker.showInfoWindow();
                this.accidentMarkers.add(marker);
            }
        }
    }

    /**
     * Fetches a lane board's playlist. Only type 0 responses are applied: a playlist is stored
     * and, if the board is within 500 m, not displayed and on the current road, shown at once; an
     * empty playlist flags it. This path skips the road-type and layout checks of
     * checkAccidentImages.
     */
    public final void checkAccidentImageInfo(String accidentId) {
        String url = "https://gateway.example:8083/api/cico-zhgs-app-user/app/infopad/all/detail/" + accidentId + "/" + AppPreferences.getInstance().getUserId();
        logDebug("---checkImageInfo getAccidentImageDetail---"+url);
        HttpClientUtils.get(url, new TokenStringCallback() {
            @Override
            public void onSuccess(String s) {
                logMessage(RouteNaviActivity.this, "---checkImageInfo getAccidentImageDetail"+s);
                try {
                    BaseResponse<AccidentTextDetailResponseModel> baseResponse = (BaseResponse) gson.fromJson(s, new TypeToken<BaseResponse<AccidentTextDetailResponseModel>>() {
                    }.getType());
                    if (baseResponse.getCode() == 200) {
                        AccidentTextDetailResponseModel naviAccidentImageModel = baseResponse.getData();
                        if(naviAccidentImageModel.getType()==0){
                            //看图
                            AccidentTextItemResponseModel imageItem = findLaneAccidentText(RouteNaviActivity.this,naviAccidentImageModel.getDeviceId());
                            if (imageItem != null) {
                                if (naviAccidentImageModel.getPlaylist() != null && !naviAccidentImageModel.getPlaylist().isEmpty()) {
                                    imageItem.setPlaylist(naviAccidentImageModel.getPlaylist());
                                    logMessage(RouteNaviActivity.this, "-------checkImageInfo11111---" + imageItem.getDeviceId());
                                    if (imageItem.getDistance() <= 500f && !imageItem.isShow()) {
                                        //当前道路和地点所在道路相同
                                        if (NaviUtils.isSameRoadAny(imageItem.getRoadName(),currentRoadName, belongRoadName)){
                                            imageItem.setAdd(true);
                                            imageItem.setShow(true);
                                            showTextItem(imageItem);
                                        }
                                    }
                                } else {
                                    //准备删除
                                   imageItem.setShouldDelete(true);
                                }
                            }
                        }
                    } else {
                        logMessage(RouteNaviActivity.this, "getAccidentImageDetail fail1");
                    }
                } catch (Exception e) {
                    logMessage(RouteNaviActivity.this, "getAccidentImageDetail fail2");
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                logMessage(RouteNaviActivity.this, "getAccidentImageDetail fail3");
            }
        });
    }

    /**
     * Posts code 202 so the card button shows the current countdown.
     */
    public final void sendUpdateMessage() {
        Message msg = new Message();
        msg.what = UPDATE_ACCIDENT_INFO_VIEW_TIME;
        postMessage(msg);
    }

    /**
     * Fetches a text board's playlist. Only type 1 responses are applied, filtered by
     * NaviUtils.filterDisplayItems. When the device id is not in accidentTexts the lookup returns
     * null, and the resulting exception is caught and logged.
     */
    public final void requestAccidentTextDetail(String accidentId) {
        String url = "https://gateway.example:8083/api/cico-zhgs-app-user/app/infopad/all/detail/" + accidentId + "/" + AppPreferences.getInstance().getUserId();
        logDebug("---checkTextInfo detail---"+ url);
        HttpClientUtils.get(url, new TokenStringCallback() {
            @Override
            public void onSuccess(String s) {
                logMessage(RouteNaviActivity.this, "checkTextInfo detail" + s);
                try {
                    BaseResponse<AccidentTextDetailResponseModel> baseResponse = (BaseResponse) gson.fromJson(s, new TypeToken<BaseResponse<AccidentTextDetailResponseModel>>() {
                    }.getType());
                    if (baseResponse.getCode() == 200) {
                        AccidentTextDetailResponseModel naviAccidentImageModel = baseResponse.getData();
                        if(naviAccidentImageModel.getType()==1){
                            //看文字
                            AccidentTextItemResponseModel textItem = findAccidentText(RouteNaviActivity.this,naviAccidentImageModel.getDeviceId());
                            if (naviAccidentImageModel.getPlaylist() != null && !naviAccidentImageModel.getPlaylist().isEmpty()) {
                                textItem.setPlaylist(NaviUtils.filterDisplayItems(naviAccidentImageModel.getPlaylist()));
                                if (textItem.getDistance() <= 500f && !textItem.isShow()) {
                                    //当前道路和地点所在道路相同
                                    if (NaviUtils.isSameRoadAny(textItem.getRoadName(),currentRoadName, belongRoadName)){
                                        textItem.setAdd(true);
                                        textItem.setShow(true);
                                        handleAccidentText(RouteNaviActivity.this,textItem);
                                    }
                                }
                            } else {
                                //准备删除
                                textItem.setShouldDelete(true);
                            }
                        }
                    } else {
                        logMessage(RouteNaviActivity.this, "checkTextInfo detail fail1");
                    }
                } catch (Exception e) {
                    logMessage(RouteNaviActivity.this, "checkTextInfo detail fail2");
                }

            }

            @Override
            public void onError(Call call, Exception e) {
                logMessage(RouteNaviActivity.this, "checkTextInfo detail fail3");
            }
        });
    }

    /**
     * Derives the area's outer start and end points from its lane and word segments, then stores
     * distances to both. The first lane segment sets the start and the last sets the end; word
     * segments can widen either side.
     */
    public void updateIepDistance(IepAllResponseModel model) {
        logInfo("updateDistance IepAllResponseModel");
        NaviLatLng leftlatng = null;
        NaviLatLng rightlatng = null;
        int startPos = 0;
        int endPos = 0;
        for (int i = 0; i < model.getAreaOrderVOList().size(); i++) {
            IepAreaOrderVOItemResponseModel iepAreaOrderVOItem = (IepAreaOrderVOItemResponseModel) model.getAreaOrderVOList().get(i);
            logInfo("iep startlat:  " + iepAreaOrderVOItem.getBeginMilestone() + "   end:" + iepAreaOrderVOItem.getEndMilestone());
            if ("01".equals(iepAreaOrderVOItem.getDirectionType())) {
                if (i == 0) {
                    leftlatng = iepAreaOrderVOItem.getStartLatLng();
                    startPos = iepAreaOrderVOItem.getBeginMilestone();
                } else if (i == model.getAreaOrderVOList().size() - 1) {
                    rightlatng = iepAreaOrderVOItem.getEndLatLng();
                    endPos = iepAreaOrderVOItem.getEndMilestone();
                }
            } else if (i == 0) {
                leftlatng = iepAreaOrderVOItem.getStartLatLng();
                startPos = iepAreaOrderVOItem.getBeginMilestone();
            } else if (i == model.getAreaOrderVOList().size() - 1) {
                rightlatng = iepAreaOrderVOItem.getEndLatLng();
                endPos = iepAreaOrderVOItem.getEndMilestone();
            }
        }
        // For direction "01" milestones rise along travel, so the first word segment replaces the
        // start when it begins lower and the last replaces the end when it ends higher; the other
        // direction compares the other way. Example "01": lanes 1000–1500 and a first word
        // beginning at 800 move the start to 800.
        for (int i2 = 0; i2 < model.getWordOrderVOList().size(); i2++) {
            IepAreaOrderVOItemResponseModel iepAreaOrderVOItem2 = (IepAreaOrderVOItemResponseModel) model.getWordOrderVOList().get(i2);
            logInfo("iep startlat:  " + iepAreaOrderVOItem2.getBeginMilestone() + "   end:" + iepAreaOrderVOItem2.getEndMilestone());
            if ("01".equals(iepAreaOrderVOItem2.getDirectionType())) {
                if (i2 == 0 && startPos > iepAreaOrderVOItem2.getBeginMilestone()) {
                    leftlatng = iepAreaOrderVOItem2.getStartLatLng();
                    startPos = iepAreaOrderVOItem2.getBeginMilestone();
                } else if (i2 == model.getWordOrderVOList().size() - 1 && endPos < iepAreaOrderVOItem2.getEndMilestone()) {
                    rightlatng = iepAreaOrderVOItem2.getEndLatLng();
                    endPos = iepAreaOrderVOItem2.getEndMilestone();
                }
            } else if (i2 == 0 && startPos < iepAreaOrderVOItem2.getBeginMilestone()) {
                startPos = iepAreaOrderVOItem2.getBeginMilestone();
                leftlatng = iepAreaOrderVOItem2.getStartLatLng();
            } else if (i2 == model.getWordOrderVOList().size() - 1 && endPos > iepAreaOrderVOItem2.getEndMilestone()) {
                rightlatng = iepAreaOrderVOItem2.getEndLatLng();
                endPos = iepAreaOrderVOItem2.getEndMilestone();
            }
        }
        logInfo("iep startlat:====  " + startPos + "   end:" + endPos);
        model.updateLatlng2(leftlatng, rightlatng);
        model.setDistance(calculateDistance(this.currentLatLng, model.getLatlng()));
        model.setDistance2(calculateDistance(this.currentLatLng, model.getEndLatlng()));
    }

    public final AccidentTextItemResponseModel findAccidentTextItem(String deviceId) {
        for (int i = 0; i < this.accidentTexts.size(); i++) {
            AccidentTextItemResponseModel naviAccidentTextModel = this.accidentTexts.get(i);
            if (naviAccidentTextModel.getDeviceId().equals(deviceId)) {
                return naviAccidentTextModel;
            }
        }
        return null;
    }

    /**
     * Recovers the incident id from the failed request's incidentIds query parameter and clears
     * isAdd so it is fetched again. A log upload happens only when the request count is exactly 3,
     * that is, on the third request's failure.
     */
    public final void handleUpdateError(Call call, String e) {
        try {
            NaviAccidentModel model = findAccidentModelById(call.request().url().queryParameter("incidentIds"));
            logDebug("updateSortAccidentData =====updateErrorAccident" + (model == null));
            if (model != null) {
                model.setAdd(false);
                if (model.getRequestDetailCount() == 3) {
                    LogUploader.sendOrCache(RouteNaviActivity.this, new RequestLogRequestModel(call.request().method(), e, call.request().url().toString().replace("https://gateway.example:8083", ""), MyApplication.gson.toJson(call.request().url().queryParameterNames())));
                }
            }
        } catch (Exception ex) {
            NaviUtils.logError("unCatchException");
        }
    }


    /**
     * Route id passed in the intent (default 0) and used by initNaviView to pick a precomputed
     * path.
     */
    public int routeID = -1;
    public AMapNaviViewOptions naviAMapNaviViewOptions;
    public int selectRouteIndex = -1;
    public boolean isSelectRouteNavi;
    public NaviLatLng startNavigationLatLng;
    public NaviLatLng endNavigationLatLng;
    public NaviLatLng currentNaviLatLng;
    public List<String> pathStringList = new ArrayList<>();
    public String startPositionNameText;
    public String endPositionNameText;
    public FirstTopNaviAccidentRelativeLayout firstTopNaviAccidentRelativeLayout;
    public ThirdTopNaviAccidentLinearLayout thirdTopNaviAccidentLinearLayout;
    public String naviText;
    /**
     * Field initializers run in order, so this refers to the same list object as iepList;
     * initData's filtering through it changes iepList.
     */
    public ArrayList<IepAllResponseModel> iepAllList = iepList;
    public TextView naviTextView;
    public Date lastDate;
    public boolean poll;
    public List<NaviAccidentModel> accidentFatherVector = new ArrayList<>();


    /**
     * Called from onCreate. Reads the route endpoints and names from the intent, prepares the
     * navigation view and SDK, creates MainHandler, and then either navigates a route chosen
     * earlier or calculates a new one.
     */
    public final void initNaviView(Bundle bundle) {
        this.gson = new Gson();
        Intent intent = this.getIntent();
        double latitude = intent.getDoubleExtra("startLatitude", 0.0D);
        double longitude = intent.getDoubleExtra("startLongitude", 0.0D);
        this.startLatLng = this.startNavigationLatLng = new NaviLatLng(latitude, longitude);
        latitude = intent.getDoubleExtra("endLatitude", 0.0D);
        longitude = intent.getDoubleExtra("endLongitude", 0.0D);
        this.endLatLng = this.endNavigationLatLng = new NaviLatLng(latitude, longitude);
        this.cachedText = this.startPositionNameText = intent.getStringExtra("startPositionName");
        this.destinationName = this.endPositionNameText = intent.getStringExtra("endPositionName");
        // Starts the position at the start point so distances computed before the first fix have a
        // base.
        this.currentLatLng = this.currentNaviLatLng = new NaviLatLng(this.startNavigationLatLng.getLatitude(), this.startNavigationLatLng.getLongitude());
        this.naviView = this.findViewById(R.id.navi_view);
        this.naviView.onCreate(bundle);
        this.naviView.setAMapNaviViewListener(this);
        this.naviView.setTrafficLightsVisible(true);

        try {
            this.aMapNavi = AMapNavi.getInstance(this.getApplicationContext());
        } catch (AMapException exception) {
            NaviUtils.logError("unCatchException");
        }

        this.aMapNavi.addAMapNaviListener(this);
        this.aMapNavi.setUseInnerVoice(true, false);
        this.aMapNavi.setMultipleRouteNaviMode(true);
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
        this.naviView.setViewOptions(this.naviAMapNaviViewOptions);
        this.naviView.setShowMode(1);
        this.aMapNavi.addParallelRoadListener(this);
        this.naviView
                .getMap()
                .setOnMarkerClickListener(marker -> onAccidentMarkerClick(marker));

        // The handler must exist before any timer or request posts to it.
        if (this.messageHandler == null) {
            this.messageHandler = new MainHandler();
        }

        // A route chosen earlier is navigated at once when a path exists for routeID. Road names
        // come from the intent's JSON list, or else from every class-0 link on the path.
        this.isSelectRouteNavi = intent.getBooleanExtra("isSelectRouteNavi", false);
        this.routeID = intent.getIntExtra("routeID", 0);
        AMapNaviPath path = (AMapNaviPath) this.aMapNavi.getNaviPaths().get(this.routeID);
        this.selectRouteIndex = intent.getIntExtra("selectRouteIndex", -1);
        if (this.isSelectRouteNavi && path != null) {
            this.aMapNavi.selectRouteId(this.routeID);
            this.startNavigation();
            String pathString = intent.getStringExtra("pathString");
            this.logDebug("-----pathString" + pathString);
            if (!pathString.isEmpty()) {
                this.pendingTips = this.pathStringList = (List) (MyApplication.gson.fromJson(pathString, new TypeToken<ArrayList<String>>() {}.getType()));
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
                        if (link.getRoadClass() == 0) {
                            roadNames.add(link.getRoadName());
                        }
                    }
                }

                // The names pass through a HashSet, so duplicates are dropped and order is not
                // kept; pendingTips and pathStringList become the same list.
                this.pendingTips = this.pathStringList = new ArrayList<>(roadNames);
            }

            this.isSelectRouteNavi = false;
        } else {
            this.calculateRoute();
        }

    }

    /**
     * Posts code 216 with the order under the key IepAreaOrderVOItemResponseModel2.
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
     * Reloads all accidents for the route's road names. Any failure (transport error, non-200 code
     * or parse error) schedules a retry through scheduleRoadRequestRetry.
     */
    public final void requestAllAccident() {
        this.logDebug("getAllAccident request" + this.pathStringList);
        ServicePathRequestModel requestModel = new ServicePathRequestModel(this.pathStringList);
        Gson appGson = MyApplication.gson;
        HttpClientUtils.putJson(
                "https://api.example:8083/api/cico-zhgs-app-user/app/incident/all/navigation",
                appGson.toJson(requestModel),
                new TokenRawCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        logMessage(RouteNaviActivity.this, "getAllAccident request fail3");
                        updatePanel(RouteNaviActivity.this);
                    }

                    @Override
                    public void onSuccess(Call call, String response) {
                        logMessage(RouteNaviActivity.this, "getAllAccident" + response);

                        try {
                            BaseResponse baseResponse = (BaseResponse) (MyApplication.gson
                                    .fromJson(
                                            response,
                                            new TypeToken<BaseResponse<ArrayList<NaviAccidentResponseModel>>>() {}.getType()
                                    )
                            );
                            if (baseResponse.getCode() == 200) {
                                ArrayList data = (ArrayList) baseResponse.getData();
                                if (data != null && !data.isEmpty()) {
                                    // Clearing and refilling happen under the activity's monitor,
                                    // the same one as the synchronized updateAccidentSort, so the
                                    // timer never iterates a half-rebuilt list.
                                    synchronized (RouteNaviActivity.this) {
                                        RouteNaviActivity.getEventList(RouteNaviActivity.this).clear();
                                        showAccidentList(RouteNaviActivity.this, data);
                                    }
                                }

                                // After every 200 response, even an empty one, revealed markers
                                // and pending accidents are reset so the reloaded models start
                                // fresh.
                                syncMarkers(RouteNaviActivity.this);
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
     * Loads text and lane boards for the given road names and passes them to
     * updateAccidentTextList; failures are only logged.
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
                    public void onError(Call call, Exception e) {
                        logMessage(RouteNaviActivity.this, "getAllAccidentText request fail3");
                    }
                }
        );
    }

    /**
     * Loads iep areas for the given road names and passes them to sortIepData; failures are only
     * logged.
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
                    public void onError(Call call, Exception exception) {
                        logMessage(RouteNaviActivity.this, "getAllIep request fail2");
                    }
                });
    }

    /**
     * Parses a fixed JSON literal embedded here, in the same shape as the requestIepAreaDetail
     * response, and applies its first entry to the area with that id: orders are merged, or the
     * area is removed when it has none. A missing area throws and is caught.
     */
    public final void updateIepAreaOrder() {
        try {
            BaseResponse baseResponse = (BaseResponse) (
                    this.gson.fromJson("{\"code\":200,\"message\":\"\u64cd\u4f5c\u6210\u529f\",\"data\":[{\"id\":\"8d46e55c-66d6-11ed-83c7-c8c465c68ecc\",\"areaOrderVOList\":[{\"roadName\":\"G92\u676d\u752c\u9ad8\u901f\",\"longitude\":\"120.525295\",\"latitude\":\"30.146895\",\"endLongitude\":\"120.52735\",\"endLatitude\":\"30.144579\",\"lanes\":[{\"laneCode\":\"101904\",\"policyControlType\":\"CDGK\",\"orderCode\":\"TX03\",\"orderContent\":\"\u5411\u5de6\u53d8\u9053\",\"orderContentList\":[],\"delay\":null,\"bmps\":[{\"name\":\"a09.png\"}]},{\"laneCode\":\"101901\",\"policyControlType\":\"CDGK\",\"orderCode\":\"TX04\",\"orderContent\":\"\u5141\u8bb8\u901a\u884c\",\"orderContentList\":[],\"delay\":null,\"bmps\":[{\"name\":\"a07.png\"}]},{\"laneCode\":\"101902\",\"policyControlType\":\"CDGK\",\"orderCode\":\"TX04\",\"orderContent\":\"\u5141\u8bb8\u901a\u884c\",\"orderContentList\":[],\"delay\":null,\"bmps\":[{\"name\":\"a07.png\"}]},{\"laneCode\":\"101903\",\"policyControlType\":\"CDGK\",\"orderCode\":\"TX04\",\"orderContent\":\"\u5141\u8bb8\u901a\u884c\",\"orderContentList\":[],\"delay\":null,\"bmps\":[{\"name\":\"a07.png\"}]}],\"directionType\":\"01\",\"endMilestone\":206550,\"beginMilestone\":206200,\"voiceBroadcastContent\":null},{\"roadName\":\"G92\u676d\u752c\u9ad8\u901f\",\"longitude\":\"120.52735\",\"latitude\":\"30.144579\",\"endLongitude\":\"120.528329\",\"endLatitude\":\"30.143607\",\"lanes\":[{\"laneCode\":\"101904\",\"policyControlType\":\"CDGK\",\"orderCode\":\"TX01\",\"orderContent\":\"\u7981\u6b62\u901a\u884c\",\"orderContentList\":[],\"delay\":null,\"bmps\":[{\"name\":\"a13.png\"}]},{\"laneCode\":\"101901\",\"policyControlType\":\"CDGK\",\"orderCode\":\"TX04\",\"orderContent\":\"\u5141\u8bb8\u901a\u884c\",\"orderContentList\":[],\"delay\":null,\"bmps\":[{\"name\":\"a07.png\"}]},{\"laneCode\":\"101902\",\"policyControlType\":\"CDGK\",\"orderCode\":\"TX04\",\"orderContent\":\"\u5141\u8bb8\u901a\u884c\",\"orderContentList\":[],\"delay\":null,\"bmps\":[{\"name\":\"a07.png\"}]},{\"laneCode\":\"101903\",\"policyControlType\":\"CDGK\",\"orderCode\":\"TX04\",\"orderContent\":\"\u5141\u8bb8\u901a\u884c\",\"orderContentList\":[],\"delay\":null,\"bmps\":[{\"name\":\"a07.png\"}]}],\"directionType\":\"01\",\"endMilestone\":206700,\"beginMilestone\":206550,\"voiceBroadcastContent\":null}],\"wordOrderVOList\":[{\"roadName\":\"G92\u676d\u752c\u9ad8\u901f\",\"longitude\":\"120.511027\",\"latitude\":\"30.165939\",\"endLongitude\":\"120.52226462\",\"endLatitude\":\"30.150905310000002\",\"lanes\":[{\"laneCode\":\"101901\",\"policyControlType\":\"XXTS\",\"orderCode\":null,\"orderContent\":\"[\\\"\u524d\u65b93\u516c\u91cc\u7b2c\u56db\u8f66\u9053\u7d27\u6025\u505c\u8f66\u5e26\u8f66\u8f86\u629b\u951a \u51cf\u901f\u907f\u8ba9\\\"]\",\"orderContentList\":[{\"word\":\"\u524d\u65b93\u516c\u91cc\u7b2c\u56db\u8f66\u9053\u7d27\u6025\u505c\u8f66\u5e26\u8f66\u8f86\u629b\u951a \u51cf\u901f\u907f\u8ba9\",\"color\":\"#FFFF00\"}],\"delay\":3,\"bmps\":null}],\"directionType\":\"01\",\"endMilestone\":205699,\"beginMilestone\":203700,\"voiceBroadcastContent\":null},{\"roadName\":\"G92\u676d\u752c\u9ad8\u901f\",\"longitude\":\"120.52227\",\"latitude\":\"30.150898\",\"endLongitude\":\"120.5239145\",\"endLatitude\":\"30.14863596\",\"lanes\":[{\"laneCode\":\"101901\",\"policyControlType\":\"XXTS\",\"orderCode\":null,\"orderContent\":\"[\\\"\u524d\u65b91\u516c\u91cc\u7b2c\u56db\u8f66\u9053\u7d27\u6025\u505c\u8f66\u5e26\u8f66\u8f86\u629b\u951a \u63d0\u524d\u53d8\u9053\\\"]\",\"orderContentList\":[{\"word\":\"\u524d\u65b91\u516c\u91cc\u7b2c\u56db\u8f66\u9053\u7d27\u6025\u505c\u8f66\u5e26\u8f66\u8f86\u629b\u951a \u63d0\u524d\u53d8\u9053\",\"color\":\"#FFFF00\"}],\"delay\":3,\"bmps\":null}],\"directionType\":\"01\",\"endMilestone\":205999,\"beginMilestone\":205700,\"voiceBroadcastContent\":null},{\"roadName\":\"G92\u676d\u752c\u9ad8\u901f\",\"longitude\":\"120.52392\",\"latitude\":\"30.148629\",\"endLongitude\":\"120.528329\",\"endLatitude\":\"30.143607\",\"lanes\":[{\"laneCode\":\"101901\",\"policyControlType\":\"XXTS\",\"orderCode\":null,\"orderContent\":\"[\\\"\u524d\u65b9700\u7c73\u7b2c\u56db\u8f66\u9053\u7d27\u6025\u505c\u8f66\u5e26\u8f66\u8f86\u629b\u951a\\\"]\",\"orderContentList\":[{\"word\":\"\u524d\u65b9700\u7c73\u7b2c\u56db\u8f66\u9053\u7d27\u6025\u505c\u8f66\u5e26\u8f66\u8f86\u629b\u951a\",\"color\":\"#FFFF00\"}],\"delay\":3,\"bmps\":null}],\"directionType\":\"01\",\"endMilestone\":206700,\"beginMilestone\":206000,\"voiceBroadcastContent\":null}]}]}", new TypeToken<BaseResponse<ArrayList<IepAreaOrderResponseModel>>>() {}.getType())
            );
            if (baseResponse.getCode() == 200 && ((ArrayList) baseResponse.getData()).size() > 0) {
                IepAreaOrderResponseModel areaOrderModel = (IepAreaOrderResponseModel) ((ArrayList) baseResponse.getData()).get(0);
                IepAllResponseModel iepModel = this.findIepAllModelById(areaOrderModel.getId());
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

    /**
     * Re-renders the marker icon so the shown distance follows the latest measurement.
     */
    public final void refreshMarkerInfoWindow(NaviAccidentModel accidentModel) {
        if (accidentModel.getMarker() != null) {
            View infoView = LayoutInflater.from(this).inflate(R.layout.view_navi_custom_info_window, null);
            this.bindAccidentInfoView(accidentModel, infoView);
            Marker marker = accidentModel.getMarker();
            marker.setMarkerOptions(marker.getOptions().icon(BitmapDescriptorFactory.fromView(infoView)));
        }
    }

    /**
     * Parses a fixed JSON literal embedded here and loads it through sortIepData, replacing
     * iepList.
     */
    public final void loadSampleIep() {
        BaseResponse baseResponse = (BaseResponse) (
                MyApplication.gson.fromJson(
                        "{\"code\":200,\"message\":\"\u64cd\u4f5c\u6210\u529f\",\"data\":[{\"id\":\"8d46e55c-66d6-11ed-83c7-c8c465c68ecc\",\"type\":0,\"endMilestone\":206700,\"beginMilestone\":203700,\"longitude\":\"120.511027\",\"latitude\":\"30.165939\",\"endLongitude\":\"120.528329\",\"endLatitude\":\"30.143607\",\"directionType\":\"01\",\"roadName\":\"G92\u676d\u752c\u9ad8\u901f\"}]}"
                        , new TypeToken<BaseResponse<ArrayList<IepAllResponseModel>>>() {}.getType())
        );
        this.sortIepData((ArrayList) baseResponse.getData());
    }

    public String startName;
    public String roadDirection;
    public int eventCounter;

    /**
     * Compares the active field with two fixed literals: the first routes to accident add or
     * remove, the second to iep add or remove. Type 0 adds and type 1 removes; other types and
     * actives are ignored.
     */
    public final void handlePushMessage(String string) {
        GetuiReceiveMessageModel getuiReceiveMessageModel = gson.fromJson(string, new TypeToken<GetuiReceiveMessageModel<NaviAccidentResponseModel>>() {
        }.getType());
        NaviAccidentResponseModel accidentResponseModel = (NaviAccidentResponseModel) getuiReceiveMessageModel.getParams();
        if ("事件增量数据".equals(getuiReceiveMessageModel.getActive())) {
            if (accidentResponseModel.getType() == 0) {
                addAccident(accidentResponseModel);
            } else if (accidentResponseModel.getType() == 1) {
                removeAccidentEvent(accidentResponseModel.getId());
            }
        } else if ("主动管控数据".equals(getuiReceiveMessageModel.getActive())) {
            if (accidentResponseModel.getType() == 0) {
                addIepModel(accidentResponseModel);
            } else if (accidentResponseModel.getType() == 1) {
                deleteIep(accidentResponseModel.getId());
            }
        }
    }

    /**
     * Posts code 203 exactly like sendAccidentInfo.
     */
    public final void sendAccidentInfo2(NaviAccidentModel model) {
        Message message = new Message();
        message.what = UPDATE_ACCIDENT_INFO_VIEW_IMAGE_INFO;
        Bundle bundle = new Bundle();
        bundle.putSerializable("InfoModel", model);
        message.setData(bundle);
        postMessage(message);
    }

    @Override
    public void notifyParallelRoad(int i) {
        logDebug("-----notifyParallelRoad");
    }

    /**
     * Sends the previous and current road names to the server when the road changes. The response
     * is only checked for its code; no local state changes.
     */
    public final void requestAllRoadAccidents() {
        logDebug("====--------getAllRoad:" + ("count" + this.eventCounter));

        logDebug("---------" + ("getAllRoad:" + this.lastRoadName + "," + this.currentRoadName));
        NaviAccidentRequestModel model = new NaviAccidentRequestModel(this.lastRoadName, this.currentRoadName);
        String json = gson.toJson(model, NaviAccidentRequestModel.class);
        HttpClientUtils.putJson("https://api.example:8083/api/demo-app-user/app/incident/start/navigation", json, new TokenRawCallback() {
            @Override
            public void onSuccess(Call httpCall, String rawResponse) {
                try {
                    BaseResponse<NaviGetAllRoadAccidentResponseModel> response = gson.fromJson(rawResponse, new TypeToken<BaseResponse<NaviGetAllRoadAccidentResponseModel>>() {
                    }.getType());
                    if (response.getCode() != 200) {
                        logMessage(RouteNaviActivity.this, "Request getAllRoad Fail, response code" + response.getCode());
                    }
                } catch (Exception e) {
                    logMessage(RouteNaviActivity.this, "Request failed2 getAllRoad Fail, response code");
                }
            }

            @Override
            public void onError(Call httpCall, Exception error) {
                logMessage(RouteNaviActivity.this, "Request failed3 getAllRoad Fail");
            }
        });
    }

    /**
     * Empty text or silent mode 2 speaks nothing. Speech is restarted first because showIepArea
     * and onPause stop it.
     */
    public final void speakText(String text) {
        if (text.isEmpty() || broadcastMode == 2) return;
        aMapNavi.startSpeak();
        aMapNavi.playTTS(text, true);
        logDebug("checkCurrentIepArea===" + ("智在行播报语音:" + text));
    }

    /**
     * Main accident loop, every 500 ms. Example: 6000 m, then 4800 m (detail fetched), 2000 m
     * (revealed and spoken), 500 m (spoken again), 30 m, then 60 m, when the accident is passed
     * and removed.
     */
    public final synchronized void updateAccidentSort() {
        Iterator<NaviAccidentModel> iterator = accidentModels.iterator();
        logDebug("----------" + "updateSortAccidentData begin ");
        while (iterator.hasNext() && !accidentModels.isEmpty()) {
            NaviAccidentModel model = iterator.next();
            NaviLatLng curr = new NaviLatLng(model.getAccidentLatitude(), model.getAccidentLongitude());
            float distance = calculateDistance(curr, currentLatLng);
            logDebug("****" + ("updateSortAccidentData----" + distance + "-----old-----" + model.getDistance() + "==id===" + model.getId() + "====" + this.currentRoadName));
            // A flagged model frees its slot if it had a marker, lets the next pending accident
            // show, and is removed from the list.
            if (model.isShouldDelete()) {
                logDebug("****" + "updateSortAccidentData----isShouldDelete");
                if (model.getMarker() != null) {
                    pendingAccidents.removeIf((NaviAccidentModel m) -> isSameAccident(model, m));
                    accidentCount--;
                    model.getMarker().remove();
                    model.setMarker(null);
                    showNextAccident();
                }
                try {
                    iterator.remove();
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                }
                continue;
            }
            // Moving away within 2050 m with a marker means the accident is passed: the marker
            // goes, its slot is freed for the next one, and the model leaves the list.
            if (distance > model.getDistance()) {
                logDebug("****" + "updateSortAccidentData****越来越远=============");
                model.setDistance(distance);
                if (model.getDistance() < 2050.0f) {
                    logDebug("****" + "updateSortAccidentData****经过=============");
                    if (model.getMarker() != null) {
                        model.getMarker().remove();
                        model.setMarker(null);
                        pendingAccidents.removeIf(m -> hasSameId(model, m));
                        accidentCount--;
                        showNextAccident();
                        iterator.remove();
                    }
                }
                continue;
            }
            logDebug("****" + "updateSortAccidentData****越来越近=============" + model.getId() + "  " + model.isAdd() + "  " + model.getRoadName());
            model.setDistance(distance);

            // Detail is requested once within 5000 m, and each request is counted for
            // handleUpdateError's log threshold.
            if (!model.isAdd() && (distance <= 5000.0f)) {
                loadIncidentDetail(model.getId());
                model.setAdd(true);
                model.setRequestDetailCount(model.getRequestDetailCount() + 1);
            }

            // Within 2050 m on the same road or expressway, the icon distance is refreshed. A
            // never-played accident joins the pending queue; a visible one already played once is
            // queued for speech again within 550 m.
            if (distance <= 2050.0f) {
                if (model.getMarker() != null && model.getRoadName() != null && (NaviUtils.isSameRoadAny(model.getRoadName(), currentRoadName, belongRoadName) || NaviUtils.isSameExpressway(model.getRoadName(), currentRoadName))) {

                    NaviUtils.logError("*****" + ("updateSortAccidentData***显示=============1"));
                    refreshMarkerInfoWindow(model);
                    if (model.getPlayCount() == 0) {
                        NaviUtils.logError("*****" + ("updateSortAccidentData***显示=============1"));
                        pendingAccidents.add(model);
                        model.setPlayCount(1);
                        showNextAccident();
                    } else if (model.getMarker().isVisible() && model.getDistance() <= 550.0f && model.getPlayCount() == 1) {
                        NaviUtils.logError("****" + ("updateSortAccidentData****显示=============2"));
                        addAccidentModel(model);
                        model.setPlayCount(2);
                    }
                    logDebug("updateSortAccidentData" + "-------showInfoWindow");
                }
                logDebug("updateSortAccidentData" + "******** 显示=============");
            }
        }
    }

    /**
     * Only resultCode -1 (RESULT_OK) is handled and requestCode 0 is ignored. A zxing scan result
     * with contents opens as a web page.
     */
    @Override
    public void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 != -1) {
            return;
        }
        if (i != 0) {
            IntentResult parseActivityResult = IntentIntegrator.parseActivityResult(i, i2, intent);
            if (parseActivityResult == null) {
                return;
            }
            if (parseActivityResult.getContents() != null) {
                AppNavigator.openWebPage(this, parseActivityResult.getContents());
            }
        }
    }

    /**
     * Uploads the end point labelled with the destination name and ends the session with the 5 s
     * delay.
     */
    @Override
    public void onArriveDestination() {
        logDebug("-----onArriveDestination" + "到达目的地");
        uploadNaviPosition(false, endLatLng, destinationName.isEmpty() ? currentRoadName : destinationName);
        finishNavigation(true);
    }

    /**
     * The default back action is not called, so back never leaves the screen here; it only closes
     * a visible service view (0 is View.VISIBLE).
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        ViewGroup viewGroup = this.serviceNaviView;
        if (viewGroup != null && viewGroup.getVisibility() == 0) {
            sendMessage209();
        }
    }

    @Override
    public void onCalculateRouteFailure(int i) {
        logDebug("-----onCalculateRouteFailure");
    }

    /**
     * Used when the route was calculated here. The first route id becomes current, navigation
     * starts, and its expressway names are stored before all data loads.
     */
    @Override
    public void onCalculateRouteSuccess(int[] iArr) {
        logDebug("-----onCalculateRouteSuccess");
        if (!isNaviRunning) {
            logDebug("-----onCalculateRouteSuccess2");
            startNavigation();
            HashMap<Integer, AMapNaviPath> naviPaths = aMapNavi.getNaviPaths();
            if (iArr.length > 0 && !naviPaths.isEmpty()) {
                routeId = iArr[0];
                currentRouteIndex = 0;
                roadNames = NaviUtils.getHighSpeedRoadNames(naviPaths.get(iArr[0]));
                handleRouteCalculated();
            }
        }
    }

    /**
     * The layout is set before initNaviView looks up navi_view. The receiver registered here is
     * unregistered in onDestroy.
     */
    @Override
    public void onCreate(Bundle bundle) {
        setContentView(R.layout.activity_route_navi);
        super.onCreate(bundle);
        initNaviView(bundle);
        LocalBroadcastManager.getInstance(this).registerReceiver(naviReceiver, new IntentFilter("data-loaded"));
    }

    /**
     * Releases the view and SDK listeners, cancels timers and unregisters the broadcast receiver
     * and RxBus subscription, so no callback reaches a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppPreferences.getInstance().setNaviAction(false);
        AMapNaviView aMapNaviView = naviView;
        if (aMapNaviView != null) {
            aMapNaviView.onDestroy();
        }
        AMapNavi aMapNavi2 = aMapNavi;
        if (aMapNavi2 != null) {
            aMapNavi2.stopSpeak();
            aMapNavi.stopNavi();
            aMapNavi.removeAMapNaviListener(this);
            aMapNavi.removeTTSPlayListener(this);
            aMapNavi.removeParallelRoadListener(this);
        }
        cancelAllTimers();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(naviReceiver);
        RxBus.getDefault().unregister(this);
    }

    /**
     * End of emulated navigation is treated like arrival.
     */
    @Override
    public void onEndEmulatorNavi() {
        logDebug("-----onEndEmulatorNavi");
        uploadNaviPosition(false, endLatLng, destinationName.isEmpty() ? currentRoadName : destinationName);
        finishNavigation(true);
    }

    @Override
    public void onGetNavigationText(int i, String str) {
        logDebug("-----onGetNavigationText" + str);
    }

    @Override
    public void onInitNaviFailure() {
        ToastHelper.showToastIfTopActivity(this, "初始化导航失败");
        logDebug("=============onInitNaviFailure");
    }

    /**
     * Keeps driven distance, next road, guidance icon type, expressway status and link road type,
     * and recomputes belongRoadName when the road name changes.
     */
    @Override
    public void onInnerNaviInfoUpdate(InnerNaviInfo innerNaviInfo) {
        logDebug("innerNaviInfo" + "调用方法，======notifyParallelRoad======道路信息更新=======参数回调:");

        logDebug("innerNaviInfo" + ("----------currentRoadName" + innerNaviInfo.getCurrentRoadName()));
        logDebug("innerNaviInfo" + ("----------olderRoadName" + this.lastRoadName));
        logDebug("innerNaviInfo" + ("----------roadName" + this.currentRoadName));
        logDebug("innerNaviInfo" + ("----------行走距离+++++++" + innerNaviInfo.getTravelRealPathLength()));
        driveDistance = innerNaviInfo.getTravelDrivedRealLength();
        nextRoadName = innerNaviInfo.getNextRoadName();
        eventCount = innerNaviInfo.getIconType();

        logDebug("innerNaviInfo" + ("----------行走距离1--" + innerNaviInfo.getPathRetainDistance() + "   driveTime:" + driveTime));
        String tempRoadName = innerNaviInfo.getCurrentRoadName();
        AMapNaviLink navLink = null;
        // The current link is found by step and link index on the SDK path; any lookup failure is
        // logged and leaves the expressway flag as it was.
        try {
            navLink = aMapNavi.getNaviPath().getSteps().get(innerNaviInfo.getCurStep()).getLinks().get(innerNaviInfo.getCurLink());
            currentIsExpress = navLink.getRoadClass() == 0;
            if (currentIsExpress) {
                expressDetected = true;
                currentAccidentIndex = navLink.getRoadType();
                logDebug("innerNaviInfo" + ("--------当前路名-" + currentIsExpress + "---type---" + navLink.getRoadType() + "---type3---" + navLink.getLinkType() + "---type2---" + navLink.getOwnershipType()));
            }
        } catch (Exception e) {
            logDebug("unCatchException");
        }

        // On a name change at an expressway link of type 2 or 3, belongRoadName becomes the first
        // later link with a different name; a previous name that fails StringUtils.isValidName is
        // kept as belongRoadName instead. Any other change clears it.
        if (!Objects.equals(currentRoadName, tempRoadName)) {
            if (currentIsExpress && navLink != null && (navLink.getLinkType() == 2 || navLink.getLinkType() == 3)) {
                if(StringUtils.isValidName(currentRoadName)){
                    List<AMapNaviLink> result = new ArrayList<>();
                    List<AMapNaviStep> steps = aMapNavi.getNaviPath().getSteps();
                    for (AMapNaviStep step : steps) {
                        result.addAll(step.getLinks());
                    }
                    int index = result.indexOf(navLink);  //查找当前link之后第一条与当前路名不同的link，belongRoadName取其道路名
                    // Example: links [.., current R, R, B, ..] with the new name R scan forward
                    // past R and set belongRoadName to B; reaching the end without a change keeps
                    // the old value.
                    if (index > -1 && index < result.size() - 1) {
                        int i = index;
                        boolean searchFile = true;
                        while (i < result.size() - 1 && searchFile) {
                            AMapNaviLink naviLink = result.get(i + 1);
                            if (naviLink == null) {
                                searchFile = false;
                                belongRoadName = "";
                            } else {
                                if (!tempRoadName.equals(naviLink.getRoadName())) {
                                    searchFile = false;
                                    belongRoadName = naviLink.getRoadName();
                                }
                            }
                            i++;
                        }
                    } else {
                        belongRoadName = "";
                    }

                }else {
                    belongRoadName= currentRoadName;
                }
            } else {
                belongRoadName = "";
            }

            logDebug("innerNaviInfo" + ("----------belongRoadName--" + belongRoadName));
            logDebug("innerNaviInfo" + ("----------当前路名-" + tempRoadName));
            // After a road change, the retry counter resets, the direction is looked up by the
            // name before its first full-width bracket, road accidents are requested, and a
            // pending retry timer is cancelled.
            lastRoadName = currentRoadName;

            currentRoadName = tempRoadName;
            eventCounter = 0;
            if (directionMap != null) {
                String[] results = tempRoadName.split("（");
                roadDirection = directionMap.get(results[0]);
            }
            requestAllRoadAccidents();
            if (accidentCheckTimer != null) {
                accidentCheckTimer.cancel();
                accidentCheckTimer = null;
            }
        }

        // This arrival check needs under 100 remaining, speed below 5 and naviStarted false.
        if (innerNaviInfo.getPathRetainDistance() < 100 && currentSpeed < 5.0f && !naviStarted) {
            speakText("您已到达目的地附近，本次导航结束");
            finishNavigation(true);
        }
    }

    /**
     * Fixes are ignored before onStartNavi and after finishNavigation.
     */
    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
        if (naviStarted) {
            logDebug("======" + ("currentLocation" + aMapNaviLocation.getCoord().getLatitude() + "," + aMapNaviLocation.getCoord().getLongitude() + "----" + aMapNaviLocation.isMatchNaviPath() + "---" + aMapNaviLocation.getBearing()));
            lastLocation = aMapNaviLocation;
            currentLatLng2 = new NaviLatLng(currentLatLng.getLatitude(), currentLatLng.getLongitude());
            currentLatLng = aMapNaviLocation.getCoord();
            float currentSpeed2 = aMapNaviLocation.getSpeed();
            currentSpeed = currentSpeed2;
            if (maxSpeed < currentSpeed2) {
                maxSpeed = currentSpeed2;
            }
        }
    }

    @Override
    public void onLockMap(boolean z) {
        hideBroadcastType();
        logDebug("调用方法，======onLockMap=======锁车======无参数回调");
    }

    @Override
    public boolean onNaviBackClick() {
        logDebug("调用方法，======onNaviBackClick========无参数回调=====点击退出按钮");
        hideBroadcastType();
        return false;
    }

    /**
     * With navigation running, it uploads the end at the current position and finishes after 2 s;
     * otherwise it closes immediately through onNaviFinished.
     */
    @Override
    public void onNaviCancel() {
        logDebug("调用方法，======onNaviCancel========无参数回调=====退出导航");
        if (aMapNavi != null && naviStarted) {
            uploadNaviPosition(false, currentLatLng, currentRoadName);
            speakText("本次导航已结束");
            finishNavigation(false);
        } else {
            onNaviFinished();
        }
    }

    /**
     * Pauses the map, SDK speech and guidance; onResume restores them.
     */
    @Override
    public void onPause() {
        super.onPause();
        AMapNaviView aMapNaviView = naviView;
        if (aMapNaviView != null) {
            aMapNaviView.onPause();
            aMapNavi.stopSpeak();
            aMapNavi.pauseNavi();
        }
    }

    /**
     * Clears isCameraMode only when the text that ended is the last one started, so an older
     * utterance ending does not clear it.
     */
    @Override
    public void onPlayEnd(String str) {
        if (lastSpokenText.equals(str)) {
            isCameraMode = false;
            lastSpokenText = "";
        }
        logDebug("调用方法，======onPlayEnd======播放语音=======参数回调:" + str + "正在播放" + isCameraMode);
    }

    @Override
    public void onPlayStart(String str) {
        lastSpokenText = str;
        isCameraMode = true;
        logDebug("调用方法，======onPlayStart======播放语音=======参数回调:" + str + "正在播放" + isCameraMode);
    }

    /**
     * initTimers only recreates timer objects; the periodic tasks come from startTimers.
     */
    @Override
    public void onResume() {
        super.onResume();
        AMapNaviView aMapNaviView = naviView;
        if (aMapNaviView != null) {
            aMapNaviView.onResume();
            resumeSpeak();
            aMapNavi.resumeNavi();
        }
        initTimers();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        naviView.onSaveInstanceState(bundle);
    }

    @Override
    public void onScanViewButtonClick() {
        hideBroadcastType();
        logDebug("调用方法，======onScanViewButtonClick=============无参数回调");
    }

    /**
     * Reselecting the current route does nothing beyond the direction request. A new route resets
     * the broadcast mode without a toast, recomputes its expressway names and reloads all data.
     */
    @Override
    public void onSelectRouteId(int i) {
        logDebug("调用方法，======onSelectRouteId=======切换路线=====参数回调：" + i);
        NaviUtils.requestRoadDirectionsSimple(aMapNavi.getNaviPath());
        if (i != currentRouteIndex) {
            logDebug("调用方法，======onSelectRouteId=======切换路线=====重新设置播报模式");
            updateBroadcastMode(false);
            roadNames = NaviUtils.getHighSpeedRoadNames(aMapNavi.getNaviPath());
            handleRouteCalculated();
            currentRouteIndex = i;
        }
    }

    /**
     * Marks whether any SDK-reported service area is within 1000 m, which keeps checkSpeedError2
     * from prompting there.
     */
    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfoArr) {
        logDebug("-----onServiceAreaUpdate--");
        logDebug("-----onServiceAreaUpdate--" + MyApplication.gson.toJson(aMapServiceAreaInfoArr));
        isServiceAreaShown = false;
        if (aMapServiceAreaInfoArr != null) {
            for (AMapServiceAreaInfo aMapServiceAreaInfo : aMapServiceAreaInfoArr) {
                if (aMapServiceAreaInfo.getRemainDist() < 1000) {
                    isServiceAreaShown = true;
                    break;
                }
            }
        }
        logDebug("-----onServiceAreaUpdate--" + isServiceAreaShown);
    }

    /**
     * naviStarted is set before initViews and startTimers so location tracking and the timer
     * checks see a running session; views must exist before the tasks read their visibility.
     */
    @Override
    @RequiresApi(api = 26)
    public void onStartNavi(int i) {
        logDebug("=============onStartNavi");
        naviStarted = true;
        initViews();
        AppPreferences.getInstance().setNaviAction(true);
        startBroadcastTimer();
        startTimers();
        lastEventTime = new Date();
    }

    public Timer naviInfoTimer;
    public boolean calculateFinished = false;
    public int accidentIndex = 0;
    public int requestFailCount = 0;

    /**
     * Loads service areas for the given road names and passes them to updateServicePathList;
     * failures are only logged.
     */
    public final void requestAllServicePaths(List<String> roadNames) {
        logDebug("getAllService request");
        RouteAccidentRequestModel request = new RouteAccidentRequestModel(roadNames);
        HttpClientUtils.putJson("https://gateway.example:8083/api/cico-zhgs-app-user/app/service/path/v1.2", MyApplication.gson.toJson(request), new TokenStringCallback() {

            @Override
            public void onSuccess(String response) {
                RouteNaviActivity.logMessage(RouteNaviActivity.this, "getAllService" + response);
                try {
                    BaseResponse<ArrayList<ServicePathResponseModel>> body = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<ArrayList<ServicePathResponseModel>>>() {
                    }.getType());
                    if (body.getCode() == 200) {
                        RouteNaviActivity.handleServicePathList(RouteNaviActivity.this, body.getData());
                    } else {
                        RouteNaviActivity.logMessage(RouteNaviActivity.this, "getAllService request fail1");
                    }
                } catch (Exception e) {
                    RouteNaviActivity.logMessage(RouteNaviActivity.this, "getAllService request fail2");
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                RouteNaviActivity.logMessage(RouteNaviActivity.this, "getAllService request fail3");
            }
        });
    }

    /**
     * Retries the accident refresh at most three times, waiting 3, 6 and 9 seconds.
     */
    public final void scheduleRoadRequestRetry() {
        // Each run of the task calls requestAllAccident and raises eventCounter. For example,
        // failures at counts 0, 1 and 2 retry after 3, 6 and 9 s, and count 3 stops retrying until
        // handleRouteCalculated or a road change resets it.
        logDebug("--allRoadRequestCount-" + eventCounter);
        if (eventCounter >= 3) {
            return;
        }

        if (accidentCheckTimer == null) {
            accidentCheckTimer = new Timer();
        }
        int delaySeconds = 0;
        int counter = eventCounter;
        if (counter != 0) {
            if (counter != 1) {
                if (counter == 2) {
                    delaySeconds = 9;
                }
            } else {
                delaySeconds = 6;
            }
        } else {
            delaySeconds = 3;
        }

        accidentCheckTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                RouteNaviActivity.refreshAccidents(RouteNaviActivity.this);
                RouteNaviActivity.incrementEventCounter(RouteNaviActivity.this);
            }
        }, delaySeconds * 1000);
    }

    /**
     * Resets the retry counter, fires the five data requests for the route, and hides all overlays
     * from a previous route.
     */
    public final void handleRouteCalculated() {
        logDebug("  ----onCalculateRouteSuccess3");
        eventCounter = 0;
        requestAllAccident();
        requestAllServicePaths(pendingTips);
        requestAllTolls(pendingTips);
        requestAccidentTexts(pendingTips);
        requestIepStrategies(pendingTips);
        hideAccidentViews();
    }

    /**
     * Uploads the latest fix and driven distance every 10 s, only when logged in and after a first
     * fix.
     */
    public final void uploadNaviInfo() {
        if (lastLocation != null && CarBenefitHelper.isLoggedIn()) {
            logDebug("uploadNaviInfo starting");
            UploadNaviInfoRequestModel model = new UploadNaviInfoRequestModel(lastLocation, driveDistance);
            logDebug("uploadNaviInfo starting===" + MyApplication.gson.toJson(model));
            HttpClientUtils.putJson("https://gateway.example:8083/api/cico-zhgs-app-user/app/navigation/upload/info", MyApplication.gson.toJson(model), new TokenStringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    RouteNaviActivity.logMessage(RouteNaviActivity.this, "uploadNaviInfo fail");
                }

                @Override
                public void onSuccess(String response) {
                    RouteNaviActivity.logMessage(RouteNaviActivity.this, "uploadNaviInfo success" + response);
                }
            });
        }
    }

    /**
     * Replaces tollItems with the server list, measures each toll from the current position and
     * sorts them; failures are only logged.
     */
    public final void requestAllTolls(List<String> roadNames) {
        logDebug("getAllToll request");
        ServicePathRequestModel allTollRequest = new ServicePathRequestModel(roadNames);
        HttpClientUtils.putJson("https://gateway.example:8083/api/cico-zhgs-app-user/app/toll/path", MyApplication.gson.toJson(allTollRequest), new TokenStringCallback() {

            @Override
            public void onSuccess(String response) {
                RouteNaviActivity.logMessage(RouteNaviActivity.this, "getAllToll" + response);
                try {
                    BaseResponse<ArrayList<TollItemResponseModel>> body = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<ArrayList<TollItemResponseModel>>>() {
                    }.getType());
                    if (body.getCode() == 200) {
                        tollItems = body.getData();
                        for (TollItemResponseModel item : tollItems) {
                            item.uploadLatlng();
                            item.setDistanceNum(RouteNaviActivity.getDistance(RouteNaviActivity.this, item.getLatlng(), RouteNaviActivity.getStartPoint(RouteNaviActivity.this)));
                        }
                        Collections.sort(tollItems);
                    } else {
                        RouteNaviActivity.logMessage(RouteNaviActivity.this, "getAllToll request fail");
                    }
                } catch (Exception e) {
                    RouteNaviActivity.logMessage(RouteNaviActivity.this, "getAllToll request fail");
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                RouteNaviActivity.logMessage(RouteNaviActivity.this, "getAllToll request fail");
            }
        });
    }

    /**
     * Marks the pushed accident as deleted and removes it from the pending list.
     */
    public final void removeAccidentEvent(String accidentId) {
        // The flag is acted on by the next updateAccidentSort tick, which removes its marker; the
        // speech queue entry is removed here.
        if (accidentModels != null && accidentModels.size() > 0) {
            logDebug("个推删除事件成功" + accidentId);
            NaviAccidentModel acidentModel = findAccidentModelById(accidentId);
            if (acidentModel != null) {
                acidentModel.setShouldDelete(true);
            }
        }
        try {
            removeAccidentById(accidentId);
        } catch (Exception e) {
            NaviUtils.logError("unCatchException");
        }
    }

    /**
     * Does nothing when not logged in. A start upload clears the session id and stores the id
     * returned in its response; an end upload sends the stored id when there is one. Only a
     * response whose last path segment is "start" is parsed.
     */
    public final void uploadNaviPosition(boolean startPoint, NaviLatLng naviLatLng, String type) {
        if (!CarBenefitHelper.isLoggedIn()) {
            return;
        }
        UploadPositionNaviRequestModel model = new UploadPositionNaviRequestModel(naviLatLng, type);

        String postUrl;
        if (startPoint) {
            lastAccidentId = "";
            postUrl = "https://gateway.example:8083/api/cico-zhgs-app-user/app/navigation/start";
        } else {
            if (!lastAccidentId.isEmpty()) {
                model.setId(lastAccidentId);
            }
            postUrl = "https://gateway.example:8083/api/cico-zhgs-app-user/app/navigation/end";
        }

        HttpClientUtils.putJson(postUrl, MyApplication.gson.toJson(model), new TokenRawCallback() {
            @Override
            public void onSuccess(Call call, String response) {
                HttpUrl url = call.request().url();
                // only the start request returns the id used later by the end request
                if ("start".equals(url.pathSegments().get(url.pathSize() - 1))) {
                    try {
                        BaseResponse baseResponse = MyApplication.gson.fromJson(response, BaseResponse.class);
                        if (baseResponse.getCode() == 200) {
                            lastAccidentId = (String) baseResponse.getData();
                        } else {
                            RouteNaviActivity.logMessage(RouteNaviActivity.this, baseResponse.getMessage());
                        }
                    } catch (Exception e) {
                        RouteNaviActivity.logMessage(RouteNaviActivity.this, "unCatchException");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
            }
        });
    }

    /**
     * Removes the marker at position from the list and from the map; position must be in range.
     */
    public final void removeMarkerAt(int position) {
        Marker marker = markers.get(position);
        markers.remove(marker);
        marker.remove();
    }

    /**
     * Uploads the abnormal stop position and driven distance; it is reached only after
     * lastLocation has been read by checkSpeedError2.
     */
    public final void uploadResumeData() {
        logDebug("uploadResumeData starting");
        UploadNaviInfoRequestModel model = new UploadNaviInfoRequestModel(lastLocation, driveDistance);
        logDebug("uploadResumeData starting" + MyApplication.gson.toJson(model));
        HttpClientUtils.putJson("https://gateway.example:8083/api/cico-zhgs-app-user/app/navigation/upload/abnormal/info", MyApplication.gson.toJson(model), new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                RouteNaviActivity.logMessage(RouteNaviActivity.this, "uploadResumeData fail");
            }

            @Override
            public void onSuccess(String response) {
                RouteNaviActivity.logMessage(RouteNaviActivity.this, "uploadResumeData success");
            }
        });
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {
        logDebug("-----showLaneInfo");
    }

    /**
     * Removes every queued speech entry with this id from accidentList.
     */
    public final void removeAccidentById(String accidentId) {
        LinkedList<NaviAccidentModel> list = accidentList;
        if (list != null && list.size() > 0) {
            try {
                accidentList.removeIf(model -> matchesAccidentId(accidentId, model));
            } catch (Exception e) {
                NaviUtils.logError("unCatchException");
            }
        }
    }

    /**
     * Requests exit-toll data for the route's expressway legs and road directions and sends
     * nothing when the route has no expressway road. The first toll returned becomes exitToll and
     * starts the 500 ms reminder check.
     */
    public final void requestTollCharge() {
        RouteEventOrderRequestModel request = new RouteEventOrderRequestModel();
        if (boundsList == null || roadNames == null) {
            HashMap<String, List> listHashMap = NaviUtils.collectHighSpeedRoads(aMapNavi.getNaviPath());
            boundsList = listHashMap.get("latLngBoundsList");
            roadNames = listHashMap.get("highSpeedRoadList");
        }
        List<String> roads = roadNames;
        if (roads != null && !roads.isEmpty()) {
            request.setLatLngBounds(boundsList);
            request.setRoadDirectionTypeList(roadDirectionTypes);
            request.setRoadNameList(roadNames);
            HttpClientUtils.putJson("https://gateway.example:8083/api/cico-zhgs-app-user/app/toll/charge", MyApplication.gson.toJson(request), new TokenRawCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    // After more than three failures the reminder is hidden through code 228.
                    RouteNaviActivity.incrementExitTollFailCount(RouteNaviActivity.this);
                    if (RouteNaviActivity.getExitTollFailCount(RouteNaviActivity.this) > 3) {
                        RouteNaviActivity.dispatchMessage(RouteNaviActivity.this, NAVI_LAYOUT_EXIT_TOLL_WARNING_HIDE);
                    }
                }

                @Override
                public void onSuccess(Call call, String response) {
                    try {
                        BaseResponse body = (BaseResponse) MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<List<NaviExitTollResponseModel>>>() {
                        }.getType());
                        if (body.getCode() == 200) {
                            if (!((List) body.getData()).isEmpty()) {
                                RouteNaviActivity.setExitToll(RouteNaviActivity.this, (NaviExitTollResponseModel) ((List) body.getData()).get(0));
                                RouteNaviActivity.getExitToll(RouteNaviActivity.this).updateLatlng();
                                NaviExitTollResponseModel toll = RouteNaviActivity.getExitToll(RouteNaviActivity.this);
                                RouteNaviActivity activity = RouteNaviActivity.this;
                                toll.setCurrentDistance(RouteNaviActivity.getDistance(activity, RouteNaviActivity.getExitToll(activity).getLatLng(), RouteNaviActivity.getStartPoint(RouteNaviActivity.this)));
                                RouteNaviActivity.updateExitTollView(RouteNaviActivity.this);
                            }
                        } else if (RouteNaviActivity.getExitTollFailCount(RouteNaviActivity.this) > 3) {
                            RouteNaviActivity.dispatchMessage(RouteNaviActivity.this, NAVI_LAYOUT_EXIT_TOLL_WARNING_HIDE);
                        }
                    } catch (Exception e) {
                        if (RouteNaviActivity.getExitTollFailCount(RouteNaviActivity.this) > 3) {
                            RouteNaviActivity.dispatchMessage(RouteNaviActivity.this, NAVI_LAYOUT_EXIT_TOLL_WARNING_HIDE);
                        }
                    }
                }
            });
        }
    }

    /**
     * Writes the distance truncated to whole metres into the info-window text.
     */
    public void updateInfoWindowDistance(Marker marker, View view) {
        NaviAccidentModel accident = (NaviAccidentModel) marker.getObject();
        if (accident != null) {
            TextView tvDistance = view.findViewById(R.id.tv_navi_info_distance);
            if (tvDistance != null) {
                tvDistance.setText("前方" + (int) accident.getDistance() + "米");
            } else {
                tvDistance.setText("");
            }
        }
    }

    /**
     * Returns the area in iepList with this id, or null.
     */
    public final IepAllResponseModel findIepAllModelById(String id) {
        for (int i = 0; i < iepList.size(); i++) {
            IepAllResponseModel model = iepList.get(i);
            if (model.getId().equals(id)) {
                return model;
            }
        }
        return null;
    }

    /**
     * Shows the distance rounded down to 50 metres, at least 50.
     */
    @SuppressLint("SetTextI18n")
    public void bindAccidentInfoView(NaviAccidentModel model, View view) {
        if (model != null) {
            TextView tvDistance = view.findViewById(R.id.tv_navi_info_distance);
            if (tvDistance != null) {
                // Example: 237 m gives 4 steps and shows 200; 30 m gives 0 steps and shows 50.
                int steps = (int) model.getDistance() / 50;
                tvDistance.setText(new StringBuilder().append(steps != 0 ? 50 * steps : 50).append("米").toString());
            } else {
                tvDistance.setText("");
            }
            EventCodes2.setEventIcon(view.findViewById(R.id.iv_navi_info_icon), model.getEventType());
        }
    }

    /**
     * Fetches an area's lane and word orders and recomputes its ends with updateIepDistance. An
     * area facing the other direction is flagged, an area without orders is removed, and an area
     * already within 50 m of its start is shown at once.
     */
    public final void requestIepAreaDetail(String iepStrategyIds) {
        String url = "https://gateway.example:8083/api/cico-zhgs-app-user/app/incident/get/iep/strategy/by/id?iepStrategyIds="
                + iepStrategyIds + "&version=" + AppPreferences.getInstance().getVersionName();
        logDebug("--getIepAreaDetail----" + url);
        HttpClientUtils.get(url, new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                RouteNaviActivity.logMessage(RouteNaviActivity.this, "---getIepAreaDetail--fail1-");
                // isAdd is cleared only if no orders were ever loaded, so scanIepAreas requests
                // again on a later tick.
                try {
                    String iepId = (String) call.request().url().queryParameterValues("iepStrategyIds").get(0);
                    IepAllResponseModel model = RouteNaviActivity.getIepModelById(RouteNaviActivity.this, iepId);
                    if (model != null && model.getAreaOrderVOList() == null && model.getWordOrderVOList() == null) {
                        model.setAdd(false);
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onSuccess(String response) {
                RouteNaviActivity.logMessage(RouteNaviActivity.this, "--getIepAreaDetail----" + response);
                try {
                    BaseResponse body = (BaseResponse) RouteNaviActivity.this.gson.fromJson(response, new TypeToken<BaseResponse<ArrayList<IepAreaOrderResponseModel>>>() {
                    }.getType());
                    if (body.getCode() == 200 && ((ArrayList) body.getData()).size() > 0) {
                        IepAreaOrderResponseModel areaOrder = (IepAreaOrderResponseModel) ((ArrayList) body.getData()).get(0);
                        IepAllResponseModel iepModel = RouteNaviActivity.getIepModelById(RouteNaviActivity.this, areaOrder.getId());
                        if (iepModel != null) {
                            if (areaOrder.getAreaOrderVOList() != null && areaOrder.getAreaOrderVOList().size() != 0
                                    || areaOrder.getWordOrderVOList() != null && areaOrder.getWordOrderVOList().size() != 0) {
                                iepModel.updateData(areaOrder);
                                RouteNaviActivity.logMessage(RouteNaviActivity.this, "---getIepAreaDetail---" + MyApplication.gson.toJson(iepModel));
                                if (!RouteNaviActivity.isSearchKeywords(RouteNaviActivity.this, iepModel.getDirectionType(), iepModel.getRoadName())) {
                                    RouteNaviActivity.logMessage(RouteNaviActivity.this, "---getIepAreaDetail---反方向");
                                    iepModel.setShouldDelete(true);
                                } else {
                                    RouteNaviActivity.this.updateIepDistance(iepModel);
                                    if (!iepModel.isShow() && iepModel.getDistance() <= 50.0F) {
                                        RouteNaviActivity.logMessage(RouteNaviActivity.this, "IepArea show");
                                        RouteNaviActivity.setIepAreaShowing(RouteNaviActivity.this, true);
                                        iepModel.setShow(true);
                                        RouteNaviActivity.showIepArea(RouteNaviActivity.this, iepModel, true);
                                    }
                                }
                            } else {
                                RouteNaviActivity.this.iepList.remove(iepModel);
                            }
                        }
                    } else {
                        RouteNaviActivity.logMessage(RouteNaviActivity.this, "---getIepAreaDetail--fail3-");
                    }
                } catch (Exception e) {
                    RouteNaviActivity.logMessage(RouteNaviActivity.this, "---getIepAreaDetail--fail4-");
                }
            }
        });
    }

    /**
     * Returns the model in accidentModels with this id, or null.
     */
    public final NaviAccidentModel findAccidentModelById(String accidentId) {
        for (int i = 0; i < accidentModels.size(); i++) {
            NaviAccidentModel model = accidentModels.get(i);
            if (model.getId().equals(accidentId)) {
                return model;
            }
        }
        return null;
    }

    /**
     * Replaces accidentDetails with the positioned accidents on the expressway legs; an empty
     * result clears the list and removes their markers. Errors are ignored.
     */
    public final void requestAccidentPathPlanning(List<String> roadNames, List<LatLngBounds> boundsList) {
        RouteAccidentRequestModel request = new RouteAccidentRequestModel(roadNames, boundsList);
        HttpClientUtils.putJson("https://gateway.example:8083/api/cico-zhgs-app-user/app/incident/path/planning/v1.1", MyApplication.gson.toJson(request), new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    BaseResponse body = (BaseResponse) MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<ArrayList<NaviAccidentDetailResponseModel>>>() {
                    }.getType());
                    if (body.getCode() == 200) {
                        if (((ArrayList) body.getData()).size() > 0) {
                            RouteNaviActivity.getAccidentDetails(RouteNaviActivity.this).clear();
                            for (NaviAccidentDetailResponseModel detail : (ArrayList<NaviAccidentDetailResponseModel>) body.getData()) {
                                // skip accidents without a position
                                if (detail.getLatitude() != null && detail.getLongitude() != null) {
                                    RouteNaviActivity.getAccidentDetails(RouteNaviActivity.this).add(detail);
                                }
                            }
                        } else {
                            RouteNaviActivity.getAccidentDetails(RouteNaviActivity.this).clear();
                            RouteNaviActivity.setHasAccidents(RouteNaviActivity.this, false);
                        }
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError(Call call, Exception e) {
            }
        });
    }

    /**
     * Posts an empty message with this code to MainHandler.
     */
    public final void sendNaviMessage(int what) {
        Message message = new Message();
        message.what = what;
        messageHandler.sendMessage(message);
    }

    public boolean naviActive;
    public int routeIndex;
    public float lastDistance;
    public ArrayList<Marker> routeMarkers = new ArrayList<>();
    public List<String> cachedIds = new ArrayList<>();
    public ArrayList<ServicePathResponseModel> nearbyServicePaths = new ArrayList<>();
    public ArrayList<AccidentTextItemResponseModel> playedAccidentTexts = new ArrayList<>();
    public boolean detailVisible = false;
    public float lastSpeed = 0.0F;
    public BroadcastReceiver messageReceiver = new NaviMessageReceiver(this);
    public boolean firstLocation = true;
    public boolean routeReady = false;
    public int locationCount = 0;
    public boolean tollShown = false;
    public LinkedList messageQueue = new LinkedList<>();
    public NaviDataManager dataManager = NaviDataManager.getInstance();

    /**
     * Static bridges used by the anonymous TimerTask and callback classes. Several names differ
     * from what they do: for example, stopRefresh runs updateAccidentSort, resetFocus runs
     * checkServiceAreas and getStartPoint returns currentLatLng.
     */
    public static NaviAccidentModel getAccidentModelById(RouteNaviActivity activity, String id) {
        return activity.findAccidentModelById(id);
    }

    public static Timer setLocationTimer(RouteNaviActivity activity, Timer timer) {
        activity.checkTimer = timer;
        return timer;
    }

    public static LinkedList getAccidentQueue(RouteNaviActivity activity) {
        return activity.accidentList;
    }

    public static void dispatchMessage(RouteNaviActivity activity, int what) {
        activity.sendNaviMessage(what);
    }

    public static LinkedList setAccidentQueue(RouteNaviActivity activity, LinkedList list) {
        activity.accidentList = list;
        return list;
    }

    public static List setBoundsList(RouteNaviActivity activity, List list) {
        activity.boundsList = list;
        return list;
    }

    public static Marker createMarker(RouteNaviActivity activity, NaviAccidentModel model) {
        return activity.createAccidentMarker(model);
    }

    public static void resetTollExit(RouteNaviActivity activity) {
        activity.requestTollCharge();
    }

    public static void handleTextEvent(RouteNaviActivity activity, String id) {
        activity.deleteIep(id);
    }

    public static void prepareRoute(RouteNaviActivity activity) {
        activity.showNextAccident();
    }

    public static void reportUpdateError(RouteNaviActivity activity, Call call, String message) {
        activity.handleUpdateError(call, message);
    }

    public static int getNaviType(RouteNaviActivity activity) {
        return activity.broadcastMode;
    }

    public static AMapNavi getAMapNavi(RouteNaviActivity activity) {
        return activity.aMapNavi;
    }

    /**
     * Runs onNaviFinished; finishNavigation's delayed task calls it from a timer thread.
     */
    public static void refreshRoute(RouteNaviActivity activity) {
        activity.onNaviFinished();
    }

    public static void updateRouteDisplay(RouteNaviActivity activity) {
        activity.checkIepAreaDetail();
    }

    public static RelativeLayout getRootLayout(RouteNaviActivity activity) {
        return activity.accidentLayout;
    }

    public static SecondTopNaviAccidentLinearLayout getSecondTopLayout(RouteNaviActivity activity) {
        return activity.secondTopAccidentLayout;
    }

    public static Button getCloseButton(RouteNaviActivity activity) {
        return activity.acceptButton;
    }

    public static RelativeLayout getBottomLayout(RouteNaviActivity activity) {
        return activity.bottomLayout;
    }

    public static List getDirectionList(RouteNaviActivity activity) {
        return activity.roadDirectionTypes;
    }

    public static TextView getRemainTimeView(RouteNaviActivity activity) {
        return activity.infoText;
    }

    public static void speakMessage(RouteNaviActivity activity, String text) {
        activity.speakText(text);
    }

    public static void logMessage(RouteNaviActivity activity, String message) {
        activity.logDebug(message);
    }

    public static FirstTopNaviAccidentRelativeLayout getFirstTopLayout(RouteNaviActivity activity) {
        return activity.firstTopAccidentLayout;
    }

    public static void showAccident(RouteNaviActivity activity, NaviAccidentResponseModel model) {
        activity.addAccident(model);
    }

    public static IepAllResponseModel getCurrentServiceModel(RouteNaviActivity activity) {
        return activity.currentIep;
    }

    public static List getEventList(RouteNaviActivity activity) {
        return activity.accidentModels;
    }

    public static ThirdTopNaviAccidentLinearLayout getThirdTopLayout(RouteNaviActivity activity) {
        return activity.thirdTopAccidentLayout;
    }

    public static boolean isSearchKeywords(RouteNaviActivity activity, String first, String second) {
        return activity.matchesRoadDirection(first, second);
    }

    public static NaviTollReminderView getTollReminderView(RouteNaviActivity activity) {
        return activity.tollReminderView;
    }

    /**
     * Posts 217, hiding the third top layout.
     */
    public static void refreshAll(RouteNaviActivity activity) {
        activity.sendMessage217();
    }

    public static TextView getSpeedView(RouteNaviActivity activity) {
        return activity.infoTextView;
    }

    /**
     * Returns alarmDistance, read as the delay chosen by endIepArea.
     */
    public static int getRefreshIntervalMs(RouteNaviActivity activity) {
        return activity.alarmDistance;
    }

    public static ArrayList getAccidentDetails(RouteNaviActivity activity) {
        return activity.accidentDetails;
    }

    public static void finishLoading(RouteNaviActivity activity) {
        activity.sendMessage229();
    }

    /**
     * Returns serviceMarkers, the markers added by updateEventMarkers.
     */
    public static ArrayList getAccidentMarkers(RouteNaviActivity activity) {
        return activity.serviceMarkers;
    }

    private void onRefreshClicked(View view) {
        this.updateNaviTimer();
    }

    /**
     * Runs updateAccidentSort for the laneTimer task.
     */
    public static void stopRefresh(RouteNaviActivity activity) {
        activity.updateAccidentSort();
    }

    public static void setHasAccidents(RouteNaviActivity activity, boolean flag) {
        activity.updateEventMarkers(flag);
    }

    /**
     * Dials a fixed phone number through AppNavigator from the help layout.
     */
    private void onHelpClicked(View view) {
        AppNavigator.callPhoneNumber(this, "12122");
    }

    public static void resetFocus(RouteNaviActivity activity) {
        activity.checkServiceAreas();
    }

    public static int getExitTollFailCount(RouteNaviActivity activity) {
        return activity.cycleCount;
    }

    private void onBackClicked(View view) {
        AppNavigator.openOneClickRescue(this);
    }

    public static void restartNavi(RouteNaviActivity activity) {
        activity.checkSpeedError2();
    }

    public static void stopNavi(RouteNaviActivity activity) {
        activity.uploadNaviInfo();
    }

    private void onLocateClicked(View view) {
        this.startScanWithPermission();
    }

    public static void startNavi(RouteNaviActivity activity) {
        activity.checkAccidentTextInfo();
    }

    public static int setElapsedSeconds(RouteNaviActivity activity, int seconds) {
        activity.cycleCount = seconds;
        return seconds;
    }

    private void onRecenterClicked(View view) {
        this.startScanWithPermission();
    }

    public static void hideRoutes(RouteNaviActivity activity) {
        activity.checkAccidentImages();
    }

    /**
     * Post-increment: returns the count before raising it.
     */
    public static int incrementExitTollFailCount(RouteNaviActivity activity) {
        return activity.cycleCount++;
    }

    private boolean onMapTouched(View view, MotionEvent event) {
        return this.gestureDetector.onTouchEvent(event);
    }

    public static void showServiceInfo(RouteNaviActivity activity, String id) {
        activity.removeAccidentEvent(id);
    }

    public static int getPendingRetries(RouteNaviActivity activity) {
        return activity.pendingRetries;
    }

    private void onStopNavClicked() {
        this.updateBroadcastMode(false);
    }

    public static void closeDetail(RouteNaviActivity activity) {
        activity.scanIepAreas();
    }

    public static int setPendingRetries(RouteNaviActivity activity, int retries) {
        activity.pendingRetries = retries;
        return retries;
    }

    private void onTouchEnded(MotionEvent event) {
        this.hideBroadcastType();
    }

    public static int getRetryCount(RouteNaviActivity activity) {
        return activity.retryCount;
    }

    public static int decrementPendingRetries(RouteNaviActivity activity) {
        return activity.pendingRetries--;
    }

    public static int setRetryCount(RouteNaviActivity activity, int count) {
        activity.retryCount = count;
        return count;
    }

    /**
     * Runs updateNaviTimer when the recovery countdown ends.
     */
    public static void reloadData(RouteNaviActivity activity) {
        activity.updateNaviTimer();
    }

    public static boolean matchesAccidentId(String id, NaviAccidentModel model) {
        return model.getId().equals(id);
    }

    public static int incrementRetryCount(RouteNaviActivity activity) {
        return activity.retryCount++;
    }

    public static Timer getMonitorTimer(RouteNaviActivity activity) {
        return activity.checkTimer2;
    }

    public static boolean isSameAccident(NaviAccidentModel model, NaviAccidentModel other) {
        return other.getId().equals(model.getId());
    }

    /**
     * Sets gestureEnabled, the zero-speed flag.
     */
    public static boolean setDetailShown(RouteNaviActivity activity, boolean shown) {
        activity.gestureEnabled = shown;
        return shown;
    }

    public static Timer setMonitorTimer(RouteNaviActivity activity, Timer timer) {
        activity.checkTimer2 = timer;
        return timer;
    }

    public static boolean hasSameId(NaviAccidentModel model, NaviAccidentModel other) {
        return other.getId().equals(model.getId());
    }

    public static void resetCamera(RouteNaviActivity activity) {
        activity.checkExitToll();
    }

    public static void updateIndex(RouteNaviActivity activity, int index) {
        activity.sendToastMessage(index);
    }

    public static void refreshMarkers(RouteNaviActivity activity) {
        activity.sendUpdateMessage();
    }

    public static ServicePathResponseModel getServicePath(RouteNaviActivity activity, String id) {
        return activity.findServicePath(id);
    }

    public static void clearMarkers(RouteNaviActivity activity) {
        activity.sendMessage201();
    }

    public static AMapNaviLocation getLastLocation(RouteNaviActivity activity) {
        return activity.lastLocation;
    }

    public static void showAccidentList(RouteNaviActivity activity, ArrayList list) {
        activity.updateAccidents(list);
    }

    public static void handleServiceArrival(RouteNaviActivity activity, ServicePathResponseModel model) {
        activity.sendServiceMessage(model);
    }

    public static void syncMarkers(RouteNaviActivity activity) {
        activity.clearAccidentState();
    }

    /**
     * Sets isMarking; false lets checkSpeedError2 prompt again.
     */
    public static boolean setRouteCalculated(RouteNaviActivity activity, boolean calculated) {
        activity.isMarking = calculated;
        return calculated;
    }

    public static void updatePanel(RouteNaviActivity activity) {
        activity.scheduleRoadRequestRetry();
    }

    public static void showIepList(RouteNaviActivity activity, ArrayList list) {
        activity.sortIepData(list);
    }

    public static void refreshAccidents(RouteNaviActivity activity) {
        activity.requestAllAccident();
    }

    /**
     * Returns the current position, not the start point.
     */
    public static NaviLatLng getStartPoint(RouteNaviActivity activity) {
        return activity.currentLatLng;
    }

    public static void showNaviAccident(RouteNaviActivity activity, NaviAccidentResponseModel model) {
        activity.addIepModel(model);
    }

    public static List setCachedNames(RouteNaviActivity activity, List names) {
        activity.roadNames = names;
        return names;
    }

    public static int incrementEventCounter(RouteNaviActivity activity) {
        return activity.eventCounter++;
    }

    public static float getDistance(RouteNaviActivity activity, NaviLatLng from, NaviLatLng to) {
        return activity.calculateDistance(from, to);
    }

    public static IepAllResponseModel getIepModelById(RouteNaviActivity activity, String id) {
        return activity.findIepAllModelById(id);
    }

    /**
     * Fetches a service area's shops and facilities and merges them into the loaded entry. If the
     * car is already within 500 m and below speed 30, the introduction is shown, and spoken only
     * the first time.
     */
    public final void queryServiceDetail(String serviceId) {
        String url = "https://service-host.example:8083/api/cico-zhgs-app-user/app/service/detail/" + serviceId + "?version=" + AppPreferences.getInstance().getVersionName();
        this.logDebug("checkServiceArea getServiceItemData" + serviceId);
        HttpClientUtils.get(url, new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                RouteNaviActivity.this.dismissProgressOnUiThread();
                RouteNaviActivity.logMessage(RouteNaviActivity.this, "checkServiceArea getServiceItemData" + response);

                try {
                    BaseResponse baseResponse = (BaseResponse) MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<ServicePathResponseModel>>() {
                    }.getType());
                    if (baseResponse.getCode() != 200 || baseResponse.getData() == null) {
                        return;
                    }

                    ServicePathResponseModel servicePath = RouteNaviActivity.getServicePath(RouteNaviActivity.this, ((ServicePathResponseModel) baseResponse.getData()).getId());
                    if (servicePath == null) {
                        return;
                    }

                    RouteNaviActivity.logMessage(RouteNaviActivity.this, "checkServiceArea getServiceItemData" + servicePath.getDistance());
                    servicePath.setMarkets(((ServicePathResponseModel) baseResponse.getData()).getMarkets());
                    servicePath.setStores(((ServicePathResponseModel) baseResponse.getData()).getStores());
                    servicePath.setCarRepairVO(((ServicePathResponseModel) baseResponse.getData()).getCarRepairVO());
                    servicePath.setBabyCareVO(((ServicePathResponseModel) baseResponse.getData()).getBabyCareVO());
                    servicePath.setCarerHomeVO(((ServicePathResponseModel) baseResponse.getData()).getCarerHomeVO());
                    servicePath.setAdd(true);
                    // Show the service area introduction once the car is close and slow
                    if (servicePath.getDistance() < 500.0F && RouteNaviActivity.getLastLocation(RouteNaviActivity.this).getSpeed() < 30.0F) {
                        if (servicePath.isPlayed()) {
                            RouteNaviActivity.logMessage(RouteNaviActivity.this, "checkServiceArea getServiceItemDatabbbbbb");
                            RouteNaviActivity.handleServiceArrival(RouteNaviActivity.this, servicePath);
                        } else {
                            RouteNaviActivity.logMessage(RouteNaviActivity.this, "checkServiceArea getServiceItemDataaaaaaaaaaaa");
                            RouteNaviActivity.speakMessage(RouteNaviActivity.this, "您已到达" + servicePath.getName() + "，已自动为您展示服务区介绍");
                            RouteNaviActivity.handleServiceArrival(RouteNaviActivity.this, servicePath);
                            servicePath.setPlayed(true);
                        }
                    }
                } catch (Exception e) {
                    RouteNaviActivity.logMessage(RouteNaviActivity.this, "unCatchException");
                }

            }

            @Override
            public void onError(Call call, Exception e) {
            }
        });
    }

    /**
     * Posts a code with a serializable payload under the key MessageData, which the handler cases
     * for 227 and 230 read.
     */
    public final void sendMessageData(int what, Serializable data) {
        Message message = new Message();
        message.what = what;
        Bundle bundle = new Bundle();
        bundle.putSerializable("MessageData", data);
        message.setData(bundle);
        this.messageHandler.sendMessage(message);
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo info) {
        this.logDebug("-----OnUpdateTrafficFacility");
    }

    /**
     * Logs the elevated and parallel road status only.
     */
    @Override
    public void notifyParallelRoad(AMapNaviParallelRoadStatus status) {
        StringBuilder builder = new StringBuilder();
        builder.append("调用方法，");
        builder.append("======notifyParallelRoad");
        builder.append("======");
        builder.append("平行路检测");
        builder.append("=======");
        builder.append("参数回调:");
        this.logDebug(builder.toString());
        this.logDebug("=============notifyParallelRoad");
        if (status.getmElevatedRoadStatusFlag() == 1) {
            this.logDebug("当前在高架上");
        } else if (status.getmElevatedRoadStatusFlag() == 2) {
            this.logDebug("当前在高架下");
        }

        if (status.getmParallelRoadStatusFlag() == 1) {
            this.logDebug("当前在主路");
        } else if (status.getmParallelRoadStatusFlag() == 2) {
            this.logDebug("当前在辅路");
        }

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {
        this.logDebug("onCalculateRouteFailure");
        StringBuilder builder = new StringBuilder();
        builder.append("路线计算失败：错误码=");
        builder.append(result.getErrorCode());
        builder.append(",Error Message= ");
        builder.append(result.getErrorDescription());
        this.logDebug(builder.toString());
        this.logDebug("错误码详细链接见：http://lbs.amap.com/api/android-navi-sdk/guide/tools/errorcode/");
        builder = new StringBuilder();
        builder.append("计算路径失败，失败信息：errorInfo：");
        builder.append(result.getErrorDetail());
        builder.append(", Message：");
        builder.append(result.getErrorDescription());
        this.logDebug(builder.toString());
        // The toast is shown only when ActivityUtils.getTopActivity() returns this activity.
        // finishNavigation(false) runs in every case, so any route calculation failure ends the
        // session.
        if (ActivityUtils.getTopActivity() == this) {
            ToastUtils.showShort(result.getErrorDescription());
        }

        // finishNavigation acts only while naviStarted is true, so a failure before navigation
        // starts leaves the activity open after the toast.
        this.finishNavigation(false);
    }

    @Override
    public void onGetNavigationText(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append("-----onGetNavigationText2");
        builder.append(text);
        this.logDebug(builder.toString());
    }

    @Override
    public void showLaneInfo(AMapLaneInfo info) {
        this.logDebug("-----showLaneInfo");
    }

    /**
     * Only logs; route handling is in the int[] overload.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
        this.logDebug("计算路径成功，======onCalculateRouteSuccess========");
    }

    @Override
    public void onInnerNaviInfoUpdate(InnerNaviInfo[] infos) {
        StringBuilder builder = new StringBuilder();
        builder.append("调用方法，");
        builder.append("======onInnerNaviInfoUpdate2");
        builder.append("============");
        builder.append("参数回调:");
        this.logDebug(builder.toString());
    }

    public NaviTollReminderView naviReminderView;
    public NaviExitTollResponseModel naviExitTollModel;
    public MapMarkerManager markerManager;
    public Timer routeAccidentRefreshTask;
    public Timer routeRefreshTask;
    public Timer tmcTimer;
    public AMapNavi mAMapNavi;
    public AMapNaviViewOptions viewOptions;
    public FirstTopNaviAccidentRelativeLayout firstTopNaviAccidentLayout;
    public Date naviStartTime;
    public TextView naviRoadTextView;
    public List<NaviLatLng> sList = new ArrayList<>();
    public int currentMarkerIndex = 0;
    public ArrayList<Marker> bitList = new ArrayList<>();
    public View emptyInfoWindow = null;
    public boolean isMute = false;
    public String nowRoadName = "";
    public List<String> tips = new ArrayList<>();
    /**
     * Field initializers run in order, so these names refer to the same list objects as
     * servicePaths, filteredServicePaths, accidentTexts and pendingTextItems, and initData filters
     * those lists through them.
     */
    public ArrayList<ServicePathResponseModel> servicePathAllList = servicePaths;
    public ArrayList<ServicePathResponseModel> servicePathList = filteredServicePaths;
    public ArrayList<AccidentTextItemResponseModel> accidentTextList = accidentTexts;
    public ArrayList<AccidentTextItemResponseModel> laneList = pendingTextItems;
    public ArrayList<TollItemResponseModel> tollList = new ArrayList<>();
    public boolean isStopNaviFromListener = false;
    public int mDrivedLength = 0;
    public long mDrivedTime = 0L;
    public boolean isPassedHighSpeed = false;
    public int itemNum = 0;
    public boolean isPlaying = false;
    public AppConfig mptHelper = AppConfig.getInstance();
    public boolean stopAccidentDetector = false;
    public int laneIndex = 0;

    public static NaviExitTollResponseModel getExitToll(RouteNaviActivity activity) {
        return activity.exitToll;
    }

    /**
     * Returns isStopNaviFromListener, which gates the 100 ms area check.
     */
    public static boolean isRouteActive(RouteNaviActivity activity) {
        return activity.isStopNaviFromListener;
    }

    public static NaviExitTollResponseModel setExitToll(RouteNaviActivity activity, NaviExitTollResponseModel model) {
        activity.exitToll = model;
        return model;
    }

    public static boolean setIepAreaShowing(RouteNaviActivity activity, boolean stopNavi) {
        activity.isStopNaviFromListener = stopNavi;
        return stopNavi;
    }

    public static void updateExitTollView(RouteNaviActivity activity) {
        activity.refreshNaviTollReminderLayout();
    }

    public static void showIepArea(RouteNaviActivity activity, IepAllResponseModel model, boolean show) {
        activity.showIepArea(model, show);
    }

    public static void handleAccidentList(RouteNaviActivity activity, ArrayList list) {
        activity.updateAccidentTextList(list);
    }

    public static AccidentTextItemResponseModel findLaneAccidentText(RouteNaviActivity activity, String id) {
        return activity.findLaneItem(id);
    }

    public static void handleServicePathList(RouteNaviActivity activity, ArrayList list) {
        activity.updateServicePathList(list);
    }

    public static void handleAccidentText(RouteNaviActivity activity, AccidentTextItemResponseModel model) {
        activity.showTextAccident(model);
    }

    public static int getFlingThreshold(RouteNaviActivity activity) {
        return activity.flingThreshold;
    }

    public static AccidentTextItemResponseModel findAccidentText(RouteNaviActivity activity, String id) {
        return activity.findAccidentTextItem(id);
    }

    public static Timer getTmcTimer(RouteNaviActivity activity) {
        return activity.tmcTimer;
    }

    /**
     * Thin wrappers that post the handler code named in each method, for example sendMessage217
     * posts UPDATE_ACCIDENT_INFO_TRAFFIC_INFO_END.
     */
    public final void sendCruiseMessage215() {
        sendNaviMessage(UPDATE_ACCIDENT_INFO_TRAFFIC_INFO_START);
    }

    public final void sendNaviMessage222() {
        sendNaviMessage(UPDATE_ACCIDENT_INFO_IEP_AREA_END);
    }

    public final void sendNaviMessage224() {
        sendNaviMessage(UPDATE_ACCIDENT_INFO_IEP_AREA_END2);
    }

    public final void sendMessage217() {
        sendNaviMessage(UPDATE_ACCIDENT_INFO_TRAFFIC_INFO_END);
    }

    public final void sendMessage229() {
        sendNaviMessage(UPDATE_ACCIDENT_INFO_TOP_VIEW_SHOW);
    }

    public final void sendMessage207() {
        sendNaviMessage(UPDATE_ACCIDENT_INFO_VIEW_REQUEST_HELP_CANCEL);
    }

    public final void sendMessage201() {
        sendNaviMessage(UPDATE_ACCIDENT_INFO_VIEW_START);
    }

    public final void sendMessage209() {
        sendNaviMessage(UPDATE_ACCIDENT_INFO_SERVICE_END);
    }

    /**
     * Registers the speech-queue listener. Each task is spoken on a new thread unless silent mode
     * 2 is set, then the head of accidentList is dropped and finish(task) lets the queue hand over
     * the next one. The head matches the task because addAccidentModel appends to both together.
     */
    public final void playQueuedAccident() {
        mptHelper.setOnPlayListener(new AppConfig.OnPlayListener() {
            @Override
            public void onPlay(StringPair task) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        NaviAccidentModel model = ((AccidentNaviItem) task).getModel();
                        RouteNaviActivity.logMessage(RouteNaviActivity.this,
                                "添加播放的队列" + model.getId()
                                + "=播放语音=" + RouteNaviActivity.this.isPlaying + model.getId());
                        if (RouteNaviActivity.getNaviType(RouteNaviActivity.this) != 2) {
                            NaviSpeechUtil.speak(RouteNaviActivity.getAMapNavi(RouteNaviActivity.this), model);
                        }
                        if (RouteNaviActivity.getAccidentQueue(RouteNaviActivity.this) != null
                                && RouteNaviActivity.getAccidentQueue(RouteNaviActivity.this).size() > 0) {
                            RouteNaviActivity.getAccidentQueue(RouteNaviActivity.this).removeFirst();
                        }
                        RouteNaviActivity.this.mptHelper.finish(task);
                    }
                }).start();
            }

            @Override
            public void onEmpty() {}
        });
    }

    public final void setEmulatorSpeedNormal() {
        mAMapNavi.setEmulatorNaviSpeed(60);
    }

    public final void setEmulatorSpeedSlow() {
        mAMapNavi.setEmulatorNaviSpeed(20);
    }

    public final void setEmulatorSpeedFast() {
        mAMapNavi.setEmulatorNaviSpeed(120);
    }

    /**
     * A downward fling on the help layout longer than flingThreshold pixels, while the first top
     * layout is visible, posts 213 to hide it.
     */
    public final void initGestureDetector() {
        gestureDetector = new GestureDetector(this, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onFling(MotionEvent event, MotionEvent event1, float velocityX, float velocityY) {
                if (event != null && event1 != null) {
                    if (RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this).getVisibility() == 0
                            && event1.getY() - event.getY() > RouteNaviActivity.getFlingThreshold(RouteNaviActivity.this)) {
                        RouteNaviActivity.dispatchMessage(RouteNaviActivity.this, UPDATE_ACCIDENT_INFO_TEXT_INFO_END);
                    }
                    return true;
                }
                return false;
            }

            // Returning true from onDown lets the detector receive the rest of the gesture, which
            // onFling needs.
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
        return emptyInfoWindow;
    }

    @Override
    public void hideCross() {
        logDebug("-----hideCross");
    }

    @Override
    public void hideLaneInfo() {
        logDebug("-----hideLaneInfo");
    }

    @Override
    public void hideModeCross() {
        logDebug("-----hideModeCross");
    }

    /**
     * All logging goes through NaviUtils.logErrorWithTag with the tag "--".
     */
    public final void logDebug(String message) {
        NaviUtils.logErrorWithTag("--", message);
    }

    public final void sendMessage218() {
        sendNaviMessage(UPDATE_ACCIDENT_VIEW_END);
    }

    @Override
    public void onArrivedWayPoint(int i) {
        logDebug("-----onArrivedWayPoint" + i);
    }

    @Override
    public void onGpsOpenStatus(boolean b) {
        logDebug("-----onGpsOpenStatus");
    }

    @Override
    public void onGpsSignalWeak(boolean b) {
        logDebug("调用方法，" + "======onGpsSignalWeak========" + "GPS信号差数据:" + b);
    }

    @Override
    public void onInitNaviSuccess() {
        logDebug("=============onInitNaviSuccess");
    }

    @Override
    public void onMapTypeChanged(int i) {
        logDebug("调用方法，" + "======onMapTypeChanged======" + "地图type更改=======" + "参数回调:" + i);
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        logDebug("-----onNaviInfoUpdate");
    }

    @Override
    public void onNaviMapMode(int i) {
        logDebug("调用方法，" + "======onNaviMapMode========" + "获取模式=====" + "回调参数：" + i);
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {
        logDebug("调用方法，" + "======onNaviRouteNotify========");
    }

    @Override
    public void onNaviSetting() {
        logDebug("调用方法，" + "======onNaviSetting========" + "无参数回调");
    }

    @Override
    public void onNaviTurnClick() {
        logDebug("调用方法，" + "======onNaviTurnClick========" + "转弯=====" + "无参数回调");
    }

    @Override
    public void onNaviViewLoaded() {
        logDebug("调用方法，" + "======onNaviViewLoaded======" + "地图加载完成=======" + "无参数回调");
    }

    @Override
    public void onNaviViewShowMode(int i) {
        logDebug("调用方法，" + "======" + "onNaviViewShowMode" + "=============" + "参数回调:" + i);
    }

    @Override
    public void onNextRoadClick() {
        logDebug("调用方法，" + "======" + "onNextRoadClick" + "=============" + "无参数回调");
    }

    @Override
    public void onPlayRing(int i) {
        logDebug("-----onPlayRing");
    }

    @Override
    public void onPolylineClick(Polyline polyline) {
        logDebug("调用方法，" + "======onPolylineClick======" + "切换路线=======" + "参数回调:" + polyline.getId());
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
        logDebug("-----onReCalculateRouteForTrafficJam");
    }

    @Override
    public void onReCalculateRouteForYaw() {
        logDebug("-----onReCalculateRouteForYaw");
    }

    @Override
    public void onStopNavi() {
        logDebug("调用方法，" + "======onStopNavi============" + "参数回调");
    }

    @Override
    public void onSuggestChangePath(long l, long l1, int i, String s) {
        logDebug("===========onSuggestChangePath");
    }

    @Override
    public void onTrafficStatusUpdate() {
        logDebug("=============onTrafficStatusUpdate");
    }

    @Override
    public void onUpdateGpsSignalStrength(int i) {
        logDebug("=============onUpdateGpsSignalStrength");
    }

    @Override
    public void onUpdateNaviPath() {
        logDebug("=============onUpdateNaviPath");
    }

    @Override
    public void onUpdateTmcStatus(NaviCongestionInfo naviCongestionInfo) {
        logDebug("调用方法，" + "======onUpdateTmcStatus============" + "参数回调");
    }

    public final void doNothing() {}

    public final void reloadRouteData(Call call) {
        handleRouteCalculated();
    }

    /**
     * Straight-line distance in metres via AMapUtils.calculateLineDistance; both points must be
     * non-null and the argument order does not matter.
     */
    public final float calculateDistance(NaviLatLng from, NaviLatLng to) {
        return AMapUtils.calculateLineDistance(new LatLng(from.getLatitude(), from.getLongitude()),
                new LatLng(to.getLatitude(), to.getLongitude()));
    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
        logDebug("-----showCross");
    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {
        logDebug("-----showModeCross");
    }

    @Override
    public void initView() {
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
        logDebug("-----updateAimlessModeCongestionInfo");
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
        logDebug("-----updateAimlessModeStatistics");
    }

    @Override
    public void updateBackupPath(NaviPath[] naviPaths) {
        logDebug("调用方法，" + "======updateBackupPath=======" + "切换路线=====" + "参数回调：");
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
        logDebug("-----updateCameraInfo");
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {
        logDebug("-----updateIntervalCameraInfo");
    }

    /**
     * Subscribes to road directions. Each event replaces directionMap, rebuilds
     * roadDirectionTypes, restarts the exit-toll request if enabled, and removes already loaded
     * accidents, areas, boards and service areas facing the other direction.
     */
    @Override
    public void initData() {

        RxBus.getDefault().subscribe(this, "GET_ROAD_DIRECTION", new RxBus.Callback<HashMap<String, String>>() {
            @Override
            public void onEvent(HashMap<String, String> mDirectionMap) {

                RouteNaviActivity.logMessage(RouteNaviActivity.this,
                        "filter一遍数据 direction" + MyApplication.gson.toJson(mDirectionMap));

                RouteNaviActivity activity = RouteNaviActivity.this;
                activity.directionMap = mDirectionMap;

                RouteNaviActivity.getDirectionList(activity).clear();

                for (String key : RouteNaviActivity.this.directionMap.keySet()) {

                    RouteNaviActivity.getDirectionList(RouteNaviActivity.this)
                            .add(new HighSpeedRoadConditionRequestModel.RoadDirectionType(key,
                            RouteNaviActivity.this.directionMap.get(key)));
                }
                // roadDirectionTypes is rebuilt before this, since requestTollCharge sends it.
                if (AppPreferences.getInstance().isReminderNaviToll()) {
                    RouteNaviActivity.this.laneIndex = 0;
                    RouteNaviActivity.this.tollList = null;
                    RouteNaviActivity.setExitToll(RouteNaviActivity.this, null);
                    RouteNaviActivity.resetTollExit(RouteNaviActivity.this);
                }

                Iterator iterator = RouteNaviActivity.getEventList(RouteNaviActivity.this).iterator();
                while (iterator.hasNext() && !RouteNaviActivity.getEventList(RouteNaviActivity.this).isEmpty()) {
                    NaviAccidentModel eventModel = (NaviAccidentModel) iterator.next();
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

                // filteredServicePaths is rebuilt from the filtered service list so isNearService
                // matches it.
                RouteNaviActivity.this.servicePathList.clear();
                RouteNaviActivity activity1 = RouteNaviActivity.this;
                activity1.servicePathList.addAll(activity1.servicePathAllList);
                RouteNaviActivity.logMessage(RouteNaviActivity.this,
                        "filter一遍数据服务区:" + MyApplication.gson.toJson(RouteNaviActivity.this.servicePathAllList));

            }
        });

    }

    /**
     * Asks for storage and camera permission, then starts a QR-only zxing scan in ScanActivity;
     * the result returns through onActivityResult.
     */
    public final void startScanWithPermission() {
        PermissionHelper.request(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onAllGranted() {
                new IntentIntegrator(RouteNaviActivity.this).setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                        .setCameraId(0).setPrompt("").setBeepEnabled(true).setBarcodeImageEnabled(true)
                        .setCaptureActivity(ScanActivity.class).initiateScan();
            }

            @Override
            public void onResult(boolean neverAsk) {}
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
    }


    /**
     * Message codes handled by MainHandler. Producers post them from timer and network threads,
     * and the handler applies them in order on the main thread.
     */
    private static final int UPDATE_ACCIDENT_INFO_VIEW_START = 201;
    private static final int UPDATE_ACCIDENT_INFO_VIEW_TIME = 202;
    private static final int UPDATE_ACCIDENT_INFO_VIEW_IMAGE_INFO = 203;
    private static final int UPDATE_ACCIDENT_INFO_VIEW_ACCIDENT_INFO = 204;
    private static final int UPDATE_ACCIDENT_INFO_VIEW_REQUEST_HELP = 206;
    private static final int UPDATE_ACCIDENT_INFO_VIEW_REQUEST_HELP_CANCEL = 207;
    private static final int UPDATE_ACCIDENT_INFO_SERVICE_CONTINUE = 208;
    private static final int UPDATE_ACCIDENT_INFO_SERVICE_END = 209;
    private static final int UPDATE_ACCIDENT_INFO_TEXT_INFO_END = 213;
    private static final int UPDATE_ACCIDENT_INFO_TEXT_INFO_START = 212;
    private static final int UPDATE_ACCIDENT_INFO_TRAFFIC_INFO_START = 215;
    private static final int UPDATE_ACCIDENT_INFO_TRAFFIC_INFO_END = 217;
    private static final int UPDATE_ACCIDENT_VIEW_END = 218;    // 界面所有故障全部销毁
    private static final int UPDATE_ACCIDENT_INFO_TRAFFIC_INFO_START2 = 219;
    private static final int UPDATE_ACCIDENT_INFO_TEXT_INFO_END2 = 220;
    private static final int UPDATE_ACCIDENT_INFO_IEP_AREA_START = 221;
    private static final int UPDATE_ACCIDENT_INFO_IEP_AREA_END = 222;
    private static final int UPDATE_ACCIDENT_INFO_IEP_AREA_START2 = 223;
    private static final int UPDATE_ACCIDENT_INFO_IEP_AREA_END2 = 224;
    private static final int UPDATE_ACCIDENT_INFO_TOP_VIEW_SHOW = 229;

    /**
     * Posted by showIepArea when an area is displayed: it turns off the route camera and hides the
     * bottom card, service view and help layout.
     */
    private static final int NAVI_LAYOUT_END = 225; // 结束导航
    private static final int NAVI_LAYOUT_SPEED_RECOVER_COUNTDOWN = 226; // 车速恢复倒计时
    private static final int NAVI_LAYOUT_EXIT_TOLL_WARNING_SHOW = 227; // 出口依据预警
    private static final int NAVI_LAYOUT_EXIT_TOLL_WARNING_HIDE = 228; // 出口依据预警取消

    private static final int NAVI_LAYOUT_SPEED_WARNING_SHOW = 230; //限速预警显示
    private static final int NAVI_LAYOUT_SPEED_WARNING_HIDE = 231; //限速预警隐藏

    /**
     * Posts to MainHandler.
     */
    public void postMessage(Message message) {
        messageHandler.sendMessage(message);
    }

    /**
     * All view updates come here from timer threads and network callbacks, and run in posting
     * order on the main thread.
     */
    public class MainHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //倒计时
                case UPDATE_ACCIDENT_INFO_VIEW_TIME:
                    // Refreshes the countdown on the card button.
                    RouteNaviActivity.getCloseButton(RouteNaviActivity.this).setText(getText(R.string.i_see) + "(" + countdownSeconds + "s)");
                    break;
                //第一步开始界面共属性更改
                case UPDATE_ACCIDENT_INFO_VIEW_START:
                    // Closes the bottom accident card and the second top layout.
                    RouteNaviActivity.getRootLayout(RouteNaviActivity.this).setVisibility(View.GONE);
                    RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).setVisibility(View.GONE);
                    RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).setEnd(false);
                    break;
                case UPDATE_ACCIDENT_INFO_VIEW_IMAGE_INFO:
                    Bundle bundle = msg.getData();
                    NaviAccidentModel naviAccidentModel = (NaviAccidentModel) bundle.getSerializable("InfoModel");
                    break;
                case UPDATE_ACCIDENT_INFO_VIEW_ACCIDENT_INFO:
                    Bundle bundle2 = msg.getData();
                    NaviAccidentModel accidentModel = (NaviAccidentModel) bundle2.getSerializable("AccidentModel");
                    break;
                case UPDATE_ACCIDENT_INFO_VIEW_REQUEST_HELP:   //请求帮助
                    // Shows the help layout, hides its recovery text and asks by voice.
                    RouteNaviActivity.getBottomLayout(RouteNaviActivity.this).setVisibility(View.VISIBLE);
                    RouteNaviActivity.getRemainTimeView(RouteNaviActivity.this).setVisibility(View.GONE);
                    RouteNaviActivity.speakMessage(RouteNaviActivity.this, "您是否需要帮助?");
                    break;
                case UPDATE_ACCIDENT_INFO_VIEW_REQUEST_HELP_CANCEL:    //取消请求帮助
                    RouteNaviActivity.getBottomLayout(RouteNaviActivity.this).setVisibility(View.GONE);
                    break;
                case UPDATE_ACCIDENT_INFO_SERVICE_CONTINUE: //传入数据进行更新
                    // The service view takes the place of a visible second top layout.
                    if (RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this) != null && RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).getVisibility() == View.VISIBLE) {
                        RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).setEnd(false);
                        RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).setVisibility(View.GONE);
                    }
                    ServicePathResponseModel servicePathResponseModel = (ServicePathResponseModel) msg.getData().getSerializable("ServicePathResponseModelNavi");
                    serviceNaviView.setVisibility(View.VISIBLE);
                    serviceNaviView.setPathData(servicePathResponseModel);
                    break;
                case UPDATE_ACCIDENT_INFO_SERVICE_END:      //service结束移除
                    serviceNaviView.setVisibility(View.GONE);
                    break;
                case UPDATE_ACCIDENT_INFO_TEXT_INFO_START:
                    AccidentTextItemResponseModel accidentTextItemResponseModel7 = (AccidentTextItemResponseModel) msg.getData().getSerializable("AccidentTextItemResponseModel");
                    RouteNaviActivity.logMessage(RouteNaviActivity.this, "显示--===文字情报板====checkTextInfo++++" + gson.toJson(accidentTextItemResponseModel7, AccidentTextItemResponseModel.class));
                    if (RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this) != null && RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).getVisibility() == View.VISIBLE) {
                        RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).setEnd(false);
                        RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).setVisibility(View.GONE);
                    }
                    if (accidentTextItemResponseModel7 != null) {
                        // The end flag marks the first top layout as holding content, which
                        // endIepArea and code 229 use to restore it.
                        RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this).setEnd(true);
                        RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this).setModelCycle(accidentTextItemResponseModel7);

                        HashMap<String, String> hashMap1 = new HashMap<String, String>();
                        hashMap1.put("roadName", accidentTextItemResponseModel7.getRoadName());
                        hashMap1.put("directionType", accidentTextItemResponseModel7.getDirectionTypeId());
                        hashMap1.put("milestone", String.valueOf(accidentTextItemResponseModel7.getMilestone()));
                        hashMap1.put("latlng", accidentTextItemResponseModel7.getLatitude() + "," + accidentTextItemResponseModel7.getLongitude());
                        hashMap1.put("deviceId", accidentTextItemResponseModel7.getDeviceId());
                        hashMap1.put("playlist", MyApplication.gson.toJson(accidentTextItemResponseModel7.getPlaylist()));
                        AnalyticsUtils.reportServerEventFields("event_show_text_information_board", hashMap1);
                    }
                    break;
                case UPDATE_ACCIDENT_INFO_TEXT_INFO_END2:
                    RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).setEnd(false);
                    RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).setVisibility(View.GONE);
                    break;
                //======车道广播==========================================
                case UPDATE_ACCIDENT_INFO_TRAFFIC_INFO_START:
                    // The third top layout is shown only when neither the first nor the second is
                    // visible.
                    if ((RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this) != null && RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).getVisibility() == View.VISIBLE) || (RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this) != null && RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this).getVisibility() == View.VISIBLE)) {
                        return;
                    } else {
                        RouteNaviActivity.getThirdTopLayout(RouteNaviActivity.this).setVisibility(View.VISIBLE);
                    }
                    break;
                case UPDATE_ACCIDENT_INFO_TRAFFIC_INFO_END:
                    RouteNaviActivity.getThirdTopLayout(RouteNaviActivity.this).setVisibility(View.GONE);
                    break;
                case UPDATE_ACCIDENT_VIEW_END:
                    //所有故障展示判定
                    RouteNaviActivity.logMessage(RouteNaviActivity.this, "===UPDATE_IEP_INFO_VIEW_END===");
                    // Hides the first top layout if it is visible, otherwise the second, then
                    // restores the third.
                    boolean iepFlag1 = false;
                    boolean iepFlag2 = false;
                    if (RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this) != null && RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this).getVisibility() == View.VISIBLE) {
                        iepFlag1 = true;
                    }
                    if (RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this) != null && RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).getVisibility() == View.VISIBLE) {
                        iepFlag2 = true;
                    }
                    if (iepFlag1 || iepFlag2) {
                        if (iepFlag1) {
                            RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this).setVisibility(View.GONE);
                        } else if (iepFlag2) {
                            RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).setVisibility(View.GONE);
                        }
                    }
                    RouteNaviActivity.getThirdTopLayout(RouteNaviActivity.this).restoreDisplay(true);
                    RouteNaviActivity.logMessage(RouteNaviActivity.this, "------iep-end1-" + RouteNaviActivity.getRefreshIntervalMs(RouteNaviActivity.this));
                    break;
                //===========分向车道广播==========================================
                case UPDATE_ACCIDENT_INFO_TRAFFIC_INFO_START2:
                    AccidentTextItemResponseModel accidentTextItemResponseModel = (AccidentTextItemResponseModel) msg.getData().getSerializable("AccidentTextItemResponseModel");
                    RouteNaviActivity.logMessage(RouteNaviActivity.this, "显示---车道情报板" + MyApplication.gson.toJson(accidentTextItemResponseModel));
                    // A lane board replaces a visible first top layout, but is not placed while
                    // the service view is visible.
                    if (RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this) != null && RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this).getVisibility() == View.VISIBLE) {
                        RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this).setEnd(false);
                        RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this).setVisibility(View.GONE);
                    }
                    RouteNaviActivity.logMessage(RouteNaviActivity.this, "显示===mLlytNotifyMessage2--" + RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).getVisibility() + "===" + (RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this) == null));
                    if (accidentTextItemResponseModel != null) {
                        if (serviceNaviView.getVisibility() != View.VISIBLE) {
                            RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).setEnd(true);
                            RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).setModel(accidentTextItemResponseModel);
                            RouteNaviActivity.logMessage(RouteNaviActivity.this, "显示----mLlytNotifyMessage2---" + RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).getVisibility());

                            // 分向动态车道数据上报
                            HashMap<String, String> hashMap1 = new HashMap<String, String>();
                            hashMap1.put("roadName", accidentTextItemResponseModel.getRoadName());
                            hashMap1.put("directionType", accidentTextItemResponseModel.getDirectionTypeId());
                            hashMap1.put("milestone", String.valueOf(accidentTextItemResponseModel.getMilestone()));
                            hashMap1.put("latlng", accidentTextItemResponseModel.getLatitude() + "," + accidentTextItemResponseModel.getLongitude());
                            hashMap1.put("deviceId", accidentTextItemResponseModel.getDeviceId());
                            hashMap1.put("playlist", MyApplication.gson.toJson(accidentTextItemResponseModel.getPlaylist()));
                            AnalyticsUtils.reportServerEventFields("event_show_divided_lane_situation_report_board", hashMap1);

                        }
                    }
                    break;
                case UPDATE_ACCIDENT_INFO_TEXT_INFO_END:
                    RouteNaviActivity.logMessage(RouteNaviActivity.this, "=======++++2");
                    RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this).setEnd(false);
                    RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this).setVisibility(View.GONE);
                    break;
                case UPDATE_ACCIDENT_INFO_IEP_AREA_START:
                    IepAreaOrderVOItemResponseModel AreaAccidentTextItemResponseModel3 = (IepAreaOrderVOItemResponseModel) msg.getData().getSerializable("IepAreaOrderVOItemResponseModel3");
                    if (AreaAccidentTextItemResponseModel3 != null) {
                        String id = "";
                        if (RouteNaviActivity.getCurrentServiceModel(RouteNaviActivity.this) != null && RouteNaviActivity.getCurrentServiceModel(RouteNaviActivity.this).getId() != null) {
                            id = RouteNaviActivity.getCurrentServiceModel(RouteNaviActivity.this).getId();
                        }
                        RouteNaviActivity.logMessage(RouteNaviActivity.this, "显示---checkCurrentIepArea----显示管控区情报板 - id--" + id + "--车道:" + MyApplication.gson.toJson(AreaAccidentTextItemResponseModel3));
                        // While the first or second layout is visible, the lane order is set with
                        // false and nothing is spoken or reported.
                        if ((RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this) != null && RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).getVisibility() == View.VISIBLE) || (RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this) != null && RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this).getVisibility() == View.VISIBLE)) {
                            RouteNaviActivity.getThirdTopLayout(RouteNaviActivity.this).setAreaModel(AreaAccidentTextItemResponseModel3, false);
                        } else {
                            if (!StringUtils.isEmpty(AreaAccidentTextItemResponseModel3.getVoiceBroadcastContent())) {
                                RouteNaviActivity.speakMessage(RouteNaviActivity.this, AreaAccidentTextItemResponseModel3.getVoiceBroadcastContent());
                            }
                            RouteNaviActivity.getThirdTopLayout(RouteNaviActivity.this).setAreaModel(AreaAccidentTextItemResponseModel3, true);

                            // 协同管控数据上报
                            HashMap<String, String> hashMap1 = new HashMap<String, String>();
                            hashMap1.put("roadName", AreaAccidentTextItemResponseModel3.getRoadName());
                            hashMap1.put("directionType", AreaAccidentTextItemResponseModel3.getDirectionType());
                            hashMap1.put("milestone", String.valueOf(AreaAccidentTextItemResponseModel3.getBeginMilestone()));
                            hashMap1.put("latlng", AreaAccidentTextItemResponseModel3.getStartLatLng() + "," + AreaAccidentTextItemResponseModel3.getEndLongitude());
                            hashMap1.put("laneNum", String.valueOf(AreaAccidentTextItemResponseModel3.getLaneNum()));
                            hashMap1.put("lanes", MyApplication.gson.toJson(AreaAccidentTextItemResponseModel3.getLanes()));
                            hashMap1.put("voiceBroadcastContent", AreaAccidentTextItemResponseModel3.getVoiceBroadcastContent());
                            AnalyticsUtils.reportServerEventFields("event_show_proactive_control", hashMap1);


                        }
                    }
                    break;
                case UPDATE_ACCIDENT_INFO_IEP_AREA_END:
                    RouteNaviActivity.getThirdTopLayout(RouteNaviActivity.this).clearAreaModel();
                    break;
                case UPDATE_ACCIDENT_INFO_IEP_AREA_START2:
                    IepAreaOrderVOItemResponseModel AreaAccidentTextItemResponseModel4 = (IepAreaOrderVOItemResponseModel) msg.getData().getSerializable("IepAreaOrderVOItemResponseModel4");
                    if (AreaAccidentTextItemResponseModel4 != null) {
                        RouteNaviActivity.logMessage(RouteNaviActivity.this, "显示---checkCurrentIepArea----显示管控区情报板 - 文字:" + MyApplication.gson.toJson(AreaAccidentTextItemResponseModel4));
                        if ((RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this) != null && RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).getVisibility() == View.VISIBLE) || (RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this) != null && RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this).getVisibility() == View.VISIBLE)) {
                            RouteNaviActivity.logMessage(RouteNaviActivity.this, "显示---checkCurrentIepArea----显示管控区情报板 - 文字:111111");
                            RouteNaviActivity.getThirdTopLayout(RouteNaviActivity.this).setAreaTextModel(AreaAccidentTextItemResponseModel4, false);
                        } else {
                            try {
                                // Speaks the first word of the first lane; missing lanes or words
                                // throw and are caught, which also skips display and reporting.
                                RouteNaviActivity.speakMessage(RouteNaviActivity.this, AreaAccidentTextItemResponseModel4.getLanes().get(0).getOrderContentList().get(0).getWord());
                                RouteNaviActivity.getThirdTopLayout(RouteNaviActivity.this).setAreaTextModel(AreaAccidentTextItemResponseModel4, true);

                                // 协同管控数据上报
                                HashMap<String, String> hashMap1 = new HashMap<String, String>();
                                hashMap1.put("roadName", AreaAccidentTextItemResponseModel4.getRoadName());
                                hashMap1.put("directionType", AreaAccidentTextItemResponseModel4.getDirectionType());
                                hashMap1.put("milestone", String.valueOf(AreaAccidentTextItemResponseModel4.getBeginMilestone()));
                                hashMap1.put("latlng", AreaAccidentTextItemResponseModel4.getStartLatLng() + "," + AreaAccidentTextItemResponseModel4.getEndLongitude());
                                hashMap1.put("laneNum", String.valueOf(AreaAccidentTextItemResponseModel4.getLaneNum()));
                                hashMap1.put("lanes", MyApplication.gson.toJson(AreaAccidentTextItemResponseModel4.getLanes()));
                                hashMap1.put("voiceBroadcastContent", AreaAccidentTextItemResponseModel4.getVoiceBroadcastContent());
                                AnalyticsUtils.reportServerEventFields("event_show_proactive_control", hashMap1);
                            } catch (Exception e) {
                                RouteNaviActivity.logMessage(RouteNaviActivity.this, "unCatchException");
                            }


                        }
                    }
                    break;
                case UPDATE_ACCIDENT_INFO_IEP_AREA_END2:
                    RouteNaviActivity.getThirdTopLayout(RouteNaviActivity.this).clearAreaTextModel();
                    break;
                case NAVI_LAYOUT_END: //导航结束，移除画面
                    RouteNaviActivity.this.setRouteCameShow(false);
                    RouteNaviActivity.getRootLayout(RouteNaviActivity.this).setVisibility(View.GONE);
                    serviceNaviView.setVisibility(View.GONE);
                    RouteNaviActivity.getBottomLayout(RouteNaviActivity.this).setVisibility(View.GONE);
                    break;
                case NAVI_LAYOUT_SPEED_RECOVER_COUNTDOWN: //车速恢复倒计时
                    // The recovery text updates only while the help layout is visible.
                    if (RouteNaviActivity.getBottomLayout(RouteNaviActivity.this).getVisibility() == View.VISIBLE) {
                        RouteNaviActivity.getRemainTimeView(RouteNaviActivity.this).setVisibility(View.VISIBLE);
                        int remainSeconds = (int) msg.getData().get("toastSecond");
                        RouteNaviActivity.getRemainTimeView(RouteNaviActivity.this).setText("车速已恢复正常，预警即将消失（" + remainSeconds + "s）");
                    }
                    break;
                case NAVI_LAYOUT_EXIT_TOLL_WARNING_HIDE: //出口依据预警取消

                    RouteNaviActivity.getTollReminderView(RouteNaviActivity.this).setVisibility(View.GONE);
                    break;
                case UPDATE_ACCIDENT_INFO_TOP_VIEW_SHOW:
                    // Restores whichever top layout is flagged as holding content, preferring the
                    // first.
                    if (RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this) != null && RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this).isEnd()) {
                        RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this).setVisibility(View.VISIBLE);

                    } else if (RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this) != null && RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).getEnd()) {
                        RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).setVisibility(View.VISIBLE);
                    }
                    break;

                case NAVI_LAYOUT_EXIT_TOLL_WARNING_SHOW: //出口依据预警展现
                    NaviExitTollResponseModel warnInfo = (NaviExitTollResponseModel) msg.getData().getSerializable("MessageData");
                    if (warnInfo != null) {
                        RouteNaviActivity.getTollReminderView(RouteNaviActivity.this).setData(warnInfo);
                    }
                    break;
                //车速限流提示框
                case NAVI_LAYOUT_SPEED_WARNING_SHOW:
                    String info = (String) msg.getData().getSerializable("MessageData");
                    if (info != null) {
                        RouteNaviActivity.getSpeedView(RouteNaviActivity.this).setText(info);
                        RouteNaviActivity.getSpeedView(RouteNaviActivity.this).setVisibility(View.VISIBLE);
                    }
                    break;

                case NAVI_LAYOUT_SPEED_WARNING_HIDE:
                    RouteNaviActivity.getSpeedView(RouteNaviActivity.this).setVisibility(View.GONE);
                    break;

                default:
                    break;
            }
        }
    }
}
