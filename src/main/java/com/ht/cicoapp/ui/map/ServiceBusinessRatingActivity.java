/*
 * Shows the dining-review list for one restaurant, identified by the "restaurantId" intent extra,
 * under a fixed title with a back button. Each time the screen resumes, it reports a server
 * analytics event carrying the "restaurantName" extra, so returning to the screen reports it
 * again.
 */
package com.ht.cicoapp.ui.map;

import android.os.Bundle;
import android.view.View;

import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityServiceBusinessRatingBinding;

import java.util.HashMap;

import app.util.AnalyticsUtils;

public class ServiceBusinessRatingActivity extends MyBaseActivity {

    public ActivityServiceBusinessRatingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityServiceBusinessRatingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, Object> map = new HashMap<>();
        map.put("restaurantName", getIntent().getStringExtra("restaurantName"));
        AnalyticsUtils.reportServerEventFields("event_show_restaurant_commend", map);
    }

    @Override
    public void initData() {
        binding.titleBarBinding.titleText.setText(getString(R.string.dining_reviews));
        binding.titleBarBinding.back.setOnClickListener(this::onBackClick);

        // The list view loads its own data from the restaurant id passed here.
        binding.ratingListView.setData(true, getIntent().getStringExtra("restaurantId"), null);
    }

    private void onBackClick(View view) {
        finish();
    }
}
