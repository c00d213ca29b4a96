/*
 * Lets the user search campaigns by name and open one's detail. initData wires the search box and
 * the two lists, then shows the initial layout with showState(0). Submitting from the keyboard or
 * the search button runs searchTours, which queries campaigns with fixed filters plus the typed
 * name. Hits go to the result list (state 1), while no hits or any failure switch to state 2,
 * which fetches up to ten campaigns without a name filter as recommendations. Tapping a result or
 * recommendation logs an analytics event and opens the detail screen for that model.
 */
package com.ht.cicoapp.ui.actions;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.HighSpeedListAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityHighSpeedTourSearchBinding;
import com.ht.cicoapp.net.response.HCPageResponseModel;
import com.ht.cicoapp.net.response.HighSpeedTourResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.AppNavigator;
import app.util.DebouncedClickListener;
import util.StringUtils;
import app.util.ToastHelper;
import app.util.AnalyticsUtils;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

public class HighSpeedTourSearchActivity extends MyBaseActivity {
    public ActivityHighSpeedTourSearchBinding binding;
    public HighSpeedListAdapter searchResultAdapter;
    /**
     * Replaced by the latest reply's rows on success; result clicks index into this list, so it
     * must match what the adapter was last given.
     */
    public List<HighSpeedTourResponseModel> searchResults = new ArrayList<>();
    public HighSpeedListAdapter recommendedAdapter;
    /**
     * Filled in place and never reassigned, holding at most 10 rows.
     */
    public List<HighSpeedTourResponseModel> recommendedTours = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inflated before super.onCreate, so any use of binding during the base class's onCreate
        // already finds it set.
        binding = ActivityHighSpeedTourSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onDestroy() {
        KeyboardUtils.hideSoftInput(binding.searchView);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        KeyboardUtils.hideSoftInput(binding.searchView);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only an empty query gets focus and the keyboard, so coming back to a screen that shows
        // results does not open the keyboard over them.
        if (StringUtils.isEmpty(binding.searchView.getQuery().toString().trim())) {
            binding.searchView.requestFocus();
            KeyboardUtils.showSoftInput();
        }
    }

    @Override
    public void initData() {
        //初始化搜索controller
        initSearchView();
        initRecyclerViews();
        //进页面默认展示初始界面
        showState(0);
    }

    public final void initSearchView() {
        //最上面搜索框
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchTours();
                binding.searchView.clearFocus();
                // Returning false leaves the SearchView's default submit handling in place after
                // the search starts.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        // 移除搜索框的默认边框和背景
        binding.searchView.setBackgroundColor(Color.TRANSPARENT);
        // search_plate and search_src_text are internal view ids of the AppCompat SearchView;
        // clearing the plate's background removes its default styling.
        binding.searchView.findViewById(R.id.search_plate).setBackground(null);
        // 设置搜索框内容的文字大小
        SearchView.SearchAutoComplete searchEditText = binding.searchView.findViewById(R.id.search_src_text);
        // 设置文字大小（单位为sp）
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        //增加搜索输入框的默认聚焦事件
        binding.searchView.requestFocus();
        binding.ivTitleBack.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                //返回按钮
                finish();
            }
        });
        //搜索按钮
        binding.btnSearch.setOnClickListener(this::onSearchClick);
    }

    private void onSearchClick(View view) {
        searchTours();
    }

    public final void initRecyclerViews() {
        //搜索结果列表
        searchResultAdapter = new HighSpeedListAdapter(searchResults);
        binding.rvSearchResult.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvSearchResult.setAdapter(searchResultAdapter);
        // Results react to whole-row clicks, while recommendations below react only to child-view
        // clicks, so the two lists are wired differently.
        searchResultAdapter.setOnItemClickListener(this::onSearchResultClick);


        //底部推荐列表
        recommendedAdapter = new HighSpeedListAdapter(recommendedTours);
        binding.rvRecommend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvRecommend.setAdapter(recommendedAdapter);
        recommendedAdapter.setOnItemChildClickListener(this::onRecommendedItemClick);
    }

    /**
     * Blank or whitespace-only input stops here with a toast and sends no request.
     */
    public final void searchTours() {
        String key = binding.searchView.getQuery().toString().trim();
        if (StringUtils.isEmpty(key)) {
            ToastUtils.showShort("请输入您要搜索的内容");
            return;
        }
        hideKeyboard(binding.searchView);
        //查询接口
        HashMap<String, String> map = new HashMap<>();
        // The same fixed filters are used by loadRecommended; only the name parameter differs.
        map.put("activityType", "6");
        map.put("status", "1");
        map.put("channels", "5");
        map.put("name", key);
        HttpClientUtils.get("https://crm.example/mobile/campaignController/loadForApp", map, new TokenStringCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    HCPageResponseModel<HighSpeedTourResponseModel> response = MyApplication.gson.fromJson(data, new TypeToken<HCPageResponseModel<HighSpeedTourResponseModel>>() {
                    }.getType());
                    if (response.isSuccess()) {
                        // 更新数据
                        searchResults = response.getRows();
                        if (searchResults == null || searchResults.isEmpty()) {
                            showState(2);
                        } else {
                            searchResultAdapter.setNewData(searchResults);
                            showState(1);
                        }
                    } else {
                        showState(2);
                        ToastHelper.show(response.getMessage());
                    }
                } catch (Exception e) {
                    showState(2);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                showState(2);
            }
        });
    }

    private void onSearchResultClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AnalyticsUtils.onEvent(this, "event_high_speed_travel_activity_view_activities1");
        // position indexes searchResults, the same rows last passed to the adapter.
        AppNavigator.openHighSpeedTourDetail(this, searchResults.get(position));
    }

    /**
     * Runs only from showState(2). It requests the same filters without a name and keeps the first
     * ten rows: 25 rows give rows 0 to 9, 4 rows give all 4.
     */
    public final void loadRecommended() {
        HashMap<String, String> map = new HashMap<>();
        map.put("activityType", "6");
        map.put("status", "1");
        map.put("channels", "5");
        HttpClientUtils.get("https://crm.example/mobile/campaignController/loadForApp", map, new TokenStringCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    HCPageResponseModel<HighSpeedTourResponseModel> response = MyApplication.gson.fromJson(data, new TypeToken<HCPageResponseModel<HighSpeedTourResponseModel>>() {
                    }.getType());
                    if (response.isSuccess()) {
                        // 更新数据
                        recommendedTours.clear();
                        if (response.getRows() != null) {
                            if (response.getRows().size() > 10) {
                                recommendedTours.addAll(response.getRows().subList(0, 10));
                            } else {
                                recommendedTours.addAll(response.getRows());
                            }
                        }
                        // The recommend section becomes visible only after a successful reply,
                        // since showState hides it first.
                        binding.layoutRecommend.setVisibility(View.VISIBLE);
                        recommendedAdapter.setNewData(recommendedTours);
                    } else {
                        ToastHelper.show(response.getMessage());
                    }
                } catch (Exception e) {
                    ToastUtils.showShort(getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showShort(getString(R.string.net_error_toast));
            }
        });
    }

    private void onRecommendedItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AnalyticsUtils.onEvent(this, "event_high_speed_travel_activity_view_activities1");
        // position indexes recommendedTours, the list instance passed to setNewData.
        AppNavigator.openHighSpeedTourDetail(this, recommendedTours.get(position));
    }

    /**
     * States: 0 initial, 1 results, 2 no results. Every section is hidden first so at most one
     * shows. State 2 shows nothing until loadRecommended succeeds, and any other value leaves all
     * sections hidden.
     */
    public final void showState(int st) {
        binding.layoutInitial.setVisibility(View.GONE);
        binding.layoutResult.setVisibility(View.GONE);
        binding.layoutRecommend.setVisibility(View.GONE);
        if (st == 0) {
            //实现初始界面逻辑
            binding.layoutInitial.setVisibility(View.VISIBLE);
        } else if (st == 1) {
            //展示结果列表
            binding.layoutResult.setVisibility(View.VISIBLE);
        } else if (st == 2) {
            //展示无结果界面
            //需要加载热门推荐数据
            loadRecommended();
        }
    }


}
