/*
 * Shows a search results screen whose content depends on the search tag passed in the starting
 * intent. For the event tag it shows an event list with a filter menu and checks location
 * permission. For the service area and toll gate tags it shows a service list with a horizontal
 * tag filter row. initData reads the tag, wires the search field, picks the list adapter and
 * filter row, then calls refreshData and checkLocationPermission. Any edit in the search field
 * ends the screen and returns the new text as a result, while searchItems and events back the two
 * lists and drive the empty views.
 */
package com.ht.cicoapp.ui.search;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.EventSearchAdapter;
import com.ht.cicoapp.adapter.ServiceSearchListAdapter;
import com.ht.cicoapp.adapter.ServiceSearchTagsAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityServiceAreaSearchBinding;
import com.ht.cicoapp.model.ServiceSearchItemModel;
import com.ht.cicoapp.net.response.NaviAccidentDetailResponseModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.PermissionHelper;

public class ServiceAreaSearchActivity extends MyBaseActivity {
    public ActivityServiceAreaSearchBinding binding;
    public ServiceSearchListAdapter listAdapter;
    public EventSearchAdapter eventAdapter;
    public ServiceSearchTagsAdapter tagsAdapter;
    /**
     * Backing list handed to listAdapter; updateEmptyView shows emptyView while it holds no items.
     */
    public List<ServiceSearchItemModel> searchItems = new ArrayList<>();
    /**
     * Backing list handed to eventAdapter; updateEmptyView shows eventEmptyView while it holds no
     * items.
     */
    public List<NaviAccidentDetailResponseModel> events = new ArrayList<>();
    /**
     * Read from the activitySearchTag extra; null when that extra is missing, which the resource
     * comparisons treat as matching no tag but loadSearchData does not accept.
     */
    public String searchTag;
    /**
     * Labels for the service area filter row; Arrays.asList gives a fixed-size list, so add or
     * remove would throw.
     */
    public List<String> statusFilters = Arrays.asList("全部", "关闭", "正常", "加油站饱和", "加油站空闲", "停车位饱和", "停车位空闲");
    /**
     * Labels for the toll gate filter row; its first entry is the same as the first entry of
     * statusFilters.
     */
    public List<String> trafficFilters = Arrays.asList("全部", "入口关闭", "出口关闭", "限流", "分流", "正常通行");

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding and content view are in place before super.onCreate runs, so any base-class
        // setup triggered there can already reach binding.
        binding = ActivityServiceAreaSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Every later tag check calls equals on the resource string, so a null tag simply matches
        // none of them.
        searchTag = getIntent().getStringExtra("activitySearchTag");
        binding.searchViewBinding.searchView.setBackgroundColor(Color.TRANSPARENT);
        binding.searchViewBinding.searchView.findViewById(com.mobile.auth.R.id.search_plate).setBackground(null);
        // The initial query is placed before the listener below is attached, so filling in the
        // passed-in tag does not fire onQueryTextChange and close the screen.
        binding.searchViewBinding.searchView.setQuery(searchTag, false);
        binding.searchViewBinding.ivBack.setOnClickListener(this::onBackClick);
        binding.searchViewBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to the SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                //切换搜索
                Intent intent = new Intent();
                // Every text change, even a single character, returns the full current text under
                // searchQueryText with result code 5001 and closes this screen.
                intent.putExtra("searchQueryText", newText);
                setResult(5001, intent);
                finish();
                return false;
            }
        });
        // Only the event tag shows the event filter menu; any other tag, including null, hides it.
        if (getString(R.string.event).equals(searchTag)) {
            //显示筛选菜单
            binding.eventSearchBinding.container.setVisibility(View.VISIBLE);
        } else {
            //隐藏筛选菜单
            binding.eventSearchBinding.container.setVisibility(View.GONE);
        }
        if (getString(R.string.event).equals(searchTag)) {
            //事件
            eventAdapter = new EventSearchAdapter(R.layout.adapter_event_search, events);
            // Both branches use a vertical layout on the same RecyclerView; only the adapter and
            // its backing list differ.
            binding.list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.list.setAdapter(eventAdapter);
            eventAdapter.setOnItemClickListener(ServiceAreaSearchActivity::onEventItemClick);

        } else {
            listAdapter = new ServiceSearchListAdapter(R.layout.adapter_service_search_list, searchItems);
            binding.list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.list.setAdapter(listAdapter);
            listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

                @Override
                public void onItemChildClick(BaseQuickAdapter base, View view, int position) {
                    // The child click is acted on only when the clicked view's tag equals the
                    // service area or toll gate string; views without a tag never match.
                    if (getString(R.string.service_area).equals(view.getTag()) || getString(R.string.toll_gate).equals(view.getTag())) {
                        //服务区，收费站
                        if (view.getId() == R.id.iv_route_poi_mark) {
                            //图钉
                        } else {
                            //整个item
                            view.getId();
                        }
                    }
                }
            });
            listAdapter.setOnItemClickListener(this::onServiceItemClick);
        }
        // The tag filter row appears only for the service area and toll gate tags; each gets its
        // own label list, with the first label passed in as the initial selection.
        if (getString(R.string.service_area).equals(searchTag) || getString(R.string.toll_gate).equals(searchTag)) {
            //显示筛选
            binding.tagsList.setVisibility(View.VISIBLE);
            //service area or toll station
            if (getString(R.string.service_area).equals(searchTag)) {
                tagsAdapter = new ServiceSearchTagsAdapter(R.layout.adapter_service_search_tag, statusFilters, statusFilters.get(0));
            } else {
                //toll station
                tagsAdapter = new ServiceSearchTagsAdapter(R.layout.adapter_service_search_tag, trafficFilters, statusFilters.get(0));
            }
            // A horizontal layout lays the filter labels out in one scrolling row.
            binding.tagsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.tagsList.setAdapter(tagsAdapter);
            tagsAdapter.setOnItemClickListener(this::onTagClick);
        } else {
            //隐藏筛选
            binding.tagsList.setVisibility(View.GONE);
        }
        binding.netErrorBinding.retryButton.setOnClickListener(this::onRetryClick);

        refreshData();
        checkLocationPermission();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onServiceItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (!getString(R.string.charging_station).equals(view.getTag())) {
            getString(R.string.gas_station).equals(view.getTag());
        }
    }

    public static void onEventItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

    private void onTagClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The selection comes from the clicked view's tag, not from position i, so the tag adapter
        // must set each item view's tag to its label. notifyDataSetChanged then rebinds every
        // label so the highlight moves.
        tagsAdapter.setSelectedTag((String) view.getTag());
        tagsAdapter.notifyDataSetChanged();
    }

    private void onRetryClick(View v) {
        // Retry reruns the same refresh path used at start-up.
        refreshData();
    }

    public final void refreshData() {
    }

    public final void updateEmptyView() {
        // The empty view checked follows the same split as the adapters: events for the event tag,
        // searchItems otherwise. For example, a service tag with 0 items shows emptyView and
        // leaves eventEmptyView untouched.
        if (getString(R.string.event).equals(searchTag)) {
            if (events.size() > 0) {
                binding.eventEmptyView.setVisibility(View.GONE);
            } else {
                binding.eventEmptyView.setVisibility(View.VISIBLE);
            }
        } else {
            if (searchItems.size() > 0) {
                binding.emptyView.setVisibility(View.GONE);
            } else {
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Refills both backing lists from fixed entries chosen by comparing searchTag to literal
     * labels, so searchTag must be non-null here. Lists are cleared first, so repeated calls do
     * not duplicate rows, and a tag matching no branch leaves searchItems empty. Nothing here
     * notifies the adapters or calls updateEmptyView.
     */
    public final void loadSearchData() {
        searchItems.clear();
        if (searchTag.equals("服务区")) {
            searchItems.add(new ServiceSearchItemModel(searchTag, "正常", "服务区33", 300, "服务区描述文本服务区描述文本服务区描述文本服务区描述文本", 1, 0));
            searchItems.add(new ServiceSearchItemModel(searchTag, "正常", "服务区3", 300, "服务区描述文本服务区描述文本服务区描述文本服务区描述文本", -1, 2));
            searchItems.add(new ServiceSearchItemModel(searchTag, "关闭", "服务区1", 300, "服务区描述文本服务区描述文本服务区描述文本服务区描述文本", 1, 2));
        } else if (searchTag.equals("收费站")) {
            searchItems.add(new ServiceSearchItemModel(searchTag, "正常", "收费站1", 300, "服务区描述文本服务区描述文本服务区描述文本服务区描述文本", -1, 0));
            searchItems.add(new ServiceSearchItemModel(searchTag, "管制", "收费站2", 300, "服务区描述文本服务区描述文本服务区描述文本服务区描述文本", 1, -1));
        } else if (searchTag.equals("加油站")) {
            searchItems.add(new ServiceSearchItemModel(searchTag, "", "加油站o", 300, "服务区描述文本服务区描述文本服务区描述文本服务区描述文本", -1, 0));
            searchItems.add(new ServiceSearchItemModel(searchTag, "", "加油站p", 300, "服务区描述文本服务区描述文本服务区描述文本服务区描述文本", 1, -1));
            //充电站
        } else if (searchTag.equals("充电站")) {
            searchItems.add(new ServiceSearchItemModel(searchTag, "", "充电站4", 300, "服务区描述文本服务区描述文本服务区描述文本服务区描述文本", -1, 0));
            searchItems.add(new ServiceSearchItemModel(searchTag, "", "充电站aa", 300, "服务区描述文本服务区描述文本服务区描述文本服务区描述文本", 1, -1));
        }

        //事件
        events.clear();
        // events is cleared for every tag, so only this tag leaves it non-empty, holding three
        // entries.
        if (searchTag.equals("事件")) {
            String output = "{\"beginTime\":1676601465000,\"controlMeasures\":null,\"des\":\"G60沪昆高速（杭金衢）-杭州方向,发生车辆故障,占据硬路肩车道,请小心驾驶\",\"directionType\":\"02\",\"eventType\":\"97\",\"expectedEndTime\":0,\"id\":\"2c46dfa4-17f0-49d1-8480-3c8d4df6343e\",\"jeeves\":\"占据硬路肩车道\",\"latitude\":\"28.885512\",\"longitude\":\"118.426667\",\"roadName\":\"G60沪昆高速（杭金衢）\",\"subEventType\":\"970100\"}";
            // Each fixed JSON record is parsed with the shared Gson instance into the response
            // model.
            NaviAccidentDetailResponseModel model = MyApplication.gson.fromJson(output, NaviAccidentDetailResponseModel.class);
            events.add(model);

            output = "{\"beginTime\":1676601375000,\"controlMeasures\":null,\"des\":\"S26诸永高速-双向,发生交通灾害,占据收费站广场车道,请小心驾驶\",\"directionType\":\"00\",\"eventType\":\"02\",\"expectedEndTime\":0,\"id\":\"ffc21ab3-a806-4405-b332-161edf86815e\",\"jeeves\":\"占据收费站广场车道\",\"latitude\":\"29.7865554472\",\"longitude\":\"120.275924817\",\"roadName\":\"S26诸永高速\",\"subEventType\":\"020300\"}";
            model = MyApplication.gson.fromJson(output, NaviAccidentDetailResponseModel.class);
            events.add(model);

            output = "{\"beginTime\":1676600670000,\"controlMeasures\":null,\"des\":\"G60沪昆高速（杭金衢）-江西方向,发生车辆故障,占据硬路肩车道,请小心驾驶\",\"directionType\":\"01\",\"eventType\":\"97\",\"expectedEndTime\":0,\"id\":\"f209a511-dae6-454b-9dae-cc2b660a33d7\",\"jeeves\":\"占据硬路肩车道\",\"latitude\":\"30.066628\",\"longitude\":\"120.272271\",\"roadName\":\"G60沪昆高速（杭金衢）\",\"subEventType\":\"970100\"}";
            model = MyApplication.gson.fromJson(output, NaviAccidentDetailResponseModel.class);
            events.add(model);
        }
    }

    public final void setProgressVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        binding.netErrorBinding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void checkLocationPermission() {
        // Location is requested only for the event tag; other tags leave noLocationLayout as the
        // layout defines it.
        if (getString(R.string.event).equals(searchTag)) {
            PermissionHelper.requestPermissions(this, new PermissionHelper.PermissionCallback() {
                @Override
                public void onResult(boolean allGranted) {
                    // onResult shows the no-location layout whatever allGranted says, and
                    // onAllGranted hides it, so the final state depends on which callbacks
                    // PermissionHelper makes and in what order.
                    binding.noLocationLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAllGranted() {
                    binding.noLocationLayout.setVisibility(View.GONE);
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }


}
