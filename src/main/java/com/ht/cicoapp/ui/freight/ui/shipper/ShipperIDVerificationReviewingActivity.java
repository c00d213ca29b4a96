/*
 * Shown after a verification form is accepted; it tells the user the data is under review and
 * offers a contact-service button. The title-bar back button and the system back key both go
 * through returnToRoleChoose. That method closes the shipper screens listed in ActivityNameConfig,
 * opens the role choice screen and finishes this one.
 */
package com.ht.cicoapp.ui.freight.ui.shipper;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityShipperIdVerificationReviewingBinding;
import com.ht.cicoapp.ui.freight.ui.FreightRoleChooseActivity;

import java.util.List;

import config.ActivityNameConfig;
import helper.ActivityNavigator;

public class ShipperIDVerificationReviewingActivity extends MyBaseActivity {

    public ActivityShipperIdVerificationReviewingBinding binding;

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        binding.titleBar.backButton.setOnClickListener(this::onBackClick);
        binding.titleBar.titleText.setText(getString(R.string.waiting_for_review));
        binding.titleBar.titleText.setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.titleLayout.setBackgroundColor(getColor(R.color.transparent));
        binding.contactServiceButton.setOnClickListener(this::onServiceClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Binding is set before super.onCreate, so initData can use it if the base class calls it
        // from there.
        binding = ActivityShipperIdVerificationReviewingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }


    private void onBackClick(View view) {
        returnToRoleChoose();
    }

    private void onServiceClick(View view) {
        ActivityNavigator.openService(this);
    }

    /**
     * Finishes every open activity whose simple class name is in the list for
     * "ShipperMainActivity", then hands FreightRoleChooseActivity to ActivityUtils.startActivity and finishes this
     * screen.
     */
    public final void returnToRoleChoose() {
        List<Activity> activityList = ActivityUtils.getActivityList();
        List<String> activityNames = ActivityNameConfig.getActivityNames("ShipperMainActivity");
        for(Activity activity:activityList){
            // Activities are matched by simple class name, so every open instance of a listed
            // class is finished.
            if(activityNames.contains(activity.getClass().getSimpleName())){
                activity.finish();
            }
        }
        ActivityUtils.startActivity(ShipperIDVerificationReviewingActivity.this, FreightRoleChooseActivity.class);
        finish();
    }


    /**
     * Does not call super, so the default back handling is replaced and back always leads to role
     * choice.
     */
    @Override
    public void onBackPressed() {
        returnToRoleChoose();
    }
}
