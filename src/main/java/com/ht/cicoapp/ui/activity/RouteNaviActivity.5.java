package com.ht.cicoapp.ui.activity;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.widget.ImageView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.MyNaviListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.TTSPlayListener;
import com.amap.api.navi.model.NaviLatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.model.NaviAccidentModel;
import com.ht.cicoapp.net.request.RequestLogRequestModel;
import com.ht.cicoapp.net.response.AccidentTextDetailResponseModel;
import com.ht.cicoapp.net.response.AccidentTextItemResponseModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.IepAllResponseModel;
import com.ht.cicoapp.net.response.IepAreaOrderVOItemResponseModel;
import com.ht.cicoapp.net.response.NaviAccidentDetailResponseModel;
import com.ht.cicoapp.net.response.ServicePathResponseModel;
import com.ht.cicoapp.widget.FirstTopNaviAccidentRelativeLayout;
import com.ht.cicoapp.widget.SecondTopNaviAccidentLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;

import app.util.AppPreferences;
import app.util.NaviUtils;
import app.util.LogUploader;
import app.util.AppConfig;

import app.net.TokenRawCallback;
import app.net.TokenStringCallback;
import app.net.HttpClientUtils;
import u8.HttpCall;

/**
 * Navigation screen that fetches incident and info-pad details over HTTP, keeps them in in-memory
 * queues and marks them on the navigation map. Network callbacks below read and change these
 * fields directly.
 */
public class RouteNaviActivity extends MyBaseActivity implements MyNaviListener, AMapNaviViewListener, ParallelRoadListener, TTSPlayListener, AMap.OnPolylineClickListener, AMap.InfoWindowAdapter {
    public List<NaviLatLng> endPoints = new ArrayList<>();

    public int currentRouteIndex = -1;

    public AMapNaviView naviView;
    public ArrayList<Marker> markers = new ArrayList<>();

    public MainHandler messageHandler;

    public FirstTopNaviAccidentRelativeLayout firstTopAccidentLayout;
    public SecondTopNaviAccidentLinearLayout secondTopAccidentLayout;

    public HashMap<String, String> directionMap;

    public NaviLatLng currentLatLng;

    public String lastRoadName = "";
    public String currentRoadName = "";
    public String nextRoadName = "";
    public String belongRoadName = "";

    public ImageView accidentLogoView;

    public LinkedList<NaviAccidentModel> pendingAccidents = new LinkedList<>();
    public LinkedList<NaviAccidentModel> accidentList;
    public IepAllResponseModel currentIep;
    public ArrayList<ServicePathResponseModel> filteredServicePaths = new ArrayList<>();
    public ArrayList<AccidentTextItemResponseModel> accidentTexts = new ArrayList<>();
    public ArrayList<AccidentTextItemResponseModel> pendingTextItems = new ArrayList<>();
    public ArrayList<Marker> accidentMarkers = new ArrayList<>();
    public Timer accidentCheckTimer;

    public Gson gson;

    public AppConfig accidentStore = AppConfig.getInstance();


    public boolean hasPendingUpdate;

    public int retryCount = 0;
    public int pendingRetries = 0;

    public Timer checkTimer2 = null;

    public int checkCount = 0;
    public int checkLimit = 10;

    public final void loadIncidentDetail(String incidentId) {
        // handleUpdateError reads the incidentIds query parameter back from this request, so that
        // name must stay as it is.
        String url = "https://gateway.example:8083/api/cico-zhgs-app-user/app/incident/get/incident/by/id/v1.1?incidentIds=" + incidentId + "&cid=" + AppPreferences.getInstance().getCid();
        logDebug("updateSortAccidentData====getAccidentDetail: " + url);
        HttpClientUtils.get(url, new TokenRawCallback() {
            @Override
            public void onError(final HttpCall call, final Exception e) {
                logMessage(RouteNaviActivity.this, "updateSortAccidentData Fail3");
                reportUpdateError(RouteNaviActivity.this, call, e.getClass().toString());
            }

            @Override
            public void onSuccess(final HttpCall call, final String s) {
                logMessage(RouteNaviActivity.this, "updateSortAccidentData====getAccidentDetail2: " + s);
                try {
                    // A body that does not parse, or has no data, throws and ends in the catch
                    // below, which reports the exception class.
                    final BaseResponse<ArrayList<NaviAccidentDetailResponseModel>> baseResponse = gson.fromJson(s, new TypeToken<BaseResponse<ArrayList<NaviAccidentDetailResponseModel>>>() {}.getType());
                    if (baseResponse.getCode() == 200) {
                        final List<NaviAccidentDetailResponseModel> back = baseResponse.getData();
                        if (!back.isEmpty()) {
                            final NaviAccidentDetailResponseModel naviAccidentModel = back.get(0);
                            NaviAccidentModel myAccidentModel = getAccidentModelById(RouteNaviActivity.this, naviAccidentModel.getId());
                            // An incident is dropped when it has no coordinates. It is also
                            // dropped when directionMap is set and its direction type and road
                            // name fail matchesKeyword. With directionMap null, only the
                            // coordinate check applies.
                            if (naviAccidentModel.getLatitude() == null || naviAccidentModel.getLongitude() == null || (directionMap != null && !matchesKeyword(RouteNaviActivity.this, naviAccidentModel.getDirectionType(), naviAccidentModel.getRoadName()))) {
                                logMessage(RouteNaviActivity.this, "updateSortAccidentData---\u5730\u70b9\u7684\u8be6\u7ec6\u4fe1\u606f\u4e3a\u7a7a");
                                // Only an incident already known locally has anything to undo. An
                                // unknown one that fails the check is ignored.
                                if (myAccidentModel != null) {
                                    if (myAccidentModel.getMarker() != null) myAccidentModel.getMarker().remove();
                                    myAccidentModel.setShouldDelete(true);
                                    // The queue is created on demand so the removeIf below never
                                    // runs on null.
                                    if (getAccidentQueue(RouteNaviActivity.this) == null) {
                                        setAccidentQueue(RouteNaviActivity.this, new LinkedList<>());
                                    }
                                    // Every queued entry with this id is removed, not just the
                                    // first.
                                    getAccidentQueue(RouteNaviActivity.this).removeIf(it1 -> isSameIncident(naviAccidentModel, (NaviAccidentModel) it1));
                                    // The stored copy goes too, so a later lookup by this id will
                                    // not revive it.
                                    accidentStore.remove(myAccidentModel.getId());
                                }
                            } else {
                                logMessage(RouteNaviActivity.this, "updateSortAccidentData---********\u5730\u70b9\u7684\u8be6\u7ec6\u4fe1\u606f");
                                // An id not yet known gets a fresh model flagged as added; a known
                                // one is updated in place.
                                if (myAccidentModel == null) {
                                    myAccidentModel = new NaviAccidentModel();
                                    myAccidentModel.setAdd(true);
                                    logMessage(RouteNaviActivity.this, "updateSortAccidentData---********1111");
                                }
                                myAccidentModel.setNaviAccidentModel(naviAccidentModel);
                                logMessage(RouteNaviActivity.this, "updateSortAccidentData---********33333");
                                try { logMessage(RouteNaviActivity.this, MyApplication.gson.toJson(myAccidentModel)); } catch (Exception ex) {logMessage(RouteNaviActivity.this, "updateSortAccidentData---********222");}
                                logMessage(RouteNaviActivity.this, "updateSortAccidentData---********44444");
                                // The marker is rebuilt from the updated detail, so a moved
                                // incident is drawn at its new position.
                                myAccidentModel.setMarker(createMarker(RouteNaviActivity.this, myAccidentModel));
                                // Play count is reset first, so an incident off the current road
                                // or expressway ends with 0 and is not queued.
                                myAccidentModel.setPlayCount(0);
                                //距离在550内时，播报两遍
                                //距离在2050内时，只播报一次
                                //更远时不播报
                                if (NaviUtils.isSameRoadAny(myAccidentModel.getRoadName(), currentRoadName, belongRoadName) || NaviUtils.isSameExpressway(myAccidentModel.getRoadName(), currentRoadName)) {
                                    // Thresholds are inclusive. At 550 the incident plays twice,
                                    // at 551 once, and at 2050.5 it is not queued.
                                    if (myAccidentModel.getDistance() <= 550.0F) {
                                        myAccidentModel.setPlayCount(2);
                                        pendingAccidents.add(myAccidentModel);
                                        // The queue has just grown, so prepareRoute runs right
                                        // after each add.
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

            public static boolean isSameIncident(NaviAccidentDetailResponseModel naviAccidentModel, NaviAccidentModel it1) {
                return naviAccidentModel.getId().equals(it1.getId());
            }
        });
    }

    public final void refreshAreaMarkers() {
        if (this.accidentMarkers.size() > 0) {
            for (Marker marker : this.accidentMarkers) {
                marker.remove();
            }
        }
        if (this.currentIep != null) {
            // The index is appended to the title so markers on the same road can be told apart in
            // their info windows.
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
     * Returns the first pending item whose device id matches, or null. The device id on each item
     * must not be null.
     */
    public final AccidentTextItemResponseModel findImageItemByDeviceId(String deviceId) {
        for (int i = 0; i < this.pendingTextItems.size(); i++) {
            AccidentTextItemResponseModel naviAccidentImageModel = this.pendingTextItems.get(i);
            if (naviAccidentImageModel.getDeviceId().equals(deviceId)) {
                return naviAccidentImageModel;
            }
        }
        return null;
    }

    public final void refreshWordMarkers() {
        if (this.accidentMarkers.size() > 0) {
            for (Marker marker : this.accidentMarkers) {
                marker.remove();
            }
        }
        if (this.currentIep != null) {
            for (int i = 0; i < this.currentIep.getWordOrderVOList().size(); i++) {
                IepAreaOrderVOItemResponseModel iepAreaOrderVOItem = (IepAreaOrderVOItemResponseModel) this.currentIep.getWordOrderVOList().get(i);
                // Word markers carry only their list index as title and share one icon.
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
     * Both detail calls hit the same endpoint. This one acts only on type 0 and the text variant
     * only on type 1, so each response is used by one of them.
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
                                    // An item is shown once. It needs to be within 500 and not yet
                                    // shown, and isShow is set before display so later polls skip
                                    // it.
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
            public void onError(HttpCall call, Exception e) {
                logMessage(RouteNaviActivity.this, "getAccidentImageDetail fail3");
            }
        });
    }

    public final void sendUpdateMessage() {
        Message msg = new Message();
        // The handler tells this message apart by what == 202; the message carries no data.
        msg.what = 202;
        postMessage(msg);
    }

    public final void checkAccidentTextInfo(String accidentId) {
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
                        // Only type 1 is handled here; other types fall through silently.
                        if(naviAccidentImageModel.getType()==1){
                            //看文字
                            AccidentTextItemResponseModel textItem = findAccidentText(RouteNaviActivity.this,naviAccidentImageModel.getDeviceId());
                            if (naviAccidentImageModel.getPlaylist() != null && !naviAccidentImageModel.getPlaylist().isEmpty()) {
                                // The playlist is passed through filterDisplayItems before it is
                                // stored, unlike the image path, which stores it as received.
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
            public void onError(HttpCall call, Exception e) {
                logMessage(RouteNaviActivity.this, "checkTextInfo detail fail3");
            }
        });
    }

    /**
     * Finds the outer ends of the event from its area and word lists, then stores distances from
     * the current position to both ends.
     */
    public void updateDistance(IepAllResponseModel model) {
        logInfo("updateDistance IepAllResponseModel");
        NaviLatLng leftlatng = null;
        NaviLatLng rightlatng = null;
        int startPos = 0;
        int endPos = 0;
        // For area items both direction branches do the same thing. The first item gives the start
        // and the last gives the end. With a single item only the start is taken, so the end stays
        // null and endPos stays 0.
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
        for (int i2 = 0; i2 < model.getWordOrderVOList().size(); i2++) {
            IepAreaOrderVOItemResponseModel iepAreaOrderVOItem2 = (IepAreaOrderVOItemResponseModel) model.getWordOrderVOList().get(i2);
            logInfo("iep startlat:  " + iepAreaOrderVOItem2.getBeginMilestone() + "   end:" + iepAreaOrderVOItem2.getEndMilestone());
            // A word item widens the span only outward. For direction "01" a smaller begin or a
            // larger end wins; for any other direction the comparisons flip. For example, with
            // "01", area start 1200 and word start 1000, the start becomes 1000. Otherwise, area
            // start 5000 and word start 5300 make the start 5300.
            if ("01".equals(iepAreaOrderVOItem2.getDirectionType())) {
                if (i2 == 0 && startPos > iepAreaOrderVOItem2.getBeginMilestone()) {
                    leftlatng = iepAreaOrderVOItem2.getStartLatLng();
                    startPos = iepAreaOrderVOItem2.getBeginMilestone();
                } else if (i2 == model.getAreaOrderVOList().size() - 1 && endPos < iepAreaOrderVOItem2.getEndMilestone()) {
                    rightlatng = iepAreaOrderVOItem2.getEndLatLng();
                    endPos = iepAreaOrderVOItem2.getEndMilestone();
                }
            } else if (i2 == 0 && startPos < iepAreaOrderVOItem2.getBeginMilestone()) {
                startPos = iepAreaOrderVOItem2.getBeginMilestone();
                leftlatng = iepAreaOrderVOItem2.getStartLatLng();
            } else if (i2 == model.getAreaOrderVOList().size() - 1 && endPos > iepAreaOrderVOItem2.getEndMilestone()) {
                rightlatng = iepAreaOrderVOItem2.getEndLatLng();
                endPos = iepAreaOrderVOItem2.getEndMilestone();
            }
        }
        logInfo("iep startlat:====  " + startPos + "   end:" + endPos);
        // Either end may still be null here, for example when both lists are empty.
        model.updateLatlng2(leftlatng, rightlatng);
        // Distance is measured to the start end and distance2 to the far end, both from
        // currentLatLng.
        model.setDistance(calculateDistance(this.currentLatLng, model.getLatlng()));
        model.setDistance2(calculateDistance(this.currentLatLng, model.getEndLatlng()));
    }

    /**
     * Same lookup as findImageItemByDeviceId, but over accidentTexts.
     */
    public final AccidentTextItemResponseModel findTextItemByDeviceId(String deviceId) {
        for (int i = 0; i < this.accidentTexts.size(); i++) {
            AccidentTextItemResponseModel naviAccidentTextModel = this.accidentTexts.get(i);
            if (naviAccidentTextModel.getDeviceId().equals(deviceId)) {
                return naviAccidentTextModel;
            }
        }
        return null;
    }

    public final void handleUpdateError(HttpCall call, String e) {
        try {
            // The incident is found again from the incidentIds query parameter of the failed
            // request. A request without it gives no model and nothing is changed.
            NaviAccidentModel model = findAccidentModelById(call.request().url().queryParameter("incidentIds"));
            logDebug("updateSortAccidentData =====updateErrorAccident" + (model == null));
            if (model != null) {
                // Clearing the add flag leaves the incident to be requested again later.
                model.setAdd(false);
                // The failure is uploaded only when the detail request count is exactly 3, not on
                // every failure.
                if (model.getRequestDetailCount() == 3) {
                    // The stored path leaves out the gateway origin, so only path and query are
                    // logged, together with the query parameter names as JSON.
                    LogUploader.sendOrCache(RouteNaviActivity.this, new RequestLogRequestModel(call.request().method(), e, call.request().url().toString().replace("https://gateway.example:8083", ""), MyApplication.gson.toJson(call.request().url().queryParameterNames())));
                }
            }
        } catch (Exception ex) {
            NaviUtils.logError("unCatchException");
        }
    }
}
