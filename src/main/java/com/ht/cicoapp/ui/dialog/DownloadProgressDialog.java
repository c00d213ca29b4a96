/*
 * Downloads an update APK while a modal dialog shows its progress, then hands the file to the
 * system installer. show() starts a background thread that calls download() with the URL taken
 * from the stored version info. download() streams the response into cicoApp/cicoApp.apk under the
 * app's files directory. Each chunk updates totalLength and downloadedBytes and posts MSG_UPDATE
 * to ProgressHandler, which reads those shared fields and redraws the bar and labels. On success
 * the APK is installed and the dialog dismissed. On any exception a toast appears, and a
 * non-cancelable dialog finishes every activity.
 */
package com.ht.cicoapp.ui.dialog;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;

public class DownloadProgressDialog extends DialogFragment {

    /**
     * Message codes for ProgressHandler. MSG_START and MSG_ERROR fall into empty cases, so
     * MSG_UPDATE is the only message that changes the views.
     */
    public static final int MSG_UPDATE = 0;
    public static final int MSG_START = 1;
    public static final int MSG_ERROR = 2;

    public TextView progressText;
    public ProgressBar progressBar;
    public TextView downloadText;
    /**
     * Written by the download thread and read by the handler when a message is handled. Because it
     * is an int, byte counts are limited to int range.
     */
    public int downloadedBytes = 0;
    /**
     * Holds getContentLength(), which is -1 when the server sends no usable length. In that case
     * the handler skips every update.
     */
    public int totalLength;

    /**
     * May be null when the fragment is rebuilt through its no-arg constructor. onViewCreated then
     * restores it from the arguments bundle.
     */
    public Boolean nonCancelable;

    /**
     * Stores the flag both in the field and in the arguments so it survives recreation. A null
     * flag is written to the bundle as false.
     */
    public static DownloadProgressDialog createInstance(Boolean nonCancelable) {
        DownloadProgressDialog dialog = new DownloadProgressDialog();
        dialog.nonCancelable = nonCancelable;
        Bundle args = new Bundle();
        args.putBoolean("nonCancelable", Boolean.TRUE.equals(nonCancelable));
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Kept as a field so the close button on the UI thread can disconnect the transfer that
     * download() opens on the worker thread.
     */
    public HttpURLConnection connection;

    /**
     * Created through the no-arg Handler constructor, so it is bound to the looper of the thread
     * that constructs the dialog.
     */
    public class ProgressHandler extends Handler {
        @SuppressLint({"SetTextI18n", "DefaultLocale"})
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_START:
                    break;
                case MSG_UPDATE:
                    // Guards the division below. With an unknown length (-1) or zero, the views
                    // keep their initial "0.0%".
                    if (getTotalLength() <= 0) {

                    } else if (getDownloadedBytes() < 0) {

                    } else {
                        if (getProgressBar() != null) {
                            getProgressBar().setMax(getTotalLength());
                            getProgressBar().setProgress(getDownloadedBytes());
                            // Shows a two-decimal percentage. For example, 512000 of 2048000 bytes
                            // gives 25.00%.
                            getProgressText().setText(String.format("%.2f", (float) getDownloadedBytes() / getTotalLength() * 100.0F) + "%");
                            NaviUtils.logError("=====DOWN_UPDATE========" + getTotalLength() + "," + getDownloadedBytes() + "==" + getDownloadedBytes() * 100 / getTotalLength());
                            // Byte counts appear only after the first chunk has arrived. Before
                            // that the label stays empty, as set in onViewCreated.
                            if (getDownloadedBytes() > 0 && getDownloadText() != null) {
                                getDownloadText().setText(NaviUtils.formatBytes(getDownloadedBytes()) + "/" + NaviUtils.formatBytes(getTotalLength()));
                            }
                        }
                    }
                    break;

                case MSG_ERROR:
                    break;

                default:
                    break;
            }
        }
    }

    public ProgressHandler handler = new ProgressHandler();

    /**
     * Returns the written APK file, returns null when the storage check fails, and throws on
     * network or file errors. It must run off the main thread because it blocks on network reads.
     */
    public File download(@NonNull final String path) throws Exception {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED) || MyApplication.getInstance().getFilesDir() != null) {
            //下载到应用内部存储，不依赖sd卡
            //获取到文件的大小
            URL url = new URL(path);
            // The connection is opened before the try block. Because disconnect() sits in the
            // finally block, every path after this point releases it.
            connection = (HttpURLConnection) url.openConnection();
            InputStream is = null;
            FileOutputStream fos = null;
            try {
            connection.setConnectTimeout(5000);
            this.totalLength = connection.getContentLength();
            // Posts an early update so the bar's maximum is set before any bytes arrive. It only
            // draws when the length is positive.
            handler.sendEmptyMessage(MSG_UPDATE);
            is = connection.getInputStream();
            //下载到内部手机内存方式
            //获取到手机内部的files
            File file = new File(MyApplication.getInstance().getFilesDir().getAbsolutePath(), "cicoApp");

            // The cicoApp directory under the files dir is created on first use.
            if (!file.exists()) {
                file.mkdirs();
            }
            //文件下载的路径
            File ApkFile = new File(file, "cicoApp.apk");
            //通过读取输入流，写到输出流中取达到下载
            fos = new FileOutputStream(ApkFile);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int len;
            int total = 0;
            // Reads in 1 KB chunks and overwrites any earlier cicoApp.apk. For example, a
            // 2048000-byte file takes 2000 iterations and posts 2000 updates.
            while ((len = bis.read(buffer)) != -1) {
                //这里写入到文件
                fos.write(buffer, 0, len);
                total = total + len;
                downloadedBytes = total;
                // The handler reads the fields when it runs, not when the message is sent. Several
                // queued updates may therefore show the same latest value.
                handler.sendEmptyMessage(MSG_UPDATE);
            }
            fos.close();
            bis.close();
            is.close();

            return ApkFile;
            } finally {
                if (fos != null) {
                    fos.close();
                }
                if (is != null) {
                    is.close();
                }
                connection.disconnect();
            }
        } else {
            // MSG_ERROR is posted and the method returns null without throwing.
            handler.sendEmptyMessage(MSG_ERROR);
        }
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizes the window to its content and centres it. Back and outside touches are disabled
        // whatever nonCancelable says, so the dialog closes only through the close button or code.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_download_progress, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = view.findViewById(R.id.progressBar);
        progressText = view.findViewById(R.id.tv_progress);
        downloadText = view.findViewById(R.id.tv_download);
        // Resets the labels to their starting state before any MSG_UPDATE arrives.
        progressText.setText("0.0%");
        downloadText.setText("");


            ImageButton closeBtn = view.findViewById(R.id.btn_close);

            // After recreation the field is null, so the flag is read from the arguments. Missing
            // arguments count as cancelable.
            if (nonCancelable == null) {
                nonCancelable = getArguments() != null && getArguments().getBoolean("nonCancelable");
            }
            if(nonCancelable){
                closeBtn.setVisibility(View.GONE);
            }else {
                closeBtn.setVisibility(View.VISIBLE);
            }



            // Disconnecting first stops the transfer that download() is running on the other
            // thread, then the dialog closes.
            closeBtn.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    dismiss();
                }
            });

    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Each call to show() starts a new download thread once the dialog is shown.
        super.show(manager, tag);
        new Thread() {
            @Override
            public void run() {
                try {
                    // A null result from download() or a failed lookup throws here, and that
                    // exception also goes to the catch below.
                    File file = download(AppPreferences.getInstance().getVersionInfo().getUrl());
                    if (file.exists()) {
                        AppUtils.installApp(file);
                    }
                    dismiss();
                } catch (Exception e) {
                    // The toast tells the user the download failed and to update from the app
                    // store. For a non-cancelable dialog the app then closes all activities.
                    ToastUtils.showShort("文件下载失败，请到应用商店更新");
                    if (nonCancelable) {
                        ActivityUtils.finishAllActivities();
                    }
                }
            }
        }.start();
    }

    /**
     * The accessors below are what ProgressHandler reads on each update.
     */
    public int getTotalLength() {
        return totalLength;
    }

    public int getDownloadedBytes() {
        return downloadedBytes;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public TextView getProgressText() {
        return progressText;
    }

    public TextView getDownloadText() {
        return downloadText;
    }
}
