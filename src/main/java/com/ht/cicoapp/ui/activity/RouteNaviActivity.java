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
import app.util.UmengEventTracker;
import app.util.EventCodes2;
import app.util.CoordinateUtils;
import app.util.AccidentNaviItem;
import app.util.AppConfig;

import app.map.MapMarkerManager;

public class RouteNaviActivity extends MyBaseActivity implements MyNaviListener, AMapNaviViewListener, ParallelRoadListener, TTSPlayListener, AMap.OnPolylineClickListener, AMap.InfoWindowAdapter {
    public List<LatLngBounds> boundsList;
    public Gson gson;
    public RelativeLayout accidentLayout;
    public Timer cameraTimer;
    public NaviTollReminderView tollReminderView;
    public TextView accidentDesText;
    public LinkedList<NaviAccidentModel> accidentList;
    public NaviExitTollResponseModel exitToll;
    public int accidentCount;
    public int lastIepTime;
    public RouteNaviHandler messageHandler;
    public boolean showingText;
    public MapMarkerManager routeOverlay;
    public int shownAccidentCount;
    public Timer broadcastTimer;
    public Timer laneTimer;
    public Timer accidentTimer;
    public Timer countdownTimer;
    public Timer refreshTimer;
    public Timer pollTimer;
    public Timer imageInfoTimer;
    public Timer iepAreaTimer;
    public Timer accidentCheckTimer;
    public Timer accidentCheckTimer2;
    public Timer cameraTimer2;
    public Timer countdownTimer2;
    public Timer areaTimer;
    public Timer accidentRefreshTimer;
    public Timer accidentPlanTimer;
    public Timer checkTimer;
    public AMapNaviLocation lastLocation;
    public TextView accidentTypeView;
    public TextView accidentEndTimeView;
    public AMapNaviView naviView;
    public ImageView accidentLogoView;
    public AMapNavi aMapNavi;
    public CheckEventVideoView eventVideoView;
    public AMapNaviViewOptions naviViewOptions;
    public Button acceptButton;
    public IepAllResponseModel currentIep;
    public FirstTopNaviAccidentRelativeLayout firstTopAccidentLayout;
    public EventResumeProgressView resumeProgressView;
    public SecondTopNaviAccidentLinearLayout secondTopAccidentLayout;
    public RelativeLayout bottomLayout;
    public boolean isNaviRunning;
    public TextView infoText;
    public NaviLatLng endLatLng;
    public ServiceNaviView serviceNaviView;
    public float currentSpeed;
    public NaviLatLng startLatLng;
    public ThirdTopNaviAccidentLinearLayout thirdTopAccidentLayout;
    public String cachedText;
    public NaviBroadcastTypeView broadcastTypeView;
    public GestureDetector gestureDetector;
    public String destinationName;
    public HashMap<String, String> directionMap;
    public int countdownSeconds;
    public String lastEventId;
    public Timer dataTimer;
    public NaviLatLng currentLatLng;
    public NaviLatLng currentLatLng2;
    public Date lastEventTime;
    public TextView accidentFromTimeView;
    public RouteLineAdapter naviHelper;
    public List<String> roadNames;
    public List<NaviLatLng> routePoints = new ArrayList<NaviLatLng>();
    public List<NaviLatLng> pathPoints = new ArrayList<>();
    public List<NaviLatLng> endPoints = new ArrayList<>();
    public SparseArray<RouteOverLay> routeOverlays = new SparseArray<>();
    public int currentIndex = 0;
    public int routeId = -1;
    public int currentRouteIndex = -1;
    public ArrayList<RouteOverLay> routeOverlayList = new ArrayList<>();
    public ArrayList<Marker> markers = new ArrayList<>();
    public View emptyView = null;
    public boolean isMuted = false;
    public String lastRoadName = "", currentRoadName = "", nextRoadName = "", belongRoadName = "";
    public LinkedList<NaviAccidentModel> pendingAccidents = new LinkedList<>();
    public boolean hasPendingUpdate = false;
    public List<String> pendingTips = new ArrayList<>();
    public ArrayList<ServicePathResponseModel> servicePaths = new ArrayList<>();
    public ArrayList<ServicePathResponseModel> passedServicePaths = new ArrayList<>();
    public ArrayList<AccidentTextItemResponseModel> accidentTexts = new ArrayList<>();
    public ArrayList<AccidentTextItemResponseModel> pendingTextItems = new ArrayList<>();
    public ArrayList<TollItemResponseModel> tollItems = new ArrayList<>();
    public ArrayList<IepAllResponseModel> iepList = new ArrayList<>();
    public boolean accidentDisabled = false;
    public ArrayList<NaviAccidentDetailResponseModel> accidentDetails = new ArrayList<>();
    public boolean naviStarted = false;
    public boolean isCameraShown = false;
    public float maxSpeedValue = 0.0F;
    public int messageCountValue = 0;
    public long driveTime = 0L;
    public boolean expressDetected = false;
    public int broadcastMode = 0;
    public List<HighSpeedRoadConditionRequestModel.RoadDirectionType> roadDirectionTypes = new ArrayList<>();
    public BroadcastReceiver naviReceiver = new NaviMessageReceiver(this);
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
    public int alarmDistance = 5000;
    public boolean isServiceAreaShown = false;
    public String directTipsString = "";
    public boolean isCameraMode = false;
    public LinkedList eventQueue = new LinkedList<>();
    public boolean currentIsExpress = false;
    public int currentAccidentIndex = -1;
    public LinkedList<Marker> accidentMarkers2 = new LinkedList<>();
    public AppConfig accidentStore = AppConfig.getInstance();
    public AccidentNaviItem accidentInfoWindow = null;
    public int speedErrorCount = 0;
    public boolean autoRefresh = true;
    public ArrayList<Marker> serviceMarkers = new ArrayList<>();
    public String lastAccidentId = "";
    public boolean gestureEnabled = false;
    public int retryCount = 0;
    public int pendingRetries = 0;
    public Timer checkTimer2 = null;
    public int cycleCount = 0;
    public int flingThreshold = 10;

    private void cancelCountdown(View view) {
        // The countdown is stopped before message 201 is sent, so no late tick can run after the
        // panel is dismissed.
        if (dataTimer != null) {
            dataTimer.cancel();
            dataTimer = null;
        }

        sendMessage201();
    }

    private void markAccidentLocation(View view) {
        // lastLocation must be non-null. The marker is saved under the current road and the
        // direction mapped for that road.
        AppPreferences.getInstance().addNaviMarker(currentRoadName, directionMap.get(currentRoadName), lastLocation.getCoord());
        sendMessageData(230, "标记成功\n经纬度：" + lastLocation.getCoord().getLongitude() + " , " + lastLocation.getCoord().getLatitude());
        if (checkTimer != null) {
            checkTimer.cancel();
            checkTimer = null;
        }
        // Any pending check is cancelled and replaced, so only one 5-second task is ever scheduled
        // after a mark.
        checkTimer = new Timer();
        checkTimer.schedule(new RouteTimerTask(RouteNaviActivity.this), 5000L);
    }

    private void cancelMarkerTimer() {
        if (accidentPlanTimer != null) {
            accidentPlanTimer.cancel();
            accidentPlanTimer = null;
         }
    }

    private boolean onAccidentMarkerClick(Marker marker) {
        if (marker.getObject() != null) {
            showBottomAccident((NaviAccidentModel) marker.getObject());
        }

        hideBroadcastType();
        // Returning true consumes the click, so the map's default marker handling does not run.
        // Markers without an attached object only collapse the broadcast view.
        return true;
    }

    @NonNull
    public static HashMap<String, Object> buildEventParams(NaviAccidentModel naviAccidentModel) {
        HashMap<String, Object> param = new HashMap<>();

        param.put("roadName", naviAccidentModel.getRoadName());
        param.put("directionType", naviAccidentModel.getDirectionType());
        // Latitude comes first, then longitude, separated by a comma.
        param.put("latlng", naviAccidentModel.getAccidentLatitude() + "," + naviAccidentModel.getAccidentLongitude());
        param.put("id", naviAccidentModel.getId());
        param.put("eventClass", naviAccidentModel.getEventClass());
        param.put("subEventType", naviAccidentModel.getSubEventType());
        param.put("des", naviAccidentModel.getDes());
        return param;
    }

    public final ServicePathResponseModel findServicePath(String text) {
        // This is a linear scan that returns the first id match, or null when none matches. Every
        // stored id must be non-null, since equals is called on it.
        for (int i = 0; i < servicePaths.size(); i++) {
            ServicePathResponseModel servicePathResponseModel = servicePaths.get(i);
            if (servicePathResponseModel.getId().equals(text)) {
                return servicePathResponseModel;
            }
        }
        return null;
    }

    public final void updateBroadcastMode(boolean z) {
        // The preference is stored in broadcastMode. Any value other than 1 maps to navigation
        // broadcast mode 2, but only a stored 2 silences speech.
        int broadCastMode = broadcastMode = AppPreferences.getInstance().getNaviSpeakType();

        aMapNavi.setBroadcastMode(broadCastMode == 1 ? 1 : 2);
        if (broadcastMode == 2) {
            aMapNavi.stopSpeak();
            if (z) {
                ToastUtils.V(getString(R.string.navi_quiet_toast));
            }
        } else aMapNavi.startSpeak();
    }

    public final TrackDetailResponseModel findTrackDetail(String text) {
        // Same rule as the service path lookup: first match or null, and ids must be non-null.
        for (int i = 0; i < trackDetails.size(); i++) {
            TrackDetailResponseModel trackDetailResponseModel = trackDetails.get(i);
            if (trackDetailResponseModel.getId().equals(text)) {
                return trackDetailResponseModel;
            }
        }
        return null;
    }

    public final void resumeSpeak() {
        // Speech resumes only when the quiet setting (2) is off, so callers can't override it.
        if (broadcastMode != 2) {
            aMapNavi.startSpeak();
        }
    }

    public final void sendAccidentInfo(NaviAccidentModel naviAccidentModel) {
        Message msg = new Message();
        msg.what = 203;
        Bundle bundle = new Bundle();
        bundle.putSerializable("InfoModel", naviAccidentModel);
        msg.setData(bundle);
        postMessage(msg);
    }

    public void showTextItem(AccidentTextItemResponseModel accidentTextItemResponseModel) {
        // When the accident view is disabled, message 217 goes out before the text item is posted.
        if (accidentDisabled) {
            sendMessage217();
        }
        // The item is marked shown before posting, so it counts as shown even if the handler has
        // not run yet.
        accidentTextItemResponseModel.setHasShow(true);
        Message msg = new Message();
        msg.what = 219;
        Bundle bundle = new Bundle();
        bundle.putSerializable("AccidentTextItemResponseModel", accidentTextItemResponseModel);
        msg.setData(bundle);
        messageHandler.sendMessage(msg);
    }

    public final void dismissTextTip() {
        sendHandlerMessage(220);
        if (accidentDisabled) {
            sendCruiseMessage215();
        }
    }

    public final void showTextAccident(AccidentTextItemResponseModel accidentTextItemResponseModel) {
        logDebug("======+++" + gson.toJson(accidentTextItemResponseModel));
        // Items are marked shown whether or not they are displayed. One with a null or empty
        // playlist is flagged for deletion instead.
        accidentTextItemResponseModel.setHasShow(true);
        if (accidentTextItemResponseModel.getPlaylist() != null && !accidentTextItemResponseModel.getPlaylist().isEmpty()) {
            if (accidentDisabled) {
                sendMessage217();
            }
            Message msg = new Message();
            msg.what = 212;
            Bundle bundle = new Bundle();
            bundle.putSerializable("AccidentTextItemResponseModel", accidentTextItemResponseModel);
            msg.setData(bundle);
            messageHandler.sendMessage(msg);
        } else accidentTextItemResponseModel.setShouldDelete(true);
    }

    public final void startTimers() {
        // The timers scheduled below must already exist when this runs, so initTimers has to come
        // first.
        initTimers();
        // Every task catches its own exceptions. An uncaught exception in a TimerTask ends that
        // Timer's thread, and later runs would stop.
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
        // This task alone starts after 5 s and the next one after 500 ms. The others fire at once.
        // All except the speed check repeat every 500 ms.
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
        // The count starts at zero on every call, so still time from an earlier run can't turn the
        // flag on early.
        retryCount = 0;
        accidentRefreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (currentSpeed == 0.0f) {
                    incrementRetryCount(RouteNaviActivity.this);
                } else {
                    setRetryCount(RouteNaviActivity.this, 0);
                }
                logMessage(RouteNaviActivity.this, "checkSpeedError Timer:speed---" + currentSpeed + " errorSpeedDuring: " + getRetryCount(RouteNaviActivity.this));
                // The count rises by one each second while speed is exactly zero and drops to 0 on
                // any movement. The flag below turns true once the count reaches 5, that is, after
                // five still seconds in a row.
                if (getRetryCount(RouteNaviActivity.this) >= 5) {
                    logMessage(RouteNaviActivity.this, "checkSpeedError DuringTimer:VVVVVVVV");
                }
                // Past 55 the count is set back to 6, not 0. This keeps the count bounded while
                // leaving it at or above 5, so the flag stays true until the vehicle moves. For
                // example, at 56 it becomes 6 and the flag stays set.
                if (getRetryCount(RouteNaviActivity.this) > 55) {
                    setRetryCount(RouteNaviActivity.this, 6);
                }
                // This is recomputed every second, so the detail flag always matches the current
                // count.
                setDetailShown(RouteNaviActivity.this, getRetryCount(RouteNaviActivity.this) >= 5);
            }
        }, 0L, 1000L);
        // cachedText must be non-null. When it is empty, the current road name is sent instead.
        uploadNaviPosition(true, startLatLng, cachedText.isEmpty() ? currentRoadName : cachedText);
    }

    public final void finishIepShow() {
        sendHandlerMessage(213);
        if (accidentDisabled) {
            sendCruiseMessage215();
        }
    }

    public final void updateEventMarkers(boolean z) {
        if (z) {
            if (!accidentDetails.isEmpty()) {
                for (NaviAccidentDetailResponseModel naviAccidentDetailResponseModel : accidentDetails) {
                    // Latitude and longitude strings must parse as numbers, or
                    // NumberFormatException is thrown. They are parsed as float before building
                    // the LatLng.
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

    public final void addIepModel(NaviAccidentResponseModel event) {
        if (iepList == null) {
            iepList = new ArrayList<>();
        }
        // Events are deduplicated by id, so one already in the list is ignored. Distance is set
        // before sorting, and the list is re-sorted after every insert, so its order always
        // follows IepAllResponseModel's own ordering.
        if (findIepAllModelById(event.getId()) == null) {
            IepAllResponseModel r = new IepAllResponseModel(event);
            r.setDistance(calculateDistance(r.getLatlng(), currentLatLng));
            logDebug("----个推新增iep成功-" + MyApplication.gson.toJson(r));
            iepList.add(r);
            Collections.sort(iepList);
        }
    }

    public final void hideAccidentViews() {
        // The first exception ends the remaining hides, and the views after it keep their state.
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

    @SuppressLint("SetTextI18n")
    public void showBottomAccident(NaviAccidentModel naviAccidentModel) {
        accidentLayout.setVisibility(View.VISIBLE);
        logDebug("=============showBottomAccident");
        accidentDesText.setText(naviAccidentModel.getDes());
        accidentTypeView.setText(naviAccidentModel.getEventTypeString());

        // lastLocation must be non-null, since the distance to the event is measured from it.
        String disToEvent = DistanceUtils.formatDistance(DistanceUtils.getDistance(lastLocation.getCoord(), naviAccidentModel.getLatLng()));
        eventVideoView.setEventVideo(4, disToEvent, naviAccidentModel.getId(), naviAccidentModel.isCameraFirst(),
                naviAccidentModel.getCameraIndexCode(), naviAccidentModel.getPictureUrl(), naviAccidentModel.getVideoUrl());


        // 5秒后关闭动画
        countdownSeconds = 5;
        acceptButton.setText(getText(R.string.i_see) + "(" + countdownSeconds + "s)");
        resumeProgressView.setProgressStage(naviAccidentModel.getRescueStatus());

        EventCodes2.setSelectedIcon(accidentLogoView,naviAccidentModel.getEventType());


        // An existing timer is reused rather than replaced. A second call before the countdown
        // ends adds another ticking task that shares countdownSeconds.
        if (dataTimer == null) {
            dataTimer = new Timer();
        }
        // The first tick runs at once and decrements before checking. From 5 the ticks give 4, 3,
        // 2, 1, 0, so the panel closes about four seconds after it shows, even though the button
        // first reads "(5s)".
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

    public final void showNextAccident() {
        // At most two accidents are shown at a time. Each call shows the head of the queue,
        // removes it and recurses. With none shown and three pending, two are shown and one stays
        // queued. The recursion goes no deeper than two calls.
        if (shownAccidentCount >= 2 || pendingAccidents.isEmpty()) return;
        //显示marker
        pendingAccidents.getFirst().getMarker().setVisible(true);
        accidentMarkers2.add(pendingAccidents.getFirst().getMarker());
        addAccidentModel(pendingAccidents.getFirst());
        shownAccidentCount++;
        NaviAccidentModel naviAccidentModel = pendingAccidents.getFirst();
        if (naviAccidentModel != null) {
            logDebug("显示---事件id:" + naviAccidentModel.getId() + "-directionType:" + naviAccidentModel.getDirectionType() + "-message:" + naviAccidentModel.getMessage());
            UmengEventTracker.reportServerEventFields("event_show_navigation_events", buildEventParams(naviAccidentModel));
        }
        pendingAccidents.pollFirst();
        showNextAccident();
    }

    public final void hideBroadcastType() {
        if (broadcastTypeView != null) broadcastTypeView.collapse();
    }

    public void setRouteCameShow(boolean z) {
        AMapNaviViewOptions options = naviView.getViewOptions();
        options.getRouteOverlayOptions().setOnRouteCameShow(z);
    }

    public final void startBroadcastTimer() {
        if (broadcastTimer == null) {
            broadcastTimer = new Timer();
        }
        // The first run comes after 1 s, then one every 10 s.
        broadcastTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                stopNavi(RouteNaviActivity.this);
            }
        }, 1000L, 10000L);
    }

    public final void hideCurrentIep() {
        logDebug("----hideCurrentIepView");
        // Clearing the flag first makes the later text and IEP dismiss paths skip their cruise
        // message.
        accidentDisabled = false;
        sendMessage217();
        resumeSpeak();
        setRouteCameShow(true);

        // currentIep must be non-null here. The matching list entry is flagged for deletion rather
        // than removed, and the field is cleared last.
        IepAllResponseModel iepModel = findIepAllModelById(currentIep.getId());
        if (iepModel != null) {
            iepModel.setShouldDelete(true);
        }
        currentIep = null;

    }

    public final void buildHighSpeedBounds(AMapNaviPath aMapNaviPath) {
        List<AMapNaviRouteGuideGroup> list = aMapNaviPath.getNaviGuideList();
        List<NaviLatLng> coords = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // This is a local list. The boundsList field is left unchanged.
        List<LatLngBounds> boundsList = new ArrayList<>();
        for (AMapNaviRouteGuideGroup aMapNaviRouteGuideGroup : list) {
            // Only guide groups whose name contains the highway marker are used. Each one adds a
            // name and its entry coordinate in route order.
            if (aMapNaviRouteGuideGroup.getGroupName().contains("高速")) {
                names.add(aMapNaviRouteGuideGroup.getGroupName());
                coords.add(aMapNaviRouteGuideGroup.getGroupEnterCoord());
            }
        }
        // The destination is appended so the last highway segment's bounds reach the end of the
        // route. With highway groups entered at A and B, the points are A, B, end, giving two
        // bounds: A–B and B–end.
        coords.add(aMapNaviPath.getEndPoint());
        if (coords.size() > 1) {
            // Consecutive points form one bounds each, so n highway names give n bounds.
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
}
