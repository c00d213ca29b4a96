package com.ht.cicoapp;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import com.ht.cicoapp.ui.activity.LaunchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import standin.server.StandInServer;

/**
 * The start command (README): Robolectric is the host. Starts the stand-in server, launches LaunchActivity
 * and prints what each screen shows while it walks the start: terms, guide, then MainActivity's tabs.
 * Run it with `mvn -B -q test -Dtest=LaunchApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Before
    public void server() throws Exception {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void start() {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Activity shown = show("启动页", launch, Duration.ofSeconds(3));
        click(shown, "同意");
        shown = show("引导页", launch, Duration.ofSeconds(1));
        ViewPager guide = launch.findViewById(R.id.view_page); // swipes to the guide's last page
        guide.setCurrentItem(guide.getAdapter().getCount() - 1, false);
        click(shown, "立即体验");
        Activity main = next(launch);
        show("首页", main, Duration.ofSeconds(2));
        for (String tab : new String[]{"路况", "救援", "咨询", "我的"}) {
            click(main, tab);
            show(tab, main, Duration.ofSeconds(2));
        }
    }

    /** Runs the main looper for the given time, then prints the activity's window and every dialog that shows. */
    static Activity show(String title, Activity activity, Duration wait) {
        ShadowLooper.idleMainLooper(wait.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        System.out.println("==== " + title + " (" + activity.getClass().getSimpleName() + ")");
        System.out.println(screen(activity));
        return activity;
    }

    static String screen(Activity activity) {
        StringBuilder text = new StringBuilder();
        read(activity.getWindow().getDecorView(), text);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                text.append("---- 弹窗\n");
                read(dialog.getWindow().getDecorView(), text);
            }
        }
        return text.toString();
    }

    private static void read(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence value = ((TextView) view).getText();
            if (value.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null) {
                value = "[" + ((EditText) view).getHint() + "]";
            }
            if (value.length() > 0) {
                text.append(value).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                read(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Clicks the first shown view (dialogs first) whose text is the given one. */
    static void click(Activity activity, String label) {
        try {
            Thread.sleep(1000); // the app's click listeners ignore taps within a second of the last one, by the wall clock
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && click(dialog.getWindow().getDecorView(), label)) {
                return;
            }
        }
        if (!click(activity.getWindow().getDecorView(), label)) {
            throw new AssertionError("no \"" + label + "\" on " + screen(activity));
        }
        ShadowLooper.idleMainLooper();
    }

    private static boolean click(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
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

    /** The activity that the given one started last, created and shown. */
    static Activity next(Activity from) {
        android.content.Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
