package com.ht.cicoapp.ui.activity;
import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.MyNaviListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.TTSPlayListener;
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.InnerNaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.a_2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.model.NaviAccidentModel;
import com.ht.cicoapp.net.request.HighSpeedRoadConditionRequestModel;
import com.ht.cicoapp.net.response.AccidentTextItemResponseModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.IepAllResponseModel;
import com.ht.cicoapp.net.response.NaviAccidentDetailResponseModel;
import com.ht.cicoapp.net.response.NaviAccidentResponseModel;
import com.ht.cicoapp.net.response.NaviExitTollResponseModel;
import com.ht.cicoapp.net.response.ServicePathResponseModel;
import com.ht.cicoapp.net.response.TollItemResponseModel;
import com.ht.cicoapp.ui.widget.CheckEventVideoView;
import com.ht.cicoapp.ui.widget.EventResumeProgressView;
import com.ht.cicoapp.widget.FirstTopNaviAccidentRelativeLayout;
import com.ht.cicoapp.widget.NaviBroadcastTypeView;
import com.ht.cicoapp.widget.NaviTollReminderView;
import com.ht.cicoapp.widget.SecondTopNaviAccidentLinearLayout;
import com.ht.cicoapp.widget.ServiceNaviView;
import com.ht.cicoapp.widget.ThirdTopNaviAccidentLinearLayout;

import http.HttpCall;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;

import app.map.MapMarkerManager;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import app.util.AccidentNaviItem;
import app.util.AppNavigator;
import app.util.AppPreferences;
import util.NaviDataManager;

/**
 * The static helpers below take the activity as their first argument and read, write or forward to
 * one of its members. What each helper does is set by the member its body reaches.
 */
public class RouteNaviActivity extends MyBaseActivity implements MyNaviListener, AMapNaviViewListener,
        ParallelRoadListener, TTSPlayListener, AMap.OnPolylineClickListener, AMap.InfoWindowAdapter {

    /**
     * Null until setBoundsList assigns it.
     */
    public List<LatLngBounds> boundsList;
    public Gson gson;
    public RelativeLayout accidentLayout;
    public Timer cameraTimer;
    public NaviTollReminderView tollReminderView;
    /**
     * Null until setAccidentQueue assigns it. Unlike pendingAccidents, it starts with no list.
     */
    public LinkedList<NaviAccidentModel> accidentList;
    public NaviExitTollResponseModel exitToll;
    public int eventCounter;
    public NaviHandler messageHandler;
    public boolean naviActive;
    public MapMarkerManager routeOverlay;
    public int routeIndex;
    public Timer areaTimer;
    public Timer eventTimer;
    public Timer iepAreaTimer;
    public Timer laneTimer;
    public Timer dataTimer;
    public Timer broadcastTimer;
    public Timer accidentTimer;
    public Timer cameraTimer2;
    public Timer pollTimer;
    public Timer imageInfoTimer;
    public Timer accidentCheckTimer2;
    public Timer accidentPlanTimer;
    public Timer accidentCheckTimer;
    public Timer accidentRefreshTimer;
    public Timer countdownTimer;
    public Timer checkTimer;
    /**
     * Null until a location is stored. queryServiceDetail reads its speed.
     */
    public AMapNaviLocation lastLocation;
    public TextView accidentTypeView;
    public TextView accidentEndTimeView;
    public ImageView accidentLogoView;
    public AMapNavi aMapNavi;
    public CheckEventVideoView eventVideoView;
    public Button acceptButton;
    public IepAllResponseModel currentIep;
    public FirstTopNaviAccidentRelativeLayout firstTopAccidentLayout;
    public EventResumeProgressView resumeProgressView;
    public SecondTopNaviAccidentLinearLayout secondTopAccidentLayout;
    public RelativeLayout bottomLayout;
    public TextView infoText;
    public ServiceNaviView serviceNaviView;
    public float lastDistance;
    public ThirdTopNaviAccidentLinearLayout thirdTopAccidentLayout;
    public NaviBroadcastTypeView broadcastTypeView;
    public GestureDetector gestureDetector;
    public String destinationName;
    public HashMap<String, String> directionMap;
    public int speedErrorCount;
    public String lastRoadName;
    public Timer refreshTimer;
    public NaviLatLng currentLatLng;
    public TextView infoTextView;
    public List<String> roadNames;
    public ArrayList<Marker> routeMarkers = new ArrayList<>();
    public View emptyView = null;
    public String belongRoadName = "";
    public LinkedList<NaviAccidentModel> pendingAccidents = new LinkedList<>();
    public boolean isMarking = false;
    public List<String> cachedIds = new ArrayList<>();
    public ArrayList<ServicePathResponseModel> servicePaths = new ArrayList<>();
    public ArrayList<ServicePathResponseModel> nearbyServicePaths = new ArrayList<>();
    public ArrayList<AccidentTextItemResponseModel> accidentTexts = new ArrayList<>();
    public ArrayList<AccidentTextItemResponseModel> playedAccidentTexts = new ArrayList<>();
    public ArrayList<TollItemResponseModel> tollItems = new ArrayList<>();
    public ArrayList<IepAllResponseModel> iepList = new ArrayList<>();
    public boolean iepAreaPending = false;
    public ArrayList<NaviAccidentDetailResponseModel> accidentDetails = new ArrayList<>();
    public boolean detailVisible = false;
    public float lastSpeed = 0.0F;
    public int accidentIndex = 0;
    public List<HighSpeedRoadConditionRequestModel.RoadDirectionType> roadDirectionTypes = new ArrayList<>();
    /**
     * Built during field initialization with this activity, so the receiver keeps a reference to
     * it.
     */
    public BroadcastReceiver messageReceiver = new NaviMessageReceiver(this);
    public ArrayList<Marker> accidentMarkers = new ArrayList<>();
    public List<NaviAccidentModel> accidentModels = new ArrayList<>();
    public boolean firstLocation = true;
    public boolean routeReady = false;
    public int locationCount = 0;
    public boolean tollShown = false;
    public int alarmDistance = 5000;
    public String lastSpokenText = "";
    public LinkedList messageQueue = new LinkedList<>();
    public LinkedList<Marker> accidentMarkers2 = new LinkedList<>();
    /**
     * Fetched once per activity instance from the NaviDataManager singleton.
     */
    public NaviDataManager dataManager = NaviDataManager.getInstance();
    public AccidentNaviItem accidentInfoWindow = null;
    public int markerCount = 0;
    public ArrayList<Marker> serviceMarkers = new ArrayList<>();
    public String lastAccidentId = "";
    public boolean gestureEnabled = false;
    public int retryCount = 0;
    public int pendingRetries = 0;
    public Timer checkTimer2 = null;
    public int cycleCount = 0;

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
        activity.sendHandlerMessage(what);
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

    public static void resetRouteState(RouteNaviActivity activity) {
        activity.requestTollCharge();
    }

    public static void handleTextEvent(RouteNaviActivity activity, String id) {
        activity.deleteIep(id);
    }

    public static void prepareRoute(RouteNaviActivity activity) {
        activity.showNextAccident();
    }

    public static void reportUpdateError(RouteNaviActivity activity, HttpCall call, String message) {
        activity.handleUpdateError(call, message);
    }

    public static int getSelectedIndex(RouteNaviActivity activity) {
        return activity.accidentIndex;
    }

    public static AMapNavi getNaviEngine(RouteNaviActivity activity) {
        return activity.aMapNavi;
    }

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

    public static List getRoadDirections(RouteNaviActivity activity) {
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

    public static List getAccidentModels(RouteNaviActivity activity) {
        return activity.accidentModels;
    }

    public static ThirdTopNaviAccidentLinearLayout getThirdTopLayout(RouteNaviActivity activity) {
        return activity.thirdTopAccidentLayout;
    }

    public static boolean matchesKeyword(RouteNaviActivity activity, String first, String second) {
        return activity.matchesRoadDirection(first, second);
    }

    public static NaviTollReminderView getTollReminderView(RouteNaviActivity activity) {
        return activity.tollReminderView;
    }

    public static void refreshAll(RouteNaviActivity activity) {
        activity.sendMessage217();
    }

    public static TextView getSpeedView(RouteNaviActivity activity) {
        return activity.infoTextView;
    }

    /**
     * Returns alarmDistance, which is 5000 unless reassigned.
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
     * Returns the serviceMarkers list.
     */
    public static ArrayList getAccidentMarkers(RouteNaviActivity activity) {
        return activity.serviceMarkers;
    }

    private void onRefreshClicked(View view) {
        this.updateNaviTimer();
    }

    public static void stopRefresh(RouteNaviActivity activity) {
        activity.updateAccidentSort();
    }

    public static void setFollowMode(RouteNaviActivity activity, boolean flag) {
        activity.updateEventMarkers(flag);
    }

    private void onHelpClicked(View view) {
        AppNavigator.callPhoneNumber(this, "12122");
    }

    public static void resetFocus(RouteNaviActivity activity) {
        activity.checkServiceAreas();
    }

    public static int getElapsedSeconds(RouteNaviActivity activity) {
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

    /**
     * Like the other setters here, returns the value it stored, so a caller can assign and use it
     * in one expression.
     */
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
     * Returns the count before the increment, as post-increment does. For cycleCount 3 the caller
     * gets 3 and the field becomes 4.
     */
    public static int incrementElapsedSeconds(RouteNaviActivity activity) {
        return activity.cycleCount++;
    }

    /**
     * Returns the gesture detector's result, so a touch counts as consumed only when the detector
     * handles it.
     */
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

    /**
     * Returns the value before the decrement. For pendingRetries 2 the caller gets 2 and the field
     * becomes 1.
     */
    public static int decrementPendingRetries(RouteNaviActivity activity) {
        return activity.pendingRetries--;
    }

    public static int setRetryCount(RouteNaviActivity activity, int count) {
        activity.retryCount = count;
        return count;
    }

    public static void reloadData(RouteNaviActivity activity) {
        activity.updateNaviTimer();
    }

    /**
     * model.getId() must not be null. A null id argument only gives false.
     */
    public static boolean isAccidentWithId(String id, NaviAccidentModel model) {
        return model.getId().equals(id);
    }

    /**
     * Returns retryCount as it was before being raised by one.
     */
    public static int incrementRetryCount(RouteNaviActivity activity) {
        return activity.retryCount++;
    }

    public static Timer getMonitorTimer(RouteNaviActivity activity) {
        return activity.checkTimer2;
    }

    /**
     * The second model's id must not be null. A null id on the first model only gives false.
     */
    public static boolean isSameAccident(NaviAccidentModel model, NaviAccidentModel other) {
        return other.getId().equals(model.getId());
    }

    public static boolean setDetailShown(RouteNaviActivity activity, boolean shown) {
        activity.gestureEnabled = shown;
        return shown;
    }

    public static Timer setMonitorTimer(RouteNaviActivity activity, Timer timer) {
        activity.checkTimer2 = timer;
        return timer;
    }

    /**
     * The second model's id must not be null. A null id on the first model only gives false.
     */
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

    /**
     * Returns eventCounter as it was before being raised by one.
     */
    public static int incrementEventCounter(RouteNaviActivity activity) {
        return activity.eventCounter++;
    }

    public static float getDistance(RouteNaviActivity activity, NaviLatLng from, NaviLatLng to) {
        return activity.calculateDistance(from, to);
    }

    public static IepAllResponseModel findIepModel(RouteNaviActivity activity, String id) {
        return activity.findIepAllModelById(id);
    }

    /**
     * Fetches the facility detail of one service area and merges it into the matching local entry.
     * When the vehicle is close and slow, it also announces arrival and shows the service panel.
     * The result is applied in the callback, not when this method returns.
     */
    public final void queryServiceDetail(String serviceId) {
        String url = "https://service-host.example:8083/api/cico-zhgs-app-user/app/service/detail/" + serviceId + "?version=" + AppPreferences.getInstance().getVersionName();
        this.logDebug("checkServiceArea getServiceItemData" + serviceId);
        HttpClientUtils.get(url, new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                // The progress is dismissed before any check, so it is cleared on every successful
                // reply. That includes replies that fail the code check below or throw while
                // parsing.
                RouteNaviActivity.this.dismissProgressOnUiThread();
                RouteNaviActivity.logMessage(RouteNaviActivity.this, "checkServiceArea getServiceItemData" + response);

                try {
                    BaseResponse baseResponse = (BaseResponse) MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<ServicePathResponseModel>>() {
                    }.getType());
                    // Only code 200 with a data payload goes further. Any other reply is dropped
                    // here with no change to local state.
                    if (baseResponse.getCode() != 200 || baseResponse.getData() == null) {
                        return;
                    }

                    // The reply is merged into the entry already held locally, found by the id the
                    // server returned. A service area not found locally is ignored, so this
                    // request never adds entries to the list.
                    ServicePathResponseModel servicePath = RouteNaviActivity.getServicePath(RouteNaviActivity.this, ((ServicePathResponseModel) baseResponse.getData()).getId());
                    if (servicePath == null) {
                        return;
                    }

                    RouteNaviActivity.logMessage(RouteNaviActivity.this, "checkServiceArea getServiceItemData" + servicePath.getDistance());
                    // Only the facility lists are copied from the reply. Name, distance and played
                    // state stay as held locally. setAdd(true) then marks the entry as having its
                    // detail merged.
                    servicePath.setMarkets(((ServicePathResponseModel) baseResponse.getData()).getMarkets());
                    servicePath.setStores(((ServicePathResponseModel) baseResponse.getData()).getStores());
                    servicePath.setCarRepairVO(((ServicePathResponseModel) baseResponse.getData()).getCarRepairVO());
                    servicePath.setBabyCareVO(((ServicePathResponseModel) baseResponse.getData()).getBabyCareVO());
                    servicePath.setCarerHomeVO(((ServicePathResponseModel) baseResponse.getData()).getCarerHomeVO());
                    servicePath.setAdd(true);
                    // Show the service area introduction once the car is close and slow
                    if (servicePath.getDistance() < 500.0F && RouteNaviActivity.getLastLocation(RouteNaviActivity.this).getSpeed() < 30.0F) {
                        // The arrival text is spoken only the first time for an entry, and later
                        // replies within range show the panel without speaking. setPlayed runs
                        // after speaking and is stored on the local entry, so it lasts across
                        // further detail requests. Example: a reply at distance 420 and speed 25
                        // speaks and shows the panel; a later reply at distance 300 only shows it.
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

            // A failed request leaves the local entry as it was and shows nothing.
            @Override
            public void onError(HttpCall call, Exception e) {
            }
        });
    }

    /**
     * Each call builds a fresh Message and stores the data under the bundle key "MessageData", so
     * the handler must read that same key. messageHandler has no initializer and must be assigned
     * before the first call.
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
        // Flag values other than 1 and 2 log nothing. This callback only logs and does not change
        // navigation state.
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
        // The toast is shown only when a_2.P() returns this activity. finishNavigation(false) runs
        // in every case, so any route calculation failure ends the session.
        if (a_2.P() == this) {
            ToastUtils.V(result.getErrorDescription());
        }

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
}
