/*
 * Shows a permission's title and description in a full-width banner pinned to the top of the
 * screen. newInstance stores both strings in fields and onViewCreated copies them into the two
 * text views. onStart shapes the window so it neither dims nor blocks the screen beneath it, and
 * so the user cannot cancel it.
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

import com.ht.cicoapp.databinding.DialogPermissionDescriptionBinding;

import java.util.Objects;

/**
 * Banner at the top of the screen that says what a permission is used for while the system
 * permission prompt is open. PermissionHelper dismisses it when the prompt returns.
 */
public class PermissionDescriptionDialog extends DialogFragment {
    public DialogPermissionDescriptionBinding binding;
    /**
     * These are plain fields, not fragment arguments, so they must be set through newInstance
     * before show(). Otherwise setText receives null and the views show nothing.
     */
    public String title;
    public String description;

    public static PermissionDescriptionDialog newInstance(String title, String description) {
        PermissionDescriptionDialog dialog = new PermissionDescriptionDialog();
        dialog.title = title;
        dialog.description = description;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogPermissionDescriptionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvPermissionTitle.setText(title);
        binding.tvPermissionSubtitle.setText(description);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = Objects.requireNonNull(getDialog());
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.TOP;
        // Touches outside pass through, so the system prompt stays usable.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        // Without clearing the dim flag, the screen behind the banner would darken while the
        // banner is up.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Back does not close it, so only a dismiss call from code removes it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
