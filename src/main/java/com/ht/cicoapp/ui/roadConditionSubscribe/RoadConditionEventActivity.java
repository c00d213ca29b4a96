/*
 * Lists the road-condition events for the id passed in the intent extra "id", fetched from the
 * server, and tags each one with its distance from the last stored location. initView builds the
 * list adapter before starting the request. The response handler then refills the shared events
 * list and shows the list, an empty-state view or a network-error view. The error view's retry
 * button repeats the same request.
 */
package com.ht.cicoapp.ui.roadConditionSubscribe;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.NoticeListAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityRoadConditionEventBinding;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.NaviAccidentDetailResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AppPreferences;
import app.util.DistanceUtils;
import app.util.NaviUtils;

import okhttp3.Call;

public class RoadConditionEventActivity extends MyBaseActivity {
    public ActivityRoadConditionEventBinding binding;
    public List<NaviAccidentDetailResponseModel> events = new ArrayList<>();
    public NoticeListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityRoadConditionEventBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initView() {
        // The adapter must exist before loadEventDetail runs, because the response handler calls
        // adapter.setData.
        setupRecyclerView();
        loadEventDetail();
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);
        binding.netErrorView.tvRetry.setOnClickListener(this::onRetryClick);
    }

    public final void loadEventDetail() {
        HttpClientUtils.get("https://gateway.example:8083/api/cico-zhgs-app-user/app/high/road/condition/detail/v1.1/" + getIntent().getStringExtra("id"), new TokenStringCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseResponse<ArrayList<NaviAccidentDetailResponseModel>> response = MyApplication.gson.fromJson(result,
                            new TypeToken<BaseResponse<ArrayList<NaviAccidentDetailResponseModel>>>() {
                            }.getType()
                    );
                    // A non-200 code only shows the error view and leaves the list's visibility
                    // and contents as they were.
                    if (response.getCode() == 200) {
                        // An empty result hides the list but does not clear events, so earlier
                        // rows stay in memory.
                        if (!response.getData().isEmpty()) {
                            List<NaviAccidentDetailResponseModel> temp = response.getData().stream().map(RoadConditionEventActivity::computeDistance).collect(Collectors.toList());
                            binding.rcvRoadConditionEvent.setVisibility(View.VISIBLE);
                            binding.clNoEvent.setVisibility(View.GONE);
                            // Clearing and refilling keeps the same list instance the adapter was
                            // built with, instead of swapping in a new one.
                            events.clear();
                            events.addAll(temp);
                            adapter.setData(events);
                        } else {
                            binding.rcvRoadConditionEvent.setVisibility(View.GONE);
                            binding.clNoEvent.setVisibility(View.VISIBLE);
                        }
                        binding.netErrorView.clNetError.setVisibility(View.GONE);
                    } else {
                        binding.netErrorView.clNetError.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    binding.rcvRoadConditionEvent.setVisibility(View.GONE);
                    binding.netErrorView.clNetError.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                binding.rcvRoadConditionEvent.setVisibility(View.GONE);
                binding.netErrorView.clNetError.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Changes the item in place and returns it, so it can serve as the stream's map function.
     * updateLatlng runs before the coordinate strings are read. The int cast truncates rather than
     * rounds, so 1234.9 becomes 1234.
     */
    private static NaviAccidentDetailResponseModel computeDistance(NaviAccidentDetailResponseModel item) {
        item.updateLatlng();
        LatLng me = new LatLng(AppPreferences.getInstance().getCurrentLocation().getLatitude(), AppPreferences.getInstance().getCurrentLocation().getLongitude());
        double latitude = Double.parseDouble(item.getLatitude());
        double longitude = Double.parseDouble(item.getLongitude());
        LatLng target = new LatLng(latitude, longitude);
        double distance = DistanceUtils.calculateDistance(me, target);
        item.setDistance((int) distance);
        return item;
    }

    public final void setupRecyclerView() {
        // The adapter is given the events field itself, which loadEventDetail later clears and
        // refills.
        adapter = new NoticeListAdapter(this, events);
        binding.rcvRoadConditionEvent.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rcvRoadConditionEvent.setAdapter(adapter);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRetryClick(View v) {
        // Repeats the request without hiding the error view first. Only a later response with code
        // 200 hides it.
        loadEventDetail();
    }

    @Override
    public void initData() {
        binding.titleBar.tvTitle.setText(getString(R.string.road_condition_event));
    }
}
