/*
 * Presents a full-width panel at the bottom of the screen for choosing what to search for along
 * the way. The close icon only dismisses. Each of the four search icons calls the listener with a
 * type code and then dismisses. Toll and service area call onAreaSearch with 0 and 1, while gas
 * station and charging station call onStationSearch with 1 and 2. A listener must be set with
 * setListener before any search icon is tapped.
 */
package com.ht.cicoapp.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ht.cicoapp.R;

import java.util.Objects;

import app.util.DebouncedClickListener;

public class SearchAlongWayDialog extends DialogFragment {
    /**
     * Area and station codes are separate ranges: 0 and 1 are area codes, and 1 and 2 are station
     * codes, so a type is only meaningful together with the method that received it.
     */
    public interface ToolSelectListener {
        void onClose();
        void onStationSearch(int type);
        void onAreaSearch(int type);
    }

    /**
     * Not saved with the instance state, and the search handlers call it without a null check, so
     * a tap while it is unset throws.
     */
    public ToolSelectListener listener;

    public void setListener(ToolSelectListener l) {
        this.listener = l;
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The click handlers are attached in onViewCreated, so this layout must contain all five
        // icon ids used there.
        return inflater.inflate(R.layout.dialog_search_along_way, container, false);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Spanning the full width and sitting at the bottom makes the panel appear anchored to the
        // lower edge of the screen.
        Objects.requireNonNull(getDialog()).getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;
        // 设置是否可以取消对话框
        getDialog().setCancelable(true); // 允许返回键取消
        getDialog().setCanceledOnTouchOutside(true); // 允许触摸外部取消

        // Ensure the dialog background is transparent
        getDialog().getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only dismisses and does not notify the listener.
        view.findViewById(R.id.iv_close_along_way).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dismiss();
            }
        });

        view.findViewById(R.id.iv_toll_along_way).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The listener is called before dismiss, so the callback runs while the dialog is
                // still attached.
                listener.onAreaSearch(0);
                dismiss();
            }
        });
        view.findViewById(R.id.iv_service_area_along_way).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                listener.onAreaSearch(1);
                dismiss();
            }
        });
        view.findViewById(R.id.iv_gas_station_along_way).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Station codes start at 1 here, while area codes start at 0.
                listener.onStationSearch(1);
                dismiss();
            }
        });
        view.findViewById(R.id.iv_charging_station_along_way).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                listener.onStationSearch(2);
                dismiss();
            }
        });
    }
}
