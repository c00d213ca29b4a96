/*
 * Timer task that dismisses the activity's progress dialog when it fires. If dismissing throws, it
 * drops the activity's dialog reference and logs the error, so the next showProgress builds a new
 * dialog.
 */
package com.ht.cicoapp.base;

import java.util.TimerTask;

import app.util.NaviUtils;

public class DismissDialogTask extends TimerTask {

    public final MyBaseActivity activity;

    public DismissDialogTask(MyBaseActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // The dialog is read through the static getter at run time, so a dialog replaced or
            // nulled after scheduling is the one acted on.
            if( MyBaseActivity.getProgressDialog(activity) != null) {
                MyBaseActivity.getProgressDialog(activity).dismiss();
            }

        } catch (Exception e) {
            MyBaseActivity.setProgressDialog(activity, null);
            NaviUtils.logError("unCatchException");
        }
    }
}
