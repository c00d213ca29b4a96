/*
 * A TimerTask that, when it fires, cancels and clears the activity's checkTimer if one is set,
 * then calls RouteNaviActivity.dispatchMessage with code 231.
 */
package com.ht.cicoapp.ui.activity;

import java.util.TimerTask;

/**
 * 定时任务
 */

public class RouteTimerTask extends TimerTask {
    public final RouteNaviActivity activity;

    public RouteTimerTask(RouteNaviActivity routeNaviActivity) {
        activity = routeNaviActivity;
    }

    @Override
    public void run() {
        // The null check lets a later run skip the cancel once the timer has been cleared.
        if (activity.checkTimer != null) {
            activity.checkTimer.cancel();
            activity.checkTimer = null;
        }
        RouteNaviActivity.dispatchMessage(activity, 231);
    }
}
