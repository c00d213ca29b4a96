/*
 * Shows a trip summary of driving time, section mileage and average speed, each formatted by
 * DistanceUtils. The close icon does not hide the view itself. It forwards the tap to the
 * InfoListener, if one is set.
 */
package com.ht.cicoapp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.ViewNaviInfoBinding;

import app.util.DebouncedClickListener;
import app.util.DistanceUtils;

public class NaviInfoView extends RelativeLayout {

    public ViewNaviInfoBinding binding;
    public InfoListener listener;

    public interface InfoListener {
        void onInfoClick();
    }

    public void setInfoViewInterface(InfoListener viewInterface) {
        listener = viewInterface;
    }

    public NaviInfoView(Context context) {
        super(context);
        initView(context);
    }

    public NaviInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = ViewNaviInfoBinding.bind(layoutInflater.inflate(R.layout.view_navi_info, this, true));
        binding.ivClose.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (listener != null) {
                    listener.onInfoClick();
                }
            }
        });
    }

    /**
     * Average speed is computed by DistanceUtils from mileageMeters and startTime and then shown
     * with a "km/h" suffix. Driving time is formatted from startTime.
     */
    @SuppressLint("SetTextI18n")
    public void updateInfo(int mileageMeters, float speedKmh, long startTime) {
        binding.tvDrivingTime.setText(DistanceUtils.formatDuration(startTime));
        binding.tvSectionMileage.setText(DistanceUtils.formatDistance(mileageMeters));
        binding.tvAverageSpeedPerHour.setText(DistanceUtils.calculateAverageSpeed(mileageMeters, startTime) + "km/h");
    }
}
