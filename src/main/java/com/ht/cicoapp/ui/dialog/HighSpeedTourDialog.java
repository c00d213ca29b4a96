/*
 * Shows a centered popup with a transparent background, holding one image and a close icon. The
 * image is loaded from the string passed to newInstance. onViewCreated calls setupViews once
 * onCreateView has set the binding. Tapping the image logs an analytics event, opens
 * HighSpeedTourActivity and dismisses; tapping the close icon only dismisses.
 */
package com.ht.cicoapp.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.ht.cicoapp.databinding.DialogHighSpeedTourBinding;
import com.ht.cicoapp.ui.actions.HighSpeedTourActivity;

import java.util.Objects;

import app.util.AppNavigator;
import app.util.DebouncedClickListener;
import app.util.AnalyticsUtils;

public class HighSpeedTourDialog extends DialogFragment {
    public DialogHighSpeedTourBinding binding;
    /**
     * Handed straight to Glide as the image source. It is set only by newInstance and not stored
     * in the fragment arguments, so a fragment the system recreates has null here.
     */
    public String tourId;

    public static HighSpeedTourDialog newInstance(String tourId) {
        HighSpeedTourDialog fragment = new HighSpeedTourDialog();
        fragment.tourId = tourId;
        return fragment;
    }

    /**
     * Reads binding, so it must run after onCreateView has inflated it; onViewCreated guarantees
     * that order.
     */
    public final void setupViews() {
        // Glide.with(requireActivity()) ties the image load to the activity's lifecycle, so the
        // request is dropped when that activity is destroyed.
        Glide.with(requireActivity()).load(this.tourId).into(binding.contentImage);
        binding.closeImage.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dismiss();
            }
        });
        binding.contentImage.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AnalyticsUtils.trackEvent(requireContext(),"event_high_speed_travel_activity_pop-up_window");
                Intent intent = new Intent(requireContext(), HighSpeedTourActivity.class);
                // Passes a fixed index of 1 under the key "selectIndex" for the started activity
                // to read.
                intent.putExtra("selectIndex",1);
                // The navigation goes through AppNavigator, and dismiss runs next whatever the
                // outcome of that call.
                AppNavigator.startIntentIfAllowed(requireContext(), intent);
                dismiss();
            }
        });
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        binding = DialogHighSpeedTourBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // requireNonNull fails fast if the fragment is shown without a dialog. WRAP_CONTENT in
        // both directions with CENTER gravity sizes the window to the image. The transparent
        // background lets the layout's own shape show instead of the default dialog frame.
        Dialog dialog = Objects.requireNonNull(getDialog());
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }
}
