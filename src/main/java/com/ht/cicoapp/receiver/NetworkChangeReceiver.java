/*
 * Listens for connectivity broadcasts and keeps the net-connected flag in AppPreferences in step
 * with the active network. Only the change from disconnected to connected triggers work: it sets
 * the flag, uploads all cached logs and posts an RxBus event tagged "net_work_available". A loss
 * of connection only clears the flag.
 */
package com.ht.cicoapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.rxbus.RxBus;

import app.util.AppPreferences;
import app.util.LogUploader;
import app.util.NaviUtils;

/**
 * 网络状态的监听
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            NaviUtils.logError("aaa=====1================================");
            ConnectivityManager connectionManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when no network is active; the checks below handle
            // that case.
            NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                NaviUtils.logError("aaa=====1=======" + networkInfo.getTypeName() + "=====" + networkInfo.getSubtypeName()
                );
            }
            NaviUtils.logError("aaa=====1=======is==" + AppPreferences.getInstance().isNetConnected());
            // A null network and a present but unconnected network both take the disconnected
            // branch.
            if (networkInfo != null && networkInfo.isConnected()) {
                //网络恢复连接
                if (!AppPreferences.getInstance().isNetConnected()) {
                    AppPreferences.getInstance().setNetConnected(true);
                    // The flag is already true before the upload starts and before the event is
                    // posted.
                    LogUploader.uploadAllCached();
                    NaviUtils.logError("aaa=====1=======is==" + AppPreferences.getInstance().isNetConnected());
                    ///网络状态改变通知
                    RxBus.getDefault().post("111", "net_work_available");
                }
            } else {
                //无连接
                if (AppPreferences.getInstance().isNetConnected()) {
                    // Clears the flag so that the next connected broadcast counts as a recovery.
                    AppPreferences.getInstance().setNetConnected(false);
                }
            }
        }
    }
}
