/*
 * Collects an invite code, sends it as JSON in a PUT request, and closes only when the HC reply
 * reports success. onViewCreated wires the two buttons, and onConfirmClicked checks the trimmed
 * input and starts the request. The callback then either notifies OnConfirmListener and dismisses,
 * or shows the server message or a network error toast while the dialog stays open for another
 * try.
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

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.DialogInviteCodeBinding;
import com.ht.cicoapp.net.response.HCBaseResponse;

import java.util.Objects;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.NaviUtils;
import app.util.ToastHelper;
import okhttp3.Call;

/**
 * Asks for the inviter's invite code and binds the user to that inviter. The listener runs only
 * after the server accepted the code, so the caller can reload its invite info.
 */
public class InviteCodeDialog extends DialogFragment {
    public DialogInviteCodeBinding binding;
    /**
     * Optional. When it is null, a successful bind just closes the dialog.
     */
    public OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    private void onConfirmClicked(View v) {
        // Surrounding spaces are trimmed, so " AB12 " is sent as "AB12" and input made only of
        // spaces counts as empty.
        String code = binding.etInviteCode.getText().toString().trim();
        if (code.isEmpty()) {
            ToastHelper.showToastIfTopActivity(getContext(), "请输入邀请码");
            return;
        }
        // Gson builds and escapes the body, so input X becomes {"promotionCode":"X"}.
        JsonObject body = new JsonObject();
        body.addProperty("promotionCode", code);
        // The request is handled through two outcomes. onError covers a failed call. onSuccess
        // receives the body as text and parses it itself.
        HttpClientUtils.putJson("https://service.example/mobile/app/user/invite/bind", body.toString(), new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                NaviUtils.logError("unCatchException");
                ToastHelper.showToastIfTopActivity(getContext(), MyApplication.getInstance().getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String result) {
                try {
                    // The TypeToken keeps the generic type so Gson fills result as a String.
                    // Malformed JSON, or a literal null body that leaves baseResponse null, ends
                    // in the catch below with the network error toast.
                    HCBaseResponse<String> baseResponse = MyApplication.gson.fromJson(result, new TypeToken<HCBaseResponse<String>>() {
                    }.getType());
                    if (baseResponse.isSuccess()) {
                        if (listener != null) {
                            listener.onConfirm();
                        }
                        // dismissAllowingStateLoss is used because the reply can arrive after the
                        // host has saved its state, where plain dismiss throws
                        // IllegalStateException.
                        dismissAllowingStateLoss();
                    } else {
                        // A rejected code keeps the dialog open and shows the server's reason so
                        // the user can correct it.
                        ToastHelper.showToastIfTopActivity(getContext(), baseResponse.getMessage());
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(getContext(), MyApplication.getInstance().getString(R.string.net_error_toast));
                }
            }
        });
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogInviteCodeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = Objects.requireNonNull(getDialog());
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The window wraps to the layout's size in the centre. Back and outside taps cancel it.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvConfirm.setOnClickListener(this::onConfirmClicked);
        binding.tvCancel.setOnClickListener(this::onCancelClicked);
    }
}
