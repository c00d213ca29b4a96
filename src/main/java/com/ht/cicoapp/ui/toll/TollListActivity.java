/*
 * Lists toll stations from the server, narrowed by a name search and by facility-category chips.
 * loadTolls fetches by the search text, gives each station a distance from the stored current
 * position, rebuilds the chips from the counts in the reply, and then calls filterTolls.
 * filterTolls rebuilds filteredTolls from allTolls, keeping every station or only those whose tags
 * contain selectedTag, then sorts them and hands them to the list adapter. A chip tap refilters
 * locally, and refetches only when nothing has been loaded and the search box is empty. Tapping a
 * row opens TollDetailActivity for that station.
 */
package com.ht.cicoapp.ui.toll;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.ServiceAreaListTagAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityTollListBinding;
import com.ht.cicoapp.model.ServiceAreaClassModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.TollDetailResponseModel;
import com.ht.cicoapp.net.response.TollListResponseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.DistanceUtils;
import app.util.NaviUtils;
import app.util.ServiceViews;
import util.StringUtils;
import app.util.AnalyticsUtils;

import okhttp3.Call;

public class TollListActivity extends MyBaseActivity {

    public BaseQuickAdapter<TollDetailResponseModel, BaseViewHolder> tollAdapter;
    /**
     * Rows shown by tollAdapter; click positions index into this list, so it must be the list last
     * passed to setNewData.
     */
    public List<TollDetailResponseModel> filteredTolls = new ArrayList<>();
    /**
     * Holds the whole list from the last successful load; each load replaces it rather than
     * merging.
     */
    public List<TollDetailResponseModel> allTolls = new ArrayList<>();

    public ActivityTollListBinding binding;
    public ServiceAreaListTagAdapter tagAdapter;
    /**
     * Chip models, cleared and rebuilt on each successful load; after a tap exactly one of them is
     * checked.
     */
    public List<ServiceAreaClassModel> serviceAreaClasses = new ArrayList<>();
    /**
     * Name of the active chip. It is kept across loads, so a new search stays on the same
     * category.
     */
    public String selectedTag = "\u5168\u90e8";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityTollListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing focus also fires onSearchFocusChanged(false), which hides searchText.
        hideKeyboard(binding.searchView);
        binding.searchView.clearFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.reportServerEvent("event_show_tollstation_list");
    }

    @Override
    public void initView() {
        // The first load runs with an empty search box, so the query ends in tollName= with
        // nothing after it.
        loadTolls();
    }

    @Override
    public void initData() {
        binding.titleBar.tvTitle.setText(getString(R.string.toll_gate));
        binding.titleBar.ivBack.setOnClickListener(this::onBackClicked);
        // tvRetry and searchText are wired to handlers that both just call loadTolls, so either
        // tap reruns the search with the current text in the box.
        binding.netErrorView.tvRetry.setOnClickListener(this::onSearchClicked);
        binding.searchView.setOnEditorActionListener(this::onEditorAction);
        binding.searchView.setOnFocusChangeListener(this::onSearchFocusChanged);
        binding.searchText.setOnClickListener(this::onRetryClicked);

        tagAdapter = new ServiceAreaListTagAdapter(R.layout.adapter_service_area_list_tag, serviceAreaClasses);
        binding.tagsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.tagsList.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(this::onTagClicked);

        tollAdapter = new BaseQuickAdapter<TollDetailResponseModel, BaseViewHolder>(R.layout.adapter_toll_list) {
            @Override
            public void convert(BaseViewHolder holder, TollDetailResponseModel model) {
                ServiceViews.bindTollDetail(MyApplication.context, holder, model);
            }
        };
        // Inflated without a parent; the adapter shows it when filteredTolls is empty, for example
        // when no station carries the selected tag.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_handling_record, null, false);
        TextView tv = emptyView.findViewById(R.id.tv_warning);
        tv.setText(getText(R.string.no_service_list_data));
        tollAdapter.setEmptyView(emptyView);
        binding.tollList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.tollList.setAdapter(tollAdapter);
        tollAdapter.setOnItemClickListener(this::onTollClicked);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onTollClicked(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(this, TollDetailActivity.class);
        // These extra keys match the ones TollDetailActivity.initData reads; the intent is then
        // handed to startIntentIfLoggedIn.
        intent.putExtra("TollModelId", filteredTolls.get(position).getFacilityId());
        intent.putExtra("TollName", filteredTolls.get(position).getName());
        AppNavigator.startIntentIfLoggedIn(this, intent);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action loads and consumes the event; any other action returns
        // false so default handling goes on.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            loadTolls();
            return true;
        }
        return false;
    }

    private void onSearchClicked(View v) {
        loadTolls();
    }

    private void onSearchFocusChanged(View v, boolean hasFocus) {
        NaviUtils.logError("==toll===focus" + hasFocus);
        if (hasFocus) {
            // searchText is visible only while the search box has focus.
            binding.searchText.setVisibility(View.VISIBLE);
        } else {
            hideKeyboard(binding.searchView);
            binding.searchText.setVisibility(View.GONE);
        }
    }

    private void onRetryClicked(View v) {
        loadTolls();
    }

    private void onTagClicked(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        binding.searchView.clearFocus();
        // peek runs only because collect pulls every element through the stream; the collected
        // list is discarded. For example, chips [A checked, B] with a tap at position 1 end as A
        // unchecked and B checked.
        serviceAreaClasses.stream().peek(m -> m.setChecked(false)).collect(Collectors.toList());
        serviceAreaClasses.get(position).setChecked(true);
        tagAdapter.setNewData(serviceAreaClasses);
        selectedTag = serviceAreaClasses.get(position).getSearchName();
        // nothing loaded yet and no search text: fetch the list, otherwise filter locally
        if (allTolls.isEmpty() && StringUtils.getText(binding.searchView).isEmpty()) {
            loadTolls();
        } else {
            filterTolls();
        }
    }

    public final void loadTolls() {
        hideKeyboard(binding.searchView);
        binding.searchView.clearFocus();
        showProgress(getString(R.string.loading_data));
        // Uri.encode percent-escapes the search text; for example, a space becomes %20.
        String url = "https://toll-api.example:8083/api/cico-zhgs-app-user/app/toll/list?tollName="
                + Uri.encode(StringUtils.getText(binding.searchView));
        NaviUtils.logError("===toll=" + url);
        HttpClientUtils.get(url, new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // The error view replaces the station view, while allTolls keeps whatever the last
                // successful load put there.
                dismissProgress();
                showErrorView(true);
            }

            @Override
            public void onSuccess(String message) {
                dismissProgressOnUiThread();
                try {
                    BaseResponse<TollListResponseModel> response = MyApplication.gson.fromJson(message,
                            new TypeToken<BaseResponse<TollListResponseModel>>() {
                            }.getType());
                    if (response.getCode() == 200) {
                        showErrorView(false);
                        // The chip list must be emptied here because updateServiceAreaTags only
                        // appends to it.
                        serviceAreaClasses.clear();
                        TollListResponseModel data = response.getData();
                        // A null data object throws here, and the catch shows the error view.
                        updateServiceAreaTags(data);
                        allTolls = data.getTollList();
                        // The same peek-and-collect pattern: each station gets its coordinates
                        // updated and its distance from the stored current location before
                        // filtering and sorting.
                        allTolls.stream().peek(m ->{
                            m.updateLatlng();
                            m.setDistance(
                                    DistanceUtils.calculateDistance(
                                            AppPreferences.getInstance().getCurrentLatLng(),
                                            new LatLng(m.getLatitudeNum(), m.getLongitudeNum())
                                    )
                            );
                        }).collect(Collectors.toList());
                        filterTolls();
                    } else {
                        showErrorView(true);
                    }
                } catch (Exception e) {
                    showErrorView(true);
                }
            }
        });
    }

    public final void filterTolls() {
        filteredTolls.clear();
        // When selectedTag equals the R.string.all text every station is kept; otherwise only
        // stations whose getTags() contains selectedTag are kept.
        if (getString(R.string.all).equals(selectedTag)) {
            filteredTolls.addAll(allTolls);
        } else {
            for (TollDetailResponseModel m : allTolls) {
                if (m.getTags().contains(selectedTag)) {
                    filteredTolls.add(m);
                }
            }
        }
        // Sorts by the model's own compareTo after filtering, so each chip's list comes out in the
        // same order.
        Collections.sort(filteredTolls);
        tollAdapter.setNewData(filteredTolls);
    }

    public final void updateServiceAreaTags(TollListResponseModel data) {
        // The chip bar and the first chip depend only on allNum. With allNum 0 the bar is hidden
        // and no chips are added, even if other counts are positive. Each other chip is added only
        // when its count is above 0, in this fixed order; for example, allNum 5, chargingNum 0 and
        // etcNum 2 give the all chip and then the ETC chip.
        if (data.getAllNum() > 0) {
            binding.tagsList.setVisibility(View.VISIBLE);
            // Each chip is built with the current selectedTag, so a rebuilt bar still carries the
            // category that was active before the load.
            serviceAreaClasses.add(new ServiceAreaClassModel(getString(R.string.all), data.getAllNum(), selectedTag));
            if (data.getChargingNum() > 0) {
                serviceAreaClasses.add(new ServiceAreaClassModel(getString(R.string.service_area_2), data.getChargingNum(), selectedTag));
            }
            if (data.getServiceDeskNum() > 0) {
                serviceAreaClasses.add(new ServiceAreaClassModel(getString(R.string.convenient_service_desk), data.getServiceDeskNum(), selectedTag));
            }
            if (data.getZztNum() > 0) {
                serviceAreaClasses.add(new ServiceAreaClassModel(getString(R.string.toll_action), data.getZztNum(), selectedTag));
            }
            if (data.getEtcNum() > 0) {
                serviceAreaClasses.add(new ServiceAreaClassModel(getString(R.string.handle_etc), data.getEtcNum(), selectedTag));
            }
            if (data.getBathroomNum() > 0) {
                serviceAreaClasses.add(new ServiceAreaClassModel(getString(R.string.service_area_13), data.getBathroomNum(), selectedTag));
            }
            if (data.getDriverHomeNum() > 0) {
                serviceAreaClasses.add(new ServiceAreaClassModel(getString(R.string.driver_house), data.getDriverHomeNum(), selectedTag));
            }
            if (data.getEmergencyFacilitiesNum() > 0) {
                serviceAreaClasses.add(new ServiceAreaClassModel(getString(R.string.emergency_facilities), data.getEmergencyFacilitiesNum(), selectedTag));
            }
            tagAdapter.setNewData(serviceAreaClasses);
        } else {
            binding.tagsList.setVisibility(View.GONE);
        }
    }


    /**
     * The error layout and the station view are always set to opposite visibilities.
     */
    public final void showErrorView(boolean isError) {
        if (isError) {
            binding.netErrorView.errorLayout.setVisibility(View.VISIBLE);
            binding.tollStationView.setVisibility(View.GONE);
        } else {
            binding.netErrorView.errorLayout.setVisibility(View.GONE);
            binding.tollStationView.setVisibility(View.VISIBLE);
        }
    }
}
