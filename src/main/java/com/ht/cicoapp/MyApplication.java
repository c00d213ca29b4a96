package com.ht.cicoapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.navi.NaviSetting;
import com.amap.api.services.core.ServiceSettings;
import com.blankj.rxbus.RxBus;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.umeng.commonsdk.UMConfigure;

import java.lang.ref.WeakReference;

import app.util.AppPreferences;
import app.util.NaviUtils;

/**
 * Application: holds the shared Gson and the application instance, tracks the activity in front
 * and forwards push messages. The SDKs that collect device data start in initAfterAgree, once the
 * user has accepted the privacy terms.
 */
public class MyApplication extends Application {

    public static Gson gson = new Gson();

    public static MyApplication app;
    public static MyApplication application;
    public static MyApplication context;

    public static String currentActivityName = "";
    public static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static Handler mainHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        app = application = context = this;
        mainHandler = new Handler(Looper.getMainLooper(), this::handlePushMessage);
        registerActivityLifecycleCallbacks(new ActivityTracker());
        // Appkey and channel come from the manifest meta-data (UMENG_APPKEY, UMENG_CHANNEL).
        UMConfigure.preInit(this, null, null);
        if (AppPreferences.getInstance().isProtocolAgree()) {
            initAfterAgree();
        }
    }

    /**
     * SDK start that is deferred until the privacy terms are accepted.
     */
    public void initAfterAgree() {
        UMConfigure.init(this, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        NaviSetting.updatePrivacyShow(this, true, true);
        NaviSetting.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        PushManager.getInstance().initialize(this);
    }

    public static MyApplication getInstance() {
        return app;
    }

    public static MyApplication getApp() {
        return app;
    }

    public static Context getContext() {
        return app;
    }

    /**
     * The activity in front, or the application when none is.
     */
    public static Context getCurrentContext() {
        Activity activity = currentActivity.get();
        return activity != null ? activity : app;
    }

    /**
     * Push callbacks (GetuiIntentService) arrive here and are handled on the main thread.
     */
    public static void dispatchMessage(Message msg) {
        mainHandler.sendMessage(msg);
    }

    /**
     * what 0 is a transmitted payload, JSON {active, params}: it goes to the "data-loaded"
     * receivers as naviString and to the home page's road-condition subscriber. The other codes
     * (client id, online state, command results, notifications) are only logged.
     */
    private boolean handlePushMessage(@NonNull Message msg) {
        String data = (String) msg.obj;
        NaviUtils.logErrorWithTag("Getui_Message", msg.what + " -> " + data);
        if (msg.what == 0) {
            Intent intent = new Intent("data-loaded");
            intent.putExtra("naviString", data);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            RxBus.getDefault().post(data, "GET_ROAD_CONDITION_NOTIFICATION");
        }
        return true;
    }

    private static class ActivityTracker implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            currentActivityName = activity.getClass().getSimpleName();
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            if (currentActivity.get() == activity) {
                currentActivity = new WeakReference<>(null);
            }
        }
    }
}
