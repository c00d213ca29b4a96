/*
 * Abstract base for the app's activities. It fixes the font scale at the default, sets up the
 * status bar, and runs initData before initView in onCreate. It reports page start and end to the
 * analytics SDK, manages a single progress dialog, and logs with an "AppRun" tag prefix. It also
 * resumes a deferred navigation when another activity returns result 2005. Before launching that
 * activity, a caller stores the intended target in pendingIntent, targetClass or
 * pendingWebViewJson. onActivityResult consumes the stored target and clears it.
 */
package com.ht.cicoapp.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.model.ToWebViewPageDataModel;
import com.ht.cicoapp.ui.car.BindingCarActivity;
import com.ht.cicoapp.ui.dialog.CommonConfirmDialog2;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.NaviUtils;
import app.util.PopupManager;
import util.StringUtils;

public abstract class MyBaseActivity extends AppCompatActivity {

    /**
     * Fallback target for request 100, used only when pendingIntent is null.
     */
    public Class<?> targetClass;

    public ProgressDialog progressDialog;

    public Class logClass = null;

    /**
     * When true, onPause and onResume skip both the log line and the MobclickAgent calls.
     */
    public boolean pageTrackingDisabled = false;

    /**
     * Empty means the tracked name is derived from the title or the class name.
     */
    public String pageName = "";

    public boolean reloadOnResume = false;

    public Intent pendingIntent;
    /**
     * JSON of a ToWebViewPageDataModel, opened when request 104 returns 2005.
     */
    public String pendingWebViewJson = null;

    @Override
    public Resources getResources() {
        final Resources res = super.getResources();

        // Example: with the system font scale at 1.3, the configuration is reset to defaults, so
        // sp text renders as if the scale were 1.0 and layouts ignore the user's font size.
        if (res.getConfiguration().fontScale != 1) {

            Configuration displayMetrices = new Configuration();
            displayMetrices.setToDefaults();
            res.updateConfiguration(displayMetrices,  res.getDisplayMetrics());

            createConfigurationContext(displayMetrices);
        }
        return res;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // pendingIntent takes priority over targetClass, and each is nulled after use so a later
        // result does not relaunch it.
        if (requestCode == 100 && resultCode == 2005) {
            if (pendingIntent != null) {
                ActivityUtils.startActivity(pendingIntent);
                pendingIntent = null;
            } else if (targetClass != null) {
                ActivityUtils.startActivity(new Intent(this, targetClass));
                targetClass = null;
            }
        } else if (requestCode == 104 && resultCode == 2005 && !StringUtils.isEmpty(pendingWebViewJson)) {
            ToWebViewPageDataModel dataModel = MyApplication.gson.fromJson(pendingWebViewJson, ToWebViewPageDataModel.class);
            AppNavigator.openWebPageWithOrientation(this, dataModel.getUrl(), dataModel.getTitle(), dataModel.getIsLoadData());
            pendingWebViewJson = null;
        } else if (requestCode == 101 && resultCode == 2005) {
            // Waits 500 ms on a Timer thread, then opens the pass record from whatever activity is
            // on top at that moment. The task cancels its own timer so the timer's thread ends.
            final Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    AppNavigator.openPassRecord(ActivityUtils.getTopActivity());
                }
            };
            timer.schedule(task, 500);

        }else if (requestCode == 103 && resultCode == 2005) {
            final Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    // After the same 500 ms delay, a stored car count of zero or less prompts the
                    // user to bind a car. Confirming starts BindingCarActivity from the
                    // application context.
                    int bindCarCount = AppPreferences.getInstance().getUserCarCount();
                    if(bindCarCount <= 0) {
                        CommonConfirmDialog2.createDialog("请先绑定车辆", "去绑定", "取消", new CommonConfirmDialog2.Confirm2Listener() {
                            @Override
                            public void onConfirm() {
                                AppNavigator.startActivity(MyBaseActivity.this.getApplicationContext(), BindingCarActivity.class);
                            }

                            @Override
                            public void cancel() {

                            }
                        }).show(MyBaseActivity.this.getSupportFragmentManager(), "BindCarDialog");
                    }
                }
            };
            timer.schedule(task, 500);

        } else {
            // Any other request or result code drops all pending targets, so a cancelled flow does
            // not fire later.
            pendingIntent = null;
            targetClass = null;
            pendingWebViewJson = null;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        if (newConfig.fontScale != 1){
            // Calls the override above so the default font scale is applied again.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for as long as any subclass is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initStatusBar();
        // Data is set up first, so initView can rely on anything initData prepared.
        initData();
        initView();
    }

    /**
     * Subclasses override this to get a solid status bar. The default 0 selects the transparent
     * branch of initStatusBar.
     */
    public int getStatusBarColor(){
        return 0; //透明
    }

    public final void initStatusBar(){
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Returning Color.TRANSPARENT also equals 0. In that case the content lays out behind the
        // status bar and the icons are drawn dark.
        if(getStatusBarColor() == 0){
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }else{
            window.setStatusBarColor(getStatusBarColor());
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        progressDialog = null;
        // Unregisters this activity from RxBus so it no longer receives its events after
        // destruction.
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!pageTrackingDisabled) {
            // The name is pageName if set, otherwise the title plus the R.string.page text, or the
            // class simple name when the title is empty. Example: title "Orders" gives "Orders"
            // followed by that string. onResume builds the same name so start and end pair up.
            NaviUtils.logErrorWithTag("--onPause--", pageName.isEmpty()
                    ? (getTitle().toString().isEmpty() ? getClass().getSimpleName() : getTitle().toString() + getText(R.string.page))
                    : pageName);
            MobclickAgent.onPageEnd(pageName.isEmpty()
                    ? (getTitle().toString().isEmpty() ? getClass().getSimpleName() : getTitle().toString() + getText(R.string.page))
                    : pageName);
            MobclickAgent.onPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!pageTrackingDisabled) {
            NaviUtils.logErrorWithTag("--onResume--", pageName.isEmpty()
                    ? (getTitle().toString().isEmpty() ? getClass().getSimpleName() : getTitle().toString() + getText(R.string.page))
                    : pageName);
            MobclickAgent.onPageStart(pageName.isEmpty()
                    ? (getTitle().toString().isEmpty() ? getClass().getSimpleName() : getTitle().toString() + getText(R.string.page))
                    : pageName);
            MobclickAgent.onResume(this);
        }
        // These run even when tracking is disabled: the jump flag is reset on every resume, and
        // any pending popup is shown.
        AppPreferences.getInstance().setJumpEtcOrWechat(false);
        PopupManager.showPopupIfNeeded(getSupportFragmentManager());
    }

    public abstract void initView();

    public abstract void initData();

    public void setLogClassFromContext(@NonNull Context context){
        logClass = context.getClass();
    }

    /**
     * logClass defaults lazily to the runtime subclass unless setLogClassFromContext set it first.
     */
    public void logInfo(String message) {
        if(logClass == null){
            logClass = getClass();
        }

        String tag = "AppRun" + logClass.getSimpleName();
        NaviUtils.logErrorWithTag(tag, message);
    }

    public void logMessage(String message, String type) {

        if(logClass == null){
            logClass = getClass();
        }

        // "e" tags with the simple name. Any other type, null included, tags with the canonical
        // (package-qualified) name.
        if("e".equals(type)) {
            String tag = "AppRun" + logClass.getSimpleName();
            NaviUtils.logErrorWithTag(tag, message);
        } else {
            String tag = "AppRun" + logClass.getCanonicalName();
            NaviUtils.logErrorWithTag(tag, message);
        }

    }

    public void hideKeyboard(View view){
        InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
        // A null view makes this a no-op.
        if(inputMethodManager.isActive() && view != null){
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0);
        }
    }

    public void showProgress(String msg) {
        try {
            // One dialog is created lazily and then reused, with only its message updated on later
            // calls.
            if(progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            }
            progressDialog.setMessage(msg);
            progressDialog.setCancelable(true);

            // Skips showing while the activity is finishing or when the dialog is already visible.
            if(!isFinishing() && !progressDialog.isShowing()){
                progressDialog.show();
            }

        } catch (Exception e) {
            NaviUtils.logError("unCatchException");
        }
    }

    public void dismissProgressOnUiThread() {
        // Posts to the UI thread, which then schedules the dismissal 500 ms later.
        runOnUiThread(() -> dismissProgressDelayed());
    }

    public void dismissProgress() {
        try {
            if(progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            NaviUtils.logError("unCatchException");
        }
    }

    private void dismissProgressDelayed() {
        if(progressDialog != null && progressDialog.isShowing()) {
            try {
                // The delayed dismiss runs on the Timer's thread through DismissDialogTask. The
                // wrapper cancels the timer first so the timer's thread ends.
                final Timer timer = new Timer();
                DismissDialogTask task = new DismissDialogTask(this);
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        task.run();
                    }
                }, 500);
            }
            catch (Exception e){
                progressDialog = null;
                NaviUtils.logError("unCatchException");
            }
        }
    }

    /**
     * Static accessors that DismissDialogTask uses to read and reset this activity's dialog.
     */
    public static ProgressDialog getProgressDialog(MyBaseActivity activity){
        return  activity.progressDialog;
    }

    public static ProgressDialog setProgressDialog(MyBaseActivity activity, ProgressDialog progressDialog) {
        activity.progressDialog = progressDialog;
        return activity.progressDialog;
    }

}
