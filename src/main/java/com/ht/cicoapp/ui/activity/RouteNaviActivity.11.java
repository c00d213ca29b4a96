package com.ht.cicoapp.ui.activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.MyNaviListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.TTSPlayListener;
import com.google.gson.Gson;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.model.NaviAccidentModel;
import com.ht.cicoapp.net.response.AccidentTextItemResponseModel;
import com.ht.cicoapp.net.response.IepAreaOrderVOItemResponseModel;
import com.ht.cicoapp.net.response.NaviExitTollResponseModel;
import com.ht.cicoapp.net.response.ServicePathResponseModel;
import com.ht.cicoapp.widget.FirstTopNaviAccidentRelativeLayout;
import com.ht.cicoapp.widget.ServiceNaviView;
import util.StringUtils;
import app.util.UmengEventTracker;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

public class RouteNaviActivity extends MyBaseActivity implements MyNaviListener, AMapNaviViewListener, ParallelRoadListener
        , TTSPlayListener, AMap.OnPolylineClickListener, AMap.InfoWindowAdapter {

    /**
     * The what codes of MainHandler. Each value must stay unique, because the switch picks the
     * branch by value alone.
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

    private static final int NAVI_LAYOUT_END = 225; // 结束导航
    private static final int NAVI_LAYOUT_SPEED_RECOVER_COUNTDOWN = 226; // 车速恢复倒计时
    private static final int NAVI_LAYOUT_EXIT_TOLL_WARNING_SHOW = 227; // 出口依据预警
    private static final int NAVI_LAYOUT_EXIT_TOLL_WARNING_HIDE = 228; // 出口依据预警取消

    private static final int NAVI_LAYOUT_SPEED_WARNING_SHOW = 230; //限速预警显示
    private static final int NAVI_LAYOUT_SPEED_WARNING_HIDE = 231; //限速预警隐藏


    public AMapNaviView naviView;
    public AMapNaviViewOptions naviViewOptions;//导航对象配置类。
    public FirstTopNaviAccidentRelativeLayout firstTopAccidentLayout;

    public List<String> roadNames;
    public Timer refreshTimer; //开启计时器

    public String lastEventId;

    public ServiceNaviView serviceNaviView;

    public MainHandler messageHandler;

    public Timer areaTimer;
    public Timer broadcastTimer;
    public Timer accidentCheckTimer2;
    public Timer cameraTimer2;
    public Timer iepAreaTimer;
    public Timer eventTimer;
    public Timer countdownTimer;
    public Timer cameraTimer;
    public Timer laneTimer;
    public Timer imageInfoTimer;
    public int countdownSeconds;

    public int cycleCount = 0;
    /**
     * Used by the TEXT_INFO_START branch, so it must be assigned before that message arrives. The
     * other branches use MyApplication.gson instead.
     */
    public Gson gson;

    /**
     * Callers off the main thread, such as Timer tasks, must go through here rather than touch
     * views directly. Delivery is asynchronous, so the view change happens after this returns.
     */
    public void postMessage(Message message) {
        messageHandler.sendMessage(message);
    }

    /**
     * Handler created without a Looper, so it delivers on the looper of the thread that constructs
     * it. Every case touches views, so it must be built on the main thread.
     */
    public class MainHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //倒计时
                case UPDATE_ACCIDENT_INFO_VIEW_TIME:
                    // With countdownSeconds = 5 the button reads the i_see text followed by
                    // "(5s)". The field is read when the message is handled, not when it was sent.
                    RouteNaviActivity.getCloseButton(RouteNaviActivity.this).setText(getText(R.string.i_see) + "(" + countdownSeconds + "s)");
                    break;
                //第一步开始界面共属性更改
                case UPDATE_ACCIDENT_INFO_VIEW_START:
                    RouteNaviActivity.getRootLayout(RouteNaviActivity.this).setVisibility(View.GONE);
                    RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).setVisibility(View.GONE);
                    // Clearing the end flag keeps TOP_VIEW_SHOW from bringing the second top
                    // layout back.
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
                    RouteNaviActivity.getBottomLayout(RouteNaviActivity.this).setVisibility(View.VISIBLE);
                    // The remaining-time line stays hidden until a speed-recover countdown arrives
                    // while the bottom layout is visible.
                    RouteNaviActivity.getRemainTimeView(RouteNaviActivity.this).setVisibility(View.GONE);
                    RouteNaviActivity.speakMessage(RouteNaviActivity.this, "您是否需要帮助?");
                    break;
                case UPDATE_ACCIDENT_INFO_VIEW_REQUEST_HELP_CANCEL:    //取消请求帮助
                    RouteNaviActivity.getBottomLayout(RouteNaviActivity.this).setVisibility(View.GONE);
                    break;
                case UPDATE_ACCIDENT_INFO_SERVICE_CONTINUE: //传入数据进行更新
                    // The first and second top layouts are never left visible together. Whichever
                    // is about to show hides the other and clears its end flag.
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
                    // The second layout is hidden even when the model is null, in which case
                    // nothing replaces it.
                    if (RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this) != null && RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).getVisibility() == View.VISIBLE) {
                        RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).setEnd(false);
                        RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).setVisibility(View.GONE);
                    }
                    if (accidentTextItemResponseModel7 != null) {
                        // setEnd(true) marks this layout as restorable by TOP_VIEW_SHOW, which
                        // prefers the first layout over the second.
                        RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this).setEnd(true);
                        RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this).setModelCycle(accidentTextItemResponseModel7);

                        HashMap<String, String> hashMap1 = new HashMap<String, String>();
                        hashMap1.put("roadName", accidentTextItemResponseModel7.getRoadName());
                        hashMap1.put("directionType", accidentTextItemResponseModel7.getDirectionTypeId());
                        hashMap1.put("milestone", String.valueOf(accidentTextItemResponseModel7.getMilestone()));
                        hashMap1.put("latlng", accidentTextItemResponseModel7.getLatitude() + "," + accidentTextItemResponseModel7.getLongitude());
                        hashMap1.put("deviceId", accidentTextItemResponseModel7.getDeviceId());
                        hashMap1.put("playlist", MyApplication.gson.toJson(accidentTextItemResponseModel7.getPlaylist()));
                        UmengEventTracker.reportServerEventFields("event_show_text_information_board", hashMap1);
                    }
                    break;
                case UPDATE_ACCIDENT_INFO_TEXT_INFO_END2:
                    RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).setEnd(false);
                    RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).setVisibility(View.GONE);
                    break;
                //======车道广播==========================================
                case UPDATE_ACCIDENT_INFO_TRAFFIC_INFO_START:
                    // The third top layout has the lowest priority. It is not shown while either
                    // the first or second is visible, and the early return skips the rest of the
                    // handler.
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
                    boolean iepFlag1 = false;
                    boolean iepFlag2 = false;
                    // Only one layout is hidden here, the first if visible, otherwise the second.
                    // End flags are left set, so TOP_VIEW_SHOW can show them again.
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
                    // Runs whether or not anything was hidden above.
                    RouteNaviActivity.getThirdTopLayout(RouteNaviActivity.this).restoreDisplay(true);
                    RouteNaviActivity.logMessage(RouteNaviActivity.this, "------iep-end1-" + RouteNaviActivity.getRefreshIntervalMs(RouteNaviActivity.this));
                    break;
                //===========分向车道广播==========================================
                case UPDATE_ACCIDENT_INFO_TRAFFIC_INFO_START2:
                    AccidentTextItemResponseModel accidentTextItemResponseModel = (AccidentTextItemResponseModel) msg.getData().getSerializable("AccidentTextItemResponseModel");
                    RouteNaviActivity.logMessage(RouteNaviActivity.this, "显示---车道情报板" + MyApplication.gson.toJson(accidentTextItemResponseModel));
                    // Mirror of the TEXT_INFO_START rule: showing the second layout first hides
                    // the first and clears its end flag.
                    if (RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this) != null && RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this).getVisibility() == View.VISIBLE) {
                        RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this).setEnd(false);
                        RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this).setVisibility(View.GONE);
                    }
                    RouteNaviActivity.logMessage(RouteNaviActivity.this, "显示===mLlytNotifyMessage2--" + RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).getVisibility() + "===" + (RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this) == null));
                    if (accidentTextItemResponseModel != null) {
                        // While the service path view is visible, the second layout is neither
                        // filled nor marked for restore, and no report is sent. The first layout
                        // has already been hidden by then.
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
                            UmengEventTracker.reportServerEventFields("event_show_divided_lane_situation_report_board", hashMap1);

                        }
                    }
                    break;
                // Clearing the end flag keeps this layout from being restored by TOP_VIEW_SHOW.
                case UPDATE_ACCIDENT_INFO_TEXT_INFO_END:
                    RouteNaviActivity.logMessage(RouteNaviActivity.this, "=======++++2");
                    RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this).setEnd(false);
                    RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this).setVisibility(View.GONE);
                    break;
                case UPDATE_ACCIDENT_INFO_IEP_AREA_START:
                    IepAreaOrderVOItemResponseModel AreaAccidentTextItemResponseModel3 = (IepAreaOrderVOItemResponseModel) msg.getData().getSerializable("IepAreaOrderVOItemResponseModel3");
                    if (AreaAccidentTextItemResponseModel3 != null) {
                        // Empty default is only for the log line when there is no current service
                        // model or it has no id.
                        String id = "";
                        if (RouteNaviActivity.getCurrentServiceModel(RouteNaviActivity.this) != null && RouteNaviActivity.getCurrentServiceModel(RouteNaviActivity.this).getId() != null) {
                            id = RouteNaviActivity.getCurrentServiceModel(RouteNaviActivity.this).getId();
                        }
                        RouteNaviActivity.logMessage(RouteNaviActivity.this, "显示---checkCurrentIepArea----显示管控区情报板 - id--" + id + "--车道:" + MyApplication.gson.toJson(AreaAccidentTextItemResponseModel3));
                        // With a first or second layout on screen, the area model is handed over
                        // with false, and nothing is spoken or reported. Speech and the report
                        // happen only when neither is visible.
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
                            hashMap1.put("laneNum", AreaAccidentTextItemResponseModel3.getLaneNum());
                            hashMap1.put("lanes", MyApplication.gson.toJson(AreaAccidentTextItemResponseModel3.getLanes()));
                            hashMap1.put("voiceBroadcastContent", AreaAccidentTextItemResponseModel3.getVoiceBroadcastContent());
                            UmengEventTracker.reportServerEventFields("event_show_proactive_control", hashMap1);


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
                            // The spoken text is the first word of the first order of the first
                            // lane. A null or empty lanes or order list throws, and the catch then
                            // skips the panel update and the report as well.
                            try {
                                RouteNaviActivity.speakMessage(RouteNaviActivity.this, AreaAccidentTextItemResponseModel4.getLanes().get(0).getOrderContentList().get(0).getWord());
                                // Comes after the speech call, so a failure in extracting the word
                                // leaves the panel unchanged.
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
                                UmengEventTracker.reportServerEventFields("event_show_proactive_control", hashMap1);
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
                    // Ends the navigation overlay: root, service path and bottom layouts are all
                    // hidden together.
                    RouteNaviActivity.this.setRouteCameShow(false);
                    RouteNaviActivity.getRootLayout(RouteNaviActivity.this).setVisibility(View.GONE);
                    serviceNaviView.setVisibility(View.GONE);
                    RouteNaviActivity.getBottomLayout(RouteNaviActivity.this).setVisibility(View.GONE);
                    break;
                case NAVI_LAYOUT_SPEED_RECOVER_COUNTDOWN: //车速恢复倒计时
                    // The countdown text appears only while the help prompt at the bottom is
                    // visible; otherwise the message is dropped.
                    if (RouteNaviActivity.getBottomLayout(RouteNaviActivity.this).getVisibility() == View.VISIBLE) {
                        RouteNaviActivity.getRemainTimeView(RouteNaviActivity.this).setVisibility(View.VISIBLE);
                        // The sender must put an int under "toastSecond". The cast unboxes, so a
                        // missing key fails here. For example, 3 shows "(3s)".
                        int remainSeconds = (int) msg.getData().get("toastSecond");
                        RouteNaviActivity.getRemainTimeView(RouteNaviActivity.this).setText("车速已恢复正常，预警即将消失（" + remainSeconds + "s）");
                    }
                    break;
                case NAVI_LAYOUT_EXIT_TOLL_WARNING_HIDE: //出口依据预警取消

                    RouteNaviActivity.getTollReminderView(RouteNaviActivity.this).setVisibility(View.GONE);
                    break;
                // Restores at most one layout, and the first takes precedence when both carry the
                // end flag.
                case UPDATE_ACCIDENT_INFO_TOP_VIEW_SHOW:
                    if (RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this) != null && RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this).isEnd()) {
                        RouteNaviActivity.getFirstTopLayout(RouteNaviActivity.this).setVisibility(View.VISIBLE);

                    } else if (RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this) != null && RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).isEnd()) {
                        RouteNaviActivity.getSecondTopLayout(RouteNaviActivity.this).setVisibility(View.VISIBLE);
                    }
                    break;

                case NAVI_LAYOUT_EXIT_TOLL_WARNING_SHOW: //出口依据预警展现
                    NaviExitTollResponseModel warnInfo = (NaviExitTollResponseModel) msg.getData().getSerializable("MessageData");
                    // A null payload leaves the toll reminder view as it was.
                    if (warnInfo != null) {
                        RouteNaviActivity.getTollReminderView(RouteNaviActivity.this).setData(warnInfo);
                    }
                    break;
                //车速限流提示框
                case NAVI_LAYOUT_SPEED_WARNING_SHOW:
                    // "MessageData" must hold a String for this branch. A null value leaves the
                    // speed view unchanged and hidden if it was hidden.
                    String info = (String) msg.getData().getSerializable("MessageData");
                    if (info != null) {
                        RouteNaviActivity.getSpeedView(RouteNaviActivity.this).setText(info);
                        RouteNaviActivity.getSpeedView(RouteNaviActivity.this).setVisibility(View.VISIBLE);
                    }
                    break;

                // Hides without clearing the text, so the next SHOW overwrites it.
                case NAVI_LAYOUT_SPEED_WARNING_HIDE:
                    RouteNaviActivity.getSpeedView(RouteNaviActivity.this).setVisibility(View.GONE);
                    break;

                default:
                    break;
            }
        }
    }

}
