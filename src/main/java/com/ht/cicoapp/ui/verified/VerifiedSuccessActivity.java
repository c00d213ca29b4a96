/*
 * Shows the verification result screen with two optional actions. Both are shown only when the
 * boolean intent extra "isShowButton" is true, and its default of false hides them when the extra
 * is absent. The binding is set before the base onCreate runs, and initData sets the title and
 * attaches the listeners. Back finishes the activity, the bind-car action asks AppNavigator to
 * open BindingCarActivity, and the home action starts MainActivity.
 */
package com.ht.cicoapp.ui.verified;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityVerifiedSuccessBinding;
import com.ht.cicoapp.ui.activity.MainActivity;
import com.ht.cicoapp.ui.car.BindingCarActivity;

import app.util.AppNavigator;

public class VerifiedSuccessActivity extends MyBaseActivity {

    public ActivityVerifiedSuccessBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView((binding = ActivityVerifiedSuccessBinding.inflate(getLayoutInflater())).getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        //按钮是否显示
        boolean buttonIsShow = getIntent().getBooleanExtra("isShowButton", false);
        // Both actions follow the one flag, so they are shown or hidden together.
        if (buttonIsShow) {
            binding.bindCarText.setVisibility(View.VISIBLE);
            binding.backHomeText.setVisibility(View.VISIBLE);
        } else {
            binding.bindCarText.setVisibility(View.GONE);
            binding.backHomeText.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        binding.titleBar.titleText.setText(getString(R.string.verified));
        initListeners();
    }

    public final void initListeners() {
        binding.titleBar.backButton.setOnClickListener(this::onCloseClick);
        binding.bindCarText.setOnClickListener(this::onBindCarClick);
        binding.backHomeText.setOnClickListener(this::onHomeClick);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onBindCarClick(View view) {
        // Records the destination in the inherited targetClass field before the navigation call.
        targetClass = BindingCarActivity.class;
        AppNavigator.startActivityIfPermitted(this, BindingCarActivity.class);
    }

    private void onHomeClick(View view) {
        ActivityUtils.startActivity(new Intent(this, MainActivity.class));
    }
}
