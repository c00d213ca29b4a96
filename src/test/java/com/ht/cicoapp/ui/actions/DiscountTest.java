/*
 * Tests the catering discount flow under Robolectric, with StandInServer started before each test
 * and stopped after it, and with sign-in through VehicleTest.signIn. Scanning is simulated by
 * scan, which taps the scan button and feeds the started capture intent back with a zxing scan
 * result. next and nextOrNull turn each started intent into a real activity. await polls a
 * supplier while idling the main looper, so text, texts and scanDialog return null until their
 * screen is ready, and that null is exactly what await waits on.
 */
package com.ht.cicoapp.ui.actions;

import static com.ht.cicoapp.ui.car.VehicleTest.signIn;
import static com.ht.cicoapp.ui.roadConditionSubscribe.RoadConditionTest.fromMore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.google.zxing.client.android.Intents;
import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.dialog.CarScanDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import standin.server.StandInServer;

/** The catering benefit (list, detail, scan at the shop, confirm, history), then the scan result's branches. */
@RunWith(RobolectricTestRunner.class)
public class DiscountTest {
    static final String TRUCK_OWNER = "13900000001"; // a light truck among the cars: the shops' kind
    /**
     * Account with no car bound, used for the 10001 branch.
     */
    static final String NO_CAR = "13900000002";
    static final String CAR_OWNER = "13900000003"; // one passenger car only

    @Before
    public void server() throws Exception {
        StandInServer.start();
        Utils.init(RuntimeEnvironment.getApplication());
        AppPreferences.instance = null;
        // Camera and storage are granted before any screen opens, so the scan flow is not held up
        // by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void scanAtTheShopConfirmsTheDiscountAndJoinsTheHistory() {
        signIn(TRUCK_OWNER);
        DiscountCateringListActivity list = Robolectric.buildActivity(DiscountCateringListActivity.class, fromMore("优惠餐饮", DiscountCateringListActivity.class)).setup().get();
        RecyclerView shops = list.findViewById(R.id.rcv_discount_list);
        // texts yields null until two rows are laid out, so await keeps polling until the shop
        // list has arrived.
        assertEquals(List.of("长安服务区·司机之家套餐", "嘉兴服务区·粽子铺"), await(() -> texts(shops, R.id.tv_discount_list_title, 2)));

        shops.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = next(list);
        // text returns the string only when it equals the expected value, so this waits for the
        // detail answer rather than reading an empty field.
        assertEquals("长安服务区", await(() -> text(detail, R.id.tv_detail_service, "长安服务区")));

        // The code carries the shop's id c1. The confirm screen then shows the truck owner's light
        // truck, which is the shop's kind.
        scan(detail, "catering:c1");
        Activity confirm = await(() -> nextOrNull(detail));
        assertEquals(DiscountConfirmActivity.class, confirm.getClass());
        assertEquals("长安服务区·司机之家套餐", ((TextView) confirm.findViewById(R.id.tv_service_title)).getText().toString());
        assertEquals("浙B66Q88", ((TextView) confirm.findViewById(R.id.tv_license_id)).getText().toString());
        assertEquals("轻型普通货车", ((TextView) confirm.findViewById(R.id.tv_car_type)).getText().toString());
        assertEquals(2, ((RecyclerView) confirm.findViewById(R.id.view_pay_list)).getAdapter().getItemCount());

        // The confirm screen for this second scan is built and then dropped; it is only needed so
        // that the history counts two uses.
        scan(detail, "catering:c1"); // a second meal
        await(() -> nextOrNull(detail));
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        list.findViewById(R.id.tv_discount_history_list).performClick();
        Activity history = next(list);
        RecyclerView used = history.findViewById(R.id.rcv_discount_history);
        assertEquals(List.of("长安服务区·司机之家套餐", "长安服务区·司机之家套餐"), await(() -> texts(used, R.id.tv_history_title, 2)));
        // The total of 2 matches the two confirmed scans of the same shop.
        assertEquals("2", ((TextView) history.findViewById(R.id.tv_total)).getText().toString());
    }

    /** Rule: 10001 no car bound; 10002 no car of the shop's kinds, reported as a wrong type; 10003 the report waits, the reviewer is told. */
    @Test
    public void scanResultBranches() {
        signIn(NO_CAR);
        Activity detail = detail("c1");
        scan(detail, "catering:c1");
        CarScanDialog dialog = await(() -> scanDialog(detail));
        assertEquals(detail.getString(R.string.car_scan_dialog_message1), dialog.binding.tvCarScanMessage.getText().toString());
        // With no car bound, the dialog offers no button to follow.
        assertEquals(View.GONE, dialog.binding.btnCarScan.getVisibility());

        signIn(CAR_OWNER);
        Activity ownDetail = detail("c1");
        scan(ownDetail, "catering:c1");
        CarScanDialog wrongType = await(() -> scanDialog(ownDetail));
        assertEquals(ownDetail.getString(R.string.car_scan_dialog_message2), wrongType.binding.tvCarScanMessage.getText().toString());
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        wrongType.binding.btnCarScan.performClick();
        // For the wrong-type result, the dialog button opens the car examination screen.
        DiscountCarExamineActivity examine = (DiscountCarExamineActivity) next(ownDetail);
        RecyclerView cars = examine.findViewById(R.id.rcv_car_list);
        // The condition returns true or null because await treats only null as not ready, and a
        // false would end the wait.
        await(() -> cars.getAdapter().getItemCount() == 1 && cars.findViewHolderForAdapterPosition(0) != null ? true : null);
        cars.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((TextView) examine.findViewById(R.id.tv_reason)).setText("车型识别有误");
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        examine.findViewById(R.id.btn_submit).performClick();
        // view_result becomes visible once the submitted report has been answered.
        await(() -> examine.findViewById(R.id.view_result).getVisibility() == View.VISIBLE ? true : null);
        examine.finish(); // back to the shop's page

        scan(ownDetail, "catering:c1");
        // A fresh dialog instance is required, because the earlier wrongType may still be found
        // under the same tag.
        CarScanDialog waiting = await(() -> scanDialog(ownDetail) != wrongType ? scanDialog(ownDetail) : null);
        assertEquals(ownDetail.getString(R.string.car_scan_dialog_message3), waiting.binding.tvCarScanMessage.getText().toString());
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        waiting.binding.btnCarScan.performClick();
        assertNotNull(await(() -> ((FragmentActivity) ownDetail).getSupportFragmentManager().findFragmentByTag("CarReviewerDialog")));
    }

    static Activity detail(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscountCateringDetailActivity.class).putExtra("DiscountCateringDetailId", id);
        return Robolectric.buildActivity(DiscountCateringDetailActivity.class, intent).setup().get();
    }

    /** Taps 扫一扫 and hands the capture screen's result back, as the scanner returns it. */
    static void scan(Activity detail, String code) {
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        detail.findViewById(R.id.btn_scan).performClick();
        ShadowLooper.idleMainLooper();
        // The capture screen's intent is taken from the detail's started intents, and
        // receiveResult needs that same intent to route RESULT_OK back to it.
        Intent capture = shadowOf(detail).getNextStartedActivity();
        shadowOf(detail).receiveResult(capture, Activity.RESULT_OK, new Intent(Intents.Scan.ACTION).putExtra(Intents.Scan.RESULT, code));
        ShadowLooper.idleMainLooper();
    }

    /**
     * binding is null until the dialog's view exists, so a dialog that is only added still counts
     * as not ready.
     */
    static CarScanDialog scanDialog(Activity activity) {
        CarScanDialog dialog = (CarScanDialog) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("CarScanDialog");
        return dialog != null && dialog.binding != null ? dialog : null;
    }

    static Activity next(Activity from) {
        Activity next = nextOrNull(from);
        assertNotNull(next);
        return next;
    }

    /**
     * getNextStartedActivity consumes the intent, so each call moves on to the next started
     * screen. The class is loaded from the component name, and the activity is built with the
     * intent so its extras reach it.
     */
    static Activity nextOrNull(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static String text(Activity activity, int id, String expected) {
        String text = ((TextView) activity.findViewById(id)).getText().toString();
        return text.equals(expected) ? text : null;
    }

    /** The texts of the given view in the list's rows, once it shows that many rows. */
    static List<String> texts(RecyclerView list, int id, int rows) {
        // A 4000 px tall layout lets all expected rows be laid out at once. Only laid-out children
        // are read, so a row count other than rows yields null and await keeps polling.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts.size() == rows ? texts : null;
    }

    /** Runs the main looper until the value is there (the answers come on OkHttp's threads), at most five seconds. */
    static <T> T await(Supplier<T> value) {
        // Each of the 250 rounds runs looper tasks due within 10 ms and sleeps 20 ms of real time.
        // The wait therefore totals about 5000 ms before it throws "timed out".
        for (int i = 0; i < 250; i++) {
            T got = value.get();
            if (got != null) {
                return got;
            }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
