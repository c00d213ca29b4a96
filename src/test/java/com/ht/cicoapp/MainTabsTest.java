/*
 * Drives MainActivity under Robolectric the way a user reaches it. Each test marks the terms
 * agreed so that LaunchActivity skips them, idles the main looper so its timed start fires, and
 * builds MainActivity from the intent it started, or directly when only the tab bar matters. The
 * tests then check which fragment is visible in the main container after each tab click and after
 * recreation, and that a request failing after the screen closed throws nothing. shownPage asserts
 * that exactly one such page is visible, so a page left showing beside another also fails.
 */
package com.ht.cicoapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;
import com.ht.cicoapp.ui.activity.LaunchActivity;
import com.ht.cicoapp.ui.activity.MainActivity;
import com.ht.cicoapp.ui.fragment.ConsultPreposeFragment;
import com.ht.cicoapp.ui.fragment.HomeFragment;
import com.ht.cicoapp.ui.fragment.MapEventFragment;
import com.ht.cicoapp.ui.fragment.MineFragment;
import com.ht.cicoapp.ui.fragment.ResumeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import standin.server.StandInServer;

/** MainActivity opens on the home tab, and each tab of the bottom bar shows its own page. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Before
    public void server() throws Exception {
        // blankj's Utils and the preferences singleton outlive Robolectric's application of the test before
        Utils.init(RuntimeEnvironment.getApplication());
        AppPreferences.instance = null;
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theFiveTabsShowTheirPagesInTurn() throws Exception {
        AppPreferences.getInstance().setProtocolAgree(true);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // One second lets LaunchActivity's delayed start run; with the agreement saved just
        // before, it starts MainActivity rather than showing the terms.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Robolectric records the started intent instead of launching it, so the next line builds
        // MainActivity from that same intent.
        Intent started = shadowOf(launch).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(HomeFragment.class, shownPage(main));

        // The two arrays are parallel: clicking tabs[i] must show pages[i]. Home comes last, so
        // the loop also checks returning to home from another tab.
        int[] tabs = {R.id.rlyt_map_event, R.id.rlyt_resume, R.id.rlyt_consult, R.id.rlyt_mine, R.id.rlyt_home};
        Class<?>[] pages = {MapEventFragment.class, ResumeFragment.class, ConsultPreposeFragment.class, MineFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            Thread.sleep(DebouncedClickListener.CLICK_INTERVAL_MS); // a user's taps are further apart than the bar's debounce
            main.findViewById(tabs[i]).performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(pages[i], shownPage(main));
            // The bar's index order is home 0, map event 1, resume 2, consult 3, mine 4, and the
            // tabs array starts at map event. Click i therefore expects i + 1, for example i = 2
            // (consult) gives 3, except the final home click, which expects 0.
            assertEquals(i == 4 ? 0 : i + 1, main.getCurrentIndex());
        }
    }

    @Test
    public void theHomeTabComesBackWhenTheSystemRecreatesTheScreen() throws Exception {
        AppPreferences.getInstance().setProtocolAgree(true);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(launch).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        main.recreate(); // a configuration change, or the return after the process was reclaimed
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // A home page restored beside a freshly added one would make shownPage find two and fail.
        assertEquals(HomeFragment.class, shownPage(main.get()));
    }

    /** The user opens the mine tab and leaves the screen before its points request fails: nothing crashes. */
    @Test
    public void aPointsRequestFailingAfterTheScreenClosedCrashesNothing() throws Exception {
        // A logged-in account comes first, since the mine tab's points request is the case under
        // test.
        AccountTest.logIn(AccountTest.PHONE);
        AppPreferences.getInstance().setProtocolAgree(true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Stopping the server before the click makes the points request fail.
        StandInServer.stop(); // the network is gone
        Thread.sleep(DebouncedClickListener.CLICK_INTERVAL_MS);
        main.get().findViewById(R.id.rlyt_mine).performClick();
        // The activity is destroyed before the looper runs, so the failure reaches callbacks only
        // after the screen has closed. The test passes if idling throws nothing.
        main.pause().stop().destroy();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** The one page of the main container that the user sees. */
    private static Class<?> shownPage(MainActivity main) {
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            // Filtering by container id leaves out dialogs and other fragments, and isVisible
            // leaves out pages that are added but hidden.
            if (page.getId() == R.id.fragment_main && page.isVisible()) {
                shown.add(page.getClass());
            }
        }
        // The message lists the classes found, so a failure shows whether none or several pages
        // were visible.
        assertEquals(shown.toString(), 1, shown.size());
        return shown.get(0);
    }
}
