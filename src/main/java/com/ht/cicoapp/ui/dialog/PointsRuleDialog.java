package com.ht.cicoapp.ui.dialog;

import android.app.Dialog;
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

import com.ht.cicoapp.databinding.DialogPointsRuleBinding;

import java.util.Objects;

/**
 * The points rules (how points are earned, how long they last, what they buy). The texts come
 * from the layout; the close icon and "I see" both close it.
 */
public class PointsRuleDialog extends DialogFragment {
    public DialogPointsRuleBinding binding;

    /**
     * One handler serves both close controls, so a change here affects both.
     */
    private void onCloseClicked(View v) {
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogPointsRuleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = Objects.requireNonNull(getDialog());
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // MATCH_PARENT width spans the screen and WRAP_CONTENT height follows the length of the
        // rule texts. Back and an outside tap also close it.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // A transparent background lets the layout's own background show without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivClose.setOnClickListener(this::onCloseClicked);
        binding.tvISee.setOnClickListener(this::onCloseClicked);
    }
}
