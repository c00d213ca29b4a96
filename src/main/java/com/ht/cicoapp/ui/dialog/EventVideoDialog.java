/*
 * Plays an event's video in a WebView inside a dialog. createInstance stores the event values in
 * fields and in arguments, turning null into an empty string for every value except distance.
 * onViewCreated reads the arguments back and calls loadPage. loadPage picks the playback page when
 * videoUrl is non-empty and the live camera page otherwise, URI-encoding each value along with the
 * user token. Both dismiss() and onCancel post false under KEY_MAP_SHOW_EVENT_VIDEO on RxBus, so
 * subscribers learn of closing by either path.
 */
package com.ht.cicoapp.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ScreenUtils;
import com.ht.cicoapp.databinding.DialogEventVideoBinding;

import java.util.Objects;

import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import util.StringUtils;
import app.util.WebViewErrorClient;
import app.util.WebViewUtils;

public class EventVideoDialog extends DialogFragment {
    public DialogEventVideoBinding binding;

    public String distance;
    public String cameraIndex;
    public String eventId;
    public String videoUrl;

    /**
     * Values go into arguments as well as fields so they survive recreation of the fragment.
     */
    public static EventVideoDialog createInstance(String distance, String cameraIndex, String eventId, String videoUrl) {
        EventVideoDialog dialog = new EventVideoDialog();
        dialog.distance = distance;
        dialog.cameraIndex = cameraIndex == null ? "" : cameraIndex;
        dialog.eventId = eventId == null ? "" : eventId;
        dialog.videoUrl = videoUrl == null ? "" : videoUrl;
        Bundle args = new Bundle();
        args.putString("distance", dialog.distance);
        args.putString("cameraIndex", dialog.cameraIndex);
        args.putString("eventId", dialog.eventId);
        args.putString("videoUrl", dialog.videoUrl);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Covers code-driven closes, such as the close button.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        RxBus.getDefault().post(false, "KEY_MAP_SHOW_EVENT_VIDEO");
    }

    /**
     * Back and outside touches arrive here without passing through dismiss(), so the event must
     * also be posted here.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        RxBus.getDefault().post(false, "KEY_MAP_SHOW_EVENT_VIDEO");
    }

    public final void loadPage() {
        binding.ivClose.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dismiss();
            }
        });
        WebViewUtils.configure(binding.webview);
        WebViewErrorClient client = new WebViewErrorClient(null);
        binding.webview.setWebViewClient(client);
        String url;
        // A recorded video URL takes precedence. Without one, the page is built from the camera
        // index code instead.
        if(!StringUtils.isEmpty(this.videoUrl)){
            url = "http://portal.example:10001/zhgsh5prod/#/expresswayPlayVideo?distance="+Uri.encode(distance)+"&eventId="+Uri.encode(eventId)+"&videoUrl="+Uri.encode(videoUrl)+"&ticket="+Uri.encode(AppPreferences.getInstance().getUserToken());
        }else {
            url = "http://portal.example:10001/zhgsh5prod/#/expresswayPlay?distance="+Uri.encode(distance)+"&cameraIndexCode="+Uri.encode(cameraIndex)+"&eventId="+Uri.encode(eventId)+"&ticket="+Uri.encode(AppPreferences.getInstance().getUserToken());
        }
        binding.webview.loadUrl(url);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogEventVideoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = Objects.requireNonNull(getDialog());
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Keeps a 356:375 height-to-width ratio based on the screen width. For example, a 1080 px
        // screen gives 1080 * 356 / 375 = 1025 px after integer division.
        params.height = ScreenUtils.getScreenWidth() * 356 / 375;
        params.gravity = Gravity.CENTER;
        // Writes the changed size and gravity back to the window.
        dialog.getWindow().setAttributes(params);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Arguments override the fields, which restores the values after the system recreates the
        // fragment.
        if (args != null) {
            distance = args.getString("distance");
            cameraIndex = args.getString("cameraIndex");
            eventId = args.getString("eventId");
            videoUrl = args.getString("videoUrl");
        }
        loadPage();
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed before super.onDestroyView(), while the binding still
        // references it.
        binding.webview.destroy();
        super.onDestroyView();
    }
}
