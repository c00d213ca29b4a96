package com.ht.cicoapp.ui.toll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.ht.cicoapp.R;
import com.ht.cicoapp.model.ServiceAreaClassModel;
import com.ht.cicoapp.net.response.TollChargeReminderResponseModel;
import com.ht.cicoapp.net.response.TollDetailResponseModel;
import com.ht.cicoapp.net.response.TollEstimationCarResponseModel;
import com.ht.cicoapp.ui.activity.ChargePolicyActivity;
import com.ht.cicoapp.ui.activity.ChargePolicyDetailActivity;
import com.ht.cicoapp.ui.dialog.TollEstimationCarDialog;
import com.ht.cicoapp.ui.dialog.TollEstimationResultDialog;
import com.ht.cicoapp.ui.dialog.TollEstimationStationDialog;
import com.ht.cicoapp.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import standin.server.StandInServer;

/** Toll gates, charging reminders and charging policies, and the rules of the toll lists and estimate. */
@RunWith(RobolectricTestRunner.class)
public class TollTest {
    static final String PHONE = "13900000001";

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

    /** Toll gates with their facility tags, the gates with chargers, one gate's detail. */
    @Test
    public void tollGatesAndTheirDetail() {
        TollListActivity list = Robolectric.buildActivity(TollListActivity.class).setup().get();
        waitFor(() -> list.filteredTolls.size() == 13);
        List<String> tags = new ArrayList<>();
        for (ServiceAreaClassModel tag : list.serviceAreaClasses) {
            tags.add(tag.getName() + tag.getCount());
        }
        assertEquals("全部13", tags.get(0));
        assertEquals("充电桩2", tags.get(1));

        clickRow(list.binding.tagsList, 1);
        assertEquals(List.of("彭埠", "嘉兴"), names(list.filteredTolls));

        clickRow(list.binding.tollList, 0);
        TollDetailActivity detail = (TollDetailActivity) next(list);
        waitFor(() -> detail.binding.tollMainContent.detail != null);
        assertEquals("彭埠", detail.binding.titleBar.tvTitle.getText().toString());
        assertEquals("彭埠", detail.binding.tollMainContent.binding.tvTollTitle.getText().toString());
        assertTrue(detail.binding.tollMainContent.binding.tvTollNaviInfoName.getText().toString().startsWith("G60沪昆高速"));
    }

    /** A gate's charging prices, then a reminder booked for the user's phone at the time picked. */
    @Test
    public void chargingReminderIsBooked() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TollChargeReminderActivity.class)
                .putExtra("TollModelId", "F01").putExtra("TollName", "彭埠");
        TollChargeReminderActivity reminder = Robolectric.buildActivity(TollChargeReminderActivity.class, intent).setup().get();
        waitFor(() -> reminder.priceAdapter.getData().size() == 3 && reminder.tollDetail != null);
        TollChargeReminderResponseModel day = reminder.priceAdapter.getData().get(1);
        assertEquals("08:00-22:00", day.getTime());
        assertEquals("1.45", day.getTotalPrice());
        assertEquals("彭埠", reminder.binding.tollTitleText.getText().toString());
        // pre-filled from the CRM profile that the home screen loads; typed here
        reminder.binding.phoneInput.setText(PHONE);

        tap(reminder.binding.reminderTimeText);
        Dialog picker = ShadowDialog.getLatestDialog();
        click(picker.getWindow().getDecorView(), reminder.getString(android.R.string.ok));
        assertTrue(reminder.binding.reminderTimeText.getText().toString().matches("\\d\\d:\\d\\d"));

        tap(reminder.binding.reminderButton);
        waitFor(reminder::isFinishing); // the server took the reminder (it answers 200 only once stored)
    }

    /** The policies in force for passenger cars by kind, then for containers, and the detail of those. */
    @Test
    public void chargingPoliciesByClassAndTheirDetail() {
        ChargePolicyActivity policies = Robolectric.buildActivity(ChargePolicyActivity.class).setup().get();
        waitFor(() -> policies.policyItems.size() == 2 && policies.classItems.size() == 3);
        assertEquals("全部", policies.classItems.get(0).getClassificationName());
        assertEquals("通勤", policies.classItems.get(2).getClassificationName());

        tap(policies.containerButton);
        waitFor(() -> policies.policyItems.size() == 1);
        assertEquals("合法装载国际标准集装箱的运输车辆通行费五折。", policies.policyItems.get(0).getPolicy());

        ListView rows = policies.findViewById(R.id.lv_charge_policy);
        View row = rows.getChildCount() > 0 ? rows.getChildAt(0) : policies.policyAdapter.getView(0, null, rows);
        tap(row);
        ChargePolicyDetailActivity detail = (ChargePolicyDetailActivity) next(policies);
        waitFor(() -> detail.titleView.getText().length() > 0);
        assertEquals("集装箱车辆通行费优惠政策", detail.titleView.getText().toString());
        assertEquals("省交通运输厅", detail.sourceButton.getText().toString());
        assertTrue(detail.sourceButton.isEnabled());
    }

    /** Rule: toll gates are listed nearest first from where the user is (no fix yet: the default place, 杭州). */
    @Test
    public void tollGatesAreSortedByDistance() {
        TollListActivity list = Robolectric.buildActivity(TollListActivity.class).setup().get();
        waitFor(() -> list.filteredTolls.size() == 13);
        assertEquals(List.of("彭埠", "萧山", "余杭", "德清", "长安", "绍兴", "海宁", "安吉", "湖州", "上虞", "嘉兴", "枫泾", "宁波西"),
                names(list.filteredTolls));
    }

    /** Rule: the index bar scrolls the station list to the letter touched, or to the nearest letter before it that has stations. */
    @Test
    public void indexBarScrollsToTheLetter() {
        TollEstimationActivity activity = Robolectric.buildActivity(TollEstimationActivity.class).setup().get();
        TollEstimationTest.tap(activity.binding.startTollLayout);
        TollEstimationStationDialog dialog = (TollEstimationStationDialog) TollEstimationTest.await(activity, "TollEstimationStationDialog");
        waitFor(() -> dialog.stationList != null);
        // A 安吉, C 长安, D 德清, F 枫泾, H 海宁 湖州, J 嘉兴, N 宁波西, P 彭埠, S 绍兴 上虞, X 萧山, Y 余杭
        assertEquals("H", dialog.stationList.get(4).getLetter());
        assertEquals(4, touchLetter(dialog, "H"));
        assertEquals(4, touchLetter(dialog, "I"));
        assertEquals(12, touchLetter(dialog, "Z"));
        assertEquals("Z", dialog.binding.sideBar.selectedLetter);
    }

    /** Rule: the exit list is the one for the entry chosen (the entry itself can't be the exit), and so are the vehicles offered. */
    @Test
    public void exitAndVehiclesFollowTheEntryChosen() {
        TollEstimationActivity activity = Robolectric.buildActivity(TollEstimationActivity.class).setup().get();
        TollEstimationTest.tap(activity.binding.startTollLayout);
        pickStation(activity, true, "安吉");
        TollEstimationStationDialog exit = loaded(activity, false);
        assertEquals("到达收费站选择", exit.binding.tvTitle.getText().toString());
        TollEstimationTest.row(exit.requireView(), "安吉").performClick();
        assertEquals("", exit.selectedStation);
        pickStation(activity, false, "宁波西");

        TollEstimationTest.tap(activity.binding.carChooseLayout);
        TollEstimationCarDialog cars = (TollEstimationCarDialog) TollEstimationTest.await(activity, "TollEstimationCarDialog");
        waitFor(() -> cars.vehicleList != null);
        List<String> types = new ArrayList<>();
        for (TollEstimationCarResponseModel car : cars.vehicleList) {
            types.add(car.getExFeeVehicleType());
        }
        // the route runs on G25, closed to 三类货车
        assertEquals(List.of("一类客车", "二类客车", "一类货车", "二类货车"), types);
    }

    /** Rule: the fee shown is the one of the vehicle class chosen. */
    @Test
    public void feeFollowsTheVehicleClass() {
        TollEstimationActivity activity = Robolectric.buildActivity(TollEstimationActivity.class).setup().get();
        TollEstimationTest.tap(activity.binding.startTollLayout);
        pickStation(activity, true, "彭埠");
        pickStation(activity, false, "宁波西");
        TollEstimationTest.tap(activity.binding.carChooseLayout);
        TollEstimationTest.pick(activity, "TollEstimationCarDialog", "二类客车");
        TollEstimationTest.tap(activity.binding.estimationButton);
        TollEstimationResultDialog result = (TollEstimationResultDialog) TollEstimationTest.await(activity, "TollEstimationResultDialog");
        // twice the 一类客车 fee (62.10): 0.90 a km instead of 0.45
        assertEquals("124.20元", result.binding.tvFee.getText().toString());
    }

    /** The entry or exit station dialog once its list has loaded. */
    static TollEstimationStationDialog loaded(TollEstimationActivity activity, boolean entry) {
        TollEstimationStationDialog[] dialog = new TollEstimationStationDialog[1];
        waitFor(() -> {
            dialog[0] = (TollEstimationStationDialog) TollEstimationTest.await(activity, "TollEstimationStationDialog");
            return dialog[0].isEntry == entry && dialog[0].stationList != null;
        });
        return dialog[0];
    }

    /** Picks the station once the list has loaded (the search only filters a loaded list). */
    static void pickStation(TollEstimationActivity activity, boolean entry, String label) {
        loaded(activity, entry);
        TollEstimationTest.pick(activity, "TollEstimationStationDialog", label);
    }

    /** Touches the letter on the index bar as a finger would and returns the list position scrolled to. */
    static int touchLetter(TollEstimationStationDialog dialog, String letter) {
        View bar = dialog.binding.sideBar;
        float y = (letter.charAt(0) - 'A' + 0.5f) * bar.getHeight() / 26f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        return dialog.smoothScroller.getTargetPosition();
    }

    static List<String> names(List<TollDetailResponseModel> tolls) {
        List<String> names = new ArrayList<>();
        for (TollDetailResponseModel toll : tolls) {
            names.add(toll.getName());
        }
        return names;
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

    /** Clicks the first view showing the label. */
    static boolean click(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            tap(view);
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
