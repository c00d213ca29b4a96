package com.ht.cicoapp.ui.roadConditionSubscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.Utils;
import com.ht.cicoapp.FailingGateway;
import com.ht.cicoapp.R;
import com.ht.cicoapp.bean.MyTip;
import com.ht.cicoapp.bean.SubscribeToRoadConditionsOrder;
import com.ht.cicoapp.net.response.BannerResponseModel;
import com.ht.cicoapp.net.response.HomeFunctionItemResponseModel;
import com.ht.cicoapp.net.response.MoreFunctionListResponseModel;
import com.ht.cicoapp.net.response.NaviAccidentDetailResponseModel;
import com.ht.cicoapp.ui.activity.MainActivity;
import com.ht.cicoapp.ui.activity.MoreActivity;
import com.ht.cicoapp.ui.activity.NoticeActivity;
import com.ht.cicoapp.ui.dialog.NoticeFilterFragment;
import com.ht.cicoapp.ui.dialog.SearchDialog;
import com.ht.cicoapp.ui.fragment.HomeFragment;
import com.ht.cicoapp.ui.login.LoginActivity;
import com.ht.cicoapp.ui.map.RoutePlanActivity;
import com.ht.cicoapp.ui.roadConditionQuery.RoadConditionInquiryActivity;
import com.ht.cicoapp.ui.search.RoadConditionQueryActivity;
import com.ht.cicoapp.ui.search.ServiceAreaSearchActivity;
import com.ht.cicoapp.ui.widget.RouteEventView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.net.HttpClientUtils;
import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import standin.server.StandInServer;

/** Home, road conditions, subscriptions, notices and search, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RoadConditionTest {

    @Before
    public void server() throws Exception {
        StandInServer.start();
        // Each test is a fresh install: the app's preferences and blankj's utils must not hold an earlier test's application.
        AppPreferences.instance = null;
        Utils.init(RuntimeEnvironment.getApplication());
        // nor may the app's bus still hold an earlier test's screens (route requests go to every home screen on it)
        ReflectionHelpers.<List<?>>getField(RxBus.getDefault(), "subscriptions").clear();
    }

    @After
    public void stopServer() {
        // calls still running belong to this test's screens: let them answer here, not in the next test
        waitFor(() -> HttpClientUtils.getClient().dispatcher().runningCallsCount() == 0);
        StandInServer.stop();
    }

    /** The home tab shows the server's quick functions and the banners of running campaigns; "更多" lists the business centre. */
    @Test
    public void homeShowsQuickFunctionsBannersAndMore() {
        login("13911110010");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        waitFor(() -> home.functionList.size() == 5 && home.bannerList.size() == 3);
        assertEquals(List.of("订阅路况", "通行记录", "服务区", "ETC", "更多"), home.functionList.stream().map(HomeFunctionItemResponseModel::getName).collect(Collectors.toList()));
        assertEquals(List.of("路况订阅", "多跑多得", "高速货运"), home.bannerList.stream().map(BannerResponseModel::getName).collect(Collectors.toList()));
        assertTrue(screen(main).contains("通行记录\n服务区\nETC\n更多"));

        clickInRow(home.binding.functionRecycler, 4, R.id.cl_function);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, opened).setup().get();
        waitFor(() -> more.functionList.size() == 3);
        assertEquals(List.of("收费相关", "车主服务", "其他"), more.functionList.stream().map(MoreFunctionListResponseModel::getClassificationName).collect(Collectors.toList()));
    }

    /** On home, search places and pick two (each opens route planning); the search keeps them, newest first, until cleared. */
    @Test
    public void searchKeepsPickedPlacesUntilCleared() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        for (String place : new String[]{"西湖风景名胜区", "杭州东站"}) {
            openSearch(home);
            pick(home.searchDialog, place);
            Intent plan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(RoutePlanActivity.class.getName(), plan.getComponent().getClassName());
            assertTrue(plan.getStringExtra("tip").contains(place));
        }

        ListView list = openSearch(home);
        assertEquals(List.of("我的位置", "杭州东站", "西湖风景名胜区"), places(list));
        home.searchDialog.requireView().findViewById(R.id.btn_clear_search_history).performClick();
        waitFor(() -> places(list).isEmpty());
        home.searchDialog.dismiss();
        assertEquals(List.of("我的位置"), places(openSearch(home)));
    }

    /** Search toll gates by name, subscribe two, the manager lists them; switch one off and delete the other. */
    @Test
    public void subscribeTollGatesThenSwitchOffAndDelete() {
        login("13911110018");
        RoadConditionSubscribeManagerActivity manager = Robolectric.buildActivity(RoadConditionSubscribeManagerActivity.class).setup().get();
        manager.binding.viewTollGateSubscribe.performClick();
        waitFor(() -> manager.binding.clNoSubscribe.getVisibility() == View.VISIBLE);
        manager.binding.btnAddSubscribe.performClick();
        ShadowLooper.idleMainLooper();
        TollGateSearchDialog search = (TollGateSearchDialog) manager.getSupportFragmentManager().findFragmentByTag("TollGateSearchDialog");
        search.binding.searchView.setQuery("G60", false);
        waitFor(() -> search.tollGates.size() == 6);
        assertEquals("彭埠", search.tollGates.get(0).getName());
        clickInRow(search.binding.tollGateList, 0, R.id.tv_subscribe);
        waitFor(() -> search.tollGates.get(0).isSubscribeStatus());
        clickInRow(search.binding.tollGateList, 1, R.id.tv_subscribe);
        waitFor(() -> search.tollGates.get(1).isSubscribeStatus());
        assertEquals("取消订阅", rowText(search.binding.tollGateList, 1, R.id.tv_subscribe));
        search.dismiss();

        waitFor(() -> manager.displayedOrders.size() == 2);
        assertEquals(List.of("彭埠", "余杭"), names(manager.displayedOrders));
        clickInRow(manager.binding.rcvRoadConditions, 0, R.id.iv_switch);
        waitFor(() -> manager.displayedOrders.get(0).getRoadConditionInfo().getStatus() == 0);
        assertFalse(row(manager.binding.rcvRoadConditions, 0).findViewById(R.id.iv_switch).isSelected());

        clickInRow(manager.binding.rcvRoadConditions, 1, R.id.view_check);
        manager.binding.viewCancelSubscribe.performClick();
        ShadowLooper.idleMainLooper();
        click(manager, "取消订阅");
        waitFor(() -> manager.displayedOrders.size() == 1);
        assertEquals(List.of("彭埠"), names(manager.displayedOrders));
    }

    /** Push time (workdays, real time), push way (app and SMS) and event types are saved on the server and read back. */
    @Test
    public void pushSettingsAreSavedAndReadBack() {
        login("13911110020");
        SubscribeToRoadConditionsSettingActivity settings = Robolectric.buildActivity(SubscribeToRoadConditionsSettingActivity.class).setup().get();
        waitFor(() -> settings.setting != null);
        assertEquals("每天实时", settings.binding.pushTimeValue.getText().toString());
        assertEquals("APP推送", settings.binding.pushWayValue.getText().toString());
        assertEquals("站点管制，主线管制…", settings.binding.pushTrafficEventsText.getText().toString());

        settings.binding.pushTimeTitle.performClick();
        ShadowLooper.idleMainLooper();
        PushTimeDialog time = (PushTimeDialog) settings.getSupportFragmentManager().getFragments().get(0);
        clickInRow(time.binding.rcvSpecifyTime, 5, R.id.tv_specify_time);
        clickInRow(time.binding.rcvSpecifyTime, 6, R.id.tv_specify_time);
        time.binding.btnFilterOk.performClick();
        waitFor(() -> settings.binding.pushTimeValue.getText().toString().equals("工作日实时"));

        settings.binding.pushWayTitle.performClick();
        ShadowLooper.idleMainLooper();
        PushWayDialog way = (PushWayDialog) settings.getSupportFragmentManager().getFragments().get(0);
        way.binding.ivSmsSwitch.performClick();
        way.binding.btnFilterOk.performClick();
        waitFor(() -> settings.binding.pushWayValue.getText().toString().equals("APP推送、短信推送"));

        settings.binding.pushTrafficEventsLayout.performClick();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        NoticeFilterFragment events = (NoticeFilterFragment) settings.getSupportFragmentManager().findFragmentByTag("PushTrafficEventsDialog");
        for (int i : new int[]{0, 2, 4, 5, 6, 7}) {
            events.filterGrid.getChildAt(i).performClick();
        }
        events.okButton.performClick();
        waitFor(() -> events.isDetached() || events.getDialog() == null);
        assertEquals("主线管制，交通事故", settings.binding.pushTrafficEventsText.getText().toString());

        SubscribeToRoadConditionsSettingActivity again = Robolectric.buildActivity(SubscribeToRoadConditionsSettingActivity.class).setup().get();
        waitFor(() -> again.setting != null);
        assertEquals("工作日实时", again.binding.pushTimeValue.getText().toString());
        assertEquals("APP推送、短信推送", again.binding.pushWayValue.getText().toString());
        assertEquals(List.of("02", "04"), again.setting.getEventTypeList());
        assertEquals("主线管制，交通事故", again.binding.pushTrafficEventsText.getText().toString());
    }

    /** The event panel, closed by a touch outside before a failed save answers (the gateway answers 502 with no body), crashes nothing; the page says so. */
    @Test
    public void eventPanelClosedBeforeAFailedSaveCrashesNothing() throws Exception {
        login("13911110035");
        SubscribeToRoadConditionsSettingActivity settings = Robolectric.buildActivity(SubscribeToRoadConditionsSettingActivity.class).setup().get();
        waitFor(() -> settings.setting != null);
        settings.binding.pushTrafficEventsLayout.performClick();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        NoticeFilterFragment events = (NoticeFilterFragment) settings.getSupportFragmentManager().findFragmentByTag("PushTrafficEventsDialog");
        CountDownLatch closed = new CountDownLatch(1); // the gateway answers once the panel is closed
        HttpServer gateway = FailingGateway.start(closed);
        events.okButton.performClick();
        events.requireDialog().cancel(); // a touch outside
        waitFor(() -> !events.isAdded());
        closed.countDown();
        waitFor(() -> HttpClientUtils.getClient().dispatcher().runningCallsCount() == 0);
        gateway.stop(0);
        assertEquals(settings.getString(R.string.net_error_toast), toast());
    }

    /** Notices near me, nearest first (the default); filtered to three event types; then newest first. */
    @Test
    public void noticesFilteredByTypeAndSortedAsChosen() {
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        waitFor(() -> notices.accidents.size() == 7);
        assertEquals(List.of("E03", "E02", "E05", "E01", "E04", "E06", "E07"), ids(notices.accidents));
        assertEquals("距离优先", notices.sortText.getText().toString());

        pause();
        notices.findViewById(R.id.llyt_filter).performClick();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        NoticeFilterFragment filter = (NoticeFilterFragment) notices.getSupportFragmentManager().findFragmentByTag("NoticeFirst");
        for (int i : new int[]{2, 4, 6}) { // 道路缓行, 路面施工, 车辆故障
            filter.filterGrid.getChildAt(i).performClick();
        }
        filter.okButton.performClick();
        waitFor(() -> notices.accidents.size() == 3);
        assertEquals(List.of("E01", "E04", "E06"), ids(notices.accidents));

        pause();
        notices.findViewById(R.id.llyt_sort).performClick();
        pause();
        notices.findViewById(R.id.rlyt_time_first).performClick();
        waitFor(() -> ids(notices.accidents).equals(List.of("E06", "E01", "E04")));
        assertEquals("时间优先", notices.sortText.getText().toString());
    }

    /** A link to a road event opens MainActivity, which opens the event page; it shows the event from the server. */
    @Test
    public void linkedRoadEventOpensItsPage() {
        login("13911110016");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://service.example/share?id=E03"));
        Robolectric.buildActivity(MainActivity.class, link).create();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RoadConditionEventActivity.class.getName(), opened.getComponent().getClassName());

        RoadConditionEventActivity event = Robolectric.buildActivity(RoadConditionEventActivity.class, opened).setup().get();
        waitFor(() -> event.events.size() == 1);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertTrue(screen(event).contains("G92杭州湾环线高速萧山附近两车追尾，占用行车道"));
    }

    /** On home's inquiry tab, pick two places and query: the route's gates, counts and slow-downs from the server, this carriageway only. */
    @Test
    public void inquiryShowsConditionsBetweenTwoPlaces() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        query(home, "杭州东站", "嘉兴南站");
        RouteEventView result = home.binding.inquiryResultView;
        assertEquals(View.VISIBLE, home.binding.routeResultLayout.getVisibility());
        assertEquals(List.of("彭埠", "嘉兴"), List.of(result.binding.startToll.getText().toString(), result.binding.endToll.getText().toString()));
        // site control, mainline control (the one on G60 runs towards Hangzhou, not on this route), slow-downs
        assertEquals(List.of("0", "0", "1"), List.of(result.binding.siteControlNumber.getText().toString(),
                result.binding.mainlineControlNumber.getText().toString(), result.binding.slowDownRoadNumber.getText().toString()));
        assertEquals(List.of("E01"), result.items.stream().map(item -> item.getIncidentInfoVO().getId()).collect(Collectors.toList()));
        assertTrue(screen(main).contains("缓行2.5公里"));

        // towards Hangzhou the route enters at 嘉兴 and leaves at 彭埠; a route on one stretch of G92 has its exit too
        query(home, "南湖景区", "杭州站");
        assertEquals(List.of("嘉兴", "彭埠"), List.of(result.binding.startToll.getText().toString(), result.binding.endToll.getText().toString()));
        query(home, "萧山收费站", "绍兴北站");
        assertEquals(View.VISIBLE, result.binding.endTollView.getVisibility());
        assertEquals(List.of("萧山", "绍兴"), List.of(result.binding.startToll.getText().toString(), result.binding.endToll.getText().toString()));
    }

    /** With two sections subscribed, "my road" lists them and shows the first one's conditions; a tap on the other shows its own. */
    @Test
    public void myRoadsShowConditionsOfEachSubscribedRoute() {
        login("13911110013");
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        subscribeSection(mainController, "彭埠", "嘉兴");
        subscribeSection(mainController, "嘉兴", "彭埠");
        HomeFragment home = (HomeFragment) mainController.get().getSupportFragmentManager().findFragmentByTag("home");
        waitFor(() -> home.subscribeRoutes.size() == 2 && home.binding.myRoadTab.getVisibility() == View.VISIBLE);
        DebouncedClickListener.lastClickTime = 0;
        home.binding.myRoadTab.performClick();
        RouteEventView result = home.binding.myRouteResultView;
        waitFor(() -> result.getDataModel() != null);
        assertEquals(List.of("彭埠·嘉兴", "嘉兴·彭埠"), List.of(rowText(home.binding.subscribeRouteRecycler, 0, R.id.tv_item), rowText(home.binding.subscribeRouteRecycler, 1, R.id.tv_item)));
        assertEquals("1", result.binding.slowDownRoadNumber.getText().toString());
        assertEquals("0", result.binding.mainlineControlNumber.getText().toString());

        row(home.binding.subscribeRouteRecycler, 1).performClick();
        waitFor(() -> result.getStartName().equals("嘉兴") && !home.isCalculatingRoute && HttpClientUtils.getClient().dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertEquals("1", result.binding.mainlineControlNumber.getText().toString()); // G60 towards Hangzhou, at Yuhang
        assertEquals("0", result.binding.slowDownRoadNumber.getText().toString());
    }

    /** Subscribe a highway section between two gates; the route is computed, and the manager lists it with its events. */
    @Test
    public void subscribeSectionBetweenTwoGates() {
        login("13911110017");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        subscribeSection(main, "彭埠", "嘉兴");
        assertEquals("订阅成功", toast());
        RoadConditionSubscribeManagerActivity manager = Robolectric.buildActivity(RoadConditionSubscribeManagerActivity.class).setup().get();
        waitFor(() -> manager.displayedOrders.size() == 1);
        assertEquals(List.of("彭埠-嘉兴"), names(manager.displayedOrders));
        assertEquals(2, manager.displayedOrders.get(0).getRoadConditionInfo().getCount()); // slow-down at Chang'an, breakdown at Haining
    }

    // ---- rules the flows rest on

    /** At five toll gates the add button shows the limit message instead of the search; the limit counts only the tab shown. */
    @Test
    public void fiveSubscriptionsPerTabAtMost() {
        login("13911110030");
        RoadConditionSubscribeManagerActivity manager = Robolectric.buildActivity(RoadConditionSubscribeManagerActivity.class).setup().get();
        manager.binding.viewTollGateSubscribe.performClick();
        manager.binding.btnAddSubscribe.performClick();
        ShadowLooper.idleMainLooper();
        TollGateSearchDialog search = (TollGateSearchDialog) manager.getSupportFragmentManager().findFragmentByTag("TollGateSearchDialog");
        search.binding.searchView.setQuery("G60", false);
        waitFor(() -> search.tollGates.size() == 6);
        for (int i = 0; i < 5; i++) {
            int row = i;
            clickInRow(search.binding.tollGateList, row, R.id.tv_subscribe);
            waitFor(() -> search.tollGates.get(row).isSubscribeStatus());
        }
        search.dismiss();
        waitFor(() -> manager.displayedOrders.size() == 5);
        manager.binding.btnAddSubscribe.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(manager.getString(R.string.subscribe_toll_hint_message), toast());
        assertFalse(manager.getSupportFragmentManager().findFragmentByTag("TollGateSearchDialog") != null
                && manager.getSupportFragmentManager().findFragmentByTag("TollGateSearchDialog").isAdded());

        manager.binding.viewRoadConditionSubscribe.performClick();
        manager.binding.btnAddSubscribe.performClick();
        assertEquals(RoadConditionInquiryActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A section subscription matches the events on its roads and stretches in its own direction only; a gate's, those near it on its road. */
    @Test
    public void subscriptionsMatchEventsOnTheirRoadInTheirDirection() {
        login("13911110033");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        subscribeSection(main, "彭埠", "嘉兴");
        subscribeSection(main, "嘉兴", "彭埠");
        subscribeSection(main, "萧山", "绍兴");
        RoadConditionSubscribeManagerActivity manager = Robolectric.buildActivity(RoadConditionSubscribeManagerActivity.class).setup().get();
        waitFor(() -> manager.displayedOrders.size() == 3);
        assertEquals(List.of(2, 1, 2), manager.displayedOrders.stream().map(order -> order.getRoadConditionInfo().getCount()).collect(Collectors.toList()));

        manager.binding.viewTollGateSubscribe.performClick();
        manager.binding.btnAddSubscribe.performClick();
        ShadowLooper.idleMainLooper();
        TollGateSearchDialog search = (TollGateSearchDialog) manager.getSupportFragmentManager().findFragmentByTag("TollGateSearchDialog");
        search.binding.searchView.setQuery("长安", false);
        waitFor(() -> search.tollGates.size() == 1);
        clickInRow(search.binding.tollGateList, 0, R.id.tv_subscribe);
        waitFor(() -> search.tollGates.get(0).isSubscribeStatus());
        search.dismiss();
        waitFor(() -> manager.displayedOrders.size() == 1);
        assertEquals(1, manager.displayedOrders.get(0).getRoadConditionInfo().getCount()); // the slow-down 1.4 km off, not the breakdown at Haining
    }

    /** Push time: at least one day is needed; a push window of 3 hours is kept as its end time. */
    @Test
    public void pushTimeNeedsADayAndKeepsAnEndTime() {
        login("13911110031");
        SubscribeToRoadConditionsSettingActivity settings = Robolectric.buildActivity(SubscribeToRoadConditionsSettingActivity.class).setup().get();
        waitFor(() -> settings.setting != null);
        settings.binding.pushTimeTitle.performClick();
        ShadowLooper.idleMainLooper();
        PushTimeDialog time = (PushTimeDialog) settings.getSupportFragmentManager().getFragments().get(0);
        for (int day = 0; day < 7; day++) {
            clickInRow(time.binding.rcvSpecifyTime, day, R.id.tv_specify_time);
        }
        time.binding.btnFilterOk.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请至少选择一个时间", toast());
        assertTrue(time.isAdded());

        time.binding.ivPushBySubscribeTime.performClick();
        clickInRow(time.binding.rcvSubscribeTime, 1, R.id.tv_specify_time); // 3小时
        String end = time.setting.getSendEndTime();
        time.binding.btnFilterOk.performClick();
        waitFor(() -> settings.binding.pushTimeValue.getText().toString().equals("截至" + end));
        long hours = (Timestamp.valueOf(end).getTime() - System.currentTimeMillis()) / 3600000;
        assertEquals(2, hours); // just under three hours from now
    }

    /** Push time: after switching the mode back and forth, only the days shown as picked are saved. */
    @Test
    public void pushTimeSavesOnlyTheDaysShown() {
        login("13911110034");
        SubscribeToRoadConditionsSettingActivity settings = Robolectric.buildActivity(SubscribeToRoadConditionsSettingActivity.class).setup().get();
        waitFor(() -> settings.setting != null);
        assertEquals("每天实时", settings.binding.pushTimeValue.getText().toString());
        settings.binding.pushTimeTitle.performClick();
        ShadowLooper.idleMainLooper();
        PushTimeDialog time = (PushTimeDialog) settings.getSupportFragmentManager().getFragments().get(0);
        time.binding.ivPushBySubscribeTime.performClick();
        time.binding.ivPushBySpecifyTime.performClick();
        clickInRow(time.binding.rcvSpecifyTime, 0, R.id.tv_specify_time); // 周一
        time.binding.btnFilterOk.performClick();
        waitFor(() -> settings.binding.pushTimeValue.getText().toString().equals("周一实时"));
    }

    /** A highway section needs an entry and a different exit gate, picked by name. */
    @Test
    public void sectionNeedsTwoDifferentGates() {
        login("13911110032");
        HighSpeedRoadConditionActivity section = Robolectric.buildActivity(HighSpeedRoadConditionActivity.class).setup().get();
        section.binding.tvSubscribe.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("请选择入口收费站", toast());
        for (TextView field : new TextView[]{section.binding.tvSearchEntranceToll, section.binding.tvSearchExportToll}) {
            field.performClick();
            ShadowLooper.idleMainLooper();
            TollGateSearchSimpleDialog pick = (TollGateSearchSimpleDialog) section.getSupportFragmentManager().getFragments().get(0);
            pick.binding.searchView.setQuery("余杭", false);
            waitFor(() -> pick.tollGates.size() == 1);
            clickInRow(pick.binding.recyclerView, 0, R.id.cl_item_toll_gate);
            waitFor(() -> section.getSupportFragmentManager().getFragments().isEmpty());
        }
        assertEquals("余杭", section.binding.tvSearchExportToll.getText().toString());
        section.binding.tvSubscribe.performClick();
        assertEquals("入口收费站与出口收费站不能相同", toast());
    }

    /** A category word typed in the road-condition search opens the search of that category, not place tips. */
    @Test
    public void categoryWordOpensCategorySearch() {
        RoadConditionQueryActivity query = Robolectric.buildActivity(RoadConditionQueryActivity.class).setup().get();
        query.binding.searchView.setQuery("收费站", false);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ServiceAreaSearchActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("收费站", opened.getStringExtra("activitySearchTag"));
    }

    // ---- helpers: sign-in through LoginActivity, waiting for the server, rows and texts on screen

    /** Signs in as the user does: SMS code from the server, privacy ticked, login; the app keeps the token. */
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

    /** Runs the main looper (a little time each turn) until done holds; OkHttp answers on its own threads. */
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

    /** The user waits a second (taps closer together are dropped by the app's debounced clicks). */
    static void pause() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper();
    }

    static List<String> ids(List<NaviAccidentDetailResponseModel> events) {
        return events.stream().map(NaviAccidentDetailResponseModel::getId).collect(Collectors.toList());
    }

    /** Taps the home search button; the search dialog's list of places, once every load has answered. */
    static ListView openSearch(HomeFragment home) {
        pause();
        waitFor(() -> HttpClientUtils.getClient().dispatcher().runningCallsCount() == 0);
        home.binding.searchPoiButton.performClick();
        waitFor(() -> HttpClientUtils.getClient().dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return home.searchDialog.requireView().findViewById(R.id.lv_input_tip_list);
    }

    /** Types the place into the search dialog and picks it from AMap's tips. */
    static void pick(SearchDialog dialog, String place) {
        ListView list = dialog.requireView().findViewById(R.id.lv_input_tip_list);
        ((SearchView) dialog.requireView().findViewById(R.id.search_view)).setQuery(place, false);
        waitFor(() -> places(list).contains(place));
        int at = places(list).indexOf(place);
        list.performItemClick(list.getChildAt(at), at, at);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /** On home's inquiry tab: picks start and end and queries, until the result has the server's conditions. */
    static void query(HomeFragment home, String start, String end) {
        waitFor(() -> home.currentLatLng != null && HttpClientUtils.getClient().dispatcher().runningCallsCount() == 0);
        Object before = home.binding.inquiryResultView.getDataModel();
        for (TextView field : new TextView[]{home.binding.startLocationText, home.binding.endLocationText}) {
            DebouncedClickListener.lastClickTime = 0;
            NaviUtils.lastClickTime = 0;
            field.performClick();
            ShadowLooper.idleMainLooper(); // the search dialog's transaction
            waitFor(() -> HttpClientUtils.getClient().dispatcher().runningCallsCount() == 0);
            pick(home.searchDialog, field == home.binding.startLocationText ? start : end);
            waitFor(() -> !home.searchDialog.isAdded());
        }
        DebouncedClickListener.lastClickTime = 0;
        home.binding.queryButton.performClick();
        waitFor(() -> home.binding.inquiryResultView.getDataModel() != null && home.binding.inquiryResultView.getDataModel() != before);
    }

    /** Subscribes the section between two gates picked by name (home, under it, computes the route), back on home after. */
    static void subscribeSection(ActivityController<MainActivity> main, String entry, String exit) {
        ActivityController<HighSpeedRoadConditionActivity> controller = Robolectric.buildActivity(HighSpeedRoadConditionActivity.class).setup();
        HighSpeedRoadConditionActivity section = controller.get();
        for (TextView field : new TextView[]{section.binding.tvSearchEntranceToll, section.binding.tvSearchExportToll}) {
            field.performClick();
            ShadowLooper.idleMainLooper();
            TollGateSearchSimpleDialog pick = (TollGateSearchSimpleDialog) section.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TollGateSearchSimpleDialog).findFirst().get();
            pick.binding.searchView.setQuery(field == section.binding.tvSearchEntranceToll ? entry : exit, false);
            waitFor(() -> pick.tollGates.size() == 1);
            clickInRow(pick.binding.recyclerView, 0, R.id.cl_item_toll_gate);
            waitFor(() -> !pick.isAdded());
        }
        section.binding.tvSubscribe.performClick();
        waitFor(section::isFinishing);
        controller.pause().stop().destroy();
        main.pause().resume();
    }

    /** On 更多 (the business centre, home's last quick function) taps the entry of this name; the intent of the screen it opens. */
    public static Intent fromMore(String name, Class<? extends Activity> opens) {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        waitFor(() -> more.functionList.size() == 3);
        ShadowLooper.idleMainLooper();
        View entry = find(more.getWindow().getDecorView(), name);
        // The group list fills the screen under the title bar, so a group below the fold has no row
        // until the list is scrolled to it.
        ListView groups = more.binding.rcvMoreList;
        for (int i = 0; entry == null && i < groups.getCount(); i++) {
            groups.setSelection(i);
            groups.measure(View.MeasureSpec.makeMeasureSpec(groups.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(groups.getHeight(), View.MeasureSpec.EXACTLY));
            groups.layout(groups.getLeft(), groups.getTop(), groups.getRight(), groups.getBottom());
            entry = find(more.getWindow().getDecorView(), name);
        }
        assertTrue("no " + name, entry != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        ((View) entry.getParent()).performClick(); // the entry's cl_function
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(opens.getName(), opened == null ? null : opened.getComponent().getClassName());
        return opened;
    }

    /** The first shown text view whose text is label. */
    private static View find(View view, String label) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static List<String> places(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            names.add(((MyTip) list.getAdapter().getItem(i)).getTip().getName());
        }
        return names;
    }

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void clickInRow(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    static List<String> names(List<SubscribeToRoadConditionsOrder> orders) {
        return orders.stream().map(order -> order.getRoadConditionInfo().getName()).collect(Collectors.toList());
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    static String toast() {
        ShadowLooper.idleMainLooper();
        StringBuilder text = new StringBuilder();
        read(ShadowToast.getLatestToast().getView(), text);
        return text.toString().trim();
    }

    /** The texts shown on the activity's window, one a line. */
    static String screen(Activity activity) {
        StringBuilder text = new StringBuilder();
        read(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void read(View view, StringBuilder text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                read(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Clicks the first shown view whose text is label, in the dialogs first, then in the activity. */
    static void click(Activity activity, String label) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && click(dialog.getWindow().getDecorView(), label)) {
                return;
            }
        }
        assertTrue("no " + label, click(activity.getWindow().getDecorView(), label));
    }

    private static boolean click(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            view.performClick();
            ShadowLooper.idleMainLooper();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }
}
