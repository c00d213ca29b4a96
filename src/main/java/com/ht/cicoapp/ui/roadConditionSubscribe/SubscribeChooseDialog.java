/*
 * Bottom sheet where the user chooses between adding a road-condition subscription and adding a
 * toll-gate subscription. The road option starts selected, and the two options stay mutually
 * exclusive. Confirm opens the matching flow, either the high-speed road screen or the toll-gate
 * search dialog, and then closes the sheet.
 */
package com.ht.cicoapp.ui.roadConditionSubscribe;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.ht.cicoapp.databinding.DialogSubscribeChooseBinding;

import java.util.Objects;

public class SubscribeChooseDialog extends DialogFragment {

    public DialogSubscribeChooseBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSubscribeChooseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so its layout is set here: full width, wrapping
        // height, pinned to the bottom, with a transparent background so that only the layout's
        // own drawing shows.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The road option is preselected, so confirm always has a choice to act on.
        binding.ivRoadConditionSubscribe.setSelected(true);
        bindClickListeners();
    }

    public final void bindClickListeners() {
        binding.bgHighSpeedRoadCondition.setOnClickListener(this::onHighSpeedSelected);
        binding.bgTollRoadCondition.setOnClickListener(this::onTollSelected);
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    /**
     * Each option selects itself and deselects the other, so exactly one indicator is ever
     * selected.
     */
    private void onHighSpeedSelected(View v) {
        binding.ivRoadConditionSubscribe.setSelected(true);
        binding.ivTollGateSubscribe.setSelected(false);
    }

    private void onTollSelected(View v) {
        binding.ivTollGateSubscribe.setSelected(true);
        binding.ivRoadConditionSubscribe.setSelected(false);
    }

    private void onConfirmClick(View v) {
        // The road option is checked first. The toll dialog is shown on the activity's fragment
        // manager, so it stays open after this sheet is dismissed just below.
        if (binding.ivRoadConditionSubscribe.isSelected()) {
            Intent intent = new Intent(requireContext(), HighSpeedRoadConditionActivity.class);
            ActivityUtils.startActivity(intent);
        } else if (binding.ivTollGateSubscribe.isSelected()) {
            TollGateSearchDialog dialog = new TollGateSearchDialog();
            dialog.show(requireActivity().getSupportFragmentManager(), "");
        }
        // The sheet closes whether or not a flow was started.
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }
}
