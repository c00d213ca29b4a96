/*
 * Shows the navigation markers stored in preferences in a vertical RecyclerView, or the empty view
 * when there are none. The list is read once in initView, so markers added while the screen is
 * open appear only after it is reopened.
 */
package com.ht.cicoapp.ui.setting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.NaviMarkerDataAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityNaviMarkerDataBinding;
import com.ht.cicoapp.model.NaviMarkerDataModel;

import java.util.List;

import app.util.AppPreferences;

/**
 * Lists the navigation markers recorded in preferences (opened from the hidden panel of
 * AboutUsActivity). Shows the empty view when there are none.
 */
public class NaviMarkerDataActivity extends MyBaseActivity {

    public ActivityNaviMarkerDataBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityNaviMarkerDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after setContentView, so the binding exists before the base class continues.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        binding.viewTitle.tvTitle.setText(getString(R.string.view_navi_marker_data));
        binding.viewTitle.ivTitleBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        // The emptiness checks below call isEmpty on this list, so getNaviMarkerDataList has to
        // return an empty list rather than null when nothing is stored.
        List<NaviMarkerDataModel> markerList = AppPreferences.getInstance().getNaviMarkerDataList();
        binding.rcvMarkerList.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvMarkerList.setAdapter(new NaviMarkerDataAdapter(markerList));
        // Exactly one of the two views is visible: an empty list shows viewEmpty, any other list
        // shows viewInfoList.
        binding.viewEmpty.setVisibility(markerList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.viewInfoList.setVisibility(markerList.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
