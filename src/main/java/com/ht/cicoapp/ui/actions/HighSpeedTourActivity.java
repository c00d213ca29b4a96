/*
 * Lists high-speed tour activities fetched from a campaign endpoint and lets the user switch
 * between all of them and only those marked receivable. The fetched list is kept in items, and tab
 * changes filter it locally through updateList without a new request. Loading runs on every resume
 * and on pull-to-refresh, and each load ends by stopping the refresh indicator. Tapping a row
 * reports an analytics event and opens that activity's detail, and a search button opens the
 * search page.
 */
package com.ht.cicoapp.ui.actions;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.HighSpeedListAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityHighSpeedTourBinding;
import com.ht.cicoapp.net.response.HCPageResponseModel;
import com.ht.cicoapp.net.response.HighSpeedTourResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.AppNavigator;
import app.util.DebouncedClickListener;
import app.util.ToastHelper;
import app.util.AnalyticsUtils;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

/**
 * 高速游活动列表页
 */
public class HighSpeedTourActivity extends MyBaseActivity {

    public ActivityHighSpeedTourBinding binding;
    public HighSpeedListAdapter adapter;
    /**
     * Full list from the last successful load; the adapter shows either this list itself or a
     * filtered copy of it.
     */
    public List<HighSpeedTourResponseModel> items = new ArrayList<>();

    // 0 显示全部活动，1 只显示可领取的活动
    public int currentTab = 0;

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityHighSpeedTourBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.reportServerEvent("event_show_high_speed_travel_activity");
        // Reloads on every resume, so returning from a detail or search page fetches the list
        // again.
        loadActivities();
    }

    @Override
    public void initData() {
        binding.viewTitleBar.tvTitle.setText(getString(R.string.high_speed_tour));
        binding.viewTitleBar.ivBack.setOnClickListener(this::onBackClicked);
        binding.viewTitleBar.tvTitle.setTextColor(getColor(R.color.white));
        binding.viewTitleBar.titleLayout.setBackgroundResource(R.color.transparent);
        binding.viewTitleBar.ivBack.setImageResource(R.mipmap.icon_arrow_back_white);

        binding.btnSearch.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AnalyticsUtils.trackEvent(HighSpeedTourActivity.this, "event_activity_search");
                AppNavigator.startActivityIfPermitted(HighSpeedTourActivity.this, HighSpeedTourSearchActivity.class);
            }
        });

        // The adapter starts with the empty items list; later loads replace items with a new list,
        // so the adapter only sees them through setNewData in updateList.
        adapter = new HighSpeedListAdapter(items);
        adapter.setOnItemClickListener(this::onItemClick);
        // Shown whenever the displayed list is empty, including tab 1 when no activity is
        // receivable.
        adapter.setEmptyView(View.inflate(this, R.layout.view_empty_high_speed_tour_list, null));  // 空布局

        binding.rcvTourList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rcvTourList.setAdapter(adapter);

        // 支持下拉刷新
        binding.slTourList.setOnRefreshListener(this::onRefresh);

        binding.viewSelectType0.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                changeTab(0);
            }
        });

        binding.viewSelectType1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                changeTab(1);
            }
        });

        // The selectIndex extra picks the starting tab, defaulting to 0; adapter is already
        // created above, which updateList inside selectTab needs.
        currentTab = getIntent().getIntExtra("selectIndex", 0);
        selectTab(currentTab);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadActivities();
    }

    private void onItemClick(BaseQuickAdapter adp, View v, int pos) {
        // getData returns the list currently displayed, so on tab 1 pos indexes the filtered list,
        // not items.
        HighSpeedTourResponseModel record = (HighSpeedTourResponseModel) adapter.getData().get(pos);

        AnalyticsUtils.trackEventWithParam(this, "event_high_speed_travel_activity_view_activities", "activity_id", record.getId());

        // 活动跳转
        AppNavigator.openHighSpeedTourDetail(this, record);
    }

    private void changeTab(int tab) {
        selectTab(tab);
    }

    /**
     * Both tabs are reset to black text with hidden underlines before the chosen one is
     * highlighted, so only one tab looks selected at a time.
     */
    public final void selectTab(int tab) {

        currentTab = tab;

        binding.tvSelectType0.setTextColor(getColor(R.color.text_black));
        binding.tvSelectType1.setTextColor(getColor(R.color.text_black));
        binding.viewSelectTypeLine0.setVisibility(View.GONE);
        binding.viewSelectTypeLine1.setVisibility(View.GONE);

        if (tab == 1) {
            binding.tvSelectType1.setTextColor(getColor(R.color.color_FB7C1B));
            binding.viewSelectTypeLine1.setVisibility(View.VISIBLE);

        } else {
            binding.tvSelectType0.setTextColor(getColor(R.color.color_FB7C1B));
            binding.viewSelectTypeLine0.setVisibility(View.VISIBLE);
        }

        updateList();
    }


    /**
     * 按当前标签刷新列表
     */
    public final void updateList() {
        List<HighSpeedTourResponseModel> list;

        // Tab 0 hands items itself to the adapter; tab 1 builds a new list on each call. With five
        // items of which two have the can_received status, tab 1 shows those two.
        if (currentTab == 0) {
            list = items;
        } else {
            list = items.stream()
                    .filter(this::isReceivable)
                    .collect(Collectors.toList());
        }

        adapter.setNewData(list);
    }

    private boolean isReceivable(HighSpeedTourResponseModel model) {
        // The status must equal the localized can_received string exactly; a null status gives
        // false.
        return getString(R.string.can_received).equals(model.getActivityReceiveStatus());
    }

    /**
     * Posts a multipart form with fixed activityType, status and channels values through
     * putMultipartWithToken.
     */
    public final void loadActivities() {
        String url = "https://members.example/mobile/campaignController/loadForApp";
        HashMap<String, String> params = new HashMap<>();
        params.put("activityType", "6");
        params.put("status", "1");
        params.put("channels", "5");

        HttpClientUtils.putMultipartWithToken(url, params, new TokenStringCallback() {
            @Override
            public void onError(Call request, Exception exception) {
                binding.slTourList.finishRefresh();
                ToastUtils.showShort(getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String response) {
                try {
                    HCPageResponseModel<HighSpeedTourResponseModel> hc = MyApplication.gson.fromJson(response, new TypeToken<HCPageResponseModel<HighSpeedTourResponseModel>>() {
                    }.getType());
                    if (hc.isSuccess()) {
                        // On success items is replaced and filtered again for the current tab; on
                        // failure the server message is shown and the previous items stay.
                        items = hc.getRows();
                        updateList();
                    } else {
                        ToastHelper.showToast(hc.getMessage());
                    }
                    // finishRefresh is called on every path so a pull-to-refresh spinner stops,
                    // even for loads started from onResume.
                    binding.slTourList.finishRefresh();
                } catch (Exception e) {
                    binding.slTourList.finishRefresh();
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
            }
        });
    }
}
