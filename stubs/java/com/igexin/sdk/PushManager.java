// Stand-in for the Getui push SDK (com.igexin.sdk, not served by any registry here; no push server can be had): called members only.
package com.igexin.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Entry point of the push SDK. initialize registers with the push server (the stand-in server named by
 * the system property cicoapp.server; nothing happens when it is unset), keeps the client id it issues
 * and hands it to the app's GTIntentService (the service of that type the manifest declares). A
 * background thread then polls the server for the messages held for this client id and hands each to
 * the service on the main thread: a transmission to onReceiveMessageData, a notification to
 * onNotificationMessageArrived and the system tray; tapping it calls onNotificationMessageClicked and
 * starts the intent the push carries (Intent URI). The thread ends when the server goes away.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();
    private static final String ACTION_CLICK = "com.igexin.sdk.action.notification.click";
    private static final long POLL_MS = 300;

    private volatile String clientid = "";
    private volatile int generation;
    private Context registeredContext;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the SDK: registers with the push server and polls it for this client's messages. */
    public void initialize(Context context) {
        String server = System.getProperty("cicoapp.server");
        if (server == null) {
            return;
        }
        Context app = context.getApplicationContext();
        GTIntentService service = intentService(app);
        registerClickReceiver(app, service);
        Handler main = new Handler(Looper.getMainLooper());
        int mine = ++generation;
        Thread thread = new Thread(() -> {
            try {
                JSONObject register = new JSONObject().put("pkg", app.getPackageName()).put("cid", clientid);
                clientid = call(server + "/push/register", register).getJSONObject("data").getString("cid");
                String cid = clientid;
                main.post(() -> service.onReceiveClientId(app, cid));
                while (mine == generation && server.equals(System.getProperty("cicoapp.server"))) {
                    JSONArray messages = call(server + "/push/poll?cid=" + cid, null).getJSONArray("data");
                    for (int i = 0; i < messages.length(); i++) {
                        JSONObject m = messages.getJSONObject(i);
                        main.post(() -> deliver(app, service, m));
                    }
                    Thread.sleep(POLL_MS);
                }
            } catch (Exception e) {
                // the push server went away: the connection ends, as the SDK's does offline
            }
        }, "push-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    /** The id the push server gave this device; empty while not registered. */
    public String getClientid(Context context) {
        return clientid;
    }

    /** Sets the launcher badge through the push service; there is none here, so false. */
    public boolean setBadgeNum(Context context, int badgeNum) {
        return false;
    }

    /** Sends a delivery receipt for a message to the push server; false while not registered. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        String server = System.getProperty("cicoapp.server");
        if (server == null || clientid.isEmpty()) {
            return false;
        }
        String cid = clientid;
        new Thread(() -> {
            try {
                call(server + "/push/feedback", new JSONObject().put("cid", cid).put("taskId", taskId)
                        .put("messageId", messageId).put("actionId", actionId));
            } catch (Exception e) {
                // a receipt that does not reach the server is dropped
            }
        }, "push-stand-in-feedback").start();
        return true;
    }

    private void deliver(Context app, GTIntentService service, JSONObject m) {
        String pkg = app.getPackageName();
        String taskId = m.optString("taskId");
        String messageId = m.optString("messageId");
        if (m.has("payload")) {
            byte[] payload = m.optString("payload").getBytes(StandardCharsets.UTF_8);
            service.onReceiveMessageData(app, new GTTransmitMessage(pkg, clientid, pkg, taskId, messageId, payload));
            return;
        }
        String title = m.optString("title");
        String content = m.optString("content");
        service.onNotificationMessageArrived(app, new GTNotificationMessage(pkg, clientid, pkg, taskId, messageId, title, content));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("push", "push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent click = new Intent(ACTION_CLICK).setPackage(pkg).putExtra("taskId", taskId).putExtra("messageId", messageId)
                .putExtra("title", title).putExtra("content", content).putExtra("intent", m.optString("intent"));
        PendingIntent tap = PendingIntent.getBroadcast(app, messageId.hashCode(), click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(app, "push") : new Notification.Builder(app);
        manager.notify(messageId.hashCode(), builder.setSmallIcon(app.getApplicationInfo().icon).setContentTitle(title)
                .setContentText(content).setContentIntent(tap).setAutoCancel(true).build());
    }

    private void registerClickReceiver(Context app, GTIntentService service) {
        if (registeredContext == app) {
            return;
        }
        registeredContext = app;
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                service.onNotificationMessageClicked(app, new GTNotificationMessage(app.getPackageName(), clientid,
                        app.getPackageName(), intent.getStringExtra("taskId"), intent.getStringExtra("messageId"),
                        intent.getStringExtra("title"), intent.getStringExtra("content")));
                String uri = intent.getStringExtra("intent");
                if (uri != null && !uri.isEmpty()) {
                    try {
                        Intent target = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
                        app.startActivity(target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (java.net.URISyntaxException e) {
                        // a push whose intent cannot be read only reports the click
                    }
                }
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            app.registerReceiver(receiver, new IntentFilter(ACTION_CLICK), Context.RECEIVER_NOT_EXPORTED);
        } else {
            app.registerReceiver(receiver, new IntentFilter(ACTION_CLICK));
        }
    }

    /** The app's GTIntentService: the service of that type its manifest declares, attached to the application. */
    private static GTIntentService intentService(Context app) {
        try {
            for (ServiceInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
                Class<?> type = Class.forName(info.name);
                if (GTIntentService.class.isAssignableFrom(type)) {
                    GTIntentService service = (GTIntentService) type.getDeclaredConstructor().newInstance();
                    service.attach(app);
                    return service;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("no GTIntentService in the manifest", e);
        }
        throw new IllegalStateException("no GTIntentService in the manifest");
    }

    private static JSONObject call(String url, JSONObject body) throws IOException, org.json.JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(2000);
        connection.setReadTimeout(5000);
        if (body != null) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } finally {
            connection.disconnect();
        }
    }
}
