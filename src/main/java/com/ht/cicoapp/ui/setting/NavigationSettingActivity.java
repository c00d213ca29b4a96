/*
 * Binds two switches to preference flags. Each switch is set from its stored value, and a change
 * listener then writes every toggle straight back, so there is no save step and leaving the screen
 * loses nothing.
 */
package com.ht.cicoapp.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityNavigationSettingBinding;

import app.util.AppPreferences;

/**
 * Navigation settings: the exit-toll reminder during navigation and the automatic download of the
 * info-board pictures. Each switch is written to preferences as it changes.
 */
public class NavigationSettingActivity extends MyBaseActivity {

    public ActivityNavigationSettingBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityNavigationSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        binding.viewSettingTitle.tvTitle.setText("导航设置");
        binding.viewSettingTitle.ivTitleBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        // The state is set before the listener is attached, so loading the stored value does not
        // write it back.
        binding.ivTollSwitch.setChecked(AppPreferences.getInstance().isReminderNaviToll());
        binding.ivTollSwitch.setOnCheckedChangeListener((button, checked) -> AppPreferences.getInstance().setReminderNaviToll(checked));
        // Same order for the picture switch: stored value first, listener second.
        binding.ivDownloadSwitch.setChecked(AppPreferences.getInstance().isOpenDownloadPicture());
        binding.ivDownloadSwitch.setOnCheckedChangeListener((button, checked) -> AppPreferences.getInstance().setOpenDownloadPicture(checked));
    }
}
