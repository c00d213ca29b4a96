package com.ht.cicoapp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Message;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.MyNaviListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.TTSPlayListener;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.model.NaviAccidentModel;
import com.ht.cicoapp.net.request.HighSpeedRoadConditionRequestModel;
import com.ht.cicoapp.net.request.RouteAccidentRequestModel;
import com.ht.cicoapp.net.request.RouteEventOrderRequestModel;
import com.ht.cicoapp.net.request.ServicePathRequestModel;
import com.ht.cicoapp.net.request.UploadNaviInfoRequestModel;
import com.ht.cicoapp.net.request.UploadPositionNaviRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.IepAllResponseModel;
import com.ht.cicoapp.net.response.IepAreaOrderResponseModel;
import com.ht.cicoapp.net.response.NaviAccidentDetailResponseModel;
import com.ht.cicoapp.net.response.NaviExitTollResponseModel;
import com.ht.cicoapp.net.response.ServicePathResponseModel;
import com.ht.cicoapp.net.response.TollItemResponseModel;
import com.ht.cicoapp.widget.FirstTopNaviAccidentRelativeLayout;
import com.ht.cicoapp.widget.NaviBroadcastTypeView;
import com.ht.cicoapp.widget.SecondTopNaviAccidentLinearLayout;

import http.HttpCall;
import http.HttpUrl;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.login.CarBenefitHelper;
import app.net.HttpClientUtils;
import app.net.TokenRawCallback;
import app.net.TokenStringCallback;
import util.AppConfig;
import util.CommonUtils;
import util.EventIconHelper;

/**
 * Holds the per-trip navigation state: route bounds, road names, accidents, tolls, service paths
 * and IEP strategies. All of it is refreshed by network calls whose callbacks write straight into
 * these fields.
 */
public class RouteNaviActivity extends MyBaseActivity implements MyNaviListener, AMapNaviViewListener, ParallelRoadListener, TTSPlayListener, AMap.OnPolylineClickListener, AMap.InfoWindowAdapter {

    public List<LatLngBounds> boundsList;
    public Gson gson;
    public Timer accidentCheckTimer;
    public LinkedList<NaviAccidentModel> accidentList;
    public NaviExitTollResponseModel exitToll;
    public int eventCounter;
    public MainHandler messageHandler;
    public Timer accidentRefreshTimer;
    public Timer naviInfoTimer;
    public Timer accidentPlanTimer;
    public AMapNaviLocation lastLocation;
    public AMapNavi aMapNavi;
    public FirstTopNaviAccidentRelativeLayout firstTopAccidentLayout;
    public SecondTopNaviAccidentLinearLayout secondTopAccidentLayout;
    public String lastEventId;
    public NaviBroadcastTypeView broadcastTypeView;
    public GestureDetector gestureDetector;
    public int countdownSeconds;
    public String lastRoadName;
    public Timer checkTimer;
    public NaviLatLng currentLatLng;
    public List<String> roadNames;
    public SparseArray<RouteOverLay> routeOverlays = new SparseArray<>();
    public ArrayList<Marker> markers = new ArrayList<>();
    public boolean isMuted = false;
    public List<String> pendingTips = new ArrayList<>();
    public ArrayList<ServicePathResponseModel> servicePaths = new ArrayList<>();
    public ArrayList<TollItemResponseModel> tollItems = new ArrayList<>();
    public ArrayList<IepAllResponseModel> iepList = new ArrayList<>();
    public int driveDistance = 0;
    public long driveTime = 0L;
    public boolean calculateFinished = false;
    public int accidentIndex = 0;
    public List<HighSpeedRoadConditionRequestModel.RoadDirectionType> roadDirectionTypes = new ArrayList<>();
    public List<NaviAccidentModel> accidentModels = new ArrayList<>();
    public String lastAccidentId = "";
    public int requestFailCount = 0;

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
                    // Non-200 codes and parse errors are only logged. The data list goes to
                    // handleServicePathList unchanged.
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
            public void onError(HttpCall call, Exception e) {
                RouteNaviActivity.logMessage(RouteNaviActivity.this, "getAllService request fail3");
            }
        });
    }

    /**
     * Retries the accident refresh at most three times, waiting 3, 6 and 9 seconds.
     */
    public final void scheduleRoadRequestRetry() {
        logDebug("--allRoadRequestCount-" + eventCounter);
        if (eventCounter >= 3) {
            return;
        }

        // The Timer is created once and reused, so every retry runs one after another on the same
        // timer thread.
        if (accidentCheckTimer == null) {
            accidentCheckTimer = new Timer();
        }
        // The delay is 3 × (count + 1) seconds: count 0 waits 3 s, 1 waits 6 s, 2 waits 9 s. Any
        // other value below 3, such as a negative count, keeps 0 and runs at once.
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

        // The task runs on the Timer's background thread, not the main thread, so refreshAccidents
        // and the counter update happen off the UI thread. The counter is advanced only after the
        // refresh, so calls made before a pending task fires still see the old count and can
        // schedule more tasks.
        accidentCheckTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                RouteNaviActivity.refreshAccidents(RouteNaviActivity.this);
                RouteNaviActivity.incrementEventCounter(RouteNaviActivity.this);
            }
        }, delaySeconds * 1000);
    }

    public final void handleRouteCalculated() {
        logDebug("  ----onCalculateRouteSuccess3");
        // The retry count is reset so each newly calculated route gets three fresh accident
        // retries. Every per-route request uses pendingTips as its road list.
        eventCounter = 0;
        requestAllAccident();
        requestAllServicePaths(pendingTips);
        requestAllTolls(pendingTips);
        requestAccidentTexts(pendingTips);
        requestIepStrategies(pendingTips);
        hideAccidentViews();
    }

    public final void uploadNaviInfo() {
        // Nothing is sent before the first location fix or while the user is logged out.
        if (lastLocation != null && CarBenefitHelper.isLoggedIn()) {
            logDebug("uploadNaviInfo starting");
            UploadNaviInfoRequestModel model = new UploadNaviInfoRequestModel(lastLocation, driveDistance);
            logDebug("uploadNaviInfo starting===" + MyApplication.gson.toJson(model));
            HttpClientUtils.putJson("https://gateway.example:8083/api/cico-zhgs-app-user/app/navigation/upload/info", MyApplication.gson.toJson(model), new TokenStringCallback() {
                @Override
                public void onError(HttpCall call, Exception e) {
                    RouteNaviActivity.logMessage(RouteNaviActivity.this, "uploadNaviInfo fail");
                }

                @Override
                public void onSuccess(String response) {
                    RouteNaviActivity.logMessage(RouteNaviActivity.this, "uploadNaviInfo success" + response);
                }
            });
        }
    }

    public final void requestAllTolls(List<String> roadNames) {
        logDebug("getAllToll request");
        ServicePathRequestModel allTollRequest = new ServicePathRequestModel(roadNames);
        HttpClientUtils.putJson("https://gateway.example:8083/api/cico-zhgs-app-user/app/toll/path", MyApplication.gson.toJson(allTollRequest), new TokenStringCallback() {

            @Override
            public void onSuccess(String response) {
                RouteNaviActivity.logMessage(RouteNaviActivity.this, "getAllToll" + response);
                try {
                    // On success tollItems is replaced as a whole. Failures only log and keep the
                    // previous list.
                    BaseResponse<ArrayList<TollItemResponseModel>> body = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<ArrayList<TollItemResponseModel>>>() {
                    }.getType());
                    if (body.getCode() == 200) {
                        tollItems = body.getData();
                        for (TollItemResponseModel item : tollItems) {
                            // uploadLatlng runs before getLatlng is read for the distance from the
                            // start point.
                            item.uploadLatlng();
                            item.setDistanceNum(RouteNaviActivity.calculateDistance(RouteNaviActivity.this, item.getLatlng(), RouteNaviActivity.getStartPoint(RouteNaviActivity.this)));
                        }
                        // The list is sorted by TollItemResponseModel's own compareTo.
                        Collections.sort(tollItems);
                    } else {
                        RouteNaviActivity.logMessage(RouteNaviActivity.this, "getAllToll request fail");
                    }
                } catch (Exception e) {
                    RouteNaviActivity.logMessage(RouteNaviActivity.this, "getAllToll request fail");
                }
            }

            @Override
            public void onError(HttpCall call, Exception e) {
                RouteNaviActivity.logMessage(RouteNaviActivity.this, "getAllToll request fail");
            }
        });
    }

    /**
     * Marks the pushed accident as deleted and removes it from the pending list.
     */
    public final void removeAccidentEvent(String accidentId) {
        // The deleted flag is set only on the first model with this id in accidentModels. Removal
        // from accidentList below runs whether or not that model was found.
        if (accidentModels != null && accidentModels.size() > 0) {
            logDebug("个推删除事件成功" + accidentId);
            NaviAccidentModel acidentModel = findAccidentModelById(accidentId);
            if (acidentModel != null) {
                acidentModel.setShouldDelete(true);
            }
        }
        // Removal errors are logged and not rethrown, so a push can never break the caller.
        try {
            removeAccidentById(accidentId);
        } catch (Exception e) {
            CommonUtils.logError("unCatchException");
        }
    }

    public final void uploadNaviPosition(boolean startPoint, NaviLatLng naviLatLng, String type) {
        if (!CarBenefitHelper.isLoggedIn()) {
            return;
        }
        UploadPositionNaviRequestModel model = new UploadPositionNaviRequestModel(naviLatLng, type);

        String postUrl;
        if (startPoint) {
            // A new trip clears the id so its end upload cannot carry the previous trip's id.
            lastAccidentId = "";
            postUrl = "https://gateway.example:8083/api/cico-zhgs-app-user/app/navigation/start";
        } else {
            // The id arrives only when the start response comes back. An end upload sent before
            // then goes without an id.
            if (!lastAccidentId.isEmpty()) {
                model.setId(lastAccidentId);
            }
            postUrl = "https://gateway.example:8083/api/cico-zhgs-app-user/app/navigation/end";
        }

        HttpClientUtils.putJson(postUrl, MyApplication.gson.toJson(model), new TokenRawCallback() {
            @Override
            public void onSuccess(HttpCall call, String response) {
                // Start and end uploads share this callback, so the request's last path segment
                // tells them apart.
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
            public void onError(HttpCall call, Exception e) {
            }
        });
    }

    public final void removeMarkerAt(int position) {
        // position must be a valid index into markers, or get throws. The marker is taken out of
        // both the list and the map.
        Marker marker = markers.get(position);
        markers.remove(marker);
        marker.remove();
    }

    public final void uploadResumeData() {
        logDebug("uploadResumeData starting");
        // This upload has no login or location check, unlike uploadNaviInfo, so lastLocation may
        // still be null here.
        UploadNaviInfoRequestModel model = new UploadNaviInfoRequestModel(lastLocation, driveDistance);
        logDebug("uploadResumeData starting" + MyApplication.gson.toJson(model));
        HttpClientUtils.putJson("https://gateway.example:8083/api/cico-zhgs-app-user/app/navigation/upload/abnormal/info", MyApplication.gson.toJson(model), new TokenStringCallback() {
            @Override
            public void onError(HttpCall call, Exception e) {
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

    public final void removeAccidentById(String accidentId) {
        LinkedList<NaviAccidentModel> list = accidentList;
        if (list != null && list.size() > 0) {
            try {
                // Every entry matching the id is removed, not just the first.
                accidentList.removeIf(model -> matchesAccidentId(accidentId, model));
            } catch (Exception e) {
                CommonUtils.logError("unCatchException");
            }
        }
    }

    public final void requestExitToll() {
        RouteEventOrderRequestModel request = new RouteEventOrderRequestModel();
        // Bounds and road names come from the current navigation path and are cached. If either
        // one is null, both are recomputed together.
        if (boundsList == null || roadNames == null) {
            HashMap<String, List> listHashMap = CommonUtils.collectHighSpeedRoads(aMapNavi.getNaviPath());
            boundsList = listHashMap.get("latLngBoundsList");
            roadNames = listHashMap.get("highSpeedRoadList");
        }
        List<String> roads = roadNames;
        // Nothing is requested when the path has no highway roads.
        if (roads != null && !roads.isEmpty()) {
            request.setLatLngBounds(boundsList);
            request.setRoadDirectionTypeList(roadDirectionTypes);
            request.setRoadNameList(roadNames);
            HttpClientUtils.putJson("https://gateway.example:8083/api/cico-zhgs-app-user/app/toll/charge", MyApplication.gson.toJson(request), new TokenRawCallback() {
                @Override
                public void onError(HttpCall call, Exception e) {
                    RouteNaviActivity.incrementExitTollFailCount(RouteNaviActivity.this);
                    // Only transport errors raise the fail count. The failure handler runs once
                    // the count is above 3, which is the fourth failure onward. Non-200 replies
                    // and parse errors below check the count but never raise it.
                    if (RouteNaviActivity.getExitTollFailCount(RouteNaviActivity.this) > 3) {
                        RouteNaviActivity.handleExitTollFailure(RouteNaviActivity.this);
                    }
                }

                @Override
                public void onSuccess(HttpCall call, String response) {
                    try {
                        BaseResponse body = (BaseResponse) MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<List<NaviExitTollResponseModel>>>() {
                        }.getType());
                        if (body.getCode() == 200) {
                            // Only the first exit toll is used. An empty list keeps the previous
                            // exitToll. updateLatlng runs before getLatLng is read for the
                            // distance from the start point.
                            if (!((List) body.getData()).isEmpty()) {
                                RouteNaviActivity.setExitToll(RouteNaviActivity.this, (NaviExitTollResponseModel) ((List) body.getData()).get(0));
                                RouteNaviActivity.getExitToll(RouteNaviActivity.this).updateLatlng();
                                NaviExitTollResponseModel toll = RouteNaviActivity.getExitToll(RouteNaviActivity.this);
                                RouteNaviActivity activity = RouteNaviActivity.this;
                                toll.setCurrentDistance(RouteNaviActivity.calculateDistance(activity, RouteNaviActivity.getExitToll(activity).getLatLng(), RouteNaviActivity.getStartPoint(RouteNaviActivity.this)));
                                RouteNaviActivity.updateExitTollView(RouteNaviActivity.this);
                            }
                        } else if (RouteNaviActivity.getExitTollFailCount(RouteNaviActivity.this) > 3) {
                            RouteNaviActivity.handleExitTollFailure(RouteNaviActivity.this);
                        }
                    } catch (Exception e) {
                        if (RouteNaviActivity.getExitTollFailCount(RouteNaviActivity.this) > 3) {
                            RouteNaviActivity.handleExitTollFailure(RouteNaviActivity.this);
                        }
                    }
                }
            });
        }
    }

    public void updateInfoWindowDistance(Marker marker, View view) {
        NaviAccidentModel accident = (NaviAccidentModel) marker.getObject();
        if (accident != null) {
            TextView tvDistance = (TextView) view.findViewById(R.id.tv_navi_info_distance);
            if (tvDistance != null) {
                // The distance is truncated to whole metres, so 123.7 shows as "前方123米". The
                // marker's object must be a NaviAccidentModel, or the cast throws.
                tvDistance.setText("前方" + (int) accident.getDistance() + "米");
            } else {
                tvDistance.setText("");
            }
        }
    }

    public final IepAllResponseModel findIepModelById(String id) {
        // Linear search that returns the first model with an equal id, or null when there is none.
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
    public void updateAccidentInfoView(NaviAccidentModel model, View view) {
        if (model != null) {
            TextView tvDistance = (TextView) view.findViewById(R.id.tv_navi_info_distance);
            if (tvDistance != null) {
                // The integer division floors to 50 m steps. For example, 137.9 m truncates to
                // 137, which is 2 steps, shown as "100米". 30 m gives 0 steps, and that still shows
                // "50米".
                int steps = (int) model.getDistance() / 50;
                tvDistance.setText(new StringBuilder().append(steps != 0 ? 50 * steps : 50).append("米").toString());
            } else {
                tvDistance.setText("");
            }
            EventIconHelper.setEventIcon((ImageView) view.findViewById(R.id.iv_navi_info_icon), model.getEventType());
        }
    }

    public final void requestIepAreaDetail(String iepStrategyIds) {
        String url = "https://gateway.example:8083/api/cico-zhgs-app-user/app/incident/get/iep/strategy/by/id?iepStrategyIds="
                + iepStrategyIds + "&version=" + AppConfig.getInstance().getVersionName();
        logDebug("--getIepAreaDetail----" + url);
        HttpClientUtils.get(url, new TokenStringCallback() {
            @Override
            public void onError(HttpCall call, Exception e) {
                RouteNaviActivity.logMessage(RouteNaviActivity.this, "---getIepAreaDetail--fail1-");
                try {
                    // The error callback has no other link to the request, so the strategy id is
                    // read back from the query string. Any failure in this recovery is ignored.
                    String iepId = (String) call.request().url().queryParameterValues("iepStrategyIds").get(0);
                    IepAllResponseModel model = RouteNaviActivity.getIepModelById(RouteNaviActivity.this, iepId);
                    // The add flag is cleared only for a model that never received area or word
                    // order lists. A model that already has details keeps it.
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
                        // Only the first entry of the reply is used, and it is matched to the
                        // local model by id.
                        IepAreaOrderResponseModel areaOrder = (IepAreaOrderResponseModel) ((ArrayList) body.getData()).get(0);
                        IepAllResponseModel iepModel = RouteNaviActivity.getIepModelById(RouteNaviActivity.this, areaOrder.getId());
                        if (iepModel != null) {
                            // A reply with both lists empty or null drops the model from iepList.
                            if (areaOrder.getAreaOrderVOList() != null && areaOrder.getAreaOrderVOList().size() != 0
                                    || areaOrder.getWordOrderVOList() != null && areaOrder.getWordOrderVOList().size() != 0) {
                                iepModel.updateData(areaOrder);
                                RouteNaviActivity.logMessage(RouteNaviActivity.this, "---getIepAreaDetail---" + MyApplication.gson.toJson(iepModel));
                                // A strategy for the opposite direction is flagged for deletion
                                // and not shown.
                                if (!RouteNaviActivity.matchesRoadDirection(RouteNaviActivity.this, iepModel.getDirectionType(), iepModel.getRoadName())) {
                                    RouteNaviActivity.logMessage(RouteNaviActivity.this, "---getIepAreaDetail---反方向");
                                    iepModel.setShouldDelete(true);
                                } else {
                                    RouteNaviActivity.this.updateIepDistance(iepModel);
                                    // The isShow flag makes the area show only once, the first
                                    // time the distance is 50 m or less.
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

    public final NaviAccidentModel findAccidentModelById(String accidentId) {
        // Linear search that returns the first model with an equal id, or null when there is none.
        for (int i = 0; i < accidentModels.size(); i++) {
            NaviAccidentModel model = accidentModels.get(i);
            if (model.getId().equals(accidentId)) {
                return model;
            }
        }
        return null;
    }

    public final void requestAccidentPathPlanning(List<String> roadNames, List<LatLngBounds> boundsList) {
        RouteAccidentRequestModel request = new RouteAccidentRequestModel(roadNames, boundsList);
        HttpClientUtils.putJson("https://gateway.example:8083/api/cico-zhgs-app-user/app/incident/path/planning/v1.1", MyApplication.gson.toJson(request), new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    BaseResponse body = (BaseResponse) MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<ArrayList<NaviAccidentDetailResponseModel>>>() {
                    }.getType());
                    // Non-200 replies, errors and parse failures leave all accident state as it
                    // was.
                    if (body.getCode() == 200) {
                        // A non-empty reply replaces the detail list. Entries without a position
                        // are dropped, so the list can end up empty without the reset below
                        // running. That reset runs only when the server list itself is empty.
                        if (((ArrayList) body.getData()).size() > 0) {
                            RouteNaviActivity.getAccidentDetails(RouteNaviActivity.this).clear();
                            for (NaviAccidentDetailResponseModel detail : (ArrayList<NaviAccidentDetailResponseModel>) body.getData()) {
                                // skip accidents without a position
                                if (detail.getLatitude() != null && detail.getLongitude() != null) {
                                    RouteNaviActivity.getAccidentDetails(RouteNaviActivity.this).add(detail);
                                }
                            }
                        } else {
                            RouteNaviActivity.getDisplayedAccidents(RouteNaviActivity.this).clear();
                            RouteNaviActivity.setHasAccidents(RouteNaviActivity.this, false);
                        }
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError(HttpCall call, Exception e) {
            }
        });
    }

    public final void sendHandlerMessage(int what) {
        Message message = new Message();
        message.what = what;
        // The message is handled on messageHandler's looper. messageHandler must be set before
        // this is called.
        messageHandler.sendMessage(message);
    }
}
