/*
 * Congratulates the user on the points received and offers a way to earn more. The caller sets the
 * amount with setBonusIntegral before the view is built, and onViewCreated writes it into the
 * success text. The link opens PointsCenterActivity through AppNavigator.startActivityIfLoggedIn
 * and then closes the dialog.
 */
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

import com.ht.cicoapp.databinding.DialogReceivePointsSuccessBinding;
import com.ht.cicoapp.ui.member.PointsCenterActivity;

import java.util.Objects;

import app.util.AppNavigator;
import app.util.DebouncedClickListener;

/**
 * Shown after a drive that earned the daily drive points: the points received, and a link to the
 * points center to earn more. A tap outside closes it.
 */
public class ReceivePointsSuccessDialog extends DialogFragment {
    public DialogReceivePointsSuccessBinding binding;
    /**
     * Stays 0 if setBonusIntegral is not called before the view is created. A later call does not
     * update the text.
     */
    public int bonusIntegral;

    public void setBonusIntegral(int bonusIntegral) {
        this.bonusIntegral = bonusIntegral;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogReceivePointsSuccessBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = Objects.requireNonNull(getDialog());
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        // Outside taps close it. Cancelable keeps its default, so back closes it too.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The amount is appended to the fixed text, so 5 gives "领取成功，积分+5".
        binding.tvSignInSuccess.setText("领取成功，积分+" + bonusIntegral);
        binding.tvReceiveMorePoints.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The login condition is left to the navigator call. The dialog is dismissed
                // either way.
                AppNavigator.startActivityIfLoggedIn(requireContext(), PointsCenterActivity.class);
                dismiss();
            }
        });
    }
}
