package com.ht.cicoapp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.RequiresApi;

import app.util.AccidentNaviItem;
import app.util.AppConfig;
import app.util.AppPreferences;
import app.util.NaviUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.MyNaviListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.TTSPlayListener;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.model.NaviAccidentModel;
import com.ht.cicoapp.net.response.AccidentTextItemResponseModel;
import com.ht.cicoapp.net.response.IepAllResponseModel;
import com.ht.cicoapp.net.response.NaviAccidentResponseModel;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class RouteNaviActivity extends MyBaseActivity implements MyNaviListener,
        AMapNaviViewListener, ParallelRoadListener
        , TTSPlayListener, AMap.OnPolylineClickListener, AMap.InfoWindowAdapter {
    public LinkedList<NaviAccidentModel> accidentList;

    //MARK 导航
    public AMapNaviView naviView;
    public AMapNavi aMapNavi;

    public IepAllResponseModel currentIep;

    public float currentSpeed;
    public String currentRoadName = "";
    public String nextRoadName = "";
    public String belongRoadName = "";
    public HashMap<String, String> directionMap;

    public NaviTollReminderView tollReminderView;
    public boolean isMarking = false;
    public RouteNaviHandler messageHandler;

    public ArrayList<ServicePathResponseModel> servicePaths = new ArrayList<>();
    public ArrayList<ServicePathResponseModel> filteredServicePaths = new ArrayList<>();

    //MARK - Timer & Collections
    public Timer accidentTimer;
    public Timer laneTimer;
    public Timer cameraTimer;
    public Timer accidentCheckTimer;
    public Timer dataTimer;
    public Timer accidentCheckTimer2;
    public Timer countdownTimer;
    public Timer refreshTimer;
    public Timer imageInfoTimer;
    public Timer broadcastTimer;
    public Timer iepAreaTimer;
    public Timer eventTimer;
    public Timer areaTimer;
    public Timer cameraTimer2;
    public Timer accidentRefreshTimer;
    public Timer pollTimer;

    public ArrayList<Marker> markers = new ArrayList<>();
    public ArrayList<AccidentTextItemResponseModel> accidentTexts = new ArrayList<>();
    public ArrayList<AccidentTextItemResponseModel> pendingTextItems = new ArrayList<>();
    public ArrayList<TollItemResponseModel> tollItems = new ArrayList<>();
    public ArrayList<IepAllResponseModel> iepList = new ArrayList<>();

    /** 事故处理是否被禁用 */
    public boolean accidentDisabled = false;
    public AMapNaviLocation lastLocation;
    public boolean naviStarted = false;
    public int driveDistance = 0;

    public List<NaviAccidentModel> accidentModels = new ArrayList<>();

    //MARK Toast
    public TextView infoTextView;


    public boolean isTollShown = false;
    public int alarmDistance = 5000;
    public boolean isServiceAreaShown = false;

    public Timer accidentPlanTimer;

    public RelativeLayout accidentLayout;
    public Button acceptButton;
    public ImageView accidentLogoView;
    public TextView accidentDesText;
    public TextView accidentTypeView;
    public TextView accidentEndTimeView;
    public CheckEventVideoView eventVideoView;
    public EventResumeProgressView resumeProgressView;


    public TextView infoText;

    public RelativeLayout bottomLayout;
    public NaviLatLng currentLatLng;

    public FirstTopNaviAccidentRelativeLayout firstTopAccidentLayout;
    public SecondTopNaviAccidentLinearLayout secondTopAccidentLayout;
    public ThirdTopNaviAccidentLinearLayout thirdTopAccidentLayout;
    public ServiceNaviView serviceNaviView;
    public NaviBroadcastTypeView broadcastTypeView;

    public String lastSpokenText = "";
    public boolean isCameraMode = false;
    public boolean currentIsExpress = false;


    /**
     * Starts at -1. Text items are shown only while this is 1 or 3.
     */
    public int currentAccidentIndex = -1;
    public AppConfig accidentStore = AppConfig.getInstance();

    /**
     * The speed check in checkSpeedError2 stops running once this reaches 2.
     */
    public int speedErrorCount = 0;

    public boolean gestureEnabled = false;

    /**
     * Seconds left in the speed-recovery countdown. 0 means no countdown is running.
     */
    public int pendingRetries = 0;

    public Timer checkTimer2 = null;

    public int cycleCount = 0;


    /**
     * Runs once per pass over pendingTextItems. An item flagged shouldDelete here is only removed
     * on a later pass, not the one that flags it. The stored distance is the previous reading, so
     * comparing it with the new one tells whether the car is closing in or moving away.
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

                // An item that is already shown stays in play even after the road no longer
                // matches, so the branches below can still hide it.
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

                    // Moving away: keep the new reading as the baseline, then either hide or
                    // retire the item, and never show it on this pass.
                    if (newDistance > item.getDistance()) {
                        item.setDistance(newDistance);
                        logDebug("---------checkImageInfo--越来越远");

                        // Hide when the car is closer than 50 m, further than 500 m, or no longer
                        // on the item's road.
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

                    // The isAdd flag makes sure the detail request is sent only once, as soon as
                    // the item is within 2000 m.
                    if (!item.isAdd() && newDistance <= 2000.0F) {
                        logDebug("---------checkImageInfo--getAccidentImageDetail");
                        checkAccidentImageInfo(item.getDeviceId());
                        item.setAdd(true);
                    }

                    // Showing needs all of these: within 500 m, a non-empty playlist, not already
                    // shown, on the same road, and currentAccidentIndex equal to 1 or 3.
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
                            // A value of 0 is View.VISIBLE. The item waits while the second top
                            // layout is on screen and is tried again on the next pass.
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

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void initViews() {
        firstTopAccidentLayout = (FirstTopNaviAccidentRelativeLayout) findViewById(R.id.rlyt_notify_message);
        secondTopAccidentLayout = (SecondTopNaviAccidentLinearLayout) findViewById(R.id.rlyt_notify_message2);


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

        initGestureDetector();
        bottomLayout.setOnTouchListener((v, event) -> {
            return onMapTouched(v, event);
        });

        serviceNaviView = findViewById(R.id.view_service_navi);
        serviceNaviView.setViewInterface(() -> {
            sendMessage209();
        });

        this.thirdTopAccidentLayout = (ThirdTopNaviAccidentLinearLayout) findViewById(R.id.rlyt_notify_message3);
        // Runs after all three top accident layouts have been found.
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
        // The marker button is visible only when the navi marker preference is on.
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
        // Called last, once every view it might use has been bound.
        playQueuedAccident();
    }

    public final void sendAccidentMessage(NaviAccidentModel model) {
        Message message = new Message();
        message.what = 204;
        Bundle bundle = new Bundle();
        bundle.putSerializable("AccidentModel", model);
        message.setData(bundle);
        postMessage(message);
    }

    /**
     * Items that are moving away are dismissed through sendMessage209 and marked for deletion.
     * This happens under 500 m only above speed 60, or at any speed once they are 500 m or more
     * away.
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
                // Service details are requested once, when the item first comes within 2000 m.
                if (!item.isAdd() && newDistance <= 2000.0F) {
                    item.setAdd(true);
                    queryServiceDetail(item.getServiceId());
                }
                if (newDistance <= 500.0F){
                    // The arrival announcement only plays below speed 30. The played flag keeps it
                    // to one announcement per item.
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
                            // Once one arrival is announced, the rest of the list is left
                            // unchecked until the next pass.
                            break;
                        }
                    }
                    // Within 500 m but either too fast or already played, so the next item is
                    // checked.
                    continue;
                }
                logDebug("checkServiceArea接近服务区-----new-----"+newDistance+"===old===="+item.getDistance()+item.getRoadName());

                // Scanning stops at the first approaching item that is still beyond 500 m. Later
                // entries keep their old distances until a future pass.
                break;
            }
        }
    }

    /**
     * Each timer is created only when its field is null, so calling this again leaves timers that
     * already have tasks in place. Every java.util.Timer runs its own background thread.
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
     * The payload has to be Serializable to go through putSerializable. Unlike
     * sendAccidentMessage, this goes straight to messageHandler.
     */
    public final void sendServiceMessage(ServicePathResponseModel servicePathResponseModel) {
        Message message = new Message();
        message.what = 208;
        Bundle bundle = new Bundle();
        bundle.putSerializable("ServicePathResponseModelNavi", servicePathResponseModel);
        message.setData(bundle);
        messageHandler.sendMessage(message);
    }

    /**
     * Uses a 1000 m radius and returns on the first match. An empty filteredServicePaths gives
     * false.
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
     * Rebuilds both lists from scratch, so items from an earlier call are dropped. An item is kept
     * only if its direction matches, or directionMap is null, and it lies on the current navi
     * path.
     */
    public final void sortAccidentTexts(ArrayList<AccidentTextItemResponseModel> arrayList) {
        accidentTexts.clear();
        pendingTextItems.clear();
        logDebug("情报板事件排序前"+MyApplication.gson.toJson(arrayList));
        for (AccidentTextItemResponseModel item : arrayList) {
            if (directionMap == null || matchesRoadDirection(item.getDirectionTypeId(), item.getRoadName())) {

                // updateLatlng runs before the latitude and longitude are read for the path test.
                item.updateLatlng();
                LatLng latLng = new LatLng(item.getLatitudeNum(), item.getLongitudeNum());
                if (NaviUtils.isLatLngOnPath(aMapNavi.getNaviPath(), latLng)){
                    item.setDistance(calculateDistance(item.getLatLng(),currentLatLng));
                    // Type 1 items go to accidentTexts. Every other type goes to pendingTextItems,
                    // which checkAccidentImages processes.
                    if(item.getType() == 1){
                        accidentTexts.add(item);
                    }else {
                        pendingTextItems.add(item);
                    }
                }
            }
        }
        logDebug("文字事件排序后"+MyApplication.gson.toJson(accidentTexts));
        // Sorting happens after every distance is set, so the models' natural order sees current
        // values.
        Collections.sort(accidentTexts);
        logDebug("图片事件排序后"+MyApplication.gson.toJson(pendingTextItems));
        Collections.sort(pendingTextItems);

    }

    /**
     * The speed check needs all of these: gestures enabled, more than 100 of driven distance, not
     * marking, and fewer than 2 previous speed errors. The car must also be on an express road
     * with navigation started, and with no service-area panel shown.
     */
    public final void checkSpeedError2() {
        logDebug("checkSpeedError===="+driveDistance);
        if(gestureEnabled && driveDistance > 100 && !isMarking && speedErrorCount < 2){
            if (currentIsExpress && naviStarted) {
                logDebug("checkSpeedError===="+"车速异常"+lastLocation.getSpeed());
                if(!isServiceAreaShown){
                    logDebug("checkSpeedError1==== NearServiceOrToll");
                    // Slow driving near a service area or toll is expected, so within those zones
                    // no speed error is raised.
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
     * Duplicates are ignored by id. The distance is measured once, at insertion, and the list is
     * sorted again after each add.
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
     * Distance holds the distance to the start point and distance2 the distance to the end point,
     * both measured from currentLatLng.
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
     * Starts a 3-second countdown while the resume panel is visible. The first tick comes after 1
     * s and then every 1 s. The value shown goes 3, 2, then at 1 the data is reloaded, the timer
     * is cancelled and pendingRetries goes back to 0.
     */
    public final void checkSpeedNormal() {
        logDebug("checkSpeedError===="+"checkSpeedNormal");
        if(bottomLayout.getVisibility() == View.VISIBLE){
            // A non-zero pendingRetries means a countdown is running. checkSpeedError2 relies on
            // this to avoid starting a second one.
            pendingRetries = 3;
            sendToastMessage(3);
            if(checkTimer2 == null){
                checkTimer2 = new Timer();
            }
            // 每秒倒计时一次，计数到1以下时停止计时器
            checkTimer2.schedule(new TimerTask() {
                @Override
                public void run() {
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
     * Ignored while accidentDisabled is true. Otherwise the model goes into accidentList and is
     * also queued in accidentStore.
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
     * All existing models have their shouldDelete flag cleared first. Incoming entries with a null
     * item or null latitude or longitude are skipped.
     */
    public final void updateAccidents(ArrayList<NaviAccidentResponseModel> arrayList) {
        for (NaviAccidentModel item : this.accidentModels) {
            item.setShouldDelete(false);
        }
        Iterator<NaviAccidentResponseModel> iterator = arrayList.iterator();

        while (iterator.hasNext() && !arrayList.isEmpty()) {
            NaviAccidentResponseModel item = iterator.next();
            if (item != null && item.getLatitude() != null && item.getLongitude() != null) {
                if (directionMap == null || NaviUtils.isSameRoadDirection(
                        item.getDirectionType(),
                        directionMap.get(item.getRoadName().split("（")[0]))) {
                    NaviAccidentModel naviAccidentModel = new NaviAccidentModel(item);
                    LatLng latLng = new LatLng(naviAccidentModel.getAccidentLatitude(), naviAccidentModel.getAccidentLongitude());
                    // Only events that lie on the current navi path are added.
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
}
