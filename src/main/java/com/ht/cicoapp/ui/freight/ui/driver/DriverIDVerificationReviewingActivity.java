/*
 * Shows a waiting screen after a driver edit, with a title bar and a customer-service button. Both
 * the title back button and the system back key go through navigateToRoleChoose, which finishes
 * each open activity named DriverMainActivity, starts FreightRoleChooseActivity, and then finishes
 * this screen.
 */
package com.ht.cicoapp.ui.freight.ui.driver;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityDriverIdverificationReviewingBinding;
import com.ht.cicoapp.ui.freight.ui.FreightRoleChooseActivity;

import java.util.List;

import helper.ActivityNavigator;

import java.util.List;

public class DriverIDVerificationReviewingActivity extends MyBaseActivity {
    public ActivityDriverIdverificationReviewingBinding binding;

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is set before super.onCreate, so base setup that calls initData can already
        // use it.
        binding = ActivityDriverIdverificationReviewingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        binding.titleBar.ivBack.setOnClickListener(this::onCloseClicked);
        binding.titleBar.tvTitle.setText(getString(R.string.freight_order));
        binding.titleBar.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.titleLayout.setBackgroundColor(getColor(R.color.transparent));
        binding.btnContactService.setOnClickListener(this::onHelpClicked);
    }

    private void onCloseClicked(View view) {
        navigateToRoleChoose();
    }

    private void onHelpClicked(View view) {
        ActivityNavigator.callCustomerService(this);
    }

    @Override
    public void onBackPressed() {
        navigateToRoleChoose();
    }

    /**
     * Whatever the loop finds, FreightRoleChooseActivity is always started through ActivityUtils.startActivity and this
     * screen is finished afterwards.
     */
    public final void navigateToRoleChoose() {
        List<Activity> activities = ActivityUtils.getActivityList();
        // The match uses the simple class name, so an activity with that name in any package is
        // finished.
        List<String> whiteList = List.of("DriverMainActivity");
        // The list comes from ActivityUtils.getActivityList; when no activity matches, the loop
        // finishes nothing.
        for (Activity activity : activities) {
            String className = activity.getClass().getSimpleName();
            if (whiteList.contains(className)) {
                activity.finish();
            }
        }
        ActivityUtils.startActivity(this, FreightRoleChooseActivity.class);
        finish();
    }
}
