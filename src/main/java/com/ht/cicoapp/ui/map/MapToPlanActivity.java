/*
 * Hosts a MapFragment under a title bar whose text comes from the "MapToPlanTitle" intent extra,
 * and registers itself as that fragment's overlay callback. The tab, permission and bottom-bar
 * callbacks do nothing here, because this screen has a single page.
 */
package com.ht.cicoapp.ui.map;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityMapToPlanBinding;
import com.ht.cicoapp.ui.fragment.MapFragment;

import callback.MainTabCallback;

public class MapToPlanActivity extends MyBaseActivity implements MainTabCallback {

    public ActivityMapToPlanBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityMapToPlanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh start. After recreation the FragmentManager
        // restores it, and adding it again would stack a second map in the container.
        if (savedInstanceState == null) {
            // commitNow runs the transaction at once, so the findFragmentById lookup just below
            // already finds the fragment and can attach this activity as its callback.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, MapFragment.newInstance())
                    .commitNow();
        }
        ((MapFragment) getSupportFragmentManager().findFragmentById(R.id.container)).setOverlayCallback(this);
    }

    /** The map is this screen's one page: page 1, the one on which MapFragment follows the location. */
    @Override
    public int getCurrentIndex() {
        return 1;
    }

    @Override
    public void requestPermission() {
    }

    @Override
    public void onTabSelected(int position) {
    }

    @Override
    public void setBottomBarVisible(boolean isShow) {
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding.viewTitle.back.setOnClickListener(this::onBackClick);
        // A missing extra gives null, which leaves the title blank.
        binding.viewTitle.titleText.setText(getIntent().getStringExtra("MapToPlanTitle"));
    }

    private void onBackClick(View view) {
        finish();
    }
}
