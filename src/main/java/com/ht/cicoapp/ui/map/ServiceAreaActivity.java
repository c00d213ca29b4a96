/*
 * Lists service areas fetched from the server for the text in the search box, with a row of
 * category tags that show per-category counts. allServicePaths holds the last server result.
 * servicePaths is the filtered, sorted copy that the list adapter shows. classModels backs the tag
 * adapter. checkedClassName picks the filter. Choosing a tag re-filters the cached data locally
 * and only refetches when there is nothing cached and no search text. The network callback needs
 * both adapters built in initData. Tapping a row opens the detail screen through AppNavigator.
 */
package com.ht.cicoapp.ui.map;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.ServiceAreaListAdapter;
import com.ht.cicoapp.adapter.ServiceAreaListTagAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityServiceAreaBinding;
import com.ht.cicoapp.model.ServiceAreaClassModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.ServiceAreaListResponseModel;
import com.ht.cicoapp.net.response.ServicePathResponseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.DistanceUtils;
import util.StringUtils;
import app.util.AnalyticsUtils;

import okhttp3.Call;

public class ServiceAreaActivity extends MyBaseActivity {

    public ActivityServiceAreaBinding binding;

    /**
     * The list adapter is built on this list and is refilled on every filter pass.
     */
    public List<ServicePathResponseModel> servicePaths = new ArrayList<>();
    /**
     * Replaced wholesale by each successful server response. Distances are set on its items once,
     * when it arrives.
     */
    public List<ServicePathResponseModel> allServicePaths = new ArrayList<>();
    public ServiceAreaListAdapter serviceAdapter;
    public List<ServiceAreaClassModel> classModels = new ArrayList<>();
    public ServiceAreaListTagAdapter tagAdapter;
    /**
     * filterData shows the unfiltered list only when this equals the R.string.all text, so the
     * first load shows everything only if the two match.
     */
    public String checkedClassName = "全部";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityServiceAreaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the keyboard and search-button state from carrying over while the screen is
        // hidden.
        hideKeyboard(binding.searchView);
        binding.searchView.clearFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.reportServerEvent("event_show_service_area_list");
    }

    @Override
    public void initView() {
        // Loads the list as soon as the screen is set up.
        getServiceList();
    }

    @Override
    public void initData() {
        binding.titleBarBinding.titleText.setText(getString(R.string.service_area));

        binding.titleBarBinding.back.setOnClickListener(this::onBackClick);
        binding.netErrorBinding.retryButton.setOnClickListener(this::onRefreshClick);
        binding.searchView.setOnEditorActionListener(this::onEditorAction);
        binding.searchView.setOnFocusChangeListener(this::onSearchFocusChange);
        binding.searchText.setOnClickListener(this::onSearchClick);

        //服务区分类标签
        tagAdapter = new ServiceAreaListTagAdapter(R.layout.adapter_service_area_list_tag, classModels);
        binding.tagsView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.tagsView.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(this::onTagClick);

        serviceAdapter = new ServiceAreaListAdapter(R.layout.adapter_service_list_item, servicePaths);
        // Shown by the list adapter whenever servicePaths is empty, including after a filter that
        // matches nothing.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_handling_record, null, false);
        TextView warning = emptyView.findViewById(R.id.tv_warning);
        warning.setText(getText(R.string.no_service_list_data));
        serviceAdapter.setEmptyView(emptyView);
        binding.serviceListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.serviceListView.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemClickListener(this::onServiceItemClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRefreshClick(View view) {
        getServiceList();
    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the keyboard's search action starts a fetch. Returning true consumes it; any other
        // action gets the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            getServiceList();
            return true;
        }
        return false;
    }

    private void onSearchFocusChange(View view, boolean hasFocus) {
        // The separate search button is visible only while the search box has focus.
        if (hasFocus) {
            binding.searchText.setVisibility(View.VISIBLE);
        } else {
            hideKeyboard(binding.searchView);
            binding.searchText.setVisibility(View.GONE);
        }
    }

    private void onTagClick(BaseQuickAdapter adapter, View view, int position) {
        binding.searchView.clearFocus();
        // collect forces peek to run on every tag, so all tags are cleared before the tapped one
        // is checked, leaving exactly one checked.
        classModels.stream().peek(ServiceAreaActivity::uncheckClassModel).collect(Collectors.toList());
        classModels.get(position).setChecked(true);
        tagAdapter.setNewData(classModels);
        checkedClassName = classModels.get(position).getName();

        // A fresh fetch happens only when nothing is cached (for example after a failed load) and
        // the search box is empty. Otherwise the cached list is filtered locally, which gives an
        // empty list when the cache is empty.
        if (allServicePaths.isEmpty() && StringUtils.getTrimmedText(binding.searchView).isEmpty()) {
            getServiceList();
        } else {
            filterData();
        }
    }

    private void onServiceItemClick(BaseQuickAdapter adapter, View view, int position) {
        AnalyticsUtils.trackEvent(this, "event_service_detail");
        Intent intent = new Intent(this, ServiceDetailActivity.class);
        // position indexes servicePaths because that is the list the adapter shows. The model is
        // passed as JSON, plus its id.
        intent.putExtra("ServicePathResponseModel", MyApplication.gson.toJson(servicePaths.get(position)));
        intent.putExtra("ServicePathResponseModelId", servicePaths.get(position).getServiceId());
        AppNavigator.startIntentIfLoggedIn(this, intent);
    }

    private void onSearchClick(View view) {
        getServiceList();
    }

    public static void uncheckClassModel(ServiceAreaClassModel classModel) {
        classModel.setChecked(false);
    }

    public final void getServiceList() {
        hideKeyboard(binding.searchView);
        binding.searchView.clearFocus();
        showProgress(getString(R.string.loading_data));
        // The trimmed search text is URI-encoded, so names with spaces or '&' keep the query
        // intact. An empty box requests the full list.
        HttpClientUtils.get("https://api.service.example:8083/api/cico-zhgs-app-user/app/service/all/v1.2?serviceName=" + Uri.encode(StringUtils.getTrimmedText(binding.searchView)) + "&version=" + AppPreferences.getInstance().getVersionName(), new TokenStringCallback() {
            @Override
            public void onSuccess(String result) {
                // The progress dialog is dismissed before parsing, so it closes on success, on an
                // error code and on a parse failure.
                dismissProgressOnUiThread();
                try {
                    BaseResponse<ServiceAreaListResponseModel> responseModel = MyApplication.gson.fromJson(result, new TypeToken<BaseResponse<ServiceAreaListResponseModel>>() {
                    }.getType());
                    // Only code 200 fills the screen; any other code shows the retry layout.
                    if (responseModel.getCode() == 200) {
                        showLoading(false);
                        classModels.clear();
                        ServiceAreaListResponseModel responseData = responseModel.getData();

                        // The five tags are rebuilt on each load from the response counts, in this
                        // fixed order. Each is given the current checkedClassName, and the
                        // previous selection is still used by filterData.
                        classModels.add(new ServiceAreaClassModel(getString(R.string.all), responseData.getAllNum(), checkedClassName));
                        classModels.add(new ServiceAreaClassModel(getString(R.string.gas_station), responseData.getOilNum(), checkedClassName));
                        classModels.add(new ServiceAreaClassModel(getString(R.string.service_area_2), responseData.getChargeNum(), checkedClassName));
                        classModels.add(new ServiceAreaClassModel(getString(R.string.driver_house), responseData.getCarerHomeNum(), checkedClassName));
                        classModels.add(new ServiceAreaClassModel(getString(R.string.park_station), responseData.getParkingNum(), checkedClassName));

                        tagAdapter.setNewData(classModels);

                        allServicePaths = responseData.getServiceList();
                        // collect forces peek over every item, so each gets its distance from the
                        // stored current position before filtering and sorting.
                        allServicePaths.stream().peek(ServiceAreaActivity::updateDistance).collect(Collectors.toList());

                        filterData();
                    } else {
                        showLoading(true);
                    }
                } catch (Exception ex) {
                    showLoading(true);
                }
            }

            @Override
            public void onError(Call call, Exception response) {
                dismissProgress();
                showLoading(true);
            }
        });
    }

    /**
     * Rebuilds servicePaths from allServicePaths. With the "all" tag it copies everything;
     * otherwise it keeps items whose tags contain the checked name.
     */
    public final void filterData() {
        servicePaths.clear();
        if (getString(R.string.all).equals(checkedClassName)) {
            servicePaths.addAll(allServicePaths);
        } else {
            for (ServicePathResponseModel serviceData : allServicePaths) {
                if (serviceData.getTags().contains(checkedClassName)) {
                    servicePaths.add(serviceData);
                }
            }
        }
        // Uses the model's natural ordering, applied after filtering.
        Collections.sort(servicePaths);
        serviceAdapter.setNewData(servicePaths);
    }

    private static void updateDistance(ServicePathResponseModel servicePathResponseModel) {
        // Refreshes the coordinates first, because the distance is computed from getLatitudeNum
        // and getLongitudeNum.
        servicePathResponseModel.updateLatlng();
        servicePathResponseModel.setDistance(DistanceUtils.calculateDistance(AppPreferences.getInstance().getCurrentLatLng(), new LatLng(servicePathResponseModel.getLatitudeNum(), servicePathResponseModel.getLongitudeNum())));
    }

    public final void showLoading(boolean isLoading) {
        // true shows the network-error layout with its retry button and hides the list; false does
        // the reverse.
        if (isLoading) {
            binding.netErrorBinding.errorLayout.setVisibility(View.VISIBLE);
            binding.serviceAreaLayout.setVisibility(View.GONE);
        } else {
            binding.netErrorBinding.errorLayout.setVisibility(View.GONE);
            binding.serviceAreaLayout.setVisibility(View.VISIBLE);
        }
    }
}
