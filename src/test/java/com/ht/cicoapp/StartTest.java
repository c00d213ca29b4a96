/*
 * Walks LaunchActivity's first-run path with Robolectric. The terms dialog, tagged
 * "ProtocolDialog", appears after the looper idles. Agreeing shows the guide, and the enter button
 * on the guide's last page starts MainActivity. A second launch in the same test reuses the saved
 * agreement and goes straight to MainActivity. The other two tests reset blankj's Utils and the
 * AppPreferences singleton so they begin as a first start. They check that the terms still appear
 * and answer a tap after the activity is stopped and resumed, or destroyed and rebuilt from saved
 * state.
 */
package com.ht.cicoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.Utils;
import com.ht.cicoapp.ui.activity.LaunchActivity;
import com.ht.cicoapp.ui.activity.MainActivity;
import com.ht.cicoapp.ui.dialog.ProtocolAgreeDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.util.AppPreferences;

import standin.server.StandInServer;

/** The start: terms on the first start, then the guide, then MainActivity; later starts go straight on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void server() throws Exception {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void firstStartShowsTermsThenGuideThenMain() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The guide stays hidden until the terms are agreed.
        assertEquals(View.GONE, launch.guideLayout.getVisibility());
        // Three seconds covers the delay before the terms dialog is added.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        ProtocolAgreeDialog terms = (ProtocolAgreeDialog) launch.getSupportFragmentManager().findFragmentByTag("ProtocolDialog");
        assertNotNull(terms);

        terms.requireView().findViewById(R.id.btn_agree).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, launch.guideLayout.getVisibility());
        // 立即体验 shows on the guide's last page only
        assertEquals(View.GONE, launch.enterButton.getVisibility());
        ViewPager guide = launch.findViewById(R.id.view_page);
        // Jumping to the last page without smooth scrolling must still make the page-change
        // handling reveal the enter button.
        guide.setCurrentItem(guide.getAdapter().getCount() - 1, false);
        assertEquals(View.VISIBLE, launch.enterButton.getVisibility());

        launch.enterButton.performClick();
        ShadowLooper.idleMainLooper();
        // The started intent is only recorded, so the check is on its target class.
        assertEquals(MainActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());

        // This is the same test with the same preferences, so the agreement from the tap above
        // still holds and one second is enough to move on.
        LaunchActivity again = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A null lookup means the terms were not shown a second time.
        assertNull(again.getSupportFragmentManager().findFragmentByTag("ProtocolDialog"));
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** The app goes to the background before the terms show: they show on return, then the start goes on. */
    @Test
    public void termsShowAfterTheAppComesBackFromTheBackground() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Clearing the cached preferences makes this test a first start again.
        AppPreferences.instance = null;
        ActivityController<LaunchActivity> start = Robolectric.buildActivity(LaunchActivity.class).setup();
        // The activity is stopped before the three-second delay ends, and the looper idles while
        // it stays in the background.
        start.pause().stop();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        start.start().resume();
        // There is no idling after resume, so the dialog must already exist by the time resume
        // returns.
        ProtocolAgreeDialog terms = (ProtocolAgreeDialog) start.get().getSupportFragmentManager().findFragmentByTag("ProtocolDialog");
        terms.requireView().findViewById(R.id.btn_agree).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, start.get().guideLayout.getVisibility());
    }

    /** The screen turns while the terms show: the terms that come back answer a tap, then the start goes on. */
    @Test
    public void termsStillAnswerAfterTheScreenTurns() {
        Utils.init(RuntimeEnvironment.getApplication());
        AppPreferences.instance = null;
        ActivityController<LaunchActivity> start = Robolectric.buildActivity(LaunchActivity.class).setup();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Bundle saved = new Bundle();
        // The state is saved between stop and destroy, as the system does on a turn, so the bundle
        // carries the dialog fragment's state.
        start.pause().stop().saveInstanceState(saved).destroy();
        start = Robolectric.buildActivity(LaunchActivity.class).setup(saved);
        ProtocolAgreeDialog restored = (ProtocolAgreeDialog) start.get().getSupportFragmentManager().findFragmentByTag("ProtocolDialog");
        restored.requireView().findViewById(R.id.btn_agree).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The rebuilt activity runs its own timed start during the idle above, so the dialog is
        // looked up again and tapped before the guide must show.
        ProtocolAgreeDialog terms = (ProtocolAgreeDialog) start.get().getSupportFragmentManager().findFragmentByTag("ProtocolDialog");
        terms.requireView().findViewById(R.id.btn_agree).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, start.get().guideLayout.getVisibility());
    }
}
