package com.ht.cicoapp.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.MyNaviListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.TTSPlayListener;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.InnerNaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.blankj.rxbus.RxBus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.model.GetuiReceiveMessageModel;
import com.ht.cicoapp.model.NaviAccidentModel;
import com.ht.cicoapp.net.request.NaviAccidentRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.NaviAccidentResponseModel;
import com.ht.cicoapp.net.response.NaviGetAllRoadAccidentResponseModel;
import com.ht.cicoapp.net.response.TrackDetailResponseModel;
import com.ht.cicoapp.widget.ServiceNaviView;

import http.HttpCall;
import app.net.HttpClientUtils;
import app.net.TokenRawCallback;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.NaviUtils;
import util.StringUtils;
import app.util.ToastHelper;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

public class RouteNaviActivity extends MyBaseActivity
        implements MyNaviListener, AMapNaviViewListener, ParallelRoadListener, TTSPlayListener,
        AMap.OnPolylineClickListener, AMap.InfoWindowAdapter {
    public AMapNavi aMapNavi;
    public AMapNaviLocation lastLocation;
    public float currentSpeed;
    public boolean isNaviRunning;
    public String startName;
    public String destinationName;
    public NaviLatLng endLatLng;
    public int routeId = -1;  // 路线ID
    public int currentRouteIndex = -1;  // 当前路线索引
    public String lastRoadName = ""; // 上一个道路名称
    public String currentRoadName = ""; // 当前道路名称
    public String nextRoadName = ""; // 下一个道路名称
    public String belongRoadName = "";
    public HashMap<String, String> directionMap;
    public String roadDirection;
    public List<String> roadNames = new ArrayList<>();
    public List<String> pendingTips;

    /**
     * Accidents waiting to be shown. Entries are removed whenever their marker is removed in
     * updateAccidentSort.
     */
    public LinkedList<NaviAccidentModel> pendingAccidents = new LinkedList<>();

    public boolean naviStarted = false;  // 是否启动导航
    public AMapNaviView naviView;
    public float maxSpeed = 0f;
    public int driveDistance = 0;
    public long driveTime = 0L;
    public boolean expressDetected = false;
    // 为 2 时不播报语音
    public int broadcastMode = 0;
    public BroadcastReceiver naviReceiver = new NaviMessageReceiver(this);
    public ArrayList<Marker> accidentMarkers = new ArrayList();
    public int markerCount = 0;
    public int accidentCount;
    public List<NaviAccidentModel> accidentModels = new ArrayList();
    public LinkedList<TrackDetailResponseModel> trackDetails = new LinkedList<>();
    public NaviLatLng currentLatLng;
    public NaviLatLng currentLatLng2;
    public boolean isServiceAreaShown = false;
    public String lastSpokenText = "";
    public boolean isCameraMode = false;
    public ServiceNaviView serviceNaviView;
    public Gson gson;
    public Date lastEventTime;
    public int eventCount;
    public boolean currentIsExpress = false;
    public int currentAccidentIndex = -1;
    public int speedErrorCount = 0;
    public Timer accidentCheckTimer;

    public ArrayList<Marker> serviceMarkers = new ArrayList<>();
    public String lastAccidentId = "";
    public int eventCounter;
    public int retryCount = 0;

    /**
     * Only the two known "active" values are handled. Type 0 adds and type 1 removes; any other
     * type or active value is ignored. The params cast relies on the TypeToken given here.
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
     * The what value 203 and the "InfoModel" key must match the handler that reads this message.
     */
    public final void sendAccidentInfo2(NaviAccidentModel model) {
        Message message = new Message();
        message.what = 203;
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
     * The response body is not used beyond its code. Failures are only logged and nothing is
     * retried.
     */
    public final void requestAllRoadAccidents() {
        logDebug("====--------getAllRoad:" + ("count" + this.eventCounter));

        logDebug("---------" + ("getAllRoad:" + this.lastRoadName + "," + this.currentRoadName));
        NaviAccidentRequestModel model = new NaviAccidentRequestModel(this.lastRoadName, this.currentRoadName);
        String json = gson.toJson(model, NaviAccidentRequestModel.class);
        HttpClientUtils.putJson("https://api.example:8083/api/demo-app-user/app/incident/start/navigation", json, new TokenRawCallback() {
            @Override
            public void onSuccess(HttpCall httpCall, String rawResponse) {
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
            public void onError(HttpCall httpCall, Exception error) {
                logMessage(RouteNaviActivity.this, "Request failed3 getAllRoad Fail");
            }
        });
    }

    public final void speakText(String text) {
        // A null text would throw here, not be skipped.
        if (text.isEmpty() || broadcastMode == 2) return;
        // startSpeak is called before every playTTS, so speech resumes even if it was stopped
        // earlier.
        aMapNavi.startSpeak();
        aMapNavi.playTTS(text, true);
        logDebug("checkCurrentIepArea===" + ("智在行播报语音:" + text));
    }

    /**
     * Each call compares the new distance to the distance stored on the previous call.
     * currentLatLng must be set before this runs.
     */
    public final void updateAccidentSort() {
        Iterator<NaviAccidentModel> iterator = accidentModels.iterator();
        logDebug("----------" + "updateSortAccidentData begin ");
        while (iterator.hasNext() && !accidentModels.isEmpty()) {
            NaviAccidentModel model = iterator.next();
            NaviLatLng curr = new NaviLatLng(model.getAccidentLatitude(), model.getAccidentLongitude());
            float distance = calculateDistance(curr, currentLatLng);
            logDebug("****" + ("updateSortAccidentData----" + distance + "-----old-----" + model.getDistance() + "==id===" + model.getId() + "====" + this.currentRoadName));
            // An accident marked for deletion is removed from the pending queue and its count only
            // when it has a marker. The list entry is removed either way.
            if (model.isShouldDelete()) {
                logDebug("****" + "updateSortAccidentData----isShouldDelete");
                if (model.getMarker() != null) {
                    // Pending entries are matched with isSameAccident here but with hasSameId at
                    // 221.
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
            // A distance larger than the stored one means the car is moving away. The entry is
            // dropped only if it is also inside 2050 and still has a marker. Without a marker it
            // stays in the list with its distance updated.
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

            // The isAdd flag makes the detail request go out once per accident, the first time it
            // comes within 5000.
            if (!model.isAdd() && (distance <= 5000.0f)) {
                loadIncidentDetail(model.getId());
                model.setAdd(true);
                model.setRequestDetailCount(model.getRequestDetailCount() + 1);
            }

            if (distance <= 2050.0f) {
                if (model.getMarker() != null && model.getRoadName() != null && (NaviUtils.isSameRoadAny(model.getRoadName(), currentRoadName, belongRoadName) || NaviUtils.isSameExpressway(model.getRoadName(), currentRoadName))) {

                    NaviUtils.logError("*****" + ("updateSortAccidentData***显示=============1"));
                    refreshMarkerInfoWindow(model);
                    // playCount moves 0→1→2 so each stage runs once per accident. At 0, within
                    // 2050 on a matching road, it is queued. At 1, once the marker is visible and
                    // within 550, it goes to addAccidentModel.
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

    @Override
    public void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK. Cancelled results and request code 0 are ignored. Other codes
        // are parsed as a ZXing scan and non-null contents are opened as a web page.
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

    @Override
    public void onArriveDestination() {
        logDebug("-----onArriveDestination" + "到达目的地");
        // An empty destination name falls back to the current road name. destinationName must not
        // be null.
        uploadNaviPosition(false, endLatLng, destinationName.isEmpty() ? currentRoadName : destinationName);
        finishNavigation(true);
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        // super is never called, so back never closes this screen from here. It only acts when
        // serviceNaviView is visible (0 is View.VISIBLE).
        ViewGroup viewGroup = this.serviceNaviView;
        if (viewGroup != null && viewGroup.getVisibility() == 0) {
            sendMessage209();
        }
    }

    @Override
    public void onCalculateRouteFailure(int i) {
        logDebug("-----onCalculateRouteFailure");
    }

    @Override
    public void onCalculateRouteSuccess(int[] iArr) {
        logDebug("-----onCalculateRouteSuccess");
        // Only the first successful calculation starts navigation. Later recalculations are only
        // logged.
        if (!isNaviRunning) {
            logDebug("-----onCalculateRouteSuccess2");
            startNavigation();
            HashMap<Integer, AMapNaviPath> naviPaths = aMapNavi.getNaviPaths();
            if (iArr.length > 0 && !naviPaths.isEmpty()) {
                // The first returned route id becomes the active route, and its highway names fill
                // roadNames.
                routeId = iArr[0];
                currentRouteIndex = 0;
                roadNames = NaviUtils.getHighSpeedRoadNames(naviPaths.get(iArr[0]));
                handleRouteCalculated();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        setContentView(R.layout.activity_route_navi);
        super.onCreate(bundle);
        initNaviView(bundle);
        LocalBroadcastManager.getInstance(this).registerReceiver(naviReceiver, new IntentFilter("data-loaded"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the navigation flag set in onStartNavi.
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
        }
        cancelAllTimers();
        // Pairs with the "data-loaded" registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(naviReceiver);
        RxBus.getDefault().unregister(this);
    }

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
        try {
            // A failed lookup of the current step or link leaves navLink null and currentIsExpress
            // at its previous value, so a bad index never stops the road-name handling below.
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

        if (!Objects.equals(currentRoadName, tempRoadName)) {
            if (currentIsExpress && navLink != null && (navLink.getLinkType() == 2 || navLink.getLinkType() == 3)) {
                if(StringUtils.isValidName(currentRoadName)){
                    List<AMapNaviLink> result = new ArrayList<>();
                    List<AMapNaviStep> steps = aMapNavi.getNaviPath().getSteps();
                    for (AMapNaviStep step : steps) {
                        result.addAll(step.getLinks());
                    }
                    int index = result.indexOf(navLink);  //查找当前link之后第一条与当前路名不同的link，belongRoadName取其道路名
                    if (index > -1 && index < result.size() - 1) {
                        int i = index;
                        boolean searchFile = true;
                        // Walks forward from the current link and stops at the first link whose
                        // name differs from the new road name. A null link stops the walk with "".
                        // If every later link has the same name, belongRoadName keeps its previous
                        // value.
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
                    // This runs before currentRoadName is overwritten at 426, so belongRoadName
                    // takes the name of the road being left, not the new one.
                    belongRoadName= currentRoadName;
                }
            } else {
                belongRoadName = "";
            }

            logDebug("innerNaviInfo" + ("----------belongRoadName--" + belongRoadName));
            logDebug("innerNaviInfo" + ("----------当前路名-" + tempRoadName));
            // Order matters: lastRoadName must take the old name before currentRoadName changes,
            // because requestAllRoadAccidents sends both names.
            lastRoadName = currentRoadName;

            currentRoadName = tempRoadName;
            eventCounter = 0;
            if (directionMap != null) {
                // directionMap is keyed by the text before the first full-width parenthesis, so
                // "A（B）" looks up "A". A name without one is used whole.
                String[] results = tempRoadName.split("（");
                roadDirection = directionMap.get(results[0]);
            }
            requestAllRoadAccidents();
            if (accidentCheckTimer != null) {
                accidentCheckTimer.cancel();
                accidentCheckTimer = null;
            }
        }

        // This only ends navigation while naviStarted is false, which means before onStartNavi. It
        // needs less than 100 remaining and a speed under 5.
        if (innerNaviInfo.getPathRetainDistance() < 100 && currentSpeed < 5.0f && !naviStarted) {
            speakText("您已到达目的地附近，本次导航结束");
            finishNavigation(true);
        }
    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
        if (naviStarted) {
            logDebug("======" + ("currentLocation" + aMapNaviLocation.getCoord().getLatitude() + "," + aMapNaviLocation.getCoord().getLongitude() + "----" + aMapNaviLocation.isMatchNaviPath() + "---" + aMapNaviLocation.getBearing()));
            lastLocation = aMapNaviLocation;
            // The previous position is copied before currentLatLng is overwritten, so
            // currentLatLng must already be non-null on the first started update.
            currentLatLng2 = new NaviLatLng(currentLatLng.getLatitude(), currentLatLng.getLongitude());
            currentLatLng = aMapNaviLocation.getCoord();
            float currentSpeed2 = aMapNaviLocation.getSpeed();
            currentSpeed = currentSpeed2;
            // maxSpeed only grows during a navigation session. It is never reset here.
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

    @Override
    public void onNaviCancel() {
        logDebug("调用方法，======onNaviCancel========无参数回调=====退出导航");
        // An unstarted session skips the upload and the spoken notice.
        if (aMapNavi != null && naviStarted) {
            uploadNaviPosition(false, currentLatLng, currentRoadName);
            speakText("本次导航已结束");
            finishNavigation(false);
        } else {
            onNaviFinished();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AMapNaviView aMapNaviView = naviView;
        if (aMapNaviView != null) {
            aMapNaviView.onPause();
            // aMapNavi is used without a null check, so it must be set whenever naviView is.
            aMapNavi.stopSpeak();
            aMapNavi.pauseNavi();
        }
    }

    @Override
    public void onPlayEnd(String str) {
        // isCameraMode is cleared only when the text that last started finishes. The end of an
        // earlier, overlapped text leaves it set.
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

    @Override
    public void onResume() {
        super.onResume();
        AMapNaviView aMapNaviView = naviView;
        if (aMapNaviView != null) {
            aMapNaviView.onResume();
            resumeSpeak();
            aMapNavi.resumeNavi();
        }
        // Timers are started even when naviView is null.
        initTimers();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // naviView must be non-null by the time state is saved.
        naviView.onSaveInstanceState(bundle);
    }

    @Override
    public void onScanViewButtonClick() {
        hideBroadcastType();
        logDebug("调用方法，======onScanViewButtonClick=============无参数回调");
    }

    @Override
    public void onSelectRouteId(int i) {
        logDebug("调用方法，======onSelectRouteId=======切换路线=====参数回调：" + i);
        NaviUtils.requestRoadDirectionsSimple(aMapNavi.getNaviPath());
        // Re-selecting the current index only refreshes directions. currentRouteIndex is updated
        // after handleRouteCalculated, so that call still sees the old index.
        if (i != currentRouteIndex) {
            logDebug("调用方法，======onSelectRouteId=======切换路线=====重新设置播报模式");
            updateBroadcastMode(false);
            roadNames = NaviUtils.getHighSpeedRoadNames(aMapNavi.getNaviPath());
            handleRouteCalculated();
            currentRouteIndex = i;
        }
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfoArr) {
        logDebug("-----onServiceAreaUpdate--");
        logDebug("-----onServiceAreaUpdate--" + MyApplication.gson.toJson(aMapServiceAreaInfoArr));
        // Reset on every update, so a null array or no area under 1000 clears the flag.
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

    @Override
    @RequiresApi(api = 26)
    public void onStartNavi(int i) {
        logDebug("=============onStartNavi");
        // Setting naviStarted opens the location handling in onLocationChange and disables the
        // arrival check in onInnerNaviInfoUpdate.
        naviStarted = true;
        initViews();
        AppPreferences.getInstance().setNaviAction(true);
        startBroadcastTimer();
        startTimers();
        lastEventTime = new Date();
    }

}
