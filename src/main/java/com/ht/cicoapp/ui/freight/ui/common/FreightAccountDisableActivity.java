/*
 * Shows a disabled-account notice under a transparent title bar with a bold title. The back arrow
 * finishes the activity, and the contact button hands off to
 * ActivityNavigator.openCustomerService.
 */
package com.ht.cicoapp.ui.freight.ui.common;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityFreightAccountDisableBinding;

import helper.ActivityNavigator;

public class FreightAccountDisableActivity extends MyBaseActivity {

    public ActivityFreightAccountDisableBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is set before super.onCreate, so the views exist if the base class's
        // onCreate reaches initData.
        binding = ActivityFreightAccountDisableBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding.titleBar.ivBack.setOnClickListener(this::onCloseClick);
        binding.titleBar.tvTitle.setText(getString(R.string.account_disabled_title));
        binding.titleBar.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.rootLayout.setBackgroundColor(getColor(R.color.transparent));
        binding.btnContactService.setOnClickListener(this::onServiceClick);
    }

    private void onCloseClick(View view) {
        this.finish();
    }

    /**
     * This activity is passed as the context for opening customer service.
     */
    private void onServiceClick(View view) {
        ActivityNavigator.openCustomerService(this);
    }
}
