/*
 * Shows a side panel where the user picks how road-condition alerts are delivered (through the
 * app, by SMS, both or neither) and saves the choice to the server. The caller passes in a setting
 * object with setSetting and a listener with setCallback. onViewCreated sets the two switches from
 * the setting's send type, and onResume then turns off the app switch whenever system
 * notifications are disabled. The confirm button turns the switch pair back into a send type,
 * writes it onto the same setting object, sends it as JSON in a PUT request and closes the dialog
 * at once. The listener is told only after the server answers with code 200.
 */
package com.ht.cicoapp.ui.roadConditionSubscribe;

import android.annotation.SuppressLint;
import android.content.Context;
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
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.DialogPushWayBinding;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.RoadConditionInfoOrderResponseModel;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.NaviUtils;
import app.util.ToastHelper;

import okhttp3.Call;

public class PushWayDialog extends DialogFragment {
    public DialogPushWayBinding binding;
    public RoadConditionInfoOrderResponseModel.RoadConditionSettingVO setting;
    public OnBackListener callback;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because every other method reads or changes views through
        // it, so none of them may run before this.
        binding = DialogPushWayBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs again each time the user returns, for example from the system settings opened
        // through tvOpenAlerts, so the switches follow any change made there. When notifications
        // are off, the app switch is forced off and made untappable. Because this runs after
        // onViewCreated, a stored send type of 2 then shows only SMS selected, and saving would
        // send 1.
        boolean isNotificationEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled();
        if (isNotificationEnabled) {
            binding.tvOpenAlertsTips.setText(MyApplication.getInstance().getString(R.string.have_open_alerts));
            binding.tvOpenAlerts.setVisibility(View.GONE);
            binding.ivAppSwitch.setClickable(true);
        } else {
            binding.tvOpenAlertsTips.setText(MyApplication.getInstance().getString(R.string.open_alerts));
            binding.tvOpenAlerts.setVisibility(View.VISIBLE);
            binding.ivAppSwitch.setClickable(false);
            binding.ivAppSwitch.setSelected(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A window as tall as the screen, only as wide as its content and pinned to the end edge
        // makes the dialog appear as a side panel. The transparent drawable replaces the default
        // dialog background.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.END;
        getDialog().getWindow().setAttributes(params);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindListeners();
        refreshSendTypeViews();
    }

    public final void bindListeners() {
        binding.ivAppSwitch.setOnClickListener(this::onAppToggleClick);
        binding.ivSmsSwitch.setOnClickListener(this::onSmsToggleClick);
        binding.tvOpenAlerts.setOnClickListener(this::onOpenNotificationSettingsClick);
        binding.tvToExchange.setOnClickListener(this::onComingSoonClick);
        binding.btnFilterOk.setOnClickListener(this::saveAndDismiss);
        binding.btnFilterCancel.setOnClickListener(this::onCloseClick);
    }

    @SuppressLint("SetTextI18n")
    public final void refreshSendTypeViews() {
        // Maps the send type to the switches: 0 is app only, 1 is SMS only, 2 is both. Any other
        // value, including the 3 that computeSendType gives when both are off, leaves the switches
        // as the layout set them. This reads setting, so setSetting must be called before the view
        // is created.
        if (setting.getSendType() == 0) {
            binding.ivAppSwitch.setSelected(true);
            binding.ivSmsSwitch.setSelected(false);
        } else if (setting.getSendType() == 1) {
            binding.ivAppSwitch.setSelected(false);
            binding.ivSmsSwitch.setSelected(true);
        } else if (setting.getSendType() == 2) {
            binding.ivAppSwitch.setSelected(true);
            binding.ivSmsSwitch.setSelected(true);
        }
    }

    private void saveAndDismiss(View view) {
        // submitSetting only starts the request, so the dialog closes before any answer arrives.
        // The outcome is reported later through the listener or a toast.
        submitSetting();
        dismiss();
    }

    public final void submitSetting() {
        // The new send type is written onto the object given to setSetting, so the caller's
        // instance changes even if the request then fails.
        setting.setSendType(computeSendType(binding.ivAppSwitch.isSelected(), binding.ivSmsSwitch.isSelected()));
        // The context is taken before dismiss runs, since requireContext throws once the fragment
        // is detached and the callbacks below may fire after that.
        final Context context = requireContext();
        HttpClientUtils.putJson("https://gateway.example:8083/api/cico-zhgs-app-user/app/road/condition/set/v1.1", MyApplication.gson.toJson(setting), new TokenStringCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseResponse<String> response = MyApplication.gson.fromJson(result, new TypeToken<BaseResponse<String>>() {
                    }.getType());
                    // Only a 200 code counts as saved. The listener must have been set with
                    // setCallback by the time the answer arrives.
                    if (response.getCode() == 200) {
                        callback.onBack();
                    } else {
                        ToastHelper.showToastIfTopActivity(context, context.getString(R.string.net_error_toast));
                    }
                } catch (Exception e) {
                    // A body that cannot be parsed ends up here and gets the same toast as a
                    // server error code.
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(context, context.getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastHelper.showToastIfTopActivity(context, context.getString(R.string.net_error_toast));

            }
        });
    }

    public void setSetting(RoadConditionInfoOrderResponseModel.RoadConditionSettingVO setting) {
        // Keeps the given reference rather than a copy. A null argument is replaced by a new empty
        // setting object, so later reads of setting always find an object.
        if (setting != null) {
            this.setting = setting;
        } else {
            this.setting = new RoadConditionInfoOrderResponseModel.RoadConditionSettingVO();
        }
    }

    private void onAppToggleClick(View view) {
        // Only flips the visual state, and nothing is sent until confirm. While notifications are
        // off, onResume has made this view unclickable.
        binding.ivAppSwitch.setSelected(!binding.ivAppSwitch.isSelected());
    }

    private void onSmsToggleClick(View view) {
        binding.ivSmsSwitch.setSelected(!binding.ivSmsSwitch.isSelected());
    }

    private void onOpenNotificationSettingsClick(View view) {
        NaviUtils.checkNotificationPermission(requireContext());
    }

    private void onComingSoonClick(View view) {
        ToastUtils.showLong(getString(R.string.about_to_open));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public final int computeSendType(boolean appSwitch, boolean smsSwitch) {
        // Inverse of refreshSendTypeViews: app only gives 0, SMS only 1, both 2 and neither 3. For
        // example, app on and SMS off yields 0.
        if (appSwitch && !smsSwitch) {
            return 0;
        } else if (!appSwitch && smsSwitch) {
            return 1;
        } else if (appSwitch && smsSwitch) {
            return 2;
        } else {
            return 3;
        }
    }

    public void setCallback(OnBackListener callback) {
        this.callback = callback;
    }

    public interface OnBackListener {
        void onBack();
    }
}
