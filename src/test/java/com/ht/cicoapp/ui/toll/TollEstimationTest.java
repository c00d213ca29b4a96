package com.ht.cicoapp.ui.toll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.ht.cicoapp.FailingGateway;
import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.dialog.TollEstimationStationDialog;
import com.ht.cicoapp.ui.dialog.TollEstimationResultDialog;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.util.DebouncedClickListener;
import standin.server.StandInServer;

/** Estimate a toll between two stations for a vehicle class. */
@RunWith(RobolectricTestRunner.class)
public class TollEstimationTest {

    @Before
    public void server() throws Exception {
        StandInServer.start();
        // blankj keeps the Application of the first test run in this JVM; it tracks the top activity through this test's one
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void estimateShowsTheFeeOfTheRouteForTheVehicleChosen() {
        ActivityController<TollEstimationActivity> screen = Robolectric.buildActivity(TollEstimationActivity.class).setup();
        TollEstimationActivity activity = screen.get();

        tap(activity.binding.startTollLayout);
        pick(activity, "TollEstimationStationDialog", "彭埠");
        // the exit dialog follows at once, listing the stations reachable from 彭埠
        pick(activity, "TollEstimationStationDialog", "宁波西");
        assertEquals("彭埠", activity.binding.startTollText.getText().toString());
        assertEquals("宁波西", activity.binding.endTollText.getText().toString());

        tap(activity.binding.carChooseLayout);
        pick(activity, "TollEstimationCarDialog", "一类客车");
        assertEquals("一类客车", activity.binding.carTypeText.getText().toString());

        tap(activity.binding.estimationButton);
        TollEstimationResultDialog result = (TollEstimationResultDialog) await(activity, "TollEstimationResultDialog");
        // 6 km of G60 to 下沙枢纽, then 120 km of G92 (rate factor 1.1), at 0.45 a km
        assertEquals("62.10元", result.binding.tvFee.getText().toString());
        assertEquals("彭埠", result.binding.tvStartToll.getText().toString());
        assertEquals("宁波西", result.binding.tvEndToll.getText().toString());
        // 驶入彭埠, the two roads driven, 驶出宁波西
        assertEquals(4, result.adapter.getItemCount());

        // the screen turns while the result shows: the dialog the system brings back shows the same fee
        Bundle saved = new Bundle();
        screen.pause().stop().saveInstanceState(saved).destroy();
        TollEstimationActivity turned = Robolectric.buildActivity(TollEstimationActivity.class).setup(saved).get();
        assertEquals("62.10元", ((TollEstimationResultDialog) await(turned, "TollEstimationResultDialog")).binding.tvFee.getText().toString());
    }

    /** The screen turns while a picker shows: the one the system brings back keeps its stations and fills in the pick. */
    @Test
    public void pickersBroughtBackAfterTheScreenTurnsFillInThePick() {
        ActivityController<TollEstimationActivity> screen = Robolectric.buildActivity(TollEstimationActivity.class).setup();
        tap(screen.get().binding.startTollLayout);
        pick(screen.get(), "TollEstimationStationDialog", "彭埠");
        // turned while the exit dialog shows: it still lists the exits from 彭埠
        Bundle saved = new Bundle();
        screen.pause().stop().saveInstanceState(saved).destroy();
        ActivityController<TollEstimationActivity> turnedScreen = Robolectric.buildActivity(TollEstimationActivity.class).setup(saved);
        TollEstimationActivity turned = turnedScreen.get();
        assertEquals("到达收费站选择", ((TollEstimationStationDialog) await(turned, "TollEstimationStationDialog")).binding.tvTitle.getText().toString());
        pick(turned, "TollEstimationStationDialog", "宁波西");
        assertEquals("彭埠", turned.binding.startTollText.getText().toString());
        assertEquals("宁波西", turned.binding.endTollText.getText().toString());

        // turned again while the car dialog shows: it still lists the classes for 彭埠 to 宁波西
        tap(turned.binding.carChooseLayout);
        await(turned, "TollEstimationCarDialog");
        saved = new Bundle();
        turnedScreen.pause().stop().saveInstanceState(saved).destroy();
        TollEstimationActivity again = Robolectric.buildActivity(TollEstimationActivity.class).setup(saved).get();
        pick(again, "TollEstimationCarDialog", "一类客车");
        assertEquals("一类客车", again.binding.carTypeText.getText().toString());
    }

    /** A station dialog closed before an error answer comes (the gateway answers 502 with no body) is no crash. */
    @Test
    public void dialogClosedBeforeAFailedAnswerCrashesNothing() throws Exception {
        TollEstimationActivity activity = Robolectric.buildActivity(TollEstimationActivity.class).setup().get();
        HttpServer gateway = FailingGateway.start(new CountDownLatch(0));

        // opened and closed at once, before its answer is handled
        DebouncedClickListener.lastClickTime -= DebouncedClickListener.CLICK_INTERVAL_MS;
        activity.binding.startTollLayout.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        TollEstimationStationDialog dialog = (TollEstimationStationDialog) activity.getSupportFragmentManager().findFragmentByTag("TollEstimationStationDialog");
        DebouncedClickListener.lastClickTime -= DebouncedClickListener.CLICK_INTERVAL_MS;
        dialog.binding.btnClose.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        View loading = dialog.binding.layoutLoading.getRoot();
        for (int i = 0; i < 250 && loading.getVisibility() == View.VISIBLE; i++, sleep()) {
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.GONE, loading.getVisibility());
        gateway.stop(0);
    }

    /** Pickers whose screen goes to the background, or turns, before their lists come are no crash when the gateway then fails them (502, no body). */
    @Test
    public void pickersLeftBeforeAFailedAnswerCrashNothing() throws Exception {
        leaveBeforeAFailedAnswer(false);
        leaveBeforeAFailedAnswer(true);
    }

    /** Opens both pickers while the gateway holds its answers, stops the screen (and turns it), then lets the answers fail. */
    static void leaveBeforeAFailedAnswer(boolean turn) throws Exception {
        CountDownLatch left = new CountDownLatch(1);
        HttpServer gateway = FailingGateway.start(left);

        ActivityController<TollEstimationActivity> screen = Robolectric.buildActivity(TollEstimationActivity.class).setup();
        tap(screen.get().binding.startTollLayout);
        screen.get().showCarDialog("A", "彭埠", "宁波西", "");
        ShadowLooper.idleMainLooper();
        int toasts = ShadowToast.shownToastCount();
        screen.pause().stop();
        if (turn) {
            screen.saveInstanceState(new Bundle()).destroy();
        }
        left.countDown();
        // each picker shows the error toast
        for (int i = 0; i < 250 && ShadowToast.shownToastCount() < toasts + 2; i++, sleep()) {
            ShadowLooper.idleMainLooper();
        }
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        gateway.stop(0);
    }

    /** Clicks a debounced view as a user would, a second after the last click (the debounce reads the wall clock). */
    static void tap(View view) {
        DebouncedClickListener.lastClickTime -= DebouncedClickListener.CLICK_INTERVAL_MS;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Waits for the dialog's list to load, types the label into its search box if it has one,
     * clicks the row showing the label, then the dialog's confirm button.
     */
    static void pick(TollEstimationActivity activity, String tag, String label) {
        DialogFragment dialog = await(activity, tag);
        for (int i = 0; i < 250 && dialog instanceof TollEstimationStationDialog && ((TollEstimationStationDialog) dialog).stationList == null; i++, sleep()) {
            ShadowLooper.idleMainLooper(); // the search filters the loaded list only
        }
        SearchView search = dialog.requireView().findViewById(R.id.search_view);
        View row = null;
        for (int i = 0; row == null && i < 250; i++) {
            ShadowLooper.idleMainLooper();
            if (search != null) {
                search.setQuery(label, false);
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            }
            row = row(dialog.requireView(), label);
            sleep();
        }
        assertTrue("no row " + label, row != null);
        row.performClick();
        ShadowLooper.idleMainLooper();
        tap(dialog.requireView().findViewById(R.id.btn_confirm));
    }

    static DialogFragment await(TollEstimationActivity activity, String tag) {
        for (int i = 0; i < 250; i++, sleep()) {
            ShadowLooper.idleMainLooper();
            DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            if (dialog != null && dialog.getView() != null && dialog.isAdded()) {
                return dialog;
            }
        }
        throw new AssertionError("no " + tag);
    }

    /** The list row (child of a RecyclerView) that shows the label. */
    static View row(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            View row = view;
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row.getParent() instanceof RecyclerView ? row : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = row(((ViewGroup) view).getChildAt(i), label);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
