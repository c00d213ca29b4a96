/*
 * Asks the user for a nickname and passes it to a caller-supplied listener. onViewCreated fills
 * the input with the stored username and wires the two buttons. Confirm with non-empty text calls
 * onConfirm and dismisses, while empty text shows a toast and keeps the dialog open. Cancel calls
 * cancel() and dismisses. The listener exists only as a field set by createInstance, so it is null
 * after the system rebuilds the fragment, and the callbacks are then skipped.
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

import com.ht.cicoapp.databinding.DialogEditInfoBinding;
import com.ht.cicoapp.net.response.HCUserInfoResponseModel;

import java.util.Objects;

import app.util.AppPreferences;
import app.util.ToastHelper;

public class EditInfoDialog extends DialogFragment {
    public DialogEditInfoBinding binding;
    public EditInfoListener listener;

    /**
     * Only a zero-length input is rejected. A string of spaces passes through to the listener
     * unchanged.
     */
    private void onConfirmClicked(View v) {
        if (binding.etMessage.getText().toString().isEmpty()) {
            ToastHelper.showToastIfTopActivity(getContext(), "请输入昵称");
        } else {
            if (listener != null) {
                listener.onConfirm(binding.etMessage.getText().toString());
            }
            dismiss();
        }

    }

    private void onCancelClicked(View v) {
        if (listener != null) {
            listener.cancel();
        }
        dismiss();
    }

    /**
     * The listener is not saved in arguments, so it does not survive recreation.
     */
    public static EditInfoDialog createInstance(EditInfoListener listener) {
        EditInfoDialog dialog = new EditInfoDialog();
        dialog.listener = listener;
        return dialog;
    }

    public interface EditInfoListener {
        void onConfirm(String message);
        void cancel();
    }

    /**
     * Needs the binding, so it is valid only after onCreateView. onViewCreated calls it.
     */
    public final void bindListeners() {
        binding.tvConfirm.setOnClickListener(this::onConfirmClicked);
        binding.tvCancel.setOnClickListener(this::onCancelClicked);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogEditInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Back and outside touches close the dialog through the framework without going through
     * onCancelClicked. The listener's cancel() is then not called.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = Objects.requireNonNull(getDialog());
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindListeners();
        // When no user info is stored, the input starts empty.
        HCUserInfoResponseModel userInfo = AppPreferences.getInstance().getHcUserInfo();
        if(userInfo!=null){
            binding.etMessage.setText(userInfo.getUsername());
        }



    }


}
