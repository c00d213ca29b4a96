/*
 * Abstract base for the app's fragments. Once the view exists it runs initData and then initView,
 * owns a lazily created progress dialog, and logs with an "AppRun" tag prefix. The tag is taken
 * from the fragment's class, or from the host's class after attachContext.
 */
package com.ht.cicoapp.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.util.NaviUtils;

public abstract class MyBaseFragment extends Fragment {

    public ProgressDialog progressDialog;
    public Context context;
    public Class logClass;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the default view from Fragment.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists, with data setup before view setup as in the activity base.
        initData();
        initView();
    }

    public abstract void initView();

    public abstract void initData();

    public void dismissProgress(){
        // Dismisses whenever a dialog exists, without checking isShowing or catching errors.
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
    }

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

        // type must be non-null here, since equals is called on it. Any value other than "e" uses
        // the canonical name.
        if(type.equals("e")) {
            String tag = "AppRun" + logClass.getSimpleName();
            NaviUtils.logErrorWithTag(tag, message);
        } else {
            String tag = "AppRun" + logClass.getCanonicalName();
            NaviUtils.logErrorWithTag(tag, message);
        }

    }

    /**
     * Must be called before a subclass reads context. It also makes log tags use the host
     * context's class name.
     */
    public void attachContext(@NonNull Context context){
        this.context = context;
        logClass = context.getClass();
    }

    public void showProgress(String msg) {
        if(progressDialog == null) {
            // Built from getContext() at first use, so the fragment must be attached at that
            // point.
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(true);
        // Shown on every call, with no isShowing or finishing check and no exception handling.
        progressDialog.show();
    }

}
