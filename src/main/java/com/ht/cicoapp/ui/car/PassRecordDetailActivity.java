/*
 * Loads one pass record, identified by the id passed in the launch intent, and shows it. It fills
 * an entry/exit list, the route ends, the fee, the trip duration and a date-range title. initView
 * builds the list adapter before starting the request, so the response can fill it. initData only
 * restyles the title bar and wires the clicks. The map and search listener callbacks from
 * MapNaviController.MapEventListener are implemented with empty bodies. The travel-track button
 * opens a search dialog that starts from the last cached location.
 */
package com.ht.cicoapp.ui.car;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Poi;
import com.amap.api.services.help.Tip;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.PassRecordDetailAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.bean.MyTip;
import com.ht.cicoapp.databinding.ActivityPassrecordDetailBinding;
import com.ht.cicoapp.net.response.HCBaseDataResponse;
import com.ht.cicoapp.net.response.HCPassRecordDetailResponseModel;
import com.ht.cicoapp.net.response.PassRecordDetailResponseModel;
import com.ht.cicoapp.ui.dialog.SearchDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.LocationCache;
import app.util.DistanceUtils;
import util.StringUtils;
import app.util.NaviUtils;
import app.util.CoordinateUtils;

import app.map.MapNaviController;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

/**
 * 车辆通行记录详情页
 */
public class PassRecordDetailActivity extends MyBaseActivity implements MapNaviController.MapEventListener {
    public ActivityPassrecordDetailBinding binding;
    public PassRecordDetailAdapter adapter;
    /**
     * Rows for the detail list, shared with the adapter and rebuilt on each successful response.
     */
    public List<PassRecordDetailResponseModel.LocationAndTime> locationTimes = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityPassrecordDetailBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        initRecyclerView();
        // The adapter is created first because the response handler passes data to it.
        loadDetail();
    }

    /**
     * Sends the record id as a multipart PUT and parses the detail from the response. If the
     * response is not successful, the page is left unchanged. A network error is only logged.
     */
    public final void loadDetail() {
        HashMap<String, String> requestModel = new HashMap<>();
        // The id comes from the extra that the record list puts on the intent; without it, the
        // request is sent with a null id.
        requestModel.put("id", getIntent().getStringExtra("PassRecordDetailId"));
        HttpClientUtils.putMultipart("https://crm.service.example/mobile/vehicle/passRecord/detail", requestModel, new TokenStringCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Type userType = new TypeToken<HCBaseDataResponse<HCPassRecordDetailResponseModel>>() {
                    }.getType();
                    HCBaseDataResponse<HCPassRecordDetailResponseModel> response = MyApplication.gson.fromJson(result, userType);
                    if (response.isSuccess()) {
                        HCPassRecordDetailResponseModel datas = response.getData();
                        // Cleared before refilling, so a reload does not stack old rows.
                        locationTimes.clear();
                        // An entry row is added only when the entry name is not empty. It carries
                        // no fee and false as its last flag.
                        if (!datas.getEnName().isEmpty()) {
                            locationTimes.add(new PassRecordDetailResponseModel.LocationAndTime(datas.getEnName(),
                                    StringUtils.convertDateFormat(datas.getEnTime(), "HH:mm", "yyyy-MM-dd HH:mm:ss"),
                                    null, false));
                        }
                        // The exit row carries the fee as text and true as its flag. The list can
                        // therefore have zero, one or two rows.
                        if (!datas.getExitName().isEmpty()) {
                            locationTimes.add(new PassRecordDetailResponseModel.LocationAndTime(datas.getExitName(),
                                    StringUtils.convertDateFormat(datas.getExitTime(), "HH:mm", "yyyy-MM-dd HH:mm:ss"),
                                    String.valueOf(datas.getFee()), true));
                        }

                        adapter.setNewData(locationTimes);
                        binding.tvRouteStart.setText(datas.getEnName());
                        binding.tvRouteEnd.setText(datas.getExitName());
                        binding.tvCost.setText("￥" + datas.getFee());
                        // The duration is the difference between the entry and exit times, both
                        // parsed with the full date-time pattern.
                        binding.tvTime.setText(DistanceUtils.formatDuration(DistanceUtils.getTimeDiff(datas.getEnTime(), datas.getExitTime(), "yyyy-MM-dd HH:mm:ss")));
                        // The title shows the entry and exit as month, day and time, joined by a
                        // dash.
                        binding.viewPassRecordDetailTitle.tvTitle.setText(StringUtils.convertDateFormat(datas.getEnTime(), "MM月dd日 HH:mm","yyyy-MM-dd HH:mm:ss")
                                + "—" + StringUtils.convertDateFormat(datas.getExitTime(), "MM月dd日 HH:mm", "yyyy-MM-dd HH:mm:ss"));
                    }
                } catch (Exception e) {
                    // Any failure, including a missing field, leaves the page unfilled and tells the user.
                    NaviUtils.logError("unCatchException: " + e);
                    Toast.makeText(PassRecordDetailActivity.this, "通行记录详情加载失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                NaviUtils.logError("unCatchException");
            }
        });
    }

    @Override
    public void initData() {
        // Removes the title bar background and switches the back arrow and title text to white.
        binding.viewPassRecordDetailTitle.bgTitle.setBackground(null);
        binding.viewPassRecordDetailTitle.ivTitleBack.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_arrow_back_white));
        binding.viewPassRecordDetailTitle.tvTitle.setTextColor(getColor(R.color.white));
        initClickListeners();
    }

    public final void initRecyclerView() {
        adapter = new PassRecordDetailAdapter(R.layout.item_pass_record_detail, locationTimes);
        binding.rcvPassDetail.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rcvPassDetail.setAdapter(adapter);
    }

    public final void initClickListeners() {
        binding.viewPassRecordDetailTitle.ivTitleBack.setOnClickListener(this::onBackClick);
        // The travel-track icon opens the search dialog, not a track view.
        binding.ivTravelTrack.setOnClickListener(this::onSearchClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        SearchDialog searchDialog = new SearchDialog();
        // The dialog's start point is the last cached location, converted to navigation
        // coordinates.
        searchDialog.setStartPoint(CoordinateUtils.toNaviLatLng(LocationCache.getLastLocation()));
        searchDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * The listener callbacks from here to the end have no effect on this page; onMarkerClick
     * returns false.
     */
    @Override
    public void onCalculateRouteFailure(int errorCode) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public void onPOIClick(Poi poi) {

    }

    @Override
    public void onRoutePoiSearched(RoutePOISearchResult routePOISearchResult, int i) {

    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int i) {

    }

    @Override
    public void onTipClick(MyTip tip, int viewId) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

}
