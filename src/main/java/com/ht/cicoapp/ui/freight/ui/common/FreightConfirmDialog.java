/*
 * Shows a centered confirmation dialog with an optional icon, a title and a message. The cancel
 * button only dismisses, while the confirm button calls an optional callback and then dismisses.
 * newInstance writes the values straight into fields, and onViewCreated calls bindData to push
 * them into the inflated views. onSaveInstanceState and onCreate carry the title, icon, message
 * and highlight flag across recreation, but the callback is not saved.
 */
package com.ht.cicoapp.ui.freight.ui.common;

import android.app.Dialog;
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

import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.FragmentFreightConfirmDialogBinding;

import java.util.Objects;

import app.util.DebouncedClickListener;
import util.StringUtils;

public class FreightConfirmDialog extends DialogFragment {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public String title;
    /**
     * -1 means no icon: bindData hides the image view, and onCreate also falls back to -1 when the
     * key is missing.
     */
    public int iconRes;
    public String message;
    public OnConfirmListener listener;
    public FragmentFreightConfirmDialogBinding binding;
    /**
     * Read only in bindData, so setHighlightEnabled takes effect only if it is called before the
     * view is created.
     */
    public boolean highlightEnabled;

    public static FreightConfirmDialog newInstance(String title,
                                                   int iconRes,
                                                   String message,
                                                   OnConfirmListener listener) {
        FreightConfirmDialog dialog = new FreightConfirmDialog();
        dialog.title = title;
        dialog.iconRes = iconRes;
        dialog.message = message;
        dialog.listener = listener;
        return dialog;
    }

    public final void bindData() {
        if (iconRes == -1) {
            binding.ivTitle.setVisibility(View.GONE);
        } else {
            binding.ivTitle.setVisibility(View.VISIBLE);
            binding.ivTitle.setImageResource(iconRes);
        }
        binding.tvTitle.setText(title);
        // With highlighting on, the message goes through StringUtils.highlightText with a fixed
        // substring and two colors; otherwise it is set as plain text.
        if (highlightEnabled) {
            binding.tvMessage.setText(StringUtils.highlightText(message, "3个",
                    requireContext().getColor(R.color.color_45),
                    requireContext().getColor(R.color.color_2971F1)));
        } else {
            binding.tvMessage.setText(message);
        }

        binding.btnCancel.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dismiss();
            }
        });
        binding.btnConfirm.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The listener runs before dismiss and can be null, for example after recreation,
                // and then confirm behaves like cancel.
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when the fragment is recreated; a first creation keeps the values set by
        // newInstance.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            iconRes = savedInstanceState.getInt("iconRes", -1);
            message = savedInstanceState.getString("message");
            highlightEnabled = savedInstanceState.getBoolean("highlightEnabled");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putInt("iconRes", iconRes);
        outState.putString("message", message);
        outState.putBoolean("highlightEnabled", highlightEnabled);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentFreightConfirmDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Fails fast when there is no dialog; the window attributes are then edited in place, and
        // the window background is made transparent.
        Objects.requireNonNull(dialog);
        dialog.getWindow().getAttributes().width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        // A back press or a touch outside closes the dialog without calling the listener.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindData();
    }

    /**
     * Static accessor returning the stored listener, which may be null.
     */
    public static OnConfirmListener getConfirmListener(FreightConfirmDialog dialog) {
        return dialog.listener;
    }
}
