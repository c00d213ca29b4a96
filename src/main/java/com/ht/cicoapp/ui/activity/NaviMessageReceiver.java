/*
 * Receives broadcasts whose intent carries a JSON string under "naviString" and dispatches them as
 * traffic messages to the owning RouteNaviActivity. onReceive moves the work onto the activity's
 * UI thread. handleNaviMessage then parses the string with the activity's Gson into a
 * GetuiReceiveMessageModel using NaviMessageTypeToken. It routes the payload by the message's
 * active label and the payload's numeric type to four static RouteNaviActivity handlers. Any
 * exception during parsing or dispatch is logged through NaviUtils and not rethrown.
 */
package com.ht.cicoapp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ht.cicoapp.model.GetuiReceiveMessageModel;
import com.ht.cicoapp.net.response.NaviAccidentResponseModel;

import app.util.NaviUtils;

/**
 * 个推接收服务广播
 */

public class NaviMessageReceiver extends BroadcastReceiver {
    /**
     * The activity supplies the Gson instance, the UI thread and the target of every handler call.
     */
    public final RouteNaviActivity activity;

    public NaviMessageReceiver(RouteNaviActivity routeNaviActivity) {
        activity = routeNaviActivity;
    }

    @Override
    public void onReceive(Context arg0, Intent arg1) {
        // The handlers update the activity, so the work is posted with runOnUiThread; the intent
        // is captured for the later run.
        activity.runOnUiThread(() -> handleNaviMessage(arg1));
    }

        //接收到新的路况消息处理
        private void handleNaviMessage(Intent arg1) {
            try {
                var naviString = arg1.getStringExtra("naviString");
                RouteNaviActivity.logMessage(activity, "获取个推数据:" + naviString);
                // A Gson parse needs the full generic type, so the TypeToken subclass is used to
                // keep NaviAccidentResponseModel as the params type. A null or malformed string
                // ends in the catch below, for example through a null gmsg.
                GetuiReceiveMessageModel<NaviAccidentResponseModel> gmsg = activity.gson.fromJson(naviString, new NaviMessageTypeToken(NaviMessageReceiver.this).getType());
                NaviAccidentResponseModel naviAccidentResponseModel = gmsg.getParams();
                if ("事件增量数据".equals(gmsg.getActive())) {
                    // Within each label, only types 0 and 1 are dispatched. Type 0 passes the
                    // whole model and type 1 passes only its id; other type values do nothing.
                    if (naviAccidentResponseModel.getType() == 0) {
                        RouteNaviActivity.showAccident(activity, naviAccidentResponseModel);
                    }
                    else if (naviAccidentResponseModel.getType() == 1) {
                        RouteNaviActivity.showServiceInfo(activity, naviAccidentResponseModel.getId());
                    }
                } else if ("主动管控数据".equals(gmsg.getActive())) {
                    if (naviAccidentResponseModel.getType() == 0) {
                        RouteNaviActivity.showNaviAccident(activity, naviAccidentResponseModel);
                    }
                    else if (naviAccidentResponseModel.getType() == 1) {
                        RouteNaviActivity.handleTextEvent(activity, naviAccidentResponseModel.getId());
                    }
                }
            } catch (Exception e) {
                // A failure in one message is logged with its stack trace so that it does not
                // break the receiver.
                NaviUtils.logError("unCatchException: " + Log.getStackTraceString(e));
            }

        }
}
