/*
 * Asks the user to agree before location access is requested and reports the choice through
 * ConfirmListener. newInstance attaches the listener. onViewCreated routes confirm to onConfirm
 * and cancel to cancel, each followed by dismiss. onStart blocks closing by back or an outside
 * tap, so one of the two buttons has to be pressed.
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

import com.ht.cicoapp.databinding.DialogLocationPermissionConfirmBinding;

import java.util.Objects;

/**
 * Explains why the location permission is needed before the system prompt is shown. Confirm hands
 * over to the listener, which requests the permission.
 */
public class LocationPermissionConfirmDialog extends DialogFragment {
    public DialogLocationPermissionConfirmBinding binding;
    /**
     * Set only through newInstance. With the plain constructor it stays null, and then both
     * buttons just close the dialog.
     */
    public ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirm();
        void cancel();
    }

    public static LocationPermissionConfirmDialog newInstance(ConfirmListener listener) {
        LocationPermissionConfirmDialog dialog = new LocationPermissionConfirmDialog();
        dialog.listener = listener;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogLocationPermissionConfirmBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnConfirm.setOnClickListener(v -> {
            // The listener is called before dismiss, so it runs while the fragment is still
            // attached.
            if (listener != null) listener.onConfirm();
            dismiss();
        });
        binding.btnCancel.setOnClickListener(v -> {
            if (listener != null) listener.cancel();
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = Objects.requireNonNull(getDialog());
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        // Neither back nor an outside tap closes it, so every close goes through a button and the
        // listener hears the outcome.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
