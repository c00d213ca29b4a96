/*
 * Lists stations for the toll given by Intent extras and lets the user order online or navigate to
 * one. loadServiceStations fetches the list, sets each station's distance from the stored current
 * location, sorts it and hands the same list object to the adapter. It runs at start and again on
 * pull-to-refresh. A row tap or the order button goes to startOrdering, which requires login and
 * online-ordering data. The navigation button asks for fine-location permission before starting
 * navigation. Click handlers index orders by adapter position, so the field must stay the list the
 * adapter shows.
 */
package com.ht.cicoapp.ui.actions;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityOnlineOrderBinding;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.OnlineOrderResponseModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.login.CarBenefitHelper;
import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.DistanceUtils;
import app.util.PermissionHelper;
import app.util.ServiceViews;
import util.StringUtils;
import app.util.AnalyticsUtils;

import okhttp3.Call;

public class OnlineOrderActivity extends MyBaseActivity {
    public ActivityOnlineOrderBinding binding;
    /**
     * Replaced by the response list on each successful load and passed to setNewData, so the field
     * and the adapter's data stay the same object.
     */
    public List<OnlineOrderResponseModel> orders = new ArrayList<>();
    public BaseQuickAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityOnlineOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires on every resume, including returning from ordering or navigation, not only the
        // first display.
        AnalyticsUtils.reportServerEvent("event_show_ordering_station");
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        initTitleBar();
        initAdapter();
        loadServiceStations();
    }

    public final void initTitleBar() {
        String title = getIntent().getStringExtra("OnlineOrderTitleName");
        // The Intent title is used when present; otherwise the order_online string serves as the
        // title.
        binding.viewTitle.tvTitle.setText(StringUtils.valueOrDefault(title, getString(R.string.order_online)));
        binding.viewTitle.titleBarLayout.setBackgroundColor(getColor(R.color.transparent));
        binding.viewTitle.ivBack.setOnClickListener(this::onBackClick);
    }

    public final void initAdapter() {
        (adapter = new BaseQuickAdapter<OnlineOrderResponseModel, BaseViewHolder>(
                R.layout.adapter_online_order, orders) {
            @Override
            public void convert(BaseViewHolder holder, OnlineOrderResponseModel item) {
                // Only the exact stationType "SERVICE_STATION" takes this branch; any other value,
                // including null, uses the other icon and title format.
                boolean isServiceStation = "SERVICE_STATION".equals(item.getStationType());
                holder.setImageResource(R.id.iv_type, isServiceStation ? R.mipmap.icon_online_order_toll : R.mipmap.icon_online_order_service);

                if (isServiceStation) {
                    holder.setText(R.id.tv_title, StringUtils.nullToEmpty(item.getStationName()));
                } else {
                    // Other station types append the direction in parentheses, so name "A" with
                    // direction "North" shows "A(North)".
                    holder.setText(R.id.tv_title, item.getStationName() + "(" + item.getDirectionName() + ")");
                }

                // The distance is cast to int before formatting, dropping any fraction (1234.9
                // becomes 1234). Relative position is appended only for service stations, e.g.
                // "距您<distance> | <road><position>".
                holder.setText(R.id.tv_distance, String.format("距您%s | %s%s",
                        DistanceUtils.formatDistance((int) item.getDistance()),
                        StringUtils.nullToEmpty(item.getRoadName()),
                        isServiceStation ? StringUtils.nullToEmpty(item.getRelativePosition()) : ""));

                // With this adapter's setGone(id, visible), the order button is visible only when
                // the station carries online-ordering data.
                holder.setGone(R.id.tv_to_order, item.getOnlineOrderingVO() != null);
                // Registering both child views routes their taps to onChildClick, which tells them
                // apart by view id.
                holder.addOnClickListener(R.id.view_navi_button);
                holder.addOnClickListener(R.id.tv_to_order);
            }
        }).setOnItemChildClickListener(this::onChildClick);

        adapter.setOnItemClickListener(this::onItemClick);

        binding.rcvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rcvList.setAdapter(adapter);
        binding.slList.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadServiceStations();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        startOrdering(orders.get(position));
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.view_navi_button) {
            navigateToStation(orders.get(position));
        } else if (view.getId() == R.id.tv_to_order) {
            startOrdering(orders.get(position));
        }
    }

    public final void loadServiceStations() {
        HashMap<String, String> params = new HashMap<>();
        // Missing Intent extras put null values into the query map.
        params.put("tollId", getIntent().getStringExtra("OnlineOrderTollId"));
        params.put("tollType", getIntent().getStringExtra("OnlineOrderTollType"));
        params.put("version", AppPreferences.getInstance().getVersionName());

        String url = "https://gateway.example:8083/api/cico-zhgs-app-user/app/serviceStation/list";
        HttpClientUtils.getWithQuery(url, params, new TokenStringCallback() {
            private void updateModelDistance(OnlineOrderResponseModel model) {
                // updateLatlng runs first so the numeric latitude and longitude read next are set
                // before the distance is computed.
                model.updateLatlng();
                model.setDistance(DistanceUtils.calculateDistance(
                        AppPreferences.getInstance().getCurrentLatLng(),
                        new LatLng(model.getLatitudeNum(), model.getLongitudeNum())));
            }

            @Override
            public void onError(Call call, Exception error) {
                // The current list is kept on network errors; only the refresh indicator is
                // stopped.
                ToastUtils.showShort(getString(R.string.net_error_toast));
                binding.slList.finishRefresh();
            }

            @Override
            public void onSuccess(String result) {
                try {
                    Type type = new TypeToken<BaseResponse<List<OnlineOrderResponseModel>>>() {}.getType();
                    BaseResponse<List<OnlineOrderResponseModel>> response = MyApplication.gson.fromJson(result, type);

                    if (response.getCode() == 200) {
                        orders = response.getData();
                        // The stream is used only to run updateModelDistance on each element; the
                        // collected list is discarded.
                        orders.stream().peek(this::updateModelDistance).collect(Collectors.toList());
                        // Sorting uses the model's own natural ordering and works in place on the
                        // list the adapter will receive.
                        Collections.sort(orders);
                    } else {
                        // A non-200 code clears the list shown, so the adapter displays nothing.
                        orders.clear();
                        ToastUtils.showShort(getString(R.string.net_error_toast));
                    }

                    // On a parse exception this line is skipped and the previous list stays on
                    // screen.
                    adapter.setNewData(orders);
                } catch (Exception e) {
                    ToastUtils.showShort(getString(R.string.net_error_toast));
                }
                // Runs on success, failure code and parse error alike, so the refresh spinner
                // always stops.
                binding.slList.finishRefresh();
            }
        });
    }

    public final void navigateToStation(OnlineOrderResponseModel station) {
        PermissionHelper.requestPermission(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onAllGranted() {
                AppNavigator.startNaviToPoint(
                    OnlineOrderActivity.this,
                    station.getStationName(),
                    new NaviLatLng(station.getLatitudeNum(), station.getLongitudeNum())
                );
            }

            @Override
            public void onResult(boolean allGranted) {
                // Shows the denied dialog, naming the location permission.
                AppNavigator.showPermissionDeniedDialog(
                    OnlineOrderActivity.this,
                    OnlineOrderActivity.this.getString(R.string.location_permission)
                );
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public final void startOrdering(OnlineOrderResponseModel order) {
        // The event is logged on every tap, even when ordering then does not start.
        AnalyticsUtils.trackEventWithParam(this, "event_order", "ordering_station_id", order.getStationId());

        // 仅支持线上点单的站点可下单
        if (CarBenefitHelper.checkLoginOrRedirect(this) && order.getOnlineOrderingVO() != null) {
            // Renames the ordering data before starting, changing the model held in orders.
            order.getOnlineOrderingVO().setName(getString(R.string.order_online));
            ServiceViews.startActionWithLogin(this, order.getOnlineOrderingVO());
        }
    }
}
