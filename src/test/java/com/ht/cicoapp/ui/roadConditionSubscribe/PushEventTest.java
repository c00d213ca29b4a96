/*
 * Checks that a road event reaches the app by push or by link and opens RoadConditionEventActivity
 * showing that event. Setup re-initialises Utils, drops the AppPreferences singleton, starts
 * StandInServer, and marks the protocol as agreed with a current location set. push posts a
 * message to the push server for a client id. opened finds the RoadConditionEventActivity that
 * MainActivity started and builds it, and assertShowsEvent waits for its single event and reads
 * that event's text from the first row.
 */
package com.ht.cicoapp.ui.roadConditionSubscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.Utils;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.activity.MainActivity;
import com.ht.cicoapp.ui.login.LoginActivity;
import com.igexin.sdk.PushManager;

import org.json.JSONObject;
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
import java.util.function.BooleanSupplier;

import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import standin.server.StandInServer;

/** A road event pushed to the device, or linked, opens RoadConditionEventActivity with that event. */
@RunWith(RobolectricTestRunner.class)
public class PushEventTest {
    static final String PHONE = "13900000016";

    @Before
    public void server() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        // Dropping the singleton makes getInstance build preferences for this test's application
        // rather than an earlier one.
        AppPreferences.instance = null;
        StandInServer.start();
        AppPreferences.getInstance().setProtocolAgree(true);
        AppPreferences.getInstance().setCurrentRealLocation(new LatLng(30.28, 120.15));
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void pushedEventIsDeliveredAndItsNotificationOpensTheEvent() throws Exception {
        // Starting the push SDK is what yields a client id; the app must also store that id as the
        // device cid.
        MyApplication.getInstance().initAfterAgree();
        waitFor(() -> !PushManager.getInstance().getClientid(MyApplication.getInstance()).isEmpty());
        String cid = PushManager.getInstance().getClientid(MyApplication.getInstance());
        assertEquals(cid, AppPreferences.getInstance().getDeviceCid());
        logIn(PHONE);

        // a transmission: GetuiIntentService hands it to MyApplication, which broadcasts it to the home page
        List<String> loaded = new ArrayList<>();
        // Collects the "naviString" extra of each "data-loaded" local broadcast, which is where
        // the pushed payload should land.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loaded.add(intent.getStringExtra("naviString"));
            }
        }, new IntentFilter("data-loaded"));
        // The inner message is a JSON string nested inside the payload, so its quotes are escaped
        // twice.
        String payload = "{\"active\":\"路况订阅数据\",\"params\":{\"homePageSendMessage\":\"{\\\"type\\\":1,\\\"message\\\":\\\"G60车多缓行\\\"}\"}}";
        push(new JSONObject().put("cid", cid).put("payload", payload));
        waitFor(() -> loaded.size() == 1);
        // The payload must arrive once and unchanged.
        assertEquals(payload, loaded.get(0));

        // a notification whose tap opens the app on the event (type 0, id)
        push(new JSONObject().put("cid", cid).put("title", "路况提醒").put("content", "G60沪昆高速往上海方向长安附近车多缓行")
                .put("intent", "intent://detail#Intent;scheme=gtpushscheme;action=android.intent.action.VIEW;"
                        + "component=com.ht.cicoapp/.ui.activity.MainActivity;i.type=0;S.id=E01;end"));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The intent URI carries an int extra type=0 and a string extra id=E01, which the tap
        // hands on to MainActivity.
        waitFor(() -> shadowOf(notifications).getAllNotifications().size() == 1);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("路况提醒", shown.extras.getString(Notification.EXTRA_TITLE));
        // Sending the content intent stands for the user's tap; the activity it starts is recorded
        // on the application.
        shown.contentIntent.send();
        ShadowLooper.idleMainLooper();
        Intent tapped = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tapped).setup().get();
        assertShowsEvent(opened(main), "G60沪昆高速往上海方向长安附近车多缓行");
    }

    @Test
    public void linkWithAnEventIdOpensTheEvent() {
        logIn(PHONE);
        // The event id comes in the link's id query parameter.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://service.example/app/share?id=E02"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        assertShowsEvent(opened(main), "G60沪昆高速往杭州方向余杭段主线管制");
    }

    static void assertShowsEvent(RoadConditionEventActivity event, String text) {
        waitFor(() -> event.events.size() == 1);
        // Lets the list lay out its first row before the row is read.
        ShadowLooper.idleMainLooper();
        TextView info = event.binding.rcvRoadConditionEvent.getChildAt(0).findViewById(R.id.tv_notice_item_info);
        assertEquals(text, info.getText().toString());
    }

    /** The RoadConditionEventActivity that MainActivity started, created and shown. */
    static RoadConditionEventActivity opened(MainActivity main) {
        // Advances the looper clock by one second so that any delayed start posted by MainActivity
        // runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The start may be recorded on the application rather than on the activity, so both are
        // checked.
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(RoadConditionEventActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RoadConditionEventActivity.class, intent).setup().get();
    }

    /** What a sender does: posts the push to the push server for the client id. */
    static void push(JSONObject message) throws Exception {
        // The push server's base URL comes from the cicoapp.server system property.
        Request request = new Request.Builder().url(System.getProperty("cicoapp.server") + "/push/send")
                .post(RequestBody.create(MediaType.parse("application/json"), message.toString())).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            // The push counts as sent only if the response JSON has code 200.
            assertEquals(200, new JSONObject(response.body().string()).getInt("code"));
        }
    }

    /** Signs in on LoginActivity with the SMS code the server sent. */
    static void logIn(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.etLoginPhone.setText(phone);
        // Each tap here comes right after another, so both debounce clocks are reset first.
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        login.binding.tvGetCode.performClick();
        waitFor(() -> StandInServer.lastSmsCode(phone) != null);
        login.binding.etLoginCode.setText(StandInServer.lastSmsCode(phone));
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        login.binding.ivCheck.performClick();
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        login.binding.tvLogin.performClick();
        // Waits only for the login screen to finish.
        waitFor(login::isFinishing);
    }

    /** Runs the main looper until the condition holds (answers come on other threads), at most five seconds. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            // Each round also advances the looper clock by 10 ms, so short delayed posts run as
            // well.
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
