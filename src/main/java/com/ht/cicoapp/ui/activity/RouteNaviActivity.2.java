package com.ht.cicoapp.ui.activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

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
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.model.NaviAccidentModel;
import com.ht.cicoapp.net.response.IepAllResponseModel;
import com.ht.cicoapp.net.response.IepAreaOrderVOItemResponseModel;
import com.ht.cicoapp.net.response.NaviExitTollResponseModel;
import com.ht.cicoapp.net.response.TrackDetailResponseModel;
import com.ht.cicoapp.widget.FirstTopNaviAccidentRelativeLayout;
import com.ht.cicoapp.widget.NaviTollReminderView;
import com.ht.cicoapp.widget.SecondTopNaviAccidentLinearLayout;
import com.ht.cicoapp.widget.ThirdTopNaviAccidentLinearLayout;
import app.util.AppPreferences;
import app.util.NaviUtils;
import util.StringUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Navigation screen that overlays control-area, accident and exit-toll notices on the AMap route.
 * It runs many Timers, which cancelAllTimers stops.
 */
public class RouteNaviActivity extends MyBaseActivity implements MyNaviListener,
        AMapNaviViewListener,
        ParallelRoadListener,
        TTSPlayListener,
        AMap.OnPolylineClickListener,
        AMap.InfoWindowAdapter {
    public Timer accidentCheckTimer;
    public NaviTollReminderView tollReminderView;
    public NaviExitTollResponseModel exitToll;
    public int eventCount;
    public RouteNaviHandler messageHandler;
    public Timer accidentTimer;
    public Timer laneTimer;
    public Timer accidentCheckTimer2;
    public Timer countdownTimer;
    public Timer refreshTimer;
    public Timer pollTimer;
    public Timer imageInfoTimer;
    public Timer iepAreaTimer;
    public Timer broadcastTimer;
    public Timer areaTimer;
    public Timer cameraTimer;
    public Timer eventTimer;
    public Timer cameraTimer2;
    public Timer accidentRefreshTimer;
    public Timer accidentPlanTimer;
    public Timer checkTimer;
    public AMapNaviView naviView;
    public AMapNavi aMapNavi;
    public IepAllResponseModel currentIep;
    public FirstTopNaviAccidentRelativeLayout firstTopAccidentLayout;
    public SecondTopNaviAccidentLinearLayout secondTopAccidentLayout;
    public NaviLatLng endLatLng;
    public NaviLatLng startLatLng;
    public ThirdTopNaviAccidentLinearLayout thirdTopAccidentLayout;
    public Timer dataTimer;
    public NaviLatLng currentLatLng;
    public List<NaviLatLng> routePoints = new ArrayList<>();
    public List<NaviLatLng> pathPoints = new ArrayList<>();
    public List<NaviLatLng> endPoints = new ArrayList<>();
    public String currentRoadName = "";
    public String nextRoadName = "";
    public String belongRoadName = "";
    public boolean isMarking = false;
    public ArrayList<IepAllResponseModel> iepList = new ArrayList<>();
    /**
     * True while a control area is shown; blocks scanIepAreas.
     */
    public boolean accidentDisabled = false;
    public List<NaviAccidentModel> accidentModels = new ArrayList<>();
    public LinkedList<TrackDetailResponseModel> trackDetails = new LinkedList<>();
    public LinkedList<NaviAccidentModel> accidentQueue = new LinkedList<>();
    public boolean isAutoFollow = true;
    public boolean iepAreaPending = false;
    public int messageCount = 0;
    /**
     * Despite the name, endIepArea uses this as a delay in milliseconds.
     */
    public int alarmDistance = 5000;
    /**
     * Ranges from 0 to 2; see recordSpeedError.
     */
    public int speedErrorCount = 0;
    public boolean autoRefresh = true;
    public int pendingRetries = 0;
    public Timer checkTimer2 = null;
    public int stepCount = 0;

    /**
     * The first call uploads resume data and the second cancels accidentRefreshTimer. Every call
     * after that only reaches recordSpeedError, which stops counting at 2, so handler message 206
     * goes out at most twice.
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
     * Start and end lists are rebuilt on every call, so repeated calculations do not stack up
     * points. pathPoints is passed as it stands and is not cleared here.
     */
    public final void calculateRoute() {
        routePoints.clear();
        endPoints.clear();
        routePoints.add(startLatLng);
        endPoints.add(endLatLng);

        // A value of 0 means no strategy was passed in. If strategyConvert throws, the route is
        // still calculated with strategy 0.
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

    public final void sendLineOrderItem(IepAreaOrderVOItemResponseModel mGetLine) {
        Message message = new Message();
        message.what = 221;
        Bundle bundle = new Bundle();
        // The bundle key and what 221 must stay paired with the handler that reads this item.
        bundle.putSerializable("IepAreaOrderVOItemResponseModel3", mGetLine);
        message.setData(bundle);
        messageHandler.sendMessage(message);

    }

    /**
     * Each timer is cancelled and set to null, so the null checks elsewhere create fresh timers
     * and repeated calls are harmless.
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

    public final void sendWordOrderItem(IepAreaOrderVOItemResponseModel mGetWord) {
        Message message = new Message();
        message.what = 223;
        Bundle bundle = new Bundle();
        // The bundle key and what 223 must stay paired with the handler that reads this item.
        bundle.putSerializable("IepAreaOrderVOItemResponseModel4", mGetWord);
        message.setData(bundle);
        messageHandler.sendMessage(message);
    }

    /**
     * 管控结束
     */
    public final void endIepArea() {
        // A second call after the area has ended does nothing.
        if (currentIep == null) {
            return;
        }

        logDebug("checkEndIepArea +++管控结束");
        // Re-enables scanIepAreas, which skips all areas while this is true.
        accidentDisabled = false;
        sendMessage218();

        if (currentIep != null) {
            // Marking the model lets scanIepAreas drop it from iepList on its next pass. Clearing
            // currentIep makes checkIepAreaDetail stop tracking it.
            findIepAllModelById(currentIep.getId()).setShouldDelete(true);
            currentIep = null;
        }

        speakText("前方恢复正常通行");
        resumeSpeak();
        setRouteCameShow(true);

        boolean firstEnd = firstTopAccidentLayout != null && firstTopAccidentLayout.isEnd();
        boolean secondEnd = secondTopAccidentLayout != null && secondTopAccidentLayout.getEnd();

        // alarmDistance is used here as a delay in milliseconds: 5000 by default, 300 when either
        // top banner reports its end.
        alarmDistance = 5000;
        if (firstEnd || secondEnd) {
            alarmDistance = 300;
        }

        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                refreshAll(RouteNaviActivity.this);
                // This runs on the Timer thread, not the main thread.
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
        // Stops any current speech before the area notice is handled.
        aMapNavi.stopSpeak();
        currentIep = model50;
        autoRefresh = flag;
        logDebug("显示---currentIepResponseModel---model:----" + model50.getLatlng());
        logDebug("显示---currentIepResponseModel---model:----" + model50.getEndLatlng());
        sendHandlerMessage(225);

        // A flag of true leaves iepAreaPending as it was; only false sets it.
        if (!autoRefresh) {
            iepAreaPending = true;
        }

        // The previous loop is cancelled first so that only one 100 ms update loop runs. The new
        // loop starts immediately and runs until the area ends or cancelAllTimers is called.
        if (broadcastTimer != null) {
            broadcastTimer.cancel();
            broadcastTimer = null;
        }

        broadcastTimer = new Timer();
        broadcastTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Updates are skipped while the route is not active, but the loop keeps running.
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
        // Turning the toll reminder off stops accidentPlanTimer on the next check.
        if (AppPreferences.getInstance().isReminderNaviToll()) {
            if (exitToll != null) {
                float distance = calculateDistance(exitToll.getLatLng(), currentLatLng);
                logDebug("checkExitTollData============" + distance + "===old====" + exitToll.getCurrentDistance() + "----" + eventCount);
                // Arrival is announced only when the car is approaching, is inside the alert
                // radius, the reminder view is not shown yet, accidentPlanTimer is running, and
                // eventCount is 14 or 15.
                if (distance < exitToll.getCurrentDistance() && distance <= exitToll.getDistance()
                        && tollReminderView.getVisibility() != View.VISIBLE && accidentPlanTimer != null) {
                    if (eventCount == 14 || eventCount == 15) {
                        exitToll.setCurrentDistance(distance);
                        logDebug("checkExitTollData==========到达收费站");
                        String str = "收费站";
                        speakText("您已到达" + StringUtils.valueOrDefault(exitToll.getAlias(), str) + "，请提前打开支付软件");
                        sendMessageData(227, exitToll);
                        // Returns so that the branches below do not overwrite the distance just
                        // stored.
                        return;
                    }
                }
                // The reminder is hidden when the car moves away and is either within 30 m or
                // beyond the alert radius. accidentPlanTimer is stopped with it.
                if (distance > exitToll.getCurrentDistance() && (distance < 30 || distance > exitToll.getDistance())
                        && tollReminderView.getVisibility() == View.VISIBLE) {
                    exitToll.setCurrentDistance(distance);
                    sendHandlerMessage(228);
                    if (accidentPlanTimer != null) {
                        accidentPlanTimer.cancel();
                        accidentPlanTimer = null;
                    }
                } else {
                    // Otherwise currentDistance only tracks the latest sample, so the next call
                    // can tell direction.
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

    public final Marker addAccidentMarker(final NaviAccidentModel naviAccidentModel) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(new LatLng(naviAccidentModel.getAccidentLatitude(), naviAccidentModel.getAccidentLongitude()));
        // The distance placeholder is stripped, because the marker text is not refreshed as the
        // car moves.
        markerOption.title("1").snippet("1" + naviAccidentModel.getMessage().replace("%distanceString%", ""));
        markerOption.draggable(false);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.accident)));
        markerOption.setFlat(false);
        markerOption.setInfoWindowOffset(150, 50);
        Marker build = naviView.getMap().addMarker(markerOption);
        build.setPeriod(100);
        // Attaches the model so that code holding the marker can get the accident back.
        build.setObject(naviAccidentModel);
        build.setVisible(true);
        build.showInfoWindow();
        return build;
    }

    /**
     * 根据车辆当前位置检查前方管控区
     */
    public final void scanIepAreas() {
        logDebug("IepArea begin");
        Iterator<IepAllResponseModel> iepI = iepList.iterator();
        float distance50;
        float distance2;
        logDebug("----------getIepAreaDetail++++++" + accidentDisabled);

        // While an area is shown, no other area is scanned or shown.
        if (accidentDisabled == false) {
            // Removal goes through the iterator, so marked areas can be dropped during the loop.
            while (iepI.hasNext() && iepList.size() > 0) {
                IepAllResponseModel model4 = iepI.next();
                if (model4.isShouldDelete()) {
                    iepI.remove();
                } else {
                    distance50 = calculateDistance(model4.getLatlng(), currentLatLng);
                    distance2 = 2000;

                    // With no road name, distance2 stays 2000 on every pass. Once 2000 is stored,
                    // the test 2000 < 2000 fails, so these areas can only be shown by the 50 m
                    // start test below.
                    if (model4.getRoadName() != null) {
                        distance2 = calculateDistance(model4.getEndLatlng(), currentLatLng);
                    }

                    logDebug("----------getIepAreaDetail++++++"+distance50+"===="+distance2);
                    // Detail is requested once per area, because isAdd guards the call. Areas
                    // without a road name use a wider 4000 m radius around the start instead of
                    // the end distance.
                    if ((!model4.isAdd() &&
                            (distance50 <= 2000 ||
                                    distance2 < 2000 ||
                                    (model4.getRoadName() == null && distance50 < 4000)))) {
                        requestIepAreaDetail(model4.getId());
                        model4.setAdd(true);
                    }

                    logDebug("----------getIepAreaDetail++++++"+distance50 + "===old===" + model4.getDistance()+"=++2=="+distance2+"===old2==="+model4.getDistance2()+"==="+model4.getId()+"===="+currentRoadName+"===="+nextRoadName+"===="+model4.getRoadName());

                    // Mid-area entry: the start point is getting farther while the end is getting
                    // closer, so the car has already passed the start. Such an area is shown with
                    // autoRefresh false, which also sets iepAreaPending.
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
                        // Both distances are stored on every pass, so the next pass compares
                        // against this sample.
                        model4.setDistance(distance50);
                        model4.setDistance2(distance2);
                        // Within 50 m of the start, the area is shown only if it has orders, was
                        // not shown before, and lies on the current or belonging road.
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

    public final void sendToastMessage(int toastSecond) {
        Message msg = new Message();
        msg.what = 226;
        Bundle b = new Bundle();// 存放数据
        // The receiver reads the duration under the key "toastSecond".
        b.putInt("toastSecond", toastSecond);
        msg.setData(b);
        messageHandler.sendMessage(msg);
    }

    public final void checkIepAreaDetail() {
        float distance50, distance2, oldDistance2, oldDistance;
        logDebug("checkIepAreaDetail2===show");

        // With no area active, the third banner is hidden and nothing else is checked.
        if (currentIep == null) {
            if (thirdTopAccidentLayout.getVisibility() == View.VISIBLE) {
                thirdTopAccidentLayout.setVisibility(View.GONE);
            }
            return;
        }

        distance50 = calculateDistance(currentIep.getLatlng(), currentLatLng);
        distance2 = calculateDistance(currentIep.getEndLatlng(), currentLatLng);
        oldDistance = currentIep.getDistance();
        oldDistance2 = currentIep.getDistance2();
        currentIep.setDistance(distance50);
        currentIep.setDistance2(distance2);

        // Both distances grew since the last sample, so the car has left the area. endIepArea
        // clears currentIep, and the 100 ms broadcast loop is stopped here.
        if ((distance50 > oldDistance && distance2 > oldDistance2)) {
            logDebug("checkIepAreaDetail2=离开管控区" + currentIep.getId());
            logDebug("checkIepAreaDetail2=" + distance50 + "===" + oldDistance + "===" + distance2 + "===" + oldDistance2);
            endIepArea();
            if (broadcastTimer != null) {
                broadcastTimer.cancel();
                broadcastTimer = null;
            }
        } else {
            IepAreaOrderVOItemResponseModel getWord = null;
            float distance501;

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

                        // Every unshown item within 50 m of its start is sent in the same pass,
                        // independent of the passed-item pick below.
                        if (distance501 < 50) {
                            logDebug("checkIepAreaDetail2===show==word0000000");
                            word.setShow(true);
                            sendWordOrderItem(word);
                            logDebug("checkIepAreaDetail2===show0");
                        } else {
                            // A previous distance of 0 is treated as no earlier sample, so the
                            // first sighting of an item never counts as passed. An item only
                            // counts as passed when its start gets farther and its end gets
                            // closer.
                            if (word.getPrevBeginDistance() == 0 ||
                                    distance501 <= word.getPrevBeginDistance() ||
                                    word.getPrevEndDistance() == 0 ||
                                    distance2Item >= word.getPrevEndDistance()) {
                                continue;
                            }

                            logDebug("checkIepAreaDetail2===远离起点");
                            // Only the first passed item by list order is sent in a pass. Later
                            // passed items stay unshown and are picked up on later passes.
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

    public final void recordSpeedError() {
        // Caps the count at 2.
        if (speedErrorCount < 2) {
            sendHandlerMessage(206);
            speedErrorCount++;
        }
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfo) {
        logDebug("-----OnUpdateTrafficFacility");
    }
}
