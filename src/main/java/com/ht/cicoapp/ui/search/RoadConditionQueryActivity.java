/*
 * Searches for places and road-service categories and reports the chosen place. Text that exactly
 * matches a keyword resource opens ServiceAreaSearchActivity, any other non-empty text asks the
 * AMap Inputtips service for suggestions in city, and clearing the query brings back the
 * server-side search history. Suggestions and history share tipList and tipAdapter, and the first
 * history page is prefixed with a my-location entry built from AppPreferences. Picking a tip saves
 * it to history and then, depending on actionType, either starts RoutePlanActivity (0) or, after
 * checking it differs from the opposite endpoint, passes it to pickListener (1). The public
 * setters configure city, endpoints, current location, listener and point type from outside.
 */
package com.ht.cicoapp.ui.search;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.RoadConditionQueryActionAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.bean.FunctionItem;
import com.ht.cicoapp.bean.MyTip;
import com.ht.cicoapp.databinding.ActivityRoadConditionQueryBinding;
import com.ht.cicoapp.net.request.SaveSearchRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.PageResponseModel;
import com.ht.cicoapp.ui.dialog.SearchDialog;
import com.ht.cicoapp.ui.map.RoutePlanActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.adapter.InputTipAdapter;
import okhttp3.Call;
import app.net.HttpClientUtils;
import app.net.NetworkInfo2;
import app.net.TokenStringCallback;
import app.util.AppPreferences;
import app.util.DistanceUtils;
import app.util.NaviUtils;
import util.StringUtils;
import app.util.ToastHelper;

public class RoadConditionQueryActivity extends MyBaseActivity implements Inputtips.InputtipsListener, AdapterView.OnItemClickListener, SearchView.OnQueryTextListener {

    public ActivityRoadConditionQueryBinding binding;
    public List<FunctionItem> functionItems = new ArrayList<>();
    public RoadConditionQueryActionAdapter actionAdapter;
    /**
     * Default city for Inputtips queries until setCity replaces it.
     */
    public String city = "杭州";
    public InputTipAdapter tipAdapter;
    /**
     * Origin for every distance computed for suggestions and history; assigned only through
     * setCurrentLocation.
     */
    public NaviLatLng currentLocation;
    public List<MyTip> tipList = new ArrayList<>();
    /**
     * The stored endpoints and names are the other side of the duplicate-stop check when picking
     * in mode 1.
     */
    public LatLng startPoint;
    public LatLng endPoint;
    public String startName = "";
    public String endName = "";
    public SearchDialog.TipSelectListener pickListener;
    /**
     * Passed both as the "index" extra to RoutePlanActivity and as the second argument to
     * pickListener.
     */
    public int pointType = 1;
    public ProgressDialog progressDialog3 = null;

    public ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * 1-based history page; reset to 1 when the query is cleared and advanced by the load-more
     * button.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * 0 starts route planning on a pick, 1 reports the pick to pickListener; for any other value a
     * pick only saves history.
     */
    public int actionType = 0;
    /**
     * Exact-match set of category words; Arrays.asList yields a fixed-size list.
     */
    public List<String> keywords = new ArrayList<>();
    @Override
    public void initView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityRoadConditionQueryBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initData() {

        // Being offline only produces a warning; the screen still sets up.
        if (!NetworkInfo2.isConnected(this)) {
            ToastHelper.showToastIfTopActivity(this, MyApplication.getInstance().getString(R.string.net_error_toast));
        }

        keywords = Arrays.asList(getResources().getStringArray(R.array.search_keywords_list));

        // These ids must resolve to the SearchView's internal text and plate views, or the calls
        // on them throw.
        SearchView.SearchAutoComplete searchAutoCompleteTextView = binding.searchView.findViewById(com.mobile.auth.R.id.search_src_text);
        searchAutoCompleteTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        binding.searchView.setBackgroundColor(Color.TRANSPARENT);
        View plate = binding.searchView.findViewById(com.mobile.auth.R.id.search_plate);
        plate.setBackground(null);
        focusAndShowKeyboard(binding.searchView);
        initFunctionGrid();
        bindListeners();

    }

    public final void initFunctionGrid() {
        functionItems = new ArrayList<>();
        functionItems.add(new FunctionItem(getString(R.string.event), R.mipmap.icon_subscribe_search_event));
        functionItems.add(new FunctionItem(getString(R.string.toll_gate), R.mipmap.icon_subscribe_search_toll));
        functionItems.add(new FunctionItem(getString(R.string.service_area), R.mipmap.icon_subscribe_search_service_area));
        functionItems.add(new FunctionItem(getString(R.string.gas_station), R.mipmap.icon_subscribe_search_gas_station));
        functionItems.add(new FunctionItem(getString(R.string.charging_station), R.mipmap.icon_subscribe_search_charging_station));
        actionAdapter = new RoadConditionQueryActionAdapter(R.layout.item_road_condition_action, functionItems);
        // Five columns, so the five function items fill a single row.
        binding.actionRecyclerView.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        binding.actionRecyclerView.setAdapter(actionAdapter);
        actionAdapter.setOnItemClickListener(this::onActionItemClick);
        // tipAdapter has to exist before loadHistory, whose success callback calls setTips on it.
        tipAdapter = new InputTipAdapter(this, binding.tipListView);
        binding.tipListView.setAdapter(tipAdapter);
        binding.tipListView.setOnItemClickListener(this);
        loadHistory();
    }

    private void onActionItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The clicked view's tag is cast to String and used as the category search text.
        openServiceAreaSearch((String) view.getTag());
    }

    public final void bindListeners() {
        binding.searchView.setOnQueryTextListener(this);
        binding.tvSearchBtn.setOnClickListener(this::onSearchButtonClick);
        binding.ivSearchBack.setOnClickListener(this::onBackClick);
        binding.loadMoreButton.setOnClickListener(this::onLoadMoreClick);
        binding.clearHistoryButton.setOnClickListener(this::onHistoryClearClick);
        // registerForActivityResult has to be called before the activity reaches STARTED; results
        // are routed to onActivityResult2.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onActivityResult2);
    }

    private void onSearchButtonClick(View view) {
        String text = binding.searchView.getQuery().toString().trim();
        if (text.isEmpty()) {
            ToastUtils.showLong("请输入搜索内容");
        } else {
            // setQuery with submit true routes the text through onQueryTextSubmit and so into
            // searchKeyword.
            fillSearchText(text);
        }

    }

    private void onBackClick(View view) {
        hideKeyboard(binding.searchView);
        finish();
    }

    private void onHistoryClearClick(View view) {
        clearHistory();
    }

    private void onLoadMoreClick(View view) {
        // The next page is appended, because loadHistory clears tipList only when pageNum is 1.
        pageNum++;
        loadHistory();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (tipList != null) {
            // Offline, a pick is refused before the keyboard is hidden or anything is saved.
            if (!NetworkInfo2.isConnected(this)) {
                ToastHelper.showToastIfTopActivity(MyApplication.getInstance(), MyApplication.getInstance().getString(R.string.net_error_toast));
                return;
            }
            hideKeyboard(binding.searchView);
            MyTip item = (MyTip) adapterView.getItemAtPosition(i);
            // The synthetic my-location entry is never written to history.
            if (!item.getTip().getName().equals(MyApplication.getInstance().getString(R.string.my_location))) {
                saveSearchHistory(item);
            }
            if (actionType == 0) {
                // In mode 0 the pick is sent on alongside the current location, so choosing the
                // my-location entry is rejected.
                if (item.getTip().getName().equals(MyApplication.getInstance().getString(R.string.my_location))) {
                    ToastUtils.showLong("起点与终点不能相同");
                    return;
                }
                Intent routePlanIntent = new Intent(this, RoutePlanActivity.class);
                routePlanIntent.putExtra("tip", MyApplication.gson.toJson(item));
                routePlanIntent.putExtra("index", pointType);
                // The current location travels as a LatLng serialized to JSON, next to the tip's
                // JSON.
                routePlanIntent.putExtra("currentLocation", MyApplication.gson.toJson(new LatLng(AppPreferences.getInstance().getCurrentLocation().getLatitude(), AppPreferences.getInstance().getCurrentLocation().getLongitude())));
                startActivity(routePlanIntent);
            } else if (actionType == 1) {
                // pointType 0 picks the start point, otherwise the end point
                if (pointType == 0) {
                    // Picking the start point compares against the stored endPoint and endName;
                    // the else branch mirrors this against startPoint and startName.
                    if (NaviUtils.isSameStopPoint(new LatLng(item.getTip().getPoint().getLatitude(), item.getTip().getPoint().getLongitude()), endPoint, item.getTip().getName(), endName)) {
                        ToastUtils.showLong("起点与终点不能相同");
                        return;
                    }
                } else {
                    if (NaviUtils.isSameStopPoint(startPoint, new LatLng(item.getTip().getPoint().getLatitude(), item.getTip().getPoint().getLongitude()), startName, item.getTip().getName())) {
                        ToastUtils.showLong("起点与终点不能相同");
                        return;
                    }
                }
                // In mode 1 the listener must already be set through setPickListener.
                pickListener.onTipClick(item, pointType);
            }
        }
    }

    public final void openServiceAreaSearch(String text) {
        Intent serviceAreaIntent = new Intent(this, ServiceAreaSearchActivity.class);
        serviceAreaIntent.putExtra("activitySearchTag", text);
        startActivity(serviceAreaIntent);
    }

    public final void fillSearchText(String text) {
        binding.searchView.setQuery(text, true);
    }

    @Override
    public boolean onQueryTextSubmit(String newText) {
        // Submit and change both search, so every keystroke sends a tip request or opens the
        // category screen.
        searchKeyword(newText);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        searchKeyword(newText);
        return false;
    }

    public final void searchKeyword(String text) {
        if (!StringUtils.isEmpty(text)) {
            // List.contains is an exact, case-sensitive match against the whole query.
            if (keywords.contains(text)) {
                openServiceAreaSearch(text);
            } else {
                InputtipsQuery inputtipsQuery = new InputtipsQuery(text, city);
                Inputtips inputTips = new Inputtips(this, inputtipsQuery);
                inputTips.setInputtipsListener(this);
                // The request is asynchronous; results arrive in onGetInputtips.
                inputTips.requestInputtipsAsyn();
            }
        } else {
            ToastUtils.showLong("请输入搜索内容");
            // The list is reset to the my-location entry plus history page 1 only when it
            // currently has entries; if it is already empty nothing is reloaded.
            if (tipAdapter != null && !tipList.isEmpty()) {
                tipList.clear();
                Tip myLocationTip = new Tip();
                myLocationTip.setName(MyApplication.getInstance().getString(R.string.my_location));
                myLocationTip.setPostion(new LatLonPoint(AppPreferences.getInstance().getCurrentLocation().getLatitude(), AppPreferences.getInstance().getCurrentLocation().getLongitude()));
                myLocationTip.setAdcode(AppPreferences.getInstance().getCurrentLocation().getCityCode());
                tipList.add(new MyTip(myLocationTip, 0));
                tipAdapter.setTips(tipList);
                pageNum = 1;
                loadHistory();
            }
        }
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        dismissProgress();
        // Any non-success code shows the network error toast and leaves the list as it was.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            try {
                tipList.clear();
                tipList.addAll(list.stream().map(this::toMyTip).collect(Collectors.toList()));
                // Tips without a point get distance 0 in toMyTip and are filtered out here, as is
                // any tip whose distance computes to exactly 0. E.g. three suggestions, one
                // lacking a point, leave two rows. The filter builds a new list, so tipList is
                // reassigned to it.
                tipList = tipList.stream().filter(RoadConditionQueryActivity::hasDistance).collect(Collectors.toList());
                // Both history controls are hidden while suggestions are displayed.
                binding.clearHistoryButton.setVisibility(View.GONE);
                binding.loadMoreButton.setVisibility(View.GONE);
                tipAdapter.setTips(tipList);
            } catch (Exception e) {
                NaviUtils.logError("unCatchException");
            }
        } else {
            ToastHelper.showToastIfTopActivity(MyApplication.getInstance(), MyApplication.getInstance().getString(R.string.net_error_toast));
        }
    }

    /**
     * A zero distance counts as no usable position.
     */
    public static boolean hasDistance(MyTip tip) {
        return tip != null && tip.getDistance() != 0;
    }

    private MyTip toMyTip(Tip tip) {
        if (tip.getPoint() != null) {
            int distance = DistanceUtils.getDistance(currentLocation, new NaviLatLng(tip.getPoint().getLatitude(), tip.getPoint().getLongitude()));
            return new MyTip(tip, distance);
        } else {
            return new MyTip(tip, 0);
        }
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public void setEndPoint(LatLng endPoint) {
        this.endPoint = endPoint;
    }

    public void setCurrentLocation(NaviLatLng currentLocation) {
        this.currentLocation = currentLocation;
    }

    public void setPickListener(SearchDialog.TipSelectListener pickListener) {
        this.pickListener = pickListener;
    }

    /**
     * Only result code 5001 with data is handled; setQuery without submitting still fires
     * onQueryTextChange, so the returned keyword is searched.
     */
    private void onActivityResult2(ActivityResult result) {
        Intent data = result.getData();
        if (data != null && result.getResultCode() == 5001) {
            String keyword = data.getStringExtra("searchQueryText");
            binding.searchView.setQuery(keyword, false);
        }
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    private void showKeyboard(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        } catch (Exception e) {
            NaviUtils.logError("unCatchException");
        }
    }

    public final void focusAndShowKeyboard(final View view) {
        view.requestFocus();
        // showSoftInput is deferred 500 ms after focus is requested, posted through a Handler on
        // the calling thread's looper.
        new Handler().postDelayed(() -> {
            showKeyboard(view);
        }, 500);
    }

    public final void saveSearchHistory(MyTip tip) {
        // Only the Tip is serialized, so the distance is dropped and recomputed when history is
        // loaded.
        String saveTips = MyApplication.gson.toJson(tip.getTip());
        // History entries are keyed by the identifier from StringUtils.getUuid, the same value
        // used when loading and deleting.
        SaveSearchRequestModel searchRequestModel = new SaveSearchRequestModel(saveTips, StringUtils.getUuid());
        HttpClientUtils.putJson("https://api.example:8083/api/cico-zhgs-app-user/app/search/history/save",
                MyApplication.gson.toJson(searchRequestModel), new TokenStringCallback() {
                    // Saving is fire-and-forget; both success and failure are ignored.
                    @Override
                    public void onSuccess(String tString) {

                    }

                    @Override
                    public void onError(Call call, Exception e) {

                    }
                });
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setStartPoint(LatLng startPoint) {
        this.startPoint = startPoint;
    }


    public final void clearHistory() {
        // Deletes the history stored under this identifier; on code 200 the whole list, including
        // the my-location entry, is emptied and both history buttons are hidden.
        HttpClientUtils.get("https://api.example:8083/api/cico-zhgs-app-user/app/search/history/delete?uuid=" + StringUtils.getUuid(), new TokenStringCallback() {
            @Override
            public void onSuccess(String tString) {
                try {
                    BaseResponse response = MyApplication.gson.fromJson(tString, new TypeToken<BaseResponse<String>>() {
                    }.getType());
                    if (response.getCode() == 200) {
                        ToastUtils.showLong("清空历史记录成功");
                        tipList.clear();
                        tipAdapter.setTips(tipList);
                        binding.loadMoreButton.setVisibility(View.GONE);
                        binding.clearHistoryButton.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showLong(MyApplication.getInstance().getString(R.string.net_error_toast));
            }
        });
    }

    public final void loadHistory() {
        // Requests pageSize entries of page pageNum; an error only toasts and leaves the list
        // alone.
        HttpClientUtils.get("https://api.example:8083/api/cico-zhgs-app-user/app/search/history?pageNum=" + pageNum + "&pageSize=" + pageSize + "&uuid=" + StringUtils.getUuid(), new TokenStringCallback() {
            @Override
            public void onSuccess(String tString) {
                try {
                    BaseResponse response = MyApplication.gson.fromJson(tString, new TypeToken<BaseResponse<PageResponseModel<String>>>() {
                    }.getType());
                    if (response.getCode() == 200) {
                        if (response.getData() != null) {
                            List<String> list = ((PageResponseModel<String>) response.getData()).getList();
                            // The first page starts with the current position entry
                            if (pageNum == 1) {
                                // Page 1 replaces whatever tipList held before, suggestions
                                // included.
                                tipList.clear();
                                Tip myLocationTip = new Tip();
                                myLocationTip.setName(MyApplication.getInstance().getString(R.string.my_location));
                                myLocationTip.setPostion(new LatLonPoint(AppPreferences.getInstance().getCurrentLocation().getLatitude(), AppPreferences.getInstance().getCurrentLocation().getLongitude()));
                                myLocationTip.setAdcode(AppPreferences.getInstance().getCurrentLocation().getCityCode());
                                tipList.add(new MyTip(myLocationTip, 0));
                            }
                            for (String text : list) {
                                // Each history entry is a JSON-encoded Tip; unlike suggestions,
                                // entries are kept even when their distance is 0.
                                MyTip myTip = new MyTip((Tip) MyApplication.gson.fromJson(text, new TypeToken<Tip>() {
                                }.getType()), 0);
                                if (myTip.getTip().getPoint() != null) {
                                    myTip.setDistance(DistanceUtils.getDistance(currentLocation, new NaviLatLng(myTip.getTip().getPoint().getLatitude(), myTip.getTip().getPoint().getLongitude())));
                                } else {
                                    myTip.setDistance(0);
                                }
                                tipList.add(myTip);
                            }
                            // A short page means there is nothing more to load. With pageSize 10,
                            // 7 entries hide the button and 10 show it. A total that is an exact
                            // multiple of 10 keeps the button visible until the following, empty
                            // page hides it.
                            if (((PageResponseModel<String>) response.getData()).getList().size() < pageSize) {
                                binding.loadMoreButton.setVisibility(View.GONE);
                            } else {
                                binding.loadMoreButton.setVisibility(View.VISIBLE);
                            }
                            // The clear button is hidden when nothing is listed or when page 1
                            // returned no entries and only the my-location row is showing.
                            if (tipList.isEmpty() || (pageNum == 1 && list.isEmpty())) {
                                binding.clearHistoryButton.setVisibility(View.GONE);
                            } else {
                                binding.clearHistoryButton.setVisibility(View.VISIBLE);
                            }
                            tipAdapter.setTips(tipList);
                        }
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showLong(MyApplication.getInstance().getString(R.string.net_error_toast));
            }
        });
    }
}
