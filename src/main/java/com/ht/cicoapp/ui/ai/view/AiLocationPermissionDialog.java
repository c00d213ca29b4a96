/*
 * A cancellable, centered dialog with a cancel button that only closes it and a confirm button
 * that runs the ConfirmListener and then closes it. The window size, cancel behaviour and
 * background are applied in onStart, after the dialog window exists. Both buttons use
 * DebouncedClickListener's onDebouncedClick.
 */
package com.ht.cicoapp.ui.ai.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.util.DebouncedClickListener;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ht.cicoapp.databinding.DialogAiLocationPermissionBinding;

import java.util.Objects;

public class AiLocationPermissionDialog extends DialogFragment {

    public DialogAiLocationPermissionBinding binding;
    public ConfirmListener confirmListener;

    /**
     * The listener is kept in a plain field on the new instance and may be null, in which case
     * confirm only dismisses.
     */
    public static AiLocationPermissionDialog newInstance(ConfirmListener confirmListener) {
        AiLocationPermissionDialog dialog = new AiLocationPermissionDialog();
        dialog.confirmListener = confirmListener;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogAiLocationPermissionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Fails with NullPointerException if the fragment has no dialog, for example when it is
        // added as a plain fragment.
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is the screen width minus 60dp, capped at 300dp. A 320dp-wide screen gives 260dp
        // and a 400dp one gives 300dp. Both sides are converted to pixels before the comparison.
        layoutParams.width = Math.min(ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(60.0F), SizeUtils.dp2px(300.0F));
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = android.view.Gravity.CENTER;
        window.setAttributes(layoutParams);

        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        // A transparent window background lets only the inflated layout's own background show.
        getDialog().getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.tvCancel.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dismiss();
            }
        });

        binding.tvConfirm.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The listener runs before dismiss, so it is called while the fragment is still
                // attached.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dismiss();
            }
        });
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
