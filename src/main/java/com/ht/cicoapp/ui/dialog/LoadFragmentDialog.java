/*
 * Shows the loading view in a small, centered, transparent window. It has no buttons, so it closes
 * only when the caller dismisses it or the user presses back.
 */
package com.ht.cicoapp.ui.dialog;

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

import com.ht.cicoapp.databinding.ViewLoadingBinding;

import java.util.Objects;

/**
 * Loading indicator shown as a fragment dialog while a request runs; the caller dismisses it when
 * the answer arrives.
 */
public class LoadFragmentDialog extends DialogFragment {
    public ViewLoadingBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ViewLoadingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = Objects.requireNonNull(getDialog());
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        // Back cancels it but a tap outside does not, so a stray touch cannot hide the indicator
        // while the request is still running.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background leaves only the loading view visible, without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
