/*
 * Bottom panel for choosing among three map styles: 0 standard, 1 satellite and 2 night, as the
 * code's own comments label them. onViewCreated looks up the views and wires each style icon to
 * updateMapTypeSelection. It then applies the preset mapType, so setMapType affects the first
 * highlight only if called before the view is created. Each selection recolors the three labels,
 * moves the rounded outline to the chosen indicator and reports the type through MapTypeListener.
 */
package com.ht.cicoapp.ui.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ht.cicoapp.R;

import app.util.DebouncedClickListener;

public class OverlayDialog extends DialogFragment {


    public ImageView closeButton;

    public TextView standardLabel;

    public TextView satelliteLabel;

    public TextView nightLabel;

    public ImageView standardMapButton;

    public ImageView satelliteMapButton;

    public ImageView nightMapButton;

    public View standardIndicator;

    public View satelliteIndicator;

    public View nightIndicator;

    /**
     * Called on every selection, including the initial one in onViewCreated, and never
     * null-checked, so setListener must run before the view is created.
     */
    public MapTypeListener listener;
    /**
     * Initial selection, applied once in onViewCreated; later taps do not write back here.
     */
    public int mapType = 0;

    /**
     * Passes the tapped type straight through without updating mapType.
     */
    private void onMapTypeClick(int type) {
        updateMapTypeSelection(type);
    }

    // 更新地图类型选中状态
    @SuppressLint("ResourceAsColor")
    public final void updateMapTypeSelection(int type) {
        // Each case sets all three labels and indicators, which clears the previous highlight
        // without tracking it. Any type other than 0, 1 or 2 matches no case, so the views stay
        // unchanged and the listener is not called.
        switch (type) {
            case 1: // 卫星地图
                standardLabel.setTextColor(requireContext().getColor(R.color.text_black));
                satelliteLabel.setTextColor(requireContext().getColor(R.color.text_selected_blue));
                nightLabel.setTextColor(requireContext().getColor(R.color.text_black));
                // A null background removes the outline from indicators that are not selected.
                standardIndicator.setBackground(null);
                satelliteIndicator.setBackgroundResource(R.drawable.bg_blue_rounded_stroke_rect);
                nightIndicator.setBackground(null);
                listener.onMapTypeChanged(type);
                break;
            case 2: // 夜间地图
                standardLabel.setTextColor(requireContext().getColor(R.color.text_black));
                satelliteLabel.setTextColor(requireContext().getColor(R.color.text_black));
                nightLabel.setTextColor(requireContext().getColor(R.color.text_selected_blue));
                standardIndicator.setBackground(null);
                satelliteIndicator.setBackground(null);
                nightIndicator.setBackgroundResource(R.drawable.bg_blue_rounded_stroke_rect);
                listener.onMapTypeChanged(type);
                break;
            case 0: // 标准地图
                standardLabel.setTextColor(requireContext().getColor(R.color.text_selected_blue));
                satelliteLabel.setTextColor(requireContext().getColor(R.color.text_black));
                nightLabel.setTextColor(requireContext().getColor(R.color.text_black));
                standardIndicator.setBackgroundResource(R.drawable.bg_blue_rounded_stroke_rect);
                satelliteIndicator.setBackground(null);
                nightIndicator.setBackground(null);
                listener.onMapTypeChanged(type);
                break;
        }
    }

    // 地图类型变更监听接口
    public interface MapTypeListener {
        void onMapTypeChanged(int mapType);
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_overlay, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width, content height, anchored to the bottom edge, with a transparent window
        // background. Back and outside touch close the panel without reporting anything.
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        closeButton = view.findViewById(R.id.iv_overlay_close);

        standardMapButton = view.findViewById(R.id.iv_overlay_standard);

        satelliteMapButton  = view.findViewById(R.id.iv_overlay_satellite);

        nightMapButton  = view.findViewById(R.id.iv_overlay_night);

        standardLabel = view.findViewById(R.id.tv_overlay_standard);

        satelliteLabel = view.findViewById(R.id.tv_overlay_satellite);

        nightLabel  = view.findViewById(R.id.tv_overlay_night);

        standardIndicator = view.findViewById(R.id.view_overlay_standard);

        satelliteIndicator = view.findViewById(R.id.view_overlay_satellite);

        nightIndicator = view.findViewById(R.id.view_overlay_night);


        // Close only dismisses; the last type reported to the listener stands as the choice.
        closeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dismiss();
            }
        });
        standardMapButton.setOnClickListener(new DebouncedClickListener() { // 标准地图选项
            @Override
            public void onDebouncedClick(View v) {
                onMapTypeClick(0);
            }
        });
        satelliteMapButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onMapTypeClick(1);
            }
        });
        nightMapButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onMapTypeClick(2);
            }
        });
        // 初始化状态
        updateMapTypeSelection(mapType);
    }

    public void setListener(MapTypeListener listener) {
        this.listener = listener;
    }

    /**
     * Read only in onViewCreated, so calling this after the view exists changes nothing on screen.
     */
    public void setMapType(int type) {
        this.mapType = type;
    }
}
