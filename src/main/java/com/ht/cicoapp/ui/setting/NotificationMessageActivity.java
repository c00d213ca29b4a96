/*
 * Keeps three notification switches in SPUtils preferences, each under its own key. bindSwitch
 * shows the stored value and writes every change back at once, so the screen itself holds no
 * state.
 */
package com.ht.cicoapp.ui.setting;

import android.os.Bundle;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityNotificationMessageBinding;

/**
 * Message notification settings: push of messages, of subscribed road conditions and of highway
 * information. Each switch is kept in preferences.
 */
public class NotificationMessageActivity extends MyBaseActivity {

    public ActivityNotificationMessageBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityNotificationMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        binding.viewTitle.tvTitle.setText("消息通知");
        binding.viewTitle.ivTitleBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        bindSwitch(binding.switchNotifyMessage, "KEY_NOTIFY_MESSAGE");
        bindSwitch(binding.switchSubscribeToRoadConditions, "KEY_NOTIFY_SUBSCRIBE_ROAD_CONDITIONS");
        bindSwitch(binding.switchHighSpeedInformation, "KEY_NOTIFY_HIGH_SPEED_INFORMATION");
    }

    public final void bindSwitch(CheckBox checkBox, String key) {
        // A key that was never written reads as true, so on first use all three notifications show
        // as switched on.
        checkBox.setChecked(SPUtils.getInstance().getBoolean(key, true));
        // The listener is added after setChecked, so the initial state is not stored and only
        // changes made by the user are.
        checkBox.setOnCheckedChangeListener((button, checked) -> SPUtils.getInstance().put(key, checked));
    }
}
