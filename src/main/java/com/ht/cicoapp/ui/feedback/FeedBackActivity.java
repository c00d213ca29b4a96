/*
 * Shows the feedback screen, with its title taken from a string resource and a back arrow that
 * closes the activity.
 */
package com.ht.cicoapp.ui.feedback;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityFeedbackBinding;

public class FeedBackActivity extends MyBaseActivity {
    public ActivityFeedbackBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding and content view are set before super.onCreate, so the views exist if the
        // base class reaches initView or initData during that call.
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        initListeners();
    }

    @Override
    public void initData() {
        binding.viewFeedbackTitle.tvTitle.setText(getString(R.string.feedback));
    }

    public final void initListeners() {
        //返回
        binding.viewFeedbackTitle.ivBack.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }
}
