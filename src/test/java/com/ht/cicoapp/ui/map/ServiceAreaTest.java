package com.ht.cicoapp.ui.map;

import static com.ht.cicoapp.ui.roadConditionSubscribe.RoadConditionTest.fromMore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.BusinessRatingResponseModel;
import com.ht.cicoapp.net.response.OnlineOrderResponseModel;
import com.ht.cicoapp.net.response.ServicePathResponseModel;
import com.ht.cicoapp.ui.actions.MaintenanceNoticeActivity;
import com.ht.cicoapp.ui.actions.OnlineOrderActivity;
import com.ht.cicoapp.ui.login.LoginActivity;
import com.ht.cicoapp.ui.activity.CustomWebViewActivity;
import com.ht.cicoapp.ui.setting.ConfigTestActivity;
import com.ht.cicoapp.ui.toll.TollListActivity;
import com.ht.cicoapp.widget.ServiceAreaView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import standin.server.StandInServer;

/** Service areas, their stores and reviews, online orders, the maintenance notice. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAreaTest {
    static final String PHONE = "13900000001"; // a meal order open at 长安服务区 (stubs/data/service-areas.json)

    @Before
    public void server() throws Exception {
        StandInServer.start();
        // blankj keeps the Application of the first test run in this JVM; it tracks the top activity through this test's one
        Utils.init(RuntimeEnvironment.getApplication());
        logIn(PHONE);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** The list of areas by category, then one area's facilities, fuel, charging and the user's meal order. */
    @Test
    public void serviceAreaDetailShowsFacilitiesFuelAndCharging() {
        ServiceAreaActivity list = Robolectric.buildActivity(ServiceAreaActivity.class).setup().get();
        waitFor(() -> list.servicePaths.size() == 4);
        // 全部 4, 加油站 2, 充电桩 2, 司机之家 2, 停车场 2
        List<String> tags = new ArrayList<>();
        list.classModels.forEach(m -> tags.add(m.getName() + m.getCount()));
        assertEquals(List.of("全部4", "加油站2", "充电桩2", "司机之家2", "停车场2"), tags);

        clickRow(list.binding.tagsView, 2);
        List<String> shown = new ArrayList<>();
        for (ServicePathResponseModel area : list.servicePaths) {
            shown.add(area.getName() + area.getDirectionName());
        }
        // nearest first from the default location (杭州)
        assertEquals(List.of("长安服务区往上海", "嘉兴服务区往上海"), shown);

        clickRow(list.binding.serviceListView, 0);
        ServiceDetailActivity detail = (ServiceDetailActivity) next(list);
        assertEquals("长安服务区", detail.binding.titleBarBinding.tvTitle.getText().toString());
        ServiceAreaView view = detail.binding.mainContentView;
        waitFor(() -> detail.binding.popupView.binding.pickupCode.getText().length() > 0);
        assertEquals("长安服务区（往上海）", view.binding.tvServiceAreaTitle.getText().toString());
        assertEquals("G60沪昆高速K98+200", view.binding.tvServiceNaviInfoName.getText().toString());
        assertEquals(2, view.gasStationAdapter.getData().size());
        assertEquals(View.VISIBLE, view.binding.viewChargeDetail.getVisibility());
        assertEquals(2, view.preferredBusinessAdapter.getData().size());
        assertEquals("8821", detail.binding.popupView.binding.pickupCode.getText().toString());
        assertEquals("制作中", detail.binding.popupView.binding.status.getText().toString());
        // the order card holds its texts: hiding the card hides them
        detail.binding.popupView.setPopupVisible(0, false);
        assertFalse(detail.binding.popupView.binding.pickupCode.isShown());
        // the area's action is tapped through its container, label included
        ShadowLooper.idleMainLooper();
        TextView action = view.binding.rcvRecommendList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_action_item);
        assertEquals("在线点餐", action.getText().toString());
        assertEquals(R.id.cl_action_item, ((View) action.getParent()).getId());

        // the area's pictures open full screen (nothing in the sources calls openImages yet)
        NaviUtils.lastClickTime = 0;
        view.openImages(0);
        ImagesActivity images = (ImagesActivity) next(detail);
        assertEquals("1/1", images.binding.tvItemCount.getText().toString());
    }

    /** The stores of an area, one store's hours and products, then all its reviews, newest first. */
    @Test
    public void storesAndTheirReviews() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessListActivity.class).putExtra("serviceId", "S001");
        BusinessListActivity stores = Robolectric.buildActivity(BusinessListActivity.class, intent).setup().get();
        waitFor(() -> stores.stores.size() == 2);
        assertEquals("老杭州面馆", stores.stores.get(0).getName());
        assertEquals("便利超市", stores.stores.get(1).getName());

        clickRow(stores.binding.rcvBusinessList, 0);
        BusinessActivity store = (BusinessActivity) next(stores);
        assertEquals("老杭州面馆", store.binding.tvTenantName.getText().toString());
        assertEquals("营业时间：07:00-22:00", store.binding.tvTenantTime.getText().toString());
        assertEquals(4, store.binding.rcvProduct.getAdapter().getItemCount());

        tap(store.binding.tvMoreRating);
        ServiceBusinessRatingActivity ratings = (ServiceBusinessRatingActivity) next(store);
        BaseQuickAdapter<BusinessRatingResponseModel, ?> adapter = ratings.binding.ratingListView.adapter;
        waitFor(() -> adapter.getData() != null && adapter.getData().size() == 3);
        assertEquals("王**", adapter.getData().get(0).getVisitorName());
        assertEquals("张**", adapter.getData().get(2).getVisitorName());
    }

    /** A gate's 在线点餐 (更多 → 收费站) lists the stations that take orders, nearest first; ordering opens the station's order page. */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the third station's row is laid out under the title bar
    public void onlineOrderOpensTheStationsOrderPage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TollListActivity tolls = Robolectric.buildActivity(TollListActivity.class, fromMore("收费站", TollListActivity.class)).setup().get();
        waitFor(() -> tolls.filteredTolls.size() == 13);
        ShadowLooper.idleMainLooper();
        RecyclerView actions = tolls.binding.tollList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_action_list);
        assertEquals("在线点餐", ((TextView) actions.getChildAt(0).findViewById(R.id.view_action_item)).getText().toString());
        tap(actions.getChildAt(0).findViewById(R.id.cl_action_item));
        OnlineOrderActivity order = (OnlineOrderActivity) next(tolls);
        waitFor(() -> order.orders.size() == 3);
        List<String> names = new ArrayList<>();
        for (OnlineOrderResponseModel station : order.orders) {
            names.add(station.getStationName());
        }
        assertEquals(List.of("彭埠", "长安服务区", "嘉兴服务区"), names);

        ShadowLooper.idleMainLooper();
        View row = order.binding.rcvList.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("嘉兴服务区(往上海)", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        tap(row.findViewById(R.id.tv_to_order));
        CustomWebViewActivity page = (CustomWebViewActivity) next(order);
        WebView web = page.findViewById(R.id.webView);
        assertEquals("http://portal.example:10001/h5prod/#/onlineOrder?stationId=S003", shadowOf(web).getLastLoadedUrl());

        // the user's charging booking there (from an hour after the server started) shows on the area's card as booked
        Intent area = new Intent(RuntimeEnvironment.getApplication(), ServiceDetailActivity.class).putExtra("ServicePathResponseModelId", "S003");
        ServiceDetailActivity detail = Robolectric.buildActivity(ServiceDetailActivity.class, area).setup().get();
        waitFor(() -> "已预约".contentEquals(detail.binding.popupView.binding.chargeStatus.getText()));
        assertEquals(View.VISIBLE, detail.binding.popupView.binding.chargeView.getVisibility());
    }

    /** Opened from 更多 the notice has a back button; without one (the developer screen's) it stays while the services are down, and closes itself once both answer on refresh. */
    @Test
    public void maintenanceNoticeClosesWhenTheServicesAnswer() {
        // the developer screen's link 维护公告 opens the notice in banner mode
        ConfigTestActivity config = Robolectric.buildActivity(ConfigTestActivity.class).setup().get();
        tap(config.binding.btnError2);
        assertEquals(View.VISIBLE, ((MaintenanceNoticeActivity) next(config)).binding.btnBack.getVisibility());
        MaintenanceNoticeActivity banner = Robolectric.buildActivity(MaintenanceNoticeActivity.class, fromMore("维护公告", MaintenanceNoticeActivity.class)).setup().get();
        assertEquals(View.VISIBLE, banner.binding.btnBack.getVisibility());
        tap(banner.binding.btnBack);
        assertTrue(banner.isFinishing());

        MaintenanceNoticeActivity notice = Robolectric.buildActivity(MaintenanceNoticeActivity.class).setup().get();
        assertEquals(View.GONE, notice.binding.btnBack.getVisibility());
        assertTrue(notice.binding.tvNoticeContext.getText().toString().startsWith("公告时间："));
        notice.onBackPressed();
        assertTrue(!notice.isFinishing());

        tap(notice.binding.tvRefresh);
        waitFor(notice::isFinishing);
    }

    /** Signs in on LoginActivity with the SMS code the server sent. */
    static void logIn(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.etLoginPhone.setText(phone);
        login.binding.tvGetCode.performClick();
        waitFor(() -> StandInServer.lastSmsCode(phone) != null);
        login.binding.etLoginCode.setText(StandInServer.lastSmsCode(phone));
        login.binding.ivCheck.performClick();
        login.binding.tvLogin.performClick();
        waitFor(login::isFinishing);
        assertTrue(AppPreferences.getInstance().isUserLogin());
    }

    /** Taps the list row at the position (scrolled into view). */
    static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps a view as a user would, a second after the last tap (both of the app's click throttles read the wall clock). */
    static void tap(View view) {
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The activity that the given one started last, created and shown. */
    static Activity next(Activity from) {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (the answers come on OkHttp's threads), at most five seconds. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
