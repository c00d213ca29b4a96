/*
 * Gives fragments a single spinner progress dialog, created lazily and shown with a message by
 * showProgress, then closed one second later by hideProgressDelayed. It also holds public fields
 * for an intent, a target activity class and a tag and name.
 */
package com.ht.cicoapp.ui.fragment;

import android.app.ProgressDialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.Timer;
import java.util.TimerTask;

import app.util.NaviUtils;

public class BaseFragment extends Fragment {
    public Intent intent;
    public Class<?> activityClass;

    public String fragmentTag = null;
    public String fragmentName = null;

    public ProgressDialog progressDialog;

    /**
     * Does nothing unless the dialog exists and is showing. The dismissal runs on a new Timer's
     * thread one second later. If scheduling throws, the field is dropped so the next showProgress
     * builds a fresh dialog.
     */
    public void hideProgressDelayed() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            try {
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                }, 1000);
            } catch (Exception e) {
                progressDialog = null;
                NaviUtils.logError("unCatchException");
            }
        }
    }

    /**
     * Builds the dialog from the current context only on the first call and reuses it afterwards.
     * Each call sets a new message, keeps it cancelable and shows it.
     */
    public void showProgress(String message) {
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(getContext());
            this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        this.progressDialog.setMessage(message);
        this.progressDialog.setCancelable(true);
        this.progressDialog.show();
    }
}
