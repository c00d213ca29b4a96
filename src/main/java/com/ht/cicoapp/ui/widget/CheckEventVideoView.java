/*
 * Shows an icon that opens an event media dialog. setEventVideo stores the image, title and video
 * values in fields, hides the view when all three media inputs are empty, picks a picture or video
 * icon, and installs a click listener. On click, the listener records an analytics event chosen by
 * eventType and checks login. Only after that does it show EventVideoDialog on the top activity,
 * using the stored fields and the url passed to setEventVideo.
 */
package com.ht.cicoapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.ViewEventVideoBinding;
import com.ht.cicoapp.ui.dialog.EventVideoDialog;

import app.util.AnalyticsUtils;
import app.util.DebouncedClickListener;
import util.StringUtils;

import app.login.CarBenefitHelper;

public class CheckEventVideoView extends LinearLayout {
    public Context context;
    public ViewEventVideoBinding binding;
    /**
     * Stays -1 until setEventVideo sets it. Only 0 to 3 map to analytics events, and only 3 also
     * posts on RxBus.
     */
    public int eventType = -1;

    public CheckEventVideoView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CheckEventVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public CheckEventVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public CheckEventVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    /**
     * Inflation uses attachToRoot true, so the layout's views become children of this view, and
     * the binding is made from the returned root, which is this view.
     */
    public final void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_event_video, this, true);
        binding = ViewEventVideoBinding.bind(inflate);
    }

    /**
     * These are read when the dialog opens, so they hold the values from the latest setEventVideo
     * call.
     */
    public String imageUrl;
    public String videoUrl;
    public String title;

    /**
     * The result of ActivityUtils.getTopActivity() is cast to FragmentActivity, so this throws
     * ClassCastException unless it is one.
     */
    public final void showEventVideoDialog(String url) {
        EventVideoDialog.createInstance(url, imageUrl, title, videoUrl)
            .show(((FragmentActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "EventVideoDialog");
    }

    /**
     * eventImg, not imageUrl1, is stored in imageUrl. imageUrl1 only takes part in the visibility
     * test and the picture-icon test.
     */
    public void setEventVideo(
        int type,
        String url,
        String title,
        boolean showEvent,
        String eventImg,
        String imageUrl1,
        String videoUrl1
    ) {
        eventType = type;
        imageUrl = eventImg;
        this.title = title;
        videoUrl = videoUrl1;
        // The view stays visible if any one of the three media inputs is non-empty. The title does
        // not count toward this.
        if (StringUtils.isEmpty(eventImg) && StringUtils.isEmpty(imageUrl1) && StringUtils.isEmpty(videoUrl1)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // Picture icon only when there is no image/video but both title and picture are set
            if (StringUtils.isEmpty(imageUrl) && StringUtils.isEmpty(videoUrl)) {
                if (!StringUtils.isEmpty(this.title) && !StringUtils.isEmpty(imageUrl1)) {
                    binding.viewImage.setImageResource(R.mipmap.icon_view_event_picture);
                }
            } else {
                // For example, eventImg "a.png" with an empty videoUrl1 reaches this branch and
                // shows the video icon, the same as a non-empty videoUrl1 would.
                binding.viewImage.setImageResource(R.mipmap.icon_view_event_video);
            }
            // Each call installs a new listener that captures this call's url. eventType and the
            // fields are read when the click happens.
            binding.viewImage.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    String event = "";
                    if (eventType == 0) {
                        event = "event_my_road_navigation_video";
                    } else if (eventType == 1) {
                        event = "event_road_condition_inquiry_video";
                    } else if (eventType == 2) {
                        event = "event_map_video1";
                    } else if (eventType == 3) {
                        event = "event_map_video";
                    }
                    // An eventType outside 0 to 3 leaves event empty, so no analytics call is
                    // made, but the login check and dialog still follow.
                    if (!event.isEmpty()) {
                        AnalyticsUtils.trackEvent(context, event);
                    }
                    // Only a true result from checkLoginOrRedirect lets the RxBus post and the
                    // dialog happen. The analytics event above is recorded either way.
                    if (CarBenefitHelper.checkLoginOrRedirect(context)) {
                        if (eventType == 3) {
                            // The value true is posted under this tag before the dialog is shown.
                            RxBus.getDefault().post(true, "KEY_MAP_SHOW_EVENT_VIDEO");
                        }
                        showEventVideoDialog(url);
                    }
                }
            });

        }

    }
}
