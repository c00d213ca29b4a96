package com.ht.cicoapp.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import com.amap.api.navi.TTSPlayListener;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.help.Tip;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonParser;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.request.UploadPositionNaviRequestModel;
import com.ht.cicoapp.net.response.IepAllResponseModel;
import com.ht.cicoapp.net.response.NaviExitTollResponseModel;
import com.ht.cicoapp.net.response.ServicePathResponseModel;
import com.ht.cicoapp.net.response.TollItemResponseModel;
import com.ht.cicoapp.ui.activity.MainActivity;
import com.ht.cicoapp.ui.activity.RouteNaviActivity;
import com.ht.cicoapp.bean.MyTip;
import com.ht.cicoapp.model.NaviAccidentModel;
import com.ht.cicoapp.ui.dialog.ReceivePointsSuccessDialog;
import com.ht.cicoapp.ui.dialog.SearchDialog;
import com.ht.cicoapp.ui.login.LoginActivity;
import com.ht.cicoapp.widget.NaviInfoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.DistanceUtils;
import okhttp3.Call;
import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import app.util.RoutePrefs;
import standin.server.StandInServer;

/** Route planning, navigation, daily drive points and the common route, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RoutePlanTest {

    @Before
    public void server() throws Exception {
        StandInServer.start();
        AppPreferences.instance = null;
        Utils.init(RuntimeEnvironment.getApplication());
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
    }

    @After
    public void stopServer() {
        waitFor(() -> HttpClientUtils.getClient().dispatcher().runningCallsCount() == 0);
        StandInServer.stop();
    }

    /** Plan a route between two places: the route computed for them, with the events, service areas and toll gates on it. */
    @Test
    public void planShowsRoutesAndWhatLiesOnThem() {
        login("13911112101");
        RoutePlanActivity plan = plan("杭州东站", new NaviLatLng(30.2906, 120.2127), "嘉兴", new NaviLatLng(30.7500, 120.7600));
        waitFor(() -> plan.tollLoaded && plan.serviceAreaLoaded && plan.roadEventLoaded && !plan.alongBeanList.isEmpty());
        assertEquals(Set.of("G60沪昆高速"), new HashSet<>(plan.roadNames));
        assertTrue(plan.selectedPath.getAllLength() > 60000);
        assertEquals(List.of("彭埠", "余杭", "长安", "海宁", "嘉兴"), plan.tollList.stream().map(TollItemResponseModel::getName).collect(Collectors.toList()));
        assertEquals(List.of("长安服务区"), plan.serviceAreaList.stream().map(ServicePathResponseModel::getName).collect(Collectors.toList()));
        assertEquals(List.of("E01", "E06"), eventIds(plan));
        assertEquals(eventIds(plan), plan.routeEventList.stream().map(e -> e.getIncidentInfoVO().getId()).sorted().collect(Collectors.toList()));
    }

    /** Rule: only what lies on the route's highway stretches and on its carriageway: the way back has the other direction's events; another highway has none of them. */
    @Test
    public void eventsAndServiceAreasAlongARouteFollowItsDirection() {
        RoutePlanActivity back = plan("嘉兴", new NaviLatLng(30.7500, 120.7600), "杭州东站", new NaviLatLng(30.2906, 120.2127));
        waitFor(() -> back.tollLoaded && back.serviceAreaLoaded && back.roadEventLoaded && !back.alongBeanList.isEmpty());
        assertEquals(List.of("E02"), eventIds(back));
        // 长安服务区 towards Shanghai (on the way there) is not on the way back
        assertTrue(back.serviceAreaList.stream().noneMatch(area -> "S001".equals(area.getServiceId())));
        back.finish();
        RoutePlanActivity elsewhere = plan("宁波站", new NaviLatLng(29.8683, 121.5440), "绍兴北站", new NaviLatLng(30.0200, 120.5800));
        waitFor(() -> elsewhere.tollLoaded && elsewhere.serviceAreaLoaded && elsewhere.roadEventLoaded);
        assertTrue(elsewhere.serviceAreaList.stream().noneMatch(area -> area.getRoadName().startsWith("G60")));
        assertTrue(eventIds(elsewhere).stream().noneMatch(List.of("E01", "E02", "E06", "E08")::contains));
    }

    /** Start navigation on the planned route: the trip starts on the server, the car drives the route, and on arrival the trip ends with the distance driven. */
    @Test
    public void navigateToTheDestination() {
        login("13911112102");
        RoutePlanActivity plan = plan("杭州东站", new NaviLatLng(30.2906, 120.2127), "余杭", new NaviLatLng(30.4190, 120.3010));
        waitFor(() -> plan.tollLoaded && plan.serviceAreaLoaded && plan.roadEventLoaded);
        RouteNaviActivity navi = navigate(plan);
        assertEquals(2003, shadowOf(navi).getResultCode());
        assertEquals(plan.selectedPath.getAllLength(), shadowOf(navi).getResultIntent().getIntExtra("logoutRoadDriveDistance", 0));
        assertTrue(navi.tollItems.stream().map(TollItemResponseModel::getName).collect(Collectors.toList()).containsAll(List.of("彭埠", "余杭")));
        // the trip summary as the navigation hands it over (drive time in ms), here after 2.5 minutes and 2.4 km
        Intent summary = new Intent(RuntimeEnvironment.getApplication(), RouteSubscribeMapActivity.class).putExtra("currentRealDriveDis", 2400).putExtra("driveTime", 150000L);
        NaviInfoView info = Robolectric.buildActivity(RouteSubscribeMapActivity.class, summary).setup().get().binding.viewFinishNavi;
        assertEquals(List.of("2分钟", "2.4公里", "57km/h"), List.of(info.binding.tvDrivingTime.getText().toString(), info.binding.tvSectionMileage.getText().toString(), info.binding.tvAverageSpeedPerHour.getText().toString()));
        NaviUtils.fetchDailyDriveMileage();
        waitFor(() -> AppPreferences.getInstance().getUserTodayNaviInfo() != null);
        assertEquals(16, AppPreferences.getInstance().getUserTodayNaviInfo().getTodayDriveMile());
    }

    /**
     * While navigating (G92): a road event withdrawn and pushed again live, its notice spoken once the car comes within
     * the app's 2050 m of it and not before, an info board within 500 m, the control strategy the car drives into
     * and the exit-toll reminder once the car is within the alert radius the server gives for the exit gate (3000 m), not before.
     */
    @Test
    public void noticesOnTheWay() throws Exception {
        login("13911112105");
        RoutePlanActivity plan = plan("杭州东站", new NaviLatLng(30.2906, 120.2127), "绍兴北站", new NaviLatLng(30.0200, 120.5800));
        waitFor(() -> plan.tollLoaded && plan.serviceAreaLoaded && plan.roadEventLoaded);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        DebouncedClickListener.lastClickTime = 0;
        plan.binding.btnStartNavigation.performClick();
        ActivityController<RouteNaviActivity> controller = Robolectric.buildActivity(RouteNaviActivity.class, shadowOf(plan).getNextStartedActivityForResult().intent).setup();
        RouteNaviActivity navi = controller.get();
        List<String> spoken = new CopyOnWriteArrayList<>();
        RouteNaviActivity.getAMapNavi(navi).addTTSPlayListener(new TTSPlayListener() {
            @Override
            public void onPlayStart(String text) {
                spoken.add(text);
            }

            @Override
            public void onPlayEnd(String text) {
            }
        });
        waitFor(() -> event(navi, "E03") != null && navi.accidentTexts.size() == 1 && area(navi) != null && navi.exitToll != null);
        NaviExitTollResponseModel exit = navi.exitToll;
        assertTrue(navi.calculateDistance(exit.getLatLng(), navi.currentLatLng) > 3000);

        MyApplication.dispatchMessage(Message.obtain(null, 0, "{\"active\":\"事件增量数据\",\"params\":{\"id\":\"E03\",\"type\":1}}"));
        drive(() -> event(navi, "E03") == null);
        MyApplication.dispatchMessage(Message.obtain(null, 0, "{\"active\":\"事件增量数据\",\"params\":{\"id\":\"E03\",\"type\":0,"
                + "\"roadName\":\"G92杭州湾环线高速\",\"directionType\":\"01\",\"latitude\":\"30.17500\",\"longitude\":\"120.28200\"}}"));
        waitFor(() -> event(navi, "E03") != null);
        NaviLatLng accident = event(navi, "E03").getLatLng();
        drive(() -> spoken.stream().anyMatch(text -> text.contains("发生交通事故")));
        assertTrue(navi.calculateDistance(accident, navi.currentLatLng) <= 2050 && navi.calculateDistance(accident, navi.currentLatLng) > 1000);
        assertTrue(event(navi, "E03").getMarker().isVisible());

        NaviLatLng board = navi.accidentTexts.get(0).getLatLng();
        drive(() -> navi.firstTopAccidentLayout.getVisibility() == View.VISIBLE);
        assertTrue(navi.calculateDistance(board, navi.currentLatLng) <= 500);
        assertEquals("萧山段车多缓行 请保持车距", navi.firstTopAccidentLayout.notifyText.getText().toString());

        IepAllResponseModel area = area(navi);
        drive(() -> navi.currentIep != null);
        assertEquals("IEP-G92-020", navi.currentIep.getId());
        float length = navi.calculateDistance(area.getLatlng(), area.getEndLatlng());
        // shown from 50 m before the area's start
        assertTrue(navi.calculateDistance(area.getLatlng(), navi.currentLatLng) < length && navi.calculateDistance(area.getEndLatlng(), navi.currentLatLng) < length + 50);
        assertEquals("前方萧山段车道管控 请按车道指示行驶", navi.currentIep.getWordOrderVOList().get(0).getLanes().get(0).getOrderContentList().get(0).getWord());

        assertNotEquals(View.VISIBLE, navi.tollReminderView.getVisibility());
        drive(() -> navi.tollReminderView.getVisibility() == View.VISIBLE);
        assertTrue(navi.calculateDistance(exit.getLatLng(), navi.currentLatLng) <= 3000);
        assertEquals(exit.getName(), navi.exitToll.getName());
        controller.destroy();
    }

    static IepAllResponseModel area(RouteNaviActivity navi) {
        return navi.iepList.stream().filter(model -> model.getId().equals("IEP-G92-020")).findFirst().orElse(null);
    }

    static NaviAccidentModel event(RouteNaviActivity navi, String id) {
        return navi.accidentModels.stream().filter(model -> model.getId().equals(id)).findFirst().orElse(null);
    }

    /** Drives on 3 s at a time, giving the screen's timers (real time, every 500 ms) a look at each position, until done. */
    static void drive(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            Thread.sleep(120);
        }
        assertTrue("not reached", done.getAsBoolean());
    }

    /** Back from a drive past the day's target, the plan shows the drive points received; today's mileage counts the drive. */
    @Test
    public void dailyDrivePointsAfterADrive() {
        login("13911112103");
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> AppPreferences.getInstance().getHcUserInfo() != null);
        RoutePlanActivity plan = plan("杭州东站", new NaviLatLng(30.2906, 120.2127), "余杭", new NaviLatLng(30.4190, 120.3010));
        waitFor(() -> plan.tollLoaded && plan.serviceAreaLoaded && plan.roadEventLoaded && AppPreferences.getInstance().getUserTodayNaviInfo() != null);
        assertEquals(0, AppPreferences.getInstance().getUserTodayNaviInfo().getTodayDriveMile());
        RouteNaviActivity navi = navigate(plan);
        shadowOf(plan).receiveResult(navi.getIntent(), 2003, shadowOf(navi).getResultIntent());
        waitFor(() -> today().equals(AppPreferences.getInstance().getDailyDrivePoint()) && AppPreferences.getInstance().getUserTodayNaviInfo().getTodayDriveMile() == 16);
        ReceivePointsSuccessDialog dialog = (ReceivePointsSuccessDialog) plan.getSupportFragmentManager().findFragmentByTag("receivePointsSuccess");
        assertEquals("领取成功，积分+20", dialog.binding.tvSignInSuccess.getText().toString());
    }

    /** Rule: the drive points come once a day, and only once the day's kilometres reach the target. */
    @Test
    public void drivePointsOnceADay() {
        login("13911112104");
        assertEquals(List.of(false), integral(1));
        trip(new NaviLatLng(30.2906, 120.2127), new NaviLatLng(30.4190, 120.3010));
        int before = points();
        assertEquals(List.of(true, true), integral(2));
        assertEquals(before + 20, points());
    }

    /** Search a destination from the device's place, plan, keep the chosen route; the screen opens on the kept route next time. */
    @Test
    public void keepACommonRoute() {
        CommonRouteActivity first = Robolectric.buildActivity(CommonRouteActivity.class).setup().get();
        waitFor(() -> !first.binding.tvRouteStart.getText().toString().isEmpty());
        DebouncedClickListener.lastClickTime = 0;
        first.binding.tvRouteEnd.performClick();
        ShadowLooper.idleMainLooper();
        SearchDialog search = (SearchDialog) first.getSupportFragmentManager().findFragmentByTag("SearchDialog");
        ((SearchView) search.requireView().findViewById(R.id.search_view)).setQuery("嘉兴", true);
        ListView tips = search.requireView().findViewById(R.id.lv_input_tip_list);
        waitFor(() -> tips.getAdapter() != null && tips.getAdapter().getCount() >= 2);
        int at = 0;
        while (!((MyTip) tips.getAdapter().getItem(at)).getTip().getName().equals("嘉兴南站")) {
            at++;
        }
        tips.performItemClick(tips.getChildAt(at), at, at);
        waitFor(() -> !first.paths.isEmpty());
        first.binding.tvConfirmRoute.performClick();
        first.finish();
        assertTrue(first.paths.size() >= 2);

        CommonRouteActivity again = Robolectric.buildActivity(CommonRouteActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.binding.clConfirmRoute.getVisibility());
        assertEquals("武林广场", again.binding.tvRouteStart.getText().toString());
        assertEquals("嘉兴南站", again.binding.tvRouteEnd.getText().toString());
        assertEquals(DistanceUtils.formatDistance(first.paths.get(0).getPath().getAllLength()) + DistanceUtils.formatTime(first.paths.get(0).getPath().getAllTime()),
                again.binding.tvDistanceTime.getText().toString());
    }

    /** An end kept without a position (a tip the search may give) opens with its name next time. */
    @Test
    public void aKeptEndWithoutAPositionOpens() {
        SPUtils.getInstance().clear();
        Tip tip = new Tip();
        tip.setName("嘉兴南站");
        SPUtils.getInstance().put(RoutePrefs.COMMON_ROUTE_END_LOCATION, MyApplication.gson.toJson(new MyTip(tip, 0)));
        CommonRouteActivity screen = Robolectric.buildActivity(CommonRouteActivity.class).setup().get();
        assertEquals("嘉兴南站", screen.binding.tvRouteEnd.getText().toString());
    }

    /** A start picked without a position shows its name and keeps the located start; the screen opens with it next time. */
    @Test
    public void aStartWithoutAPositionKeepsTheLocatedStart() {
        SPUtils.getInstance().clear();
        CommonRouteActivity screen = Robolectric.buildActivity(CommonRouteActivity.class).setup().get();
        waitFor(() -> !screen.binding.tvRouteStart.getText().toString().isEmpty());
        NaviLatLng located = screen.startLocation;
        Tip tip = new Tip();
        tip.setName("杭州东站");
        // what the search dialog hands its listener
        screen.onTipClick(new MyTip(tip, 0), 0);
        assertEquals("杭州东站", screen.binding.tvRouteStart.getText().toString());
        assertEquals(located, screen.startLocation);
        assertEquals("杭州东站", Robolectric.buildActivity(CommonRouteActivity.class).setup().get().binding.tvRouteStart.getText().toString());
    }

    /** Rule: no route is planned until both ends are chosen; a refresh or a preference before that plans nothing. */
    @Test
    public void noCommonRoutePlannedWithoutAnEnd() {
        SPUtils.getInstance().clear();
        CommonRouteActivity screen = Robolectric.buildActivity(CommonRouteActivity.class).setup().get();
        waitFor(() -> !screen.binding.tvRouteStart.getText().toString().isEmpty());
        screen.binding.bgRefreshMap.performClick();
        screen.binding.bgExpandRoutePreference.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(screen.progressDialog);
    }

    /** Taps "start navigation" on the plan and drives the route to its end; the navigation screen. */
    static RouteNaviActivity navigate(RoutePlanActivity plan) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        DebouncedClickListener.lastClickTime = 0;
        plan.binding.btnStartNavigation.performClick();
        Intent started = shadowOf(plan).getNextStartedActivityForResult().intent;
        ActivityController<RouteNaviActivity> controller = Robolectric.buildActivity(RouteNaviActivity.class, started).setup();
        RouteNaviActivity navi = controller.get();
        for (int i = 0; i < 200 && shadowOf(navi).getResultCode() != 2003; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        }
        waitFor(() -> HttpClientUtils.getClient().dispatcher().runningCallsCount() == 0);
        // finished: gone as on a device (its timers and subscriptions end)
        controller.pause().stop().destroy();
        return navi;
    }

    static List<String> eventIds(RoutePlanActivity plan) {
        return plan.alongBeanList.stream().map(e -> e.getAccidentDetailResponseModel().getId()).sorted().collect(Collectors.toList());
    }

    /** The answers of the app's daily drive points call, asked n times. */
    static List<Boolean> integral(int n) {
        List<Boolean> answers = new CopyOnWriteArrayList<>();
        for (int i = 0; i < n; i++) {
            HttpClientUtils.get("https://api.example:8083/api/app-navigation/calc/point/integral", new TokenStringCallback() {
                @Override
                public void onSuccess(String response) {
                    answers.add((Boolean) MyApplication.gson.fromJson(response, BaseResponse.class).getData());
                }

                @Override
                public void onError(Call call, Exception e) {
                }
            });
            waitFor(() -> HttpClientUtils.getClient().dispatcher().runningCallsCount() == 0);
        }
        waitFor(() -> answers.size() == n);
        return answers;
    }

    /** A trip as the navigation screen reports it: its start and end positions. */
    static void trip(NaviLatLng from, NaviLatLng to) {
        for (String end : new String[]{"start", "end"}) {
            UploadPositionNaviRequestModel at = new UploadPositionNaviRequestModel(end.equals("start") ? from : to, end);
            HttpClientUtils.putJson("https://gateway.example:8083/api/cico-zhgs-app-user/app/navigation/" + end, MyApplication.gson.toJson(at), new TokenStringCallback() {
                @Override
                public void onSuccess(String response) {
                }

                @Override
                public void onError(Call call, Exception e) {
                }
            });
            waitFor(() -> HttpClientUtils.getClient().dispatcher().runningCallsCount() == 0);
        }
    }

    /** The user's points, as the member page reads them. */
    static int points() {
        int[] points = {-1};
        HttpClientUtils.get("https://gateway.example:8083/api/cico-zhgs-app-user/app/member/info", new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                points[0] = JsonParser.parseString(response).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("currentPoint").getAsInt();
            }

            @Override
            public void onError(Call call, Exception e) {
            }
        });
        waitFor(() -> points[0] >= 0);
        return points[0];
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static RoutePlanActivity plan(String from, NaviLatLng start, String to, NaviLatLng end) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoutePlanActivity.class);
        intent.putExtra("fromJump", "route");
        intent.putExtra("startRouteName", from);
        intent.putExtra("startRouteLatlng", MyApplication.gson.toJson(start));
        intent.putExtra("endRouteName", to);
        intent.putExtra("endRouteLatlng", MyApplication.gson.toJson(end));
        return Robolectric.buildActivity(RoutePlanActivity.class, intent).setup().get();
    }

    /** Signs in as the user does: SMS code from the server, privacy ticked, login. */
    static void login(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.etLoginPhone.setText(phone);
        login.binding.tvGetCode.performClick();
        waitFor(() -> StandInServer.lastSmsCode(phone) != null);
        login.binding.etLoginCode.setText(StandInServer.lastSmsCode(phone));
        login.binding.ivCheck.performClick();
        login.binding.tvLogin.performClick();
        waitFor(() -> AppPreferences.getInstance().isUserLogin());
    }

    /** Runs the main looper until done holds; OkHttp answers on its own threads. */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
